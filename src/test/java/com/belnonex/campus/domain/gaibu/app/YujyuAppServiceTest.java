/*
 * Drives YujyuAppService through the life of one postal address. It creates the address under a
 * zip code that no other test draws, finds it by that code, and changes its first address line. It
 * then reads the address back, deletes it and checks that its key finds nothing.
 */
package com.belnonex.campus.domain.gaibu.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Yujyu;
import com.belnonex.campus.domain.gaibu.bean.FindYujyuRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * 郵住マスタメンテナンス (CmstYbju): a postal address is registered, found, changed and deleted as the panel does.
 */
public class YujyuAppServiceTest {

    @Before
    public void setUp() {
        // Runs before each test, so the service calls below always find a registered user.
        UserManager.registerGlobal(new DummyUser("ybjutest"));
    }

    @Test
    public void postalAddressIsRegisteredUpdatedAndDeleted() {
        // TestIds.unique returns a number from 100000 to 899999, so the zip is seven characters,
        // such as 9100000 for k = 0. Because no other test in the shared database gets the same
        // number, the search below can expect exactly one row.
        String zip = "9" + TestIds.unique(100000, 800000, 1);
        YujyuAppService service = ApplicationServiceRegistry.getServiceObject(YujyuAppService.class);
        Yujyu yujyu = new Yujyu();
        yujyu.setYbjzipcd(zip);
        yujyu.setYbjadr1("adr1");
        Integer yujyuNo = service.createYujyu(yujyu);

        FindYujyuRequest request = new FindYujyuRequest();
        request.setYbjzipcd(zip);
        List<Yujyu> list = service.findYujyuEntityList(request);
        assertEquals(1, list.size());
        // The row is read again by the key that the search returned, and the update goes through
        // that freshly read bean.
        Yujyu selected = service.findByYujyuPrimaryKey(list.get(0).getYujyuNo());
        selected.setYbjadr1("adr2");
        service.updateYujyu(selected);
        // The changed line is read back by the key that createYujyu returned, so both keys must
        // name the same row.
        selected = service.findByYujyuPrimaryKey(yujyuNo);
        assertEquals("adr2", selected.getYbjadr1());

        service.deleteYujyu(selected);
        // After the delete, the same key must find nothing.
        assertNull(service.findByYujyuPrimaryKey(yujyuNo));
    }
}
