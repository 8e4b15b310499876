/*
 * Shows a dialog for entering or editing one HCyuwk record, made up of a two-character code and
 * four name fields. setOperationType chooses between INSERT, where the code is typed, and UPDATE,
 * where the code is only displayed. setHCyuwk copies a record's values into the fields, and
 * setHCyuwkList supplies the existing records used for the duplicate-code check. When 決定 is
 * pressed, verify runs the framework field checks and, in INSERT mode only, compares the code with
 * that list; on success the field values are written back into getHCyuwk(), cancelFlg is set to
 * false and the dialog is disposed. Every component is created lazily by its getter, so each
 * getter returns one shared instance.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.ui.swing;

import com.belnonex.campus.domain.entity.HCyuwk;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;

public class GkmgCymuHCyuwkDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = 2675934248591743184L;

	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;
	private CItemLabel cyouwkcdItemLabel;
	private CLabel cyouwkcdLabel;
	private CTextField cyouwkcdTextField;
	private CItemLabel cuwnamCItemLabel;
	private CTextField cuwnamCTextField;
	private CItemLabel cuwnamRItemLabel;
	private CTextField cuwnamRTextField;
	private CItemLabel cuwnamKItemLabel;
	private CTextField cuwnamKTextField;
	private CItemLabel cuwnamEItemLabel;
	private CTextField cuwnamETextField;
	private CButton cancelButton;
	private CButton determineButton;
	private MessagePanel messagePanel;

	/**
	 * Stays true unless determineButtonAction passes verify, so a caller can tell a confirmed
	 * dialog from one that was closed any other way.
	 */
	private boolean cancelFlg;
	/**
	 * Controls which code component is visible, which title is shown, and whether verify runs the
	 * duplicate-code check.
	 */
	private OperationType operationType;
	/**
	 * The record that receives the field values on 決定; when none was set, getHCyuwk creates an
	 * empty one.
	 */
	private HCyuwk hcyuwk;
	/**
	 * Existing records, read only by verify's INSERT-mode duplicate check; initialize starts it as
	 * an empty list.
	 */
	private List<HCyuwk> hcyuwkList;

	public GkmgCymuHCyuwkDialog() {
		initialize();
	}

	public GkmgCymuHCyuwkDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * setContentPane builds the whole component tree through the getters first, so that the
	 * setOperationType call below can already toggle the code label and field.
	 */
	protected void initialize() {
		//ウィンドウのサイズを指定します。
		setSize(366, 292);
		//コンテントペーンにメインホストパネルを設定します。
		setContentPane(getBaseContentPanel());

		//初期値はtrueとしてください。
		setCancelFlg(true);
		// Applies the INSERT title and visibility by default, so a caller that never sets the type
		// still gets a working input screen.
		setOperationType(OperationType.INSERT);
		setHCyuwkList(new ArrayList<HCyuwk>());
	}

	//メインウィンドウの基盤となるパネルです。
	protected CPanel getBaseContentPanel() {
		// Lazy creation: the first call builds and wires the panel, and later calls return the
		// same instance.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			//メインホストパネルにコンポーネントを設定します。
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	//メイン部分とメッセージ部分を上下に分けるコンポーネント
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// Gives the form the top 188 pixels and the message panel the rest; setEnabled(false)
			// keeps the user from dragging the divider.
			bodySplitPane.setDividerLocation(188);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(362, 262));
			//上下に分けるコンポーネントのうち、上部に配置するコンポーネントを設定します。
			bodySplitPane.setTopComponent(getMainPanel());
			//上下に分けるコンポーネントのうち、下部に配置するコンポーネントを設定します。
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	//メインコンポーネント領域です。
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			//フレーム上に表示するコンポーネントをレイアウトします。
			mainPanel.add(getCyouwkcdItemLabel());
			mainPanel.add(getCyouwkcdLabel());
			mainPanel.add(getCyouwkcdTextField());
			mainPanel.add(getCuwnamCItemLabel());
			mainPanel.add(getCuwnamCTextField());
			mainPanel.add(getCuwnamRItemLabel());
			mainPanel.add(getCuwnamRTextField());
			mainPanel.add(getCuwnamKItemLabel());
			mainPanel.add(getCuwnamKTextField());
			mainPanel.add(getCuwnamEItemLabel());
			mainPanel.add(getCuwnamETextField());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	//コードの項目ラベル
	protected CItemLabel getCyouwkcdItemLabel() {
		if (cyouwkcdItemLabel == null) {
			cyouwkcdItemLabel = new CItemLabel();
			cyouwkcdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
			cyouwkcdItemLabel.setMessage("gkmgcymudialog.ilabel.cyouwkcd");
		}
		return cyouwkcdItemLabel;
	}

	//コードラベル（更新時に表示）
	protected CLabel getCyouwkcdLabel() {
		if (cyouwkcdLabel == null) {
			cyouwkcdLabel = new CLabel();
			// Uses the same bounds as the code text field; setOperationType makes exactly one of
			// the two visible.
			cyouwkcdLabel.setBounds(new Rectangle(96, 9, 30, 21));
			// The label appears only in setHCyuwk's component list, not in
			// determineButtonAction's, so it shows the code but never writes it back.
			cyouwkcdLabel.setMappingFromPropertyName("cyouwkcd");
		}
		return cyouwkcdLabel;
	}

	//コード入力フィールド（追加時に表示）
	protected CTextField getCyouwkcdTextField() {
		if (cyouwkcdTextField == null) {
			cyouwkcdTextField = new CTextField();
			cyouwkcdTextField.setBounds(new Rectangle(96, 9, 30, 21));
			// Reads the item label's text, which is set by the label's setMessage, so the label
			// getter has to run first.
			cyouwkcdTextField.setName(getCyouwkcdItemLabel().getText());
			cyouwkcdTextField.setMappingPropertyName("cyouwkcd");
			cyouwkcdTextField.setAsciiInputMode(true);
			// The code is limited to 2 ASCII characters and is required, like 名称 and 略称.
			cyouwkcdTextField.setLimitLength(2);
			cyouwkcdTextField.setCheckAsciiChars(true);
			cyouwkcdTextField.setInputRequired(true);
		}
		return cyouwkcdTextField;
	}

	//名称の項目ラベル
	protected CItemLabel getCuwnamCItemLabel() {
		if (cuwnamCItemLabel == null) {
			cuwnamCItemLabel = new CItemLabel();
			cuwnamCItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
			cuwnamCItemLabel.setMessage("gkmgcymudialog.ilabel.cuwnamC");
		}
		return cuwnamCItemLabel;
	}

	//名称入力フィールド
	protected CTextField getCuwnamCTextField() {
		if (cuwnamCTextField == null) {
			cuwnamCTextField = new CTextField();
			cuwnamCTextField.setBounds(new Rectangle(96, 36, 256, 21));
			cuwnamCTextField.setMappingPropertyName("cuwnamC");
			cuwnamCTextField.setName(getCuwnamCItemLabel().getText());
			cuwnamCTextField.setKanjiInputMode(true);
			cuwnamCTextField.setLimitLength(20);
			cuwnamCTextField.setInputRequired(true);
		}
		return cuwnamCTextField;
	}

	//略称の項目ラベル
	protected CItemLabel getCuwnamRItemLabel() {
		if (cuwnamRItemLabel == null) {
			cuwnamRItemLabel = new CItemLabel();
			cuwnamRItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
			cuwnamRItemLabel.setMessage("gkmgcymudialog.ilabel.cuwnamR");
		}
		return cuwnamRItemLabel;
	}

	//略称入力フィールド
	protected CTextField getCuwnamRTextField() {
		if (cuwnamRTextField == null) {
			cuwnamRTextField = new CTextField();
			cuwnamRTextField.setBounds(new Rectangle(96, 63, 128, 21));
			cuwnamRTextField.setName(getCuwnamRItemLabel().getText());
			cuwnamRTextField.setMappingPropertyName("cuwnamR");
			cuwnamRTextField.setKanjiInputMode(true);
			// 略称 allows 10 characters, half of 名称's 20.
			cuwnamRTextField.setLimitLength(10);
			cuwnamRTextField.setInputRequired(true);
			//名称入力フィールドを元フィールドとして設定します。
			cuwnamRTextField.setOriginTextField(getCuwnamCTextField());
		}
		return cuwnamRTextField;
	}

	//カナ名称の項目ラベル
	protected CItemLabel getCuwnamKItemLabel() {
		if (cuwnamKItemLabel == null) {
			cuwnamKItemLabel = new CItemLabel();
			cuwnamKItemLabel.setBounds(new Rectangle(9, 90, 81, 21));
			cuwnamKItemLabel.setMessage("gkmgcymudialog.ilabel.cuwnamK");
		}
		return cuwnamKItemLabel;
	}

	//カナ名称入力フィールド
	protected CTextField getCuwnamKTextField() {
		if (cuwnamKTextField == null) {
			cuwnamKTextField = new CTextField();
			cuwnamKTextField.setBounds(new Rectangle(96, 90, 256, 21));
			cuwnamKTextField.setName(getCuwnamKItemLabel().getText());
			cuwnamKTextField.setMappingPropertyName("cuwnamK");
			cuwnamKTextField.setKatakanaInputMode(true);
			cuwnamKTextField.setLimitLength(40);
			// Unlike the code, 名称 and 略称, the kana and English names are not marked as required,
			// so empty values pass verifyStates.
			cuwnamKTextField.setCheckFullKatakana(true);
		}
		return cuwnamKTextField;
	}

	//英語名称の項目ラベル
	protected CItemLabel getCuwnamEItemLabel() {
		if (cuwnamEItemLabel == null) {
			cuwnamEItemLabel = new CItemLabel();
			cuwnamEItemLabel.setBounds(new Rectangle(9, 117, 81, 21));
			cuwnamEItemLabel.setMessage("gkmgcymudialog.ilabel.cuwnamE");
		}
		return cuwnamEItemLabel;
	}

	//英語名称入力フィールド
	protected CTextField getCuwnamETextField() {
		if (cuwnamETextField == null) {
			cuwnamETextField = new CTextField();
			cuwnamETextField.setBounds(new Rectangle(96, 117, 256, 21));
			cuwnamETextField.setName(getCuwnamEItemLabel().getText());
			cuwnamETextField.setMappingPropertyName("cuwnamE");
			cuwnamETextField.setAsciiInputMode(true);
			cuwnamETextField.setLimitLength(60);
			cuwnamETextField.setCheckAsciiChars(true);
		}
		return cuwnamETextField;
	}

	//キャンセルボタン
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(117, 156));
			// The listener only delegates, so behaviour can be changed by overriding
			// cancelButtonAction.
			cancelButton.addActionListener(new ActionListener() { 
				@Override
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	//決定ボタン
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.setLocation(new Point(201, 156));
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	//メッセージパネル
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			//本コンポーネント内で発生したバリデーションエラーメッセージはこのMessagePanelに表示されます。
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	//キャンセルボタン動作のメソッドです。
	protected void cancelButtonAction() {
		// cancelFlg is left true and hcyuwk is left unchanged, so nothing typed is passed back to
		// the caller.
		dispose();
	}

	//決定ボタン動作のメソッドです。
	protected void determineButtonAction() {
		//バリデーション
		if (!verify(getMessagePanel())) {
			// The dialog stays open and the errors remain listed in the message panel.
			SwingUtil.showErrorInfoDialog(this);
		}
		else {
			// The flag is cleared before the fields are copied into getHCyuwk(). That target is
			// the object given to setHCyuwk, or a new one, so the caller's object is changed in
			// place.
			setCancelFlg(false);

			//リクエストに値を設定
			SwingUtil.mappingComponentsToRequest(getHCyuwk(),
					new Component[] {
					getCyouwkcdTextField(),
					getCuwnamCTextField(),
					getCuwnamRTextField(),
					getCuwnamKTextField(),
					getCuwnamETextField()
			});

			//ダイアログを閉じる
			dispose();
		}
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public HCyuwk getHCyuwk() {
		// Needed when no record was supplied, for example in INSERT mode, so that the mapping in
		// determineButtonAction has a target.
		if (hcyuwk == null) {
			hcyuwk = new HCyuwk();
		}
		return hcyuwk;
	}

	public void setHCyuwk(HCyuwk hcyuwk) {
		this.hcyuwk = hcyuwk;
		// Passing null only clears the stored record; the fields keep their current text, and the
		// next getHCyuwk creates a fresh object.
		if (hcyuwk != null) {
			// Both the code label and the code text field are filled, so whichever one
			// setOperationType made visible shows the code.
			SwingUtil.mappingComponentsFromResponse(hcyuwk,
					new Component[] {
					getCyouwkcdLabel(),
					getCyouwkcdTextField(),
					getCuwnamCTextField(),
					getCuwnamRTextField(),
					getCuwnamKTextField(),
					getCuwnamETextField()
			});
		}
	}

	protected List<HCyuwk> getHcyuwkList() {
		return hcyuwkList;
	}

	/**
	 * The list is stored as given; in INSERT mode verify iterates it, so it must not be null
	 * there.
	 */
	public void setHCyuwkList(List<HCyuwk> hcyuwkList) {
		this.hcyuwkList = hcyuwkList;
	}

	protected OperationType getOperationType() {
		return this.operationType;
	}

	//オペレーションタイプを設定
	public void setOperationType(OperationType operationType) {
		// Types other than INSERT and UPDATE store the value but leave the visibility and the
		// title as they were.
		this.operationType = operationType;
		//画面項目の表示制御
		if (operationType == OperationType.INSERT) {
			getCyouwkcdLabel().setVisible(false);
			getCyouwkcdTextField().setVisible(true);
			setTitle(MessageManager.getMessage("gkmgcymudialog.title.create", new Object[0]));
		}
		else if (operationType == OperationType.UPDATE) {
			getCyouwkcdLabel().setVisible(true);
			getCyouwkcdTextField().setVisible(false);
			setTitle(MessageManager.getMessage("gkmgcymudialog.title.update", new Object[0]));
		}
	}


	/**
	 * 画面上のバリデーションチェックを行う。<br />
	 * 
	 * @param message メッセージビュアー
	 * @return 入力エラーが無い場合はtrue、一つでも存在する場合はfalseのフラグ
	 */
	@Override
	public boolean verify(MessageViewer message) {
		// Each check ANDs its outcome into result, so all checks still run and report their
		// messages after the first failure.
		boolean result = true;

		// Clears the messages from any earlier 決定 so that only the current errors are shown.
		message.clear();

		//画面上のバリデーションチェック
		result &= SwingUtil.verifyStates(message,
				new Component[] {
				getCyouwkcdTextField(),
				getCuwnamCTextField(),
				getCuwnamRTextField(),
				getCuwnamKTextField(),
				getCuwnamETextField()
		});

		//重複チェック
		if (getOperationType() == OperationType.INSERT) {
			// An empty code skips the duplicate check, since verifyStates has already reported the
			// missing value.
			if (StringUtil.notEmpty(getCyouwkcdTextField().getText())) {
				// The comparison uses exact String.equals with no break. For example, "01" against
				// a list holding "01" adds one message, "1" does not match "01", and two list
				// entries with "01" add two messages.
				for (HCyuwk hcyuwktbl : getHcyuwkList()) {
					if (getCyouwkcdTextField().getText().equals(hcyuwktbl.getCyouwkcd())) {
						MessageUtil.addErrorMessage(message, getCyouwkcdTextField(),
								MessageManager.getMessage("gkmgcymu.msg.inputalready", new Object[] { getCyouwkcdItemLabel().getText(), getCyouwkcdTextField().getText() }),
								new Object[0]);
						result = false;
					}
				}
			}
		}

		// true only when verifyStates passed and no duplicate was found.
		return result;
	}

}
