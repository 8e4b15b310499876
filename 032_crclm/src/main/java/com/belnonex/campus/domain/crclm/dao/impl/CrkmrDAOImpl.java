/*
 * Queries Crkmr rows, either as whole entities or as selected columns, in four ways: by curriculum
 * code, by subject-type and subject code, by a FindCrkmrListRequest, and by counting rows for a
 * SyozkPK. The simple lookups use Hibernate Criteria; the others build HQL text in a StringBuilder
 * and bind named parameters afterwards. The request search splits its query into four protected
 * clause builders, run in SELECT, FROM, WHERE, ORDER BY order. It lets CrkmrGenericHQLAppender
 * write the filter conditions from the request, and the request's properties then supply the
 * parameter values.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Crkmr;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.crclm.bean.FindCrkmrListRequest;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.domain.crclm.common.dao.impl.CrkmrGenericHQLAppender;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.hibernate.transform.Transformers;

/**
 * カリキュラム科目卒業要件割当マスタ {@link Crkmr} にアクセスするDAOの実装クラス<br>
 */
public class CrkmrDAOImpl extends GenericExtendedHibernateDAOImpl<Crkmr, CrkmrPK> implements CrkmrDAO {
    /**
     * コンストラクタ
     */
    public CrkmrDAOImpl() {
        super(Crkmr.class);
    }


