/*
 * Builds HQL strings for the Hmtai entity piece by piece with HQLUtil and runs them on the
 * inherited Hibernate session. It covers a bulk delete, a kojinId projection, lookups by messgId
 * or by composite key, and lookups of rows whose hasinflg equals KubunCommon.FLAG_OFF. Each public
 * method asserts its inputs, calls the protected append helpers in clause order (SELECT or DELETE,
 * FROM, WHERE, ORDER BY) and then binds the named parameters those helpers wrote. Long kojinId
 * lists are cut into IN groups of SPLIT_SIZE: appendWhereQueryKojinIdList writes the numbered
 * placeholders and setKojinIdListParameter binds them, so the two must be used on the same list.
 */
package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.Hmtai;
import com.belnonex.campus.domain.HmtaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.messg.bean.HmtaiRequest;
import com.belnonex.campus.domain.messg.dao.HmtaiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * ハードコピー配信対象個人データアクセスオブジェクト実装クラスです。
 */
public class HmtaiDAOImpl extends GenericExtendedHibernateDAOImpl<Hmtai, HmtaiPK> implements HmtaiDAO {
	// ----- 定数 static final -----
	/** パラメータ分割数 */
	private static final int SPLIT_SIZE = 1000;

	/**
	 * コンストラクタ
	 */
	public HmtaiDAOImpl() {
		// 親クラスのコンストラクタを呼ぶ
		super(Hmtai.class);
	}

	/**
	 * ハードコピー対象個人削除処理
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public void deleteHmtais(HmtaiRequest request) throws IllegalArgumentException {
		// request チェック
		Assert.notNull(request, "requestにnullを指定することはできません");
		// messgId is the one key the delete always filters on; hsmsgNo and kojinIdList only narrow
		// it further, each added by appendWhereQueryDeleteHmtais only when it is non-null.
		Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE句
		HQLUtil.appendDelete(strQuery);

		// FROM句
		appendCommonFromQuery(strQuery, request);

		// Where句
		appendWhereQueryDeleteHmtais(strQuery, request);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds messgId, and hsmsgNo when the WHERE clause referenced it, from the request's
		// getters by matching property name; the numbered kojinIdList placeholders are not request
		// properties and are bound on the next line.
		query.setProperties(request);
		setKojinIdListParameter(query, request.getKojinIdList());
		// Runs as a bulk HQL delete straight against the database, so Hmtai entities already
		// loaded in the session are not updated by it.
		query.executeUpdate();
	}

	/**
	 * 共通FROM句
	 * @param strQuery クエリ
	 * @param request _
	 */
	protected void appendCommonFromQuery(StringBuilder strQuery, HmtaiRequest request) {
		// FROM句
		HQLUtil.appendFrom(strQuery);

		// FROM項目
		HQLUtil.appendFromItem(strQuery, "Hmtai", "hmtai");
	}

	/**
	 * Where句
	 * @param strQuery where句
	 * @param request _
	 */
	protected void appendWhereQueryDeleteHmtais(StringBuilder strQuery, HmtaiRequest request) {
		// WHERE句
		HQLUtil.appendWhere(strQuery);

		// メッセージID
		HQLUtil.andAppend(strQuery, "hmtai.id.messgId = :messgId");
		// ハードコピーNo
		HQLUtil.andAppend(strQuery, "hmtai.id.hsmsgNo = :hsmsgNo", request.getHsmsgNo() != null);
		// 個人IDリスト
		appendWhereQueryKojinIdList(strQuery, request.getKojinIdList());
	}

	/**
	 * 個人IDリスト
	 * @param strQuery where句
	 * @param kojinIdList _
	 */
	@SuppressWarnings("null")
	protected void appendWhereQueryKojinIdList(StringBuilder strQuery, List<Integer> kojinIdList) {
		// A null list adds no condition at all, so the query is not narrowed by person.
		if (kojinIdList != null) {
			// One IN group per SPLIT_SIZE ids; for example 2500 ids give 3 groups named
			// kojinIdList0, kojinIdList1 and kojinIdList2.
			int splitCount = getSplitCount(kojinIdList.size(), SPLIT_SIZE);
			for (int i = 0; i < splitCount; i++) {
				// The first group opens a parenthesis and joins the earlier conditions with AND;
				// later groups join with OR inside it, and the closing parenthesis below keeps
				// those ORs from escaping the AND chain.
				if (i == 0) {
					HQLUtil.andAppend(strQuery, "(hmtai.id.kojinId in(:kojinIdList" + i + ")");
				} else {
					HQLUtil.orAppend(strQuery, "hmtai.id.kojinId in(:kojinIdList" + i + ")");
				}
			}
			HQLUtil.append(strQuery, ")");
		}
	}

