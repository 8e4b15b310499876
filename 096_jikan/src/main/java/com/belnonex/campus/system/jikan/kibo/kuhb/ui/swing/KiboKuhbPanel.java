/*
 * Two-step batch screen: the first tab collects the year from the combo box, the offering periods
 * and the period matrix. The second tab shows those choices read-only beside the
 * KiboKuhbKhkstPanel matrix, and the third shows the launched batch's result. Navigation is a
 * small state machine in changeStage, driven by the Next and Execute buttons and reset to START
 * whenever the year or period selection changes, which locks the later tabs again. Execute
 * verifies both matrix panels, asks for confirmation, builds a KiboKuhbRequest from the widgets
 * and passes it to KiboKuhbAppService.executeBatch, then previews the returned batch id in the
 * result panel. Widgets are built lazily by getters, but changeStage and createRequest read
 * several fields directly, so the tab pane must be built first.
 */
package com.belnonex.campus.system.jikan.kibo.kuhb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.KaikoknSelectPanel;
import com.belnonex.campus.system.jikan.kibo.kuhb.app.KiboKuhbAppService;
import com.belnonex.campus.system.jikan.kibo.kuhb.bean.KiboKuhbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 希望く変パネル
 *
 */
public class KiboKuhbPanel extends CPanel {

    private static final long serialVersionUID = -5172806272822053677L;

    /** タブ */
    private CTabbedPane cTabbedPane;

    private CPanel batchConditionPanel1;

    private CPanel batchConditionPanel2;

    /** 結果パネル */
    private BatchResultPanel batchResultPanel;

    /** 履修年度ラベル */
    private CItemLabel risyunenItemLabel1;

    /** 開講期ラベル */
    private CItemLabel kaikokiItemLabel;

    /** 開講期セレクトパネル */
    private KaikoknSelectPanel kaikoknSelectPanel1;

    /** 履修年度コンボボックス */
    private CComboBox risyunenComboBox;

    private CButton nextButton;

    private KiboKuhbKhybjPanel kiboKuhbKhybjPanel;

    private CItemLabel risyunenItemLabel2;

    private CLabel risyunenLabel2;

    private CButton executeButton;

    private KiboKuhbKhkstPanel kiboKuhbKhkstPanel;

    /** 開講期ラベル */
    private CItemLabel kaikokiItemLabel2;

    private CLabel kaikokiLabel2;

    private CPanel basePanel1;

    private CPanel basePanel2;

    /**
     * Steps handled by changeStage; START, NEXT and EXECUTE each have a branch there, and any
     * other value leaves the screen unchanged.
     */
    enum StageStatus {
        START, NEXT, LIFTING, EXECUTE;
    }

    /**
     * This is the default constructor
     */
    public KiboKuhbPanel() {
        super();
        initialize();
    }

    /**
     * This method initializes this
     */
    private void initialize() {
        this.setSize(new Dimension(952, 573));
        // Building the tab pane first creates every widget through the getter chain.
        // changeStage(START) below and the NEXT branch need this, since they read cTabbedPane,
        // risyunenComboBox, risyunenLabel2 and kaikokiLabel2 directly.
        this.add(getCTabbedPane(), null);
        // Both ZENKI and KOUKI are preselected, so the required period input starts filled.
        getKaikoknSelectPanel1().setSelected(KaikoknSelectPanel.ITEM_ZENKI, true);
        getKaikoknSelectPanel1().setSelected(KaikoknSelectPanel.ITEM_KOUKI, true);
        getKaikoknSelectPanel1().setMessage(MessageManager.getMessage("KiboKunb.ilabel.kaikoki"));
        changeStage(StageStatus.START);
    }

    /**
     * ベースパネル
     *
     * @return ベースパネル
     */
    private CPanel getBasePanel1() {
        if (basePanel1 == null) {
            basePanel1 = new CPanel();
            basePanel1.setLocation(new Point(9, 6));
            basePanel1.setSize(new Dimension(924, 75));
            basePanel1.setTitleLetterMessage("KiboKunb.titleLetter.base");
            basePanel1.add(getRisyunenItemLabel1(), null);
            basePanel1.add(getrisyunenComboBox(), null);
            // Unlike the other children, this label is created inline, so it exists only once
            // getBasePanel1 has run.
            kaikokiItemLabel = new CItemLabel();
            kaikokiItemLabel.setLocation(new Point(9, 42));
            kaikokiItemLabel.setMessage("KiboKunb.ilabel.kaikoki");
            kaikokiItemLabel.setSize(new Dimension(111, 24));
            basePanel1.add(kaikokiItemLabel, null);
            basePanel1.add(getKaikoknSelectPanel1(), null);
        }
        return basePanel1;
    }

