/*
 * Builds the company detail input block: a prefecture code combo box, an industry code combo panel
 * and four check boxes, each with a caption label to its left. It then copies their values into a
 * request object. The constructor calls initialize, which calls each getter and adds the result at
 * fixed bounds. Each getter builds its component on the first call and returns that same instance
 * on later calls. mappingToRequest hands this panel's direct children to SwingUtil. The getters
 * give each input the mapping property name used there: kigadrcd, gyosycd1, kyjnaflg, siyoaflg,
 * intnaflg and youtyflg.
 */
package com.belnonex.campus.system.syusy.kyjn.kjhp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.syusy.common.ui.swing.GyosyuCodeComboPanel;

/**
 * <pre>
 * 【処理の概要】企業情報の入力情報
 *
 *
 */
public class KyjnKjhpKigyoSyosaiPanel extends CPanel implements StateClearable, RequestMapper {

	/** serialVersionUID */
	private static final long	serialVersionUID	= 6421563558864954355L;

	/** 都道府県ラベル */
	private CItemLabel			jigadrcdLabel;

	/** intnaflg項目ラベル */
	private CItemLabel			intnaflgLabel;

	/** 業種ラベル */
	private CItemLabel			gyosycd1Label;

	/** kyjnaflg項目ラベル */
	private CItemLabel			kyjnaflgLabel;

	/** siyoaflg項目ラベル */
	private CItemLabel			siyoaflgLabel;

	/** youtyflg項目ラベル */
	private CItemLabel			youtyflgLabel;

	/** 都道府県コンボボックス */
	private CodeComboBox		kigadrcdComboBox;

	/** kyjnaflg項目チェックボックス */
	private CCheckBox			kyjnaflgCheckBox;

	/** siyoaflg項目チェックボックス */
	private CCheckBox			siyoaflgCheckBox;

	/** intnaflg項目チェックボックス */
	private CCheckBox			intnaflgCheckBox;

	/** youtyflg項目チェックボックス */
	private CCheckBox			youtyflgCheckBox;

	/** 業種コンボパネル */
	private GyosyuCodeComboPanel gyosyuCodeComboPanel;

