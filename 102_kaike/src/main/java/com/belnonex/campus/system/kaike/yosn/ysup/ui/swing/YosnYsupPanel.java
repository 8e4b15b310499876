/*
 * Builds the Swing screen that collects conditions for a budget breakdown report, checks them,
 * asks the application service for a print ID and shows that print in a preview tab. Every
 * sub-component is created lazily by its getter, and several getters read other components while
 * they are built, so the company combo box and year spinner exist before the statement,
 * budget-number and department-tree components that are filled from their values. Company and year
 * changes are pushed into those three dependent components, and a change of statement kind resets
 * the two sort keys. Printing runs verify first, which also looks up the department break list and
 * stores it in bumonBreakList for printYosnYsupList to send with the request. The hooks at the end
 * save the condition panels into a serializable request object and restore them from one.
 */
package com.belnonex.campus.system.kaike.yosn.ysup.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.domain.entity.HKikmk;
import com.belnonex.campus.domain.kaike.common.bean.FindUtwkBreakKeyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnBumonTreeComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnYwkgnComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KeySelectPanel;
import com.belnonex.campus.system.kaike.common.ui.swing.YosanNoComboBox;
import com.belnonex.campus.system.kaike.yosn.ysup.app.YosnYsupAppService;
import com.belnonex.campus.system.kaike.yosn.ysup.bean.YosnYsupRequest;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.Serializable;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 予算内訳表出力のパネルです。
 */
public class YosnYsupPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper {

    private static final long serialVersionUID = 5586992279929675372L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(YosnYsupPanel.class);

    /** 実行条件・印刷結果から成るタブ */
    private CTabbedPane mainTabbedPane;

    /** 実行条件を示すパネル（レイアウト調整用コンテナ） */
    private CPanel printConditionPanel;

    /** 印刷結果を表示するプレビューパネル */
    private PrintPreviewPanel printPreviewPanel;

    /** 会計基本情報を表示するパネル*/
    private CPanel kaikBaseInfoPanel;

    /** 会社コードラベル */
    private CItemLabel kaisyocdItemLabel;

    /** 会社コードコンボボックス */
    private HojnYwkgnComComboBox hojnKaisyocdComComboBox;

    /** 会計年度ラベル */
    private CItemLabel kaikenendoItemLabel;

    /** 会計年度スピナーパネル */
    private YearSpinnerPanel kaikenenSpinner;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 対象予算番号ラベル */
    private CItemLabel taisyysnItemLabel;

    /** 対象予算番号コンボボックス */
    private YosanNoComboBox taisyysnComboBox;

    /** 按分区分ラベル */
    private CItemLabel anbunItemLabel;

    /** 按分区分コンボボックス */
    private KubunComboBox anbunknComboBox;

    /** 出力形態ラベル */
    private CItemLabel outputTypeItemLabel;

    /** 出力形態コンボボックス */
    private KubunComboBox kuraiknComboBox;

    /** 出力形態の補足ラベル */
    private CLabel kuraiknLabel;

    /** 予算管理対象の科目情報を表すパネル */
    private CPanel kamokInfoPanel;

    /** 計算書ラベル */
    private CItemLabel keisansyoItemLabel;

    /** 計算書コンボボックス */
    private KsnsyocdComboBox ksnsyocdComboBox;

    /** 科目水準ラベル */
    private CItemLabel kmklvlItemLabel;

    /** 科目水準コンボボックス */
    private KubunComboBox kmklvlknComboBox;

    /** 以上ラベル */
    private CLabel ijyouLabel;

    /** 科目グループラベル */
    private CItemLabel kmkgrpcdItemLabel;

    /** 科目グループコンボボックス */
    private CodeComboBox kmkgrpcdComboBox;

    /** 内訳区分ラベル */
    private CItemLabel naibthknItemLabel;

    /** 内訳区分グループ */
    private ExclusiveButtonGroupPanel naibthknButtonGroupPanel;

    /** 内部ラジオボタン */
    private KubunRadioButton naibuRadioButton;

    /** 外部ラジオボタン */
    private KubunRadioButton gaibuRadioButton;

    /** 予算管理部門の絞込みをするパネル */
    private CPanel bumonInfoPanel;

    /** 部門ツリーパネル */
    private HojnBumonTreeComPanel hojnBumonTreeComPanel;

    /** 改頁集計を行う部門階層区分コードを選択するパネル */
    private BreakPanel breakPanel;

    /** 並び順を設定するパネル */
    private KeySelectPanel keySelectPanel;

    /** 印刷ボタン */
    private CButton printButton;

    /** クリアボタン */
    private CButton clearButton;

    /** 部門キーコードの絞込リスト */
    private List<HBmnlv> bumonBreakList;

    /** 直前までの計算書コード区分の値 */
    private String preKsnsyokn;

    /**
     * コンストラクタです。
     */
    public YosnYsupPanel() {
        super();
        // initialize starts the whole lazy chain: getMainTabbedPane builds the condition panel,
        // which in turn builds every condition component in the order it adds them.
        initialize();
    }

