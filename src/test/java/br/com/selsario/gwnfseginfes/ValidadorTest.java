/*
 * Starts each test from a complete one-RPS batch from Exemplo, changes one field of its InfRps,
 * and constructs a Validador. The constructor either returns normally or throws
 * CampoObrigatorioException, and assertRecusa searches that exception's message for a given
 * fragment.
 */
package br.com.selsario.gwnfseginfes;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwnfseginfes.exceptions.CampoObrigatorioException;
import br.com.selsario.gwnfseginfes.jaxb.enviarloterps.env.EnviarLoteRpsEnvio;
import br.com.selsario.gwnfseginfes.jaxb.tiposv03.TcInfRps;

import exemplo.Exemplo;

import org.junit.Test;

public class ValidadorTest {
    /**
     * JUnit creates a new instance of this class for each test method, so every test starts from
     * an unchanged batch.
     */
    private final EnviarLoteRpsEnvio envio = Exemplo.montarEnvio(1, "Tomador Exemplo");
    /**
     * This is the same object that sits inside envio, so setting its fields changes what Validador
     * sees.
     */
    private final TcInfRps infRps = envio.getLoteRps().getListaRps().getRps().get(0).getInfRps();

    @Test
    public void aceitaUmLoteCompleto() throws Exception {
        new Validador(envio);
    }

    @Test
    public void aceitaUmLoteSemRegimeEspecialDeTributacao() throws Exception {
        infRps.setRegimeEspecialTributacao(null);
        new Validador(envio);
    }

    @Test
    public void recusaTomadorSemCep() {
        infRps.getTomador().getEndereco().setCep(null);
        // The message names the field and the tomador's name exactly as it was given to
        // montarEnvio.
        assertRecusa("\"CEP\" do(a) Cliente/Tomador: \"Tomador Exemplo\"");
    }

    @Test
    public void recusaItemListaServicoZero() {
        infRps.getServico().setItemListaServico("0");
        assertRecusa("Federal");
    }

    @Test
    public void exigeTributacaoMunicipalSoNaNaturezaDeOperacao1() throws Exception {
        infRps.setNaturezaOperacao((byte) 1);
        infRps.getServico().setCodigoTributacaoMunicipio("1401.01");
        new Validador(envio);

        // Under operation nature 2, an all-zero municipal code is accepted; switching the nature
        // back to 1 with the same code must then be refused.
        infRps.getServico().setCodigoTributacaoMunicipio("000000000");
        infRps.setNaturezaOperacao((byte) 2);
        new Validador(envio);

        infRps.setNaturezaOperacao((byte) 1);
        assertRecusa("Municipal");
    }

    /**
     * The AssertionError thrown by fail is not a CampoObrigatorioException, so a batch that passes
     * validation escapes the catch and fails the test.
     */
    private void assertRecusa(String trecho) {
        try {
            new Validador(envio);
            fail("Validador aceitou o lote");
        } catch (CampoObrigatorioException e) {
            assertTrue(e.getMessage(), e.getMessage().contains(trecho));
        }
    }
}
