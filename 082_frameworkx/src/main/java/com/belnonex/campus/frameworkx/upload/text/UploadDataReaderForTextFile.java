/*
 * Reads a text upload as a series of fixed-length records. setUp reads every line of the stream
 * and joins the lines with no separators into one string. Then hasNextRecord and next slice that
 * string into pieces of dataLenght characters, starting at nextIndex, and wrap each piece in an
 * UploadDataRecordForTextFile. A trailing piece shorter than dataLenght counts as a record only
 * when outIndexUseFlg is true, and that flag is consulted only when a full slice does not fit.
 * reset moves nextIndex back to 0 and keeps the loaded text.
 */
package com.belnonex.campus.frameworkx.upload.text;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.upload.UploadDataReader;
import com.belnonex.campus.frameworkx.upload.UploadDataRecord;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class UploadDataReaderForTextFile implements UploadDataReader {
    
    /**
     * アップロードファイルの中身を保持する。
     */
    private StringBuilder uploadData;
    
    /**
     * UploadDataをStringに変換した物を保持する<br>
     */
    private String uploadDataString;
    
    /**
     * アップロードデータの名前<br>
     */
    private String uploadDataName;

    /**
     * アップロードデータの文字数<br>
     */
    private Integer dataLenght;
    
    /**
     * 次の読み取り位置<br>
     */
    private Integer nextIndex;
    
    /**
     * 文字数が足りない場合でも取得可能とするか
     */
    private Boolean outIndexUseFlg;
    
    /**
     * 空白をスキップするか
     */
    private boolean skipBlank;

    
    /**
     * 
     * @param uploadDataName アップロードデータの名前
     * @param dataLenght アップロードデータの文字数
     */
    public UploadDataReaderForTextFile(String uploadDataName, Integer dataLenght) {
        // initialize runs first, which creates the empty buffer and puts the read position at 0
        // before the name and record length are stored.
        initialize();
        this.uploadDataName = uploadDataName;
        this.dataLenght = dataLenght;
    }

    /**
     * アップロードデータをセットアップする。<BR>
     * @param is アップロードファイルのストリーム
     */
    @Override
    public void setUp(InputStream is) {
        // The bytes are decoded with the platform's default charset, because no charset is given
        // to the InputStreamReader.
        BufferedReader uploadFile = new BufferedReader(new InputStreamReader(is));
        
        String line;

        while (true) {
            try {
                // readLine strips line terminators, so lines are joined end to end; for example,
                // "ABCD" and "EF" become "ABCDEF", and records can span original line breaks.
                line = uploadFile.readLine();
                if (line == null) {
                    break;
                }
                uploadData.append(line);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Slicing works only on this string, taken once after all lines are read.
        uploadDataString = uploadData.toString();
    }
    
    /**
     * 初期化する。<BR>
     */
    protected void initialize() {
        uploadData = new StringBuilder();
        uploadDataString = null;
        nextIndex = 0;
    }
    
    /**
     * アップロードファイル名称を取得する。<BR>
     * @return ファイル名称
     */
    @Override
    public String getName() {
        checkSetUpFinished();
        return uploadDataName;
    }

    /**
     * 現在位置を取得する。<BR>
     * @return 現在位置
     */
    public int getNowIndex() {
        return 0;
    }
    
    /**
     * 現在位置を取得する。<BR>
     * 表示用の現在位置を取得する。getNowIndex()+1と同じ
     * @return 現在位置
     */
    public int getNowIndexForDisplay() {
        return 0;
    }
    
    /**
     * カラム数を取得する<br>
     * @return カラム数
     */
    public int getColumnSize() {
        return 0;
    }
    
    /**
     * カラム情報を取得する<br>
     * @param columnIndex カラムのインデックス
     * @return カラム情報
     */
    @Override
    public String getColumnInfoAt(int columnIndex) {
        return null;
    }
    
    /**
     * カラム更新対象の情報を受け取る<br>
     * @param columnIndex カラムのインデックス
     * @return 対応するカラムが更新対象でTrue 以外False
     */
    @Override
    public boolean isUpdateTargetColumn(int columnIndex) {
        return false;
    }
    
    /**
     * 次のレコードが存在するか否かを取得する。<BR>
     * @return true：次のレコードが存在する false:次のレコードが存在しない
     */
    @Override
    public boolean hasNextRecord() {
        checkSetUpFinished();
        if (StringUtil.isEmpty(uploadDataString)) {
            return false;
        }
        
        try {
            // This is only a probe: the substring result is discarded, and only whether it throws
            // matters.
            uploadDataString.substring(nextIndex, nextIndex + dataLenght);
        } catch(IndexOutOfBoundsException indexException) {
            // For example, with 10 characters, a length of 4 and nextIndex 8, the full slice
            // fails; if the flag is true, substring(8) still succeeds and a 2-character tail
            // record is reported.
            if (outIndexUseFlg) {
                try {
                    uploadDataString.substring(nextIndex);
                } catch (IndexOutOfBoundsException indexRetryException){
                    // Once nextIndex is past the end, for example 12 in a 10-character string,
                    // even the tail substring throws, so reading ends.
                    return false;
                }
            } else {
                return false;
            }
        }
        
        return true;
    }
    
    public void setOutIndexUseFlg(Boolean outIndexUseFlg) {
        this.outIndexUseFlg = outIndexUseFlg;
    }
    
    /**
     * アップロードファイルから次のレコードを切り出す。<BR>
     * 必ず事前にhasNextRecord()メソッドをコールし、次のデータが存在することを確認してからコールすること。
     * @return UploadDataRecord
     */
    @Override
    public UploadDataRecord next() {
        checkSetUpFinished();
        // At the end of the data, next returns null instead of throwing.
        if (!hasNextRecord()) {
            return null;
        }
        
        Assert.notNull(dataLenght, "this.dataLenghtにnullを指定することはできません");
        
        UploadDataRecordForTextFile record = new UploadDataRecordForTextFile();
        try {
            // This is the same slice that hasNextRecord probed, so it succeeds whenever a full
            // record remains.
            record.setText(uploadDataString.substring(nextIndex, nextIndex + dataLenght));
        } catch (IndexOutOfBoundsException indexException) {
            // Reaching here means hasNextRecord already saw a true flag, so the short tail becomes
            // the record text.
            if (outIndexUseFlg) {
                record.setText(uploadDataString.substring(nextIndex));
            }
        }
        System.out.println("Indexは" + nextIndex);
        // The position always advances by the full length, even after a short tail; for example, 8
        // becomes 12, which makes the next hasNextRecord return false.
        nextIndex += dataLenght;
        return record;
    }
    
    /**
     * 読み取り位置をリセットする。<BR>
     * 次にnext()メソッドを実行した際に最初のレコードを返す状態になる。
     */
    @Override
    public void reset() {
        checkSetUpFinished();
        // Only the position is rewound; the loaded text stays, so the same records can be read
        // again.
        nextIndex = 0;
    }
    
    /**
     * Reader.setUp()メソッドが呼び出されているか否かをチェックする。<BR>
     * @throws IllegalStateException Readerの初期化処理が終了していない場合
     */
    protected void checkSetUpFinished() throws IllegalStateException {
        // Readiness is judged only by whether uploadData is non-null.
        if (uploadData == null) {
            throw new IllegalStateException();
        }
    }

    public StringBuilder getUploadData() {
        return uploadData;
    }

    public String getUploadDataString() {
        return uploadDataString;
    }

    /**
     * アップロードデータのファイル名を設定する<br>
     * @param uploadDateName アップロードデータのファイル名
     */
    public void setUploadDataName(String uploadDateName) {
        uploadDataName = uploadDateName;
    }
    

    public Integer getDataLenght() {
        return dataLenght;
    }

    public void setDataLenght(Integer dataLenght) {
        this.dataLenght = dataLenght;
    }

    public Integer getNextIndex() {
        return nextIndex;
    }

    public void setNextIndex(Integer nextIndex) {
        this.nextIndex = nextIndex;
    }

    
    @Override
    public boolean isSkipBlank() {
        return skipBlank;
    }

    @Override
    public void setSkipBlank(boolean skipBlank) {
        this.skipBlank = skipBlank;
    }
}
