/*
 * Reuses RitsuKanriPanel unchanged as this code kind's edit tab.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

/**
 * 消費税コードの管理パネルです。
 * 
 */
public class SyohizeiCdKanriPanel extends RitsuKanriPanel {

    private static final long serialVersionUID = 2782119441253895752L;

}
