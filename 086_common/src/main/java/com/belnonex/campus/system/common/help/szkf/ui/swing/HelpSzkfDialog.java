/*
 * Modal help dialog that searches 所属 records and hands the user's chosen ones back to the caller.
 * Each getter builds its component once, caches it in a field, and returns the cached one on later
 * calls. On the condition tab, findAction validates the inputs, maps them into a
 * FindSyozkListRequest, calls HelpSzkfAppService, fills the table on the result tab and switches
 * to that tab. The commit button or the table's list listener stores the chosen rows in
 * selectedSyozkList and disposes the dialog; the caller reads them with getSelectedSyozkList.
 * Records in the exclusion list are shown in grey and can never be chosen.
 */
package com.belnonex.campus.system.common.help.szkf.ui.swing;

import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.help.szkf.app.HelpSzkfAppService;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 校内所属コードヘルプ最外枠ダイアログ。
 * 
 */
public class HelpSzkfDialog extends AbstractSearchDialog implements
		StateClearable, RequestMapper, StateVerifiable, CListSelectedListener {

	/**
	 * このクラスのログ出力用オブジェクト。
	 */
	private static final Logger logger = Logger
			.getLogger(HelpSzkfDialog.class);

	/**
	 * SerialVersionUID。
	 */
	private static final long serialVersionUID = 847671742474609634L;

	/**
	 * 本体コンテンツパネル。
	 */
	private CPanel bodyContentPanel;

	/**
	 * 本体分割ペイン。
	 */
	private JSplitPane mainSplitPane;

	/**
	 * メッセージパネル。
	 */
	private MessagePanel messagePanel;

	/**
	 * 所属検索タブペイン。
	 */
	private CTabbedPane findSyozkTabbedPane;

	/**
	 * 所属検索パネル。
	 */
	private CPanel findSyozkPanel;

	/**
	 * 所属コードパネル。
	 */
	private SyozkPanel syozkPanel;

	/**
	 * 閉じるボタン。
	 */
	private CButton closeButton;

	/**
	 * クリアボタン。
	 */
	private CButton clearButton;

	/**
	 * 検索ボタン。
	 */
	private CButton findButton;

	/**
	 * 検索結果パネル。
	 */
	private CPanel resultSyozkPanel;

	/**
	 * 検索結果所属スクロールペイン。
	 */
	private CTableScrollPane resultSyozkScrollPane;

	/**
	 * 所属リストテーブル。
	 */
	private CListTable<Syozk> syozkListTable;

	/**
	 * 閉じるボタン。
	 */
	private CButton closeButton1;

	/**
	 * 戻るボタン。
	 */
	private CButton returnButton;

	/**
	 * コミットボタン。
	 */
	private CButton commitButton;

	/**
	 * 検索所属リスト。
	 */
	private List<Syozk> resultSyozkList;

	/**
	 * 検索結果制限。
	 */
	private FindResultLimitter findResultLimitter;
	
	/**
	 * 選択所属リスト。
	 */
	private List<Syozk> selectedSyozkList = new ArrayList<Syozk>();

	/**
	 * 学生所属フラグチェックボックス。
	 */
	private CCheckBox existGakseCheckBox;

	/**
	 * 教員所属フラグチェックボックス。
	 */
	private CCheckBox existKyosyCheckBox;
	
	/**
	 * 所属リスト選択モデル。
	 */
	private DefaultListSelectionModel syozkListSelectionModel;

	/**
	 * 選択済みラベル。
	 */
	private CItemLabel selectedSyozkLabel;
	
	/**
	 * 選択除外所属リスト。
	 */
	private List<Syozk> exceptedSyozks;

	/**
	 * 所属名検索パネル。
	 */
	private MultiSearchFieldPanel syozknamSearchFieldPanel;

	/**
	 * 所属ヘルプダイアログ。
	 */
	public HelpSzkfDialog() {
		// Builds the whole component tree right away, so every lazily built field exists once
		// construction returns.
		initialize();
	}

	/**
	 * 所属ヘルプダイアログ。
	 * @param owner 親フレーム。
	 */
	public HelpSzkfDialog(Frame owner) {
		// The owner must be passed to the superclass before initialize runs, because initialize
		// works on the dialog itself.
		super(owner);
		
		// Same initialization as the no-argument constructor, but the dialog is owned by the given
		// frame.
		initialize();
	}

	/**
	 * 初期化。<br>
	 * 本画面の画面サイズ、タイトル等に基づいて初期化を行う。
	 */
	protected void initialize() {

		// 画面サイズ
		this.setSize(new Dimension(474, 690));

		// 画面位置（絶対インデックス値）
		this.setLocation(new Point(0, 0));

		// モーダルとしてオープンする
		this.setModal(true);

		// サイズ変更不可とする
		this.setResizable(false);

		// ×ボタンで破棄する
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		// 画面タイトル
		this.setTitle(MessageManager.getMessage("helpszkf.title.syozk"));

		// コンテンツパネル
		this.setContentPane(getBodyContentPanel());

		// Set after the content pane is built, since building the components does not need it;
		// findAction, mappingToRequest and setResultSyozkList dereference it, so it must exist
		// before any search.
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * 本体コンテンツパネルを取得する。
	 * @return 本体コンテンツパネル
	 */
	protected CPanel getBodyContentPanel() {
		// Lazy build: the first call creates and lays out the panel, and later calls return the
		// same instance, so listeners are never added twice.
		if (bodyContentPanel == null) {
			bodyContentPanel = new CPanel();
			bodyContentPanel.setBackground(new Color(204, 204, 255));
			bodyContentPanel.add(getMainSplitPane(), null);
		}
		return bodyContentPanel;
	}

	/**
	 * 本体分割ペインを取得する。
	 * @return 本体分割ペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(466, 658));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(4);
			// The split pane is 658 high; a divider at 584 gives the tabs the top 584 pixels and
			// leaves the rest, less the 4-pixel divider, to the message panel.
			mainSplitPane.setDividerLocation(584);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getFindSyozkTabbedPane());
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * メッセージパネルを取得する。
	 * @return メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer; findAction and verify send their
			// messages to it through getMessageViewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 所属検索タブペインを取得する。
	 * @return 所属検索タブペイン
	 */
	protected CTabbedPane getFindSyozkTabbedPane() {
		if (findSyozkTabbedPane == null) {
			findSyozkTabbedPane = new CTabbedPane();
			findSyozkTabbedPane.addTab("tabtitle.findcondition", null,
					getFindSyozkPanel(), null);
			findSyozkTabbedPane.addTab("tabtitle.findresult", null,
					getResultSyozkPanel(), null);
			// The result tab starts disabled; findAction enables it only after a search returns
			// rows, and the clear button disables it again.
			findSyozkTabbedPane.setEnabledComponent(getResultSyozkPanel(), false);
		}
		return findSyozkTabbedPane;
	}

	/**
	 * 所属検索パネルを取得する。
	 * @return 所属検索パネル
	 */
	protected CPanel getFindSyozkPanel() {
		if (findSyozkPanel == null) {
			
			// The label is created inline instead of through a getter, because nothing but this
			// panel refers to it.
			selectedSyozkLabel = new CItemLabel();
			selectedSyozkLabel.setMessage("helpszkf.label.selected");
			selectedSyozkLabel.setBounds(new Rectangle(9, 230, 81, 21));
			
			findSyozkPanel = new CPanel();

			findSyozkPanel.add(getCloseButton(), null);
			findSyozkPanel.add(getFindButton(), null);
			findSyozkPanel.add(getExistGakseCheckBox(), null);
			findSyozkPanel.add(getExistKyosyCheckBox(), null);
			findSyozkPanel.add(getClearButton(), null);
			findSyozkPanel.add(getSyozkPanel(), null);
			findSyozkPanel.add(selectedSyozkLabel, null);
			// Every component added here is scanned by both mappingToRequest and verify, so an
			// input that should reach the request or be validated must be placed in this panel.
			findSyozkPanel.add(getSyozknamSearchFieldPanel(), null);
		}
		return findSyozkPanel;
	}

	/**
	 * 所属コードパネルを取得する。
	 * @return 所属コードパネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setBounds(new Rectangle(9, 41, 400, 183));
		}
		return syozkPanel;
	}

	/**
	 * 閉じるボタンを取得する。
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 525));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closing disposes without touching selectedSyozkList, so the caller gets the
					// list as it stood before, which is empty unless something set it.
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * クリアボタンを取得する。
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 525));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disables the result tab before resetting the inputs, so the old results can
					// no longer be reached after a clear.
					getFindSyozkTabbedPane().setEnabledComponent(getResultSyozkPanel(), false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 状態をクリアする。
	 */
	public void clear() {
		// Resets the state of the dialog's components, then ticks both flag checkboxes again so
		// the form goes back to its initial state, where both start checked.
		SwingUtil.clearState(this.getComponents());
		getExistGakseCheckBox().setSelected(true);
		getExistKyosyCheckBox().setSelected(true);
	}

	/**
	 * 検索ボタンを取得する。
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(301, 525));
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
	 * 検索する。
	 */
	protected void findAction() {

		// クリア
		getMessageViewer().clear();
		// The table and the count title are emptied before validation, so a failed check or an
		// empty search never leaves earlier results on view.
		getResultListTable().clear();
		displayResultSyozkCount(0);

		// 入力を検証
		if (!verify(getMessageViewer())) {
			// Validation messages are already in the viewer, so the search is skipped.
			return;
		}

		// 検索
		setResultSyozkList(findSyozkList());

		// 0件
		if (getResultSyozkList().size() == 0) {
			// With zero hits the error is shown and the method returns before the table is filled,
			// so the view stays on the condition tab.
			addErrorMessage(this, MessageManager
					.getMessage("helpszkf.msg.notfound"));
			SwingUtil.showErrorInfoDialog(getFindSyozkPanel());
			return;
		}

		// 表示
		getResultListTable().setDataList(getResultSyozkList());

		// Widths are re-fitted after the data is set so the columns match the new contents.
		SwingUtil.adjustColumnPreferredWidths(getResultListTable());

		// The grey markings are keyed by row index, so they must be rebuilt after the table data
		// is replaced.
		setTableExceptedSyozks();

		// The result tab is enabled before it is selected, so the switch goes to an enabled tab.
		getFindSyozkTabbedPane().setEnabledComponent(getResultSyozkPanel(), true);
		getFindSyozkTabbedPane().setSelectedComponent(getResultSyozkPanel());
	}

	/**
	 * リクエストにマッピングした条件で所属リストを検索する。
	 * @return 所属リスト
	 */
	protected List<Syozk> findSyozkList() {
		// The service is looked up in the registry on every search, the same lookup
		// gethelpSzkfServise performs.
		HelpSzkfAppService helpSzkfServise = (HelpSzkfAppService) ApplicationServiceRegistry
				.getServiceObject(HelpSzkfAppService.class);
		// The request carries the mapped conditions plus maxResults from the limiter; the limiter
		// then applies its count to it before the service call.
		FindSyozkListRequest request = mappingToRequest(new FindSyozkListRequest());
		findResultLimitter.setCount(request);
		return helpSzkfServise.findSyozkList(request);
	}

	/**
	 * ヘルプアプリケーションサービスを取得する。
	 * @return ヘルプアプリケーションサービス。
	 */
	protected HelpSzkfAppService gethelpSzkfServise() {
		return (HelpSzkfAppService) ApplicationServiceRegistry
				.getServiceObject(HelpSzkfAppService.class);
	}

	/**
	 * リクエストへのマッピング。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the values of the find panel's components onto the request's properties by their
		// mapping names (for example syozknam, gakseflg, kssyoflg), then sets maxResults to the
		// limiter's maximum; the same instance is returned.
		logger.debug("リクエストへのマッピングを開始します。");
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getFindSyozkPanel() });
		PropertyUtil.setProperty(request, "maxResults",findResultLimitter.getFindMaxCount());
		logger.debug("リクエストへのマッピングを完了しました。");
		return request;
	}

	/**
	 * 検索所属リストを取得する。
	 * @return 検索所属リスト
	 */
	protected List<Syozk> getResultSyozkList() {
		return resultSyozkList;
	}

	/**
	 * 検索所属リストを設定し、件数を表示する。
	 * 
	 * @param resultSyozkList
	 *            検索所属リスト
	 */
	protected void setResultSyozkList(List<Syozk> resultSyozkList) {

		// カウントによる調整
		if (!findResultLimitter.adjust(resultSyozkList)) {
			// When adjust reports false, a warning that names the maximum count is added; the list
			// is still stored and counted below.
			addWarnMessage(null, "excess.error.message", findResultLimitter
					.getFindMaxCount());
		}

		// 設定
		this.resultSyozkList = resultSyozkList;

		// 表示
		displayResultSyozkCount(this.resultSyozkList.size());
	}

	/**
	 * 件数を表示する。
	 * @param count 実数値
	 */
	protected void displayResultSyozkCount(int count) {
		// The cast works only because getResultSyozkScrollPane installs a TitledBorder; any other
		// border would make this throw ClassCastException.
		TitledBorder border = (TitledBorder) getResultSyozkScrollPane()
				.getBorder();

		// 検索件数 ： nnnn件
		border.setTitle(String.format(MessageManager
				.getMessage("find.message.count"), count));
		// The count is formatted into the message resource's pattern; for example, findAction
		// first passes 0 so the title shows a zero count before each search.
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * 検索結果パネルを取得する。
	 * @return 検索結果パネル
	 */
	protected CPanel getResultSyozkPanel() {
		if (resultSyozkPanel == null) {
			resultSyozkPanel = new CPanel();
			// Bevel type 0 is BevelBorder.RAISED.
			resultSyozkPanel.setBorder(BorderFactory.createBevelBorder(0));
			
			resultSyozkPanel.add(getResultSyozkScrollPane(), null);
			resultSyozkPanel.add(getCloseButton1(), null);
			resultSyozkPanel.add(getReturnButton(), null);
			resultSyozkPanel.add(getCommitButton(), null);
		}
		return resultSyozkPanel;
	}

	/**
	 * 検索結果所属スクロールペインを取得する。
	 * @return 検索結果所属スクロールペイン
	 */
	protected CTableScrollPane getResultSyozkScrollPane() {
		if (resultSyozkScrollPane == null) {
			resultSyozkScrollPane = new CTableScrollPane();
			resultSyozkScrollPane.setBounds(new Rectangle(3, 3, 452, 515));
			// This titled border is the one displayResultSyozkCount rewrites with the hit count.
			resultSyozkScrollPane.setBorder(BorderFactory.createTitledBorder(
					null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION, 0, null, null));
			
			resultSyozkScrollPane.setViewportView(getResultListTable());
		}
		return resultSyozkScrollPane;
	}

	/**
	 * 閉じるボタンを取得する。
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton1() {
		if (closeButton1 == null) {
			closeButton1 = new CButton();
			// Placed at the same spot as the close button on the condition tab, so both tabs have
			// close in the same position.
			closeButton1.setLocation(new Point(9, 525));
			closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton1.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton1;
	}

	/**
	 * 再検索ボタンを取得する。
	 * @return 再検索ボタン
	 */
	protected CButton getReturnButton() {
		if (returnButton == null) {
			returnButton = new CButton();
			returnButton.setMessage("helpszkf.button.findback");
			returnButton.setLocation(new Point(142, 525));
			returnButton.setSize(new Dimension(150, 24));
			returnButton.setFocusable(false);
			returnButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Goes back to the condition tab without clearing anything, so the inputs and
					// the result table are kept for another search.
					getFindSyozkTabbedPane().setEnabledComponent(getFindSyozkPanel(), true);
					getFindSyozkTabbedPane().setSelectedComponent(getFindSyozkPanel());
				}
			});
		}
		return returnButton;
	}

	/**
	 * コミットボタンを取得する。
	 * @return コミットボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(301, 525));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Starts disabled; the selection model's listener enables it only when the selected
			// row can be chosen.
			commitButton.setEnabled(false);
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {

					// 選択したインデックス
					int[] selectedIndex = getResultListTable()
							.getSelectedRows();

					// 選択したインデックスの所属リストを設定
					List<Syozk> syozkList = new ArrayList<Syozk>();
					// Goes through every selected view row and skips excluded records; for
					// example, if rows 0 and 2 are selected and row 2 is excluded, only row 0's
					// record is kept.
					for (int index : selectedIndex) {
						if (!getExceptedSyozks().contains(getResultListTable().getViewData(index))) {
							syozkList.add(getResultListTable().getViewData(index));							
						}
					}
					// The list is replaced even when every selected row was excluded, in which
					// case the caller receives an empty list.
					setSelectedSyozkList(syozkList);
					dispose();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 所属コードを取得する。
	 * @param index インデックス
	 * @return 所属コード
	 */
	protected Syozk getSyozkcd(int index) {
		// The index is a view index, so it follows the table's current row order.
		return (Syozk)getResultListTable().getViewData(index);
	}

	/**
	 * 所属リストテーブルを取得する。
	 * @return 所属リストテーブル
	 */
	@Override
	public CListTable<Syozk> getResultListTable() {
		if (syozkListTable == null) {
			syozkListTable = new CListTable<Syozk>();
			syozkListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The shared selection model drives the commit button's enabled state.
			syozkListTable.setSelectionModel(getSyozkListSelectionModel());
			syozkListTable.setEnabled(true);
			syozkListTable.setOpaque(true);
			syozkListTable.setRequestFocusEnabled(true);
			syozkListTable.setColumnSelectionAllowed(false);
			syozkListTable.setShowGrid(true);
			syozkListTable.setShowHorizontalLines(true);
			syozkListTable.setShowVerticalLines(true);
			syozkListTable.setCellSelectionEnabled(false);
			syozkListTable.setRowSelectionAllowed(true);
			syozkListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Registers this dialog, so selected is called with the view index of the row the
			// listener reports.
			syozkListTable.addListDClickListener(this);
			
			// Builds the code column from the composite key: settiCd and syozkcd1 to syozkcd5, in
			// that order, joined with single spaces.
			syozkListTable.addItem("helpszkf.label.syozkcd", new DefaultPropertyOperator<Syozk>("") {
				@Override
				public Object getProperty(Syozk data) {
					SyozkPK pk = data.getComp_id();
					List<String> codeList = new ArrayList<String>();
					codeList.add(pk.getSettiCd());
					codeList.add(pk.getSyozkcd1());
					codeList.add(pk.getSyozkcd2());
					codeList.add(pk.getSyozkcd3());
					codeList.add(pk.getSyozkcd4());
					codeList.add(pk.getSyozkcd5());
					return StringUtil.collectionToDelimitedList(codeList, " ");
				}
			}, false, null);
			// These columns read the named Syozk properties directly.
			syozkListTable.addItem("helpszkf.label.szknam_c", "szknamC");
			syozkListTable.addItem("helpszkf.label.validy_f", "validyF");
			syozkListTable.addItem("helpszkf.label.validy_t", "validyT");
			// Target column: it adds the student label when gakseflg equals TAISYOU_YES and the
			// teacher label when kssyoflg does; when both match, the two labels are joined as
			// student/teacher.
			syozkListTable.addItem("helpszkf.label.taisyo", new DefaultPropertyOperator<Syozk>("") {
				@Override
				public Object getProperty(Syozk data) {
					List<String> flgList = new ArrayList<String>();
					if (KubunCommon.TAISYOU_YES.valueEquals(data.getGakseflg())) {
						flgList.add(MessageManager.getMessage("helpszkf.label.gakse"));
					}
					if (KubunCommon.TAISYOU_YES.valueEquals(data.getKssyoflg())) {
						flgList.add(MessageManager.getMessage("helpszkf.label.kyoin"));
					}
					return StringUtil.collectionToDelimitedList(flgList, "/");
				}
			}, false, null);
			
		}
		return syozkListTable;
	}

	/**
	 * 所属リスト選択モデルを取得する。
	 * @return 所属リスト選択モデル
	 */
	protected DefaultListSelectionModel getSyozkListSelectionModel() {
		if (syozkListSelectionModel == null) {
			syozkListSelectionModel = new DefaultListSelectionModel();
			syozkListSelectionModel.addListSelectionListener(new ListSelectionListener() {

				public void valueChanged(ListSelectionEvent e) {
					// Events fired while the selection is still adjusting are ignored, so the
					// button is updated only once per finished selection change.
					if (!e.getValueIsAdjusting()) {
						// 選択されたテーブルのインデックス
						int index = getResultListTable().getSelectedRow();
						
						// 選択可否に応じてコミットボタンを切り替える
						getCommitButton().setEnabled(isRowSelectable(index));
					}
				}
			});
		}
		return syozkListSelectionModel;
	}

	/**
	 * 選択した所属リストを取得する。
	 * @return 選択した所属リスト
	 */
	public List<Syozk> getSelectedSyozkList() {
		// Starts as an empty list; the commit button replaces it, and selected appends to it.
		return selectedSyozkList;
	}

	/**
	 * 選択した所属リストを設定する。
	 * @param syozkList 所属リスト
	 */
	public void setSelectedSyozkList(List<Syozk> syozkList) {
		this.selectedSyozkList = syozkList;
	}
	
	/**
	 * 結果を取得する。
	 * @return 結果。
	 */
	public String getSelectedResult() {
		// Always throws; the choices are read through getSelectedSyozkList instead.
		throw new UnsupportedOperationException();
	}

	/**
	 * 学生所属フラグチェックボックスを取得する。
	 * @return 学生所属フラグチェックボックス
	 */
	protected CCheckBox getExistGakseCheckBox() {
		if (existGakseCheckBox == null) {
			existGakseCheckBox = new CCheckBox();
			existGakseCheckBox.setBounds(new Rectangle(93, 230, 97, 21));
			existGakseCheckBox.setMessage("helpszkf.msg.gakse");
			// A ticked box maps the TAISYOU_YES value to gakseflg, and an unticked one maps null.
			existGakseCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			existGakseCheckBox.setUncheckedValue(null);
			existGakseCheckBox.setSelected(true);
			existGakseCheckBox.setMappingPropertyName("gakseflg");
		}
		return existGakseCheckBox;
	}

	/**
	 * 教員所属フラグチェックボックスを取得する。
	 * @return 教員所属フラグチェックボックス
	 */
	protected CCheckBox getExistKyosyCheckBox() {
		if (existKyosyCheckBox == null) {
			existKyosyCheckBox = new CCheckBox();
			existKyosyCheckBox.setBounds(new Rectangle(186, 230, 97, 21));
			existKyosyCheckBox.setMessage("helpszkf.msg.kyosy");
			// Same mapping as the student checkbox, but written to kssyoflg.
			existKyosyCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			existKyosyCheckBox.setUncheckedValue(null);
			existKyosyCheckBox.setSelected(true);
			existKyosyCheckBox.setMappingPropertyName("kssyoflg");
		}
		return existKyosyCheckBox;
	}

	/**
	 * 選択除外所属リストを取得する。
	 * @return 選択除外所属リスト
	 */
	public List<Syozk> getExceptedSyozks() {
		// Created on first use, so callers and the checks below never get null, even after null is
		// set.
		if (exceptedSyozks == null) {
			exceptedSyozks = new ArrayList<Syozk>();
		}
		return exceptedSyozks;
	}

	/**
	 * 選択除外所属リストを設定する。
	 * @param expectedSyozks 選択除外所属リスト
	 */
	public void setExceptedSyozks(List<Syozk> expectedSyozks) {
		this.exceptedSyozks = expectedSyozks;
		// Recolors at once, so an exclusion list set after a search takes effect on the rows
		// already shown.
		setTableExceptedSyozks();
	}

	/**
	 * 選択除外所属をテーブルに設定する。
	 */
	public void setTableExceptedSyozks() {
		// Both color maps are cleared first, so rows greyed for an earlier list or earlier results
		// do not stay grey.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();
		// Nothing to mark when there are no exclusions or no rows.
		if (getExceptedSyozks().isEmpty() || getResultListTable().getRowCount() == 0) {
			return;
		}
		
		// 選択除外所属リストに含まれているものは背景色を変更
		for (int i = 0 ; i < getResultListTable().getRowCount() ; i++) {
			Syozk syozk = (Syozk) getResultListTable().getViewData(i);
			if (getExceptedSyozks().contains(syozk)) {
				// Both the normal and the selected background are set to grey, so an excluded row
				// looks the same whether or not it is selected.
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * 行が選択可能かどうか。
	 * @param index インデックス
	 * @return 選択可能な場合はtrue。
	 */
	protected boolean isRowSelectable(int index) {
		// -1 means no row is selected; an excluded record is not selectable either.
		if (index == -1 || getExceptedSyozks().contains(getResultListTable().getViewData(index))) {
			return false;	
		}

		return true;
	}

	/**
	 * 入力を検証する。
	 * @return 入力エラーがない場合はtrueを返却する。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so only this check's messages are shown.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, 
				new Component[] {getFindSyozkPanel()});
	}

	/**
	 * When the reported row can be chosen, its record is appended to the result list, the event's
	 * source is appended to the selected list, and the dialog is disposed; for other rows nothing
	 * happens.
	 */
	public void selected(CListSelectedEvent e) {
		// 選択したテーブルの行
		int selectedRow = e.getViewIndex();
		
		if (isRowSelectable(selectedRow)) {
			getResultSyozkList().add((Syozk)getResultListTable().getViewData(selectedRow));
			getSelectedSyozkList().add((Syozk) e.getSource());
			dispose();
		}
	}

	/**
	 * 所属名検索パネルを取得する。
	 * @return 所属名検索パネル
	 */
	protected MultiSearchFieldPanel getSyozknamSearchFieldPanel() {
		if (syozknamSearchFieldPanel == null) {
			syozknamSearchFieldPanel = new MultiSearchFieldPanel();
			syozknamSearchFieldPanel.setBounds(new Rectangle(6, 12, 428, 27));
			// The entered name is mapped to the request's syozknam property.
			syozknamSearchFieldPanel.setMappingToPropertyName("syozknam");
			syozknamSearchFieldPanel.setLabelText("helpszkf.label.syozknam");
			syozknamSearchFieldPanel.setToolTipText("helpCrcf.tooltip.syozknam");
		}
		return syozknamSearchFieldPanel;
	}
}
