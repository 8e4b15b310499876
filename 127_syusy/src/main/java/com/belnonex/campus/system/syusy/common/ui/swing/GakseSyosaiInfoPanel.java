/*
 * Reuses the gakse module's detail-info panel unchanged under this package's name.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

/**
 * 学生基本詳細メインを構成するパネルです。<br />
 * 
 */
public class GakseSyosaiInfoPanel extends
        com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel {

    private static final long serialVersionUID = 6442887729300018629L;

}
