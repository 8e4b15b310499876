/*
 * Shows a dialog listing target records (TargetInfoResponse) and their count, loaded through
 * WbskSdguAppService. The full constructor takes the group code from the Grpsd and then picks the
 * data source from the confirm type: committed targets found by group code alone, or uncommitted
 * targets found from the caller's request. Every component is built lazily by its getter, and
 * initialize puts them in a fixed vertical split pane: close button, count label and scrolled
 * table on top, message panel below. Pressing close or closing the window disposes the dialog.
 */
package com.belnonex.campus.system.wbase.wbsk.sdgu.ui.swing;

import com.belnonex.campus.domain.Grpsd;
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
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdgu.app.WbskSdguAppService;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class WbskSdguTaisyListDialog extends CDialog implements RequestMapper {

	private static final long serialVersionUID = 291952101678572673L;

	/**
	 * Chooses the data source in the full constructor: NOW_TARGET loads committed data, and any
	 * other value loads uncommitted data from the given request.
	 */
	public enum CONFIRM_TYPE{
		NOW_TARGET,
		SETTING_TARGET
	}

	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
	private MessagePanel messagePanel;
	private CLabel countLabel;
	private CButton closeButton;
	private CScrollPane taisyoListScrollPane;
	private CListTable<TargetInfoResponse> taisyoListTable;

	/**
	 * Only the full constructor sets this, so it stays null with the single-argument constructor.
	 */
	private String grpsdCd;

	/**
	 * This is the default constructor
	 */
	public WbskSdguTaisyListDialog(Frame frame){
		super(frame);
		initialize();
	}

	/**
	 * grpsd and optype must be non-null because getGrpsdCd and equals are called on them. reuest
	 * is read only in the non-NOW_TARGET branch.
	 */
	public WbskSdguTaisyListDialog(Frame frame,Grpsd grpsd,WbskSdguTaisyouRequest reuest,CONFIRM_TYPE optype){
		super(frame);
		grpsdCd=grpsd.getGrpsdCd();
		initialize();

		if (optype.equals(CONFIRM_TYPE.NOW_TARGET)){
			 setCommitDataList(grpsdCd);//コミットデータから対象者一覧生成
		}else {
			setNotCommitDataList(reuest);//未コミットデータ出力からの遷移時
		}
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(412, 584));
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage("wbsksdgu.dialog.titlereference"));
		// Shows a count of 0 until data arrives, so the label is never blank, even with the
		// single-argument constructor that loads nothing.
		setCount(0);

		this.addWindowListener(new WindowAdapter(){

            @Override
            public void windowClosing(WindowEvent e) {

                // Closing the window releases the dialog rather than only hiding it.
                dispose();
            }
        });
	}
	/**
	 * EXB：画面表示データを生成する（行登録済）
	 * @param grpsdCd
	 */
	public void setCommitDataList(String grpsdCd) {

		// Builds a fresh request that carries only the group code, so the committed lookup depends
		// on nothing but grpsdCd.
		WbskSdguTaisyouRequest request = new WbskSdguTaisyouRequest();
		request.setGrpsdCd(grpsdCd);
		List<TargetInfoResponse> responseList = getWbskSdguService().findNowTargetList(request);

		// メッセージのカウントを更新
		setCount(responseList.size());

		getTaisyoListTable().setDataList(responseList);
	}
	/**
	 * EXB：画面表示データを生成する（未行登録時）
	 * @param request
	 */
	public void setNotCommitDataList(WbskSdguTaisyouRequest request) {

		// The caller's request is passed to the service unchanged.
		List<TargetInfoResponse> responseList = getWbskSdguService().findTargetInfoList(request);

		// メッセージのカウントを更新
		setCount(responseList.size());

		getTaisyoListTable().setDataList(responseList);
	}

	/**
	 * This method initializes mainSplitPane
	 *
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// With a vertical split, the top panel gets the first 480 pixels, which hold the close
			// button at y=450. Disabling the pane stops the user from moving the divider.
			mainSplitPane.setDividerLocation(480);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setSize(new Dimension(408, 554));
			mainSplitPane.setTopComponent(getMainPanel());
			mainSplitPane.setBottomComponent(getMessagePanel());
		}
		return mainSplitPane;
	}

	/**
	 * This method initializes mainPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			// Each child is placed by the bounds or location set in its own getter, not by a
			// layout order.
			mainPanel.add(getCloseButton());
			mainPanel.add(getCountLabel());
			mainPanel.add(getTaisyoListScrollPane());
		}
		return mainPanel;
	}

	/**
	 * This method initializes {@link com.belnonex.campus.framework.ui.swing.component.MessagePanel}
	 *
	 * @return messagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * This method initializes countLabel
	 *
	 * @return countLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			// setCount, which initialize calls, resets the alignment to LEFT, so CENTER does not
			// survive initialization.
			countLabel.setBounds(new Rectangle(6, 9, 192, 18));
		}
		return countLabel;
	}

	/**
	 * 件数を表示する
	 * @param total
	 */
	protected void setCount(int total) {
		getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
		// The message text is a format pattern filled with total; for example, 3 rows gives the
		// pattern with 3 in its placeholder.
		getCountLabel().setText(String.format(MessageManager.getMessage("wbsksdgu.label.count"), total));
	}

	/**
	 * This method initializes taisyoListScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
	 */
	protected CScrollPane getTaisyoListScrollPane() {
		if (taisyoListScrollPane == null) {
			taisyoListScrollPane = new CScrollPane();
			// This starts at y=30, just below the count label (y 9 to 27), and ends at y=441,
			// before the close button at y=450.
			taisyoListScrollPane.setBounds(new Rectangle(6, 30, 393, 411));
			taisyoListScrollPane.setViewportView(getTaisyoListTable());
		}
		return taisyoListScrollPane;
	}

	/**
	 * This method initializes taisyoListTable
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<TargetInfoResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			taisyoListTable = new CListTable<TargetInfoResponse>();
			taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyoListTable.setAutoResizeColumnWidth(true);
			taisyoListTable.setEnabled(true);
			taisyoListTable.setSortable(false);
			taisyoListTable.setRequestFocusEnabled(true);
			taisyoListTable.setOpaque(true);
			taisyoListTable.setColumnSelectionAllowed(false);
			// Only one row can be selected, and setSortable(false) keeps rows in the order the
			// service returned them.
			taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			taisyoListTable.setShowGrid(true);
			taisyoListTable.setShowHorizontalLines(true);
			taisyoListTable.setShowVerticalLines(true);
			taisyoListTable.setSize(new Dimension(899, 80));
			taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Three columns are bound to the properties taisyono, taisyokn and tsynamC, with
			// header text taken from message keys. taisyokn is shown through the TAISYOSYA kubun
			// category.
			taisyoListTable.addItem("wbsksdgu.title.taisyono","taisyono");
			taisyoListTable.addKubunItem("wbsksdgu.title.taisyokn", "taisyokn", KubunCommonCategory.TAISYOSYA);
			taisyoListTable.addItem("wbsksdgu.title.shimeic","tsynamC");
		}
		return taisyoListTable;
	}
	/**
	 * This method initializes closeButton
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(6,450));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new java.awt.event.ActionListener() {

                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {

                	// Disposes the dialog the same way the window-closing handler does.
                	dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * EXB：画面表示データを生成する
	 * @param taisyoshaList
	 */
	protected void setDataList(List<TargetInfoResponse> taisyoshaList) {
		// This clears the table and appends the new list, unlike the two public loaders, which
		// call the table's setDataList. The count is refreshed afterwards from the same list.
		getTaisyoListTable().removeAll();
		getTaisyoListTable().addDataList(taisyoshaList);

		// メッセージのカウントを更新
		setCount(taisyoshaList.size());
	}

	/**
	 * このdialog特有の入力値（session値）をmappingする。
	 * @param request
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// No dialog-specific values are mapped; the request comes back exactly as given.
		return request;
	}

	/**
	 * サービスを取得
	 * @return　app
	 */
	protected WbskSdguAppService getWbskSdguService() {
		// The service is looked up in the registry on every call and not cached in this dialog.
		return (WbskSdguAppService) ApplicationServiceRegistry
				.getServiceObject(WbskSdguAppService.class);
	}

}
