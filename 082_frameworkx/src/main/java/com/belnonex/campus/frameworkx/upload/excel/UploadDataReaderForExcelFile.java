/*
 * Opens an .xls or .xlsx workbook from a stream, reads only its first sheet, and exposes the data
 * rows one at a time as UploadDataRecordForExcelFile objects. setUp reads column names from
 * zero-based sheet row 2 and update flags from row 4 into UploadDataColumn objects, then calls
 * reset to place the cursor before row 5. nextIndex and nextRow form the cursor: hasNextRecord
 * loads the row at nextIndex into nextRow, and next consumes it, advances nextIndex and clears
 * nextRow. Every public accessor except the skipBlank pair requires setUp to have run.
 */
package com.belnonex.campus.frameworkx.upload.excel;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.excel.ExcelUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.upload.UploadDataColumn;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

/**
 * EXCELから読み込むアップロード用クラス。
 * <p>
 * このクラスは下記の特徴を持つExcelファイルのみ読み込み可能。
 * </p>
 * <ul>
 * <li>先頭シートのみを読み込む。</li>
 * <li>カラム名を表す行定数として{@link #COLUMN_INFO_ROW_INDEX}を持つ。</li>
 * <li>カラム名の開始列定数として、{@value #DATA_START_COLUMN_INDEX}を持つ。
 *     {@link #COLUMN_INFO_ROW_INDEX}行目を{@value #DATA_START_COLUMN_INDEX}列目からスキャンし、
 *     空のセルに達した場合、ループを抜ける。</li>
 * <li>{@value #UPDATE_FLG_ROW_INDEX}行目に、更新対象の列情報を持つ。</li>
 * <li>{@value #DATA_START_ROW_INDEX}行目からデータ行とみなす。</li>
 * </ul>
 */
public class UploadDataReaderForExcelFile implements UploadDataReader {

    /** カラム情報が書き込まれている行定数。 */
    protected static final int COLUMN_INFO_ROW_INDEX = 2;

    /** 更新対象フラグが指定されている行定数。 */
    protected static final int UPDATE_FLG_ROW_INDEX = 4;
    
    /** データ読み込み開始行定数。 */
    protected static final int DATA_START_ROW_INDEX = 5;
    
    /** データ読み込み開始列定数。 */
    protected static final int DATA_START_COLUMN_INDEX = 1;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(UploadDataReaderForExcelFile.class);

    /** 現在の読み込みシート。{@link #setUp(InputStream)}で値が設定される。 */
    private Sheet sheet;

    /** 登録対象データ名(Excelシート名) */
    private String name;

    /** 次のレコード（Excelの行）を表すクラス。 */
    private Row nextRow;

    /** 次のレコード（Excelの行）を表す配列インデックス。初期値は0。 */
    private int nextIndex;
    
    /** カラム定義。 */
    private UploadDataColumn[] uploadDataColumns;

    /** ブランク行をスキップするか。 */
    private boolean skipBlank;

    /**
     * EXCELの{@value #COLUMN_INFO_ROW_INDEX}行目が、
     * 変更予定のカラム名を表す。{@link #COLUMN_INFO_ROW_INDEX}行目が書き込まれている列を、カラムとみなす。
     */
    public void setUp(InputStream is) {
        // Clears the previous sheet, cursor and columns so that a second setUp starts fresh.
        // skipBlank is not touched and keeps whatever was set.
        initialize();
        Workbook workbook = null;
        try {
            // Excelが以下の何れの場合でも対応可能なように、Workbookの生成にてExcelの種類を判断させる。
            //   - 拡張子が.xlsのExcel
            //   - 拡張子が.xlsxのExcel
            workbook = WorkbookFactory.create(is);
        } catch (Exception e) {
            e.printStackTrace();
        }
        int sheetIndex = 0;
        // Only sheet 0 is used, and its name becomes the upload data name returned by getName.
        name = workbook.getSheetName(sheetIndex);
        logger.debug("sheet=%s", new Object[]{name});
        sheet = workbook.getSheetAt(sheetIndex);

        // カラム定義の読み込み
        initColumns();
        
        // アップロード対象フラグの読み込み
        initUpdateTargetColumns();
        
        // Besides logging, this enforces that at least one column was found: its assertions fail
        // when the header row has no name starting at column 1.
        logColumnInfo();
        
        // 先頭のRecordの位置まで移動する。
        reset();
    }

    /**
     * メンバーを初期化する。
     */
    protected void initialize() {
        sheet = null;
        nextRow = null;
        nextIndex = 0;
        name = null;
        uploadDataColumns = null;
    }

