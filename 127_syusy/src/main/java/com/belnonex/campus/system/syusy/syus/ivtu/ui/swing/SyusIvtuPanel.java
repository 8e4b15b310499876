/*
 * Builds the Swing screen for searching, registering, updating and deleting hosted events, with
 * search and edit tabs above a result list. Every child component is created lazily by its getter
 * and cached in a field, so getters, not fields, must be used to reach them. A search maps the
 * search tab's components into a FindEventListRequest, caps its size with findResultLimitter and
 * asks SyusIvtuAppService for a list of SyusIvtuResponse rows. A chosen row is loaded as a full
 * SEvent by its eveseqno, and saving maps the edit tab's components back into an SEvent. The
 * reference dialog starts a new entry that copies only the chosen sections of the selected event.
 */
package com.belnonex.campus.system.syusy.syus.ivtu.ui.swing;

import com.belnonex.campus.domain.Extnd;
import com.belnonex.campus.domain.SEvent;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.domain.extnd.app.ExtndAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TokkiBikouPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractRegisterPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel;
import com.belnonex.campus.system.syusy.syus.ivtu.app.SyusIvtuAppService;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.FindEventListRequest;
import com.belnonex.campus.system.syusy.syus.ivtu.bean.SyusIvtuResponse;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 主催
 * イベント情報
 */
public class SyusIvtuPanel extends AbstractRegisterPanel<SyusIvtuResponse,FindEventListRequest,SEvent> {
    private static final long serialVersionUID = -6859323007186432689L;

    /** イベント一覧・列幅 */
    private static final int[] COLSIZE= {110,100,160,160,260,80,80};


	/**
	 * Each field below stays null until its getter first runs and then keeps the same instance, so
	 * code must call the getter rather than read the field.
	 */
	private JSplitPane mainSplitPane;
	private CTabbedPane mainTabbedPane;
	private CPanel conditionPanel;
	private CPanel editPanel;
	private CButton createButton;
	private CButton clearButton;
	private CButton searchButton;
	private CButton referButton;
	/**
	 * Holds the result list header and its scroll pane and forms the lower half of mainSplitPane.
	 */
	private CPanel kigyoListPanel;
	private CPanel dataListHeaderPanel;
	private CTableScrollPane dataListScrollPane;
	private CLabel dataListHeaderCountLabel;
	private CButton displayListButton;
	private CTabbedPane extendInfoTabbedPane;

	private CButton entryButton;
	private CPanel baseInfoPanel;
	private CButton preButton;
	private CButton nextButton;
	private SyusIvtuHeaderInfoPanel syusIvtuHeaderInfoPanel;
	/**
	 * Rows are SyusIvtuResponse summaries; findData turns a chosen row into a full SEvent.
	 */
	private CListTable<SyusIvtuResponse> dataListTable;
	private SyusIvtuBaseInfoPanel syusIvtuBaseInfoPanel;
	private CButton updateButton;
	private SyusIvtuKigyoPanel syusIvtuKigyoPanel;
	private SyusIvtuGaksePanel syusIvtuGaksePanel;
	private TokkiBikouPanel<SEvent> tokkiBikouPanel;
	private CItemLabel syusynenItemLabel;
	private CItemLabel eventdyItemLabel;
	private CItemLabel ksbsycdItemLabel;
	private CItemLabel eventcdItemLabel;
	private CItemLabel kigyoucdItemLabel;
	private YearSpinnerFromToPanel yearSpinnerFromToPanel;
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;
	private KigyoucdVariousPanel kigyoucdVariousPanel;
	private MultiSearchFieldPanel titleMultiSearchFieldPanel;
	private CScrollPane eventScrollPane;
	private CodeComboBox eventdyCodeComboBox;
	private CLabel countLabel;
	private SyusIvtuEventCategoryPanel syusIvtuEventCategoryPanel;
	private ExtendFindPanel extendFindPanel;
	private SyusIvtuExtendPanel syusIvtuExtendPanel;

