package com.belnonex.campus.system.nyusi.dncn.cnku.dao;

import com.belnonex.campus.domain.NCesst;
import com.belnonex.campus.domain.NNykeiPK;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.system.nyusi.dncn.cnku.bean.DncnCnkuResponse;

import java.util.List;

/**
 * LKMI0001().<br>
 */
public interface DncnCnkuDAO {
    /**
     * 代替科目情報リストを取得する。
     * @param condition
     * @return List
     * @throws IllegalArgumentException
     */
    List<DncnCnkuResponse> findDncnCnkuList(FindNykeiInfoRequest condition) throws IllegalArgumentException;

    /**
     * 認定科目関連情報を取得する。
     * @param nykeiPK
     * @return
     * @throws IllegalArgumentException
     */
    NCesst findDncnCnkuCesstRelations(NNykeiPK nykeiPK) throws IllegalArgumentException;
}
