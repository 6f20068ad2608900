/*
 * Maps table FORMA_PAGAMENTO_PV to an entity that carries only an integer ID key.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "FORMA_PAGAMENTO_PV")
public class FormaPagamentoPV {

    @Id
    @Column(name = "ID")
    private Integer id;
}
