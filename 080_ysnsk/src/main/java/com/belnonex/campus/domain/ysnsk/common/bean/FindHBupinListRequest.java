package com.belnonex.campus.domain.ysnsk.common.bean;

/**
 * 申請_物品一覧をDB取得するRequest
 */
public class FindHBupinListRequest extends FindHSiraiListRequest {
    /** シリアライズバージョンＩＤ */
	private static final long serialVersionUID = 3418806952417250371L;
}
