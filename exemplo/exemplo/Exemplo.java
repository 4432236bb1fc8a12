/*
 * Runs one pass through the NFS-e services with a single certificate token and prints each answer.
 * It sends a batch built by montarEnvio, then queries that batch twice by the protocol the send
 * returned: once for its status and once for its NFS-e. It then asks for the NFS-e of the sent RPS
 * and cancels that NFS-e. Each step feeds the next: the protocol comes from the send answer, the
 * RPS identification is read back from the sent envelope, and the cancel takes its number from the
 * RPS query's answer. Every request names the same provider, built from CNPJ and INSCRICAO.
 */
package exemplo;

import br.com.selsario.eutil.Token;
import br.com.selsario.gwnfseginfes.Apoio;
import br.com.selsario.gwnfseginfes.fachada.FachadaNFSe;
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
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcContato;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcCpfCnpj;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcDadosServico;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcDadosTomador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcEndereco;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoTomador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcLoteRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcRps;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcValores;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/**
 * Example: through FachadaNFSe, sends a batch of one RPS built here, asks the batch's status, its
 * NFS-e and the NFS-e of its RPS, then cancels that NFS-e, printing each answer.
 * Certificate: certificado.pfx (password CHANGE_ME) in the working directory.
 */
public class Exemplo {
    /**
     * Used by prestador(), by the v02 provider of the cancel request and by the batch header in
     * montarEnvio, so all requests name one provider.
     */
    static final String CNPJ = "04698760000175";
    /**
     * Paired with CNPJ in each of the same places; the two must change together.
     */
    static final String INSCRICAO = "861138";

    /**
     * The calls must run in this order, because the later requests use values taken from earlier
     * answers. Any exception propagates and ends the run.
     */
    public static void main(String[] args) throws Exception {
        // One facade instance serves all five service calls below.
        FachadaNFSe fachada = FachadaNFSe.getInstancia();
        // The same token goes into every facade call, for signing and for the TLS connection.
        Token token = new Token("certificado.pfx", "CHANGE_ME");

        // With numeroRps 1, the RPS number and the batch number are both 1, and the Ids are "R1"
        // and "L1".
        EnviarLoteRpsEnvio envio = montarEnvio(1, "Cliente Exemplo Ltda");
        // The protocol in this answer is the key for both batch queries that follow.
        EnviarLoteRpsResposta enviada = fachada.enviarLoteRps(token, envio, true);
        System.out.println("Lote " + enviada.getNumeroLote() + ": protocolo " + enviada.getProtocolo()
                + ", recebido em " + enviada.getDataRecebimento());

        // The status query needs the protocol plus the same provider that sent the batch.
        ConsultarSituacaoLoteRpsEnvio situacao = new ConsultarSituacaoLoteRpsEnvio();
        situacao.setProtocolo(enviada.getProtocolo());
        situacao.setPrestador(prestador());
        ConsultarSituacaoLoteRpsResposta situacaoResposta = fachada.consultarSituacaoLoteRps(token, situacao, true);
        System.out.println("Situacao do lote " + situacaoResposta.getNumeroLote() + ": " + situacaoResposta.getSituacao());

        ConsultarLoteRpsEnvio lote = new ConsultarLoteRpsEnvio();
        lote.setProtocolo(enviada.getProtocolo());
        lote.setPrestador(prestador());
        ConsultarLoteRpsResposta loteResposta = fachada.consultarLoteRps(token, lote, true);
        // Prints one line for each CompNfse in the batch's list, in list order.
        for (TcCompNfse compNfse : loteResposta.getListaNfse().getCompNfse()) {
            imprimir(compNfse);
        }

        ConsultarNfseRpsEnvio nfseRps = new ConsultarNfseRpsEnvio();
        // Reuses the very TcIdentificacaoRps object of the single RPS that montarEnvio put at
        // index 0. The number, series and type therefore match what was sent: 1, "A1" and 1.
        nfseRps.setIdentificacaoRps(envio.getLoteRps().getListaRps().getRps().get(0).getInfRps().getIdentificacaoRps());
        nfseRps.setPrestador(prestador());
        ConsultarNfseRpsResposta nfseRpsResposta = fachada.consultarNfseRps(token, nfseRps, true);
        imprimir(nfseRpsResposta.getCompNfse());

        CancelarNfseEnvio cancelar = new CancelarNfseEnvio();
        // The NFS-e number found by the RPS query is converted with longValue for the cancel
        // request's NumeroNfse.
        cancelar.setNumeroNfse(nfseRpsResposta.getCompNfse().getNfse().getInfNfse().getNumero().longValue());
        // The cancel request takes the tiposv02 provider type, whose simple name clashes with the
        // imported v03 one, so it is written fully qualified.
        br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador prestadorV2 =
                new br.com.selsario.gwnfseginfes.jaxb.tiposv02.TcIdentificacaoPrestador();
        prestadorV2.setCnpj(CNPJ);
        prestadorV2.setInscricaoMunicipal(INSCRICAO);
        cancelar.setPrestador(prestadorV2);
        CancelarNfseResposta cancelada = fachada.cancelarNfse(token, cancelar, true);
        System.out.println("Cancelamento da NFS-e " + cancelar.getNumeroNfse() + ": sucesso "
                + cancelada.getCancelamento().isSucesso() + " em " + cancelada.getCancelamento().getDataHora());
    }

