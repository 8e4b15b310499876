package com.belnonex.campus.system.kanza.kanz.lesp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;

import org.junit.Test;

/**
 * リース資産状況一覧表 (KanzLespPanel): texts of the condition tab.
 */
public class KanzLespTest {

    /** the unit after the re-lease count (KanzLespLeaseInfoPanel's 「回」 label) */
    @Test
    public void releaseCountUnitIsTimes() {
        UserManager.registerGlobal(new DummyUser("kanzlesptest"));
        CLabel label = new CLabel();
        label.setMessage("kanzlesp.label.count");
        assertEquals("\u56de", label.getText());
    }
}
