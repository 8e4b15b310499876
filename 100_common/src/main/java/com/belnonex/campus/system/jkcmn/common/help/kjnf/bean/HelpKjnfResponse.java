package com.belnonex.campus.system.jkcmn.common.help.kjnf.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * [ユースケース]ヘルプ共通・家族情報データ取込 <br>
 * HelpKjnfResponse
 */
public class HelpKjnfResponse implements Serializable {

    private static final long serialVersionUID = 6938980816858678180L;

    private Integer kojinId;
    private Integer kyosyoid;
    private String kysykNo;
    private String shimeiK;
    private String shimeiC;
    private String shimeiE;
    private String mcodnamr;
    private String kszknamr;
    private String kounamC;
    private String kounamK;
    private String zaisykkn;
    private String kyosyokn;
    private String jyokinkn;
    /**
     * saiyody and birthday are the only fields copied on the way in and out. Every other field is
     * a String or Integer, which are immutable, so sharing them is harmless.
     */
    private Date saiyody;
    private String ycodnamr;
    private String yszknamr;
    private Date birthday;
    private String seibetkn;
    private String gkkigono;
    private String kyosaino;
    private String kojinrem;

    /**
     * [コンストラクタ]コンストラクタ
     */
    public HelpKjnfResponse() {
    }

    /**
     * @param kojinId          個人ID
     * @param kyosyoid         kyosyoid
     * @param kysykNo          教員番号
     * @param shimeiK          氏名（カナ）
     * @param shimeiC          氏名（漢字）
     * @param shimeiE          氏名（英字）
     * @param mcodnamr         所属ＣＤ正式名
     * @param kszknamr         所属正式名
     * @param kounamC          氏名
     * @param kounamK          氏名（カナ）
     * @param zaisykkn         zaisykkn
     * @param kyosyokn         所属名
     * @param jyokinkn         jyokinkn
     * @param saiyody          saiyody
     * @param ycodnamr         ycodnamr
     * @param yszknamr         yszknamr
     * @param birthday         生年月日
     * @param seibetkn         性別
     * @param gkkigono         gkkigono
     * @param kyosaino         kyosaino
     * @param kojinrem         個人備考
     */
    public HelpKjnfResponse(Integer kojinId, Integer kyosyoid, String kysykNo, String shimeiK,
        String shimeiC, String shimeiE, String mcodnamr, String kszknamr, String kounamC,
        String kounamK, String zaisykkn, String kyosyokn, String jyokinkn, Date saiyody,
        String ycodnamr, String yszknamr, Date birthday, String seibetkn, String gkkigono,
        String kyosaino,  String kojinrem) {

        // Arguments are assigned strictly by position. Most neighbouring parameters are Strings,
        // so swapping two of them still compiles and silently stores the values in the wrong
        // fields. Note that shimeiK comes before shimeiC in this list.
        this.kojinId = kojinId;
        this.kyosyoid = kyosyoid;
        this.kysykNo = kysykNo;
        this.shimeiK = shimeiK;
        this.shimeiC = shimeiC;
        this.shimeiE = shimeiE;
        this.mcodnamr = mcodnamr;
        this.kszknamr = kszknamr;
        this.kounamC = kounamC;
        this.kounamK = kounamK;
        this.zaisykkn = zaisykkn;
        this.kyosyokn = kyosyokn;
        this.jyokinkn = jyokinkn;

        // A null saiyody is kept as null. Any other value is cloned, so later edits to the
        // caller's Date do not reach this response.
        if (saiyody == null) {
            this.saiyody = null;
        } else {
            this.saiyody = (Date) saiyody.clone();
        }

        this.ycodnamr = ycodnamr;
        this.yszknamr = yszknamr;

        // birthday follows the same rule as saiyody. It is copied here so this response never
        // shares a Date with whoever built it.
        if (birthday == null) {
            this.birthday = null;
        } else {
            this.birthday = (Date) birthday.clone();
        }
        
        this.seibetkn = seibetkn;
        this.gkkigono = gkkigono;
        this.kyosaino = kyosaino;

        this.kojinrem = kojinrem;
    }

