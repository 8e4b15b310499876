/*
 * Serves the individual pay screen by passing each lookup straight to the injected GtjiGthuDAO;
 * the two row-header lookups differ only in the detail kind they pass, count or amount. Saving
 * edited variable pay records uses updateJHendo inherited from AbstractGtjiJHendoAppServiceImpl,
 * which deletes, then updates, then inserts.
 */
package com.belnonex.campus.system.kyuyo.gtji.gthu.app.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.common.bean.FukuhimokuJHendoResponse;
import com.belnonex.campus.system.kyuyo.common.bean.ShisyutsuHimokuMeiskBean;
import com.belnonex.campus.system.kyuyo.gtji.gthu.app.GtjiGthuAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuFukuhimokuRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.bean.GtjiGthuMeiskRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthu.dao.GtjiGthuDAO;

import java.util.List;

/**
 * 個別給実実行(GtjiGthu)のアプリケーションサービス実装クラスです。<br>
 * 回数・金額の行ヘッダーは明細種別「変動[回数]」「変動[金額]」の計算項目です。
 */
public class GtjiGthuAppServiceImpl extends AbstractGtjiJHendoAppServiceImpl implements GtjiGthuAppService {

    /** 個別給実実行DAO */
    private GtjiGthuDAO gtjiGthuDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuKaisuRowHeaderList(final GtjiGthuMeiskRequest meiskRequest)
            throws IllegalArgumentException {
        // Count rows are the pattern's calculation items whose code row has cdkan04 equal to the
        // variable-count kind.
        return getGtjiGthuDAO().findGtjiGthuRowHeaderList(meiskRequest,
                KubunJkcmn.MEISAISYUBETSU_HENDO_KAISU.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<ShisyutsuHimokuMeiskBean> findGtjiGthuKingakuRowHeaderList(final GtjiGthuMeiskRequest meiskRequest)
            throws IllegalArgumentException {
        // Same query as the count header, filtered to the variable-amount kind instead.
        return getGtjiGthuDAO().findGtjiGthuRowHeaderList(meiskRequest,
                KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.getValue());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FukuhimokuJHendoResponse> findFukuhimokuJHendoList(final GtjiGthuFukuhimokuRequest flist)
            throws IllegalArgumentException {
        // The request is passed unchanged; its optional filters are applied in
        // GtjiGthuDAOImpl.findFukuhimokuJHendoList.
        return getGtjiGthuDAO().findFukuhimokuJHendoList(flist);
    }

    /**
     * @return 個別給実実行DAO
     */
    public GtjiGthuDAO getGtjiGthuDAO() {
        return gtjiGthuDAO;
    }

    /**
     * @param gtjiGthuDAO 個別給実実行DAO
     */
    @DAO
    public void setGtjiGthuDAO(final GtjiGthuDAO gtjiGthuDAO) {
        this.gtjiGthuDAO = gtjiGthuDAO;
    }
}
