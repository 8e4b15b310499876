/*
 * Application service for the company-flag bulk update. It hands the KigyKflbExecuteBatch type to
 * the generic batch service it extends, reports the employment operation division, and gives the
 * screen the number of rows the batch would touch. The count uses the same DAO count methods that
 * the batch's start step uses.
 */
package com.belnonex.campus.system.syusy.kigy.kflb.app.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.frameworkx.batch.impl.GenericBatchApplicationServiceImpl;
import com.belnonex.campus.system.syusy.kigy.kflb.app.KigyKflbAppService;
import com.belnonex.campus.system.syusy.kigy.kflb.app.KigyKflbExecuteBatch;
import com.belnonex.campus.system.syusy.kigy.kflb.bean.KigyKflbRequest;
import com.belnonex.campus.system.syusy.kigy.kflb.dao.KigyKflbDAO;
import com.belnonex.campus.system.syusy.kigy.kflb.dao.impl.KigyKflbDAOImpl;

/**
 * 企業フラグ一括更新のアプリケーションサービス実装クラス。
 */
public class KigyKflbAppServiceImpl extends GenericBatchApplicationServiceImpl<KigyKflbRequest, KigyKflbExecuteBatch>
        implements KigyKflbAppService {

    /** 企業フラグ一括更新DAO */
    private KigyKflbDAO kigyKflbDAO;

    /**
     * コンストラクタ
     */
    public KigyKflbAppServiceImpl() {
        // Tells the generic batch service which batch interface this service runs.
        super(KigyKflbExecuteBatch.class);
    }

    /**
     * 就職の運用区分を返します。
     * @return 運用区分
     */
    @Override
    public Kubun getUnyouKubun() {
        return KubunCommon.UNYOU_SYUSYOKU;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 更新ステータスがONの場合は抽出条件に合いフラグがまだ立っていない件数、OFFの場合はフラグが立っている件数です。
     */
    @Override
    public Integer findTaisyouCount(KigyKflbRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Same test as isOn in the batch: null or "" flgvalue means OFF mode, so the count here
        // matches what the batch will set as expected results.
        if (request.getFlgvalue() == null || request.getFlgvalue().length() == 0) {
            // In OFF mode only the target item matters; getKeyflg turns it into a flag name and
            // rejects an unknown item.
            return getKigyKflbDAO().countUpdateKigyoFlagOFF(KigyKflbDAOImpl.getKeyflg(request.getTaisyouItem()));
        }
        return getKigyKflbDAO().countUpdateKigyoFlagON(request);
    }

    public KigyKflbDAO getKigyKflbDAO() {
        return kigyKflbDAO;
    }

    @DAO
    public void setKigyKflbDAO(KigyKflbDAO kigyKflbDAO) {
        this.kigyKflbDAO = kigyKflbDAO;
    }
}
