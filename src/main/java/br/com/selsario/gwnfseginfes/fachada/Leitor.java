/*
 * Loads database.properties into a new Properties object, resolving the relative path against the
 * working directory; a missing or unreadable file throws IOException.
 */
package br.com.selsario.gwnfseginfes.fachada;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class Leitor {
    public Properties ler() throws IOException {
        Properties props = new Properties();
        try (InputStream in = new FileInputStream(new File("database.properties"))) {
            props.load(in);
        }
        return props;
    }
}
