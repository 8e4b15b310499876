/*
 * Displays the targets of a cabinet in a closable dialog with a count label. The full constructor
 * records the cabinet code, builds the UI through initialize, then fills the table. With
 * NOW_TARGET it uses the committed targets fetched by cabinet code. Otherwise it uses targets that
 * PtlkCasuAppService computes from unsaved conditions and their FindGakseRequest and
 * FindKyosyRequest maps. Each UI part is created by its getter on first call, and later calls
 * return the same one. mappingToRequest returns its argument untouched.
 */
package com.belnonex.campus.system.prtal.ptlk.common.ui.swing;

import com.belnonex.campus.domain.PCbnet;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.prtal.KubunPrtalCategory;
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
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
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

/**
 * 対象者一覧を表示するためのダイアログ<br>
 *
 */
public class TaisyListDialog extends CDialog implements RequestMapper {
	/** シリアルバージョンID  */
	private static final long serialVersionUID = -4830693807419456116L;

	/** メインスプリットペイン  */
	private JSplitPane mainSplitPane;
	/** メインパネル  */
	private CPanel mainPanel;
	/** メッセージパネル  */
	private MessagePanel messagePanel;
	/** 件数ラベル  */
	private CLabel countLabel;
	/** 閉じるボタン  */
	private CButton closeButton;
	/** 対象者一覧スクロールペイン  */
	private CScrollPane taisyoListScrollPane;
	/** 対象者一覧テーブル  */
	private CListTable<PtlkCasuTargetInfoResponse> taisyoListTable;
	/** キャビネットコード */
	private String cabnetcd;

	/** コンフィルームタイプ　 */
	public static enum CONFIRM_TYPE  {NOW_TARGET, SETTING_TARGET};

	/**
	 * コンストラクタ
	 * @param parentFrame 親フレーム
	 */
	public TaisyListDialog(Frame parentFrame) {
		// Builds an empty dialog: cabnetcd stays null and the count shows 0, since no data is
		// loaded.
		super(parentFrame);
		this.initialize();
	}
	/**
	 * コンストラクタ
	 * @param parentFrame 親フレーム
	 * @param cbnet キャビネット
	 */
	public TaisyListDialog(Frame parentFrame, PCbnet cbnet,
			Map<PCbtjy, FindGakseRequest> gaksemap,
			Map<PCbtjy, FindKyosyRequest> kyosymap,
			List<PCbtjy> cbtjyList,
			CONFIRM_TYPE opetype) {
		super(parentFrame);
		// Read before initialize, although only setCommitDataList uses it; cbnet must not be null.
		this.cabnetcd = cbnet.getCabnetcd();
		this.initialize();

		// Any type other than NOW_TARGET takes the unsaved-condition path, which needs the maps
		// and list; for NOW_TARGET they are ignored.
		if (opetype.equals(CONFIRM_TYPE.NOW_TARGET)) {
			// 確定処理時の画面→修正時のみ
			this.setCommitDataList(cabnetcd);
		} else {
			// 確定処理前の画面
			this.setNotCommitDataList(cbtjyList, gaksemap, kyosymap);
		}
	}

