/*
 * Turns batch data that BatchManager stores under a file ID into a local temporary file. The file
 * name is looked up once in the constructor. getAbsolutePath first checks that the data exists and
 * then calls getLocalFile. getLocalFile writes the bytes it gets from the manager, or, when the
 * data is larger than a configured size, POSTs an encrypted file ID to a download URL and streams
 * the response into the file. The download URL is either set directly or read lazily from
 * ApplicationConfiguration.xml through a Digester rule set. If an extension is given, it replaces
 * the file name's own extension for the temporary file.
 */
package com.belnonex.campus.frameworkx.batch;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CryptUtil;
import com.belnonex.campus.framework.util.DataFile;
import com.belnonex.campus.framework.util.ResourceUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.URLUtil;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;
import com.sun.mail.util.BASE64EncoderStream;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.Key;

import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;
import org.apache.commons.io.FileUtils;

/**
 * BatchDataFileへのアクセッサです。<br>
 * {@link BatchManager}を使ってファイルを取得、出力します。<br>
 */
public class BatchDataFile implements DataFile {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(BatchDataFile.class);

	/** ファイルI/Oクラス */
	private final BatchManager batchManager;

	/** ファイル名 */
	private final String fileName;

	/** ファイルID */
	private final String fileId;

	/** 一時ファイル拡張子 */
	private final String extension;

	/** ファイルネームを保持するか */
	private boolean keepFileName;

	/** ダウンロード処理のURL */
	private String downloadUrl;

	/**
	 * インスタンス生成します。<br>
	 *
	 * @param manager このデータを管理するBatchManager
	 * @param fileId ファイルID
	 * @throws IllegalArgumentException manager にnullを指定することはできません。<br>
	 *             fileId にnullを指定することはできません。
	 */
	public BatchDataFile(BatchManager manager, String fileId) throws IllegalArgumentException {
		// With a null extension, the extension of the stored file name is used.
		this(manager, fileId, null);
	}

	/**
	 * インスタンス生成します。<br>
	 *
	 * @param manager このデータを管理するBatchManager
	 * @param fileId ファイルID
	 * @param extension データファイル拡張子
	 * @throws IllegalArgumentException manager にnullを指定することはできません。<br>
	 *             fileId にnullを指定することはできません。
	 */
	public BatchDataFile(BatchManager manager, String fileId, String extension) throws IllegalArgumentException {

		Assert.notNull(manager, "managerにnullを指定することはできません");
		Assert.notNull(fileId, "fileNameにnullを指定することはできません");

		this.fileId = fileId;
		this.batchManager = manager;

		// The name is resolved once; a later change on the manager side is not seen by this
		// instance.
		this.fileName = manager.getFileNameByFileId(fileId);
		this.extension = extension;
	}

	/**
	 * ファイル名を保持するかを取得します。
	 *
	 * @return ファイル名を保持する場合はtrue
	 */
	public boolean isKeepFileName() {
		return keepFileName;
	}

	/**
	 * ファイル名を保持するかを設定します。
	 *
	 * @param keepFileName ファイル名を保持する場合はtrue
	 */
	public void setKeepFileName(boolean keepFileName) {
		this.keepFileName = keepFileName;
	}

