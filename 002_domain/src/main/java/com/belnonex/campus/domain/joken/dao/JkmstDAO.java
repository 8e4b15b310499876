package com.belnonex.campus.domain.joken.dao;

import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.joken.bean.FindJkmstListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 検索条件情報(Jkmst)のDAO。<br>
 *
 */
public interface JkmstDAO extends GenericDAO<Jkmst, Integer> {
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
     * <b>【動作上の注意】<br>
     * ・引数jokenIdListがnullでないこと<br>
     * ・jokenIdListにnull要素が含まれていないこと</b><br>
     * <br>
     * 引数jokenIdListに指定したjokenIdをid（あるいは主キー）に持つのJkmstをすべて削除する。<br>
     * ForeignKeyを持つテーブルの削除処理を行わないため、事前に必ず前述のテーブルに対する削除処理を実施しておくこと。
     * @param jokenIdList 削除対象のJkmstのid(jokenId)
     * @throws IllegalArgumentException 引数jokenIdListにnullが指定された場合
     * @see Jkmst
     */
    public void deleteByJokenIdList(List<Integer> jokenIdList) throws IllegalArgumentException;

    /**
     * 共通機能IDに対し、関連する検索条件情報(Jkmst)が存在するかどうかを返す。
     * @param kyosyoid 共通機能ID
     * @return 関連する検索条件情報(Jkmst)が存在すればtrue
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    public boolean existsByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
}
