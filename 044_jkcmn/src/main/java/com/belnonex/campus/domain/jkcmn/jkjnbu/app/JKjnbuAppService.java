/*
 * Declares the application-level operations on JKjnbu rows: two keyed lookups that may be limited
 * to a base date, plus create, update and delete.
 */
package com.belnonex.campus.domain.jkcmn.jkjnbu.app;

import com.belnonex.campus.domain.JKjnbu;
import com.belnonex.campus.domain.JKjnbuPK;

import java.io.Serializable;
import java.util.Date;

/**
 * A null date in either lookup drops the period filter altogether, as JKjnbuDAOImpl shows.
 */
public interface JKjnbuAppService extends Serializable{

   /**
     * 主キー(kyosyoid, keyakNo, kenmuNo)を用いてJKjnbuデータを１件取得する。
     * 基準日が指定された場合は、基準日時点で適用期間内のものに限る。
     * 該当がない場合はnullを返す。
     */
    JKjnbu findUniqueJKjnbuByPrimaryKey(Date tekiyody, JKjnbuPK key) throws IllegalArgumentException;

    /**
     * kyosyoidとkenmuNoが一致するJKjnbuデータのうち、keyakNoが一番小さいものを取得する。
     * 基準日が指定された場合は、基準日時点で適用期間内のものに限る。
     * 該当がない場合はnullを返す。
     */
    JKjnbu findJKjnbuKeyakNoMinJKjnbu(Date baseDate, JKjnbuPK key) throws IllegalArgumentException;
    
    /**
     * 更新
     */
    void updateJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException;
    
    /**
     * 追加
     */
    void createJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException;
    
    /**
     * 削除
     */
    void deleteJKjnbu(JKjnbu jkjnbu) throws IllegalArgumentException;
    


}
