/*
 * Serves the leave-registration screen's staff search by passing the request straight to the
 * injected DAO and returning its rows unchanged. Its only state is the DAO reference, which the
 * @DAO-annotated setter fills and which must be set before any search runs.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kyhu.app.impl;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.app.KkhnKyhuAppService;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.bean.KkhnKyhuRequest;
import com.belnonex.campus.system.kyuyo.kkhn.kyhu.dao.KkhnKyhuDAO;

import java.util.List;

/**
 * 休職情報登録画面のアプリケーションサービス実装クラスです。
 */
public class KkhnKyhuAppServiceImpl implements KkhnKyhuAppService {

    /** 休職情報登録DAO */
    private KkhnKyhuDAO kkhnKyhuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKysykBaseResponse> findKkhnKyhuList(final KkhnKyhuRequest condition)
            throws IllegalArgumentException {
        // The leave conditions are added inside the DAO's shared staff search; this layer adds no
        // filtering or checks of its own.
        return getKkhnKyhuDAO().findKkhnKyhuList(condition);
    }

    /**
     * @return 休職情報登録DAO
     */
    public KkhnKyhuDAO getKkhnKyhuDAO() {
        return kkhnKyhuDAO;
    }

    /**
     * @param kkhnKyhuDAO 休職情報登録DAO
     */
    @DAO
    public void setKkhnKyhuDAO(final KkhnKyhuDAO kkhnKyhuDAO) {
        this.kkhnKyhuDAO = kkhnKyhuDAO;
    }
}
