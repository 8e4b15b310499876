/*
 * Tests score-distribution printing. setUp registers a user with this function's default
 * properties, a menu title and a maxcount setting. Each test seeds subjects, applicants and score
 * rows (score writes N_NYSEITBL directly), then prints with band width 10 in DATA mode and
 * compares the CSV lines from waitForCsv. The first test compares whole lines. The others compare
 * only the subject and band columns picked out by bands. The kind of score (raw or deviation) and
 * the grouping (per subject or per applicant total) are the two request settings that vary.
 */
package com.belnonex.campus.system.nyusi.sikn.bnpp;

import static org.junit.Assert.assertArrayEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.bnpp.app.SiknBnppAppService;
import com.belnonex.campus.system.nyusi.sikn.bnpp.bean.SiknBnppRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 得点分布表: per subject, the raw scores fall into bands of the given width from the allotment down;
 * the top band is open upwards, an absent applicant counts nowhere.
 */
public class SiknBnppAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknBnpp");
        // The menu title becomes the first CSV column, as the expected head line shows.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "得点分布表");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void countsRawScoresPerBand() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        // An allotment of 20 sets the top band: 20 and above is one band, then 10 to 20, then 0 to
        // 10.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET HAITEN = 20 WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "C001", "1"), "20", null);
        // 19.5 falls below 20, so it is counted in the 10 to 20 band together with the 10 below
        // it.
        score(data, data.sgnjy(data.kojin("乙"), data.nyusedcd, "C002", "1"), "19.5", null);
        score(data, data.sgnjy(data.kojin("丙"), data.nyusedcd, "C003", "1"), "10", null);
        // An absent applicant with no score is counted in no band.
        score(data, data.sgnjy(data.kojin("丁"), data.nyusedcd, "C004", "1"), null, "1");
        // absent with a score recorded: 得点集計 leaves it out of the subject's 受験者数, so no band counts it
        score(data, data.sgnjy(data.kojin("戊"), data.nyusedcd, "C005", "1"), "0", "1");

        SiknBnppRequest request = new SiknBnppRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setTaitokkn(KubunNyusi.HANTESYU_SOTEN.getValue());
        request.setToktensyubt(SiknBnppRequest.TOKTEN_SYUBT.KAMOKU_TOK);
        request.setTokkizami(10);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // head holds every column before the band columns, taken from the data set and the subject
        // K01 with its allotment 20.
        String head = "得点分布表,2026," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,1,K01,20,,,,,";
        // The lower bound is inclusive and the upper bound exclusive: 20 gives the open top band a
        // count of 1, while 19.5 and 10 give 10 to 20 a count of 2.
        assertArrayEquals(new String[] {head + "20,,1", head + "10,20,2", head + "0,10,0"}, SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknBnppAppService.class).print(request)));
    }

    /**
     * 個人総得点: the applicant's raw scores are summed over the subjects (an absent subject adds nothing),
     * in bands from the total's maximum, one block per exam group however many subjects it has.
     */
    @Test
    public void countsApplicantTotalsPerBand() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        data.nykam("K02");
        // The total maximum 35 puts the open top band at 30, the multiple of 10 below it.
        SiknTestData.sql("UPDATE N_NYKSYTBL SET SOTENMAX = 35 WHERE NYUSEDCD = '" + data.nyusedcd + "'");
        int kou = data.sgnjy(data.kojin("甲"), data.nyusedcd, "C001", "1");
        score(data, kou, "K01", "20", null);
        score(data, kou, "K02", "15", null);
        int otu = data.sgnjy(data.kojin("乙"), data.nyusedcd, "C002", "1");
        score(data, otu, "K01", "10", null);
        score(data, otu, "K02", "9.5", null);
        int hei = data.sgnjy(data.kojin("丙"), data.nyusedcd, "C003", "1");
        score(data, hei, "K01", "10", null);
        // hei's absent K02 adds nothing, so hei's total is 10.
        score(data, hei, "K02", null, "1");

        SiknBnppRequest request = request(data, KubunNyusi.HANTESYU_SOTEN, SiknBnppRequest.TOKTEN_SYUBT.KOJIN_TOK);
        // The totals 35, 19.5 and 10 give 30+ a count of 1 and 10 to 20 a count of 2. The subject
        // column is empty because totals cover all subjects.
        assertArrayEquals(new String[] {",30,,1", ",20,30,0", ",10,20,2", ",0,10,0"}, bands(SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknBnppAppService.class).print(request))));
    }

    /**
     * 科目得点の偏差値: 50 + 10 x (raw - average) / deviation, in bands from the subject's highest deviation value.
     */
    @Test
    public void countsDeviationValuesPerBand() throws Exception {
        SiknTestData data = new SiknTestData();
        data.nykam("K01");
        // With average 50 and deviation 10, 50 + 10 x (70 - 50) / 10 = 70. The highest value 70
        // starts the open top band.
        SiknTestData.sql("UPDATE N_NYKAMTBL SET SOTEN_AV = 50, SOTEN_DE = 10, HENSA_HI = 70 WHERE NYUSEDCD = '"
                + data.nyusedcd + "'");
        score(data, data.sgnjy(data.kojin("甲"), data.nyusedcd, "C001", "1"), "K01", "70", null);
        score(data, data.sgnjy(data.kojin("乙"), data.nyusedcd, "C002", "1"), "K01", "55", null);
        // The raw scores 70, 55 and 40 give deviation values of 70, 55 and 40.
        score(data, data.sgnjy(data.kojin("丙"), data.nyusedcd, "C003", "1"), "K01", "40", null);

        SiknBnppRequest request = request(data, KubunNyusi.HANTESYU_HENSA, SiknBnppRequest.TOKTEN_SYUBT.KAMOKU_TOK);
        // Bands run from 70 down to 0 in steps of 10. Each of 70+, 50 to 60 and 40 to 50 counts
        // one applicant.
        assertArrayEquals(new String[] {"K01,70,,1", "K01,60,70,0", "K01,50,60,1", "K01,40,50,1", "K01,30,40,0",
                "K01,20,30,0", "K01,10,20,0", "K01,0,10,0"}, bands(SiknTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SiknBnppAppService.class).print(request))));
    }

    /**
     * Builds the request used by the last two tests: the same settings as the first test, with the
     * score kind and the grouping passed in.
     */
    private static SiknBnppRequest request(SiknTestData data, KubunNyusi taitokkn,
            SiknBnppRequest.TOKTEN_SYUBT toktensyubt) {
        SiknBnppRequest request = new SiknBnppRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcd(data.nyusedcd);
        request.setTaitokkn(taitokkn.getValue());
        request.setToktensyubt(toktensyubt);
        request.setTokkizami(10);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /** the subject code and the band columns (lower, upper, count) of each line */
    private static String[] bands(String[] lines) {
        String[] result = new String[lines.length];
        for (int i = 0; i < lines.length; i++) {
            // The limit -1 keeps trailing empty fields, so an open upper bound stays an empty
            // column instead of shortening the array.
            String[] items = lines[i].split(",", -1);
            // Column 7 is the subject code, and columns 13 to 15 are the lower bound, the upper
            // bound and the count.
            result[i] = items[7] + "," + items[13] + "," + items[14] + "," + items[15];
        }
        return result;
    }

    /**
     * Writes a score for subject K01, the only subject the first test creates.
     */
    private static void score(SiknTestData data, int siganId, String soten, String kesekflg) {
        score(data, siganId, "K01", soten, kesekflg);
    }

    private static void score(SiknTestData data, int siganId, String nyukamcd, String soten, String kesekflg) {
        // soten is concatenated unquoted, so a null becomes the SQL null and a number is written
        // as a number. kesekflg is quoted only when present.
        SiknTestData.sql("INSERT INTO N_NYSEITBL (SIGAN_ID, SIKENKN, NYUKAMCD, SOTEN, KESEKFLG, UPDATENO) VALUES ("
                + siganId + ", '" + data.sikenkn + "', '" + nyukamcd + "', " + soten + ", " + (kesekflg == null
                ? "null" : "'" + kesekflg + "'") + ", 1)");
    }
}
