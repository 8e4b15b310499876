/*
 * Response bean that adds a single list of string codes to whatever FindKeisanResponse carries;
 * KesnKripDAO.findHKarikList returns a list of these.
 */
package com.belnonex.campus.system.kaike.kesn.krip.bean;

import com.belnonex.campus.domain.kaike.common.bean.FindKeisanResponse;

import java.util.List;

/**
* 科目コードと出力医療機関コードレスポンスクラス
*
*/
public class KesnKripKritekyoResponse extends FindKeisanResponse {

    /**
     *シリアルID
     */
    private static final long serialVersionUID = -7923918864953905350L;

    /**
     * 出力対象の医療機関コードリスト
     */
    private List<String> kritekyoList;

    /**
     * 出力対象の医療機関コードリスト取得
     */
    public List<String> getKritekyoList() {
        return kritekyoList;
    }
    /**
     * 出力対象の医療機関コードリスト決定
     */
    public void setKritekyoList(List<String> kritekyoList) {
        // Stores the caller's list reference itself, so later changes to that list show through
        // the getter.
        this.kritekyoList = kritekyoList;
    }

}
