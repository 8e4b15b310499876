/*
 * Returns the subject records matching a FindKjsukListRequest by forwarding the request to an
 * injected KjsukDAO; nothing is filtered or checked on this side.
 */
package com.belnonex.campus.domain.wbase.app.impl;

import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.wbase.app.KjsukAppService;
import com.belnonex.campus.domain.wbase.bean.FindKjsukListRequest;
import com.belnonex.campus.domain.wbase.dao.KjsukDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 
 * <p>system : 反転授業支援プラットフォーム（過去）</p>
 * <br>title : 指定学部科目アプリケーションサービスアプリケーションインタフェース
 * <br>describe : 指定学部科目サービス実装クラス
 *
 */
public class KjsukAppServiceImpl implements KjsukAppService {

    /**
     * Holds the DAO given to setKjsukDAO; findKjsukList throws NullPointerException if it was
     * never set.
     */
    private KjsukDAO kjsukDAO;
    
    /** {@inheritDoc} */
    @Override
    public List<Kjsuk> findKjsukList(FindKjsukListRequest findKjsukListRequest) throws IllegalArgumentException {
        // The list comes back exactly as the DAO built it.
        return getKjsukDAO().findKjsukList(findKjsukListRequest);
    }

    /** @return kjsukDAO を戻します。 */
    public KjsukDAO getKjsukDAO() {
        return kjsukDAO;
    }

    /** @param kjsukDAO を kjsukDAO に設定します。 */
    @DAO
    public void setKjsukDAO(KjsukDAO kjsukDAO) {
        this.kjsukDAO = kjsukDAO;
    }

}
