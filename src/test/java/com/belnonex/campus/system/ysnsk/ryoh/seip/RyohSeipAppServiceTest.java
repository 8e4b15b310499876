/*
 * Prints 電子精算書 data and checks that only settlements appear, each line ending with its settlement
 * date. One staff member, an application and its settlement are written through
 * RyohPrintTestHelper. The service's batch is awaited and its output is split into lines. The same
 * request is then reused with a period condition.
 */
package com.belnonex.campus.system.ysnsk.ryoh.seip;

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
import com.belnonex.campus.system.ysnsk.ryoh.seip.app.RyohSeipAppService;
import com.belnonex.campus.system.ysnsk.ryoh.seip.bean.RyohSeipRequest;

import org.junit.Test;

/**
 * 電子精算書: the travel settlements are printed with their settlement date.
 */
public class RyohSeipAppServiceTest {

    @Test
    public void settlementsArePrinted() throws Exception {
        RyohPrintTestHelper.login("RyohSeip");
        String prefix = "SEIP" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "精算花子", "セイサンハナコ");
        int app = ryohi(prefix + "1", sy, "1", null, "学会");
        ryohi(prefix + "2", sy, "2", app, "学会");

        RyohSeipRequest request = new RyohSeipRequest();
        // The 精算 kind keeps application 1 off the print.
        request.setTdkssnkn(KubunYsnsk.TODOKEDESEISAN_SEISAN.getValue());
        request.setSinseinoFrom(prefix);
        request.setSinseinoTo(prefix + "~");
        dataMode(request.getPrintInfo());
        RyohSeipAppService service = ApplicationServiceRegistry.getServiceObject(RyohSeipAppService.class);
        String[] rows = lines(output(service.print(request)));

        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("電子精算書," + prefix + "2,2026/07/01," + prefix + "A,精算花子,"));
        // 2026/07/20 is the SEISNYDY the helper writes for every travel row, and the line ends
        // with it followed by 0.
        assertTrue(rows[0], rows[0].endsWith(",2026/07/20,0"));

        // 期間 of the travel condition panel: a settlement whose trip lies before it is left out
        int late = ryohi(prefix + "3", sy, "2", app, "学会");
        RyohPrintTestHelper.sql("UPDATE H_RYOHITBL SET KIKANDYF = DATE '2026-09-01', KIKANDYT = DATE '2026-09-02'"
                + " WHERE SINSEIID = " + late);
        // The request is reused with a from date of 08/01. Settlement 2, with its trip on
        // 07/10–07/12, drops out, and settlement 3, in September, stays.
        request.setKikandyf(java.sql.Date.valueOf("2026-08-01"));
        rows = lines(output(service.print(request)));
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].startsWith("電子精算書," + prefix + "3,"));
    }
}
