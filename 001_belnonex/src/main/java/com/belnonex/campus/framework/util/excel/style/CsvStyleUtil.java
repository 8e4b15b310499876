/*
 * Loads a CsvStyle from an XML file using the Digester rules in rule.xml beside CsvStyle, then
 * resolves a ColumnStyle per column and applies it to spreadsheet cells. Column lookup tries the
 * header title when the first row is a header, then the 1-based column number. A previous column's
 * style marked isAfter() fills in for columns that have no entry. Cell values are written as
 * number, date or rich text according to the column type, and a non-empty column format becomes
 * the cell's data format.
 */
package com.belnonex.campus.framework.util.excel.style;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.File;
import java.util.List;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.DataFormat;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellUtil;

/**
 * <p>
 * ＣＳＶ出力のカラムスタイルを扱うユーティリティクラスです。
 * </p>
 */
public final class CsvStyleUtil {

    /**
     * ロガー
     */
    private static final Logger logger = Logger
            .getLogger(CsvStyleUtil.class);

    /**
     * データ型が数値
     */
    private static final String TYPE_NUMBER = "number";

    /**
     * データ型が日付
     */
    private static final String TYPE_DATE = "date";

    /**
     * インスタンス化を抑止します。
     */
    private CsvStyleUtil() {
    }

    /**
     * ＣＳＶスタイルを指定パスのファイルから読み込みます。<br>
     * ファイルが存在しない場合は null を返却します。
     *
     * @param filePath
     *            スタイルファイルのパス
     * @return ＣＳＶスタイルオブジェクト
     * @throws IllegalArgumentException
     *             引数に null が指定された場合は例外がスローされます。
     * @throws FileIOException
     *             パース処理に失敗した場合
     */
    public static final CsvStyle getCsvStyle(String filePath)
            throws IllegalArgumentException, FileIOException {

        Assert.notNull(filePath,
                "filePathにnullを指定することはできません");

        CsvStyle csvStyle = null;

        File file = new File(filePath);
        // A missing file is not an error here: the method returns null, and callers must handle
        // that.
        if (file.exists()) {

            // ルールを読み込み
            Digester digester = DigesterLoader
                    .createDigester(ResourceUtil.getURL(CsvStyle.class, "rule.xml"));
            // DTD validation is off, and parse errors are reported through a handler labelled with
            // the file path.
            digester.setValidating(false);
            digester.setErrorHandler(new SimpleErrorHandler(
                    filePath));

            try {
                logger.info("CSVスタイルを読み込みます[url=%s]", filePath);
                // The root object built by the rules is cast to CsvStyle. A cast failure is caught
                // below like any other parse error.
                csvStyle = (CsvStyle) digester.parse(file);
                logger.info("CSVスタイルを読み込みました[url=%s]", filePath);
            } catch (Exception e) {
                // Every parse failure is wrapped with the File as the single message value, keyed
                // "1".
                throw new FileIOException("FW-00012", e, file);
            }
        }

        return csvStyle;
    }

    /**
     * ＣＳＶスタイルの定義からカラムスタイルの定義を取得します。
     *
     * @param csvStyle
     *            ＣＳＶスタイルオブジェクト
     * @param colIndex
     *            カラムインデックス
     * @param dataList
     *            データリスト
     * @param preColStyle
     *            直前のカラムスタイル
     * @return カラムスタイルの定義
     * @throws IllegalArgumentException
     *             引数に null が指定された場合は例外がスローされます。
     */
    public static final ColumnStyle getColumnStyle(CsvStyle csvStyle,
            int colIndex, List<List<String>> dataList,
            ColumnStyle preColStyle) throws IllegalArgumentException {

        Assert.notNull(csvStyle,
                "csvStyleにnullを指定することはできません");
        Assert.notNull(dataList,
                "dataListにnullを指定することはできません");

        ColumnStyle colStyle = null;

        if (csvStyle.getColStyleMap() != null) {
            colStyle = csvStyle.getColStyleMap().get(
                    getKey(csvStyle, colIndex, dataList));
            // Carry-forward example: the map holds only key "2", and its style has isAfter() true.
            // Column index 2 looks up "3" and finds nothing. It then reuses the previous column's
            // style if that style is passed as preColStyle.
            if (colStyle == null && preColStyle != null && preColStyle.isAfter()) {
                colStyle = preColStyle;
            }
        }

        return colStyle;
    }

