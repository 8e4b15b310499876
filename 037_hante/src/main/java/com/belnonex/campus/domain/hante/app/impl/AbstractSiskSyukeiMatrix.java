/*
 * Totals a student's course records per aggregation group and per judgement detail of one Hanjy,
 * then hands the totals to a subclass for the pass/fail decision. setRisyuInHanjyMatrix drives a
 * fixed order: group totals from the risyu list, unconditional sums for condition value 0, slide
 * sums run once by each of the three inner calculators, Ssksy rows built from the detail totals,
 * and finally the abstract executeHante. sykgrpMap and syukeiMap are rebuilt on each run, while
 * slideMap depends only on the Hanjy and is built once. gakseId and codeUtilityService must be set
 * beforehand, because the Ssksy keys and the group checks read them.
 */
package com.belnonex.campus.domain.hante.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Hanme;
import com.belnonex.campus.domain.HanmePK;
import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.Sykgr;
import com.belnonex.campus.domain.Sykjy;
import com.belnonex.campus.domain.Sykkm;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 履修集計 Matrix
 */
public abstract class AbstractSiskSyukeiMatrix  {

    private static final Logger logger = Logger.getLogger(AbstractSiskSyukeiMatrix.class);

    /**
     * Condition value that marks a Sykjy as added in full to its detail without sliding; every
     * other value is routed through slideMap instead.
     */
    private static final int SYKIJKN_ALL = 0;

    /**
     * Judgement header whose Hanme set drives all loops; set only by the constructor, so the
     * slideMap derived from it stays valid across runs.
     */
    private Hanjy hanjy;
    /**
     * Output rows rebuilt by createSsksys on each run; null until the first run.
     */
    private List<Ssksy> ssksyList;
    /**
     * Used in every SsksyPK, so it must be set before setRisyuInHanjyMatrix runs createSsksys.
     */
    private Integer gakseId;
    /**
     * risyunen, semekikn and hanteidy are only stored and exposed by getters; the aggregation and
     * judgement in this class never read them.
     */
    private Integer risyunen;
    private String semekikn;
    private Date hanteidy;
    /**
     * Course records matched against each group's Sykkm codes in syukeiByGroup.
     */
    private List<RisyuResponse> risyuList;
    /**
     * Read only in isHanteGroupGokaku to fetch a group's required pass count; must be injected
     * before any judgement with grouped details.
     */
    private CodeUtilityService codeUtilityService;
    /* 集計グループ毎の集計結果を保持する Map */
    private Map<Integer, SiskSyukeiResult> sykgrpMap;
    /* 判定明細毎の集計結果を保持する Map */
    private Map<Integer, SiskSyukeiResult> syukeiMap;

    /**
     * スライド情報
     * {sykgrNo -> {sykijyn -> List<Hanme>}}
     */
    private SortedMap<Integer, SortedMap<Integer, List<Hanme>>> slideMap;

    /**
     * Only the Hanjy is fixed here; the student and the other context arrive through setters.
     */
    public AbstractSiskSyukeiMatrix(Hanjy hanjy) {
        this.hanjy = hanjy;
        slideMap = null;
    }

