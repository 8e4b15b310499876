package com.belnonex.campus.system.symei.symi.gkwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.gkwp.app.SymiGkwpAppService;
import com.belnonex.campus.system.symei.symi.gkwp.bean.SymiGkwpResponse;

import org.junit.Test;

/**
 * 学割証発行 (SymiGkwpPanel): the student is found by number, and the certificates of the code issued to the student
 * in the issuing year (May to April) are counted for the yearly limit.
 */
public class SymiGkwpAppServiceTest {

    @Test
    public void findsTheStudentAndCountsTheYearsIssues() {
        SymiTestData.registerUser("SymiGkwp");
        String gaksekno = SymiTestData.unique("K");
        String syomeicd = SymiTestData.unique("D");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 5, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 4, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 5, 1, null);
        SymiGkwpAppService service = ApplicationServiceRegistry.getServiceObject(SymiGkwpAppService.class);

        SymiGkwpResponse response = service.findGakse(gaksekno, 2026, "1");
        assertEquals(Integer.valueOf(gakseId), response.getGakseId());
        assertEquals("h64", response.getSzknamC());
        assertEquals("64", response.getSyozkcd1());
        assertNull(service.findGakse(gaksekno + "X", 2026, "1"));

        // as the screen calls it: issuing year, student id, certificate code
        assertEquals(Integer.valueOf(2), service.countSyrrkListByGakseId(2026, gakseId, syomeicd));
    }
}
