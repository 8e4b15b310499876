/*
 * Holds one message record as a serializable bean: scalar columns, Date and Integer fields, five
 * numbered string pairs, audit fields, five raw Sets of related objects and a free-form property
 * map. Three constructors fill different subsets of the fields, and every later change goes
 * through plain setters, so no method here validates, converts or links values. Msjkn and Msrcv
 * each keep a back-reference to a Messg, and nothing in this class keeps those references in step
 * with its Sets.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * equals and hashCode are not overridden, so two Messg instances are equal only when they are the
 * same object, even if both carry the same messgId; a HashSet of Messg therefore keeps copies that
 * share an id as separate entries.
 */
public class Messg implements Serializable {

    /**
     * Boxed Long, so it stays null after the no-arg constructor until setMessgId is called; it is
     * also the only value toString prints.
     */
    private Long messgId;
    private String msgsyucd;
    private String msgsyukn;
    /**
     * Primitive int, unlike the other numeric fields: it can never be null and reads 0 after the
     * no-arg constructor, and passing a null Integer to a constructor or setter throws
     * NullPointerException during auto-unboxing before any assignment runs.
     */
    private int kyosyoid;
    private String sndrNam;
    private String title;
    private String message;
    private String remark;
    private Date keijdyF;
    private Integer keijthF;
    private Integer keijtmF;
    private Date keijfDy;
    private Date keijdyT;
    private Integer keijthT;
    private Integer keijtmT;
    private Date keijtDy;
    private Date sndmlDy;
    private Date updmsDy;
    private String jyuyoCd;
    private String desopekn;
    private String cmtkaKn;
    private String urlAdrs;
    /**
     * The mssgtmpN and tempnamN fields form five pairs matched only by their numeric suffix; no
     * code checks that both halves of a pair are set or that the slots are filled in order.
     */
    private String mssgtmp1;
    private String tempnam1;
    private String mssgtmp2;
    private String tempnam2;
    private String mssgtmp3;
    private String tempnam3;
    private String mssgtmp4;
    private String tempnam4;
    private String mssgtmp5;
    private String tempnam5;
    private String mailfwkn;
    private String deletflg;
    private Date eventDy;
    private String kyoyuflg;
    private String kyubsycd;
    private String yukisaki;
    private Integer msgcratr;
    private Date msgcrDy;
    private Integer updateno;
    private Date createdy;
    private Date updatedy;
    private String updatskn;
    private String updatuid;
    /**
     * Raw Sets: the element type is not checked at compile time, so any object can be added and
     * readers must cast what they take out.
     */
    private Set msjkns;
    private Set mstais;
    private Set msrcvs;
    private Set hsmsgs;
    /**
     * jgknrs is not a parameter of either filling constructor, so it stays null until setJgknrs is
     * called, even after the full constructor runs.
     */
    private Set jgknrs;

    /**
     * Stores every argument by reference: the Dates and Sets are not copied, so a caller who later
     * calls setTime on a passed Date or adds to a passed Set changes this entity too. jgknrs and
     * customProps are not among the parameters.
     */
    public Messg(Long messgId, String msgsyucd, String msgsyukn, int kyosyoid, String sndrNam, String title, String message, String remark, Date keijdyF,
            Integer keijthF, Integer keijtmF, Date keijfDy, Date keijdyT, Integer keijthT, Integer keijtmT, Date keijtDy, Date sndmlDy, Date updmsDy,
            String jyuyoCd, String desopekn, String cmtkaKn, String urlAdrs, String mssgtmp1, String tempnam1, String mssgtmp2, String tempnam2,
            String mssgtmp3, String tempnam3, String mssgtmp4, String tempnam4, String mssgtmp5, String tempnam5, String mailfwkn, String deletflg,
            Date eventDy, String kyoyuflg, String kyubsycd, String yukisaki, Integer msgcratr, Date msgcrDy, Integer updateno, Date createdy, Date updatedy,
            String updatskn, String updatuid, Set msjkns, Set mstais, Set msrcvs, Set hsmsgs) {
        this.messgId = messgId;
        this.msgsyucd = msgsyucd;
        this.msgsyukn = msgsyukn;
        this.kyosyoid = kyosyoid;
        this.sndrNam = sndrNam;
        this.title = title;
        this.message = message;
        this.remark = remark;
        this.keijdyF = keijdyF;
        this.keijthF = keijthF;
        this.keijtmF = keijtmF;
        this.keijfDy = keijfDy;
        this.keijdyT = keijdyT;
        this.keijthT = keijthT;
        this.keijtmT = keijtmT;
        this.keijtDy = keijtDy;
        this.sndmlDy = sndmlDy;
        this.updmsDy = updmsDy;
        this.jyuyoCd = jyuyoCd;
        this.desopekn = desopekn;
        this.cmtkaKn = cmtkaKn;
        this.urlAdrs = urlAdrs;
        this.mssgtmp1 = mssgtmp1;
        this.tempnam1 = tempnam1;
        this.mssgtmp2 = mssgtmp2;
        this.tempnam2 = tempnam2;
        this.mssgtmp3 = mssgtmp3;
        this.tempnam3 = tempnam3;
        this.mssgtmp4 = mssgtmp4;
        this.tempnam4 = tempnam4;
        this.mssgtmp5 = mssgtmp5;
        this.tempnam5 = tempnam5;
        this.mailfwkn = mailfwkn;
        this.deletflg = deletflg;
        this.eventDy = eventDy;
        this.kyoyuflg = kyoyuflg;
        this.kyubsycd = kyubsycd;
        this.yukisaki = yukisaki;
        this.msgcratr = msgcratr;
        this.msgcrDy = msgcrDy;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.msjkns = msjkns;
        this.mstais = mstais;
        this.msrcvs = msrcvs;
        this.hsmsgs = hsmsgs;
    }

