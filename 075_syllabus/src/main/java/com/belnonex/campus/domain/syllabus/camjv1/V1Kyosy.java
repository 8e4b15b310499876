/*
 * Holds one flat record as a mutable bean: scalar fields for identity, update tracking, names,
 * contact and home details, organisation codes, barcode data and permissions, plus two raw Sets
 * and one V1Syozk reference that link it to other records. Values arrive through the 75-argument
 * constructor, through the 12-argument one, or through the no-arg constructor followed by setters.
 * Every accessor reads or writes its field directly, with no validation and no copying. equals and
 * hashCode are not overridden, so two instances compare by identity even when their syokunum
 * values match.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 教師情報
 */
public class V1Kyosy implements Serializable {
    
    /**
     * 先生番号
     */
    private Integer syokunum;
    
    /**
     * 有効フラグ
     */
    private String yukreckn;
    
    /**
     * 更新回数
     */
    private int updateno;
    
    /**
     * 更新日時
     */
    private Date updatedy;
    
    /**
     * 更新者社番
     */
    private int updatesk;
    
    /**
     * 教員コード
     */
    private String staffnum;
    
    /**
     * パスワード
     */
    private String password;
    
    /**
     * 対象区分
     */
    private String taisyflg;
    
    /**
     * Set by both the full and the short constructor, so it is among the twelve fields that a
     * short-built instance starts with.
     */
    private String syobunkn;
    
    /**
     * 先生名(カナ)
     */
    private String syonamC;
    
    /**
     * 先生名称(日本語)
     */
    private String syonamK;
    
    /**
     * 先生名称(英語)
     */
    private String syonamE;
    
    /**
     * ローマ字名称
     */
    private String syonamR;
    
    /**
     * 日本語ﾌﾘｶﾞﾅ名称
     */
    private String syonamH;
    
    /**
     * 日本語略称
     */
    private String syonamX;
    
    /**
     * 日本語欧文略称
     */
    private String syonamZ;
    
    /**
     * 生年月日
     */
    private Date syobthdy;
    
    /**
     * 性別区分
     */
    private String syosexkn;
    
    /**
     * 外国籍区分
     */
    private String syogaikn;
    
    /**
     * 国籍コード
     */
    private String koksekcd;
    
    /**
     * 本籍コード
     */
    private String honsekcd;
    
    /**
     * E-mailｱﾄﾞﾚｽ
     */
    private String syomail;
    
    /**
     * 郵便番号
     */
    private String syozipcd;
    
    /**
     * 住所コード
     */
    private String syoadrcd;
    
    /**
     * 日本語住所
     */
    private String syoadr1;
    
    /**
     * 英語住所
     */
    private String syoadr2;
    
    /**
     * 欧文住所
     */
    private String syoadr3;
    
    /**
     * 電話番号
     */
    private String syotelno;
    
    /**
     * FAX番号
     */
    private String syofaxno;
    
    /**
     * 携帯番号
     */
    private String syokeino;
    
    /**
     * 携帯用e-mailｱﾄﾞﾚｽ
     */
    private String keiemail;
    
    /**
     * 自宅用郵便番号
     */
    private String kiszipcd;
    
    /**
     * 自宅用住所コード
     */
    private String kisadrcd;
    
    /**
     * 自宅用日本語住所
     */
    private String kisadr1;
    
    /**
     * 自宅用英語住所
     */
    private String kisadr2;
    
    /**
     * 自宅用欧文住所
     */
    private String kisadr3;
    
    /**
     * 自宅用電話番号
     */
    private String kistelno;
    
    /**
     * 自宅用FAX番号
     */
    private String kisfaxno;
    
    /**
     * 設置校コード
     */
    private String settiCd;
    
    /**
     * 学部コード
     */
    private String gakubucd;
    
    /**
     * 学科コード
     */
    private String gakkaCd;
    
    /**
     * 専攻コード
     */
    private String senkoucd;
    
    /**
     * コースコード
     */
    private String coursecd;
    
    /**
     * 運用定義
     */
    private String unyoudef;
    
    /**
     * WEBシステム区分
     */
    private String websskkn;
    
    /**
     * 教育歴コード１
     */
    private String kyoyacd1;
    
    /**
     * 教育歴コード２
     */
    private String kyoyacd2;
    
    /**
     * 教育歴コード３
     */
    private String kyoyacd3;
    
