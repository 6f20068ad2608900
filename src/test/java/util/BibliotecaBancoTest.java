/*
 * Exercises Biblioteca's database-backed checks by writing parameter and MD5 rows through
 * BancoTeste, then asserting the Retorno status, message code and linked record that each check
 * produces. Rows are written with no cleanup, so each test sets every parameter it depends on
 * before calling the check. Later steps inside a test change one value and rely on the others left
 * by earlier steps.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

import modelo.Md5;
import modelo.Parametro;
import modelo.Retorno;

import org.junit.Test;

/**
 * Biblioteca's checks that read parameters and MD5 rows from the Firebird database.
 */
public class BibliotecaBancoTest {

    /**
     * Checks a refusal by comparing the Retorno code with the message id and the linked record
     * with the text the check reports.
     */
    private static void assertRetorno(MensagemRetorno mensagem, String registro, Retorno retorno) {
        assertEquals(mensagem.getId(), retorno.getCodigo());
        assertEquals(registro, retorno.getRegistroVinculado());
    }

    @Test
    public void validarConvenio() {
        BancoTeste.gravarParametro(129, "N");
        Retorno recusado = Biblioteca.validarConvenio();
        assertEquals(Integer.valueOf(Constante.STATUS_ERRO), recusado.getStatus());
        assertRetorno(Mensagem.MSG_ERRO_CONVENIO_NFE, "N", recusado);

        BancoTeste.gravarParametro(129, "S");
        assertEquals(Constante.STATUS_OK, Biblioteca.validarConvenio().getStatus());
        // A missing parameter reads as null, which is not "N".
        BancoTeste.apagar(Parametro.class, 129);
        assertEquals(Constante.STATUS_OK, Biblioteca.validarConvenio().getStatus());
    }

    @Test
    public void validarConcentrador() {
        // Parameter 23 holds the PDV number and 52 the concentrator number, as the mismatch text
        // below shows; equal values pass.
        BancoTeste.gravarParametro(52, "3");
        BancoTeste.gravarParametro(23, "3");
        assertEquals(Constante.STATUS_OK, Biblioteca.validarConcentrador().getStatus());

        BancoTeste.gravarParametro(23, "4");
        assertRetorno(Mensagem.MSG_ERRO_BANCO_CONCENTRADOR, "Número ECF PDV: 4 - Número ECF concentrador: 3", Biblioteca.validarConcentrador());
        BancoTeste.gravarParametro(23, "0");
        assertRetorno(Mensagem.MSG_ERRO_NUMERO_ECF_PDV_INVALIDO, "0", Biblioteca.validarConcentrador());
        // Both numbers are now 0, yet the concentrator error is the one reported, so that check
        // runs before the PDV check.
        BancoTeste.gravarParametro(52, "0");
        assertRetorno(Mensagem.MSG_ERRO_NUMERO_ECF_CONCENTRADOR_INVALIDO, "0", Biblioteca.validarConcentrador());
    }

    @Test
    public void encontrouStringParametro() {
        // The space after the semicolon does not stop "2" from matching.
        BancoTeste.gravarParametro(50, "1; 2;3");
        assertTrue(Biblioteca.encontrouStringParametro(50, "2"));
        assertFalse(Biblioteca.encontrouStringParametro(50, "4"));
    }

    @Test
    public void validarMd5Periodo() {
        List<String> lista = Arrays.asList("DAV 1", "DAV 2");
        Date data = Biblioteca.formatarData("05/03/2024", Constante.FORMATO_DATA);
        Md5 md5 = new Md5();
        md5.setId(1);
        md5.setTipo(Constante.TIPO_MD5_DAV);
        md5.setData(data);
        md5.setMd5(Biblioteca.gerarMd5Lista(lista));
        // Stores the expected hash for the DAV type on 05/03/2024; each false case below changes
        // exactly one of the list, the type or the date.
        BancoTeste.gravar(md5);

        assertTrue(Biblioteca.validarMd5Periodo(lista, Constante.TIPO_MD5_DAV, data));
        assertFalse(Biblioteca.validarMd5Periodo(Arrays.asList("DAV 1", "DAV 3"), Constante.TIPO_MD5_DAV, data));
        assertFalse(Biblioteca.validarMd5Periodo(lista, Constante.TIPO_MD5_PRE_VENDA, data));
        assertFalse(Biblioteca.validarMd5Periodo(lista, Constante.TIPO_MD5_DAV, Biblioteca.formatarData("06/03/2024", Constante.FORMATO_DATA)));
    }
}
