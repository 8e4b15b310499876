package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.Jgknr;
import com.belnonex.campus.domain.wbase.dao.JgknrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 重大制御グループ情報トランのDAOの実装クラス。
 *
 */
public class JgknrDAOImpl extends GenericExtendedHibernateDAOImpl<Jgknr, Long>
    implements JgknrDAO {

	/**
	 * デフォルトコンストラクタ。
	 */
	public JgknrDAOImpl() {
		super(Jgknr.class);
	}

	/**
	 * {@inheritDoc}
	 *
	 * Jgknrテーブルに対して、以下の条件に該当するレコードを検索して返す。<br>
	 * <ul>
	 * <li>検索対象:メッセージID
	 * <li>ソート条件: 重大制御グループNOの降順<br>
	 * </ul>
	 *
	 * @param messgId メッセージID
	 * @return 重大制御グループ情報トランをJgknr型のリストとして返す。
	 * @throws IllegalArgumentException messgIdが未指定（引数にnullを指定）の場合
	 */
	public List<Jgknr> findJgknrInfo(Long messgId) throws IllegalArgumentException {
		Assert.notNull(messgId, "messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query objQuery = createFindJgknrInfoQuery(messgId);
		// 結果マッピング
		objQuery.setResultTransformer(Transformers.aliasToBean(Jgknr.class));
		// 結果取得
		return objQuery.list();
	}

	/**
	 * 重大制御グループ情報取得時のHQLを作成する。
	 * <ul>
	 * <li> ベースSQL・・・<br>
	 * 		SELECT <br>
	 * 				jgknr.jgknrNo,<br>
     * 				jgknr.jgsyuKn,<br>
     * 				jgknr.kinounam,<br>
     * 				jgknr.messgId,<br>
     * 				jgknr.rirekino<br>
	 * 		FROM<br>
	 * 				Jgknr jgknr<br>
     * 		WHERE<br>
     * 				jgknr.messgId=:messgId<br>
     * 　	ORDER BY<br>
     * 				jgknr.jgknrNo desc<br>
	 * 
	 * <li> SQL生成規約 <br>
	 * <li> 共通SQL生成用ユーティリティにて各SQL記述ブロックを生成する <br>
	 * <li> 各クラスに共通する箇所はテンプレーとメソッドにて実装し、<br>
	 * 各クラスに依存する箇所は具象メソッドで実装する。<br>
	 * （例えばFROM句、ORDER BY句等はテンプレートメソッドで実装<br>
	 * WHERE句などはクラスに依存するためテンプレートメソッドでは実装しない）<br>
	 * ただし、テンプレートの組み合わせを考えてFROM句も具象メソッドで実装する場合もある。<br>
	 * </ul>
	 * @param messgId メッセージID
	 */
	protected Query createFindJgknrInfoQuery(Long messgId) throws IllegalArgumentException {
		// Checked again because this protected builder can be called on its own, and messgId is
		// always bound.
		Assert.notNull(messgId, "messgId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		appendFindJgknrInfoSelectQuery(strQuery);
		appendFindJgknrInfoFromQuery(strQuery);
		appendFindJgknrInfoWhereQuery(strQuery);
		// The clauses are appended to one buffer, so this call order must be kept.
		appendFindJgknrInfoOrderByQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		// messgId is the only named parameter in the built HQL.
		query.setParameter("messgId", messgId);
		return query;
	}

	/**
	 * 重大制御グループ情報取得時の取得項目（select句）を作成する。
	 * <ul>
	 * <li> ベースSQL・・・<br>
	 * 		SELECT <br>
	 * 				jgknr.jgknrNo,<br>
     * 				jgknr.jgsyuKn,<br>
     * 				jgknr.kinounam,<br>
     * 				jgknr.messgId,<br>
     * 				jgknr.rirekino<br>
	 * </ul>
	 * @param objStrQuery SQLのselect句を書き込むためのStringBuilder
	 */
	protected void appendFindJgknrInfoSelectQuery(StringBuilder objStrQuery) {

		HQLUtil.appendSelect(objStrQuery);
		HQLUtil.appendSelectItem(objStrQuery, "jgknr.jgknrNo");
		HQLUtil.appendSelectItem(objStrQuery, "jgknr.jgsyuKn");
		HQLUtil.appendSelectItem(objStrQuery, "jgknr.kinounam");
		HQLUtil.appendSelectItem(objStrQuery, "jgknr.messgId");
		// Only these five fields are filled in the returned Jgknr objects, and each one needs a
		// matching Jgknr property for aliasToBean.
		HQLUtil.appendSelectItem(objStrQuery, "jgknr.rirekino");
	}

	/**
	 * 重大制御グループ情報取得時の取得元（from句）を作成する。
	 * <ul>
	 * <li> ベースSQL・・・<br>
	 * 		FROM<br>
	 * 				Jgknr jgknr<br>
	 * </ul>
	 * @param objStrQuery SQLのfrom句を書き込むためのStringBuilder
	 */
	protected void appendFindJgknrInfoFromQuery(StringBuilder objStrQuery) {

		HQLUtil.appendFrom(objStrQuery);
		HQLUtil.appendFromItem(objStrQuery, "Jgknr", "jgknr");
	}

	/**
	 * 重大制御グループ情報取得時の検索条件（where句）を作成する。
	 * <ul>
	 * <li> ベースSQL・・・<br>
	 * 	  WHERE
     * 				jgknr.messgId=:messgId<br>
	 * </ul>
	 * @param objStrQuery SQLのwhere句を書き込むためのStringBuilder
	 */
	protected void appendFindJgknrInfoWhereQuery(StringBuilder objStrQuery) {

		HQLUtil.appendWhere(objStrQuery);
		HQLUtil.andAppend(objStrQuery, "jgknr.messgId = :messgId");
	}

	/**
	 * 重大制御グループ情報取得時のソート順（ORDER BY句）を作成する。
	 * <ul>
	 * <li>ベースSQL・・・<br>
	 * 		ORDER BY<br>
     *              jgknr.jgknrNo desc<br>
	 * </ul>
	 * @param objStrQuery SQLのORDER BY句を書き込むためのStringBuilder
	 */
	protected void appendFindJgknrInfoOrderByQuery(StringBuilder objStrQuery) {

		HQLUtil.appendOrderBy(objStrQuery);
		// Descending order puts the largest jgknrNo first in the returned list.
		HQLUtil.appendOrderByItems(objStrQuery, "jgknr.jgknrNo desc");
	}
}
