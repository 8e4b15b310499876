/*
 * Swing screen for downloading syllabus master data. A table-type selector chooses one of seven
 * sub-panels, which are kept in a map keyed by Kubun, and only the chosen sub-panel is shown. A
 * sub-panel's find button calls findButtonAction, which checks the input and calls that panel's
 * find; a non-zero row count enables the exec button. Exec checks the input again, asks for
 * confirmation, runs the selected panel's exec to get a batch id, and previews that batch on the
 * result tab, which stays disabled until then. Every component getter creates its component
 * lazily, so the map, the layout and the listeners all share the same instances.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.exception.DataNotFoundException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.sylbs.common.ui.swing.CampusTableTypePanel;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * シラバスマスタダウンロード
 */
public class SlbsMsddPanel extends CPanel implements StateClearable {

    private static final long serialVersionUID = 1230043119834974137L;

    /**
     * Used only in execButtonActionTask, to log batch failures before they are shown to the user.
     */
    private static final Logger logger = Logger.getLogger(SlbsMsddPanel.class);

    /** メインタブ */
    private CTabbedPane mainTabbedPane;
    /** メインパネル */
    private CPanel mainTabPanel;
    /** 結果表示パネル */
    private BatchResultPanel resultTebPanel;
    /** 検索条件取得パネル */
    private CPanel basePanel;
    /** テーブル分類パネル */
    private CampusTableTypePanel tableTypePanel;
    /** 各テーブル種別ごとの画面を管理するマップ */
    private Map<Kubun, SlbsMsddBasePanel> tablePanelMap = new HashMap<>();
    /** 教科共通画面 */
    private SlbsMsddCodePanel codePanel;
    /** 教授画面 */
    private SlbsMsddKyosyPanel kyosyPanel;
    /** 学部画面 */
    private SlbsMsddGaksePanel gaksePanel;
    /** 分野画面 */
    private SlbsMsddBunyaPanel bunyaPanel;
    /** カリキュラム画面 */
    private SlbsMsddCrclmPanel crclmPanel;
    /** 所属画面 */
    private SlbsMsddSyozkPanel syozkPanel;
    /** 学科主専攻画面 */
    private SlbsMsddGakrisyuPanel gakrisyuPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 実行ボタン */
    private CButton execButton;

    /**
     * constructor
     */
    public SlbsMsddPanel() {
        // 初期化処理
        initialize();
    }

    /**
     * 初期化処理
     */
    protected void initialize() {
        // マップ生成
        setTablePanelMap();
        // ウィンドウサイズ変更
        this.setSize(new Dimension(952, 573));
        // タブペーン追加
        add(getMainTabbedPane(), null);
    }

    /**
     * サービスを呼ぶ前の入力チェックを行う。
     *
     * @param messageViewer messageViewer
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // The superclass call must come first, because the verify call below reads the viewer back
        // through getMessageViewer().
        super.setMessageViewer(messageViewer);
        // If the table-type panel fails its own check, exec and clear are both disabled and no
        // sub-panel is shown. Otherwise the current selection is displayed, which also clears that
        // sub-panel.
        if (!getTableTypePanel().verify(getMessageViewer())) {
            getExecButton().setEnabled(false);
            getClearButton().setEnabled(false);
        } else {
            // 選択されているパネルを表示
            setSelectedPanel();
        }
    }

    /**
     * メインタブを取得
     *
     * @return メインタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation means initialize, setSelectedPanel and execButtonActionTask all work on
        // this one tabbed pane.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            // タブ追加
            mainTabbedPane.addTab("slbsmsdd.tabtitle.msdt", null, getMainTabPanel(), null);
            // The result tab is added here but disabled just below; execButtonActionTask enables
            // and selects it only after a batch has started.
            mainTabbedPane.addTab("slbsmsdd.tabtitle.result", null, getResultTebPanel(), null);

            // Nothing in this class disables the tab again, so once a batch has run it stays
            // reachable for the rest of the screen's life.
            mainTabbedPane.setEnabledComponent(getResultTebPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * メインパネルを取得
     *
     * @return メインパネル
     */
    protected CPanel getMainTabPanel() {
        if (mainTabPanel == null) {
            mainTabPanel = new CPanel();

            // 各コンポーネント配置
            mainTabPanel.add(getBasePanel(), null);
            mainTabPanel.add(getClearButton(), null);
            mainTabPanel.add(getExecButton(), null);
        }
        return mainTabPanel;
    }

