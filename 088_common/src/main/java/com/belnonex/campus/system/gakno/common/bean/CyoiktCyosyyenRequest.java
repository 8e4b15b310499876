package com.belnonex.campus.system.gakno.common.bean;

/**
 * 調整支払額リクエストデータ
 */
public class CyoiktCyosyyenRequest extends CyoiktCptmsResponse {

    /** serialVersionUID */
    private static final long serialVersionUID = 8007940482025433629L;

    /** 基本償還額 */
    private Long kihonyen;

    /**
     * 基本償還額
     * 
     * @return kihonyen 基本償還額
     */
    public Long getKihonyen() {
        // Long, unlike the Integer amounts inherited from CyoiktCptmsResponse. It is null until
        // set, and unboxing that null throws.
        return kihonyen;
    }

    /**
     * 基本償還額
     * 
     * @param kihonyen 基本償還額
     */
    public void setKihonyen(Long kihonyen) {
        this.kihonyen = kihonyen;
    }

}
