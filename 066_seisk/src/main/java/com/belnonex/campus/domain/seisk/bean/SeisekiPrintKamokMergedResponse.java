/*
 * Supplies the test that getHighestSeisekiKamokList uses to split the DAO rows into groups of
 * consecutive matching rows.
 */
package com.belnonex.campus.domain.seisk.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

public class SeisekiPrintKamokMergedResponse extends GenericMergedResponseList<SeisekiPrintKamokResponse> {

    /**
     * カリキュラムコード・科目種別・科目コードが同じものをグループ分けする
     */
    @Override
    public boolean accept(SeisekiPrintKamokResponse response) {
        SeisekiPrintKamokResponse baseResponse = getBaseResponse();

        // An empty group accepts any row, so a fresh group always takes the row that closed the
        // previous one.
        if (baseResponse == null) {
            return true;
        }

        if (baseResponse.getCrclumcd().equals(response.getCrclumcd())
                && baseResponse.getKamsyucd().equals(response.getKamsyucd())
                && baseResponse.getKamokucd().equals(response.getKamokucd())) {
            return true;
        }

        return false;
    }
}
