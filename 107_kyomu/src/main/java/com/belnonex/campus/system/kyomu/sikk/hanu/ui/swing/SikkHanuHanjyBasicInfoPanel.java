/*
 * Read-only display of a judgement condition's basic information, shown as caption and value pairs
 * on a fixed grid inside a titled panel. Captions get their text from message keys. The value
 * labels get no text here, so callers fill them through the getters. Only the checkbox carries a
 * mapping property name, which makes it the one field that takes part in property mapping. Each
 * getter creates its component once, and initialize adds them pair by pair.
 */
package com.belnonex.campus.system.kyomu.sikk.hanu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 課程基本情報 表示クラス
 * 
 */
public class SikkHanuHanjyBasicInfoPanel extends CPanel {
	private static final long serialVersionUID = -3746123817942212742L;

	/** 判定条件ラベル */
	private CItemLabel hntjknknILabel;
	
	/** 判定条件 */
	private CLabel hntjknknLabel;

	/** 学年 */
	private CItemLabel gradeCdILabel;
	private CLabel gradeCdLabel;

	/** 教育課程 */
	private CItemLabel crclumcdILabel;
	private CLabel crclumcdLabel;
	
	/** 教育課程名 */
	private CItemLabel crcnamCILabel;
	private CLabel crcnamCLabel;

	/** 資格 */
	private CItemLabel sikakILabel;
	private CLabel sikakLabel;

	private CItemLabel sothanflgILabel;
	private CLabel sothanflgLabel;

	private CItemLabel mkuseflgItemLabel;
	private CCheckBox mkuseflgCheckBox;

	/**
	 * コンストラクタ
	 */
	public SikkHanuHanjyBasicInfoPanel() {
		initialize();
	}

	/**
	 * 新しいコンポーネントを初期化する
	 */
	protected void initialize() {
		setTitleLetterMessage("sikkhanu.title.baseinfo");
	
		setLocation(new Point(0, 0));
		// Size and preferred size are both set to 818 by 96, so a layout manager that asks for the
		// preferred size keeps the same bounds.
		setSize(new Dimension(818, 96));
		setPreferredSize(new Dimension(818, 96));
		
		add(getHntjknknILabel(), null);
		add(getHntjknknLabel(), null);
		add(getGradeCdItemLabel(), null);
		add(getGradeCdLabel(), null);
		add(getCrclumcdILabel(), null);
		add(getCrclumcdLabel(), null);
		add(getCrcnamCILabel(), null);
		add(getCrcnamCLabel(), null);
		add(getSikakILabel(), null);
		add(getSikakLabel(), null);
		add(getSothanflgILabel(), null);
		add(getSothanflgLabel(), null);
		add(getMkuseflgItemLabel(), null);
		add(getMkuseflgCheckBox(), null);
	}
	
	/**
	 * 判定条件 ラベルを取得する
	 * @return 判定条件 ラベル
	 */
	public CItemLabel getHntjknknILabel() {
		if (hntjknknILabel == null) {
			hntjknknILabel = new CItemLabel();
			// Grid layout: a caption is 111 wide at x 6, and its value starts at 123, which is 6 +
			// 111 + 6. The second column uses 213 and 330, the third 610 and 725. Rows sit at y
			// 15, 42 and 69: a 21-pixel height plus a 6-pixel gap.
			hntjknknILabel.setLocation(6, 15);
			hntjknknILabel.setSize(111, 21);
			hntjknknILabel.setMessage("sikkhanu.ilabel.hntjknkn");
		}
		return hntjknknILabel;
	}
	
	/**
	 * 教育課程コード ラベルを取得する
	 * @return 教育課程コード ラベル
	 */
	public CItemLabel getCrclumcdILabel() {
		if (crclumcdILabel == null) {
			crclumcdILabel = new CItemLabel();
			crclumcdILabel.setLocation(new Point(6, 42));
			crclumcdILabel.setSize(new Dimension(111, 21));
			crclumcdILabel.setMessage("sikkhanu.ilabel.crclumcd");
		}
		return crclumcdILabel;
	}

	/**
	 * 教育課程名 ラベルを取得する。
	 * @return 教育課程名 ラベル
	 */
	public CItemLabel getCrcnamCILabel() {
		if (crcnamCILabel == null) {
			crcnamCILabel = new CItemLabel();
			crcnamCILabel.setLocation(new Point(213, 42));
			crcnamCILabel.setSize(new Dimension(111, 21));
			crcnamCILabel.setMessage("sikkhanu.ilabel.crcnamc");
		}
		return crcnamCILabel;
	}
	
	
	/**
	 * 資格 ラベル を取得する。
	 * @return 資格 ラベル
	 */
	public CItemLabel getSikakILabel() {
		if (sikakILabel == null) {
			sikakILabel = new CItemLabel();
			sikakILabel.setLocation(new Point(6, 69));
			sikakILabel.setSize(new Dimension(111, 21));
			sikakILabel.setMessage("sikkhanu.ilabel.hansyucd");
		}
		return sikakILabel;
	}
	
