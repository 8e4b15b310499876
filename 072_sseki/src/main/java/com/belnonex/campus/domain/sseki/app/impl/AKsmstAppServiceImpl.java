/*
 * Serves subject-code queries by passing each call unchanged to the AKsmstDAO held in one field.
 * The DAO arrives through the annotated setter, and every method reads it through the getter, so
 * it must be set before any lookup is made.
 */
package com.belnonex.campus.domain.sseki.app.impl;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.sseki.app.AKsmstAppService;
import com.belnonex.campus.domain.sseki.bean.FindAKsmstListRequest;
import com.belnonex.campus.domain.sseki.dao.AKsmstDAO;
import com.belnonex.campus.framework.dao.DAO;

import java.util.List;

/**
 * 科目シラバス手続マスタアプリケーションサービス実装
 */
public class AKsmstAppServiceImpl implements AKsmstAppService {
    
    private AKsmstDAO aksmstDAO;
    
    public AKsmstDAO getAksmstDAO() {
        return aksmstDAO;
    }

    @DAO
    public void setAksmstDAO(AKsmstDAO aksmstDAO) {
        this.aksmstDAO = aksmstDAO;
    }

        /**
     * 科目情報一覧を取得する。
     * 
     * @param request 科目情報一覧取得リクエスト
     * @return 科目情報一覧
     * @throws IllegalArgumentException リクエストがnullの場合
     */
    @Override
    public List<AKsmst> findAKsmstList(FindAKsmstListRequest request) throws IllegalArgumentException {
        return getAksmstDAO().findAKsmstList(request);
    }

    /**
     * ユニークな科目情報を取得する。
     * 
     * @param kskmsgcd 科目コード
     * @return 科目情報
     */
    @Override
    public AKsmst findUniqueAKsmstDetailInfo(String kskmsgcd) {
        // Looks the record up by its code and casts the DAO's result to AKsmst. The name list sent
        // with the key includes dotted entries that reach two levels below "AKsmhs".
        return (AKsmst) getAksmstDAO().findByPrimaryKey(kskmsgcd, 
                new String[] {"AKsmhs", "AKsmrks", "AKsmhs.AKsmtjs", "AKsmhs.AKsmtjs.jkmst"});
    }

    @Override
    public boolean exists(String kskmsgcd) {
        return getAksmstDAO().exists(kskmsgcd);
    }

}
