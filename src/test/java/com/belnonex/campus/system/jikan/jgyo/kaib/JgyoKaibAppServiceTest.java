/*
 * setUp seeds, under a unique id and year, one teacher and one named classroom, plus lectures L, M
 * and N in term 1 with timetable 1 each. L gets the teacher and room, and N already has an
 * extension row pointing at 'OLD'. The tests build condition rows with condition(), preview
 * matches with findJikanDetailList and run the batch through executeBatch plus
 * BatchTestSupport.waitForEnd. They then check the results with JgyoDysuAppService (extension rows
 * in findKJknex, per-day rows in findKJkndy) and with findKaisaiConditionList. Other tests cover
 * name searches in prefix mode and teacher or room ranges.
 */
package com.belnonex.campus.system.jikan.jgyo.kaib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.jikan.jgyo.dysu.app.JgyoDysuAppService;
import com.belnonex.campus.system.jikan.jgyo.kaib.app.JgyoKaibAppService;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JgyoKaibRequest;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.JikanDetailMergeBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KaisaiConditionBean;
import com.belnonex.campus.system.jikan.jgyo.kaib.bean.KobetsuDateJigenBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業時間割分割・統合: the conditions are applied in order (first match wins), the "no condition" row
 * resets the rest, and the conditions are stored for the year and term.
 */
public class JgyoKaibAppServiceTest {

    /**
     * Used directly as the teacher id and as the suffix of the staff number, classroom code and
     * lecture codes ("S", "R", "L", "M", "N" + id).
     */
    private long id;

