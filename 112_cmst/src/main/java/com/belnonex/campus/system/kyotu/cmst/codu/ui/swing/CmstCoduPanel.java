/*
 * A Swing screen for searching, creating, updating and deleting Code records of one code category
 * chosen in a combo box. A search maps the combo box into a CodeRequest, fills the result table in
 * the lower half of a split pane, and selecting a row reloads that record by primary key into the
 * edit tab. Update, delete and create go through CmstCoduAppService, with new codes first entered
 * in a modal dialog. The panel shares state across its handlers: codeList (rows in model order),
 * selectedCode, beforeSelectedRow and a CodeManager cached per code category. Several getters read
 * the combo box's selected kubun, so it must have a selection before the table is built.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.request.CodeRequest;
import com.belnonex.campus.domain.common.FindResultLimitterForUnyou;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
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
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeManager;
import com.belnonex.campus.system.common.ui.swing.DefaultCodeManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.kyotu.cmst.codu.app.CmstCoduAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Acts as its own input verifier and change checker, and listens to its own result table for row
 * selection and header clicks; both listeners are registered when the table is first built.
 */
public class CmstCoduPanel extends CPanel implements StateVerifiable, StateChangeChecker, CListSelectedChangeListener, CListTableHeaderClickListener
{

	private static final long serialVersionUID = -7110024544214584995L;

	private static final Logger logger = Logger.getLogger(CmstCoduPanel.class);

	/**
	 * Initial count shown in the header label before any search has run.
	 */
	private static final int HEADER_COUNT = 0;

	/**
	 * User environment key, read under KubunCommon.UNYOU_KINOU, that lists category names to merge
	 * into the combo box's category.
	 */
	private static final String KNPRP_KEY_CODE = "code";

	/**
	 * User environment key listing code values that are filtered out of the combo box and passed
	 * to the new-code dialog.
	 */
	private static final String KNPRP_KEY_EXCLUDED_CODE = "excludedCode";

	/**
	 * Name given to the merged category when the environment supplies category names.
	 */
	private static final String KUBUNCATEGORYNAME_CODE = "CODE";

	/**
	 * Suffix appended to a code category value to form its hide key; for a value "010" the key
	 * read is "010.hide".
	 */
	private static final String HIDE_KANRI_PANEL_KEY = ".hide";

	/**
	 * <p>
	 * 検索された区分情報一覧です。 こちらは新規コードの作成で使用するため表と別に存在し、
	 * 編集で使用しています。
	 * </p>
	 */
	private List<Code> codeList = new ArrayList<Code>();

	private JSplitPane mainSplitPane;

	private CTabbedPane bodyTabbedPane;

	private CPanel conditionPanel;

	private CButton clearButton;

	private CButton findButton;

	private CButton newCodeButton;

	private CPanel basePanel;

	private CItemLabel codeItemLabel;

	private KubunComboBox codeknComboBox;

	private CPanel codeInfoPanel;

	private CButton updateButton;

	private CButton entryButton;

	private CButton preButton;

	private CLabel countLabel;

	private CButton nextButton;

	/**
	 * View index of the last row that was loaded for editing, or -1 when none; used to put the
	 * selection back when the user declines to leave unsaved edits.
	 */
	private Integer beforeSelectedRow;

	private CPanel kyotuListPanel;

	private CPanel kyotuListHeaderPanel;

	private CLabel headerCountLabel;

	private CButton displayListButton;

	private Code selectedCode;

	private CmstCoduBasePanel cmstCoduBasePanel;

	private CButton deleteButton;

	private CTableScrollPane codeTableScrollPane;

	private CListTable<Code> findCodeResultListTable;

	private CTabbedPane codeInfoTabbedPane;

	/**
	 * Rebuilt whenever the selected code category changes; it is not serialized with the panel.
	 */
	private transient CodeManager manager;

	/**
	 * Category value of the last code created through the dialog; a different value on the next
	 * create forces the table columns and info tabs to be set up again.
	 */
	private String beforeCreateCodeKn;

	/**
	 * Kubun chosen in the last new-code dialog, offered again when the dialog is reopened in
	 * CONTINUE mode.
	 */
	private Kubun beforeSelectKubun;

	/**
	 * Stamps the row limit onto each find request and checks the returned list against it in
	 * setCodeList.
	 */
	private FindResultLimitter findResultLimitter;

	private KubunCategory codeKubunCategory;

	private Set<String> excludedCodeknSet;

	/**
	 * ENTRY shows only the entry button; UPDATE shows update, previous, next and the count label,
	 * and enables delete.
	 */
	enum OPERATION_TYPE
	{
		ENTRY, UPDATE
	};

	/**
	 * NEW clears the panel and drops the cached manager before entry; CONTINUE keeps the list and
	 * preselects the previously chosen kubun.
	 */
	enum DIALOG_TYPE
	{
		NEW, CONTINUE
	};

	/**
	 * <p>
	 * デフォルトのコスタラクタです。
	 * </p>
	 */
	public CmstCoduPanel()
	{
		initialize();
	}

	protected void initialize()
	{
		// Child components are placed with explicit locations and sizes, so the panel is given a
		// fixed size to match.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		// -1 is the "nothing selected yet" value that selectNowSelectedRowCode checks for.
		this.beforeSelectedRow = -1; // 初期値は-1
		// Created here because setCodeList relies on it; any search, clear or entry needs the
		// constructor to have run first.
		this.findResultLimitter = new FindResultLimitterForUnyou();
	}

