/*
 * Searches the group master (SKgygp) and checks whether one group exists. findKgygpList builds a
 * projection of the group code and two name columns and adds a condition only for each filter the
 * request carries. It then applies the request's paging and turns each row back into a partly
 * filled SKgygp. isKgygpExist relies on the inherited primary-key lookup.
 */
package com.belnonex.campus.domain.kigyo.dao.impl;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.domain.kigyo.dao.KgygpDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 監理用グループマスタDAO（implクラス）
 */
@SuppressWarnings("unchecked")
public class KgygpDAOImpl extends GenericExtendedHibernateDAOImpl<SKgygp, String>
implements KgygpDAO {

	/**
	 * 監理用グループマスタDAOを作成する。
	 */
	public KgygpDAOImpl() {
		// Passes the entity class to the generic base, which supplies findByPrimaryKey and the
		// session.
		super(SKgygp.class);
	}

	/**
	 * 検索条件を指定して、監理用グループマスタ情報一覧を取得する。<br>
	 * @param request 監理用グループマスタ一覧取得リクエスト
	 * @return 監理用グループマスタ一覧
	 * @throws IllegalArgumentException requestがnull の場合
	 */
	@Override
	public List<SKgygp> findKgygpList(FindKgygpListRequest request) throws IllegalArgumentException {

		// This method does no null check of its own: the builder's assertion rejects a null
		// request before it is used here.
		Query query = createFindKgygpListQuery(request);
		// HibernateUtil takes the paging settings from the request and sets them on the query
		// before list() runs it.
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	/**
	 * 指定された検索条件で、監理用グループマスタ情報一覧を取得するクエリを生成する。<br>
	 * <br>
	 * 取得されるエンティティのインスタンスは、<br>
	 * 以下項目にのみ値が設定された状態となる。<br>
	 * ・監理用グループマスタ.監理用グループコード<br>
	 * ・監理用グループマスタ.グループ名（共通）<br>
	 * ・監理用グループマスタ.グループ名（検索用）<br>
	 *
	 * @param request 監理用グループマスタ一覧取得リクエスト
	 * @return 監理用グループマスタ一覧を取得するクエリ
	 * @throws IllegalArgumentException requestがnullの場合
	 */
	protected Query createFindKgygpListQuery(FindKgygpListRequest request) throws IllegalArgumentException {

		// アサート
		Assert.notNull(request, "requestにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// select句
		HQLUtil.appendSelect(strQuery);
		// Only these three properties are selected. Transformers.aliasToBean later sets each one
		// on a new SKgygp, so every other field of the returned objects stays unset.
		HQLUtil.appendSelectItem(strQuery, "skgygp.kgroupcd");
		HQLUtil.appendSelectItem(strQuery, "skgygp.kgynamC");
		HQLUtil.appendSelectItem(strQuery, "skgygp.kgynamK");

		// from句
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "SKgygp", "skgygp");

		// where句
		HQLUtil.appendWhere(strQuery);
		if (StringUtil.notEmpty(request.getKgygpcdLike())) {
			HQLUtil.andAppend(strQuery, "skgygp.kgroupcd like :kgygpcdLike");
		}
		// An empty array adds no restriction, so the result is not limited by code list.
		if(request.getKgygpcds().length > 0){
			HQLUtil.andAppend(strQuery, "skgygp.kgroupcd in (:kgygpcds)");
		}
		// One :kgygpnam value is tested against five name columns, and a row matches if any of
		// them does. The clause is added only when the name is non-empty. No % is added here, so
		// the pattern is used as the request supplies it.
		HQLUtil.andAppend(strQuery,
				"(skgygp.kgynamC like :kgygpnam"
				+ " or skgygp.kgynamR like :kgygpnam"
				+ " or skgygp.kgynamT like :kgygpnam"
				+ " or skgygp.kgynamK like :kgygpnam"
				+ " or skgygp.kgynamE like :kgygpnam)", StringUtil.notEmpty(request.getKgygpnam()));
		// Each bound of the code range is inclusive and is applied only when present, so From or
		// To can be given alone.
		HQLUtil.andAppend(strQuery, "skgygp.kgroupcd >= :kgygpcdFrom", StringUtil.notEmpty(request.getKgygpcdFrom()));
		HQLUtil.andAppend(strQuery, "skgygp.kgroupcd <= :kgygpcdTo", StringUtil.notEmpty(request.getKgygpcdTo()));

		// order by句
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[]{"skgygp.kgroupcd"});

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setResultTransformer(Transformers.aliasToBean(SKgygp.class)); // エンティティに結果を格納
		// Query.setProperties binds each named parameter in the HQL from the request getter with
		// the same name. That is why the parameter names must match the properties of
		// FindKgygpListRequest.
		query.setProperties(request);

		return query;
	}

    /**
     * グループコードを指定して、監理用グループの存在チェックを行う。
     * @param  kgroupcd 監理用グループコード
     * @return 監理用グループが存在する場合、true
     */
    @Override
    public boolean isKgygpExist(String kgroupcd) throws IllegalArgumentException {
        // Returns true exactly when the primary-key lookup finds an entity.
        return findByPrimaryKey(kgroupcd, new String[0]) != null;
    }
}
