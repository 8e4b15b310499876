package com.belnonex.campus.system.gakno.gkno.cyib.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.bean.CyoiktConRequest;
import com.belnonex.campus.system.gakno.common.ui.swing.CyoiktConPanel;
import com.belnonex.campus.system.gakno.common.util.GNDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyib.app.GknoCyibAppService;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibCysykiRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibExecuteRequest;
import com.belnonex.campus.system.gakno.gkno.cyib.bean.GknoCyibResponse;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 校納・入替一括実行画面
 * @generated
 */
public class GknoCyibPanel extends HojnExtractConPreservePanel implements StateClearable, StateVerifiable {

    /**
     * シリアルバージョンUID
     * @generated
     */
    private static final long serialVersionUID = 8961898591214991987L;

    /** コントロール項目 幅(不対象テーブル)定数 @generated */
    private final int[] notTaisyoTableCOLSIZE = {73, 146};

    /** コントロール項目 幅(対象テーブル)定数 @generated */
    private final int[] taisyoTableCOLSIZE = {73, 146, 66, 176, 73};


    /**
     * 請求金額有り
     * @generated
     */
    private final Color hasSyunoyen = Color.GRAY;

    /** 本体用タブ @generated  */
    private CTabbedPane bodyTabbedPane;

    /**
     * 検索条件入力タブパネル
     * @generated
     */
    private CPanel conditionPanel;

    /** 対象タブ @generated */
    private CPanel taisyPanel;

    /** バッチ進捗タブパネル @generated */
    private BatchResultPanel batchResultPanel;

    /**
     * 対象者検索パネル
     * @generated
     */
    private CyoiktConPanel conCyoiktConPanel;

    /**
     * クリアボタン
     * @generated
     */
    private CButton clearButton;

    /**
     * 読込ボタン
     * @generated
     */
    private CButton findButton;

    /**
     * 対象タブ・対象者控除情報境界線
     * @generated
     */
    private CPanel taisyInfoBorderPanel;

    /**
     * 徴収単位ラベル
     * @generated
     */
    private CItemLabel cytanicdItemLabel;

    /**
     * 徴収単位表示ラベル
     * @generated
     */
    private CLabel cytanicdLabel;

    /**
     * 徴収年ラベル
     * @generated
     */
    private CItemLabel cyosynenItemLabel;

    /**
     * 徴収年表示ラベル
     * @generated
     */
    private CLabel cyosynenLabel;

    /**
     * 徴収期ラベル
     * @generated
     */
    private CItemLabel cysykicdItemLabel;

    /**
     * 徴収期表示ラベル
     * @generated
     */
    private CLabel cysykicdLabel;

    /**
     * 対象タブ・対象者情報境界線
     * @generated
     */
    private CPanel targetBorderPanel;

    /**
     * 対象者パネル
     * @generated
     */
    private TargetPanel<GknoCyibResponse> targetPanel;

    /**
     * 徴収日ラベル
     * @generated
     */
    private CItemLabel cyosyudyItemLabel;

    /**
     * 徴収日テキストフィールドパネル
     * @generated
     */
    private DateTextFieldPanel cyosyudyTextFieldPanel;

    /**
     * 出金年月日ラベル
     * @generated
     */
    private CItemLabel syukgndyItemLabel;

    /**
     * 出金年月日テキストフィールドパネル
     * @generated
     */
    private DateTextFieldPanel syukgndyTextFieldPanel;

    /**
     * 実行ボタン
     * @generated
     */
    private CButton executeButton;

    /**
     * 検索条件
     * @generated
     */
    private CyoiktConRequest request;

    /**
     * 対象者控除情報
     * @generated
     */
    private List<GknoCyibResponse> gknoCyibResponseList = new ArrayList<GknoCyibResponse>();

    /**
     * 対象区分
     * @generated
     */
    private String taisyokn;

    /**
     * 初期化
     * @generated
     */
    public GknoCyibPanel() {
        super();
        initialize();
    }

    /**
     * 画面を構築します。
     * @generated
     */
    protected void initialize() {
        // 自動スクロール
        setAutoscrolls(true);
        // サイズ
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // タブを追加
        add(getBodyTabbedPane());
    }

