/*
 * Builds HQL text for Hanjy records step by step with HQLUtil, binds named parameters from a
 * request bean, a HanjyPK or single arguments, and runs the query on the session from
 * GenericExtendedHibernateDAOImpl. Most queries narrow by the three key parts hntjknkn, crclumcd
 * and gradeCd. findHanjy loads each definition with its hanmes, sykjies, sykgr and sykkms in one
 * query. The max/min methods return one aggregate value over those key parts.
 * findHanjyListByHntjknknAndGradeCd spans every crclumcd and, for the two provisional criteria,
 * also pulls in flagged definitions of the matching final criterion.
 */
package com.belnonex.campus.domain.hante.dao.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.hante.bean.FindHanjyListRequest;
import com.belnonex.campus.domain.hante.dao.HanjyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 *<pre>
 * 判違反定義に関するDAOの実装クラス
 * 
 *</pre>
 */
public class HanjyDAOImpl extends GenericExtendedHibernateDAOImpl<Hanjy, HanjyPK> implements HanjyDAO {

    /**
     * Hands the entity class to the generic base so its inherited operations work on Hanjy.
     */
    public HanjyDAOImpl() {
        super(Hanjy.class);
    }

    /** {@inheritDoc} */
    @Override
    public List<Hanjy> findHanjy(FindHanjyListRequest request) throws IllegalArgumentException {
        // All four values are named parameters in the query built below, so each must be present
        // before the HQL is assembled.
        Assert.notNull(request, "request" + "にnullを指定することはできません");
        Assert.notNull(request.getHntjknkn(), "hntjknkn" + "にnullを指定することはできません");
        Assert.notNull(request.getCrclumcd(), "crclumcd" + "にnullを指定することはできません");
        Assert.notNull(request.getGradeCd(), "gradeCd" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // The fragments are appended strictly in select, from, where, order by sequence, because
        // each helper only adds to the end of the buffer.
        appendSelectQueryForFindHanjy(strQuery);
        appendFromQueryForFindHanjy(strQuery);
        appendWhereQueryForFindHanjy(strQuery, request);
        appendOrderByQueryForFindHanjy(strQuery);

        Query query = super.getSession().createQuery(strQuery.toString());
        // Each named parameter in the query is bound from the request getter of the same name, so
        // hntjknkn, crclumcd, gradeCd and, when present, hansyucds all come from the bean.
        query.setProperties(request);

        // Paging is applied after the parameters are bound, using settings carried by the same
        // request.
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /**
     * selectクエリ文を文字列として追加します。
     * 
     * @param strQuery HQL文の組み立て先
     */
    protected void appendSelectQueryForFindHanjy(StringBuilder strQuery) {
        HQLUtil.appendSelect(strQuery);
        // The outer fetch joins below return one row per joined child, so distinct collapses them
        // back to one Hanjy per definition.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "hanjy");
    }

    /**
     * fromクエリ文を文字列として追加します。
     * 
     * @param strQuery HQL文の組み立て先
     */
    protected void appendFromQueryForFindHanjy(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        // Each join walks one level down the tree (hanjy to hanmes to sykjies to sykgr to sykkms)
        // and fetches it, so the returned definitions already hold all four levels.
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch hanjy.hanmes", "hanme");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch hanme.sykjies", "sykjy");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykjy.sykgr");
        HQLUtil.appendFromItemOuterJoin(strQuery, "fetch sykgr.sykkms");
    }

    /**
     * whereクエリ文を文字列として追加します。
     * 
     * @param strQuery HQL文の組み立て先
     * @param request 判違反定義取得条件を表すBeanクラス
     */
    protected void appendWhereQueryForFindHanjy(StringBuilder strQuery, FindHanjyListRequest request) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");
        // The in clause is added only when at least one hansyucd is given, so an empty array means
        // no filter on hansyucd rather than a query that matches nothing.
        HQLUtil.andAppend(strQuery, "hanjy.id.hansyucd in (:hansyucds)", (request.getHansyucds().length > 0 ? true : false));
    }

