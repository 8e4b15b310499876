/*
 * Swing keypad for building a calculation expression: sixteen grid keys for the digits, double
 * zero, decimal point and four operators, plus backspace and two parenthesis buttons placed below
 * by absolute bounds. Each key press hands a token to addKeisansikiString, which asks a
 * JKKeisnskiFactory to accept it and, when it does, copies the factory's text into a CTextField
 * and sets the edit flag. Both the factory and the text field are created lazily but can be
 * injected through setters. Backspace removes the factory's last item and refreshes the same
 * field.
 */
package com.belnonex.campus.system.jkcmn.kihn.msjs.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jkcmn.common.JKKeisnskiFactory;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

public class KihnMsjsCalculatorPanel extends CPanel {

    private static final long serialVersionUID = -108252333618076508L;
    /**
     * Double-zero key; its listener feeds two separate zero tokens to the factory, not one
     * combined token.
     */
    private CButton zerozeroPointButton = null;
    private CButton zeroButton = null;
    private CButton oneButton = null;
    private CButton twoButton = null;
    private CButton threeButton = null;
    private CButton fourButton = null;
    private CButton fiveButton = null;
    private CButton sixButton = null;
    private CButton sevenButton = null;
    private CButton eightButton = null;
    private CButton nineButton = null;
    /**
     * Operator keys show a ".print" message as their label but insert the text of the plain
     * message key, so the label and the inserted token are looked up separately and can differ.
     */
    private CButton plusButton = null;
    private CButton minusButton = null;
    private CButton timesButton = null;
    private CButton slashButton = null;
    private CButton decimalPointButton = null;
    private CPanel numberPanel = null;
    /**
     * These two buttons and backspace sit outside numberPanel on the bottom row, placed by
     * absolute bounds.
     */
    private CButton parenthesisStartButton = null;
    private CButton parenthesisEndButton = null;
    private CButton backspaceButton = null;
    /**
     * Display of the expression, supplied through setKeisansikiTextField or else created on first
     * get. initialize never adds it to this panel, so it only appears where some other container
     * adds it.
     */
    private CTextField keisansikiTextField;
    /**
     * Holds the expression tokens and supplies the display text. Replacing it through the setter
     * does not refresh the text field until the next key or backspace.
     */
    private JKKeisnskiFactory keisnskiFactory;
    /**
     * Becomes true after each accepted key and after every backspace; only initialize and
     * setEditFlg set it back to false.
     */
    private boolean editFlg;

