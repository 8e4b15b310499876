/*
 * Runs a Swing screen for maintaining facility usage authority, with two modes switched by
 * setInitComponentEnable. In search mode only the condition panel and its commit button are
 * enabled. In edit mode the detail panel, update, cancel and copy buttons and both delete menu
 * items are enabled. commitAction validates the condition, checks through the app service that
 * matching facilities exist, stores the entered condition in the condition field, maps it onto the
 * detail panel and switches to edit mode. Successful update, delete and cancel paths pass through
 * executeCancel, which discards that field; update then re-runs commitAction to reload. Message
 * keys are prefixed with a function ID taken from the logged-in user.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jikan.sist.kgnu.app.SistKgnuAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;

/**
 * <b>使用施設利用権限メンテナンス画面</b><br>
 * 
 */
public class SistKgnuPanel extends CPanel implements FunctionMenuBarGettable {

	/**
	 * *************************************************************************
	 * 定数
	 * *************************************************************************
	 **/
	/** serialVersionUID */
	private static final long serialVersionUID = -3016948198176416832L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(SistKgnuPanel.class);
	/** 機能ID */
	private static final String KINOU_ID = "sistkgnu";

	/**
	 * *************************************************************************
	 * フィールド
	 * *************************************************************************
	 **/
	/** タブ */
	private CTabbedPane mainTabbedPane = null;
	/** 基本パネル */
	private CPanel basePanel = null;
	/** 条件パネル */
	private CPanel conditionPanel = null;
	/** 詳細パネル */
	private CPanel detailPanel = null;
	/** 施設条件パネル */
	private SistKgnuConditionPanel sistKgnuConditionPanel = null;
	/** 使用権限パネル */
	private SistKgnuDetailPanel sistKgnuDetailPanel = null;
	/** 実行ボタン */
	private CButton commitButton = null;
	/** 取消ボタン */
	private CButton cancelButton = null;
	/** 更新ボタン */
	private CButton updateButton = null;
	/** 削除メニュー項目 */
	private JMenuItem deleteAuthorityMenuItem = null;
	/** 有効期間削除メニュー項目 */
	private JMenuItem deleteTermMenuItem = null;
	/** 複写ボタン */
	private CButton copyButton = null;

	/**
	 * *************************************************************************
	 * コンストラクタ
	 * *************************************************************************
	 **/
	/**
	 * コンストラクタ
	 */
	public SistKgnuPanel() {
		// All child components are created here through the lazy getters, so every later getter
		// call returns the same instances.
		initialize();
	}

	/**
	 * *************************************************************************
	 * UI
	 * *************************************************************************
	 **/
	/**
	 * 初期化
	 * 
	 */
	protected void initialize() {
		setLocation(new Point(0, 0));
		// Matches the 950x573 size given to the tabbed pane and the base panel, so the single tab
		// fills the screen.
		setSize(new Dimension(950, 573));
		add(getMainTabbedPane(), null);
		// Starts in search mode: condition input and commit enabled, every edit control disabled.
		setInitComponentEnable(false);
	}

	/**
	 * 初期時のコンポーネント制御をおこなう。
	 * 
	 * @param enabled 活性
	 */
	protected void setInitComponentEnable(final boolean enabled) {
		// The two groups are always set to opposite states; for example, passing false enables the
		// commit button and condition panel and disables the update, cancel and copy buttons, the
		// detail panel and both delete items.
		SwingUtil.setEnabledToComponents(!enabled, new Component[] { 
				getCommitButton(), getConditionPanel() });
		SwingUtil.setEnabledToComponents(enabled, new Component[] { 
				getUpdateButton(), getCancelButton(), getDetailPanel(),
				getDeleteAuthorityMenuItem(), getDeleteTermMenuItem(),getCopyButton()});
	}

