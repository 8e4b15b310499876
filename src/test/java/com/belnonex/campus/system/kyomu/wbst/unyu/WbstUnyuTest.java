package com.belnonex.campus.system.kyomu.wbst.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyomu.wbst.unyu.bean.WbstUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * WEB学務運用設定 (WbstUnyu, plug-in of CmstUnyuPanel opened from its menu): the registration year, the grading
 * term, the last period and a registration flag entered on the screen are saved and shown again when the
 * screen is reopened.
 */
public class WbstUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("WbstUnyu");
        WbstUnyuBean input = host.mappingToRequest(new WbstUnyuBean());
        input.setRisyunen(2031);
        input.setSemekikn("2");
        input.setWrsyMaxjigen("7");
        input.setWrsyFlagTeiin("1");
        WbstUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(2031), shown.getRisyunen());
        assertEquals("2", shown.getSemekikn());
        assertEquals("7", shown.getWrsyMaxjigen());
        assertEquals("1", shown.getWrsyFlagTeiin());
    }
}
