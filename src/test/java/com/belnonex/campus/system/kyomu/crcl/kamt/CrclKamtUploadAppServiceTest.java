/*
 * Uploads 31-column subject rows through UploadTestData.upload and reads the result back through
 * CrclKamuAppService.findKamok under subject kind "1". Before each test a DummyUser is registered
 * globally with the default CrclKamt settings. Each row puts the kind in column 0 and a per-run
 * unique code in column 1, so reruns never meet earlier subjects. The first upload of a code
 * creates the subject. A later upload with a list of flagged columns changes only those columns
 * and leaves the others stored as they were.
 */
package com.belnonex.campus.system.kyomu.crcl.kamt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.kyomu.crcl.kamu.app.CrclKamuAppService;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/**
 * 科目データ取込 (CrclKamt) through UploadAppService as UploadPanel calls it: a subject is registered and then only
 * its flagged columns are updated; a new subject without a name or with credits that are not a number is refused.
 */
public class CrclKamtUploadAppServiceTest {

    /** subject kind, subject code, KAMOKTBL columns KAMNAM_C .. SORT_NO */
    private static final int KAMNAMR = 4;
    /**
     * Column 14 carries the credits, which the tests read back as a BigDecimal.
     */
    private static final int TANI = 14;
    /**
     * Sizes every row array; slots a test does not set stay null.
     */
    private static final int COLUMNS = 31;

    /**
     * Runs before every test, so each upload happens as this user with CrclKamt's default
     * settings.
     */
    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("kamttest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "CrclKamt");
        UserManager.registerGlobal(user);
    }

    /**
     * Passing null gives no flag list; an array lists the column indexes an update may write.
     * Returns the process-state value the upload ended with, which callers compare with the value
     * of PROCESSSTATE_NORMALEND.
     */
    private static String upload(int[] flagged, String[] row) throws Exception {
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE, COLUMNS, flagged, row);
    }

    /**
     * Queries again on every call, keyed by kind "1" to match row[0]; the refusal test relies on
     * it returning null when nothing was stored.
     */
    private static Kamok kamok(String code) {
        return ApplicationServiceRegistry.getServiceObject(CrclKamuAppService.class).findKamok(new KamokPK("1", code));
    }

    @Test
    public void uploadRegistersThenUpdatesASubject() throws Exception {
        // The "T" prefix keeps this code apart from the "F" and "U" codes of the other tests.
        String code = "T" + TestIds.unique(0, 1000000, 1);
        String[] row = new String[COLUMNS];
        row[0] = "1";
        row[1] = code;
        row[2] = "取込科目";
        row[KAMNAMR] = "取込";
        row[TANI] = "2";
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(null, row));
        assertEquals("取込科目", kamok(code).getKamnamC());
        // compareTo is used instead of equals, so a stored value with another scale, such as 2.00,
        // still matches 2.
        assertEquals(0, new BigDecimal("2").compareTo(kamok(code).getTani()));

        String[] update = new String[COLUMNS];
        update[0] = "1";
        update[1] = code;
        update[TANI] = "4";
        // Only the key columns and the credits are flagged, while update[KAMNAMR] stays null; the
        // check below that the stored value "取込" survives shows that unflagged columns are not
        // overwritten.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(new int[] { 0, 1, TANI }, update));
        assertEquals(0, new BigDecimal("4").compareTo(kamok(code).getTani()));
        assertEquals("取込", kamok(code).getKamnamR());
    }

    /** the update flags of row 5 choose the columns of an update; a new row takes all its columns */
    @Test
    public void uploadRegistersAllColumnsOfANewSubjectWhateverTheUpdateFlags() throws Exception {
        String code = "F" + TestIds.unique(0, 1000000, 1);
        String[] row = new String[COLUMNS];
        row[0] = "1";
        row[1] = code;
        row[2] = "取込科目";
        row[TANI] = "2";
        // The flags are the same as in an update, yet column 2 still reaches the stored name, so a
        // new code takes every column.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(new int[] { 0, 1, TANI }, row));
        assertEquals("取込科目", kamok(code).getKamnamC());
    }

    @Test
    public void uploadRefusesANewSubjectWithoutNameOrWithBadCredits() throws Exception {
        String code = "U" + TestIds.unique(0, 1000000, 1);
        String[] row = new String[COLUMNS];
        row[0] = "1";
        row[1] = code;
        // Only the key columns are set, with no name, so the upload must end in a state other than
        // normal end.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        row[2] = "取込科目";
        // A name is present now, but the credits are non-numeric text; the upload is still
        // refused.
        row[TANI] = "二";
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        // Neither refused upload left a subject behind.
        assertNull(kamok(code));
    }
}
