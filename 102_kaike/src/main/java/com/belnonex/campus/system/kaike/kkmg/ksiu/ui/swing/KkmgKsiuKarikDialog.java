/*
 * A Swing dialog for entering or editing one KkmgKsiuKarikResponse through a two-character
 * kriirecd field, a whole-number kriiryen field, a three-decimal kriritsu field, a from/to date
 * pair and a short kritekyo text area. Each component is built lazily by its own getter, and
 * initialize pulls the whole tree together through getBaseContentPanel. A caller picks insert or
 * update with setOperationType, may preload the fields with setKarikResponse, and may pass
 * setKarikResponseList so that duplicate kriirecd values can be rejected. On the determine button,
 * verify runs the per-field checks and then the duplicate check; if both pass, the fields are
 * mapped back into karikResponse, cancelFlg is cleared and the dialog is disposed. The caller then
 * reads isCancelFlg and getKarikResponse.
 */
package com.belnonex.campus.system.kaike.kkmg.ksiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kaike.kkmg.ksiu.bean.KkmgKsiuKarikResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * [概要]<br>
 * 資金借入情報登録（変更）ダイアログです<br>
 */
public class KkmgKsiuKarikDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -7110477485437623780L;
	// パネルクラス
	private CPanel baseContentPanel;
	/**
	 * Vertical split with the input fields on top and the message panel below; the divider is
	 * fixed in getBodySplitPane.
	 */
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;

	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kriirecdItemLabel;
	private com.belnonex.campus.framework.ui.swing.component.CTextField kriirecdTextField;
	private com.belnonex.campus.framework.ui.swing.component.CLabel kriirecdLabel;
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kriiryenItemLabel;
	private com.belnonex.campus.framework.ui.swing.component.NumTextField kriiryenTextField;
	private com.belnonex.campus.framework.ui.swing.component.CLabel yenLabel;
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kriritsuItemLabel;
	private com.belnonex.campus.framework.ui.swing.component.NumTextField kriritsuTextField;
	private com.belnonex.campus.framework.ui.swing.component.CLabel perLabel;
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kridyItemLabel;
	private com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel kridyTextFieldFromToPanel;
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel kritekyoItemLabel;
	private com.belnonex.campus.framework.ui.swing.component.CScrollPane kritekyoScrollPane;
	private com.belnonex.campus.framework.ui.swing.component.CTextArea kritekyoTextArea;
	private com.belnonex.campus.framework.ui.swing.component.CButton cancelButton;
	private com.belnonex.campus.framework.ui.swing.component.CButton determineButton;
	private com.belnonex.campus.framework.ui.swing.component.MessagePanel messagePanel;
	/**
	 * Starts as an empty instance, so determineButtonAction has an object to map the fields into
	 * even if setKarikResponse was never called.
	 */
	private KkmgKsiuKarikResponse karikResponse = new KkmgKsiuKarikResponse();
	/** 資金借入情報リスト */
	private List<KkmgKsiuKarikResponse> karikResponseList;
	/** ダイアログのキャンセル状態 */
	private boolean cancelFlg;

	/**
	 * [概要]<br>
	 * 	コンストラクタ<br>
	 * @param owner
	 */
	public KkmgKsiuKarikDialog(Frame owner) {
		super(owner);
		// Builds the whole component tree at once, so every later getter call returns the instance
		// created here.
		initialize();
	}

	/**
	 * [概要]<br>
	 * 	初期化<br>
	 */
	protected void initialize() {
		// The height of 316 leaves room for the 286-high split pane, whose divider at 212
		// separates the inputs from the messages.
		this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(),316);
		this.setContentPane(getBaseContentPanel());
		// Starts as cancelled, so any way of closing other than a successful determine leaves the
		// caller seeing true.
		setCancelFlg(true);
	}

	/**
	 * [概要]<br>
	 * 	ベースコンテントパネルの生成<br>
	 * @return
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getBaseContentPanel() {
		// Every component getter in this class follows this pattern: it creates the component on
		// the first call and returns the same one afterwards, so getters can call each other in
		// any order.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * [概要]<br>
	 * 	本体スプリットペインの生成<br>
	 * @return
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			// Fixes the split at 212 pixels: the inputs, which end with the buttons at y 177, sit
			// above it and the message panel sits below.
			bodySplitPane.setDividerLocation(212);
			// Disabling the split pane keeps the user from dragging the divider away from that
			// fixed position.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310,286));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * [概要]<br>
	 * 	メインパネルの生成<br>
	 * @return
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getKriirecdItemLabel());
			mainPanel.add(getKriirecdTextField());
			mainPanel.add(getKriirecdLabel());
			mainPanel.add(getKriiryenItemLabel());
			mainPanel.add(getKriiryenTextField());
			mainPanel.add(getYenLabel());
			mainPanel.add(getKriritsuItemLabel());
			mainPanel.add(getKriritsuTextField());
			mainPanel.add(getPerLabel());
			mainPanel.add(getKridyItemLabel());
			mainPanel.add(getKridyTextFieldFromToPanel());
			mainPanel.add(getKritekyoItemLabel());
			mainPanel.add(getKritekyoScrollPane());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * [概要]<br>
	 * 	メッセージパネルの生成<br>
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer; determineButtonAction hands the
			// same panel to verify, so errors appear here.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/*****************【ここから借入情報関連】*****************/
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKriirecdItemLabel() {
		if (kriirecdItemLabel == null) {
			kriirecdItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kriirecdItemLabel.setMessage("kkmgksiu.ilabel.kriirecd");
			kriirecdItemLabel.setLocation(new Point(9,9));
		}
		return kriirecdItemLabel;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CTextField getKriirecdTextField() {
		if (kriirecdTextField == null) {
			kriirecdTextField = new com.belnonex.campus.framework.ui.swing.component.CTextField();
			kriirecdTextField.setLocation(new Point(96,9));
			kriirecdTextField.setSize(new Dimension(HJConst.TEXT_HAN_WIDTH_2.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Takes its name from the item label's text, which is why the label getter is called
			// first; the same pattern repeats for the other inputs.
			kriirecdTextField.setName(getKriirecdItemLabel().getText());
			kriirecdTextField.setAsciiInputMode(true);
			// Required input of at most two ASCII characters; its text is also the key that verify
			// compares against karikResponseList.
			kriirecdTextField.setLimitLength(2);
			kriirecdTextField.setCheckAsciiChars(true);
			kriirecdTextField.setInputRequired(true);
			// The mapping property name ties the field to the response property kriirecd when
			// SwingUtil maps between the response and the components.
			kriirecdTextField.setMappingPropertyName("kriirecd");
		}
		return kriirecdTextField;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getKriirecdLabel() {
		if (kriirecdLabel == null) {
			kriirecdLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			// Shares its starting point (96,9) with the kriirecd text field; setOperationType
			// shows exactly one of the two for insert or update.
			kriirecdLabel.setBounds(new Rectangle(96, 9, 81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kriirecdLabel.setName(getKriirecdTextField().getText());
			// Bound to the same kriirecd property through the from-property setter, so in update
			// mode it shows the value loaded by setKarikResponse.
			kriirecdLabel.setMappingFromPropertyName("kriirecd");
		}
		return kriirecdLabel;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKriiryenItemLabel() {
		if (kriiryenItemLabel == null) {
			kriiryenItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kriiryenItemLabel.setMessage("kkmgksiu.ilabel.kriiryen");
			kriiryenItemLabel.setLocation(new Point(9,36));
		}
		return kriiryenItemLabel;
	}
	protected com.belnonex.campus.framework.ui.swing.component.NumTextField getKriiryenTextField() {
		if (kriiryenTextField == null) {
			kriiryenTextField = new com.belnonex.campus.framework.ui.swing.component.NumTextField();
			kriiryenTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_HAN_NUMBER_WIDTH_12.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kriiryenTextField.setName(getKriiryenItemLabel().getText());
			kriiryenTextField.setMin(new BigDecimal("0"));
			// Accepts whole amounts from 0 up to 999999999999, twelve nines.
			kriiryenTextField.setMax(new BigDecimal("999999999999"));
			kriiryenTextField.setMappingPropertyName("kriiryen");
		}
		return kriiryenTextField;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CLabel getYenLabel() {
		if (yenLabel == null) {
			yenLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			yenLabel.setBounds(new Rectangle(198, 36, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yenLabel.setMessage("kkmgksiu.label.yen");
		}
		return yenLabel;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKriritsuItemLabel() {
		if (kriritsuItemLabel == null) {
			kriritsuItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kriritsuItemLabel.setMessage("kkmgksiu.ilabel.kriritsu");
			kriritsuItemLabel.setLocation(new Point(9,63));
		}
		return kriritsuItemLabel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.NumTextField getKriritsuTextField() {
		if (kriritsuTextField == null) {
			kriritsuTextField = new NumTextField();
			kriritsuTextField.setBounds(new Rectangle(96, 63, HJConst.TEXT_HAN_NUMBER_WIDTH_2_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			kriritsuTextField.setName(getKriritsuItemLabel().getText());
			// No separator grouping, three decimal places, and a range of 0.000 to 99.999; for
			// example, 100 lies outside the range.
			kriritsuTextField.setComma(false);
			kriritsuTextField.setAfterTheDecimalPoint(3);
			kriritsuTextField.setMax(new BigDecimal("99.999"));
			kriritsuTextField.setMin(new BigDecimal("0.000"));
			kriritsuTextField.setMappingPropertyName("kriritsu");
		}
		return kriritsuTextField;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CLabel getPerLabel() {
		if (perLabel == null) {
			perLabel = new com.belnonex.campus.framework.ui.swing.component.CLabel();
			// Sits at x 138, right after the narrower rate field, unlike the yen label at 198
			// beside the wider amount field.
			perLabel.setBounds(new Rectangle(138, 63, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			perLabel.setMessage("kkmgksiu.label.per");
		}
		return perLabel;
	}
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKridyItemLabel() {
		if (kridyItemLabel == null) {
			kridyItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kridyItemLabel.setMessage("kkmgksiu.ilabel.krikikan");
			kridyItemLabel.setLocation(new Point(9,90));
		}
		return kridyItemLabel;
	}

	protected DateTextFieldFromToPanel getKridyTextFieldFromToPanel() {
		if (kridyTextFieldFromToPanel == null) {
			kridyTextFieldFromToPanel = new DateTextFieldFromToPanel();
			kridyTextFieldFromToPanel.setBounds(new Rectangle(96,90,201,HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// Both halves of the period get their names from message templates that take the
			// period item label's text as the argument.
			kridyTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kkmgksiu.ilabel.krikikanfrom",new Object[]{getKridyItemLabel().getText()}));
			kridyTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kkmgksiu.ilabel.krikikanto",new Object[]{getKridyItemLabel().getText()}));
			// The start date maps to kristrdy and the end date to krienddy.
			kridyTextFieldFromToPanel.setMappingPropertyNameFromDate("kristrdy");
			kridyTextFieldFromToPanel.setMappingPropertyNameToDate("krienddy");
			// The era type comes from ExtendDateUtil.getEraFromUnprp applied to
			// KubunCommon.UNYOU_KAIKEI.
			kridyTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
		}
		return kridyTextFieldFromToPanel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getKritekyoItemLabel() {
		if (kritekyoItemLabel == null) {
			kritekyoItemLabel = new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			kritekyoItemLabel.setLocation(new Point(9,117));
			kritekyoItemLabel.setMessage("kkmgksiu.ilabel.kritekyo");
		}
		return kritekyoItemLabel;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CScrollPane getKritekyoScrollPane() {
		if (kritekyoScrollPane == null) {
			kritekyoScrollPane = new com.belnonex.campus.framework.ui.swing.component.CScrollPane();
			kritekyoScrollPane.setBounds(new Rectangle(96, 117, 201, 42));
			kritekyoScrollPane.setViewportView(getKritekyoTextArea());
			// The vertical scroll bar always shows in the 42-pixel-high pane.
			kritekyoScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return kritekyoScrollPane;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CTextArea getKritekyoTextArea() {
		if (kritekyoTextArea == null) {
			kritekyoTextArea = new com.belnonex.campus.framework.ui.swing.component.CTextArea();
			kritekyoTextArea.setName(getKritekyoItemLabel().getText());
			kritekyoTextArea.setKanjiInputMode(true);
			// Allows kanji input with a limit of 20 characters.
			kritekyoTextArea.setLimitLength(20);
			kritekyoTextArea.setMappingPropertyName("kritekyo");
		}
		return kritekyoTextArea;
	}

	/*****************【ここから共通ボタン関連】*****************/
	protected com.belnonex.campus.framework.ui.swing.component.CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			cancelButton.setLocation(new Point(61,177));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Delegates to cancelButtonAction, which only disposes the dialog and leaves
					// cancelFlg at true.
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	protected com.belnonex.campus.framework.ui.swing.component.CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
			determineButton.setLocation(new Point(145,177));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Delegates to determineButtonAction, which closes the dialog only when verify
					// succeeds.
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * [概要]<br>
	 * セットされたオペレーションタイプにより表示を切り替える<br>
	 * 
	 * @param operationType
	 */
	protected void setOperationType(OperationType operationType) {
		// INSERT shows the editable kriirecd field and UPDATE shows the read-only label instead.
		// Any other value changes neither the visibility nor the title.
		if (operationType == OperationType.INSERT) {
			getKriirecdTextField().setVisible(true);
			getKriirecdLabel().setVisible(false);
			this.setTitle(MessageManager.getMessage("kkmgksiu.dtitle.newhkarik"));
		} else if (operationType == OperationType.UPDATE) {
			getKriirecdTextField().setVisible(false);
			getKriirecdLabel().setVisible(true);
			this.setTitle(MessageManager.getMessage("kkmgksiu.dtitle.updatehkarik"));
		}
	}

	/**
	 * [概要]<br>
	 *    キャンセルフラグの取得<br>
	 * 
	 * @return boolean 
	 */
	public boolean isCancelFlg() {
		// Becomes false only in determineButtonAction after verification passes; it is true from
		// initialize onward otherwise.
		return cancelFlg;
	}

	/**
	 * [概要]<br>
	 *    キャンセルフラグの設定<br>
	 * 
	 * @param boolean cancelFlg.
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * [概要]<br>
	 *    資金借入情報の取得<br>
	 * 
	 * @return KkmgKsiuKarikResponse
	 */
	public KkmgKsiuKarikResponse getKarikResponse() {
		return karikResponse;
	}

	/**
	 * [概要]<br>
	 *    資金借入情報の設定<br>
	 * 
	 * @param KkmgKsiuKarikResponse
	 */
	public void setKarikResponse(KkmgKsiuKarikResponse karikResponse) {
		// The components are filled from the argument before the field is replaced, so the
		// argument is what the inputs display.
		SwingUtil.mappingComponentsFromResponse(karikResponse, getComponents());
		this.karikResponse = karikResponse;
	}

	/**
	 * [概要]<br>
	 *    資金借入情報リストの取得<br>
	 * 
	 * @return List<KkmgKsiuKarikResponse>
	 */
	protected List<KkmgKsiuKarikResponse> getKarikResponseList() {
		return karikResponseList;
	}

	/**
	 * [概要]<br>
	 *    資金借入情報リストの設定<br>
	 * 
	 * @param List<KkmgKsiuKarikResponse> karikResponseList
	 */
	public void setKarikResponseList(List<KkmgKsiuKarikResponse> karikResponseList) {
		// Stored as given; verify walks this list for duplicates, and a null list skips that
		// check.
		this.karikResponseList = karikResponseList;
	}

	/*****************【ここから共通ボタン押下関連】*****************/
	/**
	 * [概要]<br>
	 * 【キャンセル】ボタン押下時のアクション<br>
	 * 
	 * @return void 
	 */
	protected void cancelButtonAction() {
		// Closes without touching cancelFlg, so the caller still sees the true value set in
		// initialize.
		this.dispose();
	}

	/**
	 * [概要]<br>
	 * 【決定】ボタン押下時のアクション<br>
	 * <br>
	 * 各コンポーネントをVerifyし、エラーがなければ入力内容を資金借入情報に設定してダイアログを閉じます。<br>
	 * 
	 * @return void 
	 */
	protected void determineButtonAction() {

		// On failure the messages stay in the message panel, an error dialog is shown, and the
		// dialog remains open for correction.
		if (!this.verify(getMessagePanel())) {
			SwingUtil.showErrorInfoDialog(this);
		} else {
			// Writes the component values onto the current response, then passes the result
			// through setKarikResponse, which maps it back into the components and stores it.
			setKarikResponse((KkmgKsiuKarikResponse) SwingUtil.mappingComponentsToRequest(getKarikResponse(), this.getComponents()));
			// The flag is cleared before dispose, so a caller that reads isCancelFlg once the
			// dialog closes sees false.
			setCancelFlg(false);
			this.dispose();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first stops messages from an earlier attempt from remaining beside the new
		// results.
		messageViewer.clear();
		boolean result = true;

		// 各コンポーネントの単項目チェック
		result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
		// 既存チェック
		if (result && getKarikResponseList() != null) {
			// Runs only when every single-field check passed and a list was supplied, so format
			// errors are reported before duplicates are checked.
			for (KkmgKsiuKarikResponse checkHKarik : getKarikResponseList()) {
				// Exact string comparison; for example, with list entries "01" and "02" and input
				// "02", the second entry matches and the check fails.
				if (checkHKarik.getKriirecd().equals(getKriirecdTextField().getText())) {
					MessageUtil.addErrorMessage(messageViewer, getKriirecdTextField(),
							MessageManager.getMessage("kkmgksiu.msg.inputalready",
									new Object[] { getKriirecdItemLabel().getText(), getKriirecdTextField().getText() }));
					// Returns at the first match, so at most one duplicate message is added
					// however many entries match.
					return false;
				}
			}
		}

		// Reaching this point means either the single-field checks failed or no list entry matched
		// the entered kriirecd.
		return result;
	}
}
