/*
 * Shows one tab holding a filter field, a budget amount label and a table of execution detail
 * rows. setDataList turns a response list into rows in this order: a carry-forward row, detail
 * rows with running remaining balances, a subtotal row after each month, and a grand total. It
 * also stores one search string per row in rows, index-aligned with allDetailList. Typing in the
 * filter field narrows the table to rows containing every typed word. Rows with neither slip nor
 * application number are highlighted yellow and their summary text centred, and double-clicking a
 * row with an application id opens the application cooperation action.
 */
package com.belnonex.campus.system.ysnsk.skko.meir.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindShikkoMeisaiResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.FindSkkoMeisaiRequest;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.SinseCooperativeButton;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.table.DefaultTableCellRenderer;

public class SkkoMeirShikkoMeisaiPanel extends CPanel {

	private static final long serialVersionUID = -6362679851415562025L;

	/** 目の最大レベル */
	private static final int MAX_YSTLVLNO = 9;
	/** 摘要カラムインデックス */
	private static final int COLUMNINDEX_TEKIYO = 4;

	// 列ごとの幅
	private static final int[] COLSIZE = { 80, 80, 80, 50, 393, 101, 101, 101, 101, 200, 80, 80, 600 };

	/**
	 * Matched against formatted amount text and replaced with SANKAKU, so a formatted "-1,200"
	 * shows as "▲1,200".
	 */
	private static final String MINUS = "-";

	/** 負の表示の変換値（▲） **/
	private static final String SANKAKU = "▲";

	/** 目コードと目名の区切り文字 **/
	private static final String MOBUNNAM_DELIMITER = "-";

	private CTabbedPane shikkoMeisaiTabbedPane;
	private CPanel shikkoMeisaiPanel;
	private CItemLabel findItemLabel;
	private CTextField filterTextField;
	private CItemLabel yosanyenItemLabel;
	private NumberLabel<BigDecimal> yosanyenLabel;
	private CLabel yosanyenYenLabel;
	private CTableScrollPane detailListTableScrollPane;
	private CListTable<SkkoMeirTableBean> detailListTable;
	private CLabel taniLabel;

	/**
	 * Filter text as of the last filterTableAction run; compared with the field's current text to
	 * skip events that leave the text unchanged and to choose between narrowing and restarting.
	 */
	private String inputBuffer;
	/**
	 * Every row built by setDataList in display order, including carry-forward, month and total
	 * rows; the full set restored when the filter is cleared.
	 */
	private List<SkkoMeirTableBean> allDetailList;
	/**
	 * One search string per row of allDetailList at the same index, joining every column's cell
	 * value with full-width spaces. filterDetailList relies on this alignment, so setDataList
	 * rebuilds both lists together.
	 */
	private List<String> rows;

	private FindSkkoMeisaiRequest findRequest;

	/**
	 * デフォルトコンストラクタです
	 */
	public SkkoMeirShikkoMeisaiPanel() {
		initialize();
	}

