package com.belnonex.campus.system.sylbs.slbs.ohdd;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KyosyBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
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
        // the syllabus settings (csv encoding) come from the operation defaults, as at login
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void officeHoursAreDownloaded() throws Exception {
        int kyosyoid = TestIds.unique(902000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID, SYONAM_C, KYOSYOKN)"
            + " VALUES (:id, 0, :no, :id, 'h63', :kn)")
            .setInteger("id", kyosyoid).setString("no", "H63" + kyosyoid)
            .setString("kn", KubunCommon.KYOUSYOKUIN_KYOUIN.getValue()).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsOhddRequest request = new SlbsOhddRequest();
        request.setDownloadNendo(2026);
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(kyosyoid);
        request.setTargets(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsOhddAppService.class).execSlbsOhdd(request);

        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), waitForEnd(batchId).getBatjyokn());
        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        Number count = (Number) session.createSQLQuery("SELECT COUNT(*) FROM BTRLTTBL WHERE BATCH_ID = :id AND BATRLTKN = :kn")
            .setLong("id", batchId).setString("kn", KubunCommon.BATCHRESULT_DOWNLOAD_DATA.getValue()).uniqueResult();
        session.close();
        assertEquals(1, count.intValue());
    }

    private static Batst waitForEnd(Long batchId) throws InterruptedException {
        BatchManager manager = ApplicationServiceRegistry.getServiceObject(BatchManager.class);
        Batst batst = manager.findUniqueBatstByBatchId(batchId);
        for (int i = 0; i < 200 && batst.getEndDy() == null; i++) {
            Thread.sleep(100);
            batst = manager.findUniqueBatstByBatchId(batchId);
        }
        return batst;
    }
}
