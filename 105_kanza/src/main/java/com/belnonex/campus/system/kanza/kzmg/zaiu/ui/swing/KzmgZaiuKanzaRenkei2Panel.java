/*
 * Builds a fixed-layout search-condition panel for assets, with property class, acquisition
 * method, asset number, quantity, quantity unit and area, placed in label/input rows at absolute
 * pixel positions. Each child is created lazily by its own getter on first call, and the field
 * then holds that single instance for later calls. The constructor runs initialize, which adds the
 * children in row order. The quantity radio pair shares state with the quantity-unit row: choosing
 * "出力する" shows the unit label and combo, and "出力しない" hides them. The area radio pair only records
 * a choice and changes nothing else on the panel.
 */
package com.belnonex.campus.system.kanza.kzmg.zaiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;

/**
 * 資産の検索条件パネル。
 */
public class KzmgZaiuKanzaRenkei2Panel extends CPanel {

	/** @serial SerialUversionUID */
	private static final long serialVersionUID = 4869488121939946581L;

	/** 財産区分詳細検索ラベル */
	private CItemLabel zaisanKbnConItemLabel = null;

	/** 財産区分選択コンボボックス */
	private KubunComboBox zaisanKbnComboBox = null;

	/** 取得方法詳細検索ラベル */
	private CItemLabel ssnstkcdConItemLabel = null;

	/** 取得方法選択コンボボックス */
	private CodeComboBox ssnstkcdComboBox = null;

	/** 資産番号詳細検索ラベル */
	private CItemLabel shisanNoConItemLabel = null;

	/** 複数指定対応画面部品 */
	private SisanNoVariousPanel newShisanCdVariousPanel = null;

	/** 数量詳細検索ラベル */
	private CItemLabel suryoConItemLabel = null;

	/** 数量詳細検索パネル */
	private ExclusiveButtonGroupPanel suryoConButtonGroupPanel = null;

	/** 数量出力するラジオボタン */
	private KubunRadioButton suryoOutConRadioButton = null;

	/** 数量出力しないラジオボタン */
	private KubunRadioButton suryoNotOutConRadioButton = null;

	/** 数量単位詳細検索ラベル */
	private CItemLabel suryoTaniConItemLabel = null;

	/** 数量単位コード詳細検索コンボボックス */
	private CodeComboBox suryoTaniConComboBox = null;

	/** 面積詳細検索ラベル */
	private CItemLabel mensekiConItemLabel = null;

	/** 面積詳細検索パネル */
	private ExclusiveButtonGroupPanel mensekiConButtonGroupPanel = null;

	/** 面積出力するラジオボタン */
	private KubunRadioButton mensekiOutConRadioButton = null;

	/** 面積出力しないラジオボタン */
	private KubunRadioButton mensekiNotOutConRadioButton = null;


	/**
	 * コンストラクタ
	 */
	public KzmgZaiuKanzaRenkei2Panel() {
		super();
		// Called after super() so that the panel exists before initialize adds each lazily built
		// child to it.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	private void initialize() {
		// ----- 財産区分詳細検索ラベル -----
		add(getZaisanKbnConItemLabel());
		// ----- 財産区分選択コンボボックス -----
		add(getZaisanKbnComboBox());
		// ----- 取得方法詳細検索ラベル -----
		add(getSsnstkcdConItemLabel());
		// ----- 取得方法選択コンボボックス -----
		add(getSsnstkcdComboBox());
		// ----- 資産番号詳細検索ラベル -----
		add(getShisanNoConItemLabel());
		// ----- 複数指定対応画面部品 -----
		add(getNewShisanCdVariousPanel());
		// ----- 数量詳細検索ラベル -----
		add(getSuryoConItemLabel());
		// ----- 数量詳細検索パネル -----
		add(getSuryoConButtonGroupPanel());
		// ----- 数量単位詳細検索ラベル -----
		add(getSuryoTaniConItemLabel());
		// ----- 数量単位コード詳細検索コンボボックス -----
		add(getSuryoTaniConComboBox());
		// ----- 面積詳細検索ラベル -----
		add(getMensekiConItemLabel());
		// ----- 面積詳細検索パネル -----
		add(getMensekiConButtonGroupPanel());
	}

