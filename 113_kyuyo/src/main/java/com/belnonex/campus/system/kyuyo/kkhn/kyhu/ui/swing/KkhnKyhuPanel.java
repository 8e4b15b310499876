/*
 * Builds a two-tab Swing screen. Search conditions on the first tab are mapped into a
 * KkhnKyhuRequest and sent to KkhnKyhuAppService, and the results, reduced to one row per
 * kyosyoid, fill the list table in the lower half of a split pane. Picking a row loads its JKyshi
 * records through JKyshiAppService into the hiwari table on the second tab and opens the edit
 * fields, in UPDATE mode for the first record or in ENTRY mode when there is none. A row is picked
 * by click, by the pre/next buttons, or automatically when the search returns exactly one hit. The
 * jkyshi field holds the record under edit: isChanged compares it with the fields to guard
 * navigation, verify(MessageViewer) checks it before saving, and an Edit menu offers delete for
 * stored records.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu.ui.swing;

import com.belnonex.campus.domain.JAgmtiPK;
import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextField;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HiwariPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KihonInfoPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JireiJiyuComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JireiJiyuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.app.KkhnKyhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Acts as the selection listener for both of its tables and as the header-click listener for the
 * list table. Search, row selection and update all call getMessageViewer().clear() directly, so
 * setMessageViewer must have been called before the user can act.
 */
