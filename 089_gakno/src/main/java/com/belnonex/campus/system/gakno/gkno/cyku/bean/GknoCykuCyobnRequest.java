package com.belnonex.campus.system.gakno.gkno.cyku.bean;

/**
 * 徴収金登録処理／徴収分納Request<br>
 * 対象照会の条件に、履歴番号を加えます。
 */
public class GknoCykuCyobnRequest extends GknoCykuTaisyRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 3825326167351508373L;

    /** 履歴番号 */
    private Integer cyorrkno;

    /**
     * 履歴番号
     * 
     * @return cyorrkno 履歴番号
     */
    public Integer getCyorrkno() {
        return cyorrkno;
    }

    /**
     * 履歴番号
     * 
     * @param cyorrkno 履歴番号
     */
    public void setCyorrkno(Integer cyorrkno) {
        this.cyorrkno = cyorrkno;
    }
}
