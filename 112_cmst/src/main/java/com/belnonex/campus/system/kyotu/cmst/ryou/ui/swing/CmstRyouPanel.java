/*
 * Swing screen for maintaining Ryou records: a condition tab searches through CmstRyouAppService,
 * the matches fill a table in the lower half of a vertical split pane, and a details tab edits the
 * selected record, registers a new one opened from CmstRyouNewDialog, or deletes it from an Edit
 * menu item. Each component is built lazily by its getter on first call and then reused, and the
 * whole tree is pulled in from initialize through getMainSplitPane. An edit runs findRyouList,
 * then selectRyouAt, which re-reads the record by code, switches to UPDATE mode and calls
 * setEditRyou. Create and update first map the details form back into selectedRyou through
 * mappingToUpdateRequest. The fields ryouList, selectedRyou, editstate, beforeSelectedRow and
 * stateChangedChecker are shared by these methods. The checker holds a snapshot of the form taken
 * after it is filled, and row changes and prev/next steps compare against it, so unsaved edits
 * prompt before they are lost.
 */
package com.belnonex.campus.system.kyotu.cmst.ryou.ui.swing;

import com.belnonex.campus.domain.Ryou;
import com.belnonex.campus.domain.common.FindResultLimitterForKyotu;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.bean.FindRyouListRequest;
import com.belnonex.campus.domain.gaibu.bean.RyouResponse;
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.RyoucdVariousPanel;
import com.belnonex.campus.system.kyotu.cmst.ryou.app.CmstRyouAppService;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;
import javax.swing.table.JTableHeader;

/**  CMST Ryou SCREEN */
public class CmstRyouPanel extends CPanel implements StateVerifiable,FunctionMenuBarGettable, CListSelectedChangeListener,CListTableHeaderClickListener,StateChangeChecker{
	
	private static final long serialVersionUID = -9154901150152301601L;
	
	/** Dormitory list information */
	private List<RyouResponse> ryouList = new ArrayList<RyouResponse>();
	
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CButton clearButton;
	private CButton findButton;
	private CButton newRyouButton;
	private CPanel basePanel;
	private CItemLabel codeItemLabel;
	private RyoucdVariousPanel ryoucdVariousPanel;
	private MultiSearchFieldPanel ryonamFindMultiSearch;
	private CItemLabel tdfknItemLabel;
	private CodeComboBox ryoadrFindComboBox;
	private MultiSearchFieldPanel ryoadrMultiSearchFieldPanel;
	private CPanel ryouInfoPanel;
	private CButton updateButton;
	private CButton entryButton;
  	private CButton preButton;
	private CLabel countLabel;
	private CButton nextButton;
	private JyusyoPanel jyusyoPanel;
	private CPanel ryouBasePanel;
	private CItemLabel ryouCdItemLabel;
	private CLabel ryouCdLabel;
	private CItemLabel ryonamCItemLabel;
	private CTextField ryonamCTextField;
	private CItemLabel ryonamRItemLabel;
	private CTextField ryonamRTextField;
	private CItemLabel ryonamKItemLabel;
	private CTextField ryonamETextField;
	private CItemLabel ryonamEItemLabel;
	private CTextField ryonamKTextField;
	private CItemLabel sortnoItemLabel;
	private  NumberIntegerSpinner sortnoNumberSpinner;
	private CPanel syozaiPanel;
	private CItemLabel telnoItemLabel;
	private CTextField telnoTextField;
	private CPanel kyotuListPanel;
	private CTableScrollPane kyotuListScrollPane;
	private CPanel kyotuListHeaderPanel;
	private CLabel headerCountLabel;
	private CButton displayListButton;
	private CListTable<RyouResponse> ryouListTable;
	

	/**
	 * View index that a refused move returns to; written by selectRyouAt and by header clicks,
	 * read back through getBeforeSelectedRyouIndex in selectNowSelectedRowRyou.
	 */
	private int beforeSelectedRow;//前回選択された行

	/**
	 * Ryou currently bound to the details tab: the record re-read in selectRyouAt, or a new Ryou
	 * holding only the code from the new-record dialog; create and update replace it with the
	 * mapped form values before calling the service.
	 */
	private Ryou selectedRyou;// 選択された寮

	/**
	 * Single delete item shared by every menu bar that getMenuBar builds, so its enabled state set
	 * in menuItemChangeaction reaches whichever bar is showing.
	 */
	private JMenuItem delMenuItem;
	
	/** The state checker */
	private transient BeanListStateChangedChecker<Ryou> stateChangedChecker;
	
	/**
	 * Created in initialize and used by findRyouList to put its count into the request and by
	 * setRyouList to check the result size, so no list may be set before initialize has run.
	 */
	private FindResultLimitter findResultLimitter;
	
	/**
	 * Written only by changeOperationType; menuItemChangeaction reads it so that deletion is
	 * offered only for a record loaded in UPDATE mode and never for an unsaved ENTRY form.
	 */
	private OPERATION_TYPE editstate = OPERATION_TYPE.ENTRY;

	/** Operation type: new *, update * */
	enum OPERATION_TYPE {
		/**
		 * ENTRY shows only the commit button on the details tab; UPDATE shows the update button,
		 * the prev/next buttons and the position label.
		 */
		ENTRY, UPDATE
	}

	/** Type of dialog */
	enum DIALOG_TYPE {
		/**
		 * NEW clears the list and inputs before the new form is shown; CONTINUE, used after a
		 * successful registration, leaves the current list and search state in place.
		 */
		NEW, CONTINUE
	}

	/** This method initializes */
	public CmstRyouPanel() {
		super();
		// Builds the whole component tree right away, so every later getter call returns an
		// existing component.
		initialize();
	}

	/** This method initializes this */
	protected void initialize() {
		// Adding the split pane pulls in every getter below it, so the full tree exists once this
		// line returns; the limiter is created after it because nothing in the build sets a list.
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane(), null);

		// Initial previously selected row
		beforeSelectedRow = 1;
		
