/*
 * Queries the GINFES service for the outcome of an RPS batch by protocol number and returns the
 * reply as a ConsultarLoteRpsResposta. enviar authenticates with Seguranca, marshals the header
 * and the request, and signs the request with a separate Assinadora. It sends both through
 * consultarLoteRpsV3 and unmarshals the reply after prefixing its ListaMensagemRetorno elements.
 * The parsed result is then marshalled back to standard output as formatted UTF-8. The static
 * builders supply a sample request with a fixed protocol and prestador, and main runs it against
 * homologation.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.Assinadora;
import br.com.selsario.gwnfseginfes.Header;
import br.com.selsario.gwnfseginfes.Seguranca;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.webservice.joaopessoa.ServiceGinfesImplServiceStub;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class ConsultarLoteRps {
    public static void main(String[] args) {
        try {
            ConsultarLoteRps consultarLoteRps = new ConsultarLoteRps();
            Token token = new Token("cliente.pfx", "SENHA_CERTIFICADO");
            ConsultarLoteRpsEnvio consultarLoteRpsEnvio = doConsultarLoteRpsEnvio();
            consultarLoteRps.enviar(token, consultarLoteRpsEnvio, true);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Any failure up to unmarshalling becomes an InternalException with just the original message;
     * a failure while printing the result is only logged, and the parsed response is still
     * returned.
     */
    protected ConsultarLoteRpsResposta enviar(Token token, ConsultarLoteRpsEnvio consultarLoteRpsEnvio, boolean isHomologacao) throws InternalException {
        
        ConsultarLoteRpsResposta consultarLoteRpsResposta = null;    

        try {
            ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
            Assinadora assinadora = new Assinadora(token);
            Seguranca seguranca = new Seguranca(token);

            seguranca.autenticar();

            // Cabecalho.
            Cabecalho cabecalho = Header.getCabecalho();
            String cabecalhoStr = Apoio.marshal(cabecalho, null);                

            // NFSe.
            String dadosMsg = Apoio.marshal(consultarLoteRpsEnvio, null);
            // Signing here uses Assinadora, not Seguranca, which in this method only
            // authenticates.
            dadosMsg = assinadora.assinarConsultarLoteRps(dadosMsg);
            System.out.println(cabecalhoStr);
            System.out.println(dadosMsg);

            // Header goes in arg0, signed request in arg1.
            ServiceGinfesImplServiceStub.ConsultarLoteRpsV3 consultarLoteRpsV3 = new ServiceGinfesImplServiceStub.ConsultarLoteRpsV3();
            consultarLoteRpsV3.setArg0(cabecalhoStr);
            consultarLoteRpsV3.setArg1(dadosMsg);

            ServiceGinfesImplServiceStub.ConsultarLoteRpsV3Response response = stub.consultarLoteRpsV3(consultarLoteRpsV3);
            // The plain replace rewrites every occurrence, opening and closing tag alike:
            // <ListaMensagemRetorno> becomes <ns4:ListaMensagemRetorno> and
            // </ListaMensagemRetorno> becomes </ns4:ListaMensagemRetorno>. The element therefore
            // carries the ns4 prefix before parsing, and the same rewrite is applied to both the
            // printed and the parsed copy.
            System.out.println("Resposta:: " + response.get_return().replace("ListaMensagemRetorno", "ns4:ListaMensagemRetorno"));

            consultarLoteRpsResposta = new ConsultarLoteRpsResposta();
            consultarLoteRpsResposta = (ConsultarLoteRpsResposta) Apoio.unmarshall(consultarLoteRpsResposta, response.get_return().replace("ListaMensagemRetorno", "ns4:ListaMensagemRetorno"));

        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new InternalException(e.getMessage());
        }
        
        // Imprime o NFSe na tela.
        try {
            // The JAXB context is built from the response's package name, so it covers the bound
            // classes of that package; failures here are logged and never thrown.
            JAXBContext jaxbCtx = JAXBContext.newInstance(consultarLoteRpsResposta.getClass().getPackage().getName());
            Marshaller marshaller = jaxbCtx.createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_ENCODING, "UTF-8");
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(consultarLoteRpsResposta, System.out);
        } catch (JAXBException ex) {
            Logger.getLogger("global").log(Level.SEVERE, null, ex);
        }        
    
        return consultarLoteRpsResposta;
    }
    
    // Envio.
    protected static ConsultarLoteRpsEnvio doConsultarLoteRpsEnvio() {
        // Sample request: the protocol as a string plus the prestador identification.
        ConsultarLoteRpsEnvio consultarLoteRpsEnvio = new ConsultarLoteRpsEnvio();
        consultarLoteRpsEnvio.setProtocolo( "55238" );
        consultarLoteRpsEnvio.setPrestador( doPrestador() );
        
        return consultarLoteRpsEnvio;
    }

    /**
     * Uses the tiposv03 prestador class that this request type expects.
     */
    private static TcIdentificacaoPrestador doPrestador() {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj( "04698760000175" );
        prestador.setInscricaoMunicipal( "861138" );
        return prestador;
    }
}
