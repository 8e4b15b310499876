/*
 * Lets a user search Syozk records with the conditions in SyozkPanel, pick one from the result
 * list at the bottom, and edit the KihnSyhsResponse rows loaded for it, where one radio button per
 * row sets syuhmflg. Loading rows through setKihnSyhsResponseList also takes a snapshot
 * (beforeJSyzhmList), and selectSyozkAt resets the create, update and delete lists, so both must
 * happen before any edit. Adding rows through KihnSyhsDialog, deleting rows and clicking radio
 * buttons set dataChangeFlag. On update, the rows are compared with the snapshot to fill the
 * create and update lists, and these go to KihnSyhsAppService.updateJSyzhm together with the
 * delete list. dataChangeFlag makes moving to another Syozk ask for confirmation first.
 */
package com.belnonex.campus.system.jkcmn.kihn.syhs.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.JSyzhm;
import com.belnonex.campus.domain.JSyzhmPK;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.FindResultLimitterForJinkyu;
import com.belnonex.campus.domain.jkysy.app.JSyzhmAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.RequestMapperList;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.bnss.ui.swing.KihnBnssPanel;
import com.belnonex.campus.system.jkcmn.kihn.syhs.app.KihnSyhsAppService;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsRequest;
import com.belnonex.campus.system.jkcmn.kihn.syhs.bean.KihnSyhsResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * Serves as the delete-button listener of the row table (selected), the selection-change listener
 * of the Syozk list (selectedChange) and the header-click listener of that list
 * (tableHeaderClick), and maps its registered condition panels into requests.
 */
