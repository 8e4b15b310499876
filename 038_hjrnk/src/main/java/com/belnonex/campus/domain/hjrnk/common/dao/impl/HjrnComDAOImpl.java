/*
 * Implements the common hjrnk queries and writes on top of AbstractMybatisDAO. Each method first
 * rejects a null argument, then writes any extra condition parameters the SQL needs into the
 * request, and passes the request with a statement id in the HjrnCom namespace to the base class's
 * queryForList, insert or update. Those helpers and setBkmkjflg change the caller's own request
 * object, so a reused request keeps the values they set. The class declares no fields of its own.
 */
package com.belnonex.campus.domain.hjrnk.common.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kaike.util.KKRequestUtil;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrdnmListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindKrsknListResponse;
import com.belnonex.campus.domain.hjrnk.common.bean.FindSwkptnListRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.InsertHMojskHjrnkRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.UpdateAitrownoHjrnkRequest;
import com.belnonex.campus.domain.hjrnk.common.bean.UpdateHMojskHjrnkRequest;
import com.belnonex.campus.domain.hjrnk.common.dao.HjrnComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.List;

/**
 * 共通DAO実装クラス
 */
public class HjrnComDAOImpl extends AbstractMybatisDAO implements HjrnComDAO {

	@Override
	public List<FindKrdnmListResponse> findKrdnmList(FindKrdnmListRequest pset)
			throws IllegalArgumentException {

		// パラメータがnullの場合
		Assert.notNull(pset, "requestにnullを指定することはできません");

		// Sets this flag to true on the caller's request before the kubun parameters are added, so
		// any value the caller passed is overwritten and stays set after the call returns.
		pset.setBkmkjflg(true);

		// 区分条件パラメータ設定
		KKRequestUtil.setMoktkiGijitblSQLParamKubun(pset);
		
		return queryForList("HjrnCom.findKrdnmList", pset);

	}

	@Override
	public List<FindKrsknListResponse> findKrsknList(Integer sinseiid) throws IllegalArgumentException {
		
		// パラメータがnullの場合
		Assert.notNull(sinseiid, "sinseiidにnullを指定することはできません");
		
		return queryForList("HjrnCom.findKrsknList", sinseiid);
	}

	@Override
	public void insertHMojsk(InsertHMojskHjrnkRequest pset) throws IllegalArgumentException {

		// パラメータがnullの場合
		Assert.notNull(pset, "requestにnullを指定することはできません");
		
		insert("HjrnCom.insertHMojsk", pset);
	}

	@Override
	public int updateHMojsk(UpdateHMojskHjrnkRequest pset) throws IllegalArgumentException {

		// パラメータがnullの場合
		Assert.notNull(pset, "requestにnullを指定することはできません");
		
		return update("HjrnCom.updateHMojsk", pset);
	}

	/**
	 * Adds the TAISYKKN and TEISUKN category parameters in two separate calls, then runs two
	 * update statements in order with the same request; unlike updateHMojsk, neither update count
	 * is returned.
	 */
	@Override
	public void updateAitrowno(UpdateAitrownoHjrnkRequest pset) throws IllegalArgumentException {

		// パラメータがnullの場合
		Assert.notNull(pset, "requestにnullを指定することはできません");

		// TAISYKKN区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunHojinCategory.TAISYKKN });

		// TEISUKN区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunHojinCategory.TEISUKN });

		update("HjrnCom.updateAitrowno", pset);
		update("HjrnCom.updateAitrownoSameRowYen", pset);
	}

	/**
	 * Adds four category parameters one at a time, then the permission condition, all before the
	 * query runs, and returns the Code list from HjrnCom.findSwkptnList.
	 */
	@Override
	public List<Code> findSwkptnList(FindSwkptnListRequest pset) throws IllegalArgumentException {
		
		// パラメータがnullの場合
		Assert.notNull(pset, "requestにnullを指定することはできません");
		
		// SETTEIKN区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunHojinCategory.SETTEIKN });

		// CODSBTKN区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunHojinCategory.CODSBTKN });
		
		// CODE区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunHjrnkCategory.CODE });
		
		// 表示区分パラメータ設定
		HJRequestUtil.setKubunParam(pset, new KubunCategory[] { KubunCommonCategory.HYOUJI });
		
		// 権限条件パラメータ設定
		HJRequestUtil.setHKywkgKengenConSQLParamKubun(pset);
		
		return queryForList("HjrnCom.findSwkptnList", pset);
	}

}
