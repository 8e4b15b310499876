package com.belnonex.campus.system.kyotu.cmst.bunu.app;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.domain.codes.request.FindBunsyListRequest;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;

import java.util.List;

/**
 * Application service for Bunsy records keyed by BunsyPK, plus a read of every Bunte.
 * CmstBunuNewDialog looks it up in ApplicationServiceRegistry by this interface's class and calls
 * isBunsyExist while checking a new key. Creation can fail with ConstraintViolationException and
 * update with StaleObjectStateException. Every method declares IllegalArgumentException for
 * rejected arguments.
 */
public interface CmstBunuAppService {

    /**
     * Obtains the Bunsy object list matching to the condition.
     *
     * @param request
     *            the data for condition.
     * @return Bunsy the list of Bunsy.
     * @throws IllegalArgumentException
     */
    List<Bunsy> findBunsyList(FindBunsyListRequest request)
            throws IllegalArgumentException;

    /**
     * Check if Bunsy object exist.
     *
     * @param bunsyPK
     *            the data for primary key.
     * @return boolean the Result of inspection.
     * @throws IllegalArgumentException
     */
    boolean isBunsyExist(BunsyPK bunsyPK) throws IllegalArgumentException;

    /**
     * Create Bunsy.
     *
     * @param entity
     *            the data for create.
     * @return the primary key of the created Bunsy.
     * @throws ConstraintViolationException
     * @throws IllegalArgumentException
     */
    BunsyPK createBunsy(Bunsy entity) throws ConstraintViolationException,
            IllegalArgumentException;

    /**
     * Update Bunsy.
     *
     * @param entity
     *            the data for update.
     * @throws StaleObjectStateException
     * @throws IllegalArgumentException
     */
    void updateBunsy(Bunsy entity) throws StaleObjectStateException,
            IllegalArgumentException;

    /**
     * Delete Bunsy.
     *
     * @param entity
     *            the data for delete.
     * @throws IllegalArgumentException
     */
    void deleteBunsy(Bunsy entity) throws IllegalArgumentException;

    /**
     * Obtains the Bunsy object matching to the primary key.
     *
     * @param bunsyPK
     *            the data for primary key.
     * @return Bunsy the  entity
     * @throws IllegalArgumentException
     */
    Bunsy findByPrimaryKey(BunsyPK bunsyPK) throws IllegalArgumentException;

    /**
     * Obtains the all Bunte object list.
     *
     * @return Bunte
     * @throws IllegalArgumentException
     */
    List<Bunte> findAllBunteList() throws IllegalArgumentException;
}
