/*
 * Prints 旅費明細書 data for one applicant's rows and checks which kind of row appears. The search kind
 * YSNFINDKN_RYOHISINSEI selects applications and YSNFINDKN_RYOHISEISAN selects settlements. All
 * rows share a unique number prefix. The print overloads build a request over that prefix range,
 * wait for the batch and split its output into lines.
 */
package com.belnonex.campus.system.ysnsk.ryoh.rymp;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.ryohi;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.app.RyohRympAppService;
import com.belnonex.campus.system.ysnsk.ryoh.rymp.bean.RyohRympRequest;

import org.junit.Test;

/**
 * 旅費明細書: the screen's search kind (申請 or 精算, from the function setting) picks the
 * applications or the settlements.
 */
public class RyohRympAppServiceTest {

    @Test
    public void applicationsOrSettlementsArePrinted() throws Exception {
        // login applies the function settings of RyohRymp to the test user before the service
        // runs.
        RyohPrintTestHelper.login("RyohRymp");
        String prefix = "RYMP" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "明細次郎", "メイサイジロウ");
        // app is application 1, and row 2 is its settlement, linked through aitsinse.
        int app = ryohi(prefix + "1", sy, "1", null, "学会");
        ryohi(prefix + "2", sy, "2", app, "学会");

        // The application search prints only number 1. The settlement has the same applicant and
        // prefix but is left out.
        String[] rows = print(prefix, KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue());
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("旅費明細書," + prefix + "1,2026/07/01," + prefix + "A,明細次郎,"));

        // The settlement search prints only number 2.
        rows = print(prefix, KubunYsnsk.YSNFINDKN_RYOHISEISAN.getValue());
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("旅費明細書," + prefix + "2,"));

        // 目的地 of the travel condition panel narrows the applications
        ryohi(prefix + "3", sy, "1", null, "調査");
        rows = print(prefix, KubunYsnsk.YSNFINDKN_RYOHISINSEI.getValue(), "調査");
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("旅費明細書," + prefix + "3,"));
    }

    private String[] print(String prefix, String ysfindkn) throws Exception {
        // A null destination leaves the travel condition unset.
        return print(prefix, ysfindkn, null);
    }

    private String[] print(String prefix, String ysfindkn, String mokutkti) throws Exception {
        RyohRympRequest request = new RyohRympRequest();
        request.setMokutkti(mokutkti);
        request.setYsfindkn(ysfindkn);
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        dataMode(request.getPrintInfo());
        RyohRympAppService service = ApplicationServiceRegistry.getServiceObject(RyohRympAppService.class);
        return lines(output(service.print(request)));
    }
}