public class KihnSyhsPanel 
	extends CPanel
	implements MessageViewerSettable,RequestMapper, CListSelectedListener
			, CListSelectedChangeListener, CListTableHeaderClickListener {

	private static final long serialVersionUID = -4936393617306263088L;
	private static final Logger logger = Logger.getLogger(KihnBnssPanel.class);

	// Column widths of the item list and the department list
	private static final int[] COLSIZE_KOMOKULIST =  { 13, 70,  400, 425 } ;
	/**
	 * The three widths follow the three name columns added in getSyozkListTable. The four widths
	 * of the row table are applied by column index in getSyozkHimokListTable.
	 */
	private static final int[] COLSIZE_SYOZKLIST =  { 480,250, 200 };

    /**
     * Starts as MessageViewer.NULL rather than null, so the clear and addMessage calls made before
     * setMessageViewer still have an object to call.
     */
    private MessageViewer messageViewer = MessageViewer.NULL;	
	private JSplitPane mainSplitPane;
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel = null;
	private CPanel syozkListPanel = null;
	private CPanel syozkListHeaderPanel = null;
	private CTableScrollPane syozkListScrollPane = null;
	private CLabel syozkListHeaderCountLabel;
	private CButton displayListButton = null;
	private CListTable<Syozk> syozkListTable = null;
	private CPanel syozkHimokInfoPanel = null;
	private CPanel taisyinfoPanel = null;
	private CButton clearButton = null;
	private CButton findButton = null;
	private CPanel syozkHimoklistPanel = null;
	private CButton updateButton = null;
	private CScrollPane syozkHimokListScrollPane = null;
	private CListTable<KihnSyhsResponse> syozkHimokListTable = null;

	private SyozkPanel syozkPanel = null;
	private CButton preButton = null;
	private CLabel countLabel = null;
	private CButton nextButton = null;
	private CButton createButton = null;
	private KihnSyhsSyozkInfoPanel kihnSyhsSyozkInfoPanel = null;
	
	private KihnSyhsAppService kihnSyhsAppService = null;
    private List<Syozk> syozkList;
	/**
	 * The Syozk being edited; its six-part key is copied into every JSyzhmPK built by
	 * makeCreateUpdateList and makeDeleteList.
	 */
	private Syozk selectedSyozk;
    private RequestMapperList requestMapperList = new RequestMapperList();
    /**
     * View row of the Syozk list last shown, used to put the selection back when a move is
     * cancelled.
     */
    private int beforeSelectedRow;
    private FindResultLimitter findResultLimitter;
    
    /**
     * Set by radio clicks, added rows and deleted rows. Cleared when rows are loaded and after a
     * successful update. canMoveSyzhm reads it to decide whether to ask before moving.
     */
    private boolean dataChangeFlag;
    /**
     * Same object as selectedSyozk once selectSyozkAt has run; existSyuhm builds its reload
     * request from this key.
     */
    private Syozk editKihnSyhsResponse;
	/**
	 * Rebuilt in place by recreateJHimokuList from the current rows and handed to KihnSyhsDialog.
	 * The clear-and-refill keeps the same instance unless setJhimokList replaces it.
	 */
	private List<JHimok> jhimokList = new ArrayList<JHimok>();
	/**
	 * Working rows shown in the row table; edits, additions and radio state are written here.
	 */
	private List<KihnSyhsResponse> kihnSyhsResponseList = new ArrayList<KihnSyhsResponse>();
	/**
	 * Snapshot of the rows as loaded, taken by setBeforeBean; makeCreateUpdateList compares
	 * against it by himokucd.
	 */
	private List<KihnSyhsResponse> beforeJSyzhmList = new ArrayList<KihnSyhsResponse>();
	/**
	 * Stays null until selectSyozkAt creates the three pending lists, so the update path needs a
	 * selected Syozk.
	 */
	private List<JSyzhm> createJSyzhmList;
	private List<JSyzhm> updateJSyzhmList;
	/**
	 * Keys of rows removed through the delete button; checkdeleteList takes an entry out again if
	 * the same himokucd is added back.
	 */
	private List<JSyzhmPK> deleteJSyzhmList ;
	private JSyzhmAppService jsyzhmAppService;
    /**
     * Makes the row radio buttons mutually exclusive; setDataListToSyozkHimokListTable replaces it
     * each time the table is refilled.
     */
    private ButtonGroup buttonGroup = new ButtonGroup();

	/**
	 * This is the default constructor
	 */
	public KihnSyhsPanel() {
		super();
		initialize();
	}



	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// getMainSplitPane builds the whole component tree through the lazy getters. The services
		// are looked up only after that, so none of the getters may use them while building.
		this.setBounds(new Rectangle(0, 0, 952, 573));
		findResultLimitter = new FindResultLimitterForJinkyu();
		this.add(getMainSplitPane(), null);
		beforeSelectedRow = 1;
		kihnSyhsAppService = (KihnSyhsAppService)ApplicationServiceRegistry.getServiceObject(KihnSyhsAppService.class);
		jsyzhmAppService = (JSyzhmAppService)ApplicationServiceRegistry.getServiceObject(JSyzhmAppService.class);
	}

	/**
	 * This method initializes bodyTabbedPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane	
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab("\u691c\u7d22\u6761\u4ef6", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("\u6240\u5c5e\u8cbb\u76ee\u60c5\u5831", null ,getSyozkHimokInfoPanel() , null);
			// Tab 1 stays disabled until selectSyozkAt enables it for a chosen Syozk.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getTaisyinfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes syozkHimokInfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getSyozkHimokInfoPanel() {
		if (syozkHimokInfoPanel == null) {
			// countLabel exists only once this getter has run; changePreNextButtonDisplay writes
			// to it, and the initialize chain creates it before any selection.
			countLabel = new CLabel();
			countLabel.setBounds(new Rectangle(123, 380, 81, 24));
			countLabel.setText("*/*");
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			syozkHimokInfoPanel = new CPanel();
			syozkHimokInfoPanel.add(getSyozkHimoklistPanel(), null);
			syozkHimokInfoPanel.add(getUpdateButton(), null);
			syozkHimokInfoPanel.add(getPreButton(), null);
			syozkHimokInfoPanel.add(countLabel, null);
			syozkHimokInfoPanel.add(getNextButton(), null);
			syozkHimokInfoPanel.add(getKihnSyhsSyozkInfoPanel(), null);
		}
		return syozkHimokInfoPanel;
	}

	/**
	 * This method initializes taisyinfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getTaisyinfoPanel() {
		if (taisyinfoPanel == null) {
			taisyinfoPanel = new CPanel();
			taisyinfoPanel.setBounds(new Rectangle(9, 6, 924, 207));
			taisyinfoPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "kihnsyhs.title.syozkinfo"));
			// getSyozkPanel also registers the panel as a RequestMapper, which is how the search
			// conditions reach findSyozkList.
			taisyinfoPanel.add(getSyozkPanel(), null);
		}
		return taisyinfoPanel;
	}

	/**
	 * This method initializes clearButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("kihnsyhs.button.clear");
			clearButton.setBounds(new Rectangle(699, 380, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * Empties the result list (this disables the list toggle button and sets the count to 0),
	 * disables the row tab, clears messages and conditions, and resets the change flag. The
	 * pending change lists are left as they are until the next selectSyozkAt.
	 */
	public void clear() {
		setSyozkList(new ArrayList<Syozk>());
		setEnabled(getBodyTabbedPane(), getSyozkHimokInfoPanel(), false);
		this.getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
		setDataChangeFlag(false);
		getSyozkListTable().setColumnWidth(COLSIZE_SYOZKLIST);
	}

	/**
	 * Enables or disables the tab that holds the given component. indexOfComponent returns -1 when
	 * the component is not a tab, so the assertion stops a call with a foreign component.
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPane\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(component, "component\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "\u6307\u5b9a\u3055\u308c\u305f\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u304c\u6307\u5b9a\u3055\u308c\u305f\u30bf\u30d6\u30d1\u30cd\u30eb\u4e0a\u306b\u5b58\u5728\u3057\u307e\u305b\u3093\u3002");
		tabbedPane.setEnabledAt(index, enabled);
	}
	/**
	 * This method initializes findButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setBounds(new Rectangle(783, 380, 150, 24));
			findButton.setMessage("kihnsyhs.button.find");
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.addActionListener(new java.awt.event.ActionListener() { 
				public void actionPerformed(java.awt.event.ActionEvent e) {    
					find();
				}
				
			});
		}
		return findButton;
	}

	
    /**
     * With exactly one hit the Syozk is opened at once. With none, a dialog is shown and the tab
     * state is left unchanged. With two or more, the row tab is disabled until the user picks a
     * row.
     */
    private void find() {
        setDataChangeFlag(false);
        // verify only clears messages and returns true, so the search always runs.
        if(verify()) {
            setSyozkList(findSyozkList());
            if(getSyozkList().size() == 1){
                selectSyozkAt(0);
            } else {
            	if(getSyozkList().size() == 0){
            		SwingUtil.showNoSearchResultDialog(this);
            		return;
            	}
            	setEnabled(getBodyTabbedPane(), getSyozkHimokInfoPanel(), false);
            }
        }
    }

	/**
	 * syozkListIndex is a view row. The table converts it to a model index before reading
	 * syozkList, so a sorted list still opens the right Syozk. Unsaved edits are dropped because
	 * the three pending lists are recreated here.
	 */
	private void selectSyozkAt (int syozkListIndex) {
        beforeSelectedRow = syozkListIndex;
        Assert.isTrue(syozkListIndex < getSyozkList().size());
        deleteJSyzhmList = new ArrayList<JSyzhmPK>();
        updateJSyzhmList = new ArrayList<JSyzhm>();
        createJSyzhmList = new ArrayList<JSyzhm>();
        // Selects the view row before reading it, so getSelectedsyozkIndex and the pre/next
        // buttons agree with the shown Syozk.
        getSyozkListTable().setCListRowSelectionInterval(syozkListIndex);
        setSelectedSyozk(getSyozkList().get(getSyozkListTable().modelIndex(syozkListIndex)));
        changePreNextButtonDisplay(syozkListIndex);
        setEnabled(getBodyTabbedPane(), getSyozkHimokInfoPanel(), true);
        getBodyTabbedPane().setSelectedComponent(getSyozkHimokInfoPanel());
        // In list mode the divider sits at 1 and hides the tabs, so it is moved back to show the
        // opened Syozk.
        if (isListDisplayMode()) {
            changeToBasicDisplayMode();
        }
        setEditKihnSyhsResponse(selectedSyozk);
        // Cleared after loading, because filling the table must not count as an edit.
        setDataChangeFlag(false);
    }
	public Syozk getEditKihnSyhsResponse() {
		return editKihnSyhsResponse;
	}

	/**
	 * Builds a request from the six key parts of the Syozk, fetches its rows, and stores them
	 * through setKihnSyhsResponseList, which also rebuilds jhimokList and takes the snapshot. It
	 * then fills the table, which also runs the date-range warnings.
	 */
	private void setEditKihnSyhsResponse(Syozk editKihnSyhsResponse) {
		this.editKihnSyhsResponse = editKihnSyhsResponse;
	    setSyozkInfo();
		KihnSyhsRequest request = new KihnSyhsRequest();
		request.setSettiCd(editKihnSyhsResponse.getComp_id().getSettiCd());
		request.setSyozkcd1(editKihnSyhsResponse.getComp_id().getSyozkcd1());
		request.setSyozkcd2(editKihnSyhsResponse.getComp_id().getSyozkcd2());
		request.setSyozkcd3(editKihnSyhsResponse.getComp_id().getSyozkcd3());
		request.setSyozkcd4(editKihnSyhsResponse.getComp_id().getSyozkcd4());
		request.setSyozkcd5(editKihnSyhsResponse.getComp_id().getSyozkcd5());
		setKihnSyhsResponseList(getKihnSyhsAppService().findKihnSyhsSyzhmkList(request));

		setDataListToSyozkHimokListTable(getKihnSyhsResponseList());
	}

	/**
	 * Hands the info panel new Syozk and SyozkPK objects holding only the name and the six key
	 * parts, so the panel does not hold the list's own Syozk instance.
	 */
	protected void setSyozkInfo() {
        Syozk response = getSelectedSyozk();
        Syozk syozk = new Syozk();
        syozk.setSzknamC(response.getSzknamC());

        SyozkPK syozkPK = new SyozkPK();
        syozkPK.setSettiCd(response.getComp_id().getSettiCd());
        syozkPK.setSyozkcd1(response.getComp_id().getSyozkcd1());
        syozkPK.setSyozkcd2(response.getComp_id().getSyozkcd2());
        syozkPK.setSyozkcd3(response.getComp_id().getSyozkcd3());
        syozkPK.setSyozkcd4(response.getComp_id().getSyozkcd4());
        syozkPK.setSyozkcd5(response.getComp_id().getSyozkcd5());
        
        getKihnSyhsSyozkInfoPanel().setSyozk(syozk);
        getKihnSyhsSyozkInfoPanel().setSyozkPK(syozkPK);
      }

	protected Syozk getSelectedSyozk() {
		return selectedSyozk;
	}



	protected void setSelectedSyozk(Syozk selectedSyozk) {
		this.selectedSyozk = selectedSyozk;
	}

	

	protected List<Syozk> getSyozkList() {
		return syozkList;
	}



	private void setSyozkList(List<Syozk> resultSyozkList) {
		this.syozkList = resultSyozkList;
        // adjust returns false when the result count is above the limit; the error message then
        // shows that limit.
        if(!findResultLimitter.adjust(this.syozkList)) {
            addErrorMessage(null, "excess.error.message",
                    new Object[] {findResultLimitter.getFindMaxCount()});
        }
		this.syozkList = resultSyozkList;
		getSyozkListTable().setDataList(resultSyozkList);
		getSyozkListTable().setColumnWidth(COLSIZE_SYOZKLIST);
		// The list/basic toggle is enabled only when there is at least one result.
		getDisplayListButton().setEnabled(resultSyozkList.size() > 0);
		setCodeCountText(resultSyozkList.size());
	}
	

	public int getBeforeSelectedRow() {
		return beforeSelectedRow;
	}



	public void setBeforeSelectedRow(int beforeSelectedRow) {
		this.beforeSelectedRow = beforeSelectedRow;
	}



	public boolean isDataChangeFlag() {
		return dataChangeFlag;
	}



	public void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}



	/**
	 * Every RequestMapper registered through addRequest writes its conditions into a new
	 * FindSyozkListRequest before the service call.
	 */
	protected List<Syozk> findSyozkList() {
        Assert.state(this.getKihnSyhsService() != null);
        FindSyozkListRequest request = mappingToRequest(new FindSyozkListRequest());
        return this.getKihnSyhsService().findSyozkList(request);
	}

	private KihnSyhsAppService getKihnSyhsService() {
		return kihnSyhsAppService;
	}

	/**
	 * This method initializes syozkHimoklistPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getSyozkHimoklistPanel() {
		if (syozkHimoklistPanel == null) {
			syozkHimoklistPanel = new CPanel();
			syozkHimoklistPanel.setBounds(new Rectangle(9, 80, 924, 281));
			syozkHimoklistPanel.setTitleLetter(MessageManager.getMessage(
					this.getLocale(), "kihnsyhs.title.syozkhimoklist"));
			syozkHimoklistPanel.add(getSyozkHimokListScrollPane(), null);
			syozkHimoklistPanel.add(getCreateButton(),null);
		}
		return syozkHimoklistPanel;
	}

	/**
	 * This method initializes updateButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setBounds(new Rectangle(783, 380, 150, 24));
			updateButton.setMessage(MessageManager.getMessage(
					this.getLocale(), "kihnsyhs.button.update"));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					updateJSyzhmAction();
				}
			});
		}
		return updateButton;
	}


	/**
	 * Order matters. Radio state is first written into the rows, the rows are then compared with
	 * the snapshot, and only then is the save confirmed and run. The selected view row is read
	 * before selectSyozkAt reloads the Syozk, which happens whether the save succeeded or not. In
	 * both cases the rows are reloaded from the service and the pending lists are reset.
	 */
	protected void updateJSyzhmAction() {
		if (!verifyUpdate(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		mappingToJSyzhm();
		makeCreateUpdateList();
		// dataChangeFlag here is the value makeCreateUpdateList has just computed. So "nothing to
		// save" means no row changed or was added, and nothing was deleted.
		if(!dataChangeFlag && deleteJSyzhmList.isEmpty()
				&& createJSyzhmList.isEmpty() && updateJSyzhmList.isEmpty()){
			JOptionPane.showMessageDialog(this
					,MessageManager.getMessage(this.getLocale(),"update.dialog.notedit.message")
					,MessageManager.getMessage(this.getLocale(),"update.dialog.result.title")
					,JOptionPane.INFORMATION_MESSAGE
					);
			return;
		}
		int result = JOptionPane.showConfirmDialog(this
				,MessageManager.getMessage(this.getLocale(),"update.dialog.message")
				,MessageManager.getMessage(this.getLocale(),"update.dialog.title")
				,JOptionPane.YES_NO_OPTION
				);
		if (result == JOptionPane.YES_OPTION) {
			boolean updateFlg = updateJSyzhm();
			int selectedRow = getSelectedsyozkIndex();
			if (updateFlg) {
			JOptionPane.showMessageDialog(this
				,MessageManager.getMessage(this.getLocale(),"update.dialog.result.message")
				,MessageManager.getMessage(this.getLocale(),"update.dialog.result.title")
				,JOptionPane.INFORMATION_MESSAGE
				);
			setDataChangeFlag(false);
			}
			selectSyozkAt(selectedRow);
		}
	}
	
	/**
	 * Walks every table row and reads its radio button from column 1 (column 0 is the delete
	 * button). It clears syuhmflg first, so afterwards only the selected row carries FLAG_ON and
	 * every other row has null.
	 */
	protected void mappingToJSyzhm(){
		for(int i = 0; i < getSyozkHimokListTable().getRowCount() ;i++){
			KihnSyhsResponse kihnSyhsResponse = getKihnSyhsResponseList().get(i);
			CRadioButton rbn = 
				(CRadioButton)getSyozkHimokListTable().getValueAt(i, 1);
			kihnSyhsResponse.setSyuhmflg(null);
			if(rbn.isSelected()){
				System.out.println(
						getKihnSyhsResponseList().get(getSyozkHimokListTable().modelIndex(i))
				.getSyuhmflg());
				kihnSyhsResponse.setSyuhmflg(KubunCommon.FLAG_ON.getValue());
			}	
		}
		
	}

	/**
	 * Each current row is matched with a snapshot row by himokucd. A match whose flag changed goes
	 * to the update list. A row with no match becomes a new JSyzhm, keyed by the selected Syozk
	 * plus its himokucd, in the create list. Example: snapshot A(on), B(null); current A(null),
	 * B(on), C(null) gives updates A and B, create C, and the flag set to true. Snapshot rows
	 * missing from the current rows are not handled here; deletions come from makeDeleteList.
	 */
	protected void makeCreateUpdateList() {
		updateJSyzhmList = new ArrayList<JSyzhm>();
		createJSyzhmList = new ArrayList<JSyzhm>();
		boolean existflg = false;
		setDataChangeFlag(false);
		for (KihnSyhsResponse kihnSyhsResponse:getKihnSyhsResponseList()) {
			existflg = false;

			for (KihnSyhsResponse beforeResponse: getBeforeJSyzhmList()) {
				if(kihnSyhsResponse.getHimokucd().equals(beforeResponse.getHimokucd())){
					existflg = true;
					if(isChangeSyuhmflg(kihnSyhsResponse, beforeResponse)){
						setDataChangeFlag(true);
						getUpdateJSyzhmList().add(kihnSyhsResponse.getJsyzhm());
					}
					break;
				}
			}
			if(!existflg){
				setDataChangeFlag(true);
				JSyzhmPK jsyzhmpk = new JSyzhmPK();
		        Syozk response = getSelectedSyozk();
		        jsyzhmpk.setSettiCd(response.getComp_id().getSettiCd());
		        jsyzhmpk.setSyozkcd1(response.getComp_id().getSyozkcd1());
		        jsyzhmpk.setSyozkcd2(response.getComp_id().getSyozkcd2());
		        jsyzhmpk.setSyozkcd3(response.getComp_id().getSyozkcd3());
		        jsyzhmpk.setSyozkcd4(response.getComp_id().getSyozkcd4());
		        jsyzhmpk.setSyozkcd5(response.getComp_id().getSyozkcd5());
		        jsyzhmpk.setHimokucd(kihnSyhsResponse.getHimokucd());
		        JSyzhm jsyzhm = new JSyzhm(jsyzhmpk);
		        jsyzhm.setSyuhmflg(kihnSyhsResponse.getSyuhmflg());
		        getCreateJSyzhmList().add(jsyzhm);
			}
		}
	}

	

	/**
	 * Counts as a change only when one side is null and the other is FLAG_ON. Both null, both
	 * FLAG_ON, or a non-null value other than FLAG_ON all give false.
	 */
	protected boolean isChangeSyuhmflg(KihnSyhsResponse kihnSyhsResponse,
			KihnSyhsResponse beforeResponse) {
		if(kihnSyhsResponse.getSyuhmflg() == null && 
				beforeResponse.getSyuhmflg() == null){
			return(false);
		}
		if(kihnSyhsResponse.getSyuhmflg() == null &&
				KubunCommon.FLAG_ON.valueEquals(beforeResponse.getSyuhmflg())){
			return(true);
		}
		if(KubunCommon.FLAG_ON.valueEquals(kihnSyhsResponse.getSyuhmflg()) &&
				beforeResponse.getSyuhmflg() == null){
			return(true);
		}
		
		if(KubunCommon.FLAG_ON.valueEquals(kihnSyhsResponse.getSyuhmflg()) &&
				KubunCommon.FLAG_ON.valueEquals(beforeResponse.getSyuhmflg())){
			return(false);
		}
		return false;
	}

	/**
	 * Both checks run, so an empty table reports the no-data error and the no-selection error
	 * together. The result is false if either check fails.
	 */
	public boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();
        if(getSyozkHimokListTable().getRowCount() == 0){
        	messageViewer.addMessage(MessageUtil.createMessage(this,
					MessageManager.getMessage(this.getLocale(), 
							"kihnsyhs.nodata.error"), MessageLevel.ERROR));
        	result = false;
        }
		boolean existFlg = false;
        for(int i = 0; i < getSyozkHimokListTable().getRowCount() ;i++){
			CRadioButton rbn = 
				(CRadioButton)getSyozkHimokListTable().getValueAt(i, 1);
			if(rbn.isSelected()){
				System.out.println(
						getKihnSyhsResponseList().get(getSyozkHimokListTable().modelIndex(i))
				.getSyuhmflg());
				existFlg = true;
			}
        }
        if(!existFlg){
        	messageViewer.addMessage(MessageUtil.createMessage(this,
					MessageManager.getMessage(this.getLocale(), 
							"kihnsyhs.noselect.error"), MessageLevel.ERROR));
        	result = false;
        }
        return result;
	}

	protected boolean updateJSyzhm() {
		try {
			// All three lists go to the service in a single call; a failure there surfaces as one
			// of the two exceptions caught below.
			getKihnSyhsAppService().updateJSyzhm(getCreateJSyzhmList()
						,getUpdateJSyzhmList(),getDeleteJSyzhmList());
			// The save has already been sent at this point. The reload then checks that a FLAG_ON
			// row exists, and if none does, this method reports an error and sets the change flag
			// even though the service call returned.
			boolean existSyuhmflg = existSyuhm();
			if (existSyuhmflg) {
				return(true);
			}
			messageViewer.addMessage(MessageUtil.createMessage(this,
					MessageManager.getMessage(this.getLocale(), 
							"kihnsyhs.syuhm.error"), MessageLevel.ERROR));
			JOptionPane.showMessageDialog(this
				,MessageManager.getMessage(this.getLocale(),"create.dialog.result.error.message")
				,MessageManager.getMessage(this.getLocale(),"update.dialog.result.title")
				,JOptionPane.WARNING_MESSAGE
				);
			setDataChangeFlag(true);
			return(false);
		} catch (StaleObjectStateException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return(false);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
			return(false);
		}
	}
	/**
	 * Rebuilds the request from editKihnSyhsResponse and replaces kihnSyhsResponseList with fresh
	 * service data. As a side effect this also rebuilds jhimokList and the snapshot. It returns
	 * true at the first row whose flag is FLAG_ON.
	 */
	protected boolean existSyuhm() {
		KihnSyhsRequest request = new KihnSyhsRequest();
		request.setSettiCd(editKihnSyhsResponse.getComp_id().getSettiCd());
		request.setSyozkcd1(editKihnSyhsResponse.getComp_id().getSyozkcd1());
		request.setSyozkcd2(editKihnSyhsResponse.getComp_id().getSyozkcd2());
		request.setSyozkcd3(editKihnSyhsResponse.getComp_id().getSyozkcd3());
		request.setSyozkcd4(editKihnSyhsResponse.getComp_id().getSyozkcd4());
		request.setSyozkcd5(editKihnSyhsResponse.getComp_id().getSyozkcd5());
		setKihnSyhsResponseList(getKihnSyhsAppService().findKihnSyhsSyzhmkList(request));
		for(KihnSyhsResponse response: getKihnSyhsResponseList()){
			if(response != null && 
					response.getSyuhmflg() != null &&
					KubunCommon.FLAG_ON.valueEquals(response.getSyuhmflg())){
				return(true);
			}
		}
		return(false);
	}

	/**
	 * This method initializes syozkHimokListScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane	
	 */
	private CScrollPane getSyozkHimokListScrollPane() {
		if (syozkHimokListScrollPane == null) {
			syozkHimokListScrollPane = new CScrollPane();
			syozkHimokListScrollPane.setBounds(new Rectangle(6, 45, 912, 227));
			syozkHimokListScrollPane.setViewportView(getSyozkHimokListTable());
		}
		return syozkHimokListScrollPane;
	}
	/**
	 * Returns null, so the setLocationRelativeTo call in constructCreateSyhsDialog centres the
	 * dialog on the screen.
	 */
	private Component getThis(){
		return(null);
	}
	
	private CListTable<KihnSyhsResponse> getSyozkHimokListTable(){
		if (syozkHimokListTable == null) {
			syozkHimokListTable = new CListTable<KihnSyhsResponse>();
			syozkHimokListTable.setAutoResizeColumnWidth(false);
			// Columns are added in this order: delete button (0), syuhmflg radio (1), himokucd
			// (2), himokrya (3). The rest of the panel reads column 1 as a CRadioButton, and
			// COLSIZE_KOMOKULIST follows this order.
			syozkHimokListTable.addDeleteButton("",
					"delete",
					new CListSelectedListener[] { this });
			syozkHimokListTable.addInputItem("kihnsyhs.tableheader.syuhimoku", "syuhmflg", new InputComponentCreator() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator operator, Object data) {
					return createSyuhimokuRadioButton((KihnSyhsResponse)data);
				}
			});
			syozkHimokListTable.addItem("kihnsyhs.tableheader.himokucd", "himokucd");
			syozkHimokListTable.addItem("kihnsyhs.tableheader.himokrya", "himokrya");
			for(int i = 0; i < COLSIZE_KOMOKULIST.length; i++){
				syozkHimokListTable.getColumnModel().getColumn(
						i).setPreferredWidth(COLSIZE_KOMOKULIST[i]);

			}
		}
		return(syozkHimokListTable);
	}

	/**
	 * The button's value is FLAG_ON, and it is bound to the row's syuhmflg property.
	 */
	protected CRadioButton createSyuhimokuRadioButton(KihnSyhsResponse kihnSyhsResponse) {
		CRadioButton syuhimokuRadioButton = new CRadioButton();
        syuhimokuRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
        syuhimokuRadioButton.setMappingPropertyName("syuhmflg");
        syuhimokuRadioButton.mappingFromResponse(kihnSyhsResponse);
        if(KubunCommon.FLAG_ON.valueEquals(kihnSyhsResponse.getSyuhmflg())){
        	
        	// doClick runs before the action listener is added below, so building the table does
        	// not call taisyoAction or mark the data as changed.
        	syuhimokuRadioButton.doClick();
        }
        syuhimokuRadioButton.setHorizontalAlignment(SwingConstants.CENTER);
        // The action command is the group size before adding, so buttons are numbered 0, 1, 2 in
        // creation order.
        syuhimokuRadioButton.setActionCommand(String.valueOf(buttonGroup.getButtonCount()));
        // Swing's ButtonGroup.add deselects an added button that is already selected when the
        // group has a selection. If two loaded rows carry FLAG_ON, the one added first stays
        // selected.
        buttonGroup.add(syuhimokuRadioButton);
        syuhimokuRadioButton.addFocusListener(new java.awt.event.FocusAdapter() {
			public void focusGained(java.awt.event.FocusEvent e) {
				getSyozkHimokListTable().updateUI();
			}
		});
        syuhimokuRadioButton.addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent e) {
				getSyozkHimokListTable().repaint();
				taisyoAction(e);
			}
		});
		return syuhimokuRadioButton;
	}
	/**
	 * Runs on a radio click. When some row is selected it marks the data as changed, writes the
	 * radio state into the rows and rebuilds jhimokList, so the add dialog sees the current names.
	 */
	protected void taisyoAction(ActionEvent e) {
		int index = getSelectedSyuhmIndex();
		if(index == -1){
			return;
		}
		setDataChangeFlag(true);
		mappingToJSyzhm();
		recreateJHimokuList();
	}

	/**
	 * Returns the first table row whose radio button is selected, or -1 when none is.
	 */
	protected int getSelectedSyuhmIndex() {
		for(int i = 0; i < getSyozkHimokListTable().getRowCount() ;i++){
			CRadioButton rbn = 
				(CRadioButton)getSyozkHimokListTable().getValueAt(i, 1);
			if(rbn.isSelected()){
				return i;
			}
		}
		return -1;
	}



	/**
	 * This method initializes syozkPanel	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel	
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setBounds(new Rectangle(6, 15, 289, 183));
			// The display type and era type are set before clear(), so the cleared panel starts
			// from those settings.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
			addRequest(syozkPanel);
		}
		return syozkPanel;
	}

	/**
	 * This method initializes mainSplitPane	
	 * 	
	 * @return javax.swing.JSplitPane	
	 */
	private JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			// Tabs on top, result list below. The divider starts at 440, and list display mode is
			// marked by moving it to 1.
			mainSplitPane = new JSplitPane();
			mainSplitPane.setBounds(new Rectangle(1, 0, 950, 573));
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setTopComponent(getBodyTabbedPane());
			mainSplitPane.setBottomComponent(getSyozkListPanel());
			mainSplitPane.setDividerLocation(440);
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes syozkListPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getSyozkListPanel() {
		if (syozkListPanel == null) {
			syozkListPanel = new CPanel();
			syozkListPanel.setLayout(new BorderLayout());
			syozkListPanel.add(getSyozkListHeaderPanel(), BorderLayout.NORTH);
			syozkListPanel.add(getSyozkListScrollPane(), BorderLayout.CENTER);
		}
		return syozkListPanel;
	}

	/**
	 * This method initializes syozkListHeaderPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	private CPanel getSyozkListHeaderPanel() {
		if (syozkListHeaderPanel == null) {
			syozkListHeaderCountLabel = new CLabel();
			syozkListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			syozkListHeaderCountLabel.setText(
					MessageManager.getMessage("find.result.count.title",
							new Object[] { 0 }));
			syozkListHeaderPanel = new CPanel();
			syozkListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			syozkListHeaderPanel.add(syozkListHeaderCountLabel, null);
			syozkListHeaderPanel.add(getDisplayListButton(), null);
		}
		return syozkListHeaderPanel;
	}

	protected void setCodeCountText(int count) {
		// Puts the count into the label's format pattern; for example 3 results gives the pattern
		// with 3 at %s.
		syozkListHeaderCountLabel.setText(String.format("\u691c\u7d22\u7d50\u679c[%s\u4ef6]", count));
	}

	/**
	 * This method initializes syozkListScrollPane	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane	
	 */
	private CTableScrollPane getSyozkListScrollPane() {
		if (syozkListScrollPane == null) {
			syozkListScrollPane = new CTableScrollPane();
			syozkListScrollPane.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			syozkListScrollPane.setViewportView(getSyozkListTable());
		}
		return syozkListScrollPane;
	}

	/**
	 * This method initializes displayListButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage(this.getLocale(),
							"kihnsyhs.img.select_prev"))));
			displayListButton.setHorizontalAlignment(
					SwingConstants.CENTER);
			displayListButton.setEnabled(false);
			displayListButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Toggles between list mode (divider at 1) and basic mode.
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
		// Only a divider at exactly 1 counts as list mode; any other position is basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	protected boolean isBasicDisplayMode() {
		return !isListDisplayMode();
	}

	protected void changeToListDisplayMode() {
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass()
				.getResource("/img/select_next.gif")));
	}

	protected void changeToBasicDisplayMode() {
		// Uses JSplitPane's last divider location. Example: from 440, list mode moves it to 1 and
		// the last location becomes 440, which this method restores.
		getMainSplitPane().setDividerLocation(
				getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass()
				.getResource("/img/select_prev.gif")));
	}

	/**
	 * This method initializes syozkListTable	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable	
	 */
	private CListTable<Syozk> getSyozkListTable() {
		if (syozkListTable == null) {
			syozkListTable = new CListTable<Syozk>();
			// Single selection, three name columns, and this panel as listener for selection
			// changes and header clicks.
			syozkListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			syozkListTable.addItem("kihnsyhs.tableheader.szknamC", "szknamC");
			syozkListTable.addItem("kihnsyhs.tableheader.szknamR", "szknamR");
			syozkListTable.addItem("kihnsyhs.tableheader.szknamK", "szknamK");
			syozkListTable.setColumnWidth(COLSIZE_SYOZKLIST);
			syozkListTable.addListSelectedChangeListener(this);
			syozkListTable.addListTableHeaderClickListener(this);
		}
		return syozkListTable;
	}

    /**
     * Moves to the chosen view row only if canMoveSyzhm allows it. Otherwise the selection and the
     * pre/next buttons go back to beforeSelectedRow, so the list does not show a Syozk other than
     * the one being edited.
     */
    protected void selectNowSelectedRowCode(int selectedRow) {
        if (canMoveSyzhm()) {
            if (getMessageViewer() != null) {
                getMessageViewer().clear();
            }
            selectSyozkAt(selectedRow);
            
        } else {
            // Restore the previous selection when the move is cancelled
            getSyozkListTable().setCListRowSelectionInterval(getBeforeSelectedRow());
            changePreNextButtonDisplay(getBeforeSelectedRow());
        }
    }
    /**
     * Also records codeListIndex as beforeSelectedRow. Example with 3 rows at view index 0:
     * "previous" is disabled, "next" gets the name of view row 1 (through modelIndex) as tooltip,
     * and the label shows "1 / 3". At index 2, "next" is disabled instead.
     */
    private void changePreNextButtonDisplay(int codeListIndex) {
        this.beforeSelectedRow = codeListIndex;
        if (codeListIndex == 0) {
            getPreButton().setToolTipText("");
            getPreButton().setEnabled(false);
        } else {
            int modelIndex = getSyozkListTable().modelIndex(codeListIndex - 1);
            Syozk preKihnSyhsResponse = getSyozkList().get(modelIndex);
            getPreButton().setToolTipText(
            		preKihnSyhsResponse.getSzknamC());
            getPreButton().setEnabled(true);
        }
        if (codeListIndex == getSyozkList().size() - 1) {
            getNextButton().setToolTipText("");
            getNextButton().setEnabled(false);
        } else {
            int modelIndex = getSyozkListTable().modelIndex(codeListIndex + 1);
            Syozk nextKihnSyhsResponse = getSyozkList().get(modelIndex);
            getNextButton().setToolTipText(
            		nextKihnSyhsResponse.getSzknamC());
            getNextButton().setEnabled(true);
        }
        if (getSyozkList().size() > 0) {
            int selectedKsnkmkcd = codeListIndex + 1;
            countLabel.setText(
            		String.format("%s / %s"
            				, selectedKsnkmkcd
            				, getSyozkList().size()));
            countLabel.setVisible(true);
        } else {
            countLabel.setVisible(false);
        }
    }
    /**
     * Asks only when the data has changed. Any answer other than YES, including closing the
     * dialog, keeps the user on the current Syozk.
     */
    private boolean canMoveSyzhm() {
        if (isDataChangeFlag()) {
			int result = JOptionPane.showConfirmDialog(getSyozkHimokInfoPanel()
					,MessageManager.getMessage("kihnsyhs.move.dialog.msg")
					,MessageManager.getMessage("move.dialog.title")
					,JOptionPane.YES_NO_OPTION
					);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
        }
        return true;
    }
	protected int getSelectedsyozkIndex() {
		// View row of the Syozk list; -1 when nothing is selected.
		return getSyozkListTable().getSelectedRow();
	}
	
	/**
	 * Returns the three names in the same order as the Syozk list columns.
	 */
	protected Object[] convertResponseToObjectArrayForDisplayList(
			Syozk response) {
		List<Object> convertedList = new ArrayList<Object>();
		convertedList.add(response.getSzknamC());
		convertedList.add(response.getSzknamR());
		convertedList.add(response.getSzknamK());
		return convertedList.toArray(new Object[0]);
	}

	/**
	 * This method initializes preButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setBounds(new Rectangle(9, 380, 108, 24));
			preButton.setMessage("button.pre.jsyzkm");
			preButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.previous.img"))));
			preButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
			preButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// "Previous" is disabled at view row 0 by changePreNextButtonDisplay. The
					// assert is checked only when the JVM runs with assertions enabled.
					if (canMoveSyzhm()) {
						int selectedRow = getSelectedsyozkIndex();
						int nextRow = selectedRow - 1;
						assert nextRow >= 0;
						selectSyozkAt(nextRow);
					}
				}
			});
		}
		return preButton;
	}

	/**
	 * This method initializes nextButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setBounds(new Rectangle(210, 380, 108, 24));
			nextButton.setMessage("button.next.jsyzkm");
			nextButton.setIcon(new ImageIcon(getClass().getResource(
					MessageManager.getMessage("button.next.img"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Moves one view row down. The button is disabled on the last row, and the
					// assert works as for "previous".
					if (canMoveSyzhm()) {
						int selectedRow = getSelectedsyozkIndex();
						int nextRow = selectedRow + 1;
						assert nextRow < getSyozkListTable().getRowCount();
						selectSyozkAt(nextRow);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * This method initializes kihnSyhsSyozkInfoPanel	
	 * 	
	 * @return com.belnonex.campus.system.jkcmn.kihn.syhs.ui.swing.KihnSyhsSyozkInfoPanel	
	 */
	private KihnSyhsSyozkInfoPanel getKihnSyhsSyozkInfoPanel() {
		if (kihnSyhsSyozkInfoPanel == null) {
			kihnSyhsSyozkInfoPanel = new KihnSyhsSyozkInfoPanel();
			kihnSyhsSyozkInfoPanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kihnSyhsSyozkInfoPanel;
	}

	/**
	 * This method initializes createButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setBounds(new Rectangle(768, 15, 150, 24));
			createButton.setMessage("kihnsyhs.button.create");
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					constructCreateSyhsDialog();
				}
			});
		}
		return createButton;
	}

	/**
	 * The dialog receives jhimokList, which reflects the current rows. If the dialog reports
	 * isHimokuExistFlg, an error is shown and the dialog is never displayed. setModal comes before
	 * setVisible, so setVisible blocks until the dialog closes, and only a non-cancelled result
	 * adds a row.
	 */
	protected void constructCreateSyhsDialog() {
		KihnSyhsDialog kihnSyhsDialog = null;
        Frame parentFrame = SwingUtil.getParentFrame(this);
        if (parentFrame != null) {
        	kihnSyhsDialog = new KihnSyhsDialog(
        			getJhimokList()
                    , parentFrame);
        } else {
        	kihnSyhsDialog = new KihnSyhsDialog(getJhimokList());
        }
        getMessageViewer().clear();
        if (kihnSyhsDialog.isHimokuExistFlg()) {
        	addErrorMessage(this,"himoku.add.warn.dialog.message");
     	    SwingUtil.showErrorInfoDialog(this);
        	return;
        }
		kihnSyhsDialog.setLocationRelativeTo(getThis());
		kihnSyhsDialog.toFront();
		kihnSyhsDialog.setModal(true);
        kihnSyhsDialog.setVisible(true);
        if (!kihnSyhsDialog.isCancelFlg()) {
			setDataChangeFlag(true);
			KihnSyhsResponse kihnSyhsResponse = new KihnSyhsResponse();
			kihnSyhsResponse.setJsyzhm(new JSyzhm(new JSyzhmPK()));
			// Re-adding a deleted item restores its stored values
			if (checkdeleteList(kihnSyhsDialog.getHimokucd())){
				for(KihnSyhsResponse response: getBeforeJSyzhmList()){
					if(response.getHimokucd().equals(kihnSyhsDialog.getHimokucd())){
						PropertyUtil.copyProperty(kihnSyhsResponse.getJsyzhm(),response.getJsyzhm());
					}
				}
			}
        	kihnSyhsResponse.setHimokucd(kihnSyhsDialog.getHimokucd());
        	kihnSyhsResponse.setHimokrya(kihnSyhsDialog.getHimokrya());
			getKihnSyhsResponseList().add(kihnSyhsResponse);
			recreateJHimokuList();
			// The list is sorted before the table is refilled, so the new row appears in himokucd
			// order.
			sortJHimokListByHimokucd();
			setDataListToSyozkHimokListTable(getKihnSyhsResponseList());
        }
	}

	/**
	 * Removes the first delete entry with this himokucd. It returns right after the removal, so
	 * the for-each loop never advances its iterator over the changed list.
	 */
	protected boolean checkdeleteList(String himokucd) {
		for (JSyzhmPK jsyzhmPK : getDeleteJSyzhmList()) {
			if(himokucd.equals(jsyzhmPK.getHimokucd())){
				getDeleteJSyzhmList().remove(jsyzhmPK);
				return(true);
			}
		}
			
		return false;
	}

	protected void sortJHimokListByHimokucd() {
		// Plain String order, so "10" sorts before "9". A null himokucd makes compareTo throw
		// NullPointerException.
		Collections.sort(getKihnSyhsResponseList(),new Comparator() {
			public int compare(Object arg0,Object arg1){
				KihnSyhsResponse KihnSyhsResponse1 = (KihnSyhsResponse)arg0;
				KihnSyhsResponse KihnSyhsResponse2 = (KihnSyhsResponse)arg1;
				String himokucd1 = KihnSyhsResponse1.getHimokucd();
				String himokucd2 = KihnSyhsResponse2.getHimokucd();
				return(himokucd1.compareTo(himokucd2));
			}
		});
		
	}

	/**
	 * Only clears messages; the result is always true.
	 */
	protected boolean verify() {
        if (messageViewer != null) {
            messageViewer.clear();
        }
        boolean result = true;
        return result;
    }



	/**
	 * Called for a delete-button click. If that row's radio button is selected, the removal waits
	 * for confirmation; other rows are removed at once. Either way the row leaves the table,
	 * jhimokList is rebuilt, and its key is queued for deletion.
	 */
	public void selected(CListSelectedEvent e) {
		int index = e.getModelIndex();
		CRadioButton rbn = 
			(CRadioButton)getSyozkHimokListTable().getValueAt(index, 1);
		if (rbn.isSelected()) {
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage(this.getLocale(),
							"kihnsyhs.msg.deleteErrorD"),
					MessageManager.getMessage(this.getLocale(),
							"delete.dialog.title"),
					JOptionPane.YES_NO_OPTION);
	        if (result == JOptionPane.YES_OPTION) {
				setDataChangeFlag(true);
				getSyozkHimokListTable().removeData((KihnSyhsResponse) e.getSource());
				recreateJHimokuList();
				KihnSyhsResponse delete =  (KihnSyhsResponse) e.getSource();
				Syozk response = getSelectedSyozk();
				makeDeleteList(delete,response);
			
			}
		} else {
			setDataChangeFlag(true);
			getSyozkHimokListTable().removeData((KihnSyhsResponse) e.getSource());
			recreateJHimokuList();
			KihnSyhsResponse delete =  (KihnSyhsResponse) e.getSource();
			Syozk response = getSelectedSyozk();
			makeDeleteList(delete,response);
		}
	}

	/**
	 * Queues a JSyzhmPK made of the selected Syozk's six key parts plus the row's himokucd. A row
	 * that was only added in this session also gets an entry.
	 */
	protected void makeDeleteList(KihnSyhsResponse delete, Syozk response) {
		JSyzhm jsyzhm = new JSyzhm();
		JSyzhmPK jsyzhmpk = new JSyzhmPK();
        jsyzhmpk.setSettiCd(response.getComp_id().getSettiCd());
        jsyzhmpk.setSyozkcd1(response.getComp_id().getSyozkcd1());
        jsyzhmpk.setSyozkcd2(response.getComp_id().getSyozkcd2());
        jsyzhmpk.setSyozkcd3(response.getComp_id().getSyozkcd3());
        jsyzhmpk.setSyozkcd4(response.getComp_id().getSyozkcd4());
        jsyzhmpk.setSyozkcd5(response.getComp_id().getSyozkcd5());
		jsyzhmpk.setHimokucd(delete.getHimokucd());
		jsyzhm.setComp_id(jsyzhmpk);
		deleteJSyzhmList.add(jsyzhmpk);
	}


	public RequestMapperList getRequestMapperList() {
        return requestMapperList;
    }
    protected void addRequest(RequestMapper mapper) {
        requestMapperList.add(mapper);
    }
    
    /**
     * Each registered RequestMapper writes into the request in turn. Any exception is wrapped in
     * an IllegalArgumentException that keeps the cause.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        try {
            logger.debug("\u30ea\u30af\u30a8\u30b9\u30c8\u3078\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u958b\u59cb\u3057\u307e\u3059\u3002", new Object[0]);
            this.getRequestMapperList().mappingToRequest(request);
            logger.debug("\u30ea\u30af\u30a8\u30b9\u30c8\u3078\u306e\u30de\u30c3\u30d4\u30f3\u30b0\u3092\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002", new Object[0]);
            return request;
        } catch (Exception e) {
            throw new IllegalArgumentException("\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3078\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u8a2d\u5b9a\u306b\u5931\u6557\u3057\u307e\u3057\u305f", e);
        }
    }

	public KihnSyhsAppService getKihnSyhsAppService() {
		return kihnSyhsAppService;
	}

	public void setKihnSyhsAppService(KihnSyhsAppService kihnSyhsAppService) {
		this.kihnSyhsAppService = kihnSyhsAppService;
	}

	public List<KihnSyhsResponse> getKihnSyhsResponseList() {
		return kihnSyhsResponseList;
	}

	/**
	 * Replacing the rows also rebuilds jhimokList and retakes the snapshot. The snapshot therefore
	 * matches whatever list is passed in, which in this panel is fresh service data.
	 */
	public void setKihnSyhsResponseList(
			List<KihnSyhsResponse> kihnSyhsResponseList) {
		this.kihnSyhsResponseList = kihnSyhsResponseList;
		recreateJHimokuList();
		setBeforeBean();
	}

	/**
	 * Adds one snapshot entry per row, even for null rows or a failed copy, which leave an empty
	 * entry. The JSyzhm is copied into a new JSyzhm, so the snapshot does not share that object
	 * with the working row.
	 */
	protected void setBeforeBean() {
		setBeforeJSyzhmList(new ArrayList<KihnSyhsResponse>());
		for (KihnSyhsResponse kihnSyhsResponse:getKihnSyhsResponseList()) {
			KihnSyhsResponse beforeResponse = new KihnSyhsResponse();
			if (kihnSyhsResponse != null) {
				try {
					beforeResponse.setHimokrya(kihnSyhsResponse.getHimokrya());
					beforeResponse.setTekenddy(kihnSyhsResponse.getTekenddy());
					beforeResponse.setTeksttdy(kihnSyhsResponse.getTeksttdy());
					
					JSyzhm jsyzhm = new JSyzhm(new JSyzhmPK());
					PropertyUtil.copyProperty(jsyzhm,kihnSyhsResponse.getJsyzhm());
					beforeResponse.setJsyzhm(jsyzhm);
				} catch (Exception e) {
					logger.fatal(e,"\u6240\u5c5e\u8cbb\u76ee\u60c5\u5831\u8a2d\u5b9a\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
				}
			}
			getBeforeJSyzhmList().add(beforeResponse);
		}
	}

	public List<JHimok> getJhimokList() {
		return jhimokList;
	}

	public void setJhimokList(List<JHimok> jhimokList) {
		this.jhimokList = jhimokList;
	}
	
	/**
	 * One JHimok per row, built from himokucd and himokrya; the other constructor arguments are
	 * null.
	 */
	protected void recreateJHimokuList(){
		jhimokList.clear();
		for (KihnSyhsResponse kihnSyhsResponse:getKihnSyhsResponseList()) {
			JHimokPK jHimokPK = new JHimokPK(kihnSyhsResponse.getHimokucd(),null);
			JHimok jHimok = new JHimok(jHimokPK,null,null,kihnSyhsResponse.getHimokrya());
			
			jhimokList.add(jHimok);
		}
	}

	public List<JSyzhm> getCreateJSyzhmList() {
		return createJSyzhmList;
	}

	public void setCreateJSyzhmList(List<JSyzhm> createJSyzhmList) {
		this.createJSyzhmList = createJSyzhmList;
	}

	public List<JSyzhmPK> getDeleteJSyzhmList() {
		return deleteJSyzhmList;
	}

	public void setDeleteJSyzhmList(List<JSyzhmPK> deleteJSyzhmList) {
		this.deleteJSyzhmList = deleteJSyzhmList;
	}

	public List<JSyzhm> getUpdateJSyzhmList() {
		return updateJSyzhmList;
	}

	public void setUpdateJSyzhmList(List<JSyzhm> updateJSyzhmList) {
		this.updateJSyzhmList = updateJSyzhmList;
	}

	public JSyzhmAppService getJsyzhmAppService() {
		return jsyzhmAppService;
	}

	public void setJsyzhmAppService(JSyzhmAppService jsyzhmAppService) {
		this.jsyzhmAppService = jsyzhmAppService;
	}

	public void setDataListToSyozkHimokListTable(
			List<KihnSyhsResponse> kihnSyhsResponseList) {
		String nowDate = DateUtil.convertDateToString(JKDateUtil.getThisDate(), DateUtil.EraType.CHRISTIAN_ERA);
		String teksttdy;
		String tekenddy;
		// A new group is made before setDataList, so radio buttons created for these rows do not
		// join a group that holds buttons of earlier rows.
		buttonGroup = new ButtonGroup();
		getSyozkHimokListTable().setDataList(kihnSyhsResponseList);
		getMessageViewer().clear();
		// Warn about items whose valid period does not include today
		for (KihnSyhsResponse response : getKihnSyhsResponseList()) {
			if (response.getTeksttdy() == null || response.getTekenddy() == null) {
				continue;
			}
			teksttdy = DateUtil.convertDateToString(response.getTeksttdy(), DateUtil.EraType.CHRISTIAN_ERA);	
			tekenddy = DateUtil.convertDateToString(response.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA);
			if (!(teksttdy.compareTo(nowDate) <= 0 && tekenddy.compareTo(nowDate) >= 0)) {
				messageViewer.addMessage(MessageUtil.createMessage(this,
						MessageManager.getMessage(this.getLocale(), 
								"kihnsyhs.range.error.message",
								new Object[] {
										response.getHimokrya(),
								}), MessageLevel.WARN));
			}
		}
		
	}

	public List<KihnSyhsResponse> getBeforeJSyzhmList() {
		return beforeJSyzhmList;
	}

	public void setBeforeJSyzhmList(List<KihnSyhsResponse> beforeJSyzhmList) {
		this.beforeJSyzhmList = beforeJSyzhmList;
	}

	 public MessageViewer getMessageViewer() {
		return messageViewer;
	}



	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

    public void selectedChange(CListSelectedEvent e) {
        // Passes the view index, which selectSyozkAt converts to a model index.
        selectNowSelectedRowCode(e.getViewIndex());
    }

    /**
     * Updates the previous/next navigation after the list header was clicked.
     */
    public void tableHeaderClick(MouseEvent e) {
        JTableHeader tableHeader = (JTableHeader) e.getSource();
        // After a header click may have re-sorted the list, the selected view row updates the
        // pre/next buttons and beforeSelectedRow. With no selection (-1), nothing changes.
        int rowIndex = tableHeader.getTable().getSelectedRow();
        if (rowIndex >= 0) {
            changePreNextButtonDisplay(rowIndex);
            setBeforeSelectedRow(rowIndex);
        }
    }
    
    
}
