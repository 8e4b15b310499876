/*
 * A service contract for three operations. It finds KojnKyoiResponse rows for a KojnKyoiRequest.
 * It applies KeiyakuResponse inserts, updates and deletes, together with a JKtcsk list, in a
 * single call. It also finds the largest keyakno for each kyosyoid. All three declare
 * IllegalArgumentException.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.app;

import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.jkysy.bean.KeiyakuResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.util.List;

public interface KojnKyoiAppService {

	List<KojnKyoiResponse> findKojinKyoiList(KojnKyoiRequest kojnKyoiRequest) throws IllegalArgumentException;

	void createOrUpdateKojinKyoiList(
						List<KeiyakuResponse> insertList,
						List<KeiyakuResponse> updateList,
						List<KeiyakuResponse> deleteList,
						List<JKtcsk> jktcskList)
						throws IllegalArgumentException;

	List<KojnKyoiMaxKeyaknoResponse> findMaxKeyaknoList(KojnKyoiMaxKeyaknoRequest kojnKyoiMaxKeyaknoRequest) throws IllegalArgumentException;
}
