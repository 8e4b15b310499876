/*
 * Lays out one row with an item label for the asset number followed by a SisanNoVariousPanel that
 * offers several input modes. Both children are created lazily by their getters and placed with
 * absolute bounds: the label spans x 0 to 81 and the input panel spans x 87 to 441 (87 + 354),
 * inside a width of 459.
 */
package com.belnonex.campus.system.kanza.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 資産検索パネルです。
 * 資産番号の検索を行うためのコンポーネントです。
 *
 */
public class SisanNoSearchPanel extends CPanel  {

	private static final long serialVersionUID = -774441812643494434L;

	private CItemLabel shisanCdItemLabel;

	private SisanNoVariousPanel shisanCdVariousPanel;

	/**
	 * コンストラクタです。
	 */
	public SisanNoSearchPanel(){
		initialize();
	}

	/**
	 * 資産検索パネルに対してLayoutや他Componentを追加します。
	 */
	protected void initialize(){

		// 自身のサイズ設定
		this.setSize(new Dimension(459,21));
		// Componentの追加
		this.add(getShisanCdItemLabel());
		this.add(getShisancdVariousPanel());
	}

	/**
	 * @return shisancdItemLabel を戻します。
	 */
	private CItemLabel getShisanCdItemLabel() {
		if (shisanCdItemLabel == null) {
			shisanCdItemLabel = new CItemLabel();
			shisanCdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
			// A message key is passed here rather than literal label text.
			shisanCdItemLabel.setMessage("sisannosearch.ilabel.sisanno");
		}
		return shisanCdItemLabel;
	}

    /**
     * Protected, so callers in this package or subclasses can reach the inner panel to set
     * yukreckn, kaikenen or mapping names on it.
     */
    protected SisanNoVariousPanel getShisancdVariousPanel() {
		if (shisanCdVariousPanel == null) {
			shisanCdVariousPanel = new SisanNoVariousPanel();
			shisanCdVariousPanel.setBounds(new Rectangle(87, 0, 354, 21));
		}
		return shisanCdVariousPanel;
	}
}
