/*
 * Lists facilities as beans that combine the facility entity with capacity figures, a joined
 * equipment-code list and a reservation validity period. A native SQL query is assembled from
 * fixed select columns, the conditions added by HelpSstfListHqlUtil and optional extend
 * conditions. Parameters are then bound under the same conditions that decided whether each clause
 * was added. Each result row only supplies the facility code, capacities and equipment codes. The
 * full facility entity and its validity-period view row are then loaded one by one through the
 * session.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf.dao.impl;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.HelpSstfBean;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.dao.HelpSstfDAO;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.util.HelpSstfListHqlUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.hibernate.SQLQuery;

/**
 * 施設HelpのDataAccessObjectの実装です。
 * <p>
 * 施設(K_SISETTBL, 別名siset)を施設予約期限ビュー(K_SYKKNVIW, 別名sysgn)と結合し、
 * HelpSstfListHqlUtilの条件(列名で書かれたSQL条件)で検索します。
 * </p>
 */
public class HelpSstfDAOImpl extends GenericExtendedHibernateDAOImpl<KSiset, String> implements HelpSstfDAO {

    /** 設備コードの列数 */
    private static final int SETUBCD_COUNT = 20;

    /**
     * コンストラクタ
     */
    public HelpSstfDAOImpl() {
        // Binds the generic DAO methods to the facility entity keyed by its code.
        super(KSiset.class);
    }

