/*
 * Judgement batch that works through the students one page at a time. It loads each target
 * student's health-check rows for the requested year and kind, runs the abnormality judgement
 * grouped by the student's sex, and saves every row. It then asks the health-management service to
 * rebuild records once for each kind per student. start sets the expected total from the DAO
 * count, and each execute call handles one page of students.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb.app.impl;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kenko.app.MKenkkAppService;
import com.belnonex.campus.domain.kenko.bean.MKenkkRefreshRequest;
import com.belnonex.campus.domain.kenko.dao.MKenkoDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.kenko.common.app.IjornkHanteiAppService;
import com.belnonex.campus.system.kenko.kenk.kkhb.app.KenkKkhbExecuteBatch;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;
import com.belnonex.campus.system.kenko.kenk.kkhb.dao.KenkKkhbDAO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 健康診断結果判定バッチ。
 * <p>
 * 対象の学生ごとに、受診年度（健康診断種別）の健康診断データの異常ランクを学生の性別の基準で判定して更新し、
 * 健康診断種別ごとに健康管理（各種検査）を作り直します。
 */
public class KenkKkhbExecuteBatchImpl extends AbstractBatch implements KenkKkhbExecuteBatch {

    /** 健康調査表情報DAO */
    private KenkKkhbDAO kenkKkhbDAO;

    /** 健康DAO */
    private MKenkoDAO mkenkoDAO;

    /** 異常値判定API */
    private IjornkHanteiAppService ijornkHanteiAppService;

    /** 健康管理サービス */
    private MKenkkAppService mkenkkAppService;

    /**
     * {@inheritDoc}
     */
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象の学生数を設定します。
     */
    @Override
    public void start() {
        super.start();
        // The total is a number of students, the same unit that countUp uses in execute.
        setExpectedResults(getKenkKkhbDAO().countKenkKkhbGakse(getRequest()), true);
    }

    /**
     * 1ページ分の学生の健康診断データを判定します。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        KenkKkhbRequest request = getRequest();
        // Sets the paging values on the request before the student query, which applies them to
        // fetch one page.
        setPagingCount(request);
        List<KenkKkhbGakseResponse> gakseList = getKenkKkhbDAO().findGakseList(request);
        // 基準は性別だけで決まるため、性別ごとにまとめて一度だけ判定する
        List<List<MKenko>> kenkoLists = new ArrayList<List<MKenko>>();
        // Insertion order keeps the judgement calls in the order each sex code first appears on
        // the page.
        Map<String, List<MKenko>> seibetMap = new LinkedHashMap<String, List<MKenko>>();
        for (KenkKkhbGakseResponse gakse : gakseList) {
            List<MKenko> kenkoList = getMkenkoDAO().findEntityList(request.getJusinnen(), request.getKenkoCd(),
                    gakse.getGakseId());
            // The rows are kept by index, so the second loop can pair each student with its own
            // rows.
            kenkoLists.add(kenkoList);
            if (!seibetMap.containsKey(gakse.getSeibetkn())) {
                seibetMap.put(gakse.getSeibetkn(), new ArrayList<MKenko>());
            }
            // addAll copies references, so the map's lists and kenkoLists hold the same entity
            // objects, and the later update saves whatever the judgement set on them. A null sex
            // code forms its own group.
            seibetMap.get(gakse.getSeibetkn()).addAll(kenkoList);
        }
        for (Map.Entry<String, List<MKenko>> entry : seibetMap.entrySet()) {
            // One judgement call runs per distinct sex code on this page. When the page has no
            // students, nothing is judged.
            getIjornkHanteiAppService().ijornkHantei(entry.getValue(), entry.getKey());
        }
        for (int i = 0; i < gakseList.size(); i++) {
            KenkKkhbGakseResponse gakse = gakseList.get(i);
            List<MKenko> kenkoList = kenkoLists.get(i);
            Set<MKenkkRefreshRequest> refreshSet = new LinkedHashSet<MKenkkRefreshRequest>();
            Set<String> kenkoCds = new LinkedHashSet<String>();
            for (MKenko kenko : kenkoList) {
                // Every loaded row is saved, whether or not the judgement changed it.
                getMkenkoDAO().update(kenko);
                // Set.add returns false for a kind already seen. A student with kind A numbers 1
                // and 2 plus kind B therefore gets two refresh requests, one for A and one for B.
                if (kenkoCds.add(kenko.getComp_id().getKenkoCd())) {
                    refreshSet.add(new MKenkkRefreshRequest(request.getJusinnen(), kenko.getComp_id().getKenkoCd(),
                            gakse.getGakseId()));
                }
            }
            // Runs once per student, after all of that student's rows are updated.
            getMkenkkAppService().refresh(refreshSet);
        }
        // Counts students, not rows, to match the expected total set in start.
        countUp(gakseList.size());
        return next();
    }

    /**
     * リクエストを取得します。
     * @return リクエスト
     */
    protected KenkKkhbRequest getRequest() {
        return (KenkKkhbRequest) getBatchRequest().getApplicationRequest();
    }

    public KenkKkhbDAO getKenkKkhbDAO() {
        return kenkKkhbDAO;
    }

    @DAO
    public void setKenkKkhbDAO(KenkKkhbDAO kenkKkhbDAO) {
        this.kenkKkhbDAO = kenkKkhbDAO;
    }

    public MKenkoDAO getMkenkoDAO() {
        return mkenkoDAO;
    }

    @DAO
    public void setMkenkoDAO(MKenkoDAO mkenkoDAO) {
        this.mkenkoDAO = mkenkoDAO;
    }

    public IjornkHanteiAppService getIjornkHanteiAppService() {
        return ijornkHanteiAppService;
    }

    @ApplicationService
    public void setIjornkHanteiAppService(IjornkHanteiAppService ijornkHanteiAppService) {
        this.ijornkHanteiAppService = ijornkHanteiAppService;
    }

    public MKenkkAppService getMkenkkAppService() {
        return mkenkkAppService;
    }

    @ApplicationService
    public void setMkenkkAppService(MKenkkAppService mkenkkAppService) {
        this.mkenkkAppService = mkenkkAppService;
    }
}
