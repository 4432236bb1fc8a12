/*
 * Checked exception carrying only a message, which the service facades use to wrap any failure in
 * a call.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class InternalException extends Exception {
    public InternalException(String mensagem) {
        super(mensagem);
    }
}
