package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;

/**
 * 移動資産情報削除のリクエストをカプセル化するクラスです。
 */
public class KanzItruHSsnidInfoRequest implements Serializable {

    /**
     * Keep this value fixed while the fields stay compatible, so streams written earlier still
     * deserialize.
     */
    private static final long serialVersionUID = 430124482245052536L;

    /** 資産移動ID **/
    private Long ssnidId;
    /** 資産移動番号 **/
    private Integer ssnidono;

    /**
     * 資産移動IDを取得します。
     * @return 資産移動ID
     */
    public Long getSsnidId() {
        // This one request type is passed to deleteHSsnid, deleteHSsnms and deleteHSykyk, so
        // changing its fields affects all three deletes.
        return ssnidId;
    }

    /**
     * 資産移動IDを設定します。
     * @param ssnidId 資産移動ID
     */
    public void setSsnidId(Long ssnidId) {
        this.ssnidId = ssnidId;
    }

    /**
     * 資産移動番号を取得します。
     * @return 資産移動番号
     */
    public Integer getSsnidono() {
        return ssnidono;
    }

    /**
     * 資産移動番号を設定します。
     * @param ssnidono 資産移動番号
     */
    public void setSsnidono(Integer ssnidono) {
        this.ssnidono = ssnidono;
    }
}