    /**
     * 身分ランクコード
     */
    private String mibuncd;
    
    /**
     * 常勤区分
     */
    private String jyokinkn;
    
    /**
     * 専任区分コード
     */
    private String senbuncd;
    
    /**
     * 取得学位コード
     */
    private String syugakcd;
    
    /**
     * 学位分野
     */
    private String gakuibun;
    
    /**
     * 前所属コード
     */
    private String zensyocd;
    
    /**
     * 出身校コード
     */
    private String syusincd;
    
    /**
     * 教育学会コード
     */
    private String kyogakcd;
    
    /**
     * 本補職コード
     */
    private String honsetcd;
    
    /**
     * 本補職名
     */
    private String honmumei;
    
    /**
     * 本所属コード
     */
    private String honsyocd;
    
    /**
     * 本所属名
     */
    private String honsymei;
    
    /**
     * 本所属電話番号
     */
    private String hontelno;
    
    /**
     * Assigned only by the full constructor and setSyoyakcd; the short and no-arg constructors
     * leave it null.
     */
    private String syoyakcd;
    
    /**
     * Assigned only by the full constructor and setSyobsycd; the short and no-arg constructors
     * leave it null.
     */
    private String syobsycd;
    
    /**
     * 職員番号
     */
    private String syomibno;
    
    /**
     * ﾊﾞｰｺｰﾄﾞ発行No
     */
    private Integer hakkouno;
    
    /**
     * ﾊﾞｰｺｰﾄﾞ発行日
     */
    private Date hakkoudy;
    
    /**
     * ﾊﾞｰｺｰﾄﾞ有効期限
     */
    private Date yukouDy;
    
    /**
     * 各実行権限
     */
    private String kknmgrkn;
    
    /**
     * WEB機能使用権限
     */
    private String webmgrkn;
    
    /**
     * 備考
     */
    private String remark;
    
    /**
     * ログイン用メールアドレス
     */
    private String loginmkn;
    
    /**
     * WEBユーザーID
     */
    private String webusrid;
    
    /**
     * 開講情報
     */
    private Set kougis;
    
    /**
     * 授業担当先生情報
     */
    private Set jtants;
    
    /**
     * 所属情報
     */
    private V1Syozk syozk;
    
