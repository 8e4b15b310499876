/*
 * A modal Swing dialog that searches records by code and partial name and lets the user pick from
 * the results. The condition tab gathers inputs; findAction verifies them, maps the condition
 * components onto a FindKjnsyRequest, calls KjnsyAppService and passes the returned list through
 * findResultLimitter. It then fills the result table and switches to the result tab. Codes in
 * exceptedKjnsyList are shaded gray, and double-click or the select button are refused for them.
 * Picked codes are kept in kjnsyucdList, which the caller reads through getSelectedResult after
 * the dialog is disposed. Every component is built lazily by its getter, starting from the content
 * pane set in initialize.
 */
package com.belnonex.campus.system.wbase.common.help.kjsf.ui.swing;

import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.wbase.common.ui.swing.KjnsyucdVariousPanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 科目選択画面のダイアログです。
 * 
 */
public class HelpKjsfDialog extends AbstractSearchDialog
	implements StateClearable, StateVerifiable, RequestMapper, CListSelectedListener {

	private static final long serialVersionUID = -136922488999012934L;

	private CPanel mainContentPane;
	private JSplitPane mainSplitPane;
	private CTabbedPane mainTabbedPane;
	private MessagePanel messagePanel;

	private CPanel conditionPanel;

	private CPanel resultPanel;
	private CButton findButton;
	private CButton clearButton;
	private CButton closeButton;
	private CListTable<FindKjnsyResponse> kjnsyListTable;
	private CTableScrollPane kjnsyListScrollPane;
	private CButton closeButton2;
	private CButton backToFindButton;
	private CButton selectKjnsyButton;

	private CItemLabel kjnsyucdCItemLabel;
	private KjnsyucdVariousPanel kjnsyucdVariousPanel;
	private MultiSearchFieldPanel kjnsyunamMultiSearchFieldPanel;

	/**
	 * Latest search result after the limiter has adjusted it; it stays null until the first search
	 * reaches setResultKjnsyList.
	 */
	private List<FindKjnsyResponse> resultKjnsyList;

	/**
	 * 科目コードリスト。
	 */
	private List<String> kjnsyucdList = new ArrayList<String>();
	
	/**
	 * 科目一覧のリスト選択モデル
	 */
	private DefaultListSelectionModel kjnsyListSelectionModel;

	/**
	 * 検索可能件数の処理クラス。
	 */
	private FindResultLimitter findResultLimitter;
	
	/**
	 * 選択不可科目コードリスト。
	 */
	private List<String> exceptedKjnsyList = new ArrayList<String>();

	
	/**
	 * コンストラクタ
	 */
	public HelpKjsfDialog() {
		// All setup is done in initialize, so both constructors build the same dialog.
		initialize();
	}

	/**
	 * コンストラクタ
	 *
	 * @param owner 親フレーム
	 */
	public HelpKjsfDialog(Frame owner) {
		// The owner must be passed to the super constructor before initialize builds the
		// components.
		super(owner);
		initialize();
	}
	
	/**
	 * 初期化処理
	 * 
	 */
	protected void initialize() {
		// The size is fixed and resizing is off because every child is placed with absolute
		// locations and sizes.
		this.setSize(474, 658);
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("helpkjsf.function.title"));
		// Getting the content pane builds the whole component tree through the lazy getters,
		// including the message panel that becomes the message viewer.
		this.setContentPane(getMainContentPane());
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// setResultKjnsyList, findKjnsyList and mappingToRequest all use the limiter, so it must
		// exist before any search runs.
		findResultLimitter = new FindResultLimitterForWebBase();
	}

	/**
	 * メインペインを取得します。
	 *
	 * @return メインペイン
	 */
	protected CPanel getMainContentPane() {
		if (mainContentPane == null) {
			mainContentPane = new CPanel();
			mainContentPane.setBackground(new Color(204, 204, 255));
			mainContentPane.add(getMainSplitPane(), null);
		}
		return mainContentPane;
	}

	/**
	 * 横分割のパネルを取得します。
	 *
	 * @return 横分割のパネル
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setSize(new Dimension(466, 625));
			mainSplitPane.setDividerSize(4);
			// Of the 625-pixel height, 551 go to the tabs and the remaining 70, after the 4-pixel
			// divider, go to the message panel. Disabling the split pane keeps the user from
			// moving the divider.
			mainSplitPane.setDividerLocation(551);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * メインのタブペインを取得します。
	 *
	 * @return メインのタブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab("tabtitle.findcondition", null, getConditionPanel(), null);
			mainTabbedPane.addTab("tabtitle.findresult", null, getResultPanel(), null);
			// The result tab stays disabled until a search returns rows: findAction enables it and
			// the Clear button disables it again.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * ダイアログ内のメッセージパネルを取得します。
	 *
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registering the panel as the viewer makes the messages from getMessageViewer,
			// addErrorMessage and addWarnMessage appear in this panel.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 検索条件画面を取得します。
	 * 
	 * @return 科目分類検索条件
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// mappingToRequest reads only this panel's components, so a field affects the search
			// only if it is added here.
			conditionPanel.add(getKjnsyucdCItemLabel());
			conditionPanel.add(getKjnsyuCdVariousPanel());
			conditionPanel.add(getKjnsyunamMultiSearchFieldPanel());
			conditionPanel.add(getFindButton());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getCloseButton());
		}
		return conditionPanel;
	}

	/**
	 * 検索結果画面を取得します。
	 *
	 * @return 検索結果画面
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.add(getKjnsyListScrollPane());
			resultPanel.add(getCloseButton2());
			resultPanel.add(getBackToFindButton());
			resultPanel.add(getSelectKjnsyButton());
		}
		return resultPanel;
	}

	/**
	 * 科目結果のスクロールペインを取得します。
	 * 
	 * @return 科目結果のスクロールペイン
	 */
	protected CTableScrollPane getKjnsyListScrollPane() {
		if (kjnsyListScrollPane == null) {
			kjnsyListScrollPane = new CTableScrollPane();
			kjnsyListScrollPane.setLocation(new Point(3, 3));
			kjnsyListScrollPane.setSize(new Dimension(452, 482));
			kjnsyListScrollPane.setBorder(BorderFactory.createTitledBorder(
							null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, null, null));
			// displayResultKjnsyCount casts this scroll pane's border to TitledBorder, so the
			// border must remain a titled border.
			kjnsyListScrollPane.setViewportView(getResultListTable());
		}
		return kjnsyListScrollPane;
	}

	/**
	 * 科目コードのラベルを取得します。
	 * 
	 * @return 科目コードのラベル
	 */
	protected CItemLabel getKjnsyucdCItemLabel() {
		if (kjnsyucdCItemLabel == null) {
			kjnsyucdCItemLabel = new CItemLabel();
			kjnsyucdCItemLabel.setLocation(new Point(9, 9));
			kjnsyucdCItemLabel.setSize(new Dimension(81, 21));
			kjnsyucdCItemLabel.setMessage("helpkjsf.ilabel.kjnsyucd");
		}
		return kjnsyucdCItemLabel;
	}

	/**
	 * 科目コードの条件パネルを取得します。
	 * 
	 * @return 科目コードの条件パネル
	 */
	protected KjnsyucdVariousPanel getKjnsyuCdVariousPanel() {
		if (kjnsyucdVariousPanel == null) {
			kjnsyucdVariousPanel = new KjnsyucdVariousPanel();
			kjnsyucdVariousPanel.setLocation(new Point(96, 9));
			kjnsyucdVariousPanel.setSize(new Dimension(354, 21));
			// The panel's own search button is hidden because this dialog already performs the
			// search.
			kjnsyucdVariousPanel.setSearchButtonVisible(false);
		}
		return kjnsyucdVariousPanel;
	}

	/**
	 * 科目名の条件パネルを取得します。
	 * 
	 * @return 科目名の条件パネル
	 */
	protected MultiSearchFieldPanel getKjnsyunamMultiSearchFieldPanel() {
		if (kjnsyunamMultiSearchFieldPanel == null) {
			kjnsyunamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			kjnsyunamMultiSearchFieldPanel.setLocation(new Point(6, 33));
			kjnsyunamMultiSearchFieldPanel.setSize(new Dimension(427, 26));
			kjnsyunamMultiSearchFieldPanel.setLabelText("helpkjsf.ilabel.kjsnam");
			// The text typed here is written to the request property "kjsnam", with partial
			// matching as the default search type.
			kjnsyunamMultiSearchFieldPanel.setMappingToPropertyName("kjsnam");
			kjnsyunamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
		}
		return kjnsyunamMultiSearchFieldPanel;
	}

	/**
	 * 科目検索結果画面の「閉じる」ボタンを取得します。
	 * 
	 * @return 科目検索結果画面の「閉じる」ボタン
	 */
	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			// Closing from the result tab without selecting leaves kjnsyucdList unchanged.
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * 科目検索結果画面の「検索条件に戻る」ボタンを取得します。
	 * 
	 * @return 科目検索結果画面の「検索条件に戻る」ボタン
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setLocation(new Point(142, 492));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setMargin(new Insets(0, 0, 0, 0));
			backToFindButton.setMessage("helpkjsf.button.findback");
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This only switches tabs. The results and the enabled result tab stay as they
					// are, so the user can return to them.
					getMainTabbedPane().setSelectedComponent(getConditionPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * 科目検索結果画面の「選択」ボタンを取得します。
	 * 
	 * @return 科目検索結果画面の「選択」ボタン
	 */
	protected CButton getSelectKjnsyButton() {
		if (selectKjnsyButton == null) {
			selectKjnsyButton = new CButton();
			selectKjnsyButton.setLocation(new Point(301, 492));
			selectKjnsyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// The button starts disabled, and the selection-model listener enables it only when
			// the selected row passes isRowSelectable.
			selectKjnsyButton.setEnabled(false);
			selectKjnsyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Selected rows are view indices, and getKjnsyucd reads each one through
					// getViewData. The collected list replaces kjnsyucdList, whereas a
					// double-click appends to it.
					int[] selectedIndex = getResultListTable().getSelectedRows();
					List<String> selectedKjnsyucdList = new ArrayList<String>();
					for (int index : selectedIndex) {
						selectedKjnsyucdList.add(getKjnsyucd(index));
					}
					setKjnsyucdList(selectedKjnsyucdList);
					dispose();
				}
			});
		}
		return selectKjnsyButton;
	}

	/**
	 * 科目検索条件画面の「クリア」ボタンを取得します。
	 * 
	 * @return 科目検索条件画面の「クリア」ボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 492));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The result tab is disabled first so that stale results cannot be reached
					// after the inputs are cleared.
					getMainTabbedPane().setEnabledComponent(getResultPanel(), false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 科目検索条件画面の「閉じる」ボタンを取得します。
	 * 
	 * @return 科目検索条件画面の「閉じる」ボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 492));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 科目検索条件画面の「検索」ボタンを取得します。
	 * 
	 * @return 科目検索条件画面の「検索」ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(301, 492));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 「検索」ボタンを実行します。
	 * 
	 */
	protected void findAction() {
		// メッセージ初期化
		getMessageViewer().clear();

		// 科目のテーブル初期化
		getResultListTable().clear();
		// The count title is reset to 0 before verification, so a failed or empty search never
		// shows the previous count.
		displayResultKjnsyCount(0);

		// verify clears the viewer again and checks the state of every component. On failure an
		// error dialog anchored to the condition panel is shown and no search runs.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		// The service result goes through the limiter, which may add an over-limit warning, and
		// the count title then shows the size of the stored list.
		setResultKjnsyList(findKjnsyList());
		// 色を初期化
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();
		
		// An empty result adds the not-found error and stays on the condition tab, with the table
		// and count already cleared.
		if (getResultKjnsyList().size() == 0) {
			// 0件の場合、エラーを表示する。
			addErrorMessage(this,
					MessageManager.getMessage("helpkjsf.msg.notfound"), new Object[0]);
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		} else {
			// The data must be set before the shading step, because setTableExceptedKjnsyList
			// walks the table rows to decide which ones to gray.
			getResultListTable().setDataList(getResultKjnsyList());
			setTableExceptedKjnsyList();
			SwingUtil.adjustColumnPreferredWidths(getResultListTable());
			
			getMainTabbedPane().setEnabledComponent(getResultPanel(), true);
			getMainTabbedPane().setSelectedComponent(getResultPanel());
		}
	}

	/**
	 * 結果画面の科目リストを取得します。
	 * 
	 * @return 結果画面の科目リスト
	 */
	protected List<FindKjnsyResponse> getResultKjnsyList() {
		return resultKjnsyList;
	}

	/**
	 * 結果画面の科目リストを設定します。
	 * 
	 * @param resultKjnsyList 結果画面の科目リスト
	 */
	protected void setResultKjnsyList(List<FindKjnsyResponse> resultKjnsyList) {
		// When adjust returns false, a warning carrying the maximum count is added. The list is
		// stored whatever adjust returns.
		if (!findResultLimitter.adjust(resultKjnsyList)) {
			addWarnMessage(null, "excess.error.message", findResultLimitter.getFindMaxCount()); 
		}
		this.resultKjnsyList = resultKjnsyList;
		displayResultKjnsyCount(this.resultKjnsyList.size());
	}

	/**
	 * 科目一覧の件数を表示します。
	 * 
	 * @param count
	 */
	protected void displayResultKjnsyCount(int count) {
		TitledBorder border = (TitledBorder) getKjnsyListScrollPane().getBorder();
		// The count fills the placeholder of the "find.message.count" text, so a count of 12
		// replaces it with 12. The title color is set back to black each time.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * クリアします。
	 */
	@Override
	public void clear() {
		// Clearing starts from the dialog's own child components, not only from the condition
		// panel.
		SwingUtil.clearState(getComponents());
	}
	
	/**
	 * 科目一覧表を取得します。
	 * 
	 * @return 科目一覧表
	 */
	@Override
	public CListTable<FindKjnsyResponse> getResultListTable() {
		if (kjnsyListTable == null) {
			kjnsyListTable = new CListTable<FindKjnsyResponse>();
			kjnsyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The table shares this selection model, so its listener is what drives the select
			// button.
			kjnsyListTable.setSelectionModel(getKjnsyListSelectionModel());
			kjnsyListTable.setEnabled(true);
			kjnsyListTable.setOpaque(true);
			kjnsyListTable.setRequestFocusEnabled(true);
			kjnsyListTable.setColumnSelectionAllowed(false);
			kjnsyListTable.setShowGrid(true);
			kjnsyListTable.setShowHorizontalLines(true);
			kjnsyListTable.setShowVerticalLines(true);
			kjnsyListTable.setCellSelectionEnabled(false);
			kjnsyListTable.setRowSelectionAllowed(true);
			kjnsyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Each column pairs a header message key with the bean property read from
			// FindKjnsyResponse.
			kjnsyListTable.addItem("helpkjsf.label.kjnsyucd", "kjnsyucd");
			kjnsyListTable.addItem("helpkjsf.label.kjsnamr", "kjsnamR");
			// A double-click on a row calls selected on this dialog.
			kjnsyListTable.addListDClickListener(this);
		}
		return kjnsyListTable;
	}

	/**
	 * 科目一覧のリスト選択モデルを取得します。
	 * 
	 * @return 科目一覧のリスト選択モデル
	 */
	protected DefaultListSelectionModel getKjnsyListSelectionModel() {
		if (kjnsyListSelectionModel == null) {
			kjnsyListSelectionModel = new DefaultListSelectionModel();
			kjnsyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events during a drag are skipped, so the button state is
					// updated once per settled selection. getSelectedRow gives the first selected
					// row, or -1 when no row is selected.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						getSelectKjnsyButton().setEnabled(isRowSelectable(index));
					}
				}
			});
		}
		return kjnsyListSelectionModel;
	}

    /**
     * 指定行が選択可能かどうかを取得します。
     * 
     * @param index インデックス
     * @return 選択可能かどうか
     */
	protected boolean isRowSelectable(int index) {
		// -1 means no row is selected. Otherwise the row's code is looked up; for example, with
		// excepted list ["A01"], a row whose code is A01 gives false.
		if (index != (-1)) {
			String kjnsyucd = getResultListTable().getViewData(index).getKjnsyucd();
			if (!getExceptedKjnsyList().contains(kjnsyucd)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 科目一覧を検索します。
	 * @return 科目一覧
	 */
	protected List<FindKjnsyResponse> findKjnsyList() {
		// The mapping fills the conditions and maxResults, and the limiter's setCount is then
		// applied to the same request before the service call.
		FindKjnsyRequest request = mappingToRequest(new FindKjnsyRequest());
		findResultLimitter.setCount(request);
		return getKjnsyService().findKjnsyList(request);
	}

	/**
	 * 科目サービスを取得します。
	 * 
	 * @return 科目サービス
	 */
	protected KjnsyAppService getKjnsyService() {
		// The service is looked up from the registry on every call; no reference is cached.
		return (KjnsyAppService)ApplicationServiceRegistry.getServiceObject(KjnsyAppService.class);
	}

	/**
	 * 選択した科目の科目コードのリストを取得します。
	 * 選択した科目の科目コード毎にカンマで区切ります。
	 * 
	 * @return 選択した科目の科目コードのリスト
	 */
	public String getSelectedResult() {
		// The codes are copied in order and joined with commas, so ["K1","K2"] becomes "K1,K2".
		String[] kjnsyucds = new String[getKjnsyucdList().size()];
		for (int i = 0; i < getKjnsyucdList().size(); i++) {
			kjnsyucds[i] = getKjnsyucdList().get(i);
		}
		return StringUtil.stringArrayToDelimitedList(kjnsyucds, ",");
	}

	/**
	 * 科目検索条件画面のコンポーネントの状態をチェックします。
	 * 
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first so that it holds only the messages from this check.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 検索画面の入力値を要求オブジェクトにマッピングします。
	 * 
	 * @param request 科目要求オブジェクト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the condition panel's components are mapped. maxResults is then set by property
		// name, so the request type needs a property with that name.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		PropertyUtil.setProperty(request, "maxResults", findResultLimitter.getFindMaxCount());
		return request;
	}

	/**
	 * 科目一覧でリストが選択された場合に呼び出される処理です。
	 * 
	 * @param e リスト選択イベント
	 */
	public void selected(CListSelectedEvent e) {
		// A double-click on an excepted row or on no row does nothing and the dialog stays open.
		// Otherwise the code is appended to the current list and the dialog is disposed.
		int selectedRow = e.getViewIndex();
		if (isRowSelectable(selectedRow)) {
			getKjnsyucdList().add(getResultListTable().getViewData(selectedRow).getKjnsyucd());
			dispose();
		}
	}


	/**
	 * 選択不可科目を背景色設定します。
	 * 
	 */
	public void setTableExceptedKjnsyList() {
		// Both maps are cleared first so that repeated calls start fresh.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();
		
		// With nothing excepted or no rows, there is nothing to shade.
		if (getExceptedKjnsyList().isEmpty()
				|| getResultListTable().getRowCount() == 0) {
			return;
		}
		
		for (int i = 0; i < getResultListTable().getRowCount(); i++) {
			FindKjnsyResponse findKjnsyResponse = getResultListTable().getViewData(i);
			if (getExceptedKjnsyList().contains(findKjnsyResponse.getKjnsyucd())) {
				// The selected-row color is also gray, so an excepted row does not look
				// highlighted when clicked.
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
		
	}

	/**
	 * 科目一覧から行インデックスで科目コードを取得します。
	 * @param index 行インデックス
	 * @return 科目コード
	 */
	protected String getKjnsyucd(int index) {
		// The index is a view index, and getViewData resolves it to the row's data.
		return getResultListTable().getViewData(index).getKjnsyucd();
	}

	/**
	 * 科目コードのリストを取得します。
	 * @return 科目コードのリスト
	 */
	public List<String> getKjnsyucdList() {
		return kjnsyucdList;
	}

	/**
	 * 科目コードのリストを設定します。
	 * @param kjnsyucdList
	 */
	public void setKjnsyucdList(List<String> kjnsyucdList) {
		// The given list is stored by reference and becomes the list that getSelectedResult and
		// selected use.
		this.kjnsyucdList = kjnsyucdList;
	}

	/**
	 * 選択不可科目のリストを取得します。
	 * @return 選択不可科目のリスト
	 */
	public List<String> getExceptedKjnsyList() {
		return exceptedKjnsyList;
	}

	/**
	 * 選択不可科目のリストを設定します。
	 * @param exceptedKjnsyList
	 */
	public void setExceptedKjnsyList(List<String> exceptedKjnsyList) {
		// This must be set before a search, because shading is applied in findAction. Until then
		// the list is empty and every row can be selected.
		this.exceptedKjnsyList = exceptedKjnsyList;
	}
}
