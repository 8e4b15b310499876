package com.belnonex.campus.system.jikan.jgyo.yykb.app.impl;

import java.util.ArrayList;
import java.util.List;

import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.PJknytPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JgyoScheduleTreeBean;
import com.belnonex.campus.domain.jikan.dao.KJgyshDAO;
import com.belnonex.campus.domain.jikan.dao.KStyykDAO;
import com.belnonex.campus.domain.jikan.dao.KYykktDAO;
import com.belnonex.campus.domain.prtal.dao.PJknytDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbPreprocessBatch;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbDeleteScheduleRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;
import com.belnonex.campus.system.jikan.jgyo.yykb.dao.JgyoYykbDAO;

/**
 * 時間割授業予約削除の事前処理バッチです。<br>
 * 対象の時間割の授業予約（授業スケジュール・施設予約・明細・講義予約担当者）を削除し、
 * 教務系連携をする場合は削除した授業日の時間割予定も削除します。
 */
public class JgyoYykbPreprocessBatchImpl extends AbstractBatch implements JgyoYykbPreprocessBatch {

    /** 時間割授業予約削除DAO */
    private JgyoYykbDAO jgyoYykbDAO;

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
     * 対象の授業予約を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoYykbRequest request = (JgyoYykbRequest) getBatchRequest().getApplicationRequest();
        // 処理不要（対象の講義がすべて除外された）場合は何もしない
        if (request.isUnnecessaryProcedure()) {
            setExpectedResults(0, true);
            return super.next();
        }
        JgyoYykbDeleteScheduleRequest deleteRequest = JgyoYykbAppServiceImpl.createDeleteScheduleRequest(request);
        deleteRequest.setSortItemList(null);
        List<JgyoScheduleTreeBean> trees = new ArrayList<JgyoScheduleTreeBean>();
        trees.addAll(getJgyoYykbDAO().getDeleteScheduleList(deleteRequest));
        trees.addAll(getJgyoYykbDAO().getDeleteKobetuScheduleList(deleteRequest));
        setExpectedResults(trees.size(), true);
        boolean renkei = JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
        for (JgyoScheduleTreeBean tree : trees) {
            if (renkei) {
                deletePJknyt(tree);
            }
            deleteScheduleTree(tree.getKjgysh().getSstyykid());
            countUp(1);
        }
        return super.next();
    }

    /**
     * 授業スケジュール(中間・施設予約・明細・講義予約担当者)を削除します。
     *
     * @param sstyykid 授業スケジュールID
     */
    protected void deleteScheduleTree(Long sstyykid) {
        FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
        request.setSstyykid(sstyykid);
        List<Long> yykktgrps = new ArrayList<Long>(getKJgyshDAO().findYykktgrpList(request));
        getKJgyshDAO().delete(request);
        getKStyykDAO().deleteTree(request);
        yykktgrps.remove(null);
        if (CollectionUtil.notEmpty(yykktgrps)) {
            getKYykktDAO().deleteByYykktgrp(yykktgrps);
        }
    }

    /**
     * 授業予約の授業日・時限の時間割予定を削除します。
     *
     * @param tree 授業予約
     */
    protected void deletePJknyt(JgyoScheduleTreeBean tree) {
        if (tree.getKstyyk().getKStyyms() == null) {
            return;
        }
        for (Object obj : tree.getKstyyk().getKStyyms()) {
            KStyym kstyym = (KStyym) obj;
            PJknytPK pk = new PJknytPK();
            pk.setRisyunen(tree.getKjgysh().getRisyunen());
            pk.setSemekikn(tree.getKjgysh().getSemekikn());
            pk.setKougicd(tree.getKjgysh().getKougicd());
            pk.setJikanNo(tree.getKjgysh().getJikanNo());
            pk.setSiyouDy(kstyym.getComp_id().getSstyykdy());
            pk.setJigencd(tree.getKjgysh().getJigencd());
            if (getPJknytDAO().findByPrimaryKey(pk) != null) {
                getPJknytDAO().deleteByPrimaryKey(pk);
            }
        }
    }

    /**
     * @return 時間割授業予約削除DAO
     */
    public JgyoYykbDAO getJgyoYykbDAO() {
        return jgyoYykbDAO;
    }

    /**
     * @param jgyoYykbDAO 時間割授業予約削除DAO
     */
    @DAO
    public void setJgyoYykbDAO(JgyoYykbDAO jgyoYykbDAO) {
        this.jgyoYykbDAO = jgyoYykbDAO;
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
        this.pJknytDAO = pJknytDAO;
    }
}