    /**
     * Stores all 75 arguments one to one in field order and keeps the references given: the Date
     * arguments, both Sets and the V1Syozk object stay shared with the caller, so later changes
     * made through the caller's handles show up here. Most parameters are String and sit side by
     * side, so passing two in the wrong order compiles and silently puts values in the wrong
     * fields; updateno and updatesk take primitive ints, unlike the Integer parameters, which
     * accept null.
     */
    public V1Kyosy(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, String staffnum, String password, String taisyflg, String syobunkn, String syonamC, String syonamK, String syonamE, String syonamR, String syonamH, String syonamX, String syonamZ, Date syobthdy, String syosexkn, String syogaikn, String koksekcd, String honsekcd, String syomail, String syozipcd, String syoadrcd, String syoadr1, String syoadr2, String syoadr3, String syotelno, String syofaxno, String syokeino, String keiemail, String kiszipcd, String kisadrcd, String kisadr1, String kisadr2, String kisadr3, String kistelno, String kisfaxno, String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd, String unyoudef, String websskkn, String kyoyacd1, String kyoyacd2, String kyoyacd3, String mibuncd, String jyokinkn, String senbuncd, String syugakcd, String gakuibun, String zensyocd, String syusincd, String kyogakcd, String honsetcd, String honmumei, String honsyocd, String honsymei, String hontelno, String syoyakcd, String syobsycd, String syomibno, Integer hakkouno, Date hakkoudy, Date yukouDy, String kknmgrkn, String webmgrkn, String remark, String loginmkn, String webusrid, Set kougis, Set jtants, V1Syozk syozk) {
        this.syokunum = syokunum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.staffnum = staffnum;
        this.password = password;
        this.taisyflg = taisyflg;
        this.syobunkn = syobunkn;
        this.syonamC = syonamC;
        this.syonamK = syonamK;
        this.syonamE = syonamE;
        this.syonamR = syonamR;
        this.syonamH = syonamH;
        this.syonamX = syonamX;
        this.syonamZ = syonamZ;
        this.syobthdy = syobthdy;
        this.syosexkn = syosexkn;
        this.syogaikn = syogaikn;
        this.koksekcd = koksekcd;
        this.honsekcd = honsekcd;
        this.syomail = syomail;
        this.syozipcd = syozipcd;
        this.syoadrcd = syoadrcd;
        this.syoadr1 = syoadr1;
        this.syoadr2 = syoadr2;
        this.syoadr3 = syoadr3;
        this.syotelno = syotelno;
        this.syofaxno = syofaxno;
        this.syokeino = syokeino;
        this.keiemail = keiemail;
        this.kiszipcd = kiszipcd;
        this.kisadrcd = kisadrcd;
        this.kisadr1 = kisadr1;
        this.kisadr2 = kisadr2;
        this.kisadr3 = kisadr3;
        this.kistelno = kistelno;
        this.kisfaxno = kisfaxno;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
        this.unyoudef = unyoudef;
        this.websskkn = websskkn;
        this.kyoyacd1 = kyoyacd1;
        this.kyoyacd2 = kyoyacd2;
        this.kyoyacd3 = kyoyacd3;
        this.mibuncd = mibuncd;
        this.jyokinkn = jyokinkn;
        this.senbuncd = senbuncd;
        this.syugakcd = syugakcd;
        this.gakuibun = gakuibun;
        this.zensyocd = zensyocd;
        this.syusincd = syusincd;
        this.kyogakcd = kyogakcd;
        this.honsetcd = honsetcd;
        this.honmumei = honmumei;
        this.honsyocd = honsyocd;
        this.honsymei = honsymei;
        this.hontelno = hontelno;
        this.syoyakcd = syoyakcd;
        this.syobsycd = syobsycd;
        this.syomibno = syomibno;
        this.hakkouno = hakkouno;
        this.hakkoudy = hakkoudy;
        this.yukouDy = yukouDy;
        this.kknmgrkn = kknmgrkn;
        this.webmgrkn = webmgrkn;
        this.remark = remark;
        this.loginmkn = loginmkn;
        this.webusrid = webusrid;
        // Both Sets are untyped, so nothing here checks what their elements are; storing the
        // caller's instances means this object and the caller work on the same collections.
        this.kougis = kougis;
        this.jtants = jtants;
        this.syozk = syozk;
    }

    /**
     * Leaves every reference field null and updateno and updatesk at 0, so an instance built this
     * way is filled in through setters; until syokunum is set, toString shows it as <null>.
     */
    public V1Kyosy() {
    }
    
    /**
     * Fills only twelve fields: the identity and update data, staffnum, password, syobunkn, the
     * name fields syonamC and syonamX, and syosexkn and syogaikn. taisyflg, the other name
     * variants, every address, contact and organisation field, both Sets and syozk stay null, so
     * code that reads them from an instance built here must handle null; getKougis, for example,
     * then returns null and not an empty set.
     */
    public V1Kyosy(Integer syokunum, String yukreckn, int updateno, Date updatedy, int updatesk, String staffnum, String password, String syobunkn, String syonamC, String syonamX, String syosexkn, String syogaikn) {
        this.syokunum = syokunum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.staffnum = staffnum;
        this.password = password;
        this.syobunkn = syobunkn;
        this.syonamC = syonamC;
        this.syonamX = syonamX;
        this.syosexkn = syosexkn;
        this.syogaikn = syogaikn;
    }
    
    public Integer getSyokunum() {
        return this.syokunum;
    }
    
    /**
     * syokunum is the only field that toString shows, so it is what identifies an instance in log
     * output; changing it does not affect equality, which stays by identity.
     */
    public void setSyokunum(Integer syokunum) {
        this.syokunum = syokunum;
    }
    
