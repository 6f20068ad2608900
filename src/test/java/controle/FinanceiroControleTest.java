/*
 * Drives FinanceiroControle.validarFinanceiro with parcel lists built from idForma:ordem strings.
 * Before each test, it writes parameter 1 as SCOP and five payment forms that each differ in one
 * rule: active, type T, inactive, client-demanding and limited to two parcels. It also deletes
 * form 99 so that ID is absent. Each error case expects status 0 with the message code and linked
 * value.
 */
package controle;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import modelo.Cliente;
import modelo.FormaPagamento;
import modelo.Retorno;

import org.junit.Before;
import org.junit.Test;

import util.BancoTeste;
import util.Mensagem;
import util.MensagemRetorno;

import xml.ParcelaXml;

public class FinanceiroControleTest {

    private final FinanceiroControle controle = new FinanceiroControle();
    /**
     * Has an ID and status A, so it meets form 4's client rules.
     */
    private final Cliente clienteAtivo = cliente("15", "A");

    @Before
    public void gravarFormas() {
        // SCOP lets type T forms pass; one test swaps it to NENH.
        BancoTeste.gravarParametro(1, "SCOP");
        // The arguments are ID, status, type, needs registered client, needs active client, and
        // parcel limit.
        BancoTeste.gravarForma(1, "A", "D", "N", "N", 0);
        BancoTeste.gravarForma(2, "A", "T", "N", "N", 0);
        BancoTeste.gravarForma(3, "I", "D", "N", "N", 0);
        BancoTeste.gravarForma(4, "A", "P", "S", "S", 0);
        // The only form with a nonzero limit, 2.
        BancoTeste.gravarForma(5, "A", "C", "N", "N", 2);
        // Deleted so that 99 is unregistered whatever earlier runs left behind.
        BancoTeste.apagar(FormaPagamento.class, 99);
    }

    private static Cliente cliente(String id, String status) {
        Cliente cliente = new Cliente();
        cliente.setId(id);
        cliente.setStatus(status);
        return cliente;
    }

    /** Parcels written as "idForma:ordem". */
    private static List<ParcelaXml> parcelas(String... formaOrdem) {
        List<ParcelaXml> lista = new ArrayList<ParcelaXml>();
        for (String item : formaOrdem) {
            ParcelaXml parcela = new ParcelaXml();
            parcela.setIdForma(item.split(":")[0]);
            // Integer.valueOf throws on a missing or non-numeric order, unlike ValidarDocumento,
            // which defaults to 0 through strParaInt.
            parcela.setOrdem(Integer.valueOf(item.split(":")[1]));
            lista.add(parcela);
        }
        return lista;
    }

    /**
     * Checks status 0, the code and the linked value, but not the message text.
     */
    private static void assertErro(MensagemRetorno mensagem, String registro, Retorno retorno) {
        assertEquals(Integer.valueOf(0), retorno.getStatus());
        assertEquals(mensagem.getId(), retorno.getCodigo());
        assertEquals(registro, retorno.getRegistroVinculado());
    }

    @Test
    public void validarFinanceiroAceitaParcelasValidas() {
        // Orders 2 then 1 pass, while 1 then 3 fail, so a gap is rejected but listing order is
        // not.
        Retorno retorno = controle.validarFinanceiro(parcelas("2:2", "4:1"), clienteAtivo);
        assertEquals(Integer.valueOf(1), retorno.getStatus());
        assertEquals(Mensagem.MSG_OK_STATUS.getId(), retorno.getCodigo());
    }

    @Test
    public void validarFinanceiroRecusaCodigoEOrdem() {
        assertErro(Mensagem.MSG_ERRO_FINANCEIRO_DOCUMENTO_SEM_PARCELAS, "", controle.validarFinanceiro(parcelas(), clienteAtivo));
        assertErro(Mensagem.MSG_ERRO_ID_FORMA_PAGAMENTO_NAO_INFORMADO, "", controle.validarFinanceiro(parcelas("0:1"), clienteAtivo));
        // An invalid ID in the second parcel still fails, so every parcel is checked.
        assertErro(Mensagem.MSG_ERRO_ID_FORMA_PAGAMENTO_NAO_INFORMADO, "", controle.validarFinanceiro(parcelas("1:1", "100:2"), clienteAtivo));
        assertErro(Mensagem.MSG_ERRO_ORDEM_PARCELA_INVALIDA, "", controle.validarFinanceiro(parcelas("1:0"), clienteAtivo));
        // The linked value is the order that breaks the sequence.
        assertErro(Mensagem.MSG_ERRO_ORDEM_INVALIDA, "3", controle.validarFinanceiro(parcelas("1:1", "1:3"), clienteAtivo));
    }

    @Test
    public void validarFinanceiroRecusaFormaECliente() {
        assertErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_NAO_CADASTRADA, "99", controle.validarFinanceiro(parcelas("99:1"), clienteAtivo));
        // Form 1 in the first parcel passes, so the error names form 3 in the second.
        assertErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_INATIVA, "3", controle.validarFinanceiro(parcelas("1:1", "3:2"), clienteAtivo));
        assertErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_CADASTRADO, "4", controle.validarFinanceiro(parcelas("4:1"), cliente("", "A")));
        assertErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_ATIVO, "4", controle.validarFinanceiro(parcelas("4:1"), cliente("15", "I")));
    }

    @Test
    public void validarFinanceiroRecusaTefEQuantidade() {
        // Three parcels on form 5, which allows two.
        assertErro(Mensagem.MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS, "5", controle.validarFinanceiro(parcelas("5:1", "5:2", "5:3"), clienteAtivo));
        // Four parcels on type T form 2, whose own limit is 0, give the TEF limit error with
        // linked value 4 instead of 208.
        assertErro(Mensagem.MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS_TEF, "4", controle.validarFinanceiro(parcelas("2:1", "2:2", "2:3", "2:4"), clienteAtivo));

        // Setup writes SCOP again before the next test.
        BancoTeste.gravarParametro(1, "NENH");
        // Form 1 passes, and the parcel with type T form 2 fails, with linked value 2.
        assertErro(Mensagem.MSG_ERRO_MODULO_TEF_NAO_HABILITADO, "2", controle.validarFinanceiro(parcelas("1:1", "2:2"), clienteAtivo));
    }
}
