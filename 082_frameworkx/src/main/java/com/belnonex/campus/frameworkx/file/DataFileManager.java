package com.belnonex.campus.frameworkx.file;

import com.belnonex.campus.framework.util.io.FileIOException;

import java.io.File;
import java.io.InputStream;

/**
 * データファイルの管理を行うインターフェースです.
 */
public interface DataFileManager {
	/**
	 * ファイルIDのカテゴリ区切り文字→":"
	 */
	static final String CATEGORY_DELIMITER = ":";

	/**
	 * データファイルをバイト配列型で取得します.<br>
	 * @param fileId ファイルID
	 * @return 該当するファイルのバイト配列型データ
	 * @exception FileIOException ファイル読み込み中の例外です.
	 * @exception IllegalArgumentException
	 * 下記の場合に発生します.<br>
	 * <ul>
	 *   <li>ファイルIDがnullの場合</li>
	 *   <li>ディレクトリトラバーサルを行なっている場合</li>
	 *   <li>ファイルが存在しない場合</li>
	 *   <li>その他ファイルIDに不正パターン</li>
	 * </ul>
	 */
	byte[] getDataFileByBytes(String fileId) throws FileIOException,
			IllegalArgumentException;

	/**
	 * 対象のファイルをStringの絶対パスとして返します.<br>
	 * ※対象のファイルIDのファイルが存在しなくても対象ファイルパスを返します.
	 * @param fileId ファイルID
	 * @return String 対象ファイルの絶対パス
	 * @throws IllegalArgumentException
	 * </br>
	 * 下記の場合に発生します.<br>
	 * <ul>
	 *   <li>ファイルIDがnullの場合</li>
	 *   <li>ディレクトリトラバーサルを行なっている場合</li>
	 *   <li>その他ファイルIDに不正パターン</li>
	 * </ul>
	 */
	String getAbsoluteDataFilePath(String fileId)
			throws IllegalArgumentException;

	/**
	 * id振るファイルが存在するかどうかを判断します。
	 * @param fileId
	 * @return true ファイルが存在する<br>
	 * false ファイルが存在しない
	 * @throws IllegalArgumentException
	 * </br>
	 * 下記の場合に発生します.<br>
	 * <ul>
	 *   <li>ファイルIDがnullの場合</li>
	 *   <li>ディレクトリトラバーサルを行なっている場合</li>
	 *   <li>その他ファイルIDに不正パターン</li>
	 * </ul>
	 */
	boolean existsDataFile(String fileId) throws IllegalArgumentException;

	/**
	 * 対象のfileIdのファイルを削除します。
	 * @param fileId ファイルID
	 * @return true 正常削除<br>
	 * 		   false 削除失敗
	 * @throws IllegalArgumentException
	 * </br>
	 * 下記の場合に発生します.<br>
	 * <ul>
	 *   <li>ファイルIDがnullの場合</li>
	 *   <li>ディレクトリトラバーサルを行なっている場合</li>
	 *   <li>ファイル削除の際にディレクトリ構造になる場合</li>
	 *   <li>その他ファイルIDに不正パターン</li>
	 * </ul>
	 */
	boolean deleteDataFile(String fileId) throws IllegalArgumentException;

	/**
	 * fileIdsに該当するファイルを全て削除。
	 *
	 * @param fileIds:ファイルID(可変長引数)
	 */
	void deleteAllDataFile(String... fileIds) throws IllegalArgumentException;

	/**
	 * カテゴリIDとファイル名から一意的なfileIdを生成します.<br>
	 * @param fileCategoryId カテゴリID
	 * @param fileName ファイル名
	 * @return カテゴリID:fileNameに対応した一意的なfileId
	 * @exception IllegalArgumentException
	 * 下記に場合に発生します.<br>
	 * ・カテゴリIDとファイル名のどちらか一方がnullもしくは空の場合<br>
	 * ・カテゴリIDとファイル名に不正な文字列が含まれている場合
	 */
	String getFileId(String fileCategoryId, String fileName)
			throws IllegalArgumentException;

	/**
	 * カテゴリーIDとサブカテゴリーIDとファイル名から一意的なfileIdを生成します.<br>
	 * @param fileCategoryId カテゴリーID
	 * @param fileSubCategoryId サブカテゴリーID
	 * @param fileName ファイル名
	 * @return カテゴリID:サブカテゴリID:ファイル名に対応した一意的なfileId
	 * @exception IllegalArgumentException
	 * 下記に場合に発生します.<br>
	 * ・カテゴリーIDとサブカテゴリーIDとファイル名のいずれかnullもしくは空の場合<br>
	 * ・カテゴリーIDとサブカテゴリーIDとファイル名に不正な文字列が含まれている場合
	 */
	String getFileId(String fileCategoryId, String fileSubCategoryId,
			String fileName) throws IllegalArgumentException;

