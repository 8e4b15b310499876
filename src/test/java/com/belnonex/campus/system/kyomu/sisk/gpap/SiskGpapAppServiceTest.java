/*
 * Checks the GPA list print from start to end. Each test inserts its own GPA rows, runs the print
 * service in data mode, waits for the batch, and checks the CSV lines it produces. The helpers fix
 * every request field except the students, the year and the output type, so each test varies only
 * what it checks. The tests cover rounding, term selection, no data, students who belong to
 * several groups, and break order.
 */
package com.belnonex.campus.system.kyomu.sisk.gpap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;
import com.belnonex.campus.system.kyomu.sisk.SiskTestFixture;
import com.belnonex.campus.system.kyomu.sisk.gpap.app.SiskGpapAppService;
import com.belnonex.campus.system.kyomu.sisk.gpap.bean.SiskGpapPrintRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * GPA評価一覧表: the student's GPA of the year is printed as the annual total or per term, rounded to the GPA
 * digits; a year before the history range prints nothing.
 */
public class SiskGpapAppServiceTest {

    @Before
    public void setUp() {
        // The user carries the function's default properties plus a menu title and a maxcount
        // value; it is registered globally so the batch run can use it.
        DummyUser user = new DummyUser("gpaptest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiskGpap");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "GPA\u8a55\u4fa1\u4e00\u89a7\u8868");
        user.getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    /** GPA rows are written by the GPA aggregation batch of another function: inserted here. */
    private static void insertGpasy(Integer gakseId, String semekikn, String kikankn, String gpavalue) {
        // A new session that commits before returning makes the rows visible to the print batch,
        // which reads them outside this session.
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The year is fixed at 2026 and GPASYUCD is fixed at '1', which matches the year the tests
        // print and the gpasyucd that print sets.
        session.createSQLQuery("INSERT INTO GPASYTBL (GAKSE_ID, RISYUNEN, SEMEKIKN, KIKANKN, GPASYUCD, GPAVALUE,"
                + " GPATOTAL, UPDATENO) VALUES (:id, 2026, :semekikn, :kikankn, '1', :gpavalue, 10, 0)")
                .setParameter("id", gakseId).setParameter("semekikn", semekikn).setParameter("kikankn", kikankn)
                .setParameter("gpavalue", new java.math.BigDecimal(gpavalue)).executeUpdate();
        session.getTransaction().commit();
        session.close();
    }

    /**
     * Prints a single student by student number; the shared settings are applied by the overload
     * below.
     */
    private static long print(String gaksekno, int risyunen, SiskGpapPrintRequest.OUTPUT_TYPE type) {
        SiskGpapPrintRequest request = new SiskGpapPrintRequest();
        request.setGaksekno(gaksekno);
        return print(request, risyunen, type);
    }

    /**
     * Sets the history-year count to 1, the GPA type to "1" and 2 GPA digits, in DATA mode so the
     * output can be read back as CSV; it returns the service's long result, which the tests pass
     * to waitForEnd.
     */
    private static long print(SiskGpapPrintRequest request, int risyunen, SiskGpapPrintRequest.OUTPUT_TYPE type) {
        request.setRisyunen(risyunen);
        request.setRirekinen(1);
        request.setGpasyucd("1");
        request.setOutputkn(type);
        request.setGpadigit(2);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return ApplicationServiceRegistry.getServiceObject(SiskGpapAppService.class).print(request);
    }

    @Test
    public void printsTheGpaOfTheYear() throws Exception {
        Gakse gakse = SiskTestFixture.insertGakse(SiskTestFixture.insertCrclm());
        // Period "0" holds 2.456 and period "1" holds 3.1, so each output type can be told apart
        // by its value.
        insertGpasy(gakse.getGakseId(), "1", "0", "2.456");
        insertGpasy(gakse.getGakseId(), "1", "1", "3.1");

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                print(gakse.getGaksekno(), 2026, SiskGpapPrintRequest.OUTPUT_TYPE.NENKANTUSAN))).trim();
        // Trimming drops the trailing line break, so one row splits into exactly one line.
        assertEquals(1, data.split("\r?\n").length);
        // NENKANTUSAN takes the period "0" row: 2.456 rounded to 2 digits prints as 2.46.
        assertTrue(data, data.contains("," + gakse.getGaksekno() + ",") && data.contains(",2026,1,0,2.46,"));

        data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                print(gakse.getGaksekno(), 2026, SiskGpapPrintRequest.OUTPUT_TYPE.ZENKIKOUKI))).trim();
        assertEquals(1, data.split("\r?\n").length);
        // ZENKIKOUKI prints the period "1" row, and 3.1 is padded to 2 digits as 3.10.
        assertTrue(data, data.contains(",2026,1,1,3.10,"));

        // insertGpasy only writes year 2026, so printing 2027 finds no rows and the batch ends
        // with the user-error state.
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(
                print(gakse.getGaksekno(), 2027, SiskGpapPrintRequest.OUTPUT_TYPE.NENKANTUSAN)).getBatjyokn());
    }

    @Test
    public void printsAStudentInGroupsOfTwoYearsOnce() throws Exception {
        Gakse gakse = SiskTestFixture.insertGakse(SiskTestFixture.insertCrclm());
        // The extra group rows must not multiply the student's line.
        SiskTestFixture.insertGroups(gakse.getGakseId());
        insertGpasy(gakse.getGakseId(), "1", "0", "2.456");

        String data = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                print(gakse.getGaksekno(), 2026, SiskGpapPrintRequest.OUTPUT_TYPE.NENKANTUSAN))).trim();
        // The output is passed as the message so a failure shows the lines that were printed.
        assertEquals(data, 1, data.split("\r?\n").length);
    }

    /** The break (設置, 学年) leads the order: the grade-1 student comes before the grade-2 one whose number is lower. */
    @Test
    public void printsTheBreakGroupsInTurn() throws Exception {
        String crclumcd = SiskTestFixture.insertCrclm();
        Gakse gakse1 = SiskTestFixture.insertGakse(crclumcd);
        Gakse gakse2 = SiskTestFixture.insertGakse(crclumcd);
        insertGpasy(gakse1.getGakseId(), "1", "0", "2.5");
        insertGpasy(gakse2.getGakseId(), "1", "0", "2.5");
        // Student numbers are generated, so the test works out which one sorts lower instead of
        // assuming it.
        boolean firstLower = gakse1.getGaksekno().compareTo(gakse2.getGaksekno()) < 0;
        // The lower-numbered student is moved to grade 2, so a list ordered by student number
        // alone would put that student first.
        SiskTestFixture.moveGakse((firstLower ? gakse1 : gakse2).getGakseId(), "54", "2");

        SiskGpapPrintRequest request = new SiskGpapPrintRequest();
        request.setGakseknos(new String[] {gakse1.getGaksekno(), gakse2.getGaksekno() });
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_SETTICD, ""));
        breakPage.add(new BreakKeyItem(PrintGakseListRequest.BK_GRADE, ""));
        request.getPrintInfo().setBreakPage(breakPage);
        // With maxcount 1 set in setUp, the two-line result still shows both students.
        String[] lines = BatchTestSupport.formData(BatchTestSupport.waitForEnd(
                print(request, 2026, SiskGpapPrintRequest.OUTPUT_TYPE.NENKANTUSAN))).trim().split("\r?\n");
        assertEquals(2, lines.length);
        // The first line must hold the higher-numbered student: for example, if gakse1 sorts
        // lower, gakse1 is moved and gakse2 comes first.
        assertTrue(lines[0], lines[0].contains("," + (firstLower ? gakse2 : gakse1).getGaksekno() + ","));
    }
}
