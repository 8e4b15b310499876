/*
 * Reads the rows for the facility reservation status print. findPrintList queries reservation
 * details joined to their reservation and facility, then appends matching K_STYYH history rows
 * that findRirekiRows converts into detail objects. It fills one response per row and sorts the
 * combined list in memory. countPrintList sums the counts of the same two sources. appendCondition
 * and setParameters hold the shared filter and must be kept in step; createRirekiQuery reuses both
 * for the history table by rewriting the detail key paths.
 */
package com.belnonex.campus.system.jikan.sist.syjp.dao.impl;

import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.util.SisetuYoyakuHqlUtil;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpResponse;
import com.belnonex.campus.system.jikan.sist.syjp.dao.SistSyjpDAO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.builder.CompareToBuilder;
import org.hibernate.Query;

/**
 * 施設予約状況表印刷のDataAccessObjectの実装です。
 * <p>
 * 施設予約明細(K_STYYMTBL)・施設予約情報(K_STYYKTBL)・施設(K_SISETTBL)を読みます。
 * 却下した明細と承認後に取り消した明細は、明細履歴(K_STYYHTBL)から読みます。
 * 授業施設(K_JGYSHTBL)に申請IDがある予約を授業予約、ない予約を施設予約とします。
 * </p>
 */
public class SistSyjpDAOImpl extends GenericExtendedHibernateDAOImpl<KStyym, KStyymPK> implements SistSyjpDAO {

    /**
     * コンストラクタ
     */
    public SistSyjpDAOImpl() {
        // Registers KStyym as the entity handled by the generic DAO base.
        super(KStyym.class);
    }

    /**
     * 印刷対象リストを取得します。
     * @param request Request
     * @return 印刷対象リスト
     */
    @Override
    @SuppressWarnings("unchecked")
    public List<SistSyjpResponse> findPrintList(final SistSyjpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final StringBuilder strQuery = new StringBuilder();
        // KSiset is joined by a where-clause equality rather than a mapped association;
        // appendCondition supplies that equality as its first term.
        HQLUtil.append(strQuery, "select m, s from KStyym m join fetch m.KStyyk k, KSiset s");
        appendCondition(request, strQuery);
        HQLUtil.appendOrderBy(strQuery);
        HQLUtil.appendOrderByItems(strQuery, "s.campuscd", "m.comp_id.sisetucd", "m.comp_id.sstyykdy",
                "m.comp_id.stime", "m.comp_id.sstyykid");
        final Query query = getSession().createQuery(strQuery.toString());
        setParameters(request, query);
        // First and max results limit only this detail query; the history rows from findRirekiRows
        // are appended in full, and the whole list is sorted again below.
        if (request.getFirstResult() != null) {
            query.setFirstResult(request.getFirstResult().intValue());
        }
        if (request.getMaxResults() != null) {
            query.setMaxResults(request.getMaxResults().intValue());
        }

        final List<Object[]> rows = new ArrayList<Object[]>(query.list());
        rows.addAll(findRirekiRows(request));
        final List<SistSyjpResponse> result = new ArrayList<SistSyjpResponse>();
        for (final Object[] row : rows) {
            final KStyym kStyym = (KStyym) row[0];
            final KSiset kSiset = (KSiset) row[1];
            final KStyyk kStyyk = kStyym.getKStyyk();
            final SistSyjpResponse response = new SistSyjpResponse();
            response.setSisetucd(kSiset.getSisetucd());
            response.setSstnamC(kSiset.getSstnamC());
            response.setSstnamR(kSiset.getSstnamR());
            response.setCampuscd(kSiset.getCampuscd());
            response.setTateyacd(kSiset.getTateyacd());
            response.setSstyykid(kStyyk.getSstyykid());
            response.setRyusyakn(kStyyk.getRyusyakn());
            response.setRiyouId(kStyyk.getRiyouId());
            response.setShimeiC(kStyyk.getShimeiC());
            response.setSinsyukn(kStyyk.getSinsyukn());
            response.setRsvsyucd(kStyyk.getRsvsyucd());
            response.setRsdetail(kStyyk.getRsdetail());
            response.setSinssyid(kStyyk.getSinssyid());
            response.setJigencd(kStyyk.getJigencd());
            response.setUpdatedy(kStyym.getUpdatedy());
            response.setSstyykdy(kStyym.getComp_id().getSstyykdy());
            response.setStime(kStyym.getComp_id().getStime());
            response.setEtime(kStyym.getComp_id().getEtime());
            response.setStykjtkn(kStyym.getStykjtkn());
            // 授業予約は講義の科目名を付ける
            final Kougi kougi = SisetuYoyakuHqlUtil.findKougi(getSession(),
                    (KJgysh) getSession().get(KJgysh.class, kStyyk.getSstyykid()));
            // Session.get returns null for reservations with no K_JGYSH row, and findKougi then
            // returns null, so only class reservations whose lecture exists get rsunamR.
            if (kougi != null) {
                response.setRsunamR(kougi.getRsunamR());
            }
            result.add(response);
        }
        // 画面の並び順で利用日が選ばれた場合は利用日を先頭にする
        final boolean byDay = request.getSort() != null && !request.getSort().getSortItemList().isEmpty()
                && MessageManager.getMessage("sistsyjp.label.sortItemJpName2").equals(
                        request.getSort().getSortItemList().get(0).getItem());
        // The first chosen sort item is compared with a label text from MessageManager; when it
        // matches, the use date becomes the leading sort key.
        Collections.sort(result, new Comparator<SistSyjpResponse>() {
            public int compare(final SistSyjpResponse a, final SistSyjpResponse b) {
                // When byDay is false, both first values are null, which CompareToBuilder treats
                // as equal, so ordering falls through to campus, facility, date, start time and
                // id. For example, with byDay true, a facility X row on the 1st sorts before a
                // facility A row on the 2nd.
                return new CompareToBuilder().append(byDay ? a.getSstyykdy() : null, byDay ? b.getSstyykdy() : null)
                        .append(a.getCampuscd(), b.getCampuscd())
                        .append(a.getSisetucd(), b.getSisetucd()).append(a.getSstyykdy(), b.getSstyykdy())
                        .append(a.getStime(), b.getStime()).append(a.getSstyykid(), b.getSstyykid()).toComparison();
            }
        });
        return result;
    }

