package com.belnonex.campus.system.gakse.gkse.idou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.IdrrkPK;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.idou.app.GkseIdouAppService;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 学籍異動: a status change is added, changed and deleted, each time returning the student with the
 * history newest first; deleting the transfer-in (転入) that created a student deletes the student.
 */
public class GkseIdouAppServiceTest {

    @Test
    public void addsChangesAndDeletesAStatusChange() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        String gaksekno = GkseTestData.unique("IU");
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), gaksekno)[0];
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);

        FindGakseListRequest find = new FindGakseListRequest();
        find.setGakseknoFrom(gaksekno);
        find.setGakseknoTo(gaksekno);
        assertEquals(1, service.findPartialGakseList(find).size());
        assertTrue(service.existsGakse(gakseId));

        Gakse gakse = service.createIdrrk(idrrk(gakseId, 1, "01"));
        gakse = service.createIdrrk(idrrk(gakseId, 2, "02"));
        assertEquals(2, gakse.getIdrrks().size());
        Idrrk latest = (Idrrk) gakse.getIdrrks().iterator().next();
        assertEquals(Integer.valueOf(2), latest.getComp_id().getIdonum());

        latest.setRiyucd("R1");
        gakse = service.updateIdrrk(latest);
        assertEquals("R1", ((Idrrk) gakse.getIdrrks().iterator().next()).getRiyucd());

        gakse = service.deleteIdrrk((Idrrk) gakse.getIdrrks().iterator().next());
        assertEquals(1, gakse.getIdrrks().size());
        assertEquals(1, service.findIdrrk(gakseId).getIdrrks().size());
    }

    @Test
    public void deletingTheTransferInDeletesTheStudent() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), GkseTestData.unique("IT"))[0];
        String idocd = "U" + Long.toString(System.nanoTime() % 36, 36);
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        if (session.get(Code.class, new CodePK(KubunGakse.CODE_IDO.getValue(), idocd)) == null) {
            // 転入生（異動区分=14）
            Code code = new Code();
            code.setComp_id(new CodePK(KubunGakse.CODE_IDO.getValue(), idocd));
            code.setHyoujikn("1");
            code.setCdkan01(KubunGakse.IDO_TNY.getValue());
            code.setCdkan02(KubunGakse.ZAISEKIJYO_TSUJYO.getValue());
            session.save(code);
        }
        session.getTransaction().commit();
        session.close();
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        Gakse gakse = service.createIdrrk(idrrk(gakseId, 1, idocd));

        service.deleteIdrrk((Idrrk) gakse.getIdrrks().iterator().next());
        assertFalse(service.existsGakse(gakseId));
    }

    @Test
    public void deletingAStaleCopyIsRefused() {
        UserManager.registerGlobal(new DummyUser("idoutest"));
        int gakseId = GkseTestData.saveGakses(GkseTestData.unique("U"), GkseTestData.unique("IS"))[0];
        GkseIdouAppService service = ApplicationServiceRegistry.getServiceObject(GkseIdouAppService.class);
        service.createIdrrk(idrrk(gakseId, 1, "01"));
        Idrrk stale = (Idrrk) service.findIdrrk(gakseId).getIdrrks().iterator().next();
        Idrrk other = (Idrrk) service.findIdrrk(gakseId).getIdrrks().iterator().next();
        other.setRiyucd("R2");
        service.updateIdrrk(other);
        try {
            service.deleteIdrrk(stale);
            fail("stale delete accepted");
        } catch (StaleObjectStateException expected) {
            assertEquals(1, service.findIdrrk(gakseId).getIdrrks().size());
        }
    }

    private static Idrrk idrrk(int gakseId, int idonum, String idocd) {
        Idrrk idrrk = new Idrrk();
        idrrk.setComp_id(new IdrrkPK(gakseId, idonum));
        idrrk.setIdocd(idocd);
        idrrk.setSingiKn("1");
        idrrk.setIdody(DateUtil.getNowSystemDate());
        return idrrk;
    }
}
