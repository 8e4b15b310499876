/*
 * Fetches one student-status record by personal ID through an injected MststDAO, casting the
 * generic result to Mstst.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Mstst;
import com.belnonex.campus.domain.wbase.app.MststAppService;
import com.belnonex.campus.domain.wbase.dao.MststDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <br>title : 学生状態アプリケーションインタフェース
 * <br>describe : 学生状態なサービス
 *
 */
public class MststAppServiceImpl implements MststAppService {

    /**
     * Null until setMststDAO runs.
     */
    private MststDAO mststDAO;
    
    /** {@inheritDoc} */
    @Override
    public Mstst findByPrimaryKey(Integer kojinId) {
        // The Integer ID is handed over as is, so a null ID reaches the DAO; a null result stays
        // null after the cast.
        return (Mstst) getMststDAO().findByPrimaryKey(kojinId);
    }
    
    /** @return mststDAO を戻します。 */
    public MststDAO getMststDAO() {
        return mststDAO;
    }

    /** @param mststDAO を mststDAO に設定します。 */
    @DAO
    public void setMststDAO(MststDAO mststDAO) {
        this.mststDAO = mststDAO;
    }

}
