package com.belnonex.campus.system.jikan.jgyo.nldb.app.impl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.belnonex.campus.domain.PJknytPK;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.jikan.jgyo.nldb.app.JgyoNldbExecuteBatch;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbKougiGroupResponse;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbRequest;
import com.belnonex.campus.system.jikan.jgyo.nldb.bean.JgyoNldbResponse;

/**
 * 授業名簿ＤＢ処理（不開講授業の削除）の実行バッチです。<br>
 * 確認画面で選ばれた講義の、授業期間内の授業スケジュールを施設予約・講義予約担当者とともに削除し、
 * 教務系連携をする場合はその日付・時限の時間割予定も削除します。
 */
public class JgyoNldbExecuteBatchImpl extends AbstractBatch implements JgyoNldbExecuteBatch {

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
     * 講義ごとに授業期間内の授業を削除します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        JgyoNldbRequest request = (JgyoNldbRequest) getBatchRequest().getApplicationRequest();
        List<JgyoNldbKougiGroupResponse> groupList = request.getKougiGroupList() == null
                ? new ArrayList<JgyoNldbKougiGroupResponse>() : request.getKougiGroupList();
        outputCountLog(groupList.size());
        for (JgyoNldbKougiGroupResponse group : groupList) {
            if (group.getFukaikoGroupList() != null) {
                Map<Long, JgyoNldbResponse> schedules = new LinkedHashMap<Long, JgyoNldbResponse>();
                for (JgyoNldbResponse res : group.getFukaikoGroupList()) {
                    deletePJknyt(res);
                    schedules.put(res.getSstyykid(), res);
                }
                for (Long sstyykid : schedules.keySet()) {
                    deleteScheduleTree(sstyykid);
                }
            }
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
     * 教務系連携をする場合、削除する授業の日付・時限の時間割予定を削除します。
     *
     * @param res 削除する授業
     */
    protected void deletePJknyt(JgyoNldbResponse res) {
        if (!isRenkei() || res.getSstyykdy() == null || StringUtil.isEmpty(res.getJigencd())) {
            return;
        }
        PJknytPK pk = new PJknytPK();
        pk.setRisyunen(res.getRisyunen());
        pk.setSemekikn(res.getSemekikn());
        pk.setKougicd(res.getKougicd());
        pk.setJikanNo(res.getJikanNo());
        pk.setSiyouDy(res.getSstyykdy());
        pk.setJigencd(res.getJigencd());
        getPJknytDAO().deleteByPrimaryKey(pk);
    }

    /**
     * 教務系連携をするかを返します。
     *
     * @return 連携する場合true
     */
    protected boolean isRenkei() {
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
        this.pJknytDAO = pJknytDAO;
    }
}
