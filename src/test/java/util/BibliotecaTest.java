/*
 * Exercises Biblioteca's helpers that need no database: reversible encryption, CNPJ/CPF check
 * digits, sequence checks, date parsing and formatting, number and text conversion, MD5 hashing,
 * and the tax situation code lists for each letter. Each test calls the static methods directly
 * with literal inputs and covers both the accepted case and the rejected or default case.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import modelo.Retorno;

import org.junit.Test;

/**
 * Biblioteca's rules that need no database.
 */
public class BibliotecaTest {

    @Test
    public void criptografia() {
        String cifrado = Biblioteca.criptografar("31/01/2020");
        assertFalse(cifrado.contains("31/01/2020"));
        assertEquals("31/01/2020", Biblioteca.descriptografar(cifrado));
        assertEquals("", Biblioteca.criptografar(""));
        assertEquals("", Biblioteca.descriptografar(null));
    }

    @Test
    public void validarCnpjCpf() {
        assertTrue(Biblioteca.validarCnpjCpf("11222333000181"));
        assertTrue(Biblioteca.validarCnpjCpf("52998224725"));
        // Changing only the last check digit of each valid number makes it fail; a run of one
        // repeated digit and a 12-digit input are rejected too.
        assertFalse(Biblioteca.validarCnpjCpf("11222333000182"));
        assertFalse(Biblioteca.validarCnpjCpf("52998224726"));
        assertFalse(Biblioteca.validarCnpjCpf("11111111111111"));
        assertFalse(Biblioteca.validarCnpjCpf("112223330001"));
    }

    @Test
    public void validarOrdem() {
        // Arrays.asList is fixed-size, so each list is copied into a growable ArrayList. A
        // shuffled 1..3 passes; in [1, 3] the gap makes 3 the reported record, and an empty list
        // is also an ordering error.
        assertEquals(Constante.STATUS_OK, Biblioteca.validarOrdem(new ArrayList<Integer>(Arrays.asList(3, 1, 2))).getStatus());
        Retorno foraDeOrdem = Biblioteca.validarOrdem(new ArrayList<Integer>(Arrays.asList(1, 3)));
        assertEquals("3", foraDeOrdem.getRegistroVinculado());
        assertEquals(Mensagem.MSG_ERRO_ORDEM_INVALIDA.getId(), foraDeOrdem.getCodigo());
        assertEquals(Mensagem.MSG_ERRO_ORDEM_INVALIDA.getId(), Biblioteca.validarOrdem(new ArrayList<Integer>()).getCodigo());
    }

    @Test
    public void datas() {
        assertFalse(Biblioteca.validarData("31/02/2024"));
        // 2024 is a leap year, so 29 February is valid while 31 February is not.
        assertTrue(Biblioteca.validarData("29/02/2024"));
        assertTrue(Biblioteca.possueFormatoValido(Constante.FORMATO_DATA, "05/03/2024"));
        assertFalse(Biblioteca.possueFormatoValido(Constante.FORMATO_DATA, "5/3/2024"));
        // Surrounding spaces are accepted. The database format puts the month first, a null format
        // gives day/month/year, and the MD5 form uses dots.
        Date data = Biblioteca.formatarData(" 05/03/2024 ", Constante.FORMATO_DATA);
        assertEquals("03/05/2024", Biblioteca.dateToString(data, Constante.FORMATO_DATA_BD));
        assertEquals("05/03/2024", Biblioteca.dateToString(data, null));
        assertEquals("05.03.2024", Biblioteca.dataMd5(data));
        assertNull(Biblioteca.formatarData("ontem", Constante.FORMATO_DATA));
    }

    @Test
    public void numerosETexto() {
        // A comma is read as the decimal point, and extra digits are cut rather than rounded:
        // 12,349 at scale 2 gives 12.34. BigDecimal.equals also requires that exact scale.
        assertEquals(new BigDecimal("12.34"), Biblioteca.strParaDecimal(" 12,349", 2, BigDecimal.ZERO));
        assertEquals(BigDecimal.ONE, Biblioteca.strParaDecimal("doze", 2, BigDecimal.ONE));
        assertEquals(Integer.valueOf(12), Biblioteca.strParaInt("12", 0));
        assertEquals(Integer.valueOf(7), Biblioteca.strParaInt("12a", 7));
        // Trailing zeros are dropped and a comma separates the decimals: 12.50 becomes 12,5 and
        // 3.00 becomes 3.
        assertEquals("12,5", Biblioteca.decimalMd5(new BigDecimal("12.50")));
        assertEquals("3", Biblioteca.decimalMd5(new BigDecimal("3.00")));
        // 0 and 10000 fall outside the accepted range and 9999 is inside; a zero fraction such as
        // 2,0 does not count as fractional.
        assertFalse(Biblioteca.validarQuantidadeEcf("0"));
        assertFalse(Biblioteca.validarQuantidadeEcf("10000"));
        assertTrue(Biblioteca.validarQuantidadeEcf("9999"));
        assertTrue(Biblioteca.possuiQuantidadeFracionada("1,5"));
        assertFalse(Biblioteca.possuiQuantidadeFracionada("2,0"));
        // The text is trimmed before it is cut to the maximum length, and null becomes empty.
        assertEquals("abc", Biblioteca.valorPadraoString("  abcdef ", 3));
        assertEquals("", Biblioteca.valorPadraoString(null, 3));
        assertTrue(Biblioteca.stringNumerica("0123"));
        assertFalse(Biblioteca.stringNumerica("12a"));
        assertTrue(Biblioteca.referenciaVinculada("AB-1/2.3"));
        assertFalse(Biblioteca.referenciaVinculada("AB 1"));
    }

    @Test
    public void md5() {
        assertEquals("900150983CD24FB0D6963F7D28E17F72", Biblioteca.gerarMd5("abc"));
        // The list hash is chained: the first item is hashed, then each next item is appended to
        // the previous hash and the result is hashed again.
        assertEquals(Biblioteca.gerarMd5(Biblioteca.gerarMd5("a") + "b"), Biblioteca.gerarMd5Lista(Arrays.asList("a", "b")));
        assertEquals("", Biblioteca.gerarMd5Lista(new ArrayList<String>()));
    }

    @Test
    public void listasDeTributacao() {
        assertEquals(Arrays.asList("10", "30", "60", "70", "90"), Biblioteca.getListaSituacaoTributariaRegimeNormal("F"));
        assertEquals(Arrays.asList("40", "90"), Biblioteca.getListaSituacaoTributariaRegimeNormal("I"));
        assertEquals(Arrays.asList("41", "50", "51", "90"), Biblioteca.getListaSituacaoTributariaRegimeNormal("N"));
        assertEquals(Arrays.asList("00", "20", "90"), Biblioteca.getListaSituacaoTributariaRegimeNormal("T"));
    }
}
