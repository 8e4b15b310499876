package com.belnonex.campus.system.jikan.jikn.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.jikan.jikn.unyu.bean.JiknUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 時間割運用設定 (JiknUnyu, plug-in of CmstUnyuPanel opened from its menu): the default class-days code (JW006),
 * the registration year and the reservation unit entered on the screen are saved and shown again.
 */
public class JiknUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("JiknUnyu", "JW006");
        String code = host.code();
        JiknUnyuBean input = host.mappingToRequest(new JiknUnyuBean());
        input.setDefaultJyugyoDaysCode(code);
        input.setRisyunen(2031);
        input.setSisetYoyakuTani(30);
        JiknUnyuBean shown = host.save(input);
        assertEquals(code, shown.getDefaultJyugyoDaysCode());
        assertEquals(Integer.valueOf(2031), shown.getRisyunen());
        assertEquals(Integer.valueOf(30), shown.getSisetYoyakuTani());
    }
}
