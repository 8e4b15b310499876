/*
 * Offers three student-master queries, keyed by a student number string or by a request, all
 * forwarded to one injected KjnsyDAO: an existence test, a primary-key fetch cast to Kjnsy, and a
 * filtered response list.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.wbase.app.KjnsyAppService;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
import com.belnonex.campus.domain.wbase.dao.KjnsyDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * <p>system : 学務システムI/Fシステム</p>
 * <br>title : 学生マスタアプリケーションインタフェース
 * <br>describe : 今年度学年な休講掲示サービス
 *  （集約単位はTODO:DAOの集約単位に依存）
 */
public class KjnsyAppServiceImpl implements KjnsyAppService {

    /**
     * Assigned by setKjnsyDAO; all three finders dereference it, so the setter must run first.
     */
    private KjnsyDAO kjnsyDAO;

    /** {@inheritDoc} */
    @Override
    public boolean existKjnsy(String kjnsyucd) throws IllegalArgumentException {
        // Existence comes straight from the DAO's exists call rather than from testing
        // findByPrimaryKey for null.
        return getKjnsyDAO().exists(kjnsyucd);
    }

    /** {@inheritDoc} */
    @Override
    public Kjnsy findByPrimaryKey(String kjnsyucd) throws IllegalArgumentException {
        return (Kjnsy) getKjnsyDAO().findByPrimaryKey(kjnsyucd);
    }

    /** {@inheritDoc} */
    @Override
    public List<FindKjnsyResponse> findKjnsyList(FindKjnsyRequest request) throws IllegalArgumentException {
        return getKjnsyDAO().findKjnsyList(request);
    }

    /** @return kjnsyDAO を戻します。 */
    public KjnsyDAO getKjnsyDAO() {
        return kjnsyDAO;
    }

    /** @param kjnsyDAO を kjnsyDAO に設定します。 */
    @DAO
    public void setKjnsyDAO(KjnsyDAO kjnsyDAO) {
        this.kjnsyDAO = kjnsyDAO;
    }

}
