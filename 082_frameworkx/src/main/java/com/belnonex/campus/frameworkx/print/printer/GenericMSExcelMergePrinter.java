/*
 * Fills an Excel template with CSV data, one sheet per data row. print reads all CSV rows and
 * splits the data rows into chunks of at most the configured sheet count. For each chunk it loads
 * a fresh template workbook and clones the first sheet once per row. It then replaces string,
 * number and date keywords in each clone's cells with that row's values. Replacement maps are
 * keyed by the regex-quoted keyword text built in convertRecordToReplacements, and createKeyList
 * produces keys in the same quoted form so replace can find them. Finally the template sheet is
 * removed, formulas are recalculated, and each workbook is written to a temp file and opened.
 */
package com.belnonex.campus.frameworkx.print.printer;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.RuntimeUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.PrintFailedException;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.poi.ss.formula.eval.NotImplementedException;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CreationHelper;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * Excelの帳票定義ファイルに対してマージ印刷を行うクラスです。
 * CSVの一行目はキーワード（ヘッダー）とし、二行目以降の各データ行ごとに
 * 帳票定義ファイルの先頭シートを複製したシートを作成します。
 * セル内のキーワードは以下の書式で記述します。
 * ・文字列：<<KEY>>
 * ・数値：{{KEY}}
 * ・日付：[[KEY]]
 */
public class GenericMSExcelMergePrinter implements Printer {

  /**
   * 文字列キーワードのフォーマットです。
   * %s部分にキーの文字列が入ります。
   */
  protected static final String STRING_KEYWORD_FORMAT = "<<%s>>";

  /**
   * 数値キーワードのフォーマットです。
   * %s部分にキーの文字列が入ります。
   */
  protected static final String NUMBER_KEYWORD_FORMAT = "{{%s}}";

  /**
   * 日付キーワードのフォーマットです。
   * %s部分にキーの文字列が入ります。
   */
  protected static final String DATE_KEYWORD_FORMAT = "[[%s]]";
  /**
   * Used only to turn half-width and full-width spaces in the template file name into underscores
   * when naming output files.
   */
  private static final String UNDER_BAR = "_";
  private static final String HALF_SPACE = " ";
  private static final String FULL_SPACE = "　";

  /** ロガー */
  private static final Logger logger = Logger.getLogger(GenericMSExcelMergePrinter.class);

  /** 文字列キーワードの正規表現パターンです。 */
  private static final String STRING_KEYWORD_PATTERN = "\\Q<\\E{2}.*?\\Q>\\E{2}";

  /** 数値キーワードの正規表現パターンです。 */
  private static final String NUMBER_KEYWORD_PATTERN = "\\Q{\\E{2}.*?\\Q}\\E{2}";

  /** 日付キーワードの正規表現パターンです。 */
  private static final String DATE_KEYWORD_PATTERN = "\\Q[\\E{2}.*?\\Q]\\E{2}";

  /** Excelシート分割のシート名区切り文字です。 */
  private static final String SHEETNAME_SEPARATOR = "_";

  /** Excelシート分割のシートMaxサイズキーです。 */
  private static final String MAX_SHEET_NUM_KEY = "maxExcelSheetNum";

  /** Excelシート分割のシートMaxサイズデフォルト値です。 */
  private static final int DEFAULT_MAX_SHEET_NUM = 100;

  /**
   * 帳票定義ファイルをワークブックとして読み込みます。
   *
   * @param templateFilePath 帳票定義ファイルパス
   * @return ワークブック
   * @throws FileIOException Excelファイルが読み込めなかった場合
   */
  protected Workbook readTemplateFile(String templateFilePath) {
    Workbook workbook = null;
    InputStream is = null;

    // ファイル読み込み
    try {
      is = new FileInputStream(templateFilePath);
      // WorkbookFactory detects the workbook format from the stream content rather than the file
      // extension.
      workbook = WorkbookFactory.create(is);
    } catch (Exception e) {
      e.printStackTrace();
      // Any failure, including a missing file or an unreadable workbook, becomes FileIOException;
      // the stream is still closed in the finally block.
      throw new FileIOException("FX-00007", e, templateFilePath);
    } finally {
      IOUtil.close(is);
    }
    return workbook;
  }

