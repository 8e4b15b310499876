package com.belnonex.campus.domain.jkcmn.common.app;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.util.List;

/**
 * 人給教員に対するアプリケーションサービスインターフェース。<br>
 *
 */
public interface JKyosyAppService {
    
    /**
     * 教員情報を検索する。<br>
     * 
     * @param request 教員リスト検索条件
     * @return 教員リスト
     * @throws IllegalArgumentException request=null
     */
    List<JKysykBaseResponse> findKyosyList(FindJKysykListRequest request) throws IllegalArgumentException;
}
