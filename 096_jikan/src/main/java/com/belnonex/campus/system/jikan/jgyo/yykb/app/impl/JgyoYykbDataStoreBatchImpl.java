/*
 * Re-creates lesson reservations for the target timetables on class days that have none yet.
 * execute loads every matching timetable into a map keyed by its four-part key and collects the
 * keys of reservations that already exist. It then walks the scheduled class days from the
 * course-schedule query and the individual-date query, skipping days whose timetable was not
 * loaded or that already have a reservation. createScheduleBean turns each remaining day into a
 * bean carrying the timetable's rooms and teachers, and the beans that have at least one room are
 * stored in a single call to the lesson service.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbDataStoreBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKjkndrResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbKstyymResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * 時間割授業予約削除の事前データ登録（再展開）バッチです。<br>
 * 対象の時間割の予約状況（授業日・時限・時刻）から、授業予約が無い授業日の授業予約を
 * 時間割の教室・担当教員で登録します。
 */
public class JgyoYykbDataStoreBatchImpl extends AbstractBatch implements JgyoYykbDataStoreBatch {

    /** 時間割授業予約削除DAO */
    private JgyoYykbDAO jgyoYykbDAO;

    /** 授業情報アプリケーションサービス */
    private JyugyoAppService jyugyoAppService;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 授業予約を登録します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        // When no procedure is needed, zero results are expected and the job moves on without
        // running any query.
        if (request.isUnnecessaryProcedure()) {
            setExpectedResults(0, true);
            return super.next();
        }
        // 時間割（教室・担当教員）
        Integer firstResult = request.getFirstResult();
        Integer maxResults = request.getMaxResults();
        request.setFirstResult(null);
        request.setMaxResults(null);
        Map<String, Jikan> jikanMap = new HashMap<String, Jikan>();
        for (Jikan jikan : getJgyoYykbDAO().getJikanList(request)) {
            // Key example: risyunen 5, semekikn S, kougicd K1 and jikanNo 3 give 5_S_K1_3; a later
            // timetable with the same key would replace the earlier map entry.
            jikanMap.put(key(jikan.getComp_id().getRisyunen(), jikan.getComp_id().getSemekikn(),
                    jikan.getComp_id().getKougicd(), jikan.getComp_id().getJikanNo()), jikan);
        }
        request.setFirstResult(firstResult);
        request.setMaxResults(maxResults);

        // 登録済みの授業予約
        Set<String> reserved = new HashSet<String>();
        // Each reservation detail adds the timetable key plus the day's getTime() value and the
        // start time. Several rooms booked on the same day and start time collapse into one set
        // entry.
        for (JgyoYykbKstyymResponse yoyak : getJgyoYykbDAO().getYoyakList(request)) {
            reserved.add(key(yoyak.getRisyunen(), yoyak.getSemekikn(), yoyak.getKougicd(), yoyak.getJikanNo())
                    + "_" + yoyak.getSstyykdy().getTime() + "_" + yoyak.getStime());
        }

        // The DAO splits the two lists with the same individual-date subquery, once negated, so no
        // scheduled day appears in both.
        List<JgyoYykbKjkndrResponse> kjkndrs = new ArrayList<JgyoYykbKjkndrResponse>();
        kjkndrs.addAll(getJgyoYykbDAO().getKJkndrList(request));
        kjkndrs.addAll(getJgyoYykbDAO().getKobetuKJkndrList(request));

