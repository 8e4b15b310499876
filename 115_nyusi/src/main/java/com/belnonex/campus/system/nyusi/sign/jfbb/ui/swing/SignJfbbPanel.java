/*
 * Builds a Swing screen that assigns sequential numbers and runs the assignment as a batch through
 * SignJfbbAppService. Each widget is created lazily by its getter, so the whole layout assembles
 * itself the first time initialize reaches the tabbed pane. On execute, the screen validates input
 * and maps the nykei and kaijo panels into a lookup request that fetches NJknno rows. It then asks
 * the service for a count per row and shows the counts in a modal SignJfbbCountDialog. Only if
 * that dialog is not cancelled does it start the batch and switch to the result tab. The
 * numbering-mode radio buttons are read both for each row's starting number and for the batch
 * request, so both steps follow the same choice.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.ui.swing;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SortComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.KaijoComboBox;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbAppService;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbCountBean;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbJknnoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A condition panel with two tabs, an input tab and a BatchResultPanel tab that stays disabled
 * until a batch has been started. verify, from StateVerifiable, runs before any service call.
 */
public class SignJfbbPanel extends ExtractConditionPanel implements StateVerifiable {

    private static final Logger logger = Logger.getLogger(SignJfbbPanel.class);

    private static final long serialVersionUID = -8804189768207121825L;

    // -- 画面項目
    private CTabbedPane signJfbbTabbedPane;
    /**
     * Input tab container holding the nykei, kaijo and numbering option groups plus the clear and
     * execute buttons.
     */
    private CPanel signJfbbPanel;
    private BatchResultPanel batchResultPanel;
    private CPanel nykeiPanel;
    /**
     * Supplies the year, the group and individual combos and the nyugab/nyugak codes that verify
     * and executeSignJfbb read.
     */
    private NykeiInfoPanel nykeiInfoPanel;
    private CLabel selInfoLabel;
    private CPanel kaijoPanel;
    private CItemLabel kaijoItemLabel;
    /**
     * Copied into the lookup request under the property name "kaijyocd".
     */
    private KaijoComboBox kaijoComboBox;
    private CPanel fubanExtraInfoPanel;
    private CItemLabel fubantaisyoItemLabel;
    private CItemLabel fubanjyunItemLabel;
    /**
     * Its mapping name "numberingMode" is shared with both radio buttons and carries the chosen
     * mode into each SignJfbbExcuteRequest.
     */
    private ExclusiveButtonGroupPanel fubantaisyoExclusiveButtonGroupPanel;
    private CRadioButton nextFubanRadioButton;
    private CRadioButton newFubanRadioButton;
    /**
     * Its selection goes into the batch request only, never into the per-row count requests.
     */
    private SortComboBox fubanjyunComboBox;
    private CButton execButton;
    private CButton clearButton;

    /**
     * コンストラクタ。
     */
    public SignJfbbPanel() {
        super();
        initialize();
    }

