/*
 * Loads class schedule entries and their facility reservation details, and adds rooms, the
 * time-slot tree, the main room, teachers and a message to each entry. It can also read the same
 * shape from plan and reservation history, and it stores new schedules. A new schedule is stored
 * as a plan entity, a reservation entity with one detail per room, and an optional teacher
 * reservation group, all handed to JyugyoDAO as one tree bean. The DAOs arrive through the @DAO
 * setters and are read through the getters, so each must be set before a method that uses it runs.
 * Room lookups use a map built once per call from every Kyost row, and Jikan trees are cached per
 * call by JikanPK.
 */
package com.belnonex.campus.domain.jikan.app.impl;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.KCmnjt;
import com.belnonex.campus.domain.KCmnjtPK;
import com.belnonex.campus.domain.KJgyhs;
import com.belnonex.campus.domain.KJgysh;
import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KYykkt;
import com.belnonex.campus.domain.KYykktPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.PJknyt;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.app.JyugyoAppService;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleHistoryTreeBean;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.domain.jikan.bean.SisetuReserveResponse;
import com.belnonex.campus.domain.jikan.dao.JikanTreeDAO;
import com.belnonex.campus.domain.jikan.dao.JyugyoDAO;
import com.belnonex.campus.domain.jikan.dao.KCmnjtDAO;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KJknexDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.domain.jikan.dao.KyostDAO;
import com.belnonex.campus.domain.jyugy.dao.JikkyDAO;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.domain.messg.dao.MessgDAO;
import com.belnonex.campus.domain.prtal.dao.PJknytDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * {@link JyugyoAppService}の実装クラスです。
 */
public class JyugyoAppServiceImpl implements JyugyoAppService {

    /**
     * {@link JikanTreeDAO}
     */
    private JikanTreeDAO jikanTreeDAO;
    /**
     * {@link JikkyDAO}
     */
    private JikkyDAO jikkyDAO;

    /**
     * {@link JyugyoDAO}
     */
    private JyugyoDAO jyugyoDAO;

    /**
     * {@link KJgyshDAO}
     */
    private KJgyshDAO kjgyshDAO;

    /**
     * {@link KyostDAO}
     */
    private KyostDAO kyostDAO;

    /**
     * {@link KJknexDAO}
     */
    private KJknexDAO kJknexDAO;

    /**
     * {@link KCmnjtDAO}
     */
    private KCmnjtDAO kCmnjtDAO;

    /**
     * {@link KStyykDAO}
     */
    private KStyykDAO kStyykDAO;

    /**
     * {@link KYykktDAO}
     */
    private KYykktDAO kYykktDAO;

    /**
     * {@link KyosyDAO}
     */
    private KyosyDAO kyosyDAO;

    /**
     * {@link MessgDAO}
     */
    private MessgDAO messgDAO;

    /**
     * {@link PJknytDAO}
     */
    private PJknytDAO pJknytDAO;

