/*
 * Validates the header of an incoming document before it is processed. The establishment data
 * carried in the XML is checked against stored parameters, and then a module flag is checked
 * according to the document type. validarCabecalho calls validarEstabelecimento first and stops at
 * the first Retorno whose status is not OK. Each check reports failure by returning an error
 * Retorno rather than throwing. Parameters are read again on every call through new DaoParametro
 * and ParametroControle instances, and nothing is kept in fields.
 */
package controle;

import dataBase.DaoParametro;

import java.util.Date;

import modelo.Estabelecimento;
import modelo.Retorno;

import org.apache.log4j.Logger;

import util.Biblioteca;
import util.Constante;
import util.Mensagem;
import util.TipoDocumento;

public class EstabelecimentoControle {

    static Logger log = Logger.getLogger(EstabelecimentoControle.class.getName());
    
    /**
     * Checks run in a fixed order and the first failure is returned: the object itself, then CNPJ
     * and XML version presence, equality with the released CNPJ and layout version, the WSOPaf
     * flag, and finally licence expiry. Any exception from the DAO, decryption or date parsing is
     * logged and turned into an exception Retorno, so callers only need to inspect the status.
     */
    private Retorno validarEstabelecimento(Estabelecimento estabelecimento) {
        DaoParametro dao = new DaoParametro();
        try {
            if (estabelecimento == null) {
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_EMPRESA_NAO_INFORMADA, "");
            }
            
            if (!Biblioteca.preencheu(estabelecimento.getCnpj())) {
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_CNPJ_EMPRESA_NAO_INFORMADO, "");
            }
            
            if (!Biblioteca.preencheu(estabelecimento.getVersaoXml())) {
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_VERSAO_XML_NAO_INFORMADA, "");
            }
            
            //RETORNA CNPJ EMPRESA LIBERADO
            String cnpjLiberadoIntegracao = dao.getParametro(Constante.PARAM_CNPJ_ESTABELECIMENTO).getValor();
            // This is exact String equality, so a CNPJ sent with punctuation is rejected when the
            // stored value has none, even if the digits match.
            if (!estabelecimento.getCnpj().equals(cnpjLiberadoIntegracao)) {
                log.info("CNPJ empresa liberada: " + cnpjLiberadoIntegracao + " - CNPJ informado no XML: " + estabelecimento.getCnpj());
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_CNPJ_DIVERGENTE_EMPRESA_LIBERADA, estabelecimento.getCnpj());
            }
            
            //RETORNA VERSAO XML LIBERADO
            String versaoLayoutIntegracao = dao.getParametro(Constante.PARAM_VERSAO_LAYOUT).getValor();
            if (!estabelecimento.getVersaoXml().equals(versaoLayoutIntegracao)) {
                log.info("Versão XML liberada: " + versaoLayoutIntegracao + " - Versão XML informada: " + estabelecimento.getVersaoXml());
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_VERSAO_XML_DIVERGE_VERSAO_LIBERADA, estabelecimento.getVersaoXml());
            }
            
            //RETORNA SE UTILIZA WS OPAF
            String utilizaWs = dao.getParametro(Constante.PARAM_UTILIZA_WSOPAF).getValor();
            // Only the exact value "S" enables the service; "s", an empty value or null all lead
            // to the error.
            if (!"S".equals(utilizaWs)) {
                log.info("Utiliza WSOPaf: " + utilizaWs);
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_MODULO_WSOPAF_NAO_HABILITADO, "");
            }
            
            // The expiry date is read from parameter 40, passed through
            // Biblioteca.descriptografar, and then parsed with the dd/MM/yyyy pattern.
            String dataExpiracao = Biblioteca.descriptografar(dao.getParametro(40).getValor());
            Date dataVencimento = Biblioteca.formatarData(dataExpiracao, "dd/MM/yyyy");
            
            // The current date is obtained with the same dd/MM/yyyy pattern, so on the expiry day
            // itself compareTo gives 0 and the licence is still accepted. Rejection only starts
            // when the expiry date is strictly earlier than today.
            boolean expirouDataVecimento = (dataVencimento.compareTo(Biblioteca.obterDataAtualFormatada("dd/MM/yyyy")) < 0);
            if (expirouDataVecimento) {
                log.info("Licença expirou em: " + dataExpiracao);
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_LICENCA_EXPIROU, dataExpiracao);
            }
            
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
            return Biblioteca.retornoException(Mensagem.MSG_EXP_PADRAO, (ex.getCause() + " - " + ex.getMessage()));
        }
        return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
    }

    /**
     * Only DAV, PRE_VENDA and CONFERENCIA_MESA get an extra module check. Any other type,
     * including null, returns OK once the establishment is valid.
     */
    public Retorno validarCabecalho(Estabelecimento estabelecimento, TipoDocumento tipoDocumento) {
        //VALIDA ESTABELECIMENTO
        Retorno retorno = validarEstabelecimento(estabelecimento);
        if (!retorno.getStatus().equals(Constante.STATUS_OK)) {
            return retorno;
        }
        
        ParametroControle parametro = new ParametroControle();

        if (TipoDocumento.DAV.equals(tipoDocumento)) {
            String valorParametro = parametro.getParametro(Constante.PARAM_UTILIZA_DAV);
            if (!"S".equals(valorParametro)) {
                log.info("Utiliza DAV: " + valorParametro);
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_MODULO_DAV_NAO_HABILITADO, "");
            }
        } 
        else if (TipoDocumento.PRE_VENDA.equals(tipoDocumento)) {
            String valorParametro = parametro.getParametro(Constante.PARAM_UTILIZA_PRE_VENDA);
            if (!"S".equals(valorParametro)) {
                log.info("Utiliza PV: " + valorParametro);
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_MODULO_PRE_VENDA_NAO_HABILITADO, "");
            }
        } 
        else if (TipoDocumento.CONFERENCIA_MESA.equals(tipoDocumento)) {
            String valorParametro = parametro.getParametro(Constante.PARAM_RESTAURANTE);
            if (!"S".equals(valorParametro)) {
                log.info("Parametro restaurante: " + valorParametro);
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_PDV_NAO_RESTAURANTE, "");
            }
        }
        
        return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
    }
}
