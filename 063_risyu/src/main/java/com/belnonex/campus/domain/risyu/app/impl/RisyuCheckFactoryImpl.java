/*
 * Builds the ordered list of enrolment check objects for a curriculum code from the requested
 * error type values. For each requested type it fetches the matching check from the injected
 * service factory. For KamokCheck, KisyutokuCheck, HaitouCheck and TorikesiCheck it loads the
 * curriculum subject map through CrkmrDAO at most once per call and gives all of them the same map
 * instance. The list order is fixed by the code, not by kubunList: JikanCheck, KamokCheck,
 * KisyutokuCheck, HaitouCheck, ZenteiCheck, HaitaCheck, TaniCheck, then TorikesiCheck.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.domain.crclm.dao.CrkmrDAO;
import com.belnonex.campus.domain.risyu.app.CrclumKamokRisyuCheck;
import com.belnonex.campus.domain.risyu.app.HaitaCheck;
import com.belnonex.campus.domain.risyu.app.HaitouCheck;
import com.belnonex.campus.domain.risyu.app.JikanCheck;
import com.belnonex.campus.domain.risyu.app.KamokCheck;
import com.belnonex.campus.domain.risyu.app.KisyutokuCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheckFactory;
import com.belnonex.campus.domain.risyu.app.TaniCheck;
import com.belnonex.campus.domain.risyu.app.TorikesiCheck;
import com.belnonex.campus.domain.risyu.app.ZenteiCheck;
import com.belnonex.campus.framework.app.ApplicationServiceFactory;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.service.ServiceFactory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RisyuCheckFactoryImpl implements RisyuCheckFactory {

    private static final Logger logger = Logger
        .getLogger(RisyuCheckFactoryImpl.class);
    private CrkmrDAO crkmrDAO;
    private ServiceFactory applicationServiceFactory;

    @ApplicationServiceFactory
    public void setApplicationServiceFactory(ServiceFactory applicationServiceFactory) {
        this.applicationServiceFactory = applicationServiceFactory;
    }
    public ServiceFactory getApplicationServiceFactory() {
        return this.applicationServiceFactory;
    }

    @Override
    public List<RisyuCheck> createRisyuCheckList(String crclumcd) {
        // With no list given, every value of the RISYERRSYUBETSU category is requested, so every
        // check named by a value in that category is built.
        List<Kubun> kubunList = Arrays.asList(KubunKyomuCategory.RISYERRSYUBETSU
            .getKubuns());
        return createRisyuCheckList(crclumcd, kubunList);
    }

    @Override
    public List<RisyuCheck> createRisyuCheckList(String crclumcd,
            List<Kubun> kubunList) {
        logger.debug("RisyuCheckFactoryImplが呼ばれました", new Object[0]);
        List<RisyuCheck> checkList = new ArrayList<RisyuCheck>();
        // カリキュラム科目マップは一度だけ取得し、各チェッククラスで共有する
        Map<CrkmrPK, RisyuCheckCrkmrResponse> crkmrMap = null;

        // The still-null map serves as the not-yet-loaded flag. Example: with KAMOKU and KISYUTOKU
        // requested and a non-empty code, the KamokCheck block loads the map and the
        // KisyutokuCheck block reuses it, so the DAO is queried once.
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_JIKAN)) {
            RisyuCheck jikan = (RisyuCheck)getApplicationServiceFactory().getServiceObject(JikanCheck.class);
            checkList.add(jikan);
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_KAMOKU)) {
            CrclumKamokRisyuCheck kamok = (CrclumKamokRisyuCheck)
                                          getApplicationServiceFactory().getServiceObject(KamokCheck.class);
            // With an empty curriculum code nothing is loaded, and each curriculum-based check
            // receives null as its map.
            if (StringUtil.notEmpty(crclumcd)) {
                crkmrMap = getRisyuCheckCrkmrMap(crclumcd);
            }
            kamok.setRisyuCheckCrkmrMap(crkmrMap);
            checkList.add(kamok);
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_KISYUTOKU)) {
            CrclumKamokRisyuCheck kisyutoku = (CrclumKamokRisyuCheck)
                                              getApplicationServiceFactory().getServiceObject(KisyutokuCheck.class);
            // The extra null test makes this block load the map only when no earlier block did.
            if (StringUtil.notEmpty(crclumcd) && crkmrMap == null) {
                crkmrMap = getRisyuCheckCrkmrMap(crclumcd);
            }
            kisyutoku.setRisyuCheckCrkmrMap(crkmrMap);
            checkList.add(kisyutoku);
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_HAITOUNENJI)) {
            CrclumKamokRisyuCheck haitou = (CrclumKamokRisyuCheck)
                                           getApplicationServiceFactory().getServiceObject(HaitouCheck.class);
            if (StringUtil.notEmpty(crclumcd) && crkmrMap == null) {
                crkmrMap = getRisyuCheckCrkmrMap(crclumcd);
            }
            haitou.setRisyuCheckCrkmrMap(crkmrMap);
            checkList.add(haitou);
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_ZENTEI)) {
            RisyuCheck zentei = (RisyuCheck)getApplicationServiceFactory().getServiceObject(ZenteiCheck.class);
            checkList.add(zentei);
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_HAITA)) {
            RisyuCheck haita =
                (RisyuCheck)getApplicationServiceFactory().getServiceObject(HaitaCheck.class);
            checkList.add(haita);
        }
        // Either credit bound type yields a single TaniCheck. The contains test, which compares by
        // equals, keeps it from being listed twice.
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_JYOUGEN) ||
            kubunList.contains(KubunKyomu.RISYERRSYUBETSU_KAGEN)) {
            RisyuCheck tani = (RisyuCheck)getApplicationServiceFactory().getServiceObject(TaniCheck.class);
            if (!checkList.contains(tani)) {
                checkList.add(tani);
            }
        }
        if (kubunList.contains(KubunKyomu.RISYERRSYUBETSU_TORIKESIKAMOKSAIRISYU)) {
            CrclumKamokRisyuCheck torikesi = (CrclumKamokRisyuCheck)
                                             getApplicationServiceFactory().getServiceObject(TorikesiCheck.class);
            // The same load-once rule applies; a map loaded by any earlier block is reused.
            if (StringUtil.notEmpty(crclumcd) && crkmrMap == null) {
                crkmrMap = getRisyuCheckCrkmrMap(crclumcd);
            }
            torikesi.setRisyuCheckCrkmrMap(crkmrMap);
            // Added only if no equal check is already in the list.
            if (!checkList.contains(torikesi)) {
                checkList.add(torikesi);
            }
        }
        logger.debug("RisyuCheckFactoryImplが呼ばれました", new Object[0]);
        logger.debug("履修チェッククラスの数：" + checkList.size(), new Object[0]);
        return checkList;
    }

    /**
     * カリキュラム科目マップを取得する。<br>
     * カリキュラムコードに紐づくカリキュラム科目のリストを取得し、<br>
     * Mapに変換して返す。<br>
     *
     * @param crclumcd
     *            カリキュラムコード
     * @return カリキュラム科目のマップ
     */
    public Map<CrkmrPK, RisyuCheckCrkmrResponse> getRisyuCheckCrkmrMap(
            String crclumcd) {
        List<RisyuCheckCrkmrResponse> crkmrList =
            getCrkmrDAO().findRisyuCheckCrkmrListByCrclumcd(crclumcd);
        // The DAO list must be non-null. An empty list passes and gives an empty map, after which
        // any subject lookup in the checks throws RisyuCheckException.
        Assert.notNull(crkmrList, "該当するカリキュラム科目が取得できませんでした.");

        // カリキュラム科目マップを作成
        Map<CrkmrPK, RisyuCheckCrkmrResponse> crkmrMap =
            new HashMap<CrkmrPK, RisyuCheckCrkmrResponse>();
        // Keys are rebuilt from each row's curriculum code, subject type and subject code,
        // matching the keys the checks build. If two rows share a key, the later row replaces the
        // earlier one.
        for (RisyuCheckCrkmrResponse crkmr : crkmrList) {
            crkmrMap.put(new CrkmrPK(crkmr.getCrclumcd(), crkmr.getKamsyucd(),
                crkmr.getKamokucd()), crkmr);
        }
        return crkmrMap;
    }

    public CrkmrDAO getCrkmrDAO() {
        return crkmrDAO;
    }

    @DAO
    public void setCrkmrDAO(CrkmrDAO crkmrDAO) {
        this.crkmrDAO = crkmrDAO;
    }

}
