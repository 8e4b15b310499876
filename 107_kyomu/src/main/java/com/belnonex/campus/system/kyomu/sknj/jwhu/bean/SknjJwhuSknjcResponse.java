/*
 * Serializable wrapper returned by findUniqueSknjcDetailInfo that pairs one Sknjc entity with a
 * list of Sknkg entries for its joint lectures. Both are stored and returned by reference, with no
 * copying and no non-null defaults.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.bean;

import com.belnonex.campus.domain.Sknjc;
import com.belnonex.campus.domain.Sknkg;

import java.io.Serializable;
import java.util.List;

public class SknjJwhuSknjcResponse implements Serializable {

    /** Default serial version UID */
    private static final long serialVersionUID = -3368050803025197676L;

    /** 時間割・シラバス共通ファイルをエンティティ */
    private Sknjc sknjc;
    
    /** 共同講義のリスト */
    private List<Sknkg> goudouKougiList;

    /**
     * 時間割・シラバス共通ファイルを取得
     * 
     * @return 時間割・シラバス共通ファイル
     */
    public Sknjc getSknjc() {
        return sknjc;
    }

    /**
     * 時間割・シラバス共通ファイルを設定
     * 
     * @param sknjc 時間割・シラバス共通ファイル
     */
    public void setSknjc(Sknjc sknjc) {
        this.sknjc = sknjc;
    }

    /**
     * 共同講義のリストを取得
     * 
     * @return 共同講義のリスト
     */
    public List<Sknkg> getGoudouKougiList() {
        // The list is null until setGoudouKougiList is called, so callers should check it before
        // iterating.
        return goudouKougiList;
    }

    /**
     * 共同講義のリストを設定
     * 
     * @param goudouKougiList 共同講義のリスト
     */
    public void setGoudouKougiList(List<Sknkg> goudouKougiList) {
        this.goudouKougiList = goudouKougiList;
    }

    
}
