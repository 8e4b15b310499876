/*
 * Sends score rows through UploadTestData.upload with a SiknSskt request that carries only
 * nyusinen, in the mode that creates, updates or deletes. Each test creates its own application,
 * uploads one row at a time, and reads N_NYSEITBL back through nysei(). Results are judged by the
 * returned process state and by the stored score and comment.
 */
package com.belnonex.campus.system.nyusi.sikn.sskt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.NNysei;
import com.belnonex.campus.domain.NNyseiPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;
import com.belnonex.campus.system.nyusi.sikn.sskt.bean.UploadSiknSsktRequest;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 試験成績アップロード (SiknSskt) through UploadAppService with the request of its processing panel (entrance year):
 * an applicant's subject score is registered, updated and deleted; an exam number with no application in the year
 * is refused.
 */
public class SiknSsktUploadAppServiceTest {

    /** exam number, exam kind, subject, N_NYSEITBL columns KESEKFLG .. KAIJYOCD */
    private static final int COLUMNS = 8;

    /**
     * Registers the dummy user with the SiknSskt default properties before each test.
     */
    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("ssktest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SiknSskt");
        UserManager.registerGlobal(user);
    }

    /**
     * Passes null where the second test passes flagged column indices, and COLUMNS as the row
     * width.
     */
    private static String upload(SiknTestData data, String... values) throws Exception {
        UploadSiknSsktRequest request = new UploadSiknSsktRequest();
        request.setNyusinen(data.nyusinen);
        return UploadTestData.upload(request, UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, null,
                values);
    }

    /**
     * Opens a new session for each lookup and closes it in finally. The key uses exam kind 1, the
     * kind every upload here names; a missing row gives null.
     */
    private static NNysei nysei(int siganId, String nyukamcd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return (NNysei) session.get(NNysei.class, new NNyseiPK(siganId, "1", nyukamcd));
        } finally {
            session.close();
        }
    }

    @Test
    public void uploadRegistersUpdatesAndDeletesAScore() throws Exception {
        SiknTestData data = new SiknTestData();
        String jyukenno = "S" + data.baseId;
        // The exam number S plus baseId is the one each upload row names; subject K1 is set up for
        // the exam system after the application.
        int siganId = data.sgnjy(data.kojin("成績受験生"), data.nyusedcd, jyukenno, "1");
        data.nykam("K1");

        // Row values are exam number, exam kind 1, subject K1, a null fourth column and the score
        // 80.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, jyukenno, "1", "K1", null, "80"));
        assertEquals(0, new BigDecimal("80").compareTo(nysei(siganId, "K1").getSoten()));

        // The same key with 90 and the comment 良 as the seventh value updates the existing row
        // instead of adding one.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(),
                upload(data, jyukenno, "1", "K1", null, "90", null, "良"));
        assertEquals(0, new BigDecimal("90").compareTo(nysei(siganId, "K1").getSoten()));
        assertEquals("良", nysei(siganId, "K1").getSyoken());

        // column A flags the row for deletion
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, "1", jyukenno, "1", "K1", null, null, null, null, null));
        // The row is gone, so nysei returns null.
        assertNull(nysei(siganId, "K1"));
    }

    @Test
    public void uploadRegistersANewScoreWithAllItsColumnsWhenOnlySomeAreFlagged() throws Exception {
        SiknTestData data = new SiknTestData();
        String jyukenno = "S" + data.baseId;
        int siganId = data.sgnjy(data.kojin("成績新規"), data.nyusedcd, jyukenno, "1");
        UploadSiknSsktRequest request = new UploadSiknSsktRequest();
        request.setNyusinen(data.nyusinen);
        // Only columns 0, 1, 2 and 4 are flagged, yet the new row still stores the comment 可 from
        // the unflagged seventh value, as checked below.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), UploadTestData.upload(request,
                UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, new int[] { 0, 1, 2, 4 },
                new String[] { jyukenno, "1", "K1", null, "70", null, "可" }));
        assertEquals(0, new BigDecimal("70").compareTo(nysei(siganId, "K1").getSoten()));
        assertEquals("可", nysei(siganId, "K1").getSyoken());
    }

    @Test
    public void uploadRefusesAnExamNumberWithoutApplication() throws Exception {
        SiknTestData data = new SiknTestData();
        // No application exists for X plus baseId, so the upload ends in a state other than normal
        // end.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(
                upload(data, "X" + data.baseId, "1", "K1", null, "80")));
    }
}
