/*
 * Shows a dialog where the user picks a fiscal year (kaikenen) and a source and a destination
 * YsnsyocdComPanel, then checks the input before handing it to the caller. Each getter builds its
 * component on first call, so asking for the content pane builds the whole tree, and the getters
 * call each other in whatever order they need. The year spinner pushes its year into both panels,
 * and a property listener copies the source kaisyocd into the destination. The determine button
 * runs verify, which checks the fields, then the source and destination against each other, then
 * each panel's mokknrcd lookup, then HojnMhnuAppService for an existing row. Only a passing verify
 * clears cancelFlg before dispose; the caller reads isCancelFlg and then calls mappingToRequest.
 */
package com.belnonex.campus.system.hojin.hojn.mhnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.YsnsyocdComPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJMokknrUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.mhnu.app.HojnMhnuAppService;
import com.belnonex.campus.system.hojin.hojn.mhnu.bean.HojnMhnuRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 会計年度と変換元・変換先を指定する新規登録ダイアログ。
 */
public class HojnMhnuNewDialog extends CDialog implements RequestMapper, StateVerifiable, PropertyChangeListener {
    
    
    /** システム区分特性のプロパティ名 */
    private static final String KNPRPNAME_SYSTEMKN = "systemkn";
    
    /** 運用機能特性のプロパティ名 */
    private static final String KNPRPNAME_YTKKGSKN = "ytkkgskn";
    
    /** シリアルID */
    private static final long serialVersionUID = 2510130134343016423L;
    
    /** ベースとなるパネル */
    private CPanel baseContentPanel;
    
    /** メイン部とメッセージ部を分けるスプリットペイン */
    private JSplitPane bodySplitPane;
    
    /** 入力部のパネル */
    private CPanel mainPanel;
    
    /** 変換元情報枠 */
    private CPanel hnknMotoInfoBorderPanel;
    
    /** 会計年度ラベル */
    private CItemLabel kaikenendoItemLabel;
    
    /** 会計年度スピナー */
    private YearSpinnerPanel kaikenenSpinner;
    
    /** 年度ラベル */
    private CLabel nendoLabel;
    
    /** 変換元の予算所属コンポーネント */
    private YsnsyocdComPanel ysnsyocdComPanel;
    
    /** 変換先情報枠 */
    private CPanel hnknSakiInfoBorderPanel;
    
    /** 変換先の予算所属コンポーネント */
    private YsnsyocdComPanel ysnsyocdComPanel2;
    
    /** キャンセルボタン */
    private CButton cancelButton;
    
    /** 決定ボタン */
    private CButton determineButton;
    
    /** メッセージパネル */
    private MessagePanel messagePanel;
    
    /** キャンセルしたかを判断するフラグ */
    private boolean cancelFlg = true;
    
    
    /**
     * This is the default constructor
     */
    public HojnMhnuNewDialog() {
        super();
        initialize();
    }
    
    /**
     * This is the constructor with an owner frame
     */
    public HojnMhnuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    /**
     * This method initializes this
     */
    protected void initialize() {
        // The 329x351 dialog holds the 325x321 split pane built in getBodySplitPane.
        this.setSize(new Dimension(329, 351));
        this.setTitle(MessageManager.getMessage("hojnmhnu.dtitle.new", new Object[0]));
        this.setContentPane(getBaseContentPanel());
    }
    
