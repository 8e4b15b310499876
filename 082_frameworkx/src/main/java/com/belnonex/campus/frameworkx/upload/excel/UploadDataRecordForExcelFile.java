/*
 * Wraps one sheet row from UploadDataReaderForExcelFile together with the column definitions, its
 * indexes and the skipBlank setting. Callers pass logical column indexes, with 0 for the first
 * named column. Cell reads add dataStartColumnIndex to reach the sheet column, while column
 * definitions are indexed by the logical index directly. Sheet column 0 is read only for the
 * delete flag. Typed getters go through getStringAt, which turns a missing cell into an empty
 * string, so blank cells come back as null.
 */
package com.belnonex.campus.frameworkx.upload.excel;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.poi.ss.usermodel.Row;

/**
 * Excel形式データのためのレコードクラス。
 * <p>
 * このクラスのインスタンスは、{@link UploadDataReaderForExcelFile#next()}で取得されたものである・
 * </p>
 */
public class UploadDataRecordForExcelFile implements UploadDataRecord {

    /**
     * 削除フラグが設定されている列index定数。
     * <p>
     * この列に何か値が入っていた場合、削除対象になる。
     * </p>
     */
    private static final int DELETE_FLG_COLUMN_INDEX = 0;

    /** データ行 */
    private final Row row;

    /** data側で選択されているカラムの読み込み開始index */
    private final int dataStartColumnIndex;

    /** 表示用インデックス */
    private final int indexForDisplay;
    
    /** インデックス */
    private final int index;

    /** カラム定義 */
    private final UploadDataColumn[] uploadDataColumns;
    
    /** ブランク行を読み飛ばすか */
    private final boolean skipBlank;

    /**
     * 
     * @param row レコード行
     * @param index インデックス
     * @param indexForDisplay 表示用文字列を表すインデックス
     * @param dataStartColumnIndex data側で選択されているカラムの読み込み開始index。
     * @param uploadDataColumns カラム定義情報。
     * @param skipBlank ブランク行を読み飛ばすかどうかを表す。
     */
    public UploadDataRecordForExcelFile(
        Row row,
        int index,
        int indexForDisplay,
        int dataStartColumnIndex,
        UploadDataColumn[] uploadDataColumns,
        boolean skipBlank) {
        
        // Both are checked here because every accessor dereferences them without further checks.
        Assert.notNull(row, "rowにnullを指定することはできません");
        Assert.notNull(uploadDataColumns, "uploadDataColumnsにnullを指定することはできません");
        this.row = row;
        this.dataStartColumnIndex = dataStartColumnIndex;
        this.uploadDataColumns = uploadDataColumns;
        this.index = index;
        this.indexForDisplay = indexForDisplay;
        this.skipBlank = skipBlank;
    }
    
    /**
     * @see UploadDataRecordForExcelFile#UploadDataRecordForExcelFile(Row, int, int, int, UploadDataColumn[], boolean)
     */
    public UploadDataRecordForExcelFile(
        Row row, int index, int indexForDisplay,
        int dataStartColumnIndex, UploadDataColumn[] uploadDataColumns) {
        // Defaults skipBlank to false.
        this(row, index, indexForDisplay, dataStartColumnIndex, uploadDataColumns, false);
    }
    
    /**
     * 削除対象行かどうかを返却する。
     * <p>
     * 列が{@value #DELETE_FLG_COLUMN_INDEX}の場所に、文字列が含まれている場合に、
     * Excelレコードの削除対象であるとみなす。
     * </p>
     */
    public boolean isDeleteTarget() {
        // Reads physical column 0 directly, without the logical offset. Any non-empty text, for
        // example "x", marks the row for deletion.
        if (StringUtil.notEmpty(ExcelUtil.getString(row, DELETE_FLG_COLUMN_INDEX))) {
            return true;
        }
        return false;
    }

    /** ブランク行を無視するか
     * @return {@link #skipBlank}の値
     */
    public boolean isSkipBlank() {
        return this.skipBlank;
    }

    /**
     * 文字列の値を取得する。
     * <ul>
     * <li>{@link #convertLocalColumnIndex(int)}の値をindexに持つ値の取得を行う</li>
     * <li>無い場合は、空文字（""）を返却する。</li>
     * </ul>
     */
    public String getStringAt(int columnIndex) {
        // With dataStartColumnIndex 1, logical column 0 reads sheet column 1. A null from
        // ExcelUtil becomes "", which is what lets the numeric getters return null for blanks.
        return StringUtil.nullToEmpty(ExcelUtil.getString(row, convertLocalColumnIndex(columnIndex)));
    }

    /**
     * 日付の値を取得する。
     */
    protected String getDateValueAt(int columnIndex) {
        // Reads the cell as a date and formats it with DateUtil, so that getDateAt can treat an
        // empty result as no value before parsing it back.
        return DateUtil.convertDateToString(ExcelUtil.getDate(row, convertLocalColumnIndex(columnIndex)));
    }

    public Integer getIntegerAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        // An empty cell gives null. Parse errors propagate: text such as "12.0" or "abc" throws
        // NumberFormatException.
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Integer.parseInt(value);
    }

    public Date getDateAt(int columnIndex) {
        // Unlike the other getters, this one goes through the date-cell reader rather than
        // getStringAt, then converts the formatted text back into a Date.
        String value = getDateValueAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return DateUtil.convertStringToDate(value);
    }


    /**
     * 列情報を文字列として返却する。
     * @param columnIndex 列index
     * @return 列を表す文字列。
     */
    public String getColumnInfoAt(int columnIndex) {
        // No offset is applied here because uploadDataColumns is already indexed by logical
        // column.
        return uploadDataColumns[columnIndex].getColumnInfo();
    }

    public int getColumnSize() {
        return uploadDataColumns.length;
    }

    /** 表示用インデックスを返却する。*/
    public int getIndexForDisplay() {
        return indexForDisplay;
    }

    /** 
     * インデックスを取得する。
     * @return {@link #index}の値
     */
    public int getIndex() {
        return this.index;
    }

    public boolean isUpdateTargetColumn(int columnIndex) {
        // The flag comes from the row the reader scanned in setUp. It is true only if that row had
        // text in this column.
        return this.uploadDataColumns[columnIndex].isUploadTarget();
    }

    /**
     * 文字列値をLong型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}が空の場合は、nullを返却する。</li>
     * </ul>
     */
    public Long getLongAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Long.parseLong(value);
    }

    /**
     * 文字列値をDouble型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}が空の場合は、nullを返却する。</li>
     * </ul>
     */
    public Double getDoubleAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Double.parseDouble(value);
    }

    /**
     * 文字列値をBigDecimal型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}が空の場合は、nullを返却する。</li>
     * </ul>
     */
    public BigDecimal getBigDecimalAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return new BigDecimal(value);
    }

    /**
     * 文字列値をFloat型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}が空の場合は、nullを返却する。</li>
     * </ul>
     */
    public Float getFloatAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Float.parseFloat(value);
    }

    /**
     * Excel形式ファイルの論理カラムインデックスを物理カラムインデックスに変換する。
     * <p>
     * 論理カラムインデックスに{@link #dataStartColumnIndex}を加算して返却する。
     * </p>
     * @param columnIndex 論理カラムインデックス。0始まりである必要がある
     * @return 物理カラムインデックス値
     */
    protected int convertLocalColumnIndex(int columnIndex) {
        // For example, columnIndex 2 with dataStartColumnIndex 1 gives sheet column 3. A negative
        // columnIndex is not checked.
        return columnIndex + dataStartColumnIndex;
    }
}
