/*
 * Four bare constants naming selection-check modes, with no fields or methods of their own.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.ui.swing.mode;

/**
 * ヘルプ画面に付与する選択チェックのモードを定義する列挙型クラスです。<br>
 * 
 * 
 */
public enum HelpEksfCheckMode {

	ONLY_DATE_JIGEN, ONLY_YOUBI_JIGEN, ONLY_YOUBI_JIGEN_KYOST, CHECK_NONE

}
