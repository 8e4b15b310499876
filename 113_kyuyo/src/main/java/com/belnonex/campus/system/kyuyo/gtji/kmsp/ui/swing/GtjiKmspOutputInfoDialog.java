/*
 * Swing dialog in which the user moves 給与明細 print items between a "possible items" table and a
 * "print items" table, then confirms or cancels. Components are built lazily by their getters on
 * first access: initialize pulls in the base panel, which pulls in the split pane, which in turn
 * pulls in the item panel, both buttons and the message panel. Callers fill both tables with
 * setNonTargetItemList and setTargetItemList and show the dialog. Afterwards they read
 * getDialogResult and, on Update, the committed lists.
 */
package com.belnonex.campus.system.kyuyo.gtji.kmsp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.TargetPanel;
import com.belnonex.campus.system.kyuyo.gtji.kmsp.bean.GtjiKmspItemResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JSplitPane;

public class GtjiKmspOutputInfoDialog extends CDialog implements RequestMapper, ResponseMapper, MessageViewerSettable
{

    private static final long serialVersionUID = -6478908223664905414L;

    /**
     * Root content panel; its only child is the split pane.
     */
    private CPanel baseContentPanel;

    /**
     * ダイアログ用リザルト
     */
    public enum DialogResult
                            {
                                /** 修正 */
                                Update,
                                /** キャンセル */
                                Cancel
                            };

    /**
     * Split pane with the item tables and buttons on top and the message panel at the bottom.
     */
    private JSplitPane bodySplitPane;

    private CPanel jContentPane;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** Cancel ボタンインスタンス */
    private CButton cancelButton;

    /** 修正 ボタンインスタンス */
    private CButton updateButton;

    /** 印刷項目リスト */
    private TargetPanel<GtjiKmspItemResponse> targetPanel;

    /** 対象外データ */
    private List<GtjiKmspItemResponse> nonTargetItemList = new ArrayList<GtjiKmspItemResponse>();

    /** 対象データ */
    private List<GtjiKmspItemResponse> targetItemList = new ArrayList<GtjiKmspItemResponse>();

    /**
     * ダイアログのリザルト
     */
    private DialogResult dialogresult = DialogResult.Cancel;

    /**
     * コンストラクタ
     * 
     * @param owner フレーム
     * @param shikyukn 支給区分（未使用）
     */
    public GtjiKmspOutputInfoDialog(Frame owner, String shikyukn)
    {
        // Builds the whole component tree through initialize, so the dialog is complete when the
        // constructor returns.
        super(owner);
        initialize();
    }

    /**
     * コンストラクタ
     */
    public GtjiKmspOutputInfoDialog()
    {
        super();
        initialize();
    }

    /** ダイアログの初期化 */
    protected void initialize()
    {
        // Outer size of the dialog. The split pane inside is sized 516x377 in getJSplitPane, so
        // changing one size usually means adjusting the other.
        this.setSize(new Dimension(520, 407));
        this.setContentPane(getBaseContentPanel());
        // The title comes from a message key in the dialog's locale, with no substitution
        // arguments.
        this.setTitle(MessageManager.getMessage(getLocale(), "gtjikmsp.dialogtitle.printItem", new Object[0]));
    }

    /**
     * コンテンツ用パネル
     * 
     * @return メインコンテンツパネル
     */
    protected CPanel getBaseContentPanel()
    {
        if (baseContentPanel == null)
        {
            baseContentPanel = new CPanel();
            // Adding the split pane here is what triggers construction of every other component.
            baseContentPanel.add(getJSplitPane(), null);
        }
        return baseContentPanel;
    }

    /** 分割ペイン 取得 */
    protected JSplitPane getJSplitPane()
    {
        if (bodySplitPane == null)
        {
            bodySplitPane = new JSplitPane();
            // A divider at 303 keeps the buttons in the top area. The buttons sit at y=274 and are
            // 24 high, so they end at 298, above the message panel.
            bodySplitPane.setDividerLocation(303);
            bodySplitPane.setSize(new Dimension(516, 377));
            bodySplitPane.setTopComponent(getJContentPane());
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setBottomComponent(getMessagePanel());
            // Disabling the pane stops the user from dragging the divider, which keeps the fixed
            // layout intact.
            bodySplitPane.setEnabled(false);
        }
        return bodySplitPane;
    }

    /** メインパネル 取得 */
    protected CPanel getJContentPane()
    {
        if (jContentPane == null)
        {
            jContentPane = new CPanel();
            jContentPane.add(getTargetPanel(), null);
            jContentPane.add(getCancelButton(), null);
            jContentPane.add(getUpdateButton(), null);
        }
        return jContentPane;
    }

