package com.belnonex.campus.system.kaike.niji.dnpr.bean;

import com.belnonex.campus.domain.entity.HDenpy;
import com.belnonex.campus.domain.kaike.common.bean.FindDnpmsListResponse;
import com.belnonex.campus.domain.kaike.common.bean.FindSkynoListResponse;

import java.io.Serializable;
import java.util.List;

/**
 * <span class="jp">伝票を取得のレスポンス</span>
 */
public class NijiDnprDenpyResponse implements Serializable {

	/** serialVersionUID */
    private static final long serialVersionUID = 8710623240429858217L;

    // hdenpy
    /** <span class="jp">伝票</span> */
    private HDenpy hdenpy;

    // dnprrk
	/** <span class="jp">二次伝票履歴番号</span> */
    private Integer dnprrkno;

	// dnpms
    /** <span class="jp">品種</span> */
    private List<FindDnpmsListResponse> dnpmsResponseList;

    // skyno
    /** <span class="jp">出荷先名</span> */
    private List<FindSkynoListResponse> skynoResponseList;

    // dnprrk
    /** <span class="jp">二次伝票履歴</span> */
    private List<NijiDnprDnprkResponse> dnprkResponseList;

    // shrsn
    /** <span class="jp">支払先ＬＩＳＴ</span> */
    private List<NijiDnprShrsnResponse> shrsnResponseList;

    /**
     * <span class="jp">入力伝票を取得</span>
     *
     * @return <span class="jp">入力伝票</span>
     */
	public HDenpy getHdenpy() {
		// The entity is returned as held, not copied, so callers share it with this response.
		return hdenpy;
	}

    /**
     * <span class="jp">入力伝票をセット</span>
     *
     * @param hdenpy
     *            <span class="jp">入力伝票</span>
     */
	public void setHdenpy(HDenpy hdenpy) {
		this.hdenpy = hdenpy;
	}

    /**
     * <span class="jp">二次伝票履歴番号を取得</span>
     *
     * @return <span class="jp">二次伝票履歴番号</span>
     */
    public Integer getDnprrkno() {
    	// Null until set; nothing here ties this number to the history list below.
    	return dnprrkno;
    }

    /**
     * <span class="jp">二次伝票履歴番号をセット</span>
     *
     * @param dnprrkno
     *            <span class="jp">二次伝票履歴番号</span>
     */
    public void setDnprrkno(Integer dnprrkno) {
    	this.dnprrkno = dnprrkno;
    }

    /**
     * [ja] 品種リスト取得
     */
    public List<FindDnpmsListResponse> getDnpmsResponseList() {
        // The list is stored and returned by reference with no empty default, so it stays null
        // until set.
        return dnpmsResponseList;
    }

    /**
     * [ja] 品種リストセット
     *
     * @param dnpmsResponseList
     *            the dnpmsResponseList to set
     */
    public void setDnpmsResponseList(List<FindDnpmsListResponse> dnpmsResponseList) {
        this.dnpmsResponseList = dnpmsResponseList;
    }

    /**
     * [ja] 出荷先名リスト取得
     */
    public List<FindSkynoListResponse> getSkynoResponseList() {
        return skynoResponseList;
    }

    /**
     * [ja] 出荷先名リストセット
     *
     * @param skynoResponseList
     *            the skynoResponseList to set
     */
    public void setSkynoResponseList(List<FindSkynoListResponse> skynoResponseList) {
        this.skynoResponseList = skynoResponseList;
    }

    /**
     * <span class="ja">二次伝票履歴を取得</span>
     *
     * @return <span class="ja">二次伝票履歴</span>
     */
    public List<NijiDnprDnprkResponse> getDnprkResponseList() {
        // Set separately from dnprrkno; this bean does not keep the two consistent.
        return dnprkResponseList;
    }

    /**
     * <span class="ja">二次伝票履歴をセット</span>
     *
     * @param dnprkResponseList
     *            <span class="ja">二次伝票履歴</span>
     */
    public void setDnprkResponseList(List<NijiDnprDnprkResponse> dnprkResponseList) {
        this.dnprkResponseList = dnprkResponseList;
    }


    /**
     * <span class="jp">支払先ＬＩＳＴを取得</span>
     *
     * @return <span class="jp">支払先ＬＩＳＴ</span>
     */
    public List<NijiDnprShrsnResponse> getShrsnResponseList() {
        // Returned as held; a caller changing this list changes the response's contents.
        return shrsnResponseList;
    }

    /**
     * <span class="jp">支払先ＬＩＳＴをセット</span>
     *
     * @param shrsnResponseList
     *            <span class="jp">支払先ＬＩＳＴ</span>
     */
    public void setShrsnResponseList(List<NijiDnprShrsnResponse> shrsnResponseList) {
        this.shrsnResponseList = shrsnResponseList;
    }

}
