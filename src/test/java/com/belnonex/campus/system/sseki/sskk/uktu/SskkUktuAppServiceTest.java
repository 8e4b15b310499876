/*
 * Runs a reception entry with its condition rows through the full service cycle. It checks the
 * code is free, creates the entry with two conditions, and finds it by code in the list search. It
 * then replaces the conditions with one differently keyed row, renames the entry, and deletes it,
 * after which the detail lookup returns null.
 */
package com.belnonex.campus.system.sseki.sskk.uktu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.AUkjkn;
import com.belnonex.campus.domain.AUkjknPK;
import com.belnonex.campus.domain.AUktuk;
import com.belnonex.campus.domain.sseki.bean.FindAUktukRequest;
import com.belnonex.campus.domain.sseki.bean.FindAUktukResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sseki.sskk.uktu.app.SskkUktuAppService;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

/**
 * 受付区分: an entry with its conditions is registered, found, its items replaced, and deleted.
 */
public class SskkUktuAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h61test"));
    }

    /**
     * The key is (code, "0" + no, kn); for example, (cd, 1, "1") gives (cd, "01", "1"). Every row
     * gets the window 9:00 to 10:30.
     */
    private static AUkjkn item(String uketukcd, int no, String kn) {
        AUkjkn d = new AUkjkn(new AUkjknPK(uketukcd, "0" + no, kn));
        d.setUktkthF(9);
        d.setUktktmF(0);
        d.setUktkthT(10);
        d.setUktktmT(30);
        return d;
    }

    @Test
    public void uketukeIsRegisteredFoundChangedAndDeleted() {
        SskkUktuAppService service = ApplicationServiceRegistry.getServiceObject(SskkUktuAppService.class);
        String cd = "T" + TestIds.unique(0, 1000, 1);
        assertFalse(service.existsUketukcd(cd));

        AUktuk kn = new AUktuk();
        kn.setUketukcd(cd);
        kn.setUktuknam("h61 format");
        Set<AUkjkn> items = new HashSet<AUkjkn>();
        items.add(item(cd, 1, "1"));
        items.add(item(cd, 2, "2"));
        kn.setAUkjkns(items);
        // Saves the entry with conditions "01"/"1" and "02"/"2".
        service.createAUktuk(kn);
        assertTrue(service.existsUketukcd(cd));

        FindAUktukRequest request = new FindAUktukRequest();
        request.setUketukcd(cd);
        List<FindAUktukResponse> list = service.findAUktukList(request);
        assertEquals(1, list.size());
        assertEquals("h61 format", list.get(0).getUktuknam());

        kn = service.findAUktukDetail(cd);
        assertEquals(2, kn.getAUkjkns().size());
        items = new HashSet<AUkjkn>();
        // Key (cd, "01", "3") matches neither old row, so the update must drop both old rows and
        // add this one.
        items.add(item(cd, 1, "3"));
        kn.setAUkjkns(items);
        kn.setUktuknam("h61 changed");
        service.updateAUktuk(kn);
        kn = service.findAUktukDetail(cd);
        assertEquals("h61 changed", kn.getUktuknam());
        assertEquals(1, kn.getAUkjkns().size());
        // The third key part, "3", is read back through getSskjyocd.
        assertEquals("3", ((AUkjkn) kn.getAUkjkns().iterator().next()).getComp_id().getSskjyocd());

        service.deleteAUktuk(kn);
        // After delete, the detail lookup returns null.
        assertNull(service.findAUktukDetail(cd));
    }
}
