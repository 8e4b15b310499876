package com.belnonex.campus.framework.ui.swing;

/**
 * 入力時のアクションを定義した列挙型クラスです。
 */
public enum InputActionType {
	/** 通常入力設定  */
	NORMAL,
	/** テーブル入力設定 */
	TABLE;
}
