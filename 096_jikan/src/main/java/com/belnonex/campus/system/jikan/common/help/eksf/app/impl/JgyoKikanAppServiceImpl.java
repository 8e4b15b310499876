/*
 * Supplies period data for the extended facility-search help from the class-slot, class-day-code
 * and class-day DAOs set through the @DAO setters. getJyugyoKikan resolves the day-code and
 * time-band codes from the timetable's slot record or from the operation settings, then finds the
 * first and last class days of the period. createSukimaList removes the reservations being
 * rescheduled before building free slots. getJygyoDyList filters class days by date range and
 * weekday in memory.
 */
package com.belnonex.campus.system.jikan.common.help.eksf.app.impl;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KJgycd;
import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KJknex;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.FindNitteiRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.domain.jikan.dao.KJgycdDAO;
import com.belnonex.campus.domain.jikan.dao.KJgydyDAO;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.help.eksf.app.JgyoKikanAppService;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfDateFromToBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.YoyakuJikantaiUtil;

/**
 * 授業期間に関する処理の実装クラス
 */
public class JgyoKikanAppServiceImpl implements JgyoKikanAppService {

    /** 授業コマ管理情報DAO */
    private KJknexDAO kJknexDAO;

    /** 授業日数コードDAO */
    private KJgycdDAO kJgycdDAO;

    /** 授業日DAO */
    private KJgydyDAO kJgydyDAO;

    /**
     * 授業の期間を取得して返す。<br>
     * 授業日数コード・時限時間帯は時間割の授業コマ管理情報から、無い場合は運用設定から取得し、
     * 期間は授業日数コードの期間コードに該当する最初と最後の授業日とします。
     *
     * @param jikanPk 時間割PK
     * @param jgydyscd 時間割の期間コード
     * @return 期間データ
     */
    public HelpEksfDateFromToBean getJyugyoKikan(JikanPK jikanPk, String jgydyscd) {
        Assert.notNull(jikanPk, "jikanPkにnullを指定することはできません");
        HelpEksfDateFromToBean bean = new HelpEksfDateFromToBean();
        KJknex kjknex = null;
        // The slot record is looked up only when year, kougicd and jikanNo are all present.
        // Otherwise every code below comes from the settings.
        if (jikanPk.getRisyunen() != null && jikanPk.getKougicd() != null && jikanPk.getJikanNo() != null) {
            kjknex = getKJknexDAO().findByJikanPK(jikanPk);
        }
        // Each code falls back on its own. A slot record with an empty jgydyscd but a set jgtmtucd
        // gives the default day code together with the time band from the record.
        bean.setJgydyscd(kjknex != null && StringUtil.notEmpty(kjknex.getJgydyscd()) ? kjknex.getJgydyscd()
                : JWUnyouProperty.DEFAULT_JYUGYO_DAYS_CODE.getString());
        bean.setJgtmtucd(kjknex != null && StringUtil.notEmpty(kjknex.getJgtmtucd()) ? kjknex.getJgtmtucd()
                : JWUnyouProperty.JYUGYO_JIGEN_JIKANTAI_CODE.getString());
        bean.setJgtmskcd(kjknex != null && StringUtil.notEmpty(kjknex.getJgtmskcd()) ? kjknex.getJgtmskcd()
                : JWUnyouProperty.SIKEN_JIGEN_JIKANTAI_CODE.getString());

        // Without a year, or with no day code even after the fallback, the bean is returned with
        // codes only and null dates.
        if (jikanPk.getRisyunen() == null || StringUtil.isEmpty(bean.getJgydyscd())) {
            return bean;
        }
        FindNitteiRequest request = new FindNitteiRequest();
        request.setJgydyscd(bean.getJgydyscd());
        request.setRisyunen(jikanPk.getRisyunen());
        request.setCodeKn(KubunKyomu.CODE_KIKAN.getValue());
        // An empty jgydyscd argument leaves the period codes unset for the query.
        if (StringUtil.notEmpty(jgydyscd)) {
            request.setKikancds(new String[] {jgydyscd});
        }
        // The same request is reused for both lookups. firstSw is set to true for the first class
        // day and to false for the last, and each flag must be set before its own call.
        request.setFirstSw(true);
        KJgycd first = getKJgycdDAO().findFirstLastKJgycd(request);
        request.setFirstSw(false);
        KJgycd last = getKJgycdDAO().findFirstLastKJgycd(request);
        // Either end may be missing, and the matching date then stays null.
        if (first != null) {
            bean.setFromDy(first.getComp_id().getJygyoDy());
        }
        if (last != null) {
            bean.setToDy(last.getComp_id().getJygyoDy());
        }
        return bean;
    }

