/*
 * Runs the 学納金集計表 print service and compares whole printed lines. setUp inserts, once for the
 * class, two targets under charge code kr in grades 1 and 2, with subjects N1 and N2 and one 600
 * receipt against N1. request(kgksbtkn) builds a request that groups by grade and uses the subject
 * as the output level, and the print helpers run GknoGnspAppService and read the lines back
 * through BatchTestSupport. Each line holds the title, a level (1 for grade and subject, 2 for a
 * grade total, 3 for a subject total over all grades), then the grade, the subject, the target
 * count and the amount. Tests with their own charges use a fresh charge code and targets from id +
 * 2 onward, so the kr sums stay as the first test expects.
 */
package com.belnonex.campus.system.gakno.gkno.gnsp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.gnsp.app.GknoGnspAppService;
import com.belnonex.campus.system.gakno.gkno.gnsp.bean.GknoGnspRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学納金集計表: per grade and subject the number of targets and the amount of the chosen kind, with row and column totals.
 */
public class GknoGnspAppServiceTest {

    /**
     * The target kind written as TAISYOKN in every inserted row and set on every request.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    /**
     * The 徴収区分 used on the charge and receipt rows unless a test passes another one.
     */
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    /**
     * Target id of the grade 1 target; id + 1 is the grade 2 target, and later tests use id + 2 to
     * id + 5.
     */
    private static int id;

    /**
     * Charge code "K" + id, used by the setUp rows and by the default request.
     */
    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g8test", "GknoGnsp", "学納金集計表");
        id = TestIds.unique(8920000, 900, 10);
        kr = "K" + id;
        // r, k and z are INSERT prefixes for charge history, charge subject and affiliation
        // (H_CYSZKTBL, which carries GRADE_CD) rows. Each is completed by appending TAISY_ID and
        // the remaining values.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String z = "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', ";
        // id is in grade 1 with N1 1000 and N2 500, and id + 1 is in grade 2 with N1 1000, all
        // under pattern P1. id's 600 receipt against N1 on 2024-04-10 is before the request's
        // 2024-05-01 date.
        GaknoTestSupport.executeSql(
            r + id + ", 1, 1)", r + (id + 1) + ", 1, 1)",
            z + id + ", 'A', '1', '1', 1)", z + (id + 1) + ", 'A', '1', '2', 1)",
            k + id + ", 1, '" + HON + "', 'P1', 'N1', '01', 1000, 1)",
            k + id + ", 1, '" + HON + "', 'P1', 'N2', '01', 500, 1)",
            k + (id + 1) + ", 1, '" + HON + "', 'P1', 'N1', '01', 1000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", DATE '2024-04-10', 600, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'N1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 600, " + id + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void sumsChargedAndUnpaidAmountsPerGradeAndSubject() throws Exception {
        // With KGKSBTKN_CYO the amount is the charge. The grade 1 total is 1500 with a count of 1,
        // because one target holds both subjects. N1 over both grades counts 2 targets for 2000.
        String[] lines = print(KubunGakno.KGKSBTKN_CYO.getValue());
        assertEquals(Arrays.asList("学納金集計表,1,,1,N1,,,1,1000", "学納金集計表,1,,1,N2,,,1,500", "学納金集計表,1,,2,N1,,,1,1000",
                "学納金集計表,2,,1,,,,1,1500", "学納金集計表,2,,2,,,,1,1000",
                "学納金集計表,3,,,N1,,,2,2000", "学納金集計表,3,,,N2,,,1,500"), Arrays.asList(lines));

        // With KGKSBTKN_MNO the amount is the unpaid part. Grade 1 N1 is 1000 - 600 = 400, and the
        // N1 total is 400 + 1000 = 1400. lines[5] is that N1 subject-total line, in the same
        // seven-line order as above.
        lines = print(KubunGakno.KGKSBTKN_MNO.getValue());
        assertEquals("学納金集計表,1,,1,N1,,,1,400", lines[0]);
        assertEquals("学納金集計表,3,,,N1,,,2,1400", lines[5]);
    }

