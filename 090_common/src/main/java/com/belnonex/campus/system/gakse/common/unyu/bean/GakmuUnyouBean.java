package com.belnonex.campus.system.gakse.common.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

import java.util.Date;

/**
 * Bean that adds the fields below to those of UnyouBean. GakmuUnyouCommonPanel binds components by
 * the names seidokn, nyusiOnflg, risyunen, semekikn, maxcount, findcount, sexshoki and
 * sinnynayoseOnflg. Renaming one of these properties needs the matching mapping name in the panel
 * changed too. Every field starts as null.
 */
public class GakmuUnyouBean extends UnyouBean {

    /**
     * Keep this value fixed, or instances serialized earlier will no longer deserialize.
     */
    private static final long serialVersionUID = 1115211896905265324L;

    /** 制度区分 */
    private String  seidokn;

    /** 入試ON/OFFフラグ */
    private String  nyusiOnflg;

    /** 履修年度 */
    private Integer risyunen;

    /** 開講区分 */
    private String  semekikn;

    /** MAX回数 */
    private Integer maxcount;

    /** FIND回数 */
    private Integer findcount;

    /** 性別初期値 */
    private String  sexshoki;

    private Date    sinkyudy;

    /** 卒業日 */
    private Date    sotgyody;

    private Date    ryunendy;

    private String  hansyucd;

    private String  sinkyucd;

    private String  ryunencd;

    private String  gksekmtb_hantei;

    private String  gksekmtb_ido;

    private String  gksekmtb_buckup;

    /** 学生番号 */
    private String  gakuno;
    
    private String  cyokkrcd;
    
    private String  cytanicd;

    /** 新入学生ナヨセONOFFフラグ */
    private String  sinnynayoseOnflg;

    /**
     * @return seidokn を戻します。
     */
    public String getSeidokn() {
        return seidokn;
    }

    /**
     * @param seidokn
     *            を設定。
     */
    public void setSeidokn(String seidokn) {
        this.seidokn = seidokn;
    }

    /**
     * @return nyusiOnflg を戻します。
     */
    public String getNyusiOnflg() {
        return nyusiOnflg;
    }

    /**
     * @param nyusiOnflg
     *            を設定。
     */
    public void setNyusiOnflg(String nyusiOnflg) {
        this.nyusiOnflg = nyusiOnflg;
    }

