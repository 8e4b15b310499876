/*
 * Holds one record of 102 private fields as a plain mutable bean, one of them a raw Set and one a
 * V1Syozk reference. Values arrive through one of three constructors or through the setters, and
 * leave through the matching getters. Each setter writes only its own field and each getter reads
 * only its own, so no value is derived and no call order is required. Accessors and constructors
 * pass references straight through, so Date, Set and V1Syozk objects stay shared with whoever
 * supplied or fetched them. toString reports seitonum alone.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * The class overrides neither equals nor hashCode, so two instances with identical field values
 * are still unequal and hash differently; putting instances in a HashSet or using them as map keys
 * works by object identity only. Because it is Serializable, serializing an instance also writes
 * the risyus set and the syozk object, and the attempt fails with NotSerializableException if
 * either, or anything they reach, is not serializable.
 */
public class V1Gaksk implements Serializable {

	// Fields    
	private Integer seitonum;
	/**
	 * From here on every field is a reference type except the four int fields updateno, updatesk,
	 * crclmnen and nyugknen. After the default constructor each reference field is null and each
	 * int field is zero.
	 */
	private String yukreckn;
	/**
	 * As a primitive int this field can never be null, and after the default constructor it reads
	 * 0. A stored zero therefore looks the same as a value that was never set, unlike the Integer
	 * fields such as seitonum, where null marks the unset case.
	 */
	private int updateno;
	/**
	 * java.util.Date is mutable and is kept by reference. A caller who later calls setTime on the
	 * object it passed in changes this bean's value as well, and the same holds for every other
	 * Date field below.
	 */
	private Date updatedy;
	/**
	 * A primitive like updateno: zero by default and never null, so an unset value cannot be told
	 * apart from a stored 0.
	 */
	private int updatesk;
	private String gaksekno;
	private String zaisekkn;
	private String zaikn;
	private String gaksyucd;
	private String gakseikn;
	private String settiCd;
	private String gakubucd;
	private String gakkaCd;
	private String senkoucd;
	private String coursecd;
	private String gradecd;
	private String gaknenkn;
	private String clazz;
	private String syusekno;
	private String gakmail;
	private String gaknamC;
	private String gaknamK;
	private String gaknamE;
	private String gaknamX;
	private String gaknamZ;
	private String gaknamG;
	private Date gakbthdy;
	private String gaksexkn;
	private String gakrgkkn;
	private String gakgaikn;
	private String koksekcd;
	private String honsekcd;
	private String ryukeicd;
	private String jyukyocd;
	private String gakryocd;
	/**
	 * Kept as a plain String with no transformation; getPassword returns exactly what was stored,
	 * and toString leaves it out.
	 */
	private String password;
	/**
	 * One of the four int fields. The minimal constructor sets all four, so after that constructor
	 * none of them is left at its default of 0 unless 0 was passed.
	 */
	private int crclmnen;
	private String sothancd;
	private String rsumodcd;
	private Date nyugakdy;
	private String nyugakkn;
	private int nyugknen;
	private String nyugrade;
	private String nyusemkn;
	/**
	 * BigDecimal keeps its scale, so a stored 1.0 and a stored 1.00 are unequal under equals but
	 * equal under compareTo. Comparisons against this field should use compareTo unless the scale
	 * matters.
	 */
	private BigDecimal lmtTani;
	private String shinmikn;
	private String shinkykn;
	private Date shinmidy;
	private Date shinkydy;
	private String mikomikn;
	private String hanteikn;
	private Date sotmkmdy;
	private Date sotgyody;
	private String sotkenkn;
	/**
	 * An Integer that may be null, for example after the default or minimal constructor. Assigning
	 * getSotgynen() to an int unboxes it and throws NullPointerException when it is null.
	 */
	private Integer sotgynen;
	private Date taijyody;
	private String kenkyucd;
	/**
	 * Integer like sotgynen, so it can be null, and unboxing a null throws NullPointerException.
	 */
	private Integer syonumM;
	private Integer syonumS;
	private String toksyucd;
	private String ngkwaycd;
	private String jukennum;
	private String gakrekkn;
	private String koukoucd;
	private String koukatcd;
	private String kougakcd;
	/**
	 * A BigDecimal like lmtTani: the minimal constructor does not set it, so it starts as null
	 * there, and equality checks should use compareTo.
	 */
	private BigDecimal hyoteiA;
	/**
	 * Held as a String rather than a Date, so no parsing or date check happens here; it holds
	 * whatever text a caller stores.
	 */
	private String kousotdy;
	private String koucbnam;
	private String teikeicd;
	private String zendaicd;
	private String zensyozk;
	private String zengakno;
	private String soturon1;
	private String soturon2;
	private String sotsyono;
	private String syomibno;
	/**
	 * Integer, so null is a possible value and unboxing it to int throws NullPointerException.
	 */
	private Integer hakkouno;
	private Date hakkoudy;
	private Date yukouDy;
	private String genzipcd;
	private String genadrcd;
	private String genadr1;
	private String genadr2;
	private String genadr3;
	private String gentelno;
	private String genfaxno;
	private String keitaino;
	private String keiemail;
	private String kinsyoku;
	private String kinnamC;
	private String kinnamK;
	private String kinzipcd;
	private String kinadrcd;
	private String kinadr1;
	private String kinadr2;
	private String kinadr3;
	private String kintelno;
	private String kinnaino;
	private String remark;
	/**
	 * A raw Set: its elements are typed as Object, nothing checks their type on insertion, and
	 * readers must cast each element. A wrong element type shows up only as a ClassCastException
	 * at the point of the cast.
	 */
	private Set risyus;
	/**
	 * Only the full constructor and setSyozk assign this field; after the default or the minimal
	 * constructor it is null, so readers must handle that case.
	 */
	private V1Syozk syozk;