    /**
     * 結果表示パネルを取得
     *
     * @return 結果表示パネル
     */
    protected BatchResultPanel getResultTebPanel() {
        // Lazily built, so the instance that is cleared before each batch is the same one shown in
        // the second tab.
        if (resultTebPanel == null) {
            resultTebPanel = new BatchResultPanel();
            // CSVダウンロード可用にする
            resultTebPanel.setUseCSVDownload(true);
        }
        return resultTebPanel;
    }

    /**
     * 検索条件取得パネルを取得
     *
     * @return 検索条件取得パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            // All seven sub-panels below are added with the same bounds and overlap.
            // setSelectedPanel decides which one is visible.
            basePanel.setBounds(new Rectangle(9, 9, 925, 483));
            basePanel.setTitleLetterMessage("slbsmsdd.title.target");

            // 各コンポーネント配置
            basePanel.add(getTableTypePanel());
            // The getters return the instances already put into tablePanelMap by setTablePanelMap,
            // which ran earlier in initialize.
            basePanel.add(getSlbsMsddKyosyPanel());
            basePanel.add(getSlbsMsddGaksePanel());
            basePanel.add(getSlbsMsddBunyaPanel());
            basePanel.add(getSlbsMsddGakrisyuPanel());
            basePanel.add(getSlbsMsddCodePanel());
            basePanel.add(getSlbsMsddCrclmPanel());
            basePanel.add(getSlbsMsddSyozkPanel());

        }
        return basePanel;
    }

    /**
     * テーブル種別パネルを取得
     *
     * @return テーブル種別パネル
     */
    protected CampusTableTypePanel getTableTypePanel() {
        if (tableTypePanel == null) {
            tableTypePanel = new CampusTableTypePanel();
            tableTypePanel.setBounds(new Rectangle(9, 21, 342, 21));
            // On SELECTED, a failed targetVerify disables exec and the code panel's find button.
            // Any other event, including DESELECTED for the previous item, re-enables both.
            tableTypePanel.addItemListener(new ItemListener() {

                @Override
                public void itemStateChanged(ItemEvent e) {
                    // On SELECTED, setSelectedPanel runs afterwards and overrides the exec state
                    // set here. For example, choosing the professor table passes targetVerify, so
                    // exec is enabled, but setSelectedPanel then disables it again until a find
                    // succeeds.
                    boolean selected = e.getStateChange() == ItemEvent.SELECTED;
                    if (selected && !targetVerify(getMessageViewer())) {
                        getExecButton().setEnabled(false);
                        getSlbsMsddCodePanel().getFindButton().setEnabled(false);
                    } else {
                        // 実行ボタンと読込ボタンを有効化
                        getExecButton().setEnabled(true);
                        getSlbsMsddCodePanel().getFindButton().setEnabled(true);
                    }

                    // Only the newly selected item switches panels. The DESELECTED event for the
                    // old item does not.
                    if (selected) {
                        setSelectedPanel();
                    }
                }
            });
        }
        return tableTypePanel;
    }

