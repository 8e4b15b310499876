/*
 * Checks the attendance-change history service against rows written straight into the database.
 * setUp commits, keyed from n, a lecture with one timetable slot and its classroom, a period code,
 * the changing teacher's person, staff and password rows, a student, and one history header with
 * one student row. Each test builds its request through request(), which fixes year 2034 and
 * lecture code H+n, so only these rows can match. The service is looked up from the registry on
 * every call. The tests follow a list row into its detail and room, narrow the list by student and
 * staff numbers, and check a full-year lecture under the grade system.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sseki.sskk.hrkr.app.SskkHrkrAppService;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoRequest;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 出欠変更履歴照会: a change of one lecture's attendance (A_SJKRKTBL with its student rows A_SJKRTTBL) is
 * listed with the lecture name, the period kind of its timetable slot and the changing teacher (the
 * history's user id through PASWDTBL to KYOSYTBL); its detail lists the students and the classroom.
 */
public class SskkHrkrAppServiceTest {

    private static long next = System.nanoTime() / 1000 % 500;

    private long n;

    @Before
    public void setUp() {
        // A global dummy user is registered before any session or service call in the test.
        UserManager.registerGlobal(new DummyUser("h61test"));
        n = TestIds.unique(961000, 1000, 1);
        // Shared column prefix of year, semester and lecture code, ending in ", " so each INSERT
        // appends its own values; with n = 5 it reads "2034, '1', 'H5', ".
        String lecture = "2034, '1', 'H" + n + "', ";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Parents come before the rows that point at them. CODE_TBL uses MERGE keyed on (CODE_KN,
        // CODE_NO), so a repeated setUp updates the shared period-name row instead of failing on a
        // duplicate key. The header's UPDATUID 'u'+n is the PASWDTBL user id whose KOJIN_ID leads
        // to the teacher. Its JIGENCD '2' is the code whose short name is '2nd'. The student row
        // changes status code '1' to '2'.
        String[] sql = {
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, RSUNAM_R) VALUES (" + lecture + "'hrkr lecture', 'hl')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD, KIKANKN) VALUES (" + lecture + "1, 0, '1', '2', '1')",
            "MERGE INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, UPDATENO) KEY (CODE_KN, CODE_NO) VALUES ('SK002', '2', '2nd period', '2nd', 0)",
            "INSERT INTO KYOSTTBL (KYOSITCD, UPDATENO, KSTNAM_C) VALUES ('R" + n + "', 0, 'room " + n + "')",
            "INSERT INTO JIKKYTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KYOSITCD, UPDATENO) VALUES (" + lecture + "1, 'R" + n + "', 0)",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + n + ", 'Changer', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, SYOMEI_C, UPDATENO) VALUES (" + n + ", " + n + ", 'T" + n + "', 'Changer', 0)",
            "INSERT INTO PASWDTBL (SYSSY_KN, USER_ID, KOJIN_ID, PASSWORD, PSHNKFLG, STOP_FLG, UPDATENO) VALUES ('1', 'u" + n + "', " + n + ", 'x', '0', '0', 0)",
            "INSERT INTO GAKSETBL (GAKSE_ID, GAKSEKNO, SYOMEI_C) VALUES (" + n + ", 'G" + n + "', 'Student')",
            "INSERT INTO A_SJKRKTBL (TAISY_ID, TAISYOKN, RIREKINO, UPDATENO, RIREKIDY, SOUSAKN, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, KOUGI_DY, JIGENCD, UPDATUID)"
                + " VALUES (" + n + ", 'JIKAN', 1, 0, TIMESTAMP '2034-05-02 10:00:00', '1', " + lecture + "1, TIMESTAMP '2034-05-01 00:00:00', '2', 'u" + n + "')",
            "INSERT INTO A_SJKRTTBL (TAISY_ID, TAISYOKN, RIREKINO, GAKSE_ID, UPDATENO, SSEKCHKN, BFSJYOCD, AFSJYOCD)"
                + " VALUES (" + n + ", 'JIKAN', 1, " + n + ", 0, '1', '1', '2')" };
        // All statements run as native SQL in one transaction, so a failing statement leaves the
        // commit unreached.
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // Committing makes the rows visible to sessions other than this one, which the service
        // calls may use.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void changeIsListedWithItsStudentsAndRoom() {
        List<SskkHrkrInfoResponse> list = service().findASjkrkList(request());
        assertEquals(1, list.size());
        SskkHrkrInfoResponse row = list.get(0);
        assertEquals("hrkr lecture", row.getRsunamC());
        // '1' is the KIKANKN written on the JIKANTBL row, not a value taken from the history
        // header.
        assertEquals("1", row.getKikankn());
        // The staff number is reached through the chain UPDATUID u+n, then PASWDTBL KOJIN_ID n,
        // then the KYOSYTBL row with STAFF_NO T+n.
        assertEquals("T" + n, row.getStaffNo());
        assertEquals("Changer", row.getShimeiC());
        assertEquals("2", row.getJigencd());
        // the detail dialog's 時限 label
        assertEquals("2nd", row.getJigenName());

