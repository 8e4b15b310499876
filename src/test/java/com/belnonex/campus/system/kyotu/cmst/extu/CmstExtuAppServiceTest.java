/*
 * Tests the extension-item settings service. One test saves item sets for table kinds T9 and T8,
 * then saves T9 again without extend2 and with T8 named as a related kind. It checks the result
 * through ExtndAppService. The other test checks that three label messages contain the numbers
 * passed to them.
 */
package com.belnonex.campus.system.kyotu.cmst.extu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.ExtndPK;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyotu.cmst.extu.app.CmstExtuAppService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 教務共通拡張項目設定: the checked rows of a table kind replace its stored items; an item left
 * out is deleted and its input pattern is cleared in the related table kinds.
 */
public class CmstExtuAppServiceTest {

    /**
     * Every item gets input pattern "1". The one number is used for both input order and use
     * order.
     */
    private static Extnd extnd(String tableKn, String extndnam, String title, int no) {
        Extnd extnd = new Extnd();
        extnd.setComp_id(new ExtndPK(tableKn, extndnam));
        extnd.setExttitle(title);
        extnd.setNyryokkn("1");
        extnd.setExtinpno(no);
        extnd.setExtuseno(no);
        return extnd;
    }

    @Test
    public void updateReplacesItemsAndClearsRelatedKinds() {
        UserManager.registerGlobal(new DummyUser("c1test"));
        CmstExtuAppService service = ApplicationServiceRegistry.getServiceObject(CmstExtuAppService.class);
        ExtndAppService extndService = ApplicationServiceRegistry.getServiceObject(ExtndAppService.class);

        Map<String, Extnd> first = new HashMap<String, Extnd>();
        first.put("extend1", extnd("T9", "extend1", "項目1", 1));
        first.put("extend2", extnd("T9", "extend2", "項目2", 2));
        // A null related-kind array on the first saves means no other kind is touched.
        service.updateExtndSetAndRelatedTable(first, "T9", null);
        Map<String, Extnd> related = new HashMap<String, Extnd>();
        related.put("extend2", extnd("T8", "extend2", "関連項目2", 1));
        // T8 gets an item with the same name, extend2, as T9. That is the row the later T9 save
        // must clear.
        service.updateExtndSetAndRelatedTable(related, "T8", null);
        assertTrue(service.isExistExtend(new ExtndPK("T9", "extend2")));

        Map<String, Extnd> second = new HashMap<String, Extnd>();
        second.put("extend1", extnd("T9", "extend1", "変更後項目1", 1));
        // The second T9 set leaves out extend2 and names T8 as related. So extend2 is deleted from
        // T9, and its input pattern is cleared in T8.
        service.updateExtndSetAndRelatedTable(second, "T9", new String[] {"T8"});

        List<Extnd> stored = extndService.findExtndList("T9");
        assertEquals(1, stored.size());
        assertEquals("変更後項目1", stored.get(0).getExttitle());
        assertFalse(service.isExistExtend(new ExtndPK("T9", "extend2")));
        // T8 still has its extend2 row, since get(0) succeeds. Its nyryokkn, set to "1" by the
        // helper, is now null: the row is cleared, not deleted.
        assertNull(extndService.findExtndList("T8").get(0).getNyryokkn());
    }

    /** CmstExtuPanel labels each extension item with its number */
    @Test
    public void itemLabelsCarryTheirNumber() {
        // Arguments 3, 13 and 18 are distinct, so each containment check can only pass if that
        // message shows its own number. All three texts are joined into the assertion message so a
        // failure shows them.
        String str = MessageManager.getMessage("cmstextu.label.typestr", new Object[] {3});
        String num = MessageManager.getMessage("cmstextu.label.typenum", new Object[] {13});
        String date = MessageManager.getMessage("cmstextu.label.typedate", new Object[] {18});
        assertTrue(str + " " + num + " " + date, str.contains("3") && num.contains("13") && date.contains("18"));
    }
}
