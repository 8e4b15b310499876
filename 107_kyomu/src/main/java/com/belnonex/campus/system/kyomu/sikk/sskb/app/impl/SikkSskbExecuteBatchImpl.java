/*
 * Per-student step of the credit tally, built on AbstractSiskSyukeiExecuteBatchImpl. init sets the
 * expected total from the DAO, findGakseIdList supplies the students, and createSyukeiMatrix wraps
 * a Hanjy in a SikkSyukeiMatrix. For each student, executeHanteiProcessing keeps only the Hanjy
 * rows whose hansyucd is one of the student's qualification codes, and also matches the code in
 * the request when one is given. For each kept row it fills the matrix from the student's risyu
 * list and then writes the Ssksy result.
 */
package com.belnonex.campus.system.kyomu.sikk.sskb.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.hante.app.impl.AbstractSiskSyukeiExecuteBatchImpl;
import com.belnonex.campus.domain.hante.app.impl.SikkSyukeiMatrix;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.sskb.app.SikkSskbExecuteBatch;
import com.belnonex.campus.system.kyomu.sikk.sskb.dao.SikkSskbDAO;

import java.util.List;

/**
 * 教員免許状単位修得集計の実行クラスです。<br>
 * 学生ごとに、学生の持つ資格(学生資格関係)の証明書単位の判定データで成績を集計し、試験結果(Ssksy)を作成します。
 * 学生資格関係の判定結果は変更しません。
 */
public class SikkSskbExecuteBatchImpl extends AbstractSiskSyukeiExecuteBatchImpl<SikkSyukeiMatrix>
        implements SikkSskbExecuteBatch {

    /** 教員免許状単位修得集計のDAO */
    private SikkSskbDAO sikkSskbDAO;

    /**
     * 処理対象の学生数をセットします。
     */
    @Override
    protected void init() {
        // The count uses the same DAO from/where builder as findGakseIdList and counts student
        // ids.
        setExpectedResults(getSikkSskbDAO().countGakseIdList(getSiskSyukeiRequest()), true);
    }

    /**
     * 対象学生の学生IDリストを取得します。
     */
    @Override
    protected List<Integer> findGakseIdList() {
        return getSikkSskbDAO().findGakseIdList(getSiskSyukeiRequest());
    }

    /**
     * 資格のマトリックスを作成します。
     */
    @Override
    protected SikkSyukeiMatrix createSyukeiMatrix(Hanjy hanjyData) {
        return new SikkSyukeiMatrix(hanjyData);
    }

    /**
     * 学生の資格ごとに単位を集計し、試験結果を書き込みます。
     */
    @Override
    protected void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList) {
        // A null list means there is nothing to judge for this student, so no result is written.
        if (hanjyList == null) {
            return;
        }
        String gakskkcd = getSiskSyukeiRequest().getGakskkcd();
        // The codes are queried once per student, not once per Hanjy.
        List<String> gakskkcdList = getSikkSskbDAO().findGakskkcdList(gakseResponse.getGakseId());
        for (Hanjy hanjy : hanjyList) {
            String hansyucd = hanjy.getComp_id().getHansyucd();
            // A row is skipped unless the student holds its hansyucd. When the request names a
            // code, for example gakskkcd "A", a row with hansyucd "B" is also skipped, even if the
            // student holds B.
            if (!gakskkcdList.contains(hansyucd) || (StringUtil.notEmpty(gakskkcd) && !gakskkcd.equals(hansyucd))) {
                continue;
            }
            // The matrix is filled for this Hanjy first, and the result for the same Hanjy is
            // written after it.
            initSyukeiMatrixInGakseRisyus(gakseResponse.getGakseId(), risyuList, hanjy);
            executeSsksyProcessing(gakseResponse.getGakseId(), hanjy);
        }
    }

    public SikkSskbDAO getSikkSskbDAO() {
        return sikkSskbDAO;
    }

    @DAO
    public void setSikkSskbDAO(SikkSskbDAO sikkSskbDAO) {
        this.sikkSskbDAO = sikkSskbDAO;
    }
}
