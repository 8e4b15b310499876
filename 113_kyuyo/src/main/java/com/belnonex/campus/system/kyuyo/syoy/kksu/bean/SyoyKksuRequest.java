package com.belnonex.campus.system.kyuyo.syoy.kksu.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

/**
 * Adds 処理年, 昇給・昇格 and 所属所コード to the inherited FindJKysykListRequest conditions. All three are
 * unchecked strings, so null or blank values pass to the search as given.
 */
public class SyoyKksuRequest extends FindJKysykListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 6486832005748444788L;
    
    /** 処理年 */
    private String syorinen;
    
    /** 昇給・昇格 */
    private String skeitakn;
    
    /** 所属所コード */
    private String syoksycd;

    /**
     * syorinenを取得
     *
     * @return the syorinen
     */
    public String getSyorinen() {
        return syorinen;
    }

    /**
     * syorinenを設定
     *
     * @param syorinen the syorinen to set
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * skeitaknを取得
     *
     * @return the skeitakn
     */
    public String getSkeitakn() {
        return skeitakn;
    }

    /**
     * skeitaknを設定
     *
     * @param skeitakn the skeitakn to set
     */
    public void setSkeitakn(String skeitakn) {
        this.skeitakn = skeitakn;
    }

    /**
     * syoksycdを取得
     *
     * @return the syoksycd
     */
    public String getSyoksycd() {
        return syoksycd;
    }

    /**
     * syoksycdを設定
     *
     * @param syoksycd the syoksycd to set
     */
    public void setSyoksycd(String syoksycd) {
        // syoksycd is stored exactly as passed, with no trimming or padding.
        this.syoksycd = syoksycd;
    }

}
