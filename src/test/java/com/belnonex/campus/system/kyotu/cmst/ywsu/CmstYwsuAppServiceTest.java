/*
 * Tests keeping the offices of a role. Two office departments are written straight into the
 * database, and the role's office rows are saved through createYwszkList. The stored list is then
 * read back, with each row's department. Saving again with part of the list shows that the save
 * replaces what was stored.
 */
package com.belnonex.campus.system.kyotu.cmst.ywsu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.Ywszk;
import com.belnonex.campus.domain.YwszkPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.ywsu.app.CmstYwsuAppService;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Session;
import org.junit.Test;

/**
 * 事務所登録: the offices of a role are replaced by the screen's list and read back with the office.
 */
public class CmstYwsuAppServiceTest {

    @Test
    public void replaceAndFindOfficesOfRole() {
        UserManager.registerGlobal(new DummyUser("c3test"));
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        for (String cd : new String[] {"91", "92"}) {
            Syozk syozk = new Syozk();
            // The key uses facility C and "00" on levels two to five. The YwszkPK keys below
            // repeat these values after the role code, so each office row refers to one of these
            // departments.
            syozk.setComp_id(new SyozkPK("C", cd, "00", "00", "00", "00"));
            syozk.setSzknamC("事務所" + cd);
            session.save(syozk);
        }
        session.getTransaction().commit();
        session.close();

        CmstYwsuAppService service = ApplicationServiceRegistry.getServiceObject(CmstYwsuAppService.class);
        // Both offices are saved for role Y6 in a single call.
        service.createYwszkList("Y6", Arrays.asList(new Ywszk(new YwszkPK("Y6", "C", "91", "00", "00", "00", "00")),
                new Ywszk(new YwszkPK("Y6", "C", "92", "00", "00", "00", "00"))));
        List<Ywszk> found = service.findYwszkList("Y6");
        // The two rows saved are the two read back.
        assertEquals(2, found.size());

        // the screen sends back the rows it shows, minus the removed one
        service.createYwszkList("Y6", found.subList(1, 2));
        found = service.findYwszkList("Y6");
        assertEquals(1, found.size());
        // The remaining row is expected to be office 92. So findYwszkList is expected to return 91
        // before 92, and the row dropped was 91.
        assertEquals("事務所92", found.get(0).getSyozk().getSzknamC());
    }
}
