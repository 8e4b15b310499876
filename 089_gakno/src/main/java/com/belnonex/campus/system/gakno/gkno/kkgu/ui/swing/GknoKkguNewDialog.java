/*
 * Lets the user enter one new record's key fields on a GknoKkguComPanel and checks them before
 * handing them back to the caller. Each getter builds its component once, on first call, and both
 * constructors reach all of them through initialize. On the determine button, verify runs the
 * panel's own checks and then fills empty optional key fields with placeholder values from
 * KubunHojin. It then asks GknoKkguAppService whether a record with the same 13-field key already
 * exists and whether the parent record for the survey year, category and unit exists. Only when
 * every check passes is a GknoKkguResponse stored and the cancel flag cleared before the window is
 * disposed; the caller reads isCancelFlg and getResponse afterwards.
 */
package com.belnonex.campus.system.gakno.gkno.kkgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HKkngk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakno.gkno.kkgu.app.GknoKkguAppService;
import com.belnonex.campus.system.gakno.gkno.kkgu.bean.GknoKkguResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JSplitPane;

/**
 * Gakno特別措置新規画面
 * 
 */
public class GknoKkguNewDialog extends CDialog implements StateVerifiable {

    /** シリアルID */
    private static final long serialVersionUID = -4398643919951404186L;

    // ************************************************************************
    // フィールド
    // ************************************************************************

    /* ベースパネル */
    private CPanel baseContentPanel;

    /* 本体のセパレート */
    private JSplitPane bodySplitPane;

    /* メインパネル */
    private CPanel mainPanel;

    /* Gakno特別措置抽出条件 */
    private GknoKkguComPanel gknoKkguComPanel;

    /* キャンセルボタン */
    private CButton cancelButton;

    /* 決定ボタン */
    private CButton determineButton;

    /* メッセージパネル */
    private MessagePanel messagePanel;

    /* キャンセルFlg */
    private boolean cancelFlg;

    /**
     * Stays null unless a determine press passes verification, so callers should test isCancelFlg
     * before reading it.
     */
    private GknoKkguResponse response;

    // ************************************************************************
    // コンストラクタ
    // ************************************************************************

    /**
     * コンストラクタ。
     */
    public GknoKkguNewDialog() {
        super();
        // initialize sets the cancel flag to true, so closing the window in any way other than a
        // successful determine reports a cancel.
        initialize();
    }

    /**
     * コンストラクタ。
     * 
     * @param owner 親フレーム
     */
    public GknoKkguNewDialog(Frame owner) {
        super(owner);
        initialize();
    }

    // ************************************************************************
    // private/protected メソッド
    // ************************************************************************

    /**
     * コンポーネントの初期化.<br>
     */
    protected void initialize() {

        // サイズ設定
        setSize(630, 372);
        // タイトル設定
        setTitle(MessageManager.getMessage("gknokkgudialog.title"));
        // ベースパネル設定
        setContentPane(getBaseContentPanel());
        // キャンセルフラグ設定
        setCancelFlg(true);
    }

