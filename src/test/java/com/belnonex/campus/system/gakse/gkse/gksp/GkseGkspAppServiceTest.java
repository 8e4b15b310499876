package com.belnonex.campus.system.gakse.gkse.gksp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.gakse.common.bean.PrintControlFromOrgSelectionMode;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.gksp.app.GkseGkspAppService;
import com.belnonex.campus.system.gakse.gkse.gksp.bean.GkseGkspPrintRequest;

import org.junit.Before;
import org.junit.Test;

/**
 * 学生カード発行: one line per student of the searched faculty, in student number order.
 */
public class GkseGkspAppServiceTest {

    @Before
    public void setUp() {
        GkseTestData.registerUser("gkgksp", "GkseGksp");
    }

    @Test
    public void printsOneLinePerStudent() throws Exception {
        String settiCd = GkseTestData.unique("P");
        GkseTestData.saveGakses(settiCd, settiCd + "2", settiCd + "1");
        GkseGkspPrintRequest request = new GkseGkspPrintRequest();
        request.setSettiCd(settiCd);
        request.setInji(PrintControlFromOrgSelectionMode.NO_SELECT);
        String[] lines = GkseTestData.print(ApplicationServiceRegistry.getServiceObject(GkseGkspAppService.class), request);
        assertEquals(2, lines.length);
        assertTrue(lines[0], lines[0].startsWith("\u5b66\u751f\u30ab\u30fc\u30c9," + settiCd + "1," + settiCd + ",1,"));
        assertTrue(lines[1], lines[1].contains("," + settiCd + "2,"));
    }
}
