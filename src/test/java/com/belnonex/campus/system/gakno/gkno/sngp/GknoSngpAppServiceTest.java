/*
 * Checks the 収納金日報月報 print batch. setUp adds grade-1 and grade-2 affiliations for 2024 for two
 * students, plus three receipts of 600, 300 and 100, under a course code built from a per-class
 * id. Each test builds a request through request, prints it through print and compares the lines
 * read back by batch id. request makes the receipt date both the printed date and the range date,
 * and makes grade_cd the first key. Each line therefore carries a day or month, a grade, a
 * subject, a count and an amount. Later tests narrow the same data by group or 学期. The last test
 * builds its own course and receipts through the 収納登録 service.
 */
package com.belnonex.campus.system.gakno.gkno.sngp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HSykmk;
import com.belnonex.campus.domain.entity.HSyrrk;
import com.belnonex.campus.domain.gakno.app.HSyrrkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.sngp.app.GknoSngpAppService;
import com.belnonex.campus.system.gakno.gkno.sngp.bean.GknoSngpRequest;
import com.belnonex.campus.system.gakno.gkno.syuu.app.GknoSyuuAppService;
import com.belnonex.campus.system.gakno.gkno.syuu.bean.GknoSyuuUpdateRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.hojin.common.ui.swing.PrintKeyItem;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 収納金日報月報: receipts of the date range per day (日報) or month (月報), grade and subject, with count and amount.
 */
public class GknoSngpAppServiceTest {

    /**
     * Target-kind value used in every TAISYOKN column and request here.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    /**
     * Written as CYOSYUKN on every receipt subject row of this class.
     */
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    /**
     * id, id+1 and id+2 key the rows of setUp; id and id+1 are also the two students' TAISY_ID.
     */
    private static int id;

