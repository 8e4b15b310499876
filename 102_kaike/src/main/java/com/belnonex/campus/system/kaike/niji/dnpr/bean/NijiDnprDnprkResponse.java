package com.belnonex.campus.system.kaike.niji.dnpr.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * <span class="jp">伝票取得時に二次伝票履歴担当者名を取得するレスポンス</span>
 */
public class NijiDnprDnprkResponse implements Serializable {

	/** serialVersionUID */
    private static final long serialVersionUID = 8413343406141085344L;

    /** <span class="jp">担当者</span> */
	private String dnprrkkn;

    /** <span class="jp">更新日</span> */
    private Date updatedy;

    /** <span class="jp">更新時刻</span> */
    private String updatetm;

    /** <span class="jp">氏名</span> */
    private String shimeiC;

    /** <span class="jp">担当</span> */
    private String knonamC;

    /**
     * <span class="jp">担当者を取得</span>
     *
     * @return <span class="jp">担当者</span>
     */
	public String getDnprrkkn() {
		return dnprrkkn;
	}

    /**
     * <span class="jp">担当者をセット</span>
     *
     * @param dnprrkkn
     *            <span class="jp">担当者</span>
     */
	public void setDnprrkkn(String dnprrkkn) {
		this.dnprrkkn = dnprrkkn;
	}

    /**
     * <span class="jp">更新日を取得</span>
     *
     * @return <span class="jp">更新日</span>
     */
    public Date getUpdatedy() {
        // The date passes through HJObjectUtil.getClone both here and in the setter, because Date
        // is mutable; the String fields are immutable and are returned as held.
        return HJObjectUtil.getClone(updatedy);
    }

    /**
     * <span class="jp">更新日をセット</span>
     *
     * @param updatedy
     *            <span class="jp">更新日</span>
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = HJObjectUtil.getClone(updatedy);
    }

    /**
     * <span class="jp">更新時刻を取得</span>
     *
     * @return <span class="jp">更新時刻</span>
     */
    public String getUpdatetm() {
        // The update time is held as a String apart from updatedy; no format is checked here.
        return updatetm;
    }

    /**
     * <span class="jp">更新時刻をセット</span>
     *
     * @param updatetm
     *            <span class="jp">更新時刻</span>
     */
    public void setUpdatetm(String updatetm) {
        this.updatetm = updatetm;
    }

    /**
     * <span class="jp">氏名を取得</span>
     *
     * @return <span class="jp">氏名</span>
     */
    public String getShimeiC() {
        // Name and assignment fields are plain values with no defaults, so they stay null until
        // set.
        return shimeiC;
    }

    /**
     * <span class="jp">氏名をセット</span>
     *
     * @param shimeiC
     *            <span class="jp">氏名</span>
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /**
     * <span class="jp">担当を取得</span>
     *
     * @return <span class="jp">担当</span>
     */
    public String getKnonamC() {
        return knonamC;
    }

    /**
     * <span class="jp">担当をセット</span>
     *
     * @param knonamC
     *            <span class="jp">担当</span>
     */
    public void setKnonamC(String knonamC) {
        this.knonamC = knonamC;
    }

}
