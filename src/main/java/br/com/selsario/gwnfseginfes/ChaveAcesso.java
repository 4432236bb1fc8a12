/*
 * Builds a numeric access key from zero-padded parts plus a mod-11 check digit, and the id
 * returned by getIdInutilizacao from a subset of those parts. Getters pad on every read, and
 * getCodNum recomputes codNum from idFilial and idCtrc each time, so repeated calls agree while
 * those stay unchanged. With each part within its width the key is 2+4+14+2+3+9+9 = 43 digits plus
 * the check digit.
 */
package br.com.selsario.gwnfseginfes;

import br.com.selsario.gwnfseginfes.exceptions.SerieException;
import br.com.selsario.gwnfseginfes.exceptions.ValidacaoException;

public class ChaveAcesso {
	private String cUf;
	private String aamm;
	private String cnpj;
	private String modelo;
	private String serie;
	private String numCte;
	private String numFCte;
	private String codNum;
	private String dv;

	private int idFilial;
	private int idCtrc;

	public ChaveAcesso(String cUf, String aamm, String cnpj, String modelo,
			String serie, String numCte, int idFilial, int idCtrc) {
		this.cUf = cUf;
		this.aamm = aamm;
		this.cnpj = cnpj;
		this.modelo = modelo;
		this.serie = serie;
		this.numCte = numCte;
		this.idFilial = idFilial;
		this.idCtrc = idCtrc;
	}

	public int getIdCtrc() {
		return idCtrc;
	}

	public void setIdCtrc(int idCtrc) {
		this.idCtrc = idCtrc;
	}

	public int getIdFilial() {
		return idFilial;
	}

	public void setIdFilial(int idFilial) {
		this.idFilial = idFilial;
	}

	public String getAamm() {
		return Apoio.fillZero(aamm, 4);
	}

	public void setAamm(String aamm) {
		this.aamm = aamm;
	}

	public String getcUf() {
		return Apoio.fillZero(cUf, 2);
	}

	public void setcUf(String cUf) {
		this.cUf = cUf;
	}

	public String getCnpj() {
		return Apoio.fillZero(cnpj, 14);
	}

	public void setCnpj(String cnpj) {
		this.cnpj = cnpj;
	}

	public String getCodNum() {
		codNum = gerarCodigoNumerico();

		return Apoio.fillZero(codNum, 9);
	}

	public void setCodNum(String codNum) {
		this.codNum = codNum;
	}

	/**
	 * Weights 2 to 9 run from the rightmost digit leftward and repeat: "123" gives 3*2+2*3+1*4 =
	 * 16, 16 % 11 = 5, digit 6; remainders 0 and 1 give "0".
	 */
	public String getDv() throws ValidacaoException {

		int[] pesos = { 2, 3, 4, 5, 6, 7, 8, 9 };
		String exp = getExpressao();
		char[] expChar = exp.toCharArray();
		int peso = 0;
		int soma = 0;

		for (int i = expChar.length - 1; i >= 0; i--) {
			char digito = expChar[i];

			int mult = Integer.parseInt(digito + "") * Apoio.getPeso(peso, pesos);

			soma += mult;

			peso++;
		}

		int resto = soma % 11;

		if (resto <= 1)
			dv = "0";
		else
			dv = (11 - resto) + "";

		return dv;
	}

	public void setDv(String dv) {
		this.dv = dv;
	}

	public String getModelo() {
		return Apoio.fillZero(modelo, 2);
	}

	public void setModelo(String modelo) {
		this.modelo = modelo;
	}

	public String getNumCte() {
		return Apoio.fillZero(numCte, 9);
	}

	public void setNumCte(String numCte) {
		this.numCte = numCte;
	}

	/**
	 * A serie that is not an integer raises SerieException carrying the padded CTe number.
	 */
	public String getSerie() throws ValidacaoException {
		try {
			Integer.parseInt(serie);
		} catch (NumberFormatException e1) {
			throw new SerieException(getNumCte());
		}

		return Apoio.fillZero(serie, 3);
	}

	public void setSerie(String serie) {
		this.serie = serie;
	}

	/**
	 * getExpressao runs twice, directly and inside getDv, yielding identical digits.
	 */
	public String getString() throws ValidacaoException {
		return getExpressao() + getDv();
	}

	private String getExpressao() throws ValidacaoException {

		String exp = "";

		exp += getcUf();
		exp += getAamm();
		exp += getCnpj();
		exp += getModelo();
		exp += getSerie();
		exp += getNumCte();
		exp += getCodNum();

		return exp;
	}

	public String getIdInutilizacao(String numFCte) throws ValidacaoException {

		String exp = "";

		exp += getcUf();
		exp += getCnpj();
		exp += getModelo();
		exp += getSerie();
		exp += Apoio.fillZero(numCte, 9);
		exp += Apoio.fillZero(numFCte, 9);

		return exp;
	}

	/**
	 * Puts idCtrc's last five digits after idFilial and weights them 8,7,6,5,4 from the right,
	 * cycling. For idFilial 1, idCtrc 123456: 6*8+5*7+4*6+3*5+2*4+1*8 = 138, 138 % 11 = 6, so
	 * "1"+"60"+"138" pads to "000160138"; longer text is not cut.
	 */
	public String gerarCodigoNumerico() {
		int[] pesos = { 8, 7, 6, 5, 4 };

		String ctrc = idCtrc + "";
		if (ctrc.length() > 5)
			ctrc = ctrc.substring(ctrc.length() - 5);

		String exp = idFilial + Apoio.fillZero(ctrc, 5);
		char[] expChar = exp.toCharArray();
		int peso = 0;
		int soma = 0;

		for (int i = expChar.length - 1; i >= 0; i--) {
			char digito = expChar[i];

			int mult = Integer.parseInt(digito + "") * Apoio.getPeso(peso, pesos);

			soma += mult;

			peso++;
		}

		return Apoio.fillZero("" + idFilial + ((soma % 11) * 10) + soma, 9);
	}
}
