/*
 * Sets or clears one flag in bulk on companies or establishments. A screen item code is mapped
 * through FLAGS to a property name; names in JIGYO_FLAGS target SJigyo rows, and the rest target
 * SKigyo rows. Each find method builds an HQL select of company codes, adding establishment
 * numbers for establishment flags. It then adds the flag test and, for ON, the request's filters,
 * and list binds the gathered named parameters and maps the rows. The count methods return that
 * list's size, and the update methods run one HQL update per listed row.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.dao.impl;

import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbResponse;
import com.belnonex.campus.system.syusy.kigy.kflb.dao.KigyKflbDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;

/**
 * 企業フラグ一括更新 データアクセスオブジェクト 実装クラス
 * <p>
 * 操作対象項目のフラグ（企業の求人実績・採用実績・インターン実績・礼状発行済、事業所の宛名印刷・求人票印刷・
 * 企業PW印刷）を、OFFでは立っている全件について外し、ONでは抽出条件に合う企業・事業所について立てます。
 */
public class KigyKflbDAOImpl extends GenericExtendedHibernateDAOImpl<SKigyo, String> implements KigyKflbDAO {

    /** 操作対象項目ごとのフラグ（企業または事業所のプロパティ名） */
    private static final Map<String, String> FLAGS = new HashMap<String, String>();

    /** 事業所のフラグ */
    private static final Collection<String> JIGYO_FLAGS = Arrays.asList("atenaflg", "kyuprflg", "kigpsflg");

    static {
        FLAGS.put(KubunSyusy.TAISYOUITEM_KYUJINJISEKI.getValue(), "kyjnaflg");
        FLAGS.put(KubunSyusy.TAISYOUITEM_SAIYOUJISEKI.getValue(), "siyoaflg");
        FLAGS.put(KubunSyusy.TAISYOUITEM_INTERNJISEKI.getValue(), "intnaflg");
        FLAGS.put(KubunSyusy.TAISYOUITEM_REIJYOHAKOUSUMI.getValue(), "reihkflg");
        // These three values are the same names held in JIGYO_FLAGS, which is what routes these
        // items to SJigyo instead of SKigyo.
        FLAGS.put(KubunSyusy.TAISYOUITEM_ATENAINSATU.getValue(), "atenaflg");
        FLAGS.put(KubunSyusy.TAISYOUITEM_KYUJININSATU.getValue(), "kyuprflg");
        FLAGS.put(KubunSyusy.TAISYOUITEM_KIGYOUPWINSATU.getValue(), "kigpsflg");
    }

    /**
     * コンストラクタ
     */
    public KigyKflbDAOImpl() {
        super(SKigyo.class);
    }

    /**
     * 操作対象項目のフラグ名を返します。
     *
     * @param taisyouItem 操作対象項目
     * @return フラグ（企業または事業所のプロパティ名）
     */
    public static String getKeyflg(String taisyouItem) {
        // An item code that is not in FLAGS, or a null one, gives null here and is rejected by the
        // assert.
        String keyflg = FLAGS.get(taisyouItem);
        Assert.notNull(keyflg, "操作対象項目が不正です");
        return keyflg;
    }

    @Override
    public Integer countUpdateKigyoFlagOFF(String keyflg) throws IllegalArgumentException {
        // Runs the full select and counts the rows in memory.
        return findUpdateKigyoFlagOFFList(keyflg).size();
    }

    @Override
    public List<KigyKflbResponse> findUpdateKigyoFlagOFFList(String keyflg) throws IllegalArgumentException {
        // Takes a property name, as returned by getKeyflg, not an item code. The name becomes part
        // of the HQL text through flagPath.
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        StringBuilder strQuery = createSelect(keyflg);
        HQLUtil.appendWhere(strQuery);
        appendJoin(strQuery, keyflg);
        // OFF has no request filters, so every row whose flag equals the ON value is selected.
        HQLUtil.andAppend(strQuery, flagPath(keyflg) + " = :on");
        params.put("on", KubunCommon.TAISYOU_YES.getValue());
        return list(strQuery, keyflg, params);
    }

