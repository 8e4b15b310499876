package com.belnonex.campus.system.kenko.keky.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kenko.keky.unyu.bean.KekyUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 健康運用設定 (KekyUnyu, plug-in of CmstUnyuPanel opened from its menu): the result limit, the health-check
 * year and the initial sex entered on the screen are saved and shown again when the screen is reopened.
 */
public class KekyUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("KekyUnyu");
        KekyUnyuBean input = host.mappingToRequest(new KekyUnyuBean());
        input.setMaxcount(500);
        input.setKenkonen(2031);
        input.setSexshoki("2");
        KekyUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(2031), shown.getKenkonen());
        assertEquals("2", shown.getSexshoki());
    }
}
