/*
 * Queries the processing status of an RPS batch that was already submitted. `enviar` authenticates
 * with the certificate token, then marshals a header and the request body to XML and signs only
 * the body. It sends the two strings as arg0 and arg1 through the web service stub and unmarshals
 * the returned XML into a `ConsultarSituacaoLoteRpsResposta`. `main` builds a fixed sample request
 * with `doConsultarSituacaoLoteRpsEnvio` and sends it with `isHomologacao` set to true.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.Assinadora;
import br.com.selsario.gwnfseginfes.Header;
import br.com.selsario.gwnfseginfes.Seguranca;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env.ConsultarSituacaoLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp.ConsultarSituacaoLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.webservice.joaopessoa.ServiceGinfesImplServiceStub;

public class ConsultarSituacaoLoteRps {
	
	public static void main(String[] args) {
		try {
			ConsultarSituacaoLoteRps consultarSituacaoLoteRps = new ConsultarSituacaoLoteRps();
			Token token = new Token("certificado.pfx", "CHANGE_ME");
			ConsultarSituacaoLoteRpsEnvio consultarSituacaoLoteRpsEnvio = doConsultarSituacaoLoteRpsEnvio();
			consultarSituacaoLoteRps.enviar(token, consultarSituacaoLoteRpsEnvio, true);
			
		} catch (Exception ex) {
			System.out.println(ex.getMessage());
			ex.printStackTrace();	
		}
	}
	
	/**
	 * Returns the parsed reply and prints its batch number and situation before returning.
	 * `isHomologacao` is handed unchanged to the stub constructor. Every exception raised while
	 * building, sending or parsing is caught and rethrown as `InternalException`.
	 */
	protected ConsultarSituacaoLoteRpsResposta enviar(Token token, ConsultarSituacaoLoteRpsEnvio consultarSituacaoLoteRpsEnvio, boolean isHomologacao)
	throws InternalException {
        ConsultarSituacaoLoteRpsResposta consultarSituacaoLoteRpsResposta = null;
		try {
			 
			ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
			Assinadora assinadora = new Assinadora(token);			
			Seguranca seguranca = new Seguranca(token);
			// Authentication runs before anything is marshaled, so a failure here aborts the call
			// before a request is built.
			seguranca.autenticar();
			
			Cabecalho cabecalho = Header.getCabecalho();
			String cabecalhoStr = Apoio.marshal(cabecalho, null);
			String dadosMsg = Apoio.marshal(consultarSituacaoLoteRpsEnvio, null);
			// Only the body is signed. The header string goes out exactly as marshaled.
			dadosMsg = assinadora.assinarConsultarSitLoteRps(dadosMsg);
			
			System.out.println(cabecalhoStr);
			System.out.println(dadosMsg);
			
			ServiceGinfesImplServiceStub.ConsultarSituacaoLoteRpsV3 consultarSituacaoLoteRpsV3 =
				new ServiceGinfesImplServiceStub.ConsultarSituacaoLoteRpsV3();
			consultarSituacaoLoteRpsV3.setArg0(cabecalhoStr);
			consultarSituacaoLoteRpsV3.setArg1(dadosMsg);
			
			ServiceGinfesImplServiceStub.ConsultarSituacaoLoteRpsV3Response response = stub.consultarSituacaoLoteRpsV3(consultarSituacaoLoteRpsV3);

			/* lê o retorno */
             consultarSituacaoLoteRpsResposta = new ConsultarSituacaoLoteRpsResposta();
        	
        	// The empty response instance is passed to `unmarshall` together with the returned XML
        	// string, and the variable is then reassigned to the cast result.
        	consultarSituacaoLoteRpsResposta = (ConsultarSituacaoLoteRpsResposta) Apoio.unmarshall(consultarSituacaoLoteRpsResposta, response.get_return());
        	
		} catch (Exception e) {
				System.out.println(e.getMessage());
				// Only the message text is carried into the `InternalException`; the caught
				// exception is not attached as its cause.
				throw new InternalException(e.getMessage());
		}
		
        System.out.println("AAAAAAAAAAAAAAAA" + consultarSituacaoLoteRpsResposta.getNumeroLote());
        System.out.println("AAAAAAAAAAAAAAAA" + consultarSituacaoLoteRpsResposta.getSituacao());

        return consultarSituacaoLoteRpsResposta;
 	}

    /**
     * Builds the sample query with a fixed protocol number and the provider identification from
     * `doPrestador`.
     */
    protected static ConsultarSituacaoLoteRpsEnvio doConsultarSituacaoLoteRpsEnvio() {
        ConsultarSituacaoLoteRpsEnvio consultarSituacaoLoteRpsEnvio = new ConsultarSituacaoLoteRpsEnvio();
        consultarSituacaoLoteRpsEnvio.setProtocolo("43427");
        consultarSituacaoLoteRpsEnvio.setPrestador(doPrestador());
        return consultarSituacaoLoteRpsEnvio;
    }
    
    /**
     * Supplies the provider CNPJ and municipal registration that the sample request carries.
     */
    private static TcIdentificacaoPrestador doPrestador() {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj("00000000000000");
        prestador.setInscricaoMunicipal("000000");
        return prestador;
    }

}
