/*
 * Lists the three output conditions for the exception list, each taking its display name from
 * MessageManager when the enum class loads; toString returns that name in place of the constant's
 * identifier.
 */
package com.belnonex.campus.system.kyomu.risy.errp.bean;

import com.belnonex.campus.framework.util.MessageManager;

/**
 * 履修例外処理リスト印刷・作表条件
 *
 */
public enum RisyErrpSyutryokuMode {

	/** すべて  */
	ALL(MessageManager.getMessage("risyerrp.mode.all")),

	/** 教込以外（却下） */
	KYOUSEIIGAI(MessageManager.getMessage("risyerrp.mode.kyouseiigai")),

	/** 教込のみ（承認）  */
	KYOUSEIONLY(MessageManager.getMessage("risyerrp.mode.kyouseionly"));
	
	private final String name;

	private RisyErrpSyutryokuMode(String n) {
		name = n;
	}

	/**
	 * 作表条件を取得
	 * @return name String<br>
	 */
	public String getName() {
		return name;
	}

	@Override
	public String toString() {
		return getName();
	}
}
