/*
 * Shows a dialog where the user picks a company code and a role code, and hands the chosen pair
 * back to the caller as a new HKywkg. The constructors read the operation-category setting before
 * building the screen, because the company box is created with that setting while the content pane
 * is assembled. Each component getter creates its component on the first call and returns the same
 * one afterwards, so the panel tree is built once, starting from getBaseContentPanel. Pressing
 * confirm runs verify, which checks the required input and then asks HojnKykuAppService whether
 * the pair already exists. Only when both checks pass is the entity stored, the cancel flag
 * cleared and the dialog disposed, so the caller reads isCancelFlg and getNewHKywkg afterwards.
 */
package com.belnonex.campus.system.hojin.hojn.kyku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKywkg;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hojn.kyku.app.HojnKykuAppService;
import com.belnonex.campus.system.hojin.hojn.kyku.bean.HojnKykuRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * 本クラスは、会社コードと役割コードを入力するダイアログ画面を構成するコンポーネントです。<br>
 * 以下の目的で用いられます。<br>
 * 同クラスのオブジェクトにより、ユーザーにより指定された会社コード・役割コードの情報を取得します。
 * 
 */
public class HojnKykuNewDialog extends CDialog implements StateVerifiable {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = -8332974318620226262L;

	/** 外部定義ファイル.運用機能区分キー */
	private static final String SYSTEMKN = "systemkn";

	// 基本コンテンツパネル
	private CPanel baseContentPanel;
	// ボディ領域スプリットパネル
	private JSplitPane bodySplitPane;
	// 本体画面パネル
	private CPanel mainPanel;
	// メッセージ領域パネル
	private MessagePanel messagePanel;
	// 会社コード入力ラベル
	private CItemLabel kaisyocdItemLabel;
	// 会社コードコンボボックス
	private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;
	// 役割コードラベル
	private CItemLabel yakuwacdItemLabel;
	// 役割コードコンボボックス
	private CodeComboBox yakuwacdComboBox;
	// 「キャンセル」ボタン
	private CButton cancelButton;
	// 「確定」ボタン
	private CButton determineButton;

	/**
	 * Operation-category value read in getKnprp. It must be set before the company combo box is
	 * built, because that box takes it in its constructor.
	 */
	private String systemkn;

	/**
	 * Set to true in initialize and cleared only by a successful confirm, so closing the dialog
	 * any other way leaves it true.
	 */
	private boolean cancelFlg;

	/**
	 * Entity filled from the dialog's inputs on a successful confirm. It stays null when the
	 * dialog is cancelled.
	 */
	private HKywkg newHKywkg;

	/**
	 * コンストラクタ
	 */
	public HojnKykuNewDialog() {
		// 外部定義ファイルを取得します。
		getKnprp();
		// 初期化を行います。
		initialize();
	}

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 *            所有者のFrame
	 */
	public HojnKykuNewDialog(Frame owner) {
		super(owner);
		// 外部定義ファイルを取得します。
		getKnprp();
		// 初期化を行います。
		initialize();
	}

	/**
	 * 外部定義ファイルを取得します。
	 */
	protected void getKnprp() {
		EnvProperties knprp = UserManager.get().getEnv();
		// Looks up the key systemkn under the category KubunCommon.UNYOU_KINOU in the user's
		// environment settings.
		this.systemkn = knprp.getString(KubunCommon.UNYOU_KINOU, SYSTEMKN);
	}

	/**
	 * 初期化を行います。
	 */
	protected void initialize() {
		// 画面サイズの設定
		this.setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
		// タイトルの設定
		this.setTitle(MessageManager.getMessage("hojnkyku.dtitle.newHkywkg"));
		// コンテンツパネルの設定
		this.setContentPane(getBaseContentPanel());
		// 初期化
		this.setCancelFlg(true);
	}

