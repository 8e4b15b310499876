/*
 * Inserts a teacher, a survey format with one item, and a 2026 row tying the teacher to that
 * format. It then asks for the 2026 survey download for that teacher alone. The shared helper then
 * waits for the batch and checks that the download data is a zip.
 */
package com.belnonex.campus.system.sylbs.slbs.cysd;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.cysd.app.SlbsCysdAppService;
import com.belnonex.campus.system.sylbs.slbs.cysd.bean.SlbsCysdRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 調査ダウンロード: the batch writes the survey results of the teachers of a survey format to a zip
 * and registers it as the batch's download data.
 */
public class SlbsCysdAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void surveyResultsAreDownloaded() throws Exception {
        int kyosyoid = TestIds.unique(903000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertKyosy(session, kyosyoid);
        // The format number is derived from the teacher id, so each run gets its own format and
        // item rows.
        String cyofmnum = "H" + kyosyoid;
        session.createSQLQuery("INSERT INTO S_CYOSAFMT (CYOFMNUM, UPDATENO, CYOFMNAM) VALUES (:fm, 0, 'h63')")
            .setString("fm", cyofmnum).executeUpdate();
        session.createSQLQuery("INSERT INTO S_CYOSAKMK (CYOFMNUM, CYOKMNUM, UPDATENO, CYOKMNMC, DATACOL, SORT_NO) VALUES (:fm, '01', 0, 'h63', '01', 1)")
            .setString("fm", cyofmnum).executeUpdate();
        // This row links the teacher to the format for 2026; it matches the download year set on
        // the request below.
        session.createSQLQuery("INSERT INTO S_KYOIPKKN (RISYUNEN, KYOSYOID, UPDATENO, CYOFMNUM) VALUES (2026, :id, 0, :fm)")
            .setInteger("id", kyosyoid).setString("fm", cyofmnum).executeUpdate();
        // Committed so the batch, running on its own sessions, can see the fixture.
        session.getTransaction().commit();
        session.close();

        SlbsCysdRequest request = new SlbsCysdRequest();
        request.setDownloadNendo(2026);
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(kyosyoid);
        request.setTargets(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        // Only the batch id comes back; the result is checked through the batch status and its
        // download data.
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsCysdAppService.class).execSlbsCysd(request);

        SlbsBatchTestHelper.assertDownloadData(batchId);
    }
}
