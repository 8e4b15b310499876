/*
 * Tests for the 証票添付用紙 print. Each test logs in for the function, creates an applicant and two or
 * three travel records through RyohPrintTestHelper, and fills a RyohSyopRequest with the document
 * code, the applicant and any extension value. It then switches the print info to data mode, runs
 * the service, and turns the output of the returned batch into lines, so each line is checked as
 * comma-separated text.
 */
package com.belnonex.campus.system.ysnsk.ryoh.syop;

import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.dataMode;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.lines;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.output;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.ryohi;
import static com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper.staff;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.ysnsk.ryoh.RyohPrintTestHelper;
import com.belnonex.campus.system.ysnsk.ryoh.syop.app.RyohSyopAppService;
import com.belnonex.campus.system.ysnsk.ryoh.syop.bean.RyohSyopRequest;

import org.junit.Test;

/**
 * 証票添付用紙: one sheet per travel settlement of the applicant, with the chosen document code and
 * the application it settles.
 */
public class RyohSyopAppServiceTest {

    @Test
    public void settlementsOfTheApplicantArePrinted() throws Exception {
        RyohPrintTestHelper.login("RyohSyop");
        String prefix = "SYOP" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "証票三郎", "ショウヒョウサブロウ");
        // The record made with "1" and no linked record acts as the application; its id is passed
        // to the next record, which settles it.
        int app = ryohi(prefix + "1", sy, "1", null, "学会");
        ryohi(prefix + "2", sy, "2", app, "学会");

        RyohSyopRequest request = new RyohSyopRequest();
        request.setBunsyocd("B1");
        request.setSinseisys(prefix + "A");
        dataMode(request.getPrintInfo());
        RyohSyopAppService service = ApplicationServiceRegistry.getServiceObject(RyohSyopAppService.class);
        String[] rows = lines(output(service.print(request)));

        // Both records belong to the applicant, yet only one row comes out: the application itself
        // gets no sheet, only the record linked to it.
        assertEquals(1, rows.length);
        // The row starts with the sheet title, the chosen document code, the settlement's number,
        // its date and the applicant's code and name.
        assertTrue(rows[0], rows[0].startsWith("証票添付用紙,B1," + prefix + "2,2026/07/01," + prefix + "A,証票三郎,"));
        // The settled application shows up in the row as its numeric id, followed by a date.
        assertTrue(rows[0], rows[0].contains(",2026/07/10,9,30,2026/07/12,,,本学,学会," + app + ",2026/07/20,"));
    }

    /** 拡張項目: the extension item condition of the screen keeps the settlements of that value. */
    @Test
    public void extensionItemConditionKeepsTheSettlementsOfThatValue() throws Exception {
        RyohPrintTestHelper.login("RyohSyop");
        String prefix = "SYOX" + TestIds.unique(0, 100000, 1);
        int sy = staff(prefix + "A", "証票四郎", "ショウヒョウシロウ");
        int app = ryohi(prefix + "1", sy, "1", null, "学会");
        ryohi(prefix + "2", sy, "2", app, "学会");
        int marked = ryohi(prefix + "3", sy, "2", app, "学会");
        // Only the third record gets EXTEND1 'X1', so the second, which matches every other
        // condition, must drop out.
        RyohPrintTestHelper.sql("UPDATE H_RYOHITBL SET EXTEND1 = 'X1' WHERE SINSEIID = " + marked);

        RyohSyopRequest request = new RyohSyopRequest();
        request.setBunsyocd("B1");
        request.setSinseisys(prefix + "A");
        request.setExtend1("X1");
        dataMode(request.getPrintInfo());
        String[] rows = lines(output(ApplicationServiceRegistry.getServiceObject(RyohSyopAppService.class).print(request)));
        assertEquals(1, rows.length);
        assertTrue(rows[0], rows[0].contains("," + prefix + "3,"));
    }
}
