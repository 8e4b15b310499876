/*
 * A Swing screen for searching, browsing, creating, updating and deleting Ptelp records through
 * PdpkTlpuAppService. The panel is split vertically: the top holds a tabbed pane with a
 * search-condition tab and a telop edit tab, and the bottom holds the result list table. A search
 * fills the table. Selecting a row reloads that record by key and maps it into the edit
 * components, then takes a snapshot of the form so unsaved edits can be detected before moving to
 * another row. The editstate field switches between ENTRY and UPDATE; it decides which buttons are
 * visible and whether the delete menu item is enabled.
 */
package com.belnonex.campus.system.pdp.pdpk.tlpu.ui.swing;

import com.belnonex.campus.domain.Ptelp;
import com.belnonex.campus.domain.common.wbase.FindResultLimitterForWebBase;
import com.belnonex.campus.domain.pdp.bean.PtelpRequest;
import com.belnonex.campus.domain.pdp.bean.PtelpResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.pdp.pdpk.tlpu.app.PdpkTlpuAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**
 * Acts as its own list-selection and header-click listener. It supplies request/response mapping
 * and a menu bar. Every UI component is built lazily by its getter and cached in a field, so
 * repeated getter calls return the same instance.
 */
public class PdpkTlpuPanel extends CPanel implements StateVerifiable, StateChangeChecker, ResponseMapper, CListSelectedChangeListener, CListTableHeaderClickListener, FunctionMenuBarGettable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 3886024093819129924L;

	/**
	 * Pixel widths of the two list columns, in the order the columns are added in
	 * getPtelpListTable: telopid first, then telop.
	 */
	protected static final int[] COLSIZE = { 100, 700 };

	/**
	 * ENTRY means the edit tab holds a new, unsaved record. UPDATE means it holds a record loaded
	 * from the list. changeOperationType switches between them and sets button visibility to
	 * match.
	 */
	enum OPERATION_TYPE {
		ENTRY, UPDATE
	}

	/**
	 * NEW clears the panel and the result list before a blank record is shown. CONTINUE keeps the
	 * list, and is used after a successful entry.
	 */
	enum DIALOG_TYPE {
		NEW, CONTINUE
	}

	private JSplitPane mainSplitPane = null;

	private CTabbedPane bodyTabbedPane = null;

	private CPanel conditionPanel = null;
	private CPanel telopPanel = null;
	private CPanel ptelpListPanel = null;

	private CPanel basePanel = null;

	private CButton newButton = null;
	private CButton findButton = null;

	private CListTable<PtelpResponse> ptelpListTable = null;

	private CLabel countLabel = null;
	private CButton preButton = null;
	private CButton nextButton = null;
	private CButton updateButton = null;
	private CButton entryButton = null;

	private CPanel ptelpListHeaderPanel = null;
	private CTableScrollPane ptelpListScrollPane = null;
	private CLabel ptelpListHeaderCountLabel = null;

	private CButton displayListButton = null;

	/**
	 * The view row last passed to selectPtelpAt. selectNowSelectedRow restores the selection to
	 * this row when the user declines to discard unsaved edits.
	 */
	private int beforeSelectedRow;
	private JMenuItem delMenuItem = null;

	/**
	 * Sets the row count on each search request and checks each result list. It is assigned in
	 * initialize and must be set before findAction or setDataListToTable runs.
	 */
	private FindResultLimitter findResultLimitter;
	/**
	 * The record shown in the edit tab. It is null when nothing is selected and a blank Ptelp in
	 * ENTRY mode. The create, update and delete calls act on it.
	 */
	private Ptelp selectedPtelp;

	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;
	/**
	 * Starts as the null checker. mappingFromResponse replaces it with a fresh checker each time,
	 * one that holds a snapshot of the form as displayed.
	 */
	private BeanStateChangedChecker<Ptelp> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * The same list instance handed to the table by setDataListToTable. entryPtelpAction appends
	 * new records to it and hands it back to the table.
	 */
	private List<PtelpResponse> ptelpList = new ArrayList<PtelpResponse>();

	private CItemLabel telopIdItemLabel = null;
	private CLabel telopIdLabel = null;
	private CItemLabel telopItemLabel = null;
	private CTextArea telopTextArea = null;
	private CScrollPane telopScrollPane = null;

	public PdpkTlpuPanel() {
		super();
		// Building the split pane triggers every lazy getter, so the whole component tree exists
		// once the constructor returns.
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);
		setFindResultLimitter(new FindResultLimitterForWebBase());
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new java.awt.Point(1, 0));
			mainSplitPane.setSize(new java.awt.Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// A divider at 414 is the basic display mode. isListDisplayMode treats a divider at 1
			// as list mode, and the display-list button switches between the two.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getPtelpListPanel());
		}
		return mainSplitPane;
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.addTab("pdpktlpu.find.condition.title", getConditionPanel());
			bodyTabbedPane.addTab("pdpktlpu.title.basic", getTelopPanel());
			// The condition tab is shown first. The edit tab stays disabled until a record is
			// selected or a new entry is started.
			bodyTabbedPane.setSelectedComponent(getConditionPanel());
			bodyTabbedPane.setEnabledComponent(getTelopPanel(), false);
		}
		return bodyTabbedPane;
	}

	protected CPanel getPtelpListPanel() {
		if (ptelpListPanel == null) {
			ptelpListPanel = new CPanel();
			ptelpListPanel.setLayout(new BorderLayout());
			ptelpListPanel.setPreferredSize(new java.awt.Dimension(1, 25));
			ptelpListPanel.add(getPtelpListHeaderPanel(), BorderLayout.NORTH);
			ptelpListPanel.add(getPtelpListScrollPane(), BorderLayout.CENTER);
		}
		return ptelpListPanel;
	}

	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getFindButton());
			conditionPanel.add(getNewButton());
		}
		return conditionPanel;
	}

	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new java.awt.Point(783, 354));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					findAction();
				}
			});
		}
		return findButton;
	}

	protected void findAction() {
		// Clears messages and the current selection. It then sends a request with no conditions
		// set here, only the count supplied by the limitter.
		getMessageViewer().clear();
		setSelectedPtelp(null);

		PtelpRequest request = new PtelpRequest();

		findResultLimitter.setCount(request);
		setDataListToTable(getPdpkTlpuAppService().findPtelpList(request));

		// With zero results, the no-result dialog is shown and control also reaches the else
		// branch below, which keeps the edit tab disabled.
		if (getPtelpList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
		}
		// A single hit is opened immediately. With two or more hits the edit tab stays disabled
		// until the user picks a row.
		if (getPtelpList().size() == 1) {
			selectPtelpAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTelopPanel(), false);
		}
	}

	protected CListTable<PtelpResponse> getPtelpListTable() {
		if (ptelpListTable == null) {
			ptelpListTable = new CListTable<PtelpResponse>();
			ptelpListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			ptelpListTable.setAutoResizeColumnWidth(false);
			ptelpListTable.setEnabled(true);
			ptelpListTable.setRequestFocusEnabled(true);
			ptelpListTable.setOpaque(true);
			ptelpListTable.setColumnSelectionAllowed(false);
			// Mode 0 is single selection, so at most one row is selected at a time.
			ptelpListTable.setSelectionMode(0);
			ptelpListTable.setShowGrid(true);
			ptelpListTable.setShowHorizontalLines(true);
			ptelpListTable.setShowVerticalLines(true);
			ptelpListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Registers this panel so that tableHeaderClick and selectedChange receive the table's
			// events.
			ptelpListTable.addListTableHeaderClickListener(this);
			ptelpListTable.addListSelectedChangeListener(this);
			ptelpListTable.setPane(getPtelpListScrollPane());

			// Each column is defined by a message key for its header and the response property it
			// displays.
			ptelpListTable.addItem("pdpktlpu.label.telopid", "telopid");
			ptelpListTable.addItem("pdpktlpu.label.telop", "telop");
			ptelpListTable.setColumnWidth(COLSIZE);
		}
		return ptelpListTable;
	}

	protected void setDataListToTable(List<PtelpResponse> ptelpList) {
		// When adjust returns false, a warning carrying the maximum find count is added. The list
		// is then displayed as adjust left it.
		if (!getFindResultLimitter().adjust(ptelpList)) {
			addWarnMessage(null, "excess.error.message",
					new Object[] { getFindResultLimitter().getFindMaxCount() });
		}
		setPtelpList(ptelpList);
		getPtelpListTable().setDataList(ptelpList);
		// The display-mode toggle only makes sense with rows to show, so it is enabled only for a
		// non-empty list.
		if (ptelpList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		setPtelpCountText(ptelpList.size());
	}

	protected CPanel getTelopPanel() {
		if (telopPanel == null) {
			telopPanel = new CPanel();
			telopPanel.setBevelBorder(true);
			telopPanel.add(getBasePanel());
			telopPanel.add(getPreButton(), null);
			telopPanel.add(getNextButton(), null);
			telopPanel.add(getUpdateButton(), null);
			telopPanel.add(getEntryButton(), null);
			telopPanel.add(getCountLabel());
		}
		return telopPanel;
	}

	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();
			basePanel.setBounds(new Rectangle(9, 6, 608, 186));
			basePanel.setTitleLetterMessage("pdpktlpu.label.basic");
			basePanel.add(getTelopIdItemLabel(), null);
			basePanel.add(getTelopIdLabel(), null);
			basePanel.add(getTelopItemLabel(), null);
			basePanel.add(getTelopScrollPane(), null);
		}
		return basePanel;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		// Clears old messages, then validates only the components inside the edit tab, such as the
		// required telop text area.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getTelopPanel() });
	}

	protected void setPtelpCountText(int count) {
		getPtelpListHeaderCountLabel().setMessageWithParams("pdpktlpu.title.findresult", new Object[] { count });
	}

	protected CPanel getPtelpListHeaderPanel() {
		if (ptelpListHeaderPanel == null) {
			ptelpListHeaderPanel = new CPanel();
			ptelpListHeaderPanel.setPreferredSize(new java.awt.Dimension(1, 25));
			ptelpListHeaderPanel.add(getPtelpListHeaderCountLabel());
			ptelpListHeaderPanel.add(getDisplayListButton());
		}
		return ptelpListHeaderPanel;
	}

	protected CTableScrollPane getPtelpListScrollPane() {
		if (ptelpListScrollPane == null) {
			ptelpListScrollPane = new CTableScrollPane();
			ptelpListScrollPane.setViewportView(getPtelpListTable());
		}
		return ptelpListScrollPane;
	}

	protected CLabel getPtelpListHeaderCountLabel() {
		if (ptelpListHeaderCountLabel == null) {
			ptelpListHeaderCountLabel = new CLabel();
			ptelpListHeaderCountLabel.setLocation(new java.awt.Point(5, 5));
			ptelpListHeaderCountLabel.setSize(new java.awt.Dimension(107, 16));
			// This runs inside the getter, but the field is already assigned at this point. The
			// nested getter call therefore returns the new label instead of recursing again.
			setPtelpCount(0);
		}
		return ptelpListHeaderCountLabel;
	}

	protected void setPtelpCount(int count) {
		getPtelpListHeaderCountLabel().setMessageWithParams("pdpktlpu.title.findresult", new Object[] { count });
	}

	protected int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}

	protected void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}

	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new java.awt.Point(127, 351));
			countLabel.setSize(new java.awt.Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new java.awt.Point(9, 354));
			preButton.setSize(new java.awt.Dimension(110, 24));
			preButton.setMessage("pdpktlpu.label.pre");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("pdpktlpu.img.pre_ptelp"))));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Asks for confirmation first if the form has unsaved edits.
					// changePreNextButtonDisplay disables this button on row 0, so preRow is not
					// negative in normal use.
					if (canMoveNextPsoch()) {
						int selectedRow = getSelectedPtelpIndex();
						int preRow = selectedRow - 1;
						assert preRow < getPtelpListTable().getRowCount();
						selectPtelpAt(preRow);
					}
				}
			});
		}
		return preButton;
	}

	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new java.awt.Point(193, 354));
			nextButton.setSize(new java.awt.Dimension(110, 24));
			nextButton.setMessage("pdpktlpu.label.next");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("pdpktlpu.img.next_ptelp"))));
			// Places the text before the icon, mirroring the previous button.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Same flow as the previous button, one row forward. The button is disabled on
					// the last row.
					if (canMoveNextPsoch()) {
						int selectedRow = getSelectedPtelpIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getPtelpListTable().getRowCount();
						selectPtelpAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	protected int getSelectedPtelpIndex() {
		// This is a view row index, which selectPtelpAt and the navigation buttons use directly.
		return getPtelpListTable().getSelectedRow();
	}

	protected Ptelp getSelectedPtelp() {
		return selectedPtelp;
	}

	protected void setSelectedPtelp(Ptelp selectedPtelp) {
		this.selectedPtelp = selectedPtelp;
	}

	protected List<PtelpResponse> getPtelpList() {
		return ptelpList;
	}

	protected void setPtelpList(List<PtelpResponse> ptelpList) {
		this.ptelpList = ptelpList;
	}

	protected FindResultLimitter getFindResultLimitter() {
		return findResultLimitter;
	}

	protected void setFindResultLimitter(FindResultLimitter findResultLimitter) {
		this.findResultLimitter = findResultLimitter;
	}

	protected PdpkTlpuAppService getPdpkTlpuAppService() {
		// The service is fetched from the registry on every call rather than cached in a field.
		return (PdpkTlpuAppService) ApplicationServiceRegistry.getServiceObject(PdpkTlpuAppService.class);
	}

	protected BeanStateChangedChecker<Ptelp> getStateChangedChecker() {
		return stateChangedChecker;
	}

	protected void setStateChangedChecker(BeanStateChangedChecker<Ptelp> stateChangedChecker) {
		this.stateChangedChecker = stateChangedChecker;
	}

	protected OPERATION_TYPE getEditstate() {
		return editstate;
	}

	protected void setEditstate(OPERATION_TYPE editstate) {
		this.editstate = editstate;
	}

	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new java.awt.Point(114, 6));
			displayListButton.setSize(new java.awt.Dimension(36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("pdpktlpu.img.selectprev"))));
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// From basic mode, the divider collapses to 1 so the list fills the panel.
					// From list mode, the divider returns to its last location, for example 414.
					if (isBasicDisplayMode()) {
						changeToListDisplayMode();
					} else {
						changeToBasicDisplayMode();
					}
				}
			});
		}
		return displayListButton;
	}

	protected boolean isListDisplayMode() {
		// The display mode is not stored anywhere else. It is read solely from the divider
		// position.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	protected void changeToListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("pdpktlpu.img.selectnext"))));
	}

	protected void changeToBasicDisplayMode() {
		// getLastDividerLocation gives the position before the collapse to 1, so the edit area
		// reappears at the size it had before.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(
				new ImageIcon(getClass().getResource(MessageManager.getMessage("pdpktlpu.img.selectprev"))));
	}

	protected void selectPtelpAt(int ptelpListIndex) {
		getMessageViewer().clear();

		// The row is recorded before the fetch so a declined move can later restore it. The
		// selection and the previous/next buttons are also updated before the record is loaded.
		setBeforeSelectedRow(ptelpListIndex);
		getPtelpListTable().setCListRowSelectionInterval(ptelpListIndex);
		changePreNextButtonDisplay(ptelpListIndex);

		Integer telopid = getPtelpListTable().getViewData(ptelpListIndex).getTelopid();
		// The record is read again by primary key instead of using the list row, so the form shows
		// the stored state.
		Ptelp ptelp = getPdpkTlpuAppService().findPtelpByPrimaryKey(telopid);
		// The record no longer exists, so its row is dropped and a neighbour is tried. Example:
		// with 3 rows, a missing index 2 leaves 2 rows, 2 >= 2, so index 1 is tried. A missing
		// index 0 retries index 0, which now holds the former second row. The recursion continues
		// until a record loads or the list is empty.
		if (ptelp == null) {
			SwingUtil.showNotExistErrorDialog(this);
			getPtelpListTable().removeViewData(ptelpListIndex);
			setPtelpCountText(getPtelpListTable().getRowCount());
			if (getPtelpListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getTelopPanel(), false);
				getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (ptelpListIndex >= getPtelpListTable().getRowCount()) {
				selectPtelpAt(ptelpListIndex - 1);
			} else {
				selectPtelpAt(ptelpListIndex);
			}
			return;
		}

		setSelectedPtelp(ptelp);

		// Switches to UPDATE mode, shows the edit tab, and leaves list mode so that the form is
		// visible.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getTelopPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTelopPanel());
		if (isListDisplayMode()) {
			changeToBasicDisplayMode();
		}

		// Mapping last fills the components and takes the unsaved-edit snapshot from exactly what
		// is displayed.
		mappingFromResponse(ptelp);
	}

	protected void changePreNextButtonDisplay(int ptelpListIndex) {
		// Row 0 has no predecessor. Otherwise the tooltip shows the neighbouring row's telopid.
		if (ptelpListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			PtelpResponse ptelp = getPtelpListTable().getViewData(ptelpListIndex - 1);
			getPreButton().setToolTipText(ptelp.getTelopid().toString());
			getPreButton().setEnabled(true);
		}
		// The last index is taken from the backing list size, while neighbours are read from the
		// table view. Example: 5 rows at index 4 disables next and shows "5 / 5".
		if (ptelpListIndex == getPtelpList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			PtelpResponse ptelp = getPtelpListTable().getViewData(ptelpListIndex + 1);
			getNextButton().setToolTipText(ptelp.getTelopid().toString());
			getNextButton().setEnabled(true);
		}
		if (getPtelpList().size() > 0) {
			getCountLabel().setText(String.format("%s / %s", ptelpListIndex + 1, getPtelpList().size()));
			getCountLabel().setVisible(true);
		} else {
			getCountLabel().setVisible(false);
		}
	}

	protected CButton getNewButton() {
		if (newButton == null) {
			newButton = new CButton();
			newButton.setLocation(new java.awt.Point(783, 13));
			newButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					newAction(DIALOG_TYPE.NEW);
				}
			});
		}
		return newButton;
	}

	protected void newAction(DIALOG_TYPE dialogType) {
		getMessageViewer().clear();

		// NEW calls clear, which empties the list and disables the edit tab. CONTINUE keeps the
		// current list.
		if (DIALOG_TYPE.NEW.equals(dialogType)) {
			clear();
		}

		// A blank entity is mapped into the form, which clears the fields and takes a snapshot of
		// the empty state.
		setSelectedPtelp(new Ptelp());
		mappingFromResponse(getSelectedPtelp());

		// ENTRY mode shows only the commit button. Navigation, update and the counter are hidden.
		changeOperationType(OPERATION_TYPE.ENTRY);
		getBodyTabbedPane().setEnabledComponent(getTelopPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getTelopPanel());
	}

	@Override
	public void clear() {
		super.clear();
		getMessageViewer().clear();
		setSelectedPtelp(null);
		// Passing an empty list resets the header count to 0 and disables the display toggle.
		setDataListToTable(new ArrayList<PtelpResponse>());
		getBodyTabbedPane().setEnabledComponent(getTelopPanel(), false);
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new java.awt.Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updatePtelpAction();
				}
			});
		}
		return updateButton;
	}

	protected void updatePtelpAction() {
		// Invalid input stops the update before the confirmation dialog appears.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// A stale-state or constraint failure shows the exclusive-error dialog and leaves the form
		// as edited.
		try {
			updatePtelp();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// After a successful save, the list row is refreshed from the saved entity. The row is
		// then re-selected, which reloads the record and resets the snapshot, so no confirmation
		// follows.
		int selectedRow = getSelectedPtelpIndex();
		updatePtelpListRow(selectedRow);
		selectPtelpAt(selectedRow);

		int nextRow = selectedRow + 1;
		// On the last row there is nowhere to advance, so only a plain information dialog is
		// shown.
		if (nextRow >= getPtelpListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"), JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		Object[] option = { MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("pdpktlpu.msg.nextupdateD") };
		result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message"),
				MessageManager.getMessage("update.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// Index 1 is the second option, the next-update button, and it opens the following row.
		if (result == 1) {
			selectPtelpAt(nextRow);
			return;
		}
	}

	protected void updatePtelpListRow(int index) {
		// The view row can differ from the model row, so the index is converted before the model's
		// data object is changed in place and its row redrawn.
		int modelIndex = getPtelpListTable().modelIndex(index);
		PtelpResponse response = getPtelpListTable().getData(modelIndex);
		response.setTelopid(getSelectedPtelp().getTelopid());
		response.setTelop(getSelectedPtelp().getTelop());
		getPtelpListTable().showRow(modelIndex);
	}

	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new java.awt.Point(783, 354));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					entryPtelpAction();
				}
			});
		}
		return entryButton;
	}

	protected void entryPtelpAction() {

		// Invalid input stops the entry before the confirmation dialog appears.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("commit.daialog.message"),
				MessageManager.getMessage("commit.daialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// process unique validation
		try {
			createPtelp();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null, "pdpktlpu.msg.errorunique", new Object[] { getSelectedPtelp().getTelop() });
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// createPtelp has stored the generated telopid on the entity. Mapping it back shows the id
		// in the form and takes a new snapshot, so the saved form does not count as changed.
		mappingFromResponse(getSelectedPtelp());
		// The new record is appended to the backing list, which is handed to the table again so
		// the row and the counts appear.
		getPtelpList().add(convertEntityToPtelpResponse(getSelectedPtelp()));
		setDataListToTable(getPtelpList());

		Object[] option = { MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message") };
		int result1 = JOptionPane.showOptionDialog(this, MessageManager.getMessage("commit.daialog.result.message"),
				MessageManager.getMessage("commit.daialog.result.title"), JOptionPane.DEFAULT_OPTION,
				JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// Index 1 is the continue-entry button, which opens another blank record and keeps the
		// list. Any other result disables the edit tab and returns to the condition tab.
		if (result1 == 1) {
			newAction(DIALOG_TYPE.CONTINUE);
		} else {
			getBodyTabbedPane().setEnabledComponent(getTelopPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
	}

	protected PtelpResponse convertEntityToPtelpResponse(Ptelp ptelp) {
		PtelpResponse response = new PtelpResponse();
		// Copies the entity's matching properties into a new list row object.
		PropertyUtil.copyProperty(response, ptelp);
		return response;
	}

	protected void createPtelp() {
		// Form values are written into the selected entity before the service call, so the entity
		// carries the user's input.
		mappingToRequest(getSelectedPtelp());

		Integer telopid = getPdpkTlpuAppService().createPtelp(getSelectedPtelp());
		// The service returns the new key. Storing it on the entity lets the list row and later
		// updates refer to the record.
		getSelectedPtelp().setTelopid(telopid);
	}

	protected void updatePtelp() {
		// The edited form values are copied into the loaded entity before the service call.
		mappingToRequest(getSelectedPtelp());

		getPdpkTlpuAppService().updatePtelp(getSelectedPtelp());
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Fills the request's properties from the components of the edit tab only.
		return (T) SwingUtil.mappingComponentsToRequest(request, getTelopPanel().getComponents());
	}

	protected boolean canMoveNextPsoch() {
		// The prompt appears only when the form differs from its snapshot and either several rows
		// are listed or a new entry is open. Example: 1 row in UPDATE mode with edits moves
		// without asking; 3 rows with edits asks, and answering No returns false.
		if ((getPtelpListTable().getRowCount() != 1 || OPERATION_TYPE.ENTRY.equals(getEditstate())) && isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("pdpktlpu.msg.movedialog"),
					MessageManager.getMessage("pdpktlpu.title.movedialog"), JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	protected JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("pdpktlpu.menuitem.delete"));
			// Starts disabled. menuItemChangeaction sets its state each time the menu opens.
			delMenuItem.setEnabled(false);
			delMenuItem.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					deleteInfoAction();
				}
			});
		}
		return delMenuItem;
	}

	protected void deleteInfoAction() {

		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("delete.dialog.confirm"),
				MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		try {
			// A stale-state failure shows the exclusive-error dialog and leaves the list
			// unchanged.
			deletePtelp();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.dialog.result"),
				MessageManager.getMessage("delete.dialog.resulttitle"), JOptionPane.INFORMATION_MESSAGE);
		// The deleted row is removed from the view, and the count label is then taken from the
		// backing list size.
		int selectedPsochIndex = getSelectedPtelpIndex();
		getPtelpListTable().removeViewData(selectedPsochIndex);
		getMessageViewer().clear();

		setPtelpCount(getPtelpList().size());
		if (getPtelpList().size() == 0) {
			getBodyTabbedPane().setEnabledComponent(getTelopPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}
		// Selects the row that takes the deleted row's place, or the one before it when the last
		// row was deleted. Example: deleting index 2 of 3 selects index 1.
		if (selectedPsochIndex >= getPtelpList().size()) {
			selectPtelpAt(selectedPsochIndex - 1);
		} else {
			selectPtelpAt(selectedPsochIndex);
		}

		if (getPtelpList().size() == 1) {
			getBodyTabbedPane().setSelectedComponent(getTelopPanel());
		}
	}

	protected void deletePtelp() {
		Ptelp ptelp = getSelectedPtelp();
		getPdpkTlpuAppService().deletePtelp(ptelp);
	}

	@Override
	public JMenuBar getMenuBar() {
		JMenuBar menuBar = new JMenuBar();
		// The menu is rebuilt on every call, but the delete item is cached and shared between
		// those menus.
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener() {
			@Override
			public void menuCanceled(MenuEvent e) {
				// do nothing.	
			}
			@Override
			public void menuDeselected(MenuEvent e) {
				// do nothing.	
			}

			@Override
			public void menuSelected(MenuEvent e) {
				// Enablement is recomputed on each opening, so it reflects the current tab and
				// edit mode.
				menuItemChangeaction();
			}
		});
		menuBar.add(menu);
		return menuBar;
	}

	protected void menuItemChangeaction() {
		// Delete is offered only for a record loaded from the list and shown in the edit tab,
		// never for an unsaved entry.
		if (getTelopPanel().equals(getBodyTabbedPane().getSelectedComponent())
				&& OPERATION_TYPE.UPDATE.equals(getEditstate())) {
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}

	@Override
	public boolean isChanged() {
		// With no selection there is nothing to compare. Otherwise the current form values are
		// compared with the snapshot taken at the last mapping.
		if (getSelectedPtelp() == null) {
			return false;
		}
		return getStateChangedChecker().isChanged(getPresentPtelp());
	}

	@Override
	public void selectedChange(CListSelectedEvent e) {
		// Receives the view index of the clicked row.
		selectNowSelectedRow(e.getViewIndex());
	}

	protected Ptelp getPresentPtelp() {
		// Reads values from this panel's own components into a new entity. This gives both the
		// snapshot and the current state compared by isChanged.
		return (Ptelp) SwingUtil.mappingComponentsToRequest(new Ptelp(), getComponents());
	}

	protected void selectNowSelectedRow(int selectedRow) {
		// If leaving is allowed, the clicked row is loaded. If the user declines during an entry,
		// the table is reset with the same list and the new-record form stays. If the user
		// declines during an update, the selection and the button states return to the previously
		// shown row.
		if (canMoveNextPsoch()) {
			selectPtelpAt(selectedRow);
		} else if (OPERATION_TYPE.ENTRY.equals(getEditstate())) {
			setDataListToTable(getPtelpList());
		} else {
			getPtelpListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
			changePreNextButtonDisplay(getBeforeSelectedRow());
		}
	}

	protected void changeOperationType(OPERATION_TYPE state) {
		// Visibility follows the mode: ENTRY shows only the commit button, and UPDATE shows the
		// update, navigation and counter controls. The state is recorded in either case.
		if (state == OPERATION_TYPE.ENTRY) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
			getPreButton().setVisible(false);
			getNextButton().setVisible(false);
			getCountLabel().setVisible(false);
		} else if (state == OPERATION_TYPE.UPDATE) {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
			getPreButton().setVisible(true);
			getNextButton().setVisible(true);
			getCountLabel().setVisible(true);
		}
		setEditstate(state);
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The components are filled first, then a new checker snapshots the form. Taking the
		// snapshot before the mapping would make every loaded record look changed.
		SwingUtil.mappingComponentsFromResponse(response, getTelopPanel().getComponents());
		setStateChangedChecker(new BeanStateChangedChecker<Ptelp>());
		getStateChangedChecker().setBeforeBean(getPresentPtelp());
		return response;
	}

	@Override
	public void tableHeaderClick(MouseEvent e) {
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		// Recomputes the previous/next targets for the selected row after a header click. Nothing
		// happens when no row is selected.
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			changePreNextButtonDisplay(rowIndex);
		}
	}

	protected CItemLabel getTelopIdItemLabel() {
		if (telopIdItemLabel == null) {
			telopIdItemLabel = new CItemLabel();
			telopIdItemLabel.setBounds(new java.awt.Rectangle(6, 15, 111, 21));
			telopIdItemLabel.setMessage("pdpktlpu.label.telopid");
		}
		return telopIdItemLabel;
	}

	protected CLabel getTelopIdLabel() {
		if (telopIdLabel == null) {
			telopIdLabel = new CLabel();
			telopIdLabel.setBounds(new java.awt.Rectangle(123, 15, 171, 21));
			// A display-only label filled from the telopid property when a record is mapped in.
			telopIdLabel.setMappingFromPropertyName("telopid");
		}
		return telopIdLabel;
	}

	protected CItemLabel getTelopItemLabel() {
		if (telopItemLabel == null) {
			telopItemLabel = new CItemLabel();
			telopItemLabel.setBounds(new java.awt.Rectangle(6, 42, 111, 21));
			telopItemLabel.setMessage("pdpktlpu.label.telop");
		}
		return telopItemLabel;
	}

	protected CTextArea getTelopTextArea() {
		if (telopTextArea == null) {
			telopTextArea = new CTextArea();
			// The telop is required, limited to 1000 characters and mapped to the telop property,
			// so verify and the request mapping both act on this field.
			telopTextArea.setLimitLength(1000);
			telopTextArea.setKanjiInputMode(true);
			telopTextArea.setInputRequired(true);
			telopTextArea.setBounds(new java.awt.Rectangle(123, 42, 479, 138));
			telopTextArea.setEditable(true);
			telopTextArea.setMappingPropertyName("telop");
			// The component name is taken from the item label's text, so the label is built first.
			telopTextArea.setName(getTelopItemLabel().getText());
		}
		return telopTextArea;
	}

	protected CScrollPane getTelopScrollPane() {
		if (telopScrollPane == null) {
			telopScrollPane = new CScrollPane();
			telopScrollPane.setLocation(new java.awt.Point(123, 42));
			telopScrollPane.setSize(new java.awt.Dimension(479, 138));
			telopScrollPane.setViewportView(getTelopTextArea());
			// The vertical scroll bar is always shown, even when the text fits.
			telopScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return telopScrollPane;
	}

}
