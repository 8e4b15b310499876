package com.belnonex.campus.system.jkcmn.kihn.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.jkcmn.kihn.unyu.bean.KihnUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 人事給与運用設定 (KihnUnyu, plug-in of CmstUnyuPanel opened from its menu): the era, the employment-insurance
 * age, the staff-number digits and a tax flag entered on the screen are saved and shown again when the screen
 * is reopened.
 */
public class KihnUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("KihnUnyu");
        KihnUnyuBean input = host.mappingToRequest(new KihnUnyuBean());
        input.setEratypekn("japanese");
        input.setKoyohkonen(64);
        input.setKynomaxdgt(8);
        input.setGstz100cut("1");
        KihnUnyuBean shown = host.save(input);
        assertEquals("japanese", shown.getEratypekn());
        assertEquals(Integer.valueOf(64), shown.getKoyohkonen());
        assertEquals(Integer.valueOf(8), shown.getKynomaxdgt());
        assertEquals("1", shown.getGstz100cut());
    }
}
