package com.belnonex.campus.frameworkx.file;

/**
 * {@link java.io.Serializable} たるオブジェクトの永続化・復元を行うマネージャを表すインターフェースです。
 *
 */
public interface ObjectFileManager {
	/**
	 * オブジェクトを指定ファイルIDでファイルとして永続化します。
	 * 既にファイル存在する場合は上書きします。
	 * @param serializableObject 永続化対象オブジェクト
	 * @param fileId 保存先ID
	 * @return ファイルID
	 * @throws ObjectStoreException 永続化時にIOなどの例外が発生した場合発生
	 */
	String store(Object serializableObject, String fileId)
			throws ObjectStoreException;

	/**
	 * オブジェクトをファイルカテゴリIDで永続化します。
	 * @param serializableObject 永続化対象オブジェクト
	 * @param fileCategoryId ファイルカテゴリID
	 * @param fileName ファイル名
	 * @return ファイルID
	 * @throws ObjectStoreException 永続化時にIOなどの例外が発生した場合発生
	 */
	String store(Object serializableObject, String fileCategoryId,
			String fileName) throws ObjectStoreException;

	/**
	 * ファイルIDを指定して、ファイルからオブジェクトを復元します。
	 * @param <T> クラスタイプ
	 * @param fileId ファイルID
	 * @param cls クラスタイプ
	 * @return 復元したオブジェクト。ファイルが存在しない場合はnullを返却します。
	 * @throws ObjectStoreException 復元時にIOなどの例外が発生した場合発生
	 */
	<T> T restore(String fileId, Class<T> cls) throws ObjectStoreException;

	/**
	 * 指定したファイルIDのファイルが存在するかチェックします。
	 * @param fileId ファイルID
	 * @return ファイルが存在する場合はtrue
	 * @throws IllegalArgumentException ファイルIDが不正な場合
	 */
	boolean existFile(String fileId) throws IllegalArgumentException;

}
