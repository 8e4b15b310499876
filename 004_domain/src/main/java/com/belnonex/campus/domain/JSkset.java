/*
 * Carries one row of holiday and public-holiday date ranges, a substitute date with its division
 * code, a match flag and audit columns, keyed by the integer skrenban. The class only holds
 * values: it computes nothing and checks no date order, so a range whose end falls before its
 * start is stored as given. It defines no equals or hashCode, so two instances with the same
 * skrenban are still unequal and hash apart in sets and maps.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class JSkset implements Serializable 
{
	/**
	 * Unlike JSkptn and JSmsai, this class uses a single Integer as its key rather than a separate
	 * key object.
	 */
	private Integer skrenban;
	// 休日開始日
	private Date kyskstdy;
	// 休日終了日
	private Date kyskendy;
	// 祝日開始日
	private Date syskstdy;
	// 祝日終了日
	private Date syskendy;
	// 祝日振替日
	private Date sksyrtdy;
	// 祝日振替区分
	private String sksikykn;
	// 該当フラグ
	private String gaitoflg;
	// 作成日時
	private Date createdy;
	// 更新日時
	private Date updatedy;
	// 更新端末
	private String updatskn;
	// 更新ユーザ
	private String updatuid;
	// 更新カウント
	private Integer updateno;
	
	/**
	 * The six Date parameters sit side by side, so swapping two of them still compiles. Also,
	 * updateno comes last here, whereas the JSkptn constructor takes it before createdy.
	 */
	public JSkset(final Integer skrenban, final Date kyskstdy, final Date kyskendy,
			final Date syskstdy, final Date syskendy, final Date sksyrtdy,
			final String sksikykn, final String gaitoflg, final Date createdy,
			final Date updatedy, final String updatskn, final String updatuid,
			final Integer updateno) {
		super();
		this.skrenban = skrenban;
		this.kyskstdy = kyskstdy;
		this.kyskendy = kyskendy;
		this.syskstdy = syskstdy;
		this.syskendy = syskendy;
		this.sksyrtdy = sksyrtdy;
		this.sksikykn = sksikykn;
		this.gaitoflg = gaitoflg;
		this.createdy = createdy;
		this.updatedy = updatedy;
		this.updatskn = updatskn;
		this.updatuid = updatuid;
		this.updateno = updateno;
	}

	public JSkset() {
	}

    /**
     * Sets only the number, the substitute date and its division code; the four range dates, the
     * flag and every audit field stay null.
     */
    public JSkset(Integer skrenban, Date sksyrtdy, String sksikykn) {
        this.skrenban = skrenban;
        this.sksyrtdy = sksyrtdy;
        this.sksikykn = sksikykn;
    }

	public Integer getSkrenban() {
		return this.skrenban;
	}
	public void setSkrenban(Integer skrenban) {
		this.skrenban = skrenban;
	}
	// 休日開始日
	public Date getKyskstdy() {
		return this.kyskstdy;
	}
	// 休日開始日
	public void setKyskstdy(final Date kyskstdy) {
		this.kyskstdy = kyskstdy;
	}
	// 休日終了日
	public Date getKyskendy() {
		return this.kyskendy;
	}
	// 休日終了日
	public void setKyskendy(final Date kyskendy) {
		this.kyskendy = kyskendy;
	}
	// 祝日開始日
	public Date getSyskstdy() {
		return this.syskstdy;
	}
	// 祝日開始日
	public void setSyskstdy(final Date syskstdy) {
		this.syskstdy = syskstdy;
	}
	// 祝日終了日
	public Date getSyskendy() {
		return this.syskendy;
	}
	// 祝日終了日
	public void setSyskendy(final Date syskendy) {
		this.syskendy = syskendy;
	}
	// 祝日振替日
	public Date getSksyrtdy() {
		return this.sksyrtdy;
	}
	// 祝日振替日
	public void setSksyrtdy(final Date sksyrtdy) {
		this.sksyrtdy = sksyrtdy;
	}
	// 祝日振替区分
	public String getSksikykn() {
		return this.sksikykn;
	}
	// 祝日振替区分
	public void setSksikykn(final String sksikykn) {
		this.sksikykn = sksikykn;
	}
	// 該当フラグ
	public String getGaitoflg() {
		return this.gaitoflg;
	}
	// 該当フラグ
	public void setGaitoflg(final String gaitoflg) {
		this.gaitoflg = gaitoflg;
	}
	// 作成日時
	public Date getCreatedy() {
		return this.createdy;
	}
	// 作成日時
	public void setCreatedy(final Date createdy) {
		this.createdy = createdy;
	}
	// 更新日時
	public Date getUpdatedy() {
		return this.updatedy;
	}
	// 更新日時
	public void setUpdatedy(final Date updatedy) {
		this.updatedy = updatedy;
	}
	// 更新端末
	public String getUpdatskn() {
		return this.updatskn;
	}
	// 更新端末
	public void setUpdatskn(final String updatskn) {
		this.updatskn = updatskn;
	}
	// 更新ユーザ
	public String getUpdatuid() {
		return this.updatuid;
	}
	// 更新ユーザ
	public void setUpdatuid(final String updatuid) {
		this.updatuid = updatuid;
	}
	// 更新カウント
	public Integer getUpdateno() {
		return this.updateno;
	}
	// 更新カウント
	public void setUpdateno(final Integer updateno) {
		this.updateno = updateno;
	}


    /**
     * Prints only skrenban, so two rows with the same number but different dates look identical in
     * logs.
     */
    public String toString() {
        return new ToStringBuilder(this).append("skrenban", getSkrenban()).toString();
    }
    
}
