package com.belnonex.campus.system.kaike.geji.knzp.bean;

import java.io.Serializable;

/**
 * 金融コードのレスポンスクラスです。
 */
public class GejiKnzpKinyuucdResponse implements Serializable {

    /**
     * シリアルバージョンID。
     */
    private static final long serialVersionUID = 7801413727637664989L;

    /** 金融コード */
    private String codeNo;

    /** 金融名 */
    private String codnamR;

    /**
     * 金融コードを取得します。
     * 
     * @return 金融コード
     */
    public String getCodeNo() {
        return this.codeNo;
    }

    /** 金融コードを設定します。
     *
     * @param codeNo 金融コード。
     */
    public void setCodeNo(String codeNo) {
        // Code and name are set separately; nothing here keeps them paired.
        this.codeNo = codeNo;
    }

    /**
     * 金融名を取得します。
     * 
     * @return 金融名
     */
    public String getCodnamR() {
        return this.codnamR;
    }

    /** 金融名を設定します。
     *
     * @param codnamR 金融名。
     */
    public void setCodnamR(String codnamR) {
        this.codnamR = codnamR;
    }

    /** 
     * toString()をオーバーライドします。
     * 
     * @return 略称
     */
    @Override
    public String toString() {
        // Yields the name, not the code, so two entries with the same name print alike. It returns
        // null while the name is unset.
        return this.getCodnamR();
    }
}
