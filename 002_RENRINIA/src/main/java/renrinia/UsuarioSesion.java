package renrinia;

import org.hibernate.Session;
import org.hibernate.cfg.Configuration;

/**
 * The one Hibernate session that every DAO uses, opened from hibernate.cfg.xml.
 */
public class UsuarioSesion {

    public Session session;

    public UsuarioSesion() {
        session = new Configuration().configure().buildSessionFactory().openSession();
    }
}
