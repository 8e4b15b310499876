package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKeyakRequest;

import java.util.List;

/**
 * 契約データアプリケーションサービス。
 *
 */
public interface JKeyakAppService {
	/**
	 * 個人ID・契約Noによる個人情報の取得をします
	 *
	 * @param key 個人ID・契約No
	 * @return 計画情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKeyak> findKeiyakuList(JKeyakPK key) throws IllegalArgumentException;

	/**
	 * 個人ID・契約Noによる勤務フラグのついている個人情報の取得をします
	 *
	 * @param pk 個人ID・勤務契約No
	 * @return 計画情報リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKeyak> findSykykflgKeiyakuList(JKeyakPK pk) throws IllegalArgumentException;

	/**
	 * 個人ID・契約No、所属コードによる個人情報の取得をします
	 *
	 * @param key 個人ID、契約No、所属コード
	 * @return 最大契約No
	 * @throws IllegalArgumentException
	 */
	public JKeyakMaxKeyaknoResponse findJKeyakMaxKeyakno(JKeyakPK key) throws IllegalArgumentException;

	/**
	 * 個人ID・契約Noによる個人情報の取得をします
	 * 但し、契約データを契約開始年月日の降順に取得する為
	 * プライマリーキーのソートを降順に変更したクエリを発行します
	 * その為、個人IDのみ取得する場合の使用は禁止...
	 *
	 * @param key 個人ID・契約No
	 * @return 契約資格リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKeyak> findKeiyakuListSortByKeisttdy(JKeyakPK key) throws IllegalArgumentException;

	/**
	 * 閾値選択ティジェットのリストを取得します。
	 *
	 * @param request KeyakRequestのkeyオブジェクト
	 * @return 契約資格リスト
	 * @throws IllegalArgumentException
	 */
	public List<JKeyak> findKeiyakuList(JKeyakRequest request) throws IllegalArgumentException;

	/**
	 * 閾値選択ティジェットのリストを取得します。
	 *
	 * @param key key個人ID key契約No
	 * @return 契約資格リスト
	 * @throws IllegalArgumentException
	 */
	public JKeyak findByPrimaryKey(JKeyakPK key) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を更新します。
	 *
	 * @param jKeyak 閾値選択情報
	 */
	public void updateJKeyak(JKeyak jKeyak) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を登録します。
	 *
	 * @param jKeyak 閾値選択情報
	 */
	public void createJKeyak(JKeyak jKeyak) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を削除します。
	 *
	 * @param jKeyak 閾値選択情報
	 */
	public void deleteJKeyak(JKeyak jKeyak) throws IllegalArgumentException;


	/**
	 * 閾値選択情報を更新します。
	 *
	 * @param keiyakuInfo 閾値選択情報
	 */
	public void updateJKeyakInfo(JKeyak keiyakuInfo) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を登録します。
	 *
	 * @param keiyakuInfo 閾値選択情報
	 */
	public void createJKeyakInfo(JKeyak keiyakuInfo) throws IllegalArgumentException;

	/**
	 * 閾値選択情報を削除します。
	 *
	 * @param keiyakuInfo 閾値選択情報
	 */
	public void deleteJKeyakInfo(JKeyak keiyakuInfo) throws IllegalArgumentException;
}
