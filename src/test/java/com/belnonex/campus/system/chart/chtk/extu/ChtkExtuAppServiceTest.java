/*
 * Saves an area with extend id P1X and a student row under P1X that holds a value only in
 * extension item 2. It then exercises the extension service. The area list must show P1X with its
 * name, and no subject row may exist yet. Two updates must first create and then change the
 * subject row. isExistExtend must report whether any student row under an extend id holds a value
 * in the named column.
 */
package com.belnonex.campus.system.chart.chtk.extu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.CArea;
import com.belnonex.campus.domain.CExara;
import com.belnonex.campus.domain.CGakar;
import com.belnonex.campus.domain.CGakarPK;
import com.belnonex.campus.domain.chart.bean.ExtuAreaResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.chart.chtk.extu.app.ChtkExtuAppService;

import org.hibernate.Session;
import org.junit.Test;

/**
 * Xの件名 (ChtkExtuPanel): pick the item ID, register the subjects, update them, and check whether
 * students hold a value under an item that is about to be dropped.
 */
public class ChtkExtuAppServiceTest {

    @Test
    public void subjectsAreRegisteredUpdatedAndStudentValuesFound() {
        UserManager.registerGlobal(new DummyUser("p1extu"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        CArea area = new CArea();
        area.setAreaId("P1A");
        area.setArenamC("P1エリア");
        // The extend id P1X links the area, the student row and the subject row saved later.
        area.setExtendid("P1X");
        session.save(area);
        // The student row is keyed by student number plus extend id, and only item 2 gets a value.
        CGakar gakar = new CGakar(new CGakarPK("P1G0001", "P1X"));
        gakar.setExtara2("値");
        session.save(gakar);
        session.getTransaction().commit();
        session.close();

        ChtkExtuAppService service = ApplicationServiceRegistry.getServiceObject(ChtkExtuAppService.class);
        boolean listed = false;
        for (ExtuAreaResponse response : service.findCAreaList()) {
            // The |= keeps true once any row matches, so other areas already in the table do not
            // affect the check.
            listed |= "P1X".equals(response.getExtendid()) && "P1エリア".equals(response.getArenamC());
        }
        assertTrue(listed);
        // No subject row exists for P1X before the first update, so the lookup returns null.
        assertNull(service.getExtendAreaByExtendId("P1X"));

        // first update registers, the second changes the row found again (as the screen does)
        CExara cexara = new CExara();
        cexara.setExtendid("P1X");
        cexara.setExartl1("件名1");
        cexara.setExartl2("件名2");
        service.updateCexara(cexara);
        CExara found = service.getExtendAreaByExtendId("P1X");
        // Clearing item 2 on the re-read row and saving it checks that an update can blank a
        // column as well as set one.
        found.setExartl2(null);
        service.updateCexara(found);
        found = service.getExtendAreaByExtendId("P1X");
        assertEquals("件名1", found.getExartl1());
        assertNull(found.getExartl2());

        // only item 2 holds a student's value, so only dropping item 2 warns
        assertTrue(service.isExistExtend("P1X", "extara2"));
        assertFalse(service.isExistExtend("P1X", "extara1"));
        // An extend id with no student rows gives false even for item 2, which holds a value under
        // P1X.
        assertFalse(service.isExistExtend("P1Y", "extara2"));
    }
}
