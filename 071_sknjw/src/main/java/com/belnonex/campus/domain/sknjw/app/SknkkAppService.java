package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.SknkkPK;

/**
 * Count and existence check keyed by SknkkPK. Both are only read operations.
 */
public interface SknkkAppService {

    /**
     * 指定試験校舎講義教室マスタの関連件数を取得する。
     * 
     * @param request
     *            request
     * @return 条件対象
     */
    public int countSknkk(SknkkPK request) throws IllegalArgumentException;

    /**
     * 指定試験校舎講義教室の有無を取得。
     * 
     * @param request
     *            request
     * @return 存在するかどうか
     */
    public boolean exists(SknkkPK request);

}
