package com.belnonex.campus.system.kyuyo.gtji.kjhu.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

import java.util.Date;

/**
 * Request holding one JSyrdy. Syorinen, syoritdy, shikyukn and kijunDy are all read from it, so
 * setJSyrdy must come before any of those getters.
 */
public class GtjiKjhuRequest extends FindJKysykListRequest {

	private static final long serialVersionUID = -5544626308639504533L;


    private JSyrdy jsyrdy;

    /**
     * 処理年を取得
     *
     * @return the syorinen
     */
    public String getSyorinen() {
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
        // Overrides the parent getter: the value always comes from jsyrdy's key, not from
        // FindJKysykListRequest state.
        return getJSyrdy().getComp_id().getShikyukn();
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
     * 基準日を取得
     *
     * @return the kijunDy
     */
	public Date getKijunDy() {
        return getJSyrdy().getKijunDy();
    }

}