    /**
     * Read-only counterpart of basePanel1 for the second tab; its two value labels are filled only
     * in the NEXT branch of changeStage.
     */
    private CPanel getBasePanel2() {
        if (basePanel2 == null) {
            basePanel2 = new CPanel();
            basePanel2.setTitleLetterMessage("KiboKunb.titleLetter.base");
            basePanel2.setLocation(new Point(9, 6));
            basePanel2.setSize(new Dimension(924, 45));
            basePanel2.add(getRisyunenItemLabel2(), null);
            basePanel2.add(getRisyunenLabel2(), null);
            kaikokiItemLabel2 = new CItemLabel();
            kaikokiItemLabel2.setLocation(new Point(311, 15));
            kaikokiItemLabel2.setMessage("KiboKunb.ilabel.kaikoki");
            kaikokiItemLabel2.setSize(new Dimension(111, 21));
            basePanel2.add(kaikokiItemLabel2, null);
            kaikokiLabel2 = new CLabel();
            kaikokiLabel2.setBounds(new Rectangle(428, 15, 487, 21));
            basePanel2.add(kaikokiLabel2, null);
        }
        return basePanel2;
    }

    /**
     * タブパネル
     *
     * @return タブパネル
     */
    private CTabbedPane getCTabbedPane() {
        if (cTabbedPane == null) {
            cTabbedPane = new CTabbedPane();
            cTabbedPane.setSize(new Dimension(950, 573));
            cTabbedPane.setLocation(new Point(1, 0));
            // changeStage enables, disables and selects these tabs by component, not by index, so
            // the tab order here does not drive the stage logic.
            cTabbedPane.addTab("KiboKunb.tabtitle.condition1", null, getBatchConditionPanel1(), null);
            cTabbedPane.addTab("KiboKunb.tabtitle.condition2", null, getBatchConditionPanel2(), null);
            cTabbedPane.addTab("KiboKunb.tabtitle.info", null, getBatchResultPanel(), null);
        }
        return cTabbedPane;
    }

    /**
     * 条件パネル
     *
     * @return 条件パネル
     */
    private CPanel getBatchConditionPanel1() {
        if (batchConditionPanel1 == null) {
            batchConditionPanel1 = new CPanel();
            batchConditionPanel1.add(getNextButton(), null);
            batchConditionPanel1.add(getBasePanel1(), null);
            batchConditionPanel1.add(getKiboKuhbKhybjPanel(), null);
        }
        return batchConditionPanel1;
    }


    /**
     * 履修年度ラベル
     *
     * @return 履修年度ラベル
     */
    private CItemLabel getRisyunenItemLabel1() {
        if (risyunenItemLabel1 == null) {
            risyunenItemLabel1 = new CItemLabel();
            risyunenItemLabel1.setBounds(new Rectangle(9, 15, 111, 24));
            risyunenItemLabel1.setMessage("KiboKunb.ilabel.risyunen");
        }
        return risyunenItemLabel1;
    }

