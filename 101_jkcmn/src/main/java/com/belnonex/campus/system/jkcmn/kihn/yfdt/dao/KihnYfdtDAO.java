/*
 * Single lookup that takes a KihnYfdtJikansuRequest and returns a KihnYfdtJikansuResponse holding
 * two BigDecimal values.
 */
package com.belnonex.campus.system.jkcmn.kihn.yfdt.dao;

import com.belnonex.campus.system.jkcmn.kihn.yfdt.bean.KihnYfdtJikansuRequest;
import com.belnonex.campus.system.jkcmn.kihn.yfdt.bean.KihnYfdtJikansuResponse;

public interface KihnYfdtDAO {

    KihnYfdtJikansuResponse findJikansu(KihnYfdtJikansuRequest request);
}
