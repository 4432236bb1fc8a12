/*
 * Checked exception whose message is the accumulated text of the given StringBuilder.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class CampoObrigatorioException extends Exception {

    public CampoObrigatorioException(StringBuilder erros) {
        super(erros.toString());
    }
    
}
