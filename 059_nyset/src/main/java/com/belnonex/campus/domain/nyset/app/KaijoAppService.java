/*
 * Declares the service contract for looking up NKaijo records, either one by its kaijyocd key or
 * all of them.
 */
package com.belnonex.campus.domain.nyset.app;

import com.belnonex.campus.domain.NKaijo;

import java.util.List;

public interface KaijoAppService {

    NKaijo findUniqueByPrimaryKey(String kaijyocd) throws IllegalArgumentException;

    List<NKaijo> findKaijoAllList() throws IllegalArgumentException;
}
