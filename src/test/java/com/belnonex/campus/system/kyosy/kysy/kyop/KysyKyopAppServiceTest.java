/*
 * Tests the teacher roster print with seeded teachers, comparing whole output lines. In the first
 * test the same request and service are printed twice, with only the address kind changed. The
 * second print shows that a teacher with no address of that kind still gets a line, with empty
 * address columns, instead of being left out. The second test checks that a teacher whose address
 * was moved appears once, with the new address only.
 */
package com.belnonex.campus.system.kyosy.kysy.kyop;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyosy.common.bean.KyosyKyosyokuinRequest;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.kyop.app.KysyKyopAppService;

import java.util.Arrays;

import org.junit.Test;

/**
 * 教員名簿印刷: one line per teacher of the condition, with the address of the chosen kind (empty when the
 * teacher has none).
 */
public class KysyKyopAppServiceTest {

    @Test
    public void printsOneLinePerTeacherWithTheChosenAddress() throws Exception {
        KysyTestData.registerUser("kysykyop", "KysyKyop");
        String no = KysyTestData.unique("K");
        KysyTestData.saveKyosies("1", no + "1", no + "2");
        KyosyKyosyokuinRequest request = new KyosyKyosyokuinRequest();
        request.setStaffNoFrom(no + "1");
        request.setStaffNoTo(no + "2");
        request.setJyusyucd("1");
        KysyKyopAppService service = ApplicationServiceRegistry.getServiceObject(KysyKyopAppService.class);
        String[] lines = KysyTestData.print(service, request);

        // Two teachers in the range give two lines. Each line starts with a fixed header field and
        // then the staff number, name, kana, postal code, address and phone from the test data.
        assertEquals(2, lines.length);
        assertEquals("\u6559\u54e1\u540d\u7c3f," + no + "1,,\u6559\u8077\u54e10,\u30ad\u30e7\u30a60,,,,,1000000,\u4f4f\u62400,,,,030000000,,,",
                lines[0]);

        // The seeded rows have no address of kind "9", yet the line count below stays 2, because
        // teachers are printed even without a matching address.
        request.setJyusyucd("9");
        lines = KysyTestData.print(service, request);
        assertEquals(2, lines.length);
        // Every column after the name and kana is empty, because the teacher has no address of the
        // requested kind.
        assertEquals("\u6559\u54e1\u540d\u7c3f," + no + "2,,\u6559\u8077\u54e11,\u30ad\u30e7\u30a61,,,,,,,,,,,,,", lines[1]);
    }

    @Test
    public void printsATeacherWhoMovedOnceWithTheCurrentAddress() throws Exception {
        KysyTestData.registerUser("kysykyop", "KysyKyop");
        String no = KysyTestData.unique("K");
        int[] ids = KysyTestData.saveKyosies("1", no + "1");
        KysyTestData.moveAddress(ids[0], "\u5225\u4f4f\u6240");
        KyosyKyosyokuinRequest request = new KyosyKyosyokuinRequest();
        request.setStaffNoFrom(no + "1");
        request.setStaffNoTo(no + "1");
        request.setJyusyucd("1");
        String[] lines = KysyTestData.print(ApplicationServiceRegistry.getServiceObject(KysyKyopAppService.class), request);

        // Comparing whole lists checks both that there is exactly one line and what it holds, so a
        // duplicate line for the old address would fail here.
        assertEquals(Arrays.asList("\u6559\u54e1\u540d\u7c3f," + no + "1,,\u6559\u8077\u54e10,\u30ad\u30e7\u30a60,,,,,,"
                + "\u5225\u4f4f\u6240,,,,,,,"), Arrays.asList(lines));
    }
}
