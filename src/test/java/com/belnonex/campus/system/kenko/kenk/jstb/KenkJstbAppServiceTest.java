/*
 * Checks 健康診断受診対象設定 through KenkJstbAppService. The test commits one department with two students,
 * checks that findGakseCountList counts them as one department row of two, and runs executeBatch
 * three times. The first run, with the flag on, makes both students targets for year 2077 and
 * check "01". The second run repeats it and must still end normally. The third run, with the flag
 * off, releases only the first student. target reads the MJstai rows directly, and run waits for
 * each batch and requires a normal end.
 */
package com.belnonex.campus.system.kenko.kenk.jstb;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.kenk.jstb.app.KenkJstbAppService;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbRequest;
import com.belnonex.campus.system.kenko.kenk.jstb.bean.KenkJstbResponse;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 健康診断受診対象設定: the students found are counted per department, set as targets of the
 * year and check kind, and released again when the flag is off.
 */
public class KenkJstbAppServiceTest {

    @Test
    public void setsAndReleasesTargets() throws Exception {
        DummyUser user = new DummyUser("h51jtest");
        DefaultEnvProperties.appendDefaultKinouProperties(user.getEnv(), "KenkJstb");
        UserManager.registerGlobal(user);

        // Reserves two consecutive ids for the two students.
        int id = TestIds.unique(952000, 500, 2);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("J" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("健康学部");
        session.save(syozk);
        // Both students share one department, which gives the single count row below.
        for (int i = 0; i < 2; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGaksekno("JS" + (id + i));
            gakse.setZaisekkn("1");
            gakse.setSsgakflg("1");
            session.save(gakse);
        }
        session.getTransaction().commit();
        session.close();

        KenkJstbAppService service = ApplicationServiceRegistry.getServiceObject(KenkJstbAppService.class);
        KenkJstbRequest request = new KenkJstbRequest();
        request.setGakseknos(new String[] {"JS" + id, "JS" + (id + 1)});
        request.setJusinnen(2077);
        request.setKenkoCd("01");
        request.setJyushinflg(true);
        // Counts the requested students per department: one row named 健康学部 with 2.
        List<KenkJstbResponse> counts = service.findGakseCountList(request);
        assertEquals(1, counts.size());
        assertEquals("健康学部", counts.get(0).getSzknamR());
        assertEquals(Long.valueOf(2), counts.get(0).getGakseCount());

        // With jyushinflg true the batch must create one MJstai row per student for 2077/"01".
        run(service.executeBatch(request));
        assertEquals(true, target(id));
        assertEquals(true, target(id + 1));
        // A second identical run must still end normally while both students are already targets.
        run(service.executeBatch(request));

        request.setGakseknos(new String[] {"JS" + id});
        // Only JS+id is listed and the flag is off, so only that student's target row is removed
        // and id+1 stays a target.
        request.setJyushinflg(false);
        run(service.executeBatch(request));
        assertEquals(false, target(id));
        assertEquals(true, target(id + 1));
    }

    /**
     * True only when exactly one MJstai row exists for the student, year 2077 and check "01".
     */
    private static boolean target(int gakseId) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            return ((Number) session.createQuery("select count(*) from MJstai where comp_id.gakseId = :id"
                    + " and comp_id.jusinnen = 2077 and comp_id.kenkoCd = '01'")
                    .setInteger("id", gakseId).uniqueResult()).intValue() == 1;
        } finally {
            // The session is closed in finally, so it is released even when the query throws.
            session.close();
        }
    }

    /**
     * Fails the test unless the batch ended normally.
     */
    private static void run(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
