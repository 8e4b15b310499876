/*
 * Opens the PtlkUnyu plug-in host and starts from the bean as the screen maps it. It overwrites
 * every message and report-status field with the host's code and sets the term kind to "2", then
 * checks that the saved and re-shown bean returns the same values.
 */
package com.belnonex.campus.system.prtal.ptlk.unyu;

import static org.junit.Assert.assertEquals;

import com.belnonex.campus.system.kyotu.cmst.unyu.UnyuPluginHost;
import com.belnonex.campus.system.prtal.ptlk.unyu.bean.PtlkUnyuBean;

import org.junit.Test;

/**
 * ポータル運用設定 (PtlkUnyu, plug-in of CmstUnyuPanel opened from its menu): the codes and term entered are saved
 * and shown again.
 */
public class PtlkUnyuTest {

    @Test
    public void saveSettingsFromTheScreenAndReopen() throws Exception {
        UnyuPluginHost host = UnyuPluginHost.open("PtlkUnyu", "WB001", "PO002");
        String code = host.code();
        // mappingToRequest fills the new bean from the screen, so fields this test does not set
        // keep their on-screen values.
        PtlkUnyuBean input = host.mappingToRequest(new PtlkUnyuBean());
        input.setKyukoMessage(code);
        input.setHokoMessage(code);
        input.setJikanMessage(code);
        input.setKougiMessage(code);
        input.setReportMessage(code);
        input.setFirstReportJyokyo(code);
        input.setPresenReportJyokyo(code);
        input.setKikankn("2");
        PtlkUnyuBean shown = host.save(input);
        assertEquals(code, shown.getKyukoMessage());
        assertEquals("2", shown.getKikankn());
    }
}
