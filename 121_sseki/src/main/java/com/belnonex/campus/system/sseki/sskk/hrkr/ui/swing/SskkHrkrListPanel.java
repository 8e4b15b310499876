/*
 * Swing panel that lists SskkHrkrInfoResponse rows in a sortable, single-selection table inside a
 * fixed-size scroll pane, with a count label above it. The caller passes the result list to
 * paintSskkHrkrListTable, which stores the list, resets the table, defines the columns again,
 * binds the data and applies the column widths. Each row's select button opens a modal detail
 * dialog for that row, centred on the parent panel. Child components are created lazily by their
 * getters and placed at fixed pixel bounds.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * 履修抹消決定者一覧結果パネルです。
 * 
 */
public class SskkHrkrListPanel extends CPanel implements StateClearable, StateVerifiable, ActionListener {

	/** declare serialVersionUID */
	private static final long serialVersionUID = 8777299751192294047L;

	/** セキュリティ権限区分の取得キー */
	private static final String SEIDOKN_KEY = "seidokn";

	/** 履修抹消決定者一覧結果テーブルの列幅定義 */
	private static final int[] COLSIZE = {60, 70, 176, 30,
		100, 40, 70, 100, 110, 15};

	/** 履修抹消決定者一覧結果CScrollPane */
	private CScrollPane sskkHrkrScrollPane = null;

	/** 履修抹消決定者一覧結果CListTable */
	private CListTable<SskkHrkrInfoResponse> sskkHrkrTable = null;

	/** 履修抹消決定者一覧データリスト */
	private List<SskkHrkrInfoResponse> sskkHrkrList = null;

	/** 件数表示用のラベル */
	private CLabel resultCountLabel = null;

	/** 親パネル(FRAME) */
	private SskkHrkrPanel parentPanel = null;

	/**
	 * インスタンスを生成します。
	 * 
	 * @param panel 親パネル
	 */
	public SskkHrkrListPanel(final SskkHrkrPanel panel) {
		// Children are built before the parent panel is stored; the parent is read only when a
		// detail dialog opens, so this order does not affect layout.
		this.initialize();
		this.setParentPanel(panel);
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		this.setPreferredSize(new Dimension(924, 667));
		this.setSize(new Dimension(924, 644));
		this.add(getSskkHrkrScrollPane());
		this.add(getResultCountLabel());
	}

	/**
	 * 履修抹消決定者一覧結果CScrollPaneを取得します。
	 *
	 * @return 履修抹消決定者一覧結果CScrollPane
	 */
	protected CScrollPane getSskkHrkrScrollPane() {
		// Created once and reused, so initialize and later calls all work on the same scroll pane.
		if (sskkHrkrScrollPane == null) {
			this.sskkHrkrScrollPane = new CScrollPane();
			// 幅920 高さ500
			this.sskkHrkrScrollPane.setBounds(new Rectangle(2, 18, 920, 500));
			// The table is created here on first access and becomes the scrolled view, so rows
			// beyond the 500-pixel height scroll.
			this.sskkHrkrScrollPane.setViewportView(getSskkHrkrTable());
		}
		return this.sskkHrkrScrollPane;
	}

