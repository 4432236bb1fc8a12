/*
 * Stand-in for the Token class of the maker's utility library (br.com.selsario.eutil), which is not
 * available. It only opens the client's A1 certificate, a PKCS12 file protected by a password, and
 * gives Assinadora and Seguranca what they use of it: the private key, the certificate and the file
 * itself.
 */
package br.com.selsario.eutil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Enumeration;

public class Token {
    private final String arquivo;
    private final String senha;
    private PrivateKey chavePrivada;
    private X509Certificate certificado;

    /**
     * Opens the PKCS12 file and takes the first entry that holds a private key.
     */
    public Token(String arquivo, String senha) throws IOException, GeneralSecurityException {
        this.arquivo = arquivo;
        this.senha = senha;
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(arquivo)) {
            keyStore.load(in, senha.toCharArray());
        }
        Enumeration<String> aliases = keyStore.aliases();
        while (aliases.hasMoreElements() && chavePrivada == null) {
            String alias = aliases.nextElement();
            if (keyStore.isKeyEntry(alias)) {
                chavePrivada = (PrivateKey) keyStore.getKey(alias, senha.toCharArray());
                certificado = (X509Certificate) keyStore.getCertificate(alias);
            }
        }
        if (chavePrivada == null) {
            throw new GeneralSecurityException("Nenhuma chave privada em " + arquivo);
        }
    }

    public String getArquivo() {
        return arquivo;
    }

    public String getSenha() {
        return senha;
    }

    public PrivateKey getChavePrivada() {
        return chavePrivada;
    }

    public X509Certificate getCertificado() {
        return certificado;
    }
}