    public void setGakseId(Integer gakseId) {
        this.gakseId = gakseId;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public void setHanteidy(Date hanteidy) {
        this.hanteidy = hanteidy;
    }

    public Integer getRisyunen() {
        return risyunen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public Date getHanteidy() {
        return hanteidy;
    }

    public Integer getGakseId() {
        return gakseId;
    }

    /**
     * 履修集計_項目修得(Hanjy Matrix)
     *  
     * @param risyuList
     *            List<履修明細Entity>
     */
    public void setRisyuInHanjyMatrix(List<RisyuResponse> risyuList) {

        // Clearing both caches makes the lazy getters create empty maps, so totals from a previous
        // student or run never carry into this one; slideMap is kept because it depends only on
        // hanjy.
        sykgrpMap = null;
        syukeiMap = null;

        // 集計グループ毎の集計
        setRisyuList(risyuList);
        // Group totals must exist first: syukeiNoSlide and syukeiSlide read them from sykgrpMap,
        // and createSsksys then reads the per-detail results those two steps leave in syukeiMap.
        syukeiByGroups();

        // 無条件集計
        syukeiNoSlide();

        // スライド集計
        syukeiSlide();

        // 集計結果をSsksyListに
        createSsksys();

        // 判定処理
        executeHante();

    }

    /**
     * Hanmeの集計結果のSsksyリストを返す。
     * 
     * @return List<Ssksy>
     */
    public List<Ssksy> getSsksyResult() {
        // Null until setRisyuInHanjyMatrix has run at least once.
        return ssksyList;
    }

    /**
     * Ssksyを作成する。
     */
    protected void createSsksys() {
        // A fresh list replaces the previous run's rows, one row per Hanme.
        ssksyList = new ArrayList<Ssksy>();
        Set<Hanme> hanmes = getHanmes();
        for (Hanme hanme : hanmes) {
            Integer mesaiNo = hanme.getComp_id().getMesaiNo();
            HanmePK hanmePK = hanme.getComp_id();

            // Relies on syukeiNoSlide having stored a result for every mesaiNo; the map is keyed
            // by mesaiNo alone, so two Hanme sharing one mesaiNo share one result.
            SiskSyukeiResult syukei = getSyukeiMap().get(mesaiNo);
            
            Ssksy ssksy = new Ssksy();
            // The key takes hntjknkn and hansyucd from the Hanme key and adds the current gakseId
            // and the mesaiNo.
            SsksyPK ssksyPK = new SsksyPK(
                    hanmePK.getHntjknkn(),
                    getGakseId(),
                    hanmePK.getHansyucd(),
                    mesaiNo);
            ssksy.setComp_id(ssksyPK);

            // Copied in four blocks of three, the in-progress value followed by its confirmed (Y)
            // and unconfirmed (N) counterparts, for units, offered units, received units and
            // subject counts, matching the fields the slide calculators read and write.
            ssksy.setRsutani(syukei.getRsutani());
            ssksy.setSyutanY(syukei.getSyutanY());
            ssksy.setSyutanN(syukei.getSyutanN());

            ssksy.setRfrtani(syukei.getRfrtani());
            ssksy.setSfrtanY(syukei.getSfrtanY());
            ssksy.setSfrtanN(syukei.getSfrtanN());

            ssksy.setRoutani(syukei.getRoutani());
            ssksy.setSoutanY(syukei.getSoutanY());
            ssksy.setSoutanN(syukei.getSoutanN());

            ssksy.setRsukamok(syukei.getRsukamok());
            ssksy.setSyukamY(syukei.getSyukamY());
            ssksy.setSyukamN(syukei.getSyukamN());

            ssksyList.add(ssksy);
        }
    }

    /**
     * Hanmeの判定処理を実行する。派生クラスで実装する。
     */
    protected abstract void executeHante();

    /**
     * 判定明細に従い判定をします。
     * @param hanme 判定を行なう明細
     * @return 判定結果
     */
    protected String executeHante(Hanme hanme) {

        logger.debug("判定明細[%s]の判定を行ないます", hanme );

        // 必要単位数チェック
        if (hanme.getHitutani() != null) {

            // The unit check runs only when the detail sets a required unit count; equal totals
            // pass, so required 20 against 20 summed passes while 18 fails.
            BigDecimal hitutani = hanme.getHitutani();
            // getMesaiSyukei never returns null, so a detail with no stored totals is checked
            // against a fresh empty result.
            BigDecimal tani = getMesaiSyukei(hanme).getSumTani();
        
            logger.debug("必須単位数:[%s] 集計単位数：[%s]",  hitutani, tani );

            if (hitutani.compareTo(tani) > 0) {
                logger.debug("    必要単位数を下回っています.");
                return KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue();
            }
        }

        // 必要科目数チェック
        Integer hitukamk = hanme.getHitukamk();
        // The subject count is read before the null check so it can be logged; a null required
        // count skips the check, otherwise required 3 against 2 counted fails while 3 against 3
        // passes.
        Integer kamnum = getMesaiSyukei(hanme).getSumKamnum();

        logger.debug("必要科目数:[%d] 集計科目数：[%d]",  hitukamk, kamnum );
            
        if (hitukamk != null && hitukamk.compareTo(kamnum) > 0) {
            logger.debug("   必要科目数を下回っています.");
            return KubunGakse.HANTEIKEKKA_FUGOKAKU.getValue();
        }

        logger.debug("判定合格");

        // Reached only when each configured check is met or none is configured.
        return KubunGakse.HANTEIKEKKA_GOKAKU.getValue();
    }

    /**
     * 判定明細毎の判定結果から全体の合否を判定する
     */
    protected boolean isHanteGokaku(Map<Hanme, String> hntkekknMap) {
        // Counts passing details per non-empty hntgrpcd; a group gets an entry with 0 even when
        // none of its details pass, so it is still checked against its limit.
        Map<String, Integer> hntgrpcdMap = new HashMap<String, Integer>();

        for (Entry<Hanme, String> hanme : hntkekknMap.entrySet()) {

            String hntkekkn = hanme.getValue();
            String hntgrpcd = hanme.getKey().getHntgrpcd();

            // A detail without a group code is mandatory: the first failing one ends the whole
            // judgement at once, before any group check; values other than the fail code let it
            // through.
            if (StringUtil.isEmpty(hntgrpcd)) {
                if (KubunGakse.HANTEIKEKKA_FUGOKAKU.valueEquals(hntkekkn)) {
                    return false;
                }
            } else {
                if (!hntgrpcdMap.containsKey(hntgrpcd))
                    hntgrpcdMap.put(hntgrpcd, 0);
                // Only the pass code raises a group's count; any other result leaves it unchanged.
                if (KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(hntkekkn)) {
                    hntgrpcdMap.put(hntgrpcd, hntgrpcdMap.get(hntgrpcd) + 1);
                }
            }

        }

        logger.debug("hntgrpcdMap -----");
        logger.debug(hntgrpcdMap.toString());
        logger.debug("hntgrpcdMap -----");

        // Group limits are consulted only when some detail carries a group code; with none,
        // getting past the ungrouped details is enough.
        if (!hntgrpcdMap.isEmpty() && !isHanteGroupGokaku(hntgrpcdMap)) {
            return false;
        }

        return true;
    }

    /**
     * defalt判定処理。判定グループ毎に 合格判定と合計 し、判定グループの各項目の最低充足条件管理情報をチェックし最低限満たされていれば 合格 とする。
     */
    protected boolean isHanteGroupGokaku(Map<String, Integer> hntgrpcdMap) {
        // 各グループ単位、各必要管理情報の最低条件充足チェック。
        for (Entry<String, Integer> entrySet : hntgrpcdMap.entrySet()) {
            // 判定グループ単位で最低充足の充足条件チェック
            Code groupCode = getCodeUtilityService().getCode(KubunKyomu.CODE_HANTEIGROUP, entrySet.getKey());
            // Each group's required number of passing details is stored as text in cdkan01 of its
            // code entry; an empty value stops via Assert, and non-numeric text makes
            // Integer.parseInt throw NumberFormatException.
            String cdkan01 = groupCode.getCdkan01();
            Assert.isTrue( StringUtil.notEmpty(cdkan01),
                    String.format("判定グループ[%s]の管理情報に充足条件数（cdkan_01）が設定されていません", entrySet.getKey()));
            Integer limit = Integer.parseInt(cdkan01);
            logger.debug("判定条件明細グループコード[%s]のグループ条件の充足条件数は[%d]", entrySet.getKey(), limit);
            
            // Example: group A with three details, two passing, and cdkan01 "2" gives limit 2 and
            // count 2 and passes; with "3" the method returns false at once without checking later
            // groups.
            Integer count = hntgrpcdMap.get(entrySet.getKey());
            logger.debug("判定条件明細グループコード[%s]の判定条件充足数は[%d]", entrySet.getKey(), count);
            
            // Both Integers are unboxed for the comparison; a count equal to the limit passes.
            if (limit > count) {
                logger.debug("判定条件充足数が不足しています。");
                return false;
            }
        }
        return true;
    }

    /**
     * 無条件加算集計処理
     */
    protected void syukeiNoSlide() {
        logger.debug("無条件加算集計処理を開始します。");

        // Hanmeで繰り返し
        for (Hanme hanme : getHanmes()) {
            // Each detail starts from an empty result, so only condition-0 groups contribute here;
            // slide groups are added later by syukeiSlide.
            Integer mesaiNo = hanme.getComp_id().getMesaiNo();

            logger.debug("判定明細[%d]の集計を行います。", mesaiNo);

            SiskSyukeiResult syukei = new SiskSyukeiResult(); 

            // Sykjyで繰り返し
            for (Sykjy sykjy : getSykjies(hanme)) {

                logger.debug("集計グループ番号[%d]の集計条件番号は[%d]です", sykjy.getComp_id().getSykgrNo(), sykjy.getSykijyn());
                
                // Each condition-0 Sykjy merges its whole group total into the detail through
                // addSyukei, and the returned result is kept for the next merge.
                if (sykjy.getSykijyn() == SYKIJKN_ALL) {
                    Integer sykgrNo = sykjy.getComp_id().getSykgrNo();
                    SiskSyukeiResult groupSyukei = getSykgrpMap().get(sykgrNo);
                    syukei = syukei.addSyukei(groupSyukei);
                }
            }

            // Stored for every Hanme, even one with no condition-0 group, which createSsksys
            // depends on.
            getSyukeiMap().put(mesaiNo, syukei);
        }

        logger.debug("無条件加算集計処理を終了しました。");
    }

    /**
     * スライド加算集計処理
     */
    protected void syukeiSlide() {
        SiskSlideCalculator calc = null;

        logger.debug("スライド加算集計処理を開始します。");

        // The three passes run in this order on separate calculators, and each walks all slide
        // groups; each calculator's accessors map to one field set, so the passes work on
        // different fields of the same results.
        calc = new SyutokYCalculator();
        logger.debug("修得済み単位数(確定済)のスライド加算集計処理を開始します。");
        syukeiSlide(calc);
        logger.debug("修得済み単位数(確定済)のスライド加算集計処理を終了しました。");

        calc = new SyutokNCalculator();
        logger.debug("修得済み単位数(確定未)のスライド加算集計処理を開始します。");
        syukeiSlide(calc);
        logger.debug("修得済み単位数(確定未)のスライド加算集計処理を終了しました。");

        calc = new RisyuCalculator();
        logger.debug("履修中単位数のスライド加算集計処理を開始します。");
        syukeiSlide(calc);
        logger.debug("履修中単位数のスライド加算集計処理を終了しました。");

        logger.debug("スライド加算集計処理を終了しました。");

    }

    /**
     * 集計グループ単位単位のスライド加算処理です。
     * @param calc スライド用単位数計算クラス
     */
    protected void syukeiSlide(SiskSlideCalculator calc) {

        // getSlideMap builds the slide structure on first use; groups are visited in ascending
        // sykgrNo because it is a TreeMap.
        for (Integer sykgrNo : getSlideMap().keySet()) {

            logger.debug("集計グループ[%d]のスライド加算集計処理を開始します。", sykgrNo);

            SortedMap<Integer, List<Hanme>> hanmeMap = getSlideMap().get(sykgrNo);
            if (hanmeMap == null) {
                logger.debug("スライド加算の対象となる集計情報がないのでスキップします。");
                continue;
            }

            // The group's totals from syukeiByGroups are handed to the calculator; a group without
            // totals is skipped.
            SiskSyukeiResult syukei = getSykgrpMap().get(sykgrNo);
            if (syukei == null) {
                logger.debug("集計グループに対する集計結果がないのでスキップします。");
                continue;
            }
            
            // One calculator instance is reused across groups, so init is called with each group's
            // totals and number before that group's pass.
            calc.init(syukei, sykgrNo);

            syukeiSlideOnGroup(hanmeMap, syukei, calc);

            logger.debug("集計グループ[%d]のスライド加算集計処理を終了しました。", sykgrNo);
        }

    }

    /**
     * 集計グループ単位のスライド加算処理です。
     * @param hanmeMap スライド集計対象明細リスト
     * @param calc 対象単位・科目数演算クラス
     */
    protected void syukeiSlideOnGroup(SortedMap<Integer, List<Hanme>> hanmeMap, SiskSyukeiResult syukei, SiskSlideCalculator calc) {

        // The maximum condition value is found by a scan starting at 0, so a map with only
        // negative keys yields 0; keys 1, 2 and 5 yield 5, which both calc and flash receive.
        Integer maxSykijyn = 0;
        for (Integer sykijyn : hanmeMap.keySet()) {
            if (maxSykijyn < sykijyn) {
                maxSykijyn = sykijyn;
            }
        }

        // Entries come in ascending condition value from the TreeMap; once calc returns false, the
        // remaining higher values are not processed.
        for (Entry<Integer, List<Hanme>> entrySet : hanmeMap.entrySet()) {
            List<Hanme> hanmeList = entrySet.getValue();

            logger.debug("集計条件値[%d]の処理を依頼しました。", entrySet.getKey());

            if (! calc.calc(hanmeList, entrySet.getKey(), maxSykijyn)) break;
        }

        logger.debug("終了処理を依頼しました。");

        // flash runs even after an early break, always with the maximum condition value.
        calc.flash(maxSykijyn);
    }


    /**
     * 各Matrixの判定明細別集計結果を取り出す
     * @param hanme Hanme
     * @return SiskSyukeiResult
     */
    protected SiskSyukeiResult getMesaiSyukei(Hanme hanme) {
        Integer mesaiNo = hanme.getComp_id().getMesaiNo();
        SiskSyukeiResult syukei = getSyukeiMap().get(mesaiNo);
        // A missing entry gives a new empty result that is not stored, so changes to it are kept
        // only if the caller passes it to setMesaiSyukei.
        if (syukei == null) {
            syukei = new SiskSyukeiResult();
        }
        return syukei;
    }

    /**
     * 各Matrixの判定明細別集計結果を設定する
     * @param hanme hanme
     * @param syukei SiskSyukeiResult
     */
    protected void setMesaiSyukei(Hanme hanme, SiskSyukeiResult syukei) {
        // Replaces any earlier result for the same mesaiNo.
        Integer mesaiNo = hanme.getComp_id().getMesaiNo();
        getSyukeiMap().put(mesaiNo, syukei);
    }

    /**
     * 集計グループ毎の集計を行う
     */
    protected void syukeiByGroups() {
        Set<Hanme> hanmes = getHanmes();
        for (Hanme hanme : hanmes) {
            // Walks every Sykjy of every Hanme; a group referenced by several details or
            // conditions is totalled only once because of the containsKey check below.
            for (Sykjy sykjy : getSykjies(hanme)) {
                Sykgr sykgr = sykjy.getSykgr();
                Set<Sykkm> sykkms = getSykkms(sykgr);
                Integer sykgrNo = sykgr.getComp_id().getSykgrNo();

                if (!getSykgrpMap().containsKey(sykgrNo)) { // not
                                                            // syukeid yet.
                    syukeiByGroup(sykgrNo, sykkms);
                }// if
            }
        }
    }

    /**
     * syukei By Group sykkmRs.
     **/
    protected void syukeiByGroup(Integer sykgrNo, Set<Sykkm> sykkms) {
        SiskSyukeiResult syukei = new SiskSyukeiResult();

        logger.debug("syukeiByGroup(%d) start.", sykgrNo);

        // syukei syutoku-kamoku.---------------------------
        for (Sykkm sykkm : sykkms) {
            // The Sykkm codes must be non-null since equals is called on them; a risyu record with
            // null codes simply does not match.
            String kamsyucd = sykkm.getComp_id().getKamsyucd();
            String kamokucd = sykkm.getComp_id().getKamokucd();

            // Each Sykkm scans the whole risyu list, so the cost grows as the Sykkm count times
            // the record count.
            for (RisyuResponse risyu : getRisyuList()) {
                if (kamsyucd.equals(risyu.getKamsyucd()) && kamokucd.equals(risyu.getKamokucd())) {
                    syukei.addRisyu(risyu);
                    logger.debug("add syukei:kamsyucd=%s, kamokucd=%s, risyu=%s", kamsyucd, kamokucd, risyu);
                    logger.debug("add syukei sytan_Y=%f,sytan_N=%f, rsutan=%f,",
                                    syukei.getSyutanY(), syukei.getSyutanN(), syukei.getRsutani());
                    logger.debug("add syukei sykam_Y=%d,sykam_N=%d, rsukam=%d,",
                                    syukei.getSyukamY(), syukei.getSyukamN(), syukei.getRsukamok());
                }
            }// for
        }// for

        // Stored even when nothing matched, which also stops syukeiByGroups from totalling this
        // group again.
        getSykgrpMap().put(sykgrNo, syukei); // memory sykgr syukei
    }

    /**
     * sykgrpMap getter.
     * 
     * @return Map<Integer, SiskSyukeiResult>
     **/
    protected Map<Integer, SiskSyukeiResult> getSykgrpMap() {
        // Created lazily after setRisyuInHanjyMatrix has cleared it; groups are only looked up by
        // number, so a HashMap suffices.
        if (sykgrpMap == null) {
            sykgrpMap = new HashMap<Integer, SiskSyukeiResult>();
        }
        return sykgrpMap;
    }

    /**
     * syukeiMap getter.
     * 
     * @return SyukeiMap SiskSyukeiResult
     **/
    protected Map<Integer, SiskSyukeiResult> getSyukeiMap() {
        // A TreeMap, so iteration runs in ascending mesaiNo order.
        if (syukeiMap == null) {
            syukeiMap = new TreeMap<Integer, SiskSyukeiResult>();
        }
        return syukeiMap;
    }

    /**
     * スライド情報を取得する
     * 
     * @return スライド情報
     */
    protected SortedMap<Integer, SortedMap<Integer, List<Hanme>>> getSlideMap() {
        // Built once and cached; with no Hanjy the method returns null and leaves the cache unset.
        if(slideMap == null){
            
            if(getHanjy() == null){
                return null;
            }
            
            slideMap = new TreeMap<Integer, SortedMap<Integer, List<Hanme>>>();
            
            Set<Hanme> hanmes = getHanmes();
            for (Hanme hanme : hanmes) {
                Set<Sykjy> sykjies = getSykjies(hanme);

                for (Sykjy sykjy : sykjies) {
                    Integer sykijyn = sykjy.getSykijyn();
                    // Condition-0 groups are summed unconditionally in syukeiNoSlide, so they are
                    // left out here.
                    if (SYKIJKN_ALL == sykijyn) {
                        continue;
                    }
                    Integer sykgrNo = sykjy.getComp_id().getSykgrNo();

                    // Example: M1 with (group 5, condition 1) and M2 with (group 5, condition 2)
                    // and (group 7, condition 1) give {5: {1: [M1], 2: [M2]}, 7: {1: [M2]}}; a
                    // Hanme can appear in several lists.
                    SortedMap<Integer, List<Hanme>> hanmeMap = slideMap.get(sykgrNo);
                    if (hanmeMap == null) {
                        hanmeMap = new TreeMap<Integer, List<Hanme>>();
                        slideMap.put(sykgrNo, hanmeMap);
                    }

                    List<Hanme> hanmeList = hanmeMap.get(sykijyn);
                    if (hanmeList == null) {
                        hanmeList = new ArrayList<Hanme>();
                    }
                    hanmeList.add(hanme);

                    hanmeMap.put(sykijyn, hanmeList);
                }// for
            }// for
        }// if

        return slideMap;

    }

    /**
     * 判定明細リストを取り出す
     * @return Set<Hanme>
     */
    protected Set<Hanme> getHanmes() {
        // Null when no Hanjy is set; the loops in this class iterate the result directly.
        if (getHanjy() == null) {
            return null;
        }
        return getHanjy().getHanmes();
    }
    /**
     * 判定時に利用する判定時明細を取得する
     * @return Hanjy
     */
    protected Hanjy getHanjy() {
        return hanjy;
    }
    /**
     * 判定明細に対する集計条件リストを取り出す
     * @param hanme Hanme
     * @return Set<Sykjy>
     */
    protected Set<Sykjy> getSykjies(Hanme hanme) {
        // Rejects a null Hanme through Assert before reading its conditions.
        Assert.notNull(hanme, "hanmeにnullを指定することはできません");
        return hanme.getSykjies();
    }
    /**
     * 集計グループに含まれる集計区分リストを取り出す
     * @param sykgr Sykgr
     * @return Set<Sykkm>
     */
    protected Set<Sykkm> getSykkms(Sykgr sykgr) {
        return sykgr.getSykkms();
    }
    /**
     * リスポンス形式の履修リストを取り出す
     * @return List<RisyuResponse>
     */
    public List<RisyuResponse> getRisyuList() {
        return risyuList;
    }
    
    /**
     * リスポンス形式の履修リストを設定する
     * @param risyuList List<RisyuResponse>
     */
    public void setRisyuList(List<RisyuResponse> risyuList) {
        this.risyuList = risyuList;
    }
    /**
     * @return codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * @param codeUtilityService セットする codeUtilityService
     */
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * Points the calculator at the confirmed earned fields: units syutanY, subjects syukamY,
     * offered units sfrtanY and received units soutanY; as an inner class it reaches the enclosing
     * matrix's detail results through getMesaiSyukei.
     */
    protected class SyutokYCalculator extends SiskSlideCalculator {
        /**
         * 対象の単位数を返す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTani(SiskSyukeiResult blk) {
            return blk.getSyutanY();
        }
        /**
         * 対象単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTani(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSyutanY(tani);
        }
        /**
         * 対象の科目数を返す
         * @param blk SiskSyukeiResult
         * @return Integer
         */
        @Override
        public Integer getKamoku(SiskSyukeiResult blk) {
            return blk.getSyukamY();
        }
        /**
         * 対象の科目数を設定する
         * @param blk SiskSyukeiResult
         * @param kamoku Integer
         */
        @Override
        public void setKamoku(SiskSyukeiResult blk, Integer kamoku) {
            blk.setSyukamY(kamoku);
        }
        /**
         * 繰り出し単位数を繰上先へ繰り上げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTeikyo(SiskSyukeiResult blk) {
            return blk.getSfrtanY();
        }
        /**
         * 繰り出し提供単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTeikyo(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSfrtanY(tani);
        }
        /**
         * 繰り入れ単位数を繰下元から繰り下げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getUkeire(SiskSyukeiResult blk) {
            return blk.getSoutanY();
        }
        /**
         * 繰り入れ受入単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setUkeire(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSoutanY(tani);
        }
        /**
         * 指定の Hanme と関連する SiskSyukeiResultを取り出す
         * @param hanme Hanme
         * @return SiskSyukeiResult
         */
        @Override
        public SiskSyukeiResult getSyukeiByHanme(Hanme hanme) {
            // Resolves against the enclosing instance, so the calculator sees the syukeiMap filled
            // by syukeiNoSlide.
            return AbstractSiskSyukeiMatrix.this.getMesaiSyukei(hanme);
        }
    }

    /**
     * Same mapping as SyutokYCalculator, but on the unconfirmed fields syutanN, syukamN, sfrtanN
     * and soutanN.
     */
    protected class SyutokNCalculator extends SiskSlideCalculator {
        /**
         * 対象の単位数を返す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTani(SiskSyukeiResult blk) {
            return blk.getSyutanN();
        }
        /**
         * 対象単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTani(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSyutanN(tani);
        }
        /**
         * 対象の科目数を返す
         * @param blk SiskSyukeiResult
         * @return Integer
         */
        @Override
        public Integer getKamoku(SiskSyukeiResult blk) {
            return blk.getSyukamN();
        }
        /**
         * 対象の科目数を設定する
         * @param blk SiskSyukeiResult
         * @param kamoku Integer
         */
        @Override
        public void setKamoku(SiskSyukeiResult blk, Integer kamoku) {
            blk.setSyukamN(kamoku);
        }
        /**
         * 繰り出し単位数を繰上先へ繰り上げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTeikyo(SiskSyukeiResult blk) {
            return blk.getSfrtanN();
        }
        /**
         * 繰り出し提供単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTeikyo(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSfrtanN(tani);
        }
        /**
         * 繰り入れ単位数を繰下元から繰り下げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getUkeire(SiskSyukeiResult blk) {
            return blk.getSoutanN();
        }
        /**
         * 繰り入れ受入単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setUkeire(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setSoutanN(tani);
        }
        /**
         * 指定の Hanme と関連する SiskSyukeiResultを取り出す
         * @param hanme Hanme
         * @return SiskSyukeiResult
         */
        @Override
        public SiskSyukeiResult getSyukeiByHanme(Hanme hanme) {
            return AbstractSiskSyukeiMatrix.this.getMesaiSyukei(hanme);
        }
    }

    /**
     * Same mapping on the in-progress fields rsutani, rsukamok, rfrtani and routani; this pass
     * runs last in syukeiSlide.
     */
    protected class RisyuCalculator extends SiskSlideCalculator {
        /**
         * 対象の単位数を返す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTani(SiskSyukeiResult blk) {
            return blk.getRsutani();
        }
        /**
         * 対象単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTani(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setRsutani(tani);
        }
        /**
         * 対象の科目数を返す
         * @param blk SiskSyukeiResult
         * @return Integer
         */
        @Override
        public Integer getKamoku(SiskSyukeiResult blk) {
            return blk.getRsukamok();
        }
        /**
         * 対象の科目数を設定する
         * @param blk SiskSyukeiResult
         * @param kamoku Integer
         */
        @Override
        public void setKamoku(SiskSyukeiResult blk, Integer kamoku) {
            blk.setRsukamok(kamoku);
        }
        /**
         * 繰り出し単位数を繰上先へ繰り上げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getTeikyo(SiskSyukeiResult blk) {
            return blk.getRfrtani();
        }
        /**
         * 繰り出し提供単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setTeikyo(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setRfrtani(tani);
        }
        /**
         * 繰り入れ単位数を繰下元から繰り下げる単位数を取り出す
         * @param blk SiskSyukeiResult
         * @return BigDecimal
         */
        @Override
        public BigDecimal getUkeire(SiskSyukeiResult blk) {
            return blk.getRoutani();
        }
        /**
         * 繰り入れ受入単位数を設定する
         * @param blk SiskSyukeiResult
         * @param tani BigDecimal
         */
        @Override
        public void setUkeire(SiskSyukeiResult blk, BigDecimal tani) {
            blk.setRoutani(tani);
        }
        /**
         * 指定の Hanme と関連する SiskSyukeiResultを取り出す
         * @param hanme Hanme
         * @return SiskSyukeiResult
         */
        @Override
        public SiskSyukeiResult getSyukeiByHanme(Hanme hanme) {
            return AbstractSiskSyukeiMatrix.this.getMesaiSyukei(hanme);
        }
    }


}
