/*
 * Collects one new item from the user: a kubun picked from a combo of the category given at
 * construction, and a digit count from a spinner. Before showing the dialog, the caller supplies
 * the allowed maximum through setLimitSize and the entries already present through
 * setExistDataList. Pressing determine runs verify, which checks the required inputs, the digit
 * limit and duplicates against the existing list. On success it writes the two values into the
 * HFbnjy bean through their mapping property names, clears the cancel flag and disposes the
 * dialog. The caller then reads isCancelFlg and getHFbnjy, and a true flag means nothing was
 * accepted.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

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
 * <p>タイトル: 役割区分表試験判定入力ダイアログクラス。</p>
 *
 */
public class HojnNewFbnjyComDialog extends CDialog implements StateVerifiable{

    private static final long serialVersionUID = 2158765782446158982L;

    /** ボディースプリットペイン */
    private JSplitPane bodySplitPane = null;

    /** ベースコンテントペイン */
    private CPanel baseContentPanel = null;

    /** メッセージペイン */
    private MessagePanel messagePanel = null;

    /** 表示名称ラベル */
    private CItemLabel fubnItemLabel = null;

    /** 表示名称コンボボックス */
    private KubunComboBox fubnComboBox = null;

    /** 桁数ラベル */
    private CItemLabel ketaItemLabel = null;

    /** 桁数用スピナー */
    private NumberIntegerSpinner ketaSpinner = null;

    /** キャンセルボタン */
    private CButton cancelButton = null;

    /** 決定ボタン */
    private CButton determineButton = null;

    /** Kubunカテゴリ */
    private KubunCategory kubunCategory = null;

    /** 表示様式区分 */
    private Kubun fbntsykn = null;

    /** 区分表別個別振替情報 */
    private HFbnjy hFbnjy = new HFbnjy();

    /** キャンセルフラグ */
    private boolean cancelFlg = false;

    /** 最大入力桁数 */
    private int limitSize = 0;

    /** 効力区分表別個別振替情報 */
    private List<HFbnjy> existDataList = null;

    /**
     * コンストラクタ
     */
    public HojnNewFbnjyComDialog(KubunCategory kubunCategory, Kubun fbntsykn) {
        // プロパティを設定する
        setKubunCategory(kubunCategory);
        // The category must be set before initialize, because initialize builds the combo, which
        // reads getKubunCategory once. A later setKubunCategory does not reach the combo.
        setFbntsykn(fbntsykn);
        initialize();
    }

    /**
     * コンストラクタ
     */
    public HojnNewFbnjyComDialog(Frame owner, KubunCategory kubunCategory, Kubun fbntsykn) {
        // Same order as the other constructor, with the given frame as owner.
        super(owner);

        // プロパティを設定する
        setKubunCategory(kubunCategory);
        setFbntsykn(fbntsykn);
        initialize();
    }

