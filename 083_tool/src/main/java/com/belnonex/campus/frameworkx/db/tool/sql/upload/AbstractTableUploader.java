/*
 * Loads the records from a reader into one table, one row at a time, over a connection supplied
 * through connect or setConnection. upload can clear the table first, then loops over hasNext and
 * getNext, handing each record to the subclass's uploadOneData. It commits after every commitCount
 * successful rows, or only at the end when commitCount is 0, and also after any row that fails.
 * Counts and error messages build up in an UploadResult, which is written to the UploadLogger once
 * the run ends. close releases the connection and sets it to null.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.upload;

import com.belnonex.campus.framework.util.logging.Logger;

import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Map;

/**
 * {@link TableUploader}の共通処理を行う抽象クラスです。
 */
public abstract class AbstractTableUploader implements TableUploader {

    // ロガー
    private static final Logger logger = Logger.getLogger(AbstractTableUploader.class);

    // ロガーオブジェクト
    private UploadLogger upLogger = new UploadLogger();

    // DBアクセス用コネクション
    private Connection connection = null;

    // コミット件数（0の場合は最後にまとめてコミット）
    private int commitCount = 0;

    /**
     * {@inheritDoc}
     */
    public void upload(String tableName, UploadDataReader reader, boolean deleteAll) {
        // This result is created before the try block so that, if deleteAll throws SQLException,
        // the end-of-run logging after the catch still has a result to report.
        UploadResult result = new UploadResult(tableName);
        try {
            // This IllegalStateException is not caught by the SQLException handler below, so it
            // leaves upload and nothing is logged through upLogger.
            if (connection == null || connection.isClosed()) {
                throw new IllegalStateException("データベースへのアクセス準備が整っていません。");
            }
            // データベースの現状一覧の削除
            if (deleteAll) {
                deleteAllTableData(tableName, reader);
            }
            logger.info("Upload [tablename=" + tableName + "] start.", new Object[] {});
            result = new UploadResult(tableName);
            // startCount is the 1-based number of the first record in the current uncommitted
            // batch, with 0 meaning "not yet set". uploadCount counts rows inserted since the last
            // commit.
            int startCount = 0;
            int uploadCount = 0; // commitCount分コミットしきったかチェック用
            while (reader.hasNext()) {
                result.countUp();
                // ゼロ初期化の時に代入
                if (startCount == 0) {
                    // カウントがゼロの場合のみに対応
                    startCount = result.getCount(); // ログ用にカウントアップ後の値
                }
                try {
                    // csvファイル1件のアップロード
                    Map<String, String> data = reader.getNext();
                    // Only an SQLException from the subclass is handled per row; any runtime
                    // exception ends the whole upload.
                    uploadOneData(tableName, data, connection);
                    uploadCount += 1;
                } catch (SQLException e) {
                    // エラーが発生した場合はエラーメッセージを記録する
                    result.addErrorMessage(e.getMessage(), startCount);
                    // エラーが発生すれば、一度コミットする。
                    logger.info("Error has happend. Commit.", new Object[] {});
                    // Example: rows 1 to 3 succeed and row 4 fails, so startCount is 1 and
                    // uploadCount is 3. The message is recorded with 1, the commit keeps rows 1 to
                    // 3, and countUpError receives 4. The counters are then reset, so row 5 starts
                    // a new batch.
                    connection.commit();
                    result.countUpError(uploadCount + 1); // 今のレコードのカウントアップは含まないので+1
                    startCount = 0; // 初期化で次レコードのカウントアップ結果を格納
                    uploadCount = 0; // 初期化
                    continue;
                }
                // コミット件数指定時のみ、件数単位にコミット
                if (commitCount != 0) {
                    // Example with commitCount 100: after the 100th successful row the code
                    // commits, calls countUpSuccess(100) and resets both counters.
                    if (uploadCount == commitCount) {
                        connection.commit();
                        result.countUpSuccess(uploadCount);
                        startCount = 0; // 初期化で次レコードのカウントアップ結果を格納
                        uploadCount = 0; // 初期化
                    }
                }
            }
            // This final commit covers the rows inserted since the last commit. countUpSuccess
            // receives that remainder, which can be 0.
            connection.commit();
            result.countUpSuccess(uploadCount);
            logger.info("upload[tablename=" + tableName + "] end.", new Object[] {});
        } catch (SQLException e) {
            // An SQLException from deleting, inserting or committing is logged and swallowed here,
            // so upload returns normally and the result below is still ended and logged.
            logger.error("SQLException has happend in " + getClass().getName(), new Object[] { e });
        }
        result.end();
        upLogger.outputLog(result.getResult()); // 処理が終わったらログに出力
    }

