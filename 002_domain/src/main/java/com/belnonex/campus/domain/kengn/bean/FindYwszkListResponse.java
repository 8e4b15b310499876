package com.belnonex.campus.domain.kengn.bean;

import java.io.Serializable;

/**
 * One result row: a setting code plus five affiliation code slots. Every field starts null and
 * nothing is checked.
 */
public class FindYwszkListResponse implements Serializable {
    
    /**
     * Fixed so these rows can be deserialized after compatible changes to the class. Change it
     * only to break the serialized form on purpose.
     */
    private static final long serialVersionUID = 8164742689786549633L;
    
    /**
     * 設定コード
     */
    private String settiCd;
    
    /**
     * 所属コード1
     */
    private String syozkcd1;
    
    /**
     * 所属コード2
     */
    private String syozkcd2;
    
    /**
     * 所属コード3
     */
    private String syozkcd3;
    
    /**
     * 所属コード4
     */
    private String syozkcd4;
    
    /**
     * 所属コード5
     */
    private String syozkcd5;
    
    /**
     * 設定コードを取得します
     * 
     * @return settiCd 設定コード
     */
    public String getSettiCd() {
        // Returns null when the DAO did not fill this column.
        return settiCd;
    }
    
    /**
     * 設定コードを設定します
     * 
     * @param settiCd 設定コード
     */
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    
    /**
     * 所属コード1を取得します
     * 
     * @return syozkcd1 所属コード1
     */
    public String getSyozkcd1() {
        return syozkcd1;
    }
    
    /**
     * 所属コード1を設定します
     * 
     * @param syozkcd1 所属コード1
     */
    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }
    
    /**
     * 所属コード2を取得します
     * 
     * @return syozkcd2 所属コード2
     */
    public String getSyozkcd2() {
        return syozkcd2;
    }
    
    /**
     * 所属コード2を設定します
     * 
     * @param syozkcd2 所属コード2
     */
    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }
    
    /**
     * 所属コード3を取得します
     * 
     * @return syozkcd3 所属コード3
     */
    public String getSyozkcd3() {
        return syozkcd3;
    }
    
    /**
     * 所属コード3を設定します
     * 
     * @param syozkcd3 所属コード3
     */
    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }
    
    /**
     * 所属コード4を取得します
     * 
     * @return syozkcd4 所属コード4
     */
    public String getSyozkcd4() {
        return syozkcd4;
    }
    
    /**
     * 所属コード4を設定します
     * 
     * @param syozkcd4 所属コード4
     */
    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }
    
    /**
     * 所属コード5を取得します
     * 
     * @return syozkcd5 所属コード5
     */
    public String getSyozkcd5() {
        return syozkcd5;
    }
    
    /**
     * 所属コード5を設定します
     * 
     * @param syozkcd5 所属コード5
     */
    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }
    
}
