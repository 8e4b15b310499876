/*
 * Builds a seven-row form of operating settings: code and kubun combo boxes, a school combo box,
 * two radio groups each holding a TAIHTIKN_YES and a TAIHTIKN_NO button, and a year spinner. The
 * spinner's era follows the operating kubun read from the user environment. Each component is
 * built lazily by its getter and cached. initialize, called from the constructor, adds the fifteen
 * top-level components, and the four radio buttons sit inside their group panels. Both mapping
 * methods hand the panel's direct children to SwingUtil with no special handling, and no size or
 * title is set here.
 */
package com.belnonex.campus.system.hojin.hojn.ukmu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.GakkozcdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 運営管理情報の共通画面。<br>
 */
public class HojnUkmuUnkmkInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

	/**
	 * UID。
	 */
	private static final long serialVersionUID = 8392527953108830692L;

	/**
	 * 運用区分の既定値。
	 */
	private static final String UNYOU = "unyou";

	/**
	 * 正課外・講座等制度区分ItemLabel。
	 */
	private CItemLabel syhzeicdItemLabel = null;

	/**
	 * 正課外・講座等制度区分コンボボックス。
	 */
	private CodeComboBox syhzeicdComboBox = null;

	/**
	 * 学科コードItem Label。
	 */
	private CItemLabel gakkozcdItemLabel = null;

	/**
	 * 学科ComboBox。
	 */
	private GakkozcdComboBox hojnGakkozcdComboComPanel = null;

	/**
	 * 企業情報回答依頼済管理ItemLabel。
	 */
	private CItemLabel khisbtknItemLabel = null;

	/**
	 * 企業情報回答依頼済管理コンボボックス。
	 */
	private KubunComboBox khisbtknComboBox = null;

	/**
	 * 部門コードItem Label。
	 */
	private CItemLabel bmnabncdItemLabel = null;

	/**
	 * 部門コードComboBox。
	 */
	private CodeComboBox bmnabncdComboBox = null;

	/**
	 * 内定辞退確定管理ItemLabel。
	 */
	private CItemLabel naibthknItemLabel = null;

	/**
	 * 内定辞退確定管理Button Group。
	 */
	private ExclusiveButtonGroupPanel naibthknButtonGroupPanel = null;

	/**
	 * 対象Button。
	 */
	private KubunRadioButton taisyoRadioButton = null;

	/**
	 * 非対象Button。
	 */
	private KubunRadioButton hitaisyoRadioButton = null;

	/**
	 * 求人就労終了年月ItemLabel。
	 */
	private CItemLabel syurynenItemLabel = null;

	/**
	 * 年度スピナー。
	 */
	private YearSpinnerPanel syurynenSpinner = null;

	/**
	 * 「年度」ラベル。
	 */
	private CLabel syurynenLabel = null;

	/**
	 * 募集辞退確定管理ItemLabel。
	 */
	private CItemLabel mkustsknItemLabel = null;

	/**
	 * 募集辞退確定管理Button Group。
	 */
	private ExclusiveButtonGroupPanel mkustsknButtonGroupPanel = null;

	/**
	 * 対象Button。
	 */
	private KubunRadioButton mkustsknTaisyoRadioButton = null;

	/**
	 * 非対象Button。
	 */
	private KubunRadioButton mkustsknHitaisyoRadioButton = null;

	/**
	 * デフォルトコンストラクタ
	 */
	public HojnUkmuUnkmkInfoPanel() {
		// Building the tree here means getSyurynenSpinner runs during construction, so UserManager
		// must already supply a user environment when this panel is created.
		initialize();
	}

	/**
	 * 画面を初期化するメソッドです。
	 */
	protected void initialize() {

		// Rows are 27 units apart, running from y 6 to 168, with item labels at x 6 and inputs at
		// x 93. The order of the add calls sets the child order that the mapping methods pass to
		// SwingUtil.
		this.add(getSyhzeicdItemLabel());
		this.add(getSyhzeicdComboBox());
		this.add(getGakkozcdItemLabel());
		this.add(getHojnGakkozcdComboComPanel());
		this.add(getKhisbtknItemLabel());
		this.add(getKhisbtknComboBox());
		this.add(getBmnabncdItemLabel());
		this.add(getBmnabncdComboBox());
		this.add(getNaibthknItemLabel());
		this.add(getNaibthknButtonGroupPanel());
		this.add(getSyurynenItemLabel());
		this.add(getSyurynenSpinner());
		this.add(getSyurynenLabel());
		this.add(getMkustsknItemLabel());
		this.add(getMkustsknButtonGroupPanel());
	}

	/**
	 * 正課外・講座等制度区分ItemLabelを取得します.
	 *
	 * @return 正課外・講座等制度区分ItemLabel
	 */
	protected CItemLabel getSyhzeicdItemLabel() {
		if (syhzeicdItemLabel == null) {
			syhzeicdItemLabel = new CItemLabel();
			// The other item labels pass key strings to setMessage, but this one takes the name of
			// the CODE_SYHZEI category that also fills the combo box beside it.
			syhzeicdItemLabel.setMessage(KubunHojin.CODE_SYHZEI.getName());
			syhzeicdItemLabel.setLocation(new Point(6, 6));
		}
		return syhzeicdItemLabel;
	}

	/**
	 * 正課外・講座等制度区分コンボボックスを取得します。<br>
	 *
	 * @return 正課外・講座等制度区分コンボボックス
	 */
	protected CodeComboBox getSyhzeicdComboBox() {
		if (syhzeicdComboBox == null) {
			// The combo lists codes of the CODE_SYHZEI category with an empty first item. Its name
			// comes from the item label, which its getter configures on first use.
			syhzeicdComboBox = new CodeComboBox();
			syhzeicdComboBox.setCodeCategory(KubunHojin.CODE_SYHZEI);
			syhzeicdComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			syhzeicdComboBox.setDisplayFirstEmptyItem(true);
			syhzeicdComboBox.setMappingPropertyName("syhzeicd");
			syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());
		}
		return syhzeicdComboBox;
	}

	/**
	 * 学科コードItem Labelを取得します。
	 *
	 * @return 学科コードItem Label
	 */
	protected CItemLabel getGakkozcdItemLabel() {
		if (gakkozcdItemLabel == null) {
			gakkozcdItemLabel = new CItemLabel();
			gakkozcdItemLabel.setMessage("hojnukmu.ilabel.gakkozcd");
			gakkozcdItemLabel.setLocation(new Point(6, 33));
		}
		return gakkozcdItemLabel;
	}

	/**
	 * 学科コードコンボボックスを取得します。
	 *
	 * @return 学科コードコンボボックス
	 */
	protected GakkozcdComboBox getHojnGakkozcdComboComPanel() {
		if (hojnGakkozcdComboComPanel == null) {
			// The combo is built for KubunCommon.SYSTEM_KK and only given a location, so its size
			// is whatever its constructor sets. Unlike the other inputs, it gets no mapping
			// property name here.
			hojnGakkozcdComboComPanel = new GakkozcdComboBox(KubunCommon.SYSTEM_KK.getValue());
			hojnGakkozcdComboComPanel.setLocation(new Point(93, 33));
			hojnGakkozcdComboComPanel.setDisplayFirstEmptyItem(true);
			hojnGakkozcdComboComPanel.setName(getGakkozcdItemLabel().getText());
		}
		return hojnGakkozcdComboComPanel;
	}

	/**
	 * 企業情報回答依頼済管理ItemLabelを取得します。
	 *
	 * @return 企業情報回答依頼済管理ItemLabel
	 */
	protected CItemLabel getKhisbtknItemLabel() {
		if (khisbtknItemLabel == null) {
			khisbtknItemLabel = new CItemLabel();
			khisbtknItemLabel.setMessage("hojnukmu.ilabel.khisbtkn");
			khisbtknItemLabel.setLocation(new Point(6, 60));
		}
		return khisbtknItemLabel;
	}

	/**
	 * 企業情報回答依頼済管理コンボボックスを取得します。
	 *
	 * @return 企業情報回答依頼済管理コンボボックス
	 */
	protected KubunComboBox getKhisbtknComboBox() {
		if (khisbtknComboBox == null) {
			// This is a kubun combo rather than a code combo: its entries come from the KHISBTKN
			// kubun category, with an empty first item, and it maps to the khisbtkn property.
			khisbtknComboBox = new KubunComboBox();
			khisbtknComboBox.setKubunCategory(KubunHojinCategory.KHISBTKN);
			khisbtknComboBox.setBounds(new Rectangle(93, 60, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			khisbtknComboBox.setDisplayFirstEmptyItem(true);
			khisbtknComboBox.setMappingPropertyName("khisbtkn");
			khisbtknComboBox.setName(getKhisbtknItemLabel().getText());
		}
		return khisbtknComboBox;
	}

	/**
	 * 部門コードItem Labelを取得します。
	 *
	 * @return 部門コードItem Label
	 */
	protected CItemLabel getBmnabncdItemLabel() {
		if (bmnabncdItemLabel == null) {
			bmnabncdItemLabel = new CItemLabel();
			bmnabncdItemLabel.setMessage("hojnukmu.ilabel.bmnabncd");
			bmnabncdItemLabel.setLocation(new Point(6, 87));
		}
		return bmnabncdItemLabel;
	}

	/**
	 * 部門コードComboBoxを取得します。
	 *
	 * @return 部門コードComboBox
	 */
	protected CodeComboBox getBmnabncdComboBox() {
		if (bmnabncdComboBox == null) {
			bmnabncdComboBox = new CodeComboBox();
			// The entries come from the CODE_ZAIKJY code category, while the mapping property is
			// bmnabncd.
			bmnabncdComboBox.setCodeCategory(KubunHojin.CODE_ZAIKJY);
			bmnabncdComboBox.setBounds(new Rectangle(93, 87, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			bmnabncdComboBox.setDisplayFirstEmptyItem(true);
			bmnabncdComboBox.setMappingPropertyName("bmnabncd");
			bmnabncdComboBox.setName(getBmnabncdItemLabel().getText());
		}
		return bmnabncdComboBox;
	}

	/**
	 * 内定辞退確定管理ItemLabelを取得します。
	 *
	 * @return 内定辞退確定管理ItemLabel
	 */
	protected CItemLabel getNaibthknItemLabel() {
		if (naibthknItemLabel == null) {
			naibthknItemLabel = new CItemLabel();
			naibthknItemLabel.setLocation(new Point(6, 114));
			naibthknItemLabel.setMessage("hojnukmu.ilabel.naibthkn");
		}
		return naibthknItemLabel;
	}

	/**
	 * 内定辞退確定管理ButtonGroupを取得します。
	 *
	 * @return 内定辞退確定管理ButtonGroup
	 */
	protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
		if (naibthknButtonGroupPanel == null) {
			// A bordered 201 by 21 panel holds the TAIHTIKN_YES and TAIHTIKN_NO buttons and maps
			// as naibthkn. The NO button is the default here, the opposite of the mkustskn group.
			naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			naibthknButtonGroupPanel.setBounds(new Rectangle(93, 114, 201, 21));
			naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			naibthknButtonGroupPanel.add(getTaisyoRadioButton());
			naibthknButtonGroupPanel.add(getHitaisyoRadioButton());
			naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
			naibthknButtonGroupPanel.setDefaultSelectedButton(getHitaisyoRadioButton());
		}
		return naibthknButtonGroupPanel;
	}

	/**
	 * 対象ボタンを取得します。
	 *
	 * @return  対象ボタン
	 */
	protected KubunRadioButton getTaisyoRadioButton() {
		if (taisyoRadioButton == null) {
			// Bounds are relative to the group panel: a y of 3 and a height of 15 keep the button
			// inside the 21-high frame, and the x comes from the first toggle-button column
			// constant. The button shows the kubun's name and carries TAIHTIKN_YES.
			taisyoRadioButton = new KubunRadioButton();
			taisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			taisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			taisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
		}
		return taisyoRadioButton;
	}

	/**
	 * 非対象ボタンを取得します。
	 *
	 * @return  非対象ボタン
	 */
	protected KubunRadioButton getHitaisyoRadioButton() {
		if (hitaisyoRadioButton == null) {
			// Same size and row as the YES button, but placed at the second toggle-button column;
			// it carries TAIHTIKN_NO.
			hitaisyoRadioButton = new KubunRadioButton();
			hitaisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			hitaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			hitaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
		}
		return hitaisyoRadioButton;
	}

	/**
	 * 求人就労終了年月ItemLabelを取得します。
	 *
	 * @return 求人就労終了年月ItemLabel
	 */
	protected CItemLabel getSyurynenItemLabel() {
		if (syurynenItemLabel == null) {
			syurynenItemLabel = new CItemLabel();
			syurynenItemLabel.setMessage("hojnukmu.ilabel.syurynen");
			syurynenItemLabel.setLocation(new Point(6, 141));
		}
		return syurynenItemLabel;
	}

	/**
	 * 求人就労終了年月の年度スピナーを取得します。
	 * 元号は運用区分から決定します。
	 *
	 * @return 年度スピナー
	 */
	protected YearSpinnerPanel getSyurynenSpinner() {
		if (syurynenSpinner == null) {
			// The era type is computed only once, from the kubun getUnyou returns, when the
			// spinner is first created. A later change to the environment does not reach an
			// existing spinner.
			syurynenSpinner = new YearSpinnerPanel();
			syurynenSpinner.setName(getSyurynenItemLabel().getText());
			syurynenSpinner.setLocation(new Point(93, 141));
			syurynenSpinner.setMappingPropertyName("syurynen");
			syurynenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(getUnyou()));
		}
		return syurynenSpinner;
	}

	/**
	 * 「年度」ラベルを取得します。
	 *
	 * @return 「年度」ラベル
	 */
	protected CLabel getSyurynenLabel() {
		if (syurynenLabel == null) {
			syurynenLabel = new CLabel();
			// This label is placed at x 146, to the right of the spinner at x 93. The spinner gets
			// no width here, so if it grows wider than 53 units the two overlap.
			syurynenLabel.setMessage("hojnukmu.label.nendo");
			syurynenLabel.setBounds(new Rectangle(146,  141, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return syurynenLabel;
	}

	/**
	 * 募集辞退確定管理ItemLabelを取得します。
	 *
	 * @return 募集辞退確定管理ItemLabel
	 */
	protected CItemLabel getMkustsknItemLabel() {
		if (mkustsknItemLabel == null) {
			mkustsknItemLabel = new CItemLabel();
			mkustsknItemLabel.setLocation(new Point(6, 168));
			mkustsknItemLabel.setMessage("hojnukmu.ilabel.mkustskn");
		}
		return mkustsknItemLabel;
	}

	/**
	 * 募集辞退確定管理ButtonGroupを取得します。
	 *
	 * @return 募集辞退確定管理ButtonGroup
	 */
	protected ExclusiveButtonGroupPanel getMkustsknButtonGroupPanel() {
		if (mkustsknButtonGroupPanel == null) {
			// Same layout and buttons as the naibthkn group, but the TAIHTIKN_YES button is the
			// default and the mapping property is mkustskn.
			mkustsknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			mkustsknButtonGroupPanel.setBounds(new Rectangle(93, 168, 201, 21));
			mkustsknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			mkustsknButtonGroupPanel.add(getMkustsknTaisyoRadioButton());
			mkustsknButtonGroupPanel.add(getMkustsknHitaisyoRadioButton());
			mkustsknButtonGroupPanel.setMappingPropertyName("mkustskn");
			mkustsknButtonGroupPanel.setDefaultSelectedButton(getMkustsknTaisyoRadioButton());
		}
		return mkustsknButtonGroupPanel;
	}

	/**
	 * 対象ボタンを取得します。
	 *
	 * @return 対象ボタン
	 */
	protected KubunRadioButton getMkustsknTaisyoRadioButton() {
		if (mkustsknTaisyoRadioButton == null) {
			// These buttons are separate instances from the naibthkn ones, because a Swing
			// component can have only one parent. Their kubun values and columns match those
			// buttons.
			mkustsknTaisyoRadioButton = new KubunRadioButton();
			mkustsknTaisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mkustsknTaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			mkustsknTaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_YES);
		}
		return mkustsknTaisyoRadioButton;
	}

	/**
	 * 非対象ボタンを取得します。
	 *
	 * @return 非対象ボタン
	 */
	protected KubunRadioButton getMkustsknHitaisyoRadioButton() {
		if (mkustsknHitaisyoRadioButton == null) {
			mkustsknHitaisyoRadioButton = new KubunRadioButton();
			mkustsknHitaisyoRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			mkustsknHitaisyoRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			mkustsknHitaisyoRadioButton.setKubun(KubunHojin.TAIHTIKN_NO);
		}
		return mkustsknHitaisyoRadioButton;
	}


	/**
	 * 環境設定から運用区分を取得します。
	 *
	 * @return 運用区分
	 */
	protected Kubun getUnyou() {
		// Reads the UNYOU_KINOU setting from the current user's environment, with the string in
		// UNYOU passed as the default, and turns the result into a Kubun of the UNYOU category.
		EnvProperties env = UserManager.get().getEnv();
		String unyou = env.getString(KubunCommon.UNYOU_KINOU, UNYOU);
		return KubunCommonCategory.UNYOU.getKubun(unyou);
	}

	/**
	 * 画面の入力内容をリクエストにセットします。
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Every child is passed to SwingUtil, including the labels and the two group panels, and
		// the same request object that came in is returned.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 * レスポンスに基づいて特定のコンポーネントの状態を変更します。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Unlike the base info panel, this method does no cast or type check; the response goes to
		// SwingUtil as given, and the same object is returned.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		return response;
	}

}
