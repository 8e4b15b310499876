package com.belnonex.campus.system.sylbs.slbs.kgtd;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.bean.SyllabusDownloadRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.BatchManager;
import com.belnonex.campus.system.sylbs.slbs.kgtd.app.SlbsKgtdAppService;
import com.belnonex.campus.system.sylbs.slbs.kgtd.bean.SlbsKgtdRequest;

import java.util.ArrayList;
import java.util.Collections;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 登録された講義データのエクスポート: the subjects of the lectures are counted and the batch writes
 * the lecture data to a zip registered as the batch's download data.
 */
public class SlbsKgtdAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("h63test");
        user.setEnv(DefaultEnvProperties.createDefaultUnyouProperties());
        UserManager.registerGlobal(user);
    }

    @Test
    public void lectureDataIsExported() throws Exception {
        String kougicd = "T63" + TestIds.unique(0, 100000, 1);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        session.createSQLQuery("INSERT INTO S_KOUGI (RISYUNEN, SEMEKIKN, KOUGICD, RSUNAM_C) VALUES (2026, '1', :cd, 'h63')")
            .setString("cd", kougicd).executeUpdate();
        for (String crclumcd : new String[] {kougicd + "A", kougicd + "B"}) {
            session.createSQLQuery("INSERT INTO S_CRCLM (CRCLUMCD, UPDATENO, CRCNAM_C) VALUES (:cr, 0, 'h63')")
                .setString("cr", crclumcd).executeUpdate();
            session.createSQLQuery("INSERT INTO S_KOUKM (CRCLUMCD, RISYUNEN, SEMEKIKN, KOUGICD, UPDATENO, KAMNAM_C)"
                + " VALUES (:cr, 2026, '1', :cd, 0, 'h63')")
                .setString("cr", crclumcd).setString("cd", kougicd).executeUpdate();
        }
        session.getTransaction().commit();
        session.close();

        KougiBean kougi = new KougiBean();
        kougi.setIntRisyunen(2026);
        kougi.setSemekikn("1");
        kougi.setKougicd(kougicd);
        SlbsKgtdRequest request = new SlbsKgtdRequest();
        request.setTargets(new ArrayList<KougiBean>(Collections.singletonList(kougi)));
        request.setDownloadType(SyllabusDownloadRequest.TYPE.CSV);
        request.setZipfileName("kougiexport");
        SlbsKgtdAppService service = ApplicationServiceRegistry.getServiceObject(SlbsKgtdAppService.class);

        assertEquals(2, service.findKoukmCount(request.getTargets()));

        long batchId = service.execSlbsKgtd(request);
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
