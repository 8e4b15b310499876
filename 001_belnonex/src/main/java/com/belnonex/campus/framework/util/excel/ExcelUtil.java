/*
 * Reads cell values from Excel workbooks as strings or dates, and writes row lists, where each row
 * is a list of strings, either into new workbooks or into copies of a template sheet. In the plain
 * write path, rows are first split into books (by a break column, then by row count), each book is
 * split into sheets (by a break column, then by the format's row limit), each sheet is built by
 * createSheet, and the book goes to a file path that does not yet exist. In the template path, the
 * template is loaded and the cell named by a name definition is located. The template sheet is
 * cloned once per row chunk and filled, then the template and a helper sheet are removed, sheets
 * are reordered and, if asked, name definitions are restored. The only shared state is the
 * constants and the two read-only lookup tables built in the static block.
 */
package com.belnonex.campus.framework.util.excel;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.style.ColumnStyle;
import com.belnonex.campus.framework.util.excel.style.CsvStyle;
import com.belnonex.campus.framework.util.excel.style.CsvStyleUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.BuiltinFormats;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.PrintSetup;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.AreaReference;
import org.apache.poi.ss.util.CellReference;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * EXCELファイルのデータの読み書き処理を行うクラスです<br>
 * 内部処理ではPOIを使用しています
 *
 */
public final class ExcelUtil {
    /** 最大シート名有効文字数を定義 */
    public static final int SHEET_NAME_MAXLENGTH = 31;

    /** シート最大行数を定義 */
    public static final int SHEET_MAX_ROW_NUMBER = 65536;

    /** シート最大行数を定義 */
    public static final int EXCEL2007_SHEET_MAX_ROW_NUMBER = 1048576;

    /** シート最大列数を定義 */
    public static final int SHEET_MAX_COLUMN_NUMBER = 256;

    /** シート最大列数を定義 */
    public static final int EXCEL2007_SHEET_MAX_COLUMN_NUMBER = 16384;

    /** 出力する際のExcel97の拡張子 */
    public static final String DEFAULT_EXCEL97_EXTENTION = "xls";

    /** 出力する際のExcel2007の拡張子 */
    public static final String DEFAULT_EXCEL2007_EXTENTION = "xlsx";

    /** ブック分割の名前定義文字列 */
    public static final String BOOK_BREAK_NAME = "[BOOK]";
    /** シート分割の名前定義文字列 */
    public static final String SHEET_BREAK_NAME = "[SHEET]";

    /** logger */
    private static final Logger logger = Logger.getLogger(ExcelUtil.class);

    /** POIが不正な文字を自動的に削除するため、シート名で不正な文字を再定義* */
    private static final Map<String, Object> UNUSABLE_SHEET_NAME_MAP;

    /**
     * Extensions that hasExcelExtension accepts; a path's extension must equal one of these
     * strings exactly.
     */
    private static final Set<String> EXCEL_EXTENSIONS;

    /** 改行コード */
    private static final String BR = System.getProperty("line.separator");

    /** 変換のための改行コード */
    private static final String CONVERT_CRLF = "\\n";

    /** 行高さ計算のための1行ごとの定義 */
    private static final int FONT_POINT = 15;

    /** 行高さの単位 */
    private static final int ROW_HEIGHT_UNIT = 20;

    /**
     * Used by convertCRLF to detect a CRLF platform separator and rewrite it to a bare line feed.
     */
    private static final String CARRIAGERETURN_AND_LINEFEED = "\r\n";

    /**
     * Target line feed that convertCRLF stores in cells, whatever the platform separator is.
     */
    private static final String LINEFEED = "\n";

    static {
        // Every key maps to the empty string, so trimSheetName removes each match. The half-width
        // characters are written in escaped form, while the full-width variants are literal.
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        tmpMap.put(":", "");
        tmpMap.put("\\\\", "");
        tmpMap.put("\\?", "");
        tmpMap.put("\\[", "");
        tmpMap.put("]", "");
        tmpMap.put("\\/", "");
        tmpMap.put("\\*", "");
        tmpMap.put("：", "");
        tmpMap.put("￥", "");
        tmpMap.put("？", "");
        tmpMap.put("［", "");
        tmpMap.put("］", "");
        tmpMap.put("／", "");
        tmpMap.put("＊", "");
        // Wrapped read-only because this static map is shared by every call to trimSheetName.
        UNUSABLE_SHEET_NAME_MAP = Collections.unmodifiableMap(tmpMap);

        // Holds the same two strings as the public extension constants, so the two stay in step.
        Set<String> tmpSet = new HashSet<String>();
        tmpSet.add(DEFAULT_EXCEL97_EXTENTION);
        tmpSet.add(DEFAULT_EXCEL2007_EXTENTION);
        EXCEL_EXTENSIONS = Collections.unmodifiableSet(tmpSet);
    }

    /**
     * 本クラスのインスタンスを生成できません。
     */
    private ExcelUtil() {
    }

    /**
     * 指定された行のカラム番号のセルをString型で取得します
     *
     * @param row 行オブジェクト
     * @param cellIndex カラムインデックス
     * @return 文字列値
     */
    public static final String getString(Row row, int cellIndex) {
        // Trims by default; readExcelFile calls the three-argument form with trim off to keep cell
        // whitespace.
        return getString(row, cellIndex, true);
    }

    /**
     * 指定された行のカラム番号のセルをDate型で取得します
     *
     * @param row 行オブジェクト
     * @param cellIndex カラムインデックス
     * @return 日付
     */
    public static final Date getDate(Row row, int cellIndex) {
        return getDate(row, cellIndex, true);
    }

    /**
     * 指定された行のカラム番号のセルをString型で取得します
     *
     * @param row 行オブジェクト
     * @param cellIndex カラムインデックス
     * @param trim 文字列のトリムを行うか否か
     * @return 文字列値
     */
    public static final String getString(Row row, int cellIndex, boolean trim) {
        logger.debug("getString[cellIndex=%s]", cellIndex);
        // A cell that does not exist returns null, while an existing blank cell gives "", so
        // callers can tell the two apart.
        if (row.getCell(cellIndex) == null) {
            return null;
        }
        return getString(row.getCell(cellIndex), trim);
    }

    /**
     * 指定された行のカラム番号のセルをDate型で取得します
     *
     * @param row 行オブジェクト
     * @param cellIndex カラムインデックス
     * @param trim 文字列のトリムを行うか否か
     * @return 日付
     */
    public static final Date getDate(Row row, int cellIndex, boolean trim) {
        logger.debug("getDate[cellIndex=%s]", cellIndex);
        if (row.getCell(cellIndex) == null) {
            return null;
        }
        return getDate(row.getCell(cellIndex), trim);
    }