        // The detail query is keyed by the list row itself, so it must come from findASjkrkList.
        List<SskkHrkrDetailInfoResponse> detail = service().findASjkrt(row);
        assertEquals(1, detail.size());
        assertEquals("G" + n, detail.get(0).getGaksekno());
        assertEquals("1", detail.get(0).getBfsjyocd());
        assertEquals("2", detail.get(0).getAfsjyocd());
        // The room name comes from the slot's JIKKYTBL room R+n joined to KYOSTTBL.
        assertEquals("room " + n, service().findKyostList(row));
    }

    @Test
    public void studentAndTeacherNumbersNarrowTheList() {
        SskkHrkrInfoRequest request = request();
        // The student-number array and the staff range both match the seeded rows, so combined
        // they still leave the one header.
        request.setGakseknos(new String[] {"G" + n});
        request.setStaffNoFrom("T" + n);
        request.setStaffNoTo("T" + n);
        assertEquals(1, service().findASjkrkList(request).size());

        request = request();
        // A single student number that matches nothing empties the list.
        request.setGaksekno("X" + n);
        assertEquals(0, service().findASjkrkList(request).size());

        request = request();
        request.setStaffNos(new String[] {"X" + n});
        assertEquals(0, service().findASjkrkList(request).size());

        // 後期の時間割ではない
        request = request();
        // The timetable row carries KIKANKN '1', so asking for '2' gives no row.
        request.setKikankn("2");
        assertEquals(0, service().findASjkrkList(request).size());
    }

    @Test
    public void fullYearLectureIsListedUnderEitherTermOfTheGradeSystem() {
        // 学年制: the panel sends the 前期/後期 radio's 期間区分; a 通年 lecture's change is shown (detail: 通年)
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Only this test's slot becomes '0'. It is committed before the queries so the service
        // sees it.
        session.createSQLQuery("UPDATE JIKANTBL SET KIKANKN = '0' WHERE KOUGICD = 'H" + n + "'").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // With seidokn '2', both terms '1' and '2' list the '0' slot, and the row still reports
        // '0'.
        for (String kikankn : new String[] {"1", "2"}) {
            SskkHrkrInfoRequest request = request();
            request.setKikankn(kikankn);
            request.setSeidokn("2");
            List<SskkHrkrInfoResponse> list = service().findASjkrkList(request);
            assertEquals(1, list.size());
            assertEquals("0", list.get(0).getKikankn());
        }
    }

    /**
     * Fixing year and lecture code keeps rows from other tests and runs out of the result.
     * maxResults 100 is far above the one expected row.
     */
    private SskkHrkrInfoRequest request() {
        SskkHrkrInfoRequest request = new SskkHrkrInfoRequest();
        request.setKaikounen(2034);
        request.setKougicd("H" + n);
        request.setMaxResults(100);
        return request;
    }

    private static SskkHrkrAppService service() {
        return ApplicationServiceRegistry.getServiceObject(SskkHrkrAppService.class);
    }
}
