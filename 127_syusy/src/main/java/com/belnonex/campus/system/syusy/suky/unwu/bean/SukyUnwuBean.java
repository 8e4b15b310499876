/*
 * Holds the employment (就職) operation settings as plain properties on top of UnyouBean: frame
 * display switches, display formats, list counts and sort order, preference-level bounds and the
 * faculty notice alert. Every setter stores its argument as given, null included, with no check on
 * range or format, and every getter returns the stored object itself. SukyUnwuManager.createBean
 * hands out empty instances. SukyUnwuAlertPanel fills and reads the two wkibKibuAlert properties
 * through SwingUtil by matching its components' mapping property names to these property names.
 */
package com.belnonex.campus.system.syusy.suky.unwu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

import java.util.Date;

/**
 * 就職業務運用Bean
 */
public class SukyUnwuBean extends UnyouBean {
    /**
     * A fixed value makes deserialization compare against this number rather than one computed
     * from the fields, so adding or removing fields keeps old serialized forms readable.
     */
    private static final long serialVersionUID = 3827295935963862643L;

    /* 就職フレーム：学内募集状態表示 */
    private Integer findcount;

    /* 就職フレーム：学外情報表示 */
    private String web_kyuji_disp;

    /* 就職フレーム：セミナー情報表示 */
    private String web_event_disp;

    /* 就職フレーム：インターン表示 */
    private String web_intrn_disp;

    /* 就職フレーム：学内訪問者情報表示 */
    private String web_homon_disp;

    /* 就職フレーム：掲示情報表示印 */
    private Integer sintydy;

    /* 掲示情報場所 */
    private String intjyocd;

    /* 表示形式事業所名 */
    private String obnamedisp;

    /* 表示形式求人詳細 */
    private String obdetaildisp;

    /* 表示形式訪問者名 */
    private String obhoumondisp;

    /* 表示形式学生番号 */
    private String obgakseknodisp;

    /**
     * A display-format String with no description of its own; getObkanyknamdisp and
     * setObkanyknamdisp store and return it unchanged.
     */
    private String obkanyknamdisp;

    /* 就職年表示設定 */
    private String syusynenEnabled;

    /* 就職イベント情報表示件数（省略時） */
    private String maxDispListCount;

    /* 求人情報の並び順 */
    private String kyujiSort;

    /* 掲示情報新着表示日数 */
    private Integer newSyusyMessageDays;

    /* トップページ表示件数 */
    private Integer portletSyusyInfoDisp;

    /* イベント、インターン到着求人表示機能：表示日数 */
    private Integer arrivalKyujinDispDays;

    /* イベント、インターン到着求人表示機能：表示件数 */
    private Integer arrivalKyujinDispCount;

    /* 志望度：最小値 */
    private Integer siboudoMin;

    /* 志望度：最大値 */
    private Integer siboudoMax;

    /* 志望度：初期値 */
    private Integer siboudoDefault;

    /* 掲示情報（学部用）アラート表示期限 */
    private Date wkibKibuAlertLimit;

    /* 掲示情報（学部用）アラートメッセージ */
    private String wkibKibuAlertMsg;