    /**
     * 選択されたパネルを表示する。 それ以外は非表示
     */
    protected void setSelectedPanel() {
        // テーブル種別毎の画面は非表示にする
        Set<Kubun> kubuns = tablePanelMap.keySet();
        // Every mapped sub-panel is hidden first, so exactly one is left visible after the next
        // step.
        for (Kubun kubun : kubuns) {
            getTablePanel(kubun).setVisible(false);
        }
        // This reads the tableTypePanel field directly. It is non-null because getBasePanel
        // created it during initialize. getTablePanel asserts that the kubun is mapped.
        SlbsMsddBasePanel base = getTablePanel(tableTypePanel.getSelectedItemKubun());
        base.setVisible(true);
        // The panel is cleared on every switch, so rows or criteria from an earlier visit do not
        // carry over.
        base.clear();
        // The gakrisyu panel has no find listener, so exec is enabled for it at once. Every other
        // panel waits for a find that returns rows.
        getExecButton().setEnabled(base instanceof SlbsMsddGakrisyuPanel);
    }

    /**
     * 選択されているパネルを取得する。
     *
     * @return パネル
     */
    protected SlbsMsddBasePanel getSelectedPanel() {
        // コードを判定
        Kubun kubun = getTableTypePanel().getSelectedItemKubun();
        // The assertion rejects a kubun that setTablePanelMap did not register, before the map
        // lookup.
        Assert.isTrue(tablePanelMap.containsKey(kubun), "対象データが対象外です");
        // パネルを取得
        return tablePanelMap.get(kubun);
    }