    /**
     * Details are grouped by scheduled date, start time and end time, and the entry is filled in
     * once per group. A group is added to the result only when its Jikan tree is found. The
     * caller's request is changed along the way: its sstyykid is set to each entry's id in turn.
     */
    @Override
    public List<JyugyoScheduleBean> findJyugyoScheduleBeans(FindKJgyshTreeRequest request) {
        // The request is the query for the entry list and also, after its sstyykid is set, the
        // query for each entry's details.
        Assert.notNull(request);
        // 授業予定の単位時間を取得
        List<JyugyoScheduleBean> jyugyoInfoList = getJyugyoDAO().findJyugyoInfoByRequest(request);
        // When no entries are found, the method returns at once, before the room map is built or
        // any detail query runs.
        if (ListUtil.isEmpty(jyugyoInfoList)) {
            return Collections.emptyList();
        }

        // The map is built once per call, so every detail's sisetucd is looked up without another
        // DAO trip. A code with no matching Kyost adds null to the room list.
        Map<String, Kyost> kyostMap = createKyostMap();

        // 同じ単位時間のJikanを繰り返し取得しないようキャッシュする。
        Map<JikanPK, Jikan> jikanMap = new HashMap<JikanPK, Jikan>();

        List<JyugyoScheduleBean> jyugyoScheduleBeans = new ArrayList<JyugyoScheduleBean>();

        for (JyugyoScheduleBean jugyoInfo : jyugyoInfoList) {
            // 授業スケジュールIDを条件に施設予約明細一覧を取得
            request.setSstyykid(jugyoInfo.getSstyykid());
            // This query runs with the sstyykid just set on the request, so it returns only this
            // entry's current reservation details.
            List<SisetuReserveResponse> detailList = getJyugyoDAO().findKstyymList(request);
            if (CollectionUtil.isEmpty(detailList)) {
                // A null result is replaced by an empty list so that the history rows below can be
                // appended to it.
                if(detailList == null) { detailList = new ArrayList<SisetuReserveResponse>(); }
                // 施設予約明細が無い場合は履歴から取得する。
                List<SisetuReserveResponse> detailRirekiList = getJyugyoDAO().findKstyyhList(request);
                // History rows are used only when there are no current details, so the two sources
                // are never mixed for one entry.
                for(SisetuReserveResponse kstyyh : detailRirekiList) {
                    detailList.add(kstyyh);
                }
            }

            if (CollectionUtil.notEmpty(detailList)) {
                // 授業予定の単位時間、開始時刻、終了時刻によってマージする。
                Map<Key, List<SisetuReserveResponse>> cacheMap =
                    new HashMap<Key, List<SisetuReserveResponse>>();

                // 授業スケジュールの詳細情報を授業予定の単位時間 + 開始時刻 + 終了時刻ごとに集約
                for (SisetuReserveResponse kStyym : detailList) {
                    // Details with the same date, start and end share one Key. For example, rooms
                    // A and B at 09:00–10:30 and room C at 13:00–14:30 on one day give two groups:
                    // [A, B] and [C].
                    Key key = new Key(new Object[] {kStyym.getSstyykdy(), kStyym.getStime(), kStyym.getEtime()});
                    if (!cacheMap.containsKey(key)) {
                        cacheMap.put(key, new ArrayList<SisetuReserveResponse>());
                    }
                    cacheMap.get(key).add(kStyym);
                }
                // 集約情報を授業別の情報にセット
                for (Map.Entry<Key, List<SisetuReserveResponse>> entry : cacheMap.entrySet()) {
                    // 授業予定の単位時間をセット
                    jugyoInfo.setSstyykdy((Date)entry.getKey().getKey(0));
                    // 時間割開始時刻をセット
                    jugyoInfo.setStime((String)entry.getKey().getKey(1));
                    // 時間割終了時刻をセット
                    jugyoInfo.setEtime((String)entry.getKey().getKey(2));

                    // A new list for each group keeps one group's rooms from carrying over into
                    // the next.
                    jugyoInfo.setKyosts(new ArrayList<Kyost>());
                    for (SisetuReserveResponse kStyym : entry.getValue()) {
                        jugyoInfo.getKyosts().add(kyostMap.get(kStyym.getSisetucd()));
                    }

                    // 授業時間IDを条件に単位時間を取得
                    JikanPK jikanPK = new JikanPK(jugyoInfo.getRisyunen(),
                                                  jugyoInfo.getSemekikn(),
                                                  jugyoInfo.getKougicd(),
                                                  jugyoInfo.getJikanNo());
                    // findJikanTree can return several Jikan, and each is cached under its own
                    // comp_id so later groups hit the cache. If the requested key is not among the
                    // results, it is still absent from the map and is queried again on the next
                    // group.
                    if (!jikanMap.containsKey(jikanPK)) {
                        List<Jikan> jikans = getJikanTreeDAO().findJikanTree(jikanPK);
                        for (Jikan jikan : jikans) {
                            jikanMap.put(jikan.getComp_id(), jikan);
                        }
                    }
                    // Jikanが見つからない場合はスキップする。
                    if (jikanMap.get(jikanPK) == null){
                        // A group without a Jikan is not added to the result, and its teacher and
                        // message lookups are skipped.
                        continue;
                    }

                    // 単位時間
                    jugyoInfo.setJikan(jikanMap.get(jikanPK));

                    // 主担当教室の設定
                    Set<Jikky> jikkies = jugyoInfo.getJikan().getJikkies();
                    // If more than one Jikky carries the yes flag, the last one iterated sets the
                    // main room code. A null flag is treated as empty, so it never matches.
                    for (Jikky jikky : jikkies) {
                        if (KubunCommon.TAISYOU_YES.getValue().equals(StringUtil.nullToEmpty(jikky.getSyukyflg()))) {
                            jugyoInfo.setSyutanKyostcd(jikky.getKyost().getKyositcd());
                        }
                    }
                    // 担当教員のセット
                    if (jugyoInfo.getYykktgrp() != null) {
                        // There is one teacher detail lookup per KYykkt row in the group, and the
                        // teacher list keeps the row order.
                        List<KYykkt> kyykkts = getkYykktDAO().findByYykktgrp(jugyoInfo.getYykktgrp());
                        List<Kyosy> kyosys = new ArrayList<Kyosy>();
                        for (KYykkt kyykkt : kyykkts) {
                            kyosys.add(getKyosyDAO().findUniqueKyosyDetailInfo(kyykkt.getComp_id().getKyosyoid()));
                        }
                        jugyoInfo.setKogiTantoList(kyosys);
                    }
                    // 連絡事項のセット
                    if (jugyoInfo.getMessgId() != null) {
                        // The message is loaded by its id only when the entry references one.
                        // Otherwise the message stays unset.
                        Messg messg = (Messg)getMessgDAO().findByPrimaryKey(
                                jugyoInfo.getMessgId(), new String[0]);
                        jugyoInfo.setMessg(messg);
                    }

                    jyugyoScheduleBeans.add(jugyoInfo);
                }
            }
        }
        // Sorting happens once, over all groups of all entries. The groups come from HashMap
        // iteration, which has no defined order.
        return sortJyugyoScheduleBeanList(jyugyoScheduleBeans);
    }

