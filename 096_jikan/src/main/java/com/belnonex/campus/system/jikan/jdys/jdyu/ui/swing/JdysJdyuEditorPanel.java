/*
 * Shows an editable list of class days with a summary of checked cells per weekday, as two stacked
 * tables. The class-day table always starts with five basic columns: date, weekday kind, date
 * classification, no-school flag and remarks. mappingFromResponse then adds one checkbox column
 * per entry of the bean's code-key map, and the summary table gets a matching count column for
 * each entry. Every load goes through setDataList, which recomputes the summary and reapplies the
 * fixed column widths. Item listeners on the checkboxes and on the weekday combo commit the
 * selected row and recount. The executeHeaderClick variants open modal helper dialogs and write a
 * committed result back into the data beans before reloading them.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CFixedColumnTable;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.InputComponentCreatorUtil;
import com.belnonex.campus.system.jikan.common.ui.swing.operator.DateFormatOperator;
import com.belnonex.campus.system.jikan.common.util.InstanceInitializer;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.JdysJdyuUtil;
import com.belnonex.campus.system.jikan.util.ListMap;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * 本画面表示パネルです。
 * 
 */
public class JdysJdyuEditorPanel extends CPanel implements ResponseMapper, RequestMapper, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -908300555197164578L;

	/** 日付分類の列番号。 */
	private static final int DATEBNKN_COLNO = 2;

	/** 備考の列番号。 */
	private static final int BIKO_COLNO = 4;

	/**
	 * 集計行データのbean。
	 */
	public static class SyukeiBean extends HashMap<String, Object> {

		private static final long serialVersionUID = -3576572917369511961L;

		/**
		 * Stores under "yobiKubun", the property the summary table's weekday column is bound to;
		 * the other map entries hold counts keyed by the code column keys.
		 */
		public void setYobiKubun(String yobikn) {

			put("yobiKubun", yobikn);
		}
	}

	/** 授業日パネル */
	private CPanel jyugyoDaysPanel;

	/** 授業日リストテーブル */
	private CFixedColumnTable<JdysJdyuDataBean> jyugyoDaysListTable;

	/** カラム幅 */
	private int[] columnWidths;

	/** 集計パネル */
	private CPanel syukeiPanel;

	/** 集計スクロールペイン */
	private CScrollPane syukeiScrollPane;

	/** 集計リストテーブル */
	private CListTable<SyukeiBean> syukeiListTable;

	/** 授業日情報の変更時に、集計値を同期させるためのリスナー */
	private transient ItemListener synchronizeSyukeiItemListener;

	/**
	 * 曜日区分コンボボックスの選択肢。
	 */
	private Kubun[] yobiKubuns;

	/**
	 * 曜日コンボボックスのフィルタ。
	 */
	private transient Filter<Kubun> yobiComboboxFilter;

	/** カラムマップ */
	private Map<TableColumn, Code> columnMap = new HashMap<TableColumn, Code>();

	/**
	 * コンストラクタ。
	 */
	public JdysJdyuEditorPanel() {
		// Builds both panels here, but the class-day table has no columns until rebuildTable runs
		// from a response.
		initialize();
	}

	/**
	 * 初期化。
	 */
	protected void initialize() {

		// Each panel sets its own absolute location: the day panel at y=0, the summary panel at
		// y=277.
		add(getJyugyoDaysPanel(), null);
		add(getSyukeiPanel(), null);
	}

	/**
	 * 授業日パネルを返します。
	 * 
	 * @return 授業日パネル
	 */
	protected CPanel getJyugyoDaysPanel() {
		// Lazily created and then reused, like the other component getters in this class except
		// getDatebnknComboBox.
		if (jyugyoDaysPanel == null) {
			jyugyoDaysPanel = new CPanel();
			jyugyoDaysPanel.setLocation(new java.awt.Point(0, 0));
			jyugyoDaysPanel.setSize(new java.awt.Dimension(932, 271));
			jyugyoDaysPanel.setTitleLetterMessage("jdysjdyu.titleLetter.jyugyoDays");
			jyugyoDaysPanel.add(getJyugyoDaysListTable(), null);
		}
		return jyugyoDaysPanel;
	}

	/**
	 * 授業日一覧リストテーブルを返します。
	 * 
	 * @return 授業日リストテーブル
	 */
	protected CFixedColumnTable<JdysJdyuDataBean> getJyugyoDaysListTable() {

		if (jyugyoDaysListTable == null) {
			jyugyoDaysListTable = new CFixedColumnTable<JdysJdyuDataBean>();
			// Placed at (9,18) inside the 932x271 panel, leaving a small margin around the 914x244
			// table.
			jyugyoDaysListTable.setBounds(9, 18, 914, 244);
			jyugyoDaysListTable.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_ALWAYS);
			jyugyoDaysListTable.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jyugyoDaysListTable.setSortable(false);
			jyugyoDaysListTable.getTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			jyugyoDaysListTable.getTable().setRowSelectionAllowed(true);
			jyugyoDaysListTable.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jyugyoDaysListTable.getTable().setRowHeight(23);
			// The five fixed columns match the five basic columns and the five entries of
			// getColumnWidths; changing one of these needs the other two changed with it.
			jyugyoDaysListTable.setFixedColumns(5);
		}
		return jyugyoDaysListTable;
	}

	/**
	 * ヘッダーがクリックされた場合の処理を実行します。
	 */
	protected void executeHeaderClick() {

		// ヘルパーテーブルを生成します。
		JdysJdyuInputHelperDialog dialog = createKyukoInputHelperDialog();
		// The dialog is modal, so setVisible blocks until it closes, and isCommitted can be read
		// right after.
		dialog.setMessage("jdysjdyu.dialog.message.kyuko");
		dialog.setDatalist(createKyukoInputBeans());
		dialog.setVisible(true);

		// OKボタンが押された場合は、結果を反映します。
		if (dialog.isCommitted()) {
			// A cancelled dialog leaves the table untouched.
			setKyukoDataList(dialog.getDatalist());
		}
	}

	/**
	 * 休校用の入力ヘルパーダイアログを生成します。
	 * 
	 * @return 入力ヘルパーダイアログ
	 */
	protected JdysJdyuInputHelperDialog createKyukoInputHelperDialog() {

		Frame owner = SwingUtil.getParentFrame(this);
		JdysJdyuInputHelperDialog dialog = new JdysJdyuKyukoInputHelperDialog(owner);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Setting the dialog modal here makes the caller's setVisible call block.
		dialog.setModal(true);

		return dialog;
	}

	/**
	 * 授業日データリストから休校の入力ヘルパー用のビーンリストを生成します。
	 * 
	 * @return 入力ヘルパー用ビーンリスト
	 */
	protected List<JdysJdyuInputBean> createKyukoInputBeans() {

		List<JdysJdyuInputBean> inputBeans = new ArrayList<JdysJdyuInputBean>();

		for (JdysJdyuDataBean dataBean : getJyugyoDaysListTable().getTable().getDataList()) {
			// Only rows whose no-school flag equals the TAISYOU_YES value are preloaded into the
			// dialog; a null flag is skipped.
			if (!KubunCommon.TAISYOU_YES.valueEquals(dataBean.getNoschflg())) {
				continue;
			}

			JdysJdyuInputBean bean = new JdysJdyuInputBean();
			bean.setDate(dataBean.getJygyoDy());
			bean.setBikoutxt(dataBean.getBikoutxt());
			inputBeans.add(bean);
		}

		return inputBeans;
	}

	/**
	 * 授業日リストテーブルに、入力ヘルパーのoutputbeanを設定します。
	 * 
	 * @param inputBeans
	 *            入力ヘルパー用OutputBean
	 */
	protected void setKyukoDataList(List<JdysJdyuInputBean> inputBeans) {

		// A null list fails here; an empty list clears the no-school flag on every row.
		Assert.notNull(inputBeans);

		// 授業日に対する入力ヘルパークラスのOutputBeanのマッピングを生成します。
		Map<Date, JdysJdyuInputBean> inputBeanMap = new HashMap<Date, JdysJdyuInputBean>();

		for (JdysJdyuInputBean inputBean : inputBeans) {
			// Dates are the lookup key, so for duplicate dates the last bean wins.
			inputBeanMap.put(inputBean.getDate(), inputBean);
		}

		// テーブルを確定させ、選択データをテーブル列に反映させます。
		// マッピングに含まれるかどうかも設定します。
		getJyugyoDaysListTable().getTable().commit();
		List<JdysJdyuDataBean> dataList = getJyugyoDaysListTable().getTable().getDataList();
		for (JdysJdyuDataBean dataBean : dataList) {

			// Worked case: the dialog returns date D with remark "x", so row D gets the yes flag
			// and remark "x". A row that was flagged but is missing from the result gets a null
			// flag and keeps its old remark.
			if (inputBeanMap.containsKey(dataBean.getJygyoDy())) {
				dataBean.setNoschflg(KubunCommon.TAISYOU_YES.getValue());
				dataBean.setBikoutxt(inputBeanMap.get(dataBean.getJygyoDy()).getBikoutxt());
			} else {
				dataBean.setNoschflg(null);
			}
		}

		// Reloading through setDataList also recounts the summary and resets the column widths.
		setDataList(dataList);
	}

	/**
	 * ヘッダーが選択された場合の処理を実行します。
	 * 
	 * @param code
	 *            コマコード
	 */
	protected void executeHeaderClick(Code code) {

		Assert.notNull(code);

		// ヘルパーテーブルを生成します。
		JdysJdyuInputHelperDialog dialog = createInputHelperDialog();
		// The code's properties, converted by PropertyUtil.toMap, are passed as message
		// parameters.
		dialog.setMessage("jdysjdyu.dialog.message", PropertyUtil.toMap(code));
		dialog.setDatalist(createInputBeans(code));
		dialog.setVisible(true);

		// OKボタンが押された場合は、結果を反映します。
		if (dialog.isCommitted()) {
			// Unlike the no-school dialog, this one's result is read as plain dates through
			// getDates.
			setDataList(code, dialog.getDates());
		}
	}

	/**
	 * 入力ヘルパーダイアログを生成します。
	 * 
	 * @return ヘルパーダイアログ
	 */
	protected JdysJdyuInputHelperDialog createInputHelperDialog() {

		Frame owner = SwingUtil.getParentFrame(this);
		JdysJdyuInputHelperDialog dialog = new JdysJdyuInputHelperDialog(owner);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);

		return dialog;
	}

	/**
	 * 授業日データリストから、入力ヘルパー用のビーンリストを生成します。
	 * 
	 * @param code
	 *            コマコード
	 * @return 入力ヘルパー表示データ
	 */
	protected List<JdysJdyuInputBean> createInputBeans(Code code) {

		Assert.notNull(code);

		List<JdysJdyuInputBean> inputBeans = new ArrayList<JdysJdyuInputBean>();

		for (JdysJdyuDataBean dataBean : getJyugyoDaysListTable().getTable().getDataList()) {
			// nullToEmpty makes a row without this key compare as empty, so it counts as
			// unchecked.
			if (!KubunCommon.TAISYOU_YES.valueEquals(StringUtil.nullToEmpty(dataBean
					.get(JdysJdyuUtil.generateKeyString(code))))) {
				continue;
			}

			JdysJdyuInputBean bean = new JdysJdyuInputBean();
			bean.setDate(dataBean.getJygyoDy());
			inputBeans.add(bean);
		}

		return inputBeans;
	}

	/**
	 * 授業日リストテーブルに、入力ヘルパーで選択された日付を設定します。
	 * 
	 * @param dates
	 *            入力ヘルパーで選択された日付
	 * @param code
	 *            コマコード
	 */
	protected void setDataList(Code code, List<Date> dates) {

		Assert.notNull(code);
		Assert.notNull(dates);

		// Same key generation as createInputBeans, so the dialog's preselection and the write-back
		// use one column.
		String key = JdysJdyuUtil.generateKeyString(code);

		// テーブルを確定させ、選択データをテーブル列に反映させます。
		getJyugyoDaysListTable().getTable().commit();
		List<JdysJdyuDataBean> dataList = getJyugyoDaysListTable().getTable().getDataList();
		for (JdysJdyuDataBean dataBean : dataList) {
			// Every row is rewritten: selected dates get the yes value and all others are set to
			// null, so dates left out of the dialog become unchecked.
			dataBean.put(key, (dates.contains(dataBean.getJygyoDy()) ? KubunCommon.TAISYOU_YES.getValue() : null));
		}

		setDataList(dataList);
	}

	/**
	 * 集計パネルを返します。
	 * 
	 * @return 集計パネル
	 */
	protected CPanel getSyukeiPanel() {

		if (syukeiPanel == null) {
			// 集計パネル
			syukeiPanel = new CPanel();
			// Placed below the day panel (height 271) with a 6-pixel gap.
			syukeiPanel.setLocation(new java.awt.Point(0, 277));
			syukeiPanel.setSize(new java.awt.Dimension(932, 162));
			syukeiPanel.setTitleLetterMessage("jdysjdyu.titleLetter.syukei");
			syukeiPanel.add(getSyukeiScrollPane(), null);
		}

		return syukeiPanel;
	}

	/**
	 * 集計スクロールペインを返します。
	 * 
	 * @return 集計スクロールペイン
	 */
	protected CScrollPane getSyukeiScrollPane() {

		if (syukeiScrollPane == null) {
			syukeiScrollPane = new CScrollPane();
			syukeiScrollPane.setLocation(new java.awt.Point(9, 18));
			syukeiScrollPane.setSize(new java.awt.Dimension(914, 135));
			syukeiScrollPane.setViewportView(getSyukeiListTable());
		}

		return syukeiScrollPane;
	}

	/**
	 * 集計リストテーブルを返します。
	 * 
	 * @return 集計リストテーブル
	 */
	protected CListTable<SyukeiBean> getSyukeiListTable() {

		if (syukeiListTable == null) {
			syukeiListTable = new CListTable<SyukeiBean>();
			syukeiListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			syukeiListTable.setSortable(false);
		}

		return syukeiListTable;
	}

	/**
	 * 授業日の変更時に、集計値を同期させるためのリスナーを返します。
	 * 
	 * @return リスナー
	 */
	protected ItemListener getSynchronizeSyukeiItemListener() {

		if (synchronizeSyukeiItemListener == null) {
			// One shared listener instance is attached to every weekday combo, no-school checkbox
			// and code checkbox.
			synchronizeSyukeiItemListener = new ItemListener() {
				public void itemStateChanged(ItemEvent e) {

					// Acts on the table's selected row, not on the event source. It ignores -1 (no
					// selection) and indexes past the data list; with 3 rows, index 3 returns.
					int selectedRow = getJyugyoDaysListTable().getTable().getSelectedRow();
					if (selectedRow < 0
							|| getJyugyoDaysListTable().getTable().getDataList().size() <= selectedRow) {
						return;
					}

					// 行を確定させて、集計も更新します。
					getJyugyoDaysListTable().getTable().commit(selectedRow);
					synchronizeSyukeiListTable();
				}
			};
		}

		return synchronizeSyukeiItemListener;
	}

	/**
	 * 曜日区分名称コンボボックスの選択を返します。
	 * 
	 * @return 曜日区分コンボボックスの選択
	 */
	protected Kubun[] getYobiKubuns() {

		// Monday to Sunday; rebuildBasicDataSyukeiListTable creates one summary row per entry,
		// iterating in this order.
		if (yobiKubuns == null) {
			// 選択肢を生成します。
			yobiKubuns = new Kubun[] { KubunCommon.YOBI_MON, KubunCommon.YOBI_TSU, KubunCommon.YOBI_WED,
					KubunCommon.YOBI_THE, KubunCommon.YOBI_FRI, KubunCommon.YOBI_SAT, KubunCommon.YOBI_SUN };
		}
		return yobiKubuns;
	}

	/**
	 * 曜日コンボボックスのフィルタを返します。
	 * 
	 * @return フィルタ
	 */
	protected Filter<Kubun> getYobiComboboxFilter() {

		if (yobiComboboxFilter == null) {
			// Built once from the weekday array, so the weekday combo offers only these seven
			// kubuns.
			final List<Kubun> yobiKubunList = Arrays.asList(getYobiKubuns());

			yobiComboboxFilter = new Filter<Kubun>() {
				public boolean accept(Kubun obj) {

					return yobiKubunList.contains(obj);
				}
			};
		}

		return yobiComboboxFilter;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// Other request types pass through unchanged. Columns are rebuilt before the data is set
		// so the rows bind to the new columns.
		if (response instanceof JdysJdyuBean) {

			// コマコードリストから動的にテーブルを構築します。
			rebuildTable((JdysJdyuBean) response);

			// 画面データを設定します。
			setDataList(((JdysJdyuBean) response).getDataList());
		}

		return response;
	}

	/**
	 * リスポンスからテーブルを再構築します。
	 * 
	 * @param jdysJdyuBean
	 *            本画面
	 */
	protected void rebuildTable(JdysJdyuBean jdysJdyuBean) {

		Assert.notNull(jdysJdyuBean);

		// 授業日一覧リストテーブルの列編集
		rebuildJyugyoDaysListTableColumns(jdysJdyuBean.getCodeKeyMap());

		// 集計リストテーブルの列編集
		rebuildSyukeiListTableColumns(jdysJdyuBean.getCodeKeyMap());
	}

	/**
	 * テーブルにデータを設定します。
	 * 
	 * @param dataBeans
	 *            クラスと授業日一覧
	 */
	protected void setDataList(List<JdysJdyuDataBean> dataBeans) {

		// Must not be null; an empty list leaves the summary rows as they were, because
		// synchronizeSyukeiListTable returns early.
		Assert.notNull(dataBeans);

		// 授業日一覧リストテーブルにデータを設定します。
		getJyugyoDaysListTable().getTable().setDataList(dataBeans);

		// 集計リストテーブルを同期させます。
		synchronizeSyukeiListTable();

		// Only the first five columns get explicit widths on each load; the per-code columns keep
		// whatever width the table gives them.
		for (int i = 0; i < getColumnWidths().length; i++) {
			getJyugyoDaysListTable().getTable().setColumnWidth(i, getColumnWidths()[i]);
		}
	}

	/**
	 * 授業日一覧リストテーブルの表の列を再構築します。
	 * 
	 * @param codeKeyMap
	 *            コマコードマップ
	 */
	protected void rebuildJyugyoDaysListTableColumns(Map<Code, String> codeKeyMap) {

		Assert.notNull(codeKeyMap);

		// カラムをすべて削除します。
		getJyugyoDaysListTable().getTable().clearAll();
		// Basic columns go first so they hold indices 0–4, which DATEBNKN_COLNO, BIKO_COLNO and
		// the columnMap offset below rely on.
		rebuildBasicColumnsJyugyoDaysListTable();

		// コマごとに列を追加します。
		List<Code> codeList = new ArrayList<Code>();
		// The map's iteration order decides the column order, and codeList records the same order
		// for columnMap.
		for (Map.Entry<Code, String> entry : codeKeyMap.entrySet()) {
			codeList.add(entry.getKey());

			// コマごとにCheckBoxを設置します。
			getJyugyoDaysListTable().getTable().addInputItem(entry.getKey().getCodnamR(), entry.getValue(),
					InputComponentCreatorUtil.createKubunTaisyouComponent(
							JdysJdyuDataBean.class, new InstanceInitializer<CCheckBox>() {

								public void initialize(CCheckBox instance) {
									instance.addItemListener(getSynchronizeSyukeiItemListener());
								}
							}));
		}

		// カラム情報を再設定します。
		columnMap.clear();
		// Worked case: 5 basic plus 3 code columns give columnCount 8 and min 5, so columns 5, 6
		// and 7 map to codeList entries 0, 1 and 2.
		int columnCount = getJyugyoDaysListTable().getTable().getColumnModel().getColumnCount();
		int min = columnCount - codeList.size();
		for (int i = min; i < columnCount; i++) {
			columnMap.put(getJyugyoDaysListTable().getTable().getColumnModel().getColumn(i), codeList.get(i - min));
		}

		// テーブルを構築します。
		int koteiColumnWidth = 0;
		// getColumnWidths() in the loop condition initializes the field before columnWidths is
		// read directly; the total is 90+60+110+50+190 = 500.
		for (int i = 0; i < getColumnWidths().length; i++) {
			koteiColumnWidth += columnWidths[i];
		}
		// Built after every column is added; the row header's viewport is then set to 500 pixels
		// wide so the fixed part shows exactly the five basic columns.
		getJyugyoDaysListTable().buildTable();
		getJyugyoDaysListTable().getRowHeader().setPreferredScrollableViewportSize(
				new Dimension(koteiColumnWidth, getJyugyoDaysListTable().getPreferredSize().height));
		// Reordering is enabled on the scrolling content header.
		getJyugyoDaysListTable().getContent().getTableHeader().setReorderingAllowed(true);
	}

	/**
	 * 集計リストテーブルの表の列を再構築します。
	 * 
	 * @param codeKeyMap
	 *            コマコードマップ
	 */
	protected void rebuildSyukeiListTableColumns(Map<Code, String> codeKeyMap) {

		Assert.notNull(codeKeyMap);

		// カラムをすべて削除します。
		getSyukeiListTable().clearAll();
		rebuildBasicColumnsSyukeiListTable();

		// コマごとに列を追加します。
		for (Map.Entry<Code, String> entry : codeKeyMap.entrySet()) {
			// Counts are right-aligned and bound to the same key the day table uses for that code,
			// so each count lands in its own column.
			getSyukeiListTable().addItem(entry.getKey().getCodnamR(), entry.getValue(), SwingConstants.RIGHT);
		}
	}

	/**
	 * 集計リストテーブルの基本列を再設定します。
	 */
	protected void rebuildBasicColumnsSyukeiListTable() {

		// Bound to "yobiKubun", the key SyukeiBean.setYobiKubun writes.
		getSyukeiListTable().addKubunItem("jdysjdyu.table.column.yobikn", "yobiKubun", KubunCommonCategory.YOBI);
	}

	/**
	 * 集計リストテーブルと授業日一覧リストテーブルを同期させます。
	 */
	protected void synchronizeSyukeiListTable() {

		// データがない場合は何もしません。
		List<JdysJdyuDataBean> dataList = getJyugyoDaysListTable().getTable().getDataList();
		// On null or empty data the method returns before clearing anything, so the summary keeps
		// its previous rows.
		if (CollectionUtil.isEmpty(dataList)) {
			return;
		}

		// 空の集計データを生成します(空でもすべての曜日が存在するようにします)。
		Map<String, SyukeiBean> syukeiDataMap = rebuildBasicDataSyukeiListTable();

		// 休校フラグがTAISYOU_YESの場合は集計には含めません。
		for (JdysJdyuDataBean dataBean : dataList) {
			// Rows flagged as no-school are skipped entirely, so none of their checks are counted.
			if (KubunCommon.TAISYOU_YES.valueEquals(dataBean.getNoschflg())) {
				continue;
			}

			// 集計対象の行を取得します。
			String yobikn = dataBean.getYobikn();
			// An empty weekday kind falls back to the weekday derived from the date by
			// JdysJdyuUtil.getYobiKubun.
			if (StringUtil.isEmpty(yobikn)) {
				yobikn = JdysJdyuUtil.getYobiKubun(dataBean.getJygyoDy()).getValue();
			}

			SyukeiBean syukeiBean = syukeiDataMap.get(yobikn);
			// Fails if the weekday value is not one of the seven in getYobiKubuns.
			Assert.notNull(syukeiBean);

			for (Map.Entry<String, Object> entry : dataBean.entrySet()) {
				// Every String entry of the row equal to the yes value is counted under its own
				// key, not just the code columns.
				if (!(entry.getValue() instanceof String)) {
					continue;
				}

				// チェックされているかどうかのみをみます。
				if (!KubunCommon.TAISYOU_YES.valueEquals((String) entry.getValue())) {
					continue;
				}

				// カウントします。
				Integer count = (Integer) (syukeiBean.get(entry.getKey()));
				// Worked case: two Monday rows with key k1 checked move Monday's k1 from absent to
				// 1, then to 2.
				syukeiBean.put(entry.getKey(), (count == null ? 1 : count.intValue() + 1));
			}
		}

		// The rows are rebuilt from the map's values, which are the same bean objects added below.
		getSyukeiListTable().setDataList(new ArrayList<SyukeiBean>(syukeiDataMap.values()));
	}

	/**
	 * 集計リストテーブルへの基本データを生成します。
	 * 
	 * @return 集計データ
	 */
	protected Map<String, SyukeiBean> rebuildBasicDataSyukeiListTable() {

		// 既存の行をすべて削除します。
		getSyukeiListTable().removeAllRows();

		// 曜日ごとに1行のデータを生成します。
		Map<String, SyukeiBean> syukeiDataMap = new ListMap<String, SyukeiBean>();
		for (Kubun kubun : getYobiKubuns()) {

			SyukeiBean syukeiBean = new SyukeiBean();
			syukeiBean.setYobiKubun(kubun.getValue());
			getSyukeiListTable().addData(syukeiBean);

			syukeiDataMap.put(kubun.getValue(), syukeiBean);
		}

		return syukeiDataMap;
	}

	/**
	 * テーブルを確定させた後で、授業日の一覧を取得します。
	 * 
	 * @return 授業日リスト
	 */
	public List<JdysJdyuDataBean> getDataList() {

		// データをコミットして授業日リストを返します。
		getJyugyoDaysListTable().getTable().commit();
		return getJyugyoDaysListTable().getTable().getDataList();
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		if (request instanceof JdysJdyuBean) {

			// 現在の授業日情報を反映させます。
			((JdysJdyuBean) request).setDataList(getDataList());
		}

		return request;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean noErr = true;

		int rowCnt = getJyugyoDaysListTable().getTable().getRowCount();

		for (int i = 0; i < rowCnt; i++) {
			// Cells in this table are read back as components here and cast by fixed column index;
			// moving the basic columns would break these casts.
			KubunComboBox kubunCombo = (KubunComboBox) (getJyugyoDaysListTable().getTable().getValueAt(i,
					DATEBNKN_COLNO));
			CTextField biko = (CTextField) (getJyugyoDaysListTable().getTable().getValueAt(i, BIKO_COLNO));

			// Only the date-classification combo and the remarks field are checked, and the loop
			// stops at the first row that fails.
			noErr = SwingUtil.verifyStates(messageViewer, new Component[] { kubunCombo, biko });

			if (!noErr) {
				break;
			}
		}
		return noErr;
	}

	/**
	 * 横幅リストを返します。
	 * 
	 * @return 横幅リスト
	 */
	protected int[] getColumnWidths() {

		if (columnWidths == null) {
			// Widths for the five basic columns, in order, totalling 500.
			columnWidths = new int[] { 90, 60, 110, 50, 190 };
		}

		return columnWidths;
	}

	/**
	 * 日付分類コンボボックスを生成します。
	 * 
	 * @return 日付分類コンボボックス
	 */
	protected KubunComboBox getDatebnknComboBox() {
		// Creates a new combo on every call, so each date-classification cell gets its own
		// instance.
		KubunComboBox comboBox = new KubunComboBox();
		comboBox.setPreferredSize(new Dimension(33, 21));
		comboBox.setDisplayFirstEmptyItem(true);
		// Required input with an empty first item, so a row left blank shows empty and is caught
		// by verify.
		comboBox.setInputRequired(true);
		comboBox.setName("jdysjdyu.table.column.datebnkn");
		comboBox.setMessage("jdysjdyu.table.column.datebnkn");
		comboBox.setKubunCategory(KubunJikanCategory.HIDUKEBUNRUI);
		return comboBox;
	}

	/**
	 * 授業日一覧リストテーブルの基本列を再設定します。
	 */
	protected void rebuildBasicColumnsJyugyoDaysListTable() {

		// 授業日
		getJyugyoDaysListTable().getTable().addItem("jdysjdyu.table.column.jygyoDy",
				new DateFormatOperator("jygyoDy", MessageManager.getMessage("jdysjdyu.table.column.jygyoDy.format")));

		// 曜日区分
		getJyugyoDaysListTable().getTable().addInputItem(
				"jdysjdyu.table.column.flyobikn",
				"yobikn",
				InputComponentCreatorUtil.createKubunCombobox(JdysJdyuDataBean.class, KubunCommonCategory.YOBI,
						getYobiComboboxFilter(), new InstanceInitializer<KubunComboBox>() {
							public void initialize(KubunComboBox instance) {
								// The weekday can be left empty; the summary then falls back to
								// the weekday of the date.
								instance.setDisplayType((DisplayType) KubunDisplayType.SHORT_NAME);
								instance.setDisplayFirstEmptyItem(true);
								instance.setInputRequired(false);
								// Changing the weekday recounts the summary, since it moves the
								// row's checks to another weekday row.
								instance.addItemListener(getSynchronizeSyukeiItemListener());
							}
						}));

		// 日付分類コンボボックス
		getJyugyoDaysListTable().getTable().addInputItem("jdysjdyu.table.column.datebnkn", "datebnkn",
				new InputComponentCreator<JdysJdyuDataBean>() {
					public JComponent create(int row, String propertyName,
							ItemPropertyOperator<JdysJdyuDataBean> operator, JdysJdyuDataBean data) {
						// The row, property, operator and data arguments are ignored, and a fresh
						// combo is returned.
						KubunComboBox kc = getDatebnknComboBox();
						return kc;
					}
				});

		// 休校予定
		getJyugyoDaysListTable().getTable().addInputItem(
				"jdysjdyu.table.column.noschflg",
				"noschflg",
				InputComponentCreatorUtil.createKubunTaisyouComponent(JdysJdyuDataBean.class,
						new InstanceInitializer<CCheckBox>() {
							public void initialize(CCheckBox instance) {
								// Toggling the no-school flag recounts the summary, adding or
								// removing the day's checks.
								instance.addItemListener(getSynchronizeSyukeiItemListener());
							}
						}));

		// 備考
		getJyugyoDaysListTable().getTable().addInputItem("jdysjdyu.table.column.bikoutxt", "bikoutxt",
				InputComponentCreatorUtil.createTextField(JdysJdyuDataBean.class, new InstanceInitializer<CTextField>() {
					public void initialize(CTextField instance) {
						instance.setInputRequired(false);
						// Remarks are optional and limited to 250 characters.
						instance.setLimitLength(250);
						instance.setKanjiInputMode(true);
						instance.setName("jdysjdyu.table.column.bikoutxt");
					}
				}));
	}
}
