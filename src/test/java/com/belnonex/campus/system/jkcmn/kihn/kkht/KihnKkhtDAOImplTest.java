/*
 * Saves two periods of steps for one salary table, then calls the import DAO with a day in the
 * later period. It reads once with the whole-table key and once with a grade-1 key. The DAO is
 * built and run inside a new thread with its own session and transaction, which is rolled back.
 * Results and any failure are passed back through final holders and checked after join.
 */
package com.belnonex.campus.system.jkcmn.kihn.kkht;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKyryh;
import com.belnonex.campus.domain.JKyryhPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.kkht.dao.impl.KihnKkhtDAOImpl;
import com.belnonex.campus.system.jkcmn.kihn.krhs.app.KihnKrhsAppService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 基本設定取込のDAO (the import has no service of its own): of the 本俸 steps of a salary table, only
 * those of the period valid on the day are returned, by grade and step; read in a session of its own
 * thread so the session of the test thread is left untouched.
 */
public class KihnKkhtDAOImplTest {

    /**
     * The amount encodes grade and step as 100000 × grade + step, so grade 1 step 2 gives 100002
     * and grade 2 step 1 gives 200001. The asserts identify rows by these amounts.
     */
    private static JKyryh kyryh(String kyryhycd, Date teksttdy, Date tekenddy, int kyu, int gou) {
        JKyryh jkyryh = new JKyryh();
        jkyryh.setComp_id(new JKyryhPK());
        jkyryh.getComp_id().setTeksttdy(teksttdy);
        jkyryh.getComp_id().setKyryhycd(kyryhycd);
        jkyryh.getComp_id().setKyu(kyu);
        jkyryh.getComp_id().setGou(gou);
        jkyryh.setTekenddy(tekenddy);
        jkyryh.setKingaku1(100000 * kyu + gou);
        return jkyryh;
    }

    @Test
    public void stepsOfThePeriodValidOnTheDayAreFound() throws Throwable {
        UserManager.registerGlobal(new DummyUser("h46dtest"));
        final String kyryhycd = "T" + TestIds.unique(0, 1000, 1);
        Date old = new GregorianCalendar(2018, 3, 1).getTime();
        Date oldEnd = new GregorianCalendar(2020, 2, 31).getTime();
        Date current = new GregorianCalendar(2020, 3, 1).getTime();
        Date end = new GregorianCalendar(9999, 11, 31).getTime();
        final JKyryhPK key = new JKyryhPK();
        key.setKyryhycd(kyryhycd);
        List<List<JKyryh>> histories = new ArrayList<List<JKyryh>>();
        // The old period runs from 2018-04-01 to 2020-03-31 with a single step. The current period
        // starts 2020-04-01 and holds three steps given out of order.
        histories.add(Arrays.asList(kyryh(kyryhycd, old, oldEnd, 1, 1)));
        histories.add(Arrays.asList(kyryh(kyryhycd, current, end, 2, 1), kyryh(kyryhycd, current, end, 1, 2),
                kyryh(kyryhycd, current, end, 1, 1)));
        ApplicationServiceRegistry.getServiceObject(KihnKrhsAppService.class).updateJKyryhMainList(histories, key);

        // Month 0 is January, so the day is 2021-01-01, which falls only in the current period.
        final Date day = new GregorianCalendar(2021, 0, 1).getTime();
        final List<List<JKyryh>> found = new ArrayList<List<JKyryh>>();
        // run cannot throw a checked exception, so any failure is stored here and rethrown after
        // join.
        final Throwable[] failure = new Throwable[1];
        Thread thread = new Thread() {
            @Override
            public void run() {
                // The session is obtained inside the new thread. Because the work only reads, its
                // transaction is rolled back in finally.
                Session session = GenericHibernateSessionFactory.getDefaultInstance().getSession();
                session.beginTransaction();
                try {
                    KihnKkhtDAOImpl dao = new KihnKkhtDAOImpl();
                    dao.setSessionFactory(GenericHibernateSessionFactory.getDefaultInstance());
                    found.add(dao.findHonpouList(day, key));
                    JKyryhPK grade = new JKyryhPK();
                    grade.setKyryhycd(kyryhycd);
                    grade.setKyu(1);
                    found.add(dao.findHonpouList(day, grade));
                } catch (Throwable e) {
                    failure[0] = e;
                } finally {
                    session.getTransaction().rollback();
                    session.close();
                }
            }
        };
        thread.start();
        // join waits for the thread to finish, so found and failure are complete and visible when
        // read below.
        thread.join();
        if (failure[0] != null) {
            throw failure[0];
        }
        // The old-period step is excluded, and the three current rows come back by grade then
        // step: 100001, 100002, 200001. The grade-1 read returns only the first two.
        assertEquals(3, found.get(0).size());
        assertEquals(100002, found.get(0).get(1).getKingaku1().intValue());
        assertEquals(200001, found.get(0).get(2).getKingaku1().intValue());
        assertEquals(2, found.get(1).size());
    }
}