	protected void initialize(){
		this.setSize(new Dimension(412, 584));
		this.setContentPane(getMainSplitPane());
		this.setTitle(MessageManager.getMessage("ptlkcomn.dialog.title.taisylist"));
		// Called after the content pane is built; besides showing 0, it switches the label's
		// alignment from the CENTER set in getCountLabel to LEFT.
		this.setCount(0);	// 初期表示の場合
		// Closing the window disposes the dialog rather than only hiding it, the same as the close
		// button.
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * メインスプリットペインを返す。<br>
	 *
	 * @return メインスプリットペイン
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setDividerSize(4);
			// The top 480 pixels hold the main panel and the rest of the 554-pixel height goes to
			// the message panel; the split is disabled so the user cannot move the divider.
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
	 * メインのパネルを構成。
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCountLabel());
			mainPanel.add(getTaisyoListScrollPane());
			mainPanel.add(getCloseButton());
		}
		return mainPanel;
	}

	/**
	 * 件数ラベルを返す。
	 *
	 * @return 件数ラベル
	 */
	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(6, 9));
			countLabel.setSize(new Dimension(192, 18));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 対象者一覧スクロールペインを返す。<br>
	 *
	 * @return スクロールペイン
	 */
	protected CScrollPane getTaisyoListScrollPane() {
		if (taisyoListScrollPane == null) {
			taisyoListScrollPane = new CScrollPane();
			taisyoListScrollPane.setLocation(new Point(6, 30));
			taisyoListScrollPane.setSize(new Dimension(393, 405));
			// The scroll pane's view is the table itself, so building the scroll pane also builds
			// the table.
			taisyoListScrollPane.setViewportView(getTaisyoListTable());
		}
		return taisyoListScrollPane;
	}

	/**
	 * 対象者一覧のテーブルを構成。
	 * @return CListTable
	 */
	protected CListTable<PtlkCasuTargetInfoResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			this.taisyoListTable = new CListTable<PtlkCasuTargetInfoResponse>();
			this.taisyoListTable.setSize(new Dimension(899, 80));
			this.taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			this.taisyoListTable.setAutoResizeColumnWidth(true);
			this.taisyoListTable.setEnabled(true);
			// Sorting is off, and only one row can be selected at a time.
			this.taisyoListTable.setSortable(false);
			this.taisyoListTable.setRequestFocusEnabled(true);
			this.taisyoListTable.setOpaque(true);
			this.taisyoListTable.setColumnSelectionAllowed(false);
			this.taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			this.taisyoListTable.setShowGrid(true);
			this.taisyoListTable.setShowHorizontalLines(true);
			this.taisyoListTable.setShowVerticalLines(true);
			this.taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// Columns map to properties of PtlkCasuTargetInfoResponse by name; the two kubun
			// columns are tied to the TAISYOSYA and CABINET_PERMISSION categories.
			this.taisyoListTable.addItem("ptlkcomn.columnhead.taisyono", "taisyono");
			this.taisyoListTable.addKubunItem("ptlkcomn.columnhead.taisyokn", "taisyokn", KubunCommonCategory.TAISYOSYA);
			this.taisyoListTable.addItem("ptlkcomn.columnhead.shimeic", "tsynamC");
			this.taisyoListTable.addKubunItem("ptlkcasu.columnhead.cbperskn", "cbperskn", KubunPrtalCategory.CABINET_PERMISSION);


		}
		return taisyoListTable;
	}

	/**
	 * 閉じるボタンを返す。<br>
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setLocation(new Point(6, 450));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			closeButton.addActionListener(new ActionListener(){

				/**
				 * (非 Javadoc)
				 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
				 */
				public void actionPerformed(ActionEvent e) {
					dispose();
				}
			});
		}
		return closeButton;
	}
	/**
	 * メッセージパネルを返す。<br>
	 *
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Nothing on this dialog maps into a request, so the argument comes back as given.
		return request;
	}

	/**
	 * 対象情報 DataList設定
	 * @param cabnetcd
	 */
	protected void setCommitDataList(String cabnetcd) {

		// The returned list is used without a null check, so the service must return a list,
		// possibly empty; an empty list shows a count of 0.
		List<PtlkCasuTargetInfoResponse> responseList = getPtlkCasuAppService().findNowTargetList(cabnetcd);
		// 件数設定
		setCount(responseList.size());
		// リストテーブル設定
		this.getTaisyoListTable().setDataList(responseList);
	}

	/**
	 * 対象情報 DataList設定
	 * @param cbtjyList
	 * @param gakseMap
	 * @param kyosyMap
	 */
	protected void setNotCommitDataList(
			List<PCbtjy> cbtjyList,
			Map<PCbtjy, FindGakseRequest> gakseMap,
			Map<PCbtjy, FindKyosyRequest> kyosyMap) {

		// The list is copied into a HashSet before the call, so conditions equal to each other are
		// passed once and their order is not kept.
		List<PtlkCasuTargetInfoResponse> responseList = getPtlkCasuAppService().findTargetInfoList(new HashSet<PCbtjy>(cbtjyList), gakseMap, kyosyMap);
		// 件数設定
		setCount(responseList.size());
		// リストテーブル設定
		this.getTaisyoListTable().setDataList(responseList);
	}

	protected void setDataList(List<PtlkCasuTargetInfoResponse> taisyoshaList) {

		// Unlike the two loaders above, which use setDataList, this goes through removeAll and
		// addDataList and then sets the count from the list size.
		this.getTaisyoListTable().removeAll();
		this.getTaisyoListTable().addDataList(taisyoshaList);
		this.setCount(taisyoshaList.size());
	}

	protected void setCount(int allCount) {

		this.getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
		// The ptlkcomn.label.count message is used as a format string with the count as its one
		// argument, so 12 targets fill 12 into it.
		this.getCountLabel().setText(String.format(MessageManager.getMessage("ptlkcomn.label.count"), allCount));
	}

	protected PtlkCasuAppService getPtlkCasuAppService() {

		// Looked up from the registry on each call rather than held in a field.
		return (PtlkCasuAppService) ApplicationServiceRegistry.getServiceObject(PtlkCasuAppService.class);
	}
}
