/*
 * Builds the list for assigning year-end adjustment processors. The inherited staff query, with
 * its select, where and order hooks overridden here, returns every history row valid in the target
 * year as beans. These are reduced to the latest row per kyosyoid and sorted by kana name,
 * birthday string and staff number. An optional pass keeps only rows that share kana name and
 * birthday with another row. Paging comes after that, and only the rows on the page are then
 * filled in with session lookups of the pre-correction year-end record and the assigned processor;
 * the NnchNaypRequest methods reuse the same path.
 */
package com.belnonex.campus.system.kyuyo.nnch.nayu.dao.impl;

import com.belnonex.campus.domain.JKysnay;
import com.belnonex.campus.domain.JKysnayPK;
import com.belnonex.campus.domain.JNcyo;
import com.belnonex.campus.domain.JNcyoPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyuyo.nnch.nayp.bean.NnchNaypRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuRequest;
import com.belnonex.campus.system.kyuyo.nnch.nayu.bean.NnchNayuResponse;
import com.belnonex.campus.system.kyuyo.nnch.nayu.dao.NnchNayuDAO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 名寄せ（年調処理者の指定）のDAO実装クラスです。<br>
 * 対象年に在籍した教職員（処理者IDごとに１行）を氏名(カナ)・生年月日の順に返します。同一氏名チェックの指定があれば
 * 氏名(カナ)・生年月日の同じ者が他にいる行だけを返します。各行には対象年の年調（修正前）の税表区分・年調対象と、
 * 年調処理者（J_KYSNAYTBL）の処理者ID・教職員番号を付けます。
 */
