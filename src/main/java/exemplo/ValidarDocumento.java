package exemplo;

import controle.EstabelecimentoControle;
import controle.FinanceiroControle;

import java.util.ArrayList;
import java.util.List;

import modelo.Cliente;
import modelo.Estabelecimento;
import modelo.Retorno;

import util.Biblioteca;
import util.TipoDocumento;

import xml.ParcelaXml;

/**
 * Example of a caller: validates one document's header and parcels and prints each Retorno.
 * Arguments: CNPJ, XML version, document type (a TipoDocumento name), client id, client status,
 * then one idForma:ordem per parcel. Connection settings come from WSOPaf.properties in the
 * working folder.
 */
public class ValidarDocumento {

    public static void main(String[] args) {
        if (args.length < 5) {
            System.out.println("Uso: CNPJ VERSAO_XML TIPO_DOCUMENTO ID_CLIENTE STATUS_CLIENTE [ID_FORMA:ORDEM ...]");
            return;
        }
        Estabelecimento estabelecimento = new Estabelecimento();
        estabelecimento.setCnpj(args[0]);
        estabelecimento.setVersaoXml(args[1]);
        TipoDocumento tipoDocumento = TipoDocumento.valueOf(args[2]);
        Cliente cliente = new Cliente();
        cliente.setId(args[3]);
        cliente.setStatus(args[4]);
        List<ParcelaXml> parcelas = new ArrayList<ParcelaXml>();
        for (int i = 5; i < args.length; i++) {
            String[] formaOrdem = args[i].split(":");
            ParcelaXml parcela = new ParcelaXml();
            parcela.setIdForma(formaOrdem[0]);
            parcela.setOrdem(Biblioteca.strParaInt(formaOrdem[1], 0));
            parcelas.add(parcela);
        }

        imprimir("Cabeçalho", new EstabelecimentoControle().validarCabecalho(estabelecimento, tipoDocumento));
        imprimir("Financeiro", new FinanceiroControle().validarFinanceiro(parcelas, cliente));
        Biblioteca.finalizarAplicacao();
    }

    private static void imprimir(String etapa, Retorno retorno) {
        System.out.println(etapa + ": status=" + retorno.getStatus() + " codigo=" + retorno.getCodigo()
                + " mensagem=" + retorno.getMensagem() + " registro=" + retorno.getRegistroVinculado());
    }
}
