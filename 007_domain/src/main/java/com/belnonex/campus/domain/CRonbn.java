package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>CRonbnリレーションクラス</p>
 *
 */
public class CRonbn implements Serializable {

    // 以下項目
    /** 学生番号 */
    private String gaksekno;
    /** 論文提出日付１ */
    private java.util.Date rnbndy1;
    /** 論文提出時刻１ */
    private String rnbntm1;
    /** 論文提出日付２ */
    private java.util.Date rnbndy2;
    /** 論文提出時刻２ */
    private String rnbntm2;
    /** 論文提出日付３ */
    private java.util.Date rnbndy3;
    /** 論文提出時刻３ */
    private String rnbntm3;
    /** 論文提出日付４ */
    private java.util.Date rnbndy4;
    /** 論文提出時刻４ */
    private String rnbntm4;
    /** 論文提出日付５ */
    private java.util.Date rnbndy5;
    /** 論文提出時刻５ */
    private String rnbntm5;
    /** 論文提出日付６ */
    private java.util.Date rnbndy6;
    /** 論文提出時刻６ */
    private String rnbntm6;
    /** 論文提出日付７ */
    private java.util.Date rnbndy7;
    /** 論文提出時刻７ */
    private String rnbntm7;
    /** 論文提出日付８ */
    private java.util.Date rnbndy8;
    /** 論文提出時刻８ */
    private String rnbntm8;
    /** 論文提出日付９ */
    private java.util.Date rnbndy9;
    /** 論文提出時刻９ */
    private String rnbntm9;
    /** 論文提出日付１０ */
    private java.util.Date rnbndy10;
    /** 論文提出時刻１０ */
    private String rnbntm10;


