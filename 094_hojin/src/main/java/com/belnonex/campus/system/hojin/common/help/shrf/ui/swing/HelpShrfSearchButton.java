/*
 * A search button that keeps a fiscal year, a screen-usage division and a dialog title, and passes
 * all three to a new HelpShrfDialog whenever the base class asks it to build its search dialog.
 */
package com.belnonex.campus.system.hojin.common.help.shrf.ui.swing;

import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

/**
 * [法人共通] 支払方法の検索ボタンクラス
 */
public class HelpShrfSearchButton extends AbstractSearchButton<HelpShrfDialog> {

    private static final long serialVersionUID = 5389077123083393058L;

    /**
     * 会計年度
     */
    private Integer kaikenen;

    /**
     * 利用画面区分
     */
    private Kubun mangrKn;

    /**
     * タイトル
     */
    private String title;

    /**
     * 会計年度の設定
     * @param  kaikenen 会計年度
     */
    public void setKaikenen(final Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 会計年度の取得
     * @return  会計年度
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * 利用画面区分の設定
     * @param mangrKn 利用画面区分
     */
    public void setMangrKn(final Kubun mangrKn) {
        this.mangrKn = mangrKn;
    }

    /**
     * 利用画面区分の取得
     * @return 利用画面区分
     */
    public Kubun getMangrKn() {
        return this.mangrKn;
    }

    /**
     * 検索ダイアログのインスタンスを生成する.
     * @param parentFrame 親フレーム
     * @return 検索ダイアログ
     */
    @Override
    protected HelpShrfDialog createSearchDialog(final Frame parentFrame) {
        // The parent frame decides which HelpShrfDialog constructor is used. The values are read
        // when the dialog is built, so setters called after that don't reach a dialog that already
        // exists.
        if (parentFrame != null) {
            return new HelpShrfDialog(parentFrame, this.title, getKaikenen(), getMangrKn());
        } else {
            return new HelpShrfDialog(this.title, getKaikenen(), getMangrKn());
        }
    }

    /**
     * ダイアログのタイトルを設定する.
     * @param title タイトル
     */
    public void setDialogTitle(final String title) {
        // The title is only read in createSearchDialog, so it has to be set before the dialog is
        // built.
        this.title = title;
    }

}
