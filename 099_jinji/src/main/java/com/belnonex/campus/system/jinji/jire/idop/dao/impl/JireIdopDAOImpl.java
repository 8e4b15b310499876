/*
 * Lists personnel orders (JHatri) issued on a given date, joined to their staff record (JAgmti)
 * and filtered by approval state, order category and the shared staff conditions. createQuery
 * yields pairs of order and staff entities. findJireIdopList keeps the first pair per order
 * number, fetches that order's JSaike rows and emits one response per contract, or a single
 * response without contract fields when there are none. createResponse fills each response with
 * one first-row query per order detail table and with settlement and affiliation names cached for
 * the call, and sort then reorders the finished list in memory by the screen's column keys.
 */
package com.belnonex.campus.system.jinji.jire.idop.dao.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Query;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.JCykji;
import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JIdoji;
import com.belnonex.campus.domain.JIinkj;
import com.belnonex.campus.domain.JKidji;
import com.belnonex.campus.domain.JKysji;
import com.belnonex.campus.domain.JKyyji;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.JSaiyj;
import com.belnonex.campus.domain.JYidji;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.dao.impl.JKyosyGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopResponse;
import com.belnonex.campus.system.jinji.jire.idop.dao.JireIdopDAO;

/**
 * 人事異動予定一覧（辞令）DAO実装クラス
 * 対象発令日の発令（JHatri）を承認状態と辞令区分（発令コードの追加情報２）で絞り、教職員（JAgmti）と
 * 各辞令（採用、契約、異動、契約異動、役職異動、給与異動、委員、休職、懲戒）の内容とともに取得します。
 * 契約（JSaike）が複数ある発令は契約ごとの行になります。
 */
public class JireIdopDAOImpl extends AbstractHibernateDAO implements JireIdopDAO {

    /** 教職員の別名 */
    private static final String ALIAS = "jagmti";

    /** 発令コードのコード区分 */
    private static final String CODE_HATSUREI = KubunJkcmn.CODE_HATSUREI.getValue();

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countJireIdopList(JireIdopRequest req) throws IllegalArgumentException {
        // Counts the raw order-and-staff pairs from createQuery, before the per-order dedupe and
        // the per-contract expansion in findJireIdopList, so the two results can differ in size.
        return createQuery(req).list().size();
    }

