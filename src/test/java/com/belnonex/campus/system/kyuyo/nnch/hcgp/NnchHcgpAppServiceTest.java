/*
 * Tests NnchHcgpAppService.print for three staff with year "2025" JGsndt rows. The output holds
 * one header line from csvHeaderItemList and one line of totals. Before each test, setUp registers
 * a user and sets maxcount to "1". The request reads from JAgmtr aliased jagmtr and passes three
 * payment amounts for the breakdown columns.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JGsndt;
import com.belnonex.campus.domain.JGsndtPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.nnch.NnchTestSupport;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.app.NnchHcgpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 法定調書合計表データ出力: the withholding rows of the year are totalled into adjusted / not adjusted, zero-tax and
 * breakdown columns.
 */
public class NnchHcgpAppServiceTest {

    @Before
    public void setUp() {
        NnchTestSupport.registerUser("NnchHcgp");
        UserManager.get().getEnv().set(KubunCommon.UNYOU_JINKYU, "maxcount", "1");
    }

    @Test
    public void withholdingRowsAreTotalled() throws Exception {
        // Person ids id, id + 1 and id + 2 are used, with numbers no + "1" to no + "3".
        int id = TestIds.unique(940000, 20000, 3);
        String no = "HC" + id;
        // adjusted, 6,000,000 paid, 200,000 tax: in the breakdown over 5,000,000
        // adjusted, 1,000,000 paid, no tax
        // not adjusted, 1,200,000 paid, 30,000 tax: in the breakdown under 1,500,000 and from 1,030,000
        NnchTestSupport.save(NnchTestSupport.staff(id, no + "1", "一"), gsndt(id, "1", 6000000, 200000),
                NnchTestSupport.staff(id + 1, no + "2", "二"), gsndt(id + 1, "1", 1000000, 0),
                NnchTestSupport.staff(id + 2, no + "3", "三"), gsndt(id + 2, "2", 1200000, 30000));

        NnchHcgpRequest request = new NnchHcgpRequest();
        request.setFromName("JAgmtr");
        request.setFromAliasName("jagmtr");
        request.setKysykNo(no);
        request.setSyorinen("2025");
        // These three amounts set the bounds of the breakdown columns named in the comments above
        // the save.
        request.setNenchoSiharagk(new BigDecimal(500));
        request.setMinenSiharagk(new BigDecimal(150));
        request.setTaisyokuSiharagk(new BigDecimal(103));
        // The header line is these two items as given, although the data line has many more
        // columns.
        request.setCsvHeaderItemList(Arrays.asList("処理年", "総合計人数"));
        NnchHcgpAppService service = ApplicationServiceRegistry.getServiceObject(NnchHcgpAppService.class);
        List<String> lines = NnchTestSupport.printed(service.print(request));
        assertEquals(2, lines.size());
        assertEquals("処理年,総合計人数", lines.get(0));
        // Trace: 3 people; paid 6,000,000 + 1,000,000 + 1,200,000 = 8,200,000; tax 200,000 + 0 +
        // 30,000 = 230,000. The adjusted pair gives 2, 7,000,000 and 200,000. The not-adjusted
        // person gives 1, 1,200,000 and 30,000.
        assertEquals("2025,3,8200000,230000,2,7000000,200000,1,1000000,1,6000000,200000,"
                + "1,1200000,30000,0,0,1,1200000,30000", lines.get(1));
    }

    /**
     * Each row is keyed by person id and year "2025", with class, payment and tax as given.
     */
    private static JGsndt gsndt(int kojinId, String nencyokn, int siharagk, int chosyzgk) {
        JGsndt jgsndt = new JGsndt();
        jgsndt.setComp_id(new JGsndtPK(kojinId, "2025"));
        jgsndt.setNencyokn(nencyokn);
        jgsndt.setSiharagk(siharagk);
        jgsndt.setChosyzgk(chosyzgk);
        return jgsndt;
    }
}
