/*
 * Flags duplicate enrolments. Among a student's records for one year and term that still have the
 * default grade, any two that map to the same curriculum subject key get a subject-type error on
 * both sides. risyuErrorCheck filters the records and builds the key from the student's curriculum
 * code plus subject type and subject code. It looks that key up in the curriculum map injected
 * through setRisyuCheckCrkmrMap, and passes the record to checkKamokDuplicate when the entry's
 * rsujyukn value is not TAISYOU_YES. checkKamokDuplicate keeps a per-call map of the records seen
 * so far, and appendRsuer and createRsuer build the error rows.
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
import com.belnonex.campus.domain.risyu.app.KamokCheck;
import com.belnonex.campus.domain.risyu.app.RisyuCheckException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * クラス名： 科目チェッククラス<br>
 * 機能概要： 科目チェッククラス。CrkmrPKが等しい同一年度学期の履修に対する<br>
 * 対応を行う。CrkmrPKが重複した履修があった場合、<br>
 * 全て履修エラーとする。<br>
 * 
 */
public class KamokCheckImpl implements KamokCheck {

    private static final Logger logger = Logger.getLogger(KamokCheckImpl.class);

    /**
     * Curriculum subject entries keyed by curriculum code, subject type and subject code. The map
     * is set from outside and only read here, so it must be set before risyuErrorCheck; a lookup
     * on it throws NullPointerException while it is still null.
     */
    private Map<CrkmrPK, RisyuCheckCrkmrResponse> risyuCheckCrkmrMap;

    /**
     * 履修エラーチェックを行う。<br>
     * 本クラスでは、科目チェックを行う。<br>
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
        logger.debug("KamokCheckImplが呼ばれました.", new Object[0]);
        // The records are changed in place by adding error rows, and the same student object is
        // handed back.
        Set<Risyu> risyus = gakse.getRisyus();
        Assert
            .notNull(risyus, "履修成績が存在しない場合は空のSetが設定される必要がある");

        // With no records the method returns before it reads the student's curriculum, so an empty
        // set needs no curriculum on the student.
        if (risyus.isEmpty()) {
            return gakse;
        }

        // Created anew on each call, so duplicates are found only among records of this one year
        // and term within this call.
        Map<CrkmrPK, List<Risyu>> risyuCheckedMap = new HashMap<CrkmrPK, List<Risyu>>();
        for (Risyu risyu : risyus) {
            // 対象年度学期の履修を確認
            if (risyu.getComp_id().getRisyunen().equals(risyunen)
                    && risyu.getComp_id().getSemekikn().equals(semekikn)
                    && KubunKyomu.SEISEKI_DEFAULT.valueEquals(risyu
                        .getSeisekkn())) {
                // カリキュラムコードと科目種別、科目コードをキーとしてアクセス
                CrkmrPK crkmrPK = new CrkmrPK(gakse.getCrclm().getCrclumcd(),
                    risyu.getKamsyucd(), risyu.getKamokucd());
                RisyuCheckCrkmrResponse crkmr = getRisyuCheckCrkmrMap().get(
                    crkmrPK);
                // カリキュラムに存在しない科目の場合、処理を終了
                if (crkmr == null) {
                    logger
                        .error(
                            "該当学生のカリキュラムに存在しない科目が履修成績に設定されています[%s]",
                            new Object[] { crkmrPK.toString() });
                    // A single record whose subject is missing from the curriculum aborts the
                    // whole check; error rows already added to records earlier in this loop stay
                    // on them.
                    throw new RisyuCheckException("KM-00001", crkmrPK.toString());
                }
                // 履修成績チェックは必要かを判定
                if (!KubunCommon.TAISYOU_YES.valueEquals(crkmr.getRsujyukn())) {
                    // Entries whose rsujyukn equals TAISYOU_YES are skipped entirely. Their
                    // records are neither flagged nor remembered as a first occurrence.
                    checkKamokDuplicate(risyu, crkmrPK, risyuCheckedMap);
                }
            }
        }
        return gakse;
    }

    /**
     * 科目が重複しているかどうかを判定する。<br>
     * マップ内に対象の科目が存在しない場合は、該当科目の履修を登録する。<br>
     * 科目が登録されている場合は、エラー対象の履修にRsuerを作成し、<br>
     * 元々登録されていた履修にもRsuerを生成して登録する。<br>
     * 
     * @param risyu
     *            履修成績
     * @param crkmrPK
     *            カリキュラム科目キー
     * @param risyuCheckedMap
     *            チェックした結果が入っているマップ（キーがカリキュラム科目キー、値が履修成績）
     * @throws NullPointerException
     *             引数がnullの場合
     */
    protected void checkKamokDuplicate(Risyu risyu, CrkmrPK crkmrPK,
            Map<CrkmrPK, List<Risyu>> risyuCheckedMap) {
        // Example: records A, B and C share one key and arrive in that order. A only opens the
        // list. B gives A an error citing B's lecture code and gives B one citing A's. C gets
        // errors citing A and B, and A and B each get one citing C. With n duplicates, each record
        // ends with n minus 1 errors.
        if (risyuCheckedMap.containsKey(crkmrPK)) { // すでに同じ科目が登録されている場合
            // 先に登録されていた履修にもRsuerを生成する
            List<Risyu> risyuList = risyuCheckedMap.get(crkmrPK);
            // Errors are written in both directions so that every record in the group names each
            // other record's lecture code.
            for (Risyu checkedRisyu : risyuList) {
                appendRsuer(risyu, checkedRisyu);
                appendRsuer(checkedRisyu, risyu);
            }
            // 今回の履修を末尾に追加
            risyuList.add(risyu);
        } else {
            List<Risyu> risyuList = new ArrayList<Risyu>();
            risyuList.add(risyu);
            risyuCheckedMap.put(crkmrPK, risyuList);
        }
    }

