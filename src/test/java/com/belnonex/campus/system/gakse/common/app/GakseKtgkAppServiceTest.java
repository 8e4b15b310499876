/*
 * Seeds student 99111, Katdn D9911, Katgk rows numbered 1 and 2, and three Katyk rows: two under
 * Katgk 1 and one under Katgk 2. It then checks that findKatdnList contains D9911 and that the
 * Katyk lookup by a Katgk key returns only that row's Katyk entries. The pk helper builds the same
 * key for saving and for querying, so the lookup targets exactly what was saved.
 */
package com.belnonex.campus.system.gakse.common.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.Katgk;
import com.belnonex.campus.domain.KatgkPK;
import com.belnonex.campus.domain.Katyk;
import com.belnonex.campus.domain.KatykPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

/**
 * 課外活動 (GakseKatgkPanel / GakseKatgkNewKatgkDialog) の名称一覧と、1件の所属に属する役職の取得。
 */
public class GakseKtgkAppServiceTest {

    private GakseKtgkAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("ktgk"));
        service = ApplicationServiceRegistry.getServiceObject(GakseKtgkAppService.class);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        // Everything is saved in this one transaction, so an existing student 99111 means the
        // Katdn, Katgk and Katyk rows exist too.
        if (session.get(Gakse.class, 99111) == null) {
            Kojin kojin = new Kojin();
            kojin.setKojinId(99111);
            kojin.setShimeiC("\u8ab2\u5916\u82b1\u5b50");
            session.save(kojin);
            Gakse gakse = new Gakse();
            gakse.setGakseId(99111);
            gakse.setGaksekno("S99111");
            gakse.setKojin(kojin);
            session.save(gakse);
            Katdn katdn = new Katdn();
            katdn.setKatdancd("D9911");
            katdn.setKatnamC("\u30c6\u30b9\u30c8\u90e8");
            session.save(katdn);
            saveKatgk(session, 1);
            saveKatgk(session, 2);
            saveKatyk(session, 1, 2, "Y2");
            saveKatyk(session, 1, 1, "Y1");
            saveKatyk(session, 2, 1, "Y3");
        }
        session.getTransaction().commit();
        session.close();
    }

    private static void saveKatgk(Session session, int ntbrrkno) {
        Katgk katgk = new Katgk();
        katgk.setComp_id(pk(ntbrrkno));
        session.save(katgk);
    }

    /**
     * Katyk keys reuse the fixed Katdn code and student of pk and add the yakrrkno sequence and
     * the katyakcd code.
     */
    private static void saveKatyk(Session session, int ntbrrkno, int yakrrkno, String katyakcd) {
        KatykPK pk = new KatykPK();
        pk.setKatdancd("D9911");
        pk.setGakseId(99111);
        pk.setNtbrrkno(ntbrrkno);
        pk.setYakrrkno(yakrrkno);
        pk.setKatyakcd(katyakcd);
        Katyk katyk = new Katyk();
        katyk.setComp_id(pk);
        session.save(katyk);
    }

    private static KatgkPK pk(int ntbrrkno) {
        KatgkPK pk = new KatgkPK();
        pk.setKatdancd("D9911");
        pk.setGakseId(99111);
        pk.setNtbrrkno(ntbrrkno);
        return pk;
    }

    @Test
    public void listsNamesAndRolesOfOneMembership() {
        // The shared database may hold other Katdn rows, so the test only looks for D9911 instead
        // of checking the list size.
        boolean found = false;
        for (Katdn katdn : service.findKatdnList()) {
            found |= "D9911".equals(katdn.getKatdancd());
        }
        assertTrue(found);

        List<Katyk> katyks = service.findKatykListByKatgkPK(pk(1));
        // Two means Y2 and Y1 under ntbrrkno 1; Y3 belongs to ntbrrkno 2 and must not appear. The
        // order of the two is not checked.
        assertEquals(2, katyks.size());
        for (Katyk katyk : katyks) {
            assertEquals(Integer.valueOf(1), katyk.getComp_id().getNtbrrkno());
        }
    }
}
