/*
 * Backs the variable deduction list output: countGtjiHdkpList asks the DAO directly for the number
 * of matching rows, and outputGtjiHdkpList hands the request to the inherited batch runner. The
 * constructor registers GtjiHdkpDownloadBatch, and the empty setPagingCount override leaves the
 * request without paging.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.app.GtjiHdkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.app.GtjiHdkpDownloadBatch;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.dao.GtjiHdkpDAO;

/**
 * 変動控除情報一覧出力のアプリケーションサービス実装クラスです。<br>
 * 件数の取得と、ダウンロードバッチの起動を行います。
 */
public class GtjiHdkpAppServiceImpl extends GenericBatchApplicationServiceImpl<GtjiHdkpRequest, GtjiHdkpDownloadBatch>
        implements GtjiHdkpAppService {

    /** 変動控除情報一覧出力DAO */
    private GtjiHdkpDAO gtjiHdkpDAO;

    /**
     * コンストラクタ
     */
    public GtjiHdkpAppServiceImpl() {
        // The base class receives the batch interface's class object; its second type parameter
        // names the same interface.
        super(GtjiHdkpDownloadBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Integer countGtjiHdkpList(final GtjiHdkpRequest request) throws IllegalArgumentException {
        return getGtjiHdkpDAO().countGtjiHdkpList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Long outputGtjiHdkpList(final GtjiHdkpRequest request) throws IllegalArgumentException {
        // Returns whatever Long the inherited executeBatch yields; this class adds no checks
        // before starting the batch.
        return super.executeBatch(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Marks this service as belonging to the personnel-pay operation category.
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 変動控除情報一覧出力DAO
     */
    public GtjiHdkpDAO getGtjiHdkpDAO() {
        return gtjiHdkpDAO;
    }

    /**
     * @param gtjiHdkpDAO 変動控除情報一覧出力DAO
     */
    @DAO
    public void setGtjiHdkpDAO(final GtjiHdkpDAO gtjiHdkpDAO) {
        this.gtjiHdkpDAO = gtjiHdkpDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(GtjiHdkpRequest request) {
    }
}
