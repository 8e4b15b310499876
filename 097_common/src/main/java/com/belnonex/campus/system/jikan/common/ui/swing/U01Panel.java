/*
 * Provides an abstract Swing search-and-edit screen: a vertical split holds a tabbed top area (a
 * search-condition tab and a detail tab) above a result list table. Subclasses supply the
 * condition panel, the detail panel (which must implement StateChangeChecker) and the find, update
 * and delete operations; this class drives the flow. Find fills the table through setItemList.
 * Selecting a row maps that item into the detail panel and enables the detail tab. Update and
 * delete write back into the table's data list and then reselect a row. The table's data list,
 * selectedItem and beforeSelectedRow are the shared state, and moving away from an edited item
 * asks for confirmation first.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;
import java.util.Map;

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

/**
 * 時間割共通Ｕ０１画面Panelのクラス。<br />
 * ・ウィンドウ起動時に表示される検索画面を提供する処理クラス<br />
 * ・以下画面機能として持つ
 * <ul>
 * <li>検索処理</li>
 * <li>参照、更新処理</li>
 * <li>削除処理</li>
 * </ul>
 * <br />
 */
public abstract class U01Panel<T> extends CPanel implements FunctionMenuBarGettable {

	private static final long serialVersionUID = -7421442222578165417L;

	/**
	 * Logger。
	 */
	private static final Logger logger = Logger.getLogger(U01Panel.class);

	/**
	 * 機能ID。
	 */
	private static final String KINOU_ID = "jikan.u01";

	/**
	 * 画面全体部品　Split。　
	 */
	private JSplitPane mainSplitPane;

	/**
	 * 画面全体部品（入力パネル・結果パネル）　Tabbed。
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * 共通検索部品（条件）　Panel。
	 */
	private CPanel conditionPanel;

	/**
	 * 個別検索部品（条件）　Panel。
	 */
	private CPanel respectiveConditionPanel;

	/**
	 * 共通検索部品（結果）　Panel。
	 */
	private CPanel detailPanel;

	/**
	 * 個別検索部品（結果）　Panel。
	 */
	private CPanel respectiveDetailPanel;

	/**
	 * 共通結果部品（一覧表示エリア）　Panel。
	 */
	private CPanel resultListPanel;

	/**
	 * 共通結果部品（一覧表示エリア　ヘッダ部）　Panel。
	 */
	private CPanel resultListHeaderPanel;

	/**
	 * 共通結果部品（一覧スクロール）　ScrollPane。
	 */
	private CTableScrollPane resultListScrollPane;

	/**
	 * 共通結果部品（一覧）　CListTable。
	 */
	private CListTable<T> resultListTable;

	/**
	 * 共通検索部品（クリアボタン）　CButton。
	 */
	private CButton clearButton;

	/**
	 * 共通検索部品（検索ボタン）　CButton。
	 */
	private CButton findButton;

	/**
	 * 共通結果部品（更新ボタン）　CButton。
	 */
	private CButton updateButton;

	/**
	 * 共通結果部品（前ボタン）　CButton。
	 */
	private CButton preButton;

	/**
	 * 共通結果部品（次ボタン）　CButton。
	 */
	private CButton nextButton;

	/**
	 * 共通結果部品（カウントラベル）　CLabel。
	 */
	private CLabel countLabel;

	/**
	 * 共通結果部品（一覧表示切替ボタン）　CButton。
	 */
	private CButton displayListButton;

	/**
	 * 共通結果部品（一覧表示エリア　ヘッダ部　カウントラベル）　CLabel。
	 */
	private CLabel headerCountLabel;

	/**
	 * 検索結果で選択中のレスポンス項目。
	 */
	private T selectedItem;

	/**
	 * 直前まで選択していた行番号。
	 */
	private int beforeSelectedRow;

	/**
	 * 検索結果条件。
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * メニューバー　削除項目。
	 */
	private JMenuItem delMenuItem;

