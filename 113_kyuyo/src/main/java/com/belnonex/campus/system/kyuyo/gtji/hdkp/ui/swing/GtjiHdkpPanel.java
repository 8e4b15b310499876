/*
 * Builds a two-tab Swing screen that collects conditions for a list of variable deduction items
 * and submits its CSV output as a batch job. The first tab holds the person, affiliation, detail,
 * output and sort condition panels plus Clear and Download buttons. The second tab shows the batch
 * result and stays disabled until a job is submitted. Most components are created lazily by their
 * getters and cached in fields. Download runs verify, a confirmation dialog, mapping of the
 * condition components into a GtjiHdkpRequest, extra request settings, and then the service call
 * whose batch ID goes to the result panel.
 */
package com.belnonex.campus.system.kyuyo.gtji.hdkp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KsnkmkcdKskmsycdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.app.GtjiHdkpAppService;
import com.belnonex.campus.system.kyuyo.gtji.hdkp.bean.GtjiHdkpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 実績抽出　変動控除項目一覧パネルクラス
 */
public class GtjiHdkpPanel extends SyrdyMenuPanel implements StateVerifiable, RequestMapper {

    /** ロガー */
    private static final Logger logger = Logger.getLogger(GtjiHdkpPanel.class);

    private static final long serialVersionUID = 4330881009250935030L;

    /** 親コンテナ */
    private CTabbedPane bodyTabbedPane = null;
    /** 出力条件入力用パネル */
    private CPanel conditionPanel = null;

    /** 変動控除項目一覧出力結果パネル */
    private BatchResultPanel downloadResultPanel = null;
    /** 個人条件 共通パネル*/
    private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
    /** 所属情報 枠パネル*/
    private CPanel syozkInfoPanel = null;
    /** 所属パネル*/
    private SyozkPanel syozkPanel = null;
    /** 詳細情報パネル*/
    private CPanel syosaiInfPanel = null;
    /** 出力情報枠パネル*/
    private CPanel outputInfoPanel = null;
    /** ソートパネル*/
    private SortPanel sortPanel = null;
    /** 計算項目パネル*/
    private KsnkmkcdKskmsycdPanel ksnkmkcdPanel = null;
    /** クリアボタン */
    private CButton clearButton = null;
    /** ダウンロードボタン */
    private CButton downloadButton = null;
    /** 身分区分パネル*/
    private MibunCdPanel mibunCdPanel = null;
    /** 上限金額パネル*/
    private JyokinknPanel jyokinknPanel = null;
    /** 処理異動日ラベル*/
    private CItemLabel syoritdyLabel = null;
    /** 処理異動日コンボボックス */
    private JsyrdyComboBox syoritdyComboBox = null;
    /** 支払い時期ラベル */
    private CItemLabel shrajikiLabel = null;
    /**　支払い時期コンボボックス */
    private KubunComboBox shrajikiComboBox = null;

    /**
     * This is the default constructor
     */
    public GtjiHdkpPanel() {
        // The whole component tree is built first, so the processing-date combo already exists and
        // carries its label name when setSyoritdyComboBoxItem fills it from the menu's current
        // record.
        initialize();

        // 処理異動日コンボボックスに初期値を設定
        setSyoritdyComboBoxItem();

    }

