/*
 * Strategy for turning a Syozk into the text a SyozkComboBox shows, with two shared instances that
 * return getSzknamC or getSzknamR.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Syozk;

/**
 * 所属情報コンボボックスの表示タイプです。
 */
public interface SyozkDisplayType {

    /** 所属名称(szknamC)を表示します。 */
    public static final SyozkDisplayType SZKNAM_C = new SyozkDisplayType() {

        @Override
        public String display(Syozk syozk) {
            // Text used by SyozkComboBox's default display type.
            return syozk.getSzknamC();
        }
    };

    /** 所属名称(szknamR)を表示します。 */
    public static final SyozkDisplayType SZKNAM_R = new SyozkDisplayType() {

        @Override
        public String display(Syozk syozk) {
            return syozk.getSzknamR();
        }
    };

    /**
     * 所属情報表示タイプを使用して、所属コンボボックスにアイテムを追加する文字列を返却します。
     * 
     * @param syuzk 所属情報
     * @return 所属情報表示文字列
     */
    String display(Syozk syuzk);
}