    @Override
    public int updateKigyoFlagOFF(String keyflg) throws IllegalArgumentException {
        // Passing null as the new value clears the flag rather than writing some other value.
        return update(keyflg, findUpdateKigyoFlagOFFList(keyflg), null);
    }

    @Override
    public Integer countUpdateKigyoFlagON(KigyKflbRequest request) throws IllegalArgumentException {
        return findUpdateKigyoFlagONList(request).size();
    }

    @Override
    public List<KigyKflbResponse> findUpdateKigyoFlagONList(KigyKflbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        String keyflg = getKeyflg(request.getTaisyouItem());
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        StringBuilder strQuery = createSelect(keyflg);
        HQLUtil.appendWhere(strQuery);
        appendJoin(strQuery, keyflg);
        // Rows whose flag is null also count as not set, because a plain <> comparison does not
        // match null in SQL.
        HQLUtil.andAppend(strQuery, "(" + flagPath(keyflg) + " is null or " + flagPath(keyflg) + " <> :on)");
        params.put("on", KubunCommon.TAISYOU_YES.getValue());
        // This boolean decides whether establishment filters apply directly to the selected jigyo
        // alias or go through an exists subquery.
        appendConditions(strQuery, request, JIGYO_FLAGS.contains(keyflg), params);
        return list(strQuery, keyflg, params);
    }

    @Override
    public int updateKigyoFlagON(KigyKflbRequest request) throws IllegalArgumentException {
        String keyflg = getKeyflg(request.getTaisyouItem());
        // The item is resolved here for the update target, and again inside the find method for
        // the query.
        return update(keyflg, findUpdateKigyoFlagONList(request), KubunCommon.TAISYOU_YES.getValue());
    }

