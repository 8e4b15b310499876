/*
 * Declares three queries that each take a GknoKzfdRequest: one returns header response rows, one
 * counts data response rows, and one returns those data response rows as a list.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.dao;

import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdDataResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdHeaderResponse;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;

import java.util.List;

public interface GknoKzfdDAO {

    List<GknoKzfdHeaderResponse> findGknoKzfdHeaderResponseList(GknoKzfdRequest request);

    Integer countGknoKzfdDataResponseList(GknoKzfdRequest request);

    List<GknoKzfdDataResponse> findGknoKzfdDataResponseList(GknoKzfdRequest request);

}
