/*
 * Exercises the department-selection dialog's list. setUp inserts 2026 departments B02 and B01, in
 * that order, plus a 2025 department, all under a fresh company code. The test expects only the
 * two 2026 departments, sorted by code.
 */
package com.belnonex.campus.system.ysnsk.common.help.bmnf;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.help.bmnf.app.YSHelpBmnfAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 部門選択: the dialog lists the bumon of the company and year in code order.
 */
public class YSHelpBmnfAppServiceTest {

    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        kaisyocd = "Y" + TestIds.unique(0, 100000, 1);
        // B02 is inserted before B01, so the B01-then-B02 order asserted below must come from the
        // service, not from insertion order.
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2026, 'B02', '経理部門', '経理', 0)");
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2026, 'B01', '総務部門', '総務', 0)");
        // A 2025 row that the 2026 query must leave out.
        sql("INSERT INTO H_BUMONTBL (KAISYOCD, KAIKENEN, BUMONCD, BMNNAM_C, BMNNAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 2025, 'B09', '旧部門', '旧', 0)");
    }

    @Test
    public void dialogListsTheYearsBumon() {
        // No department code is set on the example, so the service is asked for every department
        // of the company and year.
        HBumonKey example = new HBumonKey();
        example.setKaisyocd(kaisyocd);
        example.setKaikenen(2026);
        List<HBumon> all = ApplicationServiceRegistry.getServiceObject(YSHelpBmnfAppService.class).findHBumonList(example);
        assertEquals(2, all.size());
        assertEquals("B01", all.get(0).getBumoncd());
        assertEquals("B02", all.get(1).getBumoncd());
    }
}
