/*
 * Static helpers shared by the rest of the program: a reversible string cipher, date parsing and
 * formatting, number parsing and BigDecimal comparisons, MD5 hashing, CPF/CNPJ check-digit
 * validation, and fixed lists of tax codes. Several validators read stored values through
 * ParametroControle or Md5Controle. They report through Retorno objects built by retornoOk,
 * retornoErro and retornoException, which differ only in the Constante status they set.
 * getConfiguracao reads connection settings from a properties file in the working directory. No
 * method keeps state between calls except the shared logger.
 */
package util;

import controle.Md5Controle;
import controle.ParametroControle;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.regex.Pattern;

import javax.swing.JOptionPane;

import modelo.Propriedade;
import modelo.Retorno;

import org.apache.log4j.Logger;

import visao.FrmConfiguracaoModal;

public class Biblioteca {

    /**
     * Shared log4j logger used by every method here that logs a caught exception or a parameter
     * value.
     */
    static Logger log = Logger.getLogger(Biblioteca.class.getName());

    /**
     * Criptografa um texto: cada caracter é somado ao código anterior
     * (mod 255), combinado por XOR com a chave e gravado em hexadecimal.
     *
     * @param valor - Texto para ser criptografado
     * @return Texto criptografado
     */
    public static String criptografar(String valor) {
        return criptografia("C", valor);
    }

    /**
     * Only "C" (encrypt) and "D" (decrypt) are accepted. Any other operation, a blank operation or
     * a blank value returns "", and so does any exception during decoding, such as a string with
     * an odd number of hex digits.
     */
    private static String criptografia(String operacao, String valor) {
        if (preencheu(operacao) && preencheu(valor)) {
            if (!operacao.equals("C") && !operacao.equals("D")) {
                return "";
            }
            try {
                int chavePos = 0;
                String valorFinal = "";
                // Both directions walk this key from the same start with chavePos, wrapping to 0
                // at its end. Text can therefore be decrypted only with the key that encrypted it.
                String chave = "CHAVE_CRIPTOGRAFIA_PLACEHOLDER";
                if (operacao.equals("C")) {
                    int ultimoCod = 1;
                    // The output starts with the seed 1 written as "01". Decryption reads the
                    // first two hex digits back as the initial previous code.
                    valorFinal = "01";
                    for (int posicao = 0; posicao < valor.length(); posicao++) {
                        // Each character is chained to the previous output code. For example, with
                        // a previous code of 10, a character of code 250 becomes (250 + 10) % 255
                        // = 5 before the XOR.
                        int codAsc = (valor.charAt(posicao) + ultimoCod) % 255;
                        if (chavePos >= chave.length()) {
                            chavePos = 0;
                        }
                        codAsc = codAsc ^ chave.charAt(chavePos);
                        // Each code is written as exactly two lowercase hex digits, left-padded
                        // with '0'. The whole result is upper-cased at the end.
                        valorFinal = valorFinal + String.format("%2s", Integer.toHexString(codAsc)).replace(" ", "0");
                        // The next character is chained to this encrypted code, not to the plain
                        // character. The decrypting loop relies on this.
                        ultimoCod = codAsc;
                        chavePos++;
                    }
                } else if (operacao.equals("D")) {
                    int ultimoCod = Integer.decode("0x" + valor.substring(0, 2));
                    int posicao = 2;
                    // The do-while reads at least one pair. An input of only the two seed digits
                    // makes substring throw, and the catch returns "".
                    do {
                        int codAsc = Integer.decode("0x" + valor.substring(posicao, posicao + 2));
                        if (chavePos >= chave.length()) {
                            chavePos = 0;
                        }
                        int tmpCodAsc = codAsc ^ chave.charAt(chavePos);
                        // This undoes the modulo-255 addition. Continuing the example above: after
                        // the XOR the value is 5, and 5 <= 10, so 255 + 5 - 10 gives back 250.
                        if (tmpCodAsc <= ultimoCod) {
                            tmpCodAsc = (255 + tmpCodAsc) - ultimoCod;
                        } else {
                            tmpCodAsc = tmpCodAsc - ultimoCod;
                        }
                        valorFinal = valorFinal + String.valueOf((char) tmpCodAsc);
                        // The next step chains on the cipher code read from the input, mirroring
                        // ultimoCod = codAsc in the encrypting branch.
                        ultimoCod = codAsc;
                        posicao = posicao + 2;
                        chavePos++;
                    } while (posicao < valor.length());
                }
                // The result is upper-cased in both directions, so decrypted text comes back in
                // upper case.
                return valorFinal.toUpperCase();
            } catch (Exception exc) {
                return "";
            }
        }
        return "";
    }

