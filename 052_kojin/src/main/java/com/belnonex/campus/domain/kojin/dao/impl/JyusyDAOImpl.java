/*
 * Reads and deletes a person's address (Jyusy) rows through HQL that is built up piece by piece
 * with HQLUtil. To find the current address, a subquery reads the Code table for the address-type
 * code that marks a current address, and the outer query keeps only effective rows. Deletion
 * removes every address of one person in a single bulk statement.
 */
package com.belnonex.campus.domain.kojin.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * 住所のDAO実装クラスです。
 */
public class JyusyDAOImpl extends GenericExtendedHibernateDAOImpl<Jyusy, JyusyPK>
		implements JyusyDAO {

	/**
	 * コンストラクタです。
	 */
	public JyusyDAOImpl() {
		super(Jyusy.class);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.JyusyDAO#deleteByKojinId(java.lang
	 * .Integer)
	 */
	@Override
	public void deleteByKojinId(final Integer kojinId)
			throws IllegalArgumentException {
		// The delete below is an HQL bulk statement that runs straight in the database, so Jyusy
		// objects already loaded in the session are neither removed nor refreshed by it.
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jyusy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");

		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setParameter("kojinId", kojinId);
		query.executeUpdate();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.JyusyDAO#findLatestGenJyusyo(java
	 * .lang.Integer)
	 */
	@Override
	public Jyusy findLatestGenJyusyo(final Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final Query query = this.createFindJyusyQuery(kojinId);

		// uniqueResult returns null when the person has no effective current address, and it
		// throws when more than one row matches, so each person is expected to have at most one
		// such row.
		return (Jyusy) query.uniqueResult();
	}

	/**
	 * 個人IDをキーに実効のある現住所のレコードを取得するクエリを作成します。
	 * 
	 * @param kojinId
	 *            個人Id
	 * @return 個人に紐づく住所を取得するクエリ
	 */
	protected Query createFindJyusyQuery(final Integer kojinId) {
		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Jyusy", "jyusy");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");

		// 現住所のコード値を取得（コード管理にて、現住所であることを定義しているので、その時のコード番号）
		HQLUtil.andAppend(strQuery, "jyusy.id.jyusyucd");
		// The column is written on its own and the comparison is opened by hand so the subquery
		// can be built inside it with the same HQLUtil calls. The closing parenthesis must be
		// added before the next andAppend, or that condition would fall inside the subquery. The
		// scalar comparison also needs the subquery to return at most one codeNo.
		strQuery.append(" =(");
		strQuery.append("select code.id.codeNo ");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "code");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01");
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		strQuery.append(") ");

		// 住所が実効であること
		HQLUtil.andAppend(strQuery, "jyusy.ssjyuflg = :ssjyuflg");
		// cdkan01 and ssjyuflg are both bound to TAISYOU_YES, and codeKn selects the address-type
		// code group from the Code table.
		final Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("kojinId", kojinId);
		query.setString("cdkan01", KubunCommon.TAISYOU_YES.getValue());
		query.setString("codeKn", KubunCommon.CODE_JYUSYOSYUBETU.getValue());
		query.setString("ssjyuflg", KubunCommon.TAISYOU_YES.getValue());
		return query;
	}
}
