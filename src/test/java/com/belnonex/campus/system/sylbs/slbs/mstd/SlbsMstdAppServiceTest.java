/*
 * Tests the table-by-table master export. setUp seeds a curriculum with one subject field and
 * writes a definition into CODE_TBL with MERGE. MERGE is keyed on CODE_KN and CODE_NO, so reruns
 * overwrite the definition instead of adding rows. Each test finds candidates through the service
 * and passes them as batch targets to a download method. csvOf requires a normal end and returns
 * the written data as a string. The test then checks the string for quoting, column order and
 * field count.
 */
package com.belnonex.campus.system.sylbs.slbs.mstd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.mstd.app.SlbsMstdAppService;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.mstd.bean.KyosyBatchRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * シラバスマスタのテーブル別出力: the candidates of a table are found and the chosen rows written to CSV
 * with all their columns, padded to the column count the master import reads.
 */
public class SlbsMstdAppServiceTest {

    /**
     * Fetched from the registry again before every test.
     */
    private SlbsMstdAppService service;

    /**
     * Curriculum code seeded by setUp with the names 'w3f' and 'w3fr' and one subject field.
     */
    private String crclumcd;

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("w3ftest");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
        service = ApplicationServiceRegistry.getServiceObject(SlbsMstdAppService.class);

