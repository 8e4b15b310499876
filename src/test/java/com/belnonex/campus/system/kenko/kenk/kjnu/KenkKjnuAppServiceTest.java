package com.belnonex.campus.system.kenko.kenk.kjnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.codes.util.DefaultEnvProperties;
import com.belnonex.campus.domain.common.kenko.FindResultLimitterForKenkou;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.domain.kenko.bean.FindKijunListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.math.BigDecimal;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 一次検査基準: criteria of two ranks are registered for a sex, found by the search, one is changed and read
 * back, the other ranks of the sex are listed for the range check, and a criterion deleted twice is refused
 * the second time.
 */
public class KenkKjnuAppServiceTest {

    @Before
    public void setUp() {
        DummyUser user = new DummyUser("kenkkjnutest");
        // the search limit is read from the KENKOU settings
        DefaultEnvProperties.appendDefaultUnyouProperties(user.getEnv());
        UserManager.registerGlobal(user);
    }

    @Test
    public void criteriaAreRegisteredFoundUpdatedAndDeleted() {
        MKijunAppService service = ApplicationServiceRegistry.getServiceObject(MKijunAppService.class);
        String seibetkn = "k" + TestIds.unique(0, 100000, 1);
        MKijunPK pk = new MKijunPK("01", seibetkn);
        // the new-criterion dialog refuses a rank already registered
        assertFalse(service.exists(pk));
        MKijun high = new MKijun(pk);
        high.setBmiF(new BigDecimal("25.0"));
        service.create(high);
        MKijun normal = new MKijun(new MKijunPK("02", seibetkn));
        normal.setBmiF(new BigDecimal("18.5"));
        normal.setBmiT(new BigDecimal("24.9"));
        service.create(normal);

        FindKijunListRequest request = new FindKijunListRequest();
        request.setSeibetkn(seibetkn);
        new FindResultLimitterForKenkou().setCount(request);
        List<MKijun> found = service.findKijunList(request);
        assertEquals(2, found.size());
        assertEquals("01", found.get(0).getComp_id().getIjornkcd());

        MKijun selected = service.findByPrimaryKey(pk);
        selected.setBmiF(new BigDecimal("26.0"));
        selected.setKetathF(Integer.valueOf(140));
        service.update(selected);
        MKijun stored = service.findByPrimaryKey(pk);
        assertEquals(0, new BigDecimal("26.0").compareTo(stored.getBmiF()));
        assertEquals(Integer.valueOf(140), stored.getKetathF());

        List<MKijun> others = service.findKijunListWithoutSelf(pk);
        assertEquals(1, others.size());
        assertEquals("02", others.get(0).getComp_id().getIjornkcd());

        service.delete(stored);
        assertFalse(service.exists(pk));
        try {
            service.delete(stored);
            fail("a criterion already deleted is deleted again");
        } catch (StaleObjectStateException e) {
            // the screen shows the exclusive-error dialog
        }
    }
}
