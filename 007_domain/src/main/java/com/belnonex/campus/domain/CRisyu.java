package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>CRisyuリレーションクラス</p>
 *
 */
public class CRisyu implements Serializable {

    /** 複合主キー */
    private CRisyuPK comp_id;

    // 外部キーカラムの取得用プロパティ
    // 期間・回数テーブル CKikan
    private String kikankn;

    // 以下項目
    /** 履修年度 */
    private Integer risyunen;
    /** 学期コード名称 */
    private String semstnam;
    /** 期間回数名称 */
    private String kikannam;
    /** 要確認授業名称 */
    private String yobknnam;
    /** 科目コード */
    private String kougicd;
    /** 選択科目名称 */
    private String rsunamC;
    /** 分系科目名称 */
    private String bunkenam;
    /** 単位数 */
    private java.math.BigDecimal tani;
    /** 授業担当教員名称 */
    private String jkntanto;
    /** 教室コード名称 */
    private String kyostnam;
    /** キャンパスコード名称 */
    private String campsnam;
    /** 科目種別_履修制御 */
    private String kaksyuR;
    /** 期間回数_履修制御 */
    private String kikanR;
    /** 時限_履修制御 */
    private String jigenR;
    /** ソート番号 */
    private Integer sortNo;
    /** 前後期区分名称(外部結合) */
    private String kzengokn;
    /** 時限略名(外部結合) */
    private String jzengokn;

    //システム項目
    private Integer updateno;
    /**
     * The system fields are only held here. Nothing in this class sets, checks or advances
     * updateno or the timestamps.
     */
    private java.util.Date createdy;
    private java.util.Date updatedy;
    private String updatskn;
    private String updatuid;