	/**
	 * This is the default constructor
	 */
	public SyusIvtuPanel() {
		super();
		// Runs after the superclass constructor, so the superclass state used by the getters, such
		// as the delete menu item and message viewer, exists when the components are built.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.setLocation(new Point(0, 0));
        // Adding the split pane calls its getter, which in turn builds the whole component tree
        // through the other lazy getters.
        this.add(getMainSplitPane(), null);

		getDelMenuItem().setText(MessageManager.getMessage("syusivtu.menuitem.delete"));

        // 入力エリアをdisable
        this.setEnabled(this.getMainTabbedPane(), this.getEditPanel(), false);

        //検索件数制限
		findResultLimitter = new FindResultLimitter(getFindMaxCount());

	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	@Override
    protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// Places the divider 414 down from the top, giving the tabs most of the 573 height and
			// leaving the list the rest.
			mainSplitPane.setDividerLocation(414);
			mainSplitPane.setDividerSize(5);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getKigyoListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	@Override
    protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setPreferredSize(new Dimension(78, 48));
			// The search tab is added first and the edit tab second, so they sit at tab indexes 0
			// and 1.
			mainTabbedPane.addTab("syusivtu.tabtitle.condition",getConditionPanel());
			mainTabbedPane.addTab("syusivtu.tabtitle.edit",getEditPanel());
		}
		return mainTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	@Override
    protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(1, 1));
			// The components added here are exactly what findDataList maps into the search
			// request, so a criterion only takes effect if its component is added to this panel.
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(),null);
			conditionPanel.add(getSearchButton(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getCreateButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes editPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	@Override
    protected CPanel getEditPanel() {
		if (editPanel == null) {
			editPanel = new CPanel();
			editPanel.setPreferredSize(new Dimension(1, 1));
			// getUpdateRequest maps this panel's components into the saved SEvent, so any input
			// meant to be saved must sit inside this panel or one of its children.
			editPanel.add(getSyusIvtuHeaderInfoPanel(), null);
			editPanel.add(getExtendInfoTabbedPane(), null);
			// entryButton and updateButton are both placed at (783, 356), the same point.
			editPanel.add(getEntryButton(), null);
			editPanel.add(getUpdateButton(), null);
			editPanel.add(getPreButton(), null);
			editPanel.add(getNextButton(), null);
			editPanel.add(getReferButton(),null);
			editPanel.add(getCountLabel(), null);
		}
		return editPanel;
	}

	/**
	 * This method initializes createButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@Override
    protected CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setLocation(new Point(781, 13));
			createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
		}
		return createButton;
	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@Override
    protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(703, 355));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
		}
		return clearButton;
	}

	/**
	 * This method initializes searchButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@Override
    protected CButton getSearchButton() {
		if (searchButton == null) {
			searchButton = new CButton();
			searchButton.setLocation(new Point(787, 355));
			searchButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
		}
		return searchButton;
	}

	/**
	 * 登録・更新状態変更（ボタン）
	 * @param state 進行状態
	 */
    @Override
    protected void changeOperationType(OPERATION_TYPE state) {
    	// The superclass handles its own state changes first; afterwards only the refer button's
    	// visibility is adjusted here.
    	super.changeOperationType(state);
        // The refer button is hidden while entering and shown while updating; any other state
        // leaves its visibility as it was.
        if (state == OPERATION_TYPE.ENTRY) {
            // 登録中
        	getReferButton().setVisible(false);
        } else if (state == OPERATION_TYPE.UPDATE) {
            // 更新中
        	getReferButton().setVisible(true);
        }
    }

	/**
	 * This method initializes referButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
    protected CButton getReferButton() {
    	if (referButton == null) {
    		referButton = new CButton();
    		referButton.setBounds(new Rectangle(785, 12, 149, 24));
    		referButton.setMessage("syusivtu.button.refer");
    		// Marked UNCOMMIT because pressing it only opens a dialog and saves nothing.
    		referButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
    		referButton.addActionListener(new ActionListener() {
    			@Override
                public void actionPerformed(ActionEvent e) {
    				// 参照ダイアログ表示
    				displayReferDialog();
    			}
    		});
    	}
    	return referButton;
    }


    /**
     * 参照ダイアログ表示
     */
    protected void displayReferDialog() {
        // メッセージクリア
        getMessageViewer().clear();
        //参照ダイアログ表示
        Frame parentFrame = SwingUtil.getParentFrame(SyusIvtuPanel.this);
        // The dialog is owned by the panel's frame when one is found; otherwise the ownerless
        // constructor is used. Both receive whether the extend tab exists.
        SyusIvtuReferenceDialog referenceDialog = null;
        if (parentFrame != null) {
            referenceDialog = new SyusIvtuReferenceDialog(parentFrame,isVisibleExtend());
        } else {
            referenceDialog = new SyusIvtuReferenceDialog(isVisibleExtend());
        }
        referenceDialog.setLocationRelativeTo(this);
        referenceDialog.toFront();
        // Modality is set before setVisible(true), so that call blocks until the dialog closes and
        // its flags can be read right afterward.
        referenceDialog.setModal(true);
        referenceDialog.setVisible(true);

        // A cancelled dialog leaves the screen exactly as it was.
        if (!referenceDialog.isCancelFlg()) {
	        // 参照機能：参照対象データセット&表示切替
	        SEvent referSEvent = getSelectedData();
	        clear();
	        // Entry mode makes the copy save as a new event instead of overwriting the source, and
	        // it hides the refer button.
	        changeOperationType(OPERATION_TYPE.ENTRY);
	        setReferDialog(referSEvent, referenceDialog.isBaseInfoEreaSelected(),referenceDialog.isBaseInfoSelected(),referenceDialog.isKigyotabSelected(), referenceDialog.isGaksetabSelected(),referenceDialog.isTokkibikouSelected(),referenceDialog.isExtendtabSelected());
	        setSelectedData(referSEvent);//参照元を選択状態に変更
	        // 入力エリアをenable
	        this.setEnabled(this.getMainTabbedPane(), this.getEditPanel(), true);
        }
    }


    /**
     * 参照データ表示
     * @param referSEvent 参照データ
     * @param baseInfoErea タイトルデータからの参照有無
     */
    protected void setReferDialog(SEvent referSEvent,boolean baseInfoErea,boolean baseInfo ,boolean kigyotab, boolean gaksetab,boolean tokkibikou, boolean extendtab) {
    	// Filling the edit area from a fresh SEvent that has only syunenF set resets every section
    	// first. For example, with only kigyotab true, the company tab shows the source's values
    	// and all other sections show blank values with the operational year.
    	SEvent response = new SEvent();
        // スピナーの年度を設定
        response.setSyunenF(getUnyouNendo());
        setEditData(response);

        //画面項目へマッピング
        if(baseInfoErea){
        	// baseInfoErea copies into the header panel, and each later flag copies into its own
        	// tab: base info, company, student, notes and extend.
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getSyusIvtuHeaderInfoPanel());
        }
        if(baseInfo){
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getSyusIvtuBaseInfoPanel());
        }
        if(kigyotab){
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getSyusIvtuKigyoPanel());
        }
        if(gaksetab){
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getSyusIvtuGaksePanel());
        	// Runs right after the student tab's mapping and only when that tab is copied.
        	getSyusIvtuGaksePanel().initJiskiCheckBox();
        }
        if(tokkibikou){
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getTokkiBikouPanel());
        }
        if(extendtab){
        	SwingUtil.mappingComponentsFromResponse(referSEvent,getSyusIvtuExtendPanel());
        }
    }

	/**
	 * This method initializes kigyoListPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
    protected CPanel getKigyoListPanel() {
		if (kigyoListPanel == null) {
			kigyoListPanel = new CPanel();
			// BorderLayout keeps the header a fixed strip at the top and lets the table's scroll
			// pane fill the remaining height.
			kigyoListPanel.setLayout(new BorderLayout());
			kigyoListPanel.add(getKigyoListHeaderPanel(), BorderLayout.NORTH);
			kigyoListPanel.add(getKigyoListScrollPane(), BorderLayout.CENTER);
		}
		return kigyoListPanel;
	}

	/**
	 * This method initializes kigyoListHeaderPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
    protected CPanel getKigyoListHeaderPanel() {
		if (dataListHeaderPanel == null) {
			dataListHeaderPanel = new CPanel();
			// The width of 1 is a minimal hint; the height of 25 fixes the strip that holds the
			// count label and the button.
			dataListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			dataListHeaderPanel.add(getDataListHeaderCountLabel(), null);
			dataListHeaderPanel.add(getDisplayListButton(), null);
		}
		return dataListHeaderPanel;
	}

	/**
	 * This method initializes kigyoListScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
	 */
    protected CTableScrollPane getKigyoListScrollPane() {
		if (dataListScrollPane == null) {
			dataListScrollPane = new CTableScrollPane();
			dataListScrollPane.setPreferredSize(new Dimension(450, 418));
			dataListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The scroll pane shows the table, and the table is also handed this pane through
			// setPane in getDataListTable.
			dataListScrollPane.setViewportView(getDataListTable());
		}
		return dataListScrollPane;
	}

	/**
	 * This method initializes displayListButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
    @Override
    protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(114, 6, 36, 16));
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			// Starts disabled; nothing in this class enables it.
			displayListButton.setEnabled(false);
		}
		return displayListButton;
	}

	/**
	 * This method initializes extendInfoTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
    protected CTabbedPane getExtendInfoTabbedPane() {
		if (extendInfoTabbedPane == null) {
			extendInfoTabbedPane = new CTabbedPane();
			extendInfoTabbedPane.setLocation(new Point(9, 139));
			extendInfoTabbedPane.setSize(new Dimension(925, 210));
			extendInfoTabbedPane.setPreferredSize(new Dimension(78, 50));
			extendInfoTabbedPane.addTab("syusivtu.tabtitle.baseinfo",getSyusIvtuBaseInfoPanel());
			extendInfoTabbedPane.addTab("syusivtu.tabtitle.kigyo",getSyusIvtuKigyoPanel());
			extendInfoTabbedPane.addTab("syusivtu.tabtitle.gakse",getSyusIvtuGaksePanel());
			extendInfoTabbedPane.addTab("panel.titlemsg.tokkibikou",getTokkiBikouPanel());
			// The extend tab is decided once, when this pane is first built, so extension
			// definitions added later do not add the tab until the screen is recreated.
			if(isVisibleExtend()){
				extendInfoTabbedPane.addTab("syusivtu.title.extendtab",getSyusIvtuExtendPanel());
				// Also passes the extend panel to addChildInputComponents; the other tabs are only
				// added with addTab.
				extendInfoTabbedPane.addChildInputComponents(getSyusIvtuExtendPanel());
			}
		}
		return extendInfoTabbedPane;
	}

	/**
	 * This method initializes entryButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@Override
    protected CButton getEntryButton() {
		if (entryButton == null) {
			entryButton = new CButton();
			entryButton.setLocation(new Point(783, 356));
            entryButton.setAttribute(CButton.BUTTON_ATTRIBUTE.COMMIT);
		}
		return entryButton;
	}

	/**
	 * This method initializes baseInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
    protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			// Holds the search criteria. The property names set on the children decide the request
			// fields: syunenF/syunenT, eventdyFrom/eventdyTo, ksbsycd and title.
			baseInfoPanel.setBounds(new Rectangle(9, 6, 614, 346));
			baseInfoPanel.setTitleLetterMessage("syusivtu.titlemes.baseinfo");
			baseInfoPanel.add(getSyusnenItemLabel(), null);
			baseInfoPanel.add(getYearSpinnerFromToPanel(), null);
			baseInfoPanel.add(getDateInputFromToPanel(), null);
			baseInfoPanel.add(getEventdyCodeComboBox(), null);
			baseInfoPanel.add(getEventdyItemLabel(), null);
			baseInfoPanel.add(getKsbsycdItemLabel(), null);
			baseInfoPanel.add(getEventcdItemLabel(), null);
			baseInfoPanel.add(getEventScrollPane(), null);
			baseInfoPanel.add(getKigyoucdItemLabel(), null);
			baseInfoPanel.add(getKigyoucdVariousPanel(), null);
			baseInfoPanel.add(getTitleMultiSearchFieldPanel(), null);
		}
		return baseInfoPanel;
	}

	/**
	 * This method initializes kigyoucdItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKigyoucdItemLabel() {
		if (kigyoucdItemLabel == null) {
			kigyoucdItemLabel = new CItemLabel();
			kigyoucdItemLabel.setLocation(new Point(9, 288));
			kigyoucdItemLabel.setMessage("syusivtu.label.kigyoucd");
		}
		return kigyoucdItemLabel;
	}

	/**
	 * This method initializes eventcdItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getEventcdItemLabel() {
		if (eventcdItemLabel == null) {
			eventcdItemLabel = new CItemLabel();
			eventcdItemLabel.setLocation(new Point(9, 99));
			eventcdItemLabel.setMessage("syusivtu.label.eventcd");
		}
		return eventcdItemLabel;
	}

	/**
	 * This method initializes ksbsycdItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getKsbsycdItemLabel() {
		if (ksbsycdItemLabel == null) {
			ksbsycdItemLabel = new CItemLabel();
			ksbsycdItemLabel.setLocation(new Point(9, 72));
			ksbsycdItemLabel.setMessage("syusivtu.label.ksbsycd");
		}
		return ksbsycdItemLabel;
	}

	/**
	 * This method initializes eventdyItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getEventdyItemLabel() {
		if (eventdyItemLabel == null) {
			eventdyItemLabel = new CItemLabel();
			eventdyItemLabel.setLocation(new Point(9, 45));
			eventdyItemLabel.setMessage("syusivtu.label.eventdy");
		}
		return eventdyItemLabel;
	}

	/**
	 * This method initializes syusnenItemLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSyusnenItemLabel() {
		if (syusynenItemLabel == null) {
			syusynenItemLabel = new CItemLabel();
			syusynenItemLabel.setLocation(new Point(9, 18));
			syusynenItemLabel.setMessage("syusivtu.label.syusynen");
		}
		return syusynenItemLabel;
	}

	/**
	 * This method initializes preButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
    @Override
    protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(8, 356));
			preButton.setSize(new Dimension(191, 24));
			preButton.setMessage("syusivtu.button.pre");
			// The image path itself comes from the message key arrowl.img and is then loaded as a
			// classpath resource.
			preButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowl.img"))));
		}
		return preButton;
	}

	/**
	 * This method initializes nextButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
    @Override
    protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setLocation(new Point(265, 356));
			nextButton.setSize(new Dimension(191, 24));
			nextButton.setMessage("syusivtu.button.next");
			nextButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("arrowr.img"))));
			// LEADING puts the text before the icon, so the right arrow follows the label,
			// mirroring preButton.
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return nextButton;
	}

	/**
	 * This method initializes syusIvtuHeaderInfoPanel
	 *
	 * @return SyusIvtuHeaderInfoPanel
	 */
    protected SyusIvtuHeaderInfoPanel getSyusIvtuHeaderInfoPanel() {
		if (syusIvtuHeaderInfoPanel == null) {
			syusIvtuHeaderInfoPanel = new SyusIvtuHeaderInfoPanel();
			// Besides header fields, this panel supplies the company and student count labels that
			// convertSelectedDataToListData parses.
			syusIvtuHeaderInfoPanel.setBounds(new Rectangle(9, 6, 770, 130));
		}
		return syusIvtuHeaderInfoPanel;
	}

	/**
	 * This method initializes dataListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
    @Override
    protected CListTable<SyusIvtuResponse> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<SyusIvtuResponse>();
			dataListTable.setMinimumSize(new Dimension(668, 90));
			dataListTable.setAutoResizeMode(2);
			dataListTable.setEnabled(true);
			dataListTable.setRequestFocusEnabled(true);
			dataListTable.setOpaque(true);
			dataListTable.setColumnSelectionAllowed(false);
			// Single selection means one row at a time decides what the edit panel shows.
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			dataListTable.setShowGrid(true);
			dataListTable.setShowHorizontalLines(true);
			dataListTable.setShowVerticalLines(true);
			dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			dataListTable.setPane(getKigyoListScrollPane());

			// 表示項目
			dataListTable.addItem("syusivtu.listlabel.syusynen", "syusynen");
			dataListTable.addItem("syusivtu.listlabel.eventdy", new DefaultPropertyOperator<SyusIvtuResponse>("") {
				@Override
				public Object getProperty(SyusIvtuResponse data) {
					// A missing event date shows as an empty cell instead of going to the
					// formatter; otherwise the pattern comes from the message key
					// syusivtu.dateformat.eventdy.
					if (data.getEventdy() == null) {
						return "";
					} else {
						return DateUtil.getCustomFormatDate(data.getEventdy(),MessageManager.getMessage("syusivtu.dateformat.eventdy"));
					}
				}
			});
			dataListTable.addItem("syusivtu.listlabel.eventshm", new DefaultPropertyOperator<SyusIvtuResponse>("") {
				@Override
				public Object getProperty(SyusIvtuResponse data) {
					// Start time is shown as zero-padded hour and minute, for example hour 9 and
					// minute 5 become "09:05". Only the hour is checked, and a null hour gives an
					// empty cell.
					StringBuilder str = new StringBuilder();
					if(data.getEventSh() != null){
						str.append(String.format("%02d", Integer.valueOf(data.getEventSh())));
						str.append(":");
						str.append(String.format("%02d", Integer.valueOf(data.getEventSm())));
					}
					return str.toString();
				}
			});
			dataListTable.addItem("syusivtu.listlabel.eventehm", new DefaultPropertyOperator<SyusIvtuResponse>("") {
				@Override
				public Object getProperty(SyusIvtuResponse data) {
					StringBuilder str = new StringBuilder();
					// End time follows the same rule, using the end hour and minute; for example
					// 17 and 30 give "17:30".
					if(data.getEventEh() != null){
						str.append(String.format("%02d", Integer.valueOf(data.getEventEh())));
						str.append(":");
						str.append(String.format("%02d", Integer.valueOf(data.getEventEm())));
					}
					return str.toString();
				}
			});
			// Code items show the entry for the stored code in the given code category, the venue
			// category here and the event category on the next line.
			dataListTable.addCodeItem("syusivtu.listlabel.ksbsycd", "ksbsycd",KubunSyusy.CODE_KAISAIBASYO);
			dataListTable.addCodeItem("syusivtu.listlabel.eventcd", "eventcd",KubunSyusy.CODE_EVENTKATEGORI);
			dataListTable.addItem("syusivtu.listlabel.title", "title");
			dataListTable.addItem("syusivtu.listlabel.kigyocount","kigyoCount");
			dataListTable.addItem("syusivtu.listlabel.gaksecount","gakseCount");
			// Applied after all columns are added so each width lands on an existing column.
			dataListTable.setColumnWidth(COLSIZE);
		}
		return dataListTable;
	}

	/**
	 * This method initializes syusIvtuBaseInfoPanel
	 *
	 * @return SyusIvtuBaseInfoPanel
	 */
    protected SyusIvtuBaseInfoPanel getSyusIvtuBaseInfoPanel() {
		if (syusIvtuBaseInfoPanel == null) {
			syusIvtuBaseInfoPanel = new SyusIvtuBaseInfoPanel();
		}
		return syusIvtuBaseInfoPanel;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	@Override
    protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 356));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
		}
		return updateButton;
	}

	/**
	 * This method initializes syusIvtuKigyoPanel
	 *
	 * @return SyusIvtuKigyoPanel
	 */
    protected SyusIvtuKigyoPanel getSyusIvtuKigyoPanel() {
		if (syusIvtuKigyoPanel == null) {
			syusIvtuKigyoPanel = new SyusIvtuKigyoPanel();
		}
		return syusIvtuKigyoPanel;
	}

	/**
	 * This method initializes syusIvtuGaksePanel
	 *
	 * @return SyusIvtuGaksePanel
	 */
    protected SyusIvtuGaksePanel getSyusIvtuGaksePanel() {
		if (syusIvtuGaksePanel == null) {
			syusIvtuGaksePanel = new SyusIvtuGaksePanel();
		}
		return syusIvtuGaksePanel;
	}

	/**
	 * This method initializes tokkiBikouPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.TokkiBikouPanel
	 */
    protected TokkiBikouPanel<SEvent> getTokkiBikouPanel() {
		if (tokkiBikouPanel == null) {
			// Given SEvent.class so the notes panel is typed to the same bean that SwingUtil maps.
			tokkiBikouPanel = new TokkiBikouPanel<SEvent>(SEvent.class);
		}
		return tokkiBikouPanel;
	}

	/**
	 * This method initializes yearSpinnerFromToPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerFromToPanel
	 */
    protected YearSpinnerFromToPanel getYearSpinnerFromToPanel() {
		if (yearSpinnerFromToPanel == null) {
			yearSpinnerFromToPanel = new YearSpinnerFromToPanel();
			yearSpinnerFromToPanel.setLocation(new Point(96, 18));
			// The from and to spinners fill syunenF and syunenT in the search request.
			yearSpinnerFromToPanel.getFromYearSpinnerPanel().setMappingToPropertyName("syunenF");
			yearSpinnerFromToPanel.getToYearSpinnerPanel().setMappingToPropertyName("syunenT");
			yearSpinnerFromToPanel.getFromYearSpinnerPanel().setName("syusivtu.label.syusynenF");
			yearSpinnerFromToPanel.getToYearSpinnerPanel().setName("syusivtu.label.syusynenT");
			// Uses the year label's text, so getSyusnenItemLabel must already have its message
			// set, which its getter does on creation.
			yearSpinnerFromToPanel.setName(getSyusnenItemLabel().getText());
		}
		return yearSpinnerFromToPanel;
	}

	/**
	 * This method initializes dateTextFieldFromToPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel
	 */
    protected DateTextFieldFromToPanel getDateInputFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(96, 45, 295, 21));
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("eventdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("eventdyTo");
			dateTextFieldFromToPanel.setName(getEventdyItemLabel().getText());
			// The from and to fields are named as the date label followed by the from and to
			// suffix messages.
			dateTextFieldFromToPanel.setNameFromDate(getEventdyItemLabel().getText() + MessageManager.getMessage("syusivtu.from.label"));
			dateTextFieldFromToPanel.setNameToDate(getEventdyItemLabel().getText() + MessageManager.getMessage("syusivtu.to.label"));
		}
		return dateTextFieldFromToPanel;
	}

	/**
	 * This method initializes kigyoucdVariousPanel
	 *
	 * @return com.belnonex.campus.system.syusy.common.ui.swing.KigyoucdVariousPanel
	 */
    protected KigyoucdVariousPanel getKigyoucdVariousPanel() {
		if (kigyoucdVariousPanel == null) {
			kigyoucdVariousPanel = new KigyoucdVariousPanel();
			kigyoucdVariousPanel.setLocation(new Point(96, 288));
			kigyoucdVariousPanel.setSize(new Dimension(451, 21));
		}
		return kigyoucdVariousPanel;
	}

	/**
	 * This method initializes titleMultiSearchFieldPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel
	 */
    protected MultiSearchFieldPanel getTitleMultiSearchFieldPanel() {
		if (titleMultiSearchFieldPanel == null) {
			titleMultiSearchFieldPanel = new MultiSearchFieldPanel();
			titleMultiSearchFieldPanel.setLocation(new Point(6, 312));
			titleMultiSearchFieldPanel.setSize(new Dimension(456, 26));
			titleMultiSearchFieldPanel.setLabelText("syusivtu.label.title");
			titleMultiSearchFieldPanel.getSearchTextField().setName("syusivtu.label.title");
			titleMultiSearchFieldPanel.setMappingToPropertyName("title");
		}
		return titleMultiSearchFieldPanel;
	}

	/**
	 * This method initializes eventScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
    protected CScrollPane getEventScrollPane() {
		if (eventScrollPane == null) {
			eventScrollPane = new CScrollPane();
			eventScrollPane.setBounds(new Rectangle(96, 99, 506, 184));
			// The event category panel sits inside a scroll pane of height 184 and scrolls when
			// its content grows taller.
			eventScrollPane.setViewportView(getSyusIvtuEventCategoryPanel());
		}
		return eventScrollPane;
	}

	/**
	 * This method initializes eventdyCodeComboBox
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
    protected CodeComboBox getEventdyCodeComboBox() {
		if (eventdyCodeComboBox == null) {
			eventdyCodeComboBox = new CodeComboBox();
			eventdyCodeComboBox.setLocation(new Point(96, 72));
			eventdyCodeComboBox.setSize(new Dimension(111, 21));
			// Fills the request property ksbsycd with a code from the venue category; an empty
			// first entry is shown before the codes.
			eventdyCodeComboBox.setMappingToPropertyName("ksbsycd");
			eventdyCodeComboBox.setDisplayFirstEmptyItem(true);
			eventdyCodeComboBox.setCodeCategory(KubunSyusy.CODE_KAISAIBASYO);
		}
		return eventdyCodeComboBox;
	}

    /**
	 * This method initializes extendFindPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
	 */
    protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Built for the SEvent table, the same table isVisibleExtend checks for extension
			// definitions.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_SEVENT);
			extendFindPanel.setLocation(new Point(630, 64));
			extendFindPanel.setSize(new Dimension(304, 288));
			extendFindPanel.setTitleLetterMessage("syusivtu.title.extendinfo");
        }
        return extendFindPanel;
    }


	/**
	 * This method initializes dataListHeaderCountLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
    @Override
    protected CLabel getDataListHeaderCountLabel() {
		if (dataListHeaderCountLabel == null) {
			dataListHeaderCountLabel = new CLabel();
			dataListHeaderCountLabel.setBounds(new Rectangle(5, 5, 107, 16));
			// Starts at zero results so the header reads correctly before the first search.
			dataListHeaderCountLabel.setMessageWithParams("find.message.findresult", new Object[]{Integer.valueOf(0)});
		}
		return dataListHeaderCountLabel;
	}

	/**
	 * This method initializes countLabel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
    @Override
    protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			// Placed between the navigation buttons: preButton spans 8 to 199, this label 204 to
			// 260, and nextButton starts at 265.
			countLabel.setLocation(new Point(204, 356));
			countLabel.setSize(new Dimension(56, 24));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 画面で選択された主催イベント情報を取得する.
	 *
	 * @param dataBean 主催イベント情報
	 * @return 主催イベント情報
	 */
	@Override
    protected SEvent findData(SyusIvtuResponse dataBean) {
		// The row must carry its sequence number, since that is the only key sent to findEvent.
		Assert.notNull(dataBean,"dataBeanがnullです");
		Assert.isTrue(dataBean.getEveseqno() != null,"イベント連番がnullです");

		Assert.notNull(getAppService(),"アプリケーションサービス取得に失敗しました");

		// Returns the full event that the service finds for that key.
		return getAppService().findEvent(dataBean.getEveseqno());
	}

	/**
	 * 主催イベント情報を更新する.
	 *
	 * @param request 主催イベント情報
	 *
	 */
	@Override
    protected void updateData(SEvent request) {
		Assert.notNull(getAppService());
		// The attached file is committed only if updateEvent returns normally; an exception from
		// the service skips the commit.
		getAppService().updateEvent(request);
		commitAttachedFile();

	}

	/**
	 * 画面情報を主催イベントリクエストクラスに変換して返却する.
	 *
	 * @return 主催イベントリクエストクラス
	 */
	@Override
    protected SEvent getUpdateRequest() {
		SEvent event = new SEvent();
		// The key comes from the selected data and everything else from the edit panel, so an
		// event must be selected while this runs.
		event.setEveseqno(this.getSelectedData().getEveseqno());
		SwingUtil.mappingComponentsToRequest(event, getEditPanel().getComponents());
		return event;
	}

	/**
	 * 主催イベント情報を登録する.
	 *
	 * @param request 主催イベント情報
	 */
	@Override
    protected void createData(SEvent request) {
		Assert.notNull(getAppService());
		// The service returns the new sequence number, which is written back so the request
		// afterward carries the stored record's key.
		Integer newseqno = getAppService().createEvent(request);
		request.setEveseqno(newseqno);
		commitAttachedFile();

	}

	/**
	 * 主催イベント情報を削除する.
	 *
	 */
	@Override
    protected boolean deleteData() {
		Assert.notNull(getAppService());
		// Always returns true; a service failure can only show up as an exception thrown from
		// deleteEvent.
		getAppService().deleteEvent(this.getSelectedData());
		return true;
	}

	/**
	 * 状態を登録状態に変更して登録ダイアログ（登録画面）を表示します。<br>
	 */
	@Override
    protected void displayNewDialog(DIALOG_TYPE type) {
        // Only a NEW dialog clears the screen; other dialog types keep what is already shown
        // before switching to entry mode.
        if(type.equals(DIALOG_TYPE.NEW)){
		  clear();
		}

        changeOperationType(OPERATION_TYPE.ENTRY);
        // The new event is preset with the operational year so the year field starts there instead
        // of empty.
        SEvent response = new SEvent();
        // スピナーの年度を設定
        response.setSyunenF(getUnyouNendo());
        this.setSelectedData(response);
        this.setEditData(selectedData);
        // Switches the view to the edit tab after the blank event has been loaded.
        moveToEditPanel();
	}

	/**
	 * 主催イベントリストを取得する.
	 *
	 * @return 主催イベントリスト
	 */
	@Override
    protected List<SyusIvtuResponse> findDataList() {
		Assert.notNull(getAppService());
		FindEventListRequest request = new FindEventListRequest();
		// Every component in the search tab contributes by its mapping property name, so the
		// request mirrors that tab's layout.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());
		// Limits how many rows the service may return, using the limiter created in initialize.
		findResultLimitter.setCount(request);

		return getAppService().findEventList(request);
	}

	/**
	 * 主催イベントアプリケーションサービスを取得します。<br>
	 * @return 主催イベントアプリケーションサービス
	 */
	protected SyusIvtuAppService getAppService() {
		// Looked up in the registry on every call, so no service reference is held by the panel.
		return (SyusIvtuAppService) ApplicationServiceRegistry.getServiceObject(SyusIvtuAppService.class);
	}

	/**
	 * This method initializes syusIvtuEventCategoryPanel
	 *
	 * @return SyusIvtuEventCategoryPanel
	 */
    protected SyusIvtuEventCategoryPanel getSyusIvtuEventCategoryPanel() {
		if (syusIvtuEventCategoryPanel == null) {
			syusIvtuEventCategoryPanel = new SyusIvtuEventCategoryPanel();
		}
		return syusIvtuEventCategoryPanel;
	}

	/**
     * 運用年度を取得
     * @return 運用年度の結果
     */
    protected Integer getUnyouNendo() {
        // Read from the logged-in user's environment under UNYOU_SYUSYOKU and key syusynen; used
        // as the default syunenF for new and referenced entries.
        return UserManager.get().getEnv()
                .getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen");
    }

    @Override
    protected SyusIvtuResponse convertSelectedDataToListData(SEvent selectedData) {
    	   SyusIvtuResponse res = new SyusIvtuResponse();
           // Common properties are copied from the full event into a new list row.
           PropertyUtil.copyProperty(res, selectedData);
           //企業数・学生数は別Panel管理なので、個別に設定
           res.setKigyoCount(Long.valueOf(getSyusIvtuHeaderInfoPanel().getKigyoCountLabel().getText()));
           res.setGakseCount(Long.valueOf(getSyusIvtuHeaderInfoPanel().getGakseCountLabel().getText()));
           return res;
    }

	/**
	 * 基本情報で選択された添付ファイルを確定する
	 */
	protected void commitAttachedFile(){
		// Called after a successful create or update so the file picked in base info is committed
		// only once the event is saved.
		getSyusIvtuBaseInfoPanel().getFilenameTextField().commit();
	}

	  /**
     * 拡張情報タブの表示/非表示を判定します。
     */
    protected boolean isVisibleExtend(){
    	// Queries the service on each call; it is used when building the extend tab and when
    	// opening the reference dialog.
    	ExtndAppService service = ((ExtndAppService)ApplicationServiceRegistry.getServiceObject(ExtndAppService.class));
        List<Extnd> extendList = service.findExtndList(KubunCommon.TABLE_SEVENT.getValue());
        // Returns true if at least one extension definition exists for the SEvent table and false
        // if the list is empty.
        if(extendList.size() != 0){
        	return true;
        }else{
        	return false;
        }
    }

	/**
	 * This method initializes syusIvtuExtendPanel
	 *
	 * @return SyusIvtuExtendPanel
	 */
    protected SyusIvtuExtendPanel getSyusIvtuExtendPanel() {
		if (syusIvtuExtendPanel == null) {
			// Built even when the extend tab is hidden, because the reference copy and the tab
			// code both reach it through this getter.
			syusIvtuExtendPanel = new SyusIvtuExtendPanel();
		}
		return syusIvtuExtendPanel;
	}
}
