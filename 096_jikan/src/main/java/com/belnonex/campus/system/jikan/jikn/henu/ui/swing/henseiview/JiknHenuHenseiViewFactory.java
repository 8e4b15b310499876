/*
 * Builds, caches and serves the status data behind the timetable view. It holds the lists of
 * period slots (day × alternation kubun × period code), keyed by alternation and before/after
 * kubun. It also holds each jikan's status, plus per-slot and per-slot-per-room statuses built
 * from getKyostManager() entries. All slot and status caches are filled lazily: the three public
 * status getters call initializeCache() whenever their own map is empty, and the slot lists are
 * built on first request. Maps handed out are the live cached instances, so callers share and can
 * alter them.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiKyostStatus;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;
import com.belnonex.campus.system.jikan.util.CollectionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A factory variant of the flyweight factory whose caches are filled from the request's jikan tree
 * and the room manager entries.
 */
public class JiknHenuHenseiViewFactory extends JiknHenuFlyweightFactory {

    // --- 隔週区分・時限前後区分ごとの期間リストキャッシュ -----------------------------------
    private final Map<String, Map<String, List<TermResource>>> termResourceMap2 =
        new HashMap<String, Map<String,List<TermResource>>>();

    // --- 編成結果の内容を保持 -------------------------------------------------
    private final Map<JikanPK, HenseiStatus> jikanPKHenseiStatusMap =
        new HashMap<JikanPK, HenseiStatus>();

    /**
     * Per jikan key, maps each slot entry to its status; a jikan with no entries gets no key here,
     * so lookups for it return null.
     */
    private final Map<JikanPK, Map<TermResource, HenseiKyostStatus>> termHenseiStatusMap =
        new HashMap<JikanPK, Map<TermResource, HenseiKyostStatus>>();

    /**
     * Per jikan key and slot, maps the room object (resolved through getKyostMap() from the
     * entry's element code) to its status.
     */
    private final Map<JikanPK, Map<TermResource, Map<Kyost, HenseiKyostStatus>>>
        kyostHenseiStatusMap =
            new HashMap<JikanPK, Map<TermResource, Map<Kyost, HenseiKyostStatus>>>();


    // --- 期間リスト作成で使用----------------------------------------------
    private final List<Kubun> yobiKubunList =
        CollectionUtil.excludeList(KubunCommonCategory.YOBI.getKubuns(), KubunCommon.YOBI_OTHER);

    /**
     * Alternation kubuns used for the ordinary alternation value: the EX_KAKUZENGO kubuns without
     * the first-half and second-half values.
     */
    private final List<Kubun> tsujyoSyuknList =
        CollectionUtil.excludeList(
            KubunJikanCategory.EX_KAKUZENGO.getKubuns(),
            KubunJikan.EX_KAKUZENGO_ZENHAN, KubunJikan.EX_KAKUZENGO_KOUHAN);

    /**
     * Alternation kubuns used for any other alternation value: the EX_KAKUZENGO kubuns without the
     * ordinary value.
     */
    private final List<Kubun> kakuSyuknList =
        CollectionUtil.excludeList(
            KubunJikanCategory.EX_KAKUZENGO.getKubuns(),
            KubunJikan.EX_KAKUZENGO_TSUJYO);

    /**
     * Filled on first use by getTsujyoJigenCode(); an empty list means not yet loaded, so it is
     * reloaded on each call while the code source yields no matches.
     */
    private final List<Code> tsujyoJigenCodeList =
        new ArrayList<Code>();

    /**
     * Filled on first use by getHankomaJigenCode(), with the same empty-means-unloaded rule as the
     * ordinary list.
     */
    private final List<Code> hankomaJigenCodeList =
        new ArrayList<Code>();


    /**
     * The request goes straight to the flyweight superclass, which supplies the jikan tree, room
     * manager and room map used here.
     */
    public JiknHenuHenseiViewFactory(JiknHenuRequest request) {
        super(request);
    }

