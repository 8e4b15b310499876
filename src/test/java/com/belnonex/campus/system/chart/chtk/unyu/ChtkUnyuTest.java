package com.belnonex.campus.system.chart.chtk.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.chart.chtk.unyu.bean.ChtkUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 学生カルテ運用設定 (ChtkUnyu, plug-in of CmstUnyuPanel opened from its menu): the operation year and the search
 * limits entered on the screen are saved and shown again when the screen is reopened.
 */
public class ChtkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("ChtkUnyu");
        ChtkUnyuBean input = host.mappingToRequest(new ChtkUnyuBean());
        input.setUnyounen(2031);
        input.setGaksefindcount(300);
        input.setSyoknfindcount(400);
        ChtkUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(2031), shown.getUnyounen());
        assertEquals(Integer.valueOf(300), shown.getGaksefindcount());
        assertEquals(Integer.valueOf(400), shown.getSyoknfindcount());
    }
}
