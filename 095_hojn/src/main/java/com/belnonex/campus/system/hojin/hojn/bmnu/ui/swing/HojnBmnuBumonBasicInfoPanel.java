/*
 * Shows a read-only header with the name resolved from a kaisyo code and the raw bumon code. Each
 * label is created lazily by its getter and added to the panel once in initialize. setKaisyocd and
 * setBumoncd store the code they are given and then push the text to display into the matching
 * label, so callers read back the raw code while the screen shows the display text.
 */
package com.belnonex.campus.system.hojin.hojn.bmnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 部門基本情報
 * 
 * 会所コードと部門コードを表示するパネルです。
 * 
 */
public class HojnBmnuBumonBasicInfoPanel extends CPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = -2550211950363684983L;

	/** 会所項目ラベル */
	private CItemLabel kaisyoItemLabel;

	/** 会所ラベル */
	private CLabel kaisyoLabel;

	/** 部門項目ラベル */
	private CItemLabel bumoncdItemLabel;

	/** 部門ラベル */
	private CLabel bumoncdLabel;

	/** 会所コード */
	private String kaisyocd;

	/** 部門コード */
	private String bumoncd;

	/**
	 * コンストラクタ
	 */
	public HojnBmnuBumonBasicInfoPanel() {
		super();
		initialize();
	}

	/**
	 * 画面初期化
	 */
	protected void initialize() {
		// The actual height (45) and the preferred height (99) differ, while both widths come from
		// HJConst.PANEL_WIDTH. The height seen on screen therefore depends on whether the parent's
		// layout uses the preferred size.
		setSize(HJConst.PANEL_WIDTH.getIntValue(), 45);
		setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 99));
		setTitleLetterMessage("hojnbmnu.ptitle.bumonbasicinfo");
		// Each getter builds its label on first call, so adding them here is what fixes their
		// creation and on-screen order.
		add(getKaisyoItemLabel());
		add(getKaisyoLabel());
		add(getBumoncdItemLabel());
		add(getBumoncdLabel());
	}

	/**
	 * 会所項目ラベル編集
	 * 
	 * @return 会所項目ラベル
	 */
	protected CItemLabel getKaisyoItemLabel() {
		if (kaisyoItemLabel == null) {
			kaisyoItemLabel = new CItemLabel();
			kaisyoItemLabel.setLocation(new Point(6, 15));
			kaisyoItemLabel.setMessage("hojnbmnu.ilabel.kaisyocd");
		}
		return kaisyoItemLabel;
	}

	/**
	 * 会所コードラベル編集
	 * 
	 * @return 会所コードラベル
	 */
	protected CLabel getKaisyoLabel() {
		if (kaisyoLabel == null) {
			kaisyoLabel = new CLabel();
			// The value labels sit 87 px to the right of their item labels: x 93 against 6 here,
			// and x 402 against 315 for the bumon pair.
			kaisyoLabel.setBounds(93, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		}
		return kaisyoLabel;
	}

	/**
	 * 部門コード項目ラベル編集
	 * 
	 * @return 部門コード項目ラベル
	 */
	protected CItemLabel getBumoncdItemLabel() {
		if (bumoncdItemLabel == null) {
			bumoncdItemLabel = new CItemLabel();
			bumoncdItemLabel.setLocation(new Point(315, 15));
			bumoncdItemLabel.setMessage("hojnbmnu.ilabel.bumoncd");
		}
		return bumoncdItemLabel;
	}

	/**
	 * 部門コードラベル編集
	 * 
	 * @return 部門コードラベル
	 */
	protected CLabel getBumoncdLabel() {
		if (bumoncdLabel == null) {
			bumoncdLabel = new CLabel();
			bumoncdLabel.setBounds(402, 15, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue());
		}
		return bumoncdLabel;
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * @param kaisyocd セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
		// A null or empty code clears the label instead of looking up a name, but the field still
		// keeps the value passed in, null or "".
		if (StringUtil.notEmpty(kaisyocd)) {
			// The name shown is the CodeUtil lookup of the code under KubunHojin.CODE_KAISYO, not
			// the code itself.
			getKaisyoLabel().setText(CodeUtil.getCodnamR(KubunHojin.CODE_KAISYO, kaisyocd));
		} else {
			getKaisyoLabel().setText("");
		}
	}

	/**
	 * @return bumoncd
	 */
	public String getBumoncd() {
		return bumoncd;
	}

	/**
	 * @param bumoncd セットする bumoncd
	 */
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
		// Unlike the kaisyo code, the bumon code is displayed as given, with no lookup and no
		// empty check.
		getBumoncdLabel().setText(bumoncd);
	}
}