    /**
     * 指定されたセルの値を文字列で取得します（数値型の場合は整数に変換して取得）
     *
     * @param cell セル
     * @param trim 文字列のトリムを行うか否か
     * @return 文字列値
     */
    public static final String getString(Cell cell, boolean trim) {
        // Numeric cells that hold whole numbers drop the fraction, so 3.0 becomes "3". Other
        // values go through BigDecimal to avoid exponent notation: 1.0E-5 becomes "0.000010".
        if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
            double doubleValue = cell.getNumericCellValue();
            // The int cast saturates outside the int range, so 3.0E10 fails this test and takes
            // the BigDecimal path, giving "30000000000".
            if (doubleValue == (int) doubleValue) { // 整数の場合
                return String.valueOf((int) doubleValue);
            } else { // 小数も含む場合（指数表記を使わずに文字列に戻す）
                String str = String.valueOf(doubleValue);
                BigDecimal bdValue = new BigDecimal(str);
                return bdValue.toPlainString();
            }
        } else if (cell.getCellType() == Cell.CELL_TYPE_BLANK) { // セルの状態が空白の場合
            // A blank cell gives "" rather than null, whatever the trim flag is.
            return "";

            // 数式の場合を考慮
        } else if (cell.getCellType() == Cell.CELL_TYPE_FORMULA) {
            double doubleValue ; // 数式により計算された結果値

            // セルに格納された数式からNumericを返す
            try {
                // POI throws IllegalStateException when a formula's cached result is not numeric;
                // in that case the cached result is read as text instead.
                doubleValue = cell.getNumericCellValue();
            } catch (IllegalStateException e) {
                logger.debug(" This fromula is not numeric.");
                return getStringCellValue(cell, trim);
            }

            // The same whole-number and plain-decimal rules as for numeric cells apply to the
            // formula's result.
            if (doubleValue == (int) doubleValue) { // 整数の場合
                return String.valueOf((int) doubleValue);
            } else { // 小数も含む場合（指数表記を使わずに文字列に戻す）
                String str = String.valueOf(doubleValue);
                BigDecimal bdValue = new BigDecimal(str);
                return bdValue.toPlainString();
            }
        } else {
            // String and any other cell types are read as rich text.
            return getStringCellValue(cell, trim);
        }
    }

    /**
     * 指定されたセルの値を日付値で取得します
     *
     * @param cell セル
     * @param trim 文字列のトリムを行うか否か
     * @return 日付
     */
    public static final Date getDate(Cell cell, boolean trim) {
        // Only numeric and string cells yield a date; formula, blank and other cell types return
        // null.
        Date dateValue = null;
        if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
            // Numeric cells are read as Excel date serials through POI's date conversion.
            dateValue = cell.getDateCellValue();
        } else if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
            String dateString = getStringCellValue(cell, trim);
            // An empty string after the optional trim returns null instead of reaching DateUtil.
            if (StringUtil.notEmpty(dateString)) {
                dateValue = DateUtil.convertStringToDate(dateString);
            }
        }
        return dateValue;
    }

    /**
     * 指定されたセルの値を文字列で取得します
     *
     * @param cell セル
     * @param trim 文字列のトリムを行うか否か
     * @return 文字列値
     */
    private static final String getStringCellValue(Cell cell, boolean trim) {
        if (trim) {
            // String.trim strips only characters at or below U+0020, so a full-width space stays
            // in the value.
            return cell.getRichStringCellValue().getString().trim();
        } else {
            return cell.getRichStringCellValue().getString();
        }
    }

    /**
     * 指定されたセルの値を文字列で取得します
     *
     * @param cell セル
     * @return 文字列値
     */
    public static final String getString(Cell cell) {
        return getString(cell, true);
    }

    /**
     * シート名として利用できない文字列を除去した文字列を戻します
     *
     * @param sheetName シート名
     * @return 除去後のシート名
     */
    public static final String trimSheetName(String sheetName) {
        // Removes the characters listed in UNUSABLE_SHEET_NAME_MAP; the result may be empty, which
        // writeExcelFile rejects.
        return StringUtil.replace(sheetName, UNUSABLE_SHEET_NAME_MAP);
    }

    /**
     * ブック名（ファイル名）利用できない文字列を除去した文字列を戻します
     *
     * @param bookName ブック名（ファイル名）
     * @return 除去後のファイル名
     */
    public static final String trimBookName(String bookName) {
        // The second argument is passed through to StringUtil as given.
        return StringUtil.removeFileProhibitionChars(bookName, false);
    }

    /**
     * テンプレートファイルを読み込み、読み込んだテンプレートファイルの指定名前定義の範囲に基づいて
     * Excelファイルを出力します<br>
     * 既存設定済みシート名、セルスタイルを保持するようにします<br>
     *
     * @param dataList 出力するデータリスト
     * @param templateFilePath テンプレートファイルのパス
     * @param outputFilePath 出力するファイルのパス
     * @param targetRowName テンプレートファイルのデータ開始行を表す名前定義名
     * @param containsHeader ヘッダ行出力の有無
     */
    public static final void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath, String outputFilePath, String targetRowName, boolean containsHeader) {
        // Uses the default of no name-definition restore and no reuse of existing sheet order.
        writeExcelFileUsingTemplate(dataList, templateFilePath, outputFilePath, targetRowName, containsHeader, false, false);
    }

    /**
     * テンプレートファイルを読み込み、読み込んだテンプレートファイルの指定名前定義の範囲に基づいて
     * Excelファイルを出力します<br>
     * 既存設定済みシート名、セルスタイルを保持するようにします<br>
     *
     * @param dataList 出力するデータリスト
     * @param templateFilePath テンプレートファイルのパス
     * @param outputFilePath 出力するファイルのパス
     * @param targetRowName テンプレートファイルのデータ開始行を表す名前定義名
     * @param containsHeader ヘッダ行出力の有無
     * @param remapNameDefinition 名前定義マップを保持するか否か
     * @param beforeProcessSheetOrder 保持された処理済みシート順番を利用するか否か
     */
    public static final void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath, String outputFilePath, String targetRowName, boolean containsHeader,
            boolean remapNameDefinition, boolean beforeProcessSheetOrder) {
        // Template flow: load the template, find the named cell, free the base sheet's name, clone
        // one sheet per chunk, remove helper sheets, reorder, restore names, then write.
        Workbook workbook = readWorkbook(templateFilePath);
        CreationHelper creationHelper = workbook.getCreationHelper();
        // Extra helper sheet, removed again after the clones are made; setSheetNameList excludes
        // its name from the collected order.
        Sheet dummySheet = workbook.createSheet("dummySheetForExcelUtil");

        // 名前定義からターゲットとなる行のセル位置を取得
        int targetIndex = workbook.getNameIndex(targetRowName);
        logger.debug("名前定義名=[%s], インデックス=[%s]", targetRowName, targetIndex);
        // targetRowName must exist as a name definition in the template, because its index is used
        // directly here.
        Name targetName = workbook.getNameAt(targetIndex);
        logger.debug("名前定義名=[%s], シート名=[%s]", targetName.getNameName(), targetName.getSheetName());
        // The first cell of the named area gives the start position. A name pointing to $B$5:$F$5
        // gives row index 4 and column index 1.
        AreaReference ar = new AreaReference(targetName.getRefersToFormula());
        CellReference cr = ar.getFirstCell();

        // 名前定義のマップを保持
        Map<String, String> nameNameMap = null;
        // Names are captured before sheets are cloned, renamed and removed, and are re-applied by
        // setNameMap at the end.
        if (remapNameDefinition) {
            nameNameMap = getNameMap(workbook);
        }

        // ベースのシートを分析
        Sheet baseSheet = workbook.getSheet(targetName.getSheetName());
        // The original name is kept so the generated sheets can reuse it.
        int baseSheetIndex = workbook.getSheetIndex(baseSheet);
        // The base sheet is renamed next, so that createSheetName(baseSheetName, 0) can give the
        // first clone exactly the original name.
        String baseSheetName = workbook.getSheetName(baseSheetIndex);

        // テンプレートシートのシート名を変更（ベースシート名を次期出力で利用するため）
        workbook.setSheetName(baseSheetIndex, "templateDummySheetForExcelUtil");

        // 最大行数を超える場合は、シートを分けて出力
        int maxRow = SHEET_MAX_ROW_NUMBER;
        // The per-sheet row limit depends on the format: 1048576 for the OOXML workbook classes
        // and 65536 otherwise. The header, if any, is repeated in each chunk.
        if (workbook instanceof XSSFWorkbook || workbook instanceof SXSSFWorkbook) {
            maxRow = EXCEL2007_SHEET_MAX_ROW_NUMBER;
        }
        // No break column is given here, so only the row limit splits the data. The data must not
        // be empty, because splitDataListByBreakColumn asserts that it isn't.
        List<List<List<String>>> splitDataList = splitDataList(dataList, containsHeader, maxRow);

        List<String> sheetNameList = new ArrayList<String>();

        // 事前処理済みのシート名順番を取得
        if (beforeProcessSheetOrder) {
            // Other sheets already in the template are collected first, so the reorder loop places
            // them before the generated sheets.
            setSheetNameList(workbook, sheetNameList, baseSheetName);
        }

        for (int i = 0; i < splitDataList.size(); i++) {
            List<List<String>> oneSheetDataList = splitDataList.get(i);
            // Each chunk clones the renamed base sheet. The clones are named base, base_1, base_2
            // and so on by createSheetName.
            Sheet sheet = workbook.cloneSheet(workbook.getSheetIndex(baseSheet));
            String sheetName = createSheetName(baseSheetName, i);
            workbook.setSheetName(workbook.getSheetIndex(sheet), sheetName);
            logger.debug("createSheet[%s]", sheetName);
            // The data goes in at the named cell of the clone, keeping the template's cell styles.
            setDataToExcelSheet(sheet, cr, oneSheetDataList, containsHeader, creationHelper);

            // The order of generation is recorded for the reorder loop below.
            sheetNameList.add(sheetName);
        }

        // ベースシートとダミーシートを削除
        workbook.removeSheetAt(workbook.getSheetIndex(baseSheet));
        // The helper sheet was never filled and is dropped from the output.
        workbook.removeSheetAt(workbook.getSheetIndex(dummySheet));

        // 正しいシートの順序に変更
        for (int i = 0; i < sheetNameList.size(); i++) {
            // Moves each listed sheet by name to position i, so any sheets not in the list end up
            // after them.
            workbook.setSheetOrder(sheetNameList.get(i), i);
        }

        // タブ、アクティブシートを先頭に変更
        workbook.setSelectedTab(0);
        // Makes the first sheet both selected and active, so the file opens on it.
        workbook.setActiveSheet(0);

        // 名前定義のマップを更新
        if (remapNameDefinition) {
            // Recreates every captured name from its saved reference string, after all sheets are
            // in their final places.
            setNameMap(workbook, nameNameMap);
        }

        OutputStream fos = null;
        try {
            // Overwrites any existing file at outputFilePath. Any failure is wrapped in
            // FileIOException with code FW-00053, and the stream is closed in finally.
            fos = new BufferedOutputStream(new FileOutputStream(outputFilePath));
            workbook.write(fos);
        } catch (Exception e) {
            logger.warn("ファイルの書き込みに失敗しました[ファイルパス=%s]", outputFilePath);
            e.printStackTrace();
            throw new FileIOException("FW-00053", e, new File(outputFilePath));
        } finally {
            IOUtil.close(fos);
        }
    }

    /**
     * 指定Sheetオブジェクトの指定位置に指定されたデータリストを設定します
     *
     * @param sheet Sheetオブジェクト
     * @param cr CellReferenceオブジェクト
     * @param dataList データリスト
     * @param containsHeader ヘッダ行出力の有無
     * @param creationHelper CreationHelper
     */
    protected static final void setDataToExcelSheet(Sheet sheet, CellReference cr, List<List<String>> dataList, boolean containsHeader, CreationHelper creationHelper) {
        // The first data row goes into the template row itself, starting at the named column. Each
        // later row is created one below and gets the template row's styles through copyRowStyle.
        int startColIndex = cr.getCol();
        Row targetRow = sheet.getRow(cr.getRow());
        Row row = targetRow;
        int rowIndex = cr.getRow();
        // With a header, index 0 is skipped without moving down, so data row 1 lands on the named
        // row. After the last row, one more styled row is left without values.
        for (int i = 0; i < dataList.size(); i++) {
            // ヘッダを含む場合、一行目はスキップ
            if (i == 0 && containsHeader) {
                continue;
            }
            List<String> data = dataList.get(i);
            for (int j = 0; j < data.size(); j++) {
                Cell cell = row.getCell((startColIndex + j));
                // Values are set only where the target row already has a cell, so columns beyond
                // the template row's cells are not written.
                if (cell != null) {
                    cell.setCellValue(creationHelper.createRichTextString(data.get(j)));
                }
            }
            rowIndex++; // 次の行を処理
            row = sheet.createRow(rowIndex);
            copyRowStyle(row, targetRow);
        }
    }

    /**
     * ベース行のスタイルをほかの行にコピーします
     *
     * @param destRow コピーされるべき行
     * @param sourceRow ベースの行
     */
    public static final void copyRowStyle(Row destRow, Row sourceRow) {
        // getLastCellNum is one past the last cell index and is -1 for a row with no cells, so the
        // loop then does nothing. Every index below it must hold a cell in sourceRow, because its
        // style is read directly.
        for (int i = 0; i < sourceRow.getLastCellNum(); i++) {
            Cell baseCell = sourceRow.getCell(i);
            Cell cell = destRow.createCell(i);
            cell.setCellStyle(baseCell.getCellStyle());
        }
    }

    /**
     * 既存のExcelファイルを読み込みWorkbookオブジェクトを戻します
     *
     * @param filePath 読み込み対象のファイル
     * @return workbook WorkBookオブジェクト
     */
    protected static final Workbook readWorkbook(String filePath) {
        // The path must be non-null and exist before any stream is opened.
        Assert.notNull(filePath, "filePathにnullを指定することはできません");
        Assert.isTrue(new File(filePath).exists(), String.format("指定されたファイルは存在する必要があります[filePath=%s]", filePath));
        Workbook workbook = null;
        InputStream fis = null;
        try {
            fis = new BufferedInputStream(new FileInputStream(filePath));
            // WorkbookFactory chooses the HSSF or XSSF model from the file's content, not from its
            // extension.
            workbook = WorkbookFactory.create(fis);
        } catch (Exception e) {
            e.printStackTrace();
            // Read failures are wrapped in FileIOException with code FW-00054; the stream is still
            // closed in finally.
            throw new FileIOException("FW-00054", e, new File(filePath));
        } finally {
            IOUtil.close(fis);
        }
        return workbook;
    }

    /**
     * 既存のExcelファイルを読み込み実データが記載された行をList形式の配列に戻します<br>
     * 名前定義、背景色などスタイリング系は一切無視します<br>
     *
     * @param filePath 読み込み対象のファイル
     * @return ファイル含まれるデータのリスト
     */
    public static final List<List<String>> readExcelFile(String filePath) throws FileIOException {
        // Rows from all sheets are appended to one list in sheet order, with no marker of where
        // each sheet starts.
        Workbook workbook = readWorkbook(filePath);
        List<List<String>> dataList = new ArrayList<List<String>>();
        for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
            Sheet sheet = workbook.getSheetAt(i);
            for (int j = 0; j <= sheet.getLastRowNum(); j++) {
                Row row = sheet.getRow(j);
                if (row == null) {
                    // The first missing row ends reading for that sheet, so rows after a gap are
                    // ignored and reading moves on to the next sheet.
                    break; // 無効な空行とみなす
                }
                List<String> data = new ArrayList<String>();
                // Each row's length follows its own last cell, so rows can differ in size. Missing
                // cells (null) and blank cells become "", and values are not trimmed.
                for (int k = 0; k < row.getLastCellNum(); k++) {
                    String value = getString(row, k, false);
                    if (StringUtil.notEmpty(value)) {
                        data.add(value);
                    } else { // 値がない場合は空文字を設定
                        data.add("");
                    }
                }
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * データリストをもとにExcelファイルを出力します<br>
     *
     * @param dataList 出力するデータリスト
     * @param filePath 出力するファイルのパス
     * @param sheetName シートの名前
     * @param containsHeader ヘッダ行出力の有無
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName, boolean containsHeader) {
        // maxRowCount 0 means books are not split by row count.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, 0);
    }

    /**
     * データリストをもとにExcelファイルを出力します<br>
     *
     * @param dataList 出力するデータリスト
     * @param filePath 出力するファイルのパス
     * @param sheetName シートの名前
     * @param containsHeader ヘッダ行出力の有無
     * @param maxRowCount 1ブックの最大行数（ヘッダーを含む）
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName, boolean containsHeader, int maxRowCount) {
        // No break columns, so books and sheets are split only by row counts.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, maxRowCount, null, null);
    }

    /**
     * データリストをもとにExcelファイルを出力します<br>
     * 複数のブックに分離し、ブック内の複数シート（または定義された行数で分割されたブック）も含めて出力します<br>
     * containsHeaderがtrueの場合、指定列（breakColumnName）の値が連続して一致する行は、同じブック（シート）に出力します<br>
     * containsHeader=false、breakColumnName指定なしの場合、maxRowCount行分割で出力します<br>
     * containsHeader=true、breakColumnName指定ありの場合、breakColumnNameで分割し、さらにmaxRowCount行で分割して出力します<br>
     *
     * @param dataList 出力するデータリスト
     * @param filePath 出力するファイルのパス
     * @param sheetName シートの名前
     * @param containsHeader ヘッダ行出力の有無
     * @param maxRowCount 1ブックの最大行数（ヘッダーを含む）（0以下指定可、無制限と判断、containsHeader=trueの場合は2以上指定する必要があります）
     * @param bookBreakColumnName ブック分割が有効の場合の分割条件列名<br>
     *        指定された列はブック名に利用されます（containsHeader=trueでのみ有効）
     * @param sheetBreakColumnName シート分割が有効の場合の分割条件列名<br>
     *        指定された列はシートの名前に利用されます（containsHeader=trueでのみ有効）<br>
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName, boolean containsHeader, int maxRowCount, String bookBreakColumnName,
            String sheetBreakColumnName) {
        // Line-feed wrapping is off by default.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, maxRowCount, bookBreakColumnName, sheetBreakColumnName, false);
    }

    /**
     * データリストをもとにExcelファイルを出力します<br>
     *
     * @param dataList 出力するデータリスト
     * @param filePath 出力するファイルのパス
     * @param sheetName シートの名前
     * @param containsHeader ヘッダ行出力の有無
     * @param maxRowCount 1ブックの最大行数（ヘッダーを含む）（0以下指定可、無制限と判断、containsHeader=trueの場合は2以上指定する必要があります）
     * @param bookBreakColumnName ブック分割が有効の場合の分割条件列名<br>
     *        指定された列はブック名に利用されます（containsHeader=trueでのみ有効）
     * @param sheetBreakColumnName シート分割が有効の場合の分割条件列名<br>
     *        指定された列はシートの名前に利用されます（containsHeader=trueでのみ有効）<br>
     * @param useWrap 改行コードが含まれたセルにWrapフラグを利用するか否か
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName, boolean containsHeader, int maxRowCount, String bookBreakColumnName,
            String sheetBreakColumnName, boolean useWrap) {
        // No CsvStyle, so cells are written as rich text with the default styles.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, maxRowCount, bookBreakColumnName, sheetBreakColumnName, useWrap, null);
    }

    /**
     * データリストをもとにExcelファイルを出力します<br>
     * 拡張子がxlsxの場合はExcel2007形式、それ以外はExcel97形式で出力します<br>
     * CsvStyleによるCellStyle設定を行うものです
     * CsvStyleUtilのメソッドを利用してCsvStyleを作成してください
     * CsvStyleをnullとすることでCsvStyleは無効となります
     *
     * @param dataList 出力するデータリスト
     * @param filePath 出力するファイルのパス
     * @param sheetName シートの名前
     * @param containsHeader ヘッダ行出力の有無
     * @param maxRowCount 1ブックの最大行数（ヘッダーを含む）（0以下指定可、無制限と判断、containsHeader=trueの場合は2以上指定する必要があります）
     * @param bookBreakColumnName ブック分割が有効の場合の分割条件列名<br>
     *        指定された列はブック名に利用されます（containsHeader=trueでのみ有効）
     * @param sheetBreakColumnName シート分割が有効の場合の分割条件列名<br>
     *        指定された列はシートの名前に利用されます（containsHeader=trueでのみ有効）<br>
     * @param useWrap 改行コードが含まれたセルにWrapフラグを利用するか否か
     * @param csvStyle CsvStyle（nullの場合は無効）
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName, boolean containsHeader, int maxRowCount, String bookBreakColumnName,
            String sheetBreakColumnName, boolean useWrap, CsvStyle csvStyle) {
        // The sheet name must still contain something after illegal characters are removed, or the
        // call fails before any file is made.
        Assert.notNull(dataList, "dataListにnullを指定することはできません");
        Assert.notEmpty(filePath, "filePathに空の文字列を指定することはできません");
        Assert.notEmpty(sheetName, "sheetNameに空の文字列を指定することはできません");
        Assert.notEmpty(trimSheetName(sheetName), "sheetNameを指定不可能な文字列のみで構成することはできません");

        // Bookの分離
        List<List<List<String>>> bookDataList = splitDataList(dataList, containsHeader, maxRowCount, bookBreakColumnName);
        // Each chunk from the book split becomes its own workbook and its own output file.
        for (List<List<String>> bookData : bookDataList) {
            Workbook book ;
            // An exact "xlsx" extension gives a streaming OOXML workbook that keeps 100 rows in
            // memory; any other extension gives the Excel 97 format.
            if (DEFAULT_EXCEL2007_EXTENTION.equals(FileUtil.getExtension(filePath))) {
                book = new SXSSFWorkbook(100);
            } else {
                book = new HSSFWorkbook();
            }
            CreationHelper creationHelper = book.getCreationHelper();

            // Inside a book, sheets are split by break column and then by the format's row limit,
            // not by maxRowCount.
            int maxRow = SHEET_MAX_ROW_NUMBER;
            if (book instanceof XSSFWorkbook || book instanceof SXSSFWorkbook) {
                maxRow = EXCEL2007_SHEET_MAX_ROW_NUMBER;
            }

            // Sheetへの分離
            List<List<List<String>>> splitDataList = splitDataList(bookData, containsHeader, maxRow, sheetBreakColumnName);
            for (List<List<String>> oneSheetDataList : splitDataList) {
                // The sheet name comes from the break value or the base name, and gets a numeric
                // suffix if the name is already taken in this book.
                String actualSheetName = createSheetName(book, sheetName, oneSheetDataList, containsHeader, sheetBreakColumnName);
                createSheet(book, actualSheetName, oneSheetDataList, containsHeader, creationHelper, useWrap, csvStyle);
            }

            OutputStream fos = null;
            String outputFilePath = null;
            try {
                // The path is worked out per book, so each book gets a distinct file that does not
                // already exist.
                outputFilePath = createOutputExcelFilePath(filePath, bookData, containsHeader, bookBreakColumnName);
                fos = new BufferedOutputStream(new FileOutputStream(outputFilePath));
                book.write(fos);
            } catch (Exception e) {
                logger.warn("ファイルの書き込みに失敗しました[ファイルパス=%s]", outputFilePath);
                e.printStackTrace();
                throw new FileIOException("FW-00053", e, outputFilePath);
            } finally {
                IOUtil.close(fos);
            }
        }
    }

    /**
     * ベースとなるファイルパス、ブック用のデータリスト、ヘッダの有無、ブック分割列名から、
     * 出力するExcelファイル名を作成します<br>
     * （ブック分割されていた場合はファイル名に_ブック名を付加しますが、同名ファイルがある場合は、_連番を付加します）<br>
     * ヘッダがあり、指定された列に有効な値がある場合、最初の行のその列の値をブック名とみなし、ファイル名に付加します
     *
     * @param baseFilePath ベースとなるパス
     * @param bookDataList ブック用のデータリスト
     * @param containsHeader ヘッダの有無
     * @param bookBreakColumnName 分割列名
     * @return 作成したファイルパス
     */
    protected static final String createOutputExcelFilePath(String baseFilePath, List<List<String>> bookDataList, boolean containsHeader, String bookBreakColumnName) {
        // If the book was split by a column, its first data row's value in that column is added to
        // the file name. For example, base /out/report.xlsx and value Tokyo give
        // report_Tokyo.xlsx.
        String breakValue = getFirstBreakValue(containsHeader, bookBreakColumnName, bookDataList);
        String outputFileName = null;
        if (StringUtil.notEmpty(breakValue)) {
            outputFileName = String.format("%s_%s.%s", FileUtil.getFileNameWithoutExtension(baseFilePath), trimBookName(breakValue), FileUtil.getExtension(baseFilePath));
        } else {
            // With no break value, the base file name is used unchanged.
            outputFileName = new File(baseFilePath).getName();
        }
        String outputDirPath = new File(baseFilePath).getParent();
        // Tries the name, then name_1, name_2 and so on until no file exists: report_Tokyo.xlsx,
        // then report_Tokyo_1.xlsx. A base path without a parent resolves against the working
        // directory.
        for (int count = 0;; count++) {
            File outputFile = null;
            if (count == 0) {
                outputFile = new File(outputDirPath, outputFileName);
            } else {
                outputFile = new File(outputDirPath, String.format("%s_%s.%s", FileUtil.getFileNameWithoutExtension(outputFileName), count, FileUtil.getExtension(outputFileName)));
            }
            if (!outputFile.exists()) {
                return outputFile.getAbsolutePath();
            }
        }
    }

    /**
     * 行と列を表すデータリストをもとにExcelのシートを作成します<br>
     *
     * @param workbook Workbookオブジェクト
     * @param sheetName シートの名前
     * @param dataList 行と列を表すデータリスト
     * @param containsHeader ヘッダ行出力の有無
     * @param creationHelper CreationHelper
     * @param useWrap 改行コードが含まれたセルにWrapフラグを利用するか否か
     * @param csvStyle CsvStyle（nullの場合は無効、CsvStyleUtilのメソッドを呼び出して作成する）
     * @return 作成されたシート
     */
    private static final Sheet createSheet(Workbook workbook, String sheetName, List<List<String>> dataList, boolean containsHeader, CreationHelper creationHelper, boolean useWrap,
            CsvStyle csvStyle) {
        // The three styles are created once per sheet and shared by all its cells, instead of one
        // style per cell.
        Sheet sheet = workbook.createSheet(sheetName);
        CellStyle headerCellStyle = createHeaderCellStyle(workbook);
        CellStyle defaultCellStyle = createDefaultCellStyle(workbook);
        CellStyle wrapCellStyle = createWrapCellStyle(workbook);
        for (int i = 0; i < dataList.size(); i++) {
            List<String> data = dataList.get(i);
            Row row = sheet.createRow(i);
            // Cells at or beyond 256 columns (Excel 97) or 16384 columns (OOXML) are dropped, and
            // a warning is logged.
            int maxColumn = SHEET_MAX_COLUMN_NUMBER;
            if (workbook instanceof XSSFWorkbook || workbook instanceof SXSSFWorkbook) {
                maxColumn = EXCEL2007_SHEET_MAX_COLUMN_NUMBER;
            }
            // Reset for each row, then passed back into getColumnStyle as the previous value while
            // the columns of that row are walked.
            ColumnStyle colStyle = null;
            for (int j = 0; j < data.size(); j++) {
                if (j == maxColumn) {
                    logger.warn("最大列数[%s]を超えたため、残りの列は無視されます", maxColumn);
                    break;
                }

                // ヘッダ行以外の場合、CsvStyleが設定された場合はスタイルを取得する
                if (csvStyle != null) {
                    // The CsvStyle's own header flag, not containsHeader, decides whether row 0 is
                    // exempt from column styles.
                    if (!csvStyle.isWithHeader() || i != 0) {
                        colStyle = CsvStyleUtil.getColumnStyle(csvStyle, j, dataList, colStyle);
                    }
                }

                Cell cell = row.createCell(j);
                // With a column style, CsvStyleUtil writes the value; otherwise it is stored as
                // rich text.
                if (colStyle != null) {
                    CsvStyleUtil.setCellValue(cell, data.get(j), colStyle);
                } else {
                    cell.setCellValue(creationHelper.createRichTextString(data.get(j)));
                }

                // ヘッダ行および2行目以降のセルを追加
                if (containsHeader && i == 0) {
                    // The header row gets the filled, bold, centered style. Other cells get the
                    // wrap style only when useWrap is on and the value has a line feed.
                    cell.setCellStyle(headerCellStyle);
                } else {
                    if (useWrap && StringUtil.countLineFeedCode(data.get(j)) > 0) {
                        cell.setCellStyle(wrapCellStyle);
                    } else {
                        cell.setCellStyle(defaultCellStyle);
                    }
                }

                // Called after the border or wrap style is assigned, so it works on the style the
                // cell finally holds.
                if (colStyle != null) {
                    // ヘッダ行以外の場合のみCellStyleによる設定を行う
                    CsvStyleUtil.setCellStyleFormat(cell, colStyle);
                }
            }
        }
        // Freezes the top row when there is a header and at least one row.
        if (containsHeader && dataList.size() > 0) {
            // ヘッダ行を固定表示する
            sheet.createFreezePane(0, 1, 0, 1);
        }

        // 設定をA4版に変更（出力時の既定用紙サイズ指定）
        sheet.getPrintSetup().setPaperSize(PrintSetup.A4_PAPERSIZE);

        // The sheet belongs to the workbook already; the return value is not used by
        // writeExcelFile.
        return sheet;
    }

    /**
     * ベースとなるシート名、シート用のデータリスト、ヘッダの有無、分割列名から、
     * 出力するExcelファイルのシート名を作成します<br>
     * （重複を避けるために、_番号を付加します）<br>
     * ヘッダがあり、指定された列に有効な値がある場合、最初の行のその列の値をシート名とみなします
     *
     * @param workbook ブック
     * @param baseSheetName ベースとなるシート名
     * @param sheetDataList シート用のデータリスト
     * @param containsHeader ヘッダの有無
     * @param sheetBreakColumnName 分割列名
     * @return 作成したシート名
     */
    private static final String createSheetName(Workbook workbook, String baseSheetName, List<List<String>> sheetDataList, boolean containsHeader, String sheetBreakColumnName) {
        // シート名を決定
        String breakValue = getFirstBreakValue(containsHeader, sheetBreakColumnName, sheetDataList);
        // A break value of the first data row takes the place of the base name.
        String sheetName;
        if (StringUtil.notEmpty(breakValue)) {
            sheetName = breakValue;
        } else {
            sheetName = baseSheetName;
        }
        // Picks the first free name, trying count 0 (no suffix) and then _1, _2. Two chunks whose
        // first value is A give A and A_1.
        for (int count = 0;; count++) {
            String newSheetName = createSheetName(sheetName, count);
            if (workbook.getSheetIndex(newSheetName) < 0) {
                return newSheetName;
            }
        }
    }

    /**
     * ヘッダの有無、分割列名、出力前のデータリストから最初の行の分割列の値を戻します。<br>
     * キーとなる値に利用されます。<br>
     *
     * @param containsHeader ヘッダの有無
     * @param breakColumnName 分割列名
     * @param dataList 出力前のデータリスト
     * @return 最初の行の分割列の値
     */
    protected static final String getFirstBreakValue(boolean containsHeader, String breakColumnName, List<List<String>> dataList) {
        // A value is returned only with a header, a non-empty column name and at least one data
        // row below the header. For header [id, dept] and row [1, Sales], the result is Sales.
        if (containsHeader && !StringUtil.isEmpty(breakColumnName)) {
            if (dataList.size() >= 2) { // ヘッダとデータ行がある場合
                List<String> headerData = dataList.get(0);
                int breakColumnIndex = headerData.indexOf(breakColumnName);
                // A column name missing from the header gives null, so callers fall back to their
                // base name.
                if (breakColumnIndex < 0) {
                    return null;
                }
                return dataList.get(1).get(breakColumnIndex);
            }
        }
        return null;
    }

    /**
     * ベースとなるシート名、連番から最終的なシート名を作成します<br>
     *
     * @param baseSheetName ベースとなるシート名
     * @param sheetNum ベースとなるシート名に付加するための連番
     * @return 作成したシート名
     */
    protected static final String createSheetName(String baseSheetName, int sheetNum) {
        // Sheet number 0 gets no suffix; number n gets _n.
        String suffix = null;
        if (sheetNum == 0) { // 最初の場合は、付加なし（すなわち指定シート名そのまんま）
            suffix = "";
        } else {
            suffix = "_" + sheetNum;
        }
        String sheetName = trimSheetName(baseSheetName); // 不正文字を除去して名前作成
        // The length is measured by StringUtil.getBytesLength, not by char count. If each
        // character counts as one byte, a 35-character name with suffix _2 is cut to 29 characters
        // plus _2, which is 31.
        while (StringUtil.getBytesLength(sheetName + suffix) > SHEET_NAME_MAXLENGTH) {
            sheetName = sheetName.substring(0, sheetName.length() - 1); // 最大文字列数以下になるまで元の名前から後ろをカット
        }
        sheetName += suffix;
        return sheetName;
    }

    /**
     * ヘッダーの有無、ベースとなるデータリスト、最大行数から、
     * データリストを分割します<br>
     * （ヘッダーがある場合は分割後の各リストの1行目に付加されます）
     *
     * @see com.belnonex.campus.framework.util.excel.ExcelUtil#splitDataListByCount(List, boolean, int)
     *
     * @param dataList ベースとなるデータリスト
     * @param containsHeader ヘッダーの有無
     * @param count 分割単位の最大行数
     * @return 分割された行列データのリスト
     */
    private static final List<List<List<String>>> splitDataList(List<List<String>> dataList, boolean containsHeader, int count) {
        // Splits by row count only, since no break column is given.
        return splitDataList(dataList, containsHeader, count, null);
    }

    /**
     * ヘッダーの有無、ベースとなるデータリスト、最大行数、分割列名から、
     * データリストを分割します<br>
     * （ヘッダーがある場合は分割後の各リストの1行目に付加されます）
     *
     * @see com.belnonex.campus.framework.util.excel.ExcelUtil#splitDataListByCount(List, boolean, int)
     *
     * @param dataList ベースとなるデータリスト
     * @param containsHeader ヘッダーの有無
     * @param count 分割単位の最大行数
     * @param breakColumnName 分割列名
     * @return 分割された行列データのリスト
     */
    protected static final List<List<List<String>>> splitDataList(List<List<String>> dataList, boolean containsHeader, int count, String breakColumnName) {
        // Groups are first formed by the break column, then each group is cut by count, and the
        // pieces are concatenated in order.
        List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();
        for (List<List<String>> splitByColumnDataList : splitDataListByBreakColumn(dataList, containsHeader, breakColumnName)) {
            splitDataList.addAll(splitDataListByCount(splitByColumnDataList, containsHeader, count));
        }
        return splitDataList;
    }

    /**
     * ヘッダーの有無、ベースとなるデータリスト、最大行数から、
     * データリストを分割します<br>
     * （ヘッダーがある場合は分割後の各リストの1行目に付加されます）
     *
     * @param dataList ベースとなるデータリスト
     * @param containsHeader ヘッダーの有無
     * @param count 分割単位の最大行数
     * @return 分割された行列データのリスト
     */
    protected static final List<List<List<String>>> splitDataListByCount(List<List<String>> dataList, boolean containsHeader, int count) {
        // countが0以下、またはデータが1行以下の場合はそのまま
        if (count <= 0 || dataList.size() <= 1) {
            // Returns the caller's list itself inside a one-element result, not a copy.
            List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();
            splitDataList.add(dataList);
            return splitDataList;
        }

        // ヘッダーがない場合は、設定件数でそのまま分割
        if (!containsHeader) {
            // Without a header, ListUtil.split cuts the rows directly by count.
            return ListUtil.split(dataList, count);
        }

        // ヘッダーがある場合は2行目以降を設定件数で分割
        Assert.isTrue(count >= 2, String.format("ヘッダを含む場合、countには2以上の値を指定する必要があります[count=%s]", count));
        // The rows are copied so that removing the header here does not change the caller's list.
        List<List<String>> dataListWithoutHeader = new ArrayList<List<String>>();
        dataListWithoutHeader.addAll(dataList);
        List<String> headerData = dataListWithoutHeader.remove(0); // ヘッダを分離
        // count - 1 leaves room for the header. With count 65536, each chunk holds the header plus
        // up to 65535 data rows.
        List<List<List<String>>> splitDataList = ListUtil.split(dataListWithoutHeader, count - 1);

        // 分割後の各リストにヘッダを追加
        List<List<List<String>>> resultDataList = new ArrayList<List<List<String>>>();
        for (List<List<String>> splitData : splitDataList) {
            List<List<String>> resultData = new ArrayList<List<String>>();
            // Every chunk shares the same header list object.
            resultData.add(0, headerData); // ヘッダ再セット
            resultData.addAll(splitData);
            resultDataList.add(resultData);
        }
        return resultDataList;
    }

    /**
     * 指定列の値が変わるごとにデータリストを分割します<br>
     *
     * @param dataList データリスト
     * @param containsHeader ヘッダーの有無
     * @param breakColumnName 分割列名
     * @return 分割された行列データのリスト
     */
    protected static final List<List<List<String>>> splitDataListByBreakColumn(List<List<String>> dataList, boolean containsHeader, String breakColumnName) {
        // An empty list fails here, so every writer path needs at least one row.
        Assert.notEmpty(dataList, "dataListは空でない必要があります。");

        List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();

        // ヘッダ行あり、かつ分割列名が指定された場合
        if (containsHeader && !StringUtil.isEmpty(breakColumnName) && dataList.size() > 2) {

            // Splitting needs a header, a column name and more than one data row. A header with a
            // single row stays one group.
            List<String> headerData = dataList.get(0);
            int breakColumnIndex = headerData.indexOf(breakColumnName);
            if (breakColumnIndex < 0) {
                splitDataList.add(dataList);
                return splitDataList;
            }

            // 分割列の値が変わるごとに新しいリストを作成
            List<List<String>> newDataList = null;
            String breakValue = null;
            for (int i = 1; i < dataList.size(); i++) {
                // Only runs of equal values next to each other are grouped, so A, A, B, A gives
                // three groups. The initial null forces a new group on the first data row.
                String currentBreakValue = dataList.get(i).get(breakColumnIndex);
                if (!currentBreakValue.equals(breakValue)) {
                    newDataList = new ArrayList<List<String>>();
                    splitDataList.add(newDataList);
                    // Each group starts with the same header row.
                    newDataList.add(headerData);
                    breakValue = currentBreakValue;
                }
                newDataList.add(dataList.get(i));
            }
            return splitDataList;
        }

        // With no header, no column name or too few rows, the whole list is one group.
        splitDataList.add(dataList);
        return splitDataList;
    }

    /**
     * デフォルトのCellStyleを作成して返します
     *
     * @param workbook ブック
     * @return CellStyle
     */
    private static final CellStyle createDefaultCellStyle(Workbook workbook) {
        // Text format "@" keeps Excel from turning values that look like numbers or dates into
        // other types. Thin borders and top alignment are added on each side.
        CellStyle style = workbook.createCellStyle();
        style.setDataFormat((short) BuiltinFormats.getBuiltinFormat("@")); // 文字列形式
        // 罫線を追加
        style.setBorderTop(CellStyle.BORDER_THIN);
        style.setBorderRight(CellStyle.BORDER_THIN);
        style.setBorderLeft(CellStyle.BORDER_THIN);
        style.setBorderBottom(CellStyle.BORDER_THIN);
        style.setVerticalAlignment(CellStyle.VERTICAL_TOP); // 縦位置合わせ
        return style;
    }

    /**
     * ヘッダ用のCellStyleを作成して返します
     *
     * @param workbook ブック
     * @return CellStyle
     */
    private static final CellStyle createHeaderCellStyle(Workbook workbook) {
        // 罫線等をデフォルトのまま利用
        CellStyle style = createDefaultCellStyle(workbook);
        // 背景色追加
        style.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        // A solid fill is needed for the pale blue foreground color to show.
        style.setFillPattern(CellStyle.SOLID_FOREGROUND);
        style.setAlignment(CellStyle.ALIGN_CENTER); // 水平位置合わせ（中央寄せ）

        // フォントを追加
        Font font = workbook.createFont();
        // A new font is created per call, and createSheet calls this once per sheet.
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        style.setFont(font);

        return style;
    }

    /**
     * Wrap用のCellStyleを作成して返します
     *
     * @param workbook ブック
     * @return CellStyle
     */
    private static final CellStyle createWrapCellStyle(Workbook workbook) {

        // 罫線等をデフォルトのまま利用
        CellStyle style = createDefaultCellStyle(workbook);

        // wrap
        style.setWrapText(true);

        // Same borders and text format as the default style, plus wrapping.
        return style;
    }

    /**
     * 指定されたファイルパスがExcelファイルの拡張子か否かのチェックを行います
     *
     * @param filePath ファイルパス
     * @return Excelファイルの拡張子の場合true
     */
    public static final boolean hasExcelExtension(String filePath) {
        // Null or empty paths return false before the extension is read.
        if (StringUtil.isEmpty(filePath)) {
            return false;
        }
        return EXCEL_EXTENSIONS.contains(FileUtil.getExtension(filePath));
    }

    /**
     * Excelファイルの、
     * テキストのエスケープ処理された改行コードを実際の改行処理を行います<br>
     *
     * 下記に定義された処理を行います<br>
     * ・文字情報のエスケープ処理された改行コードを実際の改行処理を行う<br>
     * ・テキスト折り返し表示の有効化<br>
     * ・文字情報の行数から、セルに適切な行高さ再計算、再設定<br>
     *
     * @param workbook 書き込むWorkBook
     * @param sheet 書き込むシート
     * @param inputStartRow 書き込む行の開始位置
     * @param targetCol 書き込むカラム
     */
    public static final void convertCRLF(Workbook workbook, Sheet sheet, int inputStartRow, int targetCol) {

        // Rewrites literal backslash-n sequences in one column into real line feeds from
        // inputStartRow to the last row. Every row in that range must exist, because rows are used
        // without a null check.
        CreationHelper creationHelper = workbook.getCreationHelper();

        // 開始行から最終行までループします
        for (int i = inputStartRow; i <= sheet.getLastRowNum(); i++) {
            // 対象となる行を取得します
            Row row = sheet.getRow(i);

            // 対象となるカラムを取得します
            Cell cell = row.getCell(targetCol);

            // セルが存在する場合は、エスケープ処理の改行コードを実際に改行コードに変更します
            if (null != cell) {
                // 「\n」を改行コードに置き換えます
                String cellValue = cell.getStringCellValue().replace(CONVERT_CRLF, BR);

                // 改行コードが「\r\n」の環境の場合、「\n」にそろえます
                if (CARRIAGERETURN_AND_LINEFEED.equals(BR)) {
                    // A CRLF separator is turned back into a bare line feed, so cells hold only \n
                    // on any platform.
                    cellValue = cellValue.replace(BR, LINEFEED);
                }

                // The cell is rewritten as rich text even if nothing was replaced.
                cell.setCellValue(creationHelper.createRichTextString(cellValue));

                // テキストを折り返し表示します
                cell.getCellStyle().setWrapText(true);

                // 行の行高さを再計算し設定を行います
                row.setHeight((short) (((StringUtil.countLineFeedCode(cellValue).shortValue() + 1) * FONT_POINT) * ROW_HEIGHT_UNIT));
            }
        }
    }

    /**
     * 指定された Workbook オブジェクトの名前定義を取得します。
     *
     * @param workbook Workbook
     * @return 名前定義名=セル範囲式形式の名前定義マップ
     */
    protected static final Map<String, String> getNameMap(Workbook workbook) {
        // Builds a map from name to area reference text; names whose reference is null or not an
        // area are left out.
        Assert.notNull(workbook, "workbookにnullを指定することはできません");
        Map<String, String> nameNameMap = new HashMap<String, String>();
        int numberOfNames = workbook.getNumberOfNames();
        for (int i = 0; i < numberOfNames; i++) {
            // Keys are name strings only, so two sheet-scoped names with the same text collapse
            // into one entry, and the later one wins.
            String nameName = workbook.getNameAt(i).getNameName();
            Name hSSFName = workbook.getNameAt(i);
            if (hSSFName.getRefersToFormula() != null) {
                try {
                    AreaReference areaReference = new AreaReference(hSSFName.getRefersToFormula());
                    nameNameMap.put(nameName, areaReference.formatAsString());
                } catch (IllegalArgumentException e) {
                    // Unresolvable references are logged at debug level and skipped, so restoring
                    // names never fails on them.
                    logger.debug(e, "名前定義が解決できませんでした。[%s=%s]", nameName, hSSFName.getRefersToFormula());
                }
            }
        }
        return nameNameMap;
    }

    /**
     * 指定された Workbook オブジェクトの名前定義マップを設定します。<br>
     * Workbookに既存の同名の名前定義が見つかった場合は、名前定義は削除されてから、設定されます。
     *
     * @param workbook Workbook
     * @param nameNameMap 名前定義名=セル範囲式形式の名前定義マップ
     */
    protected static void setNameMap(Workbook workbook, Map<String, String> nameNameMap) {
        // Each name is removed by its text and recreated with the saved reference. No sheet scope
        // is set on the new name.
        Assert.notNull(workbook, "workbookにnullを指定することはできません");
        Assert.notNull(nameNameMap, "nameNameMapにnullを指定することはできません");
        for (Map.Entry<String, String> entry : nameNameMap.entrySet()) {
            workbook.removeName(entry.getKey());
            Name hSSFName = workbook.createName();
            hSSFName.setNameName(entry.getKey());
            hSSFName.setRefersToFormula(entry.getValue());
        }
    }

    /**
     * Excelファイルの最大列数を取得します。
     *
     * @param filepath ファイルパス
     * @return 最大列数
     */
    public static int getMaxColumns(String filepath) {
        // Returns the format's column limit, not the number of columns used: 16384 for xlsx and
        // 256 for xls.
        Assert.notEmpty(filepath);

        File file = new File(filepath);

        // The path must point to an existing regular file.
        Assert.isTrue(file.isFile());
        Assert.isTrue(file.exists());
        return getMaxColumns(file);
    }

    /**
     * Excelファイルの最大列数を取得します。
     *
     * @param file ファイル
     * @return 最大列数
     */
    public static int getMaxColumns(File file) {
        Assert.notNull(file);
        try {
            // Any failure to open or parse the file is wrapped in FileIOException with code
            // FW-00054.
            return getMaxColumns(WorkbookFactory.create(file));
        } catch (Exception e) {
            throw new FileIOException("FW-00054", e, file);
        }
    }

    /**
     * Excelファイルの最大列数を取得します。
     *
     * @param workbook ブック
     * @return 最大列数
     */
    protected static int getMaxColumns(Workbook workbook) {
        Assert.notNull(workbook);

        // Only the workbook's class is checked; its sheets are not read.
        int maxColumn = SHEET_MAX_COLUMN_NUMBER;
        if (workbook instanceof XSSFWorkbook || workbook instanceof SXSSFWorkbook) {
            maxColumn = EXCEL2007_SHEET_MAX_COLUMN_NUMBER;
        }
        return maxColumn;
    }

    /**
     * テンプレートファイルの処理時に別処理でシート順番を操作している場合に、
     * 最終的なシート順番のリスト用のメソッドです<br>
     * 名前定義などで順番をキープをする場合に利用します<br>
     *
     * @param workbook ブック
     * @param sheetNameList 処理後のシート順番
     * @param baseSheetName Sample用のベースとなるSheet名
     */
    protected static void setSheetNameList(Workbook workbook, List<String> sheetNameList, String baseSheetName) {
        // Appends, in workbook order, every sheet name except the base sheet and the two helper
        // sheets, so those sheets keep their positions ahead of the generated ones.
        Assert.notNull(workbook, "workbookにnullを指定することはできません");
        Assert.notNull(sheetNameList, "sheetNameListにnullを指定することはできません");
        Assert.notNull(baseSheetName, "baseSheetNameにnullを指定することはできません");

        // ベースとなるSheetNameとダミーシートの物は対象外
        List<String> skipSheetNames = Arrays.asList(baseSheetName, "dummySheetForExcelUtil", "templateDummySheetForExcelUtil");
        // Adds to the caller's list rather than replacing its contents, so the caller's entries
        // come first.
        for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
            if (!skipSheetNames.contains(workbook.getSheetName(i))) {
                sheetNameList.add(workbook.getSheetName(i));
            }
        }
    }
}
