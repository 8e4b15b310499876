package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Identity is comp_id alone. sskkrflg, kskkyono, updateno, the timestamps and the updater fields
 * are ignored by equals and hashCode, so a stale copy and a fresh copy of the same row are equal.
 */
public class ASkgst
  implements Serializable {

    /** identifier field */
    private ASkgstPK comp_id;

    /** nullable persistent field */
    private String sskkrflg;

    /** 計測時刻通知キー番号 */
    private Integer kskkyono;
    
    /** 更新回数取得 */
    private Integer updateno;

    /** 作成年月日時分秒取得 */
    private Date createdy;

    /** 更新年月日時分秒取得 */
    private Date updatedy;

    /** 更新者機能IDを取得 */
    private String updatskn;

    /** 更新者ユーザーIDを取得 */
    private String updatuid;

    /** full constructor */
    public ASkgst(ASkgstPK comp_id, String sskkrflg, Integer kskkyono
            , Integer updateno, Date createdy, Date updatedy
            , String updatskn, String updatuid) {
        // The Date arguments are stored by reference. Later mutation by the caller changes this
        // object.
        this.comp_id = comp_id;
        this.sskkrflg = sskkrflg;
        this.kskkyono = kskkyono;
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public ASkgst() {
    }

    /** minimal constructor */
    public ASkgst(ASkgstPK comp_id) {
        // Every field other than comp_id stays null, including kskkyono and updateno.
        this.comp_id = comp_id;
    }

    /**
     * @return Returns the comp_id.
     */
    public ASkgstPK getComp_id() {
        return comp_id;
    }

    /**
     * @param comp_id The comp_id to set.
     */
    public void setComp_id(ASkgstPK comp_id) {
        this.comp_id = comp_id;
    }

    /**
     * @return Returns the sskkrflg.
     */
    public String getSskkrflg() {
        return sskkrflg;
    }

    /**
     * @param sskkrflg The sskkrflg to set.
     */
    public void setSskkrflg(String sskkrflg) {
        this.sskkrflg = sskkrflg;
    }

    /**
     * @return Returns the 計測時刻通知キー番号.
     */
    public Integer getKskkyono() {
        return kskkyono;
    }

    /**
     * @param kskkyono The 計測時刻通知キー番号 to set.
     */
    public void setKskkyono(Integer kskkyono) {
        this.kskkyono = kskkyono;
    }
    
	/**
	 * 更新回数を設定
	 * @param updateno 更新回数
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	/**
	 * 作成年月日時分秒を設定
	 * @param createdy 作成年月日時分秒
	 */
	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	/**
	 * 更新年月日時分秒を設定
	 * @param updatedy 更新年月日時分秒
	 */
	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	/**
	 * 更新者機能IDを設定
	 * @param updatskn 更新者機能ID
	 */
	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	/**
	 * 更新回数取得
	 * @return 更新回数
	 */
	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * 作成年月日時分秒取得
	 * @return 作成年月日時分秒
	 */
	public Date getCreatedy() {
		return createdy;
	}

	/**
	 * 更新年月日時分秒取得
	 * @return 更新年月日時分秒
	 */
	public Date getUpdatedy() {
		return updatedy;
	}

	/**
	 * 更新者機能IDを取得
	 * @return 更新者機能ID
	 */
	public String getUpdatskn() {
		return updatskn;
	}
	
	/**
	 * 更新者ユーザーIDを設定
	 * @param updatuid 更新者ユーザーIDを設定
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
	
	/**
	 * 更新者ユーザーIDを取得
	 * @return 更新者ユーザーID
	 */
	public String getUpdatuid() {
		return updatuid;
	}

    public String toString() {
        return new ToStringBuilder(this)
            .append("comp_id", getComp_id())
            .toString();
    }

    /**
     * Two instances whose comp_id is null count as equal.
     */
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof ASkgst) ) return false;
        ASkgst castOther = (ASkgst) other;
        return new EqualsBuilder()
            .append(this.getComp_id(), castOther.getComp_id())
            .isEquals();
    }

    /**
     * With comp_id null this returns 17 * 37 = 629. Replacing comp_id while the object is in a
     * hashed collection makes it unreachable there.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(getComp_id())
            .toHashCode();
    }

    /**
     * The field is not transient and the class is Serializable, so every value placed here must be
     * serializable for the object to be serialized.
     */
    private Map<String, Object> customProps = new HashMap<String, Object>();

    /**
     * カスタムプロパティ用のマップを返します。
     * <p>
     * 返されるマップは必ずインスタンスを返します。（null は返しません。）
     * </p>
     * @return カスタムプロパティ
     */
    public Map<String, Object> getCustomProps() {
        if (this.customProps == null) {
            customProps = new HashMap<String, Object>();
        }

        return customProps;
    }

    /**
     * カスタムプロパティ用のマップを設定します。
     * 
     * @param customProps
     *            カスタムプロパティ用のマップ
     */
    public void setCustomProps(Map<String, Object> customProps) {
        // A null argument is replaced by an empty map, which keeps the getter's no-null rule. A
        // non-null map is stored by reference, not copied.
        if (customProps == null) {
            this.customProps = new HashMap<String, Object>();
        } else {
            this.customProps = customProps;
        }
    }
}