    /**
     * 授業スケジュール情報を以下の（1）～（5）のキーで昇順でソートします。
     * （1）単位時間
     * （2）時間割開始時刻
     * （3）時間割終了時刻
     * （4）時限
     * （5）時間割終了時刻
     * @param list 授業スケジュール情報
     * @return ソート済みの授業スケジュール情報
     */
    protected List<JyugyoScheduleBean> sortJyugyoScheduleBeanList(List<JyugyoScheduleBean> list) {
        // The chain compares by each property in turn and moves to the next only on a tie. With
        // the default NullComparator, null values sort after non-null ones.
        ComparatorChain chain = new ComparatorChain();
        NullComparator nullComparator = new NullComparator();
        chain.addComparator(new BeanComparator("sstyykdy", nullComparator));
        chain.addComparator(new BeanComparator("stime", nullComparator));
        chain.addComparator(new BeanComparator("etime", nullComparator));
        chain.addComparator(new BeanComparator("jigencd", nullComparator));
        chain.addComparator(new BeanComparator("etime", nullComparator));

        // The given list is sorted in place, and the same list object is returned.
        Collections.sort(list, chain);

        return list;
    }

    /**
     * {@inheritDoc}<br>
     * 詳細情報画面の履歴情報の取得用に本メソッドは実装されています。
     */
    @Override
    public List<JyugyoScheduleBean> findJyugyoScheduleHistoryBeans(FindKJgyshTreeRequest request) {
        // This works like findJyugyoScheduleBeans but reads plan history and reservation history.
        // It builds a new bean for every date, start and end group, and it does not sort the
        // result.
        Assert.notNull(request);

        // Each returned tree bean pairs one plan history row with its reservation, and the
        // reservation carries its history details.
        List<JgyoScheduleHistoryTreeBean> jgyoScheduleTreeHistoryBeans =
            getJyugyoDAO().findHistoryTreeByRequest(request, false);

        // An empty history result returns an empty list before the room map is built.
        if (CollectionUtil.isEmpty(jgyoScheduleTreeHistoryBeans)) {
            return Collections.emptyList();
        }

        Map<String, Kyost> kyostMap = createKyostMap();

        // 同じ単位時間のJikanを繰り返し取得しないようキャッシュする。
        Map<JikanPK, Jikan> jikanMap = new HashMap<JikanPK, Jikan>();

        List<JyugyoScheduleBean> jyugyoScheduleBeans = new ArrayList<JyugyoScheduleBean>();

        for (JgyoScheduleHistoryTreeBean jgyoScheduleTreeHistoryBean : jgyoScheduleTreeHistoryBeans) {
            // The plan history supplies the plan fields and the JikanPK values. The reservation
            // supplies the details that are grouped below.
            KJgyhs kJgyhs = jgyoScheduleTreeHistoryBean.getKjgyhs();
            KStyyk kStyyk = jgyoScheduleTreeHistoryBean.getKstyyk();

            // A reservation with no history details adds nothing to the result.
            if (CollectionUtil.notEmpty(kStyyk.getKStyyhs())) {
                // 授業予定の単位時間、開始時刻、終了時刻によってマージする。
                Map<Key, List<KStyyh>> cacheMap =
                    new HashMap<Key, List<KStyyh>>();

                // 授業スケジュールの詳細情報を授業予定の単位時間 + 開始時刻 + 終了時刻ごとに集約
                for (KStyyh kStyyh : kStyyk.getKStyyhs()) {
                    Key key = new Key(new Object[] {kStyyh.getSstyykdy(), kStyyh.getStime(), kStyyh.getEtime()});
                    if (!cacheMap.containsKey(key)) {
                        cacheMap.put(key, new ArrayList<KStyyh>());
                    }
                    cacheMap.get(key).add(kStyyh);
                }
                // 集約情報を授業別の情報にセット
                for (Map.Entry<Key, List<KStyyh>> entry : cacheMap.entrySet()) {

                    // A new bean is made for each group. Its date comes from the group key, its
                    // reservation fields from kStyyk and its plan fields from setKJgyhs.
                    JyugyoScheduleBean bean = new JyugyoScheduleBean();
                    // 授業予定の単位時間をセット
                    bean.setSstyykdy((Date)entry.getKey().getKey(0));

                    // 授業予定をセット
                    PropertyUtil.copyProperty(bean, kStyyk);

                    // 授業計画をセット
                    setKJgyhs(bean, kJgyhs);

                    // The rooms are resolved the same way as in findJyugyoScheduleBeans. An
                    // unknown facility code adds null.
                    bean.setKyosts(new ArrayList<Kyost>());
                    for (KStyyh kStyyh : entry.getValue()) {
                        bean.getKyosts().add(kyostMap.get(kStyyh.getSisetucd()));
                    }

                    // 授業時間IDを条件に単位時間を取得
                    JikanPK jikanPK = new JikanPK();
                    // The key is filled from the history row's properties, so its fields must
                    // match the JikanPK property names.
                    PropertyUtil.copyProperty(jikanPK, kJgyhs);
                    if (!jikanMap.containsKey(jikanPK)) {
                        // The cache works as in findJyugyoScheduleBeans: every returned Jikan is
                        // stored under its own comp_id.
                        List<Jikan> jikans = getJikanTreeDAO().findJikanTree(jikanPK);
                        for (Jikan jikan : jikans) {
                            jikanMap.put(jikan.getComp_id(), jikan);
                        }
                    }
                    // 単位時間
                    bean.setJikan(jikanMap.get(jikanPK));

                    // 主担当教室の設定
                    Set<Jikky> jikkies = bean.getJikan().getJikkies();
                    for (Jikky jikky : jikkies) {
                        if (KubunCommon.TAISYOU_YES.getValue().equals(StringUtil.nullToEmpty(jikky.getSyukyflg()))) {
                            bean.setSyutanKyostcd(jikky.getKyost().getKyositcd());
                        }
                    }

                    // 連絡事項のセット
                    if (bean.getMessgId() != null) {
                        Messg messg = (Messg)getMessgDAO().findByPrimaryKey(
                                bean.getMessgId(), new String[0]);
                        bean.setMessg(messg);
                    }

                    jyugyoScheduleBeans.add(bean);
                }
            }
        }

        // The result follows the DAO's row order and, within one reservation, HashMap iteration
        // order. No sort is applied.
        return jyugyoScheduleBeans;
    }

