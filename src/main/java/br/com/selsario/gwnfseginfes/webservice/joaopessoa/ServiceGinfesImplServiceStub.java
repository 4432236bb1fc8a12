/*
 * Sends GINFES SOAP 1.1 requests through Axis2 and hands back the answer text. A caller builds one
 * of the request classes, sets arg0 and, for two-argument operations, arg1, then calls the
 * matching public method. Each of those methods goes through chamar, which builds the body, sends
 * it with a client and connection pool created for that call, copies the return text into a fresh
 * response object, and tears the transport down. Address and namespace are fixed in the
 * constructor, so calls share no mutable state in this class.
 */
package br.com.selsario.gwnfseginfes.webservice.joaopessoa;

import java.util.Iterator;

import org.apache.axiom.om.OMAbstractFactory;
import org.apache.axiom.om.OMElement;
import org.apache.axiom.om.OMFactory;
import org.apache.axiom.om.OMNamespace;
import org.apache.axiom.soap.SOAP11Constants;
import org.apache.axis2.AxisFault;
import org.apache.axis2.addressing.EndpointReference;
import org.apache.axis2.client.Options;
import org.apache.axis2.client.ServiceClient;
import org.apache.axis2.transport.http.HTTPConstants;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;

/**
 * Client for the GINFES ServiceGinfesImpl SOAP 1.1 service. Each operation sends
 * {@code <Op><arg0>..</arg0><arg1>..</arg1></Op>} and returns the text of the answer's
 * {@code return} element. The system property {@code ginfes.endereco}, when set, replaces the
 * endpoint address (for both environments); the namespace always follows isHomologacao.
 */
public class ServiceGinfesImplServiceStub {

    /**
     * Default endpoints, used only when the ginfes.endereco property is absent or blank.
     */
    private static final String ENDERECO_PRODUCAO = "https://producao.ginfes.com.br/ServiceGinfesImpl";
    private static final String ENDERECO_HOMOLOGACAO = "https://homologacao.ginfes.com.br/ServiceGinfesImpl";

    private final String endereco;
    private final String namespace;

    /**
     * Reads the system property once, here, so changing it later has no effect on an existing
     * stub. A value with surrounding spaces is trimmed, while one made only of whitespace falls
     * back to the environment default.
     */
    public ServiceGinfesImplServiceStub(boolean isHomologacao) {
        String outro = System.getProperty("ginfes.endereco");
        if (outro != null && !outro.isBlank()) {
            endereco = outro.trim();
        } else {
            endereco = isHomologacao ? ENDERECO_HOMOLOGACAO : ENDERECO_PRODUCAO;
        }
        namespace = isHomologacao ? "http://homologacao.ginfes.com.br" : "http://producao.ginfes.com.br";
    }

    /**
     * Each public operation passes a new, empty response of its own type into chamar and gets that
     * same object back with its text filled in.
     */
    public RecepcionarLoteRpsV3Response recepcionarLoteRpsV3(RecepcionarLoteRpsV3 req) throws AxisFault {
        return chamar(req, new RecepcionarLoteRpsV3Response());
    }

    public ConsultarSituacaoLoteRpsV3Response consultarSituacaoLoteRpsV3(ConsultarSituacaoLoteRpsV3 req) throws AxisFault {
        return chamar(req, new ConsultarSituacaoLoteRpsV3Response());
    }

    public ConsultarLoteRpsV3Response consultarLoteRpsV3(ConsultarLoteRpsV3 req) throws AxisFault {
        return chamar(req, new ConsultarLoteRpsV3Response());
    }

    public ConsultarNfsePorRpsV3Response consultarNfsePorRpsV3(ConsultarNfsePorRpsV3 req) throws AxisFault {
        return chamar(req, new ConsultarNfsePorRpsV3Response());
    }

    public CancelarNfseV3Response cancelarNfseV3(CancelarNfseV3 req) throws AxisFault {
        return chamar(req, new CancelarNfseV3Response());
    }

    /**
     * The only operation whose request class has no setArg1, so its body carries arg0 alone.
     */
    public CancelarNfseResponse cancelarNfse(CancelarNfse req) throws AxisFault {
        return chamar(req, new CancelarNfseResponse());
    }

