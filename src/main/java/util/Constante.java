/*
 * Holds the program's shared fixed values as public static final fields. They are grouped by use:
 * numeric status and message codes, one-letter type and status flags, date patterns, database and
 * service connection defaults, maximum text lengths, and numeric ids of configuration parameters.
 * Only the database password is looked up rather than written here; it is read from the
 * environment once, when the class initializes. Many one-letter codes repeat across groups, so a
 * value such as "S" has meaning only alongside the field it is compared with.
 */
package util;

public class Constante {
    /**
     * Boxed Integer, unlike the int STATUS_ERRO and STATUS_EXCEPTION below, so comparing it with
     * another Integer object has to use equals; comparing it with an int unboxes it.
     */
    public static final Integer  STATUS_OK  =  1;    
    public static final int NIVEL_SUPERVISOR  =  2;            
    /**
     * A plain value of 0, separate from PARAM_NUMERO_ECF_CONCENTRADOR below, which is 52 and
     * belongs to the parameter-id group.
     */
    public static final int NUMERO_ECF_CONCENTRADOR  =  0;        
    public static final int QUANT_PARCELAS_SCOPE                         =   3;
    public static final int QUANT_PARCELAS_SITEF                         =   2;
    public static final int QUANT_CASAS_VALOR                            =   2;    
    /**
     * With STATUS_OK these give three distinct results: 1, 0 and -1.
     */
    public static final int STATUS_ERRO                                  =   0;        
    public static final int STATUS_EXCEPTION                             =  -1;    
    /**
     * The four MD5 kinds take consecutive values 6 to 9, DAV and its products first, then pre-sale
     * and its products. The parameter ids with the same name stems use a separate numbering: 281,
     * 282, 332 and 333.
     */
    public static final int TIPO_MD5_DAV                                 =   6;            
    public static final int TIPO_MD5_DAV_PRODUTOS                        =   7;        
    public static final int TIPO_MD5_PRE_VENDA                           =   8;        
    public static final int TIPO_MD5_PRE_VENDA_PRODUTOS                  =   9;        
    /**
     * Discount message indices run from 0 to 5 with no gap. The validation group below covers the
     * same four supervisor cases shifted down by one: inactive supervisor is 3 here and 2 there.
     * An index from one group therefore can't stand in for the other.
     */
    public static final int INDICE_MENSAGEM_DESCONTO_SUPERIOR_PERMITIDO  =   0;
    public static final int INDICE_MENSAGEM_DESCONTO_SUPERVISOR_NAO_INFORMADO= 1;
    public static final int INDICE_MENSAGEM_DESCONTO_SUPERVISOR_NAO_CADASTRADO= 2;
    public static final int INDICE_MENSAGEM_DESCONTO_SUPERVISOR_INATIVO  =   3;    
    public static final int INDICE_MENSAGEM_DESCONTO_SUPERVISOR_NIVEL    =   4;    
    public static final int INDICE_MENSAGEM_DESCONTO_GERENTE_NIVEL       =   5;

