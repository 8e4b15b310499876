/*
 * Swing dialog for adding or editing one HKinyu record, whose widgets are each built once by lazy
 * getters when initialize sets the content pane. A caller first picks the mode with
 * changeOperationType. It then hands in the record to edit with setHKinyutbl, or the existing
 * records with setHkinyutblList for the duplicate-code check, and shows the dialog. The determine
 * button runs verify, copies the fields into savehkinyutbl and closes with buttonFlg true; cancel
 * closes with it false. The caller then reads getButtonFlg and getHKinyutbl to learn the outcome.
 */
package com.belnonex.campus.system.hojin.hojn.kinu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.JyusyoPanel;
import com.belnonex.campus.system.hojin.common.enums.OperationType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 保健事業個人記録票・金融機関ダイアログのViewクラスです。
 */
public class HojnKinuDialog extends CDialog implements StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = -5194496253090345714L;

    /** ベースコンテントパネル */
    private CPanel baseContentPanel;

    /** ボディスプリットパネル */
    private JSplitPane bodySplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** 金融機関コード項目ラベル */
    private CItemLabel honstncdItemLabel;

    /** 金融機関コードラベル */
    private CLabel honstncdLabel;

    /** 金融機関コードテキストフィールド */
    private CTextField honstncdTextField;

    /**  金融機関正式名ラベル */
    private CItemLabel hstnamCItemLabel;

    /** 金融機関正式名テキストフィールド */
    private CTextField hstnamCTextField;

    /** 金融機関略称名ラベル */
    private CItemLabel hstnamRItemLabel;

    /** 金融機関略称名テキストフィールド */
    private CTextField hstnamRTextField;

    /** 金融機関カナ名ラベル */
    private CItemLabel hstnamKItemLabel;

    /** 金融機関カナ名テキストフィールド */
    private CTextField hstnamKTextField;

    /**  金融機関英字名ラベル */
    private CItemLabel hstnamEItemLabel;

    /** 金融機関英字名テキストフィールド */
    private CTextField hstnamETextField;

    /** 住所パネル */
    private JyusyoPanel jyusyoPanel;

    /**  金融機関電話番号ラベル */
    private CItemLabel hsttelnoItemLabel;

    /** 金融機関電話番号テキストフィールド */
    private CTextField hsttelnoTextField;

    /**  金融機関ＦＡＸ番号テキストフィールド */
    private CTextField hstfaxnoTextField;

    /** 金融機関ＦＡＸ番号ラベル */
    private CItemLabel hstfaxnoItemLabel;

    /** 決定ボタン */
    private CButton determineButton;

    /** 取消ボタン */
    private CButton cancelButton;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 現在の画面状態 */
    private OperationType editstate;

    /** 保健事業個人記録票・金融機関 */
    private HKinyu savehkinyutbl;

    /** 保健事業個人記録票・金融機関List */
    private List<HKinyu> savehkinyutblList;

    /** ボタン切替 */
    private boolean buttonFlg;

    /**
     * コンストラクタです.<br>
     */
    public HojnKinuDialog() {
        // Builds the whole component tree at construction, so every getter below returns an
        // existing component from here on.
        initialize();
    }

    /**
     * コンストラクタです.<br>
     * 
     * @param owner 親ウインドウ
     */
    public HojnKinuDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * ダイアログの初期化を行います。<br>
     */
    private void initialize() {
        // The dialog is sized a few pixels larger than the split pane set in getBodySplitPane.
        // Setting the content pane is what first runs the lazy getters, because each container
        // getter builds its children.
        setSize(371, 499);
        setContentPane(getBaseContentPanel());
    }

    /**
     * ベースコンテントパネルを取得します
     *
     * @return CPanel ベースコンテントパネル
     */
    private CPanel getBaseContentPanel() {
        // Built once; later calls return the same panel, a pattern that every component getter in
        // this class follows.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディスプリットパネルを作成します。<br>
     *
     * @return JSplitPane ボディスプリットパネル
     */
    private JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(395);
            // Disabling the split pane keeps the user from dragging the divider, so the form area
            // above and the message panel below keep their set heights.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(367, 469));
            // The form goes on top and the panel that receives verify messages goes at the bottom.
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを作成します。<br>
     *
     * @return CPanel メインパネル
     */
    private CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getHonstncdItemLabel());
            // Both the code label and the code text field are added at the same bounds;
            // changeOperationType makes only one of them visible.
            mainPanel.add(getHonstncdLabel());
            mainPanel.add(getHonstncdTextField());
            mainPanel.add(getHstnamCItemLabel());
            mainPanel.add(getHstnamCTextField());
            mainPanel.add(getHstnamRItemLabel());
            mainPanel.add(getHstnamRTextField());
            mainPanel.add(getHstnamKItemLabel());
            mainPanel.add(getHstnamKTextField());
            mainPanel.add(getHstnamEItemLabel());
            mainPanel.add(getHstnamETextField());
            mainPanel.add(getJyusyoPanel());
            mainPanel.add(getHsttelnoItemLabel());
            mainPanel.add(getHsttelnoTextField());
            mainPanel.add(getHstfaxnoItemLabel());
            mainPanel.add(getHstfaxnoTextField());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 金融機関コード項目ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関コード項目ラベル
     */
    private CItemLabel getHonstncdItemLabel() {
        if (honstncdItemLabel == null) {
            honstncdItemLabel = new CItemLabel();
            // The label text comes from this message key, and the matching text field reuses that
            // text as its name.
            honstncdItemLabel.setMessage("hojnkinudialog.ilabel.honstncd");
            honstncdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
        }
        return honstncdItemLabel;
    }

    /**
     * 金融機関コードラベルを作成します。<br>
     *
     * @return CLabel 金融機関コードラベル
     */
    private CLabel getHonstncdLabel() {
        if (honstncdLabel == null) {
            honstncdLabel = new CLabel();
            honstncdLabel.setBounds(new Rectangle(96, 9, 38, 21));
            // Read-only display of the code, filled from the honstncd property by setHKinyutbl; it
            // sits on the same spot as the code text field.
            honstncdLabel.setMappingFromPropertyName("honstncd");
        }
        return honstncdLabel;
    }

    /**
     * 金融機関コードテキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関コードテキストフィールド
     */
    private CTextField getHonstncdTextField() {
        if (honstncdTextField == null) {
            honstncdTextField = new CTextField();
            // Same bounds as honstncdLabel: in INSERT mode this field shows, and in UPDATE mode
            // the label shows instead.
            honstncdTextField.setBounds(new Rectangle(96, 9, 38, 21));
            honstncdTextField.setMappingPropertyName("honstncd");
            honstncdTextField.setAsciiInputMode(true);
            // The code is required, ASCII only and limited to 3 characters; changeOperationType
            // drops the required rule for UPDATE mode.
            honstncdTextField.setLimitLength(3);
            // Calling the label getter here creates the label first if needed, so the field's name
            // is the label's message text.
            honstncdTextField.setName(getHonstncdItemLabel().getText());
            honstncdTextField.setInputRequired(true);
            honstncdTextField.setCheckAsciiChars(true);
        }
        return honstncdTextField;
    }

    /**
     * 金融機関正式名ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関正式名ラベル
     */
    private CItemLabel getHstnamCItemLabel() {
        if (hstnamCItemLabel == null) {
            hstnamCItemLabel = new CItemLabel();
            hstnamCItemLabel.setMessage("hojnkinudialog.ilabel.hstnamC");
            hstnamCItemLabel.setBounds(new Rectangle(9, 36, 81, 21));
        }
        return hstnamCItemLabel;
    }

    /**
     * 金融機関正式名テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関正式名テキストフィールド
     */
    private CTextField getHstnamCTextField() {
        if (hstnamCTextField == null) {
            hstnamCTextField = new CTextField();
            hstnamCTextField.setBounds(new Rectangle(96, 36, 256, 21));
            hstnamCTextField.setMappingPropertyName("hstnamC");
            hstnamCTextField.setName(getHstnamCItemLabel().getText());
            hstnamCTextField.setLimitLength(20);
            // hstnamC and hstnamR are both required kanji inputs, with limits of 20 and 10.
            hstnamCTextField.setInputRequired(true);
            hstnamCTextField.setKanjiInputMode(true);
        }
        return hstnamCTextField;
    }

    /**
     * 金融機関略称名ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関略称名ラベル
     */
    private CItemLabel getHstnamRItemLabel() {
        if (hstnamRItemLabel == null) {
            hstnamRItemLabel = new CItemLabel();
            hstnamRItemLabel.setMessage("hojnkinudialog.ilabel.hstnamR");
            hstnamRItemLabel.setBounds(new Rectangle(9, 63, 81, 21));
        }
        return hstnamRItemLabel;
    }

    /**
     * 金融機関略称名テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関略称名テキストフィールド
     */
    private CTextField getHstnamRTextField() {
        if (hstnamRTextField == null) {
            hstnamRTextField = new CTextField();
            hstnamRTextField.setBounds(new Rectangle(96, 63, 128, 21));
            hstnamRTextField.setKanjiInputMode(true);
            hstnamRTextField.setName(getHstnamRItemLabel().getText());
            hstnamRTextField.setInputRequired(true);
            hstnamRTextField.setLimitLength(10);
            hstnamRTextField.setMappingPropertyName("hstnamR");
            // Links this field to the hstnamC field through setOriginTextField.
            hstnamRTextField.setOriginTextField(getHstnamCTextField());
        }
        return hstnamRTextField;
    }

    /**
     * 金融機関カナ名ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関カナ名ラベル
     */
    private CItemLabel getHstnamKItemLabel() {
        if (hstnamKItemLabel == null) {
            hstnamKItemLabel = new CItemLabel();
            hstnamKItemLabel.setMessage("hojnkinudialog.ilabel.hstnamK");
            hstnamKItemLabel.setBounds(new Rectangle(9, 90, 81, 21));
        }
        return hstnamKItemLabel;
    }

    /**
     * 金融機関カナ名テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関カナ名テキストフィールド
     */
    private CTextField getHstnamKTextField() {
        if (hstnamKTextField == null) {
            hstnamKTextField = new CTextField();
            hstnamKTextField.setBounds(new Rectangle(96, 90, 256, 21));
            hstnamKTextField.setKatakanaInputMode(true);
            hstnamKTextField.setName(getHstnamKItemLabel().getText());
            hstnamKTextField.setLimitLength(40);
            hstnamKTextField.setInputRequired(true);
            // Katakana input that must be full-width katakana, is required, and has a limit of 40.
            hstnamKTextField.setCheckFullKatakana(true);
            hstnamKTextField.setMappingPropertyName("hstnamK");
        }
        return hstnamKTextField;
    }

    /**
     * 金融機関英字名ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関英字名ラベル
     */
    private CItemLabel getHstnamEItemLabel() {
        if (hstnamEItemLabel == null) {
            hstnamEItemLabel = new CItemLabel();
            hstnamEItemLabel.setMessage("hojnkinudialog.ilabel.hstnamE");
            hstnamEItemLabel.setBounds(new Rectangle(9, 117, 81, 21));
        }
        return hstnamEItemLabel;
    }

    /**
     * 金融機関英字名テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関英字名テキストフィールド
     */
    private CTextField getHstnamETextField() {
        if (hstnamETextField == null) {
            hstnamETextField = new CTextField();
            hstnamETextField.setBounds(new Rectangle(96, 117, 256, 21));
            // Unlike the other three name fields, this one is not marked required, so it may be
            // left empty.
            hstnamETextField.setName(getHstnamEItemLabel().getText());
            hstnamETextField.setMappingPropertyName("hstnamE");
            hstnamETextField.setAsciiInputMode(true);
            hstnamETextField.setLimitLength(60);
            hstnamETextField.setCheckAsciiChars(true);
        }
        return hstnamETextField;
    }

    /**
     * 金融機関住所コンポーネントを取得します。<br>
     * @return 金融機関住所コンポーネント
     */

    protected JyusyoPanel getJyusyoPanel() {
        // Protected, unlike the other component getters, so a subclass can reach the address
        // panel.
        if (jyusyoPanel == null) {
            // 住所コンポーネントを配置
            jyusyoPanel = new JyusyoPanel();
            jyusyoPanel.setLocation(new Point(9, 144));
            jyusyoPanel.setCodeDisplayType(CodeDisplayType.CODNAM_C);
            // Binds the panel's parts to six properties. The update branch of
            // determineButtonAction reads hstadrcd back, and both branches read hstadr1 to hstadr4
            // to build adressAll.
            jyusyoPanel.setJyusyoMappingPropertyName("hstzipcd", "hstadrcd", "hstadr1", "hstadr2", "hstadr3", "hstadr4");
            jyusyoPanel.getYujyuSearchButton().setToolTipText(null);
        }
        return jyusyoPanel;
    }

    /**
     * 金融機関電話番号ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関電話番号ラベル
     */
    private CItemLabel getHsttelnoItemLabel() {
        if (hsttelnoItemLabel == null) {
            hsttelnoItemLabel = new CItemLabel();
            // This label and the fax label take their keys from the hojnjyusy message group, not
            // from hojnkinudialog.
            hsttelnoItemLabel.setMessage("hojnjyusy.ilabel.hsttelno");
            hsttelnoItemLabel.setBounds(new Rectangle(9, 306, 81, 21));
        }
        return hsttelnoItemLabel;
    }

    /**
     * 金融機関電話番号テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関電話番号テキストフィールド
     */
    private CTextField getHsttelnoTextField() {
        if (hsttelnoTextField == null) {
            hsttelnoTextField = new CTextField();
            hsttelnoTextField.setBounds(new Rectangle(96, 306, 96, 21));
            hsttelnoTextField.setAsciiInputMode(true);
            // Phone and fax each accept up to 15 ASCII characters and are optional.
            hsttelnoTextField.setLimitLength(15);
            hsttelnoTextField.setMappingPropertyName("hsttelno");
            hsttelnoTextField.setName(getHsttelnoItemLabel().getText());
        }
        return hsttelnoTextField;
    }

    /**
     * 金融機関FAX番号ラベルを作成します。<br>
     *
     * @return CItemLabel 金融機関FAX番号ラベル
     */
    private CItemLabel getHstfaxnoItemLabel() {
        if (hstfaxnoItemLabel == null) {
            hstfaxnoItemLabel = new CItemLabel();
            hstfaxnoItemLabel.setMessage("hojnjyusy.ilabel.hstfaxno");
            hstfaxnoItemLabel.setBounds(new Rectangle(9, 333, 81, 21));
        }
        return hstfaxnoItemLabel;
    }

    /**
     * 金融機関FAX番号テキストフィールドを作成します。<br>
     *
     * @return CTextField 金融機関FAX番号テキストフィールド
     */
    private CTextField getHstfaxnoTextField() {
        if (hstfaxnoTextField == null) {
            hstfaxnoTextField = new CTextField();
            hstfaxnoTextField.setBounds(new Rectangle(96, 333, 96, 21));
            hstfaxnoTextField.setAsciiInputMode(true);
            hstfaxnoTextField.setLimitLength(15);
            hstfaxnoTextField.setMappingPropertyName("hstfaxno");
            hstfaxnoTextField.setName(getHstfaxnoItemLabel().getText());
        }
        return hstfaxnoTextField;
    }

    /**
     * 取消ボタンを作成取得します。<br>
     *
     * @return CButton 取消ボタン
     */
    private CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(122, 363));
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Cleared before closing, so getButtonFlg reports a cancel even if an earlier
                    // determine on this same dialog had set it true.
                    buttonFlg = false;
                    dispose();
                }
            });

        }
        return cancelButton;
    }

    /**
     * 決定ボタンを作成取得します。<br>
     *
     * @return CButton 決定ボタン
     */
    private CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(206, 363));
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Delegates to determineButtonAction, which closes the dialog only when verify
                    // passes.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * 決定ボタンのアクションです。<br>
     */
    private void determineButtonAction() {
        // verify writes its errors into the message panel. On failure the dialog stays open and
        // showErrorInfoDialog is shown.
        if (verify(getMessagePanel())) {
            if (editstate == OperationType.UPDATE) {
                // Writes the edited fields straight into the record passed to setHKinyutbl, so the
                // caller's object changes in place. The code field is left out because it cannot
                // be edited in this mode.
                SwingUtil.mappingComponentsToRequest(savehkinyutbl,
                        new Component[]{getJyusyoPanel(), getHstnamCTextField(), getHstnamRTextField(),
                                getHstnamKTextField(), getHstnamETextField(), getHsttelnoTextField(),
                                getHstfaxnoTextField()});

                // Joins the name that CodeUtil.getCodnamC returns for hstadrcd under
                // CODE_TODOFUKEN with hstadr1 to hstadr4, with null parts counting as empty. For
                // example, a null lookup, hstadr1 "X", hstadr2 null, hstadr3 "Y" and hstadr4 null
                // give "XY".
                StringBuilder adressAll = new StringBuilder();
                adressAll.append(StringUtil.nullToEmpty(CodeUtil.getCodnamC(KubunCommon.CODE_TODOFUKEN,
                        savehkinyutbl.getHstadrcd())));
                adressAll.append(StringUtil.nullToEmpty(savehkinyutbl.getHstadr1()));
                adressAll.append(StringUtil.nullToEmpty(savehkinyutbl.getHstadr2()));
                adressAll.append(StringUtil.nullToEmpty(savehkinyutbl.getHstadr3()));
                adressAll.append(StringUtil.nullToEmpty(savehkinyutbl.getHstadr4()));
                // When every part is empty, setAdressAll is skipped and the record keeps its
                // former adressAll value.
                if (!StringUtil.isEmpty(adressAll.toString())) {
                    savehkinyutbl.setAdressAll(adressAll.toString());
                }

            } else if (editstate == OperationType.INSERT) {

                // A fresh record is built for insert. The code is set by hand because the code
                // text field is not in the component array mapped below.
                HKinyu hkinyutbl = new HKinyu();
                hkinyutbl.setHonstncd(getHonstncdTextField().getText());
                String honstncd = getHonstncdTextField().getText();

                hkinyutbl.setHonstncd(honstncd);
                SwingUtil.mappingComponentsToRequest(hkinyutbl,
                        new Component[]{getHstnamCTextField(), getHstnamRTextField(), getHstnamKTextField(),
                                getHstnamETextField(), getJyusyoPanel(), getHsttelnoTextField(),
                                getHstfaxnoTextField()});

                // Unlike the update branch, only hstadr1 to hstadr4 are joined here, with no name
                // for hstadrcd in front. If all four are empty, adressAll stays unset on the new
                // record.
                StringBuilder adressAll = new StringBuilder();
                adressAll.append(StringUtil.nullToEmpty(hkinyutbl.getHstadr1()));
                adressAll.append(StringUtil.nullToEmpty(hkinyutbl.getHstadr2()));
                adressAll.append(StringUtil.nullToEmpty(hkinyutbl.getHstadr3()));
                adressAll.append(StringUtil.nullToEmpty(hkinyutbl.getHstadr4()));
                if (!StringUtil.isEmpty(adressAll.toString())) {
                    hkinyutbl.setAdressAll(adressAll.toString());
                }

                // Replaces the held record, so getHKinyutbl returns the new one after an insert.
                savehkinyutbl = hkinyutbl;
            }
            // Reached in both modes, and also when editstate is null because changeOperationType
            // was never called; in that case nothing is mapped and the dialog just closes with
            // buttonFlg true.
            buttonFlg = true;
            dispose();
        } else {
            SwingUtil.showErrorInfoDialog(this);
        }

    }

    /**
     * 更新対象の金融機関テーブル情報を、画面項目に設定します。
     * @param hkinyutbl 更新対象の入力情報
     */
    public void setHKinyutbl(HKinyu hkinyutbl) {
        // Fills the code label, the code text field and every editable field from the record.
        SwingUtil.mappingComponentsFromResponse(hkinyutbl, new Component[]{getHonstncdLabel(), getHonstncdTextField(),
                getHstnamCTextField(), getHstnamRTextField(), getHstnamKTextField(), getHstnamETextField(),
                getJyusyoPanel(), getHsttelnoTextField(), getHstfaxnoTextField()});
        // Keeps the same reference. A later determine in UPDATE mode writes into it, while cancel
        // leaves it untouched.
        savehkinyutbl = hkinyutbl;
    }

    /**
     * 保持している金融機関テーブル情報を返します
     * @return 金融機関テーブル情報
     */
    public HKinyu getHKinyutbl() {
        // After a cancel this is still whatever setHKinyutbl stored, or null if nothing was stored
        // and no insert was confirmed.
        return savehkinyutbl;
    }

    /**
     * 追加対象の金融機関テーブル情報リストを、保持します。
     * @param hkinyutblList 金融機関テーブルリスト
     */
    public void setHkinyutblList(List<HKinyu> hkinyutblList) {
        // The reference is held, not copied. verify iterates it in INSERT mode, so it must be set
        // before determine is pressed in that mode, or the loop throws NullPointerException.
        savehkinyutblList = hkinyutblList;
    }

    /**
     * 入力内容を検証します。追加時は金融機関コードの重複も確認します。
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // メッセージクリア
        messageViewer.clear();
        if (editstate == OperationType.INSERT) {
            // Compares the typed code with each held record's code. Each match adds its own error,
            // so a code listed twice produces two messages.
            for (HKinyu hkinyutbl : savehkinyutblList) {
                final String honstncd = getHonstncdTextField().getText();
                if (honstncd.equals(hkinyutbl.getHonstncd())) {
                    // エラーメッセージを追加
                    MessageUtil.addErrorMessage(
                            messageViewer,
                            getHonstncdTextField(),
                            MessageManager.getMessage("hojnkinu.msg.inputalready",
                                    new Object[]{getHonstncdItemLabel().getText(), getHonstncdTextField().getText()}));
                    result = false;
                }
            }
        }
        // The &= operator still calls verifyStates after a duplicate is found, so field errors
        // show alongside the duplicate message; either failure makes the result false.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        return result;
    }

    /**
     * メッセージパネルの取得。
     *
     * @return messagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer when it is first built.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 画面の操作種別（追加・更新）を切り替えます。<br>
     *
     */
    public void changeOperationType(OperationType state) {
        // Any other value, including null, leaves editstate and the components as they were.
        if (state == OperationType.INSERT) {
            getHonstncdLabel().setVisible(false);
            getHonstncdTextField().setVisible(true);
            setTitle(MessageManager.getMessage("hojnkinudialog.title.create"));
            editstate = OperationType.INSERT;

        } else if (state == OperationType.UPDATE) {
            getHonstncdLabel().setVisible(true);
            getHonstncdTextField().setVisible(false);
            // In UPDATE mode the code cannot be changed: the text field is hidden, disabled and no
            // longer required, while the label shows the value.
            getHonstncdTextField().setEnabled(false);
            getHonstncdTextField().setInputRequired(false);
            setTitle(MessageManager.getMessage("hojnkinudialog.title.update"));
            editstate = OperationType.UPDATE;
        }
    }

    /**
     * ボタンフラグを返します。決定で閉じた場合はtrueです。<br>
     *
     */
    public boolean getButtonFlg() {
        // False at first and after cancel, and true after a determine that passed verify; closing
        // the window any other way leaves it unchanged.
        return buttonFlg;
    }
}
