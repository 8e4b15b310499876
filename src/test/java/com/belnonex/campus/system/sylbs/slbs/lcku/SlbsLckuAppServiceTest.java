/*
 * Checks the syllabus lock-state service against the database. The test reads the lock-flag row
 * from the syllabus operation properties in its own committed transaction, and creates it with the
 * off flag first if it is missing. It then expects the service to report the same stored value. It
 * also expects the executor-name lookup to give the display name for "admin" and null for an ID
 * built from the current nanosecond clock.
 */
package com.belnonex.campus.system.sylbs.slbs.lcku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.Unprp;
import com.belnonex.campus.domain.UnprpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sylbs.slbs.lcku.app.SlbsLckuAppService;
import com.belnonex.campus.system.sylbs.slbs.lcku.bean.SlbsLckuUnyouBean;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * シラバスロック状態: the lock flag is read from the syllabus operation properties; the batch
 * executor's name is found from the user ID (unknown ID: none).
 */
public class SlbsLckuAppServiceTest {

    @Before
    public void setUp() {
        // Each test runs with a dummy user registered globally under this ID.
        UserManager.registerGlobal(new DummyUser("h63test"));
    }

    @Test
    public void lockFlagAndExecutorNameAreFound() {
        UnprpPK pk = new UnprpPK(KubunCommon.UNYOU_SYLLABUS.getValue(), "syllabusLockFlag");
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Unprp unprp = (Unprp) session.get(Unprp.class, pk);
        // A missing row is created, so the test does not depend on the data already present. An
        // existing row is left as it is, and its value becomes the expected one.
        if (unprp == null) {
            unprp = new Unprp();
            unprp.setComp_id(pk);
            unprp.setPrpvalue(KubunCommon.FLAG_OFF.getValue());
            session.save(unprp);
        }
        String stored = unprp.getPrpvalue();
        // The commit comes before the service call, so the row, new or existing, is stored by the
        // time the service reads it.
        session.getTransaction().commit();
        session.close();

        SlbsLckuAppService service = ApplicationServiceRegistry.getServiceObject(SlbsLckuAppService.class);
        assertEquals(stored, service.findUnprp(new SlbsLckuUnyouBean()).getSyllabusLockFlag());

        assertEquals("管理者", service.getShimeiC("admin"));
        assertNull(service.getShimeiC("h63-" + System.nanoTime()));
    }
}
