/*
 * Declares the persistence contract for the kktb package. There are two writes that insert HDnpms
 * data from a request bean, one of them the syukei variant. There are two reads that return HDnpms
 * entities or SharKktbDenpyoResponse rows for a search request. Every method declares
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.kaike.shar.kktb.dao;

import com.belnonex.campus.domain.entity.HDnpms;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbDenpyoResponse;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDenpyoRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbFindDnpmsListRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsRequest;
import com.belnonex.campus.system.kaike.shar.kktb.bean.SharKktbInsertDnpmsSyukeiRequest;

import java.util.List;

public interface SharKktbDAO {

    void insertHDnpms(SharKktbInsertDnpmsRequest request) throws IllegalArgumentException;

    void insertHDnpmsSyukei(SharKktbInsertDnpmsSyukeiRequest request) throws IllegalArgumentException;

    List<HDnpms> findHDnpmsList(SharKktbFindDnpmsListRequest request) throws IllegalArgumentException;
    
    List<SharKktbDenpyoResponse> findDenpyoList(SharKktbFindDenpyoRequest request) throws IllegalArgumentException;
    
}
