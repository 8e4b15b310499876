package com.belnonex.campus.domain.syllabus;

import java.io.Serializable;

/**
 * シラバス統合マスタデータクラス
 * This is abstract class.
 */
public abstract class SyllabusBase implements Serializable {
    /**
     * オブジェクト直列化対応識別子
     */
    private static final long serialVersionUID = 3048882941232685764L;

    /**
     * Key under which SyllabusMap.put(SyllabusBase) files this item. The no-arg constructor sets
     * "", but the String constructor stores null as given.
     */
    private String name; //名前

    public SyllabusBase() {
        this.name = "";
    }

    public SyllabusBase(String name) {
        this.name = name;
    }

    /**
     * 該当する項目のテキストデータクラスを返す
     * @param key the key<br>
     * ex:[A] getSylText("") => this<br>
     *    [B] getSylText("K1")=>[K1]<br>
     *    [C] getSylText("KS2.KS.THEME")=>[KS2.KS.THEME].<br>
     * @return SyllabusData クラス
     */
    public abstract SyllabusData getSylText(String key);

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
