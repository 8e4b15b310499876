package com.belnonex.campus.system.jkcmn.kojn.kazu.bean;

/**
 * 家族情報画面・税情報履歴のテーブルモデルクラスです。<br>
 * <br>
 */
public class KojnKazuZeiRirekiBean {

    /**
     * This class uses the same period field names as KojnKazuTeateRirekiBean. Unlike
     * KojnKazuKazokuResponse, it is not Serializable.
     */
    private String teksttdy;

    private String tekenddy;

    /**
     * The flags are stored as strings, and no set of allowed values is enforced here.
     */
    private String kojtaflg;

    private String kojroflg;

    /**
     * The counts are strings, so callers must parse them. An empty, null or non-numeric value is
     * accepted without any check.
     */
    private String fuyosysu;

    private String furojnsu;

    private String furodosu;

    private String fusyogsu;

    private String fusytbsu;

    private String fusydtsu;

    private String futotesu;


    /**
     * @return teksttdy
     */
    public String getTeksttdy() {
        return teksttdy;
    }
    /**
     * @param teksttdy セットする teksttdy
     */
    public void setTeksttdy(String teksttdy) {
        this.teksttdy = teksttdy;
    }
    /**
     * @return tekenddy
     */
    public String getTekenddy() {
        return tekenddy;
    }
    /**
     * @param tekenddy セットする tekenddy
     */
    public void setTekenddy(String tekenddy) {
        this.tekenddy = tekenddy;
    }
    /**
     * @return kojtaflg
     */
    public String getKojtaflg() {
        return kojtaflg;
    }
    /**
     * @param kojtaflg セットする kojtaflg
     */
    public void setKojtaflg(String kojtaflg) {
        this.kojtaflg = kojtaflg;
    }
    /**
     * @return kojroflg
     */
    public String getKojroflg() {
        return kojroflg;
    }
    /**
     * @param kojroflg セットする kojroflg
     */
    public void setKojroflg(String kojroflg) {
        this.kojroflg = kojroflg;
    }
    /**
     * @return fuyosysu
     */
    public String getFuyosysu() {
        return fuyosysu;
    }
    /**
     * @param fuyosysu セットする fuyosysu
     */
    public void setFuyosysu(String fuyosysu) {
        this.fuyosysu = fuyosysu;
    }
    /**
     * @return furojnsu
     */
    public String getFurojnsu() {
        return furojnsu;
    }
    /**
     * @param furojnsu セットする furojnsu
     */
    public void setFurojnsu(String furojnsu) {
        this.furojnsu = furojnsu;
    }
    /**
     * @return furodosu
     */
    public String getFurodosu() {
        return furodosu;
    }
    /**
     * @param furodosu セットする furodosu
     */
    public void setFurodosu(String furodosu) {
        this.furodosu = furodosu;
    }
    /**
     * @return fusyogsu
     */
    public String getFusyogsu() {
        return fusyogsu;
    }
    /**
     * @param fusyogsu セットする fusyogsu
     */
    public void setFusyogsu(String fusyogsu) {
        this.fusyogsu = fusyogsu;
    }
    /**
     * @return fusytbsu
     */
    public String getFusytbsu() {
        return fusytbsu;
    }
    /**
     * @param fusytbsu セットする fusytbsu
     */
    public void setFusytbsu(String fusytbsu) {
        this.fusytbsu = fusytbsu;
    }
    /**
     * @return fusydtsu
     */
    public String getFusydtsu() {
        return fusydtsu;
    }
    /**
     * @param fusydtsu セットする fusydtsu
     */
    public void setFusydtsu(String fusydtsu) {
        this.fusydtsu = fusydtsu;
    }
    /**
     * @return futotesu
     */
    public String getFutotesu() {
        return futotesu;
    }
    /**
     * @param futotesu セットする futotesu
     */
    public void setFutotesu(String futotesu) {
        this.futotesu = futotesu;
    }
}
