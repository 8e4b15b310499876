package com.belnonex.campus.system.kyosy.kysy.kyot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;

import org.junit.Before;
import org.junit.Test;

/**
 * 教職員データ取込 (KysyKyot) through UploadAppService as UploadPanel calls it: a new staff number registers the
 * person and the staff row, a known one updates only the columns flagged for update; a new row without a name or
 * with a bad retirement date stops the batch.
 */
public class KysyKyotUploadAppServiceTest {

    /** staff no, names (kanji, kana, english), then the KYOSYTBL columns from SYOMEI_C */
    private static final int KYOSYOKN = 9;
    private static final int TAISYKDY = 13;
    private static final int MAILADD = 14;
    private static final int COLUMNS = 38;

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("kyottest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KysyKyot");
        UserManager.registerGlobal(user);
    }

    @Test
    public void uploadRegistersThenUpdatesStaff() throws Exception {
        String no = KysyTestData.unique("T");
        String[] row = new String[COLUMNS];
        row[0] = no;
        row[1] = "取込教員";
        row[2] = "トリコミ";
        row[KYOSYOKN] = "1";
        row[TAISYKDY] = "2026/03/31";
        // a second new person in the same file gets a person id of its own
        String[] second = new String[COLUMNS];
        second[0] = KysyTestData.unique("T");
        second[1] = "取込教員二";
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(null, row, second));
        KyosyAppService kyosyService = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        assertEquals("取込教員二", kyosyService.findUniqueKyosyByStaffNo(second[0]).getKojin().getShimeiC());
        Kyosy kyosy = kyosyService.findUniqueKyosyByStaffNo(no);
        assertEquals("取込教員", kyosy.getKojin().getShimeiC());
        assertEquals("1", kyosy.getKyosyokn());
        assertEquals("2026/03/31", DateUtil.convertDateToString(kyosy.getTaisykdy()));

        // only the mail column is flagged: the name and kind stay
        String[] update = new String[COLUMNS];
        update[0] = no;
        update[MAILADD] = "kyot@example.jp";
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(new int[] { 0, MAILADD }, update));
        kyosy = kyosyService.findUniqueKyosyByStaffNo(no);
        assertEquals("kyot@example.jp", kyosy.getMailAdd());
        assertEquals("1", kyosy.getKyosyokn());
        assertEquals("取込教員", kyosy.getKojin().getShimeiC());
    }

    @Test
    public void uploadRefusesANewRowWithoutNameOrWithABadDate() throws Exception {
        String no = KysyTestData.unique("U");
        String[] row = new String[COLUMNS];
        row[0] = no;
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        row[1] = "取込職員";
        row[TAISYKDY] = "2026/13/45";
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        assertNull(ApplicationServiceRegistry.getServiceObject(KyosyAppService.class).findUniqueKyosyByStaffNo(no));
    }

    private static String upload(int[] flagged, String[]... rows) throws Exception {
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE, COLUMNS, flagged, rows);
    }
}
