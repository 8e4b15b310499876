package com.belnonex.campus.system.jikan.jikn.henu.util;

/**
 * 重複種類のenum定義
 *
 */
public enum ButtingType {
	/** 他講座重複 */
	alreadyReserveByOther,
	/** 他講座グループ重複 */
	alreadyReserveByOtherGroup,
	/** 授業重複 */
	alreadyReserveJiktt,
	/** 他教室（器材送）重複 */
	alreadyReserveOtherKyost
}
