/*
 * Prints admission tickets end to end and checks the CSV lines the print yields. setUp registers a
 * dummy user whose environment holds the SignJkhp defaults, a menu title and a maxcount of 1. Each
 * test then builds fresh applicant data and fills a SignJkhpRequest with that data's entrance year
 * and exam code, in DATA mode with PDF preview format. SignTestData.waitForCsv turns the print
 * result into lines. The second test marks one applicant as issued by SQL, so that only the
 * unissued ticket is printed when only the unissued box is ticked.
 */
package com.belnonex.campus.system.nyusi.sign.jkhp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.jkhp.app.SignJkhpAppService;
import com.belnonex.campus.system.nyusi.sign.jkhp.bean.SignJkhpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 受験票印刷: one admission ticket per applicant of the chosen exam.
 */
public class SignJkhpAppServiceTest {

    @Before
    public void setUp() {
        // The environment is filled first and registerGlobal comes last, so the user is complete
        // when it becomes the global one.
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignJkhp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "受験票印刷");
        // maxcount 1 is set in the UNYOU_NYUSI area, apart from the function defaults appended
        // above.
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
    }

    @Test
    public void printsTicketPerApplicant() throws Exception {
        SignTestData data = new SignTestData();
        data.sgnjy("C001", "受験一郎", "R1");
        SignJkhpRequest request = new SignJkhpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // DATA mode with PDF preview format is set on every print request in these tests before
        // waitForCsv reads the result as lines.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignJkhpAppService.class).print(request));
        assertEquals(1, lines.length);
        // The fields follow the report's column order. Each empty field between two commas is a
        // column with no value for this applicant.
        assertEquals("受験票,,,2026,推薦入試,01,02,C001,受験一郎,カナC001,,R1", lines[0]);
    }

    @Test
    public void printsOnlyUnissuedTicketsWhenOnlyMihakkoIsChecked() throws Exception {
        SignTestData data = new SignTestData();
        data.sgnjy("C002", "未発行", "R1");
        // sgnjy returns the applicant's SIGAN_ID, which the UPDATE below uses to set JYKHKFLG to
        // '1'.
        int issued = data.sgnjy("C003", "発行済", "R1");
        SignTestData.sql("UPDATE N_SGNJYTBL SET JYKHKFLG = '1' WHERE SIGAN_ID = " + issued);
        SignJkhpRequest request = new SignJkhpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Unissued on and issued off: of the two applicants, only C002 (flag not set) is expected,
        // not C003.
        request.setMihakko(true);
        request.setHakkosumi(false);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        String[] lines = SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignJkhpAppService.class).print(request));
        assertEquals(1, lines.length);
        assertEquals("受験票,,,2026,推薦入試,01,02,C002,未発行,カナC002,,R1", lines[0]);
    }
}