    /**
     * {@inheritDoc}
     */
    public void setLogger(UploadLogger logger) {
        upLogger = logger;
    }

    /**
     * 1件のデータをアップロードします。
     * 
     * @param tableName アップロード対象のテーブル
     * @param data アップロードデータ
     * @param connection DBアクセス用コネクション
     * @throws SQLException DBアクセス時にエラーが発生した場合。
     */
    protected abstract void uploadOneData(String tableName, Map<String, String> data, Connection connection)
            throws SQLException;

    /**
     * テーブルの情報を全て削除します。
     * 
     * @param tableName 削除対象のテーブル
     * @param connection DBアクセス用コネクション
     * @throws SQLException DBアクセス時にエラーが発生した場合
     */
    protected abstract void deleteAll(String tableName, Connection connection) throws SQLException;

    /**
     * {@inheritDoc}
     */
    public void setCommitCount(int count) {
        commitCount = count;
    }

    /**
     * {@inheritDoc}
     */
    public boolean connect(String url, String user, String password, String driver) {
        try {
            logger.info("Try to create the connection[url=" + url + ",user=" + user + ",driver=" + driver + "].",
                    new Object[] {});
            // Loads the driver class by name through reflection and registers an instance with
            // DriverManager before opening the connection. Any exception makes connect return
            // false.
            Driver driverObj = (Driver) Class.forName(driver).newInstance();
            DriverManager.registerDriver(driverObj);
            connection = DriverManager.getConnection(url, user, password);
            // With auto-commit off, the explicit commits in upload decide where each batch ends.
            connection.setAutoCommit(false); // 自動コミットを無効にする
        } catch (Exception e) {
            logger.error("Can't connect the Database", new Object[] { e });
            return false;
        }
        logger.info("Create connection success.", new Object[] {});
        return true;
    }

    /**
     * データベースへのコネクションオブジェクトを設定します。
     * 
     * @param con コネクション
     */
    public void setConnection(Connection con) {
        // Unlike connect, this does not change auto-commit, so the connection's own setting stays
        // in effect during upload.
        connection = con;
    }

    /**
     * {@inheritDoc}
     */
    public final void close() {
        if (connection == null) {
            return;
        }
        try {
            // The field is set to null in both branches, so a later upload fails its readiness
            // check instead of using the old connection.
            connection.close();
            connection = null;
        } catch (SQLException e) {
            connection = null;
            logger.error("Can't close the connection.", new Object[] { e });
        }
    }

    /**
     * テーブルの情報を全て削除します。<br>
     * 内部では{@link #deleteAll(String, Connection)}を呼んでいます。
     * 
     * @param tableName 削除対象のテーブル名
     * @param reader アップロードデータ読み取り用オブジェクト
     * @throws SQLException DBアクセス時にエラーが発生した場合
     */
    private final void deleteAllTableData(String tableName, UploadDataReader reader) throws SQLException {
        upLogger.outputLog(tableName + "テーブル情報の全情報を削除を開始します。");
        logger.info("Delete all table data[tablename=" + tableName + "] start.", new Object[] {});
        // The deletion is committed on its own before any insert runs, so the table stays cleared
        // even if later rows fail.
        deleteAll(tableName, connection);
        connection.commit();
        logger.info("Delete all table data[tablename=" + tableName + "] end.", new Object[] {});
        upLogger.outputLog(tableName + "テーブル情報の全情報削除が正常に終了しました。\n");
    }
}
