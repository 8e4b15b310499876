/*
 * Runs the application-definition maintenance screen: a vertical split pane with a two-tab area on
 * top (search conditions, record detail) and the search result table below. A search maps the
 * condition fields into a FindSptkApluListRequest, and the service returns list rows. Selecting a
 * row reloads the full TSinse through findSinseDetail and maps it into the base-info panel and the
 * detail tabs; which tabs are shown depends on sinseKn and gakinfkn. The fields editedSinse,
 * resultList, selectedBean, beforeRowIndex and editstate are shared by every action. Create,
 * update, copy and delete read these fields, and saving maps the components back into editedSinse
 * before calling the service.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.ui.swing;

import com.belnonex.campus.domain.TSinse;
import com.belnonex.campus.domain.TSnjkn;
import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnsel;
import com.belnonex.campus.domain.TSnsyn;
import com.belnonex.campus.domain.TSntai;
import com.belnonex.campus.domain.TSygrp;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.domain.suprt.util.FindResultLimitterForSupport;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.suprt.common.ui.swing.SinseicdVariousPanel;
import com.belnonex.campus.system.suprt.sptk.aplu.app.SptkApluAppService;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.CreateUpdateSptkApluRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.FindSptkApluListRequest;
import com.belnonex.campus.system.suprt.sptk.aplu.bean.SptkApluSinseInfoListResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 申請定義画面です。
 */
public class SptkApluPanel extends CPanel implements StateVerifiable,StateChangeChecker, FunctionMenuBarGettable, RequestMapper, ResponseMapper, CListSelectedChangeListener, CListTableHeaderClickListener {

	/** serialVersionUID */
	private static final long serialVersionUID = -6950132266087378620L;

	/** 画面操作モード 入力：ENTRY,更新：UPDATE,参照：REFERENCE */
	public enum OPERATION_TYPE {

		/**
		 * ENTRY and UPDATE are applied through changeOperationType. REFERENCE is only assigned
		 * directly by the copy-definition flow, before mappingFromResponse, so
		 * setTabsOperationType hands it to the tabs. changeOperationType has no branch for
		 * REFERENCE.
		 */
		ENTRY, UPDATE, REFERENCE
	}

	/** 画面最上部レイアウト */
	private JSplitPane mainSplitPane;

	/** 画面左側タービングパネル */
	private CTabbedPane mainTabbedPane;

	/** 検索条件タブパネル */
	private CPanel conditionPanel = null;

	/** 結果一覧タブパネル */
	private CPanel findResultPanel = null;

	/** 申請コードラベル */
	private CItemLabel sinseicdItemLabel;

	/** 申請コード値 */
	private SinseicdVariousPanel sinseicdVariousPanel;

	/** 申請名 */
	private MultiSearchFieldPanel sinsenamMultiSearchFieldPanel;

	/** 申請種別ラベル */
	private CItemLabel sinseisyubetuLabel;

	/** 申請種別値 */
	private CodeComboBox sinseisyubetuComboBox;

	/** 受付期間ラベル */
	private CItemLabel uketukedyItemLabel;

	/** 随時受付フラグ */
	private CCheckBox zuijiflgCheckBox;

	/** 受付期間(FROM/TO) */
	private DateTextFieldFromToPanel sinseDateTextFieldFromToPanel;

	/** 説明 */
	private MultiSearchFieldPanel setumeiMultiSearchFieldPanel;

	/** 登録ボタン */
	private CButton createButton;

	/** クリアボタン */
	private CButton clearButton;

	/** 検索ボタン */
	private CButton findButton;

	/** 結果一覧タブの下部パネル */
	private CPanel bottomPanel;

	/** 検索一覧ヘッダパネル */
	private CPanel searchResultListHeaderPanel;

	/** 検索結果の件数を表示するラベル */
	private CLabel searchResultListHeaderCountLabel;

	/** 検索一覧表示ボタン */
	private CButton displayListButton;

	/** 検索結果をスクロールペインへセット */
	private CTableScrollPane searchResultTableScrollPane;

	/** 検索結果一覧テーブル */
	private CListTable<SptkApluSinseInfoListResponse> searchResultListTable;

	/** 基本情報部パネル */
	private CPanel baseinfoPanel;

	/** 申請定義部基本情報パネル */
	private SptkApluSinseBaseInfoPanel sptkApluSinseBaseInfoPanel;

	/** 申請定義Tab切り替える部パネル */
	private CTabbedPane tabbedPane;

	/** 申請定義からTab切り替えるパネル */
	private SptkApluTabSinseDetailPanel sptkApluTabSinseDetailPanel;

	/** ヘッダーフッターTabパネル */
	private SptkApluTabSinseHeaderFooterPanel sptkApluTabSinseHeaderFooterPanel;

	/** 一時添付ファイルTabパネル */
	private SptkApluTabSinseAttachedFilesPanel sptkApluTabSinseAttachedFilesPanel;

	/** 項目Tabパネル */
	private SptkApluTabSnkmkPanel sptkApluTabSnkmkPanel;

	/** 個人受付項目Tabパネル */
	private SptkApluTabSnkjkPanel sptkApluTabSnkjkPanel;

	/** 受付Tabパネル */
	private SptkApluTabSnjykPanel sptkApluTabSnjykPanel;

	/** 対象Tabパネル */
	private SptkApluTabSntaiPanel sptkApluTabSntaiPanel;

	/** 承認Tabパネル */
	private SptkApluTabSnsynPanel sptkApluTabSnsynPanel;

	/** 複写定義ダイアログ遷移 */
	private CButton referenceCreateButton;

	/** 更新ボタン */
	private CButton updateButton;

	/** 入力ボタン */
	private CButton entryButton;

	/** 前へボタン */
	private CButton preButton;

	/** 明細の件数 */
	private CLabel countLabel;

	/** 次へボタン */
	private CButton nextButton;

	/** 削除メニュー項目 */
	private JMenuItem delMenuItem;

	/** 編集済み申請マスタ情報 */
	private TSinse editedSinse;

	/** 検索結果一覧 */
	private List<SptkApluSinseInfoListResponse> resultList = new ArrayList<SptkApluSinseInfoListResponse>();

	/**
	 * Holds the fully qualified class names of tab panels that addTabs must skip.
	 * mappingFromResponse replaces it for each record, and initTabs applies it.
	 */
	private Set<String> tabNonDisplaySet = new HashSet<String>();

	/** 選択されたBean */
	private SptkApluSinseInfoListResponse selectedBean;

	/** 選択されている行インデックス(表示用) */
	private int beforeRowIndex;

	/** 画面操作モード(入力：ENTRY,更新：UPDATE,参照：REFERENCE) */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/** 検索上限件数文字制御用クラス */
	private FindResultLimitterForSupport findResultLimitter;

	/**
	 * コンストラクタです。
	 */
	public SptkApluPanel() {

		super();
		// initialize builds the whole component tree through the lazy getters, so every panel,
		// button and tab exists once the constructor returns. The delete menu item is the
		// exception: it is created only when getMenuBar or getDelMenuItem is first called.
		initialize();
	}

	/**
	 * 現在表示されている明細から移動できるかチェックします。
	 * @return true:移動可、false:移動不可。
	 */
	protected boolean canMoveNext() {

		// 明細行が一行のみの場合は確認不要
		if(getSearchResultListTable().getRowCount() == 1) {
			// With exactly one row there is nothing else to move to, so no confirmation is asked
			// even if the detail has unsaved edits.
			return true;
		}

		// 画面が変更された場合のみメッセージを表示
		if (isChanged()) {
			// メッセージ処理
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("move.dialog.message"),
					MessageManager.getMessage("move.dialog.title"), JOptionPane.YES_NO_OPTION);

			// Any answer other than YES, including closing the dialog, blocks the move. The
			// callers then keep or restore the current row.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		// Reached when nothing changed; isChanged also reports no change while selectedBean is
		// null.
		return true;
	}

