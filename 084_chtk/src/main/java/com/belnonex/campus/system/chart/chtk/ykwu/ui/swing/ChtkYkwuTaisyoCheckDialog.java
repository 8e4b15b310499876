/*
 * Shows a list of response records in a three-column table and records whether the user left
 * through the commit button or in some other way. The constructor calls initialize, which asks for
 * the main panel; that getter builds the scroll pane, the scroll pane builds the table, and the
 * panel then adds both buttons. A caller hands over rows with setResultList, then calls
 * taisyoListTableDataSet to fill the table, its title count and column widths. After the dialog is
 * disposed, the caller reads isReflectflg: true only when the commit button closed it.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.chart.common.bean.ChtkYkwariTaisyoCheckResponse;
import com.belnonex.campus.system.common.ui.swing.CListTable;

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

import javax.swing.BorderFactory;
import javax.swing.JTable;

/**
 * 役割分担：担任カルテ入力・更新・出力 手決め対象者リストダイアログ
 */
public class ChtkYkwuTaisyoCheckDialog extends CDialog {

	private static final long serialVersionUID = -8581203863173209858L;

	/** 対象者一覧の列幅を定義します。*/
	private static final int[] COLSIZE = new int[] { 100, 250, 100 };

	/** (contentPaneに指定する) 主パネルです。 */
	private CPanel mainPanel;
	/**
	 * Created on the first call to getTaisyoScrollPane; taisyoListTableDataSet sets its title to
	 * the row count.
	 */
	private CScrollPane taisyoScrollPane;
	/**
	 * Its columns are added in getTaisyoListTable in the same order that COLSIZE lists their
	 * widths.
	 */
	private CListTable<ChtkYkwariTaisyoCheckResponse> taisyoListTable;
	private CButton closeButton;
	private CButton commitButton;
	/**
	 * Stays null until setResultList is called.
	 */
	private List<ChtkYkwariTaisyoCheckResponse> resultTaisyoList;
	/** 確定ボタンで閉じられた場合にtrueとなります。 */
	private boolean reflectflg;

	/**
	 * オーナーとして{@link Frame}を指定して、このダイアログを構築します。
	 * @param pf このダイアログのオーナーとなるあるいは<code>null</code>
	 */
	public ChtkYkwuTaisyoCheckDialog(Frame pf) {
		super(pf);
		// All components exist once the constructor returns, so taisyoListTableDataSet can use the
		// fields directly.
		this.initialize();
	}


