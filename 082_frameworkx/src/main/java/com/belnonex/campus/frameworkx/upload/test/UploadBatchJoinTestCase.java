/*
 * Supports tests of upload batches: it loads an upload file from test resources looked up through
 * the test's runtime class, stores its bytes on an UploadRequest and runs the batch through the
 * parent class's executeBatch, returning the process ID. The executeBatch overloads and
 * executeDefaultBatch all end in the four-argument executeBatch(String, ...), with "xls" as the
 * default extension. After a run, assertEqualsLogData fetches the batch's log by its ID, parses it
 * as CSV and keeps only check rows, meaning rows whose second column is an integer, with the first
 * column dropped. It then compares those rows cell by cell, trimmed, against an expected log
 * resource.
 */
package com.belnonex.campus.frameworkx.upload.test;

import com.belnonex.campus.domain.Batst;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.frameworkx.batch.Batch;
import com.belnonex.campus.frameworkx.batch.test.BatchJoinTestCase;
import com.belnonex.campus.frameworkx.upload.UploadRequest;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * アップロードバッチのテストを支援するクラス。<BR>
 * 
 */
public abstract class UploadBatchJoinTestCase extends BatchJoinTestCase {
    
    /**
     * ログファイル内の情報の開始列。<BR>
     * 0列目に行数情報が入るため、その後から一致確認を行う。
     */
    private static final int INFORMATION_START_COLUMN_INDEX = 1;
    
    /**
     * 引数にバッチクラスを受け取りバッチを実行する。<BR>
     * <BR>
     * こちらのメソッドを利用する場合は拡張子に「xls」が指定されているとみなされます。
     * SJISで作成されたCSVファイルなどを指定する場合は
     * {@link #executeBatch(Class, Serializable, String, String)}を利用してください。<br>
     * <BR>
     * @param batchClazz 実行するバッチクラス
     * @param params リクエスト情報
     * @param uploadDateSuffix アップロードするデータのファイルサフィックス
     * 
     * @return 処理ID
     */
    protected Long executeBatch(Class<? extends Batch> batchClazz, Serializable params, String uploadDateSuffix) {
        // Only the class name is passed on, so the string overload does all the work.
        return executeBatch(batchClazz.getName(), params, uploadDateSuffix, "xls");
        
    }
    
    /**
     * 引数にバッチクラスを受け取りバッチを実行する。<BR>
     * 拡張子を指定してください。
     * アップロードトリガー個別のロジックもテストする場合はこのメソッドを利用してください。<br>
     * <BR>
     * @param batchClazz 実行するバッチクラス
     * @param params リクエスト情報
     * @param uploadDateSuffix アップロードするデータのファイルサフィックス
     * @param fileKbn アップロードするデータの拡張子区分
     * 
     * @return 処理ID
     */
    protected Long executeBatch(Class<? extends Batch> batchClazz, Serializable params, 
            String uploadDateSuffix, String fileKbn) {
        return executeBatch(batchClazz.getName(), params, uploadDateSuffix, fileKbn);
    }
    
    /**
     * 文字列でバッチパスを受け取りバッチを実行する。<BR>
     * こちらのメソッドを利用する場合は拡張子に「xls」が指定されているとみなされます。
     * SJISで作成されたCSVファイルなどを指定する場合は
     * {@link #executeBatch(String, Serializable, String, String)}を利用してください。<br>
     * <BR>
     * @param batchPath 実行するバッチクラスの完全修飾名
     * @param params リクエスト情報
     * @param uploadDateSuffix アップロードするデータのファイルサフィックス
     * 
     * @return 処理ID
     */
    protected Long executeBatch(String batchPath, Serializable params, String uploadDateSuffix) {
        return executeBatch(batchPath, params, uploadDateSuffix, "xls");
    }
    
    /**
     * 文字列でバッチパスを受け取りバッチを実行する。<BR>
     * 拡張子を指定してください。
     * アップロードトリガー個別のロジックをテストする場合はこちらのメソッドを利用してください。<br>
     * <BR>
     * @param batchPath 実行するバッチクラスの完全修飾名
     * @param params uploadbatch用パラメータ
     * @param uploadDateSuffix アップロードするデータのファイルサフィックス
     * @param fileKbn アップロードするデータの拡張子区分
     * 
     * @return 処理ID
     */
    protected Long executeBatch(String batchPath, Serializable params, 
            String uploadDateSuffix, String fileKbn) {
        // The type is asserted before the cast so that a wrong request fails the test with a
        // message instead of a ClassCastException.
        assertTrue("指定されるリクエストはUploadRequestを実装している必要があります"
                , (params instanceof UploadRequest));
        
        UploadRequest uploadParams = (UploadRequest) params;
        // The resource name is built from the suffix and extension; for example, suffix "ok" with
        // fileKbn "csv" loads "upload.ok.csv".
        byte[] bytess = getUploadFileByBytes(uploadDateSuffix, fileKbn);
        // The caller's request object is changed in place and that same instance goes to the
        // batch.
        uploadParams.setUploadFileBytes(bytess);
        
        return super.executeBatch(batchPath, uploadParams);
    }
    