    @Test
    public void groupTabSumsTheGroupsStudentsOnly() throws Exception {
        // setUp made no student rows, so id + 1 gets one here before it is put in the group. Only
        // its grade 2 N1 charge of 1000 remains, at all three levels.
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "集計二郎", null);
        GknoGnspRequest request = request(KubunGakno.KGKSBTKN_CYO.getValue());
        GaknoTestSupport.group(request, "G" + kr, id + 1);
        assertEquals(Arrays.asList("学納金集計表,1,,2,N1,,,1,1000", "学納金集計表,2,,2,,,,1,1000", "学納金集計表,3,,,N1,,,1,1000"),
                Arrays.asList(print(request)));
    }

    @Test
    public void aChargeWithTwoHistoriesCountsItsLatestHistoryOnly() throws Exception {
        // Target id + 2 sits in grade 3 under charge code L + id, so its lines are separate from
        // the kr sums.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 2) + ", ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 2) + ", ";
        // History 1 charges N1 1000 and history 2 charges 800. The single 800 with a count of 1
        // shows that only the latest history is summed.
        GaknoTestSupport.executeSql(r + "1, 1)", r + "2, 1)", k + "1, '" + HON + "', 'P1', 'N1', '01', 1000, 1)", k + "2, '" + HON + "', 'P1', 'N1', '01', 800, 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', " + (id + 2) + ", 'A', '1', '3', 1)");
        // This pattern row links only CYORRKNO 1 to pattern Q1.
        GaknoTestSupport.executeSql("INSERT INTO H_CPTWTTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYPTSBCD, CYOPTNCD, UPDATENO)"
            + " VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 2) + ", 1, 'Q1', '01', 1)");
        GknoGnspRequest request = request(KubunGakno.KGKSBTKN_CYO.getValue());
        request.setCyokkrcd("L" + id);
        assertEquals("学納金集計表,1,,3,N1,,,1,800", print(request)[0]);
        // パターン未設定: the pattern Q1 was only the older history's
        request.setCyptsbcd(KubunHojin.TEISUKN_CODENOSET.getValue());
        assertEquals("学納金集計表,1,,3,N1,,,1,800", print(request)[0]);
    }

    /**
     * Rows as the charge screen (GknoCyku) saves them: the 基本年額 under pattern 基本, a 本科目 pattern's adjustment
     * under that pattern, and a 減免 row; 基本 is the first only, 増減 the other two (of the 徴収区分 chosen), 徴収 all.
     */
    @Test
    public void baseIsThePatternKihonAndTheAdjustmentsAreTheRest() throws Exception {
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('B" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 3) + ", 1, ";
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('B" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 3) + ", 1, 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', " + (id + 3) + ", 'A', '1', '4', 1)",
            k + "'" + HON + "', '" + KubunHojin.TEISUKN_KIHON.getValue() + "', 'N1', '01', 1000, 1)",
            k + "'" + HON + "', 'Q1', 'N1', '01', -100, 1)",
            k + "'" + KubunGakno.CYOSYUKN_GNM.getValue() + "', 'G1', 'N1', '01', -200, 1)");
        // KGKSBTKN_BSE takes the KIHON row alone: 1000.
        GknoGnspRequest request = request(KubunGakno.KGKSBTKN_BSE.getValue());
        request.setCyokkrcd("B" + id);
        assertEquals("学納金集計表,1,,4,N1,,,1,1000", print(request)[0]);
        request.setKgksbtkn(KubunGakno.KGKSBTKN_ZOG.getValue());
        // KGKSBTKN_ZOG with no 徴収区分 filter sums the Q1 row and the 減免 row: -100 + -200 = -300.
        // Restricting to HON next leaves only -100.
        assertEquals("学納金集計表,1,,4,N1,,,1,-300", print(request)[0]);
        request.setCyosyukn(HON);
        assertEquals("学納金集計表,1,,4,N1,,,1,-100", print(request)[0]);
        request = request(KubunGakno.KGKSBTKN_CYO.getValue());
        request.setCyokkrcd("B" + id);
        // The charge amount sums all three rows: 1000 - 100 - 200 = 700.
        assertEquals("学納金集計表,1,,4,N1,,,1,700", print(request)[0]);
    }

    /**
     * 未納 of the 徴収区分 and pattern chosen subtracts their receipts only (the receipt screen records 本人 payments as
     * 本科目, other payers' as 減免 with their pattern): charged 基本 1000, 減免 P2 300 and P3 200, received 本人 1000 and P3 200.
     */
    @Test
    public void unpaidOfTheChosenKindAndPatternSubtractsTheirOwnReceipts() throws Exception {
        String gnm = KubunGakno.CYOSYUKN_GNM.getValue();
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('M" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 4) + ", 1, ";
        // s and y are format strings for a receipt and its N1 receipt-subject row. They take the
        // receipt id, the 徴収区分, the pattern and the amount, so the two receipts below differ only
        // in those values.
        String s = "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (%d, 'M" + id + "', 'T1', '" + GAKSE + "', " + (id + 4) + ", DATE '2024-04-10', %d, 1)";
        String y = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (%d, 'N1', '01', 'M" + id + "', 2024, '%s', '%s', 'S1', 'T1', %d, " + (id + 4) + ", '" + GAKSE + "', 1)";
        GaknoTestSupport.executeSql("INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('M" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 4) + ", 1, 1)",
            "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', " + (id + 4) + ", 'A', '1', '5', 1)",
            k + "'" + HON + "', '" + KubunHojin.TEISUKN_KIHON.getValue() + "', 'N1', '01', 1000, 1)",
            k + "'" + gnm + "', 'P2', 'N1', '01', 300, 1)", k + "'" + gnm + "', 'P3', 'N1', '01', 200, 1)",
            String.format(s, id + 4, 1000), String.format(y, id + 4, HON, KubunHojin.TEISUKN_HONNIN.getValue(), 1000),
            String.format(s, id + 5, 200), String.format(y, id + 5, gnm, "P3", 200));
        // With 徴収区分 GNM, the 減免 charges of 300 + 200 = 500, less the GNM P3 receipt of 200, give
        // 300. The 本人 receipt of 1000 under HON is not subtracted.
        GknoGnspRequest request = request(KubunGakno.KGKSBTKN_MNO.getValue());
        request.setCyokkrcd("M" + id);
        request.setCyosyukn(gnm);
        assertEquals("学納金集計表,1,,5,N1,,,1,300", print(request)[0]);
        // With pattern P2 the charge is 300, and there is no P2 receipt, so the result is 300
        // again. The 200 P3 receipt is left out.
        request.setGmptsbcd("P2");
        assertEquals("学納金集計表,1,,5,N1,,,1,300", print(request)[0]);
    }

    /**
     * Two students charged 50000 each, one of them withdrawn (退学 on 学籍異動, applied by the 異動 batch): under the screen's
     * default 在籍区分 (在籍 only) the sum counts the enrolled one alone; the 在籍区分 was never read, so both were counted.
     */
    @Test
    public void defaultEnrolmentKindsLeaveOutAWithdrawnStudent() throws Exception {
        String course = GkseTestData.unique("E");
        // Two promoted students share the course code, each under its own 設置 code. The second
        // student is withdrawn within 2968, the year the request asks for.
        GaknoTestSupport.promotedStudent(GkseTestData.unique("E"), course, 2967);
        GaknoTestSupport.withdraw(GaknoTestSupport.promotedStudent(GkseTestData.unique("E"), course, 2967),
            java.sql.Date.valueOf("2968-06-30"));
        GknoGnspRequest request = request(KubunGakno.KGKSBTKN_CYO.getValue());
        request.setCyokkrcd(course);
        request.setCyosynen(2968);
        request.setZaisekkns(new String[] { KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), KubunGakse.ZAISEKIJYO_KYUGAK.getValue(),
            KubunGakse.ZAISEKIJYO_TEIGAK.getValue(), KubunGakse.ZAISEKIJYO_RYUGAK.getValue() });
        // The empty 非在籍 array selects no 非在籍 kind, so only the enrolled student is summed, with a
        // count of 1 and 50000 at every level.
        request.setHizaisekkns(new String[0]);
        assertEquals(Arrays.asList("学納金集計表,1,,2,M1,,,1,50000", "学納金集計表,2,,2,,,,1,50000", "学納金集計表,3,,,M1,,,1,50000"),
                Arrays.asList(print(request)));
    }

    /**
     * Prints the default request for the given amount kind.
     */
    private String[] print(String kgksbtkn) throws Exception {
        return print(request(kgksbtkn));
    }

    /**
     * Runs the print service and reads back the lines of the batch whose id it returns.
     */
    private String[] print(GknoGnspRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoGnspAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }

    /**
     * Every test starts here. grade_cd as the first print key makes grade the grouping, cyokmkcd
     * as the output level splits rows by subject, and the 2024-05-01 date bounds the receipts
     * counted as paid.
     */
    private GknoGnspRequest request(String kgksbtkn) {
        GknoGnspRequest request = new GknoGnspRequest();
        request.setKgksbtkn(kgksbtkn);
        request.setOutputLevelString("cyokmkcd");
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setCyosyudy(java.sql.Date.valueOf("2024-05-01"));
        request.getPrintKeyInfo().setKey1ItemList(Arrays.asList(new PrintKeyItem("grade_cd", "学年")));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }
}
