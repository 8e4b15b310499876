/*
 * Lets the user pick whether amounts are entered per budget item or directly, as a radio button
 * pair whose initial choice comes from the user's environment settings and falls back to
 * budget-item entry. Clicking either button finds the enclosing YnhnSinbPanel. Only when the node
 * selected in its mobun panel is the deepest does the click enable one input panel and disable the
 * other. clear resets the panel and re-runs the same initialization.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

/**
 * <p>タイトル: YnhnSinbInputTypePanel</p>
 * <p>説明: 入力方式パネル</p>
 */
public class YnhnSinbInputTypePanel extends CPanel implements Serializable {
    private static final long serialVersionUID = 7748780001975956996L;

    /** 最大予算科目数 */
    private static final int MAX_YSKOMKNO = 999;

    /** ユーザ環境設定のキー(入力方式) */
    private static final String YSNSINSEI_INPUT_HOUSIKI = "ysnsinseiipthousiki";

    /** 入力方式ラジオボタン群 */
    private ExclusiveButtonGroupPanel inputTypeGroupPanel;

    /** 予算科目ラジオボタン */
    private KubunRadioButton yskmkRadioButton;

    /** 直接入力ラジオボタン */
    private KubunRadioButton directRadioButton;

    /** メインパネル */
    private YnhnSinbPanel mainPanel;

