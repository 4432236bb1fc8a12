package br.com.selsario.gwnfseginfes.fachada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Ambiente;
import br.com.selsario.gwnfseginfes.exceptions.CampoObrigatorioException;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.resp.CancelarNfseResposta;
import br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.v2.env.CancelarNfseEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.env.ConsultarNfseRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarnfserps.resp.ConsultarNfseRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.env.ConsultarSituacaoLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarsituacaoloterps.resp.ConsultarSituacaoLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.resp.EnviarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCompNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcMensagemRetorno;

import exemplo.Exemplo;

import java.math.BigInteger;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Each job through FachadaNFSe against the GINFES stand-in: the answer carries what was sent.
 */
public class FachadaNFSeTest {
    private static final String CNPJ = "04698760000175";
    /**
     * One instance, taken from getInstancia, serves every test.
     */
    private static final FachadaNFSe fachada = FachadaNFSe.getInstancia();
    private static Token token;
    /**
     * Incremented before each use, so the first batch carries RPS 101 and no two batches in this
     * class share a number.
     */
    private static int numeroRps = 100;

    @BeforeClass
    public static void servidor() throws Exception {
        token = Ambiente.token();
        Ambiente.servidor();
    }

    /** Sends a batch of one new RPS; returns its protocol. */
    private static String enviar(EnviarLoteRpsEnvio envio) throws Exception {
        EnviarLoteRpsResposta resposta = fachada.enviarLoteRps(token, envio, true);
        assertNull(resposta.getListaMensagemRetorno());
        // The answer must echo the batch number that was sent, and it must carry a receipt time.
        assertEquals(envio.getLoteRps().getNumeroLote(), resposta.getNumeroLote());
        assertNotNull(resposta.getDataRecebimento());
        return resposta.getProtocolo();
    }

    private static EnviarLoteRpsEnvio novoEnvio() {
        // Arguments are evaluated left to right, so the name sees the incremented value: RPS 101
        // gets Tomador 101.
        return Exemplo.montarEnvio(++numeroRps, "Tomador " + numeroRps);
    }

    private static TcIdentificacaoPrestador prestador() {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj(CNPJ);
        return prestador;
    }

    private static TcInfRps infRps(EnviarLoteRpsEnvio envio) {
        return envio.getLoteRps().getListaRps().getRps().get(0).getInfRps();
    }

    /** The NFS-e that the stand-in issued for the RPS of envio. */
    private static TcCompNfse compNfseDoRps(EnviarLoteRpsEnvio envio) throws Exception {
        ConsultarNfseRpsEnvio consulta = new ConsultarNfseRpsEnvio();
        // Reuses the identification of the RPS that was sent, so the query matches its number and
        // serie.
        consulta.setIdentificacaoRps(infRps(envio).getIdentificacaoRps());
        consulta.setPrestador(prestador());
        ConsultarNfseRpsResposta resposta = fachada.consultarNfseRps(token, consulta, true);
        assertNull(resposta.getListaMensagemRetorno());
        return resposta.getCompNfse();
    }

    private static TcInfNfse nfseDoRps(EnviarLoteRpsEnvio envio) throws Exception {
        return compNfseDoRps(envio).getNfse().getInfNfse();
    }

    @Test
    public void enviaLoteEConsultaSuaSituacao() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        ConsultarSituacaoLoteRpsEnvio consulta = new ConsultarSituacaoLoteRpsEnvio();
        consulta.setProtocolo(enviar(envio));
        consulta.setPrestador(prestador());

        // The situation query is made right after the send, with no waiting in between.
        ConsultarSituacaoLoteRpsResposta resposta = fachada.consultarSituacaoLoteRps(token, consulta, true);

