/*
 * Validation exception subtype that carries a plain message.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class NaoSuportadoException extends ValidacaoException {

    public NaoSuportadoException(String mensagem) {
        super(mensagem);
    }
    
}