    /**
     * {@inheritDoc}
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<JireIdopResponse> findJireIdopList(JireIdopRequest req) throws IllegalArgumentException {

        List<Object[]> rows = createQuery(req).list();
        List<JireIdopResponse> result = new ArrayList<JireIdopResponse>();
        // One cache serves the whole call; the settlement and affiliation name lookups share it
        // through distinct key prefixes.
        Map<String, String> names = new HashMap<String, String>();
        // Holds the order numbers already emitted; Set.add returns false for a repeat, and that is
        // what skips the later pairs of the same order.
        Set<Long> done = new HashSet<Long>();
        for (Object[] row : rows) {
            JHatri jhatri = (JHatri) row[0];
            JAgmti jagmti = (JAgmti) row[1];
            // 教職員（契約ごとの行）が複数該当しても発令は1度（契約番号の最小の行）
            if (!done.add(jhatri.getHatureno())) {
                continue;
            }
            // Contracts are read in keihatno order, so the rows of one order come out by ascending
            // contract number.
            List<JSaike> jsaikes = getSession().createQuery(
                    "from JSaike jsaike where jsaike.comp_id.hatureno = :hatureno order by jsaike.comp_id.keihatno")
                    .setLong("hatureno", jhatri.getHatureno()).list();
            if (jsaikes.isEmpty()) {
                // The null placeholder makes the loop below emit exactly one row for an order
                // without contracts, with the contract fields left unset.
                jsaikes.add(null);
            }
            for (JSaike jsaike : jsaikes) {
                // A new response is built per contract, so every detail lookup in createResponse
                // runs again for each contract of the order.
                JireIdopResponse response = createResponse(jhatri, jagmti, names);
                if (jsaike != null) {
                    response.setSaikeihatno(jsaike.getComp_id().getKeihatno());
                    response.setSaikeienddy(jsaike.getKeienddy());
                }
                result.add(response);
            }
        }
        // Sorting runs after the expansion, so contract rows are ordered along with the rest.
        sort(result, req);
        return result;
    }

    /**
     * 発令と教職員から行を作成し、発令に紐づく各辞令の内容を設定します。
     *
     * @param jhatri 発令
     * @param jagmti 教職員
     * @param names 設置・所属名称のキャッシュ
     * @return 行
     */
    @SuppressWarnings("unchecked")
    protected JireIdopResponse createResponse(JHatri jhatri, JAgmti jagmti, Map<String, String> names) {
        Long hatureno = jhatri.getHatureno();
        JireIdopResponse response = new JireIdopResponse();
        response.setKysykNo(jagmti.getKysykNo());
        response.setShimeiC(jagmti.getShimeiC());
        response.setShimeiK(jagmti.getShimeiK());
        response.setKsetticd(jagmti.getKsetticd());
        response.setKsyzkcd1(jagmti.getKsyzkcd1());
        response.setKsyzkcd2(jagmti.getKsyzkcd2());
        response.setKsyzkcd3(jagmti.getKsyzkcd3());
        response.setKsyzkcd4(jagmti.getKsyzkcd4());
        response.setKsyzkcd5(jagmti.getKsyzkcd5());
        // Names come from the staff record, not the order; both lookups cache a miss as null as
        // well as a found name.
        response.setSetnamC(findSetnamC(jagmti.getKsetticd(), names));
        response.setSzknamC(findSzknamC(jagmti, names));
        response.setHatreicd(jhatri.getHatreicd());
        response.setHaturedy(jhatri.getHaturedy());
        // saihatureno and saihaturedy carry the order's own number and date.
        response.setSaihatureno(hatureno);
        response.setSaihaturedy(jhatri.getHaturedy());

        // 採用
        JSaiyj jsaiyj = (JSaiyj) first("from JSaiyj where hatureno = :hatureno", hatureno);
        // Each detail table is read on its own; when it has no row for the order, that block's
        // fields stay unset on the response.
        if (jsaiyj != null) {
            response.setSaimibunCd(jsaiyj.getMibunCd());
            response.setSaisyoksycd(jsaiyj.getSyoksycd());
        }
        // 異動（身分・職種）
        JIdoji jidoji = (JIdoji) first("from JIdoji where hatureno = :hatureno", hatureno);
        if (jidoji != null) {
            response.setMibunCd(jidoji.getMibunCd());
            response.setSyoksycd(jidoji.getSyoksycd());
        }
        // 契約異動
        JKidji jkidji = (JKidji) first(
                "from JKidji j where j.comp_id.hatureno = :hatureno order by j.comp_id.keihatno", hatureno);
        // Where a lookup orders by a sub-key (keihatno here, yakhatno and iinjinum below), the row
        // with the lowest sub-key is used; the unordered lookups take whichever row the database
        // returns first.
        if (jkidji != null) {
            response.setKeyidokn(jkidji.getKeyidokn());
            response.setKikastdy(jkidji.getKikastdy());
            response.setKikaendy(jkidji.getKikaendy());
        }
        // 役職異動
        JYidji jyidji = (JYidji) first(
                "from JYidji j where j.comp_id.hatureno = :hatureno order by j.comp_id.yakhatno", hatureno);
        if (jyidji != null) {
            response.setYakidokn(jyidji.getYakidokn());
            response.setYidteksttdy(jyidji.getTeksttdy());
            response.setYidtekenddy(jyidji.getTekenddy());
            response.setYaksykcd(jyidji.getYaksykcd());
            response.setKenmuflg(jyidji.getKenmuflg());
        }
        // 給与異動
        JKyyji jkyyji = (JKyyji) first("from JKyyji where hatureno = :hatureno", hatureno);
        if (jkyyji != null) {
            response.setKyryhycd(jkyyji.getKyryhycd());
            response.setKyu(jkyyji.getKyu());
            response.setGou(jkyyji.getGou());
        }
        // 委員
        JIinkj jiinkj = (JIinkj) first(
                "from JIinkj j where j.comp_id.hatureno = :hatureno order by j.comp_id.iinjinum", hatureno);
        if (jiinkj != null) {
            response.setIinidokn(jiinkj.getIinidokn());
            response.setIinteksttdy(jiinkj.getTeksttdy());
            response.setIintekenddy(jiinkj.getTekenddy());
            response.setIinkaicd(jiinkj.getIinkaicd());
            response.setIinyakcd(jiinkj.getIinyakcd());
        }
        // 休職
        JKysji jkysji = (JKysji) first("from JKysji where hatureno = :hatureno", hatureno);
        if (jkysji != null) {
            response.setKyuskflg(jkysji.getKyuskflg());
            response.setKyjtekenddy(jkysji.getTekenddy());
        }
        // 懲戒
        JCykji jcykji = (JCykji) first("from JCykji where hatureno = :hatureno", hatureno);
        if (jcykji != null) {
            response.setCyokaikn(jcykji.getCyokaikn());
        }
        return response;
    }

