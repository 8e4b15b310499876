/*
 * Offers two titled groups of buttons for choosing a process: the 採用 group holds create and update
 * buttons, and the 採用以外 group holds a find button. Each component is built once by a lazy getter
 * and positioned absolutely. setDnysystmkn stores the system kind and hides the create and update
 * buttons when that kind equals DONYUSYSTEM_KYUYO. Nothing here makes them visible again.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * 発令等起案　処理選択部
 * 
 */
public class JireJireProcSelectPanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 12980663215651597L;

    /** 採用のパネル */
    private CPanel saiyoPanel;

    /** 採用 ボタン */
    private CButton addButton;

    /** 変更ボタン */
    private CButton updateButton;

    /** 採用以外のパネル */
    private CPanel saiyoIgaiPanel;

    /** 採用以外ボタン */
    private CButton findButton;

    /** 導入システム区分 */
    private String dnysystmkn;

    /**
     * コンストラクタ・インスタンス
     */
    public JireJireProcSelectPanel() {
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // 自動配置の消去
        this.setLayout(null);
        this.add(getSaiyoPanel(), null);
        this.add(getSaiyoIgaiPanel(), null);
    }

    /**
     * 採用のパネルの取得
     * 
     * @return 採用のパネル
     */
    protected CPanel getSaiyoPanel() {
        if (saiyoPanel == null) {
            saiyoPanel = new CPanel();
            saiyoPanel.setTitleLetterMessage("jirejire.proc.saiyo.title");
            // The group is 78 high so it can hold two 24-high buttons at y 15 and y 45.
            saiyoPanel.setBounds(new Rectangle(9, 6, 162, 78));
            saiyoPanel.add(getAddButton(), null);
            saiyoPanel.add(getUpdateButton(), null);
        }
        return saiyoPanel;
    }

    /**
     * 採用ボタンの取得
     * 
     * @return 採用ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            addButton.setMessage("button.create");
            addButton.setBounds(new Rectangle(6, 15, 150, 24));
        }
        return addButton;

    }

    /**
     * 変更ボタンの取得
     * 
     * @return 変更ボタン
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("jirejire.proc.button.update");
            // y 45 is 15 + 24 + 6, which places this button 6 pixels below the create button.
            updateButton.setBounds(new Rectangle(6, 45, 150, 24));
        }
        return updateButton;
    }

    /**
     * 採用以外のパネルの取得
     * 
     * @return 採用以外のパネル
     */
    protected CPanel getSaiyoIgaiPanel() {
        if (saiyoIgaiPanel == null) {
            saiyoIgaiPanel = new CPanel();
            saiyoIgaiPanel.setTitleLetterMessage("jirejire.proc.saiyoigai.title");
            // y 90 is 6 + 78 + 6, which places this group 6 pixels below the 採用 group.
            saiyoIgaiPanel.setBounds(new Rectangle(9, 90, 162, 48));
            saiyoIgaiPanel.add(getFindButton(), null);
        }
        return saiyoIgaiPanel;
    }

    /**
     * 採用以外ボタンの取得
     * 
     * @return 採用以外ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Uses the FIND button type, unlike the two UNCOMMIT buttons in the 採用 group.
            findButton.setType(CButton.BUTTON_TYPE.FIND);
            findButton.setMessage("jirejire.proc.button.find");
            findButton.setBounds(new Rectangle(6, 15, 150, 24));
        }
        return findButton;
    }

    /**
     * @return the dnysystmkn
     */
    protected String getDnysystmkn() {
        return dnysystmkn;
    }

    /**
     * @param dnysystmkn the dnysystmkn to set
     */
    protected void setDnysystmkn(String dnysystmkn) {
        this.dnysystmkn = dnysystmkn;
        // Only a matching value hides the buttons. Any other value, including null, changes
        // nothing and does not restore buttons hidden by an earlier call.
        if (KubunJkcmn.DONYUSYSTEM_KYUYO.valueEquals(dnysystmkn)) {
            this.getAddButton().setVisible(false);
            this.getUpdateButton().setVisible(false);
        }
    }

}
