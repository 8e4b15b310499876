/*
 * Carries one JTaisj row keyed by a single 発令番号, with an amount, a reason code, audit columns and
 * a link to the related JHatri object. Instances are built by one of three constructors or filled
 * through setters, and nothing is validated. The class does not override equals or hashCode, so
 * two instances with the same hatureno are still different objects for sets and maps. A separate
 * customProps map lets callers attach extra values that are not part of the row.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * JTaisjのテーブル
 */
public class JTaisj implements Serializable {

    /** 発令番号 */
    private Long hatureno;
    /** 金額 */
    private Integer kingaku;
    /** 事由コード */
    private String jirjiycd;
    /** 更新Ｎｏ */
    private Integer updateno;
    /** 作成日時 */
    private Date createdy;
    /** 更新日時 */
    private Date updatedy;
    /** 更新者識別 */
    private String updatskn;
    /** 更新者ＩＤ */
    private String updatuid;

    /** 関連する発令(JHatri) */
    private JHatri JHatri;

    /** full constructor */
    public JTaisj(
            Long hatureno,
            Integer kingaku,
            String jirjiycd,
            Integer updateno,
            Date createdy,
            Date updatedy,
            String updatskn,
            String updatuid,
            JHatri JHatri) {
        this.hatureno = hatureno;
        this.kingaku = kingaku;
        this.jirjiycd = jirjiycd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        // Stores the JHatri reference itself, so changes made to that object are seen through this
        // row as well.
        this.JHatri = JHatri;
    }

    /** default constructor */
    public JTaisj() {
    }

    /** minimal constructor */
    public JTaisj(Long hatureno) {
        // Sets only the number; the amount, reason code, update number, timestamps, updater fields
        // and JHatri stay null until a setter runs.
        this.hatureno = hatureno;
    }

    /**
     * 発令番号
     *
     * @return Long
     */

    public Long getHatureno() {
        return this.hatureno;
    }

    /**
     * 発令番号
     *
     * @param hatureno
     */
    public void setHatureno(Long hatureno) {
        this.hatureno = hatureno;
    }

    /**
     * 金額
     *
     * @return Integer
     */

    public Integer getKingaku() {
        return this.kingaku;
    }

    /**
     * 金額
     *
     * @param kingaku
     */
    public void setKingaku(Integer kingaku) {
        this.kingaku = kingaku;
    }

    /**
     * 事由コード
     *
     * @return String
     */

    public String getJirjiycd() {
        return this.jirjiycd;
    }

    /**
     * 事由コード
     *
     * @param jirjiycd
     */
    public void setJirjiycd(String jirjiycd) {
        this.jirjiycd = jirjiycd;
    }

    /**
     * 更新Ｎｏ
     *
     * @return Integer
     */

    public Integer getUpdateno() {
        return this.updateno;
    }

    /**
     * 更新Ｎｏ
     *
     * @param updateno
     */
    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * 作成日時
     *
     * @return Date
     */

    public Date getCreatedy() {
        return this.createdy;
    }

    /**
     * 作成日時
     *
     * @param createdy
     */
    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * 更新日時
     *
     * @return Date
     */

    public Date getUpdatedy() {
        return this.updatedy;
    }

    /**
     * 更新日時
     *
     * @param updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    /**
     * 更新者識別
     *
     * @return String
     */

    public String getUpdatskn() {
        return this.updatskn;
    }

    /**
     * 更新者識別
     *
     * @param updatskn
     */
    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    /**
     * 更新者ＩＤ
     *
     * @return String
     */

    public String getUpdatuid() {
        return this.updatuid;
    }

    /**
     * 更新者ＩＤ
     *
     * @param updatuid
     */
    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * 関連する発令(JHatri)
     *
     * @return JHatri
     */
    public JHatri getJHatri() {
        return this.JHatri;
    }

    /**
     * 関連する発令(JHatri)
     *
     * @param jHatri
     */
    public void setJHatri(JHatri jHatri) {
        this.JHatri = jHatri;
    }

    /**
     * 発令番号のみを出力する
     *
     * @return String
     */
    @Override
    public String toString() {
        // Writes only hatureno, so neither the JHatri link nor customProps appears in the text,
        // and printing never walks into the related object.
        return new ToStringBuilder(this)
                .append("hatureno", getHatureno())
                .toString();
    }


    /**
     * Starts as an empty HashMap for each instance; it is not a column, and toString ignores it.
     */
    private Map<String, Object> customProps = new HashMap<>();
    /**
     * Recreates an empty map if the field is null, so callers can put entries into the result
     * without a null check; the returned map is the live field, not a copy.
     */
    public Map<String, Object> getCustomProps() {
        if(customProps == null){ customProps = new HashMap<>(); }
        return customProps;
    }
    /**
     * A null argument becomes a fresh empty map, keeping the field non-null; any other map is
     * stored by reference, so later changes by the caller show through getCustomProps.
     */
    public void setCustomProps(Map<String, Object> customProps) {
        if(customProps == null){this.customProps = new HashMap<>();}
        else{this.customProps = customProps;}
    }

}
