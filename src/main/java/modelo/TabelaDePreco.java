/*
 * Maps the TABELA_PRECO table to an entity holding only an integer ID.
 */
package modelo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "TABELA_PRECO")
public class TabelaDePreco {

    @Id
    @Column(name = "ID")
    private Integer id;
}
