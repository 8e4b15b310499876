/*
 * Shows a list of target records in a table, with a count label above it and a close button below,
 * inside a vertical split pane whose bottom holds a message panel. The four-argument constructor
 * keeps the given response's code number, builds the layout through initialize, then fills the
 * table from either the committed list for that code or the request-based lookup. Each getter
 * creates its component on first call and returns the same instance afterwards, so the widget tree
 * is assembled once, from getMainSplitPane downward. Each data load replaces the table rows and
 * rewrites the count label from the list size.
 */
package com.belnonex.campus.system.jikan.sist.skgu.ui.swing;

import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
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
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.skgu.app.SistSkguAppService;
import com.belnonex.campus.system.jikan.sist.skgu.bean.KSkggjsResponse;
import com.belnonex.campus.system.jikan.sist.skgu.bean.SistSkguTaisyouRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class SistSkguTaisyListDialog
	extends CDialog
	implements RequestMapper {

	private static final long serialVersionUID = 8431510692371123370L;

	private JSplitPane mainSplitPane = null; 

	private CPanel mainPanel = null; 

	private MessagePanel messagePanel = null;

	private CLabel countLabel = null;

	private CButton cancelButton = null;  

	private CScrollPane taisyoListScrollPane = null;

	private CListTable<SkggTargetInfoResponse> taisyoListTable = null;
	
	/**
	 * Code number of the record passed to the four-argument constructor; the single-frame
	 * constructor leaves it null, and setNotCommitDataList reads it from here rather than taking
	 * it as a parameter.
	 */
	private String stkgngcd;

	/**
	 * 確認の種類を指定する型です。
	 */
	public enum CONFIRM_TYPE {
		/**
		 * 現在の対象者を確認します。
		 */
		NOW_TARGET,
		/**
		 * 設定の対象者を確認します。
		 */
		SETTING_TARGET
	}

	/**
	 * @param frame 親フレーム
	 */
	public SistSkguTaisyListDialog(Frame frame) {
		super(frame);
		initialize();
	}

	/**
	 * 
	 * @param frame 親フレーム
	 * @param kjnsy
	 * @param request
	 * @param opetype
	 */
	public SistSkguTaisyListDialog(Frame frame, KSkggjsResponse kjnsy, SistSkguTaisyouRequest request, CONFIRM_TYPE opetype) {
		super(frame);
		// Assigned before initialize and the data loads so that setNotCommitDataList, which reads
		// the field, sees it.
		stkgngcd = kjnsy.getCodeNo();
		initialize();
		// NOW_TARGET loads the committed list by code alone; any other type, SETTING_TARGET here,
		// queries with the request plus the code.
		if (opetype.equals(CONFIRM_TYPE.NOW_TARGET)) {			
			setCommitDataList(stkgngcd);
		} else {
			setNotCommitDataList(request);
		}
	}

	/**
	 * @param request
	 * @return リクエスト
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		// Returns the given request unchanged; no dialog values are copied into it.
		return request;
	}



	/**
	 * 対象者リスト（確定）を設定します。
	 * @param stkgngcd コード番号 
	 */
	public void setCommitDataList(String stkgngcd) {
		// The count is taken from the size of the returned list, so a list of 12 rows shows 12 in
		// the label.
		List<SkggTargetInfoResponse> responseList = this.getWbskKjsuService().findNowTargetList(stkgngcd);
		this.setCount(responseList.size());
		this.getTaisyoListTable().setDataList(responseList);
	}

	/**
	 * 対象者リスト（設定）を設定します。
	 * @param request リクエストデータ 
	 */
	public void setNotCommitDataList(SistSkguTaisyouRequest request) {
		// Same display steps as setCommitDataList, but the query also receives the request, and
		// the code comes from the field.
		List<SkggTargetInfoResponse> responseList = this.getWbskKjsuService().findTargetInfoList(request, stkgngcd);
		this.setCount(responseList.size());
		this.getTaisyoListTable().setDataList(responseList);
	}


	/**
	 * @return cancelButton。
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Placed at y=450 in the top pane, below the list that ends at 30+411=441, and inside
			// the divider location of 480.
			cancelButton.setLocation(new Point(6, 450));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Closing the button disposes the dialog, the same action the window-close
					// listener takes.
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * @return countLabel。
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// The CENTER alignment set above is replaced with LEFT on every setCount call,
			// including the one in initialize.
			countLabel.setBounds(new Rectangle(6, 9, 192, 18));
		}
		return countLabel;
	}

	/**
	 * @return 学生ドメイン。
	 */
	protected GakseAppService getGakseAppService() {
		// Looked up from the registry on every call; nothing is cached in a field.
		return (GakseAppService) ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
	}

	/**
	 * @return 教員ドメイン。
	 */
	protected KyosyAppService getKyosyAppService() {
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// Children are added with fixed bounds from their getters, so their positions depend
			// on those setBounds and setLocation values.
			mainPanel.add(getCancelButton());
			mainPanel.add(getCountLabel());
			mainPanel.add(getTaisyoListScrollPane());
		}
		return mainPanel;
	}

	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// With a height of 554, a divider at 480 leaves the top 480 pixels for the list and
			// about 70 for the message panel.
			mainSplitPane.setDividerLocation(480);
			// Disabling the split pane keeps the user from dragging the divider.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(408, 554));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * MessagePanelを返します。
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (null == messagePanel) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * @return taisyoListScrollPane。
	 */
	protected CScrollPane getTaisyoListScrollPane() {
		if (taisyoListScrollPane == null) {
			taisyoListScrollPane = new CScrollPane();
			taisyoListScrollPane.setBounds(new Rectangle(6, 30, 393, 411));
			taisyoListScrollPane.setViewportView(getTaisyoListTable());
		}
		return taisyoListScrollPane;
	}

	/**
	 * @return taisyoListTable。
	 */
	protected CListTable<SkggTargetInfoResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			taisyoListTable = new CListTable<SkggTargetInfoResponse>();

			// Table behaviour is fixed here, before columns are added: single-row selection, no
			// sorting, gridlines shown.
			taisyoListTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyoListTable.setAutoResizeColumnWidth(true);
			taisyoListTable.setEnabled(true);
			taisyoListTable.setSortable(false);
			taisyoListTable.setRequestFocusEnabled(true);
			taisyoListTable.setOpaque(true);
			taisyoListTable.setColumnSelectionAllowed(false);
			taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			taisyoListTable.setShowGrid(true);
			taisyoListTable.setShowHorizontalLines(true);
			taisyoListTable.setShowVerticalLines(true);
			taisyoListTable.setSize(new Dimension(899, 80));
			taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Three columns, each bound to a property name of SkggTargetInfoResponse, with titles
			// taken from message keys; the middle one is added through addKubunItem with the
			// RIYOUSYAKIND category instead of addItem.
			taisyoListTable.addItem("sistskgu.title.taisyono", "taisyono");
			taisyoListTable.addKubunItem("sistskgu.title.taisyokn", "ryusyakn", KubunJikanCategory.RIYOUSYAKIND);
			taisyoListTable.addItem("sistskgu.title.shimeic", "shimeic");
		}
		return taisyoListTable;
	}

	 /**
     * @return SistSkguAppService
     */
    protected SistSkguAppService getWbskKjsuService() {
        // Looked up fresh from the registry on every call; both data loads go through it.
        return (SistSkguAppService) ApplicationServiceRegistry
            .getServiceObject(SistSkguAppService.class);
    }

	/**
	 * 各種コンポーネント生成・設定を行います。
	 */
	protected void initialize() {
		this.setSize(new Dimension(412, 584));
		// The split pane becomes the whole content pane, and building it pulls in every other
		// component through the lazy getters.
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage("sistskgu.dialog.titlereference"));
		// Shows a count of zero before any data is loaded, which is what the single-frame
		// constructor leaves visible.
		setCount(0);
		this.addWindowListener(new WindowAdapter() {
            @Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * 件数を設定する。
	 * 
	 * @param total 件数
	 */
	protected void setCount(int total) {
		getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
		// The message text is used as a String.format pattern with the total as its only argument.
		getCountLabel().setText(String.format(MessageManager.getMessage("sistskgu.label.count"), total));
	}

}
