/*
 * Copies collection and payment data from each selected source collection unit to one target. For
 * each source unit it builds a parameter map and reads the payment histories to copy before any
 * insert. It then runs the bulk inserts for subjects, patterns and installments, followed by the
 * histories, and copies each payment history under a fresh ID from the payment history DAO. The
 * batch counts up by the number of collection histories and logs one result line per unit. Every
 * unit is copied to the single target unit, year and period in the request.
 */
package com.belnonex.campus.system.gakno.gkmg.syjb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.dao.HSyrrkDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.gkmg.syjb.app.GkmgSyjbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHCytniResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbHSykmkResponse;
import com.belnonex.campus.system.gakno.gkmg.syjb.bean.GkmgSyjbRequest;
import com.belnonex.campus.system.gakno.gkmg.syjb.dao.GkmgSyjbDAO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link GkmgSyjbExecuteBatch}の実装クラスです。
 * <p>
 * 選択された複写元の徴収単位ごとに、複写先にまだ徴収履歴のない対象者の徴収履歴・徴収科目・徴収パターン・分納を
 * 複写先の徴収区分・徴収単位・徴収年度・徴収時期へ複写し、その収納履歴・収納科目を新しい収納履歴IDで複写します。
 * 収納日・学校口座は、指定があればその値、なければ複写元の値になります。
 */
public class GkmgSyjbExecuteBatchImpl extends AbstractBatch implements GkmgSyjbExecuteBatch {

    /** 収納情報複写DAO */
    private GkmgSyjbDAO gkmgSyjbDAO;

    /** 収納履歴DAO */
    private HSyrrkDAO hsyrrkDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        // Online type, the same type the application service gives the chain.
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 収納情報を複写します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // The source unit list on this request must be non-null; the factory checks that before
        // the run.
        GkmgSyjbRequest request = (GkmgSyjbRequest) getBatchRequest().getApplicationRequest();
        for (GkmgSyjbHCytniResponse cytanicdMot : request.getCytanicdMotList()) {
            // A fresh map per source unit, so the syrrkId, syunoyen and newSyrrkId keys added
            // below never carry over from one unit to the next.
            Map<String, Object> param = createParam(request, cytanicdMot.getCytanicd());

            // 複写する収納履歴(徴収履歴の複写前に、複写先に徴収履歴のない対象者のもの)
            List<GkmgSyjbHSykmkResponse> syunoList = getGkmgSyjbDAO().findHSykmkList(param);
            // 徴収科目・徴収パターン・分納は徴収履歴より先に複写する(どれも複写先に徴収履歴がないことを条件とするため)
            int cykmkCount = getGkmgSyjbDAO().insertHCykmk(param);
            getGkmgSyjbDAO().insertHCptwt(param);
            getGkmgSyjbDAO().insertHCyobn(param);
            // Its count drives countUp and the log; for example, 12 copied histories count up 12
            // even if 30 subject rows were copied.
            int cyrrkCount = getGkmgSyjbDAO().insertHCyrrk(param);
            // The rows come from syunoList, read before the inserts, so the set being copied does
            // not change once the collection histories exist.
            for (GkmgSyjbHSykmkResponse syuno : syunoList) {
                // The same map is overwritten for each payment row, so each insertHSyrrk and
                // insertHSykmk pair sees that row's source ID, amount and new ID.
                param.put("syrrkId", syuno.getSyrrkId());
                param.put("syunoyen", syuno.getSyunoyen());
                // One new ID is fetched per payment row and shared by the history and its
                // subjects, which links the copied subject rows to the copied history.
                param.put("newSyrrkId", getHsyrrkDAO().findSyrrkId());
                getGkmgSyjbDAO().insertHSyrrk(param);
                // Subjects are inserted after their history, using the same newSyrrkId.
                getGkmgSyjbDAO().insertHSykmk(param);
            }
            // Counts collection histories only; payment copies are logged but not counted.
            countUp(cyrrkCount);

            // Logs the source unit, the target unit and three counts for this unit: histories,
            // subjects and payments copied.
            batchLogger.info(MessageManager.getMessage("gkmgsyjb.msg.result"), cytanicdMot.getCytanicd(),
                request.getCytanicdSak(), cyrrkCount, cykmkCount, syunoList.size());
        }
        // Called once, after all source units are processed.
        return super.next();
    }

    /**
     * 複写元の徴収単位1件分の条件を作成します。
     *
     * @param request リクエスト
     * @param cytanicdMot 複写元の徴収単位
     * @return 条件
     */
    protected Map<String, Object> createParam(GkmgSyjbRequest request, String cytanicdMot) {
        // Source (Mot) and target (Sak) conditions sit side by side in one map, which every copy
        // statement of the unit receives.
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cyokkrcdMot", request.getCyokkrcdMot());
        param.put("cytanicdMot", cytanicdMot);
        param.put("cyosynenMot", request.getCyosynenMot());
        param.put("cysykicdMot", request.getCysykicdMot());
        param.put("taisyoknMot", request.getTaisyoknMot());
        param.put("cyokkrcdSak", request.getCyokkrcdSak());
        param.put("cytanicdSak", request.getCytanicdSak());
        param.put("cyosynenSak", request.getCyosynenSak());
        param.put("cysykicdSak", request.getCysykicdSak());
        param.put("taisyoknSak", request.getTaisyoknSak());
        // 志願者から学生への複写では、その志願から入学した学生を複写先の対象者とする
        param.put("convSigan", Boolean.valueOf(KubunHojin.TAISYOKN_SIGAN.valueEquals(request.getTaisyoknMot())
            && KubunHojin.TAISYOKN_GAKSE.valueEquals(request.getTaisyoknSak())));
        // Passed even when null; the class note says a missing value keeps the source value.
        param.put("syunoudySak", request.getSyunoudySak());
        param.put("gakkozcdSak", request.getGakkozcdSak());
        // Setting and affiliation codes 1 to 5 are passed through unchanged from the request.
        param.put("settiCd", request.getSettiCd());
        param.put("syozkcd1", request.getSyozkcd1());
        param.put("syozkcd2", request.getSyozkcd2());
        param.put("syozkcd3", request.getSyozkcd3());
        param.put("syozkcd4", request.getSyozkcd4());
        param.put("syozkcd5", request.getSyozkcd5());
        // The batch name and the user are read once per source unit, when the map is built.
        param.put("updatskn", getName());
        param.put("updatuid", UserManager.get().getId());
        return param;
    }

    /**
     * @return 収納情報複写DAO
     */
    public GkmgSyjbDAO getGkmgSyjbDAO() {
        return gkmgSyjbDAO;
    }

    /**
     * @param gkmgSyjbDAO 収納情報複写DAO
     */
    @DAO
    public void setGkmgSyjbDAO(GkmgSyjbDAO gkmgSyjbDAO) {
        this.gkmgSyjbDAO = gkmgSyjbDAO;
    }

    /**
     * @return 収納履歴DAO
     */
    public HSyrrkDAO getHsyrrkDAO() {
        return hsyrrkDAO;
    }

    /**
     * @param hsyrrkDAO 収納履歴DAO
     */
    @DAO
    public void setHsyrrkDAO(HSyrrkDAO hsyrrkDAO) {
        this.hsyrrkDAO = hsyrrkDAO;
    }
}
