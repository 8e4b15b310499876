/*
 * Asks the user to confirm sending a message, offers a required choice among three mailfwkn
 * values, and records whether the user declined. The constructor's initialize builds the content
 * pane through lazy getters, each creating its component on first call and caching it in a field,
 * so later calls return the same instance. The Yes button, the No button and closing the window
 * each dispose the dialog and set selectedNoFlg, and only Yes sets it to false. After the dialog
 * closes, isSelectedNoFlg and getMailfwknValue report the outcome.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.WindowConstants;

/**
 * メッセージ送信画面。
 * <p>
 */
public class SskkMssuMessageSendDialog extends CDialog {

    private static final long serialVersionUID = -4557342346905613990L;

    private CPanel mainPanel;

    private CLabel questionIconLabel;

    private CLabel confirmMessageLabel;

    private CItemLabel mailfwknItemLabel;

    private ExclusiveButtonGroupPanel mailfwknExclusivePanel;

    private CRadioButton mailfwknNoneRadioButton;

    private CRadioButton mailfwknImmediateRadioButton;

    private CRadioButton mailfwknBatchRadioButton;

    private CButton yesButton;

    private CButton noButton;

    /**
     * Starts false as the Java default for a boolean field; the No button and the window-close
     * handler set it to true, and the Yes button sets it to false.
     */
    private boolean selectedNoFlg;

    /**
     * Creates a new SskkMssuMessageSendDialog object.
     */
    public SskkMssuMessageSendDialog() {
        initialize();
    }