	/**
	 * バイト配列データを引数から受け取り、データファイルとして保存します.<br>
	 * 対象のファイルIDのデータファイルが既に存在する場合にはファイルを上書きしません.<br>
	 *
	 * @param fileId ファイルID
	 * @param fileInByte ファイルデータ(バイト配列)
	 * @return
	 *  ・成功時 true<br>
	 * 	 ・失敗時 false<br>
	 * @exception IllegalArgumentException<br>
	 * 下記の場合に発生します.<br>
	 * ファイルIDの形式が不正な場合<br>
	 *
	 */
	boolean saveDataFileByBytes(String fileId, byte[] fileInByte)
			throws IllegalArgumentException;

	/**
	 * バイト配列データを引数から受け取り、データファイルとして保存します.<br>
	 * データファイルを保存する場合に、ファイルIDの存在有無で上書きするかを引数で選択できます.<br>
	 *
	 * @param fileId ファイルID
	 * @param fileInBytes ファイルデータ(バイト配列)
	 * @param overWrite
	 * 			引数が以下の場合、上書きを許可<br>
	 * 				・true<br>
	 * 			許可しない場合<br>
	 * 				・false<br>
	 * @return
	 * 		・成功時 true<br>
	 * 		・失敗時 false<br>
	 * @exception IllegalArgumentException<br>
	 * 下記の場合に発生します.<br>
	 * ファイルIDの形式が不正な場合<br>
	 */
	boolean saveDataFileByBytes(String fileId, byte[] fileInBytes,
			boolean overWrite) throws IllegalArgumentException;

	/**
	 * InputStreamデータを引数から受け取り、データファイルとして保存します.<br>
	 * データファイルを保存する場合に、ファイルIDの存在有る時にエラーとなります.<br>
	 *
	 * @param fileId ファイルID
	 * @param inputStream ファイルデータ(InputStream)
	 * @return
	 * 		・成功時 true<br>
	 * 		・失敗時 false<br>
	 * @exception IllegalArgumentException<br>
	 * 下記の場合に発生します.<br>
	 * ファイルIDの形式が不正な場合<br>
	 */
	boolean saveDateFileByInputStream(String fileId, InputStream inputStream)
			throws IllegalArgumentException;

	/**
	 * ファイルIDからファイルカテゴリを取得します
	 *
	 * @param fileId ファイルID
	 * @return ファイルカテゴリID
	 * @exception IllegalArgumentException ファイルIDの形式が不正な場合
	 */
	String getFileCategoryIdByFileId(String fileId)
			throws IllegalArgumentException;

	/**
	 * ファイルIDからファイル名を取得する
	 *
	 * @param fileId ファイルID
	 * @return ファイル名(nullの場合あり）
	 * @exception IllegalArgumentException ファイルIDの形式が不正な場合
	 */
	String getFileNameByFileId(String fileId) throws IllegalArgumentException;

	/**
	 * ファイルカテゴリからデータファイルの親ディレクトリを取得する
	 *
	 * @param fileCategoryId ファイルカテゴリID
	 * @return ファイルカテゴリが所有しているデータファイルの親ディレクトリパス
	 * (nullの場合あり）
	 */
	String getDataFileDirPathByFileCategoryId(String fileCategoryId);

	/**
	 * ファイルカテゴリIDとサブカテゴリIDからデータファイルの親ディレクトリを取得する
	 *
	 * @param fileCategoryId ファイルカテゴリID
	 * @param subCategoryId  サブカテゴリID
	 * @return サブカテゴリが所有しているデータファイルの親ディレクトリパス
	 * (nullの場合あり）
	 */
	String getDataFileDirPathByFileCategoryId(String fileCategoryId,
			String subCategoryId);

	/**
	 * fileIdからファイルデータのサイズを返します
	 * @param fileId ファイルID
	 * @return ファイルデータのサイズ(BYTE単位)
	 */
	Long getFileSize(String fileId);

	/**
	 * 親ファイルカテゴリの配下に子ファイルカテゴリを作成します。
	 * @param parentCategoryId 親ファイルカテゴリID
	 * @param childCategoryId  子ファイルカテゴリID
	 */
	void makeChildCategoryDirByFileCategory(String parentCategoryId,
			String childCategoryId);

	/**
	 * 指定したクラウドストレージ(Windows Azure Storage)にデータファイルをアップロードします.
	 * @param fileId ファイルID
	 * @param file 保存ファイル
	 * @return 成功：true<br>
	 * 失敗：false<br>
	 * @exception IllegalArgumentException
	 * 下記の場合に発生します.<br>
	 * <ul>
	 *   <li>ファイルIDがnullの場合</li>
	 *   <li>ディレクトリトラバーサルを行なっている場合</li>
	 *   <li>fileがnullの場合</li>
	 * </ul>
	 */
	boolean saveDataFileToWindowAzureStorage(String fileId, File file)
			throws IllegalArgumentException;
}
