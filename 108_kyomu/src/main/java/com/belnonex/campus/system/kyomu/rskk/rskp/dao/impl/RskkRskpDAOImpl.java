/*
 * Builds HQL for the curriculum-record print. The student list and count come from one shared
 * FROM/WHERE in appendGakseFromWhere, and both are bound through createQuery. The evaluation sheet
 * and history queries share appendHyokaWhere and createHyokaQuery, with the sheet kind fixed to
 * self-evaluation. The remaining finders each build their own query, and course status is
 * delegated to the injected RsykDAO. A student or evaluation row is kept when its status row has a
 * requested status. A sheet with no status row counts as the "not entered" status.
 */
package com.belnonex.campus.system.kyomu.rskk.rskp.dao.impl;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailRequest;
import com.belnonex.campus.domain.rskrt.bean.RisyuJyokyoDetailResponse;
import com.belnonex.campus.domain.rskrt.common.dao.impl.RskrtGenericHQLAppender;
import com.belnonex.campus.domain.rskrt.dao.RsykDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpHyokaResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpJkhuResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpKamokResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpResponse;
import com.belnonex.campus.system.kyomu.rskk.rskp.bean.RskkRskpSheetRequest;
import com.belnonex.campus.system.kyomu.rskk.rskp.dao.RskkRskpDAO;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 履修カルテ印刷のDAO実装です。<br>
 * 学生単位の一覧は、条件の履修カルテに登録された学生のうち、条件の配布シートの入力状態
 * (W_RSKJKTBL、行の無いシートは未入力)が条件の入力状態であるものを取得します。
 */
public class RskkRskpDAOImpl extends AbstractHibernateDAO implements RskkRskpDAO {

    /** 履修カルテDAO */
    private RsykDAO rsykDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGakseList(RskkRskpRequest pageableRequest) throws IllegalArgumentException {
        // A null request is rejected before any HQL is built.
        Assert.notNull(pageableRequest, "pageableRequestにnullを指定することはできません");

        // 学生グループの結合で重複する行を除いて数える
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // The count runs over WRskgk rows whose (record, student) pair is in the subquery. The
        // outer-joined student group rows can repeat a pair inside the subquery, and the IN test
        // collapses those repeats, so the count matches the distinct list.
        HQLUtil.appendCount(strQuery, "*");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WRskgk", "rskgk2");
        HQLUtil.appendWhere(strQuery);
        // This row-value IN form depends on the database accepting tuple comparisons. The subquery
        // must select exactly these two columns in this order.
        HQLUtil.append(strQuery, "(rskgk2.id.rsykrtcd, rskgk2.id.gakseId) in (");
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItems(strQuery, "rskgk.id.rsykrtcd", "rskgk.id.gakseId");
        appendGakseFromWhere(strQuery, pageableRequest);
        HQLUtil.append(strQuery, ")");

        // createQuery binds every parameter that appendGakseFromWhere introduces, so the count and
        // list queries are bound the same way.
        Query query = createQuery(strQuery, pageableRequest);
        return Integer.valueOf(((Number) query.uniqueResult()).intValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskpResponse> findGakseList(RskkRskpRequest pageableRequest) throws IllegalArgumentException {
        Assert.notNull(pageableRequest, "pageableRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        // 学生グループの結合で重複する行を除く
        HQLUtil.appendDistinct(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskrt.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "rskrt.kartenam", "kartenam");
        HQLUtil.appendSelectItem(strQuery, "rskrt.hansyucd", "hansyucd");
        HQLUtil.appendSelectItem(strQuery, "gakse.gakseId", "gakseId");
        HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno", "gaksekno");
        HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd", "gradeCd");
        HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC", "shimeiC");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd", "settiCd");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1", "syozkcd1");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2", "syozkcd2");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3", "syozkcd3");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4", "syozkcd4");
        HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5", "syozkcd5");
        appendGakseFromWhere(strQuery, pageableRequest);
        HQLUtil.appendOrderBy(strQuery);
        // 画面のソート項目(学籍番号・履修カルテ・所属)を結合先の項目に置き換える
        if (pageableRequest.getSort() != null && !ListUtil.isEmpty(pageableRequest.getSort().getSortItemList())) {
            for (SortItem sortItem : pageableRequest.getSort().getSortItemList()) {
                String item = sortItem.getItem();
                if (RskkRskpRequest.SORT_GAKSEKNO.equals(item)) {
                    item = "gakse.gaksekno";
                } else if (RskkRskpRequest.SORT_RSYKRTCD.equals(item)) {
                    item = "rskrt.rsykrtcd";
                }
                HQLUtil.appendOrderByItems(strQuery, item + " " + sortItem.getOrder().getValue());
            }
        }
        // Student number then record code are always appended last, so rows that tie on the chosen
        // sort keep a fixed order.
        HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno", "rskrt.rsykrtcd");

        Query query = createQuery(strQuery, pageableRequest);
        // Each selected alias must match a settable property on RskkRskpResponse.
        query.setResultTransformer(Transformers.aliasToBean(RskkRskpResponse.class));
        return query.list();
    }

