package com.belnonex.campus.domain.kaike.common.app;

import com.belnonex.campus.domain.entity.HDnpsb;
import com.belnonex.campus.domain.kaike.common.bean.CreateDenpyonoRequest;
import com.belnonex.campus.domain.kaike.common.bean.DeleteHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyRequest;
import com.belnonex.campus.domain.kaike.common.bean.FindReferredDenpyResponse;
import com.belnonex.campus.domain.kaike.common.bean.HDnpsbFindRequest;
import com.belnonex.campus.domain.kaike.common.bean.InsertHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.bean.UpdateHDenpyInfoRequest;
import com.belnonex.campus.domain.kaike.common.exception.DenpyonoOverflowException;

import java.util.Date;
import java.util.List;

/**
 * 各個別機能共通のサービス群
 * 機能単位への集約を目的とするため,原則として分割をしない。
 * 
 */
public interface KaikComAppService {

    /**
     * @param hDnpsbFindRequest
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    List<HDnpsb> findHDnpsbList(HDnpsbFindRequest hDnpsbFindRequest) throws IllegalArgumentException;

    /**
     * @param createDenpyonoRequest 伝票番号取得Request
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     * @throws DenpyonoOverflowException if not able to get denpyono
     */
    String findDenpyono(CreateDenpyonoRequest createDenpyonoRequest) throws IllegalArgumentException, DenpyonoOverflowException;

    /**
     * @param insertHDenpyInfoRequest
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     * @throws DenpyonoOverflowException if not able to get denpyono
     */
    boolean insertHDenpyInfo(InsertHDenpyInfoRequest insertHDenpyInfoRequest) throws IllegalArgumentException, DenpyonoOverflowException;

    /**
     * @param updateHDenpyInfoRequest
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    boolean updateHDenpyInfo(UpdateHDenpyInfoRequest updateHDenpyInfoRequest) throws IllegalArgumentException;

    /**
     * @param deleteHDenpyInfoRequest
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    boolean deleteHDenpyInfo(DeleteHDenpyInfoRequest deleteHDenpyInfoRequest) throws IllegalArgumentException;

    /**
     * @param findReferredDenpyRequest 参照伝票リクエスト
     * @return
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    FindReferredDenpyResponse findReferredDenpy(FindReferredDenpyRequest findReferredDenpyRequest) throws IllegalArgumentException;

    /**
     * @param baseDate 基準日
     * @return 税率コード
     * @throws IllegalArgumentException if any argument corresponding particular key is null.
     */
    String findSyzritcd(Date baseDate) throws IllegalArgumentException;

}
