package com.belnonex.campus.system.hojin.common.enums;

/**
 * ダイアログ種別<br>
 * 画面から画面遷移する画面の種別を表す。<br>
 * 新規時、継続時ダイアログの種類を表す
 */
public enum DialogType {
	/** 新規ダイアラグ種別 */
	NEW,
	/** 継続時ダイアラグ種別 */
	CONTINUE

}
