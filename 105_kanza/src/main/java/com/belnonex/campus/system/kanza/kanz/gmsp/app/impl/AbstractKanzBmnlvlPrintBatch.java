package com.belnonex.campus.system.kanza.kanz.gmsp.app.impl;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.frameworkx.print.AbstractPrintBatch;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 部門情報（改頁部門）ごとに作られる管財の帳票の印刷バッチの基底クラスです。
 * 出力条件をこのバッチの部門情報の部門に絞り（部門情報がなければ全部門）、帳票に部門情報の名称を出力します。
 *
 * @param <Q> 出力条件
 */
public abstract class AbstractKanzBmnlvlPrintBatch<Q> extends AbstractPrintBatch {

    /** 部門情報 */
    private BmnlvlInfo bmnlvlInfo;

    /**
     * 部門情報を設定します。
     * @param bmnlvlInfo 部門情報（なければnull）
     */
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
    }

    /**
     * 部門情報の名称を返します。
     * @return 名称（部門情報がなければ空）
     */
    protected String getBlvnamR() {
        return bmnlvlInfo == null ? "" : StringUtils.defaultString(bmnlvlInfo.getBlvnamR());
    }

    /**
     * 出力条件を、このバッチの部門情報の部門に絞って返します。
     * @return 出力条件
     */
    @SuppressWarnings("unchecked")
    protected Q getRequest() {
        Q request = (Q) getBatchRequest().getApplicationRequest();
        setBumoncdList(request, bmnlvlInfo == null ? null : bmnlvlInfo.getBumoncdList());
        return request;
    }

    /**
     * 出力条件に部門を設定します。
     * @param request 出力条件
     * @param bumoncdList 部門（nullは全部門）
     */
    protected abstract void setBumoncdList(Q request, List<String> bumoncdList);

    /**
     * 値を文字列で返します。
     * @param value 値
     * @return 文字列（nullは空）
     */
    protected static String text(Object value) {
        return value == null ? "" : value.toString();
    }
}
