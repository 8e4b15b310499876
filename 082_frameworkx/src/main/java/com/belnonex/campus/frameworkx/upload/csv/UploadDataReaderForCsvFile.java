/*
 * Reads an entire CSV stream into memory in setUp, then serves its rows one at a time as
 * UploadDataRecordForCsvFile objects. setUp must run before getName, getColumnSize, hasNextRecord,
 * next or reset, which otherwise throw IllegalStateException; that check tests the loaded row
 * list. A cursor starts at -1, moves forward on each next and returns to -1 on reset, so the same
 * data can be iterated again without rereading. Every row, the first one included, is returned as
 * data, and each record shares this reader's column info map.
 */
package com.belnonex.campus.frameworkx.upload.csv;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CSVファイルから読み込むアップロード用クラス。
 * <p><b>実装上の注意：</b><br>
 * 全データ行を{@link #setUp(InputStream)}で読み取るため、メモリを圧迫する可能性があります。
 * </p>
 */
public class UploadDataReaderForCsvFile implements UploadDataReader {
    /** カラム情報Map */
    private final Map<Integer, String> columnInfoMap = new HashMap<Integer, String>();

    /** 登録対象データ名 */
    private String uploadDataName;

    /** ブランク行をスキップするか */
    private boolean skipBlank;

    /** 全CSVデータリスト */
    private List<List<String>> allCSVDataList;

    /** 現在のインデックス。まだ取り出していない場合は-1とする。範囲は-1～{@link #allCSVDataList}.size() */
    private Integer nowIndex;


    /** 現在のレコード */
    private UploadDataRecordForCsvFile currentRecord;
    
    /** エンコード */
    private String encoding;

    /**
     * 空の{@link #columnInfoMap}で生成する。
     */
    public UploadDataReaderForCsvFile() {
    }

    /**
     * {@link #columnInfoMap}を設定する。
     * @param columnInfoMap カラム情報Map
     */
    public UploadDataReaderForCsvFile(Map<Integer, String> columnInfoMap) {
        // Entries are copied into this reader's own map, so later changes to the caller's map do
        // not reach the reader.
        Assert.notNull(columnInfoMap, "columnInfoMapにnullを指定することはできません");
        this.columnInfoMap.putAll(columnInfoMap);
    }

    /** {@inheritDoc} */
    public void setUp(InputStream is) {
        // setUp restarts the cursor and sets skipBlank back to true, so setSkipBlank must be
        // called after setUp for its value to last. The data name and the encoding are left as
        // they were.
        initialize();
        // CSVReaderの取得。
        CSVReader reader = CSVReader.getCSVReaderByStream(is);
        
        // エンコードが指定されている場合は設定する。
        if (StringUtil.notEmpty(getEncoding())) {
            // The encoding must be set before setUp. When it is empty, the encoding is left to
            // CSVReader.
            reader.setEncoding(getEncoding());
        }
        // 全データを読み取る。
        allCSVDataList = reader.read();
    }

    /** 
     * 設定値を初期化する。
     */
    protected void initialize() {
        nowIndex = -1;
        // 未設定の場合デフォルトでtrue
        skipBlank = true;
    }

    /** {@link #uploadDataName}を返却する。 */
    public String getName() {
        checkSetUpFinished();
        return this.uploadDataName;
    }

    /**
     * 現在のレコード行数を取得する。
     * @return 現在の行数
     */
    public int getNowIndex() {
        return this.nowIndex;
    }

    /** {@link #getNowIndex()}+1を返却する。*/
    public int getNowIndexForDisplay() {
        return getNowIndex() + 1;
    }

    /**
     * カラム数を取得する。
     * {@link #allCSVDataList}の先頭行のカラム数を返却する。
     */
    public int getColumnSize() {
        checkSetUpFinished();
        // Width comes from the first row only, and rows may differ in length. An empty file makes
        // List.get(0) throw IndexOutOfBoundsException.
        return this.allCSVDataList.get(0).size();
    }

    /**
     * 列情報を表示文字列として返却する。
     * @param columnIndex 列index
     * @return {@link #columnInfoMap}に定義されている場合はその値、
     * それ以外は現在のレコードの該当列の値
     */
    public String getColumnInfoAt(int columnIndex) {
        // A label from the map takes precedence; only unmapped columns fall back to the value in
        // the current record.
        if (columnInfoMap.containsKey(columnIndex)) {
            return columnInfoMap.get(columnIndex);
        }
        
        return getCurrentRecord().getStringAt(columnIndex);
    }

    /** 常にtrueを返却する。*/
    public boolean isUpdateTargetColumn(int columnIndex) {
        return true;
    }

    /** 次のレコードがあれば、trueを返却する。*/
    public boolean hasNextRecord() {
        checkSetUpFinished();
        // True while the cursor has not reached the last row. With 3 rows and nowIndex 2, the next
        // index is 3, which equals the size, so the result is false.
        return getNextIndex() < allCSVDataList.size();
    }

    /** 次のレコードを返却する。次のレコードが無い場合はnullを返却する。*/
    public UploadDataRecord next() {
        checkSetUpFinished();
        if (!hasNextRecord()) {
            return null;
        }
        UploadDataRecordForCsvFile record = null;
        // The cursor moves first, so the first call gives a record with index 0 and display index
        // 1, the second gives 1 and 2, and so on.
        nowIndex++;
        record = new UploadDataRecordForCsvFile(
            allCSVDataList.get(getNowIndex()), getNowIndex(),
            getNowIndexForDisplay(), columnInfoMap);
        return record;
    }

    /**
     * インデックスをリセットする。
     * <p>
     * 初期状態にする。
     * </p>
     */
    public void reset() {
        checkSetUpFinished();
        // Rewinds without rereading the stream; the next call to next returns row 0 again.
        nowIndex = -1;
    }

    /**
     * setUpが完了しているかチェックする。
     * 下記メソッド呼び出し時に、初期化されていない場合は例外を送出する。
     * <ul>
     * <li>{@link #getName()}</li>
     * <li>{@link #getColumnSize()}</li>
     * <li>{@link #hasNextRecord()}</li>
     * <li>{@link #next()}</li>
     * <li>{@link #reset()}</li>
     * </ul>
     * テストのように内部にraw値を設定する場合は、
     * サブクラスでこのメソッドをオーバーライドする。
     * @exception IllegalStateException setup(InputStream)を呼び出していない場合に発生。
     */
    protected void checkSetUpFinished() throws IllegalStateException {
        // Only the loaded list is tested, so a subclass that fills its data another way overrides
        // this check.
        if (allCSVDataList == null)  throw new IllegalStateException();
    }

    /** 登録対象データ名を設定する。*/
    public void setUploadDataName(String uploadDateName) {
        this.uploadDataName = uploadDateName;
    }

    /** nowIndex+1を返却する。最初に設定されるIndexは0。*/
    public Integer getNextIndex() {
        return nowIndex + 1 ;
    }

    public boolean isSkipBlank() {
        return this.skipBlank;
    }

    /** ブランク行を無視するか */
    public void setSkipBlank(boolean skipBlank) {
        this.skipBlank = skipBlank;
    }


    /**
     * このファイル読み込み時のエンコードを設定する。
     */
    public void setEncoding(String encoding) {
        this.encoding = encoding;
    }
    
    /**
     * このファイル読み込み時に使用しているエンコードを返却する。
     */
    public String getEncoding() {
        return encoding;
    }
    
    
    /**
     * 現在のレコードを取得する。
     * 
     * @return 現在のレコード。
     */
    protected UploadDataRecordForCsvFile getCurrentRecord() {
        return this.currentRecord;
    }
    
    /**
     * 現在のレコードを設定する。
     * 
     * @param currentRecord 現在のレコード
     */
    protected void setCurrentRecord(UploadDataRecordForCsvFile currentRecord) {
        this.currentRecord = currentRecord;
    }

}