    /**
     * 予約空きリストを作成する。<br>
     * 変更対象の授業スケジュール(授業スケジュールリスト)の予約は空きとして扱い、
     * 残りの予約情報とその前後の空き時間をヘッダの時間帯・期間で並べます(施設予約の予約時間帯と同じ作成方法)。
     *
     * @param rightHeader ヘッダ
     * @param yoyakuInfoList 予約情報リスト
     * @param jyugyoScheduleList 授業スケジュールリスト
     * @return 予約空きリスト
     */
    public List<YoyakuInfoResponse> createSukimaList(HelpEksfRightHeaderResponse rightHeader,
            List<YoyakuInfoResponse> yoyakuInfoList, List<JyugyoScheduleBean> jyugyoScheduleList) {
        Assert.notNull(rightHeader, "rightHeaderにnullを指定することはできません");
        // These are the ids of the reservations behind the schedules being changed. A null
        // schedule list excludes nothing.
        Set<Long> sstyykids = new HashSet<Long>();
        if (jyugyoScheduleList != null) {
            for (JyugyoScheduleBean bean : jyugyoScheduleList) {
                sstyykids.add(bean.getSstyykid());
            }
        }
        List<YoyakuInfoResponse> list = new ArrayList<YoyakuInfoResponse>();
        if (yoyakuInfoList != null) {
            for (YoyakuInfoResponse response : yoyakuInfoList) {
                // A reservation whose id is in the set is treated as free by leaving it out, while
                // entries without a view row are always kept. For example, ids 1, 2 and 3 with a
                // schedule holding 2 pass on 1 and 3.
                if (response.getkStyykviw() != null && sstyykids.contains(response.getkStyykviw().getSstyykid())) {
                    continue;
                }
                list.add(response);
            }
        }
        // YoyakuJikantaiUtil builds the free slots from the filtered list.
        return YoyakuJikantaiUtil.createSukimaList(rightHeader, list);
    }

    /**
     * 対象の授業日取得<br>
     * 授業日数コード・年度の授業日のうち、検索期間(・曜日)に該当するものを返します。
     *
     * @param requestBean 受信したJavaBean
     * @return 授業日リスト KJgydy
     */
    public List<KJgydy> getJygyoDyList(HelpEksfRequestBean requestBean) {
        Assert.notNull(requestBean, "requestBeanにnullを指定することはできません");
        KJgydyFindRequest request = new KJgydyFindRequest();
        request.setJgydyscd(requestBean.getJgydyscd());
        request.setRisyunen(requestBean.getRisyunen());
        List<KJgydy> list = new ArrayList<KJgydy>();
        // All class days of the code and year are read, then filtered here.
        for (KJgydy kjgydy : getKJgydyDAO().findKJgydyList(request)) {
            // before and after are strict comparisons, so days equal to dateFrom or dateTo are
            // kept. A null bound does not filter.
            if (requestBean.getDateFrom() != null && kjgydy.getComp_id().getJygyoDy().before(requestBean.getDateFrom())) {
                continue;
            }
            if (requestBean.getDateTo() != null && kjgydy.getComp_id().getJygyoDy().after(requestBean.getDateTo())) {
                continue;
            }
            // The weekday filter applies only when yobikn is non-empty. It compares with equals,
            // so a day with a null yobikn is dropped.
            if (StringUtil.notEmpty(requestBean.getYobikn()) && !requestBean.getYobikn().equals(kjgydy.getYobikn())) {
                continue;
            }
            list.add(kjgydy);
        }
        return list;
    }

    /**
     * 授業コマ管理情報DAOを取得します。
     * @return {@link #kJknexDAO}
     */
    public KJknexDAO getKJknexDAO() {
        return kJknexDAO;
    }

    /**
     * 授業コマ管理情報DAOを設定します。
     * @param kJknexDAO 設定する {@link #kJknexDAO}
     */
    @DAO
    public void setKJknexDAO(KJknexDAO kJknexDAO) {
        this.kJknexDAO = kJknexDAO;
    }

    /**
     * 授業日数コードDAOを取得します。
     * @return {@link #kJgycdDAO}
     */
    public KJgycdDAO getKJgycdDAO() {
        return kJgycdDAO;
    }

    /**
     * 授業日数コードDAOを設定します。
     * @param kJgycdDAO 設定する {@link #kJgycdDAO}
     */
    @DAO
    public void setKJgycdDAO(KJgycdDAO kJgycdDAO) {
        this.kJgycdDAO = kJgycdDAO;
    }

    /**
     * 授業日DAOを取得します。
     * @return {@link #kJgydyDAO}
     */
    public KJgydyDAO getKJgydyDAO() {
        return kJgydyDAO;
    }

    /**
     * 授業日DAOを設定します。
     * @param kJgydyDAO 設定する {@link #kJgydyDAO}
     */
    @DAO
    public void setKJgydyDAO(KJgydyDAO kJgydyDAO) {
        this.kJgydyDAO = kJgydyDAO;
    }
}