    /**
     * 画面レイアウトをします。
     */
    protected void initialize() {
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getMainTabbedPane());
    }

    /**
     * 実行条件・印刷結果を表すタブを返します。
     * @return 実行条件・印刷結果を表すタブ
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
            mainTabbedPane.addTab("yosnysup.tabtitle.condition", getPrintConditionPanel());
            mainTabbedPane.addTab("yosnysup.tabtitle.result", getPrintPreviewPanel());
            // The result tab starts disabled; printButtonAction enables it only after a preview
            // has started, and clear disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
    * 実行条件を表すパネルを返します。
     * @return 実行条件を表すパネル
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The base-info panel is built first, which creates the company combo box and the year
            // spinner; the statement combo box, the budget-number combo box and the department
            // tree read the company and year current at that moment when they are built later.
            printConditionPanel.add(getKaikBaseInfoPanel());
            printConditionPanel.add(getKamokInfoPanel());
            printConditionPanel.add(getBumonInfoPanel());
            printConditionPanel.add(getBreakPanel());
            printConditionPanel.add(getKeySelectPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    /**
     * 印刷結果を表示するプレビューパネルを返します。
     * @return プレビューパネル
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            printPreviewPanel.setBevelBorder(true);
            printPreviewPanel.setUseCSVDownload(false);
        }
        return printPreviewPanel;
    }

    /**
     * 会計基本情報を表すパネルを返します。
     * @return 会計基本情報を表すパネル
     */
    protected CPanel getKaikBaseInfoPanel() {
        if (kaikBaseInfoPanel == null) {
            kaikBaseInfoPanel = new CPanel();
            kaikBaseInfoPanel.setTitleLetterMessage("yosnysup.ptitle.kaikebaseinfo");
            kaikBaseInfoPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kaikBaseInfoPanel.add(getKaisyocdItemLabel());
            kaikBaseInfoPanel.add(getHojnKaisyocdComComboBox());
            kaikBaseInfoPanel.add(getKaikenendoItemLabel());
            kaikBaseInfoPanel.add(getKaikenenSpinner());
            kaikBaseInfoPanel.add(getNendoLabel());
            kaikBaseInfoPanel.add(getTaisyysnItemLabel());
            kaikBaseInfoPanel.add(getTaisyysnComboBox());
            kaikBaseInfoPanel.add(getAnbunItemLabel());
            kaikBaseInfoPanel.add(getAnbunknComboBox());
            kaikBaseInfoPanel.add(getOutputTypeItemLabel());
            kaikBaseInfoPanel.add(getKuraiknComboBox());
            kaikBaseInfoPanel.add(getKuraiknLabel());
        }
        return kaikBaseInfoPanel;
    }

    /**
     * 会社コードラベルを返します。
     * @return 会社コードラベル
     */
    public CItemLabel getKaisyocdItemLabel() {
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setMessage("yosnysup.ilabel.kaisyocd");
            kaisyocdItemLabel.setLocation(new Point(6, 15));
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コードコンボボックスを返します。
     * @return 会社コードコンボボックス
     */
    public HojnYwkgnComComboBox getHojnKaisyocdComComboBox() {
        if (hojnKaisyocdComComboBox == null) {
            // The combo box is created for the system code SYSTEM_KK, and its listener routes
            // every company change through hojnKaisyocdChangedAction, which clear also calls
            // directly.
            hojnKaisyocdComComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            hojnKaisyocdComComboBox.setLocation(new Point(93, 15));
            hojnKaisyocdComComboBox.setInputRequired(true);
            hojnKaisyocdComComboBox.setMessage(getKaisyocdItemLabel().getMessage());
            hojnKaisyocdComComboBox.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    hojnKaisyocdChangedAction();
                }
            });
        }
        return hojnKaisyocdComComboBox;
    }

    /**
     * 会計年度ラベルを返します。
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenendoItemLabel() {
        if (kaikenendoItemLabel == null) {
            kaikenendoItemLabel = new CItemLabel();
            kaikenendoItemLabel.setMessage("yosnysup.ilabel.kaikenen");
            kaikenendoItemLabel.setLocation(new Point(6, 42));
        }
        return kaikenendoItemLabel;
    }

    /**
     * 会計年度スピナーパネルを返します。
     * @return 会計年度スピナーパネル
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setName(getKaikenendoItemLabel().getText());
            kaikenenSpinner.setLocation(new Point(93, 42));
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
            kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // A year typed straight into the text field is propagated when the field loses focus,
            // in addition to the spinner's own change event, so a single edit can call
            // kaikenenSpinnerChangedAction more than once.
            kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {
                public void focusLost(FocusEvent e) {
                    kaikenenSpinnerChangedAction();
                }
            });
            // Starts at the operating accounting year from getUnyouKaikenen, the same year clear
            // puts back.
            kaikenenSpinner.setYear(getUnyouKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルを返します。
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setMessage("yosnysup.label.nendo");
            nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
        }
        return nendoLabel;
    }

    /**
     * 対象予算番号ラベルを返します。
     * @return 対象予算番号ラベル
     */
    protected CItemLabel getTaisyysnItemLabel() {
        if (taisyysnItemLabel == null) {
            taisyysnItemLabel = new CItemLabel();
            taisyysnItemLabel.setMessage("yosnysup.ilabel.yosanno");
            taisyysnItemLabel.setLocation(new Point(6, 69));
        }
        return taisyysnItemLabel;
    }

    /**
     * 対象予算番号コンボボックスを返します。
     * @return 対象予算番号コンボボックス
     */
    protected YosanNoComboBox getTaisyysnComboBox() {
        if (taisyysnComboBox == null) {
            taisyysnComboBox = new YosanNoComboBox();

            taisyysnComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            taisyysnComboBox.setInputRequired(true);
            taisyysnComboBox.setMessage(getTaisyysnItemLabel().getMessage());
            // The selected budget number is written to the request property yosanNo when the
            // screen is mapped.
            taisyysnComboBox.setMappingPropertyName("yosanNo"); // Mapping用
            // The list is built for the company and year current at creation; later changes reach
            // it through setKaisyocd and setKaikenen from the two change actions.
            taisyysnComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
        }
        return taisyysnComboBox;
    }

    /**
     * 按分区分ラベルを返します。
     * @return 按分区分ラベル
     */
    protected CItemLabel getAnbunItemLabel() {
        if (anbunItemLabel == null) {
            anbunItemLabel = new CItemLabel();
            anbunItemLabel.setMessage("yosnysup.ilabel.anbunkn");
            anbunItemLabel.setLocation(new Point(6, 96));
        }
        return anbunItemLabel;
    }

    /**
     * 按分区分コンボボックスを返します。
     * @return 按分区分コンボボックス
     */
    protected KubunComboBox getAnbunknComboBox() {
        if (anbunknComboBox == null) {
            anbunknComboBox = new KubunComboBox();

            anbunknComboBox.setMappingPropertyName("anbunkn");
            anbunknComboBox.setBounds(new Rectangle(93, 96, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            anbunknComboBox.setKubunCategory(KubunHojinCategory.ANBUNKN);
            anbunknComboBox.setInputRequired(true);
            // Defaults to ANBUNKN_ATO; clear sets the same default again after the company has
            // been propagated.
            anbunknComboBox.setSelectedKubun(KubunHojin.ANBUNKN_ATO);
            anbunknComboBox.setMessage(getAnbunItemLabel().getMessage());
        }
        return anbunknComboBox;
    }

    /**
     * 出力形態ラベルを返します。
     * @return 出力形態ラベル
     */
    protected CItemLabel getOutputTypeItemLabel() {
        if (outputTypeItemLabel == null) {
            outputTypeItemLabel = new CItemLabel();
            outputTypeItemLabel.setLocation(new Point(6, 123));
            outputTypeItemLabel.setMessage("yosnysup.ilabel.outputtype");
        }
        return outputTypeItemLabel;
    }

    /**
     * 出力形態コンボボックスを返します。
     * @return 出力形態コンボボックス
     */
    protected KubunComboBox getKuraiknComboBox() {
        if (kuraiknComboBox == null) {
            kuraiknComboBox = new KubunComboBox();

            kuraiknComboBox.setName(getOutputTypeItemLabel().getText());
            kuraiknComboBox.setLocation(new Point(93, 123));
            kuraiknComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_5.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            kuraiknComboBox.setKubunCategory(KubunHojinCategory.KURAIKN);
            // Written to the request property kuraikn when the screen is mapped.
            kuraiknComboBox.setMappingPropertyName("kuraikn");
            kuraiknComboBox.setInputRequired(true);
        }
        return kuraiknComboBox;
    }

    /**
     * 出力形態の補足ラベルを返します。
     * @return 出力形態の補足ラベル
     */
    protected CLabel getKuraiknLabel() {
        if (kuraiknLabel == null) {
            kuraiknLabel = new CLabel();
            kuraiknLabel.setMessage("yosnysup.label.kuraikn");
            kuraiknLabel.setLocation(new Point(192, 123));
            kuraiknLabel.setSize(new Dimension(102, 21));
        }
        return kuraiknLabel;
    }

    /**
     * 予算管理対象の科目情報を表すパネルを返します。
     * @return 予算管理対象の科目情報を表すパネル
     */
    protected CPanel getKamokInfoPanel() {
        if (kamokInfoPanel == null) {
            kamokInfoPanel = new CPanel();
            kamokInfoPanel.setTitleLetterMessage("yosnysup.ptitle.kamokinfo");
            kamokInfoPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            kamokInfoPanel.add(getKeisansyoItemLabel());
            kamokInfoPanel.add(getKsnsyocdComboBox());
            kamokInfoPanel.add(getKmklvlItemLabel());
            kamokInfoPanel.add(getKmklvlknComboBox());
            kamokInfoPanel.add(getIjyouLabel());
            kamokInfoPanel.add(getKmkgrpcdItemLabel());
            kamokInfoPanel.add(getKmkgrpcdComboBox());
            kamokInfoPanel.add(getNaibthknItemLabel());
            kamokInfoPanel.add(getNaibthknButtonGroupPanel());
        }
        return kamokInfoPanel;
    }

    /**
     * 計算書ラベルを返します。
     * @return 計算書ラベル
     */
    protected CItemLabel getKeisansyoItemLabel() {
        if (keisansyoItemLabel == null) {
            keisansyoItemLabel = new CItemLabel();
            keisansyoItemLabel.setMessage("yosnysup.ilabel.ksnsyocd");
            keisansyoItemLabel.setLocation(new Point(6, 15));
        }
        return keisansyoItemLabel;
    }

    /**
     * 計算書コンボボックスを返します。
     * @return 計算書コンボボックス
     */
    protected KsnsyocdComboBox getKsnsyocdComboBox() {
        if (ksnsyocdComboBox == null) {
            ksnsyocdComboBox = new KsnsyocdComboBox();

            // Reading the company here creates the company combo box if it does not exist yet;
            // getSelectedCode must return a code at this point, since the chained calls do not
            // check for null.
            ksnsyocdComboBox.setKaisyocd(getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo());
            ksnsyocdComboBox.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            ksnsyocdComboBox.setInputRequired(true);
            ksnsyocdComboBox.setMessage(getKeisansyoItemLabel().getMessage());
            // The statement list is built from the company and year current at creation;
            // afterwards hojnKaisyocdChangedAction and kaikenenSpinnerChangedAction push new
            // values into it.
            ksnsyocdComboBox.buildList(getSelectedKaisyocd(), getInputedKaikenen());
            // Every item change goes through ksnsyocdChangeAction, which resets the sort keys only
            // when the statement kind differs from preKsnsyokn.
            ksnsyocdComboBox.addItemListener(new ItemListener() {
                public void itemStateChanged(ItemEvent e) {
                    ksnsyocdChangeAction();
                }
            });
            // Records the kind selected once the list is built, so a later item event for a
            // statement of the same kind leaves the sort keys alone; getSelectedKsnsyokn can use
            // the combo box here because the field was assigned above.
            preKsnsyokn = getSelectedKsnsyokn();
        }
        return ksnsyocdComboBox;
    }

    /**
     * 科目水準ラベルを返します。
     * @return 科目水準ラベル
     */
    protected CItemLabel getKmklvlItemLabel() {
        if (kmklvlItemLabel == null) {
            kmklvlItemLabel = new CItemLabel();
            kmklvlItemLabel.setMessage("yosnysup.ilabel.kmklvlkn");
            kmklvlItemLabel.setLocation(new Point(6, 42));
        }
        return kmklvlItemLabel;
    }

    /**
     * 科目水準コンボボックスを返します。
     * @return 科目水準コンボボックス
     */
    protected KubunComboBox getKmklvlknComboBox() {
        if (kmklvlknComboBox == null) {
            kmklvlknComboBox = new KubunComboBox();

            kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
            kmklvlknComboBox.setBounds(new Rectangle(93, 42, 128, 21));
            kmklvlknComboBox.setMessage(getKmklvlItemLabel().getMessage());
            // The filter compares level values as strings and keeps only levels whose value sorts
            // at or after the value of KMKLVLKN_DAIKMK.
            kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                public boolean accept(Kubun obj) {
                    // 大科目の区分値以上のもののみ抽出
                    return obj.getValue().compareTo(KubunHojin.KMKLVLKN_DAIKMK.getValue()) >= 0;
                }
            });
            kmklvlknComboBox.setInputRequired(true);
            // KMKLVLKN_SYOKMK is the default level, and clear selects it again.
            kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        }
        return kmklvlknComboBox;
    }

    /**
     * 以上ラベルを返します。
     * @return 以上ラベル
     */
    protected CLabel getIjyouLabel() {
        if (ijyouLabel == null) {
            ijyouLabel = new CLabel();
            ijyouLabel.setMessage("yosnysup.label.ijou");
            ijyouLabel.setBounds(new Rectangle(223, 42, 30, 21));
        }
        return ijyouLabel;
    }

    /**
     * 科目グループラベルを返します。
     * @return 科目グループラベル
     */
    protected CItemLabel getKmkgrpcdItemLabel() {
        if (kmkgrpcdItemLabel == null) {
            kmkgrpcdItemLabel = new CItemLabel();
            kmkgrpcdItemLabel.setMessage("yosnysup.ilabel.kmkgrpcd");
            kmkgrpcdItemLabel.setLocation(new Point(6, 69));
        }
        return kmkgrpcdItemLabel;
    }

    /**
     * 科目グループコンボボックスを返します。
     * @return 科目グループコンボボックス
     */
    protected CodeComboBox getKmkgrpcdComboBox() {
        if (kmkgrpcdComboBox == null) {
            kmkgrpcdComboBox = new CodeComboBox();
            kmkgrpcdComboBox.setBounds(new Rectangle(93, 69, HJConst.COMBO_WIDTH_3.getIntValue(), 21));
            // マスタコードフォルダ > 会計 > 科目グループコード
            kmkgrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            kmkgrpcdComboBox.setInputRequired(true);
            // The subject-group value is mapped to the request property ksigrpcd, not to a
            // property named after the field.
            kmkgrpcdComboBox.setMappingPropertyName("ksigrpcd");
            kmkgrpcdComboBox.setMessage(getKmkgrpcdItemLabel().getMessage());
        }
        return kmkgrpcdComboBox;
    }

    /**
     * 内訳区分ラベルを返します。
     * @return 内訳区分ラベル
     */
    protected CItemLabel getNaibthknItemLabel() {
        if (naibthknItemLabel == null) {
            naibthknItemLabel = new CItemLabel();
            naibthknItemLabel.setLocation(new Point(6, 96));
            naibthknItemLabel.setMessage("yosnysup.ilabel.naibthkn");
        }
        return naibthknItemLabel;
    }

    /**
     * 内訳区分グループを返します。
     * @return 内訳区分グループ
     */
    protected ExclusiveButtonGroupPanel getNaibthknButtonGroupPanel() {
        if (naibthknButtonGroupPanel == null) {
            naibthknButtonGroupPanel = new ExclusiveButtonGroupPanel();
            naibthknButtonGroupPanel.setBounds(new Rectangle(93, 96, 201, 21));
            naibthknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1)); // 枠線追加
            naibthknButtonGroupPanel.add(getNaibuRadioButton());
            naibthknButtonGroupPanel.add(getGaibuRadioButton());
            naibthknButtonGroupPanel.setMappingPropertyName("naibthkn");
            // The internal button is both the group's default and selected at once, so the group
            // carries a value from the start and maps it to naibthkn.
            naibthknButtonGroupPanel.setDefaultSelectedButton(getNaibuRadioButton());
            getNaibuRadioButton().setSelected(true);
        }
        return naibthknButtonGroupPanel;
    }

    /**
     * 内部ラジオボタンを返します。
     * @return 内部ラジオボタン
     */
    protected KubunRadioButton getNaibuRadioButton() {
        if (naibuRadioButton == null) {
            naibuRadioButton = new KubunRadioButton();
            naibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            // The button shows the kubun name rather than its value; the kubun itself is what the
            // group maps.
            naibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            naibuRadioButton.setKubun(KubunKaike.NAIBTHKN_NAIB);
        }
        return naibuRadioButton;
    }

    /**
     * 外部ラジオボタンを返します。
     * @return 外部ラジオボタン
     */
    protected KubunRadioButton getGaibuRadioButton() {
        if (gaibuRadioButton == null) {
            gaibuRadioButton = new KubunRadioButton();
            gaibuRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3, HJConst.TOGGLEBUTTON_WIDTH_12
                    .getIntValue(), 15));
            gaibuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            gaibuRadioButton.setKubun(KubunKaike.NAIBTHKN_GAIB);
        }
        return gaibuRadioButton;
    }

    /**
     * 予算管理部門の絞込みをするパネルを返します。
     * @return 予算管理部門の絞込みをするパネル
     */
    protected CPanel getBumonInfoPanel() {
        if (bumonInfoPanel == null) {
            bumonInfoPanel = new CPanel();
            bumonInfoPanel.setTitleLetterMessage("yosnysup.ptitle.bumoninfo");
            bumonInfoPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 271));
            bumonInfoPanel.add(getHojnBumonTreeComPanel());
        }
        return bumonInfoPanel;
    }

    /**
     * 部門ツリーパネルを返します。
     * @return 部門ツリーパネル
     */
    protected HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
        if (hojnBumonTreeComPanel == null) {
            hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
            hojnBumonTreeComPanel.setBounds(new Rectangle(6, 15, 292, 247));
            hojnBumonTreeComPanel.setInputRequired(true);
            // The tree is built for the current company and year together with the operating
            // accounting code and SYSTEM_KK; later company and year changes reach it through
            // setKaisyocd and setKaikenen.
            hojnBumonTreeComPanel.build(getSelectedKaisyocd(), getInputedKaikenen(), KubunCommon.UNYOU_KAIKEI.getValue(),
                    KubunCommon.SYSTEM_KK.getValue());
        }
        return hojnBumonTreeComPanel;
    }

    /**
     * 改頁集計を行う部門キーコードを選択するパネルを返します。
     * @return 改頁集計を行う部門キーコードを選択するパネル
     */
    protected BreakPanel getBreakPanel() {
        if (breakPanel == null) {
            breakPanel = new BreakPanel();

            breakPanel.setLocation(new Point(HJConst.BREAKPANEL_X1.getIntValue(), HJConst.BREAKPANEL_Y.getIntValue()));
            // Three break levels are offered in this order: BMNLVLKN_KAISYO with an empty display
            // name, then BMNLVLKN_KAITNI and BMNLVLKN_GAKKOU with their kubun names.
            // verifyHBmnlvStatus skips its department lookup while index 0 of the break combo box
            // is selected.
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { new BreakKeyItem(KubunHojin.BMNLVLKN_KAISYO.getValue(), "") });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { new BreakKeyItem(KubunHojin.BMNLVLKN_KAITNI.getValue(),
                    KubunHojin.BMNLVLKN_KAITNI.getName()) });
            breakPanel.addBreakKeyItems(new BreakKeyItem[] { new BreakKeyItem(KubunHojin.BMNLVLKN_GAKKOU.getValue(),
                    KubunHojin.BMNLVLKN_GAKKOU.getName()) });
        }
        return breakPanel;
    }

    /**
     * 並び順を選択するパネルを返します。
     * @return 並び順を選択するパネル
     */
    protected KeySelectPanel getKeySelectPanel() {
        if (keySelectPanel == null) {
            keySelectPanel = new KeySelectPanel();
            keySelectPanel.setBounds(new Rectangle(HJConst.SORTPANEL_X1.getIntValue(), HJConst.SORTPANEL_Y.getIntValue(), 459, 48));
            // keySelectPanel is assigned before this call, so the getKeySelectPanel calls inside
            // changeSelectedKey return this same instance instead of recursing; the first sort
            // keys follow the statement kind selected at this moment.
            changeSelectedKey(getSelectedKsnsyokn());
        }
        return keySelectPanel;
    }

    /**
     * クリアボタンを返します。
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Both buttons are placed from HJConst coordinates and only forward their clicks to
            // clearButtonAction and printButtonAction.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 印刷ボタンを返します。
     * @return 印刷ボタン
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    /**
     * クリアボタン押下時の動作です。
     */
    protected void clearButtonAction() {
        clear();
    }

    /**
     * 会社コードが変更された時の動作です。
     */
    protected void hojnKaisyocdChangedAction() {
        // The company is read once and handed to the statement combo box, the budget-number combo
        // box and the department tree, so all three always refer to the same company after a
        // change; clear also calls this to propagate the reset company.
        String kaisyocd = getSelectedKaisyocd();
        getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        getTaisyysnComboBox().setKaisyocd(kaisyocd);
        //ここで予算管理部門ツリーのリビルドを行う
        getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年度が変更された時の動作です。
     */
    protected void kaikenenSpinnerChangedAction() {
        // Called from the spinner's change listener, the text field's focus listener and clear;
        // each call passes the same year to all three dependent components.
        Integer kaikenen = getInputedKaikenen();
        getKsnsyocdComboBox().setKaikenen(kaikenen);
        getTaisyysnComboBox().setKaikenen(kaikenen);
        //ここで予算管理部門ツリーのリビルドを行う
        getHojnBumonTreeComPanel().setKaikenen(kaikenen);
    }

    /**
     * 計算書が変更された時の動作です。
     */
    protected void ksnsyocdChangeAction() {
        String ksnsyokn = getSelectedKsnsyokn();
        // The sort keys are reset only when the kind really changes, so picking another statement
        // of the same kind keeps sort keys the user chose. If the new kind is null, preKsnsyokn
        // becomes null and changeSelectedKey matches no branch, leaving the keys as they are.
        if (preKsnsyokn == null || !preKsnsyokn.equals(ksnsyokn)) {
            preKsnsyokn = ksnsyokn; // 比較用計算書コード区分を更新
            changeSelectedKey(ksnsyokn);
        }
    }

    /**
     * 印刷ボタン押下時の動作です。
     */
    protected void printButtonAction() {
        // 画面がvalidationされていないなら印刷を許可しない
        if (!verify(getMessageViewer())) {
            // verify has already written its messages into the message viewer; the dialog only
            // points the user at the condition panel and nothing is printed.
            SwingUtil.showErrorInfoDialog(getPrintConditionPanel());
            return;
        }
        // 確認ダイアログを表示
        Object[] msg = { MessageManager.getMessage("yosnysup.print.dialog.message") };
        int result = JOptionPane.showConfirmDialog(getPrintConditionPanel(), msg, MessageManager
                .getMessage("yosnysup.print.dialog.title"), JOptionPane.YES_NO_OPTION);
        // Only a YES answer prints; NO or closing the dialog leaves the screen as it is.
        if (result == JOptionPane.YES_OPTION) {
            // 既に出力した検索結果が残っている場合はそれをクリアする
            try {
                // The old preview is cleared before the new print ID is previewed, and the result
                // tab is enabled and selected only after startPreview returns, so a failure keeps
                // the condition tab showing.
                getPrintPreviewPanel().clear();
                getPrintPreviewPanel().startPreview(printYosnYsupList());
                getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
                getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
            } catch (Exception e) {
                // Any exception from the service call or the preview is only logged here; no
                // dialog is shown and the result tab's enabled state stays as it was.
                logger.error(e, "予算内訳表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 予算内訳表出力の印刷IDを返します。
     *
     * @return 印刷対象となる予算内訳表のリストを保持する印刷ＩＤ
     */
    protected Long printYosnYsupList() {
        YosnYsupRequest request = new YosnYsupRequest();
        // The request is filled from this panel's components by their mapping property names, the
        // same way getUtwkBreakKeyListRequest fills its request.
        request = (YosnYsupRequest) mappingToRequest(request);
        // 予算内訳表出力のアプリケーションサービスを取得
        YosnYsupAppService service = (YosnYsupAppService) ApplicationServiceRegistry
                .getServiceObject(YosnYsupAppService.class);

        // 部門キーコードの絞込リストを追加
        request.setBumonBreakList(getBumonBreakList());
        // 検索と同時に印刷情報を作成し、印刷IDを取得
        return service.print(request);
    }

    /**
     * 選択された計算書コード区分に応じて選択項目を適切な値に変更する。
     *
     * @param ksnsyokn
     *            計算書コード区分
     */
    protected void changeSelectedKey(String ksnsyokn) {
        // Statement kinds KSNSYOKN_SKN, KSNSYOKN_JKHSKN and KSNSYOKN_JKHSYH sort by
        // BMNLVLKN_GAKKOU then BMNLVLKN_UWKBM1; KSNSYOKN_SYH, KSNSYOKN_JKS and KSNSYOKN_TSK sort
        // by BMNLVLKN_GAKKOU with the second key set to EmptyKubun; any other kind, null included,
        // leaves both keys untouched.
        if (KubunHojin.KSNSYOKN_SKN.valueEquals(ksnsyokn)
                || KubunHojin.KSNSYOKN_JKHSKN.valueEquals(ksnsyokn)
                || KubunHojin.KSNSYOKN_JKHSYH.valueEquals(ksnsyokn)) {
            getKeySelectPanel().getKey1ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_GAKKOU);
            getKeySelectPanel().getKey2ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_UWKBM1);
            return;
        } else if (KubunHojin.KSNSYOKN_SYH.valueEquals(ksnsyokn)
                || KubunHojin.KSNSYOKN_JKS.valueEquals(ksnsyokn)
                || KubunHojin.KSNSYOKN_TSK.valueEquals(ksnsyokn)) {
            getKeySelectPanel().getKey1ComboBox().setSelectedKubun(KubunHojin.BMNLVLKN_GAKKOU);
            getKeySelectPanel().getKey2ComboBox().setSelectedKubun(EmptyKubun.getInstance());
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Passes this panel's direct children to SwingUtil, which writes their values into the
        // request by mapping property name; the same object is returned so callers can cast it
        // back.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /*
     * 画面の入力内容を初期状態に戻します。
     */
    @Override
    public void clear() {
        // The superclass clear runs first; after it the message viewer is emptied and the result
        // tab disabled, so an old preview cannot be reached until the next print.
        super.clear();
        getMessageViewer().clear();
        getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);

        // The subject level and year go back to their defaults before anything is propagated, so
        // the change actions below see the reset year.
        getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
        getKaikenenSpinner().setYear(getUnyouKaikenen());

        // 会社コード → 会計年度 → 計算書コード
        // の順に初期値セットを行う
        hojnKaisyocdChangedAction();
        // The split default is set again after the company has been propagated, and the year is
        // propagated after it, so the statement list, budget numbers and department tree end up
        // built for the reset company and year.
        getAnbunknComboBox().setSelectedKubun(KubunHojin.ANBUNKN_ATO);
        kaikenenSpinnerChangedAction();
        // changeSelectedKey is called directly here, so preKsnsyokn is not updated; that field
        // changes only through ksnsyocdChangeAction.
        changeSelectedKey(getSelectedKsnsyokn());
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        messageViewer.clear();
        // verifyStates checks every component of the condition panel against its own input rules,
        // such as the required flags set in the getters.
        boolean verify = SwingUtil.verifyStates(messageViewer, getPrintConditionPanel().getComponents());

        //改頁集計で選択した部門階層区分コードと並び順で選択した値に矛盾がないかチェックをかける。
        verify &= verifyHBmnlvOrder(messageViewer);

        // The order check above always runs, because the call on the right of &= is evaluated even
        // when verify is already false, so state and order errors can be reported together. The
        // department check calls the service, so it runs only when all else passed; if it is
        // skipped, bumonBreakList keeps its previous value.
        if (verify) {
            //予算管理部門のチェック（入力チェックでエラーがない場合に処理する）
            verify &= verifyHBmnlvStatus(messageViewer);
        }
        return verify;
    }

    /**
     * 改頁の論理順チェックを行います。 部門の集計キー、並び順で利用する集計キー、次に並び順で利用する集計キーの論理順が矛盾しないかをチェックします。
     * @param messageViewer メッセージ表示先
     * @return 改頁の論理順Chk結果
     */
    protected boolean verifyHBmnlvOrder(MessageViewer messageViewer) {
        boolean verify = true;

        //改頁集計で選択した部門階層区分コード
        String bmnlvlkn1 = ((BreakKeyItem) getBreakPanel().getSelectedBreakKey().getBreakKeyItemList().get(0)).getItem();
        //並び順の改頁キー-第１並び順で利用する集計キーで設定した部門階層区分コード
        String bmnlvlkn2 = getKeySelectPanel().getKey1ComboBox().getSelectedKubun().getValue();
        //並び順の改頁キー-第２並び順で利用する集計キーで設定した部門階層区分コード
        String bmnlvlkn3 = getKeySelectPanel().getKey2ComboBox().getSelectedKubun().getValue();
        //第１並び順の階層区分は改頁の階層区分より大きくなければならない
        if (bmnlvlkn1.compareTo(bmnlvlkn2) >= 0) {
            // Levels are compared as strings: a break level equal to or sorting after the first
            // sort level fails, for example "B" against "B" gives 0 and adds bumonorder1, while
            // "A" against "B" gives a negative result and passes. The error is attached to the
            // break panel.
            MessageUtil.addErrorMessage(messageViewer, getBreakPanel(), MessageManager
                    .getMessage("yosnysup.error.bumonorder1"));
            verify = false;
        }
        //第２並び順が指定されている場合は第１並び順の階層区分より大きくなければならない
        if (StringUtil.notEmpty(bmnlvlkn3)) {
            // The second comparison runs only when StringUtil.notEmpty accepts the second sort
            // level; it is checked independently of the first, so both errors can appear at once,
            // and both point at the break panel.
            if (bmnlvlkn2.compareTo(bmnlvlkn3) >= 0) {
                MessageUtil.addErrorMessage(messageViewer, getBreakPanel(), MessageManager.getMessage(
                        "yosnysup.error.bumonorder2"));

                verify = false;
            }
        }

        return verify;
    }

    /**
     * 部門キーコードの構成状態のチェックを行います。
     * @param messageViewer メッセージ表示先
     * @return 部門キーコードの構成状態Chk結果
     */
    protected boolean verifyHBmnlvStatus(MessageViewer messageViewer) {
        boolean verify = true;
        List<HBmnlv> resultlist = null;
        // While index 0 of the break combo box is selected there is no lookup: verify stays true
        // and null is stored as bumonBreakList.
        if (getBreakPanel().getBreakComboBox().getSelectedIndex() != 0) {
            YosnYsupAppService service = (YosnYsupAppService) ApplicationServiceRegistry
                    .getServiceObject(YosnYsupAppService.class);
            // The lookup uses the company, year, selected departments and break level taken from
            // the screen. An empty result adds bumonnoexists with no component attached and makes
            // verify false; the list, empty or not, then replaces the stored bumonBreakList.
            resultlist = service.findUtwkBreakKeyList(getUtwkBreakKeyListRequest());
            if (resultlist.size() <= 0) {
                MessageUtil.addErrorMessage(messageViewer, (Component) null, MessageManager
                        .getMessage("yosnysup.error.bumonnoexists"));
            }
            verify = (resultlist.size() > 0);
        }

        // 部門キーコードの絞込リストをメンバに保持
        this.setBumonBreakList(resultlist);

        return verify;
    }

    /**
     * 予算管理部門絞込みリストの取得のための画面パラメータを編成します。
     *
     * @return 部門キーコード絞込リスト取得のためのFindRequestビーン
     */
    protected FindUtwkBreakKeyListRequest getUtwkBreakKeyListRequest() {
        YosnYsupRequest request = new YosnYsupRequest();

        // The whole screen is mapped into a YosnYsupRequest that is used only to copy out
        // kaikenen, kaisyocd, bumoncds and bmnlvlkn for the break-key lookup.
        request = (YosnYsupRequest) mappingToRequest(request);
        FindUtwkBreakKeyListRequest findRequest = new FindUtwkBreakKeyListRequest();
        findRequest.setKaikenen(request.getKaikenen());
        findRequest.setKaisyocd(request.getKaisyocd());
        findRequest.setBumoncds(request.getBumoncds());
        findRequest.setBmnlvlkn(request.getBmnlvlkn());
        return findRequest;
    }

    /**
     * 選択された会社コードを取得します。
     *
     * @return 会社コード
     */
    protected String getSelectedKaisyocd() {
        // Called while the budget-number combo box, statement combo box and department tree are
        // being built and on every company change; it needs the company combo box to have a
        // selected code, as none of the chained calls check for null.
        return getHojnKaisyocdComComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * 指定した会計年度を取得します。
     *
     * @return 会計年度
     */
    protected Integer getInputedKaikenen() {
        // The spinner's year is returned as an Integer, which is the value handed to the budget
        // numbers, statement list and department tree.
        return getKaikenenSpinner().getYear();

    }

    /**
     * 選択された計算書の計算書コード区分を取得します。
     *
     * @return 計算書コード区分(計算書が未選択の場合はnull)
     */
    protected String getSelectedKsnsyokn() {
        // Only when a statement is chosen is its bean read as HKikmk to get the kind; the null
        // result makes changeSelectedKey leave the sort keys alone and is stored in preKsnsyokn
        // like any other kind.
        if (getKsnsyocdComboBox().isInputed()) {
            return ((HKikmk) getKsnsyocdComboBox().getSelectedBean()).getKsnsyokn();
        } else {
            return null;
        }
    }

    /**
     * 運用会計年度を取得します。
     *
     * @return 運用会計年度
     */
    protected Integer getUnyouKaikenen() {
        // Reads the integer setting kaikenen for UNYOU_KAIKEI from the current user's environment;
        // it gives the spinner its first year and the year clear restores.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 部門キーコードの絞込リストを返します。
     *
     * @return 部門キーコードの絞込リスト
     */
    public List<HBmnlv> getBumonBreakList() {
        // Filled by verifyHBmnlvStatus and read by printYosnYsupList, so it is only current after
        // a verify that reached the department check.
        return bumonBreakList;
    }

    /*
     * 印刷の条件用に部門キーコードの絞込リストをセットする。
     */
    public void setBumonBreakList(List<HBmnlv> bumonBreakList) {
        // Replaces the stored list as it is given, null included; verifyHBmnlvStatus calls this on
        // every run.
        this.bumonBreakList = bumonBreakList;
    }

    /**
     * Returns a new YosnYsupRequest with no screen values mapped into it.
     */
    protected Object getFindRequest() {
        YosnYsupRequest request = new YosnYsupRequest();
        return request;
    }

    /**
     * The tabbed pane this hook asks for is the main one holding the condition and result tabs.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        // Copies the condition panel's component values into requestObj, then adds the break
        // panel's selection through HojnExtractMappingUtil, and returns the same object.
        SwingUtil.mappingComponentToRequest(requestObj, this.getPrintConditionPanel());
        // 改頁パネルの選択内容をマッピング
        HojnExtractMappingUtil.mappingFromBreakPanelToRes(requestObj, this.getBreakPanel());
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {
        // Panels are restored in order: base info, subject info, departments, break panel, then
        // sort keys. Restoring the sort keys last means any reset done by ksnsyocdChangeAction
        // while the statement is restored is overwritten by the saved sort keys.
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKaikBaseInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKamokInfoPanel() });
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getBumonInfoPanel() });
        HojnExtractMappingUtil.mappingFromResToBreakPanel(request, this.getBreakPanel());
        SwingUtil.mappingComponentsFromResponse(request, new Component[] { getKeySelectPanel() });
    }

}
