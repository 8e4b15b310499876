/*
 * Bundles the parts of one reservation-status view into a single serializable object: the find
 * response (mesai), the right-hand header, the request that produced them, the selected entry and
 * a string map. Each setter stores the reference it is given without copying, and each getter
 * returns that same reference. Any change made through one holder is therefore seen by every other
 * holder of this DTO.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Map;

/**
 * 機能概要　　　：予約状況照会Bean<br>
 * <br>
 *
 */
public class YoyakuJikantaiInfoDTO implements Serializable {

    /**
     * Default Java serialization writes every non-transient field, so each referenced type and the
     * concrete Map must be Serializable or writing this object throws NotSerializableException.
     */
    private static final long serialVersionUID = 4851568977714999553L;
    private YoyakuTaisyoFindResponse mesai;
    private YoyakuTaisyoJokyoRightHeaderResponse header;
    private YoyakuTaisyoFindRequest findRequest;
    /**
     * Null until setSelectYoyaku is called; nothing here links it to an entry in mesai's list.
     */
    private YoyakuInfoResponse selectYoyaku;
    /**
     * Unlike the collections in YoyakuTaisyoFindResponse, this map starts null, so readers must
     * check for null before use.
     */
    private Map<String, String> furikaeMap;

    /**
     * mesaiを取得します。
     *
     * @return mesai
     */
    public YoyakuTaisyoFindResponse getMesai() {
        return mesai;
    }

    /**
     * mesaiを設定します。
     *
     * @param mesai
     *            mesai
     */
    public void setMesai(YoyakuTaisyoFindResponse mesai) {
        this.mesai = mesai;
    }

    /**
     * headerを取得します。
     *
     * @return header
     */
    public YoyakuTaisyoJokyoRightHeaderResponse getHeader() {
        return header;
    }

    /**
     * headerを設定します。
     *
     * @param header
     *            header
     */
    public void setHeader(YoyakuTaisyoJokyoRightHeaderResponse header) {
        this.header = header;
    }

    /**
     * findRequestを取得します。
     *
     * @return findRequest
     */
    public YoyakuTaisyoFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * findRequestを設定します。
     *
     * @param findRequest
     *            findRequest
     */
    public void setFindRequest(YoyakuTaisyoFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * selectYoyakuを取得します。
     *
     * @return selectYoyaku
     */
    public YoyakuInfoResponse getSelectYoyaku() {
        return selectYoyaku;
    }

    /**
     * selectYoyakuを設定します。
     *
     * @param selectYoyaku
     *            selectYoyaku
     */
    public void setSelectYoyaku(YoyakuInfoResponse selectYoyaku) {
        this.selectYoyaku = selectYoyaku;
    }

    /**
     * furikaeMapを取得します。
     *
     * @return furikaeMap
     */
    public Map<String, String> getFurikaeMap() {
        return furikaeMap;
    }

    /**
     * furikaeMapを設定します。
     *
     * @param furikaeMap
     *            furikaeMap
     */
    public void setFurikaeMap(Map<String, String> furikaeMap) {
        this.furikaeMap = furikaeMap;
    }

}
