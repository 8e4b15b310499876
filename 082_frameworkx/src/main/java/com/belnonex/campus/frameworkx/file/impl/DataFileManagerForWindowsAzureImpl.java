/*
 * Stores data files addressed by IDs of the form category:name or category:child:name, keeping
 * each one both as a local file and as a block blob in one Azure storage container. An ID resolves
 * to a local directory from per-category settings or the default directory. The blob name is that
 * directory path plus a slash and the file name. Reads and existence checks use the local copy,
 * downloading the blob into it when the file is missing; writes save locally and then upload, and
 * deletes remove both. The connection string, category map, default directory, account and blob
 * client are each built lazily and kept on the instance; getDataFileDirPathByFileCategoryId sets
 * up the connection string that getBlobClient parses.
 */
package com.belnonex.campus.frameworkx.file.impl;

import com.belnonex.campus.framework.service.ServicePropertiesAccessible;
import com.belnonex.campus.framework.service.StatelessService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.config.ConfigurationProperties;
import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.FileUtil;
import com.belnonex.campus.framework.util.io.IOUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.microsoft.windowsazure.services.blob.client.CloudBlob;
import com.microsoft.windowsazure.services.blob.client.CloudBlobClient;
import com.microsoft.windowsazure.services.blob.client.CloudBlobContainer;
import com.microsoft.windowsazure.services.core.storage.CloudStorageAccount;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * システムデータ格納ディレクトリの管理クラスです。
 * デフォルトのデータ格納ディレクトリの指定に加えて、ファイルカテゴリ単位でデータ格納ディレクトリを設定できます。
 */
@StatelessService
public class DataFileManagerForWindowsAzureImpl implements DataFileManager, ServicePropertiesAccessible {

	/**
	 * デフォルトのデータ格納ディレクトリパスの値
	 */
	public static final String DEFAULT_DATA_DIR_PATH = "data";

	/** ストレージ ルートのコンテナ名 */
	public static final String DEFAULT_CONTAINER_NAME = "campusmate-storage-root"; 

	/** ファイルカテゴリ名とファイルIDの区切り文字(デフォルト) */
	private static final String FILE_CATEGORY_DELIM = ":";

	private static final Logger logger = Logger.getLogger(DataFileManagerForWindowsAzureImpl.class);

	/**
	 * データ格納ディレクトリパスのプロパティキー
	 */
	private static final String DATA_DIR_PATH_KEY = "DataFileManager.data.dir";

	/**
	 * BLOBストレージのディレクトリ区切り文字
	 */
	private static final String DELIMITER = "/";

	/**
	 * サービスのプロパティより取得したファイルカテゴリ毎のデータ格納ディレクトリ
	 */
	private Map<String, String> dataDirPaths;

	/**
	 * デフォルトのデータ格納ディレクトリ
	 */
	private String dataDirPath;

	/**
	 * プロパティ
	 */
	private ConfigurationProperties props = ConfigurationProperties.getEmptyProperties();

	/** Windows Azure Storage Connection String(設定ファイルより構成) */
	private String storageConnectionString;

	/** Windows Azure Storage Account */
	private CloudStorageAccount storageAccount;

	/** Windows Azure BLOB Storage Client　*/
	private CloudBlobClient blobClient;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ConfigurationProperties getProperties() {
		return this.props;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setProperties(ConfigurationProperties props) {
		// Replacing the properties after first use does not change values already cached in
		// dataDirPath, dataDirPaths, storageConnectionString or the storage client, since each is
		// built only once.
		this.props = props;
	}

	/**
	 * デフォルトのデータ格納ディレクトリパスを取得します。<br>
	 * まだ{@link #dataDirPath}が取得されていない場合は、propertiesから取得して{@link #dataDirPath}をセットします。<br>
	 * properteisにデータ格納ディレクトリパスのキーが無い場合は、デフォルトのデータ格納ディレクトリパスを{@link #dataDirPath}
	 * にセットします。
	 * @return デフォルトのデータ格納ディレクトリパス
	 */
	protected String getDefaultDataDirPath() {
		// Returning the cached path means the directory creation and container check below run
		// only on the first call that gets past this check.
		if (dataDirPath != null) {
			return dataDirPath;
		}

		// A configured value wins; otherwise the relative path data is used, which File resolves
		// against the process working directory.
		if (props.hasKey(DATA_DIR_PATH_KEY)) {
			dataDirPath = props.getString(DATA_DIR_PATH_KEY);
		} else {
			logger.debug("データ格納ディレクトリの定義が見つかりませんでした[key=%s]", DATA_DIR_PATH_KEY);
			logger.debug("デフォルトのデータ格納ディレクトリを使用します[%s]", DEFAULT_DATA_DIR_PATH);
			dataDirPath = DEFAULT_DATA_DIR_PATH;
		}

		logger.info("データ格納ディレクトリ[%s]", dataDirPath);
		// Creates the directory and any missing parents; the boolean result is not checked.
		new File(dataDirPath).mkdirs();

		// BLOB格納用のコンテナの存在確認、なければ作成
		try {
			// createIfNotExist leaves an existing container as it is; a storage failure is only
			// logged, and the path is still cached and returned.
			getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME).createIfNotExist();
		} catch (Exception cause) {
			logger.error(cause, "Storage service error occurred. Container[%s] is not created", DEFAULT_CONTAINER_NAME);
		}

		return dataDirPath;
	}

