package controle;

import dataBase.DaoParametro;

import modelo.Parametro;

public class ParametroControle {

    /**
     * The parameter's value, or null when the parameter does not exist.
     */
    public String getParametro(int id) {
        Parametro parametro = new DaoParametro().getParametro(id);
        return parametro == null ? null : parametro.getValor();
    }
}
