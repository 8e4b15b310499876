/*
 * Prints instalment payment slips through GknoBnfpAppService and checks the printed lines. setUp
 * runs once for the class. Target 78701 has a charge record with BNOENOCD B787 and two
 * instalments, only the first due inside the requested period. Target 78702 has no BNOENOCD and
 * one instalment in the period. The first test expects one line, for 78701's first instalment. The
 * second adds two records of one target under unit L787 and expects their shared instalment once.
 */
package com.belnonex.campus.system.gakno.gkno.bnfp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.gakno.common.GaknoTestSupport;
import com.belnonex.campus.system.gakno.gkno.bnfp.app.GknoBnfpAppService;
import com.belnonex.campus.system.gakno.gkno.bnfp.bean.GknoBnfpRequest;

import java.text.SimpleDateFormat;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 分納納付書発行 (the screen chooses no print mode, so the slips come as a preview): one slip per installment of a target paying by installments, due in the period; a target without
 * an installment code gets none.
 */
public class GknoBnfpAppServiceTest {

    private static final String GAKSE = KubunHojin.TAISYOKN_GAKSE.getValue();

    @BeforeClass
    public static void setUp() {
        GaknoTestSupport.registerUser("g7test", "GknoBnfp", "分納納付書発行");
        // rrk and bn are statement prefixes that end just before the target id; each use appends
        // the remaining values.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, BNOENOCD, UPDATENO) VALUES ('K787', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        String bn = "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO, SYUKGNDY, BUNNOYEN) VALUES ('K787', 'T1', 2024, 'S1', '" + GAKSE + "', ";
        GaknoTestSupport.student(78701, "G78701", "分納花子", "ブンノウハナコ");
        GaknoTestSupport.student(78702, "G78702", "一括太郎", "イッカツタロウ");
        // The CODE_TBL row gives B787 a short name and a CDKAN_01 value of 2. 78701's charge
        // record points at it, while 78702's has NULL.
        GaknoTestSupport.executeSql(
            "INSERT INTO CODE_TBL (CODE_KN, CODE_NO, CODNAM_R, CDKAN_01, UPDATENO) VALUES ('GN050', 'B787', '二回分納', '2', 0)",
            // moved: number 1 is the old address, number 2 (current-address flag) the current one
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, ZIP_CD, JYUSYO1, UPDATENO) VALUES (78701, '9', 1, '999-9999', '旧住所', 1)",
            "INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, KYONAM_C, UPDATENO) VALUES (78701, '9', 2, '1', '100-0001', '東京都千代田区', '保護者A', 1)",
            rrk + "78701, 1, '9', 'B787', 1)",
            rrk + "78702, 1, '9', NULL, 1)",
            bn + "78701, 1, 1, DATE '2024-05-31', 30000)",
            bn + "78701, 1, 1, DATE '2024-10-31', 20000)",
            bn + "78702, 1, 1, DATE '2024-05-31', 50000)");
    }

    @Test
    public void printsOneSlipPerInstallmentDueInThePeriod() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        GknoBnfpRequest request = new GknoBnfpRequest();
        request.setCyokkrcd("K787");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        // The due-date range admits 78701's first instalment and 78702's instalment, but not
        // 78701's second instalment, which falls after the upper bound.
        request.setHakkoudy(f.parse("2024/04/01"));
        request.setSyukgndyFrom(f.parse("2024/04/01"));
        request.setSyukgndyTo(f.parse("2024/06/30"));
        request.setUpper(true);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoBnfpAppService.class).print(request);
        String[] lines = BatchTestSupport.printedLines(batchId);
        // A single line proves both filters. 78702 is left out despite a due date in range, and
        // 78701's later instalment is outside the range. The line holds issue date, student, term
        // S1, due date, amount 30000 and the current address, not the old one.
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("分納納付書,2024/04/01,,,1,0,0,G78701,分納花子,ブンノウハナコ,,S1,2024/05/31,30000,100-0001,東京都千代田区,"));
    }

    @Test
    public void anInstallmentOfAChargeWithTwoHistoriesIsPrintedOnce() throws Exception {
        // The unit code L787 keeps these rows out of the first test's K787 query. Records 1 and 2
        // of target 78701 each have an instalment with the same due date and amount.
        String rrk = "INSERT INTO H_CYRRKTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, JYUSYUCD, BNOENOCD, UPDATENO) VALUES ('L787', 'T1', 2024, 'S1', '" + GAKSE + "', 78701, ";
        String bn = "INSERT INTO H_CYOBNTBL (CYOKKRCD, CYTANICD, CYOSYNEN, CYSYKICD, TAISYOKN, TAISY_ID, CYORRKNO, UPDATENO, SYUKGNDY, BUNNOYEN) VALUES ('L787', 'T1', 2024, 'S1', '" + GAKSE + "', 78701, ";
        GaknoTestSupport.executeSql(rrk + "1, '9', 'B787', 1)", rrk + "2, '9', 'B787', 1)",
            bn + "1, 1, DATE '2024-05-31', 30000)", bn + "2, 1, DATE '2024-05-31', 30000)");
        SimpleDateFormat f = new SimpleDateFormat("yyyy/MM/dd");
        GknoBnfpRequest request = new GknoBnfpRequest();
        request.setCyokkrcd("L787");
        request.setCytanicd("T1");
        request.setCyosynen(2024);
        request.setTaisyokn(GAKSE);
        request.setHakkoudy(f.parse("2024/04/01"));
        request.setSyukgndyFrom(f.parse("2024/04/01"));
        request.setSyukgndyTo(f.parse("2024/06/30"));
        request.setUpper(true);
        long batchId = ApplicationServiceRegistry.getServiceObject(GknoBnfpAppService.class).print(request);
        // The instalment shared by records 1 and 2 yields one slip, not two.
        assertEquals(1, BatchTestSupport.printedLines(batchId).length);
    }
}
