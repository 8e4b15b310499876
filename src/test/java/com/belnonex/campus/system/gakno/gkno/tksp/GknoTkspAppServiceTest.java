/*
 * Checks that the dunning-letter print batch with the 全未納 kind lists only targets that received
 * nothing, and takes each charge from its latest history. setUp runs once per class and seeds
 * three students under K914, each charged 5000, of whom 91222 paid 1000 and 91223 paid 5000. It
 * also adds an address row of kind '9' for 91221. Each test prints through GknoTkspAppService and
 * reads the batch's lines back with BatchTestSupport.printedLines.
 */
package com.belnonex.campus.system.gakno.gkno.tksp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.tksp.app.GknoTkspAppService;
import com.belnonex.campus.system.gakno.gkno.tksp.bean.GknoTkspRequest;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 督促状: the print batch with 全未納 writes one line per charge of the targets that received nothing, with their address and the unpaid amount.
 */
public class GknoTkspAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    /**
     * BeforeClass inserts the K914 seed once for both tests. The second test seeds its own rows
     * under L914, so neither test's data reaches the other's print.
     */
    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g12test", "GknoTksp", "督促状");
        GaknoTestSupport.student(91221, "G91221", "督促一郎", "トクソクイチロウ");
        GaknoTestSupport.student(91222, "G91222", "督促二郎", "トクソクジロウ");
        GaknoTestSupport.student(91223, "G91223", "督促三郎", "トクソクサブロウ");
        // Per student: 91221 is charged 5000 with nothing paid; 91222 is charged 5000 with 1000
        // paid, leaving 4000 open; 91223 is charged and paid 5000. Only 91221 received nothing.
        GaknoTestSupport.executeSql(
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91221, 1, DATE '2024-05-31', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91221, 1, '1', 'P1', 'M1', '01', 5000, 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91222, 1, DATE '2024-05-31', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91222, 1, '1', 'P1', 'M1', '01', 5000, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (91222, 'M1', '01', 'K914', 2024, 'S1', 'T1', 1000, 91222, '" + GAKSE + "', 1)",
            "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91223, 1, DATE '2024-05-31', 1)",
            "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('K914', 'T1', 2024, 'S1', '" + GAKSE + "', 91223, 1, '1', 'P1', 'M1', '01', 5000, 1)",
            "INSERT INTO H_SYKMKTBL (SYRRK_ID, CYOKMKCD, CYOUWKCD, CYOKKRCD, CYOSYNEN, CYSYKICD, CYTANICD, SYUNOYEN, TAISY_ID, TAISYOKN, UPDATENO) VALUES (91223, 'M1', '01', 'K914', 2024, 'S1', 'T1', 5000, 91223, '" + GAKSE + "', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (91221, '9', 1, '1', '100-0001', '東京都千代田区', '保護者T', 1)");
    }

    @Test
    public void printsOnlyTheTargetsWithNothingReceivedForAllUnpaid() throws Exception {
        GknoTkspRequest request = new GknoTkspRequest();
        request.setCyokkrcd("K914");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        // '9' matches the JYUSYUCD of the seeded address row, whose name, postal code and address
        // appear in the expected line.
        request.setAtesaki("9");
        request.setMnosyskn(KubunGakno.MNOSYSKN_ZENMN.getValue());
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoTkspAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // 91222 is left out even though 4000 is still owed, because 全未納 takes only targets with
        // nothing received; 91223 owes nothing.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",G91221,督促一郎,トクソクイチロウ,保護者T,100-0001,東京都千代田区,"));
        // The trailing amounts are charged 5000, received 0, and unpaid 5000 - 0 = 5000.
        assertTrue(lines[0], lines[0].endsWith(",2024,S1,2024/05/31,5000,0,5000"));
    }

    @Test
    public void aChargeWithTwoHistoriesIsPrintedOnceWithItsLatestHistory() throws Exception {
        // Two histories of one charge for 91221: history 1 charges 4000, and history 2 charges
        // 5000 with the later SYUKGNDY.
        String r = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, SYUKGNDY, UPDATENO) VALUES ('L914', 'T1', 2024, 'S1', '" + GAKSE + "', 91221, ";
        String k = "INSERT INTO H_CYKMKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, CYOSYUKN, CYPTSBCD, CYOKMKCD, CYOUWKCD, CYOSYYEN, UPDATENO) VALUES ('L914', 'T1', 2024, 'S1', '" + GAKSE + "', 91221, ";
        GaknoTestSupport.executeSql(r + "1, DATE '2024-04-30', 1)", r + "2, DATE '2024-05-31', 1)",
            k + "1, '1', 'P1', 'M1', '01', 4000, 1)", k + "2, '1', 'P1', 'M1', '01', 5000, 1)");
        GknoTkspRequest request = new GknoTkspRequest();
        request.setCyokkrcd("L914");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setAtesaki("9");
        request.setMnosyskn(KubunGakno.MNOSYSKN_ZENMN.getValue());
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoTkspAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // Exactly one line, carrying history 2's SYUKGNDY and its 5000 rather than 4000, shows
        // that the older history was neither printed nor added in.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].endsWith(",2024,S1,2024/05/31,5000,0,5000"));
    }
}
