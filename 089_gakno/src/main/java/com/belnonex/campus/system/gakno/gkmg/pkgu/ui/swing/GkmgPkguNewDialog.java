/*
 * Swing dialog that collects one new combination of codes, checks it against the database and
 * hands it to the caller. The getters build the components lazily: the base panel holds a fixed
 * vertical split pane, with the input panel and the two buttons on top and the message panel
 * below. 「決定」 runs verify, which first checks the input fields and then asks the application
 * service whether the combination already exists and whether the master rows exist. Only when
 * every check passes does the dialog store a fresh response, with blank key parts filled with
 * all-match defaults, and close. The caller reads getResponse after the dialog closes, and a null
 * result means the user cancelled.
 */
package com.belnonex.campus.system.gakno.gkmg.pkgu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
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
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.gakno.gkmg.pkgu.app.GkmgPkguAppService;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguHCptmsHCptkgResponse;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguRequest;
import com.belnonex.campus.system.gakno.gkmg.pkgu.bean.GkmgPkguResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.List;

import javax.swing.JSplitPane;

/**
<pre>
教科グループマスタ保守ダイアログ
</pre>
*/
public class GkmgPkguNewDialog extends CDialog implements StateVerifiable {


    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = 4343462606868579032L;

    // コンポーネント
    /** ベースパネル */
    private CPanel baseContentPanel = null;
    /** 分割ペイン */
    private JSplitPane bodySplitPane = null;
    /** メイン追加用パネル */
    private CPanel mainPanel = null;
    /** 教科グループマスタ保守追加用パネル */
    private GkmgPkguComPanel gkmgPkguComPanel = null;
    /** 右下「キャンセル」ボタン */
    private CButton cancelButton = null;
    /** 右下「決定」ボタン */
    private CButton determineButton = null;
    /** メッセージ表示領域 */
    private MessagePanel messagePanel = null;

    /** 画面情報 */
    private GkmgPkguResponse response;

    /** 結果情報 */
    private List<GkmgPkguHCptmsHCptkgResponse> hcptkgResponseList;

    /**
     * コンストラクタ
     */
    public GkmgPkguNewDialog() {
        // All components are created here through the lazy getters, starting from the content
        // pane.
        initialize();
    }

