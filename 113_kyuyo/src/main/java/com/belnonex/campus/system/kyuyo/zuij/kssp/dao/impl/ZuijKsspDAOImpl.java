/*
 * Runs the HQL lookups behind the taxable-payment output. findZuijKsspList uses the inherited
 * staff query, whose select and where hooks are overridden at the end of this class, and maps each
 * row to a ZuijKsspResponse. findJyusyData gives one address per person, and findJKmsaiList gives
 * the per-payment sums of the three detail kinds in MEISYUKNS for one staff affiliation. The staff
 * filter and the detail sums read the same request period.
 */
package com.belnonex.campus.system.kyuyo.zuij.kssp.dao.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspMeisaiResponse;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspResponse;
import com.belnonex.campus.system.kyuyo.zuij.kssp.dao.ZuijKsspDAO;

import java.util.Arrays;
import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 税・住民税連携用課税支給スペース出力のDAO実装クラスです。<br>
 * 検索条件に該当し、適用日に契約がある教職員のうち、対象期間に計算明細（J_KMSAITBL）がある人を取得し、
 * 人ごとの住所（JYUSYTBL）と、支給ごとの総支給額・課税対象額・所得税（計算項目の明細種別ごとの合計）を返します。
 */
public class ZuijKsspDAOImpl extends JKyosyDAOImpl implements ZuijKsspDAO {

    /** 出力する明細種別（総支給額・課税対象額・所得税） */
    public static final List<String> MEISYUKNS = Arrays.asList(KubunJkcmn.MEISAISYUBETSU_SOUSHIKYUGAKU.getValue(),
            KubunJkcmn.MEISAISYUBETSU_KAZEITAISYOGAKU.getValue(), KubunJkcmn.MEISAISYUBETSU_SYOTOKUZEI.getValue());

