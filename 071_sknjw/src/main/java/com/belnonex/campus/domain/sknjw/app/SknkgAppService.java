package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.Sknkg;
import com.belnonex.campus.domain.SknkgPK;

/**
 * Single-row fetch, existence check and code lookup, all keyed by SknkgPK rather than a request
 * bean.
 */
public interface SknkgAppService {

    /**
     * 指定試験グループマスタを取得する。
     * 
     * @param request
     */
    public Sknkg findByPrimaryKey(SknkgPK request);

    /**
     * 指定試験グループの有無を取得。
     * 
     * @param skngrpcd
     *            skngrpcd
     * @return 存在するかどうか
     */
    public boolean exists(SknkgPK skngrpcd);

    /**
     * 指定試験グループに対応する評価グループコードを取得する。
     * 
     * @param request
     */
    public String findSkngrpcd(SknkgPK request);

}
