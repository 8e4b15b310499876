package com.belnonex.campus.system.jkcmn.kojn.kjnu.dao;

import com.belnonex.campus.domain.JAgmtr;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuRequest;

import java.util.List;

/**
 * Both finders take the same request type and return a List of JAgmtr; an implementation may
 * reject an unusable request with IllegalArgumentException.
 */
public interface KojnKjnuDAO {
	/**
	 * 入力された文字列と一致する名寄せ選択リストを返す。
	 * @param kojnKjnuRequest KojnKjnuRequest
	 * @return 名寄せ選択リスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public List<JAgmtr> findNayoseList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException;

	/**
	 * 表示する人給個人データをリストを返す。
	 * @param kojnKjnuRequest KojnKjnuRequest
	 * @return 人給個人リスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	public List<JAgmtr> findRuijisyaList(KojnKjnuRequest kojnKjnuRequest) throws IllegalArgumentException;

}