    /**
     * First pre-builds every slot list for each pair of EX_KAKUZENGO and JIKANZENGO kubun values.
     * Then, for each jikan, it fills the status map, and fills the slot and room maps only for
     * jikans that have entries.
     */
    private void initializeCache() {
        // --- キャッシュ作成 -------------------------------------------------------
        Kubun[] kakuzengoKubuns =
            KubunJikanCategory.EX_KAKUZENGO.getKubuns();

        Kubun[] jzengoKubuns =
            KubunKyomuCategory.JIKANZENGO.getKubuns();

        // With, say, 3 alternation kubuns and 2 before/after kubuns, this makes 6 calls and leaves
        // up to 6 cached lists.
        for (Kubun kakuzengoKubun : kakuzengoKubuns) {
            for (Kubun jzengoKubun : jzengoKubuns) {
                getTermList2(kakuzengoKubun.getValue(), jzengoKubun.getValue());
            }
        }

        // --- 編成情報 --------------------------------------------------------------
        List<Jikan> jikanList = getJikanTreeList();
        // Each jikan is looked up by its composite key in the room manager; an empty entry list is
        // the only case that yields Undecided.
        for (Jikan jikan : jikanList) {
            // --- 時間割-期間-教室を取得 ------------------------------------------
            List<HenseiTermBean<String>> beanList = getKyostManager().getEntry(jikan.getComp_id());

            // --- 時間割ステータスを取得 ----------------------------------------------
            HenseiStatus jikanStatus =
                beanList.isEmpty() ? HenseiStatus.Undecided : HenseiStatus.Satisfy;
            // Every jikan gets a status entry, including Undecided ones, so this map is non-empty
            // whenever the jikan tree is.
            jikanPKHenseiStatusMap.put(jikan.getComp_id(), jikanStatus);
            // Undecided jikans skip the nested maps, which is why getTermHenseiStatusMap() can
            // return null for a valid key.
            if (HenseiStatus.Undecided.equals(jikanStatus)) {
                continue;
            }

            // --- 期間/教室ステータスを取得 ---------------------------------------
            Map<TermResource, HenseiKyostStatus> miniTermHenseiStatusMap =
                new HashMap<TermResource, HenseiKyostStatus>();

            Map<TermResource, Map<Kyost, HenseiKyostStatus>> miniKyostHenseiStatusMap =
                new HashMap<TermResource, Map<Kyost, HenseiKyostStatus>>();

            // Each entry is both the slot key (a HenseiTermBean used as a TermResource) and the
            // carrier of the room code in its element.
            for (HenseiTermBean<String> bean : beanList) {
                System.out.println(bean);
                miniTermHenseiStatusMap.put(bean, HenseiKyostStatus.ReservedByMyself);
                // When an equal key is already present, its inner map is reused, so several rooms
                // for the same slot accumulate instead of replacing one another.
                if (!miniKyostHenseiStatusMap.containsKey(bean)) {
                    miniKyostHenseiStatusMap.put(bean, new HashMap<Kyost, HenseiKyostStatus>());
                }
                miniKyostHenseiStatusMap.get(bean).put(
                    getKyostMap().get(bean.getElement()),
                    HenseiKyostStatus.ReservedByMyself);
            }

            // --- 座席情報を設定 ----------------------------------------------------
            termHenseiStatusMap.put(jikan.getComp_id(), miniTermHenseiStatusMap);
            // Both nested maps are stored under the same jikan key, so they always cover the same
            // set of jikans.
            kyostHenseiStatusMap.put(jikan.getComp_id(), miniKyostHenseiStatusMap);
        }
    }


    /**
     * Returns the slot list for an alternation and before/after value, building it once per pair
     * and caching it in termResourceMap2. With 6 day values, 1 alternation kubun and 7 period
     * codes, for example, the list holds 42 slots, ordered day first, then alternation, then
     * period.
     */
    private List<TermResource> getTermList2(String kaksyukn, String jzengokn) {
        // An empty alternation value is treated as the ordinary value, so empty and ordinary
        // requests share one cache entry.
        String exKaksyukn = StringUtil.isEmpty(kaksyukn) ? KubunJikan.EX_KAKUZENGO_TSUJYO.getValue() : kaksyukn;

        System.out.println("exKaksyukn=[" + exKaksyukn + "] jzengokn=[" + jzengokn + "]");

        // A hit needs both levels; an alternation key whose inner map lacks this before/after
        // value still triggers a build.
        if (termResourceMap2.containsKey(exKaksyukn) &&
            termResourceMap2.get(exKaksyukn).containsKey(jzengokn)) {
            System.out.println("is chached!");
        } else {
            System.out.println("is now build.");
            List<TermResource> result = new ArrayList<TermResource>();

            // --- 隔週区分 -------------------------------------------------
            List<Kubun> kaksyuKubunList =
                KubunJikan.EX_KAKUZENGO_TSUJYO.valueEquals(exKaksyukn) ?
                    tsujyoSyuknList : kakuSyuknList;

            // --- 時限コード ---------------------------------------------------
            List<Code> jigenCodeList =
                KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(jzengokn) ?
                    getTsujyoJigenCode() : getHankomaJigenCode();

            // The nesting order fixes the slot order: all alternations and periods for the first
            // day, then the next day.
            for (Kubun yobiKubun : yobiKubunList) {
                for (Kubun kaksyuKubun : kaksyuKubunList) {
                    for (Code jigenCode : jigenCodeList) {
                        TermResource bean = new TermResource();
                        bean.setYobikn(yobiKubun.getValue());
                        bean.setKaksyukn(kaksyuKubun.getValue());
                        // Period and before/after values come from the code's first and second
                        // attributes; the before/after argument only chooses which code list is
                        // used.
                        bean.setJigenkn(jigenCode.getCdkan01());
                        bean.setJzengokn(jigenCode.getCdkan02());
                        result.add(bean);
                    }
                }
            }

            // The inner map is created only on the first build for this alternation value, so
            // later builds add to it rather than replace it.
            if (!termResourceMap2.containsKey(exKaksyukn)) {
                termResourceMap2.put(exKaksyukn, new HashMap<String, List<TermResource>>());
            }
            termResourceMap2.get(exKaksyukn).put(jzengokn, result);
        }
        // The cached list itself is returned, so every caller for the same pair gets the same
        // shared instance.
        return termResourceMap2.get(exKaksyukn).get(jzengokn);
    }


