/*
 * Maps each interface method to the statement of the same name in the KanzCom namespace and runs
 * it through the MyBatis helpers inherited from AbstractMybatisDAO. Each method rejects a null
 * request first, then hands the request to HJRequestUtil to add classification and other
 * parameters, then queries, inserts or deletes with the request as the statement parameter. The
 * class keeps no state of its own, so all input travels in the request, and findHSisanDetail also
 * writes into it. Three list methods page their results when the caller sets a maximum result
 * count.
 */
package com.belnonex.campus.domain.kanza.common.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.HSykyk;
import com.belnonex.campus.domain.kanza.common.bean.FindBmnAbnRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanDetailResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSisanResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindHSsnmsListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindHSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindNewSisanNoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoListResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSsnIdoResponse;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsMinusRequest;
import com.belnonex.campus.domain.kanza.common.bean.InsertHSsnmsPlusRequest;
import com.belnonex.campus.domain.kanza.common.bean.UpdateAllBanbRequest;
import com.belnonex.campus.domain.kanza.common.dao.KanzComDAO;
import com.belnonex.campus.framework.dao.mybatis.AbstractMybatisDAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;

import java.util.List;

/**
 * Holds no fields, so one instance can serve any number of calls; every method depends only on its
 * request and the inherited queryForList, queryForObject, insert and delete.
 */
