/*
 * Unmapped holder of one parcel: the payment form ID as text and its order number, as
 * FinanceiroControle.validarFinanceiro receives them.
 */
package xml;

public class ParcelaXml {

    private String idForma;
    private Integer ordem;

    public String getIdForma() {
        return idForma;
    }

    public void setIdForma(String idForma) {
        this.idForma = idForma;
    }

    public Integer getOrdem() {
        return ordem;
    }

    public void setOrdem(Integer ordem) {
        this.ordem = ordem;
    }
}
