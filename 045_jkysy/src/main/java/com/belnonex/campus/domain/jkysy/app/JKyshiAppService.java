package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
* <p>共給与最新分所得TBL</p>
*/
public interface JKyshiAppService extends Serializable {

	/**
	 * 共給与最新分所得TBLを取得する
	 * @param primaryKey 主キー
	 * @return JKyshi 共給与最新分所得
	 * @throws IllegalArgumentException
	 */
	public JKyshi findUniqueJKyshiByPrimaryKey(JKyshiPK primaryKey) throws IllegalArgumentException;

	/**
	 * 当月内に有効な共給与最新分所得リストを取得する
	 * @param key 主キー
	 * @return List<JKyshi> 共給与最新分所得エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKyshi> findJKyshiList(JKyshiPK key) throws IllegalArgumentException;

	/**
	 * 基準日時点当月内に有効な共給与最新分所得リストを取得する
	 * @param kjnDt 基準日時点
	 * @param key 主キー
	 * @return List<JKyshi> 共給与最新分所得エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKyshi> findJKyshiList(Date kjnDt, JKyshiPK key) throws IllegalArgumentException;

	/**
	 * 共給与最新分所得リストを取得する
	 * @param shRequest 共給与最新分所得Request
	 * @return List<JKyshi> 共給与最新分所得エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKyshi> findJKyshiKikanList(JKyshiRequest shRequest) throws IllegalArgumentException;

	/**
	 * 基準日で共給与最新分所得リストを取得する
	 * @param kjnDt 基準日時点
	 * @param key 主キー
	 * @return List<JKyshi> 共給与最新分所得エンティティ
	 * @throws IllegalArgumentException
	 */
	public List<JKyshi> findJKyshiByNengetsu(Date kjnDt,JKyshiPK key) throws IllegalArgumentException;
	
	/**
	 * 共給与最新分所得を更新する
	 * @param entity JKyshi
	 * @throws IllegalArgumentException
	 */
	public void updateJKyshi(JKyshi entity) throws IllegalArgumentException;
	
	/**
	 * 共給与最新分所得を登録する
	 * @param entity JKyshi
	 * @throws IllegalArgumentException
	 */
	public void createJKyshi(JKyshi entity) throws IllegalArgumentException;

	/**
	 * 共給与最新分所得を削除する
	 * @param entity JKyshi
	 * @throws IllegalArgumentException
	 */
	public void deleteJKyshi(JKyshi entity) throws IllegalArgumentException;
	
}
