/*
 * Stand-in for the GINFES NFS-e web service (ServiceGinfesImpl), which can't be reached from here.
 * It answers the SOAP 1.1 operations that the project calls, on http://localhost:PORT/ServiceGinfesImpl,
 * and keeps what it receives in memory: it checks every XML signature of the data, gives each batch a
 * protocol and each RPS an NFS-e, and answers the status, batch, RPS and cancel requests from that.
 * Start: java ginfes.ServidorGinfes [port] (8089 by default); the project reaches it with
 * -Dginfes.endereco=http://localhost:PORT/ServiceGinfesImpl.
 */
package ginfes;

import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp.CancelarNfseResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env.ConsultarNfseRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp.ConsultarNfseRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env.ConsultarSituacaoLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp.ConsultarSituacaoLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.resp.EnviarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.ListaMensagemRetorno;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCancelamentoNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCompNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcLoteRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcMensagemRetorno;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcRps;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.crypto.dsig.XMLSignature;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMValidateContext;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Unlike the real GINFES service, which queues a received batch and processes it later so that its
 * status and NFS-e only appear after some time, this stub issues the NFS-e of every RPS as soon as
 * the batch arrives. It also keeps batches and notes only in the memory of this process, so
 * everything is lost when it stops.
 */
public class ServidorGinfes {
    private static final String TIPOS = "http://www.ginfes.com.br/tipos_v03.xsd";

    /** An issued NFS-e, with the batch it came in and the CNPJ of its prestador. */
    private static class Nota {
        final String protocolo;
        final String cnpj;
        final TcCompNfse compNfse;

        Nota(String protocolo, String cnpj, TcCompNfse compNfse) {
            this.protocolo = protocolo;
            this.cnpj = cnpj;
            this.compNfse = compNfse;
        }
    }

    private final HttpServer servidor;
    private final Map<String, TcLoteRps> lotes = new ConcurrentHashMap<>();
    private final List<Nota> notas = new CopyOnWriteArrayList<>();
    private final AtomicLong protocolos = new AtomicLong(1000);
    private final AtomicLong numerosNfse = new AtomicLong(0);