    /**
     * 学生の履修状況(W_RSJKSTBL)の一覧を、履修カルテの履修状況DAOから取得します。
     *
     * @param sheetRequest シートリクエストオブジェクト
     * @return 履修状況 List
     */
    @Override
    public List<RisyuJyokyoDetailResponse> findRisyuJyokyoList(RskkRskpSheetRequest sheetRequest)
            throws IllegalArgumentException {
        Assert.notNull(sheetRequest, "sheetRequestにnullを指定することはできません");

        // Only the record code and student id are copied over. The statuses and question number in
        // the sheet request do not reach the course status query.
        RisyuJyokyoDetailRequest request = new RisyuJyokyoDetailRequest();
        request.setRsykrtcd(sheetRequest.getRsykrtcd());
        request.setGakseId(sheetRequest.getGakseId());
        return getRsykDAO().findRisyuJyokyoList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskpJkhuResponse> findSetumonList(RskkRskpSheetRequest sheetRequest)
            throws IllegalArgumentException {
        Assert.notNull(sheetRequest, "sheetRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkset.id.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "jkset.id.setseqno", "setseqno");
        HQLUtil.appendSelectItem(strQuery, "jkset.sortNo", "sortNo");
        HQLUtil.appendSelectItem(strQuery, "jkset.setbncd1", "setbncd1");
        HQLUtil.appendSelectItem(strQuery, "jkset.setbncd2", "setbncd2");
        HQLUtil.appendSelectItem(strQuery, "jkset.setmnnam", "setmnnam");
        HQLUtil.appendSelectItem(strQuery, "jkset.setnaiyo", "setnaiyo");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJkset", "jkset");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "jkset.id.rsykrtcd = :rsykrtcd");
        // With no question number, every question of the record is returned. The same null test
        // decides whether the parameter is bound below, so the clause and the binding stay in
        // step.
        HQLUtil.andAppend(strQuery, "jkset.id.setseqno = :setseqno", sheetRequest.getSetseqno() != null);
        HQLUtil.appendOrderBy(strQuery);
        // Questions are ordered by their sort number, with the question number breaking ties.
        HQLUtil.appendOrderByItems(strQuery, "jkset.sortNo", "jkset.id.setseqno");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", sheetRequest.getRsykrtcd());
        if (sheetRequest.getSetseqno() != null) {
            query.setInteger("setseqno", sheetRequest.getSetseqno().intValue());
        }
        query.setResultTransformer(Transformers.aliasToBean(RskkRskpJkhuResponse.class));
        return query.list();
    }

    /**
     * 自己評価シートの評価時期の一覧を取得します。<br>
     * 自己評価シート(W_JKSHTTBL)には評価の項目が無いため、評価コードは設定しません
     * (評価は評価履歴から取得します)。
     *
     * @param sheetRequest シートリクエストオブジェクト
     * @return 評価シート List
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskpHyokaResponse> findHyokaSheetList(RskkRskpSheetRequest sheetRequest)
            throws IllegalArgumentException {
        Assert.notNull(sheetRequest, "sheetRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jksht.id.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "jksht.id.setseqno", "setseqno");
        HQLUtil.appendSelectItem(strQuery, "jksht.id.hyknjikn", "hyknjikn");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJksht", "jksht");
        appendHyokaWhere(strQuery, sheetRequest, "jksht");
        HQLUtil.appendOrderBy(strQuery);
        // Ordering by question, then period, keeps each question's periods together in the order
        // the print batch writes them.
        HQLUtil.appendOrderByItems(strQuery, "jksht.id.setseqno", "jksht.id.hyknjikn");

        Query query = createHyokaQuery(strQuery, sheetRequest);
        query.setResultTransformer(Transformers.aliasToBean(RskkRskpHyokaResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskpHyokaResponse> findHyokaRirekiList(RskkRskpSheetRequest sheetRequest)
            throws IllegalArgumentException {
        Assert.notNull(sheetRequest, "sheetRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "jkrrk.id.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "jkrrk.id.setseqno", "setseqno");
        HQLUtil.appendSelectItem(strQuery, "jkrrk.id.hyknjikn", "hyknjikn");
        HQLUtil.appendSelectItem(strQuery, "jkrrk.hyoukacd", "hyoukacd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "WJkrrk", "jkrrk");
        appendHyokaWhere(strQuery, sheetRequest, "jkrrk");
        HQLUtil.appendOrderBy(strQuery);
        // 評価時期ごとに履歴番号の順(最後が最新)
        HQLUtil.appendOrderByItems(strQuery, "jkrrk.id.setseqno", "jkrrk.id.hyknjikn", "jkrrk.id.rirekino");

        Query query = createHyokaQuery(strQuery, sheetRequest);
        query.setResultTransformer(Transformers.aliasToBean(RskkRskpHyokaResponse.class));
        return query.list();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<RskkRskpKamokResponse> findKamokList(RskkRskpKamokRequest kamokRequest)
            throws IllegalArgumentException {
        Assert.notNull(kamokRequest, "kamokRequestにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendSelectItem(strQuery, "rskkm.id.rsykrtcd", "rsykrtcd");
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamsyucd", "kamsyucd");
        HQLUtil.appendSelectItem(strQuery, "kamok.id.kamokucd", "kamokucd");
        HQLUtil.appendSelectItem(strQuery, "rskkm.kmbnricd", "kmbnricd");
        HQLUtil.appendSelectItem(strQuery, "rskkm.sortNo", "sortNo");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamC", "kamnamC");
        HQLUtil.appendSelectItem(strQuery, "kamok.kamnamc2", "kamnamc2");
        HQLUtil.appendSelectItem(strQuery, "kamok.tani", "tani");
        // The subject link table is reached by an inner join from the record. Kamok is joined by
        // the two equality conditions below, so a link whose subject is missing is dropped.
        HQLUtil.append(strQuery, "from WRskrt rskrt inner join rskrt.WRskkms rskkm, Kamok kamok");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "rskrt.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamsyucd = rskkm.id.kamsyucd");
        HQLUtil.andAppend(strQuery, "kamok.id.kamokucd = rskkm.id.kamokucd");
        HQLUtil.appendOrderBy(strQuery);
        // Subjects follow the record's own sort number, then subject type code and subject code.
        HQLUtil.appendOrderByItems(strQuery, "rskkm.sortNo", "kamok.id.kamsyucd", "kamok.id.kamokucd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", kamokRequest.getRsykrtcd());
        query.setResultTransformer(Transformers.aliasToBean(RskkRskpKamokResponse.class));
        return query.list();
    }

    /**
     * 履修カルテの学生(所属・個人・学生グループを結合)のFROM句と、学生・履修カルテ・入力状態の条件を追加します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     */
    protected void appendGakseFromWhere(StringBuilder strQuery, RskkRskpRequest request) {
        // The student's affiliation and personal record are inner joins, so a student missing
        // either is dropped. Curriculum and student group are outer joins, so they never drop a
        // student but can repeat one.
        HQLUtil.append(strQuery, "from WRskrt rskrt inner join rskrt.WRskgks rskgk,"
                + " Gakse gakse inner join gakse.syozk syozk inner join gakse.kojin kojin"
                + " left outer join gakse.crclm crclm left outer join gakse.gkgkgs gkgkg"
                + " left outer join gkgkg.gkgrp gkgrp");
        HQLUtil.appendWhere(strQuery);
        // This first condition is appended without AND and ties each student to the record-group
        // row; the shared appenders add their conditions with AND after it.
        HQLUtil.append(strQuery, "gakse.gakseId = rskgk.id.gakseId");
        GakseGenericHQLAppender.andAppend(strQuery, request);
        RskrtGenericHQLAppender.andAppend(strQuery, request, "rskgk");
        // 条件の配布シートのいずれかが条件の入力状態であること(状態の行が無いシートは未入力)
        HQLUtil.andAppend(strQuery, "(exists (from WRskjk rskjk where rskjk.id.rsykrtcd = rskgk.id.rsykrtcd"
                + " and rskjk.id.gakseId = rskgk.id.gakseId and rskjk.id.sheetKn in (:sheetkns)"
                + " and rskjk.jyokyokn in (:jyokyokns))");
        // The second branch covers sheets with no status row, which count as not entered. If the
        // "not entered" value is requested and the student has fewer status rows than selected
        // sheets, at least one selected sheet has no row. For example, with 3 sheets selected and
        // 2 rows found, 2 < 3 matches.
        HQLUtil.append(strQuery, "or (:miJyokyokn in (:jyokyokns) and (select count(*) from WRskjk rskjk2"
                + " where rskjk2.id.rsykrtcd = rskgk.id.rsykrtcd and rskjk2.id.gakseId = rskgk.id.gakseId"
                + " and rskjk2.id.sheetKn in (:sheetkns)) < :sheetknCount))");
    }

    /**
     * 学生単位の一覧のクエリを作成し、条件の値を設定します。
     *
     * @param strQuery クエリ文字列
     * @param request リクエストオブジェクト
     * @return クエリ
     */
    protected Query createQuery(StringBuilder strQuery, RskkRskpRequest request) {
        Query query = getSession().createQuery(strQuery.toString());
        // Request properties fill the named parameters found in the HQL, including sheetkns and
        // jyokyokns. The student number list and record code list are bound by their appenders.
        query.setProperties(request);
        GakseGenericHQLAppender.setPropertyGakseknos(query, request);
        RskrtGenericHQLAppender.setPropertyRsykrtcds(query, request);
        // This value is the "not entered" status that the second branch compares with the
        // requested statuses.
        query.setString("miJyokyokn", KubunKyomu.RISYKARUTE_JYOKYO_MI.getValue());
        // This is bound as a long so it compares with the count(*) result. An empty sheetkns gives
        // 0, and then the count branch cannot match.
        query.setLong("sheetknCount", request.getSheetkns().size());
        return query;
    }

    /**
     * 自己評価(シート・履歴)の条件を追加します。<br>
     * 学生の自己評価シートの入力状態(行が無い場合は未入力)が条件の入力状態であるものに限ります。
     *
     * @param strQuery クエリ文字列
     * @param sheetRequest シートリクエストオブジェクト
     * @param alias エイリアス
     */
    protected void appendHyokaWhere(StringBuilder strQuery, RskkRskpSheetRequest sheetRequest, String alias) {
        // The record code and student id are always conditions, so the sheet request must carry
        // both. createHyokaQuery fails when it unboxes a null student id.
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, alias + ".id.rsykrtcd = :rsykrtcd");
        HQLUtil.andAppend(strQuery, alias + ".id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, alias + ".id.setseqno = :setseqno", sheetRequest.getSetseqno() != null);
        // The opening parenthesis is closed by the next append, making one OR group. The sheet
        // kind is fixed to self-evaluation when the query is bound.
        HQLUtil.andAppend(strQuery, "(exists (from WRskjk rskjk where rskjk.id.rsykrtcd = " + alias + ".id.rsykrtcd"
                + " and rskjk.id.gakseId = " + alias + ".id.gakseId and rskjk.id.sheetKn = :sheetKn"
                + " and rskjk.jyokyokn in (:jyokyokns))");
        // With a single sheet kind, NOT EXISTS finds the "no status row" case that the student
        // list query detects with a count.
        HQLUtil.append(strQuery, "or (:miJyokyokn in (:jyokyokns) and not exists (from WRskjk rskjk2"
                + " where rskjk2.id.rsykrtcd = " + alias + ".id.rsykrtcd and rskjk2.id.gakseId = " + alias
                + ".id.gakseId and rskjk2.id.sheetKn = :sheetKn)))");
    }

    /**
     * 自己評価(シート・履歴)のクエリを作成し、条件の値を設定します。
     *
     * @param strQuery クエリ文字列
     * @param sheetRequest シートリクエストオブジェクト
     * @return クエリ
     */
    protected Query createHyokaQuery(StringBuilder strQuery, RskkRskpSheetRequest sheetRequest) {
        Query query = getSession().createQuery(strQuery.toString());
        query.setString("rsykrtcd", sheetRequest.getRsykrtcd());
        query.setInteger("gakseId", sheetRequest.getGakseId().intValue());
        if (sheetRequest.getSetseqno() != null) {
            query.setInteger("setseqno", sheetRequest.getSetseqno().intValue());
        }
        // setParameterList needs a non-empty status list, because an empty IN list is not valid in
        // most databases.
        query.setParameterList("jyokyokns", sheetRequest.getJyokyokns());
        query.setString("miJyokyokn", KubunKyomu.RISYKARUTE_JYOKYO_MI.getValue());
        // The sheet kind is fixed here, so both evaluation queries are always limited by the
        // self-evaluation sheet's status.
        query.setString("sheetKn", KubunKyomu.SHEET_JIKO_HYOKA.getValue());
        return query;
    }

    public RsykDAO getRsykDAO() {
        return rsykDAO;
    }

    @DAO
    public void setRsykDAO(RsykDAO rsykDAO) {
        this.rsykDAO = rsykDAO;
    }
}