    //システム項目
    private Integer updateno;
    /**
     * The system fields are only held here. Nothing in this class sets or updates them.
     */
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * フルコンストラクタ。
     *
     * @param gaksekno  学生番号
     * @param rnbndy1  論文提出日付１
     * @param rnbntm1  論文提出時刻１
     * @param rnbndy2  論文提出日付２
     * @param rnbntm2  論文提出時刻２
     * @param rnbndy3  論文提出日付３
     * @param rnbntm3  論文提出時刻３
     * @param rnbndy4  論文提出日付４
     * @param rnbntm4  論文提出時刻４
     * @param rnbndy5  論文提出日付５
     * @param rnbntm5  論文提出時刻５
     * @param rnbndy6  論文提出日付６
     * @param rnbntm6  論文提出時刻６
     * @param rnbndy7  論文提出日付７
     * @param rnbntm7  論文提出時刻７
     * @param rnbndy8  論文提出日付８
     * @param rnbntm8  論文提出時刻８
     * @param rnbndy9  論文提出日付９
     * @param rnbntm9  論文提出時刻９
     * @param rnbndy10  論文提出日付１０
     * @param rnbntm10  論文提出時刻１０
     * @param updateno
     * @param createdy
     * @param updatedy
     * @param updatskn
     * @param updatuid
     *
     */
    public CRonbn(
            String gaksekno,
            java.util.Date rnbndy1,
            String rnbntm1,
            java.util.Date rnbndy2,
            String rnbntm2,
            java.util.Date rnbndy3,
            String rnbntm3,
            java.util.Date rnbndy4,
            String rnbntm4,
            java.util.Date rnbndy5,
            String rnbntm5,
            java.util.Date rnbndy6,
            String rnbntm6,
            java.util.Date rnbndy7,
            String rnbntm7,
            java.util.Date rnbndy8,
            String rnbntm8,
            java.util.Date rnbndy9,
            String rnbntm9,
            java.util.Date rnbndy10,
            String rnbntm10,
            Integer updateno,
            java.util.Date createdy,
            java.util.Date updatedy,
            String updatskn,
            String updatuid) {
        // There are ten submission slots, each split into a Date and a separate String time.
        // Everything is stored as passed, and the Dates are stored by reference, so later changes
        // to the caller's Date objects show up here.
        this.gaksekno = gaksekno;
        this.rnbndy1 = rnbndy1;
        this.rnbntm1 = rnbntm1;
        this.rnbndy2 = rnbndy2;
        this.rnbntm2 = rnbntm2;
        this.rnbndy3 = rnbndy3;
        this.rnbntm3 = rnbntm3;
        this.rnbndy4 = rnbndy4;
        this.rnbntm4 = rnbntm4;
        this.rnbndy5 = rnbndy5;
        this.rnbntm5 = rnbntm5;
        this.rnbndy6 = rnbndy6;
        this.rnbntm6 = rnbntm6;
        this.rnbndy7 = rnbndy7;
        this.rnbntm7 = rnbntm7;
        this.rnbndy8 = rnbndy8;
        this.rnbntm8 = rnbntm8;
        this.rnbndy9 = rnbndy9;
        this.rnbntm9 = rnbntm9;
        this.rnbndy10 = rnbndy10;
        this.rnbntm10 = rnbntm10;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * コンストラクタ。
     *
     */
    public CRonbn() {
    }

    /**
     * コンストラクタ。
     *
     * @param gaksekno  学生番号
     *
     */
    public CRonbn(String gaksekno) {
        // Only the student number is set. All ten slots and the system fields start as null.
        this.gaksekno = gaksekno;
    }

    /**
     * <p>学生番号を取得します。</p>
     * @return 学生番号
     **/
    public String getGaksekno() {
        return this.gaksekno;
    }

    /**
     * <p>学生番号をセットします。</p>
     * @param gaksekno 学生番号
     **/
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     * <p>論文提出日付１を取得します。</p>
     * @return 論文提出日付１
     **/
    public java.util.Date getRnbndy1() {
        // Returns the stored Date itself, not a copy. Modifying it through the returned reference
        // changes this record.
        return this.rnbndy1;
    }

    /**
     * <p>論文提出日付１をセットします。</p>
     * @param rnbndy1 論文提出日付１
     **/
    public void setRnbndy1(java.util.Date rnbndy1) {
        this.rnbndy1 = rnbndy1;
    }

    /**
     * <p>論文提出時刻１を取得します。</p>
     * @return 論文提出時刻１
     **/
    public String getRnbntm1() {
        // The time is kept as a String apart from its date. Nothing here checks its format or ties
        // it to rnbndy1, so either one can be set without the other.
        return this.rnbntm1;
    }

    /**
     * <p>論文提出時刻１をセットします。</p>
     * @param rnbntm1 論文提出時刻１
     **/
    public void setRnbntm1(String rnbntm1) {
        this.rnbntm1 = rnbntm1;
    }

    /**
     * <p>論文提出日付２を取得します。</p>
     * @return 論文提出日付２
     **/
    public java.util.Date getRnbndy2() {
        return this.rnbndy2;
    }

    /**
     * <p>論文提出日付２をセットします。</p>
     * @param rnbndy2 論文提出日付２
     **/
    public void setRnbndy2(java.util.Date rnbndy2) {
        this.rnbndy2 = rnbndy2;
    }

    /**
     * <p>論文提出時刻２を取得します。</p>
     * @return 論文提出時刻２
     **/
    public String getRnbntm2() {
        return this.rnbntm2;
    }

    /**
     * <p>論文提出時刻２をセットします。</p>
     * @param rnbntm2 論文提出時刻２
     **/
    public void setRnbntm2(String rnbntm2) {
        this.rnbntm2 = rnbntm2;
    }

    /**
     * <p>論文提出日付３を取得します。</p>
     * @return 論文提出日付３
     **/
    public java.util.Date getRnbndy3() {
        return this.rnbndy3;
    }

    /**
     * <p>論文提出日付３をセットします。</p>
     * @param rnbndy3 論文提出日付３
     **/
    public void setRnbndy3(java.util.Date rnbndy3) {
        this.rnbndy3 = rnbndy3;
    }

    /**
     * <p>論文提出時刻３を取得します。</p>
     * @return 論文提出時刻３
     **/
    public String getRnbntm3() {
        return this.rnbntm3;
    }

    /**
     * <p>論文提出時刻３をセットします。</p>
     * @param rnbntm3 論文提出時刻３
     **/
    public void setRnbntm3(String rnbntm3) {
        this.rnbntm3 = rnbntm3;
    }

    /**
     * <p>論文提出日付４を取得します。</p>
     * @return 論文提出日付４
     **/
    public java.util.Date getRnbndy4() {
        return this.rnbndy4;
    }

    /**
     * <p>論文提出日付４をセットします。</p>
     * @param rnbndy4 論文提出日付４
     **/
    public void setRnbndy4(java.util.Date rnbndy4) {
        this.rnbndy4 = rnbndy4;
    }

    /**
     * <p>論文提出時刻４を取得します。</p>
     * @return 論文提出時刻４
     **/
    public String getRnbntm4() {
        return this.rnbntm4;
    }

    /**
     * <p>論文提出時刻４をセットします。</p>
     * @param rnbntm4 論文提出時刻４
     **/
    public void setRnbntm4(String rnbntm4) {
        this.rnbntm4 = rnbntm4;
    }

    /**
     * <p>論文提出日付５を取得します。</p>
     * @return 論文提出日付５
     **/
    public java.util.Date getRnbndy5() {
        return this.rnbndy5;
    }

    /**
     * <p>論文提出日付５をセットします。</p>
     * @param rnbndy5 論文提出日付５
     **/
    public void setRnbndy5(java.util.Date rnbndy5) {
        this.rnbndy5 = rnbndy5;
    }

    /**
     * <p>論文提出時刻５を取得します。</p>
     * @return 論文提出時刻５
     **/
    public String getRnbntm5() {
        return this.rnbntm5;
    }

    /**
     * <p>論文提出時刻５をセットします。</p>
     * @param rnbntm5 論文提出時刻５
     **/
    public void setRnbntm5(String rnbntm5) {
        this.rnbntm5 = rnbntm5;
    }

    /**
     * <p>論文提出日付６を取得します。</p>
     * @return 論文提出日付６
     **/
    public java.util.Date getRnbndy6() {
        return this.rnbndy6;
    }

    /**
     * <p>論文提出日付６をセットします。</p>
     * @param rnbndy6 論文提出日付６
     **/
    public void setRnbndy6(java.util.Date rnbndy6) {
        this.rnbndy6 = rnbndy6;
    }

    /**
     * <p>論文提出時刻６を取得します。</p>
     * @return 論文提出時刻６
     **/
    public String getRnbntm6() {
        return this.rnbntm6;
    }

    /**
     * <p>論文提出時刻６をセットします。</p>
     * @param rnbntm6 論文提出時刻６
     **/
    public void setRnbntm6(String rnbntm6) {
        this.rnbntm6 = rnbntm6;
    }

    /**
     * <p>論文提出日付７を取得します。</p>
     * @return 論文提出日付７
     **/
    public java.util.Date getRnbndy7() {
        return this.rnbndy7;
    }

    /**
     * <p>論文提出日付７をセットします。</p>
     * @param rnbndy7 論文提出日付７
     **/
    public void setRnbndy7(java.util.Date rnbndy7) {
        this.rnbndy7 = rnbndy7;
    }

    /**
     * <p>論文提出時刻７を取得します。</p>
     * @return 論文提出時刻７
     **/
    public String getRnbntm7() {
        return this.rnbntm7;
    }

    /**
     * <p>論文提出時刻７をセットします。</p>
     * @param rnbntm7 論文提出時刻７
     **/
    public void setRnbntm7(String rnbntm7) {
        this.rnbntm7 = rnbntm7;
    }

    /**
     * <p>論文提出日付８を取得します。</p>
     * @return 論文提出日付８
     **/
    public java.util.Date getRnbndy8() {
        return this.rnbndy8;
    }

    /**
     * <p>論文提出日付８をセットします。</p>
     * @param rnbndy8 論文提出日付８
     **/
    public void setRnbndy8(java.util.Date rnbndy8) {
        this.rnbndy8 = rnbndy8;
    }

    /**
     * <p>論文提出時刻８を取得します。</p>
     * @return 論文提出時刻８
     **/
    public String getRnbntm8() {
        return this.rnbntm8;
    }

    /**
     * <p>論文提出時刻８をセットします。</p>
     * @param rnbntm8 論文提出時刻８
     **/
    public void setRnbntm8(String rnbntm8) {
        this.rnbntm8 = rnbntm8;
    }

    /**
     * <p>論文提出日付９を取得します。</p>
     * @return 論文提出日付９
     **/
    public java.util.Date getRnbndy9() {
        return this.rnbndy9;
    }

    /**
     * <p>論文提出日付９をセットします。</p>
     * @param rnbndy9 論文提出日付９
     **/
    public void setRnbndy9(java.util.Date rnbndy9) {
        this.rnbndy9 = rnbndy9;
    }

    /**
     * <p>論文提出時刻９を取得します。</p>
     * @return 論文提出時刻９
     **/
    public String getRnbntm9() {
        return this.rnbntm9;
    }

    /**
     * <p>論文提出時刻９をセットします。</p>
     * @param rnbntm9 論文提出時刻９
     **/
    public void setRnbntm9(String rnbntm9) {
        this.rnbntm9 = rnbntm9;
    }

    /**
     * <p>論文提出日付１０を取得します。</p>
     * @return 論文提出日付１０
     **/
    public java.util.Date getRnbndy10() {
        return this.rnbndy10;
    }

    /**
     * <p>論文提出日付１０をセットします。</p>
     * @param rnbndy10 論文提出日付１０
     **/
    public void setRnbndy10(java.util.Date rnbndy10) {
        this.rnbndy10 = rnbndy10;
    }

    /**
     * <p>論文提出時刻１０を取得します。</p>
     * @return 論文提出時刻１０
     **/
    public String getRnbntm10() {
        return this.rnbntm10;
    }

    /**
     * <p>論文提出時刻１０をセットします。</p>
     * @param rnbntm10 論文提出時刻１０
     **/
    public void setRnbntm10(String rnbntm10) {
        this.rnbntm10 = rnbntm10;
    }

   /**
     * <p>更新番号を取得します。</p>
     * @return 更新番号
     **/
    public Integer getUpdateno() {
        // Null until a value is set, so unboxing it directly into an int throws
        // NullPointerException.
        return this.updateno;
    }

    /**
     *
     * <p>更新番号をセットします。</p>
     * @param updateno  更新番号
     **/
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * <p>作成日時を取得します。</p>
     * @return 作成日時
     **/
    public java.util.Date getCreatedy() {
        return this.createdy;
    }

    /**
     * <p>作成日時をセットします。</p>
     * @param createdy 作成日時
     **/
    public void setCreatedy(java.util.Date createdy) {
        this.createdy = createdy;
    }

    /**
     * <p>更新日時を取得します。</p>
     * @return 更新日時
     **/
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * <p>更新日時をセットします。</p>
     * @param updatedy 更新日時
     **/
    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * <p>更新処理名を取得します。</p>
     * @return 更新処理名
     **/
    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * <p>更新処理名をセットします。</p>
     * @param updatskn 更新処理名
     **/
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * <p>更新者IDを取得します。</p>
     * @return 更新者ID
     **/
    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * <p>更新者IDをセットします。</p>
     * @param updatuid 更新者ID
     **/
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Only the student number is printed. This class does not override equals or hashCode, so
        // instances compare by identity. Two objects for the same student are different keys in a
        // set or map.
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .toString();
    }

    /** Extended独自フィールド（ユーザが自由に利用可） */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * ユーザ定義フィールドを取得します。
     *
     * @return ユーザ定義フィールド
     */
    public Map<String, Object> getCustomProps() {
        // The map is rebuilt if it is null, so callers always get a non-null map. It is the live
        // map, not a copy, so changes made by the caller stay on this object.
        if(customProps == null){
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    /**
     * ユーザ定義フィールドをセットします。
     *
     * @param customProps ユーザ定義フィールド
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // Null resets the field to a new empty map. Any other map is shared with the caller, not
        // copied.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }

}
