package com.belnonex.campus.domain.sseki.bean;

import java.io.Serializable;

/**
 * 分析集計用項目設定情報合わせ取得レスポンス
 */
public class FindAUktukResponse implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 8263167726692862930L;
    
    /**
     * 受付先コード
     */
    private String uketukcd;
   
    /**
     * 受付先名称
     */
    private String uktuknam;
   
    /**
     * @return the uketukcd
     */
    public String getUketukcd() {
        return uketukcd;
    }
   
    /**
     * @param uketukcd the uketukcd to set
     */
    public void setUketukcd(String uketukcd) {
        this.uketukcd = uketukcd;
    }

    /**
     * @return the uktuknam
     */
    public String getUktuknam() {
        // Returned exactly as stored, with no trimming or defaulting here.
        return uktuknam;
    }
    /**
     * @param uktuknam the uktuknam to set
     */
    public void setUktuknam(String uktuknam) {
        this.uktuknam = uktuknam;
    }
}
