/*
 * Request bean for the dependant-deduction salary payment report list print, extending
 * PrintKyuyoRequest with the processing and target years, eight boolean print switches, the
 * processing-date record and a code for the sort screen. Sort keys and paper kinds are public
 * string constants, with the sort keys naming qualified column paths. Setting the processing-date
 * record also fills the processing year, so the two stay in step unless setSyorinen is called
 * afterwards.
 */
package com.belnonex.campus.system.kyuyo.nnch.fkop.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 給与支払報告書(扶養控除等)印刷(一覧)リクエスト
 */
public class NnchFkopRequest extends PrintKyuyoRequest {
    /**
     * 並び順：設定コード
     */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";
    /**
     * 並び順：所属CD1
     */
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";
    /**
     * 並び順：所属CD2
     */
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";
    /**
     * 並び順：所属CD3
     */
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";
    /**
     * 並び順：所属CD4
     */
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";
    /**
     * 並び順：所属CD5
     */
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";
    /**
     * 並び順：カナ氏名
     */
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";
    /**
     * 並び順：教職員番号
     */
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";
    /**
     * 用紙：Ａ４
     */
    public static final String YOSI_A4 = "A4";
    /**
     * 用紙：専用用紙
     */
    public static final String YOSI_SENYO = "専用用紙";

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4973147189208352878L;

    /**
     * 処理年
     */
    private String syorinen;
    /**
     * 対象年
     */
    private String taisyonen;
    /**
     * 支払者名印字指定
     */
    private boolean shiharaisyamei;
    /**
     * 教職員名印字指定
     */
    private boolean kysykmei;
    /**
     * 教職員追加情報印字指定
     */
    private boolean kysykadd;
    /**
     * 配偶者名印字指定
     */
    private boolean haiguum;
    /**
     * 被扶養印字指定
     */
    private boolean fuyoinf;
    /**
     * 障害印字指定
     */
    private boolean syoginf;
    /**
     * 共済組合情報印字指定
     */
    private boolean kyosykcd;
    /**
     * 所属印字指定
     */
    private boolean syozknf;
    /**
     * JSyrdy
     */
    private JSyrdy jsyrdy;
    /**
     * 並び順共通.共通部コード1の初期表示用
     */
    private String bunsyocd;

    /**
     * Returns the stored record, which is null until setJSyrdy has been called.
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * Derives the processing year from the record's composite key: DateUtil.getYear takes the year
     * of getSyoritdy() and Integer.toString turns it into text, so a processing date in year N
     * stores syorinen as the decimal string of N. The record and its getComp_id() must be
     * non-null; if either is null, the exception is thrown before syorinen or jsyrdy is assigned,
     * and both keep their previous values.
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        setSyorinen(Integer.toString(DateUtil.getYear(jsyrdy.getComp_id().getSyoritdy())));
        this.jsyrdy = jsyrdy;
    }

    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * taisyonen is set on its own and is never derived from syorinen or the record, so the two
     * years can differ.
     */
    public void setTaisyonen(String taisyonen) {
        this.taisyonen = taisyonen;
    }

    /**
     * Each print switch is a primitive boolean, so a request that never sets it carries false
     * rather than null.
     */
    public boolean isShiharaisyamei() {
        return shiharaisyamei;
    }

    public void setShiharaisyamei(boolean shiharaisyamei) {
        this.shiharaisyamei = shiharaisyamei;
    }

    public boolean isKysykmei() {
        return kysykmei;
    }

    public void setKysykmei(boolean kysykmei) {
        this.kysykmei = kysykmei;
    }

    public boolean isKysykadd() {
        return kysykadd;
    }

    public void setKysykadd(boolean kysykadd) {
        this.kysykadd = kysykadd;
    }

    public boolean isHaiguum() {
        return haiguum;
    }

    public void setHaiguum(boolean haiguum) {
        this.haiguum = haiguum;
    }

    public boolean isFuyoinf() {
        return fuyoinf;
    }

    public void setFuyoinf(boolean fuyoinf) {
        this.fuyoinf = fuyoinf;
    }

    public boolean isSyoginf() {
        return syoginf;
    }

    public void setSyoginf(boolean syoginf) {
        this.syoginf = syoginf;
    }

    public boolean isKyosykcd() {
        return kyosykcd;
    }

    public void setKyosykcd(boolean kyosykcd) {
        this.kyosykcd = kyosykcd;
    }

    public boolean isSyozknf() {
        return syozknf;
    }

    public void setSyozknf(boolean syozknf) {
        this.syozknf = syozknf;
    }

    public String getBunsyocd() {
        return bunsyocd;
    }

    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    public String getSyorinen() {
        return syorinen;
    }

    /**
     * Calling this after setJSyrdy overwrites the derived year, and a later setJSyrdy call
     * overwrites any value set here.
     */
    public void setSyorinen(String syorinen) {
        this.syorinen = syorinen;
    }
}
