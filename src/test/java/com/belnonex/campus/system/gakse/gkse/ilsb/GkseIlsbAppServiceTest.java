/*
 * Tests the batch that writes a record file of the students who have course registrations in a
 * given course year. Each test saves students through GkseTestData and adds registrations with the
 * course helper inside its own session. It then starts the batch through the service, waits for it
 * with BatchTestSupport and reads the written data. The cases cover the year filter, the address
 * chosen when a student has several, and a run in which no student matches.
 */
package com.belnonex.campus.system.gakse.gkse.ilsb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Btrlt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.batch.app.BtrltAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.ilsb.app.GkseIlsbAppService;

import org.hibernate.Session;
import org.junit.Test;

/**
 * IT2Uレコード送信: the file holds the students with courses in the course year, and not the others.
 */
public class GkseIlsbAppServiceTest {

    @Test
    public void writesTheStudentsWithCoursesInTheYear() throws Exception {
        UserManager.registerGlobal(new DummyUser("ilsbtest"));
        String settiCd = GkseTestData.unique("L");
        // Students A and B share one faculty code; A gets a course in 2091 and B gets one only in
        // 2090.
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "A", settiCd + "B");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // course saves the course row itself, but the registration it returns is saved here in the
        // same transaction.
        session.save(course(session, ids[0], 2091));
        session.save(course(session, ids[1], 2090));
        session.getTransaction().commit();
        session.close();

        GkseIlsbAppService service = ApplicationServiceRegistry.getServiceObject(GkseIlsbAppService.class);
        Batst batst = BatchTestSupport.waitForEnd(service.executeGkseIlsb(2091, null));

        // The batch must end in the normal state before its data is read.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
        String data = BatchTestSupport.downloadData(batst);
        assertTrue(data, data.contains(settiCd + "A"));
        // B has no registration in 2091, so its number must not appear in the data.
        assertFalse(data, data.contains(settiCd + "B"));
    }

    @Test
    public void writesTheCurrentAddressOfAStudentWhoMoved() throws Exception {
        UserManager.registerGlobal(new DummyUser("ilsbtest"));
        String settiCd = GkseTestData.unique("L");
        int[] ids = GkseTestData.saveGakses(settiCd, settiCd + "A");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.save(course(session, ids[0], 2092));
        // kojinId is a SQL subquery rather than a value, so the inserts look up the student's
        // person id in the database.
        String kojinId = "(SELECT KOJIN_ID FROM GAKSETBL WHERE GAKSE_ID = " + ids[0] + ")";
        // the student moved: number 1 lost the current-address flag, number 2 holds it
        session.createSQLQuery("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, JYUSYO1, UPDATENO) VALUES ("
            + kojinId + ", '2', 1, 'Nagoya', 1)").executeUpdate();
        // Both rows are of kind 2, the kind passed to the batch below; only row 2 sets SSJYUFLG to
        // 1, while row 1 leaves it out.
        session.createSQLQuery("INSERT INTO JYUSYTBL (KOJIN_ID, JYUSYUCD, JYUSYONO, SSJYUFLG, JYUSYO1, UPDATENO) VALUES ("
            + kojinId + ", '2', 2, '1', 'Gifu', 1)").executeUpdate();
        session.getTransaction().commit();
        session.close();

        GkseIlsbAppService service = ApplicationServiceRegistry.getServiceObject(GkseIlsbAppService.class);
        // Year 2092 and kind 2 select this student's kind-2 addresses; only the flagged one may be
        // written.
        String data = BatchTestSupport.downloadData(BatchTestSupport.waitForEnd(service.executeGkseIlsb(2092, "2")));

        assertTrue(data, data.contains("Gifu"));
        assertFalse(data, data.contains("Nagoya"));
    }

    /** With no student to send, the program (GkseIlsbExecuter) still finds the file of the first result row. */
    @Test
    public void leavesAFileForTheProgramWhenNoStudentHasCourses() throws Exception {
        UserManager.registerGlobal(new DummyUser("ilsbtest"));
        GkseIlsbAppService service = ApplicationServiceRegistry.getServiceObject(GkseIlsbAppService.class);
        // No test here saves a registration for 1899, so no student matches the run.
        long batchId = service.executeGkseIlsb(1899, null);
        BatchTestSupport.waitForEnd(batchId);

        BtrltAppService btrltAppService = ApplicationServiceRegistry.getServiceObject(BtrltAppService.class);
        // The result field of the batch's first result row holds the file name, and the LS batch
        // manager must find that file.
        String csvFile = ((Btrlt) btrltAppService.findBtrltList(batchId).get(0)).getBatreslt();
        assertTrue(csvFile, service.getLSBatchManager().existsBatchData(csvFile));
    }

    /** A course of the year (with its class) taken by the student. */
    private static Risyu course(Session session, int gakseId, int risyunen) {
        // A unique course code gives each call its own course row.
        String kougicd = GkseTestData.unique("C");
        Kougi kougi = new Kougi();
        // The course and the registration share the year, the key part 1 and the course code,
        // which links the registration to the course saved here.
        kougi.setComp_id(new KougiPK(risyunen, "1", kougicd));
        session.save(kougi);
        Risyu risyu = new Risyu();
        risyu.setComp_id(new RisyuPK(gakseId, risyunen, "1", kougicd));
        // Only the course is saved here; the caller must save the returned registration in the
        // same session.
        return risyu;
    }
}
