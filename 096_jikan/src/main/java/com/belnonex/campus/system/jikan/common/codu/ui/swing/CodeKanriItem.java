package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import java.awt.Component;

/**
 * コード情報管理画面で追加されるコンポーネントの扱いクラス
 */
public interface CodeKanriItem {

	/**
	 * プロパティ名のベースとなる項目名を取得します。
	 * @return 項目名
	 */
	public String getName();
	
	/**
	 * 項目を含むコンポーネントを取得します。
	 * <br>
	 * もし存在しない場合は、Nullを返却してください。
	 * @return 項目を含むコンポーネント
	 */
	public Component getComponent();
}