	/**
	 * このダイアログのGUI構成を初期化します。
	 */
	protected void initialize() {
		// このダイアログのサイズを指定します。
		setSize(new Dimension(474, 656));
		// このダイアログの (contentPane) に GUI を設定します。
		setContentPane(getMainPanel());
		// このダイアログのタイトルを指定します。
		this.setTitle(MessageManager.getMessage(
				"chtkykwu.taisyocheckdialog.title"));
		// Starts as false, so any exit that is not through the commit button reads as not
		// committed.
		setReflectflg(false);

		// このダイアログにウィンドウリスナーを登録します。
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing from the window frame is treated like the close button.
				setReflectflg(false);
				dispose();
			}
		});
	}

	/**
	 * (画面の主領域をなす) {@link CPanel}を構築して返却します。
	 * @return {@link CPanel}
	 */
	protected CPanel getMainPanel() {
		// Each getter builds its component only on the first call and returns the same instance
		// after that, so the panel is never built twice.
		if (mainPanel == null) {
			// 主パネルを初期化します。
			mainPanel = new CPanel();
			// 名簿一覧テーブルを追加します。
			mainPanel.add(getTaisyoScrollPane(), null);
			// 閉じるボタンを追加します。
			mainPanel.add(getCloseButton(), null);
			// 選択ボタンを追加します。
			mainPanel.add(getCommitButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 主要項目一覧テーブルをスクロールパンの一部として構築して返却します。
	 * <p>
	 * このクラスでは、{@link CListTable}のインスタンスを用意して、スクロールパネルから
	 * 利用できるようにした上で、スクロールパネルに主要項目一覧テーブルを実装します。
	 * </p>
	 * @return 名簿一覧テーブルのスクロールパネル
	 */
	protected CScrollPane getTaisyoScrollPane() {
		if (taisyoScrollPane == null) {
			// 一覧テーブルを提供するスクロールパネルを初期化します。
			taisyoScrollPane = new CScrollPane();
			// Sits at absolute coordinates. The pane spans y 9 to 583 and x 6 to 459, which leaves
			// room for the buttons at y 591 inside the 474 by 656 dialog.
			taisyoScrollPane.setBounds(new Rectangle(6, 9, 453, 574));
			// 主要項目一覧テーブルをスクロールパネルから見えるようにします。
			taisyoScrollPane.setViewportView(getTaisyoListTable());
		}
		return taisyoScrollPane;
	}

	/**
	 * 主要項目一覧テーブルを構成します。
	 * <p>
	 * このクラスでは、主要項目一覧テーブルのモデルとして、{@link CListTable}を採用し、
	 * 対象者の一覧をテーブルとして表示します。
	 * </p>
	 * @return 名簿一覧テーブル
	 */
	protected CListTable<ChtkYkwariTaisyoCheckResponse> getTaisyoListTable() {
		if (taisyoListTable == null) {
			taisyoListTable = new CListTable<ChtkYkwariTaisyoCheckResponse>();
			taisyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			taisyoListTable.setEnabled(true);
			taisyoListTable.setOpaque(true);
			taisyoListTable.setRequestFocusEnabled(true);
			taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			taisyoListTable.setColumnSelectionAllowed(false);
			taisyoListTable.setShowGrid(true);
			taisyoListTable.setShowHorizontalLines(true);
			taisyoListTable.setShowVerticalLines(true);
			taisyoListTable.setCellSelectionEnabled(false);
			taisyoListTable.setColumnSelectionAllowed(false);
			taisyoListTable.setRowSelectionAllowed(true);
			taisyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// テーブルのカラムを定義します。
			taisyoListTable.addItem(
					MessageManager.getMessage("chtkykwu.taisyocheckdialog.tableheader.staffno"), "staffNo");
			// The second column binds to the shimeiC property, and its header comes from the
			// syomeic message key.
			taisyoListTable.addItem(
					MessageManager.getMessage("chtkykwu.taisyocheckdialog.tableheader.syomeic"), "shimeiC");
			// The third column binds to kyosyokn through the KYOUSYOKUIN category, so the value is
			// handled as a category entry rather than as a plain property.
			taisyoListTable.addKubunItem(
					MessageManager.getMessage("chtkykwu.taisyocheckdialog.tableheader.kyosyokn"),
 "kyosyokn", KubunCommonCategory.KYOUSYOKUIN);
		}

		return taisyoListTable;
	}

	/**
	 * 閉じるボタンを構築して返却します。
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			// Sits under the left edge of the table, across from the commit button.
			closeButton.setLocation(new Point(6, 591));
			closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
			// 「閉じる」ボタンのアクションリスナーを設定します。
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Cancels, leaving the flag false before the dialog is disposed.
					setReflectflg(false);
					dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * 選択ボタンです。
	 * @return 選択ボタン
	 */
	protected CButton getCommitButton() {
		if (commitButton == null) {
			commitButton = new CButton();
			commitButton.setLocation(new Point(381, 591));
			commitButton.setSize(new Dimension(75, 24));
			commitButton.setMessage("chtkykwu.taisyocheckdialog.button.commit");
			commitButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// This is the only place that sets the flag to true.
					setReflectflg(true);
					dispose();
				}
			});
		}
		return commitButton;
	}

	/**
	 * 対象者一覧テーブルに結果一覧を設定し、件数をスクロールパネルのタイトルに表示します。
	 */
	public void taisyoListTableDataSet(){
		// 対象者一覧テーブルにデータを設定します。
		taisyoListTable.setDataList(getResultList());
		// The count is read back from the table after setDataList, so it shows what the table
		// actually holds.
		taisyoScrollPane.setTitleLetter(MessageManager.getMessage(
				"chtkykwu.taisyocheckdialog.ilabel.findresult",
				getTaisyoListTable().getDataList().size()));
		// COLSIZE index i sets the width of column i; for example, column 1 (shimeiC) gets 250.
		// The loop relies on the three columns added in getTaisyoListTable.
		for (int i = 0; i < COLSIZE.length; i++) {
			taisyoListTable.getColumnModel().getColumn(i)
			.setPreferredWidth(COLSIZE[i]);
		}
	}

	/**
	 * Supplies the rows that taisyoListTableDataSet passes to the table.
	 */
	protected List<ChtkYkwariTaisyoCheckResponse> getResultList() {
		return this.resultTaisyoList;
	}

	/**
	 * Must be called before taisyoListTableDataSet, which reads this list.
	 */
	protected void setResultList(List<ChtkYkwariTaisyoCheckResponse> resultTaisyoList) {
		this.resultTaisyoList = resultTaisyoList;
	}

	/**
	 * Read after the dialog is disposed to decide whether the listed rows should be applied.
	 */
	public boolean isReflectflg() {
		return reflectflg;
	}

	public void setReflectflg(boolean reflectflg) {
		this.reflectflg = reflectflg;
	}
}
