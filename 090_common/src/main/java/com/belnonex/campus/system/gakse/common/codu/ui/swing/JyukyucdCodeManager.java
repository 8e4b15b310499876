/*
 * Configures the code maintenance screen for one kind of code. It adds a single table column
 * showing the JYUKYUJOTAI kubun name of cdkan01, and appends a tab holding JyukyucdKanriPanel
 * after the base class's tabs.
 */
package com.belnonex.campus.system.gakse.common.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

/**
 * 受給状態コード画面クラス<br>
 * DefaultCodeManagerを継承し、受給状態コードの受給状態コードパネルを定義する。
 */
public class JyukyucdCodeManager extends DefaultCodeManager {

	/**
	 * コードテーブルで表示する追加項目の設定
	 * <dl>
	 * <dt><b>表示内容</b><dd>受給状態コード区分値名称のみを表示する。
	 * </dd>
	 * </dl>
	 * @param table コードテーブル
	 */
	@Override
	protected void setAddtionalTableItems(final CListTable<Code> table) {
		// ############# ↓ 受給状態区分値名称 ↓ #############
		table.addKubunItem("cmstcodu.label.jyukyukn", "cdkan01", KubunGakseCategory.JYUKYUJOTAI, KubunDisplayType.NAME);
	}

	/**
	 * コードパネルの初期化<br>
	 * コード情報を取り扱う機能上のカスタムコードパネルを定義する。 カスタムコードパネルは、１つ以上要素を持つ。 要素は、<br>
	 * 文字列のタイトルと、コードパネルの組である。
	 */
	@Override
	public void initCodeInfoPanel(final CTabbedPane tabbedPane) {
		// The base class adds its tabs first. The four-argument addTab below passes null for its
		// second and fourth arguments, whereas IdocdCodeManager uses the two-argument form.
		super.initCodeInfoPanel(tabbedPane);
		
		// ##################### ↓ 受給状態コードパネルを追加する ↓ #####################
		tabbedPane.addTab("cmstcodu.title.cdkan1tab", null, new JyukyucdKanriPanel(), null);
	}
}
