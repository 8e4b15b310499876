/*
 * Holds one text record as a serializable bean keyed by a JBunsyPK in comp_id. Besides the key it
 * carries nineteen String fields (bunnamC, two headers, title, two htrtais, ten honbun, three
 * footers), the String hyoujikn, and updateno, createdy, updatedy, updatskn and updatuid. Only
 * comp_id takes part in equals, hashCode and toString, so records with the same key are equal
 * whatever their text. A custom-property map, never null when read, sits outside that identity.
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
 * 文章マスタ
 */
public class JBunsy
    implements Serializable
{
	/**
     * This constructor requires all argument fields except any association identifiers. If your class has many fields you can
     * remove ones that are not needed
     */
    public JBunsy(
        JBunsyPK comp_id,
        String bunnamC,
        String header1,
        String header2,
        String title,
        String htrtais1,
        String htrtais2,
        String honbun1,
        String honbun2,
        String honbun3,
        String honbun4,
        String honbun5,
        String honbun6,
        String honbun7,
        String honbun8,
        String honbun9,
        String honbun10,
        String footer1,
        String footer2,
        String footer3,
        String hyoujikn,
        Integer updateno,
        Date createdy,
        Date updatedy,
        String updatskn,
        String updatuid)
    {
        // Takes the twenty-six values by position. Twenty of them are Strings, so swapping two
        // String arguments still compiles, and callers must match the parameter order exactly.
        // Nothing is checked or copied.
        this.comp_id = comp_id;
        this.bunnamC = bunnamC;
        this.header1 = header1;
        this.header2 = header2;
        this.title = title;
        this.htrtais1 = htrtais1;
        this.htrtais2 = htrtais2;
        this.honbun1 = honbun1;
        this.honbun2 = honbun2;
        this.honbun3 = honbun3;
        this.honbun4 = honbun4;
        this.honbun5 = honbun5;
        this.honbun6 = honbun6;
        this.honbun7 = honbun7;
        this.honbun8 = honbun8;
        this.honbun9 = honbun9;
        this.honbun10 = honbun10;
        this.footer1 = footer1;
        this.footer2 = footer2;
        this.footer3 = footer3;
        this.hyoujikn = hyoujikn;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /**
     * Leaves every value null except customProps; the setters fill values in afterward.
     */
    public JBunsy()
    {
    }

    public JBunsy(
        JBunsyPK comp_id,
        String bunnamC,
        String hyoujikn)
    {
        // Sets only comp_id, bunnamC and hyoujikn; the headers, title, honbun, footers and the
        // five further values all stay null.
        this.comp_id = comp_id;
        this.bunnamC = bunnamC;
        this.hyoujikn = hyoujikn;
    }

    /**
     * The only field that decides equality and hash, so replacing it through setComp_id changes
     * both. It should not change while the record sits in a HashSet or serves as a HashMap key.
     */
    private JBunsyPK comp_id;

    public JBunsyPK getComp_id()
    {
        return this.comp_id;
    }

    public void setComp_id(JBunsyPK comp_id)
    {
        this.comp_id = comp_id;
    }

    private String bunnamC;

    public String getBunnamC()
    {
        return this.bunnamC;
    }

    public void setBunnamC(String bunnamC)
    {
        this.bunnamC = bunnamC;
    }

    private String header1;

    public String getHeader1()
    {
        return this.header1;
    }

    public void setHeader1(String header1)
    {
        this.header1 = header1;
    }

    private String header2;

    public String getHeader2()
    {
        return this.header2;
    }

    public void setHeader2(String header2)
    {
        this.header2 = header2;
    }

    private String title;

    public String getTitle()
    {
        return this.title;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    private String htrtais1;

    public String getHtrtais1()
    {
        return this.htrtais1;
    }

    public void setHtrtais1(String htrtais1)
    {
        this.htrtais1 = htrtais1;
    }

    private String htrtais2;

    public String getHtrtais2()
    {
        return this.htrtais2;
    }

    public void setHtrtais2(String htrtais2)
    {
        this.htrtais2 = htrtais2;
    }

    /**
     * honbun1 through honbun10 are ten separate properties rather than a collection, so code that
     * handles them all must name each getter or setter; none of them depends on the others.
     */
    private String honbun1;

    public String getHonbun1()
    {
        return this.honbun1;
    }

    public void setHonbun1(String honbun1)
    {
        this.honbun1 = honbun1;
    }

    private String honbun2;

    public String getHonbun2()
    {
        return this.honbun2;
    }

    public void setHonbun2(String honbun2)
    {
        this.honbun2 = honbun2;
    }

    private String honbun3;

    public String getHonbun3()
    {
        return this.honbun3;
    }

    public void setHonbun3(String honbun3)
    {
        this.honbun3 = honbun3;
    }

    private String honbun4;

    public String getHonbun4()
    {
        return this.honbun4;
    }

    public void setHonbun4(String honbun4)
    {
        this.honbun4 = honbun4;
    }

    private String honbun5;

    public String getHonbun5()
    {
        return this.honbun5;
    }

    public void setHonbun5(String honbun5)
    {
        this.honbun5 = honbun5;
    }

    private String honbun6;

    public String getHonbun6()
    {
        return this.honbun6;
    }

    public void setHonbun6(String honbun6)
    {
        this.honbun6 = honbun6;
    }

    private String honbun7;

    public String getHonbun7()
    {
        return this.honbun7;
    }

    public void setHonbun7(String honbun7)
    {
        this.honbun7 = honbun7;
    }

    private String honbun8;

    public String getHonbun8()
    {
        return this.honbun8;
    }

    public void setHonbun8(String honbun8)
    {
        this.honbun8 = honbun8;
    }

    private String honbun9;

    public String getHonbun9()
    {
        return this.honbun9;
    }

    public void setHonbun9(String honbun9)
    {
        this.honbun9 = honbun9;
    }

    private String honbun10;

    public String getHonbun10()
    {
        return this.honbun10;
    }

    public void setHonbun10(String honbun10)
    {
        this.honbun10 = honbun10;
    }

    private String footer1;

    public String getFooter1()
    {
        return this.footer1;
    }

    public void setFooter1(String footer1)
    {
        this.footer1 = footer1;
    }

    private String footer2;

    public String getFooter2()
    {
        return this.footer2;
    }

    public void setFooter2(String footer2)
    {
        this.footer2 = footer2;
    }

    private String footer3;

    public String getFooter3()
    {
        return this.footer3;
    }

    public void setFooter3(String footer3)
    {
        this.footer3 = footer3;
    }

    private String hyoujikn;

    public String getHyoujikn()
    {
        return this.hyoujikn;
    }

    public void setHyoujikn(String hyoujikn)
    {
        this.hyoujikn = hyoujikn;
    }

    private Integer updateno;

    public Integer getUpdateno()
    {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno)
    {
        this.updateno = updateno;
    }

    /**
     * createdy and updatedy hand out and take in the same Date object, so changing the object a
     * getter returns changes this record's value.
     */
    private Date createdy;

    public Date getCreatedy()
    {
        return this.createdy;
    }

    public void setCreatedy(Date createdy)
    {
        this.createdy = createdy;
    }

    private Date updatedy;

    public Date getUpdatedy()
    {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy)
    {
        this.updatedy = updatedy;
    }

    private String updatskn;

    public String getUpdatskn()
    {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn)
    {
        this.updatskn = updatskn;
    }

    private String updatuid;

    public String getUpdatuid()
    {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid)
    {
        this.updatuid = updatuid;
    }

    public String toString()
    {
        // Prints only comp_id, which renders through JBunsyPK.toString as the three key strings;
        // none of the text fields appear.
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    public boolean equals(Object other)
    {
        // Checks for the same instance first; after that, any non-JBunsy object is unequal, and so
        // is null, since instanceof is false for null.
        if ( this == other ) return true;
        if ( !(other instanceof JBunsy)) return false;
        JBunsy castOther = (JBunsy)other;
        // Compares only keys. Two records with equal JBunsyPK values but different title or honbun
        // text are equal, and two records that both have a null comp_id are equal too.
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
    		.isEquals();
    }

    public int hashCode()
    {
        // Hashes comp_id alone so the result agrees with equals; with a null key the default
        // builder gives 17 * 37 = 629.
        return new HashCodeBuilder()
            .append(this.getComp_id())
    		.toHashCode();
    }

    // ---------------------------
    // カスタムプロパティ操作用フィールド＆メソッド
    // ---------------------------
    private Map<String,Object> customProps = new HashMap<String,Object>();

    /**
     * Recreates an empty map when the field is null, so a caller never receives null; the stored
     * map itself is returned, so entries put into it stay on this record.
     */
    public Map<String,Object> getCustomProps() {
		if( customProps == null )
			customProps = new HashMap<String,Object>();
		return customProps;
	}

	public void setCustomProps(Map<String,Object> customProps) {
		// A null argument is replaced by a new empty map, which keeps getCustomProps from seeing
		// null. A non-null map is stored by reference, so later changes the caller makes to it
		// show up here.
		if( customProps == null )
			this.customProps = new HashMap<String,Object>();
		else
			this.customProps = customProps;
	}
}
