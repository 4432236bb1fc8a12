package br.com.selsario.gwnfseginfes;

import br.com.selsario.eutil.Token;

public class Seguranca {
	private Token token;

	public Seguranca(Token token) {
		this.token = token;
	}

	/**
	 * Makes the token's certificate the TLS client certificate of the calls to the service, through
	 * the JVM's key-store settings. The trust store stays the JVM's.
	 */
	public void autenticar() {
		System.setProperty("javax.net.ssl.keyStoreType", "PKCS12");
		System.setProperty("javax.net.ssl.keyStore", token.getArquivo());
		System.setProperty("javax.net.ssl.keyStorePassword", token.getSenha());
	}

	/**
	 * Takes both cancel envelopes: the v3 one is signed at its InfPedidoCancelamento, the v2 one at
	 * its root.
	 */
	public String assinarCancelarNfse(String xml) throws Exception {
		Assinadora assinadora = new Assinadora(token);
		if (xml.contains("InfPedidoCancelamento"))
			return assinadora.assinar(xml, "InfPedidoCancelamento");
		return assinadora.assinar(xml);
	}
}
