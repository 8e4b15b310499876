/*
 * Forwards contract (JKeyak) searches to the injected KoyonaiyoDAO. The two overloads are chosen
 * at compile time by request type. With a KoyonaiyoRequest, KoyonaiyoDAOImpl works out the
 * reference date from the processing date and retirement data. With a KoyonaiyoRequestForSwitch,
 * it uses the request's kijyundy directly. No filtering or copying is done at this layer.
 */
package com.belnonex.campus.system.kyuyo.common.app.impl;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.common.app.KoyonaiyoAppService;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequestForSwitch;
import com.belnonex.campus.system.kyuyo.common.dao.KoyonaiyoDAO;

import java.util.List;

/**
 * 契約テーブル(雇用内容)の検索サービスの実装クラスです。
 */
public class KoyonaiyoAppServiceImpl implements KoyonaiyoAppService {

    /** 雇用内容DAO */
    private KoyonaiyoDAO koyonaiyoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeyak> findKoyonaiyo(final KoyonaiyoRequest cndCriteria) throws IllegalArgumentException {
        // The overload is picked by the static type of cndCriteria, so a KoyonaiyoRequestForSwitch
        // passed as its own type lands on the other method.
        return this.getKoyonaiyoDAO().findKoyonaiyo(cndCriteria);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<JKeyak> findKoyonaiyo(final KoyonaiyoRequestForSwitch cndCriteria) throws IllegalArgumentException {
        return this.getKoyonaiyoDAO().findKoyonaiyo(cndCriteria);
    }

    /**
     * 雇用内容DAOを取得します。
     * @return {@link #koyonaiyoDAO}
     */
    public KoyonaiyoDAO getKoyonaiyoDAO() {
        return this.koyonaiyoDAO;
    }

    /**
     * 雇用内容DAOを設定します。
     * @param koyonaiyoDAO 設定する {@link #koyonaiyoDAO}
     */
    @DAO
    public void setKoyonaiyoDAO(final KoyonaiyoDAO koyonaiyoDAO) {
        // Must be injected before either findKoyonaiyo call; the getter returns the field as is.
        this.koyonaiyoDAO = koyonaiyoDAO;
    }
}
