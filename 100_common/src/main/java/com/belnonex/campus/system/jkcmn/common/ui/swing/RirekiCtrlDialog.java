/*
 * Shows a fixed-size dialog with five buttons for moving through and editing history records.
 * Previous, current and next sit on the top row; delete and create sit on the bottom row. Each
 * button only forwards its click to the bound RirekiControllable, which does the actual work, so
 * one must be set through a constructor or setRirekiControllable before any button is pressed.
 * Reference mode keeps the create and delete buttons disabled, and the setEnable methods let the
 * caller grey out buttons that do not apply. setTarget puts the name of what the history belongs
 * to into the title.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;

import java.awt.Frame;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * 履歴操作を行うダイアログです。
 * 
 *
 */
public class RirekiCtrlDialog extends CDialog {

    /** SerialVersionUID */
    private static final long serialVersionUID = 1379711563037432805L;

    /**
     * Called directly by every button listener and read at click time, so replacing it sends later
     * clicks to the new object.
     */
    private RirekiControllable rirekiControllable;

    private JPanel jContentPane;

    private CButton previousButton;

    private CButton currentButton;

    private CButton nextButton;

    private CButton createButton;

    private CButton deleteButton;

    /**
     * Kept for getTarget; setTarget also builds the window title from it.
     */
    private String target;

    /**
     * While this is true, setEnableCreateButton and setEnableDeleteButton disable their buttons
     * whatever value they are passed.
     */
    private boolean referenceMode;

    /**
     * This is the default constructor
     */
    public RirekiCtrlDialog() {
        super();
        initialize();
    }

    /**
     * ownerを指定するコンストラクタです。
     * 
     * @param owner owner
     */
    public RirekiCtrlDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * RirekiControllable を指定するコンストラクタです。
     * 
     * @param rirekiControllable RirekiControllable
     */
    public RirekiCtrlDialog(RirekiControllable rirekiControllable) {
        super();
        initialize();
        // Assigned after initialize, which works because the listeners look it up only when a
        // button is clicked.
        this.rirekiControllable = rirekiControllable;
    }

