package com.belnonex.campus.system.gakno.common.bean;

/**
 * 調整対象理由
 */
public class CyoiktCptmsResponse implements CyoiktCptms {

    /** serialVersionUID */
    private static final long serialVersionUID = 1136780901267325112L;

    /** 調整科目コード */
    private String cyokmkcd;

    /** 調整申請記号 */
    private String cyouwkcd;

    /** 増減区分 */
    private String zougenkn;

    /** 増減設定区分 */
    private String zgnsetkn;

    /** 増減率 */
    private Integer zgnritsu;

    /** 増減分子 */
    private Integer zgnbunsi;

    /** 増減分母 */
    private Integer zgnbunbo;

    /** 増減額 */
    private Integer zogenyen;

    /** 調整単位数 */
    private Integer cytanisu;


    /**
     * @return cyokmkcd 調整科目コード
     */
    public String getCyokmkcd() {
        // cyokmkcd and cyouwkcd are extra to CyoiktCptms. Code holding this object only as
        // CyoiktCptms cannot read them.
        return cyokmkcd;
    }

    /**
     * @param cyokmkcd 調整科目コード
     */
    public void setCyokmkcd(String cyokmkcd) {
        this.cyokmkcd = cyokmkcd;
    }

    /**
     * 調整申請記号
     * 
     * @return cyouwkcd 調整申請記号
     */
    public String getCyouwkcd() {
        return cyouwkcd;
    }

    /**
     * 調整申請記号
     * 
     * @param cyouwkcd 調整申請記号
     */
    public void setCyouwkcd(String cyouwkcd) {
        this.cyouwkcd = cyouwkcd;
    }

    /**
     * 増減区分
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZougenkn()
     * @return 増減区分
     */
    @Override
    public String getZougenkn() {
        // The interface getters return whatever was set, including null. No default is filled in.
        return zougenkn;
    }

    /**
     * 増減区分
     * 
     * @param zougenkn 増減区分
     */
    public void setZougenkn(String zougenkn) {
        this.zougenkn = zougenkn;
    }

    /**
     * 増減設定区分
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZgnsetkn()
     * @return 増減設定区分
     */
    @Override
    public String getZgnsetkn() {
        return zgnsetkn;
    }

    /**
     * 増減設定区分
     * 
     * @param zgnsetkn 増減設定区分
     */
    public void setZgnsetkn(String zgnsetkn) {
        this.zgnsetkn = zgnsetkn;
    }

    /**
     * 増減率
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZgnritsu()
     * @return 増減率
     */
    @Override
    public Integer getZgnritsu() {
        // zgnritsu, zgnbunsi, zgnbunbo and zogenyen are Integer, so an unset value is null.
        // Unboxing that null into an int throws NullPointerException.
        return zgnritsu;
    }

    /**
     * 増減率
     * 
     * @param zgnritsu 増減率
     */
    public void setZgnritsu(Integer zgnritsu) {
        this.zgnritsu = zgnritsu;
    }

    /**
     * 増減分子
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZgnbunsi()
     * @return 増減分子
     */
    @Override
    public Integer getZgnbunsi() {
        return zgnbunsi;
    }

    /**
     * 増減分子
     * 
     * @param zgnbunsi 増減分子
     */
    public void setZgnbunsi(Integer zgnbunsi) {
        this.zgnbunsi = zgnbunsi;
    }

    /**
     * 増減分母
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZgnbunbo()
     * @return 増減分母
     */
    @Override
    public Integer getZgnbunbo() {
        return zgnbunbo;
    }

    /**
     * 増減分母
     * 
     * @param zgnbunbo 増減分母
     */
    public void setZgnbunbo(Integer zgnbunbo) {
        // The denominator is stored as given. Both 0 and null are accepted.
        this.zgnbunbo = zgnbunbo;
    }

    /**
     * 増減額
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getZogenyen()
     * @return 増減額
     */
    @Override
    public Integer getZogenyen() {
        return zogenyen;
    }

    /**
     * 増減額
     * 
     * @param zogenyen 増減額
     */
    public void setZogenyen(Integer zogenyen) {
        this.zogenyen = zogenyen;
    }

    /**
     * 調整単位数
     * 
     * @see com.belnonex.campus.system.gakno.common.bean.CyoiktCptms#getCytanisu()
     * @return 調整単位数
     */
    @Override
    public Integer getCytanisu() {
        return cytanisu;
    }

    /**
     * 調整単位数
     * 
     * @param cytanisu 調整単位数
     */
    public void setCytanisu(Integer cytanisu) {
        // Integer range applies, so values above 2147483647 cannot be held here. kihonyen in
        // CyoiktCyosyyenRequest is a Long instead.
        this.cytanisu = cytanisu;
    }

}
