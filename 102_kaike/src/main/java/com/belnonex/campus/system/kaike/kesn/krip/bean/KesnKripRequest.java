/*
 * Request bean with five nullable properties that KesnKripPanel fills through
 * SwingUtil.mappingComponentsToRequest and passes to KesnKripAppService.print; both KesnKripDAO
 * finders take it as their only argument. The panel's year spinner and group combo declare the
 * mapping property names kaikenen and ksigrpcd, so these getter and setter names must stay matched
 * to them.
 */
package com.belnonex.campus.system.kaike.kesn.krip.bean;

import com.belnonex.campus.system.kaike.common.bean.KaikKsnBaseComRequest;

/**
* 借入金明細表リクエストクラス
*
*/
public class KesnKripRequest extends KaikKsnBaseComRequest {

    /**
     *シリアルID
     */
    private static final long serialVersionUID = 4102754697551859049L;

    /**
     *会社コード
     */
    private String kaisyocd;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     *計算書コード
     */
    private String ksnsyocd;

    /**
     *計算書名称
     */
    private String ksnsyokn;

    /**
     *科目グループコード
     */
    private String ksigrpcd;

    /**
     *会社コード取得
     */
    public String getKaisyocd() {
        return kaisyocd;
    }
    /**
     *会社コード決定
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     *会計年度取得
     */
    public Integer getKaikenen() {
        return kaikenen;
    }
    /**
     *会計年度決定
     */
    public void setKaikenen(Integer kaikenen) {
        // Boxed Integer, so a request built without a mapped year carries null rather than zero.
        this.kaikenen = kaikenen;
    }

    /**
     *計算書コード取得
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }
    /**
     *計算書コード決定
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     *計算書名称取得
     */
    public String getKsnsyokn() {
        return ksnsyokn;
    }
    /**
     *計算書名称決定
     */
    public void setKsnsyokn(String ksnsyokn) {
        this.ksnsyokn = ksnsyokn;
    }

    /**
     *科目グループコード取得
     */
    public String getKsigrpcd() {
        return ksigrpcd;
    }
    /**
     *科目グループコード決定
     */
    public void setKsigrpcd(String ksigrpcd) {
        this.ksigrpcd = ksigrpcd;
    }

}