	/**
	 * 画面初期化処理です
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));

		add(getShikkoMeisaiTabbedPane());
	}

	protected CTabbedPane getShikkoMeisaiTabbedPane() {
		if (shikkoMeisaiTabbedPane == null) {
			shikkoMeisaiTabbedPane = new CTabbedPane();
			shikkoMeisaiTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 298));
			shikkoMeisaiTabbedPane.addTab("skkomeir.tabtitle.shikkomeisai", getShikkoMeisaiPanel());
		}
		return shikkoMeisaiTabbedPane;
	}

	protected CPanel getShikkoMeisaiPanel() {
		if (shikkoMeisaiPanel == null) {
			shikkoMeisaiPanel = new CPanel();

			shikkoMeisaiPanel.add(getFindItemLabel());
			shikkoMeisaiPanel.add(getFilterTextField());
			shikkoMeisaiPanel.add(getYosanyenItemLabel());
			shikkoMeisaiPanel.add(getYosanyenLabel());
			shikkoMeisaiPanel.add(getYosanyenYenLabel());
			shikkoMeisaiPanel.add(getTaniLabel());
			shikkoMeisaiPanel.add(getDetailListTableScrollPane());

		}
		return shikkoMeisaiPanel;
	}

	public CItemLabel getFindItemLabel() {
		if (findItemLabel == null) {
			findItemLabel = new CItemLabel();
			findItemLabel.setLocation(new Point(9, 6));
			findItemLabel.setMessage("skkomeir.ilabel.find");
		}

		return findItemLabel;
	}

	protected JTextField getFilterTextField() {
		if (filterTextField == null) {
			filterTextField = new CTextField();
			filterTextField.setLocation(new Point(96, 6));
			filterTextField.setSize(new Dimension(240, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			filterTextField.setKanjiInputMode(true);
			// Caret events also fire when only the cursor moves; the comparison with inputBuffer
			// in filterTableAction turns those into no-ops.
			filterTextField.addCaretListener(new CaretListener() {

				@Override
				public void caretUpdate(CaretEvent e) {
					caretUpdateAction(e);
				}
			});

		}
		return filterTextField;
	}

	protected void caretUpdateAction(CaretEvent e) {
		// Deferred with invokeLater so the filter runs after the current caret event has been
		// handled rather than inside it.
		SwingUtilities.invokeLater(new Runnable() {

			public void run() {
				filterTableAction();
			}
		});
	}

	/**
	 * テーブル内の文字列でフィルタを行います
	 */
	protected void filterTableAction() {

		String newInput = getFilterTextField().getText();

		// フィールドの内容が変化した場合のみ実行する
		if (newInput.equals(getInputBuffer())) {
			return;
		}

		// 入力された文字列を比較してフィルタを実行するかどうか決める
		int oldlen = getLength(getInputBuffer());
		int newlen = getLength(newInput);

		setInputBuffer(newInput);

		// Deleting the last character leaves newlen 0, which restores every row without splitting
		// an empty string.
		if (newlen == 0) {
			// 文字列がすべて消されたら、一覧を初期化する。
			initDetailList();
			return;
		}
		// Example: going from "ab" to "a" gives oldlen 2 and newlen 1, so the full list is
		// restored first and then filtered by "a"; going from "a" to "ab" skips the restore.
		if (oldlen >= newlen) {

			// 文字列が前回より短い、あるいは同じならば最初から行う
			initDetailList();
		}

		filterDetailList(getInputBuffer());

	}

	public CItemLabel getYosanyenItemLabel() {
		if (yosanyenItemLabel == null) {
			yosanyenItemLabel = new CItemLabel();
			yosanyenItemLabel.setLocation(new Point(627, 6));
			yosanyenItemLabel.setMessage("skkomeir.ilabel.yosanyen");
		}

		return yosanyenItemLabel;
	}

	protected NumberLabel<BigDecimal> getYosanyenLabel() {
		if (yosanyenLabel == null) {
			yosanyenLabel = new NumberLabel<BigDecimal>();
			yosanyenLabel.setLocation(new Point(714, 6));
			yosanyenLabel.setSize(new Dimension(102, 21));
			yosanyenLabel.setHorizontalAlignment(SwingConstants.RIGHT);
			yosanyenLabel.setComma(true); // 桁区切り文字付
			yosanyenLabel.setDispZero(true); // 0を表示
			yosanyenLabel.setBorder(BorderFactory.createTitledBorder(BorderFactory.createLineBorder(Color.BLACK, 1), "",
					TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, getFont(), new Color(51, 51, 51)));
		}

		return yosanyenLabel;
	}

