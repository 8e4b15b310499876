/*
 * Provides a Swing screen where the user enters a target year and launches a batch through
 * KojnZfybAppService after a confirmation prompt. The constructor's initialize call builds every
 * component through lazy getters, each of which creates its component once and caches it in a
 * field. The body is a two-tab pane: the condition tab holds the year field and buttons, and the
 * result tab stays disabled until a batch has been started. On execution, the year is checked,
 * turned into a base date on the first of January, mapped into a KojnZfybRequest, and sent to the
 * service; the returned batch id drives the result panel's preview.
 */
package com.belnonex.campus.system.jkcmn.kojn.zfyb.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.NenTextField;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.app.KojnZfybAppService;
import com.belnonex.campus.system.jkcmn.kojn.zfyb.bean.KojnZfybRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 
 * 機能 : 家族情報所得税扶養人数設定処理画面クラス
 * <br>
 *
 */
public class KojnZfybPanel extends CPanel implements MessageViewerSettable, StateVerifiable, StateClearable {

    /** SerialVerrsionUID。 */ 
    private static final long serialVersionUID = 1125586734568636707L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(KojnZfybPanel.class);
    /** 本体部のタブペインコンポーネント */
    private CTabbedPane bodyTabbedPane;
    /** 検索条件パネル */
    private CPanel conditionPanel;
    /** 実行結果パネル */
    private BatchResultPanel batchResultPanel;
    /** 処理対象パネル */
    private CPanel syoriTaiyoPanel;
    /** クリアボタン */
    private CButton clearButton;
    /** 実行ボタン */
    private CButton executeButton;
    /** 対象年ラベル */
    private CItemLabel taisyonenLabel;
    /** 対象年年テキストフィールド */
    private NenTextField taisyonenTextField;
    /** 一月一日（対象年）ラベル */
    private CLabel taisyonenLabel2;

    /**
     * コンストラクタ。<br>
     * 
     */
    public KojnZfybPanel() {
        // Calling initialize here also fixes the creation order that getTaisyonenTextField depends
        // on, because the label is built before the text field.
        initialize();
    }

    /**
     * 初期化処理。<br>
     */
    protected void initialize() {

        setBounds(new Rectangle(0, 0, 952, 573));
        add(getBodyTabbedPane(), null);
    }

    /**
     * 本体部のタブコンポーネントを取得する。<br>
     * 
     * @return CTabbedPane 本体部のタブコンポーネント
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.setLocation(new Point(0, 0));
            bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
            bodyTabbedPane.addTab("実行結果", null, getBatchResultPanel(), null);
            // Index 1 is the result tab added on the previous line; it is disabled so it cannot be
            // opened before a batch id exists.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを取得する。<br>
     * 
     * @return CPanel 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.add(getSyoriTaisyoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getExecuteButton(), null);
        }
        return conditionPanel;
    }

    /**
     * タブパネルの有効無効を変更する。<br>
     * 
     * @param tabbedPane 対象タブパネル
     * @param component 対象コンポーネント
     * @param enabled 有効無効の設定値(true:有効, false:無効)
     */
    protected void setEnabled(JTabbedPane tabbedPane,
            Component component,
            boolean enabled) {

        Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
        Assert.notNull(component, "componentにnullを指定することはできません");
        // indexOfComponent returns -1 when the component is not a tab of this pane, which the
        // assertion turns into an error instead of passing -1 to setEnabledAt.
        int index = tabbedPane.indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        tabbedPane.setEnabledAt(index, enabled);
    }

    /**
     * 処理対象 パネルを取得する。<br>
     * 
     * @return CPanel 処理対象パネル
     */
    private CPanel getSyoriTaisyoPanel() {
        if (syoriTaiyoPanel == null) {
            syoriTaiyoPanel = new CPanel();
            syoriTaiyoPanel.setTitleLetter(MessageManager.getMessage(getLocale(),"title.syoritaisyo"));
            syoriTaiyoPanel.setBounds(new Rectangle(9, 6, 924, 45));
            taisyonenLabel = new CItemLabel();
            taisyonenLabel.setBounds(new Rectangle(6, 15, 81, 21));
            taisyonenLabel.setText(MessageManager.getMessage(getLocale(),"kojnzfyb.title.tisyonen"));
            taisyonenLabel2 = new CLabel();
            taisyonenLabel2.setBounds(new Rectangle(181, 15, 101, 21));
            taisyonenLabel2.setText(MessageManager.getMessage(getLocale(), "kojnzfyb.title.january1day"));
            syoriTaiyoPanel.add(taisyonenLabel, null);
            syoriTaiyoPanel.add(taisyonenLabel2, null);
            syoriTaiyoPanel.add(getTaisyonenTextField(), null);
        }
        return syoriTaiyoPanel;
    }

    /**
     * 対象年 テキストフィールドを取得する。<br>
     * 
     * @return NenTextField 対象年テキストフィールド
     */
    public NenTextField getTaisyonenTextField() {
        if (taisyonenTextField == null) {
            taisyonenTextField = new NenTextField();
            taisyonenTextField.setBounds(new Rectangle(93, 15, 81, 21));
            // Reads taisyonenLabel, so this works only after getSyoriTaisyoPanel has created the
            // label; the initialize chain guarantees this on first call.
            taisyonenTextField.setName(taisyonenLabel.getText());
            // The field defaults to the current system year, and clear() restores this same
            // default.
            taisyonenTextField.setNen(DateUtil.getYear(DateUtil.getNowSystemDate()));
            // Marking the field input-required is what lets verify() reject an empty year before
            // getKijunDy tries to call toString on it.
            taisyonenTextField.setInputRequired(true);
        }
        return taisyonenTextField;
    }

