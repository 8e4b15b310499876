/*
 * Parent screen with two tabs: a condition tab for year, affiliation and terms, and the "編成" tab
 * holding the main panel. The second tab stays disabled until a run finishes. Pressing the execute
 * button disables that tab and maps only the base-condition inputs into a JiknHenuRequest. It then
 * runs the main panel's remake task list under a wait monitor. endProcess re-enables and selects
 * the tab. The menu bar is taken from the main panel when that panel provides one.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TaskForWating;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable;
import com.belnonex.campus.system.jikan.common.ui.swing.CodeComboBoxWithNullCode;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SimpleMonitorTask;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.util.SystemProperty;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JMenuBar;

/**
 * <p>
 * 【パネル名】   時間割編成の親画面用のパネルです。<br>
 *
 */
public class JiknHenuPanel extends CPanel implements FunctionMenuBarGettable {

    private static final long serialVersionUID = 7947013577090403364L;

    /** タブ型コンポーネント */
    private CTabbedPane cTabbedPane;

    /** 条件入力パネル */
    private CPanel conditionPanel;

    /** 基本情報入力パネル */
    private CPanel baseConditionPanel;

        /** 履修年度ラベル */
        private CItemLabel risyunenItemLabel;

        /** 履修年度入力コントロール */
        private YearSpinnerPanel risyunenSpinnerPanel;

        /** 開講所属ラベル */
        private CItemLabel kaisyocdItemLabel;

        /** 開講所属入力コンボボックス */
        private CodeComboBox kaisyocdCodeComboBox;

        /** 開講期ラベル */
        private CItemLabel kaikokiItemLabel;

        /** 開講期入力チェックボックス */
        private KaikoknSelectPanel kaikoknSelectPanel;

    /** 編成パネル */
    private JiknHenuMainPanel jiknHenuMainPanel;

    /** 「次ページ」ボタン */
    private CButton nextButton;

