/*
 * Tests the timetable reservation-deletion batch JgyoYykbAppService. setUp writes a teacher, a
 * classroom and lecture 'L'+id with one class time in period code '1', plus the time's teacher,
 * room and time band. It also writes two lesson dates, May 1 and May 8. request() builds the
 * filter and reservation attributes shared by the queries and the batch. schedules() reads the
 * lessons the batch produced through JyugyoAppService. Each test runs the batch, waits for a
 * normal end and compares reservation ids before and after the run.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbAppService;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 時間割授業予約削除: the batch chain deletes the class reservations of the timetable and expands them again
 * from the lesson dates; lessons changed from normal are listed and their lecture can be left out.
 */
public class JgyoYykbAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Used as person, staff and applicant id, and in the lecture, room and band codes 'L', 'R' and
     * 'T'+id.
     */
    private long id;

    private int risyunen;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44htest"));
        id = TestIds.unique(949000, 1000, 1);
        risyunen = TestIds.unique(2800, 500, 1);
        // Shared VALUES prefix (year, term '1'); each insert appends the lecture code.
        String y = risyunen + ", '1', ";
        // K_JKNEXTBL links class time 1 to band 'T'+id, K_CMNJTTBL defines that band for period
        // '1' as 0900–1030, and the two K_JKNDRTBL dates, lessons 1 and 2, are what the batch
        // expands into reservations.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + id + ", 0, 'teacher')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + id + ", 0, 'S" + id + "', " + id + ")",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_R) VALUES ('R" + id + "', 0, 'room')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, RSUNAM_C, KYOSYOID) VALUES (" + y + "'L" + id + "', 'math', 'math', " + id + ")",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, JKIKANCD) VALUES (" + y + "'L" + id + "', 1, 0, '1')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID, ANBUN_SI, ANBUN_BO) VALUES (" + y + "'L" + id + "', 1, 1, 0, '1', " + id + ", 1, 1)",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (" + y + "'L" + id + "', 1, 'R" + id + "', 0)",
            "INSERT INTO K_JKNEXTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGYDYSCD, JGTMTUCD) VALUES (" + y + "'L" + id + "', 1, 'D1', 'T" + id + "')",
            "INSERT INTO K_CMNJTTBL (JGNTIMCD, JIGENCD, UPDATENO, STIME, ETIME) VALUES ('T" + id + "', '1', 0, '0900', '1030')",
            "INSERT INTO K_JKNDRTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_DY, JIGENCD, JYGYO_NO, STIME, ETIME) VALUES (" + y + "'L" + id + "', 1, DATE '" + risyunen + "-05-01', '1', 1, '0900', '1030')",
            "INSERT INTO K_JKNDRTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_DY, JIGENCD, JYGYO_NO, STIME, ETIME) VALUES (" + y + "'L" + id + "', 1, DATE '" + risyunen + "-05-08', '1', 2, '0900', '1030')" };
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void deletesAndExpandsReservations() throws Exception {
        JgyoYykbAppService service = ApplicationServiceRegistry.getServiceObject(JgyoYykbAppService.class);

        // The teacher name comes from KOJINTBL through JIKTTTBL, and the room name (KSTNAM_R)
        // comes through JIKKYTBL.
        List<JgyoYykbJikanDetailBean> jikans = service.findJikanDetailList(request());
        assertEquals(1, jikans.size());
        assertEquals("teacher", jikans.get(0).getJikttnams());
        assertEquals("room", jikans.get(0).getJikkynams());
        assertEquals(1, service.findTargetKougiList(request()).size());

        // first run: nothing to delete, both lesson dates are reserved
        waitForEnd(service.executeBatch(request()));
        List<JyugyoScheduleBean> first = schedules();
        assertEquals(2, first.size());
        assertEquals(0, service.findDeleteTargets(request()).size());

        // second run: the reservations are deleted and expanded again (new ids, not doubled)
        waitForEnd(service.executeBatch(request()));
        List<JyugyoScheduleBean> second = schedules();
        assertEquals(2, second.size());
        Set<Long> ids = new HashSet<Long>();
        for (JyugyoScheduleBean bean : first) {
            ids.add(bean.getSstyykid());
        }
        for (JyugyoScheduleBean bean : second) {
            assertFalse(ids.contains(bean.getSstyykid()));
            assertEquals(KubunJikan.JYUGYO_STATUS_TUJYO.getValue(), bean.getJgyjtikn());
        }
    }

    @Test
    public void excludedLectureIsKeptAndListed() throws Exception {
        JgyoYykbAppService service = ApplicationServiceRegistry.getServiceObject(JgyoYykbAppService.class);
        waitForEnd(service.executeBatch(request()));
        List<JyugyoScheduleBean> before = schedules();

        // a lesson cancelled (休講) is a delete target shown to the user
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The status is set straight in the table, so the first lesson differs from normal and
        // becomes the one listed delete target.
        session.createSQLQuery("UPDATE K_JGYSHTBL SET JGYJTIKN = '" + KubunJikan.JYUGYO_STATUS_KYUKO.getValue()
                + "' WHERE SSTYYKID = " + before.get(0).getSstyykid()).executeUpdate();
        session.getTransaction().commit();
        session.close();
        List<JyugyoScheduleBean> targets = service.findDeleteTargets(request());
        assertEquals(1, targets.size());
        assertEquals("L" + id, targets.get(0).getJikan().getComp_id().getKougicd());

        // the screen leaves the lecture out: nothing is processed, the reservations stay
        JgyoYykbRequest request = request();
        // Marks the listed lecture as left out. After the run both lessons keep their old ids.
        request.setUnnecessaryProcedure(true);
        waitForEnd(service.executeBatch(request));
        List<JyugyoScheduleBean> after = schedules();
        assertEquals(2, after.size());
        Set<Long> ids = new HashSet<Long>();
        for (JyugyoScheduleBean bean : before) {
            ids.add(bean.getSstyykid());
        }
        for (JyugyoScheduleBean bean : after) {
            assertTrue(ids.contains(bean.getSstyykid()));
        }
    }

    /** A timetable slot without a classroom is listed when the screen's sort (JgyoYykbPanel) orders by the room. */
    @Test
    public void slotWithoutRoomIsListedInTheScreensOrder() {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A second class time with no room or teacher row.
        session.createSQLQuery("INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, JKIKANCD) VALUES ("
                + risyunen + ", '1', 'L" + id + "', 2, 0, '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        JgyoYykbRequest request = request();
        // The twelve sort items order by class time, teacher and room fields, including the room's
        // sort number; both class times must still be listed.
        request.setSortItemList(new SortItemList());
        for (String item : new String[] {"jikan.jkikancd", "jikan.yobikn", "jikan.jigencd", "jikan.id.risyunen",
                "jikan.id.semekikn", "jikan.id.kougicd", "jikan.id.jikanNo", "jiktt.sytanflg", "kyosy.staffNo",
                "jikky.syukyflg", "jikky.kyost.sortNo", "jikky.id.kyositcd"}) {
            request.getSortItemList().add(new SortItem(item, item));
        }
        List<JgyoYykbJikanDetailBean> jikans = ApplicationServiceRegistry.getServiceObject(JgyoYykbAppService.class)
                .findJikanDetailList(request);
        assertEquals(2, jikans.size());
    }

    /**
     * A fresh request per call: it filters by year, period code '1' and code 'L'+id. It also sets
     * reservation type "01", normal status, staff kind for both user and applicant (the applicant
     * is id), approved status and the updater fields.
     */
    private JgyoYykbRequest request() {
        JgyoYykbRequest request = new JgyoYykbRequest();
        request.setRisyunen(risyunen);
        request.setJkikancds(new String[] {"1"});
        request.setKougicdLike("L" + id);
        request.setRsvsyucd("01");
        request.setJgyjtikn(KubunJikan.JYUGYO_STATUS_TUJYO.getValue());
        request.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        request.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        request.setSinssyid((int) id);
        request.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
        request.setUpdatskn(KubunCommon.SYSTEMSYU_KIKAN.getValue());
        request.setUpdatuid("h44htest");
        request.setMennamC("JgyoYykb");
        return request;
    }

    /**
     * Reads the lessons of lecture 'L'+id for the test's year.
     */
    private List<JyugyoScheduleBean> schedules() {
        FindKJgyshTreeRequest find = new FindKJgyshTreeRequest();
        find.setRisyunen(risyunen);
        find.setKougicd("L" + id);
        return ApplicationServiceRegistry.getServiceObject(JyugyoAppService.class).findJyugyoScheduleBeans(find);
    }

    /**
     * Fails the test unless the batch's status row shows a normal end.
     */
    private static void waitForEnd(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
