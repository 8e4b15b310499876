/*
 * Builds a small dialog where the user picks a code in one combo box and a kubun value in another,
 * then cancels or confirms. Each widget is created on the first call to its getter and cached in a
 * field, so initialize builds the whole tree through getBaseContentPanel. Confirming runs verify,
 * which first checks the component states and then asks YsmgUnsuAppService.findKaisyList whether a
 * record already exists for the chosen pair. Only when that list is empty is the chosen code
 * stored and the dialog disposed. Afterwards, isCancelFlg and getInputedKaisycd give the outcome.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnskCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.app.YsmgUnsuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuFindRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * *   クラス概要        会出処新規作成Dialog
 */
public class YsmgUnsuCreateDialog extends CDialog
    implements StateVerifiable {

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 7500239054060086996L;

    /**
     * Root content pane holding only the split pane; built once by getBaseContentPanel.
     */
    private CPanel baseContentPanel;

    /**
     * Vertical split with the input form on top and the message panel underneath.
     */
    private JSplitPane bodySplitPane;
    
    private CPanel createPanel;

    private CItemLabel kaikesyoriItemLabel;

    private HojnKaisyocdComComboBox kaisyocdComboBox;
    
    private CItemLabel sinssyknItemLabel;
    
    private KubunComboBox sinssyknComboBox;
    
    private CButton cancelButton;
    
    private CButton determineButton;
    
    /**
     * Also registered as this dialog's message viewer, so errors added in verify appear here.
     */
    private MessagePanel messagePanel;
    
    /** キャンセルフラグ */
    private boolean cancelFlg;
    
    /**
     * Code number of the selected combo item, set only after a confirm passes verify; it stays
     * null after a cancel or a window close.
     */
    private String inputedKaisyocd;
    
    /**
     * デフォルトコンストラクタ
     */
    public YsmgUnsuCreateDialog() {
        super();
        // The getters called from initialize create every component, so the dialog is complete
        // once the constructor returns.
        initialize();
    }
    
    /**
     * 親フレームを指定するコンストラクタ
     * @param owner 親フレーム
     */
    public YsmgUnsuCreateDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    /**
     * 画面初期化します。
     */
    protected void initialize() {
        // The width comes from HJConst; the height is fixed at 216 pixels.
        this.setSize(new Dimension(HJConst.D_PANEL_WIDTH.getIntValue(), 216));
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setContentPane(getBaseContentPanel());
        setTitle(MessageManager.getMessage("ysmgunsu.dtitle.create"));
        // Closing from the title bar is treated like the cancel button, so cancelFlg ends up true
        // in both cases.
        addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                YsmgUnsuCreateDialog.this.dispose();
                YsmgUnsuCreateDialog.this.setCancelFlg(true);
            }
        });
    }
    
    /**
     * @return ベースのコンテントペイン
     */
    protected CPanel getBaseContentPanel() {
        // Lazy creation: the first call builds the panel and later calls return the cached
        // instance.
        if (baseContentPanel == null) {
            // フレームのコンテントパネル
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * @return 縦分割区切り
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Divider at 110 pixels keeps the whole form above it; the buttons sit at y 77 with
            // height 24, ending at 101.
            bodySplitPane.setDividerLocation(110);
            // Disabled so the user cannot drag the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(310, 184));
            bodySplitPane.setTopComponent(getCreatePanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }
    
    /**
     * @return 予算編成メインパネル
     */
    protected CPanel getCreatePanel() {
        if (createPanel == null) {
            createPanel = new CPanel();
            // The label and the code combo box are added with their names as constraints; the
            // other components are added without one.
            createPanel.add(getKaikesyoriItemLabel(), getKaikesyoriItemLabel().getName());
            createPanel.add(getKaisyocdComboBox(), getKaisyocdComboBox().getName());
            createPanel.add(getSinssyknItemLabel());
            createPanel.add(getSinssyknComboBox());
            createPanel.add(getCancelButton());
            createPanel.add(getDetermineButton());
        }
        return createPanel;
    }

    /**
     * @return 部局コード選択ItemLabel
     */
    protected CItemLabel getKaikesyoriItemLabel() {
        if (kaikesyoriItemLabel == null) {
            kaikesyoriItemLabel = new CItemLabel();
            kaikesyoriItemLabel.setMessage("ysmgunsu.ilabel.kaisyocd");
            kaikesyoriItemLabel.setLocation(9, 9);
        }
        return kaikesyoriItemLabel;
    }

    /**
     * @return 部局コード選択コンボボックス
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // The combo box is built for the system kubun KubunCommon.SYSTEM_KK.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK
                    .getValue());
            kaisyocdComboBox.setLocation(new Point(96, 9));
            // verify copies the selected value into the request property named kaisyocd through
            // mappingComponentsToRequest.
            kaisyocdComboBox.setMappingPropertyName("kaisyocd");
            // Uses the label text as the name, which getCreatePanel then passes as the layout
            // constraint, so the label must exist first.
            kaisyocdComboBox.setName(getKaikesyoriItemLabel().getText());
            // Input is required while an empty first item is shown, so verifyStates fails until a
            // real code is picked.
            kaisyocdComboBox.setInputRequired(true);
            kaisyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * @return 申請事業Itemラベル
     */
    protected CItemLabel getSinssyknItemLabel() {
        if (sinssyknItemLabel == null) {
            sinssyknItemLabel = new CItemLabel();
            sinssyknItemLabel.setLocation(new Point(9, 36));
            sinssyknItemLabel.setMessage("ysmgunsu.ilabel.sinssykn");
        }
        return sinssyknItemLabel;
    }

    /**
     * @return 申請事業選択コンボボックス
     */
    protected KubunComboBox getSinssyknComboBox() {
        if (sinssyknComboBox == null) {
            sinssyknComboBox = new KubunComboBox();
            sinssyknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            sinssyknComboBox.setLocation(new Point(96, 36));
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
            sinssyknComboBox.setName(getSinssyknItemLabel().getText());
            // Fills the request property sinssykn, the second part of the key checked in verify.
            sinssyknComboBox.setMappingPropertyName("sinssykn");
            sinssyknComboBox.setDisplayFirstEmptyItem(true);
            sinssyknComboBox.setInputRequired(true);
            sinssyknComboBox.setKubunCategory(KubunYsnskCategory.SINSESYUBETSU);
        }
        return sinssyknComboBox;
    }

    /**
     * @return キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(64, 77));
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // Not focusable, so keyboard focus stays on the input fields.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * キャンセルボタンクリック時の処理です。
     */
    protected void cancelButtonAction() {
        // The flag is set before dispose so that it is already true when the dialog closes.
        setCancelFlg(true);
        dispose();
    }

    /**
     * @return 決定ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(148, 77));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }
    
    /**
     * 決定ボタンクリック時の処理です。
     */
    protected void determineButtonAction() {
        // Passes only when every component state is valid and no record exists yet for the chosen
        // code and kubun.
        if (verify(getMessageViewer())) {
            setCancelFlg(false);
            // 選択された会出処コードを保持する
            setInputedKaisycd(getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo());

            this.dispose();
        } else {
            // On failure the dialog stays open and error information is shown relative to the form
            // panel.
            SwingUtil.showErrorInfoDialog(getCreatePanel());
        }
    }
    
    /**
     * cancelFlgを設定します。
     * @param cancelFlg 設定する cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancelFlgを取得します。
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * @return inputedKaisycd
     */
    protected String getInputedKaisycd() {
        return inputedKaisyocd;
    }

    /**
     * @param inputedKaisycd セットする inputedKaisycd
     */
    protected void setInputedKaisycd(String inputedKaisycd) {
        this.inputedKaisyocd = inputedKaisycd;
    }

    /**
     * @return 予算編成（継続）のアプリケーションサービス
     */
    protected YsmgUnsuAppService getYsmgUnsuAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (YsmgUnsuAppService) ApplicationServiceRegistry
                .getServiceObject(YsmgUnsuAppService.class);
    }
    
    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel==null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the message viewer, which getMessageViewer later returns.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is only ever ANDed, so any failed check makes the result false.
        boolean result = true;

        messageViewer.clear();
        // Checks the states of the dialog's top-level components and reports problems to the given
        // viewer.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        
        // The service is queried only after the field checks pass, so it is never called with
        // blank selections.
        if (result) {
            // 会出処情報の取得リクエスト
            YsmgUnsuFindRequest req = new YsmgUnsuFindRequest();
            // パラメータを設定する
            SwingUtil.mappingComponentsToRequest(req, new Component[] { getCreatePanel() });
            List<YsmgUnsuFindRequest> res = getYsmgUnsuAppService().findKaisyList(req);
            // Any non-empty result means the pair already exists. For example, one returned row
            // gives size 1, so the error message is added and verify returns false.
            if (res.size() != 0) {
                MessageUtil.addErrorMessage(getMessageViewer(), this,
                        MessageManager.getMessage("ysmgunsu.msg.errorinputalready"));
                result &= false;
            }
        }
        
        return result;
    }

}
