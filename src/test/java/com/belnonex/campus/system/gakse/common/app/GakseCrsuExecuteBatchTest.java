/*
 * Runs the bulk affiliation and curriculum change batch through the offline batch service and
 * checks that a student moved to another affiliation is stored with it. setUp saves, once, two
 * Syozk rows that differ only in one code part, plus student 99341 placed in OLD. The test loads
 * the student and points it at NEW. It then wraps the student in a GakseCrsuUpdateRequest and has
 * OffLineBatchAppService execute GakseCrsuExecuteBatch by class name.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.OffLineBatchRequest;
import com.belnonex.campus.frameworkx.batch.OffLineBatchUtil;
import com.belnonex.campus.frameworkx.batch.app.OffLineBatchAppService;
import com.belnonex.campus.system.gakse.common.bean.GakseCrsuUpdateRequest;

/**
 * 所属・カリキュラム一括変更バッチ (GkseCrsuPanel の実行): 画面で所属を変えた学生が更新される。
 */
public class GakseCrsuExecuteBatchTest {

    /**
     * OLD and NEW differ only in the third key part, which the final assertion reads back through
     * getSyozkcd2 as "02" for NEW.
     */
    private static final SyozkPK OLD = new SyozkPK("T", "94", "01", "00", "00", "00");
    private static final SyozkPK NEW = new SyozkPK("T", "94", "02", "00", "00", "00");

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("crsutest"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // setUp runs before every test, so the seed is guarded by the student's presence and is
        // saved only once into a database that keeps rows between runs.
        if (session.get(Gakse.class, 99341) == null) {
            for (SyozkPK pk : new SyozkPK[] {OLD, NEW }) {
                Syozk syozk = new Syozk();
                syozk.setComp_id(pk);
                session.save(syozk);
            }
            Kojin kojin = new Kojin();
            kojin.setKojinId(99341);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(99341);
            gakse.setGaksekno("C99341");
            gakse.setKojin(kojin);
            // The OLD affiliation is read from the same session that just saved it, so the student
            // is stored pointing at that row.
            gakse.setSyozk((Syozk) session.get(Syozk.class, OLD));
            session.save(gakse);
        }
        // The commit runs even when nothing was saved, so the transaction always ends before the
        // session closes.
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void updatesTheChangedStudents() {
        GakseAppService gakseAppService = ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
        Gakse gakse = gakseAppService.findUniqueGakseBaseInfo(99341);
        // 画面の所属コンボボックスは読み込み済みの所属を持つ
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The NEW Syozk comes from a separate session that is closed before the batch runs, so the
        // batch receives an object that no open session is tracking.
        gakse.setSyozk((Syozk) session.get(Syozk.class, NEW));
        session.close();
        List<Gakse> gakseList = new ArrayList<Gakse>();
        gakseList.add(gakse);
        GakseCrsuUpdateRequest updateRequest = new GakseCrsuUpdateRequest();
        updateRequest.setGakseList(gakseList);
        updateRequest.setSyozkUpdateFlg(true);

        OffLineBatchRequest request = new OffLineBatchRequest();
        // The offline batch service locates the batch by its class name; GkseCrsu is the batch
        // name it is run under.
        request.setBatchClassName(GakseCrsuExecuteBatch.class.getName());
        request.setBatchName("GkseCrsu");
        request.setApplicationRequest(updateRequest);
        Batst batst = ApplicationServiceRegistry.getServiceObject(OffLineBatchAppService.class).execute(request);
        // execute returns the batch status record, whose batjyokn must convert to the normal-end
        // status code.
        assertEquals(OffLineBatchUtil.NORMALEND_STATUS_CODE, OffLineBatchUtil.convertToBatchStatusCode(batst.getBatjyokn()));

        // The student is reloaded through the service, so the check sees what the batch stored
        // rather than the object changed in the test.
        assertEquals("02", gakseAppService.findUniqueGakseBaseInfo(99341).getSyozk().getComp_id().getSyozkcd2());
    }
}
