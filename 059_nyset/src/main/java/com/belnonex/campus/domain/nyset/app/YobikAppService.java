/*
 * Declares NYobik lookups: a filtered, pageable list driven by FindYobikListRequest and a single
 * fetch by yobikocd.
 */
package com.belnonex.campus.domain.nyset.app;

import com.belnonex.campus.domain.NYobik;
import com.belnonex.campus.domain.nyset.bean.FindYobikListRequest;

import java.util.List;

public interface YobikAppService {
    List<NYobik> findYobikList(FindYobikListRequest request) throws IllegalArgumentException;

    NYobik findByPrimaryKey(String yobikocd) throws IllegalArgumentException;

}
