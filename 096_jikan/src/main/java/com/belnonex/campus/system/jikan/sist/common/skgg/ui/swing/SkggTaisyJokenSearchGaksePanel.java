/*
 * Builds the student-based extraction-condition panel: a "use" checkbox above four titled
 * sub-panels for basic info (student number and name search), affiliation, student group and
 * detail info. Each component is built on the first call to its getter and cached in a field, so
 * every getter returns the same instance from construction onward. Clicking the checkbox calls
 * setTyusyutsuEnabled, which shows or hides all four sub-panels together. Both mapping methods
 * pass the checkbox and then each sub-panel's children to SwingUtil in one fixed order. verify
 * hands the message viewer to the student number part before checking every child component.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseSyosaiInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 科目・教員時間割による抽出 抽出条件検索画面（授業）：対象条件設定パネル （受講者による抽出 抽出条件検索画面：対象条件設定パネル）
 */
public class SkggTaisyJokenSearchGaksePanel extends CPanel implements
        StateVerifiable {

    /** SerialVersionUID */
    private static final long serialVersionUID = -3684253146811694042L;

    /**
     * Student number part inside the basic panel. Its mode combo box is bound to the "mode"
     * property, and verify gives it the message viewer.
     */
    private GakseknoVariousPanel gakseknoVariousPanel;

    /* * 基本情報 */
    private CPanel gakseBasePanel;
    /**
     * Label placed at (6, 15) inside the basic panel, to the left of the student number part at x
     * = 93.
     */
    private CItemLabel gakseknoItemLabel;
    /**
     * Name search field. Its text goes to "shimei", its combo box to "shimeimode", and the text
     * field is filled back from "mappingFromShimei".
     */
    private MultiSearchFieldPanel shimeiSearchFieldPanel;

    /* * 所属 */
    private SyozkPanel syozkPanel;
    /**
     * Titled wrapper whose only child is syozkPanel. The mapping methods pass this wrapper's
     * children, so the SyozkPanel itself is what gets mapped.
     */
    private CPanel borderSyozkPanel;

    /* * 使用チェックボックス */
    private CCheckBox useCheckBox;

    /* * 対象条件設定ダイアログ */
    private SkggTaisyJokenDialog taisyJokenDialog;

    /* * 詳細情報 */
    private CPanel gakseSyosaiPanel;
    /**
     * Detail part sized 289 x 182 at (6, 15), so it fits inside its 304 x 205 wrapper.
     */
    private GakseSyosaiInfoPanel gakseSyosaiInfoPanel;

    /* * 学生グループ情報 */
    private CPanel gakseGroupBPanel;
    /**
     * Group part placed at (6, 15) inside the group wrapper.
     */
    private GakseGroupPanel gkgrpGroupPanel;

    /**
     * インスタンスを構築します。
     */
    public SkggTaisyJokenSearchGaksePanel() {
        // initialize builds every child through its getter, so the panel is complete as soon as it
        // is constructed.
        initialize();
    }

    /**
     * 詳細情報 を取得します。
     *
     * @return 詳細情報
     */
    protected CPanel getGakseSyosaiPanel() {
        // The first call builds and caches the wrapper. Later calls, including those from the
        // mapping methods, get the same instance back.
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("taisyjoken.title.detailinfo");
            // Right column at x = 312, beside the affiliation wrapper (x 6 + width 304 = 310).
            // Both start at y = 108, just under the basic panel, which ends at 30 + 72 = 102.
            gakseSyosaiPanel.setBounds(new Rectangle(312, 108, 304, 205));
            // 受講者の詳細情報　を設定
            gakseSyosaiPanel.add(getGakseiSyousaiInfoPanel());
        }
        return gakseSyosaiPanel;
    }

    /**
     * 受講者の詳細情報 を取得します。
     *
     * @return 受講者の詳細情報
     */
    protected GakseSyosaiInfoPanel getGakseiSyousaiInfoPanel() {
        if (gakseSyosaiInfoPanel == null) {
            gakseSyosaiInfoPanel = new GakseSyosaiInfoPanel();
            // Offset inside the titled border, matching the other sub-panels.
            gakseSyosaiInfoPanel.setLocation(new Point(6, 15));
            gakseSyosaiInfoPanel.setSize(new Dimension(289, 182));
        }
        return gakseSyosaiInfoPanel;
    }

    /**
     * 学生グループ情報 を取得します。
     *
     * @return 学生グループ情報
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("taisyjoken.title.gkgrp");
            // Placed just under the affiliation wrapper, which ends at 108 + 205 = 313.
            gakseGroupBPanel.setBounds(new Rectangle(6, 318, 304, 71));
            // 学生グループ を設定
            gakseGroupBPanel.add(getGkgrpGroupPanel());
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生グループ を取得します。
     *
     * @return 学生グループ
     */
    protected GakseGroupPanel getGkgrpGroupPanel() {
        if (gkgrpGroupPanel == null) {
            gkgrpGroupPanel = new GakseGroupPanel();
            gkgrpGroupPanel.setLocation(new Point(6, 15));
        }
        return gkgrpGroupPanel;
    }

    /**
     * 対象条件設定ダイアログ を取得します。
     *
     * @return 対象条件設定ダイアログ
     */
    public SkggTaisyJokenDialog getTaisyJokenTaisyJokenDialog() {
        // Stays null until setTaisyJokenTaisyJokenDialog is called. setInitilizeEnabled does
        // nothing while it is null.
        return taisyJokenDialog;
    }

    /**
     * ResponseのmapingComponentsを行います。
     *
     * @param response
     *            レスポンス
     * @return データ
     */
    public SkggFindGakseRequest mappingFromResponseCondition(
            SkggFindGakseRequest response) {
        // 使用チェック
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] {getUseCheckBox() });
        // 基本情報
        SwingUtil.mappingComponentsFromResponse(response,
                getGakseBasePanel().getComponents());
        // 所属
        SwingUtil.mappingComponentsFromResponse(response,
                getBorderSyozkPanel().getComponents());
        // 学生グループ情報
        SwingUtil.mappingComponentsFromResponse(response,
                getGakseGroupBPanel().getComponents());
        // 詳細情報
        SwingUtil.mappingComponentsFromResponse(response,
                getGakseSyosaiPanel().getComponents());

        // The same object that was passed in is returned after all five groups have been mapped.
        return response;
    }

    /**
     * SkggFindGakseRequestのmapingComponentsを行います。
     *
     * @return データ
     */
    public SkggFindGakseRequest mappingToRequestCondition(
            SkggFindGakseRequest request) {
        // 使用チェック
        SwingUtil.mappingComponentsToRequest(request,
                new Component[] {getUseCheckBox() });
        // 基本情報
        SwingUtil.mappingComponentsToRequest(request,
                getGakseBasePanel().getComponents());
        // 所属
        SwingUtil.mappingComponentsToRequest(request,
                getBorderSyozkPanel().getComponents());
        // 学生グループ情報
        SwingUtil.mappingComponentsToRequest(request,
                getGakseGroupBPanel().getComponents());
        // 詳細情報
        SwingUtil.mappingComponentsToRequest(request,
                getGakseSyosaiPanel().getComponents());

        // Returns the caller's request object after it has been filled in the same order as
        // mappingFromResponseCondition.
        return request;
    }

    /**
     * Applies the same show/hide rule as setTyusyutsuEnabled, but only once a dialog has been set.
     * Until then, visibility is left as it is.
     */
    public void setInitilizeEnabled() {
        if (getTaisyJokenTaisyJokenDialog() != null) {

            // Unchecked hides all four condition sub-panels. The checkbox itself stays visible so
            // the user can turn them back on.
            if (!getUseCheckBox().isSelected()) {
                getGakseBasePanel().setVisible(false);
                getBorderSyozkPanel().setVisible(false);
                getGakseGroupBPanel().setVisible(false);
                getGakseSyosaiPanel().setVisible(false);
            } else {
                getGakseBasePanel().setVisible(true);
                getBorderSyozkPanel().setVisible(true);
                getGakseGroupBPanel().setVisible(true);
                getGakseSyosaiPanel().setVisible(true);
            }
        }
    }

    /**
     * 対象条件設定ダイアログ を設定します。
     *
     * @param taisyJokenDialog
     *            対象条件設定ダイアログ
     */
    public void setTaisyJokenTaisyJokenDialog(
            SkggTaisyJokenDialog taisyJokenDialog) {
        // Setting a dialog is what lets setInitilizeEnabled take effect.
        this.taisyJokenDialog = taisyJokenDialog;
    }

    /**
     * 使用チェックボックスにチェックがついていれば抽出条件部分を表示し、
     * チェックがついていなければ抽出条件部分を表示しないようにする。
     */
    public void setTyusyutsuEnabled() {
        // Called from the checkbox listener on each click. For example, unchecking hides the
        // basic, affiliation, group and detail panels in one step.
        if (getUseCheckBox().isSelected()) {
            getGakseBasePanel().setVisible(true);
            getBorderSyozkPanel().setVisible(true);
            getGakseGroupBPanel().setVisible(true);
            getGakseSyosaiPanel().setVisible(true);
        } else {
            getGakseBasePanel().setVisible(false);
            getBorderSyozkPanel().setVisible(false);
            getGakseGroupBPanel().setVisible(false);
            getGakseSyosaiPanel().setVisible(false);
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // 学生番号パネルにメッセージビューアを渡す。
        getGakseknoVariousPanel().setMessageViewer(messageViewer);

        // The viewer must be set on the student number part before this call, so that its checks
        // can report through it. getComponents() holds the checkbox and the four wrappers added in
        // initialize.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 所属 を取得します。
     *
     * @return 所属
     */
    protected CPanel getBorderSyozkPanel() {
        // Left column under the basic panel, the same size as the detail wrapper.
        if (borderSyozkPanel == null) {
            borderSyozkPanel = new CPanel();
            borderSyozkPanel.setTitleLetterMessage("taisyjoken.title.syozk");
            borderSyozkPanel.setBounds(new Rectangle(6, 108, 304, 205));
            // 所属を設定
            borderSyozkPanel.add(getSyozkPanel());

        }
        return borderSyozkPanel;
    }

    /**
     * 基本情報 を取得します。
     *
     * @return 基本情報
     */
    protected CPanel getGakseBasePanel() {
        if (gakseBasePanel == null) {
            // 基本情報を初期化
            gakseBasePanel = new CPanel();
            // The basic panel spans both columns (610 wide) at y = 30, below the checkbox at y =
            // 6.
            gakseBasePanel.setBounds(new Rectangle(6, 30, 610, 72));
            gakseBasePanel.setTitleLetterMessage("taisyjoken.title.baseinfo");

            // 学生番号を設定
            gakseBasePanel.add(getGakseknoItemLabel(), null);
            // 受講者情報用共通パーツ を設定
            gakseBasePanel.add(getGakseknoVariousPanel(), null);
            // 氏名を設定
            gakseBasePanel.add(getShimeiSearchFieldPanel(), null);
        }
        return gakseBasePanel;
    }

    /**
     * 学生番号 を取得します。
     *
     * @return 学生番号
     */
    protected CItemLabel getGakseknoItemLabel() {
        if (gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            // Top-left of the basic panel. The name field sits below it at y = 39.
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("taisyjoken.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * 受講者情報用共通パーツ を取得します。
     *
     * @return 受講者情報用共通パーツ
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            // Placed at x = 93, to the right of the student number label.
            gakseknoVariousPanel.setLocation(new Point(93, 15));
            // モードのコンボボックスを"mode"プロパティにマッピングする。
            gakseknoVariousPanel.getModeComboBox().setMappingPropertyName(
                    "mode");

        }
        return gakseknoVariousPanel;
    }

    /**
     * 氏名 を取得します。
     *
     * @return 氏名
     */
    protected MultiSearchFieldPanel getShimeiSearchFieldPanel() {
        if (shimeiSearchFieldPanel == null) {
            shimeiSearchFieldPanel = new MultiSearchFieldPanel();
            // Second row of the basic panel, under the student number row at y = 15.
            shimeiSearchFieldPanel.setLocation(new Point(3, 39));
            shimeiSearchFieldPanel.setLabelText("taisyjoken.ilabel.shimei");
            shimeiSearchFieldPanel.setMappingToPropertyName("shimei");
            shimeiSearchFieldPanel.setToolTipText("taisyjoken.tooltip.shimeiCKE");
            shimeiSearchFieldPanel.getSearchComboBox().setMappingPropertyName(
                    "shimeimode");
            // Reading back uses a separate property from the "shimei" property that is written.
            shimeiSearchFieldPanel.getSearchTextField().setMappingFromPropertyName(
                    "mappingFromShimei");
        }
        return shimeiSearchFieldPanel;
    }

    /**
     * 所属パネル を取得します。
     *
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 使用チェックボックス を取得します。
     *
     * @return 使用チェックボックス
     */
    protected CCheckBox getUseCheckBox() {
        // The checkbox value is mapped under "useCheckFlag".
        if (useCheckBox == null) {
            useCheckBox = new CCheckBox();
            useCheckBox.setLocation(new Point(9, 6));
            useCheckBox.setMessage("taisyjoken.label.usecheckflag");
            useCheckBox.setMappingPropertyName("useCheckFlag");
            useCheckBox.setSize(new Dimension(203, 17));
            // When checked, the checkbox carries the TAISYOU_YES value. When unchecked, it carries
            // an empty string.
            useCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            useCheckBox.setUncheckedValue("");
            // Each click re-applies visibility from the new checked state.
            useCheckBox.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setTyusyutsuEnabled();
                }

            });

        }
        return useCheckBox;
    }

    /**
     * 初期化する
     */
    protected void initialize() {

        // サイズを指定
        setSize(new Dimension(622, 364));
        // コンポーネントを加える
        add(getUseCheckBox());
        // Add order sets the order of getComponents(), which verify passes to verifyStates:
        // checkbox, basic, affiliation, group, detail.
        add(getGakseBasePanel());
        add(getBorderSyozkPanel());
        add(getGakseGroupBPanel());
        add(getGakseSyosaiPanel());
    }

}
