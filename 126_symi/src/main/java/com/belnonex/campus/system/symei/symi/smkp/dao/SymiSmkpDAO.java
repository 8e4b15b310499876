package com.belnonex.campus.system.symei.symi.smkp.dao;

import com.belnonex.campus.system.symei.symi.smkp.bean.GakseSyomeicdsResponse;

/**
 * Lookup of candidate certificate codes. The result pairs one student with the code list for a
 * syomeiId.
 */
public interface SymiSmkpDAO {

    /**
     * 証明書IDの候補を返します。
     * 
     * @param syomeiId
     *            syomeiId
     * @return response
     * 
     * @throws IllegalArgumentException
     *             IllegalArgumentException
     */
    GakseSyomeicdsResponse findSyomeicdList(Integer syomeiId)
            throws IllegalArgumentException;

}
