/*
 * Declares the application-service contract for Kamok records keyed by KamokPK: list search by
 * request, lookup of one record, existence, create, update and delete, a set of key-based
 * existence checks, and a check and update of a risyuTani value; the copy dialog gets it from
 * ApplicationServiceRegistry.
 */
package com.belnonex.campus.system.kyomu.crcl.kamu.app;

import com.belnonex.campus.domain.Kamok;
import com.belnonex.campus.domain.KamokPK;
import com.belnonex.campus.domain.crclm.bean.FindKamokListRequest;
import com.belnonex.campus.domain.crclm.bean.KamokResponse;

import java.math.BigDecimal;
import java.util.List;

public interface CrclKamuAppService {

    List<KamokResponse> findKamokList(FindKamokListRequest request) throws IllegalArgumentException;

    /**
     * The copy dialog takes a null result to mean that no record exists for the key, both in its
     * input check and in its name label.
     */
    Kamok findKamok(KamokPK key);

    boolean exists(KamokPK key);

    KamokPK createKamok(Kamok kamok);

    void updateKamok(Kamok kamok);

    void deleteKamok(Kamok kamok);

    /**
     * These checks all take only a key; the copy dialog calls every one of them from existsKoukm
     * through existsFkelg, though not existsCrkam, to decide whether the target may be
     * overwritten.
     */
    boolean existsCrkam(KamokPK key) throws IllegalArgumentException;

    boolean existsKoukm(KamokPK key) throws IllegalArgumentException;

    boolean existsSykkm(KamokPK key) throws IllegalArgumentException;

    boolean existsHaita(KamokPK key) throws IllegalArgumentException;

    boolean existsZente(KamokPK key) throws IllegalArgumentException;

    boolean existsRisyu(KamokPK key) throws IllegalArgumentException;

    boolean existsFkekm(KamokPK key) throws IllegalArgumentException;

    boolean existsFkelg(KamokPK key) throws IllegalArgumentException;

    boolean existUpdateRequiredRisyuTani(KamokPK key) throws IllegalArgumentException;

    void updateRisyuTaniByKamokPK(KamokPK key, BigDecimal risyuTani) throws IllegalArgumentException;

}