    /**
     * 次へボタン
     *
     * @return 次へボタン
     */
    private CButton getNextButton() {
        // Next only requests the NEXT stage; all checks and tab changes happen in changeStage.
        if (nextButton == null) {
            nextButton = new CButton();
            nextButton.setMessage("KiboKunb.button.next");
            nextButton.setBounds(new Rectangle(783, 513, 150, 24));
            nextButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStage(StageStatus.NEXT);
                }

            });
        }
        return nextButton;
    }


    /**
     * 該当不可時限パネル
     *
     * @return 該当不可時限パネル
     */
    private KiboKuhbKhybjPanel getKiboKuhbKhybjPanel() {
        // Its verify, as a StateVerifiable, is reached through this panel's verify at EXECUTE and
        // fails when every period is NG.
        if (kiboKuhbKhybjPanel == null) {
            kiboKuhbKhybjPanel = new KiboKuhbKhybjPanel();
            kiboKuhbKhybjPanel.setBounds(new Rectangle(9, 87, 924, 420));
        }
        return kiboKuhbKhybjPanel;
    }

    /**
     * 条件２パネル
     *
     * @return 条件２パネル
     */
    private CPanel getBatchConditionPanel2() {
        if (batchConditionPanel2 == null) {
            batchConditionPanel2 = new CPanel();
            batchConditionPanel2.add(getExecuteButton(), null);
            batchConditionPanel2.add(getBasePanel2(), null);
            batchConditionPanel2.add(getKiboKuhbKhkstPanel(), null);
        }
        return batchConditionPanel2;
    }

    /**
     * 履修年度ラベル２
     *
     * @return 履修年度ラベル２
     */
    private CItemLabel getRisyunenItemLabel2() {
        if (risyunenItemLabel2 == null) {
            risyunenItemLabel2 = new CItemLabel();
            risyunenItemLabel2.setBounds(new Rectangle(9, 15, 111, 21));
            risyunenItemLabel2.setMessage("KiboKunb.ilabel.risyunen");
        }
        return risyunenItemLabel2;
    }

    /**
     * 履修年度ラベル２
     *
     * @return 履修年度ラベル２
     */
    private CLabel getRisyunenLabel2() {
        if (risyunenLabel2 == null) {
            risyunenLabel2 = new CLabel();
            risyunenLabel2.setBounds(new Rectangle(126, 15, 111, 21));
        }
        return risyunenLabel2;
    }

    /**
     * 受講希望状況パネル
     *
     * @return 受講希望状況パネル
     */
    private KiboKuhbKhkstPanel getKiboKuhbKhkstPanel() {
        if (kiboKuhbKhkstPanel == null) {
            kiboKuhbKhkstPanel = new KiboKuhbKhkstPanel();
            kiboKuhbKhkstPanel.setBounds(new Rectangle(9, 57, 924, 450));
        }
        return kiboKuhbKhkstPanel;
    }

    /**
     * 実行ボタン
     *
     * @return 実行ボタン
     */
    private CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setMessage("KiboKunb.button.execute");
            executeButton.setLocation(new Point(783, 513));
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            executeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStage(StageStatus.EXECUTE);
                }

            });
        }
        return executeButton;
    }

    /**
     * 結果パネル
     *
     * @return 結果パネル
     */
    private BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * ステージ状態をチェンジします
     *
     * @param stage ステージ変更
     */
    private void changeStage(StageStatus stage) {
        // START shows the first tab, locks the second tab and the result tab, and clears messages;
        // it runs at startup and on any change to the year or periods.
        if (stage == StageStatus.START) {
            cTabbedPane.setSelectedComponent(getBatchConditionPanel1());
            cTabbedPane.setEnabledComponent(getBatchConditionPanel2(), false);
            cTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
            getMessageViewer().clear();
        } else if (stage == StageStatus.NEXT) {
            // Only the first tab's container is passed to SwingUtil.verifyStates; on failure the
            // error dialog is shown and the stage stays as it was, with the tabs untouched.
            if (!SwingUtil.verifyStates(getMessageViewer(), new Component[]{getBatchConditionPanel1()})) {
                SwingUtil.showErrorInfoDialog(getKiboKuhbKhybjPanel());
                return;
            }
            cTabbedPane.setSelectedComponent(getBatchConditionPanel2());
            cTabbedPane.setEnabledComponent(getBatchConditionPanel2(), true);
            // The result tab is disabled again even if a batch already ran, so going forward here
            // hides the previous result until the next Execute.
            cTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
            // Copies the choices to the second tab's read-only labels; the cast assumes the combo
            // holds only the Integer items added in getrisyunenComboBox.
            int risyunen = ((Integer) risyunenComboBox.getSelectedItem()).intValue();
            risyunenLabel2.setText(Integer.toString(risyunen));
            kaikokiLabel2.setText(getKaikoknString());
            getMessageViewer().clear();
        } else if (stage == StageStatus.EXECUTE) {
            // Messages are cleared before verify so that only errors from this attempt show, for
            // both matrix panels.
            getMessageViewer().clear();
            if (!this.verify(getMessageViewer())) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            int result =
                    JOptionPane.showConfirmDialog(this,
                            MessageManager.getMessage(getLocale(), "KiboKunb.dialog.message"),
                            MessageManager.getMessage(getLocale(), "KiboKunb.dialog.title"),
                            JOptionPane.YES_NO_OPTION);
            // JOptionPane.OK_OPTION equals YES_OPTION, so Yes continues, while No or closing the
            // dialog returns without running anything.
            if (result != JOptionPane.OK_OPTION) {
                return;
            }
            // The result panel is cleared before executeBatch, whose returned id is handed to
            // startPreview; only then is the result tab enabled and brought forward.
            getBatchResultPanel().clear();
            long batchId = getAppService().executeBatch(createRequest());
            getBatchResultPanel().startPreview(batchId);
            getCTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            getCTabbedPane().setSelectedComponent(getBatchResultPanel());
        }
    }

    /**
     * 検証
     *
     * @return boolean 真 or 偽
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks just the two matrix panels; the year and period inputs are checked in the NEXT
        // step.
        return SwingUtil.verifyStates(messageViewer, new Component[]{getKiboKuhbKhybjPanel(), getKiboKuhbKhkstPanel()});
    }

    /**
     * Reads the risyunen integer from the user's environment under KubunCommon.UNYOU_GAKUMU;
     * getrisyunenComboBox unboxes it, so a missing (null) value fails there with a
     * NullPointerException.
     */
    private Integer getRiyunen() {
        EnvProperties env = UserManager.get().getEnv();
        Integer risyunen = env.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
        return risyunen;
    }

    /**
     * リクエストオブジェクトを作成する。
     *
     * @return リクエストオブジェクト
     */
    private KiboKuhbRequest createRequest() {
        // Reads fields directly, relying on initialize having built every panel. yobijigen gets
        // the period matrix's flag string, the one checked in KiboKuhbKhybjPanel.verify, and
        // kikancds is filled by the selection panel through its mapping property.
        KiboKuhbRequest request = new KiboKuhbRequest();
        request.setRisyunen((Integer) risyunenComboBox.getSelectedItem());
        request.setYobijigen(kiboKuhbKhybjPanel.getMatrixModel().getAllSyukkoInfo());
        request.setJyukeimap(kiboKuhbKhkstPanel.getMatrixModel().getAllCheckValues());
        kaikoknSelectPanel1.mappingToRequest(request);
        return request;
    }

    /**
     * 『希望く変』アプリケーションサービスを取得する。
     *
     * @return 『希望く変』アプリケーションサービス
     */
    private KiboKuhbAppService getAppService() {
        // Looked up from ApplicationServiceRegistry on each call rather than kept in a field.
        return (KiboKuhbAppService) ApplicationServiceRegistry.getServiceObject(KiboKuhbAppService.class);
    }

    /**
     * 開講期を基に 表示文字列を取得します
     *
     * @return 開講期 表示文字列
     */
    private String getKaikoknString() {
        // Maps the period selection into a throwaway request to reuse the kikancds mapping, then
        // joins each code's short name from CODE_KIKAN with a trailing space; two selected codes
        // give "name1 name2 ".
        StringBuffer sb = new StringBuffer();

        KiboKuhbRequest request = new KiboKuhbRequest();
        kaikoknSelectPanel1.mappingToRequest(request);
        String[] kikancdsList = request.getKikancds().clone();

        if (null != kikancdsList && 0 < kikancdsList.length) {
            for (String element : kikancdsList) {
                Code code = CodeUtil.getCode(KubunKyomu.CODE_KIKAN, element);
                sb.append(code.getCodnamR());
                sb.append(" ");
            }
        }
        return sb.toString();
    }

    /**
     * 開講期セレクトパネル
     *
     * @return 開講期セレクトパネル
     */
    private KaikoknSelectPanel getKaikoknSelectPanel1() {
        if (kaikoknSelectPanel1 == null) {
            kaikoknSelectPanel1 = new KaikoknSelectPanel();
            kaikoknSelectPanel1.setLocation(new Point(126, 42));
            kaikoknSelectPanel1.setInputRequired(true);
            // kikancds is the request property that mappingToRequest fills; it is read back in
            // getKaikoknString and sent in createRequest.
            kaikoknSelectPanel1.setMappingPropertyName("kikancds");
            kaikoknSelectPanel1.setSize(new Dimension(201, 24));
            kaikoknSelectPanel1.setInputRequired(true);
            // Any change to the period selection sends the screen back to START, so the second tab
            // stays locked until Next rechecks and copies the choices again.
            kaikoknSelectPanel1.addChangeListener(new ChangeListener() {

                @Override
                public void stateChanged(ChangeEvent e) {
                    changeStage(StageStatus.START);
                }

            });
        }
        return kaikoknSelectPanel1;
    }

    /**
     * 履修年度コンボボックス
     *
     * @return 履修年度コンボボックス
     */
    private CComboBox getrisyunenComboBox() {
        if (risyunenComboBox == null) {
            risyunenComboBox = new CComboBox();
            risyunenComboBox.setLocation(new Point(126, 15));
            risyunenComboBox.setSize(new Dimension(111, 21));
            risyunenComboBox.setMappingPropertyName("icon");
            // With a setting of N, the combo offers N and N+1 and preselects N+1, the last index
            // (1).
            int risyunen = getRiyunen();
            // コンボボックスに追加
            risyunenComboBox.addItem(risyunen);
            risyunenComboBox.addItem(risyunen + 1);
            risyunenComboBox.setSelectedIndex(risyunenComboBox.getItemCount() - 1);
            // The listener is attached only after the items and selection are set, so filling the
            // combo does not call changeStage; later picks reset the screen to START.
            risyunenComboBox.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    changeStage(StageStatus.START);
                }

            });
        }
        return risyunenComboBox;
    }

}
