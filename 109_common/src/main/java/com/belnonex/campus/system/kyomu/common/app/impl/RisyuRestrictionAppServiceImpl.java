/*
 * Decides, for one lecture, which students may enrol, from its restriction conditions and its
 * lecture groups. createRisyuRestrictionInfo reads the lecture's condition rows through the DAO,
 * restores each row's saved student search criteria with the object file manager, and runs them to
 * fill an include set or an exclude set of student IDs; it also collects the students of the
 * lecture's groups. checkRisyuPossibleGakse only reads the response built there, so one response
 * can be built per lecture and checked against many students. The DAO and file manager are set
 * through the setters before either method runs.
 */
package com.belnonex.campus.system.kyomu.common.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.system.kyomu.common.app.RisyuRestrictionAppService;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionJokenResponse;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionRequest;
import com.belnonex.campus.system.kyomu.common.bean.RisyuRestrictionResponse;
import com.belnonex.campus.system.kyomu.common.dao.RisyuRestrictionDAO;

import java.util.HashSet;
import java.util.Set;

/**
 * 履修制限アプリケーションサービス実装クラス<br>
 *
 * 講義の受講制限条件（条件ファイル）と講義グループから、履修可能な学生を判定する。
 */
public class RisyuRestrictionAppServiceImpl implements RisyuRestrictionAppService {

    /** 受講制限DAO */
    private RisyuRestrictionDAO risyuRestrictionDAO;

    /** ファイルマネージャ */
    private ObjectFileManager objectFileManager;

    /**
     * {@inheritDoc}
     */
    @Override
    public RisyuRestrictionResponse createRisyuRestrictionInfo(RisyuRestrictionRequest riyuRestrictionRequest)
            throws IllegalArgumentException {
        Assert.notNull(riyuRestrictionRequest, "riyuRestrictionRequestにnullを指定することはできません");

        RisyuRestrictionResponse response = new RisyuRestrictionResponse();
        // Sets merge the IDs of every condition of the same kind, so a student matched by any
        // include condition passes the include test and duplicates across conditions collapse.
        Set<Integer> taisyoRstjk = new HashSet<Integer>();
        Set<Integer> taisyogaiRstjk = new HashSet<Integer>();
        for (RisyuRestrictionJokenResponse joken : this.getRisyuRestrictionDAO().findRstjkJokenList(riyuRestrictionRequest)) {
            // 条件ファイルから学生検索条件を復元する
            FindGakseListRequest gakseRequest = this.getObjectFileManager().restore(joken.getFileId(),
                    FindGakseListRequest.class);
            // Only a rsylmflg equal to FLAG_ON makes an include condition; any other value is
            // handled as an exclude condition.
            if (KubunCommon.FLAG_ON.valueEquals(joken.getRsylmflg())) {
                // 対象履修制限
                response.setSettingRstjkInclude(true);
                taisyoRstjk.addAll(this.getRisyuRestrictionDAO().findTargetGakseByRstjk(gakseRequest));
            } else {
                // 対象外履修制限
                response.setSettingRstjkExclude(true);
                taisyogaiRstjk.addAll(this.getRisyuRestrictionDAO().findTargetGakseByRstjk(gakseRequest));
            }
        }
        response.setTaisyoRstjk(taisyoRstjk);
        response.setTaisyogaiRstjk(taisyogaiRstjk);
        // This set is never null from here; with no lecture groups it is empty and the group test
        // below is skipped.
        response.setTaisyoKkgrp(new HashSet<Integer>(this.getRisyuRestrictionDAO().findTargetGakseByKkgrp(
                riyuRestrictionRequest)));
        return response;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean checkRisyuPossibleGakse(Integer gakseId, RisyuRestrictionResponse riyuRestrictionResponse)
            throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(riyuRestrictionResponse, "riyuRestrictionResponseにnullを指定することはできません");

        // 講義グループが設定されている場合は、そのグループの学生のみ
        Set<Integer> taisyoKkgrp = riyuRestrictionResponse.getTaisyoKkgrp();
        // A null or empty group set means no group limit. Example: groups hold students {10, 11};
        // student 12 returns false, student 10 goes on to the condition tests.
        if (taisyoKkgrp != null && !taisyoKkgrp.isEmpty() && !taisyoKkgrp.contains(gakseId)) {
            return false;
        }
        // 対象履修制限に該当しない学生は不可
        if (riyuRestrictionResponse.isSettingRstjkInclude()
                && !riyuRestrictionResponse.getTaisyoRstjk().contains(gakseId)) {
            // Reached when at least one include condition exists and the student is outside every
            // include condition's match.
            return false;
        }
        // 対象外履修制限に該当する学生は不可
        if (riyuRestrictionResponse.isSettingRstjkExclude()
                && riyuRestrictionResponse.getTaisyogaiRstjk().contains(gakseId)) {
            // Exclusion wins over inclusion: with include {1, 2} and exclude {2}, student 2
            // returns false.
            return false;
        }
        // A response with no groups and no conditions allows every student.
        return true;
    }

    /**
     * @return risyuRestrictionDAO
     */
    public RisyuRestrictionDAO getRisyuRestrictionDAO() {
        return this.risyuRestrictionDAO;
    }

    /**
     * @param risyuRestrictionDAO セットする risyuRestrictionDAO
     */
    @DAO
    public void setRisyuRestrictionDAO(RisyuRestrictionDAO risyuRestrictionDAO) {
        this.risyuRestrictionDAO = risyuRestrictionDAO;
    }

    /**
     * @return objectFileManager
     */
    public ObjectFileManager getObjectFileManager() {
        return this.objectFileManager;
    }

    /**
     * @param objectFileManager セットする objectFileManager
     */
    @ApplicationService
    public void setObjectFileManager(ObjectFileManager objectFileManager) {
        this.objectFileManager = objectFileManager;
    }
}
