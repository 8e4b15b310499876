/*
 * Runs an import format with its item rows through the full service cycle. It checks the code is
 * free, creates the format with items 1 and 2, and finds it by code in the list search. It then
 * replaces the items with a single item 1 carrying a new value, renames the format, and finally
 * deletes it, after which the detail lookup returns null.
 */
package com.belnonex.campus.system.sseki.sskk.tfmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkdtPK;
import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sseki.sskk.tfmu.app.SskkTfmuAppService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * 取込フォーマット: a format with its items is registered, found, its items replaced, and deleted.
 */
public class SskkTfmuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h61test"));
    }

    /**
     * Builds an item row keyed by format code and item number, carrying the given item value.
     */
    private static ATrkdt item(String torikmcd, int no, String kn) {
        ATrkdt d = new ATrkdt();
        d.setComp_id(new ATrkdtPK());
        d.getComp_id().setTorikmcd(torikmcd);
        d.getComp_id().setTorikmno(no);
        d.setTorikmkn(kn);
        return d;
    }

    @Test
    public void formatIsRegisteredFoundChangedAndDeleted() {
        SskkTfmuAppService service = ApplicationServiceRegistry.getServiceObject(SskkTfmuAppService.class);
        String cd = "T" + TestIds.unique(0, 1000, 1);
        assertFalse(service.existsTorikmcd(cd));

        ATrkkn kn = new ATrkkn();
        kn.setTorikmcd(cd);
        kn.setTorikmnm("h61 format");
        Set<ATrkdt> items = new HashSet<ATrkdt>();
        items.add(item(cd, 1, "1"));
        items.add(item(cd, 2, "2"));
        kn.setATrkdts(items);
        // Saves the format together with both items.
        service.createATrkkn(kn);
        assertTrue(service.existsTorikmcd(cd));

        FindATrkknRequest request = new FindATrkknRequest();
        request.setTorikmcd(cd);
        // Searching by this code matches only the new format.
        List<FindATrkknResponse> list = service.findATrkknList(request);
        assertEquals(1, list.size());
        assertEquals("h61 format", list.get(0).getTorikmnm());

        kn = service.findATrkknDetail(cd);
        assertEquals(2, kn.getATrkdts().size());
        items = new HashSet<ATrkdt>();
        // The new set holds only item 1, now with value "3", so after the update item 2 must be
        // gone.
        items.add(item(cd, 1, "3"));
        kn.setATrkdts(items);
        kn.setTorikmnm("h61 changed");
        service.updateATrkkn(kn);
        kn = service.findATrkknDetail(cd);
        assertEquals("h61 changed", kn.getTorikmnm());
        assertEquals(1, kn.getATrkdts().size());
        // The one remaining item carries the new value, not the original "1".
        assertEquals("3", ((ATrkdt) kn.getATrkdts().iterator().next()).getTorikmkn());

        service.deleteATrkkn(kn);
        // After delete, the detail lookup returns null instead of throwing.
        assertNull(service.findATrkknDetail(cd));
    }
}
