/*
 * Application service for NNycod rows that forwards each call to NycodDAO. After each create,
 * update or delete, it clears the ThreadLocalCacheManager cache.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.app.impl;

import com.belnonex.campus.domain.NNycod;
import com.belnonex.campus.domain.NNycodPK;
import com.belnonex.campus.domain.common.nyusi.codes.dao.NycodDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.cache.ThreadLocalCacheManager;
import com.belnonex.campus.system.nyusi.nyky.ncdu.app.NykyNcduAppService;

import java.util.List;

/**
 * 入試用コード保守 アプリケーションサービスの実装クラスです。
 */
public class NykyNcduAppServiceImpl implements NykyNcduAppService {

    /** 入試用コードDAO */
    private NycodDAO nycodDAO;

    /**
     * {@inheritDoc}
     * <p>
     * 保守画面のため、非表示のコードも含めて返します。
     */
    public List<NNycod> findCodeListByCodeKn(Integer cdsyu, Kubun nskb) throws IllegalArgumentException {
        return getNycodDAO().findAllNycodList(cdsyu, nskb, false);
    }

    /**
     * {@inheritDoc}
     */
    public boolean isCodeExist(Integer cdsyu, Kubun nskb, String ncdkn) throws IllegalArgumentException {
        // nskb is dereferenced for its value when the key is built, so a null nskb is rejected
        // first. cdsyu and ncdkn go into the NNycodPK unchecked.
        Assert.notNull(nskb, "nskbにnullを指定することはできません");
        return getNycodDAO().exists(new NNycodPK(cdsyu, nskb.getValue(), ncdkn));
    }

    /**
     * {@inheritDoc}
     */
    public void create(NNycod obj) throws IllegalArgumentException {
        getNycodDAO().create(obj);
        // the entrance screens read code names through the code cache of this thread
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * {@inheritDoc}
     */
    public void update(NNycod obj) throws IllegalArgumentException {
        getNycodDAO().update(obj);
        // The cache is cleared only after the DAO call returns, so a write that throws leaves the
        // cache as it was. The same order holds in create and deleteCode.
        ThreadLocalCacheManager.clearCache();
    }

    /**
     * {@inheritDoc}
     */
    public void deleteCode(NNycod obj) throws IllegalArgumentException {
        getNycodDAO().delete(obj);
        ThreadLocalCacheManager.clearCache();
    }

    public NycodDAO getNycodDAO() {
        return nycodDAO;
    }

    @DAO
    public void setNycodDAO(NycodDAO nycodDAO) {
        this.nycodDAO = nycodDAO;
    }
}
