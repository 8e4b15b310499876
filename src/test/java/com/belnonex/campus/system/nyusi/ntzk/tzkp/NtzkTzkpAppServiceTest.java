/*
 * Checks the printed procedure-status list end to end against the database. Each test seeds
 * applicants through NtzkTestData, builds an NtzkTzkpRequest for that data's nyusinen and nyusedcd
 * in DATA mode, waits for the output as lines and checks the comma-separated fields in them. setUp
 * runs before each test and registers a global user whose environment carries the NtzkTzkp
 * defaults, a menu title and maxcount 1. The first test also uses the procedure acceptance service
 * (NtzkTzkuAppService) to move a procedure day, then prints again to see the new order.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PreviewPrintFormat;
import com.belnonex.campus.frameworkx.print.PrintMode;
import com.belnonex.campus.system.nyusi.ntzk.NtzkTestData;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.app.NtzkTzkpAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzkp.bean.NtzkTzkpRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.app.NtzkTzkuAppService;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.FindNtzkTzkuSignInfoRequest;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

/**
 * 入試手続状況別一覧表(NtzkTzkp)のテスト。
 */
public class NtzkTzkpAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("xxtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "NtzkTzkp");
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "\u5165\u8a66\u624b\u7d9a\u72b6\u6cc1\u5225\u4e00\u89a7\u8868");
        user.getEnv().set(KubunCommon.UNYOU_NYUSI, "maxcount", "1");
        // The user is registered globally before any service is fetched from
        // ApplicationServiceRegistry, so every call in the tests runs under this environment.
        UserManager.registerGlobal(user);
    }

    /**
     * 手続日の新しい順に、電話番号(現住所)・手続日・納入額とともに出力する。手続受付で前の日に直した手続日は直した日で出力する。
     */
    @Test
    public void printsProcedureApplicantsByProcedureDate() throws Exception {
        NtzkTestData data = new NtzkTestData();
        String tetuzuki = KubunNyusi.NYUJYOKYO_TETUZUKI.getValue();
        int a = data.sgnjy("R1", tetuzuki, "10");
        int b = data.sgnjy("R2", tetuzuki, "10");
        data.sgnjy("R3", KubunNyusi.NYUJYOKYO_FUGOKAKU.getValue(), null);
        // One number is asked for, and it and the next number are both used as TZRRK_NO, which
        // keeps the two history rows from clashing with rows of other runs.
        long no = TestIds.unique(9700000, 50000, 2);
        // The history rows give R1 the earlier procedure day and R2 the later one, so the
        // descending sort on TETUZKDY puts R2 on the first line.
        NtzkTestData.sql("INSERT INTO N_TZRRKTBL (TZRRK_NO, TETUZKDY, SIGAN_ID, TETUZKCD, KYOSYOID, UPDATENO) VALUES ("
                + no + ", DATE '2027-03-01', " + a + ", '10', 0, 1)");
        NtzkTestData.sql("INSERT INTO N_TZRRKTBL (TZRRK_NO, TETUZKDY, SIGAN_ID, TETUZKCD, KYOSYOID, UPDATENO) VALUES ("
                + (no + 1) + ", DATE '2027-03-05', " + b + ", '10', 0, 1)");
        // R1 moved: the current address (flagged) is number 2, the old one keeps its phone
        NtzkTestData.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, PHONE_NO, UPDATENO) VALUES (" + a
                + ", '1', 1, '03-9999-0000', 1)");
        // Only address number 2 has SSJYUFLG '1'. The expected line carries its phone and not the
        // phone of address 1, so the print uses the flagged address.
        NtzkTestData.sql("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, PHONE_NO, UPDATENO) VALUES (" + a
                + ", '1', 2, '1', '03-1111-2222', 1)");
        // The amounts 500 and 200 are seeded for R1, and its line must end with 500, 200 and then
        // 0.
        NtzkTestData.nonyj(a, 500, 200);

        NtzkTzkpRequest request = new NtzkTzkpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        request.setJyokyokns(new String[] {KubunNyusi.NYUJYOKYO_GOKAKU.getValue(), tetuzuki});
        request.setInjiphone(true);
        // Address kind "1" matches the JYUSYUCD of both inserted addresses, so with injiphone set
        // the phone column is filled.
        request.setJyusyucds(new String[] {"1"});
        SortItemList sort = new SortItemList();
        sort.add(new SortItem(NtzkTzkpRequest.TETUZKDY, "", SortItem.ORDER.DESC));
        request.setSort(sort);
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        NtzkTzkpAppService service = ApplicationServiceRegistry.getServiceObject(NtzkTzkpAppService.class);
        // awaitOutput gives the output as text lines, and the asserts below match them as
        // comma-separated fields.
        String[] lines = NtzkTestData.awaitOutput(service.print(request));
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].contains(",R2,") && lines[0].contains(",2027/03/05,"));
        // The flagged phone, the two seeded codes and R1's history day are expected to appear next
        // to each other in this order.
        assertTrue(lines[1], lines[1].contains(",R1,") && lines[1].contains(",03-1111-2222,1,10,2027/03/01,"));
        assertTrue(lines[1], lines[1].endsWith(",500,200,0"));

        // R2 の手続日を手続受付で前の日に直す
        NtzkTzkuAppService tzku = ApplicationServiceRegistry.getServiceObject(NtzkTzkuAppService.class);
        FindNtzkTzkuSignInfoRequest find = new FindNtzkTzkuSignInfoRequest();
        find.setNyusinen(data.nyusinen);
        find.setNyusedcds(new String[] {data.nyusedcd});
        find.setJyokyokns(request.getJyokyokns());
        // The second row of the acceptance search is taken as R2, so this step relies on that
        // search listing R1 before R2.
        NtzkTzkuSignInfoResponse r2 = tzku.findNtzkTzkuList(find).get(1);
        r2.setTetuzkdy(java.sql.Date.valueOf("2027-02-20"));
        // Update and then create are called in the same order as in the acceptance test, so the
        // changed day is saved and recorded in the history.
        tzku.updateNtzkTzkuList(Arrays.asList(r2));
        tzku.createNtzkTzkuList(Arrays.asList(r2));
        lines = NtzkTestData.awaitOutput(service.print(request));
        // With R2's day now earlier than R1's, the descending sort moves R2 to the second line.
        assertTrue(lines[1], lines[1].contains(",R2,") && lines[1].contains(",2027/02/20,"));
    }

    /**
     * 納入額・返金額の無い(null の)納入状況の出願も印刷され、納入額・返金額は0になる。
     */
    @Test
    public void printsApplicantWithoutPaidAmount() throws Exception {
        NtzkTestData data = new NtzkTestData();
        String tetuzuki = KubunNyusi.NYUJYOKYO_TETUZUKI.getValue();
        int a = data.sgnjy("M1", tetuzuki, "10");
        // M1 is seeded with 500 and 0, and its line must end with 500, 0 and 0.
        NtzkTestData.nonyj(a, 500, 0);
        NtzkTzkpRequest request = new NtzkTzkpRequest();
        request.setNyusinen(data.nyusinen);
        request.setNyusedcds(new String[] {data.nyusedcd});
        // Only the procedure status is asked for, so M1 is the only line.
        request.setJyokyokns(new String[] {tetuzuki});
        request.getPrintInfo().setPrintMode(PrintMode.DATA);
        request.getPrintInfo().setPreviewPrintFormat(PreviewPrintFormat.PDF);

        String[] lines = NtzkTestData.awaitOutput(ApplicationServiceRegistry.getServiceObject(NtzkTzkpAppService.class)
                .print(request));
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",M1,") && lines[0].endsWith(",500,0,0"));
    }
}
