/*
 * Runs the payment certificate print batch in data mode for student 91101 under condition K911 and
 * checks one line per charge breakdown. setUp runs once and seeds an address of kind 9 with a
 * guardian, two named breakdowns, charges of 300000 and 50000, and two receipts for breakdown 01:
 * 100000 on 2024-05-10 and 70000 on 2024-09-10. Depending on outputyn, a line carries either the
 * charged amount or the sum received between syunoudyFrom and syunoudyTo. The later tests add
 * their own condition codes for the history cases.
 */
package com.belnonex.campus.system.gakno.gkno.nsyp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.nsyp.app.GknoNsypAppService;
import com.belnonex.campus.system.gakno.gkno.nsyp.bean.GknoNsypRequest;
import com.belnonex.campus.system.gakno.gkno.nsyp.enums.OutputyenOptions;
import com.belnonex.campus.system.gakno.gkno.nsyp.enums.UtiwakhyoOptions;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 納入額証明書: one line per item of the target, with the charged amounts or the amounts received in the period.
 */
public class GknoNsypAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g11test", "GknoNsyp", "納入額証明書");
        // The prefix ends after CYPTSBCD P1, so each use adds only the item, the breakdown and the
        // amount.
        String kmk = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K911', 'T1', 2024, 'S1', '" + GAKSE + "', 91101, 1, '1', 'P1', ";
        // Receipt rows and receipt item rows are joined by SYRRK_ID, and each receipt here has one
        // item of the same amount.
        String syr = "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOYEN, UPDATENO, SYUNOUDY) VALUES (";
        String syk = "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, "
                + "SYUNOYEN, UPDATENO) VALUES (";
        GaknoTestSupport.student(91101, "N91101", "証明花子", "ショウメイハナコ");
        GaknoTestSupport.executeSql(
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (91101, '9', 1, '1', '100-0003', '東京都中央区', '証明保護者', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, UPDATENO) VALUES ('K911', 'T1', 2024, 'S1', '" + GAKSE + "', 91101, 1, '9', 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_C, UPDATENO) VALUES ('M911', '01', '授業料', 1)",
            "INSERT INTO H_CYUWKTBL (CYOKMKCD, CYOUWKCD, CUWNAM_C, UPDATENO) VALUES ('M911', '02', '施設費', 1)",
            kmk + "'M911', '01', 300000, 1)",
            kmk + "'M911', '02', 50000, 1)",
            syr + "91101, 'K911', 'T1', '" + GAKSE + "', 91101, 100000, 1, DATE '2024-05-10')",
            syr + "91102, 'K911', 'T1', '" + GAKSE + "', 91101, 70000, 1, DATE '2024-09-10')",
            syk + "91101, 'M911', '01', 'K911', 'T1', 2024, 'S1', '" + GAKSE + "', 91101, 100000, 1)",
            syk + "91102, 'M911', '01', 'K911', 'T1', 2024, 'S1', '" + GAKSE + "', 91101, 70000, 1)");
    }

    @Test
    public void printsTheChargedAmountsPerBreakdown() throws Exception {
        GknoNsypRequest request = request();
        request.setOutputyn(OutputyenOptions.CYOSYYEN.toString());
        String[] lines = print(request);
        assertEquals(2, lines.length);
        // The line holds the student number, names, guardian and the kind 9 address, which matches
        // atesaki 9 in request().
        assertTrue(lines[0], lines[0].contains(",N91101,証明花子,ショウメイハナコ,証明保護者,100-0003,東京都中央区,"));
        // Charged amounts per breakdown, with their names from H_CYUWKTBL, as set by utiwkhyo
        // CYOUWK in request().
        assertTrue(lines[0], lines[0].endsWith(",S1,M911,01,授業料,300000"));
        assertTrue(lines[1], lines[1].endsWith(",S1,M911,02,施設費,50000"));
    }

    @Test
    public void printsOnlyTheAmountsReceivedInThePeriod() throws Exception {
        GknoNsypRequest request = request();
        request.setOutputyn(OutputyenOptions.SYUNOYEN.toString());
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        request.setSyunoudyFrom(f.parse("2024-04-01"));
        request.setSyunoudyTo(f.parse("2024-06-30"));
        String[] lines = print(request);
        // Only the 2024-05-10 receipt of 100000 falls inside 04-01 to 06-30. The 70000 of 09-10
        // falls outside it, and breakdown 02 has no receipt, so it gets no line.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",S1,M911,01,授業料,100000"));
    }

    @Test
    public void aChargeWithTwoHistoriesPrintsItsLatestHistoryOnly() throws Exception {
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, UPDATENO) VALUES ('L911', 'T1', 2024, 'S1', '" + GAKSE + "', 91103, ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, "
                + "CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L911', 'T1', 2024, 'S1', '" + GAKSE + "', 91103, ";
        // Student 91103 has no kana name and sits under condition L911: history 1 charges 300000
        // and history 2 charges 250000 for the same breakdown.
        GaknoTestSupport.student(91103, "N91103", "証明次郎", null);
        GaknoTestSupport.executeSql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, UPDATENO) VALUES (91103, '9', 1, '1', '100-0003', '東京都中央区', 1)",
            r + "1, '9', 1)", r + "2, '9', 1)", k + "1, '1', 'P1', 'M911', '01', 300000, 1)", k + "2, '1', 'P1', 'M911', '01', 250000, 1)");
        GknoNsypRequest request = request();
        request.setCyokkrcd("L911");
        request.setOutputyn(OutputyenOptions.CYOSYYEN.toString());
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // Only history 2's 250000 is printed, not 300000 and not the sum of the two.
        assertTrue(lines[0], lines[0].endsWith(",S1,M911,01,授業料,250000"));
    }

    /** Without a chosen address kind the kind of the charge's latest history is used (changed there from 9 to 1). */
    @Test
    public void theAddressKindComesFromTheLatestHistory() throws Exception {
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, UPDATENO) VALUES ('J911', 'T1', 2024, 'S1', '" + GAKSE + "', 91104, ";
        String a = "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, UPDATENO) VALUES (91104, ";
        GaknoTestSupport.student(91104, "N91104", "証明三郎", null);
        // Histories 1 and 2 name address kinds 9 and 1, and the student has an address of each
        // kind; the only charge item is on history 2.
        GaknoTestSupport.executeSql(r + "1, '9', 1)", r + "2, '1', 1)", a + "'9', 1, '1', '100-0009', '旧住所', 1)", a + "'1', 1, '1', '100-0001', '新住所', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO)"
                + " VALUES ('J911', 'T1', 2024, 'S1', '" + GAKSE + "', 91104, 2, '1', 'P1', 'M911', '01', 1000, 1)");
        GknoNsypRequest request = request();
        request.setCyokkrcd("J911");
        // No address kind is chosen, so the kind comes from the charge's history instead of from
        // atesaki.
        request.setAtesaki(null);
        request.setOutputyn(OutputyenOptions.CYOSYYEN.toString());
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The kind 1 address of history 2 is printed, not the kind 9 address of history 1.
        assertTrue(lines[0], lines[0].contains(",100-0001,新住所,"));
    }

    /**
     * Sets the defaults the tests share: condition K911, T1, 2024, S1, the student target kind,
     * address kind 9 and breakdown-level output; each test sets outputyn itself.
     */
    private static GknoNsypRequest request() {
        GknoNsypRequest request = new GknoNsypRequest();
        request.setCyokkrcd("K911");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        request.setAtesaki("9");
        request.setUtiwkhyo(UtiwakhyoOptions.CYOUWK.toString());
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Starts the batch and returns the lines that BatchTestSupport.printedLines reads for its id.
     */
    private static String[] print(GknoNsypRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoNsypAppService.class).print(request);
        return BatchTestSupport.printedLines(batchId);
    }
}
