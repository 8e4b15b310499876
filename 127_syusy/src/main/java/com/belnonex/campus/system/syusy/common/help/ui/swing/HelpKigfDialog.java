/*
 * Runs a modal lookup dialog where the user searches companies by code and name, then either
 * returns the chosen companies or, in JIGYOUSYO mode, opens a second tab listing one company's
 * offices to pick from. Control passes from the condition tab (verify, then findKigyoList via
 * HelpKigfAppService) to the company table (setKigyoList, then maskKigyoTable), and on selection
 * to either dispose or findJigyoAction and the office table. Caller-supplied masked company codes
 * are greyed out in the company table and dropped from the selection. The result tabs stay
 * disabled until a search or company pick fills them. Every close path sets cancelFlg, and callers
 * read isCancelFlg and the selected lists after the modal dialog returns.
 */
package com.belnonex.campus.system.syusy.common.help.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kigyo.bean.FindKigyoListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.syusy.common.help.app.HelpKigfAppService;
import com.belnonex.campus.system.syusy.common.help.bean.HelpKigfKigyoResponse;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;

import java.awt.Color;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Registers itself as the double-click listener of the company table through selected(), and acts
 * as the verifier and request mapper for the condition tab.
 */
public class HelpKigfDialog extends AbstractSearchDialog implements StateVerifiable, StateClearable, RequestMapper,
		CListSelectedListener {
    private static final long serialVersionUID = -5497700688147470520L;

	private static final Color DISABLED_COLOR = Color.GRAY;

	private CPanel bodyContentPane = null;
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private CButton findKigyoButton = null;
	private CButton clearButton = null;
	private CButton closeButton = null;
	private CPanel kigyoPanel = null;
	private CButton selectKigyoButton = null;
	private CButton backToSearchButton = null;
	private CButton closeButton1 = null;
	private int maxCount;

	private JSplitPane mainSplitPane = null;
	private MessagePanel messagePanel = null;
	/**
	 * Built once in initialize with the user-environment limit. It is shared by the company and
	 * office searches, so both lists are checked against the same maximum.
	 */
	private FindResultLimitter findResultLimitter;
	private CItemLabel kigyocdItemLabel = null;
	private KigyoucdVariousPanel kigyoucdVariousPanel = null;
	private MultiSearchFieldPanel kignamMultiSearchFieldPanel = null;
	private CPanel jigyoPanel = null;
	private CPanel baseInfoPanel = null;
	private CItemLabel kigyoucdItemLabel1 = null;
	private CLabel kigyoucdLabel = null;
	private CItemLabel kignamCItemLabel = null;
	private CLabel kignamCLabel = null;
	private CItemLabel kignamKItemLabel = null;
	private CLabel kignamKLabel = null;
	private CButton selectJigyoButton = null;
	private CButton backToSearchButton1 = null;
	private CButton backToKigyoButton = null;
	private CButton closeButton2 = null;
	/**
	 * Field initializers run before the constructor body, so the setSelectionMode call inside
	 * initialize always sees KIGYOU here.
	 */
	private SEARCH_MODE searchMode = SEARCH_MODE.KIGYOU;
	/**
	 * Set to true by closeDialog and to false by selectKigyoAt and selectJigyoAt just before
	 * dispose, which lets the caller tell a cancel from a selection.
	 */
	private boolean cancelFlg;
	private CScrollPane kigyoListScrollPane = null;
	private CListTable<HelpKigfKigyoResponse> kigyoListTable = null;
	private CScrollPane jigyoListScrollPane = null;
	private CListTable<SJigyo> jigyoListTable = null;
	/**
	 * Rows are in model order. setSelectedKigyoList and setSelectedJigyoList index into these
	 * lists with model indices taken from the tables.
	 */
	private List<HelpKigfKigyoResponse> kigyoList;
	/**
	 * Stays null until a company selection is made, so getSelectedKigyoucds and findJigyoList must
	 * only run after selectKigyoAt.
	 */
	private List<HelpKigfKigyoResponse> selectedKigyoList;
	private List<SJigyo> jigyoList;
	private List<SJigyo> selectedJigyoList;
	/**
	 * Company codes to grey out and exclude. The list is created in initialize, so
	 * setMaskedKigyoList can append to it as soon as the dialog is constructed.
	 */
	private List<String> maskedKigyoList;
	/**
	 * Custom selection models let the listeners below enable or disable the select buttons each
	 * time the row selection settles.
	 */
	private DefaultListSelectionModel kigyoListSelectionModel;
	private DefaultListSelectionModel jigyoListSelectionModel;

	/**
	 * KIGYOU ends the dialog once a company is chosen. JIGYOUSYO keeps going to the office tab for
	 * the single chosen company.
	 */
	public enum SEARCH_MODE {
		KIGYOU, JIGYOUSYO
	};

	/**
	 * Translated into ListSelectionModel constants by setKigyoSelectionMode. The office variant
	 * below is handled the same way by setJigyoSelectionMode.
	 */
	protected enum KIGYO_SELECTION_MODE {
		SINGLE, MULTI
	};
	protected enum JIGYO_SELECTION_MODE {
		SINGLE, MULTI
	};
	/**
	 * This is the default constructor
	 */
	public HelpKigfDialog() {
		super();
		initialize();
	}

	public HelpKigfDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * Setting the content pane builds every panel and both tables lazily. That means the message
	 * panel is registered as the message viewer, and the result table exists, before
	 * setSelectionMode and any search run.
	 */
	protected void initialize() {
		this.setSize(696, 647);
		setMaxCount(100);
		this.setContentPane(getJContentPane());
		setModal(true);
		setResizable(false);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);

		setTitle(MessageManager.getMessage("helpkigf.dialog.title"));
		// searchMode is still KIGYOU at this point, so this makes the company table allow
		// multiple-interval selection. setSearchMode(JIGYOUSYO) later overrides that choice.
		setSelectionMode(SearchResultSelectionMode.MULTI);

		// Closing from the title bar goes through closeDialog, so it counts as a cancel exactly
		// like the Close buttons.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				closeDialog();
			}
		});
		// getFindMaxCount is read only once, so the limit stays fixed for the life of this dialog.
		findResultLimitter = new FindResultLimitter(getFindMaxCount());
		maskedKigyoList = new ArrayList<String>();
	}

	/**
	 * Tab order is condition, company, office. Both result tabs start disabled, so only the
	 * condition tab can be used until a search succeeds. In KIGYOU mode setSearchMode later
	 * removes the office tab.
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 1));
			mainTabbedPane.addTab("helpkigf.tabtitle.condition", null,
					getConditionPanel(), null);
			mainTabbedPane.addTab("helpkigf.tabtitle.kigyo", null,
					getKigyoPanel(), null);
			mainTabbedPane.addTab("helpkigf.tabtitle.jigyo", null,
					getJigyoPanel(), null);
			setEnabled(mainTabbedPane, getKigyoPanel(), false);
			setEnabled(mainTabbedPane, getJigyoPanel(), false);
		}
		return mainTabbedPane;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setVisible(false);

			conditionPanel.add(getCloseButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindKigyoButton(), null);
			conditionPanel.add(getKigyocdItemLabel(), null);
			conditionPanel.add(getKigyoucdVariousPanel(), null);
			conditionPanel.add(getKignamMultiSearchFieldPanel(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes findKigyoButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getFindKigyoButton() {
		if (findKigyoButton == null) {
			findKigyoButton = new CButton();
			findKigyoButton.setLocation(new Point(525, 492));
			findKigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findKigyoButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							findKigyoAction();
						}
					});
		}
		return findKigyoButton;
	}

	/**
	 * Clears earlier messages, validates the conditions, searches, loads the company table,
	 * applies masking, and then switches to the company tab only when at least one row came back.
	 */
	protected void findKigyoAction() {
		getMessageViewer().clear();
		// 検索条件の妥当性チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			// 妥当性チェックエラーなので検索行わずに終了
			return;
		}
		// setKigyoList may add an over-limit error to the message panel, and it loads the table
		// and updates the result-count title.
		setKigyoList(findKigyoList());

		// With no results the dialog stays on the condition tab, and the company tab's enabled
		// state is left as it was.
		if (getKigyoList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}

		// Masking has to run after the table is loaded, because it marks rows by their index in
		// the newly loaded data.
		maskKigyoTable();
		setEnabled(getMainTabbedPane(), getKigyoPanel(), true);
		// A new company search disables any earlier office tab until a company is picked again.
		// The check is needed because in KIGYOU mode the office tab has been removed and
		// setEnabled would fail its assertion.
		if (getSearchMode().equals(SEARCH_MODE.JIGYOUSYO)) {
			setEnabled(getMainTabbedPane(), getJigyoPanel(), false);
		}
		getMainTabbedPane().setSelectedComponent(getKigyoPanel());
	}

	/**
	 * Assert.state fails when the registry returns no service. The request is filled from the code
	 * and name fields, then the result limiter is applied to it before the query runs.
	 */
	protected List<HelpKigfKigyoResponse> findKigyoList() {
		Assert.state( getHelpKigfService() != null);
		// 業務処理
		FindKigyoListRequest request = mappingToRequest(new FindKigyoListRequest());
		findResultLimitter.setCount(request);
		return getHelpKigfService().findKigyoList( request );
	}

	/**
	 * Uses only the first selected company. In JIGYOUSYO mode the company table is limited to
	 * single selection, so there is exactly one candidate.
	 */
	protected List<SJigyo> findJigyoList() {
		Assert.state( getHelpKigfService() != null);
		return getHelpKigfService().findJigyoList(getSelectedKigyoList().get(0).getKigyoucd());
	}

	protected List<HelpKigfKigyoResponse> getKigyoList() {
		return kigyoList;
	}

	/**
	 * When adjust returns false, an error naming the configured maximum goes to the message panel,
	 * but the list is still stored and displayed. The scroll-pane title then shows the size of the
	 * stored list.
	 */
	protected void setKigyoList(List<HelpKigfKigyoResponse> kigyoList) {
		if (!findResultLimitter.adjust(kigyoList)) {
			addErrorMessage(null, "helpkigf.excess.error.message", findResultLimitter.getFindMaxCount());
		}		this.kigyoList = kigyoList;
		getResultListTable().setDataList(this.kigyoList);
		displayResultCount(getKigyoListScrollPane(), getKigyoList().size());
	}

	/**
	 * Indices are model rows. setSelectedKigyoList drops masked codes, then KIGYOU mode ends the
	 * dialog as a selection, while JIGYOUSYO mode loads the offices of that company.
	 */
	protected void selectKigyoAt(int[] kigyoListIndex) {
		setSelectedKigyoList(kigyoListIndex);
		if (getSearchMode().equals(SEARCH_MODE.KIGYOU)) {
			setCancelFlg(false);
			dispose();
		} else {
			findJigyoAction();
		}
	}

	/**
	 * setJigyoList may auto-select and dispose the dialog when exactly one office is found. In
	 * that case the steps below still run on the disposed dialog.
	 */
	protected void findJigyoAction() {
		getMessageViewer().clear();
		setJigyoList(findJigyoList());

		// No offices means an info dialog over the company tab, and the user stays on the company
		// list.
		if (getJigyoList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getKigyoPanel());
			return;
		}

		// Fills the header of the office tab with the code and both names of the company whose
		// offices are listed.
		kigyoucdLabel.setText(getSelectedKigyoList().get(0).getKigyoucd());
		kignamCLabel.setText(getSelectedKigyoList().get(0).getKignamC());
		kignamKLabel.setText(getSelectedKigyoList().get(0).getKignamK());
		
		setEnabled(getMainTabbedPane(), getJigyoPanel(), true);
		getMainTabbedPane().setSelectedComponent(getJigyoPanel());
	}

	/**
	 * Compares each masked code with the company code of every view row. For example, with masked
	 * ["A1"] and rows whose codes are [B2, A1, C3], row 1 is disabled and painted grey in both the
	 * normal and selected colour maps, which is what isRowSelectable later checks.
	 */
	protected void maskKigyoTable() {
		for (String kigyoucd: getMaskedKigyoList()) {
			for (int i = 0; i < getResultListTable().getRowCount(); i++) {
				if (kigyoucd.equals(getResultListTable().getViewData(i).getKigyoucd())) {
					getResultListTable().setEnable(i, false);
					getResultListTable().getRowBgColorMap().put(i, DISABLED_COLOR);
					getResultListTable().getSelectedRowBgColorMap().put(i, DISABLED_COLOR);
                }
            }
        }
	}

	protected List<String> getMaskedKigyoList() {
	    return maskedKigyoList;
    }

	/**
	 * Replaces the mask with the caller's own list object rather than a copy, so later
	 * setMaskedKigyoList calls append into that caller list.
	 */
	public void setMaskedKigyocdList(List<String> kigyocdList){
		maskedKigyoList = kigyocdList;
	}
	
	/**
	 * Appends codes to the current mask without clearing it, so repeated calls build up the mask.
	 * Takes effect at the next search, when maskKigyoTable runs.
	 */
	public void setMaskedKigyoList(List<SKigyo> kigyoList){
		for (SKigyo kigyo : kigyoList){
			maskedKigyoList.add(kigyo.getKigyoucd()); 
		}
	}
	
	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		// Disables the result tabs before clearing the inputs, so stale results cannot be reached
		// after a reset. The office tab is touched only in JIGYOUSYO mode, because it is absent
		// otherwise.
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(441, 492));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					setEnabled(getMainTabbedPane(), getKigyoPanel(), false);
					if (getSearchMode().equals(SEARCH_MODE.JIGYOUSYO)) {
						setEnabled(getMainTabbedPane(), getJigyoPanel(), false);
					}
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes closeButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton() {
		// Close button of the condition tab. Like the Close buttons on the other tabs, it goes
		// through closeDialog so the result reads as cancelled.
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(9, 492));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					closeDialog();
				}
			});
		}
		return closeButton;
	}

	/**
	 * Company result tab. Its buttons share the y position 492 with those of the other tabs, so
	 * the Close and Select buttons line up at x 9 and 525.
	 */
	protected CPanel getKigyoPanel() {
		if (kigyoPanel == null) {
			kigyoPanel = new CPanel();

			kigyoPanel.add(getCloseButton1(), null);
			kigyoPanel.add(getBackToSearchButton(), null);
			kigyoPanel.add(getSelectKigyoButton(), null);
			kigyoPanel.add(getKigyoListScrollPane(), null);
		}
		return kigyoPanel;
	}

	/**
	 * This method initializes selectKigyoButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSelectKigyoButton() {
		// Starts disabled. The company selection model listener enables it only when the first
		// selected row is not masked.
		if (selectKigyoButton == null) {
			selectKigyoButton = new CButton();
			selectKigyoButton.setLocation(new Point(525, 492));
			selectKigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectKigyoButton.setEnabled(false);

			selectKigyoButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							selectKigyoAt(getResultListTable()
									.getSelectedModelRows());
						}
					});
		}
		return selectKigyoButton;
	}

	/**
	 * This method initializes backToSearchButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackToSearchButton() {
		// Only switches tabs. The results, selection and tab enabled states are kept, so the user
		// can come back without searching again.
		if (backToSearchButton == null) {
			backToSearchButton = new CButton();
			backToSearchButton.setMessage("helpkigf.button.findback");
			backToSearchButton.setLocation(new Point(366, 492));
			backToSearchButton.setSize(new Dimension(150, 24));
			backToSearchButton.setFocusable(false);
			
			backToSearchButton.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
									getMainTabbedPane().setSelectedComponent(getConditionPanel());
								}
							});
		}
		return backToSearchButton;
	}

	/**
	 * This method initializes closeButton1
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton1() {
		if (closeButton1 == null) {
			closeButton1 = new CButton();
			closeButton1.setLocation(new Point(9, 492));
			closeButton1.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton1.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							closeDialog();
						}
					});
		}
		return closeButton1;
	}
	
	/**
	 * This method initializes bodyContentPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getJContentPane() {
		// The lavender background is the same colour given to the split pane, so the two areas
		// match.
		if (bodyContentPane == null) {
			bodyContentPane = new CPanel();
			bodyContentPane.setBackground(new Color(204, 204, 255));
			bodyContentPane.add(getMainSplitPane(), null);
		}
		return bodyContentPane;
	}

	public void setMaxCount(int maxCount) {
		this.maxCount = maxCount;
	}

	public int getMaxCount() {
		return maxCount;
	}

	/**
	 * Passes the dialog's direct children, which for a JDialog is its root pane, to
	 * SwingUtil.clearState.
	 */
	public void clear() {
		SwingUtil.clearState(getComponents());
	}

	/**
	 * Assumes the scroll pane's border is a TitledBorder and fails with ClassCastException
	 * otherwise. The count is substituted into the localized "find.message.count" pattern with
	 * String.format, and the title colour is reset to black.
	 */
	protected void displayResultCount(CScrollPane scrollPane, int count) {
		TitledBorder border = (TitledBorder) scrollPane.getBorder();
		border.setTitle(String.format(MessageManager
				.getMessage("find.message.count"), count));
		border.setTitleColor(Color.BLACK);
	}

	/**
	 * This method initializes mainSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		// Splits vertically, with the tabs on top and the message panel below. The divider sits
		// 552 pixels down inside a 613-pixel-high pane.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setSize(new Dimension(690, 613));
			mainSplitPane.setLocation(new Point(1, 1));
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setDividerLocation(552);
			mainSplitPane.setBackground(new Color(204, 204, 255));
			mainSplitPane.setTopComponent(getMainTabbedPane());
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
		// Registering the panel as the message viewer here is what gives getMessageViewer and
		// addErrorMessage a target. It happens during initialize, through the content pane build.
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * Marks the outcome as cancelled before disposing, so a caller that reads isCancelFlg after
	 * the modal call returns sees true.
	 */
	protected void closeDialog() {
		setCancelFlg(true);
		dispose();
	}

	/**
	 * In KIGYOU mode the requested mode goes to the company table. In JIGYOUSYO mode the company
	 * table is forced to single selection, because offices are loaded for one company, and the
	 * requested mode goes to the office table.
	 */
	public void setSelectionMode(SearchResultSelectionMode selectionMode) {
		if (getSearchMode().equals(SEARCH_MODE.KIGYOU)) {
			if (selectionMode.equals(SearchResultSelectionMode.SINGLE)) {
				setKigyoSelectionMode(KIGYO_SELECTION_MODE.SINGLE);
			} else {
				setKigyoSelectionMode(KIGYO_SELECTION_MODE.MULTI);
			}
		} else {
			setKigyoSelectionMode(KIGYO_SELECTION_MODE.SINGLE);
			if (selectionMode.equals(SearchResultSelectionMode.SINGLE)) {
				setJigyoSelectionMode(JIGYO_SELECTION_MODE.SINGLE);
			} else {
				setJigyoSelectionMode(JIGYO_SELECTION_MODE.MULTI);
			}
		}
	}

	/**
	 * Any value other than SINGLE or MULTI leaves the current table mode as it is.
	 */
	protected void setKigyoSelectionMode(KIGYO_SELECTION_MODE kigyoSelectionMode) {
		if (kigyoSelectionMode.equals(KIGYO_SELECTION_MODE.SINGLE)) {
			getResultListTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		} else if (kigyoSelectionMode.equals(KIGYO_SELECTION_MODE.MULTI)) {
			getResultListTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}

	protected void setJigyoSelectionMode(JIGYO_SELECTION_MODE jigyoSelectionMode) {
		if (jigyoSelectionMode.equals(JIGYO_SELECTION_MODE.SINGLE)) {
			getJigyoListTable().setSelectionMode(
					ListSelectionModel.SINGLE_SELECTION);
		} else if (jigyoSelectionMode.equals(JIGYO_SELECTION_MODE.MULTI)) {
			getJigyoListTable().setSelectionMode(
					ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		}
	}

	/**
	 * This method initializes kigyocdItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKigyocdItemLabel() {
		if (kigyocdItemLabel == null) {
			kigyocdItemLabel = new CItemLabel();
			kigyocdItemLabel.setSize(new Dimension(81, 21));
			kigyocdItemLabel.setLocation(new Point(6, 6));
			kigyocdItemLabel.setMessage("helpkigf.label.kigyoucd");
		}
		return kigyocdItemLabel;
	}

	/**
	 * This method initializes kigyoucdVariousPanel
	 * 
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel
	 */
	protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		// The panel's own search button is hidden, because the Find button of this tab drives the
		// search. Only the forward and from-to input modes can be chosen for the company code.
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setBounds(new Rectangle(93, 6, 493, 22));
			kigyoucdVariousPanel.setSearchButtonVisible(false);
			kigyoucdVariousPanel
					.setSelectableInputMode(new SearchConditionInputMode[] {
							SearchConditionInputMode.FORWARD,
							SearchConditionInputMode.FROMTO });
		}
		return kigyoucdVariousPanel;
	}

	/**
	 * This method initializes kignamMultiSearchFieldPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
	protected MultiSearchFieldPanel getKignamMultiSearchFieldPanel() {
		// Name search defaults to partial match. Its value is mapped to the request property
		// "kignam" by mappingToRequest through SwingUtil.mappingComponentsToRequest.
		if (kignamMultiSearchFieldPanel == null) {
			kignamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			kignamMultiSearchFieldPanel
					.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			kignamMultiSearchFieldPanel.setLocation(new Point(3, 30));
			kignamMultiSearchFieldPanel.setSize(new Dimension(445, 26));
			kignamMultiSearchFieldPanel.setLabelText("helpkigf.label.kignam");
			kignamMultiSearchFieldPanel.getSearchTextField().setName(MessageManager.getMessage(("helpkigf.label.kignam")));;
			kignamMultiSearchFieldPanel.setMappingToPropertyName("kignam");
			kignamMultiSearchFieldPanel.setToolTipText("kigyosearch.label.variousmatch");
		}
		return kignamMultiSearchFieldPanel;
	}

	/**
	 * Office tab. It shows the selected company in the base-info panel above the office list and
	 * offers back buttons to both earlier tabs.
	 */
	protected CPanel getJigyoPanel() {
		if (jigyoPanel == null) {
			jigyoPanel = new CPanel();
			jigyoPanel.add(getBaseInfoPanel(), null);
			jigyoPanel.add(getSelectJigyoButton(), null);
			jigyoPanel.add(getBackToSearchButton1(), null);
			jigyoPanel.add(getBackToKigyoButton(), null);
			jigyoPanel.add(getCloseButton2(), null);
			jigyoPanel.add(getJigyoListScrollPane(), null);
		}
		return jigyoPanel;
	}

	/**
	 * This method initializes baseInfoPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseInfoPanel() {
		// Holds three label pairs whose value labels findJigyoAction fills from the selected
		// company.
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setBounds(new Rectangle(9, 6, 664, 100));
			baseInfoPanel.setTitleLetterMessage("helpkigf.title.baseinfo");
			baseInfoPanel.add(getKigyoucdItemLabel(), null);
			baseInfoPanel.add(getKigyoucdLabel(), null);
			baseInfoPanel.add(getKignamCItemLabel(), null);
			baseInfoPanel.add(getKignamCLabel(), null);
			baseInfoPanel.add(getKignamKItemLabel(), null);
			baseInfoPanel.add(getKignamKLabel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * This method initializes kigyoucdItemLabel1
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKigyoucdItemLabel() {
		if (kigyoucdItemLabel1 == null) {
			kigyoucdItemLabel1 = new CItemLabel();
			kigyoucdItemLabel1.setSize(new Dimension(111, 21));
			kigyoucdItemLabel1.setMessage("helpkigf.label.kigyoucd");
			kigyoucdItemLabel1.setLocation(new Point(9, 15));
		}
		return kigyoucdItemLabel1;
	}

	/**
	 * This method initializes kigyoucdLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKigyoucdLabel() {
		// Value label for the company code. Its text is set directly in findJigyoAction.
		if (kigyoucdLabel == null) {
			kigyoucdLabel = new CLabel();
			kigyoucdLabel.setSize(new Dimension(139, 21));
			kigyoucdLabel.setMappingFromPropertyName("kigyoucd");
			kigyoucdLabel.setLocation(new Point(126, 15));
		}
		return kigyoucdLabel;
	}

	/**
	 * This method initializes kignamCItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKignamCItemLabel() {
		if (kignamCItemLabel == null) {
			kignamCItemLabel = new CItemLabel();
			kignamCItemLabel.setSize(new Dimension(111, 21));
			kignamCItemLabel.setMessage("helpkigf.label.kignamC");
			kignamCItemLabel.setLocation(new Point(9, 42));
		}
		return kignamCItemLabel;
	}

	/**
	 * This method initializes kignamCLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKignamCLabel() {
		if (kignamCLabel == null) {
			kignamCLabel = new CLabel();
			kignamCLabel.setSize(new Dimension(499, 21));
			kignamCLabel.setName("label1");
			kignamCLabel.setMappingFromPropertyName("kignamC");
			kignamCLabel.setLocation(new Point(126, 42));
		}
		return kignamCLabel;
	}

	/**
	 * This method initializes kignamKItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKignamKItemLabel() {
		if (kignamKItemLabel == null) {
			kignamKItemLabel = new CItemLabel();
			kignamKItemLabel.setSize(new Dimension(111, 21));
			kignamKItemLabel.setMessage("helpkigf.label.kignamK");
			kignamKItemLabel.setLocation(new Point(9, 69));
		}
		return kignamKItemLabel;
	}

	/**
	 * This method initializes kignamKLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getKignamKLabel() {
		if (kignamKLabel == null) {
			kignamKLabel = new CLabel();
			kignamKLabel.setSize(new Dimension(499, 21));
			kignamKLabel.setMappingFromPropertyName("kignamK");
			kignamKLabel.setLocation(new Point(126, 69));
		}
		return kignamKLabel;
	}

	/**
	 * This method initializes selectJigyoButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getSelectJigyoButton() {
		// Starts disabled. The office selection model listener enables it whenever any row is
		// selected, with no mask check.
		if (selectJigyoButton == null) {
			selectJigyoButton = new CButton();
			selectJigyoButton.setLocation(new Point(525, 492));
			selectJigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			selectJigyoButton.setEnabled(false);
			
			selectJigyoButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							selectJigyoAt(getJigyoListTable()
									.getSelectedModelRows());
						}
					});
		}
		return selectJigyoButton;
	}

	/**
	 * This method initializes backToSearchButton1
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackToSearchButton1() {
		if (backToSearchButton1 == null) {
			backToSearchButton1 = new CButton();
			backToSearchButton1.setLocation(new Point(366, 492));
			backToSearchButton1.setMessage("helpkigf.button.findback");
			backToSearchButton1.setSize(new Dimension(150, 24));
			backToSearchButton1
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							getMainTabbedPane().setSelectedComponent(
									getConditionPanel());
						}
					});
		}
		return backToSearchButton1;
	}

	/**
	 * This method initializes backToKigyoButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getBackToKigyoButton() {
		// Returns to the company list without clearing the office list, so picking the same
		// company again triggers a fresh office search.
		if (backToKigyoButton == null) {
			backToKigyoButton = new CButton();
			backToKigyoButton.setLocation(new Point(207, 492));
			backToKigyoButton.setSize(new Dimension(150, 24));
			backToKigyoButton.setMessage("helpkigf.button.back2kigyo");
			backToKigyoButton
					.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(
								java.awt.event.ActionEvent e) {
							getMainTabbedPane().setSelectedComponent(
									getKigyoPanel());
						}
					});
		}
		return backToKigyoButton;
	}

	/**
	 * This method initializes closeButton2
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton2() {
		if (closeButton2 == null) {
			closeButton2 = new CButton();
			closeButton2.setLocation(new Point(9, 492));
			closeButton2.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton2.addActionListener(new java.awt.event.ActionListener() {
						public void actionPerformed(java.awt.event.ActionEvent e) {
							closeDialog();
						}
					});
		}
		return closeButton2;
	}

	/**
	 * This method initializes kigyoListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getKigyoListScrollPane() {
		// Its TitledBorder is overwritten with the result count by displayResultCount after each
		// company search.
		if (kigyoListScrollPane == null) {
			kigyoListScrollPane = new CScrollPane();
			kigyoListScrollPane.setLocation(new Point(0, 0));
			kigyoListScrollPane.setSize(new Dimension(682, 488));
			kigyoListScrollPane.setViewportView(getResultListTable());
			kigyoListScrollPane.setTitleLetter(MessageManager.getMessage("helpkigf.find.result.title"));
		}
		return kigyoListScrollPane;
	}

	/**
	 * This method initializes kigyoListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	public CListTable<HelpKigfKigyoResponse> getResultListTable() {
		// The SINGLE_SELECTION set here is replaced by setSelectionMode during initialize. The
		// prefecture column is a code item keyed by KubunCommon.CODE_TODOFUKEN, and double-clicks
		// are routed to selected().
		if (kigyoListTable == null) {
			kigyoListTable = new CListTable<HelpKigfKigyoResponse>();
			kigyoListTable.setMinimumSize(new Dimension(668, 90));
			kigyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kigyoListTable.setEnabled(true);
			kigyoListTable.setRequestFocusEnabled(true);
			kigyoListTable.setOpaque(true);
			kigyoListTable.setColumnSelectionAllowed(false);
			kigyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kigyoListTable.setShowGrid(true);
			kigyoListTable.setShowHorizontalLines(true);
			kigyoListTable.setShowVerticalLines(true);
			kigyoListTable.setUseStripe(true);
			kigyoListTable.setCursor(new Cursor (Cursor.DEFAULT_CURSOR));

			kigyoListTable.addItem("helpkigf.kigyotable.kigyoucd", "kigyoucd");
			kigyoListTable.addItem("helpkigf.kigyotable.kignamC", "kignamC");
			kigyoListTable.addItem("helpkigf.kigyotable.kignamK", "kignamK");
			kigyoListTable.addCodeItem("helpkigf.kigyotable.kigadrcd", "kigadrcd", KubunCommon.CODE_TODOFUKEN);
			kigyoListTable.addItem("helpkigf.kigyotable.kgynamC", "kgynamC");

			kigyoListTable.setSelectionModel(getKigyoListSelectionModel());
			kigyoListTable.addListDClickListener(this);
		}
		return kigyoListTable;
	}

	/**
	 * Acts only once the selection has settled. JTable.getSelectedRow returns the first selected
	 * view row, so with rows 0 and 2 selected and row 0 masked the button is disabled. With row 2
	 * masked instead it is enabled, and setSelectedKigyoList then drops row 2.
	 */
	protected DefaultListSelectionModel getKigyoListSelectionModel() {
		if (kigyoListSelectionModel == null) {
			kigyoListSelectionModel = new DefaultListSelectionModel();
			kigyoListSelectionModel
					.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							if (!e.getValueIsAdjusting()) {
								int index = getResultListTable()
										.getSelectedRow();
								if (index == -1) {
									getSelectKigyoButton().setEnabled(false);
								} else if (isRowSelectable(index)) {
									getSelectKigyoButton().setEnabled(true);
								} else {
									getSelectKigyoButton().setEnabled(false);
								}
							}
						}
					});
		}
		return kigyoListSelectionModel;
	}

	/**
	 * Office rows are never masked, so any settled selection enables the Select button.
	 */
	protected DefaultListSelectionModel getJigyoListSelectionModel() {
		if (jigyoListSelectionModel == null) {
			jigyoListSelectionModel = new DefaultListSelectionModel();
			jigyoListSelectionModel
					.addListSelectionListener(new ListSelectionListener() {
						public void valueChanged(ListSelectionEvent e) {
							if (!e.getValueIsAdjusting()) {
								int index = getJigyoListTable()
										.getSelectedRow();
								if (index == -1) {
									getSelectJigyoButton().setEnabled(false);
								} else {
									getSelectJigyoButton().setEnabled(true);
								}
							}
						}
					});
		}
		return jigyoListSelectionModel;
	}

	/**
	 * Stores the chosen offices and ends the dialog as a selection, not a cancel.
	 */
	protected void selectJigyoAt(final int[] jigyoListIndex) {
		setSelectedJigyoList(jigyoListIndex);
		setCancelFlg(false);
		dispose();
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * Call this after construction, since the selection setup in initialize assumes KIGYOU.
	 * JIGYOUSYO reapplies MULTI, so a selection mode set earlier is overridden. In KIGYOU mode the
	 * office tab is removed, which is why the office-tab setEnabled calls elsewhere are guarded by
	 * the mode.
	 */
	public void setSearchMode(SEARCH_MODE searchMode) {
		this.searchMode = searchMode;
		if (searchMode.equals(SEARCH_MODE.JIGYOUSYO)) {
			setSelectionMode(SearchResultSelectionMode.MULTI);
		} else {
			getMainTabbedPane().remove(getJigyoPanel());
		}
	}

	public SEARCH_MODE getSearchMode() {
		return searchMode;
	}

	/**
	 * This method initializes jigyoListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getJigyoListScrollPane() {
		// Placed below the base-info panel. Its title is set to the result count by setJigyoList
		// only when more than one office is found.
		if (jigyoListScrollPane == null) {
			jigyoListScrollPane = new CScrollPane();
			jigyoListScrollPane.setBounds(new Rectangle(9, 111, 664, 376));
			jigyoListScrollPane.setViewportView(getJigyoListTable());
			jigyoListScrollPane.setTitleLetter(MessageManager.getMessage("helpkigf.find.result.title"));
		}
		return jigyoListScrollPane;
	}

	/**
	 * This method initializes jigyoListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<SJigyo> getJigyoListTable() {
		// The first column reads the nested property path "comp_id.jigyonum", the same office
		// number that getSelectedJigyounums returns.
		if (jigyoListTable == null) {
			jigyoListTable = new CListTable<SJigyo>();
			jigyoListTable.setEnabled(true);
			jigyoListTable.setOpaque(true);
			jigyoListTable.setRequestFocusEnabled(true);
			jigyoListTable.setColumnSelectionAllowed(false);
			jigyoListTable.setShowGrid(true);
			jigyoListTable.setShowHorizontalLines(true);
			jigyoListTable.setShowVerticalLines(true);
			jigyoListTable.setCellSelectionEnabled(false);
			jigyoListTable.setRowSelectionAllowed(true);
			jigyoListTable.setAutoResizeColumnWidth(false);
			jigyoListTable.setBounds(new Rectangle(0, 0, 899, 80));
			jigyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jigyoListTable.setCursor(new Cursor (Cursor.DEFAULT_CURSOR));

			jigyoListTable.addItem("helpkigf.jigyotable.jigyonum", "comp_id.jigyonum");
			jigyoListTable.addItem("helpkigf.jigyotable.jignamC", "jignamC");
			jigyoListTable.addItem("helpkigf.jigyotable.jignamK", "jignamK");
			jigyoListTable.addCodeItem("helpkigf.jigyotable.jigadrcd", "jigadrcd", KubunCommon.CODE_TODOFUKEN);

			jigyoListTable.setSelectionModel(getJigyoListSelectionModel());
			// Double-clicking an office selects only that row by its model index and closes the
			// dialog at once.
			jigyoListTable.addListDClickListener(new CListSelectedListener(){
	        	public void selected(CListSelectedEvent e) {
	            	int[] indexes = {e.getModelIndex()};
	            	selectJigyoAt(indexes);
	            }
			});
		}
		return jigyoListTable;
	}

    /**
     * Takes a view row. A row counts as unselectable only when maskKigyoTable has given it the
     * grey background, and rows with no colour entry are selectable.
     */
    protected boolean isRowSelectable(int row) {
		Color bgColor = getResultListTable().getRowBgColor(row);
		if (bgColor == null) {
			return true;
        }
		return !bgColor.equals(DISABLED_COLOR);
	}

	/**
	 * Looks up the tab by its component. For a component not on the pane, such as the office panel
	 * after setSearchMode(KIGYOU), indexOfComponent returns -1 and the assertion fails.
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean isEnabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, isEnabled);
	}

	/**
	 * Looked up from the registry on every call instead of being cached in a field.
	 */
	protected HelpKigfAppService getHelpKigfService() {
		return (HelpKigfAppService)ApplicationServiceRegistry.getServiceObject(HelpKigfAppService.class);
	}

	/**
	 * Builds a new list on each call. For example, indices [0, 3] where row 3's code is masked
	 * produce a list holding only row 0, and an empty list is possible if every chosen row is
	 * masked.
	 */
	protected void setSelectedKigyoList( int[] indexList ) {
		selectedKigyoList = new ArrayList<HelpKigfKigyoResponse>();
		for (int i = 0; i < indexList.length; i++) {
			String selectedKigyoucd = getKigyoList().get( indexList[i] ).getKigyoucd();
			if (canAddToSelectedKigyoList(selectedKigyoucd)) {
				selectedKigyoList.add( getKigyoList().get( indexList[i] ));
            }
        }
    }

	/**
	 * Linear scan of the mask, with string equality on the company code.
	 */
	protected boolean canAddToSelectedKigyoList(String kigyoucd) {
		for (String maskedKigyocd: getMaskedKigyoList()){
			if (maskedKigyocd.equals(kigyoucd)){
				return false;
			}
		}
	    return true;
    }

	/**
	 * Collects the codes of the selected companies in selection order and joins them with
	 * StringUtil.stringArrayToDelimitedList using "," as the delimiter.
	 */
	public String getSelectedKigyoucds() {
		int size = getSelectedKigyoList().size();
		String[] kigyoucds = new String[size];
		for ( int i = 0; i < size; i++ ) {
			kigyoucds[i] = getSelectedKigyoList().get(i).getKigyoucd();
		}
		return StringUtil.stringArrayToDelimitedList(kigyoucds, ",");
	}

	/**
	 * Same join as the company codes, but reads the office number from each office's comp_id.
	 */
	public String getSelectedJigyounums() {
		int size = getSelectedJigyoList().size();
		String[] jigyounums = new String[size];
		for ( int i = 0; i < size; i++ ) {
			jigyounums[i] = getSelectedJigyoList().get(i).getComp_id().getJigyonum();
		}
		return StringUtil.stringArrayToDelimitedList(jigyounums, ",");
	}

	public List<HelpKigfKigyoResponse> getSelectedKigyoList() {
		return selectedKigyoList;
	}

	/**
	 * Unlike the company selection, nothing is filtered here. Every index maps straight to an
	 * office in model order.
	 */
	protected void setSelectedJigyoList( int[] indexList ) {
		List<SJigyo> list = new ArrayList<SJigyo>();
		for ( int i = 0; i < indexList.length; i++ ) {
			list.add( getJigyoList().get( indexList[i] ));
		}
		selectedJigyoList = list;
	}

	public List<SJigyo> getSelectedJigyoList() {
		return selectedJigyoList;
	}

	protected List<SJigyo> getJigyoList() {
		return jigyoList;
	}

	/**
	 * Applies the same limit check as for companies. When exactly one office is found it is
	 * selected at once and the dialog closes, so the count title is updated only when there are
	 * zero or several offices.
	 */
	protected void setJigyoList(List<SJigyo> jigyoList) {
		if (!findResultLimitter.adjust(jigyoList)) {
			addErrorMessage(null, "helpkigf.excess.error.message", findResultLimitter.getFindMaxCount());
		}
		this.jigyoList = jigyoList;
		getJigyoListTable().setDataList(this.jigyoList);
		
		// 事業所が1件だけの場合、その事業所をダイアログの戻り値とする
		if (getJigyoList().size() == 1) {
			int selectJigyoIndex[] = new int[1];
			selectJigyoIndex[0] = 0;
			selectJigyoAt(selectJigyoIndex);
		} else {
			displayResultCount(getJigyoListScrollPane(), getJigyoList().size());
		}
	}

	/**
	 * Reads the integer "findcount" from the user environment under KubunCommon.UNYOU_SYUSYOKU. It
	 * is called once, from initialize, to size the result limiter.
	 */
	protected Integer getFindMaxCount() {
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "findcount");
	}

	/**
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		if (isRowSelectable( e.getViewIndex() )) {
			int[] indexes = {e.getModelIndex()};
			selectKigyoAt( indexes );
		}
	}

	/**
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer validator) {
		// Clears the viewer first, so only messages from this check remain. SwingUtil.verifyStates
		// then checks the main tabbed pane and the components beneath it.
		validator.clear();
		return SwingUtil.verifyStates(validator, new Component[] { this.getMainTabbedPane() });
	}

	/**
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The company code panel writes its own condition into the request first, then the name
		// field is mapped by its property name. The same request object is returned to allow
		// chaining.
		getKigyoucdVariousPanel().mappingToRequest(request);
		SwingUtil.mappingComponentsToRequest( request, new Component[] { getKignamMultiSearchFieldPanel() } );
		return request;
	}

	/**
	 * 
	 * @see com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog#getSelectedResult()
	 */
	public String getSelectedResult() {
		// Returns the comma-joined company codes even in JIGYOUSYO mode. Office numbers are
		// available only through getSelectedJigyounums.
		return getSelectedKigyoucds();
	}
}
