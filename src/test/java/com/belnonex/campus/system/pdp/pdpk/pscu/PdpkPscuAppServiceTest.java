/*
 * Runs PdpkPscuAppService on one board row through create, list search, primary-key load, update,
 * a refused update from an older copy, and delete.
 */
package com.belnonex.campus.system.pdp.pdpk.pscu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Psoch;
import com.belnonex.campus.domain.pdp.bean.PsochRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.pdp.pdpk.pscu.app.PdpkPscuAppService;

import org.junit.Test;

/**
 * 総合掲示板: register, search, update and delete as PdpkPscuPanel does.
 */
public class PdpkPscuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("p2test"));
        PdpkPscuAppService service = ApplicationServiceRegistry.getServiceObject(PdpkPscuAppService.class);
        Psoch psoch = new Psoch();
        psoch.setSochinam("正門掲示板");
        // createPsoch returns the new board id, which the rest of the test keys on.
        Integer id = service.createPsoch(psoch);
        assertNotNull(id);

        PsochResponse row = null;
        // The search has no conditions and may list other boards, so the row is picked by id.
        for (PsochResponse r : service.findPsochList(new PsochRequest())) {
            if (id.equals(r.getSouchiid())) {
                row = r;
            }
        }
        assertEquals("正門掲示板", row.getSochinam());

        Psoch loaded = service.findPsochByPrimaryKey(id);
        // Loaded before the first update, this copy keeps the old version and is refused later.
        Psoch stale = service.findPsochByPrimaryKey(id);
        loaded.setSochinam("東門掲示板");
        service.updatePsoch(loaded);
        assertEquals("東門掲示板", service.findPsochByPrimaryKey(id).getSochinam());

        // a second update from an older copy is refused (version check)
        stale.setSochinam("西門掲示板");
        try {
            service.updatePsoch(stale);
            fail();
        } catch (StaleObjectStateException expected) {
        }

        service.deletePsoch(service.findPsochByPrimaryKey(id));
        // A deleted board loads as null.
        assertNull(service.findPsochByPrimaryKey(id));
    }
}
