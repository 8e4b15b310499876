/*
 * Declares the application service behind the insurance premium screen: a list lookup driven by an
 * NnchHkjuRequest, batched entry, update and delete of JHknsy lists, single-record entry, update
 * and delete of JNchko, and a caluculate step that takes amounts plus values keyed by
 * HokenryokojogakuCalcKey. Every method declares IllegalArgumentException.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkju.app;

import com.belnonex.campus.domain.JHknsy;
import com.belnonex.campus.domain.JNchko;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.system.jkcmn.common.calc.bean.HokenryokojogakuCalcKey;
import com.belnonex.campus.system.kyuyo.nnch.hkju.bean.NnchHkjuRequest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public interface NnchHkjuAppService {

    List<JKysykBaseResponse> findNnchHkjuList(NnchHkjuRequest request) throws IllegalArgumentException;

    void updateJHknsy(List<JHknsy> entryPrjTtns, List<JHknsy> updatePrjTtns, List<JHknsy> deletePrjTtns)
            throws IllegalArgumentException;

    void updateJNchko(JNchko entryNchko, JNchko updateNchko, JNchko deleteNchko) throws IllegalArgumentException;

    List<BigDecimal> caluculate(String jkcmnSyunanzen,
            Map<HokenryokojogakuCalcKey, BigDecimal> calcKeyList,
            List<BigDecimal> amountList) throws IllegalArgumentException;
}
