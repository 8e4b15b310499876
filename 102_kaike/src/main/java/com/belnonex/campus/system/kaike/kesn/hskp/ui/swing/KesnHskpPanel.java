/*
 * Builds a Swing screen where the user enters print conditions, checks them, has an application
 * service produce the print, and shows the result as a preview in a second tab. Each component is
 * created on the first call to its getter, and every later call returns that same instance. The
 * condition tab's getter pulls in the four bordered panels, and each of those pulls in its own
 * children. When the company code or year changes, the new value is pushed into the ksnsyocd combo
 * box and the department tree so their contents follow. Printing runs verify, asks for
 * confirmation, maps the condition panel into a KesnHskpRequest, passes it to
 * KesnHskpAppService.print, and gives the returned id to the preview panel. A pair of protected
 * hooks copies the bordered panels and the print panel to and from a serializable request object.
 */
package com.belnonex.campus.system.kaike.kesn.hskp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.common.kaike.KubunKaike;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.bean.SimpleBeanListItem;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnOutputStBumonTreePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.KsnsyocdComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HojnExtractMappingUtil;
import com.belnonex.campus.system.kaike.common.ui.swing.KaikSkmnthknFromToPanel;
import com.belnonex.campus.system.kaike.kesn.hskp.app.KesnHskpAppService;
import com.belnonex.campus.system.kaike.kesn.hskp.bean.KesnHskpRequest;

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
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 決算資料作成 / 補助集計表 【メイン画面】
 *
 *【画面概要】
 * 補助集計表(帳簿)を印刷します。
 */