	/**
	 * Root of the content pane; its first call pulls in every other component through the lazy
	 * getters.
	 */
	protected CPanel getBaseContentPanel() {
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
			bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
			// Disabling the split pane keeps the user from dragging the divider, so the form and
			// message areas keep the sizes set from HJConst.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 184));
			bodySplitPane.setTopComponent(getMainPanel());
			// The lower half is the message area that verify clears and writes errors into.
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getKaisyocdItemLabel());
			mainPanel.add(getConHojnKaisyocdComComboBox());
			mainPanel.add(getYakuwacdItemLabel());
			mainPanel.add(getYakuwacdComboBox());
			mainPanel.add(getDetermineButton());
			mainPanel.add(getCancelButton());

		}
		return mainPanel;
	}

	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as this dialog's message viewer; determineButtonAction passes
			// the same panel to verify.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setMessage("hojnkyku.ilabel.kaisyo");
			kaisyocdItemLabel.setLocation(new Point(9, 9));
		}
		return kaisyocdItemLabel;
	}

	protected HojnYwkgnComComboBox getConHojnKaisyocdComComboBox() {
		if (conHojnKaisyocdComComboBox == null) {
			// Built with systemkn, so getKnprp must have run before this getter is first called.
			conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(systemkn);
			conHojnKaisyocdComComboBox.setName(getKaisyocdItemLabel().getText());
			conHojnKaisyocdComComboBox.setLocation(new Point(96, 9));
			// The blank first entry lets the box start with nothing chosen, while the required
			// flag marks it as needing a value.
			conHojnKaisyocdComComboBox.setDisplayFirstEmptyItem(true);
			// kaisyocd is the property name this box's value is paired with when the inputs are
			// mapped into the request and the entity.
			conHojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
			conHojnKaisyocdComComboBox.setInputRequired(true);
		}
		return conHojnKaisyocdComComboBox;
	}

	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setMessage("hojnkyku.ilabel.yakuwari");
			yakuwacdItemLabel.setLocation(new Point(9, 36));
		}
		return yakuwacdItemLabel;
	}

	protected CodeComboBox getYakuwacdComboBox() {
		if (yakuwacdComboBox == null) {
			yakuwacdComboBox = new CodeComboBox();
			// The role choices come from the code category KubunCommon.CODE_YAKUWARI; the value
			// maps to the yakuwacd property.
			yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
			yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
			// Unlike the company box, which is given only a location, this box gets its width and
			// height from HJConst.
			yakuwacdComboBox.setBounds(new Rectangle(96, 36, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yakuwacdComboBox.setMappingPropertyName("yakuwacd");
			yakuwacdComboBox.setDisplayFirstEmptyItem(true);
			yakuwacdComboBox.setInputRequired(true);
		}
		return yakuwacdComboBox;
	}

	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(61, 80));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					cancelButtonAction();
				}
			});
		}
		return cancelButton;
	}

	protected CButton getDetermineButton() {
		if (determineButton == null) {
			determineButton = new CButton();
			determineButton.setLocation(new Point(145, 80));
			determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			determineButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					determineButtonAction();
				}
			});
		}
		return determineButton;
	}

	/**
	 * 「キャンセル」押下時の処理です。
	 */
	protected void cancelButtonAction() {
		// ダイアログを破棄します。
		dispose();
	}

	/**
	 * 「確定」押下時の処理です。
	 */
	protected void determineButtonAction() {
		// ユーザーの入力を検証します。
		if (verify(getMessagePanel())) {
			// 入力情報をエンティティにマッピングします。
			setNewHKywkg((HKywkg) SwingUtil.mappingComponentsToRequest(new HKywkg(), getComponents()));
			// キャンセルフラグをfalseに設定します。
			setCancelFlg(false);
			// ダイアログを破棄します。
			dispose();

		} else {
			// 入力エラーが存在する場合、エラー表示ダイアログを表示します。
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * ユーザーの入力情報の検証を行います。<br>
	 * 
	 * @param messageViewer
	 *            メッセージ領域パネル
	 * @return true:検証成功, false:検証失敗
	 */
	public boolean verify(MessageViewer messageViewer) {

		// メッセージ領域パネルをクリアします。
		messageViewer.clear();

		// Starts true and is ANDed with the state check, so once a check fails the result stays
		// false.
		boolean result = true;

		// 入力エラーチェックを行います。
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		// The duplicate lookup runs only after the required-input check passes, so the service is
		// never queried with a missing code.
		if (result) {
			// 検索用リクエストを生成します。
			HojnKykuRequest request = new HojnKykuRequest();
			// フィールドに入力された情報を検索用リクエストに移送します。
			SwingUtil.mappingComponentsToRequest(request, getComponents());
			// 入力された組み合わせが既に存在しないかチェックします。
			if (getHojnKykuAppService().findSearchList(request).size() > 0) {
				// 同じ組み合わせが既に存在する場合はエラーを設定します。
				MessageUtil.addErrorMessage(messageViewer, null,
						MessageManager.getMessage("hojnkyku.msg.existcombination"));
				// For example, if findSearchList returns one row for the chosen company and role,
				// the existcombination message is added and verify returns false.
				// determineButtonAction then shows the error dialog instead of closing.
				result = false;
			}
		}
		return result;
	}

	/**
	 * 画面業務アプリケーションサービスインタフェースを取得します。
	 * 
	 * @return 画面業務アプリケーションサービスインタフェースオブジェクト
	 */
	protected HojnKykuAppService getHojnKykuAppService() {
		// Looked up from the registry on every call rather than kept in a field.
		return (HojnKykuAppService) ApplicationServiceRegistry.getServiceObject(HojnKykuAppService.class);
	}

	/**
	 * True after the dialog closes means no entity was confirmed.
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * Null until a confirm succeeds.
	 */
	protected HKywkg getNewHKywkg() {
		return newHKywkg;
	}

	protected void setNewHKywkg(HKywkg newHKywkg) {
		this.newHKywkg = newHKywkg;
	}
}
