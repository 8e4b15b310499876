/*
 * Reads JKyshi records through Hibernate, on top of the generic DAO that the constructor binds to
 * JKyshi and its JKyshiPK key. Three searches build a Criteria query in the current session, and
 * two build HQL text with HQLUtil. In both findJKyshiList methods, a null key field adds no
 * filter, and jirjiycd is also skipped when it is empty. The first of those methods sorts by the
 * three key fields, while the date-based one adds no order. The date searches compare the record's
 * period, from kikastdy to kikaendy, with a given day or range.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JKyshi;
import com.belnonex.campus.domain.JKyshiPK;
import com.belnonex.campus.domain.jkysy.bean.JKyshiRequest;
import com.belnonex.campus.domain.jkysy.dao.JKyshiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * 病歴情報のDAOインタフェース（実装）
 */
public class JKyshiDAOImpl extends
		GenericHibernateDAOImpl<JKyshi, JKyshiPK> implements JKyshiDAO {

	/**
	 * serialVersionUID.
	 */
	private static final long serialVersionUID = -1639209552762179686L;

	/**
	 * コンストラクタ
	 */
	public JKyshiDAOImpl() {
		super(JKyshi.class);
	}

	/**
	 * 病歴情報のリストを検索します。
	 */
	@Override
	public List<JKyshi> findJKyshiList(JKyshiPK jkyshiPK)
			throws IllegalArgumentException {
		// アサーションチェック
		Assert.notNull(jkyshiPK, "jkyshiPKにnullを指定することはできません");
		// 病歴情報リストの検索
		Criteria criteria = super.getSession()
				.createCriteria(JKyshi.class);
		// 今廻供所ＩＤ
		if (jkyshiPK.getKyosyoid() != null)
			criteria.add(Restrictions.eq("comp_id.kyosyoid", jkyshiPK
					.getKyosyoid()));
		// 発生日(ｙｙｙｙｙｙｙｙ)
		if (jkyshiPK.getHaturedy() != null)
			criteria.add(Restrictions.eq("comp_id.haturedy", jkyshiPK
					.getHaturedy()));
		// 事情（事由）コード 又は 事故発生区分
		if (StringUtil.notEmpty(jkyshiPK.getJirjiycd()))
			criteria.add(Restrictions.eq("comp_id.jirjiycd", jkyshiPK
					.getJirjiycd()));
		// 今廻供所ＩＤ
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		// 発生日(ｙｙｙｙｙｙｙｙ)
		criteria.addOrder(Order.asc("comp_id.haturedy"));
		// 事情（事由）コード 又は 事故発生区分
		criteria.addOrder(Order.asc("comp_id.jirjiycd"));
		// リスト検索
		return criteria.list();
	}

	/**
	 * 有効日付が基準日に含まれる病歴情報のリストを検索します。
	 */
	@Override
	public List<JKyshi> findJKyshiList(Date date, JKyshiPK jkyshiPK)
			throws IllegalArgumentException {
		// アサーションチェック
		Assert.notNull(jkyshiPK, "jkyshiPKにnullを指定することはできません");
		// 病歴情報リストの検索
		Criteria criteria = super.getSession()
				.createCriteria(JKyshi.class);
		// 今廻供所ＩＤ
		if (jkyshiPK.getKyosyoid() != null)
			criteria.add(Restrictions
					.eq("comp_id.kyosyoid", jkyshiPK.getKyosyoid()));
		// 期間病歴開始年月日が基準日以前である
		criteria.add(Restrictions.le("kikastdy", date));
		// 期間病歴終了年月日が基準日以後である（有効日付が基準日に含まれる）
		criteria.add(Restrictions.ge("kikaendy", date));
		// リスト検索
		return criteria.list();
	}

	/**
	 * 開始日付以降の病歴情報のリストを検索します。
	 */
	@Override
	public List<JKyshi> findJKyshiListFromDateOnward(Integer kyosyoid, Date date)
			throws IllegalArgumentException {
		// アサーションチェック
		Assert.notNull(kyosyoid, "kyosyoidに nullを指定することはできません。");
		// Both arguments are required here, unlike the findJKyshiList searches, where the date is
		// never checked.
		Assert.notNull(date, "dateに nullを指定することはできません。");

		// 病歴情報リストの検索
		Criteria criteria = super.getSession()
				.createCriteria(JKyshi.class);
		// Only the start date is tested and kikaendy is not, so a period that started and ended
		// before date still matches.
		criteria.add(Restrictions.eq("comp_id.kyosyoid", kyosyoid));
		criteria.add(Restrictions.le("kikastdy", date));
		// 今廻供所ＩＤ
		criteria.addOrder(Order.asc("comp_id.kyosyoid"));
		// 期間病歴開始年月日
		criteria.addOrder(Order.asc("kikastdy"));

		// リスト検索
		return criteria.list();
	}

	/**
	 * 症状詳記の処理年月日に含まれた病歴情報を取得する。
	 */
	@Override
	public List<JKyshi> findJKyshiByNengetsu(Date date, JKyshiPK jkyshiPK)
			throws IllegalArgumentException {
		// アサーションチェック
		Assert.notNull(date, "dateにnullを指定することはできません");
		Assert.notNull(jkyshiPK, "jkyshiPKにnullを指定することはできません");

		// 返却値
		List<JKyshi> list = null;
		// 病歴情報リストの検索

		List<String> tableList = new ArrayList<String>();
		StringBuilder strQuery = new StringBuilder();
		strQuery.append(" select jkyshi ");
		HQLUtil.appendFrom(strQuery);
		strQuery.append("JKyshi as jkyshi");
		tableList.add("jkyshi");

		// The two period tests below form an overlap check. A record matches when it starts no
		// later than the range end and ends no earlier than the range start, so a period that only
		// partly covers the range still counts.
		HQLUtil.appendWhere(strQuery);

		// 共済組合コード是必須
		HQLUtil.andAppend(strQuery, "jkyshi.id.kyosyoid = :kyosyoid");
		// 期間病歴開始年月日が基準日以前である
		HQLUtil.andAppend(strQuery, "jkyshi.kikastdy <= :enddy");
		// 期間病歴終了年月日が基準日以後である（有効日付が基準日に含まれる）
		HQLUtil.andAppend(strQuery, "jkyshi.kikaendy >= :sttdy");
		// Newest start date first, so the first element is the most recently started matching
		// period.
		HQLUtil.append(strQuery, " order by jkyshi.kikastdy desc");

		Query query = getSession().createQuery(
				strQuery.toString());

		// The key's kyosyoid is required here even though it is not asserted, because setInteger
		// takes an int and the value is unboxed.
		query.setInteger("kyosyoid", jkyshiPK.getKyosyoid());
		query.setDate("sttdy", DateUtil.getStartDay(date));
		query.setDate("enddy", DateUtil.getEndDay(date));
		list = query.list();
		// Returns null rather than an empty list when nothing matches, so callers must test for
		// null before iterating.
		if (list.size() > 0) {
			return list;
		} else {
			return null;
		}

	}

	/**
	 * 病歴情報（期間病歴＋傷病名）のリストを検索します。
	 */
	@Override
	public List<JKyshi> findJKyshiKikanList(JKyshiRequest request)
        throws IllegalArgumentException
    {
        // アサーションチェック
        Assert.notNull(request, "requestにnullを指定することはできません");
        // 病歴情報リストの検索
        StringBuilder strQuery = new StringBuilder();
        // Each andAppend call below is paired with a test of whether its request field is set, so
        // the query filters only on what the request supplies.
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkyshi");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKyshi", "jkyshi");
        // The Code entity is joined only when codeKn is non-empty. The join condition and the
        // cdkan01, cdkan04 and cdkan05 filters all use the code alias, so those filters need
        // codeKn as well.
        if(StringUtil.notEmpty(request.getCodeKn()))
            HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkyshi.id.kyosyoid = :kyosyoid"
                ,request.getKyosyoid() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.kojinId = :kojinid"
                ,request.getKojinid() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.kikastdy >= :dateFrom"
                ,request.getDateFrom() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.kikastdy <= :dateTo"
                ,request.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.id.jirjiycd = code.id.codeNo"
                ,StringUtil.notEmpty(request.getCodeKn()));
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn"
                ,StringUtil.notEmpty(request.getCodeKn()));
        HQLUtil.andAppend(strQuery, "code.cdkan01 = :cdkan01"
                ,StringUtil.notEmpty(request.getCdkan01()));
        HQLUtil.andAppend(strQuery, "code.cdkan04 = :cdkan04"
                ,StringUtil.notEmpty(request.getCdkan04()));
        HQLUtil.andAppend(strQuery, "code.cdkan05 = :cdkan05"
                ,StringUtil.notEmpty(request.getCdkan05()));
        HQLUtil.andAppend(strQuery, "jkyshi.id.haturedy = :haturedy"
                ,request.getHaturedy() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.id.haturedy >= :haturedyGe"
                ,request.getHaturedyGe() != null);
        // This end-date test is strict, unlike the others, so a record ending exactly on the given
        // kikaendy is left out.
        HQLUtil.andAppend(strQuery, "jkyshi.kikaendy > :kikaendy"
                ,request.getKikaendy() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.id.jirjiycd = :jirjiycd"
                ,request.getJirjiycd() != null);
        // Both clauses bind the same :date, so together they keep records whose period contains
        // that day: kikastdy <= date <= kikaendy.
        HQLUtil.andAppend(strQuery, "jkyshi.kikastdy <= :date"
                ,request.getDate() != null);
        HQLUtil.andAppend(strQuery, "jkyshi.kikaendy >= :date"
                ,request.getDate() != null);
        
        // A sort list given by the caller replaces the default ascending order on kikastdy.
        if (request.getSort() != null) {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItemList(strQuery,request.getSort());
        }
        else {
            HQLUtil.appendOrderBy(strQuery);
            HQLUtil.appendOrderByItems(strQuery, new String[]{
                  "jkyshi.kikastdy" 
            });
        }
        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties fills each named parameter from the JKyshiRequest property of the same
        // name, so every :name above needs a matching getter; for example, :haturedyGe reads
        // getHaturedyGe().
        query.setProperties(request);
        // リスト検索・返却
        return query.list();
    }

}
