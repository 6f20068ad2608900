/*
 * Maps the REFERENCIA_VINCULADA table to an entity that holds only an integer ID key.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "REFERENCIA_VINCULADA")
public class ReferenciaVinculada {

    @Id
    @Column(name = "ID")
    private Integer id;
}
