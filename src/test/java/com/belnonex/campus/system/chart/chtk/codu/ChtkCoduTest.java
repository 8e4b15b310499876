/*
 * Drives the attendance-rate code screen through CoduPluginHost. It opens "ChtkCodu", checks that
 * code kind SC003 selects the SyussekiritsuCdCodeManager plug-in, saves a code with its name and a
 * rate of 80.5 in CDKAN_01, checks both saved values and then deletes the code.
 */
package com.belnonex.campus.system.chart.chtk.codu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belnonex.campus.TestIds;
import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.chart.chtk.codu.ui.swing.SyussekiritsuCdCodeManager;
import com.belnonex.campus.system.kyotu.cmst.codu.CoduPluginHost;

import org.junit.Test;

/** 出席率マスタ (ChtkCodu): an attendance-rate code is saved through its plug-in with its rate and read back. */
public class ChtkCoduTest {

    @Test
    public void attendanceRateIsSavedAndReadBack() {
        CoduPluginHost screen = CoduPluginHost.open("ChtkCodu");
        assertTrue(screen.select("SC003") instanceof SyussekiritsuCdCodeManager);
        Code typed = CoduPluginHost.code("SC003", "R" + TestIds.unique(100, 800, 1), "出席率八割");
        typed.setCdkan01("80.5");
        Code found = screen.save(typed);
        assertEquals("出席率八割", found.getCodnamC());
        assertEquals("80.5", found.getCdkan01());
        screen.delete(found);
    }
}
