/*
 * Builds a fixed-layout tab panel that edits one HBupin bean through two TorihikisakiPanel
 * combinations and three text fields, each bound to a bean property by its mapping property name.
 * mappingFromResponse takes the bean and an HSinse from a BupnSinuBupinResponse, fills the
 * components from the bean and snapshots the bean in a BeanStateChangedChecker. isChanged and
 * mappingToRequest both write the component values back into that same bean: the first to compare
 * it against the snapshot, the second to hand it to a BupnSinuUpdateRequest. A user setting read
 * once in the constructor decides whether leaving the siharask fields copies their value into an
 * empty kounyusk panel.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.TorihikisakiPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 物品申請購入基本情報（取引先情報）パネルクラス
 */
public class BupnSinuKounyuBaseInfo1Panel extends AbstractSinseTabPanel implements StateVerifiable,ResponseMapper,RequestMapper {
    
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 1868142741160337345L;
    
    /**
     * 購入先コピーキー
     */
    private static final String COPYTOKOUNYUSAKI = "copytokounyusaki";
    
    /**
     * 購入先コピー初期値　0:対象外　1:対象
     */
    private static final String COPYTOKOUNYUSAKIDEFAULT = "0";
    
    /**
     * 購入先コピー 1:対象
     */
    private static final String COPYTOKOUNYUSAKITAISYO = "1";

    /**
     * 支払先ラベル
     */
    private CItemLabel siharaskItemLabel;
    
    /**
     * 支払先組み合わせパネル
     */
    private TorihikisakiPanel siharaskPanel;
    
    /**
     * 購入先ラベル
     */
    private CItemLabel kounyuskItemLabel;
    
    /**
     * 購入先組み合わせパネル
     */
    private TorihikisakiPanel kounyuskPanel;    
    
    /**
     * 購入情報名ラベル
     */
    private CItemLabel matominfItemLabel;
    
    /**
     * 購入情報テキストフィールド
     */
    private CTextField matominfTextField;
    
    /**
     * リング番号ラベル
     */
    private CItemLabel ringinoItemLabel;
    
    /**
     * リング番号テキストフィールド
     */
    private CTextField ringinoTextField;
    
    /**
     * 見積もり番号ラベル
     */
    private CItemLabel mitumrnoItemLabel;
    
    /**
     * 見積もり番号テキストフィールド
     */
    private CTextField mitumrnoTextField;  
    
    /**
     * 申請物品された物品
     */
    private HBupin hBupin;

    /**
     * 購入基本情報(登録基本情報)タブの変更を判定をするBeanStateChangedChecker
     */
    private BeanStateChangedChecker<HBupin> bupinStateChangeChecker = BeanStateChangedChecker.getNull();

    /** 購入先コピー区分 */
    private String copytokounyusaki;

    /**
     * コンストラクタ
     */
    public BupnSinuKounyuBaseInfo1Panel() {
        // 画面動作区分を取得
        getKnprp();
        // getKnprp runs first so that copytokounyusaki already holds the user setting before
        // initialize builds the siharask panel and attaches the focus listeners that read it.
        initialize();
    }

    /**
     * コンポーネントを追加する
     */
    protected void initialize() {
        setLocation(new java.awt.Point(0,0));
        // The rows sit at y 6, 33, 60 and 87, 27 pixels apart, inside the fixed height of 107; a
        // further row at the same spacing would fall outside that height unless it is raised.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 107));
        // Each getter creates its component on the first call and returns the same instance after
        // that. The builders that call a label getter to take its text therefore never create a
        // second label.
        add(getSiharaskItemLabel(), null);
        add(getSiharaskPanel(), null);
        add(getKounyuskItemLabel(),null);
        add(getKounyuskPanel(),null);
        add(getMatominfItemLabel(), null);
        add(getMatominfTextField(), null);
        add(getRinginoItemLabel(), null);
        add(getRinginoTextField(), null);
        add(getMitumrnoItemLabel(),null);
        add(getMitumrnoTextField(), null);
    }
    
