/*
 * Passes NNysed list, lookup, create and update calls straight to a NysedDAO set through the @DAO
 * setter; only deletion adds logic of its own.
 */
package com.belnonex.campus.domain.nyset.app.impl;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.nyset.app.NysedAppService;
import com.belnonex.campus.domain.nyset.bean.FindNysedListRequest;
import com.belnonex.campus.domain.nyset.dao.NysedDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

public class NysedAppServiceImpl implements NysedAppService {

    private NysedDAO nysedDao;

    @Override
    public void updateNysed(NNysed entity) {
        getNysedDao().update(entity);
    }

    @Override
    public void deleteNysed(NNysed nysed) {
        // Delete first checks that a row with this comp_id still exists; if it is already gone,
        // the request is treated as stale and StaleObjectStateException is thrown instead of
        // deleting. A null nysed fails here with NullPointerException.
        if (getNysedDao().exists(nysed.getComp_id())) {
            getNysedDao().delete(nysed);
        } else {
            throw new StaleObjectStateException("StaleObjectStateException");
        }
    }

    @Override
    public List<NNysed> findNysedList(FindNysedListRequest request) {
        return getNysedDao().findNysedList(request);
    }

    @Override
    public NNysed findNysedByPrimariKey(NNysedPK request) {
        return getNysedDao().findByPrimaryKey(request);
    }

    @Override
    public void createNysed(NNysed selectedNysed) {
        getNysedDao().create(selectedNysed);
    }

    public NysedDAO getNysedDao() {
        return nysedDao;
    }

    @DAO
    public void setNysedDao(NysedDAO nysedDao) {
        this.nysedDao = nysedDao;
    }

}
