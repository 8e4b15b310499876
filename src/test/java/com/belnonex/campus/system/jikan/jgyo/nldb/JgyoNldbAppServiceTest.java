/*
 * Tests the class-roster batch service JgyoNldbAppService against the database. setUp writes a
 * classroom, a lecture and three classes. Each class has a reservation header (K_STYYKTBL), a
 * dated reservation (K_STYYMTBL) and a schedule row (K_JGYSHTBL). Two classes fall in May and one
 * in July, and only the first class has a message id. The first test counts the May classes, feeds
 * the found groups to executeBatch and checks that only the July class survives. The second test
 * runs with no period and a page size of 1, and checks that the batch still ends normally.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbAppService;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;

/**
 * 授業名簿ＤＢ処理: the classes of a lecture inside the period are counted (with their notices) and deleted
 * with their reservations; a class outside the period stays.
 */
public class JgyoNldbAppServiceTest {

    /**
     * Base id. The three classes use id, id+1 and id+2 as SSTYYKID, and the lecture code is
     * "N"+id, so count() can limit itself to this test's rows.
     */
    private int id;

    /**
     * Used as RISYUNEN, as the year of the reservation dates and as the year of the request
     * period.
     */
    private int risyunen;

    @Before
    public void setUp() {
        // The service calls and the batch need a current user, and the second test reads this
        // user's env through UserManager.get().
        UserManager.registerGlobal(new DummyUser("w5atest"));
        id = TestIds.unique(9770000, 1000, 3);
        risyunen = TestIds.unique(2800, 500, 1);
        // Shared VALUES prefix (year, term '1', lecture code); the KOUGITBL insert appends the two
        // names.
        String kougi = risyunen + ", '1', 'N" + id + "'";
        // Class 0 is on 05-01 with MESSG_ID 5, class 1 is on 05-08 with NULL, and class 2 is on
        // 07-03, so a May period holds two classes and one notice.
        String[] sql = {
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_C, KSTNAM_R) VALUES ('R" + id + "', 0, 'hall', 'hall')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, RSUNAM_C) VALUES (" + kougi + ", 'law', 'law')",
            yoyaku(0), reservation(0, "05-01"), schedule(0, "05-01", "1", "5"),
            yoyaku(1), reservation(1, "05-08"), schedule(1, "05-08", "2", "null"),
            yoyaku(2), reservation(2, "07-03"), schedule(2, "07-03", "1", "null") };
        // All rows are committed in one transaction before the test, so the service's own sessions
        // can see them.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void countsAndDeletesClassesInPeriod() throws Exception {
        JgyoNldbAppService service = ApplicationServiceRegistry.getServiceObject(JgyoNldbAppService.class);
        JgyoNldbRequest request = new JgyoNldbRequest();
        request.setRisyunen(risyunen);
        request.setKougicd("N" + id);
        request.setJugyoKikanF(DateUtil.convertStringToDate(risyunen + "/05/01"));
        request.setJugyoKikanT(DateUtil.convertStringToDate(risyunen + "/05/31"));

        // Worked example: classes 0 and 1 lie in 05/01..05/31, giving jyugyoCount 2; only class 0
        // has a MESSG_ID, giving keijiCount 1; kstnam 'hall' comes from room 'R'+id.
        List<JgyoNldbKougiGroupResponse> groups = service.findFukaikoJyugyoCount(request);
        assertEquals(1, groups.size());
        assertEquals("N" + id, groups.get(0).getKougicd());
        assertEquals("law", groups.get(0).getRsunam());
        assertEquals(Integer.valueOf(2), groups.get(0).getJyugyoCount());
        assertEquals(Integer.valueOf(1), groups.get(0).getKeijiCount());
        assertEquals("hall", groups.get(0).getKstnam());

        // The groups just found become the batch's list of lectures to process.
        request.setKougiGroupList(groups);
        // executeBatch returns a batch id, and waitForEnd returns the finished Batst row for it.
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // バッチ状況 shows the lectures it handled as planned and done
        assertEquals(1, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
        // One row is left in each table, the July class (id+2) outside the period.
        assertEquals(1, count("K_JGYSHTBL"));
        assertEquals(1, count("K_STYYMTBL"));
        assertEquals(1, count("K_STYYKTBL"));
        // Counting the same period again finds no classes, so no group is returned.
        assertEquals(0, service.findFukaikoJyugyoCount(request).size());
    }

    /** A run whose lectures fill a page (maxcount 1) ends after the one pass instead of running again and again. */
    @Test
    public void runEndsWhenItsLecturesFillAPage() throws Exception {
        // Sets the UNYOU_JIKANWARI option maxcount to 1, so the run's single lecture fills a whole
        // page.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        JgyoNldbAppService service = ApplicationServiceRegistry.getServiceObject(JgyoNldbAppService.class);
        JgyoNldbRequest request = new JgyoNldbRequest();
        request.setRisyunen(risyunen);
        request.setKougicd("N" + id);
        // No period is set here, and after the run all three schedule rows are gone.
        request.setKougiGroupList(service.findFukaikoJyugyoCount(request));
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals(0, count("K_JGYSHTBL"));
    }

    /**
     * messgId is inserted unquoted, so "null" becomes SQL NULL and "5" becomes a number. JYGYO_NO
     * is i+1.
     */
    private String schedule(int i, String day, String jigencd, String messgId) {
        return "INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO, JIGENCD,"
                + " MESSG_ID) VALUES (" + (id + i) + ", 0, " + risyunen + ", '1', 'N" + id + "', 1, " + (i + 1) + ", '"
                + jigencd + "', " + messgId + ")";
    }

    /**
     * A reservation on risyunen-day from 0900 to 1030 in room 'R'+id, keyed by the same id+i as
     * its schedule row.
     */
    private String reservation(int i, String day) {
        return "INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO) VALUES (DATE '"
                + risyunen + "-" + day + "', '0900', '1030', 'R" + id + "', " + (id + i) + ", 0)";
    }

    private String yoyaku(int i) {
        return "INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO) VALUES (" + (id + i) + ", 0)";
    }

    /**
     * Counts the table's rows with SSTYYKID from id to id+2. The driver may return COUNT(*) as
     * BigInteger or as another Number, and both are turned into an int.
     */
    private int count(String table) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            Object n = session.createSQLQuery("SELECT COUNT(*) FROM " + table + " WHERE SSTYYKID BETWEEN " + id
                    + " AND " + (id + 2)).uniqueResult();
            return n instanceof BigInteger ? ((BigInteger) n).intValue() : ((Number) n).intValue();
        } finally {
            session.close();
        }
    }
}
