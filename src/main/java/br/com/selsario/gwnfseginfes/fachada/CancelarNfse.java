/*
 * Sends an NFS-e cancellation request to the GINFES web service through the generated stub and
 * turns the XML reply into a CancelarNfseResposta. Both send paths follow the same order: create
 * the stub for homologation or production, authenticate with the certificate token, marshal the
 * header and the request, sign the request XML, call the service, then unmarshal the returned
 * string. enviar posts only the signed request to the cancelarNfse operation, while enviarV3 posts
 * the header and the signed request as two arguments to cancelarNfseV3. The static builders
 * assemble sample requests from fixed identifiers, and main wires a token to the v2 path.
 */
package br.com.selsario.gwnfseginfes.fachada;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.Header;
import br.com.selsario.gwnfseginfes.Seguranca;
import br.com.selsario.gwnfseginfes.exceptions.InternalException;
import br.com.selsario.gwnfseginfes.jaxb.cabecalho.Cabecalho;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp.CancelarNfseResposta;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio;
import br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfPedidoCancelamento;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcPedidoCancelamento;
import br.com.selsario.gwnfseginfes.webservice.joaopessoa.ServiceGinfesImplServiceStub;

import java.math.BigInteger;

public class CancelarNfse {

    /**
     * Runs a homologation cancellation with a certificate read from cliente.pfx; any failure is
     * printed rather than propagated.
     */
    public static void main(String[] args) {
        try {
            CancelarNfse cancelarNfse = new CancelarNfse();
            Token token = new Token("cliente.pfx", "SENHA_CERTIFICADO");
            
            // Operando com CancelarNfseEnvio de acordo com o schema padr√£o xsd versionado.
            CancelarNfseEnvio cancelarNfseEnvio = doCancelarNfseEnvioV2();
            
            doCancelarNfseEnvio();
            cancelarNfse.enviar(token, cancelarNfseEnvio, true);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Takes the pedido-based request type, not the v2 CancelarNfseEnvio. Every exception,
     * including network and signing errors, is rethrown as InternalException carrying only the
     * original message text.
     */
    protected CancelarNfseResposta enviarV3(Token token, br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio cancelarNfseEnvio, boolean isHomologacao) throws InternalException {
        
        CancelarNfseResposta cancelarNfseResposta = null;

        try {
            ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
            Seguranca seguranca = new Seguranca(token);

            // Authenticates with the token first; the same Seguranca instance then signs the
            // request.
            seguranca.autenticar();

            // Cabecalho.
            Cabecalho cabecalho = Header.getCabecalho();
            String cabecalhoStr = Apoio.marshal(cabecalho, null);

            // NFSe.
            String dadosMsg = Apoio.marshal(cancelarNfseEnvio, null);
            // The signed string replaces the marshalled one, so the signed form is what reaches
            // the service.
            dadosMsg = seguranca.assinarCancelarNfse(dadosMsg);
            System.out.println(cabecalhoStr);
            System.out.println(dadosMsg);

            // The V3 operation takes the header as arg0 and the signed request as arg1.
            ServiceGinfesImplServiceStub.CancelarNfseV3 cancelarNfse 
                    = new ServiceGinfesImplServiceStub.CancelarNfseV3();
            cancelarNfse.setArg0(cabecalhoStr);
            cancelarNfse.setArg1(dadosMsg);

            ServiceGinfesImplServiceStub.CancelarNfseV3Response response
                    = stub.cancelarNfseV3(cancelarNfse);
            System.out.println("Resposta:: " + response.get_return());

            cancelarNfseResposta = new CancelarNfseResposta();
            // The fresh instance only tells Apoio.unmarshall which type to produce; the cast
            // relies on it returning that same type.
            cancelarNfseResposta = (CancelarNfseResposta) Apoio.unmarshall(cancelarNfseResposta, response.get_return());

        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new InternalException(e.getMessage());
        }

        return cancelarNfseResposta;
    }    
    
    /**
     * Same sequence as enviarV3 but for the v2 request type; the header is marshalled and printed,
     * yet only the signed request is sent, as the single argument of cancelarNfse.
     */
    protected CancelarNfseResposta enviar(Token token, CancelarNfseEnvio cancelarNfseEnvio, boolean isHomologacao) throws InternalException {
        
        CancelarNfseResposta cancelarNfseResposta = null;

        try {
            ServiceGinfesImplServiceStub stub = new ServiceGinfesImplServiceStub(isHomologacao);
            Seguranca seguranca = new Seguranca(token);

            seguranca.autenticar();

            // Cabecalho.
            Cabecalho cabecalho = Header.getCabecalho();
            String cabecalhoStr = Apoio.marshal(cabecalho, null);
              
            // NFSe.
            String dadosMsg = Apoio.marshal(cancelarNfseEnvio, null);            
            dadosMsg = seguranca.assinarCancelarNfse(dadosMsg);
            System.out.println(cabecalhoStr);
            System.out.println(dadosMsg);

            ServiceGinfesImplServiceStub.CancelarNfse cancelarNfse = new ServiceGinfesImplServiceStub.CancelarNfse();
            cancelarNfse.setArg0(dadosMsg);

            ServiceGinfesImplServiceStub.CancelarNfseResponse response = stub.cancelarNfse(cancelarNfse);
            System.out.println("Resposta:: " + response.get_return());

            cancelarNfseResposta = new CancelarNfseResposta();
            cancelarNfseResposta = (CancelarNfseResposta) Apoio.unmarshall(cancelarNfseResposta, response.get_return());

        } catch (Exception e) {
            System.out.println(e.getMessage());
            throw new InternalException(e.getMessage());
        }

        return cancelarNfseResposta;
    }    
    
    /**
     * Builds the v2 request: an NFS-e number plus the prestador identified by CNPJ and inscricao
     * municipal.
     */
    protected static CancelarNfseEnvio doCancelarNfseEnvioV2() {
        CancelarNfseEnvio cancelarNfseEnvio = new CancelarNfseEnvio();
        cancelarNfseEnvio.setNumeroNfse( 778L );
        cancelarNfseEnvio.setPrestador(doPrestadorV2());
        
        return cancelarNfseEnvio;
    }
    
   private static TcIdentificacaoPrestador doPrestadorV2() {
        TcIdentificacaoPrestador idPrestador = new TcIdentificacaoPrestador();
        idPrestador.setCnpj("04698760000175");
        idPrestador.setInscricaoMunicipal("861138");
       
        return idPrestador;
    }     
   
    /**
     * Builds the pedido-based request for enviarV3 by nesting the cancellation info inside the
     * pedido, and the pedido inside the envelope.
     */
    protected static br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio doCancelarNfseEnvio() {
        br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio cancelarNfseEnvio = 
                new br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio();
        cancelarNfseEnvio.setPedido( doPedidoCancelamento() );
        
        return cancelarNfseEnvio;
    }
    
    private static TcPedidoCancelamento doPedidoCancelamento() {
        TcPedidoCancelamento pedidoCancelamento = new TcPedidoCancelamento();
        pedidoCancelamento.setInfPedidoCancelamento( doInfPedidoCancelamento() );
        
        return pedidoCancelamento;
    }

    /**
     * Carries the Id attribute value and the identification of the target NFS-e built below.
     */
    private static TcInfPedidoCancelamento doInfPedidoCancelamento() {
        TcInfPedidoCancelamento infPedidoCancelamento = new TcInfPedidoCancelamento();
        infPedidoCancelamento.setCodigoCancelamento("");
        infPedidoCancelamento.setId("L001");
        infPedidoCancelamento.setIdentificacaoNfse( doIdentificacaoNfse() );
        
        return infPedidoCancelamento;
    }

    /**
     * Identifies the NFS-e by provider CNPJ, inscricao municipal, municipality code and a
     * BigInteger number, the type the tiposv03 binding uses.
     */
    private static TcIdentificacaoNfse doIdentificacaoNfse() {
        TcIdentificacaoNfse identificacaoNfse = new TcIdentificacaoNfse();
        identificacaoNfse.setCnpj( "04698760000175" );
        identificacaoNfse.setInscricaoMunicipal( "861138" );
        identificacaoNfse.setCodigoMunicipio( 150110 );
        identificacaoNfse.setNumero( new BigInteger("395") );
            
        return identificacaoNfse;
    }
   
    /**
     * tiposv03 variant of the prestador identification, distinct from the tiposv02 class used by
     * doPrestadorV2.
     */
    private static br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador doPrestador() {
        br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador prestador = 
                new br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador();
        prestador.setCnpj("04698760000175");
        prestador.setInscricaoMunicipal("861138");
       
        return prestador;
    }        
}
