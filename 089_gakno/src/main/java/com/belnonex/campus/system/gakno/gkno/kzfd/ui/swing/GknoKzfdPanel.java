/*
 * Builds a two-tab Swing screen: the first tab collects search conditions, and the second shows
 * the result of a batch started from them. Each component is created by its getter on first call
 * and cached in a field, so the getters can be called in any order and keep returning the same
 * instance. The download button verifies the inputs under the condition panel, asks for
 * confirmation, maps the components into a GknoKzfdRequest by their mapping property names, lets
 * the request utilities add derived parameters, starts the batch and hands its id to the result
 * panel. Clear resets the inputs and disables the result tab again.
 */
package com.belnonex.campus.system.gakno.gkno.kzfd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakno.util.GNRequestUtil;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.util.HJRequestUtil;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.entity.HGkkoz;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.BeanListScrollPane;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.common.ui.swing.BnoenoComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CyokkrcdAdapter;
import com.belnonex.campus.system.gakno.common.ui.swing.CyptsbComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.CysykiComPanel;
import com.belnonex.campus.system.gakno.common.ui.swing.MakeBeanListListener;
import com.belnonex.campus.system.gakno.gkno.kzfd.app.GknoKzfdAppService;
import com.belnonex.campus.system.gakno.gkno.kzfd.bean.GknoKzfdRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisyBaseInfoComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnTaisySzkDtlComTabbedPane;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * StateVerifiable and RequestMapper are met by verify and mappingToRequest, which both pass the
 * condition panel to SwingUtil, so an input meant to be checked or mapped has to sit under that
 * panel.
 */
public class GknoKzfdPanel extends CPanel implements StateVerifiable, RequestMapper {
	private static final long serialVersionUID = 2896468108032008248L;

	/**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(GknoKzfdPanel.class);

    /**
     * タブペイン
     */
    private CTabbedPane mainTabbedPane;

    /**
     * 検索条件パネル
     */
    private CPanel conditionPanel;

    /**
     * ダウンロード結果パネル
     */
    private BatchResultPanel downloadResultPanel;

    /**
     * 徴収情報パネル
     */
    private CPanel cyosyuInfoConBorderPanel;

    /**
     * 徴収期・徴収回・徴収分別情報パネル部品
     */
    private CysykiComPanel conCysykiComPanel;

    /**
     * 徴収パターン・支払方法パネル部品
     */
    private CyptsbComPanel conCyptsbComPanel;

    /**
     * 校園部部門情報パネル部品
     */
    private BnoenoComPanel conBnoenoComPanel;

    /**
     * 出金年月日ラベル
     */
    private CItemLabel syukgndyConItemLabel;

    /**
     * 出金年月日パネル
     */
    private DateTextFieldFromToPanel syukgndyConFromToPanel;

    /**
     * パルドロップ情報パネル
     */
    private CPanel pulldropConBorderPanel;

    /**
     * パルドロップ日ラベル
     */
    private CItemLabel pulldropdayConItemLabel;

    /**
     * パルドロップ日入力欄
     */
    private DateTextFieldPanel pulldropdayConDateTextFieldPanel;

    /**
     * 引落し区分ラベル
     */
    private CItemLabel datakugiriConItemLabel;

    /**
     * 引落し区分パネル
     */
    private CPanel datakugiriConBorderPanel;

    /**
     * 引落し区分
     */
    private CCheckBox datakugiriConCheckBox;

    /**
     * 学校コードラベル
     */
    private CItemLabel gakkozcdConItemLabel;

    /**
     * 学校コード
     */
    private BeanListScrollPane<GknoKzfdHGkkoz> gakkozcdListScrollPane;

    /**
     * 対象者所属詳細情報タブパネル部品
     */
    private HojnTaisySzkDtlComTabbedPane conHojnTaisySzkDtlComTabbedPane;

    /**
     * 対象者基本情報パネル部品
     */
    private HojnTaisyBaseInfoComPanel conTaisyBaseInfoComPanel;

    /**
     * クリアボタン
     */
    private CButton clearButton;

    /**
     * ダウンロードボタン
     */
    private CButton downloadButton;

    /**
     * コンストラクタ
     */
    public GknoKzfdPanel() {
        super();
        // initialize runs from the constructor, so the whole component tree is built when the
        // panel is constructed, including the school list, which is loaded from the service at
        // that moment.
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {

        // サイズ設定
        this.setSize(new java.awt.Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),
                HJConst.MAINPANEL_HEIGHT.getIntValue()));