    /**
     * A unique year keeps the conditions stored and read back by year and term to this run's rows
     * only.
     */
    private int risyunen;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h44gtest"));
        id = TestIds.unique(945000, 1000, 1);
        risyunen = TestIds.unique(2300, 500, 1);
        // A shared VALUES prefix of year and term, e.g. "2301, '1', ".
        String y = risyunen + ", '1', ";
        // Committed in a new session so the service and the batch, working in their own sessions,
        // see the rows.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + id + ", 0, 'S" + id + "')",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_R) VALUES ('R" + id + "', 0, 'room')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R) VALUES (" + y + "'L" + id + "', 'math')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R) VALUES (" + y + "'M" + id + "', 'art')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_R) VALUES (" + y + "'N" + id + "', 'law')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (" + y + "'L" + id + "', 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (" + y + "'M" + id + "', 1, 0)",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO) VALUES (" + y + "'N" + id + "', 1, 0)",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (" + y + "'L" + id + "', 1, 1, 0, '1', " + id + ")",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (" + y + "'L" + id + "', 1, 'R" + id + "', 0)",
            "INSERT INTO K_JKNEXTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JGYDYSCD) VALUES (" + y + "'N" + id + "', 1, 'OLD')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void conditionsAreAppliedAndStored() throws Exception {
        JgyoKaibAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class);

        // L: 授業日数コード and 通常時限時間帯; matches L by staff before the lecture rule for L and M
        KaisaiConditionBean byStaff = condition(1);
        // Matches only L, the one lecture whose timetable has this teacher.
        byStaff.setStaffNo("S" + id);
        byStaff.setNitteiSelOption("2");
        byStaff.setNitteiCd("D1");
        byStaff.setTsujyoJigenOption("2");
        byStaff.setTsujyoJigenJikanCd("T1");
        // The preview finds just L, with its room name joined in and exactly one teacher key.
        List<JikanDetailMergeBean> details = service.findJikanDetailList(byStaff);
        assertEquals(1, details.size());
        assertEquals("L" + id, details.get(0).getKougicd());
        assertEquals("room", details.get(0).getJikkynams());
        assertEquals(1, details.get(0).getJikttPKs().size());

        // L and M: 個別日付時限
        KaisaiConditionBean byLecture = condition(2);
        // L is also named here, but the staff row comes first, so L keeps D1/T1 and gets no
        // per-day rows.
        byLecture.setKougicds(new String[] {"L" + id, "M" + id});
        byLecture.setNitteiSelOption("3");
        KobetsuDateJigenBean day = new KobetsuDateJigenBean();
        day.setDate(DateUtil.convertStringToDate(risyunen + "/05/01"));
        day.setJigenCd("2");
        byLecture.setDateJigenList(new ArrayList<KobetsuDateJigenBean>(Arrays.asList(day)));
        // the rest (N) back to 運用
        KaisaiConditionBean none = condition(null);
        // Resets lectures no earlier row matched; N loses its 'OLD' extension row.
        none.setNoConditionRow(true);
        none.setNitteiSelOption("1");

        JgyoKaibRequest request = new JgyoKaibRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setConditionList(new ArrayList<KaisaiConditionBean>(Arrays.asList(byStaff, byLecture, none)));
        // executeBatch returns the batch id; waitForEnd gives back its final status row.
        Batst batst = BatchTestSupport.waitForEnd(service.executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        JgyoDysuAppService dysu = ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class);
        // L holds the staff row's class-day code and time-band code, with no per-day rows.
        KJknex kjknex = dysu.findKJknex(pk("L"));
        assertEquals("D1", kjknex.getJgydyscd());
        assertEquals("T1", kjknex.getJgtmtucd());
        assertEquals(0, dysu.findKJkndy(pk("L")).size());
        // M has no extension row but one per-day row, from the single date and time code in its
        // condition.
        assertNull(dysu.findKJknex(pk("M")));
        assertEquals(1, dysu.findKJkndy(pk("M")).size());
        assertNull(dysu.findKJknex(pk("N")));

        List<KaisaiConditionBean> stored = service.findKaisaiConditionList(risyunen, "1");
        // Three rows are sent and two are stored, in sort order: the staff row (D1) first, then
        // the lecture row with its one date.
        assertEquals(2, stored.size());
        assertEquals("D1", stored.get(0).getNitteiCd());
        assertEquals(1, stored.get(1).getDateJigenList().size());
        assertEquals(0, service.findKaisaiConditionList(risyunen, "2").size());
    }

    /** A run whose targets fill a page (maxcount 1) ends after the one pass instead of running again and again. */
    @Test
    public void runEndsWhenItsTargetsFillAPage() throws Exception {
        // Sets maxcount to 1 in the registered user's env, so the single target L fills one page.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        KaisaiConditionBean byLecture = condition(1);
        byLecture.setKougicds(new String[] {"L" + id});
        byLecture.setNitteiSelOption("2");
        byLecture.setNitteiCd("D2");
        JgyoKaibRequest request = new JgyoKaibRequest();
        request.setRisyunen(risyunen);
        request.setSemekikn("1");
        request.setConditionList(new ArrayList<KaisaiConditionBean>(Arrays.asList(byLecture)));
        Batst batst = BatchTestSupport.waitForEnd(ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class)
                .executeBatch(request));
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        assertEquals("D2", ApplicationServiceRegistry.getServiceObject(JgyoDysuAppService.class).findKJknex(pk("L"))
                .getJgydyscd());
        // バッチ状況 shows the timetables it set as planned and done
        assertEquals(1, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
    }

    /** The lecture name field's tooltip (jgyokaib.dialog.tooltip.rsunamCRKE) promises the short, kana and English names too. */
    @Test
    public void lectureNameIsMatchedInTheShortName() {
        KaisaiConditionBean bean = condition(1);
        // The prefix pattern "math" matches L's short name.
        bean.setRsunam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("math"));
        List<JikanDetailMergeBean> details = ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class)
                .findJikanDetailList(bean);
        assertEquals(1, details.size());
        assertEquals("L" + id, details.get(0).getKougicd());
    }

    /** The name panel sends its pattern by the chosen mode: a prefix search does not match inside the name. */
    @Test
    public void lectureNamePrefixModeIsKept() {
        KaisaiConditionBean bean = condition(1);
        // "ath" occurs inside "math" but not at its start, so a prefix search finds nothing.
        bean.setRsunam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("ath"));
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class).findJikanDetailList(bean).size());
    }

    /** The classroom name field's tooltip (jgyokaib.dialog.tooltip.kyostNmCKE) promises the kana and English names too. */
    @Test
    public void classroomNameIsMatchedInTheShortName() {
        KaisaiConditionBean bean = condition(1);
        // The prefix pattern "room" matches the short name of L's classroom, the only named room.
        bean.setKstnam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("room"));
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class).findJikanDetailList(bean).size());
    }

    /** A prefix search of the classroom name does not match inside the name. */
    @Test
    public void classroomNamePrefixModeIsKept() {
        KaisaiConditionBean bean = condition(1);
        bean.setKstnam(MultiSearchFieldPanel.SEARCH_TYPE.PREFIX.convertToMappingValue("oom"));
        assertEquals(0, ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class).findJikanDetailList(bean).size());
    }

    /** A teacher or classroom range is met by one teacher or room: M's A and C around B do not make it match B to B. */
    @Test
    public void teacherAndRoomRangesAreMetByOneRow() {
        // Two more teacher ids from the same range, used for staff numbers ending in A and C.
        int a = TestIds.unique(945000, 1000, 1), c = TestIds.unique(945000, 1000, 1);
        // A prefix for M's timetable 1, with the year quoted as a string.
        String m = "'" + risyunen + "', '1', 'M" + id + "', 1, ";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        String[] sql = {
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + a + ", 0, 'S" + id + "A')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO) VALUES (" + c + ", 0, 'S" + id + "C')",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, KYOSYOID) VALUES (" + m + "1, 0, " + a + ")",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, KYOSYOID) VALUES (" + m + "2, 0, " + c + ")",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('R" + id + "A', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO) VALUES ('R" + id + "C', 0)",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (" + m + "'R" + id + "A', 0)",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (" + m + "'R" + id + "C', 0)" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
        JgyoKaibAppService service = ApplicationServiceRegistry.getServiceObject(JgyoKaibAppService.class);
        KaisaiConditionBean byStaff = condition(1);
        byStaff.setStaffNoFrom("S" + id + "B");
        byStaff.setStaffNoTo("S" + id + "B");
        // The range B..B lies between M's staff numbers ...A and ...C, but neither of them falls
        // inside it, so M does not match.
        assertEquals(0, service.findJikanDetailList(byStaff).size());
        KaisaiConditionBean byRoom = condition(1);
        byRoom.setKyositcdFrom("R" + id + "B");
        byRoom.setKyositcdTo("R" + id + "B");
        assertEquals(0, service.findJikanDetailList(byRoom).size());
        // Widening the upper bound to ...C takes in M's room ...C, so M matches.
        byRoom.setKyositcdTo("R" + id + "C");
        assertEquals("M" + id, service.findJikanDetailList(byRoom).get(0).getKougicd());
    }

    /**
     * Every condition targets this run's year and term 1; a null sortNo is used for the
     * no-condition row.
     */
    private KaisaiConditionBean condition(Integer sortNo) {
        KaisaiConditionBean bean = new KaisaiConditionBean();
        bean.setRisyunen(risyunen);
        bean.setSemekikn("1");
        bean.setSortNo(sortNo);
        return bean;
    }

    /**
     * The key of timetable 1 of the seeded lecture whose code is the prefix followed by id.
     */
    private JikanPK pk(String prefix) {
        JikanPK pk = new JikanPK();
        pk.setRisyunen(risyunen);
        pk.setSemekikn("1");
        pk.setKougicd(prefix + id);
        pk.setJikanNo(1);
        return pk;
    }
}