	protected CLabel getYosanyenYenLabel() {
		if (yosanyenYenLabel == null) {
			yosanyenYenLabel = new CLabel();
			yosanyenYenLabel.setLocation(new Point(819, 6));
			yosanyenYenLabel.setSize(new Dimension(20, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			yosanyenYenLabel.setMessage("skkomeir.ilabel.yen");
		}

		return yosanyenYenLabel;
	}

	protected void initDetailList() {
		// Background colours are recomputed because the colour map is keyed by row position, which
		// changes when the data list is swapped.
		getDetailListTable().setDataList(getAllDetailList());
		setRowBgColor();
		getDetailListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 摘要一覧をフィルタします
	 * 
	 * @param inputBuffer
	 *            入力文字列
	 */
	protected void filterDetailList(String inputBuffer) {
		List<SkkoMeirTableBean> filteredList = new ArrayList<SkkoMeirTableBean>();

		// 入力文字列を半角スペースで分割し、配列にする
		String[] words = inputBuffer.replaceAll(StringUtil.FULL_SPACE, StringUtil.HALF_SPACE).split("\\s");

		// Walks rows rather than the table's current data, so each match is taken from
		// allDetailList at the same index and filtering always starts from the full set.
		for (int i = 0; i < rows.size(); i++) {

			if (isMatched(rows.get(i), words)) {
				filteredList.add(getAllDetailList().get(i));
			}
		}
		// Row positions change here, so setRowBgColor must follow to recolour summary rows at
		// their new indexes.
		getDetailListTable().setDataList(filteredList);

		setRowBgColor();

		getDetailListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 文字列とキーワードが一致するかを調べます
	 * 
	 * @param tableBean
	 *            対象文字列
	 * @param words
	 *            キーワード (スペース区切りで分割済み)
	 * @return マッチすればtrue, しなければfalse
	 */
	protected boolean isMatched(String tableBean, String[] words) {
		// Every word must occur in the row text. An empty word, which a leading space in the input
		// produces, is contained in any string and so never excludes a row.
		for (String word : words) {
			if (!containsIgnoreCase(StringUtil.nullToEmpty(tableBean), word)) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 大文字と小文字を区別しないcontainsメソッド
	 * 
	 * @param str1
	 *            文字列
	 * @param str2
	 *            キーワード
	 * @return 文字列がキーワードを含めばtrue, 含まなければfalse
	 */
	protected boolean containsIgnoreCase(String str1, String str2) {
		return str1.toLowerCase().contains(str2.toLowerCase());
	}

	/**
	 * 文字列の長さを返します（空の場合は0）
	 * 
	 * @param str
	 *            対象文字列
	 * @return 文字列の長さ
	 */
	protected int getLength(String str) {

		// Null and empty both count as 0, so a null inputBuffer before the first load compares as
		// an empty filter.
		if (StringUtil.isEmpty(str)) {

			return 0;
		}

		return str.length();
	}

	protected CLabel getTaniLabel() {
		if (taniLabel == null) {
			taniLabel = new CLabel();
			taniLabel.setSize(new Dimension(65, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			taniLabel.setLocation(new Point(852, 6));
			taniLabel.setText(MessageManager.getMessage("skkomeir.label.tani"));
		}

		return taniLabel;
	}

	protected CTableScrollPane getDetailListTableScrollPane() {
		if (detailListTableScrollPane == null) {
			detailListTableScrollPane = new CTableScrollPane();
			detailListTableScrollPane.setLocation(new Point(9, 33));
			detailListTableScrollPane.setSize(new Dimension(903, 228));
			detailListTableScrollPane.setViewportView(getDetailListTable());
			detailListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}

		return detailListTableScrollPane;
	}

	protected CListTable<SkkoMeirTableBean> getDetailListTable() {
		if (detailListTable == null) {
			detailListTable = new CListTable<SkkoMeirTableBean>();
			// With auto-resize off the COLSIZE widths, 2047 pixels in total, are kept as set even
			// though the scroll pane is only 903 pixels wide.
			detailListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			detailListTable.setSortable(false);

			// テーブルの高さ設定
			detailListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
			detailListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());

			// detailListTable is assigned before this call, so the getDetailListTable calls inside
			// initializeDetailListTable return this instance instead of recursing.
			initializeDetailListTable();
		}

		return detailListTable;
	}

	protected void initializeDetailListTable() {
		// Columns are added in the order that COLSIZE, with its 13 widths, and COLUMNINDEX_TEKIYO,
		// index 4, assume; adding or moving a column means updating both.
		getDetailListTable().clearAll();

		getDetailListTable().addDateItem("skkomeir.columnhead.denpyody", "denpyody",
				ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));

		getDetailListTable().addItem("skkomeir.columnhead.denpyono", "denpyono");

		getDetailListTable().addItem("skkomeir.columnhead.sinseino", "sinseino");

		getDetailListTable().addItem("skkomeir.columnhead.dnprowno", "dnprowno");

		// For rows with neither application nor slip number, such as the rows built by
		// getFirstData, getMonthData and getTotalData, the operator switches its alignment to
		// centred before returning the value.
		getDetailListTable().addItem("skkomeir.columnhead.tekiyo", new DefaultPropertyOperator<SkkoMeirTableBean>("tekiyo") {
			public Object getProperty(SkkoMeirTableBean data) {
				if (StringUtil.isEmpty(data.getSinseino()) && StringUtil.isEmpty(data.getDenpyono())) {
					setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
				}
				return super.getProperty(data);
			}
		});

		// Amount columns go through SkkoMeirNumberPropertyOperator, so negative amounts and
		// balances show with ▲ instead of a minus sign.
		getDetailListTable().addItem("skkomeir.columnhead.sikkoyen", new SkkoMeirNumberPropertyOperator("sikkoyen"));

		getDetailListTable().addItem("skkomeir.columnhead.sikkozan", new SkkoMeirNumberPropertyOperator("skkznyen"));

		getDetailListTable().addItem("skkomeir.columnhead.kakutyen", new SkkoMeirNumberPropertyOperator("kakutyen"));

		getDetailListTable().addItem("skkomeir.columnhead.kakutzan", new SkkoMeirNumberPropertyOperator("kktznyen"));

		getDetailListTable().addItem("skkomeir.columnhead.shrnamR", "shrnamR");

		getDetailListTable().addItem("skkomeir.columnhead.shrjyokn", "shrjyokn");

		getDetailListTable().addCodeItem("skkomeir.columnhead.shtanicd", "shtanicd", KubunHojin.CODE_SHTANI);

		// The property name is empty because the cell value is computed by getMobunnam from the
		// numbered level code and name properties rather than read from one property.
		getDetailListTable().addItem("skkomeir.columnhead.mobunnam", new DefaultPropertyOperator<SkkoMeirTableBean>("") {
			public Object getProperty(SkkoMeirTableBean data) {
				return getMobunnam(data);
			}
		});

		// Index 4 is the tekiyo column given the order above; its renderer centres rows present in
		// the background colour map.
		getDetailListTable().getColumnModel().getColumn(COLUMNINDEX_TEKIYO).setCellRenderer(new SkkoMeirTableCellRenderer());

		// The event gives a model index, which getData resolves to the row bean; summary rows have
		// no application id, so openSinseiCooperativeDialog ignores them.
		getDetailListTable().addListDClickListener(new CListSelectedListener() {
			public void selected(CListSelectedEvent e) {
				openSinseiCooperativeDialog(getDetailListTable().getData(e.getModelIndex()));
			}
		});
	}

	protected void setDataList(List<FindShikkoMeisaiResponse> resultList) {
		// Each call starts a new list and clears the filter, so freshly loaded rows appear
		// unfiltered.
		setAllDetailList(new ArrayList<SkkoMeirTableBean>());

		getFilterTextField().setText("");
        setInputBuffer("");

        FindShikkoMeisaiResponse response = null;
        // An empty result still yields a zero carry-forward row followed directly by a zero total
        // row.
        if (!resultList.isEmpty()) {
        	response = resultList.get(0);
        }
		SkkoMeirTableBean firstBean = getFirstData(response);
		getAllDetailList().add(firstBean);

		getYosanyenLabel().setValue(firstBean.getYosanyen());

		// Totals start from the carry-forward amounts; both remaining balances start at budget
		// minus those amounts and fall by each detail row's amount.
		BigDecimal sikkoyenTotal = firstBean.getSikkoyen();
		BigDecimal sikkozanTotal = firstBean.getSkkznyen();
		BigDecimal kakutyenTotal = firstBean.getKakutyen();
		BigDecimal kakutzanTotal = firstBean.getKktznyen();
		BigDecimal sikkoyenMonth = BigDecimal.ZERO;
		BigDecimal kakutyenMonth = BigDecimal.ZERO;

		Integer skmnthkn = null;

		for (FindShikkoMeisaiResponse data : resultList) {
			// Entries without a month are left out entirely: they add no row and change no total
			// or balance.
			if (data.getSkmnthkn() == null) {
				continue;
			}

			// Example: budget 1000 with 200 already executed leaves 800; a month-4 entry of 100
			// and a month-5 entry of 50 follow. Reaching month 5 first emits month 4's subtotal
			// (100, remaining 700), then month 5's own row (remaining 650).
			if (skmnthkn != null && !skmnthkn.equals(data.getSkmnthkn())) {
				// 月が変わったら前の月の月計を追加
				getAllDetailList().add(getMonthData(skmnthkn, sikkoyenMonth, sikkozanTotal, kakutyenMonth, kakutzanTotal));

				sikkoyenTotal = sikkoyenTotal.add(sikkoyenMonth);
				kakutyenTotal = kakutyenTotal.add(kakutyenMonth);

				sikkoyenMonth = BigDecimal.ZERO;
				kakutyenMonth = BigDecimal.ZERO;
			}

			// Balances are reduced before the row is built, so each detail row shows what remains
			// after itself; the entry's amounts must be non-null for subtract.
			sikkozanTotal = sikkozanTotal.subtract(data.getSikkoyen());
			kakutzanTotal = kakutzanTotal.subtract(data.getKakutyen());
			getAllDetailList().add(getDetailData(data, sikkozanTotal, kakutzanTotal));

			sikkoyenMonth = sikkoyenMonth.add(data.getSikkoyen());
			kakutyenMonth = kakutyenMonth.add(data.getKakutyen());

			skmnthkn = data.getSkmnthkn();
		}

		// skmnthkn stays null when every entry lacks a month, so no month row is added in that
		// case.
		if (skmnthkn != null) {
			// 最後の月の月計を追加
			getAllDetailList().add(getMonthData(skmnthkn, sikkoyenMonth, sikkozanTotal, kakutyenMonth, kakutzanTotal));
		}

		// Adds the last month's amounts, since earlier months were added at each change; in the
		// example 200+100+50 gives a total of 350 with 650 remaining.
		sikkoyenTotal = sikkoyenTotal.add(sikkoyenMonth);
		kakutyenTotal = kakutyenTotal.add(kakutyenMonth);

		getAllDetailList().add(getTotalData(sikkoyenTotal, sikkozanTotal, kakutyenTotal, kakutzanTotal));

		getDetailListTable().setDataList(getAllDetailList());
		setRowBgColor();

		// Built right after the table receives allDetailList, so row i here describes element i of
		// allDetailList.
		rows = new ArrayList<String>();
		for (int row = 0; row < getDetailListTable().getRowCount(); row++) {
				List<String> cols = new ArrayList<String>();
				for (int col = 0; col < getDetailListTable().getColumnCount(); col++) {
					cols.add(StringUtil.nullToEmpty(getDetailListTable().getValueAt(row, col)));
				}
				rows.add(StringUtil.collectionToDelimitedList(cols, StringUtil.FULL_SPACE));
		}

		getDetailListTable().setColumnWidth(COLSIZE);
	}

	protected SkkoMeirTableBean getFirstData(FindShikkoMeisaiResponse response) {
		SkkoMeirTableBean firstBean = new SkkoMeirTableBean();
		firstBean.setTekiyo(MessageManager.getMessage("skkomeir.label.kurikoshi"));

		if (response != null) {
			firstBean.setYosanyen(response.getYosanyen());
			firstBean.setSikkoyen(response.getSkkkeiyen());
			// Carry-forward balances are budget minus amounts already executed or confirmed, e.g.
			// a budget of 1000 minus 200 gives 800; only the first response's values are used.
			firstBean.setSkkznyen(response.getYosanyen().subtract(response.getSkkkeiyen()));
			firstBean.setKakutyen(response.getKktkeiyen());
			firstBean.setKktznyen(response.getYosanyen().subtract(response.getKktkeiyen()));
		} else {
			firstBean.setYosanyen(BigDecimal.ZERO);
			firstBean.setSikkoyen(BigDecimal.ZERO);
			firstBean.setSkkznyen(BigDecimal.ZERO);
			firstBean.setKakutyen(BigDecimal.ZERO);
			firstBean.setKktznyen(BigDecimal.ZERO);
		}

		return firstBean;

	}

	protected SkkoMeirTableBean getDetailData(FindShikkoMeisaiResponse data, BigDecimal sikkozan, BigDecimal kakutzan) {
		SkkoMeirTableBean tableBean = new SkkoMeirTableBean();
		// Copies the response fields onto the row, then overwrites both remaining balances with
		// the running values computed by setDataList.
		PropertyUtil.copyProperty(tableBean, data);
		tableBean.setSkkznyen(sikkozan);
		tableBean.setKktznyen(kakutzan);
		return tableBean;
	}

	protected SkkoMeirTableBean getMonthData(Integer skmnthkn, BigDecimal sikkoyen, BigDecimal sikkozan, BigDecimal kakutyen, BigDecimal kakutzan) {
		SkkoMeirTableBean tableBean = new SkkoMeirTableBean();
		// The month number is turned into text to look up its display name in the SKMNTHKN
		// category, which fills the subtotal label message.
		tableBean.setTekiyo(MessageManager.getMessage("skkomeir.label.kei", new Object[] { KubunHojinCategory.SKMNTHKN.getKubun(String.valueOf(skmnthkn)).getName() }));
		tableBean.setSikkoyen(sikkoyen);
		tableBean.setSkkznyen(sikkozan);
		tableBean.setKakutyen(kakutyen);
		tableBean.setKktznyen(kakutzan);

		return tableBean;
	}

	protected SkkoMeirTableBean getTotalData(BigDecimal sikkoyen, BigDecimal sikkozan, BigDecimal kakutyen, BigDecimal kakutzan) {
		SkkoMeirTableBean totalBean = new SkkoMeirTableBean();
		totalBean.setTekiyo(MessageManager.getMessage("skkomeir.label.total"));
		totalBean.setSikkoyen(sikkoyen);
		totalBean.setSkkznyen(sikkozan);
		totalBean.setKakutyen(kakutyen);
		totalBean.setKktznyen(kakutzan);

		return totalBean;
	}

	/**
	 * 目コードと目名を結合した文字列を取得します。
	 * 
	 * @param response
	 * @return 目コードと目名を結合した文字列
	 */
	protected String getMobunnam(FindShikkoMeisaiResponse response) {

		StringBuilder sb = new StringBuilder();
		// Levels run from 1 to MAX_YSTLVLNO; a level is used only when both its code and name are
		// non-empty. Example: only levels 1 and 3 set gives "01：A-03：C".
		for (int i = 0; i < MAX_YSTLVLNO; i++) {
			String moktkicd = (String) PropertyUtil.getProperty(response, "moktkicd" + String.valueOf(i + 1), String.class);
			String moknamR = (String) PropertyUtil.getProperty(response, "moknamR" + String.valueOf(i + 1), String.class);

			if (StringUtil.notEmpty(moktkicd) && StringUtil.notEmpty(moknamR)) {
				if (StringUtil.notEmpty(sb.toString())) {
					sb.append(MOBUNNAM_DELIMITER);
				}
				sb.append(String.format("%s：%s", moktkicd, moknamR));
			}
		}

		return sb.toString();
	}

	/**
	 * 行の背景色を設定します。
	 */
	protected void setRowBgColor() {
		Map<Integer, Color> colorMap = new HashMap<Integer, Color>();

		for (int index = 0; index < getDetailListTable().getRowCount(); index++) {
			// Summary rows built in setDataList never set these two fields, so they are the rows
			// painted yellow here.
			if (StringUtil.isEmpty(getDetailListTable().getData(index).getSinseino()) && StringUtil.isEmpty(getDetailListTable().getData(index).getDenpyono())) {
				colorMap.put(index, Color.YELLOW);
			}
		}
		// The same map, keyed by current row position, is read by SkkoMeirTableCellRenderer to
		// centre the tekiyo cell.
		getDetailListTable().setRowBgColorMap(colorMap);

		getDetailListTable().repaint();
	}

	/**
	 * 申請連携ダイアログを開きます。
	 * 
	 * @param tableBean
	 *            テーブルに表示されているデータ
	 */
	protected void openSinseiCooperativeDialog(SkkoMeirTableBean tableBean) {

		// 申請IDと申請年度のいずれかがnullの場合はボタンのアクションを実行しない
		if (tableBean.getSinseiid() == null || tableBean.getSinssykn() == null) {
			return;
		}

		// A new button is created per double-click and used only to trigger its action with
		// doClick, in reference mode with fields mapped from the row.
		SinseCooperativeButton cooperativeButton = new SinseCooperativeButton();
		cooperativeButton.setOwnerPanel(this);
		cooperativeButton.setKinouChange(KubunYsnsk.KINOUCHANGE_REFER.getValue());
		cooperativeButton.mappingFromResponse(tableBean);

		cooperativeButton.doClick();
	}

	protected FindSkkoMeisaiRequest getFindRequest() {
		return findRequest;
	}

	protected void setFindRequest(FindSkkoMeisaiRequest findRequest) {
		this.findRequest = findRequest;
	}

	protected List<SkkoMeirTableBean> getAllDetailList() {
		return allDetailList;
	}

	protected void setAllDetailList(List<SkkoMeirTableBean> allDetailList) {
		this.allDetailList = allDetailList;
	}

	protected String getInputBuffer() {
		return inputBuffer;
	}

	protected void setInputBuffer(String inputBuffer) {
		this.inputBuffer = inputBuffer;
	}

	// --------------------------------------------------------------- inner-class

	/**
	 * 金額値のマイナスを表示用に▲変更する
	 */
	private class SkkoMeirNumberPropertyOperator extends NumberPropertyOperator<SkkoMeirTableBean> {
		public SkkoMeirNumberPropertyOperator(String propertyName) {
			super(propertyName);
		}

		@Override
		public Object convertValue(Object value, boolean enable) {
			Object obj = super.convertValue(value, enable);
			if (obj != null) {
				// The formatted value is cast to String and every "-" is replaced, e.g. "-1,200"
				// becomes "▲1,200"; a null result passes through unchanged.
				return ((String) obj).replace(MINUS, SANKAKU);
			}
			return obj;
		}
	}

	/**
	 * カラムレンダラ
	 */
	private class SkkoMeirTableCellRenderer extends DefaultTableCellRenderer {

		/**
		 * serialVersionUID。
		 */
		private static final long serialVersionUID = 7861856260896448817L;

		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			Component c = super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
			// Alignment is set on every call because the renderer component is reused across
			// cells; rows in the colour map get centred text, others left-aligned.
			if (getDetailListTable().getRowBgColorMap().containsKey(row)) {
				((JLabel) c).setHorizontalAlignment(DefaultTableCellRenderer.CENTER);
			} else {
				((JLabel) c).setHorizontalAlignment(DefaultTableCellRenderer.LEFT);
			}
			return c;
		}
	}
}
