/*
 * Walks one personal kind through the screen-layout service for the TOP menu and device "1". The
 * kind and two named contents are saved directly. WbskGmkuAppService then places both contents,
 * moves one, removes the other and stores the kind's design, and findWbskGmkuResponse is read
 * again after each update. Each update request carries create, update and delete lists of Kjsco,
 * and the response returns placements with their Conte attached, which is how the content names
 * are checked.
 */
package com.belnonex.campus.system.wbase.wbsk.gmku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Conte;
import com.belnonex.campus.domain.ContePK;
import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.Kjsco;
import com.belnonex.campus.domain.KjscoPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateSessionFactory;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.wbase.common.bean.DisplayMenuType;
import com.belnonex.campus.system.wbase.wbsk.gmku.app.WbskGmkuAppService;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuRequest;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuResponse;
import com.belnonex.campus.system.wbase.wbsk.gmku.bean.WbskGmkuUpdateRequest;

import org.hibernate.Session;
import org.junit.Before;
import org.junit.Test;

/**
 * 画面構成: contents are placed for a personal kind and device, read back in position order with their
 * names, moved, removed, and the kind's design is saved.
 */
public class WbskGmkuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h67test"));
    }

    @Test
    public void layoutIsPlacedReadMovedAndRemoved() {
        String kjnsyucd = "G" + TestIds.unique(0, 100000, 1);
        String devicekn = "1";
        Session session = GenericHibernateSessionFactory.getDefaultInstance().getNewSession();
        session.beginTransaction();
        Kjnsy kjnsy = new Kjnsy();
        kjnsy.setKjnsyucd(kjnsyucd);
        kjnsy.setKjsnamC("kind");
        session.save(kjnsy);
        // Two contents, C1 and C2, get codes built from the kind code; each is named "content"
        // followed by its index.
        for (int i = 1; i <= 2; i++) {
            Conte conte = new Conte();
            conte.setComp_id(new ContePK(kjnsyucd + "C" + i, devicekn));
            conte.setConnamC("content" + i);
            session.save(conte);
        }
        session.getTransaction().commit();
        session.close();

        WbskGmkuAppService service = ApplicationServiceRegistry.getServiceObject(WbskGmkuAppService.class);
        WbskGmkuRequest request = new WbskGmkuRequest();
        request.setDisplayMenuType(DisplayMenuType.TOP);
        request.setKjnsyucd(kjnsyucd);
        request.setDevicekn(devicekn);
        WbskGmkuResponse response = service.findWbskGmkuResponse(request);
        // Nothing is placed yet, but the response already carries the saved kind, which the update
        // below reuses.
        assertTrue(response.getKjscoList().isEmpty());

        WbskGmkuUpdateRequest update = new WbskGmkuUpdateRequest();
        update.setDisplayMenuType(DisplayMenuType.TOP);
        // The design is set on the kind taken from the response and saved in the same update call
        // as the placements.
        response.getKjnsy().setDesign("D1");
        update.setKjnsy(response.getKjnsy());
        // The two placements differ only in their last number, 2 for C1 and 1 for C2, and the
        // read-back lists C2 first, matching the position order the class comment states.
        update.getCreateKjscoList().add(new Kjsco(new KjscoPK(kjnsyucd, devicekn, kjnsyucd + "C1"), 1, 2));
        update.getCreateKjscoList().add(new Kjsco(new KjscoPK(kjnsyucd, devicekn, kjnsyucd + "C2"), 1, 1));
        service.updateWbskGmku(update);

        response = service.findWbskGmkuResponse(request);
        assertEquals("D1", response.getKjnsy().getDesign());
        assertEquals(2, response.getKjscoList().size());
        Kjsco first = response.getKjscoList().get(0);
        assertEquals("content2", first.getConte().getConnamC());

        // A fresh request moves the first placement by changing posY on the loaded object and
        // deletes the second placement in the same call.
        update = new WbskGmkuUpdateRequest();
        update.setKjnsy(response.getKjnsy());
        first.setPosY(3);
        update.getUpdateKjscoList().add(first);
        update.getDeleteKjscoList().add(response.getKjscoList().get(1));
        service.updateWbskGmku(update);

        // Only the moved placement remains, with its new posY and its content name still attached.
        response = service.findWbskGmkuResponse(request);
        assertEquals(1, response.getKjscoList().size());
        assertEquals(3, response.getKjscoList().get(0).getPosY());
        assertEquals("content2", response.getKjscoList().get(0).getConte().getConnamC());
    }
}
