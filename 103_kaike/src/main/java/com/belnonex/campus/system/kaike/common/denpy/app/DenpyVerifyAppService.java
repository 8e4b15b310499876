/*
 * Declares the verification checks for a denpy and its detail rows. One checks a header from
 * kaisyocd, denpyDate, kaikenen and tantocd. One checks which fields of a
 * DnpkmkknRelatedProperties may be entered. The others validate the codes of one or many
 * DnpmsMeisaiBean rows and run checks over a whole collection of rows.
 */
package com.belnonex.campus.system.kaike.common.denpy.app;

import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.kaike.common.denpy.bean.DenpyVerifyResult;
import com.belnonex.campus.system.kaike.common.denpy.bean.DnpkmkknRelatedProperties;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsCodeValidatorResult;
import com.belnonex.campus.system.kaike.common.dnpms.bean.DnpmsMeisaiBean;

import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface DenpyVerifyAppService {

    DenpyVerifyResult verifyDenpyody(String kaisyocd, Date denpyDate, Integer kaikenen, String tantocd) throws IllegalArgumentException;

    /**
     * Only this method also declares BeanPropertyAccessException. The fields to check are passed
     * by name as Strings in chkTarget.
     */
    DenpyVerifyResult verifyInputable(DnpkmkknRelatedProperties dnpkmkknRel, List<String> chkTarget)
            throws IllegalArgumentException, BeanPropertyAccessException;

    /**
     * taisykkn is varargs, so callers may pass no Kubun values, one, or several.
     */
    List<DnpmsCodeValidatorResult> verifyDmpms(String kaisyocd, Integer kaikenen, String moktkicd, DnpmsMeisaiBean meisai, Kubun... taisykkn)
            throws IllegalArgumentException;

    /**
     * Collection overload of verifyDmpms. It nests the single-row overload's
     * List<DnpmsCodeValidatorResult> inside an outer list.
     */
    List<List<DnpmsCodeValidatorResult>> verifyDmpms(String kaisyocd, Integer kaikenen, String moktkicd, Collection<DnpmsMeisaiBean> meisai,
            Kubun... taisykkn) throws IllegalArgumentException;

    List<DenpyVerifyResult> verifyShrdp(String kaisyocd, Integer kaikenen, Collection<DnpmsMeisaiBean> chkList) throws IllegalArgumentException;

    List<DenpyVerifyResult> verifyBalance(String kaisyocd, Integer kaikenen, Collection<DnpmsMeisaiBean> chkList) throws IllegalArgumentException;

}
