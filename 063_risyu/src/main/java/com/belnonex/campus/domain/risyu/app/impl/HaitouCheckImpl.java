/*
 * Flags a student's ungraded enrolments for one year and semester whose grade lies outside the
 * grade range of the course in the student's curriculum. risyuErrorCheck filters the enrolments
 * and looks each one up in the curriculum map. checkHaitouNenji then compares grade ranks from
 * getGradeNumber against the course's assigned grade and its maximum grade. Each failed comparison
 * attaches an assigned-year error to the enrolment through setRsuer and createRsuer. The
 * curriculum map and the code service must be set before risyuErrorCheck runs, and the student
 * object is changed in place and returned.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.RisyuPK;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.codes.app.CodeUtilityService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.domain.risyu.app.HaitouCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheckException;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 配当年次チェッククラス．
 * 
 */
public class HaitouCheckImpl implements HaitouCheck {

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(HaitouCheckImpl.class);

    /**
     * 当該学生の在籍するカリキュラムの科目素成績のMap．
     */
    private Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap;

    /**
     * コード共通サービス
     */
    private CodeUtilityService codeUtilityService;

    /**
     * {@inheritDoc}
     */
    public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {

        logger.debug("HaitouCheckImplがよばれました.");

        Set<Risyu> risyus = gakse.getRisyus();

        // One key is built with the curriculum code, and its course codes are overwritten for each
        // enrolment; it is only passed to Map.get and never stored, so reusing the instance leaves
        // the map untouched.
        CrkmrPK crkmrPK = new CrkmrPK(gakse.getCrclm().getCrclumcd(), null, null);

        for (Risyu risyu : risyus) {

            // 当該年度・セメスタ期以外のデータを除く
            if (!risyunen.equals(risyu.getComp_id().getRisyunen()) || !risyu.getComp_id().getSemekikn().equals(semekikn)) {
                continue;
            }

            if (KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu.getSeisekkn())) {
                // 成績が未入力の履修のみチェックする
                crkmrPK.setKamsyucd(risyu.getKamsyucd());
                crkmrPK.setKamokucd(risyu.getKamokucd());
                // A missing map entry reaches checkHaitouNenji as null, which makes it throw; if
                // the map itself was never set, this line fails instead.
                checkHaitouNenji(gakse, risyu, getRisyuCheckCrkmrMap().get(crkmrPK));
            }
        }

