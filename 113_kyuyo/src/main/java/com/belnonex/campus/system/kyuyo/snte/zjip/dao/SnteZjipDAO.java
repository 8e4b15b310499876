/*
 * Data access contract for the batch: count and list queries driven by SnteZjipRequest,
 * per-employee lookups keyed by kyosyoid plus a JSyrdy, a JSyrdy search, and a summed amount for
 * one JKykinPK key.
 */
package com.belnonex.campus.system.kyuyo.snte.zjip.dao;

import com.belnonex.campus.domain.JKykinPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.snte.zjip.bean.SnteMeisaiResponse;
import com.belnonex.campus.system.kyuyo.snte.zjip.bean.SnteZjipRequest;
import com.belnonex.campus.system.kyuyo.snte.zjip.bean.SnteZjipResponse;

import java.math.BigDecimal;
import java.util.List;

public interface SnteZjipDAO {

	/**
	 * Counts rows for the same request that findSnteZjipList takes.
	 */
	int countSnteZjipList(SnteZjipRequest search) throws IllegalArgumentException;

	List<SnteZjipResponse> findSnteZjipList(SnteZjipRequest search);

	/**
	 * Detail rows for the request, further narrowed by the Integer argument.
	 */
	List<SnteMeisaiResponse> findJKmsaiList(SnteZjipRequest search, Integer value)
			throws IllegalArgumentException;

	Integer findJKnbts(Integer kyosyoid, JSyrdy value);

	// 教員＿昇給事由
	Integer findJKtcsk(Integer kyosyoid, JSyrdy value);

	List<JSyrdy> findSnteJSyrdy(JSyrdy jsyrdy);

	/**
	 * Returns one BigDecimal total for the given JKykinPK key.
	 */
	BigDecimal findJKykinSumValue(JKykinPK pk) throws IllegalArgumentException;
}
