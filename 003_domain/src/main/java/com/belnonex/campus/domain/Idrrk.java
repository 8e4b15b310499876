/*
 * Holds one record as a mutable bean: an IdrrkPK key, ten zen… and ten sin… String values, other
 * codes and texts, several Date values, two Integer values, a Gakse reference and an open-ended
 * map of extra properties. Callers fill it through one of the three constructors or through the
 * no-argument constructor plus setters. The accessors store and return fields as given, without
 * checks or derived values, apart from the null handling of the extra-property map. Equality and
 * hashing come from the key object alone, so two instances with equal keys count as the same
 * whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Java serialization writes every non-transient field here, including the Gakse reference and the
 * custom-property map with all its values, so each of those objects must itself be serializable at
 * run time for writeObject to succeed.
 */
public class Idrrk implements Serializable
{

    // Fields  
    private IdrrkPK comp_id;

    private String idocd;

    private Date idody;

    private Date idoenddy;

    private Date sinseidy;

    private Date syonindy;

    private String singiKn;

    private String riyucd;

    private String riyuhosk;

    /**
     * Declared here, but the full constructor takes it second to last, after updatuid, and the
     * minimal constructor leaves it null.
     */
    private Integer hizaigkn;

    /**
     * This zen… group of ten fields and the sin… group after it share the same suffixes and types,
     * and the full constructor takes both in this same order, so keep the two groups aligned when
     * adding or removing one.
     */
    private String zengaksk;

    private String zensetcd;

    private String zensy1cd;

    private String zensy2cd;

    private String zensy3cd;

    private String zensy4cd;

    private String zensy5cd;

    private String zengrdcd;

    private String zengakkn;

    private String zencrccd;

    private String singaksk;

    private String sinsetcd;

    private String sinsy1cd;

    private String sinsy2cd;

    private String sinsy3cd;

    private String sinsy4cd;

    private String sinsy5cd;

    private String singrdcd;

    private String singakkn;

    private String sincrccd;

    private String ryusekcd;

    private String ryunamC;

    private String ryunamK;

    private String ryunamE;

    private String idogrdcd;

    /**
     * No method here sets the update values automatically; they hold only what a constructor or
     * setter was given and stay null otherwise.
     */
    private Date createdy;

    private Date updatedy;

    private String updatskn;

    private String updatuid;

    private Integer updateno;

    // Constructors 
    /** full constructor */
    public Idrrk(IdrrkPK comp_id, String idocd, Date idody, Date idoenddy, Date sinseidy, Date syonindy, String singiKn, String riyucd, String riyuhosk, String zengaksk, String zensetcd, String zensy1cd, String zensy2cd, String zensy3cd, String zensy4cd, String zensy5cd, String zengrdcd, String zengakkn, String zencrccd, String singaksk, String sinsetcd, String sinsy1cd, String sinsy2cd, String sinsy3cd, String sinsy4cd, String sinsy5cd, String singrdcd, String singakkn, String sincrccd, String ryusekcd, String ryunamC, String ryunamK, String ryunamE, String idogrdcd, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid, Integer hizaigkn, Gakse gakse)
    {
        // Parameter order differs from field order: updateno comes before createdy, hizaigkn after
        // updatuid, and gakse last, so positional callers must follow the signature rather than
        // the field list; every argument is stored as passed, nulls included.
        this.comp_id = comp_id;
        this.idocd = idocd;
        this.idody = idody;
        this.idoenddy = idoenddy;
        this.sinseidy = sinseidy;
        this.syonindy = syonindy;
        this.singiKn = singiKn;
        this.riyucd = riyucd;
        this.riyuhosk = riyuhosk;
        this.zengaksk = zengaksk;
        this.zensetcd = zensetcd;
        this.zensy1cd = zensy1cd;
        this.zensy2cd = zensy2cd;
        this.zensy3cd = zensy3cd;
        this.zensy4cd = zensy4cd;
        this.zensy5cd = zensy5cd;
        this.zengrdcd = zengrdcd;
        this.zengakkn = zengakkn;
        this.zencrccd = zencrccd;
        this.singaksk = singaksk;
        this.sinsetcd = sinsetcd;
        this.sinsy1cd = sinsy1cd;
        this.sinsy2cd = sinsy2cd;
        this.sinsy3cd = sinsy3cd;
        this.sinsy4cd = sinsy4cd;
        this.sinsy5cd = sinsy5cd;
        this.singrdcd = singrdcd;
        this.singakkn = singakkn;
        this.sincrccd = sincrccd;
        this.ryusekcd = ryusekcd;
        this.ryunamC = ryunamC;
        this.ryunamK = ryunamK;
        this.ryunamE = ryunamE;
        this.idogrdcd = idogrdcd;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
        this.hizaigkn = hizaigkn;
        this.gakse = gakse;
    }

