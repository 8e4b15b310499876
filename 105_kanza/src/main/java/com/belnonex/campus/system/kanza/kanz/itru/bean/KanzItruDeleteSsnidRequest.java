/*
 * Holds, in one serializable bean, the input for deleting asset movement destinations: the asset
 * numbers to remove plus update objects for the existing record, the assets and the movement
 * history. The accessors do no checks or copying, so whatever a caller passes in is shared with
 * this bean.
 */
package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only sisanNoList starts non-null, as an empty list. The three update objects stay null until
 * they are set, so consumers must check them for null.
 */
public class KanzItruDeleteSsnidRequest implements Serializable{

    /**
     * A fixed value keeps serialized instances compatible across builds, as long as the fields
     * stay compatible.
     */
    private static final long serialVersionUID = -5364312531749693700L;

    /**既存情報の更新用オブジェクト*/
    private KanzItruHSsnidInfoRequest ssnidInfoRequest;
    /**削除する資産の資産NOリスト*/
    private List<String> sisanNoList = new ArrayList<String>();
    /**資産の更新用オブジェクト*/
    private KanzItruIdsakSsnInfoRequest idsakSsnInfoRequest;
    /**資産移動履歴の更新用オブジェクト*/
    private KanzItruIdmotSsnInfoRequest idmotSsnInfoRequest;

    /**
     * ssnidInfoRequestを取得します。
     * @return ssnidInfoRequest
     */
    public KanzItruHSsnidInfoRequest getSsnidInfoRequest() {
        return ssnidInfoRequest;
    }
    /**
     * ssnidInfoRequestを設定します。
     * @param ssnidInfoRequest ssnidInfoRequest
     */
    public void setSsnidInfoRequest(KanzItruHSsnidInfoRequest ssnidInfoRequest) {
        this.ssnidInfoRequest = ssnidInfoRequest;
    }
    /**
     * sisanNoListを取得します。
     * @return sisanNoList
     */
    public List<String> getSisanNoList() {
        // Returns the live list, so adding to it changes this request.
        return sisanNoList;
    }
    /**
     * sisanNoListを設定します。
     * @param sisanNoList sisanNoList
     */
    public void setSisanNoList(List<String> sisanNoList) {
        // Stores the list by reference. Passing null makes the getter return null instead of an
        // empty list.
        this.sisanNoList = sisanNoList;
    }
    /**
     * idsakSsnInfoRequestを取得します。
     * @return idsakSsnInfoRequest
     */
    public KanzItruIdsakSsnInfoRequest getIdsakSsnInfoRequest() {
        return idsakSsnInfoRequest;
    }
    /**
     * idsakSsnInfoRequestを設定します。
     * @param idsakSsnInfoRequest idsakSsnInfoRequest
     */
    public void setIdsakSsnInfoRequest(KanzItruIdsakSsnInfoRequest idsakSsnInfoRequest) {
        this.idsakSsnInfoRequest = idsakSsnInfoRequest;
    }
    /**
     * idmotSsnInfoRequestを取得します。
     * @return idmotSsnInfoRequest
     */
    public KanzItruIdmotSsnInfoRequest getIdmotSsnInfoRequest() {
        return idmotSsnInfoRequest;
    }
    /**
     * idmotSsnInfoRequestを設定します。
     * @param idmotSsnInfoRequest idmotSsnInfoRequest
     */
    public void setIdmotSsnInfoRequest(KanzItruIdmotSsnInfoRequest idmotSsnInfoRequest) {
        this.idmotSsnInfoRequest = idmotSsnInfoRequest;
    }
}