    /**
     * This method initializes this
     * 
     */
    private void initialize() {
        setName("");
        // The panel and its tabbed pane use the same 952 by 573 bounds, so the tabs cover the
        // whole panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.setAutoscrolls(true);
        // Adding the tabbed pane triggers creation of all component fields through
        // getBodyTabbedPane, getConditionPanel and the getters they call.
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * This method initializes bodyTabbedPane
     * 
     * @return CTabbedPane
     */
    private CTabbedPane getBodyTabbedPane() {
        // Created once and cached, so clear and downloadAction look up tabs on this same instance.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(0, 0, 952, 573));
            bodyTabbedPane.setName("");
            bodyTabbedPane.setToolTipText("");
            bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
            bodyTabbedPane.addTab("出力条件",
                    null,
                    getConditionPanel(),
                    null);
            bodyTabbedPane.addTab("出力結果",
                    null,
                    getDownloadResultPanel(),
                    null);
            // Index 1 is the result tab added just above. It stays disabled until downloadAction
            // submits a batch, and clear disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * This method initializes conditionPanel
     * 
     * @return CPanel
     */
    private CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // By their own setBounds calls, the person panel sits at y 6, three 304-wide frames
            // sit at x 9, 319 and 629 from y 80, the sort panel is at y 437 and both buttons are
            // at y 513.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getSortPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     * This method initializes downloadResultPanel
     * 
     * @return BatchResultPanel
     */
    private BatchResultPanel getDownloadResultPanel() {
        if (downloadResultPanel == null) {
            downloadResultPanel = new BatchResultPanel();
            // Turns on CSV download in the result panel that later receives the batch ID.
            downloadResultPanel.setUseCSVDownload(true);
        }
        return downloadResultPanel;
    }

    /**
     * This method initializes kojinFindConditionBasePanel
     * 
     * @return KojinFindConditionBasePanel
     */
    private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /**
     * This method initializes syosaiInfPanel
     * 
     * @return CPanel
     */
    private CPanel getSyosaiInfPanel() {
        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            syosaiInfPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjihdkp.title.detailinfo"));
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
            // Inside the detail frame, mibunCdPanel is placed at y 15 and jyokinknPanel at y 42,
            // each 21 pixels high.
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * This method initializes mibunCdPanel
     * 
     * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
     */
    private MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            mibunCdPanel.setBounds(new Rectangle(6, 15, 222, 21));
        }
        return mibunCdPanel;
    }

    /**
     * This method initializes jyokinknPanel
     * 
     * @return JyokinknPanel
     */
    private JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }

    /**
     * This method initializes sortPanel
     * 
     * @return SortPanel
     */
    private SortPanel getSortPanel() {
        if (sortPanel == null) {
            sortPanel = new SortPanel();
            sortPanel.setBounds(new Rectangle(9, 437, 459, 51));

            // ソート項目作成
            SortItem sortKysykNo =
                    new SortItem("jagmtr.kysykNo", MessageManager.getMessage(getLocale(), "gtjihdkp.sort.kysykno"));
            SortItem sortShimeiK =
                    new SortItem("jagmtr.shimeiK", MessageManager.getMessage(getLocale(), "gtjihdkp.sort.shimeiK"));
            SortItem sortKsnkmkcd =
                    new SortItem("jhndkj.id.kesnkmcd",
                            MessageManager.getMessage(getLocale(), "gtjihdkp.sort.kesnkmcd"));

            // ソート順設定
            sortPanel.addSortItems(sortKysykNo);
            // The items are registered in the order kysykNo, shimeiK, kesnkmcd.
            sortPanel.addSortItems(sortShimeiK);
            sortPanel.addSortItems(sortKsnkmkcd);
        }
        return sortPanel;
    }