    public String getYukreckn() {
        return this.yukreckn;
    }
    
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }
    
    public int getUpdateno() {
        // Returns a primitive, so an instance where it was never set reports 0 and not null; no
        // method here increments it, so its value is whatever the last constructor or setUpdateno
        // call supplied.
        return this.updateno;
    }
    
    /**
     * Plain assignment of any int, zero and negative values included; nothing here compares it
     * with the current value.
     */
    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }
    
    public Date getUpdatedy() {
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        // Keeps the given Date object itself; since Date is mutable, later changes to that object
        // by the caller alter this field too, and getUpdatedy hands out the same object.
        this.updatedy = updatedy;
    }
    
    public int getUpdatesk() {
        return this.updatesk;
    }
    
    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }
    
    public String getStaffnum() {
        return this.staffnum;
    }
    
    public void setStaffnum(String staffnum) {
        this.staffnum = staffnum;
    }
    
    public String getPassword() {
        return this.password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public String getTaisyflg() {
        return this.taisyflg;
    }
    
    public void setTaisyflg(String taisyflg) {
        this.taisyflg = taisyflg;
    }
    
    public String getSyobunkn() {
        return this.syobunkn;
    }
    
    public void setSyobunkn(String syobunkn) {
        this.syobunkn = syobunkn;
    }
    
    public String getSyonamC() {
        return this.syonamC;
    }
    
    public void setSyonamC(String syonamC) {
        this.syonamC = syonamC;
    }
    
    public String getSyonamK() {
        return this.syonamK;
    }
    
    public void setSyonamK(String syonamK) {
        this.syonamK = syonamK;
    }
    
    public String getSyonamE() {
        return this.syonamE;
    }
    
    public void setSyonamE(String syonamE) {
        this.syonamE = syonamE;
    }
    
    public String getSyonamR() {
        return this.syonamR;
    }
    
    public void setSyonamR(String syonamR) {
        this.syonamR = syonamR;
    }
    
    public String getSyonamH() {
        return this.syonamH;
    }
    
    public void setSyonamH(String syonamH) {
        this.syonamH = syonamH;
    }
    
    public String getSyonamX() {
        return this.syonamX;
    }
    
    public void setSyonamX(String syonamX) {
        this.syonamX = syonamX;
    }
    
    public String getSyonamZ() {
        return this.syonamZ;
    }
    
    public void setSyonamZ(String syonamZ) {
        this.syonamZ = syonamZ;
    }
    
    public Date getSyobthdy() {
        return this.syobthdy;
    }
    
    public void setSyobthdy(Date syobthdy) {
        // Like the other Date setters, this stores the caller's object, so the caller and this
        // record share one mutable value.
        this.syobthdy = syobthdy;
    }
    
    public String getSyosexkn() {
        return this.syosexkn;
    }
    
    public void setSyosexkn(String syosexkn) {
        this.syosexkn = syosexkn;
    }
    
    public String getSyogaikn() {
        return this.syogaikn;
    }
    
    public void setSyogaikn(String syogaikn) {
        this.syogaikn = syogaikn;
    }
    
    public String getKoksekcd() {
        return this.koksekcd;
    }
    
    public void setKoksekcd(String koksekcd) {
        this.koksekcd = koksekcd;
    }
    
    public String getHonsekcd() {
        return this.honsekcd;
    }
    
    public void setHonsekcd(String honsekcd) {
        this.honsekcd = honsekcd;
    }
    
    public String getSyomail() {
        return this.syomail;
    }
    
    public void setSyomail(String syomail) {
        this.syomail = syomail;
    }
    
    public String getSyozipcd() {
        return this.syozipcd;
    }
    
    public void setSyozipcd(String syozipcd) {
        this.syozipcd = syozipcd;
    }
    
    public String getSyoadrcd() {
        return this.syoadrcd;
    }
    
    public void setSyoadrcd(String syoadrcd) {
        this.syoadrcd = syoadrcd;
    }
    
    public String getSyoadr1() {
        return this.syoadr1;
    }
    
    public void setSyoadr1(String syoadr1) {
        this.syoadr1 = syoadr1;
    }
    
    public String getSyoadr2() {
        return this.syoadr2;
    }
    
    public void setSyoadr2(String syoadr2) {
        this.syoadr2 = syoadr2;
    }
    
    public String getSyoadr3() {
        return this.syoadr3;
    }
    
    public void setSyoadr3(String syoadr3) {
        this.syoadr3 = syoadr3;
    }
    
    public String getSyotelno() {
        return this.syotelno;
    }
    
    public void setSyotelno(String syotelno) {
        this.syotelno = syotelno;
    }
    
    public String getSyofaxno() {
        return this.syofaxno;
    }
    
    public void setSyofaxno(String syofaxno) {
        this.syofaxno = syofaxno;
    }
    
    public String getSyokeino() {
        return this.syokeino;
    }
    
    public void setSyokeino(String syokeino) {
        this.syokeino = syokeino;
    }
    
    public String getKeiemail() {
        return this.keiemail;
    }
    
    public void setKeiemail(String keiemail) {
        this.keiemail = keiemail;
    }
    
    public String getKiszipcd() {
        return this.kiszipcd;
    }
    
    public void setKiszipcd(String kiszipcd) {
        this.kiszipcd = kiszipcd;
    }
    
    public String getKisadrcd() {
        return this.kisadrcd;
    }
    
    public void setKisadrcd(String kisadrcd) {
        this.kisadrcd = kisadrcd;
    }
    
    public String getKisadr1() {
        return this.kisadr1;
    }
    
    public void setKisadr1(String kisadr1) {
        this.kisadr1 = kisadr1;
    }
    
    public String getKisadr2() {
        return this.kisadr2;
    }
    
    public void setKisadr2(String kisadr2) {
        this.kisadr2 = kisadr2;
    }
    
    public String getKisadr3() {
        return this.kisadr3;
    }
    
    public void setKisadr3(String kisadr3) {
        this.kisadr3 = kisadr3;
    }
    
    public String getKistelno() {
        return this.kistelno;
    }
    
    public void setKistelno(String kistelno) {
        this.kistelno = kistelno;
    }
    
    public String getKisfaxno() {
        return this.kisfaxno;
    }
    
    public void setKisfaxno(String kisfaxno) {
        this.kisfaxno = kisfaxno;
    }
    
    /**
     * The five organisation codes from settiCd to coursecd have the same names and String type as
     * the last five fields of V1KoukmPK; nothing in either class copies values between them.
     */
    public String getSettiCd() {
        return this.settiCd;
    }
    
    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }
    
    public String getGakubucd() {
        return this.gakubucd;
    }
    
    public void setGakubucd(String gakubucd) {
        this.gakubucd = gakubucd;
    }
    
    public String getGakkaCd() {
        return this.gakkaCd;
    }
    
    public void setGakkaCd(String gakkaCd) {
        this.gakkaCd = gakkaCd;
    }
    
    public String getSenkoucd() {
        return this.senkoucd;
    }
    
    public void setSenkoucd(String senkoucd) {
        this.senkoucd = senkoucd;
    }
    
    public String getCoursecd() {
        return this.coursecd;
    }
    
    public void setCoursecd(String coursecd) {
        this.coursecd = coursecd;
    }
    
    public String getUnyoudef() {
        return this.unyoudef;
    }
    
    public void setUnyoudef(String unyoudef) {
        this.unyoudef = unyoudef;
    }
    
    public String getWebsskkn() {
        return this.websskkn;
    }
    
    public void setWebsskkn(String websskkn) {
        this.websskkn = websskkn;
    }
    
    public String getKyoyacd1() {
        return this.kyoyacd1;
    }
    
    public void setKyoyacd1(String kyoyacd1) {
        this.kyoyacd1 = kyoyacd1;
    }
    
    public String getKyoyacd2() {
        return this.kyoyacd2;
    }
    
    public void setKyoyacd2(String kyoyacd2) {
        this.kyoyacd2 = kyoyacd2;
    }
    
    public String getKyoyacd3() {
        return this.kyoyacd3;
    }
    
    public void setKyoyacd3(String kyoyacd3) {
        this.kyoyacd3 = kyoyacd3;
    }
    
    public String getMibuncd() {
        return this.mibuncd;
    }
    
    public void setMibuncd(String mibuncd) {
        this.mibuncd = mibuncd;
    }
    
    public String getJyokinkn() {
        return this.jyokinkn;
    }
    
    public void setJyokinkn(String jyokinkn) {
        this.jyokinkn = jyokinkn;
    }
    
    public String getSenbuncd() {
        return this.senbuncd;
    }
    
    public void setSenbuncd(String senbuncd) {
        this.senbuncd = senbuncd;
    }
    
    public String getSyugakcd() {
        return this.syugakcd;
    }
    
    public void setSyugakcd(String syugakcd) {
        this.syugakcd = syugakcd;
    }
    
    public String getGakuibun() {
        return this.gakuibun;
    }
    
    public void setGakuibun(String gakuibun) {
        this.gakuibun = gakuibun;
    }
    
    public String getZensyocd() {
        return this.zensyocd;
    }
    
    public void setZensyocd(String zensyocd) {
        this.zensyocd = zensyocd;
    }
    
    public String getSyusincd() {
        return this.syusincd;
    }
    
    public void setSyusincd(String syusincd) {
        this.syusincd = syusincd;
    }
    
    public String getKyogakcd() {
        return this.kyogakcd;
    }
    
    public void setKyogakcd(String kyogakcd) {
        this.kyogakcd = kyogakcd;
    }
    
    public String getHonsetcd() {
        return this.honsetcd;
    }
    
    public void setHonsetcd(String honsetcd) {
        this.honsetcd = honsetcd;
    }
    
    public String getHonmumei() {
        return this.honmumei;
    }
    
    public void setHonmumei(String honmumei) {
        this.honmumei = honmumei;
    }
    
    public String getHonsyocd() {
        return this.honsyocd;
    }
    
    public void setHonsyocd(String honsyocd) {
        this.honsyocd = honsyocd;
    }
    
    public String getHonsymei() {
        return this.honsymei;
    }
    
    public void setHonsymei(String honsymei) {
        this.honsymei = honsymei;
    }
    
    public String getHontelno() {
        return this.hontelno;
    }
    
    public void setHontelno(String hontelno) {
        this.hontelno = hontelno;
    }
    
    public String getSyoyakcd() {
        return this.syoyakcd;
    }
    
    public void setSyoyakcd(String syoyakcd) {
        this.syoyakcd = syoyakcd;
    }
    
    public String getSyobsycd() {
        return this.syobsycd;
    }
    
    public void setSyobsycd(String syobsycd) {
        this.syobsycd = syobsycd;
    }
    
    public String getSyomibno() {
        return this.syomibno;
    }
    
    public void setSyomibno(String syomibno) {
        this.syomibno = syomibno;
    }
    
    public Integer getHakkouno() {
        // Unlike updateno, this counter is an Integer and returns null when never set, so unboxing
        // the result into an int without a check throws NullPointerException.
        return this.hakkouno;
    }
    
    public void setHakkouno(Integer hakkouno) {
        this.hakkouno = hakkouno;
    }
    
    public Date getHakkoudy() {
        return this.hakkoudy;
    }
    
    public void setHakkoudy(Date hakkoudy) {
        this.hakkoudy = hakkoudy;
    }
    
    public Date getYukouDy() {
        return this.yukouDy;
    }
    
    public void setYukouDy(Date yukouDy) {
        // Stores the given Date by reference, as with hakkoudy; getYukouDy later returns that same
        // object.
        this.yukouDy = yukouDy;
    }
    
    public String getKknmgrkn() {
        return this.kknmgrkn;
    }
    
    public void setKknmgrkn(String kknmgrkn) {
        this.kknmgrkn = kknmgrkn;
    }
    
    public String getWebmgrkn() {
        return this.webmgrkn;
    }
    
    public void setWebmgrkn(String webmgrkn) {
        this.webmgrkn = webmgrkn;
    }
    
    public String getRemark() {
        return this.remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }
    
    public String getLoginmkn() {
        return this.loginmkn;
    }
    
    public void setLoginmkn(String loginmkn) {
        this.loginmkn = loginmkn;
    }
    
    public String getWebusrid() {
        return this.webusrid;
    }
    
    public void setWebusrid(String webusrid) {
        this.webusrid = webusrid;
    }
    
    /**
     * Returns the stored set itself, not a copy, so adding or removing through the result changes
     * this object's collection; it is null after the no-arg or short constructor unless setKougis
     * ran.
     */
    public Set getKougis() {
        return this.kougis;
    }
    
    /**
     * Replaces the reference only: the previous set is left as it was, and anyone still holding it
     * no longer shares changes with this object.
     */
    public void setKougis(Set kougis) {
        this.kougis = kougis;
    }
    
    public Set getJtants() {
        return this.jtants;
    }
    
    /**
     * Swaps in the given set as is, null included, so getJtants then returns that exact instance
     * or null.
     */
    public void setJtants(Set jtants) {
        this.jtants = jtants;
    }
    
    /**
     * A single reference and not a Set; it is null until the full constructor or setSyozk supplies
     * one.
     */
    public V1Syozk getSyozk() {
        return this.syozk;
    }
    
    /**
     * Passing null clears the link, and getSyozk then returns null.
     */
    public void setSyozk(V1Syozk syozk) {
        this.syozk = syozk;
    }
    
    /**
     * Prints only syokunum, as the class name and identity hash followed by [syokunum=42]. The
     * other 74 fields, including the two Sets and syozk, are never read here, so building the
     * string does not walk the linked collections.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("syokunum", getSyokunum())
            .toString();
    }

}
