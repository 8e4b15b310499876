/*
 * Checks that the 運営科目 selection service returns a company's rows in code order. Setup inserts two
 * rows for a fresh company code, in reverse code order, and the test reads them back through the
 * service taken from the registry.
 */
package com.belnonex.campus.system.ysnsk.common.help.ukmf;

import static com.belnonex.campus.SqlTestSupport.sql;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.ysnsk.common.help.ukmf.app.YSHelpUkmfAppService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 運営科目選択: the dialog lists the 運営科目 of the company in code order.
 */
public class YSHelpUkmfAppServiceTest {

    /**
     * Company code of "Y" followed by a number from TestIds.unique, so that the lookup finds only
     * the two rows inserted here.
     */
    private String kaisyocd;

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("h68btest"));
        kaisyocd = "Y" + TestIds.unique(0, 100000, 1);
        // U2 is inserted before U1, so a list returned in insertion order would fail the ordering
        // check below.
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 'U2', '図書費', '図書', 0)");
        sql("INSERT INTO H_UNKMKTBL (KAISYOCD, UNKAMKCD, UKANAM_C, UKANAM_R, UPDATENO) VALUES ('"
                + kaisyocd + "', 'U1', '消耗品費', '消耗品', 0)");
    }

    @Test
    public void dialogListsTheCompanysUnkamk() {
        List<HUnkmk> all = ApplicationServiceRegistry.getServiceObject(YSHelpUkmfAppService.class).findHUnkmkList(kaisyocd);
        assertEquals(2, all.size());
        // U1 comes first although it was inserted second, and the second element carries 図書, the
        // short name of U2.
        assertEquals("U1", all.get(0).getUnkamkcd());
        assertEquals("図書", all.get(1).getUkanamR());
    }
}
