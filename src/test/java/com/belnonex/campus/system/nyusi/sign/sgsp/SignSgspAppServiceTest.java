/*
 * Prints the applicant count report and checks its CSV lines. syukeiTani picks the grouping: null
 * gives the department-and-sex count, KAIJYO counts per site and UKETKEDY counts per receipt day.
 * request() sets the year, exam code, exam name, mode, a null school list and DATA/PDF print info.
 * Tests add a receipt-date range, a school prefix or a page break before printing, and print() is
 * the shortcut when nothing is added. Receipt times, sites, school codes and departments are
 * changed by SQL on the rows after sgnjy creates them.
 */
package com.belnonex.campus.system.nyusi.sign.sgsp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.sgsp.app.SignSgspAppService;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspRequest;
import com.belnonex.campus.system.nyusi.sign.sgsp.bean.SignSgspSyukeiTaniMode;

import org.junit.Before;
import org.junit.Test;

/**
 * 志願者表一覧表印刷: applicants counted per faculty/department and sex, or per exam site.
 */
public class SignSgspAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignSgsp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "志願者表一覧表印刷");
        // maxcount 1 is set in the UNYOU_NYUSI area, apart from the function defaults appended
        // above.
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void countsApplicantsPerDepartmentAndSex() throws Exception {
        SignTestData data = new SignTestData();
        data.sgnjy("D001", "志願一郎", "R1");
        data.sgnjy("D002", "志願二郎", "R1");
        String[] lines = print(data, null);
        assertEquals(1, lines.length);
        // A null mode comes out as NYUGABGAK. Both applicants share one department row, and the
        // last field counts them as 2.
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.NYUGABGAK + ",01,02,,1,2", lines[0]);
    }

    /** 会場別の集計は会場コードごとの行になる. */
    @Test
    public void countsPerExamSite() throws Exception {
        SignTestData data = new SignTestData();
        int id = data.sgnjy("D003", "志願三郎", "R1");
        data.sgnjy("D004", "志願四郎", "R1");
        String kaijyocd = data.kaijo("R1");
        // Only D003 gets the site and D004 keeps none. That gives two rows, the empty site code
        // first and then the site code, each with a count of 1.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KAIJYOCD = '" + kaijyocd + "' WHERE SIGAN_ID = " + id);
        String[] lines = print(data, SignSgspSyukeiTaniMode.KAIJYO);
        assertEquals(2, lines.length);
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.KAIJYO + ",,,,1,1,,", lines[0]);
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.KAIJYO + "," + kaijyocd + ",,,1,1,,", lines[1]);
    }

    /** 受付日別の集計は画面の受付日の範囲の出願者だけを数える. */
    @Test
    public void countsPerReceiptDateWithinTheRange() throws Exception {
        SignTestData data = new SignTestData();
        int early = data.sgnjy("D005", "志願五郎", "R1");
        int late = data.sgnjy("D006", "志願六郎", "R1");
        // The first receipt falls before the From date below and the second falls between From and
        // To.
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = DATE '2026-01-05' WHERE SIGAN_ID = " + early);
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = DATE '2026-01-20' WHERE SIGAN_ID = " + late);
        SignSgspRequest request = request(data, SignSgspSyukeiTaniMode.UKETKEDY);
        request.setUketukdyFrom(java.sql.Date.valueOf("2026-01-10"));
        request.setUketukdyTo(java.sql.Date.valueOf("2026-01-31"));
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgspAppService.class).print(request));
        assertEquals(1, lines.length);
        // Only the applicant inside the range is counted, in a row for its receipt day.
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.UKETKEDY + ",2026/01/20,,,1,1,,", lines[0]);
    }

    /** The new-applicant dialog stamps the receipt date with the time of day; the To date keeps that day's applicants. */
    @Test
    public void receiptDateToKeepsApplicantsReceivedThatDay() throws Exception {
        SignTestData data = new SignTestData();
        int id = data.sgnjy("D009", "志願九郎", "R1");
        // The receipt carries an afternoon time on the To day. With From and To both set to that
        // day, a compare against midnight would drop it, and the one line shows it is kept.
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = TIMESTAMP '2026-01-31 15:00:00' WHERE SIGAN_ID = " + id);
        SignSgspRequest request = request(data, null);
        request.setUketukdyFrom(java.sql.Date.valueOf("2026-01-31"));
        request.setUketukdyTo(java.sql.Date.valueOf("2026-01-31"));
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgspAppService.class).print(request));
        assertEquals(1, lines.length);
    }

    /** Applicants received on one day at different times of day are one 受付日 row. */
    @Test
    public void countsApplicantsOfOneReceiptDayInOneRow() throws Exception {
        SignTestData data = new SignTestData();
        int morning = data.sgnjy("D010", "志願十郎", "R1");
        int evening = data.sgnjy("D011", "志願十一郎", "R1");
        // Two times on the same day must group into one UKETKEDY row, with a count of 2 in its
        // day's row.
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = TIMESTAMP '2026-02-02 09:15:00' WHERE SIGAN_ID = " + morning);
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = TIMESTAMP '2026-02-02 16:40:00' WHERE SIGAN_ID = " + evening);
        String[] lines = print(data, SignSgspSyukeiTaniMode.UKETKEDY);
        assertEquals(1, lines.length);
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.UKETKEDY + ",2026/02/02,,,1,2,,", lines[0]);
    }

    /** 前方一致 of the school panel: the code is sent as its beginning. */
    @Test
    public void schoolCodeMatchesFromTheStart() throws Exception {
        SignTestData data = new SignTestData();
        int id = data.sgnjy("D007", "志願七郎", "R1");
        data.sgnjy("D008", "志願八郎", "R1");
        // Sets school code KS01 on the NSgnkh row whose KOJIN_ID equals D007's returned id; D008
        // keeps no school code.
        SignTestData.sql("UPDATE N_SGNKHTBL SET KOUKOUCD = 'KS01' WHERE KOJIN_ID = " + id);
        SignSgspRequest request = request(data, null);
        // "KS" begins KS01, so only D007 is counted and the line ends with a count of 1.
        request.setKoukoucd("KS");
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgspAppService.class).print(request));
        assertEquals(1, lines.length);
        assertEquals(true, lines[0].endsWith(",1"));
    }

    /** 会場別 with 改ページ 学部: each faculty's applicants are counted on their own page (rows of the faculty). */
    @Test
    public void facultyBreakCountsEachFacultyApart() throws Exception {
        SignTestData data = new SignTestData();
        // Adds an N_NYKEITBL row for faculty 00, department 09 in this year and exam; the
        // applicant moved below uses these codes.
        SignTestData.sql("INSERT INTO N_NYKEITBL (NYUSINEN, NYUSEDCD, NYUGABCD, NYUGAKCD, SBGAKNUM, UPDATENO) VALUES ("
                + data.nyusinen + ", '" + data.nyusedcd + "', '00', '09', 0, 1)");
        int id = data.sgnjy("D012", "志願十二郎", "R1");
        data.sgnjy("D013", "志願十三郎", "R1");
        // Moves D012 to faculty 00, department 09, while D013 stays under faculty 01.
        SignTestData.sql("UPDATE N_SGNJYTBL SET NYUGABCD = '00', NYUGAKCD = '09' WHERE SIGAN_ID = " + id);
        SignSgspRequest request = request(data, SignSgspSyukeiTaniMode.KAIJYO);
        BreakKeyItemList breakPage = new BreakKeyItemList();
        // With nyugabcd as the break key, the site count restarts per faculty. That gives one row
        // for 00 and one for 01, each with one applicant, in faculty order.
        breakPage.add(new BreakKeyItem("nyugabcd", "gakubu"));
        request.getPrintInfo().setBreakPage(breakPage);
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgspAppService.class).print(request));
        assertEquals(2, lines.length);
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.KAIJYO + ",,,,1,1,00,", lines[0]);
        assertEquals("志願者表一覧表,推薦入試," + SignSgspSyukeiTaniMode.KAIJYO + ",,,,1,1,01,", lines[1]);
    }

    private String[] print(SignTestData data, SignSgspSyukeiTaniMode mode) throws Exception {
        return SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgspAppService.class).print(request(data, mode)));
    }

    /**
     * A null mode is passed through unchanged, and the service then counts per department, as the
     * first test shows.
     */
    private SignSgspRequest request(SignTestData data, SignSgspSyukeiTaniMode mode) {
        SignSgspRequest request = new SignSgspRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setNyusedC("推薦入試");
        // The mode is the only thing that changes between the grouping tests that use this request
        // unchanged.
        request.setSyukeiTani(mode);
        // the school box in multi-select mode sends null when left empty
        request.setKoukoucds(null);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }
}
