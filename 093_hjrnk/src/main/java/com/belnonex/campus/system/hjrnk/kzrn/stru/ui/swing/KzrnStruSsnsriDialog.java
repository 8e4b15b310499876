/*
 * Lets the user choose a replacement 種類 code for the current one and records whether the choice
 * was confirmed or cancelled. The constructor stores the current code and the allowed replacement
 * codes before initialize() builds anything, because the label and combo box read those fields
 * when they are first created. getBaseContentPanel pulls in the split pane, which builds the main
 * panel (labels, combo box, buttons) on top and the message panel below. 確定 verifies the input and
 * closes with the cancel flag false; the cancel button or closing the window sets it true. The
 * caller then reads isCancelFlg and getSelectedCodeSsnsri to learn the outcome.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 種類置換ダイアログ
 */
public class KzrnStruSsnsriDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -4939115216404437256L;

    /** ベースコンテントペイン */
    private CPanel baseContentPanel;
    /** ボディースプリットペイン */
    private JSplitPane bodySplitPane;
    /** メインパネル */
    private CPanel mainPanel;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 現種類ラベル */
    private CItemLabel oldSsnsricdItemLabel;
    /** 現種類 */
    private CLabel oldSsnsricdLabel;
    /** 種類ラベル */
    private CItemLabel newSsnsricdItemLabel;
    /** 置換先種類 */
    private CodeComboBox newSsnsricdComboBox;
    /** キャンセルボタン */
    private CButton cancelButton;
    /** 確定ボタン */
    private CButton determineButton;
    /** 現種類 */
    private String oldSsnsricd;
    /** 種類コードのリスト */
    private List<String> ssnsricdList;
    /** キャンセルフラグ */
    private boolean cancelFlg;

    /**
     * コンストラクタ
     *
     * @param owner オーナー
     * @param oldSsnsricd 現種類コード
     * @param ssnsricdList 置換先の種類コードのリスト
     */
    public KzrnStruSsnsriDialog(Frame owner,
            String oldSsnsricd,
            List<String> ssnsricdList) {
        // The owner frame must be passed to the superclass before any field is set, as Java
        // requires the super call first.
        super(owner);
        // Both values must be stored before initialize(): building the content pane creates the
        // current-code label, whose text is looked up from oldSsnsricd at that moment, and the
        // combo box filter reads ssnsricdList each time it is applied.
        setOldSsnsricd(oldSsnsricd);
        setSsnsricdList(ssnsricdList);
        initialize();
    }

    /**
     * <p>ダイアログを初期化します。</p>
     */
    protected void initialize() {
        // The dialog size comes from shared constants rather than from the layout of its children.
        setSize(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue());
        setTitle(MessageManager.getMessage("kzrnstru.dtitle.ssnsri"));
        setContentPane(getBaseContentPanel());
        // Closing from the window frame is treated like the cancel button: the dialog is disposed
        // and the cancel flag is set to true.
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                KzrnStruSsnsriDialog.this.dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * <p>ベースコンテントペインの実装、表示を行います。</p>
     *
     * @return {@link CPanel} ベースコンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        // Each component getter builds its component only on the first call and returns the same
        // instance afterwards, so calling getters from several places never creates duplicates.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * <p>ボディースプリットペインを取得します。</p>
     *
     * @return {@link JSplitPane} ボディースプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            // The split pane is disabled and split vertically, so the main panel sits on top and
            // the message panel sits below at the divider position from the constants.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // Fixed size in pixels: 310 wide and 184 high.
            bodySplitPane.setSize(new Dimension(310, 184));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * <p>メインパネルを取得します。</p>
     *
     * @return {@link CPanel} メインパネル
     */
    protected CPanel getMainPanel() {
        // Adding the buttons here creates them and attaches their listeners, so the actions are
        // wired up as soon as the main panel exists.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getOldSsnsricdItemLabel());
            mainPanel.add(getOldSsnsricdLabel());
            mainPanel.add(getNewSsnsricdItemLabel());
            mainPanel.add(getNewSsnsricdComboBox());
            mainPanel.add(getDetermineButton());
            mainPanel.add(getCancelButton());
        }
        return mainPanel;
    }

    /**
     * <p>メッセージパネルを取得します。</p>
     *
     * @return {@link MessagePanel} メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer; determineButtonAction gets it
            // back through getMessageViewer to clear old messages and collect verification errors.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 現種類を取得します。
     *
     * @return {@link CItemLabel} 現種類
     */
    protected CItemLabel getOldSsnsricdItemLabel() {
        if (oldSsnsricdItemLabel == null) {
            oldSsnsricdItemLabel = new CItemLabel();
            // The label text comes from the message key, not from a literal string.
            oldSsnsricdItemLabel.setMessage("kzrnstru.ilabel.oldssnsricd");
            oldSsnsricdItemLabel.setLocation(new Point(9, 9));
        }
        return oldSsnsricdItemLabel;
    }

    /**
     * <p>現在の種類を取得します。</p>
     *
     * @return {@link CLabel} 種類
     */
    protected CLabel getOldSsnsricdLabel() {
        if (oldSsnsricdLabel == null) {
            oldSsnsricdLabel = new CLabel();
            oldSsnsricdLabel.setLocation(new Point(96, 9));
            oldSsnsricdLabel.setSize(new Dimension(
                    HJConst.TEXT_ZEN_WIDTH_15.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()
                    ));
            // The component name is copied from the item label's text, and calling that getter
            // creates the item label first if it does not exist yet.
            oldSsnsricdLabel.setName(getOldSsnsricdItemLabel().getText());
            // Shows the name of the current code, looked up in the CODE_SSNSRI category from
            // oldSsnsricd when the label is built; changing oldSsnsricd later does not refresh
            // this text.
            oldSsnsricdLabel.setText(CodeUtil.getCodnamR(
                    KubunKanza.CODE_SSNSRI, getOldSsnsricd()
                    ));
        }
        return oldSsnsricdLabel;
    }

    /**
     * 置換後の種類を取得します。
     *
     * @return {@link CItemLabel} 置換後の種類
     */
    protected CItemLabel getNewSsnsricdItemLabel() {
        if (newSsnsricdItemLabel == null) {
            newSsnsricdItemLabel = new CItemLabel();
            newSsnsricdItemLabel.setMessage("kzrnstru.ilabel.newssnsricd");
            newSsnsricdItemLabel.setLocation(new Point(9, 36));
        }
        return newSsnsricdItemLabel;
    }

    /**
     * <p>置換後の種類を取得します。</p>
     *
     * @return {@link CodeComboBox} 種類自由選択
     */
    protected CodeComboBox getNewSsnsricdComboBox() {
        if (newSsnsricdComboBox == null) {
            newSsnsricdComboBox = new CodeComboBox();
            newSsnsricdComboBox.setLocation(new Point(96, 36));
            newSsnsricdComboBox.setSize(new Dimension(
                    HJConst.COMBO_WIDTH_3.getIntValue(),
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()
                    ));
            // An empty first entry is shown and the field is marked as required input.
            newSsnsricdComboBox.setDisplayFirstEmptyItem(true);
            newSsnsricdComboBox.setInputRequired(true);
            // Like the current-code label, the combo box takes its name from its item label's
            // text.
            newSsnsricdComboBox.setName(getNewSsnsricdItemLabel().getText());
            newSsnsricdComboBox.setMappingPropertyName("ssnsricd");
            // Only codes whose code number is in ssnsricdList pass the filter. For example, with a
            // list of "01" and "03", only those two codes are offered, and an empty list accepts
            // no code at all.
            newSsnsricdComboBox.setCodeCategory(KubunKanza.CODE_SSNSRI,
                    new Filter<Code>() {
                @Override
                public boolean accept(Code obj) {
                    return getSsnsricdList().contains(obj.getComp_id().getCodeNo());
                }
            });
        }
        return newSsnsricdComboBox;
    }

    /**
     * キャンセルボタンを取得します。
     *
     * @return {@link CButton} キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 確定ボタンを取得します。
     *
     * @return {@link CButton} 確定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * <p>キャンセルボタンアクションです。</p>
     *
     */
    protected void cancelButtonAction() {
        // The flag is set before dispose() so it already reads true once the dialog has closed.
        setCancelFlg(true);
        dispose();
    }

    /**
     * <p>確定ボタンのアクションです。</p>
     *
     */
    protected void determineButtonAction() {
        // Messages from an earlier attempt are cleared first, so only errors from this check are
        // shown; if verification fails, an error dialog appears and the method returns, leaving
        // the dialog open and the flag unchanged.
        getMessageViewer().clear();
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // Reaching this point means verification passed, so the flag is cleared to mark a
        // confirmed choice before the dialog closes.
        setCancelFlg(false);
        dispose();
    }

    /**
     * 選択された置換先種類コードを返します。
     *
     * @return {@link Code} 選択された置換先種類コード
     */
    protected Code getSelectedCodeSsnsri() {
        // Returns whatever the combo box currently holds, so it is meaningful only when
        // isCancelFlg is false.
        return getNewSsnsricdComboBox().getSelectedCode();
    }

    /**
     * 現種類を取得します。
     *
     * @return {@link String} 現種類
     */
    protected String getOldSsnsricd() {
        return oldSsnsricd;
    }

    /**
     * 現種類を設定します。
     *
     * @param oldSsnsricd 現種類
     */
    protected void setOldSsnsricd(String oldSsnsricd) {
        this.oldSsnsricd = oldSsnsricd;
    }

    /**
     * 置換先の種類コードのリストを取得します。
     *
     * @return {@link List} 置換先の種類コードのリスト
     */
    protected List<String> getSsnsricdList() {
        return ssnsricdList;
    }

    /**
     * 置換先の種類コードのリストを設定します。
     *
     * @param ssnsricdList 置換先の種類コードのリスト
     */
    protected void setSsnsricdList(List<String> ssnsricdList) {
        this.ssnsricdList = ssnsricdList;
    }

    /**
     * キャンセルフラグを設定します。
     *
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * キャンセルフラグを取得します。
     *
     * @return キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * 画面の入力状態を検証します。
     *
     * @param messageViewer メッセージビュー
     * @return {@link boolean} true: エラー無し、false: エラー有り
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Delegates the check to SwingUtil.verifyStates over this dialog's components, reporting
        // errors to the given viewer; true means no errors were found.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

}
