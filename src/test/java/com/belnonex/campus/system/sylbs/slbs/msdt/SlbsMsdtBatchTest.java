/*
 * Runs the master data import batch end to end, against the curriculum table by default, and
 * checks the result through the curriculum service or through plain SQL. row builds one curriculum
 * CSV row. The two-argument upload describes the curriculum target as a code entry, and the
 * three-argument upload packs any target and rows into a request, starts the batch by class name,
 * waits for it to end and requires a normal end. Unlike the lecture import, the rows go in with no
 * heading row. The staff test commits its own person and staff rows before it uploads.
 */
package com.belnonex.campus.system.sylbs.slbs.msdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.app.SCrclmAppService;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.upload.UploadRequest;
import com.belnonex.campus.frameworkx.upload.app.UploadAppService;
import com.belnonex.campus.system.sylbs.slbs.msdt.bean.SlbsMsdtRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * マスタデータ取込: CSV rows are added to, updated in and deleted from the chosen master table.
 */
public class SlbsMsdtBatchTest {

    /**
     * Each test runs under this dummy user, registered globally with the default operating
     * properties.
     */
    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w3ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void curriculumRowsAreAddedUpdatedAndDeleted() throws Exception {
        String cd = "M" + TestIds.unique(0, 1000000, 1);
        // Add stores the new code with its name.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, row(cd, "w3f-add", "0"));
        assertEquals("w3f-add", find(cd).getCrcnamC());

        // Add-update overwrites the name of the existing row.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_ADDUPDATE, row(cd, "w3f-upd", "0"));
        assertEquals("w3f-upd", find(cd).getCrcnamC());

        // Update with "1" as the delete flag at index 7 removes the row.
        upload(KubunSyllabus.IMPORT_TYPE_MODE_UPDATE, row(cd, "w3f-upd", "1"));
        assertNull(find(cd));
    }

    @Test
    public void aRowThatCannotBeStoredIsLoggedAndTheNextRowsAreAdded() throws Exception {
        String cd = "M" + TestIds.unique(0, 1000000, 1);
        List<String> bad = row(cd + "x", "w3f-bad", "0");
        // "x" at index 5, where a good row holds "1", keeps this row from being stored.
        bad.set(5, "x");
        Batst batst = upload(KubunSyllabus.IMPORT_TYPE_MODE_ADD, bad, row(cd, "w3f-add", "0"));
        // バッチ状況 shows the file's rows as planned and the row stored as done
        assertEquals(2, batst.getBatcntY().intValue());
        assertEquals(1, batst.getBatcntJ().intValue());
        assertNull(find(cd + "x"));
        // The row after the failed one is still added.
        assertEquals("w3f-add", find(cd).getCrcnamC());
    }

    @Test
    public void aStaffRowWithItsDeleteFlagDeletesTheStaffMember() throws Exception {
        // Both ids are offset by 930000000, and the staff number is "W3F" followed by the same
        // unique number.
        int id = TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The person and staff rows that the delete row has to find, committed before the upload.
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, SHIMEI_C, UPDATENO) VALUES (:id, 'w3f', 0)")
            .setInteger("id", 930000000 + id).executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, KOJIN_ID, STAFF_NO, UPDATENO) VALUES (:id, :kojin, :no, 0)")
            .setInteger("id", 930000000 + id).setInteger("kojin", 930000000 + id).setString("no", "W3F" + id)
            .executeUpdate();
        session.getTransaction().commit();
        session.close();

        // 62 empty entries; the "1" appended below makes 63, the same figure that cdkan13 is set
        // to.
        List<String> staff = new ArrayList<String>();
        for (int i = 0; i < 62; i++) {
            staff.add("");
        }
        // Index 0 and index 1 carry the staff id and the person id, which are equal; index 2
        // carries the staff number inserted above.
        staff.set(0, String.valueOf(930000000 + id));
        staff.set(1, String.valueOf(930000000 + id));
        staff.set(2, "W3F" + id);
        staff.set(36, "1");
        staff.set(37, "w3f" + id);
        staff.set(38, String.valueOf(930000000 + id));
        // The 63rd entry is the delete flag.
        staff.add("1");
        // This target points at KYOSYTBL instead of the curriculum table and, unlike the
        // curriculum target, leaves cdkan15 unset.
        Code target = new Code();
        target.setComp_id(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), KubunSyllabus.TARGET_TABLE_KYOSY.getValue()));
        target.setCdkan12("KYOSYTBL");
        target.setCdkan13("63");
        target.setCdkan14("1");
        upload(target, KubunSyllabus.IMPORT_TYPE_MODE_UPDATE, staff);

        // Counts the staff row with plain SQL in a new session after the batch has ended.
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number left = (Number) session.createSQLQuery("SELECT COUNT(*) FROM KYOSYTBL WHERE KYOSYOID = :id")
            .setInteger("id", 930000000 + id).uniqueResult();
        session.close();
        assertEquals(0, left.intValue());
    }

    private List<String> row(String cd, String name, String deleteFlg) {
        // Eight entries: the code, the name twice, two empty entries, "1" at index 5 and at index
        // 6, and the delete flag at index 7.
        return new ArrayList<String>(Arrays.asList(cd, name, name, "", "", "1", "1", deleteFlg));
    }

    /**
     * The curriculum target names S_CRCLM in cdkan12 and "8" in cdkan13, the same count as the
     * entries row() builds.
     */
    private Batst upload(Kubun mode, List<String>... rows) throws Exception {
        Code target = new Code();
        target.setComp_id(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), KubunSyllabus.TARGET_TABLE_CRCLM.getValue()));
        target.setCdkan12("S_CRCLM");
        target.setCdkan13("8");
        target.setCdkan14("1");
        target.setCdkan15("1");
        return upload(target, mode, rows);
    }

    private Batst upload(Code target, Kubun mode, List<String>... rows) throws Exception {
        SlbsMsdtRequest request = new SlbsMsdtRequest();
        request.setTargetDataCode(target);
        request.setImportMode(mode);
        // The file path stays s_crclm.csv for the staff upload as well; the rows themselves come
        // from setCsvlines.
        request.setFilePath("s_crclm.csv");
        // Each row becomes one CSV line as given, with no heading row added.
        List<List<String>> lines = new ArrayList<List<String>>(Arrays.asList(rows));
        request.setCsvlines(lines);
        request.setUploadClassName("com.belnonex.campus.system.sylbs.slbs.msdt.app.SlbsMsdtBatch");
        request.setLogType(UploadRequest.LOG_TYPE.ALL_LOG);
        long batchId = ApplicationServiceRegistry.getServiceObject(UploadAppService.class).upload(request);
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        // Each upload must end normally, so a row that cannot be stored shows in the counts and
        // not in the batch state.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return batst;
    }

    /**
     * Finds the curriculum by its code; the delete checks rely on this being null when there is
     * none.
     */
    private SCrclm find(String cd) {
        SCrclmAppService service = ApplicationServiceRegistry.getServiceObject(SCrclmAppService.class);
        CrclmBean bean = new CrclmBean();
        bean.setCrclumcd(cd);
        return service.findSCrclm(bean);
    }
}
