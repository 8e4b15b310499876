/*
 * Toggle button bound to one Kubun: its text is the Kubun's name, while getKubunValue returns the
 * Kubun's value, so callers can show one and act on the other.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.ui.swing;

import com.belnonex.campus.framework.util.Kubun;

import java.awt.Dimension;
import java.awt.Insets;

import javax.swing.JToggleButton;

/**
 * 演算子ボタンクラス。
 */
public class EnzanshiToggleButton extends JToggleButton {

    private static final long serialVersionUID = -4085219335832264539L;

    /** 区分 */
    private Kubun kubun;

    /**
     * コンストラクタ。
     */
    public EnzanshiToggleButton(Kubun kubun) {
        // The Kubun is stored before the text is read back through getKubun, so a null Kubun fails
        // here with a NullPointerException on getName.
        this.setKubun(kubun);
        this.setText(getKubun().getName());
        this.setSize(new Dimension(30, 21));
        this.setSelected(false);
        this.setMargin(new Insets(1, 1, 1, 1));
    }

    /**
     * @return kubun
     */
    public Kubun getKubun() {
        return kubun;
    }

    /**
     * @param kubun セットする kubun
     */
    public void setKubun(Kubun kubun) {
        this.kubun = kubun;
    }

    /**
     * @return 選択された区分の値(括弧内)
     */
    public String getKubunValue() {
        return getKubun().getValue();
    }
}
