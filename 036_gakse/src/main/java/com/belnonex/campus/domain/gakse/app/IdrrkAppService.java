package com.belnonex.campus.domain.gakse.app;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;

import java.util.Set;

/**
 *  異動履歴アプリケーションインタフェース.
*/
public interface IdrrkAppService {

	/**
	 * 異動履歴の次番号を取得します。<br>
	 *
	 * @param idrrks 異動履歴セット
	 * @return 次番号
	 */
	public Integer getNextIdonum(Set<Idrrk> idrrks) throws IllegalArgumentException;

	/**
     * 学生を異動後の状態に変更します。<br>
     *
     * @param gakse 学生情報
     * @param idrrkVo 異動履歴
     */
	public void changeToIdoGakseState(Gakse gakse, Idrrk idrrkVo) throws IllegalArgumentException;

	/**
    * 指定された新学籍の異動履歴が存在するかを返します。<br>
    *
    * @param singaksk 新学籍
    * @return 存在の有無
    */
	public boolean existsBySingaksk(String singaksk);


}
