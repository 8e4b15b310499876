/*
 * Dialog for entering one per-diem entry of a travel application: a type and a coefficient picked
 * from code combo boxes, a day count, and either a computed amount or a freely typed amount. Every
 * edit to the type, coefficient, day count or free-input checkbox first runs
 * freeInputItemStateChanged, which chooses the visible amount widget and the required fields, and
 * then changeNittoInfoAction, which recomputes the displayed amount. mappingFromResponse loads an
 * HNitto into the widgets. The determine button validates, writes the widgets back into the target
 * HNitto through mappingToRequest and closes, and callers read isCancelFlg afterwards to tell a
 * confirmed entry from a cancelled one.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HNitto;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JSplitPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 旅費申込 日当登録画面
 *
 */
public class RyohSinuNittoDialog extends AbstractSinseTabDialog implements StateVerifiable, ResponseMapper, RequestMapper {

	private static final long serialVersionUID = 7916388544808828150L;

	/**
	 * Lower bound set on the free-input amount field in getKingakuKingakuPanel; that field also
	 * accepts a minus sign, so negative amounts can be typed down to this value.
	 */
	private static final String KINGAKU_MINVALUE = "-999999999999";

	/**
	 * Set to true by the cancel button, the close button and the window close box; the determine
	 * path leaves it false, so after the dialog closes a caller can check it to decide whether the
	 * target HNitto was updated.
	 */
	private boolean cancelFlg;

	private CPanel baseContentPanel;

	private CPanel nittoPanel = null;

	private JSplitPane bodySplitPane = null;

	private MessagePanel messagePanel = null;

	private CPanel baseInfoPanel = null;

	private CItemLabel nittoCdItemLabel = null;

	private CodeComboBox nittoCdComboBox = null;

	private CItemLabel nittokcdItemLabel = null;

	private CodeComboBox nittokcdComboBox = null;

	private CPanel nissuKingakuPanel = null;

	private CItemLabel nissuItemLabel = null;

	private NumTextField nissuTextFieldPanel = null;

	private CLabel nichiLabel = null;

	private CItemLabel kingakuItemLabel = null;

	private NumberLabel<BigDecimal> kingakuLabel = null;

	private CCheckBox freeInputCheckBox = null;

	private KingakuPanel kingakuKingakuPanel = null;

	private CButton cancelButton = null;

	private CButton determineButton = null;

	private CButton closeButton = null;

	/** 対象の日当情報 */
	private HNitto targetNitto;

	/* (非 Javadoc)
	 * @see javax.swing.JDialog#JDialog()
	 */
	public RyohSinuNittoDialog() {
		super();
		initialize();
	}