    /**
     * @return risyunen を戻します。
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen
     *            を設定。
     */
    public void setRisyunen(Integer risyunen) {
        // Boxed, so it stays null until set. The panel marks its year spinner as input required.
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn を戻します。
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn
     *            を設定。
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return maxcount を戻します。
     */
    public Integer getMaxcount() {
        return maxcount;
    }

    /**
     * @param maxcount
     *            を設定。
     */
    public void setMaxcount(Integer maxcount) {
        // There is no range check here, so null or any int is stored as given. Through the panel,
        // entry is limited to 1 through 99999. Maxcount and findcount are set independently, with
        // no rule between them.
        this.maxcount = maxcount;
    }

    /**
     * @return findcount を戻します。
     */
    public Integer getFindcount() {
        return findcount;
    }

    /**
     * @param findcount
     *            を設定。
     */
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    /**
     * @return sexshoki を戻します。
     */
    public String getSexshoki() {
        return sexshoki;
    }

    /**
     * @param sexshoki
     *            を設定。
     */
    public void setSexshoki(String sexshoki) {
        this.sexshoki = sexshoki;
    }

    /**
     * @return sinkyudy を戻します。
     */
    public Date getSinkyudy() {
        return sinkyudy;
    }

    /**
     * @param sinkyudy
     *            を設定。
     */
    public void setSinkyudy(Date sinkyudy) {
        // The caller's Date object is kept as is, not copied, so later changes to it show through
        // this bean. The same holds for sotgyody and ryunendy, and for the Date objects the
        // getters hand out.
        this.sinkyudy = sinkyudy;
    }

    /**
     * @return sotgyody を戻します。
     */
    public Date getSotgyody() {
        return sotgyody;
    }

    /**
     * @param sotgyody
     *            を設定。
     */
    public void setSotgyody(Date sotgyody) {
        this.sotgyody = sotgyody;
    }

    /**
     * @return ryunendy を戻します。
     */
    public Date getRyunendy() {
        return ryunendy;
    }

    /**
     * @param ryunendy
     *            を設定。
     */
    public void setRyunendy(Date ryunendy) {
        this.ryunendy = ryunendy;
    }

    /**
     * @return hansyucd を戻します。
     */
    public String getHansyucd() {
        return hansyucd;
    }

    /**
     * @param hansyucd
     *            を設定。
     */
    public void setHansyucd(String hansyucd) {
        this.hansyucd = hansyucd;
    }

    /**
     * @return sinkyucd を戻します。
     */
    public String getSinkyucd() {
        return sinkyucd;
    }

    /**
     * @param sinkyucd
     *            を設定。
     */
    public void setSinkyucd(String sinkyucd) {
        this.sinkyucd = sinkyucd;
    }

    /**
     * @return ryunencd を戻します。
     */
    public String getRyunencd() {
        return ryunencd;
    }

    /**
     * @param ryunencd
     *            を設定。
     */
    public void setRyunencd(String ryunencd) {
        this.ryunencd = ryunencd;
    }

    /**
     * @return gksekmtb_hantei を戻します。
     */
    public String getGksekmtb_hantei() {
        return gksekmtb_hantei;
    }

    /**
     * @param gksekmtb_hantei
     *            を設定。
     */
    public void setGksekmtb_hantei(String gksekmtb_hantei) {
        this.gksekmtb_hantei = gksekmtb_hantei;
    }

    /**
     * @return gksekmtb_ido を戻します。
     */
    public String getGksekmtb_ido() {
        return gksekmtb_ido;
    }

    /**
     * @param gksekmtb_ido
     *            を設定。
     */
    public void setGksekmtb_ido(String gksekmtb_ido) {
        this.gksekmtb_ido = gksekmtb_ido;
    }

    /**
     * @return gksekmtb_buckup を戻します。
     */
    public String getGksekmtb_buckup() {
        return gksekmtb_buckup;
    }

    /**
     * @param gksekmtb_buckup
     *            を設定。
     */
    public void setGksekmtb_buckup(String gksekmtb_buckup) {
        this.gksekmtb_buckup = gksekmtb_buckup;
    }

    /**
     * @return sinnynayoseOnflg を戻します。
     */
    public String getSinnynayoseOnflg() {
        return sinnynayoseOnflg;
    }

    /**
     * @param sinnynayoseOnflg sinnynayoseOnflg を設定。
     */
    public void setSinnynayoseOnflg(String sinnynayoseOnflg) {
        this.sinnynayoseOnflg = sinnynayoseOnflg;
    }
    
    /**
     * 学生番号を設定します。
     * @param gakuno 学生番号
     */
    public void setGakuno(String gakuno) {
        this.gakuno = gakuno;
    }

    /**
     * 学生番号を返します。
     * @return 学生番号
     */
    public String getGakuno() {
        return gakuno;
    }

    /**
     * @return cyokkrcd を戻します。
     */
    public String getCyokkrcd() {
        return cyokkrcd;
    }

    /**
     * @param cyokkrcd cyokkrcd を設定。
     */
    public void setCyokkrcd(String cyokkrcd) {
        this.cyokkrcd = cyokkrcd;
    }

    /**
     * @return cytanicd を戻します。
     */
    public String getCytanicd() {
        return cytanicd;
    }

    /**
     * @param cytanicd cytanicd を設定。
     */
    public void setCytanicd(String cytanicd) {
        this.cytanicd = cytanicd;
    }

}