    public static final int INDICE_MENSAGEM_VALIDACAO_SUPERVISOR_NAO_INFORMADO = 0;
    public static final int INDICE_MENSAGEM_VALIDACAO_SUPERVISOR_NAO_CADASTRADO= 1;
    public static final int INDICE_MENSAGEM_VALIDACAO_SUPERVISOR_INATIVO = 2;
    public static final int INDICE_MENSAGEM_VALIDACAO_SUPERVISOR_NIVEL = 3;
    /**
     * ATUALIZAR, STATUS_ATIVO, PRODUTO_TIPO_AMBOS and PROGRAMA_PROMOCIONAL_ATACADO all hold "A";
     * only the context of the comparison tells them apart.
     */
    public static final String ATUALIZAR                                 =  "A";    
    /**
     * The doubled backslashes are Java escapes, so at run time the string holds single
     * backslashes, forming a Windows drive path to the database file.
     */
    public static final String CAMINHO_BANCO                             =  "C:\\OPaf\\BD\\OPAF.FDB";
    /**
     * "C" is also the value of STATUS_CANCELADO and TIPO_CONTA_CLIENTE, and "D" of TIPO_DAV.
     */
    public static final String CRIPTOGRAFAR                              =  "C";
    public static final String DESCRIPTOGRAFAR                           =  "D";
    /**
     * Puts the day first, while FORMATO_DATA_BD below puts the month first. Day 5 of month 3
     * renders as "05/03/…" here and "03/05/…" there, so parsing with the wrong pattern silently
     * swaps day and month.
     */
    public static final String FORMATO_DATA                              =  "dd/MM/yyyy";
    /**
     * Holds day and month only, so a value formatted with it carries no year.
     */
    public static final String FORMATO_ANIVERSARIO                       =  "dd/MM";    
    public static final String FORMATO_DATA_BD                           =  "MM/dd/yyyy";
    /**
     * HH is the 24-hour field, so afternoon hours read 13 to 23 instead of repeating 1 to 12.
     */
    public static final String FORMATO_DATA_HORA                         =  "dd/MM/yyyy HH:mm:ss";
    /**
     * Year first with fixed-width fields, so strings in this format sort alphabetically in the
     * same order as the moments they represent.
     */
    public static final String FORMATO_TIMESTAMP                         =  "yyyy/MM/dd HH:mm:ss";                                     
    /**
     * The database host default is the local machine. The service host and port below are strings,
     * the port included, so numeric use needs a parse first.
     */
    public static final String IP_BANCO                                  =  "127.0.0.1";
    public static final String IP_SERVICO                                =  "192.168.2.1";
    /**
     * "N" is also CONVENIO_NFE, TRIBUTACAO_ISSQN_NORMAL and TRIBUTACAO_NAO_INCIDENTE. SIM's "S" is
     * shared with SALVAR, TIPO_DAV_OS, TIPO_KIT, TIPO_VENDA_PESAVEL and
     * TRIBUTACAO_ISSQN_SUBSTITUTA.
     */
    public static final String NAO                                       =  "N";    
    public static final String PORTA_SERVICO                             =  "8080";
    public static final String SALVAR                                    =  "S";    
    /**
     * Firebird's own client variable; the configuration dialog offers it and null leaves the field empty.
     */
    public static final String SENHA_BANCO                               =  System.getenv("ISC_PASSWORD");
    public static final String SIM                                       =  "S";        
    /**
     * ATIVO, CANCELADO, FATURADO, INATIVO, PENDENTE and TRANFERIDO are single letters, which fits
     * TAM_STATUS = 1.
     */
    public static final String STATUS_ATIVO                              =  "A";
    public static final String STATUS_CANCELADO                          =  "C"; 
    public static final String STATUS_FATURADO                           =  "F";
    public static final String STATUS_INATIVO                            =  "I";
    public static final String STATUS_NORMAL                             =  "";                          
    public static final String STATUS_PENDENTE                           =  "P";
    public static final String STATUS_TRANFERIDO                         =  "T";                
    /**
     * A fully qualified Swing look-and-feel class name given as text. It is resolved by name only
     * at run time, so a mistyped or unavailable class shows up only when it is applied.
     */
    public static final String TEMA_VISUAL_WINDOWS                       =  "com.sun.java.swing.plaf.windows.WindowsLookAndFeel";
    public static final String TIPO_CONTA_CLIENTE                        =  "C";        
    /**
     * "P", the pre-sale type below, is also TIPO_ID_DAV_PRINCIPAL, IPPT_PROPRIA, TIPO_PV_PADRAO
     * and STATUS_PENDENTE.
     */
    public static final String TIPO_DAV                                  =  "D";
    public static final String TIPO_DAV_OS                               =  "S";
    public static final String TIPO_ID_DAV_ORIGEM                        =  "O";    
    public static final String TIPO_ID_DAV_PRINCIPAL                     =  "P";    
    public static final String TIPO_KIT                                  =  "S";
    public static final String TIPO_PRE_VENDA                            =  "P";
    public static final String TIPO_PV_BALCAO                            =  "B";
    public static final String TIPO_PV_ENTREGA                           =  "E";
    public static final String IPPT_PROPRIA                              =  "P";
    public static final String IPPT_TERCEIRO                             =  "T";
    public static final String TIPO_VENDA_UNITARIA                       =  "U";
    public static final String TIPO_VENDA_PESAVEL                        =  "S";
    public static final String PRODUTO_TIPO_AMBOS                        =  "A";
    public static final String PRODUTO_TIPO_FINAL                        =  "F";
    public static final String PRODUTO_TIPO_INSUMO                       =  "I";
    /**
     * Origin codes are digit strings, not numbers, so they are compared with equals against "0"
     * and "8" rather than numerically.
     */
    public static final String PRODUTO_ORIGEM_NACIONAL                   =  "0";
    public static final String PRODUTO_ORIGEM_COML_CONTEUDO_IMPORTACAO   =  "8";
    public static final String TIPO_PV_FICHA                             =  "F";
    public static final String TIPO_PV_MESA                              =  "M";
    public static final String TIPO_PV_PADRAO                            =  "P";        
    public static final String TIPO_TEF                                  =  "T";    
    /**
     * The TEF kind codes are four characters long, unlike the one-letter codes elsewhere; TIPO_TEF
     * above is the single letter "T".
     */
    public static final String TIPO_TEF_DISCADO                          =  "DISC";
    public static final String TIPO_TEF_SCOPE                            =  "SCOP";
    public static final String TIPO_TEF_SITEF                            =  "DEDI";
    /**
     * Contains the non-ASCII letter Ç, so the source file's encoding at compile time decides which
     * character the string holds.
     */
    public static final String TITULO_DAV_OS                             =  "ORDEM DE SERVIÇO";    
    /**
     * Firebird's built-in administrator account name; the matching password comes from
     * SENHA_BANCO.
     */
    public static final String USUARIO_BANCO                             =  "SYSDBA";                                                                                                                           
    public static final String CONVENIO_NFE = "N";            
    
