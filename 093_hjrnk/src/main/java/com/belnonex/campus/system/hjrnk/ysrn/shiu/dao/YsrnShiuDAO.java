/*
 * Declares a single lookup that takes a YsrnShiuRequest and returns a list of
 * YsrnShiuFindResponse; an implementation may throw IllegalArgumentException.
 */
package com.belnonex.campus.system.hjrnk.ysrn.shiu.dao;

import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuFindResponse;
import com.belnonex.campus.system.hjrnk.ysrn.shiu.bean.YsrnShiuRequest;

import java.util.List;

public interface YsrnShiuDAO {

    List<YsrnShiuFindResponse> findHKrdnpList(YsrnShiuRequest request)
            throws IllegalArgumentException;

}
