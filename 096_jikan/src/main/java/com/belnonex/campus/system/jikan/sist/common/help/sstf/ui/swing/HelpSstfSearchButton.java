/*
 * Swing search button that opens the facility help dialog and copies the chosen value into its
 * text component. createSearchDialog builds the dialog, and performAction sets its selection mode,
 * centres it on this button's root pane, brings it to the front, shows it, then reads the result.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Frame;

import javax.swing.JComponent;

/**
 * 施設Helpを表示するボタンです。<br>
 */
public class HelpSstfSearchButton extends AbstractSearchButton<HelpSstfDialog>
{

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -7850287733361694924L;

    /**
     * インスタンスを生成します。<br>
     * <br>
     */
    public HelpSstfSearchButton()
    {
        super();
    }
    /**
     * 検索ダイアログを生成します。<br>
     * @param parentFrame 親フレーム
     */
    @Override
	protected HelpSstfDialog createSearchDialog(final Frame parentFrame) {
    	// A null parent falls back to the dialog's no-argument constructor instead of passing null
    	// through.
    	if (parentFrame != null) {
    		return new HelpSstfDialog(parentFrame);
    	} 
        return new HelpSstfDialog();
    }
    
    /**
     * ツールチップの表示テキストを取得します。<br>
     * @return ツールチップの表示テキスト
     */
    protected String getButtonToolTipText() {
        return MessageManager.getMessage(getLocale(), "helpkysf.function.title");
    }

    /**
     * Helpボタンを取得します。<br>
     * @return ボタン
     */
    protected JComponent getThisButton() {
        return this;
    }

    /**
     * ヘルプ処理を実行します。<br>
     * @param dialog 施設Helpダイアログ
     */
    @Override
	protected void performAction(HelpSstfDialog dialog) {
    	dialog.setSelectionMode(getSelectionMode());
        dialog.setLocationRelativeTo(getRootPane());
        dialog.toFront();
        dialog.setVisible(true);
        // The result is read only after setVisible returns, and an empty selection leaves the
        // current text unchanged.
        if (StringUtil.notEmpty(dialog.getSelectedResult())) {
            getTextComponent().setText(dialog.getSelectedResult());
        }
    }
}
