/*
 * Flags records of the target year and term that still have the default grade when the student has
 * already earned the same subject. risyuErrorCheck splits the records in one pass: current records
 * go to one set, and the curriculum keys of records whose syutokkn is SYUTOKU_MITOMERU go to
 * another. Each current record is then looked up in the injected curriculum map. When the entry's
 * syujyukn value is not TAISYOU_YES, checkKamokDuplicate adds the one error built by createRsuer
 * if the key is in the earned set. The map must be set before the check runs.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.CrkmrPK;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.bean.RisyuCheckCrkmrResponse;
import com.belnonex.campus.domain.risyu.app.KisyutokuCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheckException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * クラス名： 既修得科目チェッククラス<br>
 * 機能概要： 既修得科目チェッククラス。<br>
 * すでに修得された科目を対象年度学期に履修した場合には、<br>
 * その履修に対する<br>
 * 履修エラーを作成する。<br>
 * 
 */
public class KisyutokuCheckImpl implements KisyutokuCheck {

    private static final Logger logger = Logger
        .getLogger(KisyutokuCheckImpl.class);

    /**
     * Shared with other checks by RisyuCheckFactoryImpl, which passes null when it had no
     * curriculum code.
     */
    private Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap;

    /**
     * 履修エラーチェックを行う。<br>
     * 
     * @param gakse
     *            学生
     * @return 履修エラーチェックを行った学生
     * @throws RisyuCheckException
     *             カリキュラム科目が取得できない場合(同一年度学期の履修をチェックしている)
     * @throws NullPointerException
     *             引数がnullの場合(同一年度学期の履修をチェックしている)
     */
    @Override
    public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {
        logger.debug("KisyutokuCheckImplが呼ばれました.", new Object[0]);
        Set<Risyu> risyus = gakse.getRisyus();
        Assert
            .notNull(risyus, "履修成績が存在しない場合は空のSetが設定される必要がある");

        Set<Risyu> risyutyuSet = new HashSet<Risyu>();
        Set<CrkmrPK> risyuKanendoSet = new HashSet<CrkmrPK>();
        // This is read before the loop even when the record set is empty, so the student needs a
        // curriculum here, unlike KamokCheckImpl, which returns early on an empty set.
        String crclumcd = gakse.getCrclm().getCrclumcd();
        // 履修状態が以下の条件にあてはまる科目だけを取得する。
        // ・対象年度学期の履修成績 or 既修得科目
        for (Risyu risyu : risyus) {
            // The target year argument is dereferenced here, so a null risyunen throws
            // NullPointerException on the first record.
            if (risyunen.equals(risyu.getComp_id().getRisyunen())
                    && risyu.getComp_id().getSemekikn().equals(semekikn)
                    && KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu
                        .getSeisekkn())) {
                risyutyuSet.add(risyu);
            } else if (KubunKyomu.SYUTOKU_MITOMERU.valueEquals(risyu
                .getSyutokkn())) {
                // Because of the else, a target-term record with the default grade is never
                // counted as earned. An earned record from another term, or a target-term record
                // with a non-default grade, is counted. Example: subject X earned in an earlier
                // year and taken again this term yields one earned key and one current record, so
                // the current record is flagged.
                risyuKanendoSet.add(new CrkmrPK(crclumcd, risyu.getKamsyucd(),
                    risyu.getKamokucd()));
            }
            // 履修状態が下記に当てはまる科目はチェック不要.
            // ・既修得科目以外 ・対象年度学期の履修成績以外
        }
        // One key object is mutated and reused for every lookup. It is only used for map get and
        // set contains and is never stored, so changing it disturbs no stored key; its curriculum
        // code stays the student's.
        CrkmrPK crkmrPK = new CrkmrPK(crclumcd, null, null);
        for (Risyu risyutyu : risyutyuSet) {
            crkmrPK.setKamsyucd(risyutyu.getKamsyucd());
            crkmrPK.setKamokucd(risyutyu.getKamokucd());
            RisyuCheckCrkmrResponse crkmr = getRisyuCheckCrkmrMap().get(
                crkmrPK);
            // カリキュラムに存在しない科目の場合、処理を終了
            if (crkmr == null) {
                logger
                    .error(
                        "該当学生のカリキュラムに存在しない科目が履修成績に設定されています[%s]",
                        new Object[] { crkmrPK.toString() });
                // A subject missing from the curriculum ends the check with RisyuCheckException;
                // errors already added earlier in this loop remain.
                throw new RisyuCheckException("KM-00001", crkmrPK.toString());
            }
            // 履修成績チェックは必要かを判定
            if (!KubunCommon.TAISYOU_YES.valueEquals(crkmr.getSyujyukn())) {
                // The mutated shared key is passed on, so checkKamokDuplicate must not keep a
                // reference to it.
                checkKamokDuplicate(risyutyu, crkmrPK, risyuKanendoSet);
            }
        }
        return gakse;
    }

    /**
     * カリキュラム科目キーを取得する。<br>
     * 
     * @param gakse
     *            学生
     * @param risyu
     *            履修成績
     * @return カリキュラム科目キー
     * @throws NullPointerException
     *            引数がnullの場合
     */
    protected CrkmrPK createCrkmrPK(Gakse gakse, Risyu risyu) {
        return new CrkmrPK(gakse.getCrclm().getCrclumcd(), risyu.getKamsyucd(),
            risyu.getKamokucd());
    }

    /**
     * 既修得科目チェックを行う。<br>
     * 条件を満たす場合、履修結果に履修エラーを追加する。
     * 
     * @param risyu
     *            対象の履修成績
     * @param crkmrPK
     *            チェックする科目の科目キー
     * @param risyuKanendoSet
     *            修得済み科目のカリキュラム科目キーのセット
     * @throws NullPointerException
     *             risyuKanendoSetがnullの場合
     */
    protected void checkKamokDuplicate(Risyu risyu, CrkmrPK crkmrPK,
            Set<CrkmrPK> risyuKanendoSet) {
        // At most one error is added per current record, however many earned records share the
        // key, because the earned keys are held in a set.
        if (risyuKanendoSet.contains(crkmrPK)) {
            risyu.getRsuers().add(createRsuer(risyu));
        }
    }

    /**
     * Rsuerを生成して返す。<br>
     * 各パラメーターを設定して返す。
     * 
     * @param risyu
     *            元になる履修
     * @return 生成したRsuer
     * @throws NullPointerException
     *             引数がnullの場合
     */
    protected Rsuer createRsuer(Risyu risyu) {
        Rsuer rsuer = new Rsuer();
        RsuerPK rsuerPK = new RsuerPK();
        rsuerPK.setGakseId(risyu.getComp_id().getGakseId());
        rsuerPK.setRisyunen(risyu.getComp_id().getRisyunen());
        rsuerPK.setSemekikn(risyu.getComp_id().getSemekikn());
        rsuerPK.setKougicd(risyu.getComp_id().getKougicd());
        // The error key uses the record's own student, year, term and lecture code with the
        // already-earned error type. The message key risyrsuj.msg.kisyutokucheck takes no
        // arguments.
        rsuerPK.setRsuerrkn(KubunKyomu.RISYERRSYUBETSU_KISYUTOKU.getValue());
        rsuer.setComp_id(rsuerPK);
        rsuer.setRsuermsg(MessageManager.getMessage(
            "risyrsuj.msg.kisyutokucheck", new Object[0]));
        return rsuer;
    }

    /**
     * @return カリキュラム科目マップを取得します。
     */
    public Map<CrkmrPK, RisyuCheckCrkmrResponse> getRisyuCheckCrkmrMap() {
        return risyuCheckCrkmrMap;
    }

    /**
     * @param risyuCheckCrkmrMap
     *            カリキュラム科目マップを設定します。
     */
    @Override
    public void setRisyuCheckCrkmrMap(
            Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap) {
        this.risyuCheckCrkmrMap = risyuCheckCrkmrMap;
    }

}
