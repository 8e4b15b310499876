package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>CRsylmリレーションクラス</p>
 *
 */
public class CRsylm implements Serializable {

    // 以下項目
    /** 学生番号 */
    private String gaksekno;
    /** 前期履修上限 */
    private java.math.BigDecimal zenupper;
    /** 後期履修上限 */
    private java.math.BigDecimal kouupper;
    /** 年間履修上限 */
    private java.math.BigDecimal nenupper;
    /** 前期履修下限 */
    private java.math.BigDecimal zenlower;
    /** 後期履修下限 */
    private java.math.BigDecimal koulower;
    /** 年間履修下限 */
    private java.math.BigDecimal nenlower;
    /** 前期選択単位数合計 */
    private java.math.BigDecimal znsumtni;
    /** 後期選択単位数合計 */
    private java.math.BigDecimal kosumtni;


    //システム項目
    private Integer updateno;
    /**
     * The system fields are passive holders. No method here fills or advances them.
     */
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * フルコンストラクタ。
     *
     * @param gaksekno  学生番号
     * @param zenupper  前期履修上限
     * @param kouupper  後期履修上限
     * @param nenupper  年間履修上限
     * @param zenlower  前期履修下限
     * @param koulower  後期履修下限
     * @param nenlower  年間履修下限
     * @param znsumtni  前期選択単位数合計
     * @param kosumtni  後期選択単位数合計
     * @param updateno
     * @param createdy
     * @param updatedy
     * @param updatskn
     * @param updatuid
     *
     */
    public CRsylm(
            String gaksekno,
            java.math.BigDecimal zenupper,
            java.math.BigDecimal kouupper,
            java.math.BigDecimal nenupper,
            java.math.BigDecimal zenlower,
            java.math.BigDecimal koulower,
            java.math.BigDecimal nenlower,
            java.math.BigDecimal znsumtni,
            java.math.BigDecimal kosumtni,
            Integer updateno,
            java.util.Date createdy,
            java.util.Date updatedy,
            String updatskn,
            String updatuid) {
        this.gaksekno = gaksekno;
        // The limits and semester totals are stored as given. Nothing here checks that a lower
        // limit is at most its upper limit, or that a total stays within range. BigDecimal.equals
        // also compares scale, so 2.0 and 2.00 differ under equals, while compareTo returns 0 for
        // them.
        this.zenupper = zenupper;
        this.kouupper = kouupper;
        this.nenupper = nenupper;
        this.zenlower = zenlower;
        this.koulower = koulower;
        this.nenlower = nenlower;
        this.znsumtni = znsumtni;
        this.kosumtni = kosumtni;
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
    public CRsylm() {
    }

    /**
     * コンストラクタ。
     *
     * @param gaksekno  学生番号
     *
     */
    public CRsylm(String gaksekno) {
        // Only the student number is set. All limits, totals and system fields start as null.
        this.gaksekno = gaksekno;
    }

    /**
     *
     * <p>学生番号を取得します。</p>
     * @return 学生番号
     **/
    public String getGaksekno() {
        return this.gaksekno;
    }

    /**
     *
     * <p>学生番号をセットします。</p>
     * @param gaksekno 学生番号
     **/
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     *
     * <p>前期履修上限を取得します。</p>
     * @return 前期履修上限
     **/
    public java.math.BigDecimal getZenupper() {
        return this.zenupper;
    }

    /**
     *
     * <p>前期履修上限をセットします。</p>
     * @param zenupper 前期履修上限
     **/
    public void setZenupper(java.math.BigDecimal zenupper) {
        this.zenupper = zenupper;
    }

    /**
     *
     * <p>後期履修上限を取得します。</p>
     * @return 後期履修上限
     **/
    public java.math.BigDecimal getKouupper() {
        return this.kouupper;
    }

    /**
     *
     * <p>後期履修上限をセットします。</p>
     * @param kouupper 後期履修上限
     **/
    public void setKouupper(java.math.BigDecimal kouupper) {
        this.kouupper = kouupper;
    }

    /**
     *
     * <p>年間履修上限を取得します。</p>
     * @return 年間履修上限
     **/
    public java.math.BigDecimal getNenupper() {
        return this.nenupper;
    }

    /**
     *
     * <p>年間履修上限をセットします。</p>
     * @param nenupper 年間履修上限
     **/
    public void setNenupper(java.math.BigDecimal nenupper) {
        this.nenupper = nenupper;
    }

    /**
     *
     * <p>前期履修下限を取得します。</p>
     * @return 前期履修下限
     **/
    public java.math.BigDecimal getZenlower() {
        return this.zenlower;
    }

    /**
     *
     * <p>前期履修下限をセットします。</p>
     * @param zenlower 前期履修下限
     **/
    public void setZenlower(java.math.BigDecimal zenlower) {
        this.zenlower = zenlower;
    }

    /**
     *
     * <p>後期履修下限を取得します。</p>
     * @return 後期履修下限
     **/
    public java.math.BigDecimal getKoulower() {
        return this.koulower;
    }

    /**
     *
     * <p>後期履修下限をセットします。</p>
     * @param koulower 後期履修下限
     **/
    public void setKoulower(java.math.BigDecimal koulower) {
        this.koulower = koulower;
    }

    /**
     *
     * <p>年間履修下限を取得します。</p>
     * @return 年間履修下限
     **/
    public java.math.BigDecimal getNenlower() {
        return this.nenlower;
    }

    /**
     *
     * <p>年間履修下限をセットします。</p>
     * @param nenlower 年間履修下限
     **/
    public void setNenlower(java.math.BigDecimal nenlower) {
        this.nenlower = nenlower;
    }

    /**
     *
     * <p>前期選択単位数合計を取得します。</p>
     * @return 前期選択単位数合計
     **/
    public java.math.BigDecimal getZnsumtni() {
        return this.znsumtni;
    }

    /**
     *
     * <p>前期選択単位数合計をセットします。</p>
     * @param znsumtni 前期選択単位数合計
     **/
    public void setZnsumtni(java.math.BigDecimal znsumtni) {
        this.znsumtni = znsumtni;
    }

    /**
     *
     * <p>後期選択単位数合計を取得します。</p>
     * @return 後期選択単位数合計
     **/
    public java.math.BigDecimal getKosumtni() {
        return this.kosumtni;
    }

    /**
     *
     * <p>後期選択単位数合計をセットします。</p>
     * @param kosumtni 後期選択単位数合計
     **/
    public void setKosumtni(java.math.BigDecimal kosumtni) {
        this.kosumtni = kosumtni;
    }

   /**
     * <p>更新番号を取得します。</p>
     * @return 更新番号
     **/
    public Integer getUpdateno() {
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
        // Only the student number is printed. equals and hashCode are not overridden, so two
        // objects for the same student are never equal.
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
        // Never returns null. The returned map is the one held by this object, so entries added to
        // it persist here.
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
        // A null argument gives a new empty map. A non-null one is stored by reference and stays
        // shared with the caller.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }

}
