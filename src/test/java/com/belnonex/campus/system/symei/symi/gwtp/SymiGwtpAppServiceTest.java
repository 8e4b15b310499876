/*
 * Prints the monthly count of student ID card issues for one code and year, using issue records
 * saved directly. There are three records with reason 01: two in July and one in August 2026. They
 * give one line per month, with the month as yyyymm and its count: 202607 with 2 and 202608 with
 * 1.
 */
package com.belnonex.campus.system.symei.symi.gwtp;

import static org.junit.Assert.assertArrayEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.symei.symi.SymiTestData;
import com.belnonex.campus.system.symei.symi.gwtp.app.SymiGwtpAppService;
import com.belnonex.campus.system.symei.symi.gwtp.bean.SymiGwtpRequest;

import java.util.Arrays;

import org.junit.Test;

/**
 * 学生証発行通知 (SymiGwtpPanel): the number issued per reason code and month of the issuing year.
 */
public class SymiGwtpAppServiceTest {

    @Test
    public void printsTheIssuedCountPerReasonAndMonth() throws Exception {
        SymiTestData.registerUser("SymiGwtp");
        // maxcount is set to 1, as in the discount certificate print test; the expected output is
        // still one line per month, in month order.
        UserManager.get().getEnv().set(KubunCommon.UNYOU_GAKUMU, "maxcount", "1");
        String gaksekno = SymiTestData.unique("G");
        String syomeicd = SymiTestData.unique("W");
        int gakseId = SymiTestData.saveGakse(gaksekno);
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 7, 1, "01");
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 7, 2, "01");
        SymiTestData.saveSyrrk(gakseId, gaksekno, syomeicd, 2026, 8, 3, "01");
        SymiGwtpRequest request = new SymiGwtpRequest();
        request.setHakkonen(2026);
        request.setSyomeicds(Arrays.asList(syomeicd));
        SymiGwtpAppService service = ApplicationServiceRegistry.getServiceObject(SymiGwtpAppService.class);

        String[] lines = SymiTestData.print(service, request);

        String title = "\u5b66\u751f\u8a3c\u767a\u884c\u901a\u77e5";
        assertArrayEquals(new String[] {
                title + ",2026,,202607,2,",
                title + ",2026,,202608,1,"}, lines);
    }
}