    // Constructors

    /** full constructor */
    public V1Gaksk(Integer seitonum, String yukreckn, int updateno, Date updatedy, int updatesk, String gaksekno, String zaisekkn, String zaikn, String gaksyucd, String gakseikn, String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd, String gradecd, String gaknenkn, String clazz, String syusekno, String gakmail, String gaknamC, String gaknamK, String gaknamE, String gaknamX, String gaknamZ, String gaknamG, Date gakbthdy, String gaksexkn, String gakrgkkn, String gakgaikn, String koksekcd, String honsekcd, String ryukeicd, String jyukyocd, String gakryocd, String password, int crclmnen, String sothancd, String rsumodcd, Date nyugakdy, String nyugakkn, int nyugknen, String nyugrade, String nyusemkn, BigDecimal lmtTani, String shinmikn, String shinkykn, Date shinmidy, Date shinkydy, String mikomikn, String hanteikn, Date sotmkmdy, Date sotgyody, String sotkenkn, Integer sotgynen, Date taijyody, String kenkyucd, Integer syonumM, Integer syonumS, String toksyucd, String ngkwaycd, String jukennum, String gakrekkn, String koukoucd, String koukatcd, String kougakcd, BigDecimal hyoteiA, String kousotdy, String koucbnam, String teikeicd, String zendaicd, String zensyozk, String zengakno, String soturon1, String soturon2, String sotsyono, String syomibno, Integer hakkouno, Date hakkoudy, Date yukouDy, String genzipcd, String genadrcd, String genadr1, String genadr2, String genadr3, String gentelno, String genfaxno, String keitaino, String keiemail, String kinsyoku, String kinnamC, String kinnamK, String kinzipcd, String kinadrcd, String kinadr1, String kinadr2, String kinadr3, String kintelno, String kinnaino, String remark, Set risyus, V1Syozk syozk) {
        // The full constructor assigns each of the 102 fields once, in declaration order, with no
        // checks. Most neighbouring parameters are Strings, so swapping two of them still compiles
        // but stores each value in the other field. For example, passing the gaknamK value in the
        // gaknamC position and the reverse leaves both fields wrong with no error. The Date, Set
        // and V1Syozk arguments are stored as given, not copied.
        this.seitonum = seitonum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.gaksekno = gaksekno;
        this.zaisekkn = zaisekkn;
        this.zaikn = zaikn;
        this.gaksyucd = gaksyucd;
        this.gakseikn = gakseikn;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
        this.gradecd = gradecd;
        this.gaknenkn = gaknenkn;
        this.clazz = clazz;
        this.syusekno = syusekno;
        this.gakmail = gakmail;
        this.gaknamC = gaknamC;
        this.gaknamK = gaknamK;
        this.gaknamE = gaknamE;
        this.gaknamX = gaknamX;
        this.gaknamZ = gaknamZ;
        this.gaknamG = gaknamG;
        this.gakbthdy = gakbthdy;
        this.gaksexkn = gaksexkn;
        this.gakrgkkn = gakrgkkn;
        this.gakgaikn = gakgaikn;
        this.koksekcd = koksekcd;
        this.honsekcd = honsekcd;
        this.ryukeicd = ryukeicd;
        this.jyukyocd = jyukyocd;
        this.gakryocd = gakryocd;
        this.password = password;
        this.crclmnen = crclmnen;
        this.sothancd = sothancd;
        this.rsumodcd = rsumodcd;
        this.nyugakdy = nyugakdy;
        this.nyugakkn = nyugakkn;
        this.nyugknen = nyugknen;
        this.nyugrade = nyugrade;
        this.nyusemkn = nyusemkn;
        this.lmtTani = lmtTani;
        this.shinmikn = shinmikn;
        this.shinkykn = shinkykn;
        this.shinmidy = shinmidy;
        this.shinkydy = shinkydy;
        this.mikomikn = mikomikn;
        this.hanteikn = hanteikn;
        this.sotmkmdy = sotmkmdy;
        this.sotgyody = sotgyody;
        this.sotkenkn = sotkenkn;
        this.sotgynen = sotgynen;
        this.taijyody = taijyody;
        this.kenkyucd = kenkyucd;
        this.syonumM = syonumM;
        this.syonumS = syonumS;
        this.toksyucd = toksyucd;
        this.ngkwaycd = ngkwaycd;
        this.jukennum = jukennum;
        this.gakrekkn = gakrekkn;
        this.koukoucd = koukoucd;
        this.koukatcd = koukatcd;
        this.kougakcd = kougakcd;
        this.hyoteiA = hyoteiA;
        this.kousotdy = kousotdy;
        this.koucbnam = koucbnam;
        this.teikeicd = teikeicd;
        this.zendaicd = zendaicd;
        this.zensyozk = zensyozk;
        this.zengakno = zengakno;
        this.soturon1 = soturon1;
        this.soturon2 = soturon2;
        this.sotsyono = sotsyono;
        this.syomibno = syomibno;
        this.hakkouno = hakkouno;
        this.hakkoudy = hakkoudy;
        this.yukouDy = yukouDy;
        this.genzipcd = genzipcd;
        this.genadrcd = genadrcd;
        this.genadr1 = genadr1;
        this.genadr2 = genadr2;
        this.genadr3 = genadr3;
        this.gentelno = gentelno;
        this.genfaxno = genfaxno;
        this.keitaino = keitaino;
        this.keiemail = keiemail;
        this.kinsyoku = kinsyoku;
        this.kinnamC = kinnamC;
        this.kinnamK = kinnamK;
        this.kinzipcd = kinzipcd;
        this.kinadrcd = kinadrcd;
        this.kinadr1 = kinadr1;
        this.kinadr2 = kinadr2;
        this.kinadr3 = kinadr3;
        this.kintelno = kintelno;
        this.kinnaino = kinnaino;
        this.remark = remark;
        this.risyus = risyus;
        // syozk is accepted as given, including null, and is the last assignment; no earlier line
        // depends on it.
        this.syozk = syozk;
    }
    
