/*
 * Holds the print conditions for one run of this report. It carries fixed sort-key and paper-type
 * constants, the processing year and target code as strings, boolean switches for which header and
 * detail sections to print, a JSyrdy record and a document code. Every accessor is a plain field
 * read or write except setJSyrdy, which also derives syorinen from the record. setJSyrdy and
 * setSyorinen both write syorinen, so whichever runs last decides the year.
 */
package com.belnonex.campus.system.kyuyo.nnch.fksp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 報酬支払調書(H,D)の印刷条件入力のForm
 */
public class NnchFkspRequest extends PrintKyuyoRequest {

    /**
     * Each sort key is a property path of the form "jagmtr.<property>". A key is matched by its
     * exact string, so renaming a property means updating its constant here.
     */
    public static final String SORT_SETTI_CD = "jagmtr.ksetticd";       // 設置者コード
    public static final String SORT_SYOZKCD1 = "jagmtr.ksyzkcd1";       // 任務・職名を含む所属部署コード１
    public static final String SORT_SYOZKCD2 = "jagmtr.ksyzkcd2";       // 任務・職名を含む所属部署コード２
    public static final String SORT_SYOZKCD3 = "jagmtr.ksyzkcd3";       // 任務・職名を含む所属部署コード３
    public static final String SORT_SYOZKCD4 = "jagmtr.ksyzkcd4";       // 任務・職名を含む所属部署コード４
    public static final String SORT_SYOZKCD5 = "jagmtr.ksyzkcd5";       // 任務・職名を含む所属部署コード５
    public static final String SORT_SHIMEI_K = "jagmtr.shimeiK";        // 所得者カナ氏名	
    public static final String SORT_KYSYK_NO = "jagmtr.kysykNo";        // 給与社員番号

    /**
     * Paper-type choices are fixed strings. The second value is a Japanese label, so a comparison
     * must use this exact text.
     */
    public static final String YOSI_A4 = "A4";
    public static final String YOSI_SENYO = "専用用紙";

    /**
     * Changing this value makes previously serialized instances fail to deserialize, as Java's
     * serialization contract requires.
     */
    private static final long serialVersionUID = 4973147189208352878L;
    /**
     * Filled either directly or derived by setJSyrdy. It holds the year as a decimal string with
     * no padding.
     */
    private String syorinen;
    private String taisyonen;
    /**
     * These print switches default to false. Any section whose setter is never called is therefore
     * left off.
     */
    private boolean shiharaisyamei;
    private boolean kysykmei;
    private boolean kysykadd;
    private boolean haiguum;
    private boolean fuyoinf;
    private boolean syoginf;
    private boolean kyosykcd;
    private boolean syozknf;

    private JSyrdy jsyrdy;

    private String bunsyocd;

    /**
     * ＳＹＲＤＹ情報を取得する。
     * SYORITDYが処理年度である年の給与支払対象レコードの中で最も小さいSYORITDYの値を処理年度とする.
     */
    public JSyrdy getJSyrdy() {
        return jsyrdy;
    }

    /**
     * ＳＹＲＤＹ情報を設定する。
     * SYORITDYが処理年度である年の給与支払対象レコードの中で最も小さいSYORITDYの値を処理年度とする.
     *
     * @param jsyrdy
     */
    public void setJSyrdy(JSyrdy jsyrdy) {
        // The year is taken from the record's composite-id date and formatted with
        // Integer.toString. A null jsyrdy throws NullPointerException here, before either field is
        // written, so both keep their old values. A value stored earlier through setSyorinen is
        // overwritten.
        this.setSyorinen(Integer.toString(DateUtil.getYear(jsyrdy.getComp_id().getSyoritdy())));
        this.jsyrdy = jsyrdy;
    }

    /**
     * 出力対象者の給与対象区分を取得。
     * @return 出力対象者の給与対象区分
     */
    public String getTaisyonen() {
        return taisyonen;
    }

    /**
     * 出力対象者の給与対象区分を設定。
     */
    public void setTaisyonen(String taisyonen) {
        // Stored as given, with no validation or trimming.
        this.taisyonen = taisyonen;
    }

