/*
 * Tests the master-data deletion service table by table. Each test seeds rows with native SQL in a
 * session it commits and closes, then finds them through that table's find method. It passes the
 * found beans as the targets of a batch request and uses assertEnded to require a normal end. It
 * then checks, with count, that the rows are gone. Keys are built from a letter prefix plus a
 * value from TestIds.unique.
 */
package com.belnonex.campus.system.sylbs.slbs.msdb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.bean.BunyaTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.CommonTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakrisyuTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.GakseTargetRequest;
import com.belnonex.campus.domain.syllabus.bean.KyosyTargetRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.common.bean.BunyaTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakrisyuTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.GakseTargetBean;
import com.belnonex.campus.system.sylbs.common.bean.KyosyTargetBean;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.msdb.app.SlbsMsdbAppService;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.BunyaBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.CommonTargetBean;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakrisyuBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.GakseBatchRequest;
import com.belnonex.campus.system.sylbs.slbs.msdb.bean.KyosyBatchRequest;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * SLBSマスタ情報管理: the candidates of each table (subject field, teacher, student, registration, a common
 * table) are found and the chosen ones deleted by the batch.
 */
public class SlbsMsdbAppServiceTest {

    /**
     * Fetched from the registry again before every test.
     */
    private SlbsMsdbAppService service;

    /**
     * Curriculum code that setUp creates with two subject fields under it. Only the subject-field
     * test reads it.
     */
    private String crclumcd;

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
        service = ApplicationServiceRegistry.getServiceObject(SlbsMsdbAppService.class);

