/*
 * Search button that builds a HelpSisanNoDialog, hands it the stored yukreckn value, and reads the
 * dialog's selection back once the base action has run. When a selection exists and a label has
 * been set, the first selected entry's sisannam is shown on that label in black. When exactly one
 * entry was selected, it is also kept as the response for callers to read.
 */
package com.belnonex.campus.system.kanza.common.help.shis.ui.swing;

import com.belnonex.campus.domain.kanza.common.bean.FindHSisanListResponse;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchButton;

import java.awt.Color;
import java.awt.Frame;

/**
 *
 * 資産番号検索ボタン.
 *
 */
public class HelpSisanNoSearchButton extends AbstractSearchButton<HelpSisanNoDialog> {

    /** serialVersionUID. */
    private static final long serialVersionUID = -7348174925934357573L;

    /** 資産名をラベルに表示したい場合のラベルコンポーネント */
    private CLabel cLabel;
    
    /**
     * Copied into the dialog when the dialog is created, so a value set later reaches only dialogs
     * built after that.
     */
    private String yukreckn;
    
    private Integer kaikenen;
    
    /**
     * Holds the last single selection; a pick of zero or several entries leaves the previous value
     * in place.
     */
    private FindHSisanListResponse response;

    @Override
    protected void performAction(HelpSisanNoDialog dialog) {
        // The base action runs first, and the selection is read from the dialog only after it
        // returns.
        super.performAction(dialog);
        // ダイアログの選択結果を表示
        if (StringUtil.notEmpty(dialog.getSelectedResult()) && getCLabel() != null) {
            getCLabel().setForeground(Color.BLACK); // 文字色を黒に戻す
            // Always shows the first entry, even when several entries were selected.
            getCLabel().setText(dialog.getSelectedResultList().get(0).getSisannam());
        }  
        if (dialog.getSelectedResultList().size() == 1) {
            setResponse(dialog.getSelectedResultList().get(0)); // 選択結果を保持
       }
    }

    @Override
    protected HelpSisanNoDialog createSearchDialog(Frame parentFrame) {
        // With no parent frame the dialog is built without an owner; both branches pass the same
        // yukreckn.
        if (parentFrame != null) {
            HelpSisanNoDialog dialog =  new HelpSisanNoDialog(parentFrame);
            dialog.setYukreckn(getYukreckn());
            return dialog;
        }
        HelpSisanNoDialog dialog = new HelpSisanNoDialog();
        dialog.setYukreckn(getYukreckn());
        return dialog;
    }

    /**
     * 選択結果の資産名を表示したい場合のラベルコンポーネントを設定する.
     *
     * @param cLabel
     *            選択結果の資産名を表示したい場合のラベルコンポーネント
     */
    public void setCLabel(CLabel cLabel) {
        this.cLabel = cLabel;
    }

    /**
     * 選択結果の資産名を表示したい場合のラベルコンポーネントを取得する.
     *
     * @return 選択結果の資産名を表示したい場合のラベルコンポーネント
     */
    public CLabel getCLabel() {
        return cLabel;
    }
    
    public String getYukreckn() {
        return yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    
    public Integer getKaikenen() {
        return kaikenen;
    }

    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    public FindHSisanListResponse getResponse() {
        return response;
    }

    public void setResponse(FindHSisanListResponse response) {
        this.response = response;
    }

}
