package com.belnonex.campus.system.nyusi.dncn;

import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.dao.mybatis.MybatisUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.hibernate.Session;

/**
 * DAOs of the upload functions whose batches are not in this tree are tested directly: the body runs in a
 * thread of its own, in a transaction of that thread's session that is rolled back, so the session of the test
 * thread (used by the service tests) is left untouched.
 */
public final class DncnDAOTestSupport {

    private DncnDAOTestSupport() {
    }

    /**
     * 出願者の出願個人に認証個人番号・認証（漢字）・認証発行を設定します。
     */
    public static void dnc(DncnTestData data, int kojinId, String dncjknno, String dncsknkj, String dnchakou) {
        DncnTestData.sql("UPDATE N_SGNKHTBL SET DNCJKNNO = '" + dncjknno + "', DNCSKNKJ = '" + dncsknkj
                + "', DNCHAKOU = '" + dnchakou + "' WHERE NYUSINEN = " + data.nyusinen + " AND KOJIN_ID = " + kojinId);
    }

    /**
     * DAOを、このスレッドのセッションで使えるようにして返します。
     */
    public static <D extends AbstractHibernateDAO> D dao(D dao) {
        dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
        return dao;
    }

    public static void inOwnThread(final Runnable body) throws Throwable {
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                UserManager.registerGlobal(new DummyUser("w3etest"));
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    body.run();
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    session.getTransaction().rollback();
                    MybatisUtil.closeSession();
                    session.close();
                }
            }
        };
        thread.start();
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
    }
}
