/*
 * Provides facility-reservation validation and lookup helpers. It checks time format, overlap with
 * stored and unsaved reservations, facility and time-slot permissions, and reservation periods,
 * and it builds campus/building and equipment lists from code lists. Each check method returns a
 * list of SisetYoyakuErrorBean, identified by a two-digit code, and an empty list means the check
 * passed. The DAOs and the code service are set through annotated setters, and every method reads
 * them only through the getters. The string times are "HHmm" values, so plain string comparison
 * orders them correctly. Several checks rely on that, and so does isOverlappedTime.
 */
package com.belnonex.campus.domain.jikan.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.KSstimPK;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jikan.app.SisetYoyakuAppService;
import com.belnonex.campus.domain.jikan.bean.FindKSisetRequest;
import com.belnonex.campus.domain.jikan.bean.FindKstyymRequest;
import com.belnonex.campus.domain.jikan.bean.SisetCampusTateyaResponse;
import com.belnonex.campus.domain.jikan.bean.SisetKengenRequest;
import com.belnonex.campus.domain.jikan.bean.SisetYoyakuErrorBean;
import com.belnonex.campus.domain.jikan.bean.YoyakuKanouJikanResponse;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.domain.jikan.dao.KSstimDAO;
import com.belnonex.campus.domain.jikan.dao.KStyymDAO;
import com.belnonex.campus.domain.jikan.dao.KSykknviwDAO;
import com.belnonex.campus.domain.jikan.dao.SisetKengenDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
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
 *
 * 施設予約アプリケーションサービス実装クラスです。
 *
 */
public class SisetYoyakuAppServiceImpl implements SisetYoyakuAppService {

    /**
     * 年度内で翌年に属する月（1・2・3月）セット
     */
    private static final Set<Integer> ADVANCED_MONTH = new HashSet<Integer>() {
        private static final long serialVersionUID = -5941808167002438619L;
        {
            // checkYoyakuSisetuKikan uses these months to move a month/day bound into the calendar
            // year after the fiscal year's starting year.
            add(1);
            add(2);
            add(3);
        }
    };

    /** 区分サービス */
    private CodeUtilityService codeUtilityService;

    /** 施設DAO */
    private KSisetDAO ksisetDAO;

    /** 使用時間DAO */
    private KSstimDAO ksstimDAO;

    /** 施設予約期間DAO */
    private KSykknviwDAO ksykknviwDAO;

    /** 施設予約DAO */
    private KStyymDAO kstyymDAO;

