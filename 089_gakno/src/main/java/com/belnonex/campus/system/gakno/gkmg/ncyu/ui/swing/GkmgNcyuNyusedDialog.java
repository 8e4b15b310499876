/*
 * Shows a one-column table of NNysed rows and returns the rows the user picks. A caller fills the
 * table with setNysedList, may preselect rows with setSelectNysedList, shows the dialog, and after
 * it is disposed reads isCancelFlg and getSelectNysedList. Each component is built on its first
 * getter call and cached, so initialize and the event handlers share the same instances. The
 * select button or a double-click copies the selected rows into selectNysedList and clears
 * cancelFlg. The close button sets cancelFlg to true.
 */
package com.belnonex.campus.system.gakno.gkmg.ncyu.ui.swing;

import com.belnonex.campus.domain.entity.NNysed;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;

public class GkmgNcyuNyusedDialog extends CDialog {

	/** SerialVersionUID */
	private static final long serialVersionUID = 783761836151974024L;

	/** 列データサイズ */
	private static final int[] COLSIZE = { 278 };

	private CPanel baseContentPanel;
	private JSplitPane bodySplitPane;

	private CPanel mainPanel;
	private CTableScrollPane nysedTableScrollPane;
	private CListTable<NNysed> nysedTable;
	private CButton closeButton;
	private CButton selectButton;

	private MessagePanel messagePanel;

	/**
	 * Starts true, so any close that does not go through selectButtonAction reads as a cancel;
	 * only selectButtonAction sets it to false.
	 */
	private boolean cancelFlg = true;
	/**
	 * The list shown in the table. Table row indices are used as indices into this list, so the
	 * two must stay in the same order.
	 */
	private List<NNysed> nysedList = new ArrayList<NNysed>();
	/**
	 * Replaced with a new list on each select, so a list that a caller got earlier is not filled
	 * with later picks.
	 */
	private List<NNysed> selectNysedList = new ArrayList<NNysed>();

	/**
	 * This method initializes
	 *
	 */
	public GkmgNcyuNyusedDialog() {
		super();
		// Both constructors build the whole component tree at once through the lazy getters.
		initialize();
	}

	/**
	 * This method initializes
	 *
	 * @param owner
	 *            the frame instance which owns this dialog box
	 */
	public GkmgNcyuNyusedDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * This method initializes
	 */
	protected void initialize() {
		// レイアウトマネージャを使用しない
		setLayout(null);
		// ダイアログ自身の大きさの設定
		setSize(Integer.parseInt(HJConst.D_PANEL_WIDTH.getValue()), 252);
		// ダイアログの名称設定
		setTitle(MessageManager.getMessage(
				"gkmgncyu.dtitle.nyusedcd"));
		// コントロールの配置
		setContentPane(getBaseContentPanel());
	}

	/**
	 * This method initializes BaseContentPanel
	 * 外枠パネル
	 *
	 * @return CPanel
	 */
	protected CPanel getBaseContentPanel() {
		// Each getter follows this null-check pattern, so a component is created once and later
		// calls return the cached instance.
		if (baseContentPanel == null) {
			baseContentPanel = new CPanel();
			baseContentPanel.add(getBodySplitPane());
		}
		return baseContentPanel;
	}

