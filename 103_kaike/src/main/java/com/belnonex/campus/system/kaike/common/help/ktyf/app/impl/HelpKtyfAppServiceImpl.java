/*
 * Builds the summary list for an operating subject in two steps. The link table is read by company
 * and subject code, then each linked summary code is looked up in the summary master. Links whose
 * summary has no master row are dropped, and the output keeps the order of the link rows.
 */
package com.belnonex.campus.system.kaike.common.help.ktyf.app.impl;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.domain.entity.HUkmty;
import com.belnonex.campus.domain.kaike.common.bean.FindHTekyoRequest;
import com.belnonex.campus.domain.kaike.common.dao.KaikComDAO;
import com.belnonex.campus.domain.kaike.dao.HUkmtyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kaike.common.help.ktyf.app.HelpKtyfAppService;

import java.util.ArrayList;
import java.util.List;

/**
 * 科目摘要ヘルプアプリケーションサービス実装クラスです。
 * <p>
 * 運用科目摘要(H_UKMTYTBL)に登録された摘要を摘要マスタから取得します。
 */
public class HelpKtyfAppServiceImpl implements HelpKtyfAppService {

    /** 運用科目摘要DAO */
    private HUkmtyDAO hUkmtyDAO;

    /** 会計共通DAO */
    private KaikComDAO kaikComDAO;

    /**
     * Issues one link query, then one master lookup per link row, so three links cost four
     * queries.
     */
    @Override
    public List<HTekyo> findHTekyoList(String kaisyocd, String unkamkcd) throws IllegalArgumentException {
        // Both codes are checked before the lookup key is built, so a null never reaches the DAO.
        Assert.notNull(kaisyocd, "kaisyocdにnullを指定することはできません");
        Assert.notNull(unkamkcd, "unkamkcdにnullを指定することはできません");

        // The key carries only company and subject code; every other field stays unset.
        HUkmty key = new HUkmty();
        key.setKaisyocd(kaisyocd);
        key.setUnkamkcd(unkamkcd);

        List<HTekyo> result = new ArrayList<HTekyo>();
        for (HUkmty hukmty : getHUkmtyDAO().findHUkmtyList(key)) {
            FindHTekyoRequest request = new FindHTekyoRequest();
            request.setKaisyocd(kaisyocd);
            request.setTekiyocd(hukmty.getTekiyocd());
            HTekyo htekyo = getKaikComDAO().findHTekyo(request);
            // A missing master row is skipped without error, so the result can be shorter than the
            // link list or empty.
            if (htekyo != null) {
                result.add(htekyo);
            }
        }
        return result;
    }

    /**
     * 運用科目摘要DAOを取得します。
     * @return {@link #hUkmtyDAO}
     */
    public HUkmtyDAO getHUkmtyDAO() {
        return hUkmtyDAO;
    }

    /**
     * 運用科目摘要DAOを設定します。
     * @param hUkmtyDAO 設定する {@link #hUkmtyDAO}
     */
    @DAO
    public void setHUkmtyDAO(HUkmtyDAO hUkmtyDAO) {
        this.hUkmtyDAO = hUkmtyDAO;
    }

    /**
     * 会計共通DAOを取得します。
     * @return {@link #kaikComDAO}
     */
    public KaikComDAO getKaikComDAO() {
        return kaikComDAO;
    }

    /**
     * 会計共通DAOを設定します。
     * @param kaikComDAO 設定する {@link #kaikComDAO}
     */
    @DAO
    public void setKaikComDAO(KaikComDAO kaikComDAO) {
        this.kaikComDAO = kaikComDAO;
    }
}