    /**
     * 条件に合う明細履歴(却下・承認後の取消)を、明細(施設予約明細・施設の組)にして取得します。
     * @param request Request
     * @return 明細と施設の組のリスト
     */
    @SuppressWarnings("unchecked")
    protected List<Object[]> findRirekiRows(final SistSyjpRequest request) {
        // The history query shares the filter and the facility join with the detail query, but it
        // gets no paging.
        final List<Object[]> rows = createRirekiQuery(request, "select m, s from KStyyh m join fetch m.KStyyk k, KSiset s")
                .list();
        for (final Object[] row : rows) {
            final KStyyh kStyyh = (KStyyh) row[0];
            // Each history row becomes a new KStyym with the history's key fields, reservation and
            // update date, and it replaces row[0] in place so findPrintList can treat both sources
            // alike.
            final KStyym kStyym = new KStyym(new KStyymPK(kStyyh.getSstyykdy(), kStyyh.getStime(), kStyyh.getEtime(),
                    kStyyh.getSisetucd(), kStyyh.getKStyyk().getSstyykid()), kStyyh.getStykjtkn());
            kStyym.setKStyyk(kStyyh.getKStyyk());
            kStyym.setUpdatedy(kStyyh.getUpdatedy());
            row[0] = kStyym;
        }
        return rows;
    }

    /**
     * 明細と同じ条件で明細履歴を読むクエリを作成します(履歴の利用日・時刻・施設はキーでない項目です)。
     * @param request Request
     * @param select 明細履歴をmとするselect・from句
     * @return クエリ
     */
    protected Query createRirekiQuery(final SistSyjpRequest request, final String select) {
        final StringBuilder strQuery = new StringBuilder(select);
        appendCondition(request, strQuery);
        // appendCondition writes detail paths such as m.comp_id.sstyykdy, and replacing m.comp_id.
        // with m. points them at the plain properties of KStyyh. Any new detail condition must
        // therefore name a property that also exists on KStyyh.
        final Query query = getSession().createQuery(strQuery.toString().replace("m.comp_id.", "m."));
        setParameters(request, query);
        return query;
    }

