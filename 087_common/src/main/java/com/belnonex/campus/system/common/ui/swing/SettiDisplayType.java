/*
 * Declares the single display method that turns a Setti into combo text. It also provides three
 * ready rules as constants: full name, short name, and facility code plus short name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Setti;

/**
 * 
 * 施設情報を表示するための表示ルール。
 * 
 */
public interface SettiDisplayType extends DisplayType<Setti> {

	/** 施設名称の表示ルール. */
	public static final SettiDisplayType SETNAM_C = new SettiDisplayType() {
		@Override
		public String display(Setti setti) {
			return setti.getSetnamC();
		}
	};

	/** 短縮名称の表示ルール. */
	public static final SettiDisplayType SETNAM_R = new SettiDisplayType() {
		@Override
		public String display(Setti setti) {
			return setti.getSetnamR();
		}
	};

	/** 施設コードと短縮名称の表示ルール. */
	public static final SettiDisplayType SETTI_CD_AND_SETNAM_R = new SettiDisplayType() {
		@Override
		public String display(Setti setti) {
			// Joins code and short name with one space, so code 01 and short name Main give "01
			// Main".
			return String.format("%s %s", setti.getSettiCd(), setti.getSetnamR());
		}
	};

	/**
	 * 変数を表示するための文字列を取得する。
	 * 
	 * @param setti
	 *            施設情報
	 * @return 表示文字列
	 */
	public String display(Setti setti);

}
