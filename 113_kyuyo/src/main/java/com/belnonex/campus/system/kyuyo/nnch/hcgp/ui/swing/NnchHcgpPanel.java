/*
 * Swing screen that gathers filter conditions and three amount thresholds, submits them as a batch
 * download job, and then shows that job on a result tab. The component tree is built lazily: the
 * constructor asks for the tabbed pane, that asks for the condition panel, and the condition panel
 * asks for every child, so one getter call creates everything. A download runs in this order:
 * verify, confirm, map the inputs to a request, add CSV header captions, submit to the service,
 * then enable and select the result tab with the returned batch id. Clear resets the inputs and
 * disables the result tab again, so that tab is only usable after a successful submit.
 */
package com.belnonex.campus.system.kyuyo.nnch.hcgp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.app.NnchHcgpAppService;
import com.belnonex.campus.system.kyuyo.nnch.hcgp.bean.NnchHcgpRequest;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Works inside an inherited menu that must supply a shared record through
 * getSyrdyMenu().getJsyrdy(); the record's base date and year are copied into each request, and
 * verification fails if the record is null.
 */
public class NnchHcgpPanel extends SyrdyMenuPanel implements StateVerifiable {
    /** 制約：最小値：0 */
    public static final String MIN = "0";
    /** 制約：最大値：9999 */
    public static final String MAX = "9999";
    
    private static final long serialVersionUID = -6375891858218622805L;
    private static final Logger logger = Logger.getLogger(NnchHcgpPanel.class);
    /**
     * Holds two tabs: index 0 for the conditions and index 1 for the result, in the order
     * getBodyTabbedPane adds them.
     */
    private CTabbedPane bodyTabbedPane;    
    private CPanel conditionPanel;
    private BatchResultPanel outputResultPanel;
    private KojinFindConditionBasePanel kojinFindConditionBasePanel;
    private CPanel syosaiInfPanel;
    private CPanel outputInfoPanel;
    private CButton clearButton;
    private CButton downloadButton;
    private MibunCdPanel mibunCdPanel;
    private JyokinknPanel jyokinknPanel;
    private ZaisykknPanel zaisykknPanel;
    /**
     * The amount labels and text fields are created inside getOutputInfoPanel and
     * getSiharagkPanel; the labels have no getters of their own, and the text fields are created
     * through private getters from inside getSiharagkPanel.
     */
    private CItemLabel siharagkLabel;
    private CPanel siharagkPanel;
    private CLabel nenchotaisyoLabel;
    private NumTextField nenchosiharagkTextField;
    private CLabel nenchokingkLabel;
    private CLabel minenchoLabel;
    private NumTextField minensiharagkTextField;
    private CLabel minenkingkLabel;
    private CLabel taisykLabel;
    private NumTextField taisyksiharagkTextField;
    private CLabel taisykkingkLabel;
    private CPanel syozkInfoPanel;
    private SyozkPanel syozkPanel;


    /**
     *  The constructor.
     *
     */
    public NnchHcgpPanel() {
        // The whole screen exists once this returns, because getBodyTabbedPane pulls in every
        // other lazy getter.
        initialize();
    }

    /**
     * Initializes the form.
     */
    protected void initialize() {
        // The tabbed pane starts at x=1 and is 950 wide, so it fits inside this 952-wide panel.
        this.setBounds(new Rectangle(0, 0, 952, 573));
        this.add(getBodyTabbedPane(), null);
    }

