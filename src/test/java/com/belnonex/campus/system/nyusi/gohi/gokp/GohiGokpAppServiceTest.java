/*
 * Creates a fresh exam with two applicants, then prints the pass/fail list in data mode and
 * compares the output lines. The normal print lists both applicants by exam number with names. The
 * first-stage print keeps only applicants whose judgement code equals the configured itijigokaku
 * value, and leaves names blank. Both tests share request and print, which differ only in the two
 * flags.
 */
package com.belnonex.campus.system.nyusi.gohi.gokp;

import static org.junit.Assert.assertEquals;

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
import com.belnonex.campus.system.nyusi.gohi.gokp.app.GohiGokpAppService;
import com.belnonex.campus.system.nyusi.gohi.gokp.bean.GohiGokpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 合否名簿印刷: the print batch writes one line per applicant of the chosen exam, in exam-number order.
 */
public class GohiGokpAppServiceTest {

    private GohiTestData data;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h59test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GohiGokp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "合否名簿印刷");
        // "11" matches J001's judgement code given in this setUp, which is what the first-stage
        // test relies on.
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "itijigokaku", "11");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
        data = new GohiTestData();
        // J002 is inserted before J001, so the expected J001-first output shows ordering by exam
        // number, not by insertion.
        data.sgnjy("J002", "19", "ゴウヒジロウ");
        data.sgnjy("J001", "11", "ゴウヒイチロウ");
    }

    @Test
    public void printsApplicantsOfTheExamInNumberOrder() throws Exception {
        // Normal order with name printing on.
        String[] lines = print(request(false, true));
        assertEquals(2, lines.length);
        // The fields are title, system code and name, faculty and department codes, judgement
        // code, exam number, kana name, and a last value of 1.
        assertEquals("合否名簿," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,11,J001,ゴウヒイチロウ,1", lines[0]);
        assertEquals("合否名簿," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,19,J002,ゴウヒジロウ,1", lines[1]);
    }

    /** 一次記号番号順は一次合格者(運用条件 itijigokaku)のみ、氏名印字なしは氏名を空にする. */
    @Test
    public void firstStagePrintKeepsOnlyFirstStagePassersWithoutNames() throws Exception {
        // J001 (code 11) equals itijigokaku and stays, while J002 (code 19) is dropped. With
        // printing off, the name field is empty between the exam number and the last value.
        String[] lines = print(request(true, false));
        assertEquals(1, lines.length);
        assertEquals("合否名簿," + data.nyusedcd + ",一般入試" + data.nyusedcd + ",01,02,11,J001,,1", lines[0]);
    }

    /**
     * itiji selects the first-stage print and inji turns name printing on. Data mode is set so the
     * batch produces text lines to compare.
     */
    private GohiGokpRequest request(boolean itiji, boolean inji) {
        GohiGokpRequest request = new GohiGokpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setItijiPrint(itiji);
        request.setInjiFlg(inji);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    /**
     * Starts the print batch, waits for it, requires normal end, then strips quotes and splits the
     * output into lines.
     */
    private String[] print(GohiGokpRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(GohiGokpAppService.class).print(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String out = BatchTestSupport.downloadData(batst).replace("\"", "");
        return out.trim().split("\r?\n");
    }
}
