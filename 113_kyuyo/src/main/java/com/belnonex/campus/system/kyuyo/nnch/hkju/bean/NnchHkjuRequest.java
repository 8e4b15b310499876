package com.belnonex.campus.system.kyuyo.nnch.hkju.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * 給与年調保険料項目リクエスト
 */
public class NnchHkjuRequest extends FindJKysykListRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 6320048603241316087L;
}
