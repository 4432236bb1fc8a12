/*
 * Checks required fields of an RPS batch as soon as it is constructed, collecting every problem
 * into one message and throwing CampoObrigatorioException if any were found. A null batch passes
 * without checks. Each RPS with infRps is checked for operation nature, the tomador's CEP and the
 * service codes.
 */
package br.com.selsario.gwnfseginfes;

import br.com.selsario.gwnfseginfes.exceptions.CampoObrigatorioException;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcDadosServico;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcRps;

public class Validador {
	EnviarLoteRpsEnvio enviarLoteRpsEnvio;
	StringBuilder erros;

	public Validador(EnviarLoteRpsEnvio enviarLoteRpsEnvio) throws CampoObrigatorioException {
		this.enviarLoteRpsEnvio = enviarLoteRpsEnvio;
		validar();
	}

	/**
	 * Each message ends with a literal backslash followed by n, not a line break, so consecutive
	 * errors stay on one line of text.
	 */
	private String getErro(String campo, String tipo, String descricao) {
		return "ERRO: O campo: " + '"' + campo + '"' + " do(a) " + tipo + ": "
				+ '"' + descricao + '"' + " "
				+ "deve ser preenchido corretamente! " + "\\n";
	}

	private void validar() throws CampoObrigatorioException {
		// Starts empty, so a non-empty buffer afterwards means at least one check failed.
		erros = new StringBuilder("");

		if (enviarLoteRpsEnvio != null)
			validarServico();

		if (!erros.toString().equals(""))
			throw new CampoObrigatorioException(erros);
	}

	private void validarInfRps(TcInfRps infRps) {
		if (infRps.getNaturezaOperacao() == 0)
			erros.append(getErro("Natureza da Opera\u00c3\u00a7\u00c3\u00a3o", "Filial/Prestador", ""));

		if (infRps.getRegimeEspecialTributacao() != null
				&& infRps.getRegimeEspecialTributacao().byteValue() == 0)
			;

		validarTomador(infRps);
	}

	/**
	 * A missing address or CEP is an error, and so is a CEP whose text has fewer than 7 or more
	 * than 8 characters; "1234567" and "12345678" pass.
	 */
	private void validarTomador(TcInfRps infRps) {
		if (infRps.getTomador().getEndereco() != null
				&& infRps.getTomador().getEndereco().getCep() != null) {
			String cep = infRps.getTomador().getEndereco().getCep().toString();
			if ((cep != null && cep.length() < 7)
					|| cep.length() > 8)
				erros.append(getErro("CEP", "Cliente/Tomador", infRps
						.getTomador().getRazaoSocial()));
		} else
			erros.append(getErro("CEP", "Cliente/Tomador", infRps.getTomador()
					.getRazaoSocial()));
	}

	private void validarServico() {
		TcDadosServico servico = null;

		// Assumes loteRps, listaRps and each infRps's servico are non-null; RPS entries without
		// infRps are skipped.
		for (TcRps rps : enviarLoteRpsEnvio.getLoteRps().getListaRps().getRps()) {
			if (rps.getInfRps() != null) {
				validarInfRps(rps.getInfRps());

				servico = rps.getInfRps().getServico();

				if (servico.getCodigoCnae() != null
						&& servico.getCodigoCnae().intValue() == 0)
					;

				// An item code that is null or exactly "0" is reported; "00" would pass.
				if (servico.getItemListaServico() == null
						|| servico.getItemListaServico().equals("0"))
					erros.append(getErro("Tributa\u00c3\u00a7\u00c3\u00a3o Federal", "Servi\u00c3\u00a7o",
							servico.getDiscriminacao()));

				// The municipal code is required only when naturezaOperacao is 1. A code of zeros
				// counts as unfilled; one with dots or letters is accepted.
				if (rps.getInfRps().getNaturezaOperacao() == 1
						&& (servico.getCodigoTributacaoMunicipio() == null
								|| servico.getCodigoTributacaoMunicipio()
										.equals("0") || servico.getCodigoTributacaoMunicipio().matches("0+")))
					erros.append(getErro("Tributa\u00c3\u00a7\u00c3\u00a3o Municipal", "Servi\u00c3\u00a7o",
							servico.getDiscriminacao()));
			}
		}
	}
}
