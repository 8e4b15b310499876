/*
 * Service contract for finding a Doikk by its DoikkPK key and for creating, updating or deleting a
 * Doikk; each operation is declared to throw IllegalArgumentException.
 */
package com.belnonex.campus.system.wbase.wbsk.dkgu.app;

import com.belnonex.campus.domain.Doikk;
import com.belnonex.campus.domain.DoikkPK;

public interface WbskDkguAppService {

    public Doikk findDoikk(final DoikkPK pk)
            throws IllegalArgumentException;

    public void createOrUpdateDoikk(final Doikk doikk)
            throws IllegalArgumentException;

    public void deleteDoikk(final Doikk doikk)
            throws IllegalArgumentException;

}
