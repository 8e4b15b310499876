/*
 * Lets the user pick a jgydyscd code and a risyunen year, then loads matching bulk setting data
 * from the database or from an XML file, as chosen by the TaCopyDataGetType given at construction.
 * The commit button runs three steps in order: verify checks the input fields, executeFind fills
 * findDbReadBean or findXmlReadBean, and verifyFindCnt treats a null bean as no results. Only when
 * all three pass is committed set true and the dialog disposed, after which callers read
 * isCommitted and the matching getter. Components are built lazily by cached getters, and creating
 * the message panel registers it as the dialog's message viewer.
 */
package com.belnonex.campus.system.jikan.jdys.jdyu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KJgdyjPK;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.KJgydyFindRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.jikan.jdys.jdyu.app.JdysJdyuCopyDataAppService;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuFindRequest;
import com.belnonex.campus.system.jikan.jdys.jdyu.bean.JdysJdyuInputHelperAllDataBean;
import com.belnonex.campus.system.jikan.jdys.jdyu.util.TaCopyDataGetType;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 一拡設定(期間/隔週)の一括設定データコピーダイアログのクラスです。
 * 
 */
public class JdysJdyuCopyDataDialog extends CDialog implements StateVerifiable
{

	/**
	 * Used only when reading bulk setting data throws ObjectStoreException in the commit handler.
	 */
	private static final Logger logger = Logger.getLogger(JdysJdyuCopyDataDialog.class);

    private static final long serialVersionUID = -4684929162560942460L;
    
    private CButton commitButton = null;
    
    private CButton cancelButton = null;
    
    /**
     * Set true only by a fully successful commit. The cancel button sets it false, and closing the
     * window leaves it untouched.
     */
    private boolean committed = false;
    
    private CLabel hedSetumeiLabel = null;
    
    private CItemLabel jyugyoDaysItemLabel = null;
    
    private CodeComboBox jyugyoDaysComboBox = null;
    
    private CItemLabel risyunenItemLabel = null;
    
    private YearSpinnerPanel risyunenSpinnerPanel = null;

    private CLabel nendoLabel = null;
    
    /**
     * Set only by the window-closing handler; the cancel button does not change it.
     */
    private boolean cancelFlg = false;
    
    private JSplitPane mainSplitPane = null;
    
    private CPanel mainPanel = null;
    
    private MessagePanel messagePanel = null;
    
    private CPanel baseContentPane = null;
    
    /**
     * Fixed for the dialog's life. It decides whether the year spinner can be edited, while
     * defaultRisyunen gives its starting year.
     */
    private final boolean defaultRisyunenEnabled;

    private final Integer defaultRisyunen;

    /**
     * Searched with String.contains by the combo box filter, and also passed to
     * findJdysJdyuBeanList on the database path.
     */
    private final String defaultJgydyscd;
    
    /**
     * DATA_GET_DB selects the database path. Any other value, including null, selects the XML
     * path, because the equals check is made on the constant.
     */
    private final TaCopyDataGetType taCopyDataGetType;
    
    /**
     * FindDbBean情報を保存する変数
     */
    private JdysJdyuBean findDbReadBean;
    
    /**
     * FindXmlBean情報を保存する変数
     */
    private JdysJdyuInputHelperAllDataBean findXmlReadBean;

    /**
     * Fetched once from ApplicationServiceRegistry by getJdysJdyuAppService and reused for every
     * search.
     */
    private JdysJdyuCopyDataAppService jdysJdyuAppService;
    
    /**
     * JdysJdyuCopyDataDialogコンストラクタ
     * 
     * @param frame コンポーネントが属するForm
     */
    public JdysJdyuCopyDataDialog(Frame frame, boolean defaultRisyunenEnabled, Integer defaultRisyunen, String defaultJgydyscd, TaCopyDataGetType taCopyDataGetType)
    {
        super(frame);
        this.defaultRisyunenEnabled = defaultRisyunenEnabled;
        this.defaultRisyunen = defaultRisyunen;
        this.defaultJgydyscd = defaultJgydyscd;
        this.taCopyDataGetType = taCopyDataGetType;
        // The fields above must be assigned before this call, because initialize reaches the
        // spinner getter through the content pane and split pane, and that getter reads
        // defaultRisyunenEnabled and defaultRisyunen.
        initialize();
    }
    