    /**
     * [メソッド]個人IDの取得
     * @return kojinId
     */
    public Integer getKojinId() {
        return kojinId;
    }

    /**
     * [メソッド]個人IDをセット
     * @param kojinId kojinId セットする kojinId
     */
    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    /**
     * [メソッド]kyosyoidの取得
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        return kyosyoid;
    }

    /**
     * [メソッド]kyosyoidをセット
     * @param kyosyoid kyosyoid セットする kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * [メソッド]教員番号の取得
     * @return kysykNo
     */
    public String getKysykNo() {
        return kysykNo;
    }

    /**
     * [メソッド]教員番号をセット
     * @param kysykNo kysykNo セットする kysykNo
     */
    public void setKysykNo(String kysykNo) {
        this.kysykNo = kysykNo;
    }

    /**
     * [メソッド]氏名（カナ）の取得
     * @return shimeiK
     */
    public String getShimeiK() {
        return shimeiK;
    }

    /**
     * [メソッド]氏名（カナ）をセット
     * @param shimeiK shimeiK セットする shimeiK
     */
    public void setShimeiK(String shimeiK) {
        this.shimeiK = shimeiK;
    }

    /**
     * [メソッド]氏名（漢字）の取得
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * [メソッド]氏名（漢字）をセット
     * @param shimeiC shimeiC セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * [メソッド]氏名（英字）の取得
     * @return shimeiE
     */
    public String getShimeiE() {
        return shimeiE;
    }

    /**
     * [メソッド]氏名（英字）をセット
     * @param shimeiE shimeiE セットする shimeiE
     */
    public void setShimeiE(String shimeiE) {
        this.shimeiE = shimeiE;
    }

    /**
     * [メソッド]所属ＣＤ正式名の取得
     * @return mcodnamr
     */
    public String getMcodnamr() {
        return mcodnamr;
    }

    /**
     * [メソッド]所属ＣＤ正式名をセット
     * @param mcodnamr mcodnamr セットする mcodnamr
     */
    public void setMcodnamr(String mcodnamr) {
        this.mcodnamr = mcodnamr;
    }

    /**
     * [メソッド]所属正式名の取得
     * @return kszknamr
     */
    public String getKszknamr() {
        return kszknamr;
    }

    /**
     * [メソッド]所属正式名をセット
     * @param kszknamr kszknamr セットする kszknamr
     */
    public void setKszknamr(String kszknamr) {
        this.kszknamr = kszknamr;
    }

    /**
     * [メソッド]氏名の取得
     * @return kounamC
     */
    public String getKounamC() {
        return kounamC;
    }

    /**
     * [メソッド]氏名をセット
     * @param kounamC kounamC セットする kounamC
     */
    public void setKounamC(String kounamC) {
        this.kounamC = kounamC;
    }

    /**
     * [メソッド]氏名（カナ）の取得
     * @return kounamK
     */
    public String getKounamK() {
        return kounamK;
    }

    /**
     * [メソッド]氏名（カナ）をセット
     * @param kounamK kounamK セットする kounamK
     */
    public void setKounamK(String kounamK) {
        this.kounamK = kounamK;
    }

    /**
     * [メソッド]zaisykknの取得
     * @return zaisykkn
     */
    public String getZaisykkn() {
        return zaisykkn;
    }

    /**
     * [メソッド]zaisykknをセット
     * @param zaisykkn zaisykkn セットする zaisykkn
     */
    public void setZaisykkn(String zaisykkn) {
        this.zaisykkn = zaisykkn;
    }

    /**
     * [メソッド]所属名の取得
     * @return kyosyokn
     */
    public String getKyosyokn() {
        return kyosyokn;
    }

    /**
     * [メソッド]所属名をセット
     * @param kyosyokn kyosyokn セットする kyosyokn
     */
    public void setKyosyokn(String kyosyokn) {
        this.kyosyokn = kyosyokn;
    }

