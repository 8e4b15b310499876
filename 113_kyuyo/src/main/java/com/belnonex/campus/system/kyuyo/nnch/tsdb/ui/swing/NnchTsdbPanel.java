/*
 * Swing screen that collects a target year and two reference numbers, asks NnchTsdbAppService to
 * run a download job, and shows that job in a result tab. Components are built lazily by getter
 * methods, starting from initialize through getBodyTabbedPane, so each getter creates its part
 * once and each nested panel creates its labels before the fields that read them. On Download the
 * input is verified and confirmed, then mapped into an NnchTsdbRequest by mapping property names
 * and sent to the service; the returned batch ID feeds the result panel. Clear resets the fields,
 * disables the result tab and reloads the default year from the business-date service.
 */
package com.belnonex.campus.system.kyuyo.nnch.tsdb.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NenTextField;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.tsdb.app.NnchTsdbAppService;
import com.belnonex.campus.system.kyuyo.nnch.tsdb.bean.NnchTsdbRequest;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;

import javax.swing.JOptionPane;

public class NnchTsdbPanel extends SyrdyMenuPanel implements StateVerifiable, MessageViewerSettable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 5875578575771811275L;

    /** ロガー */
	private static final Logger logger = Logger.getLogger(NnchTsdbPanel.class);

	/** コンポーネント */
    // ======================================
    private CTabbedPane bodyTabbedPane;
    private CPanel conditionPanel;
    private BatchResultPanel downloadResultPanel;
    private CPanel syoriTaiyouPanel;
    private CPanel outputInfoPanel;

    // ボタン
    private CButton clearButton;
    private CButton downloadButton;

    // 処理対象
    private CItemLabel taisyonenLabel;
    private NenTextField taisyonenTextField;
    // 整理番号
    private CItemLabel seiriNo1Label;
    private NumTextField seiriNo1TextField;
    private CItemLabel seiriNo2Label;
    private NumTextField seiriNo2TextField;

    /** 業務年月日アプリケーションサービス */
    private JSyrdyAppService jsyrdyAppService;

    /**
     * デフォルトコンストラクタ。
     *
     */
    public NnchTsdbPanel() {

        // The constructor builds the whole component tree at once, so bodyTabbedPane is non-null
        // by the time clear() reads the field directly.
        initialize();

    }

    /**
     * ウインドウを初期化する。
     *
     */
    private void initialize() {

        // ------------------------------------------------------------
        // 自画面設定
        // ----------
        setBounds(new Rectangle(0, 0, 952, 573));

        // ------------------------------------------------------------
        // 画面構成
        // ----------------------------------------
        add(getBodyTabbedPane(), null);

        // 作成対象パネル
        initCreateTargetPanel();
    }

    /**
     * 本体タブペインを取得する。
     *
     * @return タブペイン
     */
    private CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Placed one pixel right of the panel origin and 950 wide inside the panel's 952-pixel
            // width, filling the full 573-pixel height.
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));

            // ------------------------------------------------------------
            // 画面構成
            // ----------
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(), "nnchtsdb.title.download"), null, getConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage(getLocale(), "nnchtsdb.title.result"), null, getDownloadResultPanel(), null);
            // Index 1 is the result tab added just above; it stays disabled until downloadAction
            // succeeds, and clear() disables it again by the same index.
            bodyTabbedPane.setEnabledAt(1, false);
        }

        return bodyTabbedPane;
    }

    /**
     * 抽出条件パネルを取得する。
     *
     * @return パネル
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();

            // Reaching these panel getters here creates each label before the text field that
            // copies the label's text as its name.
            conditionPanel.add(getSyoriTaiyouPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * ダウンロードファイル情報パネルを取得する。
     *
     * @return ダウンロードファイル情報パネル
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on the panel's CSV download option for the batch output it shows.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * クリアボタンを取得する。
     *
     * @return クリアボタン
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking it leaves keyboard focus in the input fields.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 処理対象パネルを取得する。
     *
     * @return パネル
     */
    private CPanel getSyoriTaiyouPanel() {
        if (syoriTaiyouPanel == null) {
            syoriTaiyouPanel = new CPanel();
            syoriTaiyouPanel.setBounds(new Rectangle(9, 6, 924, 45));
            syoriTaiyouPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchtsdb.title.syoritisoy"));

            // The label is created here rather than in a getter, and it must exist before
            // getTaisyonenTextField runs, because that field takes its name from the label's text.
            taisyonenLabel = new CItemLabel();
            taisyonenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            taisyonenLabel.setText(MessageManager.getMessage(getLocale(), "nnchtsdb.title.taisyonen"));
            syoriTaiyouPanel.add(taisyonenLabel, null);
            syoriTaiyouPanel.add(getTaisyonenTextField(), null);
        }
        return syoriTaiyouPanel;
    }

    /**
     * 対象年
     *
     * @return taisyonenTextField 対象年テキストフィールド
     */
    public  NenTextField getTaisyonenTextField() {
        if (taisyonenTextField == null) {
            taisyonenTextField = new NenTextField();
            taisyonenTextField.setBounds(new Rectangle(93, 15, 101, 21));
            // Reads taisyonenLabel, so the first call to this public getter must come after
            // getSyoriTaiyouPanel has created the label.
            taisyonenTextField.setName(taisyonenLabel.getText());
            // Marked required for the checks run by verify(), and mapped to the request property
            // taisyonen.
            taisyonenTextField.setInputRequired(true);
            // mapping
            taisyonenTextField.setMappingPropertyName("taisyonen");
        }
        return taisyonenTextField;
    }

    /**
     * 出力情報パネルを取得する。
     *
     * @return パネル
     */
    private CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setBounds(new Rectangle(9, 54, 924, 72));
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "nnchtsdb.title.output"));

            seiriNo1Label = new CItemLabel();
            seiriNo1Label.setBounds(new Rectangle(6, 15, 81, 21));
            seiriNo1Label.setText(MessageManager.getMessage(getLocale(), "nnchtsdb.title.seirino1"));

            seiriNo2Label = new CItemLabel();
            seiriNo2Label.setBounds(new Rectangle(6, 42, 81, 21));
            seiriNo2Label.setText(MessageManager.getMessage(getLocale(), "nnchtsdb.title.seirino2"));

            outputInfoPanel.add(seiriNo1Label, null);
            outputInfoPanel.add(seiriNo2Label, null);
            outputInfoPanel.add(getSeiriNo1TextField(), null);
            outputInfoPanel.add(getSeiriNo2TextField(), null);
        }
        return outputInfoPanel;
    }


    /**
     * 整理番号1を取得する。
     *
     * @return 整理番号１テキストフィールド
     */
    protected NumTextField getSeiriNo1TextField() {
        if (seiriNo1TextField == null) {
            seiriNo1TextField = new NumTextField();
            // Comma grouping is off and the accepted range is 0 to 9999999999, ten digits at most;
            // the name again comes from a label, so getOutputInfoPanel creates seiriNo1Label
            // first.
            seiriNo1TextField .setBounds(new Rectangle(93, 15, 101, 21));
            seiriNo1TextField .setText("");
            seiriNo1TextField .setComma(false);
            seiriNo1TextField .setName(seiriNo1Label.getText());
            seiriNo1TextField .setMin(new BigDecimal("0"));
            seiriNo1TextField .setMax(new BigDecimal("9999999999"));
            // Only this reference number is marked required; the second field has no required flag
            // and no name set.
            seiriNo1TextField.setInputRequired(true);
            // mapping
            seiriNo1TextField.setMappingPropertyName("seirino1");
        }
        return seiriNo1TextField ;
    }

    /**
     * 整理番号2を取得する。
     *
     * @return 整理番号２テキストフィールド
     */
   protected NumTextField getSeiriNo2TextField() {
       if (seiriNo2TextField == null) {
           seiriNo2TextField = new NumTextField();
           seiriNo2TextField .setBounds(new Rectangle(93, 42, 101, 21));
           seiriNo2TextField .setComma(false);
           seiriNo2TextField .setMin(new BigDecimal("0"));
           // Accepts up to thirteen digits, 0 to 9999999999999, three more digits than the first
           // reference number.
           seiriNo2TextField .setMax(new BigDecimal("9999999999999"));
           seiriNo2TextField .setText("");
           // mapping
           seiriNo2TextField .setMappingPropertyName("seirino2");
       }
       return seiriNo2TextField ;
   }

    /**
     * ダウンロードボタンを取得する。
     *
     * @return ダウンロードボタン
     */
    private CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.setText(MessageManager.getMessage(getLocale(), "button.download"));
            // コミットボタンに設定する
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * ダウンロードボタン押下時処理。
     *
     */
    protected void downloadAction() {
        // Messages from a previous attempt are dropped first, so that only this run's verification
        // errors are shown.
        getMessageViewer().clear();
        //入力値チェック
        if (!verify(getMessageViewer())) {
            // A verification failure ends the action here with an error dialog, and nothing is
            // sent to the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        //確認ダイアログ
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("dialog.msg.download"), MessageManager.getMessage("dialogtitle.download"), JOptionPane.YES_NO_OPTION);

        // OK_OPTION and YES_OPTION share the same value in JOptionPane, so the Yes choice of this
        // YES_NO dialog passes this test; choosing No or closing the dialog does nothing.
        if (result == JOptionPane.OK_OPTION) {
            // Any exception from the service call or the result panel is caught and logged below,
            // so the button handler never propagates it, and the result tab is then left as it
            // was.
            try {
                logger.debug("\u6e90\u6cc9\u5fb4\u53ce\u7968\u63d0\u51fa\u30c7\u30fc\u30bf\u4f5c\u6210\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u51e6\u7406\u3092\u5b9f\u884c \u3092\u4f9d\u983c\u3057\u307e\u3059");
                // 結果表示パネルを初期化
                getDownloadResultPanel().clear();
                // ダウンロード処理を実行し、結果を表示する
                getDownloadResultPanel().startPreview(outputNnchTsdbList());
                // 結果表示操作を有効にする
                getBodyTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
                // The tab is enabled and selected only after startPreview returns, so the user
                // lands on the batch just started.
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());
            } catch (Exception ex) {
                // エラーログ
                logger.error(ex, MessageManager.getMessage(getLocale(), "nnchtsdb.msg.downloadError"));
            }
        }
    }

    /**
     * ダウンロード処理を呼び出す。
     *
     * @return 発生したバッチID
     * @throws Exception
     *             ダウンロード処理で例外発生した場合
     */
    protected Long outputNnchTsdbList() throws Exception {
        // アプリケーションサービスClass取得
        NnchTsdbAppService service = ApplicationServiceRegistry.getServiceObject(NnchTsdbAppService.class);

        // Copies each mapped condition-panel field (taisyonen, seirino1, seirino2) into the new
        // request by property name.
        NnchTsdbRequest request = mappingToRequest(new NnchTsdbRequest());
        // The year is set explicitly from the year field's numeric value after mapping, so this is
        // the value the request carries.
        request.setNen(getTaisyonenTextField().getNen());

        logger.debug("\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3\u30b5\u30fc\u30d3\u30b9\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5b9f\u884c\u8981\u6c42\u3092\u6307\u793a\u3057\u307e\u3059");
        // print returns the batch ID that downloadAction passes to the result panel's
        // startPreview.
        return service.print(request);
    }

    /**
     * 画面からリクエスト情報へのマッピングを行う。<br>
     *
     * @return リクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Only components under the condition panel are mapped, and the same object passed in is
        // returned, so callers can use the result directly, as outputNnchTsdbList does.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });

        return request;
    }

    /**
     * 画面状態をクリアする。<br>
     *
     */
    @Override
    public void clear() {
        // Clears the state of this panel's direct children; the result tab is then disabled,
        // messages and the menu are reset, and initCreateTargetPanel refills the default year and
        // blanks both reference numbers.
        SwingUtil.clearState(getComponents());

        // 結果タブを無効にする
        bodyTabbedPane.setEnabledAt(1, false);

        // メッセージをクリア
        getMessageViewer().clear();

        // メニュー初期化
        reconfigureSyrdyMenu();

        // 初期処理の実行
        initCreateTargetPanel();
    }

    /**
     * 画面状態を検証し、結果を返す。<br>
     *
     * @return 検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The initial true is always replaced; the result is whatever verifyStates reports for the
        // condition panel alone.
        result = SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
        return result;
    }

    /**
     * JSyrdyAppServiceを取得<br>
     * 業務年月日アプリケーションサービスを取得する。
     * @return jsyrdyAppService JSyrdyAppService
     */
    public JSyrdyAppService getJSyrdyAppService() {
        // Looked up once and cached in the field for later calls.
        if (jsyrdyAppService == null) {
            jsyrdyAppService = ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
        }
        return jsyrdyAppService;
    }

    /**
     * アプリケーションサービスを取得
     * @return 年調データ問合せアプリケーションサービス
     */
    protected NnchTsdbAppService getNnchTsdbAppService() {
        // Unlike the business-date service, this one is looked up afresh on every call and not
        // cached; outputNnchTsdbList does its own lookup rather than calling this method.
        return ApplicationServiceRegistry.getServiceObject(NnchTsdbAppService.class);
    }

    /**
     * 初期処理
     */
    protected void initCreateTargetPanel() {
        // 業務年月の取得
        JSyrdy jsyrdy = getJSyrdyAppService().findJSyrdyByTogsyflgOn();

        // 処理対象年の設定
        String tisyoNen = jsyrdy.getComp_id().getSyorinen();
        // A null processing year leaves the year field empty; any other string must parse as an
        // integer, otherwise Integer.valueOf throws NumberFormatException (a blank string, for
        // example).
        if(tisyoNen == null ){
            getTaisyonenTextField().setNen(null);
        }else{
            getTaisyonenTextField().setNen(Integer.valueOf(tisyoNen));
        }

        // 整理番号をクリアする
        getSeiriNo1TextField().setText("");
        // Both reference numbers are blanked every time this runs, both at construction and on
        // clear().
        getSeiriNo2TextField().setText("");

    }

}
