package com.belnonex.campus.system.kyuyo.gtji.gthi.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.gthi.app.GtjiGthiAppService;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiRequest;
import com.belnonex.campus.system.kyuyo.gtji.gthi.bean.GtjiGthiResponse;
import com.belnonex.campus.system.kyuyo.gtji.gthi.dao.GtjiGthiDAO;

import java.util.List;

/**
 * 控除区分検索画面のアプリケーションサービス実装クラスです。<br>
 * 一覧の取得と、変動情報(J_HENDOTBL)の登録・更新・削除を行います。
 */
public class GtjiGthiAppServiceImpl implements GtjiGthiAppService {

    /** 控除区分検索DAO */
    private GtjiGthiDAO gtjiGthiDAO;

    /** 給与変動DAO */
    private JHendoDAO jhendoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<GtjiGthiResponse> findGtjiGthiList(final GtjiGthiRequest gtjiGthiRequest)
            throws IllegalArgumentException {
        return getGtjiGthiDAO().findGtjiGthiList(gtjiGthiRequest);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void updateJHendo(final List<JHendo> insertList, final List<JHendo> updateList,
            final List<JHendo> deleteList) throws IllegalArgumentException {
        for (JHendo jhendo : deleteList) {
            getJHendoDAO().delete(jhendo);
        }
        for (JHendo jhendo : updateList) {
            getJHendoDAO().update(jhendo);
        }
        for (JHendo jhendo : insertList) {
            getJHendoDAO().create(jhendo);
        }
    }

    /**
     * @return 控除区分検索DAO
     */
    public GtjiGthiDAO getGtjiGthiDAO() {
        return gtjiGthiDAO;
    }

    /**
     * @param gtjiGthiDAO 控除区分検索DAO
     */
    @DAO
    public void setGtjiGthiDAO(final GtjiGthiDAO gtjiGthiDAO) {
        this.gtjiGthiDAO = gtjiGthiDAO;
    }

    /**
     * @return 給与変動DAO
     */
    public JHendoDAO getJHendoDAO() {
        return jhendoDAO;
    }

    /**
     * @param jhendoDAO 給与変動DAO
     */
    @DAO
    public void setJHendoDAO(final JHendoDAO jhendoDAO) {
        this.jhendoDAO = jhendoDAO;
    }
}
