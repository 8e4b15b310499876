/*
 * Declares data access for SHomon records keyed by SHomonPK. On top of the generic operations it
 * adds a bulk move of records to a new SJigyoPK, a rename of one full key, a key lookup by
 * kigyoucd and several jigyonums, and a highest-homonnum query.
 */
package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SHomon;
import com.belnonex.campus.domain.SHomonPK;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface HomonDAO extends GenericDAO<SHomon, SHomonPK> {
    void updateJigyoInfo(final SJigyoPK oldJigyoPK, final SJigyoPK newJigyoPK)
            throws IllegalArgumentException;

    List<SHomonPK> findHomonPKListByKigyoucdAndJigyonums(final String kigyoucd,
            final String... jigyonums) throws IllegalArgumentException;

    void updateHomonPK(final SHomonPK oldHomonPK, final SHomonPK newHomonPK)
            throws IllegalArgumentException;

    Integer findMaxHomonnum(final Integer kyujinen, final String kigyoucd,
            final String jigyonum) throws IllegalArgumentException;
}
