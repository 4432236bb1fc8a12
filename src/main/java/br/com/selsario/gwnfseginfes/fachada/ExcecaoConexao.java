/*
 * Reports a database connection failure, prefixing the given message with fixed text.
 */
package br.com.selsario.gwnfseginfes.fachada;

public class ExcecaoConexao extends Exception {
    public ExcecaoConexao(String message) {
        super("Erro ao estabelecer conex\u00c3\u00a3o com o banco de dados " + message);
    }
}