    /**
     * UploadRequestのデフォルトインスタンスを返す。<BR>
     * テストに合わせてクラス内容を変更すること。<BR>
     * @return UploadRequest
     */
    protected UploadRequest createDefaultUploadRequest() {
        UploadRequest uploadRequest = new UploadRequest();
        uploadRequest.setLogType(UploadRequest.LOG_TYPE.ERROR_LOG);
        uploadRequest.setErrorStop(UploadRequest.ERRORSTOP_TYPE.ALL_CHECK);
        // The allowed types come from getAllowUploadTypes, so a subclass that overrides it changes
        // this default.
        uploadRequest.setAllowUploadTypes(getAllowUploadTypes());
        uploadRequest.setMaxResults(100);
        return uploadRequest;
    }
    
    
    /**
     * テスト用アップロードデータを取得する。
     * @param aUploadDataName アップロードするファイル名のサフィックス
     * @return バイト配列
     */
    protected byte[] getUploadFileByBytes(String aUploadDataName) {
        return getUploadFileByBytes(aUploadDataName, "xls");
    }
    
    /**
     * テスト用のアップロードデータを取得する。
     * @param aUploadDataName アップロードするファイル名のサフィックス
     * @param aUploadDataExtension アップロードファイルリソースの拡張子
     * @return バイト配列
     */
    protected byte[] getUploadFileByBytes(String aUploadDataName, String aUploadDataExtension) {
        URL dataURL = null;
        // A null or empty name falls back to a resource named only by the extension, for example
        // "upload.xls".
        if (StringUtil.notEmpty(aUploadDataName)) {
            dataURL = ResourceUtil.getURL(getClass(), String.format("upload.%s.%s", aUploadDataName, aUploadDataExtension));
        } else {
            dataURL = ResourceUtil.getURL(getClass(), String.format("upload.%s", aUploadDataExtension));
        }
        
        File uploadFile = URLUtil.urlToFile(dataURL);
        
        try {
            return FileUtil.toByteArray(uploadFile);
        } catch (FileIOException e) {
            // fail ends the test by throwing an AssertionError, so the null below is reached only
            // to give every path a return value.
            fail(String.format("ファイルの取得に失敗しました[ファイル名=%s]", uploadFile.getAbsolutePath()));
        }
        return null;
    }
    
    /**
     * 引数の処理区分を元にデフォルトのバッチを実行する。<BR>
     * @param syoriType 処理区分
     * @param batch 実行するバッチクラス
     * @return 処理ID
     */
    protected Long executeDefaultBatch(UploadRequest.SYORI_TYPE syoriType, Class batch) {
        // A null data name makes the upload resource the default "upload.xls".
        return executeDefaultBatch(syoriType, batch, null);
    }
    
    /**
     * 引数の処理区分を元にデフォルトのバッチを実行する。<BR>
     * こちらのメソッドを利用する場合は拡張子に「xls」が指定されているとみなされます。
     * SJISで作成されたCSVファイルなどを指定する場合は
     * {@link #executeBatch(String, Serializable, String, String)}を利用してください。<br>
     * @param syoriType 処理区分
     * @param batch 実行するバッチクラス
     * @param uploadDataName アップロードデータ名
     * @return 処理ID
     */
    protected Long executeDefaultBatch(UploadRequest.SYORI_TYPE syoriType, Class batch, String uploadDataName) {
        UploadRequest uploadRequest = createDefaultUploadRequest();
        // The rest of the request keeps the defaults from createDefaultUploadRequest; only the
        // process type is set per call.
        uploadRequest.setSyorikn(syoriType);
        // This goes through the three-argument overload, so the upload file is always looked up
        // with the "xls" extension.
        return executeBatch(batch.getName(), uploadRequest, uploadDataName);
    }
    