    /**
     * RirekiControllable とownerを指定するコンストラクタです。
     * 
     * @param rirekiControllable 履歴操作を実装を持つオブジェクト
     * @param owner owner
     */
    public RirekiCtrlDialog(RirekiControllable rirekiControllable, Frame owner) {
        super(owner);
        initialize();
        this.rirekiControllable = rirekiControllable;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
        // Fixed at 200 x 107 and not resizable, which fits the two rows of buttons placed at y 9
        // and y 39.
        this.setSize(200, 107);
        this.setResizable(false);
        // Default title; setTarget replaces it.
        this.setTitle("履歴操作");
        this.setContentPane(getJContentPane());
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // Uses no layout manager, so each button is placed by the bounds set in its getter.
            jContentPane.setLayout(null);
            jContentPane.add(getPreviousButton(), null);
            jContentPane.add(getCurrentButton(), null);
            jContentPane.add(getNextButton(), null);
            jContentPane.add(getCreateButton(), null);
            jContentPane.add(getDeleteButton(), null);
        }
        return jContentPane;
    }

    /**
     * This method initializes previousButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getPreviousButton() {
        if (previousButton == null) {
            previousButton = new CButton();
            // Top row positions: previous x 9-50, current 59-139, next 145-186.
            previousButton.setBounds(new java.awt.Rectangle(9, 9, 41, 21));
            previousButton.setToolTipText("前の履歴へ");
            // Each button's icon is loaded from /img on the classpath when the button is first
            // built.
            previousButton.setIcon(new ImageIcon(this.getClass().getResource("/img/ltarr.gif")));
            previousButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Throws NullPointerException if no RirekiControllable has been bound.
                    rirekiControllable.getPreviousRireki();
                }
            });
        }
        return previousButton;
    }

    /**
     * This method initializes currentButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCurrentButton() {
        if (currentButton == null) {
            currentButton = new CButton();
            currentButton.setBounds(new java.awt.Rectangle(59, 9, 80, 21));
            currentButton.setToolTipText("現在履歴");
            currentButton.setIcon(new ImageIcon(this.getClass().getResource("/img/now.gif")));
            currentButton.setText("現在履歴");
            currentButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            currentButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    rirekiControllable.getCurrentRireki();
                }
            });
        }
        return currentButton;
    }

    /**
     * This method initializes nextButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setBounds(new java.awt.Rectangle(145, 9, 41, 21));
            nextButton.setToolTipText("次の履歴へ");
            nextButton.setIcon(new ImageIcon(this.getClass().getResource("/img/rtarr.gif")));
            nextButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    rirekiControllable.getNextRireki();
                }
            });
        }
        return nextButton;
    }

    /**
     * This method initializes createButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            // Bottom row positions: delete x 9-95 on the left, create 101-187 on the right.
            createButton.setBounds(new java.awt.Rectangle(101, 39, 86, 21));
            createButton.setToolTipText("履歴追加");
            createButton.setIcon(new ImageIcon(this.getClass().getResource("/img/add.gif")));
            createButton.setText("履歴追加");
            createButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            createButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    rirekiControllable.createRireki();
                }
            });
        }
        return createButton;
    }

    /**
     * This method initializes deleteButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setBounds(new java.awt.Rectangle(9, 39, 86, 21));
            deleteButton.setToolTipText("履歴削除");
            deleteButton.setIcon(new ImageIcon(this.getClass().getResource("/img/delete.gif")));
            deleteButton.setText("履歴削除");
            deleteButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    rirekiControllable.deleteRireki();
                }
            });
        }
        return deleteButton;
    }

    /**
     * @return Returns the rirekiControllable.
     */
    public RirekiControllable getRirekiControllable() {
        return rirekiControllable;
    }

    /**
     * @param rirekiControllable The rirekiControllable to set.
     */
    public void setRirekiControllable(RirekiControllable rirekiControllable) {
        this.rirekiControllable = rirekiControllable;
    }

    /**
     * 前の履歴ボタンの利用可／不可状態を変更します。
     * 
     * @param enable true : 利用可 , false : 利用不可
     */
    public void setEnablePreviousButton(boolean enable) {
        // Reference mode does not affect this button, so navigation stays available while records
        // are only being viewed.
        this.getPreviousButton().setEnabled(enable);
    }

    /**
     * 現在の履歴ボタンの利用可／不可状態を変更します。
     * 
     * @param enable true : 利用可 , false : 利用不可
     */
    public void setEnableCurrentButton(boolean enable) {
        this.getCurrentButton().setEnabled(enable);
    }

    /**
     * 次の履歴ボタンの利用可／不可状態を変更します。
     * 
     * @param enable true : 利用可 , false : 利用不可
     */
    public void setEnableNextButton(boolean enable) {
        this.getNextButton().setEnabled(enable);
    }

    /**
     * 履歴追加ボタンの利用可／不可状態を変更します。
     * 
     * @param enable true : 利用可 , false : 利用不可
     */
    public void setEnableCreateButton(boolean enable) {
        // In reference mode the argument is ignored and the button stays disabled, so a caller
        // cannot re-enable it here while the mode is on.
        if (isReferenceMode()) {
            this.getCreateButton().setEnabled(false);
        } else {
            this.getCreateButton().setEnabled(enable);
        }
    }

    /**
     * 履歴削除ボタンの利用可／不可状態を変更します。
     * 
     * @param enable true : 利用可 , false : 利用不可
     */
    public void setEnableDeleteButton(boolean enable) {
        // Follows the same reference-mode rule as the create button.
        if (isReferenceMode()) {
            this.getDeleteButton().setEnabled(false);
        } else {
            this.getDeleteButton().setEnabled(enable);
        }
    }

    /**
     * @return Returns the target.
     */
    public String getTarget() {
        return target;
    }

    /**
     * タイトルに表示する名前をセットします。
     * 
     * @param target 例）身元情報の対象者名->身元情報<br/> 親子の子供の名前->子供<br/> 計画情報の計画名->学改費<br/>
     *            住民票の世帯主氏名->世帯主情報<br/>
     */
    public void setTarget(String target) {
        this.target = target;
        // For example, setTarget("子供") gives the title "子供履歴操作".
        this.setTitle(target + "履歴操作");
    }

    /**
     * @param referenceMode The referenceMode to set.
     */
    public void setReferenceMode(boolean referenceMode) {
        this.referenceMode = referenceMode;
        // Turning the mode off does not re-enable the two buttons; call setEnableCreateButton and
        // setEnableDeleteButton afterwards to turn them back on.
        if (referenceMode) {
            this.getCreateButton().setEnabled(false);
            this.getDeleteButton().setEnabled(false);
        }
    }

    /**
     * @return Returns the referenceMode.
     */
    public boolean isReferenceMode() {
        return referenceMode;
    }
}