	/**
	 * Initializes mainSplitPane
	 *
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane()
	{
		if (mainSplitPane == null)
		{
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The top tab area gets 300 pixels; the list takes the rest.
			mainSplitPane.setDividerLocation(300);
			// Disabled so the user cannot drag the divider; it moves only through the display-list
			// button.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * Initializes bodyTabbedPane
	 *
	 * @return bodyTabbedPane
	 */
	protected CTabbedPane getBodyTabbedPane()
	{
		if (bodyTabbedPane == null)
		{
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.addTab("cmstcodu.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("cmstcodu.title.resulttab", getCodeInfoPanel());
			// The edit tab stays disabled until a row is loaded or a new code is started.
			bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			bodyTabbedPane.setEnabledComponent(getCodeInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * Initializes conditionPanel
	 *
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel()
	{
		if (conditionPanel == null)
		{
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewCodeButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * Initializes codeknComboBox
	 *
	 * @return codeknComboBox
	 */
	protected KubunComboBox getCodeknComboBox()
	{
		if (codeknComboBox == null)
		{
			codeknComboBox = new KubunComboBox();
			codeknComboBox.setLocation(new Point(93, 15));
			codeknComboBox.setSize(new Dimension(201, 21));
			// The filter drops every kubun whose value is in the excluded set, so excluded codes
			// never appear as choices.
			codeknComboBox.setKubunCategory(getCodeKubunCategory(), new Filter<Kubun>()
			{
				@Override
				public boolean accept(Kubun obj)
				{
					return !getExcludedCodeknSet().contains(obj.getValue());
				};
			});
			// Names the request property this combo box fills when findCodeList maps the
			// components into a CodeRequest.
			codeknComboBox.setMappingPropertyName("codeKn");
			// コードコードが未入力の場合は「入力を省略しました。」のエラーメッセージを出す。
			codeknComboBox.setInputRequired(true);
			codeknComboBox.setName(getCodeItemLabel().getMessage());
		}
		return codeknComboBox;
	}

	protected KubunCategory getCodeKubunCategory()
	{
		if (codeKubunCategory == null)
		{
			//コード区分の取得とユーザ環境設定による編集
			User user = UserManager.get();
			// With no user, or no "code" key, the default CODE category is used; otherwise the
			// listed categories are merged under the name "CODE". The result is cached, so later
			// environment changes are not seen.
			if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_CODE))
			{
				EnvProperties env = user.getEnv();
				String[] codeKubunCategoryNames = env.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_CODE);
				codeKubunCategory = KubunUtil.createMergedKubunCategory(KUBUNCATEGORYNAME_CODE, codeKubunCategoryNames);
			}
			else
			{
				codeKubunCategory = KubunCommonCategory.CODE;
			}
		}
		return codeKubunCategory;
	}

	protected Set<String> getExcludedCodeknSet()
	{
		if (excludedCodeknSet == null)
		{
			User user = UserManager.get();
			// A set is built from the environment while the field is unset; an absent user or key
			// yields an empty set, so the filter accepts every kubun.
			if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KNPRP_KEY_EXCLUDED_CODE))
			{
				EnvProperties env = user.getEnv();
				String[] excludedCodekns = env.getStringArray(KubunCommon.UNYOU_KINOU, KNPRP_KEY_EXCLUDED_CODE);
				return new HashSet<String>(Arrays.asList(excludedCodekns));
			}
			else
			{
				return new HashSet<String>();
			}
		}
		else
		{
			return excludedCodeknSet;
		}
	}

	/**
	 * Initializes newCodeButton
	 *
	 * @return newCodeButton
	 */
	protected CButton getNewCodeButton()
	{
		if (newCodeButton == null)
		{
			newCodeButton = new CButton();
			newCodeButton.setLocation(new Point(783, 6));
			newCodeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newCodeButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Old messages are cleared before the modal dialog opens so that they do not
					// sit beside the new entry.
					getMessageViewer().clear();
					displayNewCodeDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return newCodeButton;
	}

	/**
	 * Initializes clearButton
	 *
	 * @return clearButton
	 */
	protected CButton getClearButton()
	{
		if (clearButton == null)
		{
			clearButton = new CButton();
			clearButton.setLocation(new Point(702, 239));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	protected void clearButtonAction()
	{
		clear();
	}

	/**
	 * このパネルをクリアします。
	 */
	@Override
	public void clear()
	{
		// メンバ変数の初期化
		setCodeList(new ArrayList<Code>());
		// 編集タブを使用不可にする。
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		// Runs after setCodeList, so any warning that call added is discarded too.
		getMessageViewer().clear();
		// 画面表示エリアのクリア
		SwingUtil.clearState(getComponents());
		// 一覧をテーブルをクリア
		getCodeManager().setTableItems(getFindCodeResultListTable());
		// With no selected code, isChanged returns false, so the next navigation does not ask
		// about unsaved edits.
		setSelectedCode(null);
	}

	/**
	 * Initializes findButton
	 *
	 * @return findButton
	 */
	protected CButton getFindButton()
	{
		if (findButton == null)
		{
			findButton = new CButton();
			findButton.setLocation(new Point(786, 239));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					findCodeAction();
				}
			});
		}
		return findButton;
	}

	protected void findCodeAction()
	{
		// Selection, table columns and info tabs are reset before verification; getCodeManager may
		// swap in a different manager if the combo box's category has changed since the last
		// search.
		setSelectedCode(null);
		getCodeManager().setTableItems(getFindCodeResultListTable());
		getCodeManager().initCodeInfoPanel(getCodeInfoTabbedPane());
		getMessageViewer().clear();
		// The search is started from the condition tab, so verify checks only the combo box here.
		if (!verify(getMessageViewer()))
		{
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		this.setCodeList(findCodeList());
		// An empty result shows the no-result dialog and then falls through to disable the edit
		// tab.
		if (getCodeList() == null || getCodeList().size() == 0)
		{
			SwingUtil.showNoSearchResultDialog(this);
		}
		// １件だけの場合は、そのまま編集表示へ移行する。
		if (getCodeList().size() == 1)
		{
			selectCodeAt(0);
		}
		else
		{
			getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		}
	}

	protected List<Code> findCodeList()
	{
		// Only the combo box is mapped, so the request carries just the selected category plus the
		// limit set below.
		CodeRequest request = SwingUtil.mappingComponentsToRequest(new CodeRequest(),
		        new Component[] { getCodeknComboBox() });
		// 上限設定
		findResultLimitter.setCount(request);

		return getCmstCodeService().findCodeListByCodeKn(request);
	}

	/**
	 * <p>
	 * コード一覧を表示します。
	 * </p>
	 *
	 * @param resultCodeList
	 *            表示するコードの一覧
	 */
	protected void setCodeList(List<Code> resultCodeList)
	{
		// When adjust reports false, a warning carrying the configured maximum count is added, but
		// the list is still shown.
		if (!findResultLimitter.adjust(resultCodeList))
		{
			addWarnMessage(null, "excess.error.message", new Object[] { findResultLimitter.getFindMaxCount() });
		}

		// The field and the table receive the same list reference; selectCodeAt and
		// deleteCodeAction index this field by model row.
		this.codeList = resultCodeList;
		getFindCodeResultListTable().setDataList(resultCodeList);
		// The display-list toggle is usable only when there are rows to show.
		if (resultCodeList.size() > 0)
		{
			getDisplayListButton().setEnabled(true);
		}
		else
		{
			getDisplayListButton().setEnabled(false);
		}
		// The header shows the table's row count rather than the list size.
		setCodeCountText(getFindCodeResultListTable().getRowCount());
	}

	/**
	 * <p>
	 * コード一覧を返します。
	 * </p>
	 *
	 * @return コード一覧
	 */
	protected List<Code> getCodeList()
	{
		return this.codeList;
	}

	/**
	 * Initializes kyotuListPanel
	 *
	 * @return kyotuListPanel
	 */
	protected CPanel getKyotuListPanel()
	{
		if (kyotuListPanel == null)
		{
			kyotuListPanel = new CPanel();
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(), BorderLayout.NORTH);
			kyotuListPanel.add(getCodeTableScrollPane(), BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/**
	 * Initializes kyotuListHeaderPanel
	 *
	 * @return kyotuListHeaderPanel
	 */
	protected CPanel getKyotuListHeaderPanel()
	{
		if (kyotuListHeaderPanel == null)
		{
			kyotuListHeaderPanel = new CPanel();
			// In the NORTH slot BorderLayout uses only the preferred height, 25 pixels, and
			// stretches the width.
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(), null);
		}
		return kyotuListHeaderPanel;
	}

	/**
	 * 一覧テーブルを囲うスクロールペインです。
	 *
	 * @return 一覧テーブルを囲うスクロールペイン
	 */
	protected CTableScrollPane getCodeTableScrollPane()
	{
		if (codeTableScrollPane == null)
		{
			codeTableScrollPane = new CTableScrollPane();
			codeTableScrollPane.setViewportView(getFindCodeResultListTable());
		}
		return codeTableScrollPane;
	}

	protected CListTable<Code> getFindCodeResultListTable()
	{
		if (findCodeResultListTable == null)
		{
			// The field is assigned before setTableOption runs, because that method reaches the
			// table through this getter; assigning it afterwards would recurse without end.
			findCodeResultListTable = new CListTable<Code>();
			// 一覧をテーブルに利用する属性の設定
			setTableOption();
			// Column setup comes from the manager for the combo box's current category, so the
			// combo box must already have a selected kubun.
			getCodeManager().setTableItems(findCodeResultListTable);
			findCodeResultListTable.addListSelectedChangeListener(this);
			findCodeResultListTable.addListTableHeaderClickListener(this);
		}
		return findCodeResultListTable;
	}

	/**
	 * <p>
	 * 一覧の選択リスナーのオーバーライド。
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void selectedChange(CListSelectedEvent e)
	{
		// The view index is passed on, and the user may be asked about unsaved edits before the
		// move happens.
		selectNowSelectedRowCode(e.getViewIndex());
	}

	/**
	 * <p>
	 * テーブルヘッダファイルクリック時のリスナーのオーバーライド。
	 * <p>
	 * {@inheritDoc}
	 */
	@Override
	public void tableHeaderClick(MouseEvent e)
	{
		// After a header click the table's selected view row is read again, and the previous/next
		// buttons and the remembered row are refreshed from it.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();

		// With no selected row the index is negative, and nothing is changed.
		if (rowIndex >= 0)
		{
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/**
	 * <p>一覧をテーブルに利用する属性の設定.
	 * <pre>
	 *  表のまわりの余白　0
	 *  横棒表示
	 *  縦棒表示
	 * </pre>
	 * </p>
	 */
	protected void setTableOption()
	{
		getFindCodeResultListTable().setEnabled(true);
		getFindCodeResultListTable().setRequestFocusEnabled(true);
		getFindCodeResultListTable().setOpaque(true);
		getFindCodeResultListTable().setColumnSelectionAllowed(false);
		// Extra width goes to the columns after the one being resized instead of all columns being
		// squeezed.
		getFindCodeResultListTable().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		getFindCodeResultListTable().setAutoResizeColumnWidth(false);
		getFindCodeResultListTable().setShowGrid(true);
		getFindCodeResultListTable().setShowHorizontalLines(true);
		// 縦罫のみ表示有に変更。
		getFindCodeResultListTable().setShowVerticalLines(true);
		// こっちが正解のセルの選択有効・無効の指定
		getFindCodeResultListTable().setCellSelectionEnabled(false);
		// 行単位選択有効・中途半端な選択無効
		getFindCodeResultListTable().setRowSelectionAllowed(true);
		// 表のストライプ有効
		getFindCodeResultListTable().setUseStripe(true);
		// 単一行のみ選択可能
		getFindCodeResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		getFindCodeResultListTable().setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		getFindCodeResultListTable().setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR)); // 表のカーソルを変更
	}

	/**
	 * 管理する区分コードごとの部品が返却されます。
	 * <p>
	 * 選択中の区分ごとに存在しなければ、デフォルトの部品をかえすようにします。
	 * </p>
	 *
	 * @return 区分編集部品
	 */
	protected CodeManager getCodeManager()
	{
		// The manager is keyed by the selected category value and reused while that value stays
		// the same.
		String selectedCodeKn = getCodeknComboBox().getSelectedKubun().getValue();
		if (manager != null && manager.getCodeKn().equals(selectedCodeKn))
		{
			// 同じ区分のマネージャーはそのまま使用する。
		}
		else
		{
			User user = UserManager.get();
			// An environment entry named by the category value gives a class name for ObjectUtil
			// to instantiate, unless isShowedPanel reports it hidden. For example, if category "A"
			// has a class entry and "A.hide" is set to the ON flag, DefaultCodeManager is used
			// instead.
			if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, selectedCodeKn) && isShowedPanel(selectedCodeKn))
			{
				String panel = user.getEnv().getString(KubunCommon.UNYOU_KINOU, selectedCodeKn);
				manager = (CodeManager) ObjectUtil.getInstance(panel, CodeManager.class);
			}
			else
			{
				manager = new DefaultCodeManager();
			}
			// The value is recorded so that the next call can tell whether the category changed.
			manager.setCodeKn(selectedCodeKn);
		}

		return manager;
	}

	/**
	 * ユーザ環境設定 code_kn.hide の設定値がフラグONの場合に false を返す。設定がなければ true を返す。
	 *
	 * @param selectedCodeKn
	 * @return 保守パネルに表示する場合は true
	 */
	protected boolean isShowedPanel(final String selectedCodeKn)
	{
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, selectedCodeKn + HIDE_KANRI_PANEL_KEY))
		{
			// Only a value equal to FLAG_ON hides the panel; any other value, or no key at all,
			// returns true.
			return !KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU,
			        selectedCodeKn + HIDE_KANRI_PANEL_KEY));
		}

		return true;
	}

	/**
	 * Initializes codeInfoTabbedPane
	 *
	 * @return codeInfoTabbedPane
	 */
	protected CTabbedPane getCodeInfoTabbedPane()
	{
		if (codeInfoTabbedPane == null)
		{
			codeInfoTabbedPane = new CTabbedPane();
			codeInfoTabbedPane.setLocation(new Point(9, 85));
			// Filled with tabs by the manager's initCodeInfoPanel for the current category.
			codeInfoTabbedPane.setSize(new Dimension(925, 146));
		}
		return codeInfoTabbedPane;
	}

	/**
	 * Initializes codeInfoPanel
	 *
	 * @return codeInfoPanel
	 */
	protected CPanel getCodeInfoPanel()
	{
		if (codeInfoPanel == null)
		{
			codeInfoPanel = new CPanel();
			codeInfoPanel.setBevelBorder(true);
			codeInfoPanel.add(getCmstCoduBasePanel(), null);
			codeInfoPanel.add(getCodeInfoTabbedPane(), null);
			codeInfoPanel.add(getPreButton(), null);
			codeInfoPanel.add(getNextButton(), null);
			// The update and entry buttons share the same position; changeOperationType keeps only
			// one of them visible.
			codeInfoPanel.add(getUpdateButton(), null);
			codeInfoPanel.add(getEntryButton(), null);
			codeInfoPanel.add(getCountLabel(), null);
			// Placed where the clear button sits on the condition tab, but on the edit tab
			// instead.
			codeInfoPanel.add(getDeleteButton(), null);
		}
		return codeInfoPanel;
	}

	/**
	 * Initializes basePanel
	 *
	 * @return basePanel
	 */
	protected CPanel getBasePanel()
	{
		if (basePanel == null)
		{
			basePanel = new CPanel();
			basePanel.setLocation(new Point(6, 9));
			basePanel.setSize(new Dimension(459, 45));
			basePanel.setTitleLetterMessage("cmstcodu.title.codebase");
			basePanel.add(getCodeItemLabel(), null);
			basePanel.add(getCodeknComboBox(), null);
		}
		return basePanel;
	}

	/**
	 * Initializes CodeItemLabel
	 *
	 * @return CodeItemLabel
	 */
	protected CItemLabel getCodeItemLabel()
	{
		if (codeItemLabel == null)
		{
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 15));
			codeItemLabel.setMessage("cmstcodu.label.cdBunrui");
		}
		return codeItemLabel;
	}

	/**
	 * Initializes this countLabel
	 *
	 * @return countLabel
	 */
	protected CLabel getCountLabel()
	{
		if (countLabel == null)
		{
			countLabel = new CLabel();
			countLabel.setLocation(new Point(120, 237));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * Initializes headerCountLabel
	 *
	 * @return headerCountLabel
	 */
	protected CLabel getHeaderCountLabel()
	{
		if (headerCountLabel == null)
		{
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(9, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			// Starts at HEADER_COUNT, 0, until setCodeCountText shows a real count.
			headerCountLabel.setMessageWithParams("cmstcodu.label.findresult", new Object[] { Integer.valueOf(HEADER_COUNT) });
		}
		return headerCountLabel;
	}

	/**
	 * <p>
	 * このパネル上に表示するコードを設定します。
	 * </p>
	 *
	 * @param code
	 *            編集コード
	 */
	protected void setEditCode(Code code)
	{
		// 選択行データをセットする。
		initCodeBasePanel(code);
		// get instance code
		setSelectedCode(code);
	}

	/**
	 * <p>
	 * 選択されたコードを取得します。
	 * </p>
	 *
	 * @return 選択コード
	 */
	protected Code getSelectedCode()
	{
		return this.selectedCode;
	}

	/**
	 * <p>
	 * 選択されたコードを設定します。
	 * </p>
	 *
	 * @param selectedCode
	 *            選択されたコード
	 */
	protected void setSelectedCode(Code selectedCode)
	{
		this.selectedCode = selectedCode;
	}

	/**
	 * <p>
	 * コード編集部に一覧で選択した行のデータを表示します。
	 * </p>
	 */
	protected void initCodeBasePanel(Code code)
	{
		// Copies the code's values into the base panel and every info tab by mapping.
		SwingUtil.mappingComponentsFromResponse(code, new Component[] { getCmstCoduBasePanel(), getCodeInfoTabbedPane() });
	}

	/**
	 * Initializes cmstCoduBasePanel
	 *
	 * @return cmstCoduBasePanel
	 */
	protected CmstCoduBasePanel getCmstCoduBasePanel()
	{
		if (cmstCoduBasePanel == null)
		{
			cmstCoduBasePanel = new CmstCoduBasePanel();
			cmstCoduBasePanel.setLocation(new Point(6, 9));
			cmstCoduBasePanel.setSize(new Dimension(928, 72));
		}
		return cmstCoduBasePanel;
	}

	/**
	 * Initializes entryButton
	 *
	 * @return entryButton
	 */
	protected CButton getEntryButton()
	{
		if (entryButton == null)
		{
			entryButton = new CButton();
			entryButton.setLocation(new Point(786, 239));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					entryCodeAction();
				}
			});
		}
		return entryButton;
	}

	protected void entryCodeAction()
	{
		// Here the edit tab is selected, so verify checks the base panel and the info tabs.
		if (!verify(getMessageViewer()))
		{
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = showCoduConfirmDialog();

		// YES_OPTION and OK_OPTION share the value 0 in JOptionPane, so a Yes answer passes this
		// check; No or closing the dialog stops the entry.
		if (result != JOptionPane.OK_OPTION)
		{
			return;
		}

		try
		{
			// コードを作成します。
			createCode();
		}
		catch (ConstraintViolationException ex)
		{
			getMessageViewer().clear();
			// createCode has already mapped the form into the selected code, so the code number in
			// the message is the one the user typed.
			addErrorMessage(this, MessageManager.getMessage("cmstcodu.msg.uniqueError", new Object[] { getSelectedCode()
			        .getComp_id().getCodeNo() }), new Object[0]);
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 登録メソッドから受け取った結果セット
		setEditCode(getSelectedCode());
		// 一覧データに生成されたコードを格納する。一覧表示データと編集データで同一のものを使用します。
		getCodeList().add(getSelectedCode());
		setCodeList(getCodeList());
		getFindCodeResultListTable().setDataList(getCodeList());
		// Index 1 is the second button, create another; closing the dialog returns -1, which is
		// handled like the first button.
		int option = showCoduOptionDialog();
		// 2番目のボタン（続けて作成）が選択された場合
		if (option == 1)
		{
			displayNewCodeDialog(DIALOG_TYPE.CONTINUE);
			return;
		}
		// 編集表示は一度消去する。
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
	}

	protected int showCoduConfirmDialog()
	{
		// With YES_NO_OPTION the result is YES_OPTION (0), NO_OPTION (1) or CLOSED_OPTION (-1).
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message", new Object[0]),
		        MessageManager.getMessage("commit.daialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
		return result;
	}

	protected int showCoduConfirmUpdateDialog()
	{
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message", new Object[0]),
		        MessageManager.getMessage("update.daialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
		return result;
	}

	/**
	 * 確定実行後の処理について、ユーザに選択させるポップアップ
	 *
	 * @return 選択されたボタンのインデックス
	 */
	protected int showCoduOptionDialog()
	{
		Object[] option = { MessageManager.getMessage("agree.button", new Object[0]),
		        MessageManager.getMessage("commit.daialog.next.message", new Object[0]) };
		// Returns the index of the pressed button, 0 for agree and 1 for the follow-up action, or
		// -1 if the dialog is closed.
		int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.daialog.result.message", new Object[0]),
		        MessageManager.getMessage("commit.daialog.result.title", new Object[0]), JOptionPane.DEFAULT_OPTION,
		        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		return result;
	}

	protected int showCoduOptionUpdateDialog()
	{
		Object[] option = { MessageManager.getMessage("agree.button", new Object[0]),
		        MessageManager.getMessage("update.daialog.next.message", new Object[0]) };
		int result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message", new Object[0]),
		        MessageManager.getMessage("update.daialog.result.title", new Object[0]), JOptionPane.DEFAULT_OPTION,
		        JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		return result;
	}

	/**
	 * Initializes updateButton
	 *
	 * @return updateButton
	 */
	protected CButton getUpdateButton()
	{
		if (updateButton == null)
		{
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 239));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					updateCodeAction();
				}
			});
		}
		return updateButton;
	}

	protected void updateCodeAction()
	{
		if (!verify(getMessageViewer()))
		{
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = showCoduConfirmUpdateDialog();

		if (result != JOptionPane.OK_OPTION)
		{
			return;
		}

		try
		{
			// コードを更新します。
			updateCode();
		}
		catch (StaleObjectStateException ex)
		{
			// A stale-state exception means the record changed since it was loaded; the user is
			// told, and the row and form are left untouched.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// The view index is taken before selectCodeAt runs, because that call reloads the record
		// and selects the row again.
		int selectedRow = getSelectedCodeIndex();
		// Reloading from the database puts the stored values into the form and into the selected
		// code before the list row is refreshed from it.
		selectCodeAt(selectedRow);
		updateCodeListRow(selectedRow);

		// For 5 rows, updating row index 4 gives nextRow 5, which is not less than 5, so only the
		// plain result message appears with no offer to move on.
		int nextRow = selectedRow + 1;
		if (nextRow >= getFindCodeResultListTable().getRowCount())
		{
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message", new Object[0]),
			        MessageManager.getMessage("update.daialog.result.title", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		int option = showCoduOptionUpdateDialog();
		// 2番目のボタン（次のコードへ）が選択された場合
		if (option == 1)
		{
			// TODO エラーチェックの追加
			selectCodeAt(nextRow);
		}
		return;
	}

	/**
	 * <p>
	 * 更新結果をコード一覧の行に反映します。
	 * </p>
	 *
	 * @param index
	 *            コード一覧のインデックス
	 */
	protected void updateCodeListRow(int index)
	{
		// The view index is turned into a model index, because the data is stored in model order.
		int modelIndex = getFindCodeResultListTable().modelIndex(index);
		Code code = getFindCodeResultListTable().getData(modelIndex);

		// PropertyUtil.copyProperty receives the row's Code first and the selected code second,
		// and showRow then redraws that model row.
		PropertyUtil.copyProperty(code, getSelectedCode());
		getFindCodeResultListTable().showRow(modelIndex);
	}

	/**
	 * 画面表示部品の入力検証を行います。
	 *
	 * @param messageViewer
	 *            メッセージを表示するMessageViewer
	 * @return 入力値に問題なければ true、問題があれば false
	 */
	@Override
	public boolean verify(MessageViewer messageViewer)
	{
		boolean result = true;
		messageViewer.clear(); // 前回入力検証時のエラーを解除
		// The selected tab decides what is checked: the combo box on the condition tab, otherwise
		// the base panel and the info tabs.
		if (getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel()))
		{
			result = SwingUtil.verifyStates(messageViewer, new Component[] { getCodeknComboBox() });
		}
		else
		{
			result = SwingUtil.verifyStates(messageViewer, new Component[] { getCmstCoduBasePanel(), getCodeInfoTabbedPane() });
		}

		return result;
	}

	/**
	 * <p>
	 * コード作成要求のパラメータを作成し、コード作成処理を呼び出します。
	 * </p>
	 */
	protected void createCode()
	{
		// リクエストに入力項目をセットする
		setSelectedCode(mappingToUpdateRequest(getSelectedCode()));
		// コード作成処理を呼び出す。
		// TODO 存在しない区分情報の場合は例外をスローし、編集画面側でエラー処理をおこなうようにする。
		getCmstCodeService().create(getSelectedCode());
	}

	/**
	 * <p>
	 * コードを更新します。
	 * </p>
	 */
	protected void updateCode()
	{
		// リクエストに入力項目をセットする
		setSelectedCode(mappingToUpdateRequest(getSelectedCode()));
		// コード更新処理を呼び出す。
		// TODO 存在しない区分情報の場合は例外をスローし、編集画面側でエラー処理をおこなうようにする。
		getCmstCodeService().update(getSelectedCode());
		return;
	}

	protected <T> T mappingToUpdateRequest(T request)
	        throws IllegalArgumentException
	{
		logger.debug("リクエストへのマッピングを開始します。");
		// 画面で入力された値を取得し、各PKを取得
		SwingUtil.mappingComponentsToRequest(request, getCodeInfoPanel().getComponents());
		logger.debug("リクエストへのマッピングを完了しました。");
		return request;
	}

	/**
	 * Initializes deleteButton
	 *
	 * @return deleteButton
	 */
	protected CButton getDeleteButton()
	{
		if (deleteButton == null)
		{
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(702, 239));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					deleteCodeAction();
				}
			});
		}
		return deleteButton;
	}

	protected void deleteCodeAction()
	{
		// 確認ダイアログの表示をおこなう。
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstcodu.dialog.msg.delete", new Object[0]),
		        MessageManager.getMessage("delete.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);

		// Yes以外の場合は処理をおこなわない。
		if (result != JOptionPane.YES_OPTION)
		{
			return;
		}
		// Both indices are captured before deletion, because removing the row shifts what the
		// table reports.
		int selectedCodeIndex = getSelectedCodeIndex();
		int selectedCodeModelIndex = getFindCodeResultListTable().modelIndex(selectedCodeIndex);
		try
		{
			//表および一覧から削除する。
			deleteCode();
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message", new Object[0]),
			        MessageManager.getMessage("delete.daialog.result.title", new Object[0]), JOptionPane.INFORMATION_MESSAGE);
			// The list is indexed by model row and the table by view row, so each removal uses its
			// own index.
			getCodeList().remove(selectedCodeModelIndex);
			getFindCodeResultListTable().removeRow(selectedCodeIndex);
			setCodeCountText(getFindCodeResultListTable().getRowCount());
		}
		catch (StaleObjectStateException ex)
		{
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		catch (ConstraintViolationException ex)
		{
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// Once the last code is gone, the screen returns to the condition tab with the edit tab
		// and the list toggle disabled.
		if (getCodeList().size() == 0)
		{
			getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			getDisplayListButton().setEnabled(false);
			return;
		}

		// For 3 rows with index 2 deleted, the size becomes 2 and 2 is not less than 2, so index 1
		// is loaded. Otherwise the same index now holds the code that followed the deleted one.
		if (selectedCodeIndex >= getCodeList().size())
		{
			this.selectCodeAt(selectedCodeIndex - 1);
		}
		else
		{
			this.selectCodeAt(selectedCodeIndex);
		}
		if (getCodeList().size() == 1)
		{
			this.getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
		}
	}

	/**
	 * <p>
	 * 該当コードを削除します。
	 * </p>
	 */
	protected void deleteCode()
	{
		getCmstCodeService().deleteCode(getSelectedCode());
	}

	/**
	 * Initializes displayListButton
	 *
	 * @return displayListButton
	 */
	protected CButton getDisplayListButton()
	{
		if (displayListButton == null)
		{
			displayListButton = new CButton();
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(
			        MessageManager.getMessage("cmstcodu.img.selectprev", new Object[0]))));
			displayListButton.setLocation(new Point(120, 6));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// The button toggles between the normal split and the enlarged list.
					if (isBasicDisplayMode())
					{
						changeToSetiListDisplayMode();
					}
					else
					{
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected boolean isCodeListDisplayMode()
	{
		// A divider at 1 means the top tabs are collapsed and the list fills the panel.
		return (getMainSplitPane().getDividerLocation() == 1 ? true : false);
	}

	protected boolean isBasicDisplayMode()
	{
		return !isCodeListDisplayMode();
	}

	protected void changeToSetiListDisplayMode()
	{
		// Moving the divider to 1 collapses the tabs, and the icon changes to show the way back.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
		        new ImageIcon(this.getClass().getResource(
		                MessageManager.getMessage("cmstcodu.img.selectnext", new Object[0]))));
	}

	protected void changeToBasicDisplayMode()
	{
		// JSplitPane remembers the previous divider position, so a split at 300 that was collapsed
		// to 1 returns to 300.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
		        new ImageIcon(this.getClass().getResource(
		                MessageManager.getMessage("cmstcodu.img.selectprev", new Object[0]))));
	}

	/**
	 * <p>
	 * 現在選択中のコードを選択改め新たに選択させます。
	 * </p>
	 *
	 * @param selectedRow
	 *            一覧での選択行
	 */
	protected void selectNowSelectedRowCode(int selectedRow)
	{
		// Unsaved edits trigger a confirmation; only Yes lets the newly clicked row load.
		if (canMoveNextCode())
		{
			// 選択が移動し、選択先に変更がない場合は編集画面に遷移
			selectCodeAt(selectedRow);
		}
		else
		{
			// With no earlier row to return to, the click's selection is removed and focus moves
			// into the panel. Otherwise the earlier row is selected again.
			if (getBeforeSelectedCodeIndex() == -1)
			{
				// 移動をさせず、選択をクリアする。
				getFindCodeResultListTable().removeRowSelectionInterval(selectedRow, selectedRow);
				SwingUtil.focusFirstComponent(this);
			}
			else
			{
				getFindCodeResultListTable().setCListRowSelectionInterval(getBeforeSelectedCodeIndex());
				changePreNextButtonDisplay(getBeforeSelectedCodeIndex());
			}
		}
	}

	/**
	 * <p>
	 * 指定したコードを選択状態で編集可能です。
	 * </p>
	 *
	 * @param codeListIndex
	 *            選択行インデックス
	 */
	protected void selectCodeAt(int codeListIndex)
	{
		getMessageViewer().clear();

		// The index must be below the list size; the Assert utility enforces this before any
		// selection change.
		Assert.isTrue(codeListIndex < getCodeList().size());

		// 選択された行を保持しておく。
		beforeSelectedRow = codeListIndex;
		getFindCodeResultListTable().setCListRowSelectionInterval(codeListIndex);
		changePreNextButtonDisplay(codeListIndex);
		// 対応コード情報を持つために選択行のPKを取得する。
		CodePK codePK = getCodeList().get(getFindCodeResultListTable().getSelectedModelRow()).getComp_id();
		// The record is read again by primary key, so the form shows stored values rather than the
		// search snapshot.
		Code code = getFindCode(codePK);
		if (code == null)
		{
			getMessageViewer().clear();
			// 存在しないコードは一覧から除く。
			SwingUtil.showNotExistErrorDialog(this);
			// A code that no longer exists is dropped from the view. The method then retries at
			// the same index, where the next row now sits, or one row earlier at the end, until a
			// code loads or no rows remain. For example, with 3 rows and index 2 missing, 2 rows
			// remain and index 1 is tried.
			getFindCodeResultListTable().removeViewData(codeListIndex);
			setCodeCountText(getFindCodeResultListTable().getRowCount());

			if (getFindCodeResultListTable().getRowCount() == 0)
			{
				getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			}
			else
			{ // 再帰呼び出し
				if (codeListIndex >= getFindCodeResultListTable().getRowCount())
				{
					selectCodeAt(codeListIndex - 1);
				}
				else
				{ // 再帰呼び出し
					selectCodeAt(codeListIndex);
				}
			}
			return;
		}

		setSelectedCode(code);
		// A loaded row is always edited in update mode.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());

		// In list mode the edit tab would stay collapsed, so the normal split is restored first.
		if (isCodeListDisplayMode())
		{
			changeToBasicDisplayMode();
		}
		setEditCode(getSelectedCode());
	}

	protected Code getFindCode(CodePK codePK)
	{
		Code code = getCodeService().findUniqueCodeByPrimaryKey(codePK);
		return code;
	}

	/**
	 * Initializes preButton
	 *
	 * @return preButton
	 */
	protected CButton getPreButton()
	{
		if (preButton == null)
		{
			preButton = new CButton();
			preButton.setLocation(new Point(9, 237));
			preButton.setSize(new Dimension(103, 26));
			preButton.setMessage("cmstcodu.button.pre_code");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
			        MessageManager.getMessage("cmstcodu.img.pre_code", new Object[0]))));
			preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// The previous button is disabled at index 0 by changePreNextButtonDisplay, so
					// selectedRow - 1 is normally at least 0.
					if (canMoveNextCode())
					{
						// 現在選択中の行インデックスより-1して前の行を選択させる。
						int selectedRow = getSelectedCodeIndex();
						int nextRow = selectedRow - 1;
						// This assert runs only when the JVM enables assertions.
						assert nextRow < getFindCodeResultListTable().getRowCount();
						selectCodeAt(nextRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * Initializes nextButton
	 *
	 * @return nextButton
	 */
	protected CButton getNextButton()
	{
		if (nextButton == null)
		{
			nextButton = new CButton();
			nextButton.setLocation(new Point(186, 237));
			nextButton.setSize(new Dimension(103, 26));
			nextButton.setMessage("cmstcodu.button.next_code");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
			        MessageManager.getMessage("cmstcodu.img.next_code", new Object[0]))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener()
			{
				@Override
				public void actionPerformed(ActionEvent e)
				{
					if (canMoveNextCode())
					{
						// 現在選択中の行インデックスより+1して次の行を選択させる。
						int selectedRow = getSelectedCodeIndex();
						int nextRow = selectedRow + 1;
						// The next button is disabled on the last index, which keeps nextRow
						// inside the table.
						assert nextRow < getFindCodeResultListTable().getRowCount();
						selectCodeAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	protected boolean canMoveNextCode()
	{
		// The user is asked only when something is unsaved; Yes drops the edits and allows the
		// move.
		if (isChanged())
		{
			int result = JOptionPane.showConfirmDialog(getMainSplitPane(),
			        MessageManager.getMessage("cmstcodu.dialog.noChange", new Object[0]),
			        MessageManager.getMessage("cmstcodu.title.movedaialog", new Object[0]), JOptionPane.YES_NO_OPTION);

			// Yes以外の場合は処理をおこなわない。
			if (result != JOptionPane.YES_OPTION)
			{
				return false;
			}
		}
		return true;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged()
	{
		logger.debug("---更新状態チェックを行います。---");
		// 画面表示している選択行のコードと選択後のコードを比較
		if (getSelectedCode() == null)
		{
			return false;
		}

		// 基本情報パネルの状態チェックします。
		if (getCmstCoduBasePanel().isChanged())
		{
			return true;
		}

		// Every component the manager adds to the info tabs is cast to StateChangeChecker, so each
		// one must implement it.
		for (Component comp : codeInfoTabbedPane.getComponents())
		{
			if (((StateChangeChecker) comp).isChanged())
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * <p>
	 * 現在編集中のコード情報を判別するためのチェック対象用コードを生成します。
	 * </p>
	 *
	 * @return 編集中のコード情報
	 */
	protected Code getPresentCode()
	{
		Code code = new Code();
		CodePK codePK = new CodePK();
		// The key comes from the combo box's category and the displayed code number, while the
		// other values are mapped from the form.
		codePK.setCodeKn(getCodeknComboBox().getSelectedKubun().getValue());
		codePK.setCodeNo(getCmstCoduBasePanel().getCodeNoLabel().getText());

		// 設定漏れが発生しないようチェック用のコードに対して最新のコードの値をマネージャーごとに取得させPKの設定は強制的に行う。
		code.setComp_id(codePK);
		SwingUtil.mappingComponentsFromResponse(code, new Component[] { getCmstCoduBasePanel(), getCodeInfoTabbedPane() });
		return code;
	}

	/**
	 * <p>
	 * 選択範囲のコードリストインデックスから、前後のコード図のボタンの表示内容を取得し変更します。
	 * </p>
	 *
	 * @param codeListIndex
	 */
	protected void changePreNextButtonDisplay(int codeListIndex)
	{
		// At index 0 there is no previous row, so the previous button is disabled and its tooltip
		// cleared.
		if (codeListIndex == 0)
		{
			// 気休めだけど対応
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}
		else
		{
			// The tooltip shows the neighbouring row's name in view order.
			Code code = getFindCodeResultListTable().getViewData(codeListIndex - 1);
			getPreButton().setToolTipText(code.getCodnamR());
			getPreButton().setEnabled(true);
		}

		// The last index is size - 1, so next is disabled there; for 5 codes that is index 4.
		if (codeListIndex == getCodeList().size() - 1)
		{
			// 気休めだけど対応
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}
		else
		{
			Code code = getFindCodeResultListTable().getViewData(codeListIndex + 1);
			getNextButton().setToolTipText(code.getCodnamR());
			getNextButton().setEnabled(true);
		}

		if (getCodeList().size() > 0)
		{
			// The label reads position over total, so index 2 of 5 codes shows "3 / 5".
			getCountLabel().setText(String.format("%s / %s", codeListIndex + 1, getCodeList().size()));
			getCountLabel().setVisible(true);
		}
		else
		{
			getCountLabel().setVisible(false);
		}
	}

	/**
	 * <p>
	 * 件数表示の箇所をセットします。
	 * </p>
	 *
	 * @param count
	 *            セットする件数
	 */
	protected void setCodeCountText(int count)
	{
		getHeaderCountLabel().setMessageWithParams("cmstcodu.label.findresult", new Object[] { count });
	}

	/**
	 * <p>
	 * 選択されたコードのインデックスを返します。
	 * </p>
	 *
	 * @return コード一覧テーブル上のインデックス
	 */
	protected int getSelectedCodeIndex()
	{
		// This is a view index; callers turn it into a model index where the data is addressed.
		return getFindCodeResultListTable().getSelectedRow();
	}

	/**
	 * <p>
	 * 選択していたコードのインデックスを返します。
	 * </p>
	 *
	 * @return コード一覧テーブル上のインデックス
	 */
	protected int getBeforeSelectedCodeIndex()
	{
		// Unboxed directly, which relies on initialize having set the field to -1.
		return beforeSelectedRow.intValue();
	}

	protected String getBeforeCreateCodeKn()
	{
		return beforeCreateCodeKn;
	}

	/**
	 *
	 * @return 前の作成した区分
	 */
	protected Kubun getBeforeSelectKubun()
	{
		return beforeSelectKubun;
	}

	/**
	 * 新規コード画面を表示します。
	 */
	protected void displayNewCodeDialog(Enum<DIALOG_TYPE> dialogType)
	{
		CmstCoduNewCodeDialog dialog = createDialog(dialogType);
		// The search combo box's selection is saved here and put back at the end, because the code
		// below switches it to the new code's category for a while.
		Kubun selectedKubun = getCodeknComboBox().getSelectedKubun();

		// ダイアログを画面中央に表示
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// A modal dialog blocks in setVisible until it closes, so the lines after it read the
		// user's final input.
		dialog.setModal(true);
		dialog.setVisible(true);

		// 情報の初期化処理
		if (dialog.isCancelFlg())
		{
			// 編集画面は消去する。区分コンボボックスの値は変更させない。
			getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// 処理可能な場合でダイアログの種類が新規コード作成の場合は初期化を行う。
		if (dialogType.equals(DIALOG_TYPE.NEW))
		{
			// A fresh create discards the search list; the manager is dropped and the remembered
			// row reset so that both are rebuilt for the new category.
			clear(); // 編集内容のクリアを行う。
			// 初期化時に、一覧は完全にクリアされるため区分ごとのマネージャーも再取得させる。
			manager = null;
			beforeSelectedRow = -1;
		}

		changeOperationType(OPERATION_TYPE.ENTRY);

		// 入力された区分と区分をセット
		// TODO ここでの呼び出しで 基本パネルでの区分名を表示させるために呼び出し
		getCodeknComboBox().setSelectedKubun(dialog.getEntryCode().getComp_id().getCodeKn());
		getCmstCoduBasePanel().getCodeBunruiLabel().setText(dialog.getCodeknComboBox().getSelectedKubun().getName());
		// ダイアログで入力された値を区分ラベルに設定
		getCmstCoduBasePanel().getCodeBunruiLabel().setText(dialog.getCodeTextField().getText());

		getBodyTabbedPane().setSelectedComponent(getCodeInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getCodeInfoPanel(), true);
		// 処理の最初の時もしくは区分の種類が変更された場合はマネージャーの取得も行う。
		if (dialogType.equals(DIALOG_TYPE.NEW) || !getCodeknComboBox().getSelectedKubun().valueEquals(getBeforeCreateCodeKn()))
		{
			getCodeManager().setTableItems(getFindCodeResultListTable());
			getCodeManager().initCodeInfoPanel(getCodeInfoTabbedPane());
		}
		// 区分及び区分名の設定
		setSelectedCode(new Code());
		// setEditCode makes the dialog's entry code the selected code, so createCode maps the form
		// into that object.
		setEditCode(dialog.getEntryCode());
		// The header count is reset to 0 while a new code is being entered.
		setCodeCountText(0);

		// 前の作成コード区分
		beforeCreateCodeKn = dialog.getEntryCode().getComp_id().getCodeKn();
		// 前の選択意した区分
		beforeSelectKubun = dialog.getCodeknComboBox().getSelectedKubun();

		getCodeknComboBox().setSelectedKubun(selectedKubun);
		return;
	}

	protected CmstCoduNewCodeDialog createDialog(Enum<DIALOG_TYPE> dialogType)
	{
		// コード新規作成用のダイアログを取得
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstCoduNewCodeDialog dialog = createDialog(parentFrame);

		// 選択されていた区分を設定
		if (dialogType.equals(DIALOG_TYPE.CONTINUE))
		{
			// CONTINUE preselects the last dialog's kubun; NEW preselects whatever the search
			// combo box shows.
			dialog.setSelectedCodeKn(getBeforeSelectKubun());
		}
		else
		{
			dialog.setSelectedCodeKn(getCodeknComboBox().getSelectedKubun());
		}
		return dialog;
	}

	protected CmstCoduNewCodeDialog createDialog(Frame parentFrame)
	{
		CmstCoduNewCodeDialog dialog = null;
		if (parentFrame != null)
		{
			// With a parent frame, the dialog gets the same category and excluded set that the
			// combo box uses.
			dialog = new CmstCoduNewCodeDialog(parentFrame, getCodeKubunCategory(), getExcludedCodeknSet());
		}
		else
		{
			dialog = new CmstCoduNewCodeDialog();
		}
		return dialog;
	}

	/**
	 * 画面操作タイプを変更します。 登録ボタン更新ボタンの使用可否などを変更します。
	 *
	 * @param state
	 *            操作タイプ
	 */
	protected void changeOperationType(OPERATION_TYPE state)
	{
		// 現在のモードで使用しないボタンを非表示にする。
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		// 削除ボタンは登録時は使用不可
		getDeleteButton().setEnabled(state == OPERATION_TYPE.UPDATE);
	}

	/**
	 * コードレコードのアプリケーションサービスを返却します。
	 *
	 * @return アプリケーションサービスバックエンドオブジェクト
	 */
	protected CmstCoduAppService getCmstCodeService()
	{
		// Looked up from the registry on each call; it handles find-by-category, create, update
		// and delete.
		return ApplicationServiceRegistry.getServiceObject(CmstCoduAppService.class);
	}

	/**
	 * 区分レコードのアプリケーションサービスを返却します。
	 *
	 * @return アプリケーションサービスバックエンドオブジェクト
	 */
	protected CodeAppService getCodeService()
	{
		// Used only for the primary-key lookup that reloads a row before editing.
		return ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
	}

}
