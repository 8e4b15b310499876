/*
 * Shows a dialog that asks for a single subject code of up to four ASCII characters and accepts it
 * only if no record with that code already exists. The size, divider size and divider position are
 * taken from HJConst. On 決定, verify runs the framework field checks and then asks
 * GkmgCymuAppService.findCode whether the code is already registered. On success the typed code is
 * kept in cyokmkcd, cancelFlg becomes false and the dialog is disposed, after which the caller
 * reads isCancelFlg and getCyokmkcd.
 */
package com.belnonex.campus.system.gakno.gkmg.cymu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakno.gkmg.cymu.app.GkmgCymuAppService;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

public class GkmgCymuNewDialog extends CDialog implements StateVerifiable {
	private static final long serialVersionUID = -3850026967825914481L;

	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;
	private CPanel mainPanel;
	private CItemLabel cyokmkcdItemLabel;
	private CTextField cyokmkcdTextField;
	private CButton cancelButton;
	private CButton determineButton;
	private MessagePanel messagePanel;

	/**
	 * Stays true unless 決定 passes verify; initialize sets it to true explicitly.
	 */
	private boolean cancelFlg;
	/**
	 * Stays null until a successful 決定, so after a cancel getCyokmkcd returns null.
	 */
	private String cyokmkcd;

	public GkmgCymuNewDialog() {
		initialize();
	}

	public GkmgCymuNewDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * The title is set from a message key here; no later call changes it.
	 */
	protected void initialize() {
		//ウィンドウのサイズを指定します。
		setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());

		//ウィンドウのヘッダ部分に表示されるフレームタイトルの設定を行います。
		setTitle(MessageManager.getMessage("gkmgcymunewdialog.title", new Object[0]));

		//コンテントペーンにメインホストパネルを設定します。
		setContentPane(getBaseContentPanel());

		setCancelFlg(true);
	}

	//メインウィンドウの基盤となるパネルです。
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	//メイン部分とメッセージ部分を上下に分けるコンポーネント
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The pane is 310 by 184 pixels, smaller than the edit dialog's 362 by 262, because it
			// holds only one field.
			bodySplitPane.setSize(new Dimension(310, 184));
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
			mainPanel.add(getCyokmkcdItemLabel());
			mainPanel.add(getCyokmkcdTextField());
			mainPanel.add(getCancelButton());
			mainPanel.add(getDetermineButton());
		}
		return mainPanel;
	}

	//科目コードの項目ラベル
	protected CItemLabel getCyokmkcdItemLabel() {
		if (cyokmkcdItemLabel == null) {
			cyokmkcdItemLabel = new CItemLabel();
			cyokmkcdItemLabel.setMessage("gkmgcymunewdialog.ilabel.cyokmkcd");
			cyokmkcdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
		}
		return cyokmkcdItemLabel;
	}

	//科目コード入力フィールド
	protected CTextField getCyokmkcdTextField() {
		if (cyokmkcdTextField == null) {
			cyokmkcdTextField = new CTextField();
			cyokmkcdTextField.setBounds(new Rectangle(99, 9, 42, 21));
			// Uses the label's text as the field's name, so the label's message has to be set
			// first, as it is in getCyokmkcdItemLabel.
			cyokmkcdTextField.setName(getCyokmkcdItemLabel().getText());
			cyokmkcdTextField.setAsciiInputMode(true);
			cyokmkcdTextField.setCheckAsciiChars(true);
			// The code is required and limited to 4 ASCII characters.
			cyokmkcdTextField.setLimitLength(4);
			cyokmkcdTextField.setInputRequired(true);
		}
		return cyokmkcdTextField;
	}

	//キャンセルボタン
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setLocation(new Point(61, 75));
			// The listener only delegates, so subclasses can override cancelButtonAction.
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
			determineButton.setLocation(new Point(145, 75));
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
		// Closes the dialog without setting cyokmkcd, so both the flag and the code stay at their
		// initial values.
		dispose();
	}

	//決定ボタン動作のメソッドです。
	protected void determineButtonAction() {
		//バリデーション
		if (!verify(getMessagePanel())) {
			// The dialog stays open so the user can correct the code shown in the message panel.
			SwingUtil.showErrorInfoDialog(this);
		}
		else {
			// The flag is cleared before the code is stored, and both happen only after verify has
			// passed.
			setCancelFlg(false);

			//入力した値を保持
			setCyokmkcd(getCyokmkcdTextField().getText());

			//ダイアログを閉じる
			dispose();
		}
	}

	protected GkmgCymuAppService getGkmgCymuAppService() {
		// The service is looked up in the registry on every call instead of being cached in a
		// field.
		return (GkmgCymuAppService)ApplicationServiceRegistry.getServiceObject(GkmgCymuAppService.class);
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public String getCyokmkcd() {
		return cyokmkcd;
	}

	protected void setCyokmkcd(String cyokmkcd) {
		this.cyokmkcd = cyokmkcd;
	}


	/**
	 * 画面上のバリデーションチェックを行う。<br />
	 * 
	 * @param message メッセージビュアー
	 * @return 入力エラーが無い場合はtrue、一つでも存在する場合はfalseのフラグ
	 */
	@Override
	public boolean verify(MessageViewer message) {
		// The existence check below runs even when verifyStates has failed, so format and
		// duplicate errors can appear together.
		boolean result = true;

		// Clears the messages from an earlier 決定 so that only the current errors are shown.
		message.clear();

		//画面上のバリデーションチェック
		result &= SwingUtil.verifyStates(message,
				new Component[] {
				getCyokmkcdTextField()
		});

		//科目コードがすでに登録されている場合、エラーにする
		if (StringUtil.notEmpty(getCyokmkcdTextField().getText())) {
			// Any non-null result means the code is already registered. For example, if "A001" is
			// typed and findCode returns a record, an error naming the label and "A001" is added.
			if (getGkmgCymuAppService().findCode(getCyokmkcdTextField().getText()) != null) {
				MessageUtil.addErrorMessage(message, getCyokmkcdTextField(),
						MessageManager.getMessage("gkmgcymu.msg.inputalready", new Object[] { getCyokmkcdItemLabel().getText(), getCyokmkcdTextField().getText() }),
						new Object[0]);
				result = false;
			}
		}

		// true only when the field checks passed and findCode found no record for the code.
		return result;
	}

}
