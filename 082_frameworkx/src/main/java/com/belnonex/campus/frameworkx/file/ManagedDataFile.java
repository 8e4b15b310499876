/*
 * Represents one file held by a DataFileManager, keeping only its id, the manager, and the path of
 * a local copy once one is made. exists and getAbsolutePath both check that cached path first and
 * otherwise ask the manager. getAbsolutePath copies the stored bytes into a temporary file on
 * first success, then returns the same path on later calls without consulting the manager again.
 */
package com.belnonex.campus.frameworkx.file;

import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * {@link DataFileManager} で管理されているファイルを表すクラスです。
 * 本クラスで保持するデータは、 {@link DataFileManager} に委ねられるため Serializable
 * に実装しても本フレームワーク機能による永続化は行われません。
 * したがってこのクラスを実装しているクラスはSerializable実装、transient 宣言などの
 * 方針はクラス独自とし、明確な決定をして頂くようお願いします。
 *
 */
public class ManagedDataFile implements DataFile {
	/**
	 * ロガー。
	 */
	private static final Logger logger = Logger.getLogger(ManagedDataFile.class);

	/**
	 * ファイルID。
	 */
	private final String fileId;

	/**
	 * ファイルマネージャ。
	 */
	private final DataFileManager dataFileManager;

	/**
	 * ロードされたファイルパス。
	 */
	private String loadedFilePath;

	/**
	 * コンストラクタ。
	 * ファイル情報を内部ストレージapiへ委ねるため、ID、IF以外の保持は行いません。
	 * @param fileId ID
	 * @param dataFileManager ファイルマネージャ
	 */
	public ManagedDataFile(String fileId, DataFileManager dataFileManager) {
		this.fileId = fileId;
		this.dataFileManager = dataFileManager;
	}

	/**
	 * ファイルIDを返します。
	 * @return ファイルID
	 */
	public String getFileId() {
		return fileId;
	}

	/**
	 * ファイルデータを管理しているクラスをgetします。
	 * @return ファイルデータを管理しているクラス
	 */
	protected DataFileManager getDataFileManager() {
		return this.dataFileManager;
	}

	/**
	 * ファイルが存在するかどうかを返します。
	 * @return 一時ファイルが生成済み、またはデータファイルが存在する場合はtrue
	 */
	public boolean exists() {
		// A cached temp path counts as existing even if the managed file has since been removed.
		if (StringUtil.notEmpty(this.loadedFilePath)) {
			return true;
		}
		return this.getDataFileManager().existsDataFile(this.getFileId());
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see com.belnonex.campus.framework.util.DataFile#getAbsolutePath()
	 */
	@Override
	public String getAbsolutePath() {

		//一時ファイルが生成されている
		if (StringUtil.notEmpty(this.loadedFilePath)) {
			return this.loadedFilePath;
		}

		//ターゲットとなるファイルが存在しない
		if (!this.getDataFileManager().existsDataFile(this.getFileId())) {
			// Nothing is cached here, so a later call checks the manager again.
			return null;
		}

		//ターゲットとなるファイルがあるため、一時ファイルを作成
		String fileName = this.getDataFileManager().getFileNameByFileId(
				this.getFileId());
		// The temp file name comes from the stored file name: the part without extension as
		// prefix, and "." plus the extension as suffix.
		File localFile = FileUtil.createTempFile(FileUtil
				.getFileNameWithoutExtension(fileName), ("." + FileUtil
				.getExtension(fileName)));
		//ターゲットとなるファイルの情報を取得
		byte[] fileBytes = this.getDataFileManager().getDataFileByBytes(
				this.getFileId());
		try {
			//一時ファイルへ書き出し
			FileUtils.writeByteArrayToFile(localFile, fileBytes);
			logger.debug("一時ファイルを作成しました[%s]", localFile
					.getAbsolutePath());
			// Caching the path means the bytes are fetched and written only once per instance.
			this.loadedFilePath = localFile.getAbsolutePath();
		} catch (IOException ex) {
			logger.warn(ex, "一時へのファイルの書き出しで例外が発生しました[%s]", localFile
					.getAbsolutePath());
			//IOExceptionが発生してもファイルが存在している
			if (!localFile.exists()) {
				// Throws with code FX-00006 only when the write threw and no temp file was left;
				// if one exists, its path is cached and returned even though the write failed.
				throw new FileIOException("FX-00006", localFile
						.getAbsolutePath());
			} else {
				this.loadedFilePath = localFile.getAbsolutePath();
			}
		}

		return this.loadedFilePath;
	}
}
