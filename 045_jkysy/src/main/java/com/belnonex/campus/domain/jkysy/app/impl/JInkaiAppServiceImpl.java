/*
 * Offers read-only access to JInkai data: a lookup by JInkaiPK, a list query by JInkaiRequest, and
 * a query for the largest iinkaino. All three reach the DAO through getJInkaiDAO rather than the
 * field itself, so a subclass that overrides that getter changes the DAO for every query.
 * setJInkaiDAO must be called before any query.
 */
package com.belnonex.campus.domain.jkysy.app.impl;

import com.belnonex.campus.domain.JInkai;
import com.belnonex.campus.domain.JInkaiPK;
import com.belnonex.campus.domain.jkysy.app.JInkaiAppService;
import com.belnonex.campus.domain.jkysy.bean.JInkaiMaxIinkainoResponse;
import com.belnonex.campus.domain.jkysy.bean.JInkaiRequest;
import com.belnonex.campus.domain.jkysy.dao.JInkaiDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * JInkaiアプリケーションサービスクラス
 *
 */
public class JInkaiAppServiceImpl implements JInkaiAppService {

    /**
     * JInkai DAO
     */
    private JInkaiDAO jinkaiDAO;

    /**
     * 主キーを指定して、JInkaiを取得する。
     *
     * @param jinkaiPK 主キー
     * @return JInkai
     */
    @Override
    public JInkai findUniqueJInkaiByPrimaryKey(JInkaiPK jinkaiPK) throws IllegalArgumentException {
        return (JInkai) getJInkaiDAO().findByPrimaryKey(jinkaiPK, new String[0]);
    }

    /**
     * 検索条件を指定して、JInkaiのリストを取得する
     *
     * @param request 検索条件
     * @return JInkaiリスト
     */
    @Override
    public List<JInkai> findInkaiList(JInkaiRequest request) throws IllegalArgumentException {
        return getJInkaiDAO().findInkaiList(request);
    }

    /**
     * 検索条件を指定して、委員会番号の最大値を取得する。
     *
     * @param request 検索条件
     * @return JInkaiMaxIinkainoResponse 最大値
     */
    @Override
    public JInkaiMaxIinkainoResponse findJInkaiMaxIinkaino(JInkaiRequest request)
            throws IllegalArgumentException {
        // This takes the same JInkaiRequest type as findInkaiList, so one request object can drive
        // both the list and the maximum query. The maximum comes back wrapped in a
        // JInkaiMaxIinkainoResponse, not as a bare number.
        return getJInkaiDAO().findJInkaiMaxIinkaino(request);
    }

    /**
     * @return the jinkaiDAO
     */
    public JInkaiDAO getJInkaiDAO() {
        return jinkaiDAO;
    }

    /**
     * JInkaiDAOを設定する。
     *
     * @param jinkaiDAO DAO
     */
    @DAO
    public void setJInkaiDAO(JInkaiDAO jinkaiDAO) {
        this.jinkaiDAO = jinkaiDAO;
    }
}