    /**
     * Course code, "K" followed by id, shared by all setUp rows and by every request built in
     * request.
     */
    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g13test", "GknoSngp", "収納金日報月報");
        id = TestIds.unique(8950000, 900, 10);
        kr = "K" + id;
        // z, r and k are INSERT prefixes for the affiliation, the receipt header and the receipt
        // subject row.
        String z = "INSERT INTO H_CYSZKTBL (CYOSYNEN, TAISYOKN, TAISY_ID, SETTI_CD, SYOZKCD1, GRADE_CD, UPDATENO) VALUES (2024, '" + GAKSE + "', ";
        String r = "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (";
        String k = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (";
        // Student id is in grade '1' and student id+1 in grade '2'. id pays 600 on 2024-04-10 and
        // 100 on 2024-05-02, and id+1 pays 300 on 2024-04-10. Each header has a subject row N1/01
        // of the same amount.
        GaknoTestSupport.executeSql(
            z + id + ", 'A', '1', '1', 1)", z + (id + 1) + ", 'A', '1', '2', 1)",
            r + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", DATE '2024-04-10', 600, 1)",
            r + (id + 1) + ", '" + kr + "', 'T1', '" + GAKSE + "', " + (id + 1) + ", DATE '2024-04-10', 300, 1)",
            r + (id + 2) + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", DATE '2024-05-02', 100, 1)",
            k + id + ", 'N1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 600, " + id + ", '" + GAKSE + "', 1)",
            k + (id + 1) + ", 'N1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 300, " + (id + 1) + ", '" + GAKSE + "', 1)",
            k + (id + 2) + ", 'N1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 100, " + id + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void sumsReceiptsPerDayOrMonthGradeAndSubject() throws Exception {
        // Daily over April 1 to 30: the two 04-10 receipts stay on separate lines by grade, each
        // with count 1, and the May 100 falls outside the range.
        String[] lines = print("NIPPOU", "2024-04-01", "2024-04-30");
        assertEquals(Arrays.asList("収納金日報月報,,2024/04/10,1,N1,,1,600", "収納金日報月報,,2024/04/10,2,N1,,1,300"),
                Arrays.asList(lines));

        // 月報 widens the range to whole months
        lines = print("GEPPOU", "2024-04-15", "2024-05-15");
        // The range 15 April to 15 May is widened to all of April and May, so the two 04-10
        // receipts and the 05-02 100 all count, summed per month and grade.
        assertEquals(Arrays.asList("収納金日報月報,,2024/04,1,N1,,1,600", "収納金日報月報,,2024/04,2,N1,,1,300",
                "収納金日報月報,,2024/05,1,N1,,1,100"), Arrays.asList(lines));
    }

    @Test
    public void groupTabSumsTheGroupsStudentsOnly() throws Exception {
        // Registers id+1 as a student so the group can hold it; the group contains only id+1,
        // which leaves just the grade-2 300 line.
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "日報二郎", null);
        GknoSngpRequest request = request("NIPPOU", "2024-04-01", "2024-04-30");
        GaknoTestSupport.group(request, "G" + kr, id + 1);
        assertEquals(Arrays.asList("収納金日報月報,,2024/04/10,2,N1,,1,300"), Arrays.asList(print(request)));
    }

    /** 徴収情報's 学期: only the receipts of the students whose affiliation of the year is of that 学期 are summed. */
    @Test
    public void sumsTheStudentsOfTheChosenSemekikn() throws Exception {
        // Gives id 学期 '1' and id+1 学期 '2'; these updates stay in the table for any test that runs
        // after this one.
        GaknoTestSupport.executeSql("UPDATE H_CYSZKTBL SET SEMEKIKN = '1' WHERE TAISY_ID = " + id,
            "UPDATE H_CYSZKTBL SET SEMEKIKN = '2' WHERE TAISY_ID = " + (id + 1));
        GknoSngpRequest request = request("NIPPOU", "2024-04-01", "2024-04-30");
        request.setSemekikn("2");
        assertEquals(Arrays.asList("収納金日報月報,,2024/04/10,2,N1,,1,300"), Arrays.asList(print(request)));
    }

    /**
     * Two students each paying 50000 on 収納登録, one of them withdrawn (退学 on 学籍異動, applied by the 異動 batch), with
     * 非在籍 unchecked on the 在籍区分: the day's sum counts the enrolled one alone; the 在籍区分 was never read, so both
     * were counted (収納金日計表 reads the same conditions).
     */
    @Test
    public void enrolledOnlyLeavesOutTheReceiptOfAWithdrawnStudent() throws Exception {
        // A fresh course and the year 2970 keep these receipts apart from setUp's; each of the two
        // students gets a 50000 receipt on 2970-05-01.
        String course = GkseTestData.unique("R");
        receive(GaknoTestSupport.promotedStudent(GkseTestData.unique("R"), course, 2969), course);
        int withdrawn = GaknoTestSupport.promotedStudent(GkseTestData.unique("R"), course, 2969);
        receive(withdrawn, course);
        // The withdrawal is dated 2970-06-30, after the receipt day, yet that receipt still drops
        // out. The filter therefore follows the student's enrollment state, not the state on the
        // day paid.
        GaknoTestSupport.withdraw(withdrawn, java.sql.Date.valueOf("2970-06-30"));
        GknoSngpRequest request = request("NIPPOU", "2970-05-01", "2970-05-01");
        request.setCyokkrcd(course);
        request.setCyosynen(2970);
        // Four enrolled states are chosen and no 非在籍 state, so the one remaining line is the
        // enrolled student's 50000 with count 1.
        request.setZaisekkns(new String[] { KubunGakse.ZAISEKIJYO_TSUJYO.getValue(), KubunGakse.ZAISEKIJYO_KYUGAK.getValue(),
            KubunGakse.ZAISEKIJYO_TEIGAK.getValue(), KubunGakse.ZAISEKIJYO_RYUGAK.getValue() });
        request.setHizaisekkns(new String[0]);
        assertEquals(Arrays.asList("収納金日報月報,,2970/05/01,2,M1,,1,50000"), Arrays.asList(print(request)));
    }

    /** A receipt of the year's 50000 charged by GaknoTestSupport.promotedStudent, entered on 収納登録 on 2970-05-01. */
    private static void receive(int gakseId, String course) {
        // A fresh receipt id from the service, set on both the header and the subject row, ties
        // the two together.
        Long syrrkId = ApplicationServiceRegistry.getServiceObject(HSyrrkAppService.class).findSyrrkId();
        GknoSyuuUpdateRequest request = new GknoSyuuUpdateRequest();
        HSyrrk hsyrrk = new HSyrrk();
        hsyrrk.setSyrrkId(syrrkId);
        hsyrrk.setCyokkrcd(course);
        hsyrrk.setCytanicd("T1");
        hsyrrk.setTaisyokn(GAKSE);
        hsyrrk.setTaisyId(gakseId);
        hsyrrk.setSyunoudy(java.sql.Date.valueOf("2970-05-01"));
        hsyrrk.setSyunoyen(50000L);
        request.getCreateHSyrrkList().add(hsyrrk);
        HSykmk hsykmk = new HSykmk();
        hsykmk.setSyrrkId(syrrkId);
        hsykmk.setCyokkrcd(course);
        hsykmk.setCytanicd("T1");
        hsykmk.setCyosynen(2970);
        hsykmk.setCysykicd("S1");
        hsykmk.setCyokmkcd("M1");
        hsykmk.setCyouwkcd("U1");
        hsykmk.setCyosyukn(HON);
        hsykmk.setCyptsbcd(KubunHojin.TEISUKN_KIHON.getValue());
        hsykmk.setTaisyokn(GAKSE);
        hsykmk.setTaisyId(gakseId);
        hsykmk.setSyunoyen(50000L);
        request.getCreateHSykmkList().add(hsykmk);
        // Writes both rows through the service behind 収納登録, as a receipt entered there would be.
        ApplicationServiceRegistry.getServiceObject(GknoSyuuAppService.class).update(request);
    }

    /**
     * Shorthand that prints a request built with request's defaults.
     */
    private String[] print(String syukeiType, String from, String to) throws Exception {
        return print(request(syukeiType, from, to));
    }

    private String[] print(GknoSngpRequest request) throws Exception {
        // Runs the batch and reads its printed lines back by the returned batch id.
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoSngpAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }

    private GknoSngpRequest request(String syukeiType, String from, String to) {
        GknoSngpRequest request = new GknoSngpRequest();
        // NIPPOU prints one line per day and GEPPOU one line per month, as the first test shows.
        request.setSyukeiTypeString(syukeiType);
        // The receipt date SYUNOUDY is both the printed date and the date the From/To range
        // applies to.
        request.setPrintdyString("SYUNOUDY");
        request.setShiteidyString("SYUNOUDY");
        request.setSyunoudyFrom(java.sql.Date.valueOf(from));
        request.setSyunoudyTo(java.sql.Date.valueOf(to));
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        // grade_cd as the first key splits the sums by grade, which becomes the fourth column of
        // each line.
        request.getPrintKeyInfo().setKey1ItemList(Arrays.asList(new PrintKeyItem("grade_cd", "学年")));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }
}