	/**
	 * 財産区分詳細検索ラベル。
	 *
	 * @return 財産区分詳細検索ラベル。
	 */
	protected CItemLabel getZaisanKbnConItemLabel() {
		// Lazy creation: the component is built and configured only while the field is null, so
		// repeated calls return the same configured instance.
		if (zaisanKbnConItemLabel == null) {
			zaisanKbnConItemLabel = new CItemLabel();
			zaisanKbnConItemLabel.setMessage("財産区分");
			// Labels sit at x 6 with width 81, and rows start at y 6, 33, 60, 87, 114 and 141,
			// each 27 px below the previous one; the inputs start at x 93, which leaves a 6 px gap
			// after the 81 px label.
			zaisanKbnConItemLabel.setBounds(6, 6, 81, 21);
		}
		return zaisanKbnConItemLabel;
	}

	/**
	 * 財産区分選択コンボボックス。
	 *
	 * @return 財産区分選択コンボボックス。
	 */
	private KubunComboBox getZaisanKbnComboBox() {
		if (zaisanKbnComboBox == null) {
			zaisanKbnComboBox = new KubunComboBox();
			zaisanKbnComboBox.setLocation(new Point(93, 6));
			// Width and height come from shared HJConst values, so this combo lines up with the
			// other combos that use COMBO_WIDTH_3 and INPUT_FIELD_HEIGHT.
			zaisanKbnComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			// With the empty first item, the user can leave the property class unset instead of
			// being forced to pick a category value.
			zaisanKbnComboBox.setDisplayFirstEmptyItem(true); // 空白行を表示する
			zaisanKbnComboBox.setKubunCategory(KubunKanzaCategory.ZAISANKN);
			// An extra literal entry is appended with addItem after the kubun category is set, so
			// it is offered alongside the category items.
			zaisanKbnComboBox.addItem("z0:設定なし");
		}
		return zaisanKbnComboBox;
	}

	/**
	 * 取得方法詳細検索ラベル。
	 *
	 * @return 取得方法詳細検索ラベル。
	 */
	protected CItemLabel getSsnstkcdConItemLabel() {
		if (ssnstkcdConItemLabel == null) {
			ssnstkcdConItemLabel = new CItemLabel();
			ssnstkcdConItemLabel.setMessage("取得方法");
			ssnstkcdConItemLabel.setBounds(6, 33, 81, 21);
		}
		return ssnstkcdConItemLabel;
	}

