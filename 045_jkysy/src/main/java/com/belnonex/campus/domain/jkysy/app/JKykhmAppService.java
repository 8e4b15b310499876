package com.belnonex.campus.domain.jkysy.app;

import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;

import java.util.List;

/**
 * <p>マスタメインテナンスサービス（共給与）</p>
 * <p>控除証明バッチ「控除次号パラメタ」</p>
 */
public interface JKykhmAppService {

	/**
	 * 控除証明バッチ「控除次号パラメタ」リストを取得する
	 * @param key 主キー（引数はnullにしておく）
	 * @return List 控除証明バッチ「控除次号パラメタ」
	 * @throws IllegalArgumentException
	 */
	public List<JKykhm> findJKykhmList(JKykhmPK key) throws IllegalArgumentException ;
}