    /**
     * コンストラクタ（親ウィンドウ指定用）
     * @param owner 親ウィンドウ
     */
    public GkmgPkguNewDialog(java.awt.Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * クラス初期化
     * 公開プロパティとコンポーネントの整形を実施します。
     */
    protected void initialize() {
        // Calling setContentPane with getBaseContentPanel builds the whole component tree, because
        // each getter creates its children the first time it is called.
        setSize(630, 401);
        setTitle(MessageManager.getMessage("gkmgpkgudialog.title"));
        setContentPane(getBaseContentPanel());
    }

    /**
     * ベースパネルの取得
     * @return ベースパネル
     */
    protected CPanel getBaseContentPanel() {
        // Each getter creates its component once and then returns the same instance, so verify and
        // determineButtonAction always read the same input panel.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 本体パネルの取得
     * @return 本体パネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(5);
            // The divider sits at 296 px, which gives the top pane room for the buttons at y 266.
            // setEnabled(false) keeps the user from moving the divider.
            bodySplitPane.setDividerLocation(296);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(626, 371));
            bodySplitPane.setTopComponent(getMainPane());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メイン画面パネルの取得
     * @return メイン画面パネル
     */
    protected CPanel getMainPane() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getGkmgPkguComPanel());
            mainPanel.add(getCancelButton());
            mainPanel.add(getDetermineButton());
        }
        return mainPanel;
    }

    /**
     * 教科グループマスタ保守画面パネルの取得
     * @return 教科グループマスタ保守画面パネル
     */
    protected GkmgPkguComPanel getGkmgPkguComPanel() {
        if (gkmgPkguComPanel == null) {
            gkmgPkguComPanel = new GkmgPkguComPanel();
            gkmgPkguComPanel.setBounds(new Rectangle(9, 6, 611, 254));
            // The three codes are marked required, so SwingUtil.verifyStates in verify reports
            // them when they are left blank.
            gkmgPkguComPanel.setCytanicdInputRequired(true);
            gkmgPkguComPanel.setCyptsbcdInputRequired(true);
            gkmgPkguComPanel.setCyoptncdInputRequired(true);
        }
        return gkmgPkguComPanel;
    }

    /**
     * 「キャンセル」ボタンの取得
     * @return 「キャンセル」ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setLocation(new Point(382, 266));
            // キャンセルボタンイベント追加
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Cancel closes the dialog without calling setResponse, so the response stays
                    // null for the caller.
                    cancelButtonAction();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 「決定」ボタンの取得
     * @return 「決定」ボタン
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.setLocation(new Point(466, 266));
            // 決定ボタンイベント追加
            determineButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    determineButtonAction();
                }
            });
        }
        return determineButton;
    }

    /**
     * メッセージ表示用パネルの取得
     * @return メッセージ表示用パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The message panel is registered with the dialog as its message viewer, and this
            // happens only once, when the panel is first created.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * キャンセルボタン押下時の処理
     */
    protected void cancelButtonAction() {
        dispose();
    }

    /**
     * 決定ボタン押下時の処理
     */
    protected void determineButtonAction() {

        // When a check fails, its messages are already in the message panel. The dialog only shows
        // the error dialog and stays open, and no response is stored.
        if (!verify(getMessagePanel())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        // 処理成功時、画面情報を取得する
        GkmgPkguResponse newResponse = new GkmgPkguResponse();
        // 画面項目とリクエスト情報をマッピングします。
        SwingUtil.mappingComponentsToRequest(newResponse, new Component[] {
            getGkmgPkguComPanel()
        });
        // The response is rebuilt from the panel rather than reused from verify. nullToDummy then
        // gives it the same defaulted keys that verify queried with.
        nullToDummy(newResponse);

        // The response is stored before dispose, so it is already set by the time the caller reads
        // it.
        setResponse(newResponse);
        dispose();
    }

    /**
     * 画面情報のＧｅｔｔｅｒ
     * @return 画面情報
     */
    public GkmgPkguResponse getResponse() {
        // This stays null until the 「決定」 button passes verification. A cancelled dialog returns
        // null here.
        return response;
    }

    /**
     * 画面情報のＳｅｔｔｅｒ
     * @param response 画面情報
     */
    protected void setResponse(GkmgPkguResponse response) {
        this.response = response;
    }

    /**
     * 結果情報リストＧｅｔｔｅｒ
     * @return 結果情報リスト
     */
    public List<GkmgPkguHCptmsHCptkgResponse> getHCptkgResponseList() {
        // This holds the master lookup from the most recent verify in which the field checks
        // passed. It keeps its old value when the field checks fail.
        return hcptkgResponseList;
    }

    /**
     * 結果情報リストＳｅｔｔｅｒ
     * @param hcptkgResponseList 結果情報リスト
     */
    protected void setHCptkgResponseList(List<GkmgPkguHCptmsHCptkgResponse> hcptkgResponseList) {
        this.hcptkgResponseList = hcptkgResponseList;
    }

    /**
     * 画面の入力値のベリファイ処理。
     *
     * @param messageViewer メッセージ表示用インスタンス
     * @return 【true】ベリファイエラーなし 【false】ベリファイエラーあり
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result is combined across the checks, so a single failure makes it false.
        boolean result = true;

        // メッセージのクリアー
        messageViewer.clear();
        // ベリファイ・チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
            getGkmgPkguComPanel()
        });
        // The database queries run only after the field-level checks pass, so blank required codes
        // never reach the service.
        if (result) {
            // 同じ組み合わせが存在していないことをチェックする
            GkmgPkguResponse res = new GkmgPkguResponse();
            getGkmgPkguComPanel().mappingToRequest(res);
            // 項目複合主キーの省略部分を既定値に変換します。
            nullToDummy(res);

            // The panel values, with their defaults filled in, are copied onto the request by
            // matching property names. Both service queries then use this same request.
            GkmgPkguRequest request = new GkmgPkguRequest();
            PropertyUtil.copyProperty(request, res);

            // 既存の組み合わせを確認する
            if (getGkmgPkguAppService().findHCptkgList(request).size() > 0) {
                MessageUtil.addErrorMessage(messageViewer, getGkmgPkguComPanel(), MessageManager
                        .getMessage("gkmgpkgu.msg.existcombination"));
                // Execution does not return here, so the master lookup below still runs and both
                // error messages can appear after a single press.
                result = false;
            }
            // マスタにコードが存在しているかを確認する
            setHCptkgResponseList(getGkmgPkguAppService().findHCptmsHCptkgList(request));
            if (getHCptkgResponseList().isEmpty()) {
                MessageUtil.addErrorMessage(messageViewer, getGkmgPkguComPanel(), MessageManager
                        .getMessage("gkmgpkgu.msg.notexist", "gkmgpkgu.msg.hcptmsinfo"));
                result = false;
            }
        }
        // False means at least one message was added to messageViewer.
        return result;
    }

    /**
     * 本機能のアプリケーション・サービスを取得する。
     *
     * @return アプリケーションサービス
     */
    protected GkmgPkguAppService getGkmgPkguAppService() {
        // The service is looked up from the registry on every call and is not cached in a field.
        return (GkmgPkguAppService) ApplicationServiceRegistry.getServiceObject(GkmgPkguAppService.class);
    }

    /**
     * 項目複合主キーの省略された項目に全件指定用の既定値をセットします。
     *
     * @param res 変更対象の画面情報
     */
    protected void nullToDummy(GkmgPkguResponse res) {

        // Only empty key parts are replaced, and values the user entered are kept. For example, an
        // empty settiCd with syozkcd1 "A1" becomes the TEISUKN_ALLSETTICD value for settiCd, while
        // "A1" stays unchanged.
        if (StringUtil.isEmpty(res.getSettiCd())) {
            res.setSettiCd(KubunHojin.TEISUKN_ALLSETTICD.getValue());
        }
        if (StringUtil.isEmpty(res.getSyozkcd1())) {
            res.setSyozkcd1(KubunHojin.TEISUKN_ALLSYOZKCD1.getValue());
        }
        if (StringUtil.isEmpty(res.getSyozkcd2())) {
            res.setSyozkcd2(KubunHojin.TEISUKN_ALLSYOZKCD2.getValue());
        }
        if (StringUtil.isEmpty(res.getSyozkcd3())) {
            res.setSyozkcd3(KubunHojin.TEISUKN_ALLSYOZKCD3.getValue());
        }
        if (StringUtil.isEmpty(res.getSyozkcd4())) {
            res.setSyozkcd4(KubunHojin.TEISUKN_ALLSYOZKCD4.getValue());
        }
        if (StringUtil.isEmpty(res.getSyozkcd5())) {
            res.setSyozkcd5(KubunHojin.TEISUKN_ALLSYOZKCD5.getValue());
        }
        // The two Integer keys are checked for null instead of emptiness. The constant's string
        // value is parsed with Integer.valueOf, which throws NumberFormatException if that value
        // is not numeric.
        if (res.getNygkstnd() == null) {
            res.setNygkstnd(Integer.valueOf(KubunHojin.TEISUKN_ALLNYGKSTND.getValue()));
        }
        if (res.getNyugknen() == null) {
            res.setNyugknen(Integer.valueOf(KubunHojin.TEISUKN_ALLNYUGKNEN.getValue()));
        }
        if (StringUtil.isEmpty(res.getNgksemkn())) {
            res.setNgksemkn(KubunHojin.TEISUKN_ALLNGKSEMKN.getValue());
        }
        if (StringUtil.isEmpty(res.getGradeCd())) {
            res.setGradeCd(KubunHojin.TEISUKN_ALLGRADECD.getValue());
        }
    }
}