public class KesnHskpPanel extends HojnExtractConPreservePanel
        implements StateVerifiable {

    /**
     * ロガーを定義します。
     */
    private static final Logger logger = Logger.getLogger(KesnHskpPanel.class);

    /**
     * シリアルバージョン
     */
    private static final long serialVersionUID = 8333683396748426347L;

    /**
     * タブ：
     * 集計条件タブ、集計結果タブが含まれます。
     */
    private CTabbedPane mainTabbedPane = null;

    /**
     * パネル：
     * 集計条件タブ
     */
    private CPanel printConditionPanel = null;
    /**
     * パネル：
     * 集計結果タブ
     */
    private PrintPreviewPanel printPreviewPanel = null;

    /**
     * 枠パネル：
     * 会計基本情報
     */
    private CPanel kaikeBaseInfoBorderPanel = null;

    /**
     * ラベル：
     * 会社コード
     */
    private CItemLabel kaisyocdItemLabel = null;

    /**
     * 入力項目：
     * 会社コード
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox = null;

    /**
     * ラベル：
     * 会計年
     */
    private CItemLabel kaikenenItemLabel = null;

    /**
     * 入力項目：
     * 会計年
     */
    private YearSpinnerPanel kaikenenSpinner = null;

    /**
     * ラベル：
     * 年度
     */
    private CLabel nendoLabel = null;

    /**
     * 会計期間From/Toパネル：
     * 出力単位
     */
    private KaikSkmnthknFromToPanel kaikSkmnthknFromToPanel = null;

    /**
     * 枠パネル：
     * 補助情報
     */
    private CPanel hojyoInfoBorderPanel = null;

    /**
     * ラベル：
     * 補助コード
     */
    private CItemLabel hojyocdItemLabel = null;

    /**
     * リスト：
     * 補助コード
     */
    private BeanListScrollPane<SimpleBeanListItem<String>> hojyocdListScrollPane = null;

    /**
     * 枠パネル：
     * 科目情報
     */
    private CPanel kamokInfoBorderPanel = null;

    /**
     * ラベル：
     * 科目証券コード
     */
    private CItemLabel ksnsyocdItemLabel = null;

    /**
     * 入力項目：
     * 科目証券コード
     */
    private KsnsyocdComboBox ksnsyocdComboBox = null;

    /**
     * ラベル：
     * 科目レベル
     */
    private CItemLabel kmklvlknItemLabel = null;

    /**
     * 参照項目：
     * 科目レベル
     */
    private KubunComboBox kmklvlknComboBox = null;

    /**
     * ラベル：
     * 以上
     */
    private CLabel ijyouLabel = null;

    /**
     * ラベル：
     * 補助グループコード
     */
    private CItemLabel ksigrpcdItemLabel = null;

    /**
     * 入力項目：
     * 補助グループコード
     */
    private CodeComboBox ksigrpcdComboBox = null;

    /**
     * 枠パネル：
     * 部門情報
     */
    private CPanel bumonInfoBorderPanel = null;

    /**
     * コンポーネント：
     * 出力対象部門ツリー部
     */
    private HojnOutputStBumonTreePanel hojnOutputStBumonTreePanel = null;

    /**
     * コンポーネント：
     * 印刷部
     */
    private PrintPanel printPanel = null;

    /**
     * ボタン：
     * 印刷
     */
    private CButton printButton = null;

    /**
     * ボタン：
     * クリア
     */
    private CButton clearButton = null;

    /**
     * コード分類区分
     */
    private Kubun prpCodeKn = null;

    /**
     * コンストラクタ
     */
    public KesnHskpPanel() {
        // The superclass is constructed first, and only then does initialize build this screen's
        // component tree.
        super();
        // initialize builds every component at once, not on first display. The user environment
        // from UserManager must therefore be ready at construction, because the year spinner, the
        // hojyocd label and the hojyocd list all read it while they are being built.
        initialize();
    }

    protected void initialize() {

        // The screen size comes from the shared HJConst layout constants, so this panel lines up
        // with other screens that use the same constants.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                                   HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Adding the tabbed pane is the step that starts the whole chain of lazy getters, down to
        // every combo box, list and button.
        this.add(getMainTabbedPane());

    }

    /**
     * タブ：
     * @return {mainTabbedPane}
     */
    protected CTabbedPane getMainTabbedPane() {
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(),
                                                 HJConst.LOCATION_Y.getIntValue()));
            mainTabbedPane.setSize(new Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                                                 HJConst.MAINPANEL_HEIGHT.getIntValue()));
            // The condition tab is added before the preview tab, and both titles are given as
            // message keys.
            mainTabbedPane.addTab("kesnhskp.tabtitle.printcondition", getPrintConditionPanel());
            mainTabbedPane.addTab("kesnhskp.tabtitle.printresult"   , getPrintPreviewPanel());
            // The preview tab stays disabled until a print succeeds. printButtonAction enables it,
            // and clearButtonAction disables it again.
            mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
        }
        return mainTabbedPane;
    }

    /**
     * パネル：
     * @return {printConditionPanel}
     */
    protected CPanel getPrintConditionPanel() {
        if (printConditionPanel == null) {
            printConditionPanel = new CPanel();
            printConditionPanel.setBevelBorder(true);
            // The order of the adds is not what makes the company code and year available to later
            // panels. Their getters reach the company combo and year spinner through
            // getSelectedKaisyocd and getInputedKaikenen, which create those components themselves
            // if needed.
            printConditionPanel.add(getKaikeBaseInfoBorderPanel());
            printConditionPanel.add(getHojyoInfoBorderPanel());
            printConditionPanel.add(getKamokInfoBorderPanel());
            printConditionPanel.add(getBumonInfoBorderPanel());
            printConditionPanel.add(getPrintPanel());
            printConditionPanel.add(getClearButton());
            printConditionPanel.add(getPrintButton());
        }
        return printConditionPanel;
    }

    // ----------------------------------------------------------------
    //  会計基本情報
    // ----------------------------------------------------------------

    /**
     * 枠パネル：
     * @return {kaikeBaseInfoBorderPanel}
     */
    protected CPanel getKaikeBaseInfoBorderPanel() {
        if (kaikeBaseInfoBorderPanel == null) {
            kaikeBaseInfoBorderPanel = new CPanel();
            kaikeBaseInfoBorderPanel.setTitleLetterMessage("kesnhskp.ptitle.kaikebaseinfo");
            // The left column starts at x 9. This panel covers y 6 to 132, and the hojyo panel
            // starts at 134, just under it.
            kaikeBaseInfoBorderPanel.setBounds(new Rectangle(9, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 126));
            kaikeBaseInfoBorderPanel.add(getKaisyocdItemLabel());
            kaikeBaseInfoBorderPanel.add(getKaisyocdComboBox());
            kaikeBaseInfoBorderPanel.add(getKaikenenItemLabel());
            kaikeBaseInfoBorderPanel.add(getKaikenenSpinner());
            kaikeBaseInfoBorderPanel.add(getNendoLabel());
            kaikeBaseInfoBorderPanel.add(getKaikSkmnthknFromToPanel());
        }
        return kaikeBaseInfoBorderPanel;
    }
        /**
         * ラベル：
         * @return {kaisyocdItemLabel}
         */
        protected CItemLabel getKaisyocdItemLabel() {
            if (kaisyocdItemLabel == null) {
                kaisyocdItemLabel = new CItemLabel();
                kaisyocdItemLabel.setLocation(new Point(6, 15));
                kaisyocdItemLabel.setMessage("kesnhskp.ilabel.kaisyocd");
            }
            return kaisyocdItemLabel;
        }

        /**
         * 入力項目：
         * @return {kaisyocdComboBox}
         */
        protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
            if (kaisyocdComboBox == null) {
                // The company combo is built for the SYSTEM_KK system value, which is also the
                // value passed to the department tree's build.
                kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
                kaisyocdComboBox.setLocation(new Point(93, 15));
                // The component name reuses the label's text. getKaisyocdItemLabel creates the
                // label here if it does not exist yet.
                kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
                kaisyocdComboBox.setInputRequired(true);
                // Every item event on the company combo goes to kaisyocdChangedAction. That method
                // copies the selected code into the ksnsyocd combo and the department tree.
                kaisyocdComboBox.addItemListener(new ItemListener() {
                    public void itemStateChanged(ItemEvent e) {
                        kaisyocdChangedAction();
                    }
                });
            }
            return kaisyocdComboBox;
        }

        /**
         * ラベル：
         * @return {kaikenenItemLabel}
         */
        protected CItemLabel getKaikenenItemLabel() {
            if (kaikenenItemLabel == null) {
                kaikenenItemLabel = new CItemLabel();
                kaikenenItemLabel.setLocation(new Point(6, 42));
                kaikenenItemLabel.setMessage("kesnhskp.ilabel.keikenen");
            }
            return kaikenenItemLabel;
        }

        /**
         * 入力項目：
         * @return {kaikenenSpinner}
         */
        protected YearSpinnerPanel getKaikenenSpinner() {
            if (kaikenenSpinner == null) {
                kaikenenSpinner = new YearSpinnerPanel();
                kaikenenSpinner.setLocation(new Point(93, 42));
                kaikenenSpinner.setName(getKaikenenItemLabel().getText());
                // "kaikenen" is the property name that SwingUtil mapping uses for this value. It
                // is used both when building a KesnHskpRequest and when restoring saved
                // conditions.
                kaikenenSpinner.setMappingPropertyName("kaikenen");
                kaikenenSpinner.setInputRequired(true);
                // The era type follows the era setting for the UNYOU_KAIKEI operation, the same
                // kubun that getUnyouKaikenen reads the starting year from.
                kaikenenSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI));
                // Spinner changes push the new year to the dependent components.
                kaikenenSpinner.addSpinnerChangeListener(new ChangeListener() {
                    public void stateChanged(ChangeEvent e) {
                        kaikenenChangedAction();
                    }
                });
                // Losing focus also calls kaikenenChangedAction. This way a year typed into the
                // text field, without using the spinner arrows, still reaches the ksnsyocd combo
                // and the department tree once the user leaves the field.
                kaikenenSpinner.getTextField().addFocusListener(new FocusAdapter() {

                    @Override
                    public void focusLost(FocusEvent e) {
                        kaikenenChangedAction();
                    }
                });
                // 現在の運用会計年
                kaikenenSpinner.setYear(getUnyouKaikenen());
            }
            return kaikenenSpinner;
        }

        /**
         * ラベル：
         * @return {nendoLabel}
         */
        protected CLabel getNendoLabel() {
            if (nendoLabel == null) {
                nendoLabel = new CLabel();
                // The nendo label sits at x 146, just right of the spinner placed at x 93 on the
                // same row (y 42).
                nendoLabel.setBounds(new Rectangle(146, 42, 30, 21));
                nendoLabel.setMessage("kesnhskp.label.nendo");
            }
            return nendoLabel;
        }

        /**
         * 会計期間From/Toパネル：
         * @return {kaikSkmnthknFromToPanel}
         */
        protected KaikSkmnthknFromToPanel getKaikSkmnthknFromToPanel() {
            if (kaikSkmnthknFromToPanel == null) {
                kaikSkmnthknFromToPanel = new KaikSkmnthknFromToPanel();
                // This row sits at y 69, under the company row (y 15) and the year row (y 42).
                // That gives the 27-pixel row spacing used throughout these bordered panels.
                kaikSkmnthknFromToPanel.setLocation(new Point(6, 69));
                // 入力必須
                kaikSkmnthknFromToPanel.setInputRequiredToSkmnthknFrom(true);
                kaikSkmnthknFromToPanel.setInputRequiredToSkmnthknTo(true);
                // 初期選択は決算
                kaikSkmnthknFromToPanel.setSelectedKubunToSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
            }
            return kaikSkmnthknFromToPanel;
        }

    // ----------------------------------------------------------------
    //  補助情報
    // ----------------------------------------------------------------

    /**
     * 枠パネル：
     * @return {hojyoInfoBorderPanel}
     */
    protected CPanel getHojyoInfoBorderPanel() {
        if (hojyoInfoBorderPanel == null) {
            hojyoInfoBorderPanel = new CPanel();
            hojyoInfoBorderPanel.setTitleLetterMessage("kesnhskp.ptitle.hojyoinfo");
            // This panel covers y 134 to 274, the same bottom edge as the two taller panels on the
            // right (6 + 268 = 274).
            hojyoInfoBorderPanel.setBounds(new Rectangle(9, 134, HJConst.PANEL_WIDTH_13.getIntValue(), 140));
            hojyoInfoBorderPanel.add(getHojyocdItemLabel());
            hojyoInfoBorderPanel.add(getHojyocdListScrollPane());

        }
        return hojyoInfoBorderPanel;
    }
        /**
         * ラベル：
         * @return {hojyocdItemLabel}
         */
        protected CItemLabel getHojyocdItemLabel() {
            if (hojyocdItemLabel == null) {
                hojyocdItemLabel = new CItemLabel();
                hojyocdItemLabel.setLocation(new Point(6, 15));
                // The label text is the name of the code kind read by getPrpCodeKn, so the heading
                // follows the user's setting. This is the first call to getPrpCodeKn during
                // construction, so an unrecognised codeKn setting shows up while the screen is
                // being built.
                hojyocdItemLabel.setText(getPrpCodeKn().getName());
            }
            return hojyocdItemLabel;
        }

        /**
         * リスト：
         * @return hojyocdListScrollPane
         */
        protected BeanListScrollPane<SimpleBeanListItem<String>> getHojyocdListScrollPane() {
            if (hojyocdListScrollPane == null) {
                hojyocdListScrollPane = new BeanListScrollPane<SimpleBeanListItem<String>>();
                // The list sits at x 93 like the other inputs, at 201 by 79 pixels.
                hojyocdListScrollPane.setBounds(new Rectangle(93, 15, 201, 79));
                // The vertical scroll bar is always shown, whether or not the items fit.
                hojyocdListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
                hojyocdListScrollPane.setName(getHojyocdItemLabel().getText());
                // The selected items are mapped to the request property "hojyocdList".
                hojyocdListScrollPane.setMappingPropertyName("hojyocdList");
                // Each selected item is mapped through its "value" property. That value holds the
                // code number, not the short name shown in the list.
                hojyocdListScrollPane.setMappingToItemPropertyName("value");
                // Marked as required for the verify run by printButtonAction.
                hojyocdListScrollPane.setInputRequired(true);
                // リスト
                List<SimpleBeanListItem<String>> dataList = new ArrayList<SimpleBeanListItem<String>>();
                // Each Code returned for the user's code kind becomes one list item, with the code
                // number as value and codnamR as display text.
                for (Code code :  CodeUtil.getCodeList(getPrpCodeKn(),true)){
                    dataList.add(new SimpleBeanListItem<String>(code.getComp_id().getCodeNo(), code.getCodnamR()));
                }
                // 定数補助
                dataList.add(new SimpleBeanListItem<String>(
                        KubunHojin.TEISUKN_CODENOSET.getValue(),
                        KubunHojin.TEISUKN_CODENOSET.getName()));
                // The TEISUKN_CODENOSET entry is added after the loop, so it always comes last.
                // For example, if the code list returns three codes, the list shows four items and
                // this entry is the fourth.
                hojyocdListScrollPane.setListData(dataList.toArray());
            }
            return hojyocdListScrollPane;
        }

    // ----------------------------------------------------------------
    //  科目情報
    // ----------------------------------------------------------------
    /**
     * 枠パネル：
     * @return {kamokInfoBorderPanel}
     */
    protected CPanel getKamokInfoBorderPanel() {
        if (kamokInfoBorderPanel == null) {
            kamokInfoBorderPanel = new CPanel();
            kamokInfoBorderPanel.setTitleLetterMessage("kesnhskp.ptitle.kamokinfo");
            // The middle column starts at x 319, 310 pixels right of the left column. Its height
            // of 268 matches the two stacked left panels plus the gap between them (126 + 2 +
            // 140).
            kamokInfoBorderPanel.setBounds(new Rectangle(319, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
            kamokInfoBorderPanel.add(getKsnsyocdItemLabel());
            kamokInfoBorderPanel.add(getKsnsyocdComboBox());
            kamokInfoBorderPanel.add(getKmklvlknItemLabel());
            kamokInfoBorderPanel.add(getKmklvlknComboBox());
            kamokInfoBorderPanel.add(getIjyouLabel());
            kamokInfoBorderPanel.add(getKsigrpcdItemLabel());
            kamokInfoBorderPanel.add(getKsigrpcdComboBox());
        }
        return kamokInfoBorderPanel;
    }
        /**
         * ラベル：
         * @return {ksnsyocdItemLabel}
         */
        protected CItemLabel getKsnsyocdItemLabel() {
            if (ksnsyocdItemLabel == null) {
                ksnsyocdItemLabel = new CItemLabel();
                ksnsyocdItemLabel.setLocation(new Point(6, 15));
                ksnsyocdItemLabel.setMessage("kesnhskp.ilabel.ksnsyocd");
            }
            return ksnsyocdItemLabel;
        }

        /**
         * 入力項目：
         * @return {ksnsyocdComboBox}
         */
        protected KsnsyocdComboBox getKsnsyocdComboBox() {
            if (ksnsyocdComboBox == null) {
                ksnsyocdComboBox = new KsnsyocdComboBox();
                ksnsyocdComboBox.setBounds(new Rectangle(93, 15,
                                                         HJConst.COMBO_WIDTH_3.getIntValue(),
                                                         HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                // The combo's list is then built from the company and year currently on screen.
                // After that, kaisyocdChangedAction and kaikenenChangedAction keep it current
                // through setKaisyocd and setKaikenen.
                ksnsyocdComboBox.setName(getKsnsyocdItemLabel().getText());
                ksnsyocdComboBox.setInputRequired(true);
                // 初期化
                ksnsyocdComboBox.buildList(this.getSelectedKaisyocd(), this.getInputedKaikenen());
            }
            return ksnsyocdComboBox;
        }

        /**
         * ラベル：
         * @return {kmklvlknItemLabel}
         */
        protected CItemLabel getKmklvlknItemLabel() {
            if (kmklvlknItemLabel == null) {
                kmklvlknItemLabel = new CItemLabel();
                kmklvlknItemLabel.setLocation(new Point(6, 42));
                kmklvlknItemLabel.setMessage("kesnhskp.ilabel.kmklvlkn");
            }
            return kmklvlknItemLabel;
        }

        /**
         * 参照項目：
         * @return {kmklvlknComboBox}
         */
        protected KubunComboBox getKmklvlknComboBox() {
            if (kmklvlknComboBox == null) {
                kmklvlknComboBox = new KubunComboBox();
                // Placed on the second row (y 42), with the ijyou label following at x 247.
                kmklvlknComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_10.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                kmklvlknComboBox.setName(getKmklvlknItemLabel().getText());
                // "kmklvlkn" is the request property that receives the selected level.
                kmklvlknComboBox.setMappingPropertyName("kmklvlkn");
                kmklvlknComboBox.setInputRequired(true);
                // 科目レベル：大科目以上
                kmklvlknComboBox.setKubunCategory(KubunHojinCategory.KMKLVLKN, new Filter<Kubun>() {
                    public boolean accept(Kubun obj) {
                        // The filter keeps a level only when its value compares greater than or
                        // equal to KMKLVLKN_DAIKMK's value. KMKLVLKN_DAIKMK itself is kept, and
                        // anything ordered before it is left out of the combo.
                        return (KubunHojin.KMKLVLKN_DAIKMK.getValue().compareTo(obj.getValue()) <= 0);
                    }
                });
                // 初期表示は小科目
                kmklvlknComboBox.setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);
            }
            return kmklvlknComboBox;
        }

        /**
         * ラベル：
         * @return {ijyouLabel}
         */
        protected CLabel getIjyouLabel() {
            if (ijyouLabel == null) {
                ijyouLabel = new CLabel();
                // The ijyou label is placed right after the level combo on the same row, so it
                // reads as a suffix to the chosen level.
                ijyouLabel.setBounds(new Rectangle(247, 42, 24, 21));
                ijyouLabel.setMessage("kesnhskp.label.ijyou");
            }
            return ijyouLabel;
        }

        /**
         * ラベル：
         * @return {ksigrpcdItemLabel}
         */
        protected CItemLabel getKsigrpcdItemLabel() {
            if(ksigrpcdItemLabel == null) {
                ksigrpcdItemLabel = new CItemLabel();
                ksigrpcdItemLabel.setLocation(new Point(6, 69));
                ksigrpcdItemLabel.setMessage("kesnhskp.ilabel.ksigrpcd");
            }
            return ksigrpcdItemLabel;
        }

        /**
         * 入力項目：
         * @return {ksigrpcdComboBox}
         */
        protected CodeComboBox getKsigrpcdComboBox() {
            if(ksigrpcdComboBox == null) {
                ksigrpcdComboBox = new CodeComboBox();
                ksigrpcdComboBox.setBounds(new Rectangle(93, 69,
                                                         HJConst.COMBO_WIDTH_3.getIntValue(),
                                                         HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
                ksigrpcdComboBox.setName(getKsigrpcdItemLabel().getText());
                // "ksigrpcd" is the request property for this combo.
                ksigrpcdComboBox.setMappingPropertyName("ksigrpcd");
                // Marked as required. Its contents come from the KubunKaike.CODE_KSIGRP code
                // category set next.
                ksigrpcdComboBox.setInputRequired(true);
                // 補助グループコード
                ksigrpcdComboBox.setCodeCategory(KubunKaike.CODE_KSIGRP);
            }
            return ksigrpcdComboBox;
        }

    // ----------------------------------------------------------------
    //  部門情報
    // ----------------------------------------------------------------

    /**
     * 枠パネル：
     * @return {bumonInfoBorderPanel}
     */
    protected CPanel getBumonInfoBorderPanel() {
        if (bumonInfoBorderPanel == null) {
            bumonInfoBorderPanel = new CPanel();
            bumonInfoBorderPanel.setTitleLetterMessage("kesnhskp.ptitle.bumoninfo");
            // The right column starts at x 629, another 310 pixels over, and has the same full
            // height of 268 as the middle column.
            bumonInfoBorderPanel.setBounds(new Rectangle(629, 6, HJConst.PANEL_WIDTH_13.getIntValue(), 268));
            bumonInfoBorderPanel.add(getHojnOutputStBumonTreePanel());
        }
        return bumonInfoBorderPanel;
    }

        /**
         * コンポーネント：
         * @return {hojnOutputStBumonTreePanel}
         */
        protected HojnOutputStBumonTreePanel getHojnOutputStBumonTreePanel() {
            if (hojnOutputStBumonTreePanel == null) {
                hojnOutputStBumonTreePanel = new HojnOutputStBumonTreePanel();
                hojnOutputStBumonTreePanel.setLocation(new Point(6, 15));
                // Calling getBumonInfoBorderPanel from here does not recurse. The field was
                // assigned before that getter added this tree, so the call returns the panel that
                // already exists.
                hojnOutputStBumonTreePanel.setNameToBumonTree(getBumonInfoBorderPanel().getTitleLetter());
                hojnOutputStBumonTreePanel.setInputRequired(true);
                // The tree is first built for the on-screen company and year under UNYOU_KAIKEI
                // and SYSTEM_KK. Later changes arrive through setKaisyocd and setKaikenen from the
                // change actions.
                hojnOutputStBumonTreePanel.build(this.getSelectedKaisyocd(),
                                                 this.getInputedKaikenen(),
                                                 KubunCommon.UNYOU_KAIKEI.getValue(),
                                                 KubunCommon.SYSTEM_KK.getValue());
            }
            return hojnOutputStBumonTreePanel;
        }

    /**
     * コンポーネント：
     * @return {printPanel}
     */
    protected PrintPanel getPrintPanel() {
        if(printPanel == null) {
            printPanel = new PrintPanel();
            // Position and width come from HJConst, and the height is fixed at 48.
            printPanel.setBounds(new Rectangle(HJConst.PRINTPANEL_X.getIntValue(),             // X座標
                                               HJConst.PRINTPANEL_Y.getIntValue(),            // Y座標
                                               HJConst.PANEL_WIDTH.getIntValue(),             // 幅
                                               48));                                          // 高さ
        }
        return printPanel;
    }

    /**
     * ボタン：
     * @return {clearButton}
     */
    protected CButton getClearButton() {
        if(clearButton == null) {
            clearButton = new CButton();
            //ボタンの位置を設定します。
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),              // X座標
                                              HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));    // Y座標
            // The CLEAR attribute sets up the clear button's preset form. Its only behaviour is
            // the listener added next.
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
     * ボタン：
     * @return printButton
     */
    protected CButton getPrintButton() {
        if (printButton == null) {
            printButton = new CButton();
            // ボタンの位置を設定します。
            printButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),              // X座標
                                              HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));    // Y座標
            // The PRINT attribute sets up the print button's preset form. Printing itself happens
            // in printButtonAction.
            printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
            printButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    printButtonAction();
                }
            });
        }
        return printButton;
    }

    // ----------------------------------------------------------------
    //  集計結果タブ
    // ----------------------------------------------------------------

    /**
     * 集計結果タブ
     * @return {printPreviewPanel}
     */
    protected PrintPreviewPanel getPrintPreviewPanel() {
        if (printPreviewPanel == null) {
            printPreviewPanel = new PrintPreviewPanel();
            // The preview panel gets the same bevel border as the condition panel, so the two tabs
            // look alike.
            printPreviewPanel.setBevelBorder(true);
        }
        return printPreviewPanel;
    }

    // ----------------------------------------------------------------
    //  アクション
    // ----------------------------------------------------------------

    /**
     * 会社コード選択変更時の処理です。
     */
    protected void kaisyocdChangedAction() {

        /** 選択された会社コード */
        String kaisyocd = this.getSelectedKaisyocd();

        // 科目証券コード構築
        this.getKsnsyocdComboBox().setKaisyocd(kaisyocd);
        // 部門情報構築
        this.getHojnOutputStBumonTreePanel().setKaisyocd(kaisyocd);
    }

    /**
     * 会計年入力変更時の処理です。
     */
    protected void kaikenenChangedAction() {

        // 科目証券コード構築
        this.getKsnsyocdComboBox().setKaikenen(this.getInputedKaikenen());
        // 部門情報構築
        this.getHojnOutputStBumonTreePanel().setKaikenen(this.getInputedKaikenen());

    }

    /**
     * クリアボタン押下時の処理です。
     */
    protected void clearButtonAction() {

        // 親画面クリア
        super.clear();
        // メッセージ
        this.getMessageViewer().clear();
        // 集計結果(タブ非活性)
        this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), false);

        // 初期表示
        // 会計年
        this.getKaikenenSpinner().setYear(getUnyouKaikenen());
        // After the spinner is reset to the operational year, the change action is called
        // directly. This sends the reset year to the ksnsyocd combo and the department tree
        // without relying on setYear to fire the spinner listeners.
        this.kaikenenChangedAction();
        // 決算
        this.getKaikSkmnthknFromToPanel().setSelectedKubunToSkmnthknTo(KubunHojin.SKMNTHKN_KESAN.getValue());
        // 小科目
        this.getKmklvlknComboBox().setSelectedKubun(KubunHojin.KMKLVLKN_SYOKMK);

    }

    /**
     * 印刷ボタン押下時の処理です。
     * 確認後、補助集計表を印刷してプレビューを表示します。
     */
    protected void printButtonAction() {
        // 入力チェックと関連チェック
        if(!this.verify( getMessageViewer())) {
            // When verify fails, an error dialog is shown over the condition panel and nothing is
            // printed. verify has already cleared the message viewer and then refilled it with the
            // problems found.
            SwingUtil.showErrorInfoDialog(this.getPrintConditionPanel());
            // Returning here also skips the confirmation dialog, so the user is asked to print
            // only when every condition passes.
            return;
        }

        /** 表示するメッセージ */
        Object[] msg = new Object[]{ MessageManager.getMessage("kesnhskp.print.dialog.message")};

        // 出力して良いかを判定するダイアログ(Yes,No)を表示して、ボタンの押下状態を取得します。
        int result = JOptionPane.showConfirmDialog(this.getPrintConditionPanel(),   // 親
                                                   msg,                             // 表示文字列
                                                   MessageManager.getMessage("kesnhskp.print.dialog.title"),    // ダイアログタイトル
                                                   JOptionPane.YES_NO_OPTION);      // オプション
        // [Yes] ボタンが押されたかチェックします。
        if (result == JOptionPane.YES_OPTION) {
            // The preview is cleared before the service call. The tab is enabled and selected only
            // after startPreview returns. If an exception is thrown, it is only logged, and the
            // tab keeps its earlier enabled and selected state even though its old preview has
            // been cleared.
            try{
                // PrintPreviewPanelのクリア
                this.getPrintPreviewPanel().clear();
                // サービスを呼び出して、プレビューを作成し、プレビューデータのIDを返します
                this.getPrintPreviewPanel().startPreview(this.printKesnHskpList());
                // 集計結果タブをアクティブ化
                this.getMainTabbedPane().setEnabledComponent(this.getPrintPreviewPanel(), true);
                // 選択タブを切替
                this.getMainTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
            } catch (Exception e) {
                // ログ
                logger.error(e, "補助集計表出力中にエラーが発生しました。");
            }
        }
    }

    /**
     * 補助集計表印刷サービスです。
     * @throws Exception
     */
    protected Long printKesnHskpList() throws Exception {

        // リクエスト作成
        KesnHskpRequest request = new KesnHskpRequest();
        // Mapping covers the whole condition panel. Every component with a mapping property name,
        // such as kaikenen, hojyocdList, kmklvlkn and ksigrpcd, writes its value into the request.
        SwingUtil.mappingComponentToRequest(request, this.getPrintConditionPanel());
        // The code kind is not held by any component, so it is set by hand from the cached user
        // setting. The service then receives the same kind the hojyocd list was built from.
        request.setCodeKn(this.getPrpCodeKn().getValue());

        // アプリケーションサービスインターフェースを取得します。
        KesnHskpAppService service = (KesnHskpAppService)ApplicationServiceRegistry.getServiceObject(KesnHskpAppService.class);
        // 集計処理をサービスを呼び出して行う。
        return service.print(request);
    }

    // ----------------------------------------------------------------
    //  その他
    // ----------------------------------------------------------------

    /**
     * [その他]
     * 画面上で選択されている会社コードを取得します。
     * @return [会社コード];
     */
    protected String getSelectedKaisyocd() {
        // This depends on the company combo having a selected code. It is called while the
        // ksnsyocd combo and the department tree are being built, and on every company change.
        return this.getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * [その他]
     * 画面上に入力されている会計年を取得します。
     * @return [会計年];
     */
    protected Integer getInputedKaikenen() {
        // Returns whatever the spinner holds now, including a value typed but not yet committed by
        // a focus change.
        return this.getKaikenenSpinner().getYear();
    }

    /**
     * [その他]
     * ユーザ環境情報から運用会計年を取得します。
     * @return [会計年];
     */
    protected Integer getUnyouKaikenen() {
        // Read from the user environment under UNYOU_KAIKEI with the key "kaikenen". It is used
        // for the starting year and again when Clear is pressed.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * ログインユーザのユーザ環境情報から補助集計表のコード分類区分を取得する。
     */
    protected Kubun getPrpCodeKn() {
        // The kind is looked up once and cached. Changes to the user environment after the first
        // call are not seen by this screen.
        if (prpCodeKn == null) {
            EnvProperties env = UserManager.get().getEnv();
            // The raw setting is stored under UNYOU_KINOU with the key "codeKn".
            String prpValue = env.getString(KubunCommon.UNYOU_KINOU, "codeKn");
            // The two accepted values get the same lookup in the CODE category. They differ only
            // in which constant they are checked against.
            if (KubunHojin.CODE_SYHZEI.valueEquals(prpValue)) {
                prpCodeKn = KubunHojinCategory.CODE.getKubun(prpValue); // 消費税コード
            } else if (KubunHojin.CODE_HOJOKN.valueEquals(prpValue)) {
                prpCodeKn = KubunHojinCategory.CODE.getKubun(prpValue); // 補助コード
            } else {
                // Any value other than the two accepted ones, including a missing setting, reaches
                // Assert.fail instead of a kubun.
                Assert.fail("不正なコード分類区分が設定されています。");
            }
        }
        // Returns the kubun cached by the first successful call.
        return prpCodeKn;
    }

    // ----------------------------------------------------------------
    //  [StateVerifiable]の実装
    // ----------------------------------------------------------------
    /*
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // メッセージクリア
        messageViewer.clear();
        // 各パネルのverify()メソッドを呼び出す
        return SwingUtil.verifyStates(messageViewer, new Component[]{ getPrintConditionPanel() });
    }

    /**
     * Returns a new, empty request on each call, with no values taken from the screen.
     */
    protected Object getFindRequest() {
        return new KesnHskpRequest();
    }

    /**
     * The tabbed pane given here is the same one that holds both the condition tab and the preview
     * tab.
     */
    protected CTabbedPane getTaisyoTabbedPane() {
        return getMainTabbedPane();
    }

    protected void setMappingPanelFromXml(Serializable request) {

        // Saved values are restored into the four bordered panels only. The buttons, and the print
        // panel itself, are not part of this generic mapping.
        SwingUtil.mappingComponentsFromResponse(request, new Component[]{
                this.getKaikeBaseInfoBorderPanel(), this.getHojyoInfoBorderPanel(),
                this.getKamokInfoBorderPanel(), this.getBumonInfoBorderPanel()
        });

        // Print panel settings are restored through HojnExtractMappingUtil, not the generic
        // component mapping.
        HojnExtractMappingUtil.mappingFromResToPrintPanel(request, this.getPrintPanel());
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // Copies values out of the same four bordered panels that the restore hook fills. Save and
        // restore therefore cover the same fields.
        SwingUtil.mappingComponentsToRequest(requestObj, new Component[]{
                this.getKaikeBaseInfoBorderPanel(), this.getHojyoInfoBorderPanel(),
                this.getKamokInfoBorderPanel(), this.getBumonInfoBorderPanel()
        });

        // Print panel settings are written separately, through the counterpart of the helper used
        // on restore.
        HojnExtractMappingUtil.mappingFromPrintPanelToRes(requestObj, this.getPrintPanel());

        // The object passed in is filled in place and returned. No new request is created.
        return requestObj;
    }

}