    /**
     * This method initializes baseContentPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getBaseContentPanel() {
        // Built lazily so every path that reaches it returns the same instance; creating the panel
        // also builds the split pane and, through it, every input component.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }
    
    /**
     * This method initializes bodySplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // With a vertical split, the main panel gets the top 247 pixels and the message panel
            // gets the rest. Disabling the pane keeps the user from moving the divider.
            bodySplitPane.setDividerLocation(247);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(325, 321));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }
    
    /**
     * This method initializes mainPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getHnknMotoInfoBorderPanel());
            mainPanel.add(getHnknSakiInfoBorderPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }
    
    /**
     * This method initializes hnknMotoInfoBorderPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHnknMotoInfoBorderPanel() {
        if (hnknMotoInfoBorderPanel == null) {
            hnknMotoInfoBorderPanel = new CPanel();
            // The two bordered panels are stacked: this one runs from y 6 to 132, the destination
            // starts at 134 and ends at 206, and the buttons sit below at y 215.
            hnknMotoInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 126));
            hnknMotoInfoBorderPanel.setTitleLetterMessage("hojnmhnu.ptitle.hnmotoinfo");
            hnknMotoInfoBorderPanel.add(getKaikenendoItemLabel());
            hnknMotoInfoBorderPanel.add(getKaikenenSpinner());
            hnknMotoInfoBorderPanel.add(getNendoLabel());
            hnknMotoInfoBorderPanel.add(getYsnsyocdComPanel());
        }
        return hnknMotoInfoBorderPanel;
    }
    
    /**
     * This method initializes kaikenendoItemLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("hojnmhnu.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 15));
        }
        return kaikenendoItemLabel;
    }
    
    /**
     * This method initializes kaikenenSpinner
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(93, 15));
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            // The spinner takes its name from the label text, which calls getKaikenendoItemLabel
            // and creates the label if it does not exist yet.
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            // The era style shown by the spinner comes from the operation property returned by
            // HJUnprpUtil.getUnyou.
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(HJUnprpUtil.getUnyou()));
            
            // 会計年度が変更された場合、予算所属コンポーネントの会計年度も再設定する
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    // Both listeners run the same action, so a year entered either way reaches
                    // both panels. Running it twice only sets the same year again.
                    kaikenenChangedAction();
                }
            });
            
            // スピナ内のテキストフィールドからフォーカスが外れた場合も同じ動作を行う
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                
                public void focusLost(FocusEvent e) {
                    kaikenenChangedAction();
                }
            });
        }
        return kaikenenSpinner;
    }
    
    /**
     * This method initializes nendoLabel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setBounds(new Rectangle(146, 15, 30, 21));
            nendoLabel.setMessage("hojnmhnu.label.nendo");
        }
        return nendoLabel;
    }
    
    /**
     * This method initializes ysnsyocdComPanel
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.YsnsyocdComPanel
     */
    protected YsnsyocdComPanel getYsnsyocdComPanel() {
        if (ysnsyocdComPanel == null) {
            // The panel is constructed with the systemkn environment value, the same one
            // getYsnsyocdComPanel2 uses, so both panels are set up alike.
            ysnsyocdComPanel = new YsnsyocdComPanel(getKnprpSystemkn());
            ysnsyocdComPanel.setLocation(new Point(6, 42));
            EnvProperties env = UserManager.get().getEnv();
            // ytkkgskn is applied only when the environment defines it; otherwise the panel keeps
            // its own setting.
            if(env.hasKey(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN)) {
                ysnsyocdComPanel.setYtkkgskn(env.getString(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN));
            }
            // getInputedKaikenen creates the spinner if needed, so the panel gets a year no matter
            // which getter ran first.
            ysnsyocdComPanel.setKaikenen(getInputedKaikenen());
            // The source combos map to hmtytkcd and hmtysycd, while the destination uses hskytkcd
            // and hskysycd. This keeps the two selections apart when mappingToRequest fills the
            // request.
            ysnsyocdComPanel.getYsntkecdComboBox().setMappingPropertyName("hmtytkcd");
            ysnsyocdComPanel.getYsnsyocdComboBox().setMappingPropertyName("hmtysycd");
            ysnsyocdComPanel.setInputRequired(true);
            
            // 開催地コードの変更を変換先へ反映するためのリスナー
            ysnsyocdComPanel.addPropertyChangeListener(this);
            
        }
        return ysnsyocdComPanel;
    }
    
    /**
     * This method initializes hnknSakiInfoBorderPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getHnknSakiInfoBorderPanel() {
        if (hnknSakiInfoBorderPanel == null) {
            hnknSakiInfoBorderPanel = new CPanel();
            hnknSakiInfoBorderPanel.setTitleLetterMessage("hojnmhnu.ptitle.hnsakiinfo");
            hnknSakiInfoBorderPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 72));
            hnknSakiInfoBorderPanel.add(getYsnsyocdComPanel2());
        }
        return hnknSakiInfoBorderPanel;
    }
    
    /**
     * This method initializes ysnsyocdComPanel2
     * 
     * @return com.belnonex.campus.system.hojin.common.ui.swing.YsnsyocdComPanel
     */
    protected YsnsyocdComPanel getYsnsyocdComPanel2() {
        if (ysnsyocdComPanel2 == null) {
            ysnsyocdComPanel2 = new YsnsyocdComPanel(getKnprpSystemkn());
            ysnsyocdComPanel2.setLocation(new Point(6, 15));
            EnvProperties env = UserManager.get().getEnv();
            if(env.hasKey(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN)) {
                ysnsyocdComPanel2.setYtkkgskn(env.getString(KubunCommon.UNYOU_KINOU, KNPRPNAME_YTKKGSKN));
            }
            // getSelectedKaisyocd reads the source panel and builds it first if needed, so the
            // destination starts with the same kaisyocd as the source.
            ysnsyocdComPanel2.setSelectedKaisyocd(getSelectedKaisyocd());
            ysnsyocdComPanel2.setKaikenen(getInputedKaikenen());
            ysnsyocdComPanel2.getYsntkecdComboBox().setMappingPropertyName("hskytkcd");
            ysnsyocdComPanel2.getYsnsyocdComboBox().setMappingPropertyName("hskysycd");
            ysnsyocdComPanel2.setInputRequired(true);
            // The kaisyocd selector is hidden here because propertyChange keeps its value equal to
            // the source panel's.
            ysnsyocdComPanel2.setKaisyocdVisible(false);
        }
        return ysnsyocdComPanel2;
    }
    
