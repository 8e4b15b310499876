package com.belnonex.campus.system.kaike.kkmg.jsku.dao;

import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuRequest;
import com.belnonex.campus.system.kaike.kkmg.jsku.bean.KkmgJskuResponse;

import java.util.List;

/**
 * 必修研究業績のデータアクセスオブジェクト
 */
public interface KkmgJskuDAO {
    
    /**
     * 必修研究業績一覧に表示する必修研究プロジェクトおよび研究業績を取得します
     *  
     * @param kkmgJskuRequest 取得条件
     * @return 取得結果
     * @throws IllegalArgumentException IllegalArgumentException
     */
    List<KkmgJskuResponse> findJisekResponseList(KkmgJskuRequest kkmgJskuRequest) throws IllegalArgumentException;
}