    /**
     * フルコンストラクタ。
     *
     * @param comp_id  複合主キー
     * @param kikankn  期間・回数テーブル
     * @param risyunen  履修年度
     * @param semstnam  学期コード名称
     * @param kikannam  期間回数名称
     * @param yobknnam  要確認授業名称
     * @param jgnknnam  授業概要存在フラグ名称（保持されません）
     * @param kougicd  科目コード
     * @param rsunamC  選択科目名称
     * @param bunkenam  分系科目名称
     * @param tani  単位数
     * @param jkntanto  授業担当教員名称
     * @param kyostnam  教室コード名称
     * @param campsnam  キャンパスコード名称
     * @param kaksyuR  科目種別_履修制御
     * @param kikanR  期間回数_履修制御
     * @param jigenR  時限_履修制御
     * @param sortNo  ソート番号
     * @param kzengokn  前後期区分名称(外部結合)
     * @param jzengokn  時限略名(外部結合)
     * @param updateno
     * @param createdy
     * @param updatedy
     * @param updatskn
     * @param updatuid
     *
     */
    public CRisyu(
            CRisyuPK comp_id,
            String kikankn,
            Integer risyunen,
            String semstnam,
            String kikannam,
            String yobknnam,
            String jgnknnam,
            String kougicd,
            String rsunamC,
            String bunkenam,
            java.math.BigDecimal tani,
            String jkntanto,
            String kyostnam,
            String campsnam,
            String kaksyuR,
            String kikanR,
            String jigenR,
            Integer sortNo,
            String kzengokn,
            String jzengokn,
            Integer updateno,
            java.util.Date createdy,
            java.util.Date updatedy,
            String updatskn,
            String updatuid) {
        this.comp_id = comp_id;
        this.kikankn = kikankn;
        // Year, sort number and update number are Integer, so they can stay null when no value is
        // set. Unboxing a null into an int throws NullPointerException.
        this.risyunen = risyunen;
        this.semstnam = semstnam;
        this.kikannam = kikannam;
        this.yobknnam = yobknnam;
        this.kougicd = kougicd;
        this.rsunamC = rsunamC;
        this.bunkenam = bunkenam;
        this.tani = tani;
        this.jkntanto = jkntanto;
        this.kyostnam = kyostnam;
        this.campsnam = campsnam;
        this.kaksyuR = kaksyuR;
        this.kikanR = kikanR;
        this.jigenR = jigenR;
        this.sortNo = sortNo;
        this.kzengokn = kzengokn;
        this.jzengokn = jzengokn;
        this.updateno = updateno;
        // Dates are stored by reference, not copied. Changing the caller's Date object later also
        // changes this record.
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * コンストラクタ。
     *
     */
    public CRisyu() {
    }

    /**
     * コンストラクタ。
     *
     * @param comp_id  複合主キー
     * @param kikankn  期間・回数テーブル
     *
     */
    public CRisyu(
            CRisyuPK comp_id,
           String kikankn
        ) {
        // Only the key and kikankn are filled here. Every other field, including the system
        // fields, stays null until it is set.
        this.comp_id = comp_id;
        this.kikankn = kikankn;
    }

    /**
     *
     * <p>複合主キーを取得します。</p>
     * @return 複合主キー
     **/
    public CRisyuPK getComp_id() {
        // Returns the key object itself. Changing its fields through this reference changes what
        // equals and hashCode of this row see.
        return this.comp_id;
    }

    /**
     *
     * <p>複合主キーをセットします。</p>
     * @param comp_id 複合主キー
     **/
    public void setComp_id(CRisyuPK comp_id) {
        // The key is kept by reference, so the caller and this row share the same CRisyuPK
        // afterwards.
        this.comp_id = comp_id;
    }

    /**
     *
     * <p>期間・回数テーブルを取得します。</p>
     *
     * @return 期間・回数テーブル
     **/
    public String getKikankn() {
        return this.kikankn;
    }

    /**
     *
     * <p>期間・回数テーブルをセットします。</p>
     *
     * @param kikankn  期間・回数テーブル
     **/
    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    /**
     *
     * <p>履修年度を取得します。</p>
     * @return 履修年度
     **/
    public Integer getRisyunen() {
        return this.risyunen;
    }

    /**
     *
     * <p>履修年度をセットします。</p>
     * @param risyunen 履修年度
     **/
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     *
     * <p>学期コード名称を取得します。</p>
     * @return 学期コード名称
     **/
    public String getSemstnam() {
        return this.semstnam;
    }

    /**
     *
     * <p>学期コード名称をセットします。</p>
     * @param semstnam 学期コード名称
     **/
    public void setSemstnam(String semstnam) {
        this.semstnam = semstnam;
    }

    /**
     *
     * <p>期間回数名称を取得します。</p>
     * @return 期間回数名称
     **/
    public String getKikannam() {
        return this.kikannam;
    }

    /**
     *
     * <p>期間回数名称をセットします。</p>
     * @param kikannam 期間回数名称
     **/
    public void setKikannam(String kikannam) {
        this.kikannam = kikannam;
    }

    /**
     *
     * <p>要確認授業名称を取得します。</p>
     * @return 要確認授業名称
     **/
    public String getYobknnam() {
        return this.yobknnam;
    }

    /**
     *
     * <p>要確認授業名称をセットします。</p>
     * @param yobknnam 要確認授業名称
     **/
    public void setYobknnam(String yobknnam) {
        this.yobknnam = yobknnam;
    }

    /**
     *
     * <p>科目コードを取得します。</p>
     * @return 科目コード
     **/
    public String getKougicd() {
        return this.kougicd;
    }

    /**
     *
     * <p>科目コードをセットします。</p>
     * @param kougicd 科目コード
     **/
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     *
     * <p>選択科目名称を取得します。</p>
     * @return 選択科目名称
     **/
    public String getRsunamC() {
        return this.rsunamC;
    }

    /**
     *
     * <p>選択科目名称をセットします。</p>
     * @param rsunamC 選択科目名称
     **/
    public void setRsunamC(String rsunamC) {
        this.rsunamC = rsunamC;
    }

    /**
     *
     * <p>分系科目名称を取得します。</p>
     * @return 分系科目名称
     **/
    public String getBunkenam() {
        return this.bunkenam;
    }

    /**
     *
     * <p>分系科目名称をセットします。</p>
     * @param bunkenam 分系科目名称
     **/
    public void setBunkenam(String bunkenam) {
        this.bunkenam = bunkenam;
    }

    /**
     *
     * <p>単位数を取得します。</p>
     * @return 単位数
     **/
    public java.math.BigDecimal getTani() {
        return this.tani;
    }

    /**
     *
     * <p>単位数をセットします。</p>
     * @param tani 単位数
     **/
    public void setTani(java.math.BigDecimal tani) {
        this.tani = tani;
    }

    /**
     *
     * <p>授業担当教員名称を取得します。</p>
     * @return 授業担当教員名称
     **/
    public String getJkntanto() {
        return this.jkntanto;
    }

    /**
     *
     * <p>授業担当教員名称をセットします。</p>
     * @param jkntanto 授業担当教員名称
     **/
    public void setJkntanto(String jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     *
     * <p>教室コード名称を取得します。</p>
     * @return 教室コード名称
     **/
    public String getKyostnam() {
        return this.kyostnam;
    }

    /**
     *
     * <p>教室コード名称をセットします。</p>
     * @param kyostnam 教室コード名称
     **/
    public void setKyostnam(String kyostnam) {
        this.kyostnam = kyostnam;
    }

    /**
     *
     * <p>キャンパスコード名称を取得します。</p>
     * @return キャンパスコード名称
     **/
    public String getCampsnam() {
        return this.campsnam;
    }

    /**
     *
     * <p>キャンパスコード名称をセットします。</p>
     * @param campsnam キャンパスコード名称
     **/
    public void setCampsnam(String campsnam) {
        this.campsnam = campsnam;
    }

    /**
     *
     * <p>科目種別_履修制御を取得します。</p>
     * @return 科目種別_履修制御
     **/
    public String getKaksyuR() {
        return this.kaksyuR;
    }

    /**
     *
     * <p>科目種別_履修制御をセットします。</p>
     * @param kaksyuR 科目種別_履修制御
     **/
    public void setKaksyuR(String kaksyuR) {
        this.kaksyuR = kaksyuR;
    }

    /**
     *
     * <p>期間回数_履修制御を取得します。</p>
     * @return 期間回数_履修制御
     **/
    public String getKikanR() {
        return this.kikanR;
    }

    /**
     *
     * <p>期間回数_履修制御をセットします。</p>
     * @param kikanR 期間回数_履修制御
     **/
    public void setKikanR(String kikanR) {
        this.kikanR = kikanR;
    }

    /**
     *
     * <p>時限_履修制御を取得します。</p>
     * @return 時限_履修制御
     **/
    public String getJigenR() {
        return this.jigenR;
    }

    /**
     *
     * <p>時限_履修制御をセットします。</p>
     * @param jigenR 時限_履修制御
     **/
    public void setJigenR(String jigenR) {
        this.jigenR = jigenR;
    }

    /**
     *
     * <p>ソート番号を取得します。</p>
     * @return ソート番号
     **/
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     *
     * <p>ソート番号をセットします。</p>
     * @param sortNo ソート番号
     **/
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     *
     * <p>前後期区分名称(外部結合)を取得します。</p>
     * @return 前後期区分名称(外部結合)
     **/
    public String getKzengokn() {
        return this.kzengokn;
    }

    /**
     *
     * <p>前後期区分名称(外部結合)をセットします。</p>
     * @param kzengokn 前後期区分名称(外部結合)
     **/
    public void setKzengokn(String kzengokn) {
        this.kzengokn = kzengokn;
    }

    /**
     *
     * <p>時限略名(外部結合)を取得します。</p>
     * @return 時限略名(外部結合)
     **/
    public String getJzengokn() {
        return this.jzengokn;
    }

    /**
     *
     * <p>時限略名(外部結合)をセットします。</p>
     * @param jzengokn 時限略名(外部結合)
     **/
    public void setJzengokn(String jzengokn) {
        this.jzengokn = jzengokn;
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
        // Only the key is printed. No data field or custom property appears in the output.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // Identity rests on the composite key alone. Two rows with equal keys are equal even when
        // every other field and customProps differ. Two rows whose key is null are equal to each
        // other.
        if ( this == other ) return true;
        if ( !(other instanceof CRisyu) ) return false;
        CRisyu castOther = (CRisyu) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only the key, to match equals. Every row with a null key gets the same hash.
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /** Extended独自フィールド（ユーザが自由に利用可） */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * ユーザ定義フィールドを取得します。
     *
     * @return ユーザ定義フィールド
     */
    public Map<String, Object> getCustomProps() {
        // The map is recreated on demand, so this getter never returns null. The map returned is
        // the live one, so entries put into it stay on this row. Values are typed Object, so
        // serializing the row fails if any value is not serializable.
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
        // A null argument installs a new empty map instead of storing null. A non-null map is kept
        // by reference, not copied, so the caller and this row share it from then on.
        if(customProps == null){
            this.customProps = new HashMap<String, Object>();
        }else{
            this.customProps = customProps;
        }
    }

}