    /**
     * This is the default constructor
     */
    public KihnMsjsCalculatorPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        // Fixed 190 by 139 area: the 112-high key grid on top, then a 24-high row starting at y
        // 113 for backspace and the parentheses.
        this.setSize(new Dimension(190, 139));
        this.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        this.setPreferredSize(new Dimension(190, 139));
        this.setLocation(new Point(0, 0));
        // With a null layout each child keeps its own location and size, so numberPanel's
        // setLocation and setSize and the bounds of the three lower buttons alone decide
        // placement.
        this.setLayout(null);
        this.add(getNumberPanel(), null);
        this.add(getBackspaceButton(), null);
        this.add(getParenthesisStartButton(), null);
        this.add(getParenthesisEndButton(), null);
        // Cleared last so a freshly built panel reports no edits.
        editFlg = false;
    }

    /**
     * @return the editFlg
     */
    public boolean isEditFlg() {
        // Reports whether any key or backspace changed the expression since construction or since
        // the last setEditFlg(false).
        return editFlg;
    }

    /**
     * @param editFlg the editFlg to set
     */
    public void setEditFlg(boolean editFlg) {
        // The panel itself only sets the flag to true after construction; clearing it again is
        // left to callers.
        this.editFlg = editFlg;
    }

    /**
     * This method initializes numberPanel
     */
    protected CPanel getNumberPanel() {
        // Built once; the add order fills the 4 by 4 GridLayout row by row, giving rows 7 8 9
        // slash, 4 5 6 times, 1 2 3 minus, 0 00 point plus.
        if (numberPanel == null) {
            GridLayout gridLayout = new GridLayout();
            gridLayout.setRows(4);
            // One-pixel gaps between keys inside the 190 by 112 grid.
            gridLayout.setHgap(1);
            gridLayout.setVgap(1);
            gridLayout.setColumns(4);
            numberPanel = new CPanel();
            numberPanel.setLocation(new Point(0, 0));
            numberPanel.setSize(new Dimension(190, 112));
            numberPanel.setPreferredSize(new Dimension(190, 112));
            numberPanel.setLayout(gridLayout);
            numberPanel.add(getSevenButton(), null);
            numberPanel.add(getEightButton(), null);
            numberPanel.add(getNineButton(), null);
            numberPanel.add(getSlashButton(), null);
            numberPanel.add(getFourButton(), null);
            numberPanel.add(getFiveButton(), null);
            numberPanel.add(getSixButton(), null);
            numberPanel.add(getTimesButton(), null);
            numberPanel.add(getOneButton(), null);
            numberPanel.add(getTwoButton(), null);
            numberPanel.add(getThreeButton(), null);
            numberPanel.add(getMinusButton(), null);
            numberPanel.add(getZeroButton(), null);
            numberPanel.add(getZerozeroPointButton(), null);
            numberPanel.add(getDecimalPointButton(), null);
            numberPanel.add(getPlusButton(), null);
        }
        return numberPanel;
    }

    /**
     * This method initializes zerozeroPointButton
     */
    protected CButton getZerozeroPointButton() {
        if (zerozeroPointButton == null) {
            zerozeroPointButton = new CButton();
            zerozeroPointButton.setMessage("button.zerozero");
            zerozeroPointButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Adds one zero, and a second only if the first was accepted, so a rejected
                    // first zero shows one error dialog rather than two. If only the second is
                    // rejected, the first zero stays in the expression and the field.
                    if (addKeisansikiString(MessageManager.getMessage(getLocale(), "button.zero"))) {
                        addKeisansikiString(MessageManager.getMessage(getLocale(), "button.zero"));
                    }
                }
            });
        }
        return zerozeroPointButton;
    }

    /**
     * This method initializes zeroButton
     */
    protected CButton getZeroButton() {
        if (zeroButton == null) {
            zeroButton = new CButton();
            zeroButton.setMessage("button.zero");
            zeroButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Each digit key looks up its token through MessageManager with the panel's
                    // getLocale() on every press, using the same key as its label.
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.zero"));
                }
            });
        }
        return zeroButton;
    }

    /**
     * This method initializes oneButton
     */
    protected CButton getOneButton() {
        if (oneButton == null) {
            oneButton = new CButton();
            oneButton.setMessage("button.one");
            oneButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.one"));
                }
            });
        }
        return oneButton;
    }

    /**
     * This method initializes twoButton
     */
    protected CButton getTwoButton() {
        if (twoButton == null) {
            twoButton = new CButton();
            twoButton.setMessage("button.two");
            twoButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.two"));
                }
            });
        }
        return twoButton;
    }

    /**
     * This method initializes threeButton
     */
    protected CButton getThreeButton() {
        if (threeButton == null) {
            threeButton = new CButton();
            threeButton.setMessage("button.three");
            threeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.three"));
                }
            });
        }
        return threeButton;
    }

    /**
     * This method initializes fourButton
     */
    protected CButton getFourButton() {
        if (fourButton == null) {
            fourButton = new CButton();
            fourButton.setMessage("button.four");
            fourButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.four"));
                }
            });
        }
        return fourButton;
    }

    /**
     * This method initializes fiveButton
     */
    protected CButton getFiveButton() {
        if (fiveButton == null) {
            fiveButton = new CButton();
            fiveButton.setMessage("button.five");
            fiveButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.five"));
                }
            });
        }
        return fiveButton;
    }

    /**
     * This method initializes sixButton
     */
    protected CButton getSixButton() {
        if (sixButton == null) {
            sixButton = new CButton();
            sixButton.setMessage("button.six");
            sixButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.six"));
                }
            });
        }
        return sixButton;
    }

    /**
     * This method initializes sevenButton
     */
    protected CButton getSevenButton() {
        if (sevenButton == null) {
            sevenButton = new CButton();
            sevenButton.setMessage("button.seven");
            sevenButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.seven"));
                }
            });
        }
        return sevenButton;
    }

    /**
     * This method initializes eightButton
     */
    protected CButton getEightButton() {
        if (eightButton == null) {
            eightButton = new CButton();
            eightButton.setMessage("button.eight");
            eightButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.eight"));
                }
            });
        }
        return eightButton;
    }

    /**
     * This method initializes nineButton
     */
    protected CButton getNineButton() {
        if (nineButton == null) {
            nineButton = new CButton();
            nineButton.setMessage("button.nine");
            nineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.nine"));
                }
            });
        }
        return nineButton;
    }

    /**
     * This method initializes plusButton
     */
    protected CButton getPlusButton() {
        if (plusButton == null) {
            plusButton = new CButton();
            // The label comes from "button.plus.print", while the inserted token comes from
            // "button.plus".
            plusButton.setMessage("button.plus.print");
            plusButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.plus"));
                }
            });
        }
        return plusButton;
    }

    /**
     * This method initializes minusButton
     */
    protected CButton getMinusButton() {
        if (minusButton == null) {
            minusButton = new CButton();
            minusButton.setMessage("button.minus.print");
            minusButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.minus"));
                }
            });
        }
        return minusButton;
    }

    /**
     * This method initializes timesButton
     */
    protected CButton getTimesButton() {
        if (timesButton == null) {
            timesButton = new CButton();
            timesButton.setMessage("button.times.print");
            timesButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.times"));
                }
            });
        }
        return timesButton;
    }

    /**
     * This method initializes slashButton
     */
    protected CButton getSlashButton() {
        if (slashButton == null) {
            slashButton = new CButton();
            slashButton.setMessage("button.slash.print");
            slashButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The label comes from "button.slash.print", while the inserted token comes
                    // from "button.slash".
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.slash"));
                }
            });
        }
        return slashButton;
    }

    /**
     * This method initializes decimalPointButton
     */
    protected CButton getDecimalPointButton() {
        if (decimalPointButton == null) {
            decimalPointButton = new CButton();
            decimalPointButton.setMessage("button.decimalpoint");
            decimalPointButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // This key does no checking of its own; whether a second decimal point is
                    // allowed is decided by the factory's addString.
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.decimalpoint"));
                }
            });
        }
        return decimalPointButton;
    }

    /**
     * This method initializes parenthesisStartButton
     */
    protected CButton getParenthesisStartButton() {
        if (parenthesisStartButton == null) {
            parenthesisStartButton = new CButton();
            parenthesisStartButton.setMessage("button.parenthesis.start");
            // Absolute bounds put the parenthesis keys side by side on the lower row, right of
            // backspace: x 94 and 141, each 46 wide and 24 high, at y 113.
            parenthesisStartButton.setBounds(new Rectangle(94, 113, 46, 24));
            parenthesisStartButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.parenthesis.start"));
                }
            });
        }
        return parenthesisStartButton;
    }

    /**
     * This method initializes parenthesisEndButton
     */
    protected CButton getParenthesisEndButton() {
        if (parenthesisEndButton == null) {
            parenthesisEndButton = new CButton();
            parenthesisEndButton.setMessage("button.parenthesis.end");
            parenthesisEndButton.setBounds(new Rectangle(141, 113, 46, 24));
            parenthesisEndButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    addKeisansikiString(MessageManager.getMessage(getLocale(), "button.parenthesis.end"));
                }
            });
        }
        return parenthesisEndButton;
    }

    /**
     * 計算式文字列追加
     * 
     * @param string
     */
    protected boolean addKeisansikiString(String string) {
        // Returns whether the factory accepted the token. When it does, the field's text is
        // replaced by the factory's whole text rather than appended to, so the display follows the
        // factory. When it refuses, a modal message dialog with no parent is shown and neither the
        // field nor editFlg changes.
        boolean result = false;
        //入力可否チェック
        if (getKeisnskiFactory().addString(string)) {
            //計算式ファクトリへ追加・文字列取得処理
            getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
            setEditFlg(true);
            result = true;
        } else {
            //入力文字列エラーダイアログ表示
            JOptionPane.showMessageDialog(null,
                    MessageManager.getMessage("kihnmsjs.code.input.error.message"));
        }
        return result;
    }

    /**
     * This method initializes backspaceButton
     */
    protected CButton getBackspaceButton() {
        if (backspaceButton == null) {
            backspaceButton = new CButton();
            backspaceButton.setMessage("button.backspace");
            // Spans x 0 to 92 on the lower row, leaving x 94 onward for the parenthesis keys.
            backspaceButton.setBounds(new Rectangle(0, 113, 93, 24));
            backspaceButton.setPreferredSize(new Dimension(92, 24));
            backspaceButton.addActionListener(new ActionListener() {
                // Unlike key presses there is no acceptance check: removal, refresh and editFlg
                // set to true happen on every press.
                public void actionPerformed(ActionEvent e) {
                    //ファクトリからの最後尾項目削除
                    getKeisnskiFactory().removeLast();
                    //計算式テキストフィールドに反映・再表示
                    getKeisansikiTextField().setText(getKeisnskiFactory().getTextString());
                    //編集中
                    setEditFlg(true);
                }
            });
        }
        return backspaceButton;
    }

    public CTextField getKeisansikiTextField() {
        // Keys write into whichever instance this returns at press time, so a field injected later
        // takes over the display updates.
        if (keisansikiTextField == null) {
            keisansikiTextField = new CTextField();
        }
        return keisansikiTextField;
    }

    /**
     * @param keisansikiTextField the keisansikiTextField to set
     */
    public void setKeisansikiTextField(CTextField keisansikiTextField) {
        this.keisansikiTextField = keisansikiTextField;
    }

    /**
     * 計算式ファクトリセット
     * @param keisnskiFactory
     */
    public void setKeisnskiFactory(JKKeisnskiFactory keisnskiFactory) {
        // Swapping the factory leaves the text field showing the old text until the next key or
        // backspace refreshes it.
        this.keisnskiFactory = keisnskiFactory;
    }

    /**
     * 計算式ファクトリ取得
     */
    public JKKeisnskiFactory getKeisnskiFactory() {
        // Created on first use if none was injected, so key presses work without setup.
        if (keisnskiFactory == null) {
            keisnskiFactory = new JKKeisnskiFactory();
        }
        return keisnskiFactory;
    }

}