        // タブコンポーネント
        this.add(getMainTabbedPane());

    }

    // 各種コンポーネント初期化

    /**
     * タブペイン取得
     * 
     * @return タブペイン
     */
    protected CTabbedPane getMainTabbedPane() {
        // The first call builds both tabs; the result tab starts disabled and is enabled only in
        // downloadButtonAction after a batch id comes back, while clear disables it again.
        if (mainTabbedPane == null) {
            mainTabbedPane = new CTabbedPane();
            mainTabbedPane.setLocation(new Point(HJConst.LOCATION_X.getIntValue(), HJConst.LOCATION_Y
                    .getIntValue()));

            // Width comes from SPRITPANE_WIDTH and height from MAINPANEL_HEIGHT, the same height
            // that initialize gives the whole panel.
            mainTabbedPane.setSize(new java.awt.Dimension(HJConst.SPRITPANE_WIDTH.getIntValue(),
                    HJConst.MAINPANEL_HEIGHT.getIntValue()));

            // 検索条件タブ
            mainTabbedPane.addTab("gknokzfd.tabtitle.findcondition", getConditionPanel());

            // 実行結果タブ
            mainTabbedPane.addTab("gknokzfd.tabtitle.executeresult", getDownloadResultPanel());

            // 実行結果タブ初期状態は非活性
            mainTabbedPane.setEnabledComponent(getDownloadResultPanel(), false);

        }

        return mainTabbedPane;
    }

    /**
     * 検索条件パネル取得
     * 
     * @return 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        // Children are added in layout order: the two bordered boxes side by side, the target
        // detail tabs to their right, the base info panel below them, and then the two buttons.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);

            // 徴収情報パネル
            conditionPanel.add(getCyosyuInfoConBorderPanel());

            // パルドロップ情報パネル
            conditionPanel.add(getPulldropConBorderPanel());

            // 対象者所属詳細情報
            conditionPanel.add(getConHojnTaisySzkDtlComTabbedPane());

            // 対象者基本情報
            conditionPanel.add(getConTaisyBaseInfoComPanel());

            // クリアボタン
            conditionPanel.add(getClearButton());

            // ダウンロードボタン
            conditionPanel.add(getDownloadButton());

        }
        return conditionPanel;
    }

    /**
     * ダウンロード結果
     * 
     * @return ダウンロード結果パネル
     */
    protected BatchResultPanel getDownloadResultPanel() {
        // This panel is cleared before every batch start and then receives the new batch id
        // through startPreview.
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();

            // CSVダウンロードを使用する
            downloadResultPanel.setUseCSVDownload(true);

            // ステータスパネルにボーダー表示
            downloadResultPanel.setBevelBorder(true);
        }
        return downloadResultPanel;
    }

    /**
     * 徴収情報パネル
     * 
     * @return 徴収情報パネル
     */
    protected CPanel getCyosyuInfoConBorderPanel() {
        if (cyosyuInfoConBorderPanel == null) {
            cyosyuInfoConBorderPanel = new CPanel();
            cyosyuInfoConBorderPanel.setTitleLetterMessage("cyocom.ptitle.cyosyinfo");
            // Absolute layout: this box sits at x=9 and is 304 wide, the next box starts at 319
            // (9+304+6), and the detail tabs start at 629 (319+304+6); the height of 261 places
            // the base info panel at y=273 (6+261+6).
            cyosyuInfoConBorderPanel.setBounds(new java.awt.Rectangle(9, 6, 304, 261));
            cyosyuInfoConBorderPanel.add(getConCysykiComPanel());
            cyosyuInfoConBorderPanel.add(getConCyptsbComPanel());
            cyosyuInfoConBorderPanel.add(getConBnoenoComPanel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConItemLabel());
            cyosyuInfoConBorderPanel.add(getSyukgndyConFromToPanel());

        }
        return cyosyuInfoConBorderPanel;
    }

    /**
     * 徴収期・徴収回・徴収分別情報パネル部品取得
     * 
     * @return 徴収期・徴収回・徴収分別情報パネル
     */
    protected CysykiComPanel getConCysykiComPanel() {
        // 徴収期・徴収回・徴収分別情報繰り返し部分
        if (conCysykiComPanel == null) {
            conCysykiComPanel = new CysykiComPanel(true);
            // Stacked inside the box: this part spans y=15 to 123 (15+108), where the pattern
            // panel begins.
            conCysykiComPanel.setBounds(new java.awt.Rectangle(6, 15, 294, 108));
            conCysykiComPanel.setInputCheckCytanicd(true);
            conCysykiComPanel.setInputCheckCyosynen(true);
            // After the three input checks, a GknoKzfdCyokkrcdAdapter is registered so that a
            // changed cyosynen reaches cyosynenChangedAction, and the selectable units are
            // filtered by KubunHojin.TAISYOKN_GAKSE, the same value given to both target panels.
            conCysykiComPanel.setInputCheckCysykicd(true);

            // 徴収単位コードの監視用のリスナを設定
            conCysykiComPanel.addCyokkrcdListener(new GknoKzfdCyokkrcdAdapter());

            // プルダウンで選択できる徴収単位を学生用に限定する
            conCysykiComPanel.filterCyokkrcdByTaisyokn(KubunHojin.TAISYOKN_GAKSE.getValue());
        }
        return conCysykiComPanel;
    }

    /**
     * 徴収パターン・支払方法パネル部品取得
     * 
     * @return 徴収パターンパネル部品
     */
    protected CyptsbComPanel getConCyptsbComPanel() {
        if (conCyptsbComPanel == null) {
            conCyptsbComPanel = new CyptsbComPanel();

            // Spans y=123 to 171 (123+48), leaving a 6-pixel gap above the BnoenoComPanel at 177.
            conCyptsbComPanel.setBounds(new java.awt.Rectangle(6, 123, 288, 48));

            // 徴収パターン
            conCyptsbComPanel.setMakeCodeListListener(new MakeBeanListListener<Code>() {
                private static final long serialVersionUID = -7202090480856694164L;

                // Receives the code list built for the pattern choice, inserts the all entry at
                // index 0 and appends the noset entry, so a list [A, B] becomes [all, A, B,
                // noset]; each added Code carries only a KubunHojin value and a message text, with
                // the other constructor arguments null.
                @Override
                public void make(List<Code> beanList) {

                    // 全てを先頭に追加
                    beanList.add(0, new Code(new CodePK(null, KubunHojin.TEISUKN_CODEALL.getValue()), null,
                            MessageManager.getMessage("gknokzfd.label.all"), null));
                    // 未設定を末尾に追加
                    beanList.add(beanList.size(), new Code(new CodePK(null, KubunHojin.TEISUKN_CODENOSET.getValue()),
                            null, MessageManager.getMessage("gknokzfd.label.noset"), null));
                }
            });

            // 支払方法
            conCyptsbComPanel.setMakeHCyptnListListener(new MakeBeanListListener<HCyptn>() {
                private static final long serialVersionUID = 8305904249809154877L;

                // Only a noset entry is appended here, with no all entry, so [P1, P2] becomes [P1,
                // P2, noset]; its pattern code uses the same TEISUKN_CODENOSET value as the noset
                // Code entry above.
                public void make(List<HCyptn> beanList) {

                    HCyptn hcyptn = new HCyptn();
                    hcyptn.setCyoptncd(KubunHojin.TEISUKN_CODENOSET.getValue());
                    hcyptn.setCptnamR(MessageManager.getMessage("gknokzfd.label.noset"));

                    // 未設定を末尾に追加
                    beanList.add(beanList.size(), hcyptn);

                }
            });
        }
        return conCyptsbComPanel;
    }

    /**
     * 校園部部門情報パネル部品取得
     * 
     * @return 校園部部門情報パネル部品
     */
    protected BnoenoComPanel getConBnoenoComPanel() {
        if (conBnoenoComPanel == null) {
            conBnoenoComPanel = new BnoenoComPanel();
            // Spans y=177 to 198 (177+21), so the date label row follows at 204 after a 6-pixel
            // gap.
            conBnoenoComPanel.setBounds(new java.awt.Rectangle(6, 177, 294, 21));
        }
        return conBnoenoComPanel;
    }

    /**
     * 出金年月日ラベル取得
     * 
     * @return 出金年月日ラベル
     */
    protected CItemLabel getSyukgndyConItemLabel() {
        if (syukgndyConItemLabel == null) {
            syukgndyConItemLabel = new CItemLabel();
            syukgndyConItemLabel.setMessage("gknokzfd.ilabel.syukgndy");
            // The text of this label is reused as the name of the from/to date panel and as the
            // argument of its two date names.
            syukgndyConItemLabel.setBounds(new java.awt.Rectangle(6, 204, 81, 21));
        }
        return syukgndyConItemLabel;
    }

    /**
     * 出金年月日パネル
     * 
     * @return 出金年月日パネル
     */
    protected DateTextFieldFromToPanel getSyukgndyConFromToPanel() {
        if (syukgndyConFromToPanel == null) {
            syukgndyConFromToPanel = new DateTextFieldFromToPanel();
            syukgndyConFromToPanel.setLocation(new Point(94, 203));
            // mappingToRequest writes the two dates to the request properties syukgndyFrom and
            // syukgndyTo.
            syukgndyConFromToPanel.setMappingPropertyNameFromDate("syukgndyFrom");
            syukgndyConFromToPanel.setMappingPropertyNameToDate("syukgndyTo");
            // Each date name is a message built with the label text as its only argument, giving
            // the from and to fields separate names.
            syukgndyConFromToPanel.setNameFromDate(MessageManager.getMessage("gknokzfd.ilabel.syukgndyfrom",
                    new Object[] { getSyukgndyConItemLabel().getText() }));
            syukgndyConFromToPanel.setNameToDate(MessageManager.getMessage("gknokzfd.ilabel.syukgndyto",
                    new Object[] { getSyukgndyConItemLabel().getText() }));
            syukgndyConFromToPanel.setName(getSyukgndyConItemLabel().getText());
            // All three date inputs on this screen take their era type from
            // ExtendDateUtil.getEraFromUnprp with KubunCommon.UNYOU_GAKUNOU.
            syukgndyConFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return syukgndyConFromToPanel;
    }

    /**
     * パルドロップ情報パネル
     * 
     * @return パルドロップ情報パネル
     */
    protected CPanel getPulldropConBorderPanel() {
        if (pulldropConBorderPanel == null) {
            pulldropConBorderPanel = new CPanel();
            // Same 304x261 box as the left one, placed at x=319; its rows sit at y=15, 42 and 69,
            // each 21 high with a 6-pixel gap, a step of 27.
            pulldropConBorderPanel.setBounds(new java.awt.Rectangle(319, 6, 304, 261));
            pulldropConBorderPanel.setTitleLetterMessage("gknokzfd.ptitle.pulldropinfo");
            pulldropConBorderPanel.add(getPulldropdayConItemLabel());
            pulldropConBorderPanel.add(getPulldropdayConDateTextFieldPanel());
            pulldropConBorderPanel.add(getDatakugiriConItemLabel());
            pulldropConBorderPanel.add(getDatakugiriConBorderPanel());
            pulldropConBorderPanel.add(getGakkozcdConItemLabel());
            pulldropConBorderPanel.add(getGakkozcdListScrollPane());
        }
        return pulldropConBorderPanel;
    }

    /**
     * パルドロップ日ラベル
     * 
     * @return パルドロップ日ラベル
     */
    protected CItemLabel getPulldropdayConItemLabel() {
        if (pulldropdayConItemLabel == null) {
            pulldropdayConItemLabel = new CItemLabel();
            pulldropdayConItemLabel.setBounds(new java.awt.Rectangle(6, 15, 81, 21));
            pulldropdayConItemLabel.setMessage("gknokzfd.ilabel.pulldropday");
        }
        return pulldropdayConItemLabel;
    }

    /**
     * パルドロップ日入力欄
     * 
     * @return パルドロップ日入力欄
     */
    protected DateTextFieldPanel getPulldropdayConDateTextFieldPanel() {
        if (pulldropdayConDateTextFieldPanel == null) {
            pulldropdayConDateTextFieldPanel = new DateTextFieldPanel();
            pulldropdayConDateTextFieldPanel.setBounds(new java.awt.Rectangle(93, 15, 92, 21));
            // Mapped to the request property pulldropday; among the inputs built in this class,
            // only this field and the school list call setInputRequired(true).
            pulldropdayConDateTextFieldPanel.setMappingPropertyName("pulldropday");
            pulldropdayConDateTextFieldPanel.setName(getPulldropdayConItemLabel().getText());
            pulldropdayConDateTextFieldPanel.setInputRequired(true);
            pulldropdayConDateTextFieldPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }
        return pulldropdayConDateTextFieldPanel;
    }

    /**
     * 引落し区分ラベル
     * 
     * @return 引落し区分ラベル
     */
    protected CItemLabel getDatakugiriConItemLabel() {
        if (datakugiriConItemLabel == null) {
            datakugiriConItemLabel = new CItemLabel();
            datakugiriConItemLabel.setBounds(new java.awt.Rectangle(6, 42, 81, 21));
            datakugiriConItemLabel.setMessage("gknokzfd.ilabel.datakugiri");
        }
        return datakugiriConItemLabel;
    }

    /**
     * 引落し区分パネル
     * 
     * @return 引落し区分パネル
     */
    protected CPanel getDatakugiriConBorderPanel() {
        if (datakugiriConBorderPanel == null) {
            datakugiriConBorderPanel = new CPanel();
            datakugiriConBorderPanel.setBounds(new java.awt.Rectangle(93, 42, 201, 21));
            // A 1-pixel gray line border frames the single checkbox.
            datakugiriConBorderPanel.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.gray, 1));
            datakugiriConBorderPanel.add(getDatakugiriConCheckBox());
        }
        return datakugiriConBorderPanel;
    }

    /**
     * 引落し区分
     * 
     * @return 引落し区分
     */
    protected CCheckBox getDatakugiriConCheckBox() {
        if (datakugiriConCheckBox == null) {
            datakugiriConCheckBox = new CCheckBox();
            datakugiriConCheckBox.setMessage("gknokzfd.lable.datakugiri");
            // Checked maps true and unchecked maps false into the request property datakubun.
            datakugiriConCheckBox.setCheckedValue(true);
            datakugiriConCheckBox.setUncheckedValue(false);
            datakugiriConCheckBox.setMappingPropertyName("datakubun");
            datakugiriConCheckBox.setName(getDatakugiriConItemLabel().getText());
            datakugiriConCheckBox.setBounds(new java.awt.Rectangle(6, 1, 133, 19));
            // Starts selected; clear() selects it again, so the state after a clear matches the
            // initial state.
            datakugiriConCheckBox.setSelected(true);
        }
        return datakugiriConCheckBox;
    }

    /**
     * 学校コードラベル
     * 
     * @return 学校コードラベル
     */
    protected CItemLabel getGakkozcdConItemLabel() {
        if (gakkozcdConItemLabel == null) {
            gakkozcdConItemLabel = new CItemLabel();
            gakkozcdConItemLabel.setBounds(new java.awt.Rectangle(6, 69, 81, 21));
            gakkozcdConItemLabel.setMessage("gknokzfd.ilabel.gakkozcd");
        }
        return gakkozcdConItemLabel;
    }

    /**
     * 学校コード
     * 
     * @return 学校コード
     */
    @SuppressWarnings("unchecked")
    protected BeanListScrollPane<GknoKzfdHGkkoz> getGakkozcdListScrollPane() {
        if (gakkozcdListScrollPane == null) {
            // Created as a raw BeanListScrollPane, hence the unchecked suppression on this method.
            gakkozcdListScrollPane = new BeanListScrollPane();
            gakkozcdListScrollPane.setBounds(new java.awt.Rectangle(93, 69, 201, 50));
            gakkozcdListScrollPane.setInputRequired(true);
            // The list data is fetched once, when the list is first built; the school list from
            // the service is not read again for the life of this panel.
            gakkozcdListScrollPane.setListData(findGakkozcdList().toArray());
            // The request property is gakkozcdList, and gakkozcd names the property read from each
            // list item.
            gakkozcdListScrollPane.setMappingPropertyName("gakkozcdList");

            // 学校コード
            gakkozcdListScrollPane.setMappingToItemPropertyName("gakkozcd");
            gakkozcdListScrollPane.setName(getGakkozcdConItemLabel().getText());
        }
        return gakkozcdListScrollPane;
    }

    /**
     * 対象者所属詳細情報タブパネル部品取得
     * 
     * @return 対象者所属詳細情報タブパネル部品
     */
    protected HojnTaisySzkDtlComTabbedPane getConHojnTaisySzkDtlComTabbedPane() {
        if (conHojnTaisySzkDtlComTabbedPane == null) {
            conHojnTaisySzkDtlComTabbedPane = new HojnTaisySzkDtlComTabbedPane();
            // Placed at x=629, to the right of the two condition boxes; it gets the same taisyokn
            // value as the base info panel and the same era type as the date fields.
            conHojnTaisySzkDtlComTabbedPane.setLocation(629, 6);
            conHojnTaisySzkDtlComTabbedPane.setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
            conHojnTaisySzkDtlComTabbedPane.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
        }

        return conHojnTaisySzkDtlComTabbedPane;
    }

    /**
     * 対象者基本情報パネル部品取得
     * 
     * @return 対象者基本情報パネル部品
     */
    protected HojnTaisyBaseInfoComPanel getConTaisyBaseInfoComPanel() {
        if (conTaisyBaseInfoComPanel == null) {
            conTaisyBaseInfoComPanel = new HojnTaisyBaseInfoComPanel(KubunHojin.TAISYOKN_GAKSE);
            // y=273 puts this panel just below the two 261-high boxes that start at y=6.
            conTaisyBaseInfoComPanel.setBounds(new java.awt.Rectangle(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 273,
                    924, 72));
        }
        return conTaisyBaseInfoComPanel;
    }

    /**
     * クリアボタン取得
     * 
     * @return クリアボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // Clicking runs clear(); the button is not focusable, so a click does not take focus
            // away from the field being edited.
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
            clearButton.setFocusable(false);
        }
        return clearButton;
    }

    /**
     * ダウンロードボタン取得
     * 
     * @return ダウンロードボタン
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DOWNLOAD);
            downloadButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // Clicking runs downloadButtonAction, which does all checking and batch start work.
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downloadButtonAction();
                }
            });

        }
        return downloadButton;
    }

    /**
     * 徴収年変更イベントの処理を行うメソッド。
     * 
     * @param cyosynen 徴収年
     */
    protected void cyosynenChangedAction(Integer cyosynen) {
        // Called through GknoKzfdCyokkrcdAdapter each time the period panel reports a new
        // cyosynen; the value is passed unchanged to the target detail tabs.
        getConHojnTaisySzkDtlComTabbedPane().setCyosynen(cyosynen);
    }

    /**
     * ダウンロードボタン押下時の処理
     */
    protected void downloadButtonAction() {
        // Verification comes first; on failure an error dialog is shown over the condition panel
        // and no dialog, mapping or batch start follows.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        Object[] msg = { MessageManager.getMessage("gknokzfd.batch.dialog.message") };
        // Yes/no confirmation built from message keys; the message is wrapped in an Object array
        // as JOptionPane accepts.
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager
                .getMessage("gknokzfd.batch.dialog.title"), JOptionPane.YES_NO_OPTION);

        // JOptionPane.YES_OPTION and OK_OPTION share the value 0, so Yes passes this check, while
        // No or closing the dialog skips the batch.
        if (JOptionPane.OK_OPTION == result) {
            // Order matters: the screen values are mapped into the request before the
            // GNRequestUtil and HJRequestUtil calls, so the request already holds the input when
            // those helpers run, and the batch starts only after all parameters are set.
            try {
                // リクエストへパラメータを格納
                GknoKzfdRequest request = new GknoKzfdRequest();
                // 画面に入力している条件値を格納
                mappingToRequest(request);
                // 校園部部門情報により、SQLパラメータ区分をセット
                GNRequestUtil.setBnoenoConSQLParamKubun(request);
                // 学年情報により、SQLパラメータ区分をセット
                GNRequestUtil.setGradeInfoConSQLParamKubun(request);
                // 権限学生グループにより、SQLパラメータ区分をセット
                GNRequestUtil.setKengenGakseGroupSQLParamKubun(request);
                // 徴収パターンにより、SQLパラメータ区分をセット
                GNRequestUtil.setCyptsbConSQLParamKubun(request);

                // 徴収期、徴収回、徴収分別のリクエストパラメータ(入力値)をListにセット
                GNRequestUtil.setParamCyosyukn(request);
                HJRequestUtil.setParamTeisukn(request);
                HJRequestUtil.setParamNengakkn(request);
                // バッチプレビュー初期表示
                getDownloadResultPanel().clear();
                // バッチを起動。
                long batchId = getGknoKzfdAppService().downloadGknoKzfd(request);
                // バッチが正常起動したらバッチプレビューを起動する。
                getDownloadResultPanel().startPreview(batchId);
                // 口座振替データ作成バッチ実行結果タブを有効にする
                getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), true);
                // The result tab is enabled and selected only after startPreview has received the
                // batch id, so an exception earlier in the block leaves the tab state unchanged.
                getMainTabbedPane().setSelectedComponent(getDownloadResultPanel());
            } catch (Exception e) {
                // Any exception from mapping, parameter setup or batch start is only logged here;
                // no dialog is shown and the remaining steps are skipped.
                logger.error(e, "口座振替データ作成中にエラーが発生しました。");
            }
        }
    }

    /**
     * GknoComAppService(学校園共通)を取得します。
     * 
     * @return GknoComAppService(学校園共通)
     */
    protected GknoComAppService getGknoComAppService() {
        // Looked up from ApplicationServiceRegistry on every call instead of being kept in a
        // field.
        return (GknoComAppService) ApplicationServiceRegistry.getServiceObject(GknoComAppService.class);
    }

    /**
     * GknoKzfdAppService(口座振替データ作成バッチ)を取得します。
     * 
     * @return GknoKzfdAppService(口座振替データ作成バッチ)
     */
    protected GknoKzfdAppService getGknoKzfdAppService() {
        // Same registry lookup on every call; downloadButtonAction calls it once for each batch
        // start.
        return (GknoKzfdAppService) ApplicationServiceRegistry.getServiceObject(GknoKzfdAppService.class);
    }

    /**
     * 学校コードリストに表示するデータを取得します。
     * 
     * @return 学校コードデータ
     */
    protected List<GknoKzfdHGkkoz> findGakkozcdList() {
        // Wraps each HGkkoz from the service in a GknoKzfdHGkkoz and keeps the service order; an
        // empty service list gives an empty list, and so an empty school list on screen.
        List<GknoKzfdHGkkoz> returnList = new ArrayList<GknoKzfdHGkkoz>();
        for (HGkkoz hgkkoz : getGknoComAppService().findHGkkozList()) {
            returnList.add(new GknoKzfdHGkkoz(hgkkoz));
        }
        return returnList;
    }

    /**
     * 画面をクリアする
     */
    public void clear() {
        // The two extra steps run after super.clear(), so the result tab ends disabled and the
        // checkbox ends selected whatever super.clear() does to them.
        super.clear();

        // 実行結果タブは非活性にする
        getMainTabbedPane().setEnabledComponent(getDownloadResultPanel(), false);
        // 画面クリア時に引落し区分は選択状態にする
        getDatakugiriConCheckBox().setSelected(true);

    }

    /**
     * 学校コードBean
     */
    protected static class GknoKzfdHGkkoz extends HGkkoz {

        private static final long serialVersionUID = 7435551176602267703L;

        /**
         * コンストラクタ
         * 
         * @param hgkkoz 学校Bean
         */
        public GknoKzfdHGkkoz(HGkkoz hgkkoz) {
            // Fills this instance from the given bean through PropertyUtil.copyProperty, with this
            // instance as the first argument and the source bean as the second, so the wrapper
            // holds the bean's values and changes only toString.
            PropertyUtil.copyProperty(this, hgkkoz);
        }

        /**
         * リスト表示用の文字列を返します。
         * 
         * @return 口座名略称
         */
        @Override
        public String toString() {
            // The list shows each item through toString, so entries are labeled with getKoznamR
            // instead of the default object text.
            return getKoznamR();
		}
	}

	/**
	 * 徴収単位コードの監視用のリスナクラス。
	 */
	protected class GknoKzfdCyokkrcdAdapter extends CyokkrcdAdapter {

		/**
		 * {@inheritDoc}
		 */
		@Override
		public void cyosynenChanged(Integer cyosynen) {
			// Forwards the new cyosynen to the enclosing panel, which passes it on to the target
			// detail tabs.
			GknoKzfdPanel.this.cyosynenChangedAction(cyosynen);
		}

	}

	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;

		// The viewer is cleared before checking so messages from an earlier attempt do not show
		// beside new ones; the result is whatever SwingUtil.verifyStates reports for the condition
		// panel.
		messageViewer.clear();
		result &= SwingUtil.verifyStates(messageViewer, getConditionPanel());

		return result;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// mappingComponentsToRequestメソッドにて、フィールドを辿ってリクエストにマッピングする。

		SwingUtil.mappingComponentsToRequest(request, getConditionPanel());

		// Returns the same request object it was given, now filled from the components' mapping
		// property names, for example the pull-drop date field into pulldropday.
		return request;
	}
}
