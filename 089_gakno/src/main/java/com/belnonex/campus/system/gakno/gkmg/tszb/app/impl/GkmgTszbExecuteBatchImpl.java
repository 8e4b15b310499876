/*
 * Rebuilds one year's affiliation rows for a target kind and term. It first deletes the rows for
 * those keys that have no collection history, then copies the current affiliation of either
 * applicants or students into new rows. The delete goes through the common DAO. The copy goes
 * through this batch's own DAO, which picks one of two insert statements by the target kind. The
 * delete runs first within the same execute, and rows that have history are kept. Only the created
 * count feeds the batch counter; both counts go to the log.
 */
package com.belnonex.campus.system.gakno.gkmg.tszb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.gakno.common.bean.DeleteHCyszkNotExistHCyrrkRequest;
import com.belnonex.campus.domain.gakno.common.dao.GknoComDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.gakno.gkmg.tszb.app.GkmgTszbExecuteBatch;
import com.belnonex.campus.system.gakno.gkmg.tszb.bean.GkmgTszbRequest;
import com.belnonex.campus.system.gakno.gkmg.tszb.dao.GkmgTszbDAO;

import java.util.HashMap;
import java.util.Map;

/**
 * 対象者所属複写バッチの実装です。<br>
 * 対象年次・対象区分・対象学期の所属(H_CYSZKTBL)のうち徴収履歴のないものを削除し、
 * 学生(学籍)または志願者(新入生)の現在の所属を対象年次・対象学期の所属として複写します。
 * 徴収履歴のある所属はそのまま残します。
 */
public class GkmgTszbExecuteBatchImpl extends AbstractBatch implements GkmgTszbExecuteBatch {

    /** 学納共通DAO */
    private GknoComDAO gknoComDAO;

    /** 対象者所属複写DAO */
    private GkmgTszbDAO gkmgTszbDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 対象者の所属を複写します。
     *
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        // Casts the application request; any other request type fails here with a
        // ClassCastException before anything is deleted.
        GkmgTszbRequest request = (GkmgTszbRequest) getBatchRequest().getApplicationRequest();
        // Year and target kind must be set. The term is not checked and is passed on as given,
        // null included, to both the delete and the insert.
        Assert.notNull(request.getCyosynen(), "cyosynenにnullを指定することはできません");
        Assert.notNull(request.getTaisyokn(), "taisyoknにnullを指定することはできません");

        // 徴収履歴のない所属の削除
        DeleteHCyszkNotExistHCyrrkRequest deleteRequest = new DeleteHCyszkNotExistHCyrrkRequest();
        deleteRequest.setCyosynen(request.getCyosynen());
        deleteRequest.setTaisyokn(request.getTaisyokn());
        deleteRequest.setSemekikn(request.getSemekikn());
        // The deleted count is used only in the result log, not in the batch counter.
        int deleted = getGknoComDAO().deleteHCyszkNotExistHCyrrk(deleteRequest);

        // 所属の複写
        Map<String, Object> param = new HashMap<String, Object>();
        param.put("cyosynen", request.getCyosynen());
        param.put("taisyokn", request.getTaisyokn());
        param.put("semekikn", request.getSemekikn());
        // Placeholder values for the columns the copy cannot fill come from constants; the two
        // numeric ones below are wrapped as Integer.
        param.put("nullsyozk", KubunCommon.TEISU_SYOZK.getValue());
        param.put("nullgradecd", KubunHojin.TEISUKN_NULLGRADECD.getValue());
        param.put("nullgaknenkn", KubunHojin.TEISUKN_NULLGAKNENKN.getValue());
        param.put("nullnygkstnd", Integer.valueOf(KubunHojin.TEISUKN_NULLNYGKSTND.getValue()));
        param.put("nullnyugknen", Integer.valueOf(KubunHojin.TEISUKN_NULLNYUGKNEN.getValue()));
        param.put("nullngksemkn", KubunHojin.TEISUKN_NULLNGKSEMKN.getValue());
        // The updater fields hold the batch name and the id of the current user, so a current user
        // must be available when the batch runs.
        param.put("updatskn", getName());
        param.put("updatuid", UserManager.get().getId());
        int created;
        // Only the applicant kind takes the applicant insert; every other value, unknown ones
        // included, takes the student insert.
        if (KubunHojin.TAISYOKN_SIGAN.valueEquals(request.getTaisyokn())) {
            created = getGkmgTszbDAO().insertHCyszkOfSigan(param);
        } else {
            created = getGkmgTszbDAO().insertHCyszkOfGakse(param);
        }
        countUp(created);

        // Logs the year, the target kind name, and the deleted and created counts. The name uses
        // the same applicant test, so any non-applicant value is logged with the student name.
        batchLogger.info(MessageManager.getMessage("gkmgtszb.msg.result"), request.getCyosynen(),
            KubunHojin.TAISYOKN_SIGAN.valueEquals(request.getTaisyokn())
                ? KubunHojin.TAISYOKN_SIGAN.getName() : KubunHojin.TAISYOKN_GAKSE.getName(),
            deleted, created);
        return super.next();
    }

    /**
     * @return 学納共通DAO
     */
    public GknoComDAO getGknoComDAO() {
        return gknoComDAO;
    }

    /**
     * @param gknoComDAO 学納共通DAO
     */
    @DAO
    public void setGknoComDAO(GknoComDAO gknoComDAO) {
        this.gknoComDAO = gknoComDAO;
    }

    /**
     * @return 対象者所属複写DAO
     */
    public GkmgTszbDAO getGkmgTszbDAO() {
        return gkmgTszbDAO;
    }

    /**
     * @param gkmgTszbDAO 対象者所属複写DAO
     */
    @DAO
    public void setGkmgTszbDAO(GkmgTszbDAO gkmgTszbDAO) {
        this.gkmgTszbDAO = gkmgTszbDAO;
    }
}
