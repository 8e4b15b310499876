/*
 * Builds a two-tab Swing screen for printing the table: a condition tab with the settlement-info
 * area, a print panel and clear and print buttons, and a preview tab that stays disabled until a
 * preview succeeds. Each widget is created lazily by its getter and cached in a field. Later calls
 * from clear, verify and the mapping hooks therefore act on the same widgets. The print button
 * verifies the condition components, asks for confirmation, builds a KkmgKukpRequest from the
 * components, passes it to KkmgKukpAppService.print, and hands the returned Long to the preview
 * panel before enabling and selecting its tab. The kaisyocd combo's selection drives the list in
 * the ksnsyocd combo. The re-operation hooks move the settlement-info area and print-panel
 * settings to and from a Serializable request.
 */
package com.belnonex.campus.system.kaike.kkmg.kukp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.kkmg.kukp.app.KkmgKukpAppService;
import com.belnonex.campus.system.kaike.kkmg.kukp.bean.KkmgKukpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 記載・運用科目対応表Panelクラス<br/>
 */
public class KkmgKukpPanel extends HojnExtractConPreservePanel implements StateVerifiable {
    /** serialVersionUID */
    private static final long serialVersionUID = 6186080472983012610L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KkmgKukpPanel.class);

    /** すぷりっとPane */
    private CTabbedPane mainTabbedPane;

    /** 印刷条件Panel */
    private CPanel printConditionPanel;

    /** 印刷プレビューPanel */
    private PrintPreviewPanel printPreviewPanel;

    /** 決算書情報AreaBorderPanel */
    private CPanel kensyoInfoConBoaderPanel;

    /** 「開所コード」labelPanel */
    private CItemLabel kaisyocdConItemLabel;

    /** 開所コードコンボボックス付きPanel */
    private HojnKaisyocdComComboBox conHojnKaisyocdComComboBox;

    /** 「決算書コード」labelPanel */
    private CItemLabel kensyocdConItemLabel;

    /** 「決算書コードコンボボックス」Panel */
    private KsnsyocdComboBox kensyocdConComboBox;

    /** 「科目レベル区分」labelPanel */
    private CItemLabel kmklvknConItemLabel;

    /** 「科目レベル区分コンボボックス」Panel */
    private KubunComboBox kmklvknConComboBox;

    /** 「以上」labelPanel */
    private CLabel ijyouConLabel;

    /** 「記載グループコード」labelPanel */
    private CItemLabel ksigrpcdConItemLabel;

    /** 「記載グループコードコンボボックス」Panel */
    private CodeComboBox ksigrpcdConComboBox;

    /** 印刷Panel */
    private PrintPanel printPanel;

    /** 「取消」ボタン */
    private CButton clearButton;

    /** 「印刷」ボタン */
    private CButton printButton;

    /**
     * コンストラクタ.<br/>
     */
    public KkmgKukpPanel() {
        // initialize adds the tabbed pane, and its getter calls every other getter in turn, so the
        // whole component tree is built during construction.
        initialize();
    }

    /**
     * 画面初期化.<br/>
     */
    protected void initialize() {

        // The panel is sized from the shared HJConst main-panel constants, while the tabbed pane
        // reuses MAINPANEL_HEIGHT as its own height.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));
        add(getMainTabbedPane());
    }

    /**
     * すぷりっとPaneを取得する。
     * 
     * @return すぷりっとPane
     */
    protected CTabbedPane getMainTabbedPane() {
        // This lazy-creation pattern is repeated in every getter. The first call builds and
        // configures the widget, and later calls return the cached one.
        if (this.mainTabbedPane == null) {
            // すぷりっとPane
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X
                    .getIntValue(),HJConst.LOCATION_Y.getIntValue()));
            this.mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));

            // 印刷条件
            this.mainTabbedPane.addTab("kkmgkukp.tabtitle.condition", getPrintConditionPanel());
            // 印刷プレビュー
            this.mainTabbedPane.addTab("kkmgkukp.tabtitle.result", getPrintPreviewPanel());
            // The preview tab starts disabled. printButtonAction enables it only after
            // startPreview returns, and clear disables it again.
            this.mainTabbedPane.setEnabledComponent(this.getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 印刷条件Panelを取得する。
     * 
     * @return 印刷条件Panel
     */
    protected CPanel getPrintConditionPanel() {
        if (this.printConditionPanel == null) {
            // 印刷条件
            this.printConditionPanel = new CPanel();
            // The condition panel receives its children in a fixed order: the info area, the print
            // panel, then the clear and print buttons.
            this.printConditionPanel.setBevelBorder(true);
            // 印刷条件Panel
            // 決算書情報エリア
            this.printConditionPanel.add(getKensyoInfoConBoaderPanel());
            // 印刷Panel
            this.printConditionPanel.add(getPrintPanel());
            // 【ボタン】取消
            this.printConditionPanel.add(getClearButton());
            // 【ボタン】印刷
            this.printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷プレビューPanelを取得する。
     * 
     * @return 印刷プレビューPanel
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (this.printPreviewPanel == null) {
            // 印刷プレビュー
            this.printPreviewPanel = new PrintPreviewPanel();
            this.printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    /**
     * 決算書情報領域Panelを取得する。
     * 
     * @return 決算書情報領域Panel
     */
    protected CPanel getKensyoInfoConBoaderPanel() {
        if (this.kensyoInfoConBoaderPanel == null) {
            // 決算書情報Panel
            this.kensyoInfoConBoaderPanel = new CPanel();
            // The border title is given as a message key rather than literal text, like the labels
            // below.
            this.kensyoInfoConBoaderPanel.setTitleLetterMessage("kkmgkukp.ptitle.ksnsyoinfo");

            // 決算書情報Panel
            this.kensyoInfoConBoaderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_12.getIntValue(), 126));

            // 開所コード
            this.kensyoInfoConBoaderPanel.add(getKaisyocdConItemLabel());
            // 開所コードComboBox
            this.kensyoInfoConBoaderPanel.add(getConHojnKaisyocdComComboBox());
            // 決算書コード
            this.kensyoInfoConBoaderPanel.add(getKensyocdConItemLabel());
            // 決算書コードComboBox
            this.kensyoInfoConBoaderPanel.add(getKensyocdConComboBox());
            // 科目レベル区分
            this.kensyoInfoConBoaderPanel.add(getKmklvknConItemLabel());
            // 科目レベル区分ComboBox
            this.kensyoInfoConBoaderPanel.add(getKmklvknConComboBox());
            // 「以上」label
            this.kensyoInfoConBoaderPanel.add(getIjyouConLabel());
            // 記載グループコード
            this.kensyoInfoConBoaderPanel.add(getKsigrpcdConItemLabel());
            // 記載グループコードComboBox
            this.kensyoInfoConBoaderPanel.add(getKsigrpcdConComboBox());

        }
        return kensyoInfoConBoaderPanel;
    }

    /**
     * 「開所コード」labelPanelを取得する。
     * 
     * @return 「開所コード」labelPanel
     */
    protected CItemLabel getKaisyocdConItemLabel() {
        if (this.kaisyocdConItemLabel == null) {
            // 「開所コード」label
            this.kaisyocdConItemLabel = new CItemLabel();
            // メッセージキー：開所コード
            this.kaisyocdConItemLabel.setMessage("kkmgkukp.ilabel.kaisyocd");
            // Every label in the area uses x 6, and every input uses x 93, so the inputs line up
            // in one column.
            this.kaisyocdConItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdConItemLabel;
    }

    /**
     * 開所コードComboBoxPanelを取得する。
     * 
     * @return 開所コードComboBoxPanel
     */
    protected HojnKaisyocdComComboBox getConHojnKaisyocdComComboBox() {
        if (this.conHojnKaisyocdComComboBox == null) {
            // 開所コードComboBox
            this.conHojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            // The combo is built for the system code KubunCommon.SYSTEM_KK and positioned on the
            // first row at y 15.
            this.conHojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            // 入力必須
            this.conHojnKaisyocdComComboBox.setInputRequired(true);
            // リクエストの開所コードにマッピングする
            this.conHojnKaisyocdComComboBox.setMappingPropertyName("kaisyocd");
            // The component name is taken from the label's text. Calling the label getter here
            // guarantees the label exists first, even if this getter runs before the label's own
            // getter.
            this.conHojnKaisyocdComComboBox.setName(this.getKaisyocdConItemLabel().getText());
            // 開所コードComboBoxの変更時のActionイベント
            this.conHojnKaisyocdComComboBox.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // On each action, the selected kaisyo code number is pushed into the ksnsyocd
                    // combo, so its choices follow the current kaisyo. The ksnsyocd combo is only
                    // fetched when the event fires, not while this combo is being built. This
                    // avoids a cycle with getKensyocdConComboBox, which calls this getter.
                    KkmgKukpPanel.this.getKensyocdConComboBox().setKaisyocd(KkmgKukpPanel.this.getConHojnKaisyocdComComboBox().getSelectedCode()
                            .getComp_id().getCodeNo());
                }
            });
        }
        return conHojnKaisyocdComComboBox;
    }

    /**
     * 「決算書コード」labelPanelを取得する。
     * 
     * @return 「決算書コード」labelPanel
     */
    protected CItemLabel getKensyocdConItemLabel() {
        if (this.kensyocdConItemLabel == null) {
            // 「決算書コード」label
            this.kensyocdConItemLabel = new CItemLabel();
            // メッセージキー：決算書コード
            this.kensyocdConItemLabel.setMessage("kkmgkukp.ilabel.ksnsyocd");
            this.kensyocdConItemLabel.setLocation(new Point(6, 42));
        }
        return kensyocdConItemLabel;
    }

    /**
     * 決算書コードComboBoxPanelを取得する。
     * 
     * @return 決算書コードComboBoxPanel
     */
    protected KsnsyocdComboBox getKensyocdConComboBox() {
        if (this.kensyocdConComboBox == null) {
            // 決算書コードComboBox
            this.kensyocdConComboBox = new KsnsyocdComboBox();
            // The width comes from COMBO_WIDTH_3, the same constant used by the ksigrpcd combo on
            // the last row.
            this.kensyocdConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 先頭要素に空要素を表示
            this.kensyocdConComboBox.setDisplayFirstEmptyItem(true);
            // リクエストの決算書コードにマッピングする
            this.kensyocdConComboBox.setMappingPropertyName("ksnsyocd");
            this.kensyocdConComboBox.setName(this.getKensyocdConItemLabel().getText());
            // 選択中の開所コードで決算書コードコンボボックスを構築する
            this.kensyocdConComboBox.buildList(this.getConHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
        }
        return kensyocdConComboBox;
    }

    /**
     * 「科目レベル区分」labelPanelを取得する。
     * 
     * @return 「科目レベル区分」labelPanel
     */
    protected CItemLabel getKmklvknConItemLabel() {
        if (this.kmklvknConItemLabel == null) {
            // 「科目レベル区分」label
            this.kmklvknConItemLabel = new CItemLabel();
            // メッセージキー：科目レベル区分
            this.kmklvknConItemLabel.setMessage("kkmgkukp.ilabel.kmklvlkn");
            this.kmklvknConItemLabel.setLocation(new Point(6, 69));
        }
        return kmklvknConItemLabel;
    }

    /**
     * 科目レベル区分ComboBoxPanelを取得する。
     * 
     * @return 科目レベル区分ComboBoxPanel
     */
    protected KubunComboBox getKmklvknConComboBox() {
        if (this.kmklvknConComboBox == null) {
            // 科目レベル区分ComboBox
            this.kmklvknConComboBox = new KubunComboBox();
            // The width is fixed at 128, so the combo ends at x 93 + 128 = 221. The "以上" label is
            // placed at x 223 just after it.
            this.kmklvknConComboBox.setBounds(new Rectangle(93, 69, 128, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // 入力必須
            this.kmklvknConComboBox.setInputRequired(true);
            // リクエストの科目レベル区分にマッピングする
            this.kmklvknConComboBox.setMappingPropertyName("kmklvlkn");
            this.kmklvknConComboBox.setName(this.getKmklvknConItemLabel().getText());
            // 科目レベル区分ComboBoxに区分を設定する
            this.kmklvknConComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun kubun) {
                    // 決算書、部計、小計はコンボに表示しない
                    if (!kubun.getValue().equals(KubunHojin.KMKLVLKN_KSNSYO.getValue())
                            && !kubun.getValue().equals(KubunHojin.KMKLVLKN_BUKEI.getValue())
                            && !kubun.getValue().equals(KubunHojin.KMKLVLKN_SYOKEI.getValue())) {
                        return true;
                    }
                    return false;
                }
            });
            // 「内訳3」を初期表示
            this.kmklvknConComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_UTIWK3);
        }
        return kmklvknConComboBox;
    }

    /**
     * 「以上」labelPanel取得する。
     * 
     * @return 「以上」labelPanel
     */
    protected CLabel getIjyouConLabel() {
        if (this.ijyouConLabel == null) {
            // 「以上」label
            this.ijyouConLabel = new CLabel();
            // メッセージキー：以上
            this.ijyouConLabel.setMessage("kkmgkukp.label.than");
            // This label sits on the same row (y 69) as the level combo, to the right of it, and
            // is 30 pixels wide.
            this.ijyouConLabel.setBounds(new Rectangle(223, 69, 30, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
        }
        return ijyouConLabel;
    }

    /**
     * 「記載グループコード」labelPanelを取得する。
     * 
     * @return 「記載グループコード」labelPanel
     */
    protected CItemLabel getKsigrpcdConItemLabel() {
        if (this.ksigrpcdConItemLabel == null) {
            // 「記載グループコード」label
            this.ksigrpcdConItemLabel = new CItemLabel();
            this.ksigrpcdConItemLabel.setLocation(new Point(6, 96));
            // メッセージキー：記載グループコード
            this.ksigrpcdConItemLabel
                    .setMessage("kkmgkukp.ilabel.ksigrpcd");

        }
        return ksigrpcdConItemLabel;
    }

    /**
     * 記載グループコードComboBoxPanelを取得する。
     * 
     * @return 記載グループコードComboBoxPanel
     */
    protected CodeComboBox getKsigrpcdConComboBox() {
        if (this.ksigrpcdConComboBox == null) {
            // 記載グループコードComboBox
            this.ksigrpcdConComboBox = new CodeComboBox();
            this.ksigrpcdConComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Input is required here, and setDisplayFirstEmptyItem(false) shows no blank first
            // entry, unlike the ksnsyocd combo.
            this.ksigrpcdConComboBox.setInputRequired(true);
            this.ksigrpcdConComboBox.setDisplayFirstEmptyItem(false);
            this.ksigrpcdConComboBox.setName(this.getKsigrpcdConItemLabel().getText());
            // The choices come from the KubunKaike.CODE_KSIGRP code category.
            this.ksigrpcdConComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            // リクエストの記載グループコードにマッピングする
            this.ksigrpcdConComboBox.setMappingPropertyName("ksigrpcd");
        }
        return ksigrpcdConComboBox;
    }

    /**
     * 
     * 印刷Panelを取得する。
     * 
     * @return 印刷Panel
     */
    protected PrintPanel getPrintPanel() {
        if (this.printPanel == null) {
            // The print panel's position and width come from HJConst, while its height is a fixed
            // 48 pixels.
            this.printPanel = new PrintPanel();
            // 印刷Panel
            this.printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),
                    HJConst.PRINTPANEL_Y.getIntValue(),
                    HJConst.PANEL_WIDTH.getIntValue(), 48));
        }
        return printPanel;
    }

    /**
     * 「取消」ボタンを取得する。
     * 
     * @return 「取消」ボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            // 「取消」ボタン
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X
                    .getIntValue(),HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute is set on the button. The click itself is routed through
            // clearButtonAction, so subclasses can override the behaviour there.
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 「印刷」ボタンを取得する。
     * 
     * @return 「印刷」ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            // 「印刷」ボタン
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(HJConst.CONBUTTON_X
                    .getIntValue(),HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Clicks go to printButtonAction, which does all the checks. The listener only
            // delegates.
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /***************** Actionメソッド *****************/

    /**
     * 「取消」ボタンActionメソッド
     */
    protected void clearButtonAction() {
        // クリア処理を行う
        clear();
    }

    /**
     * 「印刷」ボタンActionメソッド
     */
    protected void printButtonAction() {

        // 印刷条件Panelの入力項目のエラーチェックを行う
        if (!verify(getMessageViewer())) {
            // If verification fails, an error dialog is shown over the condition panel and the
            // method returns. No confirmation, request or service call happens.
            SwingUtil.showErrorInfoDialog(this.getPrintConditionPanel());
            return;
        }

        // 印刷処理確認メッセージを表示
        Object[] msg = {MessageManager.getMessage("kkmgkukp.print.dialog.message")};
        // The user is asked to confirm with a Yes/No dialog whose text and title come from message
        // keys. Any result other than YES_OPTION, including closing the dialog, ends the method
        // with nothing printed.
        int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(), msg,
                MessageManager.getMessage("kkmgkukp.print.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        if (result == JOptionPane.YES_OPTION) {
            // The steps run in order: clear the old preview, run the print, start the preview,
            // then enable and select the tab. An exception at any step skips all the steps after
            // it.
            try {
                // プレビューパネルクリア
                this.getPrintPreviewPanel().clear();

                // 印刷プレビュー
                this.getPrintPreviewPanel().startPreview(printKkmgKukpList());

                // プレビュー結果タブ活性状態
                this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
                // The preview tab is selected only after it has been enabled, so the user is moved
                // to the new result.
                getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception from the service call or the preview is logged with a fixed
                // message. Nothing is shown to the user, and the preview tab keeps its previous
                // enabled state.
                logger.error(e, "\u8a18\u8f09\u30fb\u904b\u7528\u79d1\u76ee\u5bfe\u5fdc\u8868\u51fa\u529b\u4e2d\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002");
            }
        }
    }

    /**
     * 印刷処理.<br/>
     * 
     * @return 印刷結果
     * @throws Exception
     */
    protected Long printKkmgKukpList() throws Exception {
        // リクエストBeanを生成する
        KkmgKukpRequest request = new KkmgKukpRequest();

        // A new request is built for every print and filled from this panel's top-level
        // components. The combos' mapping property names match the request's setters.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());

        // サービスオブジェクトを取得
        KkmgKukpAppService service = (KkmgKukpAppService) ApplicationServiceRegistry.getServiceObject(KkmgKukpAppService.class);

        // 印刷実行
        return service.print(request);
    }

    /**
     * 詳細情報領域に対するクリア。
     */

    @Override
    public void clear() {
        // 親クラスのクリア処理
        super.clear();

        // メッセージクリア
        getMessageViewer().clear();
        // プレビュー結果タブ非活性状態
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // 科目レベル区分に「内訳3」を表示
        this.getKmklvknConComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_UTIWK3);
    }

    /**
     * 各パネルのデータをvalidateします。
     * 不正な項目を見つけた場合は該当メッセージをメッセージパネルに出力します。
     *
     * @param messageViewer メッセージ出力先
     * @return 不正時false / 正常時true
     * @see StateVerifiable#verify(MessageViewer)
     */

    @Override
    public boolean verify(MessageViewer messageViewer) {

        // The viewer is cleared first, so only messages from this check remain.
        messageViewer.clear();

        // Only the condition panel's components are checked. The preview tab takes no part in
        // validation.
        return SwingUtil.verifyStates(messageViewer, this.getPrintConditionPanel().getComponents());
    }

    /** 再オペ処理で使用 **/
    @Override
    protected Object getFindRequest() {
        // Re-operation starts from an empty request of the same type that printing uses.
        return new KkmgKukpRequest();
    }

    /** 再オペ処理で使用 すぷりっとペインを返却するように定義 **/
    @Override
    protected CTabbedPane getTaisyoTabbedPane() {
        // The main tabbed pane is the pane that re-operation processing operates on.
        return this.getMainTabbedPane();
    }

    /** マッピング処理で使用 **/
    @Override
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Only the settlement-info area is mapped into the request here. The print-panel settings
        // are copied separately by HojnExtractMappingUtil in the next step.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[] {this.getKensyoInfoConBoaderPanel()});

        // 印刷Panelのパラメータを再オペ設定パラメータ用オブジェクトに格納する。
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this
                .getPrintPanel());
        // The request passed in is filled and returned as the same object, not a copy.
        return requestObj;
    }

    /** マッピング処理で使用 **/
    @Override
    protected void setMappingPanelFromXml(Serializable request) {
        // This mirrors setMappingPanelToXml: the info area is filled from the request, then the
        // print panel is restored by the matching utility call.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] {this.getKensyoInfoConBoaderPanel()});

        // 再オペ設定パラメータ用オブジェクトから印刷Panelのパラメータを設定する。
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this
                .getPrintPanel());
    }

}
