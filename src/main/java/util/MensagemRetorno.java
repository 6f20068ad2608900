package util;

/**
 * A return message: its code and its text, as Biblioteca.retornoOk/Erro/Exception copy them into
 * a Retorno.
 */
public class MensagemRetorno {

    private final Integer id;
    private final String mensagem;

    public MensagemRetorno(Integer id, String mensagem) {
        this.id = id;
        this.mensagem = mensagem;
    }

    public Integer getId() {
        return id;
    }

    public String getMensagem() {
        return mensagem;
    }
}