        // The code is "M63" followed by a value from TestIds.unique.
        crclumcd = "M63" + TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C, CRCNAM_R) VALUES (:cr, 0, 'h63', 'h63r')")
            .setString("cr", crclumcd).executeUpdate();
        // Two subject fields go in, "01" and "02", named "bunya01" and "bunya02". The lower-level
        // codes are "00" and BUNYACD equals the first-level code. The subject-field test counts on
        // exactly these two rows.
        for (String cd : new String[] {"01", "02"}) {
            session.createSQLQuery("INSERT INTO S_BUNYA (CRCLUMCD, BUNYACD1, BUNYACD2, BUNYACD3, BUNYACD, BUNNAM_R, UPDATENO)"
                + " VALUES (:cr, :cd, '00', '00', :cd, :nm, 0)")
                .setString("cr", crclumcd).setString("cd", cd).setString("nm", "bunya" + cd).executeUpdate();
        }
        // The commit comes before any service call, so the service reads stored rows.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void chosenBunyaIsDeleted() throws Exception {
        BunyaTargetRequest req = new BunyaTargetRequest();
        req.setCrclmcds(new String[] {crclumcd});
        List<BunyaTargetBean> found = service.findBunyaTargetBeanList(req);
        // Both setUp rows are expected. The index-0 checks assume the service returns code "01"
        // first.
        assertEquals(2, found.size());
        // The curriculum's short name (CRCNAM_R, 'h63r') is expected on each subject-field bean
        // next to the field's own short name.
        assertEquals("h63r", found.get(0).getCrcnamR());
        assertEquals("bunya01", found.get(0).getBunnamR());

        BunyaBatchRequest batchRequest = new BunyaBatchRequest();
        // Only the first bean is sent to the batch. Trace: 2 found, "01" deleted, and the second
        // find returns 1 row, which must be "02".
        batchRequest.setTargets(Collections.singletonList(found.get(0)));
        assertEnded(service.batchBunyaDelete(batchRequest));

        found = service.findBunyaTargetBeanList(req);
        assertEquals(1, found.size());
        assertEquals("02", found.get(0).getBunyacd());
    }

    @Test
    public void chosenTeacherIsListedUnderHisDepartmentAndDeleted() throws Exception {
        // One id serves as KOJIN_ID and KYOSYOID. It is also used in staff number "H63" + id and
        // in department key "M" + id.
        int id = TestIds.unique(700000, 10000, 10);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // The person row and the teacher row share the id. Both are checked gone after the batch.
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (:id, 0)").setInteger("id", id).executeUpdate();
        session.createSQLQuery("INSERT INTO KYOSYTBL (KYOSYOID, UPDATENO, KOJIN_ID, STAFF_NO) VALUES (:id, 0, :id, :no)")
            .setInteger("id", id).setString("no", "H63" + id).executeUpdate();
        // The full name 'h63name' and the short name 'h63short' differ, so the later check can
        // tell which one the bean carries.
        session.createSQLQuery("INSERT INTO S_SYOZK (SETTI_CD, SYOZKCD1, SYOZKCD2, SYOZKCD3, SYOZKCD4, SYOZKCD5, UPDATENO,"
            + " SZKNAM_C, SZKNAM_R) VALUES (:st, '1', '0', '0', '0', '0', 0, 'h63name', 'h63short')")
            .setString("st", "M" + id).executeUpdate();
        SlbsBatchTestHelper.insertKyosy(session, id);
        // The S_KYOSY row written by the helper is moved to the new department here. Without this,
        // the found bean would not carry that department's name.
        session.createSQLQuery("UPDATE S_KYOSY SET SETTI_CD = :st, SYOZKCD1 = '1', SYOZKCD2 = '0', SYOZKCD3 = '0',"
            + " SYOZKCD4 = '0', SYOZKCD5 = '0' WHERE KYOSYOID = :id").setString("st", "M" + id).setInteger("id", id).executeUpdate();
        session.getTransaction().commit();
        session.close();

        KyosyTargetRequest req = new KyosyTargetRequest();
        req.setStaffNo("H63" + id);
        List<KyosyTargetBean> found = service.findKyosyTargetBeanList(req);
        assertEquals(1, found.size());
        // the screen's department column shows the full name
        assertEquals("h63name", found.get(0).getSzknamC());

        KyosyBatchRequest batchRequest = new KyosyBatchRequest();
        batchRequest.setTargets(found);
        assertEnded(service.batchKyosyDelete(batchRequest));
        // Deleting the teacher through the batch must also remove the KYOSYTBL and KOJINTBL rows,
        // which this test wrote directly.
        assertEquals(0, count("SELECT COUNT(*) FROM KYOSYTBL WHERE KYOSYOID = :id", id));
        assertEquals(0, count("SELECT COUNT(*) FROM KOJINTBL WHERE KOJIN_ID = :id", id));
    }

    @Test
    public void registrationAndThenStudentAreDeleted() throws Exception {
        // This test draws its id from a different base than the teacher test.
        int id = TestIds.unique(710000, 10000, 10);
        String no = "G63" + id;
        String cd = "K63" + id;
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO KOJINTBL (KOJIN_ID, UPDATENO) VALUES (:id, 0)").setInteger("id", id).executeUpdate();
        // The student gets the same id in GAKSETBL and S_GAKSE, with student number "G63" + id and
        // entry year 2026.
        session.createSQLQuery("INSERT INTO GAKSETBL (GAKSE_ID, KOJIN_ID, GAKSEKNO) VALUES (:id, :id, :no)")
            .setInteger("id", id).setString("no", no).executeUpdate();
        session.createSQLQuery("INSERT INTO S_GAKSE (GAKSE_ID, UPDATENO, KOJIN_ID, GAKSEKNO, SHIMEI_C, NYGKSTND)"
            + " VALUES (:id, 0, :id, :no, 'h63', 2026)").setInteger("id", id).setString("no", no).executeUpdate();
        // a registration hangs on the lecture's favourite row (S_FAVORSYL, S_KOUGIADD, S_KOUGI)
        SlbsBatchTestHelper.insertKougi(session, cd);
        // The registration links student id to lecture code cd.
        SlbsBatchTestHelper.insertRegistration(session, id, cd);
        session.getTransaction().commit();
        session.close();

        GakrisyuTargetRequest risyuReq = new GakrisyuTargetRequest();
        risyuReq.setGaksekno(no);
        // The search is limited to registration year 2026.
        risyuReq.setRisyunen(2026);
        List<GakrisyuTargetBean> registrations = service.findGakrisyuTargetBeanList(risyuReq);
        assertEquals(1, registrations.size());
        GakrisyuBatchRequest risyuBatch = new GakrisyuBatchRequest();
        risyuBatch.setTargets(registrations);
        // The registrations are deleted and checked gone before the student is found and deleted,
        // which is the order the test name states.
        assertEnded(service.batchGakrisyuDelete(risyuBatch));
        assertEquals(0, count("SELECT COUNT(*) FROM S_GAKRISYU WHERE GAKSE_ID = :id", id));

        GakseTargetRequest gakseReq = new GakseTargetRequest();
        gakseReq.setGaksekno(no);
        List<GakseTargetBean> students = service.findGakseTargetBeanList(gakseReq);
        assertEquals(1, students.size());
        GakseBatchRequest gakseBatch = new GakseBatchRequest();
        gakseBatch.setTargets(students);
        assertEnded(service.batchGakseDelete(gakseBatch));
        // Deleting the student must also remove the GAKSETBL row.
        assertEquals(0, count("SELECT COUNT(*) FROM GAKSETBL WHERE GAKSE_ID = :id", id));
    }

    @Test
    public void chosenRowOfACommonTableIsDeleted() throws Exception {
        // This code is separate from the setUp curriculum, so deleting it leaves the setUp data
        // alone.
        String cr = "C63" + TestIds.unique(0, 1000000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C) VALUES (:cr, 0, 'h63')")
            .setString("cr", cr).executeUpdate();
        session.getTransaction().commit();
        session.close();
        // The Code defines the target table for the generic path. Its key is the target-table kind
        // with the curriculum entry. The table name goes in cdkan12, the column list
        // "CRCLUMCD,CRCNAM_C" in cdkan16 and "CRCLUMCD" in cdkan18.
        Code code = new Code();
        code.setComp_id(new CodePK(KubunSyllabus.CODE_TARGETTABLE.getValue(), KubunSyllabus.TARGET_TABLE_CRCLM.getValue()));
        code.setCdkan12("S_CRCLM");
        code.setCdkan13("9");
        code.setCdkan14("1");
        code.setCdkan16("CRCLUMCD,CRCNAM_C");
        code.setCdkan18("CRCLUMCD");
        CommonTargetRequest req = new CommonTargetRequest();
        req.setCode(code);
        // The filter map uses the lower-case column name as its key.
        Map<String, Object> where = new HashMap<String, Object>();
        where.put("crclumcd", cr);
        req.setWhere(where);
        List<CommonTargetBean> found = service.findCommonTargetBeanList(req);
        assertEquals(1, found.size());

        CommonBatchRequest batchRequest = new CommonBatchRequest();
        // The batch request gets the same Code as the find request.
        batchRequest.setCode(code);
        batchRequest.setTargets(found);
        assertEnded(service.batchCommonDelete(batchRequest));
        assertEquals(0, count("SELECT COUNT(*) FROM S_CRCLM WHERE CRCLUMCD = :id", cr));
    }

    /**
     * Runs one native count query in its own session, with no transaction. The SQL must have
     * exactly one :id parameter and return a single number, which is returned as an int.
     */
    private static int count(String sql, Object id) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number n = (Number) session.createSQLQuery(sql).setParameter("id", id).uniqueResult();
        session.close();
        return n.intValue();
    }

    /**
     * Takes the batch status from BatchTestSupport.waitForEnd and requires its state to equal the
     * normal-end value.
     */
    private static void assertEnded(long batchId) throws InterruptedException {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