    /**
     * Descriptografa um texto gerado por criptografar.
     *
     * @param valor - Texto para ser descriptografado
     * @return Texto descriptografado
     *
     */
    public static String descriptografar(String valor) {
        return criptografia("D", valor);
    }

    public static String dateToString(Date data, String formato) {
        try {
            // A blank pattern falls back to "dd/MM/yyyy". Any exception, from a null date or an
            // invalid pattern, is logged and gives "".
            DateFormat df = new SimpleDateFormat(preencheu(formato) ? formato : "dd/MM/yyyy");
            return df.format(data);
        } catch (Exception ex) {
            log.error(ex);
            return "";
        }
    }

    public static boolean possueFormatoValido(String formato, String data) {
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(formato);
            date = sdf.parse(data);
            // The parsed date is formatted back and must equal the input exactly. This rejects
            // values that lenient parsing rolls over and trailing text that parse leaves unread.
            // Only ParseException is caught, so other exceptions propagate.
            if (!data.equals(sdf.format(date))) {
                date = null;
            }
        } catch (ParseException ex) {
            ex.printStackTrace();
        }

        return date != null;
    }

    public static String dataMd5(Date data) {
        // The fixed "dd.MM.yyyy" form is the date key that validarMd5Periodo passes to
        // Md5Controle.
        DateFormat formato = new SimpleDateFormat("dd.MM.yyyy");
        try {
            return formato.format(data);
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
            return "";
        }
    }

    public static String decimalMd5(BigDecimal valor) {
        // The integer part is subtracted to get the fractional part. For 2.00 the fraction is zero
        // and the result is "2". For 1.250 the trailing zero is stripped to "1.25", and the dot
        // becomes a comma: "1,25".
        BigDecimal valorBig = valor.subtract(valor.setScale(0, BigDecimal.ROUND_DOWN));
        String novoValor;
        if (valorBig.compareTo(BigDecimal.ZERO) == 0) {
            novoValor = String.valueOf(valor.intValue());
        } else {
            novoValor = removeZeroDireita(valor.toString());
        }
        return novoValor.replace(".", ",");
    }

    private static String removeZeroDireita(String valor) {
        // Trailing "0" characters are dropped one at a time from the right until some other
        // character is found. A string made only of zeros yields "".
        for (int i = valor.length(); i > 0; i--) {
            String novoValor = valor.substring(i - 1, i);
            if (!novoValor.equals("0")) {
                return valor;
            }
            valor = valor.substring(0, i - 1);
        }
        return "";
    }

    public static Boolean encontrouStringParametro(Integer parametro, String consulta) {
        if (preencheu(consulta)) {
            ParametroControle par = new ParametroControle();
            String tabelasPreco = par.getParametro(parametro);
            log.info("Tabelas de preço: " + tabelasPreco);
            // The parameter is a ";"-separated list. Entries and the query are trimmed before
            // comparing, so "1; 2;3" matches " 2".
            String lista[] = tabelasPreco.split(";");
            for (String tabelaPreco : lista) {
                if (tabelaPreco.trim().equals(consulta.trim())) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void finalizarAplicacao() {
        // Ends the JVM with status 0.
        System.exit(0);
    }

    //DATA
    public static boolean validarData(String date) {
        try {
            DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
            // Non-lenient parsing rejects impossible days or months instead of rolling them over.
            // DateFormat.parse(String) stops after a valid date, so trailing characters are not
            // checked.
            df.setLenient(false);
            df.parse(date);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    public static boolean validarAniversario(String date) {
        try {
            // This is the same check without a year, for day/month values.
            DateFormat df = new SimpleDateFormat("dd/MM");
            df.setLenient(false);
            df.parse(date);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    public static Date formatarData(String data, String TipoFormatacao) {
        if (preencheu(data)) {
            DateFormat formato = new SimpleDateFormat(TipoFormatacao);
            Date dataFormatada = null;
            try {
                // Returns null for blank input or on a ParseException. The input is trimmed, and
                // the formatter stays lenient.
                dataFormatada = new Date(formato.parse(data.trim()).getTime());
                return dataFormatada;
            } catch (ParseException ex) {
                log.error(ex.getCause() + " - " + ex.getMessage());
                return dataFormatada;
            }
        }
        return null;
    }

    public static Date obterDataAtualFormatada(String formato) {
        Date dataAtual = new Date();
        try {
            SimpleDateFormat df = new SimpleDateFormat(formato);
            // Formatting and parsing back with the given pattern drops every field the pattern
            // lacks. "dd/MM/yyyy" gives today at midnight. On an invalid pattern the current
            // moment is returned unchanged.
            String data = df.format(dataAtual);
            dataAtual = df.parse(data);
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
        }
        return dataAtual;
    }

    //NÚMERO
    public static BigDecimal getPercentual(BigDecimal valorTotal, BigDecimal valorDecimal) {
        // Computes valorDecimal * 100 / valorTotal with two decimals, truncated. For example, 25
        // of 200 gives 2500 / 200 = 12.50. A zero valorTotal makes BigDecimal.divide throw
        // ArithmeticException.
        return valorDecimal.multiply(BigDecimal.TEN.multiply(BigDecimal.TEN)).divide(valorTotal, 2, BigDecimal.ROUND_DOWN);
    }

    //MD5 
    public static String gerarMd5(String texto) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text can hash differently
            // on other machines.
            BigInteger hash = new BigInteger(1, md.digest(texto.getBytes()));
            String md5 = hash.toString(16);
            // BigInteger.toString drops leading zeros. Padding restores the fixed 32 hex digits
            // before upper-casing.
            while (md5.length() < 32) {
                md5 = "0" + md5;
            }
            return md5.trim().toUpperCase();
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
            return null;
        }
    }

    public static String gerarMd5Lista(List<String> listaMd5) {
        String md5 = "";
        try {
            if (!listaMd5.isEmpty()) {
                for (int i = 0; i < listaMd5.size(); i++) {
                    // Hashes are chained: each step hashes the previous hash concatenated with the
                    // next item. [a, b] gives MD5(MD5("a") + "b"). An empty list returns "", and a
                    // null list is caught and also returns "".
                    md5 = gerarMd5(md5 + listaMd5.get(i));
                }
            }
            return md5;
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
            return "";
        }
    }

    private static Retorno getRetorno(Integer status, Integer codigo, String mensagem, String registroVinculado) {
        Retorno retorno = new Retorno();
        retorno.setStatus(status);
        retorno.setCodigo(codigo);
        retorno.setMensagem(mensagem);
        retorno.setRegistroVinculado(registroVinculado);
        return retorno;
    }

    public static Boolean igual(BigDecimal valor, BigDecimal valor2) {
        // compareTo ignores scale, so 2.0 and 2.00 are equal here, unlike with BigDecimal.equals.
        // The same holds for the four comparisons below. A null argument throws.
        return valor.compareTo(valor2) == 0;
    }

    public static Boolean maior(BigDecimal valor, BigDecimal valor2) {
        return valor.compareTo(valor2) > 0;
    }

    public static Boolean maiorOuIgual(BigDecimal valor, BigDecimal valor2) {
        return valor.compareTo(valor2) >= 0;
    }

    public static Boolean menor(BigDecimal valor, BigDecimal valor2) {
        return valor.compareTo(valor2) < 0;
    }

    public static Boolean menorOuIgual(BigDecimal valor, BigDecimal valor2) {
        return valor.compareTo(valor2) <= 0;
    }

    public static Propriedade getConfiguracao() {
        Propriedade conf = new Propriedade();
        Properties propriedades;
        try {
            // When the file is missing, the configuration form is shown before reading. If the
            // file still does not exist afterwards, the IOException branch logs the error, shows a
            // message and returns a Propriedade with nothing set.
            if (!new File("WSOPaf.properties").exists()) {
                new FrmConfiguracaoModal(null, true).setVisible(true);
            }
            propriedades = new Properties();
            FileInputStream in = new FileInputStream("WSOPaf.properties");
            propriedades.load(in);
            in.close();
            // Keys absent from the file make getProperty return null, which is passed on as is.
            conf.setIpServico(propriedades.getProperty("ipServico"));
            conf.setPortaServico(propriedades.getProperty("portaServico"));
            conf.setIpBd(propriedades.getProperty("ipBd"));
            conf.setCaminhoBd(propriedades.getProperty("caminhoBd"));
            conf.setUsuarioBd(propriedades.getProperty("usuarioBd"));
            conf.setSenhaBd(propriedades.getProperty("senhaBd"));
        } catch (IOException ex) {
            log.error(ex.getCause() + " - " + ex.getMessage(), ex);
            JOptionPane.showMessageDialog(null, "Erro: " + ex.getCause() + " - " + ex.getMessage());
        }
        return conf;
    }

    public static Boolean preencheu(String informacao) {
        // Null, empty and whitespace-only strings all count as not filled. Many methods here use
        // this as their guard.
        return ((informacao != null) && (!informacao.trim().isEmpty()));
    }

    public static Retorno retornoErro(MensagemRetorno mensagem, String registroVinculado) {
        return getRetorno(Constante.STATUS_ERRO, mensagem.getId(), mensagem.getMensagem(), registroVinculado);
    }

    public static Retorno retornoException(MensagemRetorno mensagem, String registroVinculado) {
        return getRetorno(Constante.STATUS_EXCEPTION, mensagem.getId(), mensagem.getMensagem(), registroVinculado);
    }

    public static Retorno retornoOk(MensagemRetorno mensagem, String registroVinculado) {
        return getRetorno(Constante.STATUS_OK, mensagem.getId(), mensagem.getMensagem(), registroVinculado);
    }

    /**
     * Blank text, text that is not a number and a null decimais all return ValorPadrao, the last
     * one through the catch.
     */
    public static BigDecimal strParaDecimal(String valor, Integer decimais, BigDecimal ValorPadrao) {
        try {
            if (!preencheu(valor)) {
                return ValorPadrao;
            }
            valor = valor.trim().replace(",", ".");
            BigDecimal valorBig = new BigDecimal(valor);
            // ROUND_DOWN truncates toward zero. With a comma accepted as the decimal separator,
            // "12,349" at 2 decimals gives 12.34 and "-1,239" gives -1.23.
            return valorBig.setScale(decimais, BigDecimal.ROUND_DOWN);
        } catch (Exception ex) {
            return ValorPadrao;
        }
    }

    public static Integer strParaInt(String numero, Integer valorPadrao) {
        try {
            // No trimming is done, so " 5" returns valorPadrao. A null also returns it, because
            // parseInt throws NumberFormatException for null.
            return Integer.parseInt(numero);
        } catch (NumberFormatException ex) {
            log.debug(ex.getMessage(), ex);
            return valorPadrao;
        }
    }

    public static Long strParaLong(String numero, Long valorPadrao) {
        try {
            // Long.valueOf behaves like strParaInt: null, blank or padded text returns
            // valorPadrao.
            return Long.valueOf(numero);
        } catch (NumberFormatException ex) {
            log.debug(ex.getMessage(), ex);
            return valorPadrao;
        }
    }

    public static Retorno validarConvenio() {
        ParametroControle parametro = new ParametroControle();
        String convenio = parametro.getParametro(Constante.PARAM_TIPO_CONVENIO);
        // Only the exact value "N" fails. Any other value, null included, passes.
        if ("N".equals(convenio)) {
            return Biblioteca.retornoErro(Mensagem.MSG_ERRO_CONVENIO_NFE, convenio);
        }
        return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
    }

    public static Retorno validarConcentrador() {
        ParametroControle parametro = new ParametroControle();
        String numeroEcfConcentrador = parametro.getParametro(Constante.PARAM_NUMERO_ECF_CONCENTRADOR);
        String numeroEcfPdv = parametro.getParametro(Constante.PARAM_NUMERO_ECF_PDV);
        log.info("ECF PDV: " + numeroEcfPdv + "ECF CONC: " + numeroEcfConcentrador);
        // Both ECF numbers are parsed with 0 decimals, truncating, so "3,7" becomes 3. Each must
        // be positive, and the two must be equal.
        BigDecimal ecfConcentrador = Biblioteca.strParaDecimal(numeroEcfConcentrador, 0, BigDecimal.ZERO);
        if (Biblioteca.menorOuIgual(ecfConcentrador, BigDecimal.ZERO)) {
            return Biblioteca.retornoErro(Mensagem.MSG_ERRO_NUMERO_ECF_CONCENTRADOR_INVALIDO, ecfConcentrador.toString());
        }
        BigDecimal ecfPdv = Biblioteca.strParaDecimal(numeroEcfPdv, 0, BigDecimal.ZERO);
        if (Biblioteca.menorOuIgual(ecfPdv, BigDecimal.ZERO)) {
            return Biblioteca.retornoErro(Mensagem.MSG_ERRO_NUMERO_ECF_PDV_INVALIDO, ecfPdv.toString());
        }
        // igual compares with compareTo, so scale differences never cause a mismatch here.
        if (!Biblioteca.igual(ecfConcentrador, ecfPdv)) {
            return Biblioteca.retornoErro(Mensagem.MSG_ERRO_BANCO_CONCENTRADOR, "Número ECF PDV: " + ecfPdv.toString() + " - Número ECF concentrador: " + ecfConcentrador.toString());
        }
        return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
    }

    /**
     * Valida um CPF ou um CNPJ. Se "texto"
     * não for um objeto CNPJ nem um CPF, retorna falso.
     *
     * @param cnpjCpf
     * @return Verdadeiro quando for um CNPJ ou CPF válido ou falso caso
     * contrário
     */
    public static Boolean validarCnpjCpf(String cnpjCpf) {
        if (preencheu(cnpjCpf)) {
            // Only the length chooses the rule: exactly 11 characters is checked as a CPF, 14 as a
            // CNPJ, and any other length is false. Nothing is stripped or trimmed first.
            if (cnpjCpf.length() == 11) {
                return validarSequenciaCPF(cnpjCpf) && validarCpf(cnpjCpf);
            } else if (cnpjCpf.length() == 14) {
                return validarCNPJ(cnpjCpf);
            }
        }
        return false;
    }

    /**
     * Valida se é um CNPJ válido; sequências de números iguais são
     * rejeitadas.
     *
     * @param CNPJ
     * @return Verdadeiro quando CNPJ for válido ou falso caso contrário
     */
    private static Boolean validarCNPJ(String CNPJ) {
        try {
            if (!validarSequenciaCNPJ(CNPJ)) {
                return false;
            }
            Integer soma = 0;
            // The first 12 characters are kept, the two check digits are recomputed and appended,
            // and the result is compared with the whole input.
            String cnpj_calc = CNPJ.substring(0, 12);
            char[] chr_cnpj = CNPJ.toCharArray();

            /* Primeira parte */
            for (int i = 0; i < 4; i++) {
                // Characters that are not digits add nothing to the sum instead of failing. They
                // will still differ in the final string comparison.
                if (((chr_cnpj[i] - 48) >= 0) && ((chr_cnpj[i] - 48) <= 9)) {
                    // First check digit: the first four digits are weighted 5, 4, 3, 2 and the
                    // next eight 9 down to 2.
                    soma += (chr_cnpj[i] - 48) * (6 - (i + 1));
                }
            }
            for (int i = 0; i < 8; i++) {
                if (((chr_cnpj[i + 4] - 48) >= 0) && ((chr_cnpj[i + 4] - 48) <= 9)) {
                    soma += (chr_cnpj[i + 4] - 48) * (10 - (i + 1));
                }
            }
            // A sum whose remainder is 0 or 1 gives 11 or 10 here, and both map to the digit 0.
            Integer dig = 11 - (soma % 11);
            cnpj_calc += ((dig == 10) || (dig == 11)) ? Integer.toString(0) : Integer.toString(dig);

            /* Segunda parte */
            soma = 0;
            // Second check digit: digits 1 to 5 are weighted 6 down to 2 and digits 6 to 13 are
            // weighted 9 down to 2. The 13th character is the first check digit as given in the
            // input.
            for (int i = 0; i < 5; i++) {
                if (((chr_cnpj[i] - 48) >= 0) && ((chr_cnpj[i] - 48) <= 9)) {
                    soma += (chr_cnpj[i] - 48) * (7 - (i + 1));
                }
            }
            for (int i = 0; i < 8; i++) {
                if (((chr_cnpj[i + 5] - 48) >= 0) && ((chr_cnpj[i + 5] - 48) <= 9)) {
                    soma += (chr_cnpj[i + 5] - 48) * (10 - (i + 1));
                }
            }
            dig = 11 - (soma % 11);
            cnpj_calc += ((dig == 10) || (dig == 11)) ? Integer.toString(0) : Integer.toString(dig);

            return CNPJ.equals(cnpj_calc);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Sequências de números iguais passam pelo cálculo dos dígitos
     * verificadores, por isso são rejeitadas aqui.
     *
     * @param CNPJ - Número que será verificado
     * @return - Falso quando o CNPJ for uma sequência de números iguais
     */
    private static Boolean validarSequenciaCNPJ(String CNPJ) {
        // Each repeated-digit string is rejected outright. The check-digit arithmetic alone would
        // accept these strings.
        Boolean valido = !"00000000000000".equals(CNPJ);
        valido = valido && !"11111111111111".equals(CNPJ);
        valido = valido && !"22222222222222".equals(CNPJ);
        valido = valido && !"33333333333333".equals(CNPJ);
        valido = valido && !"44444444444444".equals(CNPJ);
        valido = valido && !"55555555555555".equals(CNPJ);
        valido = valido && !"66666666666666".equals(CNPJ);
        valido = valido && !"77777777777777".equals(CNPJ);
        valido = valido && !"88888888888888".equals(CNPJ);
        valido = valido && !"99999999999999".equals(CNPJ);
        return valido;
    }

    /**
     * Sequências de números iguais passam pelo cálculo dos dígitos
     * verificadores; esta função as identifica.
     *
     * @param CPF - Número que será verificado
     * @return - Falso quando o CPF for uma sequência de números iguais
     */
    private static Boolean validarSequenciaCPF(String CPF) {
        Boolean valido = !"00000000000".equals(CPF);
        valido = valido && !"11111111111".equals(CPF);
        valido = valido && !"22222222222".equals(CPF);
        valido = valido && !"33333333333".equals(CPF);
        valido = valido && !"44444444444".equals(CPF);
        valido = valido && !"55555555555".equals(CPF);
        valido = valido && !"66666666666".equals(CPF);
        valido = valido && !"77777777777".equals(CPF);
        valido = valido && !"88888888888".equals(CPF);
        valido = valido && !"99999999999".equals(CPF);
        return valido;
    }

    /**
     * Valida se é um CPF válido, não é verificado se é uma sequência de
     * números.
     *
     * @param cpf
     * @return Verdadeiro quando CPF for válido ou falso caso contrário
     */
    private static Boolean validarCpf(String cpf) {
        try {
            Integer d1 = 0, d2 = 0;
            Integer digito1 = 0, digito2 = 0, resto = 0;
            Integer digitoCPF = 0;
            String nDigResult;
            String nDigVerific = cpf.substring(cpf.length() - 2, cpf.length());
            // For an 11-character CPF this covers the first nine digits. d1 weights them 10 down
            // to 2 and d2 weights them 11 down to 3. A non-digit makes Integer.valueOf throw, and
            // the catch returns false.
            for (int i = 1; i < cpf.length() - 1; i++) {
                digitoCPF = Integer.valueOf(cpf.substring(i - 1, i));
                d1 = d1 + (11 - i) * digitoCPF;
                d2 = d2 + (12 - i) * digitoCPF;
            }
            // For example, a d1 of 295 leaves remainder 9, so the first digit is 11 - 9 = 2. A
            // remainder of 0 or 1 gives 0.
            resto = (d1 % 11);
            if (resto < 2) {
                digito1 = 0;
            } else {
                digito1 = 11 - resto;
            }
            // The first check digit enters the second sum with weight 2 before the same remainder
            // rule is applied.
            d2 += 2 * digito1;
            resto = (d2 % 11);
            if (resto < 2) {
                digito2 = 0;
            } else {
                digito2 = 11 - resto;
            }
            nDigResult = String.valueOf(digito1) + String.valueOf(digito2);
            return nDigVerific.equals(nDigResult);
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Valida se a lista de MD5 forma o MD5 da consulta, baseado no tipo do
     * MD5 e na data
     *
     * @param listaMd5 - As strings que serão verificadas
     * @param tipoMd5 - Tipo de verificação
     * @param data - A data para a consulta
     * @return Verdadeiro quando o valor gerado for igual ao da entidade MD5
     * para a consulta com mesmo tipo e data.
     */
    public static Boolean validarMd5Periodo(List<String> listaMd5, Integer tipoMd5, Date data) {
        String md5 = gerarMd5Lista(listaMd5);
        Md5Controle md5Control = new Md5Controle();
        // The stored hash for this type and the day's "dd.MM.yyyy" key is trimmed and cut to
        // Constante.TAM_MD5 characters. It is then compared with the chained hash of the list, in
        // list order.
        String md5EntidadeMd5 = valorPadraoString(md5Control.getListaMd5PorData(tipoMd5, dataMd5(data)), Constante.TAM_MD5);
        return md5.equals(md5EntidadeMd5);
    }

    /**
     * Valida se a seqüência de números, depois de ordenada, vai de 1 em 1
     * começando pelo valor 1.
     *
     * @param lista - Números que serão verificados
     * @return Retorno de sucesso quando válida, ou de erro quando a lista for
     * nula, vazia ou fora de ordem
     */
    public static Retorno validarOrdem(List<Integer> lista) {
        if (lista != null && !lista.isEmpty()) {
            // The caller's list is sorted in place, so the caller sees the new order after the
            // call.
            Collections.sort(lista);
            Integer ordem = 1;
            for (int i = 0; i < lista.size(); i++) {
                if (lista.get(i).equals(ordem)) {
                    ordem++;
                    continue;
                }
                // After sorting, the values must be exactly 1, 2, 3 and so on. [3, 1, 2] passes,
                // [1, 3] fails with "3", and [1, 1] fails with the second "1".
                return Biblioteca.retornoErro(Mensagem.MSG_ERRO_ORDEM_INVALIDA, lista.get(i).toString());
            }
            return Biblioteca.retornoOk(Mensagem.MSG_OK_STATUS, "");
        }
        return Biblioteca.retornoErro(Mensagem.MSG_ERRO_ORDEM_INVALIDA, "");
    }

    /**
     * Valida a quantidade, que deve ser um número maior que zero e até 9999.
     *
     * @param quantidade - Número que será verificado
     * @return Verdadeiro quando for um número maior que 0 e até 9999 ou falso
     * caso contrário
     */
    public static Boolean validarQuantidadeEcf(String quantidade) {
        try {
            if (!preencheu(quantidade)) {
                return false;
            }
            // A comma is accepted as the decimal separator. "0,5" is valid, while "0" and "10000"
            // are not.
            quantidade = quantidade.replace(",", ".");
            Double valor = Double.parseDouble(quantidade);
            return valor > 0 && valor <= 9999;
        } catch (Exception ex) {
            log.error(ex.getCause() + " - " + ex.getMessage());
            return false;
        }
    }

    public static String valorPadraoString(String valor, Integer tamanho) {
        if (preencheu(valor)) {
            valor = valor.trim();
            // The value is trimmed and then cut to tamanho characters. "  abcdef " with 3 gives
            // "abc". Null or blank input gives "".
            if (valor.length() > tamanho) {
                valor = valor.substring(0, tamanho);
            }
            return valor;
        }
        return "";
    }

    /**
     * Procura por uma string que coincide com outra dada em uma lista.
     *
     * @param valor - String que será utilizada para a comparação
     * @param opcoes - Lista com as string para a comparação
     * @return TRUE se a string está contida na lista
     */
    public static Boolean contido(String valor, String[] opcoes) {
        for (String item : opcoes) {
            // Calls item.equals(valor), so a null valor never matches.
            if (item.equals(valor)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getListaSituacaoTributariaRegimeSimples() {
        // A new list is built on every call, so callers may modify it without affecting later
        // calls.
        List<String> lista = new LinkedList<>();
        lista.add("101");
        lista.add("102");
        lista.add("103");
        lista.add("201");
        lista.add("202");
        lista.add("203");
        lista.add("300");
        lista.add("400");
        lista.add("500");
        lista.add("900");
        return lista;
    }

    public static Boolean referenciaVinculada(String valor) {
        // Allows ASCII letters, digits and "+", "-", ".", "/". The "*" quantifier makes the empty
        // string match.
        Pattern pat = Pattern.compile("^[a-zA-Z0-9+\\-./]*$");
        return pat.matcher(valor).matches();
    }

    public static BigDecimal valorPadraoDecimal(BigDecimal valor) {
        if (valor == null) {
            valor = BigDecimal.ZERO;
        }
        return valor;
    }

    public static Boolean stringAlfaNumerica(String valor) {
        // Only ASCII letters and digits are accepted. The empty string matches.
        Pattern pat = Pattern.compile("^[a-zA-Z0-9]*$");
        return pat.matcher(valor).matches();
    }

    public static Boolean stringNumerica(String valor) {
        // matches() needs the whole string to be digits, and "+" needs at least one digit, so ""
        // is false.
        Pattern pat = Pattern.compile("[0-9]+");
        return pat.matcher(valor).matches();
    }

    public static Boolean possuiQuantidadeFracionada(String quantidade) {
        quantidade = quantidade.replace(",", ".");
        Double quantidadeConvertida = Double.parseDouble(quantidade);
        // The Double is unboxed and compared with its truncated int value. "2,5" gives 2.5 != 2,
        // which is true, and "3,0" gives false. Text that does not parse throws
        // NumberFormatException to the caller.
        return quantidadeConvertida != quantidadeConvertida.intValue();
    }

    public static List<String> getListaTributacao() {
        List<String> lista = new LinkedList<>();
        lista.add("F");
        lista.add("I");
        lista.add("N");
        lista.add("T");
        return lista;
    }

    public static List<String> getListaSituacaoTributariaRegimeNormal(String situacaoTributaria) {
        List<String> lista = new LinkedList<>();
        // "T" and any other letter use the default branch. A null argument makes the string switch
        // throw.
        switch (situacaoTributaria) {
            case "F":
                lista.add("10");
                lista.add("30");
                lista.add("60");
                lista.add("70");
                break;
            case "I":
                lista.add("40");
                break;
            case "N":
                lista.add("41");
                lista.add("50");
                lista.add("51");
                break;
            default:
                lista.add("00");
                lista.add("20");
                break;
        }
        // "90" is appended in every branch, so "I" gives ["40", "90"].
        lista.add("90");
        return lista;
    }
}
