/*
 * Answers existence checks for composite ASsekiPK keys by handing the key straight to an
 * ASsekiDAO. The DAO comes from the annotated setter and must be set before exists is called,
 * since the getter returns the field as it is.
 */
package com.belnonex.campus.domain.sseki.app.impl;

import com.belnonex.campus.domain.ASsekiPK;
import com.belnonex.campus.domain.sseki.app.ASsekiAppService;
import com.belnonex.campus.domain.sseki.dao.ASsekiDAO;
import com.belnonex.campus.framework.dao.DAO;

/**
 * 時数集計処理用追加テーブルアプリケーションサービス実装
 */
public class ASsekiAppServiceImpl implements ASsekiAppService {
    
    private ASsekiDAO assekiDAO;
    
    public ASsekiDAO getAssekiDAO() {
        return assekiDAO;
    }
    
    @DAO
    public void setAssekiDAO(ASsekiDAO assekiDAO) {
        this.assekiDAO = assekiDAO;
    }
    
    /**
     * 存在チェックを行う。
     * 
     * @param id オブジェクトのID
     * @return true / false
     * @throws IllegalArgumentException IDがnullの場合
     */
    @Override
    public boolean exists(ASsekiPK id) throws IllegalArgumentException {
        return getAssekiDAO().exists(id);
    }
}
