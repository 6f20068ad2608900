/*
 * Entity for PARAMETRO: an integer ID and its VALOR text, read through DaoParametro and
 * ParametroControle and written by BancoTeste.gravarParametro.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PARAMETRO")
public class Parametro {

    @Id
    @Column(name = "ID")
    private Integer id;
    /**
     * Always text, so numbers, dates and S/N flags are kept as strings.
     */
    @Column(name = "VALOR")
    private String valor;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getValor() {
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }
}
