/*
 * Search button bound to HelpGksfDialog through AbstractSearchButton, carrying two settings that
 * callers change through setters: zaisekiOnly and a list of excepted GAKSE values.
 * createSearchDialog reads zaisekiOnly only when it builds a dialog. performAction copies the
 * excepted list into the dialog on every call, then hands over to the inherited action. A change
 * to zaisekiOnly therefore reaches only dialogs created afterwards, while the list is refreshed
 * each time performAction runs.
 */
package com.belnonex.campus.system.gakse.common.help.gksf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;
import java.util.List;

/**
 * <p>
 * 学生ヘルプ（学籍完全情報）起動ボタンクラス
 * <p>
 * AbstractSearchButtonを継承し、起動させるヘルプの表示・利用可否の設定を行います。
 */
public class HelpGksfSearchButton extends AbstractSearchButton<HelpGksfDialog> {

    // ===================================================================================
    //                                                                     instance variable
    // ===================================================================================

    /** シリアルバージョン */
    private static final long serialVersionUID = 4570026807177721361L;

    /**
     * 在籍者（学籍・成績情報共通）に限定した選択を行うかどうかを指定します。<br>
     * <br>
     * 新規（特別・研究生等）は検索対象外となります。<br>
     * ヘルプの中には在籍者のみを検査可能とするものもあります。<br>
     */
    private boolean zaisekiOnly;

    /**
     * 非選択可能なGAKSEのリストを設定します。<br>
     * nullの場合有りません。
     */
    private List<String> exceptedGakses;

    /**
     * ヘルプダイアログ生成メソッド
     * 
     * @param parentFrame 親FRAME
     * @return ヘルプダイアログ
     */
    @Override
    protected HelpGksfDialog createSearchDialog(Frame parentFrame) {
        // 親があれば設定する
        if (parentFrame != null) {
            // With a parent frame the dialog is built with that frame as owner; both branches pass
            // the current zaisekiOnly value.
            return new HelpGksfDialog(parentFrame, this.isZaisekiOnly());
        } else {
            return new HelpGksfDialog(this.isZaisekiOnly());
        }
    }

    /**
     * ボタンツールチップテキストを取得。<br>
     * 
     * @return ボタンツールチップテキスト
     */
    protected String getButtonToolTipText() {
        // The tooltip comes from the message resource key find.gakse, not from a fixed string.
        return MessageManager.getMessage("find.gakse");
    }

    /**
     * パネルにデータを設定します。<br>
     * <br>
     * ダイアログに非選択可能なGAKSEのリストを設定してから処理を行います。<br>
     * 
     * @param dialog ヘルプダイアログ
     */
    @Override
    protected void performAction(HelpGksfDialog dialog) {
        // The list, which may be null, is set before super.performAction runs, so the inherited
        // action already sees the current exclusions.
        dialog.setExceptedGakses(this.getExceptedGakses());
        super.performAction(dialog);
    }

    /**
     * 在籍者（学籍・成績情報共通）に限定した選択を行うかどうかを返します。<br>
     * <br>
     * @return 在籍者（学籍・成績情報共通）限定選択を行う場合、true
     */
    public boolean isZaisekiOnly() {
        return zaisekiOnly;
    }

    /**
     * 在籍者（学籍・成績情報共通）に限定した選択を行うかどうかを設定します。<br>
     * <br>
     * 新規（特別・研究生等）は検索対象外となります。<br>
     * ヘルプの中には在籍者のみを検査可能とするものもあります。<br>
     * @param zaisekiOnly 在籍者（学籍・成績情報共通）限定選択を行う場合、true
     */
    public void setZaisekiOnly(boolean zaisekiOnly) {
        this.zaisekiOnly = zaisekiOnly;
    }

    /**
     * 非選択可能なGAKSEのリストを取得します。<br>
     * @return 非選択可能なGAKSEのリスト。nullの場合有りません。
     */
    public List<String> getExceptedGakses() {
        return exceptedGakses;
    }

    /**
     * 非選択可能なGAKSEのリストを設定します。<br>
     * @param exceptedGakses 非選択可能なGAKSEのリスト。nullの場合有りません。
     */
    public void setExceptedGakses(List<String> exceptedGakses) {
        // Stores the caller's list reference as it is; performAction passes that same reference to
        // the dialog.
        this.exceptedGakses = exceptedGakses;
    }
}
