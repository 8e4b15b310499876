/*
 * Lists the choices offered in the sort combos. Each choice pairs a message key for its display
 * text with the CrclmKougiRequest.SORT it selects. NONE carries no SORT and marks the end of the
 * chosen keys in SlbsSbddSortPanel.getSorts.
 */
package com.belnonex.campus.system.sylbs.slbs.sbdd.ui.swing;

import com.belnonex.campus.domain.syllabus.bean.CrclmKougiRequest;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * 検索のソート対象モードを表します。
 *
 * シラバス閲覧・ダウンロードメイン
 * ソートコンボ
 *
 */
public enum SlbsSbddSortTypeMode {

    /** なし */
    NONE         ("", null),

    /** 開講先 */
    KAIKOUSAKI   ("slbssbdd.label.sort.kaikousaki",    CrclmKougiRequest.SORT.KAIKOUSAKI),

    /** 学期 */
    GAKKI        ("slbssbdd.label.sort.gakki",         CrclmKougiRequest.SORT.GAKKI),

    /** 科目コード */
    KOUGICD      ("slbssbdd.label.sort.kougicd",       CrclmKougiRequest.SORT.KOUGICD),

    /** 科目名 */
    KOUGINAME    ("slbssbdd.label.sort.kouginame",     CrclmKougiRequest.SORT.KOUGINAME),

    /** 科目管理形式番号 */
    FORMNUM      ("slbssbdd.label.sort.formnum",       CrclmKougiRequest.SORT.FORMNUM),

    /** リスト順 */
    SORT_NO      ("slbssbdd.label.sort.sort_no",          CrclmKougiRequest.SORT.SORT_NO);

    /** 表示名 */
    private String name;

    /** SORT */
    private CrclmKougiRequest.SORT sort;

    private SlbsSbddSortTypeMode(String message, CrclmKougiRequest.SORT sort) {
        // The display text is looked up once, when the enum constants are initialized, so message
        // changes made later are not seen.
        this.name = MessageManager.getMessage(message, new Object[0]);
        this.sort = sort;
    }

    /**
     * @return the sort
     */
    public CrclmKougiRequest.SORT getSort() {
        // Returns null for NONE, which getSorts never reads because it stops at NONE first.
        return sort;
    }

    @Override
    public String toString() {
        // The combos show this resolved text rather than the constant name.
        return this.name;
    }
}