    /** default constructor */
    public V1Gaksk() {
    }

	/** minimal constructor */
    public V1Gaksk(Integer seitonum, String yukreckn, int updateno, Date updatedy, int updatesk, String gaksekno, String zaisekkn, String zaikn, String gaksyucd, String gakseikn, String settiCd, String gakubucd, String gakkaCd, String senkoucd, String coursecd, String gradecd, String gaknenkn, String gaknamC, String gaknamK, String gaknamX, String gaksexkn, String gakgaikn, int crclmnen, String sothancd, Date nyugakdy, String nyugakkn, int nyugknen, String nyugrade, String nyusemkn, String shinmikn, String shinkykn, String mikomikn, String hanteikn, Set risyus) {
        // The minimal constructor assigns 34 fields, among them all four int fields and the risyus
        // set. Each of the 68 fields it skips is a reference type, so each stays null, including
        // syozk, gakmail and both BigDecimal fields.
        this.seitonum = seitonum;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.gaksekno = gaksekno;
        this.zaisekkn = zaisekkn;
        this.zaikn = zaikn;
        this.gaksyucd = gaksyucd;
        this.gakseikn = gakseikn;
        this.settiCd = settiCd;
        this.gakubucd = gakubucd;
        this.gakkaCd = gakkaCd;
        this.senkoucd = senkoucd;
        this.coursecd = coursecd;
        this.gradecd = gradecd;
        this.gaknenkn = gaknenkn;
        this.gaknamC = gaknamC;
        this.gaknamK = gaknamK;
        this.gaknamX = gaknamX;
        this.gaksexkn = gaksexkn;
        this.gakgaikn = gakgaikn;
        this.crclmnen = crclmnen;
        this.sothancd = sothancd;
        this.nyugakdy = nyugakdy;
        this.nyugakkn = nyugakkn;
        this.nyugknen = nyugknen;
        this.nyugrade = nyugrade;
        this.nyusemkn = nyusemkn;
        this.shinmikn = shinmikn;
        this.shinkykn = shinkykn;
        this.mikomikn = mikomikn;
        this.hanteikn = hanteikn;
        // risyus is stored by reference here too. The caller's Set becomes this bean's set, so
        // later adds or removes made through either reference are seen through both.
        this.risyus = risyus;
    }

