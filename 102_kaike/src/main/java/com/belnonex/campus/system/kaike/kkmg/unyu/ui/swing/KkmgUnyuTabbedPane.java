/*
 * Builds a one-tab settings pane for operational conditions and moves values between its input
 * controls and request or response objects. The constructor first reads the user's era setting
 * from the environment into the eratype field, then initialize adds the tab and registers the four
 * required inputs for input checking. Each control comes from a protected getter that builds it on
 * the first call and caches it in a field, so getUnyouPanel, initialize and the mapping methods
 * all work on the same instances. Each input carries a mapping property name, and mappingToRequest
 * and mappingFromResponse hand the pane's components to SwingUtil to copy values out or in.
 */
package com.belnonex.campus.system.kaike.kkmg.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.common.kaike.KubunKaikeCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 運用条件画面タブ領域を提供するクラス
 */
public class KkmgUnyuTabbedPane extends CTabbedPane implements RequestMapper,
		ResponseMapper {

	/**
	 * Fixed serialization version for this Serializable Swing component. Changing it makes
	 * instances serialized with the old value unreadable.
	 */
	private static final long serialVersionUID = 2491475839299237456L;

	//// 運用情報 ////
	/** 暦区分の項目名（運用情報の取得キー兼マッピングプロパティ名） */
	private static final String ERATYPEKN = "eratypekn";

	/**
	 * The single tab page that holds every label and input below. getUnyouPanel builds it once,
	 * and each control keeps the bounds or location its own getter set.
	 */
	private CTabPanel unyouPanel;

	/** 暦設定ラベル */
	private CItemLabel eratypeknItemLabel;

	/** 暦設定コンボボックス */
	private KubunComboBox eratypeknComboBox;

	/** findcountラベル */
	private CItemLabel findcountItemLabel;

	/** findcountスピナー */
	private NumberIntegerSpinner findcountSpinner;

	/** maxcountラベル */
	private CItemLabel maxcountItemLabel;

	/** maxcountスピナー */
	private NumberIntegerSpinner maxcountSpinner;

	/** 会計年度ラベル */
	private CItemLabel kaikenenItemLabel;

	/** 会計年度スピナー */
	private YearSpinnerPanel kaikenenSpinner;
	
	/**
	 * Caption shown to the right of the year spinner on the same row. It is display only and has
	 * no mapping property name, so the request and response mapping skips it.
	 */
	private CLabel kaikenenNendoLabel;

	/** dkmcolor（色）ラベル */
	private CItemLabel dkmcolorItemLabel;

	/** dkmcolor（色）コンボボックス */
	private KkmgUnyuColorComboBox dkmcolorComboBox;

	/** dkmstyle（太字スタイル）ラベル */
	private CItemLabel dkmstyleItemLabel;

	/** dkmstyle（太字スタイル）チェックボックスの枠パネル */
	private CPanel dkmstyleBorderPanel;

	/**
	 * The checkbox is added to dkmstyleBorderPanel, not directly to the tab page. It maps to
	 * dkmstyle with string weight values instead of a boolean.
	 */
	private CCheckBox dkmstyleCheckBox;

	/** kgkhyjkn（表示区分）ラベル */
	private CItemLabel kgkhyjknItemLabel;

	/** kgkhyjkn（表示区分）ボタングループ */
	private ExclusiveButtonGroupPanel kgkhyjknGroupPanel;

	/** kgkhyjkn 表示ラジオボタン */
	private KubunRadioButton kgkhyjknHyoujiYesRadioButton;

	/** kgkhyjkn 非表示ラジオボタン */
	private KubunRadioButton kgkhyjknHyoujiNoRadioButton;

	/** dkmboder（枠線）ラベル */
	private CItemLabel dkmboderItemLabel;

	/** dkmboder（枠線）コンボボックス */
	private KkmgUnyuBorderComboBox dkmboderComboBox;

	/** ttlhyjkn（表示区分）ラベル */
	private CItemLabel ttlhyjknItemLabel;

	/** ttlhyjkn（表示区分）ボタングループ */
	private ExclusiveButtonGroupPanel ttlhyjknGroupPanel;

	/** ttlhyjkn 表示ラジオボタン */
	private KubunRadioButton ttlhyjknHyoujiYesRadioButton;

	/** ttlhyjkn 非表示ラジオボタン */
	private KubunRadioButton ttlhyjknHyoujiNoRadioButton;

	/** snkhyjknラベル */
	private CItemLabel snkhyjknItemLabel;

	/** snkhyjknボタングループ */
	private ExclusiveButtonGroupPanel snkhyjknGroupPanel;

	/** snkhyjkn 直前ラジオボタン */
	private KubunRadioButton snkhyjknCyokuzenRadioButton;

	/** snkhyjkn 位置固定ラジオボタン */
	private KubunRadioButton snkhyjknItikoteiRadioButton;

	/** hsiysnknラベル */
	private CItemLabel hsiysnknItemLabel;

	/** hsiysnknコンボボックス */
	private KubunComboBox hsiysnknComboBox;

	/** zkrsaiknラベル */
	private CItemLabel zkrsaiknItemLabel;

	/** zkrsaiknボタングループ */
	private ExclusiveButtonGroupPanel zkrsaiknGroupPanel;

	/** zkrsaikn 一つ目のラジオボタン */
	private KubunRadioButton zkrsaiknSyasenRadioButton;

	/** zkrsaikn 二つ目のラジオボタン */
	private KubunRadioButton zkrsaiknSagakuRadioButton;

	/** mtgzanknラベル */
	private CItemLabel mtgzanknItemLabel;

	/** mtgzanknボタングループ */
	private ExclusiveButtonGroupPanel mtgzanknGroupPanel;

	/** mtgzankn 累計ラジオボタン */
	private KubunRadioButton mtgzanknRuikeiRadioButton;

	/** mtgzankn 発生ラジオボタン */
	private KubunRadioButton mtgzanknHasseiRadioButton;

	/** krkksnknラベル */
	private CItemLabel krkksnknItemLabel;

	/** krkksnknボタングループ */
	private ExclusiveButtonGroupPanel krkksnknGroupPanel;

	/**
	 * First choice of the krkksnkn group. It carries KubunKaike.KRKKSNKN_BSTMAG and is the group's
	 * default selection.
	 */
	private KubunRadioButton krkksnknBstmagRadioButton;

	/**
	 * Second choice of the krkksnkn group, carrying KubunKaike.KRKKSNKN_BMNBET.
	 */
	private KubunRadioButton krkksnknBmnbetRadioButton;

	/** bmnkgsknラベル */
	private CItemLabel bmnkgsknItemLabel;

	/** bmnkgsknボタングループ */
	private ExclusiveButtonGroupPanel bmnkgsknGroupPanel;

	/**
	 * bmnkgskn choice carrying KubunHojin.SETTEIKN_YES.
	 */
	private KubunRadioButton bmnkgsknSettinknYesRadioButton;

	/**
	 * bmnkgskn choice carrying KubunHojin.SETTEIKN_NO, which is the group default.
	 */
	private KubunRadioButton bmnkgsknSettinknNoRadioButton;

	/** ukmkgsknラベル */
	private CItemLabel ukmkgsknItemLabel;

	/** ukmkgsknボタングループ */
	private ExclusiveButtonGroupPanel ukmkgsknGroupPanel;

	/**
	 * ukmkgskn choice carrying KubunHojin.SETTEIKN_YES.
	 */
	private KubunRadioButton ukmkgsknSettinknYesRadioButton;

	/**
	 * ukmkgskn choice carrying KubunHojin.SETTEIKN_NO, which is the group default.
	 */
	private KubunRadioButton ukmkgsknSettinknNoRadioButton;

	/** ytkkgsknラベル */
	private CItemLabel ytkkgsknItemLabel;

	/** ytkkgsknボタングループ */
	private ExclusiveButtonGroupPanel ytkkgsknGroupPanel;

	/**
	 * ytkkgskn choice carrying KubunHojin.SETTEIKN_YES.
	 */
	private KubunRadioButton ytkkgsknSettinknYesRadioButton;

	/**
	 * ytkkgskn choice carrying KubunHojin.SETTEIKN_NO, which is the group default.
	 */
	private KubunRadioButton ytkkgsknSettinknNoRadioButton;

	/** dsbkgsknラベル */
	private CItemLabel dsbkgsknItemLabel;

	/** dsbkgsknボタングループ */
	private ExclusiveButtonGroupPanel dsbkgsknGroupPanel;

	/**
	 * dsbkgskn choice carrying KubunHojin.SETTEIKN_YES.
	 */
	private KubunRadioButton dsbkgsknSettinknYesRadioButton;

	/**
	 * dsbkgskn choice carrying KubunHojin.SETTEIKN_NO, which is the group default.
	 */
	private KubunRadioButton dsbkgsknSettinknNoRadioButton;

	/** tkykgsknラベル */
	private CItemLabel tkykgsknItemLabel;
	
	/** tkykgsknボタングループ */
	private ExclusiveButtonGroupPanel tkykgsknGroupPanel;
	
	/**
	 * tkykgskn choice carrying KubunHojin.SETTEIKN_YES.
	 */
	private KubunRadioButton tkykgsknSettinknYesRadioButton;
	
	/**
	 * tkykgskn choice carrying KubunHojin.SETTEIKN_NO, which is the group default.
	 */
	private KubunRadioButton tkykgsknSettinknNoRadioButton;
	
	/** 年表記形式 */
	private DateUtil.EraType eratype;
	
	/**
	 * コンストラクタ
	 */
	public KkmgUnyuTabbedPane() {
		// Must run before initialize. Building the panel reaches getKaikenenSpinner, which copies
		// this.eratype into the year spinner only once. If the era were read afterwards, the
		// spinner would already have been given the still-null field.
		getUnprp();
		initialize();
	}

	/**
	 * 運用情報の暦区分から年表記形式を設定する
	 */
	protected void getUnprp() {
		// Reads the eratypekn entry of the UNYOU_KAIKEI section from the environment held by
		// UserManager. The result is a string that is matched against three era kinds below.
		String eratypekn = UserManager.get().getEnv()
				.getString(KubunCommon.UNYOU_KAIKEI, ERATYPEKN);
		// Each branch compares by value with valueEquals. If the stored string matches none of the
		// three constants, eratype keeps its previous value, which is null on the first call from
		// the constructor.
		if (KubunCommon.ERATYPE_CHRISTIAN.valueEquals(eratypekn)) {
			this.eratype = DateUtil.EraType.CHRISTIAN_ERA;
		} else if (KubunCommon.ERATYPE_JAPANESE.valueEquals(eratypekn)){
			this.eratype = DateUtil.EraType.JAPANESE_ERA;
		} else if (KubunCommon.ERATYPE_CHRISTIAN_ENG.valueEquals(eratypekn)){
			// This branch can set the English Christian era even though the era combo box offers
			// only the Japanese and Christian entries.
			this.eratype = DateUtil.EraType.CHRISTIAN_ERA_ENGLISH;
		}
	}

	/**
	 * 画面項目の初期設定
	 */
	protected void initialize() {
		// 運用情報 ///
		addTab(MessageManager.getMessage("kkmgunyu.tabtitle.unyoujoken"),
				getUnyouPanel());
		// Registers the four controls that set setInputRequired(true): era type, findcount,
		// maxcount and fiscal year. Because every getter caches its result, these are the same
		// instances getUnyouPanel has just placed on the tab page, and the second getUnyouPanel
		// call returns the cached panel.
		addInputCheckedComponents(getUnyouPanel(), new JComponent[] {
				getEratypeknComboBox(), getFindcountSpinner(),
				getMaxcountSpinner(), getKaikenenSpinner() });
	}

	/**
	 * 運用情報パネルの取得
	 * 
	 * @return 運用情報パネル
	 */
	protected CTabPanel getUnyouPanel() {
		// Built only once. Later calls return the cached panel, so the add calls below never run
		// twice and no control is added to the page a second time.
		if (unyouPanel == null) {
			// Controls are added in layout order. The left column has fourteen rows, with labels
			// at x 6 and inputs at x 93. The right column has five rows, with labels at x 315 and
			// inputs at x 402.
			unyouPanel = new CTabPanel();
			// 暦設定
			unyouPanel.add(getEratypeknItemLabel());
			unyouPanel.add(getEratypeknComboBox());
			// findcount
			unyouPanel.add(getFindcountItemLabel());
			unyouPanel.add(getFindcountSpinner());
			// maxcount
			unyouPanel.add(getMaxcountItemLabel());
			unyouPanel.add(getMaxcountSpinner());
			// 会計年度
			unyouPanel.add(getKaikenenItemLabel());
			// The year spinner and the nendo caption below it share the row at y 87. The caption
			// starts at x 146, to the right of the spinner's position at x 93.
			unyouPanel.add(getKaikenenSpinner());
			// 年度ラベル
			unyouPanel.add(getKaikenenNendoLabel());
			// dkmcolor
			unyouPanel.add(getDkmcolorItemLabel());
			unyouPanel.add(getDkmcolorComboBox());
			// dkmstyle
			unyouPanel.add(getDkmstyleItemLabel());
			// The bold-style checkbox reaches the tab through its bordered wrapper panel, so that
			// wrapper is the component added here.
			unyouPanel.add(getDkmstyleBorderPanel());
			// kgkhyjkn
			unyouPanel.add(getKgkhyjknItemLabel());
			unyouPanel.add(getKgkhyjknGroupPanel());
			// dkmboder
			unyouPanel.add(getDkmboderItemLabel());
			unyouPanel.add(getDkmboderComboBox());
			// ttlhyjkn
			unyouPanel.add(getTtlhyjknItemLabel());
			unyouPanel.add(getTtlhyjknGroupPanel());
			// snkhyjkn
			unyouPanel.add(getSnkhyjknItemLabel());
			unyouPanel.add(getSnkhyjknGroupPanel());
			// hsiysnkn
			unyouPanel.add(getHsiysnknItemLabel());
			unyouPanel.add(getHsiysnknComboBox());
			// zkrsaikn
			unyouPanel.add(getZkrsaiknItemLabel());
			unyouPanel.add(getZkrsaiknGroupPanel());
			// mtgzankn
			unyouPanel.add(getMtgzanknItemLabel());
			unyouPanel.add(getMtgzanknGroupPanel());
			// krkksnkn
			unyouPanel.add(getKrkksnknItemLabel());
			// Last row of the left column. Rows step by 27 px from y 6, so row index 13 lands at 6
			// + 13 × 27 = 357.
			unyouPanel.add(getKrkksnknGroupPanel());
			// bmnkgskn
			unyouPanel.add(getBmnkgsknItemLabel());
			// The right column starts again at y 6 with the same 27 px step, so its fifth row
			// lands at 6 + 4 × 27 = 114.
			unyouPanel.add(getBmnkgsknGroupPanel());
			// ukmkgskn
			unyouPanel.add(getUkmkgsknItemLabel());
			unyouPanel.add(getUkmkgsknGroupPanel());
			// ytkkgskn
			unyouPanel.add(getYtkkgsknItemLabel());
			unyouPanel.add(getYtkkgsknGroupPanel());
			// dsbkgskn
			unyouPanel.add(getDsbkgsknItemLabel());
			unyouPanel.add(getDsbkgsknGroupPanel());
			// tkykgskn
			unyouPanel.add(getTkykgsknItemLabel());
			unyouPanel.add(getTkykgsknGroupPanel());
		}
		return unyouPanel;
	}

	/**
	 * 暦ラベルの取得
	 * 
	 * @return 暦ラベル
	 */
	protected CItemLabel getEratypeknItemLabel() {
		if (eratypeknItemLabel == null) {
			eratypeknItemLabel = new CItemLabel();
			// Top row of the left column. Each label in this column is at x 6, and its input sits
			// 87 px further right at x 93.
			eratypeknItemLabel.setLocation(new Point(6, 6));
			eratypeknItemLabel.setMessage("kkmgunyu.ilabel.eratypekn");
		}
		return eratypeknItemLabel;
	}

	/**
	 * 暦コンボボックスの取得
	 * 
	 * @return 暦コンボボックス
	 */
	protected KubunComboBox getEratypeknComboBox() {
		// 暦設定
		if (eratypeknComboBox == null) {
			eratypeknComboBox = new KubunComboBox();
			// Same row as its label, at y 6. Width and height come from the HJConst constants, so
			// this box lines up with the color, border and hsiysnkn combo boxes.
			eratypeknComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Marked as a required input. It is also one of the four controls passed to
			// addInputCheckedComponents in initialize.
			eratypeknComboBox.setInputRequired(true);
			// Uses the ERATYPEKN constant, which is the same key getUnprp reads from the
			// environment, so the mapped property and the environment entry share one name.
			eratypeknComboBox.setMappingPropertyName(ERATYPEKN);
			// Names the combo box after the label's displayed text. The label getter is called
			// first, which creates the label and sets its message if that has not happened yet.
			eratypeknComboBox.setName(getEratypeknItemLabel().getText());
			eratypeknComboBox.setDisplayFirstEmptyItem(true);
			eratypeknComboBox.setDisplayTypeDirectly(KubunDisplayType.NAME);
			// Loads the ERATYPE category through a filter that keeps only two of its entries.
			eratypeknComboBox.setKubunCategory(
							KubunCommonCategory.ERATYPE,
							new Filter<Kubun>() {
								@Override
								public boolean accept(Kubun k) {
									// Every Kubun in the ERATYPE category must be a KubunCommon,
									// or this cast throws ClassCastException.
									KubunCommon eratypekn = (KubunCommon)k;
									// Matches with equals against the constants, while getUnprp
									// compares string values. Any entry other than
									// ERATYPE_JAPANESE and ERATYPE_CHRISTIAN is rejected, so
									// ERATYPE_CHRISTIAN_ENG is never offered as a choice.
									if (!eratypekn.equals(KubunCommon.ERATYPE_JAPANESE)
										&&	!eratypekn.equals(KubunCommon.ERATYPE_CHRISTIAN)) {
										return false;
									}
									return true;
								}
							}
			);
		}
		return eratypeknComboBox;
	}

	/**
	 * findcountラベルの取得
	 * 
	 * @return findcountラベル
	 */
	protected CItemLabel getFindcountItemLabel() {
		if (findcountItemLabel == null) {
			findcountItemLabel = new CItemLabel();
			findcountItemLabel.setLocation(new Point(6, 33));
			findcountItemLabel.setMessage("kkmgunyu.ilabel.findcount");
		}
		return findcountItemLabel;
	}

	/**
	 * findcountスピナーの取得
	 * 
	 * @return findcountスピナー
	 */
	protected NumberIntegerSpinner getFindcountSpinner() {
		if (findcountSpinner == null) {
			// Built with null followed by 1, 99999 and 1. maxcountSpinner is built with the same
			// four arguments, so the two count inputs are configured alike.
			findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			// setBounds gives a width of 55 and the shared input height at y 6. The setLocation
			// call that follows moves the spinner to (93, 33) and keeps that size, so it ends up
			// on the findcount row.
			findcountSpinner.setBounds(new Rectangle(93, 6, 55, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			findcountSpinner.setLocation(new Point(93, 33));
			findcountSpinner.setMappingPropertyName(
					"findcount");
			findcountSpinner.setInputRequired(true);
			// Named after the label text, the same way as the other inputs, which also forces the
			// findcount label to exist first.
			findcountSpinner.setName(getFindcountItemLabel().getText());
		}
		return findcountSpinner;
	}

	/**
	 * maxcountラベルの取得
	 * 
	 * @return maxcountラベル
	 */
	protected CItemLabel getMaxcountItemLabel() {
		if (maxcountItemLabel == null) {
			maxcountItemLabel = new CItemLabel();
			maxcountItemLabel.setLocation(new Point(6, 60));
			maxcountItemLabel.setMessage("kkmgunyu.ilabel.maxcount");
		}
		return maxcountItemLabel;
	}
	
	/**
	 * maxcountスピナーの取得
	 * 
	 * @return maxcountスピナー
	 */
	protected NumberIntegerSpinner getMaxcountSpinner() {
		if (maxcountSpinner == null) {
			// Configured like findcountSpinner, but placed directly by setBounds on the y 60 row.
			// Its 55 px width runs from x 93 to 148.
			maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			maxcountSpinner.setBounds(new Rectangle(93, 60, 55, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			maxcountSpinner.setMappingPropertyName(
					"maxcount");
			maxcountSpinner.setInputRequired(true);
			// Named after the maxcount label's text, and the label getter runs first.
			maxcountSpinner.setName(getMaxcountItemLabel().getText());
		}
		return maxcountSpinner;
	}

	/**
	 * 会計年度ラベルの取得
	 * 
	 * @return 会計年度ラベル
	 */
	protected CItemLabel getKaikenenItemLabel() {
		if (kaikenenItemLabel == null) {
			kaikenenItemLabel = new CItemLabel();
			kaikenenItemLabel.setMessage("kkmgunyu.ilabel.kaikenen");
			kaikenenItemLabel.setLocation(6, 87);
		}
		return kaikenenItemLabel;
	}

	/**
	 * 会計年度スピナーの取得
	 * 
	 * @return 会計年度スピナー
	 */
	protected YearSpinnerPanel getKaikenenSpinner() {
		if (kaikenenSpinner == null) {
			// Only a location is set here, not a size, so the spinner keeps whatever size
			// YearSpinnerPanel gives itself.
			kaikenenSpinner = new YearSpinnerPanel();
			// Named from the label text before the label is added to the page, and the getter
			// creates the label if needed.
			kaikenenSpinner.setName(getKaikenenItemLabel().getText());
			kaikenenSpinner.setLocation(new Point(93, 87));
			kaikenenSpinner.setMappingPropertyName("kaikenen");
			kaikenenSpinner.setInputRequired(true);
			// Copies the era type that getUnprp read during construction. The spinner is cached
			// and the value is passed once, so assigning eratype again later does not change the
			// spinner unless setEraType is called again.
			kaikenenSpinner.setEraType(this.eratype);
		}
		return kaikenenSpinner;
	}
	
	/**
	 * 年度ラベルの取得
	 * 
	 * @return 年度ラベル
	 */
		protected CLabel getKaikenenNendoLabel() {
			if (kaikenenNendoLabel == null) {
				kaikenenNendoLabel = new CLabel();
				kaikenenNendoLabel.setMessage("kkmgunyu.label.nendo");
				// Bounds run from x 146 to 176 on the year row, 30 px wide, with the shared input
				// height.
				kaikenenNendoLabel.setBounds(new Rectangle(146, 87, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			}
			return kaikenenNendoLabel;
		}


	/**
	 * dkmcolor（色）ラベルの取得
	 * 
	 * @return dkmcolor（色）ラベル
	 */
	protected CItemLabel getDkmcolorItemLabel() {
		if (dkmcolorItemLabel == null) {
			dkmcolorItemLabel = new CItemLabel();
			dkmcolorItemLabel.setMessage("kkmgunyu.ilabel.dkmcolor");
			// Starts the fifth left-column row: 6 + 4 × 27 = 114.
			dkmcolorItemLabel.setLocation(6, 114);
		}
		return dkmcolorItemLabel;
	}

	/**
	 * dkmcolor（色）コンボボックスの取得
	 * 
	 * @return dkmcolor（色）コンボボックス
	 */
	protected KkmgUnyuColorComboBox getDkmcolorComboBox() {
		if (dkmcolorComboBox == null) {
			// This color combo box is neither marked required nor passed to
			// addInputCheckedComponents. It only carries the dkmcolor mapping name and a display
			// name.
			dkmcolorComboBox = new KkmgUnyuColorComboBox();
			dkmcolorComboBox.setBounds(new Rectangle(93, 114,
					HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dkmcolorComboBox.setMappingPropertyName("dkmcolor");
			// Named from the dkmcolor label's text, and the label getter creates that label first.
			dkmcolorComboBox.setName(getDkmcolorItemLabel().getText());
		}
		return dkmcolorComboBox;
	}

	/**
	 * dkmstyle（太字スタイル）ラベルの取得
	 * 
	 * @return dkmstyle（太字スタイル）ラベル
	 */
	protected CItemLabel getDkmstyleItemLabel() {
		if (dkmstyleItemLabel == null) {
			dkmstyleItemLabel = new CItemLabel();
			dkmstyleItemLabel.setMessage("kkmgunyu.ilabel.dkmstyle");
			dkmstyleItemLabel.setLocation(6, 141);
		}
		return dkmstyleItemLabel;
	}

	/**
	 * dkmstyle（太字スタイル）チェックボックスの枠パネルの取得
	 * 
	 * @return dkmstyle（太字スタイル）チェックボックスの枠パネル
	 */
	protected CPanel getDkmstyleBorderPanel() {
		if (dkmstyleBorderPanel == null) {
			dkmstyleBorderPanel = new CPanel();
			dkmstyleBorderPanel.setLocation(new Point(93, 141));
			// 201 px wide, the same width as every radio-button group panel, so the bordered boxes
			// in the left column share a right edge at 93 + 201 = 294.
			dkmstyleBorderPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dkmstyleBorderPanel.setBorder(BorderFactory.createLineBorder(
					Color.GRAY, 1));
			// The checkbox is the wrapper's only child, and the wrapper draws the gray frame
			// around it.
			dkmstyleBorderPanel.add(getDkmstyleCheckBox());
		}
		return dkmstyleBorderPanel;
	}

	/**
	 * dkmstyle（太字スタイル）チェックボックスの取得
	 * 
	 * @return dkmstyle（太字スタイル）チェックボックス
	 */
	protected CCheckBox getDkmstyleCheckBox() {
		if (dkmstyleCheckBox == null) {
			dkmstyleCheckBox = new CCheckBox();
			dkmstyleCheckBox.setMessage("kkmgunyu.label.boldstyle");
			// These coordinates are in the wrapper panel's space, not the tab page's: 6 px in from
			// its left and 1 px down from its top.
			dkmstyleCheckBox.setBounds(new Rectangle(6, 1, 138, 19));
			dkmstyleCheckBox.setMappingPropertyName("dkmstyle");
			// 文字の太さ（700:太字、400:標準）
			dkmstyleCheckBox.setCheckedValue(String.valueOf(700));
			// Both states are given as strings built with String.valueOf, so the checkbox's
			// checked and unchecked values are "700" and "400" text, not numbers.
			dkmstyleCheckBox.setUncheckedValue(String.valueOf(400));
		}
		return dkmstyleCheckBox;
	}

	/**
	 * kgkhyjkn（表示区分）ラベルの取得
	 * 
	 * @return kgkhyjkn（表示区分）ラベル
	 */
	protected CItemLabel getKgkhyjknItemLabel() {
		if (kgkhyjknItemLabel == null) {
			kgkhyjknItemLabel = new CItemLabel();
			kgkhyjknItemLabel.setMessage("kkmgunyu.ilabel.kgkhyjkn");
			kgkhyjknItemLabel.setLocation(new Point(6, 168));
		}
		return kgkhyjknItemLabel;
	}

	/**
	 * kgkhyjkn（表示区分）ラジオボタングループの取得
	 * 
	 * @return kgkhyjkn（表示区分）ラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getKgkhyjknGroupPanel() {
		if (kgkhyjknGroupPanel == null) {
			kgkhyjknGroupPanel = new ExclusiveButtonGroupPanel();
			// Starts the seventh left-column row at y 168. Every group panel in this class has the
			// same width of 201 and the same gray one-pixel border.
			kgkhyjknGroupPanel.setBounds(new Rectangle(93, 168, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kgkhyjknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			kgkhyjknGroupPanel.add(getKgkhyjknHyoujiYesRadioButton());
			kgkhyjknGroupPanel.add(getKgkhyjknHyoujiNoRadioButton());
			// Both radio buttons are added before the mapping name and default are set, so the
			// default refers to a button that is already in the group.
			kgkhyjknGroupPanel.setMappingPropertyName("kgkhyjkn");
			// Defaults to the HYOUJI_NO button. The ttlhyjkn group, which uses the same two Kubun
			// values, defaults to HYOUJI_YES instead.
			kgkhyjknGroupPanel
			.setDefaultSelectedButton(getKgkhyjknHyoujiNoRadioButton());
		}
		return kgkhyjknGroupPanel;
	}

	/**
	 * Left button of the kgkhyjkn group, placed at TOGGLEBUTTON_X, 3 px from the group's top and
	 * 15 px high. It carries HYOUJI_YES and shows the Kubun's name as its text.
	 */
	protected KubunRadioButton getKgkhyjknHyoujiYesRadioButton() {
		if (kgkhyjknHyoujiYesRadioButton == null) {
			kgkhyjknHyoujiYesRadioButton = new KubunRadioButton();
			kgkhyjknHyoujiYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			kgkhyjknHyoujiYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			kgkhyjknHyoujiYesRadioButton.setKubun(KubunCommon.HYOUJI_YES);
		}
		return kgkhyjknHyoujiYesRadioButton;
	}

	/**
	 * Right button of the kgkhyjkn group, placed at TOGGLEBUTTON_X2_12 with the same width
	 * constant so the pair sit side by side. It carries HYOUJI_NO, which is the group default.
	 */
	protected KubunRadioButton getKgkhyjknHyoujiNoRadioButton() {
		if (kgkhyjknHyoujiNoRadioButton == null) {
			kgkhyjknHyoujiNoRadioButton = new KubunRadioButton();
			kgkhyjknHyoujiNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			kgkhyjknHyoujiNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			kgkhyjknHyoujiNoRadioButton.setKubun(KubunCommon.HYOUJI_NO);
		}
		return kgkhyjknHyoujiNoRadioButton;
	}

	/**
	 * dkmboder（枠線）ラベルの取得
	 * 
	 * @return dkmboder（枠線）ラベル
	 */
	protected CItemLabel getDkmboderItemLabel() {
		if (dkmboderItemLabel == null) {
			dkmboderItemLabel = new CItemLabel();
			dkmboderItemLabel.setMessage("kkmgunyu.ilabel.dkmboder");
			dkmboderItemLabel.setLocation(6, 195);
		}
		return dkmboderItemLabel;
	}

	/**
	 * dkmboder（枠線）コンボボックスの取得
	 * 
	 * @return dkmboder（枠線）コンボボックス
	 */
	protected KkmgUnyuBorderComboBox getDkmboderComboBox() {
		if (dkmboderComboBox == null) {
			dkmboderComboBox = new KkmgUnyuBorderComboBox();
			dkmboderComboBox.setBounds(new Rectangle(93, 195,
					HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dkmboderComboBox.setMappingPropertyName("dkmboder");
			// Named from the dkmboder label's text. Like the color box, it is not registered for
			// input checking.
			dkmboderComboBox.setName(getDkmboderItemLabel().getText());
		}
		return dkmboderComboBox;
	}

	/**
	 * ttlhyjkn（表示区分）ラベルの取得
	 * 
	 * @return ttlhyjkn（表示区分）ラベル
	 */
	protected CItemLabel getTtlhyjknItemLabel() {
		if (ttlhyjknItemLabel == null) {
			ttlhyjknItemLabel = new CItemLabel();
			ttlhyjknItemLabel.setMessage("kkmgunyu.ilabel.ttlhyjkn");
			ttlhyjknItemLabel.setLocation(new Point(6, 222));
		}
		return ttlhyjknItemLabel;
	}

	/**
	 * ttlhyjkn（表示区分）ラジオボタングループの取得
	 * 
	 * @return ttlhyjkn（表示区分）ラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getTtlhyjknGroupPanel() {
		if (ttlhyjknGroupPanel == null) {
			ttlhyjknGroupPanel = new ExclusiveButtonGroupPanel();
			ttlhyjknGroupPanel
					.setBounds(new Rectangle(93, 222, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ttlhyjknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			ttlhyjknGroupPanel.add(getTtlhyjknHyoujiYesRadioButton());
			ttlhyjknGroupPanel.add(getTtlhyjknHyoujiNoRadioButton());
			ttlhyjknGroupPanel.setMappingPropertyName("ttlhyjkn");
			// Unlike kgkhyjkn, this group starts with the HYOUJI_YES button selected.
			ttlhyjknGroupPanel
					.setDefaultSelectedButton(getTtlhyjknHyoujiYesRadioButton());
		}
		return ttlhyjknGroupPanel;
	}

	/**
	 * Left button of the ttlhyjkn group. It uses the same geometry as every other left button in
	 * this class and carries HYOUJI_YES, the group default.
	 */
	protected KubunRadioButton getTtlhyjknHyoujiYesRadioButton() {
		if (ttlhyjknHyoujiYesRadioButton == null) {
			ttlhyjknHyoujiYesRadioButton = new KubunRadioButton();
			ttlhyjknHyoujiYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ttlhyjknHyoujiYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ttlhyjknHyoujiYesRadioButton.setKubun(KubunCommon.HYOUJI_YES);
		}
		return ttlhyjknHyoujiYesRadioButton;
	}

	/**
	 * Right button of the ttlhyjkn group, carrying HYOUJI_NO.
	 */
	protected KubunRadioButton getTtlhyjknHyoujiNoRadioButton() {
		if (ttlhyjknHyoujiNoRadioButton == null) {
			ttlhyjknHyoujiNoRadioButton = new KubunRadioButton();
			ttlhyjknHyoujiNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ttlhyjknHyoujiNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ttlhyjknHyoujiNoRadioButton.setKubun(KubunCommon.HYOUJI_NO);
		}
		return ttlhyjknHyoujiNoRadioButton;
	}

	/**
	 * snkhyjknラベルの取得
	 * 
	 * @return snkhyjknラベル
	 */
	protected CItemLabel getSnkhyjknItemLabel() {
		if (snkhyjknItemLabel == null) {
			snkhyjknItemLabel = new CItemLabel();
			snkhyjknItemLabel.setMessage("kkmgunyu.ilabel.snkhyjkn");
			snkhyjknItemLabel.setLocation(new Point(6, 249));
		}
		return snkhyjknItemLabel;
	}

	/**
	 * snkhyjknラジオボタングループの取得
	 * 
	 * @return snkhyjknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getSnkhyjknGroupPanel() {
		if (snkhyjknGroupPanel == null) {
			snkhyjknGroupPanel = new ExclusiveButtonGroupPanel();
			snkhyjknGroupPanel
					.setBounds(new Rectangle(93, 249, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			snkhyjknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			snkhyjknGroupPanel.add(getSnkhyjknCyokuzenRadioButton());
			snkhyjknGroupPanel.add(getSnkhyjknItikoteiRadioButton());
			snkhyjknGroupPanel.setMappingPropertyName("snkhyjkn");
			// Starts with the button carrying KubunKaike.SNKHYJKN_CYOKUZEN selected.
			snkhyjknGroupPanel
					.setDefaultSelectedButton(getSnkhyjknCyokuzenRadioButton());
		}
		return snkhyjknGroupPanel;
	}

	/**
	 * Left button of the snkhyjkn group. It carries KubunKaike.SNKHYJKN_CYOKUZEN and shows its
	 * Kubun name.
	 */
	protected KubunRadioButton getSnkhyjknCyokuzenRadioButton() {
		if (snkhyjknCyokuzenRadioButton == null) {
			snkhyjknCyokuzenRadioButton = new KubunRadioButton();
			snkhyjknCyokuzenRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			snkhyjknCyokuzenRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			snkhyjknCyokuzenRadioButton.setKubun(KubunKaike.SNKHYJKN_CYOKUZEN);
		}
		return snkhyjknCyokuzenRadioButton;
	}

	/**
	 * Right button of the snkhyjkn group, carrying KubunKaike.SNKHYJKN_ITIKOTEI.
	 */
	protected KubunRadioButton getSnkhyjknItikoteiRadioButton() {
		if (snkhyjknItikoteiRadioButton == null) {
			snkhyjknItikoteiRadioButton = new KubunRadioButton();
			snkhyjknItikoteiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			snkhyjknItikoteiRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			snkhyjknItikoteiRadioButton.setKubun(KubunKaike.SNKHYJKN_ITIKOTEI);
		}
		return snkhyjknItikoteiRadioButton;
	}

	/**
	 * hsiysnknラベルの取得
	 * 
	 * @return hsiysnknラベル
	 */
	protected CItemLabel getHsiysnknItemLabel() {
		if (hsiysnknItemLabel == null) {
			hsiysnknItemLabel = new CItemLabel();
			hsiysnknItemLabel.setMessage("kkmgunyu.ilabel.hsiysnkn");
			hsiysnknItemLabel.setLocation(new Point(6, 276));
		}
		return hsiysnknItemLabel;
	}

	/**
	 * hsiysnknコンボボックスの取得
	 * 
	 * @return hsiysnknコンボボックス
	 */
	protected KubunComboBox getHsiysnknComboBox() {
		if (hsiysnknComboBox == null) {
			hsiysnknComboBox = new KubunComboBox();
			hsiysnknComboBox.setBounds(new Rectangle(93, 276,
					HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Shows an empty first item. Unlike the era combo box, this one is not marked required
			// and is not input-checked.
			hsiysnknComboBox.setDisplayFirstEmptyItem(true);
			// The list comes from the KubunKaikeCategory.HSIYSKKN category with no filter, so
			// every entry in that category is offered.
			hsiysnknComboBox.setKubunCategory(KubunKaikeCategory.HSIYSKKN);
			hsiysnknComboBox.setMappingPropertyName("hsiysnkn");
			hsiysnknComboBox.setName(getHsiysnknItemLabel().getText());
		}
		return hsiysnknComboBox;
	}

	/**
	 * zkrsaiknラベルの取得
	 * 
	 * @return zkrsaiknラベル
	 */
	protected CItemLabel getZkrsaiknItemLabel() {
		if (zkrsaiknItemLabel == null) {
			zkrsaiknItemLabel = new CItemLabel();
			zkrsaiknItemLabel.setMessage("kkmgunyu.ilabel.zkrsaikn");
			zkrsaiknItemLabel.setLocation(new Point(6, 303));
		}
		return zkrsaiknItemLabel;
	}
	
	/**
	 * zkrsaiknラジオボタングループの取得
	 * 
	 * @return zkrsaiknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getZkrsaiknGroupPanel() {
		if (zkrsaiknGroupPanel == null) {
			zkrsaiknGroupPanel = new ExclusiveButtonGroupPanel();
			zkrsaiknGroupPanel
					.setBounds(new Rectangle(93, 303, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			zkrsaiknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			zkrsaiknGroupPanel.add(getZkrsaiknSyasenRadioButton());
			zkrsaiknGroupPanel.add(getZkrsaiknSagakuRadioButton());

			zkrsaiknGroupPanel.setMappingPropertyName("zkrsaikn");
			// Starts with the button carrying KubunKaike.ZKRSAIKN_SYASEN selected.
			zkrsaiknGroupPanel
					.setDefaultSelectedButton(getZkrsaiknSyasenRadioButton());
		}
		return zkrsaiknGroupPanel;
	}

	/**
	 * Left button of the zkrsaikn group, carrying KubunKaike.ZKRSAIKN_SYASEN, the group default.
	 */
	protected KubunRadioButton getZkrsaiknSyasenRadioButton() {
		if (zkrsaiknSyasenRadioButton == null) {
			zkrsaiknSyasenRadioButton = new KubunRadioButton();
			zkrsaiknSyasenRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			zkrsaiknSyasenRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			zkrsaiknSyasenRadioButton.setKubun(KubunKaike.ZKRSAIKN_SYASEN);
		}
		return zkrsaiknSyasenRadioButton;
	}

	/**
	 * Right button of the zkrsaikn group, carrying KubunKaike.ZKRSAIKN_SAGAKU.
	 */
	protected KubunRadioButton getZkrsaiknSagakuRadioButton() {
		if (zkrsaiknSagakuRadioButton == null) {
			zkrsaiknSagakuRadioButton = new KubunRadioButton();
			zkrsaiknSagakuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			zkrsaiknSagakuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			zkrsaiknSagakuRadioButton.setKubun(KubunKaike.ZKRSAIKN_SAGAKU);
		}
		return zkrsaiknSagakuRadioButton;
	}

	/***************************************************************************
	 * mtgzanknラベルの取得
	 * 
	 * @return mtgzanknラベル
	 */
	protected CItemLabel getMtgzanknItemLabel() {
		if (mtgzanknItemLabel == null) {
			mtgzanknItemLabel = new CItemLabel();
			mtgzanknItemLabel.setMessage("kkmgunyu.ilabel.mtgzankn");
			mtgzanknItemLabel.setLocation(new Point(6, 330));
		}
		return mtgzanknItemLabel;
	}

	/***************************************************************************
	 * mtgzanknラジオボタングループの取得
	 * 
	 * @return mtgzanknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getMtgzanknGroupPanel() {
		if (mtgzanknGroupPanel == null) {
			mtgzanknGroupPanel = new ExclusiveButtonGroupPanel();
			mtgzanknGroupPanel
					.setBounds(new Rectangle(93, 330, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			mtgzanknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			mtgzanknGroupPanel.add(getMtgzanknRuikeiRadioButton());
			mtgzanknGroupPanel.add(getMtgzanknHasseiRadioButton());

			mtgzanknGroupPanel.setMappingPropertyName("mtgzankn");
			// Starts with the button carrying KubunKaike.MTGZANKN_RUIKEI selected.
			mtgzanknGroupPanel
					.setDefaultSelectedButton(getMtgzanknRuikeiRadioButton());
		}
		return mtgzanknGroupPanel;
	}

	/**
	 * Left button of the mtgzankn group, carrying KubunKaike.MTGZANKN_RUIKEI, the group default.
	 */
	protected KubunRadioButton getMtgzanknRuikeiRadioButton() {
		if (mtgzanknRuikeiRadioButton == null) {
			mtgzanknRuikeiRadioButton = new KubunRadioButton();
			mtgzanknRuikeiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mtgzanknRuikeiRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			mtgzanknRuikeiRadioButton.setKubun(KubunKaike.MTGZANKN_RUIKEI);
		}
		return mtgzanknRuikeiRadioButton;
	}

	/**
	 * Right button of the mtgzankn group, carrying KubunKaike.MTGZANKN_HASSEI.
	 */
	protected KubunRadioButton getMtgzanknHasseiRadioButton() {
		if (mtgzanknHasseiRadioButton == null) {
			mtgzanknHasseiRadioButton = new KubunRadioButton();
			mtgzanknHasseiRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mtgzanknHasseiRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			mtgzanknHasseiRadioButton.setKubun(KubunKaike.MTGZANKN_HASSEI);
		}
		return mtgzanknHasseiRadioButton;
	}

	/***************************************************************************
	 * krkksnknラベルの取得
	 * 
	 * @return krkksnknラベル
	 */
	protected CItemLabel getKrkksnknItemLabel() {
		if (krkksnknItemLabel == null) {
			krkksnknItemLabel = new CItemLabel();
			krkksnknItemLabel.setMessage("kkmgunyu.ilabel.krkksnkn");
			// Lowest row of the left column, at y 357.
			krkksnknItemLabel.setLocation(new Point(6, 357));
		}
		return krkksnknItemLabel;
	}

	/***************************************************************************
	 * krkksnknラジオボタングループの取得
	 * 
	 * @return krkksnknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getKrkksnknGroupPanel() {
		if (krkksnknGroupPanel == null) {
			krkksnknGroupPanel = new ExclusiveButtonGroupPanel();
			krkksnknGroupPanel
					.setBounds(new Rectangle(93, 357, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			krkksnknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			krkksnknGroupPanel.add(getKrkksnknBstmagRadioButton());
			krkksnknGroupPanel.add(getKrkksnknBmnbetRadioButton());

			krkksnknGroupPanel.setMappingPropertyName("krkksnkn");
			// Starts with the button carrying KRKKSNKN_BSTMAG selected.
			krkksnknGroupPanel
					.setDefaultSelectedButton(getKrkksnknBstmagRadioButton());
		}
		return krkksnknGroupPanel;
	}

	/**
	 * Left button of the krkksnkn group, carrying KubunKaike.KRKKSNKN_BSTMAG and shown by its
	 * Kubun name.
	 */
	protected KubunRadioButton getKrkksnknBstmagRadioButton() {
		if (krkksnknBstmagRadioButton == null) {
			krkksnknBstmagRadioButton = new KubunRadioButton();
			krkksnknBstmagRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			krkksnknBstmagRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			krkksnknBstmagRadioButton.setKubun(KubunKaike.KRKKSNKN_BSTMAG);
		}
		return krkksnknBstmagRadioButton;
	}

	/**
	 * Right button of the krkksnkn group, carrying KubunKaike.KRKKSNKN_BMNBET.
	 */
	protected KubunRadioButton getKrkksnknBmnbetRadioButton() {
		if (krkksnknBmnbetRadioButton == null) {
			krkksnknBmnbetRadioButton = new KubunRadioButton();
			krkksnknBmnbetRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			krkksnknBmnbetRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			krkksnknBmnbetRadioButton.setKubun(KubunKaike.KRKKSNKN_BMNBET);
		}
		return krkksnknBmnbetRadioButton;
	}

	/***************************************************************************
	 * bmnkgsknラベルの取得
	 * 
	 * @return bmnkgsknラベル
	 */
	protected CItemLabel getBmnkgsknItemLabel() {
		if (bmnkgsknItemLabel == null) {
			bmnkgsknItemLabel = new CItemLabel();
			bmnkgsknItemLabel.setMessage("kkmgunyu.ilabel.bmnkgskn");
			// First right-column label, at x 315. That leaves 21 px after the left column's 294
			// right edge.
			bmnkgsknItemLabel.setLocation(new Point(315, 6));
		}
		return bmnkgsknItemLabel;
	}

	/***************************************************************************
	 * bmnkgsknラジオボタングループの取得
	 * 
	 * @return bmnkgsknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getBmnkgsknGroupPanel() {
		if (bmnkgsknGroupPanel == null) {
			bmnkgsknGroupPanel = new ExclusiveButtonGroupPanel();
			bmnkgsknGroupPanel
					.setBounds(new Rectangle(402, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			bmnkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			bmnkgsknGroupPanel.add(getBmnkgsknSettinknYesRadioButton());
			bmnkgsknGroupPanel.add(getBmnkgsknSettinknNoRadioButton());

			bmnkgsknGroupPanel.setMappingPropertyName("bmnkgskn");
			// This group and the other four right-column groups all start with their SETTEIKN_NO
			// button selected.
			bmnkgsknGroupPanel
					.setDefaultSelectedButton(getBmnkgsknSettinknNoRadioButton());
		}
		return bmnkgsknGroupPanel;
	}

	/**
	 * Left button of the bmnkgskn group, carrying KubunHojin.SETTEIKN_YES.
	 */
	protected KubunRadioButton getBmnkgsknSettinknYesRadioButton() {
		if (bmnkgsknSettinknYesRadioButton == null) {
			bmnkgsknSettinknYesRadioButton = new KubunRadioButton();
			bmnkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			bmnkgsknSettinknYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			bmnkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
		}
		return bmnkgsknSettinknYesRadioButton;
	}

	/**
	 * Right button of the bmnkgskn group, carrying KubunHojin.SETTEIKN_NO, the default.
	 */
	protected KubunRadioButton getBmnkgsknSettinknNoRadioButton() {
		if (bmnkgsknSettinknNoRadioButton == null) {
			bmnkgsknSettinknNoRadioButton = new KubunRadioButton();
			bmnkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			bmnkgsknSettinknNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			bmnkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
		}
		return bmnkgsknSettinknNoRadioButton;
	}

	/***************************************************************************
	 * ukmkgsknラベルの取得
	 * 
	 * @return ukmkgsknラベル
	 */
	protected CItemLabel getUkmkgsknItemLabel() {
		if (ukmkgsknItemLabel == null) {
			ukmkgsknItemLabel = new CItemLabel();
			ukmkgsknItemLabel.setMessage("kkmgunyu.ilabel.ukmkgskn");
			ukmkgsknItemLabel.setLocation(new Point(315, 33));
		}
		return ukmkgsknItemLabel;
	}

	/***************************************************************************
	 * ukmkgsknラジオボタングループの取得
	 * 
	 * @return ukmkgsknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getUkmkgsknGroupPanel() {
		if (ukmkgsknGroupPanel == null) {
			ukmkgsknGroupPanel = new ExclusiveButtonGroupPanel();
			ukmkgsknGroupPanel
					.setBounds(new Rectangle(402, 33, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ukmkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			ukmkgsknGroupPanel.add(getUkmkgsknSettinknYesRadioButton());
			ukmkgsknGroupPanel.add(getUkmkgsknSettinknNoRadioButton());

			ukmkgsknGroupPanel.setMappingPropertyName("ukmkgskn");
			ukmkgsknGroupPanel
					.setDefaultSelectedButton(getUkmkgsknSettinknNoRadioButton());
		}
		return ukmkgsknGroupPanel;
	}

	/**
	 * Left button of the ukmkgskn group, carrying KubunHojin.SETTEIKN_YES.
	 */
	protected KubunRadioButton getUkmkgsknSettinknYesRadioButton() {
		if (ukmkgsknSettinknYesRadioButton == null) {
			ukmkgsknSettinknYesRadioButton = new KubunRadioButton();
			ukmkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ukmkgsknSettinknYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ukmkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
		}
		return ukmkgsknSettinknYesRadioButton;
	}

	/**
	 * Right button of the ukmkgskn group, carrying KubunHojin.SETTEIKN_NO, the default.
	 */
	protected KubunRadioButton getUkmkgsknSettinknNoRadioButton() {
		if (ukmkgsknSettinknNoRadioButton == null) {
			ukmkgsknSettinknNoRadioButton = new KubunRadioButton();
			ukmkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ukmkgsknSettinknNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ukmkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
		}
		return ukmkgsknSettinknNoRadioButton;
	}

	/***************************************************************************
	 * ytkkgsknラベルの取得
	 * 
	 * @return ytkkgsknラベル
	 */
	protected CItemLabel getYtkkgsknItemLabel() {
		if (ytkkgsknItemLabel == null) {
			ytkkgsknItemLabel = new CItemLabel();
			ytkkgsknItemLabel.setMessage("kkmgunyu.ilabel.ytkkgskn");
			ytkkgsknItemLabel.setLocation(new Point(315, 60));
		}
		return ytkkgsknItemLabel;
	}

	/***************************************************************************
	 * ytkkgsknラジオボタングループの取得
	 * 
	 * @return ytkkgsknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getYtkkgsknGroupPanel() {
		if (ytkkgsknGroupPanel == null) {
			ytkkgsknGroupPanel = new ExclusiveButtonGroupPanel();
			ytkkgsknGroupPanel
					.setBounds(new Rectangle(402, 60, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			ytkkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			ytkkgsknGroupPanel.add(getYtkkgsknSettinknYesRadioButton());
			ytkkgsknGroupPanel.add(getYtkkgsknSettinknNoRadioButton());

			ytkkgsknGroupPanel.setMappingPropertyName("ytkkgskn");
			ytkkgsknGroupPanel
					.setDefaultSelectedButton(getYtkkgsknSettinknNoRadioButton());
		}
		return ytkkgsknGroupPanel;
	}

	/**
	 * Left button of the ytkkgskn group, carrying KubunHojin.SETTEIKN_YES.
	 */
	protected KubunRadioButton getYtkkgsknSettinknYesRadioButton() {
		if (ytkkgsknSettinknYesRadioButton == null) {
			ytkkgsknSettinknYesRadioButton = new KubunRadioButton();
			ytkkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ytkkgsknSettinknYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ytkkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
		}
		return ytkkgsknSettinknYesRadioButton;
	}

	/**
	 * Right button of the ytkkgskn group, carrying KubunHojin.SETTEIKN_NO, the default.
	 */
	protected KubunRadioButton getYtkkgsknSettinknNoRadioButton() {
		if (ytkkgsknSettinknNoRadioButton == null) {
			ytkkgsknSettinknNoRadioButton = new KubunRadioButton();
			ytkkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			ytkkgsknSettinknNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			ytkkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
		}
		return ytkkgsknSettinknNoRadioButton;
	}

	/***************************************************************************
	 * dsbkgsknラベルの取得
	 * 
	 * @return dsbkgsknラベル
	 */
	protected CItemLabel getDsbkgsknItemLabel() {
		if (dsbkgsknItemLabel == null) {
			dsbkgsknItemLabel = new CItemLabel();
			dsbkgsknItemLabel.setMessage("kkmgunyu.ilabel.dsbkgskn");
			dsbkgsknItemLabel.setLocation(new Point(315, 87));
		}
		return dsbkgsknItemLabel;
	}

	/***************************************************************************
	 * dsbkgsknラジオボタングループの取得
	 * 
	 * @return dsbkgsknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getDsbkgsknGroupPanel() {
		if (dsbkgsknGroupPanel == null) {
			dsbkgsknGroupPanel = new ExclusiveButtonGroupPanel();
			dsbkgsknGroupPanel
					.setBounds(new Rectangle(402, 87, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			dsbkgsknGroupPanel.setBorder(BorderFactory.createLineBorder(
					Color.gray, 1));
			dsbkgsknGroupPanel.add(getDsbkgsknSettinknYesRadioButton());
			dsbkgsknGroupPanel.add(getDsbkgsknSettinknNoRadioButton());

			dsbkgsknGroupPanel.setMappingPropertyName("dsbkgskn");
			dsbkgsknGroupPanel
					.setDefaultSelectedButton(getDsbkgsknSettinknNoRadioButton());
		}
		return dsbkgsknGroupPanel;
	}

	/**
	 * Left button of the dsbkgskn group, carrying KubunHojin.SETTEIKN_YES.
	 */
	protected KubunRadioButton getDsbkgsknSettinknYesRadioButton() {
		if (dsbkgsknSettinknYesRadioButton == null) {
			dsbkgsknSettinknYesRadioButton = new KubunRadioButton();
			dsbkgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			dsbkgsknSettinknYesRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			dsbkgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
		}
		return dsbkgsknSettinknYesRadioButton;
	}

	/**
	 * Right button of the dsbkgskn group, carrying KubunHojin.SETTEIKN_NO, the default.
	 */
	protected KubunRadioButton getDsbkgsknSettinknNoRadioButton() {
		if (dsbkgsknSettinknNoRadioButton == null) {
			dsbkgsknSettinknNoRadioButton = new KubunRadioButton();
			dsbkgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			dsbkgsknSettinknNoRadioButton
					.setKubunDisplayType(KubunDisplayType.NAME);
			dsbkgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
		}
		return dsbkgsknSettinknNoRadioButton;
	}

	/***************************************************************************
	 * tkykgsknラベルの取得
	 * 
	 * @return tkykgsknラベル
	 */
	protected CItemLabel getTkykgsknItemLabel() {
		if (tkykgsknItemLabel == null) {
			tkykgsknItemLabel = new CItemLabel();
			tkykgsknItemLabel.setMessage("kkmgunyu.ilabel.tkykgskn");
			// Fifth and last right-column row, at y 114.
			tkykgsknItemLabel.setLocation(new Point(315, 114));
		}
		return tkykgsknItemLabel;
	}

	/***************************************************************************
	 * tkykgsknラジオボタングループの取得
	 * 
	 * @return tkykgsknラジオボタングループ
	 */
	protected ExclusiveButtonGroupPanel getTkykgsknGroupPanel() {
		if (tkykgsknGroupPanel == null) {
			tkykgsknGroupPanel = new ExclusiveButtonGroupPanel();
			tkykgsknGroupPanel
			.setBounds(new Rectangle(402, 114, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			tkykgsknGroupPanel.setBorder(
					BorderFactory.createLineBorder(Color.gray, 1));
			tkykgsknGroupPanel.add(getTkykgsknSettinknYesRadioButton());
			tkykgsknGroupPanel.add(getTkykgsknSettinknNoRadioButton());
			
			tkykgsknGroupPanel.setMappingPropertyName("tkykgskn");
			tkykgsknGroupPanel
			.setDefaultSelectedButton(getTkykgsknSettinknNoRadioButton());
		}
		return tkykgsknGroupPanel;
	}
	
	/**
	 * Left button of the tkykgskn group, carrying KubunHojin.SETTEIKN_YES.
	 */
	protected KubunRadioButton getTkykgsknSettinknYesRadioButton() {
		if (tkykgsknSettinknYesRadioButton == null) {
			tkykgsknSettinknYesRadioButton = new KubunRadioButton();
			tkykgsknSettinknYesRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			tkykgsknSettinknYesRadioButton
			.setKubunDisplayType(KubunDisplayType.NAME);
			tkykgsknSettinknYesRadioButton.setKubun(KubunHojin.SETTEIKN_YES);
		}
		return tkykgsknSettinknYesRadioButton;
	}
	
	/**
	 * Right button of the tkykgskn group, carrying KubunHojin.SETTEIKN_NO, the default.
	 */
	protected KubunRadioButton getTkykgsknSettinknNoRadioButton() {
		if (tkykgsknSettinknNoRadioButton == null) {
			tkykgsknSettinknNoRadioButton = new KubunRadioButton();
			tkykgsknSettinknNoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			tkykgsknSettinknNoRadioButton
			.setKubunDisplayType(KubunDisplayType.NAME);
			tkykgsknSettinknNoRadioButton.setKubun(KubunHojin.SETTEIKN_NO);
		}
		return tkykgsknSettinknNoRadioButton;
	}
	
	/**
	 * 引数に渡されたリクエストにこのタブのコンポーネントの値を設定します。
	 * 
	 * @param <T>
	 *            リクエストの型
	 * @param request
	 *            リクエスト
	 * @return 引数にわたされたリクエスト
	 * @exception IllegalArgumentException
	 *                リクエストに値を設定できない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes the tabbed pane's own direct children, as returned by getComponents, to
		// SwingUtil, which fills the request from them. The controls are matched through the
		// mapping property names set in the getters above.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		// Returns the same request instance that was passed in, not a new object.
		return request;
	}

	/**
	 * 引数に渡されたレスポンスの値をこのタブのコンポーネントに設定します。
	 * 
	 * @param <T>
	 *            レスポンスの型
	 * @param response
	 *            レスポンス
	 * @return 引数に渡されたレスポンス
	 * @exception IllegalArgumentException
	 *                レスポンスの値が設定できる範囲の値ではない場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The reverse of mappingToRequest: the same component array goes to SwingUtil, which loads
		// the response values into the controls, and the argument itself is returned.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		return response;
	}

}