    /**
     * 見出し欄のタブのJTabbedPane
     * The JTabbedPane of the head part. 
     * @return JTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
            bodyTabbedPane.addTab("nnchhcgp.title.download", null, getConditionPanel(), null);    //ダウンロード
            bodyTabbedPane.addTab("nnchhcgp.title.result", null, getOutputResultPanel(), null);    //結果
            // The result tab starts disabled; downloadAction enables it after a submit succeeds
            // and clear disables it again.
            bodyTabbedPane.setEnabledAt(1, false);
        }
        return bodyTabbedPane;
    }

    /**
     * The JPanel for the condition form.
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            // The children use absolute bounds. The search panel spans x=9 to 933 and sits at the
            // top, the three boxes sit in a row below it, and the buttons sit at the bottom right.
            conditionPanel.add(getKojinFindConditionBasePanel(), null);
            conditionPanel.add(getSyozkInfoPanel(), null);
            conditionPanel.add(getSyosaiInfPanel(), null);
            conditionPanel.add(getOutputInfoPanel(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getDownloadButton(), null);
        }
        return conditionPanel;
    }

    /**
     *  出力タブパネル
     */
    protected BatchResultPanel getOutputResultPanel() {
        if (outputResultPanel == null) {
            outputResultPanel = new BatchResultPanel();
            outputResultPanel.setUseCSVDownload(true);
        }
        return outputResultPanel;
    }

