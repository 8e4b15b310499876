/*
 * Application service for listing imported pay data and deleting it. The import list and import
 * detail queries go straight to GtjiFilbDAO. Deletion is handed to the GtjiFilbExcuteBatch type
 * through the generic batch base class, which receives that class in the constructor. The DAO is
 * injected through the setter marked @DAO.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbAppService;
import com.belnonex.campus.system.kyuyo.gtji.filb.app.GtjiFilbExcuteBatch;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDelRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbDetailResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbRequest;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;
import com.belnonex.campus.system.kyuyo.gtji.filb.dao.GtjiFilbDAO;

import java.util.List;

/**
 * 給与等取込情報の削除バッチ実行のアプリケーションサービス実装クラスです。<br>
 * 取込一覧・取込明細の取得と、削除バッチの起動を行います。
 */
public class GtjiFilbAppServiceImpl extends GenericBatchApplicationServiceImpl<GtjiFilbDelRequest, GtjiFilbExcuteBatch>
        implements GtjiFilbAppService {

    /** 給与等取込情報DAO */
    private GtjiFilbDAO gtjiFilbDAO;

    /**
     * コンストラクタ
     */
    public GtjiFilbAppServiceImpl() {
        // executeBatch runs this batch class, and its getRequest casts back to GtjiFilbDelRequest,
        // the request type given in the generic parameter.
        super(GtjiFilbExcuteBatch.class);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiFilbResponse> findGtjiFilbList(final GtjiFilbRequest request) throws IllegalArgumentException {
        // Returns imports not flagged as deleted, filtered and paged as the request specifies.
        return getGtjiFilbDAO().findJFiletList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long executeGtjiFilb(final GtjiFilbDelRequest filtTrkm) {
        // No data is removed here; the batch does the deletion, and the long returned comes from
        // the base class unchanged.
        return super.executeBatch(filtTrkm);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiFilbDetailResponse> findJFiltDetailList(final GtjiFilbDetailRequest request)
            throws IllegalArgumentException {
        // Returns one row per import detail, with the staff, item and expense names looked up by
        // the DAO.
        return getGtjiFilbDAO().findJFiltDetailList(request);
    }

    /**
     * 人給の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_JINKYU;
    }

    /**
     * @return 給与等取込情報DAO
     */
    public GtjiFilbDAO getGtjiFilbDAO() {
        return gtjiFilbDAO;
    }

    /**
     * @param gtjiFilbDAO 給与等取込情報DAO
     */
    @DAO
    public void setGtjiFilbDAO(final GtjiFilbDAO gtjiFilbDAO) {
        // Called by the framework through the @DAO annotation; every getGtjiFilbDAO call above
        // depends on it having run.
        this.gtjiFilbDAO = gtjiFilbDAO;
    }
}
