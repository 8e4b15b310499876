/*
 * Saves a set of syllabus settings through the common settings service and reads them back. The
 * manager supplies both the key (getMangrKn) and an empty bean for the service to fill. A read,
 * change and update on that key is followed by a second read into a fresh bean, and every value
 * written must come back unchanged.
 */
package com.belnonex.campus.system.sylbs.slbs.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;
import com.belnonex.campus.system.sylbs.slbs.unyu.bean.SlbsUnyuBean;
import com.belnonex.campus.system.sylbs.slbs.unyu.ui.swing.SlbsUnyuManager;

import org.junit.Test;

/**
 * シラバス運用設定 (SlbsUnyu, plug-in of CmstUnyuPanel): the settings of its tabs (common, mail, bulletin-board
 * mail, other) are saved under the manager's kubun and read back into a new bean.
 */
public class SlbsUnyuTest {

    @Test
    public void saveAndReadBackSyllabusSettings() {
        UserManager.registerGlobal(new DummyUser("tg8test"));
        CmstUnyuAppService service = ApplicationServiceRegistry.getServiceObject(CmstUnyuAppService.class);
        SlbsUnyuManager manager = new SlbsUnyuManager();
        // The bean is first filled from the store, so the update starts from the current settings
        // rather than from an empty bean.
        SlbsUnyuBean bean = (SlbsUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        bean.setRegistnen(2032);
        bean.setSyllabusUploadMaxsize(2048L);
        bean.setSyllabusMailTitle("\u30b7\u30e9\u30d0\u30b9\u5165\u529b\u4f9d\u983c");
        bean.setBbsMailFrom("bbs@example.jp");
        bean.setOpclnkUrl("http://example.jp/ocw");
        bean.setCrclumNendoBegin(2020);
        service.updateUnprp(manager.getMangrKn(), bean);

        // A new bean from createBean, so the asserted values can only come from the store and not
        // from the bean written above.
        SlbsUnyuBean read = (SlbsUnyuBean) service.findUnprpByMangrKn(manager.getMangrKn(), manager.createBean());
        assertEquals(Integer.valueOf(2032), read.getRegistnen());
        assertEquals(Long.valueOf(2048L), read.getSyllabusUploadMaxsize());
        assertEquals("\u30b7\u30e9\u30d0\u30b9\u5165\u529b\u4f9d\u983c", read.getSyllabusMailTitle());
        assertEquals("bbs@example.jp", read.getBbsMailFrom());
        assertEquals("http://example.jp/ocw", read.getOpclnkUrl());
        assertEquals(Integer.valueOf(2020), read.getCrclumNendoBegin());
    }
}
