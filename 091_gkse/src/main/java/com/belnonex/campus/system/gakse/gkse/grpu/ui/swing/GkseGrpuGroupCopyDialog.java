/*
 * Dialog for copying a student group, whose components are all built by lazy getters when
 * initialize runs. The upper part of a vertical split holds the group year panel, a group code
 * field with a search button, two checkboxes that choose what to copy, and cancel and execute
 * buttons; the lower part holds a message panel. Both checkboxes start selected. The code shown
 * here attaches no listeners to the buttons, and the labels use literal text rather than message
 * keys.
 */
package com.belnonex.campus.system.gakse.gkse.grpu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.system.gakse.common.help.grpf.ui.swing.HelpGrpfSearchButton;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;

import javax.swing.JSplitPane;

/**
 * 学生グループダイアログ コピーダイアログ
 * 学生グループコピーダイアログ用クラス
 * 
 */
public class GkseGrpuGroupCopyDialog extends CDialog {
    private static final long serialVersionUID = -2354565065813445592L;
    /**
     * Fields stay null until their getters run, except the three item labels, which have no
     * getters and are created inside getCopyContentPanel.
     */
    private CPanel baseContentPane;
    private JSplitPane bodySplitPane;
    private CPanel copyContentPanel;
    private CItemLabel groupnndItemLabel;
    private RisyunenPanel risyunenPanel;
    private CItemLabel groupCdItemLabel;
    private CTextField groupCdTextField;
    private HelpGrpfSearchButton helpGrpfSearchButton;
    private CItemLabel copyInfoItemLabel;
    private ButtonGroupPanel buttonGroupPanel;
    private CCheckBox baseInfoCheckBox;
    private CCheckBox syozkGakseCheckBox;
    private CButton cancelButton;
    private CButton executeButton;
    private MessagePanel messagePanel;

    /**
     * コンストラクタ
     */
    public GkseGrpuGroupCopyDialog() {
        initialize();
    }

    /**
     * 親指定のコンストラクタ
     * 
     * @param owner
     *            表示時の親
     */
    public GkseGrpuGroupCopyDialog(Frame owner) {
        // The owner is passed to the superclass before initialize builds the content, so the
        // dialog is tied to that frame.
        super(owner);
        initialize();
    }

    /**
     * ダイアログを初期化する
     */
    protected void initialize() {
        // The 442 by 295 dialog encloses the 438 by 265 split pane set in getBodySplitPane.
        setSize(new Dimension(442, 295));
        setContentPane(getBaseContentPane());
        // Both boxes start checked, so by default the copy includes both the basic information and
        // the enrolled students; the getters create the boxes if needed.
        getBaseInfoCheckBox().setSelected(true);
        getSyozkGakseCheckBox().setSelected(true);
    }

    /**
     * ベースとなるパネルを取得する
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getBodySplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * メインパネルとメッセージエリアの分離パネルを取得する
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setSize(new Dimension(438, 265));
            // With a 4 pixel divider at 191, the copy panel gets the top 191 pixels and the
            // message panel gets the remaining 265 - 191 - 4 = 70.
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(191);
            bodySplitPane.setTopComponent(getCopyContentPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return bodySplitPane;
    }

    /**
     * メインパネルを取得する
     */
    protected CPanel getCopyContentPanel() {
        if (copyContentPanel == null) {
            // Rows sit at y 9, 36 and 63 (27 apart), with the input column starting at x 93.
            copyInfoItemLabel = new CItemLabel();
            copyInfoItemLabel.setLocation(new Point(6, 63));
            copyInfoItemLabel.setMessage("コピー情報");
            groupCdItemLabel = new CItemLabel();
            groupCdItemLabel.setLocation(new Point(6, 36));
            groupCdItemLabel.setMessage("グループコード");
            groupnndItemLabel = new CItemLabel();
            groupnndItemLabel.setLocation(new Point(6, 9));
            groupnndItemLabel.setMessage("グループ年度");
            copyContentPanel = new CPanel();
            copyContentPanel.add(groupnndItemLabel, null);
            copyContentPanel.add(getRisyunenPanel(), null);
            copyContentPanel.add(groupCdItemLabel, null);
            copyContentPanel.add(getGroupCdTextField(), null);
            copyContentPanel.add(getHelpGrpfSearchButton(), null);
            copyContentPanel.add(copyInfoItemLabel, null);
            copyContentPanel.add(getButtonGroupPanel(), null);
            copyContentPanel.add(getCancelButton(), null);
            copyContentPanel.add(getExecuteButton(), null);
        }
        return copyContentPanel;
    }

