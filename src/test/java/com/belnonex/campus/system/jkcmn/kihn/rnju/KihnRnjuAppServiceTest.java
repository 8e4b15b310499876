/*
 * Drives KihnRnjuAppService through one round trip on a JKmptn row keyed by pattern code and year
 * "2990": create, search through a KihnRnjuRequest, read by primary key, update, then delete. Each
 * check reads from the service again, so every assertion depends on the earlier calls having taken
 * effect, and the steps must run in this order.
 */
package com.belnonex.campus.system.jkcmn.kihn.rnju;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.JKmptn;
import com.belnonex.campus.domain.JKmptnPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jkcmn.kihn.rnju.app.KihnRnjuAppService;
import com.belnonex.campus.system.jkcmn.kihn.rnju.bean.KihnRnjuRequest;

import java.math.BigDecimal;

import org.junit.Before;
import org.junit.Test;

/**
 * 労働日数・時間数マスタ設定: a row is registered, found by year and pattern, updated and deleted as the screen does.
 */
public class KihnRnjuAppServiceTest {

    @Before
    public void setUp() {
        // A DummyUser is registered globally before each test, ahead of any service call.
        UserManager.registerGlobal(new DummyUser("h46ctest"));
    }

    @Test
    public void rowIsRegisteredFoundUpdatedAndDeleted() {
        KihnRnjuAppService service = ApplicationServiceRegistry.getServiceObject(KihnRnjuAppService.class);
        String kinmptcd = "R" + TestIds.unique(0, 100000, 1);
        JKmptnPK pk = new JKmptnPK();
        pk.setKinmptcd(kinmptcd);
        pk.setSyorinen("2990");
        JKmptn row = new JKmptn();
        row.setComp_id(pk);
        row.setNitisu4(new BigDecimal("20"));
        service.createJKmptn(row);

        KihnRnjuRequest request = new KihnRnjuRequest();
        request.setSyorinen("2990");
        request.setKinmptcd(kinmptcd);
        request.setFirstResult(0);
        // The page runs from offset 0 with room for 11 rows, so the expected count of 1 comes from
        // the year and code filter, not from the page size.
        request.setMaxResults(11);
        assertEquals(1, service.findKihnRnjuList(request).size());

        JKmptn found = service.findJKmptnByPrimaryKey(pk);
        found.setJkansu4(new BigDecimal("160"));
        service.updateJKmptn(found);
        // compareTo is used instead of equals because BigDecimal.equals also compares scale, so
        // 160 and 160.00 would not be equal.
        assertEquals(0, new BigDecimal("160").compareTo(service.findJKmptnByPrimaryKey(pk).getJkansu4()));

        service.deleteJKmptn(service.findJKmptnByPrimaryKey(pk));
        assertNull(service.findJKmptnByPrimaryKey(pk));
        // The same request that found one row finds none once the row is deleted.
        assertEquals(0, service.findKihnRnjuList(request).size());
    }
}