	/**
	 * (IN句対応)個人IDリストQueryパラメータ編集
	 * @param query _
	 * @param kojinIdList _
	 */
	public void setKojinIdListParameter(Query query, List<Integer> kojinIdList) {
		// Binds one list per group under kojinIdList0, kojinIdList1 and so on, in the order the
		// WHERE builder numbered them; the group count from ListUtil.split must equal
		// getSplitCount for every placeholder to be bound.
		if (ListUtil.notEmpty(kojinIdList)) {
			List<List<Integer>> paramKojinIdList = ListUtil.split(kojinIdList, SPLIT_SIZE);
			for (int listIndex = 0; listIndex < paramKojinIdList.size(); listIndex++) {
				query.setParameterList("kojinIdList" + listIndex, paramKojinIdList.get(listIndex));
			}
		}
	}

	/**
	 * 分割数取得(IN句対応)
	 * @param sizeAll 要素数
	 * @param splitSize 分割サイズ
	 * @return 分割数
	 */
	protected int getSplitCount(int sizeAll, int splitSize) {
		// Ceiling division: 2500 / 1000 gives base 2 with remainder 500, so 3 is returned; exactly
		// 2000 gives 2, and 0 gives 0.
		int base = sizeAll / splitSize;
		if ((sizeAll % splitSize) != 0) {
			return base + 1;
		}
		return base;
	}

	/**
	 * ハードコピー対象個人IDリスト
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public List<Integer> findHmtaiKojinIdList(HmtaiRequest request) throws IllegalArgumentException {
		// request チェック
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Unlike the delete, hsmsgNo is required here because the WHERE clause always references
		// :hsmsgNo.
		Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");
		Assert.notNull(request.getHsmsgNo(), "hsmsgNoにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// SELECT句
		appendSelectQueryFindHmtaiKojinIdList(strQuery, request);

		// FROM句
		appendCommonFromQuery(strQuery, request);

		// Where句
		appendWhereQueryFindHmtaiKojinIdList(strQuery, request);

		// ソート句
		appendOrderByQueryFindHmtaiKojinIdList(strQuery, request);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds :messgId and :hsmsgNo from the request's matching properties.
		query.setProperties(request);
		// The HQL selects a single column, so each element is the kojinId value itself, in
		// ascending order.
		@SuppressWarnings("unchecked") List<Integer> kojinIdList = query.list();
		return kojinIdList;
	}

	/**
	 * SELECT句
	 * @param strQuery _
	 * @param request _
	 */
	protected void appendSelectQueryFindHmtaiKojinIdList(StringBuilder strQuery, HmtaiRequest request) {
		// SELECT句
		HQLUtil.appendSelect(strQuery);

		// SELECT項目
		HQLUtil.appendSelectItem(strQuery, "hmtai.id.kojinId");
	}

	/**
	 * WHERE句
	 * @param strQuery _
	 * @param request _
	 */
	protected void appendWhereQueryFindHmtaiKojinIdList(StringBuilder strQuery, HmtaiRequest request) {
		// WHERE句
		HQLUtil.appendWhere(strQuery);

		// メッセージID
		HQLUtil.andAppend(strQuery, "hmtai.id.messgId = :messgId");

		// ハードコピーNo
		HQLUtil.andAppend(strQuery, "hmtai.id.hsmsgNo = :hsmsgNo");
	}

	/**
	 * ソート句
	 * @param strQuery _
	 * @param request _
	 */
	protected void appendOrderByQueryFindHmtaiKojinIdList(StringBuilder strQuery, HmtaiRequest request) {
		// ソート句
		HQLUtil.appendOrderBy(strQuery);

		// ソート項目
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.kojinId ASC");
	}