    /**
     * 初期化します。
     */
    protected void initialize() {
        setSize(482, 146);
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        // This title lookup passes getLocale(), while the icon and tooltip lookups below use the
        // overload without a locale.
        setTitle(
                MessageManager.getMessage(getLocale(),
                        "sskkmssu.dialog.messagesend", new Object[0]));

        setResizable(false);

        setContentPane(getMainPanel());
        // Closing the window from its frame is treated the same as pressing No, so selectedNoFlg
        // is true afterwards.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                // dispose releases the window but leaves this object and its fields usable, so
                // setting the flag afterwards still takes effect.
                dispose();
                setSelectedNoFlg(true);
            }
        });
    }

    /**
     * メインパネルを取得します。
     *
     * @return メインパネル
     */
    protected CPanel getMainPanel() {
        // The first call creates the panel and adds all six child components, building each of
        // them through its own getter. Later calls return the cached panel unchanged.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getQuestionIconLabel());
            mainPanel.add(getConfirmMessageLabel());
            mainPanel.add(getMailfwknItemLabel());
            mainPanel.add(getMailfwknExclusivePanel());
            mainPanel.add(getYesButton());
            mainPanel.add(getNoButton());
        }
        return mainPanel;
    }

    /**
     * 疑問アイコンラベルを取得します。
     *
     * @return 疑問アイコンラベル
     */
    protected CLabel getQuestionIconLabel() {
        if (questionIconLabel == null) {
            questionIconLabel = new CLabel();
            questionIconLabel.setSize(new Dimension(41, 41));
            questionIconLabel.setLocation(new Point(9, 6));
            // The image path comes from a message key and is resolved by Class.getResource
            // relative to this class. If the resource is missing, getResource returns null and the
            // ImageIcon constructor fails.
            questionIconLabel.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("sskkmssu.img.question", new Object[0]))));
        }
        return questionIconLabel;
    }

    /**
     * 確認メッセージラベルを取得します。
     *
     * @return 確認メッセージラベル
     */
    protected CLabel getConfirmMessageLabel() {
        if (confirmMessageLabel == null) {
            confirmMessageLabel = new CLabel();
            confirmMessageLabel.setSize(new Dimension(301, 21));
            confirmMessageLabel.setLocation(new Point(56, 15));
            // The label receives a message key rather than display text.
            confirmMessageLabel.setMessage("sskkmssu.label.confirm.messagesend");
        }
        return confirmMessageLabel;
    }

    /**
     * メール転送区分項目ラベルを取得します。
     *
     * @return メール転送区分項目ラベル
     */
    protected CItemLabel getMailfwknItemLabel() {
        if (mailfwknItemLabel == null) {
            mailfwknItemLabel = new CItemLabel();
            mailfwknItemLabel.setSize(new Dimension(111, 21));
            mailfwknItemLabel.setLocation(new Point(56, 42));
            mailfwknItemLabel.setMessage("sskkmssu.ilabel.mailfwkn");
        }
        return mailfwknItemLabel;
    }

    /**
     * メール転送区分パネルを取得します。
     *
     * @return メール転送区分パネル
     */
    protected ExclusiveButtonGroupPanel getMailfwknExclusivePanel() {
        if (mailfwknExclusivePanel == null) {
            mailfwknExclusivePanel = new ExclusiveButtonGroupPanel();
            mailfwknExclusivePanel.setLocation(new Point(173, 42));
            mailfwknExclusivePanel.setSize(new Dimension(271, 21));
            // The radio buttons are added in the order None, Immediate, Batch, which matches their
            // x positions 3, 87 and 174 inside the panel.
            mailfwknExclusivePanel.add(getMailfwknNoneRadioButton());
            mailfwknExclusivePanel.add(getMailfwknImmediateRadioButton());
            mailfwknExclusivePanel.add(getMailfwknBatchRadioButton());
            // Marking the group as required, together with the default button set next, means a
            // choice is present when the dialog opens.
            mailfwknExclusivePanel.setInputRequired(true);
            mailfwknExclusivePanel
                    .setDefaultSelectedButton(getMailfwknImmediateRadioButton());
        }
        return mailfwknExclusivePanel;
    }

    /**
     * メール転送区分[しない]ラジオボタンを取得します。
     *
     * @return メール転送区分[しない]ラジオボタン
     */
    protected CRadioButton getMailfwknNoneRadioButton() {
        if (mailfwknNoneRadioButton == null) {
            mailfwknNoneRadioButton = new CRadioButton();
            mailfwknNoneRadioButton.setToolTipText(MessageManager.getMessage(
                    "sskkmssu.tooltip.mailfwkn.none", new Object[0]));
            mailfwknNoneRadioButton.setMessage("sskkmssu.label.mailfwkn.none");
            mailfwknNoneRadioButton.setLocation(new Point(3, 4));
            mailfwknNoneRadioButton.setSize(new Dimension(81, 14));
            // getMailfwknValue returns this stored value when this button is the selected one.
            mailfwknNoneRadioButton.setValue(
                    KubunWbase.MESSAGE_FORWARD_NONE.getValue());
        }
        return mailfwknNoneRadioButton;
    }

    /**
     * メール転送区分[する(即時)]ラジオボタンを取得します。
     *
     * @return メール転送区分[する(即時)]ラジオボタン
     */
    protected CRadioButton getMailfwknImmediateRadioButton() {
        if (mailfwknImmediateRadioButton == null) {
            mailfwknImmediateRadioButton = new CRadioButton();
            // Immediate is preselected here, in agreement with setDefaultSelectedButton in
            // getMailfwknExclusivePanel.
            mailfwknImmediateRadioButton.setSelected(true);
            mailfwknImmediateRadioButton
                    .setToolTipText(MessageManager.getMessage(
                            "sskkmssu.tooltip.mailfwkn.immediate", new Object[0]));
            mailfwknImmediateRadioButton.setMessage(
                    "sskkmssu.label.mailfwkn.immediate");
            mailfwknImmediateRadioButton.setLocation(new Point(87, 4));
            mailfwknImmediateRadioButton.setSize(new Dimension(81, 14));
            // For example, if the user leaves the default selection, getMailfwknValue returns
            // KubunWbase.MESSAGE_FORWARD_IMMEDIATE.getValue().
            mailfwknImmediateRadioButton.setValue(
                    KubunWbase.MESSAGE_FORWARD_IMMEDIATE.getValue());
        }
        return mailfwknImmediateRadioButton;
    }

    /**
     * メール転送区分[する(バッチ)]ラジオボタンを取得します。
     *
     * @return メール転送区分[する(バッチ)]ラジオボタン
     */
    protected CRadioButton getMailfwknBatchRadioButton() {
        if (mailfwknBatchRadioButton == null) {
            mailfwknBatchRadioButton = new CRadioButton();
            mailfwknBatchRadioButton.setToolTipText(MessageManager.getMessage(
                    "sskkmssu.tooltip.mailfwkn.batch", new Object[0]));
            mailfwknBatchRadioButton.setMessage("sskkmssu.label.mailfwkn.batch");
            mailfwknBatchRadioButton.setLocation(new Point(174, 4));
            mailfwknBatchRadioButton.setSize(new Dimension(81, 14));
            mailfwknBatchRadioButton.setValue(
                    KubunWbase.MESSAGE_FORWARD_BATCH.getValue());
        }
        return mailfwknBatchRadioButton;
    }

    /**
     * [はい]ボタンを取得します。
     *
     * @return [はい]ボタン
     */
    protected CButton getYesButton() {
        if (yesButton == null) {
            yesButton = new CButton();
            yesButton.setLocation(new Point(157, 75));
            yesButton.setAttribute(CButton.BUTTON_ATTRIBUTE.YES);
            yesButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // This is the only path that sets selectedNoFlg to false.
                    dispose();
                    setSelectedNoFlg(false);
                }
            });
        }
        return yesButton;
    }

    /**
     * [いいえ]ボタンを取得します。
     *
     * @return [いいえ]ボタン
     */
    protected CButton getNoButton() {
        if (noButton == null) {
            noButton = new CButton();
            noButton.setLocation(new Point(244, 75));
            noButton.setAttribute(CButton.BUTTON_ATTRIBUTE.NO);
            noButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Sets selectedNoFlg to true, the same as closing the window.
                    dispose();
                    setSelectedNoFlg(true);
                }
            });
        }
        return noButton;
    }

    /**
     * メール転送区分の値を取得します。
     *
     * @return メール転送区分の値
     */
    protected String getMailfwknValue() {
        // Reads whichever button the exclusive panel currently reports as selected, and casts it
        // to CRadioButton and its value to String. It depends on a selection being present, which
        // the preselected Immediate button provides.
        return (String) ((CRadioButton) getMailfwknExclusivePanel().getSelectedButton())
                .getValue();
    }

    /**
     * [いいえ]ボタンを押下したかを返します。
     *
     * @return [いいえ]ボタンが押された場合は<code>true</code>、それ以外は<code>false</code>
     */
    protected boolean isSelectedNoFlg() {
        // Returns true after No or a window close, and false after Yes or if the dialog was never
        // closed.
        return selectedNoFlg;
    }

    /**
     * [いいえ]ボタンを押下有無を設定します。
     */
    protected void setSelectedNoFlg(final boolean selectedNoFlg) {
        this.selectedNoFlg = selectedNoFlg;
    }
}
