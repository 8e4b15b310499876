/*
 * Application service for JKysyk records over JKysykDAO. It offers a count by number, a list by
 * request, create, the latest record by number, and lookups by key, by person ID and second ID,
 * and by key at a given moment. Every method first passes each of its reference arguments to
 * Assert.notNull and only then calls the DAO, returning the DAO's result unchanged. These methods
 * read the DAO field directly rather than through the getter, and the field is set through the
 * @DAO setter.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JKysykPK;
import com.belnonex.campus.domain.jkysy.app.JKysykAppService;
import com.belnonex.campus.domain.jkysy.bean.JKysykRequest;
import com.belnonex.campus.domain.jkysy.dao.JKysykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;
import java.util.List;

public class JKysykAppServiceImpl implements JKysykAppService {

	
	//──────────────────────────────　定義変数　──────────────────────
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1983822707933390106L;
	
	/**
	 * 計算年調DAO
	 */
	private JKysykDAO jkysykDAO;
	
	/**
	 * 計算年調DAOのゲッターメソッドです。
	 * @return JKysykDAO
	 */
	public JKysykDAO getJKysykDAO() {
		return jkysykDAO;
	}

	/**
	 * 計算年調DAOのセッターメソッドです。
	 * @param jkysykDAO JKysykDAO
	 */
	@DAO
	public void setJKysykDAO(JKysykDAO jkysykDAO) {
		this.jkysykDAO = jkysykDAO;
	}
	
//──────────────────────────────　以下インターフェースで定義されたメソッド　──────────────────────
	
	/**
	 * 番号より履歴件数を取得する
	 * 
	 * @param kysykNo 番号
	 * @return 件数
	 * @throws IllegalArgumentException
	 */
	@Override
	public int findJKysykCountByKysykNo(String kysykNo) throws IllegalArgumentException {
		Assert.notNull(kysykNo, "kysykNoにnullを指定することはできません");
		// Yields only an int count for the number; use findLastJKysyk to get the record itself.
		return jkysykDAO.findJKysykCountByKysykNo(kysykNo);
	}
	

	/**
	 * リクエストの条件に合う中核計算年調のリストを取得する。
	 * 
	 * @param request JKysykRequest
	 * @return JKysyk一覧 
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	@Override
	public List<JKysyk> findKysykList(JKysykRequest request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Returns the DAO's list as is; the request's filter is interpreted entirely by the DAO.
		return jkysykDAO.findKysykList(request);
	}


	/**
	 * 年調表を作成する。
	 * 
	 * @param jkysyk 年調表
	 * @throws IllegalArgumentException 引数がnullの場合
	 */
	@Override
	public void createJKysyk(JKysyk jkysyk) throws IllegalArgumentException {
		Assert.notNull(jkysyk, "jkysykにnullを指定することはできません");
		// Creation goes through the DAO's own createJKysyk, not the generic create used by the
		// other services here.
		jkysykDAO.createJKysyk(jkysyk);
	}
	
	/**
	 * 年調表に対し最新のデータを取得する。
	 * 
	 * @param kysykNo 番号
	 * @return
	 * @throws IllegalArgumentException
	 */
	@Override
	public JKysyk findLastJKysyk(String kysykNo) throws IllegalArgumentException {
		Assert.notNull(kysykNo, "jkysykにnullを指定することはできません");
		// Returns one JKysyk for the number, as chosen by the DAO, rather than a list.
		return jkysykDAO.findLastJKysyk(kysykNo);
	}


	
	/**
	 * PKにより当該履歴を（現在時点）ユニークで取得する。
	 * 
	 * @param jkysykPK
	 * @return
	 * @throws IllegalArgumentException
	 */
	@Override
	public JKysyk findByPrimaryKey(JKysykPK jkysykPK) throws IllegalArgumentException {
		Assert.notNull(jkysykPK, "jkysykPKにnullを指定することはできま;せん");
		// The generic lookup is cast to JKysyk, and a null from the DAO passes the cast unchanged.
		return (JKysyk)jkysykDAO.findByPrimaryKey(jkysykPK);
	}


	/**
	 * 個人IDとkyosyoidにより年調表を取得する。
	 * 
	 * @param kojinId 個人ID
	 * @param syainId kyosyoid
	 * @return
	 * @throws IllegalArgumentException
	 */
	@Override
	public JKysyk findJKysykByKojinIdAndKyosyoid(Integer kojinId, Integer syainId) throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		Assert.notNull(syainId, "kyosyoidにnullを指定することはできません");
		// Both IDs are boxed Integers checked above and passed to the DAO in the same order.
		return jkysykDAO.findJKysykByKojinIdAndKyosyoid(kojinId, syainId);
	}
	
	@Override
	public JKysyk findUniqueJKysykByPrimaryKey(Date thisTime, JKysykPK jkysykPK) throws IllegalArgumentException {
		Assert.notNull(thisTime, "kojinIdにnullを指定することはできません");
		Assert.notNull(jkysykPK, "kyosyoidにnullを指定することはできません");
		// Unlike findByPrimaryKey, this uses a dedicated DAO query that also takes thisTime.
		return jkysykDAO.findUniqueJKysykByPrimaryKey(thisTime, jkysykPK);
	}


}