    /**
     * カラムスタイル・マップからスタイルを取得するためのキーを取得します。
     *
     * @param csvStyle
     *            ＣＳＶスタイルオブジェクト
     * @param colIndex
     *            カラムインデックス
     * @param dataList
     *            データリスト
     * @return スタイル・キー
     */
    private static final String getKey(CsvStyle csvStyle,
            int colIndex, List<List<String>> dataList) {

        if (csvStyle.isWithHeader()) {
            // Row 0 of dataList is taken as the header. An empty list, or a colIndex beyond that
            // row's length, throws IndexOutOfBoundsException.
            String title = dataList.get(0).get(colIndex);
            if (csvStyle.getColStyleMap().containsKey(title)) {
                return title;
            }
        }

        // Falls back to the 1-based position, so colIndex 0 gives key "1". A header title that is
        // not in the map also ends up here.
        return String.valueOf(colIndex + 1);
    }

    /**
     * 値型に応じたセル値を設定します。
     *
     * @param cell
     *            セルオブジェクト
     * @param value
     *            設定値
     * @param colStyle
     *            カラムスタイル
     * @throws IllegalArgumentException
     *             引数に null が指定された場合は例外がスローされます。
     */
    public static final void setCellValue(Cell cell, String value,
            ColumnStyle colStyle) throws IllegalArgumentException {

        Assert.notNull(cell,
                "cellにnullを指定することはできません");
        Assert.notNull(colStyle,
                "colStyleにnullを指定することはできません");

        // Null or empty values leave the cell untouched, with no value set.
        if (StringUtil.isEmpty(value)) {
            return;
        }

        CreationHelper helper = cell.getSheet().getWorkbook()
                .getCreationHelper();
        try {
            // Type matching is exact and case-sensitive. A null or any other type writes text.
            if (TYPE_NUMBER.equals(colStyle.getType())) {
                // A value such as "12a" makes parseDouble throw, so the catch below stores it as
                // text instead.
                cell.setCellValue(Double.parseDouble(value));
            } else if (TYPE_DATE.equals(colStyle.getType())) {
                cell.setCellValue(DateUtil.convertStringToDate(value));
            } else {
                cell.setCellValue(helper.createRichTextString(value));
            }
        } catch (Exception e) {
            // 変換できない値は文字列として設定する
            cell.setCellValue(helper.createRichTextString(value));
        }
    }

    /**
     * カラムスタイルに応じたセルスタイルのデータフォーマットを設定します。
     *
     * @param cell
     *            セルオブジェクト
     * @param colStyle
     *            カラムスタイル
     * @throws IllegalArgumentException
     *             引数に null が指定された場合は例外がスローされます。
     */
    public static final void setCellStyleFormat(Cell cell,
            ColumnStyle colStyle) throws IllegalArgumentException {

        Assert.notNull(cell,
                "cellにnullを指定することはできません");
        Assert.notNull(colStyle,
                "colStyleにnullを指定することはできません");

        if (StringUtil.notEmpty(colStyle.getFormat())) {
            Workbook workbook = cell.getSheet().getWorkbook();
            // getFormat returns the index of the format string and adds the string to the workbook
            // if it is new.
            DataFormat format = workbook.createDataFormat();
            // CellUtil finds or creates a workbook style matching the cell's other style
            // properties plus this format. The shared style the cell had before is not modified in
            // place.
            CellUtil.setCellStyleProperty(cell, workbook,
                    "dataFormat", format.getFormat(colStyle.getFormat()));
        }
    }

}
