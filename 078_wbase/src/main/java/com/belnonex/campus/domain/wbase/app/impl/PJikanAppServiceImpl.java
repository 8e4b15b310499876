/*
 * Serves timetable and room-presence queries by validating the request with Assert.notNull and
 * then forwarding it to an injected PJikanDAO. The checks run before the DAO is reached, so a
 * rejected request never touches it. The list-by-lecture query also requires the request's lecture
 * code list to be present.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.wbase.app.PJikanAppService;
import com.belnonex.campus.domain.wbase.bean.PJikanKyosyoKougiRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanRequest;
import com.belnonex.campus.domain.wbase.bean.PJikanResponse;
import com.belnonex.campus.domain.wbase.dao.PJikanDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

/**
 *
 * <p>
 * system   : 反転授業支援プラットフォーム（過去）
 * <br>title    : 在室情報サービス
 * <br>describe : アプリケーション サービス 実装化
 * （集約単位はTODO:DAOの集約単位に依存）
 * </p>
 */
public class PJikanAppServiceImpl implements PJikanAppService {

    /**
     * Set by setPJikanDAO; all three queries dereference it after their checks.
     */
    private PJikanDAO pjikanDAO;

    /** {@inheritDoc} */
    @Override
    public List<PJikanResponse> findPJikanListByKyosyoKougi(PJikanKyosyoKougiRequest kyosyoKougiRequest)
            throws IllegalArgumentException {
        // Only the request object is checked; its fields go to the DAO unchecked.
        Assert.notNull(kyosyoKougiRequest, "requestにnullを指定することはできません");

        return getPJikanDAO().findPJikanListByKyosyoKougi(kyosyoKougiRequest);
    }

    /** {@inheritDoc} */
    @Override
    public PJikanResponse findKouginam(PJikanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");

        return getPJikanDAO().findKouginam(request);
    }

    /** {@inheritDoc} */
    @Override
    public List<PJikanResponse> findKouginamList(PJikanRequest request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // A null kougicdList is refused, but an empty list passes this check and reaches the DAO.
        Assert.notNull(request.getKougicdList(), "kougicdListにnullを指定することはできません");

        return getPJikanDAO().findKouginamList(request);
    }


    /** @return pjikanDAO を戻します。 */
    public PJikanDAO getPJikanDAO() {
        return pjikanDAO;
    }

    /** @param pjikanDAO を pjikanDAO に設定します。 */
    @DAO
    public void setPJikanDAO(PJikanDAO pjikanDAO) {
        this.pjikanDAO = pjikanDAO;
    }

}
