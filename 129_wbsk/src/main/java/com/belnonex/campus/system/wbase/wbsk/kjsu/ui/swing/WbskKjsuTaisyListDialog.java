/*
 * Shows a list of TargetInfoResponse rows fetched from WbskKjsuAppService in a dialog, along with
 * a row-count label and a close button. The full constructor fills the table straight away, and
 * the CONFIRM_TYPE argument decides which of two service queries runs. The single-argument
 * constructor leaves the table empty at a count of 0 until the caller calls one of the data
 * setters. Every widget is built lazily by its getter, and initialize assembles them by asking the
 * split pane for its children. Each setter replaces the table data and refreshes the count label
 * from the list size.
 */
package com.belnonex.campus.system.wbase.wbsk.kjsu.ui.swing;

import com.belnonex.campus.domain.Kjnsy;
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
import com.belnonex.campus.system.wbase.wbsk.kjsu.app.WbskKjsuAppService;
import com.belnonex.campus.system.wbase.wbsk.kjsu.bean.WbskKjsuTaisyouRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class WbskKjsuTaisyListDialog extends CDialog implements RequestMapper {
	/**
	 * NOW_TARGET loads rows with findNowTargetList using the kjnsyucd code; any other value, which
	 * here means SETTING_TARGET, loads rows with findTargetInfoList using the request object.
	 */
	public static enum CONFIRM_TYPE {
		NOW_TARGET, SETTING_TARGET
	};

	private static final long serialVersionUID = 8431510692371123370L;

	private JSplitPane mainSplitPane;
	private CPanel mainPanel;
	private MessagePanel messagePanel;
	private CLabel countLabel;
	private CButton cancelButton;
	private CScrollPane taisyoListScrollPane;
	private CListTable<TargetInfoResponse> taisyoListTable;
	/**
	 * Set only by the four-argument constructor, so it stays null when the dialog is built with
	 * the parent-only constructor.
	 */
	private String kjnsyucd;

	/**
	 * This is the default constructor
	 */
	public WbskKjsuTaisyListDialog(Frame parent) {
		// The table starts empty with a count of 0; call setCommitDataList, setNotCommitDataList
		// or setDataList to fill it.
		super(parent);
		initialize();
	}

	public WbskKjsuTaisyListDialog(Frame parent, Kjnsy kjnsy, WbskKjsuTaisyouRequest KjsuTaisyou,
			CONFIRM_TYPE opetype) {
		super(parent);
		// kjnsy must not be null, or this line throws before any widget is built. opetype must not
		// be null either, because equals is called on it below.
		this.kjnsyucd = kjnsy.getKjnsyucd();

		initialize();

		if (opetype.equals(WbskKjsuTaisyListDialog.CONFIRM_TYPE.NOW_TARGET)) {

			// 一覧に表示するリストのセット（確定済）
			setCommitDataList(kjnsyucd);

		} else {

			// 一覧に表示するリストのセット（未対象者）
			setNotCommitDataList(KjsuTaisyou);

		}

	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(412, 584));
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage("wbskkjsu.dialog.titlereference"));
		// Gives the label its formatted zero-count text before any data arrives, so it never shows
		// blank.
		setCount(0);

		// Closing the window disposes the dialog, which is the same effect the close button has.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});

	}

	/**
	 * Replaces the table contents with the service result and sets the count from its size, so an
	 * empty list shows a count of 0. A null result would throw at size() before the table is
	 * touched.
	 */
	public void setCommitDataList(String kjnsyucd) {
		List<TargetInfoResponse> taisyoshaList = getWbskKjsuService().findNowTargetList(kjnsyucd);
		setCount(taisyoshaList.size());
		getTaisyoListTable().setDataList(taisyoshaList);
	}

	/**
	 * Works the same way as setCommitDataList but queries findTargetInfoList with the given
	 * request instead of the code.
	 */
	public void setNotCommitDataList(WbskKjsuTaisyouRequest KjsuTaisyou) {
		List<TargetInfoResponse> taisyoshaList = getWbskKjsuService().findTargetInfoList(KjsuTaisyou);
		setCount(taisyoshaList.size());
		getTaisyoListTable().setDataList(taisyoshaList);
	}

	/**
	 * This method initializes jSplitPane
	 * 
	 * @return javax.swing.JSplitPane
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// A divider at 480 pixels keeps the main panel on top and the message panel below.
			// Disabling the split pane stops the user from dragging the divider.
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
			mainPanel.add(getCancelButton());
			mainPanel.add(getCountLabel());
			mainPanel.add(getTaisyoListScrollPane());
		}
		return mainPanel;
	}

	/**
	 * This method initializes messagePanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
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
	 * @return com.belnonex.campus.framework.ui.swing.component.CLabel
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
			countLabel.setBounds(new Rectangle(6, 9, 192, 18));
		}
		return countLabel;
	}

	/**
	 * set count
	 * 
	 * @param total
	 */
	protected void setCount(int total) {
		// Overrides the CENTER alignment set when the label was created, so after the first call
		// the label is always left-aligned.
		getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
		// The count is substituted into the format pattern read from the message resources; for
		// example, a total of 3 fills that pattern's numeric placeholder with 3.
		getCountLabel().setText(String.format(MessageManager.getMessage("wbskkjsu.label.count"), total));
	}

	/**
	 * This method initializes taisyoListScrollPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CScrollPane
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
	 * This method initializes taisyoListTable
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CListTable
	 */
	protected CListTable<TargetInfoResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			taisyoListTable = new CListTable<TargetInfoResponse>();
			taisyoListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyoListTable.setAutoResizeColumnWidth(true);
			taisyoListTable.setEnabled(true);
			// With sorting off, rows stay in the order the service returned them.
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
			// Each addItem pairs a header message key with the name of a TargetInfoResponse
			// property. The middle column is added through addKubunItem with the TAISYOSYA
			// category instead.
			taisyoListTable.addItem("wbskkjsu.title.taisyono", "taisyono");
			taisyoListTable.addKubunItem("wbskkjsu.title.taisyokn", "taisyokn", KubunCommonCategory.TAISYOSYA);
			taisyoListTable.addItem("wbskkjsu.title.shimeic", "tsynamC");

		}

		return taisyoListTable;
	}

	/**
	 * This method initializes cancelButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(6, 450));
			// The CLOSE attribute comes from CButton; the listener below disposes the dialog when
			// the button is pressed.
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * Clears the table with removeAll and then appends the rows, unlike the public setters, which
	 * call setDataList on the table. The count reflects only the new list.
	 */
	protected void setDataList(List<TargetInfoResponse> taisyoshaList) {
		getTaisyoListTable().removeAll();
		getTaisyoListTable().addDataList(taisyoshaList);
		setCount(taisyoshaList.size());
	}

	/**
	 * Copies nothing into the request and returns it unchanged.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		return request;
	}

	protected WbskKjsuAppService getWbskKjsuService() {
		// Looks the service up in the registry on every call instead of caching it.
		return (WbskKjsuAppService) ApplicationServiceRegistry.getServiceObject(WbskKjsuAppService.class);
	}
}
