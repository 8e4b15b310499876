package com.belnonex.campus.domain.ankt.app;

import com.belnonex.campus.domain.Anket;

import java.util.List;

/**
 * アンケートのアプリケーションサービスのインタフェースです。
 * 
 */
public interface AnketAppService {

	/**
	 * 指定した表題を持つアンケートの一覧を返します。
	 * @param hyoudai
	 * @return List&lt;Anket&gt;
	 * @throws IllegalArgumentException hyoudai に {@code null}
	 */
	List<Anket> findAnketListByHyoudai(String hyoudai) throws IllegalArgumentException;
}
