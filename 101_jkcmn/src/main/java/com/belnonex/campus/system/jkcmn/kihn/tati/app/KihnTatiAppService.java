/*
 * Declares the batch application service for KihnTatiRequest, adding three list queries that each
 * take a KihnTatiRequest and return KihnTatiResponse rows.
 */
package com.belnonex.campus.system.jkcmn.kihn.tati.app;

import com.belnonex.campus.frameworkx.batch.GenericBatchApplicationService;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiRequest;
import com.belnonex.campus.system.jkcmn.kihn.tati.bean.KihnTatiResponse;

import java.util.List;

public interface KihnTatiAppService extends GenericBatchApplicationService<KihnTatiRequest> {

    /**
     * IllegalArgumentException is unchecked, so callers of these queries are not forced to catch
     * it.
     */
    List<KihnTatiResponse> findKihnTatiJKazokList(KihnTatiRequest request) throws IllegalArgumentException;

    List<KihnTatiResponse> findKihnTatiTukinList(KihnTatiRequest request) throws IllegalArgumentException;

    List<KihnTatiResponse> findKihnTatiJJukyoList(KihnTatiRequest request) throws IllegalArgumentException;
}
