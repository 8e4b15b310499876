package com.belnonex.campus.domain.gaibu.dao;

import com.belnonex.campus.domain.Daigk;
import com.belnonex.campus.domain.gaibu.bean.FindDaigkListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 代理課INFO-DAO.<p>
 * 代理課INFO-Daoインターフェース<br>
 */
public interface DaigkDAO extends GenericDAO<Daigk, String> {

	/**
	 * 代理課一覧取得.<br>
	 * 
	 * 検索条件を元に、代理課情報を取得し、返します。<br>
	 * 
	 * 取得する情報...<br>
	 * ・代理課コード<br>
	 * ・代理課名(漢字)<br>
	 * ・代理課名(英語)<br>
	 * ・代理課名(略称)<br>
	 * ・代理課所在郵便番号<br>
	 * ・代理課所在住所コード<br>
	 * ・代理課所在住所（都道府県市区町村）<br>
	 * ・代理課所在住所名（住所 1、住所 2、住所 3、住所 4 の連結, ひらがな)<br>
	 * ・連絡先 TEL<br>
	 * ・連絡先 FAX<br>
	 * ・保険会社 1 提携先コード<br>
	 * ・保険会社 1 保険代理店番号<br>
	 * ・保険会社 2 提携先コード<br>
	 * ・保険会社 2 保険代理店番号<br>
	 * ・代理店 URL<br>
	 * ・代理店プルダウン表示順<br>
	 * ・代理課所在住所（漢字）<br>
	 * 
	 * @param request
	 *            検索情報
	 * @return 代理課情報Entityリスト
	 * @throws IllegalArgumentException
	 *             条件なし(null) or 条件リストが空
	 */
	List<Daigk> findDaigkEntityList(FindDaigkListRequest request) throws IllegalArgumentException;

	/**
	 * 代理課一覧のレコード(COUNT)取得.<br>
	 * 
	 * 検索条件を元に、データレコード数取得。<br>
	 * 
	 * 取得する情報...<br>
	 * ・代理課コードレコード数<br>
	 * 
	 * @param request
	 *            検索情報
	 * @return COUNT
	 * @throws IllegalArgumentException
	 *             条件なし(null) or 条件リストが空
	 */
	Integer countDaigkList(FindDaigkListRequest request) throws IllegalArgumentException;

}