    /** 施設権限DAO */
    private SisetKengenDAO sisetKengenDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindKSisetRequest.CampusTateyacd> buildCampusTateyacdList(String[] campusTateyacds) {

        // The list is always non-null, so callers get an empty list rather than null when no
        // usable entries exist.
        List<FindKSisetRequest.CampusTateyacd> resultList = new ArrayList<FindKSisetRequest.CampusTateyacd>();

        // A null array gives an empty list without reading the code list.
        if (campusTateyacds == null) {
            return resultList;
        }

        // 区分[キャンパス（campus）]の一覧を取得
        List<Code> campusCodeList = getCodeUtilityService().getCodeList(KubunCommon.CODE_CAMPUS, true);

        // Each entry is expected as "campus$building". Empty entries are ignored.
        for (String campusTateyacd : campusTateyacds) {
            if (StringUtil.notEmpty(campusTateyacd)) {
                // Comparing the first and last "$" positions accepts only entries with exactly one
                // separator. "A$B" is used, while "AB" and "A$B$C" are skipped silently.
                int index = campusTateyacd.indexOf("$");
                int lastIndex = campusTateyacd.lastIndexOf("$");
                if (index != -1) {
                    if (index == lastIndex) {
                        // Either side may be empty. "$T1" gives campus "" and building "T1", and
                        // "C1$" gives building "".
                        String campuscd = campusTateyacd.substring(0, index);
                        String tateyacd = campusTateyacd.substring(index + 1);

                        // 表示キャンパスフラグ
                        if (!KubunCommon.FLAG_ON.valueEquals(
                                UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, "campusHihyojiFlag", ""))) {
                            // ONの場合、
                            // ・キャンパス値と棟値のどちらかが空以外の場合、検索条件となる。
                            // ・キャンパス値と棟値それぞれ空の場合、検索しない

                            if (StringUtil.notEmpty(campuscd) || StringUtil.notEmpty(tateyacd)) {
                                // When the environment flag campusHihyojiFlag is not ON, the pair
                                // is used as given, but only if at least one side is non-empty.
                                // "$" alone adds nothing.
                                FindKSisetRequest.CampusTateyacd result = new FindKSisetRequest.CampusTateyacd();
                                result.setCampuscd(campuscd);
                                result.setTateyacd(tateyacd);
                                resultList.add(result);
                            }
                        } else {
                            // OFFの場合、
                            // ・全キャンパス値と棟値の組み合わせが検索条件となる。
                            // ・キャンパス値が空かつ棟値一致の場合、検索条件となる。

                            for (Code campusCode : campusCodeList) {
                                // Otherwise the campus part of the entry is ignored and the
                                // building is paired with every campus code. With 3 campus codes,
                                // "C1$T2" yields 3 pairs for building T2, plus the null-campus
                                // pair below, so 4 in all.
                                FindKSisetRequest.CampusTateyacd result = new FindKSisetRequest.CampusTateyacd();
                                result.setCampuscd(campusCode.getComp_id().getCodeNo());
                                result.setTateyacd(tateyacd);
                                resultList.add(result);
                            }

                            // キャンパス値が空かつ棟値一致
                            FindKSisetRequest.CampusTateyacd result = new FindKSisetRequest.CampusTateyacd();
                            // The extra null-campus entry also matches facilities stored with no
                            // campus for the same building.
                            result.setCampuscd(null);
                            result.setTateyacd(tateyacd);
                            resultList.add(result);
                        }
                    }
                }
            }
        }

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String buildCampusTateyaKey(String campuscd, String tateyacd) {
        // An empty or null part is replaced by the literal "NULL", so the key always has two
        // non-empty halves around "$".
        String campuscdValue = campuscd;
        if (StringUtil.isEmpty(campuscd)) {
            campuscdValue = "NULL";
        }
        String tateyacdValue = tateyacd;
        if (StringUtil.isEmpty(tateyacd)) {
            tateyacdValue = "NULL";
        }
        // For example, ("01", null) becomes "01$NULL" and (null, "T3") becomes "NULL$T3".
        String result = String.format("%s%s%s", campuscdValue,
                "$",
                tateyacdValue);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> buildSetubicdList(KSiset siset) {

        // 設備一覧を取得
        List<Code> setubiCodeList = getCodeUtilityService().getCodeList(KubunCommon.CODE_SETSUBI, true);
        // Only equipment codes present in this code list are kept, so codes missing from the list
        // are dropped.
        List<String> displaySetubicdValueList = new ArrayList<String>();
        for (Code setubiCode : setubiCodeList) {
            displaySetubicdValueList.add(setubiCode.getComp_id().getCodeNo());
        }
        //　20件までの設備をチェック
        List<String> resultList = new ArrayList<String>();
        // Slots setubcd1 through setubcd20 are read in order, and the result keeps that slot
        // order.
        for (int i = 1; i <= 20; i++) {
            // The property is read by name through PropertyUtil, so renaming these siset
            // properties would silently stop them being read.
            String setubicd = PropertyUtil.getProperty(siset, String.format("setubcd%d", i), String.class);
            if (StringUtil.notEmpty(setubicd) && !resultList.contains(setubicd)
                    && displaySetubicdValueList.contains(setubicd)) {
                resultList.add(setubicd);
            }
        }
        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuDuplicate(KStyymPK target, KStyymPK oldTarget,
            List<? extends KStyymPK> noPersistentedList) {
        // The target must carry facility, date, start and end. oldTarget must be non-null, even
        // for a new reservation, because it is compared with equals below.
        Assert.notNull(target);
        Assert.notEmpty(target.getSisetucd());
        Assert.notNull(target.getSstyykdy());
        Assert.notEmpty(target.getStime());
        Assert.notEmpty(target.getEtime());
        Assert.notNull(oldTarget);

        // Each overlapping reservation found adds one error "41", so an empty result means no
        // conflict.
        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        // データベースに存在する施設予約(K_STYYM)一覧
        FindKstyymRequest styymRequest = new FindKstyymRequest();
        // Only stored reservations for the same date and facility are fetched.
        styymRequest.setSstyykdy(target.getSstyykdy());
        styymRequest.setSisetucd(target.getSisetucd());
        // The reservation being edited (oldTarget) is excluded, so a reservation does not conflict
        // with its own stored version.
        List<KStyym> styymList = getKstyymDAO().findListByRequest(styymRequest, true);
        Set<KStyymPK> styymPKSet = new HashSet<KStyymPK>();
        for (KStyym styym : styymList) {
            // The set also removes duplicates where an unsaved entry equals a stored key.
            if (!styym.getComp_id().equals(oldTarget)) {
                styymPKSet.add(styym.getComp_id());
            }
        }
        // 未保存の施設予約(K_STYYM)一覧
        if (noPersistentedList != null) {
            // 未保存一覧にtargetと同じPK値のものがあったら、target自身とみなして除外
            int targetID = noPersistentedList.indexOf((KStyymPK) target);
            // indexOf finds only the first entry equal to target. A value of -1 (absent) excludes
            // nothing, and later equal copies still count as conflicts.
            for (int i = 0; i < noPersistentedList.size(); i++) {
                KStyymPK noPersistented = noPersistentedList.get(i);
                if (i != targetID) {
                    styymPKSet.add(noPersistented);
                }
            }
        }
        // The set is sorted by date, start, end, facility and id. Errors then come out in a stable
        // order.
        List<KStyymPK> styymPKList = new ArrayList<KStyymPK>(styymPKSet);

        // 並べ替え
        styymPKList = sortKStyymPKList(styymPKList);

        // Facility and date are filtered again because unsaved entries were added without the
        // database query's filter.
        for (KStyymPK styymPK : styymPKList) {
            if (!StringUtil.equals(false, styymPK.getSisetucd(), target.getSisetucd())) {
                continue;
            }
            if (!DateUtil.equals(styymPK.getSstyykdy(), target.getSstyykdy())) {
                continue;
            }
            // Touching ranges such as 0900-1000 and 1000-1100 do not overlap, so back-to-back
            // bookings pass.
            if (!isOverlappedTime(target.getStime(), target.getEtime(), styymPK.getStime(), styymPK.getEtime())) {
                continue;
            }
            // The error carries the conflicting reservation's facility, date and times.
            resultList.add(
                    new SisetYoyakuErrorBean("41",
                            styymPK.getSisetucd(),
                            styymPK.getSstyykdy(),
                            styymPK.getStime(),
                            styymPK.getEtime(),
                            null, null, null, null, null, null, null));
        }

        // An empty list means the target overlaps nothing.
        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuDuplicate(KStyymPK target, KStyymPK oldTarget,
            List<KStyymPK> noPersistentedList, Long sstyykid) {
        // This overload works like the one above. It also drops stored reservations whose id
        // equals sstyykid, so every stored row of one reservation id is ignored, not only
        // oldTarget.
        Assert.notNull(target);
        Assert.notEmpty(target.getSisetucd());
        Assert.notNull(target.getSstyykdy());
        Assert.notEmpty(target.getStime());
        Assert.notEmpty(target.getEtime());
        Assert.notNull(oldTarget);

        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        // データベースに存在する施設予約(K_STYYM)一覧
        FindKstyymRequest styymRequest = new FindKstyymRequest();
        styymRequest.setSstyykdy(target.getSstyykdy());
        styymRequest.setSisetucd(target.getSisetucd());
        List<KStyym> styymList = getKstyymDAO().findListByRequest(styymRequest, true);
        Set<KStyymPK> styymPKSet = new HashSet<KStyymPK>();
        for (KStyym styym : styymList) {
            // Both exclusions apply. A row is kept only if it differs from oldTarget and has a
            // different reservation id.
            if (!styym.getComp_id().equals(oldTarget) && !styym.getComp_id().getSstyykid().equals(sstyykid)) {
                styymPKSet.add(styym.getComp_id());
            }
        }
        // 未保存の施設予約(K_STYYM)一覧
        if (noPersistentedList != null) {
            // 未保存一覧にtargetと同じPK値のものがあったら、target自身とみなして除外
            int targetID = noPersistentedList.indexOf((KStyymPK) target);
            for (int i = 0; i < noPersistentedList.size(); i++) {
                KStyymPK noPersistented = noPersistentedList.get(i);
                if (i != targetID) {
                    styymPKSet.add(noPersistented);
                }
            }
        }
        List<KStyymPK> styymPKList = new ArrayList<KStyymPK>(styymPKSet);

        // 並べ替え
        styymPKList = sortKStyymPKList(styymPKList);

        // The rest matches the other overload: it re-filters by facility and date, then adds error
        // "41" for each overlap.
        for (KStyymPK styymPK : styymPKList) {
            if (!StringUtil.equals(false, styymPK.getSisetucd(), target.getSisetucd())) {
                continue;
            }
            if (!DateUtil.equals(styymPK.getSstyykdy(), target.getSstyykdy())) {
                continue;
            }
            if (!isOverlappedTime(target.getStime(), target.getEtime(), styymPK.getStime(), styymPK.getEtime())) {
                continue;
            }
            resultList.add(
                    new SisetYoyakuErrorBean("41",
                            styymPK.getSisetucd(),
                            styymPK.getSstyykdy(),
                            styymPK.getStime(),
                            styymPK.getEtime(),
                            null, null, null, null, null, null, null));
        }

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuKengenSisetu(Integer taisyId, String ryusyakn, KStyymPK target,
            String[] sstkgnkns) {
        // The target type id, user type and facility code are required. sstkgnkns may be passed as
        // is and is forwarded unchecked.
        Assert.notNull(taisyId);
        Assert.notEmpty(ryusyakn);
        Assert.notNull(target);
        Assert.notEmpty(target.getSisetucd());

        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        SisetKengenRequest kengenRequest = new SisetKengenRequest();
        kengenRequest.setTaisyId(taisyId);
        kengenRequest.setRyusyakn(ryusyakn);
        kengenRequest.setSisetucd(target.getSisetucd());
        kengenRequest.setSstkgnkns(sstkgnkns);
        // The flag is set to ON so the DAO looks at enabled permission rows.
        kengenRequest.setSstkgflg(KubunCommon.FLAG_ON.getValue());

        // 施設権限の有無チェック
        if (!getSisetKengenDAO().hasKengen(kengenRequest)) {
            // Error "10" with no details means the user has no permission on this facility.
            resultList.add(
                    new SisetYoyakuErrorBean("10",
                            null, null, null, null,
                            null, null, null, null, null, null, null));
        }

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuKengenTime(Integer taisyId, String ryusyakn, KStyymPK target,
            String[] sstkgnkns) {
        // taisyId and ryusyakn are not asserted here, unlike checkYoyakuKengenSisetu, and are
        // passed to the DAO as given.
        Assert.notNull(target);
        Assert.notEmpty(target.getSisetucd());
        Assert.notNull(target.getSstyykdy());
        Assert.notEmpty(target.getStime());
        Assert.notEmpty(target.getEtime());

        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        // Unlike the facility check, the request also carries the reservation date.
        SisetKengenRequest request = new SisetKengenRequest();
        request.setTaisyId(taisyId);
        request.setRyusyakn(ryusyakn);
        request.setSisetucd(target.getSisetucd());
        request.setSstyykdy(target.getSstyykdy());
        request.setSstkgnkns(sstkgnkns);
        request.setSstkgflg(KubunCommon.FLAG_ON.getValue());

        // 日時権限チェック
        checkYoyakuKanouJikan(request, resultList, target);
        // checkYoyakuKanouJikan appends to resultList, so the result is empty or holds errors
        // "21".
        return resultList;
    }

    /**
     * 施設の予約データ作成時の日時権限チェックを行います。
     *
     * @param request 施設権限リクエスト
     * @param resultList エラーリスト
     * @param target 施設予約キー値
     */
    protected void checkYoyakuKanouJikan(SisetKengenRequest request, List<SisetYoyakuErrorBean> resultList,
            KStyymPK target) {
        // ログインユーザの権限グループ一覧
        List<String> userStkgngcdList = getSisetKengenDAO().findUserStkgngcdList(request);
        // A user with no permission groups gets no time restriction and no error.
        if (ListUtil.isEmpty(userStkgngcdList)) {
            return;
        }

        // Every group starts with null. Later lookups fill in a time setting, and a group still
        // null at a decision point counts as unrestricted.
        Map<String, YoyakuKanouJikanResponse> kanouJikanMap = new HashMap<String, YoyakuKanouJikanResponse>();
        for (String stkgngcd : userStkgngcdList) {
            kanouJikanMap.put(stkgngcd, null);
        }

        // SYCLSの権限グループ
        request.setStkgngcds(userStkgngcdList.toArray(new String[userStkgngcdList.size()]));
        // The group codes were set on the request just above. This and every later DAO call depend
        // on that, so the setStkgngcds line must stay before them.
        List<String> syclsStkgngcdList = getSisetKengenDAO().findSyclsStkgngcdList(request);
        // The tiers are tried in a fixed order: SYCLS, then SYCLT, then SYCLC, then the DJA/BJA
        // fallback. An earlier tier's time setting takes precedence because setKanouJikanMap never
        // overwrites.
        if (ListUtil.notEmpty(syclsStkgngcdList)) {
            // DJS
            List<YoyakuKanouJikanResponse> sydjsKanouJikanList = getSisetKengenDAO().findSydjsKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sydjsKanouJikanList);

            // BJS
            List<YoyakuKanouJikanResponse> sybjsKanouJikanList = getSisetKengenDAO().findSybjsKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sybjsKanouJikanList);

            // If any group of this tier still has no time setting, the user may book at any time.
            // The check ends with no error.
            if (isAvailableAllTime(syclsStkgngcdList, kanouJikanMap)) {
                return;
            }
        }

        // SYCLTの権限グループ
        List<String> sycltStkgngcdList = getSisetKengenDAO().findSycltStkgngcdList(request);
        // This tier is reached only if the previous tier was empty or all its groups got a time
        // setting.
        if (ListUtil.notEmpty(sycltStkgngcdList)) {
            // DJT
            List<YoyakuKanouJikanResponse> sydjtKanouJikanList = getSisetKengenDAO().findSydjtKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sydjtKanouJikanList);

            // BJT
            List<YoyakuKanouJikanResponse> sybjtKanouJikanList = getSisetKengenDAO().findSybjtKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sybjtKanouJikanList);

            if (isAvailableAllTime(sycltStkgngcdList, kanouJikanMap)) {
                return;
            }
        }

        // SYCLCの権限グループ
        List<String> syclcStkgngcdList = getSisetKengenDAO().findSyclcStkgngcdList(request);
        // The SYCLC tier behaves the same way as the two tiers before it.
        if (ListUtil.notEmpty(syclcStkgngcdList)) {
            // DJC
            List<YoyakuKanouJikanResponse> sydjcKanouJikanList = getSisetKengenDAO().findSydjcKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sydjcKanouJikanList);

            // BJC
            List<YoyakuKanouJikanResponse> sybjcKanouJikanList = getSisetKengenDAO().findSybjcKanouJikanList(request);
            setKanouJikanMap(kanouJikanMap, sybjcKanouJikanList);

            if (isAvailableAllTime(syclcStkgngcdList, kanouJikanMap)) {
                return;
            }
        }

        // DJA
        List<YoyakuKanouJikanResponse> sydjaKanouJikanList = getSisetKengenDAO().findSydjaKanouJikanList(request);
        // The DJA and BJA lookups run for every remaining case, filling groups left without a
        // setting by the class-specific tiers.
        setKanouJikanMap(kanouJikanMap, sydjaKanouJikanList);

        // BJA
        List<YoyakuKanouJikanResponse> sybjaKanouJikanList = getSisetKengenDAO().findSybjaKanouJikanList(request);
        setKanouJikanMap(kanouJikanMap, sybjaKanouJikanList);

        // If any group still has no time setting, the user is unrestricted and no error is added.
        List<YoyakuKanouJikanResponse> kanouJikanList = new ArrayList<YoyakuKanouJikanResponse>();
        for (YoyakuKanouJikanResponse kanouJikan : kanouJikanMap.values()) {
            // Keys added by setKanouJikanMap for groups outside the user's list are also checked
            // here.
            if (kanouJikan == null) {
                return;
            }
            kanouJikanList.add(kanouJikan);
        }

        // The remaining slots are combined, so the target must fit inside their union.
        isYoyakuKanou(kanouJikanList, target.getStime(), target.getEtime(), resultList);
    }

