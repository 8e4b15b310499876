package com.belnonex.campus.system.syusy.suky.unwu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;
import com.belnonex.campus.system.syusy.suky.unwu.bean.SukyUnwuBean;

import org.junit.Test;

/**
 * 就職業務運用設定 (SukyUnwu, plug-in of CmstUnyuPanel opened from its menu): the internship reason (SU035), the
 * highest preference and the job-offer order entered on the screen are saved and shown again.
 */
public class SukyUnwuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("SukyUnwu", "SU035");
        String code = host.code();
        SukyUnwuBean input = host.mappingToRequest(new SukyUnwuBean());
        input.setIntjyocd(code);
        input.setSiboudoMax(5);
        input.setKyujiSort("ukekyudy");
        SukyUnwuBean shown = host.save(input);
        assertEquals(code, shown.getIntjyocd());
        assertEquals(Integer.valueOf(5), shown.getSiboudoMax());
        assertEquals("ukekyudy", shown.getKyujiSort());
    }
}
