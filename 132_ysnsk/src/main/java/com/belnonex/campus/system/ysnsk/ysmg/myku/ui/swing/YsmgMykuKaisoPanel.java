/*
 * Shows the hierarchy rows of a response as an eight-column table in which each row has three flag
 * checkboxes, a detail button and a level radio button, and maps edits back into an update
 * request. mappingFromResponse rebuilds the columns, loads the rows, snapshots their three flags
 * for change detection, stores an empty detail list per mokknrcd in meisaiRowMap and sets which
 * radio buttons are selected and enabled. The detail button opens a modal dialog with that row's
 * detail list. mappingToRequest turns rows into HMkykg updates, sorts changed detail texts into
 * add, update and delete lists, and writes the selected level. isChanged combines the flag
 * snapshot with a scan of the detail texts.
 */
package com.belnonex.campus.system.ysnsk.ysmg.myku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HMkykg;
import com.belnonex.campus.domain.entity.HMykgs;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuMkykgResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuResponse;
import com.belnonex.campus.system.ysnsk.ysmg.myku.bean.YsmgMykuUpdateRequest;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 階層選択タブのパネルを表します。
 * 
 */
public class YsmgMykuKaisoPanel extends CPanel implements
		StateChangeChecker, ResponseMapper, RequestMapper, CListSelectedListener {

	/** serialVersionUID */
	private static final long serialVersionUID = -349083924020096920L;

	/**
	 * Widths of the eight columns in the order initializeKaisoListTable adds them: level, code,
	 * kgfreflg, detail button, bskgnflg, kykgnflg, level radio and the derived name; the fixed
	 * indices 2, 4, 5 and 6 used with getValueAt depend on this order.
	 */
	private static final int[] COLSIZE = { 70, 177, 110, 70, 110, 110, 70, 177 };
	
	/**
	 * テーブルの順位列のINDEXを表します。
	 */
	private static final int COLINDEX_YSTLVLNO = 6;

	/**
	 * 階層一覧
	 */
	private CTableScrollPane kaisoScrollPane;

	/**
	 * 階層一覧
	 */
	private CListTable<YsmgMykuMkykgResponse> kaisoListTable;

	/**
	 * 支行レベルの排他制御Group
	 */
	private ExclusiveButtonGroupPanel sikkoLevelGroupPanel;

	/**
	 * 明細一覧を全設定
	 */
	private Map<String, List<Object[]>> meisaiRowMap;

	/**
	 * 状態管理
	 */
	private BeanListStateChangedChecker<YsmgMykuMkykgResponse> stateChangedChecker;

	/**
	 * 収支の目的管理が最後に現れる行のINDEX
	 * 
	 */
	private Integer syushiknYstlvlno;

	/**
	 * コンストラクタです。
	 */
	public YsmgMykuKaisoPanel() {
		// Sizes the panel and builds the scroll pane and table, which also defines the columns on
		// first access.
		initialize();
	}

	/**
	 * <p>
	 * 初期化を実行します。
	 * </p>
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 213));
		setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
		add(getKaisoScrollPane());
		// Gives stateChangedChecker a value before any response is mapped so isChanged can call
		// it; mappingFromResponse replaces it with a snapshot of the loaded rows.
		stateChangedChecker = BeanListStateChangedChecker.getNull();
	}

	/**
	 * 階層一覧を取得します。
	 * 
	 * @return 階層一覧
	 */
	protected CTableScrollPane getKaisoScrollPane() {
		// Lazily creates the scroll pane once and puts the lazily created table inside it.
		if (kaisoScrollPane == null) {
			kaisoScrollPane = new CTableScrollPane();
			kaisoScrollPane.setSize(new Dimension(912, 189));
			kaisoScrollPane.setLocation(new Point(6, 15));
			kaisoScrollPane
					.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			kaisoScrollPane.setViewportView(getKaisoListTable());
		}
		return kaisoScrollPane;
	}

	/**
	 * 階層一覧
	 * 
	 * @return 階層一覧
	 */
	protected CListTable<YsmgMykuMkykgResponse> getKaisoListTable() {
		// The field is assigned before initializeKaisoListTable runs, so that method's own
		// getKaisoListTable calls return this instance instead of creating another; sorting and
		// header reordering are turned off so row and column indices passed to getValueAt keep
		// matching the data rows and the fixed column positions.
		if (kaisoListTable == null) {
			kaisoListTable = new CListTable<YsmgMykuMkykgResponse>();
			kaisoListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			kaisoListTable.setAutoResizeColumnWidth(false);
			kaisoListTable.setSortable(false);
			kaisoListTable.getTableHeader().setReorderingAllowed(false);
			kaisoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			initializeKaisoListTable();
		}
		return kaisoListTable;
	}

	/**
	 * 
	 * 階層一覧初期化
	 * 
	 */
	protected void initializeKaisoListTable() {
		// Clears and re-adds every column, so it can run both on first creation and again from
		// mappingFromResponse without duplicating columns.
		getKaisoListTable().clearAll();
		getKaisoListTable().addItem("ysmgmyku.columnhead.kaiso", "ystlvlno", 0);
		getKaisoListTable()
				.addCodeItem("ysmgmyku.columnhead.mokknrcd", "mokknrcd",
						KubunHojin.CODE_MOKKNR);
		// Each row gets its own checkbox from getKgfreflgCheckBox, which captures the row index
		// for the enable and disable rule.
		getKaisoListTable().addInputItem("ysmgmyku.columnhead.kgfreflg",
				"kgfreflg",
				new InputComponentCreator<YsmgMykuMkykgResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<YsmgMykuMkykgResponse> operator,
							YsmgMykuMkykgResponse data) {
						return getKgfreflgCheckBox(row, data);
					}
				});
		// The detail button reports to this panel, so a click reaches selected with the row's data
		// as the event source.
		getKaisoListTable().addSelectButton("ysmgmyku.columnhead.detail",
				"select", new CListSelectedListener[] { this });
		getKaisoListTable().addInputItem("ysmgmyku.columnhead.bskgnflg",
				"bskgnflg",
				new InputComponentCreator<YsmgMykuMkykgResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<YsmgMykuMkykgResponse> operator,
							YsmgMykuMkykgResponse data) {
						return getBskgnflgCheckBox(row, data);
					}
				});
		getKaisoListTable().addInputItem("ysmgmyku.columnhead.kykgnflg",
				"kykgnflg",
				new InputComponentCreator<YsmgMykuMkykgResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<YsmgMykuMkykgResponse> operator,
							YsmgMykuMkykgResponse data) {
						return getKykgnflgCheckBox(row, data);
					}
				});
		// The level column shows a radio button whose value is the row's ystlvlno; all of them
		// join the shared group panel.
		getKaisoListTable().addInputItem("ysmgmyku.columnhead.ystlvlno",
				"ystlvlno",
				new InputComponentCreator<YsmgMykuMkykgResponse>() {
					@Override
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<YsmgMykuMkykgResponse> operator,
							YsmgMykuMkykgResponse data) {
						return getKaisoRadioButton(row, data);
					}
				});
		// Derived column with no backing property: looks up the code for the row's mokknrcd, takes
		// its cdkan01 and shows the name of the matching MOKKNRKN category entry.
		getKaisoListTable().addItem("ysmgmyku.columnhead.cdkan1",
				new DefaultPropertyOperator<YsmgMykuMkykgResponse>() {
					@Override
					public Object getProperty(YsmgMykuMkykgResponse data) {
						// 目的管理コードから文言を取得
						Code moktkiCode = CodeUtil.getCode(
								KubunHojin.CODE_MOKKNR, data.getMokknrcd());
						return KubunHojinCategory.MOKKNRKN.getKubun(
								moktkiCode.getCdkan01()).getName();
					}
				});
		getKaisoListTable().setColumnWidth(COLSIZE);
		getKaisoListTable().setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
	}

	/**
	 * 順位のラジオ
	 * 
	 * @param row
	 *            行番号
	 * @param data
	 *            データ
	 * @return 順位
	 */
	protected JComponent getKaisoRadioButton(int row,
			final YsmgMykuMkykgResponse data) {
		// Builds one radio button per row holding that row's ystlvlno as its value, which
		// getYstlvno returns when it is the selected button.
		CRadioButton radioButton = new CRadioButton();
		radioButton.setHorizontalAlignment(CRadioButton.CENTER);
		radioButton.setBackground(Color.WHITE);
		radioButton.setMappingPropertyName("ystlvlno");
		radioButton.setValue(data.getYstlvlno());
		// ActionListener設定
		radioButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				getKaisoListTable().repaint();
			}
		});
		// Adds the button to the shared group panel, which getYstlvno asks first for the selected
		// button.
		getSikkoLevelGroupPanel().add(radioButton);
		return radioButton;
	}

	/**
	 * 支行レベルの排他制御Groupを取得します。
	 * 
	 * @return 支行レベルの排他制御Group
	 */
	protected ExclusiveButtonGroupPanel getSikkoLevelGroupPanel() {
		// Created once; its change listener repaints the table so the radio cells show the new
		// selection.
		if (sikkoLevelGroupPanel == null) {
			sikkoLevelGroupPanel = new ExclusiveButtonGroupPanel();
			// ChangeListener設定
			sikkoLevelGroupPanel.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					getKaisoListTable().repaint();
				}
			});
		}
		return sikkoLevelGroupPanel;
	}

	/**
	 * 支持のチェックボックスを生成します。
	 * 
	 * @param row
	 *            行番号
	 * @param response
	 *            データ
	 * @return 支持のチェックボックス
	 */
	protected CCheckBox getKgfreflgCheckBox(final int row,
			final YsmgMykuMkykgResponse response) {
		// 支持
		final CCheckBox kgfreflgCheckBox = new CCheckBox();
		// Checked stores TAISYOU_YES and unchecked stores null, the same encoding
		// kgfreflgCheckBoxAction writes into the row data.
		kgfreflgCheckBox.setMappingPropertyName("kgfreflg");
		kgfreflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		kgfreflgCheckBox.setUncheckedValue(null);
		kgfreflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);

		// The row index is captured when the cell component is created, so the action always works
		// on that table row.
		kgfreflgCheckBox.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				kgfreflgCheckBoxAction(row);
			}
		});
		return kgfreflgCheckBox;
	}

	/**
	 * 支持のチェック状態に応じて、他の2つのチェックボックスを制御します。
	 * 
	 * @param rowIndex
	 *            行番号
	 */
	protected void kgfreflgCheckBoxAction(int rowIndex) {
		// Reads the row's data and its three checkboxes at columns 2, 4 and 5. When kgfreflg is
		// checked, the other two boxes are cleared and disabled and the row gets TAISYOU_YES; when
		// unchecked, they are re-enabled and the row's kgfreflg becomes null. mappingFromResponse
		// also calls this for every loaded row to apply the same rule to loaded data.
		YsmgMykuMkykgResponse rowData = getKaisoListTable().getData(rowIndex);
		CCheckBox kgfreflgCheckBox = (CCheckBox) getKaisoListTable()
				.getValueAt(rowIndex, 2);
		CCheckBox bskgnflgCheckBox = (CCheckBox) getKaisoListTable()
				.getValueAt(rowIndex, 4);
		CCheckBox kykgnflgCheckBox = (CCheckBox) getKaisoListTable()
				.getValueAt(rowIndex, 5);
		if (kgfreflgCheckBox.isSelected()) {
			bskgnflgCheckBox.setSelected(false);
			kykgnflgCheckBox.setSelected(false);
			bskgnflgCheckBox.setEnabled(false);
			kykgnflgCheckBox.setEnabled(false);
			rowData.setKgfreflg(KubunCommon.TAISYOU_YES.getValue());
		} else {
			bskgnflgCheckBox.setEnabled(true);
			kykgnflgCheckBox.setEnabled(true);
			rowData.setKgfreflg(null);
		}
		getKaisoListTable().repaint();

	}

	/**
	 * 文書口座保管のチェックボックスを生成します。
	 * 
	 * @param row
	 *            行番号
	 * @param response
	 *            データ
	 * @return 文書保管のチェックボックス
	 */
	protected CCheckBox getBskgnflgCheckBox(int row,
			YsmgMykuMkykgResponse response) {

		// 口座保管
		CCheckBox bskgnflgCheckBox = new CCheckBox();
		// Same checked and unchecked encoding as the kgfreflg box; it has no action listener, so
		// toggling it does not affect the other boxes.
		bskgnflgCheckBox.setMappingPropertyName("bskgnflg");
		bskgnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		bskgnflgCheckBox.setUncheckedValue(null);
		bskgnflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);

		return bskgnflgCheckBox;
	}

	/**
	 * 顧客口座保管のチェックボックスを生成します。
	 * 
	 * @param row
	 *            行番号
	 * @param response
	 *            データ
	 * @return 顧客口座保管のチェックボックス
	 */
	protected CCheckBox getKykgnflgCheckBox(int row,
			YsmgMykuMkykgResponse response) {

		// 顧客口座保管
		CCheckBox kykgnflgCheckBox = new CCheckBox();
		// Same encoding as the bskgnflg box and, likewise, no listener of its own.
		kykgnflgCheckBox.setMappingPropertyName("kykgnflg");
		kykgnflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		kykgnflgCheckBox.setUncheckedValue(null);
		kykgnflgCheckBox.setHorizontalAlignment(CCheckBox.CENTER);
		return kykgnflgCheckBox;
	}

	/**
	 * 選択された順位を設定します。
	 * 
	 * @param ystlvno
	 *            選択された順位
	 */
	protected void setHSkolvYstlvno(Integer ystlvno) {
		// With a level given, rows above the stored syushiknYstlvlno index are disabled, the rest
		// are enabled, and the row whose ystlvlno equals the level is selected; e.g. with five
		// rows and index 2, rows 0 and 1 are disabled and rows 2 to 4 stay enabled, and index -1
		// leaves all enabled. The comparison unboxes syushiknYstlvlno, so it must be set first, as
		// mappingFromResponse does.
		if (ystlvno != null) {
			for (int i = 0; i < getKaisoListTable().getDataList().size(); i++) {
				CRadioButton radioButton = (CRadioButton) getKaisoListTable()
						.getValueAt(i, COLINDEX_YSTLVLNO);
				YsmgMykuMkykgResponse rowData = getKaisoListTable().getData(i);
				if (i < getSyushiknYstlvlno()) {
					radioButton.setEnabled(false);
				} else {
					radioButton.setEnabled(true);
				}
				if (ystlvno.compareTo(rowData.getYstlvlno()) == 0) {
					radioButton.setSelected(true);
					getSikkoLevelGroupPanel().setDefaultSelectedButton(
							radioButton);
				}
			}
		} else {
			// 支持レベルInitialize
			for (int i = 0; i < getKaisoListTable().getDataList().size(); i++) {
				CRadioButton radioButton = (CRadioButton) getKaisoListTable()
						.getValueAt(i, COLINDEX_YSTLVLNO);
				radioButton.setEnabled(false);

				// 一番下なボタンをチェック済みにする
				if (i == (getKaisoListTable().getDataList().size() - 1)) {
					radioButton.setSelected(true);
					getSikkoLevelGroupPanel().setDefaultSelectedButton(
							radioButton);
				}
			}
		}

		getKaisoListTable().repaint();
	}

	/**
	 * 現在のデータリストを取得します。
	 * 
	 * @return 現在のデータリスト
	 */
	protected List<YsmgMykuMkykgResponse> getPresentDataList() {

		// 現在のデータリストを取得
		List<YsmgMykuMkykgResponse> presentList = new ArrayList<YsmgMykuMkykgResponse>();
		// Commits pending cell edits before reading, then copies only the three flags into fresh
		// beans, so the snapshot comparison in isChanged sees changes to these three flags and to
		// nothing else.
		getKaisoListTable().commit();
		for (YsmgMykuMkykgResponse data : getKaisoListTable().getDataList()) {
			YsmgMykuMkykgResponse reponse = new YsmgMykuMkykgResponse();
			reponse.setKgfreflg(data.getKgfreflg());
			reponse.setBskgnflg(data.getBskgnflg());
			reponse.setKykgnflg(data.getKykgnflg());
			presentList.add(reponse);
		}
		return presentList;
	}

	/**
	 * 選択された支行レベルを取得します。
	 * 
	 * @return 選択された支行レベル
	 */
	protected Integer getYstlvno() {
		// Prefers the group's selected button and falls back to scanning the level column for a
		// selected radio; returns null when no row is selected or the table is empty.
		CRadioButton selected = (CRadioButton) getSikkoLevelGroupPanel()
				.getSelectedButton();
		if (selected != null) {
			return (Integer) selected.getValue();
		}
		for (int i = 0; i < getKaisoListTable().getDataList().size(); i++) {
			CRadioButton radioButton = (CRadioButton) getKaisoListTable()
					.getValueAt(i, COLINDEX_YSTLVLNO);
			if (radioButton.isSelected()) {
				return (Integer) radioButton.getValue();
			}
		}
		return null;
	}

	/**
	 * 目的マスタ更新リストを作成します。
	 * 
	 * @return 目的マスタ更新リスト
	 */
	protected List<HMkykg> createUpdateHMkykgList() {
		// Commits pending edits so the rows hold the checkbox values, then builds one HMkykg per
		// row from its key fields, the three flags, and updateno and rowid.
		getKaisoListTable().commit();
		// 画面で選択された一覧
		List<YsmgMykuMkykgResponse> rowDataList = getKaisoListTable()
				.getDataList();
		// 更新リストを生成
		List<HMkykg> updateList = new ArrayList<HMkykg>();
		for (YsmgMykuMkykgResponse rowData : rowDataList) {
			HMkykg updatehMkykg = new HMkykg();
			// 主キー
			updatehMkykg.setYosnkgkn(rowData.getYosnkgkn());
			updatehMkykg.setKaisyocd(rowData.getKaisyocd());
			updatehMkykg.setYsntkecd(rowData.getYsntkecd());
			updatehMkykg.setKaikenen(rowData.getKaikenen());
			updatehMkykg.setMokknrcd(rowData.getMokknrcd());
			// 非主キー
			updatehMkykg.setKgfreflg(rowData.getKgfreflg());
			updatehMkykg.setBskgnflg(rowData.getBskgnflg());
			updatehMkykg.setKykgnflg(rowData.getKykgnflg());

			// その他（更新番号とROWID）
			updatehMkykg.setUpdateno(rowData.getUpdateno());
			updatehMkykg.setRowid(rowData.getRowid());
			updateList.add(updatehMkykg);
		}
		return updateList;
	}

	/**
	 * アプリごと目的マスタの明細リストを更新リストにマッピングします。
	 * 
	 * @param updateRequest
	 *            目的マスタの更新リスト
	 */

	protected void mappingToUpdateListFromMatrix(
			YsmgMykuUpdateRequest updateRequest) {

		// Looks up the detail list for each row's mokknrcd, so meisaiRowMap must already hold a
		// list for every row, as mappingFromResponse ensures; only texts reporting isChanged are
		// sent.
		for (YsmgMykuMkykgResponse mkykgInfo : getKaisoListTable()
				.getDataList()) {
			for (Object[] objs : getMeisaiRowMap()
					.get(mkykgInfo.getMokknrcd())) {

				for (Object obj : objs) {
					if (obj instanceof YsmgMykuOperatknText) {
						YsmgMykuOperatknText operatknText = (YsmgMykuOperatknText) obj;
						if (operatknText.isChanged()) {
							HMykgs mykgs = createHMykgs(mkykgInfo,
									operatknText);
							// 作業名称は空の場合
							if (StringUtil.isEmpty(operatknText.getText())) {

								mykgs.setUpdateno(operatknText.getUpdateno());
								mykgs.setRowid(operatknText.getRowid());
								updateRequest.getDeleteHMykgsList().add(mykgs);

							} else {
								// 新しい入力の場合
								if (StringUtil.isEmpty(operatknText
										.getInitialValue())) {
									updateRequest.getAddHMykgsList()
											.add(mykgs);
								} else {
									mykgs.setUpdateno(operatknText.getUpdateno());
									mykgs.setRowid(operatknText.getRowid());
									updateRequest.getUpdateHMykgsList().add(mykgs);
								}

							}
						}
					}
				}
			}
		}
	}

	/**
	 * Combines the parent row's key fields with the text's yakuwacd and moktkicd and its current
	 * text as operatkn.
	 */
	protected HMykgs createHMykgs(YsmgMykuMkykgResponse mkykgInfo,
			YsmgMykuOperatknText operatknText) {
		HMykgs hmykgs = new HMykgs();
		hmykgs.setKaikenen(mkykgInfo.getKaikenen());
		hmykgs.setKaisyocd(mkykgInfo.getKaisyocd());
		hmykgs.setYsntkecd(mkykgInfo.getYsntkecd());
		hmykgs.setMokknrcd(mkykgInfo.getMokknrcd());
		hmykgs.setYosnkgkn(mkykgInfo.getYosnkgkn());
		hmykgs.setYakuwacd(operatknText.getYakuwacd());
		hmykgs.setMoktkicd(operatknText.getMoktkicd());
		hmykgs.setOperatkn(operatknText.getText());
		return hmykgs;
	}

	/**
	 * 文書管理マスタの明細が変更されたかを取得します。
	 * 
	 * @return 文書管理マスタの明細が変更されたか
	 */
	protected boolean isMykgsListChanged() {
		// Null before any response is loaded; otherwise returns true at the first changed text it
		// finds.
		if (getMeisaiRowMap() == null) {
			return false;
		}

		for (Map.Entry<String, List<Object[]>> rowData : getMeisaiRowMap()
				.entrySet()) {
			List<Object[]> objsList = rowData.getValue();
			for (Object[] objs : objsList) {
				for (Object obj : objs) {
					if (obj instanceof YsmgMykuOperatknText) {
						YsmgMykuOperatknText operatknText = (YsmgMykuOperatknText) obj;
						if (operatknText.isChanged()) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * Maps each row's mokknrcd to its detail rows; each row is an Object array whose
	 * YsmgMykuOperatknText elements are the ones checked for changes.
	 */
	protected Map<String, List<Object[]>> getMeisaiRowMap() {
		return meisaiRowMap;
	}

	protected void setMeisaiRowMap(Map<String, List<Object[]>> meisaiRowMap) {
		this.meisaiRowMap = meisaiRowMap;
	}

	/**
	 * マトリックス画面を開きます。
	 * 
	 * @param e
	 *            {@link CListSelectedEvent}
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// Passes the clicked row and the detail list stored for its mokknrcd to the dialog.
		// Because the dialog is modal, setVisible blocks until it closes, so the cancel check
		// below runs only afterwards and resets the matrix panel's values.
		YsmgMykuMkykgResponse reponse = (YsmgMykuMkykgResponse) e.getSource();
		YsmgMykuSyosaiDialog dialog = new YsmgMykuSyosaiDialog(reponse,
				getMeisaiRowMap().get(reponse.getMokknrcd()));
		dialog.setLocationRelativeTo(SwingUtil.getParentFrame(this));
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		// キャンセルを押す場合は、初期値を戻す
		if (dialog.isCancelFlg()) {
			dialog.getKengenMatrixPanel().initializeValue();
		}
	}

	/**
	 * 収支の目的管理が最後に現れる行のINDEXを検索する
	 * 
	 * @return 該当行のINDEX（該当なしの場合は-1）
	 */
	protected Integer findSyushiknYstlvlno() {
		// Scans from the last row upward and returns the index of the last row whose code's
		// cdkan01 equals MOKKNRKN_SYUSI; e.g. with such rows at 1 and 3 of five rows it returns 3,
		// and with none it returns -1.
		for (int i = getKaisoListTable().getDataList().size() - 1; i >= 0; i--) {
			String mokknrcd = getKaisoListTable().getData(i).getMokknrcd();
			if (KubunHojin.MOKKNRKN_SYUSI.valueEquals(CodeUtil.getCode(
					KubunHojin.CODE_MOKKNR, mokknrcd).getCdkan01())) {
				return i;
			}
		}
		return -1;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		if (response instanceof YsmgMykuResponse) {
			YsmgMykuResponse ysmgMykuResponse = (YsmgMykuResponse) response;
			// The order matters: a fresh detail map, rebuilt columns, then the new rows, and only
			// then the flag snapshot, which needs the rows in the table.
			setMeisaiRowMap(new HashMap<String, List<Object[]>>());
			initializeKaisoListTable();
			getKaisoListTable().setDataList(ysmgMykuResponse.getMkykgList());
			stateChangedChecker = new BeanListStateChangedChecker<YsmgMykuMkykgResponse>(
					getPresentDataList());
			// When a level exists, the row index from findSyushiknYstlvlno limits which radio
			// buttons are enabled, and the row whose ystlvlno equals the level is selected; e.g.
			// index 3 disables rows 0 to 2.
			if (ysmgMykuResponse.getHSkolv() != null) {
				// 支行レベルからの設定
				setSyushiknYstlvlno(findSyushiknYstlvlno());
				for (int i = 0; i < getKaisoListTable().getDataList().size(); i++) {
					YsmgMykuMkykgResponse rowData = getKaisoListTable()
							.getData(i);
					List<Object[]> list = new ArrayList<Object[]>();
					// Rows sharing a mokknrcd share one map entry, and a later row replaces the
					// earlier empty list.
					getMeisaiRowMap().put(rowData.getMokknrcd(), list);

					// Applies the kgfreflg rule to the loaded row so checked rows start with the
					// other two boxes disabled.
					kgfreflgCheckBoxAction(i);
					CRadioButton radioButton = (CRadioButton) getKaisoListTable()
							.getValueAt(i, COLINDEX_YSTLVLNO);
					if (ysmgMykuResponse.getHSkolv().getYstlvlno()
							.compareTo(rowData.getYstlvlno()) == 0) {
						radioButton.setSelected(true);
						getSikkoLevelGroupPanel()
								.setDefaultSelectedButton(radioButton);
					}
					if (i < getSyushiknYstlvlno()) {
						radioButton.setEnabled(false);
					} else {
						radioButton.setEnabled(true);
					}

				}
			} else {
				// Without a level, every radio button is disabled and none is selected here, so
				// getYstlvno can return null.
				for (int i = 0; i < getKaisoListTable().getDataList().size(); i++) {
					YsmgMykuMkykgResponse rowData = getKaisoListTable()
							.getData(i);
					List<Object[]> list = new ArrayList<Object[]>();
					getMeisaiRowMap().put(rowData.getMokknrcd(), list);

					kgfreflgCheckBoxAction(i);
					CRadioButton radioButton = (CRadioButton) getKaisoListTable()
							.getValueAt(i, COLINDEX_YSTLVLNO);
					radioButton.setEnabled(false);
				}
			}
		}

		return response;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Adds an HMkykg for every row, then the changed detail entries, and sets the level only
		// when the request already carries an HSkolv object; the level written can be null.
		if (request instanceof YsmgMykuUpdateRequest) {
			YsmgMykuUpdateRequest updateRequest = (YsmgMykuUpdateRequest) request;
			// 目的マスタ一覧
			updateRequest.getUpdateHMkykgList().addAll(
					createUpdateHMkykgList());
			mappingToUpdateListFromMatrix(updateRequest);
			// 支行レベル
			if (updateRequest.getUpdateHSkolv() != null) {
				updateRequest.getUpdateHSkolv().setYstlvlno(getYstlvno());
			}
		}
		return request;
	}

	@Override
	public boolean isChanged() {
		// Checks the three-flag snapshot first and then the detail texts; either one alone marks
		// the panel as changed.
		if (stateChangedChecker.isChanged(getPresentDataList())) {
			return true;
		}else if(isMykgsListChanged()) {
			return true;
		}
		return false;
	}

	/**
	 * Index of the last row whose code category is MOKKNRKN_SYUSI, or -1 when there is none; null
	 * until a response with a level has been mapped.
	 */
	protected Integer getSyushiknYstlvlno() {
		return syushiknYstlvlno;
	}

	protected void setSyushiknYstlvlno(Integer syushiknYstlvlno) {
		this.syushiknYstlvlno = syushiknYstlvlno;
	}
}
