/*
 * Lays out the mibun input as one 288 by 21 row: a label set from the kyosy.mibunCd message key,
 * followed by the combo box supplied by the parent's getMibunCdComboBox.
 */
package com.belnonex.campus.system.sylbs.common.help.skyf.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyMibunPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 教授予定表教授員身分.<br>
 * <p>
 * 教授予定表教授員身分を入力するパネル.
 * </p>
 * 
 */
public class HelpSkyfKyosyMibunPanel extends KyosyMibunPanel {

	/** SerialVersionUID */
	private static final long serialVersionUID = 6328699729724073222L;

	/** CItemLabel 身分ラベル. */
	private CItemLabel mibunCdLabel;

	/**
	 * コンストラクタ.
	 * 
	 */
	public HelpSkyfKyosyMibunPanel() {
		super();
		this.initialize();
	}

	/**
	 * 初期化.
	 * <p>
	 * パネルの設定を行う.
	 * </p>
	 * 
	 */
	protected void initialize() {

		mibunCdLabel = new CItemLabel();
		mibunCdLabel.setMessage("kyosy.mibunCd");
		mibunCdLabel.setLocation(new Point(0, 0));

		this.add(mibunCdLabel, null);
		this.add(getMibunCdComboBox(), null);
		this.setSize(288, 21);
		// The preferred size is set as well, so layouts that ask for it keep the row 21 pixels
		// high.
		this.setPreferredSize(new Dimension(288, 21));
	}
}
