/*
 * Builds a tab of four stacked sub-panels that edit the Menun settings held by a Menu, and copies
 * values between those components and the Menu. Each component is created lazily by its getter, so
 * the getters can be called in any order and return the same instance every time. The settings
 * check box drives the rest. setteiflgAction enables or disables the other three panels and
 * registers or unregisters the memo field with the enclosing CTabbedPane's required-input check.
 * mappingToRequest either fills a Menun or drops it and records the menu ID in deleteMenunSet, and
 * verify skips validation while the box is off.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.Menun;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.menus.app.MenunAppService;
import com.belnonex.campus.domain.menus.bean.MenuUnyouStatus;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashSet;
import java.util.Set;

/**
 * メニュー・ユーザー別：運用情報Tabパネルクラスです。
 *
 */
public class CmstMnuuUnyouInfoTabPanel extends CPanel implements RequestMapper,ResponseMapper,StateVerifiable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 3975958601521398715L;

    /** 基本情報パネル */
    private CPanel basePanel;

    /** ステータスアイテムラベル */
    private CItemLabel statusItemLabel;

    /** ステータスラベル */
    private CLabel statusLabel;

    /** 運用情報パネル */
    private CPanel unyouPanel;

    /** 平日アイテムラベル */
    private CItemLabel weekdayItemLabel ;

    /** 土曜日アイテムラベル */
    private CItemLabel saturdayItemLabel ;

    /** 日曜日アイテムラベル */
    private CItemLabel sundayItemLabel ;

    /** 点呼基準フラグ情報パネル */
    private CPanel kteiInfoPanel;

    /** 点呼基準フラグアイテムラベル */
    private CItemLabel kteisflgItemLabel;

    /** 点呼基準フラグ選択ボックス */
    private CCheckBox kteisflgCheckBox;

    /** 点呼基準メモアイテムラベル */
    private CItemLabel kteimemoItemLabel;

    /** 点呼基準メモテキストフィールド */
    private CTextField kteimemoTextField;

    /** メニューマスタ設定フラグアイテムラベル */
    private CItemLabel setteiflgItemLabel;

    /** メニューマスタ設定フラグ選択ボックス */
    private CCheckBox setteiflgCheckBox;

    /** 平日時間指定パネル */
    private CmstMnuuUnyouInfoTimeComboPanel weekdayTimeComboPanel;

    /** 土曜日時間指定パネル */
    private CmstMnuuUnyouInfoTimeComboPanel saturdayTimeComboPanel;

    /** 日曜日時間指定パネル */
    private CmstMnuuUnyouInfoTimeComboPanel sundayTimeComboPanel;

    /** 特別運用パネル */
    private CmstMnuuUnyouInfoTokubetsuPanel tunyouPanel;

    /** コメントラベル */
    private CLabel commentLabel;

    /** 削除対象のmenuIdを管理するセット */
    private Set<Integer> deleteMenunSet;

    /** メッセージラベル */
    private CLabel messageLabel;

    /** ノードタイプ  */
    private CmstMnuuTreeNode.NODE_TYPE nodeType;

    /**
     * コンストラクタ<br>
     */
    public CmstMnuuUnyouInfoTabPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // The four sub-panels stack down the panel: base 3–73, operation 75–214, special operation
        // 219–385 and the flag panel 389–459, which fits inside the 468-pixel height.
        this.setSize(new Dimension(525, 468));
        this.add(getBasePanel(), null);
        this.add(getUnyouPanel(), null);
        this.add(getTunyouPanel(), null);
        // The panels must exist before the state setup below. At construction both check boxes are
        // unselected, so setteiflgAction only disables the three panels and never reaches the
        // tabbed-pane lookup, which needs this panel to already sit inside a CTabbedPane.
        this.add(getKteiInfoPanel(), null);

        //　コンポーネントの状態設定
        setteiflgAction();

        // deleteMenunSetを生成
        setDeleteMenunSet(new HashSet<Integer>());
    }

    /**
     * 基本情報パネルを取得
     *
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // Top box holding the status display and the settings check box that gates the other
            // three panels.
            basePanel.setBounds(new Rectangle(3, 3, 517, 70));
            basePanel.setTitleLetterMessage("cmstmnuu.title.baseinfo");
            basePanel.add(getStatusItemLabel(), null);
            basePanel.add(getStatusLabel(), null);
            basePanel.add(getSetteiflgItemLabel(), null);
            basePanel.add(getSetteiflgCheckBox(), null);
        }
        return basePanel;
    }

    /**
     * ステータスアイテムラベルを取得
     *
     * @return ステータスアイテムラベル
     */
    protected CItemLabel getStatusItemLabel() {
        if (statusItemLabel == null) {
            statusItemLabel = new CItemLabel();
            statusItemLabel.setLocation(new Point(6, 15));
            statusItemLabel.setSize(new Dimension(111, 21));
            statusItemLabel.setMessage("cmstmnuu.ilabel.status");
        }
        return statusItemLabel;
    }

    /**
     * ステータスラベルを取得
     *
     * @return ステータスラベル
     */
    protected CLabel getStatusLabel() {
        if (statusLabel == null) {
            // No message is set here; the label stays blank until setStatusLabel runs from
            // mappingFromResponse.
            statusLabel= new CLabel();
            statusLabel.setLocation(new Point(123, 15));
            statusLabel.setSize(new Dimension(111, 21));

        }
        return statusLabel;
    }

    /**
     * メニューマスタ設定フラグアイテムラベルを取得
     *
     * @return メニューマスタ設定フラグアイテムラベル
     */
    protected CItemLabel getSetteiflgItemLabel() {
        if (setteiflgItemLabel == null) {
            setteiflgItemLabel = new CItemLabel();
            setteiflgItemLabel.setBounds(new Rectangle(6, 42, 111, 21));
            setteiflgItemLabel.setMessage("cmstmnuu.ilabel.settei");
        }
        return setteiflgItemLabel;
    }

    /**
     * メニューマスタ設定フラグ選択ボックスを取得
     *
     * @return メニューマスタ設定フラグ選択ボックス
     */
    protected CCheckBox getSetteiflgCheckBox() {
        if (setteiflgCheckBox == null) {
            setteiflgCheckBox = new CCheckBox();
            setteiflgCheckBox.setBounds(new Rectangle(123, 42, 121, 21));
            setteiflgCheckBox.setMessage("cmstmnuu.checkbox.settei");
            // 初期値
            setteiflgCheckBox.setSelected(false);
            // The listener reruns setteiflgAction on every item event from this box, so panel
            // enablement and required-input registration follow its state.
            setSetteiflgListener(setteiflgCheckBox);
        }
        return setteiflgCheckBox;
    }

    /**
     * setteiflgCheckBoxに状態変更時のアクションを追加します。
     *
     * @param checkbox setteiflgCheckBox
     */
    protected void setSetteiflgListener(CCheckBox checkbox) {
        // A null box is ignored and no listener is attached.
        if (checkbox != null) {
            checkbox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    setteiflgAction();
                }
            });
        }
    }

    /**
     * メニューマスタ設定フラグ選択ボックスの状態変更時のアクション
     *
     */
    protected void setteiflgAction() {
        // メニューマスタ設定フラグ選択ボックス：選択状態を取得
        boolean enabled = getSetteiflgCheckBox().isSelected();

        // 各パネル全体へ有効状態をセット
        getUnyouPanel().setEnabledAllComponents(enabled);
        getTunyouPanel().setEnabledAllComponents(enabled);
        getKteiInfoPanel().setEnabledAllComponents(enabled);
        // setEnabledAllComponents has just enabled the memo field along with the rest of the flag
        // panel, so with the flag box off the field is disabled again below. With it on, the field
        // is marked required before the panel's required components are collected, so it is among
        // those registered. Example: settings on with flag on leaves the memo enabled, required
        // and registered; settings off with flag on disables everything and unregisters the memo.
        if (enabled) {
            // メニューマスタ設定フラグ選択：選択時
            if (!getKteisflgCheckBox().isSelected()) {
                // 点呼基準フラグ選択ボックス：未選択の場合、テキストフィールドを常に無効に
                getKteimemoTextField().setEnabled(false);
            } else {
                // 点呼基準フラグ選択ボックス：選択時
                getKteimemoTextField().setInputRequired(true);
                addChildInputComponents(getKteiInfoPanel());
            }
        } else {
            // メニューマスタ設定フラグ選択：未選択時
            if (getKteisflgCheckBox().isSelected()) {
                // 点呼基準フラグ選択ボックス：選択時、必須チェック対象から削除
                removeChildInputComponents(getKteiInfoPanel());
                // Removal runs while the field is still marked required, so it is among the
                // components collected from the panel before its requirement is dropped.
                getKteimemoTextField().setInputRequired(false);
            }
        }
    }

    /**
     * 運用状態パネルを取得
     *
     * @return 運用状態パネル
     */
    protected CPanel getUnyouPanel() {
        if (unyouPanel == null) {
            unyouPanel = new CPanel();
            // Holds the comment line and one time row per day type; rows start at y 57 and step by
            // 27 (57, 84, 111).
            unyouPanel.setBounds(new Rectangle(3, 75, 517, 139));
            unyouPanel.setTitleLetterMessage("cmstmnuu.title.kunyouinfo");
            unyouPanel.add(getCommentLabel(), null);
            unyouPanel.add(getWeekdayItemLabel(), null);
            unyouPanel.add(getSaturdayItemLabel(), null);
            unyouPanel.add(getSundayItemLabel(), null);
            unyouPanel.add(getWeekdayTimeComboPanel(), null);
            unyouPanel.add(getSaturdayTimeComboPanel(), null);
            unyouPanel.add(getSundayTimeComboPanel(), null);
        }
        return unyouPanel;
    }

    /**
     * コメントラベルを取得
     *
     * @return コメントラベル
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setBounds(new Rectangle(12, 18, 496, 34));
            commentLabel.setMessage("cmstmnuu.label.unyoucomment");
        }
        return commentLabel;
    }

    /**
     * 平日アイテムラベルを取得
     *
     * @return 平日アイテムラベル
     */
    protected CItemLabel getWeekdayItemLabel() {
        if (weekdayItemLabel == null) {
            weekdayItemLabel = new CItemLabel();
            weekdayItemLabel.setLocation(new Point(6, 57));
            weekdayItemLabel.setSize(new Dimension(111, 21));
            weekdayItemLabel.setMessage("cmstmnuu.ilabel.weekday");

        }
        return weekdayItemLabel ;
    }

    /**
     * 平日時間指定コンボパネルを取得
     *
     * @return 平日時間指定コンボパネル
     */
    protected CmstMnuuUnyouInfoTimeComboPanel getWeekdayTimeComboPanel() {
        if (weekdayTimeComboPanel == null) {
            weekdayTimeComboPanel = new CmstMnuuUnyouInfoTimeComboPanel();
            weekdayTimeComboPanel.setBounds(new Rectangle(123, 57, 367, 21));
            // Display names for the from and to ends are fetched from message resources when the
            // row is built. The five mapping names tie this row to its own Menun properties, and
            // the Saturday and Sunday rows use separate sets, so the three rows never share a
            // property.
            weekdayTimeComboPanel.setFromToNames(MessageManager.getMessage("cmstmnuu.name.hunyoutimef"),
                                                 MessageManager.getMessage("cmstmnuu.name.hunyoutimet"));
            // 変更されるプロパティ値
            weekdayTimeComboPanel.setMappingPropertyNames("hunyhhF",
                                                          "hunymmF",
                                                          "hunyhhT",
                                                          "hunymmT",
                                                          "hsyjtflg");
        }
        return weekdayTimeComboPanel;
    }

    /**
     * 土曜日アイテムラベルを取得
     *
     * @return 土曜日アイテムラベル
     */
    protected CItemLabel getSaturdayItemLabel() {
        if (saturdayItemLabel == null) {
            saturdayItemLabel = new CItemLabel();
            saturdayItemLabel.setLocation(new Point(6, 84));
            saturdayItemLabel.setSize(new Dimension(111, 21));
            saturdayItemLabel .setMessage("cmstmnuu.ilabel.saturday");

        }
        return saturdayItemLabel ;
    }

    /**
     * 土曜日時間指定コンボパネルを取得
     *
     * @return 土曜日時間指定コンボパネル
     */
    protected CmstMnuuUnyouInfoTimeComboPanel getSaturdayTimeComboPanel() {
        if (saturdayTimeComboPanel == null) {
            saturdayTimeComboPanel= new CmstMnuuUnyouInfoTimeComboPanel();
            saturdayTimeComboPanel.setBounds(new Rectangle(123, 84, 367, 21));
            saturdayTimeComboPanel.setFromToNames(MessageManager.getMessage("cmstmnuu.name.dunyoutimef"),
                                                 MessageManager.getMessage("cmstmnuu.name.dunyoutimet"));
            // Same layout as the weekday row, 27 pixels lower, bound to the Saturday property set.
            saturdayTimeComboPanel.setMappingPropertyNames("dunyhhF",
                                                          "dunymmF",
                                                          "dunyhhT",
                                                          "dunymmT",
                                                          "dsyjtflg");
        }
        return saturdayTimeComboPanel;
    }

    /**
     * 日曜日アイテムラベルを取得
     *
     * @return 日曜日アイテムラベル
     */
    protected CItemLabel getSundayItemLabel() {
        if (sundayItemLabel == null) {
            sundayItemLabel = new CItemLabel();
            sundayItemLabel.setLocation(new Point(6, 111));
            sundayItemLabel.setSize(new Dimension(111, 21));
            sundayItemLabel .setMessage("cmstmnuu.ilabel.sunday");
        }
        return sundayItemLabel ;
    }

    /**
     * 日曜日時間指定コンボパネルを取得
     *
     * @return 日曜日時間指定コンボパネル
     */
    protected CmstMnuuUnyouInfoTimeComboPanel getSundayTimeComboPanel() {
        if (sundayTimeComboPanel == null) {
            sundayTimeComboPanel= new CmstMnuuUnyouInfoTimeComboPanel();
            sundayTimeComboPanel.setBounds(new Rectangle(123, 111, 367, 21));
            sundayTimeComboPanel.setFromToNames(MessageManager.getMessage("cmstmnuu.name.nunyoutimef"),
                                                 MessageManager.getMessage("cmstmnuu.name.nunyoutimet"));
            // Same layout again, another 27 pixels lower, bound to the Sunday property set.
            sundayTimeComboPanel.setMappingPropertyNames("nunyhhF",
                                                        "nunymmF",
                                                        "nunyhhT",
                                                        "nunymmT",
                                                        "nsyjtflg");
        }
        return sundayTimeComboPanel;
    }

    /**
     * 特別運用パネルを取得
     *
     * @return 特別運用パネル
     */
    protected CmstMnuuUnyouInfoTokubetsuPanel getTunyouPanel() {
        if (tunyouPanel == null) {
            tunyouPanel = new CmstMnuuUnyouInfoTokubetsuPanel();
            // Its node type is kept in step with this panel's by setNodeType.
            tunyouPanel.setBounds(new Rectangle(3, 219, 517, 166));
        }
        return tunyouPanel;
    }

    /**
     * 点呼基準フラグ情報パネルを取得
     *
     * @return 点呼基準フラグ情報パネル
     */
    protected CPanel getKteiInfoPanel() {
        if (kteiInfoPanel == null) {
            kteiInfoPanel = new CPanel();
            // The required components of this panel are what addChildInputComponents and
            // removeChildInputComponents collect, so the memo field's required flag decides
            // whether it is checked.
            kteiInfoPanel.setBounds(new Rectangle(3, 389, 517, 70));
            kteiInfoPanel.setTitleLetterMessage("cmstmnuu.title.kteisiinfo");
            kteiInfoPanel.add(getKteisflgItemLabel(), null);
            kteiInfoPanel.add(getKteisflgCheckBox(), null);
            kteiInfoPanel.add(getMessageLabel(), null);
            kteiInfoPanel.add(getKteimemoItemLabel(), null);
            kteiInfoPanel.add(getKteimemoTextField(), null);
        }
        return kteiInfoPanel;
    }

    /**
     * メッセージラベル
     *
     * @return メッセージラベル
     */
    protected CLabel getMessageLabel() {
        if (messageLabel == null) {
            messageLabel = new CLabel();
            messageLabel.setBounds(new Rectangle(285, 15, 229, 21));
            messageLabel.setMessage("cmstmnuu.msg.overwrite_tokubetsu");
            messageLabel.setForeground(Color.RED);
            // Hidden initially; only the flag box listener shows it, when the box becomes checked
            // while the node type is a group.
            messageLabel.setVisible(false);
        }
        return messageLabel;
    }

    /**
     * ノードタイプを取得します。
     *
     * @return ノードタイプ
     */
    protected CmstMnuuTreeNode.NODE_TYPE getNodeType() {
        return nodeType;
    }

    /**
     * ノードタイプを設定します。
     *
     * @param nodeType ノードタイプ
     */
    protected void setNodeType(CmstMnuuTreeNode.NODE_TYPE nodeType) {
        this.nodeType = nodeType;
        // Forwarded so the special operation panel works from the same node type that
        // isGroupNodeType reads here.
        getTunyouPanel().setNodeType(nodeType);
    }

    /**
     * 点呼基準フラグアイテムラベルを取得
     *
     * @return 点呼基準フラグアイテムラベル
     */
    protected CItemLabel getKteisflgItemLabel() {
        if (kteisflgItemLabel == null) {
            kteisflgItemLabel = new CItemLabel();
            kteisflgItemLabel.setLocation(new Point(6, 15));
            kteisflgItemLabel.setMessage("cmstmnuu.ilabel.kteisiflg");
            kteisflgItemLabel.setSize(new Dimension(111, 21));
        }
        return kteisflgItemLabel ;
    }

    /**
     * 点呼基準フラグ選択ボックスを取得
     *
     * @return 点呼基準フラグ選択ボックス
     */
    protected CCheckBox getKteisflgCheckBox() {
        if (kteisflgCheckBox == null) {
            kteisflgCheckBox = new CCheckBox();
            kteisflgCheckBox.setLocation(new Point(123, 15));
            kteisflgCheckBox.setMessage("cmstmnuu.checkbox.kteisiflg");
            kteisflgCheckBox.setSize(new Dimension(160, 21));
            // 初期値
            kteisflgCheckBox.setSelected(false);
            // 値のマッピング
            kteisflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            // A checked box writes the TAISYOU_YES value into the kteisflg property and an
            // unchecked box writes null.
            kteisflgCheckBox.setUncheckedValue(null);
            // 変更されるプロパティ名
            kteisflgCheckBox.setMappingPropertyName("kteisflg");
            // Registered once, when the box is first built, so the handler below is not attached
            // twice.
            addKteisflgCheckBoxListener(kteisflgCheckBox);
        }
        return kteisflgCheckBox;
    }

    /**
     * kteisflgCheckBoxに状態変更時のアクションを追加します。
     *
     * @param checkbox kteisflgCheckBox
     */
    protected void addKteisflgCheckBoxListener(CCheckBox checkbox) {
        if (checkbox != null) {
            checkbox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    boolean selected = getKteisflgCheckBox().isSelected();
                    // The memo field is enabled exactly when the box is checked. The warning is
                    // hidden first, so it reappears only in the group case below.
                    getKteimemoTextField().setEnabled(selected);
                    getMessageLabel().setVisible(false);

                    // Checked: the memo is marked required before the panel's required components
                    // are collected, so it gets registered, and then the warning shows for a group
                    // node only. Unchecked: it is unregistered while still marked required, and
                    // then the requirement is dropped.
                    if (selected) {
                        getKteimemoTextField().setInputRequired(true);
                        addChildInputComponents(getKteiInfoPanel());
                        if (isGroupNodeType()) {
                            getMessageLabel().setVisible(true);
                        }
                    } else {
                        removeChildInputComponents(getKteiInfoPanel());
                        getKteimemoTextField().setInputRequired(false);
                    }
                }
            });
        }
    }

    /**
     * ノードタイプがグループかを判別する
     *
     * @return グループならtrue
     */
    protected boolean isGroupNodeType() {
        // The constant is the receiver, so a null node type gives false instead of an exception.
        return CmstMnuuTreeNode.NODE_TYPE.GROUP.equals(getNodeType());
    }

    /**
     * 親のTabbedPaneを取得します。
     *
     * @return 親のTabbedPane
     */
    protected CTabbedPane getParentTabbedPane() {
        // Looked up on each call, so this returns whichever CTabbedPane currently encloses this
        // panel; the add and remove helpers below depend on it.
        return (CTabbedPane) SwingUtil.getParent(CTabbedPane.class, this);
    }

    /**
     * 子パネルの必須項目を、親のTabbedPaneの必須チェック対象に
     * 追加します。
     *
     * @param childPanel 子パネル
     */
    public void addChildInputComponents(CPanel childPanel) {
        // 子パネル内の必須入力コンポーネントを必須チェック対象に追加
        getParentTabbedPane().addInputCheckedComponents(this, SwingUtil.getAllInputRepuiredComponent(childPanel));
    }

    /**
     * 子パネルの必須項目を、親のTabbedPaneの必須チェック対象から
     * 削除します。
     *
     * @param childPanel 子パネル
     */
    public void removeChildInputComponents(CPanel childPanel) {
        // 子パネル内の必須入力コンポーネントを必須チェック対象から削除
        getParentTabbedPane().removeInputCheckedComponents(this, SwingUtil.getAllInputRepuiredComponent(childPanel));
    }

    /**
     * 点呼基準メモアイテムラベルを取得
     *
     * @return 点呼基準メモアイテムラベル
     */
    protected CItemLabel getKteimemoItemLabel() {
        if (kteimemoItemLabel == null) {
            kteimemoItemLabel = new CItemLabel();
            kteimemoItemLabel.setLocation(new Point(6, 42));
            kteimemoItemLabel.setMessage("cmstmnuu.ilabel.kteisimemo");
            kteimemoItemLabel.setSize(new Dimension(111, 21));
        }
        return kteimemoItemLabel;
    }

    /**
     * 点呼基準メモテキストフィールドを取得
     *
     * @return 点呼基準メモテキストフィールド
     */
    protected CTextField getKteimemoTextField() {
        if (kteimemoTextField == null) {
            kteimemoTextField = new CTextField();
            kteimemoTextField.setLocation(new Point(123, 42));
            kteimemoTextField.setSize(new Dimension(323, 21));
            // 初期状態
            kteimemoTextField.setEnabled(false);
            // The field takes its label's text as its name, so both carry the same wording.
            kteimemoTextField.setName(getKteimemoItemLabel().getText());
            // Kanji input mode is on; input is also capped at 25 characters and mapped to the
            // kteimemo property.
            kteimemoTextField.setKanjiInputMode(true);
            // 文字数制限
            kteimemoTextField.setLimitLength(25);

            // 変更されるプロパティ名
            kteimemoTextField.setMappingPropertyName("kteimemo");
        }
        return kteimemoTextField;
    }

    /**
     * 入力されたデータをパラメータに設定します。
     *
     * <p>
     * <ul>
     *  <li>「メニューマスタ設定フラグ」がON時は、パネルに入力された値をセットする。</li>
     *  <li>「メニューマスタ設定フラグ」の状態をチェックし、ONになっていた場合はメニューIDをdeleteMenunSetからremoveする。</li>
     *  <li>「メニューマスタ設定フラグ」がOFF時は、Menunをnullに設定する。</li>
     *  <li>「点呼基準フラグ」がOFFだった場合は点呼基準メモをnullに設定する。</li>
     *  <li>「メニューマスタ設定フラグ」がOFFだった場合、メニューIDをdeleteMenunSetに保持する。</li>
     * </ul>
     * </p>
     *
     * @throws IllegalArgumentException requestがMenuでない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a non-null Menu is accepted; anything else fails these assertions before any state
        // changes.
        Assert.notNull(request, "responseにnullを指定することはできません");
        Assert.isTrue((request instanceof Menu), "responseがMenuではありません");

        Menu menu = (Menu) request;
        // Example: for a Menu with ID 12, a checked settings box writes the screen values into its
        // Menun and removes 12 from deleteMenunSet. An unchecked box sets its Menun to null and
        // adds 12; adding it twice leaves one entry.
        if (getSetteiflgCheckBox().isSelected()) {

            Menun menun = new Menun();
            // An existing Menun is updated in place rather than replaced; a new one is made only
            // when the Menu has none.
            if (menu.getMenun() != null) {
                menun = menu.getMenun();
            }
            // パネルに入力された値をセットする
            SwingUtil.mappingComponentsToRequest(menun, getPartOfComponents(new Component[] { getBasePanel() }));

            // 点呼基準フラグがOFFの場合は点呼基準メモをnullに設定
            if (!getKteisflgCheckBox().isSelected()) {
                // Text left in the memo field after the flag was unchecked would otherwise be
                // copied in, so it is discarded here.
                menun.setKteimemo(null);
            }

            menu.setMenun(menun);

            // deleteMenunSetからremove
            if (menu.getMenuId() != null) {
                // A Menu without an ID is never added to or removed from the set, in either
                // branch.
                getDeleteMenunSet().remove(menu.getMenuId());
            }

        } else {
            // The Menun is detached while its menu ID is recorded in deleteMenunSet for callers to
            // read.
            menu.setMenun(null);

            // deleteMenunSetに追加
            if (menu.getMenuId() != null) {
                getDeleteMenunSet().add(menu.getMenuId());
            }
        }
        // The same object is returned, now modified.
        return request;
    }

    /**
     * レスポンスの値を画面に設定します。
     *
     * @throws IllegalArgumentException responseがMenuでない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue((response instanceof Menu), "responseがMenuではありません");
        Menu menu = (Menu) response;
        // Whether a Menun is present decides the settings box state and whether values are loaded
        // or cleared.
        if (menu.getMenun() != null) {
            // メニューマスタ設定フラグをON
            getSetteiflgCheckBox().setSelected(true);

            // パネルにMenunの各値を渡す
            SwingUtil.mappingComponentsFromResponse(menu.getMenun(), getPartOfComponents(new Component[] { getBasePanel() }));

        } else {
            // メニューマスタ設定フラグをOFFにパネル内のコンポーネントのステータスをクリア
            getSetteiflgCheckBox().setSelected(false);
            // With no Menun, the components selected from the base panel are reset so values from
            // a previously shown menu don't remain.
            SwingUtil.clearState(getPartOfComponents(new Component[] { getBasePanel() }));
        }
        // The status is refreshed in both branches, since it comes from the service, not from the
        // Menun.
        setStatusLabel(menu);
        return response;
    }

    /**
     * ステータスラベルをセットします。
     *
     * <p>
     * <ul>
     *  <li>運用状態が稼働中の場合: 「稼働中」</li>
     *  <li>それ以外の場合: 「停止中」</li>
     * </ul>
     * </p>
     */
    protected void setStatusLabel(Menu menu) {
        // 稼働中か否か
        MenuUnyouStatus status = getMenunAppService().getMenuUnyouStatus(menu);
        // Any status that is not running shows the stopped message.
        if (status.isRunning()) {
            getStatusLabel().setMessage("cmstmnuu.label.running");
        } else {
            getStatusLabel().setMessage("cmstmnuu.label.stopping");
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * メニューマスタ設定フラグが未選択の場合は検証しません。
     * </p>
     */
    public boolean verify(MessageViewer messageViewer) {
        // With settings off nothing on this tab is checked, so empty or invalid fields in the
        // disabled panels never fail validation.
        if (!getSetteiflgCheckBox().isSelected()) {
            return true;
        }
        // Otherwise the direct children of this panel, the four sub-panels, are verified through
        // SwingUtil.verifyStates.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * MenunServiceオブジェクトを返します。
     *
     * @return MenunService
     */
    protected MenunAppService getMenunAppService() {
        // Resolved from the registry on each call rather than held in a field.
        return (MenunAppService) ApplicationServiceRegistry.getServiceObject(MenunAppService.class);
    }

    /**
     * 削除対象のmenuIdを管理するセットを取得します
     *
     * @return 削除対象のmenuIdを管理するセット
     */
    public Set<Integer> getDeleteMenunSet() {
        // Returns the live set, not a copy; entries added by mappingToRequest accumulate across
        // calls until the set is replaced through setDeleteMenunSet.
        return deleteMenunSet;
    }

    /**
     * 削除対象のmenuIdを管理するセットを設定します
     *
     * @param deleteMenunSet 削除対象のmenuIdを管理するセット
     */
    public void setDeleteMenunSet(Set<Integer> deleteMenunSet) {
        // Replacing the set discards earlier entries from this panel's view; initialize starts it
        // as an empty HashSet.
        this.deleteMenunSet = deleteMenunSet;
    }
}
