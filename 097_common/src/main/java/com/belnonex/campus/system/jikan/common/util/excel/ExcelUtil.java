/*
 * Reads Excel cells as strings or dates, reads a whole workbook file into a list of string rows,
 * and writes lists of string rows out as xls workbooks, either built from scratch or cloned from a
 * named row in a template file. Both write paths use one splitting pipeline. splitDataList first
 * cuts the rows wherever the value in a chosen header column changes, then cuts each piece by a
 * row count, repeating the header row at the top of every piece when containsHeader is true.
 * writeExcelFile applies that pipeline twice, once per output file and once per sheet, while
 * writeExcelFileUsingTemplate applies it once per cloned sheet. Sheet names pass through
 * trimSheetName and createSheetName so they fit the length limit and do not collide, and output
 * file names get a numeric suffix until no file exists at that path. The class keeps no mutable
 * state; its lookup tables are built once in the static initializer and wrapped as unmodifiable.
 */
package com.belnonex.campus.system.jikan.common.util.excel;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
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

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.DataFormat;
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
import org.apache.poi.xssf.usermodel.XSSFRichTextString;

/**
 * Excelユーティリティクラスです。
 */
@Deprecated
public final class ExcelUtil {

    /** シート名の最大文字列数 */
    public static final int SHEET_NAME_MAXLENGTH = 31;

    /** シートあたりの最大行数 */
    public static final int SHEET_MAX_ROW_NUMBER = 65536;

    /** シートあたりの最大列数 */
    public static final int SHEET_MAX_COLUMN_NUMBER = 256;

    /** デフォルトのExcel拡張子 */
    public static final String DEFAULT_EXCEL_EXTENTION;

    /** Book区切りを表す文字列です。 */
    public static final String BOOK_BREAK_NAME = "[BOOK]";

    /** Sheet区切りを表す文字列です。 */
    public static final String SHEET_BREAK_NAME = "[SHEET]";

    /** ロガーです。 */
    private static final Logger logger = Logger.getLogger(ExcelUtil.class);

    /** 文字列のReplace用Map */
    private static final Map<String, Object> UNUSABLE_SHEET_NAME_MAP;

    /** Excel拡張子 */
    private static final Set<String> EXCEL_EXTENSIONS;

    // staticイニシャライザ文
    static {

        // 置換対象文字列Map
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        // Each entry pairs a character listed for removal from sheet names, in half-width and
        // full-width forms, with an empty replacement; trimSheetName hands the whole map unchanged
        // to StringUtil.replace, including the keys written with backslash escapes.
        tmpMap.put(":", ""); // コロン（半角）
        tmpMap.put("\\\\", ""); // バックスラッシュ（半角）
        tmpMap.put("\\?", ""); // クエスチョンマーク（半角）
        tmpMap.put("\\[", ""); // 左角括弧（半角）
        tmpMap.put("]", ""); // 右角括弧（半角）
        tmpMap.put("\\/", ""); // スラッシュ（半角）
        tmpMap.put("\\*", ""); // アスタリスク（半角）
        tmpMap.put("：", ""); // コロン（全角）
        tmpMap.put("￥", ""); // 円記号（全角）
        tmpMap.put("？", ""); // クエスチョンマーク（全角）
        tmpMap.put("［", ""); // 左角括弧（全角）
        tmpMap.put("］", ""); // 右角括弧（全角）
        tmpMap.put("／", ""); // スラッシュ（全角）
        tmpMap.put("＊", ""); // アスタリスク（全角）
        // Wrapped as unmodifiable so the shared table cannot change after class initialization.
        UNUSABLE_SHEET_NAME_MAP = Collections.unmodifiableMap(tmpMap);

        // デフォルトのExcel拡張子
        DEFAULT_EXCEL_EXTENTION = "xls";

        // Excel拡張子
        Set<String> tmpSet = new HashSet<String>();
        // The set holds only the default extension, so hasExcelExtension accepts "xls" and nothing
        // else, "xlsx" included.
        tmpSet.add(DEFAULT_EXCEL_EXTENTION); // xls
        EXCEL_EXTENSIONS = Collections.unmodifiableSet(tmpSet);
    }

    /**
     * Private and empty, so no instance can be created from outside; every member of the class is
     * static.
     */
    private ExcelUtil() {
        // DO NOTHING.
    }

    /**
     * 指定されたセルから文字列を取得します。
     * {@code trim}は<code>true</code>が指定され、前後のスペースはトリムされます。
     * 
     * @param row 対象の行
     * @param cellIndex セルインデックス
     * @return 文字列、セルが存在しない場合は<code>null</code>
     * @throws IllegalStateException セルの型が文字列として取得できない場合
     */
    public static final String getString(Row row, int cellIndex) {
        // Delegates with trim on; like the three-argument Row overload, it returns null for an
        // absent cell instead of failing.
        return getString(row, cellIndex, true);
    }

    /**
     * 指定されたセルから日付を取得します。
     * 
     * @param row 対象の行
     * @param cellIndex セルインデックス
     * @return 日付、セルの状態が空の場合は<code>null</code>
     */
    public static final Date getDate(Row row, int cellIndex) {
        // Delegates with trim on; trimming only matters for text cells that are parsed as dates.
        return getDate(row, cellIndex, true);
    }

    /**
     * 指定されたセルから文字列を取得します。
     * 
     * @param row 対象の行
     * @param cellIndex セルインデックス
     * @param trim 前後のスペースをトリムする場合は<code>true</code>
     * @return 文字列、セルの状態が空の場合は空文字、セルが存在しない場合は<code>null</code>
     */
    public static final String getString(Row row, int cellIndex, boolean trim) {
        logger.debug("getString[cellIndex=%s]", new Object[] {cellIndex});
        // An absent cell, one never created in the file, yields null, whereas an existing blank
        // cell yields "" from the Cell overload; readExcelFile turns both into "" through its
        // notEmpty check.
        if (row.getCell(cellIndex) == null) {
            return null;
        }
        return getString(row.getCell(cellIndex), trim);
    }

    /**
     * 指定されたセルから日付を取得します。
     * 
     * @param row 対象の行
     * @param cellIndex セルインデックス
     * @param trim 前後のスペースをトリムする場合は<code>true</code>
     * @return 日付、セルの状態が空または文字列でフォーマットが日付でない場合は<code>null</code>
     */
    public static final Date getDate(Row row, int cellIndex, boolean trim) {
        logger.debug("getDate[cellIndex=%s]", new Object[] {cellIndex});
        // Same absence check as getString: a missing cell returns null before any type inspection.
        if (row.getCell(cellIndex) == null) {
            return null;
        }
        return getDate(row.getCell(cellIndex), trim);
    }

