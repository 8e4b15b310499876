/*
 * Offline batch that rebuilds the target rows (PCbtsy) of each cabinet that has target conditions.
 * start records how many cabinets will be processed. execute loads the condition rows sorted by
 * cabinet code and groups them with merge. For each group it restores the saved search request of
 * each condition and asks PtlkCasuAppService for the matching people, then deletes the cabinet's
 * old target rows and inserts new ones. The DAOs and services come in through the annotated
 * setters and must be set before start or execute runs.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.app.impl;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.PCbtjy;
import com.belnonex.campus.domain.PCbtjyPK;
import com.belnonex.campus.domain.PCbtsy;
import com.belnonex.campus.domain.PCbtsyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.prtal.dao.PCbtsyDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.transaction.TransactionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.prtal.ptlk.casu.app.PtlkCasuAppService;
import com.belnonex.campus.system.prtal.ptlk.casu.bean.PtlkCasuTargetInfoResponse;
import com.belnonex.campus.system.prtal.ptlk.catb.app.PtlkCatbExecuteBatch;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbMergedResponse;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbRequest;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbResponse;
import com.belnonex.campus.system.prtal.ptlk.catb.dao.PtlkCatbDAO;
import com.belnonex.campus.system.wbase.common.bean.FindGakseRequest;
import com.belnonex.campus.system.wbase.common.bean.FindKyosyRequest;
import com.belnonex.campus.system.wbase.common.bean.FindTaisyRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@link PtlkCatbExecuteBatch}の実装クラスです。
 * <p>
 * 対象者条件を持つキャビネットごとに、条件ファイルの学生・教職員条件で対象者を検索し、
 * キャビネット対象者(P_CBTSYTBL)を作成し直します。
 */
public class PtlkCatbExecuteBatchImpl extends AbstractBatch implements PtlkCatbExecuteBatch {

    /** キャビネット処理バッチDAO */
    private PtlkCatbDAO ptlkCatbDAO;

    /** キャビネット対象者DAO */
    private PCbtsyDAO pCbtsyDAO;

    /** キャビネットのアプリケーションサービス(対象者の検索) */
    private PtlkCasuAppService ptlkCasuAppService;

    /** オブジェクトファイルマネージャ(条件ファイルの復元) */
    private ObjectFileManager objectFileManager;

