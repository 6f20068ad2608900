/*
 * Writes and deletes rows for the tests, each call in its own session and transaction, committed
 * before the session closes. The two helpers build a Parametro or FormaPagamento from their
 * arguments and pass it to gravar.
 */
package util;

import java.io.Serializable;

import modelo.FormaPagamento;
import modelo.Parametro;

import org.hibernate.Session;

/**
 * Writes the tests' own rows to the Firebird database through HibernateUtil's session.
 */
public class BancoTeste {

    public static void gravar(Object entidade) {
        Session sessao = HibernateUtil.getSessao();
        try {
            sessao.beginTransaction();
            // merge inserts a new ID or overwrites an existing row, so rerunning setup on the same
            // ID updates it without a duplicate-key failure.
            sessao.merge(entidade);
            sessao.getTransaction().commit();
        } finally {
            sessao.close();
        }
    }

    public static void apagar(Class<?> classe, Serializable id) {
        Session sessao = HibernateUtil.getSessao();
        try {
            sessao.beginTransaction();
            // An absent row is skipped, so deleting an ID that is not there still commits without
            // error.
            Object entidade = sessao.get(classe, id);
            if (entidade != null) {
                sessao.delete(entidade);
            }
            sessao.getTransaction().commit();
        } finally {
            sessao.close();
        }
    }

    public static void gravarParametro(int id, String valor) {
        Parametro parametro = new Parametro();
        parametro.setId(id);
        parametro.setValor(valor);
        gravar(parametro);
    }

    /**
     * The strings go to status, type and the two client flags in that order; the last argument
     * becomes the parcel limit.
     */
    public static void gravarForma(int id, String status, String tipo, String exigeCliente, String exigeAtivo, int maximoParcelas) {
        FormaPagamento forma = new FormaPagamento();
        forma.setId(id);
        forma.setStatus(status);
        forma.setTipo(tipo);
        forma.setExigeClienteCadastrado(exigeCliente);
        forma.setExigeClienteAtivo(exigeAtivo);
        forma.setNumeroMaximoParcelas(maximoParcelas);
        gravar(forma);
    }
}
