/*
 * Runs EstabelecimentoControle.validarCabecalho against the test database. Before each test,
 * parameters 19, 139, 253 and 40 are written with the released CNPJ, the version, an enabled flag
 * and an encrypted expiry date; single tests then change one value to reach each error. The
 * default setup is itself a failing case: the past expiry makes even a matching header fail.
 */
package controle;

import static org.junit.Assert.assertEquals;

import modelo.Estabelecimento;
import modelo.Parametro;
import modelo.Retorno;

import org.junit.Before;
import org.junit.Test;

import util.BancoTeste;
import util.Biblioteca;
import util.Mensagem;
import util.MensagemRetorno;
import util.TipoDocumento;

public class EstabelecimentoControleTest {

    /**
     * Digits only, matching parameter 19; the masked form of the same number is the divergent
     * case.
     */
    private static final String CNPJ = "11222333000181";
    private static final String VERSAO = "1.05";
    // An expired installation: the licence ended in the past.
    private static final String EXPIRACAO = "31/01/2020";

    private final EstabelecimentoControle controle = new EstabelecimentoControle();

    /**
     * Runs before every test, so changes a test makes to 253 or 40 are undone for the next one.
     */
    @Before
    public void gravarParametros() {
        BancoTeste.gravarParametro(19, CNPJ);
        BancoTeste.gravarParametro(139, VERSAO);
        BancoTeste.gravarParametro(253, "S");
        // Stored encrypted, while the expected linked value is the plain date, so the returned
        // value is decrypted.
        BancoTeste.gravarParametro(40, Biblioteca.criptografar(EXPIRACAO));
    }

    private static Estabelecimento estabelecimento(String cnpj, String versao) {
        Estabelecimento estabelecimento = new Estabelecimento();
        estabelecimento.setCnpj(cnpj);
        estabelecimento.setVersaoXml(versao);
        return estabelecimento;
    }

    /**
     * Compares all four Retorno fields with the status and the message's code and text.
     */
    private static void assertRetorno(int status, MensagemRetorno mensagem, String registro, Retorno retorno) {
        assertEquals(Integer.valueOf(status), retorno.getStatus());
        assertEquals(mensagem.getId(), retorno.getCodigo());
        assertEquals(mensagem.getMensagem(), retorno.getMensagem());
        assertEquals(registro, retorno.getRegistroVinculado());
    }

    @Test
    public void validarCabecalhoRecusaLicencaExpirada() {
        // A matching CNPJ and version with WSOPaf enabled still fail, this time on the expired
        // licence.
        Retorno retorno = controle.validarCabecalho(estabelecimento(CNPJ, VERSAO), TipoDocumento.DAV);
        assertRetorno(0, Mensagem.MSG_ERRO_LICENCA_EXPIROU, EXPIRACAO, retorno);
    }

    @Test
    public void validarCabecalhoRecusaCabecalhoInvalido() {
        // Missing or blank header fields give an empty linked value; divergent values echo what
        // was sent.
        assertRetorno(0, Mensagem.MSG_ERRO_EMPRESA_NAO_INFORMADA, "", controle.validarCabecalho(null, TipoDocumento.DAV));
        assertRetorno(0, Mensagem.MSG_ERRO_CNPJ_EMPRESA_NAO_INFORMADO, "", controle.validarCabecalho(estabelecimento(" ", VERSAO), null));
        assertRetorno(0, Mensagem.MSG_ERRO_VERSAO_XML_NAO_INFORMADA, "", controle.validarCabecalho(estabelecimento(CNPJ, null), null));
        assertRetorno(0, Mensagem.MSG_ERRO_CNPJ_DIVERGENTE_EMPRESA_LIBERADA, "11.222.333/0001-81",
                controle.validarCabecalho(estabelecimento("11.222.333/0001-81", VERSAO), null));
        assertRetorno(0, Mensagem.MSG_ERRO_VERSAO_XML_DIVERGE_VERSAO_LIBERADA, "1.04", controle.validarCabecalho(estabelecimento(CNPJ, "1.04"), null));

        // With the module off, the module error comes back instead of the licence error, so the
        // module check runs before the licence check.
        BancoTeste.gravarParametro(253, "N");
        assertRetorno(0, Mensagem.MSG_ERRO_MODULO_WSOPAF_NAO_HABILITADO, "", controle.validarCabecalho(estabelecimento(CNPJ, VERSAO), null));
    }

    @Test
    public void validarCabecalhoParametroAusenteViraExcecao() {
        // Deleting parameter 40 makes the control throw, which it turns into status -1 with code
        // 900 instead of a status-0 error.
        BancoTeste.apagar(Parametro.class, 40);
        Retorno retorno = controle.validarCabecalho(estabelecimento(CNPJ, VERSAO), null);
        assertEquals(Integer.valueOf(-1), retorno.getStatus());
        assertEquals(Mensagem.MSG_EXP_PADRAO.getId(), retorno.getCodigo());
    }
}