    /**
     * 本体用タブ
     * @return
     * @generated
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            // 検索条件
            bodyTabbedPane.addTab("gknocyib.tabtitle.findcondition", getConditionPanel());
            // 対象
            bodyTabbedPane.addTab("gknocyib.tabtitle.taisy", getTaisyPanel());
            // 実行結果（バッチ進捗）
            bodyTabbedPane.addTab("gknocyib.tabtitle.executeresult", getBatchResultPanel());
            bodyTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // 対象、実行結果を非活性
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }

        return bodyTabbedPane;
    }

    /**
     * 検索条件入力タブパネル
     * @return
     * @generated
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // 境界線
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getConCyoiktConPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 対象タブ
     * @return
     * @generated
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            // 境界線
            taisyPanel.setBevelBorder(true);
            taisyPanel.add(getTaisyInfoBorderPanel());
            taisyPanel.add(getTargetBorderPanel());
            taisyPanel.add(getExecuteButton());
        }

        return taisyPanel;
    }

    /**
     * バッチ進捗タブパネル
     * @return batchResultPanel
     * @generated
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // 境界線
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 対象者検索パネル
     * @return 対象者検索パネル
     * @generated
     */
    protected CyoiktConPanel getConCyoiktConPanel() {
        if (conCyoiktConPanel == null) {
            conCyoiktConPanel = new CyoiktConPanel(true);
            conCyoiktConPanel.setLocation(9, 6);
        }
        return conCyoiktConPanel;
    }

    /**
     * クリアボタン
     * @return クリアボタン
     * @generated
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));

            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // クリアボタン押下を実装します
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 読込ボタン
     * @return 読込ボタン
     * @generated
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));

            findButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // 読込ボタン押下を実装します
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 対象タブ・対象者控除情報境界線
     * @return taisyInfoBorderPanel
     * @generated
     */
    protected CPanel getTaisyInfoBorderPanel() {
        if (taisyInfoBorderPanel == null) {
            taisyInfoBorderPanel = new CPanel();
            taisyInfoBorderPanel.setBounds(9, 6, 924, 45);
            taisyInfoBorderPanel.setTitleLetterMessage("gknocyib.ptitle.baseinfo");
            taisyInfoBorderPanel.add(getCytanicdItemLabel());
            taisyInfoBorderPanel.add(getCytanicdLabel());
            taisyInfoBorderPanel.add(getCyosynenItemLabel());
            taisyInfoBorderPanel.add(getCyosynenLabel());
            taisyInfoBorderPanel.add(getCysykicdItemLabel());
            taisyInfoBorderPanel.add(getCysykicdLabel());
        }
        return taisyInfoBorderPanel;
    }

    /**
     * 徴収単位項目ラベル
     * @return CItemLabel
     * @generated
     */
    protected CItemLabel getCytanicdItemLabel() {
        if (cytanicdItemLabel == null) {
            cytanicdItemLabel = new CItemLabel();
            cytanicdItemLabel.setBounds(6, 15, 81, 21);
            cytanicdItemLabel.setMessage("gknocyib.ilabel.cytanicd");
        }
        return cytanicdItemLabel;
    }

    /**
     * 徴収単位名称ラベル
     * @return CLabel
     * @generated
     */
    protected CLabel getCytanicdLabel() {
        if (cytanicdLabel == null) {
            cytanicdLabel = new CLabel();
            cytanicdLabel.setBounds(93, 15, 128, 21);
            cytanicdLabel.setMappingFromPropertyName("cytanicdName");
        }
        return cytanicdLabel;
    }

    /**
     * 徴収年項目ラベル
     * @return CItemLabel
     */
    protected CItemLabel getCyosynenItemLabel() {
        if (cyosynenItemLabel == null) {
            cyosynenItemLabel = new CItemLabel();
            cyosynenItemLabel.setBounds(315, 15, 81, 21);
            cyosynenItemLabel.setMessage("gknocyib.ilabel.cyosynen");
        }
        return cyosynenItemLabel;
    }

    /**
     * 徴収年表示ラベル
     * @return cyosynenLabel
     */
    protected CLabel getCyosynenLabel() {
        if (cyosynenLabel == null) {
            cyosynenLabel = new CLabel();
            cyosynenLabel.setBounds(402, 15, 128, 21);
        }
        return cyosynenLabel;
    }

