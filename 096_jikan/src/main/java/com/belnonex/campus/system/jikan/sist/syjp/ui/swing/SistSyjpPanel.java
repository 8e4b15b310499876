/*
 * Builds the Swing screen for printing the facility reservation status report: it collects
 * extraction conditions, sends a print request to SistSyjpAppService, and shows the resulting
 * batch in a second tab. Each component is created lazily by its getter and cached in a field, and
 * initialize pulls the whole tree into existence through getMainTabbedPane. Listeners on the
 * reservation-kind checkboxes call controlReservationState, which enables, disables and clears the
 * status checkboxes. printAction verifies the inputs and asks for confirmation, then execPrint
 * builds the request with getPrintRequest, starts a batch, and enables and selects the result tab;
 * clearAction undoes this.
 */
package com.belnonex.campus.system.jikan.sist.syjp.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BunsyoComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.jikan.sist.syjp.app.SistSyjpAppService;
import com.belnonex.campus.system.jikan.sist.syjp.bean.SistSyjpRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 施設予約状況表印刷使用するパネルです。
 *
 */
public class SistSyjpPanel extends ExtractConditionPanel {

    /**
     * シリアルバージョン番号。 
     */
    private static final long serialVersionUID = 7423991152141976558L;

    /**
     * ロガー。
     */
    private static final Logger logger = Logger.getLogger(SistSyjpPanel.class);

    /**
     * メインタブペイン。 
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 条件入力パネル 
     */
    private CPanel conditionPanel;

    /**
     * 施設予約状況表情報パネル 
     */
    private CPanel kensakuJknPanel;

    /**
     * 抽出条件(予約種別)パネル。 
     */
    private SistSyjpYoyakuKindPanel yoyakuKindPanel;

    /**
     * 抽出条件(施設予約状況)パネル。 
     */
    private SistSyjpStykjtknPanel stykjtknPanel;

    /**
     * 抽出条件(期間)パネル。 
     */
    private SistSyjpKikanPanel kikanPanel;

    /**
     * 抽出条件(キャンパス)パネル。 
     */
    private SistSyjpCampuscdPanel campuscdPanel;

    /**
     * 抽出条件(施設)パネル。 
     */
    private SistSyjpSisetucdPanel sisetucdPanel;

    /**
     * 文書パネル
     */
    private CPanel bunsyoPanel;

    /**
     * 文書(大学共通)項目ラベル 
     */
    private CItemLabel bunsyoCdItemLabel;

    /**
     * 文書選択コンボボックス(大学共通)
     */
    private BunsyoComboBox bunsyoComboBox;

    /**
     * ソートパネル。 
     */
    private SortPanel sortPanel;

    /**
     * Caution text built in getSearchInfoLabel1 with the display name of
     * KubunJikan.SISETYOYAKSTATUS_SYONIN as its message parameter.
     */
    private CLabel searchInfoLabel1;

    /**
     * Caution text built in getSearchInfoLabel2 from a plain message key.
     */
    private CLabel searchInfoLabel2;

    /**
     * Caution text built in getSearchInfoLabel3 with the display name of
     * KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES as its message parameter.
     */
    private CLabel searchInfoLabel3;

    /**
     * クリアボタン 
     */
    private CButton clearButton;

    /**
     * 印刷ボタン。 
     */
    private CButton printButton;

    /**
     * バッチ結果パネル。 
     */
    private BatchResultPanel batchResultPanel;

