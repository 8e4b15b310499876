/*
 * Extends the staff search DAO and overrides its select, from and where hooks so the inherited
 * staff query also carries the matching variable deduction row and its payment category.
 * findGtjiKmhuList builds the query through the inherited createKojnSykuQuery and maps each row
 * onto GtjiKmhuResponse by alias. Three standalone queries support entry checks. One counts
 * calculation patterns that match a staff member's pattern for a given item. Another counts
 * contracts that are valid on a processing date. The third loads the newest staff record for a
 * staff number.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmhu.dao.impl;

import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuKsptncdRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuRequest;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.bean.GtjiKmhuResponse;
import com.belnonex.campus.system.kyuyo.gtji.kmhu.dao.GtjiKmhuDAO;
import com.belnonex.campus.system.kyuyo.nnch.fkop.dao.impl.AbstractNnchFkopDAOImpl;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 変動控除入力DAOの実装です。<br>
 * 教職員の検索条件に該当し、処理年月の支払定例・計算項目の変動控除（J_HNDKJTBL）を持つ教職員を取得します。
 */
public class GtjiKmhuDAOImpl extends JKyosyDAOImpl implements GtjiKmhuDAO {

    /** 変動控除のエイリアス */
    private static final String HNDKJ = "jhndkj";

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<GtjiKmhuResponse> findGtjiKmhuList(final GtjiKmhuRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");

        Query query = createKojnSykuQuery(param);
        // aliasToBean fills bean properties by select alias, so an alias such as kmhuShikyukn
        // needs a property of the same name on GtjiKmhuResponse.
        query.setResultTransformer(Transformers.aliasToBean(GtjiKmhuResponse.class));
        return query.list();
    }

    /**
     * 教職員の項目に変動控除と支給区分を加えます。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        // super runs first so the inherited staff columns come before the two added items.
        super.appendSelectQuery(param, strQuery);
        HQLUtil.appendSelectItem(strQuery, HNDKJ);
        HQLUtil.appendSelectItem(strQuery, HNDKJ + ".id.shikyukn", "kmhuShikyukn");
    }

    /**
     * 教職員（FROM句のエンティティ）と変動控除を結合します。
     */
    @Override
    protected void appendFromQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendFromQuery(param, strQuery);
        // No join condition is written here; the link by kojinId is added in appendWhereQuery, so
        // the two hooks must change together.
        HQLUtil.appendFromItem(strQuery, "JHndkj", HNDKJ);
    }

    /**
     * 処理年月の支払定例と計算項目で変動控除を絞り込みます。変動控除は個人ごとなので、教職員も個人ごとに1行です。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        AbstractNnchFkopDAOImpl.appendOnePerPerson(strQuery, param.getFromAliasName());
        // Joins deductions to the staff alias by kojinId. The five named parameters below are not
        // bound in this class and must be set wherever the built query is bound.
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.kojinId = " + param.getFromAliasName() + ".id.kojinId");
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.syorinen = :syorinen");
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.syoritdy = :syoritdy");
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.shikyukn = :kmhuShikyukn");
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.kesnkmcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, HNDKJ + ".id.kskmsycd = :kskmsycd");
    }

    /**
     * {@inheritDoc}<br>
     * 基準日時点の教職員の計算パターンに、支給区分・賞与区分・計算項目の計算パターン（J_KSPTNTBL）があれば適合とします。
     */
    @Override
    public boolean kyosyTekigoCheck(final GtjiKmhuKsptncdRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Counts matching pattern rows; the method only uses whether the count is above zero.
        HQLUtil.appendCount(strQuery, "jksptn.id.ksnkmkcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendFromItem(strQuery, "JKsptn", "jksptn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkysyk.kysykNo = :kysykNo");
        // The same kijunDy is checked against both validity windows: the staff record and the
        // pattern must each satisfy start <= kijunDy <= end.
        HQLUtil.andAppend(strQuery, "jkysyk.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jkysyk.tekenddy >= :kijunDy");
        // Ties the pattern row to the calculation pattern code of the staff record found above.
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnptncd = jkysyk.ksnptncd");
        HQLUtil.andAppend(strQuery, "jksptn.id.shikyukn = :shikyukn");
        HQLUtil.andAppend(strQuery, "jksptn.id.syouyokn = :syouyokn");
        HQLUtil.andAppend(strQuery, "jksptn.id.ksnkmkcd = :ksnkmkcd");
        HQLUtil.andAppend(strQuery, "jksptn.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jksptn.tekenddy >= :kijunDy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kysykNo", param.getKysykNo());
        query.setParameter("kijunDy", param.getKijunDy());
        query.setParameter("shikyukn", param.getShikyukn());
        query.setParameter("syouyokn", param.getSyouyokn());
        query.setParameter("ksnkmkcd", param.getKsnkmkcd());
        // The count is read through Number so that any numeric type returned for count works; a
        // count of 1 or more returns true, and 0 returns false.
        return ((Number) query.uniqueResult()).intValue() > 0;
    }

    /**
     * {@inheritDoc}<br>
     * 教職員番号の最新の教職員情報を返します。存在しない場合は null を返します。
     */
    @Override
    public JKysyk findJkysykByKysykNo(final String param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKysyk", "jkysyk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkysyk.kysykNo = :kysykNo");
        HQLUtil.appendOrderBy(strQuery);
        // Newest start date first; with setMaxResults(1), uniqueResult returns that single record,
        // or null when the staff number matches nothing.
        HQLUtil.appendOrderByItems(strQuery, "jkysyk.id.teksttdy desc");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kysykNo", param);
        query.setMaxResults(1);
        return (JKysyk) query.uniqueResult();
    }

    /**
     * {@inheritDoc}<br>
     * 処理年月日に有効な契約（J_KEYAKTBL）を持つ教職員であれば存在するとします。
     */
    @Override
    public boolean kyosySonzaiCheck(final GtjiKmhuRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "jkeyak.id.kyosyoid");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKeyak", "jkeyak");
        HQLUtil.appendWhere(strQuery);
        // A contract counts when its range covers syoritdy (keisttdy <= syoritdy <= keienddy), so
        // one that ends exactly on the processing date still counts.
        HQLUtil.andAppend(strQuery, "jkeyak.kojinId = :kojinId");
        HQLUtil.andAppend(strQuery, "jkeyak.keisttdy <= :syoritdy");
        HQLUtil.andAppend(strQuery, "jkeyak.keienddy >= :syoritdy");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", param.getKojinId());
        query.setParameter("syoritdy", param.getSyoritdy());
        return ((Number) query.uniqueResult()).intValue() > 0;
    }
}
