package com.belnonex.campus.system.ysnsk.ysmg.mlku.dao;

import com.belnonex.campus.system.ysnsk.ysmg.mlku.bean.YsmgMlkuResponse;

/**
 * Read side of this screen. The teacher OID is the only lookup key.
 */
public interface YsmgMlkuDAO {
    /**
     * 教員情報取得
     * <p>
     * <pre>
     * 教員IDを条件に教員情報を取得する。
     * </pre>
     * @param kyosyoid 教員ID
     * @return 教員情報
     */
    YsmgMlkuResponse findSyoniMailInfo(Integer kyosyoid) throws IllegalArgumentException;
}