    /**
     * 個人検索条件を表示するパネル
     *   
     */
    protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
        if (kojinFindConditionBasePanel == null) {
            kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
            kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
        }
        return kojinFindConditionBasePanel;
    }

    /** 
     * 詳細情報パネル 
     */
    protected CPanel getSyosaiInfPanel() {

        if (syosaiInfPanel == null) {
            syosaiInfPanel = new CPanel();
            // The three boxes are each 304 wide with a 6px gap: 9+304+6=319 and 319+304+6=629. The
            // last box ends at 629+304=933, the same right edge as the search panel (9+924).
            syosaiInfPanel.setBounds(new Rectangle(319, 80, 304, 355));
            syosaiInfPanel.setTitleLetterMessage("nnchhcgp.title.detailinfo");// 詳細情報
            syosaiInfPanel.add(getMibunCdPanel(), null);
            syosaiInfPanel.add(getJyokinknPanel(), null);
            syosaiInfPanel.add(getZaisykknPanel(), null);
        }
        return syosaiInfPanel;
    }

    /**
     * 出力情報パネル 
     */
    protected CPanel getOutputInfoPanel() {
        if (outputInfoPanel == null) {
            outputInfoPanel = new CPanel();
            outputInfoPanel.setBounds(new Rectangle(629, 80, 304, 355));
            outputInfoPanel.setTitleLetterMessage("nnchhcgp.title.outputinfo");// 出力情報
            
            /** 総給与計出力情報部分*/
            siharagkLabel = new CItemLabel(); //給与計 
            siharagkLabel.setMessage("nnchhcgp.ilabel.siharagk");
            siharagkLabel.setBounds(new Rectangle(6, 15, 81, 21));
            outputInfoPanel.add(siharagkLabel, null);
            outputInfoPanel.add(getSiharagkPanel(), null);

        }
        return outputInfoPanel;
    }

    /**
     * The JButton for the "Clear" button action.
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setMessage("nnchhcgp.button.clear");
            // The clear button spans 699 to 774, a 9px gap separates it from the download button,
            // and the download button spans 783 to 933, right-aligned with the boxes above.
            clearButton.setBounds(new Rectangle(699, 513, 75, 24));
            // Not focusable, so clicking Clear does not take keyboard focus, and the button is
            // skipped by tab traversal.
            clearButton.setFocusable(false);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clear();
                }
            });
        }

        return clearButton;
    }
    
    /**
     * The JButton for the download button action.
     */
    protected CButton getDownloadButton() {
        if (downloadButton == null) {
            downloadButton = new CButton();
            downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
            downloadButton.setMessage("nnchhcgp.button.download");//ダウンロード
            downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
            downloadButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downloadAction();
                }
            });
        }
        return downloadButton;
    }
    
    /**
     * Runs when the download button is clicked; nothing is submitted unless verification passes
     * and the user answers Yes.
     */
    protected void downloadAction() {
        // verify() clears old messages before checking, so the error dialog only reflects the
        // current attempt.
        if (!verify()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // Any answer other than Yes, including closing the dialog, ends the action without
        // building a request.
        int result = JOptionPane.showConfirmDialog(
                getConditionPanel(),
                MessageManager.getMessage("nnchhcgp.msg.downloadD", new Object[] {}), //ダウンロードを実行して宜しいですか 
                MessageManager.getMessage("nnchhcgp.title.downloadD", new Object[] {}), //抽出条件 
                JOptionPane.YES_NO_OPTION);

        if (result == JOptionPane.YES_OPTION) {
            // リクエスト作成
            NnchHcgpRequest request = mappingToRequest(new NnchHcgpRequest());
            
            try {
                // The header captions depend on the threshold values already mapped into the
                // request, so this call has to come after mappingToRequest.
                request.setCsvHeaderItemList(createCsvHeaderItemList(request)); // CSVの表頭データを設定
                logger.debug("法定調書合計表データ出力ダウンロードの実行を依頼します", new Object[] {  });//$NON-NLS-1$ //$NON-NLS-2$
                // プレビュー待機にする。
                getOutputResultPanel().clear();
                
                // The service returns a batch id, and the result panel previews that batch. If
                // print throws, the catch runs and the tab is neither enabled nor selected.
                long executeBatchId = getNnchHcgpService().print(request);
                logger.debug("法定調書合計表データ出力ダウンロード実行:バッチID=%d", new Object[] { executeBatchId });//$NON-NLS-1$ //$NON-NLS-2$
                getOutputResultPanel().startPreview(executeBatchId);
                // The index is looked up with indexOfComponent rather than assumed to be 1, so
                // reordering the tabs would not break this line.
                getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
                getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
            } catch (Exception e) {
                // A failed submit is only logged with a localized message. The result panel has
                // already been cleared by then, and the tabs stay as they were.
                logger.error(e, MessageManager.getMessage(getLocale(), "nnchhcgp.msg.downloadError", new Object[] {  }), new Object[] {  });
            }
        }
    }
    
    /**
     * リクエストオブジェクトへパネルのプロパティの設定を行う
     * @param request リクエストオブジェクト
     * @return パネルのプロパティが設定されたリクエストオブジェクト
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        try {
            logger.debug("リクエストへのマッピングを開始します。", new Object[] {  }); //$NON-NLS-1$

            // Each container's components are copied into the request. The three amount fields
            // declare the mapping names nenchoSiharagk, minenSiharagk and taisyokuSiharagk, which
            // match the getters read later in createCsvHeaderItemList.
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
            SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
            SwingUtil.mappingComponentToRequest(request, getSyosaiInfPanel());
            // The fixed from-names and the shared-record values are set after the component
            // mapping, so the mapping cannot overwrite them.
            SwingUtil.mappingComponentToRequest(request, getOutputInfoPanel());
            ((NnchHcgpRequest) request).setFromName("JAgmtr");
            ((NnchHcgpRequest) request).setFromAliasName("jagmtr");
            
            // 共有領域から基準日／処理年の設定
            ((NnchHcgpRequest) request).setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());       // 基準日
            ((NnchHcgpRequest) request).setSyorinen(getSyrdyMenu().getJsyrdy().getComp_id().getSyorinen()); // 処理年
            logger.debug("リクエストへのマッピングを完了しました。", new Object[] {  }); //$NON-NLS-1$

            return request;
        } catch (Exception e) {
            // Every failure, including a cast error or a null record, is wrapped with a fixed
            // message and the original exception kept as the cause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);//$NON-NLS-1$
        }
    }
    
    /**
     * 出力ヘッダリストを作成する。
     * 
     * @param request 作成用リクエスト
     * @return 出力ヘッダーリスト
     */
    protected List<String> createCsvHeaderItemList(NnchHcgpRequest request) {
        // Produces exactly 20 captions, and their order is the CSV column order. The two
        // zero-amount columns in the second group reuse the keys of the first group, so both pairs
        // get identical caption text.
        final List<String> itemList = new ArrayList<String>();
        // [処理年]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.syorinen", new Object[] {}));
        // [総合計人数]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.sogokeininzu", new Object[] {}));
        // [総合計支払額]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.sogokeisiharai", new Object[] {}));
        // [総合計源泉]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.sogokeigensen", new Object[] {}));
        // [年人数]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenninzu", new Object[] {}));
        // [年支払額]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nensiharai", new Object[] {}));
        // [年源泉]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nengensen", new Object[] {}));
        // [年ゼロ人数]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenzeroninzu", new Object[] {}));
        // [年ゼロ支払額]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenzerosiharai", new Object[] {}));
        // [年内訳人数{0}万円]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutininzu",
                new Object[] { request.getNenchoSiharagk() }));
        // [年内訳支払額{0}万円]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutisiharai",
                new Object[] { request.getNenchoSiharagk() }));
        // [年内訳源泉{0}万円]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutigensen",
                new Object[] { request.getNenchoSiharagk() }));
        // [未人数]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.mininzu", new Object[] {}));
        // [未支払額]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.misiharai", new Object[] {}));
        // [未源泉]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.migensen", new Object[] {}));
        // [退ゼロ人数]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenzeroninzu", new Object[] {}));
        // [退ゼロ支払額]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenzerosiharai", new Object[] {}));
        // [退内訳人数{0}万円未満{1}万円以上]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutininzu.tai", new Object[] {
                request.getMinenSiharagk(), request.getTaisyokuSiharagk() }));
        // [退内訳支払額{0}万円未満{1}万円以上]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutisiharai.tai", new Object[] {
                request.getMinenSiharagk(), request.getTaisyokuSiharagk() }));
        // [退内訳源泉{0}万円未満{1}万円以上]
        itemList.add(MessageManager.getMessage(getLocale(), "nnchhcgp.header.nenutigensen.tai", new Object[] {
                request.getMinenSiharagk(), request.getTaisyokuSiharagk() }));
        return itemList;

    }

    /**
     * 身分コードを表示するパネル 
     */    
    protected MibunCdPanel getMibunCdPanel() {
        if (mibunCdPanel == null) {
            mibunCdPanel = new MibunCdPanel();
            // Rows in this box sit at y=15, 42 and 69, a 27px step made of a 21px row height plus
            // a 6px gap.
            mibunCdPanel.setBounds(new Rectangle(6, 15, 218, 21));
        }
        return mibunCdPanel;
    }
    
    /**
     * 常勤等を表示するパネル 
     */ 
    protected JyokinknPanel getJyokinknPanel() {
        if (jyokinknPanel == null) {
            jyokinknPanel = new JyokinknPanel();
            jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
        }
        return jyokinknPanel;
    }
    
    /**
     * 在籍期間を表示するパネル 
     */ 
    protected ZaisykknPanel getZaisykknPanel() {
        if (zaisykknPanel == null) {
            zaisykknPanel = new ZaisykknPanel();
            zaisykknPanel.setBounds(new Rectangle(6, 69, 285, 21));
            // The pattern and the two year flags are set once, when the panel is first built.
            zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
            zaisykknPanel.setNenShiteiSaiyo(false);
            zaisykknPanel.setNenShitei(false);
        }
        return zaisykknPanel;
    }
    
	/**
	 * 出力情報(給与計)パネル
	 */
    public CPanel getSiharagkPanel() {
        if (siharagkPanel == null) {
            siharagkPanel = new CPanel();
            siharagkPanel.setBounds(new Rectangle(93, 15, 189, 87));
            // The amount grid uses the same 27px row step as the detail box (6, 33, 60); the
            // sub-panel starts at x=93, just right of the 81-wide caption label at x=6.
            siharagkPanel.setTitleLetterMessage("");// パネルの枠線あり・タイトルなし１
            
            /** 年調対象*/
            nenchotaisyoLabel = new CLabel();
            nenchotaisyoLabel.setBounds(new Rectangle(6, 6, 72, 21));
            // Some labels get text resolved once through getLocale() with setText, while others
            // get a message key through setMessage; the setText captions keep the locale in effect
            // at creation.
            nenchotaisyoLabel.setText(MessageManager.getMessage(getLocale(), "nnchhcgp.label.nenchotaisyo", new Object[]{}));
            /** 金額以上*/
            nenchokingkLabel = new CLabel();
            nenchokingkLabel.setBounds(new Rectangle(123, 6, 63, 21));
            nenchokingkLabel.setText(MessageManager.getMessage(getLocale(), "nnchhcgp.label.kingkijo", new Object[]{}));
            /** 民年調 */
            minenchoLabel = new CLabel();
            minenchoLabel.setMessage("nnchhcgp.label.minencho");
            minenchoLabel.setBounds(new Rectangle(6, 33, 72, 21));
            /** 金額以上*/
            minenkingkLabel = new CLabel();
            minenkingkLabel.setBounds(new Rectangle(123, 33, 63, 21));
            minenkingkLabel.setText(MessageManager.getMessage(getLocale(), "nnchhcgp.label.kingkijo", new Object[]{}));
            /** 退職 */
            taisykLabel = new CLabel(); 
            taisykLabel.setMessage("nnchhcgp.label.taisyk");   
            taisykLabel.setBounds(new Rectangle(6, 60, 72, 21));
            /** 金額以上*/
            taisykkingkLabel = new CLabel();
            taisykkingkLabel.setBounds(new Rectangle(123, 60, 63, 21));
            taisykkingkLabel.setText(MessageManager.getMessage(getLocale(), "nnchhcgp.label.kingkijo", new Object[]{}));
            
            siharagkPanel.add(nenchotaisyoLabel, null);
            siharagkPanel.add(nenchokingkLabel, null);
            siharagkPanel.add(minenchoLabel, null);
            siharagkPanel.add(minenkingkLabel, null);
            siharagkPanel.add(taisykLabel, null);
            siharagkPanel.add(taisykkingkLabel, null);           
            
            /* テキスト */
            siharagkPanel.add(getNenchosiharagkTextField(), null);
            siharagkPanel.add(getMinensiharagkTextField(), null);
            siharagkPanel.add(getTaisyksiharagkTextField(), null);
        }        

        return siharagkPanel;
    }

    /**
     * @return nenchosiharagkTextField
     */
    private NumTextField getNenchosiharagkTextField() {
        if (nenchosiharagkTextField == null) {
            nenchosiharagkTextField = new NumTextField();
            nenchosiharagkTextField.setBounds(new Rectangle(78, 6, 42, 21));
            // Input is limited to 0 to 9999 through MIN and MAX, and setInputRequired makes an
            // empty field fail the siharagkPanel check in verify.
            nenchosiharagkTextField.setMin(new BigDecimal(MIN));
            nenchosiharagkTextField.setMax(new BigDecimal(MAX));
            nenchosiharagkTextField.setMappingPropertyName("nenchoSiharagk");
            nenchosiharagkTextField.setInputRequired(true);
            nenchosiharagkTextField.setName(MessageManager.getMessage("nnchhcgp.title.nenchosiharai", new Object[] {}));// 年調支払額
        }
        return nenchosiharagkTextField;
    }
    
    /**
     * @return minensiharagkTextField
     */
    private NumTextField getMinensiharagkTextField() {
        if (minensiharagkTextField == null) {
            minensiharagkTextField = new NumTextField();
            minensiharagkTextField.setBounds(new Rectangle(78, 33, 42, 21));
            minensiharagkTextField.setMin(new BigDecimal(MIN));
            minensiharagkTextField.setMax(new BigDecimal(MAX));
            minensiharagkTextField.setMappingPropertyName("minenSiharagk");
            minensiharagkTextField.setInputRequired(true);
            minensiharagkTextField.setName(MessageManager.getMessage("nnchhcgp.title.minensiharai", new Object[] {}));// 民年支払額
        }
        return minensiharagkTextField;
    }

    /**
     * @return taisyksiharagkTextField
     */
    private NumTextField getTaisyksiharagkTextField() {
        if (taisyksiharagkTextField == null) {
            taisyksiharagkTextField = new NumTextField();
            taisyksiharagkTextField.setBounds(new Rectangle(78, 60, 42, 21));
            taisyksiharagkTextField.setMin(new BigDecimal(MIN));
            taisyksiharagkTextField.setMax(new BigDecimal(MAX));
            taisyksiharagkTextField.setMappingPropertyName("taisyokuSiharagk");
            taisyksiharagkTextField.setInputRequired(true);
            taisyksiharagkTextField.setName(MessageManager.getMessage("nnchhcgp.title.taisyksiharai", new Object[] {}));// 退職支払額
        }
        return taisyksiharagkTextField;
    }

    /**
     * 所属情報を表示するパネル
     */
    protected CPanel getSyozkInfoPanel() {
        if (syozkInfoPanel == null) {
            syozkInfoPanel = new CPanel();
            syozkInfoPanel.setTitleLetterMessage("nnchhcgp.title.syozk"); //所属
            syozkInfoPanel.add(getSyozkPanel(), null);
            syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 355));
        }
        return syozkInfoPanel;
    }
    
    /** 所属情報パネル*/
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            syozkPanel.setLocation(new Point(6, 15));
            // The display type and the era type of the year spinner are set first; clear is then
            // called on the new panel before it is returned.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
            
            syozkPanel.clear();
            
        }
        return syozkPanel;
    }

    /**
     * @see com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel#clear()
     */
    public void clear() {
        // Only this panel's direct children are passed, which is the tabbed pane that contains all
        // inputs. After that the inherited menu is reconfigured, the result tab is disabled and
        // the messages are cleared.
        SwingUtil.clearState(getComponents());
        reconfigureSyrdyMenu();
        getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent((getOutputResultPanel())), false);
        getMessageViewer().clear();
    }

    /**
     * メッセージ表示をクリアして入力チェックを行う
     */
    protected boolean verify() {
        // Messages are cleared first so that errors from an earlier attempt do not pile up with
        // new ones.
        getMessageViewer().clear();
        return verify(getMessageViewer());
    }
    
    /**
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // All checks run even after one fails, so the user sees every error at once rather than
        // one per attempt.
        boolean result = true;
        if (getSyrdyMenu().getJsyrdy() == null) {
            // This message goes to the panel's own viewer, while the later checks use the
            // argument; when called from verify() both are the same viewer.
            getMessageViewer().addMessage(
                    new MessageObject[] {
                            MessageUtil.createMessage(this,
                                    MessageManager.getMessage("nnchhcgp.notfound.togsyflg.error", new Object[] {}),
                                    MessageLevel.ERROR)});//共有領域の登録がありません
            result = false;
        }

        // The search-condition panel validates its own fields and adds its own messages.
        if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
            result = false;
        }

        // Only the amount sub-panel is checked here, which means the three required numeric fields
        // with their 0 to 9999 range; the affiliation and detail boxes are not checked in this
        // method.
        if (!SwingUtil.verifyStates(messageViewer, new Component[] {getSiharagkPanel()})) {    // 出力情報パネル      
            result = false;
        }
        return result;
    }
    
    /**
     * 法定調書合計表アプリケーションサービスの取得
     */
    protected NnchHcgpAppService getNnchHcgpService() {
        // The service is looked up in the registry on every call; no reference is kept in a field.
        return (NnchHcgpAppService) ApplicationServiceRegistry.getServiceObject(NnchHcgpAppService.class);
    }

} // @jve:decl-index=0:visual-constraint="10,10"