    /** default constructor */
    public Idrrk()
    {
    }

    /** minimal constructor */
    public Idrrk(IdrrkPK comp_id, String idocd, Date idody, String singiKn)
    {
        // Only the key and three values are set here; every other field stays null except
        // customProps, which its field initializer has already filled with an empty map before
        // this body runs.
        this.comp_id = comp_id;
        this.idocd = idocd;
        this.idody = idody;
        this.singiKn = singiKn;
    }

    // Property accessors 

    public IdrrkPK getComp_id()
    {
        return this.comp_id;
    }

    /**
     * Replacing the key changes equals and hashCode, so an instance held in a HashSet or used as a
     * HashMap key must be removed before this call and added again afterwards, or lookups will
     * miss it.
     */
    public void setComp_id(IdrrkPK comp_id)
    {
        this.comp_id = comp_id;
    }

    public String getIdocd()
    {
        return this.idocd;
    }

    public void setIdocd(String idocd)
    {
        this.idocd = idocd;
    }

    public Date getIdody()
    {
        return this.idody;
    }

    public void setIdody(Date idody)
    {
        this.idody = idody;
    }

    public Date getIdoenddy()
    {
        return this.idoenddy;
    }

    public void setIdoenddy(Date idoenddy)
    {
        this.idoenddy = idoenddy;
    }

    public Date getSinseidy()
    {
        return this.sinseidy;
    }

    public void setSinseidy(Date sinseidy)
    {
        this.sinseidy = sinseidy;
    }

    public Date getSyonindy()
    {
        return this.syonindy;
    }

    public void setSyonindy(Date syonindy)
    {
        this.syonindy = syonindy;
    }

    public String getSingiKn()
    {
        return this.singiKn;
    }

    public void setSingiKn(String singiKn)
    {
        this.singiKn = singiKn;
    }

    public String getRiyucd()
    {
        return this.riyucd;
    }

    public void setRiyucd(String riyucd)
    {
        this.riyucd = riyucd;
    }

    public String getRiyuhosk()
    {
        return this.riyuhosk;
    }

    public void setRiyuhosk(String riyuhosk)
    {
        this.riyuhosk = riyuhosk;
    }

    public String getZengaksk()
    {
        return this.zengaksk;
    }

    public void setZengaksk(String zengaksk)
    {
        this.zengaksk = zengaksk;
    }

    public String getZensetcd()
    {
        return this.zensetcd;
    }

    public void setZensetcd(String zensetcd)
    {
        this.zensetcd = zensetcd;
    }

    public String getZensy1cd()
    {
        return this.zensy1cd;
    }

    public void setZensy1cd(String zensy1cd)
    {
        this.zensy1cd = zensy1cd;
    }

    public String getZensy2cd()
    {
        return this.zensy2cd;
    }

    public void setZensy2cd(String zensy2cd)
    {
        this.zensy2cd = zensy2cd;
    }

    public String getZensy3cd()
    {
        return this.zensy3cd;
    }

    public void setZensy3cd(String zensy3cd)
    {
        this.zensy3cd = zensy3cd;
    }

    public String getZensy4cd()
    {
        return this.zensy4cd;
    }

    public void setZensy4cd(String zensy4cd)
    {
        this.zensy4cd = zensy4cd;
    }

    public String getZensy5cd()
    {
        return this.zensy5cd;
    }

    public void setZensy5cd(String zensy5cd)
    {
        this.zensy5cd = zensy5cd;
    }

    public String getZengrdcd()
    {
        return this.zengrdcd;
    }

    public void setZengrdcd(String zengrdcd)
    {
        this.zengrdcd = zengrdcd;
    }

    public String getZengakkn()
    {
        return this.zengakkn;
    }

    public void setZengakkn(String zengakkn)
    {
        this.zengakkn = zengakkn;
    }

    public String getZencrccd()
    {
        return this.zencrccd;
    }

    public void setZencrccd(String zencrccd)
    {
        this.zencrccd = zencrccd;
    }

    public String getSingaksk()
    {
        return this.singaksk;
    }

    public void setSingaksk(String singaksk)
    {
        this.singaksk = singaksk;
    }

    public String getSinsetcd()
    {
        return this.sinsetcd;
    }

    public void setSinsetcd(String sinsetcd)
    {
        this.sinsetcd = sinsetcd;
    }

    public String getSinsy1cd()
    {
        return this.sinsy1cd;
    }

    public void setSinsy1cd(String sinsy1cd)
    {
        this.sinsy1cd = sinsy1cd;
    }

    public String getSinsy2cd()
    {
        return this.sinsy2cd;
    }

