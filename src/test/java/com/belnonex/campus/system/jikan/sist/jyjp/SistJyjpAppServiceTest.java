/*
 * setUp registers a user whose environment carries the SistJyjp function defaults and a menu
 * title. It then inserts one facility, a 2033 lecture with a timetable slot on weekday kind 1,
 * period 2, a teacher for that slot, and a reservation whose detail on 2033-04-11 is tied to the
 * slot through K_JGYSHTBL. print starts the print for April 2033 and that facility with one
 * weekday box set, and the tests read either the printed lines or the end state through
 * BatchTestSupport.
 */
package com.belnonex.campus.system.jikan.sist.jyjp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jikan.sist.jyjp.app.SistJyjpAppService;
import com.belnonex.campus.system.jikan.sist.jyjp.bean.SistJyjpRequest;

import java.util.Calendar;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業時間割施設使用状況印刷: the class reservations (K_JGYSHTBL) of the facilities in the period are
 * printed with their timetable slot, lecture name and teachers; the weekday boxes narrow the slots.
 */
public class SistJyjpAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    private String sisetucd;

    private long n;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h44itest");
        // The SistJyjp defaults are appended to the user's own environment before the user is
        // registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SistJyjp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "授業時間割施設使用状況印刷");
        UserManager.registerGlobal(user);
        // n supplies the facility code suffix, the person, staff and reservation ids and the
        // lecture code suffix, e.g. n = 947123 gives "JY947123", "L947123" and staff number
        // "T947123".
        n = TestIds.unique(947000, 1000, 1);
        sisetucd = "JY" + n;
        // These are the shared leading values RISYUNEN 2033, SEMEKIKN '1' and KOUGICD for every
        // row keyed by lecture.
        String lecture = "2033, '1', 'L" + n + "', ";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // JIKAN_NO 1 ties together the slot, its teacher (SYTANFLG 1) and the class reservation,
        // and YOBIKN '1' is the weekday that the boxes are matched against.
        String[] sql = {
            "INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD) VALUES ('" + sisetucd + "', 'jyjp room', 'jy', '01')",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, RSUNAM_R) VALUES (" + lecture + "'chemistry', 'chem')",
            "INSERT INTO JIKANTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, UPDATENO, YOBIKN, JIGENCD) VALUES (" + lecture + "1, 0, '1', '2')",
            "INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (" + n + ", 'Main Teacher', 0)",
            "INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (" + n + ", " + n + ", 'T" + n + "', 0)",
            "INSERT INTO JIKTTTBL (RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JKNTANTO, UPDATENO, SYTANFLG, KYOSYOID) VALUES (" + lecture + "1, 1, 0, '1', " + n + ")",
            "INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C) VALUES (" + n + ", 0, '1', 'Class')",
            "INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN) VALUES (DATE '2033-04-11', '1040', '1210', '" + sisetucd + "', " + n + ", 0, '3')",
            "INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO, JIGENCD) VALUES (" + n + ", 0, " + lecture + "1, 1, '2')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void classUsageOfTheFacilityIsPrinted() throws Exception {
        String[] lines = BatchTestSupport.printedLines(print("1"));
        // The single class reservation detail gives a single printed line.
        assertEquals(1, lines.length);
        // The fields in order are campus, facility code and both names, date, weekday kind 1,
        // period 2, year, semester, lecture code, slot number, lecture name, staff number and
        // teacher name.
        assertEquals("授業時間割施設使用状況,01," + sisetucd + ",jyjp room,jy,2033/04/11,1,2,2033,1,L" + n
                + ",1,chemistry,T" + n + ",Main Teacher,", lines[0].trim());
    }

    @Test
    public void otherWeekdaysAreLeftOut() throws Exception {
        // 該当なしはユーザエラーで終わる
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(print("3")).getBatjyokn());
    }

    /**
     * The weekday code passed in goes into yobiknMon; April 1–30 of 2033 covers the 04-11 detail,
     * and the print runs in DATA mode with the PDF preview format.
     */
    private long print(String yobikn) {
        SistJyjpRequest request = new SistJyjpRequest();
        request.setRisyunen(2033);
        request.setDateFrom(date(1));
        request.setDateTo(date(30));
        request.setSisetucdSingle(sisetucd);
        request.setYobiknMon(yobikn);
        request.setMaxResults(1000);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // The returned number is what BatchTestSupport takes to read the output or wait for the
        // end.
        return ApplicationServiceRegistry.getServiceObject(SistJyjpAppService.class).print(request);
    }

    /**
     * clear() resets every field, so the result is midnight of that April 2033 day with no time
     * left over from getInstance.
     */
    private static Date date(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2033, Calendar.APRIL, day);
        return c.getTime();
    }
}