    public static void main(String[] args) throws IOException {
        ServidorGinfes servidor = new ServidorGinfes(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("GINFES (stand-in) em http://localhost:" + servidor.getPorta() + "/ServiceGinfesImpl");
    }

    /** Port 0 takes a free port of this machine. */
    public ServidorGinfes(int porta) throws IOException {
        servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), porta), 0);
        servidor.createContext("/ServiceGinfesImpl", this::atender);
        servidor.start();
    }

    public int getPorta() {
        return servidor.getAddress().getPort();
    }

    public void parar() {
        servidor.stop(0);
    }

    private void atender(HttpExchange troca) throws IOException {
        int status = 200;
        String resposta;
        try (InputStream in = troca.getRequestBody()) {
            Document envelope = ler(new InputSource(in));
            Element operacao = primeiroFilho((Element) envelope.getElementsByTagNameNS("*", "Body").item(0));
            String nome = operacao.getLocalName();
            // CancelarNfse carries its data in arg0; the other operations carry the header there.
            String dados = texto(operacao, nome.equals("CancelarNfse") ? "arg0" : "arg1");
            resposta = "<ns:" + nome + "Response xmlns:ns=\"" + operacao.getNamespaceURI() + "\"><return>"
                    + responder(nome, dados).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                    + "</return></ns:" + nome + "Response>";
        } catch (Exception e) {
            status = 500;
            resposta = "<soapenv:Fault><faultcode>soapenv:Server</faultcode><faultstring>" + e
                    + "</faultstring></soapenv:Fault>";
        }
        byte[] corpo = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soapenv:Envelope xmlns:soapenv="
                + "\"http://schemas.xmlsoap.org/soap/envelope/\"><soapenv:Body>" + resposta
                + "</soapenv:Body></soapenv:Envelope>").getBytes(StandardCharsets.UTF_8);
        troca.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
        troca.sendResponseHeaders(status, corpo.length);
        try (OutputStream out = troca.getResponseBody()) {
            out.write(corpo);
        }
    }

    private String responder(String operacao, String dados) throws Exception {
        ListaMensagemRetorno erro = assinaturaValida(dados) ? null
                : mensagem("E160", "Dados sem assinatura ou com assinatura invalida");
        switch (operacao) {
        case "RecepcionarLoteRpsV3":
            return Apoio.marshal(recepcionar(dados, erro), null);
        case "ConsultarSituacaoLoteRpsV3":
            return Apoio.marshal(consultarSituacao(dados, erro), null);
        case "ConsultarLoteRpsV3":
            return consultarLote(dados, erro);
        case "ConsultarNfsePorRpsV3":
            return Apoio.marshal(consultarNfseRps(dados, erro), null);
        case "CancelarNfse":
        case "CancelarNfseV3":
            return Apoio.marshal(cancelar(operacao, dados, erro), null);
        default:
            throw new IllegalArgumentException("Operacao desconhecida: " + operacao);
        }
    }

    private EnviarLoteRpsResposta recepcionar(String dados, ListaMensagemRetorno erro) throws Exception {
        EnviarLoteRpsResposta resposta = new EnviarLoteRpsResposta();
        if (erro != null) {
            resposta.setListaMensagemRetorno(erro);
            return resposta;
        }
        TcLoteRps lote = ((EnviarLoteRpsEnvio) Apoio.unmarshall(new EnviarLoteRpsEnvio(), dados)).getLoteRps();
        String protocolo = String.valueOf(protocolos.incrementAndGet());
        for (TcRps rps : lote.getListaRps().getRps()) {
            notas.add(new Nota(protocolo, lote.getCnpj(), emitir(rps.getInfRps())));
        }
        lotes.put(protocolo, lote);
        resposta.setNumeroLote(lote.getNumeroLote());
        resposta.setDataRecebimento(agora());
        resposta.setProtocolo(protocolo);
        return resposta;
    }

    private TcCompNfse emitir(TcInfRps rps) throws Exception {
        TcInfNfse infNfse = new TcInfNfse();
        infNfse.setNumero(BigInteger.valueOf(numerosNfse.incrementAndGet()));
        infNfse.setCodigoVerificacao(UUID.randomUUID().toString().substring(0, 8).toUpperCase());
        infNfse.setDataEmissao(agora());
        infNfse.setIdentificacaoRps(rps.getIdentificacaoRps());
        infNfse.setServico(rps.getServico());
        infNfse.setTomadorServico(rps.getTomador());
        TcNfse nfse = new TcNfse();
        nfse.setInfNfse(infNfse);
        TcCompNfse compNfse = new TcCompNfse();
        compNfse.setNfse(nfse);
        return compNfse;
    }

    private ConsultarSituacaoLoteRpsResposta consultarSituacao(String dados, ListaMensagemRetorno erro) {
        ConsultarSituacaoLoteRpsResposta resposta = new ConsultarSituacaoLoteRpsResposta();
        TcLoteRps lote = null;
        if (erro == null) {
            ConsultarSituacaoLoteRpsEnvio envio = (ConsultarSituacaoLoteRpsEnvio) Apoio.unmarshall(
                    new ConsultarSituacaoLoteRpsEnvio(), dados);
            lote = lote(envio.getProtocolo(), envio.getPrestador().getCnpj());
        }
        // A batch found here is always reported as situation 4. The real service can also answer
        // 1, 2 or 3 (not received, not yet processed, processed with errors) while a batch waits
        // in its queue or after it fails.
        if (lote == null) {
            resposta.setListaMensagemRetorno(erro != null ? erro : protocoloDesconhecido());
        } else {
            resposta.setNumeroLote(lote.getNumeroLote());
            // 4: processed, with its NFS-e issued.
            resposta.setSituacao((byte) 4);
        }
        return resposta;
    }

    /**
     * The message list goes out unprefixed, as ConsultarLoteRps.enviar expects it: that method
     * prefixes it with ns4, the prefix that the answer declares for the types namespace.
     */
    private String consultarLote(String dados, ListaMensagemRetorno erro) throws Exception {
        ConsultarLoteRpsResposta resposta = new ConsultarLoteRpsResposta();
        String protocolo = null;
        if (erro == null) {
            ConsultarLoteRpsEnvio envio = (ConsultarLoteRpsEnvio) Apoio.unmarshall(new ConsultarLoteRpsEnvio(), dados);
            protocolo = envio.getProtocolo();
            if (lote(protocolo, envio.getPrestador().getCnpj()) == null)
                erro = protocoloDesconhecido();
        }
        if (erro != null) {
            resposta.setListaMensagemRetorno(erro);
        } else {
            resposta.setListaNfse(new ConsultarLoteRpsResposta.ListaNfse());
            for (Nota nota : notas) {
                if (nota.protocolo.equals(protocolo))
                    resposta.getListaNfse().getCompNfse().add(nota.compNfse);
            }
        }
        Apoio.DeclareOnTopMapper ns4 = new Apoio.DeclareOnTopMapper(new String[] { TIPOS }) {
            public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix) {
                return TIPOS.equals(namespaceUri) ? "ns4" : suggestion;
            }
        };
        return Apoio.marshal(resposta, ns4).replace("ns4:ListaMensagemRetorno", "ListaMensagemRetorno");
    }

    private ConsultarNfseRpsResposta consultarNfseRps(String dados, ListaMensagemRetorno erro) {
        ConsultarNfseRpsResposta resposta = new ConsultarNfseRpsResposta();
        Nota achada = null;
        if (erro == null) {
            ConsultarNfseRpsEnvio envio = (ConsultarNfseRpsEnvio) Apoio.unmarshall(new ConsultarNfseRpsEnvio(), dados);
            TcIdentificacaoRps rps = envio.getIdentificacaoRps();
            for (Nota nota : notas) {
                TcIdentificacaoRps emitida = nota.compNfse.getNfse().getInfNfse().getIdentificacaoRps();
                if (nota.cnpj.equals(envio.getPrestador().getCnpj()) && emitida.getNumero().equals(rps.getNumero())
                        && emitida.getSerie().equals(rps.getSerie()) && emitida.getTipo() == rps.getTipo())
                    achada = nota;
            }
        }
        if (achada == null)
            resposta.setListaMensagemRetorno(erro != null ? erro : mensagem("E92", "RPS nao encontrado"));
        else
            resposta.setCompNfse(achada.compNfse);
        return resposta;
    }

    /**
     * Both cancel envelopes, the v2 one (CancelarNfse) and the v3 one (CancelarNfseV3): a known NFS-e
     * of that prestador is marked cancelled.
     */
    private CancelarNfseResposta cancelar(String operacao, String dados, ListaMensagemRetorno erro) throws Exception {
        BigInteger numero = null;
        String cnpj = null;
        if (erro == null && operacao.equals("CancelarNfse")) {
            br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio envio =
                    (br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio) Apoio.unmarshall(
                            new br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio(), dados);
            numero = BigInteger.valueOf(envio.getNumeroNfse());
            cnpj = envio.getPrestador().getCnpj();
        } else if (erro == null) {
            TcIdentificacaoNfse identificacao = ((CancelarNfseEnvio) Apoio.unmarshall(new CancelarNfseEnvio(), dados))
                    .getPedido().getInfPedidoCancelamento().getIdentificacaoNfse();
            numero = identificacao.getNumero();
            cnpj = identificacao.getCnpj();
        }
        CancelarNfseResposta resposta = new CancelarNfseResposta();
        Nota achada = null;
        for (Nota nota : notas) {
            if (erro == null && nota.cnpj.equals(cnpj)
                    && nota.compNfse.getNfse().getInfNfse().getNumero().equals(numero))
                achada = nota;
        }
        if (achada == null) {
            resposta.setListaMensagemRetorno(erro != null ? erro : mensagem("E78", "NFS-e nao encontrada"));
            return resposta;
        }
        if (achada.compNfse.getNfseCancelamento() == null) {
            TcCancelamentoNfse cancelamento = new TcCancelamentoNfse();
            cancelamento.setSucesso(true);
            cancelamento.setDataHora(agora());
            achada.compNfse.setNfseCancelamento(cancelamento);
        }
        resposta.setCancelamento(achada.compNfse.getNfseCancelamento());
        return resposta;
    }

    private TcLoteRps lote(String protocolo, String cnpj) {
        TcLoteRps lote = protocolo == null ? null : lotes.get(protocolo);
        return lote != null && lote.getCnpj().equals(cnpj) ? lote : null;
    }

    private static ListaMensagemRetorno protocoloDesconhecido() {
        return mensagem("E86", "Numero do protocolo nao encontrado para este prestador");
    }

    private static ListaMensagemRetorno mensagem(String codigo, String texto) {
        TcMensagemRetorno mensagem = new TcMensagemRetorno();
        mensagem.setCodigo(codigo);
        mensagem.setMensagem(texto);
        mensagem.setCorrecao("Verifique os dados enviados");
        ListaMensagemRetorno lista = new ListaMensagemRetorno();
        lista.getMensagemRetorno().add(mensagem);
        return lista;
    }

    /**
     * Every Signature must verify with the certificate of its KeyInfo; data with none is refused.
     */
    public static boolean assinaturaValida(String dados) throws Exception {
        Document doc = ler(new InputSource(new StringReader(dados)));
        NodeList elementos = doc.getElementsByTagNameNS("*", "*");
        for (int i = 0; i < elementos.getLength(); i++) {
            Element elemento = (Element) elementos.item(i);
            if (elemento.hasAttribute("Id"))
                elemento.setIdAttribute("Id", true);
        }
        NodeList assinaturas = doc.getElementsByTagNameNS(XMLSignature.XMLNS, "Signature");
        XMLSignatureFactory fabrica = XMLSignatureFactory.getInstance("DOM");
        for (int i = 0; i < assinaturas.getLength(); i++) {
            Element assinatura = (Element) assinaturas.item(i);
            String base64 = texto(assinatura, "X509Certificate");
            if (base64 == null)
                return false;
            X509Certificate certificado = (X509Certificate) CertificateFactory.getInstance("X.509")
                    .generateCertificate(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
            DOMValidateContext contexto = new DOMValidateContext(certificado.getPublicKey(), assinatura);
            // RSA-SHA1, which the service uses, is refused by the JDK's secure validation mode.
            contexto.setProperty("org.jcp.xml.dsig.secureValidation", Boolean.FALSE);
            if (!fabrica.unmarshalXMLSignature(contexto).validate(contexto))
                return false;
        }
        return assinaturas.getLength() > 0;
    }

    private static Document ler(InputSource fonte) throws Exception {
        DocumentBuilderFactory fabrica = DocumentBuilderFactory.newInstance();
        fabrica.setNamespaceAware(true);
        return fabrica.newDocumentBuilder().parse(fonte);
    }

    private static Element primeiroFilho(Element pai) {
        Node filho = pai.getFirstChild();
        while (filho.getNodeType() != Node.ELEMENT_NODE)
            filho = filho.getNextSibling();
        return (Element) filho;
    }

    /** Text of the first descendant with that local name, or null. */
    private static String texto(Element pai, String nome) {
        Node no = pai.getElementsByTagNameNS("*", nome).item(0);
        return no == null ? null : no.getTextContent();
    }

    private static XMLGregorianCalendar agora() throws Exception {
        return DatatypeFactory.newInstance().newXMLGregorianCalendar(new GregorianCalendar());
    }
}
