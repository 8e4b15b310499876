/*
 * Tests the service that lists, merges and writes back a lecture's class schedule. setUp commits
 * two teachers, three classrooms, a lecture with one timetable slot taught by both teachers, and
 * four schedule rows. Two rows on 04-14 (rooms 1 and 2) and one on 04-21 have schedule number 0;
 * one on 04-28 has number 7 and KYUKOFLG '1'. Each test reads findScheduleList(pk), edits the
 * merged list as the screen would, passes it to updateSchedule with the set {7}, and reads the
 * list again. New rows are then expected to get number 8, one above the highest seeded number.
 */
package com.belnonex.campus.system.sseki.sskk.khju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuScheduleMergedResponse;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 休講・補講・変更: the lecture's timetable rows with their teachers, the schedule with one row per day and
 * period (its rooms gathered), and the schedule written back (a makeup class and a change, each with a
 * schedule number of its own; the change keeps the row it replaced).
 */
public class SskkKhjuAppServiceTest {

    /**
     * Lecture code "KA"+id+"Z" built from the test id. Every schedule row and pk refer to it.
     */
    private String kougicd;

    /**
     * Codes of the three classrooms, each built from id with its own leading letter so the three
     * rows differ.
     */
    private String room1;

    private String room2;

    private String room3;

