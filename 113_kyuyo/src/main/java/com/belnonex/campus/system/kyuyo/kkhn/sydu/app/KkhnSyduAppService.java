package com.belnonex.campus.system.kyuyo.kkhn.sydu.app;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;

import java.io.Serializable;
import java.util.List;

/**
 *
 * 処理日データの更新サービスクラス
 *
 */
public interface KkhnSyduAppService extends Serializable {
	
    /**
	 * 処理日更新を行う
	 * @param pk アプリケーションに則情報を変更させるキー情報
	 * @param list 則情報のリスト (メッセージが設定されている)
	 * @throws IllegalArgumentException
	 */
	public abstract void deleteCreateJSyrdy(JSyrdyPK pk, List<JSyrdy> list)
		      throws IllegalArgumentException;
	
	/**
	 * 処理日の削除を行う
	 * @param pk アプリケーションに則情報を変更させるキー情報
	 * @throws IllegalArgumentException
	 */
	public abstract void deleteJSyrdy(JSyrdyPK pk) throws IllegalArgumentException;

}
