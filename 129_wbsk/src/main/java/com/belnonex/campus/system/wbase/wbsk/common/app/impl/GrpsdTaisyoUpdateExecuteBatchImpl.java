/*
 * Rebuilds the target rows of group schedules from their condition files. start counts the target
 * group schedules. execute reads their condition rows in one call, groups adjacent rows per
 * schedule with merge, and resolves each group's targets through findTargets. It then deletes and
 * re-creates that schedule's GSTAI rows. Requested codes that returned no condition rows are
 * tracked in a list and have their targets deleted at the end. All work runs in one execute call
 * and ends with endProcess.
 */
package com.belnonex.campus.system.wbase.wbsk.common.app.impl;

import com.belnonex.campus.domain.Gstai;
import com.belnonex.campus.domain.GstaiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sched.bean.GstaiRequest;
import com.belnonex.campus.domain.sched.dao.GstaiDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.common.app.GrpsdTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateMergedResponse;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateRequest;
import com.belnonex.campus.system.wbase.wbsk.common.bean.GrpsdTaisyoUpdateResponse;
import com.belnonex.campus.system.wbase.wbsk.common.dao.GrpsdTaisyoUpdateDAO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * {@link GrpsdTaisyoUpdateExecuteBatch}の実装クラスです。
 * <p>
 * 対象条件を持つグループスケジュールごとに、条件ファイルの学生・教職員・保護者・企業の条件で対象者を検索し、
 * グループ対象(GSTAITBL)を作成し直します。グループスケジュールコードの指定が無い場合は、すべてが対象です。
 * </p>
 */
