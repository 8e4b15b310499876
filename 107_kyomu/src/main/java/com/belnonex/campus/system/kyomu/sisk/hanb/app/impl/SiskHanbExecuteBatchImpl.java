/*
 * Runs grade judgement for one student at a time. For each judgement condition (Hanjy) it tallies
 * the student's registrations into a SiskSyukeiMatrix, rebuilds the exam-result (Ssksy) rows and
 * stores a judgement result (Hante). Any earlier results for the student, year, term and division
 * are deleted before anything new is written. In a provisional run (isTempHanteiFlg) every row is
 * saved under a provisional division, which toSaveHntjknkn looks up in the request's temp map.
 * init sums the per-curriculum student counts over all pages to give the expected total, and
 * findGakseIdList supplies the student ids to process.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.Hante;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.HanteDAO;
import com.belnonex.campus.domain.hante.app.impl.AbstractSiskSyukeiExecuteBatchImpl;
import com.belnonex.campus.domain.hante.app.impl.SiskSyukeiMatrix;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbExecuteBatch;

import java.util.List;
import java.util.Map;

/**
 * 成績判定バッチ実装クラス。<br>
 * 学生ごとに判定条件の単位・科目を集計して試験結果を作り直し、判定条件ごとの判定結果を登録します。
 */
public class SiskHanbExecuteBatchImpl extends AbstractSiskSyukeiExecuteBatchImpl<SiskSyukeiMatrix>
        implements SiskHanbExecuteBatch {

    /** 判定結果DAO */
    private HanteDAO hanteDAO;

    /**
     * 学生の判定を行います。前回の判定結果を削除し、判定条件ごとに集計・判定して登録します。
     * @param gakseResponse 学籍レスポンス
     * @param risyuList 履修データリスト
     * @param hanjyList 判定データリスト
     */
    @Override
    protected void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList) {
        Integer gakseId = gakseResponse.getGakseId();
        // The division to save under is worked out once per student, and the same value is used
        // for deleting old rows, deleting exam results and keying new judgements.
        String hntjknkn = toSaveHntjknkn(getSiskSyukeiRequest().getHntjknkn());
        // The delete runs before the null check, so a student with no judgement conditions is left
        // with no judgement results at all.
        getHanteDAO().deleteByGakseIdAndRisyunenAndSemekiknAndHntjknkn(gakseId,
                getSiskSyukeiRequest().getRisyunen(), getSiskSyukeiRequest().getSemekikn(), hntjknkn);
        if (hanjyList == null) {
            return;
        }
        for (Hanjy hanjy : hanjyList) {
            // The matrix is rebuilt for every condition, and getSyukeiMatrix afterwards returns
            // the tallies for this Hanjy.
            initSyukeiMatrixInGakseRisyus(gakseId, risyuList, hanjy);
            if (getSiskSyukeiRequest().isTempHanteiFlg()) {
                // 仮判定の場合は仮の判定条件区分で試験結果を作成する
                setSsksyHntjknknTemp();
                // Provisional exam results are replaced only for this student, qualification code
                // and provisional division.
                getSsksyDAO().deleteSsksy(hntjknkn, gakseId, hanjy.getComp_id().getHansyucd());
                // When the tally produced no rows, nothing is inserted and no flush is needed.
                if (!getSyukeiMatrix().getSsksyResult().isEmpty()) {
                    getSsksyDAO().createEntities(getSyukeiMatrix().getSsksyResult());
                    getSsksyDAO().flush();
                }
            } else {
                executeSsksyProcessing(gakseId, hanjy);
            }
            Hante hante = getSyukeiMatrix().getHanteResult();
            // The key's division is overwritten, so in a provisional run the judgement is stored
            // under the provisional division rather than the condition's own.
            hante.getComp_id().setHntjknkn(hntjknkn);
            getHanteDAO().create(hante);
        }
    }

    /**
     * 判定結果を登録する判定条件区分を返します（仮判定の場合は仮の判定条件区分）。
     * @param hntjknkn 判定条件区分
     * @return 登録する判定条件区分
     */
    protected String toSaveHntjknkn(String hntjknkn) {
        // In a normal run the division is saved unchanged.
        if (!getSiskSyukeiRequest().isTempHanteiFlg()) {
            return hntjknkn;
        }
        // The temp map is keyed by provisional division and its values are regular divisions, so
        // this is a reverse lookup. For example, with the map {"T1" -> "01"}, "01" gives "T1". If
        // several keys share the value, the first entry reached in the map's iteration wins.
        for (Map.Entry<String, String> map : getSiskSyukeiRequest().getHntjknknTempMap().entrySet()) {
            if (map.getValue().equals(hntjknkn)) {
                return map.getKey();
            }
        }
        // With no matching entry, the regular division itself is used even in a provisional run.
        return hntjknkn;
    }

    /**
     * 判定条件に応じた成績集計マトリックスを作成します。
     * @param hanjyData 判定データ
     * @return 成績集計マトリックス
     */
    @Override
    protected SiskSyukeiMatrix createSyukeiMatrix(Hanjy hanjyData) {
        return new SiskSyukeiMatrix(hanjyData);
    }

    /**
     * 判定対象の学生数(カリキュラムごとの件数の合計、取得件数の指定なし)をセットします。
     */
    @Override
    protected void init() {
        // Paging is switched off for the count and then restored, so the total covers every target
        // student and not just one page. For example, curriculum counts of 30 and 12 give 42.
        Integer maxResults = getSiskSyukeiRequest().getMaxResults();
        getSiskSyukeiRequest().setMaxResults(null);
        int count = 0;
        for (SiskHanbGakseCountResponse gakseCount : getSiskHanbDAO().findGakseCount(getSiskSyukeiRequest())) {
            count += gakseCount.getCount();
        }
        getSiskSyukeiRequest().setMaxResults(maxResults);
        setExpectedResults(count, true);
    }

    /**
     * 判定対象の学生IDリストを取得します。
     * @return 学生IDリスト
     */
    @Override
    protected List<Integer> findGakseIdList() {
        return getSiskHanbDAO().findGakseIdList(getSiskSyukeiRequest());
    }

    public HanteDAO getHanteDAO() {
        return hanteDAO;
    }

    @DAO
    public void setHanteDAO(HanteDAO hanteDAO) {
        this.hanteDAO = hanteDAO;
    }
}