    /**
     * orderByクエリ文を文字列として追加します。
     * 
     * @param strQuery HQL文の組み立て先
     */
    protected void appendOrderByQueryForFindHanjy(StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        // Sorted by priority first, then by hansyucd, and for equal values by hntjknkn descending.
        HQLUtil.appendOrderByItems(strQuery, "hanjy.yuusen, hanjy.id.hansyucd, hanjy.id.hntjknkn DESC");
    }

    /** {@inheritDoc} */
    @Override
    public Integer getMaxHanjyNo(HanjyPK hanjyPK) throws IllegalArgumentException {

        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Only hntjknkn, crclumcd and gradeCd narrow the rows; the hansyucd inside the key passed
        // in is not used, so the result is the highest hansyucd across the whole group.
        HQLUtil.append(strQuery, "max(hanjy.id.hansyucd)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");

        Query query = getSession().createQuery(strQuery.toString());
        // The key bean supplies the three named parameters through its getters.
        query.setProperties(hanjyPK);

        // When no row matches, the aggregate comes back as null, so callers must handle a null
        // Integer.
        return (Integer) query.uniqueResult();

    }

    /** {@inheritDoc} */
    @Override
    public Integer getMaxSortNo(HanjyPK hanjyPK) throws IllegalArgumentException {

        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Same grouping as getMaxHanjyNo, but the maximum sortNo; null when the group is empty.
        HQLUtil.append(strQuery, "max(hanjy.sortNo)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(hanjyPK);

        return (Integer) query.uniqueResult();
    }

    /** {@inheritDoc} */
    @Override
    public Integer getMaxYuusen(HanjyPK hanjyPK) throws IllegalArgumentException {

        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Highest yuusen in the group; null when the group is empty.
        HQLUtil.append(strQuery, "max(hanjy.yuusen)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(hanjyPK);

        return (Integer) query.uniqueResult();
    }

    /** {@inheritDoc} */
    @Override
    public Integer getMinYuusen(HanjyPK hanjyPK) throws IllegalArgumentException {

        Assert.notNull(hanjyPK, "hanjyPK" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // Lowest yuusen in the group; null when the group is empty.
        HQLUtil.append(strQuery, "min(hanjy.yuusen)");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setProperties(hanjyPK);

        return (Integer) query.uniqueResult();
    }

    /** {@inheritDoc} */
    @Override
    public List<Hanjy> findHanjyListByHntjknknAndGradeCd(String hntjknkn, String gradeCd)
            throws IllegalArgumentException {
        Assert.notNull(hntjknkn, "hntjknkn" + "にnullを指定することはできません");
        Assert.notNull(gradeCd, "gradeCd" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        // There is no select clause, so whole Hanjy entities are returned, and no crclumcd
        // condition, so rows from every crclumcd come back.
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        // The opening parenthesis here is closed by the ")" appended after the if, and the
        // optional part opens and closes its own pair. For a provisional value the condition
        // reads: (hntjknkn = :hntjknkn or (hntjknkn = :hntjknknHon and mkuseflg = :mkuseflg)) and
        // gradeCd = :gradeCd.
        HQLUtil.andAppend(strQuery, "(hanjy.id.hntjknkn = :hntjknkn");
        if (isHntjknknByMikomiHantei(hntjknkn)) {
            HQLUtil.orAppend(strQuery, "(hanjy.id.hntjknkn = :hntjknknHon");
            HQLUtil.andAppend(strQuery, "hanjy.mkuseflg = :mkuseflg)");
        }
        HQLUtil.append(strQuery, ")");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");

        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hanjy.id.crclumcd ASC");
        HQLUtil.appendOrderByItems(strQuery, "hanjy.id.hansyucd ASC");
        HQLUtil.appendOrderByItems(strQuery, "hanjy.id.hntjknkn ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        // Binding uses the same isHntjknknByMikomiHantei test as the text above, so hntjknknHon
        // and mkuseflg are set only when the query actually names them.
        setQueryPropertiesByFindHanjyListByHntjknknAndGradeCd(hntjknkn, gradeCd, query);

        return query.list();
    }

    /**
     * 未（見込み）判基準か否かの判断を行います。
     * 
     * @param hntjknkn 判基準区分
     * @return 未（見込み）判基準の場合、<tt>true</tt>
     */
    protected boolean isHntjknknByMikomiHantei(String hntjknkn) {
        // True only for HANTEI_SHINKYUMI and HANTEI_SOTSUGYOMI; every other value, null included,
        // gives false.
        return KubunGakse.HANTEI_SHINKYUMI.valueEquals(hntjknkn)
                || KubunGakse.HANTEI_SOTSUGYOMI.valueEquals(hntjknkn);
    }

    /**
     * {@link #findHanjyListByHntjknknAndGradeCd(String, String)}の判違反定義リストを取得する場合の、
     * Queryプロパティの変換を行います。
     * 
     * @param hntjknkn 判基準区分
     * @param gradeCd 学年コード
     * @param query パラメータを設定するクエリ
     */
    protected void setQueryPropertiesByFindHanjyListByHntjknknAndGradeCd(String hntjknkn, String gradeCd,
            Query query) {
        query.setString("hntjknkn", hntjknkn);

        // 未（見込み）判基準の場合は判区分も判基準区分に含める
        if (isHntjknknByMikomiHantei(hntjknkn)) {
            // Each provisional criterion maps to its final one: HANTEI_SHINKYUMI to HANTEI_SHINKYU
            // and HANTEI_SOTSUGYOMI to HANTEI_SOTSUGYO.
            if (KubunGakse.HANTEI_SHINKYUMI.valueEquals(hntjknkn)) {
                query.setString("hntjknknHon", KubunGakse.HANTEI_SHINKYU.getValue());
            }
            else if (KubunGakse.HANTEI_SOTSUGYOMI.valueEquals(hntjknkn)) {
                query.setString("hntjknknHon", KubunGakse.HANTEI_SOTSUGYO.getValue());
            }
            // Only final-criterion definitions whose mkuseflg equals TAISYOU_YES join the result.
            query.setString("mkuseflg", KubunCommon.TAISYOU_YES.getValue());
        }
        query.setString("gradeCd", gradeCd);
    }

    /** {@inheritDoc} */
    @Override
    public List<Hanjy> findHanjyListByHanjyRequestAndYuusen(FindHanjyListRequest request, Integer yuusen)
            throws IllegalArgumentException {

        Assert.notNull(request, "request" + "にnullを指定することはできません");
        Assert.notNull(request.getHntjknkn(), "hntjknkn" + "にnullを指定することはできません");
        Assert.notNull(request.getCrclumcd(), "crclumcd" + "にnullを指定することはできません");
        Assert.notNull(request.getGradeCd(), "gradeCd" + "にnullを指定することはできません");
        // yuusen is checked apart from the request because it is bound from this argument, not
        // from the bean.
        Assert.notNull(yuusen, "yuusen" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");
        HQLUtil.andAppend(strQuery, "hanjy.id.gradeCd = :gradeCd");
        // Unlike findHanjy, no hansyucd filter is applied here, and only rows with exactly this
        // priority are returned.
        HQLUtil.andAppend(strQuery, "hanjy.yuusen = :yuusen");
            
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "hanjy.yuusen ASC");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setProperties(request);
        // Set after setProperties, so this argument is the value the query uses for yuusen.
        query.setInteger("yuusen", yuusen);
        HibernateUtil.setPagingCount(query, request);

        return query.list();
    }

    /** {@inheritDoc} */
    @Override
    public boolean existsByCrclumcd(String crclumcd) {
        Assert.notNull(crclumcd, "crclumcd" + "にnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();

        HQLUtil.appendSelect(strQuery);
        // count always returns a row, even for a crclumcd with no definitions, so uniqueResult
        // below is never empty.
        HQLUtil.appendCount(strQuery, "hanjy.id.crclumcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Hanjy");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "hanjy.id.crclumcd = :crclumcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("crclumcd", crclumcd);

        // Hibernate returns the count as Long; any non-zero count means at least one definition
        // exists for the crclumcd.
        return ((Long) query.uniqueResult()).intValue() != 0;
    }
}