        assertEquals(envio.getLoteRps().getNumeroLote(), resposta.getNumeroLote());
        // The test pins situation 4 on that first query.
        assertEquals(Byte.valueOf((byte) 4), resposta.getSituacao());
    }

    @Test
    public void consultaLoteDaANfseComORpsEOServicoEnviados() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        ConsultarLoteRpsEnvio consulta = new ConsultarLoteRpsEnvio();
        consulta.setProtocolo(enviar(envio));
        consulta.setPrestador(prestador());

        ConsultarLoteRpsResposta resposta = fachada.consultarLoteRps(token, consulta, true);

        assertEquals(1, resposta.getListaNfse().getCompNfse().size());
        TcInfNfse nfse = resposta.getListaNfse().getCompNfse().get(0).getNfse().getInfNfse();
        assertNotNull(nfse.getNumero());
        assertNotNull(nfse.getCodigoVerificacao());
        assertNotNull(nfse.getDataEmissao());
        assertEquals(infRps(envio).getIdentificacaoRps().getNumero(), nfse.getIdentificacaoRps().getNumero());
        // The serie, the description and the value all come from what Exemplo.montarEnvio put in
        // the RPS.
        assertEquals("A1", nfse.getIdentificacaoRps().getSerie());
        assertEquals("Licenciamento de programa", nfse.getServico().getDiscriminacao());
        assertEquals("1000.00", nfse.getServico().getValores().getValorServicos().toPlainString());
    }

    @Test
    public void consultaNfseDoRps() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        enviar(envio);

        TcInfNfse nfse = nfseDoRps(envio);

        assertEquals(infRps(envio).getIdentificacaoRps().getNumero(), nfse.getIdentificacaoRps().getNumero());
        assertEquals("105", nfse.getServico().getItemListaServico());
    }

    @Test
    public void cancelaNfseComOEnvelopeV2() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        enviar(envio);
        // Cancelling needs the number of the NFS-e, not of the RPS, so it is looked up first.
        BigInteger numero = nfseDoRps(envio).getNumero();
        // The factory builds the rest of the v2 envelope; only the number is set here.
        CancelarNfseEnvio cancelar = CancelarNfse.doCancelarNfseEnvioV2();
        // The v2 field is a long; longValue keeps only the low 64 bits, so a larger number would
        // arrive changed.
        cancelar.setNumeroNfse(numero.longValue());

        CancelarNfseResposta resposta = fachada.cancelarNfse(token, cancelar, true);

        assertTrue(resposta.getCancelamento().isSucesso());
        assertNotNull(resposta.getCancelamento().getDataHora());
        assertCancelada(envio);
    }

    @Test
    public void cancelaNfseComOEnvelopeV3() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        enviar(envio);
        br.com.selsario.gwnfseginfes.jaxb.cancelarnfse.env.CancelarNfseEnvio cancelar = CancelarNfse.doCancelarNfseEnvio();
        cancelar.getPedido().getInfPedidoCancelamento().getIdentificacaoNfse().setNumero(nfseDoRps(envio).getNumero());

        // The v3 envelope goes through CancelarNfse.enviarV3 directly instead of through the
        // facade.
        CancelarNfseResposta resposta = new CancelarNfse().enviarV3(token, cancelar, true);

        assertTrue(resposta.getCancelamento().isSucesso());
        assertCancelada(envio);
    }

    /** Later queries show the cancellation. */
    private static void assertCancelada(EnviarLoteRpsEnvio envio) throws Exception {
        // After cancellation the lookup must carry NfseCancelamento; a null there would end in a
        // NullPointerException instead of an assertion failure.
        assertTrue(compNfseDoRps(envio).getNfseCancelamento().isSucesso());
    }

    @Test
    public void mensagensDeUmProtocoloDesconhecidoChegamAoChamador() throws Exception {
        ConsultarSituacaoLoteRpsEnvio situacao = new ConsultarSituacaoLoteRpsEnvio();
        situacao.setProtocolo("999999");
        situacao.setPrestador(prestador());
        // The messages come back inside a normal answer object, not as an exception.
        TcMensagemRetorno mensagem = fachada.consultarSituacaoLoteRps(token, situacao, true)
                .getListaMensagemRetorno().getMensagemRetorno().get(0);
        assertEquals("E86", mensagem.getCodigo());

        // The batch query reads its message list through the ns4 rewrite of ConsultarLoteRps.
        ConsultarLoteRpsEnvio lote = new ConsultarLoteRpsEnvio();
        lote.setProtocolo("999999");
        lote.setPrestador(prestador());
        ConsultarLoteRpsResposta resposta = fachada.consultarLoteRps(token, lote, true);
        // When the answer carries messages, it carries no NFS-e list.
        assertNull(resposta.getListaNfse());
        assertEquals("E86", resposta.getListaMensagemRetorno().getMensagemRetorno().get(0).getCodigo());
    }

    @Test
    public void campoObrigatorioChegaAoChamadorSemNadaEnviado() throws Exception {
        EnviarLoteRpsEnvio envio = novoEnvio();
        // The same missing CEP that ValidadorTest refuses; here it must stop the facade before any
        // signing.
        infRps(envio).getTomador().getEndereco().setCep(null);
        try {
            // No token: any step past validation (signing, sending) would fail otherwise.
            fachada.enviarLoteRps(null, envio, true);
            fail("lote sem CEP enviado");
        } catch (CampoObrigatorioException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("CEP"));
        }
    }
}
