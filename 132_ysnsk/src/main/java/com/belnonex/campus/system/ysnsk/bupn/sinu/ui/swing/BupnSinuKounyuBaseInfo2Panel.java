/*
 * Builds a tab panel with a DateTextFieldPanel for kibonndy and a kanji text field for nonyubsy,
 * both bound to an HBupin bean by mapping property name. mappingFromResponse takes the bean from a
 * BupnSinuBupinResponse, fills the components and snapshots the bean for change checking.
 * isChanged writes the fields back into the bean and compares those two properties.
 * mappingToRequest does not hand over its own bean; it copies selected properties into the HBupin
 * the request already holds.
 */
package com.belnonex.campus.system.ysnsk.bupn.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuBupinResponse;
import com.belnonex.campus.system.ysnsk.bupn.sinu.bean.BupnSinuUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 物品申請購入基本情報（登録基本情報）パネルクラス
 */
public class BupnSinuKounyuBaseInfo2Panel extends AbstractSinseTabPanel implements 
                                                                        StateVerifiable,ResponseMapper,RequestMapper {
    /**
     * SerialVersionUID
     */
    private static final long serialVersionUID = 6914120937693926401L;
    
    /**
     * 機能品外ラベル
     */
    private CItemLabel kibonndyItemLabel;
    
    /**
     * 機能品外日付フィールド
     */
    private DateTextFieldPanel kibonndyDateTextFieldPanel;
    
    /**
     * 納入場所ラベル
     */
    private CItemLabel nonyulocItemLabel;
    
    /**
     * 納入場所テキストフィールド
     */
    private CTextField nonyulocTextField;
    
    /**
     * 申請物品された物品
     */
    private HBupin hBupin;

    /**
     * 購入基本情報(登録基本情報)タブの変更を判定をするBeanStateChangedChecker
     */
    private BeanStateChangedChecker<HBupin> stateChangeChecker = BeanStateChangedChecker.getNull();
    
    
    /**
     * コンストラクタ
     */
    public BupnSinuKounyuBaseInfo2Panel() {
        super();
        initialize();
    }

    /**
     * コンポーネントを追加する
     */
    protected void initialize() {
        setLocation(new java.awt.Point(0, 0));
        // The two rows sit at y 6 and 33, 27 pixels apart, the same spacing used in
        // BupnSinuKounyuBaseInfo1Panel.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 142));
        add(getKibonndyItemLabel(), null);
        add(getKibonndyDateTextFieldPanel(), null);
        add(getNonyulocItemLabel(),null);
        add(getNonyulocTextField(),null);
    }

    /**
     * 機能品外ラベルを生成する。
     * 
     * @return 機能品外ラベル
     */
    protected CItemLabel getKibonndyItemLabel() {
        if (kibonndyItemLabel == null) {
            kibonndyItemLabel = new CItemLabel();
            kibonndyItemLabel.setLocation( new java.awt.Point(6, 6));
            kibonndyItemLabel.setMessage("bupnsinu.ilabel.kibonndy");
        }
        return kibonndyItemLabel;
    }
    
    /**
     * 機能品外日付フィールドを生成する。
     * 
     * @return 機能品外日付フィールド
     */
    protected DateTextFieldPanel getKibonndyDateTextFieldPanel() {
        if(kibonndyDateTextFieldPanel == null) {
            kibonndyDateTextFieldPanel = new DateTextFieldPanel();
            // The date panel gets a fixed width of 201 and the shared input height, and its name
            // comes from the label text.
            kibonndyDateTextFieldPanel.setBounds(new Rectangle(93, 6, 201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kibonndyDateTextFieldPanel.setName(getKibonndyItemLabel().getText());
            kibonndyDateTextFieldPanel.setMappingPropertyName("kibonndy");
            // The era setting is taken once, when the panel is first built, from the
            // UNYOU_YOSANSHIKKOU operation setting through ExtendDateUtil.
            kibonndyDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_YOSANSHIKKOU));
        }
        return kibonndyDateTextFieldPanel;
    }
    
    /**
     * 納入場所ラベルを生成する。
     * 
     * @return 納入場所ラベル
     */
    protected CItemLabel getNonyulocItemLabel() {
        if (nonyulocItemLabel == null) {
            nonyulocItemLabel = new CItemLabel();
            nonyulocItemLabel.setLocation(new java.awt.Point(6, 33));
            nonyulocItemLabel.setMessage("bupnsinu.ilabel.nonyubsy");
        }
        return nonyulocItemLabel;
    }
    
    /**
     * 納入場所テキストフィールドを生成する。
     * 
     * @return 納入場所テキストフィールド
     */
    protected CTextField getNonyulocTextField() {
        if (nonyulocTextField == null) {
            nonyulocTextField = new CTextField();
            nonyulocTextField.setLocation(new java.awt.Point(93, 33));
            nonyulocTextField.setSize(HJConst.TEXT_ZEN_WIDTH_20.getIntValue(), 
                                                        HJConst.INPUT_FIELD_HEIGHT.getIntValue());
            nonyulocTextField.setEnabled(true);
            nonyulocTextField.setName(getNonyulocItemLabel().getText());
            nonyulocTextField.setMappingPropertyName("nonyubsy");
            nonyulocTextField.setKanjiInputMode(true);
            nonyulocTextField.setLimitLength(20);
        }
        return nonyulocTextField;
    }
    
    /**
     * @return 申請された物品を返す。
     */
    public HBupin getHBupin() {
        return hBupin;
    }

    /**
     * @param bupin 申請された物品を設定する。
     */
    public void setHBupin(final HBupin bupin) {
        // Held by reference; isChanged and mappingToRequest write component values into this
        // object.
        hBupin = bupin;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(final MessageViewer messageViewer) {
        // The result comes from SwingUtil.verifyStates over the panel's direct child components.
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        // レスポンスの物品を設定する
        setHBupin(((BupnSinuBupinResponse) response).getHBupin());
        // BeanからComponentへの値転送
        SwingUtil.mappingComponentsFromResponse(getHBupin(), getComponents());
        
        // A new checker is built on each load and covers only kibonndy and nonyubsy, so isChanged
        // ignores changes to any other property of the bean.
        stateChangeChecker = new BeanStateChangedChecker<HBupin>();
        stateChangeChecker.setPropertyNames(new String[] {"kibonndy", "nonyubsy"});
        stateChangeChecker.setBeforeBean(getHBupin());
        return response;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // Rejects any request that is not a BupnSinuUpdateRequest before anything is written.
        Assert.isTrue(request instanceof BupnSinuUpdateRequest,
                        "request" + "がBupnSinuUpdateRequestのインスタンスではありません。");
        // Component values go into this panel's bean first. The request must already hold an
        // HBupin, such as the one BupnSinuKounyuBaseInfo1Panel.mappingToRequest sets, or the
        // getHBupin calls below throw a NullPointerException. No component here is bound to
        // ringino or mitumrno, so those two are copied from whatever this panel's bean already
        // holds.
        SwingUtil.mappingComponentsToRequest(getHBupin(), getComponents());
        // 対象項目のみリクエストの物品に設定する
        ((BupnSinuUpdateRequest) request).getHBupin().setKibonndy(getHBupin().getKibonndy());
        ((BupnSinuUpdateRequest) request).getHBupin().setNonyubsy(getHBupin().getNonyubsy());
        
        ((BupnSinuUpdateRequest) request).getHBupin().setRingino(getHBupin().getRingino());
        ((BupnSinuUpdateRequest) request).getHBupin().setMitumrno(getHBupin().getMitumrno());

        return request;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#isChanged()
     */
    public boolean isChanged() {
        SwingUtil.mappingComponentsToRequest(getHBupin(), getComponents());
        // Writes the fields back into the bean before comparing, so a check alone updates kibonndy
        // and nonyubsy on it. Before any load, the checker is the one from
        // BeanStateChangedChecker.getNull.
        return stateChangeChecker.isChanged(getHBupin());
    }
}