public class GrpsdTaisyoUpdateExecuteBatchImpl extends AbstractTaisyoUpdateExecuteBatchImpl
        implements GrpsdTaisyoUpdateExecuteBatch {

    /** グループ対象更新DAO */
    private GrpsdTaisyoUpdateDAO grpsdTaisyoUpdateDAO;

    /** グループ対象DAO */
    private GstaiDAO gstaiDAO;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象のグループスケジュール数を件数として設定します。
     */
    @Override
    public void start() {
        super.start();
        // The count is logged and used as the expected total; execute later counts up once per
        // merged group.
        Integer count = getGrpsdTaisyoUpdateDAO().countTaisyoGrpsdList(getRequest(), false);
        super.setExpectedResults(count);
        super.outputCountLog(count);
    }

    /**
     * グループスケジュールごとに対象者を作成し直します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        List<GrpsdTaisyoUpdateMergedResponse> grpsds = merge(getGrpsdTaisyoUpdateDAO().findTaisyoGrpsdList(getRequest()));
        List<String> noJoken = new ArrayList<String>();
        // noJoken starts as every requested code, and codes that have condition rows are removed
        // in the loop. For a request of G1 and G2 with rows only for G1, G2 remains. With no codes
        // requested the list stays empty.
        if (getRequest().getGrpsdCds() != null) {
            noJoken.addAll(Arrays.asList(getRequest().getGrpsdCds()));
        }
        for (GrpsdTaisyoUpdateMergedResponse grpsd : grpsds) {
            GrpsdTaisyoUpdateResponse base = (GrpsdTaisyoUpdateResponse) grpsd.getBaseResponse();
            String grpsdCd = base.getGrpsdCd();
            noJoken.remove(grpsdCd);
            List<TargetInfoResponse> targets = findTargets(grpsd.getAll());

            GstaiRequest gstaiRequest = new GstaiRequest();
            gstaiRequest.setGrpsdCd(grpsdCd);
            getGstaiDAO().deleteGstai(gstaiRequest);
            // Hibernate writes inserts before deletes when it flushes, so flushing here sends the
            // deletes first. Otherwise the new rows could collide with old rows that have the same
            // keys.
            TransactionUtil.flush();
            List<Gstai> gstais = new ArrayList<Gstai>();
            for (TargetInfoResponse target : targets) {
                Gstai gstai = new Gstai();
                // The key is the person ID plus the group schedule code, so each person appears
                // once per schedule. findTargets has already merged duplicate persons.
                gstai.setComp_id(new GstaiPK(target.getKojinId(), grpsdCd));
                gstai.setTaisyokn(target.getTaisyokn());
                gstai.setTaisyId(target.getTaisyId());
                gstais.add(gstai);
            }
            getGstaiDAO().createEntities(gstais);
            // Sends the new rows to the database before the query below runs.
            TransactionUtil.flush();
            batchLogger.info("[%s] %s : %d", grpsdCd, base.getGrpnamC(), gstais.size());

            // 対象者情報に無い個人は一覧に出ないため、ログに残します。
            for (Integer kojinId : getGrpsdTaisyoUpdateDAO().findGstaiNotExistsKojinList(grpsdCd)) {
                batchLogger.warn("[%s] kojinId=%d", grpsdCd, kojinId);
            }
        }
        // 指定されたグループのうち対象条件をすべて削除したものは、対象者を削除します。
        for (String grpsdCd : noJoken) {
            GstaiRequest gstaiRequest = new GstaiRequest();
            gstaiRequest.setGrpsdCd(grpsdCd);
            getGstaiDAO().deleteGstai(gstaiRequest);
        }
        // Counts merged groups only; codes cleared through noJoken are not counted.
        super.countUp(grpsds.size());
        return super.endProcess();
    }

    /**
     * 条件の行をグループスケジュールごとにまとめます(行はグループスケジュールコード順)。
     *
     * @param rows 条件の行
     * @return グループスケジュールごとの条件
     */
    protected List<GrpsdTaisyoUpdateMergedResponse> merge(List<GrpsdTaisyoUpdateResponse> rows) {
        List<GrpsdTaisyoUpdateMergedResponse> merged = new ArrayList<GrpsdTaisyoUpdateMergedResponse>();
        GrpsdTaisyoUpdateMergedResponse current = null;
        for (GrpsdTaisyoUpdateResponse row : rows) {
            // A new group starts whenever current rejects the row, so the rows of one schedule
            // must be adjacent. For example, rows for A, A, B give two groups.
            if (current == null || !current.accept(row)) {
                current = new GrpsdTaisyoUpdateMergedResponse();
                merged.add(current);
            }
            current.add(row);
        }
        return merged;
    }

    /**
     * グループスケジュールの条件ファイルを復元し、条件に該当する対象者を検索します。同じ個人は1件にまとめます。
     *
     * @param rows グループスケジュールの条件
     * @return 対象者
     */
    protected List<TargetInfoResponse> findTargets(List<GrpsdTaisyoUpdateResponse> rows) {
        Map<Integer, TargetInfoResponse> targetMap = new LinkedHashMap<Integer, TargetInfoResponse>();
        for (GrpsdTaisyoUpdateResponse row : rows) {
            // Every file's targets are gathered in one shared map. The LinkedHashMap keeps the
            // order in which persons first appear.
            putTargets(targetMap, row.getFileId(), true);
        }
        return new ArrayList<TargetInfoResponse>(targetMap.values());
    }

    /**
     * リクエストを取得します。
     *
     * @return リクエスト
     */
    protected GrpsdTaisyoUpdateRequest getRequest() {
        return (GrpsdTaisyoUpdateRequest) getBatchRequest().getApplicationRequest();
    }

    public GrpsdTaisyoUpdateDAO getGrpsdTaisyoUpdateDAO() {
        return grpsdTaisyoUpdateDAO;
    }

    @DAO
    public void setGrpsdTaisyoUpdateDAO(GrpsdTaisyoUpdateDAO grpsdTaisyoUpdateDAO) {
        this.grpsdTaisyoUpdateDAO = grpsdTaisyoUpdateDAO;
    }

    public GstaiDAO getGstaiDAO() {
        return gstaiDAO;
    }

    @DAO
    public void setGstaiDAO(GstaiDAO gstaiDAO) {
        this.gstaiDAO = gstaiDAO;
    }
}
