/*
 * Runs a small non-modal dialog where the user enters one staff number and, on the create button,
 * has it checked and turned into a SykjSkjiResponse for the caller. The create button leads to
 * createAction, then verify. verify searches for the person within the application month held in
 * beforeRequest, then asks getJSykojMaxKuchiNo for the next kuchiNo. That value comes from both
 * the stored records and the rows in sykjSkjiPanel. The caller must supply beforeRequest through a
 * constructor and the panel through setSykjSkjiPanel before create is pressed. After the dialog
 * closes, isCancelFlg and getSykjSkjiResponse tell the caller what happened.
 */
package com.belnonex.campus.system.kyuyo.sykj.skji.ui.swing;

import com.belnonex.campus.domain.JSykoj;
import com.belnonex.campus.domain.JSykojPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.app.JKyosyAppService;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JSykojAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykojRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.KyosyknoSinglePanel;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiRequest;
import com.belnonex.campus.system.kyuyo.sykj.skji.bean.SykjSkjiResponse;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * <div>
 * <b>業務概要 :</b> 事由情報作成画面
 * </div>
 * <div>
 * <b>詳細説明 :</b>本画面は事由情報を作成する<BR>
 * </div>
 * <div>
 * <b>補　足 :</b><br>
 * </div>
 */
public class SykjSkjiCreateDialog extends CDialog implements StateVerifiable {

    /**
     * serialVersionUID,
     */
    private static final long serialVersionUID = 2413145212493766969L;

    /** 画面最下位パネル */
    private CPanel baseContentPanel = null;

    /** 教職員番号入力パネル用コンテンツ */
    private CPanel kysykContentPane = null;

    /** 作成ボタン */
    private CButton createButton = null;

    /** 取消ボタン */
    private CButton cancelButton = null;

    /** 教職員番号ラベル */
    private CItemLabel kysykNoLabel = null;

    /** 教職員招待情報メッセージパネル */
    private MessagePanel messagePanel;

    /** 教職員番号1つ入力パネル */
    private KyosyknoSinglePanel kyosyknoPanel;

    /** 取り消しフラグ */
    private boolean cancelFlg;

    /** 所得事由情報 */
    private SykjSkjiResponse sykjSkjiResponse;

    /** 所得事由情報一覧パネル */
    private SykjSkjiPanel sykjSkjiPanel;

    /** 画面分離枠 */
    private JSplitPane splitPane;

    /** 画面遷移前の引数 */
    private SykjSkjiRequest beforeRequest;

    /**
     * <div>
     * メソッド概要：画面コンストラクタ
     * </div>
     * <div>
     * メソッド詳細説明：画面コンストラクタ
     * </div>
     * @param   sykjSkjiRequest  画面遷移前の引数
     */
    public SykjSkjiCreateDialog(SykjSkjiRequest sykjSkjiRequest) {
        // initialize does not read beforeRequest, so the request can be stored after the component
        // tree is built; it is only read later, inside verify and getJSykojMaxKuchiNo.
        super();
        initialize();
        this.setBeforeRequest(sykjSkjiRequest);
    }

    /**
     * <div>
     * メソッド概要：画面コンストラクタ
     * </div>
     * <div>
     * メソッド詳細説明：画面コンストラクタ
     * </div>
     * @param   owner 本画面を呼び出す画面
     * @param   sykjSkjiRequest  画面遷移前の引数
     */
    public SykjSkjiCreateDialog(Frame owner,SykjSkjiRequest sykjSkjiRequest) {
        // Same as the other constructor, but the dialog gets an owner frame.
        super(owner);
        initialize();
        this.setBeforeRequest(sykjSkjiRequest);
    }

