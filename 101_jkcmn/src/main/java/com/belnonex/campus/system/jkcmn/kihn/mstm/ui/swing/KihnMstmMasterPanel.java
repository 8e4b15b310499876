/*
 * Shows the search results of the master maintenance screen in a scrollable table, with a header
 * row that holds a count label and a detail-display button. The table columns depend on the
 * selected TARGET_MASTER. editMasterListTable swaps in a newly configured CListTable, and
 * setDataList then fills whatever table is current, so the columns must be set up first.
 * clearMasterList puts back an empty table without columns, disables the button and resets the
 * count to zero.
 */
package com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kihn.mstm.bean.KihnMstmResponse;
import com.belnonex.campus.system.jkcmn.kihn.mstm.ui.swing.KihnMstmPanel.TARGET_MASTER;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 前提マスタメンテナンス機能（画面）のパネルクラスです。
 */
public class KihnMstmMasterPanel extends CPanel
	implements StateVerifiable {
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = -2343513776165946183L;

	/** 科目のマスタリスト表用カラムサイズ */
	private static final int[] COLSIZE_HIMOKU = {50, 50, 50, 200, 100};
	
	/** 所属のマスタリスト表用カラムサイズ */
	private static final int[] COLSIZE_SYOKOJO = {50, 50, 200, 100};
	
	/** マスタリストヘッダパネル */
	private CPanel masterListHeaderPanel = null;
	
	/** マスタリストスクロールペイン */
	private CTableScrollPane masterListScrollPane = null;
	
	/** マスタリストヘッダ件数ラベル */
	private CLabel masterListHeaderCountLabel = null;
	
	/** 明細表示ボタン */
	private CButton displayListButton = null;
	
	/** マスタリスト表 */
	private CListTable<KihnMstmResponse> masterListTable = null;
	
	/**
	 * コンストラクタ。
	 */
	public KihnMstmMasterPanel() {
		// 初期化処理
		initialize();
	}
	
	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		// BorderLayout gives the header its preferred height at the top and lets the table take
		// the rest of the space.
		this.setLayout(new BorderLayout());
		this.add(getMasterListHeaderPanel(), BorderLayout.NORTH);
		this.add(getMasterListScrollPane(), BorderLayout.CENTER);
	}
	
	/**
	 * マスタリストヘッダパネルのインスタンスを返します。
	 * @return マスタリストヘッダパネル
	 */
	protected CPanel getMasterListHeaderPanel() {
		if (masterListHeaderPanel == null) {
			// The count label is created only here, so editMasterListHeaderCountLabel works only
			// after this getter has run; initialize calls it from the constructor.
			masterListHeaderCountLabel = new CLabel();
			masterListHeaderCountLabel.setBounds(new Rectangle(5, 5, 86, 16));
			// The first text uses its own message key with a count of 0; later updates use
			// find.count.message.
			masterListHeaderCountLabel.setText(MessageManager.getMessage("kihnmstm.label.masterListHeaderCount", 0));
			masterListHeaderPanel = new CPanel();
			// Only the height of 25 matters; in the NORTH region BorderLayout stretches the width
			// to the panel's width.
			masterListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			masterListHeaderPanel.add(masterListHeaderCountLabel, null);
			masterListHeaderPanel.add(getDisplayListButton(), null);
		}
		
		return masterListHeaderPanel;
	}
	
	/**
	 * マスタリストスクロールペインのインスタンスを返します。
	 * @return マスタリストスクロールペイン
	 */
	protected CTableScrollPane getMasterListScrollPane() {
		if (masterListScrollPane == null) {
			masterListScrollPane = new CTableScrollPane();
			masterListScrollPane.setViewportView(getMasterListTable());
		}
		
		return masterListScrollPane;
	}
	
	/**
	 * 明細表示ボタンのインスタンスを返します。
	 * @return 明細表示ボタン
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setBounds(new Rectangle(95, 5, 36, 16));
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.setIcon(new ImageIcon(getClass().getResource("/img/select_prev.gif")));
			// Starts disabled and is enabled by changeStateDisplayListButton once a list with rows
			// arrives.
			displayListButton.setEnabled(false);
		}
		
		return displayListButton;
	}
	
	/**
	 * マスタリスト表のインスタンスを返します。
	 * @return マスタリスト表
	 */
	protected CListTable<KihnMstmResponse> getMasterListTable() {
		if (masterListTable == null) {
			masterListTable = new CListTable<KihnMstmResponse>();
		}
		
		return masterListTable;
	}
	
	/**
	 * マスタリストヘッダ件数ラベルを更新します。
	 * @param count 件数
	 */
	protected void editMasterListHeaderCountLabel(int count) {
		// Fills the count into the message pattern; for example, 12 rows gives the
		// find.count.message text with 12 in it.
		this.masterListHeaderCountLabel.setText(MessageManager.getMessage(getLocale(), "find.count.message", count));
	}
	
	/**
	 * 明細表示ボタンの有効状態を制御します。<br/>
	 * マスタリスト0件：ボタン非活性化<br/>
	 * マスタリスト1件以上：ボタン活性化
	 * @param jhimokList マスタリスト
	 */
	protected void changeStateDisplayListButton(List<KihnMstmResponse> jhimokList) {
		// The list must not be null; an empty list disables the button and one or more rows enable
		// it.
		if (jhimokList.size() > 0) {
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
	}
	
	/**
	 * マスタリスト表の選択インデックスを返します。
	 * @return 選択インデックス
	 */
	protected int getSelectedMasterIndex() {
		return getMasterListTable().getSelectedRow();
	}
	
	/**
	 * マスタリスト表を編集します。
	 * @param master 選択マスタ
	 */
	protected void editMasterListTable(TARGET_MASTER  master) {
		
		// 科目が選択された場合
		if (master.equals(TARGET_MASTER.HIMOK)) {
			// Replaces the table instead of changing it in place, so any rows and selection in the
			// old table are dropped.
			masterListTable = new CListTable<KihnMstmResponse>();
			
			masterListTable.addItem("jHimok.himokucd", "himokucd");
			// The start date is shown through JKDateUtil's formatted string, following the
			// module's era setting.
			masterListTable.addItem("jHimok.teksttdy", new DefaultPropertyOperator<KihnMstmResponse>() {
				public Object getProperty(KihnMstmResponse response) {
					return JKDateUtil.convertDateToFormattedString(response.getTeksttdy());
				}
			});			
			masterListTable.addItem("jHimok.tekenddy", new DefaultPropertyOperator<KihnMstmResponse>() {
				public Object getProperty(KihnMstmResponse response) {
					// The end date is first formatted in the Christian era so it can be compared
					// with a fixed string. When it matches 9999/12/31 the cell is left blank;
					// otherwise it is shown in the module's formatted style.
					if (DateUtil.convertDateToString(response.getTekenddy(), DateUtil.EraType.CHRISTIAN_ERA).equals("9999/12/31")) {
						return "";
					} else {
						return JKDateUtil.convertDateToFormattedString(response.getTekenddy());
					}
				}
			});
			masterListTable.addItem("jHimok.himoknam", "himoknam");
			masterListTable.addItem("jHimok.himokrya", "himokrya");

			// Only one row can be selected at a time, so getSelectedMasterIndex refers to a single
			// record.
			masterListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			masterListTable.setColumnWidth(COLSIZE_HIMOKU);
		
		// 所属が選択された場合
		} else if (master.equals(TARGET_MASTER.SOKJO)) {
			masterListTable = new CListTable<KihnMstmResponse>();
			
			masterListTable.addItem("jSokjo.kojkaicd", "kojkaicd");
			masterListTable.addItem("jSokjo.kojsyucd", "kojsyucd");
			masterListTable.addItem("jSokjo.kojoknam", "kojoknam");
			masterListTable.addItem("jSokjo.kojory", "kojory");
			
			masterListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			masterListTable.setColumnWidth(COLSIZE_SYOKOJO);

		}

		// Runs for every master. For NONE neither branch applies, and the table already in place
		// is put back into the viewport.
		getMasterListScrollPane().setViewportView(masterListTable);
	}
	
	/**
	 * データリストをマスタリスト表に設定します。
	 * @param list 設定するデータリスト
	 * @param master 選択マスタ
	 */
	protected void setDataList(List<KihnMstmResponse> list, TARGET_MASTER  master) {
		// Fills the current table, so editMasterListTable should already have set up the columns
		// for the same master.
		getMasterListTable().setDataList(list);
		
		// 科目の場合のカラムサイズ設定
		if (master.equals(TARGET_MASTER.HIMOK)) {
			// Column widths are applied again after the data is set. Any master other than HIMOK,
			// including NONE, gets the four SOKJO widths.
			getMasterListTable().setColumnWidth(COLSIZE_HIMOKU);
		
		// 所属の場合のカラムサイズ設定
		} else {
			getMasterListTable().setColumnWidth(COLSIZE_SYOKOJO);			
		}
	}
	
	/**
	 * マスタ一覧の内容をクリアします。
	 */
	protected void clearMasterList() {
		// 一覧をクリア
		masterListTable = null;
		
		// The field was nulled just above, so this getter builds a new, columnless table before
		// clearing it and placing it in the scroll pane.
		getMasterListTable().clearAll();
		getMasterListScrollPane().setViewportView(getMasterListTable());
		
		// 明細表示ボタンを非活性化
		changeStateDisplayListButton(new ArrayList<KihnMstmResponse>());
		
		// 一覧件数ラベルのクリア
		editMasterListHeaderCountLabel(0);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Returns false on every call.
		return false;
	}
	
}