    /**
     * 企業（事業所のフラグでは事業所）を選ぶselect・from句を作ります。
     */
    private StringBuilder createSelect(String keyflg) {
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "kigyo.kigyoucd");
        // For establishment flags the select has two items, so list receives Object[] rows;
        // otherwise each row is a single String.
        if (JIGYO_FLAGS.contains(keyflg)) {
            HQLUtil.appendSelectItem(strQuery, "jigyo.comp_id.jigyonum");
        }
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "SKigyo", "kigyo");
        if (JIGYO_FLAGS.contains(keyflg)) {
            // The establishment is a second from item, which is a cross product until appendJoin
            // adds the join condition on the company code.
            HQLUtil.appendFromItem(strQuery, "SJigyo", "jigyo");
        }
        return strQuery;
    }

    private static void appendJoin(StringBuilder strQuery, String keyflg) {
        if (JIGYO_FLAGS.contains(keyflg)) {
            HQLUtil.andAppend(strQuery, "jigyo.comp_id.kigyoucd = kigyo.kigyoucd");
        }
    }

    private static String flagPath(String keyflg) {
        // For example, atenaflg becomes jigyo.atenaflg and kyjnaflg becomes kigyo.kyjnaflg.
        return (JIGYO_FLAGS.contains(keyflg) ? "jigyo." : "kigyo.") + keyflg;
    }

    /**
     * 抽出条件（企業、事業所、求人、進路、インターンシップ）を加えます。値が指定された条件だけを加えます。
     */
    private static void appendConditions(StringBuilder q, KigyKflbRequest r, boolean jigyoTarget,
            Map<String, Object> params) {
        // 企業
        and(q, params, "kigyo.kigyoucd like :kigyoucdLike", "kigyoucdLike", notEmpty(r.getKigyoucd()) ? r.getKigyoucdLike() : null);
        // getKigyoucds must return a non-null array. An empty array adds no condition.
        if (r.getKigyoucds().length > 0) {
            HQLUtil.andAppend(q, "kigyo.kigyoucd in (:kigyoucds)");
            // Stored as a List so that list binds it with setParameterList for the in clause.
            params.put("kigyoucds", Arrays.asList(r.getKigyoucds()));
        }
        // Company codes are Strings, so these bounds compare lexicographically.
        and(q, params, "kigyo.kigyoucd >= :kigyoucdFrom", "kigyoucdFrom", r.getKigyoucdFrom());
        and(q, params, "kigyo.kigyoucd <= :kigyoucdTo", "kigyoucdTo", r.getKigyoucdTo());
        // One parameter serves all three name columns. Any wildcard must already be in the value,
        // because like uses it as given.
        and(q, params, "(kigyo.kignamC like :kignam or kigyo.kignamK like :kignam or kigyo.kignamE like :kignam)", "kignam",
                r.getKignam());
        and(q, params, "kigyo.kigadrcd = :kigadrcd", "kigadrcd", r.getKigadrcd());
        and(q, params, "kigyo.gyosycd1 >= :gyosycd1F", "gyosycd1F", r.getGyosycd1F());
        and(q, params, "kigyo.gyosycd1 <= :gyosycd1T", "gyosycd1T", r.getGyosycd1T());
        and(q, params, "kigyo.jyojyocd = :jyojyocd", "jyojyocd", r.getJyojyocd());
        and(q, params, "kigyo.sihonkin >= :sihonkinLower", "sihonkinLower", r.getSihonkinLower());
        and(q, params, "kigyo.sihonkin <= :sihonkinUpper", "sihonkinUpper", r.getSihonkinUpper());
        and(q, params, "kigyo.jyugyoin >= :jyugyoinLower", "jyugyoinLower", r.getJyugyoinLower());
        and(q, params, "kigyo.jyugyoin <= :jyugyoinUpper", "jyugyoinUpper", r.getJyugyoinUpper());
        and(q, params, "kigyo.uriage >= :uriageLower", "uriageLower", r.getUriageLower());
        and(q, params, "kigyo.uriage <= :uriageUpper", "uriageUpper", r.getUriageUpper());
        // These filter on the current values of flags and are independent of the flag being
        // updated.
        and(q, params, "kigyo.kyjnaflg = :kyjnaflg", "kyjnaflg", r.getKyjnaflg());
        and(q, params, "kigyo.siyoaflg = :siyoaflg", "siyoaflg", r.getSiyoaflg());
        and(q, params, "kigyo.intnaflg = :intnaflg", "intnaflg", r.getIntnaflg());
        and(q, params, "kigyo.youtyflg = :youtyflg", "youtyflg", r.getYoutyflg());
        and(q, params, "kigyo.reihkflg = :reihkflg", "reihkflg", r.getReihkflg());
        // 拡張項目
        for (int i = 1; i <= 20; i++) {
            // Reads extend1 through extend20 from the request by name through PropertyUtil. Each
            // non-null, non-empty value adds an equality test.
            and(q, params, "kigyo.extend" + i + " = :extend" + i, "extend" + i,
                    PropertyUtil.getProperty(r, "extend" + i, Object.class));
        }
        // 事業所（企業が対象の場合は、条件に合う事業所がある企業）
        StringBuilder jigyo = new StringBuilder();
        // When establishments are the target, filters use the main jigyo alias; otherwise they use
        // alias j inside a correlated exists subquery.
        String alias = jigyoTarget ? "jigyo" : "j";
        jigyoCondition(jigyo, params, alias + ".jigadrcd = :jigadrcd", "jigadrcd", r.getJigadrcd());
        jigyoCondition(jigyo, params, alias + ".atenaflg = :atenaflg", "atenaflg", r.getAtenaflg());
        jigyoCondition(jigyo, params, alias + ".kyuprflg = :kyuprflg", "kyuprflg", r.getKyuprflg());
        jigyoCondition(jigyo, params, alias + ".kigpsflg = :kigpsflg", "kigpsflg", r.getKigpsflg());
        if (jigyo.length() > 0) {
            if (jigyoTarget) {
                // jigyoCondition prefixes each condition with " and ", so the first five
                // characters are dropped before andAppend adds its own connector. For example, "
                // and jigyo.jigadrcd = :jigadrcd" becomes "jigyo.jigadrcd = :jigadrcd".
                HQLUtil.andAppend(q, jigyo.substring(" and ".length()));
            } else {
                // Here the " and " prefixes chain directly after the correlation condition, so the
                // fragment needs no trimming.
                HQLUtil.andAppend(q, "exists (from SJigyo j where j.comp_id.kigyoucd = kigyo.kigyoucd" + jigyo + ")");
            }
        }
        // 求人（求人年度・受付日の求人がある企業）
        StringBuilder kyuji = new StringBuilder();
        jigyoCondition(kyuji, params, "kyukg.comp_id.kyujinen >= :kyujinenF", "kyujinenF", r.getKyujinenF());
        jigyoCondition(kyuji, params, "kyukg.comp_id.kyujinen <= :kyujinenT", "kyujinenT", r.getKyujinenT());
        jigyoCondition(kyuji, params, "kyuji.ukekyudy >= :kyukekyudyF", "kyukekyudyF", r.getKyukekyudyF());
        // trunc removes the time part, so an offer received at any time on the "to" day still
        // matches. The lower bound compares the raw value.
        jigyoCondition(kyuji, params, "trunc(kyuji.ukekyudy) <= :kyukekyudyT", "kyukekyudyT", r.getKyukekyudyT());
        if (kyuji.length() > 0) {
            // Each job-offer company row is matched to its offer by year and sequence number, and
            // correlated to the outer company code.
            HQLUtil.andAppend(q, "exists (from SKyukg kyukg, SKyuji kyuji where kyukg.comp_id.kigyoucd = kigyo.kigyoucd"
                    + " and kyuji.comp_id.kyujinen = kyukg.comp_id.kyujinen and kyuji.comp_id.kyuseqno = "
                    + "kyukg.comp_id.kyuseqno" + kyuji + ")");
        }
        // 進路（就職年度・進路状況の進路がある企業）
        StringBuilder sinro = new StringBuilder();
        jigyoCondition(sinro, params, "sinro.syusynen >= :sisyusynenF", "sisyusynenF", r.getSisyusynenF());
        jigyoCondition(sinro, params, "sinro.syusynen <= :sisyusynenT", "sisyusynenT", r.getSisyusynenT());
        // Non-empty naiteiari and ketteiari values are gathered into one in list. With neither
        // value set, no status filter is added.
        List<String> states = new ArrayList<String>();
        if (notEmpty(r.getNaiteiari())) {
            states.add(r.getNaiteiari());
        }
        if (notEmpty(r.getKetteiari())) {
            states.add(r.getKetteiari());
        }
        if (!states.isEmpty()) {
            // This is appended by hand rather than through jigyoCondition because the bound value
            // is a list.
            sinro.append(" and sinro.snrjkykn in (:snrjkykns)");
            params.put("snrjkykns", states);
        }
        if (sinro.length() > 0) {
            HQLUtil.andAppend(q, "exists (from SSinro sinro where sinro.kigyoucd = kigyo.kigyoucd" + sinro + ")");
        }
        // インターンシップ（年度・受入日のインターンシップがある企業）
        StringBuilder intrn = new StringBuilder();
        jigyoCondition(intrn, params, "intrn.syunenF >= :insyusynenF", "insyusynenF", r.getInsyusynenF());
        jigyoCondition(intrn, params, "intrn.syunenF <= :insyusynenT", "insyusynenT", r.getInsyusynenT());
        // Both receipt-day bounds here compare the raw ukekyudy value, without trunc.
        jigyoCondition(intrn, params, "intrn.ukekyudy >= :inukekyudyF", "inukekyudyF", r.getInukekyudyF());
        jigyoCondition(intrn, params, "intrn.ukekyudy <= :inukekyudyT", "inukekyudyT", r.getInukekyudyT());
        if (intrn.length() > 0) {
            HQLUtil.andAppend(q, "exists (from SIntrn intrn where intrn.kigyoucd = kigyo.kigyoucd" + intrn + ")");
        }
    }

    private static void and(StringBuilder q, Map<String, Object> params, String condition, String name, Object value) {
        // A null or empty-string value leaves out both the condition and its parameter, so the HQL
        // and the bound names always stay in step.
        if (value != null && !"".equals(value)) {
            HQLUtil.andAppend(q, condition);
            params.put(name, value);
        }
    }

    private static void jigyoCondition(StringBuilder q, Map<String, Object> params, String condition, String name,
            Object value) {
        if (value != null && !"".equals(value)) {
            // Appends to a local fragment with an explicit " and ", not to the main query.
            q.append(" and ").append(condition);
            params.put(name, value);
        }
    }

    @SuppressWarnings("unchecked")
    private List<KigyKflbResponse> list(StringBuilder strQuery, String keyflg, Map<String, Object> params) {
        HQLUtil.appendOrderBy(strQuery);
        if (JIGYO_FLAGS.contains(keyflg)) {
            // Ordering by company code, then establishment number, gives the same row order on
            // every run of the same query.
            HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd", "jigyo.comp_id.jigyonum");
        } else {
            HQLUtil.appendOrderByItems(strQuery, "kigyo.kigyoucd");
        }
        Query query = getSession().createQuery(strQuery.toString());
        for (Map.Entry<String, Object> param : params.entrySet()) {
            // Collections are bound as lists for in clauses; every other value is bound as a
            // single value.
            if (param.getValue() instanceof Collection) {
                query.setParameterList(param.getKey(), (Collection<Object>) param.getValue());
            } else {
                query.setParameter(param.getKey(), param.getValue());
            }
        }
        List<KigyKflbResponse> result = new ArrayList<KigyKflbResponse>();
        for (Object row : query.list()) {
            KigyKflbResponse response = new KigyKflbResponse();
            if (row instanceof Object[]) {
                // Index 0 is the company code and index 1 the establishment number, matching the
                // select order in createSelect.
                response.setKigyoucd((String) ((Object[]) row)[0]);
                response.setJigyonum((String) ((Object[]) row)[1]);
            } else {
                response.setKigyoucd((String) row);
            }
            result.add(response);
        }
        return result;
    }

    /**
     * 一覧の企業（事業所）のフラグを更新します。
     */
    private int update(String keyflg, List<KigyKflbResponse> list, String value) {
        boolean jigyo = JIGYO_FLAGS.contains(keyflg);
        // The property name is part of the HQL text, while the new value and the key values are
        // bound as parameters.
        String hql = jigyo
                ? "update SJigyo set " + keyflg + " = :value where comp_id.kigyoucd = :kigyoucd and comp_id.jigyonum = :jigyonum"
                : "update SKigyo set " + keyflg + " = :value where kigyoucd = :kigyoucd";
        int count = 0;
        for (KigyKflbResponse row : list) {
            // Runs one update per row and sums the executeUpdate results. For example, three
            // listed rows that each match one record return 3.
            Query query = getSession().createQuery(hql);
            // The explicit STRING type lets a null value, used by OFF, still be bound.
            query.setParameter("value", value, org.hibernate.Hibernate.STRING);
            query.setString("kigyoucd", row.getKigyoucd());
            if (jigyo) {
                query.setString("jigyonum", row.getJigyonum());
            }
            count += query.executeUpdate();
        }
        return count;
    }

    private static boolean notEmpty(String value) {
        return value != null && value.length() > 0;
    }
}