    /**
     * This method initializes cancelButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(78, 215));
            // The CANCEL attribute sets how the button looks; its behavior comes from the listener
            // below.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * This method initializes determineButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(162, 215));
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
     * This method initializes messagePanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer; determineButtonAction also
            // passes it to verify for the same output.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    
    /**
     * 会計年度変更後動作
     */
    protected void kaikenenChangedAction() {
        // Both panels get the year read from the spinner at the moment of the event, so a change
        // to the source year is applied to the destination too.
        getYsnsyocdComPanel().setKaikenen(getInputedKaikenen());
        getYsnsyocdComPanel2().setKaikenen(getInputedKaikenen());
    }
    
    /**
     * キャンセル動作
     */
    protected void cancelButtonAction() {
        // cancelFlg keeps its initial true, so the caller knows the inputs must not be read.
        dispose();
    };
    
    /**
     * 決定動作
     */
    protected void determineButtonAction() {
        // When verify fails, the errors are already listed in the message panel. The dialog stays
        // open and cancelFlg is left unchanged so the user can correct the input.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // The flag is cleared before dispose so that, once the dialog closes, isCancelFlg already
        // returns false to the caller.
        setCancelFlg(false);
        dispose();
    };
    
    
    // 他画面から利用するメソッド
    
    
    /**
     * 入力動作をキャンセルしたかどうかを返却する。<br>
     * キャンセルした場合、呼び出し元では、本クラスの入力コンポーネントから<br>
     * 値の取得を行わない事。
     * 
     * @return キャンセルしたかどうか
     */
    public boolean isCancelFlg() {
        // Starts true and becomes false only in determineButtonAction after a passing verify.
        // Closing by cancel or any other route leaves it true.
        return cancelFlg;
    }
    
    protected void setCancelFlg(boolean val) {
        this.cancelFlg = val;
    }
    
    
    /**
     * プロパティ変更リスナー<br>
     * 変換元の開催地コードが変更された場合、変換先の開催地コードにも同じ値を設定する
     */
    
    public void propertyChange(PropertyChangeEvent evt) {
        // Only the kaisyocd property is copied into the destination combo; other property changes
        // from the source panel are ignored.
        if (evt.getPropertyName().equals("kaisyocd")) {
            getYsnsyocdComPanel2().getKaisyocdComboBox().setSelectedCode(getYsnsyocdComPanel().getKaisyocd());
        }
    }
    