    /**
     * FindDbBeanアクセサ用メソッド
     * 
     * @return findDbBean
     */
    public JdysJdyuBean getFindDbReadBean()
    {
        return findDbReadBean;
    }
    
    /**
     * FindXmlBeanアクセサ用メソッド
     * 
     * @return findXmlBean
     */
    public JdysJdyuInputHelperAllDataBean getFindXmlReadBean()
    {
        return findXmlReadBean;
    }

    public boolean isCommitted()
    {
        return committed;
    }
    
    /**
     * FindDbBeanセッター用メソッド
     * 
     */
    public void setFindDbReadBean(JdysJdyuBean findDbReadBean)
    {
        this.findDbReadBean = findDbReadBean;
    }
    
    /**
     * FindXmlBeanセッター用メソッド
     * 
     */
    public void setFindXmlReadBean(JdysJdyuInputHelperAllDataBean findXmlReadBean)
    {
        this.findXmlReadBean = findXmlReadBean;
    }

    /**
     * Clears earlier messages, then lets SwingUtil.verifyStates check the main panel's direct
     * components. Any failure is reported into the given viewer.
     */
    public boolean verify(MessageViewer messageViewer)
    {
        messageViewer.clear();
        if (!SwingUtil.verifyStates(messageViewer, this.getMainPanel().getComponents())) {
            return false;
        }
        return true;
    }

    /**
     * 検索結果が１件もない場合、項目チェックをエラーにします。
     * @param messageViewer
     * @return 成否
     */
    public boolean verifyFindCnt(MessageViewer messageViewer)
    {
        // Looks only at the bean for the active source. If that bean is null it counts as zero
        // results and adds the dialog.msg.noresult warning, while a non-null bean passes whatever
        // it contains.
        messageViewer.clear();
        boolean cnt0Flg = false;
        if (TaCopyDataGetType.DATA_GET_DB.equals(taCopyDataGetType)) {
            cnt0Flg = findDbReadBean == null;
        } else {
            cnt0Flg = findXmlReadBean == null;
        }
        if (cnt0Flg) {
            MessageUtil.addWarnMessage(messageViewer, null,
                    MessageManager.getMessage("dialog.msg.noresult"));
            return false;
        }
        return true;
    }

    /**
     * 検索条件に合致する一括設定データの検索を行います。
     * @throws ObjectStoreException XML読み込み失敗時
     */
    protected void executeFind() throws ObjectStoreException
    {
        if (TaCopyDataGetType.DATA_GET_DB.equals(taCopyDataGetType)) {
            executeFindDb();
        } else {
            executeFindXml();
        }
    }

    protected void executeFindDb()
    {
        JdysJdyuCopyDataAppService app =  getJdysJdyuAppService();
        JdysJdyuFindRequest request = new JdysJdyuFindRequest();
        // The request is filled from the main panel's mapped fields (jgydyscd and risyunen) and
        // then limited to the code kinds from getDefaultCodeKns.
        SwingUtil.mappingComponentToRequest(request, this.getMainPanel());
        request.setCodeKns(getDefaultCodeKns());
        
        // 一括設定データの存在チェック
        KJgydyFindRequest cntRequest = new KJgydyFindRequest();
        // The same criteria are copied into a KJgydyFindRequest for an existence check. An empty
        // list sets findDbReadBean to null and skips the full search, so verifyFindCnt reports no
        // results.
        PropertyUtil.copyProperty(cntRequest, request);
        if (app.findJgydscdList(cntRequest).size() == 0) {
            findDbReadBean = null;
            return;
        }
        // The constructor's default jgydyscd and risyunen are passed along with the user's
        // criteria.
        JdysJdyuBean result = app.findJdysJdyuBeanList(request, defaultJgydyscd, defaultRisyunen);
        findDbReadBean = result;
    }