  /**
   * 先頭シート（テンプレート）を複製し、新しいシートとして追加します。
   * 複製したシートには、テンプレートのシート名をキーワードとして置換したシート名を設定します。
   *
   * @param workbook Excelブック
   * @param replacementes 置換マップ
   * @param sheetNumber シート番号(1スタート ex).sheets[1])
   * @return 新シート
   */
  protected Sheet createNewSheet(Workbook workbook, Map<String, Object> replacementes,
      int sheetNumber) {
    Sheet newSheet;
    // cloneSheet appends the copy at the end. print leaves only the template at index 0 and calls
    // this with 1, 2, 3…, so each clone lands at index sheetNumber, which is why setSheetName uses
    // sheetNumber.
    newSheet = workbook.cloneSheet(0);
    logger.debug("replacements=[%s]", replacementes);
    // The template sheet's own name is wrapped as a string keyword, so a template sheet named NAME
    // becomes <<NAME>> and takes the row's NAME value; if no header matches, the wrapped text
    // passes through unchanged.
    String sheetNameKey = String.format(STRING_KEYWORD_FORMAT, workbook.getSheetName(0));
    logger.debug("SheetKey[%s]", sheetNameKey);
    workbook.setSheetName(sheetNumber,
        convertUsableSheetName(
            replace(sheetNameKey, createKeyList(sheetNameKey, STRING_KEYWORD_PATTERN),
                replacementes), sheetNumber));
    logger.debug("SheetName[%s]", workbook.getSheetName(sheetNumber));
    return newSheet;
  }

  /**
   * 入力された文字列に対して、使用可能なシート名を作成します。
   * 
   * @param forwardName 置換後シート名
   * @param sheetNumber シート番号
   * @return 使用可能シート名
   */
  public String convertUsableSheetName(String forwardName, int sheetNumber) {

    String trimForwardName = ExcelUtil.trimSheetName(forwardName);
    // The "_" + number suffix keeps sheet names distinct even when several rows give the same
    // value.
    String sheetName = trimForwardName + SHEETNAME_SEPARATOR + sheetNumber;

    // Excel allows at most 31 characters in a sheet name. For example, a 30-character name with
    // sheet number 12 gives 33 characters, an overflow of 2. The name is cut to 28 characters and
    // "_12" is appended, giving exactly 31.
    if (sheetName.length() > 31) { // 31文字を超えればトリミング
      int overFlowLength = sheetName.length() - 31; // 31文字に対する超過文字数
      // シート番号付与
      sheetName =
          trimForwardName.substring(0, trimForwardName.length() - overFlowLength)
              + SHEETNAME_SEPARATOR + sheetNumber;
    }
    return sheetName;
  }

  /**
   * 1シートのデータを置き換えます。
   * 
   * @param sheet シート
   * @param strReplacementes 文字置き換えマップ
   * @param numberReplacementes 数値置き換えマップ
   * @param dateReplacementes 日付置き換えマップ
   * @param creationHelper ヘルパー
   */
  protected void mergeSheet(Sheet sheet, Map<String, Object> strReplacementes,
      Map<String, Object> numberReplacementes, Map<String, Object> dateReplacementes,
      CreationHelper creationHelper) {

    // getLastRowNum is the index of the last row, so the bound is inclusive. Rows that were never
    // created come back null and are skipped.
    for (int i = 0; i <= sheet.getLastRowNum(); i++) {
      Row row = sheet.getRow(i);
      if (row != null) {
        logger.debug("  lastCellNum=[%s]", row.getLastCellNum());
        // 重要:row.getLastCellNum()は最後のセルのインデックス＋１を返す
        for (int j = 0; j <= row.getLastCellNum(); j++) {
          // The index one past the last cell returns null and is skipped, as are gaps between
          // cells.
          Cell cell = row.getCell(j);
          if (cell != null) {
            mergeCell(cell, strReplacementes, numberReplacementes, dateReplacementes,
                creationHelper);
          }
        }
      }
    }
  }

