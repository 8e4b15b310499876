/*
 * Application service for this batch. It hands the batch class to its generic base, reports the
 * school-fee operation type, passes list searches straight to the DAO and turns off paging. The
 * DAO arrives through its annotated setter and must be set before findGknoCyjbResponseList is
 * called.
 */
package com.belnonex.campus.system.gakno.gkno.cyjb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.app.GknoCyjbAppService;
import com.belnonex.campus.system.gakno.gkno.cyjb.app.GknoCyjbExecuteBatch;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyjb.bean.GknoCyjbResponse;
import com.belnonex.campus.system.gakno.gkno.cyjb.dao.GknoCyjbDAO;

import java.util.List;

/**
 * 再入卒者処置アプリケーションサービスの実装です。<br>
 * 対象者の最新の徴収履歴を検索し、変更分を反映するバッチを起動します。
 */
public class GknoCyjbAppServiceImpl extends GenericBatchApplicationServiceImpl<GknoCyjbExecuteRequest, GknoCyjbExecuteBatch>
        implements GknoCyjbAppService {

    /** 再入卒者処置DAO */
    private GknoCyjbDAO gknoCyjbDAO;

    /**
     * コンストラクタ
     */
    public GknoCyjbAppServiceImpl() {
        // The base class receives the batch type here, so the batch to run is fixed when the
        // service is constructed.
        super(GknoCyjbExecuteBatch.class);
    }

    /**
     * 学納の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_GAKUNOU;
    }

    @Override
    public List<GknoCyjbResponse> findGknoCyjbResponseList(CyoiktConRequest request) throws IllegalArgumentException {
        // No checks are made here: the null check and the attaching of each row's patterns happen
        // in the DAO.
        return getGknoCyjbDAO().findGknoCyjbResponseList(request);
    }

    /**
     * @return 再入卒者処置DAO
     */
    public GknoCyjbDAO getGknoCyjbDAO() {
        return gknoCyjbDAO;
    }

    /**
     * @param gknoCyjbDAO 再入卒者処置DAO
     */
    @DAO
    public void setGknoCyjbDAO(GknoCyjbDAO gknoCyjbDAO) {
        this.gknoCyjbDAO = gknoCyjbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(GknoCyjbExecuteRequest request) {
    }
}
