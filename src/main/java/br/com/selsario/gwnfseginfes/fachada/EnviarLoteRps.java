/*
 * Builds one signed RPS batch submission from database rows and sends it to the web service.
 * `doEnviarLoteRpsEnvio` takes the next batch number from a sequence and runs one query for the
 * given sale ids. The `do*` builders then all read the current row of the shared `rs` field to
 * fill the nested JAXB objects: batch, RPS, amounts, provider, taker and address. `enviar`
 * validates the envelope, authenticates, marshals and signs it, sends it with a header, and parses
 * the reply. The static `isTeste` flag, set only by `main`, decides whether the constructor opens
 * the connection itself.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.Assinadora;
import br.com.selsario.gwnfseginfes.Header;
import br.com.selsario.gwnfseginfes.Seguranca;
import br.com.selsario.gwnfseginfes.Validador;
import br.com.selsario.gwnfseginfes.exceptions.CampoObrigatorioException;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.resp.EnviarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcContato;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCpfCnpj;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcDadosServico;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcDadosTomador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcEndereco;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoTomador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcLoteRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcValores;
import br.com.selsario.gwnfseginfes.webservice.joaopessoa.ServiceGinfesImplServiceStub;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.xml.datatype.XMLGregorianCalendar;

public class EnviarLoteRps {
	/**
	 * Shared connection. It is opened by the constructor in test mode, otherwise lazily by
	 * `doEnviarLoteRpsEnvio` on first use.
	 */
	private Connection con;
	/**
	 * Cursor shared by every getter and builder. Each query reassigns it, so builders only give
	 * correct data while it sits on the row they describe.
	 */
	private ResultSet rs;
	@SuppressWarnings("unused")
	private XMLGregorianCalendar calendar;
	/**
	 * Static, so once `main` sets it every instance created afterwards in the same JVM opens its
	 * connection in the constructor.
	 */
	private static boolean isTeste = false;
	
	/**
	* Para Teste
	*/	
	public static void main(String[] args) {
		try {
			// Must be set before the constructor runs, because the constructor reads it to decide
			// whether to connect.
			isTeste = true;
			EnviarLoteRps enviarLoteRps = new EnviarLoteRps();
			Token token = new Token("certificado.pfx", "CHANGE_ME");
			EnviarLoteRpsEnvio enviarLoteRpsEnvio = enviarLoteRps.doEnviarLoteRpsEnvio("5115", false);
			enviarLoteRps.enviar(token, enviarLoteRpsEnvio, true);
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();	
		}
	}
	
	/**
	 * Connection errors are only printed. In that case `con` stays null and `doEnviarLoteRpsEnvio`
	 * tries to open it again.
	 */
	public EnviarLoteRps() {
		if (isTeste) {
			try {
				con = Conexao.getConnection();
			} catch (ExcecaoConexao ex) {
				System.out.println(ex.getMessage());
				ex.printStackTrace();
			} catch (IOException ex) {
				System.out.println(ex.getMessage());
				ex.printStackTrace();
			}
		} 
	}
	
	protected EnviarLoteRpsResposta enviar(Token token, EnviarLoteRpsEnvio enviarLoteRpsEnvio, boolean isHomologacao)
	throws InternalException, CampoObrigatorioException {
		
        EnviarLoteRpsResposta enviarLoteRpsResposta = null;
		// The `Validador` constructor runs outside the try, so anything it throws reaches the
		// caller unwrapped, and the envelope is neither marshaled nor sent.
		new Validador(enviarLoteRpsEnvio);
			
		try {
			
			Assinadora assinadora = new Assinadora(token);
			ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
			//ENTRANDO NO CERTIFICADO
			Seguranca seguranca = new Seguranca(token);
			seguranca.autenticar();
			
			Cabecalho cabecalho = Header.getCabecalho();
			/**
			* Usado para identificar o XML e exibir em tela como mensagem.
			*/
			String cabecalhoStr = Apoio.marshal(cabecalho, null);
			
			/**
			* Instanciando o XML com os dados do lote.
			*/
			String dadosMsg = Apoio.replaceCharSet(Apoio.marshal(enviarLoteRpsEnvio, null));
			System.out.println(cabecalhoStr);
			System.out.println("AAAAAAA ANTES DE ASSINAR:" + dadosMsg);
			// Signing comes after `replaceCharSet`, so the signature covers the text as altered.
			// Any change to `dadosMsg` after this line would no longer match the signature.
			dadosMsg = assinadora.assinarEnviarLoteRps(dadosMsg);
			System.out.println("AAAAAAA DEPOIS DE ASSINAR:" + dadosMsg);
			
			//Gerando um objeto para chamar o metodo recepcionarLoteRpsV3 gerado pelo WSDL
			ServiceGinfesImplServiceStub.RecepcionarLoteRpsV3 recepcionarLoteRpsV3 = new ServiceGinfesImplServiceStub.RecepcionarLoteRpsV3();
			
			//Adiciona o parametro do XML de cabeçalho
			recepcionarLoteRpsV3.setArg0(cabecalhoStr);
			
			//Adiciona o parametro do XML de dados assinado
			recepcionarLoteRpsV3.setArg1(dadosMsg);
			
			//Gerando objeto de resposta, que devolve um XML
			ServiceGinfesImplServiceStub.RecepcionarLoteRpsV3Response response = stub.recepcionarLoteRpsV3(recepcionarLoteRpsV3);

			/* lê o retorno */
			enviarLoteRpsResposta = new EnviarLoteRpsResposta();       
        	// Same pattern as the query facade: an empty instance plus the returned XML go to
        	// `unmarshall`, and the cast result replaces the instance.
        	enviarLoteRpsResposta = (EnviarLoteRpsResposta) Apoio.unmarshall(enviarLoteRpsResposta, response.get_return());
        	System.out.println(response.get_return());
        	
			return enviarLoteRpsResposta;
			
		} catch (Exception e) {
				System.out.println(e.getMessage());
				e.printStackTrace();
				// Wraps any failure in `InternalException` with only the message text; the stack
				// trace is printed just before.
				throw new InternalException(e.getMessage());
		}
 	}

	/**
	 * Removes rather than escapes the characters `<`, `>`, `&`, `"` and `'`, one fixed
	 * three-character sequence, and line breaks. For example, "A & B\n<x>" becomes "A  Bx".
	 */
	private String escapar(String valor) {
        return valor.replace("<", "").replace(">", "").
                replace("&", "").replace("\"", "").
                replace("'", "").replace("\u00ef\u00bf\u00bd", "")
                .replace("\n", "").replace("\r", "");
    }
    /**
     * Reads a column from the current row. SQL NULL stays null, an empty string becomes null, and
     * anything else passes through `escapar`.
     */
    private String getString(String coluna) throws SQLException {
        String retorno = rs.getString(coluna);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : escapar(retorno);
        }
        return retorno;
    }

    /**
     * Strips hyphens, dots, spaces and slashes, so "12.345.678/0001-90" becomes "12345678000190".
     * Empty becomes null, and callers that append `.toString()` then throw `NullPointerException`
     * for a null or empty column.
     */
    private String getStringInscricao(String coluna) throws SQLException {
        String retorno = rs.getString(coluna);
        if (retorno != null) {
            retorno = retorno.equals("") ? null : retorno.replace("-", "").
                    replace(".", "").replace(" ", "").replace("/", "");
        }
        return retorno;
    }
    
    /**
     * JDBC `getDouble` returns 0 for SQL NULL, so both NULL and a real zero yield null. Other
     * values are formatted by `Apoio.to_curr` with the requested decimals.
     */
    private String getDouble(String coluna, int casasDecimais) throws SQLException {
        double valor = rs.getDouble(coluna);
        return valor == 0 ? null : Apoio.to_curr(valor, casasDecimais);
    }
    
	/**
	 * `vendas` is a comma-separated list of sale ids. The sequence value is taken before the list
	 * is checked, so a rejected list still advances it.
	 */
	protected EnviarLoteRpsEnvio doEnviarLoteRpsEnvio(String vendas, boolean isGetRetorno) throws Exception {
		EnviarLoteRpsEnvio enviarLoteRpsEnvio = null;
		PreparedStatement prepSt = null;
		String sql;
		// Outside main the constructor leaves con null, so the connection is opened here.
		if (con == null)
			con = Conexao.getConnection();
		try {
			/* Pega a seq do Lote de RPS */	
			sql = "select nextval('lote_nfse_seq') as id ";
			prepSt = con.prepareStatement(sql);
			int idLote = 0;
			rs = prepSt.executeQuery();
	        // The sequence query yields one row. The loop keeps the last id it sees, so `idLote`
	        // stays 0 if there is none.
	        while (rs.next()) {
	            idLote = rs.getInt("id");
	        }
	        
			// Só aceita lista de ids numéricos separados por vírgula
			if (vendas == null || !vendas.matches("\\s*\\d+(\\s*,\\s*\\d+)*\\s*")) {
				// This `SQLException` is caught by the method's own catch block, which prints it.
				// The method then returns null instead of throwing.
				throw new SQLException("Lista de vendas invalida: " + vendas);
			}
			// The checked list is placed directly inside IN (...). The regex above is what limits
			// it to digits, commas and spaces.
			sql = "select * from vnfse vn JOIN vitens_nfse vi ON (vn.id = vi.sale_id) where id in ("+vendas +")";
			prepSt = con.prepareStatement(sql);
			rs = prepSt.executeQuery();
			boolean isSecond = false;
			System.out.println(prepSt.toString());
			// Exactly one joined row is accepted. A second row, or a row without
			// `nfse_grupo_servico_id`, throws. Zero rows fall through to the null check below. For
			// example, two sales with one item each give two rows and fail. These plain Exceptions
			// are not `SQLException`, so they propagate to the caller.
			while (rs.next()) {
	            if (isSecond) {
	            	throw new Exception("Erro: A Nota tem servicos com grupos (grupo servico NFS-e) diferentes ou sem grupo, favor verificar!");
	            }
				if (rs.getString("nfse_grupo_servico_id") == null)
					throw new Exception("Erro: A Nota tem servicos com grupos (grupo de servico NFS-e) diferentes ou sem grupo, favor verificar!");
				enviarLoteRpsEnvio = new EnviarLoteRpsEnvio();
				// Every builder reached from here reads `rs` while it is still on this row.
				enviarLoteRpsEnvio.setLoteRps(doTcLoteRps(idLote));
				isSecond = true;	
	        }
			
	        if (enviarLoteRpsEnvio == null) {
            	throw new Exception("Erro: A Nota tem servicos com grupos (grupo servico NFS-e) diferentes ou sem grupo, favor verificar!");
            }
		} catch (SQLException ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();	
		} 
		return enviarLoteRpsEnvio;
	}
	/**
	 * Batch id 42 gives Id "L42" and NumeroLote 42. The provider CNPJ and registration come from
	 * the current row.
	 */
	private TcLoteRps doTcLoteRps(int idLote) throws SQLException {
        TcLoteRps tcLoteRps = new TcLoteRps();
        tcLoteRps.setId("L" + idLote);
        tcLoteRps.setNumeroLote(BigInteger.valueOf(idLote));
        tcLoteRps.setCnpj(getStringInscricao("cnpj_prestador").toString());
        tcLoteRps.setInscricaoMunicipal(getStringInscricao("insc_mun_prestador").toString());
        tcLoteRps.setListaRps(doListaRps(tcLoteRps));
        return tcLoteRps;
    }

    private TcLoteRps.ListaRps doListaRps(TcLoteRps tcLoteRps) throws SQLException {
        TcLoteRps.ListaRps listaRps = new TcLoteRps.ListaRps();
        listaRps.getRps().add(doTcRps());
        // The count is fixed at 1, matching the single row that `doEnviarLoteRpsEnvio` accepts. It
        // is set on the batch passed in, not on the list.
        tcLoteRps.setQuantidadeRps(1);
        return listaRps;
    }

    private TcRps doTcRps() throws SQLException {
        TcRps tcRps = new TcRps();
        tcRps.setInfRps(doTcInfRps());
        return tcRps;
    }

    private TcInfRps doTcInfRps() throws SQLException {
        TcInfRps infRps = new TcInfRps();
        // Parsing drops leading zeros, so "007" gives Id "R7" while `doTcIdentificacaoRps` still
        // stores 7. A null or non-numeric value throws `NumberFormatException`.
        infRps.setId("R" + Integer.parseInt(getString("numero_rps")));
        infRps.setIdentificacaoRps(doTcIdentificacaoRps());
        infRps.setDataEmissao(Apoio.formatDate(rs.getDate("emissao_rps")));
        // Prefixing "0" makes `Byte.decode` read the digits as octal. "3" gives "03" and then 3,
        // but 8 or 9 throws `NumberFormatException`, as does a null column, which becomes "0null".
        infRps.setNaturezaOperacao(Byte.decode("0" + getString("nat_op_prestador")));
        // The regime is set only when the column is present and not "0"; otherwise the field stays
        // unset.
        if (getString("reg_esp_trib_prestador") != null && !getString("reg_esp_trib_prestador").equals("0"))
            infRps.setRegimeEspecialTributacao(Byte.decode("0" + getString("reg_esp_trib_prestador")));
        // Booleans map to 1 for true and 2 for false. SQL NULL reads as false, so it maps to 2.
        infRps.setOptanteSimplesNacional(rs.getBoolean("opt_simp_nac_prestador") ? Byte.decode("1") : Byte.decode("2"));
        infRps.setIncentivadorCultural(rs.getBoolean("inc_cult_prestador") ? Byte.decode("1") : Byte.decode("2"));
        infRps.setStatus(Byte.decode("1"));
        infRps.setServico(doTcDadosServico());
        infRps.setPrestador(doTcIdentificacaoPrestador());
        infRps.setTomador(doTcDadosTomador());
        return infRps;
    }

    private TcIdentificacaoRps doTcIdentificacaoRps() throws SQLException {
        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        identificacaoRps.setNumero(new BigInteger(getString("numero_rps")));
        identificacaoRps.setSerie(getString("serie_rps"));
        identificacaoRps.setTipo(Byte.decode("1"));
        return identificacaoRps;
    }
    
    private TcDadosServico doTcDadosServico() throws SQLException {
        TcDadosServico dadosServico = new TcDadosServico();
        dadosServico.setValores(doTcValores());
        // `getInt` returns 0 for SQL NULL, so a missing code becomes the string "0".
        dadosServico.setItemListaServico(rs.getInt("cod_tributacao_federal") + "");
        // The municipal code is passed to `Apoio.fillZero` with width 9; a NULL column reaches it
        // as "0".
        dadosServico.setCodigoTributacaoMunicipio(Apoio.fillZero(rs.getInt("cod_tributacao_municipal") + "", 9));
        dadosServico.setDiscriminacao(getString("descricao_servico"));
        dadosServico.setCodigoMunicipio(rs.getInt("cod_mun_prestador"));
        return dadosServico;
    }

    private TcValores doTcValores() throws SQLException {
        TcValores tcValores = new TcValores();
        tcValores.setValorServicos(new BigDecimal(Apoio.to_curr(rs.getDouble("valor_servico"), 2)));        
        // The zero test must come first, because `getDouble` returns null for zero and `new
        // BigDecimal(null)` would throw. Otherwise the value is divided by 100, so a stored 5
        // becomes 0.05.
        tcValores.setAliquota(rs.getDouble("iss_servico") == 0 ? BigDecimal.ZERO : 
        	new BigDecimal(getDouble("iss_servico", 3)).divide(BigDecimal.TEN.multiply(BigDecimal.TEN)));
        tcValores.setValorDeducoes(BigDecimal.ZERO);
        tcValores.setValorPis(BigDecimal.ZERO);
        tcValores.setValorCofins(BigDecimal.ZERO);
        tcValores.setValorInss(BigDecimal.ZERO);
        tcValores.setValorIr(BigDecimal.ZERO);
        tcValores.setValorCsll(BigDecimal.ZERO);
        tcValores.setValorIss(new BigDecimal(Apoio.to_curr(rs.getDouble("valor_iss_servico"), 2)));
        tcValores.setOutrasRetencoes(BigDecimal.ZERO);
        tcValores.setBaseCalculo(new BigDecimal(Apoio.to_curr(rs.getDouble("valor_servico"), 2)));
        tcValores.setValorIssRetido(new BigDecimal(Apoio.to_curr(rs.getDouble("valor_iss_retido_servico"), 2)));
        // `IssRetido` is 1 when the retained amount is above zero, else 2.
        tcValores.setIssRetido(Byte.decode(tcValores.getValorIssRetido().compareTo(BigDecimal.ZERO) > 0 ? "1" : "2"));
        tcValores.setDescontoCondicionado(BigDecimal.ZERO);
        tcValores.setDescontoIncondicionado(BigDecimal.ZERO);
        // Computed before the retained amount can be nulled below, which would make
        // `getValorIssRetido` return null here. For example, 1000.00 minus 50.00 retained gives
        // 950.00.
        tcValores.setValorLiquidoNfse(tcValores.getValorServicos().subtract(tcValores.getValorIssRetido()));
        // Zero ISS and zero retained ISS are set to null so those fields are left unset.
        if (tcValores.getValorIss().compareTo(BigDecimal.ZERO) == 0)
            tcValores.setValorIss(null);
        if (tcValores.getValorIssRetido().compareTo(BigDecimal.ZERO) == 0)
            tcValores.setValorIssRetido(null);
        return tcValores;
    }

    /**
     * Uses the same two provider columns as `doTcLoteRps`, so both places carry identical
     * identification.
     */
    private TcIdentificacaoPrestador doTcIdentificacaoPrestador() throws SQLException {
        TcIdentificacaoPrestador identificacaoPrestador = new TcIdentificacaoPrestador();
        identificacaoPrestador.setCnpj(getStringInscricao("cnpj_prestador").toString());
        identificacaoPrestador.setInscricaoMunicipal(getStringInscricao("insc_mun_prestador").toString());
        return identificacaoPrestador;
    }
    
    private TcIdentificacaoTomador doTcIdentificacaoTomador() throws SQLException {
        TcIdentificacaoTomador identificacaoTomador = new TcIdentificacaoTomador();
        TcCpfCnpj cpf = new TcCpfCnpj();
        String tipoCgc = getString("tipo_cgc_tomador");
        // A type of "F" fills the CPF; any other value fills the CNPJ. A null or empty type column
        // makes `tipoCgc` null, and `equals` then throws `NullPointerException`.
        if (tipoCgc.equals("F")) {
            cpf.setCpf(getStringInscricao("cpf_cnpj_tomador").toString());
        } else {
            cpf.setCnpj(getStringInscricao("cpf_cnpj_tomador").toString()); 
        }
        identificacaoTomador.setCpfCnpj(cpf);
        return identificacaoTomador;
    }

    private TcDadosTomador doTcDadosTomador() throws SQLException {
        TcDadosTomador dadosTomador = new TcDadosTomador();
        dadosTomador.setIdentificacaoTomador(doTcIdentificacaoTomador());
        dadosTomador.setRazaoSocial(getString("razao_social_tomador"));
        dadosTomador.setEndereco(doTcEnderecoTomador());
        TcContato contato = new TcContato();
        // The email is read raw, without `escapar`. A value that is blank after trimming is
        // replaced by null, while other values keep their original spacing.
        contato.setEmail(rs.getString("email_tomador"));
        if (contato.getEmail() != null)
            contato.setEmail(contato.getEmail().trim().equals("") ? null : contato.getEmail());
        dadosTomador.setContato(contato);
        return dadosTomador;
    }

    /**
     * Endereço do Tomador.
     */
    private TcEndereco doTcEnderecoTomador() throws SQLException {
        TcEndereco endereco = new TcEndereco();
        endereco.setEndereco(getString("endereco_tomador"));
        endereco.setNumero(getString("numero_logradouro_tomador"));
        endereco.setComplemento(getString("complemento_tomador"));
        endereco.setBairro(getString("bairro_tomador"));
        endereco.setCodigoMunicipio(rs.getInt("cod_mun_tomador"));
        endereco.setUf(getString("uf_tomador"));
        // Punctuation is stripped before parsing, so "12345-678" becomes 12345678. Leading zeros
        // are lost in the int. A missing CEP becomes 0 and is stored as null, and non-digit
        // characters make `parseInt` throw.
        String cep = getStringInscricao("cep_tomador");
        int cepI = Integer.parseInt(cep!=null?cep:"0");
        endereco.setCep((cepI != 0 ? Integer.valueOf(cepI) : null));
        return endereco;
    }

}
