/*
 * Drives a two-tab screen for searching, creating, updating and deleting ATrkkn records together
 * with their ATrkdt rows, through SskkTfmuAppService. The search tab maps its fields into a
 * FindATrkknRequest, and the capped result list fills the table in the lower half of a split pane.
 * Selecting a row fetches the full record and maps it into the detail tab. Which tab is selected
 * decides how verify, mappingToRequest and mappingFromResponse behave, so callers switch tabs
 * before mapping. Shared state is the result list, the selected ATrkkn, the entry/update mode, the
 * last selected row and a change checker snapshotted on each load.
 */
package com.belnonex.campus.system.sseki.sskk.tfmu.ui.swing;

import com.belnonex.campus.domain.ATrkdt;
import com.belnonex.campus.domain.ATrkdtPK;
import com.belnonex.campus.domain.ATrkkn;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.sseki.bean.FindATrkknRequest;
import com.belnonex.campus.domain.sseki.bean.FindATrkknResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.sseki.sskk.tfmu.app.SskkTfmuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * 取込み区分定義のメインパネルです。
 */
public class SskkTfmuPanel extends CPanel implements StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable, StateVerifiable, RequestMapper, ResponseMapper {

	/** シリアルID */
	private static final long serialVersionUID = -6865989859683975899L;

	/**
	 * Preferred pixel widths for the result table's columns by position, code then name; the table
	 * must have at least as many columns as this array has entries, since each index is looked up
	 * in the column model.
	 */
	private static final int[] COLSIZE_RESULTLIST = {100, 700};

	/** 取込みデータの最大数 */
	private static final int MAX_TORIKMNO = 99;
	/** SplitPane */
	private JSplitPane mainSplitPane;
	/** TabbingPane */
	private CTabbedPane bodyTabbedPane;
	/** 検索画面のパネル */
	private CPanel conditionPanel;
	/** 定義詳細画面のパネル */
	private CPanel detailInfoPanel;
	/** 検索基本情報入力パネル */
	private CPanel searchBaseInfoPanel;
	/** 取込み区分ラベル */
	private CItemLabel torikmcdSearchItemLabel;
	/** 取込み区分テキストフィールド */
	private CTextField torikmcdSearchTextField;
	/** 取込み区分ラベル */
	private CLabel torikmcdSearchForwardLabel;
	/** 取込み区分名テキストフィールド */
	private MultiSearchFieldPanel torikmnmSearchMultiTextField;
	/** 新規登録ボタン */
	private CButton newEntryButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 検索ボタン */
	private CButton findButton;
	/** 検索一覧パネル */
	private CPanel searchResultListPanel;
	/** 検索一覧ヘッダーパネル */
	private CPanel searchResultListHeaderPanel;
	/** ヘッダ件数ラベル */
	private CLabel headerCountLabel;
	/** 検索一覧テーブルスクロールペイン */
	private CTableScrollPane searchResultListScrollPane;
	/** 検索一覧テーブル */
	private CListTable<FindATrkknResponse> searchResultListTable;
	/** 一覧表示ボタン */
	private CButton displayListButton;
	/** 定義基本情報入力パネル */
	private CPanel detailBaseInfoPanel;
	/** 明細行追加ボタン */
	private CButton addRowButton;
	/** 取込み区分ラベル */
	private CItemLabel torikmcdItemLabel;
	/** 取込み区分ラベル */
	private CLabel torikmcdLabel;
	/** 取込み区分名ラベル */
	private CItemLabel torikmnmItemLabel;
	/** 取込み区分名テキストフィールド */
	private CTextField torikmnmTextField;
	/** 定義情報リスト */
	private SskkTfmuTeigiListPanel teigiListPanel;
	/** 前へボタン */
	private CButton preButton;
	/** 件数情報ラベル */
	private CLabel countLabel;
	/** 次へボタン */
	private CButton nextButton;
	/** 登録ボタン */
	private CButton entryButton;
	/** 更新ボタン */
	private CButton updateButton;
	/** 一覧最大表示数オブジェクト */
	private FindResultLimitter findResultLimitter;
	/** 検索エンティティ一覧 */
	private List<FindATrkknResponse> searchResultList = new ArrayList<FindATrkknResponse>();
	/** 選択され表示or編集対象のデータの保持 */
	private ATrkkn selectedData;
	/** 前回選択したデータのindex */
	private int beforeSelectedRow;
	/** 削除 */
	private JMenuItem delMenuItem;
	/** 状態 登録OR更新 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/** 状態変更確認クラス */
	private BeanStateChangedChecker<ATrkkn> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * 定義更新タイプを表す列挙型です。
	 */
	enum OPERATION_TYPE {
		/** 新規モード */
		ENTRY,
		/** 更新モード */
		UPDATE
	}

	/**
	 * ダイアログのタイプを表す列挙型です。
	 */
	enum DIALOG_TYPE {
		/** タブを新規画面に表示する */
		NEW,
		/** タブを継続画面に表示する */
		CONTINUE
	}

