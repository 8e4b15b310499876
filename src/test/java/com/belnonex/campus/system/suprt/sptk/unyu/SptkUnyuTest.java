package com.belnonex.campus.system.suprt.sptk.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;
import com.belnonex.campus.system.suprt.sptk.unyu.bean.SptkUnyuBean;

import org.junit.Test;

/**
 * 学生支援運用設定 (SptkUnyu, plug-in of CmstUnyuPanel opened from its menu): the result and display limits and the
 * students' report header entered on the screen are saved and shown again when the screen is reopened.
 */
public class SptkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("SptkUnyu");
        SptkUnyuBean input = host.mappingToRequest(new SptkUnyuBean());
        input.setMaxcount(500);
        input.setMaxdispcount(50);
        input.setGakrepheaderGakse("header");
        SptkUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(50), shown.getMaxdispcount());
        assertEquals("header", shown.getGakrepheaderGakse());
    }
}