    /**
     * 画面項目の生成を行います。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        this.add(getSignJfbbTabbedPane(), null);
    }

    /**
     * 受験番号付番タブを返します。
     * 
     * @return 受験番号付番タブ
     */
    protected CTabbedPane getSignJfbbTabbedPane() {
        if (signJfbbTabbedPane == null) {
            signJfbbTabbedPane = new CTabbedPane();
            signJfbbTabbedPane.setLocation(new Point(1, 0));
            signJfbbTabbedPane.setSize(new Dimension(950, 573));
            signJfbbTabbedPane.addTab("signjfbb.title.conditiontab", getSignJfbbPanel());
            signJfbbTabbedPane.addTab("signjfbb.title.resulttab", getBatchResultPanel());
            // The result tab is added disabled, so the user cannot open it before a run;
            // execButtonAction enables it and clear disables it again.
            signJfbbTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return signJfbbTabbedPane;
    }

    /**
     * 受験番号付番パネルを返します。
     * 
     * @return 受験番号付番パネル
     */
    protected CPanel getSignJfbbPanel() {
        if (signJfbbPanel == null) {
            signJfbbPanel = new CPanel();
            signJfbbPanel.setBevelBorder(true);
            signJfbbPanel.add(getNykeiPanel(), null);
            signJfbbPanel.add(getKaijoPanel(), null);
            signJfbbPanel.add(getFubanExtraInfoPanel(), null);
            signJfbbPanel.add(getClearButton(), null);
            signJfbbPanel.add(getExecButton(), null);
        }
        return signJfbbPanel;
    }

    /**
     * バッチ結果パネルを返します。
     * 
     * @return バッチ結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 入試系統を返します。
     * 
     * @return 入試系統
     */
    protected CPanel getNykeiPanel() {
        if (nykeiPanel == null) {
            nykeiPanel = new CPanel();
            nykeiPanel.setBounds(new Rectangle(9, 9, 304, 177));
            nykeiPanel.setTitleLetterMessage("signjfbb.title.nykeiinfo");
            nykeiPanel.add(getNykeiInfoPanel(), null);
            nykeiPanel.add(getSelInfoLabel(), null);
        }
        return nykeiPanel;
    }

    /**
     * 「選択情報ラベル」を返します。
     * 
     * @return 選択情報ラベル
     */
    protected CLabel getSelInfoLabel() {
        if (selInfoLabel == null) {
            selInfoLabel = new CLabel();
            selInfoLabel.setBounds(new Rectangle(9, 150, 290, 21));
            selInfoLabel.setMessage("signjfbb.label.selinfo");
        }
        return selInfoLabel;
    }

    /**
     * 入試系統情報パネルを返します。
     * 
     * @return 入試系統情報パネル
     */
    protected NykeiInfoPanel getNykeiInfoPanel() {
        if (nykeiInfoPanel == null) {
            nykeiInfoPanel = new NykeiInfoPanel();
            nykeiInfoPanel.setLocation(new Point(6, 15));
        }
        return nykeiInfoPanel;
    }

    /**
     * 会場情報を返します。
     * 
     * @return 会場情報
     */
    protected CPanel getKaijoPanel() {
        if (kaijoPanel == null) {
            kaijoPanel = new CPanel();
            kaijoPanel.setBounds(new Rectangle(9, 189, 304, 45));
            kaijoPanel.setTitleLetterMessage("signjfbb.title.kaijo");
            kaijoPanel.add(getKaijoItemLabel(), null);
            kaijoPanel.add(getKaijoComboBox(), null);
        }
        return kaijoPanel;
    }

    /**
     * 会場選択ラベルを返します。
     * 
     * @return 会場選択ラベル
     */
    protected CItemLabel getKaijoItemLabel() {
        if (kaijoItemLabel == null) {
            kaijoItemLabel = new CItemLabel();
            kaijoItemLabel.setLocation(new Point(6, 15));
            kaijoItemLabel.setMessage("signjfbb.ilabel.kaijo");
        }
        return kaijoItemLabel;
    }

    /**
     * 会場コンボボックスを返します。
     * 
     * @return 会場コンボボックス
     */
    protected KaijoComboBox getKaijoComboBox() {
        if (kaijoComboBox == null) {
            kaijoComboBox = new KaijoComboBox();
            kaijoComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            kaijoComboBox.setMappingPropertyName("kaijyocd");
            // Adds an empty first entry, so the combo can show that no kaijo is chosen.
            kaijoComboBox.setDisplayFirstEmptyItem(true);
        }
        return kaijoComboBox;
    }

    /**
     * 付番追加情報を返します。
     * 
     * @return 付番追加情報
     */
    protected CPanel getFubanExtraInfoPanel() {
        if (fubanExtraInfoPanel == null) {
            fubanExtraInfoPanel = new CPanel();
            fubanExtraInfoPanel.setBounds(new Rectangle(9, 237, 304, 99));
            fubanExtraInfoPanel.setTitleLetterMessage("signjfbb.title.fubanextrainfo");
            fubanExtraInfoPanel.add(getFubantaisyoItemLabel(), null);
            fubanExtraInfoPanel.add(getFubantaisyoExclusiveButtonGroupPanel(), null);
            fubanExtraInfoPanel.add(getFubanjyunItemLabel(), null);
            fubanExtraInfoPanel.add(getFubanjyunComboBox(), null);
        }
        return fubanExtraInfoPanel;
    }

    /**
     * 付番対象選択ラベルを返します。
     * 
     * @return 付番対象ラベル
     */
    protected CItemLabel getFubantaisyoItemLabel() {
        if (fubantaisyoItemLabel == null) {
            fubantaisyoItemLabel = new CItemLabel();
            fubantaisyoItemLabel.setLocation(new Point(6, 15));
            fubantaisyoItemLabel.setMessage("signjfbb.ilabel.fubantaisyo");
        }
        return fubantaisyoItemLabel;
    }

    /**
     * 付番順選択ラベルを返します。
     * 
     * @return 付番順選択ラベル
     */
    protected CItemLabel getFubanjyunItemLabel() {
        if (fubanjyunItemLabel == null) {
            fubanjyunItemLabel = new CItemLabel();
            fubanjyunItemLabel.setLocation(new Point(6, 69));
            fubanjyunItemLabel.setMessage("signjfbb.ilabel.fubanjyun");
        }
        return fubanjyunItemLabel;
    }
    
    /**
     * 付番対象パネルを返します。
     * 
     * @return 付番対象パネル
     */
    protected ExclusiveButtonGroupPanel getFubantaisyoExclusiveButtonGroupPanel() {
        if (fubantaisyoExclusiveButtonGroupPanel == null) {
            fubantaisyoExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
            fubantaisyoExclusiveButtonGroupPanel.setBounds(new Rectangle(91, 14, 209, 48));
            fubantaisyoExclusiveButtonGroupPanel.add(getNextFubanRadioButton(), null);
            fubantaisyoExclusiveButtonGroupPanel.add(getNewFubanRadioButton(), null);
            // The group and both buttons share the property name "numberingMode"; each button's
            // setValue gives the NUMBERING_MODE constant that stands for it.
            fubantaisyoExclusiveButtonGroupPanel.setMappingPropertyName("numberingMode");
        }
        return fubantaisyoExclusiveButtonGroupPanel;
    }

    /**
     * 「次の受験番号」を返します。
     * 
     * @return 次の受験番号
     */
    protected CRadioButton getNextFubanRadioButton() {
        if (nextFubanRadioButton == null) {
            nextFubanRadioButton = new CRadioButton();
            nextFubanRadioButton.setBounds(new Rectangle(0, 0, 221, 21));
            nextFubanRadioButton.setMessage("signjfbb.radio.nextfuban");
            nextFubanRadioButton.setMappingPropertyName("numberingMode");
            nextFubanRadioButton.setValue(SignJfbbExcuteRequest.NUMBERING_MODE.NEXT_NUMBERING);
            // NEXT_NUMBERING is the default, and clear restores it. Numbering therefore continues
            // after already assigned numbers unless the user switches to RE_NUMBERING.
            nextFubanRadioButton.setSelected(true);
        }
        return nextFubanRadioButton;
    }

    /**
     * 「新しく付番」を返します。
     * 
     * @return 新しく付番
     */
    protected CRadioButton getNewFubanRadioButton() {
        if (newFubanRadioButton == null) {
            newFubanRadioButton = new CRadioButton();
            newFubanRadioButton.setBounds(new Rectangle(0, 27, 221, 21));
            newFubanRadioButton.setMessage("signjfbb.radio.newfuban");
            newFubanRadioButton.setMappingPropertyName("numberingMode");
            newFubanRadioButton.setValue(SignJfbbExcuteRequest.NUMBERING_MODE.RE_NUMBERING);
        }
        return newFubanRadioButton;
    }

    /**
     * 付番順コンボボックスを返します。
     * 
     * @return ソートコンボボックス
     */
    protected SortComboBox getFubanjyunComboBox() {
        if (fubanjyunComboBox == null) {
            fubanjyunComboBox = new SortComboBox();
            fubanjyunComboBox.setBounds(new Rectangle(93, 69, 201, 21));
            // Each SortItem pairs a property path with a display label. sortItem2's label is
            // resolved with the panel locale, while sortItem1's is resolved without one.
            SortItem sortItem1 =
                new SortItem("sgnjy.uketukdy", MessageManager.getMessage("sort.uketukdy"));
            SortItem sortItem2 =
                new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(), "sort.kana"));
            fubanjyunComboBox.addSortItems(new SortItem[] {sortItem1, sortItem2});
            fubanjyunComboBox.addSortItems(new SortItem[] {sortItem2});
        }
        return fubanjyunComboBox;
    }

    /**
     * 実行ボタンを返します。
     * 
     * @return 実行ボタン
     */
    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setBounds(new Rectangle(783, 507, 150, 24));
            execButton.setType(CButton.BUTTON_TYPE.COMMIT);
            execButton.setMessage("signjfbb.button.excute");
            // The listener only delegates, so subclasses can change the behaviour by overriding
            // execButtonAction.
            execButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    execButtonAction();
                }
            });
        }
        return execButton;
    }

    /**
     * 実行ボタンアクションを処理します。
     */
    protected void execButtonAction() {
        // -- 入力チェック
        if (!verify(getMessageViewer())) {
            // verify has already put its messages into the message viewer, so this dialog only
            // shows them and nothing is sent to the service.
            SwingUtil.showErrorInfoDialog(SignJfbbPanel.this);
            return;
        }
        // -- 条件オブジェクトの取得
        SignJfbbJknnoRequest request = new SignJfbbJknnoRequest();
        // Only the nykei and kaijo panels feed the lookup; numbering mode and sort order play no
        // part in it.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {getNykeiPanel(),
                getKaijoPanel() });

        // -- 付番情報を取得
        List<NJknno> jknnoList = getSignJfbbAppService().findJknnoList(request);

        // -- 付番情報検索 〔0件の場合エラーの表示〕
        if (jknnoList.isEmpty()) {
            // エラーメッセージ「付番の条件に該当する募集人員情報が存在しません。」
            addErrorMessage(null,
                MessageManager.getMessage("signjfbb.msg.fubaninfonotexists"),
                new Object[0]);
            // 条件入力エラーダイアログの表示
            SwingUtil.showErrorInfoDialog(SignJfbbPanel.this);
            return;
        }

        // -- 付番件数表示用データの導出
        List<SignJfbbCountBean> signJfbbCountResponse = new ArrayList<SignJfbbCountBean>();
        // One count request and one service call per NJknno row. For example, three rows give
        // three count calls and three lines in the dialog.
        for (NJknno jknno : jknnoList) {
            // -- 条件オブジェクトの取得
            SignJfbbExcuteRequest countRequest = new SignJfbbExcuteRequest();
            // -- 付番情報から条件へ値を変換
            PropertyUtil.copyProperty(countRequest, jknno.getComp_id());
            // Key fields come from the row's composite id and the mode from the radio group, so
            // each count follows the mode currently selected.
            SwingUtil.mappingComponentsToRequest(countRequest,
                new Component[] {getFubantaisyoExclusiveButtonGroupPanel()});
            // -- 付番情報の付番対象件数取得
            Integer count = getSignJfbbAppService().countSgnjyByJknnoInfo(countRequest);
            // -- 付番件数表示用Beanに表示用データを設定
            SignJfbbCountBean response = createSignJfbbCountBean(jknno);
            response.setSgnjyCount(count);
            signJfbbCountResponse.add(response);
        }

        // -- 付番件数表示ダイアログ
        SignJfbbCountDialog dialog =
            new SignJfbbCountDialog(SwingUtil.getParentFrame(this));
        dialog.setLocationRelativeTo(this);
        dialog.mappingFromResponse(signJfbbCountResponse);
        dialog.toFront();
        // setModal must precede setVisible so that setVisible(true) blocks until the dialog
        // closes; isCancelFlg is read only after that.
        dialog.setModal(true);
        dialog.setVisible(true);
        // -- 実行
        // サービスクラスに条件オブジェクトと付番情報リストを引数に処理を行う
        if (!dialog.isCancelFlg()) {
            try {
                // Old results are cleared before the new preview starts, so output from an earlier
                // run is not mixed in.
                getBatchResultPanel().clear();
                // The Long returned by executeSignJfbb is passed to startPreview. The result tab
                // is enabled and selected only if neither call throws; on an exception the error
                // is logged and the tabs stay as they were.
                getBatchResultPanel().startPreview(executeSignJfbb(jknnoList));

                // -- ページフロー
                getSignJfbbTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getSignJfbbTabbedPane().setSelectedComponent(getBatchResultPanel());
            } catch (Exception ex) {
                // 例外時のエラーメッセージの表示
                logger.error(ex, MessageManager.getMessage(getLocale(), "受験番号付番処理中にエラーが発生しました。"));
            }
        }
    }

    /**
     * 付番件数表示用Beanを生成します。
     * 
     * @param jknno 付番情報
     * @return 付番件数表示用Bean
     */
    protected SignJfbbCountBean createSignJfbbCountBean(NJknno jknno) {
        // Navigates jknno.getNNykei(), its NNysed and getNKaijo(); any of these being null ends in
        // a NullPointerException.
        SignJfbbCountBean response = new SignJfbbCountBean();
        response.setNyusinen(jknno.getNNykei().getComp_id().getNyusinen());
        response.setSednamR(jknno.getNNykei().getNNysed().getSednamR());
        response.setNyugabcd(jknno.getNNykei().getComp_id().getNyugabcd());
        response.setNyugakcd(jknno.getNNykei().getComp_id().getNyugakcd());
        response.setKainamR(jknno.getNKaijo().getKainamR());
        // 付番対象の選択に応じた受験番号Fromを取得
        response.setFbnfromnum(createFbnfromnum(jknno));
        return response;
    }

    /**
     * 受験番号Fromを付番情報と桁数から編集して取得します。
     * 
     * @param jknno 付番情報
     * @return 受験番号From
     */
    protected String createFbnfromnum(NJknno jknno) {
        // The mode is read from the radio button itself, not from a request. For example, in NEXT
        // mode with fbntonum 41 the sequence starts at 42; with fbntonum null it starts at
        // fbnfrnum; in RE mode it always starts at fbnfrnum.
        if (getNextFubanRadioButton().isSelected()) {
            // -- 次の受験番号が選択されている場合
            if (jknno.getFbntonum() != null) {
                // -- 付番済みがある場合は、番号付To＋１の値を受験番号Fromに変換します。
                return convertFubanFrom(jknno.getSettokig(), jknno.getTubnketa(),
                    jknno.getFbntonum() + 1);
            } else {
                // Nothing has been numbered for this row yet, so its configured start value is
                // used.
                return convertFubanFrom(jknno.getSettokig(), jknno.getTubnketa(),
                    jknno.getFbnfrnum());
            }
        } else {
            // -- 新しく付番が選択されている場合
            return convertFubanFrom(jknno.getSettokig(), jknno.getTubnketa(), jknno.getFbnfrnum());
        }
    }

    /**
     * 受験番号Fromを設定情報と付番From情報から編集して取得します。
     * 
     * @param settokig 受験番号の先頭に付加する文字列
     * @param tubnketa 通番桁数
     * @param fbnfromnum 付番ID毎に設定されている番号付Fromの通番値
     * @return 受験番号From
     */
    protected String convertFubanFrom(String settokig, int tubnketa, Integer fbnfromnum) {
        StringBuilder sbr = new StringBuilder();
        sbr.append(settokig);
        // The result is the settokig prefix followed by the sequence padded with '0' to tubnketa
        // characters. fbnfromnum must be non-null because toString is called on it, and a null
        // settokig would be appended as the text "null" by StringBuilder.
        sbr.append(StringUtil.formatLengthRight(fbnfromnum.toString(), tubnketa, '0'));
        return sbr.toString();
    }

    /**
     * サービスクラスにバッチ処理実行指示を依頼します。
     * 
     * @param jknnoList 付番情報リスト
     */
    protected Long executeSignJfbb(List<NJknno> jknnoList) throws Exception {
        // -- 条件オブジェクトを作成
        SignJfbbExcuteRequest request = new SignJfbbExcuteRequest();
        // Unlike the count requests, the batch request carries the sort order from
        // fubanjyunComboBox as well as the numbering mode.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getFubantaisyoExclusiveButtonGroupPanel(), getFubanjyunComboBox() });
        request.setFindNyusinen(getNykeiInfoPanel().getNendo());

        String grpnamR = "";
        // When the group combo has no input an empty string, not null, is sent; otherwise the
        // selected bean is cast to NSdgrp to read its name.
        if (getNykeiInfoPanel().getNysedGrpBeanListComboBox().isInputed()) {
            grpnamR =
                ((NSdgrp) getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean()).getGrpnamR();
        }
        request.setFindGrpnamR(grpnamR);

        String sednamR = "";
        // Same rule as for the group name: empty string when nothing is entered, otherwise the
        // selected NNysed's name.
        if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
            sednamR = ((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean()).getSednamR();
        }
        request.setFindSednamR(sednamR);
        // The nyugab and nyugak codes are passed on exactly as the nykei panel returns them.
        request.setFindNyugabcd(getNykeiInfoPanel().getNyugabCd());
        request.setFindNyugakcd(getNykeiInfoPanel().getNyugakCd());

        logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します");
        // The list is the same jknnoList fetched in execButtonAction, so the batch works on
        // exactly the rows whose counts the user confirmed.
        return getSignJfbbAppService().executeBatch(request, jknnoList);
    }

    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 507));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Resets the whole screen through the overridden clear below.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * タブを初期状態に戻します。
     * 付番対象選択ラジオボタンを「次の受験番号」に戻します。
     */
    @Override
    public void clear() {
        // The inherited clear runs first. The message viewer and radio selection are reset after
        // it, so NEXT_NUMBERING is the mode left selected.
        super.clear();
        getMessageViewer().clear();
        getNextFubanRadioButton().setSelected(true);
        // -- タブの状態を初期化します。
        getSignJfbbTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getSignJfbbTabbedPane().setSelectedComponent(getSignJfbbPanel());
    }

    /**
     * 受験番号付番パネルの妥当性チェックを行います。
     * 
     * @param messageViewer メッセージ表示クラス
     * @return true：妥当 false:不当
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // -- 前のメッセージを消去
        messageViewer.clear();
        // Checks are combined with &= so every problem is collected in one pass instead of
        // stopping at the first.
        boolean result = true;

        // -- 受験番号付番パネルの入力チェック
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {getSignJfbbPanel() });

        // -- 入力チェック 〔団体方・個別方名称が未選択の場合エラー〕
        if ((getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean() == null)
            && (getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null)) {

            // 団体方・個別方名称が未選択エラーの表示
            addErrorMessage(getNykeiInfoPanel().getNysedGrpBeanListComboBox(),
                MessageManager.getMessage("signjfbb.msg.witchselect",
                    new Object[] {
                            getNykeiInfoPanel().getNysedGrpBeanListComboBox().getName(),
                            getNykeiInfoPanel().getNysedBeanListComboBox().getName() }));
            // Reached only when neither the group combo nor the individual combo has a selected
            // bean. This forces false whatever verifyStates returned, and the error is attached to
            // the group combo but names both.
            result &= false;
        }
        // true only when both the component checks and the one-of-two selection rule passed.
        return result;
    }

    /**
     * アプリケーションサービスを取得します。
     * 
     * @return 受験番号付番AppService
     */
    protected SignJfbbAppService getSignJfbbAppService() {
        // Looked up in the registry on every call instead of being kept in a field.
        return (SignJfbbAppService) ApplicationServiceRegistry
            .getServiceObject(SignJfbbAppService.class);
    }

    /**
     * 抽出条件オブジェクトを返します。
     * 
     * @return 抽出条件オブジェクト
     */
    protected Serializable getExtractConditionRequest() {
        // Returns a new, empty request each time; it holds no values from the screen.
        return new SignJfbbExcuteRequest();
    }

    /**
     * 抽出条件タブを返します。
     * 
     * @return 受験番号付番タブ
     */
    protected CTabbedPane getExtractConditionTabbedPane() {
        // Exposes the same lazily created pane that getSignJfbbTabbedPane builds, so both names
        // refer to one instance.
        return getSignJfbbTabbedPane();
    }
}
