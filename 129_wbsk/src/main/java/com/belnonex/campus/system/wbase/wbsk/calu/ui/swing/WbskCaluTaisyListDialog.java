/*
 * A Swing dialog that shows, for one calendar, a table of target persons (number, decoded type,
 * name) with a row-count label, a close button and a message area. The calendar constructor picks
 * one of two loaders: setCommitDataList asks the app service for the stored targets of the
 * calendar code, and setNotCommitDataList asks it for targets matching the chosen Sdjkn entries
 * and their request maps. Each loader writes both the table rows and the count label. Components
 * are built lazily by their getters, so the first getMainSplitPane call inside initialize builds
 * the whole component tree.
 */
package com.belnonex.campus.system.wbase.wbsk.calu.ui.swing;

import com.belnonex.campus.domain.Calnd;
import com.belnonex.campus.domain.Sdjkn;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.calu.app.WbskCaluAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class WbskCaluTaisyListDialog extends CDialog implements RequestMapper {

    private static final long serialVersionUID = 3712074758177831308L;
    private JSplitPane mainSplitPane = null;
    private CPanel mainPanel = null;
    private MessagePanel messagePanel = null;
    private CLabel countLabel = null;
    private CButton cancelButton = null; 
    private CScrollPane taisyoListScrollPane = null;
    private CListTable<TargetInfoResponse> taisyoListTable = null; 

    /**
     * Set only by the calendar constructor; it stays null when the owner-only constructor is used.
     */
    private String calndCd;
    
    /** 確定前データか確定データか判別する為のEnum */
    public static enum CONFIRM_TYPE{
    	/** 確定データ */
    	NOW_TARGET,
    	/** 確定前データ */
    	SETTING_TARGET
    }
    
    /**
     * Builds an empty dialog whose label shows a count of 0; rows must be loaded afterwards
     * through setCommitDataList, setNotCommitDataList or setDataList.
     */
    public WbskCaluTaisyListDialog(final Frame aOwner) {
        super(aOwner);  
        this.initialize();
    }
    
	public WbskCaluTaisyListDialog(final Frame aOwner, final Calnd calnd,final Map<Sdjkn, FindGakseRequest> gaksemap, final Map<Sdjkn, FindKyosyRequest> kyosymap, final List<Sdjkn> sdjknList, final CONFIRM_TYPE opetype) {
        super(aOwner);  
        // The calendar code is read before initialize, so a null calnd fails before any component
        // exists.
        this.calndCd = calnd.getCalndCd();
        this.initialize();

        // NOW_TARGET ignores sdjknList and both maps; SETTING_TARGET uses only them and not the
        // calendar code. A null opetype throws here.
        if(opetype.equals(CONFIRM_TYPE.NOW_TARGET)){
        	this.setCommitDataList(this.calndCd);
        }
        else{
        	this.setNotCommitDataList(sdjknList, gaksemap, kyosymap);
        }

    }   

	/**
	 * ダイアログを初期化
	 */
	protected void initialize() {
		// The 412x584 window holds the 408x554 split pane, whose divider at 480 leaves the list
		// and button on top and the message panel underneath.
		this.setSize(new Dimension(412, 584));
		this.setContentPane(this.getMainSplitPane());
		this.setTitle(MessageManager.getMessage("wbskcalu.dialog.titlereference"));
		// Shows the count text with 0 until a loader replaces it.
		this.setCount(0);
		
		// 画面のクローズ
		this.addWindowListener(new WindowAdapter() {
			
			@Override
			public void windowClosing(WindowEvent e) {
				
				// Closing from the window frame disposes the dialog, the same as the close button.
				WbskCaluTaisyListDialog.this.dispose();
			}
		});
	}


	/**
	 * 既に登録されているスケジュールから画面データをセットします。
	 * @param calndCd カレンダCD
	 */
	public void setCommitDataList(final String calndCd) {

		// Queries the service on every call; the returned list's size becomes the label count
		// before the table is filled.
		final List<TargetInfoResponse> targetList = this.getWbskCaluService().findNowTargetList(calndCd);
		this.setCount(targetList.size());
		this.getTaisyoListTable().setDataList(targetList);
	}
	
	/**
	 * 画面の選択を元に対象者情報をセットします。
	 * @param selectedSdjknList 選択スケジュール
	 */
	public void setNotCommitDataList(final List<Sdjkn> selectedSdjknList, final Map<Sdjkn, FindGakseRequest> gaksemap, final Map<Sdjkn, FindKyosyRequest> kyosymap) {

		// Wrapping the selection in a HashSet drops duplicate Sdjkn entries (by equals and
		// hashCode) and loses their order before the lookup; the maps are passed on as given.
		final List<TargetInfoResponse> selectedTargetInfoListBySdjknSet = this.getWbskCaluService().findTargetInfoList(new HashSet<>(selectedSdjknList), gaksemap, kyosymap);
		this.setCount(selectedTargetInfoListBySdjknSet.size());
		this.getTaisyoListTable().setDataList(selectedTargetInfoListBySdjknSet);
	}	
	
	/**
	 * mainSplitPaneを取得
	 * 
	 * @return mainSplitPane
	 */
	protected JSplitPane getMainSplitPane() {

		if (this.mainSplitPane == null) {

			this.mainSplitPane = new JSplitPane();
			this.mainSplitPane.setDividerSize(4);
			this.mainSplitPane.setDividerLocation(480);
			// Disabling the split pane stops the user from dragging the divider.
			this.mainSplitPane.setEnabled(false);
			this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			this.mainSplitPane.setSize(new Dimension(408, 554));
			this.mainSplitPane.setTopComponent(this.getMainPanel());
			this.mainSplitPane.setBottomComponent(this.getMessagePanel());
		}

		return this.mainSplitPane;
	}

	/**
	 * MainPanelを取得
	 * 
	 * @return mainPanel
	 */
	protected CPanel getMainPanel() {

		if (this.mainPanel == null) {

			this.mainPanel = new CPanel();
			// Children are added in this order: button, count label, then scroll pane.
			this.mainPanel.add(this.getCancelButton());
			this.mainPanel.add(this.getCountLabel());
			this.mainPanel.add(this.getTaisyoListScrollPane());
		}

		return this.mainPanel;
	}

	/**
	 * messagePanelを取得
	 * 
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {

		if (this.messagePanel == null) {

			this.messagePanel = new MessagePanel();
		}

		return this.messagePanel;
	}
	

	/**
	 * countLabelを取得
	 * 
	 * @return countLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// The 18-pixel-high label at y=9 sits just above the scroll pane, which starts at
			// y=30.
			countLabel.setBounds(new Rectangle(6, 9, 192, 18));
		}
		
		return countLabel;
	}

	/**
	 * 件数設定
	 * @param total 件数
	 */
	protected void setCount(final int total) {
		// Switches to LEFT on every call, so the CENTER alignment set at creation is never seen
		// once the constructor has run.
		getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
		// The message template is passed to String.format with the total, for example a total of 3
		// fills its placeholder with 3, so the template needs a placeholder that accepts an int.
		getCountLabel().setText(String.format(MessageManager.getMessage("wbskcalu.label.count"), total));

	}
	
	/**
	 * taisyoListScrollPaneを取得
	 * 
	 * @return taisyoListScrollPane
	 */
	protected CScrollPane getTaisyoListScrollPane() {

		if (this.taisyoListScrollPane == null) {

			this.taisyoListScrollPane = new CScrollPane();
			// 30 + 411 puts the pane's bottom at y=441, just above the close button at y=450.
			this.taisyoListScrollPane.setBounds(new Rectangle(6, 30, 393, 411));
			this.taisyoListScrollPane.setViewportView(this.getTaisyoListTable());
		}

		return this.taisyoListScrollPane;
	}

	/**
	 * taisyoListTableを取得
	 * 
	 * @return taisyoListTable
	 */
	protected CListTable<TargetInfoResponse> getTaisyoListTable() {

		if (this.taisyoListTable == null) {

			this.taisyoListTable = new CListTable<TargetInfoResponse>();
			this.taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.taisyoListTable.setAutoResizeColumnWidth(true);
			this.taisyoListTable.setEnabled(true);
			// Sorting is off and only one row can be selected at a time, so rows stay in the order
			// the service returned them.
			this.taisyoListTable.setSortable(false);
			this.taisyoListTable.setRequestFocusEnabled(true);
			this.taisyoListTable.setOpaque(true);
			this.taisyoListTable.setColumnSelectionAllowed(false);
			this.taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.taisyoListTable.setShowGrid(true);
			this.taisyoListTable.setShowHorizontalLines(true);
			this.taisyoListTable.setShowVerticalLines(true);
			this.taisyoListTable.setSize(new Dimension(899, 80));
			this.taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Each column pairs a message key for its header with a property name of
			// TargetInfoResponse; the middle column shows the type decoded through
			// KubunCommonCategory.TAISYOSYA.
			this.taisyoListTable.addItem("wbskcalu.title.taisyono", "taisyono");
			this.taisyoListTable.addKubunItem("wbskcalu.title.taisyokn", "taisyokn", KubunCommonCategory.TAISYOSYA);
			this.taisyoListTable.addItem("wbskcalu.title.shimeiC", "tsynamC");
		}
		
		return this.taisyoListTable;
	}

	protected CButton getCancelButton() {
		
		if (this.cancelButton == null) {

			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(6, 450));
			// The CLOSE attribute sets the button's look; the listener below does the closing.
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			this.cancelButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent e) {

					WbskCaluTaisyListDialog.this.dispose();
				}
			});
		}

		return this.cancelButton;
	}
	
	/**
	 * Unlike the two loaders, this clears the table with removeAll and then appends with
	 * addDataList; an empty list leaves a count of 0.
	 */
	protected void setDataList(final List<TargetInfoResponse> taisyoshaList) {

		this.getTaisyoListTable().removeAll();
		this.getTaisyoListTable().addDataList(taisyoshaList);
		this.setCount(taisyoshaList.size()); 
	}		
	
	/**
	 * Returns the given request unchanged; no dialog state is copied into it.
	 */
	public <T> T mappingToRequest(final T aRequestObject) throws IllegalArgumentException {
		return aRequestObject;
	}

	protected WbskCaluAppService getWbskCaluService() {

		// The service is looked up in the registry on each call and is not kept in a field.
		return (WbskCaluAppService) ApplicationServiceRegistry.getServiceObject(WbskCaluAppService.class);
	}

}
