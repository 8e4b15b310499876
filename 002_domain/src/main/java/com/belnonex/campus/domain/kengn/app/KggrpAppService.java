package com.belnonex.campus.domain.kengn.app;

import com.belnonex.campus.domain.Kggrp;
import com.belnonex.campus.domain.kengn.bean.FindKggrpListRequest;

import java.util.List;

/**
 * All filters and paging travel in one FindKggrpListRequest. The implementation hands that object
 * unchanged to KggrpDAO.
 */
public interface KggrpAppService{
    
    /**
     * グループマスタデータ取得処理
     * 
     * @param request 検索条件パラメータ
     * @return List<{@link Kggrp }> グループマスタデータ
     * @throws IllegalArgumentException 検索条件が空の場合にスローされます。
     */
    List<Kggrp> findKggrpList(FindKggrpListRequest request)throws IllegalArgumentException;
    
}