    /**
     * ベースパネルの取得.<br>
     * 
     * @return ベースパネルのCPanel
     */
    protected CPanel getBaseContentPanel() {
        // Lazy creation: the first call builds the panel and the whole component tree beneath it,
        // and later calls return the same instance, so listeners and the message viewer are
        // attached only once.
        if (baseContentPanel == null) {
            // ベースパネルオブジェクト作成
            baseContentPanel = new CPanel();

            // ベースパネルの各コンポーネント設定
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * メインのセパレート部品設定.<br>
     * 
     * @return JSplitPane
     */
    protected JSplitPane getBodySplitPane() {
        // Orientation 0 is JSplitPane.VERTICAL_SPLIT, which puts the main panel on top and the
        // message panel below. The divider is fixed at 267 and disabled, so the user cannot resize
        // the two areas.
        if (bodySplitPane == null) {
            // セパレート部品オブジェクト作成
            bodySplitPane = new JSplitPane();
            // 部品サイズ設定
            bodySplitPane.setDividerSize(5);
            // セパレート位置設定
            bodySplitPane.setDividerLocation(267);
            // セパレート部品使用可否設定
            bodySplitPane.setEnabled(false);
            // セパレート部品向き設定
            bodySplitPane.setOrientation(0);
            // セパレートサイズ設定
            bodySplitPane.setSize(new Dimension(626, 342));
            // 上側パネル設定
            bodySplitPane.setTopComponent(getMainPane());
            // 下側パネル設定
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルの設定.<br>
     * 
     * @return CPanel
     */
    protected CPanel getMainPane() {
        if (mainPanel == null) {
            // パネルオブジェクト作成
            mainPanel = new CPanel();
            // 各部品設定
            mainPanel.add(getGknoKkguComPanel());
            // キャンセルボタン設定
            mainPanel.add(getCancelButton());
            // 決定ボタン設定
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * Gakno特別措置抽出条件の設定.<br>
     */
    protected GknoKkguComPanel getGknoKkguComPanel() {
        if (gknoKkguComPanel == null) {
            gknoKkguComPanel = new GknoKkguComPanel();
            // The panel covers y from 6 to 231 (6 + 225), which leaves room for the two buttons
            // placed at y 237 beneath it.
            gknoKkguComPanel.setBounds(new Rectangle(9, 6, 611, 225));
            // 抽出条件パネル設定

            // 調査年度(必須)
            gknoKkguComPanel.setInputCheckCyosynen(true);
            // 調査単位コード(必須)
            gknoKkguComPanel.setInputCheckCytanicd(true);
        }
        // The two required flags above make the panel reject an empty survey year or unit code
        // during SwingUtil.verifyStates in verify.
        return gknoKkguComPanel;
    }

    /**
     * キャンセルボタンの設定.<br>
     * 
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            // キャンセルボタンオブジェクト作成
            cancelButton = new CButton();
            // 属性設定
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            // 部品位置設定
            cancelButton.setLocation(new Point(382, 237));
            // イベントリスナー設定
            cancelButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // キャンセルボタン押下処理
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 決定ボタンの設定.<br>
     * 
     * @return CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            // 決定ボタンオブジェクト作成
            determineButton = new CButton();
            // 属性設定
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            // 部品位置設定
            determineButton.setLocation(new Point(466, 237));
            // イベントリスナー設定
            determineButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // 決定ボタン押下処理
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージ部品の設定.<br>
     * 
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            // メッセージオブジェクト作成
            messagePanel = new MessagePanel();

            // Registers the panel as this dialog's message viewer. Because getBodySplitPane
            // reaches this getter during initialize, the registration happens at construction.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルボタン押下処理.<br>
     */
    protected void cancelButtonAction() {
        // ウィンドウ破棄
        dispose();
    }

    /**
     * 決定ボタン押下処理.<br>
     */
    protected void determineButtonAction() {

        // verify writes its errors into the message panel before the error dialog is shown, so the
        // user sees the detailed reasons there.
        if (!verify(getMessagePanel())) {
            // エラー情報ダイアログ表示
            SwingUtil.showErrorInfoDialog(this);
        } else {

            // 制定関連のnullをダミーに変更する
            GknoKkguResponse newResponse = new GknoKkguResponse();
            // The response is mapped from the panel again rather than reusing the entity built
            // inside verify, so the placeholder fill must be repeated here. Without it, the stored
            // response would differ from the key that the duplicate check looked up.
            SwingUtil.mappingComponentsToRequest(newResponse, new Component[]{getGknoKkguComPanel()});

            setHKkngkNullToDummy(newResponse);
            // The response is stored before the cancel flag is cleared, so a caller that sees the
            // flag as false always finds a response.
            setResponse(newResponse);

            // キャンセルフラグをfalseにする。
            setCancelFlg(false);
            // ウィンドウ破棄
            dispose();
        }
    }

    /**
     * キャンセルFlg取得.<br>
     * 
     * @return キャンセルFlg
     */
    public boolean isCancelFlg() {
        // True from construction, and false only after determineButtonAction has stored a verified
        // response.
        return cancelFlg;
    }

    /**
     * キャンセルFlg設定.<br>
     * 
     * @param cancelFlg 設定値
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return response
     */
    public GknoKkguResponse getResponse() {
        return response;
    }

    /**
     * @param response セット対象 response
     */
    protected void setResponse(GknoKkguResponse response) {
        this.response = response;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        boolean result = true;
        // Clears messages from any earlier attempt, so only the results of this run are shown.
        messageViewer.clear();

        // 検証
        result &= SwingUtil.verifyStates(messageViewer, new Component[]{getGknoKkguComPanel()});

        // The service lookups run only when the field-level checks have passed, so they never
        // receive input the panel rejected.
        if (result) {
            HKkngk hkkngk = new HKkngk();
            getGknoKkguComPanel().mappingToRequest(hkkngk);

            // Empty optional fields are replaced before the lookup so they are compared using the
            // same placeholder values that a saved record carries. For example, a blank grade is
            // queried as the all-grades value rather than as empty.
            setHKkngkNullToDummy(hkkngk);

            // 重複がないかチェックする。
            if (!getGknoKkguAppService().findHKkngkList(//
                    hkkngk.getCyokkrcd(), //
                    hkkngk.getCytanicd(), //
                    hkkngk.getCyosynen(), //
                    hkkngk.getSettiCd(), //
                    hkkngk.getSyozkcd1(), //
                    hkkngk.getSyozkcd2(), //
                    hkkngk.getSyozkcd3(), //
                    hkkngk.getSyozkcd4(), //
                    hkkngk.getSyozkcd5(), //
                    hkkngk.getNygkstnd(), //
                    hkkngk.getNyugknen(), //
                    hkkngk.getNgksemkn(), //
                    hkkngk.getGradeCd()//
                    ).isEmpty()) {
                // The duplicate check and the parent check are independent ifs, so both messages
                // can appear together in one run.
                MessageUtil.addErrorMessage(messageViewer, getGknoKkguComPanel(),
                        MessageManager.getMessage("gknokkgu.msg.existcombination"));
                result = false;
            }

            // 親テーブルが存在するかどうかチェックする。
            if (getGknoKkguAppService().findHCyojkListByCyosynenCyokkrcdCytanicd(hkkngk.getCyosynen(),
                    hkkngk.getCyokkrcd(), hkkngk.getCytanicd()).isEmpty()) {
                // The argument passed to the message is itself a message key, which names the
                // missing parent data in the text.
                MessageUtil.addErrorMessage(
                        messageViewer,
                        getGknoKkguComPanel(),
                        MessageManager.getMessage("gknokkgu.msg.notexist",
                                new Object[]{"gknokkgu.msg.hcyojk"}));
                result = false;
            }

        }

        return result;
    }

    /**
     * @return GknoKkguAppService
     */
    protected GknoKkguAppService getGknoKkguAppService() {
        // The service is looked up from the registry on every call rather than held in a field.
        return (GknoKkguAppService) ApplicationServiceRegistry.getServiceObject(GknoKkguAppService.class);
    }

    /**
     * nullをダミーに書き換えるメソッドです。
     * 
     * @param kkngk 割愛証明取扱規程
     */
    protected void setHKkngkNullToDummy(HKkngk kkngk) {
        // 制定コードがnullの場合ダミー値で登録する
        if (StringUtil.isEmpty(kkngk.getSettiCd())) {
            // The method changes the given entity in place and only touches fields that are empty.
            // Eight string fields are tested with StringUtil.isEmpty, and the two Integer fields
            // are tested for null only. The survey category, unit and year are never filled here.
            kkngk.setSettiCd(KubunHojin.TEISUKN_ALLSETTICD.getValue());
        }

        // 所属コード１
        if (StringUtil.isEmpty(kkngk.getSyozkcd1())) {

            kkngk.setSyozkcd1(KubunHojin.TEISUKN_ALLSYOZKCD1.getValue());
        }

        // 所属コード２
        if (StringUtil.isEmpty(kkngk.getSyozkcd2())) {

            kkngk.setSyozkcd2(KubunHojin.TEISUKN_ALLSYOZKCD2.getValue());
        }

        // 所属コード３
        if (StringUtil.isEmpty(kkngk.getSyozkcd3())) {
            kkngk.setSyozkcd3(KubunHojin.TEISUKN_ALLSYOZKCD3.getValue());
        }

        // 所属コード４
        if (StringUtil.isEmpty(kkngk.getSyozkcd4())) {
            kkngk.setSyozkcd4(KubunHojin.TEISUKN_ALLSYOZKCD4.getValue());
        }

        // 所属コード５
        if (StringUtil.isEmpty(kkngk.getSyozkcd5())) {
            kkngk.setSyozkcd5(KubunHojin.TEISUKN_ALLSYOZKCD5.getValue());
        }

        // 入学設定
        if (kkngk.getNygkstnd() == null) {

            // The KubunHojin value is a string parsed with Integer.valueOf, so it must be a
            // decimal integer or a NumberFormatException is thrown.
            kkngk.setNygkstnd(Integer.valueOf(KubunHojin.TEISUKN_ALLNYGKSTND.getValue()));
        }

        // 入学年度
        if (kkngk.getNyugknen() == null) {

            // Same parsing as the field above: the placeholder string is converted to an Integer
            // before it is set.
            kkngk.setNyugknen(Integer.valueOf(KubunHojin.TEISUKN_ALLNYUGKNEN.getValue()));
        }

        // 入学学期
        if (StringUtil.isEmpty(kkngk.getNgksemkn())) {

            kkngk.setNgksemkn(KubunHojin.TEISUKN_ALLNGKSEMKN.getValue());
        }
        // 学年
        if (StringUtil.isEmpty(kkngk.getGradeCd())) {

            // After this step, every one of the ten optional key fields in the lookup holds either
            // the user's input or its placeholder.
            kkngk.setGradeCd(KubunHojin.TEISUKN_ALLGRADECD.getValue());
        }
    }

}