	/**
	 * リストから取得個人データアクセスオブジェクト
	 * @param hmtaiPKList (リスト)リクエスト
	 * @throws IllegalArgumentException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Hmtai> findHmtaiListByPrimaryKeyList(List<HmtaiPK> hmtaiPKList) throws IllegalArgumentException {
		// パラメータ null
		Assert.notNull(hmtaiPKList, "hmtaiPKListにnullを指定することはできません");
		// An empty list is rejected up front; each key supplies the only match conditions, so
		// there would be nothing to match on.
		Assert.isTrue(hmtaiPKList.size() > 0, "hmtaiPKListにキー情報が指定されていません。");

		// No SELECT clause is written, so the HQL returns whole Hmtai entities.
		StringBuilder strQuery = new StringBuilder();

		// common
		appendCommonFromQuery(strQuery, null);
		// where句 hmtaiPKList
		appendWhereQueryFromHmtaiPKList(strQuery, hmtaiPKList);
		// ソート句 hmtaiPKList
		appendOrderByQueryFromHmtaiPKList(strQuery);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds messgId{i} and kojinId{i} for each key in list order, matching the names
		// appendWhereQueryFromHmtaiPKList wrote for the same index.
		for (int i = 0; i < hmtaiPKList.size(); i++) {
			query.setLong("messgId" + i, hmtaiPKList.get(i).getMessgId());
			query.setInteger("kojinId" + i, hmtaiPKList.get(i).getKojinId());
		}

		List<Hmtai> hmtaiList = query.list();
		return hmtaiList;
	}

	/**
	 * where句 hmtaiPKList
	 * @param strQuery _
	 * @param hmtaiPKList _
	 */
	protected void appendWhereQueryFromHmtaiPKList(StringBuilder strQuery, List<HmtaiPK> hmtaiPKList) {
		// WHERE句
		HQLUtil.appendWhere(strQuery);

		// メッセージIDと個人IDの組を OR で連結
		for (int i = 0; i < hmtaiPKList.size(); i++) {
			// Null key parts are rejected while the query is being built, before setLong and
			// setInteger would have to unbox them.
			Assert.notNull(hmtaiPKList.get(i).getMessgId(), "messgIdにnullを指定することはできません");
			Assert.notNull(hmtaiPKList.get(i).getKojinId(), "kojinIdにnullを指定することはできません");

			// Each key becomes its own parenthesised messgId-and-kojinId pair joined to the others
			// by OR. hsmsgNo is not part of the match, so every hsmsgNo row of a matched pair is
			// returned.
			HQLUtil.orAppend(strQuery, "(hmtai.id.messgId = :messgId" + i);
			HQLUtil.andAppend(strQuery, "hmtai.id.kojinId = :kojinId" + i + ")");
		}
	}

	/**
	 * ソート句 hmtai リスト
	 * @param strQuery _
	 */
	protected void appendOrderByQueryFromHmtaiPKList(StringBuilder strQuery) {
		// ソート句
		HQLUtil.appendOrderBy(strQuery);

		// ソート項目
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.messgId ASC", "hmtai.id.hsmsgNo ASC", "hmtai.id.kojinId ASC");
	}



	/**
	 * 配信対象個人リスト
	 * @param hmtaiRequest 配信対象メッセージリクエスト
	 * @return 配信対象個人
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Hmtai> findHmtaiList(HmtaiRequest hmtaiRequest) throws IllegalArgumentException {
		// パラメータ null
		Assert.notNull(hmtaiRequest, "requestにnullを指定することはできません");
		// messgId is the only condition, so it must be present.
		Assert.notNull(hmtaiRequest.getMessgId(), "messgIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// common
		appendCommonFromQuery(strQuery, hmtaiRequest);
		// where句
		appendWhereQueryFromHmtaiList(strQuery, hmtaiRequest);
		// ソート句
		appendOrderByQueryFromHmtaiList(strQuery, hmtaiRequest);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Only :messgId appears in this query, so it is the only property taken from the request.
		query.setProperties(hmtaiRequest);

		List<Hmtai> hmtaiList = query.list();
		return hmtaiList;
	}

	/**
	 * where句
	 * @param strQuery _
	 * @param hmtaiRequest パラメータ
	 */
	protected void appendWhereQueryFromHmtaiList(StringBuilder strQuery, HmtaiRequest hmtaiRequest) {
		// Where句
		HQLUtil.appendWhere(strQuery);
		// メッセージID
		HQLUtil.andAppend(strQuery, "hmtai.id.messgId = :messgId");

	}