    /**
     * 徴収期項目ラベル
     * @return cysykicdItemLabel
     * @generated
     */
    protected CItemLabel getCysykicdItemLabel() {
        cysykicdItemLabel = new CItemLabel();
        cysykicdItemLabel.setBounds(624, 15, 81, 21);
        cysykicdItemLabel.setMessage("gknocyib.ilabel.cysykicd");
        return cysykicdItemLabel;
    }

    /**
     * 徴収期表示ラベル
     * @return CLabel
     * @generated
     */
    protected CLabel getCysykicdLabel() {
        if (cysykicdLabel == null) {
            cysykicdLabel = new CLabel();
            cysykicdLabel.setBounds(711, 15, 201, 21);
            cysykicdLabel.setMappingFromPropertyName("cysykicdName");
        }
        return cysykicdLabel;
    }

    /**
     * 対象タブ・対象者情報境界線
     * @return targetBorderPanel
     * @generated
     */
    protected CPanel getTargetBorderPanel() {
        if (targetBorderPanel == null) {
            targetBorderPanel = new CPanel();
            targetBorderPanel.setBounds(9, 60, 924, 446);
            targetBorderPanel.setTitleLetterMessage("gknocyib.ptitle.taisyinfo");
            targetBorderPanel.add(getTargetPanel());
            // 徴収日
            targetBorderPanel.add(getCyosyudyItemLabel());
            targetBorderPanel.add(getCyosyudyTextFieldPanel());
            // 出金年日
            targetBorderPanel.add(getSyukgndyItemLabel());
            targetBorderPanel.add(getSyukgndyTextFieldPanel());
        }
        return targetBorderPanel;
    }

