package com.belnonex.campus.system.wbase.wbsk.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;
import com.belnonex.campus.system.wbase.wbsk.unyu.bean.WbskUnyuBean;

import org.junit.Test;

/**
 * Webベースシステム運用設定 (WbskUnyu, plug-in of CmstUnyuPanel opened from its menu): the new-message days, the
 * forwarding limit and the schedule's default time entered on the screen are saved and shown again when the
 * screen is reopened.
 */
public class WbskUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("WbskUnyu");
        WbskUnyuBean input = host.mappingToRequest(new WbskUnyuBean());
        input.setNewMessageDays(7);
        input.setForwardLimitCount(2);
        input.setScheduleDefaultHour(9);
        input.setScheduleDefaultMin(30);
        WbskUnyuBean shown = host.save(input);
        assertEquals(Integer.valueOf(7), shown.getNewMessageDays());
        assertEquals(Integer.valueOf(2), shown.getForwardLimitCount());
        assertEquals(Integer.valueOf(9), shown.getScheduleDefaultHour());
        assertEquals(Integer.valueOf(30), shown.getScheduleDefaultMin());
    }


    /** The 許可する拡張子 field of the screen takes 4000 characters. */
    @Test
    public void savesPermittedExtensionsOfTheScreensFullLength() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("WbskUnyu");
        WbskUnyuBean input = host.mappingToRequest(new WbskUnyuBean());
        String extensions = new String(new char[4000]).replace('\0', 'x');
        input.setPermitFileExtension(extensions);
        assertEquals(extensions, host.save(input).getPermitFileExtension());
    }

    @Test
    public void savesPermittedExtensionsListedWithCommas() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("WbskUnyu");
        WbskUnyuBean input = host.mappingToRequest(new WbskUnyuBean());
        input.setPermitFileExtension("txt,pdf,doc");
        assertEquals("txt,pdf,doc", host.save(input).getPermitFileExtension());
    }
}
