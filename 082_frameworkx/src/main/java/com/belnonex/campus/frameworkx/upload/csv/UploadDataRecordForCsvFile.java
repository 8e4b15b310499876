/*
 * Wraps one parsed CSV row together with its zero-based index, a one-based display index and the
 * reader's column info map. Each typed getter reads the raw string at the given physical column
 * and converts it. It returns null for an empty value and otherwise lets the parse exception
 * through. CSV rows are never delete targets or blank-skipping, and every column counts as an
 * update target.
 */
package com.belnonex.campus.frameworkx.upload.csv;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * CSV形式データから読み込むためのレコードクラス。
 * <p>
 * レコードから読み込む列のindexは常に物理カラムで表される。
 * </p>
 * <p>
 * このクラスのインスタンスは、
 * {@link UploadDataReaderForCsvFile#next()}で取得されたものである・
 * </p>
 */
public class UploadDataRecordForCsvFile implements UploadDataRecord {

    /** カラム情報Map */
    private final Map<Integer, String> columnInfoMap;


    /** データ行 */
    private final List<String> row;


    /** インデックス */
    private final int index;

    /**　表示用インデックス */
    private final int indexForDisplay;


    /**
     * 指定された行とインデックスを設定する。
     * @param row レコード行
     * @param index インデックス
     * @param indexForDisplay 表示用文字列を表すインデックス
     * @param columnInfoMap カラム情報
     */
    public UploadDataRecordForCsvFile(List<String> row, int index, int indexForDisplay,
            Map<Integer, String> columnInfoMap) {
        // References are stored, not copies: the row list and the map are shared with the reader
        // that created this record.
        this.index = index;
        this.indexForDisplay = indexForDisplay;
        this.row = row;
        this.columnInfoMap = columnInfoMap;
    }

    /** CSVファイルからの読み込みでは、常にfalseを返却する。*/
    public boolean isDeleteTarget() {
        return false;
    }

    /** {@linkplain UploadDataReaderForCsvFile#isSkipBlank}の値にかかわらず、falseを返却する。 */
    public boolean isSkipBlank() {
        return false;
    }

    protected List<String> getRow() {
        return this.row;
    }

    /**
     * 指定列の文字列を返却する。
     */
    public String getStringAt(int columnIndex) {
        // Column indexes are physical and zero-based. An index past the end of this row's list
        // throws IndexOutOfBoundsException, and some rows can be shorter than others.
        return getRow().get(columnIndex);
    }

    public Integer getIntegerAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        // Empty values map to null rather than 0. Text such as "1.5" or "abc" makes
        // Integer.parseInt throw NumberFormatException.
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Integer.parseInt(value);
    }

    public Date getDateAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        // Parsing rules come from DateUtil.convertStringToDate; only emptiness is checked here.
        return DateUtil.convertStringToDate(value);
    }


    /**
     * 列情報を文字列として返却する。
     * @param columnIndex 列index
     * @return 列を表す文字列。
     */
    public String getColumnInfoAt(int columnIndex) {
        // Same precedence as the reader: a mapped label wins, and otherwise the cell value itself
        // serves as the column info.
        if (columnInfoMap.containsKey(columnIndex)) {
            return columnInfoMap.get(columnIndex);
        }
        return getStringAt(columnIndex);
    }

    /**
     * カラム数を取得する。
     * @return カラム数。
     */
    public int getColumnSize() {
        // Size of this row alone, which can differ from the reader's getColumnSize, taken from the
        // first row.
        return getRow().size();
    }

    /** 表示用インデックスを返却する。*/
    public int getIndexForDisplay() {
        return indexForDisplay;
    }

    /** 
     * 現在の行数を取得する。
     * @return 現在のインデックス
     */
    public int getIndex() {
        return index;
    }

    /** 常にtrueを返却する。*/
    public boolean isUpdateTargetColumn(int columnIndex) {
        return true;
    }

    /**
     * 文字列値をLong型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}がnullの場合は、nullを返却する。</li>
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
     * <li>{@link #getStringAt(int)}がnullの場合は、nullを返却する。</li>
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
     * <li>{@link #getStringAt(int)}がnullの場合は、nullを返却する。</li>
     * </ul>
     */
    public BigDecimal getBigDecimalAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        // BigDecimal keeps the exact decimal digits of the text, unlike the Double and Float
        // getters, which round to binary floating point.
        return new BigDecimal(value);
    }

    /**
     * 文字列値をFloat型で取得する。
     * <ul>
     * <li>変換できない場合は、{@link NumberFormatException}</li>
     * <li>{@link #getStringAt(int)}がnullの場合は、nullを返却する。</li>
     * </ul>
     */
    public Float getFloatAt(int columnIndex) {
        String value = getStringAt(columnIndex);
        if (StringUtil.isEmpty(value)) {
            return null;
        }
        return Float.parseFloat(value);
    }
}