    /**
     * 指定されたセルから文字列を取得します。
     * 
     * @param cell 対象のセル
     * @param trim 前後のスペースをトリムする場合は<code>true</code>
     * @return 文字列、セルの状態が空の場合は空文字
     */
    public static final String getString(Cell cell, boolean trim) {
        // 対象セルがnumericの場合、数値を文字列にして返す
        if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
            // The int cast is the whole-number test: 3.0 equals (int) 3.0 and prints "3", while
            // 2.5 does not and takes the BigDecimal path. A value outside int range also fails the
            // test because the cast clamps, so 3.0E10 goes to BigDecimal as well.
            double doubleValue = cell.getNumericCellValue();

            // 整数値の場合は小数部なしで返す
            if (doubleValue == (int) doubleValue) {
                return String.valueOf((int) doubleValue);
            } else {
                // String.valueOf can produce exponent notation such as "1.0E-5" or "3.0E10";
                // BigDecimal.toPlainString rewrites these as "0.000010" and "30000000000", so
                // callers never see an exponent.
                String str = String.valueOf(doubleValue);
                BigDecimal bdValue = new BigDecimal(str);
                return bdValue.toPlainString();
            }
        }

        // 対象セルがblankの場合、空文字を返す
        if (cell.getCellType() == Cell.CELL_TYPE_BLANK) {
            return "";
        }

        // 数式の場合
        // 数式の値がnumericであれば数値を文字列にして返し、そうでなければ文字列として取得する
        if (cell.getCellType() == Cell.CELL_TYPE_FORMULA) {
            double doubleValue;
            // For a formula cell POI's getNumericCellValue reads the cached result and throws
            // IllegalStateException when that result is not numeric; the catch turns this into a
            // plain text read of the cached value.
            try {
                doubleValue = cell.getNumericCellValue();
            } catch (IllegalStateException e) {
                logger.debug(" This fromula is not numeric.", new Object[0]);
                return getStringCellValue(cell, trim);
            }
            // 整数値の場合は小数部なしで返す
            if (doubleValue == (int) doubleValue) {
                return String.valueOf((int) doubleValue);
            } else {
                String str = String.valueOf(doubleValue);
                BigDecimal bdValue = new BigDecimal(str);
                return bdValue.toPlainString();
            }
        }

