/*
 * Shared base for the income-tax setting tabs. It keeps a list of list panels that subclasses
 * register, and passes each call on to every one of them in registration order: the response, the
 * check list, the enable state, request mapping, change checks and verification. A sticky edit
 * flag, set while mapping to the request, keeps isChanged true until initParam clears it. The
 * tab's icon in the enclosing tabbed pane shows the result: no icon when the check passes, and an
 * orange caution image when it fails. Helpers let subclasses build new JSytkz rows and group them
 * by key in the response map.
 */
package com.belnonex.campus.system.jkcmn.kihn.nkks.ui.swing;

import com.belnonex.campus.domain.JSytkz;
import com.belnonex.campus.domain.JSytkzPK;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kihn.nkks.bean.KoujyoJSytkzResponse;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.text.DefaultFormatter;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 各所得タブ画面共通抽象クラス
 */
public abstract class AbstractKihnNkksPanel extends CPanel implements
    KihnNkksPanelInterface, RequestMapper, StateVerifiable,
    StateChangeChecker {

    /** 数値最大値 */
    protected static final int MAXIMUM_VALUE = 99999999;

    /** シリアルバージョン */
    private static final long serialVersionUID = -6148413426297853289L;

    /** ロガー */
    private static final Logger logger 
        = Logger.getLogger(AbstractKihnNkksPanel.class);

    /** タブイメージ(オレンジ) */
    private final ImageIcon warnImage = new ImageIcon(AbstractKihnNkksPanel.class
        .getResource(MessageManager.getMessage("tab.caution")));

    /** 正常時のタブイメージ(アイコンなし) */
    private final ImageIcon normalImage = null;

    /** タブ */
    private JTabbedPane nkksTabbedPane;

    /** レスポンス */
    private KoujyoJSytkzResponse response;

    /** チェックリスト */
    private List<KoujyoJSytkzResponse> checklist;

    /** 編集フラグ */
    private boolean editFlag;

    /** 所得税パネルの所得税リストクラスリスト */
    private List<KihnNkksListInterface> classList 
        = new ArrayList<KihnNkksListInterface>();

    /** 検証用ドキュメントリスト */
    private VerificationDocumentList documentList = 
        new VerificationDocumentList();

    /** 全ての必須項目 */
    private InputCheckedComponents inputCheckedComps = 
        new InputCheckedComponents();

    /**
     * コンストラクタ
     */
    public AbstractKihnNkksPanel() {
        // The base class field initializers run first, so classList, documentList and
        // inputCheckedComps already exist when the listeners and initParam use them.
        super();
        // Any change in the required-field set re-runs changeVisual, so the orange mark appears or
        // clears as fields are filled.
        this.inputCheckedComps
            .addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeVisual();
                }
            });
        this.inputCheckedComps
            .addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    changeVisual();
                }
            });
        this.initParam();
    }

    /**
     * {@inheritDoc}
     */
    public void setNkksTabbedPane(JTabbedPane nkksTabbedPane) {
        // Until this is set, indexOfComponent returns -1 and setTabIcon does nothing, so no icon
        // change can show.
        this.nkksTabbedPane = nkksTabbedPane;
    }

    /**
     * 編集フラグを取得する
     *
     * @return 編集フラグ
     */
    protected boolean isEditFlag() {
        return this.editFlag;
    }
    
    /**
     * 編集フラグを設定する
     *
     * @param editFlag 編集フラグ
     */
    protected void setEditFlag(boolean editFlag) {
        this.editFlag = editFlag;
    }

    /**
     * Documentのリストに検証用のDocumentをAddする。
     * @param document 検証用Document
     */
    protected void addValidationDocument(VerificationDocument document) {
        // Documents added here are checked together in verify. Replacing the list through
        // setDocumentList drops any document added before.
        this.documentList.add(document);
    }

    /**
     * 所得税ListクラスListを取得する
     * @return 所得税ListクラスList
     */
    public List<KihnNkksListInterface> getClassList() {
        return this.classList;
    }

    /**
     * {@inheritDoc}
     */
    public void setDocumentList(VerificationDocumentList documentList) {
        this.documentList = documentList;
    }

    /**
     * KoujyoJSytkzResponseを取得する
     *
     * @return KoujyoJSytkzResponse
     */
    public KoujyoJSytkzResponse getKoujyoJSytkzResponse() {
        return this.response;
    }

    /**
     * {@inheritDoc}
     */
    public void setKoujyoJSytkzResponse(KoujyoJSytkzResponse response) {
        // Only panels already registered through addListPanelClass receive the response. A panel
        // added afterwards keeps whatever it had until this is called again.
        this.response = response;
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            panel.setKoujyoJSytkzResponse(response);
        }
    }

    /**
     * チェックリストを取得する
     * @return チェックリスト
     */
    public List<KoujyoJSytkzResponse> getCheckList() {
        return this.checklist;
    }

    /**
     * {@inheritDoc}
     */
    public void setCheckList(List<KoujyoJSytkzResponse> checklist) {
        // Follows the same rule as the response: call it after all list panels are registered, or
        // late ones miss the list.
        this.checklist = checklist;
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            panel.setCheckList(checklist);
        }
    }

    /**
     * 所得税ListクラスListにパネルの所得税ListクラスをAddする
     * @param panel 所得税パネル
     */
    public void addListPanelClass(KihnNkksListInterface panel) {
        classList.add(panel);
    }

    /**
     * {@inheritDoc}
     */
    public void initParam(){
        // Clears only the edit flag. The list panels' own change state is not touched, so
        // isChanged can still return true through them.
        this.editFlag = false;
    }

    /**
     * {@inheritDoc}
     */
    public void dispPanel(boolean canClick) {
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            panel.dispPanel(canClick);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Kubun[] getControlKubun() {
        // Gives one Kubun per registered panel, in registration order. With no panels it returns
        // an empty array.
        List<Kubun> kubunlist 
            = new ArrayList<Kubun>();
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            kubunlist.add(panel.getKubun());
        }
        return kubunlist.toArray(new Kubun[kubunlist.size()]);
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KoujyoJSytkzResponse is accepted, because each list panel writes its rows into
        // that type.
        Assert.isTrue(request instanceof KoujyoJSytkzResponse, 
        	"リクエストオブジェクトが所得税情報ではありません");
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            // Each child must also implement StateChangeChecker and RequestMapper, or these casts
            // fail. A child's change is recorded before it maps, and the flag stays true even
            // after the child no longer reports a change.
            if (((StateChangeChecker) panel).isChanged()) {
                this.setEditFlag(true);
            }
            ((RequestMapper)panel).mappingToRequest(request);
        }
        // Returns the same object it was given, now filled by every child.
        return request;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // The sticky flag set in mappingToRequest is checked first. Otherwise the first child that
        // reports a change decides.
        if (this.isEditFlag()) {
            return true;
        }

        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            if (((StateChangeChecker) panel).isChanged()) {
                return true;
            }
        }
        return false;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // The checks do not stop early. The document list and every child all report their
        // messages to the viewer in one pass, even after an earlier check has failed.
        result = verifyInput(messageViewer);

        if (!this.documentList.verify(messageViewer)) {
            result = false;
        }
        for (KihnNkksListInterface panel 
            : this.getClassList()) {
            if (!((StateVerifiable)panel).verify(messageViewer)) {
                result = false;
            }
        }

        // The icon shows the combined result and replaces whatever changeVisual last set.
        changeTabIcon(result);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verifyInput(MessageViewer messageViewer) {
        boolean result = true;

        // The base check passes with no messages. A subclass can override it to add tab-wide
        // checks, which verify runs first.
        return result;
    }

    /**
     * タブイメージを変更する。
     * @param isNomal(false:OrangeTab,true:アイコンなし)
     */
    public void changeTabIcon(boolean isNomal){
        // Passing true uses the null normal image, so JTabbedPane shows no icon on this tab.
        this.setTabIcon(isNomal? normalImage : warnImage);
    }

    /**
     * JSytkzを新規作成する。
     * 
     * @param jsytkzPK JsytkzPK
     * @param syotokno 所得税枝番
     * @param tekenddy 適用年度
     * @return 新規作成したJSytkz
     */
    protected JSytkz createNewJSytkz(JSytkzPK jsytkzPK
        , int syotokno, Date tekenddy) {
        JSytkz result = new JSytkz();
        JSytkzPK newPK = new JSytkzPK();

        try {
            // Copies each property of the template into a fresh key, so rows built from one
            // template do not share a key object. If the copy throws, the error is logged and the
            // row keeps a partly filled key.
            PropertyUtils.copyProperties(newPK, jsytkzPK);
        } catch (Exception e) {
            logger.fatal(e, "所得税プロパティのコピー処理で異常が発生しました");
        }
        result.setComp_id(newPK);
        // This runs after the copy so the template's value does not overwrite the row number.
        // newPK is already attached, so the change reaches result.
        newPK.setSyotokno(syotokno);
        result.setTekenddy(tekenddy);

        return result;
    }

    /**
     * リクエストオブジェクトに保持しているJSytkzListにJSytkzを追加する
     *
     * @param response リクエストオブジェクト
     * @param jsytkz JSytkz
     */
    protected void addJSytkz(KoujyoJSytkzResponse response, JSytkz jsytkz) {
        // The response's map must already exist. Rows are grouped by the key's syotkskn value, and
        // the first row for a value creates its list. For example, three rows with the same value
        // end up in one list of three, in the order they were added.
        Map<String, List<JSytkz>> jsytkzMap = response.getJsytkzMap();
        List<JSytkz> list = null;
        if (jsytkzMap.containsKey(jsytkz.getComp_id().getSyotkskn())) {
            list = jsytkzMap.get(jsytkz.getComp_id().getSyotkskn());
        } else {
            list = new ArrayList<JSytkz>();
            jsytkzMap.put(jsytkz.getComp_id().getSyotkskn(), list);
        }

        list.add(jsytkz);
    }

    /**
     * InputCheckedComponentsにコンポーネントを追加する。
     * 
     * @param component コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        this.inputCheckedComps.add(component);
    }

    /**
     * InputCheckedComponsコンポーネントを取得する。
     * 
     * @return  InputCheckedCompons InputCheckedComponsコンポーネント
     */
    protected InputCheckedComponents getInputCheckedComps() {
        return this.inputCheckedComps;
    }

    /**
     * タブのアイコンを変える。
     * 
     * @param icon アイコン
     */
    protected void setTabIcon(Icon icon){

        // A result of -1 means no pane is set or this panel is not one of its tabs, and the icon
        // call is skipped.
        int index = indexOfComponent();
        if (index >= 0) {
            nkksTabbedPane.setIconAt(index, icon);
        }
    }

    /**
     * コンテナ上のコンポーネントのインデックス値を取得するメソッド。
     * コンポーネントがコンテナ上に存在しないときは、-1 を返す。
     * @return コンポーネントのインデックス。コンテナ内に存在しないときは、-1
     */
    protected int indexOfComponent() {
        int index = -1;
        if (nkksTabbedPane != null) {
            index = nkksTabbedPane.indexOfComponent(this);
        }
        return index;
    }

    /**
     * タブの外観を変更する。(正常：アイコンなし　異常：アイコン：橙色)
     * 
     */
    public void changeVisual() {
        // The icon here shows only whether every registered required component is filled. It does
        // not run verify.
        if (this.inputCheckedComps.isAllInputed()) {
            logger.debug("AbstractKihnNkksPanel#changeVisual --Ok");
            changeTabIcon(true);
        } else {
            logger.debug("AbstractKihnNkksPanel#changeVisual --NG");
            changeTabIcon(false);
        }
    }



    /**
     * NumTextFieldのvalueを取得する。
     * textからフォーマッタで変換して取得する。
     * 
     * @param numField 対象
     * @return Object
     */
    protected Object getNumberFieldValue(NumTextField numField) {
        // Assumes the field's formatter is a DefaultFormatter; otherwise the cast fails.
        DefaultFormatter df = (DefaultFormatter) numField.getFormatter();
        if (df != null) {
            String text = numField.getText();
            try {
                // Parses the current text instead of the committed value, so an edit not yet
                // committed is included. Text that does not parse gives null, and so does a
                // missing formatter.
                return df.stringToValue(text);
            } catch (ParseException e) {
                return null;
            }
        } else {
            return null;
        }
    }

}
