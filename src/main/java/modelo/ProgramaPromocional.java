/*
 * Maps the PROGRAMA_PROMOCIONAL table to an entity that holds only an integer ID key.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PROGRAMA_PROMOCIONAL")
public class ProgramaPromocional {

    @Id
    @Column(name = "ID")
    private Integer id;
}