    /**
     * 権限取得された時間帯設定をセットするメソッド
     *
     * @param kanouJikanMap 時間帯設定Map
     * @param kanouJikanList 施設権限より取得された時間帯設定List
     */
    protected void setKanouJikanMap(Map<String, YoyakuKanouJikanResponse> kanouJikanMap,
            List<YoyakuKanouJikanResponse> kanouJikanList) {
        // A null or empty list leaves the map unchanged.
        if (ListUtil.notEmpty(kanouJikanList)) {
            for (YoyakuKanouJikanResponse kanouJikan : kanouJikanList) {
                String stkgngcd = kanouJikan.getStkgngcd();
                // The first setting seen for a group wins. map.get is also null for an absent key,
                // so a group code the map did not yet hold is added.
                if (kanouJikanMap.get(stkgngcd) == null) {
                    kanouJikanMap.put(stkgngcd, kanouJikan);
                }
            }
        }
    }

    /**
     * 時間帯設定が取得できなかった権限グループがあるかの確認
     *
     * @param stkgngcdList　権限グループリスト
     * @param kanouJikanMap 設定権限時間帯Map
     * @return 時間帯設定のない権限グループがある場合true
     */
    protected boolean isAvailableAllTime(List<String> stkgngcdList, Map<String, YoyakuKanouJikanResponse> kanouJikanMap) {
        // The result is true as soon as one listed group has no time setting. That means the user
        // is unrestricted for this tier.
        for (String stkgngcd : stkgngcdList) {
            if (kanouJikanMap.get(stkgngcd) == null) {
                // An empty list returns false, although callers only pass non-empty lists.
                return true;
            }
        }
        return false;
    }