    /**
     * 画面動作区分取得
     */
    protected void getKnprp() {
        // デフォルト設定
        copytokounyusaki = COPYTOKOUNYUSAKIDEFAULT;
        // ログイン情報から画面動作区分を取得する
        User user = UserManager.get();
        // The default "0" is replaced only when the UNYOU_KINOU environment holds the
        // copytokounyusaki key, so a missing key leaves copying off.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, COPYTOKOUNYUSAKI)) {
            copytokounyusaki = user.getEnv().getString(KubunCommon.UNYOU_KINOU, COPYTOKOUNYUSAKI);    
        }
    }
    
    /**
     * 支払先ラベルを生成する。
     * 
     * @return 支払先ラベル
     */
    protected CItemLabel getSiharaskItemLabel() {
        if (siharaskItemLabel == null) {
            siharaskItemLabel = new CItemLabel();
            siharaskItemLabel.setLocation(new java.awt.Point(6, 6));
            siharaskItemLabel.setMessage("bupnsinu.ilabel.siharask");
        }
        return siharaskItemLabel;
    }
    
    /**
     * 支払先組み合わせパネルを生成する。
     * 
     * @return 支払先組み合わせパネル
     */
    protected TorihikisakiPanel getSiharaskPanel() {
        if (siharaskPanel == null) {
            siharaskPanel = new TorihikisakiPanel();
            siharaskPanel.setLocation(new java.awt.Point(93, 6));
            // Neither field requires input. The code field takes the label's text as its component
            // name, and getSiharaskItemLabel builds that label here if it does not exist yet.
            siharaskPanel.getSiharacdTextField().setInputRequired(false);
            siharaskPanel.getShrnamCTextField().setInputRequired(false);
            siharaskPanel.getSiharacdTextField().setName(getSiharaskItemLabel().getText());
            // Binds the panel to the bean's siharakn and siharId properties and the name field to
            // shrnamC; of these, only siharId is among the properties that isChanged compares.
            siharaskPanel.setMappingPropertyName("siharakn", "siharId");
            siharaskPanel.getShrnamCTextField().setMessage("bupnsinu.ilabel.shrsknam");
            siharaskPanel.getShrnamCTextField().setMappingPropertyName("shrnamC");
            
            // 購入先にコピーするためのフォーカスアダプター登録
            // 仕入先コードのフォーカスアダプター登録
            siharaskPanel.getSiharacdTextField().addFocusListener(getSiharaskcdTextFieldFocusAdapter());
            // 仕入先検索ボタンのフォーカスアダプター登録
            siharaskPanel.getHelpShrfSearchButton().addFocusListener(getSiharaskSearchButtonFieldFocusAdapter());
            // 取引先名のフォーカスアダプター登録
            siharaskPanel.getShrnamCTextField().addFocusListener(getShrnamTextFieldFocusAdapter());
            
            siharaskPanel.setDialogTitle(getSiharaskItemLabel().getText());
        }
        return siharaskPanel;
    }
    
    /**
     * 購入先ラベルを生成する。
     * 
     * @return 購入先ラベル
     */
    protected CItemLabel getKounyuskItemLabel() {
        if (kounyuskItemLabel == null) {
            kounyuskItemLabel = new CItemLabel();
            kounyuskItemLabel.setLocation(new java.awt.Point(6, 33));
            kounyuskItemLabel.setMessage("bupnsinu.ilabel.kounyusk");
        }
        return kounyuskItemLabel;
    }
    
    /**
     * 購入先組み合わせパネルを生成する。
     * 
     * @return 購入先組み合わせパネル
     */
    protected TorihikisakiPanel getKounyuskPanel() {
        if (kounyuskPanel == null) {
            // Set up like the siharask panel, but bound to kounyukn, kounyuid and knynamC. It
            // registers no focus listeners of its own and only receives values copied from the
            // siharask panel.
            kounyuskPanel = new TorihikisakiPanel();
            kounyuskPanel.setLocation(new java.awt.Point(93, 33));
            kounyuskPanel.getSiharacdTextField().setInputRequired(false);
            kounyuskPanel.getShrnamCTextField().setInputRequired(false);
            kounyuskPanel.getSiharacdTextField().setName(getKounyuskItemLabel().getText());
            kounyuskPanel.setMappingPropertyName("kounyukn", "kounyuid");
            kounyuskPanel.getShrnamCTextField().setMessage("bupnsinu.ilabel.knysknam");
            kounyuskPanel.getShrnamCTextField().setMappingPropertyName("knynamC");
            kounyuskPanel.setDialogTitle(getKounyuskItemLabel().getText());
        }
        return kounyuskPanel;
    }
    
    /**
     * コピー対象区分判定
     * @return true ： コピー対象
     *         false: コピー対象外
     */
    private boolean getCopytokounyusakiTaisyo() {
        // Returns true only when copytokounyusaki equals "1" exactly. Because equals is called on
        // the constant, a null setting also gives false.
        boolean taisyo = false;
        // 運用設定の値がコピー対象の場合
        if (COPYTOKOUNYUSAKITAISYO.equals(copytokounyusaki)) {
            taisyo = true;
        }
        return taisyo;
    }
    
    /**
     * 支払先コードテキストのコピー処理トリガアダプターを生成する。
     * @return 支払先コードテキストのフォーカスアダプター。<br>
     */
    protected FocusAdapter getSiharaskcdTextFieldFocusAdapter() {
        // Each call returns a new adapter; getSiharaskPanel calls it once, when it builds the
        // panel.
        FocusAdapter focusAdapter = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Copies only when copying is on, both kounyusk fields are empty and the siharask
                // code field is enabled. For example, with the setting "1", siharask code A100 and
                // an empty kounyusk panel, leaving the code field puts A100 into the kounyusk code
                // field. If the kounyusk name alone holds text, nothing is copied, so existing
                // kounyusk input is never overwritten.
                if (getCopytokounyusakiTaisyo()
                        && (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                            && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText()))
                        && getSiharaskPanel().getSiharacdTextField().isEnabled()) {
                    getKounyuskPanel().getSiharacdTextField().setText(getSiharaskPanel().getSiharacdTextField().getText());
                    // loadSihar is called only after setText, so it sees the copied code.
                    getKounyuskPanel().loadSihar();
                }                
            }
        };
        return (focusAdapter);
    }
    
    /**
     * 支払先検索ボタンのコピー処理トリガアダプターを生成する。
     * @return 支払先検索ボタンのフォーカスアダプター。<br>
     */
    protected FocusAdapter getSiharaskSearchButtonFieldFocusAdapter() {
        FocusAdapter focusAdapter = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Repeats the code-field copy when focus leaves the siharask search button, so the
                // copy also runs when the user leaves through the button instead of the code
                // field; the condition and steps match the code-field adapter.
                if (getCopytokounyusakiTaisyo()
                        && (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                        && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText()))
                        && getSiharaskPanel().getSiharacdTextField().isEnabled()) {
                    getKounyuskPanel().getSiharacdTextField().setText(getSiharaskPanel().getSiharacdTextField().getText());
                    getKounyuskPanel().loadSihar();
                }                
            }
        };
        return (focusAdapter);
    }
    
    /**
     * 取引先名テキストのコピー処理トリガアダプターを生成する。
     * @return 取引先名テキストのフォーカスアダプター。<br>
     */
    protected FocusAdapter getShrnamTextFieldFocusAdapter() {
        FocusAdapter focusAdapter = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // Copies only the name and does not call loadSihar, and it checks that the
                // siharask name field, not the code field, is enabled. Under the same both-empty
                // rule, the name is skipped once a non-empty code has been copied into the
                // kounyusk panel.
                if (getCopytokounyusakiTaisyo()
                        && (StringUtil.isEmpty(getKounyuskPanel().getSiharacdTextField().getText())
                        && StringUtil.isEmpty(getKounyuskPanel().getShrnamCTextField().getText()))
                        && getSiharaskPanel().getShrnamCTextField().isEnabled()
                        
                        ) {
                    getKounyuskPanel().getShrnamCTextField().setText(getSiharaskPanel().getShrnamCTextField().getText());
                }                
            }
        };
        return (focusAdapter);
    }
    
    /**
     * 購入情報名ラベルを生成する。
     * 
     * @return 購入情報名ラベル
     */
    protected CItemLabel getMatominfItemLabel() {
        if(matominfItemLabel == null) {
            matominfItemLabel = new CItemLabel();
            matominfItemLabel.setLocation( new java.awt.Point(6, 60));
            matominfItemLabel.setMessage("bupnsinu.ilabel.matominf");
        }
        return matominfItemLabel;
    }
    
    /**
     * 購入情報入力テキストフィールドを生成する。
     * 
     * @return 購入情報入力テキストフィールド
     */
    protected CTextField getMatominfTextField() {
        if(matominfTextField == null) {
            matominfTextField = new CTextField();
            matominfTextField.setLocation(new java.awt.Point(93, 60));
            matominfTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), 
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            matominfTextField.setName(getMatominfItemLabel().getText());
            matominfTextField.setMappingPropertyName("matomnam");            
            matominfTextField.setKanjiInputMode(true);
            matominfTextField.setLimitLength(20);
        }
        return matominfTextField;
    }
    
    /**
     * リング番号ラベルを生成する。
     * 
     * @return リング番号ラベル
     */
    protected CItemLabel getRinginoItemLabel() {
        if(ringinoItemLabel == null) {
            ringinoItemLabel = new CItemLabel();
            ringinoItemLabel.setLocation(new java.awt.Point(355, 60));
            ringinoItemLabel.setMessage("bupnsinu.ilabel.ringino");
        }
        return ringinoItemLabel;
    }
    
    /**
     * リング番号入力テキストフィールドを生成する。
     * 
     * @return リング番号入力テキストフィールド
     */
    protected CTextField getRinginoTextField() {
        if(ringinoTextField == null) {
            ringinoTextField = new CTextField();
            ringinoTextField.setLocation(new java.awt.Point(442, 60));
            ringinoTextField.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(), 
                                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            ringinoTextField.setEnabled(true);
            ringinoTextField.setName(getRinginoItemLabel().getText());
            ringinoTextField.setMappingPropertyName("ringino");
            ringinoTextField.setAsciiInputMode(true);
            ringinoTextField.setLimitLength(10);
        }
        return ringinoTextField;
    }
    
    /**
     * 見積書番号ラベルを生成する。
     * 
     * @return 見積書番号ラベル
     */
    protected CItemLabel getMitumrnoItemLabel() {
        if(mitumrnoItemLabel == null) {
            mitumrnoItemLabel = new CItemLabel();
            mitumrnoItemLabel.setLocation(new java.awt.Point(6, 87));
            mitumrnoItemLabel.setMessage("bupnsinu.ilabel.mitumrno");
        }
        return mitumrnoItemLabel;
    }
    
    /**
     * 見積書入力テキストフィールドを生成する。
     * 
     * @return 見積書入力テキストフィールド
     */
    protected CTextField getMitumrnoTextField() {
        if(mitumrnoTextField == null) {
            mitumrnoTextField = new CTextField();
            mitumrnoTextField.setLocation(new java.awt.Point(93, 87));
            mitumrnoTextField.setSize(HJConst.TEXT_ZEN_WIDTH_10.getIntValue(),
                                    HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            mitumrnoTextField.setEnabled(true);
            mitumrnoTextField.setName(getMitumrnoItemLabel().getText());
            mitumrnoTextField.setMappingPropertyName("mitumrno");
            mitumrnoTextField.setAsciiInputMode(true);
            // This field allows 15 characters, although it is sized with TEXT_ZEN_WIDTH_10 like
            // the ringino field, which allows 10.
            mitumrnoTextField.setLimitLength(15);
        }
        return mitumrnoTextField;
    }
    
    /**
     * @return 申請物品された物品
     */
    public HBupin getHBupin() {
        return hBupin;
    }

    /**
     * @param bupin 申請物品された物品
     */
    public void setHBupin(final HBupin bupin) {
        // The bean is held by reference; mappingToRequest and isChanged write component values
        // into this same object.
        hBupin = bupin;
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The result comes from SwingUtil.verifyStates, given the messageViewer and the panel's
        // direct child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // レスポンスの物品を設定する
        setHBupin(((BupnSinuBupinResponse) response).getHBupin());
        
        // 検索ボタンに会計年度を設定する
        HSinse hsinse = ((BupnSinuBupinResponse) response).getHSinse();
        // The response must be a BupnSinuBupinResponse whose HSinse is not null. Its kaikenen goes
        // to both search buttons before the components are filled from the bean.
        getSiharaskPanel().getHelpShrfSearchButton().setKaikenen(hsinse.getKaikenen());
        getKounyuskPanel().getHelpShrfSearchButton().setKaikenen(hsinse.getKaikenen());

        // BeanからComponentへの値転送
        SwingUtil.mappingComponentsFromResponse(getHBupin(), getComponents());
        
        // A new checker replaces the previous one on every load, so isChanged compares against the
        // bean set by the latest load. Before the first load, the checker from
        // BeanStateChangedChecker.getNull is used.
        bupinStateChangeChecker = new BeanStateChangedChecker<HBupin>();
        // Only these five properties are compared; siharakn, kounyukn, shrnamC and knynamC are
        // written to the bean but do not count as changes.
        bupinStateChangeChecker.setPropertyNames(new String[] {"siharId", "kounyuid", "matomnam", "ringino", "mitumrno"});
        bupinStateChangeChecker.setBeforeBean(getHBupin());
        return response;
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Writes the components into the held bean and puts that same bean into the request; the
        // cast fails for any request that is not a BupnSinuUpdateRequest.
        SwingUtil.mappingComponentsToRequest(getHBupin(), getComponents());
        ((BupnSinuUpdateRequest) request).setHBupin(getHBupin());
        return request;
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#isChanged()
     */
    public boolean isChanged() {
        // Copies the current component values into the held bean before comparing, so even a plain
        // check changes the bean; the comparison covers only the five properties set in
        // mappingFromResponse.
        SwingUtil.mappingComponentsToRequest(getHBupin(), getComponents());
        
        if (bupinStateChangeChecker.isChanged(getHBupin())) {
            return true;
        }
        return false;
    }
    
}
