package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.jkysy.bean.JYakskRequest;

import java.util.List;

/**
 * 薬代知案内帳（Request対応）検索用Service interface
 */
public interface JYakskAppService
{
    /**
     * 薬代支払案内（Request対応）Listを取得します。
     * 
     * @param request 薬代支払案内検索用Request
     * @return 薬代支払案内LIST
     */
    List<JYaksk> findJYakskList( JYakskRequest request )throws IllegalArgumentException;
}
