/*
 * Lays out a from/to pair of slip-number single panels for range searches, mapped to the request
 * properties denpyonoFrom and denpyonoTo. The overridden getters re-position their component on
 * every call. As a result, the from panel's width, the separator label's x and the to panel's x
 * all shift together by 30 pixels depending on whether the search button is shown.
 */
package com.belnonex.campus.system.kaike.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractFromToPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 伝票番号FromToPanel.
 * このクラスは公開クラスです。
 *
 * 概要:<br>
 * <div style="margin-left:20px">
 * 流用する場合は以下のように、クラス定義とコンストラクタのオーバーライドを行う。<br>
 * 　public class XxxxxFromToPanel extends DenpyonoFromToPanel {<br>
 * 　　　　　private static final long serialVersionUID = 999999;<br>
 * <br>
 * 　　　　　public XxxxxFromToPanel() {<br>
 * 　　　　　　　　　super();<br>
 * 　　　　　}<br>
 * 　}<br>
 * </div>
 */
public class DenpyonoFromToPanel extends AbstractFromToPanel<DenpyonoSinglePanel, DenpyonoSinglePanel> {

	private static final long serialVersionUID = -4135704677333426246L;

	/**
	 * コンストラクタ.
	 */
	public DenpyonoFromToPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化.
	 */
	protected void initialize() {
		setSize(353, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
	}

	@Override
	public DenpyonoSinglePanel getFromPanel() {
		DenpyonoSinglePanel fromPanel = (DenpyonoSinglePanel)super.getFromPanel();
		// With the button visible, the from panel spans x 0 to 126, so the label placed at 126
		// sits right after it. Without the button, the panel shrinks to 96 and the label moves to
		// 96.
		if (fromPanel.isSearchButtonVisible()) {
			fromPanel.setSize(new Dimension(126, 21));
		} else {
			fromPanel.setSize(new Dimension(96, 21));
		}
		return fromPanel;
	}

	@Override
	public DenpyonoSinglePanel getToPanel() {
		DenpyonoSinglePanel toPanel = (DenpyonoSinglePanel)super.getToPanel();
		// This checks this range panel's own button visibility, not the to panel's. The to panel
		// starts 21 pixels past the label's x, for example 126 + 21 = 147 with the button and 96 +
		// 21 = 117 without.
		if (this.isSearchButtonVisible()) {
			toPanel.setLocation(new Point(147, 0));
		} else {
			toPanel.setLocation(new Point(117, 0));
		}
		return toPanel;
	}

	@Override
	protected CLabel getFromToLabel() {
		CLabel fromToLabel = super.getFromToLabel();
		if (this.isSearchButtonVisible()) {
			fromToLabel.setLocation(new Point(126, 0));
		} else {
			fromToLabel.setLocation(new Point(96, 0));
		}
		return fromToLabel;
	}
	/**
	 * 開始用伝票番号入力パネル生成.
	 * @return 開始用伝票番号入力パネル
	 */
	@Override
	protected DenpyonoSinglePanel createFromSinglePanel() {
		DenpyonoSinglePanel fromPanel = new DenpyonoSinglePanel();
		// Each created panel replaces the default denpyono mapping, so the from and to values land
		// in separate request properties.
		fromPanel.setMappingPropertyName("denpyonoFrom");
		return fromPanel;
	}

	/**
	 * 終了用伝票番号入力パネル生成.
	 * @return 終了用伝票番号入力パネル
	 */
	@Override
	protected DenpyonoSinglePanel createToSinglePanel() {
		DenpyonoSinglePanel toPanel = new DenpyonoSinglePanel();
		toPanel.setMappingPropertyName("denpyonoTo");
		return toPanel;
	}
}
