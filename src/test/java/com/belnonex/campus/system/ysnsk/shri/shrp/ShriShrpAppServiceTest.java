/*
 * Tests the settled payment detail print. setUp logs in, sets the "maxcount" env value and seeds
 * two requests for a fresh company: one in phase "1" and one in phase "Z" with a single line.
 * request() builds the common search conditions, and print() runs ShriShrpAppService.print and
 * splits the batch output into lines. Each test then counts those lines and checks how they begin.
 */
package com.belnonex.campus.system.ysnsk.shri.shrp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.shri.ShriTestHelper;
import com.belnonex.campus.system.ysnsk.shri.shrp.app.ShriShrpAppService;
import com.belnonex.campus.system.ysnsk.shri.shrp.bean.ShriShrpRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 支払済支払詳細表: one line per settled (phase Z) payment request of the company, with applicant and drafter.
 */
public class ShriShrpAppServiceTest {

    private String kaisyocd;

    @Before
    public void setUp() {
        RyohPrintTestHelper.login("ShriShrp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_YOSANSHIKKOU, "maxcount", "1");
        kaisyocd = "P" + TestIds.unique(0, 100000, 1);
        int staff = RyohPrintTestHelper.staff("S" + kaisyocd, "支払太郎", "シハライタロウ");
        ShriTestHelper.sirai(kaisyocd, kaisyocd + "-1", staff, "2", "1", "申請中");
        // The only settled request seeded here, so every plain print expects exactly one line, and
        // that line starts with -2.
        int done = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-2", staff, "2", "Z", "決裁済");
        ShriTestHelper.sirme(done, 1, "謝金", 3000);
    }

    @Test
    public void printsOnlySettledPaymentRequests() throws Exception {
        String[] lines = print(request());
        assertEquals(1, lines.length);
        assertTrue(lines[0], lines[0].startsWith("支払済支払詳細表," + kaisyocd + "-2,決裁済,"));
        // Applicant and drafter are the same staff member, so staff number and name appear twice
        // in a row.
        assertTrue(lines[0], lines[0].contains(",S" + kaisyocd + ",支払太郎,S" + kaisyocd + ",支払太郎,"));
    }

    /** The number and applicant of the screen's first input mode (前方一致) pick the requests starting with them. */
    @Test
    public void forwardNumbersPickTheRequestsStartingWithThem() throws Exception {
        ShriShrpRequest request = request();
        // The prefix "-" matches both -1 and -2, yet one line comes out because only -2 is
        // settled.
        request.setSinseino(kaisyocd + "-");
        request.setSinseisy("S" + kaisyocd);
        assertEquals(1, print(request).length);
    }

    /**
     * Sets both target-kind flags so the phase is the only condition left, and applies the
     * helper's data mode to the print info before it is returned.
     */
    private ShriShrpRequest request() {
        ShriShrpRequest request = new ShriShrpRequest();
        request.setKaisyocd(kaisyocd);
        request.setKonyukagaiFlg(true);
        request.setNewshriFlg(true);
        RyohPrintTestHelper.dataMode(request.getPrintInfo());
        return request;
    }

    private String[] print(ShriShrpRequest request) throws Exception {
        long batchId = ApplicationServiceRegistry.getServiceObject(ShriShrpAppService.class).print(request);
        return RyohPrintTestHelper.lines(RyohPrintTestHelper.output(batchId));
    }

    /** 完了日, 起票者 and the 支払先 (前方一致), 購入先 and 購入品名 of ShriConditionPanel narrow the printed requests. */
    @Test
    public void completionDrafterAndPaymentLineConditionsNarrowTheRequests() throws Exception {
        int drafter = RyohPrintTestHelper.staff("D" + kaisyocd, "起票次郎", "キヒョウジロウ");
        // A third settled request by a different drafter. Each condition below must narrow the
        // print to it alone, leaving out -2.
        int other = ShriTestHelper.sirai(kaisyocd, kaisyocd + "-3", drafter, "2", "Z", "文具");
        ShriTestHelper.sirme(other, 1, "文具", 500);
        int trhks = RyohPrintTestHelper.nextId();
        // One trading partner row acts as both payee and purchase source of -3's line, with a
        // purchase name. The completion date is also set on -3 only.
        RyohPrintTestHelper.sql("INSERT INTO H_TRHKSTBL (TRHKS_ID, TRHKSKCD, THKNAM_C, UPDATENO) VALUES (" + trhks
                + ", 'T" + kaisyocd + "', 'shop', 0)", "UPDATE H_SIRMETBL SET SIHAR_ID = " + trhks + ", KOUNYU_ID = "
                + trhks + ", KNYNAM_C = '文具店' WHERE SINSEIID = " + other,
                "UPDATE H_SINSETBL SET KANRYODY = DATE '2026-07-01' WHERE SINSEIID = " + other);
        // A fresh request each time, so exactly one narrowing condition is active per print.
        ShriShrpRequest request = request();
        request.setSiharacd("T" + kaisyocd);
        assertOnlyOther(request);
        request = request();
        request.setKounyucds("T" + kaisyocd);
        assertOnlyOther(request);
        request = request();
        request.setKnynamC("文具");
        assertOnlyOther(request);
        request = request();
        request.setKanryodyFrom(java.sql.Date.valueOf("2026-07-01"));
        assertOnlyOther(request);
        request = request();
        request.setKihyousy("D" + kaisyocd);
        assertOnlyOther(request);
    }

    private void assertOnlyOther(ShriShrpRequest request) throws Exception {
        String[] lines = print(request);
        assertEquals(1, lines.length);
        // The trailing comma keeps the number from matching a longer one that merely starts with
        // -3.
        assertTrue(lines[0], lines[0].startsWith("支払済支払詳細表," + kaisyocd + "-3,"));
    }
}