        // The code is "T" followed by a value from TestIds.unique.
        crclumcd = "T" + TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C, CRCNAM_R) VALUES (:cr, 0, 'w3f', 'w3fr')")
            .setString("cr", crclumcd).executeUpdate();
        // The subject field has code "01", lower levels "00", and short name 'w3fbunya'.
        session.createSQLQuery("INSERT INTO S_BUNYA (CRCLUMCD, BUNYACD1, BUNYACD2, BUNYACD3, BUNYACD, BUNNAM_R, UPDATENO)"
            + " VALUES (:cr, '01', '00', '00', '01', 'w3fbunya', 0)").setString("cr", crclumcd).executeUpdate();
        // the definition of the subject-field table among the import targets
        session.createSQLQuery("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C, HYOUJIKN, CDKAN_12, CDKAN_13, CDKAN_14)"
            + " KEY (CODE_KN, CODE_NO) VALUES ('SB901', '05', 0, 'S_BUNYA', :hyouji, 'S_BUNYA', '20', '1,2,3,4')")
            .setString("hyouji", KubunCommon.HYOUJI_YES.getValue()).executeUpdate();
        // This commit also covers the MERGE-written definition (kind 'SB901', number '05'), so the
        // subject-field download can read it.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void chosenTableRowIsWrittenWithAllColumns() throws Exception {
        // The Code has the same definition the deletion service test uses for the generic
        // curriculum path.
        Code code = new Code();
        code.setComp_id(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), KubunSyllabus.TARGET_TABLE_CRCLM.getValue()));
        code.setCdkan12("S_CRCLM");
        code.setCdkan13("9");
        code.setCdkan14("1");
        code.setCdkan16("CRCLUMCD,CRCNAM_C");
        code.setCdkan18("CRCLUMCD");
        CommonTargetRequest req = new CommonTargetRequest();
        req.setCode(code);
        Map<String, Object> where = new HashMap<String, Object>();
        where.put("crclumcd", crclumcd);
        req.setWhere(where);
        List<CommonTargetBean> found = service.findCommonTargetBeanList(req);
        assertEquals(1, found.size());
        // attr2 is expected to hold 'w3f', the CRCNAM_C value seeded in setUp.
        assertEquals("w3f", found.get(0).get("attr2"));

        CommonBatchRequest batchRequest = new CommonBatchRequest();
        batchRequest.setCode(code);
        batchRequest.setTargets(found);
        String csv = csvOf(service.downloadCommonCSV(batchRequest));
        // Values are quoted and comma-separated, starting with code, CRCNAM_C and CRCNAM_R in that
        // order.
        assertTrue(csv, csv.startsWith("\"" + crclumcd + "\",\"w3f\",\"w3fr\","));
        // The trimmed output of one row must split into nine comma-separated fields. This counts
        // commas, so a value with a comma would change the count.
        assertEquals(9, csv.trim().split(",").length);
    }

    @Test
    public void chosenBunyaIsWrittenByItsTargetTableDefinition() throws Exception {
        BunyaTargetRequest req = new BunyaTargetRequest();
        req.setCrclmcds(new String[] {crclumcd});
        List<BunyaTargetBean> found = service.findBunyaTargetBeanList(req);
        assertEquals(1, found.size());
        assertEquals("w3fbunya", found.get(0).getBunnamR());

        BunyaBatchRequest batchRequest = new BunyaBatchRequest();
        batchRequest.setTargets(Collections.singletonList(found.get(0)));
        String csv = csvOf(service.downloadBunyaCSV(batchRequest));
        // The line starts with the curriculum code, then "01", "00", "00", "01", in the seeded key
        // order. The short name appears later on the same line.
        assertTrue(csv, csv.startsWith("\"" + crclumcd + "\",\"01\",\"00\",\"00\",\"01\","));
        assertTrue(csv, csv.contains("w3fbunya"));
    }

    @Test
    public void chosenTeacherStudentAndRegistrationAreWrittenByTheirKeys() throws Exception {
        // The id is drawn from a base separate from the other tests.
        int id = TestIds.unique(800000, 10000, 10);
        String cd = "K" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Writes three definitions with MERGE: S_KYOSY as "01", S_GAKSE as "02" and S_GAKRISYU as
        // "07". Each has cdkan13 '30' and its key column list ("1" or "1,2,3,4") in CDKAN_14.
        for (String[] def : new String[][] {{"01", "S_KYOSY", "1"}, {"02", "S_GAKSE", "1"}, {"07", "S_GAKRISYU", "1,2,3,4"}}) {
            session.createSQLQuery("MERGE INTO CODE_TBL (CODE_KN, CODE_NO, UPDATENO, CODNAM_C, HYOUJIKN, CDKAN_12, CDKAN_13, CDKAN_14)"
                + " KEY (CODE_KN, CODE_NO) VALUES ('SB901', :no, 0, :t, :hyouji, :t, '30', :pk)")
                .setString("no", def[0]).setString("t", def[1]).setString("pk", def[2])
                .setString("hyouji", KubunCommon.HYOUJI_YES.getValue()).executeUpdate();
        }
        SlbsBatchTestHelper.insertKyosy(session, id);
        session.createSQLQuery("INSERT INTO S_GAKSE (GAKSE_ID, UPDATENO, KOJIN_ID, GAKSEKNO, SHIMEI_C, NYGKSTND)"
            + " VALUES (:id, 0, :id, :no, 'w3f', 2026)").setInteger("id", id).setString("no", "G" + id).executeUpdate();
        // The lecture gets code cd and the name "w3f".
        SlbsBatchTestHelper.insertKougi(session, cd, "w3f");
        SlbsBatchTestHelper.insertRegistration(session, id, cd);
        session.getTransaction().commit();
        session.close();

        KyosyTargetRequest kyosyReq = new KyosyTargetRequest();
        // This test writes no staff number itself. The search depends on the teacher row from
        // insertKyosy carrying "H63" + id.
        kyosyReq.setStaffNo("H63" + id);
        KyosyBatchRequest kyosy = new KyosyBatchRequest();
        kyosy.setTargets(service.findKyosyTargetBeanList(kyosyReq));
        // The teacher line must start with the id and then the staff number.
        assertTrue(csvOf(service.downloadKyosyCSV(kyosy)).startsWith("\"" + id + "\",\"H63" + id + "\","));

        GakseTargetRequest gakseReq = new GakseTargetRequest();
        gakseReq.setGaksekno("G" + id);
        List<GakseTargetBean> students = service.findGakseTargetBeanList(gakseReq);
        GakseBatchRequest gakse = new GakseBatchRequest();
        gakse.setTargets(students);
        // The student number must appear directly before the seeded name 'w3f'.
        assertTrue(csvOf(service.downloadGakseCSV(gakse)).contains("\"G" + id + "\",\"w3f\""));

        GakrisyuTargetRequest risyuReq = new GakrisyuTargetRequest();
        // No registration year is set here, unlike the deletion test.
        risyuReq.setGaksekno("G" + id);
        List<GakrisyuTargetBean> registrations = service.findGakrisyuTargetBeanList(risyuReq);
        GakrisyuBatchRequest risyu = new GakrisyuBatchRequest();
        risyu.setTargets(registrations);
        // The registration line starts with id, "2026", "1" and the lecture code, all written by
        // the helper inserts.
        assertTrue(csvOf(service.downloadGakrisyuCSV(risyu)).startsWith("\"" + id + "\",\"2026\",\"1\",\"" + cd + "\","));
    }

    /**
     * Requires the batch's normal end and returns the data it registered for download as a string.
     */
    private static String csvOf(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        return BatchTestSupport.downloadData(batst);
    }
}
