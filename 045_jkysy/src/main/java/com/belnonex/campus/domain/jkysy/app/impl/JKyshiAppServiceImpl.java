/*
 * Application service over JKyshiDAO for JKyshi records. It combines the DAO's generic
 * findByPrimaryKey, create, update and delete with its JKyshi-specific list queries. Each method
 * reaches the DAO through getJKyshiDAO rather than the field, so a subclass that overrides that
 * getter redirects every call. No argument is checked here, and the DAO must be set through the
 * @DAO setter before use.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.jkysy.app.JKyshiAppService;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKyshiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

public class JKyshiAppServiceImpl implements JKyshiAppService {
	private static final long serialVersionUID = 6385049112115968936L;

	/**
	 * 中核_勤務_支払DAO
	 */
	private JKyshiDAO jkyshiDAO;

	
//────────────────────────────　GETTER／SETTER＜start＞　─────────────────────────────────────────
	
	@DAO
	public void setJKyshiDAO(JKyshiDAO jkyshiDAO) {
		this.jkyshiDAO = jkyshiDAO;
	}

	public JKyshiDAO getJKyshiDAO() {
		return jkyshiDAO;
	}
	
//────────────────────────────　GETTER／SETTER＜end＞　──────────────────────────

	
//────────────────────────────　以下インターフェースで定義されたメソッド　─────────────────────

	/**
	 * 指定した複合キーによりここにマッピングされたDOをユニークに取得します。<BR>
	 * @param jkyshiPK
	 * @return findUniqueJKyshiByPrimaryKey
	 * @throws IllegalArgumentException
	 */
	@Override
	public JKyshi findUniqueJKyshiByPrimaryKey(JKyshiPK jkyshiPK) throws IllegalArgumentException {
		// The generic lookup's result is cast to JKyshi. A null result passes the cast and comes
		// back as null; any other type would raise ClassCastException.
		return (JKyshi)getJKyshiDAO().findByPrimaryKey(jkyshiPK);
	}

	/**
	 * 職員ID、集計区分単位でリストを返す
	 * @param jkyshiPK
	 * @return findJKyshiList
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<JKyshi> findJKyshiList(JKyshiPK jkyshiPK) throws IllegalArgumentException {
		// Takes the same key type as the unique lookup but returns every match as a list.
		return getJKyshiDAO().findJKyshiList(jkyshiPK);
	}
	
	/**
	 * パラメータの開始時点、および複合キーによりここにマッピングされたDOをリストで取得します。<BR>
	 * @param thisTime : java.util.Date
	 * @param jkyshiPK : JKyshiPK
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<JKyshi> findJKyshiList(Date thisTime, JKyshiPK jkyshiPK) throws IllegalArgumentException {
		// Uses the same key as the single-argument overload, with thisTime passed in as well for
		// the DAO to narrow the rows.
		return getJKyshiDAO().findJKyshiList(thisTime,jkyshiPK);
	}
	
	/**
	 * 指定個人ID、ホ開始日当請求期間を取得する
	 * 
	 * @param request
	 * @return
	 * @throws IllegalArgumentException システムエラーを発生させます。
	 */
	@Override
	public List<JKyshi> findJKyshiKikanList(JKyshiRequest request)
	throws IllegalArgumentException {
		
		// The request is forwarded untouched; nothing here reads or checks its fields.
		return getJKyshiDAO().findJKyshiKikanList(request);
	}
	
	/**
	 * 指定年月に対し、当該個人の当該日付以前の給料支払情報を取得する。
	 * 
	 * @param nengetsu
	 * @param jkyshiPK
	 * @return
	 * @throws IllegalArgumentException システムエラーを発生させます。
	 */
	@Override
	public List<JKyshi> findJKyshiByNengetsu(Date nengetsu,
			JKyshiPK jkyshiPK) throws IllegalArgumentException {
		// nengetsu is forwarded as a full Date; nothing here reduces it to a year and month.
		return getJKyshiDAO().findJKyshiByNengetsu(nengetsu,jkyshiPK);
	}

	/**
	 * 給料支払表を更新します。<BR>
	 *
	 * @param jkyshi
	 */
	@Override
	public void updateJKyshi(JKyshi jkyshi) {
		// Update, create and delete all use the DAO's generic methods and return nothing, so
		// callers get no row count back from this layer.
		getJKyshiDAO().update(jkyshi);	
	}
	
	/**
	 * 給料支払表のcreate
	 * @param jkyshi
	 */
	@Override
	public void createJKyshi(JKyshi jkyshi){
		getJKyshiDAO().create(jkyshi);	
	}
	
	@Override
	public void deleteJKyshi(JKyshi jkyshi){
		// Deletion takes the whole entity and hands it to the generic delete, rather than deleting
		// by key.
		getJKyshiDAO().delete(jkyshi);	
	}


//────────────────────────────　以上インターフェースで定義されたメソッド　─────────────────────	
	
}
