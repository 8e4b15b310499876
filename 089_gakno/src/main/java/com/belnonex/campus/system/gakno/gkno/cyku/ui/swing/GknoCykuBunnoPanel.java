/*
 * Shows installment data on one tab: three amount labels, an installment table panel, and copy and
 * paste buttons. The getters create each component lazily, and initialize adds them once. Data
 * comes in through mappingFromResponse, which fills the table panel and then recomputes the total
 * label and the paste button state. The panel registers itself as a property change listener on
 * the table panel and refreshes the total whenever "bunnoyenTotal" changes. verify checks the
 * scheduled amount against that total, and getHCyobnList has the table panel build the entity list
 * for saving.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.entity.HCyobn;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoRequest;
import com.belnonex.campus.domain.gakno.common.bean.FindTaisyoInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import javax.swing.JComponent;

/**
 * 学納／学生情報登録／徴収金登録処理／分納情報画面パネル
 *
 */
public class GknoCykuBunnoPanel extends CTabPanel implements StateVerifiable, ResponseMapper,
        StateChangeChecker, PropertyChangeListener {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 652890435623101168L;

    /** 徴収予定円ラベル [徴収予定円]ラベル */
    private CItemLabel cyosyyenItemLabel;

    /** 徴収予定円ラベル */
    private NumberLabel<Long> cyosyyenLabel;

    /** 分納円合計ラベル [分納円合計]ラベル */
    private CItemLabel bunnoyenTotalItemLabel;

    /** 分納円合計ラベル */
    private NumberLabel<Long> bunnoyenTotalLabel;

    /** 収納円ラベル [収納円]ラベル */
    private CItemLabel syunoyenItemLabel;

    /** 収納円ラベル */
    private NumberLabel<Long> syunoyenLabel;

    /** 学納／学生情報登録／徴収金登録処理／分納情報テーブルパネル */
    private GknoCykuBunnoTablePanel gknoCykuBunnoTablePanel;

    /** コピーボタン */
    private CButton copyButton;

    /** 貼付ボタン */
    private CButton pasteButton;

    /**
     * コンストラクタ
     */
    public GknoCykuBunnoPanel() {
        // Builds and adds every child component at construction, so callers can use the setters
        // and mapping methods right away.
        initialize();
    }

    /**
     * 画面初期化
     */
    public void initialize() {
        // The children are placed with fixed bounds and locations, so their coordinates only fit
        // within this 920 by 229 area.
        setBounds(new Rectangle(0, 0, 920, 229));
        add(getCyosyyenItemLabel());
        add(getCyosyyenLabel());
        add(getBunnoyenTotalItemLabel());
        add(getBunnoyenTotalLabel());
        add(getSyunoyenItemLabel());
        add(getSyunoyenLabel());
        add(getGknoCykuBunnoTablePanel());
        add(getCopyButton());
        add(getPasteButton());
    }

    /**
     * [徴収予定円]ラベル初期化と取得
     *
     * @return [徴収予定円]ラベル
     */
    protected CItemLabel getCyosyyenItemLabel() {
        // Lazy creation makes the getter return the same instance every time, so initialize and
        // later callers share one label.
        if (cyosyyenItemLabel == null) {
            cyosyyenItemLabel = new CItemLabel();
            cyosyyenItemLabel.setLocation(6, 6);
            cyosyyenItemLabel.setMessage("gknocyku.ilabel.cyosyyen");
        }
        return cyosyyenItemLabel;
    }

    /**
     * 徴収予定円ラベル初期化と取得
     *
     * @return 徴収予定円ラベル
     */
    protected NumberLabel<Long> getCyosyyenLabel() {
        // Values are shown with comma grouping and a yen suffix; the same formatting is used for
        // the total and received-amount labels.
        if (cyosyyenLabel == null) {
            cyosyyenLabel = new NumberLabel<Long>();
            cyosyyenLabel.setComma(true); // 3桁区切
            cyosyyenLabel.setAppendYen(true); // 円表示
            cyosyyenLabel.setBounds(new Rectangle(93, 6, 201, 21));
        }
        return cyosyyenLabel;
    }

    /**
     * [分納円合計]ラベル初期化と取得
     *
     * @return [分納円合計]ラベル
     */
    protected CItemLabel getBunnoyenTotalItemLabel() {
        if (bunnoyenTotalItemLabel == null) {
            bunnoyenTotalItemLabel = new CItemLabel();
            bunnoyenTotalItemLabel.setLocation(313, 6);
            bunnoyenTotalItemLabel.setMessage("gknocyku.ilabel.bunnoyentotal");
        }
        return bunnoyenTotalItemLabel;
    }

    /**
     * 分納円合計ラベル初期化と取得
     *
     * @return 分納円合計ラベル
     */
    protected NumberLabel<Long> getBunnoyenTotalLabel() {
        if (bunnoyenTotalLabel == null) {
            bunnoyenTotalLabel = new NumberLabel<Long>();
            bunnoyenTotalLabel.setComma(true); // 3桁区切
            bunnoyenTotalLabel.setAppendYen(true); // 円表示
            bunnoyenTotalLabel.setBounds(new Rectangle(400, 6, 201, 21));
        }
        return bunnoyenTotalLabel;
    }

    /**
     * [収納円]ラベル初期化と取得
     *
     * @return [収納円]ラベル
     */
    protected CItemLabel getSyunoyenItemLabel() {
        if (syunoyenItemLabel == null) {
            syunoyenItemLabel = new CItemLabel();
            syunoyenItemLabel.setLocation(623, 6);
            syunoyenItemLabel.setMessage("gknocyku.ilabel.syunoyen");
        }
        return syunoyenItemLabel;
    }

    /**
     * 収納円ラベル初期化と取得
     *
     * @return 収納円ラベル
     */
    protected NumberLabel<Long> getSyunoyenLabel() {
        if (syunoyenLabel == null) {
            syunoyenLabel = new NumberLabel<Long>();
            syunoyenLabel.setComma(true); // 3桁区切
            syunoyenLabel.setAppendYen(true); // 円表示
            syunoyenLabel.setBounds(new Rectangle(710, 6, 201, 21));
        }
        return syunoyenLabel;
    }

    /**
     * 学納／学生情報登録／徴収金登録処理／分納情報テーブルパネル初期化と取得
     *
     * @return 学納／学生情報登録／徴収金登録処理／分納情報テーブルパネル
     */
    protected GknoCykuBunnoTablePanel getGknoCykuBunnoTablePanel() {
        if (gknoCykuBunnoTablePanel == null) {
            gknoCykuBunnoTablePanel = new GknoCykuBunnoTablePanel();
            gknoCykuBunnoTablePanel.setLocation(3, 30);
            // Registering here lets the table panel's property change events reach propertyChange,
            // which keeps the total label in step with edits in the table.
            gknoCykuBunnoTablePanel.addPropertyChangeListener(this);
        }
        return gknoCykuBunnoTablePanel;
    }

    /**
     * コピーボタン初期化と取得
     *
     * @return コピーボタン
     */
    protected CButton getCopyButton() {

        if (copyButton == null) {
            copyButton = new CButton();
            copyButton.setBounds(new Rectangle(6, 201, 90, 24));
            copyButton.setFocusable(false);
            copyButton.setMessage("gknokkgu.button.copy");
            // The shortcut is the first character of the localized message, so that message must
            // not be empty or charAt(0) throws.
            copyButton.setShortCutKey(MessageManager.getMessage("gknokkgu.shortcut.copy")
                    .charAt(0));

            // The listener only delegates, so subclasses can override copyButtonAction to change
            // what the button does.
            copyButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    copyButtonAction();
                }
            });
        }
        return copyButton;
    }

    /**
     * 貼付ボタン初期化と取得
     *
     * @return 貼付ボタン
     */
    protected CButton getPasteButton() {

        if (pasteButton == null) {
            pasteButton = new CButton();
            pasteButton.setBounds(new Rectangle(102, 201, 90, 24));
            pasteButton.setFocusable(false);
            // Paste starts disabled and is enabled only after a copy, or after mapping, when the
            // table panel reports something pastable.
            pasteButton.setEnabled(false);
            pasteButton.setMessage("gknokkgu.button.paste");
            pasteButton.setShortCutKey(MessageManager.getMessage("gknokkgu.shortcut.paste")
                    .charAt(0));

            pasteButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    pasteButtonAction();
                }
            });
        }
        return pasteButton;
    }

    /**
     * コピーボタンAction
     */
    protected void copyButtonAction() {
        // Copies through the table panel, then re-reads isPastable, so the paste button follows
        // the table panel's copy state rather than assuming success.
        getGknoCykuBunnoTablePanel().copy();
        getPasteButton().setEnabled(getGknoCykuBunnoTablePanel().isPastable());
    }

    /**
     * コピー内容をクリアする
     */
    public void clearCopy() {
        // Clears only the table panel's copied content; the paste button state is not changed
        // here.
        getGknoCykuBunnoTablePanel().clearCopy();
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // Clears the state of every direct child component through the framework utility.
        SwingUtil.clearState(getComponents());
    }

    /**
     * 貼付ボタンAction
     */
    protected void pasteButtonAction() {
        // Pasting does not change the paste button state, so the same copied content can be pasted
        // again.
        getGknoCykuBunnoTablePanel().paste();
    }

    /**
     * 徴収予定円を設定する
     *
     * @param cyosyyen
     *            徴収予定円
     */
    public void setCyosyyen(Long cyosyyen) {
        // This value is the left side of the equality check in verify; it must be set before
        // verification runs.
        getCyosyyenLabel().setValue(cyosyyen);
    }

    /**
     * 収納円を設定する
     *
     * @param syunoyen
     *            収納円
     */
    public void setSyunoyen(Long syunoyen) {
        // Only displayed; verify does not use the received amount.
        getSyunoyenLabel().setValue(syunoyen);
    }

    /**
     * 分納情報リストを取得する
     *
     * @param request
     *            対象者検索／Request
     * @param response
     *            対象者検索／Response
     * @param cyorrkno
     *            徴収情報番号
     * @return 分納情報リスト
     */
    public List<HCyobn> getHCyobnList(FindTaisyoInfoRequest request,
            FindTaisyoInfoResponse response,
            Integer cyorrkno) {
        // Delegates entirely to the table panel, passing the search request, the search response
        // and the collection record number it needs to build each HCyobn.
        return getGknoCykuBunnoTablePanel().getHCyobnList(request, response, cyorrkno);
    }

    /**
     * 入力必須コンポーネントにする
     *
     * @param required
     *            入力必須/true:入力必須にする。
     */
    public void setInputRequired(boolean required) {
        // Adding or removing the table panel from the input-checked components switches whether
        // the framework treats it as required.
        if (required) {
            addInputCheckedComponents(new JComponent[] { getGknoCykuBunnoTablePanel() });
        } else {
            removeInputCheckedComponents(new JComponent[] { getGknoCykuBunnoTablePanel() });
        }
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.
     * fujitsu.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        // Starts as true and only ever becomes false, so a failed amount check still lets the
        // table checks run and add their own messages. Example: a scheduled amount of 120000
        // against a total of 100000 adds the mismatch error, and any table errors are added as
        // well.
        boolean result = true;
        // 徴収情報.徴収予定円 = 分納円合計チェック
        if (!getCyosyyenLabel().getValue().equals(getBunnoyenTotalLabel().getValue())) {
            // The error is attached to the table panel, because the installment amounts there must
            // be changed to match the scheduled amount.
            MessageUtil.addErrorMessage(messageViewer, getGknoCykuBunnoTablePanel(),
                    MessageManager.getMessage("gknocyku.msg.notequalbunnoyencyosyyen"));
            result = false;
        }
        // 分納情報テーブルパネル検証
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] { getGknoCykuBunnoTablePanel() });
        // The result is true only when the amounts are equal and the table panel's own
        // verification also succeeds.
        return result;
    }

    /**
     * Responseの内容をComponentにマッピングする。
     *
     * <pre>
     * Responseと同名のBeanプロパティにセットする。
     * </pre>
     *
     * @param response
     *            マッピング元となるResponse
     * @return Response
     * @throws IllegalArgumentException
     *             responseがnullの場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fails at once on a null response, before any component is touched.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // Only the table panel is mapped from the response, so the scheduled and received amount
        // labels must be filled through their setters.
        SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getGknoCykuBunnoTablePanel() });
        // 分納円合計ラベル再計算
        getBunnoyenTotalLabel().setValue(getGknoCykuBunnoTablePanel().getBunnoyenTotal());
        // 貼付ボタン再設定
        getPasteButton().setEnabled(getGknoCykuBunnoTablePanel().isPastable());
        // Returns the same response object so calls can be chained.
        return response;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        // Only table panel edits count as changes; the amount labels are not checked.
        return SwingUtil.checkChangedStates(new Component[] { getGknoCykuBunnoTablePanel() });
    }

    /*
     * (非 Javadoc)
     *
     * @see
     * java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent
     * )
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Other property names are ignored; only a change to the installment total causes the
        // label to be recomputed from the table panel.
        if (evt.getPropertyName().equals("bunnoyenTotal")) {
            // 分納円合計ラベル再計算
            getBunnoyenTotalLabel().setValue(getGknoCykuBunnoTablePanel().getBunnoyenTotal());
        }
    }

}
