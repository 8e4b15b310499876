package com.belnonex.campus.framework.dao.hibernate.dbunit;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.dbunit.dataset.Column;
import org.dbunit.dataset.DataSetException;
import org.dbunit.dataset.DefaultDataSet;
import org.dbunit.dataset.DefaultTable;
import org.dbunit.dataset.datatype.DataType;
import org.dbunit.dataset.excel.XlsDataSet;

/**
 * テストデータを記述したExcelファイルから生成するデータセット。<br>
 * シート名をテーブル名、1行目をカラム名、2行目以降をデータとして読み込みます。<br>
 * {@link XlsDataSet}と同じ形式のファイルを、プロジェクトで使用しているPOIで読み込みます。
 *
 * @see XlsDataSet
 */
public class ExtendedXlsDataSet extends DefaultDataSet {

	/**
	 * コンストラクタ
	 *
	 * @param in Excelファイルの入力ストリーム
	 * @throws IOException 読み込みに失敗した場合
	 * @throws DataSetException データセットの生成に失敗した場合
	 */
	public ExtendedXlsDataSet(InputStream in) throws IOException, DataSetException {
		// DBUnit's own XlsTable calls a POI method that the POI version in use no longer has, so the
		// cells are read here.
		HSSFWorkbook workbook = new HSSFWorkbook(in);
		for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
			addTable(createTable(workbook.getSheetName(i), workbook.getSheetAt(i)));
		}
	}

	/**
	 * シートからテーブルを生成します。
	 *
	 * @param tableName テーブル名
	 * @param sheet シート
	 * @return テーブル
	 * @throws DataSetException セルの値が読み込めない場合
	 */
	private DefaultTable createTable(String tableName, Sheet sheet) throws DataSetException {
		List<Column> columns = new ArrayList<Column>();
		Row header = sheet.getRow(0);
		// Column names run from the first cell up to the first empty one.
		for (int i = 0; header != null; i++) {
			Cell cell = header.getCell(i);
			if (cell == null || cell.getStringCellValue().trim().length() == 0) {
				break;
			}
			columns.add(new Column(cell.getStringCellValue().trim(), DataType.UNKNOWN));
		}
		DefaultTable table = new DefaultTable(tableName, columns.toArray(new Column[columns.size()]));
		for (int r = 1; r <= sheet.getLastRowNum(); r++) {
			Row row = sheet.getRow(r);
			Object[] values = new Object[columns.size()];
			for (int c = 0; row != null && c < values.length; c++) {
				values[c] = getValue(row.getCell(c));
			}
			table.addRow(values);
		}
		return table;
	}

	/**
	 * セルの値を取得します。<br>
	 * 数値は{@link BigDecimal}、日付書式の数値は{@link java.util.Date}、空のセルはnullになります。
	 *
	 * @param cell セル
	 * @return セルの値
	 * @throws DataSetException 対応していない種類のセルの場合
	 */
	private Object getValue(Cell cell) throws DataSetException {
		if (cell == null) {
			return null;
		}
		switch (cell.getCellTypeEnum()) {
		case BLANK:
			return null;
		case STRING:
			return cell.getStringCellValue();
		case BOOLEAN:
			return Boolean.valueOf(cell.getBooleanCellValue());
		case NUMERIC:
			if (DateUtil.isCellDateFormatted(cell)) {
				return cell.getDateCellValue();
			}
			// 1.0 is read as 1 and 100.0 as 100, without an exponent.
			BigDecimal value = BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros();
			return value.scale() < 0 ? value.setScale(0) : value;
		default:
			throw new DataSetException(String.format("Unsupported cell type [sheet=%s, row=%s, column=%s]",
					cell.getSheet().getSheetName(), cell.getRowIndex(), cell.getColumnIndex()));
		}
	}

}