        List<JyugyoScheduleBean> beans = new ArrayList<JyugyoScheduleBean>();
        for (JgyoYykbKjkndrResponse kjkndr : kjkndrs) {
            String jikanKey = key(kjkndr.getRisyunen(), kjkndr.getSemekikn(), kjkndr.getKougicd(), kjkndr.getJikanNo());
            Jikan jikan = jikanMap.get(jikanKey);
            // A day is skipped when its timetable is not in the map, or when a reservation exists
            // with the same day value and the same start time. A reservation at another start time
            // on that day does not prevent a new one.
            if (jikan == null || reserved.contains(jikanKey + "_" + kjkndr.getJygyoDy().getTime() + "_"
                    + kjkndr.getStime())) {
                continue;
            }
            JyugyoScheduleBean bean = createScheduleBean(request, kjkndr, jikan);
            // A timetable with no rooms yields an empty room list, so its days get no reservation.
            if (CollectionUtil.notEmpty(bean.getKyosts())) {
                beans.add(bean);
            }
        }
        // The expected count is the number of beans about to be stored and may be zero, in which
        // case the service is not called.
        setExpectedResults(beans.size(), true);
        if (CollectionUtil.notEmpty(beans)) {
            // All new reservations go to the service in one call; the flag is whether the
            // RENKEI_WKYMU property equals FLAG_ON.
            getJyugyoAppService().storeNewSchedules(beans, JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON));
            countUp(beans.size());
        }
        return super.next();
    }

    /**
     * 予約状況の授業日から授業予約を作成します。
     *
     * @param request リクエスト
     * @param kjkndr 予約状況
     * @param jikan 時間割
     * @return 授業予約
     */
    protected JyugyoScheduleBean createScheduleBean(JgyoYykbRequest request, JgyoYykbKjkndrResponse kjkndr,
            Jikan jikan) {
        // The key, class day and period come from the scheduled day. The lesson status from the
        // request is set both as the current and the insert value, as are the day and period.
        JyugyoScheduleBean bean = new JyugyoScheduleBean();
        bean.setRisyunen(kjkndr.getRisyunen());
        bean.setSemekikn(kjkndr.getSemekikn());
        bean.setKougicd(kjkndr.getKougicd());
        bean.setJikanNo(kjkndr.getJikanNo());
        bean.setSstyykdy(kjkndr.getJygyoDy());
        bean.setJigencd(kjkndr.getJigencd());
        bean.setJgyjtikn(request.getJgyjtikn());
        bean.setInsertJgyjtikn(request.getJgyjtikn());
        bean.setInsertSstyykdy(kjkndr.getJygyoDy());
        bean.setInsertJigencd(kjkndr.getJigencd());
        // 予約担当は講義の主担当教員
        Kyosy ssktanto = jikan.getKougi() == null ? null : jikan.getKougi().getKyosy();
        bean.setRyusyakn(request.getRyusyakn());
        if (ssktanto != null) {
            bean.setRiyouId(ssktanto.getKyosyoid());
            bean.setShimeiC(ssktanto.getKojin() == null ? null : ssktanto.getKojin().getShimeiC());
        }
        bean.setRsvsyucd(request.getRsvsyucd());
        bean.setRsdetail(request.getRsdetail());
        bean.setSinsyukn(request.getSinsyukn());
        bean.setSinssyid(request.getSinssyid());
        List<Kyost> kyosts = new ArrayList<Kyost>();
        // Rooms come from the timetable's room links and teachers from its teacher links, cast
        // from raw collections. A null collection leaves its list empty, and an empty room list
        // makes execute drop the bean.
        if (jikan.getJikkies() != null) {
            for (Object jikky : jikan.getJikkies()) {
                kyosts.add(((Jikky) jikky).getKyost());
            }
        }
        bean.setKyosts(kyosts);
        List<Kyosy> tantos = new ArrayList<Kyosy>();
        if (jikan.getJiktts() != null) {
            for (Object jiktt : jikan.getJiktts()) {
                tantos.add(((Jiktt) jiktt).getKyosy());
            }
        }
        bean.setKogiTantoList(tantos);
        return bean;
    }

    private String key(Integer risyunen, String semekikn, String kougicd, Integer jikanNo) {
        // Null parts print as the text null. The map keys, the reservation-set keys and the
        // lookups are all built through this method so that they match.
        return risyunen + "_" + semekikn + "_" + kougicd + "_" + jikanNo;
    }

    /**
     * @return 時間割授業予約削除DAO
     */
    public JgyoYykbDAO getJgyoYykbDAO() {
        return jgyoYykbDAO;
    }

    /**
     * @param jgyoYykbDAO 時間割授業予約削除DAO
     */
    @DAO
    public void setJgyoYykbDAO(JgyoYykbDAO jgyoYykbDAO) {
        this.jgyoYykbDAO = jgyoYykbDAO;
    }

    /**
     * @return 授業情報アプリケーションサービス
     */
    public JyugyoAppService getJyugyoAppService() {
        return jyugyoAppService;
    }

    /**
     * @param jyugyoAppService 授業情報アプリケーションサービス
     */
    @ApplicationService
    public void setJyugyoAppService(JyugyoAppService jyugyoAppService) {
        this.jyugyoAppService = jyugyoAppService;
    }
}
