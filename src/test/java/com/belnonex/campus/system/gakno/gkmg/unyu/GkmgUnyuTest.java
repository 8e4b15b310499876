package com.belnonex.campus.system.gakno.gkmg.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.gakno.gkmg.unyu.bean.GkmgUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 学納運用設定 (GkmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the display limits, the era and a
 * payment-kind flag entered on the screen are saved and shown again when the screen is reopened.
 */
public class GkmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("GkmgUnyu");
        GkmgUnyuBean input = host.mappingToRequest(new GkmgUnyuBean());
        input.setMaxcount(900);
        input.setFindcount(250);
        input.setEratypekn("japanese");
        input.setGaknoekn01("1");
        GkmgUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(900), shown.getMaxcount());
        assertEquals(Integer.valueOf(250), shown.getFindcount());
        assertEquals("japanese", shown.getEratypekn());
        assertEquals("1", shown.getGaknoekn01());
    }
}