    /**
     * Leaves every reference field null and kyosyoid at 0; customProps is still an empty map
     * because its field initializer runs before any constructor body, whatever its position in the
     * class.
     */
    public Messg() {
    }

    /**
     * Fills only the id, the two msgsyu fields, kyosyoid, deletflg and four of the five Sets;
     * title, message, all Dates, the audit fields and jgknrs remain null.
     */
    public Messg(Long messgId, String msgsyucd, String msgsyukn, int kyosyoid, String deletflg, Set msjkns, Set mstais, Set msrcvs, Set hsmsgs) {
        this.messgId = messgId;
        this.msgsyucd = msgsyucd;
        this.msgsyukn = msgsyukn;
        this.kyosyoid = kyosyoid;
        this.deletflg = deletflg;
        this.msjkns = msjkns;
        this.mstais = mstais;
        this.msrcvs = msrcvs;
        this.hsmsgs = hsmsgs;
    }

    public Long getMessgId() {
        return this.messgId;
    }

    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    public String getMsgsyucd() {
        return this.msgsyucd;
    }

    public void setMsgsyucd(String msgsyucd) {
        this.msgsyucd = msgsyucd;
    }

    public String getMsgsyukn() {
        return this.msgsyukn;
    }

    public void setMsgsyukn(String msgsyukn) {
        this.msgsyukn = msgsyukn;
    }

    public int getKyosyoid() {
        return this.kyosyoid;
    }