    /**
     * コンストラクタです。
     */
    public JiknHenuPanel() {
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    private void initialize() {
        // The tabbed pane inside is 950x573 at (1,0), which fills this 952x573 panel.
        setSize(new Dimension(952, 573));
        add(getCTabbedPane(), null);

        // componentの初期値をセット
        getRisyunenSpinnerPanel().setYear(SystemProperty.UNYOU.getRisyunen() + 1);
        // With the year preset one past the operational risyunen, both the first and second terms
        // start checked, so a run can be made without touching the inputs.
        getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
        getKaikoknSelectPanel().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
        // 「編成」タブは非活性にする
        getCTabbedPane().setEnabledAt(getCTabbedPane().indexOfComponent(getJiknHenuHenseiPanel()), false);
    }

    /**
     * 時間割登録用のタブペインを取得します。
     * @return 時間割登録用のタブペイン
     */
    private CTabbedPane getCTabbedPane() {
        if (cTabbedPane == null) {
            cTabbedPane = new CTabbedPane();
            cTabbedPane.setSize(new Dimension(950, 573));
            cTabbedPane.setLocation(new Point(1, 0));
            // The condition tab is added first and "編成" second. Later code finds the second tab
            // through indexOfComponent, not a fixed index.
            cTabbedPane.addTab(
                    SystemProperty.MESSAGE.TABTITLE_CONDITION.toString(),
                    null,
                    getConditionPanel(),
                    null);
            cTabbedPane.addTab(
                    SystemProperty.MESSAGE.TABTITLE.append("hensei").toString(),
                    null,
                    getJiknHenuHenseiPanel(),
                    null);
        }
        return cTabbedPane;
    }

    /**
     * 条件入力パネルを取得します。
     * @return 条件入力パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getBaseConditionPanel(), null);
            conditionPanel.add(getNextButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 基本情報入力パネルを取得します。
     * @return 基本情報入力パネル
     */
    private CPanel getBaseConditionPanel() {
        if (baseConditionPanel == null) {
                // Captions sit at x=6 with width 111, ending at x=117, and the inputs start at
                // x=123. Rows run y=15 year, y=42 term, y=69 affiliation, matching each input's
                // location.
                kaikokiItemLabel = new CItemLabel();
                kaikokiItemLabel.setLocation(new Point(6, 42));
                kaikokiItemLabel.setMessage(
                    SystemProperty.MESSAGE.ILABEL.append("kaikoki").toString());
                kaikokiItemLabel.setSize(new Dimension(111, 21));

                kaisyocdItemLabel = new CItemLabel();
                kaisyocdItemLabel.setSize(new Dimension(111, 21));
                kaisyocdItemLabel.setMessage(
                    SystemProperty.MESSAGE.ILABEL.append("kaisyocd").toString());
                kaisyocdItemLabel.setLocation(new Point(6, 69));

                risyunenItemLabel = new CItemLabel();
                risyunenItemLabel.setSize(new Dimension(111, 21));
                risyunenItemLabel.setMessage(
                    SystemProperty.MESSAGE.ILABEL.append("risyunen").toString());
                risyunenItemLabel.setLocation(new Point(6, 15));

            baseConditionPanel = new CPanel();
            baseConditionPanel.setLocation(9, 6);
            baseConditionPanel.setSize(new Dimension(459, 102));
            baseConditionPanel.setTitleLetterMessage(SystemProperty.MESSAGE.TITLE_BASEINFO.toString());
            baseConditionPanel.add(risyunenItemLabel, null);
            baseConditionPanel.add(getRisyunenSpinnerPanel(), null);
            baseConditionPanel.add(kaisyocdItemLabel, null);
            baseConditionPanel.add(getKaisyocdCodeComboBox(), null);
            baseConditionPanel.add(kaikokiItemLabel, null);
            baseConditionPanel.add(getKaikoknSelectPanel(), null);
        }
        return baseConditionPanel;
    }

    /**
     * 履修年度入力用コンポーネントを取得します。
     * @return 履修年度入力用コンポーネント
     */
    private YearSpinnerPanel getRisyunenSpinnerPanel() {
        if (risyunenSpinnerPanel == null) {
            risyunenSpinnerPanel = new YearSpinnerPanel();
            // Marked required; its mapping name "risyunen" is the one the main panel's base-info
            // strip reads.
            risyunenSpinnerPanel.setInputRequired(true);
            risyunenSpinnerPanel.setLocation(new Point(123, 15));
            risyunenSpinnerPanel.setMappingPropertyName("risyunen");
        }
        return risyunenSpinnerPanel;
    }

    /**
     * 開講所属選択用コンポーネントを取得します。
     * @return 開講所属選択用コンポーネント
     */
    private CodeComboBox getKaisyocdCodeComboBox() {
        if (kaisyocdCodeComboBox == null) {
            // Built as CodeComboBoxWithNullCode, although the field has the base type. That is why
            // the cast that sets the CodeNo mapping type succeeds.
            kaisyocdCodeComboBox = new CodeComboBoxWithNullCode();
            kaisyocdCodeComboBox.setSize(new Dimension(141, 21));
            kaisyocdCodeComboBox.setLocation(new Point(123, 69));
            kaisyocdCodeComboBox.setMappingPropertyName("kaisyocd");
            kaisyocdCodeComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
            ((CodeComboBoxWithNullCode) kaisyocdCodeComboBox).setMappingType(CodeComboBoxWithNullCode.MappingType.CodeNo);
        }
        return kaisyocdCodeComboBox;
    }

    /**
     * 開講期選択用コンポーネントを取得します。
     * @return 開講期選択用コンポーネント
     */
    private KaikoknSelectPanel getKaikoknSelectPanel() {
        if (kaikoknSelectPanel == null) {
            kaikoknSelectPanel = new KaikoknSelectPanel(true);
            kaikoknSelectPanel.setLocation(new Point(123, 42));
            kaikoknSelectPanel.setInputRequired(true);
            // Maps to "kikancds", the name the main panel shows through its collection operator.
            kaikoknSelectPanel.setMappingPropertyName("kikancds");
            kaikoknSelectPanel.setSize(new Dimension(201, 24));
        }
        return kaikoknSelectPanel;
    }

    /**
     * 「編成」タブ用パネルを取得します。
     */
    private JiknHenuMainPanel getJiknHenuHenseiPanel() {
        if (jiknHenuMainPanel == null) {
            // The instance comes from the factory, so it may be a configured subclass. It stays
            // disabled until the first run completes.
            jiknHenuMainPanel = JiknHenuPanelFactory.createJiknHenuMainPanel();
            jiknHenuMainPanel.setEnabled(false);
        }
        return jiknHenuMainPanel;
    }

    /**
     * 次ページに遷移ボタンを取得します。
     * @return 次ページに遷移ボタン
     */
    private CButton getNextButton() {
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setLocation(new Point(783, 513));
            nextButton.setType(CButton.BUTTON_TYPE.FIND);
            nextButton.setMessage(SystemProperty.MESSAGE.BUTTON_EXECUTE.toString());

            nextButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    // 「編成」タブを選択不可にして、設定を許可しない
                    getCTabbedPane().setEnabledAt(
                            getCTabbedPane().indexOfComponent(getJiknHenuHenseiPanel()), false);
                    getJiknHenuHenseiPanel().setEnabled(false);

                    // The request is filled only from the base-condition panel's components, not
                    // from the whole condition tab.
                    final JiknHenuRequest request = new JiknHenuRequest();
                    SwingUtil.mappingComponentsToRequest(request,
                            new Component[] {
                                (Component) getBaseConditionPanel()
                            });

                    // 時間割編成情報の取得
                    SwingUtil.waitToFinishTask(getCTabbedPane(),
                            new SimpleMonitorTask(getCTabbedPane(), "時間割編成情報を構築中です。") {
                        @Override
                        protected List<TaskForWating> createTaskList() {
                            // 時間割編成情報を再構築するタスクをリスト化
                            return getJiknHenuHenseiPanel().createRemakeTaskList(request);
                        }
                        // Runs after the task list, re-enabling the panel and tab and switching to
                        // them.
                        @Override
                        protected void endProcess() {

                            // 「編成」タブを選択可能にして、選択状態にする
                            getCTabbedPane().setEnabledAt(
                                    getCTabbedPane().indexOfComponent(getJiknHenuHenseiPanel()), true);
                            getJiknHenuHenseiPanel().setEnabled(true);
                            getCTabbedPane().setSelectedComponent(getJiknHenuHenseiPanel());
                        }
                    });
                }
            });
        }
        return nextButton;
    }

    /** @see com.belnonex.campus.system.common.ui.swing.FunctionMenuBarGettable#getMenuBar() */
    public JMenuBar getMenuBar() {
        // Returns null unless the created panel instance implements FunctionMenuBarGettable.
        if (getJiknHenuHenseiPanel() instanceof FunctionMenuBarGettable) {
            return ((FunctionMenuBarGettable) getJiknHenuHenseiPanel()).getMenuBar();
        } else {
            return null;
        }
    }
}
