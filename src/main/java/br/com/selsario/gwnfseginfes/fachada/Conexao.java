/*
 * Opens PostgreSQL JDBC connections using settings loaded once, when the class is first
 * initialised. The static block reads user, password, hostname and database from the Properties
 * returned by Leitor.ler; on IOException it only logs, leaving all four fields null. getConnection
 * then builds the URL from those fields, loads the driver by name and delegates to DriverManager.
 */
package br.com.selsario.gwnfseginfes.fachada;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class Conexao {

    private static String userName;
    private static String passWord;
    private static String hostName;
    private static String dataBase;

    static {
        try {
            Leitor leitor = new Leitor();
            Properties props = leitor.ler();
            userName = props.getProperty("user");
            passWord = props.getProperty("password");
            hostName = props.getProperty("hostname");
            dataBase = props.getProperty("database");

        } catch (IOException ex) {
            Logger.getLogger(Conexao.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public static Connection getConnection() throws ExcecaoConexao, IOException {

        String driver = "org.postgresql.Driver";
        String url = "jdbc:postgresql://" + hostName + "/" + dataBase + "?charSet=LATIN1";
 System.out.println("XXXXXXXXXXXXX " + url);       

        try {

            Class.forName(driver).newInstance();
            return DriverManager.getConnection(url, userName, passWord);
        } catch (ClassNotFoundException ex) {
            throw new ExcecaoConexao("Classe do driver nao encontrada - " + ex.getMessage());
        } catch (SQLException ex) {
            throw new ExcecaoConexao(ex.getMessage());
        } catch (InstantiationException ex) {
            throw new ExcecaoConexao(ex.getMessage());
        } catch (IllegalAccessException ex) {
            throw new ExcecaoConexao(ex.getMessage());
        }

    }

}
