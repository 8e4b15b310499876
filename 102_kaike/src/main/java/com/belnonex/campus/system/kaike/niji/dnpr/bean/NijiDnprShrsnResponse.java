package com.belnonex.campus.system.kaike.niji.dnpr.bean;

import com.belnonex.campus.domain.hojin.common.util.HJObjectUtil;

import java.io.Serializable;
import java.util.Date;

/**
 * <span class="jp">支払先ＬＩＳＴ</span>
 */
public class NijiDnprShrsnResponse implements Serializable {

	/** serialVersionUID */
    private static final long serialVersionUID = 8475303990418873748L;

    /** <span class="jp">支払条件</span> */
	private String shrjyokn;

    /** <span class="jp">更新日</span> */
    private Date updatedy;

    /** <span class="jp">更新時刻</span> */
    private String updatetm;

    /** <span class="jp">氏名</span> */
    private String shimeiC;

    /** <span class="jp">担当</span> */
    private String knonamC;

    /**
     * <span class="jp">支払条件を取得</span>
     *
     * @return <span class="jp">支払条件</span>
     */
	public String getShrjyokn() {
		// Payment condition and the other String fields are plain values, null until set.
		return shrjyokn;
	}

    /**
     * <span class="jp">支払条件をセット</span>
     *
     * @param shrjyokn
     *            <span class="jp">支払条件</span>
     */
	public void setShrjyokn(String shrjyokn) {
		this.shrjyokn = shrjyokn;
	}

    /**
     * <span class="jp">更新日を取得</span>
     *
     * @return <span class="jp">更新日</span>
     */
    public Date getUpdatedy() {
        // The date goes through HJObjectUtil.getClone here and in the setter, because Date is
        // mutable; String fields need no such step.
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
        // The update time is held as a String apart from updatedy, with no format check in this
        // bean.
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
