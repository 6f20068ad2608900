/*
 * Holds every return message as a shared constant that pairs a numeric code with a Portuguese
 * text, which the validators copy into a Retorno. Codes are grouped by range: 1 for success, 1xx
 * for the document header, 2xx for payment parcels, 3xx for order and parameter checks, and 900
 * for an unexpected failure.
 */
package util;

/**
 * Return messages; each code is used by one message only.
 */
public class Mensagem {

    /**
     * Goes with Retorno status 1 in the tests; every other code here comes with status 0 or -1.
     */
    public static final MensagemRetorno MSG_OK_STATUS = new MensagemRetorno(1, "Validação realizada com sucesso");

    //ESTABELECIMENTO
    public static final MensagemRetorno MSG_ERRO_EMPRESA_NAO_INFORMADA = new MensagemRetorno(100, "Empresa não informada");
    /**
     * The tests get this for a CNPJ of a single space, so whitespace alone counts as missing.
     */
    public static final MensagemRetorno MSG_ERRO_CNPJ_EMPRESA_NAO_INFORMADO = new MensagemRetorno(101, "CNPJ da empresa não informado");
    public static final MensagemRetorno MSG_ERRO_VERSAO_XML_NAO_INFORMADA = new MensagemRetorno(102, "Versão do XML não informada");
    /**
     * The tests store the released CNPJ as digits in parameter 19; the linked value is the CNPJ as
     * sent, so a masked 11.222.333/0001-81 does not match.
     */
    public static final MensagemRetorno MSG_ERRO_CNPJ_DIVERGENTE_EMPRESA_LIBERADA = new MensagemRetorno(103, "CNPJ diverge do CNPJ da empresa liberada");
    /**
     * The version is compared with parameter 139 in the tests; the linked value is the version
     * sent, for example 1.04 against a stored 1.05.
     */
    public static final MensagemRetorno MSG_ERRO_VERSAO_XML_DIVERGE_VERSAO_LIBERADA = new MensagemRetorno(104, "Versão do XML diverge da versão liberada");
    /**
     * Given in the tests when parameter 253 holds N instead of S.
     */
    public static final MensagemRetorno MSG_ERRO_MODULO_WSOPAF_NAO_HABILITADO = new MensagemRetorno(105, "Módulo WSOPaf não habilitado");
    /**
     * The linked value is the plain expiry date, although parameter 40 stores it encrypted;
     * 31/01/2020 gives this error.
     */
    public static final MensagemRetorno MSG_ERRO_LICENCA_EXPIROU = new MensagemRetorno(106, "Licença expirou");
    public static final MensagemRetorno MSG_ERRO_MODULO_DAV_NAO_HABILITADO = new MensagemRetorno(107, "Módulo DAV não habilitado");
    public static final MensagemRetorno MSG_ERRO_MODULO_PRE_VENDA_NAO_HABILITADO = new MensagemRetorno(108, "Módulo pré-venda não habilitado");
    public static final MensagemRetorno MSG_ERRO_PDV_NAO_RESTAURANTE = new MensagemRetorno(109, "PDV não configurado como restaurante");

    //FINANCEIRO
    public static final MensagemRetorno MSG_ERRO_FINANCEIRO_DOCUMENTO_SEM_PARCELAS = new MensagemRetorno(200, "Documento sem parcelas");
    /**
     * The tests get this for form IDs 0 and 100, while 99 goes on to 203.
     */
    public static final MensagemRetorno MSG_ERRO_ID_FORMA_PAGAMENTO_NAO_INFORMADO = new MensagemRetorno(201, "Código da forma de pagamento não informado ou inválido");
    public static final MensagemRetorno MSG_ERRO_ORDEM_PARCELA_INVALIDA = new MensagemRetorno(202, "Ordem da parcela inválida");
    /**
     * The linked value is the ID that was not found, for example 99.
     */
    public static final MensagemRetorno MSG_ERRO_FORMA_PAGAMENTO_NAO_CADASTRADA = new MensagemRetorno(203, "Forma de pagamento não cadastrada");
    public static final MensagemRetorno MSG_ERRO_FORMA_PAGAMENTO_INATIVA = new MensagemRetorno(204, "Forma de pagamento inativa");
    public static final MensagemRetorno MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_CADASTRADO = new MensagemRetorno(205, "Forma de pagamento exige cliente cadastrado");
    public static final MensagemRetorno MSG_ERRO_FORMA_PAGAMENTO_EXIGE_CLIENTE_ATIVO = new MensagemRetorno(206, "Forma de pagamento exige cliente ativo");
    /**
     * Given for a type T form once parameter 1 no longer holds SCOP.
     */
    public static final MensagemRetorno MSG_ERRO_MODULO_TEF_NAO_HABILITADO = new MensagemRetorno(207, "Módulo TEF não habilitado");
    /**
     * The linked value is the form ID; form 5, with a limit of 2, fails on three parcels.
     */
    public static final MensagemRetorno MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS = new MensagemRetorno(208, "Quantidade máxima de parcelas da forma de pagamento excedida");
    public static final MensagemRetorno MSG_ERRO_QUANTIDADE_MAXIMA_PARCELAS_TEF = new MensagemRetorno(209, "Quantidade máxima de parcelas TEF excedida");

    //PARAMETROS
    public static final MensagemRetorno MSG_ERRO_ORDEM_INVALIDA = new MensagemRetorno(300, "Sequência fora de ordem");
    public static final MensagemRetorno MSG_ERRO_CONVENIO_NFE = new MensagemRetorno(301, "Convênio NF-e não permitido");
    public static final MensagemRetorno MSG_ERRO_NUMERO_ECF_CONCENTRADOR_INVALIDO = new MensagemRetorno(302, "Número do ECF do concentrador inválido");
    public static final MensagemRetorno MSG_ERRO_NUMERO_ECF_PDV_INVALIDO = new MensagemRetorno(303, "Número do ECF do PDV inválido");
    public static final MensagemRetorno MSG_ERRO_BANCO_CONCENTRADOR = new MensagemRetorno(304, "Banco de dados não é o do concentrador");

    /**
     * Comes with status -1 when validation throws, as when parameter 40 is missing.
     */
    public static final MensagemRetorno MSG_EXP_PADRAO = new MensagemRetorno(900, "Erro inesperado na validação");
}
