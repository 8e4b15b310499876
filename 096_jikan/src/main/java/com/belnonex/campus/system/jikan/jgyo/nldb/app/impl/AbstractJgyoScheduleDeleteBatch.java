/*
 * Shared base for online batches that delete schedule data. A schedule is deleted as a tree by its
 * sstyykid through three DAOs, and a property check decides whether timetable rows are also
 * deleted. The four DAOs are injected through the @DAO setters. The instance deleteScheduleTree
 * reads those DAOs through the getters, while the static overload takes them as arguments so that
 * other services can run the same delete sequence with their own DAOs. The static overload must
 * read the yykktgrp values before deleting, and it deletes the KYykkt rows last.
 */
package com.belnonex.campus.system.jikan.jgyo.nldb.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.domain.prtal.dao.PJknytDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;

/**
 * 授業スケジュール(中間・施設予約・明細・講義予約担当者)と時間割予定を削除するオンラインバッチの共通実装です
 * (授業名簿ＤＢ処理 {@link JgyoNldbExecuteBatchImpl}、時間割授業予約削除の事前処理)。<br>
 * 授業スケジュールの削除と教務系連携の判定は、授業スケジュールを扱うアプリケーションサービスからも使います。
 */
public abstract class AbstractJgyoScheduleDeleteBatch extends AbstractBatch {

    /** 授業スケジュールDAO */
    private KJgyshDAO kJgyshDAO;

    /** 施設予約DAO */
    private KStyykDAO kStyykDAO;

    /** 講義予約担当者DAO */
    private KYykktDAO kYykktDAO;

    /** 時間割予定DAO */
    private PJknytDAO pJknytDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 授業スケジュール(中間・施設予約・明細・講義予約担当者)を削除します。
     *
     * @param sstyykid 授業スケジュールID
     */
    protected void deleteScheduleTree(Long sstyykid) {
        // The request carries only the sstyykid. If the DAOs were never injected, the getters
        // return null and the static overload fails with a NullPointerException on its first DAO
        // call.
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setSstyykid(sstyykid);
        deleteScheduleTree(getKJgyshDAO(), getKStyykDAO(), getKYykktDAO(), request);
    }

    /**
     * 授業スケジュール(中間・施設予約・明細・講義予約担当者)を削除します。
     *
     * @param kJgyshDAO 授業スケジュールDAO
     * @param kStyykDAO 施設予約DAO
     * @param kYykktDAO 講義予約担当者DAO
     * @param request 授業スケジュールIDを条件とする検索条件
     */
    public static void deleteScheduleTree(KJgyshDAO kJgyshDAO, KStyykDAO kStyykDAO, KYykktDAO kYykktDAO,
            FindKJgyshTreeRequest request) {
        // The groups are fetched before any delete runs, so they reflect the data as it stood
        // before this method changed it. Copying into an ArrayList gives a list that can be
        // modified by the remove call below.
        List<Long> yykktgrps = new ArrayList<Long>(kJgyshDAO.findYykktgrpList(request));
        kJgyshDAO.delete(request);
        kStyykDAO.deleteTree(request);
        // List.remove(Object) drops the first null entry before the emptiness check. For example,
        // a result of a single null becomes empty, so deleteByYykktgrp is skipped.
        yykktgrps.remove(null);
        // With no groups left, the KYykkt delete is not called at all.
        if (CollectionUtil.notEmpty(yykktgrps)) {
            kYykktDAO.deleteByYykktgrp(yykktgrps);
        }
    }

    /**
     * 教務系連携をするかを返します。
     *
     * @return 連携する場合true
     */
    public static boolean isRenkei() {
        // Returns true only when the RENKEI_WKYMU property equals FLAG_ON.
        // JgyoNldbExecuteBatchImpl uses it to decide whether to delete PJknyt rows.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }

    /**
     * @return 授業スケジュールDAO
     */
    public KJgyshDAO getKJgyshDAO() {
        return kJgyshDAO;
    }

    /**
     * @param kJgyshDAO 授業スケジュールDAO
     */
    @DAO
    public void setKJgyshDAO(KJgyshDAO kJgyshDAO) {
        this.kJgyshDAO = kJgyshDAO;
    }

    /**
     * @return 施設予約DAO
     */
    public KStyykDAO getKStyykDAO() {
        return kStyykDAO;
    }

    /**
     * @param kStyykDAO 施設予約DAO
     */
    @DAO
    public void setKStyykDAO(KStyykDAO kStyykDAO) {
        this.kStyykDAO = kStyykDAO;
    }

    /**
     * @return 講義予約担当者DAO
     */
    public KYykktDAO getKYykktDAO() {
        return kYykktDAO;
    }

    /**
     * @param kYykktDAO 講義予約担当者DAO
     */
    @DAO
    public void setKYykktDAO(KYykktDAO kYykktDAO) {
        this.kYykktDAO = kYykktDAO;
    }

    /**
     * @return 時間割予定DAO
     */
    public PJknytDAO getPJknytDAO() {
        return pJknytDAO;
    }

    /**
     * @param pJknytDAO 時間割予定DAO
     */
    @DAO
    public void setPJknytDAO(PJknytDAO pJknytDAO) {
        // This class does not use this DAO itself. JgyoNldbExecuteBatchImpl.deletePJknyt deletes
        // timetable rows through it.
        this.pJknytDAO = pJknytDAO;
    }
}
