/*
 * Unmapped holder of a document header's CNPJ and XML version, which
 * EstabelecimentoControle.validarCabecalho checks against stored parameters.
 */
package modelo;

public class Estabelecimento {

    private String cnpj;
    private String versaoXml;

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getVersaoXml() {
        return versaoXml;
    }

    public void setVersaoXml(String versaoXml) {
        this.versaoXml = versaoXml;
    }
}
