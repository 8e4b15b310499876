package com.belnonex.campus.system.kyuyo.common.bean;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;

import java.io.Serializable;

/**
 * 支出費目の明細を保持するBeanです。
 */
public class ShisyutsuHimokuMeiskBean implements Serializable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -2086648208164329486L;

    /** 組み合わせキーとなる給与費目の種類 */
    private String ksnkmkcd;

    /** 組み合わせキーとなる給与費目の給与費目コード */
    private String kskmsycd;

    /** 組み合わせキーとなる給与費目の給与費目名称 */
    private String kskmsnam;

    /** 組み合わせキーとなる給与費目の支払時期 */
    private String shiharaijiki;

    /** 組み合わせキーとなる給与費目の単価・計算区分 */
    private String cdkan09;

    /** 組み合わせキーとなる給与費目の単価・計算式による加算方法 */
    private String cdkan10;

    /** 給与費目で満たす教職員情報 */
    private JKysykBaseResponse jkysykRes;

    /** 処理の種別 */
    private SYORITYPE syoriType;

    /**
     * 処理の種別を表す列挙型です。
     */
    public enum SYORITYPE {
        /** 時間外。 **/
        JIKANGAI,
        /** 契約勤務。 **/
        KEYAKKINMU,
        /** 月次変動。 **/
        GETUJIHENDO;
    }

    /**
     * コンストラクタです。
     * @param ksnkmkcd 種類コード
     * @param kskmsycd 費目コード
     * @param kskmsnam 費目名称
     */
    public ShisyutsuHimokuMeiskBean(String ksnkmkcd, String kskmsycd, String kskmsnam) {
        // The three-argument form leaves shiharaijiki, cdkan09, cdkan10, jkysykRes and syoriType
        // null.
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.kskmsnam = kskmsnam;
    }

    /**
     * コンストラクタです。
     * @param ksnkmkcd 種類コード
     * @param kskmsycd 費目コード
     * @param kskmsnam 費目名称
     * @param shiharaijiki 支払時期
     */
    public ShisyutsuHimokuMeiskBean(String ksnkmkcd, String kskmsycd, String kskmsnam, String shiharaijiki) {
        // The four-argument form leaves cdkan09, cdkan10, jkysykRes and syoriType null. Those
        // fields are filled only through setters.
        this.ksnkmkcd = ksnkmkcd;
        this.kskmsycd = kskmsycd;
        this.kskmsnam = kskmsnam;
        this.shiharaijiki = shiharaijiki;
    }


    /**
     * デフォルトのコンストラクタ。
     */
    public ShisyutsuHimokuMeiskBean() {
    }

    /**
     * 組み合わせキーとなる給与費目の給与費目名称を取得します。
     * @return 組み合わせキーとなる給与費目の給与費目名称
     */
    public String getKskmsnam() {
        return kskmsnam;
    }

    /**
     * 組み合わせキーとなる給与費目の給与費目名称を設定します。
     * @param kskmsnam 設定する組み合わせキーとなる給与費目の給与費目名称
     */
    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }

    /**
     * 組み合わせキーとなる給与費目の給与費目コードを取得します。
     * @return 組み合わせキーとなる給与費目の給与費目コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 組み合わせキーとなる給与費目の給与費目コードを設定します。
     * @param kskmsycd 設定する組み合わせキーとなる給与費目の給与費目コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 組み合わせキーとなる給与費目の種類を取得します。
     * @return 組み合わせキーとなる給与費目の種類
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 組み合わせキーとなる給与費目の種類を設定します。
     * @param ksnkmkcd 設定する組み合わせキーとなる給与費目の種類
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 組み合わせキーとなる給与費目の支払時期を取得します。
     * @return 組み合わせキーとなる給与費目の支払時期
     */
    public String getShiharaijiki() {
        return shiharaijiki;
    }

    /**
     * 組み合わせキーとなる給与費目の支払時期を設定します。
     * @param shiharaijiki 設定する組み合わせキーとなる給与費目の支払時期
     */
    public void setShiharaijiki(String shiharaijiki) {
        this.shiharaijiki = shiharaijiki;
    }

    /**
     * 組み合わせキーとなる給与費目の単価・計算区分を取得します。
     * @return 組み合わせキーとなる給与費目の単価・計算区分
     */
    public String getCdkan09() {
        return cdkan09;
    }

    /**
     * 組み合わせキーとなる給与費目の単価・計算区分を設定します。
     * @param cdkan09 設定する組み合わせキーとなる給与費目の単価・計算区分
     */
    public void setCdkan09(String cdkan09) {
        this.cdkan09 = cdkan09;
    }

    /**
     * 組み合わせキーとなる給与費目の単価・計算式による加算方法を取得します。
     * @return 組み合わせキーとなる給与費目の単価・計算式による加算方法
     */
    public String getCdkan10() {
        return cdkan10;
    }

    /**
     * 組み合わせキーとなる給与費目の単価・計算式による加算方法を設定します。
     * @param cdkan10 設定する組み合わせキーとなる給与費目の単価・計算式による加算方法
     */
    public void setCdkan10(String cdkan10) {
        this.cdkan10 = cdkan10;
    }

    /**
     * 給与費目で満たす教職員情報を取得します。
     * @return 給与費目で満たす教職員情報
     */
    public JKysykBaseResponse getJkysykRes() {
        // Returns the stored response object, not a copy, so changes to it are shared with every
        // holder.
        return jkysykRes;
    }

    /**
     * 給与費目で満たす教職員情報を設定します。
     * @param jkysykRes 設定する給与費目で満たす教職員情報
     */
    public void setJkysykRes(JKysykBaseResponse jkysykRes) {
        this.jkysykRes = jkysykRes;
    }

    /**
     * 処理の種別を取得します。
     * @return 処理の種別
     */
    public SYORITYPE getSyoriType() {
        // syoriType is null until set, and a switch on a null enum throws NullPointerException.
        return syoriType;
    }

    /**
     * 処理の種別を設定します。
     * @param syoriType 設定する処理の種別
     */
    public void setSyoriType(SYORITYPE syoriType) {
        this.syoriType = syoriType;
    }
}