	/**
	 * バッチデータが存在するかを判定します。
	 *
	 * @return 存在する場合はtrue
	 */
	public boolean exists() {
		return batchManager.existsBatchData(fileId);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAbsolutePath() {

		// Missing data, and also a failed fetch, both give null instead of an exception.
		if (!batchManager.existsBatchData(fileId)) {
			return null;
		}

		try {
			File localFile = getLocalFile();
			return localFile.getAbsolutePath();
		} catch (IOException e) {
			logger.error(e, "ローカルファイルの取得に失敗しました[fileName=%s]", fileName);

			return null;
		}
	}

	/**
	 * バッチデータをローカルファイルに取得します。<br/>
	 * データサイズが設定値(switchDownloadSize、MB単位)を超える場合は、HTTPでダウンロードします。<br/>
	 *
	 * @return ローカルファイル
	 * @throws IOException ファイル取得時に入出力例外が発生した場合
	 */
	protected File getLocalFile() throws IOException {
		File localFile = null;
		// keepFileName uses a fixed path in the temp directory, so repeated calls reuse the same
		// file. Otherwise createTempFile makes a unique file. Example: "report.csv" with no
		// extension override gives the prefix "report" and the suffix ".csv".
		if (this.isKeepFileName()) {
			if (getTempFileExtension() != null) {
				localFile = new File(FileUtil.getDefaultTempDirPath(), this.getTempFileWithoutExtension() + "."
						+ this.getTempFileExtension());
			} else {
				localFile = new File(FileUtil.getDefaultTempDirPath(), this.getTempFileWithoutExtension());
			}
			localFile.deleteOnExit();
		} else {
			if (this.getTempFileExtension() != null) {
				localFile = FileUtil.createTempFile(this.getTempFileWithoutExtension(), "."
						+ this.getTempFileExtension());
			} else {
				localFile = FileUtil.createTempFile(this.getTempFileWithoutExtension(), "");
			}
		}

		// ① できる時はそのまま取得
		Integer switchDownloadSize = UserManager.get().getEnv()
				.getInteger(KubunCommon.UNYOU_ALL, "switchDownloadSize");
		Long dataSize = this.batchManager.getBatchDataSize(fileId);
		// The setting is in MB. Example: 10 gives a limit of 10485760 bytes. An unknown size
		// (null) always takes the direct byte-array path.
		boolean overFileSize = (dataSize != null && dataSize > (switchDownloadSize * 1024 * 1024));
		if (!overFileSize) { // 設定サイズ以下
			// バッチデータをバイト配列で取得する
			byte[] fileBytes = this.batchManager.getBatchDataByBytes(fileId);
			try {
				FileUtils.writeByteArrayToFile(localFile, fileBytes);
				logger.debug("ローカルファイルを作成しました[%s]", localFile.getAbsolutePath());
				return localFile;
			} catch (IOException e) {
				// 例外の場合でもローカルファイルが存在すればそれを返す。
				logger.error(e, "ローカルへのファイルの書き出しで例外が発生しました[%s]", localFile.getAbsolutePath());
				// When the write fails, any file already present at that path, possibly partly
				// written, is returned instead of the exception.
				if (localFile.exists()) {
					return localFile;
				} else {
					throw e;
				}
			}
		}

		// ② 設定サイズを超える場合、HTTPのcallを実行
		StringBuilder requestParam = new StringBuilder();
		requestParam.append("contents=");
		// The request body is "contents=" followed by the encrypted, Base64-encoded and
		// URL-encoded text "fileId=<id>".
		requestParam.append(this.encryptStr("fileId=" + fileId));

		String servletUrl = getDownloadUrl();
		Assert.notNull(servletUrl, "ApplicationConfiguration.xml に downloadUrl が未設定です。");

		URL url = new URL(servletUrl);
		HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
		urlConnection.setRequestMethod("POST");
		urlConnection.setDoOutput(true);
		// The parameters are written and the writer is closed before the response is read, so the
		// POST body is complete.
		urlConnection.connect();
		OutputStreamWriter requestWriter = new OutputStreamWriter(urlConnection.getOutputStream());
		requestWriter.write(requestParam.toString());
		requestWriter.flush();
		requestWriter.close();

		InputStream in = urlConnection.getInputStream();
		try {
			// The file is opened in append mode, so the downloaded bytes are added after whatever
			// the file already holds.
			FileOutputStream out = new FileOutputStream(localFile, true);
			byte[] buff = new byte[512];
			// The response is copied in 512-byte chunks until read returns -1.
			for (int len = in.read(buff); len != -1; len = in.read(buff)) {
				out.write(buff, 0, len);
			}
			IOUtil.close(out);
			logger.debug("ローカルファイルを作成しました[%s]", localFile.getAbsolutePath());
			return localFile;
		} catch (IOException e) {
			// 例外の場合でもローカルファイルが存在すればそれを返す。
			logger.error(e, "ローカルへのファイルの書き出しで例外が発生しました[%s]", localFile.getAbsolutePath());
			if (localFile.exists()) {
				return localFile;
			} else {
				throw e;
			}
		} finally {
			// The response stream is closed on success and on failure.
			IOUtil.close(in);
		}

	}

	/**
	 * 拡張子の無いファイル名を取得する。
	 *
	 * @return 拡張子の無いファイル名
	 */
	private String getTempFileWithoutExtension() {
		return FileUtil.getFileNameWithoutExtension(fileName);
	}

	/**
	 * 一時ファイル作成時の拡張子を取得する。
	 *
	 * @return 拡張子
	 */
	private String getTempFileExtension() {
		if (extension != null) {
			return extension;
		}
		// An explicit extension wins. Example: "data.txt" with extension "csv" gives the temp name
		// "data.csv".
		return FileUtil.getExtension(fileName);
	}

	/**
	 * 拡張子が指定されている場合はそれを付けたファイル名を取得する。
	 *
	 * @return 拡張子の有無によって作成されたファイル名
	 */
	String getLocalFileName() {
		if (extension == null) {
			return fileName;
		}
		// Here the extension is appended to the full name: "data.txt" with "csv" gives
		// "data.txt.csv", which differs from the temp file name.
		return String.format("%s.%s", fileName, extension);
	}

	/**
	 * このデータファイルの拡張子を取得する。
	 *
	 * @return 拡張子
	 */
	String getExtension() {
		return extension;
	}

	/**
	 * 暗号化、復号化のためのキー文字列を取得する。<br/>
	 *
	 * @return Secret
	 */
	private String getSecretStr() {
		return "SECRET_KEY_PLACEHOLDER";
	}

	/**
	 * 引数の文字列を暗号化します。<br/>
	 *
	 * @param data 暗号化対象文字列
	 * @return 暗号化後文字列
	 */
	private String encryptStr(String data) {

		Key secretKey = CryptUtil.generateKey(getSecretStr());

		// The encrypted bytes are Base64-encoded; the output is ASCII text.
		byte[] encData = BASE64EncoderStream.encode(CryptUtil.encryptStr(data, secretKey));

		try {
			// UTF-8 is a charset every Java platform must support, so the catch branch is not
			// reached in practice.
			return URLEncoder.encode(new String(encData), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// 発生しない想定
			return null;
		}
	}

	/**
	 * setter method.
	 *
	 * @param url url
	 */
	public void setDownloadUrl(String url) {
		this.downloadUrl = url;
	}

	/**
	 * getter method.<br/>
	 * 未設定の場合はApplicationConfiguration.xmlから読み込みます。
	 *
	 * @return downloadUrl
	 */
	public String getDownloadUrl() {
		// The configuration is parsed only while no URL is set, and it is parsed again on every
		// call until one is.
		if (StringUtil.isEmpty(downloadUrl)) {
			URL url = ResourceUtil.getURL("ApplicationConfiguration.xml");
			InputStream in = URLUtil.urlToInputStream(url);
			Digester digester = DigesterLoader.createDigester(ResourceUtil.getURL(this.getClass(), "rule.xml"));
			digester.setValidating(false);
			digester.setErrorHandler(new SimpleErrorHandler("ApplicationConfiguration.xml"));
			try {
				// This object is pushed as the root, so the rules in rule.xml act on it.
				// downloadUrl is filled only if those rules call setDownloadUrl. A parse exception
				// is ignored and leaves downloadUrl as it was.
				digester.push(this);
				digester.parse(in);
			} catch (Exception e) {
				// 現状なにもしない
			}
		}

		return downloadUrl;
	}
}
