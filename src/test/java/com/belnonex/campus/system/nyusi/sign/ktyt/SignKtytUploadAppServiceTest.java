/*
 * Uploads school report ratings and reads back what is stored. Each upload hands
 * UploadTestData.upload an UploadSignKtytRequest with the entrance year, the
 * CREATE_OR_UPDATE_OR_DELETE process type, three columns and the cells of one row. The returned
 * process state is compared with PROCESSSTATE_NORMALEND. After an upload, kouty reads the
 * applicant's NKouty for item "01" in a new Hibernate session. Ratings are compared with
 * BigDecimal.compareTo, which ignores scale. A dummy user with the SignKtyt defaults is registered
 * before each test.
 */
package com.belnonex.campus.system.nyusi.sign.ktyt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.NKouty;
import com.belnonex.campus.domain.NKoutyPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.nyusi.sign.ktyt.bean.UploadSignKtytRequest;
import com.belnonex.campus.system.nyusi.sign.ktyt.ui.swing.SignKtytSyoriknPanel;
import com.belnonex.campus.system.nyusi.sikn.SiknTestData;

import java.math.BigDecimal;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 調査書アップロード (SignKtyt) through UploadAppService with the request of its processing panel (entrance year): an
 * applicant's school report rating is registered, updated and deleted; an exam number with no application in the
 * year is refused.
 */
public class SignKtytUploadAppServiceTest {

    /** exam number, report item code, rating */
    private static final int COLUMNS = 3;

    @Before
    public void registerUser() {
        DummyUser user = new DummyUser("ktyttest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "SignKtyt");
        UserManager.registerGlobal(user);
    }

    /**
     * Builds a request carrying only the entrance year and uploads the values as one row. It
     * returns the process state as a string.
     */
    private static String upload(SiknTestData data, String... values) throws Exception {
        UploadSignKtytRequest request = new UploadSignKtytRequest();
        request.setNyusinen(data.nyusinen);
        return UploadTestData.upload(request, UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, null,
                values);
    }

    /**
     * Looks up the NKouty by applicant id and item code "01" in a session of its own. Hibernate's
     * get returns null when there is no row, which is how a deletion is seen. The finally block
     * closes the session even if get throws.
     */
    private static NKouty kouty(int siganId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return (NKouty) session.get(NKouty.class, new NKoutyPK(siganId, "01"));
        } finally {
            session.close();
        }
    }

    @Test
    public void uploadRegistersUpdatesAndDeletesARating() throws Exception {
        SiknTestData data = new SiknTestData();
        // The exam number is "K" plus the data's baseId, and the applicant is created with that
        // number in the data's exam.
        String jyukenno = "K" + data.baseId;
        int siganId = data.sgnjy(data.kojin("調査書受験生"), data.nyusedcd, jyukenno, "1");

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, jyukenno, "01", "4.2"));
        // compareTo gives 0 for equal values whatever their scale, so a stored 4.20 also passes,
        // where equals would fail.
        assertEquals(0, new BigDecimal("4.2").compareTo(kouty(siganId).getHyotei()));

        // A second upload with the same exam number and item updates the rating: the read by the
        // same key now gives 4.5.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, jyukenno, "01", "4.5"));
        assertEquals(0, new BigDecimal("4.5").compareTo(kouty(siganId).getHyotei()));

        // column A flags the row for deletion
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, "1", jyukenno, "01", null));
        assertNull(kouty(siganId));
    }

    @Test
    public void anUpdateKeepsTheRatingOfARowLeftBlankAsTheScreenSkipsBlanks() throws Exception {
        SiknTestData data = new SiknTestData();
        String jyukenno = "K" + data.baseId;
        int siganId = data.sgnjy(data.kojin("調査書受験生"), data.nyusedcd, jyukenno, "1");
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, jyukenno, "01", "4.2"));

        // the processing panel (year from the 入試 setting) offers no 空白上書き box: its request skips blank cells
        UserManager.get().getEnv().set(KubunCommon.UNYOU_NYUSI, "nyusinen", String.valueOf(data.nyusinen));
        // The panel takes its year from the nyusinen set in the environment on the line above, so
        // that line must come first. The request it builds skips the null rating cell.
        UploadSignKtytRequest request = new SignKtytSyoriknPanel().mappingToRequest(new UploadSignKtytRequest());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), UploadTestData.upload(request,
                UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, null, new String[] { jyukenno, "01", null }));
        // The blank cell left the stored rating unchanged.
        assertEquals(0, new BigDecimal("4.2").compareTo(kouty(siganId).getHyotei()));
    }

    @Test
    public void uploadRegistersARatingWhenOnlyAnInvalidApplicationHasOne() throws Exception {
        SiknTestData data = new SiknTestData();
        String jyukenno = "K" + data.baseId;
        // This first application is made invalid by YUKRECKN = '1' and given its own rating row.
        // The valid application created next has the same exam number.
        int invalid = data.sgnjy(data.kojin("調査書旧出願"), data.nyusedcd, jyukenno, "1");
        SiknTestData.sql("UPDATE N_SGNJYTBL SET YUKRECKN = '1' WHERE SIGAN_ID = " + invalid);
        SiknTestData.sql("INSERT INTO N_KOUTYTBL (SIGAN_ID, KTYOSACD, HYOTEI, UPDATENO) VALUES (" + invalid
                + ", '01', 3, 1)");
        // The upload must land on this valid application, even though the invalid one with the
        // same exam number already holds a rating.
        int siganId = data.sgnjy(data.kojin("調査書受験生"), data.nyusedcd, jyukenno, "1");

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(data, jyukenno, "01", "4.2"));
        assertEquals(0, new BigDecimal("4.2").compareTo(kouty(siganId).getHyotei()));
    }

    @Test
    public void uploadRefusesAnExamNumberWithoutApplication() throws Exception {
        SiknTestData data = new SiknTestData();
        // "X" plus baseId matches no application in the year, so the upload ends in any state but
        // normal end.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(data, "X" + data.baseId, "01", "4")));
    }
}
