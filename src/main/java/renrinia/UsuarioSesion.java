package renrinia;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.hibernate.cfg.Configuration;
import org.hibernate.engine.spi.SessionDelegatorBaseImpl;
import org.hibernate.engine.spi.SessionImplementor;

/**
 * The one Hibernate session that every DAO uses, opened from hibernate.cfg.xml.
 */
public class UsuarioSesion {

    public Session session;

    public UsuarioSesion() {
        SessionImplementor abierta = (SessionImplementor) new Configuration().configure()
                .buildSessionFactory().openSession();
        // The DAOs begin a transaction before each call, and one that fails midway can leave it
        // active: beginning while one is active joins it, and the next commit ends it.
        session = new SessionDelegatorBaseImpl(abierta) {
            @Override
            public Transaction beginTransaction() {
                Transaction activa = getTransaction();
                return activa.isActive() ? activa : super.beginTransaction();
            }
        };
    }
}
