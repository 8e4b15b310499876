/*
 * Checks that the recruitment help finds an entry by year and event code when the school-code
 * array is null. The empty multi-select box sends null. The entry is saved through the BssnGkbu
 * service under a unique event code, so it is the only match.
 */
package com.belnonex.campus.system.nyusi.common.help.gkbf;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.NBosyu;
import com.belnonex.campus.domain.NBosyuPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.nyusi.bssn.gkbu.app.BssnGkbuAppService;
import com.belnonex.campus.system.nyusi.common.help.gkbf.app.HelpGkbfAppService;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfRequest;
import com.belnonex.campus.system.nyusi.common.help.gkbf.bean.HelpGkbfResponse;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 学校基本情報検索ヘルプ: an entry is found by year and event, also when the school box in multi-select mode is left
 * empty (it sends null).
 */
public class HelpGkbfAppServiceTest {

    @Before
    public void setUp() {
        UserManager.registerGlobal(new DummyUser("c17test"));
    }

    @Test
    public void findsEntriesWithEmptyMultiSelect() {
        // The event code is unique per run, which keeps the expected count at one.
        String eventCd = "H" + TestIds.unique(0, 100000, 1);
        NBosyu bosyu = new NBosyu();
        NBosyuPK pk = new NBosyuPK();
        pk.setBosyunen(2026);
        pk.setEventCd(eventCd);
        pk.setUketukid("K01");
        bosyu.setComp_id(pk);
        // The entry is stored through the application service instead of by SQL, so it goes
        // through that service's own save path.
        ApplicationServiceRegistry.getServiceObject(BssnGkbuAppService.class).createOrUpdateBosyu(bosyu, false);

        HelpGkbfRequest request = new HelpGkbfRequest();
        request.setBosyunen(2026);
        request.setEventCd(eventCd);
        // A null array stands for the empty multi-select. The search must treat it as no school
        // filter rather than matching nothing.
        request.setKoukoucds(null);
        List<HelpGkbfResponse> list = ApplicationServiceRegistry.getServiceObject(HelpGkbfAppService.class).findBosyuList(request);
        assertEquals(1, list.size());
        assertEquals("K01", list.get(0).getUketukid());
    }
}
