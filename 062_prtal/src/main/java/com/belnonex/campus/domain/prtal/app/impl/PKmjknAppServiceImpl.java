/*
 * Passes batch creation of PKmjkn entities straight to a PKmjknDAO, with no checks or logic of its
 * own; the DAO comes in through the @DAO setter, which must run first or the getter returns null
 * and createEntities fails.
 */
package com.belnonex.campus.domain.prtal.app.impl;

import com.belnonex.campus.domain.PKmjkn;
import com.belnonex.campus.domain.prtal.app.PKmjknAppService;
import com.belnonex.campus.domain.prtal.dao.PKmjknDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 課務情報_課務条件 AppService 実装クラス
 */
public class PKmjknAppServiceImpl implements PKmjknAppService {

    private PKmjknDAO pkmjknDAO;

    /**
     * 複数のエンティティを生成する
     */
    @Override
    public void createEntities(List<PKmjkn> entityList) {
        this.getPKmjknDAO().createEntities(entityList);

    }

    public PKmjknDAO getPKmjknDAO() {
        return pkmjknDAO;
    }

    @DAO
    public void setPKmjknDAO(PKmjknDAO pkmjknDAO) {
        this.pkmjknDAO = pkmjknDAO;
    }

}
