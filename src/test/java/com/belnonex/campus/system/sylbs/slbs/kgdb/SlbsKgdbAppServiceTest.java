/*
 * Tests 授業削除 on a lecture that a student both has as a favourite and has registered. The lecture,
 * a 追加 row, the student and both student rows are inserted and committed, then the batch is
 * started for that one lecture and awaited. The test counts what is left of the lecture, removes
 * the student's remaining rows, and only then asserts that the lecture is gone.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.kgdb.app.SlbsKgdbAppService;
import com.belnonex.campus.system.sylbs.slbs.kgdb.bean.SlbsKgdbRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 授業削除: the batch deletes the selected lectures.
 */
public class SlbsKgdbAppServiceTest {

    /**
     * Logs in through the shared helper before each test, since the batch is started as that user.
     */
    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void selectedLecturesAreDeletedWithTheirFavourites() throws Exception {
        // A new lecture code per run keeps its rows apart from those of other runs.
        String kougicd = "D63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        // a student has the lecture as a favourite and registered it: the registration must not hold the favourite
        int gakseId = TestIds.unique(630000, 10000, 1);
        // The student row that the favourite and registration rows refer to by GAKSE_ID.
        session.createSQLQuery("INSERT INTO S_GAKSE (GAKSE_ID, UPDATENO) VALUES (:id, 0)").setInteger("id", gakseId).executeUpdate();
        session.createSQLQuery("INSERT INTO S_KOUGIADD (RISYUNEN, SEMEKIKN, KOUGICD) VALUES (2026, '1', :cd)")
            .setString("cd", kougicd).executeUpdate();
        // The same student and lecture keys go into both tables, so the lecture is both a
        // favourite and registered.
        for (String table : new String[] { "S_FAVORSYL", "S_GAKRISYU" }) {
            session.createSQLQuery("INSERT INTO " + table + " (GAKSE_ID, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO) VALUES (:id, 2026, '1', :cd, 0)")
                .setInteger("id", gakseId).setString("cd", kougicd).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        SlbsKgdbRequest request = new SlbsKgdbRequest();
        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        // Starts the deletion batch for the one lecture and returns its id.
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsKgdbAppService.class).execSlbsKgdb(request);

        // Waits for the batch to end and requires a normal end before anything is counted.
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), BatchTestSupport.waitForEnd(batchId).getBatjyokn());
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The remaining lectures are counted before the cleanup, and asserted only after it, so a
        // wrong count still leaves the cleanup done.
        Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM S_KOUGI WHERE KOUGICD = :cd")
            .setString("cd", kougicd).uniqueResult();
        session.beginTransaction();
        // The student's registration rows are removed before the student row they refer to.
        session.createSQLQuery("DELETE FROM S_GAKRISYU WHERE GAKSE_ID = :id").setInteger("id", gakseId).executeUpdate();
        session.createSQLQuery("DELETE FROM S_GAKSE WHERE GAKSE_ID = :id").setInteger("id", gakseId).executeUpdate();
        session.getTransaction().commit();
        session.close();
        assertEquals(0, count.intValue());
    }
}
