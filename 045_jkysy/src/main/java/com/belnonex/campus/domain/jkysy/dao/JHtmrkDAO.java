package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JHtmrk;
import com.belnonex.campus.domain.JHtmrkPK;
import com.belnonex.campus.domain.jkysy.bean.JHtmrkRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * findMaxHtmrnbanByKyosyoid returns a whole JHtmrk entity, not a number. The other two finders
 * return lists, selected either by kyosyoid or by a JHtmrkRequest.
 */
public interface JHtmrkDAO extends GenericDAO<JHtmrk, JHtmrkPK> {

	/**
	 * kyosyoidをもとにＪＨＴＭＲＫ情報を取得する<br>
	 * @param  kyosyoid
	 * @return	ＪＨＴＭＲＫ情報 <br>
	 * @throws IllegalArgumentException
	 */
	public JHtmrk findMaxHtmrnbanByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

	/**
	 * kyosyoidをもとにＪＨＴＭＲＫリストを取得する<br>
	 * @param  kyosyoid
	 * @return	ＪＨＴＭＲＫリスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHtmrk> findJHtmrkListByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;

	/**
	 * ＪＨＴＭＲＫ情報を検索する<br>
	 * @param request 検索条件
	 * @return	ＪＨＴＭＲＫ情報リスト <br>
	 * @throws IllegalArgumentException
	 */
	public List<JHtmrk> findJHtmrkListByRequest(JHtmrkRequest request) throws IllegalArgumentException;

}
