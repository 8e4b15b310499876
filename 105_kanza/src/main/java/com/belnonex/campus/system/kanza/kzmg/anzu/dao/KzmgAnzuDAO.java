package com.belnonex.campus.system.kanza.kzmg.anzu.dao;

import com.belnonex.campus.domain.entity.HKsbab;
import com.belnonex.campus.system.kanza.kzmg.anzu.bean.KzmgAnzuRequest;

import java.util.List;

public interface KzmgAnzuDAO {

    List<HKsbab> findHKsbabList(KzmgAnzuRequest request) throws IllegalArgumentException;

    /**
     * Returns an int count; the HKsbab argument selects what is deleted.
     */
    int deleteHKsbab(HKsbab hKsbab) throws IllegalArgumentException;

}
