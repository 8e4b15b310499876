package com.belnonex.campus.system.nyusi.nyky.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.nyusi.nyky.unyu.bean.NykyUnyuBean;
import com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing.NyusiUnyou2Panel;
import com.belnonex.campus.system.nyusi.nyky.unyu.ui.swing.NyusiUnyouManager;

import org.junit.Test;

/**
 * 入試管理運用設定 (NykyUnyu, plug-in of CmstUnyuPanel): the default name-matching settings that 学内受付
 * (BssnGkbu) applies are shown on the settings screen as they are applied.
 */
public class NykyUnyuTest {

    @Test
    public void settingsScreenShowsTheDefaultNameMatchingAsApplied() {
        UserManager.registerGlobal(new DummyUser("nykyunyu"));
        NyusiUnyouManager manager = new NyusiUnyouManager();
        NykyUnyuBean bean = (NykyUnyuBean) ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class)
                .findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        NyusiUnyou2Panel panel = new NyusiUnyou2Panel();
        panel.mappingFromResponse(bean);
        NykyUnyuBean shown = panel.mappingToRequest(new NykyUnyuBean());
        // BssnGkbuNewEntryDialog checks a box only for "1": birthday, sex and high school start unchecked.
        assertEquals(KubunCommon.FLAG_OFF.getValue(), shown.getNayosedefbirth());
        assertEquals(KubunCommon.FLAG_OFF.getValue(), shown.getNayosedefsex());
        assertEquals(KubunCommon.FLAG_OFF.getValue(), shown.getNayosedefkoucd());
        assertEquals(KubunCommon.FLAG_ON.getValue(), shown.getNayosedefnamc());
        assertEquals(KubunCommon.FLAG_ON.getValue(), shown.getNayosedefnamk());
    }
}
