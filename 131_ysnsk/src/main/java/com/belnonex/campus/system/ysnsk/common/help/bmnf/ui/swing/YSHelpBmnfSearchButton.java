/*
 * This 21×21 icon button opens YSHelpBmnfDialog for its stored kaisyocd and kaikenen when pressed.
 * If the user selects a department, it reports the code as a "bumoncd" property change to
 * registered listeners. textComponent and nameLabel are only stored and returned here.
 */
package com.belnonex.campus.system.ysnsk.common.help.bmnf.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.text.JTextComponent;

/**
 * YSHelpBmnfSearchButtonクラスです。
 * 部門選択のHelpボタンです。
 */
public class YSHelpBmnfSearchButton extends CButton {

    /** 
     * serialVersionUID 
     */
    private static final long serialVersionUID = -2395357581789984668L;

    /** テキストコンポーネント */
    private JTextComponent textComponent;

    /** 名称ラベル */
    private CLabel nameLabel;

    /** 開設所コード */
    private String kaisyocd;

    /** 開講年度 */
    private Integer kaikenen;

    /**
     * Constructor.
     */
    public YSHelpBmnfSearchButton() {
        initialize();
    }

    /**
     * このメソッドは初期化に使用されます。
     */
    protected void initialize() {
        //ボタンのサイズと外見の指定
        this.setSize(new Dimension(21, 21));
        this.setPreferredSize(new Dimension(21, 21));
        this.setToolTipText(MessageManager.getMessage("bumoncdPanel.tooltip.serch"));
        this.setIcon(new ImageIcon(this.getClass().getResource("/img/i_mark_search_b.gif")));

        //ボタンのアクションイベントの指定
        this.addActionListener(new java.awt.event.ActionListener() {

            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {
                buttonAction();
            }
        });
    }

    /**
     * 部門選択ダイアログを開きます。
     */
    protected void buttonAction() {
        // The enclosing frame becomes the dialog's owner, so the modal dialog blocks that window.
        Frame f = SwingUtil.getParentFrame(this);
        // kaisyocd and kaikenen are read at click time, so setter calls made before the click
        // decide the search, and null values are passed on unchecked.
        YSHelpBmnfDialog bmnfDialog = new YSHelpBmnfDialog(f, getKaisyocd(), getKaikenen());
        bmnfDialog.setLocationRelativeTo(this.getRootPane());
        bmnfDialog.toFront();
        // The dialog is modal, so this call blocks until the dialog is disposed.
        bmnfDialog.setVisible(true);
        // A cancel, whether from the close button or from closing the window, fires nothing.
        if (!bmnfDialog.isCancelflg()) {
            String selectedCode = bmnfDialog.getSelectedBumoncd();
            // Because the old value is null, Component.firePropertyChange always fires, even when
            // the same code is chosen twice in a row.
            firePropertyChange("bumoncd", null, selectedCode);
        }

    }

    /**
     * このメソッドは、テキストコンポーネントを設定します。
     * 
     * @param component 設定するテキストコンポーネント
     */
    public void setTextComponent(JTextComponent component) {
        // The component is only stored here; nothing in this class reads it except its getter.
        this.textComponent = component;
    }

    /**
     * このメソッドは、テキストコンポーネントを取得します。
     * 
     * @return 取得するテキストコンポーネント
     */
    public JTextComponent getTextComponent() {
        return textComponent;
    }

    /**
     * このメソッドは、名称ラベルを設定します。
     * 
     * @param label 設定する名称ラベル
     */
    public void setNameLabel(CLabel label) {
        this.nameLabel = label;
    }

    /**
     * このメソッドは、名称ラベルを取得します。
     * 
     * @return 取得する名称ラベル
     */
    public CLabel getNameLabel() {
        return nameLabel;
    }

    /**
     * 開設所コードを取得します。
     * 
     * @return 開設所コード
     */
    public String getKaisyocd() {
        return this.kaisyocd;
    }

    /**
     * 開設所コードを設定します。
     * 
     * @param kaisyocd 開設所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 開講年度を取得します。
     * 
     * @return 開講年度
     */
    public Integer getKaikenen() {
        return this.kaikenen;
    }

    /**
     * 開講年度を設定します。
     * 
     * @param kaikenen 開講年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

}
