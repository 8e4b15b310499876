/*
 * Seeds one facility with two reservation headers. The class header has a detail on 10 April 2032
 * and a K_JGYSHTBL row that links it to a lecture. The meeting header has a detail on 11 April.
 * The tests print through SistSyjpAppService in data mode and check the comma-separated lines.
 * Each test builds its SistSyjpRequest with request(), which fixes the kind boxes, the statuses
 * and a whole-April period. It then either limits the print to the one facility through
 * print(boolean, boolean), or sets a facility code and a sort itself before
 * print(SistSyjpRequest). setUp must run before each test, because it registers the user and
 * commits the rows the print reads.
 */
package com.belnonex.campus.system.jikan.sist.syjp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syjp.app.SistSyjpAppService;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設予約状況表印刷: the reservation details of the facilities in the period are printed, class
 * reservations (with a K_JGYSHTBL row) carrying the lecture name; the kind check boxes choose class
 * and/or facility reservations.
 */
public class SistSyjpAppServiceTest {

    /** Codes of each test's rows: the clock's low digits alone can repeat between tests. */
    private static long next = System.nanoTime() / 1000 % 500;

    /**
     * Facility code "SJ" followed by n. The tests that send it as a single code also match the
     * facility they add, whose code is this one plus "B".
     */
    private String sisetucd;

    /**
     * Id shared by the class reservation header, the applicant's person and staff rows, and the
     * suffix of the lecture code. The first printed line is expected to carry it as its
     * reservation id.
     */
    private long n;

    /**
     * Id of the meeting reservation header, drawn from another base value than n, and expected in
     * the id column of the meeting line.
     */
    private long meeting;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h44test");
        // The default function properties of SistSyjp go into the dummy user's environment first,
        // so the two values set next are added to or replace them before the user is registered.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SistSyjp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "施設予約状況表印刷");
        user.getEnv().set(KubunCommon.UNYOU_JIKANWARI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // The two header ids come from separate base values, 944000 and 945000.
        n = TestIds.unique(944000, 1000, 1);
        meeting = TestIds.unique(945000, 1000, 1);
        sisetucd = "SJ" + n;
        // The rows are written in a fresh session and committed before any test calls the service,
        // so the print reads them as committed data.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The class header has reservation kind '01' and its detail has status '3'. The meeting
        // header has '02' and its detail has status '1'. Both statuses are among those request()
        // sends. Only the class header gets a K_JGYSHTBL row, pointing at lecture "L" + n, whose
        // short name 'phys' the class line is expected to show. Both headers name n as applicant.
        String[] sql = {
            "INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD) VALUES ('" + sisetucd + "', 'syjp room', 'sj', '01')",
            "INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO, SHIMEI_C) VALUES (" + n + ", 0, 'Sinse')",
            "INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID) VALUES (" + n + ", 0, 'S" + n + "', " + n + ")",
            "INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, RSVSYUCD, SINSYUKN, SINSSYID) VALUES (" + n + ", 0, '1', 'Class', '01', '1', " + n + ")",
            "INSERT INTO K_STYYKTBL (SSTYYKID, UPDATENO, RYUSYAKN, SHIMEI_C, RSVSYUCD, SINSYUKN, SINSSYID) VALUES (" + meeting + ", 0, '1', 'Meeting', '02', '1', " + n + ")",
            "INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN) VALUES (DATE '2032-04-10', '0900', '1030', '" + sisetucd + "', " + n + ", 0, '3')",
            "INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN) VALUES (DATE '2032-04-11', '1300', '1430', '" + sisetucd + "', " + meeting + ", 0, '1')",
            "INSERT INTO K_JGYSHTBL (SSTYYKID, UPDATENO, RISYUNEN, SEMEKIKN, KOUGICD, JIKAN_NO, JYGYO_NO) VALUES (" + n + ", 0, 2032, '1', 'L" + n + "', 1, 1)",
            "INSERT INTO KOUGITBL (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C, RSUNAM_R) VALUES (2032, '1', 'L" + n + "', 'physics', 'phys')" };
        for (String s : sql) {
            session.createSQLQuery(s).executeUpdate();
        }
        // The close comes after the commit, so the rows stay once the session is gone.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void reservationsOfThePeriodArePrinted() throws Exception {
        // With both boxes on, each detail gives one line. The class detail of 10 April is expected
        // before the meeting detail of 11 April.
        String[] lines = BatchTestSupport.printedLines(print(true, true));
        assertEquals(2, lines.length);
        // After kind code 01 the class line carries the lecture short name 'phys'. The meeting
        // line leaves that column empty, because its header has no K_JGYSHTBL row.
        assertEquals(true, lines[0].startsWith("施設予約状況表,01," + sisetucd + ",syjp room,sj,2032/04/10,0900,1030,,3," + n
                + ",1,,Class,01,,phys,"));
        assertEquals(true, lines[1].startsWith("施設予約状況表,01," + sisetucd + ",syjp room,sj,2032/04/11,1300,1430,,1," + meeting
                + ",1,,Meeting,02,,,"));
    }

    @Test
    public void kindBoxesChooseClassOrFacilityReservations() throws Exception {
        // The Boolean array is read by position. The first box alone keeps only the Class detail,
        // and the second box alone keeps only the Meeting detail.
        String[] classOnly = BatchTestSupport.printedLines(print(true, false));
        assertEquals(1, classOnly.length);
        assertEquals(true, classOnly[0].contains(",Class,"));
        String[] facilityOnly = BatchTestSupport.printedLines(print(false, true));
        assertEquals(1, facilityOnly.length);
        assertEquals(true, facilityOnly[0].contains(",Meeting,"));
    }