    /**
     * 施設_時間割にて使用する施設リストを取得します。
     * @param request リクエストデータ
     * @return 施設リスト
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<HelpSstfBean> findSisetList(final FindSisetListRequest request) {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final StringBuilder strQuery = new StringBuilder();
        // Fixes the row layout the mapping loop relies on: index 0 is the facility code, 1 to 5
        // are the five capacities, and 6 onward are the equipment codes.
        HQLUtil.append(strQuery, "select siset.SISETUCD, siset.SYUYO_JY, siset.SYUYO_SK, siset.SYUYO_T1, siset.SYUYO_T2, siset.SYUYO_T3");
        for (int i = 1; i <= SETUBCD_COUNT; i++) {
            HQLUtil.append(strQuery, ", siset.SETUBCD" + i);
        }
        // The left outer join keeps facilities that have no row in the validity-period view.
        HQLUtil.append(strQuery, " from K_SISETTBL siset left outer join K_SYKKNVIW sysgn on sysgn.SISETUCD = siset.SISETUCD");
        HQLUtil.appendWhere(strQuery);
        // Keeps the where clause valid even when no later condition is appended.
        HQLUtil.append(strQuery, " 1 = 1");
        // The returned map holds parameter names and values that appendSisetQuery put into the
        // query text; they are bound after the query is created.
        final Map<String, String> parameterMap = HelpSstfListHqlUtil.appendSisetQuery(request, strQuery);
        final FindExtendRequest extend = request.getFindExtendRequest();
        if (extend != null) {
            HelpSstfListHqlUtil.appendSisetExtendQuery(extend, strQuery);
        }
        HQLUtil.appendOrderBy(strQuery);
        // The facility code breaks ties in sort number, so paging by first and max results sees a
        // stable order.
        HQLUtil.appendOrderByItems(strQuery, "siset.SORT_NO", "siset.SISETUCD");

        // A native SQL query is needed because the text names table columns, not entity
        // properties.
        final SQLQuery query = getSession().createSQLQuery(strQuery.toString());
        for (final Map.Entry<String, String> entry : parameterMap.entrySet()) {
            query.setString(entry.getKey(), entry.getValue());
        }
        // Binds the fixed-name parameters. Each is set only when its value is present, matching
        // the conditions the utility appends.
        setParameters(request, query);
        if (extend != null) {
            setExtendParameters(extend, query);
        }
        // A null first or max result leaves that paging limit unset, so the whole list is
        // returned.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult().intValue());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults().intValue());
        }

        final List<HelpSstfBean> result = new ArrayList<HelpSstfBean>();
        for (final Object[] row : (List<Object[]>) query.list()) {
            // Loads the full entity by the code in column 0, so every row costs an extra session
            // lookup.
            final KSiset siset = (KSiset) getSession().get(KSiset.class, (String) row[0]);
            final HelpSstfBean bean = new HelpSstfBean();
            try {
                // Any reflection failure while copying is rethrown as IllegalArgumentException.
                PropertyUtils.copyProperties(bean, siset);
            } catch (Exception e) {
                throw new IllegalArgumentException(e);
            }
            // Native queries return column numbers in a driver-chosen Number type, so each
            // capacity goes through toInteger.
            bean.setSyuyoJy(toInteger(row[1]));
            bean.setSyuyoSk(toInteger(row[2]));
            bean.setSyuyoT1(toInteger(row[3]));
            bean.setSyuyoT2(toInteger(row[4]));
            bean.setSyuyoT3(toInteger(row[5]));
            // Joins the non-empty equipment codes with commas in column order. For example, codes
            // A, null, "" and C give "A,C", and a facility with none gets an empty string.
            final StringBuilder setubi = new StringBuilder();
            for (int i = 0; i < SETUBCD_COUNT; i++) {
                final Object setubcd = row[6 + i];
                if (setubcd != null && StringUtil.notEmpty(setubcd.toString())) {
                    if (setubi.length() > 0) {
                        setubi.append(",");
                    }
                    setubi.append(setubcd);
                }
            }
            bean.setSetubi(setubi.toString());
            // With no view row for the facility, the validity-period text stays null.
            final KSykknviw kikan = (KSykknviw) getSession().get(KSykknviw.class, siset.getSisetucd());
            if (kikan != null) {
                bean.setYoyakuShinseiYukoKikan(toText(kikan));
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * 検索条件の固定名のパラメータを設定します。
     * @param request リクエストデータ
     * @param query クエリ
     */
    protected void setParameters(final FindSisetListRequest request, final SQLQuery query) {
        // Empty strings and empty arrays are skipped just like nulls, so no parameter is bound for
        // a condition whose value is blank.
        if (StringUtil.notEmpty(request.getSstbunkn())) {
            query.setString("sstbunkn", request.getSstbunkn());
        }
        if (StringUtil.notEmpty(request.getSisetucdLike())) {
            query.setString("sisetucdLike", request.getSisetucdLike());
        }
        if (!ArrayUtils.isEmpty(request.getSisetucds())) {
            query.setParameterList("sisetucds", request.getSisetucds());
        }
        if (StringUtil.notEmpty(request.getSisetucdFrom())) {
            query.setString("sisetucdFrom", request.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(request.getSisetucdTo())) {
            query.setString("sisetucdTo", request.getSisetucdTo());
        }
        if (StringUtil.notEmpty(request.getSstnam())) {
            query.setString("sstnam", request.getSstnam());
        }
        if (!ArrayUtils.isEmpty(request.getCampuscds())) {
            query.setParameterList("campuscds", request.getCampuscds());
        }
        if (!ArrayUtils.isEmpty(request.getTateyacds())) {
            query.setParameterList("tateyacds", request.getTateyacds());
        }
        // Capacity bounds are bound one by one, and a null bound is skipped.
        setInteger(query, "syuyoJyFrom", request.getSyuyoJyFrom());
        setInteger(query, "syuyoJyTo", request.getSyuyoJyTo());
        setInteger(query, "syuyoSkFrom", request.getSyuyoSkFrom());
        setInteger(query, "syuyoSkTo", request.getSyuyoSkTo());
        setInteger(query, "syuyoT1From", request.getSyuyoT1From());
        setInteger(query, "syuyoT1To", request.getSyuyoT1To());
        setInteger(query, "syuyoT2From", request.getSyuyoT2From());
        setInteger(query, "syuyoT2To", request.getSyuyoT2To());
        setInteger(query, "syuyoT3From", request.getSyuyoT3From());
        setInteger(query, "syuyoT3To", request.getSyuyoT3To());
        if (request.getDateFrom() != null) {
            query.setTimestamp("dateFrom", request.getDateFrom());
        }
        if (request.getDateTo() != null) {
            query.setTimestamp("dateTo", request.getDateTo());
        }
    }

    /**
     * 拡張データ検索条件のパラメータを、条件が追加された項目にだけ設定します。
     * @param extend 拡張データ検索条件
     * @param query クエリ
     */
    protected void setExtendParameters(final FindExtendRequest extend, final SQLQuery query) {
        // Extend fields 1 to 10 are bound as strings under extend1 to extend10, and only when they
        // are not empty.
        final String[] strings = {extend.getExtend1(), extend.getExtend2(), extend.getExtend3(), extend.getExtend4(),
            extend.getExtend5(), extend.getExtend6(), extend.getExtend7(), extend.getExtend8(), extend.getExtend9(),
            extend.getExtend10()};
        for (int i = 0; i < strings.length; i++) {
            if (StringUtil.notEmpty(strings[i])) {
                query.setString("extend" + (i + 1), strings[i]);
            }
        }
        // Numeric extend fields are named from the index plus 11. For example, index 0 binds
        // extend11 and index 4 binds extend15.
        final Object[] numbers = {extend.getExtend11(), extend.getExtend12(), extend.getExtend13(), extend.getExtend14(),
            extend.getExtend15()};
        for (int i = 0; i < numbers.length; i++) {
            if (numbers[i] != null) {
                query.setParameter("extend" + (i + 11), numbers[i]);
            }
        }
        // Date extend fields are named from the index plus 16, giving extend16 to extend20.
        // Whether each is bound is decided by DateUtilXXX.notEmpty.
        final Date[] dates = {extend.getExtend16(), extend.getExtend17(), extend.getExtend18(), extend.getExtend19(),
            extend.getExtend20()};
        for (int i = 0; i < dates.length; i++) {
            if (DateUtilXXX.notEmpty(dates[i])) {
                query.setParameter("extend" + (i + 16), dates[i]);
            }
        }
    }

    /**
     * 値がある場合に数値のパラメータを設定します。
     * @param query クエリ
     * @param name パラメータ名
     * @param value 値
     */
    protected static void setInteger(final SQLQuery query, final String name, final Integer value) {
        // A null value leaves the parameter unbound.
        if (value != null) {
            query.setInteger(name, value.intValue());
        }
    }

    /**
     * 数値の列値をIntegerにします。
     * @param value 列値
     * @return Integer
     */
    protected static Integer toInteger(final Object value) {
        // Null stays null, and any other Number is cut to its int part, so 12.7 gives 12. A
        // non-numeric value throws ClassCastException.
        return value == null ? null : Integer.valueOf(((Number) value).intValue());
    }

    /**
     * 有効期間を「開始日～終了日」の文字列にします。
     * @param kikan 施設予約期限
     * @return 有効期間
     */
    protected static String toText(final KSykknviw kikan) {
        // A missing start or end date leaves that side empty around the separator. For example,
        // only an end date gives the separator followed by that date.
        return (kikan.getStaDate() == null ? "" : DateUtil.convertDateToString(kikan.getStaDate()))
                + "\uff5e"
                + (kikan.getEndDate() == null ? "" : DateUtil.convertDateToString(kikan.getEndDate()));
    }
}