    /**
     * Walks CompNfse, then Nfse, then InfNfse, and prints number, verification code, issue date,
     * RPS number/series, description and service value on one line.
     */
    private static void imprimir(TcCompNfse compNfse) {
        TcInfNfse nfse = compNfse.getNfse().getInfNfse();
        System.out.println("NFS-e " + nfse.getNumero() + " (verificacao " + nfse.getCodigoVerificacao() + ") de "
                + nfse.getDataEmissao() + ", RPS " + nfse.getIdentificacaoRps().getNumero() + "/"
                + nfse.getIdentificacaoRps().getSerie() + ", servico " + nfse.getServico().getDiscriminacao()
                + ", valor " + nfse.getServico().getValores().getValorServicos());
    }

    /**
     * Builds a fresh provider object on each call, so no two envelopes share one instance.
     */
    private static TcIdentificacaoPrestador prestador() {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj(CNPJ);
        prestador.setInscricaoMunicipal(INSCRICAO);
        return prestador;
    }

    /**
     * A batch with one complete RPS of number numeroRps for the tomador razaoSocial.
     */
    public static EnviarLoteRpsEnvio montarEnvio(int numeroRps, String razaoSocial) {
        // The amounts are consistent with each other: ValorIss 50.00 is BaseCalculo 1000.00 times
        // Aliquota 0.05, and ValorLiquidoNfse equals ValorServicos, both 1000.00.
        TcValores valores = new TcValores();
        valores.setValorServicos(new BigDecimal("1000.00"));
        valores.setIssRetido((byte) 2);
        valores.setValorIss(new BigDecimal("50.00"));
        valores.setBaseCalculo(new BigDecimal("1000.00"));
        valores.setAliquota(new BigDecimal("0.05"));
        valores.setValorLiquidoNfse(new BigDecimal("1000.00"));

        TcDadosServico servico = new TcDadosServico();
        servico.setValores(valores);
        servico.setItemListaServico("105");
        // The municipal tax code is derived from the same "105" as ItemListaServico, through
        // Apoio.fillZero with width 9.
        servico.setCodigoTributacaoMunicipio(Apoio.fillZero("105", 9));
        servico.setDiscriminacao("Licenciamento de programa");
        // The same municipality code as the tomador's address below, 2507507.
        servico.setCodigoMunicipio(2507507);

        // Only Cnpj is filled in this Cpf-or-Cnpj choice; Cpf stays null and is left out of the
        // XML.
        TcCpfCnpj cpfCnpj = new TcCpfCnpj();
        cpfCnpj.setCnpj("11222333000181");
        TcIdentificacaoTomador identificacaoTomador = new TcIdentificacaoTomador();
        identificacaoTomador.setCpfCnpj(cpfCnpj);
        TcEndereco endereco = new TcEndereco();
        endereco.setEndereco("Avenida Epitacio Pessoa");
        endereco.setNumero("100");
        endereco.setBairro("Centro");
        endereco.setCodigoMunicipio(2507507);
        endereco.setUf("PB");
        // Cep is an int here, so it cannot hold a leading zero or a hyphen.
        endereco.setCep(58000000);
        TcContato contato = new TcContato();
        contato.setEmail("cliente@example.com");
        TcDadosTomador tomador = new TcDadosTomador();
        tomador.setIdentificacaoTomador(identificacaoTomador);
        tomador.setRazaoSocial(razaoSocial);
        tomador.setEndereco(endereco);
        tomador.setContato(contato);

        TcIdentificacaoRps identificacaoRps = new TcIdentificacaoRps();
        // numeroRps drives four values: the RPS number, the InfRps Id "R"+n, the batch Id "L"+n
        // and NumeroLote. For example, 7 gives R7, L7 and batch 7.
        identificacaoRps.setNumero(BigInteger.valueOf(numeroRps));
        identificacaoRps.setSerie("A1");
        identificacaoRps.setTipo((byte) 1);

        TcInfRps infRps = new TcInfRps();
        // Assinadora.assinar builds each Reference URI as "#" plus an element's Id attribute, so
        // these Ids become the signed targets, for example "#R1".
        infRps.setId("R" + numeroRps);
        infRps.setIdentificacaoRps(identificacaoRps);
        // The issue date is the moment the envelope is built, formatted by Apoio.formatDate.
        infRps.setDataEmissao(Apoio.formatDate(new Date()));
        infRps.setNaturezaOperacao((byte) 1);
        infRps.setRegimeEspecialTributacao((byte) 1);
        infRps.setOptanteSimplesNacional((byte) 2);
        infRps.setIncentivadorCultural((byte) 2);
        infRps.setStatus((byte) 1);
        infRps.setServico(servico);
        // The RPS names the same provider as the batch header set below.
        infRps.setPrestador(prestador());
        infRps.setTomador(tomador);
        TcRps rps = new TcRps();
        rps.setInfRps(infRps);

        TcLoteRps loteRps = new TcLoteRps();
        loteRps.setId("L" + numeroRps);
        loteRps.setNumeroLote(BigInteger.valueOf(numeroRps));
        loteRps.setCnpj(CNPJ);
        loteRps.setInscricaoMunicipal(INSCRICAO);
        // QuantidadeRps must stay in step with the number of RPS added to ListaRps; it is 1 for
        // the single add below.
        loteRps.setQuantidadeRps(1);
        // The ListaRps holder is set first, and the add on the next line goes through it.
        loteRps.setListaRps(new TcLoteRps.ListaRps());
        loteRps.getListaRps().getRps().add(rps);
        EnviarLoteRpsEnvio envio = new EnviarLoteRpsEnvio();
        envio.setLoteRps(loteRps);
        return envio;
    }
}
