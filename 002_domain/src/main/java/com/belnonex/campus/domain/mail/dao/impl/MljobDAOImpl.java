/*
 * Implements counting, listing and bulk delivery-type updates for mail job rows matched by a
 * FindMljobListRequest. All three operations build their conditions with the shared where-clause
 * helper and bind values with setPropertiesForQuery, so the two must agree on parameter names and
 * chunk count. Job ID lists are cut into chunks of at most 1000, and each chunk is bound as its
 * own in-list joined with or. Listing passes the request to HibernateUtil.scrollNext together with
 * the request's paging values.
 */
package com.belnonex.campus.domain.mail.dao.impl;

import com.belnonex.campus.domain.Mljob;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.mail.bean.FindMljobListRequest;
import com.belnonex.campus.domain.mail.dao.MljobDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

public class MljobDAOImpl extends GenericExtendedHibernateDAOImpl<Mljob, Long> implements MljobDAO {

	/**
	 * Maximum number of job IDs per in-list; getSplitCount and ListUtil.split both use it, so the
	 * placeholders and the bound chunks stay aligned.
	 */
	private static final int SPLIT_SIZE = 1000;

	public MljobDAOImpl() {
		// Passes the entity class to the generic base DAO, which uses it for its inherited
		// operations.
		super(Mljob.class);
	}

	@Override
	public Integer countMljobList(FindMljobListRequest request) {
		Assert.notNull(request, "request" + "にnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		appendMljobSelectCountQuery(strQuery);
		appendMljobFromQuery(strQuery);
		appendMljobWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		setPropertiesForQuery(query, request);
		// The count query returns one Long, which is narrowed to int.
		return ((Long) query.uniqueResult()).intValue();

	}

	@Override
	public List<Mljob> findMljobList(FindMljobListRequest request) throws IllegalArgumentException {

		Assert.notNull(request, "request" + "にnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		// With no select clause, the query returns whole Mljob entities.
		appendMljobFromQuery(strQuery);
		appendMljobWhereQuery(request, strQuery);
		appendMljobOrderByQuery(strQuery);

		// 結果を取得
		Query query = super.getSession().createQuery(strQuery.toString());
		setPropertiesForQuery(query, request);
		return HibernateUtil.scrollNext(query, request, Mljob.class);

	}

	@Override
	public Integer updateHaisinkn(FindMljobListRequest request, KubunCommon haisinkn)
			throws IllegalArgumentException {

		Assert.notNull(request, "request" + "にnullは指定できません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendUpdate(strQuery, "Mljob", "mljob");
		
		// The set clause must come directly after the update prefix and before the where fragment.
		HQLUtil.append(strQuery, "mljob.haisinkn = :haisinkn");
		appendMljobWhereQuery(request, strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		setPropertiesForQuery(query, request);
		// The new delivery type comes from the argument, not from the request, and is bound by its
		// string value.
		query.setString("haisinkn", haisinkn.getValue());

		// Returns the number of rows the update changed.
		return query.executeUpdate();

	}

	/**
	 * ジョブID のセレクトを追加します。
	 * 
	 * @param strQuery
	 *            パラメータが追加されるクエリ文字列。
	 */
	protected void appendMljobSelectCountQuery(StringBuilder strQuery) {

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "mljob.id.jobId");

	}

	/**
	 * ジョブID のFROM指定を追加します。
	 * 
	 * @param strQuery
	 *            パラメータが追加されるクエリ文字列。
	 */
	protected void appendMljobFromQuery(StringBuilder strQuery) {

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Mljob");

	}

	/**
	 * ジョブID のWHERE条件を追加します。
	 * 
	 * @param strQuery
	 *            パラメータが追加されるクエリ文字列。
	 * @param request
	 *            ジョブIDリクエスト
	 */
	protected void appendMljobWhereQuery(FindMljobListRequest request, StringBuilder strQuery) {

		HQLUtil.appendWhere(strQuery);

		// For example, 2500 IDs give three chunks, producing "(mljob.id.jobId in (:jobIds0) or ...
		// (:jobIds1) or ... (:jobIds2))". The opening parenthesis in the first fragment and the
		// one closed after the loop keep the or-group separate from the and-conditions that
		// follow. A null or empty list adds no job condition.
		if (request.getJobIdList() != null && request.getJobIdList().size() > 0) {
			int splitCount = getSplitCount(request.getJobIdList().size(), SPLIT_SIZE);
			for (int i = 0; i < splitCount; i++) {
				if (i == 0) {
					HQLUtil.andAppend(strQuery, "(mljob.id.jobId in (:jobIds" + i + ")");
				} else {
					HQLUtil.orAppend(strQuery, "mljob.id.jobId in (:jobIds" + i + ")");
				}
			}
			HQLUtil.append(strQuery, ")");
		}
		// Each later condition is added only when its value is present, so a null mail ID or a
		// null or empty array means no filter on that field.
		HQLUtil.andAppend(strQuery, "mljob.mailId = :mailId", request.getMailId() != null);
		HQLUtil.andAppend(strQuery, "mljob.haisinkn in (:haisinkns) ", request.getHaisinkns() != null
				&& request.getHaisinkns().length > 0);
		HQLUtil.andAppend(strQuery, "mljob.haisinkn not in (:nonTargetHaisinkns) ", request.getNonTargetHaisinkns() != null
				&& request.getNonTargetHaisinkns().length > 0);

	}

	/**
	 * ジョブID のソートを追加します。
	 * 
	 * @param strQuery
	 *            パラメータが追加されるクエリ文字列。
	 */
	protected void appendMljobOrderByQuery(StringBuilder strQuery) {

		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] { "mljob.id.jobId" });

	}

	/**
	 * クエリにリクエストのパラメータを設定します。ジョブIDは分割して設定します。
	 * 
	 * @param query
	 *            クエリ
	 * @param request
	 *            Mljobリクエスト
	 */
	protected void setPropertiesForQuery(Query query, FindMljobListRequest request) {
		// Binds mailId, haisinkns and nonTargetHaisinkns from the request's getters. The job ID
		// chunks are then bound separately under the jobIds0, jobIds1 … names that the where
		// helper generated.
		query.setProperties(request);
		if (request.getJobIdList() != null && request.getJobIdList().size() > 0) {
			// Splitting at the same size that getSplitCount uses makes the number of chunks equal
			// the number of placeholders; for example, exactly 1000 IDs give one chunk, bound as
			// jobIds0.
			List<List<Long>> jobIdList = ListUtil.split(request.getJobIdList(), SPLIT_SIZE);
			for (int listIndex = 0; listIndex < jobIdList.size(); listIndex++) {
				query.setParameterList("jobIds" + listIndex, jobIdList.get(listIndex));
			}
		}
	}

	/**
	 * 分割するためのクエリ回数を取得します。
	 * 
	 * @param sizeAll
	 *            全データのサイズ
	 * @param splitSize
	 *            分割するデータのサイズ
	 * @return 分割するためのクエリ回数
	 */
	protected int getSplitCount(int sizeAll, int splitSize) {

		// Ceiling division: 2500 over 1000 gives base 2 with remainder 500, so the method returns
		// 3, while 2000 returns exactly 2. A splitSize of zero would throw ArithmeticException.
		int base = sizeAll / splitSize;

		// 割り切れない場合は、+1
		if (sizeAll % splitSize != 0) {
			return base + 1;
		} else {
			return base;
		}

	}
}