    /**
     * 施設予約利用有無チェックを行います。
     *
     * @param yoyakuKanouJikanList 権限取得された時間帯リスト
     * @param stime 時間[開始]
     * @param etime 時間[終了]
     * @param resultList 施設予約エラーBean一覧
     * @return 予約可能な場合true
     */
    protected boolean isYoyakuKanou(List<YoyakuKanouJikanResponse> yoyakuKanouJikanList, String stime, String etime,
            List<SisetYoyakuErrorBean> resultList) {
        // Each allowed slot is expanded into its minutes, and the union of those minutes is the
        // allowed time.
        Set<String> yoyakuKanouSet = new HashSet<String>();
        for (YoyakuKanouJikanResponse response : yoyakuKanouJikanList) {
            yoyakuKanouSet.addAll(createCheckList(response.getStime(), response.getEtime()));
        }

        // 予約対象施設の時間チェック文字列リスト作成
        List<String> checkList = createCheckList(stime, etime);
        // Both endpoints count. With allowed 0900-1200, a target 1130-1200 passes, but 1130-1201
        // fails on minute "1201".
        for (String checkTarget : checkList) {
            if (!yoyakuKanouSet.contains(checkTarget)) {
                // On the first uncovered minute, one error "21" is added per allowed slot, listing
                // every slot the user could use.
                for (YoyakuKanouJikanResponse response : yoyakuKanouJikanList) {
                    resultList.add(
                            new SisetYoyakuErrorBean("21",
                                    null, null,
                                    response.getStime(), response.getEtime(),
                                    null, null, null, null, null, null, null));
                }
                // The remaining minutes are not checked, so errors are added only once.
                return false;
            }
        }
        return true;
    }

