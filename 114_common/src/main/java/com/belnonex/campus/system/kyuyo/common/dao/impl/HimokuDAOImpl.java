/*
 * Builds and runs HQL queries that return JHimok items valid on a reference date, meaning teksttdy
 * <= kijunDy <= tekenddy with both ends inclusive. The first two methods join the main-item tables
 * JKykhm and JSyzhm. The third keeps only items that have rows in JKykin, and the fourth projects
 * JHendo rows into FukuhimokuJHendoResponse beans. Every method asserts the request and kijunDy
 * first, builds the text with HQLUtil, then binds named parameters on the inherited session.
 * Optional conditions are added to the text and bound under the same test, so the two places must
 * change together or Hibernate meets an unbound or unknown parameter.
 */
package com.belnonex.campus.system.kyuyo.common.dao.impl;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JHimokPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJKykinRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJKykhmRequest;
import com.belnonex.campus.system.kyuyo.common.bean.SyuhimokuJSyzhmRequest;
import com.belnonex.campus.system.kyuyo.common.dao.HimokuDAO;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 項目DAOの実装クラスです。
 */
public class HimokuDAOImpl extends GenericExtendedHibernateDAOImpl<JHimok, JHimokPK> implements HimokuDAO {

    /**
     * コンストラクタ
     */
    public HimokuDAOImpl() {
        // Ties the generic Hibernate DAO base to the JHimok entity.
        super(JHimok.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuJKykhmList(final SyuhimokuJKykhmRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");
        // kijunDy is bound without a condition below, so it is checked here before any query text
        // exists.
        Assert.notNull(param.getKijunDy(), "kijunDyにnullを指定することはできません");

        // 契約の主項目(syuhmflg=対象有)で基準日に有効な項目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhimok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "JKykhm", "jkykhm");
        HQLUtil.appendWhere(strQuery);
        // Both entities sit in the FROM list, so this equality is what joins them; without it each
        // JHimok would pair with every matching JKykhm row.
        HQLUtil.andAppend(strQuery, "jkykhm.id.himokucd = jhimok.id.himokucd");
        HQLUtil.andAppend(strQuery, "jkykhm.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkykhm.id.keyakNo = :keyakNo");
        // The flag is compared with KubunCommon.TAISYOU_YES, so only JKykhm rows marked as main
        // items qualify.
        HQLUtil.andAppend(strQuery, "jkykhm.syuhmflg = :syuhmflg");
        // The one :kijunDy name serves both bounds of the validity window and is bound once, so an
        // item whose start or end equals the reference date is included.
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhimok.id.himokucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameter lets Hibernate infer the type from the value, unlike the setString calls
        // used for the code columns.
        query.setParameter("kyosyoid", param.getKyosyoid());
        query.setParameter("keyakNo", param.getKeyakNo());
        query.setString("syuhmflg", KubunCommon.TAISYOU_YES.getValue());
        query.setTimestamp("kijunDy", param.getKijunDy());

        // query.list() returns an unchecked raw list; each element is a JHimok because only jhimok
        // is selected.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findSyuhimokuJSyzhmList(final SyuhimokuJSyzhmRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");
        Assert.notNull(param.getKijunDy(), "kijunDyにnullを指定することはできません");

        // 所属の主項目(syuhmflg=対象有)で基準日に有効な項目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhimok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendFromItem(strQuery, "JSyzhm", "jsyzhm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jsyzhm.id.himokucd = jhimok.id.himokucd");
        // All six organisation codes are compared with "=", so a null code binds null and SQL
        // equality never matches it, which gives an empty result, not a wildcard.
        HQLUtil.andAppend(strQuery, "jsyzhm.id.settiCd = :settiCd");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd1 = :syozkcd1");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd2 = :syozkcd2");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd3 = :syozkcd3");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd4 = :syozkcd4");
        HQLUtil.andAppend(strQuery, "jsyzhm.id.syozkcd5 = :syozkcd5");
        HQLUtil.andAppend(strQuery, "jsyzhm.syuhmflg = :syuhmflg");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhimok.id.himokucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("settiCd", param.getSettiCd());
        query.setString("syozkcd1", param.getSyozkcd1());
        query.setString("syozkcd2", param.getSyozkcd2());
        query.setString("syozkcd3", param.getSyozkcd3());
        query.setString("syozkcd4", param.getSyozkcd4());
        query.setString("syozkcd5", param.getSyozkcd5());
        // Uses the same flag value as the contract variant, so only main items of the organisation
        // are returned.
        query.setString("syuhmflg", KubunCommon.TAISYOU_YES.getValue());
        query.setTimestamp("kijunDy", param.getKijunDy());

        // Results come back in himokucd order, the same as the contract variant.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JHimok> findFukuhimokuJKykinList(final FukuhimokuJKykinRequest param) throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");
        Assert.notNull(param.getKijunDy(), "kijunDyにnullを指定することはできません");

        // The exclusion list is used only when it has at least one element; an empty collection
        // would leave "not in" with no values.
        boolean himokucdsFlg = param.getHimokucds() != null && !param.getHimokucds().isEmpty();
        // The shiharaijiki condition and its two parameters exist only when StringUtil.notEmpty
        // accepts the value.
        boolean shiharaijikiFlg = StringUtil.notEmpty(param.getShiharaijiki());

        // 上限控除額テーブルに値を持つ、主項目以外の項目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jhimok");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        // The third argument decides whether the clause is appended; it is the same flag that
        // guards setParameterList below.
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd not in (:himokucds)", himokucdsFlg);
        // The correlated exists subquery keeps items with at least one JKykin row for the staff
        // member. Each optional column test is concatenated only when its getter is non-null,
        // matching the if-blocks that bind keyakNo, syorinen, syoritdy and shikyukn. For example,
        // with only kyosyoid and syorinen set, the subquery tests himokucd, kyosyoid and syorinen,
        // and only those are bound.
        HQLUtil.andAppend(strQuery, "exists (select jkykin.id.himokucd from JKykin as jkykin"
                + " where jkykin.id.himokucd = jhimok.id.himokucd"
                + " and jkykin.id.kyosyoid = :kyosyoid"
                + (param.getKeyakNo() != null ? " and jkykin.id.keyakNo = :keyakNo" : "")
                + (param.getSyorinen() != null ? " and jkykin.id.syorinen = :syorinen" : "")
                + (param.getSyoritdy() != null ? " and jkykin.id.syoritdy = :syoritdy" : "")
                + (param.getShikyukn() != null ? " and jkykin.id.shikyukn = :shikyukn" : "")
                // 支払時期は計算項目コードの属性２で判定する
                + (shiharaijikiFlg ? " and exists (select code.id.codeNo from Code as code"
                        + " where code.id.codeKn = :codeKn and code.id.codeNo = jkykin.id.kesnkmcd"
                        + " and code.cdkan02 = :shiharaijiki)" : "")
                + ")");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jhimok.id.himokucd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setTimestamp("kijunDy", param.getKijunDy());
        if (himokucdsFlg) {
            // setParameterList expands the collection into the "not in" list.
            query.setParameterList("himokucds", param.getHimokucds());
        }
        // kyosyoid is bound without a condition because the subquery always refers to it.
        query.setParameter("kyosyoid", param.getKyosyoid());
        if (param.getKeyakNo() != null) {
            query.setParameter("keyakNo", param.getKeyakNo());
        }
        if (param.getSyorinen() != null) {
            query.setString("syorinen", param.getSyorinen());
        }
        if (param.getSyoritdy() != null) {
            query.setTimestamp("syoritdy", param.getSyoritdy());
        }
        if (param.getShikyukn() != null) {
            query.setString("shikyukn", param.getShikyukn());
        }
        if (shiharaijikiFlg) {
            // codeKn and shiharaijiki both appear only inside the nested Code subquery, so they
            // are bound under the same shiharaijikiFlg that added it.
            query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
            query.setString("shiharaijiki", param.getShiharaijiki());
        }

        // Returns JHimok entities in himokucd order; an item with several JKykin rows appears
        // once, because exists does not multiply rows.
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(final FukuhimokuJHendoRequest param)
            throws IllegalArgumentException {

        Assert.notNull(param, "paramにnullを指定することはできません");
        Assert.notNull(param.getKijunDy(), "kijunDyにnullを指定することはできません");

        // Same rule as in the JKykin variant: only a non-empty list adds the "not in" clause.
        boolean himokucdsFlg = param.getHimokucds() != null && !param.getHimokucds().isEmpty();

        // 変動手当テーブルに値を持つ、主項目以外の項目
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // distinct collapses JHendo rows that share all four selected values into one response, so
        // several periods for the same item yield one entry.
        HQLUtil.appendDistinct(strQuery);
        // The cols[0..3] casts below rely on this column order: kesnkmcd, kskmsycd, himokucd,
        // himokrya.
        HQLUtil.appendSelectItems(strQuery, "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd", "jhendo.id.himokucd",
                "jhimok.himokrya");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHendo", "jhendo");
        HQLUtil.appendFromItem(strQuery, "JHimok", "jhimok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jhimok.id.himokucd = jhendo.id.himokucd");
        HQLUtil.andAppend(strQuery, "jhimok.id.teksttdy <= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhimok.tekenddy >= :kijunDy");
        HQLUtil.andAppend(strQuery, "jhendo.id.kyosyoid = :kyosyoid");
        // Each optional filter is appended only when its value is non-null; the if-blocks below
        // bind under the same tests.
        HQLUtil.andAppend(strQuery, "jhendo.id.keyakNo = :keyakNo", param.getKeyakNo() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.syorinen = :syorinen", param.getSyorinen() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.syoritdy = :syoritdy", param.getSyoritdy() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.shikyukn = :shikyukn", param.getShikyukn() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.kesnkmcd = :kesnkmcd", param.getKesnkmcd() != null);
        HQLUtil.andAppend(strQuery, "jhendo.id.himokucd not in (:himokucds)", himokucdsFlg);
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by item, then by calculation codes, gives a stable order for the distinct rows.
        HQLUtil.appendOrderByItems(strQuery, "jhendo.id.himokucd", "jhendo.id.kesnkmcd", "jhendo.id.kskmsycd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setTimestamp("kijunDy", param.getKijunDy());
        // kyosyoid is part of the WHERE clause in every case, so it is always bound.
        query.setParameter("kyosyoid", param.getKyosyoid());
        if (param.getKeyakNo() != null) {
            query.setParameter("keyakNo", param.getKeyakNo());
        }
        if (param.getSyorinen() != null) {
            query.setString("syorinen", param.getSyorinen());
        }
        if (param.getSyoritdy() != null) {
            query.setTimestamp("syoritdy", param.getSyoritdy());
        }
        if (param.getShikyukn() != null) {
            query.setString("shikyukn", param.getShikyukn());
        }
        if (param.getKesnkmcd() != null) {
            query.setString("kesnkmcd", param.getKesnkmcd());
        }
        if (himokucdsFlg) {
            query.setParameterList("himokucds", param.getHimokucds());
        }

        List<FukuhimokuJHendoResponse> list = new ArrayList<FukuhimokuJHendoResponse>();
        // A multi-column select makes each row an Object[] instead of an entity.
        for (Object row : query.list()) {
            Object[] cols = (Object[]) row;
            // Each column is cast to String, so a non-String mapped property would throw
            // ClassCastException here.
            list.add(new FukuhimokuJHendoResponse((String) cols[0], (String) cols[1], (String) cols[2],
                    (String) cols[3]));
        }
        // Returns an empty list, not null, when no row matches.
        return list;
    }

}