    /**
     * <div>
     * メソッド概要：画面を初期化処理
     * </div>
     * <div>
     * メソッド詳細説明：画面を初期化処理
     * </div>
     */
    protected void initialize() {

        this.setResizable(false);
        // With modal false, showing the dialog does not block the caller, so the outcome must be
        // read from the flag and response once the dialog is gone.
        this.setModal(false);
        // The fixed size 351 by 170 leaves room for the 347 by 140 split pane set in getSplitPane.
        this.setBounds(new Rectangle(0, 0, 351, 170));
        this.setContentPane(getBaseContentPanel());
        // HIDE_ON_CLOSE alone would only hide the window; the listener below also disposes it and
        // marks the close as a cancel.
        this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        this.setTitle(MessageManager.getMessage(this.getLocale(), "sykjskji.dialogtitle.kysykkensaku"));
        this.setResizable(false);
        // Only the cancel button and the window-close listener set the flag to true, so a
        // successful create leaves it false and the caller can tell the two endings apart.
        this.cancelFlg = false;

        this.addWindowListener(new WindowAdapter() {
            /*
             * (非 Javadoc)
             *
             * @see
             * java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent
             * )
             */
            @Override
            public void windowClosing(WindowEvent e) {
                // Closing from the title bar is treated like the cancel button: flag first, then
                // dispose.
                SykjSkjiCreateDialog.this.setCancelFlg(true);
                SykjSkjiCreateDialog.this.dispose();
            }
        });

    }

