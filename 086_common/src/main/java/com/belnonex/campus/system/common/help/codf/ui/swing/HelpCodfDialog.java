/*
 * A modal search dialog over the code master for one Kubun, with a condition tab and a result tab
 * inside a split pane above a message panel. The find action maps the condition panel's inputs
 * onto a CodeRequest, sends it to CodeAppService and loads the rows into a CListTable. The select
 * button takes every selected row, and a double-click takes a single row; both store code numbers
 * in selectedCds, which getSelectedResult returns joined with commas. Codes in the excepted set
 * are greyed out, dropped from selectedCodePKs and ignored on double-click. Widgets are built
 * lazily by their getters, which read codeKn, so codeKn must be set before initialize runs.
 */
package com.belnonex.campus.system.common.help.codf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeVariousPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 区分マスターのヘルプ。
 *
 */
public class HelpCodfDialog extends AbstractSearchDialog implements StateClearable, CListSelectedListener {

	/**
	 * SerialVersionUID
	 */
	private static final long serialVersionUID = 2551653789732192863L;

	private CPanel bodyContentPane;
	private CTabbedPane findTabbedPane;
	private CPanel findPanel;
	private CButton findButton;
	private CButton clearButton;
	private CButton closeButton;
	private CPanel resultPanel;
	private CButton selectButton;
	private CButton backToFindButton;
	private CButton closeButton2;

	/**
	 * Starts as an empty array so the getters do not return null before anything is selected. It
	 * is replaced whole, never appended to.
	 */
	private String[] selectedCds = new String[0];

	private List<Code> resultCdsList = new ArrayList<Code>();
	private CItemLabel cdItemLabel;
	private JSplitPane mainSplitPane;
	private MessagePanel messagePanel;
	private FindResultLimitter findResultLimitter;
	private CodeVariousPanel cdVariousPanel;
	private CLabel cdnamLabel;
	private CTableScrollPane cdListTableScrollPane;
	private CListTable<Code> cdListTable;
	private MultiSearchFieldPanel multiSearchFieldPanel;
	private DefaultListSelectionModel cdListSelectionModel;
	/**
	 * Created lazily by getExceptedCds. Passing null to setExceptedCds therefore ends up as a
	 * fresh empty set on the next read.
	 */
	private Set<CodePK> exceptedCds;
	/**
	 * Kept in step with the table selection by the selection listener, and rebuilt again when the
	 * select button is pressed.
	 */
	private CodePK[] selectedCodePKs = new CodePK[0];
	private Kubun codeKn;
	/**
	 * Passed straight to findCodeListByCodeRequest on every search. Set it before pressing find
	 * for it to take effect.
	 */
	private boolean ignoreNonDisplay;

	/**
	 * コンストラクタ
	 *
	 * @param parent フレーム
	 * @param codeKbn 区分
	 */
	public HelpCodfDialog(Frame parent, Kubun codeKbn) {
		super(parent);
		// The kubun has to be assigned before initialize. The title and the lazily built labels,
		// panel and columns call getCodeKn().getShortName(), so reversing the order would fail on
		// a null kubun.
		this.setCodeKn(codeKbn);
		this.initialize();
	}

	/**
	 * コンストラクタ
	 *
	 * @param codeKbn 区分
	 */
	public HelpCodfDialog(Kubun codeKbn) {
		this.setCodeKn(codeKbn);
		this.initialize();
	}