    /**
     * Generic over the response type, so one method serves every operation: the request supplies
     * the operation name and arguments, and the object returned is the one passed in. A failure in
     * sendReceive surfaces as an AxisFault after cleanup has run.
     */
    private <T extends Resposta> T chamar(Requisicao req, T resposta) throws AxisFault {
        OMFactory fac = OMAbstractFactory.getOMFactory();
        // The body element is qualified with the environment namespace under the prefix ns. A
        // homologation stub therefore sends the homologation namespace even when ginfes.endereco
        // points elsewhere.
        OMNamespace ns = fac.createOMNamespace(namespace, "ns");
        OMElement corpo = fac.createOMElement(req.operacao, ns);
        adicionarArg(fac, corpo, "arg0", req.arg0);
        adicionarArg(fac, corpo, "arg1", req.arg1);

        Options options = new Options();
        options.setTo(new EndpointReference(endereco));
        options.setSoapVersionURI(SOAP11Constants.SOAP_ENVELOPE_NAMESPACE_URI);
        options.setAction("");
        // Our own connection pool, closed after the call; otherwise Axis2 keeps the socket open
        // in a pool of its own until garbage collection.
        MultiThreadedHttpConnectionManager conexoes = new MultiThreadedHttpConnectionManager();
        options.setProperty(HTTPConstants.MULTITHREAD_HTTP_CONNECTION_MANAGER, conexoes);

        ServiceClient client = new ServiceClient(null, null);
        try {
            client.setOptions(options);
            OMElement elemento = client.sendReceive(corpo);
            // The answer is read lazily from the connection, so take the text before cleanup.
            resposta.valor = textoDoReturn(elemento);
            return resposta;
        } finally {
            // Cleanup runs transport first, then the client, then the pool shutdown. Each client
            // step swallows its AxisFault, so a cleanup failure neither hides the result or the
            // original fault nor skips the pool shutdown.
            try {
                client.cleanupTransport();
            } catch (AxisFault ignorado) {
            }
            try {
                client.cleanup();
            } catch (AxisFault ignorado) {
            }
            conexoes.shutdown();
        }
    }

    /**
     * Skips null values entirely, so an argument that was never set produces no element rather
     * than an empty one.
     */
    private static void adicionarArg(OMFactory fac, OMElement pai, String nome, String valor) {
        if (valor != null) {
            // No namespace: arg0/arg1 are unqualified. setText escapes the XML as text content.
            OMElement arg = fac.createOMElement(nome, null, pai);
            arg.setText(valor);
        }
    }

    /**
     * Scans only the answer's direct children and returns the text of the first one whose local
     * name is return, whatever its namespace. A null answer, or one with no such child, ends in an
     * AxisFault, so chamar either fills the response or throws.
     */
    private static String textoDoReturn(OMElement elemento) throws AxisFault {
        if (elemento != null) {
            for (Iterator<?> it = elemento.getChildElements(); it.hasNext();) {
                OMElement filho = (OMElement) it.next();
                if ("return".equals(filho.getLocalName())) {
                    return filho.getText();
                }
            }
        }
        throw new AxisFault("Resposta do GINFES sem o elemento return");
    }

    /**
     * Base of every request: the operation name is fixed at construction and becomes the body
     * element's name. arg0 and arg1 are package-private so that chamar can read them, and the
     * package-private constructor means only classes in this package can add operations.
     */
    public abstract static class Requisicao {
        private final String operacao;
        String arg0;
        String arg1;

        Requisicao(String operacao) {
            this.operacao = operacao;
        }

        public void setArg0(String arg0) {
            this.arg0 = arg0;
        }
    }

    public abstract static class RequisicaoDoisArgs extends Requisicao {
        RequisicaoDoisArgs(String operacao) {
            super(operacao);
        }

        public void setArg1(String arg1) {
            this.arg1 = arg1;
        }
    }

    /**
     * Holds the answer text. valor is set only by chamar, so get_return on a response the caller
     * built directly returns null.
     */
    public abstract static class Resposta {
        String valor;

        public String get_return() {
            return valor;
        }
    }

    public static class RecepcionarLoteRpsV3 extends RequisicaoDoisArgs {
        public RecepcionarLoteRpsV3() { super("RecepcionarLoteRpsV3"); }
    }

    public static class ConsultarSituacaoLoteRpsV3 extends RequisicaoDoisArgs {
        public ConsultarSituacaoLoteRpsV3() { super("ConsultarSituacaoLoteRpsV3"); }
    }

    public static class ConsultarLoteRpsV3 extends RequisicaoDoisArgs {
        public ConsultarLoteRpsV3() { super("ConsultarLoteRpsV3"); }
    }

    public static class ConsultarNfsePorRpsV3 extends RequisicaoDoisArgs {
        public ConsultarNfsePorRpsV3() { super("ConsultarNfsePorRpsV3"); }
    }

    public static class CancelarNfseV3 extends RequisicaoDoisArgs {
        public CancelarNfseV3() { super("CancelarNfseV3"); }
    }

    public static class CancelarNfse extends Requisicao {
        public CancelarNfse() { super("CancelarNfse"); }
    }

    public static class RecepcionarLoteRpsV3Response extends Resposta {
    }

    public static class ConsultarSituacaoLoteRpsV3Response extends Resposta {
    }

    public static class ConsultarLoteRpsV3Response extends Resposta {
    }

    public static class ConsultarNfsePorRpsV3Response extends Resposta {
    }

    public static class CancelarNfseV3Response extends Resposta {
    }

    public static class CancelarNfseResponse extends Resposta {
    }
}
