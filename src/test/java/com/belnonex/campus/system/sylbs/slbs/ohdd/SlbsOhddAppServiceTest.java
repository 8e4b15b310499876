/*
 * Seeds one teacher through the helper, then asks the office-hour download service for year 2026
 * with that teacher as the only target. The returned batch id goes to
 * SlbsBatchTestHelper.assertDownloadData.
 */
package com.belnonex.campus.system.sylbs.slbs.ohdd;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.system.sylbs.slbs.SlbsBatchTestHelper;
import com.belnonex.campus.system.sylbs.slbs.ohdd.app.SlbsOhddAppService;
import com.belnonex.campus.system.sylbs.slbs.ohdd.bean.SlbsOhddRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * オフィスアワー情報ダウンロード: the batch writes the teachers' office hours to a zip and registers
 * it as the batch's download data.
 */
public class SlbsOhddAppServiceTest {

    @Before
    public void setUp() {
        SlbsBatchTestHelper.login();
    }

    @Test
    public void officeHoursAreDownloaded() throws Exception {
        // The id is drawn with base 902000 from TestIds.unique and is used as the teacher's
        // KYOSYOID.
        int kyosyoid = TestIds.unique(902000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SlbsBatchTestHelper.insertKyosy(session, kyosyoid);
        // The commit comes before the service call, so the teacher row is stored before the batch
        // starts.
        session.getTransaction().commit();
        session.close();

        SlbsOhddRequest request = new SlbsOhddRequest();
        request.setDownloadNendo(2026);
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(kyosyoid);
        // The target list holds one bean with only its kyosyoid set.
        request.setTargets(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsOhddAppService.class).execSlbsOhdd(request);

        SlbsBatchTestHelper.assertDownloadData(batchId);
    }
}