    /**
     * 表題項目（支払者氏名）情報を印刷するかを取得。
     * @return 表題項目（支払者氏名）情報を印刷するか
     */
    public boolean isShiharaisyamei() {
        return shiharaisyamei;
    }

    /**
     * 表題項目（支払者氏名）情報を印刷するかを設定。
     */
    public void setShiharaisyamei(boolean shiharaisyamei) {
        this.shiharaisyamei = shiharaisyamei;
    }

    /**
     * 表題項目（給与所得者の氏名）情報を印刷するかを取得。
     * @return 表題項目（給与所得者の氏名）情報を印刷するか
     */
    public boolean isKysykmei() {
        return kysykmei;
    }

    /**
     * 表題項目（給与所得者の氏名）情報を印刷するかを設定。
     */
    public void setKysykmei(boolean kysykmei) {
        this.kysykmei = kysykmei;
    }

    /**
     * 明細情報（給与所得者の郵便番号，住所，電話番号）を印刷するかを取得。
     * @return 明細情報（給与所得者の郵便番号，住所，電話番号）を印刷するか
     */
    public boolean isKysykadd() {
        return kysykadd;
    }

    /**
     * 明細情報（給与所得者の郵便番号，住所，電話番号）を印刷するかを設定。
     */
    public void setKysykadd(boolean kysykadd) {
        this.kysykadd = kysykadd;
    }

    /**
     * 明細情報（配偶者の氏名，配偶者の配偶者控除の有無など）を印刷するかを取得。
     * @return 明細情報（配偶者の氏名，配偶者の配偶者控除の有無など）を印刷するか
     */
    public boolean isHaiguum() {
        return haiguum;
    }

    /**
     * 明細情報（配偶者の氏名，配偶者の配偶者控除の有無など）を印刷するかを設定。
     */
    public void setHaiguum(boolean haiguum) {
        this.haiguum = haiguum;
    }

    /**
     * 明細情報（配偶者及び配偶者特別控除該当者を除く扶養親族／控除対象配偶者数の欄など）を印刷するかを取得。
     * @return 明細情報（配偶者及び配偶者特別控除該当者を除く扶養親族／控除対象配偶者数の欄）を印刷するか
     */
    public boolean isFuyoinf() {
        return fuyoinf;
    }

    /**
     * 明細情報（配偶者及び配偶者特別控除該当者を除く扶養親族／控除対象配偶者数の欄など）を印刷するかを設定。
     */
    public void setFuyoinf(boolean fuyoinf) {
        this.fuyoinf = fuyoinf;
    }

    /**
     * 明細情報（障害者の数／うち同居特別障害者）を印刷するかを取得。
     * @return 明細情報（障害者の数／うち同居特別障害者）を印刷するか
     */
    public boolean isSyoginf() {
        return syoginf;
    }

    /**
     * 明細情報（障害者の数／うち同居特別障害者）を印刷するかを設定。
     */
    public void setSyoginf(boolean syoginf) {
        this.syoginf = syoginf;
    }

    /**
     * 明細情報（給与所得者の番号）を印刷するかを取得。
     * @return 明細情報（給与所得者の番号）を印刷するか
     */
    public boolean isKyosykcd() {
        return kyosykcd;
    }

    /**
     * 明細情報（給与所得者の番号）を印刷するかを設定。
     */
    public void setKyosykcd(boolean kyosykcd) {
        this.kyosykcd = kyosykcd;
    }

    /**
     * 所属職コードを印刷するかを取得。
     * @return 所属職コードを印刷するか
     */
    public boolean isSyozknf() {
        return syozknf;
    }

    /**
     * 所属職コードを印刷するかを設定。
     */
    public void setSyozknf(boolean syozknf) {
        this.syozknf = syozknf;
    }

    /**
     * 文書ＣＤを取得。
     * @return 文書ＣＤ
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * 文書ＣＤを設定する。
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * 処理年度を取得する。
     * 
     * @return 処理年度
     */
    public String getSyorinen() {
        return this.syorinen;
    }

    /**
     * 処理年度を設置する。
     * 
     * @param syori_nen 処理年度
     */
    public void setSyorinen(String syori_nen) {
        // Replaces any year derived by setJSyrdy. Call this after setJSyrdy if an explicit year
        // must win.
        this.syorinen = syori_nen;
    }

}