    @Override
    public void changeHistory(FindKJgyshTreeRequest request) {
        Assert.notNull(request);
        // This only delegates after the null check. The history change itself is done by the DAO.
        getJyugyoDAO().changeHistory(request);
    }

    @Override
    public void changeHistoryKyukoAki(FindKJgyshTreeRequest request) {
        Assert.notNull(request);
        // This is the same null check and delegation as changeHistory, for the DAO's kyuko/aki
        // variant.
        getJyugyoDAO().changeHistoryKyukoAki(request);
    }

    /**
     * 新しい授業予定を保存します。
     * @param scheduleBean 授業予定情報Bean
     * @return 授業予定ID
     */
    @Override
    public Long storeNewSchedule(JyugyoScheduleBean scheduleBean) {
        Assert.notNull(verifyNewSchedule(scheduleBean));

        // 授業時間からJikanPKを生成する
        JikanPK jikanPK = new JikanPK();
        // The time-slot key is filled from the bean's matching properties. It is used for the
        // JygyoNo maximum and the jgtmtucd lookup.
        PropertyUtil.copyProperty(jikanPK, scheduleBean);

        // 授業計画(K_Jgysh)を生成
        KJgysh kJgysh = new KJgysh();
        // The plan entity is filled from the bean. The same name list is given to the reservation
        // copy and to each detail key copy below.
        PropertyUtil.copyPartOfProperty(kJgysh,
                                        scheduleBean,
                                        false,
                                        new String[] {"sstyykid", "jikan", "kyosts"});

        // 授業計画のNULLを考慮して、既存のK_Jgyshから授業計画Noの最大値を取得して+1する。
        if (scheduleBean.getJygyoNo() == null) {
            // A missing plan number becomes the current maximum for this time slot plus one. For
            // example, a stored maximum of 4 gives 5. A number already in the bean is kept.
            kJgysh.setJygyoNo(getKjgyshDAO().findMaxJygyoNo(jikanPK).intValue() + 1);
        }

        // 授業予定(K_Styyk)を生成
        KStyyk kStyyk = new KStyyk();
        PropertyUtil.copyPartOfProperty(kStyyk,
                                        scheduleBean,
                                        false,
                                        new String[] {"sstyykid", "jikan", "kyosts"});
        // An empty set is created first so that each room's detail can be added in the loop below.
        kStyyk.setKStyyms(new HashSet<KStyym>());

        String jgtmtucd = getkJknexDAO().findJgtmtucd(jikanPK);
        // The code must be non-empty because it is half of the common-time key built next.
        Assert.notEmpty(jgtmtucd);

        // 共通時刻マスタから開始時刻、終了時刻、時間割コードを取得
        KCmnjtPK kCmnjtPK = new KCmnjtPK();
        kCmnjtPK.setJgntimcd(jgtmtucd);
        kCmnjtPK.setJigencd(scheduleBean.getJigencd());
        // The common-time row is looked up by the time-table code and the bean's jigencd.
        KCmnjt kCmnjt = (KCmnjt)getkCmnjtDAO().findByPrimaryKey(kCmnjtPK, new String[0]);

        // 共通時刻情報が取得できなかった場合は例外をスローする。
        if (kCmnjt == null) {
            // The error carries both key values. It is thrown before any entity is passed to a DAO
            // store call, so a failed lookup stores nothing.
            throw new DataAccessException("JWERROR-002",
                                          new Object[]{kCmnjtPK.getJgntimcd(), kCmnjtPK.getJigencd()});
        }

        // Each room in the bean becomes one reservation detail. For example, two rooms give two
        // details that share the date and times and differ only in sisetucd.
        for (Kyost kyost : scheduleBean.getKyosts()) {
            KStyymPK kStyymPK = new KStyymPK();
            PropertyUtil.copyPartOfProperty(kStyymPK,
                                            scheduleBean,
                                            false,
                                            new String[] {"sstyykid", "jikan", "kyosts"});
            // The common-time copy runs after the bean copy, so any property it sets replaces the
            // value taken from the bean.
            PropertyUtil.copyProperty(kStyymPK, kCmnjt);
            // The facility code is set last, so each detail key ends up holding its own room's
            // code.
            kStyymPK.setSisetucd(kyost.getKyositcd());

            KStyym kStyym = new KStyym();
            kStyym.setComp_id(kStyymPK);
            // Every new detail is created with the approved reservation status.
            kStyym.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue());
            kStyyk.getKStyyms().add(kStyym);
        }