  /**
   * 文字列セルのキーワードをCSVの値で置換（マージ）します。
   * @param cell シートのセル
   * @param strReplacementes 文字置き換えマップ
   * @param numberReplacementes 数値置き換えマップ
   * @param dateReplacementes 日付置き換えマップ
   * @param creationHelper ヘルパー
   */
  protected void mergeCell(Cell cell, Map<String, Object> strReplacementes,
      Map<String, Object> numberReplacementes, Map<String, Object> dateReplacementes,
      CreationHelper creationHelper) {

    // Only string cells can hold keywords; numeric, formula and blank cells are left untouched.
    if (cell.getCellType() != Cell.CELL_TYPE_STRING) {
      return;
    }

    String value;
    String replacedValue;
    value = cell.getRichStringCellValue().getString();

    // 文字列キーワードを置換
    replacedValue = replace(value, createKeyList(value, STRING_KEYWORD_PATTERN), strReplacementes);
    if (!value.equals(replacedValue)) {
      cell.setCellValue(creationHelper.createRichTextString(replacedValue));
      return;
    }

    // 数値キーワードを置換
    replacedValue = replace(value, createKeyList(value, NUMBER_KEYWORD_PATTERN), numberReplacementes);
    if (!value.equals(replacedValue)) {
      try {
        // A cell holding only {{PRICE}} with value "1200" becomes the number 1200.0. Surrounding
        // text such as "{{PRICE}} yen" makes parsing fail, so the text is stored instead.
        cell.setCellValue(Double.parseDouble(replacedValue));
      } catch (Exception e) {
        // 数値に変換できない場合は文字列として設定
        cell.setCellValue(creationHelper.createRichTextString(replacedValue));
      }
      return;
    }

    // 日付キーワードを置換
    replacedValue = replace(value, createKeyList(value, DATE_KEYWORD_PATTERN), dateReplacementes);
    if (!value.equals(replacedValue)) {
      try {
        // Any exception from the date conversion, whatever the input format, falls back to storing
        // the replaced text.
        cell.setCellValue(DateUtil.convertStringToDate(replacedValue));
      } catch (Exception e) {
        // 日付に変換できない場合は文字列として設定
        cell.setCellValue(creationHelper.createRichTextString(replacedValue));
      }
      return;
    }

    // 替わるキーワードがない場合、そのまま設定
    cell.setCellValue(creationHelper.createRichTextString(replacedValue));
  }

  /**
   * キーワードのリスト文字列を作成します。
   * 
   * @param value 検索対象の文字列
   * @param keywordPattern キーワードフォーマットパターン
   * @return キーワードリスト文字列
   */
  protected List<String> createKeyList(String value, String keywordPattern) {
    List<String> keyList = new ArrayList<String>();
    // The patterns use the reluctant .*?, so "<<A>><<B>>" yields two matches rather than one match
    // spanning both.
    Pattern pettern = Pattern.compile(keywordPattern);
    Matcher matcher = pettern.matcher(value);
    matcher.reset();
    // 1つのセル項目（マッチ）を取得
    while (matcher.find()) {
      // group(0)：マッチ項目全体
      for (int i = 0; i <= matcher.groupCount(); i++) {
        // 正規表現ルールを通常文字列として扱うため、各キーワードを囲む
        keyList.add("\\Q" + matcher.group(i) + "\\E");
      }
    }
    return keyList;
  }

  /**
   * ファイル名を決めて
   * ExcelファイルをOutputします。
   * @param workbook Excelブック
   * @param printDefFilePath テンプレートファイルパス
   * @param fileNumber 分割ファイル連番
   * @return 出力ファイル
   */
  protected File outputMergedFile(Workbook workbook, String printDefFilePath, int fileNumber) {
    // For template "月次 報告.xlsx" and fileNumber 0, the temp file gets the prefix "月次_報告_0" and the
    // suffix ".xlsx".
    String fileName = FileUtil.getFileNameWithoutExtension(printDefFilePath);
    fileName = fileName.replace(HALF_SPACE, UNDER_BAR).replace(FULL_SPACE, UNDER_BAR);
    File outputFile =
        FileUtil.createTempFile(fileName + UNDER_BAR + fileNumber, "."
            + FileUtil.getExtension(printDefFilePath));
    OutputStream out = null;

    try {
      out = new BufferedOutputStream(new FileOutputStream(outputFile));
      workbook.write(out);
    } catch (Exception e) {
      e.printStackTrace();
      // A write failure is only printed to the console; the file is still returned and later added
      // to the list of files to open.
      return outputFile;
    } finally {
      IOUtil.close(out);
    }

    return outputFile;
  }

