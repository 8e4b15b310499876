/*
 * Tests the pass/fail notice print. setUp creates applicants with judgement codes 11 and 19 and
 * gives the first a signed name, a reading and an address row of kind 2. Every test goes through
 * print, which asks for judgement 11 and address kind 2, and for extend1 when a test has set it.
 * print waits for a normal end and returns the unquoted CSV lines. The tests check the basic line,
 * an applicant whose address has moved, and the extension-item filter.
 */
package com.belnonex.campus.system.nyusi.gohi.tutp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.gohi.GohiTestData;
import com.belnonex.campus.system.nyusi.gohi.tutp.app.GohiTutpAppService;
import com.belnonex.campus.system.nyusi.gohi.tutp.bean.GohiTutpRequest;
import com.belnonex.campus.system.nyusi.sign.SignTestData;

import java.text.SimpleDateFormat;

import org.junit.Before;
import org.junit.Test;

/**
 * 合否通知書出力: the print batch writes one notice line per applicant of the chosen judgement, with the address of the given kind.
 */
public class GohiTutpAppServiceTest {

    private GohiTestData data;

    /**
     * The id of the judgement-11 applicant, the one the print selects.
     */
    private int passed;

    /**
     * Stays null unless a test sets it; JUnit 4 creates a new instance per test, so a value does
     * not carry over.
     */
    private String extend1;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h59test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GohiTutp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "合否通知書出力");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
        data = new GohiTestData();
        passed = data.sgnjy("T001", "11", "ツウチイチロウ");
        data.sgnjy("T002", "19", "ツウチジロウ");
        GohiTestData.sql("UPDATE N_SGNKHTBL SET SYOMEI_C = '通知一郎', SYOMEI_K = 'ツウチイチロウ' WHERE NYUSINEN = 2026 AND KOJIN_ID = " + passed);
        // Address kind 2 matches the genJyusycd that print requests, and its zip and address
        // appear in the expected line.
        GohiTestData.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, ZIP_CD, JYUSYO1, UPDATENO) VALUES (" + passed + ", '2', 1, '1', '1000001', '東京都千代田区', 1)");
    }

    @Test
    public void printsNoticeOfTheJudgementWithTheAddress() throws Exception {
        String[] lines = print();
        assertEquals(1, lines.length);
        // T002 has judgement 19, so only T001 is printed, with the document code, issue date,
        // name, reading, zip and address.
        assertEquals("合否通知書,B1,2026/02/10,T001,通知一郎,ツウチイチロウ,,1000001,東京都千代田区,,,,,一般入試" + data.nyusedcd
                + ",01,02,11,,", lines[0]);
    }

    /** 住所変更した出願者は1通で、変更後の現住所です. */
    @Test
    public void printsAMovedApplicantOnceWithTheCurrentAddress() throws Exception {
        // After the address of kind 2 moves, exactly one line is expected, and it must carry the
        // new zip and address.
        SignTestData.moveJyusy(passed, "2", "9000001", "沖縄県那覇市");
        String[] lines = print();
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",9000001,沖縄県那覇市,"));
    }

    /** 拡張項目の条件を入れると、その値の出願者だけです. */
    @Test
    public void printsOnlyTheApplicantsOfTheExtensionItemValue() throws Exception {
        // A third judgement-11 applicant whose EXTEND1 is X1; T001 has no such value.
        int other = data.sgnjy("T003", "11", "ツウチサブロウ");
        GohiTestData.sql("UPDATE N_SGNJYTBL SET EXTEND1 = 'X1' WHERE SIGAN_ID = " + other);
        // With extend1 set, print filters on it, so T003 must be the only line.
        extend1 = "X1";
        String[] lines = print();
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",T003,"));
    }

    /**
     * The fixed conditions are judgement 11, document B1, issue date 2026/02/10 and address kind
     * 2.
     */
    private String[] print() throws Exception {
        GohiTutpRequest request = new GohiTutpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setHanteicd("11");
        request.setBunsyocd("B1");
        request.setHakkoudy(new SimpleDateFormat("yyyy/MM/dd").parse("2026/02/10"));
        request.setGenJyusycd("2");
        request.setExtend1(extend1);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        long batchId = ApplicationServiceRegistry.getServiceObject(GohiTutpAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        // Quotes are stripped and the text is trimmed before splitting, so the expected lines are
        // unquoted and no empty last line remains.
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        return out.trim().split("\r?\n");
    }
}
