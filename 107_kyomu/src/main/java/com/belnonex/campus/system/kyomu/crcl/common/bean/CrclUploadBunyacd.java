package com.belnonex.campus.system.kyomu.crcl.common.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * カリキュラムアップロード_分野コードクラス<BR>
 * <BR>
 */
public class CrclUploadBunyacd implements Serializable {
    
    /** シリアルユニークID */
    private static final long serialVersionUID = -7096512063553821772L;
    
    /** 分野コード */
    private String bunyacd;
    
    /** 表示順 */
    private String sequence;
    
    /** 子 */
    private List<CrclUploadBunyacd> children;
    
    /**
     * コンストラクタ<BR>
     * <BR>
     */
    public CrclUploadBunyacd() {
        // The child list starts empty and is never null, so addChild and callers looping over
        // getChildren need no null check.
        this.children = new ArrayList<CrclUploadBunyacd>();
    }
    
    /**
     * @return bunyacd
     */
    public String getBunyacd() {
        return bunyacd;
    }

    /**
     * @param bunyacd セットする bunyacd
     */
    public void setBunyacd(String bunyacd) {
        this.bunyacd = bunyacd;
    }

    /**
     * @return sequence
     */
    public String getSequence() {
        return sequence;
    }

    /**
     * @param sequence セットする sequence
     */
    public void setSequence(String sequence) {
        this.sequence = sequence;
    }
    
    /**
     * 子分野コードを追加する。<BR>
     * @param child　子分野コード
     */
    public void addChild(CrclUploadBunyacd child){
        // Children keep the order they were added in. A null or repeated child is accepted as
        // given.
        this.children.add(child);
    }

    /**
     * @return children
     */
    public List<CrclUploadBunyacd> getChildren() {
        // Returns the stored list itself, so changes made through it change this node's children.
        return children;
    }
    
}
