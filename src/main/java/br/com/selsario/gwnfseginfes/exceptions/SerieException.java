/*
 * Validation exception whose fixed message embeds the given CT-e value.
 */
package br.com.selsario.gwnfseginfes.exceptions;

public class SerieException extends ValidacaoException {
    public SerieException(String cte) {
        super("S\u00c3\u00a9rie do CT-e '" + cte + "' deve ser num\u00c3\u00a9rica!");
    }    
}
