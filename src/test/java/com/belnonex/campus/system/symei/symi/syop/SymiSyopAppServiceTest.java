/*
 * Tests the issue-count statistics print. Rows saved for one new certificate code are counted per
 * month of issuing year 2026, and the printed lines are compared whole. Because the request
 * filters on that code, only this test's four rows can count.
 */
package com.belnonex.campus.system.symei.symi.syop;

import static org.junit.Assert.assertArrayEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.syop.app.SymiSyopAppService;
import com.belnonex.campus.system.symei.symi.syop.bean.SymiSyopRequest;

import org.junit.Test;

/**
 * 証明書発行枚数統計資料 (SymiSyopPanel): per certificate code, the number issued in each month of the issuing year.
 */
public class SymiSyopAppServiceTest {

    @Test
    public void printsTheIssuedCountPerMonth() throws Exception {
        SymiTestData.registerUser("SymiSyop");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        String gaksekno = SymiTestData.unique("P");
        String syomeicd = SymiTestData.unique("Y");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        // Two rows in June 2026 and one in January 2027 fall inside the year and give the counts 2
        // and 1 below.
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 6, 1, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 6, 20, null);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 1, 5, null);
        // outside the issuing year 2026
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2027, 5, 1, null);
        SymiSyopRequest request = new SymiSyopRequest();
        request.setHakkonen(2026);
        request.setSyomeicd(syomeicd);
        SymiSyopAppService service = ApplicationServiceRegistry.getServiceObject(SymiSyopAppService.class);

        String[] lines = SymiTestData.print(service, request);

        String title = "\u8a3c\u660e\u66f8\u767a\u884c\u679a\u6570\u7d71\u8a08\u8cc7\u6599";
        // Each line holds the title, the year, two empty fields, the month as yyyymm and its
        // count. Months without issues get no line, and the May 2027 row adds none.
        assertArrayEquals(new String[] {
                title + ",2026,,,202606,2",
                title + ",2026,,,202701,1"}, lines);
    }
}
