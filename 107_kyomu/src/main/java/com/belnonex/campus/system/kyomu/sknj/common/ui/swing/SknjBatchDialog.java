/*
 * Gives subclasses the frame of a dialog that lists RES rows in a scrollable table above Execute
 * and Cancel buttons. A subclass supplies the table through createTargetListTable() and sizes its
 * columns in adjustTargetListTableColumns(). Both buttons dispose the dialog, and Cancel and the
 * window close box also set the cancel flag. A caller reads isCancelFlg() after the dialog closes
 * to decide whether to go ahead.
 */
package com.belnonex.campus.system.kyomu.sknj.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.Serializable;
import java.util.List;

/**
 * 一括登録・一括変更ダイアログのスーパークラスです。
 * Generics に対応。
 * @param <RES> 一括登録・一括変更画面でのレスポンスビーン。
 */
public abstract class SknjBatchDialog<RES extends Serializable> extends CDialog {

	private static final long	serialVersionUID	= -5132442715911991688L;

	/** キャンセルフラグ */
	private boolean			cancelFlg;

	private CPanel					targetCountContentPane	= null;

	private CPanel					targetListPanel			= null;

	private CListTable<RES>			targetListTable			= null;

	private CTableScrollPane		targetScrollPane		= null;

	private CButton					executeButton			= null;

	private CButton					cancelButton			= null;

	public SknjBatchDialog() {
		super();
		// The no-argument constructor leaves the table empty and never calls
		// adjustTargetListTableColumns().
		initialize();
	}

	public SknjBatchDialog(List<RES> dataList) {
		super();
		initialize();
		// Rows are loaded before the columns are adjusted, so the adjustment runs against a table
		// that already holds the data.
		setDataList(dataList);
		adjustTargetListTableColumns();
	}

	/**
	 * ダイアログを初期化します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(522, 282));
		this.setContentPane(getTargetCountContentPane());

		this.addWindowListener(new WindowAdapter() {

			@Override
			public void windowClosing(WindowEvent e) {
				// Closing through the window frame is treated the same as pressing Cancel.
				SknjBatchDialog.this.setCancelFlg(true);
			}
		});
	}

	/**
	 * 画面部品を生成します。
	 *
	 * @return 画面部品
	 */
	protected CPanel getTargetCountContentPane() {
		if (targetCountContentPane == null) {
			targetCountContentPane = new CPanel();
			// Building the content pane cascades through the lazy getters: list panel, then scroll
			// pane, and finally the subclass's table.
			targetCountContentPane.add(getTargetListPanel(), null);
			targetCountContentPane.add(getExecuteButton(), null);
			targetCountContentPane.add(getCancelButton(), null);
		}
		return targetCountContentPane;
	}

	/**
	 * 一覧表画面を生成します。
	 *
	 * @return 一覧表画面
	 */
	protected CPanel getTargetListPanel() {
		if (targetListPanel == null) {
			targetListPanel = new CPanel();
			targetListPanel.setSize(new Dimension(511, 210));
			targetListPanel.setLocation(new Point(2, 3));
			targetListPanel.add(getTargetScrollPanel(), null);
		}
		return targetListPanel;
	}

	/**
	 * スクロールパネルを生成します。
	 *
	 * @return スクロールパネル
	 */
	protected CTableScrollPane getTargetScrollPanel() {
		if (targetScrollPane == null) {
			targetScrollPane = new CTableScrollPane();
			targetScrollPane.setLocation(new Point(6, 6));
			targetScrollPane.setSize(new Dimension(500, 200));
			targetScrollPane.setViewportView(getTargetListTable());
		}
		return targetScrollPane;
	}

	/**
	 * 一覧表を生成します。
	 *
	 * @return 一覧表
	 */
	protected CListTable<RES> getTargetListTable() {
		if (targetListTable == null) {
			// This first runs inside the superclass constructor through initialize(), so subclass
			// fields are not yet initialised when createTargetListTable() is called.
			targetListTable = createTargetListTable();
		}
		return targetListTable;
	}

	/**
	 * 一覧表を生成します。
	 *
	 * @return 一覧表
	 */
	protected abstract CListTable<RES> createTargetListTable();

	/**
	 * 一覧表にデータをセットします。
	 *
	 * @param datatList 一覧表にセットするデータのリスト
	 */
	protected void setDataList(List<RES> datatList) {
		getTargetListTable().setDataList(datatList);
	}

	/**
	 * 一覧表のカラム幅を調整します。
	 */
	protected abstract void adjustTargetListTableColumns();

	/**
	 * 実行ボタンを生成します。
	 *
	 * @return 実行ボタン
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					executeButtonAction();
				}
			});
		}
		return executeButton;
	}

	/**
	 * 実行ボタン押下時の処理です。
	 *
	 */
	protected void executeButtonAction() {
		// Execute only disposes the dialog; the cancel flag keeps its value, which stays false
		// unless Cancel or the close box set it.
		this.dispose();
	}

	/**
	 * キャンセルボタンを生成します。
	 *
	 * @return キャンセルボタン
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			// Cancel sits to the left of Execute, at x 275 against 358, on the same row.
			cancelButton.setLocation(new Point(275, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					cancelButtonACtion();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * キャンセルボタン押下時の処理です。
	 *
	 */
	protected void cancelButtonACtion() {
		this.setCancelFlg(true);
		// The flag is set before dispose so that it already reads true once the dialog has closed.
		this.dispose();
	}

	/**
	 * キャンセルフラグをセットします。
	 *
	 * @param cancelFlg キャンセルするかどうか
	 */
	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	/**
	 * キャンセルフラグを取得します。
	 *
	 * @return キャンセルするかどうか
	 */
	public boolean isCancelFlg() {
		return cancelFlg;
	}

}