        // 授業状態が休講ではない場合に、教員予約管理マスタにデータを作成する。
        if (!KubunJikan.JYUGYO_STATUS_KYUKO_AKI.valueEquals(scheduleBean.getJgyjtikn())) {
            // 授業計画用の教員予約管理マスタを作成
            Long yykktgrp = storeYykkt(kJgysh.getRisyunen(), kJgysh.getSemekikn(),
                                       kJgysh.getKougicd(), kJgysh.getJikanNo(),
                                       kJgysh.getJygyoNo(), scheduleBean.getKogiTantoList());
            // yykktgrp stays null when the status is kyuko/aki or when storeYykkt finds no
            // teachers.
            kJgysh.setYykktgrp(yykktgrp);
        }

        JgyoScheduleTreeBean treeBean = new JgyoScheduleTreeBean();

        treeBean.setKjgysh(kJgysh);
        treeBean.setKstyyk(kStyyk);

        // The plan and the reservation, with its details, are stored together. The DAO's return
        // value is passed back as the schedule id.
        return getJyugyoDAO().storeTreeBean(treeBean);
    }

    /**
     * {@link PJknyt}に授業予定情報を作成します。<br>
     * 但し、登録する授業状態が「通常」「交換」以外の場合は作成しない。
     *
     * @param scheduleBean 授業予定情報Bean
     */
    protected void createPJknyt(JyugyoScheduleBean scheduleBean) {
        // 授業状態が「通常」あるいは「交換」の場合に、処理を行う。
        if (KubunJikan.JYUGYO_STATUS_TUJYO.getValue().equals(scheduleBean.getInsertJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(scheduleBean.getInsertJgyjtikn())) {
            // The key uses the insert-prefixed date and period rather than sstyykdy and jigencd.
            // Each part is asserted non-null first.
            PJknyt pJknyt = new PJknyt();
            PJknytPK pJknytPk = new PJknytPK();
            // 履修年度
            Assert.notNull(scheduleBean.getRisyunen());
            // セメスター/季節
            Assert.notNull(scheduleBean.getSemekikn());
            // 講義コード
            Assert.notNull(scheduleBean.getKougicd());
            // 時間番号
            Assert.notNull(scheduleBean.getJikanNo());
            // 授業予定の単位時間
            Assert.notNull(scheduleBean.getInsertSstyykdy());
            // 時限
            Assert.notNull(scheduleBean.getInsertJigencd());
            pJknytPk.setRisyunen(scheduleBean.getRisyunen());
            pJknytPk.setSemekikn(scheduleBean.getSemekikn());
            pJknytPk.setKougicd(scheduleBean.getKougicd());
            pJknytPk.setJikanNo(scheduleBean.getJikanNo());
            pJknytPk.setSiyouDy(scheduleBean.getInsertSstyykdy());
            pJknytPk.setJigencd(scheduleBean.getInsertJigencd());

            // The reservation status text is read from the message resource key, not from the
            // bean.
            pJknyt.setResvstkn(MessageManager.getMessage("jgyoschu.create.pjknyt.resvstkn", new Object[0]));
            pJknyt.setComp_id(pJknytPk);
            getPJknytDAO().create(pJknyt);
        }
    }

    /**
     * {@link PJknyt}から授業予定情報を削除します。<br>
     * 但し、削除する授業状態が「通常」「交換」以外の場合は削除しない。
     *
     * @param scheduleBean 授業予定情報Bean
     */
    protected void deletePJknyt(JyugyoScheduleBean scheduleBean) {
        // 授業状態が「通常」あるいは「交換」の場合に、処理を行う。
        if (KubunJikan.JYUGYO_STATUS_TUJYO.getValue().equals(scheduleBean.getDeleteJgyjtikn())
                || KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(scheduleBean.getDeleteJgyjtikn())) {
            // The key uses the delete-prefixed date and period. A bean with another status, or a
            // null status, deletes nothing.
            PJknytPK pJknytPk = new PJknytPK();
            // 履修年度
            Assert.notNull(scheduleBean.getRisyunen());
            // セメスター/季節
            Assert.notNull(scheduleBean.getSemekikn());
            // 講義コード
            Assert.notNull(scheduleBean.getKougicd());
            // 時間番号
            Assert.notNull(scheduleBean.getJikanNo());
            // 授業予定の単位時間
            Assert.notNull(scheduleBean.getDeleteSstyykdy());
            // 時限
            Assert.notNull(scheduleBean.getDeleteJigencd());
            pJknytPk.setRisyunen(scheduleBean.getRisyunen());
            pJknytPk.setSemekikn(scheduleBean.getSemekikn());
            pJknytPk.setKougicd(scheduleBean.getKougicd());
            pJknytPk.setJikanNo(scheduleBean.getJikanNo());
            pJknytPk.setSiyouDy(scheduleBean.getDeleteSstyykdy());
            pJknytPk.setJigencd(scheduleBean.getDeleteJigencd());
            getPJknytDAO().deleteByPrimaryKey(pJknytPk);
        }
    }

    /**
     * 新規の授業予定情報を検証する。<br>
     *
     * @param scheduleBean 新規の授業予定情報
     * @return 妥当である
     */
    protected boolean verifyNewSchedule(JyugyoScheduleBean scheduleBean) {
        // A null bean fails verification at once, before any field is read.
        if (scheduleBean == null) {
            return false;
        }
        // Using &= instead of && means every check below still runs after one fails. The method
        // returns true only if all checks pass.
        boolean b = true;
        // 授業予定 (K_STYYK)
        // 授業予定の単位時間
        b &= scheduleBean.getSstyykdy() != null;
        // 時限
        b &= StringUtil.notEmpty(scheduleBean.getJigencd());
        // 教室
        b &= CollectionUtil.notEmpty(scheduleBean.getKyosts());

        // 授業時間
        // 履修年度
        b &= scheduleBean.getRisyunen() != null;
        // セメスタ季節区分
        b &= StringUtil.notEmpty(scheduleBean.getSemekikn());
        // 講義コード
        b &= StringUtil.notEmpty(scheduleBean.getKougicd());
        // 時間番号
        b &= scheduleBean.getJikanNo() != null;

        // 授業計画（K_jgysh）
        // 授業状態区分
        b &= KubunJikanCategory.JYUGYO_STATUS.containsKubun(scheduleBean.getJgyjtikn());
        // 利用者種別区分
        b &= KubunJikanCategory.RIYOUSYAKIND.containsKubun(scheduleBean.getRyusyakn());
        // 利用情報ID
        b &= scheduleBean.getRiyouId() != null;
        // 氏名（連絡先情報）
        b &= StringUtil.notEmpty(scheduleBean.getShimeiC());

        // 申請者種別区分
        b &= KubunJikanCategory.RIYOUSYAKIND.containsKubun(scheduleBean.getSinsyukn());
        // 申請者ID
        b &= scheduleBean.getSinssyid() != null;
        // 予約種別
        b &= StringUtil.notEmpty(scheduleBean.getRsvsyucd());
        // Any single failed check, such as an empty room list or an unknown status code, makes the
        // result false.
        return b;
    }


    /**
     * 複数選択された単位時間に渡って、各単位時間の選択された施設に予定を登録する。<br>
     * @param scheduleBeans 登録する授業予定の一覧
     * @param renkeiWkymu 連携有無条件
     * @return 作成された授業スケジュールID
     */
    @Override
    public List<Long> storeNewSchedules(Collection<JyugyoScheduleBean> scheduleBeans, boolean renkeiWkymu) {
        // The collection must be non-empty.
        Assert.notEmpty(scheduleBeans);
        List<Long> sstyykids = new ArrayList<Long>();
        for (JyugyoScheduleBean scheduleBean : scheduleBeans) {
            // Each bean is stored on its own, and the ids are returned in the collection's
            // iteration order.
            sstyykids.add(storeNewSchedule(scheduleBean));
        }
        // The portal rows are written only after every schedule has been stored.
        if (renkeiWkymu) {
            // 連携する場合は、一度削除後、作成する。
            for (JyugyoScheduleBean scheduleBean : scheduleBeans) {
                // All deletes run before any create. So when one bean's delete key equals another
                // bean's insert key, the newly created row is not removed afterwards.
                deletePJknyt(scheduleBean);
            }
            for (JyugyoScheduleBean scheduleBean : scheduleBeans) {
                createPJknyt(scheduleBean);
            }
        }
        return sstyykids;
    }

    /**
     * 教室コードをキーとした{@link Kyost} Mapを作成します。
     * @return 教室コードをキーとした{@link Kyost} Map
     */
    protected Map<String, Kyost> createKyostMap() {
        // When two Kyost rows share a kyositcd, the later one in the DAO result replaces the
        // earlier one.
        Map<String, Kyost> kyostMap = new HashMap<String, Kyost>();

        // Every room row is loaded, whatever the caller will later look up.
        List<Kyost> kyosts = getKyostDAO().findAllEntityList(new String[0]);
        for (Kyost kyost : kyosts) {
            kyostMap.put(kyost.getKyositcd(), kyost);
        }

        return kyostMap;
    }

    /**
     * 教員予約管理情報を作成します。
     * @param risyunen 履修年度
     * @param semekikn セメスタ季節区分
     * @param kougicd 講義コード
     * @param jikanNo 時間番号
     * @param jygyoNo 授業番号
     * @param kyosies 教員情報
     * @return 教員予約管理グループID。教員が無い場合はnull
     */
    protected Long storeYykkt(int risyunen, String semekikn, String kougicd, int jikanNo, int jygyoNo, List<Kyosy> kyosies) {
        // The two string key parts must be non-empty even when no teachers are given.
        Assert.notEmpty(semekikn);
        Assert.notEmpty(kougicd);
        // With no teachers, no rows are created and null is returned, so the plan keeps no teacher
        // group.
        if (kyosies == null || kyosies.size() == 0) {
            return null;
        }
        List<KYykkt> kYykkts = new ArrayList<KYykkt>();
        for (Kyosy kyosy : kyosies) {
            KYykktPK kYykktPK = new KYykktPK();
            // The key comes from the teacher's properties. The remaining fields are copied next
            // with comp_id in the name list, and then comp_id is set to this key.
            PropertyUtil.copyProperty(kYykktPK, kyosy);

            KYykkt kYykkt = new KYykkt();
            PropertyUtil.copyPartOfProperty(kYykkt,
                                            kyosy,
                                            new String[] {"comp_id", "updateno", "createdy", "updatedy", "updatskn", "updatuid"});
            kYykkt.setComp_id(kYykktPK);
            kYykkt.setRisyunen(risyunen);
            kYykkt.setSemekikn(semekikn);
            kYykkt.setKougicd(kougicd);
            kYykkt.setJikanNo(jikanNo);
            // Every row gets the same time-slot and plan numbers, which ties the group to one
            // plan.
            kYykkt.setJygyoNo(jygyoNo);

            kYykkts.add(kYykkt);
        }

        // All rows are created under one shared group, and that group's id is returned to be
        // stored on the plan.
        return getkYykktDAO().createEntitiesWithSameGroup(kYykkts);
    }

    /**
     * 授業計画履歴を授業予定Beanにセットします。<br>
     * @param bean 授業予定Bean
     * @param kJgyhs 授業計画履歴
     */
    protected void setKJgyhs(JyugyoScheduleBean bean, KJgyhs kJgyhs) {
        // Only these plan fields are copied. Any other bean field keeps the value from the earlier
        // reservation copy.
        bean.setRisyunen(kJgyhs.getRisyunen());
        bean.setSemekikn(kJgyhs.getSemekikn());
        bean.setKougicd(kJgyhs.getKougicd());
        bean.setJikanNo(kJgyhs.getJikanNo());
        bean.setJygyoNo(kJgyhs.getJygyoNo());
        bean.setJgyjtikn(kJgyhs.getJgyjtikn());
        bean.setKohengrp(kJgyhs.getKohengrp());
        bean.setYykktgrp(kJgyhs.getYykktgrp());
        bean.setMessgId(kJgyhs.getMessgId());
        bean.setJgknrNo(kJgyhs.getJgknrNo());
    }

    protected JyugyoDAO getJyugyoDAO() {
        return jyugyoDAO;
    }

    @DAO
    public void setJyugyoDAO(JyugyoDAO jyugyoDAO) {
        this.jyugyoDAO = jyugyoDAO;
    }

    protected JikanTreeDAO getJikanTreeDAO() {
        return jikanTreeDAO;
    }

    @DAO
    public void setJikanTreeDAO(JikanTreeDAO jikanTreeDAO) {
        this.jikanTreeDAO = jikanTreeDAO;
    }

    protected JikkyDAO getJikkyDAO() {
        return jikkyDAO;
    }

    @DAO
    public void setJikkyDAO(JikkyDAO jikkyDAO) {
        this.jikkyDAO = jikkyDAO;
    }

    /**
     * 授業計画管理情報(K_Jgysh)を取得するための{@link KJgyshDAO}を返します。<br>
     * 
     * @return {@link KJgyshDAO}
     */
    protected KJgyshDAO getKjgyshDAO() {
        return kjgyshDAO;
    }

    @DAO
    public void setKjgyshDAO(KJgyshDAO kjgyshDAO) {
        this.kjgyshDAO = kjgyshDAO;
    }

    protected KyostDAO getKyostDAO() {
        return kyostDAO;
    }

    @DAO
    public void setKyostDAO(KyostDAO kyostDAO) {
        this.kyostDAO = kyostDAO;
    }

    /**
     * 授業コマ管理情報(K_JKNEX)を取得するための{@link KJknexDAO}を返します。<br>
     * 
     * @return {@link KJknexDAO}
     */
    protected KJknexDAO getkJknexDAO() {
        return kJknexDAO;
    }

    @DAO
    public void setkJknexDAO(KJknexDAO kJknexDAO) {
        this.kJknexDAO = kJknexDAO;
    }

    /**
     * 共通時刻マスタ(K_CMNJT)を取得するための{@link KCmnjtDAO}を返します。<br>
     * 
     * @return {@link KCmnjtDAO}
     */
    protected KCmnjtDAO getkCmnjtDAO() {
        return kCmnjtDAO;
    }

    @DAO
    public void setkCmnjtDAO(KCmnjtDAO kCmnjtDAO) {
        this.kCmnjtDAO = kCmnjtDAO;
    }

    /**
     * 授業予約情報管理(K_STYYK)を取得するための{@link KStyykDAO}を返します。<br>
     * 
     * @return {@link KStyykDAO}
     */
    protected KStyykDAO getkStyykDAO() {
        return kStyykDAO;
    }

    @DAO
    public void setkStyykDAO(KStyykDAO kStyykDAO) {
        this.kStyykDAO = kStyykDAO;
    }

    /**
     * 教員予約管理情報(K_YYKKT)を取得するための{@link KYykktDAO}を返します。<br>
     * 
     * @return {@link KYykktDAO}
     */
    public KYykktDAO getkYykktDAO() {
        return kYykktDAO;
    }

    @DAO
    public void setkYykktDAO(KYykktDAO kYykktDAO) {
        this.kYykktDAO = kYykktDAO;
    }

    /**
     * 教員情報(K_KYOSY)を取得するための{@link KyosyDAO}を返します。<br>
     * 
     * @return {@link KyosyDAO}
     */
    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

    /**
     * 連絡事項の情報(MESSG)を取得するための{@link MessgDAO}を返します。<br>
     * 
     * @return {@link MessgDAO}
     */
    public MessgDAO getMessgDAO() {
        return messgDAO;
    }

    @DAO
    public void setMessgDAO(MessgDAO messgDAO) {
        this.messgDAO = messgDAO;
    }

    /**
     * ポータル連絡情報(P_JKNYT)を取得するための{@link PJknytDAO}を返します。<br>
     * 
     * @return {@link PJknytDAO}
     */
    public PJknytDAO getPJknytDAO() {
        return pJknytDAO;
    }

    @DAO
    public void setPJknytDAO(PJknytDAO pJknytDAO) {
        this.pJknytDAO = pJknytDAO;
    }

}
