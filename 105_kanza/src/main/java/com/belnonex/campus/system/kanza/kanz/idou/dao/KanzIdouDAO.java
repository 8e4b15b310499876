/*
 * Declares one data-access call that runs a bulk update described by a request bean and returns an
 * int.
 */
package com.belnonex.campus.system.kanza.kanz.idou.dao;

import com.belnonex.campus.system.kanza.kanz.idou.bean.KanzIdouUpdateAllHSsnmsRequest;

public interface KanzIdouDAO {

    public int updateAllHSsnms(KanzIdouUpdateAllHSsnmsRequest request);

}