    /**
     * 入力された「授業スケジュール」「理修年度」の一覧データを一括設定XMLファイルから取得します。
     * @throws ObjectStoreException XML読み込み失敗時
     */
    protected void executeFindXml() throws ObjectStoreException
    {
        JdysJdyuCopyDataAppService app = getJdysJdyuAppService();
        
        KJgdyjPK pk = new KJgdyjPK();
        // The key is filled from the same main panel fields. If readXml returns null, that is
        // later reported as no results, and an ObjectStoreException propagates to the commit
        // handler.
        SwingUtil.mappingComponentToRequest(pk, getMainPanel());
        
        findXmlReadBean = app.readXml(pk);
    }
    
    protected CPanel getBaseContentPane()
    {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }
    
    protected CButton getCancelButton()
    {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setLocation(new Point(145, 83));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e)
                {
                    // The caller then sees isCommitted() return false, and any previously loaded
                    // bean stays in place.
                    setCommitted(false);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
    
    protected CButton getCommitButton()
    {
        if (commitButton == null) {
            commitButton = new CButton();
            commitButton.setLocation(new Point(230, 83));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e)
                {
                    // Step one: field checks. On failure the error dialog is shown and this dialog
                    // stays open.
                    if (!verify(getMessageViewer())) {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                        return;
                    }
                    
                    try {
                        // Steps two and three: search, then require a non-null result for the
                        // active source. Because committed is set only after both pass, a
                        // committed dialog always holds a non-null bean for that source.
                        executeFind();
                        
                        if (!verifyFindCnt(getMessageViewer())) {
                            SwingUtil.showErrorInfoDialog(getMainPanel());
                            return;
                        }
                        
                        setCommitted(true);
                        dispose();
                        
                    } catch (ObjectStoreException ex) {
                        
                        // A read failure is logged and reported in the message panel. committed
                        // stays unchanged and the dialog stays open for another try.
                        String msg = "一括設定データの読み込みに失敗しました。";
                        logger.warn(ex, msg);
                        MessageUtil.addErrorMessage(getMessageViewer(), null,
                                MessageManager.getMessage("jdysjdyu.dialog.errmessage.xml"));
                        return;
                    }
                }
            });
        }
        return commitButton;
    }
    
    protected String[] getDefaultCodeKns()
    {
        // These two code kinds, KubunKyomu.CODE_KIKAN and CODE_KAKUSYU, limit only the database
        // search; the XML path does not use them.
        return new String[] { KubunKyomu.CODE_KIKAN.getValue(), KubunKyomu.CODE_KAKUSYU.getValue() };
    }
    
    protected CLabel getHedSetumeiLabel()
    {
        if (hedSetumeiLabel == null) {
            hedSetumeiLabel = new CLabel();
            hedSetumeiLabel.setLocation(new Point(11, 3));
            hedSetumeiLabel.setSize(new Dimension(321, 18));
            hedSetumeiLabel.setMessage("jdysjdyu.ilabel.hedSetumei");
        }
        return hedSetumeiLabel;
    }

    protected JdysJdyuCopyDataAppService getJdysJdyuAppService()
    {
        if (jdysJdyuAppService == null) {
            jdysJdyuAppService = (JdysJdyuCopyDataAppService) ApplicationServiceRegistry
                    .getServiceObject(JdysJdyuCopyDataAppService.class);
        }
        return jdysJdyuAppService;
    }

    protected CodeComboBox getJyugyoDaysComboBox()
    {
        if (jyugyoDaysComboBox == null) {
            jyugyoDaysComboBox = new CodeComboBox();
            jyugyoDaysComboBox.setLocation(new Point(136, 26));
            jyugyoDaysComboBox.setSize(new Dimension(227, 21));
            jyugyoDaysComboBox.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS,
                    new Filter<Code>() {
                        public boolean accept(Code code)
                        {
                            // Hides each code whose code number occurs anywhere inside
                            // defaultJgydyscd. For example, with defaultJgydyscd "10", the codes
                            // "1", "0" and "10" are hidden and "2" is shown.
                            return !defaultJgydyscd.contains(code.getComp_id().getCodeNo());
                        }
                    });
            jyugyoDaysComboBox.setDisplayFirstEmptyItem(true);
            jyugyoDaysComboBox.setInputRequired(true);
            jyugyoDaysComboBox.setMappingPropertyName("jgydyscd");
            jyugyoDaysComboBox.setName(getJyugyoDaysItemLabel().getText());
        }
        return jyugyoDaysComboBox;
    }

    protected CItemLabel getJyugyoDaysItemLabel()
    {
        if (jyugyoDaysItemLabel == null) {
            jyugyoDaysItemLabel = new CItemLabel();
            jyugyoDaysItemLabel.setLocation(new Point(9, 26));
            jyugyoDaysItemLabel.setSize(new Dimension(121, 21));
            jyugyoDaysItemLabel.setMessage("jdysjdyu.ilabel.jyugyoDays");
        }
        return jyugyoDaysItemLabel;
    }

    protected CPanel getMainPanel()
    {
        if (mainPanel == null) {
            // Holds the inputs and both buttons; its direct components are what verify checks and
            // what the search requests are mapped from.
            mainPanel = new CPanel();
            mainPanel.add(getHedSetumeiLabel(), null);
            mainPanel.add(getJyugyoDaysItemLabel(), null);
            mainPanel.add(getJyugyoDaysComboBox(), null);
            mainPanel.add(getRisyunenItemLabel(), null);
            mainPanel.add(getRisyunenSpinnerPanel(), null);
            mainPanel.add(getNendoLabel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }
        return mainPanel;
    }

    protected JSplitPane getMainSplitPane()
    {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // The top 110 px of the 184 px height hold the inputs and buttons, and the rest shows
            // messages. setEnabled(false) stops the user from dragging the divider.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(396, 184));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    protected MessagePanel getMessagePanel()
    {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering here makes getMessageViewer(), used by verify and the commit handler,
            // write into this panel. The split pane getter triggers it during initialize, before
            // any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    protected CItemLabel getRisyunenItemLabel()
    {
        if (risyunenItemLabel == null) {
            risyunenItemLabel = new CItemLabel();
            risyunenItemLabel.setLocation(new Point(9, 53));
            risyunenItemLabel.setSize(new Dimension(121, 21));
            risyunenItemLabel.setMessage("jdysjdyu.ilabel.risyunen");
        }
        return risyunenItemLabel;
    }

    protected YearSpinnerPanel getRisyunenSpinnerPanel()
    {
        if (risyunenSpinnerPanel == null) {
            risyunenSpinnerPanel = new YearSpinnerPanel();
            risyunenSpinnerPanel.setLocation(new Point(136, 53));
            risyunenSpinnerPanel.setInputRequired(true);
            // When defaultRisyunenEnabled is false, the spinner is locked at defaultRisyunen, so
            // only jgydyscd can be chosen.
            risyunenSpinnerPanel.setEnabled(defaultRisyunenEnabled);
            risyunenSpinnerPanel.setYear(defaultRisyunen);
            risyunenSpinnerPanel.setMappingPropertyName("risyunen");
            risyunenSpinnerPanel.setName(getRisyunenItemLabel().getText());
        }
        return risyunenSpinnerPanel;
    }

    protected CLabel getNendoLabel()
    {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(190, 53));
            nendoLabel.setSize(new Dimension(121, 21));
            nendoLabel.setMessage("jdysjdyu.label.nendo");
        }
        return nendoLabel;
    }

    protected void initialize()
    {
        this.setSize(400, 214);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("jdysjdyu.dialog.title"));
        addWindowListener(new WindowAdapter() { 
            @Override
            public void windowClosing(WindowEvent e)
            {
                // Closing from the title bar disposes the dialog and sets cancelFlg but does not
                // touch committed.
                dispose();
                setCancelFlg(true);
            }
        });
    }
    
    protected boolean isCancelFlg()
    {
        return cancelFlg;
    }
    
    protected void setCancelFlg(boolean cancelFlg)
    {
        this.cancelFlg = cancelFlg;
    }

    protected void setCommitted(boolean committed)
    {
        this.committed = committed;
    }

}
