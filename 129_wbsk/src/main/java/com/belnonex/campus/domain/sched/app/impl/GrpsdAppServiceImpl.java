/*
 * Serves group schedule lookups by delegating to an injected group schedule DAO: it lists groups
 * for a request and checks whether a code exists. Neither method adds logic, so results and any
 * null or empty handling are the DAO's. setGrpsdDAO, marked @DAO, must run before either call.
 */
package com.belnonex.campus.domain.sched.app.impl;

import com.belnonex.campus.domain.sched.app.GrpsdAppService;
import com.belnonex.campus.domain.sched.bean.FindGrpsdRequest;
import com.belnonex.campus.domain.sched.bean.FindGrpsdResponse;
import com.belnonex.campus.domain.sched.dao.GrpsdDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * {@link GrpsdAppService}の実装クラスです。
 * <p>
 * グループを検索し、グループコードの登録有無を判定します。
 */
public class GrpsdAppServiceImpl implements GrpsdAppService {

    /** グループDAO */
    private GrpsdDAO grpsdDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<FindGrpsdResponse> findGrpsdList(FindGrpsdRequest request) {
        // The request and the DAO's list both pass through untouched.
        return getGrpsdDAO().findGrpsdList(request);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean existGrpsd(String grpsdcd) {
        // Returns the DAO's existence answer for the code as is.
        return getGrpsdDAO().exists(grpsdcd);
    }

    /**
     * グループDAOを取得します。
     *
     * @return グループDAO
     */
    public GrpsdDAO getGrpsdDAO() {
        return grpsdDAO;
    }

    /**
     * グループDAOを設定します。
     *
     * @param grpsdDAO グループDAO
     */
    @DAO
    public void setGrpsdDAO(GrpsdDAO grpsdDAO) {
        this.grpsdDAO = grpsdDAO;
    }

}
