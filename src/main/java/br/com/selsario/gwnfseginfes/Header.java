/*
 * Holds one shared, mutable header preset to version 3 for both versao and versaoDados;
 * setCabecalho replaces it for every caller.
 */
package br.com.selsario.gwnfseginfes;

import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;

public class Header {
	private static Cabecalho cabecalho = new Cabecalho();

	static {
		cabecalho.setVersao("3");
		cabecalho.setVersaoDados("3");
	}

	public static Cabecalho getCabecalho() {
		return cabecalho;
	}

	public static void setCabecalho(Cabecalho cabecalho) {
		Header.cabecalho = cabecalho;
	}
}
