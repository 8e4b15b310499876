/*
 * Builds a day-by-day table of how many applicants currently sit in each displayed procedure code,
 * plus a running total column. mappingFromResponse takes a list of procedure records, builds the
 * header from the code list set beforehand, sizes the columns from the header text, then calls
 * createTable. createTable walks the records, keeps one ID set per code in which each applicant
 * sits only under their most recent code, and snapshots a row whenever the date changes.
 * setDisplayCodeNoArray, and optionally setFromDay, must be called before the response is mapped.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzjr.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.FixedColumnTablePane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.nyusi.ntzk.tzjr.bean.NtzkTzjrAppTzrrkResponse;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.table.DefaultTableModel;

public class NtzkTzjrInfoPanel extends CPanel implements ResponseMapper {

	/**
	 * カラム幅の余白
	 */
	private static final int BLANK_WIDTH = 30;

	/**
	 * 固定カラム数
	 */
	private static final int FIXEDCOLMUN = 1;

	/**
	 * "人"文言
	 */
	private static final String NIN = MessageManager
			.getMessage("ntzktzjr.label.nin");

	/**
	 * シリアルバージョンUID<br>
	 * 変更した場合は、シリアル番号を新たに採番すること。
	 */
	private static final long serialVersionUID = -6055698765042949024L;

	/**
	 * Fetched lazily from the table pane's model by getTableModel; header and rows are both
	 * written through it.
	 */
	private DefaultTableModel tableModel;

	/** 投的者数集計Tableペイン */
	private FixedColumnTablePane fixedColumnTablePane;

	/** 合計表示対象コードリスト */
	private List<Code> displayCodeNoArray = new ArrayList<Code>();

	/** 対象日付FROM */
	private Date fromDay;

	/**
	 * コンストラクタ
	 */
	public NtzkTzjrInfoPanel() {
		super();
		initialize();
	}

	/**
	 * パネルを初期化する
	 */
	protected void initialize() {
		this.setSize(new Dimension(921, 257));
		this.add(getFixedColumnTablePane(), null);
	}

	/**
	 * Table Panelを取得
	 * 
	 * @return Table Panel
	 */
	protected FixedColumnTablePane getFixedColumnTablePane() {
		if (fixedColumnTablePane == null) {
			fixedColumnTablePane = new FixedColumnTablePane();
			fixedColumnTablePane.setSize(new Dimension(923, 257));
			fixedColumnTablePane.setFixedColumn(FIXEDCOLMUN);
			// Column 0 is the fixed date column; the code and total columns are sized separately
			// in mappingFromResponse.
			fixedColumnTablePane.setFixedColumnWidth(0, 120);
		}
		return fixedColumnTablePane;
	}

	/**
	 * Table ModelをTable情報より取得
	 * 
	 * @return table model
	 */
	protected DefaultTableModel getTableModel() {
		if (tableModel == null) {

			tableModel = (DefaultTableModel) getFixedColumnTablePane()
					.getTableModel();
		}
		return tableModel;
	}

	/**
	 * 集計ヘッダの作成
	 * 
	 * @param displayCodes
	 *            集計ヘッダ列対象
	 *            
	 * @return 集計ヘッダ列
	 */
	protected String[] createHeader(List <Code> displayCodes) {

		List<String> headerList = new ArrayList<String>();

		// 日付
		headerList.add(MessageManager.getMessage("ntzktzjr.label.hiduke"));

		for (Code code : displayCodes) {
			headerList.add(code.getCodnamR());
		}

		// 累計
		headerList.add(MessageManager.getMessage("ntzktzjr.ilabel.ruikei"));

		// Holds the date label, one name per code in list order, then the total label, so its
		// length is the code count plus two.
		String[] header = headerList.toArray(new String[0]);

		return header;
	}

	/**
	 * Tableへの表示をし、Tableを作成する
	 * 
	 * @param reses
	 *            DB取得TableData
	 * @param displayCodes
	 *            表示対象コードデータ
	 */
	protected void createTable(List <NtzkTzjrAppTzrrkResponse> reses, List <Code> displayCodes) {

		// テーブルクリア
		getTableModel().setRowCount(0);
		getFixedColumnTablePane().setFixedColumnTableView();
		// Keys are inserted in displayCodes order, so the value iteration in addTableRowDate lines
		// up with the header columns.
		Map<String, Set<Integer>> countBaseMap = new LinkedHashMap<String, Set<Integer>>();// コードごとの志願者IDをまとめるMap
		List<List<String>> stringRowData = new ArrayList<List<String>>();
		List<String> afterTetuzkList = new ArrayList<String>();
		// Records are assumed to come in ascending date order; a row for a day is taken only when
		// a later date is seen, or at the last record.
		Date beforeDay = null;// 最初はnullで、投的日がわからない。

		// 外数項目用のコード生成
		for (Code code : displayCodes) {
			countBaseMap.put(code.getComp_id().getCodeNo(),
					new HashSet<Integer>());
			// 入学状況コードを累計対象に追加
			if (KubunNyusi.NYUJYOKYO_NYUGAKU.valueEquals(code.getCdkan01())) {
				afterTetuzkList.add(code.getComp_id().getCodeNo());
			}
		}

		for (int i = 0; i < reses.size(); i++) {
			NtzkTzjrAppTzrrkResponse res = reses.get(i);
			if (i == 0) {
				beforeDay = res.getTetuzkdy();
			}

			// 日付が変わった場合、条件に合えば前日分の行を追加
			if (DateUtil.adjustDate(res.getTetuzkdy()).compareTo(
					DateUtil.adjustDate(beforeDay)) != 0) {

				// The snapshot comes before the current record is applied, so the row holds state
				// as of the end of the previous day. Days before fromDay still update the sets but
				// add no row, which makes the counts cumulative from the first record.
				if (compareDays(beforeDay)) {
					addTableRowDate(countBaseMap, stringRowData, beforeDay,
							afterTetuzkList);
				}
			}

			// リストの末尾について別日で処理される場合も考慮
			if (i == reses.size() - 1) {
				// With records day1 A to X, day1 B to X, day2 A to Y, the date change at the third
				// record emits day1 with X=2 and Y=0. This branch then applies A to Y and emits
				// day2 with X=1 and Y=1. For an empty list no row is produced.
				if (compareDays(res.getTetuzkdy())) {
					// 囲い込みと同じ処理が必要
					separateSignIds(countBaseMap, res);
					// テーブルへの行追加
					addTableRowDate(countBaseMap, stringRowData,
							res.getTetuzkdy(), afterTetuzkList);
				}
			}

			// 前日を取得(既に保持しているが設定処理が終わるまで待つ)
			beforeDay = res.getTetuzkdy();

			// マップに値を格納（投的コードであることを前提条件）
			separateSignIds(countBaseMap, res);
		}

		// テーブル作成
		for (int i = stringRowData.size() - 1; i > -1; i--) {
			// Rows are added in reverse, so the newest date appears at the top.
			getTableModel().addRow(stringRowData.get(i).toArray(new String[0]));
		}
	}

	/**
	 * 引数の日付が条件に合うかFlgを取得する
	 * 
	 * @param beforeDay
	 * @return true...条件に合う false...条件に合わない
	 */
	protected boolean compareDays(Date beforeDay) {
		// 指定日が無い場合は全データを無条件で取得
		if (getFromDay() == null) {
			return true;
		}
		// Both dates are passed through adjustDate before comparing, and a day equal to fromDay
		// counts as matching.
		return DateUtil.adjustDate(beforeDay).compareTo(
				DateUtil.adjustDate(getFromDay())) >= 0;
	}

	/**
	 * 投的者重複を排除する処理
	 * 
	 * @param countBaseMap
	 * @param res
	 */
	protected void separateSignIds(Map<String, Set<Integer>> countBaseMap,
			NtzkTzjrAppTzrrkResponse res) {
		// マップに値を格納（投的コードであることを前提条件）
		if (countBaseMap.containsKey(res.getTetuzkcd())) {
			// Moving an applicant means dropping their ID from every code's set before adding it
			// to the new one. Applying the same record twice, as createTable does for the last
			// record, leaves the sets unchanged.
			for (Set<Integer> signSet : countBaseMap.values()) {
				signSet.remove(res.getSiganId());
			}
			// 手続コードに最新の志願者を追加する
			countBaseMap.get(res.getTetuzkcd()).add(res.getSiganId());
		}
	}

	/**
	 * 日付データと、格納したCountBaseDateより、Tableへ格納するテーブルRowを格納する<br>
	 * Tableへ値が設定されるStringList状態をaddTableRowList内で格納する
	 * 
	 * @param countBaseMap
	 *            投的アレイBase設定用hashset
	 * @param stringRowData
	 *            String型でTableデータFromatにされたリスト状TableDataを格納Array
	 * @param beforeDay
	 *            まとめる元となる日にちデータ(DB取得Dateデータが記載されている)
	 * @param afterTetuzkList
	 *            入学状況コードと判定可能なコードを格納するList
	 */
	protected void addTableRowDate(Map<String, Set<Integer>> countBaseMap,List<List<String>> stringRowData,Date beforeDay , List<String> afterTetuzkList) {
		List<String> listArray = new ArrayList<String>();
		Integer afterTetuzkCount = 0;
		
		// 日付を変換して追加
		listArray.add(DateUtil.convertDateToString(beforeDay,DateUtil.EraType.CHRISTIAN_ERA));
		
		// まとめる
		for (Iterator<Set<Integer>> it = countBaseMap.values().iterator(); it.hasNext();) {
			// Each count is followed by the NIN label, for example 3 becomes "3" + NIN.
			int count = it.next().size();
			listArray.add(count + NIN);
		}
		// 外数累計
		for (String codeNo : afterTetuzkList) {
			// The total column adds up the current set sizes of the codes collected in
			// afterTetuzkList.
			afterTetuzkCount += countBaseMap.get(codeNo).size();
		}
		listArray.add(afterTetuzkCount + NIN);
		stringRowData.add(listArray);
	}

	/**
	 * トランザクション処理により実行されたデータの設定
	 * 
	 * @param response
	 *            トランザクション結果データ
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// The response must be a List of NtzkTzjrAppTzrrkResponse; the same object is returned
		// unchanged.
		List<NtzkTzjrAppTzrrkResponse> res = (List<NtzkTzjrAppTzrrkResponse>) response;

		// コレクションから情報を取得しTableへ設定
		// ヘッダ作成
		String[] header = createHeader(getDisplayCodeNoArray());

		// カラム幅自動設定
		// ヘッダのフォントを取得
		Font font = getFixedColumnTablePane().getTable().getTableHeader().getFont();
		FontMetrics fontMetrics = getFixedColumnTablePane().getTable().getTableHeader().getFontMetrics(font);
		// Starts at 1 because the fixed date column already has its width. Header index i maps to
		// content column i - 1, for example a 40-pixel label gives that column a width of 70.
		for (int i = 1; i < header.length; i++) {
			int strSize = fontMetrics.stringWidth(header[i]);
			// BLANK_WIDTHを加算
			getFixedColumnTablePane().setContentColumnWidth(i - FIXEDCOLMUN, strSize + BLANK_WIDTH);
		}

		getTableModel().setColumnIdentifiers(header);

		// テーブル作成
		createTable(res, getDisplayCodeNoArray());

		return response;
	}

	/**
	 * 集計対象コードリストの取得
	 * 
	 * @return the displayCodeNoArray 集計対象コードリスト
	 */
	public List <Code> getDisplayCodeNoArray() {
		return displayCodeNoArray;
	}

	/**
	 * 集計対象コードリストの設定
	 * 
	 * @param displayCodeNoArray
	 *            集計対象コードリスト
	 */
	public void setDisplayCodeNoArray(List <Code> displayCodeNoArray) {
		this.displayCodeNoArray = displayCodeNoArray;
	}

	/**
	 * 作表対象日を設定
	 * @param fromDay 作表対象日
	 */
	public void setFromDay(Date fromDay) {
		this.fromDay = fromDay;
	}
	
	/**
	 * 作表対象日を取得
	 * @return 作表対象日
	 */
	public Date getFromDay() {
		return fromDay;
	}
}
