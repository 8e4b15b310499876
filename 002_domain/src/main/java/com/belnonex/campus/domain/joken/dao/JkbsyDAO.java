package com.belnonex.campus.domain.joken.dao;

import com.belnonex.campus.domain.Jkbsy;
import com.belnonex.campus.domain.JkbsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 検索条件詳細情報(JkBsy)のDAO。<br>
 * 
 */
public interface JkbsyDAO extends GenericDAO<Jkbsy, JkbsyPK> {

    /**
     * jokenIdに対し、関連する検索条件詳細情報(Jkbsy)をすべて削除する。
     * @param jokenId 削除対象のJkbsyが持つFKとなるJkmstの主キー(JokenId)
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    public void deleteByJokenId(Integer jokenId) throws IllegalArgumentException;

    /**
     * <b>【動作上の注意】<br>
     * ・引数jokenIdListがnullでないこと<br>
     * ・jokenIdListにnull要素が含まれていないこと</b><br>
     * <br>
     * 引数に指定したjokenIdに関連する検索条件詳細情報(Jkbsy)をすべて削除する。
     * @param jokenIdList 削除対象のJkbsyが持つFKとなるJkmstの主キー(JokenId)のList
     * @exception IllegalArgumentException 引数に不正値が存在する
     */
    public void deleteByJokenIdList(List<Integer> jokenIdList) throws IllegalArgumentException;
}
