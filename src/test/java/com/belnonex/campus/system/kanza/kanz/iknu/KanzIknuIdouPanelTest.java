package com.belnonex.campus.system.kanza.kanz.iknu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.entity.HSsnms;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnCodePanel;
import com.belnonex.campus.system.kanza.kanz.idou.ui.swing.KanzIdouInfoPanel;
import com.belnonex.campus.system.kanza.kanz.iknu.ui.swing.KanzIknuIdouPanel;

import org.junit.Test;

/**
 * KANZ資産移動 (KanzIknuPanel): the movement info panel holds the location/staff panel, so showing a selected
 * row snapshots it into the change-detection bean UpdateSisanIdouRequest, and the update maps it into the
 * header row HSsnms.
 */
public class KanzIknuIdouPanelTest {

    /** exposes the department panel as KanzIknuPanel reaches it */
    private static class IdouPanel extends KanzIknuIdouPanel {
        private static final long serialVersionUID = 1L;

        HojnCodePanel busyo() {
            return getBusyocdPanel();
        }
    }

    @Test
    public void selectedRowShowsAndAnEnteredDepartmentIsAChangeAndReachesTheHeaderRow() {
        // a login user with its operation settings (the date field reads its era type from them)
        KikanUser user = new KikanUser("iknutest");
        user.setKinounam("KanzIknu");
        user.setEnv(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
        UserManager.registerGlobal(user);
        KanzIdouInfoPanel info = new KanzIdouInfoPanel();
        IdouPanel idou = new IdouPanel();
        info.add(idou);

        // showing the selected row
        info.mappingFromResponse(new FindSsnIdoResponse());
        assertFalse(info.isChanged());

        idou.busyo().getSinglePanel().getInputTextField().setText("B00001");
        assertTrue(info.isChanged());

        HSsnms ssnms = SwingUtil.mappingComponentsToRequest(new HSsnms(), idou.getComponents());
        assertEquals("B00001", ssnms.getBusyocd());
    }
}
