package com.belnonex.campus.system.kyomu.risy.jtfb.bean;

import com.belnonex.campus.domain.jyugy.bean.FindKougiListRequest;

/**
 * 履修順序情報一括作成対象授業を取得するリクエスト。
 */
public class RisyJtfbRequest extends FindKougiListRequest {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = -6735884338345406626L;

	/** 事前検索フラグ true:事前検索を行う false:事前検索を行わない */
	private boolean jizenflg;

    /** 情報更新ユーザID */
    private String updatuid;

    /**
	 * JIZENFLG を返します。
	 *
	 * @return JIZENFLG
	 */
	public boolean isJizenflg() {
		// This is a primitive, so a request that never sets it reads false and no pre-search is
		// done.
		return jizenflg;
	}

	/**
	 * JIZENFLG を設定します。
	 *
	 * @param jizenflg 事前検索フラグ
	 */
	public void setJizenflg(boolean jizenflg) {
		this.jizenflg = jizenflg;
	}

	/**
	 * 情報更新ユーザIDを返します。
	 * @return 情報更新ユーザIDを返します
	 */
	public String getUpdatuid() {
		// This stays null until it is set; nothing in this class fills it in.
		return updatuid;
	}

	/**
	 * 情報更新ユーザIDを設定します。
	 * @param updatuid セットする 情報更新ユーザID
	 */
	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}
}
