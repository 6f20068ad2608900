package dataBase;

import modelo.Parametro;

import org.hibernate.Session;

import util.HibernateUtil;

public class DaoParametro {

    /**
     * Returns null when no parameter has this id.
     */
    public Parametro getParametro(int id) {
        Session sessao = HibernateUtil.getSessao();
        try {
            return (Parametro) sessao.get(Parametro.class, id);
        } finally {
            sessao.close();
        }
    }
}
