/*
 * Shared query and conversion helpers for the facility reservation search screens. findMeisaiList
 * builds one HQL query over reservation details joined with their reservation and, optionally, the
 * applicant. It adds a condition for each filled field of the search request and then binds
 * exactly the parameters it added. toSstyykidList, toKStyykviw and toKStyymviw turn fetched rows
 * into reservation ids and display beans, while getSinseNm and findKougi read related names and
 * lectures. startOfDay and nextDay produce the day bounds used by the date conditions here and in
 * SistSyjpDAOImpl. The class holds no state and cannot be instantiated.
 */
package com.belnonex.campus.system.jikan.sist.common.util;

import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.common.bean.SisetuYoyakuSearchJknRequest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Query;
import org.hibernate.Session;

/**
 * 施設予約の検索(予約修正・予約承認画面)に共通するクエリと詰め替えのクラスです。
 * <p>
 * 施設予約情報(K_STYYKTBL)と施設予約明細(K_STYYMTBL)を読み、画面が表示に使う
 * ビューのBean(KStyykviw, KStyymviw)に詰め替えます。
 * </p>
 */
public final class SisetuYoyakuHqlUtil {

    /**
     * インスタンス化禁止
     */
    private SisetuYoyakuHqlUtil() {
    }

    /**
     * 条件に合う施設予約明細を、申請ID・利用日・開始時刻・施設コード順に取得します。
     * @param session セッション
     * @param condition 検索条件
     * @param sstyykidList 申請IDリスト(null:条件なし)
     * @param kengenSisetucds 権限のある施設コード(null:条件なし)
     * @return 施設予約明細リスト(施設予約情報を結合済み)
     */
    @SuppressWarnings("unchecked")
    public static List<KStyym> findMeisaiList(final Session session, final SisetuYoyakuSearchJknRequest condition,
            final List<String> sstyykidList, final String[] kengenSisetucds) {
        final StringBuilder strQuery = new StringBuilder();
        // The reservation is fetched with each detail so toKStyymviw can read it without further
        // loading. The left join keeps reservations that have no applicant, except when the
        // applicant-name condition on s is used.
        HQLUtil.append(strQuery, "select m from KStyym m join fetch m.KStyyk k left join fetch k.KSinsy s");
        HQLUtil.appendWhere(strQuery);
        // Gives the where clause an always-true first term, so the query stays valid when no
        // optional condition below is added.
        HQLUtil.append(strQuery, " 1 = 1");

        // Ids arrive as strings and are parsed here, so a non-numeric id throws
        // NumberFormatException before any query runs.
        final List<Long> sstyykids = new ArrayList<Long>();
        if (sstyykidList != null) {
            for (final String id : sstyykidList) {
                sstyykids.add(Long.valueOf(id));
            }
        }
        // Every condition is appended under the same test that later guards setting its parameter,
        // and the two must stay in step. Hibernate fails on a named parameter that is left unset
        // or that the query does not contain.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykid in (:sstyykids)", sstyykidList != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykid = :sstyykid", condition.getSstyykid() != null);

        // 施設
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd like :sisetucd", StringUtil.notEmpty(condition.getSisetucd()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(condition.getSisetucdFrom()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd <= :sisetucdTo", StringUtil.notEmpty(condition.getSisetucdTo()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd in (:sisetucds)", !ArrayUtils.isEmpty(condition.getSisetucds()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd like :sisetucdLike", StringUtil.notEmpty(condition.getSisetucdLike()));
        HQLUtil.andAppend(strQuery, "m.comp_id.sisetucd in (:kengenSisetucds)", kengenSisetucds != null);
        HQLUtil.andAppend(strQuery, "m.stykjtkn in (:stykjtkns)", !ArrayUtils.isEmpty(condition.getStykjtkns()));

        // 利用日
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy >= :dateFrom", condition.getDate() != null || condition.getDateFrom() != null);
        // A single date takes precedence over the from/to range. Both bounds then come from that
        // one day, giving a half-open range from its 0:00 to the next day's 0:00.
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy < :dateToNext", condition.getDate() != null || condition.getDateTo() != null);
        HQLUtil.andAppend(strQuery, "m.comp_id.sstyykdy in (:dates)", !ArrayUtils.isEmpty(condition.getDates()));

        // 申請内容
        HQLUtil.andAppend(strQuery, "k.ryusyakn = :ryusyakn", StringUtil.notEmpty(condition.getRyusyakn()));
        HQLUtil.andAppend(strQuery, "k.riyouId = :riyouId", condition.getRiyouId() != null);
        HQLUtil.andAppend(strQuery, "k.shimeiC like :shimeiC", StringUtil.notEmpty(condition.getShimeiC()));
        HQLUtil.andAppend(strQuery, "k.rsvsyucd = :rsvsyucd", StringUtil.notEmpty(condition.getRsvsyucd()));
        HQLUtil.andAppend(strQuery, "k.rsdetail like :rsdetail", StringUtil.notEmpty(condition.getRsdetail()));
        HQLUtil.andAppend(strQuery, "k.phoneNo like :phoneNo", StringUtil.notEmpty(condition.getPhoneNo()));
        HQLUtil.andAppend(strQuery, "k.mailAdd like :mailAdd", StringUtil.notEmpty(condition.getMailAdd()));
        HQLUtil.andAppend(strQuery, "k.bikoutxt like :bikoutxt", StringUtil.notEmpty(condition.getBikoutxt()));
        HQLUtil.andAppend(strQuery, "k.remark like :remark", StringUtil.notEmpty(condition.getRemark()));
        HQLUtil.andAppend(strQuery, "k.sinsyukn = :snssyakn", StringUtil.notEmpty(condition.getSnssyakn()));
        HQLUtil.andAppend(strQuery, "k.sinssyid = :sinseId", condition.getSinseId() != null);
        HQLUtil.andAppend(strQuery, "s.sinseNm like :sinssyShimeiC", StringUtil.notEmpty(condition.getSinssyShimeiC()));

        // 申請日
        HQLUtil.andAppend(strQuery, "k.createdy >= :createdyFrom", condition.getCreatedy() != null || condition.getCreatedyFrom() != null);
        HQLUtil.andAppend(strQuery, "k.createdy < :createdyToNext", condition.getCreatedy() != null || condition.getCreatedyTo() != null);

        HQLUtil.appendOrderBy(strQuery);
        // Sorting by id first keeps all details of one reservation together, so toSstyykidList
        // yields ids in ascending order for this result.
        HQLUtil.appendOrderByItems(strQuery, "m.comp_id.sstyykid", "m.comp_id.sstyykdy", "m.comp_id.stime",
                "m.comp_id.sisetucd");

        final Query query = session.createQuery(strQuery.toString());
        if (sstyykidList != null) {
            // -1 is added only to the bound list, after the clause was built, so the in-list is
            // never empty; an empty sstyykidList then matches only an id of -1.
            sstyykids.add(Long.valueOf(-1));
            query.setParameterList("sstyykids", sstyykids);
        }
        if (condition.getSstyykid() != null) {
            query.setLong("sstyykid", condition.getSstyykid());
        }
        if (StringUtil.notEmpty(condition.getSisetucd())) {
            // A trailing % turns the code into a prefix match, for example A1 matches A1, A10 and
            // A1B. sisetucdLike and the other like fields are bound as given, so any wildcards
            // come from the caller.
            query.setString("sisetucd", condition.getSisetucd() + "%");
        }
        if (StringUtil.notEmpty(condition.getSisetucdFrom())) {
            query.setString("sisetucdFrom", condition.getSisetucdFrom());
        }
        if (StringUtil.notEmpty(condition.getSisetucdTo())) {
            query.setString("sisetucdTo", condition.getSisetucdTo());
        }
        if (!ArrayUtils.isEmpty(condition.getSisetucds())) {
            query.setParameterList("sisetucds", condition.getSisetucds());
        }
        if (StringUtil.notEmpty(condition.getSisetucdLike())) {
            query.setString("sisetucdLike", condition.getSisetucdLike());
        }
        if (kengenSisetucds != null) {
            // An empty string is added for the same reason as -1 above: an empty permission array
            // still yields a non-empty in-list, which matches only an empty facility code.
            query.setParameterList("kengenSisetucds", ArrayUtils.add(kengenSisetucds, ""));
        }
        if (!ArrayUtils.isEmpty(condition.getStykjtkns())) {
            query.setParameterList("stykjtkns", condition.getStykjtkns());
        }
        if (condition.getDate() != null || condition.getDateFrom() != null) {
            // The lower bound is moved to 0:00, so a from-date carrying a time of day still
            // includes that whole day.
            query.setTimestamp("dateFrom", startOfDay(condition.getDate() != null ? condition.getDate() : condition.getDateFrom()));
        }
        if (condition.getDate() != null || condition.getDateTo() != null) {
            // For example, a dateTo on the 10th at 15:30 is bound as the 11th at 0:00, so every
            // time on the 10th passes the less-than test.
            query.setTimestamp("dateToNext", nextDay(condition.getDate() != null ? condition.getDate() : condition.getDateTo()));
        }
        if (!ArrayUtils.isEmpty(condition.getDates())) {
            query.setParameterList("dates", condition.getDates());
        }
        if (StringUtil.notEmpty(condition.getRyusyakn())) {
            query.setString("ryusyakn", condition.getRyusyakn());
        }
        if (condition.getRiyouId() != null) {
            query.setInteger("riyouId", condition.getRiyouId());
        }
        if (StringUtil.notEmpty(condition.getShimeiC())) {
            query.setString("shimeiC", condition.getShimeiC());
        }
        if (StringUtil.notEmpty(condition.getRsvsyucd())) {
            query.setString("rsvsyucd", condition.getRsvsyucd());
        }
        if (StringUtil.notEmpty(condition.getRsdetail())) {
            query.setString("rsdetail", condition.getRsdetail());
        }
        if (StringUtil.notEmpty(condition.getPhoneNo())) {
            query.setString("phoneNo", condition.getPhoneNo());
        }
        if (StringUtil.notEmpty(condition.getMailAdd())) {
            query.setString("mailAdd", condition.getMailAdd());
        }
        if (StringUtil.notEmpty(condition.getBikoutxt())) {
            query.setString("bikoutxt", condition.getBikoutxt());
        }
        if (StringUtil.notEmpty(condition.getRemark())) {
            query.setString("remark", condition.getRemark());
        }
        if (StringUtil.notEmpty(condition.getSnssyakn())) {
            query.setString("snssyakn", condition.getSnssyakn());
        }
        if (condition.getSinseId() != null) {
            query.setInteger("sinseId", condition.getSinseId());
        }
        if (StringUtil.notEmpty(condition.getSinssyShimeiC())) {
            query.setString("sinssyShimeiC", condition.getSinssyShimeiC());
        }
        if (condition.getCreatedy() != null || condition.getCreatedyFrom() != null) {
            // Application dates use the same single-date-or-range rule and the same day bounds as
            // the use dates above.
            query.setTimestamp("createdyFrom",
                    startOfDay(condition.getCreatedy() != null ? condition.getCreatedy() : condition.getCreatedyFrom()));
        }
        if (condition.getCreatedy() != null || condition.getCreatedyTo() != null) {
            query.setTimestamp("createdyToNext",
                    nextDay(condition.getCreatedy() != null ? condition.getCreatedy() : condition.getCreatedyTo()));
        }
        return query.list();
    }

