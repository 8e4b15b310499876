/*
 * Collects a company name, a representative or contact name and a kana name in a dialog, and turns
 * them into a new HTrhks record and a new Kojin record that the caller reads back. Each getter
 * builds its component on the first call and returns that same instance afterwards, so the whole
 * tree is created when initialize() sets the content pane. The determine button runs verification
 * over the dialog's components. On success it sets flg, fills trhks and kojin and disposes the
 * dialog; on failure it clears flg, shows an error dialog and keeps the window open. Cancel only
 * disposes, so callers should check getFlg() before they read getTrhks() or getKojin().
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 法人情報 法人取引先マスタの新規登録画面
 * 区分が「企業」の場合のみ
 * 
 */
public class HojnNewTrhksDialog extends CDialog implements StateVerifiable {

	private static final long serialVersionUID = 5879381975168638471L;

	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;

	private CPanel mainPanel;

	private CItemLabel thknamCItemLabel;
	private CTextField thknamCTextField;
	private CItemLabel thknamRItemLabel;
	private CTextField thknamRTextField;
	private CItemLabel thknamKItemLabel;
	private CTextField thknamKTextField;

	/**
	 * Result of the last confirm attempt: true after a passing verify, false after a failing one,
	 * and false by default when the dialog is cancelled without any confirm.
	 */
	private boolean flg;

	private CButton cancelButton;
	private CButton determineButton;
	private MessagePanel messagePanel;

	/**
	 * Outputs of a successful confirm; they stay null unless a setter was called or the dialog was
	 * confirmed.
	 */
	private HTrhks trhks;
	private Kojin kojin;

	/**
	 * 法人取引先マスタの新規登録画面のインスタンスを生成します。
	 */
	public HojnNewTrhksDialog() {
		initialize();
	}

	/**
	 * 指定したownerをもつ法人取引先マスタの新規登録画面のインスタンスを生成します。<br>
	 * <dl>
	 * <dt><b>Example</b>:<dd>
	 * <pre>{@code
	 * HojnNewTrhksDialog dialog = new HojnNewTrhksDialog(this);
	 * dialog.setVisible(true);
	 * ...
	 * }</pre>
	 * 
	 * @param owner
	 *            - すべてのモーダルウィンドウに接続されているFrameか何もない
	 */
	public HojnNewTrhksDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 本画面の初期化処理を行います。
	 */
	protected void initialize() {
		// Setting the content pane calls getBaseContentPanel(), which creates the split pane, the
		// main panel, every field and button, and the message panel in one pass.
		this.setSize(new Dimension(365, 224));
		this.setContentPane(getBaseContentPanel());
	}