	/**
	 * 取得方法選択コンボボックス。
	 *
	 * @return 取得方法選択コンボボックス。
	 */
	private CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			// Passing a Rectangle sets location and size in one call, giving the same 93 px x
			// position as the row above but at y 33.
			ssnstkcdComboBox.setBounds(new Rectangle(93, 33, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			// The combo draws its choices from the KubunKanza.CODE_SSNSTK code category.
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true); // 空白行を表示する
		}
		return ssnstkcdComboBox;
	}

	/**
	 * 資産番号詳細検索ラベル。
	 *
	 * @return 資産番号詳細検索ラベル。
	 */
	protected CItemLabel getShisanNoConItemLabel() {
		if (shisanNoConItemLabel == null) {
			shisanNoConItemLabel = new CItemLabel();
			shisanNoConItemLabel.setMessage("資産番号");
			shisanNoConItemLabel.setBounds(6, 60, 81, 21);
		}
		return shisanNoConItemLabel;
	}

    /**
     * 資産コード複数指定対応コントロール
     *
     * @return the newShisanCdVariousPanel
     */
	private SisanNoVariousPanel getNewShisanCdVariousPanel() {
		if (newShisanCdVariousPanel == null ) {
			newShisanCdVariousPanel = new SisanNoVariousPanel();
			// This control is given a fixed width of 459 px rather than the combo width constant,
			// so it spans further right than the combos in the other rows.
			newShisanCdVariousPanel.setSize(new Dimension(459, 21));
			newShisanCdVariousPanel.setLocation(new Point(93, 60));
			// 表示対象モード制御
			newShisanCdVariousPanel
					.setSelectableInputMode(new SearchConditionInputMode[] {
							SearchConditionInputMode.MULTI,
							SearchConditionInputMode.FILE });
		}

		return newShisanCdVariousPanel;
	}


	/**
	 * 数量詳細検索ラベル。
	 *
	 * @return 数量詳細検索ラベル。
	 */
	protected CItemLabel getSuryoConItemLabel() {
		if (suryoConItemLabel == null) {
			suryoConItemLabel = new CItemLabel();
			suryoConItemLabel.setMessage("数量");
			suryoConItemLabel.setBounds(6, 87, 81, 21);
		}
		return suryoConItemLabel;
	}

	/**
	 * 数量詳細パネル。
	 *
	 * @return 数量詳細パネル。
	 */
	private ExclusiveButtonGroupPanel getSuryoConButtonGroupPanel() {
		if (suryoConButtonGroupPanel == null) {
			suryoConButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The group panel is 201 px wide and 21 px tall with a 1 px gray border; its radio
			// buttons are positioned inside it using their own coordinates.
			suryoConButtonGroupPanel.setBounds(new Rectangle(93, 87, 201, 21));
			suryoConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// geSuryoOutConRadioButton is called here and twice more below, and the lazy null
			// check makes each call return the same button, so its action listener is attached
			// only once.
			suryoConButtonGroupPanel.add(geSuryoOutConRadioButton());
			suryoConButtonGroupPanel.add(getSuryoNotOutConRadioButton());
			// The quantity group is given the property name "trhkskkn" through
			// setMappingPropertyName.
			suryoConButtonGroupPanel.setMappingPropertyName("trhkskkn");
			// 既定値の指定
			suryoConButtonGroupPanel.setDefaultSelectedButton(geSuryoOutConRadioButton());
			// 既定値の設定
			geSuryoOutConRadioButton().setSelected(true);
		}
		return suryoConButtonGroupPanel;
	}

	/**
	 * 数量出力するラジオボタン。
	 *
	 * @return 数量出力するラジオボタン。
	 */
	private KubunRadioButton geSuryoOutConRadioButton() {
		if (suryoOutConRadioButton == null) {
			suryoOutConRadioButton = new KubunRadioButton();
			// Inside the 21 px tall group panel the button sits at y 3 with height 15; its x and
			// width come from HJConst, and the "出力しない" button uses TOGGLEBUTTON_X2_12 to sit to
			// its right.
			suryoOutConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			suryoOutConRadioButton.setMessage("出力する");
			// Selecting this button makes the quantity-unit label and combo visible again; the
			// getters create them if they do not exist yet.
			suryoOutConRadioButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getSuryoTaniConItemLabel().setVisible(true);
					getSuryoTaniConComboBox().setVisible(true);
				}
			});
		}
		return suryoOutConRadioButton;
	}

	/**
	 * 数量出力しないラジオボタン。
	 *
	 * @return 数量出力しないラジオボタン。
	 */
	private KubunRadioButton getSuryoNotOutConRadioButton() {
		if (suryoNotOutConRadioButton == null) {
			suryoNotOutConRadioButton = new KubunRadioButton();
			suryoNotOutConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			suryoNotOutConRadioButton.setMessage("出力しない");
			suryoNotOutConRadioButton.addActionListener(new ActionListener() {
				// Hides the quantity-unit row. Only these two listeners change its visibility, so
				// the row stays hidden until "出力する" is chosen again.
				public void actionPerformed(ActionEvent e) {
					getSuryoTaniConItemLabel().setVisible(false);
					getSuryoTaniConComboBox().setVisible(false);
				}
			});
		}
		return suryoNotOutConRadioButton;
	}

	/**
	 * 数量単位詳細検索ラベル。
	 *
	 * @return 数量単位詳細検索ラベル。
	 */
	protected CItemLabel getSuryoTaniConItemLabel() {
		if (suryoTaniConItemLabel == null) {
			suryoTaniConItemLabel = new CItemLabel();
			suryoTaniConItemLabel.setMessage("数量単位");
			// The quantity-unit row sits at y 114, directly under the quantity row, which is why
			// it is the row shown or hidden by the quantity radio buttons.
			suryoTaniConItemLabel.setBounds(6, 114, 81, 21);
		}
		return suryoTaniConItemLabel;
	}

	/**
	 * 数量単位コード詳細検索コンボボックス。
	 *
	 * @return 数量単位コード詳細検索コンボボックス。
	 */
	private CodeComboBox getSuryoTaniConComboBox() {
		if (suryoTaniConComboBox == null) {
			suryoTaniConComboBox = new CodeComboBox();
			suryoTaniConComboBox.setBounds(new Rectangle(93, 114, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT
					.getIntValue()));
			// The unit choices come from the KubunHojin.CODE_SUTANI code category.
			suryoTaniConComboBox.setCodeCategory(KubunHojin.CODE_SUTANI);
			suryoTaniConComboBox.setDisplayFirstEmptyItem(true); // 空白行を表示する
		}
		return suryoTaniConComboBox;
	}

	/**
	 * 面積詳細検索ラベル。
	 *
	 * @return 面積詳細検索ラベル。
	 */
	protected CItemLabel getMensekiConItemLabel() {
		if (mensekiConItemLabel == null) {
			mensekiConItemLabel = new CItemLabel();
			mensekiConItemLabel.setMessage("面積");
			mensekiConItemLabel.setBounds(6, 141, 81, 21);
		}
		return mensekiConItemLabel;
	}

	/**
	 * 面積詳細パネル。
	 *
	 * @return 面積詳細パネル。
	 */
	private ExclusiveButtonGroupPanel getMensekiConButtonGroupPanel() {
		if (mensekiConButtonGroupPanel == null) {
			mensekiConButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// Same geometry as the quantity group but at y 141. Here only the initial selection of
			// "出力する" is set; no default button or mapping property name is given.
			mensekiConButtonGroupPanel.setBounds(new Rectangle(93, 141, 201, 21));
			mensekiConButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			mensekiConButtonGroupPanel.add(geMensekiOutConRadioButton());
			mensekiConButtonGroupPanel.add(getMensekiNotOutConRadioButton());

			// 既定値の設定
			geMensekiOutConRadioButton().setSelected(true);
		}
		return mensekiConButtonGroupPanel;
	}

	/**
	 * 面積出力するラジオボタン。
	 *
	 * @return 面積出力するラジオボタン。
	 */
	private KubunRadioButton geMensekiOutConRadioButton() {
		if (mensekiOutConRadioButton == null) {
			// Unlike the quantity button, no action listener is attached, so selecting either area
			// button leaves the rest of the panel unchanged.
			mensekiOutConRadioButton = new KubunRadioButton();
			mensekiOutConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mensekiOutConRadioButton.setMessage("出力する");
		}
		return mensekiOutConRadioButton;
	}

	/**
	 * 面積出力しないラジオボタン。
	 *
	 * @return 面積出力しないラジオボタン。
	 */
	private KubunRadioButton getMensekiNotOutConRadioButton() {
		if (mensekiNotOutConRadioButton == null) {
			mensekiNotOutConRadioButton = new KubunRadioButton();
			mensekiNotOutConRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mensekiNotOutConRadioButton.setMessage("出力しない");
		}
		return mensekiNotOutConRadioButton;
	}

}
