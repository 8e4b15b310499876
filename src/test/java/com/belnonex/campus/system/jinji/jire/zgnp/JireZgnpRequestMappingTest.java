/*
 * Adds three condition panels to a RequestMapperList, then has mappingToRequest fill a fresh
 * JireZgnpRequest. The date typed into the date panel should come back as haturedy, and the one
 * list item's code pair as syoukeiTani. The IdouOnlyOutputSelectPanel is left untouched, so
 * idouOnly should stay false.
 */
package com.belnonex.campus.system.jinji.jire.zgnp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.util.user.DummyUser;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jinji.common.ui.swing.HaturedyPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.IdouOnlyOutputSelectPanel;
import com.belnonex.campus.system.jinji.common.ui.swing.SyoukeiTaniPanel;
import com.belnonex.campus.system.jinji.jire.zgnp.bean.JireZgnpRequest;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * 増減一覧印刷: the 発令日, 小計単位 and 異動情報のみ出力 panels, registered in the screen's request mapper list as
 * JireZgnpPanel does, carry their values into the print request.
 */
public class JireZgnpRequestMappingTest {

    @Test
    public void conditionPanelsAreMappedIntoTheRequest() {
        UserManager.registerGlobal(new DummyUser("zgnptest"));
        Calendar cal = Calendar.getInstance();
        // clear() drops the current time fields, so the date is midnight on the set day;
        // assertEquals on Date compares milliseconds, so a leftover time would fail the check.
        cal.clear();
        cal.set(2026, Calendar.APRIL, 1);
        Date haturedy = cal.getTime();

        HaturedyPanel haturedyPanel = new HaturedyPanel();
        haturedyPanel.getHaturedyTextField().setDate(haturedy);
        RequestMapperList mappers = new RequestMapperList();
        mappers.add(haturedyPanel);
        SyoukeiTaniPanel syoukeiTaniPanel = new SyoukeiTaniPanel();
        // The string array given with the list item is what the request must receive, element for
        // element and in the same order.
        syoukeiTaniPanel.addListItem("所属１", new String[] {"settiCd", "syozkcd1"});
        mappers.add(syoukeiTaniPanel);
        mappers.add(new IdouOnlyOutputSelectPanel());

        JireZgnpRequest request = mappers.mappingToRequest(new JireZgnpRequest());

        assertEquals(haturedy, request.getHaturedy());
        assertArrayEquals(new String[] {"settiCd", "syozkcd1"}, request.getSyoukeiTani());
        // The only-changes panel was added without being set, so the request keeps idouOnly false.
        assertFalse(request.isIdouOnly());
    }
}
