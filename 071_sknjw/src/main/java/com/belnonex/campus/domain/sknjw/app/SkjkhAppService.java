package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.SkjkhPK;
import com.belnonex.campus.domain.sknjw.bean.FindSkjkhListRequest;

/**
 * Reads on Skjkh data: one code by key, a count by request bean, and an existence check by key.
 */
public interface SkjkhAppService {

    /**
     * 指定集合場所コードを取得。
     * 
     * @param request
     *            request
     */
    public String findSyukogcd(SkjkhPK request);


    /**
     * 指定条件対象リストの権限件数を取得。
     * 
     * @param request
     *            request
     */
    public int countSkjkhList(FindSkjkhListRequest request)
            throws IllegalArgumentException;

    /**
     * 指定集合場所の有無を取得。
     * 
     * @param request
     *            request
     * @return 存在するかどうか
     */
    public boolean exists(SkjkhPK request);

}