    /**
     * 画面入力値をverifyする
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
     *      (com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        
        // Messages from an earlier attempt are cleared so only this run's errors are shown.
        messageViewer.clear();
        
        // 項目毎のverify
        result &= SwingUtil.verifyStates(messageViewer, this.getComponents());
        
        // 項目間整合性verify
        
        // 変換元と変換先で同じ区分が選択されているかのチェック
        if (result && getYsnsyocdComPanel().getMokbunkn().equals(getYsnsyocdComPanel2().getMokbunkn())) {
            // If source and destination report the same mokbunkn, the error is attached to the
            // destination ysntkecd combo. getKubunName turns the code into its name for the
            // message; an unknown code gives an empty name.
            MessageUtil.addErrorMessage(messageViewer, getYsnsyocdComPanel2().getYsntkecdComboBox(),
                    "hojnmhnu.msg.existmobunkn", new Object[] { getKubunName(KubunHojinCategory.MOKBUNKN,
                            getYsnsyocdComPanel2().getMokbunkn()) });
            
            result = false;
        }
        
        // 予算所属のチェック
        if (result) {
            // The &= operator always calls verifyYsnsyo, so the destination is checked and can
            // show its own error even when the source check has already failed.
            result &= verifyYsnsyo(messageViewer, getYsnsyocdComPanel());
            result &= verifyYsnsyo(messageViewer, getYsnsyocdComPanel2());
        }
        
        // 組み合わせの重複チェック
        if (result) {
            // 検索用キーを作成
            HojnMhnuRequest req = new HojnMhnuRequest();
            // The duplicate key uses only the year and the source kaisyocd and ysntkecd; the
            // destination selection plays no part in it.
            req.setKaikenen(getKaikenenSpinner().getYear());
            req.setKaisyocd(getYsnsyocdComPanel().getKaisyocd());
            req.setYsntkecd(getYsnsyocdComPanel().getYsntkecd());
            // 存在チェック
            if (getHojnMhnuAppService().findHMbhnk(req) != null) {
                MessageUtil.addErrorMessage(messageViewer, getYsnsyocdComPanel().getKaisyocdComboBox(),
                        "hojnmhnu.msg.existcombination", new Object[0]);
                result = false;
            }
        }
        
        return result;
    }
    
    /**
     * 予算所属コンポーネントのチェック
     * 
     * @param messageViewer メッセージの表示対象
     * @param ysnsyoPanel 対象とする予算所属コンポーネント
     * @return true:OK false:NG
     */
    protected boolean verifyYsnsyo(MessageViewer messageViewer, YsnsyocdComPanel ysnsyoPanel) {
        // The lookup always uses the source kaisyocd, even for the destination panel; that value
        // is the one propertyChange copies into the destination. The panel supplies its own
        // ysntkecd and ysnsyocd, and the year comes from the spinner.
        List<Code> mokknrcdList = getHojnMhnuAppService().findYstlvMokknrcdList(getSelectedKaisyocd(),
                ysnsyoPanel.getYsntkecd(), ysnsyoPanel.getYsnsyocd(), getInputedKaikenen());
        
        // The panel fails if any returned code remains after filtering by
        // HJMokknrUtil.KIKMK_MOKKNRKNS. For example, an empty list or a list with no such code
        // passes, and one matching code adds the error.
        if (!HJMokknrUtil.extractMokknrcd(mokknrcdList, HJMokknrUtil.KIKMK_MOKKNRKNS).isEmpty()) {
            MessageUtil.addErrorMessage(messageViewer, ysnsyoPanel.getYsnsyocdComboBox(), "hojnmhnu.msg.errystlv",
                    new Object[0]);
            return false;
        }
        
        return true;
    }
    
    /**
     * 画面の全項目をマッピングする
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest
     *      (java.lang.Object)
     */
    
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T req) throws IllegalArgumentException {
        // Only the spinner and the two panels are mapped, so the buttons and labels never reach
        // the request. The cast is unchecked because the SwingUtil result is returned as the
        // caller's own type T.
        return (T) SwingUtil.mappingComponentsToRequest(req, new Component[] { getKaikenenSpinner(),
                getYsnsyocdComPanel(), getYsnsyocdComPanel2() });
    }
    
    
    /**
     * アプリケーションサービスを取得する
     * 
     * @return application service
     */
    protected HojnMhnuAppService getHojnMhnuAppService() {
        // The service is looked up in the registry on each call and not kept in a field.
        return (HojnMhnuAppService) ApplicationServiceRegistry.getServiceObject(HojnMhnuAppService.class);
    }
    
    /**
     * システム区分特性を取得する
     * 
     * @return システム区分特性
     */
    protected String getKnprpSystemkn() {
        // Unlike ytkkgskn, systemkn is read without a hasKey check.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, KNPRPNAME_SYSTEMKN);
    }
    
    /**
     * 会計年度を取得する
     * 
     * @return 会計年度
     */
    protected Integer getInputedKaikenen() {
        // Both verify and the panel setup read the year through here, so they always see the
        // spinner's current value.
        return getKaikenenSpinner().getYear();
    }
    
    /**
     * 変換元の開催地コードを取得する
     * 
     * @return 変換元の開催地コード
     */
    protected String getSelectedKaisyocd() {
        return getYsnsyocdComPanel().getKaisyocd();
    }
    
    /**
     * コード名称取得
     * 
     * @param cat コード名称区分
     * @param kbncd コード名称コード
     * @return コード名称
     */
    protected String getKubunName(KubunCategory cat, String kbncd) {
        // Returns the name only when the code is non-empty and belongs to the category. For
        // example, an empty kbncd or one the category lacks returns "", so the message is still
        // built without a name.
        if (!StringUtil.isEmpty(kbncd) && cat.containsKubun(kbncd)) {
            return cat.getKubun(kbncd).getName();
        } else {
            return "";
        }
    }
    
    
}