    /**
     * {@inheritDoc}
     */
    @Override
    public int countZuijKsspList(final ZuijKsspRequest condition) throws IllegalArgumentException {
        // Runs the full list query and counts the rows in memory, so a count costs as much as
        // fetching the list.
        return findZuijKsspList(condition).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKsspResponse> findZuijKsspList(final ZuijKsspRequest condition) {
        // All three dates are required because the where clause added in appendWhereQuery refers
        // to :tekiyody, :taisyodyFr and :taisyodyTo.
        Assert.notNull(condition, "conditionにnullを指定することはできません");
        Assert.notNull(condition.getTekiyody(), "tekiyodyにnullを指定することはできません");
        Assert.notNull(condition.getTaisyodyFr(), "taisyodyFrにnullを指定することはできません");
        Assert.notNull(condition.getTaisyodyTo(), "taisyodyToにnullを指定することはできません");

        Query query = createKojnSykuQuery(condition);
        // The To date goes through DateUtil.getEndDay before it is bound. findJKmsaiList binds the
        // same adjusted bound, so the staff filter and the sums cover the same period.
        query.setTimestamp("taisyodyTo", DateUtil.getEndDay(condition.getTaisyodyTo()));
        // aliasToBean fills bean properties by alias name, so the aliases chosen in
        // appendSelectQuery (kojinid, kyosyoid, kysykNo and so on) must match the properties of
        // ZuijKsspResponse.
        query.setResultTransformer(Transformers.aliasToBean(ZuijKsspResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}<br>
     * 個人（管理No＝個人ID）の住所のうち、主住所（ssjyuflg）を先に、住所種別・番号の順で最初のものを返します。
     */
    @Override
    public Jyusy findJyusyData(final Integer kanriNo) {
        Assert.notNull(kanriNo, "kanriNoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Jyusy", "jyusy");
        HQLUtil.appendWhere(strQuery);
        // Here the management number is bound as the person ID, unlike findJKmsaiList, where it is
        // the staff affiliation ID.
        HQLUtil.andAppend(strQuery, "jyusy.id.kojinId = :kojinId");
        HQLUtil.appendOrderBy(strQuery);
        // Sorting descending on ssjyuflg puts flagged addresses before unflagged ones. Type code
        // and number then break ties, so the chosen address stays the same when a person has
        // several.
        HQLUtil.appendOrderByItems(strQuery, "jyusy.ssjyuflg desc", "jyusy.id.jyusyucd", "jyusy.id.jyusyono");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kojinId", kanriNo);
        // With at most one row, uniqueResult cannot fail on several addresses; it returns null
        // when the person has none.
        query.setMaxResults(1);
        return (Jyusy) query.uniqueResult();
    }

    /**
     * {@inheritDoc}<br>
     * 管理No は教職員所属IDです。対象期間の計算明細を、支給（処理年・処理日・支給区分）と明細種別ごとに合計して返します。
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<ZuijKsspMeisaiResponse> findJKmsaiList(final ZuijKsspRequest request, final Integer kanriNo) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(kanriNo, "kanriNoにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syorinen", "syorinen");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.syoritdy", "syoritdy");
        HQLUtil.appendSelectItem(strQuery, "jkmsai.id.shikyukn", "shikyukn");
        // cdkan04 of the calculation-item code row is the detail kind, and the filter below limits
        // it to the values in MEISYUKNS.
        HQLUtil.appendSelectItem(strQuery, "code.cdkan04", "meisyukn");
        // Items of the same kind on the same payment add up: two taxable items of 1000 and 500 on
        // one processing date give one row with value 1500.
        HQLUtil.appendSelectItem(strQuery, "sum(jkmsai.value)", "value");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JKmsai", "jkmsai");
        HQLUtil.appendFromItem(strQuery, "Code", "code");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkmsai.id.kyosyoid = :kyosyoid");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy >= :taisyodyFr");
        HQLUtil.andAppend(strQuery, "jkmsai.id.syoritdy <= :taisyodyTo");
        HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
        HQLUtil.andAppend(strQuery, "code.id.codeNo = jkmsai.id.ksnkmkcd");
        HQLUtil.andAppend(strQuery, "code.cdkan04 in (:meisyukns)");
        HQLUtil.appendGroupBy(strQuery);
        // Grouping by year, date, payment kind and detail kind gives one row per payment and kind.
        // The ordering leaves out the year, so rows follow the processing date.
        HQLUtil.appendGroupByItems(strQuery, "jkmsai.id.syorinen", "jkmsai.id.syoritdy", "jkmsai.id.shikyukn",
                "code.cdkan04");
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jkmsai.id.syoritdy", "jkmsai.id.shikyukn", "code.cdkan04");

        Query query = getSession().createQuery(strQuery.toString());
        query.setParameter("kyosyoid", kanriNo);
        query.setTimestamp("taisyodyFr", request.getTaisyodyFr());
        query.setTimestamp("taisyodyTo", DateUtil.getEndDay(request.getTaisyodyTo()));
        query.setString("codeKn", KubunJkcmn.CODE_KEISANKOUMOKU.getValue());
        query.setParameterList("meisyukns", MEISYUKNS);
        query.setResultTransformer(Transformers.aliasToBean(ZuijKsspMeisaiResponse.class));
        return query.list();
    }

    /**
     * 教職員の項目を選択します（複数契約は1人にまとめます）。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // No contract number is selected, so distinct folds several contracts of one person into
        // one row when the other selected columns agree.
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        for (String item : new String[] {"kysykNo", "syoksycd", "shimeiC", "shimeiK"}) {
            HQLUtil.appendSelectItem(strQuery, alias + "." + item, item);
        }
    }

    /**
     * 適用日に有効な契約と、対象期間の計算明細がある条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // A contract counts when its start date is on or before the applicable date and its end
        // date is on or after it; both ends are inclusive.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :tekiyody");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :tekiyody");
        // Requires at least one calculation detail for the same staff affiliation within the
        // period, so people with nothing processed are left out.
        HQLUtil.andAppend(strQuery, "exists (from JKmsai jkmsai where jkmsai.id.kyosyoid = " + alias + ".id.kyosyoid"
                + " and jkmsai.id.syoritdy >= :taisyodyFr and jkmsai.id.syoritdy <= :taisyodyTo)");
    }
}
