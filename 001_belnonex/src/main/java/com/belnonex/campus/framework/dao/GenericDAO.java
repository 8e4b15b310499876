package com.belnonex.campus.framework.dao;

import java.util.Collection;
import java.util.List;

/**
 * GenericDAO。<br>
 * エンティティ単位で用意するデータアクセスオブジェクト。
 * 永続領域へのアクセスを隠蔽する。<br>
 * T エンティティの型<br>
 * PK エンティティの主キーの型
 */
public interface GenericDAO<T, PK> {
	/**
	 * 1件のエンティティを作成する。<br>
	 * @param entity 登録対象エンティティ
	 * @return 登録を行ったエンティティのキー
	 * @throws IllegalArgumentException entityがnullの場合
	 */
	PK create(T entity) throws IllegalArgumentException;

	/**
	 * 引数で指定されたエンティティの集合を登録する。<br/>
	 * @param entities 登録対象エンティティの集合
	 * @throws IllegalArgumentException entities が null の場合 
	 */
	void createEntities(Collection<T> entities) throws IllegalArgumentException;

	/**
	 * 1件のエンティティを作成、もしくは更新する。<br>
	 * 引数で指定されたエンティティが存在する場合は更新する。存在しない場合は新たに作成する。<br>
	 * @param entity 更新対象エンティティ
	 * @throws IllegalArgumentException entity が null の場合 
	 */
	void createOrUpdate(T entity) throws IllegalArgumentException;
	

	/**
	 * 引数で指定されたエンティティの集合を作成、もしくは更新する。<br>
	 * 引数で指定されたエンティティが存在する場合は更新する。存在しない場合は新たに作成する。<br/>
	 * @param entities 更新対象エンティティの集合
	 * @throws IllegalArgumentException entities が null の場合
	 */
	void createOrUpdateEntities(Collection<T> entities) throws IllegalArgumentException;

	/**
	 * 主キーを指定して1件のエンティティを取得する。<br>
	 * 引数に関連を指定して、特定の関連先のみ抽出する事もできる（複数指定可）。<br>
	 * @param key 主キー
	 * @param associations 取得する関連の名前
	 * @return 検索されたエンティティ
	 * @throws IllegalArgumentException key が null の場合
	 */
	T findByPrimaryKey(PK key, String... associations) throws IllegalArgumentException;

	/**
	 * 全エンティティを取得する。<br>
	 * 引数に関連を指定して、特定の関連先のみ抽出する事もできる（複数指定可）。<br>
	 * @param associations 取得する関連の名前
	 * @return 全エンティティの集合
	 */
	List<T> findAllEntityList(String... associations);
	
	/**
	 * 主キーの集合からエンティティの集合を取得する。<br>
	 * @param primaryKeys 主キーの集合
	 * @return 検索されたエンティティの集合
	 */
	List<T> findEntityListByPrimaryKeys(Collection<PK> primaryKeys);
	
	/**
	 * 引数で指定されたエンティティを更新する。<br>
	 * 
	 * @param entity 更新対象エンティティ
	 * @throws IllegalArgumentException entity が null の場合
	 */
	void update(T entity) throws IllegalArgumentException;

	/**
	 * 引数で指定されたエンティティの集合を更新する。<br>
	 * @param entities 更新対象エンティティの集合
	 * @throws IllegalArgumentException entities が null の場合
	 */
	void updateEntities(Collection<T> entities) throws IllegalArgumentException;

	/**
	 * 引数で指定されたエンティティに該当したデータを削除する。<br>
	 * 
	 * @param entity 削除対象エンティティ
	 * @throws IllegalArgumentException entity が null の場合
	 */
	void delete(T entity) throws IllegalArgumentException;
	
	/**
	 * 引数で指定されたエンティティの集合を削除する。<br>
	 * @param entities 削除対象エンティティの集合
	 * @throws IllegalArgumentException entities が null の場合
	 */
	void deleteEntities(Collection<T> entities) throws IllegalArgumentException;

	/**
	 * 主キーに該当したデータを削除する。<br>
	 * @param key 主キー
	 * @throws IllegalArgumentException key が null の場合
	 */
	void deleteByPrimaryKey(PK key) throws IllegalArgumentException;
	
	/**
	 * 主キーを指定して1件のエンティティの存在確認をする。<br>
	 * 該当するエンティティが存在する場合はtrueを、存在しない場合はfalseで返却する
	 * @param key 主キー
	 * @return (true：存在する場合、false:存在しない場合)
	 * @throws IllegalArgumentException key が null の場合
	 */
	boolean exists(PK key) throws IllegalArgumentException;
	
}