		// Limits the number of search results
		findResultLimitter =new FindResultLimitterForKyotu();
	}

	/** This method initializes mainSplitPane */
	protected JSplitPane getMainSplitPane() {
		// Lazy getter pattern used throughout: the component is created and configured on the
		// first call and the same instance is returned afterwards, so any method can call a getter
		// without building twice.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setPreferredSize(new Dimension(452, 498));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// The top tab pane gets 380 pixels; the divider cannot be dragged because the pane is
			// disabled, and only the display toggle button moves it between 380 and 1.
			mainSplitPane.setDividerLocation(380);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setEnabled(false);

			// Top holds the condition and details tabs, bottom holds the result table with its
			// count header.
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getKyotuListPanel());
		}
		return mainSplitPane;
	}

	/** This method initializes bodyTabbedPane */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			// A tiny preferred size keeps the tab pane from pushing the divider, so the fixed
			// divider location decides the layout.
			bodyTabbedPane.setPreferredSize(new java.awt.Dimension(1, 2));
			bodyTabbedPane.addTab("cmstryou.title.maintab", getConditionPanel());
			bodyTabbedPane.addTab("cmstryou.title.resulttab", getRyouInfoPanel());
			
			// Default condition search tab can be operated
			bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
			bodyTabbedPane.setEnabledComponent(getRyouInfoPanel(), false);
		}
		return bodyTabbedPane;
	}

	/** This method initializes conditionPanel */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
			conditionPanel.add(getNewRyouButton(), null);
		}
		return conditionPanel;
	}

	/** This method initializes basePanel */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			basePanel = new CPanel();

			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(459, 126));
			basePanel.setTitleLetterMessage("cmstryou.title.base");

			basePanel.add(getCodeItemLabel(), null);
			basePanel.add(getRyoucdVariousPanel(), null);
			basePanel.add(getRyonamFindMultiSearch(), null);
			basePanel.add(getTdfknItemLabel(), null);
			basePanel.add(getRyoadrFindComboBox(), null);
			basePanel.add(getRyoadrMultiSearchFieldPanel(), null);
		}
		return basePanel;
	}

	/** This method initializes clearButton */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 318));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Clear runs with no unsaved-change prompt.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * Resets the screen: setRyouList with an empty list refreshes the table, the header count and
	 * the toggle button, then the details tab is disabled and messages and every component's input
	 * are cleared. The checker is rebuilt from a blank Ryou, so isChanged compares the form
	 * against an empty record afterwards.
	 */
	public void clear(){
		setRyouList(new ArrayList<RyouResponse>());
		getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
		// Clear messages and input state
		getMessageViewer().clear();
		SwingUtil.clearState(getComponents());
		stateChangedChecker = new BeanListStateChangedChecker<Ryou>(new Ryou());
	}
	
	/** This method initializes findButton */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 318));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					findRyouList();
				}
			});
		}
		return findButton;
	}

	/** Query the data and display */
	protected void findRyouList() {
		// verify checks only the tab that is selected, which is the condition tab when Find is
		// pressed; on failure nothing is queried.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return ;
		}
		Assert.state(getCmstRyouService() != null);
		// Snapshotting the details form before the search absorbs any edits already on it, so the
		// first row click after a search with several results does not prompt about changes.
		stateChangedChecker = new BeanListStateChangedChecker<Ryou>(getPresentRyou());
		
		// The request is filled from the condition components through their mapping property
		// names, such as ryonam, ryoadrcd and ryoadr.
		FindRyouListRequest request =
			(FindRyouListRequest) SwingUtil.mappingComponentsToRequest(new FindRyouListRequest(), getConditionPanel().getComponents());
		// The limiter puts its count into the request before the service query runs.
		findResultLimitter.setCount(request);
		// setRyouList checks the size against the limiter, warns when it is exceeded and refreshes
		// the table and the header count.
		setRyouList(getCmstRyouService().findRyouList(request));
		
		// An empty result only shows the no-result dialog; the branch below still runs and
		// disables the details tab.
		if (getRyouList() == null || getRyouList().size() == 0) {
			// No search results
			SwingUtil.showNoSearchResultDialog(this);
		}
		
		// Show the details directly when there is exactly one result
		if (getRyouList().size() == 1) {
			// Exactly one match opens its details at once; with 0 or 2 and more matches the
			// details tab is disabled and the user picks a row, for example 3 matches leave the
			// details tab off.
			selectRyouAt(0);
		} else {
			getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
		}
	}

	/**
	 * Fills the given Ryou from the details tab components and returns it; shared by updateRyou,
	 * createRyou and getPresentRyou, so all three read the form the same way.
	 */
	protected Ryou mappingToUpdateRequest(Ryou request) throws IllegalArgumentException {
		return (Ryou) SwingUtil.mappingComponentsToRequest(request, getRyouInfoPanel().getComponents());
	}

	/** This method initializes codeItemLabel */
	protected CItemLabel getCodeItemLabel() {
		if (codeItemLabel == null) {
			codeItemLabel = new CItemLabel();
			codeItemLabel.setLocation(new Point(6, 15));
			codeItemLabel.setMessage("cmstryou.label.ryoucd");
		}
		return codeItemLabel;
	}

	/** This method initializes ryoucdVariousPanel */
	protected RyoucdVariousPanel getRyoucdVariousPanel() {
		if (ryoucdVariousPanel == null) {
			ryoucdVariousPanel = new RyoucdVariousPanel();
			ryoucdVariousPanel.setLocation(new Point(93, 15));
			// The code search button is hidden, so the code is typed straight into this panel.
			ryoucdVariousPanel.setSearchButtonVisible(false);
		}
		return ryoucdVariousPanel;
	}

	/** This method initializes ryonamFindMultiSearch */
	public MultiSearchFieldPanel getRyonamFindMultiSearch() {
		if (ryonamFindMultiSearch == null) {
			ryonamFindMultiSearch = new MultiSearchFieldPanel();
			ryonamFindMultiSearch.setLocation(new Point(3, 39));

			// The property name links this field to the ryonam property of FindRyouListRequest
			// when the condition panel is mapped.
			ryonamFindMultiSearch.setMappingToPropertyName("ryonam");
			ryonamFindMultiSearch.setLabelText("cmstryou.ilabel.ryonam");
			ryonamFindMultiSearch.setToolTipText("cmstryou.tooltip.ryonam");
			ryonamFindMultiSearch.getSearchTextField().setKanjiInputMode(true);
		}
		return ryonamFindMultiSearch;
	}

	/** This method initializes tdfknItemLabel */
	protected CItemLabel getTdfknItemLabel() {
		if (tdfknItemLabel == null) {
			tdfknItemLabel = new CItemLabel();
			tdfknItemLabel.setLocation(new Point(6, 69));
			tdfknItemLabel.setMessage("cmstryou.label.ryoadrcd");
		}
		return tdfknItemLabel;
	}

	/** This method initializes ryoadrFindComboBox */
	protected CodeComboBox getRyoadrFindComboBox() {
		if (ryoadrFindComboBox == null) {
			ryoadrFindComboBox = new CodeComboBox();
			ryoadrFindComboBox.setLocation(new Point(93, 69));
			ryoadrFindComboBox.setSize(new Dimension(201, 21));
			// Maps the chosen code to ryoadrcd of the request; the leading empty item lets the
			// search leave this condition unset.
			ryoadrFindComboBox.setMappingPropertyName("ryoadrcd");
			ryoadrFindComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			ryoadrFindComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			ryoadrFindComboBox.setDisplayFirstEmptyItem(true);
		}
		return ryoadrFindComboBox;
	}

	/** This method initializes ryoadrMultiSearchFieldPanel */
	protected MultiSearchFieldPanel getRyoadrMultiSearchFieldPanel() {
		if (ryoadrMultiSearchFieldPanel == null) {
			ryoadrMultiSearchFieldPanel = new MultiSearchFieldPanel();
			ryoadrMultiSearchFieldPanel.setLocation(new java.awt.Point(3, 93));
			ryoadrMultiSearchFieldPanel.setSize(new java.awt.Dimension(445,26));
			ryoadrMultiSearchFieldPanel.setMappingToPropertyName("ryoadr");
			ryoadrMultiSearchFieldPanel.setLabelText("cmstryou.label.ryoadr");
			ryoadrMultiSearchFieldPanel.setToolTipText("cmstryou.tooltip.ryoadr");
			// Address searches default to partial matching, unlike the name field, which keeps the
			// panel's own default.
			ryoadrMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			
			ryoadrMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return ryoadrMultiSearchFieldPanel;
	}

	/** This method initializes updateButton */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			// Shares its position with entryButton; changeOperationType makes only one of the two
			// visible.
			updateButton.setLocation(new Point(783, 318));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateRyouAction();
				}
			});
		}
		return updateButton;
	}

	/** Update the dormitory information */
	protected void updateRyouAction() {
		// Checks the details tab inputs; an invalid form stops before the confirmation dialog.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return ;
		}
		int result = JOptionPane .showConfirmDialog(this, MessageManager.getMessage("update.daialog.message"), MessageManager.getMessage("update.daialog.title"), JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// Update dormitory information
		try {
			updateRyou();
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// Initialization of stateChangedChecker
		stateChangedChecker = null;
		// Re-reads the saved record from the service so the form shows what was stored, then
		// setEditRyou takes a fresh snapshot.
		selectRyouAt(getSelectedRyouIndex());
		// Refresh the list row
		updateRyouListRow(getSelectedRyouIndex());
		int selectedRow = getSelectedRyouIndex();
		// Example: 3 rows with row 2 selected gives nextRow 3, which is not less than the row
		// count, so only the finished message is shown.
		int nextRow = selectedRow + 1;
		// Last result, show finished
		if (nextRow >= getRyouListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("update.daialog.result.message"), MessageManager.getMessage("update.daialog.result.title"),JOptionPane.INFORMATION_MESSAGE);
			return;
		}

		// Next select the details or cancel
		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("cmstryou.daialog.nextryoumessage") };
		result = JOptionPane.showOptionDialog(this, MessageManager.getMessage("update.daialog.result.message"), MessageManager.getMessage("update.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// Select the next detail
		if (result == JOptionPane.NO_OPTION) {
			selectRyouAt(nextRow);
		}
	}

	/** Reflect the updated dormitory in its list row */
	protected void updateRyouListRow(int index) {
		// The selected index is a view index and the table may show rows in another order, so it
		// is turned into a model index before the stored RyouResponse is fetched and redrawn.
		int modelIndex = getRyouListTable().modelIndex(index);
		RyouResponse response = getRyouListTable().getData(modelIndex);
		// Only the four values the list shows are copied: code, ryonamC, ryoadrcd and sortNo.
		response.setRyouCd(getSelectedRyou().getRyouCd());
		response.setRyonamC(getSelectedRyou().getRyonamC());
		response.setRyoadrcd(getSelectedRyou().getRyoadrcd());
		response.setSortNo(getSelectedRyou().getSortNo());
		getRyouListTable().showRow(modelIndex);
	}

	/** Update dormitory information in the database */
	protected void updateRyou() {
		// The form is mapped onto the Ryou that selectRyouAt read, not onto a new object, and that
		// same object is sent to the service.
		setSelectedRyou(mappingToUpdateRequest(getSelectedRyou()));
		getCmstRyouService().updateRyou(getSelectedRyou());
	}

	/** This method initializes newRyouButton */
	protected CButton getNewRyouButton() {
		if (newRyouButton == null) {
			newRyouButton = new CButton();
			newRyouButton.setLocation(new Point(783, 6));
			newRyouButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newRyouButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Old messages are cleared before the dialog so only results of the new
					// registration are shown.
					getMessageViewer().clear();
					displayNewRyouDialog(DIALOG_TYPE.NEW);
				}
			});
		}
		return newRyouButton;
	}

	/** This method initializes countLabel */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(117, 314));
			countLabel.setSize(new Dimension(58, 26));
			// Holds the position text such as "2 / 5" written by changePreNextButtonDisplay.
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);

		}
		return countLabel;
	}

	/** This method initializes headerCountLabel */
	protected CLabel getHeaderCountLabel() {
		if (headerCountLabel == null) {
			headerCountLabel = new CLabel();
			headerCountLabel.setLocation(new Point(12, 6));
			headerCountLabel.setSize(new Dimension(102, 16));
			// Starts at 0; setRyouCountText rewrites it whenever the list or a removal changes the
			// count.
			headerCountLabel.setMessageWithParams("cmstryou.label.findresult", 0);
		}
		return headerCountLabel;
	}

	/** This method initializes basePanel detail information */
	protected CPanel getRyouInfoPanel() {
		if (ryouInfoPanel == null) {
			ryouInfoPanel = new CPanel();
			ryouInfoPanel.setBevelBorder(true);
			ryouInfoPanel.add(getRyouBasePanel(), null);
			ryouInfoPanel.add(getSyozaiPanel(), null);
			ryouInfoPanel.add(getPreButton(), null);
			ryouInfoPanel.add(getNextButton(), null);
			ryouInfoPanel.add(getUpdateButton(), null);
			ryouInfoPanel.add(getEntryButton(), null);
			ryouInfoPanel.add(getCountLabel(), null);
		}
		return ryouInfoPanel;
	}

	/** This method initializes ryouCdItemLabel */
	protected CItemLabel getRyouCdItemLabel() {
		if (ryouCdItemLabel == null) {
			ryouCdItemLabel = new CItemLabel();
			ryouCdItemLabel.setLocation(new Point(6, 15));
			ryouCdItemLabel.setMessage("cmstryou.label.ryoucd");
		}
		return ryouCdItemLabel;
	}

	/** This method initializes ryouCdLabel */
	protected CLabel getRyouCdLabel() {
		if (ryouCdLabel == null) {
			ryouCdLabel = new CLabel();
			ryouCdLabel.setLocation(new Point(93, 15));
			ryouCdLabel.setSize(new Dimension(38, 21));
			// The code is shown as a label, so it cannot be typed on the details tab; a new record
			// gets its code from the new-record dialog.
			ryouCdLabel.setMappingFromPropertyName("ryouCd");
		}
		return ryouCdLabel;
	}

	/** This method initializes ryouBasePanel */
	protected CPanel getRyouBasePanel() {
		if (ryouBasePanel == null) {
			ryouBasePanel = new CPanel();
			ryouBasePanel.setLocation(new Point(9, 6));
			ryouBasePanel.setSize(new Dimension(459, 207));
			ryouBasePanel.setTitleLetterMessage("cmstryou.title.base");
			ryouBasePanel.add(getRyouCdItemLabel(), null);
			ryouBasePanel.add(getRyouCdLabel(), null);
			ryouBasePanel.add(getRyonamCItemLabel(), null);
			ryouBasePanel.add(getRyonamCTextField(), null);
			ryouBasePanel.add(getRyonamRItemLabel(), null);
			ryouBasePanel.add(getRyonamRTextField(), null);
			ryouBasePanel.add(getRyonamKItemLabel(), null);
			ryouBasePanel.add(getRyonamKTextField(), null);
			ryouBasePanel.add(getRyonamEItemLabel(), null);
			ryouBasePanel.add(getRyonamETextField(), null);
			ryouBasePanel.add(getSortnoItemLabel(), null);
			ryouBasePanel.add(getSortnoNumberSpinner(), null);
		}
		return ryouBasePanel;
	}

	/** This method initializes syozaiPanel */
	protected CPanel getSyozaiPanel() {
		if (syozaiPanel == null) {
			syozaiPanel = new CPanel();
			syozaiPanel.setLocation(new Point(474, 6));
			syozaiPanel.setSize(new Dimension(459, 207));
			syozaiPanel.setTitleLetterMessage("cmstryou.title.syozi");
			syozaiPanel.add(getJyusyoPanel(), null);
			syozaiPanel.add(getTelnoItemLabel(), null);
			syozaiPanel.add(getTelnoTextField(), null);
		}
		return syozaiPanel;
	}

	/** This method initializes kyotuListPanel */
	protected CPanel getKyotuListPanel() {
		if (kyotuListPanel == null) {
			kyotuListPanel = new CPanel();
			kyotuListPanel.setLayout(new BorderLayout());
			kyotuListPanel.add(getKyotuListHeaderPanel(),BorderLayout.NORTH);
			kyotuListPanel.add(getRyouTableScrollPane(),BorderLayout.CENTER);
		}
		return kyotuListPanel;
	}

	/** This method initializes ryonamCItemLabel Long name initialization */
	protected CItemLabel getRyonamCItemLabel() {
		if (ryonamCItemLabel == null) {
			ryonamCItemLabel = new CItemLabel();
			ryonamCItemLabel.setLocation(new Point(6, 42));
			ryonamCItemLabel.setMessage("cmstryou.label.ryonamc");
		}
		return ryonamCItemLabel;
	}

	/** This method initializes ryonamCTextField */
	protected CTextField getRyonamCTextField() {
		if (ryonamCTextField == null) {
			ryonamCTextField = new CTextField();
			ryonamCTextField.setLocation(new Point(93, 42));
			ryonamCTextField.setSize(new Dimension(360, 21));
			ryonamCTextField.setMessage("cmstryou.label.ryonamc");
			ryonamCTextField.setMappingPropertyName("ryonamC");
			ryonamCTextField.setKanjiInputMode(true);

			// Long name: at most 20 characters and required, so verify fails while it is empty.
			ryonamCTextField.setLimitLength(20);
			ryonamCTextField.setInputRequired(true);
		}
		return ryonamCTextField;
	}

	/** This method initializes ryonamRItemLabel Abbreviation */
	protected CItemLabel getRyonamRItemLabel() {
		if (ryonamRItemLabel == null) {
			ryonamRItemLabel = new CItemLabel();
			ryonamRItemLabel.setLocation(new Point(6, 69));
			ryonamRItemLabel.setMessage("cmstryou.label.ryonamr");
		}
		return ryonamRItemLabel;
	}
	/** This method initializes ryonamRTextField */
	protected CTextField getRyonamRTextField() {
		if (ryonamRTextField == null) {
			ryonamRTextField = new CTextField();
			ryonamRTextField.setLocation(new Point(93, 69));
			ryonamRTextField.setSize(new Dimension(360, 21));
			ryonamRTextField.setMessage("cmstryou.label.ryonamr");
			ryonamRTextField.setMappingPropertyName("ryonamR");
			ryonamRTextField.setKanjiInputMode(true);

			// Short name: at most 10 characters and required, and linked to the long-name field
			// through setOriginTextField.
			ryonamRTextField.setLimitLength(10);
			ryonamRTextField.setInputRequired(true);
			ryonamRTextField.setOriginTextField(getRyonamCTextField());
		}
		return ryonamRTextField;
	}
	
	/** This method initializes ryonamKItemLabel Kana Name */
	protected CItemLabel getRyonamKItemLabel() {
		if (ryonamKItemLabel == null) {
			ryonamKItemLabel = new CItemLabel();
			ryonamKItemLabel.setLocation(new Point(6, 96));
			ryonamKItemLabel.setMessage("cmstryou.label.ryonamk");
		}
		return ryonamKItemLabel;
	}

	/** This method initializes ryonamKTextField */
	protected CTextField getRyonamKTextField() {
		if (ryonamKTextField == null) {
			ryonamKTextField = new CTextField();
			ryonamKTextField.setLocation(new Point(93, 96));
			ryonamKTextField.setSize(new Dimension(360, 21));
			ryonamKTextField.setMessage("cmstryou.label.ryonamk");
			ryonamKTextField.setMappingPropertyName("ryonamK");
			// Full-size katakana mode
			ryonamKTextField.setKatakanaInputMode(true);
			// Check for full-width katakana
			ryonamKTextField.setCheckFullKatakana(true);

			// Kana name is limited to 40 characters and, unlike the two names above, is not
			// required.
			ryonamKTextField.setLimitLength(40);
		}
		return ryonamKTextField;
	}

	/** This method initializes ryonamEItemLabel English Name */
	protected CItemLabel getRyonamEItemLabel() {
		if (ryonamEItemLabel == null) {
			ryonamEItemLabel = new CItemLabel();
			ryonamEItemLabel.setLocation(new Point(6, 123));
			ryonamEItemLabel.setMessage("cmstryou.label.ryoname");
		}
		return ryonamEItemLabel;
	}

	/** This method initializes ryonamETextField */
	protected CTextField getRyonamETextField() {
		if (ryonamETextField == null) {
			ryonamETextField = new CTextField();
			ryonamETextField.setLocation(new Point(93, 123));
			ryonamETextField.setSize(new Dimension(360, 21));
			ryonamETextField.setMessage("cmstryou.label.ryoname");
			ryonamETextField.setMappingPropertyName("ryonamE");

			// English name accepts ASCII input only, checked on verify, up to 60 characters.
			ryonamETextField.setAsciiInputMode(true);
			// Check if ASCII code
			ryonamETextField.setCheckAsciiChars(true);
			ryonamETextField.setLimitLength(60);
		}
		return ryonamETextField;
	}

	/** This method initializes sortnoItemLabel Display order initialization */
	protected CItemLabel getSortnoItemLabel() {
		if (sortnoItemLabel == null) {
			sortnoItemLabel = new CItemLabel();
			sortnoItemLabel.setLocation(new Point(6, 150));
			sortnoItemLabel.setMessage("cmstryou.label.sortno");
		}
		return sortnoItemLabel;
	}

	/** This method initializes sortnoNumberSpinner */
	protected NumberIntegerSpinner getSortnoNumberSpinner() {
		if (sortnoNumberSpinner == null) {
			sortnoNumberSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
			sortnoNumberSpinner.setLocation(new Point(93, 150));
			sortnoNumberSpinner.setSize(new Dimension(57, 20));

			// Maps to sortNo, which is also the fourth list column.
			sortnoNumberSpinner.setMappingPropertyName("sortNo");
		}
		return sortnoNumberSpinner;
	}

	/** This method initializes jyusyoPanel */
	protected JyusyoPanel getJyusyoPanel() {
		if (jyusyoPanel == null) {
			jyusyoPanel = new JyusyoPanel();
			jyusyoPanel.setLocation(new Point(6, 15));
			// Set the display specification of the address code display
			jyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
			// Setting the mapping attribute name
			jyusyoPanel.setJyusyoMappingPropertyName("ryozipcd",
					"ryoadrcd", "ryoadr1", "ryoadr2", "ryoadr3", "ryoadr4");
		}
		return jyusyoPanel;
	}

	/** This method initializes telnoItemLabel */
	protected CItemLabel getTelnoItemLabel() {
		if (telnoItemLabel == null) {
			telnoItemLabel = new CItemLabel();
			telnoItemLabel.setLocation(new Point(6, 177));
			telnoItemLabel.setMessage("cmstryou.label.ryotelno");
		}
		return telnoItemLabel;
	}

	/** This method initializes telnoTextField */
	protected CTextField getTelnoTextField() {
		if (telnoTextField == null) {
			telnoTextField = new CTextField();
			telnoTextField.setLocation(new Point(93, 177));
			telnoTextField.setSize(new Dimension(111, 21));
			telnoTextField.setMessage("cmstryou.label.ryotelno");
			telnoTextField.setMappingPropertyName("ryotelno");

			telnoTextField.setAsciiInputMode(true);
			// Check if ASCII code
			telnoTextField.setCheckAsciiChars(true);
			// Phone number: ASCII characters only, at most 15, not required.
			telnoTextField.setLimitLength(15);
		}
		return telnoTextField;
	}

	/** This method initializes entryButton Registered button */
	protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			// Same position as updateButton; only one of the two is visible, chosen by
			// changeOperationType.
			entryButton.setLocation(new Point(783, 318));
			entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
			entryButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					entryRyouAction();
				}
			});
		}
		return entryButton;
	}

	/** Register the dormitory information */
	protected void entryRyouAction() {
		// Checks the details tab, since entry always runs from there.
		if (!verify(getMessageViewer())) {
			// If the input is incorrect, show the error dialog
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// Confirm the registration
		int result = JOptionPane.showConfirmDialog(this, 
				MessageManager.getMessage("commit.daialog.message"), 
				MessageManager.getMessage("commit.daialog.title"), 
				JOptionPane.YES_NO_OPTION);
		if (result != JOptionPane.YES_OPTION) {
			return;
		}
		// Register; a duplicate code shows an error
		try {
			createRyou();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			// createRyou has already mapped the form into selectedRyou, so the code put into the
			// unique-error message is the one being registered.
			addErrorMessage(null, "cmstryou.msg.errorunique", getSelectedRyou().getRyouCd());
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Add the new dormitory to the list
		RyouResponse ryoures = convertRyouToRyoures(getSelectedRyou());
		getRyouList().add(ryoures);
		// Refresh the list display
		setRyouList(getRyouList());

		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("commit.daialog.next.message") };
		int result1 = JOptionPane.showOptionDialog(this, 
						MessageManager.getMessage("commit.daialog.result.message"), 
						MessageManager.getMessage("commit.daialog.result.title"),
						JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
		// As in the update flow, the second button returns 1, equal to NO_OPTION, and opens the
		// new-record dialog again in CONTINUE mode; the first button returns to the condition tab.
		if (result1 == JOptionPane.NO_OPTION) {
			displayNewRyouDialog(DIALOG_TYPE.CONTINUE);// Create new display dialog events
		} else {//If not, reset the search screen
			// With the details tab disabled, the next step is a new search or a row click.
			getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		}
		
		// Clear the state checker
		stateChangedChecker =  null;
	}

	/** Register the dormitory in the database */
	protected void createRyou() {
		// selectedRyou must have been set by displayNewRyouDialog before a registration; the
		// assertion fails otherwise.
		Assert.notNull(getSelectedRyou(),"selectedRyouにnullを指定することはできません。");
		setSelectedRyou(mappingToUpdateRequest(getSelectedRyou()));
		// The form values replace selectedRyou before the service call, so on success selectedRyou
		// holds what was stored.
		getCmstRyouService().createRyou(getSelectedRyou());
	}

	/** This method initializes kyotuListHeaderPanel */
	protected CPanel getKyotuListHeaderPanel() {
		if (kyotuListHeaderPanel == null) {
			kyotuListHeaderPanel = new CPanel();
			// A fixed 25 pixel height for the header row with the count label and the toggle
			// button.
			kyotuListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			kyotuListHeaderPanel.add(getHeaderCountLabel(), null);
			kyotuListHeaderPanel.add(getDisplayListButton(),null);
		}
		return kyotuListHeaderPanel;
	}

	/** Button that toggles between list display and details display */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(119, 7));
			displayListButton.setSize(new Dimension(36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			// Icon for the basic display mode
			displayListButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstryou.img.select_prev"))));
			// Disabled until there is data
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
			// Each click flips between the two modes: the list fills the split pane, or the
			// divider goes back to its previous place.
			if (isBasicDisplayMode()) {
				changeToRyouListDisplayMode();
						} else {
						changeToBasicDisplayMode();
						}
					}
			});
		}
		return displayListButton;
	}

	/** Check whether the list is currently maximized */
	protected boolean isRyouListDisplayMode() {
		// List mode is recognized only by the divider sitting at 1, where
		// changeToRyouListDisplayMode puts it; any other position counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/** Check details of the current mode to display */
	protected boolean isBasicDisplayMode() {
		return !isRyouListDisplayMode();
	}

	/** Switch to list display mode */
	protected void changeToRyouListDisplayMode() {
		// Moving the divider to 1 collapses the tab pane so the list fills the screen; JSplitPane
		// keeps the old location as its last divider location for the way back.
		getMainSplitPane().setDividerLocation(1);
		// Select the next toggle button icon
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstryou.img.select_next"))));
	}

	/** Switch to details display mode */
	protected void changeToBasicDisplayMode() {
		// Example: at 380, switching to list mode sets 1 and stores 380 as the last location, so
		// this call puts the divider back at 380.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation()); // 前回リスト表示棚板の位置を調整
		// Select the previous toggle button icon
		getDisplayListButton().setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstryou.img.select_prev"))));
	}

	/** Show the details of the newly selected row */
	protected void selectNowSelectedRowRyou(int selectedRow) {
		// The unsaved-change guard decides whether the clicked row may open; when the user
		// refuses, the table selection and the prev/next buttons go back to the row recorded in
		// beforeSelectedRow.
		if (canMoveNextRyou()) {
			// Select the selected rows of detailed processing
			selectRyouAt(selectedRow);
		} else {
			// Restore the previous selection
			getRyouListTable().setCListRowSelectionInterval(getBeforeSelectedRyouIndex());
			changePreNextButtonDisplay(getBeforeSelectedRyouIndex());
		}
	}

	/** Show the dormitory information on the details page */
	protected void selectRyouAt(int ryouListIndex) {
		// Recorded first, so a later refused move returns to this row even if the re-read below
		// fails.
		beforeSelectedRow = ryouListIndex;
		// The index must be below the list size; callers pass view indexes taken from the table or
		// computed from the selection.
		Assert.isTrue(ryouListIndex < getRyouList().size());
		getRyouListTable().setCListRowSelectionInterval(ryouListIndex);
		changePreNextButtonDisplay(ryouListIndex);
		
		// The code is read from the row in view order, matching the index the user clicked.
		String ryouCd = getRyouListTable().getViewData(ryouListIndex).getRyouCd();
		// Re-read the selected dormitory from the DB
		Ryou ryou = getCmstRyouService().findRyou(ryouCd);
		if (ryou == null) {
			getMessageViewer().clear();
			SwingUtil.showNotExistErrorDialog(this);
			getRyouListTable().removeViewData(ryouListIndex);
			setRyouCountText(getRyouListTable().getRowCount());

			if (getRyouListTable().getRowCount() == 0) {
				getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			} else if (ryouListIndex >= getRyouListTable().getRowCount()) {
				selectRyouAt(ryouListIndex - 1);
			} else {
				selectRyouAt(ryouListIndex);
			}
			return;
		}

		// Show the dormitory in the details tab
		setSelectedRyou(ryou);

		// UPDATE mode shows the update and prev/next buttons and is what allows the delete menu
		// item.
		changeOperationType(OPERATION_TYPE.UPDATE);
		getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), true);
		getBodyTabbedPane().setSelectedComponent(getRyouInfoPanel());

		// If the list was maximized, the divider is restored so the details tab can be seen.
		if (isRyouListDisplayMode()) {
			changeToBasicDisplayMode();
		}
		// Shows the record on the form and takes the change snapshot; it must follow
		// setSelectedRyou, since it reads the record from selectedRyou.
		setEditRyou(getSelectedRyou());
	}

	/** This method initializes preButton Moves to the previous dormitory */
	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(6, 315));
			preButton.setSize(new Dimension(103, 26));
			preButton.setMessage("cmstryou.button.pre_ryo");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstryou.img.pre_ryo"))));
			preButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Uses the same guard as row clicks; the button is disabled on row 0 by
					// changePreNextButtonDisplay, so preRow is at least 0 whenever it can be
					// clicked.
					if (canMoveNextRyou()) {
						int selectedRow = getSelectedRyouIndex();
						int preRow = selectedRow - 1;
						assert preRow < getRyouListTable().getRowCount();
						selectRyouAt(preRow); // 一覧の選択を変更
					}
				}
			});
		}
		return preButton;
	}

	/** This method initializes nextButton Moves to the next dormitory */
	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(183, 315));
			nextButton.setSize(new Dimension(103, 26));
			nextButton.setMessage("cmstryou.button.next_ryo");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(MessageManager.getMessage("cmstryou.img.next_ryo"))));
			// The text goes before the icon, so this button's arrow sits on its right side.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disabled on the last row by changePreNextButtonDisplay, so nextRow stays
					// below the row count when the button can be clicked.
					if (canMoveNextRyou()) {
						int selectedRow = getSelectedRyouIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getRyouListTable().getRowCount();
						selectRyouAt(nextRow); // Change the list selection
					}
				}
			});
		}
		return nextButton;
	}

	/** Display Last Next * button */
	protected void changePreNextButtonDisplay(int ryouListIndex) {
		// Example with 5 rows: index 0 disables Prev and puts row 1's code in Next's tooltip with
		// label "1 / 5"; index 4 disables Next and shows row 3's code on Prev. Neighbours are read
		// in view order.
		if (ryouListIndex == 0) {
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			RyouResponse ryou = getRyouListTable().getViewData(ryouListIndex - 1);
			getPreButton().setToolTipText(ryou.getRyouCd());
			getPreButton().setEnabled(true);
		}
		// The last index is taken from ryouList's size while the tooltips read view data from the
		// table, so the two are expected to hold the same rows.
		if (ryouListIndex == getRyouList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			RyouResponse ryou = getRyouListTable().getViewData(ryouListIndex + 1);
			getNextButton().setToolTipText(ryou.getRyouCd());
			getNextButton().setEnabled(true);
		}
		
		// An empty list hides the position label instead of showing "1 / 0".
		if (getRyouList().size() > 0) {
			// Show position / total
			getCountLabel().setText(String.format("%s / %s",
					(ryouListIndex + 1), getRyouList().size()));
			getCountLabel().setVisible(true);
		} else {
			// Hide when empty
			getCountLabel().setVisible(false);
		}
	}

	/** Confirm discarding unsaved changes before moving */
	protected boolean canMoveNextRyou() {
		// Returns true when nothing changed or the user answers Yes; No, or closing the dialog,
		// returns false and the caller keeps the current record.
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this, 
					MessageManager.getMessage("cmstryou.dialog.movemessage"),
					MessageManager.getMessage("cmstryou.title.movedaialog"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}
	@Override
	public boolean isChanged() {
		// Maps the form into a new Ryou and compares it with the snapshot; a null checker, as
		// right after update or registration, counts as unchanged.
		if (stateChangedChecker != null) {
			return stateChangedChecker.isChanged(getPresentRyou());
				}
		return false;
	}

	/** Display the search result count */
	protected void setRyouCountText(int count) {
		// The header text is rebuilt from its message key with the count as parameter.
		getHeaderCountLabel().setMessageWithParams("cmstryou.label.findresult", count);
	}

	/** Get the selected row of the list */
	protected int getSelectedRyouIndex() {
		// Returns the table's selected row as a view index; other methods use it both for the
		// table and for ryouList positions.
		return getRyouListTable().getSelectedRow();
	}

	/** Get the previously selected row of the list */
	protected int getBeforeSelectedRyouIndex() {
		return beforeSelectedRow;
	}

	/** This method initializes ryouListTable Dormitory list */
	protected CListTable<RyouResponse> getRyouListTable() {
		if (ryouListTable == null) {
			ryouListTable = new CListTable<RyouResponse>();
			ryouListTable.setSize(new Dimension(946, 158));
			ryouListTable.setEnabled(true);
			ryouListTable.setRequestFocusEnabled(true);
			ryouListTable.setOpaque(true);
			ryouListTable.setColumnSelectionAllowed(false);
			
			// Single selection keeps exactly one row bound to the details tab.
			ryouListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			ryouListTable.setShowGrid(true);
			ryouListTable.setShowHorizontalLines(true);
			ryouListTable.setShowVerticalLines(true);
			ryouListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			ryouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			ryouListTable.setMinimumSize(new Dimension(668, 90));
			// Columns are bound to RyouResponse properties by name; the ryoadrcd column is shown
			// as a coded value of the same category as the search combo box.
			ryouListTable.addItem("cmstryou.label.ryoucd", "ryouCd");
			ryouListTable.addItem("cmstryou.label.ryonamc", "ryonamC");
			ryouListTable.addCodeItem("cmstryou.label.ryoadrcd", "ryoadrcd",KubunCommon.CODE_TODOFUKEN,CodeDisplayType.CODNAM_R);
			ryouListTable.addItem("cmstryou.label.sortno", "sortNo", 4);

			// This panel gets row-selection changes and header clicks, handled in selectedChange
			// and tableHeaderClick.
			ryouListTable.addListSelectedChangeListener(this);
			ryouListTable.addListTableHeaderClickListener(this);
		}
		return ryouListTable;
	}
	/** 明細へのデータを別の行を選択した場合を実施する */
	public void selectedChange(CListSelectedEvent e) {
		// The view index of the newly selected row goes through the unsaved-change guard before
		// any details load.
		selectNowSelectedRowRyou(e.getViewIndex());
	}
	/** ヘダーをクリック時に*ボタンイベント実行 */
	public void tableHeaderClick(MouseEvent e) {
		// After a header click the selected row is read back from the table and beforeSelectedRow
		// and the prev/next buttons are set from that index; with no selection getSelectedRow
		// returns -1 and nothing changes.
		JTableHeader tableHeader = (JTableHeader) e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		if (rowIndex >= 0) {
			// 明細側のページとリスト選択済表の*のボタンを表示する
			changePreNextButtonDisplay(rowIndex);
			beforeSelectedRow = rowIndex;
		}
	}

	/** 寮一覧テーブルをスクロール可能にする */
	protected CTableScrollPane getRyouTableScrollPane() {
		if(kyotuListScrollPane == null){
			kyotuListScrollPane = new CTableScrollPane();
			kyotuListScrollPane.setViewportView(getRyouListTable());
		}
		return kyotuListScrollPane;
	}
	
	/** 新規作成寮ダイアログ起動 */
	protected void displayNewRyouDialog(DIALOG_TYPE dialogType) {
		// The parent frame is looked up from this panel so the dialog can be owned by it.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		CmstRyouNewDialog dialog = null;
		if (dialogType.equals(DIALOG_TYPE.CONTINUE)) {
			dialog = new CmstRyouNewDialog(getSelectedRyou().getRyouCd());
		} else {
			dialog = new CmstRyouNewDialog();
		}
		if (parentFrame != null) {
			dialog = new CmstRyouNewDialog(parentFrame);
			} else {
			dialog = new CmstRyouNewDialog();
			}
		// The dialog is made modal before it is shown, so setVisible blocks until it closes and
		// the cancel flag and code field can be read right after.
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// Implementation of "Cancel" button on the display settings
		if (dialog.isCancelFlg()) {
			getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
			return;
		}

		// 情報表示領域データクリア
		if (dialogType == DIALOG_TYPE.NEW) {
			// Only NEW clears the list and inputs; CONTINUE keeps the list the registration just
			// extended.
			clear();
		}

		// 動作モードパータの設定
		changeOperationType(OPERATION_TYPE.ENTRY);
		// Create new Initial Registration
		getRyouCdLabel().setText(dialog.getCodeTextField().getText());
		getBodyTabbedPane().setSelectedComponent(getRyouInfoPanel());
		getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), true);

		// 寮オブジェクト取得
		setSelectedRyou(new Ryou());
		getSelectedRyou().setRyouCd(getRyouCdLabel().getText());
		setEditRyou(getSelectedRyou());
	}

	/** 入力したデーターチェックをする */
	public boolean verify(MessageViewer messageViewer) {
		// Messages are cleared first so only problems from this check are shown; the tab that is
		// selected decides which panel is checked.
		boolean result = true;
		messageViewer.clear();

		if(getBodyTabbedPane().getSelectedComponent().equals(getConditionPanel())){
			result &= SwingUtil.verifyStates(messageViewer, new Component[]{getConditionPanel()});
		}else{
			result &= SwingUtil.verifyStates(messageViewer, new Component[]{getRyouInfoPanel()});
		}
		return result;
	}

	/** データ編集ができるか検討して更新・入力ボタンのステータスを設定する */
	protected void changeOperationType(OPERATION_TYPE state) {
		// Example: ENTRY shows only the commit button, while UPDATE shows the update button, Prev,
		// Next and the position label; editstate is kept in step for the delete menu item.
		getEntryButton().setVisible(state == OPERATION_TYPE.ENTRY);
		getUpdateButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getPreButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getNextButton().setVisible(state == OPERATION_TYPE.UPDATE);
		getCountLabel().setVisible(state == OPERATION_TYPE.UPDATE);
		editstate = state;
	}

	/** 寮の内容を画面に表示し、変更チェッカーを初期化する */
	protected void setEditRyou(Ryou ryou) {
		// The record is mapped onto the details components and the returned object becomes
		// selectedRyou; the snapshot is then taken from the form, so later checks compare form
		// against form.
		setSelectedRyou((Ryou) SwingUtil.mappingComponentsFromResponse(
				ryou, new Component[] { getRyouInfoPanel() }));
		stateChangedChecker = new BeanListStateChangedChecker<Ryou>(getPresentRyou());
	}

	protected Ryou getPresentRyou() {
			// A new Ryou is filled from the form on each call, so each result reflects the inputs
			// at that moment; isChanged and the snapshot builders depend on this.
			Ryou ryou = new Ryou();

			return mappingToUpdateRequest(ryou);
		}
		
	/** 寮の情報を情報表示パネルに表示する */
	protected void initRyouBasePanel(Ryou ryou) {
		// Writes the code and the four name fields straight into their components, without the
		// mapping helper and without touching the change checker.
		getRyouCdLabel().setText(ryou.getRyouCd());

		getRyonamCTextField().setText(ryou.getRyonamC());
		getRyonamRTextField().setText(ryou.getRyonamR());
		getRyonamKTextField().setText(ryou.getRyonamK());
		getRyonamETextField().setText(ryou.getRyonamE());
	}

	/** CmstRyouAppServiceを取得する */
	protected CmstRyouAppService getCmstRyouService() {
		// The service is fetched from the registry on each call and not kept in a field.
		return (CmstRyouAppService) ApplicationServiceRegistry.getServiceObject(CmstRyouAppService.class);
	}

	/** 寮をRyouResponseに変換する */
	protected RyouResponse convertRyouToRyoures(Ryou ryou) {
		// Copies only the four values the list table shows.
		RyouResponse ryouRes = new RyouResponse();
		ryouRes.setRyouCd(ryou.getRyouCd());
		ryouRes.setRyonamC(ryou.getRyonamC());
		ryouRes.setRyoadrcd(ryou.getRyoadrcd());
		ryouRes.setSortNo(ryou.getSortNo());

		return ryouRes;
	}

	/** Get the dormitory list */
	protected List<RyouResponse> getRyouList() {
		return ryouList;
	}

	/** Set the dormitory list and display it */
	protected void setRyouList(List<RyouResponse> resultRyouList) {
		// When adjust returns false, a warning with the limiter's maximum count is added; the list
		// is still stored and shown.
		if (!findResultLimitter.adjust(resultRyouList)) {
			// Warn when the results exceed the limit
			addWarnMessage(null, "excess.error.message",findResultLimitter.getFindMaxCount());
		}

		this.ryouList = resultRyouList;
		// Set the table data
		getRyouListTable().setDataList(getRyouList());
		// The toggle button only works when there are rows to show.
		getDisplayListButton().setEnabled(resultRyouList.size() > 0);

		setRyouCountText(getRyouList().size());
	}

	/** 選択された寮を取得する */
	protected Ryou getSelectedRyou() {
		return selectedRyou;
	}

	/** 選択された寮を設定する */
	protected void setSelectedRyou(Ryou selectedRyou) {
		this.selectedRyou = selectedRyou;
	}
	
	public JMenuBar getMenuBar() {
		// Builds a new menu bar on each call, but every bar holds the one shared delete item.
		JMenuBar menuBar = new JMenuBar();
		JMenu menu = new JMenu(MessageManager.getMessage("kikanmenu.menu.edit"));
		
		menu.add(getDelMenuItem());
		menu.addMenuListener(new MenuListener(){
			public void menuSelected(MenuEvent e) {
				// The delete item's state is worked out each time the menu opens, from the
				// selected tab and editstate.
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
	
	public void menuItemChangeaction() {
		
		// Deletion is allowed only while the details tab shows a loaded record in UPDATE mode; a
		// new, unsaved form in ENTRY mode cannot be deleted.
		if (getBodyTabbedPane().getSelectedComponent() == getRyouInfoPanel() && 
				editstate == OPERATION_TYPE.UPDATE) {
			// Deletion only in update mode on the details tab
			getDelMenuItem().setEnabled(true);
		} else {
			getDelMenuItem().setEnabled(false);
		}
	}
	
	public JMenuItem getDelMenuItem() {
		if (delMenuItem == null) {
			delMenuItem = new JMenuItem(MessageManager.getMessage("cmstryou.menuitem.delete"));
			// Starts disabled; menuItemChangeaction enables it when the menu opens in the right
			// state.
			delMenuItem.setEnabled(false);
			
			delMenuItem.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					deleteRyouAction();
				}
			});
		}
		return delMenuItem;
	}
	
	/** デリートアクション  */
	protected void deleteRyouAction() {
		// If the service's isRyouExistInGakse check is true for this code, an error is shown and
		// nothing is deleted or confirmed.
		if (getCmstRyouService().isRyouExistInGakse(getSelectedRyou().getRyouCd())) {

			addErrorMessage(null,"cmstryou.msg.deleteerror");
			SwingUtil.showErrorInfoDialog(this);
			return;
			}
			
		// Only a Yes answer goes on to the delete.
		int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("cmstryou.dialog.deletemessage"), MessageManager.getMessage("delete.dialog.title"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
			return;
		} 
        try {
        	getCmstRyouService().deleteRyou(getSelectedRyou());
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null,"cmstryou.msg.deleteerror", MessageManager.getMessage("cmstryou.label.ryo"));
			SwingUtil.showErrorInfoDialog(this);
		return;
		}  catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
			}

		// The selected index is read before the result dialog and the row removal.
		int selectedRyouIndex = getSelectedRyouIndex(); // 削除前選择行Index
		JOptionPane.showMessageDialog(this, MessageManager.getMessage("delete.daialog.result.message"), MessageManager.getMessage("delete.daialog.result.title"),JOptionPane.INFORMATION_MESSAGE);
		// 表リフレッシュ化
		getRyouListTable().removeData(selectedRyouIndex);
		// The header count is taken from ryouList's size after the row is removed.
		setRyouCountText(getRyouList().size());
		// 明細画面の表示データクリア
		clear();
		// 全部削除時に、情報表示を閉じる
		if (getRyouList().size() == 0) {
			// With no rows left, the details tab and the delete item are disabled and the
			// condition tab is shown.
			getBodyTabbedPane().setEnabledComponent(getRyouInfoPanel(), false);
			getDelMenuItem().setEnabled(false);
			getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		} else {
		// Otherwise the row that took the deleted one's place is shown, or the previous row if the
		// last row was deleted; example: 4 rows, row 3 deleted leaves 3, and 3 ≥ 3, so row 2 is
		// shown.
		if (selectedRyouIndex >= getRyouList().size()) {
			selectRyouAt(selectedRyouIndex - 1);
		} else {
			selectRyouAt(selectedRyouIndex);
		}
		// With a single row left, the details tab is brought to the front.
		if (getRyouList().size() == 1) {
			getBodyTabbedPane().setSelectedComponent(getRyouInfoPanel());
		}
	}
}
}
