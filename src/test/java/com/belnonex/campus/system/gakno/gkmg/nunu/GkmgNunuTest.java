/*
 * Saves entrance-exam operation settings through the common operation service under the key from
 * GkmgNunuManager, then reads them into a second new bean and checks that all five values come
 * back. findUnprpByMangrKn fills the bean the manager creates, so both casts rely on createBean
 * returning a GkmgNunuBean.
 */
package com.belnonex.campus.system.gakno.gkmg.nunu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.gakno.gkmg.nunu.bean.GkmgNunuBean;
import com.belnonex.campus.system.gakno.gkmg.nunu.ui.swing.GkmgNunuManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;

import org.junit.Test;

/**
 * 運用情報入力 (GkmgNunu, plug-in of CmstUnyuPanel): the entrance-exam operation settings are saved
 * under the manager's kubun and read back into a new bean.
 */
public class GkmgNunuTest {

    @Test
    public void saveAndReadBackEntranceExamSettings() {
        UserManager.registerGlobal(new DummyUser("tg6test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        GkmgNunuManager manager = new GkmgNunuManager();

        GkmgNunuBean bean = (GkmgNunuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        bean.setFindcount(250);
        bean.setMaxcount(900);
        bean.setNyusinen(2031);
        bean.setSexshoki("2");
        bean.setGakuno("1");
        // The save uses the same manager key that the read used.
        service.updateUnprp(manager.getMangrKn(), bean);

        // A new bean is filled here, so the values can only come from what was stored.
        GkmgNunuBean read = (GkmgNunuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(250), read.getFindcount());
        assertEquals(Integer.valueOf(900), read.getMaxcount());
        assertEquals(Integer.valueOf(2031), read.getNyusinen());
        assertEquals("2", read.getSexshoki());
        assertEquals("1", read.getGakuno());
    }
}
