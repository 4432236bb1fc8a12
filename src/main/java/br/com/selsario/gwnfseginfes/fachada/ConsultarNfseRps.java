/*
 * Looks up the NFS-e generated for a given RPS on the GINFES service and returns the reply as a
 * ConsultarNfseRpsResposta. enviar creates the stub for homologation or production, authenticates
 * with Seguranca, marshals the header and the request, and signs the request with Assinadora. It
 * then calls consultarNfsePorRpsV3 with the header and the signed body. The reply string is
 * unmarshalled as received, with no element rewriting. The static builders supply a sample
 * request, and main runs it against homologation with a certificate from cliente.pfx.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.Assinadora;
import br.com.selsario.gwnfseginfes.Header;
import br.com.selsario.gwnfseginfes.Seguranca;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env.ConsultarNfseRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp.ConsultarNfseRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoRps;
import br.com.selsario.gwnfseginfes.webservice.joaopessoa.ServiceGinfesImplServiceStub;

import java.math.BigInteger;

public class ConsultarNfseRps {

    public static void main(String[] args) {
        try {
            ConsultarNfseRps consultarNfseRps = new ConsultarNfseRps();
            Token token = new Token("cliente.pfx", "SENHA_CERTIFICADO");
            ConsultarNfseRpsEnvio consultarNfseRpsEnvio = doConsultarNfseRpsEnvio();
            consultarNfseRps.enviar(token, consultarNfseRpsEnvio, true);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Returns the unmarshalled reply; every exception in the sequence is rethrown as
     * InternalException carrying only the original message text.
     */
    protected ConsultarNfseRpsResposta enviar(Token token, ConsultarNfseRpsEnvio consultarNfseRpsEnvio, boolean isHomologacao) throws InternalException {
        
        ConsultarNfseRpsResposta consultarNfseRpsResposta = null;    

        try {
            ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
            Assinadora assinadora = new Assinadora(token);
            Seguranca seguranca = new Seguranca(token);

            seguranca.autenticar();

            // Cabecalho.
            Cabecalho cabecalho = Header.getCabecalho();
            String cabecalhoStr = Apoio.marshal(cabecalho, null);                

            // NFSe.
            String dadosMsg = Apoio.marshal(consultarNfseRpsEnvio, null);
            // The signed string replaces the marshalled one, so only the signed form is sent.
            dadosMsg = assinadora.assinarConsultarNfseRps(dadosMsg);
            System.out.println(cabecalhoStr);
            System.out.println(dadosMsg);

            // Header in arg0 and signed request in arg1, the same layout as the other V3
            // operations.
            ServiceGinfesImplServiceStub.ConsultarNfsePorRpsV3 consultarNfsePorRpsV3 
                    = new ServiceGinfesImplServiceStub.ConsultarNfsePorRpsV3();
            consultarNfsePorRpsV3.setArg0(cabecalhoStr);
            consultarNfsePorRpsV3.setArg1(dadosMsg);

            ServiceGinfesImplServiceStub.ConsultarNfsePorRpsV3Response response
                    = stub.consultarNfsePorRpsV3(consultarNfsePorRpsV3);
            System.out.println("Resposta:: " + response.get_return());

            // The empty instance only selects the target type for Apoio.unmarshall; the cast
            // depends on it returning that type.
            consultarNfseRpsResposta = new ConsultarNfseRpsResposta();
            consultarNfseRpsResposta = (ConsultarNfseRpsResposta) Apoio.unmarshall(consultarNfseRpsResposta, response.get_return());

        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new InternalException(e.getMessage());
        }
        
        return consultarNfseRpsResposta;
    }
    
    // Envio.
    protected static ConsultarNfseRpsEnvio doConsultarNfseRpsEnvio() {
        // An RPS is identified by prestador plus number, series and type together; numero is a
        // BigInteger and tipo a Byte, matching the tiposv03 binding.
        ConsultarNfseRpsEnvio consultarNfseRpsEnvio = new ConsultarNfseRpsEnvio();
        consultarNfseRpsEnvio.setPrestador( doPrestador() );
        
        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        identificacaoRps.setNumero( new BigInteger("22222") );
        identificacaoRps.setSerie( "1" );
        identificacaoRps.setTipo( new Byte("1") );
        consultarNfseRpsEnvio.setIdentificacaoRps( identificacaoRps );
        
        return consultarNfseRpsEnvio;
    }

    private static TcIdentificacaoPrestador doPrestador() {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj( "04698760000175" );
        prestador.setInscricaoMunicipal( "861138" );
        return prestador;
    }
    
}
