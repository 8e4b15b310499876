/*
 * Collects fixed-length field definitions in the order they are added; the reader sums their
 * lengths and cuts lines in that order. After a variable-length definition is added, the flag is
 * set and any further add fails the Assert.isFalse check, so a variable-length item can only come
 * last.
 */
package com.belnonex.campus.frameworkx.upload.fixedlengthtext;

import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * フィールドの情報を設定するクラスです。
 *
 */
public class UploadFixedLengthItemComps {

    /** 設定したフィールド情報のリスト */
    private List<UploadFixedLengthItem> fixedLengthItemList = new ArrayList<UploadFixedLengthItem>();
    /** 可変長のデータが追加されたらtrue */
    private boolean impropriety;


    /**
     * フィールドごとに設定された値のリストを追加します。
     *
     * @param uploadFixedLengthItem フィールド毎に設定した定義
     */
    public void addFixedLengthItem(UploadFixedLengthItem uploadFixedLengthItem) {
        Assert.isFalse(
             isImpropriety(), "可変長定義が追加されているため固定長定義を追加できません。");
        fixedLengthItemList.add(uploadFixedLengthItem);
        // The flag takes the value of the item just added. Since adding after a true value is
        // rejected, it never returns to false.
        impropriety = uploadFixedLengthItem.isVariableLength();
    }
    /**
     * 設定したフィールド情報のリストを取得します。
     *
     * @return the fixedLengthItemList
     */
    public List<UploadFixedLengthItem> getFixedLengthItemList() {
        // Returns the live list and not a copy.
        return fixedLengthItemList;
    }

    /**
     * 可変長指定の是非を返します。
     * 追加した可変長属性のデータの中にtrueが含まれる場合がtrueとなる。
     *
     * @return the impropriety
     */
    public boolean isImpropriety() {
        return impropriety;
    }
}
