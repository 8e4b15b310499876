package com.belnonex.campus.system.jkcmn.kojn.ukti.dao;

import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiRequest;
import com.belnonex.campus.system.jkcmn.kojn.ukti.bean.KojnUktiResponse;

import java.util.List;

/**
 * 個人情報の受給者照会一覧画面のDAO
 **/
public interface KojnUktiDAO {

	/**
	 * 受給者照会一覧を取得します。
	 * @param kojnUktiRequest 個人情報の受給者照会Request情報
	 * @return 受給者照会一覧
	 */
	List<KojnUktiResponse> findKojnUktiList(KojnUktiRequest kojnUktiRequest) throws IllegalArgumentException;
}
