/*
 * Drives the high-school master service through one full lifecycle under a registered dummy user.
 * It creates a record and confirms the existence check, then runs a search whose range starts and
 * ends on the same code. It then changes the name through a load, modify and update round trip,
 * and finally deletes the record and confirms it is gone. Each step is read back through the
 * service, so a failure points at the first operation whose effect did not persist.
 */
package com.belnonex.campus.system.kyotu.cmst.kouu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Kouko;
import com.belnonex.campus.domain.gaibu.bean.FindKoukoListRequest;
import com.belnonex.campus.domain.gaibu.bean.KoukouResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.kouu.app.CmstKouuAppService;

import java.util.List;

import org.junit.Test;

/**
 * 高校マスタ: register, search, update and delete as CmstKouuPanel does.
 */
public class CmstKouuAppServiceTest {

    @Test
    public void registerFindUpdateDelete() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstKouuAppService service = ApplicationServiceRegistry.getServiceObject(CmstKouuAppService.class);
        Kouko kouko = new Kouko();
        kouko.setKoukoucd("K90001");
        kouko.setKounamC("テスト高校");
        service.createKoukou(kouko);
        assertTrue(service.isKoukouExist("K90001"));

        FindKoukoListRequest request = new FindKoukoListRequest();
        // Both bounds are K90001, so the single hit asserted below shows that the range includes
        // its own endpoints.
        request.setKoukoucdFrom("K90001");
        request.setKoukoucdTo("K90001");
        List<KoukouResponse> found = service.findKoukoResponseList(request);
        assertEquals(1, found.size());
        assertEquals("K90001", found.get(0).getKoukoucd());

        Kouko loaded = service.findKoukou("K90001");
        loaded.setKounamC("変更後高校");
        service.updateKoukou(loaded);
        assertEquals("変更後高校", service.findKoukou("K90001").getKounamC());

        // Deletion is handed a freshly loaded entity rather than the object used for the update.
        service.deleteKoukou(service.findKoukou("K90001"));
        assertFalse(service.isKoukouExist("K90001"));
    }
}