  /**
   * ユーザの環境変数設定から１ブックに出力する最大シート数を取得します。
   * 
   * @return シート最大数
   */
  protected int getMaxSheetNumber() {
    // userManager.get()が取得できず、null返す場合は、デフォルト値を設定
    if (UserManager.get() != null) {
      // The UNYOU_KINOU setting is checked before UNYOU_ALL, and 100 is used when neither key
      // exists or no user is available.
      if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, MAX_SHEET_NUM_KEY)) {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KINOU, MAX_SHEET_NUM_KEY);
      } else if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_ALL, MAX_SHEET_NUM_KEY)) {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_ALL, MAX_SHEET_NUM_KEY);
      } else {
        return DEFAULT_MAX_SHEET_NUM;
      }
    } else {
      return DEFAULT_MAX_SHEET_NUM;
    }
  }

  /**
   * CSVの全レコードを、１ブックの最大シート数でレコード分割します。
   * 戻り値は分割したブック数分の分割後レコードリストとなります。
   * 
   * @param allRecordList 全レコードリスト
   * @param maxSheetNum シート最大数
   * @return 分割後全ブックレコードリスト
   */
  protected List<List<List<String>>> divideRecordListByMaxSheetNumber(
      List<List<String>> allRecordList, int maxSheetNum) {
    // 分割対象レコード
    List<List<String>> targetRecordList = new ArrayList<List<String>>(allRecordList);

    // ヘッダーを退避
    List<String> headerRecord = targetRecordList.remove(0);

    // 分割レコード
    List<List<List<String>>> dividedRecordList = new ArrayList<List<List<String>>>();

    // maxSheetNum件数分、レコードを保持するループ処理
    for (int startIndex = 0; startIndex < targetRecordList.size(); startIndex += maxSheetNum) {

      // 分割終了インデックス（最大でデータ件数）
      int endIndex = startIndex + maxSheetNum;
      // Clamps the last chunk. For example, 250 data rows with a maximum of 100 give the ranges
      // 0–100, 100–200 and 200–250, so three lists of 101, 101 and 51 entries once the header is
      // added.
      if (endIndex > targetRecordList.size()) {
        endIndex = targetRecordList.size();
      }
      logger.debug("分割開始インデックス=[%s],分割終了インデックス=[%s]", startIndex, endIndex);
      // 分割対象データ
      List<List<String>> dividedRecord =
          new ArrayList<List<String>>(targetRecordList.subList(startIndex, endIndex));
      logger.debug("分割後レコードサイズ[%s]", dividedRecord.size());

      // データ単位でヘッダーを付加
      dividedRecord.add(0, headerRecord);
      logger.debug("ヘッダー付加後レコードサイズ[%s]", dividedRecord.size());

      // 分割データを追加
      dividedRecordList.add(dividedRecord);
    }
    logger.debug("全てのレコードサイズ=[%s]、分割レコード数[%s]、分割結果リスト数[%s]", allRecordList.size(),
        maxSheetNum, dividedRecordList.size());
    return dividedRecordList;
  }

  /**
   * 帳票定義ファイルとCSVファイルから印刷フォームを作成します。
   * 
   * @param printDefFilePath 帳票定義ファイルリソースパス
   * @param printDataFilePath 印刷データファイルリソース
   */
  @Override
  public void print(String printDefFilePath, String printDataFilePath) {

    // 全データ
    List<List<String>> allRecordList = readAllRecords(printDataFilePath);

    // 分割データリスト
    List<List<List<String>>> dividedRecordList =
        divideRecordListByMaxSheetNumber(allRecordList, getMaxSheetNumber());

    // 出力した分割ファイルリスト
    List<File> outputFileList = new ArrayList<File>();

    // 分割後レコードから１データ分出力ループ処理
    for (List<List<String>> recordList : dividedRecordList) {

      // テンプレートファイル読み込み、ブックとして取得
      Workbook workbook = readTemplateFile(printDefFilePath);
      // The template is reread for every chunk, so each output workbook starts from the unmodified
      // template and data rows are numbered from 1 within it.
      CreationHelper creationHelper = workbook.getCreationHelper();

      // テンプレート（先頭シート）以外のシートを削除
      while (workbook.getNumberOfSheets() != 1) {
        // Only the template remains at index 0, so the clones made in the loop take indices 1..n,
        // matching the row index i.
        workbook.removeSheetAt(1);
      }

      // ヘッダーの次のレコードからデータ行のデータ置き換え処理
      for (int i = 1; i < recordList.size(); i++) {

        // 全置き換えルール作成
        // 文字列置換ルール
        Map<String, Object> strReplacements = convertRecordToReplacements(i, recordList, "<<%s>>");
        logger.debug("replacements=[%s]", strReplacements);

        // 数値置換ルール
        Map<String, Object> numberReplacements =
            convertRecordToReplacements(i, recordList, "{{%s}}");

        // 日付置換ルール
        Map<String, Object> dateReplacements = convertRecordToReplacements(i, recordList, "[[%s]]");

        // 新シート作成
        Sheet newSheet = createNewSheet(workbook, strReplacements, i);

        // 新シートデータ置き換え
        mergeSheet(newSheet, strReplacements, numberReplacements, dateReplacements, creationHelper);
      }

      // テンプレートの印刷範囲を取得
      String printArea = workbook.getPrintArea(0);

      // テンプレートシートは必要ないので削除
      workbook.removeSheetAt(0);

      // The print area was read from the template before it was removed, because index 0 now
      // refers to the first clone. A value such as "Sheet1!$A$1:$H$40" is reduced to "$A$1:$H$40".
      if (printArea != null) {
        // 文字「!」があれば、文字「!」以降を取得
        int sheetPosition = printArea.indexOf("!");
        if (sheetPosition != -1) {
          printArea = printArea.substring(sheetPosition + 1);
        } else {
          // Without a "!" no sheet-relative range can be extracted, so no print area is set on any
          // sheet.
          printArea = null;
        }
      }
      // テンプレート書式の印刷範囲を設定
      if (printArea != null) {
        for (int i = 0; i < workbook.getNumberOfSheets(); i++) {
          // The same range is applied to every merged sheet.
          workbook.setPrintArea(i, printArea);
        }
      }

      // Excelの数式を再計算
      try {
        // Recalculates formulas so their results reflect the merged values. A function that POI
        // does not implement is reported as PrintFailedException carrying the cause's message.
        workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
      } catch (NotImplementedException e) {
        // POIが未対応の数式が使用されている場合は、分かりやすいエラーメッセージで例外を送出する
        throw new PrintFailedException("FX-00011", e, new Object[] {e.getCause().getMessage()});
      }

      // 分割ファイル名区切り番号を渡して１分割ファイル出力
      File outputFile = outputMergedFile(workbook, printDefFilePath, outputFileList.size());
      // The size of the list before this add gives the file numbers 0, 1, 2… in chunk order.
      outputFileList.add(outputFile);
    }

    // 分割ファイルを既定のアプリケーションで開く
    for (File outputFile : outputFileList) {
      // Files are opened only after every chunk has been written, in the order they were created.
      RuntimeUtil.openFileWithDefaultApplicationSync(outputFile.getAbsolutePath());
    }
  }

  /**
   * CSVファイルのデータをすべて読み込みます。
   * 1行目はヘッダーとします。
   * @param printDataFilePath リソースパス
   * @return リスト
   */
  protected List<List<String>> readAllRecords(String printDataFilePath) {
    // The first returned row is the header and the rest are data rows;
    // divideRecordListByMaxSheetNumber relies on this order.
    CSVReader reader = CSVReader.getCSVReaderByFilePath(printDataFilePath);
    return reader.read();
  }

  /**
   * １件のマージ印刷データを、テンプレートとマッピングして置き換えルールを作ります。
   * recordListの先頭（index=0）はヘッダーとして扱います。
   */
  protected Map<String, Object> convertRecordToReplacements(int index,
      List<List<String>> recordList, String keywordFormat) {
    Map<String, Object> replacementes = new HashMap<String, Object>();

    // Each header name is wrapped in the given format and quoted. For example, header "NAME" with
    // "<<%s>>" becomes the key "\Q<<NAME>>\E", mapped to the row's value.
    List<String> header = recordList.get(0);
    List<String> record = recordList.get(index);

    for (int i = 0; i < header.size(); i++) {
      String column = "";
      // 列数の穴埋め（値が無ければ空文字列なるように）
      if (i < record.size()) {
        // A row shorter than the header maps its missing columns to "". Values beyond the header
        // length are ignored.
        column = record.get(i);
      }
      replacementes.put(String.format("\\Q" + keywordFormat + "\\E", header.get(i)), column);
    }
    return replacementes;
  }

  /**
   * 置換されたキーに基づいて、文字列を置換(変数を内容に展開）します。
   * 
   * @param baseStr 置換対象文字列
   * @param keyList 置換時のキーリスト
   * @param replacements 置換情報
   * @return 置換済みの文字列
   * @throws IllegalArgumentException 置換対象文字列に null を指定した場合
   * @throws IllegalArgumentException 置換情報に null を指定した場合
   */
  protected String replace(String baseStr, List<String> keyList, Map<String, Object> replacements)
      throws IllegalArgumentException {

    Assert.notNull(baseStr, "baseStrにnullを指定することはできません");
    Assert.notNull(replacements, "replacementsにnullを指定することはできません");

    String replacedStr = baseStr;
    for (String key : keyList) {

      // Keywords absent from the map, such as names not in the CSV header, are left in the text as
      // written.
      Object value = replacements.get(key);
      if (value != null) {
        // The key is a \Q…\E literal, so characters such as { or [ are not read as regex syntax.
        // quoteReplacement keeps any $ or \ in the value literal, and every occurrence of the
        // keyword is replaced.
        replacedStr = Pattern.compile(key).matcher(replacedStr)
                             .replaceAll(Matcher.quoteReplacement(value.toString()));
      }
    }

    return replacedStr;
  }
}
