/*
 * Saves calculation parameters through one service method that takes new, changed and deleted
 * rows, in that order as the calls here use it. The first save creates two parameters. The second
 * adds a third, changes one and deletes the other in a single call. Both saves are checked by
 * listing the pattern's parameters.
 */
package com.belnonex.campus.system.jkcmn.kihn.kprs;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKeipr;
import com.belnonex.campus.domain.JKeiprPK;
import com.belnonex.campus.domain.jkysy.app.JKeiprAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.kprs.app.KihnKprsAppService;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 計算パラメータ設定: parameters added, changed and deleted in one save, as the screen hands them over.
 */
public class KihnKprsAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h46btest"));
    }

    /**
     * Every row starts 2020-04-01, belongs to the given pattern with "1", ends 2999-12-31, and
     * holds its value in komkval1.
     */
    private static JKeipr keipr(String ksnptncd, String kspraCd, int value) {
        JKeipr jkeipr = new JKeipr();
        jkeipr.setComp_id(new JKeiprPK(new GregorianCalendar(2020, 3, 1).getTime(), ksnptncd, "1", kspraCd));
        jkeipr.setTekenddy(new GregorianCalendar(2999, 11, 31).getTime());
        jkeipr.setKomkval1(BigDecimal.valueOf(value));
        return jkeipr;
    }

    @Test
    public void parametersAreAddedChangedAndDeleted() {
        KihnKprsAppService service = ApplicationServiceRegistry.getServiceObject(KihnKprsAppService.class);
        JKeiprAppService jkeiprAppService = ApplicationServiceRegistry.getServiceObject(JKeiprAppService.class);
        String ksnptncd = "P" + TestIds.unique(0, 1000, 1);
        List<JKeipr> empty = Collections.emptyList();
        service.updateJKeiprList(Arrays.asList(keipr(ksnptncd, "A1", 10), keipr(ksnptncd, "A2", 20)), empty, empty);
        // The start date and parameter code are left null, and the list call also gets null as its
        // first argument. The result expected is every parameter of this pattern.
        JKeiprPK key = new JKeiprPK(null, ksnptncd, "1", null);
        List<JKeipr> saved = jkeiprAppService.findJKeiprList(null, key);
        assertEquals(2, saved.size());

        // The list order is not relied on: the A1 row is picked wherever it is, and the other row
        // is the one deleted.
        JKeipr changed = "A1".equals(saved.get(0).getComp_id().getKspraCd()) ? saved.get(0) : saved.get(1);
        JKeipr deleted = changed == saved.get(0) ? saved.get(1) : saved.get(0);
        changed.setKomkval1(BigDecimal.valueOf(15));
        // Creates A3 = 30, changes A1 to 15 and deletes A2 in one call, leaving two rows: A1 = 15
        // and A3 = 30.
        service.updateJKeiprList(Collections.singletonList(keipr(ksnptncd, "A3", 30)), Collections.singletonList(changed),
                Collections.singletonList(deleted));
        saved = jkeiprAppService.findJKeiprList(null, key);
        assertEquals(2, saved.size());
        for (JKeipr jkeipr : saved) {
            assertEquals("A1".equals(jkeipr.getComp_id().getKspraCd()) ? 15 : 30, jkeipr.getKomkval1().intValue());
        }
    }
}
