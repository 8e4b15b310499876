/*
 * Three period-input modes, each holding a display label read from MessageManager when the enum
 * initializes; toString returns that label instead of the constant name.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 個人共済共済情報期間入力モード
 */
public enum KojnKyoiKikanInputMode {
	/** 在職者モード */
	ZAISYOKUSYA(MessageManager.getMessage("inputMode.zaisyokusya")),
	
	/** 契約者モード */
	KEIYAKUSYA(MessageManager.getMessage("inputMode.keiyakusya")),
	
	/** 契約者終了モード */
	KEIYAKUSYURYOSYA(MessageManager.getMessage("inputMode.keiyakusyuryosya"));

	
	
	/** 表示名 */
	private final String name;
	
	/**
	 * コンストラクタ
	 */
	private KojnKyoiKikanInputMode(String name) {
		this.name = name;
	}
	
	/**
	 * 表示名を返します。
	 */
	public String toString() {
		return name;
	}
}
