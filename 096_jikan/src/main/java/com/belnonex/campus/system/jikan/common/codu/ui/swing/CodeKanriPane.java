package com.belnonex.campus.system.jikan.common.codu.ui.swing;

/**
 * コード情報管理画面で追加されるコンポーネントの扱いクラス
 */
public interface CodeKanriPane {

	/**
	 * 管理項目を取得します。
	 * @return 管理項目
	 */
	public CodeKanriItem[] getCodeKanriItems();
}
