/*
 * Rebuilds the target lists of facility permission groups from saved condition files. execute
 * takes the group codes from the request, or, when none are given, the codes that findAllCodeList
 * returns for KubunJikan.CODE_SISET_KENGEN_GROUP. It slices them by the request's firstResult and
 * maxResults and calls updateTarget for each code in the slice. updateTarget restores each
 * condition file through ObjectFileManager and collects the students and staff it selects through
 * SkggTargetInfoCommonDAO. It then deletes the group's current K_SKNGN rows and inserts the
 * collected ones. The five DAO and service fields are set through the annotated setters and read
 * through the getters.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.app.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.KSkngn;
import com.belnonex.campus.domain.KSkngnPK;
import com.belnonex.campus.domain.codes.dao.CodeDAO;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.dao.KSkggjDAO;
import com.belnonex.campus.domain.jikan.dao.KSkngnDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.jikan.sist.common.skgg.app.SkggTaisyoUpdateExecuteBatch;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindTaisyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTaisyoUpdateRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggTargetInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.skgg.dao.SkggTargetInfoCommonDAO;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 施設権限グループ対象更新バッチ。<br>
 * 施設権限グループ事項(K_SKGGJTBL)に保存された対象条件ファイルから対象の学生・教職員を求め、
 * 施設権限グループ対象(K_SKNGNTBL)をその内容で置き換えます。
 * 施設権限グループコードの指定が無い場合は、すべての施設権限グループを更新します。
 */
public class SkggTaisyoUpdateExecuteBatchImpl extends AbstractBatch implements SkggTaisyoUpdateExecuteBatch {

    /** コードDAO */
    private CodeDAO codeDAO;

    /** 施設権限グループ事項DAO */
    private KSkggjDAO kSkggjDAO;

    /** 施設権限グループ対象DAO */
    private KSkngnDAO kSkngnDAO;

    /** 施設権限グループ対象情報DAO */
    private SkggTargetInfoCommonDAO skggTargetInfoCommonDAO;

    /** オブジェクトファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 施設権限グループごとに対象を更新します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // A null or empty code array means all groups; a given array is copied in its own order,
        // duplicates included, so a code given twice is rebuilt twice.
        SkggTaisyoUpdateRequest request = (SkggTaisyoUpdateRequest) getBatchRequest().getApplicationRequest();
        List<String> stkgngcds = new ArrayList<String>();
        if (request.getStkgngcds() != null && request.getStkgngcds().length > 0) {
            for (String stkgngcd : request.getStkgngcds()) {
                stkgngcds.add(stkgngcd);
            }
        } else {
            for (Code code : getCodeDAO().findAllCodeList(KubunJikan.CODE_SISET_KENGEN_GROUP, false)) {
                stkgngcds.add(code.getComp_id().getCodeNo());
            }
        }
        // 施設権限グループを1ページ分ずつ処理する
        setPagingCount(request);
        // from and to are clamped to the list size so subList never throws. For example, with 25
        // codes, firstResult 20 and maxResults 10 give from 20 and to 25, so five groups are
        // updated and five are counted. A null firstResult starts at 0 and a null maxResults runs
        // to the end.
        int from = request.getFirstResult() == null ? 0 : Math.min(request.getFirstResult().intValue(), stkgngcds.size());
        int to = request.getMaxResults() == null ? stkgngcds.size() : Math.min(from + request.getMaxResults().intValue(),
                stkgngcds.size());
        // The expected total is set only by the call whose page starts at 0.
        if (from == 0) {
            setExpectedResults(stkgngcds.size(), true);
        }
        for (String stkgngcd : stkgngcds.subList(from, to)) {
            int count = updateTarget(stkgngcd);
            batchLogger.info("施設権限グループ[%s]の対象を%d件登録しました。", stkgngcd, count);
        }
        // Counts the groups handled in this call, which is zero when from is at or past the end of
        // the list.
        countUp(to - from);
        return super.next();
    }

    /**
     * 施設権限グループの対象を対象条件で置き換えます。
     *
     * @param stkgngcd 施設権限グループコード
     * @return 登録した対象の件数
     */
    protected int updateTarget(String stkgngcd) {
        // A LinkedHashSet drops targets that equals treats as the same. A person matched by
        // several condition files, or by both the student and the staff search, is registered
        // once, in first-found order.
        Set<SkggTargetInfoResponse> targets = new LinkedHashSet<SkggTargetInfoResponse>();
        for (KSkggj kSkggj : getKSkggjDAO().findKSkggjList(stkgngcd)) {
            // Condition rows without a file id add no targets.
            if (StringUtil.isEmpty(kSkggj.getFileId())) {
                continue;
            }
            SkggFindTaisyRequest taisyRequest = getObjectFileManager().restore(kSkggj.getFileId(),
                    SkggFindTaisyRequest.class);
            // Each half of the restored request is searched only when it is present and its use
            // flag equals TAISYOU_YES.
            if (taisyRequest.getGakseRequest() != null
                    && KubunCommon.TAISYOU_YES.getValue().equals(taisyRequest.getGakseRequest().getUseCheckFlag())) {
                targets.addAll(getSkggTargetInfoCommonDAO().findTargetGakseList(taisyRequest.getGakseRequest()));
            }
            if (taisyRequest.getKyosyRequest() != null
                    && KubunCommon.TAISYOU_YES.getValue().equals(taisyRequest.getKyosyRequest().getUseCheckFlag())) {
                targets.addAll(getSkggTargetInfoCommonDAO().findTargetKyosyList(taisyRequest.getKyosyRequest()));
            }
        }

        // The delete runs only after every condition file has been read and searched, so an
        // exception while restoring or searching happens before the old targets are deleted. When
        // no target is found, the group ends with no rows and 0 is returned.
        getKSkngnDAO().deleteKSkngnByStkgngcd(stkgngcd);
        List<KSkngn> kSkngns = new ArrayList<KSkngn>();
        for (SkggTargetInfoResponse target : targets) {
            // The key of each row is the target id, the group code and the target's ryusyakn
            // value.
            kSkngns.add(new KSkngn(new KSkngnPK(target.getTaisyId(), stkgngcd, target.getRyusyakn())));
        }
        getKSkngnDAO().createEntities(kSkngns);
        return kSkngns.size();
    }

    public CodeDAO getCodeDAO() {
        return codeDAO;
    }

    @DAO
    public void setCodeDAO(CodeDAO codeDAO) {
        this.codeDAO = codeDAO;
    }

    public KSkggjDAO getKSkggjDAO() {
        return kSkggjDAO;
    }

    @DAO
    public void setKSkggjDAO(KSkggjDAO kSkggjDAO) {
        this.kSkggjDAO = kSkggjDAO;
    }

    public KSkngnDAO getKSkngnDAO() {
        return kSkngnDAO;
    }

    @DAO
    public void setKSkngnDAO(KSkngnDAO kSkngnDAO) {
        this.kSkngnDAO = kSkngnDAO;
    }

    public SkggTargetInfoCommonDAO getSkggTargetInfoCommonDAO() {
        return skggTargetInfoCommonDAO;
    }

    @DAO
    public void setSkggTargetInfoCommonDAO(SkggTargetInfoCommonDAO skggTargetInfoCommonDAO) {
        this.skggTargetInfoCommonDAO = skggTargetInfoCommonDAO;
    }

    public ObjectFileManager getObjectFileManager() {
        return objectFileManager;
    }

    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