	/**
	 * 履修抹消決定者一覧結果CListTableを取得します。
	 *
	 * @return 履修抹消決定者一覧結果CListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<SskkHrkrInfoResponse> getSskkHrkrTable() {
		if (sskkHrkrTable == null) {
			// Built as a raw type, which is why the method suppresses unchecked warnings.
			sskkHrkrTable = new CListTable();
		}
		return sskkHrkrTable;
	}

	/**
	 * 取得した情報をテーブルに出力<br>
	 */
	public void paintSskkHrkrListTable(final List<SskkHrkrInfoResponse> pSskkHrkrList) {
		// 履修抹消決定者一覧データリストを設定
		this.setSskkHrkrList(pSskkHrkrList);
		// 履修抹消決定者一覧情報一覧テーブルを初期化
		this.getSskkHrkrTable().clearAll();
		// The column definitions below are added again on every call, so the table is reset first.
		this.getSskkHrkrTable().clear();

		this.getSskkHrkrTable().setEnabled(true);
		this.getSskkHrkrTable().setRequestFocusEnabled(true);
		this.getSskkHrkrTable().setOpaque(true);
		this.getSskkHrkrTable().setColumnSelectionAllowed(false);
		// Only one whole row can be selected at a time, because column selection is turned off.
		this.getSskkHrkrTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.getSskkHrkrTable().setShowGrid(true);
		this.getSskkHrkrTable().setSortable(true);
		this.getSskkHrkrTable().setShowHorizontalLines(true);
		this.getSskkHrkrTable().setShowVerticalLines(true);
		this.getSskkHrkrTable().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
		this.getSskkHrkrTable().setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
		this.getSskkHrkrTable().setRowHeight(30);
		// Column values come either from a DefaultPropertyOperator that computes the cell from the
		// row bean, or from a property name string.
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.kaikounen"),
				new DefaultPropertyOperator<SskkHrkrInfoResponse>() {
					@Override
					public Object getProperty(SskkHrkrInfoResponse data) {
						// Calls toString on the year value, so the cell reading assumes
						// getRisyunen is non-null.
						return data.getRisyunen().toString();
					} });
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.kougicd"), "kougicd");
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.rsunamc"), "rsunamC");
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.kikankn"), "kikanknName");
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.kougidy"),
				new DefaultPropertyOperator<SskkHrkrInfoResponse>() {
					@Override
					public Object getProperty(SskkHrkrInfoResponse data) {
						// The lecture date is formatted with a pattern taken from the message
						// resources, not a fixed pattern.
						return DateUtil.getCustomFormatDate(data.getKougiDy(),
								MessageManager.getMessage("sskkhrkr.label.kougidycolumnformat")); } });
		// Code column: the jigencd value is shown through the KubunSseki.CODE_JIGEN code category.
		this.getSskkHrkrTable().addCodeItem(MessageManager.getMessage("sskkhrkr.label.jigencd"),
				"jigencd", KubunSseki.CODE_JIGEN);
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.staffno"), "staffNo");
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.shimeic"), "shimeiC");
		this.getSskkHrkrTable().addItem(MessageManager.getMessage("sskkhrkr.label.rirekidy"),
				new DefaultPropertyOperator<SskkHrkrInfoResponse>() {
					@Override
					public Object getProperty(SskkHrkrInfoResponse data) {
						// The history timestamp is rendered as a string in the Christian era.
						return DateUtil.convertTimeStampToString(data.getRirekidy(), DateUtil.EraType.CHRISTIAN_ERA); } });
		// Tenth and last column, a button with an empty header; it matches the final 15-pixel
		// entry in COLSIZE.
		this.getSskkHrkrTable().addSelectButton("", "select", new CListSelectedListener() {
			@Override
			public void selected(CListSelectedEvent e) {
				// Earlier messages are cleared before the dialog opens; the event source is cast
				// to the row bean.
				getMessageViewer().clear();
				executeHenkouDetailAction((SskkHrkrInfoResponse) e.getSource());
			}
		});
		// 件数設定
		if (!(sskkHrkrList.isEmpty())) {
			this.getResultCountLabel().setMessageWithParams("sskkhrkr.label.findcount", sskkHrkrList.size());
		}
		// Data is bound only after all columns are defined, and widths are applied after that.
		this.getSskkHrkrTable().setDataList(sskkHrkrList);
		// Widths are applied in column order: ten values for nine data columns plus the select
		// button.
		this.getSskkHrkrTable().setColumnWidth(this.getColSize());
	}

	/**
	 * 履修抹消決定者詳細画面を起動します。
	 *
	 * @param pSskkHrkrInfo 履修抹消決定者情報
	 */
	protected void executeHenkouDetailAction(SskkHrkrInfoResponse pSskkHrkrInfo) {

		// The dialog is built from the selected row bean.
		SskkHrkrDetailDialog dialog = new SskkHrkrDetailDialog(pSskkHrkrInfo);
		// 表示位置を履修抹消決定者一覧面の中心に
		dialog.setLocationRelativeTo(getParentPanel());
		dialog.toFront();
		// The dialog is made modal before it is shown, so setVisible(true) blocks until the dialog
		// closes.
		dialog.setModal(true);
		dialog.setVisible(true);
	}

    /**
     * カラム幅を定義します。
     *
     * @return カラム幅
     */
    protected int[] getColSize() {
        // Returns the shared static array itself, not a copy.
        return COLSIZE;
    }

    /**
     *
     * 件数を表示するラベルです。
     *
     * @return 件数
     */
	protected CLabel getResultCountLabel() {
		if (resultCountLabel == null) {
			resultCountLabel = new CLabel();
			// 幅100 高さ15
			resultCountLabel.setBounds(new Rectangle(2, 0, 100, 15));
		}
		return resultCountLabel;
	}

	/**
	 * getSskkHrkrList です。
	 * @return sskkHrkrList
	 */
	public List<SskkHrkrInfoResponse> getSskkHrkrList() {
	    return sskkHrkrList;
	}

	/**
	 * setSskkHrkrList です。
	 * @param pSskkHrkrList
	 */
	public void setSskkHrkrList(final List<SskkHrkrInfoResponse> pSskkHrkrList) {
	    this.sskkHrkrList = pSskkHrkrList;
	}

	/**
	 * 親パネル(FRAME)を取得します。
	 * @return 親パネル(メインパネル)
	 */
	protected SskkHrkrPanel getParentPanel() {
		return parentPanel;
	}

	/**
	 * 親パネル(FRAME)をセットします。
	 * @param pParentPanel 親パネル(メインパネル)
	 */
	protected void setParentPanel(final SskkHrkrPanel pParentPanel) {
		this.parentPanel = pParentPanel;
	}

	/**
	 * セキュリティ権限区分を取得します。
	 * @return セキュリティ権限区分情報
	 */
	protected String getSeidokn() {
		// Reads the value stored under the "seidokn" key in the KubunCommon.UNYOU_GAKUMU
		// environment category for the current user.
		return (String) UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, SEIDOKN_KEY);
	}

    /**
     * {@inheritDoc}
     */
    @Override
	public boolean verify(final MessageViewer messageViewer) {
        return false;
	}

    /**
     * {@inheritDoc}
     */
	@Override
	public void actionPerformed(final ActionEvent e) {
	}
}