	private CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			// The divider sits 120 pixels from the top, so the fields and buttons occupy the upper
			// part and messages fill the rest. Disabling the split pane stops the user from moving
			// that divider.
			bodySplitPane.setDividerLocation(120);
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(361, 194));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインパネルを取得します。
	 * 
	 * @return メインパネル
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getThknamCItemLabel());
			mainPanel.add(getThknamCTextField());
			mainPanel.add(getThknamRItemLabel());
			mainPanel.add(getThknamRTextField());
			mainPanel.add(getThknamKItemLabel());
			mainPanel.add(getThknamKTextField());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	/**
	 * 会社名の入力項目のラベルを取得します
	 * 
	 * @return 会社名の入力項目
	 */
	public CItemLabel getThknamCItemLabel() {
		if (thknamCItemLabel == null) {
			thknamCItemLabel = new CItemLabel();
			// The label takes a message key rather than literal text, and its text is resolved
			// from that key.
			thknamCItemLabel.setMessage("hojnnewtrhksdialog.ilabel.thknamC");
			thknamCItemLabel.setLocation(new Point(9, 9));
		}
		return thknamCItemLabel;
	}

	/**
	 * 会社名の入力項目のテキストボックスを取得します
	 * 
	 * @return 会社名の入力項目のテキストボックス
	 */
	public CTextField getThknamCTextField() {
		if (thknamCTextField == null) {
			thknamCTextField = new CTextField();
			thknamCTextField.setBounds(new Rectangle(96, 9, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The company name is required, is entered in kanji mode and allows at most 30
			// characters.
			thknamCTextField.setInputRequired(true);
			thknamCTextField.setKanjiInputMode(true);
			thknamCTextField.setLimitLength(30);
			// Calling getThknamCItemLabel() here makes sure the label exists and has resolved its
			// text before that text is used as this field's name.
			thknamCTextField.setName(getThknamCItemLabel().getText());
		}
		return thknamCTextField;
	}

	/**
	 * 代表者名、担当者名の入力項目のラベルを取得します
	 * 
	 * @return 代表者名、担当者名の入力項目のラベル
	 */
	public CItemLabel getThknamRItemLabel() {
		if (thknamRItemLabel == null) {
			thknamRItemLabel = new CItemLabel();
			thknamRItemLabel.setMessage("hojnnewtrhksdialog.ilabel.thknamR");
			thknamRItemLabel.setLocation(new Point(9, 36));
		}
		return thknamRItemLabel;
	}

	/**
	 * 代表者名、担当者名の入力項目のテキストボックスを取得します
	 * 
	 * @return 代表者名、担当者名の入力項目のテキストボックス
	 */
	public CTextField getThknamRTextField() {
		if (thknamRTextField == null) {
			thknamRTextField = new CTextField();
			thknamRTextField.setBounds(new Rectangle(96, 36, HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The representative name is required and limited to 15 characters, half the
			// company-name limit.
			thknamRTextField.setInputRequired(true);
			thknamRTextField.setOriginTextField(getThknamCTextField());
			thknamRTextField.setKanjiInputMode(true);
			thknamRTextField.setLimitLength(15);
			thknamRTextField.setName(getThknamRItemLabel().getText());
		}
		return thknamRTextField;
	}

	/**
	 * 取引先名称カナの入力項目のラベルを取得します
	 * 
	 * @return 取引先名称カナの入力項目のラベル
	 */
	public CItemLabel getThknamKItemLabel() {
		if (thknamKItemLabel == null) {
			thknamKItemLabel = new CItemLabel();
			thknamKItemLabel.setMessage("hojnnewtrhksdialog.ilabel.thknamK");
			thknamKItemLabel.setLocation(new Point(9, 63));
		}
		return thknamKItemLabel;
	}

	/**
	 * 取引先名称カナの入力項目のテキストボックスを取得します
	 * 
	 * @return 取引先名称カナの入力項目のテキストボックス
	 */
	public CTextField getThknamKTextField() {
		if (thknamKTextField == null) {
			thknamKTextField = new CTextField();
			thknamKTextField.setBounds(new Rectangle(96, 63, HJConst.TEXT_ZEN_WIDTH_20.getIntValue(),
			        HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The kana field is not marked as required, so verify can pass while it is empty; its
			// text, even if empty, is still copied into ThknamK on confirm.
			thknamKTextField.setKatakanaInputMode(true);
			thknamKTextField.setLimitLength(60);
			thknamKTextField.setName(getThknamKItemLabel().getText());
		}
		return thknamKTextField;
	}

	/**
	 * 条件を満たすかをチェックする結果を返す。
	 * 
	 * @return Flg 条件を満たすとtrue,満たさないとfalse
	 */
	public boolean getFlg() {
		return flg;
	}

	/**
	 * キャンセルボタンを取得します。
	 * 
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(117, 90));
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Cancel disposes without touching flg, trhks or kojin, so they keep whatever
					// values they had before.
					HojnNewTrhksDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 決定ボタンを取得します。
	 * 
	 * @return 決定ボタン
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.setLocation(new Point(201, 90));
			determineButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * メッセージパネルを取得します。
	 * 
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's message viewer, so the getMessageViewer() call
			// in determineButtonAction returns it and validation messages show in the lower part
			// of the split pane.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 法人取引先マスタをデータを提供する
	 * 
	 * @return 法人取引先マスタ
	 */
	public HTrhks getTrhks() {
		return trhks;
	}

	/**
	 * 法人取引先マスタにデータを挿入する
	 * 
	 * @param trhks
	 *            法人取引先マスタ
	 */
	public void setTrhks(HTrhks trhks) {
		this.trhks = trhks;
	}

	/**
	 * 個人マスタにデータを提供する
	 * 
	 * @return 個人マスタ
	 */
	public Kojin getKojin() {
		return kojin;
	}

	/**
	 * 個人マスタにデータを挿入する
	 * 
	 * @param kojin
	 *            個人マスタ
	 */
	public void setKojin(Kojin kojin) {
		this.kojin = kojin;
	}

	/**
	 * 状態を検証し、メッセージビューアへ通知します。<br>
	 * 検証結果に対するエラーあるいは警告があった場合、メッセージビューアへ 登録され、戻り値に登録状況を返します。<br>
	 * このメッセージビューアにすべてのバリデータ情報を登録するか、検証結果を独自処理して画面に反映します。
	 * 
	 * @param messageViewer
	 *            メッセージビューア
	 * @return fasle - エラーを含む場合。<br>
	 *         true - エラーを含まない場合。
	 * @exception NullPointerException
	 *                messageViewerにnullが指定された場合
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that messages from an earlier attempt do not remain
		// beside the new results.
		messageViewer.clear();
		// The dialog's direct components are passed in, and the result is whatever
		// SwingUtil.verifyStates reports for them.
		return SwingUtil.verifyStates(messageViewer, getComponents());

	}

	/**
	 * 決定ボタンを押下した時の機能を実装します
	 */
	private void determineButtonAction() {
		// Verification runs against the panel registered in getMessagePanel(), which already
		// exists because initialize() built the full component tree.
		if (verify(getMessageViewer())) {
			flg = true;
			HTrhks newTrhks = new HTrhks();// 法人取引先マスタの新規登録
			newTrhks.setTrhkskkn(KubunHojin.TRHKSKKN_GYOSY.getValue());// 取引先区分:企業
			newTrhks.setThknamC(getThknamCTextField().getText());// 取引先名称
			newTrhks.setThknamK(getThknamKTextField().getText());// 取引先名称カナ
			setTrhks(newTrhks);// 法人取引先マスタ設定
			Kojin newKojin = new Kojin();// 個人マスタの新規登録
			// The representative name goes into the Kojin record and not into HTrhks, so a caller
			// needs both getters to get all three inputs.
			newKojin.setShimeiC(getThknamRTextField().getText());// 氏名
			setKojin(newKojin);// 個人マスタ設定
			// The dialog closes only on success, after both outputs are set, so a caller that
			// resumes after setVisible finds them filled.
			dispose();
		} else {
			flg = false;
			// On failure the dialog stays open and the error details are shown relative to the
			// main panel.
			SwingUtil.showErrorInfoDialog(getMainPanel());
		}
	}

	/**
	 * 本画面のタイトル名を設定する。
	 * 
	 * @param titleName
	 *            タイトル
	 */
	public void setTitleName(String titleName) {
		// The title comes from a message key, with titleName passed as its only format argument.
		super.setTitle(MessageManager.getMessage("hojnnewtrhksdialog.dtitle", new Object[] { titleName }));
	}

}
