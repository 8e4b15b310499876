/*
 * Returns password master entities for a search bean by passing the bean straight to PaswdDAO. No
 * checks or filtering happen here. The DAO must be set through setDao before findPaswdList is
 * called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.syllabus.app.PaswdAppService;
import com.belnonex.campus.domain.syllabus.bean.PaswdBean;
import com.belnonex.campus.domain.syllabus.dao.PaswdDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 *
 * パスワードマスタAppServiceインタフェース実装クラス
 *
 */
public class PaswdAppServiceImpl implements PaswdAppService {
    /** パスワードマスタDAO */
    private PaswdDAO dao;

    /**
     * パスワードマスタ情報を取得します。
     *
     * @param paswdBean
     *            パスワード情報
     * @return パスワードマスタEntityのLIST
     */
    @Override
    public List<Paswd> findPaswdList(PaswdBean paswdBean) {
        // The list is returned exactly as the DAO builds it.
        return dao.findPaswdList(paswdBean);
    }

    /**
     * パスワードマスタDAOを設定します。
     *
     * @param dao
     *            パスワードマスタDAO
     */
    @DAO
    public void setDao(PaswdDAO dao) {
        this.dao = dao;
    }

    /**
     * パスワードマスタDAOを取得します。
     *
     * @return dao パスワードマスタDAO
     */
    public PaswdDAO getDao() {
        return dao;
    }
}
