/*
 * Checks GknoCyopAppService.print over a class-wide fixture of two students under charge code kr.
 * The first student has 5000 and 3000 on subject M789 (breakdowns U1 and U2) and 1000 on N789, and
 * the second has 5000 on M789. Both print helpers share one path: request(syukei, cyouwk) builds
 * the request, and print(request) runs it and returns BatchTestSupport.printedLines. Tests that
 * need extra conditions change the request between the two calls. Tests that need other data
 * insert it under the codes "Y" + id and "L" + id, so those rows stay out of kr's output.
 */
package com.belnonex.campus.system.gakno.gkno.cyop;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.cyop.app.GknoCyopAppService;
import com.belnonex.campus.system.gakno.gkno.cyop.bean.GknoCyopRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 徴収金一覧表: the detail lists each target's charged amount per subject; the summary totals each subject and
 * breakdown over the targets.
 */
public class GknoCyopAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    private static int id;

    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g7test", "GknoCyop", "徴収金一覧表出力");
        id = TestIds.unique(8990000, 900, 10);
        kr = "K" + id;
        // Head of an H_CYKMKTBL insert for kr, open at TAISY_ID; each use appends the target,
        // history 1, kind '1', breakdown code P0, the subject, the breakdown and the amount.
        String km = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        GaknoTestSupport.student(id, "G" + id, "徴収一子", "チョウシュウイチコ");
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "徴収二郎", "チョウシュウジロウ");
        // H_CYUWKTBL names M789's breakdowns U1 授業料 and U2 施設費, while only N789 gets a subject
        // name through CODE_TBL; that is why the detail shows 実習費 for N789 and an empty name for
        // M789.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", 1, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 1) + ", 1, 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_C, CUWNAM_R, UPDATENO) VALUES ('M789', 'U1', '授業料', '授業料', 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_C, CUWNAM_R, UPDATENO) VALUES ('M789', 'U2', '施設費', '施設費', 1)",
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_C, CODNAM_R, SORT_NO, HYOUJIKN, UPDATENO) VALUES ('" + KubunGakno.CODE_CYOKMK.getValue() + "', 'N789', '実習費', '実習費', 1, '1', 1)",
            km + id + ", 1, '1', 'P0', 'M789', 'U1', 5000, 1)",
            km + id + ", 1, '1', 'P0', 'M789', 'U2', 3000, 1)",
            km + id + ", 1, '1', 'P0', 'N789', 'U1', 1000, 1)",
            km + (id + 1) + ", 1, '1', 'P0', 'M789', 'U1', 5000, 1)");
    }

    /**
     * Selects detail or summary (meisai is !syukei) and subject or breakdown grouping (cyokmk is
     * !cyouwk), so each pair of flags is always set as opposites.
     */
    private String[] print(boolean syukei, boolean cyouwk) throws Exception {
        return print(request(syukei, cyouwk));
    }

    private GknoCyopRequest request(boolean syukei, boolean cyouwk) {
        GknoCyopRequest request = new GknoCyopRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setMeisai(!syukei);
        request.setSyukei(syukei);
        request.setCyokmk(!cyouwk);
        request.setCyouwk(cyouwk);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(GknoCyopRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoCyopAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }

    @Test
    public void detailPerSubjectAndSummaryPerBreakdown() throws Exception {
        // Detail by subject: the first student's M789 merges U1 5000 and U2 3000 into 8000, and
        // 9000 is that student's total with N789's 1000; the second student shows 5000 in both
        // columns.
        String[] detail = print(false, false);
        // Three lines: two subjects for the first student and one for the second; the leading 1 or
        // 2 numbers the students.
        assertEquals(3, detail.length);
        assertEquals("徴収金一覧表,,1,G" + id + ",徴収一子,T1,,M789,,,8000,9000", detail[0]);
        assertEquals("徴収金一覧表,,1,G" + id + ",徴収一子,T1,,N789,,実習費,1000,9000", detail[1]);
        assertEquals("徴収金一覧表,,2,G" + (id + 1) + ",徴収二郎,T1,,M789,,,5000,5000", detail[2]);

        // Summary by breakdown: M789/U1 is charged to both students, giving count 2 and 5000 +
        // 5000 = 10000, and U2 only to the first, giving count 1 and 3000; the third line is not
        // checked.
        String[] summary = print(true, true);
        assertEquals(3, summary.length);
        assertEquals("徴収金一覧表,,M789,U1,授業料,2,10000", summary[0]);
        assertEquals("徴収金一覧表,,M789,U2,施設費,1,3000", summary[1]);
    }

    /**
     * 集計 with 改ページ by 学年 (the request's break keys are its 集計キー): each grade's page totals its own students per
     * subject, not every student's.
     */
    @Test
    public void summaryTotalsEachBreakGroup() throws Exception {
        // Rows go under charge code "Y" + id, as history 1 of students id + 3 and id + 4, who have
        // no kana name.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('Y" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('Y" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        // Affiliations for year 2024 give id + 3 grade 2 and id + 4 grade 1.
        String z = "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', ";
        GaknoTestSupport.student(id + 3, "G" + (id + 3), "徴収四郎", null);
        GaknoTestSupport.student(id + 4, "G" + (id + 4), "徴収五子", null);
        GaknoTestSupport.executeSql(r + (id + 3) + ", 1, 1)", r + (id + 4) + ", 1, 1)", z + (id + 3) + ", '2', 1)", z + (id + 4) + ", '1', 1)",
            k + (id + 3) + ", 1, '1', 'P0', 'M789', 'U1', 5000, 1)", k + (id + 4) + ", 1, '1', 'P0', 'M789', 'U1', 3000, 1)",
            k + (id + 4) + ", 1, '1', 'P0', 'M789', 'U2', 1000, 1)");
        GknoCyopRequest request = request(true, true);
        request.setCyokkrcd("Y" + id);
        request.getMultiBreakInfo().getBreakPage1().add(new BreakKeyItem("grade_cd", "学年"));
        String[] lines = print(request);
        assertEquals(3, lines.length);
        // Grade 1 holds only id + 4 (U1 3000, U2 1000) and grade 2 only id + 3 (U1 5000); totalled
        // over both grades, U1 would read count 2 and 8000.
        assertEquals("徴収金一覧表,学年:1,M789,U1,授業料,1,3000", lines[0]);
        assertEquals("徴収金一覧表,学年:1,M789,U2,施設費,1,1000", lines[1]);
        assertEquals("徴収金一覧表,学年:2,M789,U1,授業料,1,5000", lines[2]);
    }

    @Test
    public void groupTabPrintsTheGroupsStudentsOnly() throws Exception {
        GknoCyopRequest request = request(false, false);
        GaknoTestSupport.group(request, "G" + kr, id + 1);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // With only id + 1 selected, the row number is 1 and the total is that student's own 5000.
        assertEquals("徴収金一覧表,,1,G" + (id + 1) + ",徴収二郎,T1,,M789,,,5000,5000", lines[0]);
    }

    @Test
    public void kanaNameOrder() throws Exception {
        // アイ sorts before the first student's チョウシュウイチコ, which reverses the order that the detail
        // test expects.
        GaknoTestSupport.executeSql("UPDATE KOJINTBL SET SHIMEI_K = 'アイ' WHERE KOJIN_ID = " + (id + 1));
        GknoCyopRequest request = request(false, false);
        SortItemList sort = new SortItemList();
        sort.add(new SortItem("shimeiK", "カナ氏名"));
        request.setSortItemList(sort);
        String[] lines = print(request);
        // Row numbers follow the kana order, so id + 1 now comes first as row 1.
        assertEquals("徴収金一覧表,,1,G" + (id + 1) + ",徴収二郎,T1,,M789,,,5000,5000", lines[0]);
        assertEquals("徴収金一覧表,,2,G" + id + ",徴収一子,T1,,M789,,,8000,9000", lines[1]);
    }

    @Test
    public void aChargeWithTwoHistoriesCountsItsLatestHistoryOnly() throws Exception {
        // Histories 1 and 2 of one charge under "L" + id, each with an M789/U1 item: 5000 in
        // history 1 and 4000 in history 2.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 2) + ", ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + (id + 2) + ", ";
        GaknoTestSupport.student(id + 2, "G" + (id + 2), "徴収三子", null);
        GaknoTestSupport.executeSql(r + "1, 1)", r + "2, 1)", k + "1, '1', 'P0', 'M789', 'U1', 5000, 1)", k + "2, '1', 'P0', 'M789', 'U1', 4000, 1)");
        GknoCyopRequest request = request(false, false);
        request.setCyokkrcd("L" + id);
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // Only history 2's 4000 appears, both as the subject amount and as the student total;
        // summing both histories would give 9000.
        assertEquals("徴収金一覧表,,1,G" + (id + 2) + ",徴収三子,T1,,M789,,,4000,4000", lines[0]);
    }
}
