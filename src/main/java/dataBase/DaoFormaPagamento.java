package dataBase;

import modelo.FormaPagamento;

import org.hibernate.Session;

import util.HibernateUtil;

public class DaoFormaPagamento {

    /**
     * Returns null when no payment form has this id.
     */
    public FormaPagamento consultaForma(Integer id) {
        Session sessao = HibernateUtil.getSessao();
        try {
            return (FormaPagamento) sessao.get(FormaPagamento.class, id);
        } finally {
            sessao.close();
        }
    }
}