    //---------------------- ゲッター、セッター
    public Integer getFindcount() {
        return findcount;
    }
    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }
    public Integer getSintydy() {
        return sintydy;
    }
    public void setSintydy(Integer sintydy) {
        this.sintydy = sintydy;
    }
    public String getWeb_event_disp() {
        return web_event_disp;
    }
    /**
     * The parameter name differs from the underscored field, so the assignment needs no "this."
     * and still writes the field.
     */
    public void setWeb_event_disp(String webEventDisp) {
        web_event_disp = webEventDisp;
    }
    public String getWeb_homon_disp() {
        return web_homon_disp;
    }
    public void setWeb_homon_disp(String webHomonDisp) {
        web_homon_disp = webHomonDisp;
    }
    public String getWeb_intrn_disp() {
        return web_intrn_disp;
    }
    public void setWeb_intrn_disp(String webIntrnDisp) {
        web_intrn_disp = webIntrnDisp;
    }
    public String getWeb_kyuji_disp() {
        return web_kyuji_disp;
    }
    public void setWeb_kyuji_disp(String webKyujiDisp) {
        web_kyuji_disp = webKyujiDisp;
    }
    public String getIntjyocd() {
        return intjyocd;
    }
    public void setIntjyocd(String intjyocd) {
        this.intjyocd = intjyocd;
    }
    public String getObnamedisp() {
        return obnamedisp;
    }
    public void setObnamedisp(String obnamedisp) {
        this.obnamedisp = obnamedisp;
    }
    public String getObdetaildisp() {
        return obdetaildisp;
    }
    public void setObdetaildisp(String obdetaildisp) {
        this.obdetaildisp = obdetaildisp;
    }
    public String getObhoumondisp() {
        return obhoumondisp;
    }
    public void setObhoumondisp(String obhoumondisp) {
        this.obhoumondisp = obhoumondisp;
    }
    public String getObgakseknodisp() {
        return obgakseknodisp;
    }
    public void setObgakseknodisp(String obgakseknodisp) {
        this.obgakseknodisp = obgakseknodisp;
    }
    public String getObkanyknamdisp() {
        return obkanyknamdisp;
    }
    public void setObkanyknamdisp(String obkanyknamdisp) {
        this.obkanyknamdisp = obkanyknamdisp;
    }
    public String getSyusynenEnabled() {
        return syusynenEnabled;
    }
    public void setSyusynenEnabled(String syusynenEnabled) {
        this.syusynenEnabled = syusynenEnabled;
    }
    public String getMaxDispListCount() {
        return maxDispListCount;
    }
    public void setMaxDispListCount(String maxDispListCount) {
        this.maxDispListCount = maxDispListCount;
    }
    public String getKyujiSort() {
        return kyujiSort;
    }
    public void setKyujiSort(String kyujiSort) {
        this.kyujiSort = kyujiSort;
    }
    public Integer getNewSyusyMessageDays() {
		return newSyusyMessageDays;
	}
	public void setNewSyusyMessageDays(Integer newSyusyMessageDays) {
		this.newSyusyMessageDays = newSyusyMessageDays;
	}
	public Integer getPortletSyusyInfoDisp() {
		return portletSyusyInfoDisp;
	}
	public void setPortletSyusyInfoDisp(Integer portletSyusyInfoDisp) {
		this.portletSyusyInfoDisp = portletSyusyInfoDisp;
	}
	public Integer getArrivalKyujinDispDays() {
		return arrivalKyujinDispDays;
	}
	public void setArrivalKyujinDispDays(Integer arrivalKyujinDispDays) {
		this.arrivalKyujinDispDays = arrivalKyujinDispDays;
	}
	public Integer getArrivalKyujinDispCount() {
		return arrivalKyujinDispCount;
	}
	public void setArrivalKyujinDispCount(Integer arrivalKyujinDispCount) {
		this.arrivalKyujinDispCount = arrivalKyujinDispCount;
	}

	public Integer getSiboudoMin() {
		return siboudoMin;
	}

	public void setSiboudoMin(Integer siboudoMin) {
		this.siboudoMin = siboudoMin;
	}

	public Integer getSiboudoMax() {
		return siboudoMax;
	}

	public void setSiboudoMax(Integer siboudoMax) {
		this.siboudoMax = siboudoMax;
	}

	public Integer getSiboudoDefault() {
		return siboudoDefault;
	}

	public void setSiboudoDefault(Integer siboudoDefault) {
		this.siboudoDefault = siboudoDefault;
	}

	/**
	 * Returns the stored Date object itself, not a copy, so a caller that changes it changes this
	 * bean's value too.
	 */
	public Date getWkibKibuAlertLimit() {
		return wkibKibuAlertLimit;
	}

	/**
	 * The given Date is kept by reference; changing that object after the call also changes what
	 * the getter returns.
	 */
	public void setWkibKibuAlertLimit(Date wkibKibuAlertLimit) {
		this.wkibKibuAlertLimit = wkibKibuAlertLimit;
	}

	public String getWkibKibuAlertMsg() {
		return wkibKibuAlertMsg;
	}

	public void setWkibKibuAlertMsg(String wkibKibuAlertMsg) {
		this.wkibKibuAlertMsg = wkibKibuAlertMsg;
	}
}