	/**
	 * where句
	 * @param strQuery _
	 */
	protected void appendWhereQueryFromMihaishinHmtaiList(StringBuilder strQuery) {
		// Where句
		HQLUtil.appendWhere(strQuery);
		// 個人ID
		HQLUtil.andAppend(strQuery, "hmtai.id.kojinId = :kojinId");
		// 配信済み区分
		HQLUtil.andAppend(strQuery, "hmtai.hasinflg = :hasinflg");
	}

	/**
	 * クエリのソート句
	 * @param strQuery _
	 * @param hmtaiRequest パラメータ
	 */
	protected void appendOrderByQueryFromHmtaiList(StringBuilder strQuery, HmtaiRequest hmtaiRequest) {
		// ソート項目
		HQLUtil.appendOrderBy(strQuery);
		// Rows come grouped by message, then by hsmsgNo, then by person.
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.messgId ASC");
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.hsmsgNo ASC");
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.kojinId ASC");
	}

	/**
	 * 未返信配信対象個人リスト
	 * @param kojinId 個人ID
	 * @return 配信対象個人リスト
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Hmtai> findMihaishinHmtaiListByKojinId(Integer kojinId) throws IllegalArgumentException {
		// パラメータ null
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// common
		appendCommonFromQuery(strQuery, null);
		// where句
		appendWhereQueryFromMihaishinHmtaiList(strQuery);
		// ソート句
		appendOrderByQueryFromHmtaiList(strQuery, null);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Bound by hand because there is no request bean. hasinflg is compared with
		// KubunCommon.FLAG_OFF's value, so only rows whose flag is off are returned.
		query.setInteger("kojinId", kojinId);
		query.setString("hasinflg", KubunCommon.FLAG_OFF.getValue());

		List<Hmtai> hmtaiList = query.list();
		return hmtaiList;
	}

	/**
	 * 未返信配信対象個人リスト
	 * @param kojinIdList 個人IDリスト
	 * @return 配信対象個人リスト
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Hmtai> findMihaishinHmtaiList(List<Integer> kojinIdList) throws IllegalArgumentException {
		// パラメータ null
		Assert.notNull(kojinIdList, "kojinIdListにnullを指定することはできません");
		// A null list is rejected here.
		StringBuilder strQuery = new StringBuilder();

		// common
		appendCommonFromQuery(strQuery, null);
		// where句
		appendWhereQueryFromMihaishinHmtaiList(strQuery, kojinIdList);
		// ソート句
		appendOrderByQueryFromMihaishinHmtaiList(strQuery);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds the kojinId IN groups written by appendWhereQueryFromMihaishinHmtaiList, then the
		// same flag-off value the single-person lookup uses.
		setKojinIdListParameter(query, kojinIdList);
		query.setString("hasinflg", KubunCommon.FLAG_OFF.getValue());

		List<Hmtai> hmtaiList = query.list();
		return hmtaiList;
	}

	/**
	 * where句
	 * @param strQuery _
	 * @param kojinIdList パラメータ
	 */
	protected void appendWhereQueryFromMihaishinHmtaiList(StringBuilder strQuery, List<Integer> kojinIdList) {
		// Where句
		HQLUtil.appendWhere(strQuery);
		// 配信済み区分
		HQLUtil.andAppend(strQuery, "hmtai.hasinflg = :hasinflg");
		// 個人ID
		appendWhereQueryKojinIdList(strQuery, kojinIdList);
	}

	/**
	 * クエリのソート句
	 * @param strQuery _
	 */
	protected void appendOrderByQueryFromMihaishinHmtaiList(StringBuilder strQuery) {
		// ソート項目
		HQLUtil.appendOrderBy(strQuery);
		// Sorted by person first, unlike findHmtaiList, so each person's flag-off rows sit
		// together in the result.
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.kojinId ASC");
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.messgId ASC");
		HQLUtil.appendOrderByItems(strQuery, "hmtai.id.hsmsgNo ASC");
	}
}