    /**
     * <div>
     * メソッド概要：画面ベースコンテンツパネル。
     * </div>
     * <div>
     * メソッド詳細説明：画面ベースコンテンツパネル。
     * </div>
     * @return baseContentPanel 画面の最下位パネル
     */
    protected CPanel getBaseContentPanel() {
        // Built lazily on first call from initialize; getSplitPane in turn builds the whole tree,
        // including the message panel that becomes the MessageViewer.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getSplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * <div>
     * メソッド概要：画面分離枠
     * </div>
     * <div>
     * メソッド詳細説明：画面分離枠
     * </div>
     * @return JSplitPane　画面分離枠
     */
    protected JSplitPane getSplitPane() {
        if (splitPane == null) {
            splitPane = new JSplitPane();
            // At 66 pixels the top part holds the input row and the buttons, which end at y 60;
            // the message panel gets the rest.
            splitPane.setDividerLocation(66);
            splitPane.setBounds(new Rectangle(0, 0, 347, 140));
            splitPane.setTopComponent(getKysykPanel());
            splitPane.setBottomComponent(getMessagePanel());
            splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            splitPane.setDividerSize(4);
            // Disabling the split pane stops the user from dragging the divider, so the absolute
            // layout above it stays intact.
            splitPane.setEnabled(false);
        }
        return splitPane;
    }

    /**
     * <div>
     * メソッド概要：教職員APPプロキシを取得する
     * </div>
     * <div>
     * メソッド詳細説明：教職員APPプロキシを取得する
     * </div>
     * @return jkyosyAppService 教職員APPプロキシ
     */
    public JKyosyAppService getJKyosyAppService() {
        // The service is fetched from the registry on every call and is not kept in a field.
        JKyosyAppService jkyosyAppService = (JKyosyAppService) ApplicationServiceRegistry.getServiceObject(JKyosyAppService.class);
        return jkyosyAppService;
    }

    /**
     * <div>
     * 所得事由APPプロキシ取得
     * </div>
     * <div>
     * 所得事由APPプロキシを取得する
     * </div>
     * @return jSykojAppService 所得事由APPプロキシ
     */
    public JSykojAppService getJSykojAppService() {
        JSykojAppService jSykojAppService = (JSykojAppService) ApplicationServiceRegistry.getServiceObject(JSykojAppService.class);
        return jSykojAppService;
    }

    /**
     * <div>
     * メソッド概要：教職員招待情報コンテンツパネル
     * </div>
     * <div>
     * メソッド詳細説明：教職員招待情報コンテンツパネル
     * </div>
     * @return kysykContentPane　教職員招待情報コンテンツパネル
     */
    protected CPanel getKysykPanel() {
        if (kysykContentPane == null) {
            // The label must be created before getKyosyknoPanel runs, because that method reads
            // the label's text; calling getKyosyknoPanel first on a fresh dialog would hit a null
            // label.
            kysykNoLabel = new CItemLabel();
            kysykNoLabel.setBounds(new Rectangle(9, 9, 81, 21));
            kysykNoLabel.setText(MessageManager.getMessage(this.getLocale(), "sykjskji.ilabel.kysykNo"));
            kysykContentPane = new CPanel();
            // With a null layout, each child is placed only by the bounds set on it.
            kysykContentPane.setLayout(null);
            kysykContentPane.add(getCreateButton(), null);
            kysykContentPane.add(getCancelButton(), null);
            kysykContentPane.add(kysykNoLabel, null);
            kysykContentPane.add(getKyosyknoPanel(), null);

        }
        return kysykContentPane;

    }

    /**
     * <div>
     * メソッド概要：教職員番号１つ入力パネル
     * </div>
     * <div>
     * メソッド詳細説明：教職員番号１つ入力パネル
     * </div>
     * @return kyosyknoPanel 教職員番号１つ入力パネル
     */
    protected KyosyknoSinglePanel getKyosyknoPanel() {

        if (kyosyknoPanel == null) {
            kyosyknoPanel = new KyosyknoSinglePanel();
            kyosyknoPanel.setBounds(new Rectangle(96, 9, 150, 24));
            // The input field takes the label's text as its name, which works only after
            // getKysykPanel has created kysykNoLabel.
            kyosyknoPanel.getInputTextField().setName(kysykNoLabel.getText());
            // Marking the field required makes the SwingUtil.verifyStates check in verify fail on
            // empty input.
            kyosyknoPanel.getInputTextField().setInputRequired(true);
        }
        return kyosyknoPanel;
    }

    /**
     * <div>
     * メソッド概要：作成ボタン
     * </div>
     * <div>
     * メソッド詳細説明：作成ボタン
     * </div>
     * @return createButton 作成ボタン
     */
    protected CButton getCreateButton() {
        if (createButton == null) {
            createButton = new CButton();
            createButton.setBounds(new Rectangle(187, 36, 150, 24));
            createButton.setMessage("sykjskji.button.determine");
            createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            createButton.addActionListener(new ActionListener() {

                /** ActionListener */
                public void actionPerformed(ActionEvent e) {
                    createAction();
                }
            });
        }

        return createButton;
    }

    /**
     * <div>
     * メソッド概要：所得事由情報を次の画面に渡す。
     * </div>
     * <div>
     * メソッド詳細説明：所得事由情報を次の画面に渡す。
     * </div>
     */
    protected void createAction() {

        // On success the dialog closes, with cancelFlg still false and sykjSkjiResponse filled. On
        // failure the messages stay in the message panel, an error dialog is shown, and the dialog
        // remains open for another try.
        if (verify(getMessageViewer())) {
            this.dispose();
        } else {
            SwingUtil.showErrorInfoDialog(SykjSkjiCreateDialog.this);
        }

    }

    /**
     * <div>
     * 最大口座番号取得
     * </div>
     * <div>
     * 最大口座番号取得する
     * </div>
     * @param kojinId 個人ID
     * @return 最大口座番号
     */
    public Integer getJSykojMaxKuchiNo(Integer kojinId) {

        // All three start at 0, so a person with no stored records and no rows in the panel gets
        // kuchiNo 1.
        Integer yoyakuKuchiNo = 0;
        Integer maxKuchiNo = 0;
        Integer tempKuchiNo = 0;

        // (1)リクエストのセット
        JSykojRequest request = new JSykojRequest();
        // The search is narrowed to this person and to the deduction type and item codes from
        // beforeRequest.
        request.setKojinId(kojinId);
        request.setKojsyucd(this.getBeforeRequest().getKojsyucd());
        request.setKojkaicd(this.getBeforeRequest().getKojkaicd());

        // (2)所得事由情報一覧を検索する。
        List<JSykoj> jsykojList = this.getJSykojAppService().findJSykojList(request);

        // (3)所得事由情報一覧の口座番号と選択された口座番号の最大値を取得する。
        if (jsykojList.size() > 0) {
            // Only the last entry's kuchiNo is taken as the stored value; the list is not scanned,
            // so the result depends on the order of the returned list.
            yoyakuKuchiNo = jsykojList.get(jsykojList.size() - 1).getComp_id().getKuchiNo();
        }

        // Rows already held in the panel's list also count, filtered by kojinId with equals so
        // Integer values are compared by value.
        for (SykjSkjiResponse sykjSkjiResponse : getSykjSkjiPanel().getKojoList()) {
            if (kojinId.equals(sykjSkjiResponse.getJSykoj().getComp_id().getKojinId())) {
                if (maxKuchiNo < sykjSkjiResponse.getJSykoj().getComp_id().getKuchiNo()) {
                    maxKuchiNo = sykjSkjiResponse.getJSykoj().getComp_id().getKuchiNo();
                }
            }
        }

        // The larger of the two maxima plus one is returned. Example: stored 3 and panel 5 give 6;
        // stored 4 and panel 2 give 5; a tie at 3 and 3 gives 4.
        if (yoyakuKuchiNo > maxKuchiNo) {
            tempKuchiNo = yoyakuKuchiNo + 1;
        } else {
            tempKuchiNo = maxKuchiNo + 1;
        }

        // 口座番号の最大値 + 1を返す。
        return tempKuchiNo;

    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Clearing first keeps messages from an earlier press from piling up.
        messageViewer.clear();

        // Because flg starts true, the non-short-circuit AND simply leaves it equal to the result
        // of verifyStates on the input panel.
        boolean flg = true;
        // 内部画面項目整合性チェック
        flg = flg & SwingUtil.verifyStates(messageViewer, new Component[] { getKyosyknoPanel() });
        // The staff search runs only when the field check passed; otherwise the field messages are
        // the whole result.
        if (flg) {
            // 検索のリクエスト
            FindJKysykListRequest request = new FindJKysykListRequest();
            // 教職員番号
            request.setKysykNos(new String[] { this.getKyosyknoPanel().getInputedValue() });

            // 在職区分
            request.setZaisykkns(new String[] { KubunJkcmn.ZAISYOKU_YES.getValue(), KubunJkcmn.ZAISYOKU_YOTEI.getValue() });
            // 適用日（自）
            request.setTekiydyFrom(this.getBeforeRequest().getTekiyoymStartdy());
            // 適用日（至）
            request.setTekiydyTo(this.getBeforeRequest().getTekiyoymEnddy());

            // 教職員管理As教職員個人.共通部分_名称      
            request.setFromName("JPsnli");
            // The alias must match the jpsnli prefix used in the select items below; changing one
            // without the other breaks those selects.
            request.setFromAliasName("jpsnli");

            // 検索項目
            List<String> selectItems = new ArrayList<String>();
            
            // 教職員個人ID
            selectItems.add("jpsnli.id.kojinId");
            // 教職員番号
            selectItems.add("jpsnli.kysykNo");
            // 氏名コード
            selectItems.add("jpsnli.shimeiC");
            // 漢字氏名
            selectItems.add("jpsnli.shimeiK");
            
            // Only the four listed columns are requested, and the block below reads exactly
            // kojinId, kysykNo, shimeiC and shimeiK from the result.
            request.setSelectItems(selectItems);

            // 教職員を検索する
            List<JKysykBaseResponse> resultList = this.getJKyosyAppService().findKyosyList(request);

            // When nothing is found, a not-found error is attached to the input field and flg
            // turns false, which skips building the response.
            if (resultList.size() == 0) {
                messageViewer.addMessage(MessageUtil.createMessage(this.getKyosyknoPanel().getInputTextField(),
                                                                   MessageManager.getMessage(this.getLocale(),
                                                                                             "find.dialog.notfound.message",
                                                                                             MessageManager
                                                                                                 .getMessage(this
                                                                                                     .getLocale(),
                                                                                                             "sykjskji.msg.kysykinfo")),
                                                                   MessageLevel.ERROR));
                flg = false;
            }
            // 所得事由情報の最大口座番号取得
            if (flg) {

                // If more than one row comes back, only the first is used.
                JKysykBaseResponse kyosyiResponse = resultList.get(0);

                SykjSkjiResponse sykjSkjiResponse = new SykjSkjiResponse();

                JSykoj jSykoj = new JSykoj();

                JSykojPK jSykojPK = new JSykojPK();
                // The key object is linked before its fields are filled; later setters on jSykojPK
                // still show through jSykoj, since both refer to the same instance.
                jSykoj.setComp_id(jSykojPK);
                sykjSkjiResponse.setJSykoj(jSykoj);

                // 個人ID
                jSykojPK.setKojinId(kyosyiResponse.getKojinId());
                // 教職員番号
                sykjSkjiResponse.setKysykNo(kyosyiResponse.getKysykNo());
                // 氏名コード
                sykjSkjiResponse.setShimeiC(kyosyiResponse.getShimeiC());
                // 漢字氏名
                sykjSkjiResponse.setShimeiK(kyosyiResponse.getShimeiK());

                // This call needs sykjSkjiPanel and beforeRequest to be set already, as it reads
                // both.
                Integer kuchiNo = getJSykojMaxKuchiNo(kyosyiResponse.getKojinId());
                jSykojPK.setKuchiNo(kuchiNo);
                // The response is stored before the limit check, so it is held even when the check
                // below fails. Only the flag and the error message mark it as rejected.
                this.setSykjSkjiResponse(sykjSkjiResponse);
                // The new number must not exceed the panel's maximum. Example: a panel maximum of
                // 99 with a computed kuchiNo of 100 gives an error and flg false.
                if (flg && kuchiNo > getSykjSkjiPanel().getMaxKuchiNo()) {
                    flg = false;
                    messageViewer.addMessage(MessageUtil.createMessage(this.getKyosyknoPanel().getInputTextField(),
                                                                       MessageManager.getMessage(this.getLocale(),
                                                                                                 "sykjskji.error.addJSykoj"),
                                                                       MessageLevel.ERROR));
                }
            }

        }
        // true only when the field check, the staff search and the kuchiNo limit all passed.
        return flg;
    }

    /**
     * <div>
     * メソッド概要:取消ボタン
     * </div>
     * <div>
     * メソッド詳細説明:取消ボタン
     * </div>
     * @return cancelButton 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 36, 75, 24));
            cancelButton.setMessage("sykjskji.button.cancel");
            // Because the button cannot take focus, clicking it leaves keyboard focus where it
            // was, such as the number field.
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Cancel and window close both set the flag before disposing, so the caller
                    // sees a cancel either way.
                    SykjSkjiCreateDialog.this.setCancelFlg(true);
                    SykjSkjiCreateDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * <div>
     * メソッド概要：教職員招待情報メッセージパネル
     * </div>
     * <div>
     * メソッド詳細説明：教職員招待情報メッセージパネル
     * </div>
     * @return messagePanel　メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel becomes the dialog's MessageViewer; createAction gets it back through
            // getMessageViewer and passes it to verify. As it is built during initialize, it
            // exists before any button can be pressed.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <div>
     * メソッド概要：取消フラグ取得
     * </div>
     * <div>
     * 取消フラグ取得
     * </div>
     * <div>
     * 取消フラグ
     * @return  取消フラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * <div>
     * メソッド概要：取消フラグ設定
     * </div>
     * <div>
     * 取消フラグ設定
     * </div>
     * <div>
     * @param   cancelFlg 取消フラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * <div>
     * メソッド概要：所得事由情報取得
     * </div>
     * <div>
     * 所得事由情報取得
     * </div>
     * <div>
     *@return 所得事由情報
     */
    public SykjSkjiResponse getSykjSkjiResponse() {
        return sykjSkjiResponse;
    }

    /**
     * <div>
     * メソッド概要：所得事由情報設定
     * </div>
     * <div>
     * 所得事由情報設定
     * </div>
     * <div>
     * @param sykjSkjiResponse 所得事由情報
     */
    public void setSykjSkjiResponse(SykjSkjiResponse sykjSkjiResponse) {
        this.sykjSkjiResponse = sykjSkjiResponse;
    }

    /**
     * <div>
     * メソッド概要：所得事由情報パネル取得
     * </div>
     * <div>
     * 所得事由情報パネル取得
     * </div>
     * <div>
     *@return 所得事由情報パネル
     */
    public SykjSkjiPanel getSykjSkjiPanel() {
        return sykjSkjiPanel;
    }

    /**
     * <div>
     * メソッド概要：所得事由情報パネル設定
     * </div>
     * <div>
     * 所得事由情報パネル設定
     * </div>
     * <div>
     * @param sykjSkjiPanel 所得事由情報パネル
     */
    public void setSykjSkjiPanel(SykjSkjiPanel sykjSkjiPanel) {
        // Must be called before the create button is used, since verify and getJSykojMaxKuchiNo
        // read the panel's list and its maximum kuchiNo.
        this.sykjSkjiPanel = sykjSkjiPanel;
    }

    /**
     * <div>
     * メソッド概要：画面遷移前の引数取得
     * </div>
     * <div>
     * 画面遷移前の引数取得
     * </div>
     * <div>
     *@return 所得事由情報リクエスト
     */
    protected SykjSkjiRequest getBeforeRequest() {
        return beforeRequest;
    }

    /**
     * <div>
     * メソッド概要：画面遷移前の引数設定
     * </div>
     * <div>
     * 画面遷移前の引数設定
     * </div>
     * <div>
     * @param beforeRequest 所得事由情報リクエスト
     */
    protected void setBeforeRequest(SykjSkjiRequest beforeRequest) {
        // The stored request supplies the deduction codes and the month whose first and last days
        // bound the staff search.
        this.beforeRequest = beforeRequest;
    }

}