    /**
     * 発令番号で辞令を取得し、最初の1件を返します。
     *
     * @param hql 発令番号を :hatureno で受けるHQL
     * @param hatureno 発令番号
     * @return 最初の1件。無い場合はnull
     */
    @SuppressWarnings("unchecked")
    private Object first(String hql, Long hatureno) {
        // setMaxResults(1) fetches at most one row, so several matching rows never raise an error;
        // every HQL passed in must use the :hatureno parameter.
        List<Object> list = getSession().createQuery(hql).setLong("hatureno", hatureno).setMaxResults(1).list();
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * 設置名称を取得します。
     *
     * @param settiCd 設置コード
     * @param names 名称のキャッシュ
     * @return 設置名称
     */
    @SuppressWarnings("unchecked")
    private String findSetnamC(String settiCd, Map<String, String> names) {
        // The "setti:" and "syozk:" prefixes keep the two kinds of name apart in the shared map.
        // containsKey is used rather than get, so a cached null also prevents a repeat query.
        String key = "setti:" + settiCd;
        if (!names.containsKey(key)) {
            List<String> list = getSession().createQuery("select setti.setnamC from Setti setti where setti.settiCd = :settiCd")
                    .setString("settiCd", settiCd).list();
            // When several Setti rows match, the first returned is used; when none match, null is
            // cached.
            names.put(key, list.isEmpty() ? null : list.get(0));
        }
        return names.get(key);
    }

    /**
     * 所属名称を取得します。
     *
     * @param jagmti 教職員
     * @param names 名称のキャッシュ
     * @return 所属名称
     */
    @SuppressWarnings("unchecked")
    private String findSzknamC(JAgmti jagmti, Map<String, String> names) {
        // The slash-separated key covers the settlement code and all five affiliation levels, the
        // same six values bound to the query.
        String key = "syozk:" + jagmti.getKsetticd() + "/" + jagmti.getKsyzkcd1() + "/" + jagmti.getKsyzkcd2() + "/"
                + jagmti.getKsyzkcd3() + "/" + jagmti.getKsyzkcd4() + "/" + jagmti.getKsyzkcd5();
        if (!names.containsKey(key)) {
            List<String> list = getSession().createQuery("select syozk.szknamC from Syozk syozk"
                    + " where syozk.comp_id.settiCd = :settiCd and syozk.comp_id.syozkcd1 = :syozkcd1"
                    + " and syozk.comp_id.syozkcd2 = :syozkcd2 and syozk.comp_id.syozkcd3 = :syozkcd3"
                    + " and syozk.comp_id.syozkcd4 = :syozkcd4 and syozk.comp_id.syozkcd5 = :syozkcd5")
                    .setString("settiCd", jagmti.getKsetticd()).setString("syozkcd1", jagmti.getKsyzkcd1())
                    .setString("syozkcd2", jagmti.getKsyzkcd2()).setString("syozkcd3", jagmti.getKsyzkcd3())
                    .setString("syozkcd4", jagmti.getKsyzkcd4()).setString("syozkcd5", jagmti.getKsyzkcd5())
                    .list();
            names.put(key, list.isEmpty() ? null : list.get(0));
        }
        return names.get(key);
    }

    /**
     * 画面の並び順（KSETTICD, SHIMEI_K, KYSYK_NO, SAIHATURENO などの列名の並び）で行を並べます。
     *
     * @param list 行
     * @param req 出力条件
     */
    protected void sort(List<JireIdopResponse> list, JireIdopRequest req) {
        // A screen item may list several comma-separated column names. String.valueOf turns a null
        // item into "null", which matches no known column.
        final List<String> columns = new ArrayList<String>();
        if (req.getSort() != null) {
            for (SortItem item : req.getSort().getSortItemList()) {
                for (String column : String.valueOf(item.getItem()).split(",")) {
                    columns.add(column.trim());
                }
            }
        }
        // With no columns the list keeps its built order: kysykNo, order number and staff contract
        // number from the query, then contract order within each order.
        if (columns.isEmpty()) {
            return;
        }
        // Collections.sort is stable, so rows equal on every key keep their existing order. Keys
        // are always compared ascending, because the direction of each SortItem is not read here.
        Collections.sort(list, new Comparator<JireIdopResponse>() {
            @SuppressWarnings({ "unchecked", "rawtypes" })
            @Override
            public int compare(JireIdopResponse a, JireIdopResponse b) {
                for (String column : columns) {
                    Comparable x = value(a, column);
                    Comparable y = value(b, column);
                    // Nulls sort before any value and two nulls compare equal; with SORT_KEIHATNO,
                    // a row without a contract sorts ahead of one with keihatno 1.
                    int c = x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                    if (c != 0) {
                        return c;
                    }
                }
                return 0;
            }
        });
    }

    /**
     * 並び順の列名に対応する行の値を返します。
     *
     * @param response 行
     * @param column 列名
     * @return 値
     */
    @SuppressWarnings("rawtypes")
    private static Comparable value(JireIdopResponse response, String column) {
        // Column names are compared with the request's SORT_ constants; an unknown name returns
        // null for every row, which makes that key a tie.
        if (JireIdopRequest.SORT_KSETTI.equals(column)) {
            return response.getKsetticd();
        } else if (JireIdopRequest.SORT_KSYZKCD1.equals(column)) {
            return response.getKsyzkcd1();
        } else if (JireIdopRequest.SORT_KSYZKCD2.equals(column)) {
            return response.getKsyzkcd2();
        } else if (JireIdopRequest.SORT_KSYZKCD3.equals(column)) {
            return response.getKsyzkcd3();
        } else if (JireIdopRequest.SORT_KSYZKCD4.equals(column)) {
            return response.getKsyzkcd4();
        } else if (JireIdopRequest.SORT_KSYZKCD5.equals(column)) {
            return response.getKsyzkcd5();
        } else if (JireIdopRequest.SORT_SHIMEIK.equals(column)) {
            return response.getShimeiK();
        } else if (JireIdopRequest.SORT_KYSYKNO.equals(column)) {
            return response.getKysykNo();
        } else if (JireIdopRequest.SORT_HATURENO.equals(column)) {
            return response.getSaihatureno();
        } else if (JireIdopRequest.SORT_KEIHATNO.equals(column)) {
            return response.getSaikeihatno();
        }
        return null;
    }

    /**
     * 対象発令日の発令と教職員を取得するクエリを作成します。
     *
     * @param req 出力条件
     * @return クエリ
     */
    protected Query createQuery(JireIdopRequest req) {

        Assert.notNull(req, "reqにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // Selecting the two aliases returns each row as an Object[] holding the JHatri entity and
        // then the JAgmti entity, read as row[0] and row[1].
        HQLUtil.appendSelectItems(strQuery, "jhatri", ALIAS);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "JHatri", "jhatri");
        HQLUtil.appendFromItem(strQuery, "JAgmti", ALIAS);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jagmti.id.kyosyoid = jhatri.kyosyoid");
        HQLUtil.andAppend(strQuery, "jhatri.haturedy = :haturedy", req.getHaturedy() != null);
        // 教職員の有効期間：画面の基準日（今日）が無い場合は発令日時点
        HQLUtil.andAppend(strQuery, "jagmti.id.teksttdy <= :haturedy and jagmti.tekenddy >= :haturedy",
                req.getYukoSysdate() == null);
        // 印刷対象：未承認／承認済み
        if (JireIdopRequest.OUTPUTTYPE.MISYONIN.equals(req.getOutputType())) {
            // The unapproved branch also includes orders whose singiKn is null. The approved
            // branch uses <>, which in SQL is never true for a null singiKn, so such orders appear
            // only under unapproved.
            HQLUtil.andAppend(strQuery, "(jhatri.singiKn is null or jhatri.singiKn = :misyonin)");
        } else if (JireIdopRequest.OUTPUTTYPE.SYONINZUMI.equals(req.getOutputType())) {
            HQLUtil.andAppend(strQuery, "jhatri.singiKn <> :misyonin");
        }
        // 辞令区分：発令コードの追加情報２（発令区分）
        boolean hasJireikns = req.getJireikns() != null && !req.getJireikns().isEmpty();
        // hasJireikns also requires a non-empty list, because an empty in () list is not valid.
        // The exists subquery finds the order's code within the issuance code class and tests its
        // cdkan02 against the list.
        HQLUtil.andAppend(strQuery, "exists (select code.comp_id.codeNo from Code code"
                + " where code.comp_id.codeKn = :hatreiCodeKn and code.comp_id.codeNo = jhatri.hatreicd"
                + " and code.cdkan02 in (:jireikns))", hasJireikns);
        // 教職員の共通条件（教職員番号、氏名、所属、身分、在職など）
        JKyosyGenericHQLAppender.andAppend(strQuery, req, ALIAS);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "jagmti.kysykNo", "jhatri.hatureno", "jagmti.id.keyakNo");

        Query query = super.getSession().createQuery(strQuery.toString());
        // setProperties binds the parameters that match request getters. haturedy is then rebound
        // as a timestamp, and the code class and category parameters are set only when their
        // clause was added.
        query.setProperties(req);
        if (req.getHaturedy() != null) {
            query.setTimestamp("haturedy", req.getHaturedy());
        }
        if (req.getOutputType() != null) {
            query.setString("misyonin", KubunJkcmn.SINGI_MI_SYONIN.getValue());
        }
        if (hasJireikns) {
            query.setString("hatreiCodeKn", CODE_HATSUREI);
            // setParameterList expands the collection into the values of the in list.
            query.setParameterList("jireikns", req.getJireikns());
        }
        return query;
    }
}
