package br.com.selsario.gwnfseginfes;

import static org.junit.Assert.assertEquals;

import br.com.selsario.eutil.Token;

import ginfes.ServidorGinfes;

import java.io.File;

/**
 * What the tests share: the certificate that the mains name, and the GINFES stand-in on a free port
 * of this machine.
 */
public class Ambiente {
    private static ServidorGinfes servidor;

    /** certificado.pfx (password CHANGE_ME) in the working directory, made with keytool when missing. */
    public static Token token() throws Exception {
        if (!new File("certificado.pfx").exists()) {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                    "-alias", "nfse", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650", "-dname",
                    "CN=Prestador de Teste", "-storetype", "PKCS12", "-keystore", "certificado.pfx", "-storepass",
                    "CHANGE_ME").inheritIO().start();
            assertEquals(0, keytool.waitFor());
        }
        return new Token("certificado.pfx", "CHANGE_ME");
    }

    /** Starts the stand-in once and points the service client at it. */
    public static synchronized void servidor() throws Exception {
        if (servidor == null) {
            servidor = new ServidorGinfes(0);
            System.setProperty("ginfes.endereco", "http://localhost:" + servidor.getPorta() + "/ServiceGinfesImpl");
        }
    }
}