	/**
	 * This method initializes BodySplitPane
	 * ユーザインターフェーススプリットパネル
	 *
	 * @return JSplitPane
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(
					Integer.parseInt(HJConst.D_DIVIDER_SIZE.getValue()));
			// The split pane is 222 high, so the divider at 148 gives the table and buttons the
			// top part and the message panel the bottom; setEnabled(false) keeps the user from
			// moving it.
			bodySplitPane.setDividerLocation(148);
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setSize(new Dimension(310, 222));
			bodySplitPane.setTopComponent(getMainPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * This method initializes MainPanel
	 *
	 * @return CPanel
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.setLayout(null);
			mainPanel.add(getNysedTableScrollPane());
			mainPanel.add(getSelectButton());
			mainPanel.add(getCloseButton());
		}
		return mainPanel;
	}

	/**
	 * This method initializes NysedTableScrollPane
	 * 入学校コードリストテーブルスクロールパネル
	 *
	 * @return CTableScrollPane
	 */
	protected CTableScrollPane getNysedTableScrollPane() {
		if (nysedTableScrollPane == null) {
			nysedTableScrollPane = new CTableScrollPane();
			nysedTableScrollPane.setBounds(new Rectangle(6, 9, 296, 100));
			nysedTableScrollPane
					.setHorizontalScrollBarPolicy(
							JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			nysedTableScrollPane
					.setVerticalScrollBarPolicy(
							JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			nysedTableScrollPane.setViewportView(getNysedTable());
		}
		return nysedTableScrollPane;
	}

	/**
	 * This method initializes NysedTable
	 * 入学校コードリストテーブル
	 *
	 * @return CListTable NNysed
	 */
	protected CListTable<NNysed> getNysedTable() {
		if (nysedTable == null) {
			nysedTable = new CListTable<NNysed>();
			// With auto-resize off, the preferred widths from COLSIZE are the actual column
			// widths, and the horizontal scroll bar appears when they exceed the viewport.
			nysedTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			nysedTable.setAutoResizeColumnWidth(false);
			nysedTable.setRowSelectionAllowed(true);
			nysedTable.setColumnSelectionAllowed(false);
			// Sorting stays off because selectRow passes list index i straight to the table as a
			// row index, which matches only while view order equals list order.
			nysedTable.setSortable(false);
			// 表のヘッダー名設定
			nysedTable.addItem(
					MessageManager.getMessage(
						"gkmgncyu.columnhead.nyusedcd"),
					"sednamR");
			// イベントの追加
			nysedTable.addMouseListener( new MouseAdapter(){
				// マウス・ボタンを離した時の処理
				@Override
				public void mouseReleased (MouseEvent e) {
					// Any mouse release in the table enables the select button, and nothing here
					// disables it again.
					getSelectButton().setEnabled(true);
				}
				// マウスがダブルクリックされた場合の処理
				@Override
				public void mouseClicked (MouseEvent e) {
					if (e.getClickCount() == 2) {
						// A double-click does the same as pressing the select button and closes
						// the dialog.
						selectButtonAction();
					}
				}
			});
			//表の列サイズ設定
			for (int i = 0; i < COLSIZE.length; i++) {
				// Column i gets COLSIZE[i], so COLSIZE must not have more entries than the columns
				// added above, which is one.
				nysedTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return nysedTable;
	}

	/**
	 * This method initializes CloseButton
	 * 閉じるボタン
	 *
	 * @return CButton
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// ボタンの種別設定
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// ボタンの位置設定
			closeButton.setLocation(new Point(6, 115));
			// イベント追加
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disposes without touching selectNysedList, so whatever it held before stays
					// there.
					cancelButtonAction();
				}
			});
		}
		return closeButton;
	}

	/**
	 * This method initializes SelectButton
	 * 選択ボタン
	 *
	 * @return CButton
	 */
	protected CButton getSelectButton() {
		if (selectButton == null) {
			selectButton = new CButton();
			// ボタンの種別設定
			selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
			// ボタンの位置設定
			selectButton.setLocation(new Point(151, 115));
			// 初期表示時は使用不可
			selectButton.setEnabled(false);
			// イベント追加
			selectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					selectButtonAction();
				}
			});
		}
		return selectButton;
	}

	/**
	 * This method initializes MessagePanel
	 * メッセージパネル
	 *
	 * @return MessagePanel
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * @param cancelFlg
	 *            セットする cancelFlg
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * @return cancelFlg
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 入学校コードリストをDialogから取得します。
	 *
	 * @return 入学校コードリスト
	 */
	public List<NNysed> getNysedList() {
		return nysedList;
	}

	/**
	 * 入学校コードリストをDialogに設定し、表に表示します。
	 *
	 * @param nysedList 入学校コードリスト
	 */
	public void setNysedList(List<NNysed> nysedList) {
		// Keeps the caller's list by reference and hands the same list to the table, so the rows
		// shown and the indices used in selectButtonAction come from one list.
		this.nysedList = nysedList;
		getNysedTable().setDataList(getNysedList());
	}

	/**
	 * 選択された入学校コードリストをDialogから取得します。
	 *
	 * @return 選択された入学校コードリスト
	 */
	public List<NNysed> getSelectNysedList() {
		return selectNysedList;
	}

	/**
	 * 選択された入学校コードリストをDialogに設定し、該当行を選択状態にします。
	 *
	 * @param selectNysedList 選択された入学校コードリスト
	 */
	public void setSelectNysedList(List<NNysed> selectNysedList) {
		this.selectNysedList = selectNysedList;
		// Each code is matched against the current nysedList, so this must run after setNysedList,
		// or no rows get selected.
		for (NNysed nysed : selectNysedList) {
			selectRow(nysed.getNyusedcd());
		}
	}

	/**
	 * キャンセルボタン押下時の処理
	 *
	 */
	protected void cancelButtonAction() {
		// キャンセルフラグを設定
		setCancelFlg(true);
		// 閉じる
		dispose();
	}

	/**
	 * 選択ボタン押下時の処理
	 *
	 */
	protected void selectButtonAction() {
		// キャンセルフラグを解除
		setCancelFlg(false);
		// 選択された行の値を選択された入学校コードリストに追加
		setSelectNysedList(new ArrayList<NNysed>());
		// Each selected view row is turned into a model index before the list lookup. For example,
		// selected rows 0 and 2 add list elements 0 and 2 in that order, and with no selection the
		// result is an empty list.
		for (int row : getNysedTable().getSelectedRows()) {
			getSelectNysedList().add(
					getNysedList().get(getNysedTable()
					.modelIndex(row)));
		}
		// 閉じる
		dispose();
	}

	/**
	 * 選択入学校コードを初期表示
	 *
	 * @param nyusedcd
	 */
	protected void selectRow(String nyusedcd) {
		for (int i = 0; i < getNysedList().size(); i++) {
			if (getNysedList().get(i).getNyusedcd().equals(nyusedcd)) {
				// Adds to the current selection instead of replacing it, so every row whose code
				// matches, duplicates included, ends up selected along with rows selected earlier.
				getNysedTable().addRowSelectionInterval(i, i);
			}
		}
	}

}