	/**
	 * 項目の編集/参照モードを変更します。
	 *
	 * @param state OPERATION_TYPE
	 */
	protected void changeOperationType(OPERATION_TYPE state) {

		// ENTRY shows only the entry button. UPDATE shows the update button, previous/next, the
		// counter and the copy-definition button. entryButton and updateButton share one position,
		// so exactly one of them is visible. A REFERENCE argument matches neither branch and
		// leaves the buttons and editstate as they were.
		if (state == OPERATION_TYPE.ENTRY) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getReferenceCreateButton().setVisible(false);
			getCountLabel().setVisible(false);
			editstate = OPERATION_TYPE.ENTRY;
		} else if (state == OPERATION_TYPE.UPDATE) {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getReferenceCreateButton().setVisible(true);
			getCountLabel().setVisible(true);
			editstate = OPERATION_TYPE.UPDATE;
		}
	}
	/** 明細の何件目を表示しているかを引数を元に表示を切り替える
	 *
	 * @param listIndex listviewの行の位置
	 */
	protected void changePreNextButtonDisplay(int listIndex) {

		// Example with three rows: index 0 disables previous, enables next and shows "1 / 3".
		// Index 2 enables previous, disables next and shows "3 / 3". With one row, both buttons
		// are disabled.
		if (listIndex == 0) {
			getPreButton().setEnabled(false);
		} else {
			getPreButton().setEnabled(true);
		}

		// With an empty list, size() - 1 is -1, so index 0 leaves next enabled while the counter
		// is hidden below.
		if (listIndex == getResultList().size() - 1) {
			getNextButton().setEnabled(false);
		} else {
			getNextButton().setEnabled(true);
		}

		if (getResultList().size() > 0) {
			setCount(listIndex + 1, getResultList().size());
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 基本表示モードに変更.
	 */
	protected void changeToBasicDisplayMode() {

		// 区切り位置を直前の位置に戻す
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());

		// getLastDividerLocation is the position held before the most recent change. After
		// changeToListDisplayMode moved the divider to 1, this restores the earlier position (414
		// at first).
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("button.selectprev.img"))));
	}

	/**
	 * 一覧表示モードに変更.
	 */
	protected void changeToListDisplayMode() {

		// Position 1 collapses the tab area and gives the table the full height. isListDisplayMode
		// tests for exactly 1, so this value is the mode flag.
		getMainSplitPane().setDividerLocation(1);

		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("button.selectnext.img"))));
	}

	/**
	 * 検索結果一覧をクリアします。
	 */
	@Override
	public void clear() {

		// 検索結果リストを初期化
		setResultList(new ArrayList<SptkApluSinseInfoListResponse>());

		// 基本情報表示タブを無効にする
		getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);

		// メッセージをクリア
		getMessageViewer().clear();

		// 状態をクリアします。
		SwingUtil.clearState(getComponents());

		// 選択情報を破棄。
		setSelectedBean(null);

	}

	/**
	 * Copies the like-named properties of the TSinse onto a new list-row bean. entryAction uses it
	 * to append a newly created record to the list without searching again.
	 */
	public SptkApluSinseInfoListResponse convertSinseToSinseListResponse(TSinse sinse) {

		SptkApluSinseInfoListResponse response = new SptkApluSinseInfoListResponse();
		PropertyUtil.copyProperty(response, sinse);
		return response;
	}


	/**
	 * 編集中の申請マスタ削除アクション
	 */
	protected void deleteSinseAction() {
		// Messages are cleared first so the answer-exists error below is the only message shown.
		getMessageViewer().clear();
		// The view index is captured before the row is removed, so the following row can be chosen
		// afterwards.
		int selectedIndex = getSelectedBeanIndex();
		// A record with existing answers is refused with an error dialog before any confirmation
		// is shown.
		if (getSptkApluAppServce().isAnswerExist(getEditedSinse().getSinseCd())) {
			MessageUtil.addErrorMessage(getMessageViewer(), null, "sptkaplu.msg.exitgakse");
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// メッセージダイアログ(YES,NO 選択ダイアログ)
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("delete.dialog.message"),
				MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		// Declining leaves the record and the list untouched.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// A StaleObjectStateException means the record changed underneath this screen. The
			// exclusive-error dialog is shown and the list is not modified.
			getSptkApluAppServce().deleteSinse(getEditedSinse());
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.dialog.result.message"),
				MessageManager.getMessage("delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

		// 検索リストから現在の明細を抜く
		getSearchResultListTable().removeViewData(selectedIndex);

		// メッセージをクリア
		getMessageViewer().clear();

		// The header count is taken from resultList after the row is removed from the table.
		setSearchResultCount(getResultList().size());

		// When no rows remain, the detail tab is disabled and the search conditions come back to
		// the front.
		if (getResultList().size() == 0) {
			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// 表示行を決めなおす（選択行が一覧の最下位だった場合は一つ前の明細を表示）
		if (selectedIndex >= getResultList().size()) {
			// Example: deleting index 4 of five rows leaves four rows, so index 3 is shown.
			// Deleting index 1 shows the row that moved up into index 1.
			selectResultListAt(selectedIndex - 1);
		} else {
			selectResultListAt(selectedIndex);
		}

		// When a single row remains, the detail tab is selected again explicitly.
		if (getResultList().size() == 1) {
			getMainTabbedPane().setSelectedComponent(getFindResultPanel());
		}
	}

	/**
	 * 申請マスタ新規ダイアログ表示メソット
	 *
	 * @return 申請マスタ新規ダイアログ
	 */
	protected SptkApluNewSinseDialog displayNewDialog() {

		// The dialog is created with the enclosing frame as owner so it centres and stays above
		// this screen.
		SptkApluNewSinseDialog dialog = null;

		// 親フレームを取得してダイアログ生成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		dialog = new SptkApluNewSinseDialog(parentFrame);

		// ダイアログのパラメータ設定
		dialog.setLocationRelativeTo(this); // 位置指定
		dialog.toFront(); // 前面に表示
		// setModal(true) must come before setVisible(true). It makes setVisible block until the
		// dialog closes, so the returned dialog already holds the user's input and cancel flag.
		dialog.setModal(true); // モーダル
		dialog.setVisible(true);

		// Returned so the caller can read isCancelFlg and copy the entered values.
		return dialog;
	}

	/**
	 * 申請マスタ複写定義ダイアログ表示メソット
	 *
	 * @param sinseCd 複写元の申請コード
	 * @return 申請マスタ複写定義ダイアログ
	 */
	protected SptkApluNewReferenceDialog displayReferenceNewDialog(String sinseCd) {

		// Same modal pattern as displayNewDialog, with the source record's code passed in for the
		// copy.
		SptkApluNewReferenceDialog dialog = null;

		// 親フレームを取得してダイアログ生成
		Frame parentFrame = SwingUtil.getParentFrame(this);
		dialog = new SptkApluNewReferenceDialog(parentFrame, sinseCd);

		// ダイアログのパラメータ設定
		dialog.setLocationRelativeTo(this); // 位置指定
		dialog.toFront(); // 前面に表示
		dialog.setModal(true); // モーダル
		// The modal flag set first makes the next call block until the user closes the dialog.
		dialog.setVisible(true);

		return dialog;
	}

	/**
	 * 編集中の申請マスタ画面による申請の新規登録アクション
	 */
	protected void createSinseAction() {

		// Blocks until the modal new-record dialog closes.
		SptkApluNewSinseDialog dialog = displayNewDialog();

		// A confirmed dialog starts a blank record. A cancelled one falls to the else branch,
		// which disables the detail tab and returns to the conditions.
		if (!dialog.isCancelFlg()) {
			// Empties resultList, clears component states and drops selectedBean, so isChanged
			// reports no change for the new record.
			clear();
			// Every child collection and one-to-one child starts empty, so the new record carries
			// no null children into the tabs.
			TSinse sinse = new TSinse();
			// 受付情報子リスト初期化
			sinse.setTSnjkns(new HashSet<TSnjkn>());
			sinse.setTSnjyk(new TSnjyk());
			sinse.setTSnkjk(new TSnkjk());
			sinse.setTSnkmks(new HashSet<TSnkmk>());
			sinse.setTSntais(new HashSet<TSntai>());
			sinse.setTSygrps(new HashSet<TSygrp>());
			// Copies the values entered in the dialog into the blank record.
			dialog.mappingToRequest(sinse);

			setEditedSinse(sinse);
			// The detail tab must be enabled and selected before mappingFromResponse runs, because
			// mappingFromResponse fails an assertion while the condition tab is selected.
			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), true);
			getMainTabbedPane().setSelectedComponent(getFindResultPanel());

			// 更新ボタンの表示設定。項目の入力可否を切り替え
			changeOperationType(OPERATION_TYPE.ENTRY);
			// Chooses the visible tabs from the record's sinseKn and gakinfkn, passes editstate to
			// them, and fills the components from the record.
			mappingFromResponse(getEditedSinse());
			setEditedSinse(getEditedSinse());

		} else {
			// Cancel keeps the detail tab unreachable until a search or a new record fills it.
			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 登録ボタン押下時に実行されるアクションです。
	 */
	protected void entryAction() {
		// verify runs the detail-tab rules here, because the entry button lives on the detail tab.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// メッセージダイアログ
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("commit.dialog.message"), MessageManager.getMessage("commit.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// Declining the confirmation leaves everything unsaved, attachments included.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// テンプファイルをコミットする
		getSptkApluTempTabPanel().getSnsetmp1AttachedFilePanel().commit();
		// The three attachment slots are committed after confirmation and before the record is
		// sent to the service.
		getSptkApluTempTabPanel().getSnsetmp2AttachedFilePanel().commit();
		getSptkApluTempTabPanel().getSnsetmp3AttachedFilePanel().commit();
		// 申請親マスタ保存処理

		TSinse request = mappingToRequest(getEditedSinse());
		// The request wraps the same TSinse instance that mappingToRequest just filled;
		// mappingToRequest returns its argument.
		CreateUpdateSptkApluRequest exeRequest = new CreateUpdateSptkApluRequest(request);
		// The item tab's removal key lists and the target tab's condition map travel with the
		// record in one request.
		exeRequest.setRemoveSnkmkPKList(getSptkApluTabSnkmkPanel().getRemoveSnkmkPKList());
		exeRequest.setRemoveTSnselPKList(getSptkApluTabSnkmkPanel().getRemoveTSnselPKList());
		exeRequest.setUpdateJokenMap(getSptkApluTabSntaiPanel().getUpdateJokenMap());

		try {
			// A ConstraintViolationException is reported as a duplicate-code error with the
			// record's sinseCd as the message parameter.
			getSptkApluAppServce().createSinse(exeRequest);
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(this, "sptkaplu.msg.errorunique", exeRequest.getSinse().getSinseCd());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索一覧のbeanを作成.
		SptkApluSinseInfoListResponse infoBean = convertSinseToSinseListResponse(request);
		// 検索一覧に登録
		resultList.add(infoBean);
		// Re-applies the result limiter to the extended list and refreshes the table, the list
		// button and the header count.
		setResultList(resultList);
		// REFERENCE path: the result dialog offers only one button, then the screen returns to the
		// search conditions.
		if (editstate.equals(OPERATION_TYPE.REFERENCE)) {
			Object[] option = { (MessageManager.getMessage("button.agree")) };
			JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.dialog.result.message"), MessageManager
					.getMessage("commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// 複写定義ボタンから来た場合
			// 基本情報表示タブを無効にする
			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
			// 検索条件表示タブを有効にする
			getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
			getMainTabbedPane().setSelectedComponent(getConditionPanel());
			// clear empties the result list extended above and drops selectedBean.
			clear();
			// 複写定義モード終了
			editstate = OPERATION_TYPE.ENTRY;
			// Returns editstate to ENTRY for the next registration.
			return;
		} else {

			// showOptionDialog returns the index of the chosen button. The second button has index
			// 1, which equals JOptionPane.NO_OPTION, so choosing it starts another new
			// registration.
			Object[] option = { (MessageManager.getMessage("button.agree")),
					(MessageManager.getMessage("sptkaplu.daialog.next.message")) };

			int nextResult = JOptionPane.showOptionDialog(this, MessageManager
					.getMessage("commit.dialog.result.message"), MessageManager
					.getMessage("commit.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
					JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

			if (nextResult == JOptionPane.NO_OPTION) {
				// Opens the new-record dialog again. Cancelling it there returns to the
				// conditions.
				createSinseAction();
			} else {
				// 基本情報表示タブを無効にする
				getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
				// 検索条件表示タブを有効にする
				getMainTabbedPane().setEnabledComponent(getConditionPanel(), true);
				// The first button or closing the dialog ends on the condition tab with the detail
				// tab disabled.
				getMainTabbedPane().setSelectedComponent(getConditionPanel());
			}
		}
	}

	/**
	 * 検索ボタン押下時に実行されるアクションです。
	 */
	protected void executeFindAction() {

		// verify checks only the condition components here, because the condition tab is selected
		// when the find button is pressed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// selectedBean is dropped first, so isChanged reports no change and selecting the first
		// new row asks no confirmation.
		setSelectedBean(null);
		// The search result goes through setResultList, which applies the limiter and updates the
		// table and count.
		setResultList(findSinseInfoList());

		// データがない場合
		if (getResultList().size() == 0) {
			// 検索種別にあった結果なし表示ダイアログ
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 一件引っかかった場合
		if (getResultList().size() == 1) {
			// A single hit opens its detail at once. Zero or several hits leave the detail tab
			// disabled; zero hits also show the no-result dialog above.
			selectResultListAt(0);
		} else {
			// 基本情報表示タブを無効にする
			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
		}
	}

	/**
	 * 申請マスタ(TSinse)のリストを抽出して返します。
	 *
	 * @return 申請マスタ(TSinse)のリスト
	 */
	protected List<SptkApluSinseInfoListResponse> findSinseInfoList() {

		// 条件よりリクエスト値取得
		FindSptkApluListRequest request = new FindSptkApluListRequest();
		// With the condition tab selected, mappingToRequest reads the condition components into
		// the request.
		mappingToRequest(request);
		// The limiter writes its fetch count onto the request before the service call.
		// setResultList later checks the returned list against the same limiter.
		findResultLimitter.setCount(request);
		return getSptkApluAppServce().findSinseInfoList(request);
	}

	/**
	 * 基本情報部パネルを返します。
	 *
	 * @return 基本情報部パネル
	 */
	protected CPanel getBaseinfoPanel() {
		// Holds the search condition fields. Their mapping property names (sinsenam, sinsyucd,
		// zuijiflg, kikandyf, kikandyt, setsumei) name the request properties they fill.
		if (baseinfoPanel == null) {
			baseinfoPanel = new CPanel();
			baseinfoPanel.setLocation(new Point(9, 6));
			baseinfoPanel.setSize(new Dimension(766, 156));
			baseinfoPanel.setTitleLetterMessage("sptkaplu.panel.siseiteigi");
			baseinfoPanel.add(getSinseisyubetuLabelLabel(), null);
			baseinfoPanel.add(getSinseicdItemLabel(), null);
			baseinfoPanel.add(getSinseicdVariousPanel(), null);
			baseinfoPanel.add(getSinsenamMultiSearchFieldPanel(), null);
			baseinfoPanel.add(getSinseisyubetuComboBox(), null);
			baseinfoPanel.add(getZuijiflgCheckBox(), null);
			baseinfoPanel.add(getUketukedyItemLabelItemLabel(), null);
			baseinfoPanel.add(getSinseDateTextFieldFromToPanel(), null);
			baseinfoPanel.add(getSetumeiMultiSearchFieldPanel(), null);
		}
		return baseinfoPanel;
	}

	/**
	 * 選択されていた行インデックスを取得。（現在の画面で移動できるかチェックした場合などに使用。）
	 * @return 選択されていたインデックス
	 */
	protected int getBeforeSelectedRowIndex() {
		// beforeRowIndex is written by selectResultListAt and tableHeaderClick.
		// selectNowSelectedRow uses it to restore the selection when a move is refused.
		return beforeRowIndex;
	}

	/**
	 * 結果一覧部分下部パネルです。 この下部パネルはhideにしたりshowにしたりします。
	 *
	 * @return 下部パネル
	 */
	protected CPanel getBottomPanel() {

		// Puts the hit-count header above the table, so the divider position alone decides how
		// much of the list is visible.
		if (bottomPanel == null) {
			bottomPanel = new CPanel();
			bottomPanel.setLayout(new BorderLayout());
			bottomPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
			bottomPanel.add(getSearchResultTableScrollPane(), BorderLayout.CENTER);
		}

		return bottomPanel;
	}

	/**
	 * クリアボタンを取得。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {

		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 354));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// Resets the list, the messages and the component states, and disables the
					// detail tab. The selected tab is not changed here.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索条件タブパネルを取得。
	 *
	 * @return 検索条件パネル
	 */
	protected CPanel getConditionPanel() {

		// Created on first use and then reused, like every other lazy getter here.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getBaseinfoPanel(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 明細の件数を返します。
	 *
	 * @return 明細の件数
	 */
	protected CLabel getCountLabel() {

		// Shows "current / total" text written by setCount. changeOperationType and
		// changePreNextButtonDisplay decide its visibility.
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(163, 354));
			countLabel.setSize(new Dimension(55, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 登録ボタンを取得。
	 *
	 * @return 登録ボタンを取得
	 */
	protected CButton getCreateButton() {

		// The create button sits on the condition tab. The copy-definition button on the detail
		// tab uses the same position.
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(783, 12));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {

				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the new-record dialog opens.
					getMessageViewer().clear();
					createSinseAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 削除メニュー項目を取得。
	 *
	 * @return 削除メニュー項目
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("sptkaplu.menu.delete"));
			// Starts disabled. menuItemChangeaction enables it each time the Edit menu opens, and
			// only while the detail tab is selected in UPDATE mode.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Runs the answer-exists check, the confirmation and the service delete.
					deleteSinseAction();
				}
			});

		}
		return delMenuItem;
	}

	/**
	 * 検索結果一覧表示ボタンを取得.
	 *
	 * @return 検索結果一覧表示ボタン(左右)
	 */
	protected CButton getDisplayListButton() {

		// setResultList enables this toggle only while the list has rows.
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));

			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.selectprev.img"))));

			// 最初は無効。
			displayListButton.setEnabled(false);

			// Switches between the two divider positions. The icon set by each mode change shows
			// the direction of the next switch.
			displayListButton.addActionListener(new ActionListener() {

				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// 基本表示時に実行された場合は一覧表示に変える。
					if (isBasicDisplayMode()) {
						changeToListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}

				}
			});

		}

		return displayListButton;

	}

	/**
	 * 申請マスタ(TSinse)を取得します。
	 *
	 * @return 申請マスタ(TSinse)
	 */
	public TSinse getEditedSinse() {

		// Holds the TSinse currently on the detail tab. It is null until a record is first
		// selected, created or copied.
		return editedSinse;
	}

	/**
	 * 入力ボタンを取得。
	 *
	 * @return 入力ボタン
	 */
	protected CButton getEntryButton() {

		// Shares its position with the update button. changeOperationType shows exactly one of the
		// two.
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 354));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					entryAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 検索ボタンを取得。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		// Placed on the condition tab at the same coordinates the detail tab uses for the entry
		// and update buttons.
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {

				/**
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					executeFindAction();
				}
			});
		}

		return findButton;
	}

	/**
	 * 結果一覧タブパネルを返します。
	 *
	 * @return 結果一覧タブパネル
	 */
	protected CPanel getFindResultPanel() {
		// Holds the base-info panel, the detail tabs and the navigation and save buttons for the
		// record in editedSinse.
		if (findResultPanel == null) {
			findResultPanel = new CPanel();
			findResultPanel.setBevelBorder(true);
			findResultPanel.add(getSptkApluSinseBaseInfoPanel(), null);
			findResultPanel.add(getTabbedPane(), null);
			findResultPanel.add(getPreButton(), null);
			findResultPanel.add(getCountLabel(), null);
			findResultPanel.add(getNextButton(), null);
			findResultPanel.add(getUpdateButton(), null);
			findResultPanel.add(getEntryButton(), null);
			findResultPanel.add(getReferenceCreateButton(), null);
		}
		return findResultPanel;
	}

	/**
	 * 画面レイアウトのメインスプリットペインです。 このスプリットペイン自体はdisableになっていて
	 * 区切りの位置だけを変更することによって、基本表示と一覧表示を切り替えます。
	 *
	 * @return メインスプリットペイン。
	 */
	protected JSplitPane getMainSplitPane() {
		// One pane keeps both the tab area and the list. The display mode is switched only by
		// moving the divider.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the basic-mode divider position that changeToBasicDisplayMode restores after
			// list mode.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			// Users cannot drag the divider, so only code moves it, and position 1 stays an
			// unambiguous list-mode flag.
			mainSplitPane.setEnabled(false); // このスプリットペイン自体はマウス操作させない。
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getBottomPanel());
		}
		return mainSplitPane;
	}

	/**
	 * 検索条件タブとデータ一覧タブを保持するタービングペインです。
	 *
	 * @return 検索条件タブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The condition tab is added first and the record detail tab second.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("tabtitle.findcondition", getConditionPanel());
			mainTabbedPane.addTab("sptkaplu.tab.siseiteigi", getFindResultPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * Builds a new menu bar on each call but always adds the single shared delete item. In Swing a
	 * component has only one parent, so the item moves to the newest menu.
	 */
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = new JMenuBar();

		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				// The enabled state is recomputed each time the menu opens rather than tracked on
				// every mode change.
				menuItemChangeaction();
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * 結果一覧部に表示されているデータの下部のボタンパネルの次へボタンを返します。
	 *
	 * @return 次へボタン
	 */
	protected CButton getNextButton() {

		// changePreNextButtonDisplay disables this button on the last row.
		if (nextButton == null) {

			nextButton = new CButton();
			nextButton.setLocation(new Point(221, 354));
			nextButton.setSize(new Dimension(151, 24));
			nextButton.setMessage("sptkaplu.button.nxt");

			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.next.img"))));
			nextButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Asks before leaving unsaved edits. A refusal keeps the current row.
					if (canMoveNext()) {
						int selectedRow = getSelectedBeanIndex();
						// The next row is the current view index plus one. The assert below runs
						// only when the JVM has assertions enabled.
						int nextRow = selectedRow + 1;
						assert nextRow < getSearchResultListTable().getRowCount();

						selectResultListAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 結果一覧部に表示されているデータの下部のボタンパネルの前へボタンを返します。
	 *
	 * @return 前へボタン
	 */
	protected CButton getPreButton() {

		// changePreNextButtonDisplay disables this button on row 0.
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(151, 24));
			preButton.setMessage("sptkaplu.button.pre");

			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("button.previous.img"))));

			preButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (canMoveNext()) {
						int selectedRow = getSelectedBeanIndex();
						// The previous row is the current view index minus one.
						int preRow = selectedRow - 1;
						assert preRow < getSearchResultListTable().getRowCount();

						selectResultListAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 複写定義ボタンを取得。
	 *
	 * @return 複写定義ボタン
	 */
	public CButton getReferenceCreateButton() {
		// Visible only in UPDATE mode, because copying needs a loaded source record in editedSinse
		// and selectedBean.
		if (referenceCreateButton == null) {
			referenceCreateButton = new CButton();
			referenceCreateButton.setLocation(new Point(783, 12));
			referenceCreateButton.setMessage("sptkaplu.button.ref");
			// Uses the UNCOMMIT button type, as the button starts a copy rather than saving.
			referenceCreateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			referenceCreateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					referenceNewSinseButtonAction();
				}
			});
		}
		return referenceCreateButton;
	}

	/**
	 * 現在の検索結果一覧を返します。
	 *
	 * @return 現在の検索結果一覧
	 */
	protected List<SptkApluSinseInfoListResponse> getResultList() {
		// Returns the field itself, so a caller that adds to it, as entryAction does, changes
		// resultList directly.
		return resultList;
	}

	/**
	 * 検索結果一覧のヘッダに存在する、ヒット件数ラベルを取得。
	 *
	 * @return ヒット件数ラベル
	 */
	protected CLabel getSearchResultListHeaderCountLabel() {

		if (searchResultListHeaderCountLabel == null) {
			searchResultListHeaderCountLabel = new CLabel();
			searchResultListHeaderCountLabel.setLocation(new Point(5, 5));
			searchResultListHeaderCountLabel.setSize(new Dimension(107, 16));
		}
		return searchResultListHeaderCountLabel;
	}

	/**
	 * 検索結果一覧のパネルを取得。
	 *
	 * @return 検索結果一覧のパネル
	 */
	protected CPanel getSearchResultListHeaderPanel() {

		// BorderLayout.NORTH uses only the preferred height, so the width of 1 is stretched and
		// the header stays 25 pixels tall.
		if (searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getSearchResultListHeaderCountLabel(), null);
			searchResultListHeaderPanel.add(getDisplayListButton(), null);
		}

		return searchResultListHeaderPanel;
	}

	/**
	 * 申請下記段条件より抽出されたデータ一覧表示用のリストテーブルを返します。
	 *
	 * @return 申請下記段条件より抽出されたデータ一覧表示用リストテーブル
	 */
	protected CListTable<SptkApluSinseInfoListResponse> getSearchResultListTable() {
		// The field is assigned before setPane calls getSearchResultTableScrollPane. That getter
		// calls back into this one, and the assignment stops the two getters from recursing.
		if (searchResultListTable == null) {
			searchResultListTable = new CListTable<SptkApluSinseInfoListResponse>();
			searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// テーブルの列幅自動調整機能をONにする。
			searchResultListTable.setAutoResizeColumnWidth(true);
			searchResultListTable.setEnabled(true);
			searchResultListTable.setRequestFocusEnabled(true);

			searchResultListTable.setOpaque(true);
			searchResultListTable.setColumnSelectionAllowed(false);
			// Single selection, so getSelectedRow names the one row that selectResultListAt and
			// the navigation buttons work from.
			searchResultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			searchResultListTable.setShowGrid(true);
			searchResultListTable.setShowHorizontalLines(true);
			searchResultListTable.setShowVerticalLines(true);
			searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			searchResultListTable.setPane(getSearchResultTableScrollPane());
			// Each item pairs a header message key with the row-bean property shown in that
			// column.
			searchResultListTable.addItem("sptkaplu.label.sinsecd", "sinseCd");
			searchResultListTable.addItem("sptkaplu.label.sinsenam", "sinsenam");

			// 一覧テーブル内に表示するコード対応部分リスト
			searchResultListTable.addCodeItem("sptkaplu.label.sinsesyu", "sinsyucd", KubunSuprt.CODE_SINSEISYUBETU);

			// 日付と時刻を合わせて書式化して表示
			searchResultListTable.addItem("sptkaplu.label.sinsefrom", new DefaultPropertyOperator<SptkApluSinseInfoListResponse>() {

				@Override
				public Object getProperty(SptkApluSinseInfoListResponse data) {
					// Builds a date from the day of kikandyf plus the hour kikanhF and minute
					// kikanmF. Example: a kikandyf day with hour 9 and minute 30 becomes that day
					// at 9:30, formatted with the pattern under sptkaplu.format.dataformat.
					if(data.getKikandyf() != null){
						Date disp = DateUtil.getDate(DateUtil.getYear(data.getKikandyf()),DateUtil.getMonth(data.getKikandyf()),DateUtil.getDayOfMonth(data.getKikandyf()),data.getKikanhF(),data.getKikanmF());
						// 指定の書式でフォーマッティング。
						return (DateUtil.getCustomFormatDate(disp, MessageManager.getMessage("sptkaplu.format.dataformat")));
					} else {
						// A row without a start date shows an empty cell.
						return "";
					}

				}
			});
			searchResultListTable.addItem("sptkaplu.label.sinseto", new DefaultPropertyOperator<SptkApluSinseInfoListResponse>() {

				@Override
				public Object getProperty(SptkApluSinseInfoListResponse data) {
					// Same rule for the end: the day of kikandyt is joined with hour kikanhT and
					// minute kikanmT.
					if(data.getKikandyt() != null){
						// 時刻もセットする。
						Date disp = DateUtil.getDate(DateUtil.getYear(data.getKikandyt()),DateUtil.getMonth(data.getKikandyt()),DateUtil.getDayOfMonth(data.getKikandyt()),data.getKikanhT(),data.getKikanmT());
						// 指定の書式でフォーマッティング。
						return (DateUtil.getCustomFormatDate(disp, MessageManager.getMessage("sptkaplu.format.dataformat")));
					} else {
						// A row without an end date shows an empty cell.
						return "";
					}

				}
			});
			searchResultListTable.addItem("sptkaplu.label.sortno", "sortNo");

			// Row selection changes reach selectedChange and header clicks reach tableHeaderClick
			// on this panel.
			searchResultListTable.addListSelectedChangeListener(this);
			searchResultListTable.addListTableHeaderClickListener(this);
		}
		return searchResultListTable;
	}

	/**
	 * 下部テーブル表示用スクロールペインを返します。
	 *
	 * @return 下部テーブル表示用スクロールペイン
	 */
	protected CTableScrollPane getSearchResultTableScrollPane() {
		// The table holds a reference to this pane through setPane, and the pane shows the table
		// as its viewport. Either getter can run first.
		if (searchResultTableScrollPane == null) {
			searchResultTableScrollPane = new CTableScrollPane();
			searchResultTableScrollPane.setViewportView(getSearchResultListTable());
		}

		return searchResultTableScrollPane;
	}

	/**
	 * 選択されているBeanを返します。
	 *
	 * @return 選択されているBean(申請下記段情報)
	 */
	protected SptkApluSinseInfoListResponse getSelectedBean() {

		return selectedBean;
	}

	/**
	 * 現在選択している行インデックスを取得します。
	 *
	 * @return 選択している行インデックス
	 */
	protected int getSelectedBeanIndex() {

		// This is a view index (-1 when nothing is selected). It matches the view indexes used by
		// selectResultListAt and removeViewData.
		return getSearchResultListTable().getSelectedRow();
	}

	/**
	 * 説明検索フィールドを取得。
	 *
	 * @return 説明検索フィールド
	 */
	protected MultiSearchFieldPanel getSetumeiMultiSearchFieldPanel() {

		// Fills the setsumei property.
		if (setumeiMultiSearchFieldPanel == null) {
			setumeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
			setumeiMultiSearchFieldPanel.setLocation(new Point(3, 120));
			setumeiMultiSearchFieldPanel.setLabelText("sptkaplu.label.info");
			setumeiMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			setumeiMultiSearchFieldPanel.setMappingToPropertyName("setsumei");
			setumeiMultiSearchFieldPanel.getSearchTextField().setName(
					MessageManager.getMessage("sptkaplu.label.info"));
			// Defaults to partial matching.
			setumeiMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			setumeiMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}

		return setumeiMultiSearchFieldPanel;
	}

	/**
	 * 申請コードラベルを取得。
	 *
	 * @return 申請コードラベル
	 */
	protected CItemLabel getSinseicdItemLabel() {

		// Label for the code field beside it on the same row.
		if (sinseicdItemLabel == null) {
			sinseicdItemLabel = new CItemLabel();
			sinseicdItemLabel.setLocation(new Point(6, 15));
			sinseicdItemLabel.setMessage("sptkaplu.label.sinsecd");
		}

		return sinseicdItemLabel;
	}

	/**
	 * 申請種別コンボボックスを取得。
	 *
	 * @return 申請種別コンボボックス
	 */
	public CodeComboBox getSinseisyubetuComboBox() {
		// Uses the same code category and property (sinsyucd) as the type column in the result
		// table.
		if (sinseisyubetuComboBox == null) {
			sinseisyubetuComboBox = new CodeComboBox();
			sinseisyubetuComboBox.setLocation(new Point(92, 69));
			sinseisyubetuComboBox.setSize(new Dimension(201, 21));
			sinseisyubetuComboBox.setCodeCategory(KubunSuprt.CODE_SINSEISYUBETU);
			// 一行目に空白行を出力する。
			sinseisyubetuComboBox.setDisplayFirstEmptyItem(true);
			sinseisyubetuComboBox.setMappingPropertyName("sinsyucd");
		}

		return sinseisyubetuComboBox;
	}

	/**
	 * 申請種別ラベルを取得。
	 *
	 * @return 申請種別ラベル
	 */
	protected CItemLabel getSinseisyubetuLabelLabel() {
		// Label row for the type combo box.
		if (sinseisyubetuLabel == null) {
			sinseisyubetuLabel = new CItemLabel();
			sinseisyubetuLabel.setLocation(new Point(6, 69));
			sinseisyubetuLabel.setMessage("sptkaplu.label.sinsesyu");
		}

		return sinseisyubetuLabel;
	}

	/**
	 * 申請CDフィールドを返します。
	 *
	 * @return 申請CDフィールド
	 */
	protected SinseicdVariousPanel getSinseicdVariousPanel() {

		// The code field is used without its search button. No mapping property is set on it here.
		if (sinseicdVariousPanel == null) {
			sinseicdVariousPanel = new SinseicdVariousPanel();
			sinseicdVariousPanel.setLocation(new Point(93, 15));
			sinseicdVariousPanel.setSearchButtonVisible(false);
		}
		return sinseicdVariousPanel;
	}

	/**
	 * Fills the sinsenam property with a partial-match search by default and kanji input enabled.
	 */
	protected MultiSearchFieldPanel getSinsenamMultiSearchFieldPanel() {
		if (sinsenamMultiSearchFieldPanel == null) {
			sinsenamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			sinsenamMultiSearchFieldPanel.setLocation(new Point(3, 39));
			sinsenamMultiSearchFieldPanel.setLabelText("sptkaplu.label.sinsenam");
			sinsenamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			sinsenamMultiSearchFieldPanel.setMappingToPropertyName("sinsenam");
			sinsenamMultiSearchFieldPanel.getSearchTextField().setName(
					MessageManager.getMessage("sptkaplu.label.sinsenam"));
			sinsenamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			sinsenamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return sinsenamMultiSearchFieldPanel;
	}

	/**
	 * 申請定義サービスを返します。
	 *
	 * @return 申請定義サービス
	 */
	protected SptkApluAppService getSptkApluAppServce() {

		// Looked up from the registry on every call; nothing is cached in this panel.
		return (SptkApluAppService) ApplicationServiceRegistry.getServiceObject(SptkApluAppService.class);
	}

	/**
	 * 申請定義部基本情報パネルを取得。
	 *
	 * @return 申請定義部基本情報パネル
	 */
	protected SptkApluSinseBaseInfoPanel getSptkApluSinseBaseInfoPanel() {
		// Sits above the detail tabs. isChanged, verify and the mapping methods read it alongside
		// them.
		if (sptkApluSinseBaseInfoPanel == null) {
			sptkApluSinseBaseInfoPanel = new SptkApluSinseBaseInfoPanel();
			sptkApluSinseBaseInfoPanel.setLocation(new Point(9, 6));
			sptkApluSinseBaseInfoPanel.setSize(new Dimension(766, 127));
		}

		return sptkApluSinseBaseInfoPanel;
	}

	/**
	 * ヘッダーフッターTabパネル
	 *
	 * @return ヘッダーフッターTabパネル
	 */
	protected SptkApluTabSinseHeaderFooterPanel getSptkApluTabHeaderFooterPanel() {
		// Header/footer tab. It is always shown because mappingFromResponse never hides it.
		if (sptkApluTabSinseHeaderFooterPanel == null) {
			sptkApluTabSinseHeaderFooterPanel = new SptkApluTabSinseHeaderFooterPanel();
		}

		return sptkApluTabSinseHeaderFooterPanel;
	}

	/**
	 * Target tab. entryAction and updateSinse take its condition map into the save request.
	 */
	protected SptkApluTabSntaiPanel getSptkApluTabSntaiPanel() {
		if (sptkApluTabSntaiPanel == null) {
			sptkApluTabSntaiPanel = new SptkApluTabSntaiPanel();
		}

		return sptkApluTabSntaiPanel;
	}

	/**
	 * 申請定義からTab切り替えるパネル
	 *
	 * @return 申請定義からTab切り替えるパネル
	 */
	protected SptkApluTabSinseDetailPanel getSptkApluTabSinseDetailPanel() {
		// Receives the tabbed pane that hosts it. getTabbedPane assigns its field before initTabs
		// reaches here, so the nested getTabbedPane call returns without recursing.
		if (sptkApluTabSinseDetailPanel == null) {
			sptkApluTabSinseDetailPanel = new SptkApluTabSinseDetailPanel();
			sptkApluTabSinseDetailPanel.setTabbedPane(getTabbedPane());
		}

		return sptkApluTabSinseDetailPanel;
	}

	/**
	 * 受付Tabパネルです。
	 *
	 * @return 受付Tabパネル
	 */
	protected SptkApluTabSnjykPanel getSptkApluTabSnjykPanel() {
		// Hidden for general applications and for some student-info kinds; see
		// mappingFromResponse.
		if (sptkApluTabSnjykPanel == null) {
			sptkApluTabSnjykPanel = new SptkApluTabSnjykPanel();
		}
		return sptkApluTabSnjykPanel;
	}

	/**
	 * 個人受付項目Tabパネルです。
	 *
	 * @return 個人受付項目セットTabパネル
	 */
	protected SptkApluTabSnkjkPanel getSptkApluTabSnkjkPanel() {
		// Hidden for general applications and for some student-info kinds; see
		// mappingFromResponse.
		if (sptkApluTabSnkjkPanel == null) {
			sptkApluTabSnkjkPanel = new SptkApluTabSnkjkPanel();
		}
		return sptkApluTabSnkjkPanel;
	}

	/**
	 * 項目Tabパネルです。
	 *
	 * @return 項目Tabパネル
	 */
	protected SptkApluTabSnkmkPanel getSptkApluTabSnkmkPanel() {
		// Hidden for student-info applications. Its removal key lists go into every save request.
		if (sptkApluTabSnkmkPanel == null) {
			sptkApluTabSnkmkPanel = new SptkApluTabSnkmkPanel();
		}
		return sptkApluTabSnkmkPanel;
	}

	/**
	 * 承認Tabパネルです。
	 *
	 * @return 承認Tabパネル
	 */
	protected SptkApluTabSnsynPanel getSptkApluTabSnsynPanel() {
		// Approver tab. verify requires its approver list when the open flag is checked.
		if (sptkApluTabSnsynPanel == null) {
			sptkApluTabSnsynPanel = new SptkApluTabSnsynPanel();
		}
		return sptkApluTabSnsynPanel;
	}

	/**
	 * 添付ファイルTabパネル
	 *
	 * @return 添付ファイルTabパネル
	 */
	protected SptkApluTabSinseAttachedFilesPanel getSptkApluTempTabPanel() {
		// Attachment tab. Its three attachment panels are committed before create and before
		// update.
		if (sptkApluTabSinseAttachedFilesPanel == null) {
			sptkApluTabSinseAttachedFilesPanel = new SptkApluTabSinseAttachedFilesPanel();
		}

		return sptkApluTabSinseAttachedFilesPanel;
	}

	/**
	 *  申請定義Tab切り替える部パネル
	 *
	 * @return 申請定義Tab切り替える部パネル
	 */
	protected CTabbedPane getTabbedPane() {
		// Created on first use, with initTabs filling it according to the current hidden-tab set.
		if (tabbedPane == null) {
			tabbedPane = new CTabbedPane();
			tabbedPane.setLocation(new Point(9, 145));
			tabbedPane.setSize(new Dimension(925, 204));
			// Runs after the field is assigned, because the tab getters and addTabs call
			// getTabbedPane again.
			initTabs();

		}

		return tabbedPane;
	}

	/**
	 * 画面に表示するTabの制御
	 */
	public void initTabs() {
		// The selected tab is remembered so rebuilding does not jump away from it when it stays
		// visible.
		Component select = getTabbedPane().getSelectedComponent();

		// Every tab is removed and the visible ones are added back in a fixed order.
		getTabbedPane().removeAll();

		addTabs("sptkaplu.label.deinfo", null, getSptkApluTabSinseDetailPanel(), null);

		addTabs("sptkaplu.label.hf", null, getSptkApluTabHeaderFooterPanel(), null);
		addTabs("sptkaplu.label.ata", null, getSptkApluTempTabPanel(), null);

		addTabs("sptkaplu.label.item", null, getSptkApluTabSnkmkPanel(), null);

		addTabs("sptkaplu.label.kojin", null, getSptkApluTabSnkjkPanel(), null);
		addTabs("sptkaplu.label.jyusy", null, getSptkApluTabSnjykPanel(), null);

		addTabs("sptkaplu.label.target", null, getSptkApluTabSntaiPanel(), null);

		addTabs("sptkaplu.label.syonin", null, getSptkApluTabSnsynPanel(), null);

		// If the previously selected panel is now hidden, the pane keeps its own default
		// selection.
		if (select != null && getTabbedPane().indexOfComponent(select) != -1) {
			getTabbedPane().setSelectedComponent(select);
		}
		getTabbedPane().repaint();
	}

	public void addTabs(String title, Icon icon, CPanel component, String tip) {
		// Panels whose class name is in tabNonDisplaySet are neither added as tabs nor registered
		// as child input components.
		if (!getTabNonDisplaySet().contains(component.getClass().getName())) {
			getTabbedPane().addTab(title, icon, component, tip);
			getTabbedPane().addChildInputComponents(component);
		}
	}

	/**
	 * 受付期間(FROM/TO)パネルを返します。
	 *
	 * @return 受付期間(FROM/TO)パネル
	 */
	public DateTextFieldFromToPanel getSinseDateTextFieldFromToPanel() {
		// Maps to kikandyf and kikandyt, the same properties the list's start and end columns
		// read.
		if (sinseDateTextFieldFromToPanel == null) {
			sinseDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			sinseDateTextFieldFromToPanel.setBounds(new Rectangle(162, 96, 281, 21));
			// Takes its name from the period label's message.
			sinseDateTextFieldFromToPanel.setName(getUketukedyItemLabelItemLabel().getMessage());
			sinseDateTextFieldFromToPanel.setMappingPropertyNameFromDate("kikandyf");
			sinseDateTextFieldFromToPanel.setMappingPropertyNameToDate("kikandyt");
			sinseDateTextFieldFromToPanel.setNameFromDate(
					MessageManager.getMessage("sptkaplu.label.sinsefrom"));
			sinseDateTextFieldFromToPanel.setNameToDate(
					MessageManager.getMessage("sptkaplu.label.sinseto"));

		}
		return sinseDateTextFieldFromToPanel;
	}

	/**
	 * 受付期間ラベルを返します。
	 *
	 * @return 受付期間ラベル
	 */
	protected CItemLabel getUketukedyItemLabelItemLabel() {
		// Label row shared by the zuiji checkbox and the period field.
		if (uketukedyItemLabel == null) {
			uketukedyItemLabel = new CItemLabel();
			uketukedyItemLabel.setLocation(new Point(6, 96));
			uketukedyItemLabel.setMessage("sptkaplu.label.uketuke");
		}

		return uketukedyItemLabel;
	}

	/**
	 * 更新ボタンです。
	 *
	 * @return 更新ボタン
	 */
	protected CButton getUpdateButton() {

		// Shares its position with the entry button and is shown only in UPDATE mode.
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					updateSinseAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 随時受付チェックボックスを取得。
	 *
	 * @return 随時受付チェックボックス
	 */
	protected CCheckBox getZuijiflgCheckBox() {
		// Placed on the period row, to the left of the date range.
		if (zuijiflgCheckBox == null) {
			zuijiflgCheckBox = new CCheckBox();
			zuijiflgCheckBox.setLocation(new Point(93, 96));
			zuijiflgCheckBox.setSize(new Dimension(60, 21));
			zuijiflgCheckBox.setMessage("sptkaplu.checkbox.zuiji");
			// Checked maps to the TAISYOU_YES value. Unchecked maps to null, so an unchecked box
			// leaves zuijiflg null in the request.
			zuijiflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			zuijiflgCheckBox.setUncheckedValue(null);
			zuijiflgCheckBox.setMappingPropertyName("zuijiflg");
		}

		return zuijiflgCheckBox;

	}

	/**
	 * 画面をすべて初期化させる。
	 */
	protected void initialize() {

		// The component tree is built inside the add call, through the lazy getters.
		setSize(new Dimension(952, 573));

		// スプリットペインをあわせる
		add(getMainSplitPane(), null);

		// The header shows zero hits before any search.
		setSearchResultCount(0);
		// Must exist before setResultList runs, which means before the first clear, search or
		// save.
		findResultLimitter = new FindResultLimitterForSupport();

		// 基本情報表示タブを無効にする
		getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);

	}

	/**
	 * 上書き登録の許可があるかチェックします。
	 * @return OKが押下された場合true:それ以外false
	 */
	protected boolean isAcceptOverWrite() {
		// Answers no question when the record has no answers. When answers exist, only a YES
		// confirmation returns true.
		if (getSptkApluAppServce().isAnswerExist(getEditedSinse().getSinseCd())) {
			// メッセージダイアログ(YES,NO 選択ダイアログ)
			int result = JOptionPane.showConfirmDialog(this, MessageManager
					.getMessage("sptkaplu.msg.exitgakseoverwrite"), MessageManager
					.getMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}


	/**
	 * 基本表示モードか？
	 *
	 * @return true:基本表示モード false:一覧表示モード
	 */
	protected boolean isBasicDisplayMode() {
		// Any divider position other than 1 counts as basic mode.
		return !isListDisplayMode();
	}

	/**
	 * 画面コンポーネントが変更されたかをチェックします。
	 *
	 * @return true:変更有り、false:変更なし
	 */
	public boolean isChanged() {

		// 未選択状態の場合は変更なしとする。
		if (getSelectedBean() == null) {
			// Without a selected list row, as after creating or copying a record, edits are never
			// reported.
			return false;
		}

		// タブまたは基本情報のいずれかが変更されているか
		return  (SwingUtil.checkChangedStates(getTabbedPane().getComponents())
				|| SwingUtil.checkChangedStates(new Component[]{getSptkApluSinseBaseInfoPanel()}));
	}

	/**
	 * 一覧表示モードか
	 *
	 * @return true:一覧表示モード false:基本表示モード
	 */
	protected boolean isListDisplayMode() {
		// Position 1 is set only by changeToListDisplayMode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Detail mapping must never run while the condition tab is selected. Callers select the
		// detail tab first.
		if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			Assert.fail("異常な画面遷移が行われています。");
		} else {
			// A fresh set per record, so tabs hidden for the previous record come back.
			setTabNonDisplaySet(new HashSet<String>());
			// The response is cast to TSinse; any other type fails here.
			String sinseKn = ((TSinse)response).getSinseKn();
			String gakinfkn = ((TSinse)response).getGakinfkn();
			// 申請区分・学生情報種別よりタブ制御
			if (KubunSuprt.SINSE_HANYO.valueEquals(sinseKn)) {
					// 「個人受付項目」「通知受取方法」タブを表示しない。
				getTabNonDisplaySet().add(getSptkApluTabSnkjkPanel().getClass().getName());
				// General applications hide the personal-item and notice tabs.
				getTabNonDisplaySet().add(getSptkApluTabSnjykPanel().getClass().getName());

			} else if (KubunSuprt.SINSE_GAKUSEJOHO.valueEquals(sinseKn)) {
				// Student-info applications always hide the item tab, then choose more tabs by
				// gakinfkn.
				getTabNonDisplaySet().add(getSptkApluTabSnkmkPanel().getClass().getName());

				// Basic student info hides the notice tab, address info hides the personal-item
				// tab, and any other kind hides both. Other sinseKn values hide nothing.
				if (KubunSuprt.GAKUSEJOHO_GAKUSEKIHON.valueEquals(gakinfkn)) {
					// 「通知受取方法」タブを表示しない。
					getTabNonDisplaySet().add(getSptkApluTabSnjykPanel().getClass().getName());
				} else if (KubunSuprt.GAKUSEJOHO_JYUSYO.valueEquals(gakinfkn)) {
					// 「個人受付項目」タブを表示しない。
					getTabNonDisplaySet().add(getSptkApluTabSnkjkPanel().getClass().getName());
				} else {
					getTabNonDisplaySet().add(getSptkApluTabSnkjkPanel().getClass().getName());
					getTabNonDisplaySet().add(getSptkApluTabSnjykPanel().getClass().getName());
				}
			}

			// Rebuilds the tabs from the set filled above, before any values are written into
			// them.
			initTabs();
			// editstate reaches the tabs before they are filled, so they can switch their own
			// input states first.
			setTabsOperationType(getSptkApluSinseBaseInfoPanel());
			// The base panel and every visible tab read their values from the same TSinse.
			SwingUtil.mappingComponentsFromResponse(response, getSptkApluSinseBaseInfoPanel());
			SwingUtil.mappingComponentsFromResponse(response, getTabbedPane().getComponents());
			// Runs after the values are set, so the display-state rules see the loaded data.
			displayItemStateChange(getSptkApluSinseBaseInfoPanel());
		}
		return response;
	}

	/**
	 * Updates only the tabs now in the pane plus the given components, so hidden tabs keep their
	 * previous operation type.
	 */
	public void setTabsOperationType(Component... components) {
		for (Component comp : getTabbedPane().getComponents()) {
			if (comp instanceof SptkApluOperationType) {
				((SptkApluOperationType)comp).setOperationType(editstate);
			}
		}
		for (Component comp : components) {
			if (comp instanceof SptkApluOperationType) {
				((SptkApluOperationType)comp).setOperationType(editstate);
			}
		}
	}

	/**
	 * Same reach as setTabsOperationType: visible tabs plus the given components that implement
	 * the interface.
	 */
	public void displayItemStateChange(Component... components) {
		for (Component comp : getTabbedPane().getComponents()) {
			if (comp instanceof SptkApluDisplayItemStateChange) {
				((SptkApluDisplayItemStateChange)comp).displayItemStateChange();
			}
		}
		for (Component comp : components) {
			if (comp instanceof SptkApluDisplayItemStateChange) {
				((SptkApluDisplayItemStateChange)comp).displayItemStateChange();
			}
		}
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The selected top tab decides the source: the condition components for a search,
		// otherwise the detail components.
		if (getMainTabbedPane().getSelectedComponent().equals(getConditionPanel())) {

			SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		} else {

			// Only the base panel and the visible tabs write into the record, so hidden tabs leave
			// their properties as they were.
			SwingUtil.mappingComponentsToRequest(request, getSptkApluSinseBaseInfoPanel());
			SwingUtil.mappingComponentsToRequest(request, getTabbedPane().getComponents());
		}

		// Returns the same object it was given, now filled.
		return request;
	}

	/**
	 * The delete item is enabled only on the detail tab while a stored record is in UPDATE mode.
	 */
	public void menuItemChangeaction() {
		if (getFindResultPanel().equals(getMainTabbedPane().getSelectedComponent())
				&& editstate == OPERATION_TYPE.UPDATE) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * 申請マスタ情報複写定義ダイアログ表示アクション
	 */
	protected void referenceNewSinseButtonAction() {

		// The copy source is the record currently in editedSinse.
		SptkApluNewReferenceDialog dialog = displayReferenceNewDialog(getEditedSinse().getSinseCd());
		// A blank record with empty children, like the one createSinseAction uses.
		TSinse sinse = new TSinse();
		// 受付情報子リスト初期化
		sinse.setTSnjkns(new HashSet<TSnjkn>());
		sinse.setTSnjyk(new TSnjyk());
		sinse.setTSnkjk(new TSnkjk());
		sinse.setTSnkmks(new HashSet<TSnkmk>());
		sinse.setTSntais(new HashSet<TSntai>());
		sinse.setTSygrps(new HashSet<TSygrp>());
		// Cancelling the dialog leaves the screen and editstate unchanged.
		if (!dialog.isCancelFlg()) {
			dialog.mappingToRequest(sinse);
			// REFERENCE is set before setEditSinse, so the source mapping below passes it to the
			// tabs.
			editstate = OPERATION_TYPE.REFERENCE;
			// The new code is kept so every copied child key can be rewritten to it.
			String sinseCd = sinse.getSinseCd();

			// Reloads the source by the selected row's code. This replaces any unsaved edits shown
			// on screen.
			TSinse detail = getSptkApluAppServce().findSinseDetail(getSelectedBean().getSinseCd());
			// Maps the source into the panels, so each panel's mappingToRequest below copies
			// source values into the new record.
			setEditSinse(detail);
			// 選択された複写対象の情報のみを新しい申請へ反映する
			SptkApluReferencePanel.REFERENCE_INFO[] items = dialog.getSptkApluReferencePanel().getSelectedItems();

			// Copies only the parts ticked in the dialog. Every part except the base info is also
			// skipped when its tab is hidden for the source.
			for(SptkApluReferencePanel.REFERENCE_INFO item : items) {
				if (SptkApluReferencePanel.REFERENCE_INFO.BASE.equals(item)) getSptkApluSinseBaseInfoPanel().mappingToRequest(sinse);
				if (SptkApluReferencePanel.REFERENCE_INFO.DETAIL_INFO.equals(item) && isContainsTabPanel(getSptkApluTabSinseDetailPanel())) getSptkApluTabSinseDetailPanel().mappingToRequest(sinse);
				if (SptkApluReferencePanel.REFERENCE_INFO.HEADER_FOOTER.equals(item) && isContainsTabPanel(getSptkApluTabHeaderFooterPanel())) getSptkApluTabHeaderFooterPanel().mappingToRequest(sinse);
				if (SptkApluReferencePanel.REFERENCE_INFO.SINSE_ITEM.equals(item)) {
					if (isContainsTabPanel(getSptkApluTabSnkmkPanel())) {
						getSptkApluTabSnkmkPanel().mappingToRequest(sinse);
					}
					if (isContainsTabPanel(getSptkApluTabSnjykPanel())) {
						getSptkApluTabSnjykPanel().mappingToRequest(sinse);
						// The one-to-one notice and personal-item children are re-keyed to the new
						// code after mapping.
						sinse.getTSnjyk().setSinseCd(sinseCd);
					}
					if (isContainsTabPanel(getSptkApluTabSnkjkPanel())) {
						getSptkApluTabSnkjkPanel().mappingToRequest(sinse);
						sinse.getTSnkjk().setSinseCd(sinseCd);
					}
				}
				if (SptkApluReferencePanel.REFERENCE_INFO.SYOUNIN.equals(item) && isContainsTabPanel(getSptkApluTabSnsynPanel())) getSptkApluTabSnsynPanel().mappingToRequest(sinse);
				if (SptkApluReferencePanel.REFERENCE_INFO.TARGET.equals(item) && isContainsTabPanel(getSptkApluTabSntaiPanel())) getSptkApluTabSntaiPanel().mappingToRequest(sinse);
				if (SptkApluReferencePanel.REFERENCE_INFO.TENPU.equals(item) && isContainsTabPanel(getSptkApluTempTabPanel())) getSptkApluTempTabPanel().mappingToRequest(sinse);
			}

			// The new record takes the source's application kind and student-info kind, so the
			// same tabs are shown.
			sinse.setSinseKn(getEditedSinse().getSinseKn());
			sinse.setGakinfkn(getEditedSinse().getGakinfkn());
			if (sinse.getTSnjkns() != null) {
				// Each child's composite key carries the new code instead of the source code.
				for (TSnjkn snjkn : sinse.getTSnjkns()) snjkn.getComp_id().setSinseCd(sinseCd);
			}
			if (sinse.getTSntais() != null) {
				for(TSntai sntai : sinse.getTSntais()) sntai.getComp_id().setSinseCd(sinseCd);
			}
			if (sinse.getTSygrps() != null) {
				for(TSygrp sygrp : sinse.getTSygrps()) {
					sygrp.getComp_id().setSinseCd(sinseCd);
					if (sygrp.getTSnsyns() != null) {
						// Nested approver rows under each group are re-keyed as well.
						for(TSnsyn snsyn : sygrp.getTSnsyns()) snsyn.getComp_id().setSinseCd(sinseCd);
					}
				}
			}
			if (sinse.getTSnkmks() != null) {
				for(TSnkmk snkmk : sinse.getTSnkmks()) {
					snkmk.getComp_id().setSinseCd(sinseCd);
					if (snkmk.getTSnsels() != null) {
						// Choice rows under each item are re-keyed as well.
						for(TSnsel snsel : snkmk.getTSnsels()) snsel.getComp_id().setSinseCd(sinseCd);
					}
				}
			}

			setEditedSinse(sinse);
			// Clearing also disables the detail tab, so it is enabled and selected again below.
			clear();

			getMainTabbedPane().setEnabledComponent(getFindResultPanel(), true);
			// The detail tab must be selected before mappingFromResponse runs.
			getMainTabbedPane().setSelectedComponent(getFindResultPanel());

			mappingFromResponse(getEditedSinse());
			// 更新ボタンの表示設定。項目の入力可否を切り替え
			if (editstate.equals(OPERATION_TYPE.REFERENCE)) changeOperationType(OPERATION_TYPE.ENTRY);

			setEditedSinse(getEditedSinse());
			// Runs the detail tab's zuiji handler once the copied values are in place.
			getSptkApluTabSinseDetailPanel().zuijiflgCheckBoxAction();
		}
	}

	/**
	 * 指定のパネルがタブとして表示されているかを返します。
	 *
	 * @param tabPanel タブパネル
	 * @return true:表示されている false:表示されていない
	 */
	public boolean isContainsTabPanel(CPanel tabPanel) {
		// indexOfComponent returns -1 for a panel that is not a tab, which is how hidden tabs are
		// detected.
		return getTabbedPane().indexOfComponent(tabPanel) != -1;
	}

	/**
	 * 選択されたレコードが変更された場合に実行されます。
	 *
	 * @param e CListSelectedEvent
	 */
	public void selectedChange(CListSelectedEvent e) {

		// 選択された行の明細へ移動する
		selectNowSelectedRow(e.getViewIndex());
	}

	/**
	 * 引数で渡された行の明細へ移動.
	 *
	 * @param selectedRow リストテーブルの選択行
	 */
	protected void selectNowSelectedRow(int selectedRow) {
		// A refused move puts the list selection and the counter back on the row that was shown
		// before.
		if (canMoveNext()) {
			selectResultListAt(selectedRow);
		} else {
			// 移動しない場合には元明細の選択状態に戻す
			getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedRowIndex());
			changePreNextButtonDisplay(getBeforeSelectedRowIndex());
		}
	}

	/**
	 * 指定のインデックスに該当するデータとこの行のbeanを選択状態にします。
	 *
	 * @param viewIndex 一覧テーブル上のインデックス
	 */
	protected void selectResultListAt(int viewIndex) {

		// Old messages are cleared for the newly shown row.
		getMessageViewer().clear();

		// 選択された次の行をセット
		beforeRowIndex = viewIndex;

		// The index must be inside the current result list.
		Assert.isTrue(viewIndex < getResultList().size());

		getSearchResultListTable().setCListRowSelectionInterval(viewIndex);

		// The row bean is read by view index, so a sorted table still yields the clicked row.
		setSelectedBean(getSearchResultListTable().getViewData(viewIndex));

		// The full record is fetched by code each time a row is shown.
		TSinse detail = getSptkApluAppServce().findSinseDetail(getSelectedBean().getSinseCd());

		// 存在しない場合、リスト上からデータを削除し画面状態を変更。
		if (detail == null) {
			// A null detail means the record no longer exists. The counter shows the position
			// before the row is removed.
			setCount(viewIndex + 1, getSearchResultListTable().getRowCount());
			SwingUtil.showNotExistErrorDialog(this);
			// エラーメッセージが表示されている場合はここで消す
			getMessageViewer().clear();

			// The missing row is dropped and the header count refreshed.
			getSearchResultListTable().removeViewData(viewIndex);
			setSearchResultCount(getSearchResultListTable().getRowCount());

			// 表示行を決めなおす
			if (getSearchResultListTable().getRowCount() <= viewIndex) {

				// 一覧の最後の行の場合
				if (getSearchResultListTable().getRowCount() == 0) {
					// The last remaining row is gone, so the screen returns to the conditions with
					// the detail tab disabled.
					getMainTabbedPane().setEnabledComponent(getFindResultPanel(), false);
					getMainTabbedPane().setSelectedComponent(getConditionPanel());
					// 0件を表示するため再度
					setSearchResultCount(getSearchResultListTable().getRowCount());

				} else {
					// Example: with three rows and index 2 missing, two remain, 2 <= 2 holds, and
					// index 1 is shown. Each recursive call repeats the check for that row.
					selectResultListAt(viewIndex - 1);
				}
			} else {
				// Otherwise the next row has moved up into the same index and is shown instead.
				selectResultListAt(viewIndex);
			}
			// The recursive call has already shown a row or the empty state.
			return;
		}

		// Buttons, mode and tabs change only once the record is known to exist.
		changePreNextButtonDisplay(viewIndex);
		changeOperationType(OPERATION_TYPE.UPDATE);
		getMainTabbedPane().setEnabledComponent(getFindResultPanel(), true);
		getMainTabbedPane().setSelectedComponent(getFindResultPanel());

		// A row chosen in list mode switches back to basic mode so the detail becomes visible.
		if (isListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// Runs last, because mappingFromResponse needs the detail tab selected.
		setEditSinse(detail);
	}

	/**
	 * 引数で渡された内容を元に件数表示ラベルを更新
	 *
	 * @param current 現在選択されている明細番号
	 * @param total 全明細数
	 */
	protected void setCount(int current, int total) {
		// Example: current 2 and total 5 give "2 / 5".
		getCountLabel().setText(String.format("%s / %s", current, total));
	}

	/**
	 * @param editedSinse セットする編集中の申請マスタ
	 */
	public void setEditedSinse(TSinse editedSinse) {
		// Stores the reference only; nothing is mapped to the screen.
		this.editedSinse = editedSinse;
	}

	/**
	 * Stores the record and maps it into the detail components. The detail tab must already be
	 * selected.
	 */
	protected void setEditSinse(TSinse detail) {

		setEditedSinse(detail);
		mappingFromResponse(detail);
	}

	/**
	 * 検索結果一覧を設定し、一覧表示と件数表示を更新します。
	 */
	protected void setResultList(List<SptkApluSinseInfoListResponse> list) {

		// When adjust reports false, a warning naming the limiter's maximum count is added.
		if (!findResultLimitter.adjust(list)) {
			addWarnMessage(null, "sptkaplu.error.message", findResultLimitter.getFindMaxCount());
		}

		// The table and this field share the list that was passed in.
		this.resultList = list;

		// Hands the same list to the table.
		getSearchResultListTable().setDataList(list);
		// The list toggle is usable only when there is something to list.
		if (list.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}

		// 検索ヒット件数の更新
		setSearchResultCount(list.size());
	}

	/**
	 * 一覧の検索結果件数を表示します。
	 *
	 * @param count ヒットした件数
	 */
	protected void setSearchResultCount(int count) {

		// Shows the hit count through the label.findresult message.
		getSearchResultListHeaderCountLabel().setMessageWithParams("label.findresult", count);
	}

	/**
	 * 現在選択されている行のデータを保持するbeanをセットします。
	 *
	 * @param selectedBean 選択されている行のデータを保持するbean
	 */
	protected void setSelectedBean(SptkApluSinseInfoListResponse selectedBean) {

		// A null value marks "no row selected" for isChanged.
		this.selectedBean = selectedBean;
	}

	/**
	 * ヘッダをクリックされた場合実行されます。
	 *
	 * @param e MouseEvent
	 */
	@Override
	public void tableHeaderClick(MouseEvent e) {

		// The click source is the table header; its table gives the selection after sorting.
		JTableHeader tableHeader = (JTableHeader) e.getSource();

		// 並び替え後の選択行に合わせて件数表示を更新する
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// Sorting can move the selected row to another view index, so the counter and
		// beforeRowIndex follow it. With no selection (-1) nothing changes.
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeRowIndex = rowIndex;
		}
	}

	/**
	 * DB上の申請情報、申請情報(添付ファイル)を更新します。
	 */
	protected void updateSinse() {

		// テンプファイルをコミットする
		getSptkApluTempTabPanel().getSnsetmp1AttachedFilePanel().commit();
		// The attachment slots are committed before the record is saved, as in entryAction.
		getSptkApluTempTabPanel().getSnsetmp2AttachedFilePanel().commit();
		getSptkApluTempTabPanel().getSnsetmp3AttachedFilePanel().commit();

		// Fills editedSinse in place; the request below wraps that same object.
		mappingToRequest(getEditedSinse());
		CreateUpdateSptkApluRequest exeRequest = new CreateUpdateSptkApluRequest(getEditedSinse());
		exeRequest.setRemoveSnkmkPKList(getSptkApluTabSnkmkPanel().getRemoveSnkmkPKList());
		exeRequest.setRemoveTSnselPKList(getSptkApluTabSnkmkPanel().getRemoveTSnselPKList());
		exeRequest.setUpdateJokenMap(getSptkApluTabSntaiPanel().getUpdateJokenMap());

		// A StaleObjectStateException from the service propagates to updateSinseAction.
		getSptkApluAppServce().updateSinse(exeRequest);
	}

	/**
	 * 現在の明細を更新するアクションです。
	 */
	protected void updateSinseAction() {
		// verify runs the detail-tab rules here, because the update button lives on the detail
		// tab.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// When answers exist, the confirmation warns that they will be overwritten; otherwise a
		// plain update confirmation is shown.
		String title = "";
		String message = "";
		if (getSptkApluAppServce().isAnswerExist(getEditedSinse().getSinseCd())) {
			title = MessageManager.getMessage("update.dialog.title");
			message = MessageManager.getMessage("sptkaplu.msg.exitgakseoverwrite");
		} else {
			title = MessageManager.getMessage("title.updateD");
			message = MessageManager.getMessage("kikaninfo.msg.update");
		}

		// メッセージダイアログ(YES,NO 選択ダイアログ)
		if (JOptionPane.YES_OPTION != JOptionPane.showConfirmDialog(this, message, title,
				JOptionPane.YES_NO_OPTION)) {
			// Anything but YES cancels the update with nothing committed.
			return;
		}

		try {
			// A concurrent change shows the exclusive-error dialog and leaves the list row as it
			// was.
			updateSinse();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 選択されている行を取得(データベースを更新しても行は変わらない）
		int selectedRow = getSelectedBeanIndex();

		// 一覧画面の対象データの行を再設定
		updateSearchResultListRow(selectedRow);

		// 表示行を再選択
		selectResultListAt(selectedRow);

		// Updating does not move rows, so the next row is the current view index plus one.
		int nextRow = selectedRow + 1;

		// On the last row only a plain result message is shown.
		if (nextRow >= getSearchResultListTable().getRowCount()) {
			// 最終件の場合
			JOptionPane.showMessageDialog(this, MessageManager
					.getMessage("update.dialog.result.message"), MessageManager
					.getMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

			return;
		}

		// The second button has index 1, which equals JOptionPane.NO_OPTION, so choosing it moves
		// on to the next row.
		Object[] option = { (MessageManager.getMessage("agree.button")),
				(MessageManager.getMessage("commit.dialog.next.message")) };
		int result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("update.dialog.result.message"), MessageManager
				.getMessage("update.dialog.result.title"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		if (result == JOptionPane.NO_OPTION) {
			// Shows the next row with no change confirmation, because selectResultListAt has just
			// reloaded the current record.
			selectResultListAt(nextRow);
		}
	}

	/**
	 * 検索結果のリストに行を更新します。
	 *
	 * @param viewIndex 一覧テーブル上のインデックス
	 */
	protected void updateSearchResultListRow(int viewIndex) {

		// The view index is converted to a model index, so a sorted table updates the right bean.
		int modelIndex = getSearchResultListTable().modelIndex(viewIndex);
		SptkApluSinseInfoListResponse rowData = getSearchResultListTable().getData(modelIndex);
		// Copies the saved record's like-named properties onto the list-row bean.
		PropertyUtil.copyProperty(rowData, getEditedSinse());

		// Refreshes that row's display from the updated bean.
		getSearchResultListTable().showRow(modelIndex);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Clears old messages first, so only this run's errors remain.
		messageViewer.clear();
		// On the condition tab only the condition components are checked; the list rules below do
		// not apply.
		if (getMainTabbedPane().getSelectedComponent() == this.getConditionPanel()) {
			return SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
		} else {
			// The open flag requires at least one item row, but only while the item tab is shown.
			boolean snkmkListCheck = true;
			// 項目一覧ﾁｪｯｸ
			if (isContainsTabPanel(getSptkApluTabSnkmkPanel()) && getSptkApluTabSinseDetailPanel().getOpenflgCheckBox().isSelected()
					&& getSptkApluTabSnkmkPanel().getTsnkmkListTable().getDataList().isEmpty()) {
				this.addErrorMessage(null, "sptkaplu.error.nokoumoklist");
				snkmkListCheck = false;
			}
			boolean snsynListCheck = true;
			// The open flag also requires at least one approver, whether or not the approver tab
			// is shown.
			if (getSptkApluTabSinseDetailPanel().getOpenflgCheckBox().isSelected() && getSptkApluTabSnsynPanel().getSyoninnamList().isEmpty()) {
				this.addErrorMessage(null, "sptkaplu.error.nosygrplist");
				snsynListCheck = false;
			}

			// && stops at the first false value, so when a list check fails the component checks
			// are skipped and only that list error is reported.
			return snkmkListCheck && snsynListCheck && SwingUtil.verifyStates(messageViewer, getComponents())
					&& SwingUtil.verifyStates(messageViewer, getTabbedPane().getComponents());
		}
	}

	/**
	 * @return 表示しないタブのクラス名の集合
	 */
	public Set<String> getTabNonDisplaySet() {
		// Returns the live set; addTabs reads it on each initTabs.
		return tabNonDisplaySet;
	}

	/**
	 * @param tabDisplaySet 表示しないタブのクラス名の集合
	 */
	public void setTabNonDisplaySet(Set<String> tabDisplaySet) {
		// Takes effect at the next initTabs call.
		tabNonDisplaySet = tabDisplaySet;
	}
}
