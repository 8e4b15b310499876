/*
 * Declares list, single-key lookup, create, update and delete operations on NNysed records, with
 * listing filtered by a FindNysedListRequest.
 */
package com.belnonex.campus.domain.nyset.app;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;

import java.util.List;

public interface NysedAppService {
    List<NNysed> findNysedList(FindNysedListRequest request);

    void updateNysed(NNysed entity);

    void deleteNysed(NNysed nysed);

    NNysed findNysedByPrimariKey(NNysedPK request);

    void createNysed(NNysed selectedNysed);
}