public class KkhnKyhuPanel extends SyrdyMenuPanel implements
		MessageViewerSettable, CListSelectedChangeListener,
		CListTableHeaderClickListener {

	private static final long serialVersionUID = 5557515108574675305L;

	/**
	 * ENTRY means the edit fields describe a new JKyshi record and UPDATE means they edit the
	 * selected stored one. The mode is kept twice: in type, which drives verify and
	 * updateKkhnKyhu, and in editstate, which only decides whether the delete menu item is
	 * enabled.
	 */
	protected enum OPERATION_TYPE {
		ENTRY,
		UPDATE
	};

	/**
	 * Widths for the five columns added in getKojinListTable, in the same order; setKyosyList
	 * applies them again after each new data list.
	 */
	private static final int[] COLSIZE_KOJINLIST = new int[] { 100, 250, 250,
			250, 100 };

	/**
	 * Widths for the four columns added in getHiwariTable, in the same order; applied again
	 * whenever setJKyshiInfoList replaces the data.
	 */
	private static final int[] COLSIZE_HIWARILIST = new int[] { 105, 105, 105,
			150 };

	private static final Logger logger = Logger.getLogger(KkhnKyhuPanel.class);
	/**
	 * Injected from outside through setMessageViewer; every check writes its messages here, and
	 * each search, row selection and verify clears it first.
	 */
	private MessageViewer messageViewer;

	private JSplitPane mainSplitPane = null;
	private CTabbedPane bodyTabbedPane = null;
	private CPanel kojinListPanel = null;
	private CPanel kojinListHeaderPanel = null;
	private CTableScrollPane kojinListScrollPane = null;
	private CLabel kojinListHeaderCountLabel = null;

	private CButton displayListButton = null;

	private CListTable<JKysykBaseResponse> kojinListTable = null;
	private CPanel conditionPanel = null;
	private CPanel kyuusyokuHiwariInfoPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CButton preButton = null;
	private CButton nextButton = null;
	private CLabel countLabel = null;
	private CPanel kyuusyokuInfoUpdatePanel = null;
	private CButton updateButton = null;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CPanel syozkInfoPanel = null;
	private CPanel syosaiPanel = null;
	private CPanel kyuusyokuInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private CItemLabel haturedyLabel = null;
	private DateTextFieldPanel haturedyTextField = null;
	private KihonInfoPanel kojinBaseInfoPanel = null;
	private CItemLabel kikastdyLabel = null;
	private DateTextFieldPanel kikastdyTextField = null;
	private CLabel fromToLabel = null;
	private DateTextFieldPanel kikaendyTextField = null;
	private CItemLabel kikaendyLabel = null;
	private CItemLabel haturedyUpdateLabel = null;
	private DateTextFieldPanel haturedyUpdateTextField = null;
	private CPanel detailPanel = null;
	private HiwariPanel hiwariPanel = null;
	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;

	/**
	 * Current search result in model order. The table may show it in another order, so every view
	 * index taken from the table goes through modelIndex before it is used on this list.
	 */
	private List<JKysykBaseResponse> kkhnKyhuList = new ArrayList<JKysykBaseResponse>();

	/**
	 * View row index of the last accepted list selection; used to put the selection back when the
	 * user declines to leave unsaved edits, and updated by changePreNextButtonDisplay.
	 */
	private int beforeKyosySelectedRow;

	/**
	 * List row whose JKyshi records are shown; its kyosyoid, kojinId, keyakNo and teksttdy feed
	 * the base info panel and new records.
	 */
	private JKysykBaseResponse selectedKkhnKyhu;
	private KkhnKyhuAppService kkhnKyhuAppService;

	/**
	 * Holds the four edit components registered in getKyuusyokuInfoUpdatePanel: the jirjiycd combo
	 * and the three date text fields.
	 */
	private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();


	/**
	 * Verification documents of the three edit date fields; verify(MessageViewer) checks all of
	 * them with one call before its own rules.
	 */
	private VerificationDocumentList documentList = new VerificationDocumentList();

	private JireiJiyuPanel jirjiyPanel = null;
	private JireiJiyuPanel updateJirjiyPanel = null;

	private CButton createButton = null;

	private CPanel hiwariListPanel = null;

	private CTableScrollPane hiwariTableScrollPane = null;

	private CListTable<JKyshi> hiwariTable = null;


	/**
	 * Looked up once in initialize and used for loading, creating and deleting JKyshi records.
	 */
	private JKyshiAppService jkyshiService;

	/**
	 * Record under edit. In UPDATE mode it is the selected stored record; in ENTRY mode it is a
	 * new record carrying only kyosyoid, kojinId and, when dnysystmknCheck holds, stttsuri. It is
	 * null after clear, which makes isChanged report no change.
	 */
	private JKyshi jkyshi;

	/**
	 * Bounds the search result: its getFindMaxCount limits the loop in findKkhnKyhuList, and its
	 * adjust result decides whether the excess message is added.
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * Model index, not view index, of the last accepted hiwari table row;
	 * selectNowSelectedRowJKyshi converts it back with viewIndex when restoring.
	 */
	private int beforeJKyshiSelectedRow;
	private List<JKyshi> jkyshiList = new ArrayList<JKyshi>();

	private JKyshi selectedJKyshi;
	/**
	 * Set only by setJKyshiInfo; null until the first row is selected.
	 */
	private OPERATION_TYPE type;
	private JMenuItem delMenuItem;
	/**
	 * Starts as ENTRY so the delete item stays disabled until a stored record is opened.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/**
	 * Builds the whole component tree at construction; the lazy getters afterwards just return the
	 * cached instances.
	 */
	public KkhnKyhuPanel() {
		super();
		initialize();
	}

	public OPERATION_TYPE getType() {
		return this.type;
	}

	public void setType(OPERATION_TYPE type) {
		this.type = type;

	}
	/**
	 * Adding the split pane runs the chain of lazy getters that creates every component. The
	 * services and the limiter are assigned only afterwards, so nothing reached during that build
	 * may use them.
	 */
	private void initialize() {
		this.setName("");
		this.setAutoscrolls(true);
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		this.add(getMainSplitPane(), null);
		this.kkhnKyhuAppService = (KkhnKyhuAppService) ApplicationServiceRegistry
				.getServiceObject(KkhnKyhuAppService.class);
		this.jkyshiService = (JKyshiAppService) ApplicationServiceRegistry
				.getServiceObject(JKyshiAppService.class);
		this.findResultLimitter = new FindResultLimitterForJinkyu();
	}

	/**
	 * Puts the two-tab body on top and the result list below. A divider location of exactly 1 is
	 * how isKojinListDisplayMode and isKyosyListDisplayMode recognise list display mode.
	 */
	private JSplitPane getMainSplitPane() {
		if (this.mainSplitPane == null) {
			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setDividerLocation(440);
			this.mainSplitPane.setLocation(new Point(1, 0));
			this.mainSplitPane.setSize(new Dimension(950, 573));
			this.mainSplitPane.setTopComponent(getBodyTabbedPane());
			this.mainSplitPane.setBottomComponent(getKojinListPanel());
			this.mainSplitPane.setDividerSize(5);
		}
		return this.mainSplitPane;
	}

	/**
	 * The second tab starts disabled; setEnabled turns it on in selectKyosyAt and off again in
	 * findAction and clear.
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (this.bodyTabbedPane == null) {
			this.bodyTabbedPane = new CTabbedPane();
			this.bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			this.bodyTabbedPane
					.addTab("検索条件", null, getConditionPanel(), null);
			this.bodyTabbedPane.addTab("休職・日割情報", null,
					getKyuusyokuHiwariInfoPanel(), null);
			this.bodyTabbedPane.setEnabledComponent(
					getKyuusyokuHiwariInfoPanel(), false);
		}
		return this.bodyTabbedPane;
	}

	private CPanel getKojinListPanel() {
		if (this.kojinListPanel == null) {
			this.kojinListPanel = new CPanel();
			this.kojinListPanel.setLayout(new BorderLayout());
			this.kojinListPanel.add(getKojinListHeaderPanel(),
					BorderLayout.NORTH);
			this.kojinListPanel
					.add(getKojinListScrollPane(), BorderLayout.CENTER);
		}
		return this.kojinListPanel;
	}

	/**
	 * The count label is created here and not in a getter of its own, so setKyosyCountText needs
	 * this method to have run first; it starts with a count of zero.
	 */
	private CPanel getKojinListHeaderPanel() {
		if (this.kojinListHeaderPanel == null) {
			this.kojinListHeaderCountLabel = new CLabel();
			this.kojinListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			this.kojinListHeaderCountLabel.setPreferredSize(new Dimension(86, 16));
			this.kojinListHeaderCountLabel
					.setText(MessageManager
							.getMessage(getLocale(),
									"kkhnkyhu.label.kojinListHeaderCount", 0));
			this.kojinListHeaderPanel = new CPanel();
			this.kojinListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			this.kojinListHeaderPanel.add(getDisplayListButton(), null);
			this.kojinListHeaderPanel.add(this.kojinListHeaderCountLabel, null);
		}

		return this.kojinListHeaderPanel;
	}

	private CTableScrollPane getKojinListScrollPane() {
		if (this.kojinListScrollPane == null) {
			this.kojinListScrollPane = new CTableScrollPane();
			this.kojinListScrollPane.setViewportView(getKojinListTable());
		}
		return this.kojinListScrollPane;
	}

	/**
	 * Toggles between list display mode, with the divider at 1, and basic mode. The button is
	 * enabled only after a search returns at least one row.
	 */
	private CButton getDisplayListButton() {
		if (this.displayListButton == null) {
			this.displayListButton = new CButton();
			this.displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			this.displayListButton.setIcon(new ImageIcon(this.getClass()
					.getResource(
							MessageManager.getMessage(getLocale(),
									"kkhnkyhu.img.select_prev"))));
			this.displayListButton.setEnabled(false);
			this.displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			this.displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (isBasicDisplayMode()) {

						changeToKyosyListDisplayMode();

					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}

		return this.displayListButton;

	}

	/**
	 * Collapsing the divider to 1 leaves the list filling the panel; the icon is swapped so the
	 * button points back to basic mode.
	 */
	protected void changeToKyosyListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(KkhnKyhuPanel.class
						.getResource("/img/select_next.gif")));

	}

	/**
	 * Basic mode is anything other than a divider sitting exactly at 1.
	 */
	protected boolean isBasicDisplayMode() {
		return !isKojinListDisplayMode();
	}

	protected boolean isKojinListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * Same divider and icon change as changeToKyosyListDisplayMode.
	 */
	protected void changeToKojinListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(KkhnKyhuPanel.class
						.getResource("/img/select_next.gif")));
	}

	/**
	 * Uses the location JSplitPane remembered before the divider was collapsed, so the user's
	 * earlier split comes back.
	 */
	protected void changeToBasicDisplayMode() {
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(KkhnKyhuPanel.class
						.getResource("/img/select_prev.gif")));
	}

	/**
	 * Single selection matches the pre/next navigation, which moves one selected row. The columns
	 * read JKysykBaseResponse properties; mibunCd is shown through a code lookup and zaisykkn
	 * through a kubun category.
	 */
	private CListTable<JKysykBaseResponse> getKojinListTable() {
		if (this.kojinListTable == null) {
			this.kojinListTable = new CListTable<JKysykBaseResponse>();
			this.kojinListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.kojinListTable.addItem("jKysyk.kysykNo", "kysykNo");
			this.kojinListTable.addItem("kojin.shimeiC", "shimeiC");
			this.kojinListTable.addItem("title.syozk", "kszknamr");
			this.kojinListTable.addCodeItem("jKysyk.mibunCd", "mibunCd",
					KubunCommon.CODE_KYOUINMIBUN);
			this.kojinListTable.addKubunItem("jKysyk.zaisykkn", "zaisykkn",
					KubunJkcmnCategory.ZAISYOKU);

			this.kojinListTable.addListSelectedChangeListener(this);
			this.kojinListTable.addListTableHeaderClickListener(this);

			this.kojinListTable.setColumnWidth(COLSIZE_KOJINLIST);
		}
		return this.kojinListTable;
	}

	/**
	 * Both tables register this listener. An event whose source is a JKysykBaseResponse is handled
	 * as the list table, and any other source is handled as the hiwari table.
	 */
	public void selectedChange(CListSelectedEvent e) {

		if (e.getSource() instanceof JKysykBaseResponse) {
			selectNowSelectedRowKyosy();
		} else {
			selectNowSelectedRowJKyshi();
		}
	}

	/**
	 * A header click may leave a different view row selected, so the pre/next buttons and the
	 * remembered row are computed again from the current selection. With no selection,
	 * getSelectedRow gives -1 and nothing changes.
	 */
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();

		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
			this.beforeKyosySelectedRow = rowIndex;
		}
	}

	/**
	 * Every component inside this panel is what mappingToRequest copies into the search request.
	 */
	private CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getFindButton(), null);
			this.conditionPanel.add(getKojinFindConditionBasePanel(), null);
			this.conditionPanel.add(getSyozkInfoPanel(), null);
			this.conditionPanel.add(getSyosaiPanel(), null);
			this.conditionPanel.add(getKyuusyokuInfoPanel(), null);
		}
		return this.conditionPanel;
	}

	private CPanel getKyuusyokuHiwariInfoPanel() {
		if (this.kyuusyokuHiwariInfoPanel == null) {
			this.countLabel = new CLabel();
			this.countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			this.countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			this.countLabel.setText("*/*");
			this.kyuusyokuHiwariInfoPanel = new CPanel();
			this.kyuusyokuHiwariInfoPanel.add(getKojinBaseInfoPanel(), null);
			this.kyuusyokuHiwariInfoPanel.add(getHiwariListPanel(), null);
			this.kyuusyokuHiwariInfoPanel.add(getKyuusyokuInfoUpdatePanel(),
					null);
			if (dnysystmknCheck()) {
				this.kyuusyokuHiwariInfoPanel.add(getDetailPanel(), null);
			}
			this.kyuusyokuHiwariInfoPanel.add(getPreButton(), null);
			this.kyuusyokuHiwariInfoPanel.add(countLabel, null);
			this.kyuusyokuHiwariInfoPanel.add(getNextButton(), null);
			this.kyuusyokuHiwariInfoPanel.add(getUpdateButton(),null);

		}
		return this.kyuusyokuHiwariInfoPanel;
	}

	/**
	 * Not focusable, so clicking it leaves keyboard focus in the condition field the user was
	 * editing.
	 */
	private CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setMessage(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.button.clear"));
			this.clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			this.clearButton.setFocusable(false);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	private CButton getFindButton() {
		if (this.findButton == null) {
			this.findButton = new CButton();
			this.findButton.setType(CButton.BUTTON_TYPE.FIND);
			this.findButton.setMessage(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.button.find"));
			this.findButton.setBounds(new Rectangle(783, 380, 150, 24));
			this.findButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					findAction();
				}
			});
		}
		return this.findButton;
	}

	/**
	 * When the input checks fail, only the error dialog is shown. Otherwise the result replaces
	 * the list, and a single hit is opened at once. With zero hits a dialog is shown and, as with
	 * two or more, the second tab is disabled until a row is picked. The elapsed milliseconds are
	 * logged at warn level.
	 */
	protected void findAction() {
		long start = System.currentTimeMillis();

		if (verify()) {
			// With no selected JKyshi, isChanged returns false, so leaving the previous result
			// does not trigger the unsaved-edit prompt.
			setSelectedJKyshi(null);
			setKyosyList(findKkhnKyhuList());

			// An empty result also falls into the else branch below, which disables the second
			// tab.
			if (getKyosyList().size() == 0) {
				SwingUtil.showNoSearchResultDialog(this);
			}
			if (getKyosyList().size() == 1) {
				selectKyosyAt(0);
			} else {
				setEnabled(getBodyTabbedPane(), getKyuusyokuHiwariInfoPanel(),
						false);
			}
		} else {
			SwingUtil.showErrorInfoDialog(this);
		}

		long stop = System.currentTimeMillis();
		logger.warn("【休職・日割登録-検索時間： " + (stop - start) + " ミリ秒】", "");
	}

	/**
	 * Checks only the search condition panel; the viewer is cleared first so messages from an
	 * earlier action do not remain.
	 */
	private boolean verify() {
		boolean result = true;
		getMessageViewer().clear();
		result &= getKojinFindConditionBasePanel().verify(messageViewer);
		return result;
	}

	/**
	 * When adjust returns false, an error naming the maximum count is queued, and the list is then
	 * shown as adjust left it. The display button and count label follow the new size; an empty
	 * list, for example, disables the button and shows a count of 0.
	 */
	protected void setKyosyList(List<JKysykBaseResponse> resultKkhnKyhuList) {
		if (!this.findResultLimitter.adjust(resultKkhnKyhuList))
			addErrorMessage(null, "excess.error.message", this.findResultLimitter
					.getFindMaxCount());

		this.kkhnKyhuList = resultKkhnKyhuList;
		getKojinListTable().setDataList(this.kkhnKyhuList);
		getKojinListTable().setColumnWidth(COLSIZE_KOJINLIST);
		if (resultKkhnKyhuList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setKyosyCountText(getKyosyList().size());
	}

	protected List<JKysykBaseResponse> getKyosyList() {
		return this.kkhnKyhuList;
	}

	/**
	 * Sends today's date from JKDateUtil with the condition values, then keeps only the first
	 * response for each kyosyoid in service order; kyosyoids 10, 10, 20 give 10, 20. The loop
	 * stops as soon as the kept list exceeds getFindMaxCount, so with a maximum of 3 it stops
	 * after the fourth distinct kyosyoid.
	 */
	protected List<JKysykBaseResponse> findKkhnKyhuList() {
		// Fails when the registry lookup in initialize gave no KkhnKyhuAppService.
		Assert.state(getKkhnKyhuAppService() != null);
		KkhnKyhuRequest request = mappingToRequest(new KkhnKyhuRequest());
		request.setYukoSysdate(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		List<JKysykBaseResponse> list = getKkhnKyhuAppService()
				.findKkhnKyhuList(request);
		// An empty service result is returned as it is, without building a new list.
		if (list.size() == 0) {
			return list;
		}
		List<JKysykBaseResponse> newList = new ArrayList<JKysykBaseResponse>();
		// Used only as a set of the kyosyoids already kept.
		Map<Integer, Integer> kyosyoidMap = new HashMap<Integer, Integer>();
		for (JKysykBaseResponse response : list) {
			if (kyosyoidMap.containsKey(response.getKyosyoid())) {
				continue;
			} else {
				newList.add(response);
				kyosyoidMap.put(response.getKyosyoid(), response.getKyosyoid());
				if (newList.size() > this.findResultLimitter.getFindMaxCount()) {
					break;
				}
			}
		}
		return newList;
	}

	protected KkhnKyhuAppService getKkhnKyhuAppService() {
		return this.kkhnKyhuAppService;
	}

	/**
	 * Copies the values of the components inside the condition panel into the given request and
	 * returns the same object, so callers can use it inline.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getConditionPanel() });
		return request;
	}

	/**
	 * Runs before saving. It checks, in order, the date field documents, that a jirjiycd is
	 * chosen, and HiwariPanel's own rules when dnysystmknCheck holds; a failure in any of these
	 * returns at once. Next, every stored JKyshi with the same kyosyoid is tested for period
	 * overlap. Last, in ENTRY mode or when a key part changed, the new key must not already exist.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean verifyResult = true;
		if (messageViewer != null) {
			messageViewer.clear();
		}
		if (!this.documentList.verify(messageViewer)) {
			verifyResult = false;
		}
		// The jirjiycd combo has an empty first item, so an unselected combo produces a
		// required-input message naming that field.
		if (!getUpdateJirjiyPanel().getjireijCdComboBox().isSelected()) {
			verifyResult = false;
			messageViewer
					.addMessage(MessageUtil.createMessage(
							getUpdateJirjiyPanel().getjireijCdComboBox(),
							MessageManager.getMessage(
									"input.required.message",
									MessageManager.getMessage(getLocale(),
											"kkhnkhpu.ilabel.jirjiycd")),
							MessageLevel.ERROR));
		}
		if (dnysystmknCheck()) {
			verifyResult &= getHiwariPanel().verify(messageViewer);
		}
		// Returns before any service call, so the range checks below never run on missing or
		// invalid dates.
		if (!verifyResult) {
			return verifyResult;
		}

		// Reads all records with the edited record's kyosyoid fresh from the service instead of
		// using the hiwari table's list.
		JKyshiPK jkyshiPK = new JKyshiPK();
		jkyshiPK.setKyosyoid(this.jkyshi.getComp_id().getKyosyoid());
		JKyshiAppService service = (JKyshiAppService) ApplicationServiceRegistry
				.getServiceObject(JKyshiAppService.class);

		List<JKyshi> list = service.findJKyshiList(jkyshiPK);

		for (JKyshi recJKyshi : list) {
			boolean result = false;
			// In UPDATE mode, the stored record with the same jirjiycd and haturedy is the one
			// being edited, so it is exempt from the overlap test.
			if (getType() == OPERATION_TYPE.UPDATE) {
				String jirjiyCd = this.jkyshi.getComp_id().getJirjiycd();
				if ((jirjiyCd.equals(recJKyshi.getComp_id().getJirjiycd()))
						&& (this.jkyshi.getComp_id().getHaturedy().equals(
								recJKyshi.getComp_id().getHaturedy()))) {
					result = true;
				}
			}
			// Each date is turned into a Christian-era formatted string, and compareTo on these
			// strings is used as the date order.
			String stringKikastdy = JKDateUtil.convertDateToFormattedString(
					getKikastdyTextField().getDate(),
					DateUtil.EraType.CHRISTIAN_ERA);
			String stringDBkikastdy = JKDateUtil.convertDateToFormattedString(
					recJKyshi.getKikastdy(), DateUtil.EraType.CHRISTIAN_ERA);
			String stringKikaendy = JKDateUtil.convertDateToFormattedString(
					getKikaendyTextField().getDate(),
					DateUtil.EraType.CHRISTIAN_ERA);
			String stringDBkikaendy = JKDateUtil.convertDateToFormattedString(
					recJKyshi.getKikaendy(), DateUtil.EraType.CHRISTIAN_ERA);

			// A stored record passes when the entered period lies wholly after it or wholly before
			// it. With a stored period from day 10 to day 20: a start of day 21 passes, an end of
			// day 9 passes, and day 15 to day 30 fails.
			if (stringKikastdy.compareTo(stringDBkikastdy) > 0
					&& (stringKikastdy.compareTo(stringDBkikaendy)) > 0) {
				result = true;
			}
			if (stringKikaendy.compareTo(stringDBkikastdy) < 0
					&& (stringKikaendy.compareTo(stringDBkikaendy)) < 0) {
				result = true;
			}
			// The first overlapping record ends the check with a range error attached to the start
			// date field.
			if (!result) {
				messageViewer.addMessage(MessageUtil.createMessage(
						getKikastdyTextField(), MessageManager.getMessage(
								"range.error.message", MessageManager
										.getMessage("kkhnkyhu.tableheader.kikan")),
						MessageLevel.ERROR));

				return false;
			}

		}
		// A key change means the chosen jirjiycd or the entered haturedy differs from the record
		// loaded for editing. Because updateKkhnKyhu then deletes and recreates the record, the
		// new key must still be free.
		boolean isKeyChanged = false;
		if (getType() == OPERATION_TYPE.UPDATE) {
			if (!this.jkyshi
					.getComp_id()
					.getJirjiycd()
					.equals(getUpdateJirjiyPanel().getjireijCdComboBox()
							.getSelectedCode().getComp_id().getCodeNo())) {
				isKeyChanged = true;
			}
			if (!getHaturedyUpdateTextField().getDate().equals(
					this.jkyshi.getComp_id().getHaturedy())) {
				isKeyChanged = true;
			}
		}
		// Looks up the key built from kyosyoid, the entered haturedy and the chosen jirjiycd; an
		// existing record stops the save with an error on the start date text field.
		if (getType() == OPERATION_TYPE.ENTRY || isKeyChanged) {
			jkyshiPK = new JKyshiPK();
			jkyshiPK.setKyosyoid(this.jkyshi.getComp_id().getKyosyoid());
			jkyshiPK.setHaturedy(getHaturedyUpdateTextField().getDate());
			jkyshiPK.setJirjiycd(getUpdateJirjiyPanel().getjireijCdComboBox()
					.getSelectedCode().getComp_id().getCodeNo());

			JKyshi jkyshiexist = getJKyshiService()
					.findUniqueJKyshiByPrimaryKey(jkyshiPK);

			if (jkyshiexist != null) {
				messageViewer.addMessage(MessageUtil.createMessage(
						getKikastdyTextField().getDateTextField(),
						MessageManager.getMessage("kkhnkyhu.exist.error",
								MessageManager.getMessage("kkhnkyhu.tableheader.kikan")),
						MessageLevel.ERROR));
				return false;
			}
		}
		return true;
	}

	/**
	 * Asks about unsaved edits first, then selects the view row above. changePreNextButtonDisplay
	 * disables this button on row 0, so preRow does not go below zero here.
	 */
	private CButton getPreButton() {
		if (this.preButton == null) {
			this.preButton = new CButton();
			this.preButton.setMessage(MessageManager.getMessage(getLocale(),
					"button.pre.jkysy"));
			this.preButton.setIcon(new ImageIcon(this
					.getClass()
					.getResource(
							MessageManager.getMessage("button.previous.img"))));
			this.preButton.setBounds(9, 380, 108, 24);
			this.preButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int preRow = selectedRow - 1;
						assert (preRow < getKojinListTable().getRowCount());
						selectKyosyAt(preRow);
					}
				}
			});
		}
		return this.preButton;
	}

	/**
	 * Asks about unsaved edits first, then selects the view row below; changePreNextButtonDisplay
	 * disables this button on the last row.
	 */
	private CButton getNextButton() {
		if (this.nextButton == null) {
			this.nextButton = new CButton();
			this.nextButton.setMessage(MessageManager.getMessage(getLocale(),
					"button.next.jkysy"));
			this.nextButton.setIcon(new ImageIcon(this
					.getClass()
					.getResource(
							MessageManager.getMessage("button.next.img"))));
			this.nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			this.nextButton.setBounds(210, 380, 108, 24);
			this.nextButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					if (canMoveNextKyosy()) {
						int selectedRow = getSelectedKyosyIndex();
						int nextRow = selectedRow + 1;
						assert (nextRow < getKojinListTable().getRowCount());
						selectKyosyAt(nextRow);
					}
				}
			});
		}
		return this.nextButton;
	}

	/**
	 * The labels are created before the date field getters run because each of those getters names
	 * its inner text field from its label's text and would meet a null label if called earlier.
	 * All three dates are then made required, and the start date also checks from-to order against
	 * the end date.
	 */
	private CPanel getKyuusyokuInfoUpdatePanel() {
		if (this.kyuusyokuInfoUpdatePanel == null) {
			this.haturedyUpdateLabel = new CItemLabel();
			this.haturedyUpdateLabel.setText(MessageManager.getMessage(
					getLocale(), "kkhnkyhu.ilabel.haturedy"));
			this.haturedyUpdateLabel.setLocation(new Point(6, 15));
			this.kikaendyLabel = new CItemLabel();
			this.kikaendyLabel.setText(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.ilabel.kikaendy"));
			this.kikaendyLabel.setLocation(new Point(238, 42));
			this.kikaendyLabel.setSize(new Dimension(81, 21));
			this.fromToLabel = new CLabel();
			this.fromToLabel.setText(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.label.fromto"));
			this.fromToLabel.setSize(new Dimension(21, 21));
			this.fromToLabel.setHorizontalAlignment(SwingConstants.CENTER);
			this.fromToLabel.setLocation(new Point(216, 42));
			this.kikastdyLabel = new CItemLabel();
			this.kikastdyLabel.setText(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.ilabel.kikastdy"));
			this.kikastdyLabel.setLocation(new Point(6, 42));
			this.kikastdyLabel.setSize(new Dimension(81, 21));
			this.kyuusyokuInfoUpdatePanel = new CPanel();
			this.kyuusyokuInfoUpdatePanel.setSize(new Dimension(459, 99));
			this.kyuusyokuInfoUpdatePanel.setPreferredSize(new Dimension(459, 99));
			this.kyuusyokuInfoUpdatePanel.setLocation(new Point(474, 53));
			this.kyuusyokuInfoUpdatePanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkyhu.title.kyuusyokuinfo"));
			this.kyuusyokuInfoUpdatePanel
					.add(this.kikastdyLabel, null);
			this.kyuusyokuInfoUpdatePanel.add(this.haturedyUpdateLabel, null);
			this.kyuusyokuInfoUpdatePanel.add(this.fromToLabel, null);
			this.kyuusyokuInfoUpdatePanel.add(this.kikaendyLabel, null);
			this.kyuusyokuInfoUpdatePanel
					.add(getHaturedyUpdateTextField(), null);
			this.kyuusyokuInfoUpdatePanel.add(getKikastdyTextField(), null);
			this.kyuusyokuInfoUpdatePanel.add(getKikaendyTextField(), null);
			this.kyuusyokuInfoUpdatePanel.add(getUpdateJirjiyPanel(), null);

			getHaturedyUpdateTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			getKikastdyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);
			getKikaendyTextField().getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

			getKikastdyTextField().getDateTextField()
					.getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
			addInputCheckedComps(getUpdateJirjiyPanel().getjireijCdComboBox());
			addInputCheckedComps(getHaturedyUpdateTextField()
					.getDateTextField());
			addInputCheckedComps(getKikastdyTextField().getDateTextField());
			addInputCheckedComps(getKikaendyTextField().getDateTextField());
		}
		return this.kyuusyokuInfoUpdatePanel;
	}

	/**
	 * Saves only when verify(MessageViewer) passes; otherwise the queued messages are shown in the
	 * error dialog. The button is hidden by selectKyosyAt and shown again once a record or a new
	 * entry is opened.
	 */
	private CButton getUpdateButton() {
		if (this.updateButton == null) {
			this.updateButton = new CButton();
			this.updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			this.updateButton.setMessage(MessageManager.getMessage(getLocale(), "kkhnkyhu.button.update"));
			this.updateButton.setBounds(783, 380, 150, 24);
			this.updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (verify(getMessageViewer())){
						updateKkhnKyhuAction();
					}else{
						SwingUtil.showErrorInfoDialog(KkhnKyhuPanel.this);
					}
				}
			});
		}
		return this.updateButton;
	}

	/**
	 * Refuses to save when isChanged finds no difference from jkyshi. After a confirmed save,
	 * whether it succeeded or not, the list row and then the hiwari row are selected again, so
	 * both are reloaded from the service and jkyshi is rebuilt from stored data.
	 */
	protected void updateKkhnKyhuAction() {
		if (!isChanged()) {
			getMessageViewer().addMessage(
					MessageUtil.createMessage(this, MessageManager.getMessage(
							getLocale(), "kkhnkyhu.notupdate.error"),
							MessageLevel.ERROR));
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this,MessageManager.getMessage(getLocale(),"update.dialog.message"),
				MessageManager.getMessage(getLocale(),"update.dialog.title"),JOptionPane.YES_NO_OPTION);

		// A YES_NO_OPTION dialog returns YES_OPTION on Yes, which has the same value as OK_OPTION.
		if (result == JOptionPane.OK_OPTION) {
			boolean updateFlg = updateKkhnKyhu();

			if (updateFlg) {
				JOptionPane.showMessageDialog(this, MessageManager.getMessage(
						getLocale(), "update.dialog.result.message"),
						MessageManager.getMessage(
								getLocale(), "update.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
			}
			selectKyosyAt(getSelectedKyosyIndex());
			selectJKyshiAt(getSelectedJKyshiIndex());
		}

	}

	/**
	 * In ENTRY mode the field values are written into jkyshi itself and it is created. In UPDATE
	 * mode a separate record is built with the same kyosyoid and kojinId but the entered key and
	 * dates. jkyshi is deleted and the new record created, so a changed haturedy or jirjiycd, both
	 * part of the key, is saved as a new row. Either conflict exception shows the exclusive-error
	 * dialog and returns false.
	 */
	protected boolean updateKkhnKyhu() {
		JKyshi insertJKyshi = null;

		if (getType() == OPERATION_TYPE.ENTRY) {
			this.jkyshi.getComp_id().setHaturedy(
					getHaturedyUpdateTextField().getDate());
			this.jkyshi
					.getComp_id()
					.setJirjiycd(
							getUpdateJirjiyPanel().getjireijCdComboBox()
									.getSelectedCode().getComp_id().getCodeNo());
			this.jkyshi.setKikastdy(getKikastdyTextField().getDate());
			this.jkyshi.setKikaendy(getKikaendyTextField().getDate());

			// Copies HiwariPanel's values into the same record so they are saved together with the
			// dates.
			getHiwariPanel().mappingToRequest(this.jkyshi);
		} else if (getType() == OPERATION_TYPE.UPDATE) {
			insertJKyshi = new JKyshi();
			insertJKyshi.setComp_id(new JKyshiPK());
			insertJKyshi.getComp_id().setKyosyoid(
					this.jkyshi.getComp_id().getKyosyoid());
			insertJKyshi.getComp_id().setHaturedy(
					getHaturedyUpdateTextField().getDate());
			insertJKyshi
					.getComp_id()
					.setJirjiycd(
							getUpdateJirjiyPanel().getjireijCdComboBox()
									.getSelectedCode().getComp_id().getCodeNo());
			insertJKyshi.setKojinId(this.jkyshi.getKojinId());
			insertJKyshi.setKikastdy(getKikastdyTextField().getDate());
			insertJKyshi.setKikaendy(getKikaendyTextField().getDate());

			getHiwariPanel().mappingToRequest(insertJKyshi);
		}

		try {
			if (getType() == OPERATION_TYPE.ENTRY) {
				getJKyshiService().createJKyshi(this.jkyshi);
				// Reloads the current list row so the hiwari table shows the newly created record.
				selectNowSelectedRowKyosy();
			}else{
				// Deleting first frees the old key before the replacement is created, since the
				// replacement may carry the same key.
				getJKyshiService().deleteJKyshi(this.jkyshi);
				getJKyshiService().createJKyshi(insertJKyshi);
			}
			return true;
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}
		return false;

	}

	/**
	 * Its verify is the only rule checked by the private verify() used for searching.
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (this.kojinFindConditionBasePanel == null) {
			this.kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			this.kojinFindConditionBasePanel.setSize(new Dimension(924, 72));
			this.kojinFindConditionBasePanel.setLocation(new Point(9, 6));
		}
		return this.kojinFindConditionBasePanel;
	}

	/**
	 * Empties the result, disables the second tab, clears the messages and the condition fields,
	 * and sets zaisykkn back to ZAISYOKU_YES as getZaisykknPanel does. It drops jkyshi so
	 * isChanged reports nothing, then lets the superclass rebuild its menu.
	 */
	@Override
	public void clear() {
		this.setKyosyList(new ArrayList<JKysykBaseResponse>());
		this.setEnabled(getBodyTabbedPane(), getKyuusyokuHiwariInfoPanel(),
				false);
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		this.jkyshi = null;
		this.reconfigureSyrdyMenu();
	}

	public MessageViewer getMessageViewer() {
		return this.messageViewer;
	}

	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	private CPanel getSyozkInfoPanel() {
		if (this.syozkInfoPanel == null) {
			this.syozkInfoPanel = new CPanel();
			this.syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			this.syozkInfoPanel.add(getSyozkPanel(), null);
			this.syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 275));
		}
		return this.syozkInfoPanel;
	}

	/**
	 * Uses the KYOSY display type and the era type from JKDateUtil for its year spinner, and
	 * starts from a cleared state.
	 */
	private SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
			this.syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			this.syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			this.syozkPanel.clear();
		}
		return this.syozkPanel;
	}

	private CPanel getSyosaiPanel() {
		if (this.syosaiPanel == null) {
			this.syosaiPanel = new CPanel();
			this.syosaiPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkyhu.title.detailinfo"));
			this.syosaiPanel.setLocation(new Point(320, 80));
			this.syosaiPanel.setSize(new Dimension(304, 275));
			this.syosaiPanel.add(getMibunCdPanel(), null);
			this.syosaiPanel.add(getJyokinknPanel(), null);
			this.syosaiPanel.add(getZaisykknPanel(), null);
		}

		return this.syosaiPanel;
	}

	private MibunCdPanel getMibunCdPanel() {
		if (this.mibunCdPanel == null) {
			this.mibunCdPanel = new MibunCdPanel();
			this.mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return this.mibunCdPanel;
	}

	private JyokinknPanel getJyokinknPanel() {
		if (this.jyokinknPanel == null) {
			this.jyokinknPanel = new JyokinknPanel();
			this.jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return this.jyokinknPanel;
	}

	/**
	 * Starts with ZAISYOKU_YES selected; clear restores this same value.
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (this.zaisykknPanel == null) {
			this.zaisykknPanel = new ZaisykknPanel();
			this.zaisykknPanel.setBounds(new Rectangle(6, 69, 171, 21));
			this.zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
			this.zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
			this.zaisykknPanel.setNenShitei(false);
		}
		return this.zaisykknPanel;
	}

	private CPanel getKyuusyokuInfoPanel() {
		if (this.kyuusyokuInfoPanel == null) {
			this.haturedyLabel = new CItemLabel();
			this.haturedyLabel.setText(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.ilabel.haturedy"));
			this.haturedyLabel.setLocation(new Point(6, 15));
			this.haturedyLabel.setSize(new Dimension(81, 21));
			this.kyuusyokuInfoPanel = new CPanel();
			this.kyuusyokuInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkyhu.title.kyuusyokuinfo"));
			this.kyuusyokuInfoPanel.setLocation(new Point(629, 80));
			this.kyuusyokuInfoPanel.setSize(new Dimension(304, 275));
			this.kyuusyokuInfoPanel.setPreferredSize(new Dimension(304, 275));
			this.kyuusyokuInfoPanel.add(haturedyLabel, null);
			this.kyuusyokuInfoPanel.add(getHaturedyTextField(), null);
			this.kyuusyokuInfoPanel.add(getJirjiyPanel(), null);
		}
		return this.kyuusyokuInfoPanel;
	}

	/**
	 * The mapping property name haturedy is how mappingToRequest fills the request's haturedy from
	 * this search field.
	 */
	private DateTextFieldPanel getHaturedyTextField() {
		if (this.haturedyTextField == null) {
			this.haturedyTextField = new DateTextFieldPanel(true);
			this.haturedyTextField.setEraType(JKDateUtil.getEraType());
			this.haturedyTextField.setFormatType(JKDateUtil.getFormatType());
			this.haturedyTextField.setSize(new Dimension(127, 21));
			this.haturedyTextField.setLocation(new Point(93, 15));
			this.haturedyTextField.setMappingPropertyName("haturedy");
		}
		return this.haturedyTextField;
	}

	/**
	 * Shows the header data for the selected row once setKyosyBaseInfo hands it a JAgmtiPK.
	 */
	private KihonInfoPanel getKojinBaseInfoPanel() {
		if (this.kojinBaseInfoPanel == null) {
			this.kojinBaseInfoPanel = new KihonInfoPanel();
			this.kojinBaseInfoPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return this.kojinBaseInfoPanel;
	}

	/**
	 * Registers its verification document in documentList and attaches a DateFromToValidator that
	 * points at the end date field, creating that field here if needed. Each insert or removal in
	 * its text passes a parsable date on to HiwariPanel.
	 */
	private DateTextFieldPanel getKikastdyTextField() {
		if (this.kikastdyTextField == null) {
			this.kikastdyTextField = new DateTextFieldPanel(true);
			this.kikastdyTextField.setSize(new Dimension(127, 21));
			this.kikastdyTextField.setLocation(new Point(93, 42));
			this.kikastdyTextField.setEraType(JKDateUtil.getEraType());
			this.kikastdyTextField.setFormatType(JKDateUtil.getFormatType());
			this.kikastdyTextField.getDateTextField().setName(
					this.kikastdyLabel.getText());
			this.documentList.add(this.kikastdyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());
			DateFromToValidator dateFromToValidator = new DateFromToValidator();
			dateFromToValidator.setToTextComponent(getKikaendyTextField().getDateTextField());
			this.kikastdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(dateFromToValidator);
			this.kikastdyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument()
					.setCheckDateFromTo(true);
			// changedUpdate reports only attribute changes, so every text edit arrives through
			// insertUpdate or removeUpdate.
			this.kikastdyTextField.getDateTextField().getDocument()
					.addDocumentListener(new DocumentListener() {
						public void changedUpdate(DocumentEvent de) {
						}

						public void insertUpdate(DocumentEvent de) {
							kikastdyChangeAction();
						}

						public void removeUpdate(DocumentEvent de) {
							kikastdyChangeAction();
						}
					});
		}
		return this.kikastdyTextField;
	}

	/**
	 * Partial input that does not parse yet is ignored, leaving HiwariPanel's previous start date
	 * in place.
	 */
	private void kikastdyChangeAction() {
		if(JKDateUtil.isConvertStringToDate(getKikastdyTextField().getDateTextField().getText())){
			getHiwariPanel().setKikastdy(
					DateUtil.convertStringToDate(getKikastdyTextField().getDateTextField().getText())
			);
		}
	}

	/**
	 * Its verification document goes into documentList, and each text edit passes a parsable end
	 * date on to HiwariPanel.
	 */
	private DateTextFieldPanel getKikaendyTextField() {
		if (this.kikaendyTextField == null) {
			this.kikaendyTextField = new DateTextFieldPanel(true);
			this.kikaendyTextField.setLocation(new Point(325, 42));
			this.kikaendyTextField.setEraType(JKDateUtil.getEraType());
			this.kikaendyTextField.setFormatType(JKDateUtil.getFormatType());
			this.kikaendyTextField.getDateTextField().setName(
					this.kikaendyLabel.getText());
			this.kikaendyTextField.getDateTextField().setMaxDateShow(true);
			this.documentList.add(this.kikaendyTextField.getDateTextField()
					.getDateTextFieldVerificationDocument());
			this.kikaendyTextField.getDateTextField().getDocument()
					.addDocumentListener(new DocumentListener() {
						public void changedUpdate(DocumentEvent de) {
						}

						public void insertUpdate(DocumentEvent de) {
							kikaendyChangeAction();
						}

						public void removeUpdate(DocumentEvent de) {
							kikaendyChangeAction();
						}
					});
		}
		return this.kikaendyTextField;
	}

	/**
	 * Like kikastdyChangeAction, unparsable text leaves HiwariPanel's previous end date unchanged.
	 */
	private void kikaendyChangeAction() {
		if(JKDateUtil.isConvertStringToDate(getKikaendyTextField().getDateTextField().getText())){
			getHiwariPanel().setKikaendy(
					DateUtil.convertStringToDate(getKikaendyTextField().getDateTextField().getText())
			);
		}
	}

	/**
	 * Its verification document goes into documentList; each text edit runs haturedyChangeAction.
	 */
	private DateTextFieldPanel getHaturedyUpdateTextField() {
		if (this.haturedyUpdateTextField == null) {
			this.haturedyUpdateTextField = new DateTextFieldPanel(true);
			this.haturedyUpdateTextField.setLocation(new Point(93, 15));
			this.haturedyUpdateTextField.setEraType(JKDateUtil.getEraType());
			this.haturedyUpdateTextField.setFormatType(JKDateUtil
					.getFormatType());
			this.haturedyUpdateTextField.getDateTextField().setName(
					this.haturedyUpdateLabel.getText());
			this.documentList.add(this.haturedyUpdateTextField
					.getDateTextField().getDateTextFieldVerificationDocument());
			this.haturedyUpdateTextField.getDateTextField().getDocument()
					.addDocumentListener(new DocumentListener() {
						public void changedUpdate(DocumentEvent de) {
						}

						public void insertUpdate(DocumentEvent de) {
							haturedyChangeAction();
						}

						public void removeUpdate(DocumentEvent de) {
							haturedyChangeAction();
						}
					});
		}
		return this.haturedyUpdateTextField;
	}

	/**
	 * In ENTRY mode a parsable haturedy is copied into the start date field, whose own listener
	 * then passes it on to HiwariPanel. In UPDATE mode the start date stays as it was loaded.
	 */
	private void haturedyChangeAction() {
		if(JKDateUtil.isConvertStringToDate(getHaturedyUpdateTextField().getDateTextField().getText())){
			if (this.type == OPERATION_TYPE.ENTRY) {
				getKikastdyTextField()
						.setDate(
								DateUtil
										.convertStringToDate(getHaturedyUpdateTextField().getDateTextField().getText()));
			}
		}
	}

	/**
	 * Added to the screen only when dnysystmknCheck is true.
	 */
	private CPanel getDetailPanel() {
		if (this.detailPanel == null) {
			this.detailPanel = new CPanel();
			this.detailPanel.setLocation(new Point(474, 155));
			this.detailPanel.setSize(new Dimension(459, 193));
			this.detailPanel.setPreferredSize(new Dimension(459, 193));
			this.detailPanel.setTitleLetter(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.title.detailinfo"));
			this.detailPanel.add(getHiwariPanel(), null);
		}
		return this.detailPanel;
	}

	/**
	 * Returns false only when the user environment's dnysystmkn value under UNYOU_JINKYU equals
	 * the value of DONYUSYSTEM_JINJI; any other value gives true. The result decides whether
	 * HiwariPanel is shown, verified, and given a starting stttsuri for new records.
	 */
	public boolean dnysystmknCheck()
	{
		Boolean result = true;
		User user = UserManager.get();
		String dnysytmkn = user.getEnv().getString(KubunCommon.UNYOU_JINKYU, "dnysystmkn");
		if(KubunJkcmn.DONYUSYSTEM_JINJI.getValue().equals(dnysytmkn))
		{
			result = false;
		}
		return result;
	}

	private HiwariPanel getHiwariPanel() {
		if (this.hiwariPanel == null) {
			this.hiwariPanel = new HiwariPanel();
			this.hiwariPanel.setSize(new Dimension(440, 166));
			this.hiwariPanel.setLocation(new Point(9, 15));
		}
		return this.hiwariPanel;
	}

	/**
	 * Selecting a code whose cdkan03 is not empty writes that value into HiwariPanel's sttchori
	 * field and asks the panel to refresh its state. The empty first item and codes without
	 * cdkan03 change nothing.
	 */
	private JireiJiyuPanel getUpdateJirjiyPanel() {
		if (this.updateJirjiyPanel == null) {
			this.updateJirjiyPanel = new JireiJiyuPanel();
			this.updateJirjiyPanel.setLocation(new Point(6, 69));
			this.updateJirjiyPanel.getjireijCdComboBox().setDisplayFirstEmptyItem(true);
			this.updateJirjiyPanel.getjireijCdComboBox().addItemListener(
					new ItemListener() {

						public void itemStateChanged(ItemEvent e) {
							if (e.getStateChange() == ItemEvent.SELECTED) {

								JireiJiyuComboBox jireiJiyuComboBox =(JireiJiyuComboBox)e.getSource();
								if(!jireiJiyuComboBox.isSelected()){
									return;
								}
								String cdkan03 = jireiJiyuComboBox
										.getSelectedCode().getCdkan03();

								if (!StringUtil.isEmpty(cdkan03)) {
									getHiwariPanel().getSttchoriTextField()
											.setText(cdkan03);

									getHiwariPanel().changeState();
								}
							}
						}

					});
		}
		return this.updateJirjiyPanel;
	}

	/**
	 * The search-side jirjiycd combo; its mapping property name jirjiycd places the chosen code in
	 * the search request.
	 */
	private JireiJiyuPanel getJirjiyPanel() {
		if (this.jirjiyPanel == null) {
			jirjiyPanel = new JireiJiyuPanel();
			jirjiyPanel.setLocation(new Point(6, 43));
			jirjiyPanel.getjireijCdComboBox().setDisplayFirstEmptyItem(true);
			jirjiyPanel.getjireijCdComboBox().setMappingPropertyName("jirjiycd");
		}
		return this.jirjiyPanel;
	}

	protected JKyshiAppService getJKyshiService() {
		return this.jkyshiService;
	}

	/**
	 * Writes into the label created in getKojinListHeaderPanel.
	 */
	protected void setKyosyCountText(int count) {
		this.kojinListHeaderCountLabel.setText(MessageManager.getMessage(
				getLocale(), "find.count.message", count));
	}

	/**
	 * Looks the service up again instead of using jkyshiService and returns every record for the
	 * response's kyosyoid.
	 */
	protected List<JKyshi> findJKyshiList(KkhnKyhuResponse response) {
		JKyshiAppService service = (JKyshiAppService) ApplicationServiceRegistry
				.getServiceObject(JKyshiAppService.class);

		JKyshiPK jkyshiPK = new JKyshiPK();
		jkyshiPK.setKyosyoid(response.getKyosyoid());

		List<JKyshi> list = service.findJKyshiList(jkyshiPK);

		return list;
	}

	/**
	 * Takes a view row index of the list table. It loads that row, shows its base info and JKyshi
	 * list, enables and shows the second tab, updates the navigation, leaves list display mode,
	 * and finally opens the first record or a new entry.
	 */
	protected void selectKyosyAt(int kyosyListIndex) {
		// The bound is checked on the view index before that index is mapped to a model index.
		Assert.isTrue(kyosyListIndex < getKyosyList().size());

		JKysykBaseResponse response = getKyosyList().get(
				getKojinListTable().modelIndex(kyosyListIndex));
		setSelectedKkhnKyhu(response);

		setKyosyBaseInfo();

		getKojinListTable().setCListRowSelectionInterval(kyosyListIndex);
		getMessageViewer().clear();

		setJKyshiInfoList();

		setEnabled(getBodyTabbedPane(), getKyuusyokuHiwariInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getKyuusyokuHiwariInfoPanel());
		// Hidden here and made visible again by selectJKyshiAt or insertModeJKyshiAt below; one of
		// the two always runs.
		this.getUpdateButton().setVisible(false);
		this.editstate = OPERATION_TYPE.ENTRY;
		changePreNextButtonDisplay(kyosyListIndex);

		if (isKyosyListDisplayMode()) {
			changeToBasicDisplayMode();
		}

		// With no stored records, a fresh JKyshi becomes the selection so isChanged no longer
		// stops at a null selection, and the fields switch to ENTRY.
		if (getJKyshiList().size() > 0) {
			selectJKyshiAt(0);
		} else {
			setSelectedJKyshi(new JKyshi());
			insertModeJKyshiAt();
		}
	}

	/**
	 * Empties the old list, then replaces the field with the service's list for the selected row's
	 * kyosyoid and applies the column widths again.
	 */
	protected void setJKyshiInfoList() {
		this.jkyshiList.clear();

		JKyshiPK jkyshiPK = new JKyshiPK();
		jkyshiPK.setKyosyoid(getSelectedKkhnKyhu().getKyosyoid());
		this.jkyshiList = this.getJKyshiService().findJKyshiList(jkyshiPK);
		getHiwariTable().setDataList(this.jkyshiList);
		getHiwariTable().setColumnWidth(COLSIZE_HIWARILIST);

	}

	protected void setSelectedKkhnKyhu(JKysykBaseResponse selectedKkhnKyhu) {
		this.selectedKkhnKyhu = selectedKkhnKyhu;
	}

	protected JKysykBaseResponse getSelectedKkhnKyhu() {
		return this.selectedKkhnKyhu;
	}

	public void setBeforeKyosySelectedRow(int beforeKyosySelectedRow) {
		this.beforeKyosySelectedRow = beforeKyosySelectedRow;
	}

	/**
	 * Opens the newly clicked row unless the user declines to discard edits; in that case the
	 * remembered row is selected again and the navigation buttons follow it.
	 */
	protected void selectNowSelectedRowKyosy() {
		int selectedRow = getSelectedKyosyIndex();
		if (canMoveNextKyosy()) {
			selectKyosyAt(selectedRow);
		} else {
			getKojinListTable().setCListRowSelectionInterval(getBeforeKyosySelectedRow());
			changePreNextButtonDisplay(getBeforeKyosySelectedRow());
		}
	}

	protected int getSelectedKyosyIndex() {
		return getKojinListTable().getSelectedRow();
	}


	protected int getSelectedJKyshiIndex() {
		return getHiwariTable().getSelectedRow();
	}

	/**
	 * Returns true with no dialog when nothing changed. Otherwise only a Yes answer lets the
	 * caller continue; closing the dialog counts as No. It differs from canMoveNextKyosy only in
	 * its message keys.
	 */
	protected boolean canMoveNewKyosy() {
		boolean isPermitNextMove = true;
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					getKyuusyokuHiwariInfoPanel(), MessageManager.getMessage(
							getLocale(), "kkhnkyhu.movenew.dialog.msg"),
					MessageManager.getMessage(getLocale(),
							"kkhnkyhu.dialogtitle.movenew"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.OK_OPTION) {
				isPermitNextMove = false;
			}
		}
		return isPermitNextMove;
	}

	/**
	 * Same rule as canMoveNewKyosy, using the move message keys; it guards list navigation and
	 * hiwari row changes.
	 */
	protected boolean canMoveNextKyosy() {
		boolean isPermitNextMove = true;
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					getKyuusyokuHiwariInfoPanel(), MessageManager.getMessage(
							getLocale(), "kkhnkyhu.move.dialog.msg"),
					MessageManager.getMessage(getLocale(),
							"move.dialog.title"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.OK_OPTION) {
				isPermitNextMove = false;
			}
		}
		return isPermitNextMove;
	}

	/**
	 * Compares jkyshi with the edit fields in this order: haturedy, start, end, jirjiycd, then the
	 * HiwariPanel values; the first difference returns true. A null selection or a null jkyshi, as
	 * before any selection or after clear, means no change.
	 */
	protected boolean isChanged() {
		if (getSelectedJKyshi() == null) {
			return false;
		}
		if (this.jkyshi == null) {
			return false;
		}

		if (dateItemChanged(this.jkyshi.getComp_id().getHaturedy(),
				getHaturedyUpdateTextField().getDateTextField())) {
			return true;
		}
		if (dateItemChanged(this.jkyshi.getKikastdy(), getKikastdyTextField()
				.getDateTextField())) {
			return true;
		}
		if (dateItemChanged(this.jkyshi.getKikaendy(), getKikaendyTextField()
				.getDateTextField())) {
			return true;
		}

		// An unselected combo counts as an empty code and a null stored code is read as empty, so
		// the two compare equal.
		String jirjiycd = "";
		if (getUpdateJirjiyPanel().getjireijCdComboBox().isSelected()) {
			jirjiycd = getUpdateJirjiyPanel()
					.getjireijCdComboBox().getSelectedCode().getComp_id()
					.getCodeNo();
		}
		if (!StringUtil.nullToEmpty(this.jkyshi.getComp_id().getJirjiycd())
				.equals(jirjiycd)) {
			return true;
		}
		if (hiwariPanelChanged()) {
			return true;
		}
		return false;
	}

	/**
	 * Maps HiwariPanel's current values into a throwaway JKyshi and compares ten integer fields
	 * with jkyshi, stopping at the first difference.
	 */
	protected boolean hiwariPanelChanged() {
		JKyshi currentJKyshi = new JKyshi();
		getHiwariPanel().mappingToRequest(currentJKyshi);

		if (numberIItemIsChanged(this.jkyshi.getSttchobs(), currentJKyshi
				.getSttchobs())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getSttchobb(), currentJKyshi
				.getSttchobb())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getSttchori(), currentJKyshi
				.getSttchori())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getStttsubs(), currentJKyshi
				.getStttsubs())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getStttsubb(), currentJKyshi
				.getStttsubb())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getStttsuri(), currentJKyshi
				.getStttsuri())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getEndchobs(), currentJKyshi
				.getEndchobs())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getEndchobb(), currentJKyshi
				.getEndchobb())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getEndtsubs(), currentJKyshi
				.getEndtsubs())) {
			return true;
		}
		if (numberIItemIsChanged(this.jkyshi.getEndtsubb(), currentJKyshi
				.getEndtsubb())) {
			return true;
		}
		return false;
	}

	/**
	 * Resets the field's date from its own text first, or to null when the text does not parse. A
	 * parsed date is compared with the stored one as Christian-era strings; an empty or unparsable
	 * field counts as a change only when a date was stored.
	 */
	protected boolean dateItemChanged(Date beforeDate,
			DateTextField afterDate) {

		try {
			afterDate.setDate(DateUtil.convertStringToDate(afterDate.getText()));
		} catch (Exception e) {
			afterDate.setDate((Date) null);
		}
		if (afterDate.getDate() != null) {
			if (!DateUtil
					.nullDateToConvertDateString(beforeDate,
							DateUtil.EraType.CHRISTIAN_ERA).equals(
							DateUtil.convertDateToString(
									afterDate.getDate(),
									DateUtil.EraType.CHRISTIAN_ERA))) {
				return true;
			}
		} else if (beforeDate != null) {
			return true;
		}
		return false;
	}

	/**
	 * Two nulls are equal, exactly one null is a change, and otherwise equals decides; null
	 * against 0 is a change, 5 against 5 is not.
	 */
	protected boolean numberIItemIsChanged(Integer beforeValue,
			Integer afterValue) {
		if (beforeValue != null && afterValue != null) {
			if (!beforeValue.equals(afterValue)) {
				return true;
			}
			return false;
		}
		if (beforeValue == null && afterValue == null) {
			return false;
		} else {
			return true;
		}
	}

	public int getBeforeKyosySelectedRow() {
		return this.beforeKyosySelectedRow;
	}

	/**
	 * Takes a view index and stores it as the remembered row. It disables pre at index 0 and next
	 * at the last index, and otherwise shows the neighbouring row's kysykNo as the tooltip. The
	 * count label gets the one-based position over the total, so index 1 of 5 rows shows "2 / 5".
	 */
	private void changePreNextButtonDisplay(int kyosyListIndex) {
		setBeforeKyosySelectedRow(kyosyListIndex);


		if (kyosyListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		}
		else {

			int modelIndex = this.getKojinListTable().modelIndex(
					kyosyListIndex - 1);
			JKysykBaseResponse preKyosy = getKyosyList().get(modelIndex);

			getPreButton().setToolTipText(preKyosy.getKysykNo());
			getPreButton().setEnabled(true);
		}

		if (kyosyListIndex == getKyosyList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		}
		else {

			int modelIndex = this.getKojinListTable().modelIndex(
					kyosyListIndex + 1);

			JKysykBaseResponse nextKyosy = getKyosyList().get(modelIndex);

			getNextButton().setToolTipText(nextKyosy.getKysykNo());
			getNextButton().setEnabled(true);

		}

		// With an empty list there is no position to show, so the label is hidden.
		if (getKyosyList().size() > 0) {
			int selectedKysykNo = kyosyListIndex + 1;
			this.countLabel.setText(String.format("%s / %s", selectedKysykNo,
					getKyosyList().size()));
			this.countLabel.setVisible(true);
		} else {
			this.countLabel.setVisible(false);
		}
	}

	/**
	 * Same test as isKojinListDisplayMode: the divider sits exactly at 1.
	 */
	protected boolean isKyosyListDisplayMode() {
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * Asserts that both arguments are given and that the component is a tab of the pane, then
	 * enables or disables that tab by its index.
	 */
	protected void setEnabled(final CTabbedPane tabbedPane,
			final Component component, final boolean enabled) {
		Assert
				.notNull(tabbedPane,
						"tabbedPaneにnullを指定することはできません");
		Assert
				.notNull(component,
						"componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert
				.isTrue(
						index >= 0,
						"指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * Builds the JAgmtiPK from the selected row's kojinId, kyosyoid, keyakNo and teksttdy for the
	 * base info panel.
	 */
	protected void setKyosyBaseInfo() {
		JAgmtiPK agmtiPK = new JAgmtiPK();
		agmtiPK.setKojinId(getSelectedKkhnKyhu().getKojinId());
		agmtiPK.setKyosyoid(getSelectedKkhnKyhu().getKyosyoid());
		agmtiPK.setKeyakNo(getSelectedKkhnKyhu().getKeyakNo());
		agmtiPK.setTeksttdy(getSelectedKkhnKyhu().getTeksttdy());
		getKojinBaseInfoPanel().setJAgmtiPK(agmtiPK);
	}

	/**
	 * In UPDATE mode, jkyshi becomes the selected stored record and its values fill the fields,
	 * with the jirjiycd combo made read-only. In ENTRY mode, a new record with the selected row's
	 * kyosyoid and kojinId is started, the fields are cleared and the combo is editable. In both
	 * cases type is set last, after the field changes have fired their listeners.
	 */
	protected void setJKyshiInfo(OPERATION_TYPE operationtype) {
		this.jkyshi = new JKyshi();
		if (operationtype == OPERATION_TYPE.UPDATE) {
			this.jkyshi = getSelectedJKyshi();
			getHaturedyUpdateTextField().setDate(
					this.jkyshi.getComp_id().getHaturedy());
			getKikastdyTextField().setDate(this.jkyshi.getKikastdy());
			getKikaendyTextField().setDate(this.jkyshi.getKikaendy());
			// The combo is cleared and then set to the stored jirjiycd.
			getUpdateJirjiyPanel().getjireijCdComboBox().setSelectedIndex(-1);
			getUpdateJirjiyPanel().getjireijCdComboBox().setSelectedCode(
					this.jkyshi.getComp_id().getJirjiycd());
			getUpdateJirjiyPanel().setReadOnly(true);

			getHiwariPanel().mappingFromResponse(this.jkyshi);

			setEditItemEnabled(true);
			setType(OPERATION_TYPE.UPDATE);
		} else {
			JKyshiPK jkyshiPK = new JKyshiPK();
			jkyshiPK.setKyosyoid(getSelectedKkhnKyhu().getKyosyoid());
			this.jkyshi.setComp_id(jkyshiPK);
			this.jkyshi.setKojinId(getSelectedKkhnKyhu().getKojinId());
			getHaturedyUpdateTextField().clear();
			getKikastdyTextField().clear();
			getKikaendyTextField().clear();
			getUpdateJirjiyPanel().getjireijCdComboBox().setSelectedIndex(-1);
			getUpdateJirjiyPanel().setReadOnly(false);

            // The stttsuri value is set only when HiwariPanel is in use, and mappingFromResponse
            // then shows it.
            if(dnysystmknCheck()){
    			this.jkyshi.setStttsuri(100);
            }

			getHiwariPanel().mappingFromResponse(this.jkyshi);

			setEditItemEnabled(true);
			setType(OPERATION_TYPE.ENTRY);
			this.getUpdateButton().setVisible(true);
			this.editstate = OPERATION_TYPE.ENTRY;
		}
	}

	/**
	 * Changes visibility, not the enabled state, of the haturedy field and the jirjiycd combo;
	 * every caller passes true.
	 */
	protected void setEditItemEnabled(boolean enableValue) {
		getHaturedyUpdateTextField().setVisible(enableValue);
		getUpdateJirjiyPanel().getjireijCdComboBox().setVisible(enableValue);
	}

	protected void addInputCheckedComps(JComponent component) {
		this.inputCheckedComps.add(component);
	}

	/**
	 * Once canMoveNewKyosy allows it, switches the edit fields to a new ENTRY record for the
	 * current list row.
	 */
	private CButton getCreateButton() {
		if (this.createButton == null) {
			this.createButton = new CButton();
			this.createButton.setBounds(new Rectangle(300, 15, 150, 24));
			this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.createButton.setMessage(MessageManager.getMessage(getLocale(),
					"kkhnkyhu.button.create"));
			this.createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					if (canMoveNewKyosy()) {
						insertModeJKyshiAt();
					}
				}
			});
		}
		return this.createButton;
	}

	private CPanel getHiwariListPanel() {
		if (this.hiwariListPanel == null) {
			this.hiwariListPanel = new CPanel();
			this.hiwariListPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "kkhnkyhu.title.kyuusyokuitiraninfo"));
			this.hiwariListPanel.setBounds(new Rectangle(9, 53, 459, 295));
			this.hiwariListPanel.add(getHiwariTableScrollPane(), null);
			this.hiwariListPanel.add(getCreateButton(), null);

		}
		return this.hiwariListPanel;
	}

	private CTableScrollPane getHiwariTableScrollPane() {
		if (this.hiwariTableScrollPane == null) {
			this.hiwariTableScrollPane = new CTableScrollPane();
			this.hiwariTableScrollPane.setBounds(new Rectangle(9, 45, 441, 238));
			this.hiwariTableScrollPane.setViewportView(getHiwariTable());
			this.hiwariTableScrollPane
					.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_ALWAYS);
			this.hiwariTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			this.hiwariTableScrollPane.setBorder(null);
		}
		return this.hiwariTableScrollPane;
	}

	/**
	 * The three date columns are formatted by JKDateUtil; jirjiycd is shown through the
	 * CODE_HATSUREIJIYU code lookup.
	 */
	private CListTable<JKyshi> getHiwariTable() {
		if (this.hiwariTable == null) {
			this.hiwariTable = new CListTable<JKyshi>();
			this.hiwariTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.hiwariTable.addItem("kkhnkyhu.tableheader.haturedy",
					new DefaultPropertyOperator<JKyshi>() {
						public Object getProperty(JKyshi data) {
							return JKDateUtil.convertDateToFormattedString(data
									.getComp_id().getHaturedy());
						}
					});
			this.hiwariTable.addItem("kkhnkyhu.tableheader.kikastdy",
					new DefaultPropertyOperator<JKyshi>() {
						public Object getProperty(JKyshi data) {
							return JKDateUtil.convertDateToFormattedString(data
									.getKikastdy());
						}
					});
			this.hiwariTable.addItem("kkhnkyhu.tableheader.kikaendy",
					new DefaultPropertyOperator<JKyshi>() {
						public Object getProperty(JKyshi data) {
							return JKDateUtil.convertDateToFormattedString(data
									.getKikaendy());
						}
					});
			this.hiwariTable.addCodeItem("kkhnkyhu.tableheader.jirjiycd", "comp_id.jirjiycd",
					KubunJkcmn.CODE_HATSUREIJIYU);
			this.hiwariTable.setColumnWidth(COLSIZE_HIWARILIST);
			this.hiwariTable.addListSelectedChangeListener(this);
		}
		return this.hiwariTable;
	}



	/**
	 * Prompts with the same move dialog as list navigation. On refusal, the remembered model index
	 * is turned back into a view index so the earlier row is selected again.
	 */
	protected void selectNowSelectedRowJKyshi() {
		int selectedRow = getSelectedJKyshiIndex();
		if (canMoveNextKyosy()) {
			selectJKyshiAt(selectedRow);
		} else {
			int beforeViewIndex = getHiwariTable().viewIndex(getBeforeJKyshiSelectedRow());
			getHiwariTable().setCListRowSelectionInterval(beforeViewIndex);
		}
	}

	/**
	 * Takes a view index. Its model index is remembered before the bound assert, and the row's
	 * record then becomes jkyshi in UPDATE mode, which also enables the delete menu.
	 */
	protected void selectJKyshiAt(Integer jkyshiListIndex) {
		setBeforeJKyshiSelectedRow(getHiwariTable().modelIndex(jkyshiListIndex));

		Assert.isTrue(jkyshiListIndex.intValue() < getJKyshiList().size());

		getHiwariTable().setCListRowSelectionInterval(jkyshiListIndex);

		JKyshi response = getJKyshiList().get(getHiwariTable().modelIndex(
				jkyshiListIndex));
		setSelectedJKyshi(response);

		getMessageViewer().clear();
		setJKyshiInfo(OPERATION_TYPE.UPDATE);
		this.getUpdateButton().setVisible(true);
		this.editstate = OPERATION_TYPE.UPDATE;
	}

	/**
	 * Starts a new record and marks editstate ENTRY, which keeps the delete menu item disabled.
	 */
	protected void insertModeJKyshiAt() {
		setJKyshiInfo(OPERATION_TYPE.ENTRY);
		this.getUpdateButton().setVisible(true);
		this.editstate = OPERATION_TYPE.ENTRY;
	}

	/**
	 * Deletes jkyshi after confirmation. On either conflict exception a warning dialog is shown
	 * and the success message is skipped. On success selectNowSelectedRowKyosy runs, and in every
	 * confirmed case selectKyosyAt reloads the current list row at the end.
	 */
	protected void deleteAction(){
		int result = JOptionPane.showConfirmDialog(this,MessageManager.getMessage(getLocale(),"delete.dialog.message"),
				MessageManager.getMessage(getLocale(),"delete.dialog.title"),JOptionPane.YES_NO_OPTION);
		if (result == JOptionPane.OK_OPTION) {
			boolean updateFlg = true;
			try {
				getJKyshiService().deleteJKyshi(this.jkyshi);
			} catch (StaleObjectStateException e) {
				JOptionPane.showMessageDialog(this, MessageManager.getMessage(
						getLocale(), "create.dialog.result.error.message"),
						MessageManager.getMessage(
								getLocale(), "delete.dialog.result.title"),
						JOptionPane.WARNING_MESSAGE);
				updateFlg = false;
			} catch (ConstraintViolationException e) {
				JOptionPane.showMessageDialog(this, MessageManager.getMessage(
						getLocale(), "create.dialog.result.error.message"),
						MessageManager.getMessage(
								getLocale(), "delete.dialog.result.title"),
						JOptionPane.WARNING_MESSAGE);
				updateFlg = false;

			}
			if (updateFlg) {
				JOptionPane.showMessageDialog(this, MessageManager.getMessage(
						getLocale(), "delete.dialog.result.message"),
						MessageManager.getMessage(
								getLocale(), "delete.dialog.result.title"),
						JOptionPane.INFORMATION_MESSAGE);
				selectNowSelectedRowKyosy();
			}
			selectKyosyAt(getSelectedKyosyIndex());
		}
	}

	protected void setSelectedJKyshi(JKyshi selectedJKyshi) {
		this.selectedJKyshi = selectedJKyshi;
	}

	protected JKyshi getSelectedJKyshi() {
		return this.selectedJKyshi;
	}

	protected List<JKyshi> getJKyshiList() {
		return this.jkyshiList;
	}

	protected int getBeforeJKyshiSelectedRow() {
		return this.beforeJKyshiSelectedRow;
	}

	protected void setBeforeJKyshiSelectedRow(int beforeJKyshiSelectedRow) {
		this.beforeJKyshiSelectedRow = beforeJKyshiSelectedRow;
	}

	/**
	 * Each call builds a new Edit menu on the menu bar taken from the superclass, reusing the
	 * single delete item.
	 */
	@Override
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = super.getMenuBar();
		JMenu menu = new JMenu();
		menu.setText(MessageManager.getMessage("jkcmnmenu.menu.edit"));
		menu.add(getDelMenuItem());

		// The enabled state of delete is computed each time the menu opens, not kept up to date as
		// state changes.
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

	/**
	 * Delete is enabled only while tab index 1, the second tab, is showing and a stored record is
	 * being edited.
	 */
	public void menuItemChangeaction(){
		if(
				(getBodyTabbedPane().getSelectedIndex() == 1)
				&&
				(this.editstate == OPERATION_TYPE.UPDATE)
		){
			this.getDelMenuItem().setEnabled(true);
		}else{
			this.getDelMenuItem().setEnabled(false);
		}
	}


	/**
	 * Created once and disabled until menuItemChangeaction enables it; it runs deleteAction, which
	 * still asks for confirmation.
	 */
	public JMenuItem getDelMenuItem() {
		if (this.delMenuItem == null) {
			this.delMenuItem = new JMenuItem();
			this.delMenuItem.setText(MessageManager.getMessage(
					"kkhnkyhu.menuitem.delete"));
			this.delMenuItem.setEnabled(false);
			this.delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteAction();
				}
			});
		}
		return delMenuItem;
	}

}
