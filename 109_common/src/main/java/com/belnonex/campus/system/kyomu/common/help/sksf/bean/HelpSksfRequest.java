package com.belnonex.campus.system.kyomu.common.help.sksf.bean;

import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;

/**
 * 教室ヘルプ検索時に必要なリクエスト情報を保持するクラスです。
 */
public class HelpSksfRequest extends FindKyostListRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 8263812328735181845L;

    /** 履修年度 */
    private Integer risyunen;

    /** セメスター期間 */
    private String semekikn;

    /** 試験基準年度 */
    private String sknkikn;

    /** 試験グループ */
    private String skngrpcd;

    /** @return risyunen */
    public Integer getRisyunen() {
        // risyunen, semekikn and sknkikn are filled by HelpSksfDialog through PropertyUtil using
        // these property names. Renaming the accessors would silently break that mapping.
        return risyunen;
    }

    /** @param risyunen セットする risyunen */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /** @return semekikn */
    public String getSemekikn() {
        return semekikn;
    }

    /** @param semekikn セットする semekikn */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /** @return sknkikn */
    public String getSknkikn() {
        return sknkikn;
    }

    /** @param sknkikn セットする sknkikn */
    public void setSknkikn(String sknkikn) {
        this.sknkikn = sknkikn;
    }

    /** @return skngrpcd */
    public String getSkngrpcd() {
        // This is filled from the dialog's combo box whose mapping property name is "skngrpcd", so
        // both names must stay equal.
        return skngrpcd;
    }

    /** @param skngrpcd セットする skngrpcd */
    public void setSkngrpcd(String skngrpcd) {
        this.skngrpcd = skngrpcd;
    }

}