    // Property accessors
    public Integer getSeitonum() {
        // Returns null when the bean came from the default constructor and seitonum was never set.
        // toString then shows that null in its bracketed part.
        return this.seitonum;
    }
    
    public void setSeitonum(Integer seitonum) {
        this.seitonum = seitonum;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }
    
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }
    
    public void setUpdateno(int updateno) {
        // Setters perform no validation of any kind: setUpdateno(-1) stores -1, and each object
        // setter accepts null as readily as a value.
        this.updateno = updateno;
    }

    public Date getUpdatedy() {
        // Returns the stored Date itself, not a copy, so calling setTime on the result changes
        // this bean's value too.
        return this.updatedy;
    }
    
    public void setUpdatedy(Date updatedy) {
        // Stores the given reference; a later change to that Date through the caller's variable is
        // visible through getUpdatedy.
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }
    
    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getGaksekno() {
        return this.gaksekno;
    }
    
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    public String getZaisekkn() {
        return this.zaisekkn;
    }
    
    public void setZaisekkn(String zaisekkn) {
        this.zaisekkn = zaisekkn;
    }

    public String getZaikn() {
        return this.zaikn;
    }
    
    public void setZaikn(String zaikn) {
        this.zaikn = zaikn;
    }

    public String getGaksyucd() {
        return this.gaksyucd;
    }
    
    public void setGaksyucd(String gaksyucd) {
        this.gaksyucd = gaksyucd;
    }

    public String getGakseikn() {
        return this.gakseikn;
    }
    
    public void setGakseikn(String gakseikn) {
        this.gakseikn = gakseikn;
    }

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

    public String getGradecd() {
        return this.gradecd;
    }
    
    public void setGradecd(String gradecd) {
        this.gradecd = gradecd;
    }

    public String getGaknenkn() {
        return this.gaknenkn;
    }
    
    public void setGaknenkn(String gaknenkn) {
        this.gaknenkn = gaknenkn;
    }

    public String getClazz() {
        return this.clazz;
    }
    
    public void setClazz(String clazz) {
        this.clazz = clazz;
    }

    public String getSyusekno() {
        return this.syusekno;
    }
    
    public void setSyusekno(String syusekno) {
        this.syusekno = syusekno;
    }

    public String getGakmail() {
        return this.gakmail;
    }
    
    public void setGakmail(String gakmail) {
        this.gakmail = gakmail;
    }

    public String getGaknamC() {
        return this.gaknamC;
    }
    
    public void setGaknamC(String gaknamC) {
        this.gaknamC = gaknamC;
    }

    public String getGaknamK() {
        return this.gaknamK;
    }
    
    public void setGaknamK(String gaknamK) {
        this.gaknamK = gaknamK;
    }

    public String getGaknamE() {
        return this.gaknamE;
    }
    
    public void setGaknamE(String gaknamE) {
        this.gaknamE = gaknamE;
    }

    public String getGaknamX() {
        return this.gaknamX;
    }
    
    public void setGaknamX(String gaknamX) {
        this.gaknamX = gaknamX;
    }

    public String getGaknamZ() {
        return this.gaknamZ;
    }
    
    public void setGaknamZ(String gaknamZ) {
        this.gaknamZ = gaknamZ;
    }

    public String getGaknamG() {
        return this.gaknamG;
    }
    
    public void setGaknamG(String gaknamG) {
        this.gaknamG = gaknamG;
    }

    public Date getGakbthdy() {
        return this.gakbthdy;
    }
    
    public void setGakbthdy(Date gakbthdy) {
        this.gakbthdy = gakbthdy;
    }

    public String getGaksexkn() {
        return this.gaksexkn;
    }
    
    public void setGaksexkn(String gaksexkn) {
        this.gaksexkn = gaksexkn;
    }

    public String getGakrgkkn() {
        return this.gakrgkkn;
    }
    
    public void setGakrgkkn(String gakrgkkn) {
        this.gakrgkkn = gakrgkkn;
    }

    public String getGakgaikn() {
        return this.gakgaikn;
    }
    
    public void setGakgaikn(String gakgaikn) {
        this.gakgaikn = gakgaikn;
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

    public String getRyukeicd() {
        return this.ryukeicd;
    }
    
    public void setRyukeicd(String ryukeicd) {
        this.ryukeicd = ryukeicd;
    }

    public String getJyukyocd() {
        return this.jyukyocd;
    }
    
    public void setJyukyocd(String jyukyocd) {
        this.jyukyocd = jyukyocd;
    }

    public String getGakryocd() {
        return this.gakryocd;
    }
    
    public void setGakryocd(String gakryocd) {
        this.gakryocd = gakryocd;
    }

    public String getPassword() {
        // Returns the String as it was stored, or null if it was never set.
        return this.password;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }

    public int getCrclmnen() {
        return this.crclmnen;
    }
    
    public void setCrclmnen(int crclmnen) {
        this.crclmnen = crclmnen;
    }

    public String getSothancd() {
        return this.sothancd;
    }
    
    public void setSothancd(String sothancd) {
        this.sothancd = sothancd;
    }

    public String getRsumodcd() {
        return this.rsumodcd;
    }
    
    public void setRsumodcd(String rsumodcd) {
        this.rsumodcd = rsumodcd;
    }

    public Date getNyugakdy() {
        return this.nyugakdy;
    }
    
    public void setNyugakdy(Date nyugakdy) {
        this.nyugakdy = nyugakdy;
    }

    public String getNyugakkn() {
        return this.nyugakkn;
    }
    
    public void setNyugakkn(String nyugakkn) {
        this.nyugakkn = nyugakkn;
    }

    public int getNyugknen() {
        return this.nyugknen;
    }
    
    public void setNyugknen(int nyugknen) {
        this.nyugknen = nyugknen;
    }

    public String getNyugrade() {
        return this.nyugrade;
    }
    
    public void setNyugrade(String nyugrade) {
        this.nyugrade = nyugrade;
    }

    public String getNyusemkn() {
        return this.nyusemkn;
    }
    
    public void setNyusemkn(String nyusemkn) {
        this.nyusemkn = nyusemkn;
    }

    public BigDecimal getLmtTani() {
        // May return null after the default or minimal constructor, so callers doing arithmetic on
        // it must check for null first.
        return this.lmtTani;
    }
    
    public void setLmtTani(BigDecimal lmtTani) {
        this.lmtTani = lmtTani;
    }

    public String getShinmikn() {
        return this.shinmikn;
    }
    
    public void setShinmikn(String shinmikn) {
        this.shinmikn = shinmikn;
    }

    public String getShinkykn() {
        return this.shinkykn;
    }
    
    public void setShinkykn(String shinkykn) {
        this.shinkykn = shinkykn;
    }

    public Date getShinmidy() {
        return this.shinmidy;
    }
    
    public void setShinmidy(Date shinmidy) {
        this.shinmidy = shinmidy;
    }

    public Date getShinkydy() {
        return this.shinkydy;
    }
    
    public void setShinkydy(Date shinkydy) {
        this.shinkydy = shinkydy;
    }

    public String getMikomikn() {
        return this.mikomikn;
    }
    
    public void setMikomikn(String mikomikn) {
        this.mikomikn = mikomikn;
    }

    public String getHanteikn() {
        return this.hanteikn;
    }
    
    public void setHanteikn(String hanteikn) {
        this.hanteikn = hanteikn;
    }

    public Date getSotmkmdy() {
        return this.sotmkmdy;
    }
    
    public void setSotmkmdy(Date sotmkmdy) {
        this.sotmkmdy = sotmkmdy;
    }

    public Date getSotgyody() {
        return this.sotgyody;
    }
    
    public void setSotgyody(Date sotgyody) {
        this.sotgyody = sotgyody;
    }

    public String getSotkenkn() {
        return this.sotkenkn;
    }
    
    public void setSotkenkn(String sotkenkn) {
        this.sotkenkn = sotkenkn;
    }

    public Integer getSotgynen() {
        // Returns the Integer wrapper, which can be null. Code such as int n = bean.getSotgynen();
        // throws NullPointerException in that case.
        return this.sotgynen;
    }
    
    public void setSotgynen(Integer sotgynen) {
        this.sotgynen = sotgynen;
    }

    public Date getTaijyody() {
        return this.taijyody;
    }
    
    public void setTaijyody(Date taijyody) {
        this.taijyody = taijyody;
    }

    public String getKenkyucd() {
        return this.kenkyucd;
    }
    
    public void setKenkyucd(String kenkyucd) {
        this.kenkyucd = kenkyucd;
    }

    public Integer getSyonumM() {
        return this.syonumM;
    }
    
    public void setSyonumM(Integer syonumM) {
        this.syonumM = syonumM;
    }

    public Integer getSyonumS() {
        return this.syonumS;
    }
    
    public void setSyonumS(Integer syonumS) {
        this.syonumS = syonumS;
    }

    public String getToksyucd() {
        return this.toksyucd;
    }
    
    public void setToksyucd(String toksyucd) {
        this.toksyucd = toksyucd;
    }

    public String getNgkwaycd() {
        return this.ngkwaycd;
    }
    
    public void setNgkwaycd(String ngkwaycd) {
        this.ngkwaycd = ngkwaycd;
    }

    public String getJukennum() {
        return this.jukennum;
    }
    
    public void setJukennum(String jukennum) {
        this.jukennum = jukennum;
    }

    public String getGakrekkn() {
        return this.gakrekkn;
    }
    
    public void setGakrekkn(String gakrekkn) {
        this.gakrekkn = gakrekkn;
    }

    public String getKoukoucd() {
        return this.koukoucd;
    }
    
    public void setKoukoucd(String koukoucd) {
        this.koukoucd = koukoucd;
    }

    public String getKoukatcd() {
        return this.koukatcd;
    }
    
    public void setKoukatcd(String koukatcd) {
        this.koukatcd = koukatcd;
    }

    public String getKougakcd() {
        return this.kougakcd;
    }
    
    public void setKougakcd(String kougakcd) {
        this.kougakcd = kougakcd;
    }

    public BigDecimal getHyoteiA() {
        return this.hyoteiA;
    }
    
    public void setHyoteiA(BigDecimal hyoteiA) {
        // Like setLmtTani, stores the BigDecimal with its scale intact, so a value of 3.50 stays
        // 3.50 rather than becoming 3.5.
        this.hyoteiA = hyoteiA;
    }

    public String getKousotdy() {
        return this.kousotdy;
    }
    
    public void setKousotdy(String kousotdy) {
        this.kousotdy = kousotdy;
    }

    public String getKoucbnam() {
        return this.koucbnam;
    }
    
    public void setKoucbnam(String koucbnam) {
        this.koucbnam = koucbnam;
    }

    public String getTeikeicd() {
        return this.teikeicd;
    }
    
    public void setTeikeicd(String teikeicd) {
        this.teikeicd = teikeicd;
    }

    public String getZendaicd() {
        return this.zendaicd;
    }
    
    public void setZendaicd(String zendaicd) {
        this.zendaicd = zendaicd;
    }

    public String getZensyozk() {
        return this.zensyozk;
    }
    
    public void setZensyozk(String zensyozk) {
        this.zensyozk = zensyozk;
    }

    public String getZengakno() {
        return this.zengakno;
    }
    
    public void setZengakno(String zengakno) {
        this.zengakno = zengakno;
    }

    public String getSoturon1() {
        return this.soturon1;
    }
    
    public void setSoturon1(String soturon1) {
        this.soturon1 = soturon1;
    }

    public String getSoturon2() {
        return this.soturon2;
    }
    
    public void setSoturon2(String soturon2) {
        this.soturon2 = soturon2;
    }

    public String getSotsyono() {
        return this.sotsyono;
    }
    
    public void setSotsyono(String sotsyono) {
        this.sotsyono = sotsyono;
    }

    public String getSyomibno() {
        return this.syomibno;
    }
    
    public void setSyomibno(String syomibno) {
        this.syomibno = syomibno;
    }

    public Integer getHakkouno() {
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
        this.yukouDy = yukouDy;
    }

    public String getGenzipcd() {
        return this.genzipcd;
    }
    
    public void setGenzipcd(String genzipcd) {
        this.genzipcd = genzipcd;
    }

    public String getGenadrcd() {
        return this.genadrcd;
    }
    
    public void setGenadrcd(String genadrcd) {
        this.genadrcd = genadrcd;
    }

    public String getGenadr1() {
        return this.genadr1;
    }
    
    public void setGenadr1(String genadr1) {
        this.genadr1 = genadr1;
    }

    public String getGenadr2() {
        return this.genadr2;
    }
    
    public void setGenadr2(String genadr2) {
        this.genadr2 = genadr2;
    }

    public String getGenadr3() {
        return this.genadr3;
    }
    
    public void setGenadr3(String genadr3) {
        this.genadr3 = genadr3;
    }

    public String getGentelno() {
        return this.gentelno;
    }
    
    public void setGentelno(String gentelno) {
        this.gentelno = gentelno;
    }

    public String getGenfaxno() {
        return this.genfaxno;
    }
    
    public void setGenfaxno(String genfaxno) {
        this.genfaxno = genfaxno;
    }

    public String getKeitaino() {
        return this.keitaino;
    }
    
    public void setKeitaino(String keitaino) {
        this.keitaino = keitaino;
    }

    public String getKeiemail() {
        return this.keiemail;
    }
    
    public void setKeiemail(String keiemail) {
        this.keiemail = keiemail;
    }

    public String getKinsyoku() {
        return this.kinsyoku;
    }
    
    public void setKinsyoku(String kinsyoku) {
        this.kinsyoku = kinsyoku;
    }

    public String getKinnamC() {
        return this.kinnamC;
    }
    
    public void setKinnamC(String kinnamC) {
        this.kinnamC = kinnamC;
    }

    public String getKinnamK() {
        return this.kinnamK;
    }
    
    public void setKinnamK(String kinnamK) {
        this.kinnamK = kinnamK;
    }

    public String getKinzipcd() {
        return this.kinzipcd;
    }
    
    public void setKinzipcd(String kinzipcd) {
        this.kinzipcd = kinzipcd;
    }

    public String getKinadrcd() {
        return this.kinadrcd;
    }
    
    public void setKinadrcd(String kinadrcd) {
        this.kinadrcd = kinadrcd;
    }

    public String getKinadr1() {
        return this.kinadr1;
    }
    
    public void setKinadr1(String kinadr1) {
        this.kinadr1 = kinadr1;
    }

    public String getKinadr2() {
        return this.kinadr2;
    }
    
    public void setKinadr2(String kinadr2) {
        this.kinadr2 = kinadr2;
    }

    public String getKinadr3() {
        return this.kinadr3;
    }
    
    public void setKinadr3(String kinadr3) {
        this.kinadr3 = kinadr3;
    }

    public String getKintelno() {
        return this.kintelno;
    }
    
    public void setKintelno(String kintelno) {
        this.kintelno = kintelno;
    }

    public String getKinnaino() {
        return this.kinnaino;
    }
    
    public void setKinnaino(String kinnaino) {
        this.kinnaino = kinnaino;
    }

    public String getRemark() {
        return this.remark;
    }
    
    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Set getRisyus() {
        // Returns the same Set instance the bean holds, or null if none was set. Adding to or
        // removing from the returned set changes this bean's collection directly.
        return this.risyus;
    }
    
    public void setRisyus(Set risyus) {
        // Replaces the reference only; the previous set is neither cleared nor merged with the new
        // one, and any other holder of the old set keeps its contents.
        this.risyus = risyus;
    }

    public V1Syozk getSyozk() {
        // Null after the default or minimal constructor unless setSyozk was called, so chained
        // calls on the result need a null check.
        return this.syozk;
    }
    
    public void setSyozk(V1Syozk syozk) {
        // Accepts null, which clears the link to the V1Syozk object.
        this.syozk = syozk;
    }

	/**
	 * Lists seitonum only. With ToStringBuilder's default style the output has the form
	 * com.belnonex.campus.domain.syllabus.camjv1.V1Gaksk@1b6d3586[seitonum=42], where the part
	 * after @ is the identity hash in hex. No other field appears, so password, the addresses and
	 * the risyus set never reach a log through this method, and the set is never iterated here.
	 */
	public String toString() {
		// If seitonum is null, ToStringBuilder's default style prints it as <null> inside the
		// brackets rather than throwing an exception.
		return new ToStringBuilder(this)
			.append("seitonum", getSeitonum())
			.toString();
	}
}
