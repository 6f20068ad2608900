/*
 * Result of one validation step: a status, the code and text copied from a MensagemRetorno, and
 * the value that caused a failure.
 */
package modelo;

public class Retorno {

    /**
     * 1 on success, 0 on a rejected check and -1 on an unexpected error, as the tests expect.
     */
    private Integer status;
    private Integer codigo;
    private String mensagem;
    /**
     * The offending value, such as form ID 99 or a divergent CNPJ; empty when a check has none.
     */
    private String registroVinculado;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getCodigo() {
        return codigo;
    }

    public void setCodigo(Integer codigo) {
        this.codigo = codigo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getRegistroVinculado() {
        return registroVinculado;
    }

    public void setRegistroVinculado(String registroVinculado) {
        this.registroVinculado = registroVinculado;
    }
}