    /**
     * 対象者パネル
     * @return TargetPanel<GknoCyibResponse>
     * @generated
     */
    protected TargetPanel<GknoCyibResponse> getTargetPanel() {
        if (targetPanel == null) {
            targetPanel = new TargetPanel<GknoCyibResponse>(912, 394, 110, false, 0.6f);
            targetPanel.setLocation(6, 15);
            // 対象者リスト変更時の表示更新のためChangeListener追加
            targetPanel.addChangeListener(new GknoCyibTargetPanelChangeListener());
            // 対象者選択時ダイアログ表示
            targetPanel.getTargetListTable().addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    targetListTableSelectedAction();
                }
            });
            //  自動リサイズOFF
            targetPanel.getTargetListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            targetPanel.getNotTargetListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            // 縦スクロールバー表示
            targetPanel.getTargetScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            targetPanel.getNotTargetScrollPane().setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            targetPanel.setInitializeDataLists();
        }
        return targetPanel;
    }

    /**
     * 徴収日ラベル
     * @return
     * @generated
     */
    protected CItemLabel getCyosyudyItemLabel() {
        if (cyosyudyItemLabel == null) {
            cyosyudyItemLabel = new CItemLabel();
            cyosyudyItemLabel.setMessage("gknocyib.ilabel.cyosyudy");
            cyosyudyItemLabel.setLocation(getTargetPanel().getTargetListTable().getLocation().x + 6, 415);
        }
        return cyosyudyItemLabel;
    }

    /**
     * 徴収日テキストフィールドパネル
     * @return
     * @generated
     */
    protected DateTextFieldPanel getCyosyudyTextFieldPanel() {
        if (cyosyudyTextFieldPanel == null) {
            cyosyudyTextFieldPanel = new DateTextFieldPanel();
            cyosyudyTextFieldPanel.setName(getCyosyudyItemLabel().getText());
            cyosyudyTextFieldPanel.setLocation(getCyosyudyItemLabel().getLocation().x + getCyosyudyItemLabel().getSize().width + 6, 415);
            cyosyudyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return cyosyudyTextFieldPanel;
    }

    /**
     * 出金年日ラベル
     * @return
     * @generated
     */
    protected CItemLabel getSyukgndyItemLabel() {
        if (syukgndyItemLabel == null) {
            syukgndyItemLabel = new CItemLabel();
            syukgndyItemLabel.setMessage("gknocyib.ilabel.syukgndy");
            syukgndyItemLabel.setLocation(getCyosyudyTextFieldPanel().getLocation().x + getCyosyudyTextFieldPanel().getSize().width + 6, 415);
        }
        return syukgndyItemLabel;
    }

    /**
     * 出金年日テキストフィールドパネル
     * @return
     * @generated
     */
    protected DateTextFieldPanel getSyukgndyTextFieldPanel() {
        if (syukgndyTextFieldPanel == null) {
            syukgndyTextFieldPanel = new DateTextFieldPanel();
            syukgndyTextFieldPanel.setName(getSyukgndyItemLabel().getText());
            syukgndyTextFieldPanel.setLocation(getSyukgndyItemLabel().getLocation().x + getSyukgndyItemLabel().getSize().width + 6, 415);
            syukgndyTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
            syukgndyTextFieldPanel.setInputRequired(true);
        }
        return syukgndyTextFieldPanel;
    }

    /**
     * 実行ボタン
     * @return executeButton
     * @generated
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));

            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * アプリケーションサービス
     * @return アプリケーションサービス
     * @generated
     */
    protected GknoCyibAppService getGknoCyibAppService() {
        return (GknoCyibAppService) ApplicationServiceRegistry.getServiceObject(GknoCyibAppService.class);
    }

    /**
     * 対象者情報のレスポンスをセットします
     * @param gknoCyibResponseList 対象者情報一覧
     * @generated
     */
    protected void setGknoCyibResponseList(List<GknoCyibResponse> gknoCyibResponseList) {
        this.gknoCyibResponseList = gknoCyibResponseList;
        List<GknoCyibResponse> targetList = new ArrayList<GknoCyibResponse>();
        List<GknoCyibResponse> notTargetList = new ArrayList<GknoCyibResponse>();
        for (GknoCyibResponse response : gknoCyibResponseList) {
            if (KubunHojin.TAIHTIKN_YES.valueEquals(response.getTaihtikn())) {
                targetList.add(response);
            } else if (KubunHojin.TAIHTIKN_NO.valueEquals(response.getTaihtikn())) {
                notTargetList.add(response);
            }
        }
        // 対象・対象外リストをセットします
        getTargetPanel().setDataListForTargetTable(targetList);
        getTargetPanel().setDataListForNotTargetTable(notTargetList);

        // 請求金額有りの対象者の背景色をグレーにします
        setTargetListTableBgColor();

        // 対象リスト・対象外リストテーブルカラム幅調整
        initializeTargetPanelColumnWidth();

        // 徴収日・出金年日
        getCyosyudyTextFieldPanel().setInputRequired(false);
        getSyukgndyTextFieldPanel().setInputRequired(false);
        GknoCyibCysykiRequest requestCysykiRequest = new GknoCyibCysykiRequest();
        requestCysykiRequest.setCyokkrcd(request.getCyokkrcd());
        requestCysykiRequest.setCytanicd(request.getCytanicd());
        requestCysykiRequest.setCyosynen(request.getCyosynen());
        requestCysykiRequest.setCysykicd(request.getCysykicd());
        getSyukgndyTextFieldPanel().setDate(getGknoCyibAppService().findSyukgndy(requestCysykiRequest));

    }

    /**
     * 対象者パネルの対象者リストテーブルをダブルクリックしたときの処理
     * @generated
     */
    protected void targetListTableSelectedAction() {
        // 親フレーム
        Frame parentFrame = SwingUtil.getParentFrame(this);
        GknoCyibCyszkDialog dialog = new GknoCyibCyszkDialog(parentFrame);
        // 選択されている行
        int selectedRow = getTargetPanel().getTargetListTable().getSelectedRow();
        // 選択されている対象者
        GknoCyibResponse response = (GknoCyibResponse) getTargetPanel().getTargetListTable().getViewData(selectedRow);
        // 実行済みの場合ダイアログは開かない
        if (response.getCyosyudy() == null) {
            // 対象区分設定
            dialog.setTaisyokn(taisyokn);
            // 対象者
            dialog.setGknoCyibResponse(response);
            // ダイアログ表示位置
            dialog.setLocationRelativeTo(getTargetPanel());
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);
            // キャンセルではない場合のみ設定
            if (!dialog.isCancelFlg()) {
                dialog.mappingToRequest(response);
                // 対象リストを再表示
                getTargetPanel().getTargetListTable().showRow(selectedRow);
            }
        }
    }

    /**
     * 実行ボタンを押下された場合の処理
     * @generated
     */
    protected void executeButtonAction() {
        // メッセージをクリア
        getMessageViewer().clear();
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // メッセージダイアログ表示
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // エラーが発生した時点で処理中断
            return;
        }

        // 処理開始確認ダイアログ
        Object[] msg = {MessageManager.getMessage("gknocyib.batch.dialog.message")};

        // ダイアログ表示
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("gknocyib.batch.dialog.title"),
                JOptionPane.YES_NO_OPTION // オプションタイプ
        );
        if (result == JOptionPane.YES_OPTION) {
            // 実行リクエスト
            GknoCyibExecuteRequest gknoCyibExecuteRequest = new GknoCyibExecuteRequest();
            // 検索条件
            gknoCyibExecuteRequest.setRequest(request);
            // 入替対象者リスト
            gknoCyibExecuteRequest.setGknoCyibResponseList(createGknoCyibResponseList(getTargetPanel().getNotTargetData(), getTargetPanel()
                    .getTargetData()));
            // 徴収日・出金年日
            gknoCyibExecuteRequest.setCyosyudy(getCyosyudyTextFieldPanel().getDate());
            gknoCyibExecuteRequest.setSyukgndy(getSyukgndyTextFieldPanel().getDate());
            // バッチ進捗をクリア
            getBatchResultPanel().clear();
            // バッチ起動
            long batchrirekino = getGknoCyibAppService().executeBatch(gknoCyibExecuteRequest);
            getBatchResultPanel().startPreview(batchrirekino);
            // タブの選択状態
            // バッチ進捗の入力をONにして、対象の入力をOFF
            getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
            // クリア
            getTaisyPanel().clear();
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        }

    }

    /**
     * クリアボタンを押下された場合の処理
     *
     * @generated
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 読込ボタンを押下された場合の処理
     * @generated
     */
    protected void findButtonAction() {
        // メッセージをクリア
        getMessageViewer().clear();
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // メッセージダイアログ表示
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            // エラーが発生した時点で処理中断
            return;
        }
        // クリア
        getTaisyPanel().clear();
        getBatchResultPanel().clear();
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // パネルから検索条件を取得
        request = new CyoiktConRequest();
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel());
        // 対象区分を取得
        taisyokn = request.getTaisyokn();
        // パラメータを設定
        setParam();
        // 対象者パネル初期化
        initializeTargetPanel(taisyokn);
        // 対象者を取得
        List<GknoCyibResponse> responseList = getGknoCyibAppService().findGknoCyibResponseList(request);
        // 対象者情報をセット
        setGknoCyibResponseList(responseList);
        if (gknoCyibResponseList.size() == 0) {
            // 「該当するデータが取得できませんでした。」メッセージ
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            // 対象タブを活性にして選択します。
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());
            // 対象タブのラベルに項目をセット(パネルマッピング)
            SwingUtil.mappingComponentsFromResponse(request, new Component[] { getCytanicdLabel(), getCysykicdLabel() });
            getCyosynenLabel().setText(GNDateUtil.convertNendoToFormattedString(request.getCyosynen()));
        }
    }

    /**
     * 対象者パネルの初期化
     * @param taisyokn
     * @generated
     */
    protected void initializeTargetPanel(String taisyokn) {
        // 初期化
        getTargetPanel().clearAll();
        if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
            // 対象区分が学生の場合
            // コントロール項目
            getTargetPanel().getNotTargetListTable().addItem("gknocyib.columnhead.gaksekno", "taisyono"); // 学生番号/受験番号
            getTargetPanel().getNotTargetListTable().addItem("gknocyib.columnhead.gakuseishimei", "shimeiC"); // 学生名
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.gaksekno", "taisyono"); // 学生番号/受験番号
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.gakuseishimei", "shimeiC"); // 学生名
            getTargetPanel().getTargetListTable().addDateItem("gknocyib.columnhead.cyosyudy", "cyosyudy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)); // 徴収日
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.syozk", new DefaultPropertyOperator<GknoCyibResponse>() { // 所属
                        @Override
                        public Object getProperty(GknoCyibResponse data) {
                            return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data.getSyozkcd3(),
                                    data.getSyozkcd4(), data.getSyozkcd5());
                        }
                    }); // 所属
            getTargetPanel().getTargetListTable().addCodeItem("gknocyib.columnhead.gradecd", "gradeCd", KubunCommon.CODE_GRADE); // 学年
        } else {
            // 対象区分が受験生の場合
            // コントロール項目
            getTargetPanel().getNotTargetListTable().addItem("gknocyib.columnhead.jyukenno", "taisyono"); // 受験番号
            getTargetPanel().getNotTargetListTable().addItem("gknocyib.columnhead.shiganshashimei", "shimeiC"); // 出願者名
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.jyukenno", "taisyono"); // 受験番号
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.shiganshashimei", "shimeiC"); // 出願者名
            getTargetPanel().getTargetListTable().addDateItem("gknocyib.columnhead.cyosyudy", "cyosyudy",
                    ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU)); // 徴収日
            getTargetPanel().getTargetListTable().addItem("gknocyib.columnhead.syozk", new DefaultPropertyOperator<GknoCyibResponse>() { // 所属
                        @Override
                        public Object getProperty(GknoCyibResponse data) {
                            return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(), data.getSyozkcd3(),
                                    data.getSyozkcd4(), data.getSyozkcd5());
                        }
                    }); // 所属
            getTargetPanel().getTargetListTable().addCodeItem("gknocyib.columnhead.ngkgrdcd", "ngkgrdcd", KubunCommon.CODE_GRADE); // 認定学年
        }

        // 対象リスト・対象外リストテーブルカラム幅調整
        initializeTargetPanelColumnWidth();
    }

    /**
     * 対象リスト・対象外リストテーブルカラム幅初期化（カラム数、更新されるので初期化後想定幅を設定します。）
     * @generated
     */
    protected void initializeTargetPanelColumnWidth() {
        for (int i = 0; i < notTaisyoTableCOLSIZE.length; i++) {
            getTargetPanel().getNotTargetListTable().getColumnModel().getColumn(i).setPreferredWidth(notTaisyoTableCOLSIZE[i]);
        }
        for (int i = 0; i < taisyoTableCOLSIZE.length; i++) {
            getTargetPanel().getTargetListTable().getColumnModel().getColumn(i).setPreferredWidth(taisyoTableCOLSIZE[i]);
        }
    }

    /**
     * 対象リストテーブルに存在する請求金額有りの対象者の背景色をグレーにします。
     * @generated
     */
    protected void setTargetListTableBgColor() {
        // 行背景色マップ
        Map<Integer, Color> rowBgColorMap = new TreeMap<Integer, Color>();
        for (int i = 0; i < getTargetPanel().getTargetData().size(); i++) {
            GknoCyibResponse response = (GknoCyibResponse) getTargetPanel().getTargetListTable().getViewData(i);
            if (response.getSyunoyen() != null) {
                rowBgColorMap.put(i, hasSyunoyen);
            }
        }
        getTargetPanel().getTargetListTable().setRowBgColorMap(rowBgColorMap);
    }

    /**
     * 対象者情報リストから対処区分が対象のものを取得して返します。
     * @param responseList
     * @param taihtikn
     * @return 対象者情報リスト
     * @generated
     */
    protected List<GknoCyibResponse> getTargetList(List<GknoCyibResponse> responseList, KubunHojin taihtikn) {
        List<GknoCyibResponse> returnList = new ArrayList<GknoCyibResponse>();
        if (responseList != null) {
            for (GknoCyibResponse response : responseList) {
                if (taihtikn.valueEquals(response.getTaihtikn())) {
                    returnList.add(response);
                }
            }
        }
        return returnList;
    }

    /**
     * 対象者情報リストを作成して返します。
     * @param notTargetDataList not対象情報
     * @param targetDataList 対象情報
     * @return List<GknoCyibResponse>
     * @generated
     */
    protected List<GknoCyibResponse> createGknoCyibResponseList(List<GknoCyibResponse> notTargetDataList, List<GknoCyibResponse> targetDataList) {
        List<GknoCyibResponse> returnList = new ArrayList<GknoCyibResponse>();
        // 対象外リストから徴収日に値があり、実行済みのもののみ対象者情報リストに追加します。
        for (GknoCyibResponse response : notTargetDataList) {
            if (response.getCyosyudy() != null) {
                response.setTaihtikn(KubunHojin.TAIHTIKN_NO.getValue());
                returnList.add(response);
            }
        }
        // 対象リストから徴収日がなく、未実行のもののみ対象者情報リストに追加します。
        for (GknoCyibResponse response : targetDataList) {
            if (response.getCyosyudy() == null) {
                response.setTaihtikn(KubunHojin.TAIHTIKN_YES.getValue());
                returnList.add(response);
            }
        }
        return returnList;
    }

    /**
     * 選択中のタブの入力項目を検証します
     * @return 　true:完了、false:未完了
     * @generated
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        if (getBodyTabbedPane().getSelectedComponent() == getConditionPanel()) {
            // 検索条件選択時は検索条件パネルの項目をチェック
            return SwingUtil.verifyStates(messageViewer, getConditionPanel());
        } else {
            return SwingUtil.verifyStates(messageViewer, new Component[]{getCyosyudyTextFieldPanel() ,getSyukgndyTextFieldPanel() });
        }
    }

    /**
     * 入力項目を初期状態に戻す
     * @generated
     */
    @Override
    public void clear() {
        super.clear();
        getMessageViewer().clear();
        // 対象、実行結果を非活性
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
    }

    /**
     * 各種SQLパラメータを設定します
     * @generated
     */
    protected void setParam() {
        GNRequestUtil.setBnoenoConSQLParamKubun(request);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        // 学生状態
        HJRequestUtil.setGakseStateConSQLParamKubun(request);
        // 権限学生グループコード
        GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
        // 学年
        GNRequestUtil.setGradeInfoConSQLParamKubun(request);
        // 納入条件
        GNRequestUtil.setNounyuConSQLParamKubun(request);
        GNRequestUtil.setCyptsbConSQLParamKubun(request);
        GNRequestUtil.setSkksnConSQLParamKubun(request);
        GNRequestUtil.setSyogkConSQLParamKubun(request);
        // 対象区分
        HJRequestUtil.setParamTaihtikn(request);
        // 対象者区分
        HJRequestUtil.setParamTaisyokn(request);
        // 合否
        HJRequestUtil.setParamGohhi(request);
        // 合否判定コード区分
        HJRequestUtil.setParamCodeKnGohihantei(request);
    };

    /**
     * 対象者リストテーブルのアイテム変更時に発生する
     * @generated
     */
    protected class GknoCyibTargetPanelChangeListener implements ChangeListener {

        @Override
        public void stateChanged(ChangeEvent e) {
            // 背景色の設定
            setTargetListTableBgColor();
            // テーブルのカラム幅を更新
            initializeTargetPanelColumnWidth();

            // 対象リストに徴収日が未設定の対象者がいるか
            boolean isCyosyudy = false;
            for (GknoCyibResponse response : getTargetPanel().getTargetData()) {
                if (response.getCyosyudy() == null) {
                    isCyosyudy = true;
                    break;
                }
            }
            // 対象者リストに該当者が一人でも存在している場合、徴収日/出金年日を必須項目にします。
            if (isCyosyudy) {
                getCyosyudyTextFieldPanel().setInputRequired(true);
                getSyukgndyTextFieldPanel().setInputRequired(true);
                // 無ければ非必須
            } else {
                getCyosyudyTextFieldPanel().setInputRequired(false);
                getSyukgndyTextFieldPanel().setInputRequired(false);
            }
        }

    }

    /**
     * 入力状態を検証します
     * @param messageViewer
     * @return boolean
     * @generated
     */
    protected boolean verifyInputState(MessageViewer messageViewer) {
        return verify(messageViewer);
    }

    /**
     * 検索条件リクエストを生成します
     * @return
     * @generated
     */
    protected Object getFindRequest() {
        return new CyoiktConRequest();
    }

    /**
     * 本体用タブを返します。
     * @return 本体用タブ
     * @generated
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return this.getBodyTabbedPane();
    }

    /**
     * 検索条件パネルの入力項目をRequestに設定して返却します
     * @return Serializable
     */
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        return (Serializable) SwingUtil.mappingComponentToRequest(requestObj, this.getConditionPanel());
    }

    /**
     * 検索条件パネルの入力項目にResponseから設定します
     * @param response
     */
    protected void setMappingPanelFromXml(Serializable response) {
        SwingUtil.mappingComponentFromResponse(response, this.getConditionPanel());
    }
}
