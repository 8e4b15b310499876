/*
 * Tests 評価ダウンロード in two cases, a lecture with and without a teacher. Each test inserts its own
 * evaluation data under a new lecture code, commits, and starts the batch for that one lecture.
 * SlbsBatchTestHelper then checks the batch's download data by the returned batch id.
 */
package com.belnonex.campus.system.sylbs.slbs.hykd;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.hykd.app.SlbsHykdAppService;
import com.belnonex.campus.system.sylbs.slbs.hykd.bean.SlbsHykdRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 評価ダウンロード: the batch writes the evaluation results of the chosen lectures to a zip and registers it as
 * the batch's download data.
 */
public class SlbsHykdAppServiceTest {

    /**
     * Logs in through the shared helper before each test, since the batch is started as that user.
     */
    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void evaluationResultsAreDownloaded() throws Exception {
        // A new code per test keeps the two tests' lectures apart.
        String kougicd = "E63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Inserts and commits the evaluation rows before the batch starts, so the batch can see
        // them.
        SlbsBatchTestHelper.insertEvaluation(session, kougicd, "1");
        session.getTransaction().commit();
        session.close();

        // The target names the lecture by year 2026, term '1' and the new code.
        SlbsHykdRequest request = new SlbsHykdRequest();
        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        // Collections.singletonList is fixed-size; the ArrayList gives the request a list it can
        // modify.
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        // Starts the batch and returns its id, through which the download data is checked.
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsHykdAppService.class).execSlbsHykd(request);

        SlbsBatchTestHelper.assertDownloadData(batchId);
    }

    /** A lecture with a teacher: the teachers' names are joined with the download's delimiter setting. */
    @Test
    public void evaluationResultsOfLectureWithTeacherAreDownloaded() throws Exception {
        String kougicd = "E63" + TestIds.unique(0, 100000, 1);
        // A separate id for the teacher, inserted by insertKyosy.
        int kyosyoid = TestIds.unique(903000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertEvaluation(session, kougicd, "1");
        SlbsBatchTestHelper.insertKyosy(session, kyosyoid);
        // Links the teacher to the lecture under the same year, term and code as the target.
        session.createSQLQuery("INSERT INTO S_KOGITNTO (RISYUNEN, SEMEKIKN, KOUGICD, KYOSYOID) VALUES (2026, '1', :cd, :id)")
            .setString("cd", kougicd).setInteger("id", kyosyoid).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsHykdRequest request = new SlbsHykdRequest();
        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsHykdAppService.class).execSlbsHykd(request);

        SlbsBatchTestHelper.assertDownloadData(batchId);
    }
}