    /**
     * デフォルトコンストラクタ。
     */
    public SistSyjpPanel() {
        // The getters are chained from the tabbed pane down to every button and label, so each
        // component field is filled once construction returns.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setSize(new Dimension(952, 573));
        // This call creates the tabbed pane and, through it, the condition panel and the batch
        // result panel.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブペインを生成して返します。 
     *
     * @return メインタブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        if (this.mainTabbedPane == null) {
            this.mainTabbedPane = new CTabbedPane();
            this.mainTabbedPane.setLocation(new Point(1, 0));
            this.mainTabbedPane.setSize(new Dimension(950, 573));
            this.mainTabbedPane.addTab("sistsyjp.tab.printjkn", getConditionPanel());
            this.mainTabbedPane.addTab("sistsyjp.tab.printResult", getBatchResultPanel());
            // The result tab stays disabled until execPrint starts a batch, and clearAction
            // disables it again.
            this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            this.mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return this.mainTabbedPane;
    }

    /**
     * 条件入力パネルを生成して返します。 
     *
     * @return 条件入力パネル
     */
    protected CPanel getConditionPanel() {
        if (this.conditionPanel == null) {
            this.conditionPanel = new CPanel();
            this.conditionPanel.setLocation(new Point(0, 6));
            this.conditionPanel.add(getKensakuJknPanel(), null);
            this.conditionPanel.add(getBunsyoPanel(), null);
            this.conditionPanel.add(getSortPanel(), null);
            this.conditionPanel.add(getSearchInfoLabel1(), null);
            this.conditionPanel.add(getSearchInfoLabel2(), null);
            this.conditionPanel.add(getSearchInfoLabel3(), null);
            this.conditionPanel.add(getClearButton(), null);
            this.conditionPanel.add(getPrintButton(), null);
        }
        return this.conditionPanel;
    }

    /**
     * 施設予約状況表情報パネルを生成して返します。 
     *
     * @return 施設予約状況表情報パネル
     */
    protected CPanel getKensakuJknPanel() {
        if (this.kensakuJknPanel == null) {
            this.kensakuJknPanel = new CPanel();
            this.kensakuJknPanel.setLocation(new Point(9, 6));
            this.kensakuJknPanel.setSize(new Dimension(925, 153));
            this.kensakuJknPanel.setTitleLetterMessage("sistsyjp.title.kensakuJkn");
            // The five condition rows sit at y 15, 42, 69, 96 and 123, 27 pixels apart, inside
            // this 153-pixel-high panel.
            this.kensakuJknPanel.add(getYoyakuKindPanel(), null);
            this.kensakuJknPanel.add(getStykjtknPanel(), null);
            this.kensakuJknPanel.add(getKikanPanel(), null);
            this.kensakuJknPanel.add(getCampuscdPanel(), null);
            this.kensakuJknPanel.add(getSisetucdPanel(), null);
        }
        return this.kensakuJknPanel;
    }

    /**
     * 抽出条件(予約種別)パネルを生成して返します。 
     *
     * @return 抽出条件(予約種別)パネル
     */
    protected SistSyjpYoyakuKindPanel getYoyakuKindPanel() {
        if (this.yoyakuKindPanel == null) {
            this.yoyakuKindPanel = new SistSyjpYoyakuKindPanel();

            // チェックボックスの状態に応じて予約状態チェックを制御
            this.yoyakuKindPanel.setLocation(new Point(6, 15));
            // The field is assigned before this call, so the getYoyakuKindPanel call inside
            // controlReservationState returns the cached panel instead of recursing. The call also
            // creates the status panel early through getStykjtknPanel, which kensakuJknPanel later
            // reuses. The initial checkbox states are applied before any listener is attached.
            controlReservationState();

            // 授業予約チェックボックス
            this.yoyakuKindPanel.getJugyoYoyakuCheckBox().addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    // The rules are recomputed from both checkboxes' current selections, so
                    // repeated events leave the same result.
                    controlReservationState();
                }
            });