	/**
	 * 初期化メソッド
	 */
	protected void initialize() {
		this.setSize(474, 647);
		this.setContentPane(getJContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(
				"helpcodf.dialog.title", new Object[] {this.getCodeKn().getShortName()}));
		// Multiple selection is the default here. A caller such as a search button can override it
		// after construction.
		this.setSelectionMode(SearchResultSelectionMode.MULTI);
		// The limiter is created here and not lazily, so displayResultSiknstCount relies on
		// initialize having already run.
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * 検索条件／結果を表示するタブ
	 *
	 * @return 検索条件／結果を表示するタブ。
	 */
	protected CTabbedPane getFindTabbedPane() {
		if (this.findTabbedPane == null) {
			this.findTabbedPane = new CTabbedPane();
			this.findTabbedPane.addTab("find.condition.title", null, getFindPanel(), null);
			this.findTabbedPane.addTab("helpcodf.title.resulttab", null, getResultPanel(), null);
			this.findTabbedPane.setEnabledComponent(getFindPanel(), true);
			// The result tab stays disabled until a search returns at least one row, which keeps
			// an empty or stale table out of reach.
			this.findTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return this.findTabbedPane;
	}

	/**
	 * 検索条件タブペイン
	 *
	 * @return 検索条件タブペイン
	 */
	protected CPanel getFindPanel() {
		if (this.findPanel == null) {
			this.cdnamLabel = new CLabel();
			this.cdnamLabel.setBounds(new Rectangle(96, 62, 194, 21));
			this.cdnamLabel.setMessage("helpcodf.label.info");
			this.cdItemLabel = new CItemLabel();
			this.cdItemLabel.setMessage(MessageManager.getMessage(
					"helpcodf.ilabel.name", new Object[] {this.getCodeKn().getShortName()}));
			this.cdItemLabel.setLocation(new Point(9, 9));
			this.findPanel = new CPanel();
			this.findPanel.setVisible(false);
			this.findPanel.add(cdItemLabel, null);
			// These components are what findList passes to mappingComponentsToRequest, so adding
			// or removing a field here changes the request that is sent.
			this.findPanel.add(getCdVariousPanel(), null);
			this.findPanel.add(getMultiSearchFieldPanel(), null);
			this.findPanel.add(cdnamLabel, null);
			this.findPanel.add(getFindButton(), null);
			this.findPanel.add(getCloseButton(), null);
			this.findPanel.add(getClearButton(), null);
		}
		return this.findPanel;
	}

	/**
	 * 閉じるボタン(検索条件タブ)
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (this.closeButton == null) {
			this.closeButton = new CButton();
			this.closeButton.setLocation(new Point(9, 492));
			this.closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HelpCodfDialog.this.dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * クリアボタン(検索条件タブ)
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(217, 492));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The result tab is disabled before the inputs are cleared, so results from
					// the previous conditions cannot be reopened until the next successful search.
					HelpCodfDialog.this.getFindTabbedPane().setEnabledComponent(
							HelpCodfDialog.this.getResultPanel(), false);
					HelpCodfDialog.this.clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタン(検索条件タブ)
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setLocation(new Point(301, 492));
			this.findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			this.findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The messages and the table are cleared first, so a search that finds nothing
					// does not leave the previous rows on screen.
					HelpCodfDialog.this.getMessageViewer().clear();
					HelpCodfDialog.this.getResultListTable().clear();
					List<Code> result = findList();
					if (!result.isEmpty()) {
						HelpCodfDialog.this.setResultList(result);
						SwingUtil.adjustColumnPreferredWidths(HelpCodfDialog.this.getResultListTable());
						// Exceptions are marked only after the new data is set, because marking
						// reads each row back by its view index.
						HelpCodfDialog.this.setTableExceptedCd();
						HelpCodfDialog.this.getFindTabbedPane().setEnabledComponent(
								HelpCodfDialog.this.getResultPanel(), true);
						HelpCodfDialog.this.getFindTabbedPane().setSelectedComponent(
								HelpCodfDialog.this.getResultPanel());
					} else {
						// When nothing is found, an error message is posted and an error dialog is
						// shown over the condition panel. The user stays on the condition tab, and
						// the result tab's enabled state is left as it was.
						HelpCodfDialog.this.addErrorMessage(
								null, "helpcodf.message.error", new Object[] {});
						SwingUtil.showErrorInfoDialog(HelpCodfDialog.this.getFindPanel());
					}
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索結果タブペイン
	 *
	 * @return 検索結果タブペイン.
	 */
	protected CPanel getResultPanel() {
		if (this.resultPanel == null) {
			this.resultPanel = new CPanel();
			this.resultPanel.add(getClearButton2(), null);
			this.resultPanel.add(getSelectButton(), null);
			this.resultPanel.add(getBackToFindButton(), null);
			this.resultPanel.add(getCdListTableScrollPane(), null);
		}
		return resultPanel;
	}

	/**
	 * 選択ボタン(検索結果タブ)
	 *
	 * @return 選択ボタン(検索結果タブ)。
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			selectButton.setLocation(new Point(301, 492));
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// The select button starts disabled. The selection listener enables it only once the
			// selected rows include at least one code that is not excepted.
			selectButton.setEnabled(false);

			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					int[] selectedIndexes = HelpCodfDialog.this.getResultListTable().getSelectedRows();
					List<String> selectedList = new ArrayList<String>();
					// Collects the code number of every selected row, in selection order. The
					// excepted filter is applied separately by makeSelectedCodePKs on the next
					// line.
					for (int index: selectedIndexes) {
						selectedList.add(getCd(index));
					}
					HelpCodfDialog.this.setSelectedCds(selectedList.toArray(new String[0]));
					HelpCodfDialog.this.makeSelectedCodePKs();
					HelpCodfDialog.this.dispose();
				}
			});
		}
		return selectButton;
	}

	/**
	 * 区分リストテーブルのリスト選択モデルを取得する.
	 *
	 * @return 区分リストテーブルのリスト選択モデル.
	 */
	protected DefaultListSelectionModel getCdListSelectionModel() {
		if (this.cdListSelectionModel == null) {
			cdListSelectionModel = new DefaultListSelectionModel();
			cdListSelectionModel.addListSelectionListener(
					new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							// Intermediate events fired during a drag selection are skipped, so
							// the recount runs once per finished gesture.
							if (!e.getValueIsAdjusting()) {
								HelpCodfDialog.this.makeSelectedCodePKs();
								// For example, with three rows selected of which two are excepted,
								// one key remains and the button is enabled. If all three are
								// excepted, the count is zero and the button is disabled.
								if (HelpCodfDialog.this.getSelectedCodePKs().length == 0) {
									HelpCodfDialog.this.getSelectButton().setEnabled(false);
								} else {
									HelpCodfDialog.this.getSelectButton().setEnabled(true);
								}
							}
						}
			});
		}
		return this.cdListSelectionModel;
	}