    public void setSinsy2cd(String sinsy2cd)
    {
        this.sinsy2cd = sinsy2cd;
    }

    public String getSinsy3cd()
    {
        return this.sinsy3cd;
    }

    public void setSinsy3cd(String sinsy3cd)
    {
        this.sinsy3cd = sinsy3cd;
    }

    public String getSinsy4cd()
    {
        return this.sinsy4cd;
    }

    public void setSinsy4cd(String sinsy4cd)
    {
        this.sinsy4cd = sinsy4cd;
    }

    public String getSinsy5cd()
    {
        return this.sinsy5cd;
    }

    public void setSinsy5cd(String sinsy5cd)
    {
        this.sinsy5cd = sinsy5cd;
    }

    public String getSingrdcd()
    {
        return this.singrdcd;
    }

    public void setSingrdcd(String singrdcd)
    {
        this.singrdcd = singrdcd;
    }

    public String getSingakkn()
    {
        return this.singakkn;
    }

    public void setSingakkn(String singakkn)
    {
        this.singakkn = singakkn;
    }

    public String getSincrccd()
    {
        return this.sincrccd;
    }

    public void setSincrccd(String sincrccd)
    {
        this.sincrccd = sincrccd;
    }

    public String getRyusekcd()
    {
        return this.ryusekcd;
    }

    public void setRyusekcd(String ryusekcd)
    {
        this.ryusekcd = ryusekcd;
    }

    public String getRyunamC()
    {
        return this.ryunamC;
    }

    public void setRyunamC(String ryunamC)
    {
        this.ryunamC = ryunamC;
    }

    public String getRyunamK()
    {
        return this.ryunamK;
    }

    public void setRyunamK(String ryunamK)
    {
        this.ryunamK = ryunamK;
    }

    public String getRyunamE()
    {
        return this.ryunamE;
    }

    public void setRyunamE(String ryunamE)
    {
        this.ryunamE = ryunamE;
    }

    public String getIdogrdcd()
    {
        return this.idogrdcd;
    }

    public void setIdogrdcd(String idogrdcd)
    {
        this.idogrdcd = idogrdcd;
    }

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    public String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    public Integer getHizaigkn()
    {
        return this.hizaigkn;
    }

    public void setHizaigkn(Integer hizaigkn)
    {
        this.hizaigkn = hizaigkn;
    }

    /**
     * Although it is declared apart from the other fields, the full constructor sets it like them,
     * while the minimal and default constructors leave it null; it plays no part in equality,
     * hashing or toString.
     */
    private Gakse gakse;

    public Gakse getGakse()
    {
        return gakse;
    }

    public void setGakse(Gakse gakse)
    {
        this.gakse = gakse;
    }

    public String toString()
    {
        // Prints only the key through IdrrkPK.toString, so instances with equal keys but different
        // data print alike; a null key appears as <null>.
        return new ToStringBuilder(this).append("comp_id", getComp_id()).toString();
    }

    public boolean equals(Object other)
    {
        // The same reference returns true before any key comparison.
        if (this == other)
            return true;
        // instanceof is false for null, so equals(null) returns false; a subclass instance passes
        // this test and is then compared by key.
        if (!(other instanceof Idrrk))
            return false;
        Idrrk castOther = (Idrrk) other;
        // EqualsBuilder calls IdrrkPK.equals on the two keys, treating both null as equal and one
        // null as unequal; keys (5, 2) and (5, 2) built separately make two Idrrk equal even if
        // every other field differs.
        return new EqualsBuilder().append(this.getComp_id(), castOther.getComp_id()).isEquals();
    }

    public int hashCode()
    {
        // HashCodeBuilder starts at 17 and multiplies by 37 before adding each part, so a null key
        // gives 17 × 37 = 629 and key (5, 2), whose hash is 23460, gives 629 + 23460 = 24089; the
        // key alone feeds both this and equals, which keeps them consistent.
        return new HashCodeBuilder().append(getComp_id()).toHashCode();
    }

    // Method for Dynamic Properties Support (custom_props support)
    private Map<String, Object> customProps = new HashMap<String, Object>();

    public Map<String, Object> getCustomProps()
    {
        // The getter never returns null: a null field is first replaced by an empty map that is
        // kept, so entries written into the returned map stay on this object.
        if (this.customProps == null) {
            this.customProps = new HashMap<String, Object>();
        }
        return customProps;
    }

    public void setCustomProps(Map<String, Object> customProps)
    {
        if (customProps == null) {
            // A null argument discards the current entries and installs a new empty map rather
            // than storing null.
            this.customProps = new HashMap<String, Object>();
        } else {
            // A non-null map is kept as the same reference, not copied, so later changes by the
            // caller show here and the reverse.
            this.customProps = customProps;
        }
    }

}
