/*
 * Runs HojnTsruAppService.updateHFrtsr through create, replace and delete of the fee steps for one
 * kinyuucd, with branch "001" and way "1" fixed by the step helper. In this test a request with
 * steps in createList and no key fields registers them. A request with kinyuucd, honstncd and
 * frihohcd set replaces the steps under that key with its createList. The same key with a null
 * createList removes them. findHojnTsruResponseList lists the keys, and findHojnTsruHFrtsrResponse
 * lists the steps of one key.
 */
package com.belnonex.campus.system.hojin.hojn.tsru;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.tsru.app.HojnTsruAppService;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruFindRequest;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruHFrtsrResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruResponse;
import com.belnonex.campus.system.hojin.hojn.tsru.bean.HojnTsruUpdateRequest;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 振込手数料更新: the fee steps of a bank branch and transfer way are registered, found with their upper
 * bounds, replaced and deleted; deleting what is already gone is refused.
 */
public class HojnTsruAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95ctest"));
    }

    @Test
    public void feeStepsAreRegisteredReplacedAndDeleted() {
        HojnTsruAppService service = ApplicationServiceRegistry.getServiceObject(HojnTsruAppService.class);
        // The bank code is a number from TestIds.unique turned into a string.
        String kinyuucd = String.valueOf(TestIds.unique(0, 10000, 1));
        HojnTsruUpdateRequest create = new HojnTsruUpdateRequest();
        create.getCreateList().add(step(kinyuucd, 0L, 220L));
        create.getCreateList().add(step(kinyuucd, 30000L, 440L));
        assertTrue(service.updateHFrtsr(create));
        // a second user registers the same combination after the new-entry dialog's check: refused, nothing written
        assertFalse(service.updateHFrtsr(create));

        HojnTsruFindRequest find = new HojnTsruFindRequest();
        find.setKinyuucd(kinyuucd);
        List<HojnTsruResponse> list = service.findHojnTsruResponseList(find);
        assertEquals(1, list.size());
        assertEquals("001", list.get(0).getHonstncd());
        find.setHonstncd("001");
        find.setFrihohcd("1");
        // The step list needs the full key, so the branch and way are added to the same find
        // request used for the key list.
        List<HojnTsruHFrtsrResponse> steps = service.findHojnTsruHFrtsrResponse(find);
        assertEquals(2, steps.size());
        // In this data the first row is the step starting at 0, whose upper bound is the next
        // step's minimum, 30000. The last step has no upper bound.
        assertEquals(Long.valueOf(30000L), steps.get(0).getMaxshyen());
        assertNull(steps.get(1).getMaxshyen());

        HojnTsruUpdateRequest update = new HojnTsruUpdateRequest();
        update.setKinyuucd(kinyuucd);
        update.setHonstncd("001");
        update.setFrihohcd("1");
        update.getCreateList().add(step(kinyuucd, 0L, 330L));
        // Setting the key makes this request a replacement: both earlier steps go, and only the
        // new 330 step is left.
        assertTrue(service.updateHFrtsr(update));
        steps = service.findHojnTsruHFrtsrResponse(find);
        assertEquals(1, steps.size());
        assertEquals(Long.valueOf(330L), steps.get(0).getFrtsryen());

        // With the key still set and createList null, the request deletes every step under the
        // key.
        update.setCreateList(null);
        assertTrue(service.updateHFrtsr(update));
        // find still holds kinyuucd, honstncd and frihohcd, so an empty key list shows nothing
        // under this key remains.
        assertTrue(service.findHojnTsruResponseList(find).isEmpty());
        // Nothing is left to delete, so the same request now returns false.
        assertFalse(service.updateHFrtsr(update));
    }

    /**
     * Builds one step under the test's kinyuucd, branch "001" and way "1", with the given minimum
     * amount and fee.
     */
    private static HojnTsruHFrtsrResponse step(String kinyuucd, long minshyen, long frtsryen) {
        HojnTsruHFrtsrResponse r = new HojnTsruHFrtsrResponse();
        r.setKinyuucd(kinyuucd);
        r.setHonstncd("001");
        r.setFrihohcd("1");
        r.setFrisbtkn("1");
        r.setMinshyen(minshyen);
        r.setFrtsryen(frtsryen);
        return r;
    }
}
