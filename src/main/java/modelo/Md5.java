/*
 * Entity on table MD5; Md5Controle.getListaMd5PorData selects its md5 by tipo and data and takes
 * the first matching row.
 */
package modelo;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The MD5 stored for one type (Constante.TIPO_MD5_*) on one date.
 */
@Entity
@Table(name = "MD5")
public class Md5 {

    @Id
    @Column(name = "ID")
    private Integer id;
    @Column(name = "TIPO")
    private Integer tipo;
    /**
     * Mapped as a date without time, so a query value parsed from dd.MM.yyyy matches on the day
     * alone.
     */
    @Temporal(TemporalType.DATE)
    @Column(name = "DATA")
    private Date data;
    /**
     * Returned as is by Md5Controle, so a matching row with no value here also comes back as null.
     */
    @Column(name = "MD5")
    private String md5;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTipo() {
        return tipo;
    }

    public void setTipo(Integer tipo) {
        this.tipo = tipo;
    }

    public Date getData() {
        return data;
    }

    public void setData(Date data) {
        this.data = data;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
