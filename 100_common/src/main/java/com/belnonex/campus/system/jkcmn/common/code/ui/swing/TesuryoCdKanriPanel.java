/*
 * Reuses RitsuKanriPanel unchanged as this code kind's edit tab.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

/**
 * 手数料コードの管理パネルです。
 * 
 */
public class TesuryoCdKanriPanel extends RitsuKanriPanel {

    private static final long serialVersionUID = 1689863068189146755L;

}
