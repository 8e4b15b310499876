/*
 * Tests JiknJgnuAppService against the database. createKCmnjtList is called twice for one code,
 * and findKCmnjt then shows that the second list replaces the first rather than merging with it.
 * existJgyo is asked about a code before and after a lecture chain pointing at it is written with
 * plain SQL. That chain is KOUGITBL, JIKANTBL, K_JKNEXTBL and K_JGYSHTBL, committed in one
 * transaction, and the code is put in JGTMTUCD in one test and JGTMSKCD in another.
 */
package com.belnonex.campus.system.jikan.jikn.jgnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jikn.jgnu.app.JiknJgnuAppService;

import java.util.Arrays;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業時間登録: the periods of a period-time code are replaced by the screen's list and read back; a code
 * counts as used once a class plan of the year points at it.
 */
public class JiknJgnuAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    @Before
    public void setUp() {
        // Runs before every test, so every service call below is made with this user already
        // registered.
        UserManager.registerGlobal(new DummyUser("j43test"));
    }

    /**
     * setComp_id must come before the key setters, because the next two lines write through
     * getComp_id().
     */
    private static KCmnjt cmnjt(String jgntimcd, String jigencd, String stime, String etime) {
        KCmnjt k = new KCmnjt();
        k.setComp_id(new KCmnjtPK());
        k.getComp_id().setJgntimcd(jgntimcd);
        k.getComp_id().setJigencd(jigencd);
        k.setStime(stime);
        k.setEtime(etime);
        return k;
    }

    @Test
    public void periodTimesAreReplacedAndReadBack() {
        JiknJgnuAppService service = ApplicationServiceRegistry.getServiceObject(JiknJgnuAppService.class);
        // A single letter in front of the TestIds number gives a code that is unlikely to be
        // shared with other tests' rows.
        String code = "T" + TestIds.unique(0, 1000, 1);
        // The first list holds periods 01 and 02 of the same code.
        service.createKCmnjtList(code, Arrays.asList(cmnjt(code, "01", "0900", "1030"), cmnjt(code, "02", "1040", "1210")));
        KCmnjtPK pk = new KCmnjtPK();
        pk.setJgntimcd(code);
        pk.setJigencd("02");
        // Period 02 of the first list is found with start time 1040.
        assertEquals("1040", service.findKCmnjt(pk).getStime());

        // The second list holds only period 01, now starting at 0910.
        service.createKCmnjtList(code, Arrays.asList(cmnjt(code, "01", "0910", "1040")));
        // pk still names period 02, which no longer exists, so a replace must have dropped it
        // rather than merged the lists.
        assertNull(service.findKCmnjt(pk));
        pk.setJigencd("01");
        // Period 01 carries the second list's time and not the first list's 0900.
        assertEquals("0910", service.findKCmnjt(pk).getStime());
    }

    @Test
    public void codeIsInUseWhenAClassOfTheYearUsesIt() {
        JiknJgnuAppService service = ApplicationServiceRegistry.getServiceObject(JiknJgnuAppService.class);
        long id = TestIds.unique(943000, 1000, 1);
        // For example, id 943217 gives code "U217" and lecture code "J943217".
        String code = "U" + id % 1000;
        String kougicd = "J" + id;
        // Nothing yet points at the code, so it must not count as used in 2031.
        assertFalse(service.existJgyo(2031, code));
        // The rows go through a session of their own and are committed and closed before existJgyo
        // is asked again.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The chain is lecture, then its period 1, then the period's K_JKNEXTBL row naming the
        // code in JGTMTUCD, then a K_JGYSHTBL row for the same lecture and period.
        session.createSQLQuery("INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD) VALUES (2031, '1', '" + kougicd + "')")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2031, '1', '"
                + kougicd + "', 1, 0)").executeUpdate();
        session.createSQLQuery("INSERT INTO K_JKNEXTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGTMTUCD) VALUES (2031, '1', '"
                + kougicd + "', 1, '" + code + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO) VALUES ("
                + id + ", 0, 2031, '1', '" + kougicd + "', 1, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        assertTrue(service.existJgyo(2031, code));
        // The same rows do not make the code used in 2032, so the year takes part in the match.
        assertFalse(service.existJgyo(2032, code));
    }

    /** 授業日時 (JgyoDysu) keeps the code chosen for the test periods in JGTMSKCD: such a class uses the code too. */
    @Test
    public void codeIsInUseWhenAClassUsesItForTestPeriods() {
        JiknJgnuAppService service = ApplicationServiceRegistry.getServiceObject(JiknJgnuAppService.class);
        long id = TestIds.unique(944000, 1000, 1);
        String code = "S" + id % 1000;
        String kougicd = "J" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD) VALUES (2031, '1', '" + kougicd + "')")
                .executeUpdate();
        session.createSQLQuery("INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (2031, '1', '"
                + kougicd + "', 1, 0)").executeUpdate();
        // This is the only difference from the previous test: the code sits in JGTMSKCD instead of
        // JGTMTUCD.
        session.createSQLQuery("INSERT INTO K_JKNEXTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGTMSKCD) VALUES (2031, '1', '"
                + kougicd + "', 1, '" + code + "')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO) VALUES ("
                + id + ", 0, 2031, '1', '" + kougicd + "', 1, 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();
        assertTrue(service.existJgyo(2031, code));
    }
}
