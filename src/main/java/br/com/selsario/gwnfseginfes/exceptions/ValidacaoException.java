/*
 * Checked base exception for the validation subtypes, carrying only a message.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class ValidacaoException extends Exception {

    public ValidacaoException(String mensagem) {
        super(mensagem);
    }

}
