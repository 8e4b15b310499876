package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.system.common.ui.swing.search.AbstractFilePanel;

/**
 * 伝票番号FilePanel.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxFilePanel extends DenpyonoFilePanel {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxFilePanel() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class DenpyonoFilePanel extends AbstractFilePanel {

	/** serialVersionUID */
	private static final long serialVersionUID = -5969763529819440187L;

	/**
	 * コンストラクタ.
	 */
	public DenpyonoFilePanel() {
		super();
		// initialize runs after the base constructor. An override in a subclass also runs here,
		// before that subclass's own constructor body.
		initialize();
	}

	/**
	 * 初期化.
	 */
    protected void initialize() {
		// Maps to "denpyonos", the same request property DenpyonoMultiPanel uses.
		super.setMappingToPropertyName("denpyonos");
	}
}
