/*
 * Checks the status-change list print: one student gets two changes of different kinds through the
 * helper of the IDO input test, and a print request bounded to that student's number and narrowed
 * to one kind must give back just the matching line.
 */
package com.belnonex.campus.system.gakse.gkse.idop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.gakse.common.bean.PrintIdrrkListRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idop.app.GkseIdopAppService;
import com.belnonex.campus.system.gakse.gkse.idos.GkseIdosAppServiceTest;

import org.junit.Test;

/**
 * 学生異動者名簿出力: the print lists the status changes of the chosen students, narrowed by the kind.
 */
public class GkseIdopAppServiceTest {

    @Test
    public void printsTheStatusChangesOfTheChosenKind() throws Exception {
        GkseTestData.registerUser("idoptest", "GkseIdop");
        String gaksekno = GkseTestData.unique("OP");
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("O"), gaksekno)[0];
        // Changes numbered 1 and 2 with kinds 01 and 02; only the second matches the kind filter
        // set below.
        GkseIdosAppServiceTest.saveIdrrk(gakseId, 1, "01", "1");
        GkseIdosAppServiceTest.saveIdrrk(gakseId, 2, "02", "1");

        PrintIdrrkListRequest request = new PrintIdrrkListRequest();
        request.setGakseknoFrom(gaksekno);
        request.setGakseknoTo(gaksekno);
        // Kind 02 keeps change number 2 and drops number 1, so exactly one line is expected.
        request.setIdocd("02");
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseIdopAppService.class),
                request);

        assertEquals(1, lines.length);
        // The line is checked by substrings: the student number followed by a comma, then the
        // change number and kind as adjacent comma-separated fields, so the check depends on the
        // print's column order.
        assertTrue(lines[0], lines[0].contains(gaksekno + ",") && lines[0].contains(",2,02,"));
    }
}
