/*
 * Batch step that, for each target student, runs the aggregation matrix over that student's course
 * records for each judgment data row and writes the outcome. Students come from SikkHanbDAO in the
 * order it returns them. The expected total set in init comes from the same DAO with the same
 * request. For each Hanjy row the matrix is initialised, test results are produced, and in a
 * normal run the matrix's judgment result is merged into the stored Skksn row. When the request
 * carries temporary criteria codes, a copy of the Hanjy key is processed instead and Skksn is left
 * untouched.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.app.impl;

import com.belnonex.campus.domain.Hanjy;
import com.belnonex.campus.domain.HanjyPK;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.gakse.dao.SkksnDAO;
import com.belnonex.campus.domain.hante.app.impl.AbstractSiskSyukeiExecuteBatchImpl;
import com.belnonex.campus.domain.hante.app.impl.SikkSyukeiMatrix;
import com.belnonex.campus.domain.hante.bean.RisyuResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.kyomu.sikk.hanb.app.SikkHanbExecuteBatch;
import com.belnonex.campus.system.kyomu.sikk.hanb.dao.SikkHanbDAO;

import java.util.List;
import java.util.Map;

/**
 * 資格判定（バッチ）の実行クラスです。<br>
 * 学生ごとに資格の判定データで成績を集計し、試験結果(Ssksy)と学生資格関係(Skksn)の判定結果を作成します。
 * 資格判定は判定区分・取得日、資格見込判定は見込区分・見込日を更新します(日付は合格のときのみ)。
 * 仮判定の場合は試験結果を仮の判定条件区分で作成し、学生資格関係は更新しません。
 */
public class SikkHanbExecuteBatchImpl extends AbstractSiskSyukeiExecuteBatchImpl<SikkSyukeiMatrix>
        implements SikkHanbExecuteBatch {

    /** 資格判定（バッチ）のDAO */
    private SikkHanbDAO sikkHanbDAO;

    /** 学生資格関係のDAO */
    private SkksnDAO skksnDAO;

    /**
     * 処理対象の学生数をセットします。
     */
    @Override
    protected void init() {
        // The count uses the same request as findGakseIdList, so the expected total and the
        // processed students come from the same conditions.
        setExpectedResults(getSikkHanbDAO().countGakseIdList(getSiskSyukeiRequest()), true);
    }

    /**
     * 対象学生の学生IDリストを取得します。
     */
    @Override
    protected List<Integer> findGakseIdList() {
        return getSikkHanbDAO().findGakseIdList(getSiskSyukeiRequest());
    }

    /**
     * 資格判定のマトリックスを作成します。
     */
    @Override
    protected SikkSyukeiMatrix createSyukeiMatrix(Hanjy hanjyData) {
        return new SikkSyukeiMatrix(hanjyData);
    }

    /**
     * 資格ごとに集計・判定し、試験結果と判定結果を書き込みます。
     */
    @Override
    protected void executeHanteiProcessing(GakseResponse gakseResponse, List<RisyuResponse> risyuList,
            List<Hanjy> hanjyList) {
        // A student with no judgment data rows is skipped and nothing is written.
        if (hanjyList == null) {
            return;
        }
        String gakskkcd = getSiskSyukeiRequest().getGakskkcd();
        Map<String, String> tempMap = getSiskSyukeiRequest().getHntjknknTempMap();
        // A null or empty map means a normal run; any entry switches every row of this student to
        // the temporary path.
        boolean temp = tempMap != null && !tempMap.isEmpty();
        for (Hanjy hanjy : hanjyList) {
            // When the request has a qualification code, only the Hanjy row whose hansyucd equals
            // it is processed; an empty code processes all rows.
            if (StringUtil.notEmpty(gakskkcd) && !gakskkcd.equals(hanjy.getComp_id().getHansyucd())) {
                continue;
            }
            // Initialised for each Hanjy row, so the matrix read after executeSsksyProcessing
            // holds the result for this row only.
            initSyukeiMatrixInGakseRisyus(gakseResponse.getGakseId(), risyuList, hanjy);
            if (temp) {
                // 判定データはそのままにし、写しの判定条件区分を仮の区分にして試験結果を作成する
                HanjyPK pk = hanjy.getComp_id();
                Hanjy tempHanjy = new Hanjy();
                // A new key object is built so that setting the temporary criteria code on the
                // copy cannot change the key of the Hanjy row in the list.
                tempHanjy.setComp_id(new HanjyPK(pk.getHntjknkn(), pk.getCrclumcd(), pk.getGradeCd(), pk.getHansyucd()));
                setHanjyHntjknknTemp(tempHanjy);
                setSsksyHntjknknTemp();
                executeSsksyProcessing(gakseResponse.getGakseId(), tempHanjy);
            } else {
                executeSsksyProcessing(gakseResponse.getGakseId(), hanjy);
                // Read after the test-result step for the same row, so the Skksn update uses the
                // result just computed.
                updateSkksn(getSyukeiMatrix().getHanteResult());
            }
        }
    }

    /**
     * 学生資格関係に判定結果を書き込みます。
     * @param result 判定結果
     */
    protected void updateSkksn(Skksn result) {
        // An existing row is updated in place. When none exists, a new one with the result's key
        // is created, so the write below either inserts or updates.
        Skksn skksn = getSkksnDAO().findByPrimaryKey(result.getComp_id());
        if (skksn == null) {
            skksn = new Skksn();
            skksn.setComp_id(result.getComp_id());
        }
        String hntjknkn = getSiskSyukeiRequest().getHntjknkn();
        // Only the fields of the judgment being run are changed. With any other criteria code the
        // row is saved with its fields unchanged.
        if (KubunGakse.HANTEI_SHIKAKUMI.valueEquals(hntjknkn)) {
            skksn.setMikomikn(result.getMikomikn());
            // A pass sets the request's judgment date; any other result clears an earlier date to
            // null.
            skksn.setSyumkmdy(KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(result.getMikomikn())
                    ? getSiskSyukeiRequest().getHanteidy() : null);
        } else if (KubunGakse.HANTEI_SHIKAKU.valueEquals(hntjknkn)) {
            skksn.setHanteikn(result.getHanteikn());
            skksn.setSyutkDy(KubunGakse.HANTEIKEKKA_GOKAKU.valueEquals(result.getHanteikn())
                    ? getSiskSyukeiRequest().getHanteidy() : null);
        }
        getSkksnDAO().createOrUpdate(skksn);
    }

    public SikkHanbDAO getSikkHanbDAO() {
        return sikkHanbDAO;
    }

    @DAO
    public void setSikkHanbDAO(SikkHanbDAO sikkHanbDAO) {
        this.sikkHanbDAO = sikkHanbDAO;
    }

    public SkksnDAO getSkksnDAO() {
        return skksnDAO;
    }

    @DAO
    public void setSkksnDAO(SkksnDAO skksnDAO) {
        this.skksnDAO = skksnDAO;
    }
}
