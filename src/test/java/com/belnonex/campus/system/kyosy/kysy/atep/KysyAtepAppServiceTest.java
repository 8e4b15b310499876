/*
 * Tests the staff address label print by seeding staff rows through KysyTestData, filling a
 * KysyAtepRequest, and reading the print back as an array of output lines. The first test reuses
 * one request and one service object for three prints and changes only some setters between them,
 * so each later assertion depends on the values left over from the earlier print. The second test
 * gives one staff member a new address before printing and expects a single label that carries
 * only that address.
 */
package com.belnonex.campus.system.kyosy.kysy.atep;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.common.ui.swing.AtepNameOutputMode;
import com.belnonex.campus.system.kyosy.common.bean.KyosyJyusyAtenaMode;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;
import com.belnonex.campus.system.kyosy.kysy.atep.app.KysyAtepAppService;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;

import org.junit.Test;

/**
 * 教職員住所宛名ラベル: one label per staff member with an address of the chosen kind, after blank labels up to
 * the start position; the addressee follows the mode (staff / resident / both), the name mode and the honorific.
 */
public class KysyAtepAppServiceTest {

    @Test
    public void printsOneLabelPerStaffAddress() throws Exception {
        KysyTestData.registerUser("kysyatep", "KysyAtep");
        // The from/to staff number range is built from this prefix, so the print covers only the
        // rows saved on the next line.
        String no = KysyTestData.unique("A");
        KysyTestData.saveKyosies("1", no + "1", no + "2");
        KysyAtepRequest request = new KysyAtepRequest();
        request.setStaffNoFrom(no + "1");
        request.setStaffNoTo(no + "2");
        request.setJyusyucd("1");
        // Start position 2 makes the print emit one blank label before the first staff label, so
        // two staff give three lines.
        request.setPosition(2);
        request.setAtenaMode(KyosyJyusyAtenaMode.RENMEI);
        request.setShimeiOutputMode(AtepNameOutputMode.IPPAN);
        request.setKeisyo(KysyAtepRequest.KEISYO_TYPE.SONOTA);
        request.setInputKeisyo("\u69d8\u65b9");
        request.setTelOutputFlg("1");
        KysyAtepAppService service = ApplicationServiceRegistry.getServiceObject(KysyAtepAppService.class);
        String[] lines = KysyTestData.print(service, request);

        // 3 = 1 blank label + 2 staff labels; the blank label has the same nine columns as a staff
        // label, all empty.
        assertEquals(3, lines.length);
        assertEquals(",,,,,,,,", lines[0]);
        // The label ends with the staff number. The family name and the staff name each carry the
        // free honorific set by setInputKeisyo, and the phone column is filled because the phone
        // flag is "1".
        assertEquals("1000000,\u4f4f\u62400,,,,\u5bb6\u65cf0 \u69d8\u65b9,\u6559\u8077\u54e10 \u69d8\u65b9,030000000," + no + "1",
                lines[1]);

        // staff mode with the certificate name and 先生, no phone; an address kind nobody has gives no label
        request.setPosition(1);
        request.setAtenaMode(KyosyJyusyAtenaMode.KYOSYOKUIN);
        request.setShimeiOutputMode(AtepNameOutputMode.SYOMEI);
        request.setKeisyo(KysyAtepRequest.KEISYO_TYPE.SENSE);
        // With a null phone flag, the phone column is empty in the line checked below.
        request.setTelOutputFlg(null);
        lines = KysyTestData.print(service, request);
        // Position 1 means there is no blank label, so the two staff members give exactly two
        // lines.
        assertEquals(2, lines.length);
        assertEquals("1000001,\u4f4f\u62401,,,,\u8a3c\u660e1 \u5148\u751f,,," + no + "2", lines[1]);
        // The address kind is switched to one the seeded rows lack; from here only the process
        // state is checked, not any lines.
        request.setJyusyucd("9");
        // nobody has such an address: the print ends with "no data"
        assertEquals(KubunCommon.PROCESSSTATE_USERERROR.getValue(), KysyTestData.printState(service, request));
    }

    @Test
    public void printsOneLabelAtTheCurrentAddressOfAStaffMemberWhoMoved() throws Exception {
        KysyTestData.registerUser("kysyatep", "KysyAtep");
        String no = KysyTestData.unique("M");
        int[] ids = KysyTestData.saveKyosies("1", no + "1");
        // moveAddress gives the staff member a different address, so the old address data must not
        // produce a second label.
        KysyTestData.moveAddress(ids[0], "\u5225\u4f4f\u6240");
        KysyAtepRequest request = new KysyAtepRequest();
        request.setStaffNoFrom(no + "1");
        request.setStaffNoTo(no + "1");
        request.setJyusyucd("1");
        request.setPosition(1);
        request.setAtenaMode(KyosyJyusyAtenaMode.KYOSYOKUIN);
        request.setShimeiOutputMode(AtepNameOutputMode.SYOMEI);
        request.setKeisyo(KysyAtepRequest.KEISYO_TYPE.SENSE);
        String[] lines = KysyTestData.print(ApplicationServiceRegistry.getServiceObject(KysyAtepAppService.class), request);

        // One line only: position 1 adds no blank label, and the postal code column is empty for
        // the new address.
        assertEquals(1, lines.length);
        assertEquals(",\u5225\u4f4f\u6240,,,,\u8a3c\u660e0 \u5148\u751f,,," + no + "1", lines[0]);
    }
}
