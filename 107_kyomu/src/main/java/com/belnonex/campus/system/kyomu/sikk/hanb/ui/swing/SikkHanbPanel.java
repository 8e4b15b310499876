/*
 * Builds a Swing screen that runs a batch qualification judgement over a set of students. One tab
 * gathers the conditions and a second tab shows the batch result. Each sub-component is created
 * lazily by its getter, and the constructor pulls the whole tree in through getMainTabbedPane.
 * Picking a judgement kind updates the date label and date, and typing a curriculum code narrows
 * the qualification code combo through the application service. The confirm button verifies input,
 * maps the component values into a SiskSyukeiRequest, shows student counts in a modal dialog and,
 * unless cancelled, submits the batch and switches to the result tab, after translating temporary
 * kinds through a static map.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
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
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.sikk.hanb.app.SikkHanbAppService;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;
import com.belnonex.campus.system.kyomu.sisk.hanb.ui.swing.SiskHanteJknPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * 資格判定一括内部画面クラスです。
 */
public class SikkHanbPanel extends ExtractConditionPanel implements StateVerifiable{

    /** シリアルバージョンID */
    private static final long serialVersionUID = -8642132445795181486L;

    /** 資格判定処理区分条件 */
    private static final String SIKKHNKB = "sikkhnkb";

    /** 判定処理区分のフィルター除外対象 */
    private static Set<Kubun> exceptHntjknknSet;

    /** コンボ選択に対する検索対象区分 */
    private static Map<String, String> hntjknknTempMap;


