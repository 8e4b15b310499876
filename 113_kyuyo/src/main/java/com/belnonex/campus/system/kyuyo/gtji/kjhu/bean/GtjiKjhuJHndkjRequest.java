package com.belnonex.campus.system.kyuyo.gtji.kjhu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * Request for the JHndkj lookup holding three separate JSyrdy values; each is null until its own
 * setter is called, and the date and key getters below read through them.
 */
public class GtjiKjhuJHndkjRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = 6065927043074391857L;

    private Integer kojinId;

    private JSyrdy jsyrdy;

    private JSyrdy zenJsyrdy;

    private JSyrdy zenzenJsyrdy;
    /**
     * @return the kojinId
     */
    public Integer getKojinId() {
		return kojinId;
	}

    /**
     * @param kojinId kojinId
     */
	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}


	/**
     * jsyrdyを返す
     *
     * @return the jsyrdy
     */
	public JSyrdy getJSyrdy() {
		return jsyrdy;
	}

	/**
     * @param jsyrdy the jsyrdy to set
     */
	public void setJSyrdy(JSyrdy jsyrdy) {
		this.jsyrdy = jsyrdy;
	}

	/**
	 * zenJsyrdyを設定
	 * @param zenJsyrdy jsyrdy
	 */
	public void setZenJsyrdy(JSyrdy zenJsyrdy) {
		this.zenJsyrdy = zenJsyrdy;
	}

	/**
	 * zenJsyrdyを返す
	 * @return the zenJsyrdy
	 */
	public JSyrdy getZenJsyrdy() {
		return zenJsyrdy;
	}

	/**
	 * zenzenJsyrdyを設定
	 * @param zenzenJsyrdy jsyrdy
	 */
	public void setZenzenJsyrdy(JSyrdy zenzenJsyrdy) {
		this.zenzenJsyrdy = zenzenJsyrdy;
	}

	/**
	 * zenzenJsyrdyを返す
	 * @return the zenzenJsyrdy
	 */
	public JSyrdy getZenzenJsyrdy() {
		return zenzenJsyrdy;
	}

	/**
     * 基準日を取得
     *
     * @return the kijunDy
     */
   public Date getKijunDy() {
        // Derived, not stored: calling this before setJSyrdy throws NullPointerException.
        return getJSyrdy().getKijunDy();
    }

   	/**
     * zenJsyrdyの基準日を取得
     *
     * @return the kijunDy
     */
   public Date getZenKijunDy() {
	 // Needs setZenJsyrdy first; setting jsyrdy does not fill zenJsyrdy, so this throws
	 // NullPointerException if only jsyrdy was set.
	 return getZenJsyrdy().getKijunDy();
   }

   	/**
     * zenzenJsyrdyの基準日を取得
     * @return the kijunDy
     */
   public Date getZenzenKijunDy() {
	   // Needs setZenzenJsyrdy first, independently of the other two JSyrdy values.
	   return getZenzenJsyrdy().getKijunDy();
	}

   	/**
     * 処理年を取得
     *
     * @return the syorinen
     */
    public String getSyorinen() {
        // Reads through getComp_id(), so it fails if jsyrdy or its composite id is null.
        return getJSyrdy().getComp_id().getSyorinen();
    }

    /**
     * 処理月日を取得
     *
     * @return the syoritdy
     */
    public Date getSyoritdy() {
        return getJSyrdy().getComp_id().getSyoritdy();
    }

	/**
     * shikyuknを取得
     *
     * @return the shikyukn
     */
    @Override
	public String getShikyukn() {
        // Overrides the parent getter, so shikyukn always comes from jsyrdy's key and never from
        // anything kept in FindJKysykListRequest.
        return getJSyrdy().getComp_id().getShikyukn();
    }

}
