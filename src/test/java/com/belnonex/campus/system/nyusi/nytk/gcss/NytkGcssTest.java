package com.belnonex.campus.system.nyusi.nytk.gcss;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.system.common.app.GakkoDataDownloadHostCheck;
import com.belnonex.campus.system.nyusi.nytk.gcss.ui.swing.NytkGcssSyukeiknPanelFactoryImpl;

import org.junit.Test;

/**
 * 入試統計集計 (NytkGcss, on the host GakkoDataDownloadPanel): the applicant-count runs of the admissions system
 * (NY) are listed and downloaded with the admissions item panel.
 */
public class NytkGcssTest {

    @Test
    public void downloadsTheRunsOfTheAdmissionsSystem() throws Exception {
        assertTrue(GakkoDataDownloadHostCheck.downloadOwnSystemRows("NytkGcss", "NY") instanceof NytkGcssSyukeiknPanelFactoryImpl);
    }
}
