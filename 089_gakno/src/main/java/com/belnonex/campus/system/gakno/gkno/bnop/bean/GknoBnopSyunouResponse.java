package com.belnonex.campus.system.gakno.gkno.bnop.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 分納払込Responseクラスです。
 */
public class GknoBnopSyunouResponse implements Serializable {
	/** シリアライズ用 */
    private static final long serialVersionUID = -7413789079951854191L;

    /** 収納年月日 */
	private Date syunoudy;
	/** 口座名（漢字）*/
	private String koznamR;
    
    /**
     * 収納年月日を取得します。
     * @return 収納年月日
     */
    public Date getSyunoudy() {
        // Both fields start null. Each getter returns the value exactly as it was stored.
        return syunoudy;
    }
    
    /**
     * 収納年月日を設定します。
     * @param syunoudy
     *      収納年月日
     */
    public void setSyunoudy(Date syunoudy) {
        // The Date object is stored by reference, so changes made by the caller show up here.
        this.syunoudy = syunoudy;
    }

    /**
     * 口座名（漢字）を取得します。
     * @return 口座名（漢字）
     */
    public String getKoznamR() {
        return koznamR;
    }
    
    /**
     * 口座名（漢字）を設定します。
     * @param koznamR
     *      口座名（漢字）
     */
    public void setKoznamR(String koznamR) {
        this.koznamR = koznamR;
    }
}
