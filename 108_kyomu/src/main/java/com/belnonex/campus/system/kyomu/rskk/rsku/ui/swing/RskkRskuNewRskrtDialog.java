/*
 * Modal entry dialog for a new rule code, together with the qualification keys entered in
 * RskkRskuSikakuInfoPanel. The determine button runs verify, which clears the message panel and
 * applies each component's own input checks. verify then asks RskkRskuAppService whether the code
 * already exists and whether a matching hanjy record exists. The dialog closes only when every
 * check passes; otherwise an error dialog is shown and it stays open. Cancel and the window close
 * box dispose the dialog and set cancelFlg, so the caller tests isCancelFlg before reading the
 * input through mappingToRequest or getRsykrtcd.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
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
import com.belnonex.campus.system.kyomu.rskk.rsku.app.RskkRskuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <<M>>履修規程マスタ新規登録BOX
 */
public class RskkRskuNewRskrtDialog extends CDialog implements StateVerifiable,
		RequestMapper {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 7951840711879936808L;

	/**
	 * キャンセルフラグ：trueの場合、キャンセルされた
	 */
	private boolean cancelFlg;

	/**
	 * {@link CPanel}ダイアログの基本フォーム
	 */
	private CPanel baseContentPane;

	/**
	 * {@link JSplitPane}本体画面を格納するSplit枠
	 */
	private JSplitPane bodySplitPane;

	/**
	 * {@link CPanel}新規履修規程の構成品
	 */
	private CPanel newRskrtContentPane;

	/**
	 * {@link CItemLabel}対象項目ラベル
	 */
	private CItemLabel rsykrtcdItemLabel;

	/**
	 * {@link CTextField}対象項目テキストエリア
	 */
	private CTextField rsykrtcdTextField;

	/**
	 * {@link RskkRskuSikakuInfoPanel}学年情報構成品
	 */
	private RskkRskuSikakuInfoPanel sikakuInfoPanel;

	/**
	 * {@link CButton}決定
	 */
	private CButton determineButton;

	/**
	 * {@link CButton}キャンセル
	 */
	private CButton cancelButton;

	/**
	 * {@link MessagePanel}メッセージパネル
	 */
	private MessagePanel messagePanel;

	/**
	 * コンストラクタ
	 */
	public RskkRskuNewRskrtDialog() {
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		setSize(new Dimension(472, 321));
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		setContentPane(getBaseContentPane());
		setTitle(MessageManager.getMessage(getLocale(),
				"rskkrsku.daialog.title"));
		// 閉じる
		addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				// Closing from the title bar counts as a cancel, the same as the cancel button.
				dispose();
				setCancelFlg(true);
			}
		});

	}

	/**
	 * baseContentPane を取得します。
	 * 
	 * @return baseContentPane
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * bodySplitPane を取得します。
	 * 
	 * @return bodySplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// The top pane gets 217 of the 291-pixel height for the inputs and buttons, and the
			// rest goes to the message panel. setEnabled(false) keeps the divider fixed.
			bodySplitPane.setDividerLocation(217);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(468, 291));
			bodySplitPane.setTopComponent(getNewRskrtContentPane());
			// Building the message panel here also registers it as the dialog's message viewer,
			// which verify writes into.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * newRskrtContentPane を取得します。
	 * 
	 * @return newRskrtContentPane
	 */
	protected CPanel getNewRskrtContentPane() {
		if (newRskrtContentPane == null) {
			newRskrtContentPane = new CPanel();
			newRskrtContentPane.add(getRsykrtcdItemLabel());
			newRskrtContentPane.add(getRsykrtcdTextField());
			newRskrtContentPane.add(getSikakuInfoPanel());
			newRskrtContentPane.add(getCancelButton());
			newRskrtContentPane.add(getDetermineButton());
		}
		return newRskrtContentPane;
	}

	/**
	 * rsykrtcdItemLabel を取得します。
	 * 
	 * @return rsykrtcdItemLabel
	 */
	protected CItemLabel getRsykrtcdItemLabel() {
		if (rsykrtcdItemLabel == null) {
			rsykrtcdItemLabel = new CItemLabel();
			rsykrtcdItemLabel.setLocation(new Point(9, 9));
			rsykrtcdItemLabel.setMessage("rskkrsku.ilabel.rsykrtcd");
		}
		return rsykrtcdItemLabel;
	}

	/**
	 * rsykrtcdTextField を取得します。対象項目テキストエリア
	 * 
	 * @return rsykrtcdTextField
	 */
	protected CTextField getRsykrtcdTextField() {
		if (rsykrtcdTextField == null) {
			rsykrtcdTextField = new CTextField();
			rsykrtcdTextField.setLocation(new Point(96, 9));
			rsykrtcdTextField.setSize(new Dimension(75, 21));
			// The field's name is taken from the label's text.
			rsykrtcdTextField.setName(getRsykrtcdItemLabel().getText());
			// The field is mapped under rsykrtcd when components are copied into a request. Input
			// is required and limited to 10 ASCII characters; verifyStates checks these rules in
			// verify.
			rsykrtcdTextField.setMappingPropertyName("rsykrtcd");
			rsykrtcdTextField.setAsciiInputMode(true);
			rsykrtcdTextField.setLimitLength(10);
			rsykrtcdTextField.setCheckAsciiChars(true);
			rsykrtcdTextField.setInputRequired(true);
		}
		return rsykrtcdTextField;
	}

	/**
	 * sikakuInfoPanel を取得します。
	 * 
	 * @return sikakuInfoPanel
	 */
	protected RskkRskuSikakuInfoPanel getSikakuInfoPanel() {
		if (sikakuInfoPanel == null) {
			sikakuInfoPanel = new RskkRskuSikakuInfoPanel();
			sikakuInfoPanel.setLocation(new Point(9, 36));
		}
		return sikakuInfoPanel;
	}

	/**
	 * determineButton を取得します。
	 * 
	 * @return determineButton
	 */
	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(305, 182));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// 検証
					if (verify(getMessageViewer())) {
						// On success the dialog simply closes with cancelFlg still false, which
						// the caller reads as confirmed.
						dispose();
					} else {
						// On failure the dialog stays open, with the errors shown in its message
						// panel.
						SwingUtil
								.showErrorInfoDialog(getNewRskrtContentPane());
					}
				}
			});
		}
		return determineButton;
	}

	/**
	 * cancelButton を取得します。
	 * 
	 * @return cancelButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(221, 182));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disposes the dialog and marks it cancelled, so the caller ignores the input.
					dispose();
					setCancelFlg(true);
				}
			});
		}
		return cancelButton;
	}

	/**
	 * messagePanel を取得します。
	 * 
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// メッセージ表示機能へMessagePanel登録
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 履修規程コードを取得する
	 * 
	 * @return 履修規程コード
	 */
	protected String getRsykrtcd() {
		// 履修規程コード
		return getRsykrtcdTextField().getText();
	}

	/**
	 * キャンセルフラグを設定
	 * 
	 * @param cancelFlg キャンセルフラグ：trueの場合、キャンセルされた
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを返す
	 * 
	 * @return キャンセルフラグ：trueの場合、キャンセルされた
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
	 * .campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears earlier messages, so a second attempt shows only the current errors.
		messageViewer.clear();

		// Component checks run first, but the service checks below run whatever their result, so
		// all errors are collected in one pass.
		boolean status = SwingUtil.verifyStates(messageViewer, getComponents());

		// 履修規程マスタの存在チェック
		if (StringUtil.notEmpty(getRsykrtcd())
				&& getAppService().existsWRskrt(getRsykrtcd())) {
			// The duplicate-code lookup is skipped for an empty code, which leaves the
			// required-field check to report it.
			MessageUtil.addErrorMessage(messageViewer, getRsykrtcdTextField(),
					MessageManager.getMessage("input.already.message",
							getRsykrtcdItemLabel().getMessage(), getRsykrtcd()));
			status = false;
		}

		// 判定の存在チェックを行う
		HanjyPK hanjyPK = (HanjyPK) SwingUtil.mappingComponentsToRequest(new HanjyPK(),
				new Component[] { getSikakuInfoPanel() });
		// Builds the key from the qualification panel's inputs. The existence lookup runs only
		// when all four parts are filled, so partial input raises no hanjy error here.
		if (isInputAll(hanjyPK) && !getAppService().existsHanjy(hanjyPK)) {
			// This error is attached to no component (null).
			MessageUtil.addErrorMessage(messageViewer, null,
					MessageManager.getMessage("rskkrsku.msg.notExistHanjy"));
			status = false;
		}

		// Returns true only when no check has added an error.
		return status;
	}

	/**
	 * 画面入力項目がすべて入力されたかを判定する<br>
	 * 
	 * @param hanjyPK 判定
	 * @return すべて入力されたかの判定
	 */
	protected boolean isInputAll(HanjyPK hanjyPK) {
		// すべて入力されたかを判定する
		return StringUtil.notEmpty(hanjyPK.getHntjknkn())
				&& StringUtil.notEmpty(hanjyPK.getCrclumcd())
				&& StringUtil.notEmpty(hanjyPK.getGradeCd())
				&& StringUtil.notEmpty(hanjyPK.getHansyucd());
	}

	/**
	 * 履修規程更新機能アプリケーションサービス返す
	 * 
	 * @return appService
	 */
	protected RskkRskuAppService getAppService() {
		// The service is looked up from the registry on every call, so one verify may fetch it
		// twice.
		return (RskkRskuAppService) ApplicationServiceRegistry.getServiceObject(RskkRskuAppService.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
	 * (java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies every component's value into the given request by mapping property name. The cast
		// to T is unchecked.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

}