    /**
     * nextIndex points one past the row last consumed. After the first data row (sheet row 5),
     * nextIndex is 6 and the result is 6 - 5 - 1 = 0; right after reset it is -1.
     */
    public int getNowIndex() {
        checkSetUpFinished();
        // データ開始行を0とする処理用のインデックスを返却する。
        return nextIndex - DATA_START_ROW_INDEX -1;
    }

    /**
     * Adds the offset back: for the first data row, 0 + 5 + 1 = 6, the row number Excel shows for
     * zero-based sheet row 5.
     */
    public int getNowIndexForDisplay() {
        checkSetUpFinished();
        // Excel上の行番号（1始まり）を返却する。
        return this.getNowIndex()+ DATA_START_ROW_INDEX +1;
    }

    /** {@linkplain UploadDataReader#getColumnInfoAt(int)} */
    public String getColumnInfoAt(int index) {
        checkSetUpFinished();
        // The index is logical: 0 is the first named column, which sits in sheet column 1.
        return uploadDataColumns[index].getColumnInfo();
    }

    /** {@linkplain UploadDataReader#isUpdateTargetColumn(int)} */
    public boolean isUpdateTargetColumn(int index) {
        checkSetUpFinished();
        return uploadDataColumns[index].isUploadTarget();
    }
    
    /**
     * 読み取り対象のカラム情報を出力する。
     */
    private void logColumnInfo() {
        Assert.notNull(uploadDataColumns);
        Assert.isTrue(uploadDataColumns.length > 0);
        for (int i = 0; i < uploadDataColumns.length; i++) {
            UploadDataColumn uploadDataColumn = uploadDataColumns[i];
            logger.debug("[%5d] 項目[%s] 更新対象[%s]", new Object[]{i, uploadDataColumn
                .getColumnInfo(), uploadDataColumn.isUploadTarget()});
        }
    }
    
    /**
     * {@link #uploadDataColumns}のアップロード対象フラグをセットする。
     * ＜重要＞本メソッド呼び出し前に、{@link #initColumns()}の呼び出し
     * が完了していなければならない。
     */
    private void initUpdateTargetColumns() {
        
        // 更新対象フラグ行を読み込み、値が入っている列を更新対象とする。
        Row updateTargetRow = sheet.getRow(UPDATE_FLG_ROW_INDEX);
        // Flags line up with the header: logical column i reads sheet column i + 1 in the flag
        // row. Any non-empty text there, whatever it says, marks the column as an update target.
        for (int i = 0; i < uploadDataColumns.length; i++) {
            int columnIndex = i + this.DATA_START_COLUMN_INDEX;
            String columnInfo = ExcelUtil.getString(updateTargetRow, columnIndex);
            if (StringUtil.notEmpty(columnInfo)) {
                uploadDataColumns[i].setUploadTarget(Boolean.TRUE);
            } else {
                uploadDataColumns[i].setUploadTarget(Boolean.FALSE);
            }
        }
    }
    
    /**
     * 定義されたカラム情報を初期化する。
     */
    private void initColumns() {
        // シートより、項目名行を取得。
        Row headerRow = sheet.getRow(COLUMN_INFO_ROW_INDEX);
        // uploadDataColumnsを設定。
        List<UploadDataColumn> columnList = new ArrayList<UploadDataColumn>();
        // Scanning starts at column 1 because column 0 holds the delete flag read by the record
        // class. For example, names in columns 1 to 3 followed by a blank column 4 give three
        // columns, even if later cells hold text.
        for (int i = this.DATA_START_COLUMN_INDEX; i < headerRow.getLastCellNum(); i++) {
            String columnInfo = ExcelUtil.getString(headerRow, i);
            // 空のセルに達したらカラムの終わりとみなす。
            if (StringUtil.isEmpty(columnInfo)) {
                break;
            }
            UploadDataColumn column = new UploadDataColumn(columnInfo);
            columnList.add(column);
        }
        uploadDataColumns = columnList.toArray(new UploadDataColumn[0]);
    }
    
    /** {@linkplain UploadDataReader#getName()} */
    public String getName() {
        checkSetUpFinished();
        return name;
    }