    static {
        // スタティック初期化
        exceptHntjknknSet = new HashSet<Kubun>();
        // The ten kinds added here are rejected by the filter in getHanteiSyoriknComboBox before
        // isNonTempHantei is consulted, so they never appear in the judgement kind combo whatever
        // the environment says.
        exceptHntjknknSet.add(KubunGakse.HANTEI_SHINKYUMI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SHINKYUMIKARI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SHINKYU);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SHINKYUKARI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SOTSUGYOMI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SOTSUGYOMIKARI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SOTSUGYO);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SOTSUGYOKARI);
        exceptHntjknknSet.add(KubunGakse.HANTEI_TANISYU);
        exceptHntjknknSet.add(KubunGakse.HANTEI_SYOMEISYOTANI);

        // Maps each temporary kind value to its definite counterpart. findGakseCount and
        // execSikkHanb look up the request's hntjknkn here, so only the two keys below are
        // rewritten and every other value passes through unchanged.
        hntjknknTempMap = new HashMap<String, String>();
        // 仮取得
        hntjknknTempMap.put(KubunGakse.HANTEI_SHIKAKUKARI.getValue()
                , KubunGakse.HANTEI_SHIKAKU.getValue());
        // 仮取消
        hntjknknTempMap.put(KubunGakse.HANTEI_SHIKAKUMIKARI.getValue()
                , KubunGakse.HANTEI_SHIKAKUMI.getValue());
    }

    /* 見込み日を表すメッセージ */
    private final String mikomidyLabel = MessageManager.getMessage(
            "sikkhanb.ilabel.mikomidy", new Object[0]);


    /* 取得日を表すメッセージ */
    private final String syutokudyLabel = MessageManager.getMessage(
            "sikkhanb.ilabel.syutokudy", new Object[0]);

    /**
     * Holds the conditions tab and the result tab; it is also returned to the superclass by
     * getExtractConditionTabbedPane.
     */
    private CTabbedPane mainTabbedPane;

    private CPanel conditionPanel;

    private CItemLabel hanteiSyoriknLabel;

    /**
     * Its selected kind drives the date label and date through an item listener and is mapped to
     * the request property hntjknkn.
     */
    private KubunComboBox hanteiSyoriknComboBox;

    /**
     * Mapped to request property hanteidy; its date comes from the environment entry sinsotdy on
     * creation, on each kind change and on clear.
     */
    private DateTextFieldPanel dateTextFieldPanel;

    private CPanel hanteiDetailBPanel;

    private CPanel hanteiBPanel;

    /**
     * Result tab content; the tab stays disabled until execSikkHanb starts a preview.
     */
    private BatchResultPanel batchResultPanel;

    private CItemLabel gakseknoLabel;

    private CPanel basePanel;

    private SyozkPanel syozkPanel;

    private GakseknoVariousPanel gakseknoVariousPanel;

    private CPanel syozkBPanel;

    private CPanel gakseGroupBPanel;

    private GakseGroupPanel gaksekGroupPanel;

    private CPanel gakseSyosaiPanel;

    private GakseZaisekiPanel gaksekZaisekiPanel;

    private GakseGradePanel gaksekGradePanel;

    private GakseGaksyuPanel gaksekGksyuPanel;

    private ExtendFindPanel extendFindPanel;

    private CButton clearButton;

    private CButton confirmButton;

    private CItemLabel shikakcdLabel;

    private CItemLabel crclmcdLabel;

    private CItemLabel hanteidyLabel;

    /**
     * Its code category is replaced by filteringShikakcd whenever the curriculum code text
     * changes.
     */
    private CodeComboBox shikakcdFindComboBox;

    private SiskHanteJknPanel hanteiDetailPanel;

    /**
     * A document listener on its text field keeps the qualification code combo in step with the
     * entered curriculum code.
     */
    private CrclumcdPanel crclumcdPanel;

    /**
     * コンストラクタです。
     */
    public SikkHanbPanel() {
        super();
        // initialize runs after the superclass constructor, so the superclass is set up before any
        // child component is added.
        initialize();
    }

    /**
     * コンポーネントの初期化を行います。
     */
    protected void initialize() {
        this.setName("");
        this.setAutoscrolls(true);
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(952, 573));
        // Calling getMainTabbedPane here builds the entire component tree, because each getter
        // creates its children through their own getters.
        this.add(getMainTabbedPane(), null);
    }

    /**
     * メインタブ部を取得します。
     * @return メインタブ部
     */
    protected CTabbedPane getMainTabbedPane() {
        // Lazy creation: the first call builds and configures the component, and later calls
        // return the same instance; every other component getter here follows the same pattern.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(1, 0));
            mainTabbedPane.setSize(new Dimension(948, 569));
            mainTabbedPane.addTab("sikkhanb.tabtitle.checkcondition", getConditionPanel());
            mainTabbedPane.addTab("sikkhanb.tabtitle.checkresult", getBatchResultPanel());
            // The result tab starts disabled; execSikkHanb enables and selects it after a batch is
            // submitted, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * 上部の検索条件部を取得します。
     * @return 上部の検索条件部
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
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
     * チェック結果画面部を取得します。
     * @return チェック結果画面部
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
        }
        return batchResultPanel;
    }
    /**
     * 判定基本パネルを取得します。
     * @return 判定基本パネル
     */
    protected CPanel getHanteiBPanel() {
        if (hanteiBPanel == null) {
            hanteiBPanel = new CPanel();
            hanteiBPanel.setLocation(new Point(9, 6));
            hanteiBPanel.setSize(new Dimension(924, 95));
            hanteiBPanel.setTitleLetterMessage("sikkhanb.title.hanbase");
            hanteiBPanel.add(getHanteiSyoriknLabel(), null);
            hanteiBPanel.add(getHanteiSyoriknComboBox(), null);
            // getHanteidyLabel reads the combo's current selection for its text, and
            // getDateTextFieldPanel copies that label text as its own message, so these three
            // components depend on each other through their getters.
            hanteiBPanel.add(getHanteidyLabel(), null);
            hanteiBPanel.add(getDateTextFieldPanel(), null);
            hanteiBPanel.add(getCrclmcdLabel(), null);
            hanteiBPanel.add(getCrclumcdPanel(), null);
            hanteiBPanel.add(getShikakcdLabel(), null);
            hanteiBPanel.add(getHanteiShikakcdComboBox(), null);

        }
        return hanteiBPanel;
    }

    /**
     * 判定処理区分コンボボックスを取得します。
     * @return 判定処理区分コンボボックス
     */
    protected KubunComboBox getHanteiSyoriknComboBox() {
        if (hanteiSyoriknComboBox == null) {
            hanteiSyoriknComboBox = new KubunComboBox();
            // Names the request property this combo is mapped to; findGakseCount and execSikkHanb
            // later read it back through getHntjknkn.
            hanteiSyoriknComboBox.setMappingPropertyName("hntjknkn");
            hanteiSyoriknComboBox.setLocation(new Point(93, 18));
            hanteiSyoriknComboBox.setSize(new Dimension(176, 21));
            hanteiSyoriknComboBox.setInputRequired(true);
            // 判定処理区分選択に対する処理を追加
            hanteiSyoriknComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    hanteiSyoriknComboBoxItemStateChanged(
                            getHanteiSyoriknComboBox().getSelectedKubun());
                }
            });
            // 判定区分のコンボ対象を設定
            hanteiSyoriknComboBox
                .setKubunCategory(KubunGakseCategory.HANTEI,
                        new Filter<Kubun>() {
                            public boolean accept(Kubun obj) {
                                // Excluded kinds are rejected first; the rest are split between
                                // temporary and definite kinds by isNonTempHantei.
                                if (exceptHntjknknSet.contains(obj)) {
                                    return false;
                                }

                                // 資格判定処理区分一括内で表示させる区分の判断処理
                                return isNonTempHantei(obj);
                            }
                        });
        }
        return hanteiSyoriknComboBox;
    }

    /**
     * 判定処理区分コンボボックスの選択時イベント処理です。
     * 日付部の名称と値を切り替えます。
     * @param hntjknkn 判定処理区分
     */
    protected void hanteiSyoriknComboBoxItemStateChanged(Kubun hntjknkn) {
        // Label text and date are both recomputed, so neither keeps a value left over from the
        // previous kind.
        getHanteidyLabel().setMessage(createDateLabelName(hntjknkn));
        getDateTextFieldPanel().setDate(createDateTextFieldValue(hntjknkn));
    }

    /**
     * 判定処理区分ラベルを取得します。
     * @return 判定処理区分ラベル
     */
    protected CItemLabel getHanteiSyoriknLabel() {
        if (hanteiSyoriknLabel == null) {
            hanteiSyoriknLabel = new CItemLabel();
            hanteiSyoriknLabel.setLocation(new Point(6, 18));
            hanteiSyoriknLabel.setMessage("sikkhanb.ilabel.hntjknkn");
        }
        return hanteiSyoriknLabel;
    }

    /**
     * 判定処理区分コンボボックスに表示する区分かを判定します。
     * 仮判定区分は資格判定処理区分の設定が有る場合のみ、
     * それ以外の区分は設定が無い場合のみ表示します。
     *
     * @param kubun 判定処理区分
     * @return true:表示する
     *             false:表示しない
     */
    protected boolean isNonTempHantei(Kubun kubun) {
        // 資格判定処理区分一括内で表示させる区分の判断処理
        boolean tempHantei = isSikkHnkb();

        // Example: with the sikkhnkb key present, only HANTEI_SHIKAKUKARI and HANTEI_SHIKAKUMIKARI
        // return true; without it those two return false and every other non-excluded kind returns
        // true. The two sets are therefore never offered together.
        if (KubunGakse.HANTEI_SHIKAKUKARI.equals(kubun)
                || KubunGakse.HANTEI_SHIKAKUMIKARI.equals(kubun)) {

            return tempHantei;

        } else {
            return !tempHantei;
        }
    }

    /**
     * 資格判定処理区分フラグを取得します。
     * @return true:資格判定処理区分に設定有り
     */
    protected boolean isSikkHnkb() {
        // ログインユーザが存在しない際、ログインせずに動作させた際に発生するケース（JUnit等）
        return (UserManager.get() != null)
                && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU
                , SIKKHNKB);

    }

    /**
     * 判定処理区分コンボボックスの選択値より、日付テキストフィールドのラベル名を取得します。
     *
     * @param hntjknkn 判定処理区分
     * @return 判定処理区分コンボボックスの選択値より、日付テキストフィールドのラベル名
     */
    protected String createDateLabelName(Kubun hntjknkn) {
        // 判定処理区分より、日付部の名称と値を切り替え
        String labelName = "";
        // The definite and temporary grant kinds share the acquisition-date label, and both revoke
        // kinds share the expected-date label; labelName starts empty, so any path that passes
        // through the else branch and continues returns an empty label.
        if (KubunGakse.HANTEI_SHIKAKU.equals(hntjknkn)
                || KubunGakse.HANTEI_SHIKAKUKARI.equals(hntjknkn)) {
            // 資格付与の場合は取得日を表示
            labelName = syutokudyLabel;

        } else if (KubunGakse.HANTEI_SHIKAKUMI.equals(hntjknkn)
                || KubunGakse.HANTEI_SHIKAKUMIKARI.equals(hntjknkn)) {
            // 資格取消の場合は見込み日を表示
            labelName = mikomidyLabel;
        } else {
            // Reached only for a kind outside the four grant and revoke kinds; the message embeds
            // the kind's name and value, so a null kind fails here at getName with a
            // NullPointerException.
            Assert
            .isFalse(true,
                    String
                            .format(
                                    "ありえない区分が選択されました[name=%s,value=%s]",
                                    hntjknkn.getName(), hntjknkn.getValue()));
        }
        return labelName;
    }
    /**
     * 判定処理区分コンボボックスの選択値より、日付テキストフィールドの日付を取得します。
     *
     * @param hntjknkn 判定処理区分
     * @return 判定処理区分コンボボックスの選択値より、日付テキストフィールドの日付
     */
    protected Date createDateTextFieldValue(Kubun hntjknkn) {
        // 判定処理区分より、日付部の名称と値を切り替え
        Date date = null;
        // All four grant and revoke kinds default to the same date, the environment's sinsotdy, so
        // switching between them replaces any date the user typed.
        if (KubunGakse.HANTEI_SHIKAKU.equals(hntjknkn)
                || KubunGakse.HANTEI_SHIKAKUKARI.equals(hntjknkn)
                || KubunGakse.HANTEI_SHIKAKUMI.equals(hntjknkn)
                || KubunGakse.HANTEI_SHIKAKUMIKARI.equals(hntjknkn)) {
            // 資格付与、資格取消の場合は審査適用日（学務情報）を表示
            date = getSinsotdy();
        } else {
            // Same handling as in createDateLabelName for a kind outside the four; date stays null
            // if execution continues.
            Assert
            .isFalse(true,
                    String
                    .format(
                            "ありえない区分が選択されました[name=%s,value=%s]",
                            hntjknkn.getName(), hntjknkn.getValue()));
        }
        return date;
    }

    /**
     * 判定日ラベルを取得します。
     * @return 判定日ラベル
     */
    protected CItemLabel getHanteidyLabel() {
        if (hanteidyLabel == null) {
            hanteidyLabel = new CItemLabel();
            hanteidyLabel.setLocation(new Point(277, 18));
            // The initial text depends on whichever kind the combo has selected when the label is
            // first built.
            hanteidyLabel.setMessage(
                    createDateLabelName(getHanteiSyoriknComboBox().getSelectedKubun()));
        }
        return hanteidyLabel;
    }
    /**
     * 日付テキストフィールドを取得します。
     * @return 日付テキストフィールド
     */
    protected DateTextFieldPanel getDateTextFieldPanel() {
        if (dateTextFieldPanel == null) {
            dateTextFieldPanel = new DateTextFieldPanel();
            dateTextFieldPanel.setMappingPropertyName("hanteidy");
            // 実行環境から審査適用日を設定します。
            dateTextFieldPanel.setDate(getSinsotdy());
            dateTextFieldPanel.setLocation(new Point(364, 18));
            // Copies the label's current text as this field's message; later kind changes update
            // the label but are not copied here again.
            dateTextFieldPanel.setMessage(getHanteidyLabel().getMessage());
            dateTextFieldPanel.setInputRequired(true);
        }
        return dateTextFieldPanel;
    }

    /**
     * 実行環境から審査データ作成日を取得します。
     * @return 審査データ作成日
     */
    protected Date getSinsotdy() {
        // Reads UserManager.get() without a null check, so this needs a logged-in user, whereas
        // isSikkHnkb and isSemester also handle the case of no user.
        return DateUtil.convertStringToDate(UserManager.get().getEnv()
                .getString(KubunCommon.UNYOU_GAKUMU, "sinsotdy"));
    }

    /**
     * カリキュラムコードラベルを取得します。
     * @return カリキュラムコードラベル
     */
    protected CItemLabel getCrclmcdLabel() {
        if (crclmcdLabel == null) {
            crclmcdLabel = new CItemLabel();
            crclmcdLabel.setLocation(new Point(6, 43));
            crclmcdLabel.setMessage("sikkhanb.ilabel.crclumcd");
        }
        return crclmcdLabel;
    }

    /**
     * カリキュラムコードパネルを取得します。
     * @return カリキュラムコードパネル
     */
    protected CrclumcdPanel getCrclumcdPanel() {
        if (crclumcdPanel == null) {
            crclumcdPanel = new CrclumcdPanel();
            setPreferredSize(new Dimension(354, 21));
            crclumcdPanel.setLocation(new Point(94, 43));
            crclumcdPanel.setSize(new Dimension(459, 21));
            crclumcdPanel.setMappingPropertyName("crclumcd");
            // Every insertion or removal in the curriculum code text re-filters the qualification
            // code combo through filteringShikakcd.
            crclumcdPanel.getCrclumcdTextField().getDocument()
                .addDocumentListener(new SikkHanbCrclumcdDocumentListener());
        }
        return crclumcdPanel;
    }

    /**
     * カリキュラムコードパネルのテキストフィールドのドキュメントリスナ実装クラスです。
     */
    protected class SikkHanbCrclumcdDocumentListener implements DocumentListener {

        /**
         * 全体変更通知対応。<br />
         */
        public void changedUpdate(DocumentEvent e) {
        }

        /**
         * 挿入通知対応。<br />
         */
        public void insertUpdate(DocumentEvent e) {
            // Each insertion, such as one typed character, triggers a service lookup for the
            // current curriculum code.
            filteringShikakcd();
        }

        /**
         * 削除通知対応。<br />
         */
        public void removeUpdate(DocumentEvent e) {
            // Deleting text re-filters too, so emptying the field restores the full code list
            // through setDefaultShikakcd.
            filteringShikakcd();
        }
    }

    /**
     * フィルタリングを行います。
     */
    protected synchronized void filteringShikakcd() {

        // 空の場合は、デフォルト処理
        if (StringUtil.isEmpty(getCrclumcdPanel().getCrclmcd())) {
            // An empty curriculum code shows the whole CODE_GAKUNAISHIKAKU category instead of
            // asking the service.
            setDefaultShikakcd();
            return;
        }

        // フィルター処理
        List<Code> shikakcdList
            = getSikkHanbAppService().findShikakcdByCrclumcd(getCrclumcdPanel().getCrclmcd());

        // When the service finds no codes for the curriculum, the full category is shown rather
        // than an empty combo; otherwise only codes contained in the returned list pass
        // SikakucdFilter.
        if (shikakcdList.isEmpty()) {
            setDefaultShikakcd();
        } else {
            getHanteiShikakcdComboBox()
                .setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU, new SikakucdFilter(shikakcdList));
        }
    }

    /**
     * カリキュラムコードに対するデフォルトの資格コードコンボボックスのカテゴリを設定します。
     */
    protected void setDefaultShikakcd() {
        // Sets the combo to the unfiltered category; getHanteiShikakcdComboBox uses it during
        // creation and clear applies the same category.
        getHanteiShikakcdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);
    }
    /**
     * 資格コードラベルを取得します。
     * @return 資格コードラベル
     */
    protected CItemLabel getShikakcdLabel() {
        if (shikakcdLabel == null) {
            shikakcdLabel = new CItemLabel();
            shikakcdLabel.setLocation(new Point(6, 68));
            shikakcdLabel.setMessage("sikkhanb.ilabel.shikakcd");
        }
        return shikakcdLabel;
    }
    /**
     * 資格コードコンボボックスを取得します。
     * @return 資格コードコンボボックス
     */
    protected CodeComboBox getHanteiShikakcdComboBox() {
        if (shikakcdFindComboBox == null) {
            shikakcdFindComboBox = new CodeComboBox();
            shikakcdFindComboBox.setLocation(new Point(94, 67));
            shikakcdFindComboBox.setSize(new Dimension(176, 21));
            // The default category set next calls getHanteiShikakcdComboBox again, which returns
            // this instance because the field is already assigned, so no second combo is created.
            shikakcdFindComboBox.setDisplayFirstEmptyItem(true);
            // 初期状態では資格コード区分で設定
            setDefaultShikakcd();
            // Mapped to the request property gakskkcd.
            shikakcdFindComboBox.setMappingPropertyName("gakskkcd");
        }
        return shikakcdFindComboBox;
    }

    /**
     * 判定処理詳細区分パネルを取得します。
     * @return 判定処理詳細区分パネル
     */
    protected CPanel getHanteiDetailBPanel() {
        if (hanteiDetailBPanel == null) {
            hanteiDetailBPanel = new CPanel();
            hanteiDetailBPanel.setLocation(new Point(9, 104));
            hanteiDetailBPanel.setSize(new Dimension(459, 68));
            hanteiDetailBPanel.setTitleLetterMessage("sikkhanb.title.hanteisyosai");
            hanteiDetailBPanel.add(getHanteiDetailPanel(), null);
        }
        return hanteiDetailBPanel;
    }

    /**
     * 判定処理詳細区分画面部を取得します。
     *
     * @return 判定処理詳細区分画面部
     */
    protected SiskHanteJknPanel getHanteiDetailPanel() {
        if (hanteiDetailPanel == null) {
            hanteiDetailPanel = new SiskHanteJknPanel();
            hanteiDetailPanel.setLocation(new Point(6, 15));
        }
        return hanteiDetailPanel;
    }

    /**
     * 学籍番号ラベルを取得します。
     * @return 学籍番号ラベル
     */
    protected CItemLabel getGakseknoLabel() {
        if (gakseknoLabel == null) {
            gakseknoLabel = new CItemLabel();
            gakseknoLabel.setLocation(new Point(6, 15));
            gakseknoLabel.setMessage("sikkhanb.ilabel.gaksekno");
        }
        return gakseknoLabel;
    }
    /**
     * 基本情報パネルを取得します。
     * @return 基本情報パネル
     */
    protected CPanel getBasePanel() {
        if (basePanel == null) {
            basePanel = new CPanel();
            basePanel.setLocation(new Point(9, 175));
            basePanel.setSize(new Dimension(459, 42));
            basePanel.setTitleLetterMessage("sikkhanb.title.baseinfo");
            basePanel.add(getGakseknoLabel(), null);
            basePanel.add(getGakseknoVariousPanel(), null);
        }
        return basePanel;
    }

    /**
     * 学籍番号複合コンポーネントを取得します。
     * @return 学籍番号複合コンポーネント
     */
    protected GakseknoVariousPanel getGakseknoVariousPanel() {
        if (gakseknoVariousPanel == null) {
            gakseknoVariousPanel = new GakseknoVariousPanel();
            gakseknoVariousPanel.setLocation(new Point(91, 15));
            gakseknoVariousPanel.setSize(new Dimension(354, 21));
        }
        return gakseknoVariousPanel;
    }
    /**
     * 所属パネルを取得します。
     * @return 所属パネル
     */
    protected CPanel getSyozkBPanel() {
        if (syozkBPanel == null) {
            syozkBPanel = new CPanel();
            syozkBPanel.setLocation(new Point(9, 220));
            syozkBPanel.setSize(new Dimension(304, 207));
            syozkBPanel.setTitleLetterMessage("sikkhanb.title.syozk");
            syozkBPanel.add(getSyozkPanel(), null);
        }
        return syozkBPanel;
    }

    /**
     * 所属部を取得します。
     *
     * @return 所属部
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
        }
        return syozkPanel;
    }
    /**
     * 学生群別判定条件パネルを取得します。
     * @return 学生群別判定条件パネル
     */
    protected CPanel getGakseGroupBPanel() {
        if (gakseGroupBPanel == null) {
            gakseGroupBPanel = new CPanel();
            gakseGroupBPanel.setLocation(new Point(9, 430));
            gakseGroupBPanel.setSize(new Dimension(304, 73));
            gakseGroupBPanel.setTitleLetterMessage("sikkhanb.title.gkgrp");
            gakseGroupBPanel.add(getGaksekGroupPanel(), null);
        }
        return gakseGroupBPanel;
    }
    /**
     * 学生群別パネルを取得します。<br />
     *
     * @return 学生群別パネル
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
     * 学生詳細情報パネルを取得します。
     * @return 学生詳細情報パネル
     */
    protected CPanel getGakseSyosaiPanel() {
        if (gakseSyosaiPanel == null) {
            gakseSyosaiPanel = new CPanel();
            gakseSyosaiPanel.setLocation(new Point(318, 222));
            gakseSyosaiPanel.setSize(new Dimension(304, 282));
            gakseSyosaiPanel.setTitleLetterMessage("sikkhanb.title.detailinfo");
            gakseSyosaiPanel.add(getGaksekGradePanel(), null);
            gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
            gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
        }
        return gakseSyosaiPanel;
    }
    /**
     * 学生在籍パネルを取得します。
     * @return 学生在籍パネル
     */
    protected GakseZaisekiPanel getGaksekZaisekiPanel() {
        if (gaksekZaisekiPanel == null) {
            gaksekZaisekiPanel = new GakseZaisekiPanel();
            gaksekZaisekiPanel.setLocation(new Point(6, 69));
            // 各在籍区分が選択不可となるようにする
            gaksekZaisekiPanel.setJyosekEnable(false);
            gaksekZaisekiPanel.setTaigakEnable(false);
            gaksekZaisekiPanel.setSotgyoEnable(false);
            gaksekZaisekiPanel.setTensekEnable(false);
            gaksekZaisekiPanel.setHiZaisekiEnable(false);
        }
        return gaksekZaisekiPanel;
    }

    /**
     * 学生学年パネルを取得します。
     * @return 学生学年パネル
     */
    protected GakseGradePanel getGaksekGradePanel() {
        if (gaksekGradePanel == null) {
            gaksekGradePanel = new GakseGradePanel();
            gaksekGradePanel.setLocation(new Point(6, 15));
        }
        return gaksekGradePanel;
    }
    /**
     * 学生学習パネルを取得します。
     * @return 学生学習パネル
     */
    protected GakseGaksyuPanel getGaksekGksyuPanel() {
        if (gaksekGksyuPanel == null) {
            gaksekGksyuPanel = new GakseGaksyuPanel();
            gaksekGksyuPanel.setLocation(new Point(6, 42));
        }
        return gaksekGksyuPanel;
    }
    /**
     * 拡張検索条件パネルを取得します。
     * @return 拡張検索条件パネル
     */
    protected ExtendFindPanel getExtendFindPanel() {
        if (extendFindPanel == null) {
            // Bound to the TABLE_GAKSE table; it is one of the three components checked by verify.
            extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
            extendFindPanel.setLocation(new Point(628, 222));
            extendFindPanel.setSize(new Dimension(304, 282));
            extendFindPanel.setTitleLetterMessage("sikkhanb.title.extend");
        }
        return extendFindPanel;
    }
    /**
     * クリアボタンを取得します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            clearButton.setLocation(new Point(696, 510));
            clearButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs the overridden clear below, which also resets the tab state, date and
                    // code category.
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * 各コンポーネントの入力値をクリアします。
     */
    @Override
    public void clear() {
        // The steps after super.clear restore this screen's own defaults: a disabled result tab,
        // an empty message viewer, the environment date and the unfiltered code category.
        super.clear();
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMessageViewer().clear();
        // 判定日を初期値に戻す
        getDateTextFieldPanel().setDate(getSinsotdy());

        // 資格コードの検索条件を初期化（クリア）する
        getHanteiShikakcdComboBox().setCodeCategory(KubunCommon.CODE_GAKUNAISHIKAKU);

    }
    /**
     * 実行ボタンを取得します。
     * @return 実行ボタン
     */
    protected CButton getConfirmButton() {
        if (confirmButton == null) {
            confirmButton = new com.belnonex.campus.framework.ui.swing.component.CButton();
            confirmButton.setType(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_TYPE.COMMIT);
            confirmButton.setLocation(new Point(785, 510));
            confirmButton.setMessage("sikkhanb.button.confirm");
            confirmButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Runs verification, the student count dialog and, if confirmed, the batch.
                    confirmAction();
                }
            });
        }
        return confirmButton;
    }
    /**
     * 実行ボタンアクション処理です。
     * 検索処理を行い、学生人数確認ダイアログを表示
     * 後続処理をする。
     */
    protected void confirmAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // チェックNGの場合はマーキング表示
            SwingUtil.showErrorInfoDialog(this);
            // Nothing is searched or executed while any verified component fails.
            return;
        }
        // 親のFrameを取得
        Frame parentFrame = SwingUtil.getParentFrame(this);
        // 学生人数確認ダイアログ
        SikkHanbGakseCountDialog gakseCountDialog = null;

        // 学生数検索処理
        List<SikkHanbGakseCountResponse> result = findGakseCount();
        // An empty count list stops here with a no-result dialog, so execSikkHanb runs only after
        // a non-empty count was shown and accepted.
        if (result.size() == 0) {
            // データが見つからなかった場合
            // 「検索結果はありませんでした。」とメッセージを出力
            // コンポーネントはメッセージビューアの入っているパネルを指定してください
            SwingUtil.showNoSearchResultDialog(getConditionPanel());
        } else {
            // 検索結果を渡してダイアログを生成
            gakseCountDialog = new SikkHanbGakseCountDialog(result, parentFrame);
            // ダイアログの位置を指定
            gakseCountDialog.setLocationRelativeTo(this);
            // ダイアログ表示処理実行
            gakseCountDialog.toFront();
            // 背景を操作不能状態に
            gakseCountDialog.setModal(true);
            // Because setModal(true) comes before setVisible(true), this call blocks until the
            // dialog closes, so isCancelFlg is read only after the user has chosen.
            gakseCountDialog.setVisible(true);

            // execSikkHanb builds its own request from the components again instead of reusing the
            // one used for counting.
            if (!gakseCountDialog.isCancelFlg()) {
                // 後続の学生数ダイアログにてOKが選択された場合
                // 一括内部処理を実行
                // OKボタンの場合後続処理実施
                execSikkHanb();
            }
        }
    }
    /**
     * 学生数検索処理を行います。
     *
     * @return 対象となる学生数／学生データ
     */
    protected List<SikkHanbGakseCountResponse> findGakseCount() {
        // 条件を元に学生数検索する
        // リクエストを作成初期化
        SiskSyukeiRequest siskSyukeiRequest = new SiskSyukeiRequest();
        // Componentより検索条件を設定
        SwingUtil.mappingComponentsToRequest(siskSyukeiRequest, getComponents());

        // 判定処理区分が、仮判定区分の場合、検索パラメータを変更する
        if (hntjknknTempMap.containsKey(siskSyukeiRequest.getHntjknkn())) {
            // Example: a selected HANTEI_SHIKAKUKARI value is replaced by HANTEI_SHIKAKU's value,
            // so students are counted under the definite kind; any other value is left as mapped.
            siskSyukeiRequest.setHntjknkn(hntjknknTempMap.get(siskSyukeiRequest
                    .getHntjknkn()));
        }
        // confirmAction calls size() on the returned list, so the service has to return a list and
        // not null.
        return getSikkHanbAppService().findGakseCount(siskSyukeiRequest);
    }

    /**
     * 一括内部による資格処理実行です。
     */
    protected void execSikkHanb() {
        // リクエストを作成初期化
        SiskSyukeiRequest request = new SiskSyukeiRequest();
        // Componentより検索条件を設定
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        // 学籍情報より、要請のパラメータを設定
        request.setRisyunen(UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen"));
        // semekikn comes from the environment first and is then overwritten with the spring value
        // when isSemester reports full-year data.
        request.setSemekikn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_GAKUMU, "semekikn"));
        if (!isSemester()) {
            // 通年の場合は春学期固定です。
            request.setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
        }

        // 判定処理区分が、仮判定区分の場合、検索パラメータを変更する
        if (hntjknknTempMap.containsKey(request.getHntjknkn())) {
            // リクエストの検索条件に判定区分を格納
            request.setHntjknkn(hntjknknTempMap.get(request.getHntjknkn()));

            //仮判定対応
            //判定マップを格納
            request.setHntjknknTempMap(hntjknknTempMap);
        }

        //仮判定フラグ設定
        request.setTempHanteiFlg(isSikkHnkb());

        // バッチ結果画面部をクリア
        getBatchResultPanel().clear();
        // The request carries the translated kind, the whole map when the kind was temporary, and
        // tempHanteiFlg from isSikkHnkb; the returned id names the batch that the just-cleared
        // result panel previews.
        long batchId = getSikkHanbAppService().executeBatch(request);

        // プレビュー開始
        getBatchResultPanel().startPreview(batchId);
        // チェック結果画面表示
        getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
        // タブをチェック結果に変更
        getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

    }

    /**
     * 現在実行環境が学期系データか通年系データかを判定します。<br />
     *
     * @return true:学期系データ、false:通年系データ
     */
    protected boolean isSemester() {
        // ログインユーザが存在しない際、ログインせずに動作させた際に発生するケース（JUnit等）
        if (UserManager.get() == null) {
            // With no logged-in user, semester data is assumed and the environment semekikn is
            // kept.
            return true;
        }

        EnvProperties env = UserManager.get().getEnv();
        String seidokn = env.getString(KubunCommon.UNYOU_GAKUMU, "seidokn");

        // True only when the seidokn entry matches SEIDO_SEMESTER; any other value counts as
        // full-year data.
        return KubunCommon.SEIDO_SEMESTER.valueEquals(seidokn);
    }

    /**
     * Clears old messages first, then checks the date, student number and extended search
     * components through SwingUtil.verifyStates.
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();

        return SwingUtil.verifyStates(messageViewer,
                new Component[] {getDateTextFieldPanel(),
                        getGakseknoVariousPanel(), getExtendFindPanel() });
    }
    /**
     * 資格判定一括内部アプリケーションサービスを取得します。
     *
     * @return SikkHanbAppServiceオブジェクト
     */
    protected SikkHanbAppService getSikkHanbAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return (SikkHanbAppService) ApplicationServiceRegistry
                .getServiceObject(SikkHanbAppService.class);
    }

    /**
     * Gives the superclass a new empty request of the same type this screen submits.
     */
    @Override
    protected Serializable getExtractConditionRequest() {
        return new SiskSyukeiRequest();
    }

    /**
     * Lets the superclass work with the same tabbed pane that this screen builds.
     */
    @Override
    protected CTabbedPane getExtractConditionTabbedPane() {
        return getMainTabbedPane();
    }


    /**
     * コードフィルターImpl
     */
    protected static final class SikakucdFilter implements Filter<Code> {

        /**
         * Codes returned for the entered curriculum; the list is kept by reference, not copied.
         */
        private List<Code> sikakucdList;

        protected SikakucdFilter(List<Code> sikakucdList) {
            super();
            this.sikakucdList = sikakucdList;
        }

        public boolean accept(Code obj) {
            // Membership uses Code.equals through List.contains, scanning the list once for each
            // code the combo offers.
            return sikakucdList.contains(obj);
        }
    }
}
