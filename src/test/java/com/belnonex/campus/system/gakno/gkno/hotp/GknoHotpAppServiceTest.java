/*
 * Sets up two students whose charges are collected by debit. Only the first has a bank account, a
 * current address and a receipt. The tests check the lines of the print batch, or its end state
 * when nothing qualifies. The request helper asks for per-subject lines and a debit date. The
 * static id and kr are shared across tests; the history test writes under an "L" key of its own.
 */
package com.belnonex.campus.system.gakno.gkno.hotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.hotp.app.GknoHotpAppService;
import com.belnonex.campus.system.gakno.gkno.hotp.bean.GknoHotpRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 引落通知書: one line per subject of each debited charge with an unpaid amount; a charge without an account is left out.
 */
public class GknoHotpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();
    private static final String HON = KubunGakno.CYOSYUKN_HON.getValue();

    private static int id;

    private static String kr;

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g8test", "GknoHotp", "引落通知書");
        id = TestIds.unique(8930000, 900, 10);
        kr = "K" + id;
        // Besides the key columns, this prefix fills GAKKOZCD, KOZRENNO and JYUSYUCD. The callers
        // pass 'Z8', the account number (1, or NULL for id+1) and '8', which matches the JYUSYUCD
        // of the address rows.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO, JYUSYUCD, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('" + kr + "', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        GaknoTestSupport.student(id, "G" + id, "引落花子", "ヒキオトシハナコ");
        GaknoTestSupport.student(id + 1, "G" + (id + 1), "窓口一郎", "マドグチイチロウ");
        // Student id holds account 1 at bank 0898, branch 008. Its charges are H1 1000 plus H2
        // 500, 1500 in all, with 300 received on H1. Student id+1 has a NULL account number, so it
        // is the charge left out.
        GaknoTestSupport.executeSql(
            // moved: number 1 is the old address, number 2 (current-address flag) the current one
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES (" + id + ", '8', 1, '999-9999', '旧住所', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (" + id + ", '8', 2, '1', '100-0008', '東京都港区', '保護者H', 1)",
            "INSERT INTO H_KINYUTBL (KINYUUCD, HONSTNCD, HSTNAM_C, UPDATENO) VALUES ('0898', '008', 'g8銀行本店', 1)",
            "INSERT INTO H_KJKOZTBL (KOJIN_ID, KOZRENNO, KINYUUCD, HONSTNCD, YKNSMKCD, KOUZA_NO, KMGNAM_C, KMGNAM_K, UPDATENO) VALUES (" + id + ", 1, '0898', '008', '1', '1234567', '引落花子', 'ヒキオトシハナコ', 1)",
            r + id + ", 1, 'Z8', 1, '8', 1)",
            r + (id + 1) + ", 1, 'Z8', NULL, '8', 1)",
            k + id + ", 1, '" + HON + "', 'P1', 'H1', '01', 1000, 1)",
            k + id + ", 1, '" + HON + "', 'P1', 'H2', '01', 500, 1)",
            k + (id + 1) + ", 1, '" + HON + "', 'P1', 'H1', '01', 1000, 1)",
            "INSERT INTO H_SYRRKTBL (SYRRK_ID, CYOKKRCD, CYTANICD, TAISYOKN, TAISY_ID, SYUNOUDY, SYUNOYEN, UPDATENO) VALUES (" + id + ", '" + kr + "', 'T1', '" + GAKSE + "', " + id + ", DATE '2024-04-10', 300, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYOSYUKN, CYPTSBCD, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (" + id + ", 'H1', '01', '" + kr + "', 2024, '" + HON + "', 'P1', 'S1', 'T1', 300, " + id + ", '" + GAKSE + "', 1)");
    }

    @Test
    public void printsTheDebitedChargesPerSubject() throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoHotpAppService.class).print(request());
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Only student id has an account, so only its two subject lines are printed.
        assertEquals(2, lines.length);
        // The fourth field is the debit date from the request. The address and the 保護者H field come
        // from address number 2, the current one, not from the old 999-9999 address.
        assertTrue(lines[0], lines[0].startsWith("引落通知書,,,2024/05/27,G" + id + ",引落花子,ヒキオトシハナコ,100-0008,東京都港区,,,,保護者H,0898,g8銀行本店,1,1234567,"));
        // Charged 1500, received 300, unpaid 1500 - 300 = 1200, then subject H1 with its 1000.
        assertTrue(lines[0], lines[0].endsWith(",S1,1500,300,1200,H1,,,1000"));
        // The second subject line repeats the charge's unpaid 1200 and shows H2 with 500.
        assertTrue(lines[1], lines[1].endsWith(",1200,H2,,,500"));
    }

    @Test
    public void groupTabLeavesOutStudentsOfOtherGroups() throws Exception {
        GknoHotpRequest request = request();
        GaknoTestSupport.group(request, "G" + kr, id + 1);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoHotpAppService.class).print(request);
        // the group's only student has no debit account: nothing to print
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), BatchTestSupport.waitForEnd(batchId).getBatjyokn());
    }

    @Test
    public void aChargeWithTwoHistoriesIsPrintedOnceWithItsLatestHistory() throws Exception {
        GknoHotpRequest request = request();
        request.setCyokkrcd("L" + id);
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, GAKKOZCD, KOZRENNO, JYUSYUCD, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L" + id + "', 'T1', 2024, 'S1', '" + GAKSE + "', " + id + ", ";
        // Both histories have account 1 and H1 1000. The receipt sits under kr, not this key, so
        // received is 0 and exactly one line is expected.
        GaknoTestSupport.executeSql(r + "1, 'Z8', 1, '8', 1)", r + "2, 'Z8', 1, '8', 1)",
            k + "1, '" + HON + "', 'P1', 'H1', '01', 1000, 1)", k + "2, '" + HON + "', 'P1', 'H1', '01', 1000, 1)");
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoHotpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",S1,1000,0,1000,H1,,,1000"));
    }

    private GknoHotpRequest request() {
        GknoHotpRequest request = new GknoHotpRequest();
        request.setCyokkrcd(kr);
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setCysykicd("S1");
        request.setTaisyokn(GAKSE);
        // The breakdown "cyokmkcd" yields one line per subject; the debit date is printed as
        // 2024/05/27.
        request.setUchiwakeString("cyokmkcd");
        request.setPulldropday(java.sql.Date.valueOf("2024-05-27"));
        return request;
    }
}