    /** {@inheritDoc} */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_OFFLINE;
    }

    /**
     * 対象のキャビネット数を件数として設定します。
     */
    @Override
    public void start() {
        super.start();
        // The expected result count is the number of distinct cabinet codes found in the condition
        // table.
        Integer count = getPtlkCatbDAO().countCbnetList();
        super.setExpectedResults(count);
        super.outputCountLog(count);
    }

    /**
     * キャビネットごとに対象者を作成し直します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        PtlkCatbRequest request = (PtlkCatbRequest) getBatchRequest().getApplicationRequest();
        // merge relies on the DAO returning rows sorted by cabinet code.
        List<PtlkCatbMergedResponse> cabinets = merge(getPtlkCatbDAO().findTaisyoCbnetList(request));
        for (PtlkCatbMergedResponse cabinet : cabinets) {
            String cabnetcd = cabinet.getBaseResponse().getCabnetcd();
            // Targets are searched before the delete, so a failed search stops the batch before
            // this cabinet's existing rows are removed.
            List<PtlkCasuTargetInfoResponse> targets = findTargets(cabinet.getAll());
            getPCbtsyDAO().deletePCbtsyByCabnetcd(cabnetcd);
            // Hibernate runs pending inserts before pending deletes at flush. The deletes are
            // flushed first so the new rows, which reuse the same (person ID, cabinet code) keys,
            // do not collide with the old ones.
            TransactionUtil.flush();
            List<PCbtsy> cbtsies = new ArrayList<PCbtsy>();
            for (PtlkCasuTargetInfoResponse target : targets) {
                PCbtsy cbtsy = new PCbtsy();
                // The key is the person ID plus the cabinet code, so a person can hold only one
                // target row per cabinet.
                cbtsy.setComp_id(new PCbtsyPK(target.getKojinId(), cabnetcd));
                cbtsy.setTaisyokn(target.getTaisyokn());
                cbtsy.setTaisyId(target.getTaisyId());
                cbtsy.setCbperskn(target.getCbperskn());
                cbtsies.add(cbtsy);
            }
            getPCbtsyDAO().createEntities(cbtsies);
            // Writes this cabinet's inserts before the next cabinet is processed.
            TransactionUtil.flush();
            // Logs the cabinet code, the cabinet name and the number of target rows written.
            batchLogger.info("[%s] %s : %d", cabnetcd, cabinet.getBaseResponse().getCbnetnam(), cbtsies.size());
        }
        // The progress count is raised once, by the number of cabinet groups, after every cabinet
        // is done.
        super.countUp(cabinets.size());
        return super.endProcess();
    }

    /**
     * 条件の行をキャビネットごとにまとめます(行はキャビネットコード順)。
     *
     * @param rows 条件の行
     * @return キャビネットごとの条件
     */
    protected List<PtlkCatbMergedResponse> merge(List<PtlkCatbResponse> rows) {
        // Only consecutive rows are grouped: a new group starts whenever there is no group yet or
        // the current one does not accept the row. An empty input gives an empty list. Rows out of
        // order can split one cabinet into several groups, and execute would then rewrite that
        // cabinet once for each group.
        List<PtlkCatbMergedResponse> merged = new ArrayList<PtlkCatbMergedResponse>();
        PtlkCatbMergedResponse current = null;
        for (PtlkCatbResponse row : rows) {
            if (current == null || !current.accept(row)) {
                current = new PtlkCatbMergedResponse();
                merged.add(current);
            }
            current.add(row);
        }
        return merged;
    }

    /**
     * キャビネットの条件ファイルを復元し、条件に該当する対象者を検索します。
     *
     * @param rows キャビネットの条件
     * @return 対象者
     */
    protected List<PtlkCasuTargetInfoResponse> findTargets(List<PtlkCatbResponse> rows) {
        Set<PCbtjy> cbtjies = new LinkedHashSet<PCbtjy>();
        Map<PCbtjy, FindGakseRequest> gakseMap = new HashMap<PCbtjy, FindGakseRequest>();
        Map<PCbtjy, FindKyosyRequest> kyosyMap = new HashMap<PCbtjy, FindKyosyRequest>();
        for (PtlkCatbResponse row : rows) {
            // A condition without a saved file has no search request to restore and is skipped. A
            // cabinet whose rows all lack files is searched with an empty condition set.
            if (row.getFileId() == null) {
                continue;
            }
            // The condition file holds a serialized FindTaisyRequest that carries both the student
            // request and the staff request.
            FindTaisyRequest taisyRequest = getObjectFileManager().restore(row.getFileId(), FindTaisyRequest.class);
            Jkmst jkmst = new Jkmst();
            jkmst.setJokennam(row.getJokennam());
            jkmst.setFileId(row.getFileId());
            // The PCbtjy is built from the row values and keys both maps. The LinkedHashSet keeps
            // conditions in the order the rows arrive, which is condition sequence order.
            PCbtjy cbtjy = new PCbtjy(new PCbtjyPK(row.getCabnetcd(), row.getJknseqno()), row.getCbperskn(), jkmst);
            cbtjies.add(cbtjy);
            gakseMap.put(cbtjy, taisyRequest.getGakseRequest());
            kyosyMap.put(cbtjy, taisyRequest.getKyosyRequest());
        }
        // The service receives the conditions together with the student request and the staff
        // request of each condition, keyed by the same PCbtjy instances.
        return getPtlkCasuAppService().findTargetInfoList(cbtjies, gakseMap, kyosyMap);
    }

    public PtlkCatbDAO getPtlkCatbDAO() {
        return ptlkCatbDAO;
    }

    /**
     * The injection marker annotations on these setters are how the fields get their values.
     */
    @DAO
    public void setPtlkCatbDAO(PtlkCatbDAO ptlkCatbDAO) {
        this.ptlkCatbDAO = ptlkCatbDAO;
    }

    public PCbtsyDAO getPCbtsyDAO() {
        return pCbtsyDAO;
    }

    @DAO
    public void setPCbtsyDAO(PCbtsyDAO pCbtsyDAO) {
        this.pCbtsyDAO = pCbtsyDAO;
    }

    public PtlkCasuAppService getPtlkCasuAppService() {
        return ptlkCasuAppService;
    }

    @ApplicationService
    public void setPtlkCasuAppService(PtlkCasuAppService ptlkCasuAppService) {
        this.ptlkCasuAppService = ptlkCasuAppService;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
