/*
 * Serializable result holder pairing a list of Long ids with a Boolean check flag, filled through
 * the setters and read back through the getters.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 結果。借用フラグ状態(項目追加).
 *
 */
public class JgyoSchuResultResponse implements Serializable {

	/**シリアルバージョン UID.*/
	private static final long serialVersionUID = 2446384365469602903L;

    /** 時間割情報 */
    private List<Long> sstyykids = new ArrayList<Long>();
    /** 借用フラグ状態. */
    private Boolean checkResult;

    /**
	 * @return sstyykids
	 */
	public List<Long> getSstyykids() {
		// Returns the stored list itself, which starts empty rather than null, so callers may add
		// ids to it directly.
		return sstyykids;
	}
	/**
	 * @param sstyykids をセットする
	 */
	public void setSstyykids(List<Long> sstyykids) {
		// Stores the given reference; passing null makes the getter return null.
		this.sstyykids = sstyykids;
	}

    /**
     * @return 借用フラグ状態.
     */
    public Boolean getCheckResult() {
        // Null until set, so unboxing to boolean would throw.
        return checkResult;
    }

    /**
     * 借用フラグ状態.
     *
     * @param checkResult
     *            借用フラグ状態
     */
    public void setCheckResult(Boolean checkResult) {
        this.checkResult = checkResult;
    }
}