	/* (非 Javadoc)
	 * @see javax.swing.JDialog#JDialog(java.awt.Frame)
	 */
	public RyohSinuNittoDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Only this constructor installs the day-count listener and sets the target HNitto that
	 * determineButtonAction writes into; the other two constructors leave targetNitto null.
	 */
	public RyohSinuNittoDialog(Frame owner, HNitto nitto, String dialogTitle) {

		super(owner);
		this.setTitle(dialogTitle);
		initialize();
		// Installed after initialize, so the text field already exists; from here on, typing or
		// deleting digits in the day count updates the required fields and recalculates the
		// amount.
		defineNissuTextFieldListener();
		setTargetNitto(nitto);
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		this.setSize(new Dimension(424, 299));
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		// Building the content pane creates every widget through the lazy getters, including the
		// message panel that registers itself as the message viewer; the rest of initialize relies
		// on those widgets existing.
		this.setContentPane(getBaseContentPanel());
		// Closing through the window frame behaves like the cancel button: the dialog is disposed
		// and the cancel flag is raised.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// この画面を閉じる
				RyohSinuNittoDialog.this.dispose();
				// キャンセル　フラグON
				setCancelFlg(true);
			}
		});
		// 日当金額を初期化する
		getKingakuLabel().setValue(new BigDecimal("0"));

		// 「任意入力」チェックの状態を反映する（コンボボックスと日数の活性制御を初期化する）
		freeInputItemStateChanged();

	}

	/**
	 * This method initializes baseContentPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter creates its widget on the first call and returns the same instance
		// afterwards, so getters can be called in any order and listeners work on the one widget
		// that is on screen.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane(), null);
		}
		return baseContentPanel;
	}

	/**
	 * This method initializes SplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(195);
			// Disabled with a fixed divider at 195, the split pane keeps the input area on top and
			// the message panel below, and the user cannot drag the divider.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(420, 269));
			bodySplitPane.setTopComponent(getNittoPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 日当入力領域
	 */
	protected CPanel getNittoPanel() {
		if (nittoPanel == null) {
			nittoPanel = new CPanel();
			nittoPanel.add(getBaseInfoPanel(), null);
			nittoPanel.add(getNissuKingakuPanel(), null);
			nittoPanel.add(getCancelButton(), null);
			nittoPanel.add(getDetermineButton(), null);
		}
		return nittoPanel;
	}

	/**
	 *
	 * @return CPanel 基本情報の枠
	 */
	public CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setTitleLetterMessage("ryohsinu.pritle.baseinfo");	// 「基本情報」
			baseInfoPanel.setSize(new Dimension(402, 72));
			baseInfoPanel.setLocation(new Point(9, 9));
			baseInfoPanel.add(getNittoCdItemLabel(), null);
			baseInfoPanel.add(getNittoCdComboBox(), null);
			baseInfoPanel.add(getNittokcdItemLabel(), null);
			baseInfoPanel.add(getNittokcdComboBox(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * 日当種別ラベル
	 */
	protected CItemLabel getNittoCdItemLabel() {
		if (nittoCdItemLabel == null) {
			nittoCdItemLabel = new CItemLabel();
			nittoCdItemLabel.setLocation(new Point(6, 15));
			nittoCdItemLabel.setMessage("ryohsinu.ilabel.nittoCd");
		}
		return nittoCdItemLabel;
	}

	/**
	 * 日当種別コンボボックス
	 */
	protected CodeComboBox getNittoCdComboBox() {
		if (nittoCdComboBox == null) {
			nittoCdComboBox = new CodeComboBox();
			nittoCdComboBox.setLocation(new Point(93, 15));
			nittoCdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nittoCdComboBox.setCodeCategory(KubunYsnsk.CODE_NITTOUSYUBETU);
			nittoCdComboBox.setMappingPropertyName("nittoCd");
			nittoCdComboBox.setDisplayFirstEmptyItem(true);
			nittoCdComboBox.setName(getNittoCdItemLabel().getMessage());
			nittoCdComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// Only SELECTED events are handled: changing the selection also fires a
					// DESELECTED event for the old item, which would otherwise run the state
					// update and recalculation a second time.
					if (e.getStateChange() == ItemEvent.SELECTED) {
						freeInputItemStateChanged();
						// 日当情報を再計算
						changeNittoInfoAction();
					}
				}
			});
		}
		return nittoCdComboBox;
	}

	/**
	 * 日当係数ラベル
	 */
	protected CItemLabel getNittokcdItemLabel() {
		if (nittokcdItemLabel == null) {
			nittokcdItemLabel = new CItemLabel();
			nittokcdItemLabel.setLocation(new Point(6, 42));
			nittokcdItemLabel.setMessage("ryohsinu.ilabel.nittokcd");
		}
		return nittokcdItemLabel;
	}

	/**
	 * 日当係数コンボボックス
	 */
	protected CodeComboBox getNittokcdComboBox() {
		if (nittokcdComboBox == null) {
			nittokcdComboBox = new CodeComboBox();
			nittokcdComboBox.setLocation(new Point(93, 42));
			nittokcdComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nittokcdComboBox.setCodeCategory(KubunYsnsk.CODE_NITTOUKEISU);
			nittokcdComboBox.setMappingPropertyName("nittokcd");
			nittokcdComboBox.setDisplayFirstEmptyItem(true);
			nittokcdComboBox.setName(getNittokcdItemLabel().getMessage());
			nittokcdComboBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// Same SELECTED-only handling as the type combo; through
						// freeInputItemStateChanged, choosing a coefficient by itself makes the
						// type and the day count required.
						freeInputItemStateChanged();
						// 日当情報を再計算
						changeNittoInfoAction();
					}
				}
			});
		}
		return nittokcdComboBox;
	}

	/**
	 *
	 * @return CPanel 日数金額情報の枠
	 */
	public CPanel getNissuKingakuPanel() {
		if (nissuKingakuPanel == null) {
			nissuKingakuPanel = new CPanel();
			nissuKingakuPanel.setTitleLetterMessage("ryohsinu.pritle.nissukingakuinfo");	// 「日数金額情報」
			nissuKingakuPanel.setSize(new Dimension(402, 72));
			nissuKingakuPanel.setLocation(new Point(9, 84));
			nissuKingakuPanel.add(getNissuItemLabel(), null);
			nissuKingakuPanel.add(getNissuTextFieldPanel(), null);
			nissuKingakuPanel.add(getNichiLabel(), null);
			nissuKingakuPanel.add(getKingakuItemLabel(), null);
			nissuKingakuPanel.add(getFreeInputCheckBox(), null);
			nissuKingakuPanel.add(getKingakuLabel(), null);
			nissuKingakuPanel.add(getKingakuKingakuPanel(), null);
		}
		return nissuKingakuPanel;
	}

	/**
	 * 日数ラベル
	 */
	protected CItemLabel getNissuItemLabel() {
		if (nissuItemLabel == null) {
			nissuItemLabel = new CItemLabel();
			nissuItemLabel.setLocation(new Point(6, 15));
			nissuItemLabel.setMessage("ryohsinu.ilabel.nissu");
		}
		return nissuItemLabel;
	}

	/**
	 * 日数テキストフィールド
	 */
	protected NumTextField getNissuTextFieldPanel() {
		if (nissuTextFieldPanel == null) {
			nissuTextFieldPanel = new NumTextField();
			nissuTextFieldPanel.setName(getNissuItemLabel().getText());
			nissuTextFieldPanel.setComma(false);
			nissuTextFieldPanel.setBounds(new Rectangle(96, 15, HJConst.TEXT_HAN_NUMBER_WIDTH_2.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nissuTextFieldPanel.setMappingPropertyName("nissu");
			nissuTextFieldPanel.setMin(new BigDecimal("1")); // 1～99までの入力値
			nissuTextFieldPanel.setMax(new BigDecimal("99"));
		}
		return nissuTextFieldPanel;
	}

	/**
	 * 日ラベル
	 */
	protected CLabel getNichiLabel() {
		if (nichiLabel == null) {
			nichiLabel = new CLabel();
			nichiLabel.setLocation(new Point(115, 15));
			nichiLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			nichiLabel.setMessage("ryohsinu.label.nichi");
		}
		return nichiLabel;
	}

	/**
	 * 金額ラベル
	 */
	protected CItemLabel getKingakuItemLabel() {
		if (kingakuItemLabel == null) {
			kingakuItemLabel = new CItemLabel();
			kingakuItemLabel.setLocation(new Point(6, 42));
			kingakuItemLabel.setMessage("ryohsinu.ilabel.nittokingaku");
		}
		return kingakuItemLabel;
	}

	/**
	 * 任意入力チェックボックス
	 */
	protected CCheckBox getFreeInputCheckBox() {
		if (freeInputCheckBox == null) {
			freeInputCheckBox = new CCheckBox();
			freeInputCheckBox.setSelected(false);
			freeInputCheckBox.setMessage("ryohsinu.label.freeinput");
			freeInputCheckBox.setSize(new Dimension(71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			freeInputCheckBox.setLocation(new Point(222, 42));
			// When checked, the mapped freeFlg becomes the TAISYOU_YES value, and when unchecked
			// it becomes null; mappingFromResponse compares against the same TAISYOU_YES value to
			// decide which amount widget receives a stored amount.
			freeInputCheckBox.setMappingPropertyName("freeFlg");
			freeInputCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			freeInputCheckBox.setUncheckedValue(null);
			freeInputCheckBox.addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent e) {
					// There is no SELECTED filter here, because both checking and unchecking
					// change which amount widget is active, so both events must refresh the state
					// and the amount.
					freeInputItemStateChanged();
					// 日当情報を再計算
					changeNittoInfoAction();
				}
			});
		}
		return freeInputCheckBox;
	}

	/**
	 * 日当金額テキストラベル
	 */
	@SuppressWarnings("unchecked")
	protected NumberLabel<BigDecimal> getKingakuLabel() {
		if (kingakuLabel == null) {
			kingakuLabel = new NumberLabel();
			// Placed at the same spot as the free-input amount panel; freeInputItemStateChanged
			// shows one of the two and hides the other.
			kingakuLabel.setLocation(new Point(93, 42));
			kingakuLabel.setSize(new Dimension(115, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kingakuLabel.setComma(true);// カンマを表示にする
			kingakuLabel.setAppendYen(true);// 円記号を表示にする
			kingakuLabel.setDispZero(true);
			kingakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			// Only a "from" mapping property is set, so the label receives kingaku from a
			// response; mappingToRequest copies its value into the target by hand when free input
			// is off.
			kingakuLabel.setMappingFromPropertyName("kingaku");
		}
		return kingakuLabel;
	}

	/**
	 * 日当金額テキストフィールド
	 */
	protected KingakuPanel getKingakuKingakuPanel() {
		if (kingakuKingakuPanel == null) {
			kingakuKingakuPanel = new KingakuPanel();
			kingakuKingakuPanel.setName(getKingakuItemLabel().getText());
			// Same location as the computed amount label; the two widgets are toggled by
			// visibility rather than laid out side by side.
			kingakuKingakuPanel.setLocation(new Point(93, 42));
			kingakuKingakuPanel.setMappingPropertyName("kingaku");
			kingakuKingakuPanel.getKingakuNumTextField().setMin(new BigDecimal(KINGAKU_MINVALUE));
			kingakuKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
		}
		return kingakuKingakuPanel;
	}

	/**
	 * This method initializes cancelButton
	 *
	 * @return CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(174, 165));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// この画面を閉じる
					RyohSinuNittoDialog.this.dispose();
					// キャンセル　フラグON
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @param cancelFlg
	 *            the cancelFlg to set
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return the cancelFlg
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * This method initializes determineButton
	 *
	 * @return CButton
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(258, 165));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					determineButtonAction();
				}

			});
		}
		return determineButton;
	}

	/**
	 * 決定ボタン押下時の処理
	 */
	protected void determineButtonAction() {


		// メッセージをクリア
		getMessageViewer().clear();

		// 入力検証
		if (!verify(getMessageViewer())) {

			// On a validation failure the messages stay in the message panel, an error dialog is
			// shown, and the dialog stays open.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Field validation cannot catch an entirely empty entry, because freeInputItemStateChanged
		// marks nothing as required when the type, coefficient and day count are all blank. This
		// check rejects a computed-mode entry with no type selected, again without closing the
		// dialog or touching the target.
		if (!getFreeInputCheckBox().isSelected() && !getNittoCdComboBox().isSelected()) {
			addErrorMessage(null, MessageManager.getMessage("ryohsinu.msg.nittou", new Object[] {}), new Object[] {});
			return;
		}

		// 画面に表示されている日当情報をhNittoにマッピング
		this.mappingToRequest(getTargetNitto());

		// 親画面に戻る
		dispose();


	}

	/**
	 * 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(10, 165));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.setFocusable(true);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// この画面を閉じる
					RyohSinuNittoDialog.this.dispose();
					// キャンセル　フラグON
					setCancelFlg(true);
				}
			});
		}
		return closeButton;
	}

	/*
	 * (非 Javadoc)
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer
	 * )
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means the viewer holds only the messages from this run of
		// SwingUtil.verifyStates over the components under the content pane, which includes the
		// required-field flags set by freeInputItemStateChanged.
		messageViewer.clear();
		// 自画面配下の検証を行って結果を返す
		return SwingUtil.verifyStates(messageViewer, new Component[] { getContentPane() });
	}

	/**
	 * @return メッセージ表示領域
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the dialog's message viewer here is what makes
			// getMessageViewer in determineButtonAction return this panel; it happens while
			// initialize builds the content pane.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	@Override
	protected void changeDisplayReference() {
		// Reference mode: after the superclass handling, the determine and cancel buttons are
		// hidden and a close button, created on first use, is added so the dialog can still be
		// dismissed with the cancel flag raised.
		super.changeDisplayReference();

		// 決定、キャンセルボタンを非表示にする
		SwingUtil.setVisibleToComponents(false, new Component[] { getDetermineButton() });
		SwingUtil.setVisibleToComponents(false, new Component[] { getCancelButton() });

		// 閉じるボタンを追加
		getNittoPanel().add(getCloseButton(), null);
	}

	protected HNitto getTargetNitto() {
		return targetNitto;
	}

	protected void setTargetNitto(HNitto targetNitto) {
		this.targetNitto = targetNitto;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Only an HNitto is accepted; SwingUtil fills the two combo boxes and the checkbox through
		// their mapping property names nittoCd, nittokcd and freeFlg.
		Assert.isTrue(response instanceof HNitto, "responseがHNittoのインスタンスではありません。");

		HNitto nitto = (HNitto) response;

		// コンボボックスに値をセット
		SwingUtil.mappingComponentsFromResponse(nitto, new Component[] { getNittoCdComboBox(), getNittokcdComboBox(),
				getFreeInputCheckBox() });

		if (nitto != null) {
			// 日数
			if (nitto.getNissu() != null) {
				// A null day count leaves the field unchanged. If setting the value changes the
				// field's text, the day-count listener recalculates the computed label, which is
				// why the stored amount is written afterwards so that it stays on screen.
				getNissuTextFieldPanel().setValue(nitto.getNissu().intValue());
			}
			// 日当金額：任意入力がONの場合、日当金額に表示させる
			if (KubunCommon.TAISYOU_YES.valueEquals(nitto.getFreeFlg())) {
				getKingakuKingakuPanel().setValue(nitto.getKingaku());
			} else {
				// 日当金額：任意入力がOFFの場合、日当金額ラベルに表示させる
				getKingakuLabel().setValue(nitto.getKingaku());
			}
		}

		return response;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Combo and checkbox values go into request, while the day count and the amount are
		// written to getTargetNitto; determineButtonAction passes the target itself, so both sets
		// of values land on the same object there.
		Assert.isTrue(request instanceof HNitto, "requestがHNittoのインスタンスではありません。");
		// コンボボックスから値をセット
		SwingUtil.mappingComponentsToRequest(request, new Component[] { getNittoCdComboBox(), getNittokcdComboBox(),
				getFreeInputCheckBox() });

		// 日数テキストフィールドから値をセット
		if (getNissuTextFieldPanel().getValue() != null) {
			// The day count is stored as an int when the field has a value and as null when it is
			// empty.
			getTargetNitto().setNissu(getNissuTextFieldPanel().getValue().intValue());
		} else {
			getTargetNitto().setNissu(null);
		}
		// 日当金額
		if (getFreeInputCheckBox().isSelected()) {
			// The amount comes from the active widget: the typed value in free-input mode, and
			// otherwise the computed label's value, which changeNittoInfoAction sets to 0 when the
			// inputs are incomplete.
			getTargetNitto().setKingaku(getKingakuKingakuPanel().getValue());
		} else {
			getTargetNitto().setKingaku((BigDecimal) getKingakuLabel().getValue());
		}

		return request;
	}

	/**
	 * 日当情報を再計算して表示する
	 */
	protected void changeNittoInfoAction() {

		// 日当情報を再計算する条件を満たしているか判定
		if (isRecalcNittoKingaku()) {
			// 日当金額を再計算する
			BigDecimal sykhkKingaku = calcNittoKingaku();
			// The label gets the rounded amount only when isRecalcNittoKingaku allows it;
			// otherwise it shows 0, so a partly filled computed entry displays and saves 0 rather
			// than an earlier figure.
			getKingakuLabel().setValue(sykhkKingaku);
		} else {
			getKingakuLabel().setValue(new BigDecimal("0"));
		}
	}

	/**
	 * 日当金額を再計算すべきか判定
	 *
	 * @return 再計算すべき。true。
	 */
	protected boolean isRecalcNittoKingaku() {
		// 任意入力金額を使用する場合、計算対象外
		if (getFreeInputCheckBox().isSelected()) {
			// In free-input mode the computed label is hidden and its value is not used for the
			// amount, so no calculation runs.
			return false;
		}

		// 日当の「日数」と「日当種別」の双方が入力されている場合に対象
		if (StringUtil.notEmpty(getNissuTextFieldPanel().getText()) && getNittoCdComboBox().isSelected()) {
			// Both values are needed because calcNittoKingaku parses the day-count text and reads
			// the selected type's code. The coefficient may be empty, because calcNittoKingaku
			// then uses 1.
			return true;
		}
		return false;
	}

	/**
	 * 日当金額を計算する。
	 *
	 * 日当金額＝日当単価×係数×日数
	 *
	 */
	protected BigDecimal calcNittoKingaku() {
		// 日当単価取得
		BigDecimal nittoTanka = new BigDecimal(getNittoCdComboBox().getSelectedCode().getCdkan01());
		// 日当係数（※日当種別には未入力可）
		BigDecimal nittoKeisu = new BigDecimal("1");
		// The selected coefficient's getCdkan01 value is parsed as the multiplier; with no
		// coefficient selected the multiplier stays 1, so the amount is the rate times the days.
		if (getNittokcdComboBox().isSelected()) {
			nittoKeisu = new BigDecimal(getNittokcdComboBox().getSelectedCode().getCdkan01());
		}
		BigDecimal nitto = nittoTanka.multiply(nittoKeisu);

		// 日数取得
		Integer nissu = Integer.parseInt((getNissuTextFieldPanel().getText()));
		// Worked example: rate 999, coefficient 0.5 and 3 days give 999 × 0.5 = 499.5 and then
		// 499.5 × 3 = 1498.5 before rounding. The text was parsed only after isRecalcNittoKingaku
		// confirmed it is not empty.
		BigDecimal nittoVlue = nitto.multiply(new BigDecimal(nissu));

		// 端数処理実行（日当係数未選択時は四捨五入）
		String hasuuSyorikn = null;
		// The rounding code comes from the coefficient's getCdkan02 value; with no coefficient
		// selected, null is passed to getRoundingMode.
		if (getNittokcdComboBox().isSelected()) {
			hasuuSyorikn = getNittokcdComboBox().getSelectedCode().getCdkan02();
		}
		RoundingMode mode = getRoundingMode(hasuuSyorikn);
		// Rounds to whole units with the chosen mode: 1498.5 becomes 1499 with HALF_UP or UP and
		// 1498 with DOWN, and the result is returned as a scale-0 BigDecimal built from the long.
		Long longValue = nittoVlue.setScale(0, mode).longValue();

		return new BigDecimal(longValue.toString());
	}

	/**
	 * 端数処理方法コードにより、丸め方を取得する。
	 *
	 * @param hasuuSyorikn
	 *            　端数処理方法コード
	 * @return 丸め方
	 */
	protected RoundingMode getRoundingMode(String hasuuSyorikn) {
		// A code matching the KIRIAGE constant rounds away from zero, and one matching KIRISUTE
		// rounds toward zero; any other value falls through to HALF_UP.
		if (KubunYsnsk.HASUSYORIHOUHOU_KIRIAGE.valueEquals(hasuuSyorikn)) {
			return RoundingMode.UP;
		}

		if (KubunYsnsk.HASUSYORIHOUHOU_KIRISUTE.valueEquals(hasuuSyorikn)) {
			return RoundingMode.DOWN;
		}

		return RoundingMode.HALF_UP;
	}

	/**
	 * 「任意入力」チェック処理。またコンボボックスの活性制御も行う。
	 */
	protected void freeInputItemStateChanged() {
		// 任意入力金額の表示／非表示を切り替える
		SwingUtil.setVisibleToComponents(getFreeInputCheckBox().isSelected(), new Component[] { getKingakuKingakuPanel() });
		// The free-input panel and the computed label share one spot, so showing one and hiding
		// the other leaves a single amount widget visible.
		SwingUtil.setVisibleToComponents(!getFreeInputCheckBox().isSelected(), new Component[] { getKingakuLabel() });

		boolean status = false;
		if (getFreeInputCheckBox().isSelected()) {
			getKingakuKingakuPanel().setInputRequired(true);
			// Switching to free input clears the computed label; each listener then runs
			// changeNittoInfoAction right after this method, which sets the label to 0.
			getKingakuLabel().setValue(null);
		} else {
			if (getNittoCdComboBox().isSelected() || getNittokcdComboBox().isSelected()
					|| StringUtil.notEmpty(getNissuTextFieldPanel().getText())) {
				// In computed mode, once the type, coefficient or day count has a value, the type
				// and the day count become required, so verify rejects a half-filled entry; with
				// all three blank nothing is required, and the check in determineButtonAction
				// catches the missing type.
				status = true;
			}
			getKingakuKingakuPanel().setInputRequired(false);
			// Leaving free-input mode discards any typed amount, so switching modes off and on
			// again does not bring it back.
			getKingakuKingakuPanel().setValue(null);
		}

		// 日当種別／日数の入力必須制御
		getNittoCdComboBox().setInputRequired(status);
		// In free-input mode status stays false, so only the amount is required and the type and
		// day count become optional.
		getNissuTextFieldPanel().setInputRequired(status);
	}

	/**
	 * 日数項目のリスナー定義
	 */
	protected void defineNissuTextFieldListener() {
		// Typing and deleting both refresh the required fields and the amount; changedUpdate is
		// left empty because it reports attribute changes, not text changes.
		getNissuTextFieldPanel().getDocument().addDocumentListener(
		new DocumentListener() {
			public void changedUpdate(DocumentEvent e) {
			}

			public void insertUpdate(DocumentEvent e) {
				freeInputItemStateChanged();
				// 日当情報を再計算する
				changeNittoInfoAction();
			}

			public void removeUpdate(DocumentEvent e) {
				freeInputItemStateChanged();
				// 日当情報を再計算する
				changeNittoInfoAction();
			}
		});
	}
}
