/*
 * Checks the 納付書 print batch by comparing the lines it prints. The one-time setUp adds a student
 * with an old and a current kind-8 address. It also adds three charge histories, S1, S2 and S3,
 * each with its subject rows. Each test fills a GknoNofpRequest, runs print through the service
 * registry and compares the lines read back by batch id, in order, as whole comma-separated
 * strings. Rows that a test adds itself stay in the tables for the tests that run after it. For
 * that reason the history test uses its own course, L840, apart from K840.
 */
package com.belnonex.campus.system.gakno.gkno.nofp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.nofp.app.GknoNofpAppService;
import com.belnonex.campus.system.gakno.gkno.nofp.bean.GknoNofpRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 納付書: the print batch writes a line per target, charge of the terms chosen in the print positions and subject (breakdown
 * when chosen), with the charged amounts and the address of the record's kind.
 */
public class GknoNofpAppServiceTest {

    /**
     * The target-kind value written into every TAISYOKN column and every request in this class.
     */
    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * Runs once for the whole class, so all the tests share these rows.
     */
    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g10test", "GknoNofp", "納付書");
        // rrk and kmk are INSERT prefixes that fix course K840, unit T1 and year 2024; each
        // statement below appends the term and the remaining values.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, SYUKGNDY, "
                + "UPDATENO) VALUES ('K840', 'T1', 2024, ";
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K840', 'T1', 2024, ";
        GaknoTestSupport.student(84001, "N84001", "納付花子", "ノウフハナコ");
        // Amounts for the traces below: S1 has subjects 01 with 300000 and 02 with 5000 under M84,
        // a total of 305000; S2 has 250000 and S3 has 1000. All three histories use address kind
        // '8'.
        GaknoTestSupport.executeSql(
            // moved: number 1 is the old address, number 2 (current-address flag) the current one
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES (84001, '8', 1, '999-9999', '旧住所', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (84001, '8', 2, '1', '100-0002', '東京都港区', '納付保護者', 1)",
            rrk + "'S1', '" + GAKSE + "', 84001, 1, '8', DATE '2024-05-31', 1)",
            rrk + "'S2', '" + GAKSE + "', 84001, 1, '8', DATE '2024-10-31', 1)",
            rrk + "'S3', '" + GAKSE + "', 84001, 1, '8', DATE '2025-01-31', 1)",
            kmk + "'S1', '" + GAKSE + "', 84001, 1, '1', 'P1', 'M84', '01', 300000, 1)",
            kmk + "'S1', '" + GAKSE + "', 84001, 1, '1', 'P1', 'M84', '02', 5000, 1)",
            kmk + "'S2', '" + GAKSE + "', 84001, 1, '1', 'P1', 'M84', '01', 250000, 1)",
            kmk + "'S3', '" + GAKSE + "', 84001, 1, '1', 'P1', 'M84', '01', 1000, 1)");
    }

