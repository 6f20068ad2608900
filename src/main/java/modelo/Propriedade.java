/*
 * Plain holder of six connection settings: service IP and port, database host, path, user and
 * password, named like the keys FrmConfiguracaoModal writes to WSOPaf.properties. Every value
 * stays a string, the port included, so any parsing is left to the reader.
 */
package modelo;

public class Propriedade {

    private String ipServico;
    private String portaServico;
    private String ipBd;
    private String caminhoBd;
    private String usuarioBd;
    /**
     * Kept as plain text, just as the dialog writes it to the file.
     */
    private String senhaBd;

    public String getIpServico() {
        return ipServico;
    }

    public void setIpServico(String ipServico) {
        this.ipServico = ipServico;
    }

    public String getPortaServico() {
        return portaServico;
    }

    public void setPortaServico(String portaServico) {
        this.portaServico = portaServico;
    }

    public String getIpBd() {
        return ipBd;
    }

    public void setIpBd(String ipBd) {
        this.ipBd = ipBd;
    }

    public String getCaminhoBd() {
        return caminhoBd;
    }

    public void setCaminhoBd(String caminhoBd) {
        this.caminhoBd = caminhoBd;
    }

    public String getUsuarioBd() {
        return usuarioBd;
    }

    public void setUsuarioBd(String usuarioBd) {
        this.usuarioBd = usuarioBd;
    }

    public String getSenhaBd() {
        return senhaBd;
    }

    public void setSenhaBd(String senhaBd) {
        this.senhaBd = senhaBd;
    }
}
