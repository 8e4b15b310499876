/*
 * Shows a table of student counts, one row per affiliation and grade, and records whether the user
 * closed it by cancelling. The constructor that takes a list builds the components through
 * initialize and then adds one model row for each WbstFindCountResponse. Execute only disposes the
 * dialog, while Cancel and the window's close button also set cancelFlg. A caller therefore reads
 * isCancelFlg after the dialog closes to tell the two outcomes apart.
 */
package com.belnonex.campus.system.kyomu.wbst.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JScrollPane;
import javax.swing.table.DefaultTableModel;

/**
 * 成績入力（専攻コース）集計一覧ダイアログ
 */
@SuppressWarnings("all")
public class WbstCountDialog extends CDialog {

	/** シリアルID */
	private static final long serialVersionUID = -1277862480561984757L;

	/** 各列の基準となる横幅 */
	private static final int[] COLSIZE = { 300, 40 };

	/**
	 * キャンセルボタンを押した場合は true がセットされます。
	 */
	private boolean cancelFlg;

	/** jContentPane */
	private CPanel jContentPane;

	/** パネル */
	private CPanel gakseListPanel;

	/** 実行ボタン */
	private CButton executeButton;

	/** キャンセルボタン */
	private CButton cancelButton;

	/** スクロールペイン */
	private JScrollPane gakseCountScrollPane;

	/** 一覧Table */
	private CTable gakseCountTable;

	/** 一覧テーブルモデル */
	private DefaultTableModel gakseCountTableModel;

	/**
	 * コンストラクタ.
	 */
	public WbstCountDialog() {
		// This constructor has no owner frame and adds no rows.
		initialize();
	}

	/**
	 * コンストラクタ.
	 * 
	 * @param coutList
	 *            対象学生数情報のリスト。
	 * @param owner
	 *            親フレーム。
	 */
	public WbstCountDialog(List<WbstFindCountResponse> coutList, Frame owner) {
		super(owner);
		initialize();
		this.setCrclmList(coutList);
	}

	/** コンポーネント初期化 */
	protected void initialize() {
		this.setSize(522, 282);
		this.setTitle(getTitleMessage());

		this.setContentPane(getJContentPane());
		this.setResizable(false);
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				// Closing through the window's title bar counts as a cancel, the same as the
				// Cancel button.
				WbstCountDialog.this.setCancelFlg(true);
			}
		});
	}

	/** jContentPane */
	protected CPanel getJContentPane() {
		if (jContentPane == null) {
			jContentPane = new CPanel();
			jContentPane.setSize(new Dimension(610, 410));
			jContentPane.add(getGakseListPanel(), null);
			jContentPane.add(getExecuteButton(), null);
			jContentPane.add(getCancelButton(), null);
		}
		return jContentPane;
	}

	/** パネル */
	protected CPanel getGakseListPanel() {
		if (gakseListPanel == null) {
			gakseListPanel = new CPanel();
			gakseListPanel.setBounds(new Rectangle(2, 3, 511, 210));
			gakseListPanel.add(getGakseCountScrollPane(), null);
		}
		return gakseListPanel;
	}

	/** スクロールペイン */
	protected JScrollPane getGakseCountScrollPane() {
		if (gakseCountScrollPane == null) {
			gakseCountScrollPane = new JScrollPane();
			gakseCountScrollPane.setBounds(new Rectangle(6, 6, 500, 200));
			gakseCountScrollPane.setViewportView(getGakseCountTable());
		}
		return gakseCountScrollPane;
	}

	/** 一覧Table */
	protected CTable getGakseCountTable() {
		if (gakseCountTable == null) {
			gakseCountTable = new CTable(getGakseCountTableModel());
		}
		// Runs on every call, not only on creation, so each access sets the model again and
		// reapplies the widths of the first columns.
		initGakseCountTable();
		return gakseCountTable;
	}

	/**
	 * 一覧テーブル初期化
	 */
	protected void initGakseCountTable() {
		this.gakseCountTable.setModel(getGakseCountTableModel());
		// 各項目の幅を再設定する
		for (int i = 0; i < COLSIZE.length; i++) {
			gakseCountTable.getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
	}

	/** 一覧テーブルモデル */
	protected DefaultTableModel getGakseCountTableModel() {
		if (gakseCountTableModel == null) {
			// Created once; every row added by setCrclmList accumulates in this single model, so
			// calling setCrclmList twice appends rows rather than replacing them.
			gakseCountTableModel = new DefaultTableModel();
			// 列追加
			// 所属略名
			// 学年名称
			// 対象学生数
			gakseCountTableModel.addColumn(MessageManager
					.getMessage("wbsttrkb.label.syozokr"));
			gakseCountTableModel.addColumn(MessageManager
					.getMessage("wbsttrkb.label.gakunen"));
			gakseCountTableModel.addColumn(MessageManager
					.getMessage("wbst.label.count"));
		}
		return gakseCountTableModel;
	}

	/** 実行ボタン */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(358, 217));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			executeButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Execute closes the dialog without touching cancelFlg, so isCancelFlg stays
					// false unless it was set earlier.
					WbstCountDialog.this.dispose();
				}
			});
		}
		return executeButton;
	}

	/** キャンセルボタン */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(275, 217));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					WbstCountDialog.this.setCancelFlg(true);
					WbstCountDialog.this.dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 対象学生数データ一覧表示.
	 * 
	 * @param crclmfindCrclmListResponse
	 *            対象学生数情報のリスト。
	 */
	protected void setCrclmList(
			List<WbstFindCountResponse> crclmfindCrclmListResponse) {

		for (WbstFindCountResponse findCrclmResponce : crclmfindCrclmListResponse) {
			/** 所属略名 */
			String syozokR = findCrclmResponce.getSzknamR() ;
			/** 学年名称 */
			String codnamC = findCrclmResponce.getCodnamC() ;
			/** 件数 */
			Long count = findCrclmResponce.getCount() ;

			// The count is shown with the 名 suffix, so a count of 12 becomes "12名"; rows appear in
			// list order.
			this.getGakseCountTableModel().addRow(new Object[] { syozokR, codnamC,String.format("%s名",count) });

		}

		// Called once after all rows are added, so the width pass sees the full contents.
		SwingUtil.adjustColumnPreferredWidths( getGakseCountTable() );
	}

	protected String getTitleMessage() {
		// The title is the function's menu title from the user environment followed by the dialog
		// title message.
		String kinouName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
		return kinouName + MessageManager.getMessage("wbst.title.countDialog");
	}

	/**
	 * 戻り値:<code>キャンセルボタンを押した場合は true がセットされます。</code>
	 * 
	 * @return cancelFlg
	 */

	public boolean isCancelFlg() {
		return cancelFlg;
	}

	/**
	 * 引数:<code>キャンセルフラグ。</code>
	 * 
	 * @param cancelFlg
	 */
	public void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

}
