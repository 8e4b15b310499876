/*
 * Builds a Swing panel with a header row (a result-count label and an initially disabled icon
 * button) above a scrolling, single-selection table of GakseResponse rows. Every child component
 * is created lazily by its getter, and initialize, run from the constructor, pulls the whole tree
 * into place through those getters. Callers attach behaviour to the button through
 * addDisplayButtonActionListener and enable it themselves.
 */
package com.belnonex.campus.system.kyomu.sisk.skjr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 授業クラス：生徒検索用生徒一覧テーブルクラス。
 */
public class SiskSkjrGakseListPanel extends CPanel {

	/** SerialVersionUID */
	private static final long serialVersionUID = -3301344596228373339L;

	// components
	private CPanel gakseListHeaderPanel;
	/**
	 * Each component field stays null until its getter first runs, and every later call returns
	 * that same instance.
	 */
	private CLabel resultCountLabel;
	private CButton displayListButton;
	private CTableScrollPane gakseListScrollPane;
	private CListTable<GakseResponse> gakseListTable;

	/**
	 * コンストラクタ
	 */
	public SiskSkjrGakseListPanel() {
		super();
		// initialize is protected and runs from the constructor, so an override executes before
		// any subclass field initializers have run.
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {
		// --- main panel
		this.setLayout(new BorderLayout());
		// Calling the header and scroll-pane getters here builds their children as well, including
		// the label, the button and the table.
		this.add(getGakseListHeaderPanel(), BorderLayout.NORTH);
		this.add(getGakseListScrollPane(), BorderLayout.CENTER);
	}

	/**
	 * @return Returns the gakseListHeaderPanel.
	 */
	protected CPanel getGakseListHeaderPanel() {
		if (gakseListHeaderPanel == null) {
			gakseListHeaderPanel = new CPanel();
			// Under BorderLayout.NORTH only the preferred height of 25 is used, and the width
			// stretches to fill the panel, so the width of 1 has no effect.
			gakseListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			gakseListHeaderPanel.add(getResultCountLabel(), null);
			gakseListHeaderPanel.add(getDisplayListButton(), null);
		}
		return gakseListHeaderPanel;
	}

	/**
	 * @return Returns the resultCountLabel.
	 */
	protected CLabel getResultCountLabel() {
		if (resultCountLabel == null) {
			resultCountLabel = new CLabel();
			resultCountLabel.setLocation(new Point(5, 5));
			resultCountLabel.setSize(new Dimension(107, 16));
			// CLabelにメッセージコードを設定
			resultCountLabel.setMessageWithParams("siskskjr.title.findresult", new Object[] {Integer.valueOf(0)});
		}
		return resultCountLabel;
	}

	/**
	 * @return Returns the displayListButton.
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			// The icon path comes from a message key and is resolved by getResource relative to
			// this class's package, so that message must hold a path reachable from here.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("siskskjr.img.selectprev_gakse"))));
			displayListButton.setLocation(new Point(114, 6));
			displayListButton.setSize(new Dimension(36, 16));
			// Nothing in this class enables the button, so it stays inert until outside code
			// enables it.
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return displayListButton;
	}

	/**
	 * 「さかのぼる」ボタンにリスナーを追加します。
	 *
	 * @param listener {@link ActionListener}
	 */
	protected void addDisplayButtonActionListener(ActionListener listener) {
		getDisplayListButton().addActionListener(listener);
	}

	/**
	 * @return Returns the gakseListScrollPane.
	 */
	protected CTableScrollPane getGakseListScrollPane() {
		if (gakseListScrollPane == null) {
			gakseListScrollPane = new CTableScrollPane();
			gakseListScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			gakseListScrollPane.setViewportView(getGakseListTable());
		}
		return gakseListScrollPane;
	}

	/**
	 * @return Returns the gakseListTable.
	 */
	protected CListTable<GakseResponse> getGakseListTable() {
		if (gakseListTable == null) {
			gakseListTable = new CListTable<GakseResponse>();
			gakseListTable.setSize(new Dimension(668, 90));
			gakseListTable.setEnabled(true);
			gakseListTable.setRequestFocusEnabled(true);
			gakseListTable.setOpaque(true);
			gakseListTable.setColumnSelectionAllowed(false);
			// At most one row can be selected at a time, and with column selection off, clicks
			// select whole rows.
			gakseListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			gakseListTable.setShowGrid(true);
			gakseListTable.setShowHorizontalLines(true);
			gakseListTable.setShowVerticalLines(true);
			gakseListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Dragging a column border resizes only the columns to its right, which keeps the
			// total table width fixed.
			gakseListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			gakseListTable.setMinimumSize(new Dimension(668, 90));

			// 列定義
			gakseListTable.addItem("siskskjr.listlabel.gaksekno", "gaksekno");
			gakseListTable.addItem("siskskjr.listlabel.shimeiC", "shimeiC");
			gakseListTable.addKubunItem("siskskjr.listlabel.zaisekkn", "zaisekkn", KubunGakseCategory.ZAISEKIJYO, KubunDisplayType.NAME);
			gakseListTable.addCodeItem("siskskjr.listlabel.gradeCd", "gradeCd", KubunCommon.CODE_GRADE);
			// Unlike the earlier columns, the header key (syozk) and the value key (szknamR)
			// differ here.
			gakseListTable.addItem("siskskjr.listlabel.syozk", "szknamR");
		}
		return gakseListTable;
	}

}
