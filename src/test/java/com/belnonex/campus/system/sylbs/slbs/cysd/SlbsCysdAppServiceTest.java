package com.belnonex.campus.system.sylbs.slbs.cysd;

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
        // the syllabus settings (csv encoding) come from the operation defaults, as at login
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void surveyResultsAreDownloaded() throws Exception {
        int kyosyoid = TestIds.unique(903000, 1000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KYOSY (KYOSYOID, UPDATENO, STAFF_NO, KOJIN_ID, SYONAM_C, KYOSYOKN)"
            + " VALUES (:id, 0, :no, :id, 'h63', :kn)")
            .setInteger("id", kyosyoid).setString("no", "H63" + kyosyoid)
            .setString("kn", KubunCommon.KYOUSYOKUIN_KYOUIN.getValue()).executeUpdate();
        String cyofmnum = "H" + kyosyoid;
        session.createSQLQuery("INSERT INTO S_CYOSAFMT (CYOFMNUM, UPDATENO, CYOFMNAM) VALUES (:fm, 0, 'h63')")
            .setString("fm", cyofmnum).executeUpdate();
        session.createSQLQuery("INSERT INTO S_CYOSAKMK (CYOFMNUM, CYOKMNUM, UPDATENO, CYOKMNMC, DATACOL, SORT_NO) VALUES (:fm, '01', 0, 'h63', '01', 1)")
            .setString("fm", cyofmnum).executeUpdate();
        session.createSQLQuery("INSERT INTO S_KYOIPKKN (RISYUNEN, KYOSYOID, UPDATENO, CYOFMNUM) VALUES (2026, :id, 0, :fm)")
            .setInteger("id", kyosyoid).setString("fm", cyofmnum).executeUpdate();
        session.getTransaction().commit();
        session.close();

        SlbsCysdRequest request = new SlbsCysdRequest();
        request.setDownloadNendo(2026);
        KyosyBean kyosy = new KyosyBean();
        kyosy.setKyosyoid(kyosyoid);
        request.setTargets(new ArrayList<KyosyBean>(Collections.singletonList(kyosy)));
        long batchId = ApplicationServiceRegistry.getServiceObject(SlbsCysdAppService.class).execSlbsCysd(request);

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
