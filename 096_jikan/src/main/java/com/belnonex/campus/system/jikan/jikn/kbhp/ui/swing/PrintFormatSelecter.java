package com.belnonex.campus.system.jikan.jikn.kbhp.ui.swing;

/**
 * プリントフォーマット選択用列挙型<br><br>
 * 和文：プリントフォーマット選択用列挙型<br>
 * 英文：Enumerator defined for print format<br>
 */
public enum PrintFormatSelecter {
	/** 出講希望 */
	SyukkouKibou,
	/** 教室希望 */
	KyosituKibou,
	
}
