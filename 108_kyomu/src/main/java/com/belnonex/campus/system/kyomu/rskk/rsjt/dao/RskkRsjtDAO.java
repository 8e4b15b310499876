package com.belnonex.campus.system.kyomu.rskk.rsjt.dao;

import com.belnonex.campus.system.kyomu.rskk.rsjt.bean.RskkRsjtKamokRequest;
import com.belnonex.campus.system.kyomu.rskk.rsjt.bean.RskkRsjtKyosyRequest;

/**
 * 成績登録処理のメインドキュメントに用いるDAOインターフェースです。
 * <p>
 */
public interface RskkRsjtDAO {


     /**
     * 教授が特定の学生の指導担当者であるかどうかを調べる。
     * @param rskkRsjtKyosyRequest
     * @return 特定の指導学生を１人以上受け持っている場合はtrue。
     * @throws IllegalArgumentException 引数がnullの場合にスローされる。
     */
    boolean existsKyosy(RskkRsjtKyosyRequest rskkRsjtKyosyRequest) throws IllegalArgumentException;


  	/**
  	 * 科目マスタの存在チェックを実施する。
  	 * @param kamokuRequest
  	 * @return 科目マスタが存在する場合はtrue。
  	 * @throws IllegalArgumentException 引数がnullの場合にスローされる。
  	 */
  	boolean existsKamok(RskkRsjtKamokRequest kamokuRequest) throws IllegalArgumentException;

}