    /**
     * This method initializes clearButton
     * 
     * @return CButton
     */
    private CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setText(MessageManager.getMessage(getLocale(), "gtjihdkp.button.clear"));
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            clearButton.setFocusable(false); // Tabキーでフォーカスしない
            // A click runs this panel's overridden clear, not only the inherited one.
            clearButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }
        return clearButton;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // Runs the inherited clear first, then the steps specific to this screen.
        super.clear();
        // メッセージをクリアする
        getMessageViewer().clear();

        // Finds the result tab by its component instead of a fixed index and disables it, so it
        // cannot be selected until the next download.
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), false);
        // reconfigureSyrdyMenu runs before setSyoritdyComboBoxItem because the latter reads
        // getSyrdyMenu().getJsyrdy() to rebuild the date choices.
        reconfigureSyrdyMenu();
        setSyoritdyComboBoxItem();

    }

    /**
     * This method initializes downloadButton
     * 
     * @return CButton
     */
    private CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            // The COMMIT type and the localized message distinguish this button from the plain
            // Clear button beside it.
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage(MessageManager.getMessage(getLocale(), "gtjihdkp.button.download"));
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }

    /**
     * ダウンロードボタンアクション
     */
    protected void downloadAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // 画面で検出されたエラーを表示
            SwingUtil.showErrorInfoDialog(this);
            // Stops before the confirmation dialog when verify fails. The errors verify wrote to
            // the message viewer are then shown by the error dialog.
            return;
        }

        // ダウンロード確認
        int result = JOptionPane.showConfirmDialog(getConditionPanel(), MessageManager.getMessage("gtjihdkp.msg.downloadD"),
                MessageManager.getMessage("gtjihdkp.title.downloadD"), JOptionPane.YES_NO_OPTION);

        // Any answer other than Yes, including closing the dialog, leaves the screen and the
        // request untouched.
        if (result == JOptionPane.YES_OPTION) {
            // 変動控除一覧パネルからリクエストBeanに対してマッピングする
            GtjiHdkpRequest request = mappingToRequest(new GtjiHdkpRequest());

            // Mapping happens before the try. The extra settings, the service call and the tab
            // switch run inside it, so a failure in any of them is only logged, and the result tab
            // keeps whatever enabled state it had.
            try {
                // CSVヘッダー設定
                request.setCsvHeaderItemList(createCsvHeaderItemList());
                // 基準日設定
                request.setYukoKijundy(getSyoritdyComboBox().getSelectedJSyrdy().getKijunDy());
                // 取り込みHQLのエンティティ名を設定
                request.setFromName("JAgmtr");
                // The entity name "JAgmtr" and the alias "jagmtr" are set together. The alias is
                // the same one the sort item paths start with.
                request.setFromAliasName("jagmtr");
                // 在職区分
                Map<String, String> useZaisykkn = new HashMap<String, String>();
                // All four ZAISYOKU kubun values are registered as keys. Each value is an empty
                // string, so the keys hold the information.
                useZaisykkn.put(KubunJkcmn.ZAISYOKU_YOTEI.getValue(), "");
                useZaisykkn.put(KubunJkcmn.ZAISYOKU_YES.getValue(), "");
                useZaisykkn.put(KubunJkcmn.ZAISYOKU_WAIT.getValue(), "");
                useZaisykkn.put(KubunJkcmn.ZAISYOKU_NO.getValue(), "");
                request.setUseZaisykkn(useZaisykkn);
                // 変動控除項目一覧検索処理
                logger.debug("変動控除情報一覧出力ダウンロードの実行を依頼します");
                // The result panel is cleared before the service call and before startPreview
                // receives the new batch ID.
                getDownloadResultPanel().clear();
                // The service returns a long batch ID instead of the output itself. This method
                // does not wait for the job; it hands the ID to the result panel.
                long batchId = getGtjiHdkpService().outputGtjiHdkpList(request);
                // The batch ID goes in an Object array to fill the %d placeholder of the logger's
                // format string.
                logger.debug("変動控除情報一覧出力ダウンロード実行:バッチID=%d", new Object[] { batchId });
                // 変動控除項目一覧出力結果パネルにバッチIDを設定
                getDownloadResultPanel().startPreview(batchId);
                // 結果メッセージ表示用タブ有効化
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getDownloadResultPanel()), true);
                // 表示切替
                getBodyTabbedPane().setSelectedComponent(getDownloadResultPanel());

            }
            catch (Exception ex) {

                // Only a log entry with a localized message is written here; no dialog is shown,
                // and the condition tab stays selected.
                logger.error(ex,
                        MessageManager.getMessage(getLocale(), "gtjihdkp.msg.downloadError"),
                        new Object[] {});

            }
        }
    }

    /**
     * CSVヘッダーの項目リスト作成
     * @return ヘッダーの項目リスト
     */
    protected List<String> createCsvHeaderItemList() {
        // Collects 21 localized header labels in a fixed order. The order runs from kysykNo and
        // the two shimei names, through the mibun, setti and five syozk codes, to the syori,
        // shikyu, ksnkm and kskmsy columns, and ends with valuetitle.
        List<String> itemList = new ArrayList<String>();

        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.kysykNo"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.shimeiC"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.shimeiK"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.mibuncd"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.mibunnam"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.settiCd"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syozkcd1"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syozkcd2"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syozkcd3"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syozkcd4"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syozkcd5"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.szknamC"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syorinen"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.syoritdy"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.shikyukn"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.shikynam"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.ksnkmkcd"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.ksnkmnam"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.kskmsycd"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.kskmsnam"));
        itemList.add(MessageManager.getMessage(getLocale(), "gtjihdkp.csvheader.valuetitle"));

        // A new ArrayList is built on each call, so each request gets its own list.
        return itemList;
    }

    /**
     * This method initializes ksnkmkcdPanel
     * 
     * @return KsnkmkcdKskmsycdPanel
     */
    private KsnkmkcdKskmsycdPanel getKsnkmkcdPanel() {
        if (ksnkmkcdPanel == null) {
            ksnkmkcdPanel = new KsnkmkcdKskmsycdPanel(0);
            // The ksnkmkcd combo takes CODE_KEISANKOUMOKU codes that pass getKaisuFilter. The
            // kskmsycd combo's date is read from getSyrdyMenu().getJsyrdy() when this panel is
            // first created, so a menu record must exist at that moment.
            ksnkmkcdPanel.setBounds(new Rectangle(6, 69, 290, 48));
            // 計算項目コンボボックスの設定
            ksnkmkcdPanel.getKsnkmkcdComboBox().setCodeCategory(KubunJkcmn.CODE_KEISANKOUMOKU, getKaisuFilter());
            // 計算項目コンボボックスの基準日のセット
            ksnkmkcdPanel.getKskmsycdComboBox().setDate(getSyrdyMenu().getJsyrdy().getKijunDy());
        }
        return ksnkmkcdPanel;
    }

    /**
     * This method initializes outputInfoPanel
     * 
     * @return CPanel
     */
    private CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {

            // 処理異動日ラベルの設定
            syoritdyLabel = new CItemLabel();
            // syoritdyLabel is created here, before getSyoritdyComboBox runs below, because that
            // getter copies this label's text into the combo's name.
            syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
            syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjihdkp.ilabel.syoritdy"));

            // 支払い時期ラベルの設定
            shrajikiLabel = new CItemLabel();
            shrajikiLabel.setBounds(new Rectangle(6, 42, 81, 21));
            shrajikiLabel.setText(MessageManager.getMessage(getLocale(), "gtjihdkp.ilabel.shrajiki"));

            // 出力情報枠パネルの設定
            outputInfoPanel = new CPanel();
            outputInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjihdkp.title.outputinfo"));
            // This is the right-hand of the three 304 by 355 frames, beside the affiliation and
            // detail frames.
            outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 355));

            // 出力情報枠パネルに配置
            outputInfoPanel.add(syoritdyLabel, null);
            // Must come after syoritdyLabel is assigned above. On first creation, the combo getter
            // calls syoritdyLabel.getText(), and a null label would fail there.
            outputInfoPanel.add(getSyoritdyComboBox(), null);
            outputInfoPanel.add(shrajikiLabel, null);
            outputInfoPanel.add(getShrajikiComboBox(), null);
            outputInfoPanel.add(getKsnkmkcdPanel(), null);
        }
        return outputInfoPanel;
    }

    /**
     * This method initializes syoritdyComboBox
     * 
     * @return JsyrdyComboBox
     */
    private JsyrdyComboBox getSyoritdyComboBox() {

        if (syoritdyComboBox == null) {
            syoritdyComboBox = new JsyrdyComboBox();
            syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
            syoritdyComboBox.setInputRequired(true);
            // JSyrdyプロパティのJavaBeansプロパティ名を設定
            syoritdyComboBox.setMappingPropertyName("jsyrdy");
            // チェック・エラーメッセージ表示用ラベル名設定
            syoritdyComboBox.setName(syoritdyLabel.getText());
        }
        return syoritdyComboBox;
    }

    /**
     * This method initializes shrajikiComboBox
     * 
     * @return KubunComboBox
     */
    private KubunComboBox getShrajikiComboBox() {
        if (shrajikiComboBox == null) {
            shrajikiComboBox = new KubunComboBox();
            shrajikiComboBox.setBounds(new Rectangle(93, 42, 121, 21));
            // Items come from the SHIHARAIJIKI kubun category. The empty first item lets the user
            // leave the selection blank, and the selection maps to the request's "shiharaiJiki"
            // property.
            shrajikiComboBox.setKubunCategory(KubunJkcmnCategory.SHIHARAIJIKI);
            shrajikiComboBox.setDisplayFirstEmptyItem(true);
            shrajikiComboBox.setMappingPropertyName("shiharaiJiki");
        }
        return shrajikiComboBox;
    }

    /**
     * This method initializes syozkInfoPanel
     * 
     * @return CPanel
     */
    private CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            // The title uses the shared key "title.syozk" instead of a gtjihdkp key.
            syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }

    /**
     * This method initializes syozkPanel
     * 
     * @return SyozkPanel
     */
    private SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            // 年号種別の設定
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            // clear runs after the KYOSY display type and the era type are set, so the panel
            // starts from its cleared state with those settings in place.
            syozkPanel.clear();
        }
        return syozkPanel;
    }

    /**
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // リクエスト・Beanへの一括マッピング

        SwingUtil.mappingComponentsToRequest(request, new Component[] {
                getConditionPanel()
        });

        // Returns the same bean that was passed in, now filled by SwingUtil from the components
        // under the condition panel. This lets downloadAction map into a new GtjiHdkpRequest in
        // one expression.
        return request;
    }

    /**
     * Panelの入力チェックを行います
     * <p>
     * 個人条件と処理異動日の入力チェックを実施する。<br>
     * </p>
     * 
     * @param messageViewer MessageViewer
     * @return 入力チェック結果
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Clears this panel's own viewer, while the checks write to the messageViewer argument.
        // downloadAction passes getMessageViewer(), so on that path both are the same viewer.
        getMessageViewer().clear();
        // 入力チェック結果
        boolean result = true;

        // 個人の入力チェック
        result &= getKojinFindConditionBasePanel().verify(messageViewer);

        // 処理異動日の入力チェック
        result &= verifyJsyrdy(messageViewer);

        // The non-short-circuit &= lets verifyJsyrdy run even when the person check has failed, so
        // errors from both checks are reported together. The result is true only if both checks
        // pass.
        return result;
    }

    /**
     * 変動控除情報一覧サービスを取得します。
     * 
     * @return 変動控除情報一覧サービス
     */
    protected GtjiHdkpAppService getGtjiHdkpService() {
        // Looks the service up in the registry on every call and casts it to GtjiHdkpAppService.
        return (GtjiHdkpAppService) ApplicationServiceRegistry.getServiceObject(GtjiHdkpAppService.class);
    }
    
    /**
     * 処理異動日コンボボックスの項目の設定
     * 
     * 前年と当年の処理異動日を対象とする
     */
    protected void setSyoritdyComboBoxItem() {
        // The menu's current record drives the choices. When it is null, the method returns with
        // the combo emptied by removeAllItems.
        JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
        // Removing the items first means each call, from the constructor or from clear, rebuilds
        // the list from nothing.
        getSyoritdyComboBox().removeAllItems();

        if (jsyrdy == null) {
            
            return;
        }
        
        // リクエストパラメータに処理年の設定
        JSyrdyRequest request = new JSyrdyRequest();
        
        // リクエストパラメータに前年と当年の処理年を設定
        try {
            // For example, syorinen "12" parses to 12, so the request covers syorinens {"11",
            // "12"}, the previous and current year. A non-numeric value throws
            // NumberFormatException, and the method returns with the combo empty and no find
            // request set.
            String syorinenStr = jsyrdy.getComp_id().getSyorinen();
            Integer syorinen = Integer.parseInt(syorinenStr);
                        
            request.setSyorinens(new String[] {String.valueOf(syorinen.intValue() - 1), syorinenStr});
        }
        catch (NumberFormatException e) {
            
            return;
        }
        
        // setFindJSyrdy receives the two-year request before setSelectedJSyrdy picks the menu's
        // own record.
        getSyoritdyComboBox().setFindJSyrdy(request);

        getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);

    }

    /**
     * データフィルター：計算項目コンボボックスに設定する支払控除金額のみ
     * 
     * @return データフィルター
     */
    protected Filter<Code> getKaisuFilter() {
        // Each call returns a new anonymous Filter, which getKsnkmkcdPanel attaches to the
        // ksnkmkcd combo.
        return new Filter<Code>() {

            @Override
            public boolean accept(Code code) {
                // Rejects the code when cdkan01 or cdkan04 is null, before either value reaches
                // valueEquals.
                if (code.getCdkan01() == null || code.getCdkan04() == null) {
                    return false;
                }
                // 区分が「支払控除」かつ明細種別が「変動控除」の金額のみ設定 
                if (KubunJkcmn.SHIHARAI_KOJO.valueEquals(code.getCdkan01())
                        && KubunJkcmn.MEISAISYUBETSU_HENDO_KINGAKU.valueEquals(code.getCdkan04())) {
                    // Accepts only when cdkan01 matches SHIHARAI_KOJO and cdkan04 matches
                    // MEISAISYUBETSU_HENDO_KINGAKU. For example, a code with a matching cdkan01
                    // but another cdkan04 falls through to false.
                    return true;
                }

                return false;
            }
        };

    }

}