    /** メッセージパネル 取得 */
    protected MessagePanel getMessagePanel()
    {
        if (messagePanel == null)
        {
            messagePanel = new MessagePanel();
            // Registers the panel as the dialog's message viewer the first time it is built, so
            // messages appear in the bottom pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /** 閉じるボタン 取得 */
    protected CButton getCancelButton()
    {
        if (cancelButton == null)
        {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(9, 274, 75, 24));
            cancelButton.setMessage("gtjikmsp.button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    // The result is set before dispose, so a caller reading getDialogResult after
                    // the dialog closes sees Cancel. Closing the dialog any other way leaves the
                    // result at its initial Cancel.
                    setDialogResult(GtjiKmspOutputInfoDialog.DialogResult.Cancel);

                    GtjiKmspOutputInfoDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /** 修正ボタン 取得 */
    protected CButton getUpdateButton()
    {
        if (updateButton == null)
        {
            updateButton = new CButton();
            // Uses the same y (274) and height as the cancel button, so both buttons sit in one
            // row under the item panel.
            updateButton.setBounds(new Rectangle(357, 274, 150, 24));
            updateButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            updateButton.setMessage("gtjikmsp.button.ok");
            updateButton.addActionListener(new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                    update();
                }
            });
        }
        return updateButton;
    }

    /** 修正ボタン 押下 */
    protected void update()
    {
        // Same order as cancel: set the result, then dispose. The lists are not read here; the
        // caller reads them afterwards through the getters, which commit any pending edits first.
        setDialogResult(GtjiKmspOutputInfoDialog.DialogResult.Update);

        this.dispose();
    }

    /** 項目パネル 取得 */
    protected TargetPanel<GtjiKmspItemResponse> getTargetPanel()
    {
        if (targetPanel == null)
        {
            // TargetPanelの生成する
            targetPanel = new TargetPanel<GtjiKmspItemResponse>(
                                                                new Integer(498),
                                                                new Integer(250),
                                                                new Integer(115),
                                                                false);
            targetPanel.setLocation(new Point(9, 9));

            /** TargetPanel作成する */
            targetPanel.getNotTargetListTable().addItem(
                                                        "gtjikmsp.ilabel.possibleitem",
                                                        "itemname");
            targetPanel.getTargetListTable().addItem("gtjikmsp.ilabel.printitem",
                                                     "itemname");
        }
        return targetPanel;
    }

    /**
     * 印刷対象外データ取得
     * 
     * @return 印刷対象外データ
     */
    public List<GtjiKmspItemResponse> getNonTargetItemList()
    {
        // 印刷項目リストｴﾃﾞｨットを確定処理
        getTargetPanel().getNotTargetListTable().commit();
        // Committing first makes an edit still in progress part of the data. The field is then
        // overwritten with the panel's current list, replacing whatever was passed to the setter.
        nonTargetItemList = getTargetPanel().getNotTargetData();
        return nonTargetItemList;
    }

    /**
     * 印刷対象外データセット
     * 
     * @param nonTargetitemlist 印刷対象外データ
     */
    public void setNonTargetItemList(List<GtjiKmspItemResponse> nonTargetitemlist)
    {
        // Keeps the caller's list in the field but hands the panel a new ArrayList with the same
        // elements. A null list throws NullPointerException at iterator(), and an empty list gives
        // the panel an empty table.
        nonTargetItemList = nonTargetitemlist;

        List<GtjiKmspItemResponse> newnontargetlist = new ArrayList<GtjiKmspItemResponse>();
        for (Iterator<GtjiKmspItemResponse> iterator = nonTargetitemlist.iterator(); iterator.hasNext();)
        {
            // 印刷可能項目
            GtjiKmspItemResponse gtjikmspitemresponse = iterator.next();
            newnontargetlist.add(gtjikmspitemresponse);
        }

        if (newnontargetlist != null)
        {

            getTargetPanel().setDataListForNotTargetTable(newnontargetlist);
        }
    }

    /**
     * 印刷対象データ取得
     * 
     * @return 印刷対象データ
     */
    public List<GtjiKmspItemResponse> getTargetItemList()
    {
        // 印刷項目リストｴﾃﾞｨットを確定処理
        getTargetPanel().getTargetListTable().commit();
        // Same commit-then-read step as getNonTargetItemList, so the returned list reflects the
        // panel after any pending edit.
        this.targetItemList = getTargetPanel().getTargetData();
        return this.targetItemList;
    }

    /**
     * 印刷対象データセット
     * 
     * @param targetitemlist 印刷対象データ
     */
    public void setTargetItemList(List<GtjiKmspItemResponse> targetitemlist)
    {
        // Stores the caller's list and gives the panel a fresh ArrayList copy. Null input fails at
        // iterator() just as it does in setNonTargetItemList.
        this.targetItemList = targetitemlist;

        List<GtjiKmspItemResponse> newtargetlist = new ArrayList<GtjiKmspItemResponse>();
        for (Iterator<GtjiKmspItemResponse> iterator = targetitemlist.iterator(); iterator.hasNext();)
        {
            // 印刷項目
            GtjiKmspItemResponse gtjikmspitemresponse = iterator.next();
            newtargetlist.add(gtjikmspitemresponse);
        }

        if (newtargetlist != null)
        {

            getTargetPanel().setDataListForTargetTable(newtargetlist);
        }
    }

    /** ダイアログのリザルト取得 */
    public DialogResult getDialogResult()
    {
        // Returns Cancel until one of the buttons, or an outside call to setDialogResult, changes
        // it.
        return this.dialogresult;
    }

    /** ダイアログのリザルト設定 */
    public void setDialogResult(DialogResult dialogResult)
    {
        this.dialogresult = dialogResult;
    }

    /**
     * Both mapper methods ignore their argument and return null. Item data and the outcome reach
     * callers through the list getters and getDialogResult.
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException
    {

        return null;
    }

    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException
    {
        return null;
    }

}
