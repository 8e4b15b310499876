/*
 * Checks that saving the screen's payment methods replaces all of the person's stored rows. One
 * existing row of kind "1" is replaced by two new rows under accounts 2 and 3.
 */
package com.belnonex.campus.system.kyuyo.kkhn.shhu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.JShrai;
import com.belnonex.campus.domain.JShraiPK;
import com.belnonex.campus.domain.jkysy.app.JShraiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.system.kyuyo.kkhn.KkhnTestSupport;
import com.belnonex.campus.system.kyuyo.kkhn.shhu.app.KkhnShhuAppService;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 支払方法登録: the person's payment methods are replaced by the list of the screen.
 */
public class KkhnShhuAppServiceTest {

    @Test
    public void paymentMethodsOfThePersonAreReplaced() {
        KkhnTestSupport.registerUser("KkhnShhu");
        int id = KkhnTestSupport.newId();
        JShrai old = new JShrai();
        old.setComp_id(new JShraiPK(id, 1));
        old.setShrahhkn("1");
        // This row should not survive the replace below.
        KkhnTestSupport.save(old);

        JShrai first = new JShrai();
        first.setComp_id(new JShraiPK(id, 2));
        first.setShrahhkn("2");
        first.setKozrenno(1);
        JShrai second = new JShrai();
        second.setComp_id(new JShraiPK(id, 3));
        second.setShrahhkn("3");
        // A key with a null account number stands for all of the person's accounts: those rows are
        // deleted and the two given rows are created.
        ApplicationServiceRegistry.getServiceObject(KkhnShhuAppService.class)
                .deleteCreateJShrai(new JShraiPK(id, null), Arrays.asList(first, second));

        List<JShrai> list = ApplicationServiceRegistry.getServiceObject(JShraiAppService.class)
                .findJShraiList(new JShraiPK(id, null));
        // Two rows remain, so the old account 1 row is gone.
        assertEquals(2, list.size());
        for (JShrai jshrai : list) {
            // Account 2 must hold kind "2" and account 3 kind "3", which shows the new values were
            // stored.
            assertEquals(jshrai.getComp_id().getKouzaNo() == 2 ? "2" : "3", jshrai.getShrahhkn());
        }
    }
}