    /**
     * Kept as the strings "1" and "2", so they are compared as text rather than as numbers.
     */
    public static final String COMPLEMENTO_TIPO_NUMERICO                 =  "1";
    public static final String COMPLEMENTO_TIPO_DATA                     =  "2";
    public static final String PROGRAMA_PROMOCIONAL_ATACADO              =  "A";    
    /**
     * The ISSQN letters I, N, R and S are one character each, matching TAM_TRIBUTACAO_ISSQN = 1.
     */
    public static final String TRIBUTACAO_ISSQN_ISENTA                   =  "I";
    public static final String TRIBUTACAO_ISSQN_NORMAL                   =  "N";
    public static final String TRIBUTACAO_ISSQN_RETIDA                   =  "R";
    public static final String TRIBUTACAO_ISSQN_SUBSTITUTA               =  "S";                
    
    public static final int TAM_AGRUPAMENTO                              =  20;        
    public static final int TAM_ATENDENTE                                =  15;
    public static final int TAM_BAIRRO                                   =  60;    
    public static final int TAM_CIDADE                                   =  30;    
    /**
     * Eight, the digit count of a CEP written without its hyphen.
     */
    public static final int TAM_CEP                                      =  8;         
    public static final int TAM_PRODUTO_DESCRICAO                        =  40;    
    public static final int TAM_PRODUTO_UNIDADE                          =  3;
    /**
     * Complements 1 and 2 share a length of 20 and complements 3 and 4 share 40, the same pairing
     * as parameter ids 240 to 243.
     */
    public static final int TAM_DADO_COMPLEMENTAR_01_02                  =  20;    
    public static final int TAM_DADO_COMPLEMENTAR_03_04                  =  40;    
    public static final int TAM_PRODUTO_COMPLEMENTO                      =  30;        
    public static final int TAM_ENDERECO                                 =  60;    
    public static final int TAM_ID_FABRICACAO                            =  20;        
    public static final int TAM_EMAIL_DESTINATARIOS_NFE                  =  300;            
    public static final int TAM_NCM                                      =  10;        
    public static final int TAM_COMPLEMENTO_ENDERECO                     =  60;
    /**
     * Fourteen holds an unformatted CNPJ, and an 11-digit CPF fits with room to spare. The
     * punctuated CNPJ form of 18 characters does not fit.
     */
    public static final int TAM_CPF_CNPJ                                 =  14;    
    public static final int TAM_ID_CLIENTE                               =  15;
    public static final int TAM_IDENTIFICACAO_PV                         =  15;     
    public static final int TAM_INSCRICAO_ESTADUAL_RG                    =  14;    
    public static final int TAM_INSCRICAO_SUFRAMA                        =  9;
    public static final int TAM_MARCA                                    =  20;
    public static final int TAM_MD5                                      =  40;
    public static final int TAM_MODELO                                   =  20;                    
    public static final int TAM_NOME                                     =  60;
    public static final int TAM_OBSERVACAO                               =  40;
    public static final int TAM_PLACA                                    =  10;
    public static final int TAM_RENAVAM                                  =  11;            
    public static final int TAM_REFERENCIA_VINCULADA                     =  20;
    public static final int TAM_STATUS                                   =  1;
    public static final int TAM_NUMERO_ENDERECO                          =  10;
    public static final int TAM_MOTIVO_DESATIVACAO                       =  25;
    public static final int TAM_TELEFONE                                 =  15;                                        
    /**
     * Written 02 with a leading zero, which Java reads as an octal literal. Its value is still 2,
     * the length of a state abbreviation, but a leading zero before 8 or 9 would not compile.
     */
    public static final int TAM_UF                                       =  02;            
    public static final int TAM_EMAIL                                     =  60;
    public static final int TAM_TRIBUTACAO_ISSQN                         =  1;    
    public static final int TAM_OBSERVACAO_CUPOM                         =  25;    
    public static final int TAM_OBSERVACAO_CLIENTE                       =  200;    
    public static final int TAM_NUMERO_ECF                               =  3;
    
