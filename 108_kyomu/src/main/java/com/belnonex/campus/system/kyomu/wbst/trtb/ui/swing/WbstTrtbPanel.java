/*
 * Builds a Swing screen for entering student extraction conditions, checking them, showing how
 * many students match, and then starting a batch job on those conditions. Each part of the screen
 * is created lazily by its getter, cached in a field, and laid out at fixed pixel positions, so
 * clear, execute and the button listeners all reuse the same component instances. Pressing confirm
 * runs verify, then findGakseCount, then a modal count dialog, then execute. Both findGakseCount
 * and execute build a WbstFindRequest from the current inputs and pass it to WbstTrtbAppService.
 * execute then enables the result tab, shows the batch progress there and selects that tab.
 */
package com.belnonex.campus.system.kyomu.wbst.trtb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstFindRequest;
import com.belnonex.campus.system.kyomu.wbst.common.ui.swing.WbstCountDialog;
import com.belnonex.campus.system.kyomu.wbst.trtb.app.WbstTrtbAppService;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.List;

/**
 * 個人学生配布<br/>
 * システム名 ：学務WEBシステム<br/>
 * タイトル ：個人学生配布画面<br />
 */
public class WbstTrtbPanel extends ExtractConditionPanel implements StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = 407007810084426123L;

    /** メインタブ */
    private CTabbedPane mainTabbedPane;

    /** 条件パネル */
    private CPanel conditionPanel;
    /** 履修情報パネル */
    private CPanel risyuInfoPanel;
    /** 履修年度ラベル */
    private CItemLabel risyunenILabel;
    /** 履修年度・学期・区分Panel */
    private RisyunenPanel risyunenPanel;

    /** WBST共通学生情報パネル */
    private CPanel gakseInfoPanel;
    /** 学籍番号ラベル */
    private CItemLabel gakseknoILabel;
    /** 学籍番号合わせてパネル */
    private GakseknoVariousPanel gakseknoVariousPanel;
    /** カリキュラムコード情報パネル */
    private CPanel crclmInfoPanel;
    /** カリキュラムコードラベル */
    private CItemLabel crclumcdILabel;
    /** カリキュラムコード合わせてパネル */
    private CrclumcdVariousPanel crclumcdVariousPanel;
    /** 所属パネル */
    private CPanel syozkBPanel;
    /** 所属Panel */
    private SyozkPanel syozkPanel;
    /** 学生詳細情報パネル */
    private CPanel gakseSyosaiPanel;
    /** 学年Panel */
    private GakseGradePanel gaksekGradePanel;
    /** 学修Panel */
    private GakseGaksyuPanel gaksekGksyuPanel;
    /** 学籍Panel */
    private GakseZaisekiPanel gaksekZaisekiPanel;

    /** 学生グループ情報BPanel */
    private CPanel gakseGroupBPanel;
    /** 学生グループPanel */
    private GakseGroupPanel gaksekGroupPanel;

    /** 消去ボタン */
    private CButton clearButton;
    /** 確定ボタン */
    private CButton confirmButton;

    /** バッチ実行結果パネル */
    private BatchResultPanel batchResultPanel;

    /** 拡張所属条件パネル */
    private ExtendFindPanel extendFindPanel;

    /**
     * コンストラクタ<br>
     */
    public WbstTrtbPanel() {
        // Building the whole component tree starts here: getMainTabbedPane calls every other panel
        // getter in turn, so all fields are filled before the constructor returns.
        initialize();
    }

    /** 画面初期化。 */
    protected void initialize() {
        this.setLocation(new Point(0, 0));
        // The panel is 952x573, and the tabbed pane at x=1 with width 950 fits inside it with one
        // pixel spare on each side.
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane());
    }

    /**
     * 各メニュー起動時のメイン画面を表すタブを返す。
     * 
     * @return 各メニュー起動時のメイン画面を表すタブ。
     */
    protected CTabbedPane getMainTabbedPane() {
        // Every getter follows this pattern: it creates the component on the first call and
        // returns the cached instance after that, so calling a getter again never adds a second
        // copy.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            mainTabbedPane.addTab("wbsttrtb.title.maintab", getConditionPanel());
            // The result tab holds the BatchResultPanel that execute fills with a batch id. The
            // tab is disabled at first and again on clear, and only execute enables it.
            mainTabbedPane.addTab("wbsttrtb.title.resulttab", getBatchResultPanel());

            // 初期表示時に確認タブが選択不可となるように設定
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);

        }
        return mainTabbedPane;
    }

    /**
     * 条件エリアパネル。
     * 
     * @return 条件エリアパネル。
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getRisyuInfoPanel());
            conditionPanel.add(getGakseInfoPanel());
            conditionPanel.add(getCrclmInfoPanel());
            conditionPanel.add(getSyozkBPanel());
            conditionPanel.add(getGakseGroupBPanel());
            conditionPanel.add(getGakseSyosaiPanel());
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton());
            conditionPanel.add(getConfirmButton());

            // The condition sub-panels form three 304-wide columns at x=9, 319 and 629, 310 apart
            // (width 304 plus a 6-pixel gap). Column bottoms line up at y=382 (102+280, or
            // 309+73), and the buttons sit lower at y=516.
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }

    /**
     * 履修情報入力フィールドパネル。
     * 
     * @return 履修情報入力フィールドパネル。
     */
    protected CPanel getRisyuInfoPanel() {
        if (risyuInfoPanel == null) {
            risyuInfoPanel = new CPanel();
            risyuInfoPanel.setBounds(new Rectangle(9, 6, 459, 46));
            risyuInfoPanel.setTitleLetterMessage("wbsttrtb.title.risyuiinfo");
            risyuInfoPanel.add(getRisyunenILabel());
            // The label spans x=6 to 87, and the RisyunenPanel starts at x=93 on the same y=15
            // row.
            risyuInfoPanel.add(getRisyunenPanel());
        }
        return risyuInfoPanel;
    }

    /**
     * 履修年度ラベルを返す。
     * 
     * @return 履修年度ラベル
     */
    protected CItemLabel getRisyunenILabel() {
        if (risyunenILabel == null) {
            risyunenILabel = new CItemLabel();
            risyunenILabel.setBounds(new Rectangle(6, 15, 81, 21));
            risyunenILabel.setMessage("wbsttrtb.ilabel.risyunen");
        }
        return risyunenILabel;
    }

    /**
     * 履修情報パネルを返す。
     * 
     * @return 履修情報パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new Point(93, 15));

            // 必須入力の設定
            risyunenPanel.setInputRequired(true);

            // 運用設定の履修年度をデフォルトに設定
            risyunenPanel.setDefaultRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB,
                "risyunen", risyunenPanel.getRisyunen()));

            // 運用設定のセメキ区分をデフォルトに設定
            risyunenPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                "semekikn", risyunenPanel.getSemekikn()));
        }
        return risyunenPanel;
    }

    /**
     * 学生情報入力フィールドパネル。
     * 
     * @return 学生情報入力フィールドパネル。
     */
    protected CPanel getGakseInfoPanel() {
        if (gakseInfoPanel == null) {
            gakseInfoPanel = new CPanel();
            gakseInfoPanel.setBounds(new Rectangle(9, 54, 459, 46));
            gakseInfoPanel.setTitleLetterMessage("wbsttrtb.title.gakseiinfo");
            gakseInfoPanel.add(geGgakseknoILabel());
            gakseInfoPanel.add(getGakseknoVariousPanel());
        }
        return gakseInfoPanel;
    }

    /**
     * 学籍番号ラベルを返す。
     * 
     * @return 学籍番号ラベル
     */
    protected CItemLabel geGgakseknoILabel() {
        if (gakseknoILabel == null) {
            gakseknoILabel = new CItemLabel();
            gakseknoILabel.setLocation(new Point(6, 18));
            gakseknoILabel.setMessage("wbsttrtb.ilabel.gaksekno");
        }
        return gakseknoILabel;
    }

    /**
     * 学籍番号入力パネルを返す。
     * 
     * @return 学籍番号入力パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(98, 18);
        }
        return gakseknoVariousPanel;
    }

    /**
     * カリキュラム情報入力フィールドパネル。
     * 
     * @return カリキュラム情報入力フィールドパネル。
     */
    protected CPanel getCrclmInfoPanel() {
        if (crclmInfoPanel == null) {
            crclmInfoPanel = new CPanel();
            crclmInfoPanel.setBounds(new Rectangle(474, 54, 459, 46));
            crclmInfoPanel.setTitleLetterMessage("wbsttrtb.title.crcluminfo");
            crclmInfoPanel.add(getCrclumcdILabel());
            crclmInfoPanel.add(getCrclumcdVariousPanel());
        }
        return crclmInfoPanel;
    }

    /**
     * カリキュラムコードラベルを返す。
     * 
     * @return カリキュラムコードラベル
     */
    protected CItemLabel getCrclumcdILabel() {
        if (crclumcdILabel == null) {
            crclumcdILabel = new CItemLabel();
            crclumcdILabel.setLocation(new Point(6, 18));
            crclumcdILabel.setMessage("wbsttrtb.ilabel.crclumcd");
        }
        return crclumcdILabel;
    }

    /**
     * カリキュラムコード入力パネルを返す。
     * 
     * @return カリキュラムコード入力パネル
     */
    protected CrclumcdVariousPanel getCrclumcdVariousPanel() {
        if (crclumcdVariousPanel == null) {
            crclumcdVariousPanel = new CrclumcdVariousPanel();
            crclumcdVariousPanel.setLocation(96, 18);
        }
        return crclumcdVariousPanel;
    }

    /**
     * 所属入力パネルを返す。
     * 
     * @return 所属入力パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setTitleLetterMessage("wbsttrtb.title.syozk");
            syozkBPanel.setBounds(new Rectangle(9, 102, 304, 205));
            syozkBPanel.add(getSyozkPanel());
        }
        return syozkBPanel;
    }

    /**
     * 所属情報入力パネルを返す。
     * 
     * @return 所属情報入力パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // 年度を設定
            syozkPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB, "risyunen",
                syozkPanel.getNendo()));
        }
        return syozkPanel;
    }

    /**
     * 学生詳細情報入力パネルを返す。
     * 
     * @return 学生詳細情報入力パネル
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setTitleLetterMessage("wbsttrtb.title.detailinfo");
            gakseSyosaiPanel.setBounds(new Rectangle(319, 102, 304, 280));
            gakseSyosaiPanel.add(getGaksekGradePanel());
            gakseSyosaiPanel.add(getGaksekGksyuPanel());
            gakseSyosaiPanel.add(getGaksekZaisekiPanel());
        }
        return gakseSyosaiPanel;
    }

    /**
     * 学年入力パネルを返す。
     * 
     * @return 学年入力パネル
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 学修入力パネルを返す。
     * 
     * @return 学修入力パネル。
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学籍入力パネルを返す。
     * 
     * @return 学籍入力パネル
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // The five status checks are disabled once, when the panel is created. This class
            // never enables them again.
            gaksekZaisekiPanel.setJyosekEnable(false); // 除籍CTabaledCheck
            gaksekZaisekiPanel.setTaigakEnable(false); // 退学CTabaledCheck
            gaksekZaisekiPanel.setSotgyoEnable(false); // 卒業CTabaledCheck
            gaksekZaisekiPanel.setTensekEnable(false); // 転籍CTabaledCheck
            gaksekZaisekiPanel.setHiZaisekiEnable(false); // 非在籍CTabaledCheck
        }
        return gaksekZaisekiPanel;
    }

    /**
     * 学生グループ情報パネル。
     * 
     * @return 学生グループ情報パネル。
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setTitleLetterMessage("wbsttrtb.title.gkgrp");
            gakseGroupBPanel.setBounds(new Rectangle(9, 309, 304, 73));
            gakseGroupBPanel.add(getGaksekGroupPanel());
        }
        return gakseGroupBPanel;
    }

    /**
     * 学生グループ入力エリアを返す。
     * 
     * @return 学生グループ入力フィールド
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
            gaksekGroupPanel.setSize(new Dimension(288, 52));
            // 年度
            gaksekGroupPanel.setDefaultNendo(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMUWEB,
                "risyunen", gaksekGroupPanel.getNendo()));
            // 学期
            gaksekGroupPanel.setDefaultSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMUWEB,
                "semekikn", gaksekGroupPanel.getSemekikn()));
            // clear is called only after both defaults have been set, so the reset runs with the
            // configured year and term already in place.
            gaksekGroupPanel.clear();
        }
        return gaksekGroupPanel;
    }

    /**
     * バッチ実行結果パネル。
     * 
     * @return バッチ実行結果パネル。
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 所属条件拡張パネル。
     * 
     * @return 所属条件拡張パネル。
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // The extended condition panel takes KubunCommon.TABLE_GAKSE in its constructor. It
            // fills the right-hand column, ending at x=933 (629+304).
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setBounds(new Rectangle(629, 102, 304, 280));
            extendFindPanel.setTitleLetterMessage("wbsttrtb.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 確定ボタン。
     * 
     * @return 確定ボタン。
     */

    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setBounds(new Rectangle(783, 516, 150, 24));
            confirmButton.setMessage("wbsttrtb.button.confirm");
            // アクションリスナーを追加する。
            confirmButton.addActionListener(new ActionListener() {
                // Runs the steps in a fixed order: verify, count query, count dialog, then
                // execute. If verification fails or no rows match, no batch is started.
                public void actionPerformed(ActionEvent e) {
                    // 入力内容のチェック
                    if (verify(getMessageViewer())) {
                        // The enclosing frame becomes the owner of the count dialog, so the modal
                        // dialog belongs to this screen's window.
                        Frame parentFrame = SwingUtil.getParentFrame(WbstTrtbPanel.this);
                        WbstCountDialog gakseCountDialog = null;

                        // 汎用メソッドで件数ダイアログの数値を取得
                        List<WbstFindCountResponse> result = findGakseCount();

                        // An empty count list means no student matches. The user gets the
                        // no-result dialog and the batch is skipped.
                        if (result.size() == 0) {
                            // 空データの場合、メッセージを表示
                            SwingUtil.showNoSearchResultDialog(getConditionPanel());
                        } else {

                            // 対象件数ダイアログの初期化
                            gakseCountDialog = new WbstCountDialog(result, parentFrame);
                            // 親コンポーネントを設定する
                            gakseCountDialog.setLocationRelativeTo(WbstTrtbPanel.this);
                            // 前面に移動する。
                            gakseCountDialog.toFront();
                            // モーダルで表示
                            gakseCountDialog.setModal(true);
                            // ダイアログを表示
                            gakseCountDialog.setVisible(true);
                            // キャンセルされなかった場合、実行
                            if (!gakseCountDialog.isCancelFlg()) {
                                // Because the dialog is modal, setVisible(true) blocks until it
                                // closes. The inputs therefore cannot change between the count
                                // query and execute, so both build their request from the same
                                // conditions.
                                execute();
                            }
                        }

                    } else {
                        // verify has already written the problems to the message viewer. This
                        // dialog only tells the user that errors exist.
                        SwingUtil.showErrorInfoDialog(WbstTrtbPanel.this);
                    }
                }
            });
        }
        return confirmButton;
    }

    /**
     * 消去ボタン。
     * 
     * @return 消去ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 516));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Calls this class's overridden clear, so the button also disables the result
                    // tab and empties the messages, not just the inputs.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 主に入力項目リセットを行う。
     * 
     * この機能はユーザの「消去」ボタンの押下と等価の処理に使用する。
     */
    @Override
    public void clear() {
        // After super.clear resets the inputs, the result tab is disabled again so results from an
        // earlier run cannot be opened. The message viewer is emptied last.
        super.clear();
        // 確認タブを選択不可状態とする
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMessageViewer().clear();
    }

    /**
     * バリデータチェックを行う。
     * 
     * この機能は、各アプリ独自のバリデータチェックを行う場合にオーバーライドする。<br>
     * 条件入力領域のチェックでエラーが発生した場合、メッセージを表示する。
     * 
     * @param messageViewer メッセージ表示
     * @return チェックOKの場合 true / NG の場合 false
     */
    public boolean verify(MessageViewer messageViewer) {
        // The viewer is cleared first so messages from an earlier check do not pile up. The states
        // are then checked over this panel's direct children, which here is only the main tabbed
        // pane.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * 条件エリアの内容に従ってバッチを実行する。
     */
    protected void execute() {
        // 条件エリアの内容からWbstFindRequestを作成する。
        WbstFindRequest request = new WbstFindRequest();
        // The request is filled from the same components as in findGakseCount, so the batch runs
        // on the conditions the user just confirmed in the count dialog. The old result display is
        // cleared before the new batch id is previewed.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 前回起動結果のクリア
        getBatchResultPanel().clear();

        // バッチ実行
        long batchId = getWbstTrtbAppService().executeBatch(request);
        // 結果表示パネルの開始。
        getBatchResultPanel().startPreview(batchId);

        // 確認タブへタブの有効化を行い、確認タブをカレントタブとして切り替える
        getMainTabbedPane().setEnabledAt(getMainTabbedPane().indexOfComponent(getBatchResultPanel()), true);
        // The result tab is enabled by looking up its index in the tabbed pane and then selected,
        // so the user lands on the progress of the batch that was just started.
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 個人学生配布APサービスを取得する
     * 
     * @return 個人学生配布APサービス
     */
    protected WbstTrtbAppService getWbstTrtbAppService() {
        // Looks up the service in the registry by its interface on every call instead of caching
        // it, and casts the returned object to WbstTrtbAppService.
        return (WbstTrtbAppService) ApplicationServiceRegistry.getServiceObject(WbstTrtbAppService.class);
    }

    /**
     * 件数ダイアログの数値を取得する
     * 
     * @return 件数情報リスト
     */
    protected List<WbstFindCountResponse> findGakseCount() {
        // 条件エリアの内容からWbstFindRequestを作成する。
        WbstFindRequest wbstFindRequest = new WbstFindRequest();
        SwingUtil.mappingComponentsToRequest(wbstFindRequest, getComponents());
        // Returns the service's list unchanged. The confirm listener checks its size to decide
        // between the no-result dialog and the count dialog.
        return getWbstTrtbAppService().findGakseCount(wbstFindRequest);
    }

    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives ExtractConditionPanel a new, empty WbstFindRequest on each call.
        return new WbstFindRequest();
    }

    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Gives ExtractConditionPanel the same cached main tabbed pane that holds the condition
        // and result tabs.
        return getMainTabbedPane();
    }

}