	/**
	 * 引数に指定されたファイルIDからデータ格納ディレクトリパスを取得します。
	 * <pre>データ格納ディレクトリパスの決定順
	 * (1) 指定したファイルカテゴリIDに対するディレクトリ設定がもしあればそれをデータ格納ディレクトリパスとします。
	 * (2) (1)が存在しない場合は、{@link #getDefaultDataDirPath}が戻すデフォルトのデータ格納ディレクトリパスを使用します。
	 * </pre>
	 * @param fileId ファイルID
	 * @return データ格納ディレクトリパス
	 */
	protected String getDataDirPath(String fileId) {

		// Example: with no category setting and default directory data, ID report:a.csv gives
		// category report, no child and directory data, while report:sub:a.csv gives data joined
		// with sub.
		String fileCategoryId = getFileCategoryIdByFileId(fileId);
		String childCategoryName = getChildCategoryNameByFileId(fileId);
		return getDataFileDirPathByFileCategoryId(fileCategoryId, childCategoryName);
	}

	/**
	 * 引数指定されたディレクトリと、そのディレクトリ直下のディレクトリ名を連結してディレクトリパスを取得します。
	 * <p>
	 * {@code childCategoryName}が{@code null}の場合は{@code parentDirPath}がそのまま戻されます。
	 * </p>
	 * @param parentDirPath 親ディレクトリパス
	 * @param childCategoryName 親ディレクトリ直下のディレクトリ名
	 * @return ディレクトリパス
	 */
	protected String getDataDirPath(String parentDirPath, String childCategoryName) {
		if (childCategoryName == null) {
			return parentDirPath;
		}
		// File joins with the platform separator, so data and sub give data\sub on Windows and
		// data/sub elsewhere; this string also becomes part of blob names.
		return new File(parentDirPath, childCategoryName).getPath();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDataFileDirPathByFileCategoryId(String fileCategoryId) throws IllegalArgumentException {
		// Passing null for the child returns the category directory itself.
		return getDataFileDirPathByFileCategoryId(fileCategoryId, null);
	}

	/**
	 * ファイルカテゴリIDと格納ディレクトリ名から、データ格納ディレクトリパスを取得します。
	 * <pre>データ格納ディレクトリパスの決定順
	 * (1) 指定したファイルカテゴリIDに対するディレクトリ設定がもしあればそれをデータ格納ディレクトリパスとします。
	 * (2) (1)が存在しない場合は、{@link #getDefaultDataDirPath}が戻すデフォルトのデータ格納ディレクトリを使用します。
	 * (3) 上記(1)(2)に対して引数{@code childCategoryName}が指定された場合は、そのディレクトリ名を(1)(2)の値と
	 * 連結したディレクトリパスをデータ格納ディレクトリパスとします。
	 * </pre>
	 * @param fileCategoryId ファイルカテゴリID
	 * @param childCategoryName 配下の格納ディレクトリ名
	 * @return データ格納ディレクトリ
	 * @see #getDataDirPath(String, String)
	 */
	@Override
	public String getDataFileDirPathByFileCategoryId(String fileCategoryId, String childCategoryName) {
		// Both initializers return at once after their first run; running the connection setup
		// here gives the later getBlobClient calls a connection string to parse.
		initializeStorageConnection();
		initializeFileCategoryDirPaths();

		// An ID without a colon has a null category, which maps straight to the default directory
		// and is not recorded in dataDirPaths.
		if (fileCategoryId == null) {
			return getDefaultDataDirPath();

		} else if (!dataDirPaths.containsKey(fileCategoryId)) {
			// Unconfigured categories are stored with the default directory, so later lookups for
			// the same category read the map instead.
			dataDirPaths.put(fileCategoryId, getDefaultDataDirPath());
		}
		return getDataDirPath(dataDirPaths.get(fileCategoryId), childCategoryName);
	}

	/**
	 * 引数に指定されたファイルIDのデータファイルの配置ファイルを取得します。<br>
	 * ファイルの存在有無は確認しません。
	 * @param fileId ファイルID
	 * @return ファイル
	 */
	protected File getTargetFile(String fileId) {
		// The file name is the text after the last colon, so for cat:sub:a.csv the target is the
		// cat directory, then sub, then a.csv.
		return new File(getDataDirPath(fileId), getFileNameByFileId(fileId));
	}

	/**
	 * Windows Azure Storage(BLOB-Storage/Table-Storage/Queue-Storage)への接続情報を取得し{@link #storageConnectionString}にセットします。<br>
	 * すでに{@link #storageConnectionString}がセットされている場合は何もしません。
	 */
	private void initializeStorageConnection() {
		// Built once per instance; later property changes are not picked up.
		if (storageConnectionString != null) {
			return;
		}
		ConfigurationProperties windowsAzureProps = props.getSubset("WindowsAzure");
		// Missing keys default to empty strings, so the result always carries all five name=value
		// parts in the order Blob, Queue, Table endpoints, AccountName, AccountKey, joined by
		// semicolons.
		String blobEndpoint = windowsAzureProps.getString("BlobEndpoint", "");
		String queueEndpoint = windowsAzureProps.getString("QueueEndpoint", "");
		String tableEndpoint = windowsAzureProps.getString("TableEndpoint", "");
		String accountName = windowsAzureProps.getString("AccountName", "");
		String accountKey = windowsAzureProps.getString("AccountKey", "");

		storageConnectionString = (new StringBuilder()).append((new StringBuilder("BlobEndpoint=")).append(blobEndpoint).append(";").append("QueueEndpoint=").append(queueEndpoint).append(";").append("TableEndpoint=").append(tableEndpoint).append(";").append("AccountName=").append(accountName).append(";").append("AccountKey=").append(accountKey)).toString();

		// Only the masked form is written to the log, keeping the account key out of it.
		logger.info("WindowsAzureStorage ConnectionString[%s]", getMaskedConnectionString());
	}

	/**
	 * ログ出力用に、アカウントキーを伏せた接続文字列を取得します。
	 * @return アカウントキーを伏せた接続文字列
	 */
	private String getMaskedConnectionString() {
		if (storageConnectionString == null) {
			return null;
		}
		// Everything after the last AccountKey= is replaced, so ...;AccountName=n;AccountKey=xyz
		// becomes ...;AccountName=n;AccountKey=****; the key is the last part built, so nothing
		// else is cut.
		int keyIndex = storageConnectionString.lastIndexOf("AccountKey=");
		if (keyIndex == -1) {
			return storageConnectionString;
		}
		return storageConnectionString.substring(0, keyIndex) + "AccountKey=****";
	}

	/**
	 * Windows AzureアカウントのStorageAccountを取得します。<br>
	 * すでにインスタンス化された場合はそのインスタンスを戻します。<br>
	 * @return Windows AzureアカウントのStorageAccount
	 */
	protected CloudStorageAccount getStorageAccount() {
		if (storageAccount != null) {
			return storageAccount;
		}
		try {
			// A parse failure is logged with the masked string and yields null without caching, so
			// the next call parses again.
			storageAccount = CloudStorageAccount.parse(storageConnectionString);
			return storageAccount;
		} catch (Exception cause) {
			logger.error(cause, "Account creation error occurred.[StorageConnectionString=%s]", getMaskedConnectionString());
			return null;
		}
	}

	/**
	 * Windows Azure BLOB Storageクライアントを取得します。<br>
	 * すでにインスタンス化された場合はそのインスタンスを戻します。<br>
	 * @return Windows AzureアカウントのBlobClient
	 */
	protected CloudBlobClient getBlobClient() {
		if (blobClient != null) {
			return blobClient;
		}
		// Created from the account on first use and reused afterwards; this needs
		// getStorageAccount to return a non-null account.
		blobClient = getStorageAccount().createCloudBlobClient();
		return blobClient;
	}


	/**
	 * ファイルカテゴリのディレクトリ名を取得して、{@link #dataDirPaths}にセットします。<br>
	 * 
	 */
	private void initializeFileCategoryDirPaths() {
		// Runs once; dataDirPaths stays null until the first path lookup calls this.
		if (dataDirPaths != null) {
			return;
		}
		dataDirPaths = new HashMap<String, String>();

		// Each key in the subset under DATA_DIR_PATH_KEY is taken as a category ID and its value
		// as that category's directory.
		ConfigurationProperties fileCategoryDirPathProps = props.getSubset(DATA_DIR_PATH_KEY);
		for (String categoryId : fileCategoryDirPathProps.getKeys()) {
			String path = fileCategoryDirPathProps.getString(categoryId);
			logger.info("ファイルカテゴリID[%s],格納ディレクトリパス[%s]", categoryId, path);
			new File(path).mkdirs();

			// BLOB格納用のコンテナの存在確認、なければ作成
			try {
				// The container check done in getDefaultDataDirPath is repeated for each
				// configured category; failures are only logged.
				getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME).createIfNotExist();
			} catch (Exception cause) {
				logger.error(cause, "Storage service error occurred. Container[%s] is not created", DEFAULT_CONTAINER_NAME);
			}

			dataDirPaths.put(categoryId, fileCategoryDirPathProps.getString(categoryId));
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public byte[] getDataFileByBytes(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");
		File file = getTargetFile(fileId);

		// The local file acts as a cache: only when it is absent is the blob looked up and
		// downloaded into that local path.
		if (!file.exists()) {
			// For report:a.csv with default directory data the blob name is data/a.csv.
			String blobName = getDataDirPath(fileId) + DELIMITER + getFileNameByFileId(fileId);
			try {
				CloudBlobContainer container = getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME);
				CloudBlob blob = container.getBlockBlobReference(blobName);
				if (blob.exists()) { 
					blob.download(new FileOutputStream(file));
				} else {
					logger.warn("Blob[%s] is not found on Storage service", blobName);
					throw new FileIOException("FX-00001", file);
				}
			} catch (Exception e) {
				logger.error(e, "Storage service error occurred. Blob[%s] is not downloaded.", blobName);
			}
		}
		// FileUtil reads the local file, whether it was already present or was just downloaded.
		return FileUtil.toByteArray(file);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getAbsoluteDataFilePath(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// Resolving the path also triggers the lazy initialization; the file need not exist.
		return getTargetFile(fileId).getAbsolutePath();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean existsDataFile(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		File targetFile = getTargetFile(fileId);
		// A local hit returns true without contacting storage.
		boolean exists = targetFile.exists();

		// ローカルに無い場合、WindowsAzureStorageからローカルにDLしてから存在確認
		if (!exists) {
			String blobName = getDataDirPath(fileId) + DELIMITER + getFileNameByFileId(fileId);
			try {
				CloudBlobContainer container = getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME);
				CloudBlob blob = container.getBlockBlobReference(blobName);
				if (blob.exists()) { 
					// A found blob is downloaded into the local path and existence rechecked, so
					// true means a local copy is now present.
					blob.download(new FileOutputStream(targetFile));
					exists = targetFile.exists();
				} else {
					// A missing blob or a storage error leaves exists false.
					logger.warn("Blob[%s] is not found on Storage service", blobName);
				}
			} catch (Exception e) {
				logger.error(e, "Storage service error occurred. Blob[%s] is not downloaded.", blobName);
			}
		}

		return exists;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean deleteDataFile(String fileId) throws IllegalArgumentException {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// Local deletion runs first and its result is kept; File.delete returns false when the
		// file is absent.
		boolean deleted = getTargetFile(fileId).delete();

		// Windows Azure Storage(BLOB-Storage)の内容も削除
		String blobName = getDataDirPath(fileId) + DELIMITER + getFileNameByFileId(fileId);
		try {
			CloudBlobContainer container = getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME);
			CloudBlob blob = container.getBlockBlobReference(blobName);
			// deleteIfExists lets a missing blob pass without error.
			blob.deleteIfExists();
		} catch (Exception e) {
			logger.error(e, "Storage service error occurred. Blob[%s] is not deleted.", blobName);
			// A storage exception makes the call report false even if the local file was removed;
			// otherwise the local result is returned.
			return false;
		}
		return deleted;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean saveDataFileByBytes(String fileId, byte[] bytes) throws IllegalArgumentException {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");
		Assert.notNull(bytes, "bytesにnullを指定することはできません");

		// The path comes from the same resolution used by reads, so the local file and the
		// uploaded blob share one name.
		String filePath = getAbsoluteDataFilePath(fileId);

		try {
			// Writing the whole local file first gives the upload below a complete file to read.
			FileUtil.writeBytesToFile(filePath, bytes);
			// Windows Azure Storage(BLOB-Storage)にFileの内容をコピー
			File file = new File(filePath);
			saveDataFileToWindowAzureStorage(fileId, file);
			return true;
		} catch (FileIOException e) {
			logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean saveDataFileByBytes(String fileId, byte[] bytes, boolean append) throws IllegalArgumentException {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");
		Assert.notNull(bytes, "bytesにnullを指定することはできません");

		String filePath = getAbsoluteDataFilePath(fileId);

		try {
			// With append true the bytes go to the end of the existing local file, and the whole
			// resulting file, not only the new bytes, is uploaded.
			FileUtil.writeBytesToFile(filePath, bytes, append);
			// Windows Azure Storage(BLOB-Storage)にFileの内容をコピー
			File file = new File(filePath);
			saveDataFileToWindowAzureStorage(fileId, file);
			return true;
		} catch (FileIOException e) {
			logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
			return false;
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean saveDateFileByInputStream(String fileId, InputStream is) throws IllegalArgumentException {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");
		Assert.notNull(is, "bytesにnullを指定することはできません");

		String filePath = getAbsoluteDataFilePath(fileId);
		BufferedInputStream bis = null;
		FileOutputStream fos = null;
		BufferedOutputStream bos = null;

		try {
			// Copies one byte at a time through 1024-byte buffers on both sides.
			bis = new BufferedInputStream(is, 1024);
			fos = new FileOutputStream(new File(filePath));
			bos = new BufferedOutputStream(fos, 1024);
			int data = 0;
			while ((data = bis.read()) != -1) {
				bos.write(data);
			}
			// Flushing before the upload puts every buffered byte on disk, so file.length() and
			// the upload stream see the full content; without it up to 1024 bytes could still sit
			// in the buffer.
			bos.flush();
			// Windows Azure Storage(BLOB-Storage)にFileの内容をコピー
			File file = new File(filePath);
			saveDataFileToWindowAzureStorage(fileId, file);
			return true;
		} catch (IOException e) {
			logger.error(e, "ファイルの作成時に異常が発生しました[fileId=%s]", fileId);
			return false;
		} finally {
			IOUtil.close(bos);
			IOUtil.close(fos);
			// Closing the buffered input stream also closes the caller's stream is.
			IOUtil.close(bis);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteAllDataFile(String... extensions) throws IllegalArgumentException {
		Assert.notNull(extensions, "extensionsにnullを指定することはできません");

		// Extensions go into a set so each listed file name is checked with one lookup.
		final Set<String> deleteTargetFileExtensions = new HashSet<String>();
		for (String extension : extensions) {
			deleteTargetFileExtensions.add(extension);
		}
		// Only the top level of the default directory is listed; per-category directories and
		// their subdirectories are not scanned.
		String[] deleteTargetFileNames = new File(getDefaultDataDirPath()).list(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				// A name matches only when FileUtil.getExtension returns a string equal to one of
				// the given extensions.
				if (deleteTargetFileExtensions.contains(FileUtil.getExtension(name))) {
					return true;
				}
				return false;
			}
		});

		for (String deleteTargetFileName : deleteTargetFileNames) {
			File file = new File(getDefaultDataDirPath(), deleteTargetFileName);
			file.delete();
			// Windows Azure Storage(BLOB-Storage)からも削除
			String blobName = getDefaultDataDirPath() + DELIMITER + deleteTargetFileName;
			try {
				CloudBlobContainer container = getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME);
				CloudBlob blob = container.getBlockBlobReference(blobName);
				blob.deleteIfExists();
			} catch (Exception e) {
				logger.error(e, "Storage service error occurred. Blob[%s] is not deleted.", blobName);
			}
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFileId(String fileCategoryId, String fileName) {
		Assert.notNull(fileCategoryId, "fileCategoryIdにnullを指定することはできません");
		Assert.notNull(fileName, "fileNameにnullを指定することはできません");

		// Example: category report and name a.csv give report:a.csv.
		return fileCategoryId + FILE_CATEGORY_DELIM + fileName;
	}

	/**
	 *  {@inheritDoc}
	 */
	@Override
	public String getFileId(String fileCategoryId, String childCategoryName, String fileName) {
		Assert.notNull(fileCategoryId, "fileCategoryIdにnullを指定することはできません");
		Assert.notNull(childCategoryName, "childCategoryNameにnullを指定することはできません");
		Assert.notNull(fileName, "fileNameにnullを指定することはできません");

		// Example: report, sub and a.csv give report:sub:a.csv, which the parsers below split back
		// into category, child and name.
		return fileCategoryId + FILE_CATEGORY_DELIM + childCategoryName + FILE_CATEGORY_DELIM + fileName;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFileCategoryIdByFileId(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// The category is the text before the first colon; an ID without one returns null and
		// falls back to the default directory.
		int categoryIndex = fileId.indexOf(FILE_CATEGORY_DELIM);
		if (categoryIndex == -1) {
			return null;
		}

		return fileId.substring(0, categoryIndex);
	}

	/**
	 * 引数に指定したファイルIDから配下のディレクトリ名を取り出します
	 * @param fileId ファイルID
	 * @return 配下のディレクトリ名
	 */
	public String getChildCategoryNameByFileId(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// The colon has no special meaning in a regex, so split cuts at each colon:
		// report:sub:a.csv gives three items and returns sub, while report:a.csv gives two and
		// returns null.
		String[] items = fileId.split(FILE_CATEGORY_DELIM);

		if (items.length <= 2) {// ファイルカテゴリとファイル名しかない
			return null;
		}

		return items[1];
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getFileNameByFileId(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// The name is the text after the last colon, or the whole ID when there is none.
		int categoryIndex = fileId.lastIndexOf(FILE_CATEGORY_DELIM);
		if (categoryIndex == -1) {
			return fileId;
		}
		return fileId.substring(categoryIndex + 1);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long getFileSize(String fileId) {
		Assert.notNull(fileId, "fileIdにnullを指定することはできません");

		// Only the local file is measured; File.length returns 0 when it does not exist, and no
		// download is tried.
		return getTargetFile(fileId).length();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void makeChildCategoryDirByFileCategory(String fileCategoryId, String childCategoryName) {
		// ファイルカテゴリ配下サブディレクトリ
		String fileId = getFileId(fileCategoryId, childCategoryName);

		// The two-argument getFileId treats the child name as a file name, so this ID points to
		// the category directory plus the child; existsDataFile may first try to download a blob
		// of that name.
		if (!existsDataFile(fileId)) {
			// mkdir creates only the last level, so the category directory must already exist.
			new File(getAbsoluteDataFilePath(fileId)).mkdir();
		}
	}

	/**
	 * 指定したFileIdに対応するデータファイルをWindow AzureのBLOBストレージにコピーします。
	 * @param fileId ファイルID
	 * @param file コピーするデータファイル
	 * @return 正常終了した場合はtrue。異常が発生した場合はfalse。
	 */
	@Override
	public boolean saveDataFileToWindowAzureStorage(String fileId, File file) throws IllegalArgumentException { 

		// Example: report:sub:a.csv with default directory data gives data and sub joined by File,
		// then /a.csv.
		String blobName = getDataDirPath(fileId) + DELIMITER + getFileNameByFileId(fileId);
		try {
			CloudBlobContainer container = getBlobClient().getContainerReference(DEFAULT_CONTAINER_NAME);
			CloudBlob blob = container.getBlockBlobReference(blobName);
			// The file length is passed as the upload size, so the file must be complete on disk
			// before this call; any exception is logged and reported as false.
			blob.upload(new FileInputStream(file), file.length());
			return true;
		} catch (Exception e) {
			logger.error(e, "Storage service error occurred. Blob[%s] is not saved.", blobName);
			return false;
		}
	}
}
