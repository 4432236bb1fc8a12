/*
 * Checks the Apoio helpers: marshal, unmarshall and the text formatters. The marshal tests turn an
 * object into XML text, parse it back with a namespace-aware DOM parser through ler, and compare
 * namespaces, Id attributes and the order of child elements. filhos collects those child names and
 * also asserts that each child is in the expected namespace. The unmarshall test goes the other
 * way, from literal XML into a response object. The remaining tests pin exact output strings for
 * character replacement, currency, zero padding and dates; no test shares state with another.
 */
package br.com.selsario.gwnfseginfes;

import static org.junit.Assert.assertEquals;

import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfse.resp.ConsultarNfseResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env.ConsultarSituacaoLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.xmldsig.SignatureType;

import exemplo.Exemplo;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ApoioTest {
    /**
     * Namespace of the shared v03 types; the children of LoteRps, InfRps and Valores must all be
     * in it, and so must the message list that unmarshall reads.
     */
    private static final String TIPOS = "http://www.ginfes.com.br/tipos_v03.xsd";

    @Test
    public void marshalEscreveOLoteComOsNomesEAOrdemDaV03() throws Exception {
        // The number given to montarEnvio reappears as the batch Id L3 and the RPS Id R3, as the
        // asserts below show.
        Document doc = ler(Apoio.marshal(Exemplo.montarEnvio(3, "Tomador"), null));
        Element raiz = doc.getDocumentElement();
        assertEquals("http://www.ginfes.com.br/servico_enviar_lote_rps_envio_v03.xsd", raiz.getNamespaceURI());
        // The wildcard finds LoteRps in whatever namespace it was written, so the next line can
        // assert that it shares the root's namespace.
        Element lote = (Element) raiz.getElementsByTagNameNS("*", "LoteRps").item(0);
        assertEquals(raiz.getNamespaceURI(), lote.getNamespaceURI());
        assertEquals("L3", lote.getAttribute("Id"));
        // Through filhos, this checks the order of the children and also that each one is in the
        // types namespace.
        assertEquals("[NumeroLote, Cnpj, InscricaoMunicipal, QuantidadeRps, ListaRps]", filhos(lote, TIPOS).toString());
        Element infRps = (Element) doc.getElementsByTagNameNS(TIPOS, "InfRps").item(0);
        assertEquals("R3", infRps.getAttribute("Id"));
        assertEquals("[IdentificacaoRps, DataEmissao, NaturezaOperacao, RegimeEspecialTributacao, OptanteSimplesNacional,"
                + " IncentivadorCultural, Status, Servico, Prestador, Tomador]", filhos(infRps, TIPOS).toString());
        Element valores = (Element) doc.getElementsByTagNameNS(TIPOS, "Valores").item(0);
        assertEquals("[ValorServicos, IssRetido, ValorIss, BaseCalculo, Aliquota, ValorLiquidoNfse]",
                filhos(valores, TIPOS).toString());
    }

    @Test
    public void marshalEscreveAAssinaturaDasConsultasNoNamespaceXmldsig() throws Exception {
        ConsultarLoteRpsEnvio lote = new ConsultarLoteRpsEnvio();
        lote.setSignature(new SignatureType());
        ConsultarSituacaoLoteRpsEnvio situacao = new ConsultarSituacaoLoteRpsEnvio();
        situacao.setSignature(new SignatureType());
        for (Object envio : new Object[] { lote, situacao }) {
            // The wildcard lookup finds Signature even if it lands in a wrong namespace, so a
            // wrong namespace fails the assertion below instead of failing to find the element.
            Node assinatura = ler(Apoio.marshal(envio, null)).getElementsByTagNameNS("*", "Signature").item(0);
            assertEquals("http://www.w3.org/2000/09/xmldsig#", assinatura.getNamespaceURI());
        }
    }

    @Test(expected = JAXBException.class)
    public void marshalPassaAdianteOErroDoJaxb() throws Exception {
        // ListaNfse is no root element, so JAXB can't write it alone.
        Apoio.marshal(new ConsultarLoteRpsResposta.ListaNfse(), null);
    }

    @Test
    public void unmarshallLeAsMensagensDaConsultaDeNfseNoNamespaceDosTipos() {
        // Only the message list carries the types namespace; the root has none, and the message
        // code must still come through.
        ConsultarNfseResposta resposta = (ConsultarNfseResposta) Apoio.unmarshall(new ConsultarNfseResposta(),
                "<ConsultarNfseResposta><ListaMensagemRetorno xmlns=\"" + TIPOS + "\"><MensagemRetorno>"
                        + "<Codigo>E4</Codigo><Mensagem>Nenhuma NFS-e</Mensagem></MensagemRetorno>"
                        + "</ListaMensagemRetorno></ConsultarNfseResposta>");
        assertEquals("E4", resposta.getListaMensagemRetorno().getMensagemRetorno().get(0).getCodigo());
    }

    /**
     * Namespace awareness is required: without it, the DOM leaves getLocalName and getNamespaceURI
     * empty for every element, and each comparison here would fail.
     */
    private static Document ler(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    /** Local names of the child elements; each must lie in the namespace given. */
    private static List<String> filhos(Element pai, String namespace) {
        List<String> nomes = new ArrayList<>();
        // Walks the direct children only and skips whitespace text and other non-element nodes.
        for (Node filho = pai.getFirstChild(); filho != null; filho = filho.getNextSibling()) {
            if (filho.getNodeType() == Node.ELEMENT_NODE) {
                // The local name is the assertion message, so a failure names the child that is in
                // the wrong namespace.
                assertEquals(filho.getLocalName(), namespace, filho.getNamespaceURI());
                nomes.add(filho.getLocalName());
            }
        }
        return nomes;
    }

    @Test
    public void replaceCharSetDeixaSoAscii() {
        // Besides reducing the escaped non-ASCII sequences to ASCII letters, this pins that &
        // becomes E and $ becomes S.
        assertEquals("Servico de Manutencao E Ltda S 1o", Apoio.replaceCharSet(
                "Servi\u00c3\u00a7o de Manuten\u00c3\u00a7\u00c3\u00a3o & Ltda $ 1\u00c2\u00ba"));
    }

    @Test
    public void toCurrUsaPontoESemAgrupar() {
        // A second argument of 0 still gives two decimals, while 3 gives three, rounding 0456 to
        // 046; a point separates the decimals and thousands are never grouped.
        assertEquals("1234.50", Apoio.to_curr(1234.5, 0));
        assertEquals("1234567.046", Apoio.to_curr(1234567.0456, 3));
    }

    @Test
    public void fillZeroCompletaSemCortar() {
        assertEquals("00042", Apoio.fillZero("42", 5));
        assertEquals("123456", Apoio.fillZero("123456", 5));
        // A value longer than the width is returned whole, and null is padded as if it were empty,
        // giving three zeros.
        assertEquals("000", Apoio.fillZero(null, 3));
    }

    @Test
    public void formatDateDaDataEHoraSemFuso() {
        // Calendar months count from zero, so month index 2 prints as 03; the output has no
        // milliseconds and no zone offset.
        assertEquals("2026-03-05T14:07:09", Apoio.formatDate(new GregorianCalendar(2026, 2, 5, 14, 7, 9).getTime()));
    }
}
