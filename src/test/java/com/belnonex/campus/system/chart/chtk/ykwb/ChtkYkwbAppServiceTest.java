/*
 * Saves one student whose staff number is A0001 and two auto-updated roles. P1B is of the
 * main-teacher kind and P1H is of the student kind, and each starts with one staff link (99 and
 * 98). The test then runs the role batch and waits for it to end. After a normal end, P1B's only
 * link must be 1 and P1H's link must still be 98. kyosyoidOf reads a role's single link back
 * through HQL, and sdykw builds an auto-updated role of a given kind.
 */
package com.belnonex.campus.system.chart.chtk.ykwb;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.BatchTestSupport;
import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.domain.CGakse;
import com.belnonex.campus.domain.CSdykk;
import com.belnonex.campus.domain.CSdykkPK;
import com.belnonex.campus.domain.CSdykw;
import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.chart.KubunChart;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.chart.chtk.ykwb.app.ChtkYkwbAppService;

import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * CHTK役割データ一括更新 (ChtkYkwbExecuter): the staff of each auto-updated role are replaced by the
 * staff its role kind finds; roles of a kind without staff (students) are left alone.
 */
public class ChtkYkwbAppServiceTest {

    @Test
    public void autoUpdatedRoleGetsTheStaffOfItsKind() throws Exception {
        DummyUser user = new DummyUser("p1ykwb");
        UserManager.registerGlobal(user);
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        // The batch title is stored in the function section of the registered user's environment.
        user.getEnv().set(KubunCommon.UNYOU_KINOU, "menuTitle", "CHTK役割データ一括更新");

        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        CGakse gakse = new CGakse();
        gakse.setGaksekno("P1B0001");
        gakse.setSstaffno("A0001");
        session.save(gakse);
        session.save(sdykw("P1B", KubunChart.SHIDOYAKUWARI_SYUSHIDOKYOIN.getValue()));
        session.save(sdykw("P1H", KubunChart.SHIDOYAKUWARI_GAKUSEI.getValue()));
        // Links 99 and 98 are starting values: the batch should replace 99 and leave 98.
        session.save(new CSdykk(new CSdykkPK("P1B", 99)));
        session.save(new CSdykk(new CSdykkPK("P1H", 98)));
        session.getTransaction().commit();
        session.close();

        ChtkYkwbAppService service = ApplicationServiceRegistry.getServiceObject(ChtkYkwbAppService.class);
        // The batch runs in the background, so the test waits on the returned batch id.
        Batst batst = BatchTestSupport.waitForEnd(service.executeChtkYkwbBatch().getBatchId());
        assertEquals(KubunCommon.PROCESSSTATE_NORMALEND.getValue(), batst.getBatjyokn());

        // P1B's link 99 is gone and 1 is in its place; kyosyoidOf also requires a single row, so
        // the new link replaced the old one rather than being added beside it.
        assertEquals(1, kyosyoidOf("P1B").intValue());
        // The student-kind role keeps its original link.
        assertEquals(98, kyosyoidOf("P1H").intValue());
    }

    /**
     * Returns the staff id of the single link held by the role sdykwCd, and fails unless exactly
     * one link exists.
     */
    private static Integer kyosyoidOf(String sdykwCd) {
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        // The query selects only the staff id part of the link's composite key.
        List<?> list = session.createQuery("select k.id.kyosyoid from CSdykk k where k.id.sdykwCd = :cd")
                .setParameter("cd", sdykwCd).list();
        session.close();
        assertEquals(1, list.size());
        return (Integer) list.get(0);
    }

    /**
     * Builds a role with a name derived from its code, the given kind, the auto-update flag set
     * and sort number 1.
     */
    private static CSdykw sdykw(String cd, String sdykwrkn) {
        CSdykw sdykw = new CSdykw();
        sdykw.setSdykwCd(cd);
        sdykw.setSdynamC("役割" + cd);
        sdykw.setSdykwrkn(sdykwrkn);
        // Both roles are marked for auto-update, so only their kind decides whether the batch
        // changes them.
        sdykw.setAutoFlg(KubunCommon.TAISYOU_YES.getValue());
        sdykw.setSortNo(1);
        return sdykw;
    }
}
