package com.belnonex.campus.system.kanza.kzmg.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kanza.kzmg.unyu.bean.KzmgUnyuBean;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;

import org.junit.Test;

/**
 * 管財運用パラメータ (KzmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the result limit, the site code (HJ001)
 * and the accounting year entered on the screen are saved and shown again.
 */
public class KzmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("KzmgUnyu", "HJ001");
        String code = host.code();
        KzmgUnyuBean input = host.mappingToRequest(new KzmgUnyuBean());
        input.setMaxcount(500);
        input.setKaisyocd(code);
        input.setKaikenen(2031);
        KzmgUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(code, shown.getKaisyocd());
        assertEquals(Integer.valueOf(2031), shown.getKaikenen());
    }
}