    public void setKyosyoid(int kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    public String getSndrNam() {
        return this.sndrNam;
    }

    public void setSndrNam(String sndrNam) {
        this.sndrNam = sndrNam;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored Date itself, not a copy, so mutating the result changes this entity; the
     * same holds for every Date getter in the class.
     */
    public Date getKeijdyF() {
        return this.keijdyF;
    }

    public void setKeijdyF(Date keijdyF) {
        this.keijdyF = keijdyF;
    }

    public Integer getKeijthF() {
        return this.keijthF;
    }

    public void setKeijthF(Integer keijthF) {
        this.keijthF = keijthF;
    }

    public Integer getKeijtmF() {
        return this.keijtmF;
    }

    public void setKeijtmF(Integer keijtmF) {
        this.keijtmF = keijtmF;
    }

    public Date getKeijfDy() {
        return this.keijfDy;
    }

    public void setKeijfDy(Date keijfDy) {
        this.keijfDy = keijfDy;
    }

    public Date getKeijdyT() {
        return this.keijdyT;
    }

    public void setKeijdyT(Date keijdyT) {
        this.keijdyT = keijdyT;
    }

    public Integer getKeijthT() {
        return this.keijthT;
    }

    public void setKeijthT(Integer keijthT) {
        this.keijthT = keijthT;
    }

    public Integer getKeijtmT() {
        return this.keijtmT;
    }

    public void setKeijtmT(Integer keijtmT) {
        this.keijtmT = keijtmT;
    }

    public Date getKeijtDy() {
        return this.keijtDy;
    }

    public void setKeijtDy(Date keijtDy) {
        this.keijtDy = keijtDy;
    }

    public Date getSndmlDy() {
        return this.sndmlDy;
    }

    public void setSndmlDy(Date sndmlDy) {
        this.sndmlDy = sndmlDy;
    }

    public Date getUpdmsDy() {
        return this.updmsDy;
    }

    public void setUpdmsDy(Date updmsDy) {
        this.updmsDy = updmsDy;
    }

    public String getJyuyoCd() {
        return this.jyuyoCd;
    }

    public void setJyuyoCd(String jyuyoCd) {
        this.jyuyoCd = jyuyoCd;
    }

    public String getDesopekn() {
        return this.desopekn;
    }

    public void setDesopekn(String desopekn) {
        this.desopekn = desopekn;
    }

    public String getCmtkaKn() {
        return this.cmtkaKn;
    }

    public void setCmtkaKn(String cmtkaKn) {
        this.cmtkaKn = cmtkaKn;
    }

    public String getUrlAdrs() {
        return this.urlAdrs;
    }

    public void setUrlAdrs(String urlAdrs) {
        this.urlAdrs = urlAdrs;
    }

    public String getMssgtmp1() {
        return this.mssgtmp1;
    }

    public void setMssgtmp1(String mssgtmp1) {
        this.mssgtmp1 = mssgtmp1;
    }

    public String getTempnam1() {
        return this.tempnam1;
    }

    public void setTempnam1(String tempnam1) {
        this.tempnam1 = tempnam1;
    }

    public String getMssgtmp2() {
        return this.mssgtmp2;
    }

    public void setMssgtmp2(String mssgtmp2) {
        this.mssgtmp2 = mssgtmp2;
    }

    public String getTempnam2() {
        return this.tempnam2;
    }

    public void setTempnam2(String tempnam2) {
        this.tempnam2 = tempnam2;
    }

    public String getMssgtmp3() {
        return this.mssgtmp3;
    }

    public void setMssgtmp3(String mssgtmp3) {
        this.mssgtmp3 = mssgtmp3;
    }

    public String getTempnam3() {
        return this.tempnam3;
    }

    public void setTempnam3(String tempnam3) {
        this.tempnam3 = tempnam3;
    }

    public String getMssgtmp4() {
        return this.mssgtmp4;
    }

    public void setMssgtmp4(String mssgtmp4) {
        this.mssgtmp4 = mssgtmp4;
    }

    public String getTempnam4() {
        return this.tempnam4;
    }

    public void setTempnam4(String tempnam4) {
        this.tempnam4 = tempnam4;
    }

    public String getMssgtmp5() {
        return this.mssgtmp5;
    }

    public void setMssgtmp5(String mssgtmp5) {
        this.mssgtmp5 = mssgtmp5;
    }

    public String getTempnam5() {
        return this.tempnam5;
    }

    public void setTempnam5(String tempnam5) {
        this.tempnam5 = tempnam5;
    }

    public String getMailfwkn() {
        return this.mailfwkn;
    }

    public void setMailfwkn(String mailfwkn) {
        this.mailfwkn = mailfwkn;
    }

    public String getDeletflg() {
        return this.deletflg;
    }

    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    public Date getEventDy() {
        return this.eventDy;
    }

    public void setEventDy(Date eventDy) {
        this.eventDy = eventDy;
    }

    public String getKyoyuflg() {
        return this.kyoyuflg;
    }

    public void setKyoyuflg(String kyoyuflg) {
        this.kyoyuflg = kyoyuflg;
    }

    public String getKyubsycd() {
        return this.kyubsycd;
    }

    public void setKyubsycd(String kyubsycd) {
        this.kyubsycd = kyubsycd;
    }

    public String getYukisaki() {
        return this.yukisaki;
    }

    public void setYukisaki(String yukisaki) {
        this.yukisaki = yukisaki;
    }

    public Integer getMsgcratr() {
        return this.msgcratr;
    }

    public void setMsgcratr(Integer msgcratr) {
        this.msgcratr = msgcratr;
    }

    public Date getMsgcrDy() {
        return this.msgcrDy;
    }

    public void setMsgcrDy(Date msgcrDy) {
        this.msgcrDy = msgcrDy;
    }

    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * Returns the live Set held by this entity, or null if none was supplied; changes made through
     * the result are changes to this entity's collection.
     */
    public Set getMsjkns() {
        return this.msjkns;
    }

    public void setMsjkns(Set msjkns) {
        this.msjkns = msjkns;
    }

    public Set getMstais() {
        return this.mstais;
    }

    public void setMstais(Set mstais) {
        this.mstais = mstais;
    }

    public Set getMsrcvs() {
        return this.msrcvs;
    }

    public void setMsrcvs(Set msrcvs) {
        this.msrcvs = msrcvs;
    }

    public Set getHsmsgs() {
        return this.hsmsgs;
    }

    public void setHsmsgs(Set hsmsgs) {
        this.hsmsgs = hsmsgs;
    }

    @Override
    public String toString() {
        // Prints only messgId, so logging a Messg never iterates the five Sets; with the default
        // style the output looks like Messg@<hash>[messgId=42], and a null id prints as <null>.
        return new ToStringBuilder(this).append("messgId", getMessgId()).toString();
    }

    @SuppressWarnings("unused")
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps() {
        // Recreates an empty map if the field is null, so callers can put entries without their
        // own null check.
        if (customProps == null) {
            customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by a fresh empty map, so setCustomProps(null) followed by
        // getCustomProps() returns an empty map and any earlier entries are dropped.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            // A non-null map is stored by reference, so entries the caller adds to it afterwards
            // show up through getCustomProps.
            this.customProps = customProps;
        }
    }

    /**
     * Returns the stored Set or null; unlike the other four Sets, this one can only be supplied
     * through setJgknrs.
     */
    public Set getJgknrs() {
        return jgknrs;
    }

    public void setJgknrs(Set jgknrs) {
        this.jgknrs = jgknrs;
    }

}