    /**
     * 期待されるログの内容と、実行結果として出力された内容が同じであることを確認する。<BR>
     * @param batchId バッチ処理id
     * @param uploadDateName ログファイルのサフィックス。リソースから取得する場合はnull以外を指定すること。
     * @throws Exception テスト実行例外
     */
    protected void assertEqualsLogData(Long batchId, String uploadDateName) throws Exception {
        
        URL dataURL = null;
        if (StringUtil.notEmpty(uploadDateName)) {
            // The expected log resource is "<name>.log"; for example, "ng1" loads "ng1.log".
            dataURL = ResourceUtil.getURL(getClass(), String.format("%s.%s", uploadDateName, "log"));
        } else {
            // With no name, the resource is the one literally named "log".
            dataURL = ResourceUtil.getURL(getClass(), "log");
        }
        // Any IOException from opening the resource passes out of the test through the throws
        // clause.
        List<List<String>> expectedLogDataList = CSVReader.getCSVReaderByStream(dataURL.openStream()).read();
        List<List<String>> actualLogDataList = getActualCheckLogList(batchId);
        
        // Row counts are compared first, so the index loop below never reads past the end of the
        // actual list.
        assertEquals("期待されるされるチェック件数と実行結果が等しくありません", 
                expectedLogDataList.size(), actualLogDataList.size());
        for (int rowIndex = 0; rowIndex < expectedLogDataList.size(); rowIndex++) {
            List<String> expectedData = expectedLogDataList.get(rowIndex);
            List<String> actualData = actualLogDataList.get(rowIndex);
            // Column counts are checked per row for the same reason before the cells are compared.
            assertEquals("期待されるされるチェック列数と実行結果が等しくありません", 
                    expectedData.size(), actualData.size());
            
            for (int colIndex = 0; colIndex < expectedData.size(); colIndex++) {
                // Both sides are trimmed, so padding spaces in the expected file or in the output
                // don't affect the match.
                assertEquals(
                        // 期待値
                        expectedData.get(colIndex).trim(), 
                        // 実行結果
                        actualData.get(colIndex).trim()
                );
            }
        }
        
    }

    /**
     * 実行結果ログファイルとして出力されたチェック実行ログを取得する。<BR>
     * @param batchId バッチ処理id
     * @return 実行ログリスト
     */
    protected List<List<String>> getActualCheckLogList(Long batchId) {
        // The batch status is looked up by ID, and getLogDataList then reads the log named after
        // that status's batch ID.
        Batst batst = getBatchManager().findUniqueBatstByBatchId(batchId);
        List<List<String>> logDataList = getLogDataList(batst);
        // Only check rows survive, without their leading row-number column, so they line up with
        // the expected file.
        return filterlingCheckLog(logDataList);
    }

    /**
     * アップロード実行ログからチェック実行分以外のログを除去する。<BR>
     * @param logDataList 元ログリスト
     * @return フィルタリング結果
     */
    protected List<List<String>> filterlingCheckLog(List<List<String>> logDataList) {
        List<List<String>> result = new ArrayList<List<String>>();
        for (List<String> logData : logDataList) {
            if (isCheckLogData(logData)) {
                List<String> checkData = new ArrayList<String>();
                // Copying starts at column 1, dropping column 0; for example, the row
                // ["3","12","msg"] becomes ["12","msg"].
                for (int colIndex = INFORMATION_START_COLUMN_INDEX; colIndex < logData.size(); colIndex++) {
                    checkData.add(logData.get(colIndex));
                }
                result.add(checkData);
            }
        }
        return result;
    }

    /**
     * ログデータがチェック処理による出力データである(データの一部)ことを判定する。<BR>
     * @param logData ログデータ
     * @return true:チェック処理ログ、false:それ以外
     */
    protected boolean isCheckLogData(List<String> logData) {
        // Rows with zero or one column are never check rows, and this guard also keeps get(1)
        // below in range.
        if (logData.size() <= 1) {
            return false;
        }
        
        // A row counts as check output only when its second column parses as an integer.
        if (ValidateUtil.isInteger(logData.get(1))) {
            // 数値が設定されているのでチェック実行行である
            return true;
        } else {
            return false;
        }
    }

    /**
     * 処理ステータスに対応するバッチのログデータを取得する。<br>
     * @param batst 処理ステータス
     * @return 取得データ
     */
    protected List<List<String>> getLogDataList(Batst batst) {
        // The log is stored under the batch ID plus ".log"; for example, ID 42 reads "42.log".
        byte[] actualLogDataListByBytes = getBatchManager()
                .getBatchDataByBytes(batst.getBatchId() + ".log");
        // The bytes are parsed as CSV in memory, giving one list of cells per log row.
        return CSVReader.getCSVReaderByStream(new BufferedInputStream(new ByteArrayInputStream(actualLogDataListByBytes))).read();

    }
    
    /**
     * 許可されたアップロードタイプを返す。
     * @return アップロードタイプ配列
     */
    protected UploadRequest.ALLOW_UPLOAD_TYPE[] getAllowUploadTypes() {
        // By default, create, update and delete are all allowed.
        return new UploadRequest.ALLOW_UPLOAD_TYPE[] {
                UploadRequest.ALLOW_UPLOAD_TYPE.CREATE, 
                UploadRequest.ALLOW_UPLOAD_TYPE.UPDATE,
                UploadRequest.ALLOW_UPLOAD_TYPE.DELETE,
        };
    }

}
