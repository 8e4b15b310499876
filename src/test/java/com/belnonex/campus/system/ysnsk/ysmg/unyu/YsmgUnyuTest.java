package com.belnonex.campus.system.ysnsk.ysmg.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;
import com.belnonex.campus.system.ysnsk.ysmg.unyu.bean.YsmgUnyuBean;

import org.junit.Test;

/**
 * 予算執行運用設定 (YsmgUnyu, plug-in of CmstUnyuPanel opened from its menu): the print links after an
 * application open as しない (their default, off); the limits, the fare choice and a print link entered on the
 * screen are saved and shown again when the screen is reopened.
 */
public class YsmgUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("YsmgUnyu");
        YsmgUnyuBean input = host.mappingToRequest(new YsmgUnyuBean());
        assertEquals(KubunCommon.FLAG_OFF.getValue(), input.getRyohRympPrint());
        input.setMaxcount(500);
        input.setMailRetryno(3);
        input.setYusenunchin("2");
        input.setRyohRympPrint(KubunCommon.FLAG_ON.getValue());
        YsmgUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(500), shown.getMaxcount());
        assertEquals(Integer.valueOf(3), shown.getMailRetryno());
        assertEquals("2", shown.getYusenunchin());
        assertEquals(KubunCommon.FLAG_ON.getValue(), shown.getRyohRympPrint());
    }
}