    /**
     * Rsuerを追加する。<br>
     * 引数のcheckedRisyuの講義コードを用いてRsuerを生成して、<br>
     * risyuにRsuerを追加する。
     * 
     * @param risyu
     *            対象の履修成績
     * @param checkedRisyu
     *            既にチェックされた履修
     * @throws NullPointerException
     *             引数のいずれかがnullだった場合
     */
    protected void appendRsuer(Risyu risyu, Risyu checkedRisyu) {
        // The cited lecture code is taken from the other record, while the error's key fields come
        // from risyu itself.
        String kougicd = checkedRisyu.getComp_id().getKougicd();
        risyu.getRsuers().add(createRsuer(risyu, kougicd));
    }

    /**
     * Rsuerを生成して返す。<br>
     * 各パラメーターを設定して返す。
     * 
     * @param risyu
     *            元になる履修
     * @param chkkougicd
     *            同じ科目が登録されている場合の講義コード
     *            （エラーメッセージに設定される）
     * @return 生成したRsuer
     * @throws NullPointerException
     *             risyuがnullだった場合
     */
    protected Rsuer createRsuer(Risyu risyu, String chkkougicd) {
        // The key holds the record's own student ID, year, term and lecture code plus the subject
        // error type. Two errors on the same record therefore share a key and differ only in their
        // message.
        Rsuer rsuer = new Rsuer();
        RsuerPK rsuerPK = new RsuerPK();
        rsuerPK.setGakseId(risyu.getComp_id().getGakseId());
        rsuerPK.setRisyunen(risyu.getComp_id().getRisyunen());
        rsuerPK.setSemekikn(risyu.getComp_id().getSemekikn());
        rsuerPK.setKougicd(risyu.getComp_id().getKougicd());
        rsuerPK.setRsuerrkn(KubunKyomu.RISYERRSYUBETSU_KAMOKU.getValue());
        rsuer.setComp_id(rsuerPK);
        // The message key risyrsuj.msg.kamokcheck is filled with the conflicting lecture code as
        // its single argument.
        rsuer.setRsuermsg(MessageManager.getMessage("risyrsuj.msg.kamokcheck",
            new Object[] { chkkougicd }));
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
        // RisyuCheckFactoryImpl passes the map it loaded here, or null when it was given an empty
        // curriculum code.
        this.risyuCheckCrkmrMap = risyuCheckCrkmrMap;
    }

}
