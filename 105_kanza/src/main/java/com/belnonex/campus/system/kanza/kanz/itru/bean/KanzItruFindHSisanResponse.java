package com.belnonex.campus.system.kanza.kanz.itru.bean;

import com.belnonex.campus.domain.entity.HSsnid;

import java.io.Serializable;
import java.util.List;

/**
 * Result of findIdoCancelSisan. It holds the single asset record, its movement history as HSsnid
 * domain entities, and the ssnms rows. All three start as null and are kept by reference when set.
 */
public class KanzItruFindHSisanResponse
    implements Serializable {

    /**
     * <B>概 要：</B>SerialVersionUID
     */
    private static final long serialVersionUID = 2326284144527071485L;

    /**
     * <B>概 要：</B>異動資産情報
     * <br><B>説 明：</B>異動資産情報。
     */
    private KanzItruFindIdoSsnResponse idoSsnResponse;
    /**
     * <B>概 要：</B>資産移動リスト
     * <br><B>説 明：</B>資産移動リスト。
     */
    private List<HSsnid> ssnidList;
    /**
     * <B>概 要：</B>資産W改リスト
     * <br><B>説 明：</B>資産W改リスト。
     */
    private List<KanzItruFindHSsnmsListResponse> ssnmsList;

    /**
     * @return idoSsnResponse 異動資産情報
     */
    public KanzItruFindIdoSsnResponse getIdoSsnResponse() {
        return idoSsnResponse;
    }

    /**
     * @param idoSsnResponse 異動資産情報
     */
    public void setIdoSsnResponse(KanzItruFindIdoSsnResponse idoSsnResponse) {
        this.idoSsnResponse = idoSsnResponse;
    }

    /**
     * @return ssnidList 資産移動リスト
     */
    public List<HSsnid> getSsnidList() {
        // Returns the entity list as stored, not a copy.
        return ssnidList;
    }

    /**
     * @param ssnidList 資産移動リスト
     */
    public void setSsnidList(List<HSsnid> ssnidList) {
        this.ssnidList = ssnidList;
    }

    /**
     * @return ssnmsList 資産W改リスト
     */
    public List<KanzItruFindHSsnmsListResponse> getSsnmsList() {
        return ssnmsList;
    }

    /**
     * @param ssnmsList 資産W改リスト
     */
    public void setSsnmsList(List<KanzItruFindHSsnmsListResponse> ssnmsList) {
        this.ssnmsList = ssnmsList;
    }

}