	/**
	 * コンストラクタ。
	 */
	public U01Panel() {
		// The whole component tree is built here, so the subclass hooks
		// createRespectiveConditionPanel and createRespectiveDetailPanel run during this
		// constructor, before the subclass's own field initializers; those hooks must not depend
		// on subclass instance fields.
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	private void initialize() {
		// Components are built first and the selection state and default limiter are set
		// afterwards; nothing called while building reads either field.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);

		beforeSelectedRow = 0;
		findResultLimitter = new FindResultLimitterForJikanwari();
	}

	/**
	 * 検索パネル（入力用タブと結果一覧）取得。
	 * @return JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Each getX method in this class creates its component on first call and returns that same
		// instance afterwards, so the order in which they are first called decides construction
		// order.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 414 is the normal height of the top tabbed area; changeToBasicDisplayMode returns to
			// it through getLastDividerLocation after full-list mode has set the divider to 1.
			mainSplitPane.setDividerLocation(414);
			// The divider cannot be dragged by the user; it only moves through
			// changeToFullDisplayMode and changeToBasicDisplayMode.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getResultListPanel());
			mainSplitPane.setLocation(new Point(1, 0));
		}
		return mainSplitPane;
	}

	/**
	 * 検索条件・結果タブ（メインのパネル）を取得。
	 * @return タブ付きパネル
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab(getKinouMessage("tabtitle.findcondition"), null, this.getConditionPanel(), null);
			bodyTabbedPane.addTab(getKinouMessage("tabtitle.findresult"), null, this.getDetailPanel(), null);
			// The detail tab stays disabled until selectItemAt enables it for a chosen row.
			bodyTabbedPane.setEnabledComponent(getDetailPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索結果一覧エリアの取得。
	 * @return 検索結果一覧エリア
	 */
	protected CPanel getResultListPanel() {
		if (resultListPanel == null) {
			resultListPanel = new CPanel();
			resultListPanel.setLayout(new BorderLayout());
			resultListPanel.add(getResultListHeaderPanel(), BorderLayout.NORTH);
			resultListPanel.add(getResultListScrollPane(), BorderLayout.CENTER);
		}
		return resultListPanel;
	}

	/**
	 * 検索結果のヘッダエリアを取得。
	 * @return 検索結果のヘッダエリア
	 */
	protected CPanel getResultListHeaderPanel() {
		if (resultListHeaderPanel == null) {
			resultListHeaderPanel = new CPanel();
			// Only the height of 22 matters here, because BorderLayout.NORTH stretches the header
			// panel to the full width.
			resultListHeaderPanel.setPreferredSize(new Dimension(1, 22));
			resultListHeaderPanel.add(getHeaderCountLabel(), null);
			resultListHeaderPanel.add(getDisplayListButton(), null);
		}
		return resultListHeaderPanel;
	}

	/**
	 * 検索結果一覧スクロールパネルの取得。
	 * @return 検索結果一覧スクロールパネル
	 */
	protected CTableScrollPane getResultListScrollPane() {
		if (resultListScrollPane == null) {
			resultListScrollPane = new CTableScrollPane();
			resultListScrollPane.setViewportView(getResultListTable());
		}
		return resultListScrollPane;
	}

	/**
	 * 検索結果表示テーブルのインスタンスを生成。
	 * @return テーブル
	 */
	protected CListTable<T> createResultListTable() {
		return new CListTable<T>();
	}

	/**
	 * 検索結果一覧取得。
	 * @return 検索結果一覧
	 */
	protected CListTable<T> getResultListTable() {
		if (resultListTable == null) {
			// This is a factory hook, so a subclass can return its own CListTable subclass; the
			// settings below are applied to whatever instance it returns.
			resultListTable = createResultListTable();
			resultListTable.setSize(new Dimension(668, 90));
			resultListTable.setEnabled(true);
			resultListTable.setRequestFocusEnabled(true);
			resultListTable.setOpaque(true);
			resultListTable.setColumnSelectionAllowed(false);
			// With single selection, getSelectedRow identifies the one current row that every
			// navigation method works from.
			resultListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			resultListTable.setShowGrid(true);
			resultListTable.setShowHorizontalLines(true);
			resultListTable.setShowVerticalLines(true);
			resultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			resultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			resultListTable.setMinimumSize(new Dimension(668, 90));
			// Row clicks go through actionSelected, which may refuse the move when the detail
			// panel has unsaved changes.
			resultListTable.addListClickListener(new CListSelectedListener() {

				@Override
				public void selected(CListSelectedEvent e) {
					actionSelected(e);
				}

			});
			// After a header click, selectItemAt is run again for the currently selected view row,
			// so the detail panel, buttons and counter follow whatever item sits at that row after
			// the click; when nothing is selected (-1), nothing happens.
			resultListTable.getTableHeader().addMouseListener(new MouseAdapter() {

					@Override
					public void mouseClicked(MouseEvent e) {
						int index = getSelectedItemIndex();
						if (index >= 0) {
							selectItemAt(index);
						}
					}
				});

			// Only keyPressed is handled; arrow navigation is routed through
			// resultListTableKeyPressed so it passes through the unsaved-change check.
			resultListTable.addKeyListener(new KeyListener() {

				@Override
				public void keyReleased(KeyEvent e) {
				}

				@Override
				public void keyPressed(KeyEvent e) {
					resultListTableKeyPressed(e);
				}

				@Override
				public void keyTyped(KeyEvent e) {
				}

			});

		}
		return resultListTable;
	}

	/**
	 * 検索結果一覧のキーを押下したイベント。
	 * @param e KeyEvent
	 */
	protected void resultListTableKeyPressed(KeyEvent e) {
		// Works on view indexes, and -1 means no selection: with 5 items, DOWN from -1 moves to 0,
		// DOWN from 4 does nothing, and UP from 0 does nothing, leaving the event to the table.
		int index = this.getSelectedItemIndex();

		boolean move = false;
		if ((e.getKeyCode() == KeyEvent.VK_UP) && (index > 0)) {
			index--;
			move = true;
		} else if ((e.getKeyCode() == KeyEvent.VK_DOWN) && ((index + 1) < this.getItemList().size())) {
			index++;
			move = true;
		}

		if (move) {
			if (this.canMoveNextItem()) {
				this.selectItemAt(index);
			}
			// The event is consumed whenever a move was attempted, even if the user refused it, so
			// the table's own arrow-key handling does not move the selection behind the
			// confirmation dialog.
			e.consume();
		}
	}

	/**
	 * 検索条件パネルの取得。
	 * @return 検索条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// findAction verifies the whole condition panel, so the subclass panel and these
			// buttons are all validated together.
			conditionPanel.setBevelBorder(true);

			conditionPanel.add(getRespectiveConditionPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 個別検索条件パネルの取得。
	 * @return 個別検索条件パネル
	 */
	protected CPanel getRespectiveConditionPanel() {
		if (respectiveConditionPanel == null) {
			respectiveConditionPanel = createRespectiveConditionPanel();
		}
		return respectiveConditionPanel;
	}

	/**
	 * 個別検索条件パネルのインスタンスを生成。
	 * @return 個別検索条件パネル
	 */
	protected abstract CPanel createRespectiveConditionPanel();

	/**
	 * 検索結果詳細パネルの取得。
	 * @return 検索結果詳細パネル
	 */
	protected CPanel getDetailPanel() {
		if (detailPanel == null) {
			detailPanel = new CPanel();
			detailPanel.setBevelBorder(true);

			detailPanel.add(getRespectiveDetailPanel(), null);
			detailPanel.add(getPreButton(), null);
			detailPanel.add(getNextButton(), null);
			detailPanel.add(getUpdateButton(), null);
			detailPanel.add(getCountLabel(), null);
		}
		return detailPanel;
	}

	/**
	 * 個別検索結果詳細パネルの取得。
	 * @return 個別検索結果詳細パネル
	 */
	protected CPanel getRespectiveDetailPanel() {
		if (respectiveDetailPanel == null) {
			respectiveDetailPanel = createRespectiveDetailPanel();
			// isChanged relies on this panel being a StateChangeChecker to detect unsaved edits
			// before a row change.
			Assert.isTrue(respectiveDetailPanel instanceof StateChangeChecker);
		}
		return respectiveDetailPanel;
	}

	/**
	 * 個別検索結果詳細パネルのインスタンスを生成。
	 * @return 個別検索結果詳細パネル
	 */
	protected abstract CPanel createRespectiveDetailPanel();

	/**
	 * 検索結果件数ラベルの取得。
	 * @return 検索結果件数ラベル
	 */
	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			// The header starts with a count of 0; setItemCountText updates it after each find,
			// clear or delete.
			headerCountLabel.setText(getKinouMessage("label.findresult", Integer.valueOf(0)));
			headerCountLabel.setLocation(new Point(9, 3));
			headerCountLabel.setSize(new Dimension(93, 15));
		}
		return headerCountLabel;
	}

	/**
	 * 総件数ラベルの取得。
	 * @return 総件数ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(153, 352));
			countLabel.setSize(new Dimension(58, 25));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 検索結果の一覧エリアの表示方式を切り替えるボタンの取得。
	 * @return 一覧エリアの表示方式を切り替えるボタン
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// The image path comes from the message resources, and getClass().getResource resolves
			// a relative path against the runtime subclass's package.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.toMaximum"))));
			displayListButton.setLocation(new Point(120, 3));
			displayListButton.setSize(new Dimension(36, 16));
			// Enabled by setItemList only when the list has at least one item, and disabled again
			// by clear.
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					displayListButtonAction(e);
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 検索結果の一覧エリアの表示方式を切り替えるボタンのイベント。
	 * @param e イベント
	 */
	protected void displayListButtonAction(ActionEvent e) {
		// The mode is read from the divider position (1 means full list), so this toggle flips
		// between the two layouts.
		if (isBasicDisplayMode()) {
			changeToFullDisplayMode();
		} else {
			changeToBasicDisplayMode();
		}
	}

	/**
	 * 前ボタンの取得。
	 * @return 前ボタン
	 */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 352));
			preButton.setSize(new Dimension(138, 24));
			preButton.setMessage(getKinouId() + ".button.pre");
			preButton.setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.pre"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The previous button is only enabled when the index is above 0 (see
					// changePreNextButtonDisplay), so preRow is at least 0; the assert checks only
					// the upper bound.
					if (canMoveNextItem()) {
						int selectedRow = getSelectedItemIndex();
						int preRow = selectedRow - 1;

						Assert.isTrue(preRow < getResultListTable().getRowCount());

						selectItemAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * 次ボタンの取得。
	 * @return 次ボタン
	 */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(216, 352));
			nextButton.setSize(new Dimension(138, 24));
			nextButton.setMessage(getKinouId() + ".button.next");
			nextButton.setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.next"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The next button is disabled on the last row, so nextRow stays below the row
					// count, which the assert checks.
					if (canMoveNextItem()) {
						int selectedRow = getSelectedItemIndex();
						int nextRow = selectedRow + 1;

						Assert.isTrue(nextRow < getResultListTable().getRowCount());

						selectItemAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 検索ボタン取得。
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 353));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findAction(e);
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン実行イベント。
	 * @param e イベント
	 */
	protected void findAction(ActionEvent e) {
		// Old messages are cleared first so the verification below reports only this attempt's
		// errors; if validation fails, no search is run.
		getMessageViewer().clear();

		boolean isValidate = SwingUtil.verifyStates(getMessageViewer(), new Component[] { getConditionPanel() });
		if (!isValidate) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// The selection is cleared before the new list arrives, so isChanged returns false and no
		// stale item stays tied to the detail panel.
		this.setSelectedItem(null);

		// executeFind must return a non-null list, because setItemList calls size() on it.
		List<T> items = executeFind();

		// リスト更新
		this.setItemList(items);

		// 「検索結果がありません」ダイアログ表示
		if ((getItemList() == null) || (getItemList().size() == 0)) {
			// Example: 0 results show the no-result dialog and leave the detail tab disabled; 1
			// result is selected automatically; 3 results leave the detail tab disabled until the
			// user picks a row.
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 検索時一件だけ検索した場合は自動的に選択する
		if (getItemList().size() == 1) {
			selectItemAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getDetailPanel(), false);
		}
	}

	/**
	 * 検索の処理を実行。
	 * @return レスポンスリスト
	 */
	protected abstract List<T> executeFind();

	/**
	 * クリアボタンの取得。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.setLocation(new Point(699, 353));
			clearButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clearAction(e);
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン実行イベント。
	 * @param e イベント
	 */
	protected void clearAction(final ActionEvent e) {
		// clearAction delegates to executeClear, which delegates to clear, so a subclass can
		// override at whichever level it needs.
		executeClear();
	}

	/**
	 * クリアの処理を実行。
	 */
	protected void executeClear() {
		clear();
	}

	/**
	 * クリア。
	 */
	@Override
	public void clear() {
		// Resets every child component's state and the messages, then empties the table; the
		// header count is read back from the emptied list, and the selection state returns to no
		// item and row 0.
		SwingUtil.clearState(this.getComponents());
		getMessageViewer().clear();

		getBodyTabbedPane().setEnabledComponent(getDetailPanel(), false);
		getDisplayListButton().setEnabled(false);
		getResultListTable().clear();

		setItemCountText(getItemList().size());
		beforeSelectedRow = 0;
		setSelectedItem(null);
	}

	/**
	 * 参照、更新ボタンの取得。
	 * @return 参照、更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 352));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateAction(e);
				}
			});

		}
		return updateButton;
	}

	/**
	 * 更新ボタン実行イベント。
	 * @param event イベント
	 */
	protected void updateAction(ActionEvent event) {
		// Update order: validate the detail panel, confirm, execute, treat zero rows or a
		// DataAccessException as an exclusive-update error, then refresh the table row and offer
		// to move on.
		long updateCount = 0;

		getMessageViewer().clear();
		boolean isValidate = SwingUtil.verifyStates(getMessageViewer(), new Component[] { getRespectiveDetailPanel() });
		if (!isValidate) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新確認ダイアログ表示
		if (!showUpdateConfirmDialog()) {
			return;
		}

		try {
			// 更新処理を実行
			updateCount = executeUpdate();

			// An update that touches 0 rows gets the same exclusive-error dialog as a data access
			// failure, and in both cases the table row is left unchanged.
			if (updateCount == 0) {
				logger.error("更新時にエラーが発生しました（更新結果：０件）");
				getMessageViewer().clear();
				SwingUtil.showExclusiveErrorDialog(this);
				return;
			}

		} catch (DataAccessException e) {
			logger.error(e, "更新時にエラーが発生しました");
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 選択していたレコードを一覧上でも更新する。
		int index = getResultListTable().getSelectedModelRow();
		// The model row (not the view row) indexes the data list, and the entry is replaced with
		// the current selectedItem, so whatever executeUpdate leaves in selectedItem is what the
		// table shows.
		getResultListTable().getDataList().set(index, getSelectedItem());
		getResultListTable().showRow(index);

		// 処理終了後にメッセージを表示
		afterUpdateMessageAction();
	}

	/**
	 * 更新実行ボタンクリック後に実行する。
	 * @param last 最後のレコードにいるか
	 */
	protected void afterUpdateButtonAction(boolean last) {

	}

	/**
	 * 更新確認ダイアログ表示。
	 * @return boolean ○の選択：true ×の選択：false
	 */
	protected boolean showUpdateConfirmDialog() {
		// Only YES returns true; NO or closing the dialog cancels the update.
		int result = JOptionPane.showConfirmDialog(this, getKinouMessage("update.dialog.message"),
			getKinouMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);
		return (result == JOptionPane.YES_OPTION);
	}

	/**
	 * 更新の処理を実行。
	 * @return 実行行数
	 */
	protected abstract long executeUpdate();

	/**
	 * 削除の処理を実行。
	 * @param selectedItem 選択したレスポンス
	 * @return 実行行数
	 */
	protected abstract long executeDelete(T selectedItem);

	/**
	 * 次の項目に移動出来るかチェックする。<br />
	 * 内容が変更されている場合は確認ダイアログを表示する。<br />
	 * @return 移動可能：true 移動不可：false
	 */
	protected boolean canMoveNextItem() {
		// No prompt is shown when the table has exactly one row or nothing has changed. Only an
		// explicit NO blocks the move; closing the dialog returns CLOSED_OPTION, so the move is
		// allowed.
		if ((getResultListTable().getRowCount() != 1) && isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, getKinouMessage("move.dialog.message"),
				getKinouMessage("move.daialog.title"), JOptionPane.YES_NO_OPTION);

			// NOを選択するとfalseを返す
			if (JOptionPane.NO_OPTION == result) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 参照・更新タブに配置されている画面部品に変化があるかチェックする。
	 * @return 変化：true 変化なし：false
	 */
	protected boolean isChanged() {
		// With no selected item there is nothing to have edited, so no confirmation is needed.
		if (this.getSelectedItem() == null) {
			return false;
		}

		// 各画面毎に実装されている状態変化チェック関数を呼び出す。
		if (getRespectiveDetailPanel() instanceof StateChangeChecker) {
			// The detail panel's own isChanged decides whether the user has unsaved edits.
			return ((StateChangeChecker) getRespectiveDetailPanel()).isChanged();
		} else {
			return false;
		}
	}

	/**
	 * 選択している行の行番号を返す。
	 * @return 選択している行の行番号
	 */
	protected int getSelectedItemIndex() {
		// This is a view row index from the table, -1 when nothing is selected.
		return getResultListTable().getSelectedRow();
	}

	/**
	 * 選択している行の明細に表示する。
	 * @param index インデクス
	 */
	@SuppressWarnings("unchecked")
	protected void selectItemAt(int index) {
		getMessageViewer().clear();

		// The index is a view index and is checked only against the list size, so callers must
		// pass a value of 0 or more.
		Assert.isTrue(index < getItemList().size());

		// TableのModel反映
		getResultListTable().setRowSelectionInterval(index, index);
		// beforeSelectedRow is remembered so actionSelected can restore this row if a later move
		// is refused.
		beforeSelectedRow = index;

		// 選択しているレコードを表示
		int modelIndex = getResultListTable().getSelectedModelRow();
		// The view selection is converted to a model row before reading the data, so the item
		// shown matches the row the user sees.
		this.setSelectedItem((T) getResultListTable().getData(modelIndex));

		// 前の命令・次の命令を表示
		this.changePreNextButtonDisplay(index);

		// 明細側にフォーカスを移動
		getBodyTabbedPane().setEnabledComponent(this.getDetailPanel(), true);
		// Enabling must come before selecting, because the detail tab is disabled until the first
		// selection.
		getBodyTabbedPane().setSelectedComponent(this.getDetailPanel());

		// 一覧全体表示モードの場合、元に戻す。
		if (!isBasicDisplayMode()) {
			// Choosing an item while the list fills the screen returns to the split layout so the
			// detail tab is visible.
			changeToBasicDisplayMode();
		}

		// 明細に表示
		mappingToDetailPanel(selectedItem);

	}

	/**
	 * 選択した内容を明細に反映する。<br />
	 * @param item 選択したレスポンス
	 */
	protected void mappingToDetailPanel(T item) {
		// 明細にマッピング
		SwingUtil.mappingComponentFromResponse(item, getRespectiveDetailPanel());

	}

	/**
	 * 前の命令・次の命令ボタンを変更する。<br />
	 * （前後の項目がない場合は使用不可とする。）<br />
	 * @param index インデクス
	 */
	protected void changePreNextButtonDisplay(int index) {
		// Example with 5 items at index 4: the previous button is enabled with item 3's tooltip,
		// the next button is disabled with an empty tooltip, and the label reads "5 / 5".
		if (index == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			// Neighbours are taken from the item list by index, and their tooltips are built from
			// those items.
			T preItem = getItemList().get(index - 1);
			String toolTipText = getPreButtonToolTipText(preItem);
			getPreButton().setToolTipText(toolTipText);
			getPreButton().setEnabled(true);
		}

		if (index == (getItemList().size() - 1)) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			T nextItem = getItemList().get(index + 1);
			String toolTipText = getNextButtonToolTipText(nextItem);
			getNextButton().setToolTipText(toolTipText);
			getNextButton().setEnabled(true);
		}

		// カウントラベル描画
		if (getItemList().size() > 0) {
			int selectedItemCount = index + 1;
			getCountLabel().setText(
				String.format("%s / %s", Integer.valueOf(selectedItemCount), Integer.valueOf(getItemList().size())));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}

	}

	/**
	 * 選択した前の項目に対するツールチップテキストを返す。
	 * @param preItem "前へ"ボタンのツールチップに使用するレスポンス
	 * @return 明細に表示されている１つ前の項目のツールチップテキスト
	 */
	protected String getPreButtonToolTipText(T preItem) {
		// The item's properties are turned into a map and used as named parameters of the tooltip
		// message.
		return getKinouMessage("tooltip.pre", PropertyUtil.toMap(preItem));
	}

	/**
	 * 選択した次の項目に対するツールチップテキストを返す。
	 * @param nextItem "次へ"ボタンのツールチップに使用するレスポンス
	 * @return 明細に表示されている１つ先の項目のツールチップテキスト
	 */
	protected String getNextButtonToolTipText(T nextItem) {
		return getKinouMessage("tooltip.next", PropertyUtil.toMap(nextItem));
	}

	/**
	 * 更新処理で次の明細に移動するダイアログを表示。
	 */
	protected void afterUpdateMessageAction() {
		// 参照、更新ボタン押下後のみのダイアログ表示の為、参照、更新ボタン（最後まで更新した時）押下後の処理を実装

		// 選択している番号を取得する。
		int selectedRow = this.getSelectedItemIndex();
		// 次の番号を取得する。
		int nextRow = selectedRow + 1;

		// 最後のレコードの場合
		if (nextRow >= this.getResultListTable().getRowCount()) {
			// On the last row only an information dialog appears, and the same row is reselected
			// so the detail panel shows the updated item.
			JOptionPane.showMessageDialog(this.getDetailPanel(), this.getKinouMessage("update.dialog.result.message"),
					this.getKinouMessage("update.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			// 最後のレコードを選択状態にする。
			this.selectItemAt(selectedRow);
			afterUpdateButtonAction(true);
		} else {
			// showOptionDialog returns the index of the chosen button, so the second button (index
			// 1) equals NO_OPTION and means move to the next record; the first button or closing
			// the dialog stays on the current row.
			Object[] option = { getKinouMessage("agree.button"), getKinouMessage("update.dialog.next.message") };
			int result = JOptionPane.showOptionDialog(this.getDetailPanel(),
				this.getKinouMessage("update.dialog.result.message"), this.getKinouMessage("update.dialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

			// 更新後に次へ移動が選択された場合は次のレコードを選択状態とする。
			if (JOptionPane.NO_OPTION == result) {
				// Example: with 3 rows and row 1 selected, nextRow is 2, so choosing the next
				// button selects row 2.
				this.selectItemAt(nextRow);
			} else {
				this.selectItemAt(selectedRow);
			}

			afterUpdateButtonAction(false);
		}
	}

	/**
	 * CListTableのクリックイベントの処理。<br />
	 * CListTable部分をクリックした時に処理が呼ばれる。
	 * @param e イベント
	 */
	private void actionSelected(CListSelectedEvent e) {
		// The click may already have moved the table's selection, so a refused move puts the
		// selection, buttons and counter back on beforeSelectedRow.
		if (this.canMoveNextItem()) {
			this.selectItemAt(e.getViewIndex());
		} else {
			getResultListTable().setRowSelectionInterval(beforeSelectedRow, beforeSelectedRow);
			changePreNextButtonDisplay(beforeSelectedRow);
		}
	}

	/**
	 * 検索結果件数ラベルエリアの表示。
	 * @param count 検索結果の件数
	 */
	protected void setItemCountText(int count) {
		// Writes to the field directly; it is safe to call after construction because
		// getResultListHeaderPanel creates the label while the constructor runs.
		headerCountLabel.setText(getKinouMessage("label.findresult", Integer.valueOf(count)));
	}

	/**
	 * 表示方式を返す。
	 * @return true 明細表示モード,false 検索結果一覧表示モード
	 */
	protected boolean isBasicDisplayMode() {
		// Full-list mode is marked only by the divider being exactly at 1; any other position
		// counts as basic mode.
		return (getMainSplitPane().getDividerLocation() != 1);
	}

	/**
	 * 検索結果一覧の全体表示に画面を変更し、明細部を非表示に設定する。
	 */
	protected void changeToFullDisplayMode() {
		// Moving the divider to 1 collapses the tabbed area so the result list takes the whole
		// height.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.toNormal"))));
	}

	/**
	 * 明細と検索結果一覧を表示する通常表示に画面を戻す。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider position, so this returns to the location in
		// use before full-list mode, normally 414.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(getKinouMessage("img.toMaximum"))));
	}

	/**
	 * 一覧で表示しているレスポンスリストを返す。
	 * @return レスポンスリスト
	 */
	protected List<T> getItemList() {
		// The item list is the table's own data list, so any change to it is a change to what the
		// table shows.
		return getResultListTable().getDataList();
	}

	/**
	 * レスポンスリストを表示する。
	 * @param itemList レスポンスリスト
	 */
	protected void setItemList(List<T> itemList) {
		// When the limiter's adjust reports false, a warning carrying the limiter's maximum count
		// is added before the list is shown.
		if (!(this.findResultLimitter.adjust(itemList))) {
			addWarnMessage(null, getKinouMessage("msg.findcount"), new Object[] { this.findResultLimitter.getFindMaxCount() });
		}

		getResultListTable().setDataList(itemList);
		if (itemList.size() > 0) {
			// The list-display toggle is only usable when there are rows to enlarge.
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		this.setItemCountText(getItemList().size());

		// Subclass hook that runs last, after the data, toggle button and header count have been
		// set.
		adjustmentResultListTable();
	}

	/**
	 * 検索結果一覧の表示設定途中処理。<br />
	 * 派生クラスにて処理を行いたい場合に使用する。
	 */
	protected void adjustmentResultListTable() {
		// 現時点では空の関数
	}

	/**
	 * 選択しているレスポンスを取得する。
	 * @return 選択しているレスポンス
	 */
	protected T getSelectedItem() {
		return selectedItem;
	}

	/**
	 * 選択しているレスポンスを格納する。
	 * @param selectedItem 選択しているレスポンス
	 */
	protected void setSelectedItem(T selectedItem) {
		this.selectedItem = selectedItem;
	}

	/**
	 * 選択した直後に選択していた行を取得する。
	 * @return 選択した直後に選択していた行のインデクス
	 */
	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	/**
	 * 直前まで選択していた行番号を格納する。
	 * @param beforeSelectedRow 選択した直後に選択していた行
	 */
	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	/**
	 * 検索結果条件を取得。
	 * @return 検索結果条件
	 */
	protected FindResultLimitter getFindResultLimitter() {
		return findResultLimitter;
	}

	/**
	 * 検索結果条件を設定する。
	 * @param findResultLimitter 設定する検索結果条件
	 */
	protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
		// Replaces the default set in initialize; it takes effect on the next setItemList.
		this.findResultLimitter = findResultLimitter;
	}

	/**
	 * メニューバー　削除ボタン取得。
	 * @return 削除ボタン
	 */
	protected JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem();
			// Starts disabled; menuItemChangeaction enables it only when the Edit menu is opened
			// while the detail tab is showing.
			delMenuItem.setEnabled(false);
			delMenuItem.setText(getKinouMessage("menu.delete"));
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {

				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * メニューバー（削除）のAction。
	 */
	protected void deleteAction() {
		long deleteCount = 0;

		// 削除を実行しますか。（はい・いいえ）ダイアログを表示
		if (!showDeleteConfirmDialog()) {
			return;
		}

		// The view index is captured before deleting so the following row (or the previous one, at
		// the end) can be selected afterwards.
		int index = getSelectedItemIndex();

		try {
			// 削除処理を実行
			deleteCount = executeDelete(selectedItem);
			// Zero deleted rows are reported as a delete error and the list is left unchanged.
			if (deleteCount == 0) {
				logger.error("削除時にエラーが発生しました（削除結果：０件）");
				addErrorMessage(null, getKinouMessage("deleteError.dialog.message"), new Object[0]);
				SwingUtil.showErrorInfoDialog(this);
				return;
			}

			// 削除が完了しました。ダイアログを表示
			JOptionPane.showMessageDialog(this, getKinouMessage("delete.dialog.result.message"),
				getKinouMessage("delete.dialog.result.title"), JOptionPane.INFORMATION_MESSAGE);

			// 選択していたレコードを削除
			int modelIndex = getResultListTable().getSelectedModelRow();
			// Removes by model row, matching the item that selectItemAt loaded into selectedItem.
			getResultListTable().removeData(modelIndex);

			this.setItemCountText(getItemList().size());
			// When the last item is removed, the detail tab is disabled and the condition tab is
			// shown again.
			if (getItemList().size() == 0) {
				getBodyTabbedPane().setEnabledComponent(getDetailPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
				return;
			}

			// Example with 4 rows: deleting view row 3 leaves 3 rows, so row 2 is selected;
			// deleting row 1 selects the row that moved up into position 1.
			if (index >= getItemList().size()) {
				selectItemAt(index - 1);
			} else {
				selectItemAt(index);
			}

		} catch (DataAccessException e) {
			// Any DataAccessException from the delete or the list update below ends with the same
			// error message and dialog.
			logger.error(e, "削除時にエラーが発生しました");
			addErrorMessage(null, getKinouMessage("deleteError.dialog.message"), new Object[0]);
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
	}

	/**
	 * 削除実行ボタンを押下時に確認ダイアログ表示をする。
	 * @return はいを選択 true いいえを選択 false
	 */
	protected boolean showDeleteConfirmDialog() {
		int result = JOptionPane.showConfirmDialog(this, getKinouMessage("delete.dialog.message"),
			getKinouMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);

		// Only YES confirms; NO or closing the dialog cancels the delete.
		return (result == JOptionPane.YES_OPTION);
	}

	/**
	 * メニューバー　編集タブを選択した際に呼び出される。
	 */
	protected void menuItemChangeaction() {
		// Deleting is offered only while the detail tab is selected, because that is when
		// selectedItem is the item being viewed.
		if (this.getBodyTabbedPane().getSelectedComponent() == this.getDetailPanel()) {
			this.getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	/**
	 * メニューバーを取得。
	 */
	@Override
	public JMenuBar getMenuBar() {
		// Each call builds a new bar and menu but reuses the single delete item; in Swing, adding
		// a component to a new container removes it from the previous one.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(getKinouMessage("menu.edit"));
		menu.add(getDelMenuItem());
		// Enabling is re-evaluated each time the menu opens, so it follows the current tab.
		menu.addMenuListener(new MenuListener() {

			@Override
			public void menuSelected(MenuEvent e) {
				menuItemChangeaction();
			}

			@Override
			public void menuDeselected(MenuEvent e) {
			}

			@Override
			public void menuCanceled(MenuEvent e) {
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	/**
	 * 機能IDを取得する。
	 * @return 機能ID
	 */
	protected String getKinouId() {
		// A KikanUser's lowercased getKinounam becomes the message key prefix; any other user
		// falls back to KINOU_ID.
		User user = UserManager.get();
		if (user instanceof KikanUser) {
	 		return ((KikanUser) user).getKinounam().toLowerCase();
		} else {
			return KINOU_ID;
		}
	}

	/**
	 * 機能毎メッセージを表示する。
	 * @param key メッセージキー
	 * @param parameter パラメータ
	 * @return メッセージ
	 */
	protected String getKinouMessage(String key, Object... parameter) {
		// Example with the default ID: the key "tabtitle.findcondition" is looked up as
		// "jikan.u01.tabtitle.findcondition", with parameters passed positionally.
		return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, parameter);
	}

	/**
	 * 機能毎メッセージを表示する。
	 * @param key メッセージキー
	 * @param parameterMap パラメータマップ
	 * @return メッセージ
	 */
	protected String getKinouMessage(String key, Map<String, Object> parameterMap) {
		// A Map argument selects this overload rather than the varargs one, because Java resolves
		// overloads without varargs first; the map supplies named parameters, as in the tooltip
		// methods.
		return MessageManager.getMessage(getLocale(), getKinouId() + "." + key, parameterMap);
	}

}
