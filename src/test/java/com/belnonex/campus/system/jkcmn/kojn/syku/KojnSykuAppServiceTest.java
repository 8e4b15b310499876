/*
 * Exercises KojnSykuAppService.updateJSyoky, which takes deleted, updated and created JSyoky lists
 * in that argument order, and reads the outcome back through JSyokyAppService.findJSyokyList. A
 * global dummy user is registered before each test. All rows are keyed by one kyosyoid drawn from
 * TestIds.
 */
package com.belnonex.campus.system.jkcmn.kojn.syku;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JSyoky;
import com.belnonex.campus.domain.JSyokyPK;
import com.belnonex.campus.domain.jkysy.app.JSyokyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kojn.syku.app.KojnSykuAppService;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 昇給予定: rows are created, changed and deleted in one call; a row deleted and created again under the same key
 * (re-entered without updateno) is replaced.
 */
public class KojnSykuAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test so that the service calls that follow have a global user to run
        // as.
        UserManager.registerGlobal(new DummyUser("h46htest"));
    }

    /**
     * Builds an unsaved row keyed by kyosyoid, April 1 of the given year and kenmuNo 1. Two calls
     * with the same kyosyoid and year give equal keys, which is how the re-entered row below lands
     * on the deleted row's key.
     */
    private static JSyoky syoky(int kyosyoid, int year, int kyu) {
        JSyoky s = new JSyoky();
        JSyokyPK pk = new JSyokyPK(kyosyoid, DateUtil.getDate(year, 4, 1));
        pk.setKenmuNo(1);
        s.setComp_id(pk);
        s.setKyu(kyu);
        return s;
    }

    @Test
    public void syokyRowsAreCreatedUpdatedAndReplaced() {
        KojnSykuAppService service = ApplicationServiceRegistry.getServiceObject(KojnSykuAppService.class);
        JSyokyAppService jsyoky = ApplicationServiceRegistry.getServiceObject(JSyokyAppService.class);
        int kyosyoid = TestIds.unique(960000, 1000, 1);
        // Passed where nothing is deleted or updated, so the first call only creates.
        List<JSyoky> none = Collections.emptyList();

        service.updateJSyoky(none, none, Arrays.asList(syoky(kyosyoid, 2030, 1), syoky(kyosyoid, 2031, 2)));
        // The date part is left null to read back every row of this kyosyoid; here that is the
        // 2030 and 2031 rows.
        JSyokyPK key = new JSyokyPK(kyosyoid, null);
        List<JSyoky> stored = jsyoky.findJSyokyList(key);
        assertEquals(2, stored.size());

        // first row changed, second deleted and entered again under the same key
        JSyoky first = stored.get(0);
        JSyoky second = stored.get(1);
        first.setKyu(5);
        // The created row reuses the deleted row's key (2031-04-01, kenmuNo 1). The call must end
        // with exactly one row under that key, so the count stays at 2.
        service.updateJSyoky(Arrays.asList(second), Arrays.asList(first), Arrays.asList(syoky(kyosyoid, 2031, 7)));

        stored = jsyoky.findJSyokyList(key);
        assertEquals(2, stored.size());
        // Relies on the rows coming back in date order: the 2030 row, changed to kyu 5, is first,
        // and the re-entered 2031 row with kyu 7 is second.
        for (JSyoky s : stored) {
            assertEquals(s == stored.get(0) ? 5 : 7, s.getKyu().intValue());
        }
    }
}
