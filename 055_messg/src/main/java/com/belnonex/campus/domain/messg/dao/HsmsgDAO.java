package com.belnonex.campus.domain.messg.dao;

import com.belnonex.campus.domain.Hsmsg;
import com.belnonex.campus.domain.HsmsgPK;
import com.belnonex.campus.domain.messg.bean.HsmsgRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 配信対象メッセージデータアクセスオブジェクト
 */
public interface HsmsgDAO extends GenericDAO<Hsmsg, HsmsgPK> {
	/**
	 * ハードコピー対象メッセージ削除処理
	 * @param request リクエスト
	 * @throws IllegalArgumentException
	 */
	public void deleteHsmsgs(HsmsgRequest request) throws IllegalArgumentException;

	/**
	 * 配信対象メッセージリスト
	 * @param hsmsgRequest ハードコピー対象メッセージリクエスト
	 * @return 配信対象メッセージリスト
	 * @throws IllegalArgumentException
	 */
	public List<Hsmsg> findHsmsgList(HsmsgRequest hsmsgRequest) throws IllegalArgumentException;
}
