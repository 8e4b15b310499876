/*
 * Modal search dialog: the user enters conditions on the first tab, a search runs through
 * HelpEntfAppService, the rows appear on a second tab, and the jyukenno or entryNo values of the
 * chosen rows are handed back. The constructor builds the whole component tree through the lazy
 * getters. The find button verifies the search panel and maps its components, the limiter's
 * maximum and the current mode into a HelpEntfRequest. It passes the result through the limiter
 * and opens the result tab. The select button or a double-click fills jyukennoList and disposes
 * the dialog, and the caller then reads getSelectedResult; setSearchMode and setExceptedSganjys
 * shape which values rows yield and which rows can be chosen.
 */
package com.belnonex.campus.system.nyusi.common.help.entf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.FindResultLimitterForNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.nyusi.common.help.entf.app.HelpEntfAppService;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfRequest.SEARCH_MODE;
import com.belnonex.campus.system.nyusi.common.help.entf.bean.HelpEntfResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyokyoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntrynoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;
import com.belnonex.campus.system.nyusi.common.ui.table.NyusiCodePropertyOperator;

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
import javax.swing.JTable;
import javax.swing.WindowConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * (呼び出しダイアログ) ヘルプ選抜者検索画面.
 *
 *
 */
public class HelpEntfDialog extends AbstractSearchDialog
        implements
        StateClearable,RequestMapper,CListSelectedListener,StateVerifiable {

	private static final long serialVersionUID = 7831397651749087326L;

	private CPanel bodyContentPane;
	private CTabbedPane findAosjyTabbedPane;
	private CPanel findAosjyPanel;

	private CPanel resultAosjyPanel;


	/**
	 * Starts as an empty array, so getSelectedJukenno works before setSelectedJyukennos is ever
	 * called.
	 */
	private String[] selectedJyukennos = new String[0];

	/**
	 * Values picked by the user. The select button replaces this list, while a double-click
	 * appends to it; getSelectedResult joins it.
	 */
	private List<String> jyukennoList = new ArrayList<String>();

	private RequestMapperList requestMapperList = new RequestMapperList();

	/**
	 * Latest search result after the limiter has processed it; it is also the data list given to
	 * the result table.
	 */
	private List<HelpEntfResponse> resultAosjyList = new ArrayList<HelpEntfResponse>();

	private CTableScrollPane aosjyListTableScrollPane;

	private int maxAosjyCount;

	private JSplitPane mainSplitPane;

	private MessagePanel messagePanel;

	private EntryJyukennoVariousPanel jukennoVariousPanel;

	private CItemLabel jyukennoItemLabel;

	private CItemLabel entryNoItemLabel;

	private EntryJyokyoPanel nyujyokyoPanel;

	private NykeiInfoPanel nykeiInfoPanel;

	private CItemLabel koukousyozaiItemLabel;

	private CItemLabel kaijyoItemLabel;

	private KaijoComboBox kaijyoComboBox;

	private CButton findAosjyButton;

	private CButton closeButton;

	private CButton clearButton;

	private CButton closeButton2;

	private CButton selectAosjyButton;

	private CButton backToFindButton;


	private TodofkenFromToPanel todofkenFromToPanel;

	private DefaultListSelectionModel aosjyListSelectionModel;

	private EntrynoVariousPanel entrynoVariousPanel;

	private FindResultLimitterForNyusi findResultLimitter;

	private CListTable<HelpEntfResponse> aosjyListTable;

	/**
	 * Stays null until setSearchMode runs. getJyukenno returns jyukenno only when this is
	 * JYUKENNO.
	 */
	private SEARCH_MODE mode;

	/**
	 * Values that may not be chosen. It is created lazily by getExceptedAosjys, so readers never
	 * see null.
	 */
	private List<String> exceptedAosjys;

	private MultiSearchFieldPanel shimeiMultiSearchFieldPanel;

	/**
	 * This is the default constructor
	 */
	public HelpEntfDialog() {
		super();
		// Builds every component here, so each lazily created field is in place before the
		// constructor returns.
		initialize();
	}

	/**
	 * @param owner owner frame
	 */
	public HelpEntfDialog(Frame owner) {
		super(owner);
		// Same setup as the default constructor, with the dialog attached to the owner frame.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		this.setSize(474, 647);
		// getJContentPane reaches the split pane, both tabs, the result table and the message
		// panel, so this single call creates nearly all components.
		this.setContentPane(getJContentPane());
		this.setModal(true);
		this.setResizable(false);
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage("helpentf.title.entf"));
		this.setSelectionMode(SearchResultSelectionMode.SINGLE);
		// Created after the content pane because building components does not touch it; it is
		// first needed by a search or by mappingToRequest.
		this.findResultLimitter = new FindResultLimitterForNyusi();
	}

	/**
	 * This method initializes findAosjyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getFindAosjyTabbedPane() {
		if (findAosjyTabbedPane == null) {
			findAosjyTabbedPane = new CTabbedPane();
			findAosjyTabbedPane.setLocation(new Point(1, 1));
			// The search tab is added first and the result tab second, so the result tab is index
			// 1, which the clear button relies on.
			findAosjyTabbedPane.addTab("helpentf.title.maintab", null, getFindAosjyPanel(), null);
			findAosjyTabbedPane.addTab("helpentf.title.resulttab", null, getResultAosjyPanel(), null);
			// The result tab stays disabled until a search returns at least one row.
			findAosjyTabbedPane.setEnabledComponent(getResultAosjyPanel(), false);

		}
		return findAosjyTabbedPane;
	}

	/**
	 * This method initializes findAosjyPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getFindAosjyPanel() {
		if (findAosjyPanel == null) {
			// Item labels are placed at fixed coordinates so they line up with the input panels
			// they describe, such as the venue label at y 334 beside the combo box.
			kaijyoItemLabel = new CItemLabel();
			kaijyoItemLabel.setLocation(new Point(9, 334));
			kaijyoItemLabel.setMessage("kaijyo.ilabel.kaijyo");
			koukousyozaiItemLabel = new CItemLabel();
			koukousyozaiItemLabel.setLocation(new Point(9, 307));
			koukousyozaiItemLabel.setMessage("helpentf.ilabel.koukousyozai");
			entryNoItemLabel = new CItemLabel();
			entryNoItemLabel.setLocation(new Point(9, 10));
			entryNoItemLabel.setMessage("helpentf.ilabel.entryNo");
			jyukennoItemLabel = new CItemLabel();
			jyukennoItemLabel.setLocation(new Point(9, 37));
			jyukennoItemLabel.setMessage("helpentf.ilabel.jyukenno");
			findAosjyPanel = new CPanel();
			findAosjyPanel.setVisible(false);
			// Every input added here is later read by mappingToRequest and checked by verify, both
			// of which walk this panel's components.
			findAosjyPanel.add(getEntrynoVariousPanel(), null);
			findAosjyPanel.add(getJukennoVariousPanel(), null);
			findAosjyPanel.add(getShimeiMultiSearchFieldPanel(), null);
			findAosjyPanel.add(getNykeiInfoPanel(), null);
			findAosjyPanel.add(getNyujyokyoPanel(), null);
			findAosjyPanel.add(getTodofkenFromToPanel(), null);
			findAosjyPanel.add(getKaijyoComboBox(), null);
			findAosjyPanel.add(entryNoItemLabel, null);
			findAosjyPanel.add(jyukennoItemLabel, null);
			findAosjyPanel.add(koukousyozaiItemLabel, null);
			findAosjyPanel.add(kaijyoItemLabel, null);
			findAosjyPanel.add(getCloseButton(), null);
			findAosjyPanel.add(getClearButton(), null);
			findAosjyPanel.add(getFindAosjyButton(), null);
		}
		return findAosjyPanel;
	}

	/**
	 * This method initializes resultAosjyPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getResultAosjyPanel() {
		if (resultAosjyPanel == null) {
			resultAosjyPanel = new CPanel();
			// The result tab holds the table and its own close, back and select buttons at the
			// same bottom row as the search tab's buttons.
			resultAosjyPanel.add(getAosjyListTableScrollPane(), null);
			resultAosjyPanel.add(getClearButton2(), null);
			resultAosjyPanel.add(getBackToFindButton(), null);
			resultAosjyPanel.add(getSelectAosjyButton(), null);
		}
		return resultAosjyPanel;
	}

	public int getMaxAosjyCount() {
		return maxAosjyCount;
	}

	public void setMaxAosjyCount(int maxAosjyCount) {
		this.maxAosjyCount = maxAosjyCount;
	}

	protected List<HelpEntfResponse> getResultAosjyList() {
		return resultAosjyList;
	}

	protected void setResultAosjyList(List<HelpEntfResponse> resultAosjyList) {
		// When adjust returns false, a warning carrying the limiter's maximum count goes to the
		// message viewer, and the list is still stored and shown.
		if (!this.findResultLimitter.adjust(resultAosjyList)) {
			addWarnMessage(null, "excess.error.message", this.findResultLimitter.getFindMaxCount());
		}
		this.resultAosjyList = resultAosjyList;
		// The count is taken after adjust, so the title reflects the rows the table will actually
		// show.
		displayResultAosjyCount(this.resultAosjyList.size());
	}

	/**
	 * This method initializes aosjyListTableScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
	protected CTableScrollPane getAosjyListTableScrollPane() {
		if (aosjyListTableScrollPane == null) {
			aosjyListTableScrollPane = new CTableScrollPane();
			aosjyListTableScrollPane.setBounds(new Rectangle(3, 3, 452, 482));
			// This border must stay a TitledBorder, because displayResultAosjyCount casts the
			// scroll pane's border to that type to change its title.
			aosjyListTableScrollPane.setBorder(BorderFactory.createTitledBorder(null, MessageManager.getMessage("find.result.title"), TitledBorder.DEFAULT_JUSTIFICATION
					, TitledBorder.DEFAULT_POSITION, null, null));
			aosjyListTableScrollPane.setViewportView(getResultListTable());
		}
		return aosjyListTableScrollPane;
	}

	protected void displayResultAosjyCount(int count) {
		TitledBorder border = ((TitledBorder)getAosjyListTableScrollPane().getBorder());
		// The count is formatted into the message pattern, so 12 rows fill the pattern's
		// placeholder with 12; the title colour is reset to black each time.
		border.setTitle(String.format(MessageManager.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * This method initializes aosjyListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	@Override
	public CListTable<HelpEntfResponse> getResultListTable() {
		if (this.aosjyListTable == null) {
			// Lazy default builds the jyukenno column layout. Later calls to setSearchMode replace
			// this field with a rebuilt table.
			this.aosjyListTable = createAosjyListTable(SEARCH_MODE.JYUKENNO);
		}

		return this.aosjyListTable;

	}

	protected CListTable<HelpEntfResponse> createAosjyListTable(SEARCH_MODE searchMode) {
		// Each call replaces the field, so getResultListTable returns the newest table.
		this.aosjyListTable = new CListTable<HelpEntfResponse>();
		aosjyListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
		aosjyListTable.setEnabled(true);
		aosjyListTable.setRequestFocusEnabled(true);
		aosjyListTable.setOpaque(true);
		aosjyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		aosjyListTable.setShowGrid(true);
		aosjyListTable.setShowHorizontalLines(true);
		aosjyListTable.setShowVerticalLines(true);
		aosjyListTable.setUseStripe(true);
		aosjyListTable.setCellSelectionEnabled(false);
		aosjyListTable.setColumnSelectionAllowed(false);
		aosjyListTable.setRowSelectionAllowed(true);
		aosjyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		// The same selection model instance is shared by every rebuilt table, so the listener that
		// enables the select button keeps working after setSearchMode.
		aosjyListTable.setSelectionModel(getAosjyListSelectionModel());

		// Only the first column depends on the mode: jyukenno for JYUKENNO, entryNo for any other
		// mode. The remaining columns are fixed.
		if (SEARCH_MODE.JYUKENNO == searchMode) {
			aosjyListTable.addItem("helpentf.ilabel.jyukenno", "jyukenno");
		} else {
			aosjyListTable.addItem("helpentf.ilabel.entryNo", "entryNo");
		}
		aosjyListTable.addItem("helpentf.ilabel.shimeiK", "shimeiK");
		aosjyListTable.addItem("helpentf.label.sednamR", "sednamR");
		// Both code columns are rendered by NyusiCodePropertyOperator using the year held by the
		// NykeiInfoPanel when the table is built, shown as CODNAM_R.
		aosjyListTable.addItem("helpentf.label.nyugabcd", new NyusiCodePropertyOperator(
				this.getNykeiInfoPanel().getNendo(), "nyugabcd", KubunNyusi.CODE_NYUSIGAKUBU, CodeDisplayType.CODNAM_R), false, null);
		aosjyListTable.addItem("helpentf.label.nyugakcd", new NyusiCodePropertyOperator(
				this.getNykeiInfoPanel().getNendo(), "nyugakcd", KubunNyusi.CODE_NYUSIGAKKA, CodeDisplayType.CODNAM_R), false, null);

		// Double-clicking a row calls selected on this dialog.
		aosjyListTable.addListDClickListener(this);
		return aosjyListTable;
	}

	protected List<HelpEntfResponse> findAosjyList() {
		// The service is looked up from the registry on every search, and Assert.state stops the
		// search if none is registered.
		HelpEntfAppService service = (HelpEntfAppService) ApplicationServiceRegistry.getServiceObject(HelpEntfAppService.class);
		Assert.state(service != null);

		HelpEntfRequest request = mappingToRequest(new HelpEntfRequest());
		// The mode is set after component mapping, so the request always carries the dialog's
		// mode, which is null before setSearchMode.
		request.setSearchMode(mode);
		findResultLimitter.setCount(request);
		// The limiter prepares the request before the service call, and its adjust method is
		// applied to the returned list afterwards in setResultAosjyList.
		return service.findAosjyList(request);
	}

	/**
	 * This method initializes JContentPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getJContentPane() {
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();

			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	/**
	 * 状態をクリアします。
	 */
	public void clear() {
		// Resets the state of the dialog's components through SwingUtil. The result list and
		// jyukennoList are not touched here.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * RequestMapperを追加します。
	 * @param mapper RequestMapper
	 */
	protected void addRequestMapper(RequestMapper mapper) {
		// Mappers are collected in requestMapperList, which is exposed through
		// getRequestMapperList.
		requestMapperList.add(mapper);
	}

	/**
	 * RequestMapperListを返します。
	 * @return RequestMapperList
	 */
	public RequestMapperList getRequestMapperList() {
		return requestMapperList;
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(466, 613));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(5);
			// Vertical split: the tabs sit above the divider at 552 pixels and the message panel
			// below it.
			mainSplitPane.setDividerLocation(552);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getFindAosjyTabbedPane());
			mainSplitPane.setBottomComponent(getMessagePanel());
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes messagePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers the panel as the dialog's message viewer when it is created. Because
			// initialize builds it, verify and the warning and error messages always have a
			// viewer.
			this.setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * This method initializes jukennoVariousPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel
	 */
	protected EntryJyukennoVariousPanel getJukennoVariousPanel() {
		if (jukennoVariousPanel == null) {
			jukennoVariousPanel = new EntryJyukennoVariousPanel();
			jukennoVariousPanel.setLocation(new Point(98, 37));
			jukennoVariousPanel.setFocusCycleRoot(false);
			// The panel's own search button is hidden, and only FORWARD and FROMTO input modes are
			// offered; the dialog's find button runs the search.
			jukennoVariousPanel.setSearchButtonVisible(false);
			jukennoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO,
			});
		}
		return jukennoVariousPanel;
	}

	/**
	 * This method initializes nyujyokyoPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyokyoPanel
	 */
	protected EntryJyokyoPanel getNyujyokyoPanel() {
		if (nyujyokyoPanel == null) {
			nyujyokyoPanel = new EntryJyokyoPanel();
			nyujyokyoPanel.setLocation(new Point(9, 226));
		}
		return nyujyokyoPanel;
	}

	/**
	 * This method initializes nykeiInfoPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(9, 91, 288, 129));
			// The flag is set before initNykeiInfoPanel, so initialisation already sees it.
			nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());
			nykeiInfoPanel.initNykeiInfoPanel();

		}
		return nykeiInfoPanel;
	}

	/**
	 * This method initializes kaijyoComboBox
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox
	 */
	protected KaijoComboBox getKaijyoComboBox() {
		if (kaijyoComboBox == null) {
			kaijyoComboBox = new KaijoComboBox();
			kaijyoComboBox.setBounds(new Rectangle(97, 334, 200, 22));
			// The selected venue is written to the request property kaijyocd during mapping, and
			// an empty first entry is shown at the top of the list.
			kaijyoComboBox.setMappingPropertyName("kaijyocd");
			kaijyoComboBox.setDisplayFirstEmptyItem(true);
		}
		return kaijyoComboBox;
	}

	/**
	 * 選択した受験番号(カンマ区切り文字列)を返します。
	 * @return 選択した受験番号(カンマ区切り文字列)
	 */
	protected String getSelectedJukenno() {
		// Joins the array with commas, for example {"101","102"} gives "101,102".
		return StringUtil.stringArrayToDelimitedList(selectedJyukennos, ",");
	}

	protected void setSelectedJyukennos(String[] selectedGakseknos) {
		this.selectedJyukennos = selectedGakseknos;
	}

	/**
	 * This method initializes findAosjyButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindAosjyButton() {
		if (findAosjyButton == null) {

			findAosjyButton = new CButton();
			findAosjyButton.setLocation(new Point(301, 492));
			findAosjyButton.setAttribute(BUTTON_ATTRIBUTE.FIND);
			findAosjyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// A failed check leaves the previous results and tab state unchanged.
					if (!verify(getMessageViewer())) {
						return;
					}
					getMessageViewer().clear();
					// Messages and table rows are cleared before the call, so an empty result
					// never shows rows from an earlier search.
					getResultListTable().clear();
					setResultAosjyList(findAosjyList());
					// An empty result raises an error message and dialog and keeps the user on the
					// search tab.
					if (getResultAosjyList().size() == 0) {
						addErrorMessage(HelpEntfDialog.this, MessageManager.getMessage("helpentf.msg.notfounderror"));
						SwingUtil.showErrorInfoDialog(getJContentPane());
						return;
					} else {
						//表示
						getFindAosjyTabbedPane().setEnabledComponent(getResultAosjyPanel(), true);
						getFindAosjyTabbedPane().setSelectedComponent(getResultAosjyPanel());
						getResultListTable().setDataList(getResultAosjyList());
						SwingUtil.adjustColumnPreferredWidths(getResultListTable());
					}
				}
			});
		}
		return findAosjyButton;
	}

	/**
	 * This method initializes closeButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 492));
			closeButton.setAttribute(BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					HelpEntfDialog.this.dispose();

				}
			});
		}
		return closeButton;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(217, 492));
			clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Index 1 is the result tab, so after clearing the user must search again to
					// reach it.
					getFindAosjyTabbedPane().setEnabledAt(1, false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes selectAosjyButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSelectAosjyButton() {
		if (selectAosjyButton == null) {
			selectAosjyButton = new CButton();
			selectAosjyButton.setLocation(new Point(301, 492));
			selectAosjyButton.setAttribute(BUTTON_ATTRIBUTE.SELECTION);
			// Disabled until the selection listener finds a choosable row.
			selectAosjyButton.setEnabled(false);
			selectAosjyButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					int[] selectedAosjyIndexes = getResultListTable().getSelectedRows();
					List<String> selectedJyukennoList = new ArrayList<String>();
					for (int index : selectedAosjyIndexes) {
						// Each selected row is skipped if its value is in the excepted list or is
						// null. The gathered values then replace jyukennoList before the dialog
						// closes.
						if (!getExceptedAosjys().contains(getJyukenno(index))) {
							if (getJyukenno(index) != null) {
								selectedJyukennoList.add(getJyukenno(index));
							}
						}
					}
					setJyukennoList(selectedJyukennoList);
					HelpEntfDialog.this.dispose();
				}
			});
		}
		return selectAosjyButton;
	}

	/**
	 * This method initializes backToFindButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackToFindButton() {
		if (backToFindButton == null) {
			backToFindButton = new CButton();
			backToFindButton.setMessage("helpentf.button.findback");
			backToFindButton.setLocation(new Point(142, 492));
			backToFindButton.setSize(new Dimension(150, 24));
			backToFindButton.setFocusable(false);
			backToFindButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Only switches tabs. The results stay loaded and the result tab stays
					// enabled, so the user can return without searching again.
					getFindAosjyTabbedPane().setSelectedComponent(getFindAosjyPanel());
				}
			});
		}
		return backToFindButton;
	}

	/**
	 * Builds the result tab's close button, which disposes the dialog just like the search tab's
	 * close button.
	 */
	protected CButton getClearButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setAttribute(BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					HelpEntfDialog.this.dispose();
				}
			});
		}
		return closeButton2;
	}

	/**
	 * This method initializes todofkenFromToPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel
	 */
	protected TodofkenFromToPanel getTodofkenFromToPanel() {
		if (todofkenFromToPanel == null) {
			todofkenFromToPanel = new TodofkenFromToPanel();
			todofkenFromToPanel.setBounds(new Rectangle(97, 307, 316, 22));
			// The panel's name is the same message text as the prefecture item label beside it.
			todofkenFromToPanel.setName(MessageManager.getMessage("helpentf.ilabel.koukousyozai"));
		}
		return todofkenFromToPanel;
	}

	protected DefaultListSelectionModel getAosjyListSelectionModel() {
		if (aosjyListSelectionModel == null) {
			this.aosjyListSelectionModel = new DefaultListSelectionModel();
			this.aosjyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
				@Override
				public void valueChanged(ListSelectionEvent e) {
					// Intermediate events are ignored. getSelectedRow gives the lowest selected
					// row or -1, and only that row decides whether the select button is enabled.
					if (!e.getValueIsAdjusting()) {
						int index = getResultListTable().getSelectedRow();
						getSelectAosjyButton().setEnabled(isRowSelectable(index));
					}
				}
			});
		}
		return aosjyListSelectionModel;
	}

	/**
	 * 選択した受験番号をカンマ区切り文字列で返します。
	 *
	 * @return 選択した受験番号(カンマ区切り文字列)
	 */
	public String getSelectedResult() {
		// Copies jyukennoList into an array and joins it with commas, for example ["A1","A2"]
		// gives "A1,A2".
		String[] jyukennos = new String[getJyukennoList().size()];
		for (int i = 0; i < getJyukennoList().size(); i++) {
			jyukennos[i] = getJyukennoList().get(i);
		}
		return StringUtil.stringArrayToDelimitedList(jyukennos, ",");
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Every component of the search panel is mapped onto the request by property name.
		// maxResults is set afterwards, so the limiter's maximum wins over any mapped value of
		// that name.
		SwingUtil.mappingComponentsToRequest(request, getFindAosjyPanel().getComponents());
		PropertyUtil.setProperty(request, "maxResults", this.findResultLimitter.getFindMaxCount());
		return request;
	}

	@Override
	public void selected(CListSelectedEvent e) {
		// The view index is used, so a sorted table still resolves to the row the user clicked.
		int selectedRow = e.getViewIndex();
		if (isRowSelectable(selectedRow)) {
			// Appends to the existing jyukennoList rather than replacing it, and closes the dialog
			// only when the row is choosable.
			getJyukennoList().add(getJyukenno(selectedRow));
			this.dispose();
		}
	}

	/**
	 * This method initializes entrynoVariousPanel
	 *
	 * @return com.belnonex.campus.system.nyusi.common.ui.swing.EntrynoVariousPanel
	 */
	protected EntrynoVariousPanel getEntrynoVariousPanel() {
		if (entrynoVariousPanel == null) {
			entrynoVariousPanel = new EntrynoVariousPanel();
			entrynoVariousPanel.setLocation(new Point(98, 10));
			entrynoVariousPanel.setSearchButtonVisible(false);
			entrynoVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.FORWARD, SearchConditionInputMode.FROMTO,
			});
			// The text field is named with the same message text as the entry number label.
			entrynoVariousPanel.setInputTextFieldName(MessageManager.getMessage("helpentf.ilabel.entryNo"));
		}
		return entrynoVariousPanel;
	}

	/**
	 * 検索モードを設定します。
	 */
	public void setSearchMode(SEARCH_MODE searchMode) {
		this.mode = searchMode;
		// Setting the mode and rebuilding the table together means the first column shows the same
		// property that getJyukenno returns.
		getAosjyListTableScrollPane().setViewportView(createAosjyListTable(searchMode));
	}

	protected String getJyukenno(int index) {
		// Any mode other than JYUKENNO, including the unset null mode, yields entryNo.
		if (SEARCH_MODE.JYUKENNO == this.mode) {
			return getResultListTable().getViewData(index).getJyukenno();
		} else {
			return getResultListTable().getViewData(index).getEntryNo();
		}

	}

	protected void setJyukennoList(List<String> jyukennoList) {
		this.jyukennoList = jyukennoList;
	}

	public List<String> getJyukennoList() {
		return this.jyukennoList;
	}

	protected boolean isRowSelectable(int index) {
		// For example, with excepted values ["1001"], a row whose value is "1001" is not
		// choosable, and index -1 (no selection) is never choosable.
		if (index != -1) {
			if (!getExceptedAosjys().contains(getJyukenno(index))) {
				return true;
			}
		}
		return false;
	}

	public List<String> getExceptedAosjys() {
		if (exceptedAosjys == null) {
			this.exceptedAosjys = new ArrayList<String>();
		}
		return exceptedAosjys;
	}

	public void setExceptedSganjys(List<String> exceptedAosjys) {
		// Stores the given list itself and recolours the table at once.
		this.exceptedAosjys = exceptedAosjys;
		setTableExceptedAosjys();
	}

	protected void setTableExceptedAosjys() {
		// Both colour maps are emptied first, so rows excluded by an earlier list lose their grey.
		getResultListTable().getRowBgColorMap().clear();
		getResultListTable().getSelectedRowBgColorMap().clear();
		// Before any search the table has no rows, so only the clearing above takes effect.
		if (getExceptedAosjys().isEmpty() || getResultListTable().getRowCount() == 0) {
			return;
		}
		for (int i = 0; i < getResultListTable().getRowCount(); i++) {
			// Compares the jyukenno property of each row in view order, so the colour keys are
			// view indexes.
			String gaksekno = getResultListTable().getViewData(i).getJyukenno();
			if (getExceptedAosjys().contains(gaksekno)) {
				getResultListTable().getRowBgColorMap().put(i, Color.GRAY);
				// The selected-row colour is grey as well, so an excluded row looks the same
				// whether or not it is selected.
				getResultListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
			}
		}
	}

	/**
	 * This method initializes shimeiMultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getShimeiMultiSearchFieldPanel() {
		if (shimeiMultiSearchFieldPanel == null) {
			shimeiMultiSearchFieldPanel = new MultiSearchFieldPanel();
			shimeiMultiSearchFieldPanel.setLocation(new Point(6, 61));
			shimeiMultiSearchFieldPanel.setSize(new Dimension(443, 25));
			shimeiMultiSearchFieldPanel.setLabelText("helpentf.ilabel.shimeiC");
			// The panel maps its input to the request property shimei.
			shimeiMultiSearchFieldPanel.setMappingToPropertyName("shimei");
			shimeiMultiSearchFieldPanel.setToolTipText("helpentf.tooltip.shimeiCKE");
		}
		return shimeiMultiSearchFieldPanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Clears the dialog's own viewer and then checks only the components of the search panel.
		getMessageViewer().clear();
		if (!SwingUtil.verifyStates(messageViewer, new Component[]{getFindAosjyPanel()})) {
			// A failed check also opens the error information dialog over this dialog before false
			// is returned.
			SwingUtil.showErrorInfoDialog(this);
			return false;
		}
		return true;
	}
}