    /**
     * Key (2093, '1', kougicd, 1) of the one timetable slot setUp writes. Every schedule read and
     * write goes through it.
     */
    private JikanPK pk;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("w7etest"));
        // id feeds the person, staff and room keys; the second teacher uses id+1.
        int id = TestIds.unique(9750000, 1000, 2);
        kougicd = "KA" + id + "Z";
        room1 = "A" + id;
        room2 = "B" + id;
        room3 = "C" + id;
        // Column prefix for year, semester and lecture code, ending in ", " so each INSERT appends
        // its own columns.
        String lecture = "2093, '1', '" + kougicd + "', ";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The two JIKTTTBL rows put both teachers on the slot in id order. The four schedule rows
        // are what findScheduleList merges into three rows, because 04-14 holds two rooms.
        String[] sql = {
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + id + ", 'Main', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + (id + 1) + ", 'Sub', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (" + id + ", " + id + ", 'M" + id + "', 'main', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, KYOSMI_R, UPDATENO) VALUES (" + (id + 1) + ", " + (id + 1) + ", 'S" + id + "', 'sub', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, KSTNAM_R, UPDATENO) VALUES ('" + room1 + "', 'room 1', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, KSTNAM_R, UPDATENO) VALUES ('" + room2 + "', 'room 2', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, KSTNAM_R, UPDATENO) VALUES ('" + room3 + "', 'room 3', 0)",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R, KYOSYOID) VALUES (" + lecture + "'lecture', " + id + ")",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (" + lecture + "1, 0, '2', '3')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO) VALUES (" + lecture + "1, " + id + ", 0)",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO) VALUES (" + lecture + "1, " + (id + 1) + ", 0)",
            schedule(lecture, "2093-04-14", 0, room1, null),
            schedule(lecture, "2093-04-14", 0, room2, null),
            schedule(lecture, "2093-04-21", 0, room1, null),
            schedule(lecture, "2093-04-28", 7, room1, "1") };
        // All statements run in one transaction that is committed below, so the service sees the
        // rows.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        // pk is set after the commit and matches the slot columns in the inserts above.
        pk = new JikanPK(2093, "1", kougicd, 1);
    }

    /**
     * Builds one A_JGKSTTBL row with period '3', sort number 1 and room short name 'r'. A null
     * kyukoflg becomes the SQL literal NULL rather than the text 'null'. For example,
     * schedule(lecture, "2093-04-28", 7, room1, "1") ends "TIMESTAMP '2093-04-28 00:00:00', '3',
     * 7, 'A<id>', 1, 'r', '1')".
     */
    private String schedule(String lecture, String day, long jgknrNo, String room, String kyukoflg) {
        return "INSERT INTO A_JGKSTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KAIKOUDY, JIGENCD, JGKNR_NO, KYOSITCD, SORT_NO, KSTNAM_R, KYUKOFLG)"
            + " VALUES (" + lecture + "1, TIMESTAMP '" + day + " 00:00:00', '3', " + jgknrNo + ", '" + room + "', 1, 'r', "
            + (kyukoflg == null ? "NULL" : "'" + kyukoflg + "'") + ")";
    }

    /**
     * The service is looked up from the registry on each call.
     */
    private SskkKhjuAppService service() {
        return (SskkKhjuAppService) ApplicationServiceRegistry.getServiceObject(SskkKhjuAppService.class);
    }

    @Test
    public void timetableAndScheduleAreFoundAndAMakeupClassIsSaved() {
        FindJikanListRequest request = new FindJikanListRequest();
        request.setRisyunen(2093);
        request.setKougicd(kougicd);
        List<SskkKhjuResponse> jikanList = service().findJikanList(request);
        assertEquals(1, jikanList.size());
        // The teachers' KYOSMI_R short names are joined by the ideographic comma U+3001, main
        // first, then sub.
        assertEquals("main\u3001sub", jikanList.get(0).getJkntantoName());
        assertEquals("1", jikanList.get(0).getJikanwariName());
        assertTrue(service().existsJikan(pk));
        assertTrue(service().existsKyost(room1));
        assertEquals("room 1", service().findKyost(room1).getKstnamR());

        List<SskkKhjuScheduleMergedResponse> list = service().findScheduleList(pk);
        // 04-14 has two rooms in one row
        assertEquals(3, list.size());
        // Rows come back by date, so index 0 is the 04-14 row with both of its rooms.
        assertEquals(2, list.get(0).getKyostList().size());
        // The 04-28 row keeps its seeded number 7.
        assertEquals(Long.valueOf(7), list.get(2).getJgknrNo());

        // A new makeup-class row with no schedule number, on 05-12 at period '4' in room 2, with
        // its makeup flag set.
        SskkKhjuScheduleMergedResponse hokou = new SskkKhjuScheduleMergedResponse();
        hokou.setRisyunen(2093);
        hokou.setSemekikn("1");
        hokou.setKougicd(kougicd);
        hokou.setJikanNo(1);
        hokou.setKaikoudy(DateUtil.convertStringToDate("2093/05/12"));
        hokou.setJigencd("4");
        hokou.setHokouflg(KubunCommon.TAISYOU_YES.getValue());
        hokou.getKyostList().add(service().findKyost(room2));
        list.add(hokou);
        // The set {7} holds the one nonzero schedule number among the rows that were read.
        service().updateSchedule(list, Collections.singleton(7L));

        list = service().findScheduleList(pk);
        // Four rows now; the 05-12 makeup class sorts last.
        assertEquals(4, list.size());
        SskkKhjuScheduleMergedResponse saved = list.get(3);
        assertEquals("1", saved.getHokouflg());
        // The makeup class got 8, one above the highest existing number 7.
        assertEquals(Long.valueOf(8), saved.getJgknrNo());
        assertEquals(room2, saved.getKyostList().get(0).getKyositcd());
        // The untouched 04-14 row still carries both rooms after the write.
        assertEquals(2, list.get(0).getKyostList().size());
    }

    @Test
    public void aChangedClassKeepsTheRowItReplaced() {
        List<SskkKhjuScheduleMergedResponse> list = service().findScheduleList(pk);
        Set<Long> loaded = new HashSet<Long>();
        loaded.add(7L);
        // as the change dialog does: a before-copy and an after-copy of the 04-21 row
        SskkKhjuScheduleMergedResponse normal = list.get(1);
        // The before-copy is built from the 04-21 row and marked with jknmeflg.
        SskkKhjuScheduleMergedResponse jknme = new SskkKhjuScheduleMergedResponse();
        PropertyUtil.copyProperty(jknme, normal);
        jknme.setJknmeflg(KubunCommon.TAISYOU_YES.getValue());
        // The after-copy is also built from the 04-21 row. It carries jkngoflg, links to the
        // before-copy, and moves to 04-22.
        SskkKhjuScheduleMergedResponse jkngo = new SskkKhjuScheduleMergedResponse();
        PropertyUtil.copyProperty(jkngo, normal);
        jkngo.setJkngoflg(KubunCommon.TAISYOU_YES.getValue());
        jkngo.setJknmeSchedule(jknme);
        jkngo.setKaikoudy(DateUtil.convertStringToDate("2093/04/22"));
        // The original row is replaced by the after-copy, as the change dialog leaves the list.
        list.remove(normal);
        list.add(jkngo);
        service().updateSchedule(list, loaded);

        list = service().findScheduleList(pk);
        // Still three rows, because the before-row hangs off the changed row instead of being
        // listed.
        assertEquals(3, list.size());
        SskkKhjuScheduleMergedResponse changed = list.get(1);
        assertEquals("1", changed.getJkngoflg());
        // The after-row and its before-row share the new number 8.
        assertEquals(Long.valueOf(8), changed.getJgknrNo());
        assertNotNull(changed.getJknmeSchedule());
        assertEquals(Long.valueOf(8), changed.getJknmeSchedule().getJgknrNo());
        // The before-row keeps the date it replaced, 04-21.
        assertEquals(DateUtil.convertStringToDate("2093/04/21"), changed.getJknmeSchedule().getKaikoudy());
        // The 04-14 row, which was not changed, has no before-row.
        assertNull(list.get(0).getJknmeSchedule());
    }

    @Test
    public void aChangeKeepingOneOfTheRoomsIsSavedWithTheRowItReplaced() {
        List<SskkKhjuScheduleMergedResponse> list = service().findScheduleList(pk);
        // as the change dialog does: the 04-14 row (rooms 1 and 2) on the same day and period, rooms 1 and 3
        SskkKhjuScheduleMergedResponse normal = list.get(0);
        // The before-copy comes from the 04-14 row with rooms 1 and 2. The after-copy below stays
        // on the same date.
        SskkKhjuScheduleMergedResponse jknme = new SskkKhjuScheduleMergedResponse();
        PropertyUtil.copyProperty(jknme, normal);
        jknme.setJknmeflg(KubunCommon.TAISYOU_YES.getValue());
        SskkKhjuScheduleMergedResponse jkngo = new SskkKhjuScheduleMergedResponse();
        PropertyUtil.copyProperty(jkngo, normal);
        jkngo.setJkngoflg(KubunCommon.TAISYOU_YES.getValue());
        jkngo.setJknmeSchedule(jknme);
        jkngo.setKaikoudy(DateUtil.convertStringToDate("2093/04/14"));
        // The after-row gets its own room list, holding rooms 1 and 3.
        jkngo.setKyostList(new ArrayList<Kyost>());
        jkngo.getKyostList().add(service().findKyost(room1));
        jkngo.getKyostList().add(service().findKyost(room3));
        list.remove(normal);
        list.add(jkngo);
        service().updateSchedule(list, Collections.singleton(7L));

        list = service().findScheduleList(pk);
        // Three rows again, with the changed 04-14 row first.
        assertEquals(3, list.size());
        SskkKhjuScheduleMergedResponse changed = list.get(0);
        assertEquals("1", changed.getJkngoflg());
        assertEquals(room1, changed.getKyostList().get(0).getKyositcd());
        assertEquals(room3, changed.getKyostList().get(1).getKyositcd());
        assertEquals(2, changed.getKyostList().size());
        // The before-row keeps rooms 1 and 2 although room 1 is also used by the after-row.
        assertEquals(room1, changed.getJknmeSchedule().getKyostList().get(0).getKyositcd());
        assertEquals(room2, changed.getJknmeSchedule().getKyostList().get(1).getKyositcd());
        assertEquals(2, changed.getJknmeSchedule().getKyostList().size());
    }
}
