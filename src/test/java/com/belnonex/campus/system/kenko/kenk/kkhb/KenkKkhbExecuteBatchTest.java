/*
 * Stores one student with a sex code of its own, two MKijun criteria for that code and two MKenko
 * check rows, then commits them. It runs KenkKkhbAppService.executeBatch and waits until the batch
 * ends normally. It then reads the MKenko rows back to check the rank written to each one, and
 * reads the MKenkk rows to check how they were rebuilt.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MKenkk;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbAppService;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.math.BigDecimal;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 健康診断結果判定バッチ: each check row of the student gets the ranks of the student's sex, and the merged
 * result rows (M_KENKKTBL) are rebuilt from them, values carried over from the earlier row.
 */
public class KenkKkhbExecuteBatchTest {

    @Test
    @SuppressWarnings("unchecked")
    public void ranksCheckRowsAndRebuildsMergedRows() throws Exception {
        UserManager.registerGlobal(new DummyUser("h51btest"));
        int id = TestIds.unique(954000, 1000, 1);
        // The sex code is built from the id and set on this student's Kojin; the two criteria
        // below are stored under the same code.
        String seibetkn = "s" + id;

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("B" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        session.save(syozk);
        Kojin kojin = new Kojin();
        kojin.setKojinId(id);
        kojin.setSeibetkn(seibetkn);
        session.save(kojin);
        Gakse gakse = new Gakse();
        gakse.setGakseId(id);
        gakse.setKojin(kojin);
        gakse.setSyozk(syozk);
        gakse.setGaksekno("KB" + id);
        gakse.setZaisekkn("1");
        gakse.setSsgakflg("1");
        session.save(gakse);
        // Criterion 01 sets only bmiF 25.0 and criterion 02 only bmiT 24.9. The ranks asserted
        // below, 01 for BMI 30.0 and 02 for BMI 22.0, match 30.0 ≥ 25.0 and 22.0 ≤ 24.9.
        MKijun high = new MKijun(new MKijunPK("01", seibetkn));
        high.setBmiF(new BigDecimal("25.0"));
        session.save(high);
        MKijun normal = new MKijun(new MKijunPK("02", seibetkn));
        normal.setBmiT(new BigDecimal("24.9"));
        session.save(normal);
        MKensm kensm = new MKensm();
        kensm.setComp_id(new MKensmPK(2076, "01", id));
        session.save(kensm);
        MKenko first = new MKenko(new MKenkoPK(id, 2076, "01", 1));
        first.setBmi(new BigDecimal("30.0"));
        first.setRbc(new BigDecimal("4.00"));
        session.save(first);
        // Row 2 sets no rbc, so the 4.00 asserted on its merged row can only come from row 1.
        MKenko second = new MKenko(new MKenkoPK(id, 2076, "01", 2));
        second.setBmi(new BigDecimal("22.0"));
        session.save(second);
        session.getTransaction().commit();
        session.close();

        KenkKkhbAppService service = ApplicationServiceRegistry.getServiceObject(KenkKkhbAppService.class);
        KenkKkhbRequest request = new KenkKkhbRequest();
        request.setGakseknos(new String[] {"KB" + id});
        request.setJusinnen(2076);
        request.setKenkoCd("01");
        // executeBatch returns a batch id, and run blocks until that batch ends.
        run(service.executeBatch(request));

        session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        try {
            // Ordering by jyusinno puts check 1 at index 0 and check 2 at index 1; the MKenkk
            // query below is ordered the same way.
            List<MKenko> kenkos = session.createQuery("from MKenko k where k.comp_id.gakseId = :id"
                    + " order by k.comp_id.jyusinno").setInteger("id", id).list();
            assertEquals("01", kenkos.get(0).getBmiRnk());
            assertEquals("02", kenkos.get(1).getBmiRnk());
            List<MKenkk> kenkks = session.createQuery("from MKenkk k where k.comp_id.gakseId = :id"
                    + " order by k.comp_id.jyusinno").setInteger("id", id).list();
            // Two merged rows come back for the two check rows, and the second carries check 2's
            // rank.
            assertEquals(2, kenkks.size());
            assertEquals("02", kenkks.get(1).getBmiRnk());
            assertEquals(0, new BigDecimal("4.00").compareTo(kenkks.get(1).getRbc()));
        } finally {
            session.close();
        }
    }

    /**
     * Waits for the batch with this id and fails the test unless it reached the normal-end state,
     * so the rows are only checked after a clean run.
     */
    private static void run(long batchId) throws Exception {
        Batst batst = BatchTestSupport.waitForEnd(batchId);
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());
    }
}
