/*
 * Sends rows to the upload service through UploadTestData in create-or-update-or-delete mode and
 * reads the bank's branches back through HojnKinuAppService. Each row is a string array laid out
 * as the class comment lists. A flag array, when given, names the columns an update may change.
 * The first test registers the bank code before uploading; the second leaves it unregistered and
 * expects the upload to fail without writing.
 */
package com.belnonex.campus.system.hojin.hojn.kint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.hojin.hojn.kinu.app.HojnKinuAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 金融機関情報取込 (HojnKint) through UploadAppService as UploadPanel calls it: branches of a registered bank are
 * registered, updated (only the flagged columns) and deleted; a branch of an unknown bank is refused.
 */
public class HojnKintUploadAppServiceTest {

    /** bank code, branch code, H_KINYUTBL columns HSTNAM_C .. HSTFAXNO */
    private static final int HSTNAMC = 2;
    /**
     * Index of the first address cell; its value is read back through getAdressAll.
     */
    private static final int HSTADR1 = 8;
    /**
     * Index of the phone number cell, the only column besides the keys that the second upload
     * flags for update.
     */
    private static final int HSTTELNO = 12;
    /**
     * Length of a data row, cells 0 to 13.
     */
    private static final int COLUMNS = 14;

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("kinttest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "HojnKint");
        UserManager.registerGlobal(user);
    }

    /**
     * Fills only the bank, branch, name and first address; the other cells stay null.
     */
    private static String[] row(String kinyuucd, String honstncd, String name) {
        String[] row = new String[COLUMNS];
        row[0] = kinyuucd;
        row[1] = honstncd;
        row[HSTNAMC] = name;
        row[HSTADR1] = "千代田区1-1";
        return row;
    }

    private static String upload(int[] flagged, String[]... rows) throws Exception {
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, flagged, rows);
    }

    private static List<HKinyu> branches(String kinyuucd) {
        HKinyu query = new HKinyu();
        query.setKinyuucd(kinyuucd);
        return ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class).findHKinyutblList(query);
    }

    @Test
    public void uploadRegistersUpdatesAndDeletesBranches() throws Exception {
        // The bank code must exist before its branches are uploaded, as the second test shows.
        // Passing null for the branch list registers only the code.
        String kinyuucd = "T" + TestIds.unique(0, 1000, 1);
        Code code = new Code();
        code.setCodeKn(KubunHojin.CODE_KINYUU.getValue());
        code.setCodeNo(kinyuucd);
        code.setCodnamC("取込銀行");
        assertTrue(ApplicationServiceRegistry.getServiceObject(HojnKinuAppService.class)
                .createHKinyutblCodeTbl(null, code));

        // Two rows, branches "001" and "002", are both created; "本店" reads back first, with its
        // address.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                upload(null, row(kinyuucd, "001", "本店"), row(kinyuucd, "002", "駅前支店")));
        List<HKinyu> read = branches(kinyuucd);
        assertEquals(2, read.size());
        assertEquals("本店", read.get(0).getHstnamC());
        assertEquals("千代田区1-1", read.get(0).getAdressAll());

        // An update row that carries only the keys and a new phone number.
        String[] tel = new String[COLUMNS];
        tel[0] = kinyuucd;
        tel[1] = "001";
        tel[HSTTELNO] = "0300000000";
        // One cell longer than a data row, with "1" in its first cell and the bank and branch one
        // cell to the right. Sent with the update, it removes branch "002".
        String[] delete = new String[COLUMNS + 1];
        delete[0] = "1";
        delete[1] = kinyuucd;
        delete[2] = "002";
        // Flags 0, 1 and HSTTELNO limit the update to the keys and the phone number, so the name
        // stays "本店" even though the row's name cell is null.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(new int[] { 0, 1, HSTTELNO }, tel, delete));
        read = branches(kinyuucd);
        assertEquals(1, read.size());
        assertEquals("0300000000", read.get(0).getHsttelno());
        assertEquals("本店", read.get(0).getHstnamC());
    }

    @Test
    public void uploadRefusesABranchOfAnUnknownBank() throws Exception {
        String kinyuucd = "U" + TestIds.unique(0, 1000, 1);
        // The result is anything other than normal end, and no branch was written.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row(kinyuucd, "001", "本店"))));
        assertTrue(branches(kinyuucd).isEmpty());
    }
}