    /**
     * クリアボタンを取得する。<br>
     * 
     * @return CButton クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("button.clear");
            clearButton.setBounds(699, 513, 75, 24);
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
     * 表示内容をクリアする。<br>
     */
    @Override
    public void clear() {
        // Hides the result tab again, so a cleared screen looks like a freshly opened one until
        // the next execution.
        setEnabled(getBodyTabbedPane(), getBatchResultPanel(), false);
        getMessageViewer().clear();
        SwingUtil.clearState(getConditionPanel());
        // The generic state clear on the line above resets the condition panel, so the year is set
        // back to the current year afterwards.
        getTaisyonenTextField().setNen(DateUtil.getYear(DateUtil.getNowSystemDate()));
    }

    /**
     * 実行結果パネルを取得する。<br>
     * 
     * @return BatchResultPanel 実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 実行ボタンを取得する。<br>
     * 
     * @return CButton 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.setMessage("button.execute");
            executeButton.setBounds(783, 513, 150, 24);
            executeButton.addActionListener(new ActionListener() {
                
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行ボタン押下処理。<br>
     * 
     */
    protected void executeAction() {
        getMessageViewer().clear();

        // Verification runs before the confirmation dialog, so invalid input never reaches the
        // prompt or the batch.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "kojnzfyb.msg.execute"), MessageManager.getMessage(getLocale(), "update.dialog.title"),
                JOptionPane.YES_NO_OPTION);
        // Any answer other than YES, including closing the dialog, cancels without changing the
        // result tab.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }
        try {
            // The previous run's output is cleared before the new preview starts, so results from
            // two runs are not mixed.
            getBatchResultPanel().clear();
            // getExecuteBatchId maps the request and starts the batch; if it throws, the lines
            // that enable and select the tab are skipped.
            getBatchResultPanel().startPreview(getExecuteBatchId());
            getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getBatchResultPanel()), true);
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());
        } catch (Exception ex) {
            // Failures are only logged, so the user stays on the condition tab and sees no error
            // dialog from this path.
            logger.error(ex, "家族情報所得税扶養人数設定処理実行中にエラーが発生しました。");
        }
    }

    /**
     * 家族情報所得税扶養人数設定処理のバッチを実行する。<br>
     *
     * @return バッチID
     * @throws IllegalArgumentException 入力エラー
     */
    protected Long getExecuteBatchId() throws IllegalArgumentException {
        // A mapping failure arrives as an IllegalArgumentException and is not caught here; it
        // propagates to the catch in executeAction.
        KojnZfybRequest request = mappingToRequest(new KojnZfybRequest());
        return getKojnZfybAppService().executeBatch(request);
    }

    /**
     * 入力情報をリクエストへマッピングする。<br>
     * 
     * @param <T> リクエスト型
     * @param request 入力情報をマッピングするリクエスト
     * @return 入力情報がマッピングされたリクエスト
     * @exception IllegalArgumentException 入力情報からリクエストへのマッピングに失敗した場合。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any exception inside the block, including a ClassCastException when T is not
        // KojnZfybRequest, is rethrown as IllegalArgumentException with the cause kept.
        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // 基準日のセット
            ((KojnZfybRequest) request).setKijunDy(getKijunDy());
            // プラス１年した基準日セット
            ((KojnZfybRequest) request).setAgeKijunDy(DateUtil.addDate(getKijunDy(),1,0,0));
            // Both dates come from separate getKijunDy calls, so each reads the year field again
            // rather than sharing one Date instance.
            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        return request;
    }

    /**
     * 対象年より基準日を作成する<br>
     * 
     * @return Date 基準日
     */
    protected Date getKijunDy() {
        // A null year here would throw on toString; executeAction avoids this by running verify
        // first.
        Integer teksttdyNen = getTaisyonenTextField().getNen();
        // The year value is joined with "/01/01", so whatever year is entered becomes the first of
        // January of that year in Christian-calendar form.
        return DateUtil.convertChristianFormattedToDate(teksttdyNen.toString()+"/01/01");
    }

    /**
     * 画面内容に対して入力チェックを行う。<br>
     * 
     * @return 入力チェック結果(true:正常, false:異常)
     */
    protected boolean verify() {
        // This variant clears old messages first and then delegates to the overload with the
        // panel's own viewer.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }

    /**
     * 対象パネル上のコンポーネントの検証を行う。<br>
     * 
     * @param messageViewer 検証結果を通知する先のメッセージビューア
     * @return 検証結果
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        getMessageViewer().clear();
        // The year field is the only component checked, so the result equals that field's own
        // verification outcome.
        result &= getTaisyonenTextField().verify(getMessageViewer());
        return result;
    }

    /**
    * 家族情報所得税扶養人数設定処理アプリケーションサービスを取得する。<br>
    *
    * @return 家族情報所得税扶養人数設定処理アプリケーションサービス
    */
    public KojnZfybAppService getKojnZfybAppService() {
        // The service is fetched from the registry on every call instead of being held in a field.
        return (KojnZfybAppService) ApplicationServiceRegistry.getServiceObject(KojnZfybAppService.class);
    }

}
