package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.SknjcPK;
import com.belnonex.campus.domain.sknjw.bean.FindSknjcListRequest;

/**
 * Reads on Sknjc data: one code by key, a related-row count by request bean, and an existence
 * check by key.
 */
public interface SknjcAppService {

    /**
     * 指定試験集合場所コードを取得する。
     * 
     * @param request
     *            request
     */
    public String findSyukogcd(SknjcPK request);

    /**
     * 指定試験集合場所リストの関連件数を取得する。
     * 
     * @param request
     *            request
     * @return 条件対象
     */
    public int countSknjcList(FindSknjcListRequest request)
            throws IllegalArgumentException;

    /**
     * 指定試験集合場所の有無を取得。
     * 
     * @param request
     *            request
     * @return 存在するかどうか
     */
    public boolean exists(SknjcPK request);

}
