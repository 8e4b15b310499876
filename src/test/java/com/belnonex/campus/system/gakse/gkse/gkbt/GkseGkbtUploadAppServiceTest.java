/*
 * Drives the GkseGkbt upload through UploadTestData with CREATE_OR_UPDATE and reads the results
 * back with GakseAppService.findGakse. Each input row is a String array of COLUMNS cells, indexed
 * by the constants below. The first test creates one student and then partially updates it. The
 * second feeds two bad rows and checks that no student was stored.
 */
package com.belnonex.campus.system.gakse.gkse.gkbt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;

import org.junit.Before;
import org.junit.Test;

/**
 * 学籍データ取込 (GkseGkbt) through UploadAppService as UploadPanel calls it: a new student number registers
 * the person and the student, a known one updates only the flagged columns; an unknown curriculum or a year that is
 * not a number stops the batch.
 */
public class GkseGkbtUploadAppServiceTest {

    /** student no, names (kanji, kana, english), the GAKSETBL columns from GAKSE_NO, curriculum, affiliation */
    private static final int GRADECD = 7;
    private static final int NYGKSTND = 9;
    private static final int MAILADD = 18;
    private static final int CRCLUMCD = 30;
    /**
     * This is the width of every row; cells that are not set stay null.
     */
    private static final int COLUMNS = 37;

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("gkbttest");
        // The default function properties of GkseGkbt are added to the dummy user's environment
        // before the user is registered globally, so the upload runs with them.
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "GkseGkbt");
        UserManager.registerGlobal(user);
    }

    @Test
    public void uploadRegistersThenUpdatesStudents() throws Exception {
        String no = GkseTestData.unique("B");
        String[] row = new String[COLUMNS];
        row[0] = no;
        row[1] = "取込学生";
        row[GRADECD] = "1";
        row[NYGKSTND] = "2026";
        // The first upload passes a null flag list and carries only the number, name, grade and
        // year cells.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(null, row));
        GakseAppService gakseService = ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
        Gakse gakse = gakseService.findGakse(no);
        assertEquals("取込学生", gakse.getKojin().getShimeiC());
        assertEquals("1", gakse.getGradeCd());
        assertEquals(Integer.valueOf(2026), gakse.getNygkstnd());

        String[] update = new String[COLUMNS];
        update[0] = no;
        update[GRADECD] = "2";
        update[MAILADD] = "gkbt@example.jp";
        // Only cells 0, 7 and 18 are flagged: the number as key, the grade going from 1 to 2, and
        // the mail address. Year cell 9 is null in this row but unflagged, so 2026 survives to the
        // last assertion.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(new int[] { 0, GRADECD, MAILADD }, update));
        gakse = gakseService.findGakse(no);
        assertEquals("2", gakse.getGradeCd());
        assertEquals("gkbt@example.jp", gakse.getMailAdd());
        assertEquals(Integer.valueOf(2026), gakse.getNygkstnd());
    }

    @Test
    public void uploadRefusesAnUnknownCurriculumOrABadYear() throws Exception {
        String no = GkseTestData.unique("C");
        String[] row = new String[COLUMNS];
        row[0] = no;
        row[1] = "取込学生";
        row[CRCLUMCD] = "ZZ" + no;
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        // The curriculum cell is cleared so that the second row fails only on the year.
        row[CRCLUMCD] = null;
        row[NYGKSTND] = "年度";
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(null, row)));
        // Neither refused row left a student under this number.
        assertNull(ApplicationServiceRegistry.getServiceObject(GakseAppService.class).findGakse(no));
    }

    private static String upload(int[] flagged, String[] row) throws Exception {
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE, COLUMNS, flagged, row);
    }
}
