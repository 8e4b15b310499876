/*
 * Shows a two-row table where days and hours are entered for each of twelve months, and moves
 * those values to and from a JKrnjs record. The constructor builds the table and fills both rows
 * with editable number fields. init copies a record into those same fields by reflection through
 * FieldUtil and keeps the record as the baseline. getJKrnjsInfo builds a fresh record from the
 * field text. isChanged compares the field text month by month against the stored record. The
 * field-name arrays, the editor arrays and the table columns all share one index order.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JKrnjs;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.FieldUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Rectangle;
import java.math.BigDecimal;

import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

/**
 * 労働数を設定するパネル
 */
public class RoudousuListPanel extends CPanel {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = 4259712372203155177L;
	/**
	 * JKrnjs field names read and written through FieldUtil for the days row; entry i pairs with
	 * patternNitiList[i] and table column i+1, so the order runs April (nitisu4) through March
	 * (nitisu3) to match the column headers.
	 */
	private static String[] NITI_FIELD_LIST = {
			"nitisu4",
			"nitisu5",
			"nitisu6",
			"nitisu7",
			"nitisu8",
			"nitisu9",
			"nitisu10",
			"nitisu11",
			"nitisu12",
			"nitisu1",
			"nitisu2",
			"nitisu3"
			};
	/**
	 * Field names for the hours row, kept in the same April-to-March order as NITI_FIELD_LIST and
	 * the headers.
	 */
	private static String[] JIKAN_FIELD_LIST = {
			"jkansu4",
			"jkansu5",
			"jkansu6",
			"jkansu7",
			"jkansu8",
			"jkansu9",
			"jkansu10",
			"jkansu11",
			"jkansu12",
			"jkansu1",
			"jkansu2",
			"jkansu3"
			};
	private static final int TABLE_ROWHEIGHT = 28;
	/**
	 * Thirteen widths, one per model column: 100 pixels for the title-label column, then 50 for
	 * each of the twelve month columns, so the count must follow the column count.
	 */
	private static final int[] COLSIZE = { 100, 50, 50, 50, 50, 50, 50, 50,
			50, 50, 50, 50, 50 };

	private static final BigDecimal NUM_MIN = new BigDecimal("0");
	/**
	 * Lower and upper bounds given to every number field; with two decimal places the largest
	 * accepted entry is 999.99.
	 */
	private static final BigDecimal NUM_MAX = new BigDecimal("999.99");

	/**
	 * 労働数リストスクロールパネル
	 */
	private CTableScrollPane roudouListTableScrollPane = null;

	/**
	 * 労働数リストテーブルモデル
	 */
	private DefaultTableModel roudouListListTableModel = null;
	/**
	 * 労働数リストテーブル
	 */
	private CTable roudouListTable;

	/**
	 * Editors for the days row, created by dispNitisuList; init, getJKrnjsInfo and isChanged index
	 * them in step with NITI_FIELD_LIST, so they must exist and hold twelve entries before those
	 * methods run.
	 */
	private NumTextField[] patternNitiList;
	private NumTextField[] patternJikanList;

	/**
	 * Record last passed to init and the baseline used by isChanged; null until init is called or
	 * after init(null).
	 */
	private JKrnjs jKrnjs;

	CLabel nitiTitleLabel;
	CLabel jikanTitleLabel;

	/**
	 * コンストラクタ
	 */
	public RoudousuListPanel() {
		initialize();
	}

	/**
	 * Initialize
	 */
	public void initialize() {
		this.setSize(910, 90);
		this.add(getRoudouListTableScrollPane());
		// Building the rows here creates both editor arrays, which init and getJKrnjsInfo
		// dereference without a null check.
		dispRoudouList();
	}

	protected CTableScrollPane getRoudouListTableScrollPane() {
		if (roudouListTableScrollPane == null) {
			roudouListTableScrollPane = new CTableScrollPane();
			roudouListTableScrollPane.setBounds(new Rectangle(0, 0, 900, 76));
			roudouListTableScrollPane.setTable(getRoudouListTable());
			// Vertical scrolling is turned off for this two-row table.
			roudouListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		}
		return roudouListTableScrollPane;
	}

	/**
	 * TableModelのセットアップを行う
	 * 
	 * @return roudouListTable 労働数リストテーブル
	 */
	protected CTable getRoudouListTable() {
		if (roudouListTable == null) {
			roudouListTable = new CTable(getRoudouListTableModel());
			roudouListTable.setColumnWidth(COLSIZE);
			roudouListTable.setRowHeight(TABLE_ROWHEIGHT);
		}
		return roudouListTable;
	}

