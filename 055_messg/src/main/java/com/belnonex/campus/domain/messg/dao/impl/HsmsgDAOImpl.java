package com.belnonex.campus.domain.messg.dao.impl;

import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.HsmsgPK;
import com.belnonex.campus.domain.messg.bean.HsmsgRequest;
import com.belnonex.campus.domain.messg.dao.HsmsgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * ハードコピー配信メッセージデータアクセスオブジェクト実装クラスです。
 */
public class HsmsgDAOImpl extends GenericExtendedHibernateDAOImpl<Hsmsg, HsmsgPK> implements HsmsgDAO {

	/**
	 * コンストラクタ
	 */
	public HsmsgDAOImpl() {
		// 親クラスのコンストラクタを呼ぶ
		super(Hsmsg.class);
	}


	/**
	 * ハードコピー対象メッセージ削除処理
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	@Override
	public void deleteHsmsgs(HsmsgRequest request) throws IllegalArgumentException {
		// request チェック
		Assert.notNull(request, "requestにnullを指定することはできません");

		// messgId is required because the WHERE clause always filters on it and setLong below
		// unboxes it.
		Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE句
		HQLUtil.appendDelete(strQuery);

		// FROM句 クエリ
		appendFromQueryDeleteHsmsgs(strQuery);

		// Where句 クエリ
		appendWhereQueryDeleteHsmsgs(request, strQuery);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// messgId is the only parameter in this query, so it is bound directly instead of through
		// setProperties.
		query.setLong("messgId", request.getMessgId());

		// Removes every hardcopy message row of the message, whatever its hsmsgNo.
		query.executeUpdate();
	}

	/**
	 * FROM句エントリ
	 * @param strQuery クエリ
	 */
	protected void appendFromQueryDeleteHsmsgs(StringBuilder strQuery) {
		// FROM句
		HQLUtil.appendFrom(strQuery);

		// FROM項目
		HQLUtil.appendFromItem(strQuery, "Hsmsg", "hsmsg");
	}

	/**
	 * Where句
	 * @param request リクエスト
	 * @param strQuery where句
	 */
	protected void appendWhereQueryDeleteHsmsgs(HsmsgRequest request, StringBuilder strQuery) {
		// WHERE句
		HQLUtil.appendWhere(strQuery);
		// メッセージID
		HQLUtil.andAppend(strQuery, "hsmsg.id.messgId = :messgId");
	}

	/**
	 * ハードコピー対象メッセージリスト
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Hsmsg> findHsmsgList(HsmsgRequest request) throws IllegalArgumentException {
		// request チェック
		Assert.notNull(request, "requestにnullを指定することはできません");
		// The WHERE clause always filters on messgId, so it must be present.
		Assert.notNull(request.getMessgId(), "messgIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// FROM句 クエリ
		appendFromQueryFindHsmsgList(strQuery, request);
		// WHERE句 クエリ
		appendWhereQueryFindHsmsgList(strQuery, request);
		// ソート句 クエリ
		appendOrderByQueryFindHsmsgList(strQuery, request);

		// クエリ実行
		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds messgId from the request getter of the same name.
		query.setProperties(request);
		// Results are in hsmsgNo order within the message.
		List<Hsmsg> hsmsgList = query.list();

		return hsmsgList;
	}

	/**
	 * FROM句エントリ
	 * @param strQuery クエリ
	 * @param request リクエスト
	 */
	protected void appendFromQueryFindHsmsgList(StringBuilder strQuery, HsmsgRequest request) {
		// FROM句
		HQLUtil.appendFrom(strQuery);

		// FROM項目
		HQLUtil.appendFromItem(strQuery, "Hsmsg", "hsmsg");
	}

	/**
	 * where句 クエリ
	 * @param strQuery where句
	 * @param request リクエスト
	 */
	protected void appendWhereQueryFindHsmsgList(StringBuilder strQuery, HsmsgRequest request) {
		// WHERE句
		HQLUtil.appendWhere(strQuery);
		// メッセージID
		HQLUtil.andAppend(strQuery, "hsmsg.id.messgId = :messgId");
	}

	/**
	 * ソート句
	 * @param strQuery クエリ
	 * @param request リクエスト
	 */
	protected void appendOrderByQueryFindHsmsgList(StringBuilder strQuery, HsmsgRequest request) {
		// ソート句
		HQLUtil.appendOrderBy(strQuery);
		// ソート項目
		HQLUtil.appendOrderByItems(strQuery, "hsmsg.id.hsmsgNo");
	}
}