	/**
	 * 区分リストの選択値からCodePKを作成するメソッド.
	 */
	protected void makeSelectedCodePKs() {
		int[] selectedNysedIndexes = getResultListTable().getSelectedRows();
		List<CodePK> selectedCodePKList =  new ArrayList<CodePK>();
		// The indexes are selected view rows, and each is turned into a key through getCodePK,
		// which reads the row with getViewData.
		for (int index : selectedNysedIndexes) {
			CodePK codePK = getCodePK(index);
			// Excepted codes are left out, so selectedCodePKs holds only codes that are still
			// selectable.
			if (!this.getExceptedCds().contains(codePK)) {
				selectedCodePKList.add(codePK);
			}
		}
		this.setSelectedCodePKs(selectedCodePKList.toArray(new CodePK[0]));
	}

	/**
	 * <DIV lang="ja">
	 * 検索条件に戻るボタン
	 *
	 * @return 検索条件に戻るボタン。
	 * </DIV>
	 */
	protected CButton getBackToFindButton() {
		if (this.backToFindButton == null) {
			this.backToFindButton = new CButton();
			this.backToFindButton.setMessage("helpcodf.button.findback");
			this.backToFindButton.setLocation(new Point(142, 492));
			this.backToFindButton.setSize(new Dimension(150, 24));
			this.backToFindButton.setFocusable(false);
			this.backToFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Switches tabs only. The result table and its selection stay intact for the
					// user's return.
					HelpCodfDialog.this.getFindTabbedPane().setSelectedComponent(getFindPanel());
				}
			});
		}
		return this.backToFindButton;
	}

	/**
	 * 閉じるボタン(検索結果タブ)
	 *
	 * @return 閉じるボタン(検索結果タブ)。
	 */
	protected CButton getClearButton2() {
		if (this.closeButton2 == null) {
			this.closeButton2 = new CButton();
			this.closeButton2.setLocation(new Point(9, 492));
			this.closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// Despite the method's name, this is a second close button for the result tab.
			// Disposing here leaves selectedCds unchanged, so nothing selected earlier is lost or
			// added.
			this.closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HelpCodfDialog.this.dispose();
				}
			});
		}
		return this.closeButton2;
	}

	/**
	 * 画面本体のパネル
	 *
	 * @return 画面本体のパネル
	 */
	protected CPanel getJContentPane() {
		if (this.bodyContentPane == null) {
			this.bodyContentPane = new CPanel();
			this.bodyContentPane.setBackground(new Color(204, 204, 255));
			this.bodyContentPane.add(getMainSplitPane(), null);
		}
		return this.bodyContentPane;
	}

	/**
	 * <DIV lang="ja">
	 * 選択されたコードをカンマ区切りで返す。
	 *
	 * @return  選択されたコードのカンマ区切り文字列。
	 * </DIV>
	 */
	protected String getSelectedSiknstcd() {
		// Returns the same comma-joined value as getSelectedResult.
		return StringUtil.stringArrayToDelimitedList(this.selectedCds, ",");
	}

	/**
	 * <DIV lang="ja">
	 * 区分リストテーブル内のリスト
	 *
	 * @return   区分リストテーブル内のリスト
	 * </DIV>
	 */
	protected List<Code> getResultList() {
		return this.resultCdsList;
	}

	/**
	 * 区分リストテーブル内リストを設定する
	 *
	 * @param resultList 区分マスターのリスト
	 */
	protected void setResultList(List<Code> resultList) {
		// The table holds the list. Cells and codes are later read back from it by view row, not
		// from resultCdsList.
		this.getResultListTable().setDataList(resultList);
	}

	/**
	 * 表示されている一覧の中から選択された行の区分コードを取得する。
	 *
	 * @param row 選択された行
	 * @return <DIV lang="ja">取得した区分コード。</DIV>
	 */
	protected String getCd(int row) {
		// The caller must pass a view row index of the current table data. The code number comes
		// from the row's composite key.
		return ((Code) this.getResultListTable().getViewData(row)).getComp_id().getCodeNo();
	}

	/**
	 * <p>[機能]<br>
	 * 選択された区分のコードを設定を行う。
	 *
	 * </p>
	 * @param selectedCds <DIV lang="ja">選択された区分のコード。</DIV>
	 */
	protected void setSelectedCds(String[] selectedCds) {
		this.selectedCds = selectedCds;
	}

	/**
	 * 画面の入力状態をクリアする。
	 */
	public void clear() {
		// Clears the state of every top-level component of the dialog through SwingUtil.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * <p>[機能]<br>
	 * 検索件数を表示する。
	 *
	 * </p>
	 * @param searchCount 検索件数
	 */
	protected void displayResultSiknstCount(int searchCount) {
		// The cast depends on getCdListTableScrollPane having installed a TitledBorder.
		TitledBorder titledBoder = (TitledBorder) getCdListTableScrollPane().getBorder();
		// The comparison is inclusive. With a limit of 500, a count of 500 shows the max-over
		// title in red, while 499 shows the plain count in black.
		if (searchCount >= findResultLimitter.getFindMaxCount()) {
			titledBoder.setTitle(String.format(
					MessageManager.getMessage("find.message.maxover"), findResultLimitter.getFindMaxCount()));
			titledBoder.setTitleColor(Color.RED);
		} else {
			titledBoder.setTitle(String.format(
					MessageManager.getMessage("find.message.count"), searchCount));
			titledBoder.setTitleColor(Color.BLACK);
		}
	}

	/**
	 * <DIV lang="ja">
	 * メイン表示スプリットペイン。
	 *
	 * @return 連結ペイン。
	 * </DIV>
	 */
	protected JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setSize(new Dimension(466, 647));
			this.mainSplitPane.setLocation(new Point(1, 1));
			this.mainSplitPane.setDividerSize(5);
			// With a height of 647, a divider at 552 and a divider size of 5, about 90 pixels are
			// left for the message panel below the tabs.
			this.mainSplitPane.setDividerLocation(552);
			this.mainSplitPane.setBackground(new Color(204, 204, 255));
			this.mainSplitPane.setTopComponent(getFindTabbedPane());
			this.mainSplitPane.setBottomComponent(getMessagePanel());
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return this.mainSplitPane;
	}

	/**
	 * メッセージを表示するパネル
	 *
	 * @return メッセージを表示するパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (this.messagePanel == null) {
			this.messagePanel = new MessagePanel();
			// Registering the panel as the message viewer is what lets the find action clear it
			// and show error messages in it.
			this.setMessageViewer(messagePanel);
		}
		return this.messagePanel;
	}

	/**
	 * <DIV lang="ja">
	 * 区分可変入力パネル。
	 *
	 * @return 区分可変入力パネル
	 * </DIV>
	 */
	protected CodeVariousPanel getCdVariousPanel() {
		if (this.cdVariousPanel == null) {
			// The code panel is bound to this dialog's kubun. Its own search button is hidden
			// because this dialog already is the search.
			this.cdVariousPanel = new CodeVariousPanel(this.getCodeKn());
			this.cdVariousPanel.setFocusCycleRoot(false);
			this.cdVariousPanel.setBounds(new Rectangle(97, 8, 354, 21));
			this.cdVariousPanel.setSearchButtonVisible(false);
			// Only forward-match, multiple-value and from-to input modes can be chosen for the
			// code condition.
			cdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD,
					SearchConditionInputMode.MULTI,
					SearchConditionInputMode.FROMTO
			});
		}
		return this.cdVariousPanel;
	}

	/**
	 * <DIV lang="ja">
	 * 複数の区分名称をAND検索するためのパネルを作成する。
	 *
	 * @return 複数の名称をAND検索するためのパネル。
	 * </DIV>
	 */
	protected MultiSearchFieldPanel getMultiSearchFieldPanel() {
		if (this.multiSearchFieldPanel == null) {
			this.multiSearchFieldPanel = new MultiSearchFieldPanel();
			this.multiSearchFieldPanel.setLocation(new Point(6, 35));
			this.multiSearchFieldPanel.setSize(new Dimension(445, 26));
			this.multiSearchFieldPanel.setLabelText(MessageManager.getMessage(
					"helpcodf.ilabel.multiname", new Object[] {this.getCodeKn().getShortName()}));
			// The names typed here are mapped onto the request's "codnam" property when findList
			// builds the request.
			this.multiSearchFieldPanel.setMappingToPropertyName("codnam");
		}
		return this.multiSearchFieldPanel;
	}

	/**
	 * 区分リストテーブルのスクロールペインを取得する
	 *
	 * @return 区分リストテーブルのスクロールペイン
	 */
	@SuppressWarnings("unchecked")
	protected CTableScrollPane getCdListTableScrollPane() {
		if (this.cdListTableScrollPane == null) {
			this.cdListTableScrollPane = new CTableScrollPane();
			this.cdListTableScrollPane.setBounds(new Rectangle(3, 3, 452, 482));
			// A TitledBorder is used so that displayResultSiknstCount can later replace its title
			// and colour.
			this.cdListTableScrollPane.setBorder(BorderFactory.createTitledBorder(null,
                    MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION,
                    TitledBorder.DEFAULT_POSITION, null, null));
			this.cdListTableScrollPane.setViewportView(getResultListTable());
		}
		return this.cdListTableScrollPane;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog#getResultListTable()
	 */
	@SuppressWarnings("unchecked")
	@Override
	public CListTable<Code> getResultListTable() {
		if (this.cdListTable == null) {
			this.cdListTable = new CListTable<Code>();
			this.cdListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			this.cdListTable.setEnabled(true);
			this.cdListTable.setRequestFocusEnabled(true);
			this.cdListTable.setOpaque(true);
			this.cdListTable.setShowGrid(true);
			this.cdListTable.setShowHorizontalLines(true);
			this.cdListTable.setShowVerticalLines(true);
			this.cdListTable.setUseStripe(true);
			this.cdListTable.setCellSelectionEnabled(false);
			this.cdListTable.setColumnSelectionAllowed(false);
			this.cdListTable.setRowSelectionAllowed(true);
			this.cdListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Installing the shared selection model is what connects row selection to
			// makeSelectedCodePKs and the select button's enabled state.
			this.cdListTable.setSelectionModel(getCdListSelectionModel());
			// The columns are bound to the property paths comp_id.codeNo, codnamR and codnamK.
			// Their headers are formatted with the kubun's short name.
			this.cdListTable.addItem(
					MessageManager.getMessage("helpcodf.list.code", new Object[] {this.getCodeKn().getShortName()}), "comp_id.codeNo");
			this.cdListTable.addItem(
					MessageManager.getMessage("helpcodf.ilabel.multiname", new Object[] {this.getCodeKn().getShortName()}), "codnamR");
			this.cdListTable.addItem(
					MessageManager.getMessage("helpcodf.ilabel.multinamekana", new Object[] {this.getCodeKn().getShortName()}), "codnamK");
			// Double-clicks are delivered to selected, which handles the single-row pick.
			this.cdListTable.addListDClickListener(this);
		}
		return this.cdListTable;
	}

	protected List<Code> findList(){
		CodeRequest request = new CodeRequest();
		SwingUtil.mappingComponentsToRequest(request, this.getFindPanel().getComponents());
		// The kubun is set after the component mapping, so the request always searches this
		// dialog's kubun whatever the panels supplied.
		request.setCodeKn(this.getCodeKn().getValue());
		return this.getCodeAppService().findCodeListByCodeRequest(request, isIgnoreNonDisplay());
	}

	protected CodeAppService getCodeAppService() {
		// The service is looked up from the registry on every call and is not cached.
		return (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
	}

	public void selected(CListSelectedEvent event){
		// A double-click on an excepted row does nothing. Any other row replaces selectedCds with
		// that single code and closes the dialog, even in multiple-selection mode.
		if (!this.getExceptedCds().contains(
				((Code) this.getResultListTable().getViewData(event.getViewIndex())).getComp_id())) {
			this.setSelectedCds(new String[] {this.getCd(event.getViewIndex())});
			this.dispose();
		}
	}

	public String getSelectedResult() {
		// Joins selectedCds with a comma delimiter. Callers read the picked codes through this
		// method after the modal dialog closes.
		return StringUtil.stringArrayToDelimitedList(selectedCds, ",");
	}

	/**
	 * 選択済み除外リストを取得する。未設定の場合は空のセットを作成する.
	 *
	 * @return 選択済み除外リスト
	 */
	public Set<CodePK> getExceptedCds() {
		if (this.exceptedCds == null) {
			this.exceptedCds = new HashSet<CodePK>();
		}
		return this.exceptedCds;
	}

	/**
	 * 選択済み除外リストを設定し、テーブルに反映する.
	 *
	 * @param exceptedCds 選択済み除外リスト
	 */
	public void setExceptedCds(Set<CodePK> exceptedCds) {
		this.exceptedCds = exceptedCds;
		// The table is re-marked at once, so changing the excepted set while results are shown
		// updates the grey rows immediately.
		this.setTableExceptedCd();
	}

	/**
	 * 選択済み除外リストで指定されたコードを識別できるようテーブルに印をつける.
	 */
	protected void setTableExceptedCd() {
		// Old marks are removed first, so rows that are no longer excepted lose their grey colour.
		this.getResultListTable().getRowBgColorMap().clear();
		this.getResultListTable().getSelectedRowBgColorMap().clear();
		// With no exceptions or no rows there is nothing to mark, and the method returns before
		// repainting.
		if (this.getExceptedCds().isEmpty()
				|| this.getResultListTable().getRowCount() == 0) {
			return;
		}
		for (int i = 0; i < this.getResultListTable().getRowCount(); i++) {
			CodePK nysedPK = getCodePK(i);
			if (getExceptedCds().contains(nysedPK)) {
				this.getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				// Both colour maps get grey, so an excepted row looks the same whether it is
				// selected or not.
				this.getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
		this.getResultListTable().repaint();
	}

	/**
	 * 選択された区分の行からCodePKを作成する.
	 *
	 * @param row 選択された区分リストのインデックス.
	 * @return 指定したIndexのCodePK.
	 */
	protected CodePK getCodePK(int row) {
		String codekn = ((Code)this.getResultListTable().getViewData(row)).getComp_id().getCodeKn();
		String codeNo = ((Code)this.getResultListTable().getViewData(row)).getComp_id().getCodeNo();
		// A new key is built from the row's kubun and code number, and membership in the excepted
		// set is tested with this key.
		return new CodePK(codekn, codeNo);
	}

	/**
	 * 選択したCodePKを配列にセットする.
	 *
	 * @param selectedCodePKs CodePKの配列.
	 */
	protected void setSelectedCodePKs(CodePK[] selectedCodePKs) {
		this.selectedCodePKs = selectedCodePKs;
	}

	/**
	 * 選択したCodePKの配列を取得する.
	 *
	 * @return CodePKの配列
	 */
	public CodePK[] getSelectedCodePKs() {
		// Returns the internal array itself, so changes a caller makes to it affect the dialog's
		// state.
		return this.selectedCodePKs;
	}

	/**
	 * @return codeKn
	 */
	public Kubun getCodeKn() {
		return codeKn;
	}

	/**
	 * @param codeKn セットする codeKn
	 */
	public void setCodeKn(Kubun codeKn) {
		this.codeKn = codeKn;
	}

	/**
	 * @return ignoreNonDisplay
	 */
	public boolean isIgnoreNonDisplay() {
		return ignoreNonDisplay;
	}

	/**
	 * @param ignoreNonDisplay セットする ignoreNonDisplay
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}

	/**
	 * @return selectedCds
	 */
	public String[] getSelectedCds() {
		return selectedCds;
	}
}
