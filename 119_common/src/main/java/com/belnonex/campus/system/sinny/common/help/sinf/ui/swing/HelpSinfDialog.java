/*
 * A modal search dialog for finding records by entrance year and term, exam number, student
 * number, name, an enrolled flag and affiliation. It can also search by entrance history when the
 * environment's nyusiOnflg is on. The find button runs findAction, which verifies the condition
 * tab, builds a FindSinnyListRequest through mappingToRequest, calls HelpSinnyAppService and
 * passes the rows through the result limiter. It then fills the result table and enables and
 * selects the result tab. The select button or a double-click stores the chosen student numbers in
 * gakseknoList and disposes the dialog, so callers read getGakseknoList or getSelectedResult after
 * the modal show returns. Components are built lazily by their getters, and setDefaultValue can
 * fix the year and term that clear later restores.
 */
package com.belnonex.campus.system.sinny.common.help.sinf.ui.swing;

import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.domain.sinny.bean.SinnyResponse;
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
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.sinny.common.help.sinf.app.HelpSinnyAppService;
import com.belnonex.campus.system.sinny.common.ui.swing.JyukennoVariousPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.NyusinenPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own verifier, request mapper and result-table listener, so the table's double-click
 * and selection-change events come back to selected and selectedChange.
 */
public class HelpSinfDialog extends AbstractSearchDialog implements StateVerifiable, StateClearable, RequestMapper,
		CListSelectedListener, CListSelectedChangeListener {
	private static final long serialVersionUID = 2195836082207884308L;
	
	/** 全体コンテナ */
	private CPanel mainContentPane;
	/** 上下スプリットペイン */
	private JSplitPane mainSplitPane;
	/** メインタブペイン */
	private CTabbedPane mainTabbedPane;
	
	/** 検索条件パネル */
	private CPanel conditionPanel;
	/** 入試年度ラベル */
	private CItemLabel nyusinenItemLabel;
	/** 入試年度パネル */
	private NyusinenPanel nyusinenPanel;
	/** 受験番号ラベル */
	private CItemLabel jyukennoItemLabel;
	/** 受験番号パネル */
	private JyukennoVariousPanel jyukennoVariousPanel;
	/** 学籍番号ラベルフィールド */
	private CItemLabel gakseknoItemLabel;
	/** 学籍番号指定パネル */
	private GakseknoVariousPanel gakseknoVariousPanel;
	/** 氏名テキストパネル */
	private MultiSearchFieldPanel shimeiFindTextField;
	/** 学籍済みラベルフィールド */
	private CItemLabel gaksesumiItemLabel;
	/** 学籍済みチェックボックス */
	private CCheckBox gaksesumiCheckBox;
	/** 所属パネル */
	private SyozkPanel syozkPanel;
	/**
	 * Entrance history panel; it is built and added to the condition tab only when isNyusiOn is
	 * true.
	 */
	private NykeiInfoPanel nykeiPanel;
	/** 閉じるボタン */
	private CButton closeButton;
	/** クリアボタン */
	private CButton clearButton;
	/** 外部生検索ボタン */
	private CButton findSinnyButton;
	
	/** 結果リストパネル */
	private CPanel resultPanel;
	/** 外部生検索結果一覧パネル */
	private CTableScrollPane sinnyListPane;
	/** 外部生検索結果一覧 */
	private CListTable<SinnyResponse> sinnyListTable;
	/** 再検索ボタン */
	private CButton backToFindButton;
	/** 閉じるボタン */
	private CButton closeButton2;
	/** 選択ボタン */
	private CButton selectSinnyButton;
	
	/** メッセージパネル */
	private MessagePanel messagePanel;
	
	/** 検索上限 */
	private FindResultLimitter findResultLimitter;
	
	/** 外部生検索結果格納リスト */
	private List<SinnyResponse> resultSinnyList = new ArrayList<SinnyResponse>();
	/** 選択結果の学籍番号リスト */
	private List<String> gakseknoList = new ArrayList<String>();
	
	/** 初期入試年度 */
	private Integer nyusinen;

	/**
	 * Initial term code stored by setDefaultValue and reapplied by clear.
	 */
	private String semekikn;
	
	/**
	 * デフォルトコンストラクタ
	 */
	public HelpSinfDialog() {
		super();
		initialize();
	}

	/**
	 * @param owner 親フレーム
	 */
	public HelpSinfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 本ダイアログを初期化します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(474, 690));
		// Building the content pane here runs every lazy getter below, so the message viewer and
		// both tabs exist before the dialog is shown.
		this.setContentPane(getJContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("helpsinf.title.findsinny", new Object[]{}));
		// Single selection is requested here, but the select button still loops over every
		// selected row index.
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// 検索上限を取得
		findResultLimitter = new FindResultLimitterForKyotu();
	}

	/**
	 * @return コンテナ
	 */
	protected CPanel getJContentPane() {
		// Each getter creates its component only on first call and then returns the same instance,
		// so the many repeated calls such as getResultPanel all refer to one object.
		if (mainContentPane == null) {
			mainContentPane = new CPanel();
			mainContentPane.setBackground(new Color(204, 204, 255));
			mainContentPane.add(getMainSplitPane());
		}
		return mainContentPane;
	}

	/**
	 * @return メイン上下スプリットパネル
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setSize(new Dimension(466, 658));
			mainSplitPane.setDividerSize(4);
			// The top component gets 584 of the 658 pixels, and the rest goes to the message
			// panel; disabling the split pane keeps the divider from being dragged.
			mainSplitPane.setDividerLocation(584);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * @return メインタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.addTab(
				"helpsinf.title.maintab",
				getConditionPanel()
			);
			mainTabbedPane.addTab(
				"helpsinf.title.resulttab",
				getResultPanel()
			);
			// The result tab stays disabled until a search returns rows; findAction enables it and
			// the clear button disables it again.
			mainTabbedPane.setEnabledComponent(getResultPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * @return 検索条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setVisible(false);
			conditionPanel.add(getNyusinenItemLabel());
			conditionPanel.add(getNyusinenPanel());
			conditionPanel.add(getJyukennoItemLabel());
			conditionPanel.add(getJyukennoVariousPanel());
			conditionPanel.add(getGakseknoItemLabel());
			conditionPanel.add(getGakseknoVariousPanel());
			conditionPanel.add(getShimeiFindTextField());
			conditionPanel.add(getGaksesumiItemLabel());
			conditionPanel.add(getGaksesumiCheckBox());
			conditionPanel.add(getSyozkPanel());
			// The history panel sits below the affiliation panel at y 333, so leaving it out only
			// leaves a gap above the buttons.
			if (isNyusiOn()) {
				conditionPanel.add(getNykeiPanel());
			}
			conditionPanel.add(getCloseButton());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindSinnyButton());
		}
		return conditionPanel;
	}

	/**
	 * @return 入試年度ラベル
	 */
	protected CItemLabel getNyusinenItemLabel() {
		if (nyusinenItemLabel == null) {
			nyusinenItemLabel = new CItemLabel();
			nyusinenItemLabel.setLocation(new Point(9, 9));
			nyusinenItemLabel.setMessage("helpsinf.ilabel.nyusinen");
		}
		return nyusinenItemLabel;
	}

	/**
	 * @return 入試年度パネル
	 */
	protected NyusinenPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenPanel();
			nyusinenPanel.setLocation(new Point(96, 9));
			// Marked required, so verify fails and findAction stops while no entrance year is
			// given.
			nyusinenPanel.setInputRequired(true);
		}
		return nyusinenPanel;
	}
		
	/**
	 * Both controls are unlocked first, so a later call with a null year or an empty term makes
	 * that control editable again. A non-null year with an empty term code stores and locks the
	 * year only, and the term stays free; stored values are what clear puts back.
	 */
	public void setDefaultValue(Integer nyusinen, String semekikn) {
		
		getNyusinenPanel().getNyusinenSpinner().setEnabled(true);
		getNyusinenPanel().getSemekiknComboBox().setEnabled(true);
		
		if (nyusinen != null) {
			setIniNyusinen(nyusinen);
			getNyusinenPanel().setNyusinen(nyusinen);
			getNyusinenPanel().getNyusinenSpinner().setEnabled(false);
		}
		if (!StringUtil.isEmpty(semekikn)) {
			setSemekikn(semekikn);
			getNyusinenPanel().setSemekikn(semekikn);
			getNyusinenPanel().getSemekiknComboBox().setEnabled(false);
		}
	}
	
	/**
	 * @return 受験番号ラベル
	 */
	protected CItemLabel getJyukennoItemLabel() {
		if (jyukennoItemLabel == null) {
			jyukennoItemLabel = new CItemLabel();
			jyukennoItemLabel.setLocation(new Point(9, 36));
			jyukennoItemLabel.setMessage("helpsinf.ilabel.jyukenno");
		}
		return jyukennoItemLabel;
	}

	/**
	 * @return 受験番号パネル
	 */
	protected JyukennoVariousPanel getJyukennoVariousPanel() {
		if (jyukennoVariousPanel == null) {
			jyukennoVariousPanel = new JyukennoVariousPanel();
			jyukennoVariousPanel.setLocation(new Point(96, 36));
			jyukennoVariousPanel.setSize(new Dimension(354, 21));
			// The embedded panels hide their own search buttons because this dialog's find button
			// runs the search.
			jyukennoVariousPanel.setSearchButtonVisible(false);
		}
		return jyukennoVariousPanel;
	}
	/**
	 * @return 学籍番号ラベル
	 */
	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(9, 63));
			gakseknoItemLabel.setMessage("helpsinf.ilabel.gaksekno");
		}
		return gakseknoItemLabel;
	}

	/**
	 * @return 学籍番号パネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(96, 63));
			gakseknoVariousPanel.setSearchButtonVisible(false);
			// Only the forward-match and from-to input modes are offered for the student number
			// condition.
			gakseknoVariousPanel.setSelectableInputMode(
				new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD,
					SearchConditionInputMode.FROMTO,
				}
			);
			gakseknoVariousPanel.setFocusCycleRoot(false);
		}
		return gakseknoVariousPanel;
	}

	/**
	 * @return 氏名テキストフィールド
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(6, 87));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("helpsinf.label.shimei");
			// The typed name is written to the request's "shimei" property during
			// mappingToRequest.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("helpsinf.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * @return 学籍済みラベルフィールド
	 */
	protected CItemLabel getGaksesumiItemLabel() {
		if (gaksesumiItemLabel == null) {
			gaksesumiItemLabel = new CItemLabel();
			gaksesumiItemLabel.setLocation(new Point(9, 117));
			gaksesumiItemLabel.setMessage("helpsinf.ilabel.gaksesumi");
		}
		return gaksesumiItemLabel;
	}

	/**
	 * @return 学籍済みチェックボックス
	 */
	protected CCheckBox getGaksesumiCheckBox() {
		if (gaksesumiCheckBox == null) {
			gaksesumiCheckBox = new CCheckBox();
			gaksesumiCheckBox.setLocation(new Point(96, 117));
			gaksesumiCheckBox.setSize(new Dimension(130, 21));
			gaksesumiCheckBox.setMappingPropertyName("mukouflgType");
			gaksesumiCheckBox.setMessage("helpsinf.label.gaksesumi");
			// When checked, the mapped mukouflgType is null; when unchecked, it is TAISYOU_NO, so
			// checking the box removes that value from the request.
			gaksesumiCheckBox.setCheckedValue(null);
			gaksesumiCheckBox.setUncheckedValue(FindSinnyListRequest.MUKOUFLG_TYPE.TAISYOU_NO);
		}
		return gaksesumiCheckBox;
	}

	/**
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(9, 144));
			syozkPanel.setSize(new Dimension(288, 183));
			// The affiliation year starts at getNyusinen, which reads the user environment, and
			// not at the year given to setDefaultValue.
			syozkPanel.getNendoYearSpinner().setYear(getNyusinen());
		}
		return syozkPanel;
	}

	/**
	 * 入試履歴パネル
	 */
	protected NykeiInfoPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new NykeiInfoPanel();
			nykeiPanel.setLocation(new Point(9, 333));
			nykeiPanel.setSize(new Dimension(288, 183));
		}
		return nykeiPanel;
	}

	/**
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 525));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Closing here leaves gakseknoList untouched, so a caller that has not
					// selected anything gets the list the dialog started with.
					HelpSinfDialog.this.dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 525));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The result tab is disabled before clearing, so rows from an earlier search
					// cannot be reached until a new search succeeds.
					getMainTabbedPane().setEnabledComponent(
						getResultPanel(), false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力内容をクリアし、初期値を再設定します。
	 */
	public void clear() {
		// After the generic reset, the year and term stored by setDefaultValue are reapplied only
		// when present, and the affiliation year is reset from the environment.
		SwingUtil.clearState(getComponents());
		if(getIniNyusinen() != null){
		    getNyusinenPanel().setNyusinen(getIniNyusinen());
		}
		if(!StringUtil.isEmpty(getSemekikn())){
		    getNyusinenPanel().setSemekikn(getSemekikn());
		}
		getSyozkPanel().getNendoYearSpinner().setYear(getNyusinen());
	}

	/**
	 * @return 外部生検索ボタン
	 */
	protected CButton getFindSinnyButton() {
		if (findSinnyButton == null) {
			findSinnyButton = new CButton();
			findSinnyButton.setLocation(new Point(301, 525));
			findSinnyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findSinnyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return findSinnyButton;
	}

	/**
	 * 検索処理を実行します。
	 */
	protected void findAction() {
		// Messages, rows and the count title are reset first, so a search that fails verification
		// or finds nothing shows no rows from an earlier search.
		getMessageViewer().clear();
		getResultListTable().clear();

		// 結果件数の初期化
		displayResultSinnyCount(0);

		// 検索条件入力チェック
		if (!verify(getMessageViewer())) {
			// On invalid input the messages from verify are shown, and the tabs stay as they were.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 外部生を検索します。
		setResultSinnyList(findSinnyList());

		// 外部生リストの検索結果単位数がゼロ件の場合
		if ( getResultSinnyList().size() == 0 ) {
			// Zero rows adds a not-found error and returns before the result tab is enabled.
			addErrorMessage(this,
				MessageManager.getMessage("sinny.notfound", new Object[] {}),
				new Object[] {});
			SwingUtil.showErrorInfoDialog(getJContentPane());
			return;
		}

		// 結果一覧に外部生のデータを追加します。
		getResultListTable().setDataList(getResultSinnyList());
		// Column widths are fitted after the data is set, so they follow the new cell contents.
		SwingUtil.adjustColumnPreferredWidths(getResultListTable());

		// The tab must be enabled before it can be selected.
		getMainTabbedPane().setEnabledComponent(
			getResultPanel(), true);

		// 結果パネルをアクティブにします。
		getMainTabbedPane().setSelectedComponent(getResultPanel());
	}

	/**
	 * このメソッドは外部生を検索します。
	 */
	protected List<SinnyResponse> findSinnyList() {
		// The service is looked up from the registry on every search rather than kept in a field.
		HelpSinnyAppService helpSinnyService =
			(HelpSinnyAppService) ApplicationServiceRegistry.getServiceObject(
				HelpSinnyAppService.class);

		FindSinnyListRequest request = mappingToRequest(
			new FindSinnyListRequest());

		// The limiter is given the request before the service call, and its maximum count is also
		// written to maxResults inside mappingToRequest.
		findResultLimitter.setCount(request);

		return helpSinnyService.findSinnyList(request);
	}

	/**
	 * コンポーネントの入力値を、指定された外部生検索のリクエストのプロパティに設定します。
	 */
	public <T> T mappingToRequest(T request)
		throws IllegalArgumentException {

		// Condition values are copied onto the request by property name. The year panel is mapped
		// in a separate call after the condition panel's components, and maxResults is set last.
		// Any request type passed in must have a maxResults property for PropertyUtil.setProperty.
		SwingUtil.mappingComponentsToRequest(
			request,
			getConditionPanel().getPartOfComponents(new Component[] {
				getNyusinenPanel(),
			})
		);
		SwingUtil.mappingComponentsToRequest(
			request,
			new Component[] {
				getNyusinenPanel(),
			}
		);
		PropertyUtil.setProperty(
			request, "maxResults", findResultLimitter.getFindMaxCount()
		);

		return request;
	}

	/**
	 * 取得した外部生リストをフィールドに設定します。
	 */
	protected void setResultSinnyList(List<SinnyResponse> resultSinnyList) {
		// When adjust returns false, a warning carrying the maximum count is added. The list is
		// stored either way, and the shown count is its size after adjust has run.
		if (!findResultLimitter.adjust(resultSinnyList)) {
			addWarnMessage(
				null,
				"excess.error.message",
				new Object[] {findResultLimitter.getFindMaxCount()});
		}

		this.resultSinnyList = resultSinnyList;

		// 検索結果単位数を表示します。
		displayResultSinnyCount(this.resultSinnyList.size());
	}

	/**
	 * 検索結果単位数を表示します。
	 */
	protected void displayResultSinnyCount(int count) {
		// The cast relies on getSinnyListPane having installed a TitledBorder, so replacing that
		// border would raise a ClassCastException. The "find.message.count" template is passed to
		// String.format with an int, so with count 0 at the start of a search its placeholder
		// receives 0.
		TitledBorder border = (TitledBorder) getSinnyListPane().getBorder();
		border.setTitle(
			String.format(MessageManager.
				getMessage("find.message.count", new Object[] {}), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * @return 検索処理から取得した外部生リスト
	 */
	protected List<SinnyResponse> getResultSinnyList() {
		return resultSinnyList;
	}

	/**
	 * @return 結果リストパネル
	 */
	protected CPanel getResultPanel() {
		if (resultPanel == null) {
			resultPanel = new CPanel();
			resultPanel.add(getSinnyListPane());
			resultPanel.add(getClearButton2());
			resultPanel.add(getBackToFindButton());
			resultPanel.add(getSelectSinnyButton());
		}
		return resultPanel;
	}

	/**
	 * @return 閉じるボタン
	 */
	protected CButton getClearButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 525));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					HelpSinfDialog.this.dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * @return 再検索ボタン
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setLocation(new Point(142, 525));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setMessage("helpsinf.button.findback");
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					getMainTabbedPane().setSelectedComponent(
							getConditionPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * @return 選択ボタン
	 */
	protected CButton getSelectSinnyButton() {
		if (selectSinnyButton == null) {
			selectSinnyButton = new CButton();
			selectSinnyButton.setLocation(new Point(301, 525));
			selectSinnyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// Starts disabled; selectedChange turns it on once a row is selected.
			selectSinnyButton.setEnabled(false);
			selectSinnyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Every selected row's student number is collected, with null turned into an
					// empty string by getGaksekno. The collected list replaces gakseknoList before
					// the dialog closes.
					int[] selectedSinnyIndexes
						= getResultListTable().getSelectedRows();

					List<String> selectedGakseknoList
						= new ArrayList<String>();

					for (int index : selectedSinnyIndexes) {
						selectedGakseknoList.add(getGaksekno(index));
					}

					setGakseknoList(selectedGakseknoList);
					HelpSinfDialog.this.dispose();
				}
			});
		}
		return selectSinnyButton;	
	}

	/**
	 * @return 外部生検索結果一覧パネル
	 */
	protected CTableScrollPane getSinnyListPane() {
		if (sinnyListPane == null) {
			sinnyListPane = new CTableScrollPane();
			sinnyListPane.setLocation(new Point(3, 3));
			sinnyListPane.setSize(new Dimension(452, 515));
			sinnyListPane.setBorder(
				BorderFactory.createTitledBorder(null,
					MessageManager.getMessage("find.result.title", new Object[] {}),
					TitledBorder.DEFAULT_JUSTIFICATION,
					TitledBorder.DEFAULT_POSITION,
					null,
					null));
			// The result table is the scroll pane's viewport, and the titled border above carries
			// the count written by displayResultSinnyCount.
			sinnyListPane.setViewportView(getResultListTable());
		}
		return sinnyListPane;
	}

	/**
	 * 外部生情報の検索情報一覧を表すテーブル
	 * @return
	 * 外部生情報の検索情報一覧を表したテーブル
	 */
	@Override
	public CListTable<SinnyResponse> getResultListTable() {
		if (sinnyListTable == null) {
			sinnyListTable = new CListTable<SinnyResponse>();
			sinnyListTable.setBorder(
				BorderFactory.createEmptyBorder(0, 0, 0, 0));
			sinnyListTable.setEnabled(true);
			sinnyListTable.setRequestFocusEnabled(true);
			sinnyListTable.setOpaque(true);
			sinnyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			sinnyListTable.setShowGrid(true);
			sinnyListTable.setShowHorizontalLines(true);
			sinnyListTable.setShowVerticalLines(true);
			sinnyListTable.setUseStripe(true);
			sinnyListTable.setCellSelectionEnabled(false);
			sinnyListTable.setColumnSelectionAllowed(false);
			sinnyListTable.setRowSelectionAllowed(true);
			sinnyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			sinnyListTable.addItem("helpsinf.label.nyusinen",
				new DefaultPropertyOperator<SinnyResponse>() {
					@Override
					public Object getProperty(SinnyResponse data) {
						// The key is chosen by isSemester. Both variants receive the year and the
						// name of the SEMESTER category entry found for the row's term code.
						String key = "helpsinf.label.nyusinencomment";
						if (isSemester()) {
							key = "helpsinf.label.nyusinensemestercomment";
						}
						return MessageManager.getMessage(key, new Object[] {
							data.getNyusinen(), KubunCommonCategory.SEMESTER
							.getKubun(data.getSemekikn())
							.getName()
						});
					}
				});
			sinnyListTable.addItem(
				"helpsinf.label.jyukenno", "jyukenno");
			sinnyListTable.addItem(
				"helpsinf.label.gaksekno", "gaksekno");
			sinnyListTable.addItem(
				"helpsinf.label.shimeiC", "shimeiC");
			sinnyListTable.addItem(
				"helpsinf.label.szknamR", "szknamR");
			// This dialog handles double-clicks in selected and selection changes in
			// selectedChange.
			sinnyListTable.addListDClickListener(this);
			sinnyListTable.addListSelectedChangeListener(this);
		}
		return sinnyListTable;
	}
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// The panel is registered as the message viewer on creation, and findAction and verify
			// write to that viewer.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * The event source is the clicked SinnyResponse. Its student number is appended to the current
	 * list as is, without the null-to-empty conversion used by the select button, and the dialog
	 * closes.
	 */
	public void selected(CListSelectedEvent e) {
		getGakseknoList().add(((SinnyResponse) e.getSource()).getGaksekno());
		dispose();
	}

	public void selectedChange(CListSelectedEvent e) {
		// -1 means no row is selected, so the select button is enabled only while at least one row
		// is selected.
		int index = getResultListTable().getSelectedRow();
		if(index == -1) {
			getSelectSinnyButton().setEnabled(false);
		}
		else {
			getSelectSinnyButton().setEnabled(true);
		}
	}

	/**
	 * 結果一覧の指定された行のデータを取得します。
	 */
	protected String getGaksekno(int index) {
		// The index is a table row index as returned by getSelectedRows; a null student number
		// becomes an empty string.
		String gaksekno
			= StringUtil.nullToEmpty(getResultListTable()
				.getData(index).getGaksekno());

		return gaksekno;
	}

	/**
	 * フィールド<code>gakseknoList</code>に値を設定します。
	 * @param gakseknoList
	 * フィールド<code>gakseknoList</code>に設定する値
	 */
	protected void setGakseknoList(List<String> gakseknoList) {
		this.gakseknoList = gakseknoList;
	}

	/**
	 * 学籍番号のリストを取得します。
	 * @return
	 * フィールド<code>gakseknoList</code>の値
	 */
	public List<String> getGakseknoList() {
		return gakseknoList;
	}

	/**
	 * 複数の学籍番号を区切り子で連結した文字列を取得します。
	 * @return 複数の学籍番号を連結した文字列
	 */
	public String getSelectedResult() {
		// Joins the stored numbers with commas, so a list of "A1" and "B2" gives "A1,B2".
		return StringUtil.collectionToDelimitedList(
			getGakseknoList(), ",");
	}

	/**
	 * (非 Javadoc)
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(
	 * com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is cleared first, so only errors from this check are shown; the whole
		// condition panel tree is verified.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
			new Component[] {
				getConditionPanel(),
		});
	}

	protected Integer getNyusinen() {

		// The year comes from different environment sections depending on isNyusiOn.
		EnvProperties env = UserManager.get().getEnv();

		if (isNyusiOn()) {
			return env.getInteger(KubunCommon.UNYOU_NYUSI,
				"nyusinen");
		} else {
			// Outside entrance mode, the year is the academic "risyunen" plus one, so a risyunen
			// of 5 yields 6.
			return env.getInteger(KubunCommon.UNYOU_GAKUMU,
				"risyunen") + 1;
		}
	}

	protected boolean isNyusiOn() {
		// With no current user the flag is treated as on, so the history panel is included.
		if(UserManager.get() == null) {
			return true;
		}
		EnvProperties env = UserManager.get().getEnv();
		// Only the value equal to FLAG_ON counts as on; any other value, including a missing one,
		// counts as off.
		return KubunCommon.FLAG_ON.valueEquals(env
			.getString(KubunCommon.UNYOU_GAKUMU, "nyusiOnflg"));
	}

	protected boolean isSemester() {
		// Decides which message key the year column of the result table uses.
		return SeasonUtil.getInstance().isSemester();
	}

    /**
     * Initial year set by setDefaultValue; clear reapplies it only when it is non-null.
     */
    public Integer getIniNyusinen() {
        return nyusinen;
    }

    public void setIniNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    /**
     * Initial term code; clear reapplies it only when it is not empty.
     */
    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }
}
