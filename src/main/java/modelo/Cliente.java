/*
 * JPA entity mapped to the CLIENTE table's ID and STATUS columns; ValidarDocumento fills one from
 * its arguments and passes it to FinanceiroControle.validarFinanceiro.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "CLIENTE")
public class Cliente {

    /**
     * No generator is declared, so the caller must assign the id.
     */
    @Id
    @Column(name = "ID")
    private String id;
    @Column(name = "STATUS")
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
