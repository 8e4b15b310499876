/*
 * Base for tests that download table data to a CSV file and then load that file back into a table.
 * executeDataLink runs the inherited executeDownload and then executeUpload. executeUpload builds
 * an upload batch on the test case's own connection, using an Oracle upload manager, the table
 * named by getTableName and the CSV path from getOutputCSVFile. The nested batch subclass
 * overrides close with an empty body, so the shared test connection is still open when
 * assertEqualsLinkageData compares the result.
 */
package com.belnonex.campus.frameworkx.db.tool.sql.test;

import com.belnonex.campus.frameworkx.db.tool.sql.download.AbstractDBDownloaderTestCase;
import com.belnonex.campus.frameworkx.db.tool.sql.upload.TableUploadBatch;
import com.belnonex.campus.frameworkx.db.tool.sql.upload.TableUploadManager;
import com.belnonex.campus.frameworkx.db.tool.sql.upload.TableUploadManagerForOracle;
import com.belnonex.campus.frameworkx.db.tool.sql.upload.TableUploader;

import java.sql.Connection;

/**
 * フレームワーク機能として提供しているデータリンケージ機能のテストをする為の基底クラスです。<br>
 * データリンケージとは、データダウンロード機能とデータアップロード機能を組み合わせた機能です。
 */
public abstract class AbstractDataLinkageTestCase extends AbstractDBDownloaderTestCase {

	/**
	 * アップロードテーブルのテーブル名を取得します。
	 * 
	 * @return アップロードテーブルのテーブル名
	 */
	protected abstract String getTableName();

	/**
	 * データのダウンロードを行った後、ダウンロードしたcsvファイルのデータをアップロードします。
	 * 
	 * @throws Exception ダウンロード、アップロード時にエラーが発生した場合
	 */
	protected void executeDataLink() throws Exception {
		// The order matters: upload reads the CSV file that the download has just written to
		// getOutputCSVFile.
		executeDownload();
		executeUpload();
	}

	/**
	 * 指定したテーブルへcsvファイルのデータをアップロードします。
	 * 
	 * @throws Exception アップロード時にDBエラー等が発生した場合
	 */
	protected void executeUpload() throws Exception {

		// アップロード処理
		TableUploadBatch uploadBatch = new TableUploadBatchForTestCase(getConnection().getConnection());

		TableUploadManager tum = new TableUploadManagerForOracle();
		uploadBatch.setManager(tum);

		uploadBatch.setTableName(getTableName());
		uploadBatch.upload(getOutputCSVFile());
	}

	/**
	 * Because close is overridden with an empty body, uploading never closes the connection passed
	 * in, and the test can keep using it afterwards.
	 */
	private static final class TableUploadBatchForTestCase extends TableUploadBatch {

		/**
		 * @param con DBへのコネクション
		 */
		public TableUploadBatchForTestCase(Connection con) {
			super(con);
		}
		
		/**
		 * テストケースで使用するコネクションを閉じないよう、何もしない。
		 * @param uploader 実際にデータ作成を行うTableUploader
		 */
		@Override
		protected void close(TableUploader uploader){
		}
	}

	/**
	 * アサーション処理です。<br>
	 * assertEqualsDataSet(String)のエイリアスです。<br>
	 * データリンケージの場合は、アップロードを行うので、アサートの名前を変更します。
	 * 
	 * @param suffixOfExpected アサート用データのサフィックス
	 * @throws Exception アサートエラー、そのほかのエラーが発生した場合
	 */
	public void assertEqualsLinkageData(String suffixOfExpected) throws Exception {
		super.assertEqualsDataSet(suffixOfExpected);
	}
}
