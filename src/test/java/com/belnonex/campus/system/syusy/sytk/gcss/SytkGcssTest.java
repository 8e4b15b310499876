package com.belnonex.campus.system.syusy.sytk.gcss;

import static org.junit.Assert.assertTrue;

import com.belnonex.campus.system.common.app.GakkoDataDownloadHostCheck;
import com.belnonex.campus.system.syusy.sytk.gcss.ui.swing.SytkGcssSyukeiknPanelFactoryImpl;

import org.junit.Test;

/**
 * 学校別指標集計/在学生就職データ作成 (SytkGcss, on the host GakkoDataDownloadPanel): the runs of the career system
 * (SU) are listed and downloaded with the career item panel.
 */
public class SytkGcssTest {

    @Test
    public void downloadsTheRunsOfTheCareerSystem() throws Exception {
        assertTrue(GakkoDataDownloadHostCheck.downloadOwnSystemRows("SytkGcss", "SU") instanceof SytkGcssSyukeiknPanelFactoryImpl);
    }
}
