/*
 * Validates the payment section of a document, which is a list of installments. validarFinanceiro
 * rejects a null or empty list, then runs validarCodigoOrdemParcelas for id ranges and order
 * numbers. Only when that returns OK does it run validarParcelas, which checks each installment
 * against its registered payment method, the customer and the TEF type parameter. Every step
 * returns the first error Retorno it meets, so at most one problem is reported per call.
 */
package controle;

import dataBase.DaoFormaPagamento;

import java.util.ArrayList;
import java.util.List;

import modelo.Cliente;
import modelo.FormaPagamento;
import modelo.Retorno;

import org.apache.log4j.Logger;

import util.Biblioteca;
import util.Constante;
import util.Mensagem;

import xml.ParcelaXml;

public class FinanceiroControle {

    static Logger log = Logger.getLogger(FinanceiroControle.class.getName());
    
    /**
     * For each installment, this looks up the payment method by id and requires it to exist and to
     * have status "A". It then applies the customer requirements and counts TEF installments. For
     * each distinct method it runs the TEF-enabled and maximum-installment checks once. Exceptions
     * are logged and returned as an exception Retorno.
     */
    private Retorno validarParcelas(List<ParcelaXml> parcelas, Cliente cliente) {
        try {
            Integer quantidadeTef = 0;
            List<Integer> formasValidadas = new ArrayList<Integer>();
            ParametroControle parametro = new ParametroControle();
            String tipoTef = parametro.getParametro(Constante.PARAM_TIPO_TEF);
            DaoFormaPagamento dao = new DaoFormaPagamento();
            for (int i = 0; i < parcelas.size(); i++) {
                FormaPagamento forma = dao.consultaForma(Biblioteca.strParaInt(parcelas.get(i).getIdForma(), 0));
                if (forma == null) {
                    return Biblioteca.retornoErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_NAO_CADASTRADA, parcelas.get(i).getIdForma());
                }
                //VALIDA STATUS DA FORMA DE PAGAMENTO
                if (!"A".equals(forma.getStatus())) {
                    return Biblioteca.retornoErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_INATIVA, forma.getId().toString());
                }
                //FORMA DE PAGAMENTO EXIGE CLIENTE?
                if ("S".equals(forma.getExigeClienteCadastrado())) {
                    // A missing customer id fails first. The active-status check applies only when
                    // the method also sets its exigeClienteAtivo flag to "S".
                    if (!Biblioteca.preencheu(cliente.getId())) {
                        return Biblioteca.retornoErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_CADASTRADO, forma.getId().toString());
                    } else if ("S".equals(forma.getExigeClienteAtivo()) && !"A".equals(cliente.getStatus())) {
                        return Biblioteca.retornoErro(Mensagem.MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_ATIVO, forma.getId().toString());
                    }
                }
                //LEVANTA A QUANTIDADE DE FORMAS DE PAGAMENTO TEF
                if (forma.getTipo().equals("T")) {
                    quantidadeTef++;
                }
                //NAO EXISTE... INSERE O ID FORMA NA ARRAY LIST FORMAS VALIDADAS
                if (formasValidadas.isEmpty() || !formasValidadas.contains(forma.getId())) {
                    formasValidadas.add(forma.getId());
                    //LEVANTA A QUANTIDADE DE PARCELAS POR FORMA DE PAGAMENTO
                    Integer quantidade = 0;
                    for (int j = 0; j < parcelas.size(); j++) {
                        if (forma.getId().equals(Biblioteca.strParaInt(parcelas.get(j).getIdForma(), 0))) {
                            quantidade++;
                        }
                    }
                    // TEF methods pass only when the tipoTef parameter is DISC, DEDI or SCOP. A
                    // numeroMaximoParcelas of zero or less means there is no limit on
                    // installments.
                    if (forma.getTipo().equals("T") && !tipoTef.equals("DISC") && !tipoTef.equals("DEDI") && !tipoTef.equals("SCOP")) {
                        return Biblioteca.retornoErro(Mensagem.MSG_ERRO_MODULO_TEF_NAO_HABILITADO, forma.getId().toString());
                    } else if (forma.getNumeroMaximoParcelas() > 0 && quantidade > forma.getNumeroMaximoParcelas()) {
                        return Biblioteca.retornoErro(Mensagem.MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS, forma.getId().toString());
                    }
                }
            }
            //VERIFICA SE A QUANTIDADE DE FORMAS DE PAGAMENTO TEF E MAIOR QUE 3 OU SE E IGUAL A 3 E O TIPO DE TEF NAO E SCOP
            if ((quantidadeTef > Constante.QUANT_PARCELAS_SCOPE) || (quantidadeTef.equals(Constante.QUANT_PARCELAS_SCOPE) && !tipoTef.equals("SCOP"))) {
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS_TEF, quantidadeTef.toString());
            }
        } catch (Exception ex) {
            log.error(ex);
            return Biblioteca.retornoException(Mensagem.MSG_EXP_PADRAO, (ex.getCause() + " - " + ex.getMessage()));
        }
        return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
    }
    
    /**
     * Stops at the first installment whose id is 0 (missing or non-numeric, through the strParaInt
     * default) or above 99, or whose order is 0. Otherwise it collects the orders in list order
     * and returns Biblioteca.validarOrdem's result unchanged.
     */
    private Retorno validarCodigoOrdemParcelas(List<ParcelaXml> parcelas) {
        List<Integer> listaOrdem = new ArrayList();
        for (int i = 0; i < parcelas.size(); i++) {
            Integer idForma = Biblioteca.strParaInt(parcelas.get(i).getIdForma(), 0);
            if (idForma.equals(0) || idForma > 99) {
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_ID_FORMA_PAGAMENTO_NAO_INFORMADO, "");
            }
            if (parcelas.get(i).getOrdem() == 0) {
               return Biblioteca.retornoErro(Mensagem.MSG_ERRO_ORDEM_PARCELA_INVALIDA, ""); 
            }
            listaOrdem.add(parcelas.get(i).getOrdem());
        }
        return Biblioteca.validarOrdem(listaOrdem);
    }
    
    /**
     * Structural id and order checks run before validarParcelas, so payment-method lookups only
     * happen for lists that have already passed them.
     */
    public Retorno validarFinanceiro(List<ParcelaXml> financeiro, Cliente cliente) {
        if (financeiro == null || financeiro.isEmpty()) {
            return Biblioteca.retornoErro(Mensagem.MSG_ERRO_FINANCEIRO_DOCUMENTO_SEM_PARCELAS, "");
        }
                                                                //VALIDAR NÚMERO DA PARCELAS
        Retorno retorno = validarCodigoOrdemParcelas(financeiro);
        if (!Constante.STATUS_OK.equals(retorno.getStatus())) {
            return retorno;
        }
        return validarParcelas(financeiro, cliente);
    }
}
