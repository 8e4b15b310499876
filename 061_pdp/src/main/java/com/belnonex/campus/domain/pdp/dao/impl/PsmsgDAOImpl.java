/*
 * Deletes the Psmsg rows for one send ID, and lists the general boards (Psoch) that those rows
 * point to. Each public method first checks that the request and its messgId are non-null. It then
 * builds HQL in a fresh StringBuilder by calling protected helpers in a fixed clause order, and
 * binds :messgId from the request's getter through setProperties. The helpers share no fields, so
 * each call is independent and uses the current session from the base class.
 */
package com.belnonex.campus.domain.pdp.dao.impl;

import com.belnonex.campus.domain.Psmsg;
import com.belnonex.campus.domain.PsmsgPK;
import com.belnonex.campus.domain.pdp.bean.PsmsgRequest;
import com.belnonex.campus.domain.pdp.bean.PsochResponse;
import com.belnonex.campus.domain.pdp.dao.PsmsgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 掲示物情報提供DAO実装クラス
 */
public class PsmsgDAOImpl extends GenericExtendedHibernateDAOImpl<Psmsg, PsmsgPK> implements PsmsgDAO {

	/**
	 * コンストラクタ
	 */
	public PsmsgDAOImpl() {
		super(Psmsg.class);
	}

	/**
	 * 掲示物情報の削除
	 * 
	 * @param request Request
	 * @throws IllegalArgumentException requestまたはmessgIdにnullを指定した場合に発生
	 */
	@Override
	public void deletePsmsgByMessgId(PsmsgRequest request) throws IllegalArgumentException {

		// The request check must come first because the next check calls a getter on the request,
		// which would fail on a null reference.
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getMessgId(),
				"messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// クエリを作成
		StringBuilder strQuery = new StringBuilder();
		// The builder is only appended to, so the clauses must go in this order: DELETE, then
		// FROM, then WHERE.
		HQLUtil.appendDelete(strQuery);
		appendDeletePsmsgByMessgIdFromQuery(strQuery);
		appendDeletePsmsgByMessgIdWhereQuery(strQuery);

		// クエリを発行
		Query query = super.getSession().createQuery(strQuery.toString());

		// queryに条件をsetする
		query.setProperties(request);

		// Runs as one bulk HQL delete that removes every Psmsg whose key holds this messgId,
		// whatever its other key parts. The returned row count is discarded. Bulk statements
		// bypass entities already loaded in the session.
		query.executeUpdate();
	}

	/**
	 * 掲示物情報削除Fromクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendDeletePsmsgByMessgIdFromQuery(StringBuilder strQuery) {
		// FROM句の追加
		HQLUtil.appendFrom(strQuery);
		// Psmsgを追加
		HQLUtil.appendFromItem(strQuery, "Psmsg", "psmsg");
	}

	/**
	 * 掲示物情報削除Whereクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendDeletePsmsgByMessgIdWhereQuery(StringBuilder strQuery) {
		// WHERE句の追加
		HQLUtil.appendWhere(strQuery);

		// 送信ID
		HQLUtil.andAppend(strQuery, "psmsg.id.messgId = :messgId");
	}

	/**
	 * Returns the board ID and name reached through psmsg.psoch for each Psmsg row with the given
	 * messgId, sorted by souchiid. The list is empty when no row matches. aliasToBean maps each
	 * row into a PsochResponse through its setters, so the select aliases must match souchiid and
	 * sochinam.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<PsochResponse> findPsmsgSouchiListByMessgId(PsmsgRequest request) throws IllegalArgumentException {

		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getMessgId(),
				"messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// クエリを作成
		StringBuilder strQuery = new StringBuilder();
		// Each helper only appends to the end of the builder, so SELECT, FROM, WHERE and ORDER BY
		// must be called in this order.
		appendFindPsmsgSouchiListSelectQuery(strQuery);
		appendFindPsmsgSouchiListFromQuery(strQuery);
		appendFindPsmsgSouchiListWhereQuery(strQuery);
		appendFindPsmsgSouchiListOrderByQuery(strQuery);

		// クエリを発行
		Query query = super.getSession().createQuery(strQuery.toString());

		// queryに条件をsetする
		query.setProperties(request);

		// Responseに詰める
		query.setResultTransformer(Transformers.aliasToBean(PsochResponse.class));

		// 実行
		return (List<PsochResponse>) query.list();
	}

	/**
	 * 掲示物可能総合掲示板Selectクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendFindPsmsgSouchiListSelectQuery(StringBuilder strQuery) {
		// SELECT句の追加
		HQLUtil.appendSelect(strQuery);
		// 総合情報.総合ID
		HQLUtil.appendSelectItem(strQuery, "psoch.souchiid");
		// 総合情報.総合名
		HQLUtil.appendSelectItem(strQuery, "psoch.sochinam");
	}

	/**
	 * 掲示物可能総合掲示板Fromクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendFindPsmsgSouchiListFromQuery(StringBuilder strQuery) {
		// FROM句の追加
		HQLUtil.appendFrom(strQuery);

		// 掲示物情報
		HQLUtil.appendFromItem(strQuery, "Psmsg", "psmsg");
		// 総合情報
		HQLUtil.appendFromItemInnerJoin(strQuery, "psmsg.psoch");
	}

	/**
	 * 掲示物可能総合掲示板Whereクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendFindPsmsgSouchiListWhereQuery(StringBuilder strQuery) {
		// WHERE句の追加
		HQLUtil.appendWhere(strQuery);

		// 送信ID
		HQLUtil.andAppend(strQuery, "psmsg.id.messgId = :messgId");
	}

	/**
	 * 掲示物可能総合掲示板OrderByクエリを追加
	 * 
	 * @param strQuery クエリを格納するStringBuilder
	 */
	protected void appendFindPsmsgSouchiListOrderByQuery(StringBuilder strQuery) {
		// The ORDER BY keyword and its single item are added together, so the clause is never left
		// empty.
		HQLUtil.appendOrderBy(strQuery);

		HQLUtil.appendOrderByItems(strQuery, new String[] { "psoch.souchiid" });
	}
}
