/*
 * Pairs a student entry for printing with one SikkHanpResponse, filling the parent's generic
 * response slot through a plain getter and setter. The response is null until set.
 */
package com.belnonex.campus.system.kyomu.sikk.hanp.bean;

import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoGakseResponse;

/**
 * 印刷対象学生情報を管理するResponseです。
 */
public class SikkHanpGakseResponse extends
        SiskHanteiSiryoGakseResponse<SikkHanpResponse> {
    private SikkHanpResponse response;
    /**
     * {@inheritDoc}
     */
    @Override
    public SikkHanpResponse getResponse() {
        return response;
    }
    /**
     * {@inheritDoc}
     */
    @Override
    public void setResponse(SikkHanpResponse response) {
        this.response = response;
    }
}
