package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractMultiPanel;
import com.belnonex.campus.system.kaike.common.help.dnpf.ui.swing.HelpDnpfSearchButton;

/**
 * 伝票番号MultiPanel.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxMultiPanel extends DenpyonoMultiPanel {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxMultiPanel() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class DenpyonoMultiPanel extends AbstractMultiPanel<HelpDnpfSearchButton> {

	private static final long serialVersionUID = -9111413513374727399L;

	/**
	 * コンストラクタ.
	 */
	public DenpyonoMultiPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		// Maps to "denpyonos", the same request property DenpyonoFilePanel uses.
		super.setMappingPropertyName("denpyonos");
	}

	/**
	 * データ取得検索ボタン生成.
	 * @return データ取得検索ボタン
	 */
	@Override
	protected HelpDnpfSearchButton createSearchButton() {
		// Unlike the one in DenpyonoSinglePanel, this button is created without a reference to an
		// owning panel.
		return new HelpDnpfSearchButton();
	}
}
