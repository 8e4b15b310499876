package com.belnonex.campus.system.kaike.kkmg.unyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kaike.kkmg.unyu.bean.KkmgUnyuBean;
import com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing.KkmgUnyuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;

import org.junit.Test;

/**
 * 会計一元化運用設定 (KkmgUnyu, plug-in of CmstUnyuPanel): the colour combo box maps its empty first item
 * as "", which is no setting: it is not stored as an empty (NULL) value that would stop the settings from loading.
 */
public class KkmgUnyuTest {

    @Test
    public void emptyColourIsNoSettingAndSettingsStillLoad() {
        UserManager.registerGlobal(new DummyUser("w2ctest"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        KkmgUnyuManager manager = new KkmgUnyuManager();

        KkmgUnyuBean bean = (KkmgUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        bean.setDkmcolor("10");
        service.updateUnprp(manager.getMangrKn(), bean);
        assertEquals("10", ((KkmgUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())).getDkmcolor());

        bean.setDkmcolor("");
        service.updateUnprp(manager.getMangrKn(), bean);
        assertNull(((KkmgUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean())).getDkmcolor());
        assertNotNull(ApplicationServiceRegistry.getServiceObject(UnprpAppService.class).getEnvPropAddUnprp());
    }
}
