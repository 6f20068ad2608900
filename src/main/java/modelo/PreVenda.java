/*
 * Maps the PRE_VENDA table to an entity holding only an integer ID.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PRE_VENDA")
public class PreVenda {

    @Id
    @Column(name = "ID")
    private Integer id;
}