	protected DefaultTableModel getRoudouListTableModel() {
		if (roudouListListTableModel == null) {
			roudouListListTableModel = new DefaultTableModel();
			// Column 0 carries the row title labels; the twelve month columns follow from April to
			// March, in the same order as the field-name arrays.
			roudouListListTableModel.addColumn(MessageManager.getMessage(""));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.april"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(), "kojnkjnu.tableheader.may"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(), "kojnkjnu.tableheader.june"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(), "kojnkjnu.tableheader.july"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.august"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.september"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.october"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.november"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.december"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.january"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(),
									"kojnkjnu.tableheader.february"));
			roudouListListTableModel
					.addColumn(MessageManager
							.getMessage(getLocale(), "kojnkjnu.tableheader.march"));
		}
		return roudouListListTableModel;
	}

	protected CLabel getNitiTitleLabel() {
		if (nitiTitleLabel == null) {
			nitiTitleLabel = new CLabel();
			nitiTitleLabel.setText(MessageManager.getMessage(getLocale(),
					"c.roudousulist.label.nissuu"));
			nitiTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			nitiTitleLabel.setFocusable(false);
		}
		return nitiTitleLabel;
	}

	protected CLabel getJikanTitleLabel() {
		if (jikanTitleLabel == null) {
			jikanTitleLabel = new CLabel();
			jikanTitleLabel.setText(MessageManager.getMessage(getLocale(),
					"c.roudousulist.label.jknsuu"));
			jikanTitleLabel.setHorizontalAlignment(SwingConstants.CENTER);
			jikanTitleLabel.setFocusable(false);
		}
		return jikanTitleLabel;
	}

	/**
	 * 労働数情報をテーブルに表示する
	 */
	protected void dispRoudouList() {
		DefaultTableModel roudouModel = this.getRoudouListTableModel();
		// Emptying the model and table first keeps repeated calls from stacking extra rows.
		roudouModel.setRowCount(0);
		this.getRoudouListTable().removeAllRows();
		dispNitisuList(roudouModel);
		dispJikansuList(roudouModel);
	}
	
	
	protected void dispNitisuList(DefaultTableModel roudousuModel) {
		// Each call makes twelve new fields and replaces the array, so later reads and writes go
		// to these instances.
		this.patternNitiList = new NumTextField[12];
		Object[] rowData = new Object[patternNitiList.length + 1];

		// Cell 0 is the title label, built once and reused on every rebuild.
		rowData[0] = getNitiTitleLabel();
		for (int i = 0; i < patternNitiList.length; i++) {
			patternNitiList[i] = getNumTextFieldProperty();
			rowData[i + 1] = patternNitiList[i];
		}
		roudousuModel.addRow(rowData);
	}
	
	protected void dispJikansuList(DefaultTableModel roudousuModel) {
		this.patternJikanList = new NumTextField[12];
		Object[] rowData = new Object[patternJikanList.length + 1];

		rowData[0] = getJikanTitleLabel();
		for (int i = 0; i < patternJikanList.length; i++) {
			patternJikanList[i] = getNumTextFieldProperty();
			rowData[i + 1] = patternJikanList[i];
		}
		roudousuModel.addRow(rowData);
	}
	
	protected NumTextField getNumTextFieldProperty() {
		NumTextField numTextField = new NumTextField();
		numTextField.setEditable(true);
		// Each field takes two decimal places within 0 to 999.99.
		numTextField.setAfterTheDecimalPoint(2);
		numTextField.setMin(NUM_MIN);
		numTextField.setMax(NUM_MAX);
		return numTextField;
	}

	/**
	 * 労働数情報をリストに設定する。
	 * 
	 * @param jKrnjs 労働数情報
	 */
	public void init(JKrnjs jKrnjs) {
		DefaultTableModel roudouModel = this.getRoudouListTableModel();
		// Rows are dropped and added again, but the existing field instances are reused instead of
		// being recreated.
		roudouModel.setRowCount(0);
		this.getRoudouListTable().removeAllRows();
		// Stored before the fields are filled so that isChanged compares against exactly this
		// record.
		setJKrnjs(jKrnjs);

		Object[] rowData1 = new Object[patternNitiList.length + 1];
		Object[] rowData2 = new Object[patternJikanList.length + 1];
		rowData1[0] = getNitiTitleLabel();
		rowData2[0] = getJikanTitleLabel();

		// Blanking every field first means a null record leaves all months empty.
		for (int i = 0; i < patternNitiList.length; i++) {
			patternNitiList[i].setText("");
		}
		for (int i = 0; i < patternJikanList.length; i++) {
			patternJikanList[i].setText("");
		}

		// With a null record only the title cells are set; cells 1 to 12 of both new rows stay
		// null.
		if (jKrnjs != null) {
			for (int i = 0; i < patternNitiList.length; i++) {
				// For example, i = 0 reads nitisu4 and places it in the April column.
				patternNitiList[i].setValue((BigDecimal)FieldUtil.getFieldValue(JKrnjs.class, jKrnjs, NITI_FIELD_LIST[i]));
				rowData1[i + 1] = patternNitiList[i];
			}
			for (int i = 0; i < patternJikanList.length; i++) {
				patternJikanList[i].setValue((BigDecimal)FieldUtil.getFieldValue(JKrnjs.class, jKrnjs, JIKAN_FIELD_LIST[i]));
				rowData2[i + 1] = patternJikanList[i];
			}
		}

		roudouModel.addRow(rowData1);
		roudouModel.addRow(rowData2);
	}

	/**
	 * 労働数の入力情報をリストから取得する。
	 * 
	 * @return jKrnjs 
	 */
	public JKrnjs getJKrnjsInfo() {
		// A new record is built only from screen text: blank or non-numeric text becomes null
		// through castNumber, and JKrnjs fields other than the 24 listed keep whatever the
		// constructor gives them.
		JKrnjs jKrnjs = new JKrnjs();
		for (int i = 0; i < patternNitiList.length; i++) {
			FieldUtil.setFieldValue(JKrnjs.class, jKrnjs, NITI_FIELD_LIST[i],
					castNumber(patternNitiList[i].getText()));
		}
		for (int i = 0; i < patternJikanList.length; i++) {
			FieldUtil.setFieldValue(JKrnjs.class, jKrnjs, JIKAN_FIELD_LIST[i],
					castNumber(patternJikanList[i].getText()));
		}
		return jKrnjs;
	}

	/**
	 * 設定された労働数と入力値に差分があるかどうか判定する。
	 * 
	 * true：差分がある false：差分がない
	 * 
	 * @return 変更フラグ
	 */
	public boolean isChanged() {
		// 労働数情報がないときは変更なし
		if (getJKrnjs() == null) {
			// So before init, or after init(null), edits are never reported as changes.
			return false;
		}
		for (int i = 0; i < patternNitiList.length; i++) { // 日数
			// 変更前
			BigDecimal beforeNiti = (BigDecimal)FieldUtil.getFieldValue(JKrnjs.class, getJKrnjs(), NITI_FIELD_LIST[i]);
			// 変更後               
			BigDecimal afterNiti = castNumber(patternNitiList[i].getText());
			// difBigDecimal returns true when values match, so the negation means they differ and
			// the loop returns at the first differing month. For example, stored 8 with text
			// "8.00" counts as unchanged, and stored null with blank text also counts as
			// unchanged.
			if (!difBigDecimal(beforeNiti, afterNiti)) {
				return true;
			}
		}
		for (int i = 0; i < patternJikanList.length; i++) { // 時間
			BigDecimal beforeJikan = (BigDecimal)FieldUtil.getFieldValue(JKrnjs.class, getJKrnjs(), JIKAN_FIELD_LIST[i]);
			BigDecimal afterJikan = castNumber(patternJikanList[i].getText());
			// Hours are checked only after all twelve day values match.
			if (!difBigDecimal(beforeJikan, afterJikan)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * BigDecimalに数値変換する
	 * 
	 * @param str
	 *            変換する文字列
	 * @return BigDecimal変換した文字列（変換できない場合はnull）
	 */
	protected BigDecimal castNumber(String str) {
		BigDecimal num = null;
		try {
			// Blank or non-numeric text throws NumberFormatException and leaves null, so "" gives
			// null and "7.5" gives 7.5.
			num = new BigDecimal(str);
		} catch (NumberFormatException e) {
			// 数値でない場合はnullを返す
		}
		return num;
	}
	
	/**
	 * BigDecimalの差分を比較する
	 * 
	 * @param num1 BigDecimal
	 * @param num2 BigDecimal
	 * @return 差分なし：true、差分あり：false
	 */
	protected boolean difBigDecimal(BigDecimal num1, BigDecimal num2) {
		// Two nulls count as equal; exactly one null counts as a difference.
		if (num1 == null && num2 == null) {
			return true;
		} else if (num1 == null || num2 == null) {
			return false;
		} 
		// compareTo ignores scale, so 1.0 and 1.00 count as equal, which BigDecimal.equals would
		// not.
		if (num1.compareTo(num2) == 0) {
			return true;
		}
		return false;
	}

	/**
	 * @return jKrnjs jKrnjs を戻します。
	 */
	protected JKrnjs getJKrnjs() {
		return jKrnjs;
	}
	/**
	 * @param jKrnjs 設定する jKrnjs。
	 */
	protected void setJKrnjs(JKrnjs jKrnjs) {
		this.jKrnjs = jKrnjs;
	}
}
