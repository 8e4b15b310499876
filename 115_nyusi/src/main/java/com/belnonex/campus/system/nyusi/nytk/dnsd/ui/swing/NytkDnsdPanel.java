/*
 * Swing screen that starts a batch download for a chosen admission year and setti entry, then
 * shows the batch result. The user first enters a year and presses the year button, which locks
 * the year and fills the setti combo from NytkDnsdAppService; pressing it again unlocks the year
 * and empties the combo. The state field records which of these two steps is current: NENDO means
 * the year is still editable, SETTI means it is fixed and the combo is usable. Download checks
 * that state and the required inputs, asks for confirmation, builds a NytkDnsdRequest from the
 * condition panel, runs the batch and switches to the result tab, which stays disabled until then.
 * Child components are created lazily by their getters, and some getters read labels that other
 * getters create first.
 */
package com.belnonex.campus.system.nyusi.nytk.dnsd.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.nyusi.common.ui.swing.NyusinenNendoPanel;
import com.belnonex.campus.system.nyusi.nytk.dnsd.app.NytkDnsdAppService;
import com.belnonex.campus.system.nyusi.nytk.dnsd.bean.NytkDnsdRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * 附帯情報ダウンロード.
 */
public class NytkDnsdPanel extends CPanel implements StateClearable,
        StateVerifiable {

    /**
     * シリアルナンバー.
     */
    private static final long serialVersionUID = 2931908011200286552L;

    /** 設置コンボボックス用のフォーマッタ. */
    private static final BeanPropertiesDisplayType<Setti> DEF_TYPE = new BeanPropertiesDisplayType<Setti>("setnamR", new String[]{"settiCd"});

    /**
     * 区分：年度、設置科目
     * .
     */
    public enum EDIT_ITEM {

        /** 設置科目. */
        SETTI,
        /** 年度. */
        NENDO
    };

    /** 主タブペイン. */
    private CTabbedPane mainTabbedPane;

    /** 入力パネル. */
    private CPanel conditionPanel;

    /** ダウンロード結果表示用のバッチパネル. */
    private BatchResultPanel downloadResultPanel;

    /** 入学年度情報 CPanel. */
    private CPanel nyusinenInfoPanel;

    /** 入学年度 LabeledItemPanel. */
    private CItemLabel nyusinenItemLabel;

    /** 年度 LabeledItemPanel. */
    private NyusinenNendoPanel nyusinenNendoPanel;

    /** 年度決定ボタン. */
    private CButton nendoSelectButton;

    /** 設置科目情報 CPanel. */
    private CPanel settiInfoPanel;

    /** 設置科目 LabeledItemPanel. */
    private CItemLabel settiCdItemLabel;

    /** 設置科目コンボボックス. */
    private BeanListComboBox<Setti> settiCdComboBox;

    /** クリアボタン. */
    private CButton clearButton;

    /** ダウンロードボタン. */
    private CButton downloadButton;

    /** 状態. */
    private EDIT_ITEM state;

    /**
     * コンストラクタ.
     */
    public NytkDnsdPanel() {
        initialize();
    }

    /**
     * 初期化を行う.
     */
    protected void initialize() {
        // The panel is sized to hold the 950x573 tabbed pane placed at x=1, so the pane fills it.
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        this.add(getMainTabbedPane(), null);

        // Passing NENDO runs the commit branch of changeOperationType, so a year already present
        // in the year panel is fixed at once and the combo filled; with no year, the error dialog
        // is shown and the state stays NENDO.
        setState(EDIT_ITEM.NENDO);
        changeOperationType(getState());
    }

    /**
     * <p>
     * 主タブペインのインスタンスを返す.
     * </p>
     *
     * @return 主タブペインのインスタンス.
     */
    protected CTabbedPane getMainTabbedPane() {
        // Built only on the first call, so every later getter call and listener works on the same
        // tab pane.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(950, 573));
            // タブ登録
            mainTabbedPane.addTab("nytkdnsd.title.find", null,getConditionPanel(), null);
            mainTabbedPane.addTab("nytkdnsd.title.result", null,getDownloadResultPanel(), null);
            // デフォルトでは検索のみ使用可能
            mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
            // The result tab stays disabled until execDownloadButton has started a batch; clear
            // disables it again.
            mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * <p>
     * 入力パネルのインスタンスを返す.
     * </p>
     *
     * @return 入力パネルのインスタンス.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The two info panels are added before the buttons, so the year and setti labels
            // already exist when their input components are built.
            conditionPanel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
            conditionPanel.add(getNyusedInfoPanel(), null);
            conditionPanel.add(getSettiInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * <p>
     * ダウンロード結果表示用のバッチパネルを返す.
     * </p>
     *
     * @return ダウンロード結果表示用のバッチパネルのインスタンス.
     */
    protected BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Lets the user save the batch result as CSV from the result tab.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }
    /**
     * <p>
     * 入学年度情報パネルのインスタンスを返す.
     * </p>
     *
     * @return 入学年度情報パネルのインスタンス.
     */
    protected CPanel getNyusedInfoPanel() {
        // The year label must be created before getNyusinenPanel is called, because that getter
        // names its panel after this label's text.
        if (nyusinenInfoPanel == null) {
            nyusinenItemLabel = new CItemLabel();
            nyusinenItemLabel.setLocation(new Point(6, 15));
            nyusinenItemLabel.setMessage("nytkdnsd.ilabel.nyusinen");

            nyusinenInfoPanel = new CPanel();
            nyusinenInfoPanel.setBounds(new Rectangle(9, 6, 304, 45));
            nyusinenInfoPanel.setTitleLetterMessage("nytkdnsd.title.nyusineninfo");
            nyusinenInfoPanel.add(nyusinenItemLabel, null);
            nyusinenInfoPanel.add(getNyusinenPanel(), null);
            nyusinenInfoPanel.add(getNendoSelectButton(), null);
        }
        return nyusinenInfoPanel;
    }

    /**
     * <p>
     * 入学年度パネルを返す.
     * </p>
     *
     * @return 入学年度パネルのインスタンス.
     */
    protected NyusinenNendoPanel getNyusinenPanel() {
        if (nyusinenNendoPanel == null) {
            nyusinenNendoPanel = new NyusinenNendoPanel();
            nyusinenNendoPanel.setLocation(new Point(93, 15));
            // Marked required so the component checks run by verify(MessageViewer) report an empty
            // year.
            nyusinenNendoPanel.setInputRequired(true);
            nyusinenNendoPanel.setName(nyusinenItemLabel.getText());
        }

        return nyusinenNendoPanel;
    }

    /**
     * <p>
     * 年度決定ボタンのインスタンスを返す.
     * </p>
     *
     * @return 年度決定ボタンのインスタンス.
     */
    protected CButton getNendoSelectButton() {
        if (nendoSelectButton == null) {
            nendoSelectButton = new CButton();
            nendoSelectButton.setBounds(new Rectangle(234, 15, 60, 21));
            nendoSelectButton.setMargin(new Insets(1, 1, 1, 1));
            // The same button both commits and reverts the year; its caption is switched in
            // changeOperationType to show which action comes next.
            nendoSelectButton.addActionListener(new ActionListener() {

                /*
                 * (非 Javadoc)
                 *
                 * @see
                 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
                 * )
                 */
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Reads the current state at click time, so each press flips between the NENDO
                    // and SETTI steps.
                    changeOperationType(getState());
                }

            });
        }

        return nendoSelectButton;
    }

    /**
     * <p>
     * 年度決定～変更ボタン押下時の処理を行う.
     * </p>
     *
     * @param state 現在状態値.
     */
    protected void changeOperationType(EDIT_ITEM state) {
        // In SETTI the year is unlocked and the combo emptied and disabled, because its entries
        // belong to the year that is about to change.
        if (state == EDIT_ITEM.SETTI) {
            setState(EDIT_ITEM.NENDO);
            getNyusinenPanel().setEnabled(true);
            getNendoSelectButton().setMessage("nytkdnsd.button.nendocommit");
            getSettiCdComboBox().clear();
            getSettiCdComboBox().setEnabled(false);
        } else if (state == EDIT_ITEM.NENDO) {
            // 年度選択の入力チェック
            if (getNyusinenPanel().getNyusinen() == null) {
                // Old messages are removed so the viewer holds only the missing-year error when
                // the dialog opens.
                getMessageViewer().clear();
                addErrorMessage(getNyusinenPanel(),
                                MessageManager.getMessage("nytkdnsd.msg.inputnendoerror"),
                                new Object[]{getMessageViewer()});
                SwingUtil.showErrorInfoDialog(this);
                // Returning here leaves the state at NENDO and the combo disabled, so the user
                // must enter a year and press again.
                return;
            }

            // The state becomes SETTI before the list is loaded; if the service call throws, the
            // state is already SETTI while the year is still editable.
            setState(EDIT_ITEM.SETTI);
            getSettiCdComboBox().setEnabled(true);
            // The combo is refilled with the settis that the service returns for the fixed year,
            // replacing any earlier list.
            getSettiCdComboBox().setBeanList(getNytkDnsdAppService().findSyozkByNykei(getNyusinenPanel().getNyusinen()));
            getNyusinenPanel().setEnabled(false);
            getNendoSelectButton().setMessage("nytkdnsd.button.nendochange");
        }
    }

    /**
     * <p>
     * 状態値を返す.
     * </p>
     *
     * @return 状態値.
     */
    protected EDIT_ITEM getState() {
        return state;
    }

    /**
     * <p>
     * 状態値を設定する.
     * </p>
     *
     * @param state 状態値.
     */
    protected void setState(EDIT_ITEM state) {
        this.state = state;
    }

    /**
     * <p>
     * 設置科目情報パネルのインスタンスを返します.
     * </p>
     *
     * @return 設置科目情報パネルのインスタンス.
     */
    protected CPanel getSettiInfoPanel() {
        // The setti label is created first because getSettiCdComboBox copies its message and text.
        if (settiInfoPanel == null) {
            settiCdItemLabel = new CItemLabel();
            settiCdItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
            settiCdItemLabel.setMessage("nytkdnsd.ilabel.settiCd");

            settiInfoPanel = new CPanel();
            settiInfoPanel.setBounds(new Rectangle(9, 54, 304, 45));
            settiInfoPanel.setTitleLetterMessage("nytkdnsd.title.settiinfo");
            settiInfoPanel.add(settiCdItemLabel, null);
            settiInfoPanel.add(getSettiCdComboBox(), null);
        }
        return settiInfoPanel;
    }

    /**
     * <p>
     * 設置科目コンボボックスのインスタンスを返す.
     * </p>
     *
     * @return 設置科目コンボボックスのインスタンス.
     */
    protected BeanListComboBox<Setti> getSettiCdComboBox() {
        if (settiCdComboBox == null) {
            settiCdComboBox = new BeanListComboBox<Setti>();
            settiCdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            settiCdComboBox.setInputRequired(true);
            // An empty first entry lets the combo show no selection, which the required check then
            // reports.
            settiCdComboBox.setDisplayFirstEmptyItem(true);
            settiCdComboBox.setMessage(settiCdItemLabel.getMessage());
            settiCdComboBox.setDisplayType(DEF_TYPE);
            // The combo's selection is tied to the Setti property settiCd.
            settiCdComboBox.setMappingToItemPropertyName("settiCd");
            // The component name is the label text, as for the year panel.
            settiCdComboBox.setName(settiCdItemLabel.getText());
        }
        return settiCdComboBox;
    }

    /**
     * <p>
     * クリアボタンのインスタンスを返す.
     * </p>
     *
     * @return クリアボタンのインスタンス.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(699, 513));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }

            });
        }

        return clearButton;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // Resets every child component's input first, then puts the tabs and message viewer back
        // to their starting view.
        SwingUtil.clearState(getComponents());
        getMainTabbedPane().setSelectedComponent(getConditionPanel());
        getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);
        getMessageViewer().clear();

        // Forcing NENDO and running the commit branch repeats the startup behaviour, so a year
        // still present after the reset is fixed again and the combo reloaded.
        setState(EDIT_ITEM.NENDO);
        changeOperationType(getState());
    }

    /**
     * <p>
     * ダウンロードボタンのインスタンスを返す.
     * </p>
     *
     * @return ダウンロードボタンのインスタンス.
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setLocation(new Point(783, 513));
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            downloadButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    execDownloadButton();
                }

            });
        }

        return downloadButton;
    }

    /**
     * 入力値チェック.
     *
     * @return 正常：true / 異常：false
     */
    protected boolean verify() {
        boolean result = true;
        getMessageViewer().clear();

        return result;
    }

    /**
     * <p>
     * ダウンロードボタン押下時の操作を行う.
     * </p>
     */
    protected void execDownloadButton() {
        // 入力チェック
        if ( !verify( getMessageViewer() ) ) {
            // The dialog shows the messages that verify(MessageViewer) collected; nothing is sent
            // to the service.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 確認ダイアログ
        int result = JOptionPane.showConfirmDialog(this,
                                                   MessageManager.getMessage("nytkdnsd.msg.execD"),
                                                   MessageManager.getMessage("nytkdnsd.title.execD"),
                                                   JOptionPane.YES_NO_OPTION);
        // Choosing No or closing the dialog leaves everything unchanged.
        if (result == JOptionPane.YES_OPTION) {
            try{
                NytkDnsdRequest req = new NytkDnsdRequest();

                // Input values are copied into the request from the components inside the
                // condition panel.
                SwingUtil.mappingComponentsToRequest(req,
                        new Component[] { getConditionPanel() });
                // 設置科目選択項目
                req.setSetnamC(((Setti) getSettiCdComboBox()
                        .getSelectedBean()).getSetnamC());

                // The previous batch display is cleared before a new batch id is previewed.
                getDownloadResultPanel().clear();

                // バッチにより附帯情報ダウンロードの実行
                Long batchId = getNytkDnsdAppService().executeBatch(req);
                // バッチの実行結果表示のプレビューを設定
                getDownloadResultPanel().startPreview(batchId);

                // タブを使用可にして処理操作結果タブを選択
                getMainTabbedPane().setEnabledComponent(
                                                        getDownloadResultPanel(),
                                                        true);
                // The tab is enabled before it is selected, since a disabled tab cannot become the
                // selected one.
                getMainTabbedPane().setSelectedComponent(
                                                         getDownloadResultPanel());
            }catch (Exception e) {
                // Any failure while building the request or starting the batch is only printed;
                // the tabs stay as they were and no dialog is shown.
                e.printStackTrace();
            }

        }

    }

    /**
     * <p>
     * 附帯情報ダウンロードアプリケーションサービスを取得します.
     * </p>
     *
     * @return 附帯情報ダウンロードアプリケーションサービス.
     */
    protected NytkDnsdAppService getNytkDnsdAppService() {
        // The service is looked up in the registry on each call and is not kept in a field.
        return (NytkDnsdAppService) ApplicationServiceRegistry.getServiceObject(NytkDnsdAppService.class);
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Earlier messages are removed so the result reflects only this check.
        messageViewer.clear();

        // 返却結果
        boolean result = true;

        /*
         * 抽出対象年度が入力されていない場合
         */
        // 一旦入力必須チェックするためコンボボックスを入力可能
        final boolean enableOldSetti = getSettiCdComboBox().isEnabled();
        // The combo's previous enabled state is saved and restored around the component checks, so
        // a verify call never leaves the combo editable while the year is still open.
        getSettiCdComboBox().setEnabled(true);

        // NENDO here means the year was never committed with the button, so no setti list exists;
        // the error is attached to that button to point the user at it.
        if ( getState() == EDIT_ITEM.NENDO ) {
            addErrorMessage(getNendoSelectButton(), MessageManager.getMessage("nytkdnsd.msg.nendoerror"),  new Object[] { messageViewer });
            result &= false;
        }

        // 入力チェック結果抽出
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // コンボボックスの入力可否を元に戻す
        getSettiCdComboBox().setEnabled(enableOldSetti);

        // True only when the year is committed and every component check passed.
        return result;
    }

}