    /** {@inheritDoc} */
    public List<Crkmr> findCrkmrListByCrclumcd(String crclumcd) throws IllegalArgumentException {

        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        Criteria crkmrCriteria = getSession().createCriteria(Crkmr.class);

        // 求める条件
        crkmrCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));

        // 並び替えの順序を決定する
        crkmrCriteria.addOrder(Order.asc("id.crclumcd"));
        crkmrCriteria.addOrder(Order.asc("id.kamsyucd"));
        crkmrCriteria.addOrder(Order.asc("id.kamokucd"));

        List<Crkmr> result = crkmrCriteria.list();

        return result;
    }


    /** {@inheritDoc} */
    public List<RisyuCheckCrkmrResponse> findRisyuCheckCrkmrListByCrclumcd(String crclumcd)
            throws IllegalArgumentException {

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Crkmrから必要なフィールドだけ選択する。
        HQLUtil.appendSelectItem(strQuery, "crkmr.id.crclumcd");
        HQLUtil.appendSelectItem(strQuery, "crkmr.id.kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "crkmr.id.kamokucd");
        HQLUtil.appendSelectItem(strQuery, "crkmr.gradeCd");
        HQLUtil.appendSelectItem(strQuery, "crkmr.maxgrdcd");
        HQLUtil.appendSelectItem(strQuery, "crkmr.rsujyukn");
        HQLUtil.appendSelectItem(strQuery, "crkmr.rtsrfflg");
        HQLUtil.appendSelectItem(strQuery, "crkmr.syujyukn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkmr");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crkmr.id.crclumcd = :crclumcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);
        // Hibernate's alias-to-bean transformer turns each result row into a
        // RisyuCheckCrkmrResponse by setting the bean property named by each column alias.
        return query.setResultTransformer(Transformers.aliasToBean(RisyuCheckCrkmrResponse.class)).list();
    }

    /** {@inheritDoc} */
    public List<Crkmr> findCrkmrList(final FindCrkmrListRequest request) throws IllegalArgumentException {

        // Only the request and its curriculum code are required; the shared appender receives the
        // rest of the request.
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getCrclumcd(), "crclumcdにnullを指定することはできません");

        // 抽出結果を取得するクエリを作成する。
        StringBuilder strQuery = new StringBuilder();
        this.appendSelectQuery(strQuery);
        this.appendFromQuery(strQuery);
        this.appendWhereQuery(request, strQuery);
        this.appendOrderByQuery(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());

        // setProperties binds each named parameter in the query from the request property of the
        // same name. The placeholder names written by the WHERE builder must therefore match the
        // request's getters.
        query.setProperties(request);
        HibernateUtil.setPagingCount(query, request);
        return query.list();
    }


    /**
     * {@link #findCrkmrList(FindCrkmrListRequest)}のSELECT句を追加
     * @param strQuery 追加先のクエリ
     */
    protected void appendSelectQuery(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // DISTINCT on the crkmr entity keeps each Crkmr only once in the result list.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "crkmr");
    }

    /**
     * {@link #findCrkmrList(FindCrkmrListRequest)}のFROM句を追加
     * @param strQuery 追加先のクエリ
     */
    protected void appendFromQuery(StringBuilder strQuery) {

        // FROM句を追加
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkmr");
        // The fetch join loads each Crkmr's crclm association in the same query. Because it is an
        // outer join, Crkmr rows without a matching crclm are still returned.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch crkmr.crclm");
    }

    /**
     * {@link #findCrkmrList(FindCrkmrListRequest)}のWHERE句を追加
     * @param request 検索条件
     * @param strQuery 追加先のクエリ
     */
    protected void appendWhereQuery(FindCrkmrListRequest request, StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);

        // WHERE句の検索条件を設定します。
        CrkmrGenericHQLAppender.andAppend(strQuery, request);
    }

    /**
     * {@link #findCrkmrList(FindCrkmrListRequest)}のORDER BY句を追加
     * @param strQuery 追加先のクエリ
     */
    protected void appendOrderByQuery(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);

        // The first sort key comes from the fetched crclm, so this clause depends on the FROM
        // builder's join. After it come the curriculum code, bunyacd, the subject type, the Crkmr
        // sortNo and the subject code.
        HQLUtil.appendOrderByItems(strQuery, "crclm.sortNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "crkmr.id.crclumcd ASC");
        HQLUtil.appendOrderByItems(strQuery, "crkmr.bunyacd ASC");
        HQLUtil.appendOrderByItems(strQuery, "crkmr.id.kamsyucd ASC");
        HQLUtil.appendOrderByItems(strQuery, "crkmr.sortNo ASC");
        HQLUtil.appendOrderByItems(strQuery, "crkmr.id.kamokucd ASC");
    }

    /** {@inheritDoc} */
    public boolean existsBySyozkPK(SyozkPK syozkPK) {

        Assert.notNull(syozkPK, "syozkPKにnullを指定することはできません");
        // Only settiCd is required; each syozkcd level is matched only when the key holds a
        // non-empty value for it.
        Assert.notNull(syozkPK.getSettiCd(), "settiCdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Crkmr");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "crkmr.settiCd = :settiCd");
        // Each optional condition and its later binding use the same StringUtil.notEmpty test, so
        // they must stay in step. For example, settiCd plus syozkcd1 alone gives two conditions
        // and matches rows with any syozkcd2 to syozkcd5.
        HQLUtil.andAppend(strQuery, "crkmr.syozkcd1 = :syozkcd1", StringUtil.notEmpty(syozkPK.getSyozkcd1()));
        HQLUtil.andAppend(strQuery, "crkmr.syozkcd2 = :syozkcd2", StringUtil.notEmpty(syozkPK.getSyozkcd2()));
        HQLUtil.andAppend(strQuery, "crkmr.syozkcd3 = :syozkcd3", StringUtil.notEmpty(syozkPK.getSyozkcd3()));
        HQLUtil.andAppend(strQuery, "crkmr.syozkcd4 = :syozkcd4", StringUtil.notEmpty(syozkPK.getSyozkcd4()));
        HQLUtil.andAppend(strQuery, "crkmr.syozkcd5 = :syozkcd5", StringUtil.notEmpty(syozkPK.getSyozkcd5()));

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("settiCd", syozkPK.getSettiCd());
        if (StringUtil.notEmpty(syozkPK.getSyozkcd1())) {
            query.setString("syozkcd1", syozkPK.getSyozkcd1());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd2())) {
            query.setString("syozkcd2", syozkPK.getSyozkcd2());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd3())) {
            query.setString("syozkcd3", syozkPK.getSyozkcd3());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd4())) {
            query.setString("syozkcd4", syozkPK.getSyozkcd4());
        }
        if (StringUtil.notEmpty(syozkPK.getSyozkcd5())) {
            query.setString("syozkcd5", syozkPK.getSyozkcd5());
        }

        // The count comes back as a Long; any non-zero count means at least one Crkmr matches the
        // given SyozkPK.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }

    /** {@inheritDoc} */
    public List<Crkmr> findCrkmrListByKamsyucdAndKamokucd(String kamsyucd, String kamokucd)
            throws IllegalArgumentException {

        // Both codes are required because they form the equality restrictions. A result that spans
        // several curricula is ordered by crclumcd first.
        Assert.notNull(kamsyucd, "kamsyucdにnullを指定することはできません");
        Assert.notNull(kamokucd, "kamokucdにnullを指定することはできません");

        Criteria crkmrCriteria = getSession().createCriteria(Crkmr.class);
        crkmrCriteria.add(Restrictions.eq("id.kamsyucd", kamsyucd));
        crkmrCriteria.add(Restrictions.eq("id.kamokucd", kamokucd));

        crkmrCriteria.addOrder(Order.asc("id.crclumcd"));
        crkmrCriteria.addOrder(Order.asc("id.kamsyucd"));
        crkmrCriteria.addOrder(Order.asc("id.kamokucd"));
        return crkmrCriteria.list();
    }

    /** {@inheritDoc} */
    public boolean existsCrkmrByKamsyucdAndKamokucd(String kamsyucd, String kamokucd) throws IllegalArgumentException {
        // Loads the full list and returns true when it is not empty; the finder's asserts reject
        // null codes.
        return this.findCrkmrListByKamsyucdAndKamokucd(kamsyucd, kamokucd).size() > 0;
    }

}
