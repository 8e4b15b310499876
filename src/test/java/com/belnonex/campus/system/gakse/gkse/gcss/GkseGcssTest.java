package com.belnonex.campus.system.gakse.gkse.gcss;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.system.common.app.GakkoDataDownloadHostCheck;
import com.belnonex.campus.system.gakse.gkse.gcss.ui.swing.GkseGcssSyukeiknPanelFactoryImpl;

import org.junit.Test;

/**
 * 学生数集計項目 (GkseGcss, on the host GakkoDataDownloadPanel): the student-count runs of the student system (GK)
 * are listed and downloaded with the student-count item panel.
 */
public class GkseGcssTest {

    @Test
    public void downloadsTheRunsOfTheStudentSystem() throws Exception {
        assertTrue(GakkoDataDownloadHostCheck.downloadOwnSystemRows("GkseGcss", "GK") instanceof GkseGcssSyukeiknPanelFactoryImpl);
    }
}
