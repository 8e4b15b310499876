/*
 * Serves the bulk bank change screens. Two lookups go straight to the bulk-change DAO, and the
 * change itself runs as a batch of type HojnKnibExecuteBatch through the generic batch base class,
 * which receives a HojnKnibExecuteRequest. The base class gets the batch type in the constructor
 * and the operation kind through getUnyouKubun.
 */
package com.belnonex.campus.system.hojin.hojn.knib.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.hojin.hojn.knib.app.HojnKnibAppService;
import com.belnonex.campus.system.hojin.hojn.knib.app.HojnKnibExecuteBatch;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibExecuteRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindHKinyuRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindRequest;
import com.belnonex.campus.system.hojin.hojn.knib.bean.HojnKnibFindTaisykozResponse;
import com.belnonex.campus.system.hojin.hojn.knib.dao.HojnKnibDAO;

import java.util.List;

/**
 * 金融機関一括変更のアプリケーションサービスです。検索と、口座の金融機関を変更するバッチの起動を行います。
 */
public class HojnKnibAppServiceImpl extends GenericBatchApplicationServiceImpl<HojnKnibExecuteRequest, HojnKnibExecuteBatch>
        implements HojnKnibAppService {

    /** 金融機関一括変更DAO */
    private HojnKnibDAO hojnKnibDAO;

    /**
     * コンストラクタ。
     */
    public HojnKnibAppServiceImpl() {
        // Hands the batch interface to the generic base class, which is typed on it.
        super(HojnKnibExecuteBatch.class);
    }

    @Override
    public Kubun getUnyouKubun() {
        // Marks this service as belonging to the corporate operation kind.
        return KubunCommon.UNYOU_HOUJIN;
    }

    @Override
    public List<HKinyu> findHKinyuList(HojnKnibFindHKinyuRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getHojnKnibDAO().findHKinyuList(request);
    }

    @Override
    public List<HojnKnibFindTaisykozResponse> findTaisykoz(HojnKnibFindRequest request)
            throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only the two codes are passed on; the DAO asserts that both are non-null, so a request
        // without them fails there.
        return getHojnKnibDAO().findTaisykoz(request.getKinyuucd(), request.getHonstncd());
    }

    /**
     * 金融機関一括変更DAOを取得します。
     * @return {@link #hojnKnibDAO}
     */
    public HojnKnibDAO getHojnKnibDAO() {
        return hojnKnibDAO;
    }

    /**
     * 金融機関一括変更DAOを設定します。
     * @param hojnKnibDAO 設定する {@link #hojnKnibDAO}
     */
    @DAO
    public void setHojnKnibDAO(HojnKnibDAO hojnKnibDAO) {
        this.hojnKnibDAO = hojnKnibDAO;
    }
}
