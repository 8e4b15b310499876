/*
 * Checks that KysyKyotDAO inserts a staff row and then updates it. The DAO is reached through
 * KyotTestService, so each call runs inside that service's transaction. One seeded staff row
 * supplies the person record for the new row, and KyosyAppService reads each result back by staff
 * number.
 */
package com.belnonex.campus.system.kyosy.kysy.kyot;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyosy.kysy.KysyTestData;

import org.junit.Test;

/**
 * 教職員データ取込 (KysyKyotDAO): an imported staff row is registered, then updated.
 */
public class KysyKyotDAOTest {

    @Test
    public void registersAndUpdatesAnImportedStaffRow() {
        UserManager.registerGlobal(new DummyUser("kyottest"));
        String no = KysyTestData.unique("I");
        int kyosyoid = KysyTestData.saveKyosies("1", no + "0")[0];
        KyosyAppService kyosyService = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        Kyosy existing = kyosyService.findUniqueKyosyByKyosyoId(kyosyoid);
        KyotTestService service = ApplicationServiceRegistry.getServiceObject(KyotTestService.class);

        Kyosy kyosy = new Kyosy();
        kyosy.setKyosyoid(TestIds.unique(900000, 90000, 1));
        kyosy.setStaffNo(no + "1");
        kyosy.setKyosyokn("2");
        // The new staff row is attached to the person of the seeded row, so no person record has
        // to be created for it.
        kyosy.setKojin(existing.getKojin());
        service.create(kyosy);
        Kyosy created = kyosyService.findUniqueKyosyByStaffNo(no + "1");
        assertEquals("2", created.getKyosyokn());

        // update is given the entity just read, so every other column keeps its stored value and
        // only the mail field changes.
        created.setMailAdd("kyot@example.jp");
        service.update(created);
        assertEquals("kyot@example.jp", kyosyService.findUniqueKyosyByStaffNo(no + "1").getMailAdd());
    }
}
