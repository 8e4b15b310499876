/*
 * Drives the facility upload with single rows built as string arrays and checks the result in the
 * facility and classroom tables. Each upload returns a process state that must be normal end.
 * Uploading the same code a second time updates the first row, and a wider row with a leading
 * marker deletes it. Rows are read back through read on a fresh session each time, so they show
 * what the upload committed.
 */
package com.belnonex.campus.system.jikan.jikn.sstt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.UploadTestData;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.app.HelpSstfAppService;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 施設データ取込 (JiknSstt) through UploadAppService as UploadPanel calls it: a classroom facility is registered with
 * its classroom, updated and deleted; a facility in use by a reservation is not deleted.
 */
public class JiknSsttUploadAppServiceTest {

    /** facility code, K_SISETBL columns SSTNAM_C .. SORT_NO, then the classroom columns */
    private static final int SSTBUNKN = 7;
    /**
     * Index of the capacity column. row() fills it with 40, which is read back as the classroom's
     * syuyoJy.
     */
    private static final int SYUYOJY = 11;
    /**
     * Width of a register or update row; delete rows are one column wider.
     */
    private static final int COLUMNS = 34;

    @Before
    public void registerUser() {
        // The JiknSstt defaults are appended to the user's env before the user is registered
        // globally.
        DummyUser user = new DummyUser("ssttest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "JiknSstt");
        UserManager.registerGlobal(user);
    }

    private static String code() {
        // A fresh code per call: "T" plus the TestIds number written in base 36, which keeps the
        // code short.
        return "T" + Long.toString(TestIds.unique(0, 10000000, 1), 36);
    }

    private static String[] row(String code, String name) {
        // Columns not set stay null. Column 7 is 2, the value under which the first test finds a
        // classroom row written beside the facility.
        String[] row = new String[COLUMNS];
        row[0] = code;
        row[1] = name;
        row[SSTBUNKN] = "2";
        row[SYUYOJY] = "40";
        return row;
    }

    private static String[] deleteRow(String code) {
        // One column wider than row(), with "1" in column 0 and the code moved to column 1. The
        // first test shows that uploading it removes both the facility and its classroom.
        String[] row = new String[COLUMNS + 1];
        row[0] = "1";
        row[1] = code;
        return row;
    }

    private static String upload(String[] row) throws Exception {
        // The count passed is COLUMNS even for the wider delete rows.
        return UploadTestData.upload(UploadRequest.SYORI_TYPE.CREATE_OR_UPDATE_OR_DELETE, COLUMNS, null, row);
    }

    @Test
    public void uploadRegistersUpdatesAndDeletesAClassroomFacility() throws Exception {
        String code = code();
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(row(code, "取込教室")));
        assertEquals("取込教室", read(KSiset.class, code).getSstnamC());
        assertEquals(Integer.valueOf(40), read(Kyost.class, code).getSyuyoJy());

        // The same code uploaded again updates rather than duplicates, and the new name reaches
        // both the facility and its classroom.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(row(code, "取込教室2")));
        assertEquals("取込教室2", read(KSiset.class, code).getSstnamC());
        assertEquals("取込教室2", read(Kyost.class, code).getKstnamC());

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(deleteRow(code)));
        assertNull(read(KSiset.class, code));
        assertNull(read(Kyost.class, code));
    }

    /** the facility or classroom row, read through a short session of its own */
    private static <T> T read(Class<T> entity, String code) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Session.get returns null for a missing key, which the checks after the delete rely
            // on. The session is closed before returning, so callers read only fields already
            // loaded.
            return entity.cast(session.get(entity, code));
        } finally {
            session.close();
        }
    }

    @Test
    public void uploadDoesNotDeleteAFacilityInUse() throws Exception {
        String code = code();
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(row(code, "予約済施設")));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // A reservation row pointing at the facility, committed on its own session before the
        // delete upload.
        KStyyh kStyyh = new KStyyh();
        kStyyh.setSisetucd(code);
        session.save(kStyyh);
        session.getTransaction().commit();
        session.close();

        // The delete upload must end in any state other than normal end, and the facility must
        // remain.
        assertFalse(KubunCommon.PROCESSSTATE_NORMALEND.getValue().equals(upload(deleteRow(code))));
        assertNotNull(read(KSiset.class, code));
    }

    /** An uploaded classroom is found by its capacity in the facility help (施設検索ヘルプ) of the reservation screens. */
    @Test
    public void uploadedCapacityIsSearchableInTheFacilityHelp() throws Exception {
        String code = code();
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), upload(row(code, "取込教室")));
        FindSisetListRequest request = new FindSisetListRequest();
        request.setSisetucd(code);
        // The capacity of 40 from row() meets the lower bound of 30, so the search by code finds
        // exactly this facility.
        request.setSyuyoJyFrom(30);
        assertEquals(1, ApplicationServiceRegistry.getServiceObject(HelpSstfAppService.class).findSisetList(request)
                .size());
    }
}
