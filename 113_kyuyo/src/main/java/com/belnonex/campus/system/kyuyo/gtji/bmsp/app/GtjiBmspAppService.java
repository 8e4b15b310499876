/*
 * Adds two lookups of GtjiBmspHeaderResponse rows, one returning a full list and one looking up by
 * code, to the print batch service typed to GtjiBmspRequest.
 */
package com.belnonex.campus.system.kyuyo.gtji.bmsp.app;

import com.belnonex.campus.frameworkx.print.GenericPrintBatchApplicationService;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspHeaderResponse;
import com.belnonex.campus.system.kyuyo.gtji.bmsp.bean.GtjiBmspRequest;

import java.util.List;

/**
 * 【給与】部門集計一覧表用の業務のアプリケーションロジックインタフェースです。
 */
public interface GtjiBmspAppService extends GenericPrintBatchApplicationService<GtjiBmspRequest> {

    /**
     * Has no parameters, so any filtering or ordering of the rows comes from the implementing
     * class.
     */
    List<GtjiBmspHeaderResponse> findKeisanKoumokuList() throws IllegalArgumentException;

    /**
     * Returns one header row for the given ksnkmkcd code.
     */
    GtjiBmspHeaderResponse findKsnkmkcd(String ksnkmkcd) throws IllegalArgumentException;
}
