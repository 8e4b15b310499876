/*
 * Holds a cooperative-function key as a string constant; the class cannot be instantiated.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

/**
 * 協調機能値を定義するクラスです。
 *
 */
public final class HJCooperativeFunctions {

	public static final String RYOH_TIKU = "RyohTikuCF";

	/**
	 * 直接インスタンスを生成する事は出来ません。<br />
	 */
	private HJCooperativeFunctions() {
	}

}
