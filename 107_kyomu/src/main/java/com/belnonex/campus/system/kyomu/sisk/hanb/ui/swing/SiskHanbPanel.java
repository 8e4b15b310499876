/*
 * Builds the Swing screen that collects conditions for a test-judgment batch, shows how many
 * student records would be affected, and launches the batch. The judgment kind chosen in a combo
 * box drives the date field's label and default date. On confirm, the inputs are verified and
 * mapped into a count request, and a modal dialog shows the counts. The batch runs only if that
 * dialog is not cancelled, after which the result tab is enabled and previews the batch. A static
 * map swaps provisional judgment kinds for their final counterparts in both outgoing requests, and
 * a group of overrides lets the same conditions be saved to and loaded from XML.
 */
package com.belnonex.campus.system.kyomu.sisk.hanb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.hante.bean.SiskHanbGakseCountResponse;
import com.belnonex.campus.domain.hante.bean.SiskSyukeiRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sisk.hanb.app.SiskHanbAppService;
import com.belnonex.campus.system.kyomu.sisk.hanb.bean.SiskHanbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 試験判定メンテナンス画面パネルクラス
 */
public class SiskHanbPanel extends ExtractConditionPanel implements StateVerifiable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -6714763152798817762L;

    /** 運用環境 試験判定機能使用のキー */
    private static final String SISKHNKB = "siskhnkb";

    /** 判定処理区分(テーブル保持値で作成不可時の値置き換え用map) */
    private static Map<String, String> hntjknknTempMap = new HashMap<String, String>();

    /**
     * Holds two tabs: the condition tab and the batch result tab, which stays disabled until
     * execSiskHanb starts a batch and is disabled again by clear.
     */
    private CTabbedPane mainTabbedPane;
    private CPanel conditionPanel;
    private CPanel hanteiBPanel;
    private RisyunenPanel risyunenPanel;
    private CItemLabel hanteiSyoriknLabel;
    private KubunComboBox hanteiSyoriknComboBox;
    /**
     * Shows the date field's caption, which changes with the selected judgment kind. It must be
     * assigned before the combo box and date panel are first built, because both read it.
     */
    private CItemLabel hanteidyLabel;
    private DateTextFieldPanel dateTextFieldPanel;
    private CPanel hanteiDetailBPanel;
    private SiskHanteJknPanel hanteiDetailPanel;
    private CPanel basePanel;
    private CItemLabel gakseknoLabel;
    private GakseknoVariousPanel gakseknoVariousPanel;
    private CPanel syozkBPanel;
    private SyozkPanel syozkPanel;
    private CPanel gakseGroupBPanel;
    private GakseGroupPanel gaksekGroupPanel;
    private CPanel gakseSyosaiPanel;
    private GakseGradePanel gaksekGradePanel;
    private GakseGaksyuPanel gaksekGksyuPanel;
    private GakseZaisekiPanel gaksekZaisekiPanel;
    private ExtendFindPanel extendFindPanel;
    private CButton clearButton;
    private CButton confirmButton;
    private BatchResultPanel batchResultPanel;
    /**
     * These four captions are read when the instance is created, so they are ready before
     * initialize builds hanteidyLabel through createDateLabelName.
     */
    private final String sotmkmLabel = MessageManager.getMessage("siskhanb.ilabel.sotmkmdy");
    private final String sotgyoLabel = MessageManager.getMessage("siskhanb.ilabel.sotgyody");
    private final String sinmkmLabel = MessageManager.getMessage("siskhanb.ilabel.sinmkmdy");
    private final String sinkyuLabel = MessageManager.getMessage("siskhanb.ilabel.sinkyudy");

    private CItemLabel risyunenItemLabel;

    static {
        // Maps each provisional judgment value to its final value: for example, the value of
        // HANTEI_SHINKYUKARI becomes the value of HANTEI_SHINKYU. Only these four provisional
        // values have entries, so every other kind passes through execSiskHanb and findGakseCount
        // unchanged.
        hntjknknTempMap.put(KubunGakse.HANTEI_SHINKYUMIKARI.getValue(), KubunGakse.HANTEI_SHINKYUMI.getValue());
        hntjknknTempMap.put(KubunGakse.HANTEI_SHINKYUKARI.getValue(), KubunGakse.HANTEI_SHINKYU.getValue());
        hntjknknTempMap.put(KubunGakse.HANTEI_SOTSUGYOMIKARI.getValue(), KubunGakse.HANTEI_SOTSUGYOMI.getValue());
        hntjknknTempMap.put(KubunGakse.HANTEI_SOTSUGYOKARI.getValue(), KubunGakse.HANTEI_SOTSUGYO.getValue());
    }

    /**
     * 試験判定メンテナンス画面パネルクラスの新しいインスタンスを構築します。
     */
    public SiskHanbPanel() {
        // Builds the whole component tree up front. This lazily creates every sub-panel through
        // the getters, starting from the main tabbed pane.
        initialize();
    }

    /**
     * 初期化処理を実行します。
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(952, 573));
        // Adding the tabbed pane triggers getConditionPanel, which builds the judgment base panel
        // first, so the date label exists before any later getter needs it.
        this.add(getMainTabbedPane(), null);

    }

    /**
     * 学籍番号基本情報欄 単独の場合に用いる基本情報欄 を返します。
     * 
     * @return 基本情報欄
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            gakseknoLabel = new CItemLabel();
            // The caption sits at x 6, and the student number panel is placed at x 93 on the same
            // row inside this panel.
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("siskhanb.ilabel.gaksekno");
            // 学籍番号基本
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 149));
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setTitleLetterMessage("siskhanb.title.hanteibaseinfo");
            basePanel.add(gakseknoLabel, null);
            basePanel.add(getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * 所属パネルを返します。
     * 
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }

    /**
     * 学生番号バリアス１パネルを返します。
     * 
     * @return 学生番号バリアス１パネル
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(93, 15));
        }
        return gakseknoVariousPanel;
    }

    /**
     * 学生パネル（学期、学年）を返します。
     * 
     * @return 学生パネル（学期、学年）
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }

    /**
     * 学生パネル（学科、学生類）を返します。
     * 
     * @return 学生パネル（学科、学生類）
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }

    /**
     * 学生パネル（学科、年期）を返します。
     * 
     * @return 学生パネル（学科、年期）
     */
    protected GakseGroupPanel getGaksekGroupPanel() {
        if (gaksekGroupPanel == null) {
            gaksekGroupPanel = new GakseGroupPanel();
            gaksekGroupPanel.setLocation(new Point(6, 15));
            gaksekGroupPanel.setSize(new Dimension(288, 52));
        }
        return gaksekGroupPanel;
    }

    /**
     * 学生パネル（在籍区分）を返します。
     * 
     * @return 学生パネル（在籍区分）
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // Turns off five of the enrollment-status options on this panel, leaving only the
            // remaining statuses available as conditions.
            gaksekZaisekiPanel.setJyosekEnable(false);
            gaksekZaisekiPanel.setTaigakEnable(false);
            gaksekZaisekiPanel.setSotgyoEnable(false);
            gaksekZaisekiPanel.setTensekEnable(false);
            gaksekZaisekiPanel.setHiZaisekiEnable(false);
        }
        return gaksekZaisekiPanel;
    }

    /**
     * メインタブパネルを返します。
     * 
     * @return メインタブパネル
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(948, 569));
            mainTabbedPane.addTab("siskhanb.tabtitle.checkcondition",
                    null,
                    getConditionPanel(),
                    null);
            mainTabbedPane.addTab("siskhanb.tabtitle.checkresult",
                    null,
                    getBatchResultPanel(),
                    null);
            // Starts with the result tab disabled, because there is no batch to preview until a
            // confirm has run.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 判定条件入力画面パネルを返します。
     * 
     * @return 判定条件入力画面パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // Panels are created in this order, so getHanteiBPanel runs before any other getter
            // that reads hanteidyLabel.
            conditionPanel.add(getHanteiBPanel(), null);
            conditionPanel.add(getHanteiDetailBPanel(), null);
            conditionPanel.add(getBasePanel(), null);
            conditionPanel.add(getSyozkBPanel(), null);
            conditionPanel.add(getGakseGroupBPanel(), null);
            conditionPanel.add(getGakseSyosaiPanel(), null);
            conditionPanel.add(getExtendFindPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getConfirmButton(), null);
            conditionPanel.setBevelBorder(true);
        }
        return conditionPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears old messages, then checks three parts in order: the date panel, the student
        // number panel and the extended search panel. The result of SwingUtil.verifyStates is
        // returned, and confirmAction stops when it is false.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, new Component[] { getDateTextFieldPanel(),
                getGakseknoVariousPanel(), getExtendFindPanel() });
    }

    /**
     * 所属共通パネルを返します。
     * 
     * @return パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 194));
            syozkBPanel.setSize(new Dimension(304, 207));
            syozkBPanel.setTitleLetterMessage("siskhanb.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 学生共通パネル（学科、年期）を返します。
     * 
     * @return 学生共通パネル（学科、年期）
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 404));
            gakseGroupBPanel.setSize(new Dimension(304, 73));
            gakseGroupBPanel.setTitleLetterMessage("siskhanb.title.gkgrp");
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }

    /**
     * 詳細情報共通パネルを返します。
     * 
     * @return 詳細情報共通パネル
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setLocation(new Point(318, 196));
            gakseSyosaiPanel.setSize(new Dimension(304, 282));
            gakseSyosaiPanel.setTitleLetterMessage("siskhanb.title.detailinfo");
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }

    /**
     * 拡張検索条件パネルを返します。
     * 
     * @return 拡張検索条件パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Builds extended search conditions against the student table kind from KubunCommon.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(627, 196));
            extendFindPanel.setSize(new Dimension(304, 282));
            extendFindPanel.setTitleLetterMessage("siskhanb.title.extend");
        }
        return extendFindPanel;
    }

    /**
     * 判定基本条件入力パネルを返します。
     * 
     * @return 判定基本条件入力パネル
     */
    protected CPanel getHanteiBPanel() {
        if (hanteiBPanel == null) {
            hanteidyLabel = new CItemLabel();
            hanteidyLabel.setLocation(new Point(314, 42));
            hanteidyLabel.setSize(new Dimension(117, 21));
            // Creating the combo box here, after hanteidyLabel is assigned, lets its listener
            // safely update the label. The initial caption matches whatever kind the combo box
            // selects first.
            hanteidyLabel.setMessage(createDateLabelName(getHanteiSyoriknComboBox().getSelectedKubun()));

            hanteiSyoriknLabel = new CItemLabel();
            hanteiSyoriknLabel.setLocation(new Point(6, 42));
            hanteiSyoriknLabel.setSize(new Dimension(126, 21));
            hanteiSyoriknLabel.setMessage("siskhanb.ilabel.hansyorikn");

            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(6, 18));
            risyunenItemLabel.setSize(new Dimension(126, 21));
            risyunenItemLabel.setMessage("siskhanb.ilabel.risyunen");
            
            hanteiBPanel = new CPanel();
            hanteiBPanel.setLocation(new Point(9, 6));
            hanteiBPanel.setSize(new Dimension(924, 72));
            hanteiBPanel.setTitleLetterMessage("siskhanb.title.hanbase");
            hanteiBPanel.add(risyunenItemLabel, null);
            hanteiBPanel.add(getRisyunenPanel(), null);
            hanteiBPanel.add(hanteiSyoriknLabel, null);
            hanteiBPanel.add(getHanteiSyoriknComboBox(), null);
            hanteiBPanel.add(hanteidyLabel, null);
            // The date panel is built last, so it copies the caption that was just set on
            // hanteidyLabel as its own message.
            hanteiBPanel.add(getDateTextFieldPanel(), null);
        }
        return hanteiBPanel;
    }

    /**
     * 判定条件コンボボックスを返します。
     * 
     * @return 判定条件コンボボックス
     */
    protected KubunComboBox getHanteiSyoriknComboBox() {
        if (hanteiSyoriknComboBox == null) {
            hanteiSyoriknComboBox = new KubunComboBox();
            // The mapping name ties this selection to the request's hntjknkn property, which
            // execSiskHanb and findGakseCount read after mapping the components.
            hanteiSyoriknComboBox.setMappingPropertyName("hntjknkn");
            hanteiSyoriknComboBox.setLocation(new Point(138, 42));
            hanteiSyoriknComboBox.setSize(new Dimension(156, 21));
            hanteiSyoriknComboBox.setInputRequired(true);
            // Every selection change re-runs the label and default-date logic. The same handler is
            // reused by clear.
            hanteiSyoriknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    hanteiSyoriknComboBoxItemStateChanged(getHanteiSyoriknComboBox().getSelectedKubun());
                }
            });
            // Lists judgment kinds from the HANTEI category through a filter. Six qualification
            // and credit-count kinds are always rejected, and every other kind is decided by
            // isNonTempHantei.
            hanteiSyoriknComboBox.setKubunCategory(KubunGakseCategory.HANTEI, new Filter<Kubun>() {
                @Override
                public boolean accept(Kubun obj) {
                    if (KubunGakse.HANTEI_SHIKAKU.equals(obj) || KubunGakse.HANTEI_SHIKAKUMI.equals(obj)
                            || KubunGakse.HANTEI_TANISYU.equals(obj) || KubunGakse.HANTEI_SHIKAKUMIKARI.equals(obj)
                            || KubunGakse.HANTEI_SHIKAKUKARI.equals(obj)
                            || KubunGakse.HANTEI_SYOMEISYOTANI.equals(obj)) {
                        // 資格判定系、単位数集計系は表示しない
                        return false;
                    }
                    // 試験判定区分の暫定系は表示可否設定による
                    return isNonTempHantei(obj);
                }
            });
        }

        return hanteiSyoriknComboBox;
    }

    /**
     * 試験判定区分の暫定系表示可否を返します。
     * 
     * @param kubun 試験判定区分
     * @return 表示可能：true、表示不可：false
     */
    protected boolean isNonTempHantei(Kubun kubun) {
        // 暫定系は試験判定機能使用時に表示
        // 本系は試験判定機能非使用時のみ表示

        // 試験判定機能使用状況判定
        boolean tempHantei = isSiskHnkb();
        if (KubunGakse.HANTEI_SHINKYUMIKARI.equals(kubun) || KubunGakse.HANTEI_SHINKYUKARI.equals(kubun)
                || KubunGakse.HANTEI_SOTSUGYOMIKARI.equals(kubun) || KubunGakse.HANTEI_SOTSUGYOKARI.equals(kubun)) {
            // 暫定系の場合
            return tempHantei;
        }
        // 本系の場合
        return !tempHantei;
    }

    /**
     * 試験判定機能の使用可否状態を返します。
     * 
     * @return 使用可能：true、使用不可：false
     */
    protected boolean isSiskHnkb() {
        // Returns false when there is no current user. Otherwise it is true only if the operating
        // environment holds the siskhnkb key under the function category. execSiskHanb also uses
        // this value as the provisional-judgment flag.
        return (UserManager.get() != null) && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, SISKHNKB);
    }

    /**
     * 判定条件コンボボックスの変更時処理を実行します。
     * 
     * @param hntjknkn 判定条件
     */
    protected void hanteiSyoriknComboBoxItemStateChanged(Kubun hntjknkn) {
        // 日付欄の名称を変える
        hanteidyLabel.setMessage(createDateLabelName(hntjknkn));
        // 日付欄に初期表示日付を設定する
        if (KubunGakse.HANTEI_SHINKYU.equals(hntjknkn) || KubunGakse.HANTEI_SHINKYUMI.equals(hntjknkn)
                || KubunGakse.HANTEI_SHINKYUMIKARI.equals(hntjknkn) || KubunGakse.HANTEI_SHINKYUKARI.equals(hntjknkn)) {
            // 判定処理区分 「新および新見なし」　「新および新見なし（仮判定）」「新および新見あり（仮判定」
            getDateTextFieldPanel().setDate(getSinkyudy());
        } else {
            // The graduation group likewise covers four kinds and resets to the graduation date. A
            // kind in neither group leaves the current date as it is.
            if (KubunGakse.HANTEI_SOTSUGYO.equals(hntjknkn) || KubunGakse.HANTEI_SOTSUGYOMI.equals(hntjknkn)
                    || KubunGakse.HANTEI_SOTSUGYOMIKARI.equals(hntjknkn)
                    || KubunGakse.HANTEI_SOTSUGYOKARI.equals(hntjknkn)) {
                // 判定処理区分 「卒および卒見なし」　「卒および卒見なし（仮判定）」　「卒および卒見あり（仮判定）」
                getDateTextFieldPanel().setDate(getSotgyody());
            }

        }
    }

    /**
     * 日付ラベル名称を生成して返します。
     * 
     * @param kubun 判定処理区分
     * @return 判定処理区分に準拠した日付ラベル名称を返します。
     */
    protected String createDateLabelName(Kubun kubun) {
        // Stays empty only on the branch that reaches the assertion below.
        String labelName = "";
        // The final and provisional forms of the same kind share a caption, so each branch tests a
        // pair. For example, both HANTEI_SHINKYU and HANTEI_SHINKYUKARI give the promotion-date
        // caption.
        if (KubunGakse.HANTEI_SHINKYU.equals(kubun) || KubunGakse.HANTEI_SHINKYUKARI.equals(kubun)) {
            // 判定処理区分 「新および新見なし」
            labelName = sinkyuLabel;
        } else {
            if (KubunGakse.HANTEI_SHINKYUMI.equals(kubun) || KubunGakse.HANTEI_SHINKYUMIKARI.equals(kubun)) {
                // 判定処理区分 「新見のみ」「新見のみ（仮判定」
                labelName = sinmkmLabel;
            } else {
                if (KubunGakse.HANTEI_SOTSUGYO.equals(kubun) || KubunGakse.HANTEI_SOTSUGYOKARI.equals(kubun)) {
                    // 処理区分 「卒および卒見なし」
                    labelName = sotgyoLabel;
                } else {
                    if (KubunGakse.HANTEI_SOTSUGYOMI.equals(kubun) || KubunGakse.HANTEI_SOTSUGYOMIKARI.equals(kubun)) {
                        // 判定処理区分 「卒見のみ」「卒見のみ（仮判定）」
                        labelName = sotmkmLabel;
                    }
                    else {
                        // 想定外の区分
                        Assert.isFalse(true, String.format("ありえない区分が選択されました[name=%s,value=%s]", kubun.getName(),
                                kubun.getValue()));
                    }
                }
            }
        }
        return labelName;
    }

    /**
     * 日付テキストフィールドパネルを返します。
     * 
     * @return 日付テキストフィールドパネル
     */
    protected DateTextFieldPanel getDateTextFieldPanel() {
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new DateTextFieldPanel();
            dateTextFieldPanel.setLocation(new Point(438, 42));
            // Maps the entered date to the request's hanteidy property. It is required input, so
            // verify reports it when empty.
            dateTextFieldPanel.setMappingPropertyName("hanteidy");
            dateTextFieldPanel.setInputRequired(true);
            dateTextFieldPanel.setMessage(hanteidyLabel.getMessage());
        }
        return dateTextFieldPanel;
    }

    /**
     * 運用環境から進級日を取得します。
     * 
     * @return 進級日
     */
    protected Date getSinkyudy() {
        // Needs a current user from UserManager. It reads the promotion date string under the
        // academic operations category and converts it with DateUtil.
        return DateUtil.convertStringToDate(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "sinkyudy"));
    }

    /**
     * 運用環境から卒業日を取得します。
     * 
     * @return 卒業日
     */
    protected Date getSotgyody() {
        // Works the same way as getSinkyudy, but reads the graduation date key.
        return DateUtil.convertStringToDate(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "sotgyody"));
    }

    /**
     * 判定試行パネルを返します。
     * 
     * @return 判定試行パネル
     */
    protected CPanel getHanteiDetailBPanel() {
        if (hanteiDetailBPanel == null) {
            hanteiDetailBPanel = new CPanel();
            hanteiDetailBPanel.setLocation(new Point(9, 79));
            hanteiDetailBPanel.setSize(new Dimension(459, 68));
            hanteiDetailBPanel.setTitleLetterMessage("siskhanb.title.hanteisyosai");
            hanteiDetailBPanel.add(getHanteiDetailPanel(), null);
        }
        return hanteiDetailBPanel;
    }

    /**
     * 判定試行パネルを生成します。
     * 
     * @return 判定試行パネル
     */
    protected SiskHanteJknPanel getHanteiDetailPanel() {
        if (hanteiDetailPanel == null) {
            hanteiDetailPanel = new SiskHanteJknPanel();
            hanteiDetailPanel.setLocation(new Point(6, 15));
        }
        return hanteiDetailPanel;
    }

    /**
     * 確定ボタンを返します。
     * 
     * @return 確定ボタン
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new CButton();
            confirmButton.setType(CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setLocation(new Point(780, 510));
            // 確定ボタン
            confirmButton.setMessage("siskhanb.button.confirm");
            confirmButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Runs the verify, count and execute sequence. Nothing reaches the batch
                    // service except through confirmAction.
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }

    /**
     * 確定処理を実行します。
     */
    protected void confirmAction() {
        // メッセージ表示用ラベルの名称をパネルに設定する。
        getDateTextFieldPanel().setName(hanteidyLabel.getText());
        // Stops with the error dialog when any verified part fails, so no count query is sent for
        // invalid input.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // The parent frame becomes the owner of the count dialog created below.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SiskHanbGakseCountDialog gakseCountDialog = null;
        List<SiskHanbGakseCountResponse> result = findGakseCount();
        // An empty count list means no students match, so only the no-result dialog is shown and
        // the batch is not offered.
        if (result.size() == 0) {
            // 検索結果なしダイアログを表示して処理続行はしない
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            // 学籍異動件数ダイアログを表示して処理続行を選択可能とする。
            gakseCountDialog = new SiskHanbGakseCountDialog(result, parentFrame);
            gakseCountDialog.setLocationRelativeTo(this);
            gakseCountDialog.toFront();
            gakseCountDialog.setModal(true);
            // Because the dialog is modal, this call blocks until the user closes it. The cancel
            // flag read next therefore reflects their final choice.
            gakseCountDialog.setVisible(true);
            if (!gakseCountDialog.isCancelFlg()) {
                execSiskHanb();
            }

        }

    }

    /**
     * 試験判定バッチの処理を起動します。
     */
    protected void execSiskHanb() {
        SiskHanbRequest request = new SiskHanbRequest();
        // Fills the request from every component on this panel through their mapping property
        // names, including the judgment kind and the date.
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // リクエストの実行日付に現システム日付を設定する。
        request.setExecDate(DateUtil.getNowSystemDate());

        // 判定処理区分の置き換えが必要な場合はキーを設定する。
        if (hntjknknTempMap.containsKey(request.getHntjknkn())) {
            // Replaces a provisional kind with its final value and also passes the whole map. For
            // example, a mapped HANTEI_SOTSUGYOKARI is sent as HANTEI_SOTSUGYO's value, with the
            // map attached. Final kinds are sent as they are, with no map set.
            request.setHntjknkn(hntjknknTempMap.get(request.getHntjknkn()));
            request.setHntjknknTempMap(hntjknknTempMap);
        }

        // 暫定判定実行時はtrueを、本判定時はfalseをセットする。
        request.setTempHanteiFlg(isSiskHnkb());

        // Clears the previous result before starting, so an earlier batch's preview is not shown
        // with the new one.
        getBatchResultPanel().clear();
        // The service returns a batch id, and the result panel uses that id to follow the batch's
        // progress.
        long batchId = getSiskHanbAppService().executeBatch(request);
        getBatchResultPanel().startPreview(batchId);

        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // Enables the result tab and switches to it, so the user sees the batch that was just
        // started.
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());
    }

    /**
     * 学籍異動件数データを取得し返します。
     * 
     * @return 学籍異動件数データ
     */
    protected List<SiskHanbGakseCountResponse> findGakseCount() {
        SiskSyukeiRequest siskHanbRequest = new SiskSyukeiRequest();
        // Uses the same component mapping as execSiskHanb, but into the count request type.
        SwingUtil.mappingComponentsToRequest(siskHanbRequest, this.getComponents());

        // 判定処理区分の置き換えが必要な場合はキーを設定する。
        if (hntjknknTempMap.containsKey(siskHanbRequest.getHntjknkn())) {
            // Applies the same provisional-to-final swap as execSiskHanb, so the counts match the
            // kind the batch will process. Only the value is replaced, and the map itself is not
            // attached here.
            siskHanbRequest.setHntjknkn(hntjknknTempMap.get(siskHanbRequest.getHntjknkn()));
        }
        return getSiskHanbAppService().findGakseCount(siskHanbRequest);
    }

    /**
     * クリアボタンを返します。
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(696, 510));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * このパネルの画面部品をクリアします。
     */
    @Override
    public void clear() {
        // The parent clear resets the inputs, and the lines after it restore what that reset does
        // not cover.
        super.clear();
        // 判定処理区分に合わせて日付欄を再設定する。
        hanteiSyoriknComboBoxItemStateChanged(getHanteiSyoriknComboBox().getSelectedKubun());

        // 結果タブを無効にする。
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // メッセージ表示エリアをクリアする。
        getMessageViewer().clear();
    }

    /**
     * 履修年度パネルを返します。
     * 
     * @return 履修年度パネル
     */
    protected RisyunenPanel getRisyunenPanel() {
        if (risyunenPanel == null) {
            risyunenPanel = new RisyunenPanel();
            risyunenPanel.setLocation(new java.awt.Point(138, 18));
            risyunenPanel.setSize(new java.awt.Dimension(224, 21));
            // Shown but disabled, so the year can be displayed and not edited on this screen.
            risyunenPanel.setEnabled(false);
            risyunenPanel.setVisible(true);
        }
        return risyunenPanel;
    }

    /**
     * 結果パネルを返します。
     * 
     * @return 結果パネルを返します。
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }

    /**
     * 試験判定アプリケーションサービスを取得します。
     * 
     * @return 試験判定アプリケーションサービス
     */
    protected SiskHanbAppService getSiskHanbAppService() {
        // Looks the service up on every call rather than keeping it in a field.
        return (SiskHanbAppService) ApplicationServiceRegistry.getServiceObject(SiskHanbAppService.class);
    }

    /**
     * 以下、取込機能
     */

    /**
     * {@inheritDoc}
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        // Gives the parent class an empty count request as the object to save conditions into and
        // load them from.
        return new SiskSyukeiRequest();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Serializable mappingPanelToXml(Serializable request) {
        // Maps only the components chosen by getMappingXmlComponents, not the whole panel tree as
        // execSiskHanb does.
        return (Serializable) SwingUtil.mappingComponentsToRequest(request, getMappingXmlComponents());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void mappingPanelFromXml(Serializable response) {
        // Restores saved conditions into the same component set used when saving, so saving and
        // loading stay symmetric.
        SwingUtil.mappingComponentsFromResponse(response, getMappingXmlComponents());
    }

    /**
     * XMLに対しマッピングするコンポーネントの配列を返します。
     * 
     * @return コンポーネントの配列
     */
    protected Component[] getMappingXmlComponents() {
        List<Component> list = new ArrayList<Component>();

        // Passes the judgment base panel to the condition panel's getPartOfComponents, then passes
        // the year panel to the base panel's getPartOfComponents. The two results are joined in
        // that order.
        list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(new Component[] { getHanteiBPanel() })));
        list.addAll(Arrays.asList(getHanteiBPanel().getPartOfComponents(new Component[] { getRisyunenPanel() })));

        // Sizes the array to the list, so the returned array holds exactly the collected
        // components.
        return list.toArray(new Component[list.size()]);
    }

}