public class NnchNayuDAOImpl extends JKyosyDAOImpl implements NnchNayuDAO {

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchNayuResponse> findNnchNayuList(final NnchNayuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        Assert.notNull(request.getTaisyonen(), "taisyonenにnullを指定することはできません");

        List<NnchNayuResponse> list = findKyosyNayuList(request);
        // The same-name filter runs on the full deduplicated list, so matching rows that would
        // fall on different pages still count as duplicates.
        if (KubunCommon.TAISYOU_YES.valueEquals(request.getSameNameCheckFlg())) {
            list = filterSameName(list);
        }
        // 開始位置・件数の上限は処理者IDごとにまとめて絞り込んだ後の行に掛ける
        list = ListUtil.page(list, request.getFirstResult(), request.getMaxResults());
        // Year-end data is read in its pre-correction form, keyed by person, target year and this
        // code.
        String necysykn = KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue();
        for (NnchNayuResponse row : list) {
            JNcyo jncyo = (JNcyo) getSession().get(JNcyo.class,
                    new JNcyoPK(row.getKojinId(), request.getTaisyonen(), necysykn));
            if (jncyo != null) {
                row.setTekizekn(jncyo.getTekizekn());
                // nennoflg is set to the TAISYOU_YES value only when the record is a year-end
                // adjustment target; otherwise it is left unchanged.
                if (KubunKyuyo.NENMATSUCHOSEI_TAISHO.valueEquals(jncyo.getNencyokn())) {
                    row.setNennoflg(KubunCommon.TAISYOU_YES.getValue());
                }
            }
            // The assigned processor is looked up by staff ID and target year; a missing record or
            // a null nenkysid leaves both processor fields unset.
            JKysnay jkysnay = (JKysnay) getSession().get(JKysnay.class,
                    new JKysnayPK(row.getKyosyoid(), request.getTaisyonen()));
            if (jkysnay != null && jkysnay.getNenkysid() != null) {
                row.setNenKyosyoid(jkysnay.getNenkysid());
                // The processor's staff number is taken from its latest history row, which costs
                // one extra query per row.
                row.setNenKysykNo(findKysykNo(jkysnay.getNenkysid()));
            }
        }
        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 教職員番号の処理者IDを返します（該当なしはnull）。
     */
    @Override
    public Integer findNenkyosyoid(final String nendo) throws IllegalArgumentException {
        Assert.notNull(nendo, "nendoにnullを指定することはできません");
        // Takes the given nendo value as the staff number to match and returns one kyosyoid for
        // it; setMaxResults(1) keeps uniqueResult from failing when several IDs share the number,
        // and no match gives null.
        Query query = getSession().createQuery("select distinct jagmti.id.kyosyoid from JAgmti jagmti"
                + " where jagmti.kysykNo = :kysykNo");
        query.setString("kysykNo", nendo);
        query.setMaxResults(1);
        return (Integer) query.uniqueResult();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int countNnchNaypList(final NnchNaypRequest criteria) throws IllegalArgumentException {
        // Counts by running the full search, including its per-row lookups and paging, so the
        // count is of the paged rows.
        return findNnchNaypList(criteria).size();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<NnchNayuResponse> findNnchNaypList(final NnchNaypRequest criteria) {
        // NnchNaypRequest is passed where a NnchNayuRequest is expected, so it goes through the
        // same checks, filter and paging.
        return findNnchNayuList(criteria);
    }

    /**
     * 対象年に在籍した教職員を処理者IDごとに１行（最新の履歴）で返します。
     */
    @SuppressWarnings("unchecked")
    protected List<NnchNayuResponse> findKyosyNayuList(final NnchNayuRequest request) {
        Query query = createKojnSykuQuery(request);
        // These bind the nenFrom and nenTo parameters that appendWhereQuery adds, spanning the
        // whole target year.
        query.setTimestamp("nenFrom", DateUtil.convertStringToDate(request.getTaisyonen() + "/01/01"));
        query.setTimestamp("nenTo", DateUtil.convertStringToDate(request.getTaisyonen() + "/12/31"));
        // Each row becomes a NnchNayuResponse by matching the aliases given in appendSelectQuery
        // to its properties.
        query.setResultTransformer(Transformers.aliasToBean(NnchNayuResponse.class));
        Map<Integer, NnchNayuResponse> rows = new LinkedHashMap<Integer, NnchNayuResponse>();
        for (NnchNayuResponse row : (List<NnchNayuResponse>) query.list()) {
            // Rows arrive ordered by kyosyoid and then start date, so the last row put for a
            // kyosyoid is its latest history; removing it first also moves that entry to the end,
            // and the stable sort below keeps that order for ties.
            rows.remove(row.getKyosyoid());
            rows.put(row.getKyosyoid(), row);
        }
        List<NnchNayuResponse> list = new ArrayList<NnchNayuResponse>(rows.values());
        java.util.Collections.sort(list, new java.util.Comparator<NnchNayuResponse>() {
            @Override
            public int compare(final NnchNayuResponse o1, final NnchNayuResponse o2) {
                // Null kana names and staff numbers compare as empty strings; the birthday is
                // compared as the string that DateUtil.convertDateToString returns.
                int c = StringUtil.nullToEmpty(o1.getShimeiK()).compareTo(StringUtil.nullToEmpty(o2.getShimeiK()));
                if (c == 0) {
                    c = key(o1).compareTo(key(o2));
                }
                if (c == 0) {
                    c = StringUtil.nullToEmpty(o1.getKysykNo()).compareTo(StringUtil.nullToEmpty(o2.getKysykNo()));
                }
                return c;
            }
        });
        return list;
    }

    /**
     * 氏名(カナ)・生年月日の同じ者が他にいる行だけを返します。
     */
    protected List<NnchNayuResponse> filterSameName(final List<NnchNayuResponse> list) {
        // The first pass counts rows per key and the second keeps, in input order, the rows whose
        // key occurs more than once; for example, of three rows where two share kana name and
        // birthday, just those two are returned.
        Map<String, Integer> counts = new HashMap<String, Integer>();
        for (NnchNayuResponse row : list) {
            String key = sameNameKey(row);
            counts.put(key, counts.containsKey(key) ? counts.get(key) + 1 : 1);
        }
        List<NnchNayuResponse> result = new ArrayList<NnchNayuResponse>();
        for (NnchNayuResponse row : list) {
            if (counts.get(sameNameKey(row)) > 1) {
                result.add(row);
            }
        }
        return result;
    }

    /**
     * 同一氏名判定のキー（氏名(カナ)と生年月日）を返します。
     */
    private static String sameNameKey(final NnchNayuResponse row) {
        // The tab between the two parts keeps a name and a birthday string from running together
        // into another pair's key.
        return StringUtil.nullToEmpty(row.getShimeiK()) + "\t" + key(row);
    }

    /**
     * 生年月日の並び用の文字列を返します。
     */
    private static String key(final NnchNayuResponse row) {
        return DateUtil.convertDateToString(row.getBirthday());
    }

    /**
     * 処理者IDの教職員番号を返します。
     */
    protected String findKysykNo(final Integer kyosyoid) {
        // The latest history row by start date gives the staff number; if there is no row, the
        // result is null.
        Query query = getSession().createQuery("select jagmti.kysykNo from JAgmti jagmti"
                + " where jagmti.id.kyosyoid = :kyosyoid order by jagmti.id.teksttdy desc");
        query.setInteger("kyosyoid", kyosyoid);
        query.setMaxResults(1);
        return (String) query.uniqueResult();
    }

    /**
     * 教職員の項目を選択します。
     */
    @Override
    protected void appendSelectQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        String alias = param.getFromAliasName();
        HQLUtil.appendSelect(strQuery);
        // Each alias must equal a NnchNayuResponse property name for the bean mapping in
        // findKyosyNayuList.
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kojinId", "kojinId");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.kyosyoid", "kyosyoid");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.keyakNo", "keyakNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".id.teksttdy", "teksttdy");
        HQLUtil.appendSelectItem(strQuery, alias + ".kysykNo", "kysykNo");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, alias + ".shimeiK", "shimeiK");
        HQLUtil.appendSelectItem(strQuery, alias + ".birthday", "birthday");
        HQLUtil.appendSelectItem(strQuery, alias + ".seibetkn", "seibetkn");
        HQLUtil.appendSelectItem(strQuery, alias + ".mibunCd", "mibunCd");
        HQLUtil.appendSelectItem(strQuery, alias + ".kszknamr", "kszknamr");
    }

    /**
     * 対象年に有効な履歴の条件を加えます。
     */
    @Override
    protected void appendWhereQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        super.appendWhereQuery(param, strQuery);
        String alias = param.getFromAliasName();
        // A row is valid in the year when it starts by nenTo and ends on or after nenFrom.
        HQLUtil.andAppend(strQuery, alias + ".id.teksttdy <= :nenTo");
        HQLUtil.andAppend(strQuery, alias + ".tekenddy >= :nenFrom");
    }

    /**
     * 処理者ID・適用開始日の順で並べます（処理者IDごとに最新の履歴を残すため）。
     */
    @Override
    protected void appendOrderByQuery(final FindJKysykListRequest param, final StringBuilder strQuery) {
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, param.getFromAliasName() + ".id.kyosyoid",
                param.getFromAliasName() + ".id.teksttdy");
    }
}
