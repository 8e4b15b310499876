/*
 * Backs the batch that sets or clears the advance flag on course registrations. The constructor
 * passes the batch interface type to the generic batch base class. The per-lecture student count
 * list is answered straight from the DAO. The DAO comes in through the @DAO setter and is read
 * through its getter. setPagingCount is overridden empty, so no paging count is put on the
 * request.
 */
package com.belnonex.campus.system.kyomu.risy.jtfb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyomu.risy.jtfb.app.RisyJtfbAppService;
import com.belnonex.campus.system.kyomu.risy.jtfb.app.RisyJtfbExecuteBatch;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbGakseCountResponse;
import com.belnonex.campus.system.kyomu.risy.jtfb.bean.RisyJtfbRequest;
import com.belnonex.campus.system.kyomu.risy.jtfb.dao.RisyJtfbDAO;

import java.util.List;

/**
 * 履修順序情報一括作成のアプリケーションサービス実装クラスです。
 */
public class RisyJtfbAppServiceImpl extends GenericBatchApplicationServiceImpl<RisyJtfbRequest, RisyJtfbExecuteBatch>
        implements RisyJtfbAppService {

    /** 履修順序情報一括作成DAO */
    private RisyJtfbDAO risyJtfbDAO;

    /**
     * コンストラクタ
     */
    public RisyJtfbAppServiceImpl() {
        // The class given here links this service to RisyJtfbExecuteBatch, whose request type is
        // RisyJtfbRequest.
        super(RisyJtfbExecuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<RisyJtfbGakseCountResponse> findGakseCountList(RisyJtfbRequest request)
            throws IllegalArgumentException {
        // The DAO asserts the request is non-null and groups matching registrations per lecture.
        // Each row is one lecture with the number of its registrations whose flag still differs
        // from the requested one.
        return getRisyJtfbDAO().findKougiGakseCountList(request);
    }

    /**
     * 学務の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        // Fixed value: the same operation division is returned for every request.
        return KubunCommon.UNYOU_GAKUMU;
    }

    public RisyJtfbDAO getRisyJtfbDAO() {
        return risyJtfbDAO;
    }

    @DAO
    public void setRisyJtfbDAO(RisyJtfbDAO risyJtfbDAO) {
        this.risyJtfbDAO = risyJtfbDAO;
    }

    /**
     * バッチは対象を一度に処理するため、ページングを設定しません。
     * @param request リクエスト
     */
    @Override
    protected void setPagingCount(RisyJtfbRequest request) {
    }
}
