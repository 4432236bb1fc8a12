/*
 * Signs three envelopes with the shared certificate: a one-RPS batch through Assinadora, and
 * cancellation requests in the v3 and v2 layouts through Seguranca. Each test parses the signed
 * text and counts the xmldsig Signature elements. assertPosicao then checks the parent, the
 * preceding element and the Reference URI of each Signature. Finally
 * ServidorGinfes.assinaturaValida must accept the text and must refuse a copy in which one value
 * was changed by plain string replacement.
 */
package br.com.selsario.gwnfseginfes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfPedidoCancelamento;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcPedidoCancelamento;

import exemplo.Exemplo;
import ginfes.ServidorGinfes;

import java.io.StringReader;
import java.math.BigInteger;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Each signed text verifies with the JDK's XML-DSig validation, has each Signature where the GINFES
 * envelopes put it, and stops verifying once a signed value changes.
 */
public class AssinadoraTest {
    /**
     * Loaded once in certificado and reused by every test; Ambiente.token creates certificado.pfx
     * first if it is missing.
     */
    private static Token token;

    @BeforeClass
    public static void certificado() throws Exception {
        token = Ambiente.token();
    }

    @Test
    public void assinaCadaInfRpsEDepoisOLote() throws Exception {
        // The batch is marshalled without signatures and then signed as text, so the signer works
        // on exactly the string the tests inspect.
        String assinado = new Assinadora(token).assinarEnviarLoteRps(Apoio.marshal(Exemplo.montarEnvio(7, "Tomador"), null));

        NodeList assinaturas = assinaturas(assinado);
        // getElementsByTagNameNS returns elements in document order, so item 0 is the Signature
        // inside Rps and item 1 is the batch Signature at the end of the root.
        assertEquals(2, assinaturas.getLength());
        assertPosicao(assinaturas.item(0), "Rps", "InfRps", "#R7");
        assertPosicao(assinaturas.item(1), "EnviarLoteRpsEnvio", "LoteRps", "#L7");
        assertTrue(ServidorGinfes.assinaturaValida(assinado));
        // 1000.00 is the service value inside InfRps, so changing it breaks the RPS signature even
        // though the batch signature also covers it.
        assertFalse(ServidorGinfes.assinaturaValida(assinado.replace("1000.00", "9000.00")));
        // QuantidadeRps lies outside InfRps: only the batch's signature guards it.
        assertFalse(ServidorGinfes.assinaturaValida(assinado.replace(">1</QuantidadeRps>", ">2</QuantidadeRps>")));
    }

    @Test
    public void cancelamentoV3AssinaOInfPedidoCancelamento() throws Exception {
        TcIdentificacaoNfse identificacao = new TcIdentificacaoNfse();
        identificacao.setNumero(new BigInteger("395"));
        identificacao.setCnpj("04698760000175");
        TcInfPedidoCancelamento infPedido = new TcInfPedidoCancelamento();
        infPedido.setId("C395");
        infPedido.setIdentificacaoNfse(identificacao);
        infPedido.setCodigoCancelamento("1");
        TcPedidoCancelamento pedido = new TcPedidoCancelamento();
        pedido.setInfPedidoCancelamento(infPedido);
        br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio envio =
                new br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio();
        envio.setPedido(pedido);

        String assinado = new Seguranca(token).assinarCancelarNfse(Apoio.marshal(envio, null));

        NodeList assinaturas = assinaturas(assinado);
        assertEquals(1, assinaturas.getLength());
        assertPosicao(assinaturas.item(0), "Pedido", "InfPedidoCancelamento", "#C395");
        assertTrue(ServidorGinfes.assinaturaValida(assinado));
        // Only the NFS-e number 395 is changed, and that must invalidate the signature over
        // InfPedidoCancelamento.
        assertFalse(ServidorGinfes.assinaturaValida(assinado.replace(">395<", ">396<")));
    }

    @Test
    public void cancelamentoV2AssinaARaiz() throws Exception {
        br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador prestador =
                new br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador();
        prestador.setCnpj("04698760000175");
        CancelarNfseEnvio envio = new CancelarNfseEnvio();
        envio.setPrestador(prestador);
        envio.setNumeroNfse(778L);

        String assinado = new Seguranca(token).assinarCancelarNfse(Apoio.marshal(envio, null));

        NodeList assinaturas = assinaturas(assinado);
        assertEquals(1, assinaturas.getLength());
        // The v2 envelope carries no Id, so the Reference URI is empty, which in XML-DSig means
        // the whole enclosing document; the Signature is appended to the root after NumeroNfse.
        assertPosicao(assinaturas.item(0), "CancelarNfseEnvio", "NumeroNfse", "");
        assertTrue(ServidorGinfes.assinaturaValida(assinado));
        assertFalse(ServidorGinfes.assinaturaValida(assinado.replace(">778<", ">779<")));
    }

    /**
     * Looks up Signature in the xmldsig namespace only, so an element named Signature in any other
     * namespace is not counted.
     */
    private static NodeList assinaturas(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)))
                .getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
    }

    /** The Signature is the last child of pai, right after the element anterior, and refers to uri. */
    private static void assertPosicao(Node assinatura, String pai, String anterior, String uri) {
        assertEquals(pai, assinatura.getParentNode().getLocalName());
        // A null next sibling means nothing follows the Signature, not even whitespace text.
        assertEquals(null, assinatura.getNextSibling());
        Node irmao = assinatura.getPreviousSibling();
        // Skips the whitespace or text nodes between the two elements; if no element comes before
        // the Signature, this loop ends in a NullPointerException instead of an assertion failure.
        while (irmao.getNodeType() != Node.ELEMENT_NODE)
            irmao = irmao.getPreviousSibling();
        assertEquals(anterior, irmao.getLocalName());
        // Only the first Reference is checked; each Signature built here is expected to hold
        // exactly one.
        assertEquals(uri, ((Element) ((Element) assinatura).getElementsByTagNameNS(XMLSignature.XMLNS, "Reference").item(0)).getAttribute("URI"));
    }
}