	/**
	 * コンストラクタです。
	 */
	public SskkTfmuPanel() {
		super();
		// Builds the component tree through the lazy getters; each getter creates its component on
		// first call and returns the same instance afterwards.
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {

		// 基本情報
		setSize(new Dimension(952, 573));
		// Adding the split pane creates both tabs and the result table, which the column resizing
		// below needs to exist.
		add(getMainSplitPane());

		// The limiter sets the requested row cap in findSearchResultList, and its adjust result
		// decides the over-limit warning in setSearchResultList.
		findResultLimitter = new FindResultLimitterForSyusseki();

		// Fallback row that selectNowSelectedRow restores when the user refuses to leave an edited
		// record before any other row has been recorded.
		beforeSelectedRow = 1;

		resizeSearchResultListTable();
		resizeTeigiTable();

	}

	/**
	 * アプリケーションサービスを戻します。
	 * 
	 * @return アプリケーションサービス
	 */
	protected SskkTfmuAppService getSskkTfmuAppService() {
		// Looks the service up in the registry on every call; findSearchResultList asserts the
		// lookup is non-null.
		return (SskkTfmuAppService) ApplicationServiceRegistry.getServiceObject(SskkTfmuAppService.class);
	}

	/**
	 * メインのSPLITPANEを取得します。
	 */
	protected JSplitPane getMainSplitPane() {
		// ユーザインターフェース
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A divider at 420 px gives the tabs the top area; the location 1 is kept as the
			// marker for list display mode.
			mainSplitPane.setDividerLocation(420);
			mainSplitPane.setDividerSize(5);
			// A disabled split pane can't be dragged, so the divider moves only through the list
			// display button.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSearchResultListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * TabbingPaneを取得します。
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// ユーザインターフェース
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
			bodyTabbedPane.addTab("sskktfmu.title.tab.search", getConditionPanel());
			bodyTabbedPane.addTab("sskktfmu.title.tab.setting", getDetailInfoPanel());
			// The detail tab stays disabled until a record is selected or a new entry is
			// confirmed; several paths disable it again when there is nothing to edit.
			bodyTabbedPane.setEnabledComponent(getDetailInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 検索画面のパネルを取得します。
	 */
	protected CPanel getConditionPanel() {
		// ユーザインターフェース
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getSearchBaseInfoPanel());
			conditionPanel.add(getNewEntryButton());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 検索パネルの基本情報入力パネルを取得します。
	 */
	protected CPanel getSearchBaseInfoPanel() {
		// ユーザインターフェース
		if (searchBaseInfoPanel == null) {
			searchBaseInfoPanel = new CPanel();
			searchBaseInfoPanel.setSize(new Dimension(766, 72));
			searchBaseInfoPanel.setLocation(new Point(9, 6));
			searchBaseInfoPanel.setTitleLetterMessage("sskktfmu.title.baseinfo");
			searchBaseInfoPanel.add(getTorikmcdSearchItemLabel());
			searchBaseInfoPanel.add(getTorikmcdSearchTextField());
			searchBaseInfoPanel.add(getTorikmcdSearchForwardLabel());
			searchBaseInfoPanel.add(getTorikmnmSearchMultiTextField());
		}
		return searchBaseInfoPanel;
	}

	/**
	 * 検索画面の取込み区分ラベルを取得します。
	 */
	protected CItemLabel getTorikmcdSearchItemLabel() {
		// ユーザインターフェース
		if (torikmcdSearchItemLabel == null) {
			torikmcdSearchItemLabel = new CItemLabel();
			torikmcdSearchItemLabel.setSize(new Dimension(111, 21));
			torikmcdSearchItemLabel.setLocation(new Point(6, 15));
			torikmcdSearchItemLabel.setMessage("sskktfmu.ilabel.torikmcd");
		}
		return torikmcdSearchItemLabel;
	}

	/**
	 * 検索画面の取込み区分テキストフィールドを取得します。
	 */
	protected CTextField getTorikmcdSearchTextField() {
		// ユーザインターフェース
		if (torikmcdSearchTextField == null) {
			torikmcdSearchTextField = new CTextField();
			torikmcdSearchTextField.setSize(new Dimension(31, 21));
			torikmcdSearchTextField.setLocation(new Point(123, 15));
			// ASCII input limited to two characters; findSearchResultList copies the value into
			// the request's torikmcd property.
			torikmcdSearchTextField.setAsciiInputMode(true);
			torikmcdSearchTextField.setLimitLength(2);
			torikmcdSearchTextField.setMessage(getTorikmcdSearchItemLabel().getMessage());
			torikmcdSearchTextField.setMappingToPropertyName("torikmcd");
		}
		return torikmcdSearchTextField;
	}

	/**
	 * 検索画面の取込み区分の後ろに表示するラベルを取得します。
	 */
	protected CLabel getTorikmcdSearchForwardLabel() {
		// ユーザインターフェース
		if (torikmcdSearchForwardLabel == null) {
			torikmcdSearchForwardLabel = new CLabel();
			torikmcdSearchForwardLabel.setSize(new Dimension(111, 21));
			torikmcdSearchForwardLabel.setLocation(new Point(160, 15));
			torikmcdSearchForwardLabel.setMessage("sskktfmu.label.forward");
		}
		return torikmcdSearchForwardLabel;
	}

	/**
	 * 検索画面の取込み区分名複数検索パネルを取得します。
	 */
	protected MultiSearchFieldPanel getTorikmnmSearchMultiTextField() {
		if (torikmnmSearchMultiTextField == null) {
			torikmnmSearchMultiTextField = new MultiSearchFieldPanel();
			torikmnmSearchMultiTextField.setLocation(new Point(3, 39));
			torikmnmSearchMultiTextField.setSize(new Dimension(445, 26));
			torikmnmSearchMultiTextField.setCustomizeSize(30);
			torikmnmSearchMultiTextField.setLabelText("sskktfmu.ilabel.torikmnm");
			// Maps into the request's torikmnm property, next to torikmcd from the code field.
			torikmnmSearchMultiTextField.setMappingToPropertyName("torikmnm");
		}
		return torikmnmSearchMultiTextField;
	}

	/**
	 * 検索画面の新規作成ボタンを取得します。
	 */
	protected CButton getNewEntryButton() {
		// ユーザインターフェース
		if (newEntryButton == null) {
			newEntryButton = new CButton();
			newEntryButton.setLocation(new Point(781, 13));
			newEntryButton.setAttribute(BUTTON_ATTRIBUTE.CREATE);

			// イベントリスナー
			newEntryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the modal dialog opens so earlier errors
					// don't carry over to the new entry.
					getMessageViewer().clear();
					// NEW makes a confirmed dialog clear the current search results first.
					displayNewEntryDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return newEntryButton;
	}

	/**
	 * 新規登録ダイアログを表示し、結果に応じて画面を切り替えます。
	 * 
	 * @param dialogType
	 *            ダイアログのタイプ
	 */
	protected void displayNewEntryDialog(DIALOG_TYPE dialogType) {
		// 新しい登録のダイアログを表示します。
		SskkTfmuNewEntryDialog dialog = null;
		dialog = new SskkTfmuNewEntryDialog();
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks here until it closes and the cancel flag read
		// below reflects the user's choice.
		dialog.setVisible(true);

		if (!dialog.isCancelFlg()) {
			// OKの場合
			changeOperationType(OPERATION_TYPE.ENTRY);
			// CONTINUE, used after a successful registration, keeps the current results; NEW wipes
			// them through clear().
			if (dialogType.equals(DIALOG_TYPE.NEW)) {
				clear();
			}
			// The detail tab must be selected before setEditATrkkn, because mappingFromResponse
			// fails while the search tab is selected.
			getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
			getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
			// A fresh bean carrying only the code typed in the dialog becomes the selected data;
			// mapping it also takes the change checker's snapshot.
			ATrkkn newATrkkn = new ATrkkn();
			newATrkkn.setTorikmcd(dialog.getTorikmcdTextField().getText());
			setEditATrkkn(newATrkkn);
		} else {
			// キャンセルの場合
			getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
			// On cancel the user is sent back to the search tab with the detail tab locked.
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * @return the クリア
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 360));
			clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * @return the 検索
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 360));
			findButton.setAttribute(BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索アクションの処理を行います。
	 */
	protected void findAction() {
		getMessageViewer().clear();
		// 入力チェック
		if (!verify(getMessageViewer())) {
			// verify checks only the selected tab's panel, here the search conditions.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 選択されたデータをクリア
		setSelectedData(null);
		// 検索処理
		setSearchResultList(findSearchResultList());
		// 明細画面のクリア
		SwingUtil.clearState(getDetailInfoPanel());

		// 検索結果が0の場合、該当なしのメッセージを表示する
		if (getSearchResultList().size() == 0) {
			// With no results the notice is shown and control still reaches the else branch below,
			// which disables the detail tab.
			SwingUtil.showNoSearchResultDialog(this);
		}

		// Exactly one hit opens that record directly; any other count keeps the user on the search
		// side with the detail tab disabled.
		if (getSearchResultList().size() == 1) {
			// 検索結果が1の場合、明細情報へ遷移する
			selectDataAt(0);
		} else {
			// 明細タブを編集不可にします
			getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
		}
	}

	/**
	 * 検索条件をもとにリストを検索し、取得します。
	 */
	protected List<FindATrkknResponse> findSearchResultList() {
		Assert.state(getSskkTfmuAppService() != null);
		// Only the search tab's direct child components are mapped, by their property names, into
		// a new request.
		FindATrkknRequest request = SwingUtil.mappingComponentsToRequest(new FindATrkknRequest(), getConditionPanel().getComponents());
		// 上限件数設定
		findResultLimitter.setCount(request);
		// The request carries the row cap the limiter set just above.
		return getSskkTfmuAppService().findATrkknList(request);
	}

	/**
	 * 検索一覧リストを取得します。
	 */
	protected List<FindATrkknResponse> getSearchResultList() {
		return searchResultList;
	}

	/**
	 * 検索一覧リストを設定します。
	 */
	protected void setSearchResultList(List<FindATrkknResponse> resultList) {
		// 上限件数よりも大きい場合警告メッセージを設定する
		if (!findResultLimitter.adjust(resultList)) {
			// adjust returning false adds a warning quoting the limiter's maximum count; the list
			// is stored afterwards, so it holds whatever adjust left in it.
			addWarnMessage(null, "excess.error.message", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		// The field and the table both receive the list passed in; entryAction appends to
		// getSearchResultList and passes it back through here.
		searchResultList = resultList;
		getSearchResultListTable().setDataList(searchResultList);

		// 検索結果が1個以上場合、一覧表示ボタンを編集可能にします
		if (resultList.size() > 0) {
			// The list display button is only enabled when there are rows to show.
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// 件数表示設定
		setSearchResultListCountText(getSearchResultList().size());
	}

	/**
	 * 件数表示を設定します。
	 * @param count
	 */
	protected void setSearchResultListCountText(int count) {
		// The count is the single message parameter; column widths are re-applied after every
		// count update.
		getHeaderCountLabel().setMessageWithParams("sskktfmu.label.findresult", new Object[]{count});
		resizeSearchResultListTable();
	}

	/**
	 * インデックス更新をし、選択されたデータを画面に表示します。
	 * 
	 * @param index
	 *            遷移対象のインデックス
	 */
	protected void selectDataAt(int index) {
		getMessageViewer().clear();
		// index is a view row of the result table and must be below the stored list's size.
		Assert.isTrue(index < getSearchResultList().size());
		// Remembered as the fallback row for selectNowSelectedRow.
		beforeSelectedRow = index;
		getSearchResultListTable().setCListRowSelectionInterval(index);
		// 前へ　次へボタン表示更新
		changePreNextButtonDisplay(index);

		// 選択されたデータの取込み区分を検索条件とした、詳細データを取得
		String torikmcd = getSearchResultListTable().getViewData(index).getTorikmcd();
		// The table row holds only a summary, so the full record is read again from the service by
		// its code on each selection.
		ATrkkn atrkkn = this.getSskkTfmuAppService().findATrkknDetail(torikmcd);

		// A null result means the record no longer exists: the row leaves the view and a neighbour
		// is selected recursively. Example: 3 rows, index 2 vanished, 2 rows remain and 2 >= 2
		// selects index 1. Each round removes one row, so it ends when a record is found or the
		// table is empty.
		if (atrkkn == null) {
			// レコードが存在しない時エラーmsgを出す
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			// 画面から該当のrowを削除
			getSearchResultListTable().removeViewData(index);
			// 検索結果件数を更新
			setSearchResultListCountText(getSearchResultListTable().getRowCount());
			// レコードがもうない場合、明細タブを編集不可にする
			if (getSearchResultListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				// 選択されたレコードが一番下じゃない場合、そのままに表示します。
				// 選択されたレコードが一番下の場合、前のレコードを表示します。
				if (index >= getSearchResultListTable().getRowCount()) {
					selectDataAt(index - 1);
				} else {
					selectDataAt(index);
				}
			}
			// 処理を終了します。
			return;
		}
		// Update mode hides the entry button and shows update, previous, next and the count label.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getDetailInfoPanel());
		// Leaving list display mode restores the divider so the detail tab becomes visible again.
		if (isSearchResultListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// Runs after the detail tab is selected, as mappingFromResponse requires.
		setEditATrkkn(atrkkn);
	}

	/**
	 * 編集対象の定義詳細データを設定する。
	 * 
	 * @param selectedData
	 */
	protected void setEditATrkkn(ATrkkn selectedData) {
		// The bean is stored before mapping because the snapshot inside mappingFromResponse reads
		// it back through getSelectedData.
		setSelectedData(selectedData);
		mappingFromResponse(selectedData);
	}

	/**
	 * 選択されたデータを戻します。
	 */
	protected ATrkkn getSelectedData() {
		return selectedData;
	}

	/**
	 * 選択されたデータを設定します。
	 * 
	 * @param selectedData
	 *            選択されたデータ
	 */
	protected void setSelectedData(ATrkkn selectedData) {
		this.selectedData = selectedData;
	}

	/**
	 * 「前へ」「次へ」ボタン表示を更新します。
	 * 
	 * @param index
	 *            選択されたインデックス
	 */
	protected void changePreNextButtonDisplay(int index) {
		// The previous and next tooltips show the neighbouring rows' codes. Example: index 0 in a
		// 3-row list disables previous, gives next the code of row 1 and shows "1 / 3".
		if (index == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			FindATrkknResponse preATrkkn = getSearchResultListTable().getViewData(index - 1);
			getPreButton().setToolTipText(preATrkkn.getTorikmcd());
			getPreButton().setEnabled(true);
		}

		// The last-row test uses the stored list size, while the neighbour itself is read from the
		// table view.
		if (index == getSearchResultList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			FindATrkknResponse nextATrkkn = getSearchResultListTable().getViewData(index + 1);
			getNextButton().setToolTipText(nextATrkkn.getTorikmcd());
			getNextButton().setEnabled(true);
		}

		if (getSearchResultList().size() > 0) {
			// The label counts from 1 while index counts from 0.
			int selectedIndex = index + 1;
			getCountLabel().setText(String.format("%s / %s", selectedIndex, getSearchResultList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * 明細画面表示を更新します。
	 * 
	 * @param state
	 *            操作タイプ
	 * @see OPERATION_TYPE#ENTRY
	 * @see OPERATION_TYPE#UPDATE
	 */
	protected void changeOperationType(OPERATION_TYPE state) {
		// Entry mode hides navigation and the count, since the new record is not yet in the result
		// list.
		if (OPERATION_TYPE.ENTRY.equals(state)) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);
			// editstate is read by menuItemChangeaction to enable delete only in update mode.
			this.editstate = OPERATION_TYPE.ENTRY;
		} else if (OPERATION_TYPE.UPDATE.equals(state)) {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
			this.editstate = OPERATION_TYPE.UPDATE;
		}
	}

	/**
	 * 検索一覧パネルを取得します。
	 */
	protected CPanel getSearchResultListPanel() {
		// ユーザインターフェース
		if (searchResultListPanel == null) {
			searchResultListPanel = new CPanel();
			searchResultListPanel.setLayout(new BorderLayout());
			searchResultListPanel.add(getSearchResultListHeaderPanel(), BorderLayout.NORTH);
			searchResultListPanel.add(getSearchResultListScrollPane(), BorderLayout.CENTER);
		}
		return searchResultListPanel;
	}

	/**
	 * 検索一覧ヘッダパネルを取得します。
	 */
	protected CPanel getSearchResultListHeaderPanel() {
		// ユーザインターフェース
		if (searchResultListHeaderPanel == null) {
			searchResultListHeaderPanel = new CPanel();
			// Preferred height 25 px; BorderLayout stretches the width across the panel.
			searchResultListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			searchResultListHeaderPanel.add(getHeaderCountLabel());
			searchResultListHeaderPanel.add(getDisplayListButton());
		}
		return searchResultListHeaderPanel;
	}

	/**
	 * ヘッダ件数ラベルを取得します。
	 */
	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(12, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			// Starts at a count of 0 until the first search.
			headerCountLabel.setMessageWithParams("sskktfmu.label.findresult", new Object[]{0});
		}
		return headerCountLabel;
	}

	/**
	 * 一覧表示ボタンを取得します。
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			// The icon path comes from a message key and is resolved relative to this class;
			// selectprev marks basic mode and is swapped for selectnext in list mode.
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskktfmu.img.selectprev"))));

			// 初期状態は編集不可にする
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);

			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Toggles between basic mode and list mode on each press.
					if (isBasicDisplayMode()) {
						changeToSearchResultListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 一覧表示が表示されたかか取得します。
	 */
	protected boolean isSearchResultListDisplayMode() {
		// A divider at 1 px is the list-mode marker set by changeToSearchResultListDisplayMode;
		// any other location counts as basic mode.
		return (getMainSplitPane().getDividerLocation() == 1);
	}

	/**
	 * 基本表示モードかどうかを取得します。
	 */
	protected boolean isBasicDisplayMode() {
		return !isSearchResultListDisplayMode();
	}

	/**
	 * 一覧プレビュー画面に変更します。
	 */
	protected void changeToSearchResultListDisplayMode() {
		// Moving the divider to 1 nearly hides the tabs and gives the result list the full height.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskktfmu.img.selectnext"))));
	}

	/**
	 * 基本画面に変換します。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane's last divider location is the one held before the latest move, so this
		// returns to where the divider sat before list mode, normally 420.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskktfmu.img.selectprev"))));
	}

	/**
	 * 検索一覧テーブルスクロールコンテナを取得します。
	 */
	protected CTableScrollPane getSearchResultListScrollPane() {
		// ユーザインターフェース
		if (searchResultListScrollPane == null) {
			searchResultListScrollPane = new CTableScrollPane();
			searchResultListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			searchResultListScrollPane.setViewportView(getSearchResultListTable());
		}
		return searchResultListScrollPane;
	}

	/**
	 * 検索一覧テーブルを取得します。
	 */
	protected CListTable<FindATrkknResponse> getSearchResultListTable() {
		// ユーザインターフェース
		if (searchResultListTable == null) {
			searchResultListTable = new CListTable<FindATrkknResponse>();
			// Property
			searchResultListTable.setEnabled(true);
			searchResultListTable.setRequestFocusEnabled(true);
			searchResultListTable.setOpaque(true);
			searchResultListTable.setColumnSelectionAllowed(false);
			// Single selection keeps at most one record as the target of the detail tab and
			// navigation.
			searchResultListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// Appearance
			searchResultListTable.setShowGrid(true);
			searchResultListTable.setShowHorizontalLines(true);
			searchResultListTable.setShowVerticalLines(true);
			searchResultListTable.setUseStripe(true);
			searchResultListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Resizing
			searchResultListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);

			// イベントリスナー
			searchResultListTable.addListSelectedChangeListener(this);
			// Selection changes reach selectedChange and header clicks reach tableHeaderClick on
			// this panel.
			searchResultListTable.addListTableHeaderClickListener(this);

			// 項目追加
			searchResultListTable.addItem("sskktfmu.title.torikmcd", "torikmcd");
			searchResultListTable.addItem("sskktfmu.title.torikmnm", "torikmnm");
		}
		return searchResultListTable;
	}

	/**
	 * 検索一覧のテーブルのカラムの幅を設定します。
	 */
	protected void resizeSearchResultListTable() {
		for (int i = 0; i < COLSIZE_RESULTLIST.length; i++) {
			getSearchResultListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_RESULTLIST[i]);
		}
	}

	/**
	 * 定義情報のテーブルのカラムの幅を設定します。
	 */
	protected void resizeTeigiTable() {
		getTeigiListPanel().resizeTeigiTable();
	}

	/**
	 * 定義詳細画面パネルを取得します。
	 */
	protected CPanel getDetailInfoPanel() {
		// ユーザインターフェース
		if (detailInfoPanel == null) {
			detailInfoPanel = new CPanel();
			detailInfoPanel.setBevelBorder(true);
			detailInfoPanel.setPreferredSize(new Dimension(1, 1));
			detailInfoPanel.add(getTeigiListPanel());
			detailInfoPanel.add(getDetailBaseInfoPanel());
			detailInfoPanel.add(getAddRowButton());
			detailInfoPanel.add(getPreButton());
			detailInfoPanel.add(getCountLabel());
			detailInfoPanel.add(getNextButton());
			detailInfoPanel.add(getEntryButton());
			detailInfoPanel.add(getUpdateButton());
		}
		return detailInfoPanel;
	}

	/**
	 * 定義詳細画面の基本情報パネルを取得します。
	 */
	protected CPanel getDetailBaseInfoPanel() {
		// ユーザインターフェース
		if (detailBaseInfoPanel == null) {
			detailBaseInfoPanel = new CPanel();
			detailBaseInfoPanel.setSize(new Dimension(925, 72));
			detailBaseInfoPanel.setLocation(new Point(9, 6));
			detailBaseInfoPanel.setTitleLetterMessage("sskktfmu.title.baseinfo");

			detailBaseInfoPanel.add(getTorikmcdItemLabel());
			detailBaseInfoPanel.add(getTorikmcdLabel());
			detailBaseInfoPanel.add(getTorikmnmItemLabel());
			detailBaseInfoPanel.add(getTorikmnmTextField());
		}
		return detailBaseInfoPanel;
	}

	/**
	 * 定義詳細画面の取込み区分ラベルを取得します。
	 */
	protected CItemLabel getTorikmcdItemLabel() {
		// ユーザインターフェース
		if (torikmcdItemLabel == null) {
			torikmcdItemLabel = new CItemLabel();
			torikmcdItemLabel.setSize(new Dimension(111, 21));
			torikmcdItemLabel.setLocation(new Point(6, 15));
			torikmcdItemLabel.setMessage("sskktfmu.ilabel.torikmcd");
		}
		return torikmcdItemLabel;
	}

	/**
	 * 定義詳細画面の取込み区分表示ラベルを取得します。
	 */
	protected CLabel getTorikmcdLabel() {
		// ユーザインターフェース
		if (torikmcdLabel == null) {
			torikmcdLabel = new CLabel();
			torikmcdLabel.setSize(new Dimension(31, 21));
			torikmcdLabel.setLocation(new Point(123, 15));
			// Display-only label filled from torikmcd; the code comes from the new-entry dialog or
			// the loaded record.
			torikmcdLabel.setMappingFromPropertyName("torikmcd");
		}
		return torikmcdLabel;
	}

	/**
	 * 定義詳細画面の取込み区分名ラベルを取得します。
	 */
	protected CItemLabel getTorikmnmItemLabel() {
		// ユーザインターフェース
		if (torikmnmItemLabel == null) {
			torikmnmItemLabel = new CItemLabel();
			torikmnmItemLabel.setSize(new Dimension(111, 21));
			torikmnmItemLabel.setLocation(new Point(6, 42));
			torikmnmItemLabel.setMessage("sskktfmu.ilabel.torikmnm");
		}
		return torikmnmItemLabel;
	}

	/**
	 * 定義詳細画面の取込み区分名テキストフィールドを取得します。
	 */
	protected CTextField getTorikmnmTextField() {
		// ユーザインターフェース
		if (torikmnmTextField == null) {
			torikmnmTextField = new CTextField();
			torikmnmTextField.setSize(new Dimension(318, 21));
			torikmnmTextField.setLocation(new Point(123, 42));
			// Name input of up to 30 characters in kanji mode, marked required for the
			// detail-panel verify.
			torikmnmTextField.setLimitLength(30);
			torikmnmTextField.setKanjiInputMode(true);
			torikmnmTextField.setInputRequired(true);
			torikmnmTextField.setMessage(getTorikmnmItemLabel().getMessage());
			// Bound to torikmnm, one of the two properties the change checker compares.
			torikmnmTextField.setMappingPropertyName("torikmnm");
		}
		return torikmnmTextField;
	}

	/**
	 * 明細行追加ボタンを取得します。
	 */
	protected CButton getAddRowButton() {
		// ユーザインターフェース
		if (addRowButton == null) {
			addRowButton = new CButton();
			addRowButton.setLocation(new Point(783, 84));
			addRowButton.setMessage("sskktfmu.button.add");
			addRowButton.setSize(new Dimension(150, 24));
			addRowButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addRowButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addNewTeigi();
				}
			});
		}
		return addRowButton;
	}

	/**
	 * 新しい取込みデータの追加アクションを実行します。
	 */
	protected void addNewTeigi() {
		// 新しい取込データ番号を取得する
		Integer defaultTorikmno = getDefaultTorikmno();
		// データの追加可否 && 取込データ番号の取得可否
		if (getTeigiListPanel().getTeigiListTable().getDataList().size() < MAX_TORIKMNO && null != defaultTorikmno) {
			// A row is added only while there are fewer than MAX_TORIKMNO rows and a free number
			// was found; e.g. rows numbered 1, 2 and 4 give the new row 3. The new key takes
			// torikmcd from the definition panel's selected data.
			ATrkdt atrkdt = new ATrkdt();
			ATrkdtPK atrkdtPk = new ATrkdtPK();
			atrkdtPk.setTorikmcd(getTeigiListPanel().getSelectedTorikomiData().getTorikmcd());
			atrkdtPk.setTorikmno(defaultTorikmno);
			atrkdt.setComp_id(atrkdtPk);

			getTeigiListPanel().getTeigiListTable().addData(atrkdt);
			// Column widths are re-applied after each added row.
			resizeTeigiTable();
		} else {
			// With 99 rows, or no free number from 1 to 99, an error quoting the limit is shown
			// instead.
			getMessageViewer().clear();
			addErrorMessage(null, MessageManager.getMessage("sskktfmu.msg.errortorikmnoover", new Object[]{MAX_TORIKMNO}));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
	}

	/**
	 * 新しい取込みデータ番号を取得します。
	 * 
	 * @return 取込みデータ番号
	 */
	protected Integer getDefaultTorikmno() {
		// Collects the numbers in each row's spinner, skipping empty spinners.
		Set<Integer> torikmnoSet = new HashSet<Integer>();
		for (int i = 0; i < getTeigiListPanel().getTeigiListTable().getDataList().size(); i++) {
			Integer torikmno = getTeigiListPanel().getXRowsTorikmnoSpinner(i).getIntegerValue();
			// Each row's key is overwritten with its spinner value, so the beans match what was
			// typed before a free number is chosen.
			getTeigiListPanel().getTeigiListTable().getViewData(i).getComp_id().setTorikmno(torikmno);
			if (null != torikmno) {
				torikmnoSet.add(torikmno);
			}
		}

		// Returns the lowest number from 1 to MAX_TORIKMNO not yet used, e.g. used {1, 2, 4} gives
		// 3; null when all 99 are taken.
		for (int torikmno = 1; torikmno <= MAX_TORIKMNO; torikmno++) {
			if (!torikmnoSet.contains(torikmno)) {
				return torikmno;
			}
		}
		return null;
	}

	/**
	 * 取込み情報パネルを取得します。
	 */
	protected SskkTfmuTeigiListPanel getTeigiListPanel() {
		// ユーザインターフェース
		if (teigiListPanel == null) {
			teigiListPanel = new SskkTfmuTeigiListPanel();
			teigiListPanel.setLocation(new Point(6, 108));
			teigiListPanel.setSize(new Dimension(930, 240));
		}
		return teigiListPanel;
	}

	/**
	 * 定義詳細画面の件数情報ラベルを取得します。
	 */
	protected CLabel getCountLabel() {
		// ユーザインターフェース
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setLocation(new Point(143, 360));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 定義詳細画面の前に移動ボタンを取得します。
	 */
	protected CButton getPreButton() {
		// ユーザインターフェース
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(6, 360));
			preButton.setSize(new Dimension(131, 26));
			preButton.setMessage("sskktfmu.button.pre");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskktfmu.img.pre"))));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// An unsaved edit can veto the move through canMoveNextInfo's confirmation.
					if (!canMoveNextInfo()) {
						return;
					}
					getMessageViewer().clear();
					int selectedRow = getSearchResultListTable().getSelectedRow();
					// Moves one view row up from the table's current selection;
					// changePreNextButtonDisplay disables this button at index 0.
					int preRow = selectedRow - 1;
					assert preRow < getSearchResultListTable().getRowCount();
					selectDataAt(preRow);
				}
			});
		}
		return preButton;
	}

	/**
	 * 定義詳細画面の次に移動ボタンを取得します。
	 */
	protected CButton getNextButton() {
		// ユーザインターフェース
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(206, 360));
			nextButton.setSize(new Dimension(131, 26));
			nextButton.setMessage("sskktfmu.button.next");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("sskktfmu.img.next"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (!canMoveNextInfo()) {
						return;
					}
					getMessageViewer().clear();
					int selectedRow = getSearchResultListTable().getSelectedRow();
					// Moves one view row down; changePreNextButtonDisplay disables this button on
					// the last row.
					int nextRow = selectedRow + 1;
					assert nextRow < getSearchResultListTable().getRowCount();
					selectDataAt(nextRow);
				}
			});
		}
		return nextButton;
	}

	/**
	 * 定義詳細画面の登録ボタンを取得します。
	 */
	protected CButton getEntryButton() {
		// ユーザインターフェース
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 360));
			entryButton.setAttribute(BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entryAction();
				}
			});
		}
		return entryButton;
	}

	/**
	 * 登録アクションの処理を行います。
	 */
	protected void entryAction() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 登録確認メッセージを表示します。
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskktfmu.msg.entryD"), MessageManager.getMessage("sskktfmu.title.entryD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than yes, including closing the dialog, aborts without saving.
		if (result != JOptionPane.YES_OPTION)
			return;
		try {
			// 登録処理
			createInfo();
		} catch (ConstraintViolationException e) {
			// A constraint violation from the service is reported as the code already being
			// registered, quoting the selected code; the screen stays as it was.
			addErrorMessage(null, MessageManager.getMessage("sskktfmu.msg.errorinputalready", new Object[]{getSelectedData().getTorikmcd()}));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 検索エンティティリストに追加し、内容を更新します。
		FindATrkknResponse response = new FindATrkknResponse();
		// A summary row built from the saved bean lets the new record appear in the result list
		// without searching again.
		response.setTorikmcd(getSelectedData().getTorikmcd());
		response.setTorikmnm(getSelectedData().getTorikmnm());
		getSearchResultList().add(response);
		// Passing the same list back re-runs the limit check and refreshes the count and the list
		// button.
		setSearchResultList(getSearchResultList());

		// 検索エンティティリストを表示します。
		getSearchResultListTable().setDataList(getSearchResultList());

		// 完了メッセージを表示します。
		Object[] option = {MessageManager.getMessage("sskktfmu.button.agree"), MessageManager.getMessage("sskktfmu.msg.nextentryD")};
		// showOptionDialog returns the index of the chosen button, so the second button (register
		// next) yields 1, equal to NO_OPTION; closing the dialog yields CLOSED_OPTION and takes
		// the else branch.
		result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sskktfmu.msg.entryresultD"), MessageManager.getMessage("sskktfmu.title.entryresultD"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);

		if (result == JOptionPane.NO_OPTION) {
			// CONTINUE opens the next entry without clearing the results that now include this
			// record.
			displayNewEntryDialog(DIALOG_TYPE.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	/**
	 * エンティティを作成します。
	 */
	protected void createInfo() {
		// mappingToRequest writes the detail tab's components into the selected bean, which is
		// then sent to the service.
		ATrkkn atrkkn = mappingToRequest(getSelectedData());
		getSskkTfmuAppService().createATrkkn(atrkkn);
	}

	/**
	 * 定義詳細画面の変更保存ボタンを取得します。
	 */
	protected CButton getUpdateButton() {
		// ユーザインターフェース
		if (updateButton == null) {
			updateButton = new CButton();
			// Sits where the entry button sits; changeOperationType shows only one of the two.
			updateButton.setLocation(new Point(783, 360));
			updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新アクションの処理を行います。
	 */
	protected void updateAction() {
		// 入力チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新確認メッセージを表示します。
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskktfmu.msg.updateD"), MessageManager.getMessage("sskktfmu.title.updateD"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION)
			return;

		// On success the code below refreshes the list row from the selected bean and reselects
		// it, which reads the record again and takes a new change snapshot.
		try {
			// 更新処理
			updateInfo();
		} catch (StaleObjectStateException staleEx) {
			// A stale object or a constraint violation both end with the exclusive-access error
			// dialog and leave the list untouched.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch (ConstraintViolationException staleEx) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// 現在選択されたデータのindexを取得します。
		int selectedRow = getSelectedDataIndex();

		// 現在一覧に表示されている情報を更新し表示します。
		updateSearchResultListRow(selectedRow);

		// もう一度現在選択だけを行います。ボタンの更新などのためです。
		selectDataAt(selectedRow);

		// 今の一つ下のrecordです
		int nextRow = selectedRow + 1;

		// 今選択されたが最後のrecordの場合、その後のrecord選択はありません。
		if (nextRow >= getSearchResultListTable().getRowCount()) {
			// 完了メッセージを表示します。
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("sskktfmu.msg.updateresultD"), MessageManager.getMessage("sskktfmu.title.updateresultD"),
					JOptionPane.INFORMATION_MESSAGE);
			// On the last row there is no next record to offer, so only the completion notice is
			// shown.
			return;
		} else {
			// 完了メッセージを表示します。
			Object[] option = {MessageManager.getMessage("sskktfmu.button.agree"), MessageManager.getMessage("sskktfmu.msg.nextupdateD")};
			// As in entryAction, the second button returns 1, equal to NO_OPTION, which moves on
			// to the next row.
			result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("sskktfmu.msg.updateresultD"), MessageManager.getMessage("sskktfmu.title.updateresultD"),
					JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		}

		// 次に選択を行うなら
		if (result == JOptionPane.NO_OPTION) {
			// selectDataAt reads the next record and resets the change snapshot for it.
			selectDataAt(nextRow);
		}
	}

	/**
	 * エンティティを更新します。
	 */
	protected void updateInfo() {
		ATrkkn atrkkn = mappingToRequest(getSelectedData());
		getSskkTfmuAppService().updateATrkkn(atrkkn);
	}

	/**
	 * 現在選択されたデータのインデックスを返します。
	 */
	protected int getSelectedDataIndex() {
		return getSearchResultListTable().getSelectedRow();
	}

	/**
	 * 指定されたインデックスに一覧オブジェクトを更新します。
	 * 
	 * @param index
	 *            更新対象ののインデックス
	 */
	protected void updateSearchResultListRow(int index) {
		// index is a view row; converting it to the model index finds the same response object
		// when view and model order differ.
		int modelIndex = getSearchResultListTable().modelIndex(index);
		FindATrkknResponse response = getSearchResultListTable().getData(modelIndex);
		response.setTorikmcd(getSelectedData().getTorikmcd());
		response.setTorikmnm(getSelectedData().getTorikmnm());
		getSearchResultListTable().showRow(modelIndex);

	}

	/**
	 * 指定された行を選択します。移動できない場合は前回選択された行に戻します。
	 */
	protected void selectNowSelectedRow(int index) {
		// When the user keeps an edited record, the selection returns to beforeSelectedRow and the
		// navigation buttons follow it, so the detail tab and the highlighted row stay in step.
		if (canMoveNextInfo())
			selectDataAt(index);
		else {
			getSearchResultListTable().setCListRowSelectionInterval(getBeforeSelectedDataIndex());
			changePreNextButtonDisplay(getBeforeSelectedDataIndex());
		}

	}

	/**
	 * 次のデータに進むことができるか。
	 */
	protected boolean canMoveNextInfo() {
		// With nothing selected there is no pending edit; a one-row table can only reselect the
		// same record, so no check is made.
		if (getSelectedData() != null) {
			if (getSearchResultListTable().getRowCount() == 1) {
				return true;
			}
			// Only a difference from the snapshot, or a change reported by the definition list
			// panel, brings up the confirmation.
			if (isChanged()) {
				// 情報が変更されている場合、移動してよいか確認します。
				int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskktfmu.msg.moveD"), MessageManager.getMessage("sskktfmu.title.moveD"),
						JOptionPane.YES_NO_OPTION);
				if (result != JOptionPane.YES_OPTION) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * 前回選択されたデータのindexを戻します。
	 */
	protected int getBeforeSelectedDataIndex() {
		return beforeSelectedRow;
	}

	/**
	 * メニューアイテムの状態を更新します。
	 */
	public void menuItemChangeaction() {

		// Delete is enabled only on the detail tab in update mode, i.e. for a record loaded from
		// the list; this runs each time the edit menu opens.
		if (getBodyTabbedPane().getSelectedComponent().equals(getDetailInfoPanel()) && OPERATION_TYPE.UPDATE.equals(this.editstate)) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}

	}

	/**
	 * 削除のメニューアイテムを戻します。
	 */
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("sskktfmu.menuitem.delete"));
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteAction();
				}
			});
		}
		return delMenuItem;
	}

	/**
	 * 削除アクションの処理を行います。
	 */
	protected void deleteAction() {
		// 削除確認メッセージを表示します。
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("sskktfmu.msg.deleteD"), MessageManager.getMessage("sskktfmu.title.deleteD"),
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION)
			return;
		// 現在選択されたデータのindexを取得します。
		int selectedIndex = getSelectedDataIndex();
		try {
			// Deletes the bean held in selectedData; a stale object error shows the
			// exclusive-access dialog and leaves the list as it was.
			this.getSskkTfmuAppService().deleteATrkkn(selectedData);
		} catch (StaleObjectStateException staleEx) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 完了メッセージを表示します。
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("sskktfmu.msg.deleteresultD"), MessageManager.getMessage("sskktfmu.title.deleteresultD"),
				JOptionPane.INFORMATION_MESSAGE);

		// selectedIndex was taken as a view row before the service call and is converted to the
		// model index for removal.
		int deleteIndex = getSearchResultListTable().modelIndex(selectedIndex);
		// 現在画面からも削除します。
		getSearchResultListTable().removeData(deleteIndex);

		// 基本情報パネルをクリアします。
		getDetailBaseInfoPanel().clear();
		getMessageViewer().clear();

		// 件数ラベルを初期化します。
		setSearchResultListCountText(getSearchResultList().size());

		// 一覧の中と画面から削除後はまだ一個以上レコードがあるか
		if (getSearchResultList().size() == 0) {
			// Nothing left: back to the search tab with the detail tab and the list button
			// disabled.
			getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getDisplayListButton().setEnabled(false);
		} else {
			// 選択されたレコードが一番下じゃない場合、そのままに表示します。
			// 選択されたレコードが一番下の場合、前のレコードを表示します。
			if (selectedIndex >= getSearchResultList().size()) {
				// Otherwise the same view position is reselected, or the one before it when
				// selectedIndex is no longer below the list size; e.g. selectedIndex 4 with a size
				// of 4 selects index 3.
				selectDataAt(selectedIndex - 1);
			} else {
				selectDataAt(selectedIndex);
			}
		}
	}

	/**
	 * @see CPanel#clear()
	 */
	public void clear() {
		// Empties the results, which also resets the count and the list button; the steps below
		// lock the detail tab, clear messages and every component's input, drop the selected data
		// and re-apply column widths.
		setSearchResultList(new ArrayList<FindATrkknResponse>());
		// 明細タブを編集不可にします
		getBodyTabbedPane().setEnabledComponent(getDetailInfoPanel(), false);
		// MessageViewerをクリアします
		getMessageViewer().clear();
		// 各コンポーネントの入力された情報をクリアします
		SwingUtil.clearState(getComponents());
		// 選択されたデータnullを設定します
		setSelectedData(null);
		// table列の幅を設定します
		resizeSearchResultListTable();
		// table列の幅を設定します
		resizeTeigiTable();
	}

	/**
	 * 入力チェックを行います。
	 * 
	 * @param messageViewer
	 *            メッセージの表示先
	 * @return true:正常処理、false:異常処理
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared first so the viewer holds only this run's errors; only the selected
		// tab's panel is checked.
		messageViewer.clear();
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			return SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
		} else {
			return SwingUtil.verifyStates(messageViewer, new Component[]{getDetailInfoPanel()});
		}
	}

	/**
	 * 画面に入力されたデータをBeanへ設定します。
	 * 
	 * @param request
	 *            Bean
	 * @return Bean
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			// On the search tab the condition panel's direct children are mapped; on the detail
			// tab the detail panel itself is passed as the single component.
			SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		} else {
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getDetailInfoPanel()});
		}
		return request;
	}

	/**
	 * Beanのデータを画面に設定します。
	 * 
	 * @param response
	 *            Bean
	 * @return Bean
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())) {
			// Mapping a response into the search tab fails the assertion as an invalid screen
			// transition; callers select the detail tab first.
			Assert.fail("異常な画面遷移が行われています。");
		} else {
			SwingUtil.mappingComponentsFromResponse(response, new Component[]{getDetailInfoPanel()});
			// A new checker per load compares only torikmcd and torikmnm; the snapshot is read
			// from the components right after they were filled, so untouched input compares equal.
			stateChangedChecker = new BeanStateChangedChecker<ATrkkn>();
			stateChangedChecker.setPropertyNames(new String[]{"torikmcd", "torikmnm"});

			stateChangedChecker.setBeforeBean(getDetailInfo());
		}
		return response;

	}

	/**
	 * 詳細情報をBeanへマッピングします。
	 */
	protected ATrkkn getDetailInfo() {
		// Maps the detail panel's components into the selected bean and returns it, giving the
		// snapshot and each later comparison the current screen values.
		return (ATrkkn) SwingUtil.mappingComponentsToRequest(getSelectedData(), getDetailInfoPanel().getComponents());
	}

	/**
	 * 選択したレコードの情報が変更されたか確認します。
	 * 
	 * @return true:変更された、false:変更されていない
	 */
	public boolean isChanged() {

		// Without selected data nothing can have been edited.
		if (getSelectedData() == null) {
			return false;
		}
		return isDataChanged();
	}

	/**
	 * データが変えたかどうか
	 */
	public boolean isDataChanged() {
		boolean result = false;
		// A changed code or name in the base info, or a change reported by the definition list
		// panel, counts; both are checked every time.
		if (this.stateChangedChecker.isChanged(getDetailInfo())) {
			result = true;
		}
		if (getTeigiListPanel().isChanged()) {
			result = true;
		}
		return result;
	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener#selectedChange(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selectedChange(CListSelectedEvent e) {
		// Goes through the change check so an edited record can veto the new selection.
		selectNowSelectedRow(e.getViewIndex());

	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener#tableHeaderClick(java.awt.event.MouseEvent)
	 */
	public void tableHeaderClick(MouseEvent e) {
		// The header's table is the result table; its selected view row is read again and becomes
		// the basis for the navigation buttons and the fallback row, while a negative index is
		// ignored.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * 機能メニューバーを取得します。
	 */
	public JMenuBar getMenuBar() {
		// A new menu bar is built on each call, but every bar holds the one shared delete item.
		JMenuBar menuBar = new JMenuBar();

		// 編集メニュー
		JMenu menu = new JMenu(MessageManager.getMessage("sskktfmu.menu.edit"));
		// 編集操作
		menu.add(getDelMenuItem());

		menu.addMenuListener(new MenuListener() {
			public void menuSelected(MenuEvent e) {
				// Refreshing on menuSelected keeps the delete item's enabled state current each
				// time the menu opens.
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

}
