package controle;

import org.hibernate.Session;

import util.Biblioteca;
import util.HibernateUtil;

public class Md5Controle {

    /**
     * The MD5 stored for this type on this date, or null when there is none.
     *
     * @param tipo - Constante.TIPO_MD5_*
     * @param data - Date as dd.MM.yyyy, as Biblioteca.dataMd5 writes it
     */
    public String getListaMd5PorData(Integer tipo, String data) {
        Session sessao = HibernateUtil.getSessao();
        try {
            return (String) sessao.createQuery("select m.md5 from Md5 m where m.tipo = :tipo and m.data = :data")
                    .setParameter("tipo", tipo)
                    .setDate("data", Biblioteca.formatarData(data, "dd.MM.yyyy"))
                    .setMaxResults(1)
                    .uniqueResult();
        } finally {
            sessao.close();
        }
    }
}
