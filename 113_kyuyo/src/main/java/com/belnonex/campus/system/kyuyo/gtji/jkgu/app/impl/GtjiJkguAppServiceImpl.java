package com.belnonex.campus.system.kyuyo.gtji.jkgu.app.impl;

import com.belnonex.campus.domain.JHendo;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.jkysy.dao.JHendoDAO;
import com.belnonex.campus.domain.jkysy.dao.JSykctDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.system.kyuyo.gtji.jkgu.app.GtjiJkguAppService;

import java.util.List;

/**
 * 時間外勤務入力アプリケーションサービスの実装クラスです。<br>
 * 給与変動（J_HENDOTBL）の登録・更新・削除と、支給計算単価（J_SYKCTTBL）の取得を行います。
 */
public class GtjiJkguAppServiceImpl implements GtjiJkguAppService {

    /** 給与変動DAO */
    private JHendoDAO jhendoDAO;

    /** 支給計算単価DAO */
    private JSykctDAO jsykctDAO;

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
     * {@inheritDoc}
     */
    @Override
    public List<JSykct> findJSykctList(final JSykctRequest request) {
        return getJSykctDAO().findAllJSykctList(request);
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

    /**
     * @return 支給計算単価DAO
     */
    public JSykctDAO getJSykctDAO() {
        return jsykctDAO;
    }

    /**
     * @param jsykctDAO 支給計算単価DAO
     */
    @DAO
    public void setJSykctDAO(final JSykctDAO jsykctDAO) {
        this.jsykctDAO = jsykctDAO;
    }
}
