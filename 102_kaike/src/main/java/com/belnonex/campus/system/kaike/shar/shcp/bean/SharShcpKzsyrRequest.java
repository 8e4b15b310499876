package com.belnonex.campus.system.kaike.shar.shcp.bean;

import java.io.Serializable;

/**
 * 未決済額環境ファイルItem
 */
public class SharShcpKzsyrRequest implements Serializable {
    /**
     * レイアウト変更確認用
     */
    private static final long serialVersionUID = 3940961717862684032L;

    /** 計上月 */
    private Long kzrrkId;

    /** 計上回数 */
    private Integer kzsyrino;
    
    /**
     * {@link #kzrrkId}をgetします。
     * 
     * @return the kzrrkId
     */
    public Long getKzrrkId() {
        // Null until set, like kzsyrino. Both must be given before either is unboxed to a
        // primitive.
        return kzrrkId;
    }

    /**
     * {@link #kzrrkId}にセットします。
     * 
     * @param kzrrkId the kzrrkId
     */
    public void setKzrrkId(Long kzrrkId) {
        this.kzrrkId = kzrrkId;
    }

    /**
     * {@link #kzsyrino}をgetします。
     * 
     * @return the kzsyrino
     */
    public Integer getKzsyrino() {
        return kzsyrino;
    }

    /**
     * {@link #kzsyrino}にセットします。
     * 
     * @param kzsyrino the kzsyrino
     */
    public void setKzsyrino(Integer kzsyrino) {
        this.kzsyrino = kzsyrino;
    }

}
