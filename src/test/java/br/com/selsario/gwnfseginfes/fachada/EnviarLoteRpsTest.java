package br.com.selsario.gwnfseginfes.fachada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwnfseginfes.Ambiente;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.env.ConsultarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.consultarloterps.resp.ConsultarLoteRpsResposta;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcIdentificacaoPrestador;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfNfse;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * EnviarLoteRps.main against the PostgreSQL database of database.properties (loaded with
 * src/main/resources/gwnfseginfes.sql) and the GINFES stand-in.
 */
public class EnviarLoteRpsTest {
    /**
     * Opened in setup, used by executar and closed in fechar.
     */
    private static Connection con;
    /**
     * Captured from main's printed answer and consumed by mainEnviaAVenda5115.
     */
    private static String protocolo;

    @BeforeClass
    public static void venda5115EnviadaPeloMain() throws Exception {
        // Ensures certificado.pfx exists before main needs it; the returned token itself is not
        // used here.
        Ambiente.token();
        Ambiente.servidor();
        con = Conexao.getConnection();
        for (int id = 5115; id <= 5117; id++) {
            // Items and the sale row are deleted and written again on each run, so reruns start
            // from the same rows.
            executar("delete from vitens_nfse where sale_id = ?", id);
            executar("delete from vnfse where id = ?", id);
            // The RPS number is the sale id as text; CNPJ, CPF and CEP are stored with
            // punctuation, which the NFS-e must later show as digits only.
            executar("insert into vnfse (id, numero_rps, serie_rps, emissao_rps, cnpj_prestador, insc_mun_prestador,"
                    + " nat_op_prestador, cod_mun_prestador, tipo_cgc_tomador, cpf_cnpj_tomador, razao_social_tomador,"
                    + " endereco_tomador, numero_logradouro_tomador, bairro_tomador, cod_mun_tomador, uf_tomador,"
                    + " cep_tomador) values (?, ?, 'A1', current_date, '04.698.760/0001-75', '861138', 1, 2507507, 'F',"
                    + " '123.456.789-09', 'Maria da Silva', 'Rua das Trincheiras', '25', 'Centro', 2507507, 'PB',"
                    + " '58.011-000')", id, String.valueOf(id));
        }
        // Sale 5115 has one item in group 7; 5116 has items in two different groups; 5117 has an
        // item with no group.
        executar(ITEM, 5115, 7);
        executar(ITEM, 5116, 7);
        executar(ITEM, 5116, 8);
        executar(ITEM, 5117, null);

        // The protocol of the batch is read from the answer that main prints, as a user does.
        PrintStream saida = System.out;
        ByteArrayOutputStream impresso = new ByteArrayOutputStream();
        // Autoflush, with UTF-8 on both sides, so the captured bytes decode back to what main
        // printed.
        System.setOut(new PrintStream(impresso, true, "UTF-8"));
        try {
            EnviarLoteRps.main(new String[0]);
        } finally {
            System.setOut(saida);
            saida.print(impresso.toString("UTF-8"));
        }
        // Matches the end of any tag whose name ends in Protocolo, with or without a prefix; in a
        // text like Protocolo>42< the group holds 42.
        Matcher protocoloImpresso = Pattern.compile("Protocolo>(\\d+)<").matcher(impresso.toString("UTF-8"));
        assertTrue("main nao recebeu protocolo", protocoloImpresso.find());
        protocolo = protocoloImpresso.group(1);
    }

    /**
     * Each item is worth 1500.00 with ISS 5 and 75.00 of ISS, that is 5 percent of 1500; only the
     * sale id and the group id vary.
     */
    private static final String ITEM = "insert into vitens_nfse (sale_id, nfse_grupo_servico_id, cod_tributacao_federal,"
            + " cod_tributacao_municipal, descricao_servico, valor_servico, iss_servico, valor_iss_servico)"
            + " values (?, ?, 105, 105, 'Suporte tecnico', 1500.00, 5, 75.00)";

    private static void executar(String sql, Object... valores) throws Exception {
        try (PreparedStatement st = con.prepareStatement(sql)) {
            // JDBC parameters are numbered from 1, so value i is bound to position i + 1.
            for (int i = 0; i < valores.length; i++)
                st.setObject(i + 1, valores[i]);
            st.executeUpdate();
        }
    }

    @AfterClass
    public static void fechar() throws Exception {
        con.close();
    }

    @Test
    public void mainEnviaAVenda5115() throws Exception {
        TcIdentificacaoPrestador prestador = new TcIdentificacaoPrestador();
        prestador.setCnpj("04698760000175");
        ConsultarLoteRpsEnvio consulta = new ConsultarLoteRpsEnvio();
        consulta.setProtocolo(protocolo);
        consulta.setPrestador(prestador);

        ConsultarLoteRpsResposta resposta = FachadaNFSe.getInstancia().consultarLoteRps(Ambiente.token(), consulta, true);

        assertNull(resposta.getListaMensagemRetorno());
        TcInfNfse nfse = resposta.getListaNfse().getCompNfse().get(0).getNfse().getInfNfse();
        assertEquals(new BigInteger("5115"), nfse.getIdentificacaoRps().getNumero());
        // The ISS of 5 stored on the item comes back as the rate 0.050, and the value keeps its
        // two decimals.
        assertEquals("1500.00", nfse.getServico().getValores().getValorServicos().toPlainString());
        assertEquals("0.050", nfse.getServico().getValores().getAliquota().toPlainString());
        assertEquals("Maria da Silva", nfse.getTomadorServico().getRazaoSocial());
        // The punctuated CPF and CEP of the sale row arrive as digits only, the CEP as a number.
        assertEquals("12345678909", nfse.getTomadorServico().getIdentificacaoTomador().getCpfCnpj().getCpf());
        assertEquals(Integer.valueOf(58011000), nfse.getTomadorServico().getEndereco().getCep());
    }

    @Test
    public void foraDoMainAVendaViraUmRpsComOProprioNumeroESemSubstituido() throws Exception {
        // As in FachadaNFSe: outside main, the constructor opens no connection.
        Field isTeste = EnviarLoteRps.class.getDeclaredField("isTeste");
        isTeste.setAccessible(true);
        // The field is static and is not reset, so it stays false for every test that runs after
        // this one in the same JVM.
        isTeste.set(null, false);

        TcInfRps infRps = new EnviarLoteRps().doEnviarLoteRpsEnvio("5115", false).getLoteRps().getListaRps()
                .getRps().get(0).getInfRps();
        assertEquals("R5115", infRps.getId());
        assertEquals(new BigInteger("5115"), infRps.getIdentificacaoRps().getNumero());
        // The RPS number is the sale's own number, and no RPS is marked as replaced.
        assertNull(infRps.getRpsSubstituido());
    }

    @Test
    public void vendaComDoisGruposOuSemGrupoEAListaNaoNumericaSaoRecusadas() throws Exception {
        EnviarLoteRps enviarLoteRps = new EnviarLoteRps();
        // 5116 has two groups, 5117 has none, and 9999 has no sale row written by this class; each
        // must be refused with a message that mentions grupo.
        for (String vendas : new String[] { "5116", "5117", "9999" }) {
            try {
                enviarLoteRps.doEnviarLoteRpsEnvio(vendas, false);
                fail("venda " + vendas + " aceita");
            } catch (Exception e) {
                assertTrue(e.getMessage(), e.getMessage().contains("grupo"));
            }
        }
        // The SQLException for a list that is not numeric is printed, and no batch is built.
        assertNull(enviarLoteRps.doEnviarLoteRpsEnvio("5115) or (1=1", false));
    }
}