public class KanzComDAOImpl extends AbstractMybatisDAO implements KanzComDAO {

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public List<FindHSisanListResponse> findHSisanList(FindHSisanListRequest req) {
		// The null check comes before every helper call, so no parameter setup ever runs on a null
		// request.
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Each classification category is passed in its own single-element array, in the order the
		// numbered inline comments give; keep that order when adding or removing a category.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.CODSBTKN});	/*  0:コード種別区分   */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.SETTEIKN});	/*  1:設定区分         */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});	/*  2:有効レコード区分 */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.TAIHTIKN});	/*  3:対比区分         */
		// This helper runs after all the category calls here, as it also does in findSsnIdoList
		// and findSykykList.
		HJRequestUtil.setHYwkgnKengenConSQLParamKubun(req);
		// Null paging values become 0; for example, firstResult null and maxResults 20 give f = 0,
		// m = 20, so the first 20 rows are read.
		int f = 0;
		if(req.getFirstResult() != null){ f = req.getFirstResult(); }
		int m = 0;
		if(req.getMaxResults() != null){ m = req.getMaxResults(); }

		// Only maxResults picks the branch, so a firstResult set without maxResults is ignored and
		// the full unpaged list comes back.
		if (req.getMaxResults() == null) {
			return this.queryForList("KanzCom.findHSisanList", req);
		} else {
			return this.queryForList("KanzCom.findHSisanList", req, f, m);
		}
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public List<FindHSsnmsListResponse> findHSsnmsList(FindHSsnmsListRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Uses two fixed-purpose helpers instead of category arrays, so this statement gets a
		// different set of parameters from the paged list queries.
		HJRequestUtil.setParamTeisukn(req);
		HJRequestUtil.setParamCodeKnSyokuinbusyo(req);
		return this.queryForList("KanzCom.findHSsnmsList", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public FindHSisanResponse findHSisan(FindHSisanRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		HJRequestUtil.setParamTeisukn(req);
		// The untyped result is cast to the response type, so a statement mapped to another result
		// type fails here with a ClassCastException.
		return (FindHSisanResponse)this.queryForObject("KanzCom.findHSisan", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public FindHSisanDetailResponse findHSisanDetail(FindHSisanDetailRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Overwrites any system code the caller put in the request with the SYSTEM_KZ value before
		// the categories are added.
		req.setSystemkn(KubunCommon.SYSTEM_KZ.getValue());
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.CODSBTKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.SETTEIKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.TEISUKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.OPERATE});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.KINOU});
		return (FindHSisanDetailResponse)this.queryForObject("KanzCom.findHSisanDetail", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public int deleteAllHSyabn(UpdateAllBanbRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.CODSBTKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.SETTEIKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.OPERATE});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.KINOU});
		// Returns the row count reported by the inherited delete, which is 0 when no row matches
		// the request.
		return this.delete("KanzCom.deleteAllHSyabn", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public List<FindSsnIdoListResponse> findSsnIdoList(FindSsnIdoListRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Uses five categories, two from the Kanza category set, and the same paging rule as
		// findHSisanList: no maxResults means every matching row.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunKanzaCategory.ZZNSTIKN});	/*  0:状態区分         */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunKanzaCategory.SYKJYTKN});	/*  1:処理状態区分 */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.SETTEIKN});	/*  2:設定区分         */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.CODSBTKN});	/*  3:コード種別区分         */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});	/*  4:有効レコード区分 */
		HJRequestUtil.setHYwkgnKengenConSQLParamKubun(req);
		int f = 0;
		if(req.getFirstResult() != null){ f = req.getFirstResult(); }
		int m = 0;
		if(req.getMaxResults() != null){ m = req.getMaxResults(); }

		if (req.getMaxResults() == null) {
			return this.queryForList("KanzCom.findSsnIdoList", req);
		} else {
			return this.queryForList("KanzCom.findSsnIdoList", req, f, m);
		}
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public FindSsnIdoResponse findSsnIdo(FindSsnIdoRequest req){
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Sets only two categories, fewer than the list query over the same data uses, so the
		// single-row statement must not rely on the others.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.TEISUKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});
		return (FindSsnIdoResponse)this.queryForObject("KanzCom.findSsnIdo", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public void insertHSsnmsMinus(InsertHSsnmsMinusRequest req){
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Sets the same two categories as insertHSsnmsPlus; the two inserts differ only in the
		// statement they run.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.TAIHTIKN});
		this.insert("KanzCom.insertHSsnmsMinus", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public void insertHSsnmsPlus(InsertHSsnmsPlusRequest req){
		Assert.notNull(req, "requestにnullを指定することはできません");
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.TAIHTIKN});
		this.insert("KanzCom.insertHSsnmsPlus", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public String findBmnAnbn(FindBmnAbnRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");
		// A single category is enough here; the result is read as one String value, so the
		// statement has to return one column.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.KSNPTNKN});
		return (String) this.queryForObject("KanzCom.findBmnAnbn", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public List<FindSykykListResponse> findSykykList(FindSykykListRequest req) {
		Assert.notNull(req, "requestにnullを指定することはできません");

		// Four categories in the numbered order, then the same paging branch as the other list
		// methods: firstResult is used only when maxResults is set.
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunKanzaCategory.SYKJYTKN});	/*  0:処理状態区分   */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.SETTEIKN});	/*  1:設定区分   */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunHojinCategory.CODSBTKN});	/*  2:コード種別区分   */
		HJRequestUtil.setKubunParam(req, new KubunCategory[]{KubunCommonCategory.YUKRECKN});	/*  3:有効レコード区分   */
		HJRequestUtil.setHYwkgnKengenConSQLParamKubun(req);
		int f = 0;
		if(req.getFirstResult() != null){ f = req.getFirstResult(); }
		int m = 0;
		if(req.getMaxResults() != null){ m = req.getMaxResults(); }

		if (req.getMaxResults() == null) {
			return this.queryForList("KanzCom.findSykykList", req);
		} else {
			return this.queryForList("KanzCom.findSykykList", req, f, m);
		}
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public List<HSykyk> findHSykykList(FindHSykykListRequest req)
		throws IllegalArgumentException
	{
		Assert.notNull(req, "requestにnullを指定することはできません");
		// Adds no classification parameters and never pages, so the statement sees the request
		// exactly as the caller built it and returns every matching row.
		return this.queryForList("KanzCom.findHSykykList", req);
	}

	/**
	 * {@inheritDoc}
	 * @throws IllegalArgumentException req にnullを指定した場合
	 */
	@Override
	public String findSinSisanNo(FindNewSisanNoRequest req)
		throws IllegalArgumentException
	{
		Assert.notNull(req, "requestにnullを指定することはできません");
		// No parameters are added, and the single value returned is cast to String, so the
		// statement must yield a string-typed column.
		return (String) this.queryForObject("KanzCom.findSinSisanNo", req);
	}
}