        // 対象セルがstringの場合、文字列を返す
        return getStringCellValue(cell, trim);
    }

    /**
     * 指定されたセルから日付を取得します。
     * 
     * @param cell 対象のセル
     * @param trim 前後のスペースをトリムする場合は<code>true</code>
     * @return 日付、セルの状態が空または文字列でフォーマットが日付でない場合は<code>null</code>
     */
    public static final Date getDate(Cell cell, boolean trim) {
        // 対象セルがnumeric（日付フォーマットの場合は常にnumeric）の場合、日付を返す
        Date dateValue = null;
        // Excel stores dates as numeric serial values, so any numeric cell is converted by POI's
        // getDateCellValue whatever its display format; a cell holding 5 becomes the fifth day of
        // the workbook's date system. Text cells are parsed by DateUtil.convertStringToDate only
        // when non-empty, and blank, boolean, error and formula cells leave dateValue null.
        if (cell.getCellType() == Cell.CELL_TYPE_NUMERIC) {
            // 日付をDate型で取得する
            dateValue = cell.getDateCellValue();

            // 対象セルがstringの場合
        } else if (cell.getCellType() == Cell.CELL_TYPE_STRING) {
            // 文字列を取得する
            String dateString = getStringCellValue(cell, trim);
            // 文字列が空でない場合
            if (StringUtil.notEmpty(dateString)) {
                // 文字列を日付に変換する
                dateValue = DateUtil.convertStringToDate(dateString);
            }
        }
        return dateValue;
    }

    /**
     * セルの文字列値を取得します。
     * 
     * @param cell 対象のセル
     * @param trim 前後のスペースをトリムする場合は<code>true</code>
     * @return セルの文字列値
     */
    private static final String getStringCellValue(Cell cell, boolean trim) {
        // 対象セルがstringの場合、文字列を返す
        if (trim) {
            // A numeric or boolean cell makes POI throw IllegalStateException here, which passes
            // on to the caller. String.trim removes only characters up to U+0020, so a full-width
            // space (U+3000) at either end is kept.
            return cell.getRichStringCellValue().getString().trim();
        } else {
            return cell.getRichStringCellValue().getString();
        }
    }

    /**
     * 指定されたセルから文字列を取得します。
     * {@code trim}は<code>true</code>が指定され、前後のスペースはトリムされます。
     * 
     * @param cell 対象のセル
     * @return 文字列
     * @throws IllegalStateException セルの型が文字列として取得できない場合
     */
    public static final String getString(Cell cell) {
        // Takes the Cell directly, so the caller must pass an existing cell; the null check of the
        // Row overloads does not apply here.
        return getString(cell, true);
    }

    /**
     * 指定されたシート名から使用不可能な文字列をトリムします。
     * 
     * @param sheetName シート名
     * @return トリム後のシート名
     */
    public static final String trimSheetName(String sheetName) {
        // Only removes the characters listed in UNUSABLE_SHEET_NAME_MAP and never shortens the
        // name; createSheetName enforces the length limit separately.
        return StringUtil.replace(sheetName, UNUSABLE_SHEET_NAME_MAP);
    }

    /**
     * 指定された{@code templateFilePath}のテンプレートExcelを用いて{@code dataList}を書き出します。
     * <ul>
     * <li>1枚のテンプレートシートに対し、{@link #SHEET_MAX_ROW_NUMBER}の上限値までを区切りとしてシートを生成します。<br>
     * 生成するシート数は{@code dataList}のデータ量から算出されます。</li>
     * <li>書き出し開始位置は{@code targetRowName}で指定された名前定義のセル範囲の先頭セルに従います。<br>
     * テンプレート行に存在しないセルにはデータは書き出されません。</li>
     * </ul>
     * 
     * @param dataList データリスト
     * @param templateFilePath テンプレートExcelファイルのパス
     * @param outputFilePath 出力ファイルのパス
     * @param targetRowName テンプレート中の書き出し対象行に付けた名前定義
     * @param containsHeader {@code dataList}の最初の要素にヘッダを含む場合は<code>true</code>
     */
    public static final void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath,
            String outputFilePath, String targetRowName, boolean containsHeader) {
        // Passes changeSheetOrder true, so the generated sheets are moved in front of every other
        // sheet in the template.
        writeExcelFileUsingTemplate(dataList, templateFilePath, outputFilePath, targetRowName, containsHeader, true);
    }

    /**
     * 指定された{@code templateFilePath}のテンプレートExcelを用いて{@code dataList}を書き出します。
     * <ul>
     * <li>1枚のテンプレートシートに対し、{@link #SHEET_MAX_ROW_NUMBER}の上限値までを区切りとしてシートを生成します。<br>
     * 生成するシート数は{@code dataList}のデータ量から算出されます。</li>
     * <li>書き出し開始位置は{@code targetRowName}で指定された名前定義のセル範囲の先頭セルに従います。<br>
     * テンプレート行に存在しないセルにはデータは書き出されません。</li>
     * <li>{@code changeSheetOrder}が<code>true</code>の場合は作成したシートを先頭に並べ、
     * <code>false</code>の場合はテンプレート中の他のシートの後ろに並べます。</li>
     * </ul>
     * 
     * @param dataList データリスト
     * @param templateFilePath テンプレートExcelファイルのパス
     * @param outputFilePath 出力ファイルのパス
     * @param targetRowName テンプレート中の書き出し対象行に付けた名前定義
     * @param containsHeader {@code dataList}の最初の要素にヘッダを含む場合は<code>true</code>
     * @param changeSheetOrder 作成したシートを先頭に並べる場合は<code>true</code>
     */
    public static final void writeExcelFileUsingTemplate(List<List<String>> dataList, String templateFilePath,
            String outputFilePath, String targetRowName, boolean containsHeader, boolean changeSheetOrder) {

        // ワークブックの読み込み
        Workbook workbook = ExcelUtil.readWorkbook(templateFilePath);

        // ダミーシートの作成
        Sheet dummySheet = workbook.createSheet("dummySheetForExcelUtil");

        // 書き出し対象の名前定義を取得する
        int targetIndex = workbook.getNameIndex(targetRowName);
        logger.debug("名前定義名=[%s], インデックス=[%s]", new Object[] {targetRowName, targetIndex});
        // The defined name is looked up by its text. The range it refers to fixes the sheet to
        // clone through its sheet name, and the start position of writing through the first cell
        // of the area. For example, a name referring to 'List'!$B$3:$F$3 makes 'List' the template
        // sheet and B3 the start cell.
        Name targetName = workbook.getNameAt(targetIndex);
        logger.debug("名前定義名=[%s], シート名=[%s]",
                new Object[] {targetName.getNameName(), targetName.getSheetName()});

        // 書き出し範囲の開始を取得する
        AreaReference ar = new AreaReference(targetName.getRefersToFormula());
        // Only the top-left cell is used; the width of the area does not limit how many columns
        // are written, which is bounded instead by the cells present in the template row.
        CellReference cr = ar.getFirstCell();

        // 名前定義のRefersToFormulaを保存する
        Map<String, String> nameNameMap = new HashMap<String, String>();
        // Every defined name's formula is captured as text before any sheet is cloned, renamed or
        // removed. At the end each name is deleted and recreated from this text, so it ends up
        // with the reference text it had in the template.
        int numberOfNames = workbook.getNumberOfNames();
        for (int i = 0; i < numberOfNames; i++) {
            String nameName = workbook.getNameAt(i).getNameName();
            Name hSSFName = workbook.getNameAt(i);
            AreaReference areaReference = new AreaReference(hSSFName.getRefersToFormula());
            nameNameMap.put(nameName, areaReference.formatAsString());
        }

        // 書き出し対象のシートをコピーし、最終的に削除する
        Sheet baseSheet = workbook.getSheet(targetName.getSheetName());
        // The template sheet's original name is kept for the first clone, and the sheet itself is
        // renamed to a placeholder; without the rename, giving the first clone the original name
        // would clash with an existing sheet.
        String baseSheetName = workbook.getSheetName(workbook.getSheetIndex(baseSheet));
        workbook.setSheetName(workbook.getSheetIndex(baseSheet), "templateDummySheetForExcelUtil");

        // 行単位での区切りを行う
        List<List<List<String>>> splitDataList =
                ExcelUtil.splitDataList(dataList, containsHeader, ExcelUtil.SHEET_MAX_ROW_NUMBER);

        // 新しく作成したシートの名称のList
        List<String> sheetNameList = new ArrayList<String>();

        // With changeSheetOrder false, the list first collects every other template sheet in its
        // current order, skipping the template, dummy and placeholder names, so the setSheetOrder
        // pass keeps them in front and the generated sheets follow. With true, the list holds only
        // generated sheets, which move to positions 0, 1, 2 and so on.
        if (!changeSheetOrder) {
            // シート順序を変更しない場合、テンプレート中の他のシートを先に並べる
            List<String> skipSheetNames =
                    Arrays.asList(baseSheetName, "dummySheetForExcelUtil", "templateDummySheetForExcelUtil");
            // ワークブックのシート数のループ処理
            for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
                if (!skipSheetNames.contains(workbook.getSheetName(i))) {
                    sheetNameList.add(workbook.getSheetName(i));
                }
            }
        }

        // 対象データをセットする
        for (int i = 0; i < splitDataList.size(); i++) {
            // Each chunk holds at most SHEET_MAX_ROW_NUMBER rows, counting the repeated header,
            // and gets its own clone named baseSheetName for i = 0, then baseSheetName_1,
            // baseSheetName_2 and so on. Every clone is taken from baseSheet, which never receives
            // data, so each one starts from the untouched template.
            List<List<String>> oneSheetDataList = splitDataList.get(i);
            // コピー対象のシートを複製する
            Sheet sheet = workbook.cloneSheet(workbook.getSheetIndex(baseSheet));
            // 重複の無いシート名を作成する
            String sheetName = ExcelUtil.createSheetName(baseSheetName, i);
            // シート名を変更する
            workbook.setSheetName(workbook.getSheetIndex(sheet), sheetName);
            logger.debug("createSheet[%s]", new Object[] {sheetName});
            // データをシートにセットする
            setDataToExcelSheet(sheet, cr, oneSheetDataList, containsHeader);
            // 各シートの名称を保持する
            sheetNameList.add(sheetName);
        }

        // コピー対象と、ダミーを削除する
        workbook.removeSheetAt(workbook.getSheetIndex(baseSheet));
        // Both helper sheets are removed only after all clones exist; indexes are looked up again
        // at each removal because cloning and removing shift them.
        workbook.removeSheetAt(workbook.getSheetIndex(dummySheet));

        // シート順序を整える
        for (int i = 0; i < sheetNameList.size(); i++) {
            // setSheetOrder moves the named sheet to index i, so applying it in list order puts
            // the listed sheets at the front in that order. With others ["Cover"] and generated
            // ["List", "List_1"], the final order starts Cover, List, List_1.
            workbook.setSheetOrder(sheetNameList.get(i), i);
        }

        // フォーカスがある位置を設定
        workbook.setSelectedTab(0);
        // Selected tab and active sheet are both reset to index 0, so the file opens on whichever
        // sheet ended up first after reordering.
        workbook.setActiveSheet(0);

        // 名前定義を復旧する
        for (Map.Entry<String, String> entry : nameNameMap.entrySet()) {
            // Each saved name is removed by its text and created again with the formula text
            // captured before the sheet operations.
            workbook.removeName(entry.getKey());
            Name hSSFName = workbook.createName();
            hSSFName.setNameName(entry.getKey());
            hSSFName.setRefersToFormula(entry.getValue());
        }

        // 作成したファイルにデータを書き出す
        OutputStream fos = null;
        try {
            // FileOutputStream truncates an existing file at outputFilePath. Any failure is
            // logged, printed and rethrown as FileIOException with code FW-00053, and the stream
            // is closed in finally either way.
            fos = new BufferedOutputStream(new FileOutputStream(outputFilePath));
            workbook.write(fos);
        } catch (Exception e) {
            logger.warn("ファイルの書き込みに失敗しました[ファイルパス=%s]", new Object[] {outputFilePath});
            e.printStackTrace();
            throw new FileIOException("FW-00053", e, new File(outputFilePath));
        } finally {
            IOUtil.close(fos);
        }
    }

    /**
     * 指定された{@code sheet}に{@code dataList}をセットします。
     * 
     * @param sheet 書き出し先のシート
     * @param cr 書き出し開始位置のセル参照
     * @param dataList データリスト
     * @param containsHeader {@code dataList}の最初の要素にヘッダを含む場合は<code>true</code>
     */
    protected static final void setDataToExcelSheet(Sheet sheet, CellReference cr, List<List<String>> dataList,
            boolean containsHeader) {
        // Data column j goes to sheet column startColIndex + j; targetRow keeps the template row
        // so its styles can be copied onto every row created below it.
        int startColIndex = cr.getCol();
        Row targetRow = sheet.getRow(cr.getRow());

        // row is the row currently being filled. It starts as the template row itself, so the
        // first written data line lands in the template row and keeps that row's formatting.
        Row row = targetRow;
        int rowIndex = cr.getRow();
        for (int i = 0; i < dataList.size(); i++) {
            // ヘッダを含む場合は先頭行を書き出さない
            if (i == 0 && containsHeader) {
                continue;
            }

            List<String> data = dataList.get(i);
            for (int j = 0; j < data.size(); j++) {
                // Only cells that already exist receive values; in created rows these are the
                // cells copyRowStyle made for the template row's non-null cells, so columns
                // missing from the template are dropped. The rich text class matches the cell
                // implementation (HSSF or XSSF), and an empty string is still written.
                Cell cell = row.getCell(startColIndex + j);
                // テンプレートにセルが未設定の場合は処理しない
                if (cell == null) {
                    continue;
                }

                // 空文字でも要素数にセルを入れる
                cell.setCellValue((cell instanceof HSSFCell) ?
                        new HSSFRichTextString(data.get(j))
                        : new XSSFRichTextString(data.get(j)));
            }

            // 次の行を作成し、テンプレート行のスタイルをコピーする
            rowIndex++;
            // The new row at the next index gets a cell with the template's style at every index
            // where the template row has a cell, ready for the next data line.
            row = sheet.createRow(rowIndex);
            // セルコピーはインデックスに従う
            copyRowStyle(row, targetRow);
        }
    }

    /**
     * コピー元の行からコピー先の行へスタイルをコピーします。
     * 
     * @param destRow コピー先の行
     * @param sourceRow コピー元の行
     */
    public static final void copyRowStyle(Row destRow, Row sourceRow) {
        // getLastCellNum is one past the last cell index, or -1 for an empty row, which runs no
        // iterations; gaps in the source row are skipped.
        for (int i = 0; i < sourceRow.getLastCellNum(); i++) {
            // コピー元のセルスタイルをコピーする
            Cell baseCell = sourceRow.getCell(i);
            // コピー元にセルが未設定の場合は処理しない
            if (baseCell == null) {
                continue;
            }
            Cell cell = destRow.createCell(i);
            // The style object is assigned, not copied. A CellStyle belongs to the workbook that
            // created it, so both rows should come from the same workbook; setDataToExcelSheet
            // passes two rows of one sheet.
            cell.setCellStyle(baseCell.getCellStyle());
        }
    }

    /**
     * Asserts that the path is non-null and exists, then lets WorkbookFactory choose the format
     * from the stream contents, so both xls and xlsx files load. Any read failure is printed and
     * rethrown as FileIOException with code FW-00054, and the stream is closed in finally.
     */
    protected static final Workbook readWorkbook(String filePath) {
        Assert.notNull(filePath, "filePathにnullを指定することはできません");
        Assert.isTrue(new File(filePath).exists(), String.format("指定されたファイルは存在する必要があります[filePath=%s]", filePath));

        Workbook workbook = null;
        InputStream fis = null;
        try {
            fis = new BufferedInputStream(new FileInputStream(filePath));
            workbook = WorkbookFactory.create(fis);

        } catch (Exception e) {
            e.printStackTrace();
            throw new FileIOException("FW-00054", e, new File(filePath));
        } finally {
            IOUtil.close(fis);
        }
        return workbook;
    }

    /**
     * 指定された{@code filePath}からExcel形式のファイルを読み込みます。
     * <ul>
     * <li>このメソッドは呼び出された際、完全にファイルを読み込み、List型のデータを作成します。</li>
     * </ul>
     * 
     * @param filePath ファイルパス
     * @return 読み込んだデータリスト
     */
    public static final List<List<String>> readExcelFile(String filePath) throws FileIOException {

        // Rows from all sheets are appended to one list in sheet order, with no marker between
        // sheets, so a caller cannot tell where one sheet ends.
        Workbook workbook = readWorkbook(filePath);
        List<List<String>> dataList = new ArrayList<List<String>>();

        // ワークブックのシート数のループ処理
        for (int i = 0; i < workbook.getNumberOfSheets(); i++) {

            Sheet sheet = workbook.getSheetAt(i);

            // シートの行数のループ処理
            for (int j = 0; j <= sheet.getLastRowNum(); j++) {

                // Rows are read from index 0 upward and the first missing row ends that sheet, so
                // rows below a gap are not returned; a sheet whose row 0 is missing contributes
                // nothing.
                Row row = sheet.getRow(j);
                // rowがnullの場合は行がないためfor文を抜ける
                if (row == null) {
                    break;
                }

                // ArrayListのインスタンス
                List<String> data = new ArrayList<String>();

                // 行数のセルのループ処理
                for (int k = 0; k < row.getLastCellNum(); k++) {

                    // Values are read untrimmed, and a missing or blank cell becomes "", so each
                    // list keeps one entry per column index up to the row's last cell. Numeric
                    // cells come back as text such as "3" or "2.5", and a boolean cell makes
                    // getString throw.
                    String value = ExcelUtil.getString(row, k, false);
                    // セルの値が空でない場合
                    if (StringUtil.notEmpty(value)) {
                        data.add(value);
                    } else {
                        data.add("");
                    }
                }
                dataList.add(data);
            }
        }
        return dataList;
    }

    /**
     * {@code dataList}の内容を<code>XLS形式</code>で書き出します。
     * <p>
     * 
     * <ul>
     * <li>1つのシートあたり、{@link #SHEET_MAX_ROW_NUMBER}を上限として複数のシートをワークブック内に追加します。</li>
     * <li>シートの列幅はデフォルトの幅となります。</li>
     * <li>シートは<code>A4</code>を印刷用紙サイズとして設定しています。</li>
     * </ul>
     * 
     * @param dataList {@code List}のデータ構造
     * @param filePath ファイルパス
     * @param sheetName シート名
     * @param containsHeader ヘッダを含むかどうか
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName,
            boolean containsHeader) {
        // maxRowCount 0 keeps all rows in one file, which is split only into sheets of
        // SHEET_MAX_ROW_NUMBER rows each.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, 0);
    }

    /**
     * {@code dataList}の内容を<code>XLS形式</code>で書き出します。
     * <p>
     * 
     * <ul>
     * <li>1つのシートあたり、{@link #SHEET_MAX_ROW_NUMBER}を上限として複数のシートをワークブック内に追加します。</li>
     * <li>シートの列幅はデフォルトの幅となります。</li>
     * <li>シートは<code>A4</code>を印刷用紙サイズとして設定しています。</li>
     * </ul>
     * 
     * @param dataList {@code List}のデータ構造
     * @param filePath ファイルパス
     * @param sheetName シート名
     * @param containsHeader ヘッダを含むかどうか
     * @param maxRowCount ブックあたりの最大行数、0または負の値の場合は分割を行わない
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName,
            boolean containsHeader, int maxRowCount) {
        // With no break columns, files are split only by maxRowCount and sheets only by row count,
        // and names come from filePath and sheetName plus numeric suffixes.
        writeExcelFile(dataList, filePath, sheetName, containsHeader, maxRowCount, null, null);
    }

    /**
     * {@code dataList}の内容を<code>XLS形式</code>で書き出します。
     * <p>
     * 
     * <ul>
     * <li>1つのシートあたり、{@link #SHEET_MAX_ROW_NUMBER}を上限として複数のシートをワークブック内に追加します。</li>
     * <li>シートの列幅はデフォルトの幅となります。</li>
     * <li>シートは<code>A4</code>を印刷用紙サイズとして設定しています。</li>
     * </ul>
     * 
     * @param dataList {@code List}のデータ構造
     * @param filePath ファイルパス
     * @param sheetName シート名
     * @param containsHeader ヘッダを含むかどうか
     * @param maxRowCount ブックあたりの最大行数、0または負の値の場合は分割を行わない
     * @param bookBreakColumnName ブック区切りを行う指定のカラム名（ヘッダ必須）
     * @param sheetBreakColumnName シート区切りを行う指定のカラム名（ヘッダ必須）
     */
    public static final void writeExcelFile(List<List<String>> dataList, String filePath, String sheetName,
            boolean containsHeader, int maxRowCount, String bookBreakColumnName, String sheetBreakColumnName) {

        Assert.notNull(dataList, "dataListにnullを指定することはできません");
        Assert.notEmpty(filePath, "filePathに空の文字列を指定することはできません");
        Assert.notEmpty(sheetName, "sheetNameに空の文字列を指定することはできません");
        // dataList may be an empty list at this point, but splitDataListByBreakColumn asserts that
        // it holds at least one row, so an empty list fails there.
        Assert.notEmpty(ExcelUtil.trimSheetName(sheetName), "sheetNameを指定不可能な文字列のみで構成することはできません");

        // ブック単位での区切りを行う
        List<List<List<String>>> bookDataList =
                ExcelUtil.splitDataList(dataList, containsHeader, maxRowCount, bookBreakColumnName);
        // Each element becomes one output file. Rows are cut where the book break column changes
        // and every maxRowCount rows, with the header counted, and every piece carries the header.
        for (List<List<String>> bookData : bookDataList) {

            // ワークブック(ファイル)単位で処理を行う
            Workbook workbook = new HSSFWorkbook();

            // 1シートあたりの上限値を満たすように分割を行う
            List<List<List<String>>> splitDataList =
                    ExcelUtil.splitDataList(bookData, containsHeader, ExcelUtil.SHEET_MAX_ROW_NUMBER,
                            sheetBreakColumnName);
            // Each piece inside a file becomes one sheet, cut again where the sheet break column
            // changes and every SHEET_MAX_ROW_NUMBER rows; because the file piece already starts
            // with the header, every sheet piece repeats it too.
            for (List<List<String>> oneSheetDataList : splitDataList) {

                // 区切り値またはシート名に従い重複の無いシート名を作成する
                String actualSheetName =
                        ExcelUtil.createSheetName(workbook, sheetName, oneSheetDataList, containsHeader,
                                sheetBreakColumnName);

                // シートを作成する
                ExcelUtil.createSheet(workbook, actualSheetName, oneSheetDataList, containsHeader);
            }

            // 作成したファイルにデータを書き出す
            OutputStream fos = null;
            String outputFilePath = null;
            try {
                // The path is chosen just before this file is written. Each file is written before
                // the next path is computed, so a later file with the same break value finds the
                // earlier one on disk and gets a numeric suffix.
                outputFilePath =
                        createOutputExcelFilePath(filePath, bookData, containsHeader, bookBreakColumnName);
                fos = new BufferedOutputStream(new FileOutputStream(outputFilePath));
                workbook.write(fos);
            } catch (Exception e) {
                logger.warn("ファイルの書き込みに失敗しました[ファイルパス=%s]", new Object[] {outputFilePath});
                e.printStackTrace();
                throw new FileIOException("FW-00053", e, new File(outputFilePath));

            } finally {
                IOUtil.close(fos);
            }
        }
    }

    /**
     * ブックの作成に使用するデータから出力ファイルのパスを生成します。
     * 
     * @param baseFilePath ファイルのベースとなる名前
     * @param bookDataList ブックに含まれる値リスト
     * @param containsHeader ヘッダを含むかどうか
     * @param bookBreakColumnName ブック区切りを行う指定のカラム名（ヘッダ必須）
     * @return ファイルのパス
     */
    protected static final String createOutputExcelFilePath(String baseFilePath, List<List<String>> bookDataList,
            boolean containsHeader, String bookBreakColumnName) {
        // The break value comes from the first data row (index 1) of this book; with no header, no
        // break column or no data row it is null, and the base file name is used unchanged.
        String breakValue = getFirstBreakValue(containsHeader, bookBreakColumnName, bookDataList);

        String outputFileName = null;
        if (StringUtil.notEmpty(breakValue)) {
            // Example: baseFilePath "/out/report.xls" with break value "A01" gives
            // "report_A01.xls" in "/out". The break value is inserted as is, so it must be usable
            // inside a file name.
            outputFileName = String.format("%s_%s.%s",
                    FileUtil.getFileNameWithoutExtension(baseFilePath),
                    breakValue,
                    FileUtil.getExtension(baseFilePath));

        } else {
            outputFileName = new File(baseFilePath).getName();
        }
        // getParent is null for a bare file name, and new File(null, name) then resolves the name
        // like new File(name), against the working directory.
        String outputDirPath = new File(baseFilePath).getParent();

        // ファイル名が重複していた場合、「[ファイル名]_(通し番号).[拡張子]」のフォーマットでファイル名を作成する
        int count = 0;
        // The plain name is tried first, then _1, _2 and so on before the extension
        // ("report_A01.xls", "report_A01_1.xls", ...), stopping at the first path where no file
        // exists.
        while (true) {

            File outputFile = null;
            if (count == 0) {
                outputFile = new File(outputDirPath, outputFileName);
            } else {
                outputFile = new File(outputDirPath,
                        String.format("%s_%s.%s",
                                FileUtil.getFileNameWithoutExtension(outputFileName),
                                count,
                                FileUtil.getExtension(outputFileName)));
            }

            // ファイルが存在しない場合（存在する場合は通し番号を進めて再度ループ）
            if (!outputFile.exists()) {
                return outputFile.getAbsolutePath();
            }
            count++;
        }
    }

    /**
     * ワークブックのインスタンスと、書き込むデータを指定しシートを作成します。
     * <p>
     * このメソッドでシートを作成する場合、列幅はデフォルトの幅となります。
     * </p>
     * 
     * @param workbook ワークブック
     * @param sheetName シート名
     * @param dataList データリスト
     * @param containsHeader ヘッダの有無
     * @return 作成したシート
     */
    private static final Sheet createSheet(Workbook workbook, String sheetName, List<List<String>> dataList,
            boolean containsHeader) {

        // シートを作成する
        Sheet sheet = workbook.createSheet(sheetName);

        // セルスタイルを作成する
        CellStyle headerCellStyle = ExcelUtil.createHeaderCellStyle(workbook);
        // Two new styles are created for every sheet built here, and all cells of the sheet share
        // one of them.
        CellStyle defaultCellStyle = ExcelUtil.createDefaultCellStyle(workbook);

        // データを書き出す
        for (int i = 0; i < dataList.size(); i++) {
            List<String> data = dataList.get(i);
            // List row i goes to sheet row i, so the header, when present, is row 0.
            Row row = sheet.createRow(i);
            for (int j = 0; j < data.size(); j++) {
                // Columns stop at SHEET_MAX_COLUMN_NUMBER, the xls column limit: with 300 values,
                // indexes 0 to 255 are written and one warning is logged for that row.
                if (j == ExcelUtil.SHEET_MAX_COLUMN_NUMBER) {
                    logger.warn("最大列数[%s]を超えたため、残りの列は無視されます",
                            new Object[] {ExcelUtil.SHEET_MAX_COLUMN_NUMBER});
                    break;
                }
                Cell cell = row.createCell(j);
                cell.setCellValue((cell instanceof HSSFCell) ?
                        new HSSFRichTextString(data.get(j))
                        : new XSSFRichTextString(data.get(j)));

                // ヘッダまたはデフォルトのスタイルを設定する
                if (containsHeader && i == 0) {
                    // The header style applies only to list row 0 and only when containsHeader is
                    // true; with no header every cell gets the bordered text style.
                    cell.setCellStyle(headerCellStyle);
                } else {
                    cell.setCellStyle(defaultCellStyle);
                }
            }
        }
        // ヘッダを含む場合はフリーズペイン指定する
        if (containsHeader && dataList.size() > 0) {
            // The split sits below row 0 with no column split, so the header stays visible while
            // scrolling; an empty list gets no freeze pane.
            sheet.createFreezePane(0, 1, 0, 1);
        }

        // 印刷フォーマットを設定する
        PrintSetup ps = sheet.getPrintSetup();
        ps.setPaperSize(PrintSetup.A4_PAPERSIZE);

        // 作成したシートを返す
        return sheet;
    }

    /**
     * ワークブック内で重複の無いシート名を作成します。
     * 
     * @param workbook ワークブック
     * @param baseSheetName シート名もとの値、区切り値が取得できた場合は無視される
     * @param sheetDataList シートを作成するデータ
     * @param containsHeader ヘッダの有無
     * @param sheetBreakColumnName シート区切りを行う指定のカラム名（ヘッダ必須）
     * @return シート名
     */
    private static final String createSheetName(Workbook workbook, String baseSheetName,
            List<List<String>> sheetDataList, boolean containsHeader, String sheetBreakColumnName) {

        // 区切り値がある場合はベースとなるシート名を区切り値で入れ替える
        String breakValue = getFirstBreakValue(containsHeader, sheetBreakColumnName, sheetDataList);

        String sheetName;
        // A non-empty break value from the first data row replaces baseSheetName, and the name
        // then passes through createSheetName(String, int), which removes unusable characters and
        // fits the length.
        if (StringUtil.notEmpty(breakValue)) {
            sheetName = breakValue;
        } else {
            sheetName = baseSheetName;
        }

        int count = 0;
        // Numbers are tried from 0 upward until getSheetIndex finds no sheet with that name; if
        // "Tokyo" and "Tokyo_1" already exist, "Tokyo" gives "Tokyo_2". The suffix is added after
        // trimming, so names that differ only in removed characters still end up distinct.
        while (true) {
            String newSheetName = createSheetName(sheetName, count);
            if (workbook.getSheetIndex(newSheetName) < 0) {
                return newSheetName;
            }
            count++;
        }
    }

    /**
     * 指定されたデータリストの2行目から区切り判定に使う値を取得します。
     * 
     * @param containsHeader ヘッダを含むかどうか
     * @param breakColumnName 区切りを行う指定のカラム名（ヘッダ必須）
     * @param dataList 区切りを行う目的のデータリスト
     * @return 区切り値
     */
    protected static final String getFirstBreakValue(boolean containsHeader, String breakColumnName,
            List<List<String>> dataList) {

        // ヘッダありで breakColumnName の指定があり、行数が2以上の場合のみ区切り値を取得する
        if (!containsHeader || StringUtil.isEmpty(breakColumnName) || dataList.size() < 2) {
            return null;
        }
        // ヘッダから区切り対象のカラム位置を取得する
        List<String> headerData = dataList.get(0);

        // indexOf matches the first header entry equal to the name, case-sensitively, so a name
        // that appears twice uses the leftmost column.
        int breakColumnIndex = headerData.indexOf(breakColumnName);
        // カラムが存在しない場合は指定がないものとして扱う
        if (breakColumnIndex < 0) {
            return null;

        } else {
            // Only the first data row is read; because splitDataListByBreakColumn starts a new
            // piece whenever this column changes, that row's value stands for the whole piece.
            return dataList.get(1).get(breakColumnIndex);
        }
    }

    /**
     * 指定されたシート名に{@code sheetNum}の番号を付与し、{@link #SHEET_NAME_MAXLENGTH}を超えないシート名を作成します。
     * <p>
     * 
     * <ul>
     * <li>使用不可文字列を取り除きます。（削除対象の文字列は{@link #UNUSABLE_SHEET_NAME_MAP}の定義に従います。）</li>
     * <li>シートあたり{@link #SHEET_MAX_ROW_NUMBER}の行数分割をするため、{@code sheetNum}と共に<code>"_"連結</code>されます。</li>
     * <li>文字数を超える場合は、<b>番号を切り詰めるようなことはしません</b><br>
     * 例）{@code baseSheetName}= <code>12345678901234567890123456789012345678901</code>、
     * {@code sheetNum}=<code>'2'</code>の場合、結果的にシートの名称は<br>
     * <code>"12345678901234567890123456789_2"</code>となります。</li>
     * </ul>
     * 
     * @param baseSheetName ベースとなるシート名
     * @param sheetNum シート番号（分割された行要素をインデックスに変換したもの、初回はインデックスが<code>0</code>のタイミングなので<code>"0"</code>は連結されません。）
     * @return 作成されたシート名
     */
    protected static final String createSheetName(String baseSheetName, int sheetNum) {

        String suffix = null;
        // Sheet 0 gets no suffix and later sheets get "_" plus the number, so 12 gives "_12".
        if (sheetNum == 0) {
            suffix = "";
        } else {
            suffix = "_" + sheetNum;
        }

        String sheetName = trimSheetName(baseSheetName);
        while (true) {
            // Characters are dropped from the end of the trimmed name one at a time until the
            // length StringUtil.getBytesLength reports for name plus suffix is at most
            // SHEET_NAME_MAXLENGTH; the suffix itself is never shortened.
            if (StringUtil.getBytesLength(sheetName + suffix) > ExcelUtil.SHEET_NAME_MAXLENGTH) {
                sheetName = sheetName.substring(0, sheetName.length() - 1);
            } else {
                return sheetName + suffix;
            }
        }
    }

    /**
     * 指定された{@code dataList}を{@code count}の件数ごとに分割し、3次元の{@code List}を作成します。
     * 
     * @param dataList 対象のデータリスト
     * @param containsHeader ヘッダを含むかどうか
     * @param count 分割数
     * @return 分割した3次元のデータリスト
     */
    private static final List<List<List<String>>> splitDataList(List<List<String>> dataList, boolean containsHeader,
            int count) {
        // A null break column makes this a pure row-count split.
        return splitDataList(dataList, containsHeader, count, null);
    }

    /**
     * 指定された{@code dataList}を{@code count}または{@code breakColumnName}が変化するごとに分割し、3次元の{@code List}を作成します。
     * 
     * @param dataList 対象のデータリスト
     * @param containsHeader ヘッダを含むかどうか
     * @param count 分割数
     * @param breakColumnName ブレイクを行う指定のカラム名（ヘッダ必須）
     * @return 分割した3次元のデータリスト
     */
    protected static final List<List<List<String>>> splitDataList(List<List<String>> dataList,
            boolean containsHeader, int count, String breakColumnName) {
        // Column breaks are applied first and each resulting piece is then cut by count, so a
        // count split never puts rows with different break values into one piece; the results are
        // flattened in their original order.
        List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();
        // 列でブレイクした List を行でブレークする
        for (List<List<String>> splitByColumnDataList : splitDataListByBreakColumn(dataList,
                containsHeader, breakColumnName)) {
            splitDataList.addAll(splitDataListByCount(splitByColumnDataList, containsHeader, count));
        }
        return splitDataList;
    }

    /**
     * 指定された{@code dataList}を{@code count}の件数ごとに分割し、3次元の{@code List}を作成します。
     * 
     * @param dataList 対象のデータリスト
     * @param containsHeader ヘッダを含むかどうか
     * @param count 分割数
     * @return 分割した3次元のデータリスト
     */
    protected static final List<List<List<String>>> splitDataListByCount(List<List<String>> dataList,
            boolean containsHeader, int count) {

        // count が 0 以下、またはリストの件数が1つ以下の場合は分割しない
        if (count <= 0 || dataList.size() <= 1) {
            // With count 0 or less, or at most one row (a header alone, for example), the input
            // list itself is returned as the only piece, not a copy.
            List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();
            splitDataList.add(dataList);
            return splitDataList;
        }
        // ヘッダなし
        if (!containsHeader) {
            // Without a header the rows are cut directly into pieces of count rows by
            // ListUtil.split.
            return ListUtil.split(dataList, count);
        }
        // With a header, each piece needs room for the header plus at least one data row, so count
        // must be at least 2.
        Assert.isTrue(count >= 2, String.format("ヘッダを含む場合、countには2以上の値を指定する必要があります[count=%s]", count));

        // ヘッダ分を除いたリストを作成し、count - 1 件ずつに分割する
        List<List<String>> dataListWithoutHeader = new ArrayList<List<String>>();
        // The rows are copied before remove(0), so the caller's list keeps its header.
        dataListWithoutHeader.addAll(dataList);

        // ヘッダと他のデータを分割
        List<String> headerData = dataListWithoutHeader.remove(0);

        // ヘッダ以外のデータを件数で分割して、各々にヘッダを追加する
        List<List<List<String>>> splitDataList = ListUtil.split(dataListWithoutHeader, count - 1);
        List<List<List<String>>> resultDataList = new ArrayList<List<List<String>>>();
        // Data rows are cut into pieces of count - 1, and the header is put in front of each, so
        // no piece exceeds count rows. Example: a header plus 5 rows with count 3 gives [H, r1,
        // r2], [H, r3, r4], [H, r5]. All pieces share the same header list object.
        for (List<List<String>> splitData : splitDataList) {
            List<List<String>> resultData = new ArrayList<List<String>>();
            // 先頭にヘッダ
            resultData.add(0, headerData);
            // ヘッダ以外のデータを追加
            resultData.addAll(splitData);

            // 結果に格納
            resultDataList.add(resultData);
        }
        return resultDataList;
    }

    /**
     * 指定された {@code dataList}を breakColumnName の指定されたカラム値に基づき分割します。
     * 
     * @param dataList 対象のデータリスト
     * @param containsHeader ヘッダを含むかどうか
     * @param breakColumnName ブレイクを行う指定のカラム名（ヘッダ必須）
     * @return 分割した3次元のデータリスト
     */
    protected static final List<List<List<String>>> splitDataListByBreakColumn(List<List<String>> dataList,
            boolean containsHeader, String breakColumnName) {

        // Both write methods reach this check, so each of them requires at least one row.
        Assert.notEmpty(dataList, "dataListは空でない必要があります。");

        List<List<List<String>>> splitDataList = new ArrayList<List<List<String>>>();

        // ヘッダ有無が false の場合は breakColumnName が指定されていた場合でも区切りを行わない
        // breakColumnName が空の場合、データ行が1行以下の場合も区切りを行わない
        if (!containsHeader || StringUtil.isEmpty(breakColumnName) || dataList.size() <= 2) {
            // With a header and at most one data row there is nothing to split, and without a
            // header there is no way to find the column by name.
            splitDataList.add(dataList);
            return splitDataList;
        }
        // ヘッダからブレイク対象のカラム位置を取得する
        List<String> headerData = dataList.get(0);

        // The column is located by exact match in the header, the same way getFirstBreakValue
        // finds it, so both methods agree on which column is used.
        int breakColumnIndex = headerData.indexOf(breakColumnName);
        // カラムが存在しない場合は分割を行わないものとして扱う
        if (breakColumnIndex < 0) {
            splitDataList.add(dataList);
            return splitDataList;
        }

        List<List<String>> newDataList = null;
        // ブレイク条件値は null で初期化
        String breakValue = null;
        for (int i = 1; i < dataList.size(); i++) {

            String currentBreakValue = dataList.get(i).get(breakColumnIndex);
            // A new piece starts whenever a row's value differs from the previous row's.
            // breakValue starts as null and equals(null) is false, so the first data row always
            // opens a piece. Only adjacent runs are grouped: values A, A, B, A give [H, A, A], [H,
            // B], [H, A], so rows must be sorted by this column to get one piece per value.
            if (!currentBreakValue.equals(breakValue)) {
                newDataList = new ArrayList<List<String>>();
                splitDataList.add(newDataList);
                // Each piece starts with the header so the later count split and the name lookups
                // find it at index 0.
                newDataList.add(headerData);
                breakValue = currentBreakValue;
            }
            newDataList.add(dataList.get(i));
        }

        return splitDataList;
    }

    /**
     * ワークブック用のデフォルトセルスタイルを生成して返します。
     * <p>
     * セルのBorderに罫線がひかれます。
     * </p>
     * 
     * @param workbook ワークブック
     * @return デフォルトのセルスタイル
     */
    private static final CellStyle createDefaultCellStyle(Workbook workbook) {
        // セルスタイルのインスタンス
        CellStyle style = workbook.createCellStyle();

        // セルスタイルのセルフォーマットを文字列に設定する
        DataFormat dataFormat = workbook.createDataFormat();
        // "@" is Excel's built-in text format, so values typed into these cells later stay text
        // instead of being converted to numbers or dates.
        style.setDataFormat(dataFormat.getFormat("@"));

        // Borderに罫線をひく
        style.setBorderTop(CellStyle.BORDER_THIN);
        style.setBorderRight(CellStyle.BORDER_THIN);
        style.setBorderLeft(CellStyle.BORDER_THIN);
        style.setBorderBottom(CellStyle.BORDER_THIN);

        return style;
    }

    /**
     * ワークブック用のセルスタイルでヘッダ用のスタイルを生成します。
     * <p>
     * セルの背景色は薄い青色に変更されます。<br>
     * セルの文字のスタイルは太字に設定されます。
     * </p>
     * 
     * @param workbook ワークブック
     * @return ヘッダ用のセルスタイル
     */
    private static final CellStyle createHeaderCellStyle(Workbook workbook) {
        // セルの罫線などを設定したデフォルトスタイル
        CellStyle style = createDefaultCellStyle(workbook);

        // セルの背景色を設定する（薄い青色）
        style.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex());
        // The foreground colour only shows with a solid fill pattern, so both settings are needed
        // for the pale blue background.
        style.setFillPattern(CellStyle.SOLID_FOREGROUND);

        // 文字列を中央寄せにする
        style.setAlignment(CellStyle.ALIGN_CENTER);

        // 太字のフォントを作成し、Style にセットする
        Font font = workbook.createFont();
        // A new font is added to the workbook on every call, so each generated sheet adds one bold
        // font along with its two styles.
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);
        style.setFont(font);

        return style;
    }

    /**
     * 指定された {@code filePath} がExcelファイルの形式に一致しているかをチェックします。
     * 
     * <p>
     * このメソッドはファイルが存在するかどうかはチェックせずに、指定された {@code filePath}からファイルの拡張子に基づいてチェックを行います
     * </p>
     * 
     * @param filePath ファイルパス
     * @return Excelファイルに一致する場合は <code>true</code>
     */
    public static final boolean hasExcelExtension(String filePath) {
        // A null or empty path returns false before FileUtil.getExtension is called.
        if (StringUtil.isEmpty(filePath)) {
            return false;
        }

        // Exact set lookup on the string FileUtil.getExtension returns, against a set that holds
        // only "xls".
        return EXCEL_EXTENSIONS.contains(FileUtil.getExtension(filePath));
    }

}
