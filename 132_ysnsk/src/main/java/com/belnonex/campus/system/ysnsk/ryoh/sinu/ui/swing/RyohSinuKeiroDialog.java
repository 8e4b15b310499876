/*
 * Edits one route record (HKeiro) in a Swing dialog. Lazy getters build a split pane: the top
 * holds basic-info, station and amount/remark panels, and the bottom holds a message panel. The
 * two ticket-amount fields each have an include check box, and both feed calcKingaku, which keeps
 * the total label current through item and document listeners. Changing the round-trip combo box
 * halves or doubles both amounts and the distance. The determine button verifies the content pane,
 * copies fifteen components and the total into the target route, then disposes. Cancel, close and
 * the window close box dispose and raise the cancel flag instead.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.domain.entity.HKeiro;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.BorderFactory;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** 経路情報登録ダイアログ */
public class RyohSinuKeiroDialog extends AbstractSinseTabDialog
		implements StateVerifiable, ResponseMapper {

	/** シリアル・バージョン UID */
	private static final long serialVersionUID = 6402609377515766820L;

	/** 最小値 */
	private static final String KINGAKU_MINVALUE = "-999999999999";

	/** 掛、割数値 */
	private static final BigDecimal MULTIPLY_OR_DIVIDE = new BigDecimal("2");

	/** キャンセルフラグ */
	private boolean cancelFlg;

	// [Generated] 自動作成フィールド - 開始

	/** 基本内容パネル */
	private CPanel baseContentPanel;

	/** 経路詳細パネル */
	private CPanel keiroPanel;

	/** スプリットパネル */
	private JSplitPane bodySplitPane;

	/** メッセージ表示パネル */
	private MessagePanel messagePanel;

	/** 基本情報パネル */
	private CPanel baseInfoPanel;

	/** 移動日項目ラベル */
	private CItemLabel idodyItemLabel;

	/** 移動日入力パネル */
	private DateTextFieldPanel idodyDateTextFieldPanel;

	/** 移動手段項目ラベル */
	private CItemLabel idosyudnItemLabel;

	/** 移動手段 */
	private CTextField idosyudnTextField;

	/** 移動手段ラベル */
	private CLabel idosyudnLabel;

	/** 往復区分項目ラベル */
	private CItemLabel oufukuknItemLabel;

	/** 往復区分コンボボックス */
	private KubunComboBox oufukuknComboBox;

	/** 駅ﾘｽﾄ */
	private CPanel stationInfoPanel;

	/** 出発駅項目ラベル */
	private CItemLabel idokknFItemLabel;

	/** 出発駅入力欄 */
	private CTextField idokknFTextField;

	/** 到着駅項目ラベル */
	private CItemLabel idokknTItemLabel;

	/** 到着駅入力欄 */
	private CTextField idokknTTextField;

	/** 金額備考情報パネル */
	private CPanel kingakubikoInfoPanel;

	/** 乗車券項目ラベル */
	private CItemLabel jousykenItemLabel;

	/** 乗車券金額パネル */
	private KingakuPanel jousykenKingakuPanel;

	/** 乗車券含むチックボックス */
	private CCheckBox jkincludeCheckBox;

	/** 特急券項目ラベル */
	private CItemLabel tokkykenItemLabel;

	/** 特急券含むチックボックス */
	private CCheckBox tkincludeCheckBox;

	/** 特急券金額パネル */
	private KingakuPanel tokkykenKingakuPanel;

	/** 合計金額項目ラベル */
	private CItemLabel kingakuItemLabel;

	/** 金額 */
	private NumberLabel<BigDecimal> kingakuLabel;

	/** 乗車種別項目ラベル */
	private CItemLabel jousyubtItemLabel;

	/** 乗車種別入力欄 */
	private CTextField jousyubtTextField;

	/** 席種区分項目ラベル */
	private CItemLabel seksyuknItemLabel;

	/** 席種区分コンボボックス */
	private KubunComboBox seksyuknComboBox;

	/** 席種区分入力欄 */
	private CTextField seksyubtTextField;

	/** 距離項目ラベル */
	private CItemLabel kyoriItemLabel;

	/** 距離 */
	private NumTextField kyoriNumTextField;

	/** km */
	private CLabel kmLabel;

	/** 定期項目ラベル */
	private CItemLabel teikiflgItemLabel;

	/** 定期パネル */
	private CPanel teikiflgPanel;

	/** 定期チックボックス */
	private CCheckBox teikiflgCheckBox;

	/** 備考項目ラベル */
	private CItemLabel remarkItemLabel;

	/** 備考入力欄 */
	private CTextField remarkTextField;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** 決定ボタン */
	private CButton determineButton;

	/** 閉じるボタン */
	private CButton closeButton;

	// [Generated] 自動作成フィールド - 終了

	/** 処理対象経路 */
	private HKeiro targetKeiro;

	/**
	 * コンストラクタ.
	 */
	public RyohSinuKeiroDialog() {
		// The no-argument and owner-only constructors leave targetKeiro null, so setTargetKeiro
		// must be called before the determine button is pressed, because determineButtonAction
		// maps into the target and calls setKingaku on it.
		initialize();
	}

	/**
	 * コンストラクタ.
	 *
	 * @param owner
	 *            親フレーム
	 */
	public RyohSinuKeiroDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * コンストラクタ.
	 *
	 * @param owner
	 *            親フレーム
	 * @param keiro
	 *            編集対象経路
	 * @param dialogTitle
	 *            ダイアログタイトル
	 */
	public RyohSinuKeiroDialog(Frame owner, HKeiro keiro, String dialogTitle) {
		super(owner);
		// The title is set before initialize builds the components, and the target route is stored
		// only after initialize, so construction never reads or writes the route.
		this.setTitle(dialogTitle);
		initialize();
		this.setTargetKeiro(keiro);
	}

	/**
	 * コンポーネント初期化<br>
	 * 画面サイズ、デフォルトクローズオペレーションを設定します。
	 */
	protected void initialize() {
		// 画面サイズ
		this.setSize(new Dimension(517, 590));
		// デフォルトクローズオペレーション
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// 基本内容パネル
		this.setContentPane(getBaseContentPanel());
		// The setContentPane call above has already built every component through the lazy
		// getters, including the message panel that registers itself as message viewer, so the
		// listener wiring below and determineButtonAction can rely on all of them existing.
		this.addWindowListener(new WindowAdapter() {
			/** {@inheritDoc} */
			public void windowClosing(WindowEvent e) {
				// Closing by the window frame is treated like cancel: the dialog is disposed and
				// the cancel flag raised. The determine path disposes without touching the flag,
				// so isCancelFlg tells the two outcomes apart.
				RyohSinuKeiroDialog.this.dispose();
				RyohSinuKeiroDialog.this.setCancelFlg(true);
			}
		});

		// 乗車券初期化
		this.changeJosykenEnabled(ItemEvent.DESELECTED);
		// 金額表示初期化
		this.getKingakuLabel().setValue(new BigDecimal("0"));

		// From here on, every insertion or removal in either amount field's document recomputes
		// the total through calcKingaku; the initial state above (ticket panel enabled, total 0)
		// is set before these listeners exist.
		this.defineJosyakenPanelListener();
		this.defineTokkyukenPanelListener();
	}

	/**
	 * 基本内容パネルを取得.
	 *
	 * @return 基本内容パネル
	 */
	protected CPanel getBaseContentPanel() {
		// Like every getter in this class, this builds its component on the first call and returns
		// the same instance afterwards; positions come from the setLocation, setSize or setBounds
		// calls made on each child.
		if (this.baseContentPanel == null) {
			this.baseContentPanel = new CPanel();
			this.baseContentPanel.add(getBodySplitPane(), null);
		}
		return this.baseContentPanel;
	}

	/**
	 * スプリットパネルを取得.
	 *
	 * @return スプリットパネル
	 */
	protected JSplitPane getBodySplitPane() {
		if (this.bodySplitPane == null) {
			this.bodySplitPane = new JSplitPane();
			this.bodySplitPane.setDividerSize(4);
			// The divider is fixed at 486 pixels and the split pane is disabled so it stays there;
			// the top side is the route form and the bottom side the message panel.
			this.bodySplitPane.setDividerLocation(486);
			this.bodySplitPane.setEnabled(false);
			this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.bodySplitPane.setSize(new Dimension(513, 560));
			this.bodySplitPane.setTopComponent(getKeiroPanel());
			this.bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return this.bodySplitPane;
	}

	/**
	 * 経路詳細パネルを取得.
	 *
	 * @return 経路詳細パネル
	 */
	protected CPanel getKeiroPanel() {
		if (keiroPanel == null) {
			keiroPanel = new CPanel();
			keiroPanel.add(getBaseInfoPanel(), null);
			keiroPanel.add(getStationInfoPanel(), null);
			keiroPanel.add(getKingakubikoInfoPanel(), null);
			// Only cancel and determine are added here; the close button joins this panel only in
			// changeDisplayReference, which also hides these two.
			keiroPanel.add(getCancelButton(), null);
			keiroPanel.add(getDetermineButton(), null);
		}
		return keiroPanel;
	}

	/**
	 * 基本情報パネルを取得.
	 *
	 * @return 基本情報パネル
	 */
	public CPanel getBaseInfoPanel() {
		if (this.baseInfoPanel == null) {
			this.baseInfoPanel = new CPanel();
			// The three titled panels are stacked at y 6, 108 and 183 with heights 99, 72 and 261,
			// all 495 wide, leaving the button row at y 453 below them.
			this.baseInfoPanel.setTitleLetterMessage("ryohsinu.pritle.baseinfo");
			this.baseInfoPanel.setSize(new Dimension(495, 99));
			this.baseInfoPanel.setLocation(new java.awt.Point(9, 6));
			this.baseInfoPanel.add(getIdodyItemLabel(), null);
			this.baseInfoPanel.add(getIdodyDateTextFieldPanel(), null);
			this.baseInfoPanel.add(getIdosyudnItemLabel(), null);
			this.baseInfoPanel.add(getIdosyudnTextField(), null);
			this.baseInfoPanel.add(getIdosyudnLabel(), null);
			this.baseInfoPanel.add(getOufukuknItemLabel(), null);
			this.baseInfoPanel.add(getOufukuknComboBox(), null);
		}
		return this.baseInfoPanel;
	}

	/**
	 * 移動日項目ラベルを取得.
	 *
	 * @return 移動日項目ラベル
	 */
	protected CItemLabel getIdodyItemLabel() {
		if (this.idodyItemLabel == null) {
			this.idodyItemLabel = new CItemLabel();
			this.idodyItemLabel
					.setLocation(new java.awt.Point(6, 15));
			this.idodyItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idodyItemLabel.setMessage("ryohsinu.ilabel.idody");
		}
		return this.idodyItemLabel;
	}

	/**
	 * 移動日入力パネルを取得.
	 *
	 * @return 移動日入力パネル
	 */
	protected DateTextFieldPanel getIdodyDateTextFieldPanel() {
		if (this.idodyDateTextFieldPanel == null) {
			this.idodyDateTextFieldPanel = new DateTextFieldPanel();
			this.idodyDateTextFieldPanel
					.setLocation(new java.awt.Point(123, 15));
			// Each input takes the same message as its item label. Its mapping property name ties
			// it to the route property used by the mapping calls in determineButtonAction and
			// mappingFromResponse.
			this.idodyDateTextFieldPanel.setMessage(getIdodyItemLabel()
					.getMessage());
			this.idodyDateTextFieldPanel.setMappingPropertyName("idody");
			this.idodyDateTextFieldPanel.setEraType(ExtendDateUtil
					.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
		}
		return this.idodyDateTextFieldPanel;
	}

	/**
	 * 移動手段項目ラベルを取得.
	 *
	 * @return 移動手段項目ラベル
	 */
	protected CItemLabel getIdosyudnItemLabel() {
		if (this.idosyudnItemLabel == null) {
			this.idosyudnItemLabel = new CItemLabel();
			this.idosyudnItemLabel
					.setLocation(new java.awt.Point(6, 42));
			this.idosyudnItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idosyudnItemLabel.setMessage("ryohsinu.ilabel.idosyudn");
		}
		return this.idosyudnItemLabel;
	}

	/**
	 * 移動手段を取得.
	 *
	 * @return 移動手段
	 */
	protected CTextField getIdosyudnTextField() {
		if (this.idosyudnTextField == null) {
			this.idosyudnTextField = new CTextField();
			this.idosyudnTextField
					.setLocation(new java.awt.Point(123, 42));
			this.idosyudnTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idosyudnTextField.setMessage(getIdosyudnItemLabel()
					.getMessage());
			this.idosyudnTextField.setKanjiInputMode(true);
			this.idosyudnTextField.setMappingPropertyName("idosyudn");
			// Travel-means input is kanji mode and limited to 10 characters; it is not marked
			// required, unlike the round-trip division and both stations.
			this.idosyudnTextField.setLimitLength(10);
		}
		return this.idosyudnTextField;
	}

	/**
	 * 移動手段ラベル項目ラベルを取得.
	 *
	 * @return 移動手段ラベル項目ラベル
	 */
	public CLabel getIdosyudnLabel() {
		if (this.idosyudnLabel == null) {
			this.idosyudnLabel = new CLabel();
			this.idosyudnLabel.setSize(new Dimension(200, 21));
			this.idosyudnLabel.setLocation(new java.awt.Point(257, 42));
			// Unlike the other labels, this explanatory text is resolved at once through
			// MessageManager and set as plain text rather than through setMessage.
			this.idosyudnLabel.setText(MessageManager.getMessage("ryohsinu.label.idosyudn"));
		}
		return this.idosyudnLabel;
	}

	/**
	 * 往復区分項目ラベルを取得.
	 *
	 * @return 往復区分項目ラベル
	 */
	protected CItemLabel getOufukuknItemLabel() {
		if (this.oufukuknItemLabel == null) {
			this.oufukuknItemLabel = new CItemLabel();
			this.oufukuknItemLabel
					.setLocation(new java.awt.Point(6, 69));
			this.oufukuknItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.oufukuknItemLabel.setMessage("ryohsinu.ilabel.oufukukn");
		}
		return this.oufukuknItemLabel;
	}

	/**
	 * 往復区分コンボボックスを取得.
	 *
	 * @return 往復区分コンボボックス
	 */
	protected KubunComboBox getOufukuknComboBox() {
		if (this.oufukuknComboBox == null) {
			this.oufukuknComboBox = new KubunComboBox();
			this.oufukuknComboBox.setLocation(new java.awt.Point(123, 69));
			this.oufukuknComboBox
					.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The list starts with an empty first item and the box is marked input-required, so
			// leaving it on that item is caught by the verify pass on determine.
			this.oufukuknComboBox.setDisplayFirstEmptyItem(true);
			// プロパティー定義
			this.oufukuknComboBox.setMessage(getOufukuknItemLabel()
					.getMessage());
			this.oufukuknComboBox
					.setKubunCategory(KubunYsnskCategory.OUFUKU);
			this.oufukuknComboBox.setMappingPropertyName("oufukukn");
			this.oufukuknComboBox.setInputRequired(true);
			// 往復区分変更時、往復 or 片道による金額計算
			this.oufukuknComboBox.addItemListener(new ItemListener() {
				/** {@inheritDoc} */
				public void itemStateChanged(ItemEvent e) {
					// A switch fires a DESELECTED event for the old item and a SELECTED event for
					// the new one. The inner test keeps only the event whose item differs from the
					// current selection, so changeOufukuCalc runs once per switch, not twice.
					// Events whose item has empty text are ignored, so leaving an item with empty
					// text never rescales the values. isSelected() on the combo box must also be
					// true.
					if (StringUtil.notEmpty(e.getItem().toString()) && getOufukuknComboBox().isSelected()) {
						if (!e.getItem().equals(getOufukuknComboBox().getSelectedItem())) {
							changeOufukuCalc();
						}
					}
				}
			});
		}
		return this.oufukuknComboBox;
	}

	/**
	 * 選択した往復区分へ変更し得る各金額項目の計算を行う.<br>
	 * 選択された往復区分が片道の場合、各金額項目を割2する。<br>
	 * 往復の場合は、掛２する。<br>
	 */
	protected void changeOufukuCalc() {
		// An empty amount or distance field yields null here; nulls skip both branches and are
		// written back as null, so empty fields stay empty.
		BigDecimal jousykenKingaku = getJousykenKingakuPanel()
				.getKingakuNumTextField().getValue();
		BigDecimal tokkyukenKingaku = getTokkykenKingakuPanel()
				.getKingakuNumTextField().getValue();
		BigDecimal kyori = getKyoriNumTextField().getValue();
		String oufukukn = getOufukuknComboBox().getSelectedKubun().getValue();
		// One-way halves and truncates toward zero: amounts keep no decimals (1235 becomes 617, -7
		// becomes -3) and the distance keeps one (12.3 gives 6.15, truncated to 6.1).
		if (KubunYsnsk.OUFUKU_KATAMICHI.valueEquals(oufukukn)) {
			if (jousykenKingaku != null)
				jousykenKingaku = jousykenKingaku.divide(MULTIPLY_OR_DIVIDE, 0, BigDecimal.ROUND_DOWN);
			if (tokkyukenKingaku != null)
				tokkyukenKingaku = tokkyukenKingaku.divide(MULTIPLY_OR_DIVIDE, 0, BigDecimal.ROUND_DOWN);
			if (kyori != null)
				kyori = kyori.divide(MULTIPLY_OR_DIVIDE, 1, BigDecimal.ROUND_DOWN);
		}
		// Round-trip doubles exactly: 617 becomes 1234 and 6.1 becomes 12.2, so one-way followed
		// by round-trip can lose one unit. Any other division value leaves the numbers unchanged.
		if (KubunYsnsk.OUFUKU_OUFUKU.valueEquals(oufukukn)) {
			if (jousykenKingaku != null)
				jousykenKingaku = jousykenKingaku.multiply(MULTIPLY_OR_DIVIDE);
			if (tokkyukenKingaku != null)
				tokkyukenKingaku = tokkyukenKingaku.multiply(MULTIPLY_OR_DIVIDE);
			if (kyori != null)
				kyori = kyori.multiply(MULTIPLY_OR_DIVIDE);
		}
		// All three values are written back even when unchanged. The total label is not set here;
		// it depends on calcKingaku being triggered by the document listeners on the two amount
		// fields.
		getJousykenKingakuPanel().getKingakuNumTextField().setValue(jousykenKingaku);
		getTokkykenKingakuPanel().getKingakuNumTextField().setValue(tokkyukenKingaku);
		getKyoriNumTextField().setValue(kyori);
	}

	/**
	 * 駅リストパネルを取得.
	 *
	 * @return 駅リストパネル
	 */
	public CPanel getStationInfoPanel() {
		if (this.stationInfoPanel == null) {
			this.stationInfoPanel = new CPanel();
			this.stationInfoPanel.setTitleLetterMessage("ryohsinu.pritle.stationinfo");
			this.stationInfoPanel.setSize(new Dimension(495, 72));
			this.stationInfoPanel.setLocation(new java.awt.Point(9, 108));
			this.stationInfoPanel.add(getIdokknFItemLabel(), null);
			this.stationInfoPanel.add(getIdokknFTextField(), null);
			this.stationInfoPanel.add(getIdokknTItemLabel(), null);
			this.stationInfoPanel.add(getIdokknTTextField(), null);
		}
		return this.stationInfoPanel;
	}

	/**
	 * 出発駅項目ラベルを取得.
	 *
	 * @return 出発駅項目ラベル
	 */
	protected CItemLabel getIdokknFItemLabel() {
		if (this.idokknFItemLabel == null) {
			this.idokknFItemLabel = new CItemLabel();
			this.idokknFItemLabel
					.setLocation(new java.awt.Point(6, 15));
			this.idokknFItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idokknFItemLabel.setMessage("ryohsinu.ilabel.idokknF");
		}
		return this.idokknFItemLabel;
	}

	/**
	 * 出発駅入力欄を取得.
	 *
	 * @return 出発駅入力欄
	 */
	protected CTextField getIdokknFTextField() {
		if (this.idokknFTextField == null) {
			this.idokknFTextField = new CTextField();
			this.idokknFTextField
					.setLocation(new java.awt.Point(123, 15));
			this.idokknFTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idokknFTextField.setMessage(getIdokknFItemLabel()
					.getMessage());
			this.idokknFTextField.setKanjiInputMode(true);
			this.idokknFTextField.setMappingPropertyName("idokknF");
			this.idokknFTextField.setLimitLength(30);
			// Departure and arrival are both kanji-mode, capped at 30 characters and marked
			// input-required for verify.
			this.idokknFTextField.setInputRequired(true);
		}
		return this.idokknFTextField;
	}

	/**
	 * 到着駅項目ラベルを取得.
	 *
	 * @return 到着駅項目ラベル
	 */
	protected CItemLabel getIdokknTItemLabel() {
		if (this.idokknTItemLabel == null) {
			this.idokknTItemLabel = new CItemLabel();
			this.idokknTItemLabel
					.setLocation(new java.awt.Point(6, 42));
			this.idokknTItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idokknTItemLabel.setMessage("ryohsinu.ilabel.idokknT");
		}
		return this.idokknTItemLabel;
	}

	/**
	 * 到着駅入力欄を取得.
	 *
	 * @return 到着駅入力欄
	 */
	protected CTextField getIdokknTTextField() {
		if (this.idokknTTextField == null) {
			this.idokknTTextField = new CTextField();
			this.idokknTTextField
					.setLocation(new java.awt.Point(123, 42));
			this.idokknTTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.idokknTTextField.setMessage(getIdokknTItemLabel()
					.getMessage());
			this.idokknTTextField.setKanjiInputMode(true);
			this.idokknTTextField.setMappingPropertyName("idokknT");
			this.idokknTTextField.setLimitLength(30);
			this.idokknTTextField.setInputRequired(true);
		}
		return this.idokknTTextField;
	}

	/**
	 * 金額備考情報パネルを取得.
	 *
	 * @return 金額備考情報パネル
	 */
	public CPanel getKingakubikoInfoPanel() {
		if (this.kingakubikoInfoPanel == null) {
			this.kingakubikoInfoPanel = new CPanel();
			// Rows in this panel are 27 pixels apart (y 15, 42, 69, 96, 123, 150, 177, 204, 231).
			// The seat free-text field sits alone at 150, under the seat-class combo box, with no
			// item label of its own.
			this.kingakubikoInfoPanel.setTitleLetterMessage("ryohsinu.pritle.kingakubikoinfo");
			this.kingakubikoInfoPanel.setSize(new Dimension(495, 261));
			this.kingakubikoInfoPanel.setLocation(new java.awt.Point(9, 183));
			this.kingakubikoInfoPanel.add(getJousykenItemLabel(), null);
			this.kingakubikoInfoPanel.add(getJousykenKingakuPanel(), null);
			this.kingakubikoInfoPanel.add(getJkIncludeCheckBox(), null);
			this.kingakubikoInfoPanel.add(getTokkykenItemLabel(), null);
			this.kingakubikoInfoPanel.add(getTokkykenKingakuPanel(), null);
			this.kingakubikoInfoPanel.add(getTkIncludeCheckBox(), null);
			this.kingakubikoInfoPanel.add(getKingakuItemLabel(), null);
			this.kingakubikoInfoPanel.add(getKingakuLabel(), null);
			this.kingakubikoInfoPanel.add(getJousyubtItemLabel(), null);
			this.kingakubikoInfoPanel.add(getJousyubtTextField(), null);
			this.kingakubikoInfoPanel.add(getSeksyuknItemLabel(), null);
			this.kingakubikoInfoPanel.add(getSeksyuknComboBox(), null);
			this.kingakubikoInfoPanel.add(getSeksyubtTextField(), null);
			this.kingakubikoInfoPanel.add(getKyoriItemLabel(), null);
			this.kingakubikoInfoPanel.add(getKyoriNumTextField(), null);
			this.kingakubikoInfoPanel.add(getKmLabel(), null);
			this.kingakubikoInfoPanel.add(getTeikiflgItemLabel(), null);
			this.kingakubikoInfoPanel.add(getTeikiflgPanell(), null);
			this.kingakubikoInfoPanel.add(getRemarkItemLabel(), null);
			this.kingakubikoInfoPanel.add(getRemarkTextField(), null);
		}
		return this.kingakubikoInfoPanel;
	}

	/**
	 * 乗車券項目ラベルを取得.
	 *
	 * @return 乗車券項目ラベル
	 */
	protected CItemLabel getJousykenItemLabel() {
		if (this.jousykenItemLabel == null) {
			this.jousykenItemLabel = new CItemLabel();
			this.jousykenItemLabel
					.setLocation(new java.awt.Point(6, 15));
			this.jousykenItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.jousykenItemLabel.setMessage("ryohsinu.ilabel.jousyken");
		}
		return this.jousykenItemLabel;
	}

	/**
	 * 乗車券金額パネルを取得.
	 *
	 * @return 乗車券金額パネル
	 */
	protected KingakuPanel getJousykenKingakuPanel() {
		if (this.jousykenKingakuPanel == null) {
			this.jousykenKingakuPanel = new KingakuPanel();
			this.jousykenKingakuPanel.setName(getJousykenItemLabel().getText());
			this.jousykenKingakuPanel
					.setLocation(new java.awt.Point(123, 15));
			this.jousykenKingakuPanel.setMappingPropertyName("jousyken");
			// Ticket amounts accept negatives down to -999999999999, so calcKingaku and
			// changeOufukuCalc must handle signed values; for example, -7 halves to -3.
			this.jousykenKingakuPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
			this.jousykenKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
		}
		return this.jousykenKingakuPanel;
	}

	/**
	 * 乗車券含むチックボックスを取得.
	 *
	 * @return 乗車券含むチックボックス
	 */
	protected CCheckBox getJkIncludeCheckBox() {
		if (this.jkincludeCheckBox == null) {
			this.jkincludeCheckBox = new CCheckBox();
			// When checked, the box maps TAISYOU_YES to jkincflg; when unchecked, it maps null.
			this.jkincludeCheckBox.setSelected(false);
			this.jkincludeCheckBox.setMessage("ryohsinu.label.include");
			this.jkincludeCheckBox.setSize(new Dimension(171, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.jkincludeCheckBox.setLocation(new java.awt.Point(252, 15));
			this.jkincludeCheckBox.setMappingPropertyName("jkincflg");
			this.jkincludeCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.jkincludeCheckBox.setUncheckedValue(null);
			this.jkincludeCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// changeJosykenEnabled runs first, so checking the box clears the amount
					// before the total is recomputed. calcKingaku is then called explicitly
					// because unchecking leaves the text untouched and fires no document event.
					changeJosykenEnabled(e.getStateChange());
					calcKingaku();
				}
			});
		}
		return this.jkincludeCheckBox;
	}

	/**
	 * チックボックスの状態より、乗車券金額入力欄の入力可能／不可を制御する.
	 *
	 * @param value
	 *            ItemEvent#SELECTED OR ItemEvent#DESELECTED
	 */
	protected void changeJosykenEnabled(int value) {
		// SELECTED disables and clears the amount panel. Any other state re-enables it without
		// restoring the cleared amount, so the user must enter it again. initialize calls this
		// with DESELECTED so the field starts enabled.
		getJousykenKingakuPanel().setEnabled(value != ItemEvent.SELECTED);
		if (value == ItemEvent.SELECTED) {
			getJousykenKingakuPanel().setValue(null);
		}
	}

	/**
	 * 特急券ラベルを取得.
	 *
	 * @return 特急券ラベル
	 */
	protected CItemLabel getTokkykenItemLabel() {
		if (this.tokkykenItemLabel == null) {
			this.tokkykenItemLabel = new CItemLabel();
			this.tokkykenItemLabel
					.setLocation(new java.awt.Point(6, 42));
			this.tokkykenItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.tokkykenItemLabel.setMessage("ryohsinu.ilabel.tokkyken");
		}
		return this.tokkykenItemLabel;
	}

	/**
	 * 特急券金額パネルを取得.
	 *
	 * @return 特急券金額パネル
	 */
	protected KingakuPanel getTokkykenKingakuPanel() {
		if (this.tokkykenKingakuPanel == null) {
			this.tokkykenKingakuPanel = new KingakuPanel();
			this.tokkykenKingakuPanel.setName(getTokkykenItemLabel().getText());
			this.tokkykenKingakuPanel
					.setLocation(new java.awt.Point(123, 42));
			this.tokkykenKingakuPanel.setMappingPropertyName("tokkyken");
			this.tokkykenKingakuPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
			this.tokkykenKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
		}
		return this.tokkykenKingakuPanel;
	}

	/**
	 * 特急券含むチックボックスを取得.
	 *
	 * @return 特急券含むチックボックス
	 */
	protected CCheckBox getTkIncludeCheckBox() {
		if (this.tkincludeCheckBox == null) {
			this.tkincludeCheckBox = new CCheckBox();
			this.tkincludeCheckBox.setSelected(false);
			this.tkincludeCheckBox.setMessage("ryohsinu.label.include");
			this.tkincludeCheckBox.setSize(new Dimension(171, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.tkincludeCheckBox.setLocation(new java.awt.Point(252, 42));
			this.tkincludeCheckBox.setMappingPropertyName("tkincflg");
			// Same mapping rule as the ticket include box: TAISYOU_YES under tkincflg when
			// checked, null when unchecked.
			this.tkincludeCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.tkincludeCheckBox.setUncheckedValue(null);
			this.tkincludeCheckBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// As with the ticket box, the clear happens first and calcKingaku is called
					// explicitly so that unchecking also refreshes the total.
					changeTokkykenEnabled(e.getStateChange());
					calcKingaku();
				}
			});
		}
		return this.tkincludeCheckBox;
	}

	/**
	 * チックボックスの状態より、特急券入力欄の入力可能／不可を制御する.
	 *
	 * @param value
	 *            ItemEvent#SELECTED OR ItemEvent#DESELECTED
	 */
	protected void changeTokkykenEnabled(int value) {
		// Mirrors changeJosykenEnabled for the express-ticket panel: SELECTED disables and empties
		// it, and anything else re-enables it with whatever text it then holds.
		getTokkykenKingakuPanel().setEnabled(value != ItemEvent.SELECTED);
		if (value == ItemEvent.SELECTED) {
			getTokkykenKingakuPanel().setValue(null);
		}
	}

	/**
	 * 合計金額項目ラベルを取得.
	 *
	 * @return 合計金額項目ラベル
	 */
	protected CItemLabel getKingakuItemLabel() {
		if (this.kingakuItemLabel == null) {
			this.kingakuItemLabel = new CItemLabel();
			this.kingakuItemLabel
					.setLocation(new java.awt.Point(6, 69));
			this.kingakuItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kingakuItemLabel.setMessage("ryohsinu.ilabel.koutsutotalgak");
		}
		return this.kingakuItemLabel;
	}

	/**
	 * 金額を取得.
	 *
	 * @return 金額
	 */
	@SuppressWarnings("unchecked")
	protected NumberLabel<BigDecimal> getKingakuLabel() {
		if (this.kingakuLabel == null) {
			// The raw NumberLabel constructor is why unchecked warnings are suppressed. The label
			// is display-only: calcKingaku and mappingFromResponse set it, and
			// determineButtonAction copies it to the route separately because it is not in the
			// mapping arrays.
			this.kingakuLabel = new NumberLabel();
			this.kingakuLabel
					.setLocation(new java.awt.Point(123, 69));
			this.kingakuLabel
					.setSize(new Dimension(115, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kingakuLabel.setComma(true);
			this.kingakuLabel.setAppendYen(true);
			this.kingakuLabel.setDispZero(true);
			this.kingakuLabel.setHorizontalAlignment(NumberLabel.RIGHT);
		}
		return this.kingakuLabel;
	}

	/**
	 * 乗車種別項目ラベルを取得.
	 *
	 * @return 乗車種別項目ラベル
	 */
	protected CItemLabel getJousyubtItemLabel() {
		if (this.jousyubtItemLabel == null) {
			this.jousyubtItemLabel = new CItemLabel();
			this.jousyubtItemLabel
					.setLocation(new java.awt.Point(6, 96));
			this.jousyubtItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.jousyubtItemLabel.setMessage("ryohsinu.ilabel.jousyubt");
		}
		return this.jousyubtItemLabel;
	}

	/**
	 * 乗車種別入力を取得.
	 *
	 * @return 乗車種別入力
	 */
	protected CTextField getJousyubtTextField() {
		if (this.jousyubtTextField == null) {
			this.jousyubtTextField = new CTextField();
			this.jousyubtTextField
					.setLocation(new java.awt.Point(123, 96));
			this.jousyubtTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.jousyubtTextField.setMessage(getJousyubtItemLabel()
					.getMessage());
			this.jousyubtTextField.setKanjiInputMode(true);
			this.jousyubtTextField.setMappingPropertyName("jousyubt");
			this.jousyubtTextField.setLimitLength(30);
		}
		return this.jousyubtTextField;
	}

	/**
	 * 席種区分項目ラベルを取得.
	 *
	 * @return 席種区分項目ラベル
	 */
	protected CItemLabel getSeksyuknItemLabel() {
		if (this.seksyuknItemLabel == null) {
			this.seksyuknItemLabel = new CItemLabel();
			this.seksyuknItemLabel
					.setLocation(new java.awt.Point(6, 123));
			this.seksyuknItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.seksyuknItemLabel.setMessage("ryohsinu.ilabel.seksyukn");
		}
		return this.seksyuknItemLabel;
	}

	/**
	 * 席種区分コンボボックスを取得.
	 *
	 * @return 席種区分コンボボックス
	 */
	protected KubunComboBox getSeksyuknComboBox() {
		if (this.seksyuknComboBox == null) {
			this.seksyuknComboBox = new KubunComboBox();
			this.seksyuknComboBox.setLocation(new java.awt.Point(123, 123));
			this.seksyuknComboBox
					.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.seksyuknComboBox.setMessage(getSeksyuknItemLabel()
					.getMessage());
			this.seksyuknComboBox
					.setKubunCategory(KubunYsnskCategory.SEKISYUBETU);
			this.seksyuknComboBox.setMappingPropertyName("seksyukn");
			this.seksyuknComboBox.setDisplayFirstEmptyItem(true);
			this.seksyuknComboBox
					.addItemListener(new java.awt.event.ItemListener() {
						public void itemStateChanged(java.awt.event.ItemEvent e) {
							seksyuknComboBoxItemStateChanged();
						}
					});
		}
		return this.seksyuknComboBox;
	}

	/**
	 * 席種区分コンボボックスが選択されたときの処理.<br>
	 * 席種区分コンボボックスの選択状態による席種区分テキストボックスのenable設定を行う.
	 */
	protected void seksyuknComboBoxItemStateChanged() {
		// When isDisplayEnabled() is false, the enable states are left as they are.
		if (!isDisplayEnabled()) {
			return;
		}
		// Otherwise, a seat class reported by isInputed() disables the free-text field, and
		// returning to no class re-enables it. Together with seksyubtTextFieldInsertUpdate, this
		// lets only one of the two be filled in.
		this.getSeksyubtTextField().setEnabled(!this.getSeksyuknComboBox().isInputed());
	}

	/**
	 * 席種区分テキストフィールドを取得.
	 *
	 * @return 席種区分テキストフィールド
	 */
	protected CTextField getSeksyubtTextField() {
		if (this.seksyubtTextField == null) {
			this.seksyubtTextField = new CTextField();
			this.seksyubtTextField
					.setLocation(new java.awt.Point(123, 150));
			this.seksyubtTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_30.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The free-text field reuses the seat-class item label's message because it has no
			// label of its own.
			this.seksyubtTextField.setMessage(getSeksyuknItemLabel()
					.getMessage());
			this.seksyubtTextField.setKanjiInputMode(true);
			this.seksyubtTextField.setMappingPropertyName("seksyubt");
			this.seksyubtTextField.setLimitLength(30);
			// Insertions and removals both run the same handler, so typing the first character and
			// deleting the last both toggle the combo box; attribute-only changes are ignored.
			this.seksyubtTextField.getDocument().addDocumentListener(
					new DocumentListener() {
						public void insertUpdate(DocumentEvent e) {
							seksyubtTextFieldInsertUpdate();
						}
						public void removeUpdate(DocumentEvent e) {
							seksyubtTextFieldInsertUpdate();
						}
						public void changedUpdate(DocumentEvent e) {}
					});
		}
		return this.seksyubtTextField;
	}

	/**
	 * 席種区分テキストフィールドへの文字入力/削除時の処理.<br>
	 * 入力の有無による席種区分コンボボックスのenable設定を行う.
	 */
	protected void seksyubtTextFieldInsertUpdate() {
		if (!isDisplayEnabled()) {
			return;
		}
		// Any text disables the seat-class combo box, and clearing the text enables it again.
		// Example: typing one letter disables the box, and deleting it re-enables the box.
		this.getSeksyuknComboBox().setEnabled(StringUtil.isEmpty(this.getSeksyubtTextField().getText()));
	}

	/**
	 * 距離項目ラベルを取得.
	 *
	 * @return 距離項目ラベル
	 */
	protected CItemLabel getKyoriItemLabel() {
		if (this.kyoriItemLabel == null) {
			this.kyoriItemLabel = new CItemLabel();
			this.kyoriItemLabel
					.setLocation(new java.awt.Point(6, 177));
			this.kyoriItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kyoriItemLabel.setMessage("ryohsinu.ilabel.kyori");
		}
		return this.kyoriItemLabel;
	}

	/**
	 * 距離テキストフィールドを取得.
	 *
	 * @return 距離テキストフィールド
	 */
	protected NumTextField getKyoriNumTextField() {
		if (this.kyoriNumTextField == null) {
			this.kyoriNumTextField = new NumTextField();
			this.kyoriNumTextField.setName(getKyoriItemLabel().getText());
			this.kyoriNumTextField
					.setLocation(new java.awt.Point(123, 177));
			this.kyoriNumTextField
					.setSize(new Dimension(101, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Distance keeps one decimal place and ranges from 0 to 9999.9, so unlike the amounts
			// it takes no negative values.
			this.kyoriNumTextField.setAfterTheDecimalPoint(1);
			this.kyoriNumTextField.setMin(new BigDecimal("0"));
			this.kyoriNumTextField.setMax(new BigDecimal("9999.9"));
			this.kyoriNumTextField.setMappingPropertyName("kyori");
		}
		return this.kyoriNumTextField;
	}

	/**
	 * km項目ラベルを取得.
	 *
	 * @return km項目ラベル
	 */
	protected CLabel getKmLabel() {
		if (this.kmLabel == null) {
			this.kmLabel = new CLabel();
			this.kmLabel.setLocation(new java.awt.Point(226, 177));
			this.kmLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.kmLabel.setMessage("ryohsinu.label.kilometer");
		}
		return this.kmLabel;
	}

	/**
	 * 定期項目ラベルを取得.
	 *
	 * @return 定期項目ラベル
	 */
	protected CItemLabel getTeikiflgItemLabel() {
		if (this.teikiflgItemLabel == null) {
			this.teikiflgItemLabel = new CItemLabel();
			this.teikiflgItemLabel
					.setLocation(new java.awt.Point(6, 204));
			this.teikiflgItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.teikiflgItemLabel.setMessage("ryohsinu.ilabel.teikiflg");
		}
		return this.teikiflgItemLabel;
	}

	/**
	 * 定期パネルを取得.
	 *
	 * @return 定期パネル
	 */
	protected CPanel getTeikiflgPanell() {
		if (this.teikiflgPanel == null) {
			this.teikiflgPanel = new CPanel();
			this.teikiflgPanel
					.setBounds(new java.awt.Rectangle(123, 204, 97, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The check box is wrapped in a 97-pixel gray-bordered panel to match the height and
			// frame of the other inputs.
			this.teikiflgPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			this.teikiflgPanel.add(getTeikiflgCheckBox());
		}
		return this.teikiflgPanel;
	}

	/**
	 * 定期チックボックスを取得.
	 *
	 * @return 定期チックボックス
	 */
	protected CCheckBox getTeikiflgCheckBox() {
		if (this.teikiflgCheckBox == null) {
			this.teikiflgCheckBox = new CCheckBox();
			this.teikiflgCheckBox.setBounds(new java.awt.Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, 91, 15));
			this.teikiflgCheckBox.setMessage(KubunCommon.TAISYOU_YES.getName());
			this.teikiflgCheckBox.setMappingPropertyName("teikiflg");
			// Checked maps TAISYOU_YES to teikiflg. Unlike the two include boxes, no unchecked
			// value is set here.
			this.teikiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return this.teikiflgCheckBox;
	}

	/**
	 * 備考項目ラベルを取得.
	 *
	 * @return 備考項目ラベル
	 */
	protected CItemLabel getRemarkItemLabel() {
		if (this.remarkItemLabel == null) {
			this.remarkItemLabel = new CItemLabel();
			this.remarkItemLabel
					.setLocation(new java.awt.Point(6, 231));
			this.remarkItemLabel
					.setSize(new Dimension(111, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.remarkItemLabel.setMessage("ryohsinu.ilabel.remark");
		}
		return this.remarkItemLabel;
	}

	/**
	 * 備考入力欄を取得.
	 *
	 * @return 備考入力欄
	 */
	protected CTextField getRemarkTextField() {
		if (this.remarkTextField == null) {
			this.remarkTextField = new CTextField();
			this.remarkTextField
					.setLocation(new java.awt.Point(123, 231));
			this.remarkTextField
					.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
							HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			this.remarkTextField.setMessage(getRemarkItemLabel().getMessage());
			this.remarkTextField.setKanjiInputMode(true);
			this.remarkTextField.setMappingPropertyName("remark");
			// Remark is kanji-mode, limited to 20 characters, and not required.
			this.remarkTextField.setLimitLength(20);
		}
		return this.remarkTextField;
	}

	/**
	 * キャンセルボタンを取得.
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton
					.setLocation(new java.awt.Point(267, 453));
			this.cancelButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							// Disposes first, then raises the cancel flag; the target route is
							// left untouched because no mapping runs on this path.
							RyohSinuKeiroDialog.this.dispose();
							setCancelFlg(true);
						}
					});
		}
		return this.cancelButton;
	}

	/**
	 * キャンセルフラグを設定.
	 *
	 * @param cancelFlg
	 *            キャンセルフラグ
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		// The flag starts false and is only ever set to true here (by cancel, close and window
		// closing); nothing in this class resets it, so a caller reading isCancelFlg after the
		// dialog closes learns whether the user backed out.
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを取得.
	 *
	 * @return キャンセルフラグ
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 決定ボタンを取得.
	 *
	 * @return 決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (this.determineButton == null) {
			this.determineButton = new CButton();
			this.determineButton
					.setLocation(new java.awt.Point(351, 453));
			this.determineButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			this.determineButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							determineButtonAction();
						}
					});
		}
		return this.determineButton;
	}

	/**
	 * 決定ボタンが押されたときの処理.<br>
	 * 入力値をバリデーションし、リクエストに値をマッピングする.
	 */
	protected void determineButtonAction() {
		// 前回入力したエラーメッセージをクリア
		getMessageViewer().clear();
		// verify clears the viewer again and checks every component under the content pane. On
		// failure, an error dialog appears and this dialog stays open, with no mapping done and
		// nothing disposed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// These fifteen components are the same list, in the same order, as in
		// mappingFromResponse. A field added to the form must be added to both arrays to
		// round-trip, and the target route must already be set.
		SwingUtil.mappingComponentsToRequest(getTargetKeiro(),
				new Component[] {
						getIdodyDateTextFieldPanel(),
						getIdosyudnTextField(),
						getIdokknFTextField(),
						getOufukuknComboBox(),
						getIdokknTTextField(),
						getJousykenKingakuPanel(),
						getJkIncludeCheckBox(),
						getTokkykenKingakuPanel(),
						getTkIncludeCheckBox(),
						getJousyubtTextField(),
						getSeksyuknComboBox(),
						getSeksyubtTextField(),
						getRemarkTextField(),
						getKyoriNumTextField(),
						getTeikiflgCheckBox()});
		// The stored total comes from the label, not from the fields. For example, 1200 and 800
		// with neither include box checked show 2000, and 2000 is saved. The cancel flag is left
		// as it was, which is how callers tell this exit from a cancel.
		getTargetKeiro().setKingaku(getKingakuLabel().getValue());
		// ダイアログを閉じる
		this.dispose();
	}

	/**
	 * 閉じるボタンを取得する.<br>
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// The close button shares the button row at y 453 but sits at the left edge. It is
			// placed only in reference mode, where the determine and cancel buttons are hidden.
			closeButton.setLocation(new Point(10, 453));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.setFocusable(true);
			closeButton.addActionListener(new ActionListener() {
				/** {@inheritDoc} */
				public void actionPerformed(ActionEvent e) {
					// Closing in reference mode counts as a cancel, so the caller sees the cancel
					// flag set just as for the cancel button.
					RyohSinuKeiroDialog.this.dispose();
					setCancelFlg(true);
				}
			});
		}
		return closeButton;
	}

	/**
	 * 乗車券と特急券両入力項目における入力内容の変更があった場合、<br>
	 * 総合計金額を計算し金額ラベルに格納する.<br>
	 *
	 * @see #changeJosykenEnabled(int)
	 */
	protected void calcKingaku() {
		// Each amount counts only when its include box is unchecked and its text is non-empty;
		// otherwise it contributes 0. Example: 1200 and 800 give 2000, checking the express
		// include box gives 1200, and two empty fields give 0.
		BigDecimal jousyaken = new BigDecimal("0");
		BigDecimal tokkyuken = new BigDecimal("0");
		if (!getJkIncludeCheckBox().isSelected()
				&& StringUtil.notEmpty(getJousykenKingakuPanel().getKingakuNumTextField()
						.getText())) {
			// The text is parsed with new BigDecimal, which throws NumberFormatException unless
			// the text is a plain decimal number.
			jousyaken = new BigDecimal(getJousykenKingakuPanel().getKingakuNumTextField().getText());
		}
		if (!getTkIncludeCheckBox().isSelected()
				&& StringUtil.notEmpty(getTokkykenKingakuPanel().getKingakuNumTextField()
						.getText())) {
			tokkyuken = new BigDecimal(getTokkykenKingakuPanel().getKingakuNumTextField().getText());
		}
		this.getKingakuLabel().setValue(jousyaken.add(tokkyuken));
	}

	/** 画面の入力状態を検証する */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared here as well, so messages from an earlier failed determine never
		// pile up. Only the content pane is passed as root, and every component beneath it is
		// checked.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] {getContentPane()});
	}

	/** メッセージ表示パネルの取得 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Creating the panel also registers it through setMessageViewer; this happens during
			// initialize when the split pane is built, before any verify call.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/** [Override] */
	@Override
	protected void changeDisplayReference() {
		// The superclass adjustments run first. Then determine and cancel are hidden and the close
		// button is added to the route panel, leaving close as the only way to leave in this mode
		// besides the window frame.
		super.changeDisplayReference();
		SwingUtil.setVisibleToComponents(false, new Component[] {
				getDetermineButton()});
		SwingUtil.setVisibleToComponents(false, new Component[] {
				getCancelButton()});
		getKeiroPanel().add(getCloseButton(), null);
	}

	/** [Override] */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Fills the same fifteen components, in the same order, that determineButtonAction reads
		// back.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] {
				getIdodyDateTextFieldPanel(),
				getIdosyudnTextField(),
				getIdokknFTextField(),
				getOufukuknComboBox(),
				getIdokknTTextField(),
				getJousykenKingakuPanel(),
				getJkIncludeCheckBox(),
				getTokkykenKingakuPanel(),
				getTkIncludeCheckBox(),
				getJousyubtTextField(),
				getSeksyuknComboBox(),
				getSeksyubtTextField(),
				getRemarkTextField(),
				getKyoriNumTextField(),
				getTeikiflgCheckBox()});
		// A non-null response that is not an HKeiro throws ClassCastException here. A null
		// response leaves the total label as it was.
		HKeiro hKeiro = (HKeiro)response;
		if (hKeiro != null) {
			// The total is set after the fields are mapped, so the label ends up showing the
			// stored kingaku even if document listeners recomputed it while the amount fields were
			// filled.
			this.getKingakuLabel().setValue(hKeiro.getKingaku());
		}
		return response;
	}

	/** 処理対象経路を取得します */
	protected HKeiro getTargetKeiro() {
		return targetKeiro;
	}

	/** 処理対象経路を設定します */
	protected void setTargetKeiro(HKeiro targetKeiro) {
		this.targetKeiro = targetKeiro;
	}

	/** 乗車券パネルのリスタナ定義 */
	protected void defineJosyakenPanelListener() {
		// Listens on the inner numeric field's document, so typed and programmatic text changes in
		// the ticket amount both recompute the total. This is called once from initialize; a
		// second call would add another listener and run calcKingaku twice per edit.
		getJousykenKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(
				new DocumentListener() {
					public void insertUpdate(DocumentEvent e) {
						calcKingaku();
					}
					public void removeUpdate(DocumentEvent e) {
						calcKingaku();
					}
					public void changedUpdate(DocumentEvent e) {}
				});
	}

	/** 特急券パネルのリスタナ定義 */
	protected void defineTokkyukenPanelListener() {
		// Same as the ticket listener, for the express-ticket amount; both listeners call the one
		// calcKingaku, so a change in either field recomputes the whole sum.
		getTokkykenKingakuPanel().getKingakuNumTextField().getDocument().addDocumentListener(
				new DocumentListener() {
					public void insertUpdate(DocumentEvent e) {
						calcKingaku();
					}
					public void removeUpdate(DocumentEvent e) {
						calcKingaku();
					}
					public void changedUpdate(DocumentEvent e) {}
				});
	}

}