    /**
     * 実行ボタンを取得
     *
     * @return 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setMessage("slbsmsdd.button.exec");
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.setBounds(new Rectangle(784, 501, 150, 24));
            // Exec starts disabled and is enabled only by a successful find, by selecting the
            // gakrisyu panel, or by the table-type listener.
            execButton.setEnabled(false);
            execButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    execButtonAction();
                }
            });
        }
        return execButton;
    }

    /**
     * クリアボタンを取得
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("slbsmsdd.button.clear");
            clearButton.setBounds(new Rectangle(700, 501, 75, 24));
            // Not focusable, so clicking clear does not move keyboard focus away from the input
            // fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 読み込みボタン押下処理
     */
    public void findButtonAction() {
        // Input check
        if (!findVerify(getMessageViewer())) {
            // Shows the messages that findVerify added to the viewer.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Execute
        findButtonActionTask();
    }

    /**
     * 読み込みボタン押下処理本体
     */
    protected void findButtonActionTask() {
        try {
            // The sub-panel returns the number of rows it loaded. Zero adds a not-found error, and
            // any positive count enables exec.
            int count = getSelectedPanel().find();
            if (count == 0) {
                // メッセージ設定
                addErrorMessage(this, "slbsmsdd.error.notfound");
                SwingUtil.showErrorInfoDialog(this);
            } else {
                getExecButton().setEnabled(true);
            }
        } catch (Exception e) {
            // メッセージ設定
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 実行ボタン押下処理
     */
    protected void execButtonAction() {
        // 入力チェック
        if (!execVerify(getMessageViewer())) {
            // execVerify has already cleared the viewer and added the selected panel's errors, so
            // the dialog shows only these.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ表示
        if (showConfirmDialog()) {
            // 実行
            execButtonActionTask();
        }
    }

    /**
     * 実行ボタン押下処理本体
     */
    protected void execButtonActionTask() {
        // 表示エリアをクリア
        getResultTebPanel().clear();

        // The result panel is cleared before the try block, so output from an earlier batch is
        // never shown next to a new preview.
        try {
            // バッチ実行
            long batchId = getSelectedPanel().exec();
            // プレビュー
            getResultTebPanel().startPreview(batchId);
            // タブ制御
            getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getResultTebPanel()), true);
            // The tab is enabled first and then selected, so the user lands on the preview of the
            // batch that just started.
            getMainTabbedPane().setSelectedComponent(getResultTebPanel());
        } catch (DataNotFoundException e) {
            // ログ出力
            logger.error(e, "");
            // メッセージ設定
            getMessageViewer().addMessage(MessageUtil.createMessage(getSelectedPanel(), MessageManager.getMessage("slbsmsdd.error.notfound"), MessageLevel.ERROR));
            // Any other exception is logged and its localized text shown, as in the find path.
            SwingUtil.showErrorInfoDialog(this);
        } catch (Exception e) {
            // ログ出力
            logger.error(e, "");
            // メッセージ設定
            addErrorMessage(this, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
        }
    }

    /**
     * 確認ダイアログを表示し、実行可否を受け取る。
     *
     * @return はい:true、いいえ:false
     */
    protected boolean showConfirmDialog() {
        // The dialog title and text are both looked up through MessageManager by key.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(
                "slbsmsdd.msg.execD"), MessageManager.getMessage("slbsmsdd.title.execD"), JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog gives a result other than YES_OPTION, so the batch
        // does not run.
        return result == JOptionPane.YES_OPTION;
    }

    /**
     * 選択中のパネルとメッセージをクリアする。
     */
    @Override
    public void clear() {
        // Only the selected sub-panel is cleared. Hidden panels keep their state until
        // setSelectedPanel clears them on a switch.
        getSelectedPanel().clear();
        getMessageViewer().clear();
        // The gakrisyu panel needs no find step, so its exec button stays enabled after a clear.
        if (!(getSelectedPanel() instanceof SlbsMsddGakrisyuPanel)) {
            getExecButton().setEnabled(false);
        }
    }

    /**
     * 選択したパネルの検索時入力チェック
     *
     * @param messageViewer messageViewer
     * @return true: 正常 false: 異常
     */
    public boolean findVerify(MessageViewer messageViewer) {

        // A null viewer is allowed: clearing is skipped and the sub-panel gets the null as it is.
        if (messageViewer != null) {
            messageViewer.clear();
        }

        // Starting from true and AND-ing once makes the result equal to the sub-panel's own check.
        boolean ret = true;
        // 選択されたパネルの入力チェック
        ret &= getSelectedPanel().findVerify(messageViewer);
        return ret;
    }

    /**
     * 選択したパネルの実行時入力チェック
     *
     * @param messageViewer messageViewer
     * @return true: 正常 false: 異常
     */
    public boolean execVerify(MessageViewer messageViewer) {

        if (messageViewer != null) {
            messageViewer.clear();
        }

        boolean ret = true;
        // 選択されたパネルの入力チェック
        ret &= getSelectedPanel().execVerify(messageViewer);
        return ret;
    }

    /**
     * コード種別の必須チェック
     *
     * @param messageViewer messageViewer
     * @return true: 正常 false: 異常
     */
    public boolean targetVerify(MessageViewer messageViewer) {

        // Clears the passed viewer before checking, although the check below reports to
        // getMessageViewer().
        if (messageViewer != null) {
            messageViewer.clear();
        }

        boolean ret = true;
        // 対象区分
        String codekn = tableTypePanel.getSelectedItem().getComp_id().getCodeNo();
        // Only the common code-table type needs a code type to be chosen. Every other table type
        // always passes.
        if (KubunSyllabus.CAMPUS_TARGET_TABLE_CODE.valueEquals(codekn)) {
            // 教科共通コードＴＢＬの場合のみ必須チェック
            ret = tableTypePanel.verifyCodeSyubetu(getMessageViewer());
        }
        return ret;
    }

    /**
     * テーブル種別毎の画面を管理するマップの作成
     */
    protected void setTablePanelMap() {
        // マップ設定
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_KYOSY, getSlbsMsddKyosyPanel());
        // This map is filled first in initialize. Each put creates its sub-panel through the lazy
        // getter, and getBasePanel later adds those same instances.
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_GAKSE, getSlbsMsddGaksePanel());
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_SYOZK, getSlbsMsddSyozkPanel());
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_CRCLM, getSlbsMsddCrclmPanel());
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_BUNYA, getSlbsMsddBunyaPanel());
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_CODE, getSlbsMsddCodePanel());
        tablePanelMap.put(KubunSyllabus.CAMPUS_TARGET_TABLE_GAKRISYU, getSlbsMsddGakrisyuPanel());
    }

    /**
     * 区分に応じたパネルを取得する。
     *
     * @param kubun 区分
     * @return 区分に応じたパネル
     */
    protected SlbsMsddBasePanel getTablePanel(Kubun kubun) {
        // The same assertion as getSelectedPanel, for callers that pass the kubun explicitly.
        Assert.isTrue(tablePanelMap.containsKey(kubun), "対象データが対象外です");
        return tablePanelMap.get(kubun);
    }

    /**
     * 教授画面取得
     *
     * @return パネル
     */
    protected SlbsMsddBasePanel getSlbsMsddKyosyPanel() {
        // Each sub-panel is created hidden, at the same bounds inside the base panel, and its find
        // button calls findButtonAction.
        if (kyosyPanel == null) {
            kyosyPanel = new SlbsMsddKyosyPanel();
            kyosyPanel.setBounds(new Rectangle(9, 48, 906, 424));
            kyosyPanel.setVisible(false);
            // ボタンアクション設定
            kyosyPanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return kyosyPanel;
    }

    /**
     * 学部画面取得
     *
     * @return パネル
     */
    protected SlbsMsddBasePanel getSlbsMsddGaksePanel() {
        if (gaksePanel == null) {
            gaksePanel = new SlbsMsddGaksePanel();
            gaksePanel.setBounds(new Rectangle(9, 48, 906, 424));
            gaksePanel.setVisible(false);
            // ボタンアクション設定
            gaksePanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return gaksePanel;
    }

    /**
     * 分野画面取得
     *
     * @return パネル
     */
    protected SlbsMsddBasePanel getSlbsMsddBunyaPanel() {
        if (bunyaPanel == null) {
            bunyaPanel = new SlbsMsddBunyaPanel();
            bunyaPanel.setBounds(new Rectangle(9, 48, 906, 424));
            bunyaPanel.setVisible(false);
            // ボタンアクション設定
            bunyaPanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return bunyaPanel;
    }

    /**
     * 学科主専攻画面取得
     *
     * @return パネル
     */
    protected SlbsMsddBasePanel getSlbsMsddGakrisyuPanel() {
        // No find listener is registered here, which is why exec is enabled for this panel without
        // a find.
        if (gakrisyuPanel == null) {
            gakrisyuPanel = new SlbsMsddGakrisyuPanel();
            gakrisyuPanel.setBounds(new Rectangle(9, 48, 906, 424));
            gakrisyuPanel.setVisible(false);
        }
        return gakrisyuPanel;
    }

    /**
     * 教科共通コードＴＢＬ画面取得
     *
     * @return パネル
     */
    protected SlbsMsddCodePanel getSlbsMsddCodePanel() {
        if (codePanel == null) {
            codePanel = new SlbsMsddCodePanel();
            codePanel.setBounds(new Rectangle(9, 48, 906, 424));
            codePanel.setVisible(false);
            // 選択中のコード種別を設定してから読み込む
            codePanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // The code type currently chosen in the table-type panel is copied into the
                    // code panel before reading, so find uses the current choice.
                    codePanel.setCodeSyubetu(getTableTypePanel().getCodeSyubetuSelectedItem());
                    findButtonAction();
                }
            });
        }
        return codePanel;
    }

    /**
     * カリキュラム画面設定
     *
     * @return パネル
     */
    protected SlbsMsddCrclmPanel getSlbsMsddCrclmPanel() {
        // Returns the concrete type rather than SlbsMsddBasePanel, unlike most of the other
        // sub-panel getters.
        if (crclmPanel == null) {
            crclmPanel = new SlbsMsddCrclmPanel();
            crclmPanel.setBounds(new Rectangle(9, 48, 906, 424));
            crclmPanel.setVisible(false);
            // ボタンアクション設定
            crclmPanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return crclmPanel;
    }

    /**
     * 所属取得
     *
     * @return パネル
     */
    protected SlbsMsddSyozkPanel getSlbsMsddSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SlbsMsddSyozkPanel();
            syozkPanel.setBounds(new Rectangle(9, 48, 906, 424));
            syozkPanel.setVisible(false);
            // ボタン押下設定
            syozkPanel.addFindButtonActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return syozkPanel;
    }

}
