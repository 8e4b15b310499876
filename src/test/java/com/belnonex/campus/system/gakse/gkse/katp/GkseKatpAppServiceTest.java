/*
 * Checks that the group list of the participation print screen includes a group just created
 * through the group maintenance service. The group is saved with empty sets for both collections.
 * The list is searched for its unique code rather than counted, since other groups can be stored.
 */
package com.belnonex.campus.system.gakse.gkse.katp;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakse.gkse.GkseTestData;
import com.belnonex.campus.system.gakse.gkse.katp.app.GkseKatpAppService;
import com.belnonex.campus.system.gakse.gkse.katu.app.GkseKatuAppService;

import java.util.HashSet;

import org.junit.Test;

/**
 * 大会参加実績表印刷: the screen's group list holds every group.
 */
public class GkseKatpAppServiceTest {

    @Test
    public void listsTheGroups() {
        UserManager.registerGlobal(new DummyUser("katptest"));
        String katdancd = GkseTestData.unique("P");
        Katdn katdn = new Katdn();
        katdn.setKatdancd(katdancd);
        // Both collections are empty sets, so the group is created without members.
        katdn.setKatgks(new HashSet<Object>());
        katdn.setKatkms(new HashSet<Object>());
        ApplicationServiceRegistry.getServiceObject(GkseKatuAppService.class).createKatdn(katdn);

        boolean found = false;
        for (Katdn row : ApplicationServiceRegistry.getServiceObject(GkseKatpAppService.class).findKatdnList()) {
            // The OR keeps found true once the code has been seen.
            found |= katdancd.equals(row.getKatdancd());
        }
        assertTrue(found);
    }
}
