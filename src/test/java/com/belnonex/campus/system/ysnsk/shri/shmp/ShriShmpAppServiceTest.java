/*
 * Tests for the 支払明細表 print. setUp creates a fresh company code, one staff member and two payment
 * requests: "-2" with lines of 1000 and 2000, and "-1" with a single line of 3000. The tests build
 * a request with request() and run it through print(). Each test changes one condition, sometimes
 * after editing rows directly with SQL, and checks how many lines survive and what they hold.
 * assertOnly expects exactly one line containing the given text.
 */
package com.belnonex.campus.system.ysnsk.shri.shmp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSirai;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.shri.ShriTestHelper;
import com.belnonex.campus.system.ysnsk.shri.shmp.app.ShriShmpAppService;
import com.belnonex.campus.system.ysnsk.shri.shmp.bean.ShriShmpRequest;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払明細表: one line per payment line of the company's payment requests, limited by the checked payment
 * target kinds, in the chosen sort order.
 */
public class ShriShmpAppServiceTest {

    /**
     * Company code shared by all rows setUp creates; each request filters on it, so rows from
     * other tests stay out.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("ShriShmp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        kaisyocd = "M" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払花子", "シハライハナコ");
        // Created first but numbered "-2", so the default order is not the order of creation.
        int a = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "1", "1", "備品代");
        ShriTestHelper.sirme(a, 1, "机", 1000);
        ShriTestHelper.sirme(a, 2, "椅子", 2000);
        int b = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "2", "Z", "講師謝金");
        ShriTestHelper.sirme(b, 1, "謝金", 3000);
    }

    @Test
    public void printsPaymentLinesOfCheckedTargetsInSortOrder() throws Exception {
        ShriShmpRequest request = request(true, true);
        String[] lines = print(request);
        // One line per payment line: two from "-2" and one from "-1".
        assertEquals(3, lines.length);
        // With no sort list, "-1" prints first, even though it was created after "-2".
        assertTrue(lines[0], lines[0].startsWith("支払明細表," + kaisyocd + "-1,1,講師謝金,"));
        assertTrue(lines[1], lines[1].startsWith("支払明細表," + kaisyocd + "-2,1,備品代,"));
        // The 椅子 line of "-2" carries its amount 2000 in two columns.
        assertTrue(lines[2], lines[2].contains(",椅子,1,,2000,2000,"));

        SortItemList sort = new SortItemList();
        // Sorting by request number in descending order brings "-2" to the top.
        sort.add(new SortItem(ShriShmpRequest.ST_SINSEINO, "no", SortItem.ORDER.DESC));
        request.setSortItemList(sort);
        assertTrue(print(request)[0].startsWith("支払明細表," + kaisyocd + "-2,1,"));
    }

    @Test
    public void paymentTargetCheckBoxesSelectRequests() throws Exception {
        // With only the new-payment box checked, just the single line of "-1" remains.
        String[] lines = print(request(false, true));
        assertEquals(1, lines.length);
        assertTrue(lines[0].contains(",謝金,"));
        // With only the other box checked, the two lines of "-2" remain.
        assertEquals(2, print(request(true, false)).length);
    }

    /** 拡張項目: the extension item condition of the screen keeps the requests of that value (支払済支払詳細表出力 shares the condition). */
    @Test
    public void extensionItemConditionKeepsTheRequestsOfThatValue() throws Exception {
        // The request is found by its number through H_SINSETBL, because the payment table is
        // keyed by SINSEIID.
        RyohPrintTestHelper.sql("UPDATE H_SIRAITBL SET EXTEND1 = 'X1' WHERE SINSEIID = (SELECT SINSEIID FROM H_SINSETBL"
                + " WHERE SINSEINO = '" + kaisyocd + "-1')");
        ShriShmpRequest request = request(true, true);
        request.setExtend1("X1");
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(",謝金,"));
    }

    /** 業務部署の権限 the screen puts on the request: another's request prints only for a department a role of the user handles. */
    @Test
    public void departmentRightsLimitThePrint() throws Exception {
        // Gives each request the department 'D' plus its own number, and lets the role named after
        // the company code handle only the department of "-1".
        RyohPrintTestHelper.sql("UPDATE H_SINSETBL SET SYBSYCD = 'D' || SINSEINO WHERE SINSEINO LIKE '" + kaisyocd + "-%'",
            "INSERT INTO H_YWBSYTBL (YAKUWACD, YSFINDKN, BUSYO_CD, OPERATKN, UPDATENO) VALUES ('" + kaisyocd + "', '"
                + KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue() + "', 'D" + kaisyocd + "-1', '2', 0)");
        ShriShmpRequest request = request(true, true);
        request.setKinouchange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
        request.setYsfindkn(KubunYsnsk.YSNFINDKN_SHIHARAISINSEI.getValue());
        request.setKyosyoid(-1);
        request.setYakuwacdList(java.util.Collections.singletonList(kaisyocd));
        // Only the line of "-1", whose department the role handles, is printed.
        assertOnly(",謝金,", request);
    }

    /**
     * Builds a request limited to this test's company and year, with the two target-kind check
     * boxes set as given, and switches its print info to data mode.
     */
    private ShriShmpRequest request(boolean konyukagai, boolean newshri) {
        ShriShmpRequest request = new ShriShmpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKaikenen(2026);
        request.setKonyukagaiFlg(konyukagai);
        request.setNewshriFlg(newshri);
        RyohPrintTestHelper.dataMode(request.getPrintInfo());
        return request;
    }

    /**
     * Runs the print and reads back the lines written by the batch whose id it returns.
     */
    private String[] print(ShriShmpRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(ShriShmpAppService.class).print(request);
        return RyohPrintTestHelper.lines(RyohPrintTestHelper.output(batchId));
    }

    /**
     * A payee chosen from the 取引先 master on 支払依頼申請 is sent as its id without the name (to be mapped from the
     * master); the statement prints the master's name.
     */
    @Test
    public void payeeChosenFromTheMasterIsPrintedWithItsName() throws Exception {
        // A new id keeps this payee apart from payees inserted by other tests.
        int trhks = RyohPrintTestHelper.nextId();
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhks
                + ", 'T" + trhks + "', '理化商会', 0)");
        HSinse sinse = new HSinse();
        sinse.setKaisyocd(kaisyocd);
        sinse.setKaikenen(2026);
        sinse.setSinssykn(KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.getValue());
        HSirai sirai = new HSirai();
        sirai.setShrtaikn(KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.getValue());
        HSirme sirme = new HSirme();
        sirme.setTekiyou("試薬");
        sirme.setKingaku(new BigDecimal("1000"));
        // The line names its payee only by kind and master id; no name is set here.
        sirme.setSiharakn(KubunCommon.TAISYOSYA_TRHKS.getValue());
        sirme.setSiharId(trhks);
        ShriSinuUpdateRequest save = new ShriSinuUpdateRequest();
        save.setHSinse(sinse);
        save.setHSirai(sirai);
        save.getHSirmeList().add(sirme);
        // Saving through ShriSinuAppService, not through ShriTestHelper, takes the same path as
        // the entry screen, and the new request id is read back from the result.
        Integer sinseiid = ApplicationServiceRegistry.getServiceObject(ShriSinuAppService.class).executeSave(save)
                .getSinseiid();

        ShriShmpRequest request = request(true, true);
        request.setSinseiid(sinseiid);
        // Restricted to the saved request, the single line shows the name taken from the master
        // row.
        assertOnly(",理化商会,", request);
    }

    /** The number and applicant of the screen's first input mode (前方一致) pick the requests starting with them. */
    @Test
    public void forwardNumbersPickTheRequestsStartingWithThem() throws Exception {
        ShriShmpRequest request = request(true, true);
        request.setSinseino(kaisyocd + "-");
        // The applicant code minus its last character still matches by prefix.
        request.setSinseisy("S" + kaisyocd.substring(0, kaisyocd.length() - 1));
        // Both requests match both prefixes, so all three lines print.
        assertEquals(3, print(request).length);
    }

    /** 完了日, 起票者 and the 支払先 (前方一致), 購入先 and 購入品名 of ShriConditionPanel narrow the printed lines. */
    @Test
    public void completionDrafterAndPaymentLineConditionsNarrowTheLines() throws Exception {
        int trhks = RyohPrintTestHelper.nextId();
        int drafter = RyohPrintTestHelper.staff("D" + kaisyocd, "起票次郎", "キヒョウジロウ");
        // Links only the 椅子 line of "-2" to the new payee as both payee and supplier and gives it
        // the purchase name 文具店. It also gives "-1" a completion date and the new drafter, so the
        // payment-line conditions and the request conditions point at different lines.
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhks
                + ", 'T" + kaisyocd + "', 'shop', 0)", "UPDATE H_SIRMETBL SET SIHAR_ID = " + trhks + ", KOUNYU_ID = "
                + trhks + ", KNYNAM_C = '文具店' WHERE TEKIYOU = '椅子' AND SINSEIID = (SELECT SINSEIID FROM H_SINSETBL"
                + " WHERE SINSEINO = '" + kaisyocd + "-2')", "UPDATE H_SINSETBL SET KANRYODY = DATE '2026-07-01', KIHYOUSY = "
                + drafter + " WHERE SINSEINO = '" + kaisyocd + "-1'");
        ShriShmpRequest request = request(true, true);
        request.setSiharacd("T" + kaisyocd);
        assertOnly(",椅子,", request);
        request = request(true, true);
        request.setKounyucds("T" + kaisyocd);
        assertOnly(",椅子,", request);
        request = request(true, true);
        // A leading part of the purchase name is enough to match.
        request.setKnynamC("文具");
        assertOnly(",椅子,", request);
        request = request(true, true);
        request.setKanryodyFrom(java.sql.Date.valueOf("2026-07-01"));
        // Only "-1" has a completion date, so only its 謝金 line passes the lower bound.
        assertOnly(",謝金,", request);
        request = request(true, true);
        request.setKihyousy("D" + kaisyocd);
        assertOnly(",謝金,", request);
    }

    /**
     * Fails unless the print yields exactly one line and that line contains the text.
     */
    private void assertOnly(String text, ShriShmpRequest request) throws Exception {
        String[] lines = print(request);
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].contains(text));
    }
}
