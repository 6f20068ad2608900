/*
 * Checks that Biblioteca.getConfiguracao opens the configuration dialog when the properties file
 * is missing, and returns the values typed into it. The call runs on its own thread while the test
 * thread polls for the showing dialog. The test then gathers the dialog's text fields in container
 * order, checks their defaults, fills them and clicks Salvar on the Swing event thread before
 * joining the reader. The file's bytes are read first and written back in finally, so the file
 * must exist before the run.
 */
package visao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import modelo.Propriedade;

import org.junit.Test;

import util.Biblioteca;
import util.Constante;

/**
 * Needs a display: run under Xvfb (xvfb-run).
 */
public class FrmConfiguracaoModalTest {

    /**
     * Walks the tree depth first, adding each child before its own children, so field order
     * follows the layout nesting.
     */
    private static void coletar(Container container, List<Component> componentes) {
        for (Component componente : container.getComponents()) {
            componentes.add(componente);
            if (componente instanceof Container) {
                coletar((Container) componente, componentes);
            }
        }
    }

    /**
     * Polls every 100 ms for up to 100 tries, about ten seconds, and returns null if no showing
     * dialog appears.
     */
    private static FrmConfiguracaoModal esperarDialogo() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window janela : Window.getWindows()) {
                if (janela instanceof FrmConfiguracaoModal && janela.isShowing()) {
                    return (FrmConfiguracaoModal) janela;
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void getConfiguracaoAbreDialogoQuandoFaltaArquivo() throws Exception {
        final File arquivo = new File("WSOPaf.properties");
        final byte[] original = Files.readAllBytes(arquivo.toPath());
        try {
            assertTrue(arquivo.delete());
            // A one-element array lets the anonymous Runnable hand its result back, since it can
            // capture only final locals.
            final Propriedade[] lida = new Propriedade[1];
            Thread leitura = new Thread(new Runnable() {
                @Override
                public void run() {
                    lida[0] = Biblioteca.getConfiguracao();
                }
            });
            leitura.start();

            FrmConfiguracaoModal dialogo = esperarDialogo();
            assertNotNull("the dialog did not open", dialogo);
            final List<Component> componentes = new ArrayList<Component>();
            coletar(dialogo.getContentPane(), componentes);
            final List<JTextField> campos = new ArrayList<JTextField>();
            for (Component componente : componentes) {
                if (componente instanceof JTextField) {
                    campos.add((JTextField) componente);
                }
            }
            // Field order is service IP, service port, database IP, database path, user and
            // password, matching the Propriedade getters checked at the end.
            assertEquals(6, campos.size());
            assertEquals(Constante.IP_SERVICO, campos.get(0).getText());
            assertEquals(Constante.CAMINHO_BANCO, campos.get(3).getText());
            // The password field starts with the ISC_PASSWORD environment variable, or empty when
            // that variable is unset.
            assertEquals(System.getenv("ISC_PASSWORD") == null ? "" : System.getenv("ISC_PASSWORD"), campos.get(5).getText());

            final String[] digitados = {"localhost", "9090", "127.0.0.1", "/dados/OPAF.FDB", "OPERADOR", "segredo"};
            // invokeAndWait runs the edits and the click on the event thread and returns only
            // after they finish.
            SwingUtilities.invokeAndWait(new Runnable() {
                @Override
                public void run() {
                    for (int i = 0; i < campos.size(); i++) {
                        campos.get(i).setText(digitados[i]);
                    }
                    for (Component componente : componentes) {
                        if (componente instanceof JButton && "Salvar".equals(((JButton) componente).getText())) {
                            ((JButton) componente).doClick();
                        }
                    }
                }
            });
            // Waits at most ten seconds; if getConfiguracao has not returned by then, lida[0]
            // stays null and the next assertion fails.
            leitura.join(10000);

            Propriedade conf = lida[0];
            assertNotNull("getConfiguracao did not return", conf);
            assertEquals("localhost", conf.getIpServico());
            assertEquals("9090", conf.getPortaServico());
            assertEquals("127.0.0.1", conf.getIpBd());
            assertEquals("/dados/OPAF.FDB", conf.getCaminhoBd());
            assertEquals("OPERADOR", conf.getUsuarioBd());
            assertEquals("segredo", conf.getSenhaBd());
        } finally {
            Files.write(arquivo.toPath(), original);
        }
    }
}