    /**
     * S1 comes from the Ucysykicd list and S2 from the Lcysykicd list; S3 is in neither list, so
     * exactly two lines come out, S1 first.
     */
    @Test
    public void printsTheChargesOfTheChosenPositions() throws Exception {
        GknoNofpRequest request = new GknoNofpRequest();
        request.setCyokkrcd("K840");
        request.setTaisyokn(GAKSE);
        request.setBunsyocd("B1");
        request.setUcytanicd("T1");
        request.setUcyosynen(2024);
        request.getUcysykicdList().add(term("S1"));
        request.setLcytanicd("T1");
        request.setLcyosynen(2024);
        request.getLcysykicdList().add(term("S2"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoNofpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        // Without the breakdown flag, S1's two subjects fold into one line: 300000 + 5000 = 305000
        // in both amount columns, with the breakdown column empty. The address is number 2, the
        // one with SSJYUFLG '1', not the old 999-9999 one.
        assertEquals("納付書,,B1,T1,,2024,S1,2024/05/31,N84001,納付花子,納付保護者,100-0002,東京都港区,,,,,305000,M84,,,305000", lines[0]);
        assertEquals("納付書,,B1,T1,,2024,S2,2024/10/31,N84001,納付花子,納付保護者,100-0002,東京都港区,,,,,250000,M84,,,250000", lines[1]);
    }

    @Test
    public void breakdownChoicePrintsALinePerBreakdownOfTheSubject() throws Exception {
        GknoNofpRequest request = new GknoNofpRequest();
        request.setCyokkrcd("K840");
        request.setTaisyokn(GAKSE);
        request.setBunsyocd("B1");
        request.setUcytanicd("T1");
        request.setUcyosynen(2024);
        request.getUcysykicdList().add(term("S1"));
        // With the flag set, S1 prints one line per breakdown code: 01 with 300000 and 02 with
        // 5000, and each line still carries the subject total 305000 in the earlier amount column.
        request.setCyouwkflag(true);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoNofpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(2, lines.length);
        assertEquals("納付書,,B1,T1,,2024,S1,2024/05/31,N84001,納付花子,納付保護者,100-0002,東京都港区,,,,,305000,M84,01,,300000", lines[0]);
        assertEquals("納付書,,B1,T1,,2024,S1,2024/05/31,N84001,納付花子,納付保護者,100-0002,東京都港区,,,,,305000,M84,02,,5000", lines[1]);
    }

    @Test
    public void aChargeWithTwoHistoriesIsPrintedOnceWithItsLatestHistory() throws Exception {
        // Course L840 keeps these rows apart from the shared K840 ones. History 1 (2024-04-30,
        // 1000) and history 2 (2024-05-31, 2000) have the same year, term and student.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, SYUKGNDY, "
                + "UPDATENO) VALUES ('L840', 'T1', 2024, 'S1', '" + GAKSE + "', 84001, ";
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L840', 'T1', 2024, 'S1', '" + GAKSE + "', 84001, ";
        GaknoTestSupport.executeSql(rrk + "1, '8', DATE '2024-04-30', 1)", rrk + "2, '8', DATE '2024-05-31', 1)",
            kmk + "1, '1', 'P1', 'M84', '01', 1000, 1)", kmk + "2, '1', 'P1', 'M84', '01', 2000, 1)");
        GknoNofpRequest request = new GknoNofpRequest();
        request.setCyokkrcd("L840");
        request.setTaisyokn(GAKSE);
        request.setBunsyocd("B1");
        request.setUcytanicd("T1");
        request.setUcyosynen(2024);
        request.getUcysykicdList().add(term("S1"));
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoNofpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(1, lines.length);
        // Only history 2 prints: its date 2024/05/31 and its 2000, neither 1000 nor the 3000 sum
        // of both.
        assertEquals("納付書,,B1,T1,,2024,S1,2024/05/31,N84001,納付花子,納付保護者,100-0002,東京都港区,,,,,2000,M84,,,2000", lines[0]);
    }

    /** 宛先's 住所種別: the student's address of the kind chosen is printed, not that of the record's kind. */
    @Test
    public void printsTheAddressOfTheChosenKind() throws Exception {
        // Adds a current kind-7 address beside the kind-8 ones, while S3's history keeps JYUSYUCD
        // '8'.
        GaknoTestSupport.executeSql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (84001, '7', 1, '1', '530-0001', '大阪府北区', '納付本人', 1)");
        GknoNofpRequest request = new GknoNofpRequest();
        request.setCyokkrcd("K840");
        request.setTaisyokn(GAKSE);
        request.setBunsyocd("B1");
        request.setUcytanicd("T1");
        request.setUcyosynen(2024);
        request.getUcysykicdList().add(term("S3"));
        // With 宛先 '7', the line shows 530-0001, 大阪府北区 and 納付本人 instead of the kind-8 100-0002
        // address.
        request.setAtesaki("7");
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = BatchTestSupport.printedLines(ApplicationServiceRegistry.getServiceObject(GknoNofpAppService.class).print(request));
        assertEquals(1, lines.length);
        assertEquals("納付書,,B1,T1,,2024,S3,2025/01/31,N84001,納付花子,納付本人,530-0001,大阪府北区,,,,,1000,M84,,,1000", lines[0]);
    }

    /**
     * Builds a term choice that holds only its key, code list CYSYKI and the given term code; the
     * request lists get nothing more than that here.
     */
    private static Code term(String cysykicd) {
        Code code = new Code();
        code.setComp_id(new CodePK("CYSYKI", cysykicd));
        return code;
    }
}
