package com.belnonex.campus.system.gakno.common;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.hibernate.Session;

/**
 * The tests of 学納: the user of a function and rows inserted by SQL.
 */
public final class GaknoTestSupport {

    private GaknoTestSupport() {
    }

    /**
     * Registers a user with the function's default settings, its menu title and a maximum count of 1.
     */
    public static void registerUser(String userId, String kinou, String menuTitle) {
        DummyUser user = new DummyUser(userId);
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), kinou);
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", menuTitle);
        user.getEnv().set(KubunCommon.UNYOU_GAKUNOU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /**
     * Runs the statements in one transaction of a new session.
     */
    public static void executeSql(String... sql) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }
}
