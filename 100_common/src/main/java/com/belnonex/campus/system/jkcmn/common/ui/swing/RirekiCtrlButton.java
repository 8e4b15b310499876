/*
 * Provides a small icon button that opens a modal history-control dialog next to itself. The
 * dialog is created once, during construction, and is reused on every click. The bound
 * RirekiControllable is handed to the dialog at click time, so setRc can change it later.
 * setTargetString, setReferenceMode and closeRirekiCtrlDialog all forward to that same dialog
 * instance.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;

import java.awt.Frame;

import javax.swing.ImageIcon;

/**
 * RirekiCtrlDialog を使用するための簡易ボタンです。
 * 
 *
 */
public class RirekiCtrlButton extends CButton {

    /** SerialVersionID */
    private static final long serialVersionUID = 1377964635061041336L;

    private RirekiCtrlDialog rcd = null;
    /**
     * Read on each click rather than at construction, so a later setRc takes effect on the next
     * click.
     */
    private RirekiControllable rc = null;

    /**
     * 履歴操作コントロール用のボタンです。
     */
    public RirekiCtrlButton() {
        super();
        initialize();
    }

    /**
     * 履歴操作コントロール用のボタンです。
     * 
     * @param rc 利用するクラスの実装
     */
    public RirekiCtrlButton(RirekiControllable rc) {
        super();
        initialize();
        // Set after initialize; the click listener reads the field only when pressed, so the order
        // does not matter.
        this.rc = rc;
    }

    /**
     * 自分へのリファレンスを返します。
     * 
     * @return this
     */
    protected RirekiCtrlButton getThis() {
        // Lets the anonymous listener reach the button, because inside the listener the keyword
        // this refers to the listener.
        return this;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {

        this.setIcon(new ImageIcon(this.getClass().getResource("/img/ico_cale.gif")));
        this.setPreferredSize(new java.awt.Dimension(21, 21));
        this.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 8));
        this.setSize(new java.awt.Dimension(21, 21));

        // Runs inside the constructor, so the owner depends on what getParentFrame finds at that
        // moment; when it returns null the dialog is created with no owner.
        Frame frame = SwingUtil.getParentFrame(this);

        if (frame != null) {
            this.rcd = new RirekiCtrlDialog(frame);
        } else {
            this.rcd = new RirekiCtrlDialog();
        }

        this.addActionListener(new java.awt.event.ActionListener() {
            @Override
            public void actionPerformed(java.awt.event.ActionEvent e) {

                rcd.setRirekiControllable(rc);
                rcd.setAlwaysOnTop(true);
                // Places the dialog 90 px to the left of and 110 px above the button's position on
                // screen.
                rcd.setLocation(getThis().getLocationOnScreen().x - 90, getThis().getLocationOnScreen().y - 110);

                rcd.setModal(true);
                // Because the dialog is modal, this call blocks until the dialog is closed.
                rcd.setVisible(true);
            }
        });
    }

    /**
     * @return Returns the rcd.
     */
    public RirekiCtrlDialog getRcd() {
        return rcd;
    }

    /**
     * @return Returns the rc.
     */
    public RirekiControllable getRc() {
        return rc;
    }

    /**
     * @param rc セットする rc
     */
    public void setRc(RirekiControllable rc) {
        this.rc = rc;
    }

    /**
     * rcd.dispose()します。
     */
    public void closeRirekiCtrlDialog() {
        // After dispose the button still holds the same dialog instance, and the next click shows
        // it again.
        this.rcd.dispose();
    }

    /**
     * Contolするターゲットの名前をタイトルにセットします。
     * 
     * @param target セットする target
     */
    public void setTargetString(String target) {
        this.rcd.setTarget(target);
    }

    /**
     * セットしたものを参照モードにします。
     * 
     * @param refmode true:参照モード(登録・削除ボタンはdisabled) false:登録・削除もenabled
     */
    public void setReferenceMode(boolean refmode) {
        this.rcd.setReferenceMode(refmode);
    }
}
