/*
 * Drives the dormitory master service as its panel does, with a dummy user registered before each
 * test: a dormitory is created, found by exists check, list search and key, renamed, checked as
 * unused by students and deleted, and an update from a copy read before another save must fail
 * with StaleObjectStateException.
 */
package com.belnonex.campus.system.kyotu.cmst.ryou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.ryou.app.CmstRyouAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 寮管理マスタ: register, search, update and delete as CmstRyouPanel does.
 */
public class CmstRyouAppServiceTest {

    private CmstRyouAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c2test"));
        service = ApplicationServiceRegistry.getServiceObject(CmstRyouAppService.class);
    }

    @Test
    public void registerFindUpdateDelete() {
        Ryou ryou = new Ryou();
        ryou.setRyouCd("R91");
        ryou.setRyonamC("テスト寮");
        ryou.setRyonamR("テスト");
        service.createRyou(ryou);
        assertTrue(service.isRyouExist("R91"));

        FindRyouListRequest request = new FindRyouListRequest();
        request.setRyouCd("R91");
        List<RyouResponse> found = service.findRyouList(request);
        assertEquals(1, found.size());

        Ryou loaded = service.findRyou("R91");
        loaded.setRyonamC("新テスト寮");
        service.updateRyou(loaded);
        assertEquals("新テスト寮", service.findRyou("R91").getRyonamC());
        // No student is assigned to the new dormitory, so the in-use check is false, as it must be
        // before a delete.
        assertFalse(service.isRyouExistInGakse("R91"));

        service.deleteRyou(service.findRyou("R91"));
        assertFalse(service.isRyouExist("R91"));
    }

    @Test
    public void updateOfAStaleCopyIsRefused() {
        Ryou ryou = new Ryou();
        ryou.setRyouCd("R92");
        ryou.setRyonamC("排他寮");
        ryou.setRyonamR("排他");
        service.createRyou(ryou);
        Ryou first = service.findRyou("R92");
        // Both copies are read at the same version; once the first is saved, the second is out of
        // date.
        Ryou second = service.findRyou("R92");
        first.setRyonamC("先");
        service.updateRyou(first);
        second.setRyonamC("後");
        try {
            service.updateRyou(second);
            fail("stale update accepted");
        } catch (StaleObjectStateException expected) {
            // The refused update left the first save in place.
            assertEquals("先", service.findRyou("R92").getRyonamC());
        }
    }
}