    /**
     * 印刷対象リスト件数を取得します。
     * @param request Request
     * @return 印刷対象リスト件数
     */
    @Override
    public Integer countPrintList(final SistSyjpRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        final StringBuilder strQuery = new StringBuilder();
        HQLUtil.append(strQuery, "select count(*) from KStyym m join m.KStyyk k, KSiset s");
        appendCondition(request, strQuery);
        final Query query = getSession().createQuery(strQuery.toString());
        setParameters(request, query);
        // Each count comes back as a Number subtype such as Long and is converted before summing,
        // so the total covers detail and history rows together.
        return Integer.valueOf(((Number) query.uniqueResult()).intValue() + ((Number) createRirekiQuery(request,
                "select count(*) from KStyyh m join m.KStyyk k, KSiset s").uniqueResult()).intValue());
    }

    /**
     * 検索条件を追加します。
     * @param request Request
     * @param strQuery クエリ
     */
    protected void appendCondition(final SistSyjpRequest request, final StringBuilder strQuery) {
        HQLUtil.appendWhere(strQuery);
        // This equality joins the facility to the detail and gives the where clause a first term
        // for the optional conditions to follow.
        HQLUtil.append(strQuery, " s.sisetucd = m.comp_id.sisetucd");
        HQLUtil.andAppend(strQuery, "m.stykjtkn in (:stykjtkns)", !ArrayUtils.isEmpty(request.getStykjtkns()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom", request.getDateFrom() != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext", request.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "s.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));
        HQLUtil.andAppend(strQuery, "s.sisetucd like :sisetucd", StringUtil.notEmpty(request.getSisetucd()));
        HQLUtil.andAppend(strQuery, "s.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(request.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "s.sisetucd <= :sisetucdTo", StringUtil.notEmpty(request.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "s.sisetucd in (:sisetucds)", !ArrayUtils.isEmpty(request.getSisetucds()));
        // 予約種別(授業予約・施設予約)の片方だけが選ばれた場合に絞り込む
        final boolean jugyo = isSelected(request, 0);
        // The exists tests are added only when exactly one kind is chosen; with both or neither
        // chosen, no kind filter applies. The subqueries use k, so every query built with this
        // method must alias the reservation as k.
        final boolean siset = isSelected(request, 1);
        HQLUtil.andAppend(strQuery, "exists (from KJgysh j where j.sstyykid = k.sstyykid)", jugyo && !siset);
        HQLUtil.andAppend(strQuery, "not exists (from KJgysh j where j.sstyykid = k.sstyykid)", siset && !jugyo);
    }

    /**
     * パラメータを設定します。
     * @param request Request
     * @param query クエリ
     */
    protected void setParameters(final SistSyjpRequest request, final Query query) {
        // Each branch mirrors the test of its condition in appendCondition; Hibernate rejects
        // binding a parameter the query lacks or leaving one unbound.
        if (!ArrayUtils.isEmpty(request.getStykjtkns())) {
            query.setParameterList("stykjtkns", request.getStykjtkns());
        }
        if (request.getDateFrom() != null) {
            query.setTimestamp("dateFrom", SisetuYoyakuHqlUtil.startOfDay(request.getDateFrom()));
        }
        if (request.getDateTo() != null) {
            query.setTimestamp("dateToNext", SisetuYoyakuHqlUtil.nextDay(request.getDateTo()));
        }
        if (StringUtil.notEmpty(request.getCampuscd())) {
            query.setString("campuscd", request.getCampuscd());
        }
        if (StringUtil.notEmpty(request.getSisetucd())) {
            // The facility code is bound with a trailing %, giving a prefix match as in
            // SisetuYoyakuHqlUtil.
            query.setString("sisetucd", request.getSisetucd() + "%");
        }
        if (StringUtil.notEmpty(request.getSisetucdFrom())) {
            query.setString("sisetucdFrom", request.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(request.getSisetucdTo())) {
            query.setString("sisetucdTo", request.getSisetucdTo());
        }
        if (!ArrayUtils.isEmpty(request.getSisetucds())) {
            query.setParameterList("sisetucds", request.getSisetucds());
        }
    }

    /**
     * 予約種別が選ばれているかを返します。
     * @param request Request
     * @param index 0:授業予約 1:施設予約
     * @return 選ばれている場合true
     */
    protected static boolean isSelected(final SistSyjpRequest request, final int index) {
        final Boolean[] kinds = request.getYoyakuKinds();
        // A null array, an array too short for the index, or a null or false entry all count as
        // not selected.
        return kinds != null && kinds.length > index && Boolean.TRUE.equals(kinds[index]);
    }
}
