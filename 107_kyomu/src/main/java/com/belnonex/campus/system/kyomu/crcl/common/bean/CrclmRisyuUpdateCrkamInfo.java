package com.belnonex.campus.system.kyomu.crcl.common.bean;

import com.belnonex.campus.domain.CrkamPK;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * カリキュラムマスタの選択科目フラグ自動更新向けに、履修データ更新選択用カリキュラム情報
 */
public class CrclmRisyuUpdateCrkamInfo implements Serializable {

    /** シリアルUID */
    private static final long serialVersionUID = -8365940648836206615L;
    
    /** カリキュラムマスタ.主キー */
    private CrkamPK crkamPK;
    
    /** 分野コードを変更するか */
    private boolean updateBunyacd;
    
    /** 変更後の分野コード カリキュラムマスタ.分野コード */
    private String bunyacd;
    
    /** 単位を変更するか */
    private boolean updateTani;
    
    /** 変更後の単位数 カリキュラムマスタ.単位数 */
    private BigDecimal tani;
    
    /**
     * コンストラクタ<br>
     */
    public CrclmRisyuUpdateCrkamInfo() {
    }

    /**
     * @return crkamPK
     */
    public CrkamPK getCrkamPK() {
        // crkamPK starts null. This object is the argument of
        // CrclmRisyuDAO.findRisyuListForUpdateTani, so the key should be set before that call.
        return crkamPK;
    }

    /**
     * @param crkamPK セットする crkamPK
     */
    public void setCrkamPK(CrkamPK crkamPK) {
        this.crkamPK = crkamPK;
    }

    /**
     * @return updateBunyacd
     */
    public boolean isUpdateBunyacd() {
        // Both flags start false and are set apart from their values. Nothing here ties bunyacd to
        // updateBunyacd or tani to updateTani, so a caller sets each pair together.
        return updateBunyacd;
    }

    /**
     * @param updateBunyacd セットする updateBunyacd
     */
    public void setUpdateBunyacd(boolean updateBunyacd) {
        this.updateBunyacd = updateBunyacd;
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
     * @return updateTani
     */
    public boolean isUpdateTani() {
        return updateTani;
    }

    /**
     * @param updateTani セットする updateTani
     */
    public void setUpdateTani(boolean updateTani) {
        this.updateTani = updateTani;
    }

    /**
     * @return tani
     */
    public BigDecimal getTani() {
        // tani is a BigDecimal that starts null, and it stays null unless setTani is called, even
        // when updateTani is true.
        return tani;
    }

    /**
     * @param tani セットする tani
     */
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }
    
}