	/**
	 * <b>タブパネル(Plainタイプ)を取得します。</b><br>
	 * 
	 * @return mainTabbedPane<br>
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setSize(new Dimension(950, 573));
			mainTabbedPane.setLocation(new Point(1, 0));
			// The tab title is resolved once, at creation, through the user-dependent function ID.
			mainTabbedPane.addTab(getKinouMessage("tabtitle"), null, getBasePanel(), null);
		}
		return mainTabbedPane;
	}

	/**
	 * <b>基本パネルを取得します。</b><br>
	 * 
	 * @return basePanel<br>
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setSize(950, 573);
			basePanel.setLocation(new Point(1, 0));
			basePanel.setBevelBorder(true);
			// Adding order does not drive layout: getDetailPanel creates the condition panel and
			// update button itself to compute its own bounds.
			basePanel.add(getConditionPanel(), null);
			basePanel.add(getDetailPanel(), null);
			basePanel.add(getUpdateButton(), null);
			basePanel.add(getCancelButton(), null);
			basePanel.add(getCopyButton());
		}
		return basePanel;
	}

	/**
	 * 条件パネルを取得します。
	 * 
	 * @return 条件パネル。
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// レイアウトは直接指定
			conditionPanel.setLocation(new Point(9, 6));
			conditionPanel.setSize(new Dimension(650, 21));
			// The condition panel sits at (0,0) inside this container and the commit button
			// follows to its right.
			conditionPanel.add(getSistKgnuConditionPanel(), null);
			conditionPanel.add(getCommitButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 詳細パネルを取得します。
	 * 
	 * @return 詳細パネル
	 */
	protected CPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new CPanel();
			// レイアウトは直接指定
			int y = getConditionPanel().getY() + getConditionPanel().getHeight() + 6;
			detailPanel.setLocation(new Point(9, y));
			// The height fills the gap down to 6 pixels above the update button: 517 - 6 - 33 =
			// 478, so moving the update button resizes this panel.
			int height = getUpdateButton().getY() - 6 - y;
			detailPanel.setSize(new Dimension(928, height));
			detailPanel.add(getSistKgnuDetailPanel(), null);
		}
		return detailPanel;
	}

	/**
	 * 施設条件パネルを取得する。
	 * 
	 * @return 施設条件パネル
	 */
	protected SistKgnuConditionPanel getSistKgnuConditionPanel() {
		if (sistKgnuConditionPanel == null) {
			sistKgnuConditionPanel = new SistKgnuConditionPanel();
			sistKgnuConditionPanel.setLocation(new Point(0, 0));
		}
		return sistKgnuConditionPanel;
	}

	/**
	 * 使用権限パネルを取得します。
	 * 
	 * @return 使用権限パネル
	 */
	protected SistKgnuDetailPanel getSistKgnuDetailPanel() {
		if (sistKgnuDetailPanel == null) {
			sistKgnuDetailPanel = new SistKgnuDetailPanel();
			sistKgnuDetailPanel.setLocation(new Point(0, 0));
		}
		return sistKgnuDetailPanel;
	}

	/**
	 * 実行ボタンを取得します。
	 * 
	 * @return コミットボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setSize(new Dimension(21, 21));
			// The icon path is itself read from the message key img.input and resolved relative to
			// this class.
			commitButton.setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.input"))));
			// Because the condition panel is at x = 0, the button lands at that panel's width + 6,
			// using the width it has when this runs.
			int x = getSistKgnuConditionPanel().getX() + getSistKgnuConditionPanel().getWidth() + 6;
			commitButton.setLocation(new Point(x, 0));
			commitButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					commitAction();
				}
			});
		}
		return commitButton;
	}

	/**
	 * コミットボタン押下時
	 * 
	 */
	protected void commitAction() {
		// Each commit starts from an empty message viewer so earlier errors do not mix with new
		// ones.
		getMessageViewer().clear();
		// 画面の入力チェックを行う。
		if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {
				getSistKgnuConditionPanel() })) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 事前処理コミット：実行事前処理
		if (preExecuteCommit()) {
			return;
		}
		// コミット：実行処理
		try {
			executeCommit();
		} catch (DataAccessException e) {
			//例外はロギングして終了
			logger.error(e.getCause(), e.getLocalizedMessage());
			// The failure is logged and shown; since setInitComponentEnable is never reached, the
			// screen stays in search mode.
			addErrorMessage(null, e.getLocalizedMessage());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		//施設一覧のタイトル文字列切替
		if (KubunJikan.SISETSYUBETU_SISET.valueEquals(condition.getSstbunkn())) {
			getSistKgnuDetailPanel().
				getSistKgnuSisetTreePane().
					setTitleLetterMessage("sistkgnu.title.detail.treepaneSisetu");
		} else {
			getSistKgnuDetailPanel().
				getSistKgnuSisetTreePane().
					setTitleLetterMessage("sistkgnu.title.detail.treepaneKyositu");			
		}
		//編集処理へ
		setInitComponentEnable(true);
		//削除不可の処理
		SistKgnuDataBean allDataBean = getSistKgnuDetailPanel().getDataModel().getDataBean(condition.getSstbunkn());
		// With no authority rows, deleting authority is disabled.
		if(ListUtil.isEmpty(allDataBean.getAuthorityDataBeanList())){
			//権限が無い時は権限削除の機能は使えない
			getDeleteAuthorityMenuItem().setEnabled(false);
		}
		// With no effective-term bean, deleting the term is disabled.
		if (allDataBean.getEffectiveTermDataBean() == null) {
			getDeleteTermMenuItem().setEnabled(false);
		}
	}

	/**
	 * 更新ボタンを取得します。
	 * 
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.setSize(new Dimension(150, 24));
			// Sits 7 pixels right of the cancel button, which ends at 705 + 75 = 780; the detail
			// panel height is derived from this y.
			updateButton.setLocation(new Point(787, 517));
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 取消ボタンを取得します。
	 * 
	 * @return 取消ボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.setSize(new Dimension(75, 24));
			cancelButton.setLocation(new Point(705, 517));
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					cancelAction();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 複写ボタンを取得する。
	 * 
	 * @return 複写ボタン
	 */
	protected CButton getCopyButton() {
		if (copyButton == null) {
			copyButton = new CButton();
			copyButton.setSize(new Dimension(190, 24));
			// Placed at the top right on the same row (y = 6) as the condition panel.
			copyButton.setLocation(new Point(742, 6));
			copyButton.setMargin(new Insets(1, 1, 1, 1));
			copyButton.setMessage("sistkgnu.button.copy");
			copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			copyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					copyAction();
				}
			});
		}
		return copyButton;
	}

	/**
	 * 取消ボタン押下時
	 * 
	 */
	protected void cancelAction() {
		// Clears messages, discards the held condition and the detail panel state, then returns to
		// search mode; the condition panel's entries are left as they were.
		getMessageViewer().clear();
		// キャンセル：取消処理
		executeCancel();
		// 初期時のコンポーネント制御をおこなう。
		setInitComponentEnable(false);
	}

	/**
	 * キャンセル実処理
	 */
	protected void executeCancel() {
		//検索条件を破棄
		condition = null;
		//詳細パネルの状態を破棄
		SwingUtil.clearState(getSistKgnuDetailPanel());
	}

	/**
	 * <b>機能メニューバーを取得します。</b><br>
	 * 
	 * @return JMenuBar<br>
	 */
	@Override
	public JMenuBar getMenuBar() {

		// A new bar is built on each call, but the menu items are the lazily created fields, so
		// the enabled state set elsewhere carries over.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = null;

		menu = new JMenu(getKinouMessage("menu.edit"));
		menu.add(getDeleteAuthorityMenuItem());
		menu.add(getDeleteTermMenuItem());
		menuBar.add(menu);

		return menuBar;

	}

	/**
	 * 削除(権限)のメニューアイテムを取得する。
	 * 
	 * @return 削除メニュー
	 */
	protected JMenuItem getDeleteAuthorityMenuItem() {
		if (deleteAuthorityMenuItem == null) {
			deleteAuthorityMenuItem = new JMenuItem();
			// Starts disabled; only setInitComponentEnable(true) turns it on, and commitAction may
			// turn it off again.
			deleteAuthorityMenuItem.setEnabled(false);
			deleteAuthorityMenuItem.setText(getKinouMessage("menu.delete"));
			deleteAuthorityMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					deleteAuthorityAction();
				}
			});
		}
		return deleteAuthorityMenuItem;
	}

	/**
	 * 削除(有効期間)のメニューアイテムを取得する。
	 *
	 * @return 削除(有効期間)のメニューアイテム
	 */
	protected JMenuItem getDeleteTermMenuItem() {
		if (deleteTermMenuItem == null) {
			deleteTermMenuItem = new JMenuItem();
			deleteTermMenuItem.setEnabled(false);
			deleteTermMenuItem.setText(getKinouMessage("menu.delete.term"));
			deleteTermMenuItem.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					deleteTermAction();
				}
			});
		}
		return deleteTermMenuItem;
	}

	/**
	 * 権限削除処理起動
	 * 
	 */
	protected void deleteAuthorityAction() {
		//メッセージの初期化
		getMessageViewer().clear();
		//ダイアログ表示
		if (JOptionPane.showConfirmDialog(
				getBasePanel(),
				getKinouMessage("delete.dialog.message"),
				getKinouMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			// Any answer other than Yes, including closing the dialog, leaves data and mode
			// unchanged.
			return;
		}
		//実処理の呼び出し
		try {
			// A StaleObjectStateException is reported as an exclusive-update error and the screen
			// stays in edit mode.
			executeDeleteAuthority();
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// Only after a successful delete is the result shown and the screen reset to search mode.
		JOptionPane.showMessageDialog(
				getBasePanel(),
				getKinouMessage("delete.dialog.result.message"), 
				getKinouMessage("delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		//初期化コール
		this.cancelAction();
	}

	/**
	 * 機能IDを取得する。
	 * ユーザーが KikanUser の場合は機能名を小文字にしたものとする。
	 * それ以外に場合は「sistkgnu」固定。
	 * 
	 * @return 機能ID
	 */
	protected String getKinouId() {
		User user = UserManager.get();
		if (user instanceof KikanUser) {
			// For a KikanUser the ID is its function name in lower case, e.g. "ABC" becomes "abc".
			return ((KikanUser) user).getKinounam().toLowerCase();
		}
		// Any other user, or no user, gets the fixed "sistkgnu".
		return KINOU_ID;
	}

	/**
	 * 機能IDに基づいたメッセージを取得する。
	 * 
	 * @param key キー
	 * @param values 値
	 * @return メッセージ
	 */
	protected String getKinouMessage(final String key, final Object... values) {
		// Builds the full key as ID + "." + key; for example, with the default ID, "menu.edit"
		// becomes "sistkgnu.menu.edit".
		return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, values);
	}

	/**
	 * 機能IDに基づいたメッセージを取得する。
	 * 
	 * @param key キー
	 * @param valueMap 値のマップ
	 * @return メッセージ
	 */
	protected String getKinouMessage(final String key, final Map<String, Object> valueMap) {
		// Same key prefixing as the varargs form, but with named values passed as a map.
		return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, valueMap);
	}

	/**
	 * 権限削除処理
	 */
	protected void executeDeleteAuthority() {
		// Delegates to the detail panel; a StaleObjectStateException thrown from there is caught
		// by deleteAuthorityAction.
		getSistKgnuDetailPanel().deleteAuthority();
	}

	/**
	 * 期間削除処理起動
	 */
	protected void deleteTermAction() {
		//メッセージの初期化
		getMessageViewer().clear();
		//ダイアログ表示
		if (JOptionPane.showConfirmDialog(
				getBasePanel(),
				getKinouMessage("delete.dialog.message.term"),
				getKinouMessage("delete.dialog.title"),
				JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			return;
		}
		//実処理の呼び出し
		try {
			executeDeleteTerm();
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(
				getBasePanel(),
				getKinouMessage("delete.dialog.result.message"), 
				getKinouMessage("delete.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		//初期化のコール
		this.cancelAction();
	}

	/**
	 * 期間削除処理
	 */
	protected void executeDeleteTerm() {
		// Delegates to the detail panel; deleteTermAction catches a StaleObjectStateException
		// thrown from here.
		getSistKgnuDetailPanel().deleteTerm();
	}

	/**
	 * 更新処理
	 * 
	 */
	protected void executeUpdate() {
		// Persists the detail panel contents; updateAction catches a StaleObjectStateException
		// thrown from here.
		getSistKgnuDetailPanel().store();
	}

	/**********************************************************************
	 * コミット処理
	 **********************************************************************/
	/** 画面保持データ */
	private SistKgnuConditionBean condition;

	/**
	 * コミットボタン：事前処理
	 * 実行して良いかの判定を行う。
	 * @return 中断フラグ
	 */
	protected boolean preExecuteCommit() {
		// 施設系ツリーの展開レベルの設定
		if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, "sisetTreeExpandTreeLevel")) {
			// The optional environment setting names the tree expansion level by constant name.
			String ename = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "sisetTreeExpandTreeLevel");
			try {
				// valueOf needs an exact name (NONE, CAMPUS, TATEYA or SISET); any other value
				// throws, is ignored, and the tree keeps its current level, which defaults to
				// NONE.
				SistKgnuSisetTreePane.EXPAND_TREE_LEVEL valueOf = SistKgnuSisetTreePane.EXPAND_TREE_LEVEL.valueOf(ename);
				getSistKgnuDetailPanel().
						getSistKgnuSisetTreePane().
							setExpandTreeLevel(valueOf);
			} catch (Exception e) {
				// 処理なし
			}
		}
		// 存在チェック
		KSisetFindRequest request = new KSisetFindRequest();
		// Only the group panel of the condition panel feeds the count request.
		SwingUtil.mappingComponentToRequest(request, getSistKgnuConditionPanel().getSstbunknGroupPanel());
		long sisetCount = getSistKgnuAppService().getSisetCount(request);
		// A count of zero shows the no-result dialog and returns true so commitAction stops before
		// loading anything.
		if (sisetCount == 0) {
			SwingUtil.showNoSearchResultDialog(this);
			//処理を中断する。
			return true;
		}
		//処理を中断しない。
		return false;
	}

	/**
	 * コミットボタン押下
	 * 
	 */
	protected void executeCommit() {
		//画面内容を取得する。
		condition = new SistKgnuConditionBean();
		// The entered search condition is copied from the condition panel into a new bean held in
		// the condition field.
		SwingUtil.mappingComponentToRequest(condition, getSistKgnuConditionPanel());
		// The same bean is then mapped onto the detail panel as if it were a response, which fills
		// the editing area.
		SwingUtil.mappingComponentFromResponse(condition, getSistKgnuDetailPanel());
	}

	/**
	 * 管理サービスを取得する。
	 * 
	 * @return 管理サービス。
	 */
	protected SistKgnuAppService getSistKgnuAppService() {
		// The service is looked up from the registry on every call rather than cached.
		return ApplicationServiceRegistry.getServiceObject(SistKgnuAppService.class);
	}

	/**
	 * 更新ボタン押下
	 * 
	 */
	protected void updateAction() {
		//メッセージの初期化
		getMessageViewer().clear();
		//詳細パネルの入力チェック
		boolean result = getSistKgnuDetailPanel().verifyE(getMessageViewer());
		//エラーの場合は終了
		if (!result) {
			// Detail validation failed; the messages are already in the viewer, so nothing is
			// saved.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		//ダイアログ表示
		int ret = JOptionPane.showConfirmDialog(
				this, 
				getKinouMessage("update.dialog.message"), 
				getKinouMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Declining the confirmation leaves the edits in place and the mode unchanged.
		if (ret != JOptionPane.YES_OPTION) {
			return;
		}
		//実処理の呼び出し
		try {
			// On a StaleObjectStateException, the edits remain on screen and in edit mode.
			executeUpdate();
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(
				this,
				getKinouMessage("update.dialog.result.message"),
				getKinouMessage("update.dialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
		//初期状態にして再検索
		this.executeCancel();
		// Because executeCancel leaves the condition panel untouched, commitAction re-reads the
		// same condition and reloads the detail panel in edit mode.
		this.commitAction();
	}

	/**
	 * 複写ボタン押下
	 */
	protected void copyAction() {
		// The dialog receives the condition held from the last commit.
		SistKgnuCopyKengenDialog dialog = new SistKgnuCopyKengenDialog(condition);
		dialog.toFront();
		dialog.setLocationRelativeTo(this);
		// Setting modality before setVisible makes the next call block until the dialog closes.
		dialog.setModal(true);
		dialog.setVisible(true);
		// Only a confirmed dialog maps its copy condition into the detail panel and re-applies
		// edit mode; a cancelled one changes nothing.
		if (!dialog.isCancelFlg()) {
			//メッセージの初期化
			getMessageViewer().clear();
			//データのマッピング
			getSistKgnuDetailPanel().mappginFromCopy(dialog.getCopyCondition());
			//編集モードにする
			setInitComponentEnable(true);
		}
	}
}
//EOF
