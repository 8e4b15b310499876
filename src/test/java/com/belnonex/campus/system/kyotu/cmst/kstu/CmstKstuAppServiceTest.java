/*
 * Exercises the classroom master service in two tests. One walks a record through create,
 * range-and-name search, update and delete. The other checks that the service refuses a second
 * record with a code already stored, and refuses an update built from a copy read before another
 * save. Each test uses its own code, T901 or T902, so their rows do not collide.
 */
package com.belnonex.campus.system.kyotu.cmst.kstu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.kstu.app.CmstKstuAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 教室マスタ: register, search, update and delete as CmstKstuPanel does.
 */
public class CmstKstuAppServiceTest {

    /**
     * Assigned in setUp before every test, after the dummy user has been registered.
     */
    private CmstKstuAppService service;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        service = ApplicationServiceRegistry.getServiceObject(CmstKstuAppService.class);
    }

    @Test
    public void registerFindUpdateDelete() {
        Kyost kyost = new Kyost();
        kyost.setKyositcd("T901");
        kyost.setKstnamC("テスト教室");
        kyost.setSyuyoJy(40);
        service.createKyost(kyost);
        assertTrue(service.exists("T901"));

        FindKyostListRequest request = new FindKyostListRequest();
        // The code range T900 to T999 and the name pattern must both match for the single hit; the
        // name filter is given with its percent wildcards already in place.
        request.setKyositcdFrom("T900");
        request.setKyositcdTo("T999");
        request.setKstnam("%テスト%");
        List<Kyost> found = service.findKyostList(request);
        assertEquals(1, found.size());

        Kyost loaded = service.findKyost("T901");
        loaded.setKstnamC("変更後教室");
        service.updateKyost(loaded);
        assertEquals("変更後教室", service.findKyost("T901").getKstnamC());

        service.deleteKyost(service.findKyost("T901"));
        assertFalse(service.exists("T901"));
    }

    @Test
    public void duplicateCodeAndStaleUpdateAreRefused() {
        Kyost kyost = new Kyost();
        kyost.setKyositcd("T902");
        kyost.setKstnamC("重複教室");
        service.createKyost(kyost);

        Kyost again = new Kyost();
        again.setKyositcd("T902");
        again.setKstnamC("重複教室");
        // The expected exception is caught and ignored; reaching fail means the duplicate code was
        // stored.
        try {
            service.createKyost(again);
            fail("duplicate code must be refused");
        } catch (ConstraintViolationException expected) {
        }

        // Two separate reads give two copies of the same stored state. Saving the first moves the
        // record on, so the second, still holding the older state, must be refused with
        // StaleObjectStateException.
        Kyost first = service.findKyost("T902");
        Kyost second = service.findKyost("T902");
        first.setKstnamC("先に更新");
        service.updateKyost(first);
        second.setKstnamC("後から更新");
        try {
            service.updateKyost(second);
            fail("stale version must be refused");
        } catch (StaleObjectStateException expected) {
        }
    }
}
