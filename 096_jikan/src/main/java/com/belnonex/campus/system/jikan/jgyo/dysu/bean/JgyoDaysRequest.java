package com.belnonex.campus.system.jikan.jgyo.dysu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 授業日時－開講日程－授業日時（KJkndy）登録/更新のリクエスト
 *
 */
public class JgyoDaysRequest implements Serializable {

    /**
     * 運用授業日設定
     */
    public static final String JOKEN_UNYO = "1";
    /**
     * 時限授業実施体制設定
     */
    public static final String JOKEN_JIGENJIKANTAI = "2";
    /**
     * Changing this value makes earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 5580912261862977810L;
    /**
     * Boxed numbers stay null until set. Callers that unbox risyunen or jikanNo must set them
     * first.
     */
    private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private Integer jikanNo;
    private String jgydyscd;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list show
     * through here. A null list stays null.
     */
    private List<DateJigenBean> jyugyoDays;
    /**
     * Nothing ties settingType to JOKEN_UNYO or JOKEN_JIGENJIKANTAI; any string, or null, is
     * accepted.
     */
    private String settingType;
    /**
     * The option and code strings are stored exactly as given, with no validation or trimming.
     */
    private String tsujyoJigenOption;
    private String jgtmtucd;
    private String sikenJigenOption;
    private String jgtmskcd;

    /**
     * risyunen
     * 
     * @return the risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * risyunen
     *
     * @param risyunen the risyunen to set
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * semekikn
     * 
     * @return the semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * semekikn
     *
     * @param semekikn the semekikn to set
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * kougicd
     * 
     * @return the kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * kougicd
     *
     * @param kougicd the kougicd to set
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * jikanNo
     * 
     * @return the jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * jikanNo
     *
     * @param jikanNo the jikanNo to set
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * jgydyscd
     * 
     * @return the jgydyscd
     */
    public String getJgydyscd() {
        return jgydyscd;
    }

    /**
     * jgydyscd
     *
     * @param jgydyscd the jgydyscd to set
     */
    public void setJgydyscd(String jgydyscd) {
        this.jgydyscd = jgydyscd;
    }

    /**
     * jyugyoDays
     * 
     * @return the jyugyoDays
     */
    public List<DateJigenBean> getJyugyoDays() {
        return jyugyoDays;
    }

    /**
     * jyugyoDays
     *
     * @param jyugyoDays the jyugyoDays to set
     */
    public void setJyugyoDays(List<DateJigenBean> jyugyoDays) {
        this.jyugyoDays = jyugyoDays;
    }

    /**
     * 設定種別
     * 
     * @return the settingType
     */
    public String getSettingType() {
        return settingType;
    }

    /**
     * 設定種別
     *
     * @param settingType the settingType to set
     */
    public void setSettingType(String settingType) {
        this.settingType = settingType;
    }

    /**
     * 通常時限オプション
     * 
     * @return the tsujyoJigenOption
     */
    public String getTsujyoJigenOption() {
        return tsujyoJigenOption;
    }

    /**
     * 通常時限オプション
     *
     * @param tsujyoJigenOption the tsujyoJigenOption to set
     */
    public void setTsujyoJigenOption(String tsujyoJigenOption) {
        this.tsujyoJigenOption = tsujyoJigenOption;
    }

    /**
     * 授業時限体制:通常区分
     * 
     * @return the jgtmtucd
     */
    public String getJgtmtucd() {
        return jgtmtucd;
    }

    /**
     * 授業時限体制:通常区分
     *
     * @param jgtmtucd the jgtmtucd to set
     */
    public void setJgtmtucd(String jgtmtucd) {
        this.jgtmtucd = jgtmtucd;
    }

    /**
     * 試験時限オプション
     * 
     * @return the sikenJigenOption
     */
    public String getSikenJigenOption() {
        return sikenJigenOption;
    }

    /**
     * 試験時限オプション
     * 
     * @param sikenJigenOption the sikenJigenOption to set
     */
    public void setSikenJigenOption(String sikenJigenOption) {
        this.sikenJigenOption = sikenJigenOption;
    }

    /**
     * 授業時限体制:試験実施区分
     * 
     * @return the jgtmskcd
     */
    public String getJgtmskcd() {
        return jgtmskcd;
    }

    /**
     * 授業時限体制:試験実施区分
     *
     * @param jgtmskcd the jgtmskcd to set
     */
    public void setJgtmskcd(String jgtmskcd) {
        this.jgtmskcd = jgtmskcd;
    }
}
