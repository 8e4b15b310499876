/*
 * Tests the 在籍者数 maintenance service over one company of its own. Three counts under one year,
 * standard and pattern kind are created, after which a second create on the same key is refused.
 * The rows are read as one key entry and then as groups by pattern code. One row is changed and
 * another deleted in a single call, and stale changes are shown to fail without applying a delete
 * sent alongside them. A whole-key delete closes the test.
 */
package com.belnonex.campus.system.hojin.hojn.zkju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HZaikj;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.hojn.zkju.app.HojnZkjuAppService;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikListResponse;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoRequest;
import com.belnonex.campus.system.hojin.hojn.zkju.bean.HojnZaikjInfoResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 在籍者数保守: the counts of a company, year, standard and pattern are registered, found grouped by pattern
 * code, changed, partly deleted and deleted as a whole; a stale change is refused.
 */
public class HojnZkjuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h95ctest"));
    }

    @Test
    public void countsAreRegisteredFoundChangedAndDeleted() {
        HojnZkjuAppService service = ApplicationServiceRegistry.getServiceObject(HojnZkjuAppService.class);
        // The company code itself is unique, so every row under this company belongs to this test.
        String kaisyocd = "Z" + TestIds.unique(0, 10000, 1);
        // All three rows share year 2026, standard "01" and pattern kind "1" from the helper.
        // Pattern A holds two rows and pattern B holds one.
        assertTrue(service.createZaikj(Arrays.asList(zaikj(kaisyocd, "A", "1", 10L), zaikj(kaisyocd, "A", "2", 20L),
                zaikj(kaisyocd, "B", "1", 5L))));
        // a second user registers the same combination after the new-entry dialog's check: refused, nothing written
        assertFalse(service.createZaikj(Collections.singletonList(zaikj(kaisyocd, "C", "1", 7L))));

        HojnZaikjInfoRequest request = new HojnZaikjInfoRequest();
        request.setKaisyocd(kaisyocd);
        List<HojnZaikjInfoResponse> found = service.findHojnZaikjInfoResponse(request);
        // The three rows share one key, so they reduce to a single entry, and that entry is reused
        // below as the group lookup key.
        assertEquals(1, found.size());
        HojnZaikjInfoResponse key = found.get(0);
        assertEquals(Integer.valueOf(2026), key.getKaikenen());

        List<HojnZaikListResponse> groups = service.findHojnZaikListResponse(key);
        // Groups come back in pattern-code order: A with two rows first, then B with one.
        assertEquals(2, groups.size());
        assertEquals("A", groups.get(0).getKsnptncd());
        assertEquals(2, groups.get(0).getHzaikjList().size());

        HZaikj changed = groups.get(0).getHzaikjList().get(0);
        changed.setZmkjynum(11L);
        HZaikj removed = groups.get(1).getHzaikjList().get(0);
        List<HZaikj> none = Collections.emptyList();
        // The call carries no creates, one change in A and the delete of B's only row. Afterwards
        // only the A group remains, with 11 stored.
        assertTrue(service.updateZaikj(new ArrayList<HZaikj>(), Arrays.asList(changed), Arrays.asList(removed)));
        groups = service.findHojnZaikListResponse(key);
        assertEquals(1, groups.size());
        assertEquals(Long.valueOf(11L), groups.get(0).getHzaikjList().get(0).getZmkjynum());
        // the same row again carries an old update number
        assertFalse(service.updateZaikj(none, Arrays.asList(changed), none));
        // a fresh delete sent with the stale change: refused, and the row not deleted either
        HZaikj fresh = groups.get(0).getHzaikjList().get(1);
        assertFalse(service.updateZaikj(none, Arrays.asList(changed), Arrays.asList(fresh)));
        assertEquals(2, service.findHojnZaikListResponse(key).get(0).getHzaikjList().size());

        assertTrue(service.deleteHZaikj(kaisyocd, 2026, "01", "1"));
        assertTrue(service.findHojnZaikjInfoResponse(request).isEmpty());
        assertFalse(service.deleteHZaikj(kaisyocd, 2026, "01", "1"));
    }

    /**
     * Fixes the year at 2026, the standard at "01" and the pattern kind at "1", so that only the
     * pattern code, the item code and the count differ between rows.
     */
    private static HZaikj zaikj(String kaisyocd, String ksnptncd, String zaikjycd, long num) {
        HZaikj z = new HZaikj();
        z.setKaisyocd(kaisyocd);
        z.setKaikenen(2026);
        z.setSkkjyncd("01");
        z.setKsnptnkn("1");
        z.setKsnptncd(ksnptncd);
        z.setZaikjycd(zaikjycd);
        z.setZmkjynum(num);
        return z;
    }
}
