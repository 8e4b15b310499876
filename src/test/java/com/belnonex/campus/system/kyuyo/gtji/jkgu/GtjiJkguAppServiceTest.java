/*
 * Checks the overtime entry service. One JHendo row is inserted, updated and deleted through three
 * updateJHendo calls, whose lists are passed in the order insert, update, delete. After each call
 * the row is read by primary key through the domain JHendoAppService. Then two pay-table rows are
 * saved, and findJSykctList is asked for both calculation codes on the base day.
 */
package com.belnonex.campus.system.kyuyo.gtji.jkgu;

import com.belnonex.campus.TestIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JHendoPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.JSykctPK;
import com.belnonex.campus.domain.jkysy.app.JHendoAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.gtji.jkgu.app.GtjiJkguAppService;
import com.belnonex.campus.system.jinji.jkhn.common.JkhnPrintTestSupport;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 時間外勤務入力: overtime pay changes are registered, changed and deleted in one call; the unit prices of the
 * pay table valid on the base day are read.
 */
public class GtjiJkguAppServiceTest {

    /**
     * GregorianCalendar months start at 0, so these are 2000-01-01, 9999-12-31 and 2025-10-21.
     */
    private static final Date D2000 = new GregorianCalendar(2000, 0, 1).getTime();
    private static final Date D9999 = new GregorianCalendar(9999, 11, 31).getTime();
    private static final Date SYORITDY = new GregorianCalendar(2025, 9, 21).getTime();

    @Before
    public void setUp() {
        JkhnPrintTestSupport.registerUser("GtjiJkgu");
    }

    @Test
    public void hendoIsRegisteredChangedAndDeletedAndPricesAreRead() {
        GtjiJkguAppService service = ApplicationServiceRegistry.getServiceObject(GtjiJkguAppService.class);
        JHendoAppService hendoService = ApplicationServiceRegistry.getServiceObject(JHendoAppService.class);
        int id = TestIds.unique(940000, 50000, 1);
        // The code parts Z1, 01 and H1 are fixed; the person id from TestIds keeps the key apart
        // from other runs.
        JHendoPK pk = new JHendoPK(id, 1, "2025", SYORITDY, "1", "Z1", "01", "H1");
        JHendo jhendo = new JHendo(pk, id, 1L);
        jhendo.setValue(new BigDecimal(3));
        List<JHendo> none = Collections.emptyList();
        service.updateJHendo(Collections.singletonList(jhendo), none, none);

        JHendo saved = hendoService.findUniqueJHendoByPrimaryKey(pk);
        assertEquals(3, saved.getValue().intValue());
        saved.setValue(new BigDecimal(5));
        service.updateJHendo(none, Collections.singletonList(saved), none);
        saved = hendoService.findUniqueJHendoByPrimaryKey(pk);
        assertEquals(5, saved.getValue().intValue());
        service.updateJHendo(none, none, Collections.singletonList(saved));
        // After the delete list is applied, the primary-key lookup returns null.
        assertNull(hendoService.findUniqueJHendoByPrimaryKey(pk));

        String tnkrnkcd = "T" + id;
        JSykct valid = new JSykct();
        valid.setComp_id(new JSykctPK(D2000, tnkrnkcd, "1", "Z1", "01"));
        // The Z1 row is valid until 9999, which covers the base day 2025-10-21.
        valid.setTekenddy(D9999);
        valid.setKingaku(2500);
        JSykct ended = new JSykct();
        ended.setComp_id(new JSykctPK(D2000, tnkrnkcd, "1", "Z2", "01"));
        // The Z2 row ends on 2000-01-01, before the base day, so it is left out even though Z2 is
        // requested.
        ended.setTekenddy(D2000);
        JkhnPrintTestSupport.save(valid, ended);
        JSykctRequest request = new JSykctRequest();
        request.setTnkrnkcd(tnkrnkcd);
        request.setShikyukn("1");
        request.setDate(SYORITDY);
        request.setKeisancds("Z1", "Z2");
        List<JSykct> list = service.findJSykctList(request);
        assertEquals(1, list.size());
        // Only Z1's row comes back, with its unit price 2500.
        assertEquals(2500, list.get(0).getKingaku().intValue());
    }
}
