package com.belnonex.campus.system.hojin.hojn.tsru.bean;

import java.io.Serializable;

/**
 * 水通署密着取扱レスポンス
 */
public class HojnTsruResponse  implements Serializable {
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 1028440179045299301L;
    // 金融機関コード 
    private String kinyuucd;
    // 本支店コード 
    private String honstncd;
    // フリー保証人コード 
    private String frihohcd;
    // 本支店名（カナ）  
    private String hstnamR;
    
    /**
     * 金融機関コードを取得します
     * @return 金融機関コード
     */
    public String getKinyuucd() {
        // A plain holder for four nullable Strings. Setters store values as given, and each getter
        // returns null until its setter is called.
        return kinyuucd;
    }
    
    /**
     * 金融機関コードを設定します
     * @param kinyuucd:金融機関コード
     */
    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }
    
    /**
     * 本支店コードを取得します
     * @return 本支店コード
     */
    public String getHonstncd() {
        return honstncd;
    }
    
    /**
     * 本支店コードを設定します
     * @param honstncd:本支店コード
     */
    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }
    
    /**
     * フリー保証人コードを取得します
     * @return フリー保証人コード
     */
    public String getFrihohcd() {
        // Same field name as in the find and update requests, so values can be passed between
        // these beans by name.
        return frihohcd;
    }
    
    /**
     * フリー保証人コードを設定します
     * @param frihohcd : フリー保証人コード
     */
    public void setFrihohcd(String frihohcd) {
        this.frihohcd = frihohcd;
    }
    
    /**
     * 本支店名（カナ）を取得します
     * @return 本支店名（カナ）
     */
    public String getHstnamR() {
        return hstnamR;
    }
    
    /**
     * 本支店名（カナ）を設定します
     * @param hstnamR:本支店名（カナ）
     */
    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }
}
