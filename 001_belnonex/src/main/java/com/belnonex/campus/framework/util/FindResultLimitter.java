/*
 * Caps a search result at a maximum count by fetching one row more than the limit and trimming it
 * afterwards. setCount prepares a Pagable before the query, and adjust then runs on the list that
 * comes back. A null limit turns both off.
 */
package com.belnonex.campus.framework.util;

import java.io.Serializable;
import java.util.List;

/**
 * 検索結果を制御するためのクラスです。<br>
 * 最大件数による検索結果の制御が行えます。<br>
 * 
 */
public class FindResultLimitter implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = -8656178799949988934L;

    /** 最大件数 */
    private final Integer findMaxCount;

    /**
     * 最大件数を指定して、検索結果制御オブジェクトを作成します。
     * 
     * @param findMaxCount 最大件数
     */
    public FindResultLimitter(Integer findMaxCount) {
        this.findMaxCount = findMaxCount;
    }

    /**
     * 設定された最大件数を返却します。<br>
     * 
     * @return 最大件数
     */
    public Integer getFindMaxCount() {
        return findMaxCount;
    }

    /**
     * Repositoryで件数制限を行う場合は、Pagableオブジェクトに件数制限をセットします。
     * @param pagable Pagableオブジェクト
     */
    public void setCount(Pagable pagable) {
        if (getFindMaxCount() != null) {
            // 件数超過を検出するため 件数+1 をMaxCountに設定する
            pagable.setFirstResult(0);
            // The first result is reset to 0. Asking for limit+1 rows lets adjust tell an overflow
            // apart from a result that exactly fills the limit: with a limit of 100, up to 101
            // rows are fetched.
            pagable.setMaxResults(getFindMaxCount() + 1);
        }
    }

    /**
     * 検索結果の件数が最大件数を超過しているかを判定し、最大件数を超過していた場合は末尾の1件を除いて<code>false</code>を返します。<br>
     * 最大件数を超過していない場合は、<code>true</code>を返します。<br>
     * 
     * @param findResult 検索結果
     * @return 最大件数を超過していないかの判定結果（超過している場合<code>false</code>）
     * @throws IllegalArgumentException 指定したオブジェクトがnullの場合
     */
    public boolean adjust(List findResult) throws IllegalArgumentException {
        Assert.notNull(findResult, "resultにnullを指定することはできません");

        // 最大件数未設定の場合、サイズに関わらずtrue
        if (getFindMaxCount() == null) {
            return true;
        }

        // 件数は最大件数より大きくなければOK
        // MaxCount+1で取得されるので、それを超えていれば何か制限にひっかかっている
        if (findResult.size() > getFindMaxCount().intValue()) {
            // 余分な1件を外す
            findResult.remove(findResult.size() - 1);
            // The caller's list has already been shortened in place. For example, with a limit of
            // 100 and 101 rows returned, the 101st is removed, leaving 100, and false reports the
            // overflow.
            return false;
        } else {
            return true;
        }
    }
    

}