    /**
     * 履修年度パネルを取得する
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            // The year panel sits in the first row, at the same x 93 as the group code field below
            // it.
            risyunenPanel.setSize(new Dimension(147, 21));
            risyunenPanel.setLocation(new Point(93, 9));
        }
        return risyunenPanel;
    }

    /**
     * グループコードを入力するテキストボックスを取得する
     */
    protected CTextField getGroupCdTextField() {
        if (groupCdTextField == null) {
            groupCdTextField = new CTextField();
            groupCdTextField.setLocation(new Point(93, 36));
            // The field spans x 93 to 168, so the search button at x 171 sits 3 pixels to its
            // right.
            groupCdTextField.setSize(new Dimension(75, 21));
        }
        return groupCdTextField;
    }

    /**
     * グループコードを検索するヘルプボタンを取得する
     */
    protected HelpGrpfSearchButton getHelpGrpfSearchButton() {
        if (helpGrpfSearchButton == null) {
            helpGrpfSearchButton = new HelpGrpfSearchButton();
            // No size is set, so the button keeps its default size.
            helpGrpfSearchButton.setLocation(new Point(171, 36));
        }
        return helpGrpfSearchButton;
    }

    /**
     * コピー情報のボタングループパネルを取得する
     */
    protected ButtonGroupPanel getButtonGroupPanel() {
        if (buttonGroupPanel == null) {
            buttonGroupPanel = new ButtonGroupPanel();
            // The 46 pixel height fits both checkboxes: the second starts at y 24 and is 21 tall,
            // ending at 45.
            buttonGroupPanel.setSize(new Dimension(217, 46));
            buttonGroupPanel.setLocation(new Point(93, 63));
            buttonGroupPanel.add(getBaseInfoCheckBox(), null);
            buttonGroupPanel.add(getSyozkGakseCheckBox(), null);
        }
        return buttonGroupPanel;
    }

    /**
     * 基本情報のチェックボックスを取得する
     */
    protected CCheckBox getBaseInfoCheckBox() {
        if (baseInfoCheckBox == null) {
            baseInfoCheckBox = new CCheckBox();
            baseInfoCheckBox.setSize(new Dimension(217, 21));
            baseInfoCheckBox.setLocation(new Point(0, 0));
            baseInfoCheckBox.setMessage("基本情報");
        }
        return baseInfoCheckBox;
    }

    /**
     * 所属学生のチェックボックスを取得する
     */
    protected CCheckBox getSyozkGakseCheckBox() {
        if (syozkGakseCheckBox == null) {
            syozkGakseCheckBox = new CCheckBox();
            syozkGakseCheckBox.setSize(new Dimension(216, 21));
            syozkGakseCheckBox.setLocation(new Point(0, 24));
            syozkGakseCheckBox.setMessage("所属学生情報");
        }
        return syozkGakseCheckBox;
    }

    /**
     * キャンセルボタンを取得する
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // Cancel spans x 190 to 265 and execute starts at 271, leaving a 6 pixel gap; y 156
            // keeps both inside the 191 pixel top area.
            cancelButton.setLocation(new Point(190, 156));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setMessage("取消");
        }
        return cancelButton;
    }

    /**
     * 実行ボタンを取得する
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(271, 156));
            // The execute button gets the UNCOMMIT button type and, unlike cancel, no explicit
            // size.
            executeButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            executeButton.setMessage("実行");
        }
        return executeButton;
    }

    /**
     * メッセージパネルを取得する
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            // The message panel is built with defaults and occupies the 70 pixel bottom area of
            // the split.
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

}