    /** 施設予約明細リストの申請IDを、重複を除いて明細の順に返します。 */
    public static List<String> toSstyykidList(final List<KStyym> meisaiList) {
        // List.contains keeps only the first appearance of each id, so the output follows the
        // detail order; each detail costs a linear scan of the result so far.
        final List<String> result = new ArrayList<String>();
        for (final KStyym kStyym : meisaiList) {
            final String sstyykid = String.valueOf(kStyym.getComp_id().getSstyykid());
            if (!result.contains(sstyykid)) {
                result.add(sstyykid);
            }
        }
        return result;
    }

    /**
     * 施設予約情報を表示用のビューBeanに詰め替えます。
     * @param kStyyk 施設予約情報
     * @return 施設予約情報ビュー
     */
    public static KStyykviw toKStyykviw(final KStyyk kStyyk) {
        final KStyykviw kStyykviw = new KStyykviw();
        try {
            // PropertyUtils copies, by name, each property readable on the source and writable on
            // the view; its checked reflection exceptions are rethrown unchecked.
            PropertyUtils.copyProperties(kStyykviw, kStyyk);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        return kStyykviw;
    }

    /**
     * 施設予約明細を表示用のビューBeanに詰め替えます(利用目的は申請のもの)。
     * @param kStyym 施設予約明細
     * @return 施設予約明細ビュー
     */
    public static KStyymviw toKStyymviw(final KStyym kStyym) {
        // The view key is built field by field from the detail key, with rirekino fixed at 0 for
        // every detail.
        final KStyymviwPK pk = new KStyymviwPK();
        pk.setRirekino(Long.valueOf(0));
        pk.setSstyykdy(kStyym.getComp_id().getSstyykdy());
        pk.setStime(kStyym.getComp_id().getStime());
        pk.setEtime(kStyym.getComp_id().getEtime());
        pk.setSisetucd(kStyym.getComp_id().getSisetucd());
        final KStyymviw kStyymviw = new KStyymviw(pk, kStyym.getComp_id().getSstyykid().longValue(), kStyym.getStykjtkn());
        // The purpose fields come from the parent reservation, not from the detail, so kStyym must
        // have its KStyyk available; findMeisaiList fetches it.
        kStyymviw.setRsvsyucd(kStyym.getKStyyk().getRsvsyucd());
        kStyymviw.setRsdetail(kStyym.getKStyyk().getRsdetail());
        kStyymviw.setUpdateno(kStyym.getUpdateno());
        kStyymviw.setCreatedy(kStyym.getCreatedy());
        kStyymviw.setUpdatedy(kStyym.getUpdatedy());
        kStyymviw.setUpdatskn(kStyym.getUpdatskn());
        kStyymviw.setUpdatuid(kStyym.getUpdatuid());
        return kStyymviw;
    }

    /**
     * 申請者名を取得します。
     * @param kStyyk 施設予約情報
     * @return 申請者名(申請者が無い場合null)
     */
    public static String getSinseNm(final KStyyk kStyyk) {
        return kStyyk.getKSinsy() == null ? null : kStyyk.getKSinsy().getSinseNm();
    }

    /**
     * 授業予約の授業施設の講義を返します。
     * @param session セッション
     * @param kJgysh 授業施設(授業予約でない予約はnull)
     * @return 講義(授業施設または講義が無い場合null)
     */
    public static Kougi findKougi(final Session session, final KJgysh kJgysh) {
        // A null kJgysh returns at once without a query. Otherwise Session.get returns null when
        // no Kougi has that risyunen, semekikn and kougicd key.
        return kJgysh == null ? null : (Kougi) session.get(Kougi.class,
                new KougiPK(kJgysh.getRisyunen(), kJgysh.getSemekikn(), kJgysh.getKougicd()));
    }

    /**
     * 日付の0時を返します。
     * @param date 日付
     * @return その日の0時
     */
    public static Date startOfDay(final Date date) {
        // Calendar.getInstance uses the JVM's default time zone, so day boundaries follow that
        // zone.
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * 翌日の0時を返します。
     * @param date 日付
     * @return 翌日の0時
     */
    public static Date nextDay(final Date date) {
        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(startOfDay(date));
        // Adding one DATE rolls over month and year ends, for example the last day of a month
        // becomes the first of the next.
        calendar.add(Calendar.DATE, 1);
        return calendar.getTime();
    }
}