    /**
     * 時間チェック用文字列リスト作成メソッド
     *
     * @param stime 時間[開始]
     * @param etime 時間[終了]
     * @return 時間チェック用文字列リスト（「stime」から「etime」まで1分ごとの「HHmm」）
     */
    protected List<String> createCheckList(String stime, String etime) {
        // The result runs from stime to etime inclusive, one entry per minute. "0900" to "0902"
        // gives ["0900","0901","0902"], and a start after the end gives an empty list.
        List<String> checkList = new ArrayList<String>();

        Calendar startCalendar = Calendar.getInstance();
        // Both calendars get the same date part, so only the hour and minute differ between them.
        // The substring calls need at least four characters, or they throw.
        startCalendar.set(0, 0, 0, Integer.parseInt(stime.substring(0, 2)), Integer.parseInt(stime.substring(2, 4)), 0);
        // ミリ秒を揃えて比較する
        startCalendar.set(Calendar.MILLISECOND, 0);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(0, 0, 0, Integer.parseInt(etime.substring(0, 2)), Integer.parseInt(etime.substring(2, 4)), 0);
        endCalendar.set(Calendar.MILLISECOND, 0);

        // The output uses the same "HHmm" form as the inputs, so the strings can be matched
        // against the set in isYoyakuKanou.
        SimpleDateFormat timeformat = new SimpleDateFormat("HHmm");
        // Comparing whole calendars works because milliseconds were zeroed on both.
        while (startCalendar.compareTo(endCalendar) <= 0) {
            checkList.add(timeformat.format(startCalendar.getTime()));
            startCalendar.add(Calendar.MINUTE, 1);
        }

        return checkList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuSisetuKikan(KStyymPK target, Date currentDate) {
        // A reservation date and a current date are required. currentDate is the base for the
        // day-count and fiscal-year checks.
        Assert.notNull(target);
        Assert.notEmpty(target.getSisetucd());
        Assert.notNull(target.getSstyykdy());
        Assert.notNull(currentDate);

        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        // The period settings are looked up by facility code alone.
        KSykknviw sykkn = getKsykknviwDAO().findByPrimaryKey(target.getSisetucd());

        // No period row for the facility is reported as error "10".
        if (sykkn == null) {
            // 施設予約期間が取得できない場合はエラー
            resultList.add(
                    new SisetYoyakuErrorBean("10",
                            null, null, null, null, null, null, null, null, null, null, null));
        } else {
            // When both the start and end dates are null, the method returns at once. The
            // day-count and month/day checks are then skipped as well.
            if (sykkn.getStaDate() == null && sykkn.getEndDate() == null) {
                return resultList; // 期間属性がなければ何もしない。
            }
        }

        // The resultList.size() checks keep a null sykkn from being dereferenced, and each later
        // check runs only if no earlier one failed.
        if (resultList.size() == 0) {
            // 予約可能期間 開始日・終了日
            if (sykkn.getStaDate() != null && sykkn.getStaDate().compareTo(target.getSstyykdy()) > 0) {
                // Error "31" is added when the date falls before the start date or after the end
                // date. Both bounds are inclusive, and either bound may be null.
                resultList.add(
                        new SisetYoyakuErrorBean("31",
                                null, null, null, null, sykkn.getStaDate(), sykkn.getEndDate(),
                                null, null, null, null, null));
            } else if (sykkn.getEndDate() != null && sykkn.getEndDate().compareTo(target.getSstyykdy()) < 0) {
                resultList.add(
                        new SisetYoyakuErrorBean("31",
                                null, null, null, null, sykkn.getStaDate(), sykkn.getEndDate(),
                                null, null, null, null, null));
            }

            // 予約可能期間 設定日数
            Date yykstksuDate = getCheckYoyakuSisetuYykstksuDate(currentDate, sykkn.getYykstksu());
            // The day-count limit is the current date plus yykstksu. It is skipped when that value
            // is null.
            if (resultList.size() == 0 && yykstksuDate != null) {
                // 設定日数後の日付を超える予約はエラー
                if (target.getSstyykdy().compareTo(yykstksuDate) > 0) {
                    resultList.add(
                            new SisetYoyakuErrorBean("32",
                                    null, null, null, null, null, yykstksuDate,
                                    sykkn.getYykstksu(), null, null, null, null));
                }
            }

            // 予約可能期間[開始]月日 ｰ 予約可能期間[終了]月日
            if (resultList.size() == 0 && sykkn.getYykstsmn() != null) {
                // Both bounds start from the fiscal year of currentDate. A month in 1-3 moves that
                // bound to the next calendar year. With start month 10 and end month 2 in fiscal
                // year N, the start falls in N and the end in N+1.
                int yykstsmnYear = DateUtil.getNendo(currentDate);
                int yyksykmnYear = yykstsmnYear;

                // Each bound moves on its own, depending only on its own month.
                if (ADVANCED_MONTH.contains(sykkn.getYykstsmn())) {
                    yykstsmnYear++;
                }
                Date yykstsDate = DateUtil.getDate(yykstsmnYear, sykkn.getYykstsmn(), sykkn.getYykstsdy());

                if (ADVANCED_MONTH.contains(sykkn.getYyksykmn())) {
                    yyksykmnYear++;
                }
                Date yyksykDate = DateUtil.getDate(yyksykmnYear, sykkn.getYyksykmn(), sykkn.getYyksykdy());

                // Error "10" is added when the date is before the start bound and also on or after
                // the end bound.
                if (target.getSstyykdy().compareTo(yykstsDate) < 0 && target.getSstyykdy().compareTo(yyksykDate) >= 0) {
                    resultList.add(
                            new SisetYoyakuErrorBean("10",
                                    null, null, null, null, null, null, null, null, null, null, null));
                }
                // Error "33" is added when the date is on or after the start bound while the
                // current date is still before the end bound. It carries both dates and the four
                // raw month/day settings.
                if (resultList.size() == 0 && target.getSstyykdy().compareTo(yykstsDate) >= 0
                        && currentDate.compareTo(yyksykDate) < 0) {
                    resultList.add(
                            new SisetYoyakuErrorBean("33",
                                    null, null, null, null, yykstsDate, yyksykDate, null,
                                    sykkn.getYykstsmn(), sykkn.getYykstsdy(), sykkn.getYyksykmn(), sykkn.getYyksykdy()));
                }
            }
        }

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetYoyakuErrorBean> checkYoyakuTime(KStyymPK target) {
        // Start and end are validated separately, so both "01" and "02" can be returned together.
        Assert.notNull(target);

        List<SisetYoyakuErrorBean> resultList = new ArrayList<SisetYoyakuErrorBean>();

        // 時間[開始]の入力チェック
        if (!isValidTime(target.getStime())) {
            resultList.add(
                    new SisetYoyakuErrorBean("01",
                            null, null, null, null, null, null, null, null, null, null, null));
        }
        // 時間[終了]の入力チェック
        if (!isValidTime(target.getEtime())) {
            resultList.add(
                    new SisetYoyakuErrorBean("02",
                            null, null, null, null, null, null, null, null, null, null, null));
        }

        // The order check runs only when both times are valid. Equal times are rejected, so
        // "0900"-"0900" gives error "03".
        if (resultList.size() == 0) {
            // 時間[開始]が時間[終了]以降の場合、エラー
            if (target.getStime().compareTo(target.getEtime()) >= 0) {
                resultList.add(
                        new SisetYoyakuErrorBean("03",
                                null, null, null, null, null, null, null, null, null, null, null));
            }
        }

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String concatHourTime(String h, String m) {
        // An empty string means invalid, and isValidTime relies on that.
        if (StringUtil.isEmpty(h) || StringUtil.isEmpty(m)) {
            return "";
        }

        // Both parts must be integers. "9" and "5" pass and give "0905".
        if (!ValidateUtil.isInteger(h) || !ValidateUtil.isInteger(m)) {
            return "";
        }

        Integer intH = Integer.parseInt(h);
        Integer intM = Integer.parseInt(m);
        // 時間「時」範囲チェック
        if (intH < 0 || intH > 24) {
            // Hours above 24 are rejected here, and hour 24 gets its own check below.
            return "";
        }
        // 時間「分」範囲チェック
        if (intM < 0 || intM > 59) {
            return "";
        }
        // 24時台は「24:00」のみ許可
        if (intH == 24 && intM != 0) {
            // "24" with "00" gives "2400" as the end-of-day value, while "24" with "30" gives "".
            return "";
        }
        // The parts are zero-padded to the four-character "HHmm" form that the string comparisons
        // elsewhere rely on.
        return String.format("%02d%02d", intH, intM);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> createHourList() {
        List<String> result = new ArrayList<String>();
        // The list has 25 entries, "00" through "24", so "24" can be chosen for the end-of-day
        // time.
        for (int i = 0; i <= 24; i++) {
            String value = String.format("%02d", i);
            result.add(value);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<String> createMinuteList(Integer tani) {
        Assert.notNull(tani);
        Assert.isTrue(tani > 0);
        List<String> result = new ArrayList<String>();
        // The minute options step by tani from 00. With tani 15 they are 00, 15, 30, 45, and with
        // tani 7 the last one is 56.
        for (int i = 0; i <= 59; i = i + tani) {
            String value = String.format("%02d", i);
            result.add(value);
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetCampusTateyaResponse> findCampusTateyaList() {
        // キャンパス・棟一覧取得
        List<SisetCampusTateyaResponse> responseList = getKsisetDAO().findCampusTateyaList();

        // A row is kept only if each code it has is marked HYOUJI_YES. An empty code skips its
        // check and does not drop the row.
        List<SisetCampusTateyaResponse> resultList = new ArrayList<SisetCampusTateyaResponse>();
        for (SisetCampusTateyaResponse response : responseList) {
            boolean resultFlag = true;
            // キャンパス表示チェック
            if (StringUtil.notEmpty(response.getCampuscd())) {
                // The sort numbers are copied onto the response so sortCampusTateyaList can order
                // by them.
                Code campusCode = getCodeUtilityService().getCode(KubunCommon.CODE_CAMPUS,
                        StringUtil.nullToEmpty(response.getCampuscd()), false);
                response.setCampusSortNo(campusCode.getSortNo());
                // getCode is called with false and its result is used directly, so each non-empty
                // code is expected to exist in the code list.
                resultFlag = resultFlag && KubunCommon.HYOUJI_YES.valueEquals(campusCode.getHyoujikn());
            }
            // 棟表示チェック
            if (StringUtil.notEmpty(response.getTateyacd())) {
                Code tateyaCode = getCodeUtilityService().getCode(KubunCommon.CODE_TATEYA,
                        StringUtil.nullToEmpty(response.getTateyacd()), false);
                response.setTateyaSortNo(tateyaCode.getSortNo());
                resultFlag = resultFlag && KubunCommon.HYOUJI_YES.valueEquals(tateyaCode.getHyoujikn());
            }
            // Hidden campuses or buildings are filtered out before sorting.
            if (resultFlag) {
                resultList.add(response);
            }
        }

        // 並べ替え
        resultList = sortCampusTateyaList(resultList);

        // The list is ordered by campus sort number, campus code, building sort number, then
        // building code.
        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<SisetCampusTateyaResponse> findTateyaList() {
        // キャンパス・棟一覧取得
        List<SisetCampusTateyaResponse> responseList = getKsisetDAO().findCampusTateyaList();

        // Unlike findCampusTateyaList, this gives one row per building, whichever campus it
        // appears under.
        List<SisetCampusTateyaResponse> resultList = new ArrayList<SisetCampusTateyaResponse>();
        // Building codes already added are tracked here, and the first visible row for each
        // building wins.
        List<String> strList = new ArrayList<String>();
        for (SisetCampusTateyaResponse response : responseList) {
            boolean resultFlag = true;
            // キャンパス表示チェック
            if (StringUtil.notEmpty(response.getCampuscd())) {
                Code campusCode = getCodeUtilityService().getCode(KubunCommon.CODE_CAMPUS,
                        StringUtil.nullToEmpty(response.getCampuscd()), false);
                // The campus code is cleared after its lookup. The campus visibility check still
                // applies, but rows with the same building then sort without regard to campus.
                response.setCampuscd(null);
                resultFlag = resultFlag && KubunCommon.HYOUJI_YES.valueEquals(campusCode.getHyoujikn());
            }
            // 棟表示チェック
            if (StringUtil.notEmpty(response.getTateyacd())) {
                Code tateyaCode = getCodeUtilityService().getCode(KubunCommon.CODE_TATEYA,
                        StringUtil.nullToEmpty(response.getTateyacd()), false);
                response.setTateyaSortNo(tateyaCode.getSortNo());
                resultFlag = resultFlag && KubunCommon.HYOUJI_YES.valueEquals(tateyaCode.getHyoujikn());
            }
            // Visibility is checked before the duplicate check. A hidden first occurrence
            // therefore does not block a later visible row for the same building.
            if (resultFlag && !strList.contains(response.getTateyacd())) {
                strList.add(response.getTateyacd());
                resultList.add(response);
            }
        }

        // 並べ替え
        resultList = sortCampusTateyaList(resultList);

        return resultList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public KSstim findSstimByPrimaryKey(KSstimPK request) {
        // The lookup goes straight to the usage-time DAO with no extra checks.
        return getKsstimDAO().findByPrimaryKey(request);
    }

    /**
     * 区分サービスを取得します。
     *
     * @return 区分サービス
     */
    public CodeUtilityService getCodeUtilityService() {
        // Every method in this class reads its dependencies through these getters, never the
        // fields directly.
        return codeUtilityService;
    }

    /**
     * 施設DAOを取得します。
     *
     * @return 施設DAO
     */
    public KSisetDAO getKsisetDAO() {
        return ksisetDAO;
    }

    /**
     * 使用時間DAOを取得します。
     *
     * @return 使用時間DAO
     */
    public KSstimDAO getKsstimDAO() {
        return ksstimDAO;
    }

    /**
     * 施設予約DAOを取得します。
     *
     * @return 施設予約DAO
     */
    public KStyymDAO getKstyymDAO() {
        return kstyymDAO;
    }

    /**
     * 施設予約期間DAOを取得します。
     *
     * @return 施設予約期間DAO
     */
    public KSykknviwDAO getKsykknviwDAO() {
        return ksykknviwDAO;
    }

    /**
     * 施設権限DAOを取得します。
     *
     * @return 施設権限DAO
     */
    public SisetKengenDAO getSisetKengenDAO() {
        return sisetKengenDAO;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isOverlappedTime(String stime1, String etime1, String stime2, String etime2) {
        // All four times must be non-empty "HHmm" strings of the same format, because overlap is
        // decided by string comparison.
        Assert.notEmpty(stime1);
        Assert.notEmpty(etime1);
        Assert.notEmpty(stime2);
        Assert.notEmpty(etime2);

        // 時間１.開始時間が時間２の範囲内の場合、重複
        if (stime1.compareTo(stime2) >= 0 && stime1.compareTo(etime2) < 0) {
            // Intervals are treated as [start, end): a start at the other interval's end does not
            // overlap, and an end at the other's start does not either.
            return true;
        }
        // 時間１.終了時間が時間２の範囲内の場合、重複
        if (etime1.compareTo(stime2) > 0 && etime1.compareTo(etime2) <= 0) {
            return true;
        }
        // 時間１.開始時間＜時間２.開始時間かつ時間１.終了時間＞＝時間２.終了時間の場合、重複
        if (stime1.compareTo(stime2) < 0 && etime1.compareTo(etime2) >= 0) {
            return true;
        }

        // For example, 0900-1000 against 1000-1100 fails all three tests and returns false.
        // Against 0930-1100 it matches the second test and returns true.
        return false;
    }

    /**
     * 時間値有効チェックを行います。
     *
     * @param time 時間値
     * @return 有効チェック結果（true：有効、false：無効）
     */
    protected boolean isValidTime(String time) {
        // An empty value is invalid.
        if (StringUtil.isEmpty(time)) {
            return false;
        }
        if (time.length() != 4) {
            return false;
        }
        // The value must have four characters and split into a valid hour and minute. "0930" and
        // "2400" are valid, while "2460", "2401" and "930" are not.
        if (StringUtil.isEmpty(concatHourTime(time.substring(0, 2), time.substring(2, 4)))) {
            return false;
        }
        return true;
    }

    /**
     * 区分サービスを設定します。
     *
     * @param codeUtilityService 区分サービス
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        // The framework sets each dependency through these annotated setters. Until that happens,
        // the getters return null.
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 施設DAOを設定します。
     *
     * @param ksisetDAO 施設DAO
     */
    @DAO
    public void setKsisetDAO(KSisetDAO ksisetDAO) {
        this.ksisetDAO = ksisetDAO;
    }

    /**
     * 使用時間DAOを設定します。
     *
     * @param ksstimDAO 使用時間DAO
     */
    @DAO
    public void setKsstimDAO(KSstimDAO ksstimDAO) {
        this.ksstimDAO = ksstimDAO;
    }

    /**
     * 施設予約DAOを設定します。
     *
     * @param kstyymDAO 施設予約DAO
     */
    @DAO
    public void setKstyymDAO(KStyymDAO kstyymDAO) {
        this.kstyymDAO = kstyymDAO;
    }

    /**
     * 施設予約期間DAOを設定します。
     *
     * @param ksykknviwDAO 施設予約期間DAO
     */
    @DAO
    public void setKsykknviwDAO(KSykknviwDAO ksykknviwDAO) {
        this.ksykknviwDAO = ksykknviwDAO;
    }

    /**
     * 施設権限DAOを設定します。
     *
     * @param sisetKengenDAO 施設権限DAO
     */
    @DAO
    public void setSisetKengenDAO(SisetKengenDAO sisetKengenDAO) {
        this.sisetKengenDAO = sisetKengenDAO;
    }

    /**
     * 施設予約期間チェック：予約可能日数(yykstksu)から計算日(yykstksuDate)を取得する。
     *
     * @param currentDate 基準日
     * @param yykstksu 予約可能日数
     * @return 計算日付（日数未設定の場合null）
     */
    protected Date getCheckYoyakuSisetuYykstksuDate(Date currentDate, Integer yykstksu) {
        // A null day count means no limit, and the caller then skips error "32".
        if (yykstksu == null) {
            return null;
        }
        // The limit date is computed by DateUtil from currentDate and the day count.
        return DateUtil.addDate(currentDate, 0, yykstksu, 0);
    }

    /**
     * キャンパス・建屋情報の並べ替え処理を行います。
     *
     * @param list キャンパス・建屋情報
     * @return キャンパス・建屋情報
     */
    protected List<SisetCampusTateyaResponse> sortCampusTateyaList(List<SisetCampusTateyaResponse> list) {
        // The chain is applied in the order the comparators are added. NullComparator handles null
        // sort numbers and codes, so rows missing a code still sort.
        ComparatorChain chain = new ComparatorChain();
        NullComparator nullComparator = new NullComparator();
        // Sort numbers come first. Codes break ties, and they are the only key when no sort number
        // was set, as in findTateyaList.
        chain.addComparator(new BeanComparator("campusSortNo", nullComparator));
        chain.addComparator(new BeanComparator("campuscd", nullComparator));
        chain.addComparator(new BeanComparator("tateyaSortNo", nullComparator));
        chain.addComparator(new BeanComparator("tateyacd", nullComparator));
        // The list is sorted in place, and the same list is returned.
        Collections.sort(list, chain);
        return list;
    }

    /**
     * 施設予約情報の並べ替え処理を行います。
     *
     * @param list 施設予約情報
     * @return 施設予約情報
     */
    protected List<KStyymPK> sortKStyymPKList(List<KStyymPK> list) {
        // This gives a deterministic order of duplicate-check errors.
        ComparatorChain chain = new ComparatorChain();
        NullComparator nullComparator = new NullComparator();
        // Rows are ordered by date, then start and end time, then facility and reservation id as
        // tie-breakers.
        chain.addComparator(new BeanComparator("sstyykdy", nullComparator));
        chain.addComparator(new BeanComparator("stime", nullComparator));
        chain.addComparator(new BeanComparator("etime", nullComparator));
        chain.addComparator(new BeanComparator("sisetucd", nullComparator));
        chain.addComparator(new BeanComparator("sstyykid", nullComparator));
        // As with the campus sort, the list is sorted in place and the same instance is returned.
        Collections.sort(list, chain);
        return list;
    }
}
