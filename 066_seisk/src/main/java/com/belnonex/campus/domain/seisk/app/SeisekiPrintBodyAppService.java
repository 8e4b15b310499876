/*
 * Declares the lookups for a student's subject rows, built either from a Gakse plus a flag or from
 * a prepared SeisekiGakseRequest, and for the SeisekiPrintSyutokResponse rows of a Gakse.
 */
package com.belnonex.campus.domain.seisk.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.seisk.bean.SeisekiGakseRequest;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintSyutokResponse;

import java.util.List;

public interface SeisekiPrintBodyAppService {

    abstract List<SeisekiPrintKamokResponse> findSeisekiKamokList(Gakse gakse, boolean notInjiRisyuKamoku)
            throws IllegalArgumentException;

    abstract List<SeisekiPrintKamokResponse> findSeisekiKamokList(SeisekiGakseRequest request)
            throws IllegalArgumentException;

    abstract List<SeisekiPrintSyutokResponse> findSyutok(Gakse gakse) throws IllegalArgumentException;

}
