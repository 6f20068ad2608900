/*
 * Entity for FORMA_PAGAMENTO: one payment form with its status, type, the client rules it imposes
 * and its parcel limit, loaded by ID through DaoFormaPagamento.consultaForma.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "FORMA_PAGAMENTO")
public class FormaPagamento {

    @Id
    @Column(name = "ID")
    private Integer id;
    @Column(name = "STATUS")
    private String status;
    /**
     * Type code; in the tests, type T is the one that brings the TEF checks (errors 207 and 209).
     */
    @Column(name = "TIPO")
    private String tipo;
    /**
     * S or N in the tests; S on form 4 makes a client with an empty ID fail with 205.
     */
    @Column(name = "EXIGE_CLIENTE_CADASTRADO")
    private String exigeClienteCadastrado;
    @Column(name = "EXIGE_CLIENTE_ATIVO")
    private String exigeClienteAtivo;
    /**
     * Most parcels a document may place on this form; the tests store 2 for form 5, so three
     * parcels give 208, and 0 for the others.
     */
    @Column(name = "NUMERO_MAXIMO_PARCELAS")
    private Integer numeroMaximoParcelas;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getExigeClienteCadastrado() {
        return exigeClienteCadastrado;
    }

    public void setExigeClienteCadastrado(String exigeClienteCadastrado) {
        this.exigeClienteCadastrado = exigeClienteCadastrado;
    }

    public String getExigeClienteAtivo() {
        return exigeClienteAtivo;
    }

    public void setExigeClienteAtivo(String exigeClienteAtivo) {
        this.exigeClienteAtivo = exigeClienteAtivo;
    }

    public Integer getNumeroMaximoParcelas() {
        return numeroMaximoParcelas;
    }

    public void setNumeroMaximoParcelas(Integer numeroMaximoParcelas) {
        this.numeroMaximoParcelas = numeroMaximoParcelas;
    }
}
