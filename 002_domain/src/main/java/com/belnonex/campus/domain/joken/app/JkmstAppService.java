package com.belnonex.campus.domain.joken.app;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;

import java.util.List;

/**
 * 検索条件情報のサービス
 *
 */
public interface JkmstAppService {
    /**
     * 1件の検索条件情報(Jkmst)をDBから取得する(検索条件の詳細情報(Jkbsy)も紐づけて取得)。<br>
     * <br>
     * @param jokenId 主キー(jokenId)
     * @return 1検索条件情報(Jkmst)
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    public Jkmst findByPrimaryKey(Integer jokenId) throws IllegalArgumentException;

    /**
     * 検索条件情報(Jkmst)の一覧を取得する<br>
     * 引数としてセットされた検索条件に合致する検索条件情報をすべて取得する。<br>
     * <br>
     * @param request 検索条件
     * @return 検索条件情報(Jkmst)リスト
     * @throws IllegalArgumentException 引数に不正値が存在する
     */
    public List<Jkmst> findJkmstByRequest(FindJkmstListRequest request) throws IllegalArgumentException;

    /**
     * 検索条件情報(Jkmst)をDBに登録する(検索条件の詳細情報(Jkbsy)も登録)。<br>
     * <br>
     * (INSERT+INSERT)<br>
     * @param jkmst 登録対象のJkmstのInstance
     * @return 登録した検索条件情報(Jkmst)の主キー(JokenId)
     * @throws IllegalArgumentException 引数に不正値が存在する、または DAOの取得に失敗
     */
    public Integer createJkmstRelation(Jkmst jkmst) throws IllegalArgumentException;

    /**
     * 検索条件情報(Jkmst)をDBに更新する(検索条件の詳細情報(Jkbsy)も更新)。<br>
     * <br>
     * (UPDATE+DELETE+INSERT)<br>
     * @param jkmst 登録対象のJkmstのInstance
     * @throws IllegalArgumentException 引数に不正値が存在する、またはDAOの取得に失敗
     */
    public void updateJkmstRelation(Jkmst jkmst) throws IllegalArgumentException;

    /**
     * DBの検索条件詳細情報(Jkbsy)を削除後、検索条件情報(Jkmst)を削除する。<br>
     * 以下のテーブルのデータを削除する：<br>
     * ・検索条件情報(Jkmst)<br>
     * ・検索条件詳細情報(Jkbsy)<br>
     * <br>
     * (DELETE+DELETE)<br>
     * @param jkmst 削除対象のJkmstのInstance
     * @throws IllegalArgumentException 引数に不正値が存在する、またはDAOの取得に失敗
     */
    public void deleteJkmstRelation(Jkmst jkmst) throws IllegalArgumentException;

    /**
     * 指定されたjokenIdのリストに該当する検索条件情報のデータを削除する。<br>
     * <br>
     * 削除対象：<br>
     * ・検索条件詳細情報(Jkbsy)<br>
     * ・検索条件情報(Jkmst)<br>
     * @param jokenIdList 削除するJkmstの主キー(jokenId)のList
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    public void deleteJkmstRelationByList(List<Integer> jokenIdList) throws IllegalArgumentException;
}
