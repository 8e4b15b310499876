/*
 * Modal confirmation step shown before the batch runs: it lists per-affiliation student counts in
 * a two-column table and records in cancelFlg which way it was closed. The caller builds it with
 * the count list, shows it modally, then reads isCancelFlg after setVisible returns. The window
 * close box and the cancel button set the flag to true, the execute button sets it to false, and
 * all three dispose the dialog. Components are built lazily by their getters, so initialize's call
 * to getMainPanel creates the whole tree once.
 */
package com.belnonex.campus.system.syusy.suky.nenb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.syusy.suky.nenb.bean.SukyNenbGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * 修業年満了処理の学生数確認ダイアログ.
 */
public class SukyNenbGakseCountDialog extends CDialog {

	/** serialVersionUID. */
	private static final long serialVersionUID = -5959674814405903265L;

	/** 所属情報表示用. */
	private static final int[] COLSIZE = {350, 70};
	
	
	/** マインパネル. */
	private CPanel mainPanel = null;

	/** 取り込み学生データ表示スクロールパネル. */
	private CTableScrollPane gakseCountTableScrollPane = null;

	/** 取り込み学生数集計リストテーブル. */
	private CListTable<SukyNenbGakseCountResponse> gakseCountListTable = null;

	/** 中止ボタン. */
	private CButton cancelButton = null;

	/** 実行ボタン. */
	private CButton execButton = null;

	/**
	 * キャンセルフラグ、キャンセル押された場合は{@code true} exec押された場合は {@code false}.
	 */
	private boolean cancelFlg = false;

	/**
	 * Defalt Constructor.
	 */
	public SukyNenbGakseCountDialog() {

		// The no-argument form leaves the table without data until setGakseCountList is called.
		super();
		initialize();
	}

	/**
	 * コンストラクタ.
	 * 
	 * @param parentFrame 親フレーム
	 * @param gakseCountList 修業年満了数 bean リスト
	 */
	public SukyNenbGakseCountDialog(Frame parentFrame, List<SukyNenbGakseCountResponse> gakseCountList) {

		super(parentFrame);
		initialize();
		setGakseCountList(gakseCountList);

	}

	/**
	 * ウインドウサイズの設定.
	 */
	protected void initialize() {

		setSize(new Dimension(443, 282));
		setContentPane(getMainPanel());
		setTitle(MessageManager.getMessage("sukynenb.title.countdialog"));
		// Closing through the window frame counts as a cancel, so the caller never runs the batch
		// on a dialog the user dismissed without choosing.
		addWindowListener(new WindowAdapter() {

			public void windowClosing(WindowEvent e) {

				setCancelFlg(true);
				dispose();
			}

		});

	}

	/**
	 * メインパネル.
	 * 
	 * @return メインパネル {@code CPanel}
	 */
	protected CPanel getMainPanel() {

		// Adds the scroll pane and both buttons only on the first call; later calls return the
		// same panel.
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getGakseCountTableScrollPane(), null);
			mainPanel.add(getCancelButton(), null);
			mainPanel.add(getExecButton(), null);
		}
		return mainPanel;
	}

	/**
	 * 取り込み学生件数表示スクロールパネル.
	 * 
	 * @return 取り込み学生件数表示スクロールパネル {@code CTableScrollPane}
	 */
	protected CTableScrollPane getGakseCountTableScrollPane() {

		// The 424 by 202 scroll pane fits inside the 443 by 282 dialog and leaves the strip below
		// it for the buttons at y 219.
		if (gakseCountTableScrollPane == null) {
			gakseCountTableScrollPane = new CTableScrollPane();
			gakseCountTableScrollPane.setLocation(new Point(6, 6));
			gakseCountTableScrollPane.setSize(new Dimension(424, 202));
			gakseCountTableScrollPane.setViewportView(getGakseCountListTable());
		}
		return gakseCountTableScrollPane;
	}

	/**
	 * 取り込み学生件数分けリストテーブル.
	 * 
	 * @return {@code CListTable}
	 */
	protected CListTable<SukyNenbGakseCountResponse> getGakseCountListTable() {

		if (gakseCountListTable == null) {

			gakseCountListTable = new CListTable<SukyNenbGakseCountResponse>();
			gakseCountListTable.setAutoResizeColumnWidth(false);
			gakseCountListTable.addItem("sukynenb.listlabel.syozk", "szknamR");
			// The count column passes gakseCount through String.format with the
			// sukynenb.listlabel.gakse message as the pattern, so the count appears wherever that
			// pattern places its placeholder.
			gakseCountListTable.addItem("sukynenb.listlabel.gaksecount", new DefaultPropertyOperator<SukyNenbGakseCountResponse>("gakseCount") {
			
				@Override
				public Object convertValue(Object value, boolean excel) {
					
					return String.format(MessageManager.getMessage("sukynenb.listlabel.gakse"), value);
				}
			}, false, null);
			// COLSIZE is indexed by column, so it must keep the same length as the number of items
			// added above (two). Auto-resize was turned off above so these preferred widths of 350
			// and 70 pixels are kept.
			for (int i = 0; i < COLSIZE.length; i++) {
				gakseCountListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return gakseCountListTable;
	}

	/**
	 * 中止ボタン.
	 * 
	 * @return 中止ボタン {@code CButton}
	 */
	protected CButton getCancelButton() {

		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(198, 219));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					setCancelFlg(true);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 実行ボタン.
	 * 
	 * @return 実行ボタン {@code CButton}
	 */
	protected CButton getExecButton() {

		if (execButton == null) {
			execButton = new CButton();
			execButton.setLocation(new Point(279, 219));
			execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			execButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {

					// 実行を押した場合キャンセルフラグを立てず
					// 実行処理
					setCancelFlg(false);
					dispose();
				}
			});
		}
		return execButton;
	}

	/**
	 * cancelFlgの値を取得する.
	 * 
	 * @return キャンセルフラグ
	 */
	public boolean isCancelFlg() {

		// Starts as false, so reading it before any button or the close box is used reports
		// execute.
		return cancelFlg;
	}

	/**
	 * 
	 * @param cancelFlg キャンセルフラグ
	 */
	public void setCancelFlg(boolean cancelFlg) {

		this.cancelFlg = cancelFlg;
	}

	/**
	 * 学生数分リストのセット.
	 * 
	 * @param list 学生数リスト
	 */
	public void setGakseCountList(List<SukyNenbGakseCountResponse> list) {

		getGakseCountListTable().setDataList(list);
	}

	

}
