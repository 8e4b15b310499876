/*
 * Checks that the 仕訳変換パターン登録 panel rejects a search with no 連携システム selected and reports a message
 * for that field. The panel is built without a display, and its private combo box is reached by
 * reflection. A user whose environment comes from the HjrnShnu function is registered first, since
 * the panel reads its settings through UserManager.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing.HjrnShnuPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.MessageViewerOnMemory;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * 仕訳変換パターン登録 (HjrnShnuPanel).
 */
public class HjrnShnuTest {

    /** 検索 without a 連携システム names the field in its message (panel built without a display). */
    @Test
    public void searchWithoutSystemNamesTheField() throws Exception {
        DummyUser user = new DummyUser("hjrnshnu");
        // The environment is loaded by function name so that the panel sees the same properties it
        // would have when opened from the HjrnShnu menu.
        user.setEnv(ApplicationServiceRegistry.getServiceObject(KinouAppService.class).findEnvPropertiesByKinounam("HjrnShnu"));
        // The user is registered globally before the panel is built, because the panel's
        // components read the current user while they are being created.
        UserManager.registerGlobal(user);
        // getSystemConComboBox is private, so it is found with getDeclaredMethod and made
        // accessible. Renaming that method would break this test.
        Method combo = HjrnShnuPanel.class.getDeclaredMethod("getSystemConComboBox");
        combo.setAccessible(true);
        KubunComboBox comboBox = (KubunComboBox) combo.invoke(new HjrnShnuPanel());
        // An index of -1 leaves the combo with no selection, which is the empty state the check is
        // meant to reject.
        comboBox.setSelectedIndex(-1);
        // The in-memory viewer collects the messages verify would otherwise show, so the test can
        // read them back.
        MessageViewerOnMemory viewer = new MessageViewerOnMemory();
        assertFalse(comboBox.verify(viewer));
        // The first collected message must match this exact text, so any change to the panel's
        // message wording has to be made here as well.
        assertEquals("\u9023\u643a\u30b7\u30b9\u30c6\u30e0\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002",
                viewer.getMessageList().get(0).getMessage());
    }
}
