/*
 * Writes a department, three students and their check rows straight through a Hibernate session
 * and commits them. It then asks KenkKkhbAppService.findGakseCountList for per-department counts
 * under three filters. Each student gets a different mix of year and check kind, so each filter
 * change moves the expected count by a known amount.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbAppService;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 健康診断結果判定: the count dialog lists, per department, the students found who have health
 * check data of the year (and of the check kind, when one is chosen).
 */
public class KenkKkhbAppServiceTest {

    @Test
    public void countsStudentsWithCheckDataPerDepartment() {
        UserManager.registerGlobal(new DummyUser("h51ktest"));

        // The three students use id, id + 1 and id + 2 for both Kojin and Gakse, and KH plus that
        // number as gaksekno.
        int id = TestIds.unique(953000, 1000, 3);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd("1");
        syozkPK.setSyozkcd1("K" + id);
        syozkPK.setSyozkcd2("0");
        syozkPK.setSyozkcd3("0");
        syozkPK.setSyozkcd4("0");
        syozkPK.setSyozkcd5("0");
        Syozk syozk = new Syozk();
        syozk.setComp_id(syozkPK);
        syozk.setSzknamR("判定学部");
        session.save(syozk);
        for (int i = 0; i < 3; i++) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(id + i);
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(id + i);
            gakse.setKojin(kojin);
            gakse.setSyozk(syozk);
            gakse.setGaksekno("KH" + (id + i));
            gakse.setZaisekkn("1");
            gakse.setSsgakflg("1");
            session.save(gakse);
        }
        // student 0: check 01 of 2078; student 1: check 02 of 2078; student 2: no data of 2078
        save(session, id, 2078, "01");
        save(session, id + 1, 2078, "02");
        save(session, id + 2, 2077, "01");
        // The fixture is committed and the session closed before the service is called, so the
        // service reads these rows as stored data.
        session.getTransaction().commit();
        session.close();

        KenkKkhbAppService service = ApplicationServiceRegistry.getServiceObject(KenkKkhbAppService.class);
        KenkKkhbRequest request = new KenkKkhbRequest();
        request.setGakseknos(new String[] {"KH" + id, "KH" + (id + 1), "KH" + (id + 2)});
        request.setJusinnen(2078);
        // Students 0 and 1 have 2078 data and share one department, so one row with count 2 comes
        // back; student 2's 2077 row does not count.
        List<KenkKkhbGakseCountResponse> counts = service.findGakseCountList(request);
        assertEquals(1, counts.size());
        assertEquals("判定学部", counts.get(0).getSzknamR());
        assertEquals("K" + id, counts.get(0).getSyozkcd1());
        assertEquals(Long.valueOf(2), counts.get(0).getGakseCount());

        request.setKenkoCd("01");
        // Restricting the kind to 01 leaves only student 0, so the count drops to 1.
        assertEquals(Long.valueOf(1), service.findGakseCountList(request).get(0).getGakseCount());

        request.setJusinnen(2079);
        // No student has 2079 data, so the list is empty rather than holding the department with
        // count 0.
        assertEquals(0, service.findGakseCountList(request).size());
    }

    /**
     * Writes the MKensm row and a single MKenko row with check number 1 for one student, year and
     * kind; each student here gets exactly one such pair.
     */
    private static void save(Session session, int gakseId, int jusinnen, String kenkoCd) {
        MKensm kensm = new MKensm();
        kensm.setComp_id(new MKensmPK(jusinnen, kenkoCd, gakseId));
        session.save(kensm);
        MKenkoPK pk = new MKenkoPK();
        pk.setGakseId(gakseId);
        pk.setJusinnen(jusinnen);
        pk.setKenkoCd(kenkoCd);
        pk.setJyusinno(1);
        MKenko kenko = new MKenko();
        kenko.setComp_id(pk);
        session.save(kenko);
    }
}
