/*
 * Prints one exam-number label per applicant and checks the CSV lines. setUp registers a dummy
 * user and creates two applicants, B002 in room R2 first and then B001 in room R1, so the sorted
 * output of the first test cannot come from insertion order. request() fills in the year, exam
 * code and DATA/PDF print info that every test shares. print() calls the service and reads the
 * lines. Checkboxes on the request decide which columns are filled. A room range or a room prefix
 * narrows the rows.
 */
package com.belnonex.campus.system.nyusi.sign.jybp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.sign.SignTestData;
import com.belnonex.campus.system.nyusi.sign.jybp.app.SignJybpAppService;
import com.belnonex.campus.system.nyusi.sign.jybp.bean.SignJybpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 受験番号シール印刷: one label per applicant in exam-number order; the exam-room range narrows the rows.
 */
public class SignJybpAppServiceTest {

    /**
     * Made fresh in setUp for each test; request() reads its year and exam code.
     */
    private SignTestData data;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h60test");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignJybp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "受験番号シール印刷");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        UserManager.registerGlobal(user);
        // B002 is inserted before B001, so the order asserted below has to come from the service's
        // sort.
        data = new SignTestData();
        data.sgnjy("B002", "番号二郎", "R2");
        data.sgnjy("B001", "番号一郎", "R1");
    }

    @Test
    public void printsLabelsInNumberOrder() throws Exception {
        SignJybpRequest request = request();
        // With both checkboxes on, the exam number and exam name columns are filled. The other
        // tests leave them off, and those columns come out empty, as in ",,,R2,…".
        request.setJukennoInjiCheckbox(true);
        request.setNyusedInjiCheckbox(true);
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertEquals("B001,推薦入試,,R1,番号一郎", lines[0]);
        assertEquals("B002,推薦入試,,R2,番号二郎", lines[1]);
    }

    @Test
    public void examRoomRangeNarrowsRows() throws Exception {
        SignJybpRequest request = request();
        // The range R2 to R9 takes in R2 and leaves out R1, so only the second applicant's row
        // remains.
        request.setSiknstcdFrom("R2");
        request.setSiknstcdTo("R9");
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertEquals(",,,R2,番号二郎", lines[0]);
    }

    /** The room panel opens in 前方一致 (its first mode, index 0): a code's beginning finds every room it starts. */
    @Test
    public void examRoomPrefixFindsTheRoomsItStarts() throws Exception {
        SignJybpRequest request = request();
        // Mode 0 together with the code "R": both R1 and R2 begin with "R", so both rows come
        // back, room R1 first.
        request.setSiknstcdMode(Integer.valueOf(0));
        request.setSiknstcd("R");
        String[] lines = print(request);
        assertEquals(2, lines.length);
        assertEquals(",,,R1,番号一郎", lines[0]);
        assertEquals(",,,R2,番号二郎", lines[1]);
    }

    /**
     * Shared request with only the year, one exam code and the print info set. Each test adds its
     * own flags or room conditions to it.
     */
    private SignJybpRequest request() {
        SignJybpRequest request = new SignJybpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);
        return request;
    }

    private String[] print(SignJybpRequest request) throws Exception {
        // Looks the service up in the registry on each call and returns the CSV lines of its
        // print.
        return SignTestData.waitForCsv(ApplicationServiceRegistry.getServiceObject(SignJybpAppService.class).print(request));
    }
}