    /** 前方一致 of the facility panel: the code is sent as its beginning and finds the facilities it starts. */
    @Test
    public void facilityCodeMatchesFromTheStart() throws Exception {
        // Adds a second facility, sisetucd + "B", with a meeting detail on 12 April, committed
        // before the print.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD) VALUES ('" + sisetucd
                + "B', 'syjp room B', 'sjb', '01')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2032-04-12', '1300', '1430', '" + sisetucd + "B', " + meeting + ", 0, '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        // No code list is set here. The single code sisetucd is sent instead, and the three
        // expected lines are the two setUp details plus the detail of the "B" facility.
        SistSyjpRequest request = request(true, true);
        request.setSisetucd(sisetucd);
        assertEquals(3, BatchTestSupport.printedLines(print(request)).length);
    }

    /** The sort panel's 利用日 choice orders the details by day across the facilities. */
    @Test
    public void useDaySortOrdersAcrossTheFacilities() throws Exception {
        // The "B" facility's detail is on 9 April, earlier than both details of sisetucd. Only an
        // order by day across facilities, rather than by facility first, puts it on the first
        // line.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO K_SISETTBL (SISETUCD, SSTNAM_C, SSTNAM_R, CAMPUSCD) VALUES ('" + sisetucd
                + "B', 'syjp room B', 'sjb', '01')").executeUpdate();
        session.createSQLQuery("INSERT INTO K_STYYMTBL (SSTYYKDY, STIME, ETIME, SISETUCD, SSTYYKID, UPDATENO, STYKJTKN)"
                + " VALUES (DATE '2032-04-09', '1300', '1430', '" + sisetucd + "B', " + meeting + ", 0, '1')").executeUpdate();
        session.getTransaction().commit();
        session.close();
        SistSyjpRequest request = request(true, true);
        request.setSisetucd(sisetucd);
        // as the panel's sort panel sends its second choice
        String day = MessageManager.getMessage("sistsyjp.label.sortItemJpName2");
        // The same message text is used as both the key and the label of the one sort item.
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(day, day));
        request.setSort(sort);
        String[] lines = BatchTestSupport.printedLines(print(request));
        assertEquals(3, lines.length);
        // The line itself is passed as the failure message, so a wrong order shows which detail
        // came first.
        assertEquals(lines[0], true, lines[0].contains("," + sisetucd + "B,syjp room B,sjb,2032/04/09,"));
        assertEquals(true, lines[1].contains("," + sisetucd + ",syjp room,sj,2032/04/10,"));
        assertEquals(true, lines[2].contains("," + sisetucd + ",syjp room,sj,2032/04/11,"));
    }

    /** A detail rejected on 施設予約承認 leaves the details for their history; the 却下 box prints it from there. */
    @Test
    public void rejectedDetailsArePrinted() throws Exception {
        // The header carries only the meeting id. The rejected detail repeats the meeting detail's
        // day, times and facility, with the rejected status value.
        KStyyk header = new KStyyk();
        header.setSstyykid(meeting);
        KStyyh rejected = new KStyyh();
        rejected.setSstyykdy(date(11));
        rejected.setStime("1300");
        rejected.setEtime("1430");
        rejected.setSisetucd(sisetucd);
        rejected.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue());
        rejected.setKStyyk(header);
        // The approval update gets an empty response, no kept details, the one rejected detail and
        // false. Afterwards the meeting line is expected with status 4 where setUp wrote 1.
        ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class).updateYoyakuSyonin(
                new SistSykuFindResponse(), new ArrayList<KStyym>(), Arrays.asList(rejected), false);
        String[] lines = BatchTestSupport.printedLines(print(true, true));
        // Still two lines: the meeting detail appears once, now with status 4, which request()
        // includes in its statuses.
        assertEquals(2, lines.length);
        assertEquals(true, lines[1].startsWith("施設予約状況表,01," + sisetucd + ",syjp room,sj,2032/04/11,1300,1430,,4,"
                + meeting + ",1,,Meeting,02,,,"));
    }

    /**
     * Limits the print to an exact list holding only sisetucd, so the "B" facility that other
     * tests add is not printed.
     */
    private long print(boolean jugyo, boolean siset) {
        SistSyjpRequest request = request(jugyo, siset);
        request.setSisetucds(new String[] {sisetucd});
        return print(request);
    }

    /**
     * Common request. The two kind boxes come in the order class then facility, with statuses 1, 3
     * and 4 and the period from 1 to 30 April 2032.
     */
    private SistSyjpRequest request(boolean jugyo, boolean siset) {
        SistSyjpRequest request = new SistSyjpRequest();
        request.setYoyakuKinds(new Boolean[] {jugyo, siset});
        // Status 4 is included so the rejected detail of the rejection test is still printed.
        request.setStykjtkns(new String[] {"1", "3", "4"});
        request.setDateFrom(date(1));
        request.setDateTo(date(30));
        return request;
    }

    /**
     * Data mode with the PDF preview format. The returned long goes to
     * BatchTestSupport.printedLines, which the tests use to read the output as lines.
     */
    private long print(SistSyjpRequest request) {
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return ApplicationServiceRegistry.getServiceObject(SistSyjpAppService.class).print(request);
    }

    /**
     * Clearing the calendar zeroes the time fields, so each date is midnight of that April 2032
     * day in the default time zone.
     */
    private static Date date(int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2032, Calendar.APRIL, day);
        return c.getTime();
    }
}
