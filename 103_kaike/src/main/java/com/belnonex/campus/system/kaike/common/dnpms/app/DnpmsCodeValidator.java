/*
 * Contract for validating the codes of one DnpmsMeisaiBean under a kaisyocd, kaikenen and
 * kojmtgrp. It yields a list of DnpmsCodeValidatorResult, and the taisykkn varargs may be empty.
 */
package com.belnonex.campus.system.kaike.common.dnpms.app;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.List;

public interface DnpmsCodeValidator {

    List<DnpmsCodeValidatorResult> validate(String kaisyocd, Integer kaikenen, DnpmsMeisaiBean meisai, String kojmtgrp,
            Kubun... taisykkn) throws IllegalArgumentException;

}
