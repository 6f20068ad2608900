/*
 * Builds a single Hibernate session factory for a Firebird database when the class is first used.
 * Host, file path, user and password come from Biblioteca.getConfiguracao(), and the listed model
 * classes are registered with it. getSessao then opens a fresh Session from that factory on each
 * call. If any setup step throws, the class fails to initialize and no session can be obtained at
 * all.
 */
package util;

import modelo.Propriedade;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;

public class HibernateUtil {

    /**
     * Assigned exactly once, in the static block. Because the catch always rethrows, the compiler
     * accepts this final field as definitely assigned.
     */
    private static final SessionFactory fabricaDeSessoes;

    static {
        try {             
            Propriedade conf = Biblioteca.getConfiguracao();

            Configuration confHibernate = new Configuration();

            confHibernate.setProperty("hibernate.connection.charset", "ISO8859_1")
            .setProperty("hibernate.connection.lc_ctype", "ISO8859_1")               
            .setProperty("hibernate.dialect", "org.hibernate.dialect.FirebirdDialect")
            .setProperty("hibernate.connection.driver_class", "org.firebirdsql.jdbc.FBDriver")                                        
            .setProperty("hibernate.connection.url", "jdbc:firebirdsql:"+conf.getIpBd()+":"+conf.getCaminhoBd())
            .setProperty("hibernate.connection.username", conf.getUsuarioBd())
            .setProperty("hibernate.connection.password", conf.getSenhaBd())                         
            .setProperty("hibernate.show_sql", "false")
            .addPackage("modelo")
            .addAnnotatedClass(modelo.Dav.class)            
            .addAnnotatedClass(modelo.Cliente.class) 
            .addAnnotatedClass(modelo.FormaPagamento.class)
            .addAnnotatedClass(modelo.FormaPagamentoDav.class)            
            .addAnnotatedClass(modelo.FormaPagamentoPV.class)                        
            .addAnnotatedClass(modelo.Kit.class)            
            .addAnnotatedClass(modelo.Md5.class)
            .addAnnotatedClass(modelo.Operador.class)
            .addAnnotatedClass(modelo.Parametro.class)
            .addAnnotatedClass(modelo.PreVenda.class)
            .addAnnotatedClass(modelo.Produto.class)            
            .addAnnotatedClass(modelo.ProdutoDav.class)
            .addAnnotatedClass(modelo.ProdutoPreVenda.class)
            .addAnnotatedClass(modelo.ReferenciaVinculada.class)
            .addAnnotatedClass(modelo.TabelaDePreco.class)
            .addAnnotatedClass(modelo.Cidade.class)
            .addAnnotatedClass(modelo.ProgramaPromocional.class)
            .addAnnotatedClass(modelo.Vendedor.class);
            
            // The registry is built from the properties already set above, so any connection
            // setting must be added before this line to take effect.
            ServiceRegistry registroServico = new ServiceRegistryBuilder().applySettings(confHibernate.getProperties()).buildServiceRegistry();
            fabricaDeSessoes = confHibernate.buildSessionFactory(registroServico);
        } 
        catch (Exception ex) {                        
            System.out.println("Erro:"+ex);        
            // Rethrowing as ExceptionInInitializerError leaves the class unusable, and later
            // references to it raise NoClassDefFoundError.
            throw new ExceptionInInitializerError(ex);
        }
    }    

    /**
     * Each call returns a new Session, which the caller must close; Hibernate sessions are not
     * meant to be shared across threads.
     */
    public static Session getSessao() {        
        return fabricaDeSessoes.openSession();
    }
}