	/**
	 * インスタンスを生成します。
	 *
	 */
	public KyjnKjhpKigyoSyosaiPanel() {
		super();
		// All twelve children are created and added during construction, so mappingToRequest can
		// be called right after the panel is built.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 *
	 */
	protected void initialize() {
		// The 952 x 185 size is only a default: KyjnKjhpPanel sets 459 x 184 right after creating
		// this panel.
		setSize(new java.awt.Dimension(952, 185));
		// Each child is added with a null constraint and placed by its own bounds. Labels sit at x
		// 6 and inputs at x 123, in rows 27 pixels apart starting at y 15 (15, 42, 69, 96, 123,
		// 150). Each input therefore shares the y of its label.
		add(getKigadrcdLabel(), null);
		add(getGyosycd1Label(), null);
		add(getKyjnaflgLabel(), null);
		add(getSiyoaflgLabel(), null);
		add(getIntnaflgLabel(), null);
		add(getYoutyflgLabel(), null);
		add(getKigadrcdComboBox(), null);
		add(getGyosyuCodeComboPanel(), null);
		add(getKyjnaflgCheckBox(), null);
		add(getSiyoaflgCheckBox(), null);
		add(getIntnaflgCheckBox(), null);
		add(getYoutyflgCheckBox(), null);
	}

	/**
	 * 都道府県ラベルを取得します。
	 *
	 * @return 都道府県ラベル
	 */
	protected CItemLabel getKigadrcdLabel() {
		// Lazy creation: the label is built and placed once, and every later call, whether from
		// initialize or a subclass, gets the same instance.
		if (jigadrcdLabel == null) {
			jigadrcdLabel = new CItemLabel();
			jigadrcdLabel.setSize(new java.awt.Dimension(111, 21));
			jigadrcdLabel.setLocation(new java.awt.Point(6, 15));
			// The first row, at y 15, is level with the prefecture combo box.
			jigadrcdLabel.setMessage("kyjnkjhp.label.kigadrcd");
		}
		return jigadrcdLabel;
	}

	/**
	 * 業種ラベルを取得します。
	 *
	 * @return 業種ラベル
	 */
	protected CItemLabel getGyosycd1Label() {
		if (gyosycd1Label == null) {
			gyosycd1Label = new CItemLabel();
			gyosycd1Label.setSize(new java.awt.Dimension(111, 21));
			gyosycd1Label.setLocation(new java.awt.Point(6, 42));
			gyosycd1Label.setMessage("kyjnkjhp.label.gyosycd1");
		}
		return gyosycd1Label;
	}

	/**
	 * kyjnaflg項目ラベルを取得します。
	 *
	 * @return kyjnaflg項目ラベル
	 */
	protected CItemLabel getKyjnaflgLabel() {
		if (kyjnaflgLabel == null) {
			kyjnaflgLabel = new CItemLabel();
			kyjnaflgLabel.setSize(new java.awt.Dimension(111, 21));
			kyjnaflgLabel.setLocation(new java.awt.Point(6, 69));
			kyjnaflgLabel.setMessage("kyjnkjhp.label.kyjnaflg");
		}
		return kyjnaflgLabel;
	}

	/**
	 * siyoaflg項目ラベルを取得します。
	 *
	 * @return siyoaflg項目ラベル
	 */
	protected CItemLabel getSiyoaflgLabel() {
		if (siyoaflgLabel == null) {
			siyoaflgLabel = new CItemLabel();
			siyoaflgLabel.setSize(new java.awt.Dimension(111, 21));
			siyoaflgLabel.setLocation(new java.awt.Point(6, 96));
			siyoaflgLabel.setMessage("kyjnkjhp.label.siyoaflg");
		}
		return siyoaflgLabel;
	}

	/**
	 * intnaflg項目ラベルを取得します。
	 *
	 * @return intnaflg項目ラベル
	 */
	protected CItemLabel getIntnaflgLabel() {
		if (intnaflgLabel == null) {
			intnaflgLabel = new CItemLabel();
			intnaflgLabel.setSize(new java.awt.Dimension(111, 21));
			intnaflgLabel.setLocation(new java.awt.Point(6, 123));
			intnaflgLabel.setMessage("kyjnkjhp.label.intnaflg");
		}
		return intnaflgLabel;
	}

	/**
	 * youtyflg項目ラベルを取得します。
	 *
	 * @return youtyflg項目ラベル
	 */
	protected CItemLabel getYoutyflgLabel() {
		if (youtyflgLabel == null) {
			youtyflgLabel = new CItemLabel();
			youtyflgLabel.setSize(new java.awt.Dimension(111, 21));
			youtyflgLabel.setLocation(new java.awt.Point(6, 150));
			youtyflgLabel.setMessage("kyjnkjhp.label.youtyflg");
		}
		return youtyflgLabel;
	}

	/**
	 * 都道府県コンボボックスを取得します。
	 *
	 * @return コンボボックス
	 */
	protected CodeComboBox getKigadrcdComboBox() {
		if (kigadrcdComboBox == null) {
			kigadrcdComboBox = new CodeComboBox();
			kigadrcdComboBox.setLocation(new java.awt.Point(123, 15));
			kigadrcdComboBox.setSize(new java.awt.Dimension(112, 21));
			// A blank first entry comes before the codes of category CODE_TODOFUKEN.
			kigadrcdComboBox.setDisplayFirstEmptyItem(true);
			kigadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			// kigadrcd is the request property that mappingToRequest fills from this combo box.
			kigadrcdComboBox.setMappingPropertyName("kigadrcd");
		}
		return kigadrcdComboBox;
	}

	/**
	 * kyjnaflg項目チェックボックスを取得します。
	 *
	 * @return チェックボックス
	 */
	protected CCheckBox getKyjnaflgCheckBox() {
		if (kyjnaflgCheckBox == null) {
			kyjnaflgCheckBox = new CCheckBox();
			kyjnaflgCheckBox.setBounds(new java.awt.Rectangle(123, 69, 59, 21));
			// A ticked box yields the TAISYOU_YES value and an unticked one yields null. So the
			// request gets either that value or null for kyjnaflg, never a separate "no" value.
			kyjnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			kyjnaflgCheckBox.setUncheckedValue(null);
			kyjnaflgCheckBox.setMessage("on.label");
			kyjnaflgCheckBox.setMappingPropertyName("kyjnaflg");
		}
		return kyjnaflgCheckBox;
	}

	/**
	 * siyoaflg項目チェックボックスを取得します。
	 *
	 * @return チェックボックス
	 */
	protected CCheckBox getSiyoaflgCheckBox() {
		if (siyoaflgCheckBox == null) {
			siyoaflgCheckBox = new CCheckBox();
			siyoaflgCheckBox.setBounds(new java.awt.Rectangle(123, 96, 59, 21));
			// This uses the same yes-or-null pairing as kyjnaflg, here for siyoaflg in the row at
			// y 96.
			siyoaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			siyoaflgCheckBox.setUncheckedValue(null);
			siyoaflgCheckBox.setMessage("on.label");
			siyoaflgCheckBox.setMappingPropertyName("siyoaflg");
		}
		return siyoaflgCheckBox;
	}

	/**
	 * intnaflg項目チェックボックスを取得します。
	 *
	 * @return チェックボックス
	 */
	protected CCheckBox getIntnaflgCheckBox() {
		if (intnaflgCheckBox == null) {
			intnaflgCheckBox = new CCheckBox();
			intnaflgCheckBox.setBounds(new java.awt.Rectangle(123, 123, 59, 21));
			// This uses the same yes-or-null pairing, for intnaflg in the row at y 123.
			intnaflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			intnaflgCheckBox.setUncheckedValue(null);
			intnaflgCheckBox.setMessage("on.label");
			intnaflgCheckBox.setMappingPropertyName("intnaflg");
		}
		return intnaflgCheckBox;
	}

	/**
	 * youtyflg項目チェックボックスを取得します。
	 *
	 * @return チェックボックス
	 */
	protected CCheckBox getYoutyflgCheckBox() {
		if (youtyflgCheckBox == null) {
			youtyflgCheckBox = new CCheckBox();
			// This box is 130 pixels wide, against 59 for the other three. It shows its own
			// caption key instead of the shared on.label text, but keeps the same yes-or-null
			// values.
			youtyflgCheckBox.setBounds(new java.awt.Rectangle(123, 150, 130, 21));
			youtyflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			youtyflgCheckBox.setUncheckedValue(null);
			youtyflgCheckBox.setMessage("kyjnkjhp.label.youtyflgLabel");
			youtyflgCheckBox.setMappingPropertyName("youtyflg");
		}
		return youtyflgCheckBox;
	}

	/**
	 * 入力データをrequestにバインドします。
	 *
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only this panel's direct children are passed; the labels get no mapping property name in
		// this class. The object SwingUtil returns is cast back to the caller's type T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * 業種コンボパネルを取得します。
	 *
	 * @return コンボパネル
	 */
	protected GyosyuCodeComboPanel getGyosyuCodeComboPanel() {
		if (gyosyuCodeComboPanel == null) {
			gyosyuCodeComboPanel = new GyosyuCodeComboPanel();
			gyosyuCodeComboPanel.setLocation(new java.awt.Point(123, 42));
			gyosyuCodeComboPanel.setSize(new java.awt.Dimension(276, 21));
			// gyosycd1 is the request property filled from the industry combo panel. The panel is
			// 276 pixels wide, wider than the 112-pixel prefecture combo box above it.
			gyosyuCodeComboPanel.setMappingPropertyName("gyosycd1");
		}
		return gyosyuCodeComboPanel;
	}
}