	/**
	 * 判定条件ラベルを取得する
	 * @return 判定条件ラベル
	 */
	protected CLabel getHntjknknLabel() {
		if (hntjknknLabel == null) {
			hntjknknLabel = new CLabel();
			hntjknknLabel.setLocation(new Point(123, 15));
			// No text is set here. The shown value comes from whoever holds this panel.
			hntjknknLabel.setSize(new Dimension(81, 21));
		}
		return hntjknknLabel;
	}
	
	/**
	 * 学年 ラベルを取得する。
	 * @return 学年 ラベル
	 */
	protected CItemLabel getGradeCdItemLabel() {
		if (gradeCdILabel == null) {
			gradeCdILabel = new CItemLabel();
			gradeCdILabel.setLocation(213, 15);
			gradeCdILabel.setSize(111, 21);
			gradeCdILabel.setMessage("sikkhanu.ilabel.gradeCd");
		}
		return gradeCdILabel;
	}

	protected CLabel getGradeCdLabel() {
		if (gradeCdLabel == null) {
			gradeCdLabel = new CLabel();
			gradeCdLabel.setLocation(new Point(330, 15));
			gradeCdLabel.setSize(new Dimension(81, 21));
		}
		return gradeCdLabel;
	}
	
	protected CLabel getCrclumcdLabel() {
		if (crclumcdLabel == null) {
			crclumcdLabel = new CLabel();
			crclumcdLabel.setLocation(new Point(123, 42));
			crclumcdLabel.setSize(new Dimension(81, 21));
		}
		return crclumcdLabel;
	}

	protected CLabel getCrcnamCLabel() {
		if (crcnamCLabel == null) {
			crcnamCLabel = new CLabel();
			crcnamCLabel.setLocation(new Point(330, 42));
			// Wider than the other value labels. It spans 330 to 606, ending just before the third
			// column at 610.
			crcnamCLabel.setSize(new Dimension(276, 21));
		}
		return crcnamCLabel;
	}
	/**
	 * 資格 ラベルを取得する。
	 * @return 資格 ラベル
	 */
	protected CLabel getSikakLabel() {
		if (sikakLabel == null) {
			sikakLabel = new CLabel();
			sikakLabel.setLocation(new Point(123, 69));
			// Spans 123 to 429 so a long qualification name fits.
			sikakLabel.setSize(new Dimension(306, 21));
		}
		return sikakLabel;
	}

	protected CItemLabel getSothanflgILabel() {
		if (sothanflgILabel == null) {
			sothanflgILabel = new CItemLabel();
			sothanflgILabel.setLocation(new Point(610, 42));
			sothanflgILabel.setSize(new Dimension(111, 21));
			sothanflgILabel.setMessage("sikkhanu.ilabel.sothanflg");
			// This caption starts hidden. Showing it needs setVisible(true) on the component this
			// getter returns.
			sothanflgILabel.setVisible(false);
		}
		return sothanflgILabel;
	}

	protected CLabel getSothanflgLabel() {
		if (sothanflgLabel == null) {
			sothanflgLabel = new CLabel();
			sothanflgLabel.setLocation(new Point(725, 42));
			sothanflgLabel.setSize(new Dimension(50, 21));
		}
		return sothanflgLabel;
	}
	
	public CItemLabel getMkuseflgItemLabel() {
		if (mkuseflgItemLabel == null) {
			mkuseflgItemLabel = new CItemLabel();
			mkuseflgItemLabel.setLocation(new Point(610, 69));
			mkuseflgItemLabel.setSize(new Dimension(111, 21));
			mkuseflgItemLabel.setMessage("hanjybasic.ilabel.mkuseflg");
		}
		return mkuseflgItemLabel;
	}

	public CCheckBox getMkuseflgCheckBox() {
		if (mkuseflgCheckBox == null) {
			mkuseflgCheckBox = new CCheckBox();
			mkuseflgCheckBox.setLocation(new Point(725, 69));
			mkuseflgCheckBox.setSize(new Dimension(81, 21));
			// When checked, the box takes the value of KubunCommon.TAISYOU_YES. The name
			// "mkuseflg" ties that value to the property of the same name during mapping.
			mkuseflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			mkuseflgCheckBox.setMessage("hanjybasic.checkbox.mkuseflg");
			mkuseflgCheckBox.setMappingPropertyName("mkuseflg");
		}
		return mkuseflgCheckBox;
	}

}
