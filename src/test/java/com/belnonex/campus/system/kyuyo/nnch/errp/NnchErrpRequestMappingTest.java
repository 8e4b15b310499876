/*
 * Checks that mapping the detail panel fills the print request. The year set in the target-year
 * panel nested in the detail panel must reach the request as text.
 */
package com.belnonex.campus.system.kyuyo.nnch.errp;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TargetNenPanel;
import com.belnonex.campus.system.kyuyo.nnch.errp.bean.NnchErrpRequest;

import org.junit.Test;

/**
 * 年調対象者エラー一覧表印刷: the 対象年 panel inside the detail panel, mapped as NnchErrpPanel.mappingToRequest
 * does, carries the year into the print request.
 */
public class NnchErrpRequestMappingTest {

    @Test
    public void taisyonenIsMappedIntoTheRequest() {
        // A registered user is set up before the Swing components are created.
        UserManager.registerGlobal(new DummyUser("errptest"));
        CPanel detailinfoPanel = new CPanel();
        TargetNenPanel taisyonenPanel = new TargetNenPanel();
        taisyonenPanel.getTaisyonenTextField().setNen(Integer.valueOf(2026));
        // The target-year panel sits inside the detail panel, so the mapping has to find it among
        // the children.
        detailinfoPanel.add(taisyonenPanel);

        NnchErrpRequest request = SwingUtil.mappingComponentToRequest(new NnchErrpRequest(), detailinfoPanel);

        // The year set as the Integer 2026 reaches the request as the string "2026".
        assertEquals("2026", request.getTaisyonen());
    }
}
