/*
 * Copies student groups from one year and term to another, optionally with their member students.
 * execute checks the four year and term values in the request and logs the source count. It then
 * walks the source groups from GkseGcpbDAO in group-code order. For each one it builds a target
 * key from the same group code plus the target year and term, skips it with a warning if that key
 * already exists, and otherwise creates a new group carrying the three name fields. The three DAOs
 * are injected through the @DAO setters and must be set before execute runs.
 */
package com.belnonex.campus.system.gakse.gkse.gcpb.app.impl;

import com.belnonex.campus.domain.Gkgkg;
import com.belnonex.campus.domain.GkgkgPK;
import com.belnonex.campus.domain.Gkgrp;
import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.dao.GkgkgDAO;
import com.belnonex.campus.domain.gakse.dao.GkgrpDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakse.gkse.gcpb.app.GkseGcpbExecuteBatch;
import com.belnonex.campus.system.gakse.gkse.gcpb.bean.GkseGcpbRequest;
import com.belnonex.campus.system.gakse.gkse.gcpb.dao.GkseGcpbDAO;

/**
 * 学生グループ一括処理（複写）バッチの実装です。<br>
 * 複写元の年度・学期の学生グループを複写先の年度・学期へ複写します。
 * 所属学生情報の複写が指定された場合は、グループの所属学生も複写します。
 * 複写先に同じグループコードのグループが既に有る場合は複写しません。
 */
public class GkseGcpbExecuteBatchImpl extends AbstractBatch implements GkseGcpbExecuteBatch {

    /** 学生グループ一括処理DAO */
    private GkseGcpbDAO gkseGcpbDAO;

    /** 学生グループDAO */
    private GkgrpDAO gkgrpDAO;

    /** グループ学生DAO */
    private GkgkgDAO gkgkgDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 学生グループを複写します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        GkseGcpbRequest request = (GkseGcpbRequest) getBatchRequest().getApplicationRequest();
        // All four year and term values are required. The DAO binds the source pair as query
        // parameters and the loop builds every target key from the target pair, so a null is
        // rejected here rather than failing later.
        Assert.notNull(request.getGroupnndFrom(), "groupnndFromにnullを指定することはできません");
        Assert.notNull(request.getSemekiknFrom(), "semekiknFromにnullを指定することはできません");
        Assert.notNull(request.getGroupnndTo(), "groupnndToにnullを指定することはできません");
        Assert.notNull(request.getSemekiknTo(), "semekiknToにnullを指定することはできません");

        // The count comes from the same from and where clauses as the list below, so the logged
        // figure matches the number of groups the loop visits.
        outputCountLog(getGkseGcpbDAO().countGkseGcpbList(request));
        int copied = 0;
        int skipped = 0;
        for (Gkgrp moto : getGkseGcpbDAO().findGkseGcpbList(request)) {
            String groupCd = moto.getComp_id().getGroupCd();
            GkgrpPK sakiPK = new GkgrpPK(groupCd, request.getGroupnndTo(), request.getSemekiknTo());
            // Existing target groups are left untouched, members included. With 5 source groups of
            // which 2 already exist in the target term, copied ends at 3 and skipped at 2.
            if (getGkgrpDAO().exists(sakiPK)) {
                // 複写先に既に有る
                batchLogger.warn("複写先に既に登録されているため複写しません[グループコード=%s]", groupCd);
                skipped++;
                continue;
            }
            Gkgrp saki = new Gkgrp();
            saki.setComp_id(sakiPK);
            saki.setGrpnamC(moto.getGrpnamC());
            saki.setGrpnamR(moto.getGrpnamR());
            saki.setGrpnamE(moto.getGrpnamE());
            getGkgrpDAO().create(saki);

            if (request.isSyozkGkseInfoFlg()) {
                // 所属学生情報の複写
                Gkgrp motoWithGkgkg = getGkgrpDAO().findByPrimaryKeyWithGkgkgs(moto.getComp_id());
                for (Object obj : motoWithGkgkg.getGkgkgs()) {
                    Gkgkg gkgkg = new Gkgkg();
                    // Each member keeps its student id but is keyed to the copied group's code and
                    // the target year and term.
                    gkgkg.setComp_id(new GkgkgPK(((Gkgkg) obj).getComp_id().getGakseId(), groupCd,
                            request.getGroupnndTo(), request.getSemekiknTo()));
                    getGkgkgDAO().create(gkgkg);
                }
            }
            copied++;
        }
        // Only created groups count toward the batch result; skipped ones appear only in the log
        // line.
        countUp(copied);

        batchLogger.info("学生グループを複写しました[複写件数=%s, 対象外件数=%s]", copied, skipped);
        return super.next();
    }

    /**
     * @return 学生グループ一括処理DAO
     */
    public GkseGcpbDAO getGkseGcpbDAO() {
        return gkseGcpbDAO;
    }

    /**
     * @param gkseGcpbDAO 学生グループ一括処理DAO
     */
    @DAO
    public void setGkseGcpbDAO(GkseGcpbDAO gkseGcpbDAO) {
        this.gkseGcpbDAO = gkseGcpbDAO;
    }

    /**
     * @return 学生グループDAO
     */
    public GkgrpDAO getGkgrpDAO() {
        return gkgrpDAO;
    }

    /**
     * @param gkgrpDAO 学生グループDAO
     */
    @DAO
    public void setGkgrpDAO(GkgrpDAO gkgrpDAO) {
        this.gkgrpDAO = gkgrpDAO;
    }

    /**
     * @return グループ学生DAO
     */
    public GkgkgDAO getGkgkgDAO() {
        return gkgkgDAO;
    }

    /**
     * @param gkgkgDAO グループ学生DAO
     */
    @DAO
    public void setGkgkgDAO(GkgkgDAO gkgkgDAO) {
        this.gkgkgDAO = gkgkgDAO;
    }
}
