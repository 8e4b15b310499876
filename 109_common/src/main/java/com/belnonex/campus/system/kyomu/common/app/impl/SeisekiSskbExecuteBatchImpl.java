/*
 * Aggregates credits and course counts per student for each judgement condition, as a batch built
 * on the shared aggregation base class. init computes the expected total, and findGakseIdList
 * supplies the target students. For each student, executeHanteiProcessing builds a matrix per
 * condition from that student's registrations and then registers the aggregate. createSyukeiMatrix
 * supplies the plain SiskSyukeiMatrix that the base class fills.
 */
package com.belnonex.campus.system.kyomu.common.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.app.impl.AbstractSiskSyukeiExecuteBatchImpl;
import com.belnonex.campus.domain.hante.app.impl.SiskSyukeiMatrix;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyomu.common.app.SeisekiSskbExecuteBatch;
import com.belnonex.campus.system.kyomu.common.bean.SeisekiSskbGakseCountResponse;
import com.belnonex.campus.system.kyomu.common.dao.SeisekiSskbDAO;

import java.util.List;

/**
 * 成績管理　SSKB処理（バッチ）実装クラス。
 * <br>対象学生ごとに判定条件明細別の単位数・科目数を集計し、成績集計結果を作成する。
 */
public class SeisekiSskbExecuteBatchImpl extends AbstractSiskSyukeiExecuteBatchImpl<SiskSyukeiMatrix>
        implements SeisekiSskbExecuteBatch {

    /** 成績集計関連DAO */
    private SeisekiSskbDAO seisekiSskbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList) {
        // A null condition list means nothing to aggregate for this student; an empty list gives
        // the same result by running zero iterations.
        if (hanjyList == null) {
            return;
        }
        for (Hanjy hanjy : hanjyList) {
            // 集計マトリックスを作成し、判定条件明細ごとの集計結果を登録する
            initSyukeiMatrixInGakseRisyus(gakseResponse.getGakseId(), risyuList, hanjy);
            // Must follow the matrix initialisation for the same hanjy, because it aggregates into
            // the matrix prepared on the line above.
            executeSsksyProcessing(gakseResponse.getGakseId(), hanjy);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected SiskSyukeiMatrix createSyukeiMatrix(Hanjy hanjyData) {
        return new SiskSyukeiMatrix(hanjyData);
    }

    /**
     * 処理対象の学生数(画面が渡した学生に絞ったカリキュラムごとの件数の合計、取得件数の指定なし)をセットします。
     */
    @Override
    protected void init() {
        Integer maxResults = getSiskSyukeiRequest().getMaxResults();
        // The expected total must cover every student, not one page, so the page size is cleared
        // for the count query and restored afterwards for the paged student list. Example:
        // curriculum counts of 120 and 35 give an expected total of 155.
        getSiskSyukeiRequest().setMaxResults(null);
        int count = 0;
        for (SeisekiSskbGakseCountResponse gakseCount : getSeisekiSskbDAO().findGakseCount(getSiskSyukeiRequest())) {
            count += gakseCount.getCount();
        }
        getSiskSyukeiRequest().setMaxResults(maxResults);
        setExpectedResults(count, true);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<Integer> findGakseIdList() {
        return this.getSeisekiSskbDAO().findGakseIdList(this.getSiskSyukeiRequest());
    }

    /**
     * @return seisekiSskbDAO
     */
    public SeisekiSskbDAO getSeisekiSskbDAO() {
        return this.seisekiSskbDAO;
    }

    /**
     * @param seisekiSskbDAO セットする seisekiSskbDAO
     */
    @DAO
    public void setSeisekiSskbDAO(SeisekiSskbDAO seisekiSskbDAO) {
        this.seisekiSskbDAO = seisekiSskbDAO;
    }
}
