/*
 * Contract for the cabinet batch's data access. One call returns the target cabinets for a
 * PtlkCatbRequest, one returns Integer ids of individuals missing from the cabinet targets for a
 * given day string, and one returns the number of cabinets.
 */
package com.belnonex.campus.system.prtal.ptlk.catb.dao;

import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbRequest;
import com.belnonex.campus.system.prtal.ptlk.catb.bean.PtlkCatbResponse;

import java.util.List;

public interface PtlkCatbDAO{
    
    /**
     * 対象のキャビネット一覧を取得します。
     * 
     * @param request
     * @throws IllegalArgumentException
     */
    public List<PtlkCatbResponse> findTaisyoCbnetList(PtlkCatbRequest request) throws IllegalArgumentException;
    
    /**
     * キャビネット対象者に存在しない個人の一覧を取得します。
     * 
     * @param day
     * @throws IllegalArgumentException
     */
    public List<Integer> findCbtsyNotExistsKojinList(String day) throws IllegalArgumentException;
    
    /**
     * キャビネット数を取得します。
     */
    public Integer countCbnetList();

}