    public static final String TRIBUTACAO_SUBSTITUICAO_TRIBUTARIA        =  "F";
    public static final String TRIBUTACAO_ISENTO                         =  "I";
    public static final String TRIBUTACAO_NAO_INCIDENTE                  =  "N";
    public static final String TRIBUTACAO_TRIBUTADO                      =  "T";
    
    /**
     * Boxed Integer value 3, separate from PARAM_REGIME_TRIBUTARIO_EMPRESA (279), which is an id
     * in the parameter group.
     */
    public static final Integer REGIME_TRIBUTARIO_EMPRESA                =  3;            
    /**
     * The parameter ids from here to the end ascend with gaps, from 1 up to 4005. A new id
     * therefore can't be found by counting from its neighbour.
     */
    public static final int PARAM_TIPO_TEF                               =  1;        
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_CUPOM_OPERADOR =  9;
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_CUPOM_SUPERVISOR=  10;            
    public static final int PARAM_CNPJ_ESTABELECIMENTO                   =  19;
    public static final int PARAM_NUMERO_ECF_PDV                         =  23;    
    public static final int PARAM_VERSAO_DATA_VENCIMENTO                 =  40;
    public static final int PARAM_VERIFICA_CLIENTE_ATIVO                 =  45;
    public static final int PARAM_TABELA_PRECO                           =  50;    
    public static final int PARAM_NUMERO_ECF_CONCENTRADOR                =  52;    
    public static final int PARAM_VENDEDOR_OBRIGATORIO                   =  55;
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_PRODUTO_OPERADOR=  56;
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_PRODUTO_SUPERVISOR=  57;    
    public static final int PARAM_TITULO_DAV                             =  62;    
    public static final int PARAM_VERIFICA_DESCONTO_PRODUTO              =  82;
    public static final int PARAM_VERIFICA_ACRESCIMO_PRODUTO             =  83;
    public static final int PARAM_VERIFICA_DESCONTO_CUPOM                =  84;
    public static final int PARAM_DADOS_CLIENTE_OBRIGATORIO              =  88;
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_PRODUTO_GERENTE=  93;
    public static final int PARAM_TIPO_CONVENIO                          =  129;
    public static final int PARAM_PERCENTUAL_MAX_DESCONTO_CUPOM_GERENTE  =  131;
    public static final int PARAM_VERSAO_LAYOUT                          =  139;
    public static final int PARAM_ACRESCIMO_DESCONTO_ITEM_PERCENTUAL     =  142;
    public static final int PARAM_REF_VINCULADA_OBRIGATORIA_NA_VENDA     =  190;
    public static final int PARAM_DAV_LIMITADO_SUPERVISOR                =  205;
    public static final int PARAM_PRE_VENDA_LIMITADO_SUPERVISOR          =  208;
    public static final int PARAM_PRE_VENDA_VERIFICA_CANCELAMENTO_ITEM   =  210;
    /**
     * Consecutive ids 240 to 243, so complement n uses 239 + n; complement 3, for example, is 242.
     */
    public static final int PARAM_TIPO_COMPLEMENTO_01_CLIENTE            =  240;
    public static final int PARAM_TIPO_COMPLEMENTO_02_CLIENTE            =  241;    
    public static final int PARAM_TIPO_COMPLEMENTO_03_CLIENTE            =  242;    
    public static final int PARAM_TIPO_COMPLEMENTO_04_CLIENTE            =  243;        
    public static final int PARAM_UTILIZA_WSOPAF                         =  253;            
    public static final int PARAM_ALTERACAO_DAV_NAO_IMMPRESSO            =  270;    
    public static final int PARAM_DAV_VERIFICA_CANCELAMENTO_ITEM         =  271;        
    public static final int PARAM_REGIME_TRIBUTARIO_EMPRESA              =  279;        
    /**
     * Together with 281 and 282 below, this forms a run of three consecutive MD5 parameter ids.
     */
    public static final int PARAM_MD5_EN0601                             =  280;        
    public static final int PARAM_MD5_DAV                                =  281;            
    public static final int PARAM_MD5_PRODUTOS_DAV                       =  282;                
    public static final int PARAM_UTILIZA_DAV                            =  300;
    public static final int PARAM_DAV_IMPRESSAO_NAO_FISCAL               =  301;   
    public static final int PARAM_UTILIZA_DAV_OS                         =  302;
    public static final int PARAM_UTILIZA_PRE_VENDA                      =  303;
    public static final int PARAM_RESTAURANTE                            =  304;            
    public static final int PARAM_MD5_PRE_VENDA                          =  332;                
    public static final int PARAM_MD5_PRODUTOS_PRE_VENDA                 =  333;            
    public static final int PARAM_CASAS_QUANTIDADE                       =  362;    
    public static final int PARAM_UTLIZA_DESCONTO_TOTAL_VENDA            =  363;    
    public static final int PARAM_UTLIZA_ACRESCIMO_TOTAL_VENDA           =  364;    
    /**
     * Prefixed PAR_ rather than PARAM_, but it continues the same id sequence straight after 364.
     */
    public static final int PAR_VALIDACAO_DESCONTO_ITEM                  =  365;    
    public static final int PARAM_UTILIZA_FATURAMENTO_AUTOMATICO_DAV_PV  =  380;        
    public static final int PARAM_PRECO_VENDA_INFERIOR_PRECO_CUSTO       =  390;    
    public static final int PARAM_CPF_CNPJ_OBRIGATORIO_CADASTRO          =  402;
    public static final int PARAM_PERMITE_CLIENTE_GERENCIAL              =  4003;        
    public static final int PARAM_DESCONSIDERAR_ALTERACAO_PRECO_PRODUTO  =  4005;                
}