    /**
     * Slot lists for a jikan are chosen by its own alternation and before/after values, through
     * the same cache.
     */
    protected List<TermResource> getTermList(Jikan jikan) {
        return getTermList2(jikan.getKaksyukn(), jikan.getJzengokn());
    }


    /**
     * Builds all caches on first call; afterwards it returns the live map without rebuilding.
     */
    public Map<JikanPK, HenseiStatus> getJikanPKHenseiStatusMap() {
        if (jikanPKHenseiStatusMap.isEmpty()) {
            initializeCache();
        }
        return jikanPKHenseiStatusMap;
    }


    /**
     * Returns null for a jikan key with no entries, or one not in the tree.
     */
    public Map<TermResource, HenseiKyostStatus> getTermHenseiStatusMap(JikanPK jikanPK) {
        if (termHenseiStatusMap.isEmpty()) {
            initializeCache();
        }
        return termHenseiStatusMap.get(jikanPK);
    }


    /**
     * Never returns null: missing jikan or slot levels are created empty and stored, so later
     * lookups see those empty maps.
     */
    public Map<Kyost, HenseiKyostStatus> getKyostHenseiStatusMap(
        JikanPK jikanPK, TermResource termResource) {
        if (kyostHenseiStatusMap.isEmpty()) {
            initializeCache();
        }

        if (kyostHenseiStatusMap.get(jikanPK) == null) {
            kyostHenseiStatusMap.put(jikanPK, new HashMap<TermResource, Map<Kyost, HenseiKyostStatus>>());
        }

        if (!kyostHenseiStatusMap.get(jikanPK).containsKey(termResource)) {
            kyostHenseiStatusMap.get(jikanPK).put(termResource, new HashMap<Kyost, HenseiKyostStatus>());
        }

        return kyostHenseiStatusMap.get(jikanPK).get(termResource);
    }


    /**
     * Loads the period codes once, keeping only codes whose first attribute is not the "other"
     * period and whose second attribute is the ordinary before/after value.
     */
    private List<Code> getTsujyoJigenCode() {
        if (tsujyoJigenCodeList.isEmpty()) {
            tsujyoJigenCodeList.addAll(
                // --- 時限コードリストを取得 -----------------------------------
                CollectionUtil.filteringList(CodeUtil.getCodeList(KubunKyomu.CODE_JIGEN, false),
                new Filter<Code>(){
                    // A code passes only when both tests allow it; anything not explicitly
                    // ordinary is rejected.
                    public boolean accept(Code obj) {
                        if (KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01())) {
                            return false;
                        }
                        if (KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(obj.getCdkan02())) {
                            return true;
                        }
                        return false;
                    }
                }));
        }
        // The cached list is returned directly, so it is shared with every slot list built from
        // it.
        return tsujyoJigenCodeList;
    }


    /**
     * The complement of getTsujyoJigenCode() among non-"other" codes: it keeps those whose second
     * attribute is anything but the ordinary value.
     */
    private List<Code> getHankomaJigenCode() {
        if (hankomaJigenCodeList.isEmpty()) {
            hankomaJigenCodeList.addAll(
                // --- 時限コードリストを取得 -----------------------------------
                CollectionUtil.filteringList(CodeUtil.getCodeList(KubunKyomu.CODE_JIGEN, false),
                new Filter<Code>(){
                    public boolean accept(Code obj) {
                        if (KubunKyomu.JIGEN_OTHER.valueEquals(obj.getCdkan01())) {
                            return false;
                        }
                        // Ordinary codes are excluded here, so the two lists never share a code.
                        if (KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(obj.getCdkan02())) {
                            return false;
                        }
                        return true;
                    }
                }));
        }
        return hankomaJigenCodeList;
    }
}
