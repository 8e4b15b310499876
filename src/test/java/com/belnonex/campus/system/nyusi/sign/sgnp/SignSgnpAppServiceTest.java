/*
 * Prints the applicant list in its two output types, BASIC and HOSOK, for one applicant made
 * before each test. That applicant gets a site code, an address of kind "1", and the site written
 * onto the application by SQL. The two-argument print sets the year, exam code, output type and
 * DATA/PDF print info on the request it is given. It adds the no-break page-break choice only when
 * the request has none, so a test can put its own first break key there beforehand. The
 * one-argument form starts from a fresh request. BASIC checks use startsWith or contains because
 * its line goes on past the address.
 */
package com.belnonex.campus.system.nyusi.sign.sgnp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.sgnp.app.SignSgnpAppService;
import com.belnonex.campus.system.nyusi.sign.sgnp.bean.SignSgnpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 志願者一覧表印刷: the basic list carries name and current address; the supplement list carries site, room and state.
 */
public class SignSgnpAppServiceTest {

    /**
     * Recreated for each test, so every test works on its own exam and applicant.
     */
    private SignTestData data;
    /**
     * Site code made from room R1 and written onto the applicant; the HOSOK line is expected to
     * carry it.
     */
    private String kaijyocd;
    /**
     * SIGAN_ID of the one applicant, used by the SQL updates and the address move.
     */
    private int id;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignSgnp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "志願者一覧表印刷");
        UserManager.registerGlobal(user);
        data = new SignTestData();
        kaijyocd = data.kaijo("R1");
        id = data.sgnjy("F001", "一覧一郎", "R1");
        // Kind "1" address. The BASIC line carries the kind, postal code and address in that order
        // after the kana name.
        data.jyusy(id, "1", "100-0001", "東京都千代田区");
        // Writes the site onto the application directly by SQL.
        SignTestData.sql("UPDATE N_SGNJYTBL SET KAIJYOCD = '" + kaijyocd + "' WHERE SIGAN_ID = " + id);
    }

    @Test
    public void printsBasicList() throws Exception {
        String[] lines = print(SignSgnpRequest.OUTPUT_TYPE.BASIC);
        assertEquals(1, lines.length);
        // Passing the line as the message makes a failure show the actual line.
        assertTrue(lines[0], lines[0].startsWith("志願者一覧表,2026," + data.nyusedcd + ",推薦入試,01,02,F001,一覧一郎,カナF001,1,100-0001,東京都千代田区,"));
    }

    @Test
    public void printsSupplementList() throws Exception {
        String[] lines = print(SignSgnpRequest.OUTPUT_TYPE.HOSOK);
        assertEquals(1, lines.length);
        // The HOSOK line carries the site code and room in place of the address. The trailing
        // empty fields are values that were not set.
        assertEquals("志願者一覧表,2026,推薦入試,01,02,F001,F001,一覧一郎,カナF001," + kaijyocd + ",R1,1,,,", lines[0]);
    }

    /** 住所変更した出願者は1行で、変更後の現住所です. */
    @Test
    public void printsAMovedApplicantOnceWithTheCurrentAddress() throws Exception {
        // After the move the applicant must still give one line, and that line must carry the new
        // postal code and address rather than the old ones.
        SignTestData.moveJyusy(id, "1", "900-0001", "沖縄県那覇市");
        String[] lines = print(SignSgnpRequest.OUTPUT_TYPE.BASIC);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",900-0001,沖縄県那覇市,"));
    }

    /** 志願者登録 stamps the receipt date with the time of day; the receipt-date condition of that day keeps the applicant. */
    @Test
    public void receiptDateKeepsApplicantsReceivedThatDay() throws Exception {
        // The receipt is stored as a timestamp with a time of day, while the condition below is a
        // day. A compare against midnight of that day would drop the row, so one row is expected.
        SignTestData.sql("UPDATE N_SGNJYTBL SET UKETUKDY = TIMESTAMP '2026-01-15 10:30:00' WHERE SIGAN_ID = " + id);
        SignSgnpRequest request = new SignSgnpRequest();
        request.setUketukdy(DateUtil.getDate(2026, 1, 15));
        assertEquals(1, print(request, SignSgnpRequest.OUTPUT_TYPE.BASIC).length);
    }

    /** 改ページ2 is added for the print only: the first choice the screen's combo box holds stays as it was. */
    @Test
    public void secondBreakKeyLeavesTheScreensFirstChoiceAsItWas() throws Exception {
        SignSgnpRequest request = new SignSgnpRequest();
        BreakKeyItemList first = noBreak();
        request.getPrintInfo().setBreakPage(first);
        BreakKeyItemList second = new BreakKeyItemList();
        second.add(new BreakKeyItem("kaijyocd", "会場"));
        request.setBreakPage2(second);
        print(request, SignSgnpRequest.OUTPUT_TYPE.BASIC);
        // The first list still holds only its one empty item, so the second break key was not
        // added into the screen's list.
        assertEquals(1, first.getBreakKeyItemList().size());
    }

    /** the screen's first page-break choice (no break): an empty item */
    private static BreakKeyItemList noBreak() {
        // One item with an empty key and label stands for no page break.
        BreakKeyItemList breakPage = new BreakKeyItemList();
        breakPage.add(new BreakKeyItem("", ""));
        return breakPage;
    }

    private String[] print(SignSgnpRequest.OUTPUT_TYPE type) throws Exception {
        return print(new SignSgnpRequest(), type);
    }

    private String[] print(SignSgnpRequest request, SignSgnpRequest.OUTPUT_TYPE type) throws Exception {
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setOutputType(type);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        // Set only when the request has none, so a break list a test put there is kept.
        if (request.getPrintInfo().getBreakPage() == null) {
            request.getPrintInfo().setBreakPage(noBreak());
        }
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        // waitForCsv turns the result of printSignSgnpList into lines.
        return SignTestData.waitForCsv(
                ApplicationServiceRegistry.getServiceObject(SignSgnpAppService.class).printSignSgnpList(request));
    }
}
