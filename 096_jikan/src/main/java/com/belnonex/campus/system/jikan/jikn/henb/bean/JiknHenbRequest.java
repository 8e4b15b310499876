package com.belnonex.campus.system.jikan.jikn.henb.bean;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.system.jikan.common.bean.TemplateBatchRequestBean;
import com.belnonex.campus.system.jikan.util.SpecialCODE;

/**
 * 授業編成対象データ移行条件Bean
 */
public class JiknHenbRequest extends TemplateBatchRequestBean {

    private static final long serialVersionUID = 2140744015079607868L;

    /**
     * 履修年度
     */
    private Integer risyunen;

    /**
     * 開講所属CD
     */
    private String kaisyocd;

    /**
     * 開講所属コード
     */
    private Code kaisyocdCode;

    /**
     * 開講期間CD
     */
    private String[] kikancds;

    public JiknHenbRequest() {
    }

    /**
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     *            the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return the kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd
     *            the kaisyocd to set
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開講所属コード取得
     * 
     * @return 開講所属コード
     */
    public Code getKaisyocdCode() {
        return kaisyocdCode;
    }

    /**
     * 開講所属コード設定
     * 
     * @param kaisyocdCode
     *            開講所属コード
     */
    public void setKaisyocdCode(Code kaisyocdCode) {
        // The raw code is stored first, then kaisyocd is kept in step with it. A null code clears
        // kaisyocd. The ALL and NULL special codes leave the previous kaisyocd as it was.
        this.kaisyocdCode = kaisyocdCode;
        if (kaisyocdCode == null) {
            this.kaisyocd = null;
        } else if (kaisyocdCode.equals(SpecialCODE.ALL_CODE) || kaisyocdCode.equals(SpecialCODE.NULL_CODE)) {
            // 特殊コードの場合は開講所属CDを変更しない
        } else {
            // Only a regular code copies its code number into kaisyocd.
            this.kaisyocd = kaisyocdCode.getComp_id().getCodeNo();
        }
    }

    /**
     * @return the kikancds
     */
    public String[] getKikancds() {
        // A copy is returned, so callers cannot change the stored array. This throws
        // NullPointerException if kikancds was never set.
        return (String[]) kikancds.clone();
    }

    /**
     * @param kikancds
     *            the kikancds to set
     */
    public void setKikancds(String[] kikancds) {
        // The argument is copied, so later changes by the caller are not seen here. A null
        // argument throws NullPointerException.
        this.kikancds = (String[]) kikancds.clone();
    }

}
