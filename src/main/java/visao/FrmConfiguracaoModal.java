/*
 * Builds a Swing dialog of six labelled fields prefilled from Constante defaults, with Save and
 * Cancel buttons. Save trims every text except the password, puts the values into a Properties and
 * writes the file, then closes the dialog. If the write fails, the error is logged and shown, and
 * the dialog stays open for another try. Cancel and the window's close box both dispose of the
 * dialog without writing.
 */
package visao;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

import org.apache.log4j.Logger;

import util.Constante;

/**
 * Asks for the connection settings and writes them to WSOPaf.properties in the working folder,
 * with the keys that Biblioteca.getConfiguracao reads.
 */
public class FrmConfiguracaoModal extends JDialog {

    /**
     * Shared by all instances; salvar logs write failures here.
     */
    static Logger log = Logger.getLogger(FrmConfiguracaoModal.class.getName());

    /**
     * Each field starts with its Constante default, so saving without edits writes those defaults.
     */
    private final JTextField txtIpServico = new JTextField(Constante.IP_SERVICO, 20);
    private final JTextField txtPortaServico = new JTextField(Constante.PORTA_SERVICO, 20);
    private final JTextField txtIpBd = new JTextField(Constante.IP_BANCO, 20);
    private final JTextField txtCaminhoBd = new JTextField(Constante.CAMINHO_BANCO, 20);
    private final JTextField txtUsuarioBd = new JTextField(Constante.USUARIO_BANCO, 20);
    /**
     * Masks the typed text; getPassword returns a char array that salvar turns into a String.
     */
    private final JPasswordField txtSenhaBd = new JPasswordField(Constante.SENHA_BANCO, 20);

    public FrmConfiguracaoModal(Frame parent, boolean modal) {
        super(parent, "Configuração WSOPaf", modal);
        // Closing the window disposes of it just as Cancel does, so nothing is written.
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);

        // Zero rows and two columns let the grid add one row per label and field pair, so the
        // pairs must be added in order.
        JPanel pnlCampos = new JPanel(new GridLayout(0, 2, 5, 5));
        pnlCampos.add(new JLabel("IP do serviço:"));
        pnlCampos.add(txtIpServico);
        pnlCampos.add(new JLabel("Porta do serviço:"));
        pnlCampos.add(txtPortaServico);
        pnlCampos.add(new JLabel("IP do banco:"));
        pnlCampos.add(txtIpBd);
        pnlCampos.add(new JLabel("Caminho do banco:"));
        pnlCampos.add(txtCaminhoBd);
        pnlCampos.add(new JLabel("Usuário do banco:"));
        pnlCampos.add(txtUsuarioBd);
        pnlCampos.add(new JLabel("Senha do banco:"));
        pnlCampos.add(txtSenhaBd);

        JButton btnSalvar = new JButton("Salvar");
        btnSalvar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                salvar();
            }
        });
        JButton btnCancelar = new JButton("Cancelar");
        btnCancelar.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                dispose();
            }
        });
        JPanel pnlBotoes = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        pnlBotoes.add(btnSalvar);
        pnlBotoes.add(btnCancelar);

        getContentPane().add(pnlCampos, BorderLayout.CENTER);
        getContentPane().add(pnlBotoes, BorderLayout.SOUTH);
        // Sizes the dialog to its fields, each 20 columns wide; this must come before
        // setLocationRelativeTo so the centring uses the final size.
        pack();
        setLocationRelativeTo(parent);
    }

    private void salvar() {
        Properties propriedades = new Properties();
        propriedades.setProperty("ipServico", txtIpServico.getText().trim());
        propriedades.setProperty("portaServico", txtPortaServico.getText().trim());
        propriedades.setProperty("ipBd", txtIpBd.getText().trim());
        propriedades.setProperty("caminhoBd", txtCaminhoBd.getText().trim());
        propriedades.setProperty("usuarioBd", txtUsuarioBd.getText().trim());
        // Not trimmed, so leading and trailing spaces in the password are kept.
        propriedades.setProperty("senhaBd", new String(txtSenhaBd.getPassword()));
        try {
            // A relative name, so the file goes to the working folder and replaces any file
            // already there.
            FileOutputStream out = new FileOutputStream("WSOPaf.properties");
            // store also writes the comment line and a timestamp line above the keys.
            propriedades.store(out, "WSOPaf");
            out.close();
            // Reached only when store succeeds, so the dialog closes only after a full write.
            dispose();
        } catch (IOException ex) {
            log.error(ex.getCause() + " - " + ex.getMessage(), ex);
            // The dialog stays open, so the user can correct the settings and save again.
            JOptionPane.showMessageDialog(this, "Erro: " + ex.getCause() + " - " + ex.getMessage());
        }
    }
}