            // 施設予約チェックボックス
            this.yoyakuKindPanel.getSisetuYoyakuCheckBox().addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    controlReservationState();
                }
            });
        }
        return yoyakuKindPanel;
    }

    /**
     * 予約状態チェックを制御
     */
    protected void controlReservationState() {
        // Resulting states by case. With class only, sinsei, kyaka and syoninTorkes are all
        // disabled and cleared. With class and facility, sinsei and kyaka are enabled and
        // syoninTorkes is disabled and cleared. With facility only, all three are enabled. With
        // neither, sinsei and kyaka are enabled and syoninTorkes is disabled and cleared.
        boolean jyugyoCheck = this.getYoyakuKindPanel().getJugyoYoyakuCheckBox().isSelected();
        boolean sisetuCheck = this.getYoyakuKindPanel().getSisetuYoyakuCheckBox().isSelected();

        // 授業予約がチェックされた場合、施設予約が未チェックなら申請・却下は無効化する
        if (jyugyoCheck) {
            this.getStykjtknPanel().getSinseiCheckBox().setEnabled(sisetuCheck);
            this.getStykjtknPanel().getKyakaCheckBox().setEnabled(sisetuCheck);

            // 選択状態も解除
            if (!sisetuCheck) {
                this.getStykjtknPanel().getSinseiCheckBox().setSelected(false);
                this.getStykjtknPanel().getKyakaCheckBox().setSelected(false);
            }
            // Whenever class reservation is checked, syoninTorkes is turned off regardless of the
            // facility checkbox. This matches getPrintRequest, which adds that status by default
            // only for facility-only requests.
            this.getStykjtknPanel().getSyoninTorkesCheckBox().setEnabled(false);
            this.getStykjtknPanel().getSyoninTorkesCheckBox().setSelected(false);
        } else {
            this.getStykjtknPanel().getSinseiCheckBox().setEnabled(true);
            this.getStykjtknPanel().getKyakaCheckBox().setEnabled(true);
            // With class reservation unchecked, syoninTorkes can be chosen only when facility
            // reservation is checked.
            this.getStykjtknPanel().getSyoninTorkesCheckBox().setEnabled(sisetuCheck);

            // 選択状態も解除
            if (!sisetuCheck) {
                this.getStykjtknPanel().getSyoninTorkesCheckBox().setSelected(false);
            }
        }
    }

    /**
     * 抽出条件(施設予約状況)パネルを生成して返します。 
     *
     * @return 抽出条件(施設予約状況)パネル
     */
    protected SistSyjpStykjtknPanel getStykjtknPanel() {
        if (this.stykjtknPanel == null) {
            this.stykjtknPanel = new SistSyjpStykjtknPanel();
            this.stykjtknPanel.setLocation(new Point(6, 42));
        }
        return this.stykjtknPanel;
    }

    /**
     * 抽出条件(期間)パネルを生成して返します。 
     *
     * @return 抽出条件(期間)パネル
     */
    protected SistSyjpKikanPanel getKikanPanel() {
        if (this.kikanPanel == null) {
            this.kikanPanel = new SistSyjpKikanPanel();
            this.kikanPanel.setLocation(new Point(6, 69));
        }
        return this.kikanPanel;
    }

    /**
     * 抽出条件(キャンパス)パネルを生成して返します。 
     *
     * @return 抽出条件(キャンパス)パネル
     */
    protected SistSyjpCampuscdPanel getCampuscdPanel() {
        if (this.campuscdPanel == null) {
            this.campuscdPanel = new SistSyjpCampuscdPanel();
            this.campuscdPanel.setLocation(new Point(6, 96));
        }
        return this.campuscdPanel;
    }

    /**
     * 抽出条件(施設)パネルを生成して返します。 
     *
     * @return 抽出条件(施設)パネル
     */
    protected SistSyjpSisetucdPanel getSisetucdPanel() {
        if (this.sisetucdPanel == null) {
            this.sisetucdPanel = new SistSyjpSisetucdPanel();
            this.sisetucdPanel.setLocation(new Point(6, 123));
        }
        return this.sisetucdPanel;
    }

    /**
     * 文書選択パネルを生成して返します。 
     *
     * @return 文書選択パネル
     */
    protected CPanel getBunsyoPanel() {
        if (this.bunsyoPanel == null) {
            this.bunsyoPanel = new CPanel();
            this.bunsyoPanel.setLocation(new Point(9, 165));
            this.bunsyoPanel.setSize(new Dimension(925, 45));
            this.bunsyoPanel.setTitleLetterMessage("sistsyjp.title.bunsyoinfo");
            this.bunsyoPanel.add(getBunsyoCdItemLabel(), null);
            this.bunsyoPanel.add(getBunsyoComboBox(), null);
        }
        return bunsyoPanel;
    }

    /**
     * ソートパネルを生成して返します。 
     *
     * @return ソートパネル
     */
    protected SortPanel getSortPanel() {
        if (this.sortPanel == null) {
            this.sortPanel = new SortPanel();
            this.sortPanel.setLocation(new Point(9, 216));
            this.sortPanel.setSize(new Dimension(925, 48));
            // The same resolved message text is passed as both SortItem arguments, so the item is
            // built from display text rather than a separate code.
            this.sortPanel.addSortItems(new SortItem(MessageManager.getMessage("sistsyjp.label.sortItemJpName1"), MessageManager.getMessage("sistsyjp.label.sortItemJpName1")));
            this.sortPanel.addSortItems(new SortItem(MessageManager.getMessage("sistsyjp.label.sortItemJpName2"), MessageManager.getMessage("sistsyjp.label.sortItemJpName2")));
        }
        return this.sortPanel;
    }

    /**
     * 検索情報ラベル1を生成し取得します
     */
    protected CLabel getSearchInfoLabel1() {
        if (this.searchInfoLabel1 == null) {
            searchInfoLabel1 = new CLabel();
            searchInfoLabel1.setLocation(new Point(13, 267));
            searchInfoLabel1.setSize(new Dimension(600, 21));
            // The label reads its parameter from the KubunJikan constant's name, so the caution
            // follows that constant's display name.
            searchInfoLabel1.setMessageWithParams("sistsyjp.label.searchCaution1", KubunJikan.SISETYOYAKSTATUS_SYONIN.getName());
        }
        return this.searchInfoLabel1;
    }

    /**
     * 検索情報ラベル2を生成し取得します
     */
    protected CLabel getSearchInfoLabel2() {
        if (this.searchInfoLabel2 == null) {
            searchInfoLabel2 = new CLabel();
            // The three labels step down by 16 pixels (267, 283, 299) while each is 21 pixels
            // high, so neighbouring labels overlap by 5 pixels.
            searchInfoLabel2.setLocation(new Point(13, 283));
            searchInfoLabel2.setSize(new Dimension(600, 21));
            searchInfoLabel2.setMessage("sistsyjp.label.searchCaution2");
        }
        return this.searchInfoLabel2;
    }

    /**
     * 検索情報ラベル3を生成し取得します
     */
    protected CLabel getSearchInfoLabel3() {
        if (this.searchInfoLabel3 == null) {
            searchInfoLabel3 = new CLabel();
            searchInfoLabel3.setLocation(new Point(13, 299));
            searchInfoLabel3.setSize(new Dimension(600, 21));
            searchInfoLabel3.setMessageWithParams("sistsyjp.label.searchCaution3", KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getName());
        }
        return this.searchInfoLabel3;
    }

    /**
     * クリアボタンを生成して返します。 
     *
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(699, 513));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * This only replaces the field. A button already added to conditionPanel stays there with its
     * listener, so a replacement must be set before getConditionPanel first runs to appear on
     * screen.
     */
    protected void setClearButton(CButton clearButton) {
        this.clearButton = clearButton;
    }

    /**
     * クリアボタンが押された時の処理を行います。
     */
    protected void clearAction() {
        // After SwingUtil.clearState runs over the whole panel, the tab enablement is reset to the
        // initial state set in getMainTabbedPane, and earlier messages are dropped.
        SwingUtil.clearState(this);
        this.getMainTabbedPane().setEnabledComponent(this.getConditionPanel(), true);
        this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), false);
        this.getMessageViewer().clear();
    }

    /**
     * 印刷ボタンを生成して返します。 
     *
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (this.printButton == null) {
            this.printButton = new CButton();
            this.printButton.setLocation(new Point(780, 513));
            this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            this.printButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    printAction();
                }
            });
        }
        return this.printButton;
    }

    /**
     * 印刷ボタンが押下されたときの処理を行います。
     */
    protected void printAction() {
        // Clearing first means the viewer shows only the messages from this verification.
        this.getMessageViewer().clear();
        // Verification runs over this panel's direct children, which is the main tabbed pane. On
        // failure an error dialog is shown and nothing is printed.
        if (!SwingUtil.verifyStates(this.getMessageViewer(), this.getComponents())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(this.getMainTabbedPane(), MessageManager.getMessage("sistsyjp.msg.printD"),
                MessageManager.getMessage("sistsyjp.title.printD"), JOptionPane.YES_NO_OPTION);
        // Only YES prints. NO, or closing the dialog (CLOSED_OPTION, -1), leaves the screen
        // unchanged.
        if (result == JOptionPane.YES_OPTION) {
            this.execPrint();
        }
    }

    /**
     * 印刷処理を実行します
     */
    protected void execPrint() {
        try {
            logger.info("印刷処理の実行を依頼します");
            // The previous batch's result is cleared before the new batch is requested, so the
            // result tab never mixes two runs.
            SwingUtil.clearState(this.getBatchResultPanel());

            // The request is built fresh from the current inputs on each print, and the service
            // returns the batch id used to track the run.
            long batchId = this.getSistSyjpAppService().print(this.getPrintRequest());
            logger.info("印刷処理実行:バッチID=%d", batchId);

            // The preview is started before the tab is enabled and selected. If anything in this
            // block throws, the catch below only logs it, the remaining tab steps are skipped, and
            // the user stays on the condition tab.
            this.getBatchResultPanel().startPreview(batchId);
            this.getMainTabbedPane().setEnabledComponent(this.getBatchResultPanel(), true);
            this.getMainTabbedPane().setSelectedComponent(this.getBatchResultPanel());

        } catch (Exception ex) {
            logger.error(ex, "印刷処理実行中にエラーが発生しました。");
        }
    }

    /**
     * 印刷処理実行のリクエストを生成して返します
     *
     * @return Request 印刷処理リクエスト
     */
    protected SistSyjpRequest getPrintRequest() {
        // The document fields are set first. The condition panels returned by getConditionPanels
        // are then mapped onto the request, and finally default statuses are filled in when none
        // are checked. A document must be selected, because the selected Bunsy is used without a
        // null check.
        SistSyjpRequest request = new SistSyjpRequest();

        // 文書コード
        Bunsy bunsy = getBunsyoComboBox().getSelectedBunsy();
        // systemkn and bunsyukn come from the selected Bunsy's composite id, while bunteiF comes
        // from the Bunsy itself.
        request.setSystemkn(bunsy.getComp_id().getSystemkn());
        request.setBunsyukn(bunsy.getComp_id().getBunsyukn());
        request.setBunteiF(bunsy.getBunteiF());

        // 画面ー＞Beanへの自動セット
        SwingUtil.mappingComponentsToRequest(request, getConditionPanels());

        // 施設予約状況(未選択の場合は予約種別に応じたデフォルト値を補う)
        if (request.getStykjtkns().length == 0) {
            // 授業予約のみ or どちらも選択
            if (request.getYoyakuKinds()[0]) {
                // 施設予約を考慮
                if (request.getYoyakuKinds()[1]) {
                    // The defaults apply only when no status checkbox is checked. They rely on the
                    // mapping leaving stykjtkns non-null and yoyakuKinds with at least two
                    // entries. Index 0 is class reservation and index 1 is facility reservation.
                    // With both selected, as here, the three statuses sinsei, syonin and kyakka
                    // are used, and the same set is used when neither is selected.
                    request.setStykjtkns(new String[] { KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue(), KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue(),
                            KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue() });
                } else {
                    // With class reservation only, the default is the single syonin status.
                    request.setStykjtkns(new String[] { KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue() });
                }
            } else if (request.getYoyakuKinds()[1]) {
                // With facility reservation only, the default adds syonin-torkes as a fourth
                // status. This is the only case where controlReservationState lets the user tick
                // that status.
                request.setStykjtkns(new String[] { KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue(), KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue(),
                        KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue(), KubunJikan.SISETYOYAKSTATUS_SYONIN_TORKES.getValue() });
            } else {
                // 授業予約・施設予約ともに未選択の場合
                request.setStykjtkns(new String[] { KubunJikan.SISETYOYAKSTATUS_SINSEI.getValue(), KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue(),
                        KubunJikan.SISETYOYAKSTATUS_KYAKKA.getValue() });
            }
        }
        return request;
    }

    /**
     * 文書(大学共通)項目ラベルを生成して返します。 
     *
     * @return 文書(大学共通)項目ラベル
     */
    protected CItemLabel getBunsyoCdItemLabel() {
        if (this.bunsyoCdItemLabel == null) {
            this.bunsyoCdItemLabel = new CItemLabel();
            this.bunsyoCdItemLabel.setLocation(new Point(6, 15));
            this.bunsyoCdItemLabel.setMessage("sistsyjp.ilabel.bunsyocd");
        }
        return bunsyoCdItemLabel;
    }

    /**
     * 文書(大学共通)選択コンボボックスを生成して返します。 
     *
     * @return 文書(大学共通)選択コンボボックス
     */
    protected BunsyoComboBox getBunsyoComboBox() {
        if (this.bunsyoComboBox == null) {
            this.bunsyoComboBox = new BunsyoComboBox();
            // Marking the combo as input-required lets verification in printAction report a
            // missing document.
            this.bunsyoComboBox.setInputRequired(true);
            this.bunsyoComboBox.setVisible(true);
            this.bunsyoComboBox.setBunsyoCategory(KubunCommon.SYSTEM_JW, KubunJikan.BUNSYUKN_SISETUYOYAKUJOKYO);
            this.bunsyoComboBox.setLocation(new Point(96, 15));
            this.bunsyoComboBox.setSize(new Dimension(211, 21));
            // The selected document is mapped into the request property named bunsyocd.
            this.bunsyoComboBox.setMappingPropertyName("bunsyocd");
            // The combo's name is taken from the label's resolved text, so getBunsyoCdItemLabel
            // sets the label's message on creation before this line reads it.
            this.bunsyoComboBox.setName(getBunsyoCdItemLabel().getText());
        }
        return bunsyoComboBox;
    }

    /**
     * バッチ結果パネルを生成し取得します。
     *
     * @return バッチ結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (this.batchResultPanel == null) {
            this.batchResultPanel = new BatchResultPanel();
            // Preview is enabled because execPrint calls startPreview with the new batch id, and
            // CSV download is turned off.
            this.batchResultPanel.setUsePreview(true);
            this.batchResultPanel.setUseCSVDownload(false);
        }
        return batchResultPanel;
    }

    /**
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#
     *      mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Unlike getPrintRequest, this maps this panel's direct children and applies no default
        // statuses. It then writes the same three document properties by name through
        // PropertyUtil.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        PropertyUtil.setProperty(request, "bunteiF", this.getBunsyoComboBox().getSelectedBunsy().getBunteiF());
        PropertyUtil.setProperty(request, "systemkn", this.getBunsyoComboBox().getSelectedBunsy().getComp_id().getSystemkn());
        PropertyUtil.setProperty(request, "bunsyukn", this.getBunsyoComboBox().getSelectedBunsy().getComp_id().getBunsyukn());
        return request;
    }

    /**
     * 施設予約状況表印刷サービスを返します。
     *
     * @return 施設予約状況表印刷サービス
     */
    protected SistSyjpAppService getSistSyjpAppService() {
        // The service is looked up from the registry on every call rather than cached in a field.
        return (SistSyjpAppService) ApplicationServiceRegistry.getServiceObject(SistSyjpAppService.class);
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        // The base class works on the same tabbed pane that holds the condition and result tabs.
        return this.getMainTabbedPane();
    }

    /**
     * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // A new, empty request is returned on each call.
        return new SistSyjpRequest();
    }
}
