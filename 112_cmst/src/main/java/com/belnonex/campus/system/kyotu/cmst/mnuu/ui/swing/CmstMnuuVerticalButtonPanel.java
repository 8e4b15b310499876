/*
 * A narrow vertical strip of three small buttons labelled update enable, refer enable and
 * disapprove, stacked at 21-pixel steps. Each getter creates its button on first call and returns
 * the same instance afterwards. The panel does not react to clicks itself; an owner attaches
 * ActionListeners through the three protected add methods.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * メニュー情報保守のリスト縦ボタンパネルです。
 */
public class CmstMnuuVerticalButtonPanel extends CPanel{

    /** serialVersionUID */
    private static final long serialVersionUID = -3959466673439705891L;

    /** 更新可ボタン */
    private CButton updateEnableButton = null;

    /** 参照可ボタン */
    private CButton referEnableButton = null;

    /** 不承認ボタン */
    private CButton disapproveButton = null;

    /**
     * コンストラクタです。
     */
    public CmstMnuuVerticalButtonPanel(){

        initialize();
    }

    /**
     * 画面の初期化を実施します。
     */
    protected void initialize()
    {
        // The size is 21 wide by 63 tall, which fits three 21×21 buttons placed at y = 0, 21 and
        // 42.
        setSize(new Dimension(21, 63));
        setPreferredSize(new Dimension(21, 63));
        // Buttons are added top to bottom in the same order as their y offsets.
        add(getUpdateEnableButton(), null);
        add(getReferEnableButton(), null);
        add(getDisapproveButton(), null);
    }

    /**
     * 更新可ボタンを取得します。
     *
     * @return updateEnableButton 更新可ボタン
     */
    protected CButton getUpdateEnableButton()
    {

        if ( updateEnableButton == null )
        {
            updateEnableButton = new CButton();
            // The top slot, at y = 0, leaves room for the next button at y = 21.
            updateEnableButton.setLocation(new Point(0, 0));
            updateEnableButton.setSize(new Dimension(21, 21));
            // The button gets a message key rather than literal text, as the other two buttons do.
            updateEnableButton.setMessage("cmstmnuu.button.updateenable");
            // One-pixel margins leave the most room for the label inside the 21×21 button.
            updateEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return updateEnableButton;
    }

    /**
     * 参照可ボタンを取得します。
     *
     * @return referEnableButton 参照可ボタン
     */
    protected CButton getReferEnableButton()
    {
        if ( referEnableButton == null )
        {
            referEnableButton = new CButton();
            // The middle slot is exactly one button height down.
            referEnableButton.setLocation(new Point(0, 21));
            referEnableButton.setSize(new Dimension(21, 21));
            referEnableButton.setMessage("cmstmnuu.button.referenable");
            referEnableButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return referEnableButton;
    }

    /**
     * 不承認ボタンを取得します。
     *
     * @return disapproveButton 不承認ボタン
     */
    protected CButton getDisapproveButton()
    {
        if ( disapproveButton == null )
        {
            disapproveButton = new CButton();
            // The bottom slot at y = 42 ends at 63, the panel height.
            disapproveButton.setLocation(new Point(0, 42));
            disapproveButton.setSize(new Dimension(21, 21));
            disapproveButton.setMessage("cmstmnuu.button.disapprove");
            disapproveButton.setMargin(new Insets(1, 1, 1, 1));
        }
        return disapproveButton;
    }

    /**
     * 更新可ボタンのActionListenerを登録します。
     *
     * @param listener ActionListener
     */
    protected void addActionListenerUpdateEnableButton( ActionListener listener )
    {
        // Each call adds another listener. Registering the same listener twice makes it run twice
        // per click.
        getUpdateEnableButton().addActionListener(listener);
    }

    /**
     * 参照可ボタンのActionListenerを登録します。
     *
     * @param listener ActionListener
     */
    protected void addActionListenerReferEnableButton( ActionListener listener )
    {
        // This goes through the getter, so the same instance that initialize added to the panel
        // receives the listener.
        getReferEnableButton().addActionListener(listener);
    }

    /**
     * 不承認ボタンのActionListenerを登録します。
     *
     * @param listener ActionListener
     */
    protected void addActionListenerDisapproveButton( ActionListener listener )
    {
        // The disapprove button follows the same registration pattern as the other two.
        getDisapproveButton().addActionListener(listener);
    }

 }