        return gakse;
    }

    /**
     * 配当年次チェック．
     * 
     * @param gakse 学生
     * @param risyu 履修
     * @param checkResponse カリキュラム科目情報
     */
    protected void checkHaitouNenji(Gakse gakse, Risyu risyu, RisyuCheckCrkmrResponse checkResponse) {

        String gradeCd = gakse.getGradeCd();
        String haitoGradecd = null;
        String maxGradecd = null;

        // A course absent from the curriculum map aborts the whole check: the full key is logged
        // and a RisyuCheckException with code KM-00001 is thrown, so later enrolments are not
        // examined.
        if (checkResponse == null) {
            CrkmrPK crkmrPK = new CrkmrPK(gakse.getCrclm().getCrclumcd(), risyu.getKamsyucd(), risyu.getKamokucd());
            logger.error("該当学生のカリキュラムに存在しない科目が履修成績に設定されています[%s]", crkmrPK.toString());
            throw new RisyuCheckException("KM-00001", crkmrPK.toString());
        }

        // 配当年次
        haitoGradecd = checkResponse.getGradeCd();
        // 最大GRADE
        maxGradecd = checkResponse.getMaxgrdcd();

        // 配当年次チェック
        // 学生のGradeが配当年次より低い場合はエラー
        if (isHaitouGradeNG(gradeCd, haitoGradecd)) {
            // Both range checks run even when the first one fails, and each failure calls setRsuer
            // separately.
            setRsuer(risyu);
        }

        // 最大GRADEチェック
        // 学生のGradeが最大GRADEより高い場合はエラー
        if (isMaxGradeGradeNG(gradeCd, maxGradecd)) {
            setRsuer(risyu);
        }
    }

    /**
     * チェック結果判定．
     * 
     * @param gradeCd 学生のGrade
     * @param haitoGradecd 配当年次
     * @return チェック結果(NG:true/OK:false)
     */
    protected boolean isHaitouGradeNG(String gradeCd, String haitoGradecd) {
        // An empty assigned grade means there is no lower bound. Ranks are positions in the grade
        // code list: a student at index 1 with an assigned grade at index 2 gives 1 < 2, so the
        // result is true. An unknown student grade ranks -1 and fails any bound here.
        if (StringUtil.isEmpty(haitoGradecd)) {
            return false;
        }
        int gradeNum = getGradeNumber(gradeCd);
        logger.debug("学生のGrade=%s, 順位 %d", gradeCd, gradeNum);
        int haitoGradeNum = getGradeNumber(haitoGradecd);
        logger.debug("配当Grade=%s, 順位 %d", haitoGradecd, haitoGradeNum);
        if (gradeNum < haitoGradeNum) {
            return true;
        }
        return false;
    }

    /**
     * チェック結果判定．
     * 
     * @param gradeCd 学生のGrade
     * @param maxGradecd 最大GRADE
     * @return チェック結果(NG:true/OK:false)
     */
    protected boolean isMaxGradeGradeNG(String gradeCd, String maxGradecd) {
        // An empty maximum means there is no upper bound. A student at index 3 with a maximum at
        // index 2 gives 3 > 2, so the result is true. An unknown student grade (-1) never exceeds
        // a maximum.
        if (StringUtil.isEmpty(maxGradecd)) {
            return false;
        }
        int gradeNum = getGradeNumber(gradeCd);
        logger.debug("学生のGrade=%s, 順位 %d", gradeCd, gradeNum);
        int maxGradeNum = getGradeNumber(maxGradecd);
        logger.debug("最大Grade=%s, 順位 %d", maxGradecd, maxGradeNum);
        if (gradeNum > maxGradeNum) {
            return true;
        }
        return false;
    }

    /**
     * 履修に配当年次エラーを追加します．
     * 
     * @param risyu 履修
     */
    protected void setRsuer(Risyu risyu) {
        // The set is created and attached to the enrolment before anything is added, so the new
        // error is visible through risyu.getRsuers().
        Set<Rsuer> rsuers = risyu.getRsuers();
        if (rsuers == null) {
            rsuers = new HashSet<Rsuer>();
            risyu.setRsuers(rsuers);
        }
        rsuers.add(createRsuer(risyu, MessageManager.getMessage("risyrsuj.msg.haitoucheck")));
    }

    /**
     * createRsuer.
     * 
     * @param risyu 履修
     * @param rsuermsg 履修エラーメッセージ
     * @return 履修エラー
     */
    protected Rsuer createRsuer(Risyu risyu, String rsuermsg) {
        final RisyuPK risyuPK = risyu.getComp_id();
        // The error key reuses the enrolment key's student, year, semester and lecture, and adds
        // the assigned-year error type, which ties the error to exactly one enrolment.
        final RsuerPK rsuerPK = new RsuerPK(risyuPK.getGakseId(), risyuPK.getRisyunen(), risyuPK.getSemekikn(), risyuPK.getKougicd(),
                KubunKyomu.RISYERRSYUBETSU_HAITOUNENJI.getValue());
        final Rsuer rsuer = new Rsuer(rsuerPK, rsuermsg);
        return rsuer;
    }

    /**
     * 学年コードを順位番号に変換．
     * 
     * @param gradeCd 学年コード
     * @return 順位番号
     */
    protected int getGradeNumber(String gradeCd) {
        // A null code fails the assertion. The rank is the code's position in the grade list
        // returned by the code service, and that list is read again on every call, so the ordering
        // depends entirely on it.
        Assert.notNull(gradeCd);
        // 学年コード一覧を順位順に取得
        List<Code> codeList = getCodeUtilityService().getCodeList(KubunCommon.CODE_GRADE, false);
        for (int i = 0; i < codeList.size(); i++) {
            if (gradeCd.equals(codeList.get(i).getComp_id().getCodeNo())) {
                return i;
            }
        }
        logger.warn("不正なGradeコードを検出しました(gradeCd=%s)。", gradeCd);
        // -1 marks an unknown code, and it ranks below every listed grade in the comparisons
        // above.
        return -1;

    }

    /**
     * 履修から自分のカリキュラムにある科目を取得するためのCrkmrPKを生成する
     * 
     * @param gakse 学生
     * @param risyu 履修
     * @return crkmrPK CrkmrPKキー
     */
    protected CrkmrPK createCrkmrPK(Gakse gakse, Risyu risyu) {
        // Unlike the shared key in risyuErrorCheck, this returns a fresh key with the curriculum
        // code and both course codes set.
        return new CrkmrPK(gakse.getCrclm().getCrclumcd(), risyu.getKamsyucd(), risyu.getKamokucd());
    }

    /**
     * CodeUtilityServiceを取得します．
     * 
     * @return the codeUtilityService
     */
    public CodeUtilityService getCodeUtilityService() {
        return codeUtilityService;
    }

    /**
     * CodeUtilityServiceを設定します．
     * 
     * @param codeUtilityService CodeUtilityService
     */
    @ApplicationService
    public void setCodeUtilityService(CodeUtilityService codeUtilityService) {
        this.codeUtilityService = codeUtilityService;
    }

    /**
     * 当該学生の在籍するカリキュラムの科目素成績のMapを取得します．
     * 
     * @return 当該学生の在籍するカリキュラムの科目素成績のMap
     */
    public Map<CrkmrPK, RisyuCheckCrkmrResponse> getRisyuCheckCrkmrMap() {
        return risyuCheckCrkmrMap;
    }

    /**
     * 当該学生の在籍するカリキュラムの科目素成績のMapを設定します．
     * 
     * @param risyuCheckCrkmrMap 当該学生の在籍するカリキュラムの科目素成績のMap
     */
    public void setRisyuCheckCrkmrMap(Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap) {
        // This must be set before risyuErrorCheck, which reads the map without a null check.
        this.risyuCheckCrkmrMap = risyuCheckCrkmrMap;
    }
}
