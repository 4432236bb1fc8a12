/*
 * Validation exception that keeps only the message; the cod argument is not stored.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class SefazException extends ValidacaoException {

    public SefazException(String cod, String mensagem) {
        super(mensagem);
    }

}
