package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 申請_物品明細一覧をDB取得するRequest
 */
public class FindHBpnmeListRequest extends FindHSinseListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = -2094436570618425513L;
	/** 発注日未設定のみフラグ */
	private boolean hattyudyIsNull;

    public boolean isHattyudyIsNull() {
        return hattyudyIsNull;
    }

    public void setHattyudyIsNull(boolean hattyudyIsNull) {
        this.hattyudyIsNull = hattyudyIsNull;
    }
}
