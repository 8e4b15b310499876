/*
 * Read-only application service over JMejhsDAO for JMejh records. It offers a list by
 * JMejhsRequest, a list by key at a given moment, and a single record by key at a given moment.
 * Each method passes its arguments unchecked to the DAO and returns the result. The DAO field is
 * set through the @DAO setter and read directly.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JMejh;
import com.belnonex.campus.domain.JMejhPK;
import com.belnonex.campus.domain.jkysy.app.JMejhsAppService;
import com.belnonex.campus.domain.jkysy.bean.JMejhsRequest;
import com.belnonex.campus.domain.jkysy.dao.JMejhsDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.Date;
import java.util.List;

/**
 * 明細書用DAOのApplication Serviceクラスです。
 * 
 */
public class JMejhsAppServiceImpl implements JMejhsAppService {
	
//────────────────────────────　DEFINE　＜start＞　─────────────────────────────────────────	

	/**
	 * 明細書用DAO
	 */
	private JMejhsDAO jmejhsDAO;

	//データベースから振り込み期間内の振り込み明細情報を取得する
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JMejhsAppService#findAllJmejhsList(com.belnonex.campus.domain.jkysy.bean.JMejhsRequest)
	 */
	@Override
	public List<JMejh> findAllJmejhsList(
			JMejhsRequest jmejhsRequest)
			throws IllegalArgumentException {
		
		// The request is forwarded as is; nothing here checks its contents.
		return jmejhsDAO.findAllJmejhsList(jmejhsRequest);
	}
	
	//社員ＩＤ、テキスト区分、振り込み基準日（開始）基づいてテーブル中から次のデータ項目を取得する
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JMejhsAppService#findJMejhsList(java.util.Date, com.belnonex.campus.domain.JMejhPK)
	 */
	@Override
	public  List<JMejh> findJMejhsList(Date thisTime, JMejhPK jmejhPK) throws IllegalArgumentException {
		
		// Takes the same arguments as findJMejhMaxTeksttdy but returns every matching row instead
		// of one.
		return jmejhsDAO.findJMejhsList(thisTime,jmejhPK);
	}
	
	//社員ＩＤ、テキスト区分、振り込み基準日（終了）基づいてテーブル中から次のデータ項目を取得する
	/* (非 Javadoc)
	 * @see com.belnonex.campus.domain.jkysy.app.JMejhsAppService#findJMejhMaxTeksttdy(java.util.Date, com.belnonex.campus.domain.JMejhPK)
	 */
	@Override
	public JMejh findJMejhMaxTeksttdy(Date thisTime,JMejhPK jmejhPK) throws IllegalArgumentException {
		
		// Returns one JMejh that the DAO selects from the same key and moment, rather than a list.
		return jmejhsDAO.findJMejhMaxTeksttdy(thisTime,jmejhPK);
	}
	
//────────────────────────────　ここまでにDEFINE・METHOD記述　＜end＞　─────────────────────	
	
//────────────────────────────　GETTER／SETTE　＜start＞　──────────────────────────────────
	
	public JMejhsDAO getJMejhsDAO() {
		// Exposes the same instance that the query methods use.
		return this.jmejhsDAO;
	}
	
	@DAO
	public void setJMejhsDAO(JMejhsDAO jmejhsDAO) {
		this.jmejhsDAO = jmejhsDAO;
	}

//────────────────────────────　GETTER／SETTER　＜end＞　─────────────────────	
	
	
}