    /**
     * UI初期化をします。
     */
    protected void initialize() {
        // initialize builds the whole component tree through the lazy getters. The cancel flag
        // starts true, so any close other than a successful determine leaves it true.
        setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), HJConst.D_PANEL_HEIGHT.getIntValue()));
        setContentPane(getBodySplitPane());
        setTitle(MessageManager.getMessage("hojnnewfbnjycomdialog.ptitle"));

        // キャンセルフラグ初期化
        setCancelFlg(true);
    }

    /**
     * ボディースプリットペインを返します。
     *
     * @return ボディースプリットペイン
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerLocation(HJConst.D_DIVIDER_LOCATION.getIntValue());
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // The inputs go in the top part and the message panel that verify writes to goes in
            // the bottom.
            bodySplitPane.setTopComponent(getBaseContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * ベースコンテントペインを返します。
     *
     * @return ベースコンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();

            baseContentPanel.add(getFubnItemLabel());
            baseContentPanel.add(getFubnComboBox());
            baseContentPanel.add(getKetaItemLabel());
            baseContentPanel.add(getKetaSpinner());
            baseContentPanel.add(getCancelButton());
            baseContentPanel.add(getDetermineButton());
        }
        return baseContentPanel;
    }

    /**
     * 表示名称ラベルを返します。
     *
     * @return 表示名称ラベル
     */
    protected CItemLabel getFubnItemLabel() {
        if (fubnItemLabel == null) {
            fubnItemLabel = new CItemLabel();
            fubnItemLabel.setMessage("hojnnewfbnjycomdialog.ilabel.fbnsricd");
            fubnItemLabel.setLocation(new Point(6, 6));
        }
        return fubnItemLabel;
    }

    /**
     * 表示名称コンボボックスを返します。
     *
     * @return 表示名称コンボボックス
     */
    protected KubunComboBox getFubnComboBox() {
        if (fubnComboBox == null) {
            fubnComboBox = new KubunComboBox();
            // The combo sits on the same y coordinate (6) as its label, to its right.
            fubnComboBox.setBounds(new Rectangle(93, 6, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            fubnComboBox.setDisplayFirstEmptyItem(true);
            // The label's text is read here, which builds the label first if needed, so the combo
            // is named after its label.
            fubnComboBox.setName(getFubnItemLabel().getText());
            fubnComboBox.setKubunCategory(getKubunCategory());
            fubnComboBox.setInputRequired(true);
            // fbnjyokn is the HFbnjy property that the combo's selected kubun is written to when
            // determine succeeds.
            fubnComboBox.setMappingPropertyName("fbnjyokn");
        }
        return fubnComboBox;
    }

    /**
     * 桁数ラベルを返します。
     *
     * @return 桁数ラベル
     */
    protected CItemLabel getKetaItemLabel() {
        if (ketaItemLabel == null) {
            ketaItemLabel = new CItemLabel();
            ketaItemLabel.setMessage("hojnnewfbnjycomdialog.ilabel.ketasuu");
            ketaItemLabel.setLocation(new Point(6, 33));
        }
        return ketaItemLabel;
    }

    /**
     * 桁数用スピナーを返します。
     *
     * @return 桁数用スピナー
     */
    protected NumberIntegerSpinner getKetaSpinner() {
        if (ketaSpinner == null) {
            ketaSpinner = new NumberIntegerSpinner(null, 1, 99, 1);
            ketaSpinner.setBounds(new Rectangle(93, 33, HJConst.TEXT_HAN_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ketaSpinner.setInputRequired(true);
            ketaSpinner.setName(getKetaItemLabel().getText());
            // ketasuu is the HFbnjy property that the spinner value is written to when determine
            // succeeds.
            ketaSpinner.setMappingPropertyName("ketasuu");
        }
        return ketaSpinner;
    }

    /**
     * キャンセルボタンを返します。
     *
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel only disposes the dialog, so the cancel flag stays true and the
                    // HFbnjy bean is not written.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンを返します。
     *
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The action is delegated so that subclasses can override
                    // determineButtonAction.
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * キャンセルボタン動作設定をします。
     */
    protected void cancelButtonAction() {
        // 画面を閉じる
        this.dispose();
    }

    /**
     * 決定ボタン動作設定をします。
     */
    protected void determineButtonAction() {
        // 入力検証
        if (!verify(getMessagePanel())) {
            // On failure the dialog stays open with the cancel flag still true, so the user can
            // correct the input. The success branch clears the flag before mapping the combo and
            // spinner into the HFbnjy bean and disposing the dialog.
            SwingUtil.showErrorInfoDialog(this);
        } else {
            // キャンセルフラグに値を設定する
            setCancelFlg(false);
            // 効力区分表振替情報に値設定
            SwingUtil.mappingComponentsToRequest(getHFbnjy(), new Component[] { getFubnComboBox(), getKetaSpinner() });
            // 画面を閉じる
            this.dispose();
        }
    }

    /**
     * result is combined with &= so that every check still runs after a failure, and all messages
     * reach the viewer together. The viewer is cleared first so messages from an earlier attempt
     * do not remain.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // 入力検証のベース値を設定する
        boolean result = true;

        // メッセージパネルをクリアする
        messageViewer.clear();

        // 入力検証
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 桁数制約
        if (getLimitSize() < (Integer) getKetaSpinner().getValue()) {
            // The spinner value must not exceed limitSize. For example, with limitSize 10, a value
            // of 10 passes and 12 fails. Because limitSize starts at 0, every value fails unless
            // the caller sets it.
            result &= false;
            // The message parameter comes from getKetasuuMaxSize, which depends on the display
            // style set at construction.
            MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("hojnnewfbnjycomdialog.msg.overvalue"), getKetasuuMaxSize());
        }

        // 重複チェック
        for (HFbnjy fbnjy : getExistDataList()) {
            // existDataList starts null, so the caller must set it before determine is pressed.
            // Each existing entry with the same kubun adds its own message, so repeated entries in
            // the list repeat the message.
            if (getFubnComboBox().getSelectedKubun().valueEquals(fbnjy.getFbnjyokn())) {
                MessageUtil.addErrorMessage(messageViewer, this, MessageManager.getMessage("hojnfbnjycompanel.msg.exist"));
                // チェック結果を保存
                result &= false;
            }
        }

        return result;
    }

    /**
     * 表示様式区分に応じた最大入力桁数のメッセージを取得します。
     *
     * @return 表示様式区分に応じたメッセージ
     */
    protected String getKetasuuMaxSize() {
        // 表示様式区分に応じたメッセージを返す
        if (this.getFbntsykn() == KubunHojin.FBNTSYKN_DENPYO) {
            // The display style is compared by reference with the KubunHojin constants, so only
            // those exact instances select a message.
            return MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_DENPYO");
        } else if (this.getFbntsykn() == KubunHojin.FBNTSYKN_SISAN) {
            return MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_SISAN");
        } else if (this.getFbntsykn() == KubunHojin.FBNTSYKN_SINSEI) {
            return MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_SINSEI");
        }
        // Any other display style gives null as the message parameter.
        return null;
    }

    /**
     * メッセージペインを返します。
     *
     * @return メッセージペイン
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * Kubunカテゴリを取得します。
     *
     * @return Kubunカテゴリ
     */
    protected KubunCategory getKubunCategory() {
        return kubunCategory;
    }

    /**
     * コンポーネントのKubunカテゴリを設定します。
     *
     * @param kubunCategory Kubunのカテゴリ
     */
    protected void setKubunCategory(KubunCategory kubunCategory) {
        this.kubunCategory = kubunCategory;
    }

    /**
     * 表示様式区分を取得します。
     *
     * @return fbntsykn 表示様式区分
     */
    public Kubun getFbntsykn() {
        return fbntsykn;
    }

    /**
     * 表示様式区分を設定します。
     *
     * @param fbntsykn 表示様式区分
     */
    public void setFbntsykn(Kubun fbntsykn) {
        this.fbntsykn = fbntsykn;
    }

    /**
     * キャンセルフラグを取得します。
     *
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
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
     * 区分表別個別振替情報を取得します。
     *
     * @return 区分表別個別振替情報
     */
    public HFbnjy getHFbnjy() {
        return hFbnjy;
    }

    /**
     * 区分表別個別振替情報を設定します。
     *
     * @param fbnjy 区分表別個別振替情報
     */
    public void setHFbnjy(HFbnjy fbnjy) {
        // A caller may pass its own bean, which a successful determine then fills.
        this.hFbnjy = fbnjy;
    }

    /**
     * 最大入力桁数を取得します。
     *
     * @return 最大入力桁数
     */
    public int getLimitSize() {
        return limitSize;
    }

    /**
     * 最大入力桁数を設定します。
     *
     * @param limitSize 最大入力桁数
     */
    public void setLimitSize(int limitSize) {
        // This value is the upper bound that verify checks the spinner value against.
        this.limitSize = limitSize;
    }

    /**
     * 効力区分表別個別振替情報を取得します。
     *
     * @return 効力区分表別個別振替情報
     */
    public List<HFbnjy> getExistDataList() {
        return existDataList;
    }

    /**
     * 効力区分表別個別振替情報を設定します。
     *
     * @param existDatas 効力区分表別個別振替情報
     */
    public void setExistDataList(List<HFbnjy> existDatas) {
        // verify checks the selected kubun against every entry in this list.
        this.existDataList = existDatas;
    }
}
