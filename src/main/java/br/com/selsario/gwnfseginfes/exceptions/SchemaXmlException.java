/*
 * Validation exception that keeps only the message; cod is not stored, and xml is printed to
 * standard output when the exception is constructed.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class SchemaXmlException extends ValidacaoException {
    
    public SchemaXmlException(String cod, String mensagem, String xml) {
        super(mensagem);
        System.out.println(xml);
    }
}
