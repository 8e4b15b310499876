/*
 * Prints the student account list through GknoSkzpAppService in data mode and checks the lines
 * that BatchTestSupport reads back by batch id. setUp runs once before both tests. It inserts two
 * students, a school account, one bank branch, K947 charge records for both students, and account
 * rows at different banks (9471 and 9472). Under L947 it inserts two histories for student 94701
 * that point at accounts 1 and 2. Both tests build the same filter with request, which varies only
 * the charge code, so each test selects its own rows from the shared data.
 */
package com.belnonex.campus.system.gakno.gkno.skzp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.skzp.app.GknoSkzpAppService;
import com.belnonex.campus.system.gakno.gkno.skzp.bean.GknoSkzpRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学生口座一覧表: one line per target with the account of its charge record, narrowed by the bank.
 */
public class GknoSkzpAppServiceTest {

    /**
     * Target kind written into every inserted charge record and into the request, so the request's
     * target filter matches those rows.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g11test", "GknoSkzp", "学生口座一覧表");
        // Prefix of a charge record insert up to TAISYOKN; each use appends TAISY_ID, CYORRKNO,
        // GAKKOZCD, KOZRENNO and UPDATENO, so the history number and account sequence can vary per
        // row.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO, "
                + "UPDATENO) VALUES ('K947', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        // Prefix of a personal account insert; KOJIN_ID and KOZRENNO lead each appended tail, and
        // the tests expect the account whose KOZRENNO equals the charge record's.
        String koz = "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_C, KMGNAM_K, UPDATENO) VALUES (";
        GaknoTestSupport.student(94701, "Z94701", "口座太郎", "コウザタロウ");
        GaknoTestSupport.student(94702, "Z94702", "口座次郎", "コウザジロウ");
        // Student 94702's account is at bank 9472, so a request for bank 9471 leaves it out; the
        // L947 rows swap only the charge code in the prefix and give 94701 history 1 with account
        // 1 and history 2 with account 2.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_GKKOZTBL (GAKKOZCD, KOZNAM_R, UPDATENO) VALUES ('G947', '学校口座947', 1)",
            "INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_R, UPDATENO) VALUES ('9471', '001', '本店947', 1)",
            rrk + "94701, 1, 'G947', 1, 1)",
            rrk + "94702, 1, 'G947', 1, 1)",
            koz + "94701, 1, '9471', '001', '1', '1234567', '口座太郎', 'コウザタロウ', 1)",
            koz + "94702, 1, '9472', '002', '1', '7654321', '口座次郎', 'コウザジロウ', 1)",
            rrk.replace("'K947'", "'L947'") + "94701, 1, 'G947', 1, 1)",
            rrk.replace("'K947'", "'L947'") + "94701, 2, 'G947', 2, 1)",
            koz + "94701, 2, '9471', '001', '1', '2222222', '口座太郎', 'コウザタロウ', 1)");
    }

    /**
     * Builds the filter both tests share: unit T1, year 2024, term S1, the target kind of the
     * inserted rows, bank 9471, and DATA mode so the batch output can be read back as
     * comma-separated lines.
     */
    private static GknoSkzpRequest request(String cyokkrcd) {
        GknoSkzpRequest request = new GknoSkzpRequest();
        request.setCyokkrcd(cyokkrcd);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setKinyuucd("9471");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    @Test
    public void printsTheAccountsOfTheChosenBank() throws Exception {
        // print returns a batch id, which printedLines then uses to read that batch's output.
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSkzpAppService.class).print(request("K947"));
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Only student 94701 is printed: both students have K947 records, but 94702's account
        // belongs to bank 9472.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",Z94701,口座太郎,学校口座947,1,9471,001,本店947,1,1234567,口座太郎,コウザタロウ,"));
    }

    /** a charge with a second history (the account changed on it) prints the latest history's account */
    @Test
    public void printsTheAccountOfTheLatestHistory() throws Exception {
        // Under L947 one line is expected, whose KOZRENNO 2 from history 2 selects the account
        // numbered 2222222 rather than history 1's 1234567.
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSkzpAppService.class).print(request("L947"));
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",Z94701,口座太郎,学校口座947,2,9471,001,本店947,1,2222222,"));
    }
}
