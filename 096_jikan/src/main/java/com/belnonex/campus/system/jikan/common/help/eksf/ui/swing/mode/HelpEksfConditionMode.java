/*
 * Two bare constants, TODATE_DISP_ON and TODATE_DISP_OFF, with no fields or methods.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode;

/**
 * ヘルプ画面の検索条件画面をモードを定義する列挙型クラスです。<br>
 * 
 * 
 */
public enum HelpEksfConditionMode {

	TODATE_DISP_ON, TODATE_DISP_OFF

}
