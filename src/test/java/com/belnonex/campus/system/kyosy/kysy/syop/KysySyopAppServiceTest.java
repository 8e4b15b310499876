/*
 * Tests the staff roster print. Three staff members are seeded, two of kind "2" and one of kind
 * "1", and the print uses a number range covering all three with a kind filter of "2", so only the
 * two kind "2" members are expected.
 */
package com.belnonex.campus.system.kyosy.kysy.syop;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.syop.app.KysySyopAppService;

import org.junit.Test;

/**
 * 職員名簿印刷: one line per staff member of the condition (kind and staff numbers), sorted by kana.
 */
public class KysySyopAppServiceTest {

    @Test
    public void printsOneLinePerStaffOfTheKind() throws Exception {
        KysyTestData.registerUser("kysysyop", "KysySyop");
        String no = KysyTestData.unique("S");
        KysyTestData.saveKyosies("2", no + "1", no + "2");
        KysyTestData.saveKyosies("1", no + "3");
        KyosyKyosyokuinRequest request = new KyosyKyosyokuinRequest();
        request.setStaffNoFrom(no + "1");
        request.setStaffNoTo(no + "3");
        request.setKyosyokns(new String[] {"2"});
        request.setJyusyucd("1");
        KysySyopAppService service = ApplicationServiceRegistry.getServiceObject(KysySyopAppService.class);
        String[] lines = KysyTestData.print(service, request);

        // Two lines: the kind "1" row lies inside the range but is filtered out by kind.
        assertEquals(2, lines.length);
        assertEquals("\u8077\u54e1\u540d\u7c3f," + no + "1,,\u6559\u8077\u54e10,\u30ad\u30e7\u30a60,,,,,,,1000000,\u4f4f\u62400,,,,030000000,,,",
                lines[0]);
        // Only the staff number field of the second line is checked, which fixes the order: the
        // row saved second prints after the first.
        assertEquals(no + "2", lines[1].split(",")[1]);
    }
}
