/*
 * Lets a user choose another exam group by enrolment year, exam-period panel and group code, then
 * merges that group's child records into a copy keyed to the group given to the constructor.
 * verify checks the inputs, that the chosen group exists and differs from the given group's key,
 * and that at least one copy box is ticked. executeAction loads the chosen group's detail into
 * copySkgrp, asks for confirmation, then runs the five createCopy methods. Each method either
 * rewrites the loaded child records' keys to the given group's key or, when its box is off, swaps
 * in the given group's own children. Components are built lazily by their getters, and cancelFlg
 * records whether the dialog was closed rather than executed.
 */
package com.belnonex.campus.system.kyomu.sknj.skgu.ui.swing;

import com.belnonex.campus.domain.Skgrp;
import com.belnonex.campus.domain.SkgrpPK;
import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.Sknkj;
import com.belnonex.campus.domain.Sknkk;
import com.belnonex.campus.domain.Sknky;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.sknjw.app.SkgrpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sknj.common.ui.swing.SknjShikenkiPanel;
import com.belnonex.campus.system.kyomu.sknj.skgu.app.SknjSkguAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;

/**
 * 試験群情報複写ダイアログ。
 *
 */
public class SknjSkguCopyDialog extends CDialog implements RequestMapper,
        StateVerifiable {

    private static final long serialVersionUID = -8007414744278156461L;

    /** キャンセルフラグ  */
    private boolean cancelFlg;

    /**
     * Vertical split with the input form on top and the message panel underneath.
     */
    private JSplitPane bodySplitPane;

    private CPanel mainPanel;

    private CPanel baseContentPane;

    /** 履修年度ラベル */
    private CItemLabel risyunenItemLabel;

    /** 履修年度パネル */
    private RisyunenPanel risyunenPanel;

    /** 試験期種別ラベル */
    private CItemLabel sikenkiItemLabel;

    /** 試験期種別パネル */
    private SknjShikenkiPanel sikenkiPanel;

    /** 試験群ラベル */
    private CItemLabel sikenGroupItemLabel;

    /** 試験群コードコンボボックス */
    private CodeComboBox sikenGroupCdComboBox;

    /** メッセージ表示パネル  */
    private MessagePanel messagePanel;

    /** 閉じるボタン  */
    private CButton cancelButton;

    /** 実行ボタン  */
    private CButton executeButton;

    /** 複写情報ラベル */
    private CItemLabel copyInfoItemLabel;

    /** 試験教室複写チェックボックス */
    private CCheckBox shikenKyositCopyCheckBox;

    /** 試験監督複写チェックボックス */
    private CCheckBox shikenKantokCopyCheckBox;

    /** 試験期間複写チェックボックス */
    private CCheckBox shikenKikanCopyCheckBox;

    /** 試験時限複写チェックボックス */
    private CCheckBox shikenJigenCopyCheckBox;

    /**
     * Group handed to the constructor; its key is written into every rekeyed child record, and its
     * own children fill any set whose box is unticked. setSkgrp guarantees it, its key and its
     * five child collections are non-null.
     */
    private Skgrp skgrp;

    /** 複写した試験群情報 */
    private Skgrp copySkgrp;

    /**
     * コンストラクタ。
     *
     * @param skgrp 試験群情報
     */
    public SknjSkguCopyDialog(Skgrp skgrp) {
        // Validates the group before any component exists, so a null group or child collection
        // fails before the window is built; this variant has no owner frame.
        setSkgrp(skgrp);
        initialize();
    }

    /**
     * コンストラクタ。
     *
     * @param owner 親ウィンドウ
     * @param skgrp 試験群情報
     */
    public SknjSkguCopyDialog(Frame owner, Skgrp skgrp) {
        super(owner);
        // Same order as the ownerless constructor: validate the group first, then build the
        // components.
        setSkgrp(skgrp);
        initialize();
    }

    /**
     * コンポーネントを初期化する。
     *
     */
    protected void initialize(){
        setSize(442, 349);
        setTitle(MessageManager.getMessage("sknjskgu.title.skngrpcopy"));

        // Building the content pane pulls in every component through the lazy getters, including
        // the message panel, which registers itself as the viewer that verify writes to.
        setContentPane(getBaseContentPane());

        // チェックボックスを選択状態にする。
        getShikenKyositCopyCheckBox().setSelected(true);
        // All four copy options start ticked, so by default every child set of the chosen group is
        // rekeyed rather than replaced.
        getShikenKantokCopyCheckBox().setSelected(true);
        getShikenKikanCopyCheckBox().setSelected(true);
        getShikenJigenCopyCheckBox().setSelected(true);

        // Closing the window counts as a cancel, the same as the close button; executeAction never
        // sets the flag, so it stays false after a confirmed copy.
        addWindowListener(new WindowAdapter() {
                public void windowClosing(WindowEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
            });
    }

    protected CPanel getBaseContentPane() {
        if (this.baseContentPane == null) {
            // Holds only the split pane; the form and messages live inside it.
            this.baseContentPane = new CPanel();
            this.baseContentPane.add(getBodySplitPane(), null);
        }
        return this.baseContentPane;
    }

    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // A divider at 245 gives the form, whose buttons sit at y 210, the top 245 pixels of
            // the 319-pixel-high pane, leaving the rest for messages; disabling the pane keeps
            // that split where it is.
            this.bodySplitPane.setDividerLocation(245);
            this.bodySplitPane.setDividerSize(4);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setSize(new Dimension(438, 319));
            this.bodySplitPane.setTopComponent(getMainPanel());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            // Every form component is created here on first use through its getter; the message
            // panel is created separately by the split pane.
            this.mainPanel = new CPanel();
            this.mainPanel.add(getRisyunenItemLabel(), null);
            this.mainPanel.add(getRisyunenPanel(), null);
            this.mainPanel.add(getSikenkiItemLabel(), null);
            this.mainPanel.add(getSikenkiPanel(), null);
            this.mainPanel.add(getSikenGroupItemLabel(), null);
            this.mainPanel.add(getSikenGroupCdComboBox(), null);
            this.mainPanel.add(getCopyInfoItemLabel(), null);
            this.mainPanel.add(getShikenKyositCopyCheckBox(), null);
            this.mainPanel.add(getShikenKantokCopyCheckBox(), null);
            this.mainPanel.add(getShikenKikanCopyCheckBox(), null);
            this.mainPanel.add(getShikenJigenCopyCheckBox(), null);
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getExecuteButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * 履修年度ラベルを取得する。
     *
     * @return 履修年度ラベル
     */
    protected CItemLabel getRisyunenItemLabel() {
        if (this.risyunenItemLabel == null) {
            this.risyunenItemLabel = new CItemLabel();
            // Labels share column x 9 and sit on rows 27 pixels apart: 9, 36, 63 and 90.
            this.risyunenItemLabel.setLocation(new Point(9, 9));
            this.risyunenItemLabel.setSize(new Dimension(111, 21));
            this.risyunenItemLabel.setMessage("sknjskgu.ilabel.copyrisyunen");
        }
        return this.risyunenItemLabel;
    }

    /**
     * 履修年度パネルを取得する。
     *
     * @return 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (this.risyunenPanel == null) {
            this.risyunenPanel = new RisyunenPanel();
            this.risyunenPanel.setLocation(new Point(126, 9));
            // Marked required so SwingUtil.verifyStates in verify reports an empty year.
            this.risyunenPanel.setEnabled(true);
            this.risyunenPanel.setInputRequired(true);
            // Gives the year spinner the same text the label shows, so both carry one name.
            this.risyunenPanel.getRisyunenSpinner().setName(getRisyunenItemLabel().getMessage());
        }
        return this.risyunenPanel;
    }

    /**
     * 試験期種別ラベルを取得する。
     *
     * @return 試験期種別ラベル
     */
    protected CItemLabel getSikenkiItemLabel() {
        if (this.sikenkiItemLabel == null) {
            this.sikenkiItemLabel = new CItemLabel();
            this.sikenkiItemLabel.setLocation(new Point(9, 36));
            this.sikenkiItemLabel.setSize(new Dimension(111, 21));
            this.sikenkiItemLabel.setMessage("sknjskgu.ilabel.copysknkikn");
        }
        return this.sikenkiItemLabel;
    }

    /**
     * 試験期種別パネルを取得する。
     *
     * @return 試験期種別パネル
     */
    protected SknjShikenkiPanel getSikenkiPanel() {
        if (this.sikenkiPanel == null) {
            this.sikenkiPanel = new SknjShikenkiPanel();
            // Placed at x 120, six pixels left of the other input fields at x 126.
            this.sikenkiPanel.setLocation(new Point(120, 36));
        }
        return this.sikenkiPanel;
    }

    /**
     * 試験群ラベルを取得する。
     *
     * @return 試験群ラベル
     */
    protected CItemLabel getSikenGroupItemLabel() {
        if (this.sikenGroupItemLabel == null) {
            this.sikenGroupItemLabel = new CItemLabel();
            this.sikenGroupItemLabel.setLocation(new Point(9, 63));
            this.sikenGroupItemLabel.setSize(new Dimension(111, 21));
            this.sikenGroupItemLabel.setMessage("sknjskgu.ilabel.copyskngrpcd");
        }
        return this.sikenGroupItemLabel;
    }

    /**
     * 試験群コードコンボボックスを取得する。
     *
     * @return 試験群コードコンボボックス
     */
    protected CodeComboBox getSikenGroupCdComboBox() {
        if (this.sikenGroupCdComboBox == null) {
            this.sikenGroupCdComboBox = new CodeComboBox();
            this.sikenGroupCdComboBox.setLocation(new Point(126, 63));
            this.sikenGroupCdComboBox.setSize(new Dimension(205, 21));
            // Lists codes of the exam-group category; the leading empty item means nothing is
            // chosen at first, and the required flag makes verify reject that empty choice.
            this.sikenGroupCdComboBox.setCodeCategory(KubunKyomu.CODE_SIKENGROUP);
            this.sikenGroupCdComboBox.setDisplayFirstEmptyItem(true);
            this.sikenGroupCdComboBox.setInputRequired(true);
            // mappingToRequest writes the selected code into the request's skngrpcd property, the
            // code checked for existence in verify.
            this.sikenGroupCdComboBox.setMappingPropertyName("skngrpcd");
            this.sikenGroupCdComboBox.setMessage(getSikenGroupItemLabel().getMessage());
        }
        return this.sikenGroupCdComboBox;
    }

    /**
     * 複写情報ラベルを取得する。
     *
     * @return 複写情報ラベル
     */
    protected CItemLabel getCopyInfoItemLabel() {
        if (this.copyInfoItemLabel == null) {
            this.copyInfoItemLabel = new CItemLabel();
            this.copyInfoItemLabel.setLocation(new Point(9, 90));
            this.copyInfoItemLabel.setSize(new Dimension(111, 21));
            // The same message key also names this section inside the error raised when no copy
            // box is ticked.
            this.copyInfoItemLabel.setMessage("sknjskgu.title.copyinfo");
        }
        return this.copyInfoItemLabel;
    }

    /**
     * 試験教室複写チェックボックスを取得する。
     *
     * @return 試験教室複写チェックボックス
     */
    protected CCheckBox getShikenKyositCopyCheckBox() {
        if (this.shikenKyositCopyCheckBox == null) {
            this.shikenKyositCopyCheckBox = new CCheckBox();
            // The four copy boxes share column x 126 and step down 27 pixels: 90, 117, 144 and
            // 171.
            this.shikenKyositCopyCheckBox.setSize(new Dimension(150, 21));
            this.shikenKyositCopyCheckBox.setLocation(new Point(126, 90));
            this.shikenKyositCopyCheckBox.setMessage("sknjskgu.label.shikenkyositcopy");
        }
        return this.shikenKyositCopyCheckBox;
    }

    /**
     * 試験監督複写チェックボックスを取得する。
     *
     * @return 試験監督複写チェックボックス
     */
    protected CCheckBox getShikenKantokCopyCheckBox() {
        if (this.shikenKantokCopyCheckBox == null) {
            this.shikenKantokCopyCheckBox = new CCheckBox();
            this.shikenKantokCopyCheckBox.setSize(new Dimension(170, 21));
            this.shikenKantokCopyCheckBox.setLocation(new Point(126, 117));
            this.shikenKantokCopyCheckBox.setMessage("sknjskgu.label.shikenkantokcopy");
        }
        return this.shikenKantokCopyCheckBox;
    }

    /**
     * 試験期間複写チェックボックスを取得する。
     *
     * @return 試験期間複写チェックボックス
     */
    protected CCheckBox getShikenKikanCopyCheckBox() {
        if (this.shikenKikanCopyCheckBox == null) {
            this.shikenKikanCopyCheckBox = new CCheckBox();
            this.shikenKikanCopyCheckBox.setSize(new Dimension(170, 21));
            this.shikenKikanCopyCheckBox.setLocation(new Point(126, 144));
            this.shikenKikanCopyCheckBox.setMessage("sknjskgu.label.shikenkikancopy");
        }
        return this.shikenKikanCopyCheckBox;
    }

    /**
     * 試験時限複写チェックボックスを取得する。
     *
     * @return 試験時限複写チェックボックス
     */
    protected CCheckBox getShikenJigenCopyCheckBox() {
        if (this.shikenJigenCopyCheckBox == null) {
            this.shikenJigenCopyCheckBox = new CCheckBox();
            this.shikenJigenCopyCheckBox.setSize(new Dimension(170, 21));
            this.shikenJigenCopyCheckBox.setLocation(new Point(126, 171));
            this.shikenJigenCopyCheckBox.setMessage("sknjskgu.label.shikenjigencopy");
        }
        return this.shikenJigenCopyCheckBox;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, which is what getMessageViewer
            // returns in executeAction.
            setMessageViewer(this.messagePanel);
        }
        return this.messagePanel;
    }

    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(190, 210));
            // Closes the dialog and marks it cancelled; copySkgrp is left as it is.
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return this.cancelButton;
    }

    protected CButton getExecuteButton() {
        if (this.executeButton == null) {
            this.executeButton = new CButton();
            this.executeButton.setLocation(new Point(271, 210));
            this.executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.executeButton.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        // All validation, loading and merging happen in executeAction.
                        executeAction();
                    }
            });
        }
        return this.executeButton;
    }

    /**
     * 実行アクションです。
     */
    protected void executeAction() {

        // 入力チェック
        if (!verify(getMessageViewer())) {
            // On any input error the dialog stays open so the user can correct the fields shown in
            // the message panel.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 試験群情報詳細取得
        SkgrpPK request = new SkgrpPK();
        // Maps the same inputs verify just checked, so the key used for loading equals the one
        // found to exist.
        mappingToRequest(request);
        // copySkgrp is replaced on every click, before confirmation, so after a No it holds the
        // loaded, unmerged detail.
        setCopySkgrp(getSknjSkguAppService().findUniqueSkgrpDetailInfo(
                request));

        // 確認ダイアログを表示する。
        int result = JOptionPane.YES_OPTION;
        // The initial YES_OPTION is overwritten by the user's answer to the confirmation.
        result = JOptionPane.showConfirmDialog(this, MessageManager
                .getMessage(getLocale(), "sknjskgu.dialog.msg.copy"),
                MessageManager.getMessage(getLocale(),
                        "sknjskgu.dialog.title.copy"),
                JOptionPane.YES_NO_OPTION);

        // いいえ選択時
        if (result != JOptionPane.YES_OPTION) {
            // No, or closing the confirmation, keeps the dialog open without merging; the user may
            // run it again.
            return;
        }

        // テーブル情報作成
        createCopySkgrp();

        // 画面消去
        dispose();
    }

    /**
     * テーブル情報を作成します。
     */
    protected void createCopySkgrp() {

        // 試験教室情報
        createCopyShikenKyosit();

        // 試験監督情報
        createCopyShikenKantok();

        // 試験期間情報
        createCopyShikenKikan();

        // 試験時限情報
        createCopyShikenJigen();

        // 講義時限情報
        createCopyKougiJigen();
    }

    /**
     * 試験教室情報作成処理。
     */
    protected void createCopyShikenKyosit() {

        // The given group's four key parts, read again in each createCopy method and written into
        // rekeyed records.
        String skngrpcd = getSkgrp().getComp_id().getSkngrpcd();
        Integer risyunen = getSkgrp().getComp_id().getRisyunen();
        String semekikn = getSkgrp().getComp_id().getSemekikn();
        String sknkikn = getSkgrp().getComp_id().getSknkikn();

        // 試験実施時限情報（試験教室情報）
        if (!getShikenKyositCopyCheckBox().isSelected()) {
            // Box off: the loaded group's classroom records are dropped and the given group's own
            // Sknky objects are added in their place, the same objects rather than copies.
            getCopySkgrp().getSknkies().clear();
            // Iterates over a snapshot list, so the given group's set is only read while the
            // copy's set is refilled.
            for (Sknky sknky : new ArrayList<Sknky>(getSkgrp().getSknkies())) {
                getCopySkgrp().getSknkies().add(sknky);
            }
        } else {
            // Box on: each loaded Sknky keeps its data but has its key rewritten in place, so a
            // record of chosen group B gets given group A's code, year, semester period and exam
            // period.
            Set<Sknky> sknkies = new HashSet<Sknky>();
            for (Sknky sknky : new ArrayList<Sknky>(getCopySkgrp()
                    .getSknkies())) {
                sknky.getComp_id().setSkngrpcd(skngrpcd);
                sknky.getComp_id().setRisyunen(risyunen);
                sknky.getComp_id().setSemekikn(semekikn);
                sknky.getComp_id().setSknkikn(sknkikn);
                sknkies.add(sknky);
            }
            // The rekeyed records go into a fresh set that replaces the old one, instead of
            // staying in the set they were keyed under.
            getCopySkgrp().setSknkies(sknkies);
        }
    }

    /**
     * 試験監督情報作成処理。
     */
    protected void createCopyShikenKantok() {

        // Same key parts as in createCopyShikenKyosit, applied here to the proctor records.
        String skngrpcd = getSkgrp().getComp_id().getSkngrpcd();
        Integer risyunen = getSkgrp().getComp_id().getRisyunen();
        String semekikn = getSkgrp().getComp_id().getSemekikn();
        String sknkikn = getSkgrp().getComp_id().getSknkikn();

        // 試験実施時限情報（試験監督情報）
        if (!getShikenKantokCopyCheckBox().isSelected()) {
            // Box off: the given group's Sknkk objects replace the loaded group's proctor records.
            getCopySkgrp().getSknkks().clear();
            for (Sknkk sknkk : new ArrayList<Sknkk>(getSkgrp().getSknkks())) {
                getCopySkgrp().getSknkks().add(sknkk);
            }
        } else {
            // Box on: each loaded Sknkk is rekeyed in place to the given group's key and collected
            // into a new set.
            Set<Sknkk> sknkks = new HashSet<Sknkk>();
            for (Sknkk sknkk : new ArrayList<Sknkk>(getCopySkgrp().getSknkks())) {
                sknkk.getComp_id().setSkngrpcd(skngrpcd);
                sknkk.getComp_id().setRisyunen(risyunen);
                sknkk.getComp_id().setSemekikn(semekikn);
                sknkk.getComp_id().setSknkikn(sknkikn);
                sknkks.add(sknkk);
            }
            getCopySkgrp().setSknkks(sknkks);
        }
    }

    /**
     * 試験期間情報作成処理。
     */
    protected void createCopyShikenKikan() {

        // Same key parts, applied here to the exam-period records.
        String skngrpcd = getSkgrp().getComp_id().getSkngrpcd();
        Integer risyunen = getSkgrp().getComp_id().getRisyunen();
        String semekikn = getSkgrp().getComp_id().getSemekikn();
        String sknkikn = getSkgrp().getComp_id().getSknkikn();

        // 試験実施時限情報（試験期間情報）
        if (!getShikenKikanCopyCheckBox().isSelected()) {
            // Box off: the given group's Skndy objects replace the loaded exam-period records.
            getCopySkgrp().getSkndies().clear();
            for (Skndy skndy : new ArrayList<Skndy>(getSkgrp().getSkndies())) {
                getCopySkgrp().getSkndies().add(skndy);
            }
        } else {
            // Box on: loaded Skndy records are rekeyed to the given group and gathered into a new
            // set.
            Set<Skndy> skndies = new HashSet<Skndy>();
            for (Skndy skndy : new ArrayList<Skndy>(getCopySkgrp().getSkndies())) {
                skndy.getComp_id().setSkngrpcd(skngrpcd);
                skndy.getComp_id().setRisyunen(risyunen);
                skndy.getComp_id().setSemekikn(semekikn);
                skndy.getComp_id().setSknkikn(sknkikn);
                skndies.add(skndy);
            }
            getCopySkgrp().setSkndies(skndies);
        }
    }

    /**
     * 試験時限情報作成処理。
     */
    protected void createCopyShikenJigen() {

        // Same key parts, applied here to the exam-time records.
        String skngrpcd = getSkgrp().getComp_id().getSkngrpcd();
        Integer risyunen = getSkgrp().getComp_id().getRisyunen();
        String semekikn = getSkgrp().getComp_id().getSemekikn();
        String sknkikn = getSkgrp().getComp_id().getSknkikn();

        // 試験実施時限情報（試験時限情報）
        if (!getShikenJigenCopyCheckBox().isSelected()) {
            // Box off: the given group's Sknjj objects replace the loaded exam-time records.
            getCopySkgrp().getSknjjs().clear();
            for (Sknjj sknjj : new ArrayList<Sknjj>(getSkgrp().getSknjjs())) {
                getCopySkgrp().getSknjjs().add(sknjj);
            }
        } else {
            // Box on: loaded Sknjj records are rekeyed to the given group and gathered into a new
            // set.
            Set<Sknjj> sknjjs = new HashSet<Sknjj>();
            for (Sknjj sknjj : new ArrayList<Sknjj>(getCopySkgrp().getSknjjs())) {
                sknjj.getComp_id().setSkngrpcd(skngrpcd);
                sknjj.getComp_id().setRisyunen(risyunen);
                sknjj.getComp_id().setSemekikn(semekikn);
                sknjj.getComp_id().setSknkikn(sknkikn);
                sknjjs.add(sknjj);
            }
            getCopySkgrp().setSknjjs(sknjjs);
        }
    }

    /**
     * 講義時限情報作成処理。
     */
    protected void createCopyKougiJigen() {

        // Same key parts, applied here to the lecture-time records.
        String skngrpcd = getSkgrp().getComp_id().getSkngrpcd();
        Integer risyunen = getSkgrp().getComp_id().getRisyunen();
        String semekikn = getSkgrp().getComp_id().getSemekikn();
        String sknkikn = getSkgrp().getComp_id().getSknkikn();

        // 試験実施時限情報（講義時限情報）
        if (!getShikenJigenCopyCheckBox().isSelected()) {
            // This set follows the exam-time box, so that single box decides both the Sknjj and
            // the Sknkj sets; there is no separate lecture-time option.
            getCopySkgrp().getSknkjs().clear();
            for (Sknkj sknkj : new ArrayList<Sknkj>(getSkgrp().getSknkjs())) {
                getCopySkgrp().getSknkjs().add(sknkj);
            }
        } else {
            // Box on: loaded Sknkj records are rekeyed to the given group and gathered into a new
            // set.
            Set<Sknkj> sknkjs = new HashSet<Sknkj>();
            for (Sknkj sknkj : new ArrayList<Sknkj>(getCopySkgrp().getSknkjs())) {
                sknkj.getComp_id().setSkngrpcd(skngrpcd);
                sknkj.getComp_id().setRisyunen(risyunen);
                sknkj.getComp_id().setSemekikn(semekikn);
                sknkj.getComp_id().setSknkikn(sknkikn);
                sknkjs.add(sknkj);
            }
            getCopySkgrp().setSknkjs(sknkjs);
        }
    }

    public boolean verify(MessageViewer messageViewer) {

        // Clears earlier messages so only this run's errors are shown.
        messageViewer.clear();

        boolean result = true;

        // コンポーネントの状態チェックを行う。
        result &= SwingUtil.verifyStates(messageViewer, new Component[] {
                getRisyunenPanel(), getSikenGroupCdComboBox() });

        // The lookup runs only when the required year and code passed, so it never queries with an
        // empty field.
        if (result) {

            // 試験群存在チェックを行う。
            SkgrpPK request = new SkgrpPK();
            // Builds the chosen group's key from the year panel, exam-period panel and code combo
            // box.
            mappingToRequest(request);
            // An unknown key is reported against the combo box with the chosen code in the
            // message.
            if (!getSkgrpAppService().exists(request)) {
                MessageUtil.addErrorMessage(messageViewer,
                        getSikenGroupCdComboBox(), MessageManager.getMessage(
                                "sknjskgu.msg.skgrpnotexisterr",
                                request.getSkngrpcd()));
                result &= false;

            } else if (getSkgrp().getComp_id().equals(request)) {
                // 選択した試験群情報と同じ試験群が選択された場合
                MessageUtil.addErrorMessage(messageViewer,
                        getSikenGroupCdComboBox(), MessageManager.getMessage(
                                "sknjskgu.msg.skgrpequalerr"));
                // The chosen key equals the given group's own key, so the group would be copied
                // onto itself; this is rejected.
                result &= false;
            }
        }

        // 複写チェックの選択チェックを行う。
        if (!isCopyCheckSelected()) {
            // Runs even when earlier checks failed, so every error is shown at once; the message
            // is attached to the first copy box.
            result &= false;
            MessageUtil.addErrorMessage(messageViewer,
                    getShikenKyositCopyCheckBox(), MessageManager.getMessage(
                            "sknjskgu.msg.copynocheckerr", MessageManager
                                    .getMessage("sknjskgu.title.copyinfo")));
        }

        // True only if the fields, the existence check, the self-copy check and the box check all
        // passed.
        return result;
    }

    /**
     * 複写チェックの選択チェック処理。
     *
     * @return テーブル情報のいずれかのチェックが選択された場合 true
     */
    protected boolean isCopyCheckSelected() {
        // Only the four visible boxes count; the lecture-time set has no box of its own.
        if (!getShikenKyositCopyCheckBox().isSelected()
                && !getShikenKantokCopyCheckBox().isSelected()
                && !getShikenKikanCopyCheckBox().isSelected()
                && !getShikenJigenCopyCheckBox().isSelected()) {
            return false;
        }
        return true;
    }

    /**
     * キャンセルフラグ
     *
     * @return cancelFlg キャンセルフラグ
     */
    protected boolean isCancelFlg() {
        // True after the close button or window close; false after a confirmed copy.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。
     *
     * @param cancelFlg キャンセルフラグ
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 試験群情報を取得する。
     *
     * @return skgrp 試験群情報
     */
    protected Skgrp getSkgrp() {
        return skgrp;
    }

    /**
     * 試験群情報を設定する。
     *
     * @param skgrp 試験群情報
     */
    protected void setSkgrp(Skgrp skgrp) {
        // Rejects a group whose key or any of the five child collections is null, since the
        // createCopy methods read them without null checks.
        Assert.notNull(skgrp);
        Assert.notNull(skgrp.getComp_id());
        Assert.notNull(skgrp.getSknkies());
        Assert.notNull(skgrp.getSknkks());
        Assert.notNull(skgrp.getSkndies());
        Assert.notNull(skgrp.getSknjjs());
        Assert.notNull(skgrp.getSknkjs());
        this.skgrp = skgrp;
    }

    /**
     * 複写した試験群情報を取得する。
     *
     * @return 複写した試験群情報
     */
    protected Skgrp getCopySkgrp() {
        // Null until executeAction loads the chosen group's detail; after confirmation it holds
        // the merged result.
        return copySkgrp;
    }

    /**
     * 複写した試験群情報を設定する。
     *
     * @param copySkgrp 複写した試験群情報
     */
    protected void setCopySkgrp(Skgrp copySkgrp) {
        // Set only by executeAction, from the service's detail lookup.
        this.copySkgrp = copySkgrp;
    }

    /**
     * 複写先試験群情報のアプリケーションサービスを取得する。
     *
     * @return 試験群情報のアプリケーションサービス。
     */
    protected SkgrpAppService getSkgrpAppService() {
        // Looks the service up in the registry on every call; nothing is cached in the dialog.
        return (SkgrpAppService) ApplicationServiceRegistry
                .getServiceObject(SkgrpAppService.class);
    }

    /**
     * 複写先試験群情報のアプリケーションサービスを取得する。
     *
     * @return 試験群情報のアプリケーションサービス。
     */
    protected SknjSkguAppService getSknjSkguAppService() {
        // Supplies findUniqueSkgrpDetailInfo, which executeAction uses to load the chosen group
        // with its child sets.
        return (SknjSkguAppService) ApplicationServiceRegistry
                .getServiceObject(SknjSkguAppService.class);
    }

    /**
     * コンポーネントの入力値をリクエストにマッピングします。
     *
     * @param request リクエスト。
     * @return 引数で指定されたリクエスト。
     * @throws IllegalArgumentException requestがnullの場合、スローされます。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of the year panel, exam-period panel and code combo box into the
        // request's matching properties.
        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getRisyunenPanel(), getSikenkiPanel(),
                getSikenGroupCdComboBox() });
        // Returns the same object it was given, now filled in, so callers can map and use the
        // request in one expression.
        return request;
    }
}
