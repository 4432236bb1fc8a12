/*
 * Builds ChaveAcesso objects from fixed arguments and compares getString and getIdInutilizacao
 * with concatenations of zero-padded fields. It also covers the check digit in the remainder-zero
 * case and a non-numeric serie, which must make getString throw SerieException.
 */
package br.com.selsario.gwnfseginfes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import br.com.selsario.gwnfseginfes.exceptions.SerieException;

import org.junit.Test;

public class ChaveAcessoTest {

    @Test
    public void chaveTemOsCamposCompletadosEODigitoModulo11() throws Exception {
        // The CNPJ is given with 13 digits and comes back padded to 14; the serie 1 becomes 001
        // and the number 123 is padded to nine digits.
        ChaveAcesso chave = new ChaveAcesso("25", "2612", "4698760000175", "55", "1", "123", 1, 23);

        // Numeric code of filial 1, CTRC 23: "1" + (46 % 11) * 10 + 46.
        assertEquals("25" + "2612" + "04698760000175" + "55" + "001" + "000000123" + "000012046" + "2", chave.getString());
        // The inutilization Id leaves out the year-month field, the numeric code and the check
        // digit, and pads the given 130 to nine digits.
        assertEquals("25" + "04698760000175" + "55" + "001" + "000000123" + "000000130", chave.getIdInutilizacao("130"));
    }

    @Test
    public void digitoEZeroQuandoORestoEMenorQueDois() throws Exception {
        // Weighted sum 528 (= 11 * 48), remainder 0.
        ChaveAcesso chave = new ChaveAcesso("25", "2612", "04698760000175", "55", "1", "123", 1, 38);
        String texto = chave.getString();
        assertEquals("0", texto.substring(texto.length() - 1));
    }

    @Test
    public void serieNaoNumericaDaSerieException() throws Exception {
        try {
            new ChaveAcesso("25", "2612", "04698760000175", "55", "A", "123", 1, 23).getString();
            fail("serie A aceita");
        } catch (SerieException e) {
            // The message must quote the padded number, 000000123, between single quotes.
            assertTrue(e.getMessage(), e.getMessage().contains("'000000123'"));
        }
    }
}
