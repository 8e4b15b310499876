/*
 * Three processing modes whose labels come from MessageManager and are returned by toString; the
 * list panel runs extra period checks only for SAIKEIYAKU and KEIYAKUBUNKATSU.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 個人共済共済情報処理モード
 */
public enum KojnKyoiSyoriInputMode {
	
	/** 再契約モード */
	SAIKEIYAKU(MessageManager.getMessage("inputMode.saikeiyaku")),
	
	/** 契約分割モード */
	KEIYAKUBUNKATSU(MessageManager.getMessage("inputMode.keiyakubunkatsu")),
	
	/** 契約終了備考対象者 */
	KEIYAKUSYURYOBIKOSHIN(MessageManager.getMessage("inputMode.keiyakusyuryobikoshin"));
	
	/** 表示名 */
	private final String name;
	
	/**
	 * コンストラクタ
	 */
	private KojnKyoiSyoriInputMode(String name) {
		this.name = name;
	}
	
	/**
	 * 名称を返します。
	 */
	public String toString() {
		return name;
	}
}
