/*
 * Tests the career-information lookups for one student inserted once for the class. The lookups
 * cover student number to id, the student, the latest career-wish row and the study-abroad row.
 * Lists the setup leaves unfilled must come back empty, and an id with no study-abroad row gives
 * null.
 */
package com.belnonex.campus.system.syusy.common;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Ryugk;
import com.belnonex.campus.domain.SSinki;
import com.belnonex.campus.domain.SSinkiPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.syusy.common.app.GakseSinroAppService;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 学生の進路情報 (GakseSinroPanel): a student number gives the student, the latest career-wish sheet and the
 * study-abroad record; a student without them gets none.
 */
public class GakseSinroAppServiceTest {

    /**
     * One id serves as both the person id and the student id, and forms the student number "SR"
     * plus id.
     */
    private static final int ID = TestIds.unique(920000, 1000, 1);

    @BeforeClass
    public static void insertStudent() {
        UserManager.registerGlobal(new DummyUser("h65test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kojin kojin = new Kojin();
        kojin.setKojinId(ID);
        kojin.setShimeiC("進路学生" + ID);
        session.save(kojin);
        // The affiliation key is fixed, so an existing row is reused and only a missing one is
        // saved; saving it again would clash with the stored key.
        SyozkPK pk = new SyozkPK("E", "96", "50", "00", "00", "00");
        Syozk syozk = (Syozk) session.get(Syozk.class, pk);
        if (syozk == null) {
            syozk = new Syozk();
            syozk.setComp_id(pk);
            syozk.setSzknamR("進路テスト学科");
            session.save(syozk);
        }
        Gakse gakse = new Gakse();
        gakse.setGakseId(ID);
        gakse.setSyozk(syozk);
        gakse.setKojin(kojin);
        gakse.setGaksekno("SR" + ID);
        session.save(gakse);
        // Two career-wish rows are saved, sequence 1 and 2 with codes S1 and S2, and the test
        // expects findSinki to return the one with sequence 2.
        for (int seq = 1; seq <= 2; seq++) {
            SSinki sinki = new SSinki();
            sinki.setComp_id(new SSinkiPK(ID, seq));
            sinki.setSyusynen(2026);
            sinki.setSinkicd1("S" + seq);
            session.save(sinki);
        }
        Ryugk ryugk = new Ryugk();
        ryugk.setGakseId(ID);
        ryugk.setZairyukn("1");
        session.save(ryugk);
        session.getTransaction().commit();
        session.close();
    }

    @Test
    public void studentIsFoundWithLatestWishAndStudyAbroadRecord() {
        GakseSinroAppService service = ApplicationServiceRegistry.getServiceObject(GakseSinroAppService.class);
        Integer gakseId = service.findGakseIdByGaksekno("SR" + ID);
        assertEquals(Integer.valueOf(ID), gakseId);
        assertEquals("SR" + ID, service.findPartialGakseByGakseId(gakseId).getGaksekno());
        assertEquals("S2", service.findSinki(gakseId).getSinkicd1());
        assertEquals("1", service.findRyugk(gakseId).getZairyukn());
        // No career-path or history rows were saved for this student, so both lists are empty
        // rather than null.
        assertTrue(service.findSinroList(gakseId).isEmpty());
        assertTrue(service.findKeirk(ID).isEmpty());
        // An id from another range has no study-abroad row, so the result is null.
        assertNull(service.findRyugk(TestIds.unique(925000, 1000, 1)));
    }
}
