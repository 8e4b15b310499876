/*
 * Dialog for creating or editing one record. A system-specific base-info panel, chosen by the
 * pattern's system code as gakno or kanza, sits beside a loan-info panel, with cancel and
 * determine buttons above a fixed message area. The constructor stores all inputs before
 * initialize builds the tree through lazy getters, because those getters read the stored pattern
 * response, year and operation type. Determine runs verify, which checks both panels and, on
 * INSERT, looks for duplicates in the existing list. It then copies panel values into the
 * shnResponse passed in and clears cancelFlg. A caller learns whether that response was filled by
 * reading isCancelFlg after the dialog is disposed.
 */
package com.belnonex.campus.system.hjrnk.hjrn.shnu.ui.swing;

import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindShnResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuFindSwhnptResponse;
import com.belnonex.campus.system.hjrnk.hjrn.shnu.bean.HjrnShnuSwhnBean;
import com.belnonex.campus.system.hojin.common.enums.OperationType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;

public class HjrnShnuSwhnDialog extends CDialog implements RequestMapper,
        ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = 4189844697605037513L;
    private CPanel baseContentPanel = null;
    private JSplitPane bodySplitPane = null;
    private CPanel mainPanel = null;
    private HjrnShnuGaknoHnmotoPanel gaknoHnmotoPanel = null;
    private HjrnShnuKanzaHnmotoPanel kanzaHnmotoPanel = null;
    private CPanel swhnPanel = null;
    private HjrnShnuSwhnInfoPanel swhnInfoPanel = null;
    private CButton cancelButton = null;
    private CButton determineButton = null;
    private MessagePanel messagePanel = null;
    /**
     * Starts true and becomes false only after a successful determine. Cancel, or any other way of
     * closing, leaves it true.
     */
    private boolean cancelFlg = true;
    /** 作成/更新フラグ */
    private OperationType type;
    /** タイトルに表示する区分 */
    private String syrnenkn;
    /** 奨学生系統のパターン情報 */
    private HjrnShnuFindSwhnptResponse swhnptResponse;
    /** マッピング先のレスポンス */
    private HjrnShnuFindShnResponse shnResponse;
    /** 年度 */
    private Integer kaikenen;
    /** 既存の奨学生系統の一覧 */
    private List<HjrnShnuFindShnResponse> alreadySwkhnList;

    /**
     * コンストラクタ
     * 
     * @param owner
     * @param type
     * @param swhnptResponse
     * @param shnResponse
     * @param kaikenen
     * @param syrnenkn
     * @param alreadySwkhnList
     */
    public HjrnShnuSwhnDialog(Frame owner,
            OperationType type,
            HjrnShnuFindSwhnptResponse swhnptResponse,
            HjrnShnuFindShnResponse shnResponse,
            Integer kaikenen,
            String syrnenkn,
            List<HjrnShnuFindShnResponse> alreadySwkhnList) {
        // The setters must run before initialize, since the title and every panel getter read
        // these fields.
        super(owner);
        setType(type);
        setSyrnenkn(syrnenkn);
        setSwhnptResponse(swhnptResponse);
        setShnResponse(shnResponse);
        setKaikenen(kaikenen);
        setAlreadySwkhnList(alreadySwkhnList);
        initialize();
    }

    /**
     * レイアウト設定
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(654, 458));
        // 作成/更新フラグからダイアログのタイトルを設定する。
        String title = "";
        // syrnenkn is turned into its category name, which fills the placeholder in both title
        // messages.
        String syrnenknName = KubunHjrnkCategory.SYRNENKN.getKubun(getSyrnenkn()).getName();
        // Any type other than INSERT, including null, gets the edit title.
        if (OperationType.INSERT.equals(getOperationType())) {
            title = MessageManager.getMessage("hjrnshnu.dtitle.newswhninfo", new Object[] { syrnenknName });
        } else {
            title = MessageManager.getMessage("hjrnshnu.dtitle.editswhninfo", new Object[] { syrnenknName });
        }
        this.setTitle(title);
        // Installing the base panel triggers creation of the whole component tree through the lazy
        // getters.
        this.setContentPane(getBaseContentPanel());
    }

    /**
     * 最下位コンテナ
     * 
     * @return CPanel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * body分割パネル
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // With a height of 430, the divider at 356 leaves the rest below for the message
            // panel. Disabling the split pane keeps the divider fixed.
            bodySplitPane.setDividerLocation(356);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(650, 430));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /**
     * main表示パネル
     * 
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSystemHnmotoPanel());
            mainPanel.add(getSwhnPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 学納システムの本元情報パネル
     * 
     */
    protected HjrnShnuGaknoHnmotoPanel getGaknoHnmotoPanel() {
        if (gaknoHnmotoPanel == null) {
            // Built from the operation type and pattern response that the constructor has already
            // stored.
            gaknoHnmotoPanel = new HjrnShnuGaknoHnmotoPanel(getOperationType(), getSwhnptResponse());
            gaknoHnmotoPanel.setLocation(new Point(6, 6));
            gaknoHnmotoPanel.setTitleLetterMessage("hjrnshnu.ptitle.hnomto");
        }
        return gaknoHnmotoPanel;
    }

    /**
     * 管財システムの本元情報パネル
     * 
     */
    protected HjrnShnuKanzaHnmotoPanel getKanzaHnmotoPanel() {
        if (kanzaHnmotoPanel == null) {
            kanzaHnmotoPanel = new HjrnShnuKanzaHnmotoPanel(getOperationType(), getSwhnptResponse());
            // It uses the same location as the gakno panel, because getSystemHnmotoPanel returns
            // at most one of the two.
            kanzaHnmotoPanel.setLocation(new Point(6, 6));
            kanzaHnmotoPanel.setTitleLetterMessage("hjrnshnu.ptitle.hnomto");
        }
        return kanzaHnmotoPanel;
    }

    /**
     * 奨学生系統貸与情報パネル
     * 
     */
    protected CPanel getSwhnPanel() {
        if (swhnPanel == null) {
            swhnPanel = new CPanel();
            // Placed at x=312, to the right of the base-info panel at x=6, inside the main panel.
            swhnPanel.setLocation(new Point(312, 6));
            swhnPanel.setSize(new java.awt.Dimension(330, 315));
            swhnPanel.setTitleLetterMessage("hjrnsunu.ptitle.swhninfo");
            swhnPanel.add(getSwhnInfoPanel());
        }
        return swhnPanel;
    }

    /**
     * 奨学生貸与情報パネル
     * 
     */
    protected HjrnShnuSwhnInfoPanel getSwhnInfoPanel() {
        if (swhnInfoPanel == null) {
            swhnInfoPanel = new HjrnShnuSwhnInfoPanel();
            swhnInfoPanel.setLocation(new Point(6, 15));
            // The loan-info panel is configured once, at creation, with the year, the company code
            // from the pattern response, and whether input is required.
            swhnInfoPanel.setKaikenen(getKaikenen());
            swhnInfoPanel.setKaisyocd(getSwhnptResponse().getKaisyocd());
            swhnInfoPanel.setInputRequired(isCyokmk());
        }
        return swhnInfoPanel;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(411, 327));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // Both button listeners only delegate to protected action methods, so the behaviour
            // can be overridden without touching the listener wiring.
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new java.awt.Point(492, 327));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージパネル
     * 
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer. It is the same instance that
            // verify later writes messages into.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * フラグ
     * 
     * @return return cancelFlg
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * システム区分ごとの本元パネルを取得する。
     * 
     */
    protected CPanel getSystemHnmotoPanel() {
        // The pattern's system code picks the panel. Gakno and kanza panels are cached instances.
        String systemkn = getSwhnptResponse().getSystemkn();
        if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(systemkn)) {
            return getGaknoHnmotoPanel();
        } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(systemkn)) {
            return getKanzaHnmotoPanel();
        }
        // For any other system code, a new empty CPanel is created on each call.
        return new CPanel();
    }

    /**
     * 奨学生貸与情報パネルの必須フラグを取得します。
     * 
     */
    protected boolean isCyokmk() {
        // Input is required only when the pattern's swhntskn equals SWHNTSKN_KASI.
        return KubunGakno.SWHNTSKN_KASI.valueEquals(getSwhnptResponse().getSwhntskn());
    }

    /**
     * キャンセルボタン押下
     * 
     */
    protected void cancelButtonAction() {
        // Leaves cancelFlg true and shnResponse unchanged.
        this.dispose();
    }

    /**
     * 決定ボタン押下
     * 
     */
    protected void determineButtonAction() {
        // On failure, the messages filled by verify stay visible, an error dialog appears, and
        // this dialog stays open. On success, mapping runs before the flag is cleared and the
        // dialog disposed, so a caller seeing false finds shnResponse already filled.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
        } else {
            mappingToRequest(getShnResponse());
            setCancelFlg(false);
            dispose();
        }
    }

    /**
     * 状態チェックを行う。
     * 
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clears earlier messages so only this run's errors are shown.
        messageViewer.clear();
        boolean result = true;
        // 奨学生系統本元情報パネル,奨学生貸与情報パネルの状態チェックを行う。
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getSystemHnmotoPanel(), 
                                                                          getSwhnInfoPanel() });
        // 新規作成時、既存の一覧と重複する場合はエラーとする。
        if (OperationType.INSERT.equals(getOperationType())) {
            // The duplicate check runs only on INSERT, and only for the gakno or kanza system.
            if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
                result &= getGaknoHnmotoPanel().verifyExist(getAlreadySwkhnList(), messageViewer);
            } else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getSwhnptResponse().getSystemkn())) {
                result &= getKanzaHnmotoPanel().verifyExist(getAlreadySwkhnList(), messageViewer);
            }
        }
        return result;
    }

    /**
     * マッピング。
     * 
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // 奨学生系統本元情報をマッピング
        SwingUtil.mappingComponentFromResponse(response, getSystemHnmotoPanel());
        // 奨学生貸与情報をマッピング。
        HjrnShnuSwhnBean bean = new HjrnShnuSwhnBean();
        // The response's properties are copied into a HjrnShnuSwhnBean, and the loan-info panel is
        // mapped from that bean instead of from the response itself.
        PropertyUtil.copyProperty(bean, response);
        SwingUtil.mappingComponentFromResponse(bean, getSwhnInfoPanel());
        return response;
    }

    /**
    * リクエストにマッピング。
    * 
    */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 奨学生系統本元情報をマッピング。
        SwingUtil.mappingComponentToRequest(request, getSystemHnmotoPanel());
        // 奨学生貸与情報をマッピング。
        HjrnShnuSwhnBean swhnBean = (HjrnShnuSwhnBean) SwingUtil.mappingComponentToRequest(new HjrnShnuSwhnBean(),
                getSwhnInfoPanel());
        // Of the bean filled from the loan-info panel, only "taisykkn" is copied into the request.
        // The base-info panel has already mapped its own fields directly.
        PropertyUtil.copyPartOfProperty(request, swhnBean, new String[] { "taisykkn" });
        return request;
    }

    protected String getSyrnenkn() {
        return syrnenkn;
    }

    protected void setSyrnenkn(String syrnenkn) {
        this.syrnenkn = syrnenkn;
    }

    protected HjrnShnuFindSwhnptResponse getSwhnptResponse() {
        return swhnptResponse;
    }

    protected void setSwhnptResponse(HjrnShnuFindSwhnptResponse swhnptResponse) {
        this.swhnptResponse = swhnptResponse;
    }

    protected HjrnShnuFindShnResponse getShnResponse() {
        return shnResponse;
    }

    protected void setShnResponse(HjrnShnuFindShnResponse shnResponse) {
        this.shnResponse = shnResponse;
    }

    /**
     * @return return alreadySwkhnList
     */
    protected List<HjrnShnuFindShnResponse> getAlreadySwkhnList() {
        // verify uses this list for the INSERT duplicate check. The setter stores the caller's
        // list reference itself.
        return alreadySwkhnList;
    }

    /**
     * @param alreadySwkhnList セットする alreadySwkhnList
     */
    protected void setAlreadySwkhnList(List<HjrnShnuFindShnResponse> alreadySwkhnList) {
        this.alreadySwkhnList = alreadySwkhnList;
    }

    /**
     * Returns the type field. INSERT selects the new-record title and enables the duplicate check.
     */
    protected OperationType getOperationType() {
        return type;
    }

    protected void setType(OperationType type) {
        this.type = type;
    }

    /**
     * The year reaches the loan-info panel only when that panel is first created, so setting it
     * afterwards does not update the panel.
     */
    protected Integer getKaikenen() {
        return kaikenen;
    }

    protected void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }
}
