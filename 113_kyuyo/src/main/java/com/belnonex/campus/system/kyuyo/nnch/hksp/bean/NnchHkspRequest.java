/*
 * Carries the options for the insurance premium deduction declaration print batch: sort-key names,
 * paper-type labels, the processing year, a reference date, a set of print on/off flags, the
 * JSyrdy record and a document code. setJSyrdy does more than store its argument, because it also
 * overwrites syorinen and kijunDy with values taken from the JSyrdy. Call order therefore matters:
 * a value passed to setSyorinen or setKijunDy before setJSyrdy is lost, while one set afterwards
 * is kept. NnchHkspDAO takes this request for its count and list queries.
 */
package com.belnonex.campus.system.kyuyo.nnch.hksp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;

/**
 * 保険料控除申告書印刷帳票のリクエストデータクラス.<br>
 */
public class NnchHkspRequest extends PrintKyuyoRequest {

    /**
     * Sort-key values, each a dotted path under the shared jagmtr prefix. As compile-time
     * constants, their text is copied into every class that references them, so those classes need
     * recompiling when a value changes.
     */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";

    /**
     * Paper-type labels; any comparison with request data needs an exact text match, including the
     * Japanese characters of the second label.
     */
    public static final String YOSI_A4 = "A4";
    public static final String YOSI_SENYO = "専用用紙";

    /**
     *serialVersionUID
     */
    private static final long serialVersionUID = 8502410184174125862L;

    // 年調年度
    private String syorinen;

    // 基準日
    private Date kijunDy;

    // 口座数を印字する／しない
    private boolean kuchisu;

    // 支払者名称を印字する／しない
    private boolean shiharaisyamei;

    // 給与機関名称を印字する／しない
    private boolean kysykmei;

    // 給与機関住所（郵便番号+住所+TEL）を印字する／しない
    private boolean kysykadd;

    // 保険組合情報を印字する／しない
    private boolean hokenkojoinfo;

    // 給与機関番号（支払者番号）を印字する／しない
    private boolean kysykno;

    // 部署＋事業場名称を印字する／しない
    private boolean busyozknm;

    // 配偶者情報を印字する／しない
    private boolean haigujoho;

    //給与業務リクエスト
    private JSyrdy jsyrdy;

    // 文書コード
    private String bunsyocd;
    /**
     * JSyrdy を bean へセットする.<br>
     * @param jsyrdy JSyrdy
     */
    public void setJSyrdy(final JSyrdy jsyrdy) {
        // The processing year comes from the year of the composite id's syoritdy, turned into
        // plain decimal text with no padding. A null jsyrdy or a null comp_id throws
        // NullPointerException here, before any field is changed.
        setSyorinen(Integer.toString(DateUtil.getYear(
            jsyrdy.getComp_id().getSyoritdy())));
        // The reference date is copied from the JSyrdy itself, not from its composite id. Both
        // this value and syorinen are replaced on every call.
        setKijunDy(jsyrdy.getKijunDy());

        // The reference is stored last, so getJSyrdy returns the same object that syorinen and
        // kijunDy were taken from. Because the setter is named setJSyrdy, JavaBeans introspection
        // names this property JSyrdy, not jsyrdy.
        this.jsyrdy = jsyrdy;
    }


    /**
     * @return SyorInen
     */
    public String getSyorinen() {
        return this.syorinen;
    }

    /**
     * @param syorinen セットする SyorInen
     */
    public void setSyorinen(final String syorinen) {
        this.syorinen = syorinen;
    }

    /**
     * @return kijunDy
     */
    public Date getKijunDy() {
        return this.kijunDy;
    }

    /**
     * @param kijunDy セットする kijunDy
     */
    public void setKijunDy(final Date kijunDy) {
        this.kijunDy = kijunDy;
    }

    /**
     * @return kuchisu
     */
    public boolean isKuchisu() {
        // Every print flag here is a primitive boolean that starts false, so any flag the caller
        // never sets means the item is not printed.
        return this.kuchisu;
    }

    /**
     * @param kuchisu セットする kuchisu
     */
    public void setKuchisu(final boolean kuchisu) {
        this.kuchisu = kuchisu;
    }

    /**
     * @return shiharaisyamei
     */
    public boolean isShiharaisyamei() {
        return this.shiharaisyamei;
    }

    /**
     * @param shiharaisyamei セットする shiharaisyamei
     */
    public void setShiharaisyamei(final boolean shiharaisyamei) {
        this.shiharaisyamei = shiharaisyamei;
    }

    /**
     * @return kysykmei
     */
    public boolean isKysykmei() {
        return this.kysykmei;
    }

    /**
     * @param kysykmei セットする kysykmei
     */
    public void setKysykmei(final boolean kysykmei) {
        this.kysykmei = kysykmei;
    }

    /**
     * @return kysykadd
     */
    public boolean isKysykadd() {
        return this.kysykadd;
    }

    /**
     * @param kysykadd セットする kysykadd
     */
    public void setKysykadd(final boolean kysykadd) {
        this.kysykadd = kysykadd;
    }

    /**
     * @return hokenkojoinfo
     */
    public boolean isHokenkojoinfo() {
        return this.hokenkojoinfo;
    }

    /**
     * @param hokenkojoinfo セットする hokenkojoinfo
     */
    public void setHokenkojoinfo(final boolean hokenkojoinfo) {
        this.hokenkojoinfo = hokenkojoinfo;
    }

    /**
     * @return kysykno
     */
    public boolean isKysykno() {
        return this.kysykno;
    }

    /**
     * @param kysykno セットする kysykno
     */
    public void setKysykno(final boolean kysykno) {
        this.kysykno = kysykno;
    }

    /**
     * @return busyozknm
     */
    public boolean isBusyozknm() {
        return this.busyozknm;
    }

    /**
     * @param busyozknm セットする busyozknm
     */
    public void setBusyozknm(final boolean busyozknm) {
        this.busyozknm = busyozknm;
    }

    /**
     * @return haigujoho
     */
    public boolean isHaigujoho() {
        return this.haigujoho;
    }

    /**
     * @param haigujoho セットする haigujoho
     */
    public void setHaigujoho(final boolean haigujoho) {
        this.haigujoho = haigujoho;
    }




    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }


    /**
     * 文書コードを取得します。<br>
     *
     * @return bunsyocd 文書コード
     */
    public String getBunsyocd() {
        // Null until setBunsyocd is called; nothing else in the class sets it.
        return bunsyocd;
    }


    /**
     * 文書コードを設定します。<br>
     *
     * @param bunsyocd 文書コード
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

}
