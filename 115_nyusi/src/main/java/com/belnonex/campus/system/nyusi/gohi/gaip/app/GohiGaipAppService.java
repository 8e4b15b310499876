/*
 * Declares the two queries of this feature: findGaibuList turns search conditions into result
 * rows, and findSiganList turns a PrintGohiGaipRequest into the detail rows a print needs.
 */
package com.belnonex.campus.system.nyusi.gohi.gaip.app;

import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.FindGohiGaipResponse;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipRequest;
import com.belnonex.campus.system.nyusi.gohi.gaip.bean.PrintGohiGaipResponse;

import java.util.List;

public interface GohiGaipAppService {
    List<FindGohiGaipResponse> findGaibuList(FindGohiGaipRequest findGohiGaipRequest) throws IllegalArgumentException;

    List<PrintGohiGaipResponse> findSiganList(PrintGohiGaipRequest printGohiGaipRequest) throws IllegalArgumentException;
}