    /**
     * コンストラクタ
     */
    public YnhnSinbInputTypePanel() {
        // All child components are built lazily by their getters, which initialize reaches through
        // getInputTypeGroupPanel.
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 72));
        setTitleLetterMessage(
                "ynhnsinb.ptitle.inputtype");
        add(getInputTypeGroupPanel(), null);
        // 入力方式をユーザ環境設定より取得
        String inputHousiki = KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.getValue();
        if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, YSNSINSEI_INPUT_HOUSIKI)) {
            inputHousiki =
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU,
                        YSNSINSEI_INPUT_HOUSIKI);
        }
        // Both buttons are set from the same comparison, so exactly one ends up selected. Any
        // stored value other than the budget-item one, including an unknown value, selects direct
        // entry.
        getYskmkRadioButton()
                .setSelected(KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.valueEquals(inputHousiki));

        getDirectRadioButton()
                .setSelected(!KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK.valueEquals(inputHousiki));
    }

    /**
     * 入力方式ラジオボタン群を取得します。<br>
     *
     * @return 入力方式ラジオボタン群
     */
    protected ExclusiveButtonGroupPanel getInputTypeGroupPanel() {
        // Created once and reused, so the buttons added here are the same instances the other
        // getters return.
        if (inputTypeGroupPanel == null) {
            inputTypeGroupPanel = new ExclusiveButtonGroupPanel();
            inputTypeGroupPanel.setLocation(new Point(6, 15));
            inputTypeGroupPanel.setSize(286, 53);
            inputTypeGroupPanel.add(getYskmkRadioButton(), null);
            inputTypeGroupPanel.add(getDirectRadioButton(), null);

            // 初期選択されるボタンを設定します。
            inputTypeGroupPanel.setDefaultSelectedButton(getYskmkRadioButton());
        }

        return inputTypeGroupPanel;
    }

    /**
     * 予算科目ラジオボタンを取得します。<br>
     *
     * @return 予算科目ラジオボタン
     */
    protected CRadioButton getYskmkRadioButton() {
        if (yskmkRadioButton == null) {
            yskmkRadioButton = new KubunRadioButton();
            yskmkRadioButton.setKubun(KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK);
            yskmkRadioButton.setLocation(new Point(6, 2));
            yskmkRadioButton.setSize(new Dimension(280, 21));
            // This initial selection is only a starting state, because initialize afterwards sets
            // both buttons from the stored setting.
            yskmkRadioButton.setSelected(true);
            yskmkRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    yskmkRadioButtonAction();
                }
            });
        }

        return yskmkRadioButton;
    }

    /**
     * 直接入力ラジオボタンを取得します。<br>
     *
     * @return 直接入力ラジオボタン
     */
    protected CRadioButton getDirectRadioButton() {
        if (directRadioButton == null) {
            directRadioButton = new KubunRadioButton();
            directRadioButton.setKubun(KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT);
            directRadioButton.setLocation(new Point(6, 29));
            directRadioButton.setSize(new Dimension(280, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            directRadioButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    directRadioButtonAction();
                }
            });
        }
        return directRadioButton;
    }

    /**
     * メインパネルを取得します。
     *
     * @return メインパネル
     */
    protected YnhnSinbPanel getMainPanel() {
        if(mainPanel == null){
            // Walks up the component hierarchy to the nearest YnhnSinbPanel, so it only works once
            // this panel has been added under one. A null result is not cached and is looked up
            // again on the next call.
            mainPanel = (YnhnSinbPanel) SwingUtil.getParent(YnhnSinbPanel.class, this);
        }
        return mainPanel;
    }

    /**
     * 予算科目ラジオボタン処理
     * <br>
     */
    protected void yskmkRadioButtonAction() {
        // When the selected node is not the deepest, the click only changes the button selection
        // and no input panel is toggled.
        if (getMainPanel().getMobunPanel().getSelectedNode().isDeepest()) {
            changeEnabled();
            YnhnSinbYsnKomkPanel yosanKouokuPanel = getMainPanel().getYsnKomkuPanel();
            // Totals are recalculated before the row count is read, so the checks below see the
            // current table.
            yosanKouokuPanel.calcGoukei();
            int rowCount = yosanKouokuPanel.getYsnKomkListTable().getRowCount();
            // An empty table has nothing to reorder or total, so the sort buttons are disabled and
            // the total table is hidden.
            if (rowCount == 0) {
                yosanKouokuPanel.getSortUpButton().setEnabled(false);
                yosanKouokuPanel.getSortDownButton().setEnabled(false);
                yosanKouokuPanel.getYosanTotalTable().setVisible(false);
            }
            // For example, at 999 rows the create button is disabled, while at 998 its state is
            // left as other code set it.
            if (rowCount == MAX_YSKOMKNO) {
                yosanKouokuPanel.getCreateButton().setEnabled(false);
            }
        }
    }

    /**
     * 直接入力ラジオボタン処理
     * <br>
     */
    protected void directRadioButtonAction() {
        if (getMainPanel().getMobunPanel().getSelectedNode().isDeepest()) {
            changeEnabled();
        }
    }

    /**
     * ラジオボタンの処理
     * <br>
     */
    protected void changeEnabled() {
        // The mode is decided from the selected button's kubun value rather than from which button
        // field it is.
        KubunRadioButton selectedButton =
            (KubunRadioButton) getInputTypeGroupPanel().getSelectedButton();
        //直接入力
        if (KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT.valueEquals(
                (String) selectedButton.getValue())) {
            // In direct entry the amount panel is enabled first, and then
            // changeEnabledByInputHouhou refines its own fields.
            getMainPanel().getSinseigakuPanel().setEnabled(true);
            getMainPanel().getSinseigakuPanel().changeEnabledByInputHouhou();
            getMainPanel().getYsnKomkuPanel().setEnabled(false);
        //予算科目入力
        } else {
            getMainPanel().getYsnKomkuPanel().setEnabled(true);
            getMainPanel().getSinseigakuPanel().setEnabled(false);
        }
        // The item list stays visible in both modes, and the total table is shown only when at
        // least one row exists. For example, 0 rows hides it and 1 row shows it.
        getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().setVisible(true);
        getMainPanel().getYsnKomkuPanel().getYosanTotalTable().setVisible(
                getMainPanel().getYsnKomkuPanel().getYsnKomkListTable().getRowCount() > 0);
    }

    /**
     * 入力情報をクリアします。
     *
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The parent's reset runs first. Then initialize reapplies the stored input mode, so
        // cleared buttons return to the user's saved choice.
        super.clear();
        initialize();
    }
}