    /**
     * [メソッド]jyokinknの取得
     * @return jyokinkn
     */
    public String getJyokinkn() {
        return jyokinkn;
    }

    /**
     * [メソッド]jyokinknをセット
     * @param jyokinkn jyokinkn セットする jyokinkn
     */
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }

    /**
     * [メソッド]saiyodyの取得
     * @return saiyody
     */
    public Date getSaiyody() {
        // A clone is returned, so a screen that adjusts the returned date cannot change the value
        // held in this response.
        if (saiyody == null) {
            return null;
        } else {
            return (Date) saiyody.clone();
        }
    }

    /**
     * [メソッド]saiyodyをセット
     * @param saiyody saiyody セットする saiyody
     */
    public void setSaiyody(Date saiyody) {
        // The setter also stores a copy. This keeps the constructor, the getter and the setter
        // consistent: no Date held here is ever shared.
        if (saiyody == null) {
            this.saiyody = null;
        } else {
            this.saiyody = (Date) saiyody.clone();
        }
    }

    /**
     * [メソッド]ycodnamrの取得
     * @return ycodnamr
     */
    public String getYcodnamr() {
        return ycodnamr;
    }

    /**
     * [メソッド]ycodnamrをセット
     * @param ycodnamr ycodnamr セットする ycodnamr
     */
    public void setYcodnamr(String ycodnamr) {
        this.ycodnamr = ycodnamr;
    }

    /**
     * [メソッド]yszknamrの取得
     * @return yszknamr
     */
    public String getYszknamr() {
        return yszknamr;
    }

    /**
     * [メソッド]yszknamrをセット
     * @param yszknamr yszknamr セットする yszknamr
     */
    public void setYszknamr(String yszknamr) {
        this.yszknamr = yszknamr;
    }

    /**
     * [メソッド]生年月日の取得
     * @return birthday
     */
    public Date getBirthday() {
        // birthday is handed out as a clone for the same reason as saiyody. Null is returned as
        // null.
        if (birthday == null) {
            return null;
        } else {
            return (Date) birthday.clone();
        }
    }

    /**
     * [メソッド]生年月日をセット
     * @param birthday birthday セットする birthday
     */
    public void setBirthday(Date birthday) {
        // The setter stores a copy of birthday, or null, and never the caller's own object.
        if (birthday == null) {
            this.birthday = null;
        } else {
            this.birthday = (Date) birthday.clone();
        }
    }

    /**
     * [メソッド]性別の取得
     * @return seibetkn
     */
    public String getSeibetkn() {
        return seibetkn;
    }

    /**
     * [メソッド]性別をセット
     * @param seibetkn seibetkn セットする seibetkn
     */
    public void setSeibetkn(String seibetkn) {
        this.seibetkn = seibetkn;
    }

    /**
     * [メソッド]gkkigonoの取得
     * @return gkkigono
     */
    public String getGkkigono() {
        return gkkigono;
    }

    /**
     * [メソッド]gkkigonoをセット
     * @param gkkigono gkkigono セットする gkkigono
     */
    public void setGkkigono(String gkkigono) {
        this.gkkigono = gkkigono;
    }

    /**
     * [メソッド]kyosainoの取得
     * @return kyosaino
     */
    public String getKyosaino() {
        return kyosaino;
    }

    /**
     * [メソッド]kyosainoをセット
     * @param kyosaino kyosaino セットする kyosaino
     */
    public void setKyosaino(String kyosaino) {
        this.kyosaino = kyosaino;
    }    

    /**
     * [メソッド]個人備考の取得
     * @return kojinrem
     */
    public String getKojinrem() {
        return kojinrem;
    }

    /**
     * [メソッド]個人備考をセット
     * @param kojinrem kojinrem セットする kojinrem
     */
    public void setKojinrem(String kojinrem) {
        this.kojinrem = kojinrem;
    }
}
