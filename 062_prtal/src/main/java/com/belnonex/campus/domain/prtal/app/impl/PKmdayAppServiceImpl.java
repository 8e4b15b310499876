/*
 * Passes batch creation of PKmday entities straight to a PKmdayDAO, with no checks or logic of its
 * own; the DAO arrives through the @DAO setter, which must run before createEntities or the getter
 * returns null and the call fails.
 */
package com.belnonex.campus.domain.prtal.app.impl;

import com.belnonex.campus.domain.PKmday;
import com.belnonex.campus.domain.prtal.app.PKmdayAppService;
import com.belnonex.campus.domain.prtal.dao.PKmdayDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 課務情報_課務日程/日 AppService 実装クラス
 */
public class PKmdayAppServiceImpl implements PKmdayAppService {

    private PKmdayDAO pkmdayDAO;

    /**
     * 複数のエンティティを生成する
     */
    @Override
    public void createEntities(List<PKmday> entityList) {
        this.getPKmdayDAO().createEntities(entityList);

    }

    public PKmdayDAO getPKmdayDAO() {
        return pkmdayDAO;
    }

    @DAO
    public void setPKmdayDAO(PKmdayDAO pkmdayDAO) {
        this.pkmdayDAO = pkmdayDAO;
    }
}
