/*
 * Queries and deletes password (Paswd) rows, whose key holds syssyKn and userId, while kojinId,
 * taisyokn and taisyId are ordinary columns. findPaswdList is the shared search path: both list
 * methods that take syssyKn fill a FindPaswdRequest and hand it over. findPaswdList and
 * existsPaswd bind their parameters from the request's getters through setProperties. The
 * existence checks count rows, deletion is one bulk statement, and findPasswordByPrimaryKey reads
 * only the password column.
 */
package com.belnonex.campus.domain.kojin.dao.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.kojin.bean.FindPaswdRequest;
import com.belnonex.campus.domain.kojin.dao.PaswdDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * パスワードDAO実装クラスです。
 */
public class PaswdDAOImpl extends GenericExtendedHibernateDAOImpl<Paswd, PaswdPK>
		implements PaswdDAO {
	/**
	 * コンストラクタです。
	 */
	public PaswdDAOImpl() {
		super(Paswd.class);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#existsBySyssyKnAndKojinId
	 * (java.lang.String, java.lang.Integer)
	 */
	@Override
	public boolean existsBySyssyKnAndKojinId(String syssyKn, Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(syssyKn, "syssyKnにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "*");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Paswd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "paswd.id.syssyKn = :syssyKn");
		HQLUtil.andAppend(strQuery, "paswd.kojinId = :kojinId");

		Query query = getSession().createQuery(strQuery.toString());
		query.setString("syssyKn", syssyKn);
		query.setInteger("kojinId", kojinId);
		// Hibernate returns count as a Long, and any count above zero gives true; for example, two
		// rows with the same syssyKn and kojinId still give true.
		return ((Long) query.uniqueResult()).intValue() != 0;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#existsPaswd(com.belnonex.campus
	 * .domain.kojin.bean.FindPaswdRequest)
	 */
	@Override
	public boolean existsPaswd(FindPaswdRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.notNull(request.getSyssyKn(),
				"syssyKnにnullを指定することはできません");
		Assert.notNull(request.getKojinId(),
				"kojinIdにnullを指定することはできません");
		// taisyokn and taisyId must be set because an equality with a null parameter never
		// matches. Rows where both target columns are null are still found by the second branch of
		// the condition.
		Assert.notNull(request.getTaisyokn(),
				"taisyoknにnullを指定することはできません");
		Assert.notNull(request.getTaisyId(),
				"taisyIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "paswd.id.userId");

		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Paswd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "paswd.id.syssyKn = :syssyKn");
		HQLUtil.andAppend(strQuery, "paswd.kojinId = :kojinId");

		// 対象区分・対象IDが一致するか、共にnullであるパスワード情報の存在チェック
		HQLUtil.andAppend(strQuery, "( ( paswd.taisyokn = :taisyokn");
		// The parentheses are split across several calls so the whole or-group stays inside one
		// and-condition. For taisyokn "A" and taisyId 10, this matches rows holding exactly those
		// two values, or rows where both are null, and only within the given syssyKn and kojinId.
		HQLUtil.andAppend(strQuery, "paswd.taisyId = :taisyId )");
		HQLUtil.orAppend(strQuery, "( paswd.taisyokn is null");
		HQLUtil.andAppend(strQuery, "paswd.taisyId is null ) )");

		Query query = super.getSession().createQuery(strQuery.toString());
		// setProperties binds each named parameter in the query from the request property of the
		// same name, here syssyKn, kojinId, taisyokn and taisyId.
		query.setProperties(request);

		return ((Long) query.uniqueResult()).intValue() != 0;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#findPaswdListBySyssyKnAndKojinId
	 * (java.lang.String, java.lang.Integer)
	 */
	@Override
	public List<Paswd> findPaswdListBySyssyKnAndKojinId(String syssyKn,
			Integer kojinId) throws IllegalArgumentException {
		Assert.notNull(syssyKn, "syssyKnにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
		FindPaswdRequest request = new FindPaswdRequest();
		request.setSyssyKn(syssyKn);
		// Only these two fields are set, so the target filters and taisyoNullOnly follow whatever
		// the new FindPaswdRequest holds by default.
		request.setKojinId(kojinId);
		return this.findPaswdList(request);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.domain.kojin.dao.PaswdDAO#deleteBySyssyKnAndKojinId
	 * (java.lang.String, java.lang.Integer)
	 */
	@Override
	public void deleteBySyssyKnAndKojinId(String syssyKn, Integer kojinId)
			throws IllegalArgumentException {
		Assert.notNull(syssyKn, "syssyKnにnullを指定することはできません");
		Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Paswd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "paswd.id.syssyKn = :syssyKn");
		HQLUtil.andAppend(strQuery, "paswd.kojinId = :kojinId");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("syssyKn", syssyKn);
		query.setInteger("kojinId", kojinId);
		// The bulk delete runs straight in the database, so Paswd objects already loaded in the
		// session are not updated by it.
		query.executeUpdate();
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#findPaswdListBySyssyKn(java
	 * .lang.String)
	 */
	@Override
	public List<Paswd> findPaswdListBySyssyKn(String syssyKn)
			throws IllegalArgumentException {
		Assert.notNull(syssyKn, "syssyKnにnullを指定することはできません");

		FindPaswdRequest request = new FindPaswdRequest();
		request.setSyssyKn(syssyKn);
		return this.findPaswdList(request);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#findPaswdList(com.belnonex
	 * .campus.domain.kojin.bean.FindPaswdRequest)
	 */
	@Override
	public List<Paswd> findPaswdList(FindPaswdRequest request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Paswd");
		// Every filter below is optional: a condition is appended only when its flag is true.
		// syssyKn and taisyokn are tested through StringUtil, and kojinId and taisyId are tested
		// only for null. setProperties then binds only the parameters that appear in the query, so
		// leaving a field empty drops its filter entirely.
		HQLUtil.appendWhere(strQuery);

		// システム区分
		HQLUtil.andAppend(strQuery, "paswd.id.syssyKn = :syssyKn",
				StringUtil.notEmpty(request.getSyssyKn()));

		// 個人ID(完全一致)
		HQLUtil.andAppend(strQuery, "paswd.kojinId = :kojinId",
				request.getKojinId() != null);

		// 対象区分(完全一致)
		HQLUtil.andAppend(strQuery, "paswd.taisyokn = :taisyokn",
				StringUtil.notEmpty(request.getTaisyokn()));

		// 対象ID(完全一致)
		HQLUtil.andAppend(strQuery, "paswd.taisyId = :taisyId",
				request.getTaisyId() != null);

		// 対象区分と対象IDがnullのみのレコードを抽出
		if (StringUtil.isEmpty(request.getTaisyokn())
				&& request.getTaisyId() == null
				&& request.isTaisyoNullOnly()) {
			// This branch is reached only when taisyoNullOnly is set and neither taisyokn nor
			// taisyId is given. If either one is given, the flag has no effect.
			HQLUtil.andAppend(strQuery, "paswd.taisyokn is null");
			HQLUtil.andAppend(strQuery, "paswd.taisyId is null");
		}

		// ソート順：ユーザーID→システム区分
		HQLUtil.appendOrderBy(strQuery);
		// Sorting by userId first and then syssyKn keeps all of one user's rows across systems
		// together.
		HQLUtil.appendOrderByItems(strQuery, "paswd.id.userId",
				"paswd.id.syssyKn");

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);

		return query.list();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.domain.kojin.dao.PaswdDAO#findPasswordByPrimaryKey
	 * (com.belnonex.campus.domain.PaswdPK)
	 */
	@Override
	public String findPasswordByPrimaryKey(final PaswdPK paswdPK)
			throws IllegalArgumentException {
		Assert.notNull(paswdPK, "paswdPKにnullを指定することはできません");
		Assert.notNull(paswdPK.getSyssyKn(),
				"syssyKnにnullを指定することはできません");
		Assert.notNull(paswdPK.getUserId(),
				"userIdにnullを指定することはできません");

		final StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "paswd.password");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Paswd");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "paswd.id.syssyKn = :syssyKn");
		HQLUtil.andAppend(strQuery, "paswd.id.userId = :userId");

		final Query query = getSession().createQuery(strQuery.toString());
		query.setString("syssyKn", paswdPK.getSyssyKn());
		query.setString("userId", paswdPK.getUserId());
		// Returns null when no row has this syssyKn and userId. Because only the password column
		// is selected, no Paswd entity is loaded into the session.
		return (String) query.uniqueResult();
	}
}