    /**
     * 次のデータを持っているか判定する。
     * 次のデータは、以下の条件で判定される。
     * <ul>
     * <li>{@link #nextIndex}の値が{@link Sheet#getLastRowNum()}以下か判定。
     * 　範囲外の場合は、falseが返却される。</li>
     * <li>{@link #nextRow}が設定されていなければ、インデックスを利用して、読み込む。</li>
     * <li>上記で設定されたrowが空行でないか判定。</li>
     * </ul>
     * @return 次のデータがある場合true
     */
    public boolean hasNextRecord() {
        checkSetUpFinished();
        // getLastRowNum is the zero-based index of the last row, so an index equal to it can still
        // be read.
        if (nextIndex > sheet.getLastRowNum()) {
            return false;
        }
        // The fetched row is cached, so repeated hasNextRecord calls and the following next all
        // use the same row object.
        if (nextRow == null) {
            // 現時点でnextRowがnullの場合は、indexを使用して取得。
            nextRow = sheet.getRow(nextIndex);
        }
        // A null or blank row ends the data; rows after it are not read even if they contain
        // values.
        return isNotEmptyRow(nextRow);
    }

    /**
     * 行に空でないセルが1つでもあるか判定する。
     * <p>
     * nullが指定された場合は常にfalseとなる。
     * </p>
     */
    protected boolean isNotEmptyRow(Row row) {
        if (row == null) {
            return false;
        }
        checkSetUpFinished();
        // Every cell from column 0 is checked, so a row whose only content is the delete mark
        // still counts as data.
        for (int i = 0; i < row.getLastCellNum(); i++) {
            if (StringUtil.notEmpty(ExcelUtil.getString(row, i))) {
                logger.debug("アップロード対象行[rowNum=%s]", new Object[]{row.getRowNum()});
                return true;
            }
        }
        logger.debug("アップロード非対象行[rowNum=%s]", new Object[]{row.getRowNum()});
        return false;
    }

    /**
     * レコード単位で順に読み込む。
     * <p>
     * 次のレコードが無い場合はnullを返却する。
     * </p>
     */
    public UploadDataRecord next() {
        checkSetUpFinished();
        
        if (!hasNextRecord()) {
            return null;
        }
        
        Assert.notNull(nextRow, "this.nextRowにnullを指定することはできません");
        
        // nextRowを読み込む。
        nextIndex++;
        
        // nextIndex was advanced just above, so getNowIndex and getNowIndexForDisplay here report
        // the row being consumed. nextRow is cleared afterwards, so the next hasNextRecord fetches
        // the row at the new index.
        UploadDataRecordForExcelFile record = 
            new UploadDataRecordForExcelFile(
                nextRow,
                getNowIndex(),
                getNowIndexForDisplay(),
                DATA_START_COLUMN_INDEX,
                uploadDataColumns,
                isSkipBlank());
        
        // 更新されたので、nullにする。
        nextRow = null;
        
        return record;

    }
    
    /**
     * {@link #nextIndex}を設定する。
     * 
     * <ul>
     * <li>最初の行を読み込む設定を行う。</li>
     * <li>{@linkplain UploadDataReader#reset()}</li>
     * </ul>
     */
    public void reset() {
        checkSetUpFinished();

        nextRow = null;
        // Starts at the header row, where getNowIndex is 2 - 5 - 1 = -4. The loop below consumes
        // rows 2, 3 and 4 through next until the index reaches -1. Each of those rows must be
        // non-blank; otherwise the loop stops at the first blank one and the cursor stays before
        // row 5.
        nextIndex = COLUMN_INFO_ROW_INDEX;
        // データ開始行の直前まで読み進める。
        while (getNowIndex() != -1 && hasNextRecord()) {
            this.next();
        }
    }

    public int getColumnSize() {
        checkSetUpFinished();
        return uploadDataColumns.length;
    }

    /**
     * setUpが完了しているかチェックする。
     * 下記メソッド呼び出し時に、初期化されていない場合は例外を送出する。
     * <ul>
     * <li>{@link #hasNextRecord()}</li>
     * <li>{@link #next()}</li>
     * <li>{@link #reset()}</li>
     * <li>{@link #getColumnInfoAt(int)}</li>
     * <li>{@link #isUpdateTargetColumn(int)}</li>
     * <li>{@link #getNowIndex()}</li>
     * <li>{@link #getNowIndexForDisplay()}</li>
     * <li>{@link #getName()}</li>
     * <li>{@link #getColumnSize()}</li>
     * </ul>
     * @exception IllegalStateException setup(InputStream)を呼び出していない場合に発生。
     */
    protected void checkSetUpFinished() throws IllegalStateException {
        // The sheet is assigned only once the workbook is open, so its presence marks a completed
        // setUp.
        if (sheet == null)  throw new IllegalStateException();
    }

    /** {@inheritDoc} */
    public boolean isSkipBlank() {
        return skipBlank;
    }

    /** {@inheritDoc} */
    public void setSkipBlank(boolean skipBlank) {
        this.skipBlank = skipBlank;
    }
}
