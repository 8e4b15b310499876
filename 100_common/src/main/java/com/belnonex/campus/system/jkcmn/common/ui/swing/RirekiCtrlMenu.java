/*
 * Builds a menu offering the same five history actions as RirekiCtrlDialog, with each item
 * forwarding to the bound RirekiControllable. The getters create the items lazily, and initialize
 * adds them once: create and delete above a separator, then previous, current and next below it.
 * The three navigation items carry Ctrl+Shift accelerators, and the next item starts disabled
 * until the caller enables it. Unlike the dialog, the menu has no reference mode, so every
 * setEnable method applies its argument exactly as given.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;

import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * @see RirekiControllable の実装を持つクラスのための履歴操作用のメニューコンポーネントです。<br/>
 *      このクラスは標準的なJMenuを継承します。 RirekiControllable にバインドし、使用します。
 * 
 *
 */
public class RirekiCtrlMenu extends JMenu {

    /** SerialVersionUID */
    private static final long serialVersionUID = 502483655627128656L;

    /**
     * Each item's listener calls this object at the moment the item is selected, so it must be set
     * before the menu is used; setRirekiControllable may replace it at any time.
     */
    private RirekiControllable rirekiControllable;

    private JMenuItem createMenuItem;

    private JMenuItem deleteMenuItem;

    private JMenuItem preMenuItem;

    private JMenuItem currentMenuItem;

    private JMenuItem nextMenuItem;

    /**
     * 履歴操作用のBeanです。 bind により、セットされる RirekiControllable
     * オブジェクトに対し、履歴操作を実装の要求メッセージを送ります。
     */
    public RirekiCtrlMenu() {
        super();
        initialize();
    }

    /**
     * 履歴操作用のメニューBeanです。
     * 
     * @param rirekiControllable RirekiControllable
     */
    public RirekiCtrlMenu(RirekiControllable rirekiControllable) {
        super();
        initialize();
        // Assigned after initialize, which works because the listeners read it only when an item
        // is chosen.
        this.rirekiControllable = rirekiControllable;
    }

    /**
     * @return Returns the rirekiControllable.
     */
    public RirekiControllable getRirekiControllable() {
        return rirekiControllable;
    }

    /**
     * アプリケーションユーザーが、各履歴操作メニューを使用するとき、
     * RirekiControllableを実装したオブジェクトをこのRirekiCtrlMenuと結びつける。
     * 
     * @param rirekiControllable セットする rirekiControllable
     */
    public void setRirekiControllable(RirekiControllable rirekiControllable) {
        this.rirekiControllable = rirekiControllable;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // The menu title and every item label come from MessageManager, looked up with this menu's
        // locale; the menu's mnemonic is R.
        this.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.title", new Object[0]));
        this.setMnemonic(KeyEvent.VK_R);
        this.add(getCreateMenuItem());
        this.add(getDeleteMenuItem());
        this.addSeparator();
        this.add(getPreMenuItem());
        this.add(getCurrentMenuItem());
        this.add(getNextMenuItem());
        // The next item starts disabled and stays that way until setEnableNextMenuItem(true) is
        // called.
        this.getNextMenuItem().setEnabled(false);
    }

    /**
     * This method initializes createMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getCreateMenuItem() {
        if (createMenuItem == null) {
            createMenuItem = new JMenuItem();
            createMenuItem.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.create", new Object[0]));
            // Mnemonic A picks this item while the menu is open; create and delete have no
            // accelerator.
            createMenuItem.setMnemonic(KeyEvent.VK_A);
            createMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("actionPerformed()");
                    // Throws NullPointerException if no RirekiControllable is bound; the other
                    // four items behave the same way.
                    rirekiControllable.createRireki();
                }
            });
        }
        return createMenuItem;
    }

    /**
     * This method initializes deleteMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getDeleteMenuItem() {
        if (deleteMenuItem == null) {
            deleteMenuItem = new JMenuItem();
            deleteMenuItem.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.delete", new Object[0]));
            deleteMenuItem.setMnemonic(KeyEvent.VK_D);
            deleteMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("actionPerformed()");
                    rirekiControllable.deleteRireki();
                }
            });
        }
        return deleteMenuItem;
    }

    /**
     * This method initializes preMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getPreMenuItem() {
        if (preMenuItem == null) {
            preMenuItem = new JMenuItem();
            preMenuItem.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.pre", new Object[0]));
            preMenuItem.setMnemonic(KeyEvent.VK_P);
            // Ctrl+Shift+P triggers this item without the menu being opened; current and next use
            // Ctrl+Shift+C and Ctrl+Shift+N.
            preMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK));
            preMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("actionPerformed()");
                    rirekiControllable.getPreviousRireki();
                }
            });
        }
        return preMenuItem;
    }

    /**
     * This method initializes currentMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getCurrentMenuItem() {
        if (currentMenuItem == null) {
            currentMenuItem = new JMenuItem();
            currentMenuItem.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.current", new Object[0]));
            currentMenuItem.setMnemonic(KeyEvent.VK_C);
            currentMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK));
            currentMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("actionPerformed()");
                    rirekiControllable.getCurrentRireki();
                }
            });
        }
        return currentMenuItem;
    }

    /**
     * This method initializes nextMenuItem
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getNextMenuItem() {
        if (nextMenuItem == null) {
            nextMenuItem = new JMenuItem();
            nextMenuItem.setText(MessageManager.getMessage(this.getLocale(), "menu.rirekictrl.next", new Object[0]));
            nextMenuItem.setMnemonic(KeyEvent.VK_N);
            nextMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK | KeyEvent.SHIFT_MASK));
            nextMenuItem.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    System.out.println("actionPerformed()");
                    rirekiControllable.getNextRireki();
                }
            });
        }
        return nextMenuItem;
    }

    /**
     * 履歴追加メニューアイテムの設定
     * 
     * @param enable enabled
     */
    public void setEnableCreateMenuItem(boolean enable) {
        // Applied exactly as given; unlike RirekiCtrlDialog.setEnableCreateButton, no reference
        // mode can override it here.
        this.getCreateMenuItem().setEnabled(enable);
    }

    /**
     * 履歴削除メニューアイテムの設定
     * 
     * @param enable enabled
     */
    public void setEnableDeleteMenuItem(boolean enable) {
        // Also applied as given, with no reference-mode check.
        this.getDeleteMenuItem().setEnabled(enable);
    }

    /**
     * 前の履歴メニューアイテムの設定
     * 
     * @param enable enabled
     */
    public void setEnablePreMenuItem(boolean enable) {
        this.getPreMenuItem().setEnabled(enable);
    }

    /**
     * 現在の履歴メニューアイテムの設定
     * 
     * @param enable enabled
     */
    public void setEnableCurrentItem(boolean enable) {
        this.getCurrentMenuItem().setEnabled(enable);
    }

    /**
     * 次の履歴メニューアイテムの設定
     * 
     * @param enable enabled
     */
    public void setEnableNextMenuItem(boolean enable) {
        // This is the only way to turn the next item on after initialize has disabled it.
        this.getNextMenuItem().setEnabled(enable);
    }
}
