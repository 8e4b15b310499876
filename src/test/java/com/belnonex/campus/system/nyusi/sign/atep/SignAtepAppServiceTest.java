/*
 * Checks the address-label print end to end. setUp registers a global dummy user with the
 * function's default settings, then creates two applicants, and only the first of them gets
 * addresses. Each test builds a request for the test data's entrance year and exam through
 * request(), adjusts it, and compares the CSV lines that print() returns. The expected lines show
 * that only the kind "1" address is printed, and that an applicant without one still gets a label
 * with empty address fields.
 */
package com.belnonex.campus.system.nyusi.sign.atep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.atep.app.SignAtepAppService;
import com.belnonex.campus.system.nyusi.sign.atep.bean.SignAtepRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 宛名シール印刷: one label per applicant with the current address (address kind 1), name with title.
 */
public class SignAtepAppServiceTest {

    private SignTestData data;
    /**
     * Applicant id of A001, kept so that a test can move its address after setUp.
     */
    private int a;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignAtep");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "宛名シール印刷");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
        data = new SignTestData();
        a = data.sgnjy("A001", "宛名一郎", null);
        // A001 has a kind "1" and a kind "2" address; the expected label carries only 100-0001,
        // never the Naha address.
        data.jyusy(a, "1", "100-0001", "東京都千代田区");
        data.jyusy(a, "2", "900-0001", "沖縄県那覇市");
        // A002 has no address, so its expected line starts with empty postcode and address fields.
        data.sgnjy("A002", "宛名二郎", null);
    }

    @Test
    public void printsCurrentAddressLabelsWithTitle() throws Exception {
        SignAtepRequest request = request();
        // With the SONOTA title type the typed title is used, and the expected line appends it
        // after the name with one space; the checkbox puts the exam number in the last field.
        request.setKeisyou(SignAtepRequest.KEISYO_TYPE.SONOTA);
        request.setInputKeisyo("御中");
        request.setJukebanInjiCheckbox(true);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertEquals("100-0001,東京都千代田区,,,,宛名一郎 御中,,A001", lines[0]);
        assertEquals(",,,,,宛名二郎 御中,,A002", lines[1]);
    }

    /** 開始位置の手前は空ラベル、氏名(証明書)指定は出願個人の証明書氏名、受験番号印字なし. */
    @Test
    public void startPositionAndCertificateName() throws Exception {
        SignAtepRequest request = request();
        // Position 2 means the label sheet starts one slot late: lines[0] is seven commas, that is
        // eight empty fields, before A001's label.
        request.setPosition(2);
        // In SYOMEI mode the expected name is the certificate name stored by the test data, which
        // differs from the plain name used in the first test.
        request.setShimeiOutputMode(AtepNameOutputMode.SYOMEI);
        request.setJyukennos(new String[] {"A001"});
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertEquals(",,,,,,,", lines[0]);
        // With no title and the number checkbox off, the name has no trailing space and the last
        // field stays empty.
        assertEquals("100-0001,東京都千代田区,,,,証宛名一郎,,", lines[1]);
    }

    /** 住所変更した出願者は1枚で、変更後の現住所です. */
    @Test
    public void printsOneLabelWithTheMovedToAddress() throws Exception {
        // After the move only one label is expected, with the new postcode and address; the old
        // current address must not yield a second label.
        SignTestData.moveJyusy(a, "1", "900-0002", "沖縄県名護市");
        SignAtepRequest request = request();
        request.setJyukennos(new String[] {"A001"});
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("900-0002,沖縄県名護市,"));
    }

    private SignAtepRequest request() {
        SignAtepRequest request = new SignAtepRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Data mode makes the print produce the CSV rows that the helper reads back.
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(SignAtepRequest request) throws Exception {
        // The service's return value goes to SignTestData.waitForCsv, whose String[] result holds
        // one CSV line per label, in print order.
        return SignTestData.waitForCsv(ApplicationServiceRegistry.getServiceObject(SignAtepAppService.class).print(request));
    }
}
