/*
 * Swing screen for searching facility records, browsing the results and registering, updating or
 * deleting one facility along with its detail tabs. A vertical split pane holds a tabbed body over
 * a result table. The body has a search-conditions tab and a facility-info tab. Nearly every
 * component is built lazily by its getter, and initialize triggers most of that build by adding
 * the split pane. Searching fills the table through setJiknSstuResponseList; selecting a row loads
 * the stored KSiset by facility code into selectedJiknSstuResponse and maps it onto the info tab;
 * saving maps the screen back into that response and the KSiset before calling JiknSstuAppService.
 * Before the user moves to another row, a BeanListStateChangedChecker snapshot taken after each
 * load, together with the timetable tab's own state, decides whether unsaved edits exist, while
 * editstate switches the visible buttons between entry and update mode.
 */
package com.belnonex.campus.system.jikan.jikn.sstu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.jikn.sstu.app.JiknSstuAppService;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuRequest;
import com.belnonex.campus.system.jikan.jikn.sstu.bean.JiknSstuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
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
 * 時間割時限のパネルです。
 *
 */
public class JiknSstuPanel extends CPanel implements StateVerifiable, FunctionMenuBarGettable,
		CListSelectedChangeListener, CListTableHeaderClickListener, StateChangeChecker {

	/** シリアルID */
	private static final long serialVersionUID = -925021002529515082L;

	/**
	 * 新規設備ダイアログのタイプ
	 */
	static enum DIALOG_TYPE {
		/** NEW */
		NEW,
		/** CONTINUE */
		CONTINUE;
	}

	/**
	 * 処理モード
	 */
	static enum OPERATION_TYPE {
		/** 登録*/
		ENTRY,
		/** 編集*/
		UPDATE;
	}

	/**　表の行幅　*/
	private static final int[] COLSIZE_SISETULISTTABLE = { 70, 92, 96, 92, 92, 80, 82, 82, 58, 58, 58, 68 };

	/** 拡張データのライアンス数 */
	private static final String KSISET_EXTEND_COUNT = "20";

	/** 時間割の種別基本情報パネル */
	private JiknDetailTabPanel jiknDetailDetailTabPanel;
	/** 時間割の種別時限リストパネル */
	private JiknSstuSisetuimsTabPanel jiknKstuKSstimsTabPanel;

	/** コードユーティリティサービス */
	private CodeUtilityService codeUtilityService;
	/** 施設基本対象 */
	private KSiset kSiset = new KSiset();
	/** 時間割６リスト */
	private List<KSstim> targetKSstims;
	/** 時間割６リストテーブル */
	private CListTable<JiknSstuResponse> jiknSstuResponseListTable;
	/** 時間割削除メニュー */
	private JMenuItem delMenuItem;
	/** 新規登録ボタン */
	private CButton createButton;
	/** 先頭施設ボタン */
	private CButton preButton;
	/** 次施設ボタン */
	private CButton nextButton;
	/** 施設リスト表示ボタン */
	private CButton displayListButton;

	/** 現在の施設　*/
	private JiknSstuResponse selectedJiknSstuResponse;
	/** 直前の選択行 */
	private int beforeSelectedRow;

	/** エントリー/編集モード */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/** 検索結果リミッタ */
	private FindResultLimitter findResultLimitter;
	/** 状態チェッカ */
	private transient BeanListStateChangedChecker<JiknSstuResponse> stateChangedChecker;

	/** 施設詳細タブペイン */
	private CTabbedPane detailTabbedPane;

	/** 備品タブパネル */
	private JiknSstuSetsubiTabPanel jiknSstuSetsubiTabPanel;

	/** 補足情報タブパネル */
	private JiknSstuHosokuTabPanel jiknSstuHosokuTabPanel;

	/**
	 * Read and written only through isCancelFlg and setCancelFlg; displayNewSisetuDialog decides
	 * its outcome from the dialog's own cancel flag, not from this one.
	 */
	private boolean cancelFlg;

	/**
	 * Top half of the split pane. The first tab is the search-condition panel and the second is
	 * the facility-info panel. The info tab stays disabled until a row is selected or a new
	 * facility code is entered, and is disabled again whenever the flow returns to the conditions.
	 */
	private CTabbedPane bodyTabbedPane;
	private CPanel basePanel;
	private CItemLabel sstbunknItemLabel;
	private KubunComboBox sstbunknComboBox;
	private SisetucdVariousPanel sisetucdVariousPanel;
	/**
	 * Vertical split with the body tabs on top and the result list below; a divider location of
	 * exactly 1 marks list display mode (see isBasicDisplayMode).
	 */
	private JSplitPane mainSplitPane;
	private CPanel conditionPanel;
	private CPanel sisetuInfoPanel;
	/**
	 * Partial-match name search on the conditions panel. Its mapped request property is set more
	 * than once, and the last setting, made in getBasePanel, is the one that applies.
	 */
	private MultiSearchFieldPanel kstnamFindTextField;
	private CPanel kyotuListHeaderPanel;
	private CPanel kyotuListPanel;
	private CTableScrollPane kyotuListScrollPane;
	private CPanel sisetuBasePanel;
	private CButton clearButton;
	private CButton findButton;
	/**
	 * updateButton and entryButton sit at the same position; changeOperationType makes exactly one
	 * of them visible, so only the button for the current mode can be pressed.
	 */
	private CButton updateButton;
	private CButton entryButton;
	/**
	 * Shows the current position against the total for the selected row;
	 * changePreNextButtonDisplay writes it, and it is hidden in entry mode.
	 */
	private CLabel countLabel;
	private CItemLabel sisetucdFindItemLabel;
	private CItemLabel campuscdFindItemLabel;
	private CItemLabel tateyacdFindItemLabel;
	private CItemLabel setubicdFindItemLabel;
	private CodeComboBox campusCodeFindComboBox;
	private CodeComboBox tateyaCodeFindComboBox;
	private CodeComboBox setubiCodeFindComboBox;
	private CItemLabel sisetucdItemLabel;
	private CItemLabel kstnamCItemLabel;
	private CItemLabel kstnamRItemLabel;
	private CItemLabel kstnamKItemLabel;
	private CItemLabel kstnamEItemLabel;
	private CLabel sisetucdLabel;
	private CTextField kstnamCTextField;
	private CTextField kstnamRTextField;
	private CTextField kstnamKTextField;
	private CTextField kstnamETextField;
	/**
	 * Result count above the table. setSisetuCountText writes to this field directly, so it relies
	 * on initialize's split-pane build having created the label before any count update.
	 */
	private CLabel headerCountLabel;
	private JiknSstuExtendPanel jiknSstuExtendPanel;
	private ExtendFindPanel extendFindPanel;

	/**
	 * コンストラクタ
	 */
	public JiknSstuPanel() {
		// All layout and the search limiter are set up here; the panel holds no data until a
		// search or a new registration.
		initialize();
	}

	/**
	 * Resets the whole screen: component values, messages, the change baseline, the table contents
	 * and the selection are all dropped, and the info tab is disabled so the user must search or
	 * register again. Setting stateChangedChecker to null makes isChanged depend only on the
	 * timetable tab panel.
	 */
	@Override
	public void clear() {
		// 画面のクリア
		SwingUtil.clearState(getComponents());
		// メッセージクリア
		getMessageViewer().clear();
		// 施設詳細情報不活性
		getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);
		// レクエスト保持削除
		stateChangedChecker = null;
		// 施設リスト関係クリア
		setJiknSstuResponseList(new ArrayList<JiknSstuResponse>());
		// 施設リストテーブルクリア
		getJiknSstuResponseListTable().clear();
		// 選択された施設リクエストクリア
		setSelectedJiknSstuResponse(null);

		// Reapplies the fixed column widths once the table has been emptied, so the columns keep
		// their configured sizes for the next result set.
		setJiknSstuResponseListTableColSize();
	}

	/**
	 * 編集メニューを取得
	 *
	 * @return 施設削除メニュー
	 */
	public JMenuItem getDelMenuItem() {
		// Created once and shared by every menu bar that getMenuBar builds. It starts disabled,
		// and only menuItemChangeaction turns it on.
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("jiknsstu.menu.delete")); 		// 時限削除
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// deleteSisetuAction asks for confirmation before anything is removed.
					deleteSisetuAction();
				}
			});
		}
		return delMenuItem;
	}

	@Override
	public JMenuBar getMenuBar() {
		// Each call builds a new menu bar, but its edit menu holds the shared delete item. The
		// listener re-evaluates that item's enabled state every time the menu opens, so it matches
		// the current tab and mode rather than the state at build time.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit")); 				// 編集
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				menuItemChangeaction();
			}
			public void menuDeselected(MenuEvent e) {
			}
			public void menuCanceled(MenuEvent e) {
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	@Override
	public boolean isChanged() {
		// Compares a fresh snapshot of the info-tab fields (getPresentSisetu) with the baseline
		// captured in setEditSisetu. With no baseline (after clear, find, entry, update or delete)
		// the field part counts as unchanged and the result falls back to the timetable tab panel;
		// a change on either side makes the result true.
		boolean kekka;
		if (stateChangedChecker != null) {
			kekka = stateChangedChecker.isChanged(getPresentSisetu());
		} else {
			kekka = false;
		}
		return kekka || getJiknKstuKSstimsTabPanel().isChanged();
	}

	/**
	 * メニューバーが表示される場合に変更アクションを行う。
	 */
	public void menuItemChangeaction() {
		// 施設登録が活性中のみメニュー項目を活性化する。
		if (getBodyTabbedPane().getSelectedComponent() == getSisetuInfoPanel()
				&& editstate == OPERATION_TYPE.UPDATE ) {		// 編集モード
			// Both conditions are required: the info tab must be showing and the screen must hold
			// a stored record in UPDATE mode. A record still being entered has nothing to delete.
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	@Override
	public void selectedChange(CListSelectedEvent e) {
		// Fired when the user picks a row in the list. If unsaved edits exist and the user
		// declines to move, the table selection returns to the previously selected row and the
		// navigation buttons are recomputed for it, so the highlighted row and the screen stay in
		// step.
		if (canMoveNextSisetu()) {
			selectSisetuAt(e.getViewIndex());
		} else {
			getJiknSstuResponseListTable().setCListRowSelectionInterval(getBeforeSelectedSisetuIndex());
			changePreNextButtonDisplay(getBeforeSelectedSisetuIndex());
		}
	}

	@Override
	public void tableHeaderClick(MouseEvent e) {
		// Reads the selected row back from the table after a header click, in view order, and
		// refreshes the navigation buttons and the remembered row with that position. When no row
		// is selected, getSelectedRow gives -1 and nothing changes.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Validates only the panel on the visible tab: the conditions panel for a search,
		// otherwise the info panel for entry or update. The message viewer is cleared first so
		// only this run's errors appear, and the result is true only when every checked component
		// passes.
		boolean result = true;
		// ビューのクリア
		messageViewer.clear();
		// 画面表示中パネルの入力チェック。
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
		} else {
			result &= SwingUtil.verifyStates(messageViewer, getSisetuInfoPanel().getComponents());
		}
		return result;
	}

	/**
	 * 次体育施設・先頭施設へ移動可能かを判定する。
	 * 編集データを変更している場合は確認ダイアログを表示する。
	 *
	 * @return 移動可能であればtrue
	 */
	protected boolean canMoveNextSisetu() {
		// 初めてのデータ登録の場合は判定しない。（未選択の場合）
		if (getSelectedJiknSstuResponse() != null && getJiknSstuResponseListTable().getRowCount() != 1) {
			// The change check is skipped when nothing is selected yet or when the table holds
			// exactly one row. Otherwise, with unsaved edits, only a YES answer (option 0) allows
			// the move; NO or closing the dialog returns false and the caller keeps the current
			// record.
			if (isChanged()) { // 編集のデータが変化。
				int result = JOptionPane.showConfirmDialog(this,
						MessageManager.getMessage("jiknsstu.dialog.movemessage"),	// 編集データが更新されています。\n移動しますか？
						MessageManager.getMessage("move.daialog.title"), 			// 移動
						JOptionPane.YES_NO_OPTION);
				if (result != 0) {
					// キャンセルの場合
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 状態切り替えを行う。
	 *
	 * @param state 状態区分
	 */
	protected void changeOperationType(final OPERATION_TYPE state) {

		// ENTRY shows only the register button. UPDATE shows the update button, both navigation
		// buttons and the position count, which apply to a record that is already in the list.
		// editstate is stored last and is read by menuItemChangeaction.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);

		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);

		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);

		editstate = state;
	}

	/**
	 * 「次施設」､「先頭施設」、「レコードカウント」表示を変更する。
	 *
	 * @param index 表示中の施設のテーブルインデックス
	 */
	protected void changePreNextButtonDisplay(int index) {
		// The index is a view index: tooltips come from the neighbouring view rows, while the
		// bounds use the size of the table's data list. Example with 5 rows: index 0 disables the
		// previous button and puts row 1's facility code on the next tooltip; index 4 enables
		// previous with row 3's code and disables next.
		if (index == 0) {
			getPreButton().setToolTipText(""); 			// ツールチップをクリア
			getPreButton().setEnabled(false);			// 「先頭施設」非活性

		} else {
			JiknSstuResponse jiknSstuResponse = getJiknSstuResponseListTable().getViewData(index - 1);
			getPreButton().setToolTipText(jiknSstuResponse.getSisetucd());
			getPreButton().setEnabled(true);
		}

		// 最終行で、「次教室」非活性
		if (index == getJiknSstuResponseListTableList().size() - 1) {
			getNextButton().setToolTipText(""); 		// ツールチップをクリア
			getNextButton().setEnabled(false);			// 「次施設」非活性
		} else {
			// tableIndex + 1 の施設コードを表示
			JiknSstuResponse jiknSstuResponse = getJiknSstuResponseListTable().getViewData(index + 1);
			getNextButton().setToolTipText(jiknSstuResponse.getSisetucd());
			getNextButton().setEnabled(true);
		}

		// レコード件数カウント
		if (getJiknSstuResponseListTableList().size() > 0) {
			// The position is shown 1-based against the total, so index 2 of 7 rows gives 3 / 7.
			// An empty list hides the label instead of showing a count.
			getCountLabel().setText(String.format("%s / %s", index + 1, getJiknSstuResponseListTableList().size()));
			getCountLabel().setVisible(true);									// レコードカウント表示
		} else {
			getCountLabel().setVisible(false); 									// レコードカウント非表示
		}
	}

	/**
	 * 基本表示モードに切り替える。
	 */
	protected void changeToBasicDisplayMode() {
		// ボタンアイコンを変更
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		// The divider goes back to the location JSplitPane recorded before the last move. The icon
		// switches back to the one that offers list mode.
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("cmstkstu.img.select_prev")))); 				// "＞＞"
	}

	/**
	 * 施設リスト表示モードに切り替える。
	 */
	protected void changeToSetiListDisplayMode() {
		// ボタンアイコンを変更
		getMainSplitPane().setDividerLocation(1);
		// A divider location of 1 gives almost all the height to the result list.
		// isBasicDisplayMode tests for exactly this value, so both must change together.
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(
				MessageManager.getMessage("cmstkstu.img.select_next")))); 				// "＜＜"
	}

	/**
	 * 時間割を削除する。
	 */
	protected void deleteSisetuAction() {
		// Only option 0 (YES) proceeds; any other answer, including closing the dialog, leaves the
		// record untouched.
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("jiknsstu.dialog.deletemessage"),			// "選択中のデータを削除します。"
				MessageManager.getMessage("delete.dialog.title"),					// "削除"
				JOptionPane.YES_NO_OPTION);
		if (result != 0) {
			return;
		}

		// A constraint violation is reported as a delete error naming the facility, and a
		// stale-object error shows the exclusive-update dialog. In both cases the method returns
		// before the list or selection is touched.
		try {
			// 削除処理
			execDeleteSisetuAction();

		} catch (ConstraintViolationException e) {

			getMessageViewer().clear();
			addErrorMessage(null, "jiknsstu.msg.deleteerror", new Object[] {
					MessageManager.getMessage("jiknsstu.label.sisetu") });
			SwingUtil.showErrorInfoDialog(this);
			return;

		} catch (StaleObjectStateException e) {

			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		/* 登録したファイル情報をコンテナのメモリから削除 */
		getJiknKstuKSstimsTabPanel().getPhotoLabelContainerPanel().deleteAll();

		// Reached only after a successful delete. The photo container has just been emptied, so
		// the deleted record's attached files are no longer held in memory.
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("delete.daialog.result.message"),		// 削除しました。
				MessageManager.getMessage("delete.daialog.result.title"),		// 削除処理結果
				JOptionPane.INFORMATION_MESSAGE);

		// The selected row is read in view order, and the same index is then used on the data list
		// and on the table rows.
		int index = getSelectedJiknSstuResponseTableIndex();

		// 選択行を削除する。
		getJiknSstuResponseListTableList().remove(index);

		getJiknSstuResponseListTable().removeRow(index);

		// レコード件数更新
		setSisetuCountText(getJiknSstuResponseListTableList().size());

		// レクエスト保持削除
		stateChangedChecker = null;

		// テーブルを再選択し、中身をクリアする
		clear();

		// リストが空ならば、登録画面へ遷移
		if (getJiknSstuResponseListTableList().size() == 0) {
			// When the list holds no rows here, the info tab is disabled and the conditions tab is
			// shown.
			getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// Otherwise the row now at the deleted position is selected, or the new last row when the
		// last one was deleted. For example, deleting index 4 of 5 leaves 4 rows and selects index
		// 3.
		if (index >= getJiknSstuResponseListTableList().size()) {
			selectSisetuAt(index - 1);
		} else {
			selectSisetuAt(index);
		}
	}

	/**
	 * 設備の選択ダイアログを表示する。
	 * @param dialogType ：DIALOG_TYPE NEW-新規　　CONTINUE-継続
	 */
	protected void displayNewSisetuDialog(DIALOG_TYPE dialogType) {
		// The dialog is parented to the enclosing frame when one exists; otherwise it is built
		// without a parent.
		JiknSstuNewSisetuDialog dialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			dialog = new JiknSstuNewSisetuDialog(parentFrame);
		} else {
			dialog = new JiknSstuNewSisetuDialog();
		}

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes, and its cancel flag and code
		// field can be read right after.
		dialog.setVisible(true);

		// キャンセルされた場合
		if (dialog.isCancelFlg()) {
			// 施設表示不活性
			getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// クリアを行う。
		if (dialogType == DIALOG_TYPE.NEW) {
			// NEW starts from an empty screen and list. CONTINUE, used after a successful entry,
			// keeps the list that now includes the record just registered.
			clear();
		}

		// Entry mode hides update, navigation and count, leaving only the register button.
		changeOperationType(OPERATION_TYPE.ENTRY);

		// 施設コードを表示する。
		getSisetuCodeLabel().setText(dialog.getSisetucdTextField().getText());

		// 表示のコンポーネントのエネーブルを変更
		getBodyTabbedPane().setSelectedComponent(getSisetuInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), true);

		// 選択中の施設の保持用リクエスト作成
		setSelectedJiknSstuResponse(new JiknSstuResponse());
		// A fresh response carrying only the entered code becomes the record being registered;
		// execEntrySisetuAction later fills it from the screen.
		getSelectedJiknSstuResponse().setSisetucd(dialog.getSisetucdTextField().getText());

		// Maps that near-empty response onto the info tab and takes the change baseline from the
		// resulting screen.
		setEditSisetu();
	}

	/**
	 * 時間割を検索する。
	 */
	protected void findSisetuList() {
		// Search conditions are validated first. On failure the error dialog is shown and the
		// current list is left as it is.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		getMessageViewer().clear();

		// The baseline is dropped because its record is no longer selected after a new search.
		stateChangedChecker = null;

		// 検索用リクエストにセットする。
		JiknSstuRequest request = new JiknSstuRequest();
		// The limiter writes its count into the request before the condition fields are mapped.
		// setJiknSstuResponseList later checks the result against the same limiter.
		findResultLimitter.setCount(request);
		// リクエストのセット
		SwingUtil.mappingComponentsToRequest(request, getBasePanel().getComponents());
		// 拡張パネルのマッピング
		setMappingToRequestByExtendFindPanel(request);

		// The selection is cleared before the new list is installed.
		setSelectedJiknSstuResponse(null);
		setJiknSstuResponseList(getJiknSstuAppService().findSisetuInfoList(request));
		// 取得件数判定
		if (getJiknSstuResponseListTableList() == null || getJiknSstuResponseListTableList().size() == 0) {
			// An empty result only shows a notice; the flow continues so that the info tab is
			// disabled below.
			SwingUtil.showNoSearchResultDialog(this);
		}

		// Exactly one hit is opened straight away in update mode. Zero or several hits leave the
		// user on the list with the info tab disabled.
		if (getJiknSstuResponseListTableList().size() == 1) {
			// 結果一件の場合選択処理まで行う。
			selectSisetuAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);

		}

		setJiknSstuResponseListTableColSize();
	}

	/**
	 * マッピング処理
	 *
	 * @param request 拡張項目マッピング対象
	 */
	protected void setMappingToRequestByExtendFindPanel(final JiknSstuRequest request) {
		// Extended search fields are kept apart from the ordinary condition fields: they are
		// mapped into their own FindExtendRequest, which is then attached to the main request.
		FindExtendRequest findExtendRequest = new FindExtendRequest();
		getExtendFindPanel().mappingToRequest(findExtendRequest);
		request.setFindExtendRequest(findExtendRequest);
	}

	/**
	 * 時間割＜基本情報＞パネル
	 *
	 * @return cmstkstu.KsstiGroupPanel
	 */
	protected CPanel getBasePanel() {
		// Condition fields are placed at fixed coordinates; findSisetuList maps exactly the
		// components of this panel into the search request.
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(459, 180));
			basePanel.setTitleLetterMessage("baseinfo.title");
			basePanel.add(getSstbunknItemLabel(), null);
			basePanel.add(getSstbunknComboBox(), null);
			basePanel.add(getSisetucdFindItemLabel(), null);
			basePanel.add(getSisetucdVariousPanel(), null);
			basePanel.add(getKstnamFindTextField(), null);
			basePanel.add(getCampuscdFindItemLabel(), null);
			basePanel.add(getCampusCodeFindComboBox(), null);
			basePanel.add(getTateyacdFindItemLabel(), null);
			basePanel.add(getTateyaCodeFindComboBox(), null);
			basePanel.add(getSetubicdFindItemLabel(), null);
			basePanel.add(getSetubiCodeFindComboBox(), null);
			// テキストフィールドのマッピング設定
			getKstnamFindTextField().setMappingToPropertyName("sstnamC"); 		// 施設名

			// These settings override what the component getters set earlier: the search field
			// ends up with the sisetunm label, the last mapping name sstnam and the jiknsstu
			// tooltip.
			getSisetucdFindItemLabel().setMessage("jiknsstu.ilabel.sisetucd");				// 施設コード
			getKstnamFindTextField().setLabelText("jiknsstu.ilabel.sisetunm"); 			// 施設名
			getKstnamFindTextField().setMappingToPropertyName("sstnam");
			getKstnamFindTextField().setToolTipText("jiknsstu.tooltip.sisetunm");			// 施設名の部分一致検索
		}
		return basePanel;
	}

	/**
	 * 拡張検索パネル
	 *
	 * @return cmstkyst.ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Bound to the KSISET table, the same table isVisibleExtend queries for the extension
			// tab.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_KSISET); // 施設基本
			extendFindPanel.setLocation(new Point(9, 190));
			extendFindPanel.setSize(new Dimension(304, 152));
			extendFindPanel.setTitleLetterMessage("jiknsstu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 直前に選択された施設のインデックスを返す。
	 *
	 * @return int 選択施設テーブルインデックス
	 */
	protected int getBeforeSelectedSisetuIndex() {
		return beforeSelectedRow;
	}

	/**
	 * 時間割管理画面の下部パネル
	 *
	 * @return tab基本パネル
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The info tab starts disabled; only selectSisetuAt and displayNewSisetuDialog enable it.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("find.condition.title", getConditionPanel());				// 検索条件
			bodyTabbedPane.addTab("jiknsstu.title.resulttab", getSisetuInfoPanel());		// 施設詳細
			bodyTabbedPane.setEnabledComponent(getSisetuInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * キャンパスラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getCampuscdFindItemLabel() {
		if (campuscdFindItemLabel == null) {
			campuscdFindItemLabel = new CItemLabel();
			campuscdFindItemLabel.setLocation(new Point(6, 95));
			campuscdFindItemLabel.setMessage("cmstkstu.ilabel.campuscd");
		}
		return campuscdFindItemLabel;
	}

	/**
	 * キャンパスコンボボックス
	 *
	 * @return cmstkstu.CodeComboBox
	 */
	protected CodeComboBox getCampusCodeFindComboBox() {
		// Optional filter: the empty first item lets the user leave the campus unset, and the
		// field is not required.
		if (campusCodeFindComboBox == null) {
			campusCodeFindComboBox = new CodeComboBox();
			campusCodeFindComboBox.setLocation(new Point(93, 95));
			campusCodeFindComboBox.setSize(new Dimension(201, 21));
			campusCodeFindComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
			campusCodeFindComboBox.setDisplayFirstEmptyItem(true);
			campusCodeFindComboBox.setMappingPropertyName("campuscd");
			campusCodeFindComboBox.setInputRequired(false); 			// 必須入力でない
			campusCodeFindComboBox.setName(getCampuscdFindItemLabel().getText());
		}
		return campusCodeFindComboBox;
	}

	/**
	 * クリアボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getClearButton() {
		// Resets the entire screen, not only the condition fields, because clear() works on all of
		// this panel's components and the list.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 342));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR); 			// クリアイメージ
			clearButton.setHorizontalAlignment(SwingConstants.CENTER);
			clearButton.setHorizontalTextPosition(SwingConstants.LEADING);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * コード値＆名称サービス
	 *
	 * @return codeUtilityService
	 */
	protected CodeUtilityService getCodeUtilityService() {
		// Looked up from the registry once and cached in the field.
		if (codeUtilityService == null) {
			codeUtilityService = (CodeUtilityService) ApplicationServiceRegistry
					.getServiceObject(CodeUtilityService.class);
		}
		return codeUtilityService;
	}

	/**
	 * 体育施設検索パネル
	 *
	 * @return cmstkstu.ConditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getExtendFindPanel(), null); // 拡張
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * レコードカウントラベル
	 *
	 * @return cmstkstu.CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(123, 342));
			countLabel.setSize(new Dimension(58, 25));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 新規登録ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the modal dialog opens. NEW means the screen
					// and list are emptied once the user confirms a code.
					getMessageViewer().clear();
					displayNewSisetuDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return createButton;
	}

	/**
	 * 施設詳細タブペイン
	 *
	 * @return tab基本パネル
	 */
	protected CTabbedPane getDetailTabbedPane() {
		// Tab order is detail, equipment, supplement, the optional extension tab, then the
		// timetable tab. isVisibleExtend is consulted only on this first build, so the set of tabs
		// is fixed for the life of the pane.
		if (detailTabbedPane == null) {
			detailTabbedPane = new CTabbedPane();
			detailTabbedPane.setLocation(new Point(9, 114));
			detailTabbedPane.setSize(new Dimension(924, 222));
			detailTabbedPane.addTab("jiknsstu.title.shosai", getJiknDetailDetailTabPanel());				// 時限詳細
			detailTabbedPane.addTab("jiknsstu.title.setubi", getJiknSstuSetsubiTabPanel());	// 設備
			detailTabbedPane.addTab("jiknsstu.title.hosoku", getJiknSstuHosokuTabPanel());	// 補足
			if (isVisibleExtend()) {
				detailTabbedPane.addTab("jiknsstu.title.extendtab", getJiknSstuExtendPanel());
				detailTabbedPane.addChildInputComponents(getJiknSstuExtendPanel());
			}
			detailTabbedPane.addTab("jiknkstu.title.kkstim", getJiknKstuKSstimsTabPanel());	// 時限
		}
		return detailTabbedPane;
	}

	/**
	 * 施設基本取得
	 *
	 * @return 施設基本
	 */
	public KSiset getKSiset() {
		// Holds the base record last returned by findByPrimaryKey in selectSisetuAt, or the
		// initial empty KSiset. entryUpdateMappingToRequest copies the edited values into it
		// before create or update.
		return kSiset;
	}

	/**
	 * 施設基本の設定
	 *
	 * @param kSiset 施設基本
	 */
	public void setKSiset(KSiset kSiset) {
		this.kSiset = kSiset;
	}

	/**
	 * 拡張データのタブの表示設定判定
	 *
	 * @return true:表示/false:非表示
	 */
	protected boolean isVisibleExtend() {
		// Queries the extend service on every call. A single extension definition for the KSISET
		// table is enough to show the tab; an empty list hides it.
		ExtndAppService extndAppService = (ExtndAppService) ApplicationServiceRegistry
				.getServiceObject(ExtndAppService.class);
		List<Extnd> extendList = extndAppService.findExtndList(KubunCommon.TABLE_KSISET.getValue());
		if (extendList.size() != 0) {
			return true;
		}
		return false;
	}

	/**
	 * 基本表示モードボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getDisplayListButton() {
		// Starts disabled; setJiknSstuResponseList enables it only while the list has rows.
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("cmstkstu.img.select_prev")))); 		// "＞＞"
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between the two layouts based on the current divider position rather
					// than a stored flag.
					if (isBasicDisplayMode()) {
						changeToSetiListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 登録ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 342));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT); 		// 登録イメージ
			entryButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Runs the full entry flow: validation, confirmation, create, then the choice
					// to continue or close.
					entrySisetuAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 検索ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(781, 342));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND); 									// 検索
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findSisetuList();
				}
			});
		}
		return findButton;
	}

	/**
	 * ヘッダーカウントラベル
	 *
	 * @return cmstkstu.CLabel
	 */
	protected CLabel getHeaderCountLabel() {
		// Starts at a count of 0 and is rewritten by setSisetuCountText whenever the list changes.
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(9, 6));
			headerCountLabel.setSize(new Dimension(93, 15));
			headerCountLabel.setMessageWithParams("cmstkstu.label.findresult", new Object[] { 0 });
		}
		return headerCountLabel;
	}

	/**
	 * 施設詳細＜詳細情報＞パネルを返す。
	 * @return 施設詳細＜詳細情報＞パネル
	 */
	protected JiknDetailTabPanel getJiknDetailDetailTabPanel() {
		if (jiknDetailDetailTabPanel == null) {
			jiknDetailDetailTabPanel = new JiknDetailTabPanel();
		}
		return jiknDetailDetailTabPanel;
	}

	/**
	 * 時間割＜時限＞パネルを返す。
	 *
	 * @return 時間割＜時限＞パネル
	 */
	protected JiknSstuSisetuimsTabPanel getJiknKstuKSstimsTabPanel() {
		// The timetable tab panel also owns the photo container. Its file ids give the image
		// count, and deleteSisetuAction empties it after a delete.
		if (jiknKstuKSstimsTabPanel == null) {
			jiknKstuKSstimsTabPanel = new JiknSstuSisetuimsTabPanel();
		}
		return jiknKstuKSstimsTabPanel;
	}

	/**
	 * 時間割サービス
	 *
	 * @return jiknSstuAppService
	 */
	protected JiknSstuAppService getJiknSstuAppService() {
		// Looked up from the registry on every call rather than cached.
		return (JiknSstuAppService) ApplicationServiceRegistry
				.getServiceObject(JiknSstuAppService.class);
	}

	/**
	 * 施設詳細＜拡張情報＞パネルを返す。
	 *
	 * @return 拡張情報パネル
	 */
	protected JiknSstuExtendPanel getJiknSstuExtendPanel() {
		if (jiknSstuExtendPanel == null) {
			jiknSstuExtendPanel = new JiknSstuExtendPanel();
			// The item number comes from KSISET_EXTEND_COUNT, a string constant.
			jiknSstuExtendPanel.setItemNo(KSISET_EXTEND_COUNT);
		}

		return jiknSstuExtendPanel;
	}

	/**
	 * 時間割リストを取得する。
	 *
	 * @return List 時間割
	 */
	protected List<JiknSstuResponse> getJiknSstuResponseListTableList() {
		// deleteSisetuAction and entrySisetuAction change this list directly and then refresh the
		// table or reinstall the list, so it is treated as the table's data rather than a separate
		// copy.
		return getJiknSstuResponseListTable().getDataList();
	}

	/**
	 * 時間割リストテーブル取得
	 *
	 * @return cmstkstu.JiknSstuResponseListTable
	 */
	protected CListTable<JiknSstuResponse> getJiknSstuResponseListTable() {
		// Single-row selection keeps one current record. This panel registers as both listeners,
		// so row changes go through selectedChange and header clicks through tableHeaderClick.
		if (jiknSstuResponseListTable == null) {
			jiknSstuResponseListTable = new CListTable<JiknSstuResponse>();
			jiknSstuResponseListTable.setSize(new Dimension(668, 90));
			jiknSstuResponseListTable.setEnabled(true);
			jiknSstuResponseListTable.setRequestFocusEnabled(true);
			jiknSstuResponseListTable.setOpaque(true);
			jiknSstuResponseListTable.setColumnSelectionAllowed(false);
			jiknSstuResponseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jiknSstuResponseListTable.setShowGrid(true);
			jiknSstuResponseListTable.setShowHorizontalLines(true);
			jiknSstuResponseListTable.setShowVerticalLines(true);
			jiknSstuResponseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			jiknSstuResponseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			jiknSstuResponseListTable.setMinimumSize(new Dimension(668, 90));
			jiknSstuResponseListTable.addListSelectedChangeListener(this);
			jiknSstuResponseListTable.addListTableHeaderClickListener(this);

			// Twelve columns are added in order, one for each entry of COLSIZE_SISETULISTTABLE:
			// kind, code, short name, campus, building, room type, two head-count columns, sort
			// number, the two text marks and the image count. The numeric columns are formatted
			// through NumberFormatPropertyOperator.
			jiknSstuResponseListTable.addKubunItem("jiknsstu.label.sstbunkn", "sstbunkn", KubunJikanCategory.SISETSYUBETU);		// 施設種別
			jiknSstuResponseListTable.addItem("jiknsstu.label.sisetucd", "sisetucd"); 						// 施設コード
			jiknSstuResponseListTable.addItem("jiknsstu.label.sisetunm", "sstnamR"); 						// 施設名
			jiknSstuResponseListTable.addCodeItem("cmstkstu.label.campus", "campuscd", KubunCommon.CODE_CAMPUS); 	// キャンパス
			jiknSstuResponseListTable.addCodeItem("cmstkstu.label.tateya", "tateyacd", KubunCommon.CODE_TATEYA);		// 建屋
			jiknSstuResponseListTable.addCodeItem("jiknsstu.label.kystsbcd", "kystsbcd", KubunJikan.CODE_KYOST_SYUBETSU); 	// 教室種別
			jiknSstuResponseListTable.addItem("jiknsstu.label.ninzujy",
					(ItemPropertyOperator) new NumberFormatPropertyOperator("syuyoJy", 4));									// 人数(成年)
			jiknSstuResponseListTable.addItem("jiknsstu.label.ninzusk",
					(ItemPropertyOperator) new NumberFormatPropertyOperator("syuyoSk", 4));									// 人数(生徒)
			jiknSstuResponseListTable.addItem("jiknsstu.label.sortNo",
					(ItemPropertyOperator) new NumberFormatPropertyOperator("sortNo", 4));									// 順
			jiknSstuResponseListTable.addItem("jiknsstu.label.kosyotxtMark", "kosyotxtMark"); 	// 仕様
			jiknSstuResponseListTable.addItem("jiknsstu.label.hoskTxtMark", "hoskTxtMark"); 	// 補足
			jiknSstuResponseListTable.addItem("jiknsstu.label.imageCount",
					(ItemPropertyOperator) new NumberFormatPropertyOperator("imageCount", 4));									// 画像数

			// The field is already assigned at this point, which
			// setJiknSstuResponseListTableColSize needs because it reads the field directly.
			setJiknSstuResponseListTableColSize();
		}
		return jiknSstuResponseListTable;
	}

	/**
	 * 施設名(C)ラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getKstnamCItemLabel() {
		if (kstnamCItemLabel == null) {
			kstnamCItemLabel = new CItemLabel();
			kstnamCItemLabel.setLocation(new Point(6, 42));
			kstnamCItemLabel.setMessage("jiknsstu.ilabel.sstnamC");
		}
		return kstnamCItemLabel;
	}

	/**
	 * 施設名(C)テキストフィールド
	 *
	 * @return cmstkstu.CTextfield
	 */
	protected CTextField getKstnamCTextField() {
		// Required name of up to 20 characters with kanji input. It maps both to and from sstnamC,
		// so the same property is shown and saved.
		if (kstnamCTextField == null) {
			kstnamCTextField = new CTextField();
			kstnamCTextField.setLocation(new Point(93, 42));
			kstnamCTextField.setSize(new Dimension(350, 21));
			kstnamCTextField.setKanjiInputMode(true);
			kstnamCTextField.setMappingPropertyName("sstnamC"); 		// 施設名(C)
			kstnamCTextField.setMappingFromPropertyName("sstnamC");
			kstnamCTextField.setName(getKstnamCItemLabel().getText());
			kstnamCTextField.setInputRequired(true);
			kstnamCTextField.setLimitLength(20);
		}
		return kstnamCTextField;
	}

	/**
	 * 施設名(E)ラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getKstnamEItemLabel() {
		if (kstnamEItemLabel == null) {
			kstnamEItemLabel = new CItemLabel();
			kstnamEItemLabel.setLocation(new Point(452, 69));
			kstnamEItemLabel.setMessage("jiknsstu.ilabel.sstnamE");
		}
		return kstnamEItemLabel;
	}

	/**
	 * 施設名(E)テキストフィールド
	 *
	 * @return cmstkstu.CTextField
	 */
	protected CTextField getKstnamETextField() {
		// Optional ASCII-only name of up to 60 characters, mapped to and from sstnamE.
		if (kstnamETextField == null) {
			kstnamETextField = new CTextField();
			kstnamETextField.setLocation(new Point(539, 69));
			kstnamETextField.setSize(new Dimension(350, 21));
			kstnamETextField.setAsciiInputMode(true);
			kstnamETextField.setMappingFromPropertyName("sstnamE");
			kstnamETextField.setMappingPropertyName("sstnamE"); 		// 施設名(E)
			kstnamETextField.setName(getKstnamEItemLabel().getText());
			kstnamETextField.setName(getKstnamEItemLabel().getText());
			kstnamETextField.setCheckAsciiChars(true);
			kstnamETextField.setLimitLength(60);
		}
		return kstnamETextField;
	}

	/**
	 * 施設名の部分一致検索
	 *
	 * @return tk.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getKstnamFindTextField() {
		if (kstnamFindTextField == null) {
			// Search text is limited to 40 characters with kanji input; the label, mapping name
			// and tooltip set here are later replaced in getBasePanel.
			kstnamFindTextField = new MultiSearchFieldPanel();
			kstnamFindTextField.setLocation(new Point(3, 65));
			kstnamFindTextField.setSize(new Dimension(445, 28));
			kstnamFindTextField.setLabelText("cmstkstu.ilabel.kstnam");			// 施設名
			kstnamFindTextField.setMappingToPropertyName("kstnam"); 			// 施設名
			kstnamFindTextField.setToolTipText("cmstkstu.tooltip.kstnamCRKE");	// 施設名の部分一致検索
			// 桁数を指定
			kstnamFindTextField.getSearchTextField().setLimitLength(40);
			kstnamFindTextField.getSearchTextField().setKanjiInputMode(true);
		}
		return kstnamFindTextField;
	}

	/**
	 * 施設名(K)ラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getKstnamKItemLabel() {
		if (kstnamKItemLabel == null) {
			kstnamKItemLabel = new CItemLabel();
			kstnamKItemLabel.setLocation(new Point(452, 42));
			kstnamKItemLabel.setMessage("jiknsstu.ilabel.sstnamK");
		}
		return kstnamKItemLabel;
	}

	/**
	 * 施設名(K)テキストフィールド
	 *
	 * @return cmstkstu.CTextField
	 */
	protected CTextField getKstnamKTextField() {
		// Optional full-width katakana name of up to 40 characters, checked as such.
		if (kstnamKTextField == null) {
			kstnamKTextField = new CTextField();
			kstnamKTextField.setLocation(new Point(539, 42));
			kstnamKTextField.setSize(new Dimension(350, 21));
			kstnamKTextField.setKatakanaInputMode(true);
			kstnamKTextField.setMappingFromPropertyName("sstnamK");
			kstnamKTextField.setMappingPropertyName("sstnamK"); 			// 施設名(K)
			kstnamKTextField.setName(getKstnamKItemLabel().getText());
			kstnamKTextField.setName(getKstnamKItemLabel().getText());
			kstnamKTextField.setCheckFullKatakana(true);
			kstnamKTextField.setLimitLength(40);
		}
		return kstnamKTextField;
	}

	/**
	 * 施設名(R)ラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getKstnamRItemLabel() {
		if (kstnamRItemLabel == null) {
			kstnamRItemLabel = new CItemLabel();
			kstnamRItemLabel.setLocation(new Point(6, 69));
			kstnamRItemLabel.setMessage("jiknsstu.ilabel.sstnamR");
		}
		return kstnamRItemLabel;
	}

	/**
	 * 施設名(R)テキストフィールド
	 *
	 * @return cmstkstu.CTextField
	 */
	protected CTextField getKstnamRTextField() {
		// Required short name of at most 10 characters, linked to the C name field through
		// setOriginTextField.
		if (kstnamRTextField == null) {
			kstnamRTextField = new CTextField();
			kstnamRTextField.setLocation(new Point(93, 69));
			kstnamRTextField.setSize(new Dimension(350, 21));
			kstnamRTextField.setKanjiInputMode(true);
			kstnamRTextField.setMappingPropertyName("sstnamR"); 		// 施設名(R)
			kstnamRTextField.setMappingFromPropertyName("sstnamR");
			kstnamRTextField.setName(getKstnamRItemLabel().getText());
			kstnamRTextField.setInputRequired(true);
			kstnamRTextField.setLimitLength(10);
			kstnamRTextField.setOriginTextField(getKstnamCTextField());
		}
		return kstnamRTextField;
	}

	/**
	 * メインスプリットペインの取得
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// Starts with the divider at 400, which is basic display mode because it is not 1.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(400);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSisetuListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * 次施設ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(186, 342));
			nextButton.setSize(new Dimension(108, 24));
			nextButton.setMessage("jiknsstu.button.nextSisetu");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("cmstkstu.img.next_kyost"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				// Moves one row down in view order after the unsaved-edit check.
				// changePreNextButtonDisplay disables this button on the last row, which keeps
				// nextRow inside the table.
				public void actionPerformed(ActionEvent e) {
					// 編集データ変更チェック
					if (canMoveNextSisetu()) {
						int selectedRow = getSelectedJiknSstuResponseTableIndex();
						int nextRow = selectedRow + 1;
						assert (nextRow < getJiknSstuResponseListTable().getRowCount());
						selectSisetuAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 先頭施設ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 342));
			preButton.setSize(new Dimension(108, 24));
			preButton.setMessage("jiknsstu.button.preSisetu");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("cmstkstu.img.pre_kyost"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				// Moves one row up after the unsaved-edit check. On the first row the button is
				// disabled, so preRow is not negative when this runs.
				public void actionPerformed(ActionEvent e) {
					// 編集データ変更チェック
					if (canMoveNextSisetu()) {
						int selectedRow = getSelectedJiknSstuResponseTableIndex();
						int preRow = selectedRow - 1;
						assert (preRow < getJiknSstuResponseListTable().getRowCount());
						selectSisetuAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 現在表示中の時間割リクエストを返す。
	 *
	 * @return 現在表示中の時間割リクエスト
	 */
	protected JiknSstuResponse getPresentSisetu() {
		// Builds a new response from the info panel's current values on each call, so it reflects
		// the screen rather than the stored record. It supplies both the change baseline and each
		// comparison in isChanged.
		JiknSstuResponse jiknSstuResponse = new JiknSstuResponse();
		SwingUtil.mappingComponentsToRequest(jiknSstuResponse, new Component[] { getSisetuInfoPanel() });
		return jiknSstuResponse;
	}

	/**
	 * 選択された時間割のテーブル列を返す。
	 * @return int 施設テーブル列
	 */
	protected int getSelectedJiknSstuResponseTableIndex() {
		// Row index in view order as the table reports it; updateKstuListRow converts it to a
		// model index where needed.
		return getJiknSstuResponseListTable().getSelectedRow();
	}

	/**
	 * 設備コードラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getSetubicdFindItemLabel() {
		if (setubicdFindItemLabel == null) {
			setubicdFindItemLabel = new CItemLabel();
			setubicdFindItemLabel.setLocation(new Point(6, 149));
			setubicdFindItemLabel.setMessage("cmstkstu.ilabel.setubcd");
		}
		return setubicdFindItemLabel;
	}

	/**
	 * 設備コードコンボボックス
	 *
	 * @return cmstkstu.CodeComboBox
	 */
	protected CodeComboBox getSetubiCodeFindComboBox() {
		if (setubiCodeFindComboBox == null) {
			setubiCodeFindComboBox = new CodeComboBox();
			setubiCodeFindComboBox.setLocation(new Point(93, 149));
			setubiCodeFindComboBox.setSize(new Dimension(201, 21));
			setubiCodeFindComboBox.setCodeCategory(KubunCommon.CODE_SETSUBI);
			setubiCodeFindComboBox.setDisplayFirstEmptyItem(true);
			setubiCodeFindComboBox.setMappingPropertyName("setubcd");
			setubiCodeFindComboBox.setInputRequired(false); 		// 必須入力ではない
			setubiCodeFindComboBox.setName(getSetubicdFindItemLabel().getText());
		}
		return setubiCodeFindComboBox;
	}

	/**
	 * 時間割＜基本情報＞パネル
	 *
	 * @return cmstkstu.KsstiGroupPanel
	 */
	protected CPanel getSisetuBasePanel() {
		// Holds the editable name fields and the display-only code label of the info tab.
		if (sisetuBasePanel == null) {
			sisetuBasePanel = new CPanel();
			sisetuBasePanel.setLocation(new Point(9, 6));
			sisetuBasePanel.setSize(new Dimension(924, 99));
			sisetuBasePanel.setTitleLetterMessage("baseinfo.title");
			sisetuBasePanel.add(getSisetucdItemLabel(), null);			// 施設コード
			sisetuBasePanel.add(getKstnamCItemLabel(), null); 			// 施設名(C)
			sisetuBasePanel.add(getKstnamRItemLabel(), null); 			// 施設名(R)
			sisetuBasePanel.add(getKstnamKItemLabel(), null); 			// 施設名(K)
			sisetuBasePanel.add(getKstnamEItemLabel(), null); 			// 施設名(E)
			sisetuBasePanel.add(getSisetuCodeLabel(), null);
			sisetuBasePanel.add(getKstnamCTextField(), null);
			sisetuBasePanel.add(getKstnamRTextField(), null);
			sisetuBasePanel.add(getKstnamKTextField(), null);
			sisetuBasePanel.add(getKstnamETextField(), null);
		}
		return sisetuBasePanel;
	}

	/**
	 * 施設コードラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getSisetucdFindItemLabel() {
		if (sisetucdFindItemLabel == null) {
			sisetucdFindItemLabel = new CItemLabel();
			sisetucdFindItemLabel.setLocation(new Point(6, 41));
			sisetucdFindItemLabel.setMessage("jiknsstu.ilabel.sisetucd");
		}
		return sisetucdFindItemLabel;
	}

	/**
	 * 施設コードラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getSisetucdItemLabel() {
		if (sisetucdItemLabel == null) {
			sisetucdItemLabel = new CItemLabel();
			sisetucdItemLabel.setLocation(new Point(6, 15));
			sisetucdItemLabel.setMessage("jiknsstu.ilabel.sisetucd");
		}
		return sisetucdItemLabel;
	}

	/**
	 * 施設コードパネル
	 *
	 * @return com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel
	 */
	protected SisetucdVariousPanel getSisetucdVariousPanel() {
		// The search button is hidden, so only the code input is used. The input field takes its
		// name from the info tab's code label text.
		if (sisetucdVariousPanel == null) {
			sisetucdVariousPanel = new SisetucdVariousPanel();
			sisetucdVariousPanel.setLocation(new Point(93, 41));
			sisetucdVariousPanel.setSearchButtonVisible(false); 			// 検索ボタン非
			sisetucdVariousPanel
					.setInputTextFieldName(getSisetucdItemLabel().getText());
		}
		return sisetucdVariousPanel;
	}

	/**
	 * 施設コードラベル（更新部）
	 *
	 * @return cmstkstu.CLabel
	 */
	protected CLabel getSisetuCodeLabel() {
		// Display only: it is filled from sisetucd, but no mapping-to property is set here, so the
		// code is not edited on this screen.
		if (sisetucdLabel == null) {
			sisetucdLabel = new CLabel();
			sisetucdLabel.setLocation(new Point(93, 15));
			sisetucdLabel.setSize(new Dimension(65, 21));
			sisetucdLabel.setMappingFromPropertyName("sisetucd");
		}
		return sisetucdLabel;
	}

	/**
	 * 施設管理画面の情報部パネル
	 *
	 * @return cmstkstu.SisetuInfoPanel
	 */
	protected CPanel getSisetuInfoPanel() {
		// Everything mapped to and from the selected response lives under this panel;
		// getPresentSisetu, setEditSisetu, verify and entryUpdateMappingToRequest all work on its
		// components.
		if (sisetuInfoPanel == null) {
			sisetuInfoPanel = new CPanel();
			sisetuInfoPanel.setBevelBorder(true);
			sisetuInfoPanel.add(getSisetuBasePanel(), null);	// 施設基本
			sisetuInfoPanel.add(getDetailTabbedPane(), null); 	// 施設詳細
			sisetuInfoPanel.add(getPreButton(), null); 			// 先頭施設
			sisetuInfoPanel.add(getNextButton(), null); 		// 次施設ボタン
			sisetuInfoPanel.add(getUpdateButton(), null); 		// 更新ボタン
			sisetuInfoPanel.add(getEntryButton(), null); 		// 登録ボタン
			sisetuInfoPanel.add(getCountLabel(), null); 		// レコードカウントラベル
		}
		return sisetuInfoPanel;
	}

	/**
	 * 施設リストヘッダパネルを返す。
	 * @return cmstkstu.CPanel
	 */
	protected CPanel getSisetuListHeaderPanel() {
		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyotuListHeaderPanel;
	}

	/**
	 * 施設リストパネル
	 *
	 * @return cmstkstu.KyotuListPanel
	 */
	protected CPanel getSisetuListPanel() {
		// Header row with the count and display toggle on top; the scrolled result table fills the
		// rest.
		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getSisetuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel.add(getSisetuTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * 設置備品の情報を表示するパネルを生成し、返す。
	 *
	 * @return 設置備品の情報を表示するパネル
	 */
	protected JiknSstuSetsubiTabPanel getJiknSstuSetsubiTabPanel() {
		if (jiknSstuSetsubiTabPanel == null) {
			jiknSstuSetsubiTabPanel = new JiknSstuSetsubiTabPanel();
		}
		return jiknSstuSetsubiTabPanel;
	}

	/**
	 * 補足情報を表示するパネルを生成し、返す。
	 *
	 * @return 補足情報を表示するパネル
	 */
	protected JiknSstuHosokuTabPanel getJiknSstuHosokuTabPanel() {
		if (jiknSstuHosokuTabPanel == null) {
			jiknSstuHosokuTabPanel = new JiknSstuHosokuTabPanel();
		}
		return jiknSstuHosokuTabPanel;
	}

	/**
	 * 施設リストテーブルスクロールパネルを返す。
	 * @return javax.swing.JScrollPane
	 */
	protected CTableScrollPane getSisetuTableScrollPane() {
		if (kyotuListScrollPane == null) {
			kyotuListScrollPane = new CTableScrollPane();
			kyotuListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			kyotuListScrollPane.setViewportView(getJiknSstuResponseListTable());
		}
		return kyotuListScrollPane;
	}

	/**
	 * 施設種別コンボボックス
	 *
	 * @return cmstkstu.KubunComboBox
	 */
	protected KubunComboBox getSstbunknComboBox() {
		if (sstbunknComboBox == null) {
			sstbunknComboBox = new KubunComboBox();
			sstbunknComboBox.setDisplayFirstEmptyItem(true);
			sstbunknComboBox.setMappingPropertyName("sstbunkn");
			sstbunknComboBox.setSize(new Dimension(96, 21));
			sstbunknComboBox.setLocation(new Point(93, 15));
			sstbunknComboBox.setKubunCategory(KubunJikanCategory.SISETSYUBETU);
		}
		return sstbunknComboBox;
	}

	/**
	 * 施設種別ラベル
	 *
	 * @return cmday.CItemLabel
	 */
	protected CItemLabel getSstbunknItemLabel() {
		if (sstbunknItemLabel == null) {
			sstbunknItemLabel = new CItemLabel();
			sstbunknItemLabel.setLocation(new Point(6, 15));
			sstbunknItemLabel.setMessage("jiknsstu.ilabel.sstbunkn");					// 施設種別
		}
		return sstbunknItemLabel;
	}

	/**
	 * 時間割６リストを返す。
	 *
	 * @return List<KSstim> 時間割６リスト
	 */
	protected List<KSstim> getTargetKSstims() {
		return targetKSstims;
	}

	/**
	 * 建屋ラベル
	 *
	 * @return cmstkstu.CItemLabel
	 */
	protected CItemLabel getTateyacdFindItemLabel() {
		if (tateyacdFindItemLabel == null) {
			tateyacdFindItemLabel = new CItemLabel();
			tateyacdFindItemLabel.setLocation(new Point(6, 122));
			tateyacdFindItemLabel.setMessage("cmstkstu.ilabel.tateyacd");
		}
		return tateyacdFindItemLabel;
	}

	/**
	 * 建屋コンボボックス
	 *
	 * @return cmstkstu.CodeComboBox
	 */
	protected CodeComboBox getTateyaCodeFindComboBox() {
		if (tateyaCodeFindComboBox == null) {
			tateyaCodeFindComboBox = new CodeComboBox();
			tateyaCodeFindComboBox.setLocation(new Point(93, 122));
			tateyaCodeFindComboBox.setSize(new Dimension(201, 21));
			tateyaCodeFindComboBox.setCodeCategory(KubunCommon.CODE_TATEYA);
			tateyaCodeFindComboBox.setDisplayFirstEmptyItem(true);
			tateyaCodeFindComboBox.setMappingPropertyName("tateyacd");
			tateyaCodeFindComboBox.setInputRequired(false); 			// 必須入力でない
			tateyaCodeFindComboBox.setName(getTateyacdFindItemLabel().getText());
		}
		return tateyaCodeFindComboBox;
	}

	/**
	 * 更新ボタン
	 *
	 * @return cmstkstu.CButton
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 342));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE); 	// 更新イメージ
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateSisetuAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		// Adding the split pane builds the tabs, condition and info panels and the result table
		// through their lazy getters. beforeSelectedRow starts at 1, and the limiter is created
		// before any search can run.
		setSize(new Dimension(952, 573));
		add(getMainSplitPane(), null);

		beforeSelectedRow = 1; 									// 直前クリック行の初期値
		findResultLimitter = new FindResultLimitterForJikanwari();		// 検索リミッター
	}

	/**
	 * 基本情報表示モードの場合、true、施設リスト表示モードの場合falseを返す。
	 *
	 * @return 基本情報表示モードの場合、true、施設リスト表示モードの場合false
	 */
	protected boolean isBasicDisplayMode() {
		// Any divider position other than exactly 1 counts as basic mode, including the initial
		// 400.
		return getMainSplitPane().getDividerLocation() != 1;
	}

	/**
	 * isCancelFlgの取得
	 */
	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 施設番号のindex施設を選択する。
	 *
	 * @param index テーブルのインデックス
	 */
	protected void selectSisetuAt(final int index) {
		// The index is a view row and must be below the list size. The row is highlighted,
		// beforeSelectedRow updated and the navigation buttons set before the stored record is
		// fetched, so a declined move later returns here.
		Assert.isTrue(index < getJiknSstuResponseListTableList().size());

		getMessageViewer().clear();

		// 直前選択行を保存(キャンセル時に使用)
		beforeSelectedRow = index;

		// 選択処理を行う。
		getJiknSstuResponseListTable().setCListRowSelectionInterval(index);

		changePreNextButtonDisplay(index);

		// The facility code from the list row is the key for findByPrimaryKey; the rest of the
		// displayed data comes from the stored record, not from the list row.
		String sisetucd = getJiknSstuResponseListTable().getViewData(index).getSisetucd();

		// 施設コードで、施設基本を検索する。
		setKSiset(getJiknSstuAppService().findByPrimaryKey(sisetucd));

		// 検索結果が無い場合
		if (getKSiset() == null) {
			// 施設が存在していません。(存在エラー)
			SwingUtil.showNotExistErrorDialog(this);
			// 選択された施設の表示削除
			getJiknSstuResponseListTable().removeViewData(index);

			// A record missing from storage is dropped from the view, the count is updated and the
			// method retries. With 3 rows and index 2 missing, 2 rows remain and 2 >= 2, so index
			// 1 is selected; if index 0 is missing, index 0 is retried and now holds the old
			// second row.
			setSisetuCountText(getJiknSstuResponseListTable().getRowCount());

			if (getJiknSstuResponseListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (index >= getJiknSstuResponseListTable().getRowCount()) {
				selectSisetuAt(index - 1);
			} else {
				selectSisetuAt(index);
			}
			return;
		}

		// 選択中の施設の保持用リクエスト作成
		JiknSstuResponse jiknSstuResponse = new JiknSstuResponse();
		// Copies the stored record's properties into a new response, which becomes the selected
		// record and the source for the screen.
		PropertyUtil.copyProperty(jiknSstuResponse, getKSiset());
		setSelectedJiknSstuResponse(jiknSstuResponse);

		// Update mode reveals the navigation buttons and count that changePreNextButtonDisplay
		// prepared above.
		changeOperationType(OPERATION_TYPE.UPDATE);

		getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getSisetuInfoPanel());

		// 基本情報表示でない場合　基本表示モードへ変更
		if (!isBasicDisplayMode()) {
			// Selecting a record while in list mode restores the split so the info tab is visible.
			changeToBasicDisplayMode();
		}

		// Must run after the selected response is set, since it maps that response onto the screen
		// and takes the new change baseline from it.
		setEditSisetu();
	}

	/**
	 * isCancelFlgの設定
	 *
	 * @param cancelFlg キャンセルフラグ
	 */
	protected void setCancelFlg(final boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * 更新モードに切り替える。
	 */
	protected void setEditSisetu() {
		// リクエストを画面にセット
		SwingUtil.mappingComponentsFromResponse(getSelectedJiknSstuResponse(), new Component[] { getSisetuInfoPanel() });
		// 状態チェク用リクエスト作成
		stateChangedChecker = new BeanListStateChangedChecker<JiknSstuResponse>(getPresentSisetu());

		// The baseline above is taken from the screen after mapping, so only values the info panel
		// shows take part in change detection. The timetable tab is then initialized with the
		// selected response.
		if (getSelectedJiknSstuResponse() != null || StringUtil.notEmpty(getSelectedJiknSstuResponse().getSisetucd())) {
			// 施設時間割の取得
			getJiknKstuKSstimsTabPanel().initialize(getSelectedJiknSstuResponse());
		}
	}

	/**
	 * 施設リストテーブルにリストをセットする。
	 *
	 * @param jiknSstuResponseList 施設リスト
	 */
	protected void setJiknSstuResponseList(final List<JiknSstuResponse> jiknSstuResponseList) {
		// リミッター処理
		if (!findResultLimitter.adjust(jiknSstuResponseList)) {
			// When the limiter's adjust reports false, a warning carrying the maximum count is
			// added; the list is installed either way.
			addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}

		getJiknSstuResponseListTable().setDataList(jiknSstuResponseList);
		// The display toggle is usable only while there are rows to show in list mode.
		if (jiknSstuResponseList.size() > 0) {
			// 表示ボタンをenableにする。
			getDisplayListButton().setEnabled(true);
		} else {
			// 表示ボタンをdisableにする。
			getDisplayListButton().setEnabled(false);
		}
		// The header count is read from the table's data list after the list has been set.
		setSisetuCountText(getJiknSstuResponseListTableList().size());

	}

	/**
	 * 選択中の時間割を返す。
	 *
	 * @return selectedJiknSstuResponse 選択中の時間割
	 */
	protected JiknSstuResponse getSelectedJiknSstuResponse() {
		return selectedJiknSstuResponse;
	}

	/**
	 * 選択中の時間割を変更する。
	 *
	 * @param selectedJiknSstuResponse 選択中の時間割リクエスト
	 */
	protected void setSelectedJiknSstuResponse(JiknSstuResponse selectedJiknSstuResponse) {
		this.selectedJiknSstuResponse = selectedJiknSstuResponse;
	}

	/**
	 * 施設カウントヘッダーの設定をセットする。
	 *
	 * @param count 施設件数
	 */
	protected void setSisetuCountText(final int count) {
		// Uses the field rather than getHeaderCountLabel, so it depends on initialize having built
		// the list header first.
		headerCountLabel.setMessageWithParams("cmstkstu.label.findresult", new Object[] { count });
	}

	/**
	 * 時間割６リストを設定する。
	 *
	 * @param targetKSstims List KSstimリスト
	 */
	protected void setTargetKSstims(List<KSstim> targetKSstims) {
		this.targetKSstims = targetKSstims;
	}

	/**
	 * 施設情報更新後処理行のマッピング処理
	 *
	 * @param index 施設リスト中の行数
	 */
	protected void updateKstuListRow(int index) {
		// 施設リストデータ行を保持する。
		int modelIndex = getJiknSstuResponseListTable().modelIndex(index);
		// The view index is converted to a model index first, so the correct data object is
		// updated when the view order differs from the model order. The existing row object is
		// changed in place from the saved response rather than replaced.
		JiknSstuResponse jiknSstuResponse = getJiknSstuResponseListTable().getData(modelIndex);

		jiknSstuResponse.setSisetucd(getSelectedJiknSstuResponse().getSisetucd());
		jiknSstuResponse.setSstbunkn(getSelectedJiknSstuResponse().getSstbunkn());
		jiknSstuResponse.setSstnamC(getSelectedJiknSstuResponse().getSstnamC());
		jiknSstuResponse.setSstnamR(getSelectedJiknSstuResponse().getSstnamR());
		jiknSstuResponse.setSstnamK(getSelectedJiknSstuResponse().getSstnamK());
		jiknSstuResponse.setSstnamE(getSelectedJiknSstuResponse().getSstnamE());
		jiknSstuResponse.setCampuscd(getSelectedJiknSstuResponse().getCampuscd()); 	// CAMPUSCD
		jiknSstuResponse.setTateyacd(getSelectedJiknSstuResponse().getTateyacd()); 	// TATEYACD
		jiknSstuResponse.setSyuyoJy(getSelectedJiknSstuResponse().getSyuyoJy());
		jiknSstuResponse.setSyuyoSk(getSelectedJiknSstuResponse().getSyuyoSk());

		jiknSstuResponse.setSortNo(getSelectedJiknSstuResponse().getSortNo());
		jiknSstuResponse.setKystsbcd(getSelectedJiknSstuResponse().getKystsbcd());

		// HOSKTXTMARKは登録処理の時に地行入れている
		jiknSstuResponse.setHoskTxtMark(getSelectedJiknSstuResponse().getHoskTxtMark());
		// The text marks and image count were set by mappingKstuListData after the save, so the
		// list row shows the saved state.
		jiknSstuResponse.setKosyotxtMark(getSelectedJiknSstuResponse().getKosyotxtMark());
		jiknSstuResponse.setImageCount(getSelectedJiknSstuResponse().getImageCount());

		//表示変更
		getJiknSstuResponseListTable().showRow(modelIndex);
	}

	/**
	 * 施設の更新処理
	 */
	protected void updateSisetuAction() {
		// バリデーション実行
		if (!verify(getMessageViewer())) {
			// Validation covers the visible tab. The update button sits on the info tab, so the
			// info fields are checked here.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("update.daialog.message"),		// 更新しますか？
				MessageManager.getMessage("update.daialog.title"),			// "更新"
				JOptionPane.YES_NO_OPTION);
		// Only YES (option 0) continues to the save.
		if (result != 0) {
			return;
		}

		// 更新処理
		try {
			// A StaleObjectStateException from the update shows the exclusive-error dialog and
			// returns, leaving the user's edits on screen.
			execUpdateSisetuAction();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// レクエスト保持削除
		stateChangedChecker = null;

		// 選択中の時間割を保持
		int selectedRow = getSelectedJiknSstuResponseTableIndex();

		// 施設リストの更新データをマッピングする。
		updateKstuListRow(selectedRow);

		// Reloads the same row from storage, which shows the saved values, sets a fresh change
		// baseline and keeps update mode. The row was read before this call because the next-row
		// choice needs it too.
		this.selectSisetuAt(selectedRow);

		int nextRow = selectedRow + 1;
		// On the last row only a plain result message is shown. Otherwise the dialog offers close
		// (0) or next record (1); for example, after saving row 2 of 5, option 1 opens row 3
		// directly, with no unsaved-edit prompt.
		if (nextRow >= getJiknSstuResponseListTable().getRowCount()) {
			// コミットダイアログ表示
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),	// 更新しました。
					MessageManager.getMessage("update.daialog.result.title"),	// 更新処理結果
					JOptionPane.INFORMATION_MESSAGE);
		} else {
			// 次行を表示
			// コミットダイアログ表示
			Object[] option = new Object[] {
					MessageManager.getMessage("agree.button"),							// 閉じる
					MessageManager.getMessage("cmstkstu.dialog.updatecontinue") };		// 次の時間割を表示

			result = JOptionPane.showOptionDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),	// 更新しました。
			 		MessageManager.getMessage("update.daialog.result.title"),	// 更新処理結果
			 		JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
			// 次の時間割を表示
			if (result == 1) {
				selectSisetuAt(nextRow);
				return;
			}
		}
	}

	/**
	 * 時間割の登録処理
	 */
	protected void entrySisetuAction() {
		// バリデーション実行
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 登録確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("commit.daialog.message"),				// 登録を行います。
				MessageManager.getMessage("commit.daialog.title"),					// 登録
				JOptionPane.YES_NO_OPTION);
		if (result != 0) {
			return;
		}

		// 登録処理
		try {
			// A constraint violation on create is reported as a uniqueness error naming the
			// entered facility code, and the screen stays in entry mode with its values intact.
			execEntrySisetuAction();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "cmstkstu.msg.errorunique",
					new Object[] { getSelectedJiknSstuResponse().getSisetucd() });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The created response is appended to the list and the list is installed again, which
		// reruns the limiter check and updates the header count and toggle button.
		getJiknSstuResponseListTableList().add(getSelectedJiknSstuResponse());

		// リストを再設定
		setJiknSstuResponseList(getJiknSstuResponseListTableList());

		// レクエスト保持削除
		stateChangedChecker = null;

		// コミットダイアログ表示
		Object[] option = new Object[] { MessageManager.getMessage("agree.button"),		// 閉じる
				MessageManager.getMessage("commit.daialog.next.message") };				// 次の時間割を登録

		// Option 1 opens the code dialog again in CONTINUE mode, so the list keeps the new row.
		// Option 0 or closing the dialog returns to the conditions tab with the info tab disabled.
		int result1 = JOptionPane.showOptionDialog(this,
				MessageManager.getMessage("commit.daialog.result.message"),	// 登録しました。
		 		MessageManager.getMessage("commit.daialog.result.title"),	// 登録処理結果
		 		JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// 新規継続処理
		if (result1 == 1) {
			displayNewSisetuDialog(DIALOG_TYPE.CONTINUE);
		} else {
			// 施設表示不活性にし、検索条件へ戻る
			getBodyTabbedPane().setEnabledComponent(getSisetuInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * 時間割削除処理
	 */
	protected void execDeleteSisetuAction() {
		// Requires a selected response; the service deletes based on that response object.
		Assert.notNull(getSelectedJiknSstuResponse(), "selectedJiknSstuResponseにnullを指定することはできません。");
		getJiknSstuAppService().delete(getSelectedJiknSstuResponse());
	}

	/**
	 * 時間割登録処理
	 */
	protected void execEntrySisetuAction() {
		// The screen is mapped into the response and copied into kSiset before create. The list
		// marks are computed only after create returns, so a failed create does not recompute
		// them.
		Assert.notNull(getSelectedJiknSstuResponse(), "selectedJiknSstuResponseにnullを指定することはできません。");
		entryUpdateMappingToRequest();
		getJiknSstuAppService().create(getSelectedJiknSstuResponse());

		// 登録後処理
		mappingKstuListData();
	}

	/**
	 * 時間割更新処理
	 */
	protected void execUpdateSisetuAction() {
		Assert.notNull(getSelectedJiknSstuResponse(), "selectedJiknSstuResponseにnullを指定することはできません。");
		entryUpdateMappingToRequest();

		// The update type is computed after the screen is mapped, because it compares the edited
		// kind with the kind still held in the list row; updateKstuListRow overwrites that row
		// only after the save.
		getSelectedJiknSstuResponse().setUpdateType(getUpdateType());

		// Both the response and the KSiset, which now carries the edited values, are passed to the
		// service.
		getJiknSstuAppService().update(getSelectedJiknSstuResponse(), getKSiset());

		// 更新後処理
		mappingKstuListData();
	}

	/**
 	 * 登録・更新後処理
 	 */
	protected void mappingKstuListData() {
		// 施設補足有り無し判定
		if (StringUtil.notEmpty(getSelectedJiknSstuResponse().getHoskTxt())) {
			// Sets the supplement mark to the message text when the supplement text is non-empty;
			// an empty text leaves the mark as it was.
			getSelectedJiknSstuResponse().setHoskTxtMark(
					MessageManager.getMessage("jiknsstu.table.data.hoskTxtMark"));	// 有り
		}
		// 仕様有り無し判定
		if (StringUtil.notEmpty(getSelectedJiknSstuResponse().getKosyotxt())) {
			// Same rule for the specification mark. The image count that follows is the number of
			// file ids held by the timetable tab's photo container, widened to long.
			getSelectedJiknSstuResponse().setKosyotxtMark(
					MessageManager.getMessage("jiknsstu.table.data.kosyotxtMark"));	// 有り
		}

		// 画像添付枚数判定
		getSelectedJiknSstuResponse().setImageCount((long) getJiknKstuKSstimsTabPanel()
				.getPhotoLabelContainerPanel().getFileIds().size());
	}

	/**
	 * 変更対象データの種別により更新種別を判定する
	 * @return UPDATE_TYPE 更新処理種別
	 */
	protected JiknSstuResponse.UPDATE_TYPE getUpdateType() {

		// 更新元の区分が　施設、教室のどちらであったか判定し、更新処理種別を返す。
		JiknSstuResponse.UPDATE_TYPE result = null;
		// 選択対象の時間割データリスト
		CListTable<JiknSstuResponse> tbl = this.getJiknSstuResponseListTable();

		// 選択行データの取得
		int tblRow = tbl.getSelectedModelRow();
		// 選択変更行 更新前の区分
		String befSKn = tbl.getDataList().get(tblRow).getSstbunkn();
		// 選択変更行　更新後の値
		String aftSkn = getSelectedJiknSstuResponse().getSstbunkn();

		// 更新前も更新後も｢施設」
		if (KubunJikan.SISETSYUBETU_SISET.valueEquals(befSKn)
		 && KubunJikan.SISETSYUBETU_SISET.valueEquals(aftSkn)) {

			// The before kind comes from the selected model row of the list data, and the after
			// kind from the selected response just mapped from the screen. Staying a facility
			// gives UPDATE_KSISET.
			result = JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET;
		}

		// 更新前も更新後も｢教室」
		if (KubunJikan.SISETSYUBETU_KYOST.valueEquals(befSKn)
		 && KubunJikan.SISETSYUBETU_KYOST.valueEquals(aftSkn)) {

			// Staying a classroom gives UPDATE_KYOST_KSISET.
			result = JiknSstuResponse.UPDATE_TYPE.UPDATE_KYOST_KSISET;
		}

		// 更新前 ｢施設」　⇒　更新後｢教室」
		if (KubunJikan.SISETSYUBETU_SISET.valueEquals(befSKn)
		 && KubunJikan.SISETSYUBETU_KYOST.valueEquals(aftSkn)) {

			// A facility changed to a classroom gives UPDATE_KSISET_CREATE_KYOST.
			result = JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET_CREATE_KYOST;
		}

		// 更新前 ｢教室」　⇒　更新後｢施設」
		if (KubunJikan.SISETSYUBETU_KYOST.valueEquals(befSKn)
		 && KubunJikan.SISETSYUBETU_SISET.valueEquals(aftSkn)) {

			// A classroom changed to a facility gives UPDATE_KSISET_DELETE_KYOST.
			result = JiknSstuResponse.UPDATE_TYPE.UPDATE_KSISET_DELETE_KYOST;
		}

		// If either kind matches neither value, no branch applies and null is returned.
		return result;
	}

	/**
	 * 登録・更新処理用のマッピング
	 */
	private void entryUpdateMappingToRequest() {
		// Screen values go into the selected response first, then that response is copied into
		// kSiset, so both hold the edited values for create or update.
		SwingUtil.mappingComponentsToRequest(getSelectedJiknSstuResponse(), getSisetuInfoPanel().getComponents());
		PropertyUtil.copyProperty(getKSiset(), getSelectedJiknSstuResponse());
	}

	/**
	 * テーブルの列幅を設定する。
	 */
	private void setJiknSstuResponseListTableColSize() {
		// テーブルに列幅設定
		jiknSstuResponseListTable.setColumnWidth(COLSIZE_SISETULISTTABLE);
	}
}
