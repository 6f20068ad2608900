/*
 * Maps the PRODUTO_DAV table to an entity holding only an integer ID.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "PRODUTO_DAV")
public class ProdutoDav {

    @Id
    @Column(name = "ID")
    private Integer id;
}
